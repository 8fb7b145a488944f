package com.norvavel.translate

import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.EnumMap
import kotlin.math.max
import kotlin.math.min
import okhttp3.ResponseBody

object DividerBuilderFactory : ApiConverter<ResponseBody, Float>, ResultConverter {

    @Volatile
    private var initialized: Boolean = false

    private var cachedStrings = arrayOfNulls<String>(3)

    fun builder(context: Context): DividerBuilder = DividerBuilder(context)

    fun create(context: Context): DividerBuilder = DividerBuilder(context)

    /** Returns the [DividerSpec] of the edges of the item at [itemPosition]. */
    fun getItemEdges(grid: GridLayoutSpec, itemPosition: Int): EnumMap<DividerSide, DividerSpec> {
        // Find the lineIndex and the cellIndex of the cell at position [itemPosition].
        var cellsCount = 0
        for ((lineIndex, line) in grid.lines.withIndex()) {
            val cellIndex = itemPosition - cellsCount
            cellsCount += line.cells.size
            if (cellsCount > itemPosition) {
                // We found the lineIndex and the cellIndex, put the edges in place.
                val edges: EnumMap<DividerSide, DividerSpec> =
                    EnumMap(DividerSide::class.java)
                // The reversed branch passes cellIndex before lineIndex, and END and BOTTOM
                // advance the opposite index from the other branch.
                if (grid.orientation.isVertical) {
                    edges[DividerSide.START] = DividerSpec(
                        grid,
                        cellIndex,
                        lineIndex,
                        SpanEdgeState.VERTICAL
                    )
                    edges[DividerSide.TOP] = DividerSpec(
                        grid,
                        cellIndex,
                        lineIndex,
                        SpanEdgeState.HORIZONTAL
                    )
                    edges[DividerSide.END] = DividerSpec(
                        grid, cellIndex + 1, lineIndex,
                        SpanEdgeState.VERTICAL
                    )
                    edges[DividerSide.BOTTOM] = DividerSpec(
                        grid, cellIndex, lineIndex + 1,
                        SpanEdgeState.HORIZONTAL
                    )
                } else {
                    edges[DividerSide.START] = DividerSpec(
                        grid,
                        lineIndex,
                        cellIndex,
                        SpanEdgeState.VERTICAL
                    )
                    edges[DividerSide.TOP] = DividerSpec(
                        grid,
                        lineIndex,
                        cellIndex,
                        SpanEdgeState.HORIZONTAL
                    )
                    edges[DividerSide.END] = DividerSpec(
                        grid, lineIndex + 1, cellIndex,
                        SpanEdgeState.VERTICAL
                    )
                    edges[DividerSide.BOTTOM] = DividerSpec(
                        grid, lineIndex, cellIndex + 1,
                        SpanEdgeState.HORIZONTAL
                    )
                }
                return edges
            }
        }

        // Reached when itemPosition is at or past the total cell count, or when the grid has no
        // lines.
        @Suppress("PrivatePropertyName")
        val NEVER_HAPPEN_EXCEPTION = IndexOutOfBoundsException(
            "The grid doesn't contain the item at position $itemPosition."
        )
        throw NEVER_HAPPEN_EXCEPTION
    }

