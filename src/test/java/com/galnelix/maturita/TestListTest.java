/*
 * Robolectric tests that run the app's list screens, Koin-provided objects and Firestore helpers
 * against one shared Firestore instance. The first test walks MainActivity from a category into
 * its live test list, opens a tapped test, rotates the activity and presses Up. The other tests
 * call the repository's syncTests, the Formatter groupings, the ViewModel's per-category LiveData
 * cache, the random-question LiveData and the deserializing observer directly. Documents written
 * by store() persist between tests, so each test tags its ids with System.nanoTime(). Every
 * asynchronous step is followed by idle() before its result is asserted.
 */
package com.galnelix.maturita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.maturita.activities.MainActivity;
import com.galnelix.maturita.activities.TestDetailActivity;
import com.galnelix.maturita.common.DataOrException;
import com.galnelix.maturita.common.Formatter;
import com.galnelix.maturita.config.AppExecutors;
import com.galnelix.maturita.fragments.CategoriesFragment;
import com.galnelix.maturita.fragments.TestListFragment;
import com.galnelix.maturita.livedata.firestore.FirestoreDocumentLiveData;
import com.galnelix.maturita.livedata.firestore.FirestoreQueryLiveData;
import com.galnelix.maturita.model.Question;
import com.galnelix.maturita.model.Test;
import com.galnelix.maturita.repo.QueryItem;
import com.galnelix.maturita.repo.TestRepository;
import com.galnelix.maturita.repo.firestore.TestListDeserializingObserver;
import com.galnelix.maturita.repo.firestore.TestListDocumentSnapshotDeserializer;
import com.galnelix.maturita.viewmodels.TestListViewModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * tearDown stops the global Koin context after each test, so the next test can start Koin again
 * without finding one still running.
 */
@RunWith(RobolectricTestRunner.class)
public class TestListTest {

    @After
    public void tearDown() {
        GlobalContextKt.stopKoin();
    }

    /** What Koin hands out, as the app's injections get it. */
    private static <T> T fromKoin(Class<T> type) {
        // Resolves the type through the global Koin container with no qualifier and no parameters,
        // so the test gets the instance the app's own injection would get.
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so Firestore callbacks, LiveData posts and
        // layout passes finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Test store(String id, String type, String name) {
        // The returned object is what the later assertEquals calls compare deserialized or
        // parcelled tests against, so those checks rely on Test's equals.
        Test test = new Test(name, "1", type, Collections.singletonList(
                new Question(1, "", "Otázka " + id, type + "_abcd", Arrays.asList("A", "B"), Collections.singletonList("A"))));
        // The write is not awaited here; callers idle() or query afterwards before they expect a
        // listener or a read to see it.
        FirebaseFirestore.getInstance().collection("test").document(id).set(test);
        return test;
    }

    /** Scrolls to the list's last row and returns it. */
    private static RecyclerView.ViewHolder lastRow(RecyclerView list) {
        // Scrolling comes first because findViewHolderForAdapterPosition gives null for a position
        // with no laid-out row, and idle() lets that layout pass run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
    }

    private static String text(RecyclerView.ViewHolder row) {
        // The assertions expect only the year at the end of the stored name in this view, for
        // example "2031" for "Slovenčina <run> 2031".
        return ((TextView) row.itemView.findViewById(R.id.textView)).getText().toString();
    }

