/*
 * Shows the app name, the installed version name and the about text in one text view, with the
 * base context wrapped by ViewPump before the activity uses it.
 */
package com.galnelix.maturita.activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.maturita.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.android.synthetic.main.activity_about.*

/**
 * The app's name, version and what it is for.
 */
class AboutActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // Read from the installed package, so the first line reads like "Maturita 1.0".
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        aboutText.text = "${getString(R.string.app_name)} $version\n\n${getString(R.string.about_text)}"
    }
}
