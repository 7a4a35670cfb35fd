/*
 * Checks that WLOMIAuthenticationProviderImpl turns its MBean's settings into the JAAS entry for
 * WLOMILoginModuleImpl. The MBean is a dynamic proxy that answers getter names from a map, so
 * every setting is a String and any other getter returns null. One case checks the login module
 * name, the control flag and the host and port options. The other checks that initialize rejects
 * an unknown control flag.
 */
package com.ralnoro.services.security.login.weblogic;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

import org.junit.Test;

public class WLOMIAuthenticationProviderImplTest {

    private static WLOMIAuthenticatorMBean mbean(final String controlFlag) {
        // Keys are getter method names. The proxy ignores call arguments.
        final Map<String, String> values = new HashMap<String, String>();
        values.put("getControlFlag", controlFlag);
        values.put("getHost", "meta.example.com");
        // The port is given as the string 8561 and is expected back unchanged in the options.
        values.put("getPort", "8561");
        values.put("getDomain", "DefaultAuth");
        return (WLOMIAuthenticatorMBean) Proxy.newProxyInstance(WLOMIAuthenticatorMBean.class.getClassLoader(),
            new Class[] { WLOMIAuthenticatorMBean.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return values.get(method.getName());
                }
            });
    }

    @Test
    public void passesTheMBeanSettingsToItsLoginModule() {
        WLOMIAuthenticationProviderImpl provider = new WLOMIAuthenticationProviderImpl();
        // initialize completes here with null as its second argument.
        provider.initialize(mbean("sufficient"), null);
        AppConfigurationEntry entry = provider.getLoginModuleConfiguration();
        assertEquals(WLOMILoginModuleImpl.class.getName(), entry.getLoginModuleName());
        // The MBean's string sufficient must become LoginModuleControlFlag.SUFFICIENT.
        assertEquals(AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT, entry.getControlFlag());
        assertEquals("meta.example.com", entry.getOptions().get("host"));
        assertEquals("8561", entry.getOptions().get("port"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnUnknownControlFlag() {
        // MANDATORY is not one of the JAAS flags (required, requisite, sufficient, optional), so
        // initialize itself must throw IllegalArgumentException.
        new WLOMIAuthenticationProviderImpl().initialize(mbean("MANDATORY"), null);
    }
}
