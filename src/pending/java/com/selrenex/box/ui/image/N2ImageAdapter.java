/*
 * Backs a list in which each row shows an optional date header plus up to four image thumbnails,
 * drawing its row count, row contents and selection state from an IDataManager. getView inflates
 * or reuses a row, caches its child views in an N2ViewInfo tag, then hands it to initView.
 * initView fills each cell from the list the data manager returns for that row. The isShowSelect
 * flag decides whether the select icons can be seen and clicked. The two click listeners send
 * select actions back to the data manager by row position and cell index.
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
import com.selrenex.box.data.CloudImageData;
import com.selrenex.box.inface.OnSelectCountListener;
import com.selrenex.box.ui.util.CloudIconLoader;
import com.selrenex.box.ui.util.HybroadTimeUtil;

import java.util.List;

/**
 * @desc User_defined_adapter 
 **/
public class N2ImageAdapter extends BaseAdapter {
	private final IDataManager mIDataManager;
	private final Context mContext;
	private final CloudIconLoader mCloudIconLoader;
	/**
	 * When false, every select icon is made INVISIBLE and unclickable, so it keeps its layout
	 * space but cannot be tapped; a change only shows on views bound after it is set.
	 */
	private boolean isShowSelect = false;
	
    public boolean isShowSelect() {
		return isShowSelect;
	}

	public void setShowSelect(boolean isShowSelect) {
		this.isShowSelect = isShowSelect;
	}

	public N2ImageAdapter(Context context,IDataManager N2mdes) {
		this.mContext = context;
		this.mIDataManager = N2mdes;
		mCloudIconLoader = new CloudIconLoader(mContext,true);
	}

	/**
	 * The row count comes straight from the data manager, so one adapter position is one row of up
	 * to four images, not one image.
	 */
	public int getCount() {
		return mIDataManager.getCount();
	}

	public Object getItem(int position) {
		return mIDataManager.getItem(position);
	}

	/**
	 * The row position doubles as its id, so ids are only stable while the data manager keeps its
	 * row order.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled convertView keeps its N2ViewInfo tag, so the eleven findViewById lookups run only
	 * when a row is first inflated.
	 */
	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		N2ViewInfo viewInfo;
		if (convertView == null) {
			viewInfo = new N2ViewInfo();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.adapter_item_n2_image, null);

			viewInfo.HeaderLayout = (RelativeLayout) convertView
					.findViewById(R.id.relativelayout_item_header);
			viewInfo.HeaderState = (ImageView) convertView
					.findViewById(R.id.item_header_select_state);
			viewInfo.HeaderText = (TextView) convertView
					.findViewById(R.id.item_header_date);

			// All four cell containers reuse the same child ids, so each lookup is scoped to its
			// own RelativeLayout; searching convertView would return the first cell's views every
			// time.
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
            
