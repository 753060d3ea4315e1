/*
 * Empty DownloadEventConfig; the interface declares no methods, so nothing is overridden.
 */
package com.ss.android.download.api.download;

public class DefaultDownloadEventConfig implements DownloadEventConfig {
}
