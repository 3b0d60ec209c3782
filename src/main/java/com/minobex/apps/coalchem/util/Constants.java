package com.minobex.apps.coalchem.util;

import com.minobex.apps.coalchem.AppContext;
import com.minobex.apps.coalchem.R;

/**
 * <h1>常量就在这里</h1>
 */
public interface Constants {
    // URL
    String SHARE_BASEURL = "http://app.example/projects";

    // KEY && NAME
    String APPKEY = AppContext.getInstance().getString(R.string.app_key),
            APPName = AppContext.getInstance().getString(R.string.app_name),
            WenXin_App_Key = AppContext.getInstance().getResources().getString(R.string.wenxin_app_key),
            QQ_App_Id = AppContext.getInstance().getResources().getString(R.string.qq_app_id),
            QQ_App_Key = AppContext.getInstance().getResources().getString(R.string.qq_app_key);
}
