package com.norvavel.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PickImageContract : ActivityResultContract<String, Uri>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_PICK).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        // A cancelled pick and an OK result without data return the same non-null Uri, so callers
        // cannot tell them apart.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data ?: Uri.parse("")
        } else {
            Uri.parse("")
        }
    }
}
