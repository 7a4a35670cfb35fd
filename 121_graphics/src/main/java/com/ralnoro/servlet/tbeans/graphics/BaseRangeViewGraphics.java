package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This class represents a Java component to be rendered in JSP.
 * This is the base class for any rendering such as Applet or HTML.
 * Each attribute has a set<Attribute> and a get<Attribute> method.
 * Since this represents a JSP component, it is used in conjuction with
 * <jsp:useBean> and <jsp:setProperty>.
 */
public abstract class BaseRangeViewGraphics extends BaseActionTransformation {
  /**
   * Prefix and counter together give each instance a default image name such as "Chart1",
   * "Chart2".
   */
  private static String namePrefix = "Chart";
  private static long nameCnt = 0L;

  private JComponent comp;

  private String contentServletURL = "/StreamContentServlet";
  public static final String CONTENT_TYPE_GIF = "image/gif";
  public static final String CONTENT_TYPE_PNG = "image/png";
  private String contentType = CONTENT_TYPE_PNG;
  private String contentDisposition;
  private Dimension imagesize;
  private BufferedImage bimage;

  private String name;
  private String image;
  private String alt;
  private String align;
  private String url;
  private int width;
  private int height;
  private int hspace;
  private int vspace;
  private int borderWidth;
  private boolean useAsForm;
  private String target;
  private String useMap;
  private String styleClassPrefix;
  private Dimension dimension = null;
  private String tableProperties = null;
  private boolean allActionsVisible;
  private boolean galleryImage;
  /**
   * Format name passed to ImageIO, distinct from the MIME type held in contentType.
   */
  private static final String IMAGEIO_PNG = "png";

  /**
   * Construct a new BaseRangeViewGraphics object.
   */
  public BaseRangeViewGraphics(Object obj) {
    // The object must be a JComponent; any other type fails here with a ClassCastException.
    comp=(JComponent)obj;
    width  = -1;
    height = -1;
    hspace = -1;
    vspace = -1;
    // -1 marks width, height, spacing and border as unset; the HTML writer omits or derives such
    // values.
    borderWidth = -1;
    // A fresh default name per instance keeps the session keys built from the name apart.
    setName(getNextName());
    allActionsVisible = true;
    galleryImage = false;
  }

  public void setTableProperties(String tableProperties) {
    this.tableProperties = tableProperties;
  }

  public String getTableProperties() {
    return tableProperties;
  }

  public void setOpaque(boolean opaque) {
    comp.setOpaque(opaque);
  }

  public boolean isOpaque() {
    return comp.isOpaque();
  }

  public void setGalleryImageVisible(boolean value) {
    galleryImage = value;
  }

  public boolean isGalleryImageVisible() {
    return galleryImage;
  }

  /**
   * Sets the size of the component.
   * @param   width the width of the component.
   * @param   height the height of the component.
   */
  public void setSize(int width, int height) {
    setWidth(width);
    setHeight(height);
  }

  /**
   * Gets the size of the component.
   * @return a dimension object with the size of the component.
   */
  public Dimension getSize() {
    // The same Dimension is reused and overwritten on each call, so callers holding an earlier
    // result see it change.
    if (dimension == null) {
      dimension = new Dimension();
    }
    dimension.setSize(width, height);
    return dimension;
  }

  /**
   * Gets the size of the image.
   * @return a dimension object with the size of the image, or null
   *         if the image has not yet been generated.
   */
  public Dimension getImageSize() {
    return imagesize;
  }

  /**
   * Sets the name of the image.
   *
   * @param value the name of the image.
   */
  public void setName(String value) {
    name = value;
  }
  
  /**
   * Gets the name of the image.
   *
   * @return the name of the image.
   */
  public String getName() {
    return name;
  }
  
  /**
   * Sets the location of the image.
   *
   * @param   value the URL of the image.
   */
  public void setImage(String value) {
    image = value;
  }
  
  /**
   * Gets the printable string that represents the URL of the image.
   *
   * @return the printable string that represents the URL of the image.
   */
  public String getImage() {
    return image;
  }
  
  /**
   * Sets the string that is displayed if the image cannot be loaded.
   *
   * @param   value the string that is displayed if the image cannot be loaded.
   */
  public void setAlternateText(String value) {
    alt = value;
  }
  
  /**
   * Gets the string that is displayed if the image cannot be loaded.
   *
   * @return the string that is displayed if the image cannot be loaded.
   */
  public String getAlternateText() {
    return alt;
  }
  
  /**
   * Sets the alignment of the image.
   *
   * @param   value the alignment of the image.
   */
  public void setAlignment(String value) {
    align = value;
  }
  
