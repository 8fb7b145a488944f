package com.norvavel.translate

/** The Job of the app's coroutine copy: the served kotlinx Job. */
typealias JobState = kotlinx.coroutines.Job
