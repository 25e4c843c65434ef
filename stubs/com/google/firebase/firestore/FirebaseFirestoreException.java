// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase.firestore), written
// for this project: the error a Firestore call or listener reports.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public FirebaseFirestoreException(String message) {
        super(message);
    }

    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
