/*
 * Checks that a new report starts from the preferred data source rather than the one last used,
 * with the preferences held in a session scope built on a stubbed HTTP session.
 */
package com.ralnoro.apps.citation.model.user;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpSession;

import org.junit.Test;

public class UserPreferencesTest {

    @Test
    public void newReportStartsFromThePreferredDataSource() {
        HttpSession http = (HttpSession) Proxy.newProxyInstance(UserPreferencesTest.class.getClassLoader(),
            new Class[] { HttpSession.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // A proxy must not return null for a primitive result, so long and int methods
                    // get zero; every other call returns null, so no attribute is ever found in
                    // the session.
                    return m.getReturnType() == long.class ? (Object) Long.valueOf(0)
                        : m.getReturnType() == int.class ? (Object) Integer.valueOf(0) : null;
                }
            });
        UserPreferences prefs = new UserPreferences(new SessionScopeManager(http));
        prefs.setDataSourceLastUsed("SBIP://METASERVER/Shared Data/Last(InformationMap)");
        prefs.setDataSourcePreferred("SBIP://METASERVER/Shared Data/Orders(InformationMap)");
        assertEquals("SBIP://METASERVER/Shared Data/Orders(InformationMap)", prefs.getDataSourceForCreateReport());
    }
}
