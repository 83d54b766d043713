// Stand-in for the Firebase Realtime Database client's reference to one node: each listener
// reads the tree once, on a background thread, and is answered on the Android main thread unless
// it has been removed by then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {
    static final String URL_PROPERTY = "firebase.database.url";

    private final String path;
    private final Set<ValueEventListener> listeners = ConcurrentHashMap.newKeySet();

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        // This stub reads once, so later changes never reach the listener; Firebase keeps the
        // listener attached and calls onDataChange again on each change until it is removed.
        new Thread(() -> {
            String url = System.getProperty(URL_PROPERTY);
            if (url == null) {
                answer(main, listener, () -> listener.onCancelled(
                        new DatabaseError("System property " + URL_PROPERTY + " is not set")));
                return;
            }
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(null, new JSONObject(read(url)));
            } catch (Exception e) {
                answer(main, listener, () -> listener.onCancelled(
                        new DatabaseError("Cannot read " + url + ": " + e)));
                return;
            }
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    snapshot = snapshot.child(segment);
                }
            }
            DataSnapshot node = snapshot;
            answer(main, listener, () -> listener.onDataChange(node));
        }, "firebase-database-read").start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void answer(Handler main, ValueEventListener listener, Runnable call) {
        main.post(() -> {
            if (listeners.contains(listener)) {
                call.run();
            }
        });
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
