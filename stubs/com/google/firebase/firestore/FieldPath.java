package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore: a field's path, a name for each level of nested maps. */
public final class FieldPath {
    final String[] names;

    private FieldPath(String[] names) {
        this.names = names;
    }

    public static FieldPath of(String... fieldNames) {
        // No names is accepted here; Firestore throws on an empty path.
        return new FieldPath(fieldNames);
    }
}
