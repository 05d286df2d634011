/*
 * Offers a bottom sheet with a three-column grid of five upload categories and, on a tap, opens
 * the matching file-selection screen. newInstance packs isSafeBox, upPath and isUsb into the
 * arguments, and initView copies them into fields before it builds the grid. Each tap first
 * requests storage-write permission through PermissionX. Only when the permission is granted does
 * the dialog choose a target folder, start the activity with isSafeBox and that folder, and
 * dismiss itself. A denial shows a toast and leaves the sheet open.
 */
package com.selrenex.box.ui.dialog

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.MainItemBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.DialogUpSelectBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.main.adapter.MainAdapter
import com.selrenex.box.ui.transfer.activity.SelectAllFileActivity
import com.selrenex.box.ui.transfer.activity.SelectAudioActivity
import com.selrenex.box.ui.transfer.activity.SelectDocActivity
import com.selrenex.box.ui.transfer.activity.SelectPicActivity
import com.selrenex.box.ui.transfer.activity.SelectVideoActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

class UpSelectDialog : BaseDialogFragment<DialogUpSelectBinding>() {
  var isSafeBox = false
  /**
   * Empty means no upload folder was chosen. The click handler then fills in a default for the
   * category.
   */
  var upPath: String = ""
  var isUsb: Boolean = false
  /**
   * The order matters, because the when in setAdapter switches on the adapter position: 0 is
   * pictures and 4 is all files. With three columns, the five entries make one full row and a
   * second row of two.
   */
  val list = arrayListOf<MainItemBean>(
    MainItemBean(R.drawable.ic_up_pic, "图片"),
    MainItemBean(R.drawable.ic_up_video, "视频"),
    MainItemBean(R.drawable.ic_up_audio, "音乐"),
    MainItemBean(R.drawable.ic_up_doc, "文档"),
    MainItemBean(R.drawable.ic_up_all, "全部")
  )

  override fun getLayoutId(): Int {
    return R.layout.dialog_up_select
  }

  override fun handlerData() {
  }

  override fun setWindow() {
    //拿到Window对象修改属性(其中就包括动画)
    val window = dialog!!.window
    //拿到屏幕尺寸
    val displayMetrics = requireActivity().resources.displayMetrics
    window?.run {
      //拿到decorView: 顶级View(可以理解为最上层,相当于整个Activity范围内的View)
      decorView.let {
        val width = it.width
        //去掉内边距
        it.setPadding(0, 0, 0, 0)
        //拿到属性配置,并进行修改和赋值
        attributes = (attributes)?.apply {
          //gravity 弹窗的位置
          gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
          //Window中的动画样式属性
          windowAnimations = R.style.bottomSheet_animation
          //宽度为屏幕的90%,高度自适应
          this.width = (displayMetrics.widthPixels * 0.9).toInt()
          this.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
      }

      //背景透明
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      //点击弹窗外部可关闭
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }

  /**
   * The arguments are required here, so the dialog must be built through newInstance and not the
   * bare constructor, or requireArguments throws.
   */
  override fun initView() {
    isSafeBox = requireArguments().getBoolean("isSafeBox", false) == true
    isUsb = requireArguments().getBoolean("isUsb", false) == true
    upPath = requireArguments().getString("upPath", "")
    mBinding.imgDel.setOnClickListener {
      dismiss()
    }
    setAdapter()
  }

  lateinit var mAdapter: MainAdapter
  fun setAdapter() {
    mAdapter = MainAdapter(list)

    mBinding.rcv.adapter = mAdapter
    mBinding.rcv.layoutManager =
      GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
    // The permission flow runs again on every tap, even after an earlier grant. The reason dialog
    // and the settings dialog are supplied here for the two kinds of denial.
    mAdapter.setOnItemClickListener { adapter, view, position ->
      PermissionX.init(requireActivity())
        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .setDialogTintColor(
          ContextCompat.getColor(
            requireActivity(),
            R.color.color_1972e8
          ),
          ContextCompat.getColor(requireActivity(), R.color.color_8ab6f5)
        )
        .onExplainRequestReason { scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean ->

          val message = "星河App需要此权限才能继续运行"

          scope.showRequestReasonDialog(deniedList, message, "允许", "拒绝")
        }
        .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->

          val message = "请打开以下权限，以保证App功能正常运行"

          scope.showForwardToSettingsDialog(PermisionDialogFragment(message, deniedList))
        }
        .request { allGranted, grantedList, deniedList ->
          if (allGranted) {
            // 未指定上传目录时，按类型使用用户目录下的默认文件夹
            when (position) {
              0 -> {
                // For example, with an empty upPath and userName u1, this gives mntDir +
                // "/u1/图片/". Because upPath is a field, the default stays for this instance,
                // although dismiss follows straight away.
                if (upPath.isEmpty()){
                  upPath = AppConfig.mntDir + "/" + mAppliation.userName + "/图片/"
                }
                SelectPicActivity.startAction(requireContext(), isSafeBox, upPath)
              }
              1 -> {
                if (upPath.isEmpty()){
                  upPath = AppConfig.mntDir + "/" + mAppliation.userName + "/视频/"
                }
                SelectVideoActivity.startAction(requireContext(), isSafeBox, upPath)
              }
              2 -> {
                if (upPath.isEmpty()){
                  upPath = AppConfig.mntDir + "/" + mAppliation.userName + "/音乐/"
                }
                SelectAudioActivity.startAction(requireContext(), isSafeBox, upPath)
              }
              3 -> {
                if (upPath.isEmpty()){
                  upPath = AppConfig.mntDir + "/" + mAppliation.userName + "/文档/"
                }
                SelectDocActivity.startAction(requireContext(), isSafeBox, upPath)
              }
              // The all-files entry has no default folder, so upPath is passed on as given, which
              // may be empty.
              4 -> {
                SelectAllFileActivity.startAction(requireContext(), isSafeBox, upPath)
              }
            }
            dismiss()

          } else {
            // On denial the sheet stays open, so another tap retries the request.
            ReminderToast.show(getContext(), "权限未开启，功能将不能正常运行")
          }
        }
    }
  }

  companion object {
    /**
     * Every parameter has a default, so newInstance() alone gives a non-safe-box, non-USB upload
     * with no preset folder.
     */
    fun newInstance(isSafeBox: Boolean = false, upPath: String = "", isUsb: Boolean = false): UpSelectDialog {
      var va = Bundle()
      var dig = UpSelectDialog()
      va.putBoolean("isSafeBox", isSafeBox)
      va.putBoolean("isUsb", isUsb)
      va.putString("upPath", upPath)
      dig.arguments = va
      return dig
    }
  }

}
