/*
 * Checks that NewReposWizard.initializeRepository reports failure, and announces no step, when
 * getConnection throws RemoteException. One recording handler answers for the factory and for
 * every interface object reached from it, logging each method name it sees.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertFalse;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.workspace.Repository;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NewReposWizardTest {

    /** A failing authorization check stops initialization before anything is written. */
    @Test
    public void failedAuthorizationCheckStopsInitialization() {
        final List calls = new ArrayList();
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Every method name is recorded before it is answered, including the getConnection
                // call that throws.
                calls.add(method.getName());
                if (method.getName().equals("getConnection")) {
                    throw new RemoteException("no connection");
                }
                Class type = method.getReturnType();
                // Interface results get a new proxy that shares this handler and its call list;
                // boolean gets false and int gets 0, so no primitive result is unboxed from null.
                if (type.isInterface()) {
                    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, this);
                }
                if (type == boolean.class) {
                    return Boolean.FALSE;
                }
                if (type == int.class) {
                    return Integer.valueOf(0);
                }
                return null;
            }
        };
        MdFactory factory = (MdFactory) Proxy.newProxyInstance(MdFactory.class.getClassLoader(),
            new Class[] { MdFactory.class }, handler);
        Repository repos = new Repository((com.ralnoro.meta.SASOMI.IOMI) null);
        repos.setFQID("A0000001.A1234567");
        repos.setType("FOUNDATION");

        NewReposWizard.initializeRepository(factory, repos, null);

        // getInitializeResult is static, so the outcome of the call above is read back through the
        // class.
        assertFalse(NewReposWizard.getInitializeResult());
        // No initialization step is announced, so none was started.
        assertFalse(calls.toString(), calls.contains("printOutputln"));
    }
}
