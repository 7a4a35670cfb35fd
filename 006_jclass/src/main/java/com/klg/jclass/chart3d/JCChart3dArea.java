package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.JComponent;

/**
 * The JCChart3dArea class is the main plot area of <code>JCChart3d</code>. This
 * area has an associated <code>JCChart3d</code> object. <code> JCChart3dArea
 * </code> is a component which utilizes the data from <code>JCChart3d</code>
 * object.
 * <p>
 * The typical components that <code>JCChart3dArea </code> contains are
 * <ul>
 * <li> <code>JCViewport</code> (defines area available for
 * <code>JCChart3dArea</code>'s part)
 * <li> <code>JCView3d</code> (defines the view of the 3D object on a 2D plane)
 * <li> <code>JCAxis</code> (a group of 3 axes representing x, y, z values)
 * <li> <code>Cube</code> (encloses defined 3D field)
 * <li> <code>JCPlotCube</code> (a "wrapper" for Cube -- contains most of the
 * labels)
 * <li> <code>Transform</code> (describes how the 3D surface is transformed
 * into a mesh group)
 * <li> <code>Anno</code> (annotations and comments on the graph)
 * <li> <code>JCSurface</code>, <code>JCScatter</code>, <code>JCBar</code>
 * (plot types)
 * </ul>
 * @see JCChart3d
 * @see com.klg.jclass.chart3d.Chart3dDataView
 */
public class JCChart3dArea extends JComponent implements Changeable, Serializable {

	/**
	 * Fixed so that serialized forms stay compatible across builds of this class.
	 */
	static final long serialVersionUID = -5542417106751358122L;
   protected boolean updateParent = true;
   /**
    * Non-null only while paintComponent runs the action handler's reanimate, so zoom rectangles
    * drawn then use the paint context.
    */
   protected Graphics rbGC = null;

   // Flags
   protected boolean changed = true;
   protected int changedFlag = 0;
   protected boolean inAction = false;
   protected transient JCAction actionHandler = null;
   protected Dimension preferredSize = null;
   /**
    * Transient, so a deserialized area always falls back to the component's own graphics.
    */
   private transient Graphics prevSetGraphics = null;

   /**
    * Connectivity attributes.
    */
   protected JCChart3d chart3d = null;

   /**
    * ChartArea's components.
    */
   protected JCAxis xAxis = null;
   protected JCAxis yAxis = null;
   protected JCAxis zAxis = null;
   protected JCAxis[] axes = null;
   protected JCViewport viewport = null;
   protected JCView3d view3d = null;
   protected Cube cube = null;
   protected JCPlotCube plotCube = null;
   protected Transform transform = null;
   protected Anno anno = null;
   protected JCSurface surface = null;
   protected JCBar bar = null;
   protected JCScatter scatter = null;

   /**
    * Last pointer location handled by an action.
    */
   protected Point last = new Point(-1, -1);

   public JCChart3dArea() {
   }

   public JCChart3dArea(JCChart3d chart) {
      super();
      setOpaque(false);
      this.chart3d = chart;
   }
   /**
    * getChart3d;
    * Returns the chart3d object associated with this object.
    *
    * @return JCChart3d
    */
   public JCChart3d getChart3d() {
      return chart3d;
   }
   /**
    * setChart3d
    * Set the chart3d associated with this object
    *
    * @param chart JCChart3d - the chart3d of this object
    */
   public void setChart3d(JCChart3d chart) {
     // Reassigning the same chart is a no-op and does not mark the area changed.
     if (this.chart3d == chart) return;
     this.chart3d = chart;
     setChanged(true, 34);
   }
   /**
    * setForeground
    * Overrides this method to indicate whether the foreground color
    * has changed.  If it has, call <code>setChanged</code> to force the chart
    * to be updated.
    *
    * @param fore Color - the new foreground color.
    */
   public void setForeground(Color fore) {
      super.setForeground(fore);
      setChanged(true, 33);
   }

