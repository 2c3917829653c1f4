/*
 * Lifecycle contract: set up with a context and an optional callback, then destroy later.
 */
package com.dalterix.mod_human.managers

import android.content.Context

interface IManager {

    fun initialize(context: Context, callback: (() -> Unit)? = null)

    fun destroy()

}
