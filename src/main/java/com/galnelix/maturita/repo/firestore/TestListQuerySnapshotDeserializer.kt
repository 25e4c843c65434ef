/*
 * Maps every document in a QuerySnapshot to a Test; document ids are not kept.
 */
package com.galnelix.maturita.repo.firestore

import com.google.firebase.firestore.QuerySnapshot
import com.galnelix.maturita.model.Test

class TestListQuerySnapshotDeserializer : DocumentListSnapshotDeserializer<List<Test>> {
    override fun deserialize(input: QuerySnapshot): List<Test> = input.toObjects(Test::class.java)
}
