/*
 * Builds fixed sets of mathematics exam questions in memory and writes each set as one document
 * into the Firestore collection "test". Each pridajMatTest method fills a list with thirty
 * Question objects: the first twenty use TYPE_MAT_RESPONSE with an empty option list, and the last
 * ten use TYPE_MAT_ABCD and share the MAT_ABCD letter list. Every question carries a single
 * expected answer string. The list is wrapped in a Test, whose getName() value becomes the
 * document ID, and set() writes it asynchronously with listeners that just log the outcome. The
 * methods share nothing but the static keys and option lists, so their order does not matter, and
 * running one twice rewrites the same document.
 */
package com.galnelix.maturita.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.galnelix.maturita.model.Question;
import com.galnelix.maturita.model.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Aktivita s pomocnými metódami, ktoré zapíšu testy z matematiky do kolekcie "test" vo Firestore.
 */
public class Testactivity extends AppCompatActivity {
    /**
     * Lowercase keys with the aj prefix. Their _response and _abcd suffixes follow the same
     * pattern as TYPE_MAT_RESPONSE and TYPE_MAT_ABCD, which are the two keys this class actually
     * writes into questions.
     */
    public static String TYPE_AJ_COMBINED = "aj_combined";
    public static String TYPE_AJ_RESPONSE = "aj_response";
    public static String TYPE_AJ_ABCD = "aj_abcd";

    /**
     * These values use an uppercase AJ prefix, so "AJ_response" and "aj_response" differ in letter
     * case alone. Any exact, case-sensitive string comparison treats them as two separate keys.
     */
    public static String TYPE_SJL_RESPONSE = "AJ_response";
    public static String TYPE_SJL_ABCD = "AJ_abcd";

    /**
     * Passed as the question kind for questions 1 to 20 in each method, always together with
     * Collections.emptyList() as the option list. The answer is text rather than a letter choice.
     */
    public static String TYPE_MAT_RESPONSE = "mat_response";
    /**
     * Passed as the question kind for questions 21 to 30 in each method, always together with
     * MAT_ABCD. The value is stored in Firestore exactly as spelled here.
     */
    public static String TYPE_MAT_ABCD = "mat_abcd";

