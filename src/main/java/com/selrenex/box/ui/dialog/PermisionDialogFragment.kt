package com.selrenex.box.ui.dialog

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.selrenex.box.databinding.PermissionDialogLayoutBinding
import com.selrenex.box.databinding.PermissionsItemBinding

/**
 * Explains which permissions are still missing before PermissionX sends the user on (to the
 * request or to the app's settings): the message, one line per permission, and the two buttons
 * that PermissionX wires up.
 */
class PermisionDialogFragment(
    private val message: String = "",
    private val permissions: List<String> = emptyList()
) : RationaleDialogFragment() {

    lateinit var mBinding: PermissionDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PermissionDialogLayoutBinding.inflate(inflater, container, false)
        mBinding.messageText.text = message
        val pm = requireContext().packageManager
        permissions.forEach {
            val item = PermissionsItemBinding.inflate(inflater, mBinding.permissionsLayout, false)
            item.bodyItem.text = try {
                pm.getPermissionInfo(it, 0).loadLabel(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                it
            }
            mBinding.permissionsLayout.addView(item.root)
        }
        return mBinding.root
    }

    override fun getPositiveButton(): View = mBinding.positiveBtn

    override fun getNegativeButton(): View = mBinding.negativeBtn

    override fun getPermissionsToRequest(): List<String> = permissions
}
