// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase.firestore), written for
// this project: a query over a whole collection, and the way to its documents.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, Collections.<Filter>emptyList());
    }

    public DocumentReference document(String documentId) {
        return new DocumentReference(firestore, collection, documentId);
    }
}
