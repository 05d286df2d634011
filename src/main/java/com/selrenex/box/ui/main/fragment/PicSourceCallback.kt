/*
 * Carries out the avatar dialog's two choices for MainFragment: taking a photo or picking one from
 * the gallery. Each first checks its runtime permission. If the permission is missing, it requests
 * it and returns without launching anything, using request code 1 for the camera and 2 for
 * storage. Otherwise it starts the camera or picker for a result, which the fragment receives
 * under RequestCode_Camera or RequestCode_Ablum.
 */
package com.selrenex.box.ui.main.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.selrenex.box.ui.dialog.UpHeaderDialog

import java.io.File

class PicSourceCallback(private val main: MainFragment) : UpHeaderDialog.OnBtnCall {
    override fun selectPic() {
        // apply makes activity, mContext, CAMERA and startActivityForResult resolve against the
        // fragment.
        main.apply {
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(
                        Manifest.permission.CAMERA
                    ),
                    1
                )
            } else {
                val imageUri: Uri
                val cameraFilePath = CAMERA
                val outputImage = File(cameraFilePath)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(
                        mContext,
                        "com.selrenex.box.fileprovider",
                        outputImage
                    )
                } else {
                    imageUri = Uri.fromFile(outputImage)
                }
                val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                camera.putExtra("showActionIcons", false)
                // With EXTRA_OUTPUT set, the camera writes the full image to this URI instead of
                // returning only a thumbnail.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(camera, RequestCode_Camera)
            }
        }
    }

    override fun selectAlbum() {
        main.apply {

            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    2
                )
            } else {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                startActivityForResult(intent, RequestCode_Ablum)
            }
        }
    }
}