  /**
   * Gets the alignment of the image.
   *
   * @return the alignment of the image.
   */
  public String getAlignment() {
    return align;
  }
  
  public void setWidth(int value) {
    width = value;
    comp.setSize(width, comp.getHeight());
  }
  
  /**
   * Reports the component's live width, except that an unset width (-1) stays -1 while the
   * component width is still 0, so "unset" survives until the component is really sized.
   */
  public int getWidth() {
    int w = comp.getWidth();
    if (width != w) {
      if ((width != -1) || (w != 0)) {
        width = w;
      }
    }
    return width;
  }
  
  public void setHeight(int value) {
    height = value;
    comp.setSize(comp.getWidth(), height);
  }
  
  /**
   * Same rule as getWidth: -1 with a zero component height stays -1.
   */
  public int getHeight() {
    int h = comp.getHeight();
    if (height != h) {
      if ((height != -1) || (h != 0)) {
        height = h;
      }
    }
    return height;
  }
  
  public void setHorizontalSpace(int value) {
    hspace = value;
  }
  
  public int getHorizontalSpace() {
    return hspace;
  }
  
  public void setVerticalSpace(int value) {
    vspace = value;
  }
  
  public int getVerticalSpace() {
    return vspace;
  }
  
  public void setUseAsFormElement(boolean enable) {
    useAsForm = enable;
  }
  
  public boolean getUseAsFormElement() {
    return useAsForm;
  }
  
  public void setURL(String location) {
    url = location;
  }
  
  /**
   * When the image acts as a form element no link URL is reported, so no anchor is written around
   * it.
   */
  public String getURL() {
    if (!this.getUseAsFormElement()) {
      return url;
    } else {
      return null;
    }
  }

  public void setBorderWidth(int value) {
    borderWidth = value;
  }
  
  public int getBorderWidth() {
    return borderWidth;
  }
  
  public String getTarget() {
    return target;
  }
  
  public void setTarget(String value) {
    target = value;
  }


  public String getUseMap() {
    return useMap;
  }

  public void setUseMap(String useMap) {
    this.useMap = useMap;
  }


  /**
   * Synchronized because the counter is shared by all instances; it wraps to 0 just before
   * Long.MAX_VALUE, so names repeat only after that many calls.
   */
  private synchronized static String getNextName() {
    nameCnt++;
    if (nameCnt == Long.MAX_VALUE) {
      nameCnt = 0;
    }
    return namePrefix + nameCnt;
  }

  /**
   * Gets the URL to the content servlet.
   * @return The Content Servlet URL
   */
  public String getContentServletURL() {
    return contentServletURL;
  }

  /**
   * Sets the URL to the content servlet.
   * @param url The Content Servlet URL
   */
  public void setContentServletURL(String url) {
    contentServletURL = url;
  }

  /**
   * Service to set HTTP Response content type . The legal values
   * include "image/png" and "image/gif".
   * @param contentType HTTP Servlet Response Content Type
   */
  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Service to get HTTP Response content type. The legal values include
   * "image/png" and "image/gif".
   * @return String HTTP Servlet Response Content Type
   */
  public String getContentType() {
    return this.contentType;
  }

  /**
   * Service to set the HTTP Response Content-Disposition header for
   * this image.  "inline;filename=XXXX" or "attachment;filename=XXXX"
   * are valid values.
   */
  public void setContentDisposition(String contentDisposition) {
    this.contentDisposition = contentDisposition;
  }

  /**
   * Gets HTTP Response Content-Disposition header.
   * @return String HTTP Response Content-Disposition header.
   */
  public String getContentDisposition() {
    return this.contentDisposition;
  }

  public String getStyleClassPrefix() {
    return styleClassPrefix;
  }

  public void setStyleClassPrefix(String prefix) {
    styleClassPrefix = prefix;
  }

  public void setAllActionsVisible(boolean visible) {
    allActionsVisible = visible;
  }

  public boolean isAllActionsVisible() {
    return allActionsVisible;
  }

  /**
   * Creates a byte array with the image contents.
   *
   * @return a byte array with the image encoded in the correct
   *         image format (gif or png)
   */
  public byte[] getByteStream() throws IOException {
    // paint() must run first: it fills bimage, which the encoders read.
    paint();

    ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
    encode(byteArrayStream);
    int n = byteArrayStream.size();
    byte [] imageBytes = new byte[n];
    imageBytes = byteArrayStream.toByteArray();
    // The painted image is dropped after encoding, so encode() called alone later has no image to
    // write.
    bimage = null;
    return imageBytes;
  }

