/*
 * Backs a list of local phone images, with rows of an optional date header and up to four
 * thumbnails, sourcing rows and selection from an IDataManager. Unlike a recycling adapter,
 * getView keeps one inflated row per position in a map and ignores the convertView it is passed.
 * setMap clears that map so rows are inflated again. initView binds each row, and the select icons
 * are always visible. Clicks send select actions back to the data manager through two listeners
 * keyed by row position and cell index.
 */
package com.selrenex.box.ui.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.ui.util.HybroadTimeUtil;
import com.selrenex.box.ui.util.ThumbnailLoader;

import java.util.HashMap;
import java.util.List;

public class PhoneImageAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = "PhoneImageAdapter";
	private final IDataManager mIDataManager;
	private final Context mContext;
	private final ThumbnailLoader mThumbnailLoader;
	/**
	 * Maps a position to the row view built for it; it grows by one entry per distinct position
	 * shown until setMap clears it.
	 */
	private HashMap<Integer ,View> map = null;
	
    public PhoneImageAdapter(Context context,IDataManager N2mdes) {
		this.mContext = context;
		this.mIDataManager = N2mdes;
		mThumbnailLoader = new ThumbnailLoader();
		map = new HashMap<Integer,View>();
	}
    /**
     * 清空
     */
    public void setMap(){
       // Clearing forces every position to be inflated and looked up again on its next getView.
       if(map!=null){
    	   map.clear();
       }
    }

	/**
	 * One adapter position is one row of up to four images.
	 */
	public int getCount() {
		return mIDataManager.getCount();
	}

	public Object getItem(int position) {
		return mIDataManager.getItem(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * The cache key is the position, not the passed convertView, so position 5 always gets the
	 * same view object back until the map is cleared.
	 */
	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		N2ViewInfo viewInfo;
		if (map.get(position) == null) {
			viewInfo = new N2ViewInfo();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.adapter_item_n2_image, null);

			viewInfo.HeaderLayout = (RelativeLayout) convertView
					.findViewById(R.id.relativelayout_item_header);
			viewInfo.HeaderState = (ImageView) convertView
					.findViewById(R.id.item_header_select_state);
			viewInfo.HeaderText = (TextView) convertView
					.findViewById(R.id.item_header_date);

			RelativeLayout mRelativeLayout = (RelativeLayout) convertView
					.findViewById(R.id.realtivelayout_image_1);
			viewInfo.InfoView1 = (ImageView) mRelativeLayout
					.findViewById(R.id.item_image_timeaxis_gridview);
			viewInfo.StateView1 = (ImageView) mRelativeLayout
					.findViewById(R.id.item_image_timeaxis_state);

			RelativeLayout mRelativeLayout2 = (RelativeLayout) convertView
					.findViewById(R.id.realtivelayout_image_2);
			viewInfo.InfoView2 = (ImageView) mRelativeLayout2
					.findViewById(R.id.item_image_timeaxis_gridview);
			viewInfo.StateView2 = (ImageView) mRelativeLayout2
					.findViewById(R.id.item_image_timeaxis_state);

			RelativeLayout mRelativeLayout3 = (RelativeLayout) convertView
					.findViewById(R.id.realtivelayout_image_3);
			viewInfo.InfoView3 = (ImageView) mRelativeLayout3
					.findViewById(R.id.item_image_timeaxis_gridview);
			viewInfo.StateView3 = (ImageView) mRelativeLayout3
					.findViewById(R.id.item_image_timeaxis_state);

			RelativeLayout mRelativeLayout4 = (RelativeLayout) convertView
					.findViewById(R.id.realtivelayout_image_4);
			viewInfo.InfoView4 = (ImageView) mRelativeLayout4
					.findViewById(R.id.item_image_timeaxis_gridview);
			viewInfo.StateView4 = (ImageView) mRelativeLayout4
					.findViewById(R.id.item_image_timeaxis_state);
			// The view is stored before it is returned, so a second getView for the same position
			// takes the else branch and reuses its N2ViewInfo tag.
			map.put(position, convertView);
			convertView.setTag(viewInfo);
		} else {
			convertView = map.get(position);
			viewInfo = (N2ViewInfo) convertView.getTag();
		}
		// Binding still runs on a cache hit, so data or selection changes reach a cached row.
		initView(viewInfo, position);
		return convertView;
	}
	
	private void initView(N2ViewInfo viewInfo, int position) {
		// The unchecked cast relies on getViewData returning LocalFileData items for this adapter.
		List<LocalFileData> imagedates = (List<LocalFileData>)mIDataManager.getViewData(position);
		// The header text and state come from the data manager without a position argument, so
		// they do not vary by row index here.
		String headInfo = mIDataManager.getHeaderInfo();
		if(headInfo == null){
			viewInfo.HeaderLayout.setVisibility(View.GONE);
		}else{
			viewInfo.HeaderLayout.setVisibility(View.VISIBLE);
			viewInfo.HeaderText.setText(HybroadTimeUtil.getTimeFormat(mContext,headInfo));
			if(mIDataManager.getHeaderState()){
				viewInfo.HeaderState
					.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.HeaderState.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.HeaderState.setOnClickListener(new ImageOnItemClickListener(position));
		}
        // As in the image grid, for example 3 images fill cells one to three and leave cell four
        // INVISIBLE.
        int dataCount = imagedates.size();
		if(dataCount >= 1){
			viewInfo.InfoView1.setVisibility(View.VISIBLE);
			// The select icon is shown whenever a cell holds an image; this adapter has no flag to
			// hide it.
			viewInfo.StateView1.setVisibility(View.VISIBLE);
            LocalFileData imageData1 = imagedates.get(0);
			mThumbnailLoader.disPlayImage(imageData1,viewInfo.InfoView1);
			if(imageData1.isSelector()){
				viewInfo.StateView1
					.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.StateView1
					.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.StateView1.setOnClickListener(new ImageOnClickListener(position,0));
		}else{
			viewInfo.InfoView1.setVisibility(View.INVISIBLE);
			viewInfo.StateView1.setVisibility(View.INVISIBLE);
		}
		if(dataCount >= 2){
			viewInfo.InfoView2.setVisibility(View.VISIBLE);
			viewInfo.StateView2.setVisibility(View.VISIBLE);
			LocalFileData imageData2 = imagedates.get(1);
			mThumbnailLoader.disPlayImage(imageData2,viewInfo.InfoView2);
			if(imageData2.isSelector()){
				viewInfo.StateView2
					.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.StateView2
					.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.StateView2.setOnClickListener(new ImageOnClickListener(position,1));
		}else{
			viewInfo.InfoView2.setVisibility(View.INVISIBLE);
			viewInfo.StateView2.setVisibility(View.INVISIBLE);
		}
		if(dataCount >= 3){
			viewInfo.InfoView3.setVisibility(View.VISIBLE);
			viewInfo.StateView3.setVisibility(View.VISIBLE);
			LocalFileData imageData3 = imagedates.get(2);
			mThumbnailLoader.disPlayImage(imageData3,viewInfo.InfoView3);
			if(imageData3.isSelector()){
				viewInfo.StateView3
					.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.StateView3
					.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.StateView3.setOnClickListener(new ImageOnClickListener(position,2));
		}else{
			viewInfo.InfoView3.setVisibility(View.INVISIBLE);
			viewInfo.StateView3.setVisibility(View.INVISIBLE);
		}
		if(dataCount >= 4){
			viewInfo.InfoView4.setVisibility(View.VISIBLE);
			// removerView runs before the placeholder check, so the fourth cell is handed to the
			// loader on both paths.
			mThumbnailLoader.removerView(viewInfo.InfoView4);
			LocalFileData imageData4 = imagedates.get(3);
			if(imageData4.getId() != -1){
				// A fixed background is set under the thumbnail, and it replaces any placeholder
				// background left from an earlier bind of this row.
				viewInfo.InfoView4.setBackgroundResource(R.drawable.transfer_list_photo);
				viewInfo.StateView4.setVisibility(View.VISIBLE);
				mThumbnailLoader.disPlayImage(imageData4,viewInfo.InfoView4);
				if(imageData4.isSelector()){
					viewInfo.StateView4
						.setBackgroundResource(R.drawable.icon_file_select_s);
				}else{
					viewInfo.StateView4
						.setBackgroundResource(R.drawable.icon_file_select_n);
				}
				viewInfo.StateView4.setOnClickListener(new ImageOnClickListener(position,3));
			}else{
				// A placeholder cell (id -1) shows the waiting image while getReadState is true
				// and the "more" button otherwise.
				if(mIDataManager.getReadState()){
					viewInfo.InfoView4.setBackgroundResource(R.drawable.image_wating_for_read_data);
				}else{
					viewInfo.InfoView4.setBackgroundResource(R.drawable.btn_more);
				}
				// GONE drops the select icon from layout and it gets no click listener.
				viewInfo.StateView4.setVisibility(View.GONE);
			}
		}else{
			viewInfo.InfoView4.setVisibility(View.INVISIBLE);
			viewInfo.StateView4.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Holder of the header views and the image view and select icon for each of four cells, kept
	 * as the row's tag.
	 */
	private class N2ViewInfo {
		private RelativeLayout HeaderLayout;
		private ImageView HeaderState;
		private TextView HeaderText;
        private ImageView InfoView1;
    	private ImageView InfoView2;
    	private ImageView InfoView3;
    	private ImageView InfoView4;
    	private ImageView StateView1;
    	private ImageView StateView2;
    	private ImageView StateView3;
    	private ImageView StateView4;
	}
	/**
	 * 实现 Image选中操作
	 */
	private class ImageOnClickListener implements View.OnClickListener {
		private int mPosition = 0;
		private int mCurrentIndex = 0;

		public ImageOnClickListener(int mPosition, int currentIndex) {
			super();
			this.mPosition = mPosition;
			this.mCurrentIndex = currentIndex;
		}

		/**
		 * The clicked icon shows the state returned by setSelectData; other icons wait for the
		 * next bind.
		 */
		public void onClick(View v) {
			if(mIDataManager.setSelectData(mPosition, mCurrentIndex)){
				v.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				v.setBackgroundResource(R.drawable.icon_file_select_n);
			}
		}
	}
	/**
	 * 选择改行所有的Item
	 */
	private class ImageOnItemClickListener implements View.OnClickListener{
        private int mPosition = 0;
        public ImageOnItemClickListener(int position){
           this.mPosition = position;
        }
		/**
		 * Row-wide selection goes to the data manager only; no view is changed here.
		 */
		public void onClick(View v) {
			mIDataManager.setSelectAllData(mPosition);
		}
	}
}
