/*
 * Builds and shows one-off modal dialogs over a shared two-line, two-button layout, and wires each
 * button to an action: dismiss, open an activity or system Wi-Fi settings, start the upgrade
 * service, or send an XMPP command through the application object. Every call creates its own
 * Dialog, and no state is shared between methods. The connect flow is chained: OK in
 * initDialogConnect opens initDialogConnectTemp2, whose OK opens initDialogConnectTemp3. Each step
 * dismisses its own dialog before the next one is shown.
 */
package com.selrenex.box.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.service.UpgradeService;
import com.selrenex.box.ui.LoginActivity;
import com.selrenex.box.ui.NewUserRegistActivity;
import com.selrenex.box.ui.WifiConfigureActivity;
import com.selrenex.box.ui.fragment.CatalogFragment;
import com.selrenex.box.ui.toast.ReminderToast;
import com.selrenex.box.xmpp.ParseJson;
import com.selrenex.box.xmpp.XmppDatabaseTask;

public class DialogUtils {

	/**
	 * Shows a prompt whose first line starts with the count. Cancel clears the fragment's
	 * selection and opens WifiConfigureActivity. OK sends command 313.
	 */
	public static void initDialog(final CatalogFragment mCatalogFragment, final HybroadApplication mAppliation,final Context mContext, int count) {
		// requestWindowFeature must run before setContentView further down, because Android
		// rejects window features requested after content is added.
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflated with no parent, so the view is attached only when setContentView installs it
		// later.
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		// int plus String concatenation puts the number first, so count 3 gives "3" followed
		// directly by the dialog_delete1 text.
		dialog_text1.setText(count+mContext.getString(R.string.dialog_delete1));
		dialog_text2.setText(mContext.getString(R.string.dialog_delete2));
		
		btn_cancel.setOnClickListener(new OnClickListener() {       //删除失败界面取消按钮
			
			@Override
			public void onClick(View v) {
				// The selection is cleared before the new activity starts, so the fragment does
				// not keep a selected state behind it.
				mCatalogFragment.selectAllCancel();
				Intent intent =new Intent(mContext,WifiConfigureActivity.class);
		        mContext.startActivity(intent);
				dialog.dismiss();
			}
		});
		
		btn_ok.setOnClickListener(new OnClickListener() {     //删除失败界面确定按钮
			@Override
			public void onClick(View v) {
				// The task carries command 313, and its payload is whatever ParseJson.parse(313,
				// "") returns. The dialog is dismissed only after sendMessageXmpp returns.
				XmppDatabaseTask xmppDatabaseTask=new XmppDatabaseTask();
				xmppDatabaseTask.addNewCmd(313, new ParseJson(mContext, mAppliation).parse(313, ""));
				
				mAppliation.getXmppInteractiveManager().sendMessageXmpp(xmppDatabaseTask);
				dialog.dismiss();
			}
		});
		dialog.setContentView(dialog_view);
		dialog.show();
	}
	/**
	 * Identical to initDialog except for Cancel, which only sets the fragment's car-page box state
	 * to false and stays on the current screen.
	 */
	public static void deldeteDialog(final CatalogFragment mCatalogFragment, final HybroadApplication mAppliation,final Context mContext,  int count) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		dialog_text1.setText(count+mContext.getString(R.string.dialog_delete1));
		dialog_text2.setText(mContext.getString(R.string.dialog_delete2));
		
		btn_cancel.setOnClickListener(new OnClickListener() {       //删除失败界面取消按钮
			
			@Override
			public void onClick(View v) {
				
				mCatalogFragment.setCarpageBoxState(false);
				dialog.dismiss();
			}
		});
		
