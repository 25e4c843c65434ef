package com.galnelix.maturita.repo.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.galnelix.maturita.repo.Deserializer

/**
 * FirebaseFirestore data deserializer.
 */
interface DocumentSnapshotDeserializer<T> : Deserializer<DocumentSnapshot, T>
