/*
 * Exposes a Firestore query as LiveData of Resource lists and listens only while the LiveData is
 * observed. onActive registers this object as the snapshot listener, and onInactive removes it.
 * Each snapshot becomes either a list of T with ids set or an error Resource.
 */
package com.galnelix.maturita.common

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

class QueryLiveData<T : Model>(private val query: Query, private val type: Class<T>) :
    LiveData<Resource<List<T>>>(), EventListener<QuerySnapshot> {

    private var registration: ListenerRegistration? = null

    override fun onEvent(snapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (e != null) {
            value = Resource(e)
            return
        }

        // A null snapshot that arrives without an error still yields a failed Resource, carrying a
        // bare Exception.
        value = snapshots?.let { Resource(documentToList(it)) } ?: Resource(Exception())
    }

    override fun onActive() {
        super.onActive()
        registration = query.addSnapshotListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        if (registration != null) {
            registration!!.remove()
            registration = null
        }
    }

    private fun documentToList(snapshots: QuerySnapshot): List<T> {
        val dataList: MutableList<T> = mutableListOf()
        if (snapshots.isEmpty) return dataList

        // Documents that toObject cannot map are dropped, and each kept item gets its document id
        // through withId.
        snapshots.documents.forEach { snapshot ->
            val item: T? = snapshot.toObject(type)

            item?.withId<T>(snapshot.id)?.let {
                dataList.add(it)
            }
        }

        return dataList
    }
}
