// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore), written for this
// project. set() turns the object into fields (through Gson, leaving out @Exclude fields) and
// stores them under this id, replacing any earlier document; the task is already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        firestore.write(collection, id, Values.toDocument(data));
        return Tasks.forResult(null);
    }
}
