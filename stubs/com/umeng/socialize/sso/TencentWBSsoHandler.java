// Stand-in for the Umeng social SDK, which no registry here serves: it only keeps what the app sets up.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class TencentWBSsoHandler extends UMSsoHandler {

    public TencentWBSsoHandler() {
        super(SHARE_MEDIA.TENCENT);
    }
}
