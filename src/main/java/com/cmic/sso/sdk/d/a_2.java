/*
 * Keeps a process-wide string map with two uses: one method counts how often a key is hit, storing
 * the count as text along with a matching "Time" entry taken from o_2.a(), and the other
 * overwrites a key directly.
 */
package com.cmic.sso.sdk.d;

import android.text.TextUtils;

import com.mobile.auth.n.o_2;

import java.util.HashMap;

public class a_2 {

    private static Store<String, String> store = new Store<String, String>();

    private static class Store<K, V> extends HashMap<K, V> {

    }

    public static void a(String key) {
        try {
            String value = store.get(key);
            // A missing or empty value starts at zero, so the first hit stores "1". A non-numeric
            // value makes parseInt throw before any put, so the map stays as it was.
            int iValue = 0;
            if (!TextUtils.isEmpty(value)) {
                iValue = Integer.parseInt(value);
            }
            iValue++;
            store.put(key, String.valueOf(iValue));
            store.put(key + "Time", o_2.a());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void a(String key, String content) {
        store.put(key, content);
    }

}
