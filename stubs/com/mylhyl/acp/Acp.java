// Stand-in for the Acp permission library: checks the permissions and asks the user through the Activity.
package com.mylhyl.acp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private static final String TAG = "com.mylhyl.acp.request";
    private static final int REQUEST_CODE = 0x4143;

    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    /**
     * Grants at once when every permission is held; otherwise asks for the missing ones through
     * the Activity and answers when the user has decided.
     */
    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.listener = listener;
            fragment.asked = missing;
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        } else {
            // Any Context that is not a FragmentActivity is answered as denied at once here; Acp
            // itself asks through an Activity it starts on its own, so it works from any Context.
            listener.onDenied(missing);
        }
    }

    /** Holds the listener while the Activity asks; the Activity hands the answer back to it. */
    public static class RequestFragment extends Fragment {
        AcpListener listener;
        List<String> asked;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            List<String> denied = new ArrayList<>(asked);
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    denied.remove(permissions[i]);
                }
            }
            AcpListener answer = listener;
            listener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (denied.isEmpty()) {
                answer.onGranted();
            } else {
                answer.onDenied(denied);
            }
        }
    }
}
