package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The runtime permission calls of API 23; callers check the SDK first.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
