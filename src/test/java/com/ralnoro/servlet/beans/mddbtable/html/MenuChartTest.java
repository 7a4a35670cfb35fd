/*
 * Runs two checks on MenuChart. setAdditionalFormParameters parses a URL's query into an
 * AssociationList, dropping a pair with an empty value without losing the pairs after it.
 * writeHoverScript, for a Netscape 6.2.3 user agent whose version has three parts, must write the
 * script that uses document.getElementById.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.collection.AssociationList;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class MenuChartTest {

    @Test
    public void emptyValueInTheMiddleKeepsTheFollowingPairs() {
        MenuChart chart = new MenuChart();
        // "b=" sits between two full pairs; parsing gives a=1 and c=3, a count of 2, with c
        // keeping its place right after a.
        chart.setAdditionalFormParameters("/page.jsp?a=1&b=&c=3");
        AssociationList params = chart.getAdditionalFormParameters();
        assertEquals(2, params.count());
        assertEquals("a", params.getKey(0));
        assertEquals("1", params.get(0));
        assertEquals("c", params.getKey(1));
        assertEquals("3", params.get(1));
    }

    @Test
    public void threePartBrowserVersionGetsTheW3cScript() throws Exception {
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] { HttpServletRequest.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("getHeader") && "USER-AGENT".equals(args[0]))
                            return "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:0.9.4.1) "
                                    + "Gecko/20020508 Netscape6/6.2.3";
                        // A proxy whose handler returns null for a primitive boolean result throws
                        // NullPointerException, so boolean methods answer false and everything
                        // else null.
                        return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        MenuChart chart = new MenuChart();
        chart.setRequest(req);
        chart.setMenuType(1);
        StringWriter sw = new StringWriter();
        chart.writeHoverScript(new PrintWriter(sw));
        assertTrue(sw.toString().contains("document.getElementById(_obj)"));
    }
}
