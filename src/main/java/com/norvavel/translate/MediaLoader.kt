/*
 * Base for media loaders that hold a context and a content Uri, the optional mimeTypes and
 * folderId values, and a callback that receives the loaded media list together with its folders.
 * Each loader owns a coroutine scope built from a fresh job and the main dispatcher, plus its own
 * exception handler element.
 */
package com.norvavel.translate

import android.content.Context
import android.net.Uri
import com.media.picker.bean.MediaFolder
import com.media.picker.bean.MediaInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 媒体文件加载抽象类
 * @param M 媒体信息类型
 */
abstract class MediaLoader<M : MediaInfo>(val context: Context, val uri: Uri)  {
    val scope: CoroutineScopeHolder = CoroutineHelper2.createScope(DispatcherProvider.createJob() + MainDispatcher.defaultOptions)
    val exceptionHandler = MediaExceptionHandler()
    var mimeTypes: Array<String>? = null
    var folderId: String? = null

    var resultCallback: ((List<M>, List<MediaFolder>) -> Unit)? = null
    /**
     * Registered under ExceptionHandlerElement2.Key2.INSTANCE, which is the key a coroutine
     * context uses to find it.
     */
    class MediaExceptionHandler() : AbstractCoroutineContextElement(ExceptionHandlerElement2.Key2.INSTANCE),
        ExceptionHandlerElement2 {
        override fun handleUncaught(context: CoroutineContext, exception: Throwable) {
            val isCancel = exception is CancellationException
        }
    }

}
