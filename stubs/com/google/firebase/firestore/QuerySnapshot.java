// Stand-in for Cloud Firestore's QuerySnapshot (com.google.firebase.firestore), written for this
// project: the documents a query matched at one moment, in the store's order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    /** Every document read as the given class. */
    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>(documents.size());
        for (DocumentSnapshot document : documents) {
            objects.add(document.toObject(type));
        }
        return objects;
    }
}
