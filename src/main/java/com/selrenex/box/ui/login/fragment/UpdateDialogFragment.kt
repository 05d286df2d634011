/*
 * Dialog fragment that inflates the update layout through data binding and shapes its window while
 * the view is being created. The window is set to 90% of the screen width and wrap-content height,
 * centred horizontally, with a transparent background, and it cannot be dismissed by an outside
 * touch. setWindow is called from onCreateView and relies on the dialog already existing at that
 * point; dialog!! throws if it is null.
 */
package com.selrenex.box.ui.login.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.selrenex.box.R
import com.selrenex.box.databinding.DialogUpdateBinding

class UpdateDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var mBinding:DialogUpdateBinding

    companion object {
        /**
         * 新建实例
         *
         */
        fun newInstance(): UpdateDialogFragment {
            val args = Bundle()
            val fragment = UpdateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the root is returned from onCreateView rather than added
        // to the container here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false)
        setWindow()
        return mBinding.root
    }


    fun setWindow() {
        // Get layout information and set layout margins and sizes
        val window = dialog!!.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val windowLayoutParams = window.attributes
            windowLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            // For example, a screen 1080 px wide gives a dialog 972 px wide.
            windowLayoutParams.width = (displayMetrics.widthPixels * 0.9).toInt()
            windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = windowLayoutParams
            // The transparent background removes the default window fill, so only the layout's own
            // drawing is visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Only outside touches are blocked here; back-press cancellation is left unchanged.
            dialog!!.setCanceledOnTouchOutside(false)
        }
    }

}
