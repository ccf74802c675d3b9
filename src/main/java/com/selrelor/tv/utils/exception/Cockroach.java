package com.selrelor.tv.utils.exception;

import android.os.Looper;

/**
 * Catches the exceptions that no code of the app catches, on any thread, and hands each to the
 * installed handler instead of letting the app crash. Another thread that threw has ended by then;
 * the main thread goes on handling its messages.
 */
public class Cockroach {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private Cockroach() {
    }

    public static synchronized void install(final ExceptionHandler exceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                exceptionHandler.handlerException(thread, throwable);
                while (thread == Looper.getMainLooper().getThread()) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        exceptionHandler.handlerException(thread, e);
                    }
                }
            }
        });
    }
}
