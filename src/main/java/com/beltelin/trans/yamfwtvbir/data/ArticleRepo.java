/*
 * Builds the built-in article lists anew on each call. The two fixed keywords each return their
 * own group. Any other keyword searches both groups together.
 */
package com.beltelin.trans.yamfwtvbir.data;

import com.beltelin.trans.yamfwtvbir.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用自带的文章。"意语" 与 "更多" 各是一组；其他关键词返回标题或正文包含它的文章。
 */
public class ArticleRepo {

    private static List<DataModel> getItalian() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("意语入门：字母与发音",
                "意大利语共有二十一个字母，拼写和读音基本一致。元音 a、e、i、o、u 发音清晰饱满，学会字母的读法后，大多数单词都能照着拼写读出来。"));
        list.add(new DataModel("意语问候语",
                "Ciao 用于熟人之间的见面和告别，Buongiorno 意为早上好，Buonasera 意为晚上好，Grazie 是谢谢，Prego 是不客气。"));
        list.add(new DataModel("意语名词的阴阳性",
                "意大利语名词分阴性和阳性。以 o 结尾的名词多为阳性，以 a 结尾的多为阴性，冠词和形容词要随名词的性和数变化。"));
        list.add(new DataModel("意语数字一到十",
                "uno、due、tre、quattro、cinque、sei、sette、otto、nove、dieci。每天读几遍，很快就能记住。"));
        return list;
    }

    private static List<DataModel> getMore() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("每天十分钟学外语",
                "学习外语贵在坚持。每天固定十分钟朗读和听写，比周末突击几个小时效果更好。"));
        list.add(new DataModel("如何记单词",
                "把单词放进句子里记，结合图片和声音反复复习，遗忘曲线告诉我们复习的最佳时机。"));
        list.add(new DataModel("旅行常用句",
                "问路、点餐、购物和求助是旅行中最常用的场景，提前准备几句常用句能让旅途轻松许多。"));
        return list;
    }

    public static List<DataModel> getArticles(String keyword) {
        // The match is exact. "意语" returns its four articles as a group, in list order, without
        // any search.
        if ("意语".equals(keyword)) {
            return getItalian();
        }
        if ("更多".equals(keyword)) {
            return getMore();
        }
        // Each call builds fresh lists, so adding to this one never changes what later calls
        // return.
        List<DataModel> all = getItalian();
        all.addAll(getMore());
        List<DataModel> found = new ArrayList<>();
        for (DataModel model : all) {
            // A plain, case-sensitive substring test on title or content. For example, "Ciao"
            // matches only the greetings article, and an empty keyword matches all seven articles.
            if (model.title.contains(keyword) || model.content.contains(keyword)) {
                found.add(model);
            }
        }
        return found;
    }
}
