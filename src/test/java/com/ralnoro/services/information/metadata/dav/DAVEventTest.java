/*
 * Checks that DAVEvent.findPropertyValue accepts a query that starts with a namespace declaration
 * ahead of the path, and evaluates the path against the event's XML contents.
 */
package com.ralnoro.services.information.metadata.dav;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.DAVRepositoryInterface;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class DAVEventTest {

    @Test
    public void namespaceDeclarationBeforePath() throws Exception {
        // The handler answers only getHttpUrl; every other repository call returns null.
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return method.getName().equals("getHttpUrl") ? "http://localhost/repo" : null;
            }
        };
        DAVRepositoryInterface repos = (DAVRepositoryInterface) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {DAVRepositoryInterface.class}, handler);
        DAVEvent event = new DAVEvent(repos, "/folder1/event1.event");
        // The root declares a default namespace, so b can be matched only through a prefix bound
        // to urn:test.
        event.setContents("<a xmlns=\"urn:test\"><b>value1</b></a>".getBytes("UTF-8"));

        // The declaration binds t to urn:test and ends with a semicolon; the path after it uses
        // that prefix.
        assertEquals("value1", event.findPropertyValue("declare namespace t=\"urn:test\"; //t:b"));
    }
}
