/*
 * Renders an iMenu twice for a request whose Accept header asks for text/x-hdml and checks that
 * both outputs match and that the getter still returns the raw ampersand, so escaping during one
 * write carries into neither the next write nor the stored text.
 */
package com.ralnoro.servlet.beans.wireless;

import static org.junit.Assert.assertEquals;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.ModelInterface;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class iMenuTest {

    @Test
    public void writingTwiceEscapesTheMenuTextOnce() throws Exception {
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(iMenuTest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        // getHeader is answered only for the exact name ACCEPT, so the menu must
                        // ask with that spelling to get the HDML form; every other request method
                        // returns null.
                        if (m.getName().equals("getHeader") && "ACCEPT".equals(args[0]))
                            return "text/x-hdml";
                        return null;
                    }
                });
        // The model is one proxy that implements both the ordered collection and ModelInterface
        // and holds no items: count is 0, getItems gives an empty enumeration, boolean methods
        // return true and others null.
        StaticOrderedCollectionInterface items = (StaticOrderedCollectionInterface) Proxy.newProxyInstance(
                iMenuTest.class.getClassLoader(), new Class[] { StaticOrderedCollectionInterface.class, ModelInterface.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("count"))
                            return 0;
                        if (m.getName().equals("getItems"))
                            return Collections.enumeration(Collections.emptyList());
                        return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                    }
                });
        iMenu menu = new iMenu();
        menu.setRequest(req);
        menu.setModelInterface((ModelInterface) items);
        menu.setPreMenuText("Fish & Chips");
        menu.setPostMenuText("Salt & Vinegar");
        StringWriter first = new StringWriter();
        menu.writeBase(new PrintWriter(first));
        StringWriter second = new StringWriter();
        menu.writeBase(new PrintWriter(second));
        assertEquals(first.toString(), second.toString());
        assertEquals("Fish & Chips", menu.getPreMenuText());
    }
}
