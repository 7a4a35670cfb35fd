/*
 * Draws and hit-tests the selection handles for one selected primitive. For a PFDLink it builds
 * one square per elbow point. For any other primitive it builds eight squares around the
 * primitive's bounds, placed inside, outside or straddling the edge according to handleSpot, and
 * it may widen its own bbox into a "glass" area. render rebuilds the squares through createHandles
 * on every paint, then fills them with brush and outlines them with pen, so changes to size, spot
 * or colour show on the next paint. A controller calls getSelectedResizeHandle to find which of
 * the eight squares a point hits, and getCursor to turn that index into a resize cursor.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * A PFDHandle.
 */
public class PFDHandle extends PFDDrawablePrimitive
{
    // Represents a handle or bounding box of another primitive.
  public static final String RB_KEY = "PFDHandle.";

  // Constructor
  public PFDHandle(PFDPrimitive p)
  {
    // The handle keeps a reference to the primitive it decorates, and every method below reads its
    // bounds, so p must be non-null before the first render.
    selected = p;
  }

    // **************************************************************************
    // State
    // **************************************************************************

    // Filling
  public int getFillStyle()
  {
    return fillStyle;
  }

  public void setFillStyle(int style)
  {
    // Validation runs before the assignment, so an invalid style leaves the previous value in
    // place.
    checkFillStyle(style);

    fillStyle = style;
  }