   /**
    * setBackground
    * Overrides this method to invalidate this component and
    * revalidate its parent when the background color changes.
    *
    * @param back Color - the new background color.
    */
   public void setBackground(Color back) {
      super.setBackground(back);
      invalidate();
      Container parent = getParent();
      if (parent != null) {
	parent.validate();
      }
   }

   /**
    * setOpaque
    * Overrides this method to invalidate this component and
    * revalidate its parent when the opaque property changes.
    *
    * @param opaque boolean - the opaque property
    */
   public void setOpaque(boolean opaque) {
      super.setOpaque(opaque);
      invalidate();
      Container parent = getParent();
      if (parent != null) {
	parent.validate();
      }
   }

   /**
    * getDrawingArea
    * Returns the area of the window that can be drawn upon.
    * A more efficient version of this function is getDrawingArea(Rectangle).
    * @see JCChart3dArea#getDrawingArea(Rectangle)
    * @return Rectangle - area that can be drawn upon
    */
   public Rectangle getDrawingArea() {
      Rectangle r = new Rectangle();
      getDrawingArea(r);
      return r;
   }

   /**
    * getDrawingArea
    * Loads rectangle r with the area of the window that can be drawn upon.
    * @param r Rectangle - area that can be drawn upon
    */
   public void getDrawingArea(Rectangle r) {
      // exclude the insets
      Insets in = getInsets();
      Dimension c = getSize();
      r.setBounds(in.left,
                  in.top,
                  Math.max(0, c.width - (in.left + in.right)),
                  Math.max(0, c.height - (in.top + in.bottom)));
      return;
   }

   /**
    * getPreferredSize
    * Returns the preferred size of this object.
    *
    * @return Dimension - the preferred size
    * @see setPreferredSize()
    */
   public Dimension getPreferredSize() {
      Dimension d = this.preferredSize;
      // A missing or non-positive preferred size falls back to 250 x 250, so layout never gets an
      // empty area.
      if ((d == null) || (d.width <= 0) || (d.height <= 0)) {
         d = new Dimension();
         d.width = 250;
         d.height = 250;
      }
      return d;
   }

   /**
    * setPreferredSize
    * Sets the preferred size of this object.
    * @param preferredSize Dimension - the preferred size
    * @see getPreferredSize()
    */
   public void setPreferredSize(Dimension preferredSize) {
      this.preferredSize = preferredSize;
   }

   /**
    * The minimum size equals the preferred size, so layouts cannot shrink the area below it.
    */
   public Dimension getMinimumSize() {
      return getPreferredSize();
   }


   public JCAxis getAxis(int axisId) {
     // Returns null until axes has been set; afterwards every one of the three slots is assumed to
     // hold an axis.
     if (axes == null)
       return null;
     for (int i = 0; i < 3; i++) {
       if (axes[i].getAxisId() == axisId) {
         return axes[i];
       }
     }
     return null;
   }

   public void setAxis(JCAxis axis, int axisId) {
     if (axis == null) {
       throw new IllegalArgumentException(
         LocaleBundle.string("Invalid value. Cannot be null."));
     }
     // Ids outside 1..3 are ignored silently, whereas a null axis or a mismatched id throws.
     if (axisId < 1 || axisId > 3) return;
     if (axis.getAxisId() != axisId) {
       throw new IllegalArgumentException(
        LocaleBundle.string("AxisId does not match ID of Axis!"));
     }
     // The array slot is written before the identity check, so axes and the matching field stay in
     // step even on early return.
     axes[axisId-1] = axis;
     if (axisId == 1) {
       // Setting the axis already in place returns before addParent, so the axis is not registered
       // twice.
       if (xAxis == axis) return;
       xAxis = axis;
     } else if (axisId == 2) {
       if (yAxis == axis) return;
       yAxis = axis;
     } else if (axisId == 3) {
       if (zAxis == axis) return;
       zAxis = axis;
     }
     axis.addParent(this);
     setChanged(true, 34);
   }

   public JCAxis[] getAxes() {
     return axes;
   }

