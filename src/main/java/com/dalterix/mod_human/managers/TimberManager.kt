/*
 * Sets up Timber debug logging and logs every uncaught exception before passing it on to the
 * previous default handler.
 */
package com.dalterix.mod_human.managers

import android.content.Context
import timber.log.Timber

class TimberManager : IManager {

    override fun initialize(context: Context, callback: (() -> Unit)?) {
        Timber.plant(Timber.DebugTree())
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Timber.e(e)
            // Passing the exception on keeps the existing crash handling. If there was no earlier
            // handler, the error is only logged.
            defaultUncaughtExceptionHandler?.uncaughtException(thread, e)
        }
    }

    override fun destroy() {

    }

}
