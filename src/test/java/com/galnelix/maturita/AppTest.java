/*
 * Runs the app's real activities under Robolectric and checks them through shadows: the intents
 * each activity started, result codes, dialogs and shown views. Time passes only when idle
 * advances the main looper, so each check of an animation, a delayed start or a Firestore callback
 * follows an idle of the needed length. Each test starts a fresh application, whose startup sets
 * up preferences and Koin; tearDown stops Koin so the next start can set it up again.
 */
package com.galnelix.maturita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galnelix.maturita.activities.AboutActivity;
import com.galnelix.maturita.activities.MainActivity;
import com.galnelix.maturita.activities.SplashActivity;
import com.galnelix.maturita.materialhelptutorial.TutorialItem;
import com.galnelix.maturita.materialhelptutorial.tutorial.MaterialTutorialActivity;
import com.galnelix.maturita.model.Test;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The start, the first launch, the math tests in Firestore, the main screen, About. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void tearDown() {
        GlobalContextKt.stopKoin();
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within millis of simulated time; idle(0) runs only those
        // already due, such as a Firestore success callback posted earlier.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts the launcher activity as the host does: created, shown and given window focus. */
    private static SplashActivity launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() runs create, start, resume and visible but gives no window focus, so focus is
        // handed over here separately.
        splash.windowFocusChanged(true);
        return splash.get();
    }

    @org.junit.Test
    public void startSetsUpTheAppAndTheSplashAnimatesThenMovesOn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.Companion.getPreferences());
        assertNotNull(GlobalContext.get());
        SplashActivity splash = launch();
        TextView name = splash.findViewById(R.id.name);
        // Robolectric's shadow typeface records the asset path it was created from, so the font is
        // checked by that path.
        assertEquals("fonts/Bromine.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
        idle(1400);
        // After 1.4 s of looper time the splash and the name have moved up by 250 px, the name is
        // fully opaque and a next activity has been started.
        assertEquals(-250f, splash.findViewById(R.id.splash).getTranslationY(), 0f);
        assertEquals(-250f, name.getTranslationY(), 0f);
        assertEquals(1f, name.getAlpha(), 0f);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @org.junit.Test
    public void firstLaunchShowsTheTutorialThenMainLaterLaunchesGoStraightToMain() {
        // Resets the flag so this start counts as a first launch; the splash sets it back to true
        // as it starts the tutorial.
        MyApplicationKt.getPrefs().setHintShown(false);
        SplashActivity splash = launch();
        idle(1400);
        // The tutorial is started for a result, which is how the splash learns that it ended.
        ShadowActivity.IntentForResult tutorial = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(MaterialTutorialActivity.class.getName(), tutorial.intent.getComponent().getClassName());
        assertTrue(MyApplicationKt.getPrefs().getHintShown());
        List<TutorialItem> items = tutorial.intent.getParcelableArrayListExtra("tutorial_items");
        assertEquals(11, items.size());

        MaterialTutorialActivity pages = Robolectric.buildActivity(MaterialTutorialActivity.class, tutorial.intent).setup().get();
        TextView title = pages.findViewById(R.id.tutorialTitle);
        assertEquals(splash.getString(R.string.tutorial_1), title.getText().toString());
        // Page 1 shows at setup, and ten taps reach page 11 without finishing. The eleventh tap
        // ends the activity with RESULT_OK.
        for (int page = 2; page <= 11; page++) {
            pages.findViewById(R.id.tutorialNext).performClick();
            assertFalse(pages.isFinishing());
        }
        assertEquals(splash.getString(R.string.tutorial_11), title.getText().toString());
        pages.findViewById(R.id.tutorialNext).performClick();
        assertTrue(pages.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pages).getResultCode());

        // Hands the tutorial's result back to the splash, which then starts MainActivity and
        // finishes.
        shadowOf(splash).receiveResult(tutorial.intent, shadowOf(pages).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity later = launch();
        idle(1400);
        ShadowActivity.IntentForResult next = shadowOf(later).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), next.intent.getComponent().getClassName());
        // Later launches use a plain start, which Robolectric records with request code -1.
        assertEquals(-1, next.requestCode);
    }

    @org.junit.Test
    public void splashWritesTheTenMathTestsToFirestore() {
        launch();
        // The array carries the snapshot out of the lambda, which cannot assign a local variable.
        final QuerySnapshot[] read = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection("test").whereEqualTo("type", "mat").get()
                .addOnSuccessListener(snapshot -> read[0] = snapshot);
        idle(0);
        List<String> names = new ArrayList<>();
        Test test2018 = null;
        for (DocumentSnapshot document : read[0].getDocuments()) {
            Test test = document.toObject(Test.class);
            // Only ids of the form "Matematika 20dd" are counted, so other math documents in the
            // collection leave the count of ten unchanged.
            if (document.getId().matches("Matematika 20\\d\\d")) {
                assertEquals(document.getId(), test.getName());
                assertEquals(30, test.getQuestions().size());
                names.add(test.getName());
            }
            if (document.getId().equals("Matematika 2018")) {
                test2018 = test;
            }
        }
        assertEquals(10, names.size());
        for (int year = 2009; year <= 2018; year++) {
            assertTrue(names.contains("Matematika " + year));
        }
        // In the 2018 test the first question takes a typed response, and the last is multiple
        // choice with five options and A correct.
        assertEquals("mat_response", test2018.getQuestions().get(0).getType());
        assertEquals("mat_abcd", test2018.getQuestions().get(29).getType());
        assertEquals(5, test2018.getQuestions().get(29).getResponses().size());
        assertEquals("A", test2018.getQuestions().get(29).getCorrectResponse().get(0));
    }

    @org.junit.Test
    public void mainScreenListsTheCategoriesHidesAFailedAdAndOpensAbout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second lets the category list fill and the ad view settle into its hidden state,
        // tagged false.
        idle(500);
        RecyclerView list = main.findViewById(R.id.list);
        // Three categories in a fixed order; each row's icon is checked by the mipmap resource it
        // was loaded from.
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Matematika", "Slovenský jazyk", "Anglický jazyk B2"};
        int[] icons = {R.mipmap.ic_math, R.mipmap.ic_slovak, R.mipmap.ic_english};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            ImageView icon = row.findViewById(R.id.imageView);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        View adView = main.findViewById(R.id.adView);
        assertEquals(false, adView.getTag());
        assertEquals(View.GONE, adView.getVisibility());

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        String text = ((TextView) aboutScreen.findViewById(R.id.aboutText)).getText().toString();
        // Passing text as the message shows the actual text if the assertion fails.
        assertTrue(text, text.startsWith("Maturita 1.0"));
        assertTrue(text.contains(aboutScreen.getString(R.string.about_text)));
    }

    @org.junit.Test
    public void rateUsDialogShowsOnTheTenthStart() {
        // Each pass builds a new MainActivity, which counts as one more start, and only the tenth
        // start must show the rating dialog. Resetting the shadow dialog list first keeps an
        // earlier start's dialog from being taken for this one's.
        for (int start = 1; start <= 10; start++) {
            ShadowDialog.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            idle(0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean shown = dialog instanceof RatingDialog && dialog.isShowing();
            assertEquals("start " + start, start == 10, shown);
        }
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.do_you_like_this_app),
                dialog.getTitleTextView().getText().toString());
    }
}
