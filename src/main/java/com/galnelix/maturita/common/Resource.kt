/*
 * Holds either data or an error. Each getter throws IllegalStateException when the other side is
 * set, so callers should check isSuccessful first.
 */
package com.galnelix.maturita.common

class Resource<T> private constructor(private val data: T?, private val error: Exception?) {

    constructor(data: T) : this(data, null)
    constructor(exception: Exception) : this(null, exception)

    /**
     * Null data also counts as a failure.
     */
    fun isSuccessful() = data != null && error == null

    fun data(): T? {
        if (error != null)
            throw IllegalStateException("error is not null. Call isSuccessful() first.")

        return data
    }

    fun error(): Exception? {
        if (data != null)
            throw IllegalStateException("data is not null. Call isSuccessful() first.")

        return error
    }
}
