/*
 * Maps one DocumentSnapshot to a Test, throwing DeserializerException instead of returning null
 * when toObject yields nothing.
 */
package com.galnelix.maturita.repo.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.repo.Deserializer

class TestListDocumentSnapshotDeserializer : DocumentSnapshotDeserializer<Test> {
    override fun deserialize(input: DocumentSnapshot): Test =
            input.toObject(Test::class.java) ?: throw Deserializer.DeserializerException("DocumentSnapshot.toObject() returned null")
}
