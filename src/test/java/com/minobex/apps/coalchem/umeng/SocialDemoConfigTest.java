/*
 * Checks that SocialDemoConfig.getSocialConfig fills the shared SocializeConfig with the platform
 * list, follow accounts, handlers and display order, and that its static SUPPORT_ flags change
 * that result. The config is one shared object and the flags are static fields. For that reason
 * the flag test restores the flags in finally, then calls setup again to show the defaults come
 * back.
 */
package com.minobex.apps.coalchem.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.sso.EmailHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

/**
 * Job 7: the share platforms that SocialDemoConfig sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialDemoConfigTest {

    @Test
    public void setsUpSharePlatforms() {
        SocializeConfig config = SocialDemoConfig.getSocialConfig(RuntimeEnvironment.getApplication());
        // The returned object is the shared singleton, so every test in this class reads and
        // rewrites the same config.
        assertSame(SocializeConfig.getSocializeConfig(), config);
        // This list follows the order in which the platforms were set, which differs from the
        // display order checked at the end.
        assertEquals(Arrays.asList(SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.EMAIL, SHARE_MEDIA.SMS), config.getPlatforms());
        assertFalse(config.isSupportAppPlatform(SHARE_MEDIA.FACEBOOK));
        assertEquals("3113866991", config.getFollow(SHARE_MEDIA.SINA));
        assertEquals("2810413217", config.getFollow(SHARE_MEDIA.TENCENT));
        assertEquals("your_wechat_app_id", ((UMWXHandler) config.getSsoHandler(SHARE_MEDIA.WEIXIN)).getAppId());
        // Both the friend entry and the circle entry for WeChat must carry the WeChat app id read
        // from resources.
        assertEquals("your_wechat_app_id", ((UMWXHandler) config.getSsoHandler(SHARE_MEDIA.WEIXIN_CIRCLE)).getAppId());
        assertTrue(config.getSsoHandler(SHARE_MEDIA.SMS) instanceof SmsHandler);
        assertTrue(config.getSsoHandler(SHARE_MEDIA.EMAIL) instanceof EmailHandler);
        assertTrue(config.getSsoHandler(SHARE_MEDIA.SINA) instanceof SinaSsoHandler);
        assertTrue(config.getSsoHandler(SHARE_MEDIA.TENCENT) instanceof TencentWBSsoHandler);
        assertEquals(Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE, SHARE_MEDIA.TENCENT, SHARE_MEDIA.EMAIL, SHARE_MEDIA.SMS), config.getPlatformOrder());
    }

    @Test
    public void flagsChangeThePlatforms() {
        // These flags are static and outlive the test, so they are reset in finally even when an
        // assertion fails.
        SocialDemoConfig.SUPPORT_QQ = false;
        SocialDemoConfig.SUPPORT_RENR = true;
        SocialDemoConfig.SUPPORT_FACEBOOK = true;
        try {
            SocializeConfig config = SocialDemoConfig.getSocialConfig(RuntimeEnvironment.getApplication());
            assertFalse(config.getPlatforms().contains(SHARE_MEDIA.QQ));
            assertEquals(SHARE_MEDIA.RENREN, config.getPlatforms().get(config.getPlatforms().size() - 1));
            assertTrue(config.isSupportAppPlatform(SHARE_MEDIA.FACEBOOK));
        } finally {
            SocialDemoConfig.SUPPORT_QQ = true;
            SocialDemoConfig.SUPPORT_RENR = false;
            SocialDemoConfig.SUPPORT_FACEBOOK = false;
        }
        // Running setup again after the flags are restored checks that a rebuild drops Renren and
        // Facebook rather than keeping them from the earlier call.
        SocializeConfig config = SocialDemoConfig.getSocialConfig(RuntimeEnvironment.getApplication());
        assertFalse(config.getPlatforms().contains(SHARE_MEDIA.RENREN));
        assertFalse(config.isSupportAppPlatform(SHARE_MEDIA.FACEBOOK));
    }

    @Test
    public void repeatedSetupKeepsOneReference() throws Exception {
        SocialDemoConfig.getSocialConfig(RuntimeEnvironment.getApplication());
        SocialDemoConfig.getSocialConfig(RuntimeEnvironment.getApplication());
        // weakConfigs is a private static Set, read by reflection. After two setups it must still
        // hold exactly one entry.
        Field weakConfigs = SocialDemoConfig.class.getDeclaredField("weakConfigs");
        weakConfigs.setAccessible(true);
        assertEquals(1, ((Set<?>) weakConfigs.get(null)).size());
    }
}
