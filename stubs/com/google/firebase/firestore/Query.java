// Stand-in for Cloud Firestore's Query (com.google.firebase.firestore), written for this project.
// A collection plus filters; each where... call returns a new query whose filters all must hold.
// get() and addSnapshotListener() run it on the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final List<Filter> filters;

    Query(FirebaseFirestore firestore, String collection, List<Filter> filters) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
    }

    /** Documents whose field equals the value. */
    public Query whereEqualTo(String field, Object value) {
        return where(new Filter(field, false, Values.toValue(value)));
    }

    /** Documents whose field is a list that holds the value. */
    public Query whereArrayContains(String field, Object value) {
        return where(new Filter(field, true, Values.toValue(value)));
    }

    /** Reads the matching documents once. */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(firestore.run(this));
    }

    /**
     * The listener hears the current result now and again after each write that touches a
     * matching document, on the main thread, until the registration is removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    boolean matches(Map<String, Object> document) {
        for (Filter filter : filters) {
            if (!filter.matches(document)) {
                return false;
            }
        }
        return true;
    }

    private Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collection, Collections.unmodifiableList(more));
    }

    static final class Filter {
        private final String field;
        private final boolean arrayContains;
        private final Object value;

        Filter(String field, boolean arrayContains, Object value) {
            this.field = field;
            this.arrayContains = arrayContains;
            this.value = value;
        }

        boolean matches(Map<String, Object> document) {
            Object stored = document.get(field);
            if (!arrayContains) {
                return Values.same(stored, value);
            }
            if (!(stored instanceof List)) {
                return false;
            }
            for (Object item : (List<?>) stored) {
                if (Values.same(item, value)) {
                    return true;
                }
            }
            return false;
        }
    }
}
