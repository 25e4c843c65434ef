/*
 * Parcelable value pairing a category name and icon with a tag.
 */
package com.galnelix.maturita.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(
    val name: String,
    val icon: Int,
    val tag: String
) : Parcelable
