/*
 * Click handler for the camera's multi-photo translate button. It reports the success event and
 * sends non-VIP users to the VIP page. Otherwise it wraps each stored path in an ImageMedia, opens
 * the multi-album result screen with that list, hides the camera overlay and empties the stored
 * list.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.media.picker.bean.ImageMedia
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class MultiPhotoTranslateClickListener(
    val fragment: CameraTranslationFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val reportBundle = Bundle()
        reportBundle.putString("entry", "multiple")
        // The event is sent before the VIP check, so taps by non-VIP users are counted too.
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.context,
            "photo_translation_camera_success",
            reportBundle
        )
        if (LoginHelper.isVip().not()) {
            VipHelper.startVipOrSubActivity(view.context, "camera_translator")
            return
        }
        //封装一份图片列表
        val list = arrayListOf<ImageMedia>()
        // The paths are copied into new ImageMedia objects, so clearing the stored list at the end
        // doesn't empty the launched one. A missing view model or list gives an empty list.
        fragment
            .cameraViewModel
            ?.languageList
            ?.forEach { imagePath ->
                list.add(
                    ImageMedia().apply {
                        this.path = imagePath
                        id = System.currentTimeMillis()
                    }
                )
            }
        //相机拍照需要跳转多图翻译结果页
        MultiAlbumResultActivity.Launcher.start(view.context, "takePhoto", list)
        //相机拍照多图翻译，跳转后需要恢复预览界面
        CameraTranslationFragment.setOverlayVisible(fragment, false)
        //隐藏后需要清除勾选状态
        fragment.cameraViewModel?.languageList?.clear()
    }
}
