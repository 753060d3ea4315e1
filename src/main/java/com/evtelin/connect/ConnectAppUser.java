package com.evtelin.connect;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;

// App-user calls, routed to the service of the cached serve
public class ConnectAppUser {

    private static ConnectAppUserService service() {
        return ConnectInitHandle.serveAppUserHandle.get(ConnectInitHandle.getServeEnum());
    }

    // Registers the app user; the account and attribution it answers are cached for the calls after it
    public static void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback) {
        service().attributionAccurate(dto, callback);
    }

    public static void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        service().reportEcpm(dto, callback);
    }

    public static void reportRetain(Callback<Void> callback) {
        service().reportRetain(callback);
    }
}
