/*
 * whereArrayContainsAny accepts an empty values list and simply matches nothing, where Firestore
 * throws IllegalArgumentException.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the Firestore stand-in (see FirebaseFirestore): filters the documents of one collection;
 * get() delivers them later on the main thread, as the real client does.
 */
public class Query {
    private final String collectionPath;
    private final List<Predicate<Map<String, Object>>> filters;

    Query(String collectionPath, List<Predicate<Map<String, Object>>> filters) {
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    /** Keeps the documents whose array field holds at least one of the values. */
    public Query whereArrayContainsAny(String field, List<?> values) {
        List<Predicate<Map<String, Object>>> next = new ArrayList<>(filters);
        // A match is decided by equals, so Integer 1 never matches Long 1, though Firestore
        // compares numbers by value.
        next.add(document -> document.get(field) instanceof List
                && !Collections.disjoint((List<?>) document.get(field), values));
        return new Query(collectionPath, next);
    }

    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                for (Map<String, Object> data : FirebaseFirestore.readCollection(collectionPath)) {
                    if (filters.stream().allMatch(filter -> filter.test(data))) {
                        documents.add(new QueryDocumentSnapshot(data));
                    }
                }
                source.setResult(new QuerySnapshot(documents));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
