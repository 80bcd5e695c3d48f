/*
 * Sets up Firebase once per process and hands out references to two Firestore collections that sit
 * under one fixed path. Call init before any getter, because the getters read the default
 * FirebaseFirestore instance. init also turns on the persistent offline cache, and Firestore
 * accepts that setting only before the instance is first used.
 */
package com.pelbelia.glsapp.data.remote

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings

object FirebaseManager {

    private const val APP_ID = "biodata-portal-app"
    private const val FIREBASE_PROJECT_ID = "YOUR_PROJECT_ID"
    private const val FIREBASE_API_KEY = "YOUR_API_KEY"
    private const val FIREBASE_APP_ID = "YOUR_APP_ID"
    private const val FIREBASE_STORAGE_BUCKET = "YOUR_STORAGE_BUCKET"

    /**
     * Volatile so that the check in init made outside the lock sees a write from another thread.
     * The flag is set only after the settings are applied.
     */
    @Volatile private var isInitialized = false

    fun init(context: Context) {
        // The fast path skips the lock once setup is done. The second check inside the lock stops
        // two racing threads from both configuring.
        if (isInitialized) return
        synchronized(this) {
            if (!isInitialized) {
                // An app that already exists is reused, so initializeApp is not called twice.
                if (FirebaseApp.getApps(context).isEmpty()) {
                    val options = FirebaseOptions.Builder()
                        .setProjectId(FIREBASE_PROJECT_ID)
                        .setApiKey(FIREBASE_API_KEY)
                        .setStorageBucket(FIREBASE_STORAGE_BUCKET)
                        .setApplicationId(FIREBASE_APP_ID)
                        .build()
                    FirebaseApp.initializeApp(context, options)
                }
                
                // Enable Firestore's persistent offline cache
                val settings = FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true)
                    .build()
                FirebaseFirestore.getInstance().firestoreSettings = settings
                
                isInitialized = true
            }
        }
    }

    fun getFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * The path runs artifacts/APP_ID/public/data/biodatas, with collection and document segments
     * alternating.
     */
    fun getBiodatasCollection(): CollectionReference =
        getFirestore()
            .collection("artifacts").document(APP_ID)
            .collection("public").document("data")
            .collection("biodatas")

    /**
     * Shares the biodatas prefix but ends in inquiries.
     */
    fun getInquiriesCollection(): CollectionReference =
        getFirestore()
            .collection("artifacts").document(APP_ID)
            .collection("public").document("data")
            .collection("inquiries")
}
