/*
 * Checks that an authentication token containing an ampersand comes out unchanged as the
 * auth_value attribute of the AUTH element in the DOM the properties build, once address and port
 * are set.
 */
package com.ralnoro.svcs.cluster;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Element;

public class DefaultMulticastPropertiesTest {

    @Test
    public void tokenWithAmpersandReachesAuth() {
        DefaultMulticastProperties props = new DefaultMulticastProperties();
        props.setAddress("228.8.8.8");
        props.setPort(45588);
        props.setAuthenticationToken("salt&pepper");
        Element auth = (Element) props.getPropertiesElement().getElementsByTagName("AUTH").item(0);
        assertEquals("salt&pepper", auth.getAttribute("auth_value"));
    }
}