		btn_ok.setOnClickListener(new OnClickListener() {     //删除失败界面确定按钮
			@Override
			public void onClick(View v) {
				XmppDatabaseTask xmppDatabaseTask =new XmppDatabaseTask();
				xmppDatabaseTask.addNewCmd(313, new ParseJson(mContext, mAppliation).parse(313, ""));
				mAppliation.getXmppInteractiveManager().sendMessageXmpp(xmppDatabaseTask);
				dialog.dismiss();
			}
		});
		dialog.setContentView(dialog_view);
		dialog.show();
	}
	/**
	 * First dialog of the connect chain. Both texts come from the caller, and only OK moves the
	 * chain forward.
	 */
	public static void initDialogConnect(final Context mContext,String text1,String text2) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		dialog_text1.setText(text1);
		dialog_text2.setText(text2);
		
		btn_cancel.setOnClickListener(new OnClickListener() {     //连接盒子界面之wifi列表复选框取消按钮
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		btn_ok.setOnClickListener(new OnClickListener() {     //连接盒子界面之wifi列表复选框确定按钮
			@Override
			public void onClick(View v) {
				// Dismissing before building the next dialog keeps only one chain dialog on screen
				// at a time.
				dialog.dismiss();
				initDialogConnectTemp2(mContext);                                     //连接盒子界面之提示连接wifi列表
			}
		});
		dialog.setContentView(dialog_view);
		dialog.show();
	}
	/**
	 * Second step of the chain. Only the first text line is set, so the second line keeps whatever
	 * the layout defines.
	 */
	public static void initDialogConnectTemp2(final Context mContext) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		// This fixed label replaces the layout's cancel text, because this button opens Wi-Fi
		// settings instead of cancelling.
		btn_cancel.setText("设置");
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		dialog_text1.setText(R.string.wificonfigure_connectWifi2);
		
		btn_cancel.setOnClickListener(new OnClickListener() {        //连接盒子界面之提示连接wifi列表复选框取消按钮
			
			@Override
			public void onClick(View v) {
				// Any exception from starting the system Wi-Fi settings screen is swallowed, and
				// the dialog is still dismissed afterwards.
				try {
					Intent intent = new Intent(   
				            android.provider.Settings.ACTION_WIFI_SETTINGS);   
				    mContext.startActivity(intent);   						
				} catch (Exception e) {
					
				}
				
				dialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new OnClickListener() {    //连接盒子界面之提示连接wifi列表复选框确定按钮
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Leads to the last step of the chain.
				initDialogConnectTemp3(mContext);                         //连接盒子界面之连接wifi成功界面
			}
		});
			dialog.setContentView(dialog_view);
			dialog.show();
	}
	/**
	 * Final step of the connect chain. Cancel only closes it, and OK tries the system Wi-Fi
	 * settings again.
	 */
	public static void initDialogConnectTemp3(final Context mContext) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		dialog_text1.setText(R.string.wificonfigure_connectWifi3);

		
		btn_cancel.setOnClickListener(new OnClickListener() {        //连接盒子界面之连接wifi成功界面取消按钮
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new OnClickListener() {      //连接盒子界面之连接wifi成功界面确定按钮
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(   
				            android.provider.Settings.ACTION_WIFI_SETTINGS);   
				    mContext.startActivity(intent);
				} catch (Exception e) {
					// Unlike initDialogConnectTemp2, a failed settings launch here is reported to
					// the user with a toast before the dialog closes.
					ReminderToast.show(mContext, mContext.getString(R.string.connect_wifi));
				}
				
				dialog.dismiss();
			}
		});
			dialog.setContentView(dialog_view);
			dialog.show();
	}
	/**
	 * Timeout notice, where both buttons only dismiss the dialog.
	 */
	public static void initDialogOutTime(final Context mContext) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		dialog_text1.setText(mContext.getString(R.string.dialog_outTime1));
		dialog_text2.setText(mContext.getString(R.string.dialog_outTime2));
		
		btn_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
			dialog.setContentView(dialog_view);
			dialog.show();
			
	}
	/**
	 * Success notice. OK starts NewUserRegistActivity and Cancel only dismisses.
	 */
	public static void initDialogSuccess(final Context mContext) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		dialog_text1.setText(mContext.getString(R.string.dialog_congratulation1));
		dialog_text2.setText(mContext.getString(R.string.dialog_congratulation2));
		
		btn_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(mContext,NewUserRegistActivity.class);
			    mContext.startActivity(intent);
				dialog.dismiss();
			}
		});
			dialog.setContentView(dialog_view);
			dialog.show();
			
	}
	/**
	 * Replaces the two-button bottom bar (ll_wifi_bottom) with the alternative bar
	 * (ll_wifi_bottom2), so the back button is the only action.
	 */
	public static void initWifiDialog(final Context mContext,final RelativeLayout mWaitLayout) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		LinearLayout linearLayout=(LinearLayout) dialog_view.findViewById(R.id.ll_wifi_bottom);
		LinearLayout linearLayout2=(LinearLayout) dialog_view.findViewById(R.id.ll_wifi_bottom2);
		linearLayout.setVisibility(View.GONE);
		linearLayout2.setVisibility(View.VISIBLE);
		Button btn_back=(Button)dialog_view.findViewById(R.id.btn_back);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		dialog_text1.setText(mContext.getString(R.string.dialog_congratulation3));
		
		btn_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The caller's waiting overlay is hidden first, so it is already gone if the user
				// comes back to that screen.
				mWaitLayout.setVisibility(View.GONE);
				Intent intent =new Intent(mContext,LoginActivity.class);
			    mContext.startActivity(intent);
				dialog.dismiss();
			}
		});
			dialog.setContentView(dialog_view);
			dialog.show();
			
	}
	/**
	 * Uses its own style and layout. The caller's message fills the second line, and OK hands
	 * apkname to UpgradeService.
	 */
	public static void initDialogUpGrade(final Context mContext,final String apkname,String message) {
		final Dialog dialog =new  Dialog(mContext, R.style.mDialogUpGrade);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_upgrade, null);
		Button btn_cancel=(Button) view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView) view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView) view.findViewById(R.id.dialog_text2);
		dialog_text1.setTextColor(Color.parseColor("#3f3f3f"));
		dialog_text1.setText(mContext.getString(R.string.dialog_upGrade));
		dialog_text2.setText(message);
		// setTextSize(float) takes scaled pixels (sp), so 14 here is 14sp.
		dialog_text2.setTextSize(14);
		
		
		btn_cancel.setOnClickListener(new OnClickListener() {  //暂不更新按钮
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new OnClickListener() {  //立即更新按钮
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext,UpgradeService.class);

				// The file name travels only as the extra "APKNAME" on the service intent.
				intent.putExtra("APKNAME", apkname);
				mContext.startService(intent);
				dialog.dismiss();
			}
		});
		
		
		dialog.setContentView(view);
		dialog.show();
	}
	/**
	 * Logout confirmation. The activity supplies the application object, and the handler receives
	 * a delayed message after OK.
	 */
	public static void initDialogExit(final Context mContext,final Activity activity,final Handler handler) {
		
		final Dialog dialog =new  Dialog(mContext, R.style.mDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
		Button btn_cancel=(Button)dialog_view.findViewById(R.id.btn_cancel);
		Button btn_ok=(Button)dialog_view.findViewById(R.id.btn_ok);
		TextView dialog_text1=(TextView)dialog_view.findViewById(R.id.dialog_text1);
		TextView dialog_text2=(TextView)dialog_view.findViewById(R.id.dialog_text2);
		dialog_text1.setTextColor(Color.parseColor("#838383"));
		dialog_text2.setTextColor(Color.parseColor("#9e9e9f"));
		dialog_text1.setTextSize(17);
		dialog_text2.setTextSize(14);
		// setPadding takes raw pixels, so the 8 above the second line does not scale with screen
		// density.
		dialog_text2.setPadding(0, 8, 0, 0);
		dialog_text1.setText(mContext.getString(R.string.mine_reminder));
		dialog_text2.setText(mContext.getString(R.string.mine_exit));
		btn_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cast throws ClassCastException if the activity's application is not a
				// HybroadApplication.
				HybroadApplication appliation= (HybroadApplication)activity.getApplication(); 
				
				// In order, OK sets the logout flag, sends command 106, clears the move path, and
				// posts message 65553 to run 2000 ms later. The dialog closes at once without
				// waiting for that message.
				appliation.getXmppInteractiveManager().setLogoutState(true);
				appliation.getXmppInteractiveManager().sendMessageXpp(106,"");
				appliation.setMovePathNull();
		        handler.sendEmptyMessageDelayed(65553, 2000);
				dialog.dismiss();
			}
		});
		dialog.setContentView(dialog_view);
		dialog.show();
			
	}
}
