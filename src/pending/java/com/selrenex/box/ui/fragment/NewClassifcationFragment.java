/*
 * Shows a classification screen of images taken from the database. The screen has a large header
 * picture with its day and year, and a horizontally sized grid of up to twelve images. On each
 * start, readData loads the image groups on the calling thread. It then hands a copy of them to
 * ReadImageDataThread, which queries the images under mChangeLock and fills the views back on the
 * UI thread. Taps on the header or on a grid cell open ClassificationImageActivity. The two header
 * icons send numeric codes to the host activity, which must implement MessageFromFagmentInterface.
 */
package com.selrenex.box.ui.fragment;

import a_vcard.android.util.Log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudImageData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.ImageGroupData;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.inface.MessageFromFagmentInterface;
import com.selrenex.box.ui.ClassificationImageActivity;
import com.selrenex.box.ui.adapter.NewClassifactionAdapter;
import com.selrenex.box.ui.util.ThumbnailManager;
import com.selrenex.box.ui.view.MyRoundRectImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewClassifcationFragment extends XMPPFragment implements
		View.OnClickListener {
	private LinearLayout mCatalogView;
	private TextView mTitleView;
	private ImageView mAvatarView;
	private ImageView mImvUpDownLoad = null;
	private GridView mGridview;
	private MyRoundRectImageView mIv_Header;
	private TextView mTv_year, mTv_day,mTv_Null_hint;
	private List<ImageGroupData> mList = new ArrayList<ImageGroupData>();
	/**
	 * Lock around the background image query, so two loading threads do not run it at the same
	 * time.
	 */
	private Object mChangeLock = new Object();
	private List<CloudImageData> mImageList = new ArrayList<CloudImageData>();
	private ThumbnailManager mThumbnailManager;
	private DisplayMetrics dm;
	/**
	 * Rows-derived item count computed by fillStyleGrid; in this file it is only written and
	 * logged.
	 */
	private int NUM = 0;
	public String CACHE_Thumnail_PATH;
	private static final String TAG = "NewCatalogFragment";
	private MessageFromFagmentInterface mSendActivityMessage;
	private NewClassifactionAdapter newClassifactionAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mCatalogView = (LinearLayout) inflater.inflate(
				R.layout.fragment_new_classifcation, null);

		mContext = mCatalogView.getContext();
		DisplayMetrics metric = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		int screenWidth = metric.widthPixels; // 屏幕宽度（像素）
		int screenHeight = metric.heightPixels;
		// The thumbnail loader is sized to the full screen in pixels.
		mThumbnailManager = new ThumbnailManager(mContext, screenWidth,
				screenHeight);

		initView(mCatalogView);

		// Thumbnails are cached under the app cache directory in a Thumbnail folder, which is
		// created if absent; getImagePath builds names inside it.
		CACHE_Thumnail_PATH = getActivity().getCacheDir().getAbsolutePath()
				+ "/Thumbnail/";
		File file = new File(CACHE_Thumnail_PATH);
		if (!file.exists())
			file.mkdirs();

		return mCatalogView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads on every start, so returning to the fragment refreshes the header and the grid.
		readData();
	}

	private void initView(View view) {
		mTitleView = (TextView) view
				.findViewById(R.id.catalog_header_textview_username);
		HybroadApplication application = (HybroadApplication) getActivity()
				.getApplication();
		mTitleView.setText(application.getUserName());
		mImvUpDownLoad = (ImageView) view
				.findViewById(R.id.catalog_header_imageview_transfer);
		mAvatarView = (ImageView) view
				.findViewById(R.id.catalog_header_imageview_userportrait);
		mGridview = (GridView) view.findViewById(R.id.gv_new_catalog);
		mIv_Header = (MyRoundRectImageView) view
				.findViewById(R.id.iv_new_classifcation_header);
		mTv_year = (TextView) view
				.findViewById(R.id.tv_new_classifcation_header_year);
		mTv_day = (TextView) view
				.findViewById(R.id.tv_new_classifcation_header_day);
		mTv_Null_hint = (TextView)view.findViewById(R.id.tv_new_class_no_Image);
		mImvUpDownLoad.setOnClickListener(this);
		mAvatarView.setOnClickListener(this);
		mIv_Header.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext,ClassificationImageActivity.class);
				mContext.startActivity(mIntent);
			}
		});
		
		// The hint text shows whenever the grid has no adapter or an empty one.
		mGridview.setEmptyView(mTv_Null_hint);
		mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent mIntent = new Intent(mContext,ClassificationImageActivity.class);
				// The clicked cell's position is passed one-based, so the first cell sends 1; a
				// tap on the header sends no extra.
				mIntent.putExtra("Imageloction", position+1);
				mContext.startActivity(mIntent);
			}
		});
	}

	/**
	 * 获取数据库中的图片数据
	 */
	public void readData() {
		mList.clear();
		mImageList.clear();
		// Runs on the calling thread; only the image query moves to the background.
		List<ImageGroupData> gDatas = N2Database.getImageGroup(0, null, -1, null, null, null, 30, false);
		mList.addAll(gDatas);
		// The thread gets its own copy, so a later clear of mList by another readData call cannot
		// change the list it is reading.
		new ReadImageDataThread(new ArrayList<ImageGroupData>(mList)).start();
	}

	private void readData(List<ImageGroupData> gDatas,boolean flag) {
		List<CloudImageData> imageForClassifaction = N2Database.getImageForClassifaction(0, gDatas, flag);
		// Replaces the reference instead of filling the old list, so the UI code reads whatever
		// list was set last.
		mImageList = imageForClassifaction;
	}

	public String getImagePath(CloudObjectData data) {
		if ("USB".equals(data.getCloudDiscType())) {
			// USB items are keyed by name only. Other items are keyed by disc id, object id and
			// name; for example, disc 3, id 42 and name a.jpg give Thumbnail/3^42^a.jpg.
			return CACHE_Thumnail_PATH + "^usb^" + data.getName();
		} else {
			int mntdirID = N2Database.getDiscID(data.getMntDir());
			return CACHE_Thumnail_PATH + mntdirID + "^" + data.getId() + "^"
					+ data.getName();
		}
	}

	private class ReadImageDataThread extends Thread {
		/**
		 * Passed to the image query as its flag; the one-argument constructor sets it to false.
		 */
		final boolean rReadState;
		final List<ImageGroupData> rReadList;

		public ReadImageDataThread(List<ImageGroupData> list) {
			rReadList = list;
			rReadState = false;
		}

		public ReadImageDataThread(List<ImageGroupData> list, boolean readState) {
			rReadList = list;
			rReadState = readState;
		}

		@Override
		public void run() {
			super.run();
			synchronized (mChangeLock) {
				readData(rReadList, rReadState);
			}
			final Activity activity = getActivity();
			// If the fragment was detached while the query ran, the results are dropped.
			if (activity == null) {
				return;
			}
			activity.runOnUiThread(new Runnable() {
				public void run() {
					// The first image fills the header; with no images, the header text and
					// picture are cleared.
					if(mImageList.size()>0){
						mTv_day.setText(getTimeDay(mImageList.get(0).getSTime()));
						mTv_year.setText(getTimeYear(mImageList.get(0).getSTime()));
						mThumbnailManager.loadThumbnail(mImageList.get(0), mIv_Header,
								mContext);
					} else {
						mTv_day.setText("");
						mTv_year.setText("");
						mIv_Header.setImageDrawable(null);
					}
					// The grid is filled only when there is more than one image, otherwise its
					// adapter is removed. The list is cut to its first 12 entries with subList,
					// which is a view over the query result.
					if(mImageList.size()>1){
					if(mImageList.size()>12){
					mImageList = mImageList.subList(0, 12);
					}
					newClassifactionAdapter = new NewClassifactionAdapter(
							mContext, mImageList, CACHE_Thumnail_PATH,
							mThumbnailManager);
					mGridview.setAdapter(newClassifactionAdapter);
					fillStyleGrid(mImageList);
				} else {
					mGridview.setAdapter(null);
				};
				}
			});
		}
	}

	@Override
	public boolean onKeyBack() {
		return false;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Attaching to an activity that does not implement the interface fails at once with a
			// ClassCastException.
			mSendActivityMessage = (MessageFromFagmentInterface) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnSelectCountListener");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.catalog_header_imageview_userportrait:
			// The portrait icon sends code 19 with argument 113; the transfer icon sends code 9.
			mSendActivityMessage.receiveMessage(19, 113, 0, null);
			break;
		case R.id.catalog_header_imageview_transfer:
			mSendActivityMessage.receiveMessage(9, 0, 0, null);
			break;

		default:
			break;
		}
	}

	private void fillStyleGrid(List<CloudImageData> lisStyleDatas) {
		getScreenDen();
		int count = newClassifactionAdapter.getCount();
		int columns;
		Log.i(TAG, "===fillStyleGrid==NUM==" + dm.heightPixels);
		// Below 6 items there is one row. Otherwise the row count n is the screen height divided
		// by 900, rounded and at least 1, and the columns are the item count divided by n, rounded
		// up. For example, 12 items at height 1920 give n = 2 and 6 columns.
		if (count < 6) {
			columns = NUM = count;
		} else {
			int n = Math.max(1, Math.round((float) dm.heightPixels / (float) 900));
			NUM = count / n;
			if (count % n == 0) {
				columns = count / n;
			} else {
				columns = count / n + 1;
			}
		}
		Log.i(TAG, columns + "===fillStyleGrid==NUM==" + NUM + "====count="
				+ count);
		// Each column is half the screen wide, so the grid's width is half the screen times the
		// column count, and it can exceed the screen.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dm.widthPixels / 2 * columns,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mGridview.setLayoutParams(params);
		mGridview.setColumnWidth(dm.widthPixels / 2 - 10);
		mGridview.setHorizontalSpacing(10);
		mGridview.setStretchMode(GridView.NO_STRETCH);

		// For fewer than 5 items the column count equals the item count, which is the same value
		// computed above.
		if (count < 5) {
			mGridview.setNumColumns(count);
		} else {
			mGridview.setNumColumns(columns);
		}
	}

	public static String getTimeDay(String time) {
		Date date = null;
		try {
			// Parses only a year-month-day prefix; on failure the stack trace is printed and an
			// empty string is returned.
			date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (date == null) {
			return "";
		}
		// Formats as month and day with Chinese unit characters; getTimeYear does the same for the
		// year.
		String str = new SimpleDateFormat("MM月dd日").format(date);
		return str;
	}

	public static String getTimeYear(String time) {
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (date == null) {
			return "";
		}
		String str = new SimpleDateFormat("yyyy年").format(date);
		return str;
	}

	private void getScreenDen() {
		// Metrics are read again on each call, so the grid layout follows the current display.
		dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
	}
}
