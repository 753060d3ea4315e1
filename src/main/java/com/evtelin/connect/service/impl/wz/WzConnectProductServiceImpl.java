package com.evtelin.connect.service.impl.wz;

import com.evtelin.connect.service.ConnectProductService;

// No product call is made through this serve yet: every call answers the interface default
public class WzConnectProductServiceImpl implements ConnectProductService {
}
