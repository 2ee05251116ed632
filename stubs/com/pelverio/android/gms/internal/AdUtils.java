package com.pelverio.android.gms.internal;

import android.os.Build;

/**
 * Stand-in for the ad SDK's device helpers.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /** Whether the class of the given name, loaded by the loader, is a kind of the given class. */
    public static boolean isSubclass(ClassLoader loader, Class<?> type, String className) {
        try {
            return type.isAssignableFrom(Class.forName(className, false, loader));
        } catch (Throwable e) {
            return false;
        }
    }

    /** The device's model name. */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
