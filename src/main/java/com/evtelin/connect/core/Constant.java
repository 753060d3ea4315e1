/*
 * Shared status codes: 500 for service-side errors, 400 for client-side errors.
 */
package com.evtelin.connect.core;

public class Constant {

    public static Integer SERVICE_ERROR_STATUS = 500;

    public static Integer CLIENT_ERROR_STATUS = 400;
}
