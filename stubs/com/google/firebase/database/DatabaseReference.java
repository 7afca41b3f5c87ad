/*
 * Stand-in for the Firebase Realtime Database's reference (see FirebaseDatabase): reads the JSON
 * document of the database and answers on the main thread, unless the listener has been removed
 * by then.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private static final Set<ValueEventListener> listeners = new HashSet<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file once and answers once, unlike Firebase, where the listener stays attached and
     * is called again on each later change of the data.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        JsonElement tree = null;
        String error = null;
        if (path == null || !new File(path).isFile()) {
            error = "No database file: " + path;
        } else {
            try {
                tree = JsonParser.parseString(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                error = "Cannot read the database file " + path + ": " + e.getMessage();
            } catch (RuntimeException e) {
                error = "The database file " + path + " is not JSON: " + e.getMessage();
            }
        }
        final JsonElement snapshot = tree;
        final String message = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (message == null) {
                    listener.onDataChange(new DataSnapshot(snapshot));
                } else {
                    listener.onCancelled(new DatabaseError(message));
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
