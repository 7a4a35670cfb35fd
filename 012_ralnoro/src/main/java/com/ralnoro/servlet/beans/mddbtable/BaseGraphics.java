package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.servlet.beans.BaseImage;
import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
*   This Bean accepts a Graphics object and displays the contents of that Graphics object in the GIF format.
*/
public abstract class BaseGraphics extends BaseImage implements GetStreamInterface
{
 protected Object graphObj;
 protected java.awt.image.BufferedImage image;
 protected Graphics graphics;

 private String href;
 private String usemap;

 /**
  * Default target of the forward in writeImage(PageContext); it is resolved against the current
  * web application.
  */
 private String contentServletURL = "/servlet/com.ralnoro.servlet.util.ContentServlet";
 private static final String contentType = "image/gif";
 /**
  * Default size; the constructor creates the image buffer at this size until setSize is called
  * again.
  */
 private int width = 400;
 private int height = 300;
 private boolean directPaint = true;
 private String selectorTarget = "";

 private static final String RB_KEY = "BaseGraphics.";

 /**
 The constructor of the BaseGraphics.
 @param graphics the object that contains information to be imaged
 */
 public BaseGraphics(Object graphics)
 {
  super();
  this.graphObj = graphics;
  // Images from this bean are drawn without a border unless a caller sets one after construction.
  setBorderWidth(0);
  setSize(width, height);
 }

 public static ExtendedBeanInfo getExtendedBeanInfo()
 {
  // Each entry marks one property or method as hidden from bean introspection tools; names must
  // match the accessor or property names exactly.
  String[][][] propertyMetadata = 
  {
    {{"Name", "href"}, {"Hidden", "true"}},
    {{"Name", "getContentType"}, {"Hidden", "true"}},
    {{"Name", "getImageContext"}, {"Hidden", "true"}},
    {{"Name", "getGraphicsContext"}, {"Hidden", "true"}},
    {{"Name", "getByteStream"}, {"Hidden", "true"}},
    {{"Name", "bounds"}, {"Hidden", "true"}},
    {{"Name", "dataTipStyle"}, {"Hidden", "true"}},
    {{"Name", "elementHotspotsEnabled"}, {"Hidden", "true"}},
    {{"Name", "groupValueHotspotsEnabled"}, {"Hidden", "true"}},
    {{"Name", "subGroupValueHotspotsEnabled"}, {"Hidden", "true"}},
    {{"Name", "getAllResponseVariablesName"}, {"Hidden", "true"}},
    {{"Name", "subsetDataMode"}, {"Hidden", "true"}},
    {{"Name", "setVariable"}, {"Hidden", "true"}}
  };
  ExtendedBeanInfo ebi = new ExtendedBeanInfo();
  ebi.defaultInputPropertyName = "";
  ebi.defaultOutputPropertyName = "";
  ebi.propertyMetadata = propertyMetadata;
  return ebi;
 }    

 /**
 * Sets Target of the Bean.
 * @param target the target content where the output of the bean will be rendered
 * This usually is the name of a frame.
 */
 public void setSelectorTarget(String target)
 {
  this.selectorTarget = target;
 }

 /**
 * Gets Target of the Bean.
 * @return target the target content where the output of the bean will be rendered
 */
 public String getSelectorTarget()
 {
  return selectorTarget;
 }

 /**
 Set the Bounds of this Bean.
 @param NotUsed1 ignored by this method
 @param NotUsed2 ignored by this method
 @param w the width to which this Bean should be set
 @param h the height to which this Bean should be set
 */
public void setBounds(int NotUsed1, int NotUsed2, int w, int h)
 {
  setSize(w,h);
 }

 /**
 Set the Bounds of this Bean.
 @param r the Rectangle whose width and height will be used to set the width
 and height respectively for this Bean
 */
public void setBounds(Rectangle r)
 {
  // Only width and height are used; the rectangle's position is ignored, and fractional sizes are
  // truncated toward zero.
  setSize((int)r.getWidth(), (int)r.getHeight());
 }

 /**
 Set the width of this Bean.
 @param w the width to which this Bean should be set
 */
 public void setWidth(int w)
 {
  this.width = w;
  // setSize rebuilds the image, so changing one dimension discards anything already drawn on the
  // graphics context.
  this.setSize(w, getHeight());
 }

 /**
 Get the width of this Bean.
 @return the width of this Bean
 */
 public int getWidth()
 {
  return this.width;
 }

 /**
 Set the height of this Bean.
 @param h the height to which this Bean should be set
 */
 public void setHeight(int h)
 {
  this.height = h;
  this.setSize(getWidth(), h);
 }

 /**
 Get the height of this Bean.
 */
 public int getHeight()
 {
  return this.height;
 }

 /**
 Set the width and height of this Bean
 @param w the width to which this Bean should be set
 @param h the height to which this Bean should be set
 */
public void setSize(int w, int h)
 {
  // Stored before allocation so the getters report the requested size even if allocation fails
  // below.
  this.width = w;
  this.height = h;

  try
  {
   // A new buffer replaces the old one on every call; any Graphics obtained earlier from
   // getGraphicsContext still draws on the discarded image.
   image = new java.awt.image.BufferedImage( getWidth(),getHeight(),
                                 java.awt.image.BufferedImage.TYPE_3BYTE_BGR);
   graphics = image.createGraphics();
   graphics.setColor(java.awt.Color.white);
   // The fresh buffer starts black, so it is filled white to give a white background.
   graphics.fillRect(0, 0, getWidth(), getHeight());
  }
  catch (Exception e)
  {
   System.out.println(RB.getStringResource(RB_KEY,"bufferError.txt",
                                         getLocale()));
  }
 }

