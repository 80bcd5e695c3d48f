// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore is not served here).
// One in-memory store per process; only the members the app calls. Writes and reads answer with completed
// play-services Tasks; snapshot listeners are called on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every document in one in-memory map per process, filters it for queries and posts listener
 * snapshots to the main thread.
 */
public class FirebaseFirestore {
    static FirebaseFirestore instance;

    /** Document path to its fields, in the order the documents were first written. */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings firestoreSettings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return firestoreSettings;
    }

    /**
     * Settings are replaced at any time here, while Firestore throws IllegalStateException once
     * the instance has been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        firestoreSettings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot read(String path) {
        return new DocumentSnapshot(path, copy(documents.get(path)));
    }

    synchronized QuerySnapshot query(String collectionPath, List<Object[]> filters) {
        List<DocumentSnapshot> found = new ArrayList<>();
        // Results come in first-write order, while Firestore orders them by document ID by
        // default.
        for (Map.Entry<String, Map<String, Object>> doc : documents.entrySet()) {
            if (!parentOf(doc.getKey()).equals(collectionPath)) continue;
            boolean matches = true;
            for (Object[] filter : filters) {
                Object stored = doc.getValue().get((String) filter[0]);
                // Equality here uses equals, so a stored 1L misses a filter of 1.0, whereas
                // Firestore matches numbers by value.
                matches &= stored == null ? filter[1] == null : stored.equals(filter[1]);
            }
            if (matches) found.add(new DocumentSnapshot(doc.getKey(), copy(doc.getValue())));
        }
        return new QuerySnapshot(found);
    }

    /** Stores the fields (over the stored ones when merging) and tells the listeners of the document and its collection. */
    void write(String path, Map<String, ?> fields, boolean merge) {
        synchronized (this) {
            Map<String, Object> stored = documents.get(path);
            Map<String, Object> data = merge && stored != null ? stored : new LinkedHashMap<>();
            for (Map.Entry<String, ?> field : fields.entrySet()) {
                Object value = field.getValue();
                if (value instanceof FieldValue) {
                    value = ((FieldValue) value).applyTo(data.get(field.getKey()));
                }
                data.put(field.getKey(), copy(value));
            }
            documents.put(path, data);
        }
        for (Watch watch : watches) {
            if (watch.path.equals(path) || (watch.collection && watch.path.equals(parentOf(path)))) {
                deliver(watch);
            }
        }
    }

    synchronized boolean exists(String path) {
        return documents.containsKey(path);
    }

    ListenerRegistration watch(String path, boolean collection, EventListener<?> listener) {
        Watch watch = new Watch(path, collection, listener);
        watches.add(watch);
        deliver(watch);
        return () -> watches.remove(watch);
    }

    @SuppressWarnings("unchecked")
    private void deliver(Watch watch) {
        mainHandler.post(() -> {
            if (!watches.contains(watch)) return;
            Object snapshot = watch.collection ? query(watch.path, new ArrayList<>()) : read(watch.path);
            ((EventListener<Object>) watch.listener).onEvent(snapshot, null);
        });
    }

    private static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    /** Stored maps and lists are copies, so neither the writer nor a reader shares them with the store. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copied = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                copied.put(e.getKey(), copy(e.getValue()));
            }
            return (T) copied;
        }
        if (value instanceof List) {
            List<Object> copied = new ArrayList<>();
            for (Object item : (List<Object>) value) copied.add(copy(item));
            return (T) copied;
        }
        return value;
    }

    private static final class Watch {
        final String path;
        final boolean collection;
        final EventListener<?> listener;

        Watch(String path, boolean collection, EventListener<?> listener) {
            this.path = path;
            this.collection = collection;
            this.listener = listener;
        }
    }
}
