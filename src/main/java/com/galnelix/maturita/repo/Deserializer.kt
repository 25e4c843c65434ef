/*
 * Converts an input to an output; failures surface as the unchecked DeserializerException, which
 * can wrap a cause.
 */
package com.galnelix.maturita.repo

interface Deserializer<in I, out O> {
    @Throws(DeserializerException::class)
    fun deserialize(input: I): O

    class DeserializerException(
        message: String? = null,
        cause: Throwable? = null,
    ) : RuntimeException(message, cause)
}
