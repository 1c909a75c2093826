package com.google.firebase.firestore;

import java.util.Map;

/** Part of the Firestore stand-in (see FirebaseFirestore): one document's fields. */
public class QueryDocumentSnapshot {
    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return true;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
