// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (firebase-firestore is not served here).
// The in-memory store has no disk cache, so the persistence flag changes nothing.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() {}

    public static final class Builder {
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
