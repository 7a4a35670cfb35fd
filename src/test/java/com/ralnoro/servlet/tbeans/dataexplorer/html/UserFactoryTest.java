/*
 * Uses a proxy SessionContextInterface whose getUserContext throws RemoteException. It checks that
 * UserFactory.getUser still returns a user, with a null profile, instead of passing the exception
 * on.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import com.ralnoro.services.session.SessionContextInterface;

import org.junit.Test;

public class UserFactoryTest {

    /** When the user context cannot be fetched, a user without profile is still returned. */
    @Test
    public void unreachableUserContextGivesUserWithoutProfile() {
        SessionContextInterface session = (SessionContextInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] { SessionContextInterface.class }, (proxy, method, args) -> {
                    if (method.getName().equals("getUserContext"))
                        throw new RemoteException("unreachable");
                    // Boolean methods answer false, because a null returned for a primitive
                    // boolean would throw NullPointerException; all other calls answer null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        assertNull(UserFactory.getUser(session).getProfile());
    }
}