   /**
    * The three axes must be in x, y, z order with ids 1, 2, 3; only slots whose axis differs are
    * checked, re-parented and counted as a change.
    */
   public void setAxes(JCAxis[] axes) {
      if (axes.length != 3) {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Array has incorrect length!"));
      }
      this.axes = axes;
      // Records whether any axis was replaced, so one change notification covers all three.
      boolean f = false;
      if (xAxis != axes[0]) {
        if (axes[0].getAxisId() != 1) {
         throw new IllegalArgumentException(LocaleBundle.string("AxisId does not match ID of Axis!"));
        }
        xAxis = axes[0];
        axes[0].addParent(this);
        f = true;
      }
      if (yAxis != axes[1]) {
        if (axes[1].getAxisId() != 2) {
         throw new
           IllegalArgumentException(LocaleBundle.string("AxisId does not match ID of Axis!"));
        }
        yAxis = axes[1];
        axes[1].addParent(this);
        f = true;
      }
      if (zAxis != axes[2]) {
        if (axes[2].getAxisId() != 3) {
         throw new IllegalArgumentException(LocaleBundle.string("AxisId does not match ID of Axis!"));
        }
        zAxis = axes[2];
        axes[2].addParent(this);
        f = true;
      }
      if (f) setChanged(true, 34);
   }

  /**
   * getXAxis
   * <p>
   * Fetch JCAxis of plot for X values, if it exists.
   *
   * @return JCAxis - axis controlling isometric X axis.
   */
  public JCAxis getXAxis()
  {
      return xAxis;
  }


  public void setXAxis(JCAxis axis) {
    if (axis == null) {
      throw new
        IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
    }
    if (axis.getAxisId() != 1) {
        throw new IllegalArgumentException(LocaleBundle.string("AxisId does not match ID of Axis!"));
    }
    // Unlike setAxis, this always re-registers and notifies even when the same axis is passed, and
    // it needs axes to be non-null.
    axes[0] = axis;
    xAxis = axis;
    xAxis.addParent(this);
    setChanged(true, 34);
  }

  /**
   * getYAxis
   * <p>
   * Fetch JCAxis of plot for Y values, if it exists.
   *
   * @return JCAxis - axis controlling isometric Y axis.
   */
  public JCAxis getYAxis()
  {
      return yAxis;
  }

  public void setYAxis(JCAxis axis) {
    if (axis == null) {
      throw new
        IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
    }
    if (axis.getAxisId() != 2) {
        throw new IllegalArgumentException(LocaleBundle.string("AxisId does not match ID of Axis!"));
    }
    axes[1] = axis;
    yAxis = axis;
    yAxis.addParent(this);
    setChanged(true, 34);
  }

  /**
   * getZAxis
   * <p>
   * Fetch JCAxis of plot for Z values, if it exists.
   *
   * @return JCAxis - axis controlling isometric Z axis.
   */
  public JCAxis getZAxis()
  {
      return zAxis;
  }


  public void setZAxis(JCAxis axis) {
    if (axis == null) {
      throw new
        IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
    }
    if (axis.getAxisId() != 3) {
        throw new IllegalArgumentException(LocaleBundle.string("AxisId does not match ID of Axis!"));
    }
    axes[2] = axis;
    zAxis = axis;
    zAxis.addParent(this);
    setChanged(true, 34);
  }

   /************************** Objects ************************/
   /**
    * getViewport
    * <p>
    * This method returns the current viewport.
    *
    * @return JCViewport
    */
   public JCViewport getViewport() {
      return viewport;
   }

   /**
    * setViewport
    * <p>
    * Set viewport of area
    */
   public void setViewport(JCViewport view) {
      if (viewport == view) return;
      // The field is assigned before the null check, so a null argument leaves the field null and
      // then throws.
      viewport = view;
      if (viewport != null) {
         viewport.addParent(this);
         setChanged(true, 2);
      } else {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
      }
   }

   /**
    * getView3d
    * <p>
    * Get the 3D view
    */
   public JCView3d getView3d() {
      return view3d;
   }

