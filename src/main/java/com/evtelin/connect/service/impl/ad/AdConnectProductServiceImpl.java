package com.evtelin.connect.service.impl.ad;

import com.evtelin.connect.service.ConnectProductService;

// No product call is made through this serve yet: every call answers the interface default
public class AdConnectProductServiceImpl implements ConnectProductService {
}
