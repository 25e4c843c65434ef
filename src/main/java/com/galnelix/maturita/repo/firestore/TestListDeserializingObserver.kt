/*
 * Turns each raw query emission into a list of QueryItem<Test>, pairing every deserialized Test
 * with its document id, and posts it to the given MediatorLiveData. A Firestore exception is
 * posted separately with null data, so an emission carrying both posts two values; a null emission
 * posts nothing.
 */
package com.galnelix.maturita.repo.firestore

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.galnelix.maturita.common.DataOrException
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.repo.QueryItem
import com.galnelix.maturita.repo.TestQueryItem

class TestListDeserializingObserver(
        private val liveData: MediatorLiveData<DataOrException<List<QueryItem<Test>>, Exception>>,
        private val deserializer: TestListDocumentSnapshotDeserializer
) :
        Observer<DataOrException<List<DocumentSnapshot>?, FirebaseFirestoreException?>> {

    override fun onChanged(rawData: DataOrException<List<DocumentSnapshot>?, FirebaseFirestoreException?>?) {
        rawData?.also { (data, exception) ->
            data?.also {
                // A document that maps to null makes the deserializer throw, so nothing is posted
                // for this emission.
                val deserializedData = it.map {
                    val test = deserializer.deserialize(it)
                    val id = it.id
                    TestQueryItem(test, id)
                }
                liveData.postValue(DataOrException(deserializedData, null))
            }
            exception?.also { liveData.postValue(DataOrException(null, it)) }
        }
    }
}