    fun readApkMetadata(context: Context): String {
        // Work runs once; later calls only choose between the first two cached strings.
        if (!initialized) {
            // IDs of the signing block entries to read.
            val expectedContentChannel = intArrayOf(
                -1721342362,
                1903654775,
                1903654776,
            )
            // With no source path, three empty strings are cached so later calls return "" without
            // retrying.
            val apkPath = runCatching { context.applicationInfo?.sourceDir }.getOrNull()
            if (apkPath.isNullOrEmpty()) {
                cachedStrings = arrayOf("", "", "")
                initialized = true
                return ""
            }
            var unexpectedTypes: Map<Int, ByteBuffer>? = null
            val file = File(apkPath)
            var randomAccessFile: RandomAccessFile? = null
            var fileChannel: FileChannel? = null
            try {
                randomAccessFile = RandomAccessFile(file, "r")
                fileChannel = randomAccessFile.channel
                // An IOException or a missing signing block leaves unexpectedTypes null, so the
                // cached array is kept below.
                unexpectedTypes = ApkSignatureBlocks.parseBlocks(ApkSignatureBlocks.locateSigningBlock(fileChannel).buffer)
                fileChannel.close()
            } catch (e: IOException) {
            } catch (e: SigningBlockNotFoundException) {
            } finally {
                // Both are closed again here on every path, with close errors swallowed.
                try { fileChannel?.close() } catch (e: IOException) {}
                try { randomAccessFile?.close() } catch (e: IOException) {}
            }
            val s = unexpectedTypes?.let { map ->
                Array(3) { idx ->
                    val buf = map[expectedContentChannel[idx]] ?: return@Array null
                    // Copies the window from position to limit, shifted by arrayOffset; e.g.
                    // position 0, limit 10, offset 8 copies arr[8..18). An absent id becomes "".
                    val arr = buf.array()
                    val arrayOffset = buf.arrayOffset()
                    arr.copyOfRange(buf.position() + arrayOffset, buf.limit() + arrayOffset)
                }
            }?.let { arr ->
                Array<String?>(3) { idx -> arr[idx]?.toString(Charsets.UTF_8) ?: "" }
            } ?: cachedStrings
            // After a parse failure the array is unchanged, which on the first run holds three
            // nulls.
            cachedStrings = s

            // When neither of the first two entries has a value, the file's trailing comment is
            // read instead.
            if (s.size >= 2 && s[0].isNullOrEmpty() && s[1].isNullOrEmpty()) {
                var comment: String? = null
                try {
                    RandomAccessFile(File(apkPath), "r").use { raf ->
                        val fileLength = raf.length()
                        // The last 8 bytes hold the marker, the 2 bytes before them the length,
                        // and the comment precedes that; e.g. length 1000 and comment length 20
                        // read from 970.
                        val tail = ByteArray(8)
                        val tailOffset = fileLength - 8
                        raf.seek(tailOffset)
                        raf.readFully(tail)

                        if (ZipTrailer.hasMagic(tail)) {
                            val commentLengthOffset = tailOffset - 2
                            raf.seek(commentLengthOffset)
                            val commentLength = ZipTrailer.readShort(raf).toInt()

                            if (commentLength > 0) {
                                val commentPosition = commentLengthOffset - commentLength
                                raf.seek(commentPosition)
                                val commentBytes = ByteArray(commentLength)
                                raf.readFully(commentBytes)
                                comment = commentBytes.toString(Charsets.UTF_8)
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
                // s is the same array as cachedStrings, so this updates the cache.
                s[0] = comment ?: ""
            }

            // Two characters are dropped from each end; e.g. "ab1234cd" becomes "1234", and four
            // or fewer characters become "".
            if (cachedStrings.size >= 3 && !cachedStrings[2].isNullOrEmpty()) {
                val value = cachedStrings[2]!!
                val length = value.length
                if (length > 4) {
                    cachedStrings[2] = value.substring(2, length - 2)
                } else {
                    cachedStrings[2] = ""
                }
            }

            initialized = true
        }
        // The third entry is stored but never returned here.
        return when {
            cachedStrings[0].isNullOrEmpty().not() -> cachedStrings[0]
            cachedStrings[1].isNullOrEmpty().not() -> cachedStrings[1]
            else -> ""
        } ?: ""
    }

    /**
     * With an empty list the bounds stay at the Int extremes.
     */
    fun getBoundingRect(points: List<Point>, matrix: Matrix?): Rect {
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var maxY = Int.MIN_VALUE
        for (point in points) {
            minX = min(minX, point.x)
            maxX = max(maxX, point.x)
            minY = min(minY, point.y)
            maxY = max(maxY, point.y)
        }
        val floatRect = RectF(minX.toFloat(), minY.toFloat(), maxX.toFloat(), maxY.toFloat())
        // Mapping gives the axis-aligned bounds of the transformed box, then rounds to whole
        // pixels.
        matrix?.mapRect(floatRect)
        val rect = Rect()
        floatRect.round(rect)
        return rect
    }

    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun selectBox(element: com.google.android.gms.internal.mlkit_vision_text_bundled_common.d): com.google.android.gms.internal.mlkit_vision_text_bundled_common.v7 {
        return if (element.z()) element.u().v() else {
            if (element.t()) element.w().t() else element.v()
        }
    }
    fun toCornerPoints(box: com.google.android.gms.internal.mlkit_vision_text_bundled_common.v7): List<Point> {
        val points = arrayOf(Point(), Point(), Point(), Point())
        val radianTop = Math.sin(Math.toRadians(box.t().toDouble()))
        val radianBottom = Math.cos(Math.toRadians(box.t().toDouble()))
        points[0] = Point(box.v(), box.w())
        points[1] = Point(
                (box.v().toDouble() + (box.x().toDouble() * radianBottom)).toInt(),
                (box.w().toDouble() + (box.x().toDouble() * radianTop)).toInt())
        points[2][(points[1].x.toDouble() - (box.u().toDouble() * radianTop)).toInt()] =
                (points[1].y.toDouble() + (box.u().toDouble() * radianBottom)).toInt()
        points[3] = Point(points[0].x + points[2].x - points[1].x,
                points[0].y + points[2].y - points[1].y)
        return points.toList()
    }

    /**
     * The whole body is read as one float; a non-numeric body throws NumberFormatException.
     */
    override fun convert(responseBody: ResponseBody): Float = responseBody.string().toFloat()

    /**
     * Every call starts a new daemon thread, which does not keep the process alive, and returns
     * the tracker.
     */
    override fun convert2(elementContainer: ServiceContainer): Any {
        val referenceTracker = ReferenceTracker()
        val mlKitReferenceQueue = NoOpRunnable()
        val referenceQueue = referenceTracker.referenceQueue
        val references = referenceTracker.activeRefs
        val messageQueue = WeakRef(
            referenceTracker,
            referenceQueue,
            references,
            mlKitReferenceQueue
        )
        // Added before the cleaner thread starts, which is given this same list.
        references.add(messageQueue)

        // Start the daemon cleaner thread.
        val cleanupTask = CleanupTask(
            1,
            referenceQueue,
            references
        )
        val deleteThread = Thread(cleanupTask, "MlKitCleaner")
        deleteThread.isDaemon = true
        deleteThread.start()
        return referenceTracker
    }
}
