package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * Renders a Swing component into a PNG or GIF byte stream and holds the HTML image attributes for
 * it. Width, height, hspace and vspace use -1 for not set.
 */
abstract public class BaseGraphics extends BaseActionTransformation 
{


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
   * @param compObj the JComponent to render, a Swing component like Graph
   */
  public BaseGraphics(Object compObj)
  {
    // The argument must be a JComponent, else this throws ClassCastException.
    this.comp = (JComponent)compObj;
    width = -1;
    height = -1;
    hspace = -1;
    vspace = -1;
    borderWidth = 0;

    // Gives each instance a generated id built from the prefix "gv".
    setId(Util.getName("gv"));
    allActionsVisible = true; 
    galleryImage = false ;
  }

public  void setTableProperties (String properties){
	this.tableProperties = properties;
}
public  String getTableProperties (){
	return tableProperties;
}

  /**
   * Sets the opaque flag of the underlying component (javax.swing.JComponent). If
   * the opaque flag is true, then the component fills it rectangular bounds
   * with opaque color. If the opaque flag is false then it does not fill the background
   * of its rectangular bounds so that any colors outside the components shape become
   * transparent. Note, that non-rectanguler graphics, like pie chart, will not be transparent
   * even when the opaque flag is set to false, unless you set transparent color to
   * all the components of the chart.
   *
   * @param opaque if true then the component is opaque, if it is false then it
   *        does not fill the rectangular bounds of its graphics.
   */
  public void setOpaque(boolean opaque)
  {
    comp.setOpaque(opaque);
  }

  /**
   * Returns true of the opaque flag of the underlying component (javax.swing.JComponent)
   * is set true
   *
   * @return true if the component is opaque; false otherwise.
   */
  public boolean isOpaque()
  {
    return comp.isOpaque();
  }

  public void setGalleryImageVisible( boolean galleryImage)
        {
          this.galleryImage = galleryImage;
        }

  public boolean isGalleryImageVisible()
        {
          return galleryImage;
  }

  public void setSize(int width, int height)
  {
    setWidth(width);
    setHeight(height);
  }

  /**
   * Returns the user-specified size.
   */
  public Dimension getSize()
  {
    // Reuses a single Dimension, so callers that keep the result see it change on later calls.
    if (dimension == null)
    {
      dimension = new Dimension();
    }
    dimension.setSize(width, height);
    return dimension;
  }

  /**
   * Returns the size of last rendered non-interactive image.
   */
  public Dimension getImageSize()
  {
    return imagesize;
  }

  public void setImage(String image)
  {
    this.image = image;
  }

  public String getImage()
  {
    return image;
  }

  public void setAlternateText(String alt)
  {
    this.alt = alt;
  }

  public String getAlternateText()
  {
    return alt;
  }

  public void setAlignment(String align)
  {
    this.align = align;
  }

  public String getAlignment()
  {
    return align;
  }

  public void setWidth(int width)
  {
    this.width = width;
    // Resizes the component at once, keeping its current height.
    comp.setSize(this.width, comp.getHeight());
  }

  public int getWidth()
  {
    int w = comp.getWidth();
    // An unset width (-1) on a component of width 0 stays -1; otherwise the component's width
    // wins, so setSize calls made elsewhere are picked up here.
    if (this.width == w || (this.width == -1 && w == 0))
      return this.width;
    this.width = w;
    return this.width;
  }

  public void setHeight(int height)
  {
    this.height = height;
    comp.setSize(comp.getWidth(), this.height);
  }

  public int getHeight()
  {
    int h = comp.getHeight();
    // Same rule as getWidth: -1 stays while the component height is 0, otherwise the component
    // height is adopted.
    if (this.height == h || (this.height == -1 && h == 0))
      return this.height;
    this.height = h;
    return this.height;
  }

  public void setHorizontalSpace(int hspace)
  {
    this.hspace = hspace;
  }

  public int getHorizontalSpace()
  {
    return hspace;
  }

  public void setVerticalSpace(int vspace)
  {
    this.vspace = vspace;
  }

  public int getVerticalSpace()
  {
    return vspace;
  }

  public void setUseAsFormElement(boolean useAsForm)
  {
    this.useAsForm = useAsForm;
  }

  public boolean getUseAsFormElement()
  {
    return useAsForm;
  }

  public void setURL(String url)
  {
    this.url = url;
  }

  public String getURL()
  {
    // Only while the image is not used as a form element; otherwise this returns null.
    if (getUseAsFormElement() == false)
      return url;
    return null;
  }

  public void setBorderWidth(int borderWidth)
  {
    this.borderWidth = borderWidth;
  }

  public int getBorderWidth()
  {
    return borderWidth;
  }

  public String getTarget()
  {
    return target;
  }

  public void setTarget(String target)
  {
    this.target = target;
  }

  public String getUseMap()
  {
    return useMap;
  }

  public void setUseMap(String useMap)
  {
    this.useMap = useMap;
  }

  public String getContentServletURL()
  {
    return contentServletURL;
  }

  public void setContentServletURL(String contentServletURL)
  {
    this.contentServletURL= contentServletURL;
  }

