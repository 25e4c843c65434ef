/*
 * Opens TestDetailActivity on tests written to and read back from Firestore. It then taps its
 * pager pages, floating menu, text fields, recording controls and check list as a user would, and
 * asserts the answers stored in TestDetailViewModel. After each action the helpers idle a second
 * of main-looper time so posted work settles first. vm returns the view model kept for the
 * activity, the same instance its fragments write to. controller holds the last opened activity so
 * it can be recreated, paused and resumed.
 */
package com.galnelix.maturita;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnelix.maturita.activities.TestDetailActivity;
import com.galnelix.maturita.adapters.MyResponseCheckRecyclerViewAdapter;
import com.galnelix.maturita.fragments.ResponseCheckFragment;
import com.galnelix.maturita.fragments.anglictina.AnglictinaResponsesFragment;
import com.galnelix.maturita.fragments.matematika.MatematikaResponseFragment;
import com.galnelix.maturita.fragments.matematika.MatematikaSingleResponseFragment;
import com.galnelix.maturita.fragments.slovencina.SlovencinaResponsesFragment;
import com.galnelix.maturita.model.CheckResponses;
import com.galnelix.maturita.model.Question;
import com.galnelix.maturita.viewmodels.TestDetailViewModel;
import com.google.firebase.firestore.FirebaseFirestore;
import java.time.Duration;
import java.util.*;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton;
import rjsv.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

/** TestDetailActivity: the math, Slovak and English pages, the recording, the check screen and their rules. */
@RunWith(RobolectricTestRunner.class)
public class TestDetailTest {
    /**
     * ABCD is the default option list; NONE is used for typed-answer questions with no options.
     */
    private static final List<String> ABCD = asList("A", "B", "C", "D"), NONE = Collections.emptyList();
    /** The controller of the activity that open() started last. */
    private static ActivityController<TestDetailActivity> controller;

