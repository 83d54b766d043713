// Stand-in for the Firebase Realtime Database client's reference to one node: each listener
// reads the tree once, on a background thread, and is answered on the Android main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    static final String URL_PROPERTY = "firebase.database.url";

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String url = System.getProperty(URL_PROPERTY);
            if (url == null) {
                main.post(() -> listener.onCancelled(
                        new DatabaseError("System property " + URL_PROPERTY + " is not set")));
                return;
            }
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(null, new JSONObject(read(url)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(
                        new DatabaseError("Cannot read " + url + ": " + e)));
                return;
            }
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    snapshot = snapshot.child(segment);
                }
            }
            DataSnapshot node = snapshot;
            main.post(() -> listener.onDataChange(node));
        }, "firebase-database-read").start();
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
