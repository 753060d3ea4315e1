/*
 * Robolectric tests for MediationAdHelper's static helpers. They cover mapping bidding loss
 * reasons to numeric codes, building a view binder from a bridge function, copying user data into
 * GlobalSetting, and deciding on bidding. They also cover reading boolean params, privacy flags
 * and the init-ADN flag. The private helpers build the fixtures: single-entry maps, value sets
 * holding the same map twice, and loaders with fixed bidding answers.
 */
package androidx.appcompat.app.core.internal.mediation;

import static androidx.appcompat.app.core.internal.mediation.MediationAdHelper.*;
import static org.junit.Assert.*;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.*;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.BiddingLossReason;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

// The hidden keys decode to "" (the decoder stand-in), so every map here is keyed by "".
@RunWith(RobolectricTestRunner.class)
public class MediationAdHelperTest {
    private static Map<String, Object> map(Object value) {
        return Collections.singletonMap("", value);
    }

    private static boolean privacy(Object value, boolean defaultValue) {
        // Puts the value under key "k" in an init config whose second map is null, then reads it
        // back as a privacy flag.
        return readPrivacyFlag(new MediationInitConfig(Collections.singletonMap("k", value), null), "k", defaultValue);
    }

    private static MediationAdSlotValueSet extra(Object flag) {
        return new MediationAdSlotValueSet(map(flag), map(flag));
    }

    /**
     * With a null biddingType, getBiddingType throws a NullPointerException when it unboxes;
     * usesBiddingWhenSlotAndNetworkAgree expects false in those cases.
     */
    private static MediationAdLoaderBaseFunction loader(boolean clientBidding, Integer biddingType) {
        return new MediationAdLoaderBaseFunction() {
            public boolean isClientBidding() {
                return clientBidding;
            }

            public int getBiddingType() {
                return biddingType;
            }
        };
    }

    @Test
    public void mapsBiddingLossReasons() {
        // Known reasons map to their own codes; OTHER and null both fall to 10001.
        assertEquals(1, toBiddingLossCode(BiddingLossReason.LOW_PRICE));
        assertEquals(101, toBiddingLossCode(BiddingLossReason.NO_AD));
        assertEquals(2, toBiddingLossCode(BiddingLossReason.TIME_OUT));
        assertEquals(10001, toBiddingLossCode(BiddingLossReason.OTHER));
        assertEquals(10001, toBiddingLossCode(null));
    }

    @Test
    public void buildsViewBinderFromTheBridge() {
        assertNull(createViewBinder(null));
        // The bridge answers each id with ten times its value, except EXTRAS, which gets a map;
        // the binder fields show which ids were asked, e.g. layoutId 10 means id 1.
        MediationViewBinder binder = createViewBinder(args -> (int) args.get(0) == MApiIMediationViewBinderReversal.EXTRAS
                ? Collections.singletonMap("k", 7) : (int) args.get(0) * 10);
        assertEquals(10, binder.layoutId);
        assertEquals(50, binder.groupImage1Id);
        assertEquals(60, binder.groupImage2Id);
        assertEquals(70, binder.groupImage3Id);
        assertEquals(Integer.valueOf(7), binder.extras.get("k"));
    }

    @Test
    public void putsOnlySetUserDataIntoGlobalSetting() {
        // Numbers are stored as text: 2.5 becomes "2.5" and 7L becomes "7".
        putExtraUserData(map(2.5d));
        assertEquals(Collections.singletonMap("", "2.5"), GlobalSetting.extraUserData);
        putExtraUserData(map(7L));
        assertEquals(Collections.singletonMap("", "7"), GlobalSetting.extraUserData);
        // The value -1.0 counts as unset and is left out, and the previous entry is gone too, so
        // the setting is empty.
        putExtraUserData(map(-1.0d));
        assertTrue(GlobalSetting.extraUserData.isEmpty());
        // With filtering off, -1.0 is kept but stored as an empty string.
        putExtraUserDataFiltered(map(-1.0d), false);
        assertEquals(Collections.singletonMap("", ""), GlobalSetting.extraUserData);
    }

    @Test
    public void usesBiddingWhenSlotAndNetworkAgree() {
        // The same non-client-bidding loader is expected to bid with type 0 but not when its type
        // throws, and a client-bidding loader with extra 2 is expected not to bid.
        assertTrue(shouldUseBidding(loader(true, 1), extra(1)));
        assertTrue(shouldUseBidding(loader(false, 0), extra(1)));
        assertFalse(shouldUseBidding(loader(true, null), extra(2)));
        assertFalse(shouldUseBidding(loader(false, null), extra(1)));
        // Null maps mean no bidding extra, and the string "1" does not count as the flag that the
        // number 1 sets above.
        assertFalse(isBiddingExtraSet(new MediationAdSlotValueSet(null, null)));
        assertFalse(isExtraFlagSet(extra("1")));
    }

    @Test
    public void readsParamsPrivacyAndInitAdnFlags() {
        assertTrue(readBooleanParam(extra(true)));
        // Only a Boolean true counts; the string "true" and null maps read as false.
        assertFalse(readBooleanParam(extra("true")));
        assertFalse(readBooleanParam(new MediationAdSlotValueSet(null, null)));

        // A present value decides the flag: false, 0 and "" give false even with default true,
        // "no" gives true, and null or 2.5 give false with default false.
        assertFalse(privacy(false, true));
        assertFalse(privacy(0, true));
        assertFalse(privacy("", true));
        assertTrue(privacy("no", false));
        assertFalse(privacy(null, false));
        assertFalse(privacy(2.5d, false));
        // A null config gives false here, while a config whose first map is null returns the
        // default, true.
        assertFalse(readPrivacyFlag(null, "k", false));
        assertTrue(readPrivacyFlag(new MediationInitConfig(null, null), "k", true));

        // The init-ADN flag reads on for 1, off for 0, and off for a null config.
        assertTrue(isInitAdnEnabled(new MediationInitConfig(null, map(1))));
        assertFalse(isInitAdnEnabled(new MediationInitConfig(null, map(0))));
        assertFalse(isInitAdnEnabled(null));
    }
}
