/*
 * Asks an activity for runtime permissions and sorts the outcome into a PermissionResult. request
 * stores the request and callback, then either calls onAllGranted at once if every permission is
 * already held or runs the supplied launcher, and stamps the time. onRequestPermissionsResult then
 * pairs names with grant codes and checks the requested ones. It compares the earlier rationale
 * flag with the current one and the elapsed time, tells the callback and logs. It returns early
 * unless request ran first.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class PermissionRequester {
    public PermissionCallback callback;
    public PermissionRequest request;
    /**
     * Never assigned in this class; it is read as the rationale state from before the request.
     */
    public boolean shouldShowRationaleBefore;
    public long requestTimeMillis;
    public final Activity activity;

    public PermissionRequester(final Activity activity) {
        this.activity = activity;
    }

    public final void onRequestPermissionsResult(final String[] permissions, final int[] grantResults) {
        final long elapsed = System.currentTimeMillis() - this.requestTimeMillis;
        final PermissionRequest request = this.request;
        if (request == null) {
            return;
        }
        Iterable results;
        if (grantResults.length == 0) {
            results = CollectionsKt.emptyList();
        } else {
            results = ArraysKt.asIterable(grantResults);
        }
        int length = permissions.length;
        // Pairs names and codes by position, stopping at the shorter array. With three names and
        // two codes, the third name gets no map entry and so, if requested, counts as not granted.
        ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(results, 10), length));
        int index = 0;
        for (Object result : results) {
            if (index >= length) {
                break;
            }
            pairs.add(new Pair(permissions[index], result));
            index++;
        }
        Map resultsByPermission = MapsKt.toMap(pairs);
        // Only names that were in the original request decide allGranted; if there are none,
        // allGranted stays true.
        ArrayList requested = new ArrayList<>();
        for (String permission : permissions) {
            if (ArraysKt.contains(request.permissions, permission)) {
                requested.add(permission);
            }
        }
        Activity activity = this.activity;
        boolean allGranted = true;
        for (int i = 0; i < requested.size(); i++) {
            String permission = (String) requested.get(i);
            // A permission counts only if currently granted and reported as granted in this result.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
            Integer grantResult = (Integer) resultsByPermission.get(permission);
            if (grantResult == null || grantResult.intValue() != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        boolean showRationale = false;
        // Unlike allGranted, this checks every returned name, requested or not.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
                break;
            }
        }
        PermissionResult result;
        if (allGranted) {
            result = PermissionResult.GRANTED;
        } else {
            boolean rationaleBefore = this.shouldShowRationaleBefore;
            // An instant denial without any rationale means the system showed no dialog
            if (!rationaleBefore && !showRationale && elapsed < 500L) {
                result = PermissionResult.DO_NOT_ASK_AGAIN;
            } else if (rationaleBefore && !showRationale) {
                result = PermissionResult.PERMANENTLY_DENIED;
            } else if (!rationaleBefore && showRationale) {
                result = PermissionResult.TEMPORARILY_DENIED;
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                result = PermissionResult.TEMPORARILY_DENIED;
            } else {
                result = PermissionResult.CANCELLED;
            }
        }
        // Ordinal 0 also calls onAllGranted before the general callback; ordinals 1 to 4 add
        // nothing, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = result.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            PermissionCallback callback = this.callback;
            if (callback != null) {
                callback.onAllGranted();
            }
        }
        PermissionCallback callback = this.callback;
        if (callback != null) {
            callback.onPermissionResult(permissions, result);
        }
        String joined = String.join(",", permissions);
        String rationale = this.shouldShowRationaleBefore + "->" + showRationale;
        Timber.d("Permission request: " + joined + ", result: " + result + ", rationale: " + rationale
                + ", elapsed: " + elapsed);
    }

    /**
     * Checks permissions in order: the first one not held runs requestPermissions once. If all are
     * held, including when the list is empty, onAllGranted runs and nothing is launched.
     */
    public final void request(final PermissionRequest request, final PermissionCallback callback, final Function0 requestPermissions) {
        this.callback = callback;
        this.request = request;
        final String[] permissions = request.permissions;
        int length = permissions.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                callback.onAllGranted();
                break;
            }
            if (ContextCompat.checkSelfPermission(this.activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.invoke();
                break;
            }
            i++;
        }
        // Stamped after either branch, so elapsed in the result handler counts from here.
        this.requestTimeMillis = System.currentTimeMillis();
    }
}
