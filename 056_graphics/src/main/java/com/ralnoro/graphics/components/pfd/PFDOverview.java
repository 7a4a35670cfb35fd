/*
 * Draws a scaled-down copy of a detailed PFDView's document with a translucent rectangle (roi)
 * over the region that view currently shows, and lets the user drag or resize that rectangle to
 * pan and zoom the detailed view. The detailed view drives it through three channels: view events,
 * property changes and model events. Each of these ends in updateOverview, a dirty clean buffer,
 * or a repaint. Rendering fits the document into the component with one uniform scale factor.
 * mouseMoved sorts the pointer into handle, inside or outside; mouseDragged uses that result to
 * move or resize the roi; mouseReleased commits the result to the view in UPDATE_WHEN_NEEDED mode.
 * The flags ignoreModelChanges and ignoreViewportChanges suppress redraws while an interaction is
 * in progress.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollBar;

/**
 * Displays an overview of the entire document, as defined by a source PFDView.
 * The current view's position and aspect ratio is displayed as a rectangle.
 * The user may pan and zoom within the document by moving and resizing this rectangle.
 *
 * <p>It is important to note that this object does NOT own the model. Therefore, when it 
 * is disposed, the PFDView may continue to do useful work.</p>
 * <uml>
 * <_>
 * <com.ralnoro.graphics.components.pfd.PFDView *-- com.ralnoro.graphics.components.pfd.PFDOverview />
 * <com.ralnoro.graphics.components.pfd.PFDOverview *.. <u>model</u> com.ralnoro.graphics.components.pfd.PFDModel />
 * <com.ralnoro.graphics.components.pfd.PFDOverview *.. <u>view</u> com.ralnoro.graphics.components.pfd.PFDView />
 * <com.ralnoro.graphics.components.pfd.PFDOverview *.. <u>roi</u> com.ralnoro.graphics.components.pfd.PFDRectangle />
 * <com.ralnoro.graphics.components.pfd.PFDRectangle *-- com.ralnoro.graphics.components.pfd.PFDHandle />
 * </_>
 * </uml>
 * 
 */
