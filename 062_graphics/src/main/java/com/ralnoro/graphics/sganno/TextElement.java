/*
 * An editable text annotation built on the rounded rectangle. Every constructor turns off area and
 * outline attribute editing and clears line and fill, and each with a node writes a "TextElement"
 * DOM node. The text-taking constructors then call finish and setText. paint wraps the attributed
 * text with a LineBreakMeasurer at wrappingWidth, rebuilding the measurer after a selection or
 * under rotation. textBounds follows the outer rectangle for caret placement, and
 * fireUndoPropertyEvent tells listeners about additions, deletions and edits.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.w3c.dom.Element;

public class TextElement extends RectangleElement
{
  public final static int BASELINE = 0;
  public final static int TOP      = 1;
  public final static int BOTTOM   = 2;
  int align = BOTTOM;
  int valign = BASELINE;

  AnnotateElement attachedTo = null;
  private Rectangle2D textBounds;

  TextElement(Annotate annotate,
	      BaseAnnotatable  graph, 
              Point x,
              Element node,
              String parent,
              String text)
  { this(annotate, graph, x, node, parent);
    // finish runs before setText so that a zero-width box is widened before text is placed in it.
    finish();
    setText(text);
    areaAttrsEnabled = false;
    outlineAttrsEnabled = false;
    return;
  }

  TextElement(Annotate annotate,
	      BaseAnnotatable graph, 
              Point x,
              Element node,
              String parent)
  {
    super(annotate, graph, x, (Element)null, parent);
    style.setLineOn(false);
    style.setFillOn(false);
    style.setLineColor(Color.LIGHT_GRAY);
    areaAttrsEnabled = false;
    outlineAttrsEnabled = false;
    // The click point is used directly as the text position, with no coordinate conversion.
    curPosition = x;
    if (node != null)
    {
      // add this element to the DOM
      elem = node.getOwnerDocument().createElement("TextElement");
      node.appendChild(elem);
      if (parent != null)
        elem.setAttribute("Parent", parent);
      elem.setAttribute("textAttrs", "GraphLabelText");
      elem.setAttribute("line", "false");
    }
    return;
  }

  TextElement(Annotate annotate,
	      Annotatable  gm,
              Object x[],
              Element node,
              String parent,
              String text)
  {
    this(annotate, gm, x, node, parent);
    finish();
    areaAttrsEnabled = false;
    outlineAttrsEnabled = false;
    setText(text);
    return;
  }

  TextElement(Annotate annotate,
	      Annotatable  gm, 
              Object x[],
              Element node,
              String parent)
  {
    super(annotate, gm, x, (Element)null, parent);
    style.setLineOn(false);
    style.setFillOn(false);
    areaAttrsEnabled = false;
    outlineAttrsEnabled = false;
    // The data coordinates are converted to screen coordinates for the text position, with
    // fractions truncated to int.
    Point2D pp = gm.convertDataToScreen(parent, x);
    curPosition = new Point((int)pp.getX(), (int)pp.getY());
    if (node != null)
    {
      // add this element to the DOM
      elem = node.getOwnerDocument().createElement("TextElement");
      node.appendChild(elem);
      if (parent != null)
        elem.setAttribute("Parent", parent);
      elem.setAttribute("textAttrs", "GraphLabelText");
      elem.setAttribute("line", "false");
      elem.setAttribute("fill", "false");
    }
    return;
  }

  /**
   * When anchor and secondary share an x, the box has zero width, so they are spread up to 50
   * pixels apart on each side. The spread is capped at x so the anchor never goes below 0: x=30
   * gives 0 and 60, and x=200 gives 150 and 250. Line and fill are switched off again after
   * super.finish.
   */
  void finish()
  {
    if (secondary.screen.getX() == anchor.screen.getX())
    {
      double xx = anchor.screen.getX();
      double delta = Math.min(50.0, xx);
      anchor.screen.setLocation(xx-delta, anchor.screen.getY());
      secondary.screen.setLocation(xx+delta, secondary.screen.getY());
    }
    super.finish();
    style.setLineOn(false);
    style.setFillOn(false);
    return;
  }

  void createHandles()
  {
    super.createHandles();
    ((Rectangle2D)handles[9]).setRect(x+4, y+4, width-8, height-8);
    return;
  }

  void setCaretPosition(int x, int y)
  {
    // Converts the y to text coordinates by subtracting the text box's offset from the bounds plus
    // 2.
    _setCaret(x, (float)(y - (textBounds.getY() - bounds.getY() + 2.0)));
  }

  protected void setTextVariables()
  {
    super.setTextVariables();
    // When outside is not yet computed, textBounds is left as it was. Otherwise it is created once
    // and then updated in place.
    if (outside == null)
      return;
    if (textBounds == null) {
      textBounds = new Rectangle2D.Double(outside.getX(), outside.getY(),
					  outside.getWidth(), outside.getHeight());
    } else {
    textBounds.setRect(outside.getX(), outside.getY(),
                       outside.getWidth(), outside.getHeight());
    }
    return;
  }

  void paint(Graphics2D gc)
  {
    // With no text, only the outline is drawn; lineOn is set just for this call and cleared again.
    if (text == null)
    {
      style.fillOn = false;
      style.lineOn = true;
      super.paint(gc);
      style.lineOn = false;
      return;
    }
    Shape prevClip = gc.getClip();
    // The clip is applied only for elements with a parent; an existing clip is intersected by
    // bounding boxes.
    if (parentID != null && clip != null)
    {
      if (prevClip == null)
        gc.setClip(clip);
      else
        gc.setClip(clip.getBounds2D().createIntersection(prevClip.getBounds2D()));
    }
    gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
    gc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                        RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    AffineTransform save = gc.getTransform();
    if (rotation != 0.0)
      gc.transform(at);
    gc.setStroke(stroke);
    gc.setFont(getFont());
    // The first paint captures the render context and clears the measurer so the layout is rebuilt
    // against it.
    if (frc == null) {
      frc = gc.getFontRenderContext();
      lbm = null;
    }
    Color cc = textStyle.getFontColor();
    if (text != null && text.length() > 0)
    {
      if (lbm == null)
        checkTextLayout();
      // A selection exists when the caret and select anchor differ and the anchor is not -1. The
      // selected color is added over the whole attributed string and the measurer is rebuilt.
      boolean extsel = caretPosition != selectAnchor && selectAnchor != -1;
      if (extsel) {
        as.addAttribute(TextAttribute.FOREGROUND, selectedTextColor);
        lbm = new LineBreakMeasurer(as.getIterator(), frc);
      } else
      if ( (rotation != 0.0) ) {
        lbm = new LineBreakMeasurer(as.getIterator(), frc);
      }
      if (caretOn)
        _drawBorderAndCaret(gc);
      gc.setColor(cc);
      frc = gc.getFontRenderContext();
      float ty = (float) textAnchor.getY();
      int prevPosition=0;
      lbm.setPosition(prevPosition);
      // Baselines advance by the descent and leading of one line plus the ascent of the next. With
      // ascent 12, descent 3 and leading 1, each line sits 16 below the one before.
      TextLayout tl = lbm.nextLayout(wrappingWidth);
      do
      {
        float start = _getTextAnchor(tl);
        tl.draw(gc, start, ty);
        ty += tl.getDescent() + tl.getLeading();
        tl = lbm.nextLayout(wrappingWidth);
        if (tl == null)
        {
          // After a selection has been drawn, the normal font color is restored and the measurer
          // cleared, so the next paint lays the text out again.
          if (extsel) {
            as.addAttribute(TextAttribute.FOREGROUND, textStyle.getFontColor());
            lbm = null;
          }
          break;
        }
        ty += tl.getAscent();
      }
      while (true);
    }
    else
    {
      if (caretOn)
        _drawBorderAndCaret(gc);
    }
    if (rotation != 0.0)
      gc.setTransform(save);
    gc.setClip(prevClip);
    return;
  }

  /**
   * Needs a built measurer and at least one line, as set up by paint. It unions every line's
   * bounds and places the result at the text anchor's x, with y taken from the anchor minus the
   * first line's ascent plus its descent.
   */
  public Rectangle getShapeBounds()
  {
    lbm.setPosition(0);
    TextLayout tl = lbm.nextLayout(wrappingWidth);
    Rectangle r = tl.getBounds().getBounds();
    int ascent = (int)tl.getAscent();
    int descent = (int)tl.getDescent();
    do
    {
      tl = lbm.nextLayout(wrappingWidth);
      if (tl == null)
        break;
      r = r.union(tl.getBounds().getBounds());
    }
    while (true);

    r.setLocation((int)textAnchor.getX(),
                  (int)(textAnchor.getY() - ascent + descent));
    return r;
  }

  /**
   * Delegates to _drawHandles rather than to the rectangle's own handle drawing.
   */
  void drawHandles(Graphics2D gc)
  { _drawHandles(gc); }

  void drawHandles(Graphics2D gc, Color color)
  { _drawHandles(gc, color); }

  /**
   * Uses "add" when there is no old text, "delete" when there is no new text, and "undo"
   * otherwise. The event carries no old or new values, and listeners are called in list order.
   */
  protected void fireUndoPropertyEvent(String oldText, String newText)
  {
    int lsize = listeners.size();
    String property = "undo";
    if (oldText == null)
      property = "add";
    else
    if (newText == null)
      property = "delete";
    if (lsize > 0)
    {
      PropertyChangeEvent pce =
        new PropertyChangeEvent(this, property, null, null);
      for (int i = 0; i < lsize; i++)
      {
        PropertyChangeListener pcl =
          (PropertyChangeListener)listeners.get(i);
        pcl.propertyChange(pce);
      }
    }
    return;
  }

  public void resetStyle(AAreaStyle areaStyle,
		       ATextStyle textStyle,
		       AMarkerStyle markerStyle)
  {
    // Line and fill are cleared after the superclass applies the new styles, so a text box keeps
    // no outline or fill.
    super.resetStyle(areaStyle, textStyle, markerStyle);
    style.setLineOn(false);
    style.setFillOn(false);
    return;
  }
}