    @After
    public void tearDown() {
        // Each test starts a fresh application whose startup sets up Koin; stopping it lets the
        // next test set it up again.
        GlobalContextKt.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Question n gets id "doc"+n and text "q"+n. correct lists every accepted answer, so q(2, ...,
     * "2", "-2") accepts either.
     */
    private static Question q(long n, String type, List<String> responses, String... correct) {
        return new Question(n, "doc" + n, "q" + n, type, responses, asList(correct));
    }

    private static List<Question> many(int count, String type) {
        List<Question> list = new ArrayList<>();
        for (int n = 1; n <= count; n++) list.add(q(n, type, ABCD, "A"));
        return list;
    }

    /** Writes the test to Firestore as a user's data, reads it back and opens it as MainActivity does. */
    private static TestDetailActivity open(String type, String recording, List<Question> questions) {
        // A unique id per call keeps tests from reading each other's documents in the shared
        // Firestore instance, so the query on number finds just this test.
        String id = "detail-" + type + "-" + System.nanoTime();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("test").document(id)
                .set(new com.galnelix.maturita.model.Test("Test " + id, id, type, questions, recording));
        Object[] read = new Object[1];
        db.collection("test").whereEqualTo("number", id).get().addOnSuccessListener(s ->
                read[0] = s.getDocuments().get(0).toObject(com.galnelix.maturita.model.Test.class));
        idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestDetailActivity.class);
        intent.putExtra("TestParam", (com.galnelix.maturita.model.Test) read[0]);
        controller = Robolectric.buildActivity(TestDetailActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static TestDetailViewModel vm(TestDetailActivity a) {
        // ViewModelProvider on the activity returns the instance already kept for it; the factory
        // is used only if none exists yet.
        return new ViewModelProvider(a, new ViewModelProvider.NewInstanceFactory()).get(TestDetailViewModel.class);
    }

    private static String answer(TestDetailActivity a, long number) {
        // Answers are keyed by question number.
        return vm(a).getResponsesList().get(number).getYourResponse();
    }

    private static ViewPager pager(TestDetailActivity a) {
        return a.findViewById(R.id.viewPager);
    }

    private static Fragment page(TestDetailActivity a, int position) {
        // instantiateItem returns the pager's existing fragment for that position or adds a new
        // one; the assertion makes sure it is attached before its view is used.
        Fragment f = (Fragment) pager(a).getAdapter().instantiateItem(pager(a), position);
        assertTrue(f.isAdded());
        return f;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes RecyclerView bind a holder for the position, since
        // findViewHolderForAdapterPosition finds only laid-out rows.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int fill(View v) {
        // Number circles and option buttons use ShapeDrawables, and their paint colour is the fill
        // these tests check.
        return ((ShapeDrawable) v.getBackground()).getPaint().getColor();
    }

    /** Types into a row's text field and presses Done. */
    private static void type(View row, int id, String text) {
        EditText e = row.findViewById(id);
        e.setText(text);
        // Sends the Done editor action directly, as the keyboard would, after the text is set.
        e.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Opens the floating menu; its sub-buttons from left to right. */
    private static List<FloatingSubButton> openMenu(FloatingMenuButton fab) {
        fab.performClick();
        idle();
        List<FloatingSubButton> subs = new ArrayList<>(fab.getSubMenuButtons());
        for (FloatingSubButton s : subs) assertTrue(s.isShown());
        // Sub-buttons are placed by translationX, so sorting by it puts them left to right: index
        // 0 is A.
        subs.sort(Comparator.comparingDouble(View::getTranslationX));
        return subs;
    }

    private static RecyclerView check(TestDetailActivity a) {
        // Opens the check screen through the action_check menu item. The check list's fragment
        // then sits in container while the pager is hidden.
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_check));
        idle();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(f instanceof ResponseCheckFragment);
        assertEquals(GONE, pager(a).getVisibility());
        return f.getView().findViewById(R.id.list);
    }

    /** Taps the question panel's expand/collapse bar of a Slovak or English page. */
    private static View toggle(Fragment page) {
        page.getView().findViewById(R.id.expandCollapse).performClick();
        idle();
        return page.getView();
    }

    /**
     * Answers every row on screen (all before row firstLater), then jumps to row firstLater and on
     * to the last row, where RecyclerView hands the answered rows' holders out again. Returns them.
     */
    private static Set<RecyclerView.ViewHolder> answerAndScrollAway(RecyclerView list, int firstLater, Consumer<View> answer) {
        // With no view cache, holders that scroll out go straight to the recycled pool, so the
        // answered ones are handed out again for later rows.
        list.setItemViewCacheSize(0);
        Set<RecyclerView.ViewHolder> answered = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            assertTrue(h.getAdapterPosition() < firstLater);
            answer.accept(h.itemView);
            answered.add(h);
        }
        // Jumping to firstLater and then to the end pushes every answered row off screen. The loop
        // below confirms that each visible holder now shows a later position.
        list.scrollToPosition(firstLater);
        idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < list.getChildCount(); i++)
            assertTrue(list.getChildViewHolder(list.getChildAt(i)).getAdapterPosition() >= firstLater);
        return answered;
    }

    @Test
    public void mathPageAnswersThroughFloatingMenu() {
        // Question 1 is multiple choice with five options and C correct; question 2 takes a typed
        // number.
        TestDetailActivity a = open("mat", "", asList(
                q(1, "mat_abcd", asList("A", "B", "C", "D", "E"), "C"), q(2, "mat_response", NONE, "42")));
        assertEquals(2, pager(a).getAdapter().getCount());
        assertTrue(page(a, 0) instanceof MatematikaSingleResponseFragment);
        assertTrue(page(a, 1) instanceof MatematikaResponseFragment);
        // The recording URL is empty, so the player controls stay hidden.
        assertEquals(GONE, a.findViewById(R.id.controls_layout).getVisibility());

        FloatingMenuButton fab = a.findViewById(R.id.my_floating_button);
        List<FloatingSubButton> subs = openMenu(fab);
        assertEquals(5, subs.size());
        // subs.get(1) is B: tapping it closes the menu and stores B for question 1.
        subs.get(1).performClick();
        idle();
        assertFalse(fab.isMenuOpen());
        assertEquals("B", answer(a, 1));
        subs = openMenu(fab);
        // When the menu opens again, only the chosen B button is filled white.
        for (int i = 0; i < 5; i++) assertEquals("A–E: " + i, i == 1, fill(subs.get(i)) == Color.WHITE);

        pager(a).setCurrentItem(1, false);
        idle();
        // On a typed-response page the button opens an input dialog instead of the menu, and the
        // positive action stores the text.
        fab.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("42");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals("42", answer(a, 2));

        // A rotation keeps the answers.
        a = controller.recreate().get();
        idle();
        assertEquals("B", answer(a, 1));
        assertEquals("42", answer(a, 2));
    }

    @Test
    public void slovakPagesOfEightWithLettersTextAndExpand() {
        // Nine questions at eight per page make two pages, and question 2 takes typed text.
        List<Question> qs = many(9, "sjl_abcd");
        qs.set(1, q(2, "sjl_response", NONE, "metafora"));
        TestDetailActivity a = open("sjl", "", qs);
        assertEquals(2, pager(a).getAdapter().getCount());
        assertEquals(GONE, a.findViewById(R.id.my_floating_button).getVisibility());
        Fragment p = page(a, 0);
        assertTrue(p instanceof SlovencinaResponsesFragment);
        RecyclerView list = p.getView().findViewById(R.id.recycler);
        // The rows start collapsed; the first toggle shows them and changes the bar text to
        // collapse.
        assertEquals(GONE, list.getVisibility());
        assertEquals(a.getString(R.string.collapse), text(toggle(p), R.id.expandCollapseText));
        assertEquals(VISIBLE, list.getVisibility());
        assertEquals(8, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.button_2).performClick();
        assertEquals("B", answer(a, 1));
        // A typed-response row hides the letter buttons.
        assertEquals(GONE, row(list, 1).findViewById(R.id.responseButtonLayout).getVisibility());
        type(row(list, 1), R.id.response, "metafora");
        assertEquals("metafora", answer(a, 2));

        assertEquals(a.getString(R.string.expand), text(toggle(p), R.id.expandCollapseText));
        assertEquals(GONE, list.getVisibility());
    }

    @Test
    public void englishGroupedPagesWithLettersTextAndCombined() {
        // Eight English questions make two groups, and the first group holds 7 rows. Question 3
        // combines a letter and a word, stored as "A+gone".
        List<Question> qs = many(8, "aj_abcd");
        qs.set(1, q(2, "aj_response", NONE, "went"));
        qs.set(2, q(3, "aj_combined", asList("A", "B"), "A+gone"));
        TestDetailActivity a = open("aj", "", qs);
        assertEquals(2, pager(a).getAdapter().getCount());
        Fragment p = page(a, 0);
        assertTrue(p instanceof AnglictinaResponsesFragment);
        RecyclerView list = toggle(p).findViewById(R.id.recycler);
        assertEquals(VISIBLE, list.getVisibility());
        assertEquals(7, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.button_2).performClick();
        assertEquals("B", answer(a, 1));
        type(row(list, 1), R.id.response, "went");
        assertEquals("went", answer(a, 2));
        View r = row(list, 2);
        assertEquals(VISIBLE, r.findViewById(R.id.combinedLayout).getVisibility());
        r.findViewById(R.id.button_A).performClick();
        type(r, R.id.responseCombined, "gone");
        assertEquals("A+gone", answer(a, 3));
    }

    @Test
    public void recordingControlsOnFirstThreePages() {
        // A unique URL per run. ShadowMediaPlayer is given a 60 s duration and a 5 s preparation
        // delay for it, which the 5 s idle below covers.
        String url = "https://example.com/recording-" + System.nanoTime() + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 5000));
        TestDetailActivity a = open("mat", url, many(4, "mat_abcd"));
        View controls = a.findViewById(R.id.controls_layout), play = a.findViewById(R.id.play_pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(VISIBLE, controls.getVisibility());
        // Play, pause, then play again, so the page loop starts with the recording playing.
        play.performClick();
        assertTrue(a.getMediaPlayer().isPlaying());
        play.performClick();
        assertFalse(a.getMediaPlayer().isPlaying());
        play.performClick();

        // Visits pages 2, 3 and 1: pages 0 to 2 keep the controls, while page 3 hides them and
        // stops playback.
        int[] pages = {2, 3, 1};
        for (int i : pages) {
            pager(a).setCurrentItem(i, false);
            idle();
            assertEquals("page " + i, i <= 2 ? VISIBLE : GONE, controls.getVisibility());
            if (i == 3) assertFalse(a.getMediaPlayer().isPlaying());
        }

        // Leaving the app while playing resumes on return; a pause by the button stays paused.
        play.performClick();
        idle();
        controller.pause().resume();
        assertTrue(a.getMediaPlayer().isPlaying());
        play.performClick();
        controller.pause().resume();
        assertFalse(a.getMediaPlayer().isPlaying());
        // The check screen hides the controls, so it pauses the recording.
        play.performClick();
        check(a);
        assertFalse(a.getMediaPlayer().isPlaying());
    }

    @Test
    public void checkListReopensPagerAtQuestionAndAnswerCardReturns() {
        TestDetailActivity a = open("mat", "", asList(q(1, "mat_abcd", ABCD, "C"),
                q(2, "mat_response", NONE, "2", "-2"), q(3, "mat_response", NONE, "5")));
        // Question 1 is right, question 2 matches the second accepted value and question 3 is
        // wrong. 2 of 3 shows as 66 % because the percentage is truncated.
        vm(a).addResponse("C", 1);
        vm(a).addResponse("-2", 2);
        vm(a).addResponse("4", 3);
        RecyclerView list = check(a);
        assertEquals(GONE, a.findViewById(R.id.my_floating_button).getVisibility());
        // Row 0 is the statistics header, so question n sits at row n.
        View stats = row(list, 0);
        assertEquals("Počet otázok: 3", text(stats, R.id.total));
        assertEquals("66 %", text(stats, R.id.percentage));
        assertEquals("2 správne odpovede", text(stats, R.id.correct));
        View r = row(list, 2);
        assertEquals("Tvoja odpoveď: -2", text(r, R.id.yourResponse));
        assertEquals("Správna odpoveď: 2/-2", text(r, R.id.correctResponse));
        assertEquals(a.getColor(R.color.green), fill(r.findViewById(R.id.itemNumber)));
        assertEquals(a.getColor(R.color.red), fill(row(list, 3).findViewById(R.id.itemNumber)));

        // Tapping question 2's row shows the pager at page 1 with its answer card visible; tapping
        // the card returns to the check list.
        r.performClick();
        idle();
        assertEquals(VISIBLE, pager(a).getVisibility());
        assertEquals(GONE, a.findViewById(R.id.container).getVisibility());
        assertEquals(1, pager(a).getCurrentItem());
        View card = page(a, 1).getView().findViewById(R.id.answer);
        assertEquals(VISIBLE, card.getVisibility());
        assertEquals("Tvoja odpoveď: -2", text(card, R.id.yourResponse));
        assertEquals(a.getColor(R.color.green), fill(card.findViewById(R.id.itemNumber)));

        card.performClick();
        idle();
        assertEquals(VISIBLE, a.findViewById(R.id.container).getVisibility());
        assertEquals(GONE, pager(a).getVisibility());
    }

    @Test
    public void recycledRowsShowTheirOwnOptionsPictureAndAnswer() {
        // English group 21..40 (page 3): ten combined rows with one option and no picture, then
        // pictured four-option rows and two-letter combined rows, in turn.
        List<Question> qs = many(20, "aj_abcd");
        // Questions 21 to 30 are combined rows with one option and no text. From 31 to 40, even
        // numbers are four-option rows and odd numbers are combined rows with A and B. Row
        // position p holds question 21+p, so from row 10 on, odd positions hold the four-option
        // rows.
        for (long n = 21; n <= 40; n++)
            qs.add(n <= 30 ? new Question(n, "doc", "", "aj_combined", asList("A"), asList("A+x"))
                    : n % 2 == 0 ? q(n, "aj_abcd", ABCD, "A") : q(n, "aj_combined", asList("A", "B"), "A+x"));
        TestDetailActivity a = open("aj", "", qs);
        pager(a).setCurrentItem(3, false);
        idle();
        RecyclerView list = toggle(page(a, 3)).findViewById(R.id.recycler);
        // Answers rows 0 to 9 (questions 21 to 30) with letter A and the word "gone", then scrolls
        // so their holders are rebound to rows 10 and later.
        Set<RecyclerView.ViewHolder> answered = answerAndScrollAway(list, 10, r -> {
            r.findViewById(R.id.button_A).performClick();
            type(r, R.id.responseCombined, "gone");
        });
        assertEquals("A+gone", answer(a, 21));
        int[] reused = new int[2];
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            int position = h.getAdapterPosition();
            View r = h.itemView;
            assertEquals(VISIBLE, r.findViewById(R.id.questionLayout).getVisibility());
            if (position % 2 == 1) {
                for (int b : new int[] {R.id.button_2, R.id.button_3, R.id.button_4})
                    assertEquals(VISIBLE, r.findViewById(b).getVisibility());
            } else {
                // A reused combined row must show an empty field, not the word typed into its
                // earlier row. Typing then stores only "+went", since no letter was chosen for the
                // new question.
                assertEquals("", text(r, R.id.responseCombined));
                if (answered.contains(h)) {
                    type(r, R.id.responseCombined, "went");
                    assertEquals("+went", answer(a, 21 + position));
                }
            }
            if (answered.contains(h)) reused[position % 2]++;
        }
        // Both kinds of row must have been served by an answered holder, or the check would cover
        // only one kind.
        assertTrue(reused[0] > 0 && reused[1] > 0);

        // Slovak page 1..8: rows typed into, then rows left blank; back at the top the answers show.
        TestDetailActivity s = open("sjl", "", many(8, "sjl_response"));
        RecyclerView sl = toggle(page(s, 0)).findViewById(R.id.recycler);
        // Rows 0 to 3 get the text typed in, and rows 4 to 7 start blank.
        answered = answerAndScrollAway(sl, 4, r -> type(r, R.id.response, "prvá"));
        int reusedSlovak = 0;
        for (int i = 0; i < sl.getChildCount(); i++) {
            View r = sl.getChildAt(i);
            assertEquals("", text(r, R.id.response));
            if (answered.contains(sl.getChildViewHolder(r))) reusedSlovak++;
        }
        assertTrue(reusedSlovak > 0);
        // Scrolling back rebinds row 0 with its stored answer.
        assertEquals("prvá", text(row(sl, 0), R.id.response));
    }

    @Test
    public void checkStatsCountAnyAcceptedAnswerExactlyTruncateAndPickPlural() {
        // Each case lists correct count, total, percentage, and the expected correct and incorrect
        // lines. The plural form depends on the count: 1 takes one form, 2 to 4 another, and 0 or
        // 5 and more a third. The percentage truncates, so 4 of 9 gives 44.
        Object[][] cases = {
                {1, 5, "20 %", "1 správna odpoveď", "4 nesprávne odpovede"},
                {2, 3, "66 %", "2 správne odpovede", "1 nesprávna odpoveď"},
                {4, 9, "44 %", "4 správne odpovede", "5 nesprávnych odpovedí"},
                {0, 2, "0 %", "0 správnych odpovedí", "2 nesprávne odpovede"},
                {5, 5, "100 %", "5 správnych odpovedí", "0 nesprávnych odpovedí"},
                {0, 0, "0 %", "0 správnych odpovedí", "0 nesprávnych odpovedí"}};
        // Right answers alternate between the two accepted ones; wrong ones are near misses.
        String[] wrong = {"x/Y", null, "y", " x"};
        for (Object[] k : cases) {
            List<CheckResponses> values = new ArrayList<>();
            for (int i = 0; i < (int) k[1]; i++) {
                // Wrong answers cycle through "x/Y", null, "y" and " x". Matching is therefore
                // exact: letter case and spaces count, and the joined form is not an accepted
                // answer.
                String yours = i < (int) k[0] ? (i % 2 == 0 ? "x" : "Y") : wrong[i % 4];
                values.add(new CheckResponses(i + 1, asList("x", "Y"), yours, "q"));
            }
            MyResponseCheckRecyclerViewAdapter ad = new MyResponseCheckRecyclerViewAdapter(values, p -> { });
            RecyclerView.ViewHolder h =
                    ad.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), ad.getItemViewType(0));
            // Only position 0 is bound, the header row that carries the statistics.
            ad.onBindViewHolder(h, 0);
            String at = k[0] + " of " + k[1];
            assertEquals(at, k[2], text(h.itemView, R.id.percentage));
            assertEquals(at, k[3], text(h.itemView, R.id.correct));
            assertEquals(at, k[4], text(h.itemView, R.id.incorrect));
        }
    }

    @Test
    public void viewModelReAddResetsAnswerAndIgnoresUnknownId() {
        // Adding a question again resets its answer to empty. An answer for a number that was
        // never added is dropped and creates no entry.
        TestDetailViewModel m = new TestDetailViewModel();
        Question q1 = q(1, "mat_abcd", ABCD, "A");
        m.addResponse(q1);
        m.addResponse("B", 1);
        assertEquals("B", m.getResponsesList().get(1L).getYourResponse());
        m.addResponse(q1);
        assertEquals("", m.getResponsesList().get(1L).getYourResponse());
        m.addResponse("C", 99);
        assertEquals(Collections.singleton(1L), m.getResponsesList().keySet());
    }

    @Test
    public void checkedQuestionOpensItsPageForSlovakAndEnglish() {
        // 24 questions: 3 Slovak pages of 8, 4 English groups (7, 6, 7, 4). Math: the check-list test.
        // Slovak question 16 is on page 15/8 = 1, English question 14 opens group 13..19, page 2.
        String[][] types = {{"sjl", "sjl_abcd", "16", "1"}, {"aj", "aj_abcd", "14", "2"}};
        for (String[] t : types) {
            TestDetailActivity a = open(t[0], "", many(24, t[1]));
            // Row n is question n, since row 0 is the header.
            row(check(a), Integer.parseInt(t[2])).performClick();
            idle();
            assertEquals(VISIBLE, pager(a).getVisibility());
            assertEquals(t[0], Integer.parseInt(t[3]), pager(a).getCurrentItem());
        }
    }
}
