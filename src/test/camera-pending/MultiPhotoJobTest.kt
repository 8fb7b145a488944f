// Pending (job 8, multi-photo): a test of CameraJobsTest that passes alone and goes red after VipJobsTest in one
// JVM (the stand-in's user record for PaySdk.getDeviceToken() is null there once VipJobsTest reset the pay SDK).
// It goes back into CameraJobsTest once it makes the user paid the way VipJobsTest does.
    @Test
    fun multiPhotoPicksTwoPicturesTranslatesEachAndCopiesOne() {
        Gallery.pictures.clear()
        Gallery.pictures += photoWithText("FIRST PAGE", "one.png")
        Gallery.pictures += photoWithText("SECOND PAGE", "two.png")
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        val (camera, fragment) = openCamera(tab = 4)
        // Multi-photo is for VIPs: unpaid, the album button leads to the subscription page.
        fragment.binding!!.preview.translateButton.performClick()
        idle()
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
        // Only here is the billing stand-in's user made paid (asked for first, so the stand-in holds this device's record).
        runBlocking { PaySdk.queryUser() }
        val users = StandInServers::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as Map<*, *>
        (users[PaySdk.getDeviceToken()] as JsonObject).addProperty("isVip", 1)
        runBlocking { PaySdk.queryUser() }
        try {
            multiPhoto(camera, fragment)
        } finally {
            (users[PaySdk.getDeviceToken()] as JsonObject).addProperty("isVip", 0)
        }
    }
