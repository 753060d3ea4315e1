/*
 * Static helpers that pass values between the mediation layer's config objects and the ad SDK's
 * GlobalSetting. They map a bidding-loss reason to a numeric code, build a MediationViewBinder
 * from a function-backed source of view ids, copy selected user data into GlobalSetting's extra
 * user data, and read flags from ad-slot and init configs. No state is shared: each method reads
 * only its arguments and either returns a value or writes to GlobalSetting. Several readers catch
 * exceptions and fall back to false or a default, so a malformed config switches a feature off
 * instead of throwing.
 */
package androidx.appcompat.app.core.internal.mediation;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MApiIMediationViewBinderReversal;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * MediationAdHelper 是一个工具类，包含多个实用函数。
 */
public class MediationAdHelper {

    /**
     * 将 BiddingLossReason 转换为 int
     *
     * @param reason BiddingLossReason
     * @return int
     */
    public static int toBiddingLossCode(MediationConstant.BiddingLossReason reason) {
        // 10001 is the fallback code. It is returned for a null reason, for a failing ordinal()
        // call, and for any ordinal other than 0, 1 or 2.
        int code = 10001;
        if (reason == null) {
            return code;
        }
        int ordinal;
        try {
            ordinal = reason.ordinal();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return code;
        }
        // 按枚举序号映射
        switch (ordinal) {
            // The mapping follows the declaration order of BiddingLossReason, so reordering its
            // constants changes the codes. For example, ordinal 0 gives 1, ordinal 1 gives 101 and
            // ordinal 2 gives 2.
            case 0:
                code = 1;
                break;
            case 1:
                code = 101;
                break;
            case 2:
                code = 2;
                break;
            default:
                break;
        }

        return code;
    }

    /**
     * 创建ViewBinder
     *
     * @param method 处理函数
     * @return MediationViewBinder，method 为 null 时返回 null
     */
    public static MediationViewBinder createViewBinder(Function<SparseArray<Object>, Object> method) {
        // A null function yields no binder at all, so callers must handle a null result.
        if (method == null) {
            return null;
        }
        // The reversal object is built from the function. The layout id goes to the Builder
        // constructor, and each chained call below takes one further id, or the extras, from it.
        MApiIMediationViewBinderReversal mApiIMediationViewBinderReversal = new MApiIMediationViewBinderReversal(method);
        return new MediationViewBinder.Builder(mApiIMediationViewBinderReversal.getLayoutId())
                .callToActionId(mApiIMediationViewBinderReversal.getCallToActionId())
                .addExtras(mApiIMediationViewBinderReversal.getExtras())
                .descriptionTextId(mApiIMediationViewBinderReversal.getDecriptionTextId())
                .groupImage1Id(mApiIMediationViewBinderReversal.getGroupImage1Id())
                .groupImage2Id(mApiIMediationViewBinderReversal.getGroupImage2Id())
                .groupImage3Id(mApiIMediationViewBinderReversal.getGroupImage3Id())
                .iconImageId(mApiIMediationViewBinderReversal.getIconImageId())
                .mainImageId(mApiIMediationViewBinderReversal.getMainImageId())
                .mediaViewIdId(mApiIMediationViewBinderReversal.getMediaViewId())
                .logoLayoutId(mApiIMediationViewBinderReversal.getLogoLayoutId())
                .shakeViewContainerId(mApiIMediationViewBinderReversal.getShakeViewContainerId())
                .titleId(mApiIMediationViewBinderReversal.getTitleId())
                .sourceId(mApiIMediationViewBinderReversal.getSourceId()).build();
    }

    /**
     * 空实现，不做任何处理
     *
     * @param mediationInitConfig 初始化config
     */
    public static void applyInitConfig(MediationInitConfig mediationInitConfig) {}

    /**
     * 设置额外用户数据
     *
     * @param userData 用户参数
     */
    public static void putExtraUserData(Map userData) {
        // Passes allow=true, so the extra entry that is written only when allow is false is left
        // out.
        putExtraUserDataFiltered(userData, true);
    }

