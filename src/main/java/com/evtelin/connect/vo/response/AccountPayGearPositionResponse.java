/*
 * Has no fields; any instance made from it carries nothing.
 */
package com.evtelin.connect.vo.response;

public class AccountPayGearPositionResponse {
}
