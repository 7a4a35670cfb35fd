/*
 * Property editor that shows the Buy Now panel in the centre of a border layout and renders its
 * value as text: valueToString formats getValue for getAsText, and paintValue draws that text.
 */
package com.klg.jclass.beans;

import java.awt.BorderLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Property editor that shows a Buy Now panel.
 */
public class BuyNowEditor extends PanelEditor
{
  /**
   * Buy Now panel
   */
  protected BuyNowPanel buyNowPanel;
  /**
   * Version string.
   */
  protected String version = "";


  public BuyNowEditor()
  {
    setLayout(new BorderLayout());
    buyNowPanel = new BuyNowPanel();
    add("Center",buyNowPanel);
  }

  public Object stringToValue(String s)
  { return null; }

  public String valueToString(Object value)
  {
    // A null value becomes an empty string, so nothing is drawn for it.
    if (value == null)
      return "";
    return value.toString();
  }

  public void setValue(Object value)
  {
    target = value;
  }

  public String getAsText()
  { return valueToString(getValue()); }

  public void paintValue(Graphics g, Rectangle rect)
  {
    String s = getAsText();
    if (s == null)
      s = new String("");
    FontMetrics fm = g.getFontMetrics();
    // Centres the ascent vertically: a height of 20 and an ascent of 12 give a delta of 4, so the
    // baseline sits at rect.y + 16.
    int delta = (rect.height-fm.getAscent())/2;
    g.drawString(s,rect.x,(rect.y + rect.height - delta));
  }

  public String getJavaInitializationString()
  { return ""; }
}
