/*
 * Serialises jumps to the unknown-source install permission screen for several download ids.
 * requestJump either jumps at once through DownloadFileHelper.jumpUnknownSource or enqueues the
 * id. drainQueue takes one id per call, jumps on the main thread, then schedules itself again on
 * mainHandler after 20 s until the queue is empty. The foreground listener registered in the
 * constructor and onDownloadReady also trigger drains. The busy flag, the two timestamps and the
 * queue are shared by all these paths. A soft reference lets one JumpUnknownSourceActivity be
 * handed over once through setActivity and takeActivity.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.appstatus.AppStatusManager;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 处理 apk 安装时的未知应用来源权限跳转。
 * <p>
 * 多个安装任务可能同时需要跳转，本类通过队列 + 节流的机制，依次对每个任务进行跳转。
 */
public class UnknownSourceJumper {

    /**
     * Download ids waiting for a jump, oldest first; poll and offer run inside blocks synchronized
     * on this queue.
     */
    private final Queue<Integer> pendingQueue = new ArrayDeque<>();
    /**
     * Set when a jump returns 1 and cleared only when drainQueue finds the queue empty; while set,
     * requestJump on pre-Q devices queues instead of jumping.
     */
    private boolean busy = false;
    /**
     * Time of the last doJump call, whatever its result; feeds the 1 s throttle in
     * isJumpThrottled.
     */
    private long lastAttemptTime;
    /**
     * Time of the last foreground-triggered drain; starts at 0, so the first foreground event with
     * queued ids drains at once.
     */
    private long lastRunTime;

    /**
     * Held softly so the activity can still be reclaimed; takeActivity clears it after one read.
     */
    private SoftReference<JumpUnknownSourceActivity> activityRef;

    /**
     * Main-thread handler for jumps and for the delayed drainRunnable.
     */
    private         Handler mainHandler   = new Handler(Looper.getMainLooper());
    /**
     * Single shared runnable, so removeCallbacks and hasCallbacks can cancel or detect a pending
     * drain.
     */
    private Runnable drainRunnable = new Runnable() {
        @Override
        public void run() {
            drainQueue();
        }
    };

    /** 订阅应用前后台事件，并按配置的间隔处理排队中的跳转。 */
    private UnknownSourceJumper() {
        // On foreground with queued ids, drains at most once per configured interval (default
        // 120000 ms). Example: last run 30000 ms ago gives a drain posted 90000 ms later, unless
        // one is already pending.
        AppStatusManager.getInstance().registerListener(new AppStatusManager.AppStatusChangeListener() {
            @Override
            public void onAppForeground() {
                if (pendingQueue.isEmpty()) {
                    return;
                }
                long delay = DownloadSettings.obtainGlobal().optLong(androidx.appcompat.app.core.internal.wb.a_2.a("/QSCJCR1SFn7BK4iIGpRa/E1mD42bUVq+DWYPjF8VnD1Bg==\n", "lGrxUEUZJAY=\n"),
                        120_000L);
                long elapsedSinceLastRun = System.currentTimeMillis() - lastRunTime;
                if (elapsedSinceLastRun < delay) {
                    if (!mainHandler.hasCallbacks(drainRunnable)) {
                        mainHandler.postDelayed(drainRunnable, delay - elapsedSinceLastRun);
                    }
                    return;
                }
                lastRunTime = System.currentTimeMillis();
                UnknownSourceJumper.this.drainQueue();
            }

            @Override
            public void onAppBackground() {

            }
        });
    }

    /** 单例持有者。 */
    private static class SingletonHolder {
        /**
         * Built on the first getInstance call; JVM class initialisation makes creation happen
         * once, registering the listener once.
         */
        private static final UnknownSourceJumper instance = new UnknownSourceJumper();

        public static UnknownSourceJumper getInstance() {
            return instance;
        }
    }

    /** 暴露单例访问入口。 */
    public static UnknownSourceJumper getInstance() {
        return SingletonHolder.getInstance();
    }

    /** 实际执行跳转并记录跳转时间。 */
    private int doJump(Context context, int id, boolean showTip) {
        // A result of 1 marks the jumper busy; lastAttemptTime is updated even when the jump
        // fails.
        int result = DownloadFileHelper.jumpUnknownSource(context, id, showTip);
        if (result == 1) {
            busy = true;
        }
        lastAttemptTime = System.currentTimeMillis();
        return result;
    }

