package com.google.firebase.firestore

/** Drops the in-memory store, so that each test starts with no documents and no listeners. */
fun resetStore() {
    FirebaseFirestore.instance = null
}
