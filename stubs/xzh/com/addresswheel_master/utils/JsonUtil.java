// Stand-in for the private addresswheel module: turns JSON text into an object with Gson.
package xzh.com.addresswheel_master.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private JsonUtil() {
    }

    public static <T> T parseJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