public class PFDOverview extends PFDView implements PFDViewListener, 
                                                PropertyChangeListener,
                                                MouseListener, 
                                                MouseMotionListener
{
   /** The overview panel will be updated whenever the detailed view changes. */
   public static final int UPDATE_CONSTANTLY = 0;
   
   /** 
    * The overview panel ignores model changes while the user is interacting with 
    * the detailed view and is updated when the user has finished moving the 
    * view or changing the zoom.
    */
   public static final int UPDATE_WHEN_NEEDED = 1;
   /**
    * Chooses between the two update constants. In UPDATE_CONSTANTLY, drags push the new position
    * or size into the detailed view immediately. Otherwise the view is only changed on mouse
    * release, and model changes are dropped between view events 1 and 2.
    */
   private int updateMode = UPDATE_CONSTANTLY;

   /**
    * The view's visible rectangle in document coordinates, refreshed from getViewRect and edited
    * directly by drags.
    */
   private PFDRectangle roi;
   /**
    * Resize handles attached to roi. They are rebuilt on every render and hit-tested in
    * mouseMoved.
    */
   private PFDHandle roiResizeHandle;
   /**
    * Translucent fill (alpha 51 of 255), so the document stays visible beneath the rectangle.
    */
   private Color roiColor = new Color(153, 153, 255, 51);
   private Color roiOutlineColor = new Color(150, 150, 150);

   // Position of the cursor relative to the rectangle
   // 0 = Cursor on handle
   // 1 = Cursor on rectangle
   // 2 = Cursor outside the rectangle.
   private static final int HANDLE = 0;
   private static final int INSIDE = 1;
   private static final int OUTSIDE = 2;
   /**
    * Written only by mouseMoved and read by mouseDragged to decide between moving, resizing or
    * ignoring the drag.
    */
   private int cursorSpot = OUTSIDE;

   // Action indicates the state of the interface
   // 0 = No editing in progress
   // 1 = Dragging rectangle
   // 2 = Resizing rectangle
   private static final int ACTION_NONE = 0;
   private static final int ACTION_MOVE = 1;
   private static final int ACTION_RESIZE = 2;
   /**
    * Reset to ACTION_NONE on every press and set by the first drag event, so a click with no drag
    * is ignored on release.
    */
   private int action = ACTION_NONE;

   /**
    * Handle index from getSelectedResizeHandle, or -1 when no handle is under the pointer. It is
    * passed to calculateNewBBox, whose cases 0 to 7 run clockwise from the top left.
    */
   private int handleIndex = -1;
   /**
    * Width over height of the detailed view component, so a resized roi keeps the shape the view
    * can show. For an 800x600 view this is about 1.333.
    */
   private double aspect;
   private PFDView view;
   /**
    * True between view events of type 1 and 2 in UPDATE_WHEN_NEEDED mode; while it is set,
    * modelChanged returns without redrawing.
    */
   private boolean ignoreModelChanges = false;
   /**
    * Set during roi drags and, in UPDATE_WHEN_NEEDED mode, scrollbar presses. Type 0 view events
    * then leave the roi alone instead of snapping it back to the view rectangle mid-gesture.
    */
   private boolean ignoreViewportChanges = false;
   private OverviewMouseAdapter ma;
   private OverviewMouseMotionAdapter mma;
   /**
    * Cached document size, used for the scale factor and for clamping. updateOverview compares it
    * with fresh values to decide whether a full redraw is needed.
    */
   private int currentDocWidth = 0;
   private int currentDocHeight = 0;

   /**
    * Constructor. 
    * An overview will be created and attached to the specified detailed view.
    * 
    * @param view The detailed view.
    */
   public PFDOverview(PFDView view)
   {
      // Forces the first paint to render the document rather than reuse an empty buffer.
      cleanBufferDirty = true;

      // MouseListeners must be added in the constructor because they 
      // have to be hooked up to the jvscrollbar objects in the PFDScrollView
      ma = new OverviewMouseAdapter(this);
      mma = new OverviewMouseMotionAdapter(this);
      addMouseListener(ma);
      addMouseMotionListener(mma);

      // Must come before the reads below, because it sets the view and model fields they depend
      // on.
      attachView(view);
      
      setHoldDisplay(true);
      disableChangeUpdate();

      // Turns off the inherited tooltip, mouse and keyboard options; interaction comes only
      // through the two adapters registered above.
      setToolTipEnabled(false);
      setMouseEnabled(false);
      setKeyboardEnabled(false);

      currentDocWidth = view.getDocumentWidth();
      currentDocHeight = view.getDocumentHeight();
      // The page format is copied only when dividers are visible, which is the same rule
      // propertyChange applies later.
      if (view.isPageDividerVisible())
      {
         setPageFormat(view.getPageFormat());
      }
      Rectangle viewRect = view.getViewRect();
      roi = new PFDRectangle();
      // The roi starts as the view's current visible rectangle.
      roi.setBBox(viewRect);
      roi.getBrush().setColor(roiColor);
      roi.getPen().setColor(roiOutlineColor);
            
      roiResizeHandle = new PFDHandle(roi);
      roiResizeHandle.setBBoxIncludeHandle(false);
      roiResizeHandle.getBrush().setColor(new Color(0xff, 0xcc, 0x66, 128));
      roiResizeHandle.getPen().setColor(Color.gray);
       
      aspect = (double)view.getWidth() / (double)view.getHeight();
      
      // Left null until renderDrawablePrimitives builds a scale transform; mouseMoved ignores the
      // pointer until then.
      currentXfm = null;

      enableChangeUpdate();
      setHoldDisplay(false);
   }

   /**
    * The overview doesn't need an annotate component
    * @return the overview doesn't need an annotate component
    */
   protected PFDAnnotateComponent createAnnotateComponent()
   {
      return null;
   }
   
   public void setBounds(int x, int y, int w, int h)
   {
      // The scale factor depends on the component size, so any bounds change invalidates the
      // cached rendering.
      cleanBufferDirty = true;
      resetRenderMode();
      super.setBounds(x, y, w, h);
   }
   
   /**
    * Sets the source model
    *
    * @param m The model to display.
    */
   public void setModel(PFDModel m)
   {
      PFDModel oldVal = model;
      
      // Setting the same model again returns early and fires no property change.
      if (model == m)
      {
         return;
      }
         
      if (model != null)
      {
         model.removePFDModelListener(this);
      }
      
      model = m;
      
      if (model != null)
      {
         model.addPFDModelListener(this);
      }
      repaint();
      firePropertyChange("model", oldVal, model);
   }

   /**
    * Renders the subject matter to the given graphics context without consideration for any other 
    * rendering options such as double buffering.
    *
    * @param g Graphics context.
    */
   protected synchronized void renderDrawablePrimitives(Graphics g)
   {
      Graphics2D g2d = (Graphics2D)g;

      // Saved so it can be restored at the end, leaving the caller's Graphics as it was.
      AffineTransform defaultXfm = g2d.getTransform();

      int vw = getWidth();
      int vh = getHeight();
      Dimension ms = view.getModel().getSize();
      int w = currentDocWidth;
      int h = currentDocHeight;

      // Uses one factor for both axes so the document is not distorted. For a 200x150 component
      // and a 1000x500 document, sx is 0.2 and sy is 0.3, so s is 0.2 and the document fills
      // 200x100, leaving a blank band below.
      double sx = (double)vw / (double)w;
      double sy = (double)vh / (double)h;
      double s = Math.min(sx, sy);

      currentXfm = new AffineTransform();
      currentXfm.scale(s, s);

      AffineTransform newXfm = new AffineTransform(defaultXfm);
      newXfm.concatenate(currentXfm);
      g2d.setTransform(newXfm);

      g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);

      // A 10x10 screen size is converted into document units, so handles keep roughly the same
      // on-screen size whatever the scale.
      Dimension hs = new Dimension(10, 10);
      ViewToModel(hs);

      // renderMode 2 skips the divider and the primitives, and renderMode 1 skips the roi and its
      // handles; any other value draws both.
      if (renderMode != 2 && view.isPageDividerVisible())
      {
         // The divider covers the model's size, not the cached document size.
         renderPageDivider(g2d, new Rectangle(0, 0, ms.width, ms.height));
      }

      if (renderMode != 2)
      {
         // Layers and primitives are drawn in index order, so later ones paint over earlier ones.
         for (int i = 0; i < model.getNumLayers(); i++)
         {
            PFDLayer layer = model.getLayer(i);
            for (int j = 0; j < layer.getNumPrimitives(); j++)
            {
               PFDPrimitive p = layer.getPrimitive(j);
               p.renderOverview(g2d, this);
            }
         }
      }

      if (renderMode != 1)
      {
         roi.renderOverview(g2d, this);

         Rectangle r = roi.getRBBox();
         roiResizeHandle.setHandleSize(hs.width);

         // Only show all handles when the rectangle is large enough for them
         if ((r.width > 4 * hs.width) && (r.height > 4 * hs.height))
         {
            roiResizeHandle.setHandleSpot(0);
         }
         else
         {
            roiResizeHandle.setHandleSpot(2);
         }

         // Rebuilt after the size and spot are set, so the handles match the roi as just drawn.
         roiResizeHandle.createHandles();
      }

      g2d.setTransform(defaultXfm);
   }

   /**
    * Model listener function that is called when the model changes.
    * @param e Event.
    */
   public void modelChanged(PFDModelEvent e)
   {
      // Changes dropped here are picked up later, because view event type 2 marks the buffer dirty
      // and repaints.
      if (updateMode == UPDATE_WHEN_NEEDED && ignoreModelChanges)
      {
         return;
      }
            
      resetRenderMode();
      repaint();
      // repaint only schedules painting, so setting the flag afterwards still takes effect before
      // the paint runs.
      cleanBufferDirty = true;
   }

   /**
    * View listener that is called when the attached view changes.
    * @param e Event.
    */
   public void viewChanged(PFDViewEvent e)
   {
      // Until both buffers exist there is nothing to blit into, which updateOverview's fast path
      // relies on.
      if (cleanBuffer == null || backBuffer == null)
      {
         return;
      }

      PFDView v = (PFDView)e.getSource();
      // A source view that has not built its transform yet has no meaningful view rectangle to
      // mirror.
      if (v.getCurrentXfm() == null)
      {
         return;
      }

      // Type 0 follows the viewport unless a drag or scrollbar press is in progress. Types 1 and 2
      // bracket a span of ignored model changes, but only in UPDATE_WHEN_NEEDED mode, and type 2
      // ends it with a full redraw. Types 3, 4, 6, 7 and 8 refresh the overview; type 5 and all
      // others are ignored.
      switch (e.getType())
      {
         case 0:
            if (ignoreViewportChanges)
            {
               return;
            }
            updateOverview(false);
            break;
         case 1:
            if (updateMode == UPDATE_WHEN_NEEDED)
            {
               ignoreModelChanges = true;
            }
            break;
         case 2:
            if (updateMode == UPDATE_WHEN_NEEDED)
            {
               ignoreModelChanges = false;
               cleanBufferDirty = true;
               repaint();
            }
            break;
         case 3:
         case 4:
         case 6:
         case 7:
         case 8:
            updateOverview(false);
            break;
         default:
            break;
      }
   }

   /**
    * Handles property changes on the PFDView object we are attached to.
    * @param e Event.
    */
   public void propertyChange(PropertyChangeEvent e)
   {
      PFDView v = (PFDView) e.getSource();
      if (v.getCurrentXfm() == null)
      {
         return;
      }

      String property = e.getPropertyName();

      if (property.equals("pageFormat"))
      {
         // The format is adopted only while dividers are shown, matching the constructor.
         if (v.isPageDividerVisible())
         {
            setPageFormat(v.getPageFormat());
            cleanBufferDirty = true;
            repaint();
         }
      }
      else if (property.equals("pageDividerVisible"))
      {
         // Only a redraw is needed, because rendering reads isPageDividerVisible from the view
         // each time.
         cleanBufferDirty = true;
         repaint();
      }
      else if (property.equals("model"))
      {
         // Switches to the view's new model and resets the roi. If buffers exist, the overlay is
         // redrawn at once from the clean buffer before the buffer is marked dirty for a full
         // render.
         setModel(v.getModel());

         Rectangle viewRect = v.getViewRect();
         roi.setBBox(viewRect);

         resetRenderMode();
         if (cleanBuffer != null && backBuffer != null)
         {
            copyToCleanBuffer();
            blitCleanBuffer();
            renderDraggedPrimitives();
         }
         repaint();
         cleanBufferDirty = true;
      }
   }

   /**
    * Attaches the Overview to the specified view.
    * @param v Source view
    */
   public void attachView(PFDView v)
   {
      // Re-attaching first detaches the old view, so no listeners stay on it.
      if (view != null)
      {
         detachView();
      }
      view = v;
      model = view.getModel();

      view.addPFDViewListener(this);
      view.addPropertyChangeListener(this);

      model.addPFDModelListener(this);

      // Scrollbar hooks are added only when the view sits directly in a PFDScrollView. They let
      // the adapter freeze and resync the roi around scrollbar drags.
      if (view.getParent() instanceof PFDScrollView)
      {
         PFDScrollView scroll = (PFDScrollView)view.getParent();
         scroll.vScrollBar.addMouseListener(ma);
         scroll.hScrollBar.addMouseListener(ma);
         scroll.vScrollBar.addMouseMotionListener(mma);
         scroll.hScrollBar.addMouseMotionListener(mma);
      }
   }
   
   /**
    * Disconnects the overview component from its source view and source model.
    */
   public void detachView()
   {
      if (view != null)
      {
         view.removePFDViewListener(this);
         view.removePropertyChangeListener(this);
            
         if (view.getParent() instanceof PFDScrollView)
         {
            PFDScrollView scroll = (PFDScrollView)view.getParent();
            scroll.vScrollBar.removeMouseListener(ma);
            scroll.hScrollBar.removeMouseListener(ma);
            scroll.vScrollBar.removeMouseMotionListener(mma);
            scroll.hScrollBar.removeMouseMotionListener(mma);
         }
      }

      // The model listener is removed even when no view is attached.
      if (model != null)
      {
         model.removePFDModelListener(this);
      }

      view = null;
      model = null;
   }
    
   /**
    * Determines the new roi bounding box based on the resize handle being
    * selected and the new mouse position
    * @param r Current roi
    * @param resizeHandle Resize handle being dragged
    * @param newX New x position
    * @param newY New y position
    */
   protected void calculateNewBBox(Rectangle r, int resizeHandle, int newX, int newY)
   {
      // The pointer is converted to document coordinates and clamped to the document before any
      // sizing.
      Point newPoint = new Point(newX, newY);
      ViewToModel(newPoint);

      int xmax = currentDocWidth;
      int ymax = currentDocHeight;
      Dimension minViewSize = view.getMinViewSize();
      Dimension maxViewSize = view.getMaxViewSize();
   
      if (newPoint.x < 0)
      {
         newPoint.x = 0;
      }
      if (newPoint.x > xmax)
      {
         newPoint.x = xmax;
      }
      if (newPoint.y < 0)
      {
         newPoint.y = 0;
      }
      if (newPoint.y > ymax)
      {
         newPoint.y = ymax;
      }

      // Corner handles size the box from the fixed opposite corner and keep the smaller of the two
      // aspect-fitted extents. Edge handles size from the dragged edge, derive the other side from
      // aspect, and stay centred. Each result is then clamped to the view's minimum and maximum
      // sizes.
      int newXSize, newYSize, maxXSize, maxYSize;
      switch (resizeHandle)
      {
         case 0:  //top left
            newXSize = (r.x + r.width) - newPoint.x;
            newYSize = (r.y + r.height) - newPoint.y;
            // Example for the corner cases: with r at (100,100,400,300), aspect 4/3 and the
            // bottom-right handle dragged to (600,400), the sizes are 500 and 300. Since 500/1.333
            // is 375, more than 300, the width becomes 300*1.333, which is 400.
            if ((int)(newXSize / aspect) <= newYSize)
            {
               newYSize = (int)(newXSize / aspect);
            }
            else
            {
               newXSize = (int)(newYSize * aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            // The bottom-right corner stays fixed while the top-left one moves.
            r.x = (r.x + r.width) - newXSize;
            r.y = (r.y + r.height) - newYSize;
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 1:  //top
            newYSize = (r.y + r.height) - newPoint.y;
            newXSize = (int)(newYSize * aspect);
            // Limits the width to twice the distance from the roi's centre to the nearer side
            // edge, so the centred box stays in the document. With r.x 100, width 400 and xmax
            // 1000, the centre is 300 and the limit is 600.
            maxXSize = (int)(2 * Math.min(r.x + (double)r.width / 2, xmax - r.x - (double)r.width / 2));
            if (newXSize > maxXSize)
            {
               newXSize = maxXSize;
               newYSize = (int)(maxXSize / aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            r.y = (r.y + r.height) - newYSize;
            // Re-centres horizontally using integer halves of the old and new widths.
            r.x += r.width / 2 - newXSize / 2;
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 2:  //top right
            newXSize = newPoint.x - r.x;
            newYSize = (r.y + r.height) - newPoint.y;
            if ((int)(newXSize / aspect) <= newYSize)
            {
               newYSize = (int)(newXSize / aspect);
            }
            else
            {
               newXSize = (int)(newYSize * aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            // Only the top edge moves; the left edge stays put.
            r.y = (r.y + r.height) - newYSize;
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 3:  //right
            newXSize = newPoint.x - r.x;
            newYSize = (int)(newXSize / aspect);
            maxYSize = (int)(2 * Math.min(r.y + (double)r.height / 2, ymax - r.y - (double)r.height / 2));
            if (newYSize > maxYSize)
            {
               newYSize = maxYSize;
               newXSize = (int)(maxYSize * aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            // The left edge stays fixed and the box is re-centred vertically.
            r.y += r.height / 2 - newYSize / 2;
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 4:  //bottom right
            newXSize = newPoint.x - r.x;
            newYSize = newPoint.y - r.y;
            if ((int)(newXSize / aspect) <= newYSize)
            {
               newYSize = (int)(newXSize / aspect);
            }
            else
            {
               newXSize = (int)(newYSize * aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            // The top-left corner stays fixed, so only the size changes.
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 5:  //bottom
            newYSize = newPoint.y - r.y;
            newXSize = (int)(newYSize * aspect);
            maxXSize = (int)(2 * Math.min(r.x + (double)r.width / 2, xmax - r.x - (double)r.width / 2));
            if (newXSize > maxXSize)
            {
               newXSize = maxXSize;
               newYSize = (int)(maxXSize / aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            r.x += r.width / 2 - newXSize / 2;
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 6:  //bottom left
            newXSize = (r.x + r.width) - newPoint.x;
            newYSize = newPoint.y - r.y;
            if ((int)(newXSize / aspect) <= newYSize)
            {
               newYSize = (int)(newXSize / aspect);
            }
            else
            {
               newXSize = (int)(newYSize * aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            // The top-right corner stays fixed.
            r.x = (r.x + r.width) - newXSize;
            r.width = newXSize;
            r.height = newYSize;
            break;
         case 7:  //left
            newXSize = (r.x + r.width) - newPoint.x;
            newYSize = (int)(newXSize / aspect);
            maxYSize = (int)(2 * Math.min(r.y + (double)r.height / 2, ymax - r.y - (double)r.height / 2));
            if (newYSize > maxYSize)
            {
               newYSize = maxYSize;
               newXSize = (int)(maxYSize * aspect);
            }
            newXSize = Math.max(Math.min(newXSize, maxViewSize.width), minViewSize.width);
            newYSize = Math.max(Math.min(newYSize, maxViewSize.height), minViewSize.height);
            // The right edge stays fixed and the box is re-centred vertically.
            r.x = (r.x + r.width) - newXSize;
            r.y += r.height / 2 - newYSize / 2;
            r.width = newXSize;
            r.height = newYSize;
            break;
         // Any other index, such as -1, leaves r unchanged.
         default:
            break;
      }
   }

   /**
    * Updates the rectangle outline displaying the current viewport.
    */
   public void updateOverview(boolean forceRedraw)
   {
      int newDocWidth = view.getDocumentWidth();
      int newDocHeight = view.getDocumentHeight();
      // Recomputed on each call, so later resizes follow the detailed view's current shape.
      aspect = (double)view.getWidth() / (double)view.getHeight();
        
      Rectangle viewRect = view.getViewRect();
      roi.setBBox(viewRect);
        
      // A full render is needed only when forced or when the document size changed. Otherwise the
      // cached clean buffer is blitted and only the roi is redrawn over it.
      if (forceRedraw || newDocWidth != currentDocWidth || newDocHeight != currentDocHeight)
      {
         currentDocWidth = newDocWidth;
         currentDocHeight = newDocHeight;
         resetRenderMode();
         cleanBufferDirty = true;
         repaint();
      }
      else
      {
         blitCleanBuffer();
         renderDraggedPrimitives();
         repaint();
      }
   }

   /**
    * Mouse adapter that supports click-drag and scrollbar operation hooked into the detailed view.
    */
   class OverviewMouseAdapter extends MouseAdapter
   {
      PFDOverview oview;
      public OverviewMouseAdapter(PFDOverview overview)
      {
         oview = overview;
      }

      /**
       * Records the click and the offset from the pointer to the roi's top-left corner in screen
       * units, so a drag keeps the grab point under the cursor. With the corner at (40,30) and a
       * click at (50,35), the offset is (-10,-5); dragging to (70,45) puts the corner at (60,40).
       */
      public void mousePressed(MouseEvent e)
      {
         int x = e.getX();
         int y = e.getY();
         Object source = e.getSource();
    
         if (source == oview)
         {
            oview.clickedX = x;
            oview.clickedY = y;
            Point loc = oview.roi.getLocation();
            ModelToView(loc);
            oview.initialOffsetX = loc.x - x;
            oview.initialOffsetY = loc.y - y;
        
            oview.action = ACTION_NONE;
         }
         else if (source instanceof JScrollBar)
         {
            // A scrollbar press freezes the roi in UPDATE_WHEN_NEEDED mode until release.
            if (updateMode == UPDATE_WHEN_NEEDED)
            {
               ignoreViewportChanges = true;
            }
         }
      }
    
      public void mouseReleased(MouseEvent e)
      {
         Object source = e.getSource();
         if (source == oview)
         {
            // A press and release with no drag returns here, before any view update.
            if (oview.action == ACTION_NONE)
            {
               return;
            }
            ignoreViewportChanges = false;
      
            // In UPDATE_CONSTANTLY mode the view already followed the drag, so only
            // UPDATE_WHEN_NEEDED mode commits here.
            if (updateMode == UPDATE_WHEN_NEEDED)
            {
               if (oview.action == ACTION_RESIZE)
               {
                  Rectangle r = oview.roi.getRBBox();
                  oview.view.setViewRect(r);
               }
               else if (action == ACTION_MOVE)
               {
                  Rectangle r = oview.roi.getRBBox();
                  oview.view.setViewPosition(new Point(r.x, r.y));
               }
            }
            oview.updateOverview(false);
         }
         else if (source instanceof JScrollBar)
         {
            // After a scrollbar drag, the roi is resynced to wherever the view ended up.
            if (updateMode == UPDATE_WHEN_NEEDED)
            {
               ignoreViewportChanges = false;
               Rectangle viewRect = oview.view.getViewRect();
               oview.roi.setBBox(viewRect);
               oview.repaint();
            }
         }
      }
   }

   /**
    * Mouse motion adapter that supports click-drag operation hooked into the detailed view.
    */
   class OverviewMouseMotionAdapter extends MouseMotionAdapter
   {
      PFDOverview oview;
      public OverviewMouseMotionAdapter(PFDOverview overview)
      {
         oview = overview;
      }

      public void mouseDragged(MouseEvent e)
      {
         int x = e.getX();
         int y = e.getY();
         Object source = e.getSource();

         if (source == oview)
         {
            // Swing sends drag events instead of move events while a button is held, so the spot
            // found before the press governs the whole drag.
            if (oview.cursorSpot == OUTSIDE)
            {
               return;
            }
            if (oview.cursorSpot == INSIDE)
            {
               oview.action = ACTION_MOVE;
               ignoreViewportChanges = true;
               // The new top-left is the pointer plus the press offset, converted from screen to
               // document coordinates.
               Point pt = new Point(x + oview.initialOffsetX, y + oview.initialOffsetY);
               oview.ViewToModel(pt);
               Rectangle r = oview.roi.getBBox();
               r.x = pt.x;
               r.y = pt.y;
   
               int w = currentDocWidth;
               int h = currentDocHeight;
            
               // Keeps the roi inside the document. If the roi is wider than the document, the
               // right-edge check runs last and leaves x negative.
               if (r.x < 0)
               {
                  r.x = 0;
               }
               if (r.x + r.width > w)
               {
                  r.x = w - r.width;
               }
               if (r.y < 0)
               {
                  r.y = 0;
               }
               if (r.y + r.height > h)
               {
                  r.y = h - r.height;
               }
               oview.roi.setBBox(r);
         
               oview.blitCleanBuffer();
               oview.renderDraggedPrimitives();
               oview.repaint();
            
               // Only UPDATE_CONSTANTLY mode moves the detailed view during the drag.
               if (updateMode == UPDATE_CONSTANTLY)
               {
                  oview.view.setViewPosition(new Point(r.x, r.y));
               }
            }
            else
            {
               // Reached only for HANDLE, since OUTSIDE returned above; handleIndex picks the edge
               // or corner.
               oview.action = ACTION_RESIZE;
               ignoreViewportChanges = true;
               Rectangle r = oview.roi.getBBox();
               oview.calculateNewBBox(r, oview.handleIndex, x, y);
               oview.roi.setBBox(r);
         
               oview.blitCleanBuffer();
               oview.renderDraggedPrimitives();
               oview.repaint();
            
               if (updateMode == UPDATE_CONSTANTLY)
               {
                  oview.view.setViewRect(r);
               }
            }
         }
      }

      public void mouseMoved(MouseEvent e)
      {
         int x = e.getX();
         int y = e.getY();
         Object source = e.getSource();

         if (source == oview)
         {
            // Point conversion is skipped until the overview has rendered once.
            if (oview.getCurrentXfm() == null)
            {
               return;
            }
            
            Point p = new Point(x, y);
            oview.ViewToModel(p);
            if (oview.roiResizeHandle != null)
            {
               oview.handleIndex = oview.roiResizeHandle.getSelectedResizeHandle(p);
            }
            else
            {
               oview.handleIndex = -1;
            }
            // Handles are tested before the interior, so a handle lying on the rectangle takes
            // priority.
            if (oview.handleIndex >= 0)
            {
               oview.setCursor(Cursor.getPredefinedCursor(PFDHandle.getCursor(oview.handleIndex)));
               oview.cursorSpot = HANDLE;
            }
            else if (oview.roi.contains(p.x, p.y))
            {
               oview.setCursor(6);
               oview.cursorSpot = INSIDE;
            }
            else
            {
               oview.setCursor(Cursor.getDefaultCursor());
               oview.cursorSpot = OUTSIDE;
            }
         }
      }
   }
}
