package com.ralnoro.solutions.app.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * TiledIcon takes an Icon object and allows it to be
 * <dl>
 *      <dt>positioned
 *      <dd>You can position the image anywhere along the edges of the component
 *          that paints it
 *      <dt>tiled vertically
 *      <dd>allows a single image to be repeated along a vertical line to make
 *          up a solid line of pixels
 *      <dt>tiled horizontally
 *      <dd>allows a single image to be repeated along a horizontal line to make
 *          up a solid line of pixels
 * </dl>
 *
 * To use a TiledIcon, you simply create an instance of a TiledIcon for a component and
 * then set the desired properties on that instance.  The "Icon" property allows you to
 * change the icon that is being drawn without you having to reset parameters.
 *
 * Here's an example of use:
 * <code language="Java">
 *
 * public class MyComponent extends JComponent {
 *
 *     private Icon _iconBottom;
 *     private TiledIcon _wrappedBottomIcon;
 *
 *     MyComponent(ImageIcon bottomImage) {
 *         super();
 *
 *         // create the tiled icon and position it at the bottom
 *         _wrappedBottomIcon = new TiledIcon(this);
 *         _wrappedBottomIcon.setAnchor(SwingConstants.SOUTH);
 *         _wrappedBottomIcon.setTiledHorizontally(true);
 *
 *         // set the contents of the icon
 *         setIconBottom(bottomImage);
 *     }
 *
 *     // set the icon to understand tiling and filling
 *     void setIconBottom(ImageIcon bottomImage) {
 *         _iconBottom = bottomImage;
 *         _wrappedBottomIcon.setIcon(_iconBottom);
 *     }
 *
 *     // in the paintComponent() method, just have the icon draw itself
 *     void paintComponent(Graphics g) {
 *         ...
 *         _wrappedBottomIcon.paintIcon(this, g, 0, 0);
 *         ...
 *     }
 *
 * }
 * </code>
 *
 * @see SwingConstants
 */
class TiledIcon implements Icon, SwingConstants {  // TiledIcon

  //
  // Implementation variables
  //
  Component                 _comp;
  Icon                      _icon;
  boolean                   _tileHorizontally;
  boolean                   _tileVertically;
  int                       _anchor;
  boolean                   _doubleBuffer;
  private Graphics          _memGraphics;
  private Image             _memImage;
  /**
   * True once the icon has been drawn into the buffer; cleared whenever the buffer is rebuilt.
   */
  private boolean           _paintedOnce;
  /**
   * Compared by reference, so a new but equal Color also forces a repaint into the buffer.
   */
  Color                     _bgColor;

  //
  // Constructors
  //
  /**
   * Creates an TiledIcon bound to the component you pass in.  By default, when you
   * construct a TiledIcon, tiling is turned off and the anchor is set to CENTER so
   * the icon will paint centered in the component.
   *
   * @param comp    the component for which the icon will mimic painting borders
   */
  public TiledIcon(Component comp) {
    super();
    
    // store info
    _comp = comp;
    _bgColor = _comp.getBackground();

    // set defaults
    setTiledHorizontally(false);
    setTiledVertically(false);
    setAnchor(SwingConstants.CENTER);
    // Assigned directly, so no buffer exists until setIcon or the first paint builds one.
    _doubleBuffer = true;
  }

  //
  // Implementation methods
  //
  public void setDoubleBuffer(boolean doubleBuffer) {
    _doubleBuffer = doubleBuffer;
    if(_doubleBuffer) {
      updateBuffering();
    }
  }

  /**
   * Returns the icon that is being tiled.
   *
   * @return the current icon
   */
  public Icon getIcon() {
      return _icon;
  }

  /**
   * Sets the icon that is to be tiled.
   *
   * @param icon the icon to display (can be null)
   */
  public void setIcon(Icon icon) {

    _icon = icon;
    if(_doubleBuffer) {
      updateBuffering();
    }
  }

    /**
     * Indicates whether this image should be tiled horizontally.
     *
     * <p><i>Tiling</i> is the process of repeatedly drawing an image to outside edges of the
     * component.</p>
     */
    public boolean isTiledHorizontally() {
        return _tileHorizontally;
    }

    /**
     * Sets whether this image should be tiled horizontally.
     *
     * <p><i>Tiling</i> is the process of repeatedly drawing the image along a horizontal line to
     * fill the width of the component.</p>
     */
    public void setTiledHorizontally(boolean newValue) {
        _tileHorizontally = newValue;
    }

    /**
     * Indicates whether this image should be tiled vertically.
     *
     * <p><i>Tiling</i> is the process of repeatedly drawing the image along a vertical line to
     * fill the height of the component.</p>
     */
    public boolean isTiledVertically() {
        return _tileVertically;
    }

    /**
     * Sets whether this image should be tiled vertically.
     *
     * <p><i>Tiling</i> is the process of repeatedly drawing the image along a vertical line to
     * fill the height of the component.</p>
     */
    public void setTiledVertically(boolean newValue) {
        _tileVertically = newValue;
    }

    /**
     * The position of the image: CENTER or one of the compass directions
     * defined in SwingConstants.
     */
    public int getAnchor() {
        return _anchor;
    }

    /**
     * The position of the image: CENTER or one of the compass directions
     * defined in SwingConstants.
     */
    public void setAnchor(int newValue) {
        _anchor = newValue;
    }

  /**
   * We report the shape of the component we were given.
   */
  public int getIconHeight() {
      // Both size methods return the bound component's size, not the wrapped icon's.
      return _comp.getHeight();
  }

  /**
   * We report the shape of the component we were given.
   */
  public int getIconWidth() {
      return _comp.getWidth();
  }

