/*
 * Holds a small, fixed catalog of video entries as plain value objects built in memory, each
 * pairing an image address, two title strings, a duration text and a video address. The three
 * static factories each build a fresh ArrayList on every call and fill it with new VideoModel
 * instances in a fixed order. A caller can therefore reorder, add to or remove from a returned
 * list without changing what the next call returns. No state is shared between calls, and nothing
 * here reads from disk or the network. The string fields are stored exactly as given and are never
 * parsed or checked. getVideos returns twenty filled entries, while getVideos1 and getVideos2 each
 * return five entries whose fields are all empty strings.
 */
package com.beltelin.trans.yamfwtvbir.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable record with no getters, setters, equals or hashCode, so two instances with identical
 * fields still compare unequal and hash apart; a list of them can't be searched by content through
 * contains or indexOf.
 */
public class VideoModel {
    /**
     * Public and non-final, so any holder of an instance can overwrite this or any other field
     * after construction; nothing here copies or guards the values.
     */
    public String img;
    public String title;
    /**
     * Every entry built in this class passes the empty string here, so code reading this field
     * should not count on it carrying text.
     */
    public String title2;
    /**
     * Kept as display text in minutes and seconds, such as "00:34" or "02:25", and never turned
     * into a number here; sorting these strings orders them as text, which matches numeric order
     * only while both parts stay zero-padded to two digits.
     */
    public String time;
    /**
     * Address of the playable file; unlike the titles, each entry in getVideos has its own value
     * here, so this is the field that tells entries apart.
     */
    public String url;