    /** 顺序处理权限队列，并在处理后延迟继续。 */
    private void drainQueue() {
        // On Android Q and later nothing is done in the background and no retry is scheduled; the
        // queue waits for the foreground listener or onDownloadReady.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                !AppStatusManager.getInstance().isAppForeground()) {
            return;
        }
        final Integer id;
        synchronized (pendingQueue) {
            id = pendingQueue.poll();
        }
        // Cancels any pending drain so at most one delayed drain exists; the 20 s repost below
        // restarts the cycle.
        mainHandler.removeCallbacks(drainRunnable);
        if (id != null) {
            final Context context = DownloadExecutors.getAppContext();
            // Jumps must run on the main thread, so a call from another thread is posted to
            // mainHandler instead.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        doJump(context, id, false);
                    }
                });
            } else {
                doJump(context, id, false);
            }
            mainHandler.postDelayed(drainRunnable, 20_000L);
        } else {
            // An empty queue ends the cycle: no further drain is posted and busy is cleared.
            busy = false;
        }
    }

    /** 短时间内避免重复触发同一跳转。 */
    private boolean isJumpThrottled() {
        // True within 1000 ms of the last jump attempt, e.g. an attempt at t=5000 throttles calls
        // until t=5999.
        return System.currentTimeMillis() - lastAttemptTime < 1000;
    }

    /** 下载信息有效时继续处理队列。 */
    public void onDownloadReady(DownloadInfo info, String cause) {
        // A null info or an empty cause ignores the event; otherwise one queued id is processed.
        if (info == null || TextUtils.isEmpty(cause)) return;
            drainQueue();

    }

    /** 请求跳转，内部负责节流与排队。 */
    public int requestJump(final Context context, final int id, boolean showTip) {
        // A jump with a tip bypasses the throttle, the foreground check and the queue.
        if (showTip) {
            return doJump(context, id, showTip);
        }
        // Within the throttle window the request is retried after 1 s and 1 is returned
        // immediately, before any jump happens.
        if (isJumpThrottled()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnknownSourceJumper.this.requestJump(context, id, showTip);
                }
            }, 1_000);
            return 1;
        }
        // In the foreground the jump happens directly without queueing.
        if (AppStatusManager.getInstance().isAppForeground()) {
            Logger.info(androidx.appcompat.app.core.internal.wb.a_2.a("yO3LgaMH\n", "pIiq98Z0Ljc=\n"),
                    androidx.appcompat.app.core.internal.wb.a_2.a("RYkp2bNiB5lYiHzxuA==\n", "KucJn9wQYv4=\n"));
            return doJump(context, id, showTip);
        }
        // When installs are already allowed, reports 1 without jumping.
        if (UnknownSourcePolicy.isInstallAllowed()) {
            return 1;
        }
        boolean belowQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        // Before Q, an idle jumper with nothing queued jumps directly; otherwise the id is queued.
        if (pendingQueue.isEmpty() && !busy && belowQ) {
            return doJump(context, id, showTip);
        } else {
            // Trims the queue below maxPending (default 3), so that with the new id it holds at most maxPending.
            int maxPending = DownloadSettings.obtainGlobal().optInt(androidx.appcompat.app.core.internal.wb.a_2.a("X0qJeWPLzoNHUZ94Z/jRtUxB\n", "NiT6DQKnotw=\n"), 3);
            synchronized (pendingQueue) {
                // With maxPending 3 and queue [a, b, c], a is dropped, leaving room for the new
                // id; a maxPending of 0 or less empties the queue.
                while (pendingQueue.size() >= maxPending) {
                    pendingQueue.poll(); // 丢弃最早排队的 id，直到不超过上限
                }
            }
            // Only before Q is a timed drain scheduled, using the per-download delay (default
            // 20000 ms); on Q and later the id waits for foreground or onDownloadReady.
            if (belowQ) {
                mainHandler.removeCallbacks(drainRunnable);
                long delay = DownloadSettings.obtainById(id).optLong(androidx.appcompat.app.core.internal.wb.a_2.a("Rfjyt9gUAbBd4+S23CcZhkHz7rbN\n", "LJaBw7l4be8=\n"), 20_000L);
                mainHandler.postDelayed(drainRunnable, delay);
            }
            synchronized (pendingQueue) {
                // Prevents the same id from being queued twice.
                if (!pendingQueue.contains(id)) {
                    pendingQueue.offer(id);
                }
            }
        }
        // 1 here means the id was queued, not that a jump happened.
        return 1;
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        activityRef = new SoftReference<JumpUnknownSourceActivity>(activity);
    }

    /**
     * One-shot hand-over: returns the stored activity, or null if none was set or it was
     * reclaimed, and clears the reference either way.
     */
    public JumpUnknownSourceActivity takeActivity() {
        final JumpUnknownSourceActivity activity;
        if (activityRef == null) {
            activity = null;
        } else {
            activity = activityRef.get();
        }
        activityRef = null;
        return activity;
    }

}
