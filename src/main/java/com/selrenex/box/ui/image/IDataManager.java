/*
 * Contract for a component that feeds a BaseAdapter with cloud objects: it selects a display and
 * sort mode, returns data by flat or grouped position, tracks selected items and removes or
 * updates data.
 */
package com.selrenex.box.ui.image;

import android.widget.BaseAdapter;

import com.selrenex.box.data.CloudObjectData;

import java.util.List;

public interface IDataManager {
    /**
     * 模式不固定
     */
    public static final int NO_MODEL = -1;
    /**
     * The TIME_MODEL values are the displayModel codes passed to setDisplayModel; NO_MODEL (-1)
     * means no fixed mode.
     */
    public static final int TIME_MODEL_ALBUM = 3;
    /** 按日期时间排序 */
    public static final int TIME_MODEL_DAY = 0;
    public static final int TIME_MODEL_DEVCIE = 5;
    public static final int TIME_MODEL_LABEL = 4;
    public static final int TIME_MODEL_MONTH = 1;
    public static final int TIME_MODEL_YEAR = 2;

    /**
     * 清除被选中的项
     */
    public void clearSelectData();

    /**
     * 获取Adapter
     */
    public BaseAdapter getAdapter();

    /**
     * 获取该Adapter视图显示数量
     */
    public int getCount();

    /**
     * 获取数据
     *
     * @param groupPostion
     * @param Position
     */
    public Object getData(int groupPostion, int Position);

    public String getHeaderInfo();

    public boolean getHeaderState();

    /**
     * 获取数据
     *
     * @param position
     */
    public Object getItem(int position);

    public boolean getReadState();

    /**
     * 获取被选中的项
     */
    public Object getSelectData();

    /**
     * 获取该position数据来填充视图
     */
    public Object getViewData(int position);

    /**
     * 是否显示选择界面
     */
    public void isShowSelect(boolean isShow);

    public void recycleAll();

    /**
     * Removes the given cloud objects from the managed data; removeSelectData removes the current
     * selection instead.
     */
    public void removeData(List<CloudObjectData> list);

    /**
     * 移除被选中的项
     */
    public void removeSelectData(boolean isOut);

    /**
     * 设置显示模块
     */
    public void setDisplayModel(int displayModel, String sortModel, int sortLevel);

    /**
     * 设置选择模式
     */
    public void setSelectAllData(int select);

    /**
     * 设置数据选择方式
     */
    public boolean setSelectData(int position, int state);

    /**
     * 更新数据
     */
    public void updateData();

    /**
     * 更新数据
     */
    public void updateData(final int position, List<CloudObjectData> list);
}
