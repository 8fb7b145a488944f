/*
 * Groups helpers that share no state. There are coroutine internals: a parallelism check, a
 * cancellation check, resuming a continuation with a dispatched task's result, and completing a
 * coroutine after running a block. It also reads a process's cmdline from /proc, shares files or
 * text through the system chooser, and computes a rotated box's corners and the bounding Rect of
 * points. As DeviceIdSupplier, it asks an identity content provider for an ID and always reports
 * the outcome to the listener. As MapBuilderAccess, it pulls a string out of a zboi.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi
import com.google.android.gms.internal.mlkit_vision_text_common.zzf
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal object CoroutineScopes: DeviceIdSupplier, MapBuilderAccess {
    var cachedOaid = "";

    @JvmField
    val noDecisionToken = Sentinel("NO_DECISION")

    fun checkParallelism(parallelism: Int) {
        // Zero and negative levels are rejected; 1 is the smallest accepted value.
        if (parallelism < 1) {
            throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism".toString())
        }
    }

    fun checkCancellation(context: CoroutineContext) {
        // A context with no JobState element passes unchecked. Otherwise an inactive job throws
        // its own cancellation exception.
        val cancellationJob = context[JobState] ?: return
        if (!cancellationJob.isActive) throw cancellationJob.getCancellationException()
    }

    fun readProcessCmdline(pid: Int): String? {
        return try {
            // A missing process makes FileReader throw FileNotFoundException, which is an
            // IOException, so the method returns null. An empty file also yields null from
            // readLine.
            BufferedReader(FileReader("/proc/$pid/cmdline")).use { reader ->
                reader.readLine()?.let { line ->
                    if (!TextUtils.isEmpty(line)) line.trim() else line
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun resumeWithResult(p: DispatchedTask<*>, continuation: Continuation<Any?>, takeResult: Boolean) {
        // The state is taken once, and both the exceptional check and the success value come from
        // that same snapshot.
        val takenState = p.takeState()
        val exception = p.getExceptionalResult(takenState)
        val result = exception?.let { Result.failure<Any?>(it) }
            ?: Result.success(p.getSuccessfulResult(takenState))
        // With takeResult the continuation must be a dispatched one (ResumeAwaitOnCompletion), and its thread context
        // elements are installed around resumeWith.
        if (takeResult) {
            val cancellableContinuation = continuation as ResumeAwaitOnCompletion<Any?>
            val delegate = cancellableContinuation.continuation
            val context = delegate.context
            val updatedContext = ThreadContextUtils.updateThreadContext(context, cancellableContinuation.countOrElement)
            // When the context carries no thread elements, no updater is made and the restore in
            // finally always runs.
            val updater = if (updatedContext !== ThreadContextUtils.noThreadElements) {
                CoroutineContextUtils.updateUndispatchedCompletion(delegate, context, updatedContext)
            } else {
                null
            }
            try {
                cancellableContinuation.continuation.resumeWith(result)
            } finally {
                // The restore is skipped only when an updater exists and tryReleaseThreadLocal
                // returns false.
                if (updater == null || updater.tryReleaseThreadLocal()) {
                    ThreadContextUtils.restoreThreadContext(context, updatedContext)
                }
            }
        } else {
            // Without takeResult, the given continuation is resumed directly and no thread context
            // is installed.
            continuation.resumeWith(result)
        }
    }

    /**
     * 直接使用系统分享功能分享文件
     * @param context Context - 上下文
     * @param file File - 文件
     */
    fun shareFile(context: Context, file: File) {
        // The authority is the package name plus ".fileprovider". FileProvider throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        val uri =
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // The extension is lowercased, so "PDF" and "pdf" map alike. An unknown extension gives a
        // null type.
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType(type)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // 授予临时读取权限
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "分享到…"))
    }

    fun shareText(context: BaseBindingActivity<*>, content: String) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        shareIntent.setType("text/plain") // 分享文本可替换为其他的格式
        context.startActivity(Intent.createChooser(shareIntent, "分享到…"))
    }

    fun runBlockSafely(
        coroutine: CoroutineValueHolder<*>,
        receiver: CoroutineValueHolder<*>,
        resultTransform: (CoroutineValueHolder<*>, CoroutineValueHolder<*>) -> Any?
    ): Any? {
        // The transform gets receiver first and coroutine second. An exception it throws is
        // wrapped in CompletionState, so it goes through makeCompletingOnce like any other result
        // instead of escaping here.
        var result = runCatching { resultTransform(receiver, coroutine) }.getOrElse {
            CompletionState(false, it)
        }
        return when {
            // A suspended block is passed straight up without completing the coroutine.
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val completionResult = coroutine.makeCompletingOnce(result)
                when {
                    // The coroutine still waits on children, so the caller is told to suspend. A
                    // CompletionState result rethrows its cause; any other value is unwrapped and
                    // returned.
                    completionResult === ProtoDebugUtil.completingWaitingChildren -> COROUTINE_SUSPENDED
                    completionResult is CompletionState -> throw completionResult.cause
                    else -> ProtoDebugUtil.unwrapValue(completionResult)
                }
            }
        }
    }

    /**
     * 计算包围矩形
     * 计算方式：所有顶点的X和Y坐标的最小值和最大值来确定矩形的边界。
     *
     * 功能：矩形的边界。
     * 属性：left、top、right、bottom分别表示矩形的左、上、右、下边界。
     */
    fun boundingRect(points: List<Point>): Rect {
        // An empty list leaves these extremes in place and yields Rect(MAX, MAX, MIN, MIN). For
        // example, points (3,7), (1,9) and (5,2) give Rect(1, 2, 5, 9).
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE

        for (point in points) {
            minX = minOf(minX, point.x)
            maxX = maxOf(maxX, point.x)
            minY = minOf(minY, point.y)
            maxY = maxOf(maxY, point.y)
        }

        return Rect(minX, minY, maxX, maxY)
    }

    /**
     * 计算旋转后顶点
     * 计算方式：依次计算矩形四个顶点的位置。第一个顶点是基础点，然后根据旋转角度依次计算其他三个顶点。
     *
     * 功能：用于确定矩形的四个关键点。
     * 属性：cornerPoints是一个包含矩形四个顶点坐标的数组。
     */
    fun rotatedCorners(box: zzf): List<Point> {
        // zze is taken in degrees. Corner 1 is zzc along the rotated axis from (zza,zzb), and corner 2
        // is zzd along the perpendicular. Corner 3 completes the parallelogram. toInt truncates
        // toward zero. Example: a=0, b=0, c=10, d=5 at 0° gives (0,0), (10,0), (10,5), (0,5).
        val cornerPoints = Array(4) { Point() }
        val sin = Math.sin(Math.toRadians(box.zze.toDouble()))
        val cos = Math.cos(Math.toRadians(box.zze.toDouble()))

        // 生成四个顶点
        cornerPoints[0] = Point(box.zza, box.zzb)
        cornerPoints[1] = Point((box.zza + box.zzc * cos).toInt(), (box.zzb + box.zzc * sin).toInt())
        cornerPoints[2] = Point(
            (cornerPoints[1].x - box.zzd * sin).toInt(),
            (cornerPoints[1].y + box.zzd * cos).toInt()
        )
        cornerPoints[3] = Point(
            cornerPoints[0].x + cornerPoints[2].x - cornerPoints[1].x,
            cornerPoints[0].y + cornerPoints[2].y - cornerPoints[1].y
        )
        return cornerPoints.asList()
    }

    /**
     * 获取oaid
     */
    override fun getOaid(context: Context?, listener: MultiPurposeListener) {
        // On API levels below Q, or with a null context, the listener gets null and no query is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context != null) {
            var oaid: String? = null
            try {
                val uri = Uri.parse("content://cn.nubia.identity/identity")
                val contentResolver = context.contentResolver
                // A missing provider throws here and is caught below, so the listener still
                // receives null.
                val client = contentResolver.acquireContentProviderClient(uri)
                    ?: throw NullPointerException("ContentProviderClient is null")
                val bundle = try {
                    client.call("getOAID", null, null)
                } finally {
                    val sdk = Build.VERSION.SDK_INT
                    // This runs whether call succeeded or threw. close is used from N onward and
                    // release before that.
                    if (sdk >= Build.VERSION_CODES.N) {
                        client.close()
                    } else {
                        client.release()
                    }
                }
                if (bundle == null) {
                    throw NullPointerException("OAID query failed: bundle is null")
                }
                // The ID is read only when "code" is 0. A missing code defaults to -1, which
                // leaves oaid null.
                if (bundle.getInt("code", -1) == 0) {
                    oaid = bundle.getString("id")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Reached after any caught exception too, so the listener is called exactly once per
            // call with the ID or null.
            listener.handleOaid(oaid)
        } else {
            listener.handleOaid(null)
        }
    }

    override fun extractId(o: Any?): String {
        // The cast throws for null or for any object that is not a zboi.
        return (o as zboi).zbc()
    }
}
