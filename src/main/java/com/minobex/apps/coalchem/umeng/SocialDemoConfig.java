/*
 * Sets up the shared Umeng social-sharing configuration in one call. getSocialConfig takes the
 * SocializeConfig singleton and records it in a weak-reference set. It builds the panel's platform
 * list from the static SUPPORT_ flags, then registers follow accounts, WeChat, SMS, email and SSO
 * handlers, and sets the panel order. The flags are read on each call, so they must be set before
 * getSocialConfig runs, and a config already built is not updated when a flag changes later.
 */
package com.minobex.apps.coalchem.umeng;

import android.content.Context;

import com.minobex.apps.coalchem.util.Constants;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.sso.EmailHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <h3>社会化分享各个平台配置</h3>
 */
public class SocialDemoConfig {

    // 默认描述符
    public static final String DESCRIPTOR = "wcoalchem";

    /**
     * With the defaults, eight flags are true (QZone, Sina, Tencent Weibo, QQ, WeChat, WeChat
     * circle, email, SMS), which gives an eight-entry platform list.
     */
    public static boolean SUPPORT_SINA = true;
    // QZone
    public static boolean SUPPORT_QZONE = true;
    // 腾讯微博
    public static boolean SUPPORT_TENC = true;
    // QQ
    public static boolean SUPPORT_QQ = true;
    // 微信，微信朋友圈
    public static boolean SUPPORT_WEIXIN = true;
    public static boolean SUPPORT_WEIXIN_CIRCLE = true;
    /**
     * When false, getSocialConfig not only leaves Renren out of the list but also calls
     * removePlatform for it; the Douban flag works the same way.
     */
    public static boolean SUPPORT_RENR = false;
    public static boolean SUPPORT_DOUBAN = false;
    // 邮件分享
    public static boolean SUPPORT_EMAIL = true;
    // 短信分享
    public static boolean SUPPORT_SMS = true;
    // facebook, twitter, google
    public static boolean SUPPORT_FACEBOOK = false;
    /**
     * The Facebook, Twitter and Google flags never enter the platform list; each is passed as the
     * enable argument to supportAppPlatform.
     */
    public static boolean SUPPORT_TWITTER = false;
    public static boolean SUPPORT_GOOGLE = false;

    // 已创建配置对象的弱引用
    private static final Set<WeakReference<SocializeConfig>> weakConfigs = new HashSet<WeakReference<SocializeConfig>>();

    /**
     * Each call creates and registers new WeChat, circle, SMS, email and SSO handler objects even
     * if an earlier call already did, and it returns the same object that getSocializeConfig
     * supplied.
     */
    public final static SocializeConfig getSocialConfig(Context context) {
        SocializeConfig config = SocializeConfig.getSocializeConfig();
        // Held only weakly, so this set never keeps a config from being garbage collected;
        // cleared references and earlier ones to the same config are dropped, so it does not grow.
        for (Iterator<WeakReference<SocializeConfig>> it = weakConfigs.iterator(); it.hasNext(); ) {
            SocializeConfig held = it.next().get();
            if (held == null || held == config) {
                it.remove();
            }
        }
        weakConfigs.add(new WeakReference<SocializeConfig>(config));
        // Entries follow the order of the flag checks below; the order shown on the panel is set
        // separately by setPlatformOrder.
        List<SHARE_MEDIA> supportMedias = new ArrayList<SHARE_MEDIA>();
        if (SUPPORT_QZONE) {
            supportMedias.add(SHARE_MEDIA.QZONE);
        }
        if (SUPPORT_SINA) {
            supportMedias.add(SHARE_MEDIA.SINA);
        }
        if (SUPPORT_TENC) {
            supportMedias.add(SHARE_MEDIA.TENCENT);
        }
        if (SUPPORT_QQ) {
            supportMedias.add(SHARE_MEDIA.QQ);
        }
        if (SUPPORT_WEIXIN) {
            supportMedias.add(SHARE_MEDIA.WEIXIN);
        }
        if (SUPPORT_WEIXIN_CIRCLE) {
            supportMedias.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        if (SUPPORT_EMAIL) {
            supportMedias.add(SHARE_MEDIA.EMAIL);
        }
        if (SUPPORT_SMS) {
            supportMedias.add(SHARE_MEDIA.SMS);
        }
        if (SUPPORT_RENR) {
            supportMedias.add(SHARE_MEDIA.RENREN);
        }else {
            config.removePlatform(SHARE_MEDIA.RENREN);
        }
        if (SUPPORT_DOUBAN) {
            supportMedias.add(SHARE_MEDIA.DOUBAN);
        }else {
            config.removePlatform(SHARE_MEDIA.DOUBAN);
        }
        // The array is sized to the list, for example eight entries with the default flags, so
        // setPlatforms receives only the enabled platforms.
        config.setPlatforms(supportMedias.toArray(new SHARE_MEDIA[supportMedias.size()]));

        // FACEBOOK TWITTER GOOGLEPLUS
        config.supportAppPlatform(context, SHARE_MEDIA.FACEBOOK, DESCRIPTOR, SUPPORT_FACEBOOK);
        config.supportAppPlatform(context, SHARE_MEDIA.TWITTER, DESCRIPTOR, SUPPORT_TWITTER);
        config.supportAppPlatform(context, SHARE_MEDIA.GOOGLEPLUS, DESCRIPTOR, SUPPORT_GOOGLE);


        // 关注
        config.addFollow(SHARE_MEDIA.SINA, "3113866991");
        config.addFollow(SHARE_MEDIA.TENCENT, "2810413217");
        // 微信
        UMWXHandler wxHandler = new UMWXHandler(context, Constants.WenXin_App_Key);
        wxHandler.addToSocialSDK();
        // 添加微信朋友圈
        UMWXHandler wCircleHandler = new UMWXHandler(context, Constants.WenXin_App_Key);
        // Marked as the circle handler before it is registered, so this second handler, built with
        // the same WeChat key, serves WeChat circle while the first serves plain WeChat chat.
        wCircleHandler.setToCircle(true);
        wCircleHandler.addToSocialSDK();
        // 短信
        SmsHandler smsHandler = new SmsHandler();
        smsHandler.addToSocialSDK();
        // 使用sso授权
        config.setSsoHandler(new SinaSsoHandler());
        config.setSsoHandler(new TencentWBSsoHandler());

        // 邮件分享
        EmailHandler emailHandler = new EmailHandler();
        emailHandler.addToSocialSDK();
        // 设置分享面板上的平台排序{微信,微信朋友圈,新浪微博,QQ,QQ空间,腾讯微博,邮件,短信}
        config.setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.TENCENT, SHARE_MEDIA.EMAIL, SHARE_MEDIA.SMS);

        return config;
    }

}
