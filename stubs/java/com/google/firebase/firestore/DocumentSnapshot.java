// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore is not served here).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The document's fields, or null when it does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    public boolean exists() {
        return data != null;
    }
}