 /**
 Set the HyperText Reference for this Bean. This is currently unused.
 @param href the hyperText Reference for this Bean
 */
 public void setHref(String href)
 {
  this.href = href;
 }

 /**
 Get the HyperText Reference for this Bean. This is currently unused.
 */
 public String getHref()
 {
  return href;
 }

 /**
 Set the UseMap for this Bean.
 */
 public void setUseMap(String useMap)
 {
  this.usemap = useMap;
 }

 /**
 Get the UseMap for this Bean.
 */
 public String getUseMap()
 {
  return usemap;
 }

 /**
 Obtain a String that is the Content Type of the Bean.
 @return a String that holds the mime type
 */
 public String getContentType()
 {
  return contentType;
 }

 /**
 Obtain a String that is the URL of the Content Servlet.
 @return a String that is the URL of the Content Servlet
 */
 public String getContentServletURL()
 {
  return contentServletURL;
 }

 /**
 Set a String that is the URL of the Content Servlet.
 */
 public void setContentServletURL(String url)
 {
  contentServletURL = url;
 }

 /**
 Override directPaint for this class of beans that have java drawings associated
 with them.
 This method does nothing unless overridden.
 */
 public void directPaint()
 {
 }

 /**
 Enable direct graphics context painting.
 When enabled, directPaint() is invoked before the image is encoded,
 so that beans which draw themselves onto the graphics context can
 paint at that time.
 @param newValue a boolean value to specify if direct painting should be used
 */
 public void enableDirectPaint(boolean newValue)
 {
  directPaint = newValue;
 }

 /**
 Determines if direct painting is enabled.
 @return Will return true or false depending on the value of directPaint. Will
 return whether direct painting is enabled.
 */
 public boolean isDirectPaintEnabled()
 {
  return directPaint;
 }

 /**
 return Image object of this bean
 */
 public java.awt.Image getImageContext()
 {
  return (java.awt.Image)image;
 }

 /**
 return Graphics object of this bean
 */
 public Graphics getGraphicsContext()
 {
  return graphics;
 }

 /**
 Overide the superclass for drawing a graphic to a file stream.
 @param fos the file on which to output the stream
 @exception IOException failure in writing to the file descriptor
 */
 public void writeImage(java.io.FileOutputStream fos) throws IOException
 {
  // Each write path lets subclasses draw onto the buffer before it is encoded, so the output
  // reflects the current state.
  if ( isDirectPaintEnabled() ) directPaint();

  this.encode(fos);
 }

 /**
 Overide the superclass for outputting a graphic to a stream.
 @param res the ServletResponse object
 @exception IOException failure in writing to the stream
 */
public void writeImage(ServletResponse res) throws IOException
 {
  if ( isDirectPaintEnabled() ) directPaint();

  // Encoding into memory first means the content type is set before any byte reaches the response.
  java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

  encode(baos);

  res.setContentType(contentType);

  ServletOutputStream out = res.getOutputStream();

  baos.writeTo(out);
  baos.flush();
 }

 /**
 Overide the superclass for drawing a graphic via a PageContext.
 @param pageContext a PageContext object
 @exception IOException failure in writing
 */
 public void writeImage(PageContext pageContext) throws IOException
 {
  if ( isDirectPaintEnabled() ) directPaint();

  ByteArrayOutputStream baos = new ByteArrayOutputStream();

  encode(baos);

  int ix = baos.size();
  byte[] contentBytes = new byte[ix];
  // toByteArray returns its own array, so the array allocated just above is replaced.
  contentBytes = baos.toByteArray();

  ServletRequest req = pageContext.getRequest();
  // The forwarded servlet reads these two request attributes by name; the keys must stay in step
  // with it.
  req.setAttribute("type", this.getContentType());
  req.setAttribute("contentBytes", contentBytes);

  try
  {
   JspWriter out = pageContext.getOut();
   // Output already buffered for the page is dropped so it does not precede the image bytes.
   out.clearBuffer();
   pageContext.forward(this.getContentServletURL());
   out.flush();
  }
  catch (java.io.IOException ioe) { throw ioe; }
  catch (ServletException se) { throw (IOException) new IOException(se.getMessage()).initCause(se); }
 }


  /**
  Override the superclass for drawing the graphic to a ByteArrayOutputStream.
  @return a byte[]
  @exception IOException failure in writing to the output stream
  */
  public byte[] getByteStream() throws IOException
  {
   if ( isDirectPaintEnabled() ) directPaint();

   ByteArrayOutputStream baos = new ByteArrayOutputStream();

   encode(baos);

   int ix = baos.size();
   byte[] imgArray = new byte[ix];
   imgArray = baos.toByteArray();

  return imgArray;
  }

 /**
 Draws the the Bean to a stream.
 @param out the stream on which to output
 @exception IOException failure in writing to the stream
 */
 public void encode(OutputStream out) throws IOException
 {
  // Encodes the image as it stands now, with no directPaint call, unlike the write methods.
  ImageAdaptor image_adp = new ImageAdaptor(image);

  boolean rc = false;

  try
  {
   rc = image_adp.setup();
  }
  catch (InterruptedException intE)
  {
   Thread.currentThread().interrupt();
   throw (IOException) new IOException(RB.getStringResource(RB_KEY,"pixelFailed.txt", getLocale())).initCause(intE);
  }
  catch (ImageFormatException imgE)
  {
   throw (IOException) new IOException(RB.getStringResource(RB_KEY,"invalidColor.txt", getLocale())).initCause(imgE);
  }

  // Nothing is written unless setup returned true.
  if ( rc )
  {
   GifEncoder gif_writer = new GifEncoder(image_adp,out);

   try
   {
    gif_writer.encode();
   }

   catch (IOException iE)
   {
    System.out.println(RB.getStringResource(RB_KEY,"streamError.txt", getLocale()));
   }
  }
 }

}
