/*
 * Keeps a static, ordered list of Boolean-returning steps that callers register before attribution
 * and later run together with run(). injectionFuseOceanengine switches the shared
 * attributionWayEnum to FUSE and adds a step that posts SDK initialisation to the main thread,
 * while injectionCustom appends any caller-supplied step. Everything is static, so registrations
 * last for the life of the process and pile up across calls.
 */
package com.evtelin.connect.register;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.core.internal.config.SdkConfig;
import androidx.appcompat.app.core.internal.entry.SdkEntry;
import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.AttributionParamWayEnum;
import com.evtelin.connect.util.ConnectLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class AttributionAccurateBeforeRegister {

    /**
     * A plain ArrayList with no locking, so registration has to finish before run() starts; adding
     * a step while run() is iterating throws ConcurrentModificationException.
     */
    private static final List<Supplier<Boolean>> ASSEMBLY_LINE = new ArrayList<>();

    /** Where the accurate-attribution parameters come from */
    public static AttributionParamWayEnum attributionWayEnum = AttributionParamWayEnum.LOCAL;

    /**
     * Walks down through each ContextWrapper's base context until it reaches an Activity; a
     * context chain with no Activity in it ends in a RuntimeException.
     */
    private static Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            if (context instanceof ContextWrapper) {
                return getActivityFromContext(((ContextWrapper) context).getBaseContext());
            } else {
                throw new RuntimeException(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Each call appends another step, so calling this twice queues two initialisations.
     */
    public static void injectionFuseOceanengine() {
        attributionWayEnum = AttributionParamWayEnum.FUSE;
        ASSEMBLY_LINE.add(() -> {
            try {
                // SDK initialisation is posted to the main thread
                new Handler(Looper.getMainLooper()).post(() -> {
                    Context context = ContextLocal.getContext();
                    SdkConfig config = new SdkConfig();
                    config.enabled = false;
                    // The cast needs ContextLocal to hold the Application context; any other
                    // Context type throws ClassCastException on the main thread.
                    SdkEntry.INSTANCE.init((Application) context, config);
                });
                return true;
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
                return false;
            }
        });
    }

    /**
     * Invokes each registered step in insertion order and ignores the Boolean each one returns, so
     * a failing step does not stop later ones. Calling run() again repeats every step.
     */
    public static void run() {
        for (Supplier<Boolean> supplier : ASSEMBLY_LINE) {
            supplier.get();
        }
    }

    /**
     * The supplier is appended after any earlier registrations and runs in that position when
     * run() is called.
     */
    public static void injectionCustom(Supplier<Boolean> supplier) {
        ASSEMBLY_LINE.add(supplier);
    }
}
