// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase.firestore), written for this
// project: one stored document at one moment. getData() hands out a copy (a HashMap the caller may
// change); toObject() reads the fields into the given class through Gson.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    // The store never changes a document map in place (a write puts a new one), so sharing is safe.
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public HashMap<String, Object> getData() {
        return Values.copy(fields);
    }

    public <T> T toObject(Class<T> type) {
        return Values.toObject(fields, type);
    }
}
