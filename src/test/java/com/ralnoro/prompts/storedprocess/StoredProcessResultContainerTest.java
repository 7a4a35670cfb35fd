package com.ralnoro.prompts.storedprocess;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.storedprocess.Execution2Interface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The length of the execution log must not be kept while the execution is still running. A proxy
 * execution reports the test's status and answers readSASLog with a fixed line. At status 1 the
 * length is 0; once the status becomes 2, the next call must read the log and return its length.
 */
public class StoredProcessResultContainerTest {
    /**
     * The proxy reads this field on every getStatus call, so changing it mid-test changes what the
     * container sees.
     */
    private int status = 1;

    @Test
    public void logLengthAskedWhileRunningIsReadAgainOnceDone() {
        Execution2Interface execution = (Execution2Interface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { Execution2Interface.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("getStatus"))
                            return Integer.valueOf(status);
                        return m.getName().equals("readSASLog") ? "NOTE: done." : null;
                    }
                });
        StoredProcessResultContainer container = new StoredProcessResultContainer(null);
        container.setOutput(execution);
        assertEquals(0, container.getLengthOfExecutionLog());
        status = 2;
        assertEquals("NOTE: done.".length(), container.getLengthOfExecutionLog());
    }
}
