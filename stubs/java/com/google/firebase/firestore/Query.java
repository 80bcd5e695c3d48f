// Stand-in for Cloud Firestore's Query (firebase-firestore is not served here): equality filters on one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    /** The documents of this query whose field equals the value. */
    public Query whereEqualTo(String field, Object value) {
        List<Object[]> narrowed = new ArrayList<>(filters);
        narrowed.add(new Object[] {field, value});
        return new Query(firestore, path, narrowed);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(firestore.query(path, filters));
    }
}
