/*
 * Checks that constructing a PluginClassLoader over a plugin directory that does not exist throws
 * ServiceException.
 */
package com.ralnoro.services.information;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;

public class PluginClassLoaderTest
{
    /** A plugin directory that does not exist is reported as a plugin not found. */
    @Test(expected = ServiceException.class)
    public void missingPluginDirectoryIsNotFound() throws Exception
    {
        // A proxy logger: every method with a boolean return answers false and every other method
        // answers null, so no logging backend is needed.
        LoggerInterface logger = (LoggerInterface) Proxy.newProxyInstance(
            LoggerInterface.class.getClassLoader(), new Class[] { LoggerInterface.class },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
            });
        // The nanoTime suffix under the temporary directory gives a path that is not expected to
        // exist.
        File dir = new File(System.getProperty("java.io.tmpdir"), "no-such-plugin-" + System.nanoTime());
        new PluginClassLoader(dir, PluginClassLoader.POLICY_PLATFORM_UPGRADE, logger);
    }
}