   /**
    * setView3d
    * <p>
    * Set the 3D view
    */
   public void setView3d(JCView3d view) {
      if (view3d == view) return;
      view3d = view;
      if (view3d != null) {
         view3d.addParent(this);
         setChanged(true, 2);
      } else {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
      }
   }

   /**
    * getPlotCube
    * <p>
    * Get JCPlotCube
    */
   public JCPlotCube getPlotCube() {
      return plotCube;
   }

   /**
    * setPlotCube
    * <p>
    * Set JCPlotCube
    */
   public void setPlotCube(JCPlotCube plotcube) {
      if (plotCube == plotcube) return;
      // Null is stored before the exception is thrown, as in the other setters; no change
      // notification is raised here.
      plotCube = plotcube;
      if (plotCube != null) {
         plotCube.setChart3dArea(this);
      } else {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
      }
   }

   /**
    * getSurface
    * <p>
    * Get JCSurface
    * @see com.klg.jclass.chart3d.JCSurface
    */
   public JCSurface getSurface() {
      return surface;
   }

   /**
    * setSurface
    * <p>
    * Set JCSurface
    * @see com.klg.jclass.chart3d.JCSurface
    */
   public void setSurface(JCSurface val) {
      if (surface == val) return;
      surface = val;
      if (surface != null) {
         surface.addParent(this);
         setChanged(true, 2);
      } else {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
      }
   }

   /**
    * getBar
    * <p>
    * For bar charts, you can specify other options here.
    * @see com.klg.jclass.chart3d.JCBar
    */
   public JCBar getBar() {
      return bar;
   }

   /**
    * setBar
    * <p>
    * For bar charts, you can specify other options here.
    * @see com.klg.jclass.chart3d.JCBar
    */
   public void setBar(JCBar val) {
      if (bar == val) return;
      bar = val;
      if (bar != null) {
         bar.addParent(this);
         setChanged(true, 2);
      } else {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
      }
   }

   /**
    * getScatter
    * <p>
    * Get JCScatter (valid only for scatter plots)
    * @see com.klg.jclass.chart3d.JCScatter
    */
   public JCScatter getScatter() {
      return scatter;
   }

   /**
    * setScatter
    * <p>
    * Set JCScatter (valid only for scatter plots)
    * @see com.klg.jclass.chart3d.JCScatter
    */
   public void setScatter(JCScatter val) {
      if (scatter == val) return;
      scatter = val;
      if (scatter != null) {
         scatter.addParent(this);
         setChanged(true, 2);
      } else {
         throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Cannot be null."));
      }
   }

   /**
    * getCube
    * <p>
    * Get Cube
    * @see com.klg.jclass.chart3d.Cube
    */
   public Cube getCube() {
      return cube;
   }

   /**
    * setCube
    * <p>
    * Set Cube
    * @see com.klg.jclass.chart3d.Cube
    */
   public void setCube(Cube val) {
      // Null is not accepted; setChart3dArea is called on the value without a check.
      cube = val;
      cube.setChart3dArea(this);
   }

   /**
    * getTransform
    * <p>
    * Get Transform
    * @see com.klg.jclass.chart3d.Transform
    */
   public Transform getTransform() {
      return transform;
   }

   /**
    * setTransform
    * <p>
    * Set Transform
    * @see com.klg.jclass.chart3d.Transform
    */
   public void setTransform(Transform val) {
      transform = val;
      transform.setChart3dArea(this);
   }

   /**
    * getAnno
    * <p>
    * Get Anno
    * @see com.klg.jclass.chart3d.Anno
    */
   public Anno getAnno() {
      return anno;
   }

   /**
    * setAnno
    * <p>
    * Set Anno
    * @see com.klg.jclass.chart3d.Anno
    */
   public void setAnno(Anno val) {
      anno = val;
      anno.setChart3dArea(this);
   }


   /*************************** State Methods *****************************/

   public boolean getChanged() {
      return changed;
   }

   public boolean getChanged(int mask) {
      // True only when every bit of mask is set; a mask of 0 always yields true.
      return (changedFlag & mask) == mask;
   }

