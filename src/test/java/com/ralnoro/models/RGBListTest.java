/*
 * A fully transparent colour must be keyed and named by its six RGB hex digits, 12, 34 and 56
 * giving 123456, with alpha left out.
 */
package com.ralnoro.models;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.util.Vector;

import org.junit.Test;

public class RGBListTest {

  @Test
  public void transparentColorKeepsItsDigits() {
    RGBList list = new RGBList(new Vector().elements());
    Color clear = new Color(0x12, 0x34, 0x56, 0);
    list.add(clear);
    assertEquals("123456", list.getKey(0));
    assertEquals("123456", list.getColor(clear).getName());
  }
}
