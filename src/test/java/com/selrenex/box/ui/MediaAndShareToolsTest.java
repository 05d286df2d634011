/*
 * Three independent checks of UI helpers. A share-link string is sent through GZipUtil and back.
 * GridSectionAverageGapItemDecoration is run over a real four-column grid with one header and five
 * items, and the offsets it gives are compared in dp scaled by density. PlayerUtils.isEdge is
 * tested with touches near the screen's sides and in its middle.
 */
package com.selrenex.box.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrenex.box.data.CloudImageMapData;
import com.selrenex.box.ui.mapstorage.adapter.GridSectionAverageGapItemDecoration;
import com.selrenex.box.ui.video.tools.GZipUtil;
import com.selrenex.box.ui.video.tools.PlayerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The share link's text survives its compression; the photo timeline's grid keeps even gaps; the
 * player leaves touches at the screen's edge to the system.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaAndShareToolsTest {

    @Test
    public void shareLinkTextComesBackFromItsCompression() throws Exception {
        // Non-ASCII characters and JSON punctuation check that both directions use the named
        // charset.
        String link = "start:{\"name\":\"照片 1.jpg\",\"path\":\"/mnt/usb1/a\"}:end";
        assertEquals(link, GZipUtil.uncompressToString(GZipUtil.compress(link, "UTF-8"), "UTF-8"));
    }

    @Test
    public void timelineItemsGetEvenGapsAndHeadersNone() {
        Context context = RuntimeEnvironment.getApplication();
        List<CloudImageMapData> rows = new ArrayList<>();
        // A header row followed by five items fills one full row of four plus a second row holding
        // item 5 alone.
        rows.add(new CloudImageMapData(true, "day"));
        for (int i = 0; i < 5; i++) rows.add(new CloudImageMapData(false, i));
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        rv.setAdapter(new BaseSectionQuickAdapter<CloudImageMapData, BaseViewHolder>(
                android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, rows) {
            @Override
            protected void convertHeader(BaseViewHolder helper, CloudImageMapData item) {
            }

            @Override
            protected void convert(BaseViewHolder holder, CloudImageMapData item) {
            }
        });
        // Measuring and laying out at 800 by 2000 px creates the child views that getChildAt
        // returns below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 2000);
        float d = context.getResources().getDisplayMetrics().density;
        GridSectionAverageGapItemDecoration decoration = new GridSectionAverageGapItemDecoration(8f, 8f, 0f, 4f);
        Rect[] out = new Rect[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            out[i] = new Rect();
            decoration.getItemOffsets(out[i], rv.getChildAt(i), rv, new RecyclerView.State());
        }
        // The header, index 0, gets no offsets at all.
        assertEquals(new Rect(), out[0]);
        // A row of four: no gap at the section's edges, 8dp between neighbours, every column 6dp of gaps.
        assertEquals(0, out[1].left);
        assertEquals(0, out[4].right);
        // Three gaps of 8dp shared by four columns give 24 / 4 = 6dp per column; the tolerance of
        // 1 px allows for rounding dp to whole pixels.
        for (int i = 1; i < 4; i++) assertEquals(8 * d, out[i].right + out[i + 1].left, 1);
        for (int i = 1; i < 5; i++) assertEquals(6 * d, out[i].left + out[i].right, 1);
        // The first row starts at the section's edge, the next one a gap lower; the last row ends at the edge.
        assertEquals((int) (4 * d), out[1].top);
        assertEquals(0, out[1].bottom);
        // Item 5 starts the second row, so its top offset is the full 8dp gap.
        assertEquals((int) (8 * d), out[5].top);
        assertEquals((int) (4 * d), out[5].bottom);
    }

    @Test
    public void playerGesturesSkipTheScreenEdge() {
        Context context = RuntimeEnvironment.getApplication();
        // The edge checks are made against this width, so the right-hand touch sits 10dp in from
        // it.
        int width = PlayerUtils.getScreenWidth(context, true);
        float d = context.getResources().getDisplayMetrics().density;
        assertTrue(PlayerUtils.isEdge(context, touch(10 * d, 200 * d)));
        assertTrue(PlayerUtils.isEdge(context, touch(width - 10 * d, 200 * d)));
        assertFalse(PlayerUtils.isEdge(context, touch(width / 2f, 200 * d)));
        // A null event is not treated as an edge.
        assertFalse(PlayerUtils.isEdge(context, null));
    }

    private static MotionEvent touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
