package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore: one in-memory store for the process, its collections by name. */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, CollectionReference> collections = new HashMap<>();

    private FirebaseFirestore() {}

    /**
     * Needs no FirebaseApp here; Firestore's throws until one is initialized.
     */
    public static FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String name) {
        return collections.computeIfAbsent(name, n -> new CollectionReference());
    }
}
