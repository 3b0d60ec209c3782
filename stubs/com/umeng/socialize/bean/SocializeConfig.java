// Stand-in for the Umeng social SDK, which no registry here serves: it only keeps what the app sets up.
package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocializeConfig {

    private static final SocializeConfig config = new SocializeConfig();

    private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
    private final Set<SHARE_MEDIA> appPlatforms = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Map<SHARE_MEDIA, String> follows = new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class);
    private final Map<SHARE_MEDIA, UMSsoHandler> ssoHandlers = new EnumMap<SHARE_MEDIA, UMSsoHandler>(SHARE_MEDIA.class);
    private List<SHARE_MEDIA> platformOrder = new ArrayList<SHARE_MEDIA>();

    public static SocializeConfig getSocializeConfig() {
        return config;
    }

    public void setPlatforms(SHARE_MEDIA... medias) {
        platforms.clear();
        platforms.addAll(Arrays.asList(medias));
    }

    public void removePlatform(SHARE_MEDIA media) {
        platforms.remove(media);
    }

    public void supportAppPlatform(Context context, SHARE_MEDIA media, String descriptor, boolean support) {
        if (support) {
            appPlatforms.add(media);
        } else {
            appPlatforms.remove(media);
        }
    }

    public void addFollow(SHARE_MEDIA media, String uid) {
        follows.put(media, uid);
    }

    public void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.put(handler.getTargetPlatform(), handler);
    }

    public void setPlatformOrder(SHARE_MEDIA... medias) {
        platformOrder = Arrays.asList(medias);
    }

    public List<SHARE_MEDIA> getPlatforms() {
        return platforms;
    }

    public boolean isSupportAppPlatform(SHARE_MEDIA media) {
        return appPlatforms.contains(media);
    }

    public String getFollow(SHARE_MEDIA media) {
        return follows.get(media);
    }

    public UMSsoHandler getSsoHandler(SHARE_MEDIA media) {
        return ssoHandlers.get(media);
    }

    public List<SHARE_MEDIA> getPlatformOrder() {
        return platformOrder;
    }
}
