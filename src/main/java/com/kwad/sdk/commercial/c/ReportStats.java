package com.kwad.sdk.commercial.c;

import androidx.appcompat.app.core.internal.wb.a_2;

public class ReportStats {
    public double baseRate;
    public double scaleRate;
    public String label = a_2.a("","");
}
