package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Cloud Firestore: a document of the in-memory store and its snapshot listeners. */
public final class DocumentReference {
    private final String id;
    private final List<EventListener<DocumentSnapshot>> listeners = new ArrayList<>();
    Map<String, Object> data;

    DocumentReference(String id) {
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return new Task<>(snapshot());
    }

    /** Writes the document, as a client or the console does, and tells its listeners. */
    public void set(Map<String, Object> data) {
        // Returns nothing, unlike Firestore's set, which returns a Task.
        this.data = copy(data);
        for (EventListener<DocumentSnapshot> listener : listeners) {
            listener.onEvent(snapshot(), null);
        }
    }

    /** The listener hears the document as it is now, then after each write until it is removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        listeners.add(listener);
        listener.onEvent(snapshot(), null);
        return () -> listeners.remove(listener);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(id, data == null ? null : copy(data));
    }

    /** Maps come out as HashMap and lists as ArrayList, as Firestore hands them out. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> map = new HashMap<>();
            ((Map<?, ?>) value).forEach((key, item) -> map.put(key, copy(item)));
            return (T) map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(item -> list.add(copy(item)));
            return (T) list;
        }
        return (T) value;
    }
}
