/*
 * Stand-in for the picker library's permission helper (the library is not served): asks the system
 * for the permissions not yet granted, calls onGranted() once all are, else shows the message.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    public static void requestPermissions(FragmentManager manager, Activity activity, String message, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.message = message;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, "permission_request").commitNow();
    }

    /** Asks once when added and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        String message;
        Callback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            } else if (savedInstanceState == null) {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> granted) {
            if (callback != null) {
                if (!granted.isEmpty() && !granted.containsValue(false)) {
                    callback.onGranted();
                } else {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
