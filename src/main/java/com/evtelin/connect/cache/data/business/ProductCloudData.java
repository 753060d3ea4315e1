/*
 * Adds nothing to CacheData; an instance carries only the inherited fetch time.
 */
package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.cache.data.CacheData;

public class ProductCloudData extends CacheData {
}
