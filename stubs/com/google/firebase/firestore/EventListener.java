package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore: hears a document's snapshots; the in-memory store gives no error. */
public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
