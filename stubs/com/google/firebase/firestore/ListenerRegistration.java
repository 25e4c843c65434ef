// Stand-in for Cloud Firestore's ListenerRegistration (com.google.firebase.firestore), written for
// this project. remove() stops a snapshot listener: it gets no event after that.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