  public void encode(OutputStream outputStream) throws IOException {
    // Content types other than the PNG and GIF constants write nothing.
    if (contentType.equals(CONTENT_TYPE_PNG)) {
      encodePng(outputStream);
    } else if (contentType.equals(CONTENT_TYPE_GIF)) {
      encodeGif(outputStream);
    }
  }

  private void encodeGif(OutputStream outputStream) throws IOException {
    ImageAdaptor iAdp = new ImageAdaptor(bimage);
    boolean rc = false;
    try {
      // setup() may reject the direct-colour image; the catch below retries with an indexed copy.
      rc = iAdp.setup();
    } catch (InterruptedException intE) {
    } catch (ImageFormatException imgE) {
      // retry with an indexed copy of the image
      BufferedImage bi = new BufferedImage(bimage.getWidth(null),
                                           bimage.getHeight(null),
                                           BufferedImage.TYPE_BYTE_INDEXED);
      bi.createGraphics().drawImage(bimage, 0, 0, null);
      iAdp = new ImageAdaptor(bi);
      try {
        rc = iAdp.setup();
      } catch (InterruptedException intE2) {
      } catch (ImageFormatException imgE2) {
      }
    }

    // When setup failed twice, rc stays false and no GIF bytes are written.
    if (rc) {
      GifEncoder gifWriter = new GifEncoder(iAdp, outputStream);
      try {
        gifWriter.encode();
      } catch (IOException iE) {
      }
    }
  }

  private void encodePng(OutputStream outputStream) throws IOException {
    // Disables the ImageIO disk cache so encoding stays in memory.
    ImageIO.setUseCache(false);
    // The buffered wrapper is never flushed here.
    ImageIO.write(bimage, IMAGEIO_PNG, 
                  new BufferedOutputStream(outputStream));
  }

  public void paint()
  {
    // Original size, restored at the end only when the preferred size was used.
    int compHeight = comp.getHeight();
    int compWidth = comp.getWidth();

     // determine on the preferred size of the component
    int width  = getWidth();
    int height = getHeight();

    // use the preferred size
    boolean isPreferredSize = false;

    // in order to layout correctly,
    // the component needs to be added to a frame.
    // create off-screen frame to add component and use
    // as a place to paint onto.
    JFrame frame = new JFrame();
    // Wrapping comp in a scroll pane inside an off-screen frame gives it a parent so layout and
    // preferred size can be computed.
    JScrollPane jspane = new JScrollPane(comp);
    frame.pack();

    // add the component
    frame.setContentPane(jspane);
    frame.pack();
    frame.invalidate();
    frame.validate();
    comp.validate();
    comp.validate();

    comp.setLocale(this.getLocale());
    Dimension size = comp.getPreferredSize();

    // if the width and height haven't been set
    // adjust by comparing preferred versus minimum and maximum sizes
    if ( (width != -1) && (height != -1) ) {
      size.height = height;
      size.width = width;
    } else {
      Dimension minSize = comp.getMinimumSize();
      Dimension maxSize = comp.getMaximumSize();

      isPreferredSize = true;

      if (width == -1) {
        if ((minSize != null) && (size.width < minSize.width)) {
          size.width = minSize.width;
        } else if ((maxSize != null) && (size.width > maxSize.width)) {
          size.width = maxSize.width;
        }
      } else {
        size.width = width;
      }

      if (height == -1) {
        if ((minSize != null) && (size.height < minSize.height)) {
          size.height = minSize.height;
        } else if ((maxSize != null) && (size.height > maxSize.height)) {
          size.height = maxSize.height;
        }
      } else {
        size.height = height;
      }
    }

    comp.setSize(size.width, size.height );
    imagesize = size;

    // Create an image buffer to paint on
    bimage = new BufferedImage(size.width, size.height,
                               contentType.equals(CONTENT_TYPE_GIF) ? 
                                                  BufferedImage.TYPE_USHORT_555_RGB: 
                                                  BufferedImage.TYPE_INT_RGB);
    final Graphics g = bimage.getGraphics();
    g.setClip(0, 0, size.width, size.height);

    comp.invalidate();
    comp.validate();

    try {
      // Painting runs on the event dispatch thread, and this call blocks until it finishes; called
      // from that thread itself it throws and is only logged.
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          comp.paint(g);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      g.dispose();
      frame.dispose();
    }
    
    // reset; the size was set temporarily
    if (isPreferredSize) {
      comp.setSize(compWidth, compHeight);
    }
  }

}
