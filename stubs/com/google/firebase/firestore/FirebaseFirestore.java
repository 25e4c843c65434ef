// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase.firestore), written for this
// project. One process-wide in-memory document store: collections of documents (maps of fields),
// kept in the order their ids were first written. Writes, queries and snapshot listeners all go
// through this object and are synchronized on it. Listeners hear on the Android main thread.
// When the system property "firestore.data" names a JSON file {"collection": {"id": {fields}}},
// the store starts with those documents.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    /** Names a JSON file with the documents the store starts with. */
    static final String DATA_PROPERTY = "firestore.data";

    private static FirebaseFirestore instance;

    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainThread;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore store = new FirebaseFirestore();
            String file = System.getProperty(DATA_PROPERTY);
            if (file != null && !file.isEmpty()) {
                store.load(file);
            }
            instance = store;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Stores a document (replacing one with the same id) and tells the listeners it concerns. */
    synchronized void write(String collection, String id, Map<String, Object> document) {
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collection, documents);
        }
        Map<String, Object> previous = documents.put(id, document);
        for (Registration registration : registrations) {
            Query query = registration.query;
            if (query.collection.equals(collection)
                    && ((previous != null && query.matches(previous)) || query.matches(document))) {
                deliver(registration, run(query));
            }
        }
    }

    /** The documents of the query's collection that pass all its filters, in id order. */
    synchronized QuerySnapshot run(Query query) {
        List<DocumentSnapshot> result = new ArrayList<>();
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(query.collection);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                if (query.matches(entry.getValue())) {
                    result.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
                }
            }
        }
        return new QuerySnapshot(result);
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration, run(query));
        return registration;
    }

    private synchronized void unregister(Registration registration) {
        registrations.remove(registration);
    }

    /** Posted while holding the lock, so each listener hears the writes in the order they happened. */
    private void deliver(final Registration registration, final QuerySnapshot snapshot) {
        if (mainThread == null) {
            mainThread = new Handler(Looper.getMainLooper());
        }
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    registration.listener.onEvent(snapshot, null);
                }
            }
        });
    }

    private void load(String file) {
        JsonElement root;
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read the Firestore start data " + file + ": " + e.getMessage(), e);
        }
        if (!root.isJsonObject()) {
            throw new IllegalStateException(file + " must hold {\"collection\": {\"documentId\": {fields}}}");
        }
        for (Map.Entry<String, JsonElement> collection : root.getAsJsonObject().entrySet()) {
            if (!collection.getValue().isJsonObject()) {
                throw new IllegalStateException(file + ": collection " + collection.getKey() + " must be an object of documents");
            }
            for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                if (!document.getValue().isJsonObject()) {
                    throw new IllegalStateException(file + ": document " + collection.getKey() + "/" + document.getKey() + " must be an object");
                }
                JsonObject fields = document.getValue().getAsJsonObject();
                write(collection.getKey(), document.getKey(), Values.documentFromJson(fields));
            }
        }
    }

    private final class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        volatile boolean active = true;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            active = false;
            unregister(this);
        }
    }
}
