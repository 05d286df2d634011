// Stands in for com.tencent.smtt.sdk.TbsReaderView, the document reader of Tencent's TBS host
// program. That reader is not on this host: this plain view lets the calling screen open and run.
// It reads no format (preOpen answers false, so the screen tells the user the type is not
// supported) and, if asked to open a file all the same, shows the file's path.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the reader can show files of this format (an extension such as "docx"). */
    public boolean preOpen(String format, boolean download) {
        return false;
    }

    public void openFile(Bundle bundle) {
        text.setText(bundle.getString("filePath"));
    }

    public void onStop() {
        text.setText(null);
    }
}
