/*
 * Checks that the application Robolectric builds is the one AppContext hands out, and that each
 * Constants field matches its placeholder resource value.
 */
package com.minobex.apps.coalchem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.minobex.apps.coalchem.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the host starts AppContext from the manifest and Constants reads its keys from res.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void startsAppContextAndReadsKeysFromResources() {
        // assertSame checks identity, so getInstance must return the very object that onCreate
        // stored, not an equal copy.
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getInstance());
        assertEquals("your_umeng_app_key", Constants.APPKEY);
        assertEquals("CoalChem", Constants.APPName);
        assertEquals("your_wechat_app_id", Constants.WenXin_App_Key);
        assertEquals("your_qq_app_id", Constants.QQ_App_Id);
        assertEquals("your_qq_app_key", Constants.QQ_App_Key);
    }
}
