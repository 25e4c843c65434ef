@file:JvmName("MyApplicationKt")

package com.galnelix.maturita

import com.galnelix.maturita.model.Prefs

/**
 * Throws if read before MyApplication.onCreate sets prefss. The first value is kept for every
 * later read.
 */
val prefs : Prefs by lazy { MyApplication.prefss!! }
