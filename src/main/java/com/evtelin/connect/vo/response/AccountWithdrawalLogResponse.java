/*
 * An empty response type; an instance holds no data at all.
 */
package com.evtelin.connect.vo.response;

public class AccountWithdrawalLogResponse {
}