    /**
     * 设置额外用户数据
     *
     * @param userData 用户参数
     * @param allow    为 false 时额外写入一项
     */
    public static void putExtraUserDataFiltered(Map userData, boolean allow) {

        // A null map writes nothing. A non-null map always leads to a setExtraUserData call, with
        // an empty map if no value qualifies.
        if (userData != null) {
            Map<String, String> userMap = new HashMap<>();
            Object firstValue = userData.get(StringDecoder.decode("", ""));
            // Only Double values are copied, and -1.0 counts as unset. For example, 12.5 becomes
            // "12.5", while -1.0 or an Integer 12 is dropped.
            if (firstValue instanceof Double && (Double) firstValue != -1.0d) {
                userMap.put(StringDecoder.decode("", ""), firstValue.toString());
            }

            Object secondValue = userData.get(StringDecoder.decode("", ""));
            if (secondValue instanceof Double && (Double) secondValue != -1.0d) {
                userMap.put(StringDecoder.decode("", ""), secondValue.toString());
            }

            // This entry must be a Long. An Integer holding the same number is skipped, and -1
            // counts as unset.
            Object longValue = userData.get(StringDecoder.decode("", ""));
            if (longValue instanceof Long && (Long) longValue != -1) {
                userMap.put(StringDecoder.decode("", ""), longValue.toString());
            }

            if (!allow) {
                userMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            GlobalSetting.setExtraUserData(userMap);
        }
    }

    /**
     * 是否使用竞价
     *
     * @param curLoadConfig 当前config
     * @param extraSet      广告位参数
     * @return 是否开启竞价
     */
    public static boolean shouldUseBidding(MediationAdLoaderBaseFunction curLoadConfig, MediationAdSlotValueSet extraSet) {
        // Missing config or slot values mean no bidding.
        if (curLoadConfig == null || extraSet == null) {
            return false;
        }
        // Bidding is on when either pair agrees: the slot's client-bidding flag together with the
        // network's isClientBidding(), or the slot's bidding flag together with a bidding type of
        // 0.
        boolean isClientBiddingExtra = isExtraFlagSet(extraSet);
        boolean isClientBiddingNetwork = curLoadConfig.isClientBidding();

        boolean isBiddingExtra = isBiddingExtraSet(extraSet);
        boolean isBiddingNetwork = false;
        try {
            // If getBiddingType() throws, the network side stays false, so only the client-bidding
            // pair can then enable bidding.
            isBiddingNetwork = (curLoadConfig.getBiddingType() == 0);
        } catch (Throwable e) {
        }
        return (isClientBiddingExtra && isClientBiddingNetwork) || (isBiddingExtra && isBiddingNetwork);
    }

    /**
     * 读param值
     *
     * @param extraSet 要读的set
     * @return 值
     */
    public static boolean readBooleanParam(MediationAdSlotValueSet extraSet) {
        // Precondition: extraSet must be non-null, because getParams() is called on it before any
        // check.
        Map<String, Object> extraMap = extraSet.getParams();
        if (extraMap == null) {
            return false;
        }
        Object flag = extraMap.get(StringDecoder.decode("", ""));
        try {
            // Only a Boolean counts. A missing key, the String "true" or the Integer 1 all give
            // false.
            if (flag instanceof Boolean) {
                return (boolean) flag;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 读取用户隐私配置
     *
     * @param mediationInitConfig 隐私配置
     * @param keyName             key名称
     * @param defaultValue        默认值
     * @return 值
     */
    public static boolean readPrivacyFlag(MediationInitConfig mediationInitConfig, String keyName, boolean defaultValue) {
        // An empty key or a null config returns defaultValue without reading the privacy map.
        if (TextUtils.isEmpty(keyName) || mediationInitConfig == null) {
            return defaultValue;
        }
        try {
            Map<String, Object> initMap = mediationInitConfig.userPrivacyConfig();
            if (initMap == null) {
                return defaultValue;
            }
            Object value = initMap.get(keyName);
            // A Boolean is used as is. An Integer is true unless it is 0, so 2 gives true. A
            // String is true unless it equals one decoded constant. Any other type, a missing key
            // or an exception falls through to defaultValue.
            if (value instanceof Boolean) {
                return (Boolean) value;
            } else if (value instanceof Integer) {
                return ((Integer) value != 0);
            } else if (value instanceof String) {
                return !StringDecoder.decode("", "").equals(value);
            }
        } catch (Throwable e) {

        }
        return defaultValue;
    }

    /**
     * 竞价标志是否为1
     *
     * @param extraSet set
     * @return 标志是否为1
     */
    public static boolean isBiddingExtraSet(MediationAdSlotValueSet extraSet) {
        // Precondition: extraSet must be non-null. A missing extra-object map means the flag is
        // off.
        if (extraSet.getExtraObject() == null) {
            return false;
        }
        Object flag = extraSet.getExtraObject().get(StringDecoder.decode("", ""));
        // Only an Integer equal to 1 counts, so a Long 1L or the String "1" gives false.
        return (flag instanceof Integer) && ((int) flag == 1);
    }

    /**
     * 标志是否为1
     *
     * @param extraSet set
     * @return 标志是否为1
     */
    public static boolean isExtraFlagSet(MediationAdSlotValueSet extraSet) {
        if (extraSet.getExtraObject() == null) {
            return false;
        }
        Object result = extraSet.getExtraObject().get(StringDecoder.decode("", ""));
        // Same test as isBiddingExtraSet but on a different decoded key. shouldUseBidding pairs
        // this flag with isClientBidding().
        return (result instanceof Integer) && ((int) result == 1);
    }

    /**
     * 初始化配置中任一标志为1时返回true
     *
     * @param initConfig config
     * @return 是否启用
     */
    public static boolean isInitAdnEnabled(MediationInitConfig initConfig) {
        if (initConfig == null) {
            return false;
        }
        try {
            Map info = initConfig.getInitAdnMap();
            if (info == null) {
                return false;
            }
            // Two keys are checked in order, and the first whose value is the Integer 1 returns
            // true. A null map or an exception from either lookup returns false.
            Object result = info.get(StringDecoder.decode("", ""));
            if (result instanceof Integer && (int) result == 1) {
                return true;
            }
            Object setting = info.get(StringDecoder.decode("", ""));
            if (setting instanceof Integer && (int) setting == 1) {
                return true;
            }
        } catch (Throwable e) {

        }
        return false;
    }
}
