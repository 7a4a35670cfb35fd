/*
 * Writes a menu for a request whose USER-AGENT header carries a three-part version, 6.2.3, and
 * checks that the label still appears in the output. The test fails if version handling throws on
 * a version with more than one dot.
 */
package com.ralnoro.servlet.beans.html;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class MenuTest {

    @Test
    public void writeForABrowserWithAThreePartVersion() throws Exception {
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(MenuTest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        // Only the USER-AGENT header is answered; every other call returns null.
                        if (m.getName().equals("getHeader") && "USER-AGENT".equals(args[0]))
                            return "Netscape6/6.2.3";
                        return null;
                    }
                });
        Menu menu = new Menu();
        menu.setLabel("File");
        menu.setRequest(req);
        StringWriter sw = new StringWriter();
        menu.write(new PrintWriter(sw));
        assertTrue(sw.toString().indexOf("File") > -1);
    }
}
