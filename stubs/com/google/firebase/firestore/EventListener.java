// Stand-in for Cloud Firestore's EventListener (com.google.firebase.firestore), written for this
// project. A snapshot listener gets either a value or an error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
