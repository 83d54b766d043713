// Stand-in for the Firebase Realtime Database client's listener: told the node's snapshot, or
// why it could not be read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
