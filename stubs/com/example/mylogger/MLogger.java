// Stand-in for the private MLogger module: writes log lines and indented JSON through android.util.Log.
package com.example.mylogger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MLogger {
    private static final String TAG = "MLogger";

    private MLogger() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** Logs the text indented when it is a JSON object or array, as it is otherwise. */
    public static void json(String json) {
        String text = json;
        if (json != null) {
            String trimmed = json.trim();
            try {
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(2);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(2);
                }
            } catch (JSONException e) {
                text = json;
            }
        }
        Log.d(TAG, String.valueOf(text));
    }
}
