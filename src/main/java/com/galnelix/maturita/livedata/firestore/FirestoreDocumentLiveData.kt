package com.galnelix.maturita.livedata.firestore

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Random

/**
 * Each instance runs the query once, when constructed, and then posts the fields of one randomly
 * chosen matching document. When none matches, nothing is posted.
 */
class FirestoreDocumentLiveData: MutableLiveData<HashMap<String, Any>> {
    constructor() {
        val q = FirebaseFirestore.getInstance().collection("otazky").whereArrayContains("tags", "rovnice")

        q.get().addOnSuccessListener {
            val results = it.documents
            if (results.isEmpty()) return@addOnSuccessListener
            val rand = Random()
            val pickedQuestion = results[rand.nextInt(results.size)]

            this.postValue(pickedQuestion.data as HashMap<String, Any>)
        }
    }
}
