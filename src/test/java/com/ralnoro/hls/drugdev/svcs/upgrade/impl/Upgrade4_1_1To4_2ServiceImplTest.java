/*
 * Checks that initializeJobRunasOwner turns a missing job type into an UpgradeException. The fake
 * helper builds a proxy whose every call returns one fixed object, or throws it when it is a
 * Throwable. The run-as manager proxy hands out a run-as context proxy whose calls all return
 * null. The type service proxy throws ObjectNotFoundException on every call.
 */
package com.ralnoro.hls.drugdev.svcs.upgrade.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.hls.drugdev.svcs.upgrade.client.exception.UpgradeException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.type.client.TypeService;

public class Upgrade4_1_1To4_2ServiceImplTest {

    @Test(expected = UpgradeException.class)
    public void aMissingJobTypeFailsTheUpgrade() throws Exception {
        final RunAsContext rac = (RunAsContext) fake(RunAsContext.class, null);
        Upgrade4_1_1To4_2ServiceImpl s = new Upgrade4_1_1To4_2ServiceImpl();
        s.setRunAsManager((RunAsManager) fake(RunAsManager.class, rac));
        // Every type service call throws this exception, so the job type is never found.
        s.setTypeService((TypeService) fake(TypeService.class, new ObjectNotFoundException("sas:job")));
        s.initializeJobRunasOwner();
    }

    /** A service whose every call returns result, or throws it when it is an exception. */
    static Object fake(Class c, final Object result) {
        return Proxy.newProxyInstance(c.getClassLoader(), new Class[] { c }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                if (result instanceof Throwable) {
                    // The throwable is rethrown as is; a checked exception that the called
                    // interface method does not declare reaches the caller wrapped in
                    // UndeclaredThrowableException.
                    throw (Throwable) result;
                }
                return result;
            }
        });
    }
}
