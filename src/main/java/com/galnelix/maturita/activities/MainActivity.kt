/*
 * Hosts the main screen: a category list that is swapped for a test list when a category is
 * picked, plus a banner ad and a rating prompt. Both fragments report taps through listener
 * interfaces implemented here. Picking a category replaces the fragment and pushes it on the back
 * stack, while picking a test opens TestDetailActivity with the test as an extra. Back stack
 * changes drive the Up arrow, and pressing Up pops the stack like back.
 */
package com.galnelix.maturita.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.galnelix.maturita.AnalyticsManager
import com.galnelix.maturita.R
import com.galnelix.maturita.fragments.CategoriesFragment
import com.galnelix.maturita.fragments.TestListFragment
import com.galnelix.maturita.model.Category
import com.galnelix.maturita.model.Test

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class MainActivity : AppCompatActivity(),
    FragmentManager.OnBackStackChangedListener,
    CategoriesFragment.OnFragmentInteractionListener,
    TestListFragment.OnFragmentInteractionListener {


    /**
     * Runs after each push or pop, so the Up arrow tracks the stack depth.
     */
    override fun onBackStackChanged() {
        shouldDisplayHomeUp()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets the Calligraphy interceptor apply fonts to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onFragmentInteraction(test: Test) {
        AnalyticsManager.logEvent("open_test_" + test.type)
        // The test travels under the key "TestParam", so any reader must use that exact key.
        startActivity(Intent(this, TestDetailActivity::class.java).putExtra("TestParam", test))
    }

    override fun onFragmentInteraction(category: Category) {
        // Adding to the back stack lets back return to the categories and raises the count from 0
        // to 1, which shows the Up arrow. commitAllowingStateLoss avoids a crash if the tap lands
        // after state was saved, but such a change can be lost on restore.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            TestListFragment.newInstance(category.tag, category.name)
        ).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drops the window background so it is not drawn beneath the layout.
        window.setBackgroundDrawable(null)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this, getString(R.string.app_unit_id))

        supportFragmentManager.addOnBackStackChangedListener(this)

        // Needed once here because the listener fires only on changes; after a restore the stack
        // may already hold an entry.
        shouldDisplayHomeUp()

        // This runs on a fresh start only, as a restore brings back the saved screens and back
        // stack. It is kept off the back stack, so the category list stays the root screen.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            R.id.container,
            CategoriesFragment.newInstance(
                arrayListOf(
                    Category("Matematika", R.mipmap.ic_math, "mat"),
                    Category("Slovenský jazyk", R.mipmap.ic_slovak, "sjl"),
                    Category("Anglický jazyk B2", R.mipmap.ic_english, "aj")
                )
            )
        ).commitAllowingStateLoss()
        val adRequest: AdRequest =
            AdRequest.Builder().setRequestAgent("android_studio:ad_template").build()

        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        findViewById<AdView>(R.id.adView).setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The tag records whether an ad loaded: true here, false on failure.
                findViewById<AdView>(R.id.adView).tag = true
                findViewById<AdView>(R.id.adView).visibility = View.VISIBLE
            }

            // p0 is the ad load error code; on failure GONE frees the banner's space entirely.
            override fun onAdFailedToLoad(p0: Int) {
                super.onAdFailedToLoad(p0)
                findViewById<AdView>(R.id.adView).tag = false
                findViewById<AdView>(R.id.adView).visibility = View.GONE
            }
        })


        showRateUs()

    }

    /**
     * Called on every onCreate, including after rotation. Whether the dialog really appears
     * depends on the library's session counting set by session(10).
     */
    private fun showRateUs() {
        val ratingDialog = RatingDialog.Builder(this)
            .session(10)
            .title(getString(R.string.do_you_like_this_app))
            .titleTextColor(R.color.colorPrimary)
            .positiveButtonText(getString(R.string.not_now))
            .negativeButtonText(getString(R.string.never))
            .positiveButtonTextColor(R.color.colorAccent)
            .negativeButtonTextColor(R.color.colorAccent)
            .ratingBarColor(R.color.colorAccent)
            .playstoreUrl("https://play.google.com/store/apps/details?id=com.example.maturita")
            .onRatingBarFormSumbit(object : RatingDialog.Builder.RatingDialogFormListener {
                override fun onFormSubmitted(feedback: String?) {

                }
            }).build()
        ratingDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returns the superclass result; the inflated items still show because they were added to
        // the menu first.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar's Up arrow acts as back, popping the test list to return to the
            // categories.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_about -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Reached only for the two handled items, marking them consumed.
        return true
    }

    /**
     * Example: with only the category list, the count is 0, since it was added without the back
     * stack, so the arrow is hidden. After a category is opened the count is 1 and the arrow
     * shows.
     */
    private fun shouldDisplayHomeUp() {
        //Enable Up button only  if there are entries in the back stack
        val canback = supportFragmentManager.backStackEntryCount > 0
        val ab = supportActionBar
        ab?.setHomeButtonEnabled(canback)
        ab?.setDisplayHomeAsUpEnabled(canback)
    }


}
