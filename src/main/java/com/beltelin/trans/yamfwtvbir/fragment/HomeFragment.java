/*
 * Translates the text typed into et_translate between a chosen source and target language, and
 * offers copy, share, swap, favorite and retranslate on the result. Picking the source language
 * takes effect at once. Every other button stores a mode code (1 copy, 2 target language, 3 share,
 * 4 swap, 5 translate, 6 favorite) and calls showAd, and loadData then posts a runnable that
 * switches on mode. doTranslate checks a translation cap against a counter kept through SpManager
 * before it calls TranslateApi. Views are found through findViewCached, whose map is emptied in
 * onDestroyView.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.beltelin.trans.yamfwtvbir.App;
import com.beltelin.trans.yamfwtvbir.R;
import com.beltelin.trans.yamfwtvbir.util.ShareUtil;
import com.beltelin.trans.yamfwtvbir.util.LanguageList;
import com.beltelin.trans.yamfwtvbir.util.SpManager;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateCallbacks;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateApi;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateListener;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.ad.AdConfig;
import com.beltelin.trans.yamfwtvbir.entity.LanguageModel;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;
import com.beltelin.trans.yamfwtvbir.view.LanguageDialog;

import java.util.HashMap;

public final class HomeFragment extends AdFragment {
    /**
     * Action code read by loadData. It starts at 0, which matches no case there, so nothing runs
     * until a button sets it.
     */
    private int mode;
    /**
     * Text of tv_translate captured when copy, share or favorite is tapped; loadData reads this,
     * not the view.
     */
    private String copyText = "";
    /**
     * Last successful translation; mode 6 stores it as the favorite's title.
     */
    private String translateResult = "";
    /**
     * While this is "auto", the swap action is refused.
     */
    private String fromLang = "auto";
    private String toLang = "san";

    @Override
    protected int getLayoutId() {
        return falyjghn.com.dezbv.R.layout.fragment_home;
    }

    @Override
    protected void initWidgets() {
        ((EditText) findViewCached(R.id.et_translate))
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Reads the field's full length rather than the callback's count, so 37
                        // characters show as "37/100".
                        int length = ((EditText) HomeFragment.this.findViewCached(R.id.et_translate)).getText().length();
                        ((TextView) HomeFragment.this.findViewCached(R.id.num)).setText(length + "/100");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
        bindClicks();
    }

    /**
     * 按钮事件监听
     */
    private void bindClicks() {
        //语言选择
        findViewCached(R.id.tv_language1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The source language is chosen without an ad. A choice equal to toLang is
                // rejected with a toast and the dialog stays open; otherwise fromLang and its
                // label change and the text is translated again.
                new LanguageDialog(HomeFragment.this.getContext())
                        .addItems(LanguageList.getSourceLanguages(), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                LanguageModel model = LanguageList.getSourceLanguages().get(which);
                                if (TextUtils.equals(HomeFragment.this.toLang, model.getCode())) {
                                    Toast.makeText(HomeFragment.this.mContext, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    HomeFragment.this.fromLang = model.getCode();
                                    ((TextView) HomeFragment.this.findViewCached(R.id.tv_language1)).setText(model.getTitle());
                                    HomeFragment.this.doTranslate();
                                }
                            }
                        }).show();

            }
        });
        //语言选择
        findViewCached(R.id.tv_language2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The target language is chosen only after the ad, as mode 2 in loadData.
                HomeFragment.this.mode = 2;
                HomeFragment.this.showAd();
            }
        });
        findViewCached(R.id.iv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeFragment.this.mode = 4;
                HomeFragment.this.showAd();
            }
        });
        findViewCached(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeFragment.this.copyText = ((TextView) HomeFragment.this.findViewCached(R.id.tv_translate)).getText().toString();
                HomeFragment.this.mode = 1;
                HomeFragment.this.showAd();
            }
        });
        findViewCached(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeFragment.this.copyText = ((TextView) HomeFragment.this.findViewCached(R.id.tv_translate)).getText().toString();
                HomeFragment.this.mode = 3;
                HomeFragment.this.showAd();
            }
        });
        findViewCached(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeFragment.this.mode = 5;
                HomeFragment.this.showAd();
            }
        });
        findViewCached(R.id.favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeFragment.this.copyText = ((TextView) HomeFragment.this.findViewCached(R.id.tv_translate)).getText().toString();
                // A favorite needs a result; if tv_translate is empty a tip shows at once and no
                // ad is shown.
                if (HomeFragment.this.copyText.length() == 0) {
                    HomeFragment.this.showErrorTip(HomeFragment.this.findViewCached(R.id.favorite), "未有翻译结果");
                } else {
                    HomeFragment.this.mode = 6;
                    HomeFragment.this.showAd();
                }

            }
        });
    }

    /**
     * 翻译输入的内容
     */
    private void doTranslate() {
        EditText et = (EditText) findViewCached(R.id.et_translate);
        String content = et.getText().toString();
        // Empty input clears the result and skips both the cap check and the request.
        if (content.length() == 0) {
            ((TextView) findViewCached(R.id.tv_translate)).setText("");
        } else {
            // The cap is AdConfig.getTimes() parsed with Integer.parseInt when non-empty (a
            // non-numeric value throws NumberFormatException), otherwise 20.
            String times = AdConfig.getTimes();
            SpManager instance = new SpManager(mActivity, "sp");
            if (TextUtils.isEmpty(times)) {
                // The stored counter defaults to 1 and rises only on success. With the cap of 20,
                // checks pass at 1 through 19, so the attempt after 19 successful translations
                // hits the limit.
                int timesInt = instance.getInt("times", 1);
                if (timesInt >= 20) {
                    instance.onLimitReached();
                    return;
                }
            } else {
                int timesInt = instance.getInt("times", 1);
                if (timesInt >= Integer.parseInt(times)) {
                    instance.onLimitReached();
                    return;
                }
            }

            // Sends the input with fromLang and toLang; a result fills tv_translate and becomes
            // translateResult.
            TranslateApi.translate(this, content, fromLang, toLang, new TranslateListener() {
                                                    @Override
                                                    public void onFailure(String msg) {
                                                        // Failures go to TranslateCallbacks and do not
                                                        // advance the counter.
                                                        TranslateCallbacks.onFailure(this, msg);
                                                    }

                                                    @Override
                                                    public final void onSuccess(String value) {
                                                        ((TextView) HomeFragment.this.findViewCached(R.id.tv_translate)).setText(value);
                                                        HomeFragment.this.translateResult = value;
                                                        // Reads the counter again, not timesInt, so the
                                                        // increment starts from the value stored when the
                                                        // result arrives.
                                                        instance.putInt("times", instance.getInt("times", 1) + 1);
                                                    }
                                                }
            );
        }
    }

    @Override
    protected void loadData() {
        // Posted to the start button's queue so the action for mode runs on the main thread after
        // the work already queued there.
        findViewCached(R.id.start).post(new Runnable() {
            public final void run() {
                switch (HomeFragment.this.mode) {
                    case -1:
                        return;

                    // copyText was captured at tap time; if it is empty a tip replaces the copy.
                    case 1:
                        if (HomeFragment.this.copyText.length() > 0) {
                            App.getInstance().copyText(HomeFragment.this.copyText);
                            return;
                        }
                        HomeFragment.this.showErrorTip(HomeFragment.this.findViewCached(R.id.start), "没有可以复制的内容");
                        return;
                    case 2:
                        // Mirrors the source dialog: a target equal to fromLang is rejected and
                        // the dialog stays open.
                        new LanguageDialog(HomeFragment.this.mActivity).addItems(LanguageList.getTargetLanguages(), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                LanguageModel languageModel = LanguageList.getTargetLanguages().get(which);
                                if (TextUtils.equals(HomeFragment.this.fromLang, languageModel.getCode())) {
                                    Toast.makeText(HomeFragment.this.mContext, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    HomeFragment.this.toLang = languageModel.getCode();
                                    ((TextView) HomeFragment.this.findViewCached(R.id.tv_language2)).setText(languageModel.getTitle());
                                    HomeFragment.this.doTranslate();
                                }
                            }
                        }).show();
                        return;
                    case 3:
                        if (HomeFragment.this.copyText.length() > 0) {
                            ShareUtil.share(HomeFragment.this.mActivity, HomeFragment.this.copyText);
                            return;
                        }
                        HomeFragment.this.showErrorTip(HomeFragment.this.findViewCached(R.id.start), "没有可以分享的内容");
                        return;
                    case 4:
                        if (TextUtils.equals(HomeFragment.this.fromLang, "auto")) {
                            HomeFragment.this.showErrorTip(HomeFragment.this.findViewCached(R.id.start), "自动模式下不能进行转换");
                            return;
                        }
                        // Swaps both codes and both label texts; for example, fromLang "en" with
                        // toLang "san" becomes fromLang "san" with toLang "en". No break follows,
                        // so execution falls into case 5 and translates again.
                        String tmp = HomeFragment.this.fromLang;
                        TextView language1 = (TextView) HomeFragment.this.findViewCached(R.id.tv_language1);
                        TextView language2 = (TextView) HomeFragment.this.findViewCached(R.id.tv_language2);
                        String fromTitle = language1.getText().toString();
                        language1.setText(language2.getText());
                        language2.setText(fromTitle);
                        HomeFragment.this.fromLang = HomeFragment.this.toLang;
                        HomeFragment.this.toLang = tmp;
                        // 交换语言后继续执行翻译
                    case 5:
                        HomeFragment.this.doTranslate();
                        return;
                    case 6:
                        // Saves the current input as content and translateResult as title, rather
                        // than the captured copyText.
                        String content = ((EditText) HomeFragment.this.findViewCached(R.id.et_translate)).getText().toString();
                        LogModel logModel = new LogModel();
                        logModel.setContent(content);
                        logModel.setTitle(HomeFragment.this.translateResult);
                        logModel.save();
                        HomeFragment.this.showToast("收藏完成");
                        return;
                }
            }
        });
    }

    private HashMap<Integer, View> viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so views from a destroyed hierarchy are not returned after the view is created
        // again.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Creates the map lazily, then looks up by id. With no root view it returns null and caches
     * nothing. A null from findViewById is stored too, but get returns null for it, so the search
     * is repeated on the next call.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

}
