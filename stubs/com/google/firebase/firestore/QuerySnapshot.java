package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/** Part of the Firestore stand-in (see FirebaseFirestore): the documents a query matched. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
