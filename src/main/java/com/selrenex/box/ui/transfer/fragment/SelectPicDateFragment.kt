/*
 * Shows photos of one media type in a four-column grid loaded from the media database, with a
 * vertical seek bar that both follows and drives the scroll position. initView must run first: it
 * reads the type, wires the listeners, builds the adapter, wraps the list in a shimmer skeleton,
 * then loads the data off the main thread and swaps it into the adapter. A finger scroll updates
 * the bar's progress, while dragging the bar maps its progress to an adapter position, shows that
 * entry's label and scrolls there. Selection changes update the host activity's title, and
 * getCheckList hands back the selected files.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.PicDataItemBean
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.bean.SelectPicDateBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.FraSelectPicDateBinding
import com.selrenex.box.db.N2MediaStoryDatabase
import com.selrenex.box.ui.transfer.activity.SelectPicActivity
import com.selrenex.box.ui.transfer.adapter.SelectPicDateAdapter
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class SelectPicDateFragment : BaseFragment<FraSelectPicDateBinding>() {

    lateinit var dateAdapter: SelectPicDateAdapter
    lateinit var skeletonScreen: SkeletonScreen
    var dataList: ArrayList<PicDataItemBean> =  ArrayList()
    /**
     * Last progress computed from a finger scroll, restored in onResume; 100 stands for the top of
     * the list because the bar's progress is inverted.
     */
    var curSeekBar = 100
    var list: ArrayList<SelectPicDateBean> = ArrayList()
    var type = 0
    var lastpostion = 0
    /**
     * Only DRAGGING and IDLE are recorded, so during SETTLING after a drag the flag stays DRAGGING
     * and a fling keeps updating the bar.
     */
    var scrollFlag = 0
    private lateinit var gridLayoutmanager: GridLayoutManager
    lateinit var act:SelectPicActivity

    companion object{
        /**
         * The type goes into the arguments so initView can read it back with a default of 0.
         */
        fun newInstance(type: Int):SelectPicDateFragment{
            val  args = Bundle()
            args.putInt("type",type)
            val fragment = SelectPicDateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_select_pic_date
    }

    override fun initView() {
        // The cast throws if the fragment sits in any other activity; act is needed to reach the
        // activity's title view.
        act = requireActivity() as SelectPicActivity
        type = requireArguments().getInt("type",0)
        initListener()
        setAdapter()
        // Built after setAdapter because it wraps dateAdapter; the placeholder rows stay until
        // getPicData hides them.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(dateAdapter)
            .shimmer(true)
            .angle(20)//shimmer的倾斜角度
            .frozen(false)
            .duration(1200)//shimmer的闪动时长
            .count(10)//设置骨架条目个数
            .load(R.layout.item_skeleton_select_date_pic)
            .build()
        getPicData()
    }

    override fun handlerData() {

    }

    override fun onResume() {
        super.onResume()
        // Puts back the progress saved from the last finger scroll.
        mBinding.rcvBar.progress = curSeekBar
    }

    fun initListener(){
        mBinding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView:RecyclerView, newState:Int) {
                // The bar is only visible while the list is moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //隐藏
                    mBinding.rcvBar.visibility =View.GONE
                } else {
                    //显示
                    mBinding.rcvBar.visibility =View.VISIBLE
                }
                when (newState) {

                    RecyclerView.SCROLL_STATE_DRAGGING -> scrollFlag = RecyclerView.SCROLL_STATE_DRAGGING

                    RecyclerView.SCROLL_STATE_IDLE -> scrollFlag = RecyclerView.SCROLL_STATE_IDLE
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView:RecyclerView, dx:Int, dy:Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 如果不是手指拖动，就不设置progress
                if (scrollFlag != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return
                }
                val scrollRange = recyclerView.computeVerticalScrollRange()
                val range = if (scrollRange > 0) scrollRange else 0
                val offset = recyclerView.computeVerticalScrollOffset()
                val extent = recyclerView.computeVerticalScrollExtent()
                //定义一个百分比
                val proportion = 1 - (offset * 1.0 / (range - extent)).toFloat()
                //换算成进度条的进度
                curSeekBar = (100 * proportion).toInt()
                mBinding.rcvBar.progress = curSeekBar
            }
        })

        mBinding.rcvBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar:SeekBar, progress:Int, fromUser:Boolean) {
                Log.i("VerticalSeekBar", "progress:$progress; b:$fromUser")

                // Acts only while the bar itself is being dragged, so progress set from onScrolled
                // does not scroll the list again.
                if (mBinding.rcvBar.ismIsDragging()) {
                    mBinding.rcvBar.visibility = View.VISIBLE
                    // Inverse of the scroll mapping. Example: 200 items at progress 80 gives
                    // 200*20/100 = 40, progress 100 gives 0, and progress 0 gives 200, one past
                    // the last index.
                    val posiotn = ((dateAdapter.itemCount *(100 - progress)) / 100.0f).toInt()

                    Log.i("VerticalSeekBar", "scroll size:" + abs(posiotn - lastpostion))
                    lastpostion = posiotn
                    var pos = 0
                    // The label is read one entry before the target, which keeps progress 0
                    // (position equal to itemCount) within range; position 0 stays at 0.
                    if (0 != posiotn) {
                        pos = posiotn - 1
                    }
                    // Header entries carry their label directly in item, while other entries hold
                    // a PicItemBean whose date is shown.
                    if (dateAdapter.getItem(pos).isHeader){
                        mBinding.tv.text = dateAdapter.getItem(pos).item.toString()
                    }else{
                        val item = dateAdapter.getItem(pos).item as PicItemBean
                        mBinding.tv.text = item.date
                    }

                    mBinding.rcv.scrollToPosition(posiotn)
                }
            }

            override fun onStartTrackingTouch(seekBar:SeekBar) {
                Log.i("onStartTracking", "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.i("onStartTracking", "onStopTrackingTouch")
            }
        })

        // Pressing shows the floating label; releasing hides both the bar and the label.
        mBinding.rcvBar.setOnPress { isPress ->
            if (isPress){

                mBinding.tv.visibility = View.VISIBLE
            }else{

                mBinding.rcvBar.visibility = View.GONE
                mBinding.tv.visibility = View.GONE
            }
        }

    }

    fun setAdapter(){
        gridLayoutmanager = GridLayoutManager(requireContext(),4)
        mBinding.rcv.layoutManager = gridLayoutmanager
        // The adapter starts on the empty list; getPicData later replaces its contents through
        // setList.
        dateAdapter = SelectPicDateAdapter(dataList)
        mBinding.rcv.adapter = dateAdapter
        dateAdapter.setOnCheckPosition(object :SelectPicDateAdapter.OnCheckPos{
            override fun checkPos(position: Int) {

                    // Recounts the selection after every check change and shows the count in the
                    // activity title.
                    act.mBinding.ttv.setTitle("已选中"+dateAdapter.getSelectCount()+"条")

            }
        })
    }

    fun getPicData(){
        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment; the query
        // runs on IO and the UI updates resume on the main thread.
        lifecycleScope.launch {
            skeletonScreen.show()
            val list = withContext(Dispatchers.IO) {
              N2MediaStoryDatabase.getPicData(mContext, type,null,null,false) as ArrayList<PicDataItemBean>
            }
            // Keeps the field pointing at the loaded list that the adapter now shows.
            dataList = list

            dateAdapter.setList(dataList)
            skeletonScreen.hide()
            LogUtil.logd("dataList = "+dataList.size)

        }
    }

    fun getCheckList():ArrayList<LocalFileData>{
       // The selection is held by the adapter, so this only passes its result through.
       return dateAdapter.getSelectAll()
    }
}