  public void setContentType(String contentType)
  {
    this.contentType = contentType;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentDisposition(String contentDisposition)
  {
    this.contentDisposition = contentDisposition;
  }

  public String getContentDisposition() {
    return contentDisposition;
  }

  public String getStyleClassPrefix()
  {
      return styleClassPrefix;
  }
  
  public void setStyleClassPrefix(String styleClassPrefix)
  {
      this.styleClassPrefix = styleClassPrefix;
  }

  public void setAllActionsVisible(boolean b)
  {
     allActionsVisible = b;
  }

  public boolean isAllActionsVisible()
  {
     return allActionsVisible;
  }

  /**
   * Paints, encodes into memory, then drops the rendered image so it is not held between requests.
   */
  public byte[] getByteStream() throws IOException 
  {
    paint();
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    encode(baos);
    byte[] dummyArray= new byte[baos.size()];
    byte[] bytes = baos.toByteArray();

    // After this, encode() cannot be called again until paint() runs.
    bimage = null;
    
    return bytes;
  }

  /**
   * Any content type other than PNG or GIF writes nothing to the stream.
   */
  public void encode(OutputStream out) throws IOException
  {
    if (contentType.equals(CONTENT_TYPE_PNG))
    {
        encodePng(out);
    }
    else if (contentType.equals(CONTENT_TYPE_GIF))
    {
        encodeGif(out);
    }
  }

  /**
   * Setup or encoding failures are swallowed, so a failed GIF encode can leave the stream empty
   * with no exception raised.
   */
  private void encodeGif(OutputStream out) throws IOException
  {
    ImageAdaptor imageAdaptor = new ImageAdaptor(bimage);
    boolean isInited = false;

    try {
      isInited = imageAdaptor.setup();
    }
    catch (InterruptedException e) {}
    catch (ImageFormatException e) {
      // The adaptor cannot handle this image type; copy it into an
      // indexed-color image and try again
      BufferedImage image2 = new BufferedImage
             (bimage.getWidth(null), bimage.getHeight(null), BufferedImage.TYPE_BYTE_INDEXED);
      image2.createGraphics().drawImage(bimage, 0, 0, null);
      imageAdaptor = new ImageAdaptor(image2);
      try {
        isInited = imageAdaptor.setup();
      }
      catch (InterruptedException e1) {}
      catch (ImageFormatException e1) {}
    }

    if (isInited) {
      GifEncoder gifEncoder = new GifEncoder(imageAdaptor, out);
      try {
        gifEncoder.encode();
      }
      catch (IOException e) {}
    }
  }

  
  private void encodePng(OutputStream out) throws IOException
  {
    // Turns off ImageIO's disk cache so encoding needs no temporary file.
    ImageIO.setUseCache(false);
    // The BufferedOutputStream is not flushed here, so ImageIO.write must push out every byte for
    // the caller to see the full image.
    ImageIO.write(bimage, "png", new BufferedOutputStream(out));
  }

  /**
   * Renders the component off-screen into bimage at the chosen size and records that size in
   * imagesize.
   */
  public void paint() 
  {
    int tempheight = comp.getHeight();
    int tempwidth = comp.getWidth();
    // getWidth and getHeight sync with the component's current size, so -1 stays only while that
    // dimension is 0.
    int width =this.getWidth();
    int height = this.getHeight();
    boolean sizeChanged = false;
    Dimension pDim = comp.getPreferredSize();
    
    // If both the height and width are specified, then use the specified size.
    // Otherwise start from the preferred size, kept within the minimum and maximum sizes.
    if ((width != -1) &&  (height != -1))  //both must be set
    {
        pDim.height = height;
        pDim.width = width;
    }
    else
    {
        Dimension minSize = comp.getMinimumSize();
        Dimension maxSize = comp.getMaximumSize();
        
        sizeChanged = true;
        if (width == -1)
        {
            // Only one bound applies: a value below the minimum is raised, and only otherwise is
            // it checked against the maximum. With the BaseGraph defaults a preferred 300x200
            // becomes 400x300.
            if (minSize != null && pDim.width < minSize.width)
            {
                pDim.width = minSize.width;
            }
            else if (maxSize != null && pDim.width > maxSize.width)
            {
                pDim.width = maxSize.width;
            }
        }
        else
        {
            pDim.width = width;
        }
        
        if (height == -1)
        {
            if (minSize != null && pDim.height < minSize.height)
            {
                pDim.height = minSize.height;
            }
            else if (maxSize != null && pDim.height > maxSize.height)
            {
                pDim.height = maxSize.height;
            }
        }
        else
        {
            pDim.height = height;
        }

    }

    comp.setLocale( getLocale() );
    this.imagesize = pDim;

    //Use 15-bit RGB colors if we are generating a gif.
    bimage = new BufferedImage(pDim.width, pDim.height, contentType.equals(CONTENT_TYPE_GIF) ? 
                         BufferedImage.TYPE_USHORT_555_RGB : BufferedImage.TYPE_INT_RGB);

    // Lets a component with no parent window lay out and paint as if it were displayed.
    comp.addNotify();
    comp.setBounds(0, 0, pDim.width, pDim.height);

    prepareToPaint();

    comp.paintAll(bimage.getGraphics());

    // Puts back the size the component had before, so one unset dimension is recomputed from
    // preferred size on each paint.
    if (sizeChanged)
      comp.setSize(tempwidth, tempheight);

  }

  /**
   * Called before the component is painted. Subclasses may override this.
   */
  public void prepareToPaint() {}
}
