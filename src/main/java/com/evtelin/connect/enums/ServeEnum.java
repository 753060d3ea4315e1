/*
 * Two serve values, AD and WZ; the service implementations come in matching ad and wz packages.
 */
package com.evtelin.connect.enums;

public enum ServeEnum {
    AD, WZ
}
