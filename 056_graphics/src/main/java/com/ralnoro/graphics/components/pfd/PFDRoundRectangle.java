/*
 * Draws a rounded rectangle inside its bounding box with corner arcs of arcWidth by arcHeight, 25
 * by default. render rebuilds the cached RoundRectangle2D from the box on each call, and contains
 * tests hits against that cached shape, so hit tests follow the bounds and arcs of the last
 * render. The optional shadow is built as corner and edge slices cut from the shadow of a small
 * round rectangle. Cloning copies the arc sizes along with the base state, and deserialization
 * rebuilds the transient shape.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.util.ShadowRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;

public class PFDRoundRectangle
  extends PFDDrawablePrimitive
{
  /**
   * Geometry used for hit testing; it is empty until the first render, and readObject recreates it
   * after deserialization because a transient field comes back null.
   */
  transient RoundRectangle2D.Double rr = new RoundRectangle2D.Double();
  int arcWidth = 25;
  int arcHeight = 25;
  
  public PFDRoundRectangle()
  {
  }
  
  public PFDRoundRectangle(Point p, Dimension size)
  {
    super(p, size);
  }
  
  public PFDRoundRectangle(Rectangle r)
  {
    super(r);
  }
  
  public PFDRoundRectangle(Rectangle r, int arcWidth, int arcHeight)
  {
    super(r);
    this.arcWidth = arcWidth;
    this.arcHeight = arcHeight;
  }
  
  public int getArcWidth()
  {
    return this.arcWidth;
  }
  
  public void setArcWidth(int w)
  {
    this.arcWidth = w;
  }
  
  public int getArcHeight()
  {
    return this.arcHeight;
  }
  
  public void setArcHeight(int h)
  {
    this.arcHeight = h;
  }
  
  protected synchronized void render(Graphics2D g2d, PFDView v)
  {
    // This update comes first because contains relies on this shape, which matches the current box
    // and arcs only after a render.
    this.rr.setRoundRect(this.bbox.x, this.bbox.y, this.bbox.width, this.bbox.height, this.arcWidth, this.arcHeight);
    if (this.shadowOn)
    {
      drawShadow(g2d, v);
    }
    // Without an outline the fill covers the whole box. With an outline, the fill and the outline
    // both use width and height minus one, so the outline's last pixel lands on the box edge; for
    // a 40-pixel-wide box the outline spans x to x+39.
    if (this.pen.getStyle() == 0)
    {
      if (this.brush.getStyle() != 0)
      {
        this.brush.apply(g2d);
        g2d.fillRoundRect(this.bbox.x, this.bbox.y, this.bbox.width, this.bbox.height, this.arcWidth, this.arcHeight);
      }
    }
    else
    {
      if (this.brush.getStyle() != 0)
      {
        this.brush.apply(g2d);
        g2d.fillRoundRect(this.bbox.x, this.bbox.y, this.bbox.width - 1, this.bbox.height - 1, this.arcWidth, this.arcHeight);
      }
      this.pen.apply(g2d);
      g2d.drawRoundRect(this.bbox.x, this.bbox.y, this.bbox.width - 1, this.bbox.height - 1, this.arcWidth, this.arcHeight);
    }
  }
  
  // Renders the shadow of a small round rectangle once, then draws its corners
  // and stretches its edge slices to cover the full bounds.
  protected void drawShadow(Graphics2D g2d, PFDView v)
  {
    // The source shape is two arcs plus one pixel in each direction, so an arcWidth of 25 gives
    // 51; the single middle column and row are the slices that get stretched along the edges.
    int width = this.arcWidth * 2 + 1;
    int height = this.arcHeight * 2 + 1;
    BufferedImage primitiveImage = PFDUtil.createCompatibleImage(width, height, 3);
    Graphics2D primitiveGraphics = primitiveImage.createGraphics();
    primitiveGraphics.setColor(Color.BLACK);
    primitiveGraphics.fillRoundRect(0, 0, width, height, this.arcWidth, this.arcHeight);
    primitiveGraphics.dispose();
    BufferedImage shadowImage = ShadowRenderer.createShadow(primitiveImage, this.shadowSize, this.shadowOpacity, Color.BLACK, 0);
    // The offsets below assume the shadow image extends shadowSize beyond the shape on every side:
    // with an arc of 25 and a shadow of 5, each corner slice is 30 pixels.
    int shadowCornerWidth = this.arcWidth + this.shadowSize;
    int shadowCornerHeight = this.arcHeight + this.shadowSize;
    // The shadow origin sits shadowSize up and left of the box, then moves down and right by
    // shadowShift.
    int xPos = this.bbox.x - this.shadowSize + this.shadowShift;
    int yPos = this.bbox.y - this.shadowSize + this.shadowShift;
    // This is how far the right and bottom corners are pushed out. For a box width of 100 and an
    // arc of 25 it is 100 - 50 - 1 = 49, so the top-right corner, taken from source x 31 to 61,
    // lands at xPos+80 to xPos+110, which equals bbox.x + 105 + shadowShift: the box's right edge
    // plus shadowSize.
    int middleWidth = this.bbox.width - 2 * this.arcWidth - 1;
    int middleHeight = this.bbox.height - 2 * this.arcHeight - 1;
    Rectangle drawBounds = new Rectangle(0, 0, shadowCornerWidth, shadowCornerHeight);
    
    g2d.drawImage(shadowImage, xPos + drawBounds.x, yPos + drawBounds.y, xPos + drawBounds.x + drawBounds.width, yPos + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    // The right corners start one pixel past the corner width, which skips the middle column kept
    // for stretching.
    drawBounds.x = (shadowCornerWidth + 1);
    g2d.drawImage(shadowImage, xPos + middleWidth + drawBounds.x, yPos + drawBounds.y, xPos + middleWidth + drawBounds.x + drawBounds.width, yPos + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    drawBounds.x = 0;
    // The bottom corners likewise skip the middle row.
    drawBounds.y = (shadowCornerHeight + 1);
    g2d.drawImage(shadowImage, xPos + drawBounds.x, yPos + middleHeight + drawBounds.y, xPos + drawBounds.x + drawBounds.width, yPos + middleHeight + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    drawBounds.x = (shadowCornerWidth + 1);
    g2d.drawImage(shadowImage, xPos + middleWidth + drawBounds.x, yPos + middleHeight + drawBounds.y, xPos + middleWidth + drawBounds.x + drawBounds.width, yPos + middleHeight + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    // For the left and right edges, the one-pixel middle row of each side's corner strip is
    // stretched down over middleHeight + 1 rows between the corners.
    drawBounds.setBounds(0, shadowCornerHeight, shadowCornerWidth, 1);
    g2d.drawImage(shadowImage, xPos + drawBounds.x, yPos + drawBounds.y, xPos + drawBounds.x + drawBounds.width, yPos + middleHeight + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    drawBounds.setBounds(shadowCornerWidth + 1, shadowCornerHeight, shadowCornerWidth, 1);
    g2d.drawImage(shadowImage, xPos + middleWidth + drawBounds.x, yPos + drawBounds.y, xPos + middleWidth + drawBounds.x + drawBounds.width, yPos + middleHeight + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    // For the top and bottom edges, the one-pixel middle column is stretched across middleWidth +
    // 1 columns between the corners.
    drawBounds.setBounds(shadowCornerWidth, 0, 1, shadowCornerHeight);
    g2d.drawImage(shadowImage, xPos + drawBounds.x, yPos + drawBounds.y, xPos + middleWidth + drawBounds.x + drawBounds.width, yPos + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
    
    drawBounds.setBounds(shadowCornerWidth, shadowCornerHeight + 1, 1, shadowCornerHeight);
    g2d.drawImage(shadowImage, xPos + drawBounds.x, yPos + middleHeight + drawBounds.y, xPos + middleWidth + drawBounds.x + drawBounds.width, yPos + middleHeight + drawBounds.y + drawBounds.height, drawBounds.x, drawBounds.y, drawBounds.x + drawBounds.width, drawBounds.y + drawBounds.height, null);
  }
  
  public boolean contains(int x, int y)
  {
    // The bounding-box check rejects early, and the rounded test then excludes the cut-off
    // corners; before any render the cached shape is empty, so the result is false.
    if (!super.contains(x, y)) {
      return false;
    }
    return this.rr.contains(x, y);
  }
  
  public Object cloneObject(Hashtable table)
  {
    // Registering before copying records the original-to-clone mapping in the shared table, and
    // copyObject(clone) resolves to the overload below because clone is statically a
    // PFDRoundRectangle.
    PFDRoundRectangle clone = new PFDRoundRectangle();
    table.put(this, clone);
    copyObject(clone);
    return clone;
  }
  
  public void copyObject(PFDRoundRectangle toObject)
  {
    // The base state is copied first, then the arc sizes this subclass adds.
    super.copyObject(toObject);
    toObject.setArcWidth(getArcWidth());
    toObject.setArcHeight(getArcHeight());
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.rr = new RoundRectangle2D.Double();
  }
}
