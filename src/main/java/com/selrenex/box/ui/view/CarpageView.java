/*
 * Provides the bottom bar of the recycle bin screen, with a recover button and a delete button.
 * Each click reads the current selection from the hosting RecycleBinActivity. It then stores that
 * selection in the DataHolder singleton under "OPT_TASK_DATA" and opens an OptOfflineTaskDialog
 * tagged "TRASHOUT" or "REMOVE". Delete first asks for confirmation in a plain Dialog. The host
 * must be a RecycleBinActivity, because the context is cast to FragmentActivity when the view is
 * built and to RecycleBinActivity when it is clicked.
 */
package com.selrenex.box.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.tools.ReminderToast;
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog;
import com.selrenex.box.ui.main.activity.RecycleBinActivity;
import com.selrenex.common.netlisterner.utils.DataHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 回收站界面下的 底部View
 */

public class CarpageView extends RelativeLayout implements View.OnClickListener {

    public interface OnResultListener {
        public void onResult(List<CloudObjectData> list);
    }

    private static final String TAG = "CarpageView";
    private RTextView tvRecover,tvDel;
    private Context mContext;
    private HybroadApplication mAppliation;
    private boolean mCleanFlag = true;
    private OnResultListener mOnResultListener = null;
    private FragmentActivity act;
    private String path = null;

    public CarpageView(Context context) {
        this(context, null);
    }

    public CarpageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarpageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // This cast throws ClassCastException when the view is inflated with any context that is
        // not a FragmentActivity, such as the application context or a ContextThemeWrapper.
        act=(FragmentActivity)mContext;
        mAppliation = (HybroadApplication) context.getApplicationContext();
        // With this as root and attachToRoot true, the returned view is this layout itself, so the
        // findViewById calls below find the inflated children.
        View view = LayoutInflater.from(context).inflate(
                R.layout.relativelayout_carpage_view, this, true);
        tvRecover = view.findViewById(R.id.tv_recover);
        tvDel = view.findViewById(R.id.tv_del);
        // 设置监听
        tvRecover.setOnClickListener(this);
        tvDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The selection is fetched on every click, so it reflects what is ticked at that moment.
        List<CloudObjectData> list=((RecycleBinActivity)mContext).getSelectData();
        switch (v.getId()) {
            case R.id.tv_recover:
                // A null or empty selection recovers nothing and only writes a log line.
                if (list == null || list.size() == 0) {
                    Log.e(TAG, "list = null");
                    return;
                } else {
                    ReminderToast.show(mContext, R.string.recoverying);
                    // The list travels through the DataHolder singleton rather than through dialog
                    // arguments, so it must be stored before the dialog is shown.
                    DataHolder.getInstance().setData("OPT_TASK_DATA", list);
                    OptOfflineTaskDialog.newInstance("TRASHOUT","").show(act.getSupportFragmentManager(), "");

                }
                break;
            case R.id.tv_del:
                // initDialog calls list.size() directly, so this path expects a non-null list; an
                // empty one shows a count of 0.
                initDialog(list);
                break;
            default:
                break;
        }
    }

    public void setApplication(HybroadApplication application) {
        mAppliation = application;
    }

    public void setOnResultListener(OnResultListener listener) {
        mOnResultListener = listener;
    }

    /**
     * Builds a title-less confirmation dialog whose text is the item count followed by the
     * dialog_delete1 string; for example, 3 selected items show "3" in front of that text.
     */
    public void initDialog(final List<CloudObjectData> list){
        int count=0;
        count = list.size();
        final Dialog dialog = new Dialog(mContext,R.style.mDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_view, null);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        TextView dialog_text1 = view.findViewById(R.id.dialog_text1);
        dialog_text1.setText(count+mContext.getString(R.string.dialog_delete1));
        btn_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // On confirm, the title bar's right text is hidden and its right image is shown. The list
        // is then stored and the REMOVE dialog opened, as on the recover path, and the
        // confirmation is dismissed last.
        btn_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                RecycleBinActivity rcbAct= (RecycleBinActivity) act;
                rcbAct.getTTV().tvRight.setVisibility(View.GONE);
                rcbAct.getTTV().imgRight.setVisibility(View.VISIBLE);
                DataHolder.getInstance().setData("OPT_TASK_DATA", list);
                OptOfflineTaskDialog.newInstance("REMOVE","").show(act.getSupportFragmentManager(), "");
                ReminderToast.show(mContext, R.string.deleting);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

}
