package androidx.appcompat.app.core.internal.ads;

import androidx.appcompat.app.core.internal.util.DeviceUtil;
import androidx.appcompat.app.core.internal.util.OaidUtil;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class AdsCustomController extends TTCustomController {
    @Override
    public boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return true;
    }

    @Override
    public String getDevOaid() {
        return OaidUtil.getOaid();
    }

    @Override
    public boolean isCanUseAndroidId() {
        return true;
    }

    @Override
    public String getAndroidId() {
        return DeviceUtil.getAndroidId();
    }

    @Override
    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return new MediationPrivacyConfig() {
            @Override
            public boolean isProgrammaticRecommend() {
                return true;//是否开放个性化推荐
            }

            @Override
            public boolean isLimitPersonalAds() {
                return false;//是否限制个性化广告 false同意 true不同意
            }

        };
    }

    @Override
    public String getMacAddress() {
        return super.getMacAddress();
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }
}
