package com.raltevo.simple

import org.junit.runner.notification.RunListener

/**
 * The test JVM's stand-in for the handler of uncaught exceptions that Android puts in every process
 * before the app starts. Bugly's crash handler hands a crash on to the handler it found and ends the
 * process itself only when there is none, which on a plain JVM ended the whole test run (a background
 * thread of an earlier test failing in a later one). Here such a crash is printed and the run goes on;
 * each job's test still checks what the job shows. Surefire registers it (pom.xml).
 */
class DeviceCrashHandler : RunListener() {
    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught on thread " + thread.name + ":")
            error.printStackTrace()
        }
    }
}
