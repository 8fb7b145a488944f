/*
 * Drives one camera translation screen by either restoring a finished CameraTranslation or running
 * recognition and translation on its image. Results go out through translationResult, and
 * isLoading marks work in progress. startTranslation first checks an in-memory cache keyed by
 * buildCacheKey. On a miss it loads the bitmap off the main thread, sends it to OcrTranslate,
 * writes the rendered image to a file, maps text regions into the bitmap's upright coordinates,
 * and stores the outcome in the cache and the database. The copy, share and join methods all read
 * regions from the current success value, so they yield nothing until one is posted.
 */
package com.norvavel.translate

import android.graphics.Rect
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.raltevo.simple.database.bean.CameraTransBean
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.TranslateRegion
import com.youdao.sdk.app.Language
import com.youdao.sdk.app.LanguageUtils
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.FileOutputStream

open class TranslationViewModel(state: SavedStateHandle) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val translationResult = MutableLiveData<Result<CameraTranslation>>()

    /**
     * A saved result is used when present; otherwise the mode and image path keys must be in the
     * state, or the !! throws during construction.
     */
    var cameraTranslation: CameraTranslation =
        state.get<CameraTranslation>("key_camera_translation_result")
            ?: CameraTranslation(
                CameraTranslationManager.instance.sourceLanguageCode,
                CameraTranslationManager.instance.sourceLanguageName,
                state.get<Number>("key_camera_trans_mode")!!
                    .toInt(),
                state["key_res_img_path"]!!
            )


    init {
        // An empty or blank translationImage means no rendered output exists yet, so work starts;
        // otherwise the restored object is re-registered in the cache and shown without tracking.
        if (cameraTranslation.translationImage.isNullOrBlank()) {
            startTranslation()
        } else {
            val id = buildCacheKey()
            CameraTranslationManager.instance.cameraTranslations[id] = cameraTranslation
            showResult(false)
        }
    }

    fun copyOriginalText(context: BaseBindingActivity<*>) {
        try {
            ClipboardUtils.copyText(
                context,
                joinOriginalText("\n") ?: throw Exception("null content")
            )
            ToastUtil.showToastResourceOffset(R.string.copy_save)
        } catch (e: Exception) {
            ToastUtil.showToastResourceOffset(R.string.copy_failure)
        }
    }


    fun copyTranslatedText(context: BaseBindingActivity<*>) {
        try {
            ClipboardUtils.copyText(context, joinTranslatedText("\n") ?: throw Exception("null content"))
            ToastUtil.showToastResourceOffset(R.string.copy_save)
        } catch (e: Exception) {
            ToastUtil.showToastResourceOffset(R.string.copy_failure)
        }
    }

    /**连接原文*/
    fun joinOriginalText(separator: String): String? {
        // Returns null while no value is posted, when the posted Result is a failure, or when
        // regions is null; an empty list gives an empty string.
        return translationResult.value?.getOrNull()?.regions
            ?.joinToString(separator = separator) {
                it.originalText
            }
    }

    /**连接译文*/
    fun joinTranslatedText(separator: String): String? {
        return translationResult.value?.getOrNull()?.regions
            ?.joinToString(separator = separator) {
                it.translation
            }
    }

    /**获取翻译文列表*/
    fun getTranslations(): ArrayList<String>? {
        // The capacity expression returns null from the whole method when regions is absent, so
        // callers get null rather than an empty list in that case.
        return translationResult.value?.getOrNull()?.regions?.mapTo(
            ArrayList<String>(
                translationResult.value?.getOrNull()?.regions?.size ?: return null
            )
        ) { it.translation }
    }

    /**
     * Tracking and API usage are reported only when isHaveRule is true, which startTranslation
     * passes only after a fresh translation; cache hits and restores pass false.
     */
    fun showResult(isHaveRule: Boolean){
        isLoading.value = false
        translationResult.value = Result.success(cameraTranslation)

        if (isHaveRule) {
            // An unknown modeValue falls back to ScanMode.PHOTO for the tracked label.
            val scanMode =
                ScanMode.values().find { it.code == cameraTranslation.modeValue } ?: ScanMode.PHOTO
            EventTracker.trackCameraTranslation(
                true,
                "",
                AppContextHolder.getString(scanMode.labelResId),
                LanguageFactory.getLanguageName(cameraTranslation.sourceLanguage) ?: "",
                LanguageFactory.getLanguageName(cameraTranslation.targetLanguage) ?: "",
                joinOriginalText(" ") ?: "",
                joinTranslatedText(" ") ?: ""
            )

            // 上报API使用统计事件
            EventTracker.reportApiUsage(
                function = EventTracker.UsageEvent.CAMERA,
                api = EventTracker.TranslateApi.YOUDAO_CAMERA,
                billingType = EventTracker.BillingType.COUNT
            )
        }
    }

    fun shareTranslatedText(context: BaseBindingActivity<*>) {
        try {
            val content = joinTranslatedText("\n") ?: throw Exception("null content")
            CoroutineScopes.shareText(context, content)
        } catch (e: Exception) {
            ToastUtil.showToastResourceOffset(R.string.share_failure)
        }
    }

    /**
     * Joins image, source and target with dashes, for example "/img/a.jpg-en-zh"; two runs with
     * the same image and languages share one cache entry.
     */
    fun buildCacheKey() =
        "${cameraTranslation.originalImage}-${cameraTranslation.sourceLanguage}-${cameraTranslation.targetLanguage}"

    fun startTranslation() {
        viewModelScope.launch {
            try {
                val id = buildCacheKey()
                // On a cache hit no loading state, recognition, quota count or tracking happens.
                val cached = CameraTranslationManager.instance.cameraTranslations[id]
                if (cached != null) {
                    cameraTranslation = cached
                    showResult(false)
                    return@launch
                } else {
                    isLoading.value = true
                    // Posting the unfinished object as success lets observers show the original
                    // image while loading is true.
                    translationResult.value = Result.success(cameraTranslation)
                }

                // 识别并翻译图片，结果写入缓存和数据库
                withContext(AppDispatchers.Default) {
                    val bitmapTarget = Glide.with(AppContextHolder.appContext).asBitmap()
                        .load(cameraTranslation.originalImage)
                        .submit()
                    try {
                    val bitmap: android.graphics.Bitmap = bitmapTarget
                        .get() // 阻塞式获取
                    // The languages come from the manager's current codes and not from
                    // cameraTranslation; unknown codes fall back to AUTO and CHINESE.
                    val from = LanguageUtils.getLangByCode(
                        CameraTranslationManager.instance.sourceLanguageCode
                    ) ?: Language.AUTO
                    val to = LanguageUtils.getLangByCode(
                        CameraTranslationManager.instance.targetLanguageCode
                    ) ?: Language.CHINESE
                    val ocrTranslateParameters =
                        OcrTranslateParameters.Builder().timeout(10000).from(from).to(to)
                            .serverRender(true).build()
                    val data = ImageEncoder.encode(bitmap)
                    // The coroutine stays suspended until the continuation handed to
                    // OcrTranslateCallback is resumed.
                    val result: OCRTranslateResult =
                        suspendCancellableCoroutine { continuation ->
                            OcrTranslate.getInstance(ocrTranslateParameters).lookup(data, "YouDaoOcr",
                                OcrTranslateCallback(continuation))
                        }
                    // The languages are overwritten with what the service reports, but the cache
                    // entry is still stored under the id computed before this change.
                    cameraTranslation.sourceLanguage = result.from
                    cameraTranslation.targetLanguage = result.to
                    val imageFile = CameraFileHelper.createCameraFile(
                        AppContextHolder.appContext,
                        "camera_${cameraTranslation.modeValue}_${System.currentTimeMillis()}"

                    )!!
                    // The server-rendered image arrives as Base64 and is decoded into the new
                    // file; its path becomes translationImage, which the init block checks to skip
                    // re-translation.
                    Base64.decode(result.renderImage, Base64.DEFAULT).apply {
                        FileOutputStream(imageFile).use { it.write(this) }
                    }
                    cameraTranslation.translationImage = imageFile.absolutePath
                    cameraTranslation.textAngle =
                        result.textAngle
                    cameraTranslation.imageWidth = bitmap.width
                    cameraTranslation.imageHeight = bitmap.height

                    // 构造 regions：通过反射读取 boundingBox 的坐标字段
                    val regionsData = mutableListOf<TranslateRegion>()
                    // The four private int fields are read by reflection in this order and
                    // destructured as x, y, x1, y1; x1 and y1 are added to x and y as extents.
                    val cFields = listOf("a", "b", "c", "d")
                    result.regions?.forEach { region ->
                        val (x, y, x1, y1) = cFields.map { name ->
                            val declaredField =
                                com.youdao.sdk.ydonlinetranslate.other.c::class.java.getDeclaredField(name)
                            declaredField.isAccessible = true
                            declaredField.getInt(region.boundingBox)
                        }
                        // The box is rotated into the bitmap's frame by orientation; for "right"
                        // with width 1000, x=10, y=20, x1=100, y1=30, the rect is (950, 10, 980,
                        // 110).
                        val angle = result.orientation.lowercase()
                        val (ori_w, ori_h) = bitmap.width to bitmap.height
                        val newRect = when (angle) {
                            "right" -> Rect(
                                ori_w - y - y1,
                                x,
                                ori_w - y,
                                x + x1
                            )

                            "left" -> Rect(
                                y,
                                ori_h - x - x1,
                                y + y1,
                                ori_h - x
                            )

                            "down" -> Rect(
                                ori_w - x - x1,
                                ori_h - y - y1,
                                ori_w - x,
                                ori_h - y
                            )

                            else -> Rect(x, y, x + x1, y + y1)
                        }
                        // Each region keeps the service's source text and translation together
                        // with the remapped rect.
                        regionsData += TranslateRegion(
                            region.context,
                            region.tranContent,
                            newRect
                        )
                    }
                    cameraTranslation.regions =
                        regionsData

                    // The cache and database are updated inside the background block, before the
                    // quota count and showResult run back on the launching context.
                    CameraTranslationManager.instance.cameraTranslations[id] = cameraTranslation
                    val json = JsonUtils.toJson(cameraTranslation)
                    // The whole object is stored as JSON together with its languages and mode, so
                    // a record can rebuild the full result.
                    AppDatabaseHolder.cameraTransDao.insertWithLimit(
                        CameraTransBean(
                            0,
                            cameraTranslation.sourceLanguage,
                            cameraTranslation.targetLanguage,
                            cameraTranslation.modeValue,
                            json
                        ),
                        100
                    )
                    } finally {
                        // Clearing the Glide target on both the success and the failure paths
                        // releases the loaded bitmap.
                        Glide.with(AppContextHolder.appContext).clear(bitmapTarget)
                    }
                }

                // 非会员：计数并提示剩余免费次数
                if (!UserManager2.isVip()) {
                    // The free-use count goes up only after the translation succeeds, and the
                    // toast shows the remaining count after that increment.
                    TextLanguageManager.instance.incrementFreeUsedCount()
                    ToastUtil.showToastOffset(
                        AppContextHolder.getFormattedString(
                            R.string.translation_quota_hint,
                            TextLanguageManager.instance.getRemainingFreeCount()
                        )
                    )
                }
                showResult(true)
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cleared ViewModel stops quietly instead of
                // posting a failure.
                if (e is CancellationException) throw e
                e.printStackTrace()
                isLoading.value = false
                // After the failure is posted, the join calls below return null, so the tracked
                // original and translated texts are empty strings.
                translationResult.value = Result.failure(e)
                val scanMode =
                    ScanMode.values().find { it.code == cameraTranslation.modeValue }?: ScanMode.PHOTO
                EventTracker.trackCameraTranslation(
                    false,
                    e.message ?: "",
                    AppContextHolder.getString(scanMode.labelResId),
                    LanguageFactory.getLanguageName(cameraTranslation.sourceLanguage) ?: "",
                    LanguageFactory.getLanguageName(cameraTranslation.targetLanguage) ?: "",
                    joinOriginalText(" ") ?: "",
                    joinTranslatedText(" ") ?: ""
                )
            }
        }
    }
}
