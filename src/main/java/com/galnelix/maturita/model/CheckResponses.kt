/*
 * Parcelable record of a question, its correct responses and a nullable, reassignable response.
 */
package com.galnelix.maturita.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckResponses(
    val id: Long,
    val correctResponse: List<String>,
    var yourResponse: String?,
    val question: String
) : Parcelable
