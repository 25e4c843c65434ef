/*
 * Describes a test with its questions and an optional recording, read from Firestore and
 * parcelable.
 */
package com.galnelix.maturita.model

import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties

import kotlinx.android.parcel.Parcelize

@IgnoreExtraProperties
@Parcelize
data class Test @JvmOverloads constructor(
    val name: String,
    val number: String,
    val type: String,
    val questions: List<Question>,
    val recording: String = ""
) : Parcelable {

    /**
     * Empty defaults give Firestore the no-argument constructor it needs to map documents.
     */
    constructor() : this(
        "",
        "",
        "",
        listOf<Question>(),
        ""
    )

}
