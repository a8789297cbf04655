package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore: removes the snapshot listener it was returned for. */
public interface ListenerRegistration {
    void remove();
}
