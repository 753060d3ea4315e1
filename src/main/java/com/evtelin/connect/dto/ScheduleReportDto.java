/*
 * Carries no fields; an instance holds no data.
 */
package com.evtelin.connect.dto;

public class ScheduleReportDto {
}
