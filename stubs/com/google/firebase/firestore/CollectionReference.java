package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Cloud Firestore: a collection of the in-memory store, its documents in id order. */
public final class CollectionReference {
    private final Map<String, DocumentReference> documents = new TreeMap<>();

    CollectionReference() {}

    public DocumentReference document(String id) {
        return documents.computeIfAbsent(id, DocumentReference::new);
    }

    /** The documents that have been set. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentReference document : documents.values()) {
            if (document.data != null) {
                found.add(document.snapshot());
            }
        }
        return new Task<>(new QuerySnapshot(found));
    }
}
