package com.google.firebase.firestore;

import java.util.ArrayList;

/** Part of the Firestore stand-in (see FirebaseFirestore): a whole collection, unfiltered. */
public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, new ArrayList<>());
    }
}
