package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.servlet.beans.BaseImage;
import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * A class to contain and paint into an image. This class acts as a layer
 * between a bean that contains an image and a javax.servlet.JspWriter. This
 * bean will have a buffered image which, when written out, will stream the
 * image to a GifEncoder which takes a ImageAdaptor that wraps the buffered
 * image. GifEncoder will then encode the ImageAdaptor and will stream the
 * encoding to an OutputStream. The image may then be read into the .jsp file
 * via a forwarding method to another servlet.
 * 
 * 
 * @see com.ralnoro.servlet.util.ContentServlet
 * 
 */
public abstract class BaseGraphics extends BaseImage implements
		GetStreamInterface {
	/**
	 * Pixel buffer that painting goes into and that encode() reads from. It is replaced, not
	 * resized, every time setSize runs, so a reference held from an earlier getImageContext() call
	 * goes stale after a resize.
	 */
	protected BufferedImage image;

	/**
	 * Always created from the current image inside setSize. Painting through an older reference
	 * draws into a buffer that is no longer encoded.
	 */
	protected Graphics graphics;

	/**
	 * Object that the BaseGraphics derivative surrounds. The Object derivative
	 * has methods to set its properties and to paint itself into a Graphics
	 * context. What the derivative does not have is a method to write the
	 * image to a stream.
	 */
	protected Object graphObj;

	private String href;

	private String usemap;

	/**
	 * Forward target used by writeImage(PageContext). It is passed to PageContext.forward, so it
	 * has to be a path inside the same web application.
	 */
	private String contentServletURL = "/servlet/com.ralnoro.servlet.util.ContentServlet";

	private static final String contentType = "image/gif";

	/**
	 * These defaults only take effect when a subclass constructor calls setSize. Until then image
	 * and graphics stay null.
	 */
	private int width = 400;

	private int height = 300;

	static final String RB_KEY = "BaseGraphics.";

	/**
	 * Return the beanInfo object that holds metadata about the BaseGraphics
	 * bean. This method is called by Visual Tool Management through reflection.
	 * It is not required for normal use of the JSP TagLibrary
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {

		// Each entry is a list of key/value pairs. "Name" is the property name and "Hidden" keeps
		// it out of tooling views.
		String[][][] propertyMetadata = {
				{
						{ "Name", "href" },
						{ "Hidden", "true" } },
				{
						{ "Name", "getContentType" },
						{ "Hidden", "true" } },
				{
						{ "Name", "getImageContext" },
						{ "Hidden", "true" } },
				{
						{ "Name", "getGraphicsContext" },
						{ "Hidden", "true" } },
				{
						{ "Name", "getByteStream" },
						{ "Hidden", "true" } },
				{
						{ "Name", "bounds" },
						{ "Hidden", "true" } },
				{
						{ "Name", "dataTipStyle" },
						{ "Hidden", "true" } },
				{
						{ "Name", "elementHotspotsEnabled" },
						{ "Hidden", "true" } },
				{
						{ "Name", "groupValueHotspotsEnabled" },
						{ "Hidden", "true" } },
				{
						{ "Name", "subGroupValueHotspotsEnabled" },
						{ "Hidden", "true" } },
				{
						{ "Name", "subsetDataMode" },
						{ "Hidden", "true" } } };
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		// Empty names mean no default input or output property is declared for this bean.
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

	/**
	 * There is a constructor as the base graphics bean is surrounding a Object
	 * that does not have a zero arg Constructor to call. This object cannot be
	 * reset but all its properties can.
	 */
	public BaseGraphics(Object obj) {
		// The wrapped object is stored as given. A subclass casts it to its own type, so it must
		// match that type.
		graphObj = obj;
	}

	/**
	 * setBounds is an alias for set size.
	 */
	public void setBounds(int x, int y, int width, int height) {
		// The x and y values are dropped because only the image size matters here.
		setSize(width, height);
	}

	/**
	 * setBounds is an alias for set size.
	 */
	public void setBounds(Rectangle rect) {
		// getWidth and getHeight return doubles, and the cast truncates them. For example, a width
		// of 120.9 becomes 120.
		setSize((int) rect.getWidth(), (int) rect.getHeight());
	}

	/**
	 * Width of the image
	 * 
	 * @pbean.attribute name="width" required="false" description="The width
	 *             of the image that is output, default is 400" rtexprvalue="true"
	 *             type="integer"
	 */
	public void setWidth(int width) {
		this.width = width;
		// Each call allocates a new buffer, so setting width and then height allocates twice.
		setSize(width, getHeight()); // Reset the Graphics and Image object
	}

	/**
	 * Width of the image
	 * 
	 * @pbean.attribute name="width" required="false" description="The width
	 *             of the image that is output, default is 400" rtexprvalue="true"
	 *             type="integer"
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * 
	 * @pbean.attribute name="height" required="false" description="The height
	 *             of the image that is output, default is 300" rtexprvalue="true"
	 *             type="integer"
	 */
	public void setHeight(int height) {
		this.height = height;
		setSize(getWidth(), height); // Reset the Graphics and Image object
	}

	/**
	 * 
	 * @pbean.attribute name="height" required="false" description="The height
	 *             of the image that is output, default is 300" rtexprvalue="true"
	 *             type="integer"
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Every subclass override calls this first, so the wrapped object receives the new graphics
	 * only after it has been recreated.
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;

		// The following two actions create objects in memory
		// and are expensive to reset. They should only be called when
		// 1. new values of image width and height are set
		// 2. the bean is created
		// 3. or both.
		try {
			// A zero or negative size makes the constructor throw. The exception is caught below,
			// and image and graphics then keep their previous values.
			image = new BufferedImage(getWidth(), getHeight(),
					BufferedImage.TYPE_3BYTE_BGR);
			graphics = image.createGraphics();
			// The new buffer is filled with white so that unpainted areas do not show as black.
			graphics.setColor(Color.white);
			graphics.fillRect(0, 0, getWidth(), getHeight());
		} catch (Exception e) {
			// The failure is only logged. The caller gets no exception and the size fields already
			// hold the new values.
			System.out.println(RB.getStringResource(RB_KEY, "bufferError.txt",
					getLocale()));
		}
	}

	public void setHref(String ref) {
		href = ref;
	}

	/**
	 * Image href used to open links when displaying an image map. In most cases
	 * the Javascript String could be put as the href.
	 * 
	 * @pbean.attribute name="href" required="false" type="java.lang.String"
	 * @template
	 * @see #setAltText( String altText)
	 */
	public String getHref() {
		return href;
	}

	public void setUseMap(String val) {
		usemap = val;
	}

	/**
	 * Use Map ID reference
	 * 
	 * @pbean.attribute name="useMap" required="false"
	 *                  type="java.lang.String" rtexprvalue="true"
	 *                  @template
	 * @see #setImageMap( ImageMap map)
	 * @see #setImageUrl( String url)
	 */
	public String getUseMap() {
		return usemap;
	}

	/**
	 * Subclasses override this to paint the wrapped object into graphics. Every write path calls
	 * it before encoding.
	 */
	public void directPaint() {
	}

	/**
	 * Return the content type of the encoded image.
	 * 
	 * @pbean.attribute name="contentType" type="String" outputPropertyName
	 *                  hidden="true"
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Servlet that will deliver the image to the connection. By default it is:
	 * /servlet/com.ralnoro.servlet.util.ContentServlet
	 * 
	 * @pbean.attribute name="contentServletURL" required="false"
	 *                  type="java.lang.String"
	 * @see #writeImage( PageContext pageContext)
	 */
	public String getContentServletURL() {
		return contentServletURL;
	}

	/**
	 * Servlet that will deliver the image to the connection. By default it is:
	 * /servlet/com.ralnoro.servlet.util.ContentServlet
	 * 
	 * @pbean.attribute name="contentServletURL" required="false"
	 *                  type="java.lang.String"
	 * @see #writeImage( PageContext pageContext)
	 */
	public void setContentServletURL(String contentServletURL) {
		this.contentServletURL = contentServletURL;
	}

	/**
	 * Return the image source. The image is encoded by a GifEncoder and can
	 * be written to an OutputStream.
	 * 
	 * @pbean.attribute name="imageContext" type="Object" outputPropertyName
	 *                  hidden="true"
	 */
	public Image getImageContext() {
		return image;
	}

	/**
	 * Return the Graphics object associated with Imagecontext property.
	 * 
	 */
	public Graphics getGraphicsContext() {
		return graphics;
	}

	/**
	 * Encode the image into the file output stream.
	 */
	public void writeImage(FileOutputStream of) throws IOException {
		directPaint();
		encode(of);
	}

	/**
	 * Encode the image for a servlet context. The Servlet header is set to have
	 * a content type = "image/gif"
	 */
	public void writeImage(ServletResponse response) throws IOException {
		directPaint();
		// The whole image is encoded before the content type is set and before the output stream
		// is fetched. An encoding problem therefore never leaves a half-written response.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		encode(baos);
		response.setContentType(contentType);
		ServletOutputStream stream = response.getOutputStream();
		// If encoding failed, this writes zero bytes and the response still carries image/gif.
		baos.writeTo(stream);
		baos.flush();

	}

	/**
	 * Encode the current image into the JspWriter. This is a forward. This
	 * relies on the com.ralnoro.servlet.util.ContentServlet.class
	 */
	public void writeImage(PageContext pageContext) throws IOException {

		directPaint();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		encode(baos);
		int size = baos.size();
		byte data[] = new byte[size];
		// toByteArray returns a new array, so the array allocated just above is discarded.
		data = baos.toByteArray();
		ServletRequest sreq = pageContext.getRequest();
		// These request attributes pass the content type and the bytes to the forward target.
		sreq.setAttribute("type", getContentType());
		sreq.setAttribute("contentBytes", data);
		try {
			JspWriter out = pageContext.getOut();
			// Buffered page output has to be discarded before the forward. Otherwise the forward
			// fails, or markup gets mixed into the image bytes.
			out.clearBuffer(); // needed to clear buffer
			pageContext.forward(getContentServletURL());
			out.flush();
		} catch (ServletException ex) {
			throw (IOException) new IOException(ex.getMessage()).initCause(ex);
		}

	}

	/**
	 * Return the encoded image as bytes.
	 * 
	 * @pbean.attribute name="byteStream" type="Object" outputPropertyName
	 *                  hidden="true"
	 */
	public byte[] getByteStream() throws IOException {
		directPaint();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		encode(baos);
		int size = baos.size();
		byte data[] = new byte[size];
		data = baos.toByteArray();

		// If encoding failed, this array may be empty, not null.
		return data;
	}

	/**
	 * Encode the current image buffer by a ImageAdaptor to a GifEncoder
	 */
	public void encode(OutputStream oStrm) throws IOException {
		// Create an ImageAdaptor. The ImageAdaptor takes a buffered image
		// and can render pixel information from the buffer.
		ImageAdaptor iAdp = new ImageAdaptor(image);
		// This stays false when setup returns false, so nothing is written to oStrm in that case.
		boolean rc = false;
		try {
			rc = iAdp.setup();
		} catch (InterruptedException intE) {
			Thread.currentThread().interrupt();
			throw (IOException) new IOException(RB.getStringResource(RB_KEY,
					"pixelFailed.txt", getLocale())).initCause(intE);
		} catch (ImageFormatException imgE) {
			throw (IOException) new IOException(RB.getStringResource(RB_KEY,
					"invalidColor.txt", getLocale())).initCause(imgE);
		}

		if (rc) {
			// Create a new GifEncoder. The ImageAdaptor is
			// assigned to the GifEncoder.
			GifEncoder gifWriter = new GifEncoder(iAdp, oStrm);
			try {
				// Bytes written before a failure stay in oStrm. The error is only logged.
				gifWriter.encode();
			} catch (IOException iE) {
				System.out.println(RB.getStringResource(RB_KEY,
						"streamError.txt", getLocale()));
			}
		}

	}
}
