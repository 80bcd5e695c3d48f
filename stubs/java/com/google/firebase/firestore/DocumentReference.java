// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is not served here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document. */
    public Task<Void> set(Map<String, ?> data) {
        firestore.write(path, data, false);
        return Tasks.forResult(null);
    }

    /** With SetOptions.merge(), writes the given fields over the stored ones. */
    public Task<Void> set(Map<String, ?> data, SetOptions options) {
        firestore.write(path, data, options.merge);
        return Tasks.forResult(null);
    }

    /** Changes one field of a stored document; fails when there is none. */
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            if (!firestore.exists(path)) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
            }
            firestore.write(path, Collections.singletonMap(field, value), true);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(path));
    }

    /** Called at once with the document, then again after every write to it. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(path, false, listener);
    }
}
