package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Cloud Firestore: a document as it was read; no data when it does not exist. */
public final class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The field at this path, or null. */
    public Object get(FieldPath fieldPath) {
        Object value = data;
        for (String name : fieldPath.names) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
        }
        return value;
    }
}
