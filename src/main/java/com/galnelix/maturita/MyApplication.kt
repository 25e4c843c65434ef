/*
 * Builds process-wide state once, when the app process starts: preferences, a font for inflated
 * views, analytics and the Koin dependency graph. Order in onCreate matters. Preferences are
 * assigned first, before any other setup runs. Koin starts last, with the application context, so
 * modules can use it.
 */
@file:JvmName("MyApplicationKt")

package com.galnelix.maturita

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.galnelix.maturita.di.allModules
import com.galnelix.maturita.model.Prefs

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.calligraphy3.FontMapper
import io.github.inflationx.viewpump.ViewPump

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Throws if read before MyApplication.onCreate sets preferences. The first value is kept for
 * every later read.
 */
val prefs : Prefs by lazy { MyApplication.preferences!! }

class MyApplication : Application() {

    companion object {
        var preferences: Prefs? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Adds the secondary dex files on platforms without native multidex support; it runs here
        // so those classes are reachable before onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        preferences = Prefs(applicationContext)
        super.onCreate()
        // Every view inflated through a ViewPump-wrapped context gets this default font unless its
        // fontPath attribute names another; the identity mapper passes paths through unchanged.
        val viewPump = ViewPump.builder()
            .addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/Bromine.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .setFontMapper(FontMapper { font -> font })
                        .build()
                )
            ).build()
        ViewPump.init(viewPump)
        AnalyticsManager.intialize(this)
        // Koin can be started once per process, and onCreate runs once per process, so the graph
        // is built a single time.
        startKoin {
            androidContext(this@MyApplication)
            modules(allModules)
        }

    }
}
