package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.DefaultMarkerInterface;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.w3c.dom.Element;

/**
 * The class handles the graphical display of a MarkerElement.
 * It displays a marker, marker text and the selection handles on the 
 * screen.
 */
public class MarkerElement extends RectangleElement 
   implements MarkerInterface, DefaultMarkerInterface
{
   /**
    * Reference marker size for getMarkerEdgeWidth, which scales the edge width by size divided by
    * this value.
    */
   static final int DEFAULT_SIZE = 7;
   static final int DEFAULT_SYMBOL = 23;

   /**
    * Holds this element's symbol, size and colour; its defaultStyle is what the setters and load
    * compare against to decide whether a value counts as custom.
    */
   private AMarkerStyle markerStyle;
   /**
    * Per-element default symbol, or -1 for none; set by load from custom attributes or from a
    * saved symbol, and substituted by setMarkerSymbol when it is asked for -1.
    */
   private int customDefaultMarker = -1;
   /**
    * Per-element default size, or -1 for none; set by load and written to the custom attributes by
    * getCustomAttrs.
    */
   private int customDefaultMarkerSize = -1;

   /**
    * Creates a MarkerElement object at a screen position.
    *
    * @param annotate A reference to the main application interface.
    * @param graph  A reference to the graph area.
    * @param m      The position of the marker.
    * @param elem   The parent DOM node.
    * @param parent The id of the parent graphic.
    * @param mi     The marker style to apply, or null.
    */
   MarkerElement(Annotate annotate, BaseAnnotatable graph, Point m, Element elem,
                 String parent, AMarkerStyle mi)
   {
      // The base constructor is given a null node so that init creates the MarkerElement child
      // itself.
      super(annotate, graph, m, null, parent);
      init(annotate, m, elem, parent, mi);
   }

   /**
    * Creates a MarkerElement object at a data position.
    *
    * @param annotate A reference to the main application interface.
    * @param graph  A reference to the graph area.
    * @param p      The position (data values) of the marker.
    * @param elem   The parent DOM node.
    * @param parent The id of the parent graphic.
    * @param mi     The marker style to apply, or null.
    */
   MarkerElement(Annotate annotate, Annotatable graph, Object[] p, Element elem,
                 String parent, AMarkerStyle mi)
   {
      super(annotate, graph, p, null, parent);
      // The data position is converted to screen coordinates and truncated to whole pixels before
      // the box is centred on it.
      Point2D pcp = graph.convertDataToScreen(parent, p);
      init(annotate, new Point((int)pcp.getX(), (int)pcp.getY()), elem, parent, mi);
   }

   private void init(Annotate annotate, Point m, Element elem,
                     String parent, AMarkerStyle mi)
   {
      // A marker has no area or outline attributes of its own, and its line and fill are off; the
      // label defaults to code 3, which setTextVariables places below the box.
      areaAttrsEnabled = false;
      outlineAttrsEnabled = false;
      textPosition = 3; // bottom
      style.setLineOn(false);
      style.setFillOn(false);

      // A per-element style built from the application's default marker style; until
      // setMarkerStyle runs, its size decides the initial box.
      markerStyle = new AMarkerStyle(annotate.getDefaultMarkerStyle());

      // The DOM child is made only when a parent node is given; with a null node this.elem stays
      // as the base class left it, and the setters' DOM writes test it first.
      if (elem != null)
      {
         this.elem = elem.getOwnerDocument().createElement("MarkerElement");
         elem.appendChild(this.elem);

         if (parent != null)
         {
            this.elem.setAttribute("Parent", parent);
         }

         this.elem.setAttribute("textPosition", "bottom");
         this.elem.setAttribute("line", "false");
         this.elem.setAttribute("fill", "false");
      }

      // Make default size bigger than the marker.
      int size = (mi != null && mi.getMarkerSize() != -1)
         ? mi.getMarkerSize() : markerStyle.getMarkerSize();
      // The box is 8 pixels wider and taller than the marker; for size 7 it is 15 by 15, dx and dy
      // are 7, the anchor shifts by (-7,-7) and secondary by (8,8), so the point m ends up at the
      // box centre.
      width = size + 8;
      height = size + 8;
      int dx = (int) width / 2;
      int dy = (int) height / 2;
      anchor.move(-dx, -dy);
      secondary.move((int) (width - dx), (int) (height - dy));
      x = m.getX() - dx;
      y = m.getY() - dy;

      // Applied after the box exists, so setMarkerStyle can resize it around the same centre if
      // the style's size differs.
      if (mi != null)
      {
         setMarkerStyle(mi);
      }

      // With wrapping off, setTextVariables uses Integer.MAX_VALUE as the wrap width, so the label
      // is laid out as one line.
      textwrapping = false;
   }

   /** {@inheritDoc} */
   void load(Element elem, boolean loadOnly)
   {
      // The base load runs first so customAttrs, style and the handle positions are in place
      // before the marker values are read.
      super.load(elem, loadOnly);

      // A marker value in the custom attributes becomes both the per-element default and the
      // current symbol.
      if ((customAttrs != null) && customAttrs.hasAttribute("marker"))
      {
         customDefaultMarker = Integer.parseInt(customAttrs.getAttribute("marker"));
         markerStyle.setMarkerSymbol(customDefaultMarker);
      }

      // A saved symbol always sets the current symbol, but it becomes the per-element default only
      // when there are no custom attributes.
      if (elem.hasAttribute("symbol"))
      {
         int marker = Integer.parseInt(
            elem.getAttribute("symbol"));
         markerStyle.setMarkerSymbol(marker);
         if (customAttrs == null)
         {
            customDefaultMarker = marker;
         }
      }

      // A custom line colour is also the marker colour, since the marker is drawn in the line
      // colour.
      if (style.isLineColorCustom())
      {
         markerStyle.setMarkerColor(style.getLineColor());
      }

      // The marker size is recovered from the handle distance minus the 8-pixel margin, clamped to
      // at least 1; a 20 by 22 box gives 12.
      int w = (int) Math.round(Math.abs(secondary.screen.getX() - anchor.screen.getX()));
      int h = (int) Math.round(Math.abs(secondary.screen.getY() - anchor.screen.getY()));
      int newsize = Math.max(1, Math.min(w, h) - 8);
      // With custom attributes, their markerSize becomes the per-element default; otherwise a size
      // equal to the style default is set to -1, and any other size is remembered as the
      // per-element default.
      if (customAttrs != null)
      {
         if (customAttrs.hasAttribute("markerSize"))
         {
            customDefaultMarkerSize = Integer.parseInt(
               customAttrs.getAttribute("markerSize"));
            markerStyle.setMarkerSize(customDefaultMarkerSize);
         }
      }
      else if (newsize == markerStyle.defaultStyle.getMarkerSize())
      {
         markerStyle.setMarkerSize(-1);
      }
      else
      {
         customDefaultMarkerSize = newsize;
      }

      // Set last in every branch, so the handle-derived size is the one in effect after loading.
      markerStyle.setMarkerSize(newsize);
   }

   /** {@inheritDoc} */
   void paint(Graphics2D gc)
   {
      // The clip is saved here and put back at the end, because the parent clip below replaces it
      // for this element only.
      Shape prevClip = gc.getClip();

      if (parentID != null && clip != null && clipOutside)
      {
         if (prevClip == null)
         {
            gc.setClip(clip);
         }
         else
         {
            // When a clip is already set, the two are combined through their bounding rectangles,
            // not their exact shapes.
            gc.setClip(clip.getBounds2D().createIntersection(
               prevClip.getBounds2D()));
         }
      }

      gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      gc.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                          RenderingHints.VALUE_INTERPOLATION_BICUBIC);

      AffineTransform save = gc.getTransform();

      // The rotation transform covers only the marker; it is undone before the text setup below so
      // the label layout is not rotated twice.
      if (rotation != 0.0)
      {
         gc.transform(at);
      }

      int symbol = markerStyle.getMarkerSymbol();
      // Bold symbols get weight 2, which raises the minimum edge width in getMarkerEdgeWidth from
      // 1 to 2 pixels.
      int edgeWeight = Markers.isBold(symbol) ? 2 : 0;
      int edgeSize = getMarkerEdgeWidth(markerStyle.getMarkerSize(),edgeWeight);
      Color cc = style.getLineColor();
      // The marker is centred in the box and drawn in the line colour, so setMarkerColor and
      // setLineColor have the same effect.
      Markers.draw(gc, cc, null, symbol, markerStyle.getMarkerSize(),
              (int) (x + width/2.0), (int) (y + height/2.0), false, edgeWeight, edgeSize);

      Stroke saveStroke = gc.getStroke();
      gc.setStroke(stroke);

      Font font = textStyle.getFont();
      // The label is drawn 2 points larger than the text style's font size.
      Font largerFont = new Font(font.getFamily(), font.getStyle(),
         font.getSize() + 2);
      gc.setFont(largerFont);

      // The render context is taken from the first graphics painted on; clearing the measurer
      // forces the text layout to be rebuilt with it.
      if (frc == null)
      {
         frc = gc.getFontRenderContext();
         lbm = null;
      }

      if (rotation != 0.0)
      {
         gc.setTransform(save);
      }

      if (text != null && text.length() > 0)
      {
         if (lbm == null)
         {
            checkTextLayout();
         }

         // A selection exists when a selection anchor is set and differs from the caret position.
         boolean extsel = (caretPosition != selectAnchor && selectAnchor != -1);
         if (extsel) //means there is selected text
         {
            // Selected text is recoloured by adding the selection colour to the attributed string
            // and rebuilding the measurer; after drawing, the font colour is put back and the
            // measurer cleared so the next paint rebuilds it without the highlight.
            as.addAttribute(TextAttribute.FOREGROUND, selectedTextColor);
            lbm = new LineBreakMeasurer(as.getIterator(), frc);
         }
         else if (rotation != 0.0)
         {
            // With rotation, the measurer is rebuilt on every paint.
            lbm = new LineBreakMeasurer(as.getIterator(), frc);
         }

         if (caretOn)
         {
            _drawBorderAndCaret(gc);
         }

         float tx = (float) textAnchor.getX();
         float ty = (float) textAnchor.getY();

         // The measurer is shared with setTextVariables, so it is rewound to the start before the
         // first line is taken.
         lbm.setPosition(0);
         TextLayout tl = lbm.nextLayout(wrappingWidth);

         // With wrapping, each line is drawn at its own horizontal anchor; the baseline moves down
         // by this line's descent and leading, then by the next line's ascent.
         if (textwrapping)
         {
            while (true)
            {
               float start = _getTextAnchor(tl);
               tl.draw(gc, start, ty);
               ty += tl.getDescent() + tl.getLeading();
               tl = lbm.nextLayout(wrappingWidth);
               if (tl == null)
               {
                  break;
               }
               ty += tl.getAscent();
            }
         }
         else
         {
            tl.draw(gc, tx, ty);
         }
         if (extsel) //restore text color
         {
            as.addAttribute(TextAttribute.FOREGROUND, textStyle.getFontColor());
            lbm = null;
         }
      }
      else if (caretOn)
      {
         _drawBorderAndCaret(gc);
      }

      // Restores the transform saved before rotation so later painting on this graphics is
      // unaffected.
      if (rotation != 0.0)
      {
         gc.setTransform(save);
      }

      gc.setStroke(saveStroke);
      gc.setClip(prevClip);
   }

   /**
    * Gets the width of marker edge for a given marker size and weight.
    *
    * @param size   The marker size used to determine the marker edge width.
    * @param weight 0, 1, or 2; 2 is the bold weight.
    * @return the edgeWidth of the marker in device unit.
    */
   public static int getMarkerEdgeWidth(double size, int weight)
   {
      // The edge width grows only once the marker is well above the 7-pixel reference: size 7 at
      // weight 0 gives 1; size 28 at weight 0 gives ratio 4, 1 plus the square root of 1, so 2;
      // size 35 at weight 2 gives ratio 5, 2 plus 3 to the power 0.7 (about 2.16), so 4 after
      // truncation.
      double ratio = size/DEFAULT_SIZE;
      double width;
      if(weight == 2)
      {
         double power = 0.7;
         double minWidth = 2.0;
         width = ratio <= 2.0? minWidth : minWidth + Math.pow(ratio-2.0, power);
      }
      else if(weight == 1)
      {
         double power = 0.65;
         double minWidth = 1.0;
         width = ratio <= 2.0? minWidth : minWidth + Math.pow(ratio-2.0, power);

      }
      else
      {
         double power = 0.5;
         double minWidth = 1.0;
         width = ratio <= 3.0? minWidth : minWidth + Math.pow(ratio-3.0, power);
      }
      return (int)width;
   }

   /**
    * Sets the symbol for a marker.
    * A value of -1 selects the default marker symbol.
    * @param symbol A symbol value.
    */
   public void setMarkerSymbol(int symbol)
   {
      // The symbol in effect before the change is what the undo element records.
      int oldSymbol = markerStyle.getMarkerSymbol();
      if (listener != null)
      {
         Element e = elem.getOwnerDocument().createElement("MarkerAttrs");
         e.setAttribute("symbol", Integer.toString(oldSymbol));
         listener.actionPerformed(new SGActionEvent(this, e));
      }

      // A request for the default uses the per-element default; if that is also -1, the symbol
      // attribute is removed from the node instead of written.
      if (symbol == -1)
      {
         symbol = customDefaultMarker;
      }
      markerStyle.setMarkerSymbol(symbol);
      if (elem != null && symbol != -1)
      {
         elem.setAttribute("symbol",
            Integer.toString(symbol));
      }
      else if (elem != null && (symbol == -1) && elem.hasAttribute(
         "symbol"))
      {
         elem.removeAttribute("symbol");
      }

      // Listeners receive the old and new symbol, where the new one is after the -1 substitution
      // above.
      int lsize = listeners.size();
      if (lsize > 0)
      {
         PropertyChangeEvent pce = new PropertyChangeEvent(this,
            "markerSymbol", new Integer(oldSymbol), new Integer(symbol));
         for (int i = 0; i < lsize; i++)
         {
            ((PropertyChangeListener) listeners.get(i)).propertyChange(pce);
         }
      }
   }

   /** {@inheritDoc} */
   public int getMarkerSymbol()
   {
      // Returns -1 when the current symbol is the default, judged against the per-element default
      // when there is one, otherwise by whether the style marks the symbol as custom.
      int symbol = markerStyle.getMarkerSymbol();
      if (customDefaultMarker != -1)
      {
         if (symbol == customDefaultMarker)
         {
            return -1;
         }
         return symbol;
      }
      else
      {
         if (markerStyle.isMarkerSymbolCustom())
         {
            return symbol;
         }
         return -1;
      }
   }

   /**
    * Sets the size of a marker.
    *
    * @param size The marker size.
    */
   public void setMarkerSize(int size)
   {
      // Setting the current size again does nothing, so no undo entry or resize occurs.
      if (markerStyle.getMarkerSize() == size)
      {
         return;
      }

      if (listener != null)
      {
         Element e = elem.getOwnerDocument().createElement("MarkerAttrs");
         // The undo element records -1 when the current size is not custom, so undo restores the
         // automatic size rather than pinning its value.
         int cursize = (markerStyle.isMarkerSizeCustom())
            ? markerStyle.getMarkerSize() : -1;
         e.setAttribute("size", Integer.toString(cursize));
         listener.actionPerformed(new SGActionEvent(this, e));
      }

      // The size is read back after setting it, so the box follows the value the style actually
      // holds, for instance when -1 was passed.
      markerStyle.setMarkerSize(size);
      size = markerStyle.getMarkerSize();

      // Make default size bigger than the marker.
      int newwidth = size + 8;
      int newheight = size + 8;
      // The box is resized around its centre: going from a 15-pixel box to size 12 gives 20, dx is
      // 5, the anchor moves back by 2 and secondary forward by 3.
      int dx = newwidth - (int) Math.round(width);
      int dy = newheight - (int) Math.round(height);
      int dxby2 = dx / 2;
      int dyby2 = dy / 2;
      anchor.move(-dxby2, -dyby2);
      secondary.move(dx - dxby2, dy - dyby2);
      width = newwidth;
      height = newheight;

      // Called once the anchor, secondary, width and height all reflect the new size.
      finish();

   }

   /** {@inheritDoc} */
   public int getMarkerSize()
   {
      // Same rule as getMarkerSymbol: -1 when the size equals the per-element default, or, without
      // one, when the style does not mark the size as custom.
      int size = markerStyle.getMarkerSize();
      if (customDefaultMarkerSize != -1)
      {
         if (customDefaultMarkerSize == size)
         {
            return -1;
         }
         return size;
      }
      else
      {
         if (markerStyle.isMarkerSizeCustom())
         {
            return size;
         }
         return -1;
      }
   }

   /** {@inheritDoc} */
   public Color getMarkerColor()
   {
      // The marker colour is the element's line colour.
      return getLineColor();
   }

   /** {@inheritDoc} */
   public void setMarkerColor(Color color)
   {
      setLineColor(color);
   }

   /** {@inheritDoc} */
   public void setMarkerWeight(int weight)
   {
      // no-op
   }

   /** {@inheritDoc} */
   public int getMarkerWeight()
   {
      // The weight depends only on whether the symbol is bold; setMarkerWeight does not change it.
      if (Markers.isBold(markerStyle.getMarkerSymbol()))
      {
         return 2;
      }
      else
      {
         return 0;
      }
   }

   /**
    * Sets the style of the marker.
    *
    * @param style A MarkerInterface object that contains the marker interface
    *              settings.
    */
   public void setMarkerStyle(MarkerInterface style)
   {
      // The undo element records all three values, with -1 for a non-custom symbol or size and a
      // single space for no custom colour; _undo decodes the same encoding.
      if (listener != null)
      {
         Element e = elem.getOwnerDocument().createElement("MarkerAttrs");
         int symbol = (markerStyle.isMarkerSymbolCustom())
            ? markerStyle.getMarkerSymbol() : -1;
         e.setAttribute("symbol", Integer.toString(symbol));
         int size = (markerStyle.isMarkerSizeCustom())
            ? markerStyle.getMarkerSize() : -1;
         e.setAttribute("size", Integer.toString(size));
         Color c = (this.style.isLineColorCustom())
            ? this.style.getLineColor() : null;
         String curValue = (c == null) ? " " : Integer.toString(c.getRGB());
         e.setAttribute("color", curValue);
         listener.actionPerformed(new SGActionEvent(this, e));
      }

      // A symbol equal to the style default is stored as -1, so the element keeps following the
      // default rather than holding a fixed copy of it.
      int ds = (style != null && style.getMarkerSymbol() != -1 &&
         style.getMarkerSymbol() != markerStyle.defaultStyle.getMarkerSymbol())
         ? style.getMarkerSymbol() : -1;
      markerStyle.setMarkerSymbol(ds);
      if (elem != null)
      {
         if (ds != -1)
         {
            elem.setAttribute("symbol",
               Integer.toString(ds));
         }
         else if (elem.hasAttribute("symbol"))
         {
            elem.removeAttribute("symbol");
         }
      }

      // Colours are compared by RGB value; a colour matching the default is stored as null and its
      // attribute removed from the node.
      Color c = (style != null && style.getMarkerColor() != null &&
         style.getMarkerColor().getRGB() !=
            markerStyle.defaultStyle.getMarkerColor().getRGB())
         ? style.getMarkerColor() : null;
      markerStyle.setMarkerColor(c);
      this.style.setLineColor(c);
      if (elem != null)
      {
         if (c != null)
         {
            // The LineAttrs child is created on first need and reused afterwards.
            if (outlineAttrs == null)
            {
               outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
               elem.appendChild(outlineAttrs);
            }
            outlineAttrs.setAttribute("color", Integer.toString(c.getRGB()));
         }
         else if (outlineAttrs != null && outlineAttrs.hasAttribute("color"))
         {
            outlineAttrs.removeAttribute("color");
         }
      }

      // The size before the change decides whether the box must be resized or only listeners told.
      int oldSize = markerStyle.getMarkerSize();
      int size = (style != null && style.getMarkerSize() != -1 &&
         style.getMarkerSize() != markerStyle.defaultStyle.getMarkerSize())
         ? style.getMarkerSize() : -1;
      markerStyle.setMarkerSize(size);
      size = markerStyle.getMarkerSize();

      // A size change resizes the box around its centre as setMarkerSize does; otherwise listeners
      // get a single "multiple" event for the symbol and colour changes.
      if (oldSize != size)
      {
         int dx = (size + 8) - (int) Math.round(width);
         int dy = (size + 8) - (int) Math.round(height);
         anchor.move(-(dx / 2), -(dy / 2));
         secondary.move(dx - dx / 2, dy - dy / 2);
         width = size + 8;
         height = size + 8;

         finish();
      }
      else
      {
         int lsize = listeners.size();
         if (lsize > 0)
         {
            PropertyChangeEvent pce = new PropertyChangeEvent(this,
               "multiple", null, null);
            for (int i = 0; i < lsize; i++)
            {
               ((PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
         }
      }
   }

   /** {@inheritDoc} */
   protected Element _undo(Element savedElem)
   {
      // Dispatches on the tag of the saved element: marker attributes and text position are
      // handled here, and everything else goes to the base class.
      String elemtag = savedElem.getTagName();

      if ("MarkerAttrs".equals(elemtag))
      {
         // Collects the current values, encoded as in setMarkerStyle, so the returned element can
         // reverse this undo.
         Element e = elem.getOwnerDocument().createElement("MarkerAttrs");
         //set the symbol
         if (savedElem.hasAttribute("symbol"))
         {
            String oldValue = (markerStyle.isMarkerSymbolCustom())
               ? Integer.toString(markerStyle.getMarkerSymbol())
               : Integer.toString(-1);
            String newValue = savedElem.getAttribute("symbol");
            e.setAttribute("symbol", oldValue);
            if (elem != null)
            {
               elem.setAttribute("symbol", newValue);
            }
            // The saved string may be -1, which restores the automatic symbol; the node attribute
            // is written with the raw string, -1 included.
            markerStyle.setMarkerSymbol(Integer.parseInt(newValue));
         }

         if (savedElem.hasAttribute("color"))
         {
            String oldValue = (markerStyle.isMarkerColorCustom())
               ? Integer.toString(markerStyle.getMarkerColor().getRGB()) : " ";
            String newValue = savedElem.getAttribute("color");
            e.setAttribute("color", oldValue);
            // A single space encodes no custom colour, which removes the colour attribute and
            // clears the line and marker colours.
            Color color = (newValue.equals(" ")) ? null :
               new Color(Integer.parseInt(newValue));
            if (elem != null)
            {
               if (color != null)
               {
                  if (outlineAttrs == null)
                  {
                     outlineAttrs =
                        elem.getOwnerDocument().createElement("LineAttrs");
                     elem.appendChild(outlineAttrs);
                  }
                  outlineAttrs.setAttribute("color", Integer.toString(color.getRGB()));
               }
               else if (outlineAttrs != null && outlineAttrs.hasAttribute("color"))
               {
                  outlineAttrs.removeAttribute("color");
               }
            }
            style.setLineColor(color);
            markerStyle.setMarkerColor(color);
         }

         if (savedElem.hasAttribute("size"))
         {
            String oldValue = (markerStyle.isMarkerSizeCustom())
               ? Integer.toString(markerStyle.getMarkerSize()) : "-1";
            String newValue = savedElem.getAttribute("size");
            e.setAttribute("size", oldValue);
            // The size is applied and read back, then the box is resized around its centre with
            // the same arithmetic as setMarkerSize.
            int size = Integer.parseInt(newValue);
            markerStyle.setMarkerSize(size);
            size = markerStyle.getMarkerSize();

            // Make default size bigger than the marker.

            int newwidth = size + 8;
            int newheight = size + 8;
            int dx = newwidth - (int) Math.round(width);
            int dy = newheight - (int) Math.round(height);
            int dxby2 = dx / 2;
            int dyby2 = dy / 2;
            anchor.move(-dxby2, -dyby2);
            secondary.move(dx - dxby2, dy - dyby2);
            width = newwidth;
            height = newheight;

            finish();
         }

         return e;
      }
      else if ("TextPosition".equals(elemtag))
      {
         // The saved element itself is updated with the value being replaced and returned, so the
         // same element serves for redo.
         if (savedElem.hasAttribute("textPosition"))
         {
            String oldValue = Integer.toString(textPosition);
            String newValue = savedElem.getAttribute("textPosition");
            textPosition = Integer.parseInt(newValue);
            savedElem.setAttribute("textPosition", oldValue);
            // Codes 3, 1, 10 and 11 are written as Bottom, Top, Start and End; any other code is
            // written as Bottom.
            if (textPosition == 3)
            {
               elem.setAttribute("textPosition", "Bottom");
            }
            else if (textPosition == 1)
            {
               elem.setAttribute("textPosition", "Top");
            }
            else if (textPosition == 10)
            {
               elem.setAttribute("textPosition", "Start");
            }
            else if (textPosition == 11)
            {
               elem.setAttribute("textPosition", "End");
            }
            else
            {
               elem.setAttribute("textPosition", "Bottom"); //default
            }

         }
         return savedElem;
      }
      else if ("MarkerElement".equals(elemtag))
      {
         // The symbol is swapped in the saved element and applied here, and the element then also
         // goes through the base class handling below.
         if (savedElem.hasAttribute("symbol"))
         {
            String oldValue = (markerStyle.isMarkerSymbolCustom())
               ? Integer.toString(markerStyle.getMarkerSymbol()) : "-1";
            String newValue = savedElem.getAttribute("symbol");
            savedElem.setAttribute("symbol", oldValue);
            int symbol = Integer.parseInt(newValue);
            markerStyle.setMarkerSymbol(symbol);
            if (elem != null)
            {
               if (symbol != -1)
               {
                  elem.setAttribute("symbol",
                     Integer.toString(symbol));
               }
               else if (elem.hasAttribute("symbol"))
               {
                  elem.removeAttribute("symbol");
               }
            }
         }
      }

      return super._undo(savedElem);
   }

   /** {@inheritDoc} */
   void setInternalVariables()
   {
      // The base class updates the geometry first; the marker size is then derived from the box,
      // with -1 when it equals the default.
      super.setInternalVariables();
      if (markerStyle != null)
      {
         // A 15 by 15 box gives 7; a box 8 pixels or smaller gives 1.
         int newsize = Math.max(1, (int) Math.min(width, height) - 8);
         if (newsize == markerStyle.defaultStyle.getMarkerSize())
         {
            markerStyle.setMarkerSize(-1);
         }
         else
         {
            markerStyle.setMarkerSize(newsize);
         }
      }
   }

   protected void setTextVariables()
   {
      // Without text and without a caret the label takes no space.
      if (text == null && !caretOn)
      {
         outside.setRect(0.0, 0.0, 0.0, 0.0);
      }
      else
      {
         // Without wrapping the line is unbounded; with wrapping it is the box width less 6
         // pixels, or minTextWidth when the box is 8 pixels wide or less.
         if (!textwrapping)
         {
            wrappingWidth = Integer.MAX_VALUE;
         }
         else
            if (width > 8)
            {
               wrappingWidth = (float) width - 6.0f;
            }
            else
            {
               wrappingWidth = minTextWidth;
            }

         // The first line sets the width with 6 pixels of padding and the height with 12 pixels of
         // padding; each further line adds its full height, and the width takes the widest line.
         checkTextLayout();

         lbm.setPosition(0);
         TextLayout tl = lbm.nextLayout(wrappingWidth);
         bounds = tl.getBounds();

         double twidth = tl.getAdvance() + 6.0f;
         double theight = 12.0f + tl.getAscent() + tl.getDescent()
            + tl.getLeading();

         while ((tl = lbm.nextLayout(wrappingWidth)) != null)
         {
            theight += tl.getAscent() + tl.getDescent() + tl.getLeading();
            twidth = Math.max(twidth, tl.getAdvance());
         }

         // Rewound so the first line is ready for positioning, as paint also expects.
         lbm.setPosition(0);
         tl = lbm.nextLayout(wrappingWidth);

         // A missing or narrow label is given a box minTextWidth wide, centred under the marker.
         if (text == null || twidth < minTextWidth)
         {
            double tx = x + width / 2.0 - minTextWidth / 2 - 4.0;
            double ty = y + height / 2.0 - theight / 2.0;
            // For height 15 and label height 30, ty starts at y - 7.5; bottom adds 22.5, putting
            // the label top at the box bottom y + 15, while top subtracts 22.5, putting the label
            // bottom at the box top y. Other codes leave the label vertically centred.
            if (textPosition == 3)
            {
               ty += (height + theight) / 2.0;
            }
            else
               if (textPosition == 1)
               {
                  ty -= (height + theight) / 2.0;
               }
            outside.setRect(tx, ty, minTextWidth + 6, theight);
            if (text != null)
            {
               textAnchor.setLocation(x + width / 2.0 - twidth / 2.0 + 2.0,
                  ty + tl.getAscent() + 6);
            }
            else
            {
               textAnchor.setLocation(x + width / 2.0 - 2.0,
                  ty + tl.getAscent() + 6);
            }
         }
         else
         {
            // A wider label gets a box its own width, centred horizontally on the marker, placed
            // vertically by the same rule as above.
            double tx = x + width / 2.0 - twidth / 2.0 - 4.0;
            double ty = y + height / 2.0 - theight / 2.0;

            if (textPosition == 3)
            {
               ty += (height + theight) / 2.0;
            }
            else
               if (textPosition == 1)
               {
                  ty -= (height + theight) / 2.0;
               }
            outside.setRect(tx, ty, twidth + 6.0, theight);
            textAnchor.setLocation(tx + 6.0,
               ty + tl.getAscent() + 6.0);
         }
      }
   }

   /**
    * Gets the default marker symbol.
    *
    * @return The value of the default symbol.
    */
   public int getDefaultMarkerSymbol()
   {
      // The per-element default wins over the style default when one is set.
      if (customDefaultMarker != -1)
      {
         return customDefaultMarker;
      }
      else
      {
         return markerStyle.defaultStyle.getMarkerSymbol();
      }
   }

   /**
    * Gets the source of the default marker symbol.
    *
    * @return The source of the default symbol.
    */
   public String getDefaultMarkerSymbolSource()
   {
      // Every default on this element is reported as automatic.
      return RB.getStringResource("automatic.txt");
   }

   /**
    * Gets the default marker size.
    *
    * @return The value of the default size.
    */
   public int getDefaultMarkerSize()
   {
      if (customDefaultMarkerSize != -1)
      {
         return customDefaultMarkerSize;
      }
      else
      {
         return markerStyle.defaultStyle.getMarkerSize();
      }

   }

   /**
    * Gets the source of the default marker size.
    *
    * @return The source of the default marker size.
    */
   public String getDefaultMarkerSizeSource()
   {
      return RB.getStringResource("automatic.txt");
   }

   /**
    * Gets the default color for a symbol.
    *
    * @return The value of the default symbol color.
    */
   public Color getDefaultMarkerColor()
   {
      return getDefaultLineColor();
   }

   /**
    * Gets the source of the default marker color.
    *
    * @return The source of the default marker color.
    */
   public String getDefaultMarkerColorSource()
   {
      return RB.getStringResource("automatic.txt");
   }

   /**
    * Gets the default marker weight.
    *
    * @return The value of the default marker weight.
    */
   public int getDefaultMarkerWeight()
   {
      return markerStyle.defaultStyle.getMarkerWeight();
   }

   /**
    * Gets the source of the default marker weight.
    *
    * @return The source of the default marker weight.
    */
   public String getDefaultMarkerWeightSource()
   {
      return RB.getStringResource("automatic.txt");
   }

   /**
    * Gets whether the default marker is displayed.
    *
    * @return Always true.
    */
   public boolean isDefaultMarkerOn()
   {
      // The default marker is always shown for this element.
      return true;
   }

   /** {@inheritDoc} */
   public void resetStyle(AAreaStyle areaStyle, ATextStyle textStyle, AMarkerStyle markerStyle)
   {
      // The marker style is rebuilt from the new default, then the node's symbol, any custom line
      // colour and the handle-derived size are applied again so element settings survive the
      // reset.
      super.resetStyle(areaStyle, textStyle, markerStyle);
      this.markerStyle = new AMarkerStyle(markerStyle);
      if (elem.hasAttribute("symbol"))
      {
         this.markerStyle.setMarkerSymbol(
            Integer.parseInt(elem.getAttribute("symbol")));
      }
      if (style.isLineColorCustom())
      {
         this.markerStyle.setMarkerColor(style.getLineColor());
      }
      // Derives the size from the handles as load does, storing -1 when it equals the new
      // default's size.
      double w = Math.round(Math.abs(secondary.screen.getX() - anchor.screen.getX()));
      double h = Math.round(Math.abs(secondary.screen.getY() - anchor.screen.getY()));
      int newsize = Math.max(1, (int) Math.min(w, h) - 8);
      if (newsize == markerStyle.defaultStyle.getMarkerSize())
      {
         this.markerStyle.setMarkerSize(-1);
      }
      else
      {
         this.markerStyle.setMarkerSize(newsize);
      }
   }

   void drawHandles(Graphics2D gc) /* package private */
   {
      _drawHandles(gc);
   }

   void drawHandles(Graphics2D gc, Color color) /* package private */
   {
      _drawHandles(gc, color);
   }

   /** {@inheritDoc} */
   public Element getCustomAttrs()
   {
      // Built once and cached; on the first call the per-element marker and size defaults are
      // added when set.
      if (customAttrs != null)
      {
         return customAttrs;
      }
      customAttrs = super.getCustomAttrs();

      if (customDefaultMarker != -1)
      {
         customAttrs.setAttribute("marker",
            Integer.toString(customDefaultMarker));
      }
      if (customDefaultMarkerSize != -1)
      {
         customAttrs.setAttribute("markerSize",
            Integer.toString(customDefaultMarkerSize));
      }

      return customAttrs;
   }
}
