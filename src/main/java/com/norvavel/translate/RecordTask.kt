package com.norvavel.translate

/** The free headset mode's running recording (the fragment's recordTask): a coroutine job. */
typealias RecordTask = kotlinx.coroutines.Job
