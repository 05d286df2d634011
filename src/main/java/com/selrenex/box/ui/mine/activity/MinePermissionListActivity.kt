/*
 * Shows one switch per runtime permission (phone state, storage write, camera, contacts write,
 * fine location) and keeps each switch matched to whether that permission is granted. Each time
 * the screen resumes, onResume reads the grant status of all five and sets the switches, so coming
 * back from the system settings page refreshes them. Turning a switch on asks for that one
 * permission through requestPermission and then sets the switch to the result. Turning it off
 * opens the settings page through PermissionPageManagement instead, and the change shows up on the
 * next onResume.
 */
package com.selrenex.box.ui.mine.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityMinePermissionListBinding
import com.selrenex.box.tools.PermissionPageManagement

class MinePermissionListActivity : BaseActivity<ActivityMinePermissionListBinding>() {


    companion object {
        /**
         * Opens the screen with an explicit intent that carries no extras or flags.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, MinePermissionListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_permission_list;
    }

    override fun initView() {
        mBinding.ttv.setTitle("权限列表")
    }

    override fun handlerData() {

    }

    /**
     * Runs on first display and on every return, including from the settings page opened by the
     * off branch, so the switches follow the current grants rather than the last tap.
     */
    override fun onResume() {
        super.onResume()
        // A switch is on exactly when checkSelfPermission returns PERMISSION_GRANTED, and any
        // other result turns it off.
        mBinding.tbPhone.setTaggleState(
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        )
        // Storage is judged by WRITE_EXTERNAL_STORAGE alone, which is the same permission its
        // switch requests in initClick.
        mBinding.tbStorage.setTaggleState(
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        )
        mBinding.tbCamera.setTaggleState(
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
        mBinding.tbContact.setTaggleState(
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        )
        // Location checks ACCESS_FINE_LOCATION only, so a grant of coarse location alone leaves
        // this switch off.
        mBinding.tbLocation.setTaggleState(
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )

    }

    /**
     * All five listeners follow one pattern: on asks for the single matching permission, and off
     * sends the user to the system settings page.
     */
    override fun initClick() {
        mBinding.tbPhone.setOnTaggleStateChangeListener { buttonView, isChecked ->

            if (isChecked) {
                // The callback writes allGranted back into the switch, so a refused request turns
                // the switch off again; grantedList and deniedList are not read.
                requestPermission(Manifest.permission.READ_PHONE_STATE)
                    .request { allGranted, grantedList, deniedList ->
                        mBinding.tbPhone.setTaggleState(allGranted)
                    }
            } else {
                // The permission is not withdrawn here. If the user comes back from settings
                // without revoking it, onResume turns the switch back on.
                PermissionPageManagement.goToSetting(this)
            }
        }

        mBinding.tbStorage.setOnTaggleStateChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { allGranted, grantedList, deniedList ->
                    mBinding.tbStorage.setTaggleState(allGranted)
                }
            } else {
                PermissionPageManagement.goToSetting(this)
            }
        }

        mBinding.tbCamera.setOnTaggleStateChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requestPermission(Manifest.permission.CAMERA).request { allGranted, grantedList, deniedList ->
                    mBinding.tbCamera.setTaggleState(allGranted)
                }
            } else {
                PermissionPageManagement.goToSetting(this)
            }
        }

        mBinding.tbContact.setOnTaggleStateChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requestPermission(Manifest.permission.WRITE_CONTACTS).request { allGranted, grantedList, deniedList ->
                    mBinding.tbContact.setTaggleState(allGranted)
                }
            } else {
                PermissionPageManagement.goToSetting(this)
            }
        }

        mBinding.tbLocation.setOnTaggleStateChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request { allGranted, grantedList, deniedList ->
                        mBinding.tbLocation.setTaggleState(allGranted)
                    }
            } else {
                PermissionPageManagement.goToSetting(this)
            }
        }
    }
}
