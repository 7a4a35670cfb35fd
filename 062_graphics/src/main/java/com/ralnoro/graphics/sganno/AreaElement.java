package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.AlignInterface;
import com.ralnoro.graphics.sg.util.SGActionEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.w3c.dom.Element;

/**
 * The <code>AreaElement</code> class is designed to be the parent class of
 * annotation components that have a definable area such as squares,
 * ellipses, labels, etc.  As such, the <code>AreaElement</code> class provides
 * attributes and methods useful for annotation components that have
 * definable areas.  This superclass is not designed to be instantiated.
 *
 * <p>The following are subclasses of this superclass:
 * <ul>
 * <li>{@link LabelElement}
 * <li>{@link EllipseElement}
 * <li>{@link SquareElement}
 * </ul>
 */
public abstract class AreaElement
  extends TwoPointElement
  implements AlignInterface {
  //
  // Constructors
  //

  AreaElement(Annotate annotate,
              BaseAnnotatable graph,
              Point x, Element node, String parent) {
    super(annotate, graph, x, null, parent);
    this.areaAttrsEnabled = true;
  }

  AreaElement(Annotate annotate,
              BaseAnnotatable graph,
              Point x1, Point x2, Element node, String parent) {
    super(annotate, graph, x1, x2, null, parent);
    this.areaAttrsEnabled = true;
  }

  AreaElement(Annotate annotate,
              Annotatable graph,
              Object[] x, Element node, String parent) {
    super(annotate, graph, x, null, parent);
    this.areaAttrsEnabled = true;
  }

  AreaElement(Annotate annotate,
              Annotatable graph,
              Object[] x1, Object[] x2, Element node, String parent) {
    super(annotate, graph, x1, x2, null, parent);
    this.areaAttrsEnabled = true;
  }

  /**
   * Specifies whether to clip labels or ellipses or rectangles that lie outside the range of the axis control of the data plot.
   *
   * @param flag  If <code>true</code>, clipping is on.  If <code>false,</code> clipping is off.
   *
   * @see TextElement
   * @see EllipseElement
   * @see SquareElement
   */
  @Override
  public void setClipOutsideDataOn(boolean flag) {
    // The old value is captured before anything changes, so the undo listener and property
    // listeners both see the previous setting.
    Boolean oldValue = this.clipOutside ? Boolean.TRUE : Boolean.FALSE;

    if (this.listener != null) {
      // The undo record is built from elem's document, so elem must be non-null whenever an action
      // listener is set.
      Element e = elem.getOwnerDocument().createElement("ClipOutside");
      e.setAttribute("clip", oldValue.toString());
      this.listener.actionPerformed(new SGActionEvent(this, e));
    }

    // The flag is stored before listeners run so they observe the new state.
    this.clipOutside = flag;

    if (elem != null) {

      elem.setAttribute("ClipOutside", Boolean.toString(flag));
    }

    // Update any listeners with the change, if any.
    //
    int lsize = listeners.size();
    if (lsize > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "clipOutsideDataOn",
                                                        oldValue, new Boolean(flag));

      for (int i = 0; i < lsize; i++) {
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }

    // A clip box exists only while clipping is on and the anchor is in data space; screen-space
    // anchors are never clipped.
    if (!flag) {
      clip = null;
    } else if (this.anchor.type == AnnotatePoint.DATA_SPACE) {
      this.clip = this.anGraph.getDataBoundingBox(parentID);
    }
  }

  /**
   * Specifies whether to lock the placement of a label or ellipse or rectangle to the data in the data plot.
   * If <code>true</code>, the label, for example, maintains its placement within the data plot when you pan or zoom to change the location of the data in the data plot.
   * If <code>false</code>, then the label does not move in relation to the axis when you pan or zoom to change locations of the data in the data plot.
   *
   * @param flag If <code>true</code>, the anchor location moves based on the location of the data.
   * If <code>false</code>, the anchor location does not move based on the location of the data.
   *
   * @see TextElement
   * @see EllipseElement
   * @see SquareElement
   */
  @Override
  public void setAnchorAttachedToData(boolean flag){
    // Anchor and secondary always share one attachment flag; setSecondaryAttachedToData routes
    // here.
    Boolean oldValue = this.anchorAttachedToData ? Boolean.TRUE : Boolean.FALSE;
    if (this.listener != null) {
      Element e =
      elem.getOwnerDocument().createElement("AttachedToData");
      e.setAttribute("anchor", oldValue.toString());
      e.setAttribute("secondary", oldValue.toString());
      this.listener.actionPerformed(new SGActionEvent(this, e));
    }
    this.anchorAttachedToData = flag;
    this.secondaryAttachedToData = flag;
    if(flag){
        this.anchor.setSpaceType(AnnotatePoint.DATA_SPACE);
        this.secondary.setSpaceType(AnnotatePoint.DATA_SPACE);
    }else{
        this.anchor.setSpaceType(AnnotatePoint.NORMALIZED_SCREEN_SPACE);
        this.secondary.setSpaceType(AnnotatePoint.NORMALIZED_SCREEN_SPACE);
    }
    // After switching space type, finish recomputes each point's data from its current screen
    // position so the element stays where it is on screen.
    this.anchor.finish(this.graph, this.parentID);
    this.secondary.finish(this.graph, this.parentID);
    if (this.elem != null) {

      elem.setAttribute("AnchorAttachedToData", Boolean.toString(flag));
      elem.setAttribute("SecondaryAttachedToData", Boolean.toString(flag));
    }
    // The clip box is recomputed after the space change because it depends on the anchor's new
    // type.
    if(this.clipOutside && this.anchor.type == AnnotatePoint.DATA_SPACE)
        this.clip = this.anGraph.getDataBoundingBox(parentID);
    else
        this.clip = null;
    int lsize = listeners.size();
    if (lsize > 0) {
      PropertyChangeEvent pce =
        new PropertyChangeEvent(this, "setAnchorAttachedToData", oldValue,new Boolean(flag));
        for (int i = 0; i < lsize; i++) {
            ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
    }
  }

   /**
   * Returns the bounds for the text.  Bounds are defined to be relative to the panel.
   * @return Bounds of the Text Object
   */
  @Override
  public Rectangle getAnchorBounds(){
      Rectangle r;
      // Data-attached elements are bounded by the plot area, others by the whole annotation area.
      if(this.anchorAttachedToData && this.parentID != null && graph instanceof Annotatable){
            r = ((Annotatable)graph).getDataBoundingBox(this.parentID);
      }else    {
            Dimension d = this.graph.getAnnotationSize();
            r = new Rectangle(0,0,d.width, d.height);
      }
      // The box is grown by half the element size on each side, so an element 20 wide may extend
      // 10 pixels past either edge.
      r.x -= width/2d;
      r.y -= height/2d;
      r.width += width;
      r.height += height;
      return r;
  }

  /**
   * Returns the bounds for the text.  Bounds are defined to be relative to the panel.
   * @return Bounds of the Text Object
   */
  @Override
  public Rectangle getSecondaryBounds(){
      return this.getAnchorBounds();
  }

  @Override
  public void setSecondaryAttachedToData(boolean flag){
    this.setAnchorAttachedToData(flag);
  }

  /**
   * Sets fill color for area elements such as labels, ellipses, and rectangles.
   *
   * @param c The fill color. Specify for <code>c</code> null to remove the fill color.
   */
  @Override
  public void setFillColor(Color c) {
      // A single space marks "no custom fill color" in the undo record, since an attribute value
      // cannot be null.
      String oldColor = this.style.isFillColorCustom()? Integer.toString(this.style.getFillColor().getRGB()) : " ";

      if (this.listener != null) {
          Element e = this.elem.getOwnerDocument().createElement("FillAttrs");
          e.setAttribute("color", oldColor);
          this.listener.actionPerformed(new SGActionEvent(this, e));
      }

      this.style.setFillColor(c);

      if (this.elem != null) {

          // A null color removes only the color attribute and keeps the FillAttrs child.
          if(c != null)  {

              if(this.fillAttrs == null)
              {
                  this.fillAttrs = this.elem.getOwnerDocument().createElement("FillAttrs");
                  this.elem.appendChild(this.fillAttrs);
              }
              this.fillAttrs.setAttribute("color", Integer.toString(c.getRGB()));
          }  else  {

             if(this.fillAttrs != null && fillAttrs.hasAttribute("color")) {
                 this.fillAttrs.removeAttribute("color");
             }
          }
      }

      // Update any listeners with the change, if any
      int lsize = this.listeners.size();

      if (lsize > 0) {

          PropertyChangeEvent pce =
                  new PropertyChangeEvent(this, "fillColor",  oldColor, c);
          for (int i = 0; i < lsize; i++) {
              ((PropertyChangeListener)this.listeners.get(i)).propertyChange(pce);
          }
      }
  }

    /**
   * Set fill color and transparency for arrows and ellipses or rectangles.
   *
   * @param c The fill color. Specify for <code>c</code> null to remove the fill color.
   * @param alpha The fill transparency as a value from 0 through 255, where 0 means fully transparent and
   * 255 means fully opaque.
   */
  @Override
  public void setFillColor(Color c, int alpha) {

      if (this.listener != null) {

          String oldColor = this.style.isFillColorCustom()? Integer.toString(this.style.getFillColor().getRGB()) : " ";
          Element e = this.elem.getOwnerDocument().createElement("FillAttrs");
          e.setAttribute("color", oldColor);
          e.setAttribute("alpha", Integer.toString(alpha));

          this.listener.actionPerformed(new SGActionEvent(this, e));
      }

      this.style.setFillColor(c);
      this.style.setFillTrans(alpha);

      if (this.elem != null) {

          if(this.fillAttrs == null)
          {
              this.fillAttrs = this.elem.getOwnerDocument().createElement("FillAttrs");
              this.elem.appendChild(this.fillAttrs);
          }

          // Alpha is written only for partial transparency; 0 and 255 drop the attribute.
          if(alpha > 0 && alpha < 255) {
              this.elem.setAttribute("alpha", Integer.toString(alpha));
          } else {
              this.elem.removeAttribute("alpha");
          }

          if(c != null) {
              this.fillAttrs.setAttribute("color", Integer.toString(c.getRGB()));
          }  else  {

             if(this.fillAttrs != null && fillAttrs.hasAttribute("color")) {
                 this.fillAttrs.removeAttribute("color");
             }
          }
      }

      // Update any listeners with the change, if any
      int lsize = this.listeners.size();

      if (lsize > 0) {

          // Color and alpha change together, so listeners get a generic "multiple" event with no
          // old or new value.
          PropertyChangeEvent pce =
                  new PropertyChangeEvent(this, "multiple",  null, null);
          for (int i = 0; i < lsize; i++) {
              ((PropertyChangeListener)this.listeners.get(i)).propertyChange(pce);
          }
      }
  }

  /**
   * Determines whether to fill area elements such as labels, ellipses, and rectangles
   * with a specified fill color.
   *
   * @param fill If <code>true,</code> then fill the area element region with the fill color that is specified with setFillColor.
   * If <code>false</code>, then leave the element region as empty.
   *
   * @see AreaElement#setFillColor(java.awt.Color)
   */
  @Override
  public void setFillOn(boolean fill) {
      Boolean oldFill = this.style.isFillOn()? Boolean.TRUE : Boolean.FALSE;

      if (this.listener != null) {
          Element e = this.elem.getOwnerDocument().createElement("Fill");
          e.setAttribute("fill", oldFill.toString());
          this.listener.actionPerformed(new SGActionEvent(this, e));
      }

      this.style.setFillOn(fill);

      if (this.elem != null) {
          elem.setAttribute("fill", Boolean.toString(fill));
      }

      // Update any listeners with the change, if any
      int lsize = this.listeners.size();

      if (lsize > 0) {

          PropertyChangeEvent pce =
                  new PropertyChangeEvent(this, "fillOn",  (Object) oldFill, (Object) new Boolean(fill));
          for (int i = 0; i < lsize; i++) {
              ((PropertyChangeListener)this.listeners.get(i)).propertyChange(pce);
          }
      }
    }

  /**
   * Specifies whether to draw a visual border to show the area of ellipses, labels, and rectangles annotation elements.
   *
   * @param line If <code>true</code>, draw the border using the line color.
   * If <code>false</code>, do not draw an outline of the area around the element.
   *
   * @see AreaElement#setLineColor(Color)
   */
  @Override
  final public void setLineOn(boolean line) {
      Boolean oldLine = this.style.isLineOn()? Boolean.TRUE : Boolean.FALSE;

      if (this.listener != null) {
          Element e = this.elem.getOwnerDocument().createElement("Line");
          e.setAttribute("line", oldLine.toString());
          this.listener.actionPerformed(new SGActionEvent(this, e));
        }

      this.style.setLineOn(line);

      if (this.elem != null) {
          elem.setAttribute("line", Boolean.toString(line));
      }

      // Update any listeners with the change, if any
      int lsize = this.listeners.size();
      if (lsize > 0) {
          PropertyChangeEvent pce =
                  new PropertyChangeEvent(this, "lineOn",
                                          (Object) oldLine, (Object) new Boolean(line));
          for (int i = 0; i < lsize; i++) {
              ((PropertyChangeListener)this.listeners.get(i)).propertyChange(pce);
          }
      }
    }

    @Override
    public void setDisplay(String display){
        // A null or empty display falls back to the default style's display.
        if(display == null || display.equals(""))
            display = style.defaultStyle.getDisplay();
        style.setDisplay(display);
    }

        /**
         * Initializes the start of a move operation.
         *
         * @param moveType the move type
         */
    @Override
    void startMove(int moveType) {
        if (this.listener == null) {
            return;
        }

        // Move type 8 is a rotation; edited caret text is recorded first so undo restores text and
        // rotation separately.
        if (moveType == 8) {
            if (this.caretOn && (savedText == null && text != null && text.length() > 0 ||
                savedText != null && !savedText.equals(text))) {

                Element e =
                elem.getOwnerDocument().createElement("Text");
                // savedText is refreshed after recording so the same edit is not recorded twice.
                e.setAttribute("text", savedText);
                this.listener.actionPerformed(new SGActionEvent(this,e));
                savedText = text;
            }
            Element e = elem.getOwnerDocument().createElement("Rotation");
            e.setAttribute("rotation", Double.toString(this.rotation));
            this.listener.actionPerformed(new SGActionEvent(this, e));
          } else{
            super.startMove(moveType);
        }
    }

    /**
     * Sets the angle of the rotation for area elements such as labels, ellipses, and rectangles in degrees.
     *
     * @param angleInDegrees The angle for the rotation of the label or area element measured in degrees.
     */
    @Override
    final public void setRotationAngle(double angleInDegrees) {

        String oldValue = Double.toString(this.rotation);
        if (this.listener != null) {

            Element e =
            this.elem.getOwnerDocument().createElement("Rotation");
            e.setAttribute("rotation", oldValue.toString());

            this.listener.actionPerformed(new SGActionEvent(this, e));
        }

        // The angle is stored in radians, so the element attribute holds radians while the event
        // reports degrees; 90 is stored as about 1.5708.
        this.rotation = angleInDegrees*Math.PI/180d;
        // finish runs after the rotation changes so derived geometry uses the new angle.
        finish();

        if (this.elem != null) {

            elem.setAttribute("Rotation", Double.toString(this.rotation));
        }

        // Update any listeners with the change, if any
        int lsize = this.listeners.size();
        if (lsize > 0) {

            PropertyChangeEvent pce =
                    new PropertyChangeEvent(this, "rotationAngle", oldValue, new Double(angleInDegrees));
            for (int i = 0; i < lsize; i++) {
                ((PropertyChangeListener)this.listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public Point getUpperLeftCorner() {
        return new Point((int)this.x, (int)this.y);
    }

    public Point getLowerRightCorner() {
        return new Point((int)(this.x + this.width), (int)(this.y + this.height));
    }

    public int getAlignment(){
        return this.textAlign;
    }

    public void setAlignment(int  align) {
        setTextAlignment(align);
    }

    public boolean canAlignment(int align) {
        // Reports true only when the requested alignment differs from the current one.
        return this.textAlign != align;
    }

}
