// Stand-in for FirebaseUI's FirestoreRecyclerOptions (com.firebase.ui.firestore), written for this
// project. Keeps the model class that FirestoreRecyclerAdapter reads each document into.
package com.firebase.ui.firestore;

public class FirestoreRecyclerOptions<T> {
    private final Class<T> modelClass;

    public FirestoreRecyclerOptions(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public Class<T> getModelClass() {
        return modelClass;
    }
}
