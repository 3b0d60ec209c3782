// Stand-in for the Umeng social SDK, which no registry here serves: it only keeps what the app sets up.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * Shares to a WeChat friend, or to WeChat's circle once setToCircle(true) is called.
 */
public class UMWXHandler extends UMSsoHandler {

    private final String appId;

    public UMWXHandler(Context context, String appId) {
        super(SHARE_MEDIA.WEIXIN);
        this.appId = appId;
    }

    public void setToCircle(boolean toCircle) {
        platform = toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
    }

    public String getAppId() {
        return appId;
    }
}
