// Stand-in for the RxPermissions library: checks the permissions, asks through the Activity and answers with an rx.Observable.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static final String TAG = "com.tbruyelle.rxpermissions.request";
    private static final int REQUEST_CODE = 0x5250;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /**
     * Emits true once when every permission is held or has just been granted, false otherwise.
     * The question is asked when the Observable is subscribed to.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // An empty permission list emits true here, where RxPermissions throws
                // IllegalArgumentException.
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    answer(subscriber, true);
                } else if (context instanceof FragmentActivity) {
                    RequestFragment fragment = new RequestFragment();
                    fragment.subscriber = subscriber;
                    fragment.asked = missing;
                    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                            .add(fragment, TAG).commitNowAllowingStateLoss();
                    fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                } else {
                    // Any Context that is not a FragmentActivity gets false here; RxPermissions
                    // asks through an Activity of its own, so it works from any Context.
                    answer(subscriber, false);
                }
            }
        });
    }

    static void answer(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }

    /** Holds the subscriber while the Activity asks; the Activity hands the answer back to it. */
    public static class RequestFragment extends Fragment {
        Subscriber<? super Boolean> subscriber;
        List<String> asked;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subscriber == null) {
                return;
            }
            List<String> denied = new ArrayList<>(asked);
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    denied.remove(permissions[i]);
                }
            }
            Subscriber<? super Boolean> waiting = subscriber;
            subscriber = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            answer(waiting, denied.isEmpty());
        }
    }
}