			convertView.setTag(viewInfo);
		} else {
			viewInfo = (N2ViewInfo) convertView.getTag();
		}
		// Binding runs on both paths, because a recycled row still shows the views of whatever
		// position it last held.
		initView(viewInfo, position);
		return convertView;

	}
	
	/**
	 * Every view is set in both its used and unused branch, because a recycled row may still hold
	 * another row's visibility, icon or listener.
	 */
	private void initView(N2ViewInfo viewInfo, int position) {
		// The unchecked cast relies on getViewData returning CloudImageData items; a row list with
		// other types would fail at the get(...) calls below.
		List<CloudImageData> imagedates = (List<CloudImageData>)mIDataManager.getViewData(position);
		// getHeaderInfo and getHeaderState take no position, so what the header shows depends on
		// state held inside the data manager, not on this row index.
		String headInfo = mIDataManager.getHeaderInfo();
		if(headInfo == null){
			viewInfo.HeaderLayout.setVisibility(View.GONE);
		}else{
			viewInfo.HeaderLayout.setVisibility(View.VISIBLE);
			if(this.isShowSelect){
				viewInfo.HeaderState.setVisibility(View.VISIBLE);
				viewInfo.HeaderState.setClickable(true);
			}else{
				viewInfo.HeaderState.setVisibility(View.INVISIBLE);
				viewInfo.HeaderState.setClickable(false);
			}
			viewInfo.HeaderText.setText(HybroadTimeUtil.getTimeFormat(mContext,headInfo));
			if(mIDataManager.getHeaderState()){
				viewInfo.HeaderState
					.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.HeaderState.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.HeaderState.setOnClickListener(new ImageOnItemClickListener(position));
		}
        // dataCount picks how many cells are filled; for example, with 2 images cells one and two
        // are bound, while cells three and four go INVISIBLE and keep the row's grid width.
        int dataCount = imagedates.size();
		if(dataCount >= 1){
			viewInfo.InfoView1.setVisibility(View.VISIBLE);
			if(this.isShowSelect){
				viewInfo.StateView1.setVisibility(View.VISIBLE);
				viewInfo.StateView1.setClickable(true);
			}else{
				viewInfo.StateView1.setVisibility(View.INVISIBLE);
				viewInfo.StateView1.setClickable(false);
			}
			CloudImageData imageDadta0 = imagedates.get(0);
			// Each cell is passed to removerView before loadThumbnail, so the loader is given the
			// recycled view before it is bound to the new image.
			mCloudIconLoader.removerView(viewInfo.InfoView1);
			mCloudIconLoader.loadThumbnail(imageDadta0, viewInfo.InfoView1); 
			if(imageDadta0.isSelected()){
				viewInfo.StateView1.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.StateView1.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			// The listener captures this row and cell index 0, so a tap selects this exact image
			// even after the row view is reused.
			viewInfo.StateView1.setOnClickListener(new ImageOnClickListener(position,0));
		}else{
			viewInfo.InfoView1.setVisibility(View.INVISIBLE);
			viewInfo.StateView1.setVisibility(View.INVISIBLE);
		}
		if(dataCount >= 2){
			viewInfo.InfoView2.setVisibility(View.VISIBLE);
			if(this.isShowSelect){
				viewInfo.StateView2.setVisibility(View.VISIBLE);
				viewInfo.StateView2.setClickable(true);
			}else{
				viewInfo.StateView2.setVisibility(View.INVISIBLE);
				viewInfo.StateView2.setClickable(false);
			}
			CloudImageData imageData1 = imagedates.get(1);
			mCloudIconLoader.removerView(viewInfo.InfoView2);
			mCloudIconLoader.loadThumbnail(imageData1, viewInfo.InfoView2);
			if(imageData1.isSelected()){
				viewInfo.StateView2.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.StateView2.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.StateView2.setOnClickListener(new ImageOnClickListener(position,1));
		}else{
			viewInfo.InfoView2.setVisibility(View.INVISIBLE);
			viewInfo.StateView2.setVisibility(View.INVISIBLE);
		}
		if(dataCount >= 3){
			viewInfo.InfoView3.setVisibility(View.VISIBLE);
			if(this.isShowSelect){
				viewInfo.StateView3.setVisibility(View.VISIBLE);
				viewInfo.StateView3.setClickable(true);
			}else{
				viewInfo.StateView3.setVisibility(View.INVISIBLE);
				viewInfo.StateView3.setClickable(false);
			}
			CloudImageData imageData2 = imagedates.get(2);
			mCloudIconLoader.removerView(viewInfo.InfoView3);
			mCloudIconLoader.loadThumbnail(imageData2, viewInfo.InfoView3); 
			mCloudIconLoader.removerView(viewInfo.InfoView3);
			mCloudIconLoader.loadThumbnail(imageData2, viewInfo.InfoView3); 
			if(imageData2.isSelected()){
				viewInfo.StateView3.setBackgroundResource(R.drawable.icon_file_select_s);
			}else{
				viewInfo.StateView3.setBackgroundResource(R.drawable.icon_file_select_n);
			}
			viewInfo.StateView3.setOnClickListener(new ImageOnClickListener(position,2));
		}else{
			viewInfo.InfoView3.setVisibility(View.INVISIBLE);
			viewInfo.StateView3.setVisibility(View.INVISIBLE);
		}
		if(dataCount >= 4){
			viewInfo.InfoView4.setVisibility(View.VISIBLE);
			mCloudIconLoader.removerView(viewInfo.InfoView4);
		    CloudImageData imageData3 = imagedates.get(3);
			// An id of -1 marks the fourth cell as a placeholder rather than an image; it then
			// gets no thumbnail, no select icon and no click listener.
			if(imageData3.getId() != -1){
				if(this.isShowSelect){
					viewInfo.StateView4.setVisibility(View.VISIBLE);
					viewInfo.StateView4.setClickable(true);
				}else{
					viewInfo.StateView4.setVisibility(View.INVISIBLE);
					viewInfo.StateView4.setClickable(false);
				}
				mCloudIconLoader.loadThumbnail(imageData3,viewInfo.InfoView4);
				if(imageData3.isSelected()){
					viewInfo.StateView4.setBackgroundResource(R.drawable.icon_file_select_s);
				}else{
					viewInfo.StateView4.setBackgroundResource(R.drawable.icon_file_select_n);
				}
				viewInfo.StateView4.setOnClickListener(new ImageOnClickListener(position,3));
			}else{
				// getReadState picks the placeholder background: the waiting image while it is
				// true, the "more" button otherwise.
				if(mIDataManager.getReadState()){
					viewInfo.InfoView4.setBackgroundResource(R.drawable.image_wating_for_read_data);
				}else{
					viewInfo.InfoView4.setBackgroundResource(R.drawable.btn_more);
				}
				// GONE, not INVISIBLE, removes the select icon from layout on a placeholder cell.
				viewInfo.StateView4.setVisibility(View.GONE);
			}
		}else{
			viewInfo.InfoView4.setVisibility(View.INVISIBLE);
			viewInfo.StateView4.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * A per-row holder stored as the view tag, with three header views and the image view and
	 * select icon for each of four cells.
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
		/**
		 * Row position and cell index (0 to 3) together address one image in the data manager.
		 */
		private int mPosition = 0;
		private int mCurrentIndex = 0;

		public ImageOnClickListener(int mPosition, int currentIndex) {
			super();
			this.mPosition = mPosition;
			this.mCurrentIndex = currentIndex;
		}

		/**
		 * setSelectData returns the image's new selected state, and only the tapped icon is
		 * redrawn from it; the header icon and other rows are left for a later bind.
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
		 * Asks the data manager to select every item of the row; this listener changes no view
		 * itself, so the icons update only when rows are bound again.
		 */
		public void onClick(View v) {
			mIDataManager.setSelectAllData(mPosition);
		}
	}

	private OnSelectCountListener mOnSelectCountListener;
}
