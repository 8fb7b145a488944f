/*
 * Hosts the activity_camera_translation layout through a PhrasesListActivityBinding. Its only
 * setup is passing its window and false to WindowUtils.configure.
 */
package com.raltevo.simple.module.camera.preview

import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.PhrasesListActivityBinding
import com.norvavel.translate.WindowUtils
import com.raltevo.simple.R

/**
 * Activity host for Camera Translation.
 */
class CameraTranslationActivity : BaseBindingActivity<PhrasesListActivityBinding>(R.layout.activity_camera_translation) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        WindowUtils.configure(window, false)
    }
}
