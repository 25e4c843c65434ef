/*
 * Pairs a result with an exception, and either one may be null.
 */
package com.galnelix.maturita.common

data class DataOrException<T, E : Exception?>(val data: T?, val exception: E?)
