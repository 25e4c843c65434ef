/*
 * Shows one test passed in the launching intent as a pager of question pages, stores the user's
 * answers in TestDetailViewModel, and swaps the pager for ResponseCheckFragment when the check
 * menu action is chosen. onCreate loads the test, starts preparing its recording in the
 * background, builds the pager adapter for the test's type code and adds a page listener. That
 * listener rebuilds the floating answer menu for the current question and shows or hides the audio
 * controls. Answers from the floating menu, the input dialog and the fragment callback all end in
 * viewModel.addResponse, keyed by question number. The single MediaPlayer is paused with its
 * position saved in onPause, resumed in onResume and released in onDestroy.
 */
package com.galnelix.maturita.activities

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.amulyakhare.textdrawable.TextDrawable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.galnelix.maturita.AnalyticsManager
import com.galnelix.maturita.R
import com.galnelix.maturita.adapters.AnglictinaTestPagerAdapter
import com.galnelix.maturita.adapters.MatematikaTestPagerAdapter
import com.galnelix.maturita.adapters.SlovencinaTestPagerAdapter
import com.galnelix.maturita.common.Formatter
import com.galnelix.maturita.fragments.ResponseCheckFragment
import com.galnelix.maturita.fragments.anglictina.AnglictinaResponsesFragment
import com.galnelix.maturita.fragments.matematika.MatematikaResponseFragment
import com.galnelix.maturita.fragments.matematika.MatematikaSingleResponseFragment
import com.galnelix.maturita.fragments.slovencina.SlovencinaResponsesFragment
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.ui.ViewPagerFixed
import com.galnelix.maturita.viewmodels.TestDetailViewModel

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import kotlinx.android.synthetic.main.activity_test_detail.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import rjsv.floatingmenu.animation.enumerators.AnimationType
import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton
import rjsv.floatingmenu.floatingmenubutton.MovementStyle
import rjsv.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton

/**
 * Acts as the listener for the check fragment and the three subject response fragments, which call
 * back into onFragmentInteraction and the onResponseSelected overrides below.
 */
