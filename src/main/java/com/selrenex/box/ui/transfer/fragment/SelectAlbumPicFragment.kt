/*
 * Shows the device's picture albums as a list inside SelectPicActivity, with a shimmering
 * placeholder while the data loads. initView creates the adapter before the skeleton binds it, and
 * the skeleton before getPicData runs. getPicData reads the album map on the IO dispatcher, stores
 * it on the activity and turns each entry into an unchecked list item. Back on the main thread it
 * fills the adapter and hides the placeholder. Tapping an album posts the album's name on
 * EventBus.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.PicAlbumItemBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.FraSelectAlbumPicBinding
import com.selrenex.box.db.N2MediaStoryDatabase
import com.selrenex.box.ui.transfer.activity.SelectPicActivity
import com.selrenex.box.ui.transfer.adapter.SelectPicAlbumAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SelectAlbumPicFragment : BaseFragment<FraSelectAlbumPicBinding>() {
    lateinit var act: SelectPicActivity
    lateinit var skeletonScreen: SkeletonScreen
    lateinit var albumAdapter: SelectPicAlbumAdapter
    companion object {
        fun newInstance(): SelectAlbumPicFragment {
            val args = Bundle()
            val fragment = SelectAlbumPicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fra_select_album_pic

    override fun initView() {
        // The cast throws ClassCastException if the host is another activity, and getPicData later
        // writes albumMap into this host.
        act = requireActivity() as SelectPicActivity
        initListener()
        // The adapter has to exist before Skeleton.bind, which takes albumAdapter and shows it
        // again when the skeleton is hidden.
        setAdapter()
        // Until hide() is called, 10 rows of item_skeleton_select_album stand in for the adapter's
        // rows.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(albumAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_select_album)
            .build()
        getPicData()
    }

    override fun handlerData() {

    }

    fun initListener() {

    }

    fun setAdapter() {
        albumAdapter = SelectPicAlbumAdapter(arrayListOf(),lifecycleScope)
        mBinding.rcv.adapter = albumAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
        // The event carries the key "SELECT_PIC_TO_DATE" and the fileName of the tapped item.
        albumAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(EventBean("SELECT_PIC_TO_DATE",albumAdapter.getItem(position).fileName))
        }
    }
    fun getPicData(){
        lifecycleScope.launch {
            skeletonScreen.show()
            // Album grouping is loaded from the media database off the main thread
            val piAlbumItems = withContext(Dispatchers.IO){
                // The map is kept on the activity, so the activity and this fragment work from the
                // same album data.
                act.albumMap = N2MediaStoryDatabase.getAlbumMap(requireActivity())
                val temp = arrayListOf<PicAlbumItemBean>()
                act.albumMap.forEach {
                    // Every album starts with the flag false, so a map with 3 entries gives 3
                    // items, all unchecked.
                    temp.add(PicAlbumItemBean(it.key,false,it.value))
                }
                temp
            }
            // lifecycleScope runs on the main thread, so the adapter is touched only after
            // withContext returns.
            albumAdapter.setList(piAlbumItems)
            skeletonScreen.hide()
        }
    }

    /**
     * The selection comes straight from the adapter's getSelectAll.
     */
    fun getCheckList(): ArrayList<LocalFileData> {
        return albumAdapter.getSelectAll()
    }


}
