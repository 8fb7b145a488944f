// Pending (job 7, point-at-word): a test for CameraJobsTest (it uses its openCamera/idleUntil and needs
// these imports: android.graphics.ImageFormat/Matrix/Rect/YuvImage, android.hardware.camera2.CameraCharacteristics/
// CameraManager, android.net.ConnectivityManager/NetworkCapabilities, android.util.Size, androidx.camera.core.
// ImageAnalysis/ImageProxy/ImmutableImageInfo, androidx.camera.core.impl.TagBundle, the dictionary's DictionaryActivity/
// DictionaryFragment, org.robolectric.annotation.Config/Implementation/Implements, org.robolectric.shadows.
// ShadowCameraCharacteristics/ShadowNetworkCapabilities/StreamConfigurationMapBuilder, java.awt.image.BufferedImage,
// java.io.OutputStream, java.nio.ByteBuffer, java.util.concurrent.Executor, javax.imageio.ImageIO) and the MlKitContext
// manifest entries (part speech). State (session 7): CameraX starts and binds the test's camera (the camera opens;
// Preview and ImageCapture ACTIVE), the device is online and the free count allows it, but the held finger's DOWN
// leaves ModeStateViewModel.job null: startTranslate is not reached, so no analyzer is set (next: why the
// viewLifecycleOwner.lifecycleScope launch in CameraTouchListener does not get to UpdateCropPromptLambda.startTranslate).
// Also: the cutout's area is empty (0,0-320,0) in the placeholder layout_camera_translator_preview.xml (lottie_focus
// has no size there), so ImageFrameCollector would fail the crop; the layout needs the focus frame's real size.
// The ML Kit engine stand-in (stubs/com/google/mlkit/vision/text/bundled/common) is not yet run by any test.
    /**
     * Job 7 from the start: word-selection mode, the finger held on the frame; the camera's frame
     * (a picture the test makes, as YUV) goes to the analyzer the app set, ML Kit's recognizer
     * (the bundled engine's stand-in: tesseract) reads the word under the frame's centre, the
     * dictionary entry shows on the card, and the card opens the dictionary with the entry.
     */
    @Test
    @Config(shadows = [YuvJpeg::class])
    fun pointedWordIsLookedUpAndOpensInTheDictionary() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The host has no camera: the device's back camera as camera2 lists it.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
        val streams = StreamConfigurationMapBuilder.newBuilder()
        for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) {
            streams.addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x21 /* BLOB: JPEG */, size).addOutputSize(ImageFormat.PRIVATE, size)
        }
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)

        val (camera, fragment) = openCamera(tab = 3)
        idleUntil { fragment.camera != null }
        // Online (the frame's word is looked up on the stand-in).
        val connectivity = camera.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val touch = fragment.binding!!.preview.touchArea
        val t = SystemClock.uptimeMillis()
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val analysis = fragment.imageAnalysis!!
        fun field(name: String) = ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis)
        idleUntil { field("mSubscribedAnalyzer") != null }
        assertTrue("the analyzer is set: job " + fragment.getTranslateViewModel().job + " area " + fragment.binding!!.preview.cutoutLayout.getCutoutArea(),
            field("mSubscribedAnalyzer") != null)
        // The frame: the word at the place of the cutout in the preview.
        val cutout = fragment.binding!!.preview.cutoutLayout
        val area = cutout.getCutoutArea()
        val frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        Canvas(frame).apply {
            drawColor(Color.WHITE)
            val size = minOf(80f, area.height() * 720f / cutout.height * 0.6f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = size; textAlign = Paint.Align.CENTER }
            drawText("apple", area.exactCenterX() * 1280 / cutout.width, area.exactCenterY() * 720 / cutout.height + size * 0.35f, paint)
        }
        val analyzer = field("mSubscribedAnalyzer") as ImageAnalysis.Analyzer
        (field("mSubscribedAnalyzerExecutor") as Executor).execute { analyzer.analyze(yuvFrame(frame)) }
        val card = fragment.binding!!.preview.resultCard
        idleUntil { card.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.visibility)
        // The card is tapped while the finger still holds the frame (releasing it clears the result).
        card.performClick()
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(DictionaryActivity::class.java.name, next.component!!.className)
        val dictionary = Robolectric.buildActivity(DictionaryActivity::class.java, next).setup().get()
        idle()
        val binding = (dictionary.supportFragmentManager.fragments.single() as DictionaryFragment).binding!!
        assertEquals("apple", binding.headWordText.text.toString())
    }

    /** A camera frame as CameraX hands it to an analyzer: YUV_420_888, one plane each. */
    private fun yuvFrame(picture: Bitmap): ImageProxy {
        val w = picture.width
        val h = picture.height
        val y = ByteBuffer.allocateDirect(w * h)
        val u = ByteBuffer.allocateDirect(w * h / 4)
        val v = ByteBuffer.allocateDirect(w * h / 4)
        for (row in 0 until h) for (col in 0 until w) {
            val c = picture.getPixel(col, row)
            val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
            y.put((0.299 * r + 0.587 * g + 0.114 * b).toInt().coerceIn(0, 255).toByte())
            if (row % 2 == 0 && col % 2 == 0) {
                u.put((128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().coerceIn(0, 255).toByte())
                v.put((128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().coerceIn(0, 255).toByte())
            }
        }
        val planes = listOf(y to w, u to w / 2, v to w / 2).map { (buffer, stride) ->
            buffer.rewind()
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = stride
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = buffer
            }
        }.toTypedArray()
        val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, Matrix(), 0)
        return object : ImageProxy {
            var crop = Rect(0, 0, w, h)
            override fun close() {}
            override fun getCropRect() = crop
            override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = h
            override fun getWidth() = w
            override fun getPlanes() = planes
            override fun getImageInfo() = info
            override fun getImage() = null
        }
    }

    /** YuvImage's JPEG encoder is native code that Robolectric does not have: the same NV21 to JPEG here. */
    @Implements(YuvImage::class)
    class YuvJpeg {
        companion object {
            @JvmStatic
            @Implementation
            fun nativeCompressToJpeg(yuv: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray, strides: IntArray,
                                     quality: Int, stream: OutputStream, storage: ByteArray): Boolean {
                val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
                for (row in 0 until height) for (col in 0 until width) {
                    val yy = (yuv[offsets[0] + row * strides[0] + col].toInt() and 0xff).toDouble()
                    val vu = offsets[1] + (row / 2) * strides[1] + (col / 2) * 2
                    val v = (yuv[vu].toInt() and 0xff) - 128.0
                    val u = (yuv[vu + 1].toInt() and 0xff) - 128.0
                    val r = (yy + 1.402 * v).toInt().coerceIn(0, 255)
                    val g = (yy - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255)
                    val b = (yy + 1.772 * u).toInt().coerceIn(0, 255)
                    image.setRGB(col, row, (r shl 16) or (g shl 8) or b)
                }
                return ImageIO.write(image, "jpg", stream)
            }
        }
    }

