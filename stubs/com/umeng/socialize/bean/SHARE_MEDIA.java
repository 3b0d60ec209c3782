// Stand-in for the Umeng social SDK, which no registry here serves: it only keeps what the app sets up.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QZONE, SINA, TENCENT, QQ, WEIXIN, WEIXIN_CIRCLE, EMAIL, SMS, RENREN, DOUBAN, FACEBOOK, TWITTER, GOOGLEPLUS
}
