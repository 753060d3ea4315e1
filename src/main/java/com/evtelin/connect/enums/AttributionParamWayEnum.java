/*
 * Two constants, LOCAL and FUSE, with no fields or behaviour of their own.
 */
package com.evtelin.connect.enums;

public enum AttributionParamWayEnum {
    LOCAL, FUSE
}
