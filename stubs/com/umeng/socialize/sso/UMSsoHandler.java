// Stand-in for the Umeng social SDK, which no registry here serves: it only keeps what the app sets up.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

/**
 * A share or sign-in handler for one platform; addToSocialSDK registers it with the shared config.
 */
public abstract class UMSsoHandler {

    protected SHARE_MEDIA platform;

    protected UMSsoHandler(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public SHARE_MEDIA getTargetPlatform() {
        return platform;
    }

    public void addToSocialSDK() {
        SocializeConfig.getSocializeConfig().setSsoHandler(this);
    }
}
