/*
 * Links a key of a parameter bag to a bean property and checks that the bag's current value
 * reaches the target as soon as the link is added.
 */
package com.ralnoro;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.ralnoro.util.ParameterBag;

public class PropertyLinkAdaptorTest {

  /**
   * Bean with one Object property, read and written through getText and setText, which is what the
   * property name "text" points at.
   */
  public static class Target {
    private Object text;
    public Object getText() { return text; }
    public void setText(Object text) { this.text = text; }
  }

  @Test
  public void linksParameterBagKey() {
    if (PropertyLinkAdaptor.proxyMap == null) // LinkProxyMap.properties is not on the test class path
      PropertyLinkAdaptor.proxyMap = new HashMap();
    ParameterBag bag = new ParameterBag();
    bag.set("foo", "x");
    Target target = new Target();
    PropertyLinkAdaptor.addLink(bag, "foo", target, "text");
    assertEquals("x", target.getText());
  }
}
