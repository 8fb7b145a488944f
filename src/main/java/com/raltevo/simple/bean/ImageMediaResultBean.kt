package com.raltevo.simple.bean

import com.media.picker.bean.ImageMedia
import com.raltevo.simple.module.camera.CameraTranslation

/** One image of a multi-photo batch with its translation state and result. */
class ImageMediaResultBean {
    var mImageMedia: ImageMedia? = null
    var mState: LoadState = LoadState.NO_START_LOAD
    /** The saved rendered image, empty until saved. */
    var mTargetPath: String = ""
    var isLoadSuccess: Boolean = true
    var mCameraTranslation: CameraTranslation? = null
    var mImgContent: String = ""
    var mTranContent: String = ""

    /** Back to untranslated, so the page translates again (after a language change). */
    fun reset() {
        mState = LoadState.NO_START_LOAD
        mTargetPath = ""
        mCameraTranslation = null
        mImgContent = ""
        mTranContent = ""
    }
}
