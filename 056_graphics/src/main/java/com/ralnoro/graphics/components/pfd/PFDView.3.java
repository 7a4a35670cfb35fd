package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

public class PFDView extends JPanel implements PFDModelListener, Printable,
                                               ClipboardOwner, MouseListener, MouseMotionListener,
                                               PFDHoldChangeUpdateInterface, ItemSelectable,
                                               Autoscroll, PFDPopupMenuInterface, PFDActionInterface, PropertyInterface,
                                               SourceInterface, TemporarySourceInterface, PFDUniqueItemInterface
{
  protected PFDModel model = new PFDModel();

  /**
   * selected is used as a List of KEY:Primitive VALUE:PFDGraphicsHandles
  **/
  protected PFDSelectionList selected = new PFDSelectionList();
  protected EventListenerList listenerList = new EventListenerList();
  protected AffineTransform currentXfm = null;
  protected double scale = 1.0;
  private boolean holdDisplay = false;
  BufferedImage backBuffer;
  int renderQuality = 0;
  int preferredOverviewWidth = 200;
  protected PFDAnnotateComponent pfdAnnoComponent = null;
  protected PFDAnnotateInterface backLayerAnnotate = null; 
  protected boolean isSGEditor = false;

/**
   * Sets the render quality.  Allowed values are 0 (default quality)
   * and 1 (higher quality).  The default is 0.
   */
  public void setRenderQuality(int quality) {
    int oldVal = renderQuality;
    if(oldVal == quality)
      return;
    checkRenderQuality(quality);
    this.renderQuality = quality;
    this.repaint();
    this.firePropertyChange("renderQuality", oldVal, renderQuality);
  }
  private void checkRenderQuality(int quality) {
    switch(quality) {
      case 0 :
      case 1 :
        return;
      default :
        throw new IllegalArgumentException(RB.getStringResource("PFDView.", "renderQuality.ex.txt"));
    }
  }
  
  /**
   * Gets the preferred width of the overview window.
   * 
   * @return	the preferred width in pixels
   */
  public int getPreferredOverviewWindowWidth () {
    return this.preferredOverviewWidth;
  }
  
  
  /**
   * Sets the preferred width of the overview window.
   * 
   * @param	width the preferred width in pixels
   */
  public void setPreferredOverviewWindowWidth (int width) {
    int oldVal = this.preferredOverviewWidth;
    if (oldVal == width) {
      return;
    }
    this.preferredOverviewWidth = width;
    this.firePropertyChange("preferredOverviewWindowWidth", oldVal, this.preferredOverviewWidth);
  }



  /**
   * ImageIterator is a simple iterator facility to iterate the view content
   * tile by tile with tiles of the specified dimension.
  **/
  public class ImageIterator {
    // variables used to calculate and store the output tiles
    private Dimension imageSize;
    private double imageScale;
    private boolean drawCoords;
    private int numRows;
    private int numCols;
    private int index;
    private Rectangle imageRect[][] = null;

    /**
     * ImageIterator constructor creates an iterator over the model.
    **/
    public ImageIterator (Dimension size, double scale, boolean drawImageCoordinates) {
      this.imageSize = size;
      this.imageScale = scale;
      this.drawCoords = drawImageCoordinates;
      this.numRows = 0;
      this.numCols = 0;
      this.index = 0;
      this.calculateImageRects();
    }
    public ImageIterator (Dimension size) {
      this(size, 1.0, false);
    }
  
    public boolean hasNext () {
      if (index < numRows * numCols) {
        return true;
      }
      return false;
    }
  
    public Object next () {
      if (!this.hasNext()) {
        throw new NoSuchElementException();
      }
  
      // Tiles are numbered row-major: with numCols 3, index 4 is row 1, col 1. numCols is never 0
      // here because hasNext() is false when the grid is empty.
      int row = index / numCols;
      int col = index % numCols;
  
      // Rendering a tile resizes and scrolls the live view, so the bounds, scale and scroll
      // position are captured first and restored after painting.
      Rectangle oldBounds = PFDView.this.getBounds();
      double oldScale = PFDView.this.scale;
      Point oldViewPos = PFDView.this.getViewPosition();
      if (PFDView.this.pfdAnnoComponent != null) {
        PFDView.this.pfdAnnoComponent.addNotify();
        PFDView.this.pfdAnnoComponent.setBounds(oldBounds.x, oldBounds.y, 
                                        this.imageSize.width, 
                                        this.imageSize.height);
        PFDView.this.pfdAnnoComponent.validate();
      }
      // addNotify() and setBounds() size the view to one tile so that paint() lays out and draws
      // at tile size even when the view is not showing.
      PFDView.this.addNotify();
      PFDView.this.setBounds(oldBounds.x, oldBounds.y, 
                                      this.imageSize.width, 
                                      this.imageSize.height);
      PFDView.this.validate();
      Rectangle bufferRect = new Rectangle(imageRect[row][col]);
      // The tile rectangle is copied so that setViewRect cannot alter the stored grid entry, which
      // keeps the iterator's layout fixed across calls.
      PFDView.this.setViewRect(bufferRect, this.imageSize.width, this.imageSize.height);
      BufferedImage img = new BufferedImage(this.imageSize.width, this.imageSize.height, 
                                             BufferedImage.TYPE_INT_RGB);
      Graphics bg = img.getGraphics();
      // holdDisplay is cleared only for this paint, so the tile is drawn even while the view is
      // holding its display, then the caller's value is put back.
      boolean oldHold = PFDView.this.holdDisplay;
      PFDView.this.holdDisplay = false;
      // The view is painted first and the annotation layer second, so annotations lie on top of
      // the diagram in the tile.
      PFDView.this.paint(bg);
      if (PFDView.this.pfdAnnoComponent != null) {
        PFDView.this.pfdAnnoComponent.paint(bg);
      }
      PFDView.this.holdDisplay = oldHold;

      // The "(row, col)" label is drawn at the bottom-right corner; the y position is lifted by
      // the font descent so that descenders stay inside the tile.
      if (this.drawCoords) {
        FontMetrics fm = bg.getFontMetrics();
        String footer = "(" + row +
                        ", " + col + ")";
        int td = fm.getDescent();
        int tw = fm.stringWidth(footer);
        int x = this.imageSize.width - tw;
        int y = this.imageSize.height - td;
        bg.setColor(getForeground());
        bg.drawString(footer, x, y);
      }

      bg.dispose();

      // Restoring happens in reverse order of setup: bounds, then layout, then scroll position and
      // scale, so the scroll position is applied against the restored size.
      PFDView.this.setBounds(oldBounds);
      PFDView.this.validate();
      PFDView.this.setViewPosition(oldViewPos);
      PFDView.this.setScale(oldScale);
      if (pfdAnnoComponent != null) {
        pfdAnnoComponent.setBounds(oldBounds);
        pfdAnnoComponent.validate();
      }

      // index advances only after a tile has been produced, so an exception thrown while painting
      // leaves the same tile next in line.
      index++;
      return img;
    }
  
    public int getNumRows () {
      return this.numRows;
    }
  
    public int getNumCols () {
      return this.numCols;
    }
    
    protected void calculateImageRects () {
      // The content extent is the model size widened to cover both annotation layers, so
      // annotations outside the model are not clipped from the tiles.
      Dimension ms = model.getSize();
      if (pfdAnnoComponent != null) {
        Rectangle annoBounds = pfdAnnoComponent.getAnnotateBounds();
        ms.width = Math.max(annoBounds.x + annoBounds.width, ms.width);
        ms.height = Math.max(annoBounds.y + annoBounds.height, ms.height);
      }
      if (backLayerAnnotate != null) {
        Rectangle annoBounds = backLayerAnnotate.getAnnotateBounds();
        ms.width = Math.max(annoBounds.x + annoBounds.width, ms.width);
        ms.height = Math.max(annoBounds.y + annoBounds.height, ms.height);
      }
      // One pixel is added to each side so that shapes touching the far edge are still included; a
      // 100x50 model becomes 101x51.
      ms.height = ms.height + 1;
      ms.width = ms.width + 1;
  
      double oldScale = PFDView.this.scale;
      Point oldViewPos = PFDView.this.getViewPosition();
      // The imageScale is set for the conversions below and the old scale is restored at the end,
      // so building the grid leaves the view unchanged.
      PFDView.this.setScale(this.imageScale);
  
      Dimension ps;
      // When imageSize is null, a single tile covers the whole content. Its pixel size is the
      // model extent converted to view units at imageScale.
      if (this.imageSize == null) {
        this.imageSize = new Dimension(ms);
        ps = new Dimension(ms);
        PFDView.this.ModelToView(this.imageSize);
      }
      else {
        // For a given tile size, the tile's pixel dimensions are converted into model units so the
        // grid can be laid out in model space.
        ps = new Dimension(this.imageSize);
        PFDView.this.ViewToModel(ps);
      }
  
      // An empty or degenerate extent or tile size produces zero rows and columns, and hasNext()
      // is false from the start.
      if ((ps == null) || (ps.width <= 0) || (ps.height <= 0) ||
          (ms == null) || (ms.width <= 0) || (ms.height <= 0)) {
        this.numRows = this.numCols = 0;
        this.imageRect = null;
      }
      else {
        // The counts are rounded up so a partial last row or column still gets a tile. With a
        // 250-wide extent and 100-wide tiles, numCols = 3.
        this.numRows = (int)Math.ceil(ms.height / (double)ps.height);
        this.numCols = (int)Math.ceil(ms.width / (double)ps.width);
        this.imageRect = new Rectangle[numRows][numCols];
        for (int r=0; r<this.numRows; r++) {
          for (int c=0; c< numCols; c++) {
            // Tiles are laid edge to edge from the model origin, each ps in size. The last row and
            // column may reach past the content.
            this.imageRect[r][c] = new Rectangle(c*ps.width, r*ps.height, ps.width, ps.height);
          }
        }
      }

      PFDView.this.setViewPosition(oldViewPos);
      PFDView.this.setScale(oldScale);
    }
  }


  /**
   * writeImageToFile() - write an image to a filesystem file in the specified encoding type
   *
   * @param: BufferedImage, image
   * @param: String, encodingType: "jpeg", "png", "gif", etc
   * @param: File, file - the destination
   *
   * @return: boolean, true on success
  **/
  private boolean writeImageToFile(BufferedImage img, String encodingType, File file) {
    boolean retVal = false;
    FileOutputStream fo = null;

    // A missing or unopenable file is rethrown unchecked, while encoding failures are reported
    // through the return value.
    try {
      fo = new FileOutputStream(file);
      retVal = writeImageToStream(img, encodingType, fo);
    } catch (FileNotFoundException fne) {
      throw new RuntimeException(fne);
    } finally {
      // The stream is closed even when encoding fails. A failure to close also makes the result
      // false.
      try {
        if (fo != null) {
          fo.close();
        }
      } catch (IOException e) {
        System.out.println(e.getMessage());
        retVal = false;
      }
    }
    return retVal;
  }


  /**
   * writeImageToStream() - writes an image to an output stream in the specified
   * encoding type.  The caller is responsible for managing the OutputStream.
   *
   * @param: BufferedImage, image
   * @param: String, encodingType: "jpeg", "png", "gif", etc
   * @param: OutputStream stream
   *
   * @return: boolean, true on success
  **/
  private boolean writeImageToStream(BufferedImage img, String encodingType, OutputStream stream) {
    // A null image, type or stream gives false instead of throwing. The stream is left open for
    // the caller.
    if ((img == null) || (encodingType == null) || (stream == null)) {
      return false;
    }

    try {
      // GIF uses the GifEncoder on an 8-bit indexed copy of the image;
      // the other types use the java ImageIO classes.
      if (encodingType.equalsIgnoreCase("GIF")) {
        this.writeImageToGif(img, stream);
      } else {
        // ImageIO.write returns false when no writer handles the type; that result is not checked,
        // so this method still reports true in that case.
        ImageIO.write(img, encodingType, stream);
      }
    } catch (IOException e) {
      System.out.println(e.getMessage());
      return false;
    }
    return true;
  }


  public boolean writeToGif(OutputStream out, double scale) {
    // single image with no coordinate text printed on it
    ImageIterator images = new ImageIterator(null, scale, false);
    // An empty model yields no tile, and false is returned without writing anything.
    if (!images.hasNext()) {
      return false;
    }
    BufferedImage img = (BufferedImage)images.next();

    return this.writeImageToStream(img, "gif", out);
  }


  /**
   * saveToGif() - Writes current view to gif file.  Uses backbuffer.
   *
   * @param: File, file - the destination
  **/
  public void saveToGif(File file) {
    // The quality is raised only for this export paint and put back before writing. The back
    // buffer must already exist, because it is not created here.
    int oldQuality = this.renderQuality;
    this.renderQuality = 1;
    Graphics bg = backBuffer.getGraphics();
    this.paint(bg);
    if (pfdAnnoComponent != null) {
      pfdAnnoComponent.paint(bg);
    }
    bg.dispose();
    this.renderQuality = oldQuality;

    this.writeImageToFile(backBuffer, "gif", file);
  }

  public void saveModelToGif(File file) {
    BufferedImage img = getModelAsImage();
    if (img == null) {
      return;
    }
    this.writeImageToFile(img, "gif", file);
  }


  public boolean writeToPng(OutputStream out, double scale) {
    // single image with no coordinate text printed on it
    ImageIterator images = new ImageIterator(null, scale, false);
    if (!images.hasNext()) {
      return false;
    }
    BufferedImage img = (BufferedImage)images.next();

    return this.writeImageToStream(img, "png", out);
  }


  /**
   * saveToPng() - Writes the backbuffer to a PNG file
   *
   * @param: File, file
   *
  **/
  public void saveToPng(File file) {
    // The current back buffer is rendered at the current quality, unlike saveToGif, which forces
    // quality 1.
    Graphics bg = backBuffer.getGraphics();
    this.paint(bg);
    if (pfdAnnoComponent != null) {
      pfdAnnoComponent.paint(bg);
    }
    bg.dispose();

    this.writeImageToFile(backBuffer, "png", file);
  }
  public void saveModelToPng(File file) {
    BufferedImage img = getModelAsImage();
    if (img == null) {
      return;
    }
    this.writeImageToFile(img, "png", file);
  }


  public boolean writeToBitmap(OutputStream out, double scale) {
    // single image with no coordinate text printed on it
    ImageIterator images = new ImageIterator(null, scale, false);
    if (!images.hasNext()) {
      return false;
    }
    BufferedImage img = (BufferedImage)images.next();

    return this.writeImageToStream(img, "bmp", out);
  }


  public void saveToBitmap(String filename) {
    File file = new File(filename);
    this.saveToBitmap(file);
  }
  public void saveToBitmap(File file) {
    Graphics bg = backBuffer.getGraphics();
    this.paint(bg);
    if (pfdAnnoComponent != null) {
      pfdAnnoComponent.paint(bg);
    }
    bg.dispose();

    this.writeImageToFile(backBuffer, "bmp", file);
  }
  public void saveModelToBitmap(File file) {
    BufferedImage img = getModelAsImage();
    if (img == null) {
      return;
    }
    this.writeImageToFile(img, "bmp", file);
  }


  /**
   * Save the graphic image to a file or set of files.
   *
   * @param directory     the destination to save the files.  If null, the
   *                      current working directory is used.
   * @param filePrefix    filePrefix the prefix of the output filename.  This is a short
   *                      descriptive string and does not include the extension.
   * @param imageSize     dimensions of each tile/image. This is passed to an iterator over
   *                      the models.  If imageSize is null, this creates a
   *                      single image of the size of the model.
   * @param scale         Multiplier for the size of the model.
   * @param drawImageCoordinates
   *                      Enable this option to help identify the tiles
   *                      generated by this routine.  Draws the row,column
   *                      number of each tile on the tile.
  **/
  public void saveToBitmaps(File directory,
                            String filePrefix,
                            Dimension imageSize,
                            double scale,
                            boolean drawImageCoordinates) {
    // start the filename with the prefix but leave the extension out.
    String filePath = "";
    if (filePrefix != null) {
        filePath += filePrefix;
    }

    // iterate the images in the model at a given scale
    ImageIterator images = new ImageIterator(imageSize, scale, drawImageCoordinates);
    
    // numImages and imageCount number the tiles row by row. A tile at row r, col c with numCols
    // columns is written as prefix plus (r*numCols + c) plus ".bmp".
    int numImages = images.getNumRows() * images.getNumCols();
    int imageCount = 0;    
    // do loop body for each image in the model
    while (images.hasNext()) {
      // grab the next image from the ImageIterator as a Bitmap
      BufferedImage img = (BufferedImage)images.next();
    
      // get destination filename for the bitmap
      String filename = filePath + Integer.toString(imageCount) + ".bmp";
      
      // get destination file for the bitmap
      File imgFile = new File(directory, filename);
      
      // write Image to Disk
      this.writeImageToFile(img, "bmp", imgFile);
      
      imageCount++;
    } // end of ImageIterator
  }


  /**
   * The image is drawn into a TYPE_BYTE_INDEXED image, so colours are mapped to that type's
   * default palette. This requires an image whose width and height are already known.
   */
  private Image convertImageTo8bit(Image img) {
      if (img == null) {
          return null;
      }

      BufferedImage newImg =
          new BufferedImage(img.getWidth(null),
                            img.getHeight(null), 
                            BufferedImage.TYPE_BYTE_INDEXED);
      Graphics g = newImg.createGraphics();
      g.drawImage(img, 0, 0, null);
      g.dispose();
      return newImg;
  }
  
  private boolean writeImageToGif(Image img, OutputStream out) {
    // convert image to an 8-bit indexed model for the gif encoder
    img = convertImageTo8bit(img);
    
    // ImageAdaptor gives the encoder access to the pixel data of the image
    ImageAdaptor iAdp = new ImageAdaptor(img);

    boolean rc = false;

    // Initialize the adaptor (perform all necessary setup)
    try {
      // Setup failures are logged and leave rc false, so nothing is written to the stream.
      rc = iAdp.setup();
    }
    catch (InterruptedException intE) {
      System.out.println(intE.getMessage());
    }
    catch (ImageFormatException imgE) {
      System.out.println(imgE.getMessage());
    }

    if (rc) {
      // Pass the image adaptor and the output stream to the gif encoder.
      GifEncoder gifWriter = new GifEncoder(iAdp, out);

      try {
        // Encode the image with the supplied output stream.
        gifWriter.encode();
      }
      catch (IOException iE) {
        System.out.println(iE.getMessage());
        rc = false;
      }
    }
    return rc;
  }


  public PFDPrimitive pickPrimitive(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return this.model.pickPrimitive(pt.x,pt.y);
  }

  private PFDPort pickPort(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    PFDPort port = null;
    // The search runs from the last primitive to the first, so the topmost hit wins. Links are
    // skipped so that a port under a link can still be picked.
    for (int i = model.getNumPrimitives() - 1; i >= 0; i--) {
      PFDPrimitive p = model.getPrimitive(i);
      if (p.isVisible() && p.contains(pt.x, pt.y)) {
        if (p instanceof PFDPort) {
          port = (PFDPort)p;
          break;
        }
        else if (p instanceof PFDLink) {
          continue;
        }
        else if (p instanceof PFDGroup) {
          // For a group, the search stops at the group even when it holds no port under the point,
          // in which case null is returned.
          port = (PFDPort)((PFDGroup)p).pickTopPrimitive(pt.x, pt.y, PFDPort.class);
          break;
        }
      }
    }
    // A port that is hit but cannot be selected is treated as no hit.
    if ((port == null) || !port.isSelectable()) {
      return null;
    }

    return port;
  }

  public PFDText pickText(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return (PFDText) model.pickPrimitive(pt.x,pt.y,PFDText.class);
  }

  public PFDImage pickImage(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return (PFDImage) model.pickPrimitive(pt.x,pt.y,PFDImage.class);
  }

  public boolean isLinkStartAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isStartPoint(pt.x, pt.y);
  }

  public boolean isLinkEndAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isEndPoint(pt.x, pt.y);
  }

  public boolean isLinkBreakAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isBreakPoint(pt.x, pt.y);
  }

  public void selectLinkBreakAt(PFDLink link, int x, int y, boolean toggleSelect) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    link.selectBreakPoint(pt.x, pt.y, toggleSelect);
  }

  public boolean isSelectedLinkBreakAt(PFDLink link, int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return link.isSelectedBreak(pt.x, pt.y);
  }

  public void selectArea(int x, int y, int w, int h) {
    // Display is held while every primitive updates its selection, so there is no repaint for each
    // primitive.
    setHoldDisplay(true);
    Rectangle r = new Rectangle(x,y,w,h);
    ViewToModel(r);
    for (int i = 0; i < model.getNumPrimitives(); i++) {
      PFDPrimitive p = model.getPrimitive(i);
      p.selectArea(this,r);
    }
    setHoldDisplay(false);
  }

  public void selectAll() {
    PFDPrimitive p;
    // The selection is emptied directly without firing DESELECTED events. Each primitive then adds
    // itself back through this view.
    selected.removeAllPrimitives();
    for (int i = 0; i < model.getNumPrimitives(); i++) {
      p = model.getPrimitive(i);
      p.selectAll(this);
    }
    repaint();
  }

  public PFDSelectionList getSelectionList() {
    return (selected);
  }

  public boolean isSelected(PFDPrimitive p) {
    return (this.selected.indexOfPrimitive(p) >= 0);
  }

  public boolean isFocused(PFDPrimitive p) {
      // The focused primitive is the one most recently added to the selection list.
      return (p == this.selected.getLastPrimitive());
  }

  public void selectPrimitive(PFDPrimitive p) {
    if (! p.isSelectable()) {
      return;
    }
    if (! isSelected(p)) {
      // a primitive inside a selected collapsable group is not selected on its own
      PFDPrimitive topParent = p.getTopLevelGroup();
      if (topParent instanceof PFDCollapsableNodeGroup) {
        if (isSelected(topParent)) return;
      }
      // The contains-check runs only when something is already selected, because an empty list has
      // no children to drop.
      if ((p instanceof PFDCollapsableNodeGroup) && !selected.hasNoPrimitives()) {
        // when selecting a collapsable group, drop its already selected
        // children from the selection list
        Vector<PFDPrimitive> removes = null;
        Enumeration e = selected.getAllPrimitives();
        PFDPrimitive primitive;
        while (e.hasMoreElements()) {
          primitive = (PFDPrimitive)e.nextElement();
          if (((PFDGroup)p).isChild(primitive)) {
            if (removes == null) {
              removes = new Vector<PFDPrimitive>();
            }
            removes.add(primitive);
          }
        }
        if (removes != null) {
          e = removes.elements();
          while (e.hasMoreElements()) {
            selected.removePrimitive((PFDPrimitive)e.nextElement());
          }
        }
      }
      selected.addPrimitive(p);
      if (this.isSGEditor) {
        // In the SG editor, selected links get larger handles of size 15 and the custom editor
        // style, which makes them easier to grab.
        PFDHandle handle = selected.getHandleFor(p);
        if (p instanceof PFDLink) {
          handle.setHandleSize(15);
          handle.setCustomEditorStyle(true);
        }
      }
      repaint();
      // The event is fired only when the primitive was not selected before, so selecting twice
      // notifies listeners once.
      fireItemStateChanged(new ItemEvent (this,ItemEvent.ITEM_STATE_CHANGED,
                                          p,ItemEvent.SELECTED));
    }
  }

  public void deselectPrimitive(PFDPrimitive p) {
    if (selected.containsPrimitive(p)) {
      selected.removePrimitive(p);
      repaint();
      fireItemStateChanged(new ItemEvent (this,ItemEvent.ITEM_STATE_CHANGED,
                                          p,ItemEvent.DESELECTED));
    }
  }

  public void clearSelections() {
    setHoldDisplay(true);
    // Primitives are removed from the end of the list until it is empty; each removal fires
    // DESELECTED. Links also lose their selected break points.
    PFDPrimitive p = selected.getLastPrimitive();
    while (p != null) {
      deselectPrimitive(p);
      if (p instanceof PFDLink) {
        ((PFDLink)p).clearSelectedBreaks();
      }
      p = selected.getLastPrimitive();
    }
    setHoldDisplay(false);
  }

  public PFDPrimitive[] getSelectedPrimitives() {
    int ns = selected.getNumPrimitives();
    PFDPrimitive[] pp = new PFDPrimitive[ns];
    for (int i = 0; i < ns; i++) {
      pp[i] = selected.getPrimitive(i);
    }
    return (pp);
  }

  //=== ItemSelectable Methods =============================================

  public void addItemListener (ItemListener l) {
    listenerList.add(ItemListener.class,l);
  }
  public void removeItemListener (ItemListener l) {
    listenerList.remove(ItemListener.class,l);
  }
  public Object[] getSelectedObjects () {
    return getSelectedPrimitives();
  }
  protected void fireItemStateChanged (ItemEvent e) {
      Object[] listeners = listenerList.getListenerList();

    // The listener list alternates class and listener entries, so the loop walks pairs. Going
    // backwards notifies the listeners added last first.
    for (int i = listeners.length - 2; i >= 0; i-=2) {
        if (listeners[i]==ItemListener.class) {
            ((ItemListener)listeners[i+1]).itemStateChanged(e);
      }
    }
  }

  /**
   * Moves a primitive to a particular X,Y location.
   *
   * @param p The graphics primitive to move.
   * @param newX The location in the X, view unit (zoom/scroll affected) coordinates.
   * @param newY The location in the Y, view unit (zoom/scroll affected) coordinates.
   */

  public void movePrimitive(PFDPrimitive p, int newX, int newY) {
    if (! p.isDraggable()) {
      return;
    }

    Point pt = new Point (newX, newY);
    ViewToModel(pt);
    Dimension ms = model.getSize();
    Dimension vs = getViewSize();

    // restrict the movement to the larger of the model size and the view size
    pt.x = Math.max(pt.x,0);
    // The point is clamped to [0, max(model, view) - 1] in model units. With a 500-wide model and
    // an 800-wide view, x ranges over 0..799.
    pt.x = Math.min(pt.x,Math.max(ms.width-1, vs.width-1));
    pt.y = Math.max(pt.y,0);
    pt.y = Math.min(pt.y,Math.max(ms.height-1, vs.height-1));
    p.setLocation(pt.x, pt.y);
  }
  public PFDPort getNearestPort(int x, int y) {
    Point pt = new Point(x,y);
    ViewToModel(pt);
    return model.getNearestPort(pt.x, pt.y);
  }


  //-- Viewing transform handling --
  private Point2D.Double p2dSrc = new Point2D.Double();
  private Point2D.Double p2dDst = new Point2D.Double();
  public AffineTransform getCurrentXfm () { return(this.currentXfm); }
  
  /**
   * ModelToView() - applies currentXFm to 'p' in place
   */
  public void ModelToView (Point p) {
    if (getCurrentXfm() == null) {
      return;
    }
    p2dSrc.setLocation(p.x, p.y);
    getCurrentXfm().transform(p2dSrc,p2dDst);
    // The cast truncates toward zero, so a transformed coordinate of 12.9 becomes 12 and -0.5
    // becomes 0.
    p.x = (int)p2dDst.getX();
    p.y = (int)p2dDst.getY();
  }
  /**
   * ModelToView() - no translation takes place.
   */
  public void ModelToView (Dimension d) {
    if (getCurrentXfm() == null) {
      return;
    }
    p2dSrc.setLocation(d.width, d.height);
    // deltaTransform applies only scale and shear, so a size is changed by the zoom but not
    // shifted by the scroll translation.
    getCurrentXfm().deltaTransform(p2dSrc,p2dDst);
    d.width = (int)p2dDst.getX();
    d.height = (int)p2dDst.getY();
  }
  /**
   * ModelToView() - applies currentXFm to 'r' in place.
   */
  public void ModelToView (Rectangle r) {
    if (getCurrentXfm() == null) {
      return;
    }
    Point loc = r.getLocation();
    Dimension size = r.getSize();
    ModelToView(loc);
    ModelToView(size);
    r.setLocation(loc);
    r.setSize(size);
  }
  /**
   * ViewToModel() - reverses application of currentXFm to 'p' in place
   */
  public void ViewToModel (Point p) {
    // With no transform, view and model coordinates are the same and p is left unchanged.
    if (getCurrentXfm() == null) {
      return;
    }
    p2dSrc.setLocation(p.x, p.y);
    try {
      getCurrentXfm().inverseTransform(p2dSrc,p2dDst);
    }
    catch (NoninvertibleTransformException e) {
      // A non-invertible transform, such as a zero scale, leaves p unchanged rather than failing.
      return;
    }
    p.x = (int)p2dDst.getX();
    p.y = (int)p2dDst.getY();
  }
}
