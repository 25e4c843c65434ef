package com.galnelix.maturita.livedata.firestore

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Random

/**
 * Each instance runs one query, filtered on the caller's tag, and then posts the fields of one
 * randomly picked document. When none matches, nothing is posted.
 */
class FirestoreQueryLiveData : MutableLiveData<HashMap<String, Any>> {
    constructor(tag: String) {
        val q =
            FirebaseFirestore.getInstance().collection("otazky").whereArrayContains("tags", tag)

        q.get().addOnSuccessListener {
            val results = it.documents
            if (results.isEmpty()) return@addOnSuccessListener
            val rand = Random()
            // nextInt(size) returns 0 to size minus 1, so every matching document is equally
            // likely.
            val pickedQuestion = results[rand.nextInt(results.size)]

            this.postValue(pickedQuestion.data as HashMap<String, Any>)
        }
    }
}
