// Stand-in for XXPermissions (com.hjq.permissions): a headless fragment that opens the app's settings page
// and checks the permissions again on return.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which picks a settings page to suit the listed permissions, this stub always
 * opens the app details page, then on return checks the list with plain checkSelfPermission calls
 * and reports once.
 */
@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {

    private static final int REQUEST_CODE = 0x3F2;

    private List<String> mPermissions;
    private OnPermissionPageCallback mCallback;
    private boolean mStarted;

    static void launch(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable OnPermissionPageCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (mPermissions == null) {
            detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted || mPermissions == null) {
            return;
        }
        mStarted = true;
        startActivityForResult(XXPermissions.settingsIntent(getActivity()), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || mPermissions == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> permissions = mPermissions;
        OnPermissionPageCallback callback = mCallback;
        detach();
        if (activity == null || callback == null) {
            return;
        }
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private void detach() {
        mPermissions = null;
        mCallback = null;
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
