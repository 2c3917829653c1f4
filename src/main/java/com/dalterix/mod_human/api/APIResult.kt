/*
 * Wraps a response in one of three states, each of which fixes its own status; only Error carries
 * a message, and its data is always null.
 */
package com.dalterix.mod_human.api

sealed class APIResult<T> private constructor(
    val status: APIStatus,
    val data: T?,
    val message: String? = null
) {
    data class OK<R>(val _data: R) : APIResult<R>(APIStatus.OK, _data)
    data class Error(val exception: String) : APIResult<Nothing?>(APIStatus.Error, null, exception)
    data class Loading<R>(val _data: R, val isLoading: Boolean) :
        APIResult<R>(APIStatus.Loading, _data)
}
