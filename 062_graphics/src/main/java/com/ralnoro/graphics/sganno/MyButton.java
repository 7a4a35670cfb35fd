/*
 * A toggle button that previews annotation styles: after Swing paints the normal button face, it
 * draws one of two shape previews, then centered text, then a centered marker. The shape preview
 * is an inset filled and outlined rectangle when an area style is set, otherwise a horizontal line
 * in the halved stroke from setLineStroke. The text uses the text style's font family and style at
 * 14 points, or the button's own font. Each style is switched to fall back to defaults while its
 * values are read, and its previous setting is restored afterwards. The setters only store styles,
 * so a change shows on the next repaint.
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.util.Util;
import com.ralnoro.graphics.util.Markers;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.GlyphVector;

import javax.swing.JToggleButton;

class MyButton extends JToggleButton
{
  /**
   * Kept here rather than passed to super, so the base button draws no label of its own and paint
   * draws this text instead.
   */
  String        _text   = null;
  private       AAreaStyle    style        = null;
  private       ATextStyle    textStyle    = null;
  private       AMarkerStyle  markerStyle  = null;

  public MyButton(String text)
  {
    super();
    _text = text;
    return;
  }

  public void setStyle(AAreaStyle aStyle) { style = aStyle; }
  public void setTextStyle(ATextStyle aTextStyle) { textStyle = aTextStyle; }
  public void setMarkerStyle(AMarkerStyle aMarkerStyle) { markerStyle = aMarkerStyle; }

  /**
   * Used for the line preview when no area style is set; a null stroke turns the line preview off.
   */
  BasicStroke stroke = new BasicStroke(1.0f);

  /**
   * Halves the width and doubles each dash length (dividing by 0.5). For example, width 2 with
   * dashes {4,2} becomes width 1 with dashes {8,4}. The stroke is rebuilt on each pass of the
   * loop, so the one left afterwards has every entry doubled.
   */
  void setLineStroke(BasicStroke ls) 
  {
    if (ls != null)
    {
      float array[] = ls.getDashArray();
      if (array != null)
      {
        for (int i = 0; i < array.length; i++)
        {
          array[i] /= 0.5f;
          stroke = new BasicStroke(ls.getLineWidth() / 2, ls.getEndCap(),
                                   ls.getLineJoin(), ls.getMiterLimit(),
                                   array, ls.getDashPhase());
        }
      }
      else
        stroke = new BasicStroke(ls.getLineWidth() / 2);
    }
    else
      stroke = null;
  }

  public void paint(Graphics g)
  {
// paint the basic button
    super.paint(g);

// paint the button icon

    if (g instanceof Graphics2D)
    {

      // The area style takes precedence, so the line preview is drawn only when no area style is
      // set.
      if (style != null) {
        boolean save = style.isFallbackToDefault();
        style.setFallbackToDefault(true);
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(style.getFillColor());
        Rectangle b = getBounds();
        // Insets the rectangle by 4 pixels on each side: a 40x24 button gets a 32x16 rectangle at
        // (4,4).
        g.fillRect(4, 4, b.width-8, b.height-8);
        g.setColor(style.getLineColor());
        g2d.setStroke(Util.getStroke(style.getLinePattern(), style.getLineWidth()));
        g.drawRect(4, 4, b.width-8, b.height-8);
      style.setFallbackToDefault(save);
      } else
      if (stroke != null)
      {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setStroke(stroke);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(getForeground());
        Rectangle b = getBounds();
        // The line runs from x=4 to 6 pixels short of the right edge at mid-height: a 40x24 button
        // gets (4,12) to (34,12).
        int xo = 4;
        int x1 = b.width-6;
        int y  = b.height/2;
        g.drawLine(xo, y, x1, y);
      }

      if (_text != null && _text.length() > 0)
      {
        if (textStyle != null) {
          boolean save = textStyle.isFallbackToDefault();
          textStyle.setFallbackToDefault(true);

          Font tf = textStyle.getFont();
          g.setColor(textStyle.getFontColor());
          // Only the family and style come from the text style; the size is fixed at 14.
          Font f = new Font(tf.getFamily(), tf.getStyle(), 14);
          g.setFont(f);

          Rectangle b = getBounds();

          FontMetrics fm = g.getFontMetrics(f);
          int tw = fm.stringWidth(_text);
          int ta = fm.getAscent();
          int td = fm.getDescent();
          // Centers horizontally, and places the baseline so that ascent plus descent is centered
          // vertically: height 24, ascent 11, descent 3 gives yo = 11 + 5 = 16.
          int xo = (b.width - tw)/2;
          int yo = ta + (b.height-(ta+td))/2;

          GlyphVector gv = f.createGlyphVector(((Graphics2D)g).getFontRenderContext(), _text);
          ((Graphics2D)g).drawGlyphVector(gv, xo, yo);

          textStyle.setFallbackToDefault(save);
        }
        else {
          Font f = getFont();
          g.setColor(getForeground());
          g.setFont(f);
          Rectangle b = getBounds();

          FontMetrics fm = g.getFontMetrics(f);
          int tw = fm.stringWidth(_text);
          int ta = fm.getAscent();
          int td = fm.getDescent();
          int xo = (b.width - tw)/2;
          int yo = ta + (b.height-(ta+td))/2;

          g.drawString(_text, xo, yo);
        }
      }

      if (markerStyle != null)
      {
        boolean save = markerStyle.isFallbackToDefault();
        markerStyle.setFallbackToDefault(true);
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
        Rectangle b = getBounds();
        // The marker is 13 pixels, centered in the button, with edge weight 2 for bold symbols and
        // 0 otherwise.
        int size = 13;
        int symbol = markerStyle.getMarkerSymbol();
        int edgeWeight = Markers.isBold(symbol) ? 2 : 0;
        int edgeSize = MarkerElement.getMarkerEdgeWidth(size, edgeWeight);
        Markers.draw(g, markerStyle.getMarkerColor(), null,
                     symbol, size,
                     b.width/2, b.height/2, false,
                     edgeWeight, edgeSize);
      markerStyle.setFallbackToDefault(save);
      }

    }

    return;
  }
}
