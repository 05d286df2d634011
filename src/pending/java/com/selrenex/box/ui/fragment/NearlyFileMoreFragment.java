/*
 * Shows recently updated files on three swipeable pages: the last day, the last seven days and the
 * last thirty days. Building the pages is deferred through mHandler. Each NearlyFileDataLayout
 * page reports its selection through mNearlyFileMoreListener, which drives the select header and
 * the messages sent to the host activity. Select-all and data updates are forwarded only to the
 * page currently shown by the ViewPager. The latest selectable list is kept in a static field, so
 * every instance of this fragment shares it.
 */
package com.selrenex.box.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.inface.NearlyFileMoreListener;
import com.selrenex.box.ui.adapter.LibViewPagerLayoutAdapter;
import com.selrenex.box.ui.view.NearlyFileDataLayout;
import com.selrenex.box.ui.view.SelectHeaderView;
import com.selrenex.box.ui.view.ShareFromMePopWindow;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: NearlyFileMoreFragment
 * @Description: 最近更新文件的界面
 * 
 */
public class NearlyFileMoreFragment extends XMPPFragment implements
		View.OnClickListener {

	/**
	 * Handler code that builds the page list and the pager; it is posted once, when the root view
	 * is first created.
	 */
	private static final int MESSAGE_UPDATE = 0x0111;
	/**
	 * Handler code that hides the waiting text; mHandler is also passed to every page layout.
	 */
	private static final int LOADING_SUCCESS = 1;
	private View mView;
	private Context mContext;
	private CheckedTextView mCtvNearlyDay, mCtvNearlyWeek, mCtvNearlyMonth;
	private Button mButtonBack;
	private NearlyFileDataLayout mDayView, mWeekView, mMonthView;
	/**
	 * Last count reported by a page through onSelectCount.
	 */
	private int mSelectCount;
	private ViewPager mViewPager;
	private LibViewPagerLayoutAdapter mViewPagerAdapter;
	private ArrayList<View> mViewList;
	/**
	 * Static, so the list is shared by all instances and outlives any one fragment; onSelectCount
	 * replaces it and getSelectList and updateData read it.
	 */
	private static List<CloudObjectData> mList = null;
	private TextView mWaitView;
	
	private SelectHeaderView mSelectHeaderView;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MESSAGE_UPDATE) {
				initViewList();
				initViewPager();
				
			} else if(msg.what == LOADING_SUCCESS){
				mWaitView.setVisibility(View.GONE);
			}
		}
	};

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated view is cached, so a recreated view hierarchy reuses it and skips
		// initialisation and the MESSAGE_UPDATE post.
		if(mView == null){
			mView = inflater.inflate(R.layout.lib_nearlyfile_more_layout, null);
			mContext = mView.getContext();
			initView(mView);
			mHandler.sendEmptyMessage(MESSAGE_UPDATE);
		}
		return mView;
	}

	private void initView(View view) {
		mSelectHeaderView = (SelectHeaderView) view.findViewById(R.id.nearly_file_more_fragment_selectheaderview);
		
		mShareFromMePopWindow = new ShareFromMePopWindow(mContext);
		mCtvNearlyDay = (CheckedTextView) view
				.findViewById(R.id.nearlyfile_more_header_day_tv);
		mCtvNearlyWeek = (CheckedTextView) view
				.findViewById(R.id.nearlyfile_more_header_week_tv);
		mCtvNearlyMonth = (CheckedTextView) view
				.findViewById(R.id.nearlyfile_more_header_month_tv);
		mViewPager = (ViewPager) view
				.findViewById(R.id.nearlyfile_more_viewpager);
		mWaitView = (TextView) view.findViewById(R.id.nearlyfile_wait_update_data);
		// The waiting text starts visible and is hidden only by a LOADING_SUCCESS message.
		mWaitView.setVisibility(View.VISIBLE);
		mButtonBack = (Button) view.findViewById(R.id.nearlyfile_more_activity_back);
		mCtvNearlyDay.setOnClickListener(this);
		mCtvNearlyWeek.setOnClickListener(this);
		mCtvNearlyMonth.setOnClickListener(this);
		mButtonBack.setOnClickListener(this);
		mSelectHeaderView.setOnClickListener(new SelectHeaderView.OnClickListener(){
			@Override
			public void onClick(int type) {
					// The header reports 1 for select all; any other value clears the selection on
					// the current page.
					if(type == 1){
						//全选
						selectAll();
					}else{
						//全不选
						selectAllCancel();
					}
			}
			
		});
	}

	private void initViewPager() {
		mViewPagerAdapter = new LibViewPagerLayoutAdapter(mViewList);
		mViewPager.setAdapter(mViewPagerAdapter);
		mViewPager.setCurrentItem(0);
		// The page-change listener is set after this call, so the first tab is checked here
		// directly.
		setTitleCheck(0);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mViewPager.setCurrentItem(position);
				setTitleCheck(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	private void setTitleCheck(int position) {
		// All three tabs are cleared first, so exactly one stays checked for positions 0 to 2, and
		// none for any other position.
		mCtvNearlyDay.setChecked(false);
		mCtvNearlyWeek.setChecked(false);
		mCtvNearlyMonth.setChecked(false);
		switch (position) {
		case 0:
			mCtvNearlyDay.setChecked(true);
			break;
		case 1:
			mCtvNearlyWeek.setChecked(true);
			break;
		case 2:
			mCtvNearlyMonth.setChecked(true);
			break;
		}

	}

	public void initViewList() {
		// A new list is built on every call, but existing page layouts are reused, so repeated
		// calls keep their state.
		mViewList = new ArrayList<View>();
		if (mDayView == null){
			// The second argument sets the page span in days: 1 here, then 7 and 30; list order
			// fixes day, week and month to positions 0, 1 and 2.
			mDayView = new NearlyFileDataLayout(mContext, 1, mShareFromMePopWindow,
					mNearlyFileMoreListener, mHandler);
		}
		if (mWeekView == null) {
			mWeekView = new NearlyFileDataLayout(mContext, 7, mShareFromMePopWindow,
					mNearlyFileMoreListener, mHandler);
		}
		if (mMonthView == null) {
			mMonthView = new NearlyFileDataLayout(mContext, 30, mShareFromMePopWindow,
					mNearlyFileMoreListener, mHandler);
		}

		mViewList.add(mDayView);
		mViewList.add(mWeekView);
		mViewList.add(mMonthView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nearlyfile_more_activity_back:
			//返回
			mMessageFromFagmentInterface.receiveMessage(100, 0, 0, null);
			mMessageFromFagmentInterface.receiveMessage(0, 0, 0, null);
			break;
		case R.id.nearlyfile_more_header_day_tv:
			//选择to day
			mViewPager.setCurrentItem(0);
			break;
		case R.id.nearlyfile_more_header_week_tv:
			mViewPager.setCurrentItem(1);
			break;
		case R.id.nearlyfile_more_header_month_tv:
			mViewPager.setCurrentItem(2);
			break;

		default:
			break;
		}
	}
	
	@SuppressLint({ "SimpleDateFormat", "SimpleDateFormat" })
	public static String getTime(long day) {
		// day is a long, so the millisecond product is computed in long arithmetic; for day 7 the
		// result is 7 * 86,400,000 ms before now, formatted to seconds.
		Timestamp time = new Timestamp(System.currentTimeMillis() - day * 1000 * 60 * 60
				* 24);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String newtime = sdf.format(time);
		return newtime;
	}
	NearlyFileMoreListener mNearlyFileMoreListener = new NearlyFileMoreListener() {

		@Override
		public void onSelectCount(int mBigMenu, int count, int mSize, List<CloudObjectData> mList) {
			// Stores the reporting page's list statically, so getSelectList reads whichever page
			// reported last.
			NearlyFileMoreFragment.mList = mList;
			mSelectCount = count;
			// With nothing selected, the header is hidden and code 100 is sent with the page size;
			// otherwise code 101 is sent with the count and the size.
			if(mSelectCount == 0){
				mSelectHeaderView.setVisibility(View.GONE);
				mMessageFromFagmentInterface.receiveMessage(100, 0, mSize, null);
			}else{
				mSelectHeaderView.setVisibility(View.VISIBLE);
				mSelectHeaderView.setSelectCount(count);
				// Select-all is shown as on only when every item is selected; for example, 5
				// selected out of 5.
				if(count == mSize){
					mSelectHeaderView.setSelectAll(true);
				}else{
					mSelectHeaderView.setSelectAll(false);
				}
				
				mMessageFromFagmentInterface.receiveMessage(101, count, mSize, null);
			}
		}
	};
	
	/**
	 * 获得已经选中的列表
	 */
	public List<CloudObjectData> getSelectList() {
		// Stays null when no list is stored or no item is selected, so callers get null rather
		// than an empty list.
		List<CloudObjectData> list = null;
		if (mList != null) {
			for (int i = 0; i < mList.size(); i++) {
				if (mList.get(i).isSelected()) {
					if (list == null) {
						list = new ArrayList<CloudObjectData>();
					}
					list.add(mList.get(i));
				}
			}
			return list;
		}
		return list;
	}

	@Override
	public void updateData(int Action, List<CloudObjectData> list) {
		super.updateData(Action, list);
		// Only the visible page is notified; it receives the stored list and the incoming one.
		if (mViewPager.getCurrentItem() == 0) {
			if (mDayView != null)
				mDayView.notifyUI(Action, NearlyFileMoreFragment.mList, list);
		} else if (mViewPager.getCurrentItem() == 1) {
			if (mWeekView != null)
				mWeekView.notifyUI(Action, NearlyFileMoreFragment.mList, list);
		} else if (mViewPager.getCurrentItem() == 2) {
			if (mMonthView != null)
				mMonthView.notifyUI(Action, NearlyFileMoreFragment.mList, list);
		}
	}
	
	/**
	 * 全选
	 */
	public void selectAll(){
		selectNearlyView(true);
	}
	
	/**
	 * 全不选
	 */
	public void selectAllCancel(){
		selectNearlyView(false);
	}
	
	/**
	 * 全选或全不选
	 * @param isHowMuchDay
	 */
	private void selectNearlyView(boolean isHowMuchDay){
		// Applies only to the page on screen; the other two pages keep their selection.
		if (mViewPager.getCurrentItem() == 0) {
			if (mDayView != null)
				mDayView.selectAll(isHowMuchDay);
		} else if (mViewPager.getCurrentItem() == 1) {
			if (mWeekView != null)
				mWeekView.selectAll(isHowMuchDay);
		} else if (mViewPager.getCurrentItem() == 2) {
			if (mMonthView != null)
				mMonthView.selectAll(isHowMuchDay);
		}
	}



	@Override
	public boolean onKeyBack() {
		mMessageFromFagmentInterface.receiveMessage(100, 0, 0, null);
		mMessageFromFagmentInterface.receiveMessage(0, 0, 0, null);
		// Returning true marks the back key as handled after the host has been sent codes 100 and
		// 0.
		return true;
	}

}
