package com.raltevo.simple.module.camera

// Draft (not compiled yet: the camera screens wait on the shared base classes). Jobs 5, 6, 8 and
// the free-count rule, each through the camera screen as the user reaches it from Main.
//
// 5 compare:  camera fragment -> indicator tab COMPARE (CameraModeSelectListener) -> gallery pick
//             -> CropImageActivity (mode 2) -> cancelText -> CompareResultActivity; assert the
//             RegionsPhotoView holds one region per recognised line and the adapter lists
//             "[<target>] HELLO WORLD"; a tap inside the region selects it (ActionCallback.onViewTap).
// 6 smear:    tab SMEAR -> gallery pick -> SmearSelectActivity; draw a stroke over the text
//             (MotionEvents on selectImage) -> sizeText click -> SmearTranslateAction ->
//             direct CameraResultActivity with key_camera_translation_result (mode 3); assert the
//             recognised text is the smeared word only.
// 8 multi:    VIP set by test code (billing stand-in) -> tab MULTI_PHOTO -> album button
//             (translateButton -> startCamera -> CameraStartLambda, state 1) -> MediaPickerActivity
//             lists the two test images registered in MediaStore (a test ContentProvider for
//             "media") -> pick both -> done -> MultiAlbumResultActivity with two MultiImageItem
//             pages; each page ends LOAD_SUC with mTranContent "[zh-CHS] ..." and a rendered file;
//             export -> ImageResultDialog -> copy puts the page's translation on the clipboard.
// rule:       free_used_count = 3 in AppPrefsHolder, no VIP: CropImageActivity's cancelText opens
//             the subscription page (VipHelper.startVipOrSubActivity, "camera_translator") and no
//             result screen.
