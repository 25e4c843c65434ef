/*
 * Shows a splash screen that animates a logo and an app name, then opens either a one-time
 * tutorial or MainActivity, and meanwhile uploads ten fixed mathematics tests to Firestore.
 * onCreate sets the theme and an edge-to-edge layout, inflates the layout and starts all ten
 * uploads without waiting for them. The first window focus gain calls animate, and the end of the
 * name label's animation calls endActivity. endActivity reads and writes prefs.hintShown to choose
 * between the tutorial and MainActivity, and a RESULT_OK from the tutorial, returned under request
 * code 1000, calls endActivity a second time. Each pridajMatTest method builds thirty questions,
 * twenty free-response then ten lettered-choice, into a Test and writes it to the "test"
 * collection under the test's name.
 */
package com.galnelix.maturita.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.google.firebase.firestore.FirebaseFirestore
import com.galnelix.maturita.R
import com.galnelix.maturita.materialhelptutorial.TutorialItem
import com.galnelix.maturita.materialhelptutorial.tutorial.MaterialTutorialActivity
import com.galnelix.maturita.model.Question
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Arrays
import java.util.Collections

/**
 * Two paths lead out of this activity: endActivity called directly from the animation's end
 * action, or endActivity called again after the tutorial returns RESULT_OK under request code
 * 1000. The Firestore writes started in onCreate run on their own and are never awaited, so
 * navigation can happen before, during or after them. The only state this class holds is the
 * animated flag; the tutorial flag is read from and written to prefs, outside the activity.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Guards animate so that it runs at most once per activity instance. It is a plain field and
     * is not saved in a Bundle, so a newly created instance of this activity starts again at
     * false.
     */
    private var animated = false

    /**
     * Window focus can change many times while this activity lives, for example when it regains
     * focus after the tutorial closes. The checks below reduce all of those calls to a single call
     * of animate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Only the first focus gain animates. A focus loss or a later gain returns before super is
        // called. Waiting for window focus means the views are laid out and visible before they
        // start moving.
        if (!hasFocus || animated) return

        // The animations run once, so endActivity is called once from them.
        animated = true
        // animate only schedules the two view animations and returns at once. The navigation
        // happens later, from the end action of the second animation.
        animate()
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Wraps the incoming context with ViewPump before the activity uses it, so that views inflated
     * later by setContentView in onCreate pass through ViewPump's inflation interceptors.
     * attachBaseContext runs before onCreate, which is why the wrapping has to be done here and
     * cannot wait until onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    //start animations for splash image and name label
    private fun animate() {
        // Logo timing: it waits 300 ms, then rises 250 pixels over 1000 ms, so it finishes about
        // 1300 ms after this call. translationY is in raw pixels, so the distance is the same
        // pixel count on every screen density. The factor 1.2 makes the slowdown near the end
        // slightly stronger than that of the default DecelerateInterpolator used for the label
        // below.
        val logoImageView = findViewById<ImageView>(R.id.splash)
        ViewCompat.animate(logoImageView)
            .translationY(-250f)
            .setStartDelay(300)
            .setDuration(1000)
            .setInterpolator(DecelerateInterpolator(1.2f))
            .start()

        // Label timing: it starts at 600 ms, rises the same 250 pixels and animates alpha to 1
        // over 600 ms, so it ends at about 600 + 600 = 1200 ms. That is roughly 100 ms before the
        // logo ends at 300 + 1000 = 1300 ms. endActivity is tied to this label animation rather
        // than to the logo, so navigation can begin while the logo is still moving.
        val appName = findViewById<TextView>(R.id.name)
        // withEndAction runs endActivity on the UI thread once this animation has ended. This lets
        // endActivity start activities and finish this one without any thread handoff.
        ViewCompat.animate(appName)
            .translationY(-250f)
            .alpha(1f)
            .setStartDelay(600)
            .setDuration(600)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(::endActivity)
            .start()
    }

    //start the mainActivity and close the splashActivity, start tutorial if finishing splash activity for the first time
    private fun endActivity() {
        // On the first call prefs.hintShown is false. The flag is set to true before the tutorial
        // starts, so every later call sees it as shown, even if the user leaves the tutorial
        // early, and this activity stays open to receive the tutorial's result. Every later call,
        // including the one made from onActivityResult, takes the else branch. startActivity
        // returns Unit, so run just calls finish after the MainActivity intent has been sent;
        // finishing removes the splash from the back stack.
        if (!prefs.hintShown) {
            prefs.hintShown = true
            launchTutorial()
        } else startActivity(Intent(this, MainActivity::class.java)).run { finish() }
    }

    private fun launchTutorial() {
        // The tutorial is started for a result so that its completion comes back to
        // onActivityResult. The request code 1000 used below must match the value checked there;
        // if the two differ, the tutorial's result is ignored.
        val intent = Intent(this@SplashActivity, MaterialTutorialActivity::class.java)
        val tutorialItemList = getTutorialItems()
        // putParcelableArrayListExtra accepts only an ArrayList of Parcelable elements. That is
        // why getTutorialItems returns an ArrayList rather than a List, and why TutorialItem has
        // to stay Parcelable for this line to compile.
        intent.putParcelableArrayListExtra("tutorial_items", tutorialItemList)
        startActivityForResult(intent, 1000)
    }

    /**
     * Builds the eleven tutorial pages in list order. Each page gets a resolved string, an empty
     * string, the primary colour resource id, a drawable resource id and false. The SuppressLint
     * annotation silences lint's resource-type check on these resource-id arguments.
     */
    @SuppressLint("ResourceType")
    private fun getTutorialItems(): ArrayList<TutorialItem>{
        val tutorialItems = ArrayList<TutorialItem>()
        // getString resolves each text when the list is built, using the current locale. The
        // tutorial therefore receives ready strings for these entries, while the colour and the
        // image are still passed as resource ids.
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_1),"",R.color.colorPrimary,R.drawable.tutorial_welcome, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_2),"",R.color.colorPrimary,R.drawable.tutorial_zoom, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_3),"",R.color.colorPrimary,R.drawable.tutorial_swipe, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_4),"",R.color.colorPrimary,R.drawable.tutorial_plus, false))
        // Pages 5 to 8 reuse the same language drawable, and pages 9 to 11 reuse the tick
        // drawable. Only their strings tell them apart.
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_5),"",R.color.colorPrimary,R.drawable.tutorial_language, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_6),"",R.color.colorPrimary,R.drawable.tutorial_language, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_7),"",R.color.colorPrimary,R.drawable.tutorial_language, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_8),"",R.color.colorPrimary,R.drawable.tutorial_language, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_9),"",R.color.colorPrimary,R.drawable.tutorial_tick, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_10),"",R.color.colorPrimary,R.drawable.tutorial_tick, false))
        tutorialItems.add(TutorialItem(getString(R.string.tutorial_11),"",R.color.colorPrimary,R.drawable.tutorial_tick, false))

        return tutorialItems
    }

    //when MaterialTutorial completes, close the activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1000 is handled, and only RESULT_OK moves on. In that case endActivity
        // finds hintShown already true and opens MainActivity. With any other result code the
        // splash stays on screen, and the focus it regains does not replay the animation, because
        // animated is already true.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) endActivity()
        }
    }

    /**
     * setTheme is called before super.onCreate, because the theme has to be in place before the
     * window and the views created afterwards read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        //show splash window
        setTheme(R.style.AppTheme_NoActionBar)
        val decorView = window.decorView
        // The two LAYOUT flags let the content extend under the status bar and the navigation bar
        // without hiding those bars. They are set before setContentView, so the splash layout is
        // first laid out against the full window.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // All ten writes use the default Firestore instance. Each pridajMatTest method builds its
        // test in memory and calls set without waiting, so onCreate returns straight away and the
        // writes go on in the background while the splash animates.
        val mFirestore = FirebaseFirestore.getInstance()
        // These calls run on every onCreate, so each new instance of this activity sends all ten
        // tests again. Because each test is written to a document id fixed by its name, repeated
        // runs overwrite the same ten documents instead of adding new ones. The call order does
        // not matter, since no write depends on another.
        pridajMatTest2009(mFirestore)
        pridajMatTest2010(mFirestore)
        pridajMatTest2011(mFirestore)
        pridajMatTest2012(mFirestore)
        pridajMatTest2013(mFirestore)
        pridajMatTest2014(mFirestore)
        pridajMatTest2015(mFirestore)
        pridajMatTest2016(mFirestore)
        pridajMatTest2017(mFirestore)
        pridajMatTest2018(mFirestore)
    }

    //2009 Matematika
    private fun pridajMatTest2009(db: FirebaseFirestore) {
        // The list order is the order of the add calls, questions 1 through 30. Questions 1 to 20
        // use TYPE_MAT_RESPONSE with an empty option list, and questions 21 to 30 use
        // TYPE_MAT_ABCD with the five MAT_ABCD options.
        val allQuestions = ArrayList<Question>()
        // textualQuestion is reassigned before each add, but for questions 1 to 20 it is only ever
        // set to an empty list. Each response question therefore gets no options.
        var textualQuestion: List<String> = emptyList()
        // Each Question receives its sequence value, an empty string, an image link, a type
        // constant, the option list and a one-element answer list. Arrays.asList makes that answer
        // list fixed-size, so elements cannot be added to it or removed from it later.
        allQuestions.add(Question(1, "", "https://imgur.com/UvCSFSF", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("20")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/QXro2Jm", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-9")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/N3vt4UF", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("6")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/iAR4EYv",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        textualQuestion = emptyList()
        // The answer "22,22" is stored as one list element, not two. The comma is part of the
        // stored text, and the same holds for "0,5" in question 7 and "61,55" in question 11.
        allQuestions.add(Question(5,"","https://imgur.com/PUgPbGJ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("22,22")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/eyomDV3",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/lRQkem2",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/6AwTrbw",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("297")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/jJVTw5y",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("28")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/ow6yoBh", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-43")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/IKBieQc", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("61,55")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/i6jaNrr",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("8,25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/lAPVSNI",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-7")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/MBF7olA",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2,4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/2SqvP6g",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("6")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/TwSbi7s",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/fU8Npb6", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/xlxSdRP",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("10,58")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/CqxxzRv",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("135")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/mXYBeom",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2,78")))
        // From here on the option list is MAT_ABCD. Each letter answer in questions 21 to 30 is
        // one of its five letters; for example, question 25 expects "E", the last option.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/cHFRnmi",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/TatgCUA",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/nLWI4G0",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/0vIuWmm",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/h1CriaC",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/4JCRM8S",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/1QR97n0",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/qPuXJCk",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/y0I7K6R",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/97rMSo2",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        // Test bundles the thirty questions with the string "mat" and a fixed code string. The
        // test's name property then becomes the Firestore document id in the next statement.
        val matTest2009 = Test("Matematika 2009","3340", "mat", allQuestions)
        // set writes the Test as the document test/Matematika 2009 and replaces anything already
        // stored under that id. Firestore maps the object to document fields through its public
        // properties, so renaming a property of Test or Question renames the field that gets
        // written.
        db.collection("test").document(matTest2009.name)
            .set(matTest2009)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2010 Matematika
    private fun pridajMatTest2010(db: FirebaseFirestore) {
        // Built exactly like the 2009 test: twenty TYPE_MAT_RESPONSE questions followed by ten
        // TYPE_MAT_ABCD questions, added in order 1 to 30.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/5VayYm8", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("670")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/uXc27zn", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/q0pkfUa", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("22")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/ZneooWY",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/AtlGYUa",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/QOGQNSf",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("16")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/L52a6Gp",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/UKtn1LY",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/bcLNC1C",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("12")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/mcrxiwc", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("160")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/chj0g7l", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("17")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/J3AHsj3",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("31,25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/8VONTio",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("6")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/VJGYBGZ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2,26")))
        textualQuestion = emptyList()
        // "18 a 17" is a single answer string containing spaces, not a list of two answers. The
        // answer list for question 15 still has exactly one element.
        allQuestions.add(Question(15,"","https://imgur.com/439XrwJ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("18 a 17")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/PAc3EpY",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("19")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/QB4RoCe", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/eQcfQk3",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/yQAE6ut",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/YVfS0ze",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-1")))
        // Questions 21 to 30 switch to MAT_ABCD. The 2010 letter answers use A to E, with E
        // appearing only at question 30.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/tf0O1f9",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/nBY5yGt",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/ZTjrp7f",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/Y7512OJ",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/HE65zRE",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/jGGn0zc",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/0QPHW2j",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/sDowESu",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/XGtXdw9",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/0cIju20",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        // The name "Matematika 2010" is both the test's name and, in the next statement, its
        // document id. Changing the string moves the data to a new document rather than updating
        // the old one.
        val matTest2010 = Test("Matematika 2010","3504", "mat", allQuestions)
        // Rewrites the 2010 document in full on every call. Nothing is merged with what is already
        // stored, so a question removed from this list disappears from the document too.
        db.collection("test").document(matTest2010.name)
            .set(matTest2010)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2011 Matematika
    private fun pridajMatTest2011(db: FirebaseFirestore) {
        // Same layout as the other years: questions 1 to 20 are free-response and questions 21 to
        // 30 are lettered-choice, and the list order defines the question order.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/QZjBW62", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("15")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/OzQHYa6", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("336")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/wI4impL", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("34")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/GevBcaT",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("36")))
        textualQuestion = emptyList()
        // The negative answer is stored as the text "-2011", minus sign included. Answers in these
        // tests are always strings, never numbers.
        allQuestions.add(Question(5,"","https://imgur.com/D2iKFG9",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-2011")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/344lCWp",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("90")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/H3qAqtu",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-40")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/Mrzi8A1",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("36")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/W8YwAC3",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("4,24")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/TKAPaU7",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("348")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/elMP67w", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("700")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/BlfB5ri", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,11")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/lhAiICU",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("6")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/gSVthnq",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("35,26")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/JFtKAmu",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/JDxDNb9",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("294")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/n4G0Sn2", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("242")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/NtawIdx",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/Snuceck",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("10")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/M2ZSdls",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        // From question 21 onward each question carries the five MAT_ABCD options. In 2011,
        // answers E appear at questions 25 and 28.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/TdAnO1O",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/lSj3usz",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/MgzTvGk",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/1DPkax6",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/jbHuH5e",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/oon67Vq",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/lSNkGYg",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/WPsr37s",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/0cCFCqj",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/iLhqUT0",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        // Carries the code string "3306" and the subject value "mat" along with the thirty
        // questions.
        val matTest2011 = Test("Matematika 2011","3306", "mat", allQuestions)
        // Writes to test/Matematika 2011 and replaces any existing document under that id.
        db.collection("test").document(matTest2011.name)
            .set(matTest2011)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2012 Matematika
    private fun pridajMatTest2012(db: FirebaseFirestore) {
        // Thirty questions: indices 0 to 19 of this list hold TYPE_MAT_RESPONSE questions 1 to 20,
        // and indices 20 to 29 hold TYPE_MAT_ABCD questions 21 to 30.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/ufgKTW1", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-5")))
        textualQuestion = emptyList()
        // "31944" is stored exactly as written, with no digit grouping. Only the characters in the
        // string are kept.
        allQuestions.add(Question(2, "", "https://imgur.com/ijEcigb", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("31944")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/EqqMq14", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/1wksV6A",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("40")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/YSWQweP", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/BPIF7oG",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("70")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/5LhALmJ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-6,25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/O78TDkH",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("54,24")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/eKpsv2Z",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("15")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/VoQkaNY",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("15,95")))
        textualQuestion = emptyList()
        // Like several other years, question 11 has a single answer string holding two values
        // joined by " a ". The list still has one element.
        allQuestions.add(Question(11,"","https://imgur.com/2j2G6gW", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,12 a 0,87")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/Ww12aXk", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/CjWMtlJ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("22,8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/L9lOIxO",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("350")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/Osz0Azn",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("241,66")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/kX5PukW",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("173")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/SFMjB5m", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9,6")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/hVF82RQ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("37")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/IWBrRVR",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("540")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/xQ1hDP6",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        // Lettered-choice block: each of questions 21 to 30 receives MAT_ABCD as its option list.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/SEd5JMv",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/zVBIvmM",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/VvLBtUF\t",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/JTtNCTf",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/p0T9lXe",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/RgjlPPl",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/G6CZzP0",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/RAqwfFk",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/PpHN5w4",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/g39xFsM",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        // Creates the 2012 Test with code string "6306". The name "Matematika 2012" becomes the
        // document id below.
        val matTest2012 = Test("Matematika 2012","6306", "mat", allQuestions)
        // Overwrites test/Matematika 2012 with the thirty questions built above.
        db.collection("test").document(matTest2012.name)
            .set(matTest2012)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2013 Matematika
    private fun pridajMatTest2013(db: FirebaseFirestore) {
        // Follows the same pattern as the other years: twenty free-response questions with empty
        // option lists, then ten lettered-choice questions.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/ueqBmFT", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("12")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/5TsSNAR", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("78,4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/96yf59M", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("47,75")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/4OvRjE0",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("13")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/MFgsdbm",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("16,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/LK6TPox",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("117,28")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/0vsfdZg",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("4000")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/iwruU7F",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/JJbpaI7",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/KhUqHiH",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/Xard5NE",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("48")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/0lQazJh",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("30")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/W0TEXrX",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("15,63")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/8kpsyFd",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/A3csL4i",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3840")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/787uTFI",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("7")))
        textualQuestion = emptyList()
        // The answer "0" is a one-character string, not an empty one. The answer list for question
        // 17 therefore has one non-blank element.
        allQuestions.add(Question(17,"","https://imgur.com/jx4ZMp3", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/qD2o74c",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("123")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/QaRAV6Y",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("60")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/jlvV2x4",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("568")))
        // From here the ten lettered-choice questions begin, each with the five MAT_ABCD options.
        // The 2013 answers include E at questions 27 and 29.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/QCp2Reo",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/8MHDgAO",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/NT5AHvP",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/wcd54B6",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/U0FkSgM",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/tkI5Rlo",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/eCaD3kw",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/jzfNnOi",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/vRAHYmw",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/u8OGDK3",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        // Test for 2013 with code string "8103". Its name serves as the document id.
        val matTest2013 = Test("Matematika 2013","8103", "mat", allQuestions)
        // Replaces the whole test/Matematika 2013 document on each run.
        db.collection("test").document(matTest2013.name)
            .set(matTest2013)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2014 Matematika
    private fun pridajMatTest2014(db: FirebaseFirestore) {
        // Layout shared with every year in this file: questions 1 to 20 are TYPE_MAT_RESPONSE, and
        // questions 21 to 30 are TYPE_MAT_ABCD.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/VdyyMiM", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("26")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/2lOq07J", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("14")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/ll06Qe1", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-7")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/nS1enFQ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/pU9RQmw", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-8")))
        textualQuestion = emptyList()
        // Question 6 stores the two values "2697,74" and "2697,75" joined into one string. The
        // answer list still holds a single element.
        allQuestions.add(Question(6,"","https://imgur.com/2xcUCdx",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2697,74 a 2697,75")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/lyY9DC1",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9372")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/lm1vNej",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/hJvHDfC",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("35,26")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/TkfGl7k",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/ExqgmZy",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("243")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/Lb1iJ4v", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/uvaviwV", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/kyTENKN",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("21")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/IiLqBWc",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("102")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/jFrEES7",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/xSrRF6K", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/6FZjXxj", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("10")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/WuAVxq3",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/5AWLhVh",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("67")))
        // Questions 21 to 30 use MAT_ABCD. In 2014 no answer is E, yet all five options are still
        // offered.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/VDESIBS",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/ha2Jg0E",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/7GMJc9r",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/kvz4WZi",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/FitOsmS",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/pkIjn32",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/KXKoJ8D",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/7bbnBEy",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/nLwYB2T",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/XQQIjyG",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        // 2014 Test with code string "2106". The name "Matematika 2014" is the document id in the
        // next statement.
        val matTest2014 = Test("Matematika 2014","2106", "mat", allQuestions)
        // Writes the 2014 test over any existing test/Matematika 2014 document.
        db.collection("test").document(matTest2014.name)
            .set(matTest2014)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2015 Matematika
    private fun pridajMatTest2015(db: FirebaseFirestore) {
        // Same structure as the other years: twenty free-response questions first, then ten
        // lettered-choice questions, in the order 1 to 30.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/fps9opI", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("15")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/pmN1y8K", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("96")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/PNrStJj", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("72")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/qrUJSMY",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/9KgODdt",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9,27")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/bAKrnny",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/G0Dkxgq",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("108")))
        textualQuestion = emptyList()
        // "0,8 a 0,80" is again one answer string that writes the same value in two forms. It is
        // stored as a single list element.
        allQuestions.add(Question(8,"","https://imgur.com/fsDY6Nj",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,8 a 0,80")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/bA3WJ4L",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("102")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/YuW2iBu",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/v4hcWkH",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("17,43")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/zwr8cT1",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/JEivULQ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("33,33")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/L5QZQ9h",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("126")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/10CB9af",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,57")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/cW8bgAw",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/2hPLCee", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("780")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/VQ41B3E",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,85")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/0RuetDI",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("18")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/WeN068k",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("47,89")))
        // The lettered-choice block starts here with MAT_ABCD as the options. The 2015 answers
        // include E at question 22.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/FY8gdOS",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/h3UuVxg",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/ubUg9GI",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/bgcq4Gk",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/HOvEkVw",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/e1OQIA2",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/UWnaZ4I",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/sZzcOFn",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/gZjHRky",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/v4gmU56",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        // Creates the 2015 Test with code string "1203". Its name becomes the Firestore document
        // id.
        val matTest2015 = Test("Matematika 2015","1203", "mat", allQuestions)
        // Replaces test/Matematika 2015 in full with the questions built above.
        db.collection("test").document(matTest2015.name)
            .set(matTest2015)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2016 Matematika
    private fun pridajMatTest2016(db: FirebaseFirestore) {
        // Thirty questions in order: 1 to 20 are free-response and 21 to 30 are lettered-choice
        // with the MAT_ABCD options.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        // The first answer here is "5,4". Like every answer in these tests it is a single string,
        // with the comma kept as part of the text.
        allQuestions.add(Question(1, "", "https://imgur.com/UyiDAGU", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5,4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/zizPy7X", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("18")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/2DQgrk5", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("56")))
        textualQuestion = emptyList()
        allQuestions.add(Question(4,"","https://imgur.com/RJ2ZGWw",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-2,73")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/hZoJyCt",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("15")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/fRpbX2L",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("1,25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/z3ij6WN",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,75")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/p1J70TU",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/QQxf6LP",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/KCfysO3\t",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/BZ5jmBK",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("175")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/JCLR3vW", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("24")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/JSWfnNF\t", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("25")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/5SpGlcL",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("30")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/US5BtVx",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("49")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/23ulFax",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,43")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/KUp0fPz", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("45")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/LFiLlEA", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("48")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/XKTOdOF",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("89")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/TOlmo3R",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("27,94")))
        // From question 21, each question takes MAT_ABCD. In 2016, E is the answer to questions 24
        // and 26.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/3VlVzLN",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/5Xi3Gd2",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/Q38UuFf",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/x9TgHMg",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/mx3Sr5x",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/QAdK2z8",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/6s9xTpL",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/WUrTpHd",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/JFtbe78",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/tOvD0do",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        // 2016 Test with code string "5178". The name "Matematika 2016" doubles as the document
        // id.
        val matTest2016 = Test("Matematika 2016","5178", "mat", allQuestions)
        // Overwrites test/Matematika 2016 each time this method runs.
        db.collection("test").document(matTest2016.name)
            .set(matTest2016)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2017 Matematika
    private fun pridajMatTest2017(db: FirebaseFirestore) {
        // Builds the 2017 test with the same twenty-plus-ten layout as the other years.
        val allQuestions = ArrayList<Question>()
        // Collections.emptyList is used here instead of Kotlin's emptyList. Both give an empty
        // read-only list, so questions 1 to 20 get no options, exactly as in the other years.
        var textualQuestion: List<String> = Collections.emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/PHD7Wbc", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("2,92")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/9g1eZB1\t", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("23,94")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/tU6ws8b", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("14325")))
        textualQuestion = Collections.emptyList()
        // "1231,50" keeps its trailing zero, because the answer is stored as text and not parsed
        // as a number.
        allQuestions.add(Question(4,"","https://imgur.com/Ld73Sac",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("1231,50")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/BwRAIyb",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("6,51")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/BdIvLel",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("34")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/PrBT1ZP",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,33")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/ECDRXA9",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-0,87")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/wlX6n0Q",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("11")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/yA58Bke",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-1")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/vb7bf2J\t",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("39")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/qgWDfJ9",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("16")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/P3fDvLI",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("1")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/p3rcpQO",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("11")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/p5gmP3t",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("265,85")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/crBwPm9",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("7")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/EZN97Ql", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("105")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/uD3IHfV",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,22")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/KccodaZ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,24")))
        textualQuestion = Collections.emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/YnvLtB8",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,41")))
        // Questions 21 to 30 take the MAT_ABCD options. In 2017, E answers questions 23 and 26.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/QaX5TY2",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/k3zmOvt",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/AtC6Lzg",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/AUCuAUb",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/BmsBOcs",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/IodL32c",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/Aes7XsY",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/8cuIAkv",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/wTfmAQj",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/RmDcM1n",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        // Creates the 2017 Test with code string "7180". The name is used as the document id.
        val matTest2017 = Test("Matematika 2017","7180", "mat", allQuestions)
        // Writes test/Matematika 2017 and replaces any earlier content under that id.
        db.collection("test").document(matTest2017.name)
            .set(matTest2017)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
    //2018 Matematika
    private fun pridajMatTest2018(db: FirebaseFirestore) {
        // Last of the ten builders, with the same layout: free-response questions 1 to 20, then
        // lettered-choice questions 21 to 30.
        val allQuestions = ArrayList<Question>()
        var textualQuestion: List<String> = emptyList()
        allQuestions.add(Question(1, "", "https://imgur.com/g6iyX4G", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("-5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(2, "", "https://imgur.com/aZpc2Sy", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9")))
        textualQuestion = emptyList()
        allQuestions.add(Question(3, "", "https://imgur.com/fQ5qtJj", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("85")))
        textualQuestion = emptyList()
        // Questions 4 and 6 both expect "9,5". Each gets its own Arrays.asList list, so the two
        // answer lists are separate objects.
        allQuestions.add(Question(4,"","https://imgur.com/rNIzvk6",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(5,"","https://imgur.com/KdA8WHt",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("4")))
        textualQuestion = emptyList()
        allQuestions.add(Question(6,"","https://imgur.com/ZhUBww6",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("9,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(7,"","https://imgur.com/YbDnxjM",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("8")))
        textualQuestion = emptyList()
        allQuestions.add(Question(8,"","https://imgur.com/zJE3GKm",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3,14")))
        textualQuestion = emptyList()
        allQuestions.add(Question(9,"","https://imgur.com/4lV7wWg",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("7,07")))
        textualQuestion = emptyList()
        allQuestions.add(Question(10,"","https://imgur.com/ju5dQFW",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("5000")))
        textualQuestion = emptyList()
        allQuestions.add(Question(11,"","https://imgur.com/MZMavpN",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("124")))
        textualQuestion = emptyList()
        allQuestions.add(Question(12,"","https://imgur.com/yLmoToQ", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("7")))
        textualQuestion = emptyList()
        allQuestions.add(Question(13,"","https://imgur.com/hHznVuL", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("17,43")))
        textualQuestion = emptyList()
        allQuestions.add(Question(14,"","https://imgur.com/gMZfOmg",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("0,5")))
        textualQuestion = emptyList()
        allQuestions.add(Question(15,"","https://imgur.com/gp7zBO1",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("3,2")))
        textualQuestion = emptyList()
        allQuestions.add(Question(16,"","https://imgur.com/lW8AQPQ",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("12")))
        textualQuestion = emptyList()
        allQuestions.add(Question(17,"","https://imgur.com/O9xNJJu\t", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("214,67")))
        textualQuestion = emptyList()
        allQuestions.add(Question(18,"","https://imgur.com/hCjDFoB", TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("23,07")))
        textualQuestion = emptyList()
        allQuestions.add(Question(19,"","https://imgur.com/UUTKaVW",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("14,56")))
        textualQuestion = emptyList()
        allQuestions.add(Question(20,"","https://imgur.com/875b6JX",TYPE_MAT_RESPONSE, textualQuestion, Arrays.asList("58,91")))
        // Lettered-choice block with MAT_ABCD. In 2018, E appears three times, at questions 21, 24
        // and 29.
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(21,"","https://imgur.com/63IsVvJ",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(22,"","https://imgur.com/Yx5N1Op",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(23,"","https://imgur.com/zQzCYys",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("C")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(24,"","https://imgur.com/xx0lk52",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(25,"","https://imgur.com/UI0PwLz",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(26,"","https://imgur.com/XOyGSfg",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("B")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(27,"","https://imgur.com/ACyKOGw",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(28,"","https://imgur.com/0ymTURG",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("D")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(29,"","https://imgur.com/ym1jIJ9",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("E")))
        textualQuestion = MAT_ABCD
        allQuestions.add(Question(30,"","https://imgur.com/BamckKw",TYPE_MAT_ABCD, textualQuestion, Arrays.asList("A")))
        // 2018 Test with code string "7070" and subject value "mat". Its name is the document id.
        val matTest2018 = Test("Matematika 2018","7070", "mat", allQuestions)
        // Replaces test/Matematika 2018 with the thirty questions above, completing the ten writes
        // started in onCreate.
        db.collection("test").document(matTest2018.name)
            .set(matTest2018)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    /**
     * The type constants are stored as plain strings in every Question written to Firestore.
     * Changing a value here changes what future writes contain, while documents already written
     * keep the old string.
     */
    companion object {
        /**
         * Written as the type of questions 1 to 20 in every test built in this file.
         */
        const val TYPE_MAT_RESPONSE = "mat_response"
        /**
         * Written as the type of questions 21 to 30 in every test built in this file.
         */
        const val TYPE_MAT_ABCD = "mat_abcd"
        const val TYPE_SJL_RESPONSE = "sjl_response"
        const val TYPE_SJL_ABCD = "sjl_abcd"
        const val TYPE_AJ_RESPONSE = "aj_response"
        const val TYPE_AJ_ABCD = "aj_abcd"
        const val TYPE_AJ_COMBINED = "aj_combined"
        /**
         * Four-letter option list, A to D, one option fewer than MAT_ABCD.
         */
        val SJL_ABCD = listOf("A","B","C","D")
        /**
         * Five options, A to E. Every letter answer in the ten tests above falls within this
         * range, which is why it is the option list passed for questions 21 to 30.
         */
        val MAT_ABCD = listOf("A","B","C","D","E")
        val AJ_ABCD = listOf("A","B","C","D")
        /**
         * Three options, A to C.
         */
        val AJ_ABC = listOf("A","B","C")
        /**
         * Two options, A and B, the shortest of these lists.
         */
        val AJ_AB = listOf("A","B")
    }
}