class TestDetailActivity : AppCompatActivity(),
                           ResponseCheckFragment.OnFragmentInteraction,
                           MatematikaSingleResponseFragment.OnFragmentInteractionListener,
                           MatematikaResponseFragment.OnFragmentInteractionListener,
                           SlovencinaResponsesFragment.OnFragmentInteractionListener,
                           AnglictinaResponsesFragment.OnFragmentInteractionListener {

  /**
   * Both formatters are injected by Koin and used only in getAdapter, to reshape questions and
   * responses for "sjl" and "aj" tests.
   */
  private val questionsFormatter: Formatter<Question> by inject()
  private val checkResponsesFormatter: Formatter<CheckResponses> by inject()
  /**
   * The view model holds the test and the responses keyed by question number, and it outlives
   * rotation while the plain fields below are reset.
   */
  internal val viewModel: TestDetailViewModel by viewModel()

  /**
   * onPageScrolled shows the audio controls only while this is non-empty, and the check action
   * sets it to null so the controls never come back.
   */
  private var link: String? = "abc"
  /**
   * Set once the pager has been rebuilt with answers shown, so later selections on the check
   * screen only change the page.
   */
  private var shownAnswers = false
  /**
   * Playback position in milliseconds saved by onPause while audio was playing; zero means there
   * is nothing to resume.
   */
  var location = 0
  /**
   * Becomes true only in the prepared listener, and until then scrolling to the first pages will
   * not reveal the controls.
   */
  private var prepared = false
  val mediaPlayer = MediaPlayer()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_test_detail)
    setUpAds()
    setUpController()
    val bundle = intent.extras
    if (bundle != null) {
      // The test arrives as a Parcelable under PARAM_TEST, and finish() is called when the extras
      // exist but do not contain it.
      bundle.getParcelable<Test>(PARAM_TEST)?.let {
        viewModel.test = it
      } ?: finish()
    }

    title = viewModel.test.name

    link = viewModel.test.recording

    // setDataSource can throw; the failure is only logged, prepared stays false and the audio
    // controls stay hidden.
    try {
      initMediaPlayer(viewModel.test.recording)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    //Init responses, once: after a rotation the view model still holds them with their answers
    if (viewModel.responsesList.isEmpty()) for (question in viewModel.test.questions) {
      viewModel.addResponse(question)
    }

    //Set up adapter
    val viewPager = findViewById<ViewPagerFixed>(R.id.viewPager)
    // Starts with showAnswers false; onResponseSelected(Long) later swaps in an adapter that shows
    // the answers.
    viewPager.adapter = getAdapter(viewModel.test.type, viewModel.test.questions, false)
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(i: Int, v: Float, i1: Int) {
        // The page index i is used directly as an index into the test's questions, and this runs
        // on every scroll callback, not only when a page settles.
        updateButton(viewModel.test.questions[i])
        // Audio controls belong to the first three pages (indices 0 to 2). Scrolling past them
        // pauses playback and hides the controls. An empty link, or a recording not yet prepared,
        // keeps them hidden even on those pages.
        if (i <= 2) {
          if (controls_layout.visibility == View.GONE && !TextUtils.isEmpty(link) && prepared) {
            TransitionManager.beginDelayedTransition(parentLayout)
            controls_layout.visibility = View.VISIBLE
          }
        } else {
          mediaPlayer.pause()
          TransitionManager.beginDelayedTransition(parentLayout)
          controls_layout.visibility = View.GONE
          play_pause.setImageResource(android.R.drawable.ic_media_play)
        }
      }

      override fun onPageSelected(i: Int) {

      }

      override fun onPageScrollStateChanged(i: Int) {}
    })

    // Only the math test uses the floating menu, the other tests hide it
    when (viewModel.test.type) {
      "sjl" -> setUpFabVisibility(TEST_TYPE.SLOVENCINA)
      "mat" -> setUpFabVisibility(TEST_TYPE.MATEMATIKA)
      "aj"  -> setUpFabVisibility(TEST_TYPE.ANGLICTINA)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_detail, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_check -> {
        // The floating menu, pager and audio controls are all hidden so only the check fragment
        // stays visible, and the recording is paused as its controls go.
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        if (my_floating_button.isMenuOpen()) my_floating_button.closeMenu()
        my_floating_button.visibility = View.GONE
        viewPager.visibility = View.GONE
        controls_layout.visibility = View.GONE

        supportFragmentManager.beginTransaction()
            .replace(
              R.id.container,
              ResponseCheckFragment()
            )
            .commit()
        // Hiding the item stops the check from being opened again. Clearing link keeps the audio
        // controls hidden on later scrolls. For type "mat" the event name is "completed_test_mat".
        item.isVisible = false
        link = null
        AnalyticsManager.logEvent("completed_test_${viewModel.test.type}")
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onPause() {
    super.onPause()
    try {
      // The position is saved only when audio was playing, so a recording the user paused stays
      // paused after onResume.
      if (mediaPlayer.isPlaying) {
        mediaPlayer.pause()
        location = mediaPlayer.currentPosition
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  override fun onResume() {
    super.onResume()
    try {
      // Playback restarts only when a position above zero was saved, and only once for it.
      if (location > 0) {
        mediaPlayer.seekTo(location)
        mediaPlayer.start()
        location = 0
      }
    } catch (ignored: Exception) {
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    try {
      // Reset and then release free the player once the activity ends; any error is only printed.
      mediaPlayer.reset()
      mediaPlayer.release()
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  override fun onFragmentInteraction() {
    // Brings the fragment container forward in place of the pager.
    container.visibility = View.VISIBLE
    viewPager.visibility = View.GONE
  }

  /// ************************************************************************* ///
  ///  ViewPump
  /// ************************************************************************* ///

  override fun attachBaseContext(newBase: Context) {
    // Wrapping the base context lets ViewPump take part in view inflation for this activity.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  /// ************************************************************************* ///
  ///  Custom implementation
  /// ************************************************************************* ///

  override fun onResponseSelected(position: Long) {
    // Called from the check screen with a question number. The first call rebuilds the pager with
    // answers shown, and later calls reuse that adapter. The number is then mapped to a page for
    // the test type: for "sjl", question 17 goes to page 17 / 8 = 2. The check container and the
    // floating button are hidden while the pager is shown.
    val type = viewModel.test.type

    if (!shownAnswers) {
      val viewPagerFixed = findViewById<ViewPagerFixed>(R.id.viewPager)
      viewPagerFixed.adapter = getAdapter(type, viewModel.test.questions, true)
      viewPagerFixed.adapter?.notifyDataSetChanged()
      shownAnswers = true
    }

    viewPager.currentItem = getViewPagerPositionForTestType(position, type)
    container.visibility = View.GONE
    viewPager.visibility = View.VISIBLE
    if (my_floating_button.isMenuOpen) {
      my_floating_button.closeMenu()
    }
    my_floating_button.visibility = View.GONE
  }

  fun onResponseSelected(
      response: String, number: Long?,
      correctResponse: List<String>, question: String
  ) {
    // The response is stored under the question number, and a null number stores nothing.
    number?.let {
      viewModel.addResponse(response, it)
    }
  }

  override fun onResponseSelected(selectedResponse: String, question: Question?) {
    // A null question is ignored. Otherwise the call passes on the question's number and correct
    // responses, plus its question text with ".jpg" appended.
    question?.let {
      onResponseSelected(
        selectedResponse,
        it.number,
        question.correctResponse,
        question.question + ".jpg")
    }
  }

  /// ************************************************************************* ///
  ///  Private
  /// ************************************************************************* ///

  private fun getAdapter(
      type: String,
      questionModelList: List<Question>,
      showAnswers: Boolean
  ): FragmentStatePagerAdapter? {
    // "mat" gets the raw questions and responses, while "sjl" and "aj" pass both lists through the
    // matching Formatter method first. Responses are copied into a new list of the map's current
    // values, so answers added later are not in it. Any other type code returns null and leaves
    // the pager without an adapter.
    if (type == "mat") {
      val responses = ArrayList(viewModel.responsesList.values)
      return MatematikaTestPagerAdapter(
        supportFragmentManager,
        questionModelList,
        responses,
        showAnswers
      )
    } else if (type == "sjl") {
      val questionsForSJ = questionsFormatter.formatListForSJ(questionModelList)
      val responsesForSJ = checkResponsesFormatter.formatListForSJ(ArrayList(viewModel.responsesList.values))
      return SlovencinaTestPagerAdapter(
        supportFragmentManager,
        questionsForSJ,
        responsesForSJ,
        showAnswers
      )
    } else if (type == "aj") {
      val questionsForAJ = questionsFormatter.formatListForAJ(questionModelList)
      val responsesForAJ = checkResponsesFormatter
          .formatListForAJ(ArrayList(viewModel.responsesList.values))
      return AnglictinaTestPagerAdapter(
        supportFragmentManager,
        questionsForAJ,
        responsesForAJ,
        showAnswers
      )
    }
    return null
  }

  private fun initMediaPlayer(link: String) {
    // An empty link skips setup entirely. prepareAsync returns at once, and the listener later
    // sets prepared and reveals the controls, whichever page is showing then.
    if (!TextUtils.isEmpty(link)) {
      mediaPlayer.setDataSource(link)
      mediaPlayer.setOnPreparedListener {
        prepared = true
        TransitionManager.beginDelayedTransition(parentLayout)
        controls_layout.visibility = View.VISIBLE
      }
      mediaPlayer.prepareAsync()
    }
  }

  private fun setUpFabVisibility(type: TEST_TYPE) {
    // Only MATEMATIKA configures the floating menu; the other two hide the button.
    when (type) {
      TEST_TYPE.SLOVENCINA -> {
        my_floating_button.visibility = View.GONE
      }
      TEST_TYPE.MATEMATIKA -> setUpFab()
      TEST_TYPE.ANGLICTINA -> my_floating_button.visibility = View.GONE
    }
  }

  private fun setUpFab() {
    // Opening takes 500 ms and closing 200 ms, with no lag between items. Sub buttons fan out
    // between 0 and 180 degrees at radius 250, anchored to the main button.
    val animationHandler = my_floating_button.animationHandler
    animationHandler
        .setOpeningAnimationDuration(500)
        .setClosingAnimationDuration(200)
        .setLagBetweenItems(0)
        .setOpeningInterpolator(FastOutSlowInInterpolator())
        .setClosingInterpolator(FastOutLinearInInterpolator())
        .shouldFade(true)
        .shouldScale(true)
        .shouldRotate(true)

    my_floating_button.setStartAngle(0)
    my_floating_button.setEndAngle(180)
    my_floating_button.setAnimationType(AnimationType.EXPAND)
    my_floating_button.setMovementStyle(MovementStyle.ANCHORED)
    my_floating_button.setRadius(250)
  }

  private fun setUpAds() {
    val request = AdRequest.Builder()
        .setRequestAgent("android_studio:ad_template").build()
    val adView = findViewById<AdView>(R.id.adView)
    adView.loadAd(request)
    adView.adListener = object : AdListener() {
      override fun onAdLoaded() {
        super.onAdLoaded()
        adView.tag = true
        adView.visibility = View.VISIBLE
      }

      override fun onAdFailedToLoad(i: Int) {
        super.onAdFailedToLoad(i)
        adView.tag = false
        adView.visibility = View.GONE
      }
    }
  }

  private fun setUpController() {
    rewind.setOnClickListener {
      // Rewind is clamped at the start: at 25000 ms it seeks to 15000, and at 7000 ms it seeks to
      // 0.
      if (mediaPlayer.currentPosition > 10000) {
        // rewind 10 seconds
        mediaPlayer.seekTo(mediaPlayer.currentPosition - 10000)
      } else {
        mediaPlayer.seekTo(0)
      }
    }

    forward.setOnClickListener {
      // Forward is clamped at the duration: with 5000 ms left it seeks to the end instead of 10000
      // ms ahead.
      if (mediaPlayer.currentPosition + 10000 <= mediaPlayer.duration) {
        // forward 10 seconds
        mediaPlayer.seekTo(mediaPlayer.currentPosition + 10000)
      } else {
        mediaPlayer.seekTo(mediaPlayer.duration)
      }
    }

    play_pause.setOnClickListener {
      // The icon shows the action the next tap will take, so it shows pause while playing.
      if (mediaPlayer.isPlaying) {
        mediaPlayer.pause()
        play_pause.setImageResource(android.R.drawable.ic_media_play)
      } else {
        mediaPlayer.start()
        play_pause.setImageResource(android.R.drawable.ic_media_pause)
      }
    }
  }


  private fun updateButton(question: Question) {
    // Closes an open menu before reconfiguring. "mat_abcd" gets one sub button per choice and
    // "mat_response" gets a text dialog. Any other type leaves the previous click listener in
    // place.
    if (my_floating_button.isMenuOpen()) my_floating_button.closeMenu()
    when (question.type) {
      "mat_abcd" -> setCorrectButtons(question)
      "mat_response" -> setResponseButton(question)
      else -> {
      }
    }
  }

  private fun setResponseButton(question: Question) {
    with(my_floating_button) {
      // Clears the earlier listener first. The dialog is prefilled with the stored answer for this
      // question, and the entered text goes to the four-argument onResponseSelected.
      setOnClickListener(null)
      setOnClickListener {
        MaterialDialog.Builder(this@TestDetailActivity).title(R.string.add_response)
            .inputType(InputType.TYPE_CLASS_TEXT)
            .input("", viewModel.responsesList.get(question.number)?.yourResponse,
                   MaterialDialog.InputCallback { _, input ->
                     onResponseSelected(
                       input.toString(),
                       question.number,
                       question.correctResponse,
                       question.question + ".jpg")
                   })
            .show()
      }
    }

  }

  /**
   * Builds one 50 dp sub button per response, looping from last to first. The response equal to
   * the stored answer is drawn with a border and coloured text on white, and the others are drawn
   * as filled circles. A click saves that response and then calls this method again so the
   * highlight moves to the new choice.
   */
  fun setCorrectButtons(question: Question) {
    val floatingMenuButton = my_floating_button

    floatingMenuButton.setOnClickListener(null)
    floatingMenuButton.setOnClickListener { my_floating_button.toggleMenu() }

    // Button parameters
    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.width = MatematikaSingleResponseFragment.convertDpToPixel(50f, this)
    params.height = MatematikaSingleResponseFragment.convertDpToPixel(50f, this)

    // Clear last set buttons
    floatingMenuButton.subMenuButtons.clear()

    // One button per response, the selected one is highlighted
    val responses = question.responses
    for (i in responses.indices.reversed()) {
      // Create the sub button
      val fsb1 = FloatingSubButton(this)
      val drawable: TextDrawable = if (responses[i] == viewModel.responsesList.get(question.number)?.yourResponse) {
        TextDrawable.builder().beginConfig().withBorder(4).textColor(Color.parseColor("#26c6da")).bold().endConfig()
            .buildRound(responses[i],  Color.WHITE)
      } else {
        TextDrawable.builder().buildRound(responses[i], Color.parseColor("#26c6da"))
      }
      fsb1.setBackground(drawable)

      // Add sub button listener and add sub button to floating button
      floatingMenuButton.addFloatingSubButton(fsb1, params)
      fsb1.setOnClickListener {
        my_floating_button.closeMenu()
        onResponseSelected(responses[i], question)
        setCorrectButtons(question)
      }

    }
  }

  /**
   * Maps an "aj" question number to its page, with each bound exclusive: 6 goes to page 0, 15 to
   * page 2, 45 to page 4 and any number from 73 up to page 8.
   */
  private fun getPositionForAj(questionNumber: Int) =
      when {
        questionNumber < 7  -> 0
        questionNumber < 13 -> 1
        questionNumber < 20 -> 2
        questionNumber < 40 -> 3
        questionNumber < 50 -> 4
        questionNumber < 60 -> 5
        questionNumber < 67 -> 6
        questionNumber < 73 -> 7
        else                -> 8
      }

  /**
   * "sjl" puts eight questions on each page, so numbers 0 to 7 land on page 0. "mat" and unknown
   * types use one page per question.
   */
  private fun getViewPagerPositionForTestType(position: Long, type: String) =
      when (type) {
        "aj"  -> getPositionForAj(position.toInt())
        "sjl" -> ((position / 8).toInt())
        "mat" -> (position.toInt())
        else  -> (position.toInt())
      }

  /**
   * Passed to setUpFabVisibility after the test's type code is matched in onCreate.
   */
  enum class TEST_TYPE {
    SLOVENCINA, MATEMATIKA, ANGLICTINA
  }

  companion object {
    /**
     * Intent extra key under which callers put the Parcelable Test that onCreate reads.
     */
    const val PARAM_TEST = "TestParam"
  }
}
