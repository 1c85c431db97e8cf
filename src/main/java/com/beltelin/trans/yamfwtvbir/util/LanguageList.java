/*
 * Supplies the language choices. The targets are a fixed list of three codes. The sources are the
 * same list with the "auto" entry in front.
 */
package com.beltelin.trans.yamfwtvbir.util;

import com.beltelin.trans.yamfwtvbir.entity.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public class LanguageList {

    /** 源语言：自动检测加上全部目标语言。 */
    public static List<LanguageModel> getSourceLanguages() {
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel("auto", "自动检测"));
        // Built from getTargetLanguages, so source index i+1 always holds the same language as
        // target index i.
        list.addAll(getTargetLanguages());
        return list;
    }

    public static List<LanguageModel> getTargetLanguages() {
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel("san", "梵语"));
        list.add(new LanguageModel("zh", "中文"));
        list.add(new LanguageModel("en", "英语"));
        return list;
    }
}
