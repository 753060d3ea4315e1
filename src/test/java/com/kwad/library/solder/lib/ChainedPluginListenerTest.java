package com.kwad.library.solder.lib;

import static org.junit.Assert.assertEquals;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChainedPluginListenerTest {
    @SuppressWarnings("unchecked")
    private static PluginListener<PluginInfo, PluginRequest<PluginInfo>> recorder(List<String> heard) {
        return (PluginListener<PluginInfo, PluginRequest<PluginInfo>>) Proxy.newProxyInstance(
                PluginListener.class.getClassLoader(), new Class<?>[] {PluginListener.class},
                (proxy, method, args) -> heard.add(method.getName()));
    }

    @Test
    public void forwardsToPrimaryAndFailuresToBoth() {
        List<String> primary = new ArrayList<>();
        List<String> secondary = new ArrayList<>();
        ChainedPluginListener<PluginInfo, PluginRequest<PluginInfo>> chained =
                new ChainedPluginListener<>(recorder(primary), recorder(secondary));
        chained.notifyStart(null);
        chained.notifySuccess(null, null);
        chained.notifyFailure(null, new PluginError("x", 1));
        assertEquals(Arrays.asList("notifyStart", "notifySuccess", "notifyFailure"), primary);
        assertEquals(Arrays.asList("notifyFailure"), secondary);
    }
}