    /**
     * Assigns the five arguments in order with no null or format checks, so a null or malformed
     * value is kept as given and only fails later in whatever code reads it.
     */
    public VideoModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }
    /**
     * Returns the twenty hard-coded entries in the order they are added, so index 0 is the first
     * add below and index 19 the last; each call allocates new objects, so editing one returned
     * entry leaves later calls unchanged.
     */
    public static List<VideoModel> getVideos() {
        // A new list per call rather than a shared static one, which keeps callers from seeing
        // each other's changes.
        List<VideoModel> list = new ArrayList<>();
        // The arguments follow the constructor order: image, title, title2, time, url; swapping
        // two of them compiles fine because all are Strings, so a misplaced value shows up only at
        // display time.
        list.add(new VideoModel("https://f7.baidu.com/it/u=123460270,2412584694&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语/藏语","","00:34","https://vd3.bdstatic.com/mda-qgaf0bg83m3xi990/cae_h264/1720707636171250683/mda-qgaf0bg83m3xi990.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724774112-0-0-998d5147d85f3ad7a81d2dc52a7f1802&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3312757572&vid=2621131609600584698&klogid=3312757572&abtest=87345_1"));
        // Shares its title with the entry above but differs in time and url, so titles are not
        // unique keys; for example, a map keyed by title would keep only one of indexes 0 and 1.
        list.add(new VideoModel("https://f7.baidu.com/it/u=4177773886,1754675124&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语/藏语","","00:56","https://vd3.bdstatic.com/mda-qgsbbjsf2wqg8r8y/cae_h264/1722101205424234899/mda-qgsbbjsf2wqg8r8y.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775272-0-0-00b53701f07de2ccd7c933a8f3637ce3&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0872853093&vid=16335771838497091278&klogid=0872853093&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=2580390573,3638508192&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语/元音","","00:36","https://vd3.bdstatic.com/mda-qfh6z2r73yabk0ge/cae_h264/1718767139323328864/mda-qfh6z2r73yabk0ge.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775351-0-0-df24fc95c720e88a331cce364a96b27d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0951515767&vid=8869907375951153694&klogid=0951515767&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=2846983608,2550898498&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语/元音","","00:27","https://vd3.bdstatic.com/mda-qfg2tjfb7egt2tmx/cae_h264/1718657234034525865/mda-qfg2tjfb7egt2tmx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775402-0-0-072b38c33c21ff74dda3112787139123&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1002713445&vid=1158396075644293104&klogid=1002713445&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=247367598,3009688438&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语/学习","","00:34","https://vd3.bdstatic.com/mda-qgqeki22m3utw4ag/cae_h264/1721902782037048330/mda-qgqeki22m3utw4ag.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775436-0-0-37f0320bc3e20d559d8b031d72eb077e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1036085958&vid=133140997262806825&klogid=1036085958&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=3724277570,17103351&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语敬语敬语","","00:34","https://vd3.bdstatic.com/mda-qgaf0g3xr244kcp6/cae_h264/1720707641269138533/mda-qgaf0g3xr244kcp6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775514-0-0-7986ad03c35e2d5e6b8984b41827ea6f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1114009098&vid=6482703377146510892&klogid=1114009098&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=4164818973,759314891&fm=222&app=106&f=PNG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语拼读练习视频","","00:33","https://vd3.bdstatic.com/mda-qb32ted5bqa68ge8/cae_h264/1707012279113260812/mda-qb32ted5bqa68ge8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775629-0-0-83b62bc966bbcb4ce1fbba33ac61612a&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1228873690&vid=16636580516132079391&klogid=1228873690&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=1447395382,725652197&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","日常藏语300句合集","","00:15","https://vd3.bdstatic.com/mda-qdngvcy7mck85zqz/360p/h264/1713873316052325466/mda-qdngvcy7mck85zqz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775659-0-0-bc769479dea28181086017dc69da7789&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1259567062&vid=12700468241789433633&klogid=1259567062&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=3885380099,1577303575&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语英语教学","","02:25","https://vd3.bdstatic.com/mda-qg559m1bdqx9wz56/360p/h264/1720237455493742622/mda-qg559m1bdqx9wz56.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775746-0-0-51577712e305ccfa8df01a95e334fb30&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1346100805&vid=5932614630857003641&klogid=1346100805&abtest=87345_1"));
        // Its title repeats at index 12 below, with a different duration and url, which is a
        // second case of duplicate titles in this list.
        list.add(new VideoModel("https://f7.baidu.com/it/u=1231607190,3920697421&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","零基础藏语常用语","","00:20","https://vd3.bdstatic.com/mda-qg3ddcmquwgjhuwc/cae_h264/1720085347972197562/mda-qg3ddcmquwgjhuwc.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775817-0-0-bbf3f74b5afa9a17c2edf63aa08543bc&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1416964095&vid=9578893149171590871&klogid=1416964095&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=1031343294,632386191&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语常用语表达法","","00:31","https://vd3.bdstatic.com/mda-qdv8d3acb5qj9zan/cae_h264/1714456616661004009/mda-qdv8d3acb5qj9zan.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775858-0-0-f460789ed74da6a46a4ec14d03cee7b4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1458332383&vid=1143545500421071575&klogid=1458332383&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=1689834039,545971284&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语汉语对照表大全","","00:37","https://vd3.bdstatic.com/mda-qdp18w84baevu278/cae_h264/1713920272886653538/mda-qdp18w84baevu278.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775904-0-0-b8bf20a7197941aad7aeeb66eacdd424&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1504230402&vid=8028363315945601141&klogid=1504230402&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=2545320796,3353184700&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","零基础藏语常用语","","00:44","https://vd3.bdstatic.com/mda-qfg2yx66mcv65yiw/cae_h264/1718659060274651877/mda-qfg2yx66mcv65yiw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724775978-0-0-40da0ea9b87faf732f3786c33409e2aa&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1578522895&vid=12534492418795997430&klogid=1578522895&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=2391306849,817188179&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","每天学藏语拼读吧","","00:26","https://vd3.bdstatic.com/mda-qbgihmbzryqr0jsw/cae_h264/1708305027990884513/mda-qbgihmbzryqr0jsw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724776055-0-0-281af182e29f9553e4fd022e473c296e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1655572831&vid=5983288269264909502&klogid=1655572831&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=3547502585,1694849418&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","今天打卡学习藏语了嘛","","00:35","https://vd3.bdstatic.com/mda-qd5iqahwnfun6y8a/360p/h264/1712409182942149787/mda-qd5iqahwnfun6y8a.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724778995-0-0-1acca38762b4f4af0205abcd87d34ed0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0994855952&vid=1116512370316446888&klogid=0994855952&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=1945751035,4082161391&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","零基础藏语拼读练习","","00:33","https://vd3.bdstatic.com/mda-qemdqxg95a29hw8e/cae_h264/1716371103787270609/mda-qemdqxg95a29hw8e.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724779067-0-0-b89f049848bbd250d8aac92f8044d857&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1067767984&vid=6735158334324171617&klogid=1067767984&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=3534221904,1773452485&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语入门基础知识","","00:26","https://vd3.bdstatic.com/mda-qe2h7dufeabqht1s/cae_h264/1714789239408537791/mda-qe2h7dufeabqht1s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724779122-0-0-e81745ff5dd3423478646dc8c1eec2d9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1122837877&vid=15990885782823062910&klogid=1122837877&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=2054548973,2635501228&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏语基础知识培训","","00:36","https://vd3.bdstatic.com/mda-qfg2q93pfbq1vj5g/cae_h264/1718589664407946996/mda-qfg2q93pfbq1vj5g.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724779174-0-0-c1d72f9defb37b9293b35fe0b96131da&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1174816148&vid=12073388657903878061&klogid=1174816148&abtest=87345_1"));
        list.add(new VideoModel("https://f7.baidu.com/it/u=3116846109,2951229377&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","零基础藏语我们一起学习吧","","00:25","https://vd3.bdstatic.com/mda-qg337ixza1p0qf7h/cae_h264/1720059516961869721/mda-qg337ixza1p0qf7h.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724779276-0-0-4e45baad1c923fd075246ff1d6f5ea44&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1276216489&vid=7926198662841267143&klogid=1276216489&abtest=87345_1"));
        // Last entry, at index 19; this is the only duration here past the minute mark besides
        // "02:25", and it reads "01:00".
        list.add(new VideoModel("https://f7.baidu.com/it/u=2986427270,3147127428&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370","藏文字母必须要学会","","01:00","https://vd3.bdstatic.com/mda-qb9egq6ky07c3h72/cae_h264/1707714470919102471/mda-qb9egq6ky07c3h72.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724779331-0-0-03218511054c0387f7787c5e60837716&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1331116962&vid=7448157626864585628&klogid=1331116962&abtest=87345_1"));
        // The list is an ordinary ArrayList, so its size is 20 and the caller may change it
        // freely.
        return list;
    }

    /**
     * Builds five placeholder entries, every field holding an empty string rather than null, so
     * string methods called on these fields don't throw; a new list of new objects comes back on
     * each call.
     */
    public static List<VideoModel> getVideos1() {
        List<VideoModel> list = new ArrayList<>();
        // All five adds are identical, so the resulting entries differ only by position and by
        // object identity.
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        return list;
    }

    /**
     * Same shape and content as getVideos1, five entries with empty strings in every field, yet
     * built as separate objects, so changing an entry from one factory does not affect entries
     * from the other.
     */
    public static List<VideoModel> getVideos2() {
        List<VideoModel> list = new ArrayList<>();
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        list.add(new VideoModel("","","","",""));
        // Returns a list of size 5; since the entries hold no distinguishing data, callers must
        // rely on index to tell them apart.
        return list;
    }
}
