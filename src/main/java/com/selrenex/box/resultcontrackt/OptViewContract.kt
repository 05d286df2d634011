/*
 * Describes an activity-result exchange from an Int to a String, where the result is the returned
 * "level" extra.
 */
package com.selrenex.box.resultcontrackt

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class OptViewContract : ActivityResultContract<Int,String>() {
    override fun createIntent(context: Context, content: Int): Intent {
        // The Int input is not used, and the returned intent has no target or extras.
        return Intent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getStringExtra("level") ?: ""
        }
        // Any non-OK result code or missing intent yields an empty string, not null.
        return ""
    }
}
