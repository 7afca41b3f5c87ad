/*
 * Stand-in for the Firebase Realtime Database's snapshot (see FirebaseDatabase): maps the tree
 * onto a class with Gson.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement tree;

    DataSnapshot(JsonElement tree) {
        this.tree = tree;
    }

    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(tree, valueType);
    }
}