    /**
     * Arrays.asList returns fixed-size lists backed by an array. Elements can be replaced with
     * set, but add or remove throws UnsupportedOperationException. These three lists hold four,
     * three and two letters.
     */
    public static List<String> AJ_ABCD = Arrays.asList("A", "B", "C", "D");
    public static List<String> AJ_ABC = Arrays.asList("A", "B", "C");
    public static List<String> AJ_AB = Arrays.asList("A", "B");
    /**
     * Holds five letters, A to E, even though the name shows four. The stored answers use E as
     * well, for example question 25 of 2009 and question 30 of 2010. Every abcd question in this
     * class receives this same list instance, so a change to one of its elements would show in all
     * of them.
     */
    public static List<String> MAT_ABCD = Arrays.asList("A", "B", "C", "D", "E");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the superclass setup runs here, and no layout is set. The pridajMatTest methods
        // each need a FirebaseFirestore passed in by their caller, for example
        // FirebaseFirestore.getInstance().
        super.onCreate(savedInstanceState);


    }



    /**
     * Assembles thirty questions numbered 1L to 30L in order, wraps them in a Test and writes that
     * Test as a single Firestore document. The write is asynchronous: set() returns a Task and
     * this method returns at once without waiting. Success or failure is reported only through the
     * two log listeners, so the caller cannot tell from the return value whether the data reached
     * the database.
     */
    private void pridajMatTest2009(FirebaseFirestore databaza) {
        // The insertion order here is the question order. Firestore stores a List as an array and
        // keeps its order, so question 1 stays at index 0 and question 30 at index 29 in the saved
        // document.
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/UvCSFSF", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("20")));
        // Each free-response question gets an empty option list and a one-element answer list. The
        // answer is plain text, so "-9" keeps its minus sign and no number parsing takes place in
        // this class.
        otazky.add(new Question(2L, "", "https://imgur.com/QXro2Jm", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-9")));
        otazky.add(new Question(3L, "", "https://imgur.com/N3vt4UF", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("6")));
        otazky.add(new Question(4L, "", "https://imgur.com/iAR4EYv", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        // Decimal answers use a comma separator, as in "22,22". Since they stay strings, the comma
        // is stored verbatim and is never converted to a dot or rounded.
        otazky.add(new Question(5L, "", "https://imgur.com/PUgPbGJ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("22,22")));
        otazky.add(new Question(6L, "", "https://imgur.com/eyomDV3", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        otazky.add(new Question(7L, "", "https://imgur.com/lRQkem2", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,5")));
        otazky.add(new Question(8L, "", "https://imgur.com/6AwTrbw", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("297")));
        otazky.add(new Question(9L, "", "https://imgur.com/jJVTw5y", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("28")));
        otazky.add(new Question(10L, "", "https://imgur.com/ow6yoBh", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-43")));
        otazky.add(new Question(11L, "", "https://imgur.com/IKBieQc", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("61,55")));
        otazky.add(new Question(12L, "", "https://imgur.com/i6jaNrr", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("8,25")));
        otazky.add(new Question(13L, "", "https://imgur.com/lAPVSNI", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-7")));
        otazky.add(new Question(14L, "", "https://imgur.com/MBF7olA", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2,4")));
        otazky.add(new Question(15L, "", "https://imgur.com/2SqvP6g", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("6")));
        otazky.add(new Question(16L, "", "https://imgur.com/TwSbi7s", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        otazky.add(new Question(17L, "", "https://imgur.com/fU8Npb6", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,5")));
        otazky.add(new Question(18L, "", "https://imgur.com/xlxSdRP", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("10,58")));
        otazky.add(new Question(19L, "", "https://imgur.com/CqxxzRv", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("135")));
        otazky.add(new Question(20L, "", "https://imgur.com/mXYBeom", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2,78")));

        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/cHFRnmi", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        // Multiple-choice questions pass the shared MAT_ABCD list and a single correct letter
        // taken from it. Here the letter is "B", the second of the five options.
        otazky.add(new Question(22L, "", "https://imgur.com/TatgCUA", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(23L, "", "https://imgur.com/nLWI4G0", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(24L, "", "https://imgur.com/0vIuWmm", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(25L, "", "https://imgur.com/h1CriaC", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(26L, "", "https://imgur.com/4JCRM8S", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(27L, "", "https://imgur.com/1QR97n0", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(28L, "", "https://imgur.com/qPuXJCk", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(29L, "", "https://imgur.com/y0I7K6R", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(30L, "", "https://imgur.com/97rMSo2", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));

        // Three string arguments and the question list go into the Test. The second argument
        // "3340" is passed as text, not as a number, so leading zeros or formatting would survive
        // unchanged.
        Test test = new Test("Matematika 2009", "3340", "mat", otazky);
        // The document ID is taken from test.getName() rather than generated. Two tests reporting
        // the same name therefore write to the same document, and the later write wins. set()
        // without SetOptions replaces the whole document instead of merging, so fields from an
        // earlier version that the Test no longer produces are dropped.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Listeners added without an Executor or Activity run on the main thread
                        // and are not tied to this activity's lifecycle. This one only logs under
                        // the tag "TAG".
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The exception is logged as a warning and then discarded. Nothing retries
                        // the write or tells the caller, so a failed upload shows up only in the
                        // log.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Same build-and-write sequence as the 2009 method, but with its own thirty links and answers.
     * Because the Test name differs, the result lands in a separate document of the "test"
     * collection and the 2009 document is left alone.
     */
    private void pridajMatTest2010(FirebaseFirestore databaza) {
        // A fresh list for each call, so questions from one year never mix into another year's
        // Test even when several methods run one after another.
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/5VayYm8", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("670")));
        otazky.add(new Question(2L, "", "https://imgur.com/uXc27zn", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(3L, "", "https://imgur.com/q0pkfUa", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("22")));
        otazky.add(new Question(4L, "", "https://imgur.com/ZneooWY", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        otazky.add(new Question(5L, "", "https://imgur.com/AtlGYUa", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("8")));
        otazky.add(new Question(6L, "", "https://imgur.com/QOGQNSf", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("16")));
        otazky.add(new Question(7L, "", "https://imgur.com/L52a6Gp", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(8L, "", "https://imgur.com/UKtn1LY", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5")));
        otazky.add(new Question(9L, "", "https://imgur.com/bcLNC1C", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("12")));
        otazky.add(new Question(10L, "", "https://imgur.com/mcrxiwc", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("160")));
        otazky.add(new Question(11L, "", "https://imgur.com/chj0g7l", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("17")));
        otazky.add(new Question(12L, "", "https://imgur.com/J3AHsj3", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("31,25")));
        otazky.add(new Question(13L, "", "https://imgur.com/8VONTio", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("6")));
        otazky.add(new Question(14L, "", "https://imgur.com/VJGYBGZ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2,26")));
        // "18 a 17" is one string element, not two list entries. The answer list still has size
        // one, and the text between the numbers is stored as written.
        otazky.add(new Question(15L, "", "https://imgur.com/439XrwJ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("18 a 17")));
        otazky.add(new Question(16L, "", "https://imgur.com/PAc3EpY", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("19")));
        otazky.add(new Question(17L, "", "https://imgur.com/QB4RoCe", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-4")));
        otazky.add(new Question(18L, "", "https://imgur.com/eQcfQk3", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5")));
        otazky.add(new Question(19L, "", "https://imgur.com/yQAE6ut", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(20L, "", "https://imgur.com/YVfS0ze", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-1")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/tf0O1f9", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(22L, "", "https://imgur.com/nBY5yGt", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(23L, "", "https://imgur.com/ZTjrp7f", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(24L, "", "https://imgur.com/Y7512OJ", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(25L, "", "https://imgur.com/HE65zRE", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(26L, "", "https://imgur.com/jGGn0zc", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(27L, "", "https://imgur.com/0QPHW2j", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(28L, "", "https://imgur.com/sDowESu", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(29L, "", "https://imgur.com/XGtXdw9", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(30L, "", "https://imgur.com/0cIju20", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));

        // The second argument here is "3504". Like the other string arguments it is passed
        // unchanged into the Test, and this class does not interpret it.
        Test test = new Test("Matematika 2010", "3504", "mat", otazky);
        // Writes to the document ID given by getName(). Calling this method again while the first
        // write is still pending queues a second set on the same document, and the final state is
        // the last one applied.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Logs the same fixed message as every other year's success listener, so
                        // the log alone does not show which test was written.
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure log also carries no test name, so telling which year failed
                        // relies on the exception text or the order of calls.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Builds the 2011 set in the same thirty-question layout and hands it to Firestore. The write
     * overwrites any existing document with the same name.
     */
    private void pridajMatTest2011(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/QZjBW62", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("15")));
        otazky.add(new Question(2L, "", "https://imgur.com/OzQHYa6", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("336")));
        otazky.add(new Question(3L, "", "https://imgur.com/wI4impL", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("34")));
        otazky.add(new Question(4L, "", "https://imgur.com/GevBcaT", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("36")));
        // "-2011" is stored as text with its leading minus, just as positive answers are stored
        // without a plus sign.
        otazky.add(new Question(5L, "", "https://imgur.com/D2iKFG9", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-2011")));
        otazky.add(new Question(6L, "", "https://imgur.com/344lCWp", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("90")));
        otazky.add(new Question(7L, "", "https://imgur.com/H3qAqtu", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-40")));
        otazky.add(new Question(8L, "", "https://imgur.com/Mrzi8A1", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("36")));
        otazky.add(new Question(9L, "", "https://imgur.com/W8YwAC3", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("4,24")));
        otazky.add(new Question(10L, "", "https://imgur.com/TKAPaU7", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("348")));
        otazky.add(new Question(11L, "", "https://imgur.com/elMP67w", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("700")));
        // "0,11" keeps its leading zero and comma separator, so exactly these characters end up in
        // the document.
        otazky.add(new Question(12L, "", "https://imgur.com/BlfB5ri", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,11")));
        otazky.add(new Question(13L, "", "https://imgur.com/lhAiICU", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("6")));
        otazky.add(new Question(14L, "", "https://imgur.com/gSVthnq", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("35,26")));
        otazky.add(new Question(15L, "", "https://imgur.com/JFtKAmu", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5")));
        otazky.add(new Question(16L, "", "https://imgur.com/JDxDNb9", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("294")));
        otazky.add(new Question(17L, "", "https://imgur.com/n4G0Sn2", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("242")));
        otazky.add(new Question(18L, "", "https://imgur.com/NtawIdx", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        otazky.add(new Question(19L, "", "https://imgur.com/Snuceck", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("10")));
        otazky.add(new Question(20L, "", "https://imgur.com/M2ZSdls", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/TdAnO1O", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(22L, "", "https://imgur.com/lSj3usz", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(23L, "", "https://imgur.com/MgzTvGk", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(24L, "", "https://imgur.com/1DPkax6", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(25L, "", "https://imgur.com/jbHuH5e", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(26L, "", "https://imgur.com/oon67Vq", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(27L, "", "https://imgur.com/lSNkGYg", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(28L, "", "https://imgur.com/WPsr37s", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(29L, "", "https://imgur.com/0cCFCqj", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(30L, "", "https://imgur.com/iLhqUT0", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));

        // The second argument "3306" and the category "mat" are passed through unchanged. The
        // category string is identical in every method of this class.
        Test test = new Test("Matematika 2011", "3306", "mat", otazky);
        // The write runs on Firestore's own machinery. This thread continues at once, and the
        // listeners below fire later on the main thread.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failure here leaves any earlier version of the "Matematika 2011"
                        // document, if one exists, untouched, because set replaces the document
                        // only when it succeeds.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Writes the 2012 set. The structure is unchanged: twenty text answers, then ten letter
     * answers, each question holding a single expected string.
     */
    private void pridajMatTest2012(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/ufgKTW1", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-5")));
        // "31944" is written without any thousands separator. Since answers are raw strings, a
        // grouped form such as "31 944" would be a different value.
        otazky.add(new Question(2L, "", "https://imgur.com/ijEcigb", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("31944")));
        otazky.add(new Question(3L, "", "https://imgur.com/EqqMq14", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3,5")));
        otazky.add(new Question(4L, "", "https://imgur.com/1wksV6A", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("40")));
        otazky.add(new Question(5L, "", "https://imgur.com/YSWQweP", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(6L, "", "https://imgur.com/BPIF7oG", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("70")));
        otazky.add(new Question(7L, "", "https://imgur.com/5LhALmJ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-6,25")));
        otazky.add(new Question(8L, "", "https://imgur.com/O78TDkH", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("54,24")));
        otazky.add(new Question(9L, "", "https://imgur.com/eKpsv2Z", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("15")));
        otazky.add(new Question(10L, "", "https://imgur.com/VoQkaNY", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("15,95")));
        // Two comma-decimal values joined by " a " form a single answer element. The list size
        // stays one, and the whole text, spaces included, is stored.
        otazky.add(new Question(11L, "", "https://imgur.com/2j2G6gW", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,12 a 0,87")));
        otazky.add(new Question(12L, "", "https://imgur.com/Ww12aXk", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5")));
        otazky.add(new Question(13L, "", "https://imgur.com/CjWMtlJ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("22,8")));
        otazky.add(new Question(14L, "", "https://imgur.com/L9lOIxO", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("350")));
        otazky.add(new Question(15L, "", "https://imgur.com/Osz0Azn", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("241,66")));
        otazky.add(new Question(16L, "", "https://imgur.com/kX5PukW", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("173")));
        otazky.add(new Question(17L, "", "https://imgur.com/SFMjB5m", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9,6")));
        otazky.add(new Question(18L, "", "https://imgur.com/hVF82RQ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("37")));
        otazky.add(new Question(19L, "", "https://imgur.com/IWBrRVR", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("540")));
        otazky.add(new Question(20L, "", "https://imgur.com/xQ1hDP6", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/SEd5JMv", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(22L, "", "https://imgur.com/zVBIvmM", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(23L, "", "https://imgur.com/VvLBtUF\t", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(24L, "", "https://imgur.com/JTtNCTf", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(25L, "", "https://imgur.com/p0T9lXe", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(26L, "", "https://imgur.com/RgjlPPl", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(27L, "", "https://imgur.com/G6CZzP0", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(28L, "", "https://imgur.com/RAqwfFk", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(29L, "", "https://imgur.com/PpHN5w4", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(30L, "", "https://imgur.com/g39xFsM", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));

        // The second argument is "6306". This Test still receives all thirty questions in the
        // order they were added.
        Test test = new Test("Matematika 2012", "6306", "mat", otazky);
        // The document ID again comes from getName(). If the name ever contained a slash,
        // Firestore would read it as a path with extra segments rather than a plain ID.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Same warning as in the other methods. The exception is passed as the
                        // third Log.w argument, so its stack trace appears in the log.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Writes the 2013 set using the same layout and the same write-and-log sequence as the other
     * years.
     */
    private void pridajMatTest2013(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/ueqBmFT", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("12")));
        otazky.add(new Question(2L, "", "https://imgur.com/5TsSNAR", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("78,4")));
        otazky.add(new Question(3L, "", "https://imgur.com/96yf59M", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("47,75")));
        otazky.add(new Question(4L, "", "https://imgur.com/4OvRjE0", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("13")));
        otazky.add(new Question(5L, "", "https://imgur.com/MFgsdbm", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("16,5")));
        otazky.add(new Question(6L, "", "https://imgur.com/LK6TPox", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("117,28")));
        // "4000" is a plain integer string. Like every answer here it sits in a one-element list
        // built by Arrays.asList, which cannot grow.
        otazky.add(new Question(7L, "", "https://imgur.com/0vsfdZg", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("4000")));
        otazky.add(new Question(8L, "", "https://imgur.com/iwruU7F", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("8")));
        otazky.add(new Question(9L, "", "https://imgur.com/JJbpaI7", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("4")));
        otazky.add(new Question(10L, "", "https://imgur.com/KhUqHiH", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2")));
        otazky.add(new Question(11L, "", "https://imgur.com/Xard5NE", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("48")));
        otazky.add(new Question(12L, "", "https://imgur.com/0lQazJh", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("30")));
        otazky.add(new Question(13L, "", "https://imgur.com/W0TEXrX", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("15,63")));
        otazky.add(new Question(14L, "", "https://imgur.com/8kpsyFd", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-8")));
        otazky.add(new Question(15L, "", "https://imgur.com/A3csL4i", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3840")));
        otazky.add(new Question(16L, "", "https://imgur.com/787uTFI", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("7")));
        // The answer "0" is a non-empty one-character string, not a missing answer. The list holds
        // exactly that single element.
        otazky.add(new Question(17L, "", "https://imgur.com/jx4ZMp3", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0")));
        otazky.add(new Question(18L, "", "https://imgur.com/qD2o74c", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("123")));
        otazky.add(new Question(19L, "", "https://imgur.com/QaRAV6Y", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("60")));
        otazky.add(new Question(20L, "", "https://imgur.com/jlvV2x4", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("568")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/QCp2Reo", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(22L, "", "https://imgur.com/8MHDgAO", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(23L, "", "https://imgur.com/NT5AHvP", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(24L, "", "https://imgur.com/wcd54B6", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(25L, "", "https://imgur.com/U0FkSgM", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(26L, "", "https://imgur.com/tkI5Rlo", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(27L, "", "https://imgur.com/eCaD3kw", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(28L, "", "https://imgur.com/jzfNnOi", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(29L, "", "https://imgur.com/vRAHYmw", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(30L, "", "https://imgur.com/u8OGDK3", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));

        // The second argument is "8103", passed as text alongside the fixed category "mat".
        Test test = new Test("Matematika 2013", "8103", "mat", otazky);
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Nothing beyond logging happens on failure, so the method completes
                        // normally even when Firestore rejects the write.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Writes the 2014 set of thirty questions to the document named by that Test.
     */
    private void pridajMatTest2014(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/VdyyMiM", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("26")));
        otazky.add(new Question(2L, "", "https://imgur.com/2lOq07J", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("14")));
        otazky.add(new Question(3L, "", "https://imgur.com/ll06Qe1", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-7")));
        otazky.add(new Question(4L, "", "https://imgur.com/nS1enFQ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("8")));
        otazky.add(new Question(5L, "", "https://imgur.com/pU9RQmw", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-8")));
        // Holds two neighbouring decimal values, "2697,74" and "2697,75", joined by " a " inside
        // one string. It is still one list element, not two accepted answers.
        otazky.add(new Question(6L, "", "https://imgur.com/2xcUCdx", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("2697,74 a 2697,75")));
        otazky.add(new Question(7L, "", "https://imgur.com/lyY9DC1", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9372")));
        otazky.add(new Question(8L, "", "https://imgur.com/lm1vNej", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("4")));
        otazky.add(new Question(9L, "", "https://imgur.com/hJvHDfC", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("35,26")));
        otazky.add(new Question(10L, "", "https://imgur.com/TkfGl7k", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(11L, "", "https://imgur.com/ExqgmZy", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("243")));
        otazky.add(new Question(12L, "", "https://imgur.com/Lb1iJ4v", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("8")));
        otazky.add(new Question(13L, "", "https://imgur.com/uvaviwV", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-4")));
        otazky.add(new Question(14L, "", "https://imgur.com/kyTENKN", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("21")));
        // "102" is a three-digit integer string. Integer and decimal answers are mixed freely
        // because every answer is text.
        otazky.add(new Question(15L, "", "https://imgur.com/IiLqBWc", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("102")));
        otazky.add(new Question(16L, "", "https://imgur.com/jFrEES7", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5")));
        otazky.add(new Question(17L, "", "https://imgur.com/xSrRF6K", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("25")));
        otazky.add(new Question(18L, "", "https://imgur.com/6FZjXxj", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("10")));
        otazky.add(new Question(19L, "", "https://imgur.com/WuAVxq3", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(20L, "", "https://imgur.com/5AWLhVh", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("67")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/VDESIBS", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(22L, "", "https://imgur.com/ha2Jg0E", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(23L, "", "https://imgur.com/7GMJc9r", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(24L, "", "https://imgur.com/kvz4WZi", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(25L, "", "https://imgur.com/FitOsmS", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(26L, "", "https://imgur.com/pkIjn32", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(27L, "", "https://imgur.com/KXKoJ8D", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(28L, "", "https://imgur.com/7bbnBEy", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(29L, "", "https://imgur.com/nLwYB2T", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(30L, "", "https://imgur.com/XQQIjyG", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));

        // The second argument is "2106". It is never used in building the document ID, which
        // depends on getName() alone.
        Test test = new Test("Matematika 2014", "2106", "mat", otazky);
        // A repeated call sends the whole thirty-question set again and replaces the stored
        // document in full, rather than adding questions to it.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Writes the 2015 set. The only inputs that change from year to year are the links, the
     * answers and the Test arguments.
     */
    private void pridajMatTest2015(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/fps9opI", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("15")));
        otazky.add(new Question(2L, "", "https://imgur.com/pmN1y8K", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("96")));
        otazky.add(new Question(3L, "", "https://imgur.com/PNrStJj", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("72")));
        otazky.add(new Question(4L, "", "https://imgur.com/qrUJSMY", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9")));
        otazky.add(new Question(5L, "", "https://imgur.com/9KgODdt", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9,27")));
        otazky.add(new Question(6L, "", "https://imgur.com/bAKrnny", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-5")));
        otazky.add(new Question(7L, "", "https://imgur.com/G0Dkxgq", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("108")));
        // "0,8 a 0,80" gives the same number in two spellings within one string. The answer list
        // still holds one element containing both forms.
        otazky.add(new Question(8L, "", "https://imgur.com/fsDY6Nj", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,8 a 0,80")));
        otazky.add(new Question(9L, "", "https://imgur.com/bA3WJ4L", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("102")));
        otazky.add(new Question(10L, "", "https://imgur.com/YuW2iBu", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("25")));
        otazky.add(new Question(11L, "", "https://imgur.com/v4hcWkH", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("17,43")));
        otazky.add(new Question(12L, "", "https://imgur.com/zwr8cT1", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-2")));
        // "33,33" is a two-decimal comma answer, stored exactly as typed.
        otazky.add(new Question(13L, "", "https://imgur.com/JEivULQ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("33,33")));
        otazky.add(new Question(14L, "", "https://imgur.com/L5QZQ9h", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("126")));
        otazky.add(new Question(15L, "", "https://imgur.com/10CB9af", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,57")));
        otazky.add(new Question(16L, "", "https://imgur.com/cW8bgAw", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3")));
        otazky.add(new Question(17L, "", "https://imgur.com/2hPLCee", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("780")));
        otazky.add(new Question(18L, "", "https://imgur.com/VQ41B3E", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,85")));
        otazky.add(new Question(19L, "", "https://imgur.com/0RuetDI", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("18")));
        otazky.add(new Question(20L, "", "https://imgur.com/WeN068k", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("47,89")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/FY8gdOS", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(22L, "", "https://imgur.com/h3UuVxg", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(23L, "", "https://imgur.com/ubUg9GI", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(24L, "", "https://imgur.com/bgcq4Gk", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(25L, "", "https://imgur.com/HOvEkVw", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(26L, "", "https://imgur.com/e1OQIA2", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(27L, "", "https://imgur.com/UWnaZ4I", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(28L, "", "https://imgur.com/sZzcOFn", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(29L, "", "https://imgur.com/gZjHRky", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(30L, "", "https://imgur.com/v4gmU56", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));

        // The second argument is "1203", passed through like the other years' values.
        Test test = new Test("Matematika 2015", "1203", "mat", otazky);
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure path matches every other method. Only the log distinguishes
                        // a failed write from one never attempted.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Writes the 2016 set of thirty questions in the same order and shape as the other years.
     */
    private void pridajMatTest2016(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/UyiDAGU", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5,4")));
        otazky.add(new Question(2L, "", "https://imgur.com/zizPy7X", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("18")));
        otazky.add(new Question(3L, "", "https://imgur.com/2DQgrk5", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("56")));
        // "-2,73" combines a minus sign with a comma decimal in one string, which is stored
        // unchanged.
        otazky.add(new Question(4L, "", "https://imgur.com/RJ2ZGWw", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-2,73")));
        otazky.add(new Question(5L, "", "https://imgur.com/hZoJyCt", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("15")));
        otazky.add(new Question(6L, "", "https://imgur.com/fRpbX2L", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("1,25")));
        otazky.add(new Question(7L, "", "https://imgur.com/z3ij6WN", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,75")));
        otazky.add(new Question(8L, "", "https://imgur.com/p1J70TU", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,25")));
        otazky.add(new Question(9L, "", "https://imgur.com/QQxf6LP", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5")));
        otazky.add(new Question(10L, "", "https://imgur.com/KCfysO3\t", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("4")));
        otazky.add(new Question(11L, "", "https://imgur.com/BZ5jmBK", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("175")));
        otazky.add(new Question(12L, "", "https://imgur.com/JCLR3vW", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("24")));
        otazky.add(new Question(13L, "", "https://imgur.com/JSWfnNF\t", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("25")));
        otazky.add(new Question(14L, "", "https://imgur.com/5SpGlcL", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("30")));
        otazky.add(new Question(15L, "", "https://imgur.com/US5BtVx", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("49")));
        otazky.add(new Question(16L, "", "https://imgur.com/23ulFax", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,43")));
        otazky.add(new Question(17L, "", "https://imgur.com/KUp0fPz", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("45")));
        otazky.add(new Question(18L, "", "https://imgur.com/LFiLlEA", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("48")));
        otazky.add(new Question(19L, "", "https://imgur.com/XKTOdOF", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("89")));
        otazky.add(new Question(20L, "", "https://imgur.com/TOlmo3R", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("27,94")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/3VlVzLN", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(22L, "", "https://imgur.com/5Xi3Gd2", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(23L, "", "https://imgur.com/Q38UuFf", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(24L, "", "https://imgur.com/x9TgHMg", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(25L, "", "https://imgur.com/mx3Sr5x", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(26L, "", "https://imgur.com/QAdK2z8", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(27L, "", "https://imgur.com/6s9xTpL", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(28L, "", "https://imgur.com/WUrTpHd", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(29L, "", "https://imgur.com/JFtbe78", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(30L, "", "https://imgur.com/tOvD0do", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));

        // The second argument is "5178". The Test also receives the mutable ArrayList built above.
        Test test = new Test("Matematika 2016", "5178", "mat", otazky);
        // Writes to the "Matematika 2016" document ID that getName() supplies. As with each year,
        // an older document under that ID is replaced in full.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }

    /**
     * Writes the 2018 set. It follows exactly the same thirty-question layout and fire-and-forget
     * write as the earlier years.
     */
    private void pridajMatTest2018(FirebaseFirestore databaza) {
        List<Question> otazky = new ArrayList<>();
        //1-20 cisla

        otazky.add(new Question(1L, "", "https://imgur.com/g6iyX4G", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("-5")));
        otazky.add(new Question(2L, "", "https://imgur.com/aZpc2Sy", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9")));
        otazky.add(new Question(3L, "", "https://imgur.com/fQ5qtJj", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("85")));
        otazky.add(new Question(4L, "", "https://imgur.com/rNIzvk6", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9,5")));
        otazky.add(new Question(5L, "", "https://imgur.com/KdA8WHt", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("4")));
        otazky.add(new Question(6L, "", "https://imgur.com/ZhUBww6", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("9,5")));
        otazky.add(new Question(7L, "", "https://imgur.com/YbDnxjM", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("8")));
        // "3,14" is a two-decimal comma string, stored as text with no rounding or conversion.
        otazky.add(new Question(8L, "", "https://imgur.com/zJE3GKm", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3,14")));
        otazky.add(new Question(9L, "", "https://imgur.com/4lV7wWg", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("7,07")));
        otazky.add(new Question(10L, "", "https://imgur.com/ju5dQFW", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("5000")));
        otazky.add(new Question(11L, "", "https://imgur.com/MZMavpN", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("124")));
        otazky.add(new Question(12L, "", "https://imgur.com/yLmoToQ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("7")));
        otazky.add(new Question(13L, "", "https://imgur.com/hHznVuL", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("17,43")));
        otazky.add(new Question(14L, "", "https://imgur.com/gMZfOmg", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("0,5")));
        otazky.add(new Question(15L, "", "https://imgur.com/gp7zBO1", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("3,2")));
        otazky.add(new Question(16L, "", "https://imgur.com/lW8AQPQ", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("12")));
        otazky.add(new Question(17L, "", "https://imgur.com/O9xNJJu\t", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("214,67")));
        otazky.add(new Question(18L, "", "https://imgur.com/hCjDFoB", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("23,07")));
        otazky.add(new Question(19L, "", "https://imgur.com/UUTKaVW", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("14,56")));
        otazky.add(new Question(20L, "", "https://imgur.com/875b6JX", TYPE_MAT_RESPONSE, Collections.emptyList(), Arrays.asList("58,91")));
        //21-30 abcd
        otazky.add(new Question(21L, "", "https://imgur.com/63IsVvJ", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(22L, "", "https://imgur.com/Yx5N1Op", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(23L, "", "https://imgur.com/zQzCYys", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("C")));
        otazky.add(new Question(24L, "", "https://imgur.com/xx0lk52", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(25L, "", "https://imgur.com/UI0PwLz", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(26L, "", "https://imgur.com/XOyGSfg", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("B")));
        otazky.add(new Question(27L, "", "https://imgur.com/ACyKOGw", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));
        otazky.add(new Question(28L, "", "https://imgur.com/0ymTURG", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("D")));
        otazky.add(new Question(29L, "", "https://imgur.com/ym1jIJ9", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("E")));
        otazky.add(new Question(30L, "", "https://imgur.com/BamckKw", TYPE_MAT_ABCD, MAT_ABCD, Arrays.asList("A")));


        // The second argument is "7070". The question list is passed in the order built above,
        // questions 1 to 30.
        Test test = new Test("Matematika 2018", "7070", "mat", otazky);
        // Like every method, this returns before the write finishes. Any code that needs the
        // document to exist has to wait for the Task rather than rely on this call having
        // completed.
        databaza.collection("test").document(test.getName()).set(test)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("TAG", "DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // As elsewhere, a failed write is only logged, so a missing "Matematika
                        // 2018" document leaves no trace except in the device log.
                        Log.w("TAG", "Error writing document", e);
                    }
                });
    }
}
