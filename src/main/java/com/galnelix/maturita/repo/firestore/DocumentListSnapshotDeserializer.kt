package com.galnelix.maturita.repo.firestore

import com.google.firebase.firestore.QuerySnapshot
import com.galnelix.maturita.repo.Deserializer

/**
 * FirebaseFirestore data deserializer.
 */
interface DocumentListSnapshotDeserializer<T> : Deserializer<QuerySnapshot, T>