   public final boolean isChanged() {
      return getChanged();
   }

   public final boolean isChanged(int mask) {
      return getChanged(mask);
   }

   /**
    * Does nothing until a chart is attached; otherwise it forwards the state to data view 0
    * without cascading.
    */
   public void setChanged(boolean changed, int mask) {

      if (chart3d == null) {
         return;
      }

    Chart3dDataView v = chart3d.getDataView(0);
    if (changed) {
      v.setChanged(true, mask, false);
    } else {
      chart3d.getDataView(0).setChanged(false, 0, false);
    }
    this.changed = changed;

      // Setting true accumulates bits; clearing replaces the whole flag with mask, so
      // setChanged(false, 0) resets it to 0.
      if (this.changed) {
         this.changedFlag |= mask;
      } else {
         this.changedFlag = mask;
      }
      // Legend updates and redraws are held back while the chart is batched.
      if (changed && !chart3d.isBatched()) {
         JCLegend l = chart3d.getLegend();
         // Bit 0x20 makes the legend recalculate its layout; bit 0x10 only marks it changed.
         if (l != null && (mask & 0x20) > 0) {
               l.setChanged(true, 2, false);
               l.recalc();
         }
         if (l != null && (mask & 0x10) > 0) {
            l.setChanged(true, 1, false);
         }
         // Bits 2 and 1 both lead to the same chart redraw.
         if ((mask & 2) > 0) {
            chart3d.redraw();
         }
         else if ((mask & 1) > 0) {
         chart3d.redraw();
      }
   }
 }

 /**
  * setChanged
  * set "changed" to an arbitrary value & configure chart3d accordingly
  * The true value works, false does not adjust chart3d.
  * @param changed boolean
  * @param flag int this can be any Changeable flag, or 0
  * @param cascade boolean whether it should cascade changes to parents too
  * 	 (ie. chart3d)
  * @see com.klg.jclass.chart3d.Changeable#setChanged
  */
 public void setChanged(boolean changed, int flag, boolean cascade) {
    // Without cascade only the local state changes and neither chart nor legend is told.
    if (cascade) {
      setChanged(changed, flag);
    } else {
      this.changed = changed;
      if (changed) {
        this.changedFlag |= flag;
      } else {
        this.changedFlag = flag;
      }
    }
  }

   /*******************************************************************************/

   /**
    * getActionHandler
    * <p>
    * Get the actionHandler
    */
   public JCAction getActionHandler() {
      return actionHandler;
   }

   /**
    * setActionHandler
    * <p>
    * Set the actionHandler -- intentionally protected from outside setting...
    * Intended to be set only internally by a JCAction object
    */
   protected void setActionHandler(JCAction action) {
      actionHandler = action;
   }


   /**
    * isInAction
    * <p>
    * Check if the ChartArea is in action area (drawing,
    * rotate, panning, etc.)
    */
   public boolean isInAction() {
     return inAction;
   }

   public void setInAction(boolean b) {
      inAction = b;
   }

   protected void fillWithBackgroundColor(Graphics g) {
      // Sets the color only when it differs, avoiding a redundant change to the graphics state.
      if (!g.getColor().equals(getBackground())) {
         g.setColor(getBackground());
      }
      Rectangle r = getBounds();
      // Fills from (0, 0) with the component's size, because paint coordinates are local to the
      // component.
      g.fillRect(0, 0, r.width, r.height);
   }

