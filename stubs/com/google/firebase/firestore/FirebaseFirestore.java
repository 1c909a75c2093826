/*
 * Unlike Firestore, getInstance here needs no FirebaseApp to be initialized first.
 */
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore, which is not served here. Documents come from the JSON file named
 * by the system property "firestore.data", shaped {"collection": [ {field: value, ...} ]}; without
 * it every collection is empty. The file is read at each query.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    static List<Map<String, Object>> readCollection(String collectionPath) throws Exception {
        List<Map<String, Object>> documents = new ArrayList<>();
        String file = System.getProperty("firestore.data");
        if (file == null) {
            return documents;
        }
        JSONArray array = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                .optJSONArray(collectionPath);
        for (int i = 0; array != null && i < array.length(); i++) {
            documents.add(toMap(array.getJSONObject(i)));
        }
        return documents;
    }

    private static Map<String, Object> toMap(JSONObject object) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws Exception {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        // Numbers keep org.json's types, so a small whole number comes back as Integer, where
        // Firestore gives Long.
        return value == JSONObject.NULL ? null : value;
    }
}
