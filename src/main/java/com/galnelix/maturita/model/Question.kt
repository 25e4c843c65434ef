/*
 * Holds one test question, its answer options and correct answers, mapped from Firestore and
 * parcelable between Android components.
 */
package com.galnelix.maturita.model

import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties

import kotlinx.android.parcel.Parcelize

/**
 * Firestore fields without a matching property are skipped instead of failing the mapping.
 */
@IgnoreExtraProperties
@Parcelize
data class Question(
    val number: Long,
    val document: String,
    val question: String,
    val type: String,
    val responses: List<String>,
    val correctResponse: List<String>
) : Parcelable {

    // No-argument constructor creating an empty question.
    constructor() : this(
        0,
        "",
        "",
        "",
        listOf(),
        listOf<String>()
    )
}
