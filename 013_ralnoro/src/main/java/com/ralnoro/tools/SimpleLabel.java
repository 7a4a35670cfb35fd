package com.ralnoro.tools;

import com.ralnoro.awt.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;

/**
 *  A simple label implementation that honors the enabled state by passing
 *  it on when drawing its text.
 **/
public class SimpleLabel extends Component
{
 /**
  * Starts empty rather than null, so getPreferredSize can measure a label built with the
  * no-argument constructor.
  */
 protected String text=""; 
 protected boolean enabled=true;

 public SimpleLabel(){}
 public SimpleLabel(String text) { this.text=text; }
 public void initialize(){}

 public String getText(){ return text; }
 public void setText(String text)
 {
  this.text=text;
  repaint();
 }

 public boolean isEnabled() { return enabled; }
 /**
  * Only stores the flag and does not repaint, so the new state shows at the next paint.
  */
 public void setEnabled(boolean enabled){ this.enabled = enabled; }

 public void paint(Graphics g)
 {
  Color oldColor = g.getColor();
  Dimension box = getSize();

  Font currentFont = getFont();
  // Nothing is drawn until a font is available.
  if( currentFont!=null )
  {
      g.setColor(SystemColor.controlText);
      // Example: a 20-pixel-high box with a 12-point font gives gap 4, so the baseline sits at
      // y=16.
      int gap = (box.height - currentFont.getSize()) / 2;  // centers the text vertically
      Util.drawString( g, text, 2, box.height - gap, enabled);
      g.setColor(oldColor);
  }
 }

 public Dimension getPreferredSize()
 {
  Dimension prefSize = new Dimension(5,5); // value returned if the font is not yet available

  Font currentFont = getFont();
  if( currentFont!=null )
  {
      // Example: a 12-point font gives a preferred height of 23.
      prefSize.height = currentFont.getSize()+11;
      FontMetrics fontMetrics = getToolkit().getFontMetrics(currentFont);
      prefSize.width = fontMetrics.stringWidth(text)+5;
  }
  return prefSize;
 }

}