   /**
    * paintComponent
    * <p>
    * Overrides the paintComponent method. Paints the whole chart area
    * (axes, annotations, graph, etc.)
    */
   public void paintComponent(Graphics g){

      // Paints nothing until the area is attached to a parent and a chart and is visible.
      if (getParent() != null && chart3d != null && g != null && isVisible()) {

         //Warning!!!!!! after the "chart3d.redraw();" (i.e., repaint),
         //chart3d may not ne able to set off events to recalculate
         //the defaults, so recalc those here for leg/legdata/data viewChanged()...
         try {

	    Chart3dDataView view = (Chart3dDataView) chart3d.getDataView(0);
            // The defaults and the transformation have to be computed before contours and drawing,
            // which depend on them.
            view.calcDefaults();
            if(transform != null) {
            	transform.computeTransformations (g);
            }
            view.getContour().recalcContours();

            if (isOpaque()) fillWithBackgroundColor(g);

            view.drawGraph(g);

         } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        // Makes the paint graphics available to reanimate, so rubber-band feedback is drawn over
        // the fresh image and not lost.
        rbGC = g;
         if (actionHandler != null) {
           actionHandler.reanimate(last.x, last.y);
         }
         rbGC = null;
         //Changeable stuff
         setChanged(false, 0);
      }
   }

   /**
    * updateParent
    * <p>
    * Update the parent of the ChartArea
    */
   public void updateParent(int flag) {
      // Assumes the parent is a JCChart3d; any other parent raises a ClassCastException.
      JCChart3d c = (JCChart3d)getParent();
      if (c == null) {
         return;
      }
      // Bits 2 or 8 need a new layout; bit 1 needs only a repaint, and neither happens while the
      // chart is batched.
      if (((flag & 2) > 0) || ((flag & 8) > 0)) {
         c.invalidate();
         if(!c.isBatched()) {
            c.validate();
            c.repaint();
         }
      } else if (((flag & 1) > 0) && !c.isBatched()) {
         c.repaint();
      }
   }

   /**
    * recalc
    * <p>
    * Recalculates the defaults of the data view
    */
   public void recalc() {
      Chart3dDataView view;
      // Needs a chart to be attached; unlike setChanged, a null chart is not checked for here.
      view = (Chart3dDataView) chart3d.getDataView(0);
      view.calcDefaults();
   }

   /*** end repaint ***/

   /**
    * animateAction
    *
    * @param x
    * @param y
    */
   protected void animateAction(InputEvent e, int x, int y) {
      if (actionHandler == null) {
          return;
      }
      // Skips a repeated pointer position, so the handler is only animated on real movement.
      if (last.x == x && last.y == y) {
         return;
      }
      last.x = x;
      last.y = y;
      actionHandler.animate(e, x, y);
   }



   /**
    * endAction
    *
    * @param x
    * @param y
    */
   protected void endAction(InputEvent e, int x, int y) {
      if (actionHandler == null) {
         return;
      }
      JCAction r = actionHandler;
      //Clear the handler before ending the action.
      actionHandler = null;
      last.x = x;
      last.y = y;
      r.end(e, x, y);
   }


   /**
    * startAction
    *
    * @param x
    * @param y
    */
   protected void startAction(InputEvent e, int x, int y) {
      if (actionHandler == null) {
         return;
      }
      actionHandler.start(e, x, y);
   }



   /**
    * drawPreview
    *
    * draws the preview rectangle
    * @param scale
    * @param offsetX
    * @param offsetY
    * @param rotationX
    * @param rotationY
    * @param rotationZ
    * @param status
    * @param data
    * @param scheme
    */
 public void drawPreview(double scale , double offsetX , double offsetY,
     double rotationX, double rotationY, double rotationZ, int status, int data,
     int scheme){

      Graphics g = getGraphics();

      // Writes the viewport and view fields directly rather than through setters, so no change
      // notification or redraw takes place during the preview.
      viewport.scale = scale;
      viewport.horizontalShift = offsetX;
      viewport.verticalShift = offsetY;
      // An identity scale with no shift marks the viewport as normalized.
      if (scale == 1.0 && offsetX == 0.0 && offsetY == 0.0) {
         viewport.normalized = true;
      } else {
         viewport.normalized = false;
      }
      view3d.xRotation = rotationX;
      view3d.yRotation = rotationY;
      view3d.zRotation = rotationZ;
      transform.computeTransformations(g);
      fillWithBackgroundColor(g);
      boolean dataOK = getChart3d().getDataView(0).getElevationData().isDataOK();

      // The bounding box is drawn only when the elevation data is valid; with invalid data only
      // the background is filled.
      if (dataOK) {
         plotCube.updateBoundingBox(g, status, data, scheme);
      }
   }


