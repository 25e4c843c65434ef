package com.galnelix.maturita.materialhelptutorial

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One page of the tutorial: its texts, background colour resource and picture resource.
 */
@Parcelize
data class TutorialItem(
    val title: String,
    val subTitle: String,
    val backgroundColor: Int,
    val drawable: Int,
    val animatedImage: Boolean
) : Parcelable
