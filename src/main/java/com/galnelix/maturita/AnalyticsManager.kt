package com.galnelix.maturita

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events, such as open_test_mat, to Firebase Analytics.
 */
object AnalyticsManager {
    private var analytics: FirebaseAnalytics? = null

    fun intialize(application: Application) {
        analytics = FirebaseAnalytics.getInstance(application)
    }

    fun logEvent(event: String) {
        analytics?.logEvent(event, null)
    }
}