  private void checkFillStyle(int style)
  {
    // Only 0 and 1 are accepted: 0 paints no background and 1 makes render paint the glass
    // rectangle. Any other value throws, with a message looked up under this class's resource key
    // prefix.
    switch (style)
    {
      case 0:
      case 1:
        return;
      default:
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                "fill.ex.txt"));
    }
  }

    // Colors
  public Color getHandleColor()
  {
    return handleColor;
  }

  public void setHandleColor(Color c)
  {
    handleColor = c;

    // The brush is recoloured too, because render fills handles through brush rather than
    // handleColor; the pen used for outlines is not changed here.
    brush.setColor(handleColor);
  }

  public Color getGlassColor()
  {
    return glassColor;
  }

  public void setGlassColor(Color c)
  {
    // Read only when fillStyle is 1; render also takes the bevel's light and dark edge colours
    // from it.
    glassColor = c;
  }

  // Bounding Box
  protected boolean isBBoxIncludeHandle()
  {
    return bboxIncludeHandle;
  }

  protected void setBBoxIncludeHandle(boolean b)
  {
    // When true, createHandles and updateHandles widen bbox to enclose OUTSIDE and CROSS handles;
    // INSIDE handles already lie within the primitive's bounds.
    bboxIncludeHandle = b;
  }

  // **************************************************************************
  // Internal implementation
  // **************************************************************************

    // Recreate the handles using the selected primitive.
  protected void createHandles()
  {
    // Stored so that updateHandles can later tell whether the selected primitive has moved or been
    // resized.
    selectedBBox = selected.getBBox();

    if (selected instanceof PFDLink)
    {
      // Links get one handle centred on each elbow point: with size 7, a point at (40,20) gives
      // (37,17,6,6). A null point leaves a null slot, which the drawing loops skip.
      Point bp[] = ((PFDLink) selected).getElbowPoints();

      linkHandles = new Rectangle2D.Double[bp.length];

      for (int i = 0; i < bp.length; i++)
      {
        if (bp[i]!=null)
          linkHandles[i] = new Rectangle2D.Double(bp[i].x - handleSize / 2, bp[i].y - handleSize / 2, handleSize - 1, handleSize - 1);
      }    
    } else {
      Rectangle r = selected.getRBBox();
      
      // Set handle's bounds to selected's bounds
      bbox.setBounds(r);
  
      // glassBounds starts as a copy, so widening it leaves r and bbox untouched until the final
      // setBounds.
      Rectangle glassBounds = new Rectangle(r);
      
      Point p = new Point();
      
      // Integer division: with the default size 7, halfSize is 3, which centres a 6-pixel square
      // on a mid-edge spot.
      int halfSize = handleSize / 2;
      
      switch (handleSpot)
      {
        case INSIDE:
          // INSIDE pushes each square inward from its spot. Spot 1 uses the point as the square's
          // top-left corner, spot 5 subtracts handleSize - 1 on both axes so the square ends on
          // the point, and mid-edge spots shift by halfSize along the edge.
          getSpotLocation(1, p);
          bboxHandles[0] = new Rectangle2D.Double(p.x, p.y, handleSize - 1, handleSize - 1);
  
          getSpotLocation(2, p);
          bboxHandles[1] = new Rectangle2D.Double(p.x - halfSize, p.y, handleSize - 1, handleSize - 1);
  
          getSpotLocation(3, p);
          bboxHandles[2] = new Rectangle2D.Double(p.x - handleSize + 1, p.y, handleSize - 1, handleSize - 1);
  
          getSpotLocation(4, p);
          bboxHandles[3] = new Rectangle2D.Double(p.x - handleSize + 1, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(5, p);
          bboxHandles[4] = new Rectangle2D.Double(p.x - handleSize + 1, p.y - handleSize + 1, handleSize - 1, handleSize - 1);
  
          getSpotLocation(6, p);
          bboxHandles[5] = new Rectangle2D.Double(p.x - halfSize, p.y - handleSize + 1, handleSize - 1, handleSize - 1);
  
          getSpotLocation(7, p);
          bboxHandles[6] = new Rectangle2D.Double(p.x, p.y - handleSize + 1, handleSize - 1, handleSize - 1);

          getSpotLocation(8, p);
          bboxHandles[7] = new Rectangle2D.Double(p.x, p.y - halfSize, handleSize - 1, handleSize - 1);
          break;

        case OUTSIDE:
          // OUTSIDE squares sit entirely beyond the edge, so the glass grows by a full handleSize
          // on each side: r = (10,10,100,50) with size 7 becomes (3,3,114,64).
          if (bboxIncludeHandle)
          {
            // Expand handle's bounds
            glassBounds.x -= handleSize;
            glassBounds.y -= handleSize;
            glassBounds.width += handleSize * 2;
            glassBounds.height += handleSize * 2;
          }
  
          getSpotLocation(1, p);
          // Mirror of the INSIDE offsets: a spot 1 square ends one pixel before the point, and a
          // spot 5 square starts one pixel after it.
          bboxHandles[0] = new Rectangle2D.Double(p.x - handleSize, p.y - handleSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(2, p);
          bboxHandles[1] = new Rectangle2D.Double(p.x - halfSize, p.y - handleSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(3, p);
          bboxHandles[2] = new Rectangle2D.Double(p.x + 1, p.y - handleSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(4, p);
          bboxHandles[3] = new Rectangle2D.Double(p.x + 1, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(5, p);
          bboxHandles[4] = new Rectangle2D.Double(p.x + 1, p.y + 1, handleSize - 1, handleSize - 1);
  
          getSpotLocation(6, p);
          bboxHandles[5] = new Rectangle2D.Double(p.x - halfSize, p.y + 1, handleSize - 1, handleSize - 1);

          getSpotLocation(7, p);
          bboxHandles[6] = new Rectangle2D.Double(p.x - handleSize, p.y + 1, handleSize - 1, handleSize - 1);
  
          getSpotLocation(8, p);
          bboxHandles[7] = new Rectangle2D.Double(p.x - handleSize, p.y - halfSize, handleSize - 1, handleSize - 1);
          break;

        default:
          // The default branch (CROSS) centres squares on the edge, so only halfSize of widening
          // is needed: r = (10,10,100,50) with size 7 gives glass (7,7,106,56).
          if (bboxIncludeHandle)
          {
            // Expand glass bounds
            glassBounds.x -= halfSize;
            glassBounds.y -= halfSize;
            glassBounds.width += halfSize * 2;
            glassBounds.height += halfSize * 2;
          }
  
          getSpotLocation(1, p);
          // Every square here uses the same offset, so each one straddles its spot: with size 7, a
          // spot at (10,10) gives (7,7,6,6).
          bboxHandles[0] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(2, p);
          bboxHandles[1] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(3, p);
          bboxHandles[2] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(4, p);
          bboxHandles[3] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(5, p);
          bboxHandles[4] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);
  
          getSpotLocation(6, p);
          bboxHandles[5] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);

          getSpotLocation(7, p);
          bboxHandles[6] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);

          getSpotLocation(8, p);
          bboxHandles[7] = new Rectangle2D.Double(p.x - halfSize, p.y - halfSize, handleSize - 1, handleSize - 1);
          break;
      }
  
      // Written last so that bbox covers the handles and the glass area that render fills.
      bbox.setBounds(glassBounds);
    }
  }

  /**
   * Incremental counterpart of createHandles. It returns at once while the selected bounds are
   * unchanged; otherwise it rebuilds the squares at the full handleSize and writes bbox before the
   * spot lookups.
   */
  protected void updateHandles()
  {
    // Compares against the bounds stored by the last createHandles or updateHandles call, so
    // createHandles must have run first to set selectedBBox.
    if (selectedBBox.equals(selected.getRBBox()))
      return;

    selectedBBox = selected.getBBox();
   
    if (selected instanceof PFDLink)
    {
      Point bp[] = ((PFDLink) selected).getElbowPoints();

      // When the elbow count is unchanged, the existing rectangles are moved with setFrame; a
      // different count builds a new array.
      if (linkHandles == null || linkHandles.length != bp.length)
      {
        linkHandles = new Rectangle2D.Double[bp.length];
        
        for (int i = 0; i < bp.length; i++)
        {
          if (bp[i]!=null)
            linkHandles[i] = new Rectangle2D.Double(bp[i].x - handleSize / 2, bp[i].y - handleSize / 2, handleSize, handleSize);
        }    
      }
      else
      {
        for (int i = 0; i < bp.length; i++)
        {
          if (bp[i]!=null)
          linkHandles[i].setFrame(bp[i].x - handleSize / 2, bp[i].y - handleSize / 2, handleSize, handleSize);
        }    
      }
    } else {
      
      Point p = new Point();
      
      switch (handleSpot)
      {
        case INSIDE:
          // INSIDE uses the selected bounds unchanged, since no square extends beyond them.
          bbox.x = selectedBBox.x;
          bbox.y = selectedBBox.y;
          bbox.width = selectedBBox.width;
          bbox.height = selectedBBox.height;
  
          getSpotLocation(1, p);
          bboxHandles[0] = new Rectangle2D.Double(p.x, p.y, handleSize, handleSize);
  
          getSpotLocation(2, p);
          bboxHandles[1] = new Rectangle2D.Double(p.x - handleSize / 2, p.y, handleSize, handleSize);
  
          getSpotLocation(3, p);
          bboxHandles[2] = new Rectangle2D.Double(p.x - handleSize, p.y, handleSize, handleSize);
  
          getSpotLocation(4, p);
          bboxHandles[3] = new Rectangle2D.Double(p.x - handleSize, p.y - handleSize / 2, handleSize, handleSize);
  
          getSpotLocation(5, p);
          bboxHandles[4] = new Rectangle2D.Double(p.x - handleSize, p.y - handleSize, handleSize, handleSize);
  
          getSpotLocation(6, p);
          bboxHandles[5] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize, handleSize, handleSize);
  
          getSpotLocation(7, p);
          bboxHandles[6] = new Rectangle2D.Double(p.x, p.y - handleSize, handleSize, handleSize);
  
          getSpotLocation(8, p);
          bboxHandles[7] = new Rectangle2D.Double(p.x, p.y - handleSize / 2, handleSize, handleSize);
  
          break;
  
        case OUTSIDE:
          if (bboxIncludeHandle)
          {
            // Widened by a full handleSize on each side; unlike in createHandles, the spot lookups
            // below run after this assignment.
            bbox.x = selectedBBox.x - handleSize;
            bbox.y = selectedBBox.y - handleSize ;
            bbox.width = selectedBBox.width + 2 * handleSize;
            bbox.height = selectedBBox.height + 2 * handleSize;
          }
          else
          {
            bbox.x = selectedBBox.x;
            bbox.y = selectedBBox.y ;
            bbox.width = selectedBBox.width;
            bbox.height = selectedBBox.height;
          }
          
          getSpotLocation(1, p);
          bboxHandles[0] = new Rectangle2D.Double(p.x - handleSize, p.y - handleSize, handleSize, handleSize);
  
          getSpotLocation(2, p);
          bboxHandles[1] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize, handleSize, handleSize);
  
          getSpotLocation(3, p);
          bboxHandles[2] = new Rectangle2D.Double(p.x, p.y - handleSize, handleSize, handleSize);
  
          getSpotLocation(4, p);
          bboxHandles[3] = new Rectangle2D.Double(p.x, p.y - handleSize / 2, handleSize, handleSize);
  
          getSpotLocation(5, p);
          bboxHandles[4] = new Rectangle2D.Double(p.x, p.y, handleSize, handleSize);
  
          getSpotLocation(6, p);
          bboxHandles[5] = new Rectangle2D.Double(p.x - handleSize / 2, p.y, handleSize, handleSize);

          getSpotLocation(7, p);
          bboxHandles[6] = new Rectangle2D.Double(p.x - handleSize, p.y, handleSize, handleSize);
 
          getSpotLocation(8, p);
          bboxHandles[7] = new Rectangle2D.Double(p.x - handleSize, p.y - handleSize / 2, handleSize, handleSize);
  
          break;
  
        default:
          if (bboxIncludeHandle)
          {
            // CROSS widening adds half a handle on each side: with size 7, x drops by 3 and a
            // width of 100 becomes 107.
            bbox.x = selectedBBox.x - handleSize / 2;
            bbox.y = selectedBBox.y - handleSize / 2;
            bbox.width = selectedBBox.width + handleSize;
            bbox.height = selectedBBox.height + handleSize;
          }
          else
          {
            bbox.x = selectedBBox.x ;
            bbox.y = selectedBBox.y;
            bbox.width = selectedBBox.width ;
            bbox.height = selectedBBox.height;
          }
          
          getSpotLocation(1, p);
          bboxHandles[0] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);

          getSpotLocation(2, p);
          bboxHandles[1] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);
  
          getSpotLocation(3, p);
          bboxHandles[2] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);
         
          getSpotLocation(4, p);
          bboxHandles[3] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);
         
          getSpotLocation(5, p);
          bboxHandles[4] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);
         
          getSpotLocation(6, p);
          bboxHandles[5] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);

          getSpotLocation(7, p);
          bboxHandles[6] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);

          getSpotLocation(8, p);
          bboxHandles[7] = new Rectangle2D.Double(p.x - handleSize / 2, p.y - handleSize / 2, handleSize, handleSize);
  
          break;
      }
    }
  }

    // Returns the size in pixels of traveling handles
  public int getHandleSize()
  {
    return handleSize;
  }

    // Sets the size in pixels of traveling handles
  public void setHandleSize(int size)
  {
    // Nothing is rebuilt here; the new size takes effect the next time render calls createHandles.
    handleSize = size;
  }

  public int getHandleSpot()
  {
    return handleSpot;
  }

  public void setHandleSpot(int spot)
  {
    checkHandleSpot(spot);

    handleSpot = spot;
  }

  private void checkHandleSpot(int spot)
  {
    // CROSS, INSIDE and OUTSIDE (0, 1, 2) are the only accepted placements; any other value throws
    // before the field changes.
    switch (spot)
    {
      case CROSS :
      case INSIDE :
      case OUTSIDE :
        return;

      default :
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                "spot.ex.txt"));
    }
  }

    // Filled Handles
  public boolean isDrawFilledHandles()
  {
    return drawFilledHandles;
  }

  public void setDrawFilledHandles(boolean filled)
  {
    drawFilledHandles = filled;
  }

  // **************************************************************************
  // Methods for controller
  // **************************************************************************

  public PFDPrimitive getModelPrimitive()
  {
    return this.selected;
  }

    // Get the index of the clicked Handle
  public int getSelectedResizeHandle(Point p)
  {
    // A hidden handle or a non-resizable primitive never reports a hit, so the caller gets -1, the
    // same as for a miss.
    if (!isVisible() || !selected.isResizable())
      return -1;

    // Only the eight box squares are tested, never the link handles. Where squares overlap, the
    // lowest index wins, and that index selects the matching entry in cursors.
    for (int i = 0; i < 8; i++)
    {
      if (bboxHandles[i] != null)
      if (bboxHandles[i].contains(p.x, p.y))
        return i;
    }

    return -1;
  }

    // Get the cursor for the Handle index
  public static int getCursor(int index)
  {
    // index must be 0 to 7; passing the -1 that getSelectedResizeHandle returns on a miss throws
    // ArrayIndexOutOfBoundsException.
    return cursors[index];
  }

  @Override
  protected boolean isRenderNeeded(PFDView v)
  {
    // A null view or forceRender always paints. Otherwise render mode 1 skips the handle, and
    // modes 0 and 2 or any other mode paint it.
    if ((v == null) || forceRender)
      return true;

    switch (v.renderMode)
    {
      case 0 :
        return true;

      case 1 :
        return false;

      case 2 :
        return true;
    }

    return true;
      
  }

  @Override
  protected synchronized void render(Graphics2D g2d, PFDView v)
  {
    // Primitives that draw their own selection get no handles at all.
    if (selected.isCustomSelection())
      return;
    
    // Rebuilt on every paint so that the squares follow the selected primitive's current bounds
    // and elbow points.
    createHandles();

    if (selected instanceof PFDLink)
    {
        if (drawFilledHandles)
        {
          for (int i = 0; i < linkHandles.length; i++)
          {
            boolean doFill = true;
            // Parsed as (has break points and they are draggable) or first handle or last handle.
            // Link endpoints therefore always get the active colouring, and every other break
            // point falls through to the darker colour.
            if (((PFDLink) selected).getNumBreakPoints() > 0 && ((PFDLink)selected).isCustomBreakPointsDragable()
                || i == 0 || i == linkHandles.length-1)
            {
                 //added custom editor controls
                if (customEditorStyle)
                {
                  // In custom editor style, the selected break point is filled with brush and
                  // other active points are filled white. The default style instead brightens the
                  // selected point and uses brush for the rest.
                  if (((PFDLink)selected).isSelectedBreak(i))
                  {
                    brush.apply(g2d);  
                  }
                  else
                  {
                    g2d.setPaint(Color.white);
                  }
                }  
                else
                {
                  //new control to show a selected handle
                  if (((PFDLink)selected).isSelectedBreak(i))
                  {
                    g2d.setPaint(handleColor.brighter());
                  }
                  else
                  {
                    brush.apply(g2d);
                  }
                }  
            }
            else
            {
              // Break points that cannot be dragged are drawn darker
              g2d.setPaint(handleColor.darker());
            }
              // Null slots come from null elbow points and are skipped in both the fill loop and
              // the outline loop.
              if (doFill && linkHandles[i] != null)
              {
               g2d.fill(linkHandles[i]);
              }  
              
          }
        }
        
        // Outlines are drawn for every handle, filled or not, after all the fills, so the pen
        // strokes sit on top.
        pen.apply(g2d);
        for (int i = 0; i < linkHandles.length; i++)
          if (linkHandles[i] != null)
            g2d.draw(linkHandles[i]);
        
    } else {    
      // Draw handles bounds
      if (fillStyle == 1)
      {
        // Glass style paints bbox with glassColor, then bevels it with brighter top and left lines
        // and darker right and bottom lines.
        g2d.setColor(glassColor);
        g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
  
        // Draw lines to make "glass" outline
        g2d.setStroke(new BasicStroke());
        g2d.setColor(glassColor.brighter());
        // The -2 stops each light line one pixel short of the far edge, so the dark lines own the
        // right and bottom edge pixels.
        g2d.drawLine(bbox.x, bbox.y, bbox.x, bbox.y + bbox.height - 2);
        g2d.drawLine(bbox.x, bbox.y, bbox.x + bbox.width - 2, bbox.y);
        g2d.setColor(glassColor.darker());
        g2d.drawLine(bbox.x + bbox.width - 1, bbox.y, bbox.x + bbox.width - 1, bbox.y + bbox.height - 1);
        g2d.drawLine(bbox.x, bbox.y + bbox.height - 1, bbox.x + bbox.width - 1, bbox.y + bbox.height - 1);
      }
  
      // Draw handles
      if (drawFilledHandles)
      {
        brush.apply(g2d);
  
        // All eight squares are filled without a null check; createHandles fills every slot in
        // each spot branch, so it must have run first, as it does above.
        for (int i = 0; i < 8; i++)
          g2d.fill(bboxHandles[i]);
      }
  
      pen.apply(g2d);
  
      for (int i = 0; i < 8; i++)
        g2d.draw(bboxHandles[i]);
    }
  }

  @Override
  protected Rectangle getVisualRBBox()
  {
    // Recomputed on each request so that it follows the selected primitive rather than this
    // handle's own bbox.
    updateVisualBBox();
    return super.getVisualRBBox();
  }

  @Override
  protected void updateVisualBBox()
  {
    Rectangle bounds = selected.getRBBox();
    // Always a full handleSize margin, the widest that OUTSIDE placement needs, whatever spot is
    // set: (0,0,20,20) with size 7 gives (-7,-7,34,34).
    visualBBox.setBounds(bounds.x - handleSize, bounds.y - handleSize,
                         bounds.width + handleSize * 2,
                         bounds.height + handleSize * 2);
  }

  public boolean isCustomEditorStyle()
  {
    return customEditorStyle;
  }

  public void setCustomEditorStyle(boolean customEditorStyle)
  {
    this.customEditorStyle = customEditorStyle;
  }
  
  // **************************************************************************
  // Fields
  // **************************************************************************
  static final float[] dash1 = { 5.0f};
  /**
   * Default colours are shared constants from PFDSelectionList.
   */
  Color handleColor = PFDSelectionList.defaultHandleColor;
  Color glassColor = PFDSelectionList.defaultGlassColor;
  /**
   * Side length in pixels: createHandles builds squares of side handleSize - 1, and updateHandles
   * of side handleSize.
   */
  int handleSize = 7;
  PFDPrimitive selected = null;
  /**
   * Null until createHandles first runs.
   */
  Rectangle selectedBBox = null;  // Used to detect changes in selected's
                                  // bounds
  private boolean customEditorStyle = false; // custom editor look, e.g. unselected link handles are drawn white
  
  // Begin Local State
  int fillStyle = 0;

  boolean drawFilledHandles = true;
  /**
   * Slot index 0 to 7 pairs with cursors[index]. The array is transient, and render rebuilds its
   * contents before drawing.
   */
  transient Rectangle2D.Double[] bboxHandles = new Rectangle2D.Double[8]; 
  /**
   * Null until createHandles runs for a PFDLink; it is then sized to the elbow-point count.
   */
  transient Rectangle2D.Double[] linkHandles;
  /**
   * Defaults to true, so OUTSIDE and CROSS handles get a widened bbox unless a subclass turns it
   * off.
   */
  boolean bboxIncludeHandle = true;
  // End Local State

  // Begin Handles State
  // Outside means all outside the primitive's bounds.
  // Inside means all inside the primitive's bounds.
  // Cross means 1/2 outside and 1/2 inside primitive's bounds.
  public static final int CROSS = 0;
  public static final int INSIDE = 1;
  public static final int OUTSIDE = 2;
  /**
   * Starts at CROSS; setHandleSpot validates every later change.
   */
  int handleSpot = CROSS;
  // End Handles State

  // Cursors
  static final int cursors[] =
  {
    Cursor.NW_RESIZE_CURSOR, Cursor.N_RESIZE_CURSOR, Cursor.NE_RESIZE_CURSOR,
    Cursor.E_RESIZE_CURSOR, Cursor.SE_RESIZE_CURSOR,
    Cursor.S_RESIZE_CURSOR, Cursor.SW_RESIZE_CURSOR, Cursor.W_RESIZE_CURSOR
  };
}
