// Stand-in for Cloud Firestore's FieldValue (firebase-firestore is not served here): the increment sentinel.
package com.google.firebase.firestore;

public final class FieldValue {
    private final long delta;

    private FieldValue(long delta) {
        this.delta = delta;
    }

    /** Adds delta to the stored number (a missing or non-numeric value counts as 0). */
    public static FieldValue increment(long delta) {
        return new FieldValue(delta);
    }

    Object applyTo(Object stored) {
        if (stored instanceof Double || stored instanceof Float) {
            return ((Number) stored).doubleValue() + delta;
        }
        return (stored instanceof Number ? ((Number) stored).longValue() : 0L) + delta;
    }
}
