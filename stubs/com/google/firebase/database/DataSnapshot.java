// Stand-in for the Firebase Realtime Database client's snapshot: one node of the JSON tree,
// with its children and its value mapped onto a String or onto an object's same-named fields.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(name,
                value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), ((JSONArray) value).opt(i)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value) || !(value instanceof JSONObject)) {
            return type.cast(value);
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            JSONObject members = (JSONObject) value;
            for (Iterator<String> keys = members.keys(); keys.hasNext(); ) {
                String name = keys.next();
                Object member = members.opt(name);
                Field field = findField(type, name);
                // A member whose JSON type differs from the field's type (a number into an int
                // field, say) is silently skipped in this stub; Firebase converts numeric values
                // and throws on a mismatch.
                if (field != null && field.getType().isInstance(member)) {
                    field.setAccessible(true);
                    field.set(object, member);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map " + key + " onto " + type.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Field field : type.getDeclaredFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }
}