    /** A category opens its live test list, a tapped test opens TestDetailActivity with the Test, and Up returns. */
    @org.junit.Test
    public void categoryOpensLiveTestListAndTappedTestOpensDetail() {
        // The nanoTime suffix keeps this run's documents and names apart from those left by other
        // tests in the same Firestore instance.
        String run = Long.toString(System.nanoTime());
        store("list-a-" + run, "sjl", "Slovenčina " + run + " 2031");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        RecyclerView categories = activity.findViewById(R.id.list);
        // Position 1 is the category that the following assertions expect to be titled "Slovenský
        // jazyk" and to list "sjl" tests.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestListFragment);
        assertEquals("Slovenský jazyk", activity.getTitle().toString());
        // The home-as-Up bit must be set here because the rotation step below leaves the list
        // through android.R.id.home.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView list = activity.findViewById(R.id.list);
        int shown = list.getAdapter().getItemCount();
        // The test stored just above is expected in the last row; shown is captured first so that
        // later growth can be measured against it.
        assertEquals("2031", text(lastRow(list)));

        // A one-element array lets the anonymous observer increment a count that the test reads
        // later, since captured locals must be effectively final.
        final int[] notified = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notified[0]++; }
            @Override public void onItemRangeInserted(int start, int count) { notified[0]++; }
        });
        // One new "sjl" test and one "mat" test are stored, so the count must grow by exactly one,
        // which shows both the live update and the filter by type.
        Test later = store("list-b-" + run, "sjl", "Slovenčina " + run + " 2032");
        store("list-c-" + run, "mat", "Matematika " + run + " 2033");
        idle();
        // A positive count shows the adapter was notified of the change, not only that its item
        // count changed.
        assertTrue(notified[0] > 0);
        assertEquals(shown + 1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = lastRow(list);
        assertEquals("2032", text(row));

        row.itemView.performClick();
        // The shadow returns and clears the Intent of the last activity start, or null if nothing
        // was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), started.getComponent().getClassName());
        // The Test read back from the "TestParam" extra must equal the one stored as "list-b".
        assertEquals(later, started.getParcelableExtra("TestParam"));

        // A rotation keeps the open list and its back-stack entry.
        activity = controller.recreate().get();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestListFragment);
        // Simulates the Up button; the list fragment must then be popped back to
        // CategoriesFragment and the title reset to the app name.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoriesFragment);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }

    /** The Koin repository's syncTests reads "test" on the network executor and yields SUCCESS. */
    @org.junit.Test
    public void syncTestsSucceedsOnNetworkExecutor() throws Exception {
        // The cast assumes the network executor is a ThreadPoolExecutor; its task count only
        // grows, so a higher count afterwards shows syncTests submitted work to it.
        ThreadPoolExecutor network = (ThreadPoolExecutor) AppExecutors.Companion.getInstance().getNetworkExecutorService();
        long before = network.getTaskCount();
        TestRepository repository = fromKoin(TestRepository.class);

        // Tasks.await refuses the main thread, so SUCCESS also shows the read ran off it.
        ListenableFuture<TestRepository.SyncResult> result = repository.syncTests(5, TimeUnit.SECONDS);

        // The 10-second wait is longer than the 5 seconds passed to syncTests.
        assertEquals(TestRepository.SyncResult.SUCCESS, result.get(10, TimeUnit.SECONDS));
        assertTrue(network.getTaskCount() > before);
    }

    @org.junit.Test
    public void formatterGroupsSlovakByEightAndEnglishUnevenly() {
        Formatter<Integer> formatter = new Formatter<>();
        List<Integer> items = new ArrayList<>();
        // Items are the integers 0 to 79.
        for (int i = 0; i < 80; i++) items.add(i);

        List<Integer> sizes = new ArrayList<>();
        for (List<Integer> group : formatter.formatListForAJ(items)) sizes.add(group.size());
        // The sizes add up to 80 (7+6+7, then 20, then 10+10, then 7+6+7), so the English grouping
        // covers every item in order; group 3 therefore holds 20 to 39, as the next assertion
        // checks.
        assertEquals(Arrays.asList(7, 6, 7, 20, 10, 10, 7, 6, 7), sizes);
        assertEquals(Arrays.asList(20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39),
                formatter.formatListForAJ(items).get(3));

        // The Slovak grouping cuts 20 items into runs of eight: 8, 8, and a last group with the
        // remaining 4.
        List<ArrayList<Integer>> slovak = formatter.formatListForSJ(items.subList(0, 20));
        assertEquals(Arrays.asList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7), Arrays.asList(8, 9, 10, 11, 12, 13, 14, 15),
                Arrays.asList(16, 17, 18, 19)), slovak);

        // Both groupings return an empty list for empty input rather than one empty group.
        assertTrue(formatter.formatListForAJ(Collections.<Integer>emptyList()).isEmpty());
        assertTrue(formatter.formatListForSJ(Collections.<Integer>emptyList()).isEmpty());
    }

    @org.junit.Test
    public void viewModelKeepsOneLiveDataPerCategory() {
        TestListViewModel viewModel = fromKoin(TestListViewModel.class);

        // getTests caches one LiveData per category key: repeated "mat" calls give the same
        // object, and a different key gives a different one.
        assertSame(viewModel.getTests("mat"), viewModel.getTests("mat"));
        assertNotSame(viewModel.getTests("mat"), viewModel.getTests("aj"));
    }

    /** The random-question LiveData post one matching question's fields, and nothing when none matches. */
    @org.junit.Test
    public void randomQuestionLiveDataPostsAMatchAndNothingWithoutOne() {
        // A fresh tag that no stored question carries yet, so the first query must match nothing.
        String tag = "tag-" + System.nanoTime();
        FirestoreQueryLiveData none = new FirestoreQueryLiveData(tag);
        FirestoreDocumentLiveData fixedTag = new FirestoreDocumentLiveData();
        idle();
        // A null value means nothing was posted, as opposed to an empty map.
        assertNull(none.getValue());
        assertNull(fixedTag.getValue());

        Map<String, Object> question = new HashMap<>();
        question.put("otazka", "2 + 2");
        question.put("tags", Collections.singletonList(tag));
        // The document id is the tag itself, and its "tags" list holds the tag, which the query
        // matches.
        FirebaseFirestore.getInstance().collection("otazky").document(tag).set(question);
        // A new LiveData is built after the write; the earlier instance none is not checked again.
        FirestoreQueryLiveData one = new FirestoreQueryLiveData(tag);
        idle();
        assertEquals("2 + 2", one.getValue().get("otazka"));
    }

    @org.junit.Test
    public void deserializingObserverPassesErrorsOnAndMapsDocumentsWithIds() {
        // The observer writes into this MediatorLiveData; each onChanged is followed by idle()
        // before the value is read.
        MediatorLiveData<DataOrException<List<QueryItem<Test>>, Exception>> live = new MediatorLiveData<>();
        TestListDeserializingObserver observer =
                new TestListDeserializingObserver(live, new TestListDocumentSnapshotDeserializer());

        FirebaseFirestoreException error = new FirebaseFirestoreException("offline");
        // The error case has null data, and the same exception instance must arrive in the output
        // with no data.
        observer.onChanged(new DataOrException<List<DocumentSnapshot>, FirebaseFirestoreException>(null, error));
        idle();
        assertNull(live.getValue().getData());
        assertSame(error, live.getValue().getException());

        String type = "observer-" + System.nanoTime();
        Test first = store(type + "-1", type, "Prvý 2001");
        Test second = store(type + "-2", type, "Druhý 2002");
        // getResult() is read straight after get(); the query selects the two documents whose
        // "type" field is this test's unique type.
        List<DocumentSnapshot> documents = FirebaseFirestore.getInstance().collection("test")
                .whereEqualTo("type", type).get().getResult().getDocuments();
        observer.onChanged(new DataOrException<>(documents, null));
        idle();

        List<QueryItem<Test>> items = live.getValue().getData();
        assertNull(live.getValue().getException());
        // Each QueryItem pairs the Firestore document id with the deserialized Test, in the order
        // the query returned them.
        assertEquals(2, items.size());
        assertEquals(type + "-1", items.get(0).getId());
        assertEquals(first, items.get(0).getItem());
        assertEquals(type + "-2", items.get(1).getId());
        assertEquals(second, items.get(1).getItem());
    }
}