   /**
    * drawZoomRectangle
    * <p>
    * Draws the zoom rectangle
    *
    * @param orig
    * @param last
    */
   public void drawZoomRectangle(Point orig, Point last) {
      if (orig == null) return;
      // A rectangle with zero width or height is not drawn. last must be non-null once orig is.
      if (orig.x == last.x || orig.y == last.y) return;

      int x = last.x;
      int y = last.y;
      int l = orig.x;
      int m = orig.y;

      if (rbGC == null && getParent() == null) {
         return;
      }
      // Draws on a copy so the XOR modes do not leak into the shared context, which is disposed
      // afterwards.
      Graphics g = (rbGC == null) ? getGraphics().create() :
            rbGC.create();
      // Orders the corners so x, y is the top-left one and the width and height come out
      // non-negative, for example (50, 40) and (10, 20) give 10, 20, 40, 20.
      if (l - x < 0) {
         int t = l; l = x; x = t;
      }
      if (m - y < 0) {
         int t = m; m = y; y = t;
      }
      // Two XOR passes one pixel apart keep the outline visible on both light and dark pixels;
      // drawing it again at the same spot erases it.
      g.setXORMode(Color.white);
      g.drawRect(x, y, l - x, m - y);
      g.setXORMode(Color.black);
      g.drawRect(x + 1, y + 1, l - x, m - y);
      g.dispose();
   }

   /*
    * reset
    * <p>
    * Reset the whole chart to default view settings, including scaling
    */
   public void reset() {
      if (chart3d == null) {
         return;
      }
      // Batching suppresses intermediate redraws; restoring the earlier state keeps the batching
      // of any enclosing caller.
      boolean old = chart3d.isBatched();
      chart3d.setBatched(true);
      viewport.setNormalized(true);
      actionHandler = null;
      inAction = false;
      setChanged(true, 2);
      chart3d.setBatched(old);
   }

   public void cancel() {
      // Requires an active action; if there is no handler this throws a NullPointerException.
      actionHandler.cancel();
      actionHandler = null;
      inAction = false;
      setChanged(true, 2);
   }

   public boolean isBatched() {
      return false;
   }

   /**
    * pick - determine what getObject() the mouse event refers to.
    * It will return what ObjectPick structure (or null if no object
    * obtained).
    */
    	protected JCData3dIndex pick(Point p, Chart3dDataView view) {
       	JCData3dIndex index = null;
       	if (p == null || chart3d == null) return index;
       	if(view == null) view = chart3d.getDataView(0);

       	//Check for a label
       	JCValueLabel item = anno.pickLabel(getGraphics(), p);
       	if (item != null) return new JCData3dLabelIndex(item);

       	//Check for the mapping populated in the plot and return
       	//if any
	       view.createDraw();
       	index = view.getDraw().getMapping().pick(p.x, p.y);
       	if (index != null) {
		index.setObject(this);
		index.setDataView(view);
       	}
       	return index;
    	}

   private void writeObject(ObjectOutputStream oos)
      throws IOException {

      boolean tmpChanged = changed;
      int tmpFlag = changedFlag;

      // The stream always records a fully changed state with flag 2, so a deserialized area
      // redraws; the live values are restored afterwards.
      changed = true;
      changedFlag = 2;

      oos.defaultWriteObject();

      // They are not restored if writing throws.
      changed = tmpChanged;
      changedFlag = tmpFlag;
   }

   public Graphics getGraphics() {
      // An injected context, if set, wins over the component's own; passing null restores the
      // default.
      if (prevSetGraphics == null) {
         return super.getGraphics();
      } else {
         return prevSetGraphics;
      }
   }

   /**
    * Sets a graphics context to be returned by getGraphics() instead of
    * the component's own.
    */
   public void setGraphics(Graphics g) {
   	prevSetGraphics = g;
   }

}