  public void paintIcon(Component comp, Graphics g, int x, int y) {

    // bail when we can't render anything
    if(_doubleBuffer) {
      // Double buffering with no icon, or a zero-sized icon, leaves the buffer null, so painting
      // draws nothing.
      if(_memGraphics == null) {
        updateBuffering();
      }
      if(_memGraphics == null) {
        return;
      }
    }
    // Without double buffering the icon may still be null, so check it here.
    Icon icon = getIcon();
    if(icon == null) {
      return;
    }

    // adjust the (x,y) coordinates of the starting point based on anchor
    int iconWidth = icon.getIconWidth();
    int iconHeight = icon.getIconHeight();
    Dimension d = comp.getSize();
    int anchorX, anchorY;
    switch(getAnchor()) {
      // Offsets center or align the icon inside comp. Example: width 100, icon 30 gives CENTER 35
      // and EAST 70.
      case NORTH:      anchorX = (d.width-iconWidth)/2; anchorY = 0; break;
      case NORTH_EAST: anchorX = d.width-iconWidth; anchorY = 0; break;
      case EAST:       anchorX = d.width-iconWidth; anchorY = (d.height-iconHeight)/2; break;
      case SOUTH_EAST: anchorX = d.width-iconWidth; anchorY = d.height-iconHeight; break;
      case SOUTH:      anchorX = (d.width-iconWidth)/2; anchorY = d.height-iconHeight; break;
      case SOUTH_WEST: anchorX = 0; anchorY = d.height-iconHeight; break;
      case WEST:       anchorX = 0; anchorY = (d.height-iconHeight)/2; break;
      case NORTH_WEST: anchorX = 0; anchorY = 0; break;
      case CENTER:
      default:
        anchorX = (d.width-iconWidth)/2; anchorY = (d.height-iconHeight)/2; break;
    }

    // get tiling booleans
    boolean hTile = isTiledHorizontally();
    boolean vTile = isTiledVertically();
    if((hTile && iconWidth <= 0) || (vTile && iconHeight <= 0)) {
      return;
    }

    // render the image contents into the double-buffer if necessary
    if(_doubleBuffer) {
      // The buffer is refreshed only on the first paint or after the background changes; other
      // icon state changes are not picked up until setIcon.
      if( !_paintedOnce || (_bgColor != _comp.getBackground()) ) {
        icon.paintIcon(comp, _memGraphics, 0, 0);
        _bgColor = _comp.getBackground();
        _paintedOnce = true;
      }
    }

    // tile the icon
    if(hTile && !vTile) { // horizontal only
      // Steps back by whole icon widths until the start is at or left of 0, so tiles cover the
      // left edge while keeping the anchor's phase. Example: anchorX 35, width 30 gives start -25.
      // A zero icon width is rejected above, since it would loop forever.
      int startX; for(startX = anchorX; startX>0; startX -= iconWidth) {};
      int right = d.width;
      while(startX < right) {
        if(_doubleBuffer) {
          g.drawImage(_memImage, startX+x, anchorY+y, comp);
        } else {
          icon.paintIcon(comp, g, startX+x, anchorY+y);
        }
        startX += iconWidth;
      }
      // we're done
      return;
    }
    if(vTile && !hTile) { // vertical only
      // The same phase alignment vertically. Example: anchorY 35, height 30 gives start -25.
      int startY; for(startY = anchorY; startY>0; startY -= iconHeight) {};
      int bottom = d.height;
      while(startY < bottom) {
        if(_doubleBuffer) {
          g.drawImage(_memImage, anchorX+x, startY+y, comp);
        } else {
          icon.paintIcon(comp, g, anchorX+x, startY+y);
        }
        startY += iconHeight;
      }
      // we're done
      return;
    }
    if(vTile && hTile) { // vertical and horizontal tile
      int startX; for(startX = anchorX; startX>0; startX -= iconWidth) {};
      int startY; for(startY = anchorY; startY>0; startY -= iconHeight) {};
      int right = d.width;
      int bottom = d.height;
      int oriStartY = startY;
      while(startX < right) {
        while(startY < bottom) {
          if(_doubleBuffer) {
            g.drawImage(_memImage, startX+x, startY+y, comp);
          } else {
            icon.paintIcon(comp, g, startX+x, startY+y);
          }
          startY += iconHeight;
        }
        startX += iconWidth;
        // Each column restarts from the aligned top row.
        startY = oriStartY;
      }
      // we're done
      return;
    }
    // positioning only
    if(_doubleBuffer) {
      g.drawImage(_memImage, anchorX+x, anchorY+y, comp);
    } else {
      icon.paintIcon(comp, g, anchorX+x, anchorY+y);
    }
  }

  /**
   * Rebuilds the off-screen buffer; invoked when the icon is set, when double
   * buffering is turned on, or when painting finds no buffer yet.
   */
  private void updateBuffering() {

    // clean up the old buffer
    _paintedOnce = false;
    if(_memGraphics != null) {
      _memGraphics.dispose();
    }
    if(_memImage != null) {
      _memImage.flush();
    }

    // now create the new image and force it to draw everything on off-screen buffer
    if(_icon != null && _icon.getIconWidth()>0 && _icon.getIconHeight()>0) {
      try {
        _memImage = _comp.createImage(_icon.getIconWidth(), _icon.getIconHeight());
      } catch(OutOfMemoryError x) {
        System.gc();
        _memImage = _comp.createImage(_icon.getIconWidth(), _icon.getIconHeight());
      }
      // createImage can return null, for example when the component is not displayable.
      // _memGraphics then keeps its disposed old value, so painting proceeds with it.
      if(_memImage != null) {
        _memGraphics = _memImage.getGraphics();
      }
    } else {
      // we have no icon
      _memImage = null;
      _memGraphics = null;
    }
  } 
  
} // TiledIcon
