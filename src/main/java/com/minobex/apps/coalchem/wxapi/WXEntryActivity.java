package com.minobex.apps.coalchem.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * <h3>微信分享回调活动</h3>
 */
public class WXEntryActivity extends WXCallbackActivity {
}
