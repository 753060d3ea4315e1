/*
 * The callbacks that ActivityLifecycleManager forwards when an activity resumes or is destroyed.
 */
package com.kwad.sdk.core.lifecycle;

public interface LifecycleListener<T> {
    void onActivityResumed(T activity);

    void onActivityDestroyed(T activity);
}
