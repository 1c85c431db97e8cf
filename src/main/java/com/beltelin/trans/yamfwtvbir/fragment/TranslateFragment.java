/*
 * Offers three entry points: photo translation, voice translation and picking a picture, each
 * preceded by an interstitial ad. A tap only stores pageType and calls showInterstitialAd. The
 * work happens in onAfterInit's posted runnable, which reads pageType to do one of three things:
 * request camera and storage permission and open PhotographActivity, open TranslateVoiceActivity,
 * or launch the media picker. A picked picture comes back through the launcher registered in
 * onAttach and opens DistinguishActivity with its path. Views are looked up through an id cache
 * that is emptied when the view is destroyed.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.quexin.pickmedialib.PermissionHelper;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.beltelin.trans.yamfwtvbir.App;
import com.beltelin.trans.yamfwtvbir.activity.DistinguishActivity;
import com.beltelin.trans.yamfwtvbir.activity.PhotographActivity;
import com.beltelin.trans.yamfwtvbir.activity.TranslateVoiceActivity;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;

import kotlin.Pair;

import falyjghn.com.dezbv.R;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class TranslateFragment extends AdFragment {

    /**
     * Maps view id to found view. It is created lazily and emptied in onDestroyView so views from
     * a destroyed layout are not reused.
     */
    private HashMap<Integer, View> viewCache;
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;
    // 0: photograph, 1: voice, 2: pick a picture
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_translate;
    }

    @Override
    protected void initListeners() {
        // Each button only records which action to run; the action itself waits for onAfterInit.
        findCachedView(R.id.qib_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TranslateFragment.this.pageType = 0;
                TranslateFragment.this.showInterstitialAd();
            }
        });
        findCachedView(R.id.qib_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TranslateFragment.this.pageType = 1;
                TranslateFragment.this.showInterstitialAd();
            }
        });
        findCachedView(R.id.qib_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TranslateFragment.this.pageType = 2;
                TranslateFragment.this.showInterstitialAd();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach because the Activity Result API requires registration before the
        // fragment is created. Launching it later from the post in onAfterInit is allowed.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult it) {
                // Only results with request code 1, the code set in onAfterInit's picker options,
                // are handled, and an unsuccessful pick does nothing. The first picked item's path
                // is passed on.
                if (it.isSuccess() && it.getRequestCode() == 1) {
                    Intent intent = new Intent(context, DistinguishActivity.class);
                    intent.putExtra("PicturePath", it.getResultData().get(0).getPath());
                    TranslateFragment.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so the next findCachedView searches the new layout.
        clearViewCache();
    }

    @Override
    protected void onAfterInit() {
        // Posted to the album button's view, so it runs on the UI thread after pending layout
        // work.
        findCachedView(R.id.qib_album).post(new Runnable() {
            @Override
            public final void run() {
                if (TranslateFragment.this.pageType == 0) {
                    // PhotographActivity opens only from onGranted, with extra TYPE set to 1,
                    // after both listed permissions are requested.
                    PermissionHelper.requestPermissions(getChildFragmentManager(), TranslateFragment.this.activity, App.getInstance().getString(R.string.permission_camera_storage), new PermissionHelper.Callback() {
                        @Override
                        public final void onGranted() {
                            Pair[] extras = new Pair[1];
                            extras[0] = kotlin.TuplesKt.to("TYPE", 1);
                            AnkoInternals.internalStartActivity(TranslateFragment.this.requireActivity(), PhotographActivity.class, extras);
                        }
                    }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                } else if (TranslateFragment.this.pageType == 1) {
                    Pair[] extras = new Pair[0];
                    AnkoInternals.internalStartActivity(TranslateFragment.this.requireActivity(), TranslateVoiceActivity.class, extras);
                } else if (TranslateFragment.this.pageType == 2) {
                    ActivityResultLauncher<PickerMediaParameter> launcher = TranslateFragment.this.pickLauncher;
                    // Null until onAttach has run, in which case nothing is launched.
                    if (launcher != null) {
                        PickerMediaParameter options = new PickerMediaParameter();
                        options.picture();
                        options.requestCode(1);
                        launcher.launch(options);
                    }
                }
            }
        });
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Example: the first call for qib_photo misses the cache, finds the view under getView() and
     * stores it, and later calls return the stored view. When the fragment has no view, it returns
     * null without caching. A null lookup result is stored but looked up again next time, since
     * get also returns null for it.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
