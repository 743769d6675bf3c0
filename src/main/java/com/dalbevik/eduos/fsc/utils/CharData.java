/*
 * Holds a string cn and a map from a following character to a string. The map is created on the
 * first put, and containsKey and get treat a missing map as empty, returning false and null.
 */
package com.dalbevik.eduos.fsc.utils;

import java.util.HashMap;
import java.util.Map;

public class CharData {
    String cn;
    Map<Character, String> secondChars;

    public boolean containsKey(Character key) {
        if (secondChars == null) {
            return false;
        }
        return secondChars.containsKey(key);
    }

    public String get(Character key) {
        if (secondChars == null) {
            return null;
        }
        return secondChars.get(key);
    }

    public void put(Character key, String value) {
        if (secondChars == null) {
            secondChars = new HashMap<Character, String>();
        }
        secondChars.put(key, value);
    }

}
