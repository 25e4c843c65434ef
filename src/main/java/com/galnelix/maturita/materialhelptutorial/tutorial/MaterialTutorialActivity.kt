/*
 * Steps through the tutorial pages, one tap of the next button at a time. Besides the item list,
 * the only state is the page index. It is saved in onSaveInstanceState and restored in onCreate,
 * so a recreated activity reopens on the same page. showPage redraws the background, image and
 * texts from items[page], and it switches the button label to the done text on the last page.
 */
package com.galnelix.maturita.materialhelptutorial.tutorial

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galnelix.maturita.R
import com.galnelix.maturita.materialhelptutorial.TutorialItem
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.android.synthetic.main.activity_material_tutorial.*

/**
 * Shows the TutorialItems passed under "tutorial_items" one page at a time and finishes with
 * RESULT_OK after the last one.
 */
class MaterialTutorialActivity : AppCompatActivity() {

    private var items: List<TutorialItem> = listOf()
    private var page = 0

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_tutorial)
        // Callers must pass at least one item, since showPage reads items[page] right away.
        items = intent.getParcelableArrayListExtra<TutorialItem>(TUTORIAL_ITEMS) ?: listOf()
        page = savedInstanceState?.getInt(PAGE) ?: 0
        tutorialNext.setOnClickListener {
            // Example: with 11 items, taps on pages 0 to 9 advance, and the tap on page 10 ends
            // the activity.
            if (page < items.size - 1) {
                page++
                showPage()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
        showPage()
    }

    private fun showPage() {
        val item = items[page]
        tutorialRoot.setBackgroundColor(ContextCompat.getColor(this, item.backgroundColor))
        tutorialImage.setImageResource(item.drawable)
        tutorialTitle.text = item.title
        tutorialSubtitle.text = item.subTitle
        tutorialNext.setText(if (page < items.size - 1) R.string.tutorial_next else R.string.tutorial_done)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PAGE, page)
    }

    companion object {
        private const val TUTORIAL_ITEMS = "tutorial_items"
        private const val PAGE = "page"
    }
}
