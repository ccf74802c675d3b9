// Stand-in for the private addresswheel module: reads a text file from the app's assets.
package xzh.com.addresswheel_master.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    private Utils() {
    }

    /** The asset's text (UTF-8), or null when it cannot be read. */
    public static String readAssert(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.e("Utils", "cannot read asset " + fileName, e);
            return null;
        }
    }
}
