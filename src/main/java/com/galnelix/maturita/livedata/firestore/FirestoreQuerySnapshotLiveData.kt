/*
 * Each Firestore callback replaces the value with a new DataOrException holding the snapshot's
 * documents and the error, either of which may be null. onActive and onInactive pair up: one
 * registration per active period, removed and cleared afterwards, so a later activation does not
 * stack listeners.
 */
package com.galnelix.maturita.livedata.firestore

import androidx.lifecycle.LiveData
import com.galnelix.maturita.common.DataOrException
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

/**
 * Listens to the query while the LiveData has active observers and posts its documents or its
 * error.
 */
class FirestoreQuerySnapshotLiveData(private val query: Query) :
    LiveData<DataOrException<List<DocumentSnapshot>?, FirebaseFirestoreException?>>(),
    EventListener<QuerySnapshot> {

    private var registration: ListenerRegistration? = null

    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // Setting value directly relies on Firestore delivering listener callbacks on the main
        // thread.
        value = DataOrException(snapshot?.documents, e)
    }

    override fun onActive() {
        registration = query.addSnapshotListener(this)
    }

    override fun onInactive() {
        registration?.remove()
        registration = null
    }
}
