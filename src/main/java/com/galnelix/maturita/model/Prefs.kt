/*
 * Persists one boolean flag in a private SharedPreferences file through hintShown.
 */
package com.galnelix.maturita.model

import android.content.Context
import android.content.SharedPreferences

class Prefs (context: Context) {
    val PREFS_FILENAME = "com.example.maturita.prefs"
    val HINT_SHOWN = "hint_shown"

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);

    /**
     * Reads false until set; apply() writes to disk asynchronously.
     */
    var hintShown: Boolean
        get() = prefs.getBoolean(HINT_SHOWN, false)
        set(value) = prefs.edit().putBoolean(HINT_SHOWN, value).apply()
}
