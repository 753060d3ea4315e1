package com.kwad.sdk.commercial;

import com.kwad.sdk.core.report.ReportServer;

import java.util.Random;

/** Sends the commercial reports that fall within their sample rate to the SDK's report server. */
public final class CommercialSender {
    static Random random = new Random();

    public static void send(ReportBuilder builder) {
        if (random.nextDouble() < builder.sampleRate) {
            ReportServer.receive(builder.toJson());
        }
    }
}
