package com.ralnoro.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.Component;
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.net.AppletResourceLocator;
import com.ralnoro.net.BaseResourceLocator;
import com.ralnoro.net.ClassResourceLocator;
import com.ralnoro.net.ContextResourceLocator;
import com.ralnoro.net.FileResourceLocator;
import com.ralnoro.net.ResourceConsumerInterface;
import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.TileImageFilter;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Shape;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.swing.GrayFilter;
import javax.swing.Icon;

/**
 * An image view component for displaying high-resolution pictures or small
 * iconised images.
 * 
 */
public class ImageView extends Component implements Icon,
		IconInterface,
		ResizeToFitInterface,
		PublicClonable,
		ResourceConsumerInterface
{
	static final long serialVersionUID = -4747809423684047093L;
   
	/** Resource bundle key <code>"ImageView."</code>. */
	public static final String RB_KEY = "ImageView.";

	/** Constant for <code>ImageView</code> noncompressed display. */
	public static final int NO_SCALE = 0;
	/** Constant for <code>ImageView</code> fully stretched display. */
	public static final int SCALE = 1;
	/** Constant for <code>ImageView</code> compressed height-stretched display. */
	public static final int SCALE_HEIGHT = 2;
	/** Constant for <code>ImageView</code> compressed width-stretched display. */
	public static final int SCALE_WIDTH = 3;
	/** Constant for <code>ImageView</code> tiled display. */
	public static final int TILE = 4;
	/** Constant for <code>ImageView</code> fully stretched display that preserves aspect ratio. */
	public static final int AUTO_SCALE = 5;

	/** @ignore */
	public static final int LAST_DISPLAY_MODE = 5;

	/** Normal image to display. */
	protected transient Image image;
	/** Display version of image. */
	protected transient Image dispImage;
	/** Modified filtered version of image for display. */
	protected transient Image filteredImage;
	/** @ignore */
	protected transient Image disabledImage;
	/** @ignore */
	protected transient Image missingImage;

	/** Previous width of image view. */
	protected transient int oldWidth;
	/** Previous height of image view. */
	protected transient int oldHeight;

	/** Border insets for image view. */
	protected Insets currentInsets;

	/** Relative image source. */
	protected String source;
	/** Whether or not to wait for the image to load. */
	protected boolean imageWait;
	/** The image display mode. */
	protected int displayMode;

	/** @ignore */
	protected boolean defaultImageLoaded;

	/** @ignore */
	protected String absoluteSource;
	/** @ignore */
	protected String relativeSourceClassName;
	/** @ignore */
	protected transient Class relativeSourceClass;
	/** @ignore */
	protected String relativeSource;
	/** @ignore */
	protected URL sourceURL;
	/** @ignore */
	protected boolean sourceAppletRelative;

	/** @ignore */
	protected ResourceLocatorInterface resourceLocator;

	transient private ImageConsumerList consumerListFilter;

	private transient MediaTracker imageTracker;

	private transient boolean prevResizeToFit;

	private transient boolean imageDone; // If the image is done loading or not.

	private boolean resizeToFit;

	private ImageFilter imageFilter;

	private transient ClassResourceLocator missingFileLocator;

	private boolean fileNotFound;

	private static String[] requiredInterfacesString =
	{
			"com.ralnoro.lang.StringDataInterface"
	};

	private static int defaultHeight = 32;
	private static int defaultWidth = 32;

	/**
	 * @ignore 
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] propertyMetadata =
		{
		{
		{ "Name", "displayMode" },
		{ "Description", RB.getStringResource(RB_KEY, "displayMode.pd.txt") },
		{ "Property editor class", "com.ralnoro.beans.editors._ImageViewDisplayModeEditor" } },
		{
		{ "Name", "image" },
		{ "Description", RB.getStringResource(RB_KEY, "image.pd.txt") },
		{ "Hidden", "true" } },
		{
		{ "Name", "imageFilter" },
		{ "Description", RB.getStringResource(RB_KEY, "imageFilter.pd.txt") },
		{ "Property editor class", "com.ralnoro.beans.editors._ImageFilterEditor" } },
		{
		{ "Name", "imageLoadWait" },
		{ "Description", RB.getStringResource(RB_KEY, "imageLoadWait.pd.txt") },
		{ "Expert", "true" } },
		{
		{ "Name", "sourceAbsolute" },
		{ "Description", RB.getStringResource(RB_KEY, "sourceAbsolute.pd.txt") },
		{ "Property editor class", "com.ralnoro.beans.editors._FileNameEditor" } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "source";
		ebi.defaultOutputPropertyName = "source";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

	//
	// Static Accesors
	//
	/**
	 * This is the default height when ImageView bitmaps are added to GUI builders.
	 * @ignore 
	 * @see #setDefaultHeight
	 * @see #getDefaultWidth
	 */
	public static int getDefaultHeight()
	{
		return defaultHeight;
	}

	/**
	 * This is the default width when ImageView bitmaps are added to GUI builders.
	 * @ignore 
	 * @see #setDefaultWidth
	 * @see #getDefaultHeight
	 */
	public static int getDefaultWidth()
	{
		return defaultWidth;
	}

	/**
	 * @ignore 
	 * @see #getDefaultHeight
	 * @see #setDefaultWidth
	 */
	public static synchronized void setDefaultHeight(int newHeight)
	{
		defaultHeight = newHeight;
	}

	/**
	 * @ignore 
	 * @see #getDefaultWidth
	 * @see #setDefaultHeight
	 */
	public static synchronized void setDefaultWidth(int newWidth)
	{
		defaultWidth = newWidth;
	}

	/** Creates an <code>ImageView</code> component containing a generic image in design time. */
	public ImageView()
	{
		super();
		// The placeholder image is shown only at design time, and the flag lets deserialization
		// restore it.
		if (isDesignTime())
		{
			setImage(Resources.getImage(RB.getStringResource(RB_KEY, "defaultDesignImage.image")));
			defaultImageLoaded = true;
		}
	}

	/**
	 * Creates an <code>ImageView</code> component from the specified URL.
	 * @see #setSourceURL
	 */
	public ImageView(URL srcURL)
	{
		super();
		setSourceURL(srcURL);
	}

	/**
	 * Creates an <code>ImageView</code> component from the image associated with the class and relative source.
	 * @see #setSourceRelative
	 */
	public ImageView(Class relativeClass, String relativeSrc)
	{
		super();
		setRelativeSourceClass(relativeClass);
		setSourceRelative(relativeSrc);
	}

	/**
	 * Creates an <code>ImageView</code> component from the image obtained from the specified source.
	 * @see #setSource
	 */
	public ImageView(String src)
	{
		super();
		setSource(src);
	}

	/** Creates an <code>ImageView</code> component from the specified image. */
	public ImageView(Image img)
	{
		super();
		setImage(img);
	}

	/**
	 * Creates an <code>ImageView</code> component from the image obtained from the specified resource locator.
	 * @see #setResourceLocator
	 */
	public ImageView(ResourceLocatorInterface resourceLocator)
	{
		super();
		// Default values install an applet locator and the broken-image locator, so the given
		// locator replaces an existing one.
		setDefaultValues();
		setResourceLocator(resourceLocator);
	}

	/** @ignore */
	public void attachModel(ModelInterface model)
	{
		super.attachModel(model);
		Util.addPropertyChangeListener(model, this);
	}

	/** @ignore */
	public Object clone() throws CloneNotSupportedException
	{
		ImageView clone;
		try
		{
			clone = (ImageView) super.clone();
		}
		catch (Exception ex)
		{
			throw new CloneNotSupportedException(ex.getMessage());
		}
		// The locator is copied for BaseResourceLocator subclasses and the clone listens to its
		// own copy, so changing one locator does not reload the other component. Other locator
		// types stay shared.
		if (getResourceLocator() instanceof BaseResourceLocator)
		{
			clone.resourceLocator = (ResourceLocatorInterface) ((BaseResourceLocator) getResourceLocator()).clone();
			if (clone.resourceLocator != null && clone.resourceLocator instanceof BaseResourceLocator)
			{
				((BaseResourceLocator) clone.resourceLocator).addPropertyChangeListener(clone);
			}
			clone.loadImage();
		}
		return clone;
	}

	/** @ignore */
	public void detachModel(ModelInterface model)
	{
		super.detachModel(model);
		Util.removePropertyChangeListener(model, this);
	}

	/** @ignore */
	public void addNotify()
	{
		super.addNotify();
		resizeToFit();
	}

	/**
	 * Attempt to retrieve an image from a String or URL. At this stage, it MAY be a valid URL but we won't know that 
	 * until we attempt to retrieve it via the security model (getImage() in our case.)
	 *
	 * @see #setSource
	 * @see #setSourceURL
	 */
	private Image getImage(Object src)
	{
		fileNotFound = false;
		URL imageSourceURL = null;
		String imageSourceString;
		if (src instanceof URL)
		{
			imageSourceURL = (URL) src;
			imageSourceString = imageSourceURL.toExternalForm();
		}
		else
		{
			imageSourceString = (String) src;
		}

		if (src == null || imageSourceString.length() == 0)
		{

			if (getResourceLocator() != null && getSource() != null)
			{
				System.out.println(Message.format(RB.getStringResource(RB_KEY, "invalidImage.txt.ex"), getSource()));
				fileNotFound = true;
			}
			return null;
		}

		try
		{
			if (imageSourceURL != null)
			{
				return SecuritySupport.securitySupport.getImage(imageSourceURL);
			}
			else
			{
				return SecuritySupport.securitySupport.getImage(imageSourceString);
			}
		}
		catch (IOException e)
		{
			System.out.println(e);
			fileNotFound = true;
			return null;
		}
		catch (ImageException e)
		{
			System.out.println(e);
			fileNotFound = true;
			return null;
		}
	}

	/** Returns the broken image. */
	private Image getBrokenImage()
	{
		return getBrokenImage(getResourceForResourceLocator(missingFileLocator));
	}

	/** Returns the broken image. */
	private Image getBrokenImage(URL src)
	{
		try
		{
			return SecuritySupport.securitySupport.getImage(src);
		}
		catch (IOException e)
		{}
		catch (ImageException e)
		{}
		return null;
	}

	/** Returns whether an image can be loaded from the given resource locator. */
	public static final boolean imageExists(ResourceLocatorInterface rli)
	{
		try
		{
			String imageSourceString = null;
			URL imageSourceURL = rli.getResource();
			if (imageSourceURL != null)
			{
				imageSourceString = imageSourceURL.toExternalForm();
			}

			if (imageSourceString == null || imageSourceString.length() == 0)
			{
				return false;
			}
			else
			{
				if (SecuritySupport.securitySupport.getImage(imageSourceURL) == null)
				{
					return false;
				}
			}
		}
		catch (Exception ex)
		{
			return false;
		}
		return true;
	}

	/** @ignore */
	public Image getMissingFileImage()
	{
		if (missingImage == null)
		{
			missingImage = getBrokenImage();
		}
		return missingImage;
	}

	/** @ignore */
	public Vector getRequiredInterfaces()
	{
		// The whole name array is added as one element, so the vector holds one entry of type
		// String[] instead of the separate names.
		Vector requiredInterfaces = new Vector(requiredInterfacesString.length);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	/** @ignore */
	public Image createFilteredImage(Image img, ImageFilter imgFilter)
	{
		// Passes the image through the consumer list first, then through the given filter. Returns
		// null for a null image.
		if (img != null)
		{
			Image icImage = createImage(new FilteredImageSource(img.getSource(), consumerListFilter));
			FilteredImageSource filteredSource = new FilteredImageSource(icImage.getSource(), imgFilter);
			return createImage(filteredSource);
		}
		return null;
	}

	/**
	 * @param img The <code>Image</code>.
	 * @param width The width.
	 * @param height The height.
	 * @return A filtered version of <code>img</code> tiled according to <code>width</code> and <code>height</code>.
	 * @ignore
	 */
	protected Image createTiledImage(Image img, int width, int height)
	{
		// Tiles dispImage, not img. Callers pass dispImage, so both are the same today.
		return createFilteredImage(dispImage, new TileImageFilter(width, height));
	}

	/** @ignore */
	protected Image createDisabledImage(Image img)
	{
		return createFilteredImage(dispImage, new GrayFilter(true, 50));
	}

	/** @ignore */
	protected synchronized void createDisplayImage(int width, int height)
	{
		MediaTracker tracker = getMediaTracker();

		// Remove images from display, if it exists.
		if (dispImage != null)
		{
			tracker.removeImage(dispImage);
			consumerListFilter.removeConsumers(dispImage.getSource());
		}
		if (disabledImage != null)
		{
			tracker.removeImage(disabledImage);
			consumerListFilter.removeConsumers(disabledImage.getSource());
		}
		disabledImage = null;

		// When the source was not found, the broken-file image replaces the normal image, whatever
		// the display mode.
		if (!fileNotFound)
		{
			// With a filter set, filteredImage is used directly without the consumer-list wrapping
			// applied in the unfiltered branch.
			if (getImageFilter() != null) // Apply filter if one has been set.
			{
				dispImage = filteredImage;
			}
			else if (image != null) // No filter so just use image
			{
				dispImage = createImage(new FilteredImageSource(image.getSource(), consumerListFilter));
			}

			if (displayMode == TILE && image != null)
			{
				// Create a tiled version of the current filterd image.
				dispImage = createTiledImage(dispImage, width, height);
			}
		}
		else
		{ // Broken Image
			if (missingImage == null)
			{
				missingImage = getBrokenImage();
			}
			dispImage = createImage(new FilteredImageSource(missingImage.getSource(), consumerListFilter));
		}
		if (dispImage != null)
		{
			tracker.addImage(dispImage, 0);
		}
	}

	/** @ignore */
	protected void loadDisplayImage()
	{
		// With no image and no load failure, loading is retried from the locator. Failed loads are
		// not retried here.
		if (image == null && !fileNotFound)
		{
			// image is null, get it from setSource method again.
			if (getResourceLocator() != null && getSource() != null)
			{
				loadImage();
			}
		}
		else if (imageWait)
		{ // wait for the image to load inline
			try
			{
				MediaTracker tracker = getMediaTracker();
				tracker.waitForAll();
				imageDone = !tracker.isErrorAny();
			}
			catch (InterruptedException e)
			{
				imageDone = false;
			}
		}
		else
		{ // async, go ahead and prepare image.
			// Asynchronous mode only starts loading. imageDone becomes true when prepareImage
			// reports the image ready, and stays false otherwise until a later call.
			if (disabledImage != null)
			{
				prepareImage(disabledImage, this);
			}
			imageDone = prepareImage(dispImage, this);
		}
	}

	/**
	 * Returns the image display mode.
	 * @see #setDisplayMode
	 */
	public int getDisplayMode()
	{
		return displayMode;
	}

	/**
	 * Returns the image being displayed by this component. 
	 */
	public Image getImage()
	{
		return image;
	}

	/** @return The image filter. */
	public ImageFilter getImageFilter()
	{
		return imageFilter;
	}

	/**
	 * Returns the image load wait state.
	 * @see #setImageLoadWait
	 */
	public boolean isImageLoadWait()
	{
		return imageWait;
	}

	/** @ignore */
	public Insets getInsets()
	{
		// Returns a new object holding the stored insets plus the border insets, so changing the
		// result does not change the component.
		Insets borderInsets = getBorder().getInsets(this);
		Insets insets = (Insets) currentInsets.clone();
		insets.top += borderInsets.top;
		insets.bottom += borderInsets.bottom;
		insets.right += borderInsets.right;
		insets.left += borderInsets.left;

		return insets;
	}

	/** @ignore */
	public MediaTracker getMediaTracker()
	{
		if (imageTracker == null)
		{
			imageTracker = new MediaTracker(this);
		}
		return imageTracker;
	}

	/** @ignore */
	public Dimension getMinimumSize()
	{
		Dimension min = new Dimension();

		Insets insets = getInsets();
		min.width = insets.left + insets.right;
		min.height = insets.top + insets.bottom;

		// Minimum size is the image's size plus insets. Before the image has loaded, getWidth and
		// getHeight return -1, so the result can be smaller than the insets alone.
		if (image != null)
		{
			if (getImageFilter() != null)
			{
				min.width += filteredImage.getWidth(this);
				min.height += filteredImage.getHeight(this);
			}
			else
			{
				min.width += image.getWidth(this);
				min.height += image.getHeight(this);
			}
		}
		else if (fileNotFound)
		{
			if (missingImage == null)
			{
				missingImage = getBrokenImage();
			}
			min.width += missingImage.getWidth(this);
			min.height += missingImage.getHeight(this);
		}

		return min;
	}

	/** @ignore */
	public Dimension computePreferredSize()
	{
		return getMinimumSize();
	}

	/**
	 * Returns the image source name.
	 * @see #setSource
	 */
	public String getSource()
	{
		return resourceLocator.getResourceName();
	}

	/** @ignore */
	public boolean isResizeToFit()
	{
		return resizeToFit;
	}

	/** @ignore */
	public void paint(Graphics g)
	{
		super.paint(g);
		// Paints only once loading has finished. Otherwise it starts or waits for loading, so the
		// first paint after a change may draw nothing.
		if ((image != null || fileNotFound) && imageDone)
		{
			Insets insets = getInsets();
			Dimension userSize = getSize();
			userSize.width = userSize.width - insets.left - insets.right;
			userSize.height = userSize.height - insets.top - insets.bottom;
			paint(this, g, insets.left, insets.top, userSize.width, userSize.height);
		}
		else if (!imageDone)
		{
			loadDisplayImage();
		}
	}

	/** @ignore */
	public void paintIcon(java.awt.Component c, Graphics g, int x, int y)
	{
		g.translate(x, y);
		paint(g);
		g.translate(-x, -y);
	}

	/** @ignore */
	public int getIconWidth()
	{
		return getSize().width;
	}

	/** @ignore */
	public int getIconHeight()
	{
		return getSize().height;
	}

	/** @ignore */
	public void paint(java.awt.Component comp, Graphics g, int x, int y, int width, int height)
	{
		// paint image now
		if (image == null && !fileNotFound)
		{
			return;
		}

		if (fileNotFound && dispImage == null)
		{
			if (missingImage == null)
			{
				missingImage = getBrokenImage();
			}
			dispImage = createImage(new FilteredImageSource(missingImage.getSource(), consumerListFilter));
		}

		// Only TILE needs rebuilding on resize, and only when the area grows past the current
		// tiled image. Other modes scale the same dispImage while drawing. The saved size is not
		// updated while the broken image is shown.
		if ((width != oldWidth && !fileNotFound) || (height != oldHeight && !fileNotFound))
		{
			int imageWidth = dispImage.getWidth(comp);
			int imageHeight = dispImage.getHeight(comp);
			if (displayMode == TILE && (width > imageWidth || height > imageHeight))
			{
				// Create a tiled version of the current filterd image.
				createDisplayImage(width, height);
				loadDisplayImage();
			}
			oldWidth = width;
			oldHeight = height;
		}

		Image displayImage = dispImage;
		// The grey disabled version is built lazily, once, and dropped by createDisplayImage
		// whenever the display image is rebuilt.
		if ((!comp.isEnabled()) && !fileNotFound)
		{
			if (disabledImage == null)
			{
				// Grey-image filter
				disabledImage = createDisabledImage(dispImage);
				MediaTracker tracker = getMediaTracker();
				tracker.addImage(disabledImage, 0);
				loadDisplayImage();
			}
			displayImage = disabledImage;
		}

		// Saves the clip so the narrowing to the content area can be undone after drawing. Without
		// this, later painting by the caller would stay clipped.
		Shape clip = g.getClip();
		g.clipRect(x, y, width, height);

		float imgWidth = dispImage.getWidth(comp);
		float imgHeight = dispImage.getHeight(comp);

		if (displayMode == SCALE && !fileNotFound)
		{
			g.drawImage(displayImage, x, y, width, height, comp);
		}
		else if (displayMode == SCALE_HEIGHT && !fileNotFound)
		{
			// Keeps the aspect ratio. For example, a 50x20 image at height 40 is drawn 100 wide.
			// The width may go past the clip rectangle set above.
			g.drawImage(displayImage, x, y, (int) ((height / imgHeight) * imgWidth), height, comp);
		}
		else if (displayMode == SCALE_WIDTH && !fileNotFound)
		{
			g.drawImage(displayImage, x, y, width, (int) ((width / imgWidth) * imgHeight), comp);
		}
		else if (displayMode == AUTO_SCALE && !fileNotFound)
		{
			// Compares the area's shape with the image's shape. For example, a 200x100 area (ratio
			// 2.0) with a 400x100 image (ratio 4.0) scales to width, giving 200x50, so nothing is
			// clipped.
			float sizeRatio = ((float) width) / ((float) height);
			float aspectRatio = imgWidth / imgHeight;
			if (aspectRatio > sizeRatio)
			{
				// Scale to width to avoid clipping.
				g.drawImage(displayImage, x, y, width, (int) ((width / imgWidth) * imgHeight), comp);
			}
			else
			{
				// Scale to height to avoid clipping.
				g.drawImage(displayImage, x, y, (int) ((height / imgHeight) * imgWidth), height, comp);
			}
		}
		else if (displayMode == TILE && !fileNotFound)
		{
			g.drawImage(displayImage, x, y, comp);
		}
		else
		{
			// Centres the image. For example, a 32-wide image in a 100-wide area starts at x + 34.
			// A larger image is drawn from the top-left corner and clipped.
			int imgWid = displayImage.getWidth(comp);
			int imgHt = displayImage.getHeight(comp);
			if (width > imgWid)
			{
				x += (width - imgWid) / 2;
			}
			if (height > imgHt)
			{
				y += (height - imgHt) / 2;
			}
			g.drawImage(displayImage, x, y, comp);
		}
		g.setClip(clip);
	}

	public void propertyChange(PropertyChangeEvent event)
	{
		super.propertyChange(event); // Do sas-specific event handling first
		// A change to the model's text property reloads the source from that text.
		if (event.getSource() == getModelInterface() && com.ralnoro.util.Util.equal(event.getPropertyName(), "text"))
		{
			refresh();
		}
		else if (event.getSource() == resourceLocator)
		{
			loadImage();
		}
	}

	/**
	 * Rebuilds transient state that serialization drops: the relative class from its name, the
	 * consumer filter and the broken-image locator. A missing relative class is logged and leaves
	 * the class null.
	 */
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
	{
		s.defaultReadObject();
		if (relativeSourceClassName != null)
		{
			try
			{
				relativeSourceClass = GlobalInfoTable.loadClass(relativeSourceClassName);
			}
			catch (ClassNotFoundException e)
			{
				System.out.println("ClassLoader error: Relative class not found " + e);
			}
		}
		else
		{
			relativeSourceClass = null;
		}

		consumerListFilter = new ImageConsumerList();

		if (missingFileLocator == null)
		{
			missingFileLocator = new ClassResourceLocator();
			missingFileLocator.setRelativeClass(ImageView.class);
			missingFileLocator.setResourceName("res/FileMissing.gif");
		}
		// A stream without a locator falls back to an applet locator and replays the stored source
		// string.
		if (getResourceLocator() == null)
		{
			resourceLocator = new AppletResourceLocator();
			if (source != null)
			{
				setSource(source);
			}
		}
		else
		{
			// Restore the design-time default image if it was showing when serialized.
			if (getSource() == null && !fileNotFound && defaultImageLoaded)
			{
				setImage(Resources.getImage(RB.getStringResource(RB_KEY, "defaultDesignImage.image")));
				defaultImageLoaded = true;
			}
		}
		// Rejoins the locator's change events, so later edits to the locator reload the image.
		if (resourceLocator instanceof BaseResourceLocator)
		{
			((BaseResourceLocator) resourceLocator).addPropertyChangeListener(this);
		}

	}

	/** @ignore */
	public void refresh(ModelInterface model)
	{
		refresh();
	}

	/** @ignore */
	public void refresh()
	{
		// Assumes the attached model implements StringDataInterface, as listed in
		// getRequiredInterfaces.
		if (getModelInterface() != null)
		{
			String source = ((StringDataInterface) getModelInterface()).getText();
			setSource(source);
		}
	}

	/**
	 * Resizes the image component to fit the image dimensions if resize to fit is <code>true</code>, the image is 
	 * done loading, the component is able to be displayed, and a file was found for the image.
	 * @see #setResizeToFit
	 */
	public void resizeToFit()
	{
		// Resizes only when loading succeeded and the component is displayable, because before
		// that the image size is unknown.
		if (isResizeToFit() && imageDone && isDisplayable() && !fileNotFound)
		{
			setSize(getPreferredSize());
			invalidate();
			Container parent = getParent();
			if (parent != null)
			{
				parent.validate();
			}
		}
	}

	/** @ignore */
	public synchronized void setBounds(int x, int y, int width, int height)
	{
		// With resizeToFit on, the requested width and height are ignored and the preferred size
		// is used, so callers cannot resize the component.
		if (!isResizeToFit())
		{
			super.setBounds(x, y, width, height);
		}
		else
		{
			Dimension pSize = getPreferredSize();
			super.setBounds(x, y, pSize.width, pSize.height);
		}
	}

	/** @ignore */
	public void setDefaultValues()
	{
		super.setDefaultValues();
		imageDone = false;
		resizeToFit = false;
		source = null;
		absoluteSource = null;
		sourceURL = null;
		relativeSourceClass = null;
		relativeSourceClassName = null;
		relativeSource = null;
		oldWidth = -1;
		oldHeight = -1;
		displayMode = NO_SCALE;
		prevResizeToFit = resizeToFit;
		currentInsets = new Insets(0, 0, 0, 0);
		setImageLoadWait(true);
		defaultImageLoaded = false;
		consumerListFilter = new ImageConsumerList();
		setResourceLocator(new AppletResourceLocator());
		missingFileLocator = new ClassResourceLocator();
		missingFileLocator.setRelativeClass(ImageView.class);
		missingFileLocator.setResourceName("res/FileMissing.gif");
		fileNotFound = false;
	}

	/**
	 * Sets the image display mode.
	 * @param mode The new display mode.
	 * @exception <code>IllegalArgumentException</code> if the specified display mode is invalid.
	 * @see #getDisplayMode
	 */
	public synchronized void setDisplayMode(int mode)
	{
		if (!validateDisplayMode(mode))
		{
			throw new IllegalArgumentException();
		}

		if (mode != displayMode)
		{
			int oldMode = displayMode;
			displayMode = mode;

			// Switching back to NO_SCALE restores the resizeToFit setting that was saved when a
			// scaling mode was chosen. Any other mode turns resizeToFit off, because fitting the
			// component to the image would defeat scaling.
			if (displayMode == NO_SCALE)
			{
				// Return back to whatever prior state there was.
				resizeToFit = prevResizeToFit;
				firePropertyChange("resizeToFit", new Boolean(prevResizeToFit), new Boolean(resizeToFit));

			}
			else if (resizeToFit) // If resize to fit, set prevResize then set resizeToFit to false
			{
				prevResizeToFit = resizeToFit;
				resizeToFit = false;
				firePropertyChange("resizeToFit", new Boolean(prevResizeToFit), new Boolean(resizeToFit));
			}
			if (displayMode == TILE)
			{
				// Setting the saved size to -1 forces the next paint to compare the current size
				// and rebuild the tiled image.
				oldWidth = -1;
				oldHeight = -1;
			}
			Dimension size = getSize();
			createDisplayImage(size.width, size.height);
			loadDisplayImage();
			resizeToFit();
			repaint();

			firePropertyChange("displayMode", new Integer(oldMode), new Integer(displayMode));
		}
	}

	/** @ignore */
	protected boolean validateDisplayMode(int mode)
	{
		if (mode < NO_SCALE || mode > LAST_DISPLAY_MODE)
			return false;
		return true;
	}

	/** Sets the border insets. */
	public synchronized void setInsets(Insets newInsets)
	{
		Insets oldInsets = (Insets) currentInsets.clone();
		if (newInsets == null)
		{
			currentInsets = new Insets(0, 0, 0, 0);
		}
		else
		{
			// Stored insets exclude the border's insets, because getInsets adds those back. Sides
			// smaller than the border are clamped to 0.
			Insets borderInsets = getBorder().getInsets(this);
			if (newInsets.top >= borderInsets.top)
			{
				currentInsets.top = newInsets.top - borderInsets.top;
			}
			else
			{
				currentInsets.top = 0;
			}
			if (newInsets.bottom >= borderInsets.bottom)
			{
				currentInsets.bottom = newInsets.bottom - borderInsets.bottom;
			}
			else
			{
				currentInsets.bottom = 0;
			}
			if (newInsets.right >= borderInsets.right)
			{
				currentInsets.right = newInsets.right - borderInsets.right;
			}
			else
			{
				currentInsets.right = 0;
			}
			if (newInsets.left >= borderInsets.left)
			{
				currentInsets.left = newInsets.left - borderInsets.left;
			}
			else
			{
				currentInsets.left = 0;
			}
		}
		resizeToFit();
		repaint();

		firePropertyChange("insets", oldInsets, currentInsets);
	}

	/**
	 * @param resizeToFit If <code>true</code>, resize to fit the image size.
	 * @see #isResizeToFit
	 * @see #setImage
	 */
	public synchronized void setResizeToFit(boolean resizeToFit)
	{
		if (this.resizeToFit != resizeToFit)
		{
			boolean oldValue = this.resizeToFit;
			this.resizeToFit = resizeToFit;
			// A direct change also updates the saved value, so a later return to NO_SCALE keeps
			// this choice.
			prevResizeToFit = resizeToFit;
			resizeToFit();
			repaint();
			firePropertyChange("resizeToFit", new Boolean(oldValue), new Boolean(resizeToFit));
		}
	}

	/**
	 * Sets a new image to display.
	 * @param img The new image.
	 * @see #getImage
	 */
	public void setImage(Image img)
	{
		// Runs again after a failure even for the same image, so a retry can clear the
		// broken-image state.
		if (!com.ralnoro.util.Util.equal(img, image) || fileNotFound)
		{
			defaultImageLoaded = false;

			Image oldImage = image;
			image = img;

			Image oldFilteredImage = filteredImage;

			ImageFilter filter = getImageFilter();
			// The filtered image is rebuilt only for a non-null image. With a null image, the
			// previous filteredImage stays set, while its tracker entry is removed below.
			if (filter != null && image != null)
			{
				filteredImage = createImage(new FilteredImageSource(img.getSource(), filter));
			}
			MediaTracker tracker = getMediaTracker();

			if (oldFilteredImage != null)
			{
				tracker.removeImage(oldFilteredImage);
			}
			if (oldImage != null)
			{
				tracker.removeImage(oldImage);
			}
			if (image != null)
			{
				tracker.addImage(image, 0);
			}

			// The display image must be rebuilt before loading, because loadDisplayImage prepares
			// dispImage.
			Dimension size = getSize();
			createDisplayImage(size.width, size.height);
			loadDisplayImage();

			resizeToFit();
			repaint();

			firePropertyChange("image", oldImage, image);
		}
	}

	/**
	 * Sets a new image filter used to modify the display of the image,
	 * for example, to lighten it.
	 * @param imgFilter The new image filter.
	 * @see #getImageFilter
	 */
	public synchronized void setImageFilter(ImageFilter imgFilter)
	{
		ImageFilter oldFilter = imageFilter;
		imageFilter = imgFilter;

		Image oldFilteredImage = filteredImage;

		if (imageFilter != null && image != null)
		{
			filteredImage = createImage(new FilteredImageSource(image.getSource(), imageFilter));
		}
		else
		{
			filteredImage = null;
		}

		MediaTracker tracker = getMediaTracker();

		if (oldFilteredImage != null)
		{
			tracker.removeImage(oldFilteredImage);
		}
		if (filteredImage != null)
		{
			tracker.addImage(filteredImage, 0);
		}

		Dimension size = getSize();
		createDisplayImage(size.width, size.height);
		loadDisplayImage();

		resizeToFit();
		repaint();

		firePropertyChange("imageFilter", oldFilter, imageFilter);
	}

	/**
	 * @param loadWait If <code>true</code>, wait for the image to load before painting.
	 * @see #isImageLoadWait
	 */
	public void setImageLoadWait(boolean loadWait)
	{
		if (loadWait != imageWait)
		{
			imageWait = loadWait;
			firePropertyChange("imageLoadWait", new Boolean(!imageWait), new Boolean(imageWait));
		}
	}

	/**
	 * Sets a new resource locator
	 * @see #getResourceLocator
	 */
	public synchronized void setResourceLocator(ResourceLocatorInterface newValue)
	{
		// Moves the change listener from the old locator to the new one before reloading, so only
		// the current locator triggers reloads.
		if (!com.ralnoro.util.Util.equal(this.resourceLocator, newValue))
		{
			ResourceLocatorInterface oldValue = this.resourceLocator;
			if (oldValue != null && oldValue instanceof BaseResourceLocator)
			{
				((BaseResourceLocator) oldValue).removePropertyChangeListener(this);
			}
			this.resourceLocator = newValue;
			if (resourceLocator != null && resourceLocator instanceof BaseResourceLocator)
			{
				((BaseResourceLocator) resourceLocator).addPropertyChangeListener(this);
			}
			loadImage();
			firePropertyChange("resourceLocator", oldValue, newValue);
		}
	}

	/**
	 * Returns the resource locator
	 * @see #setResourceLocator
	 */
	public ResourceLocatorInterface getResourceLocator()
	{
		return resourceLocator;
	}

	/**
	 * Sets a new image source as a string.
	 * @param newValue The new image source.
	 * @see #getSource
	 * @see #setSourceRelative
	 */
	public synchronized void setSource(String newValue)
	{
		// Blank input and the literal text "null" both clear the source, which matters because
		// model text is passed through here by refresh.
		if (newValue != null)
		{
			newValue = newValue.trim();
			if (((newValue.length() == 0) || (newValue.equals("null"))))
			{
				newValue = null;
			}
		}
		String oldValue = resourceLocator.getResourceName();
		if (!com.ralnoro.util.Util.equal(oldValue, newValue))
		{
			// Tries locators in a fixed order and keeps the first one that resolves:
			// class-relative first (only when a relative class is set), then plain base,
			// applet-relative, class-relative with the current class, and finally a file path.
			// Changing the order changes which resource wins when a name resolves in several
			// places.
			URL url = null;
			ResourceLocatorInterface rl = null;
			if (relativeSourceClass != null)
			{
				rl = new ClassResourceLocator(newValue);
				((ClassResourceLocator) rl).setRelativeClass(relativeSourceClass);
				url = getResourceForResourceLocator(rl);
			}
			if (url == null)
			{
				rl = new BaseResourceLocator(newValue);
				url = getResourceForResourceLocator(rl);
				if (url == null)
				{
					rl = new AppletResourceLocator(newValue);
					url = getResourceForResourceLocator(rl);
					if (url == null)
					{
						rl = new ClassResourceLocator(newValue);
						((ClassResourceLocator) rl).setRelativeClass(relativeSourceClass);
						url = getResourceForResourceLocator(rl);
						if (url == null)
						{
							rl = new FileResourceLocator(newValue);
							url = getResourceForResourceLocator(rl);
						}
					}
				}
			}
			// When nothing resolves, the current locator is kept and only its name changes, so
			// loadImage marks the file as not found and the broken image is shown.
			if (url != null)
			{
				setResourceLocator(rl);
			}
			else
			{
				resourceLocator.setResourceName(newValue);
				loadImage();
			}
			firePropertyChange("source", oldValue, newValue);
		}
	}

	/**
	 * Returns the absolute image source URL.
	 * @return String for absolute source.
	 * @see #setSourceAbsolute
	 */
	public String getSourceAbsolute()
	{
		if (resourceLocator instanceof AppletResourceLocator)
		{
			return ((AppletResourceLocator) resourceLocator).getAbsolutePath();
		}
		else
		{
			return resourceLocator.getResourceName();
		}
	}

	/**
	 * Sets a new absolute image source URL.
	 * @param newValue The new absolute image source URL.
	 * @see #getSourceAbsolute
	 */
	public synchronized void setSourceAbsolute(String newValue)
	{
		String oldValue = resourceLocator.getResourceName();
		// Runs again even with an unchanged name when the locator is not file based, so this call
		// always leaves a FileResourceLocator.
		if (!com.ralnoro.util.Util.equal(oldValue, newValue) || !(resourceLocator instanceof FileResourceLocator))
		{
			if (!(resourceLocator instanceof FileResourceLocator))
			{
				setResourceLocator(new FileResourceLocator(newValue));
			}
			else
			{
				resourceLocator.setResourceName(newValue);
				loadImage();
			}
			firePropertyChange("absoluteSource", oldValue, newValue);
		}
	}

	/**
	 * Returns the image source URL, which may be either relative, applet relative, or absolute.
	 * @return the source URL.
	 * @see #setSourceURL
	 */
	public URL getSourceURL()
	{
		try
		{
			return resourceLocator.getResource();
		}
		catch (MalformedURLException ex)
		{
			return null;
		}
	}

	/**
	 * Sets the image source URL, which may be either relative, applet relative, or absolute.
	 * @param newValue The new source URL.
	 * @see #getSourceURL
	 */
	public synchronized void setSourceURL(URL newValue)
	{
		URL oldValue = null;
		try
		{
			oldValue = resourceLocator.getResource();
		}
		catch (MalformedURLException ex)
		{}
		if (!com.ralnoro.util.Util.equal(oldValue, newValue) || !(resourceLocator instanceof BaseResourceLocator))
		{
			// These locator types are replaced by a BaseResourceLocator holding the URL text.
			// Other locators are renamed in place.
			if (resourceLocator instanceof AppletResourceLocator || resourceLocator instanceof FileResourceLocator
					|| resourceLocator instanceof ClassResourceLocator
					|| resourceLocator instanceof ContextResourceLocator)
			{
				setResourceLocator(new BaseResourceLocator(newValue.toString()));
			}
			else
			{
				resourceLocator.setResourceName(newValue.toString());
				loadImage();
			}
			firePropertyChange("sourceURL", oldValue, newValue);
		}
	}

	/**
	 * Returns a boolean to specify if the image is applet relative.
	 * @see #setSourceAppletRelative
	 */
	public boolean isSourceAppletRelative()
	{
		if (resourceLocator instanceof AppletResourceLocator)
		{
			return true;
		}
		return false;
	}

	/** @param newValue If <code>true</code>, the image source is applet relative. */
	public void setSourceAppletRelative(boolean newValue)
	{
		String resourceName = resourceLocator.getResourceName();
		if ((newValue == true && !(resourceLocator instanceof AppletResourceLocator))
				|| (newValue == false && (resourceLocator instanceof AppletResourceLocator)))
		{
			// Toggling applet-relative moves between an applet locator and a file locator. Leaving
			// applet mode keeps the resolved absolute path.
			if (!(resourceLocator instanceof AppletResourceLocator))
			{
				setResourceLocator(new AppletResourceLocator(resourceName));
			}
			else
			{
				resourceName = ((AppletResourceLocator) resourceLocator).getAbsolutePath();
				setResourceLocator(new FileResourceLocator(resourceName));
			}

			firePropertyChange("sourceAppletRelative", new Boolean(!newValue), new Boolean(newValue));
		}
	}

	/**
	 * Returns the relative image source URL.
	 * @see #setSourceRelative
	 */
	public String getSourceRelative()
	{
		return resourceLocator.getResourceName();
	}

	/**
	 * Sets a new relative image source URL.
	 * @param newValue The new relative image source URL.
	 * @see #getSourceRelative
	 */
	public synchronized void setSourceRelative(String newValue)
	{
		String oldValue = resourceLocator.getResourceName();
		if (!com.ralnoro.util.Util.equal(oldValue, newValue)
				|| !(resourceLocator instanceof ClassResourceLocator) && !(resourceLocator instanceof AppletResourceLocator))
		{
			if ((resourceLocator instanceof ClassResourceLocator) || (resourceLocator instanceof AppletResourceLocator))
			{
				resourceLocator.setResourceName(newValue);
				loadImage();
			}
			else
			{
				ClassResourceLocator crl = new ClassResourceLocator(newValue);
				crl.setRelativeClass(relativeSourceClass);
				setResourceLocator(crl);
			}
			firePropertyChange("sourceRelative", oldValue, newValue);
		}
	}

	/**
	 * Returns the relative image source class.
	 * @return The relative image source class.
	 * @see #setRelativeSourceClass
	 */
	public Class getRelativeSourceClass()
	{
		if (resourceLocator instanceof ClassResourceLocator)
		{
			return ((ClassResourceLocator) resourceLocator).getRelativeClass();
		}
		else if (resourceLocator instanceof AppletResourceLocator)
		{
			if (((AppletResourceLocator) resourceLocator).getApplet() != null)
			{
				return ((AppletResourceLocator) resourceLocator).getApplet().getClass();
			}
		}
		return null;
	}

	/**
	 * Sets the relative image source class.
	 * @param newValue The new relative image source class.
	 * @see #getRelativeSourceClass
	 */
	public synchronized void setRelativeSourceClass(Class newValue)
	{
		String resourceName = resourceLocator.getResourceName();
		// A null class is applied only when the locator is already class based. Otherwise the call
		// does nothing.
		if (newValue != null || (newValue == null && (resourceLocator instanceof ClassResourceLocator)))
		{
			Class oldValue = null;
			if (!(resourceLocator instanceof ClassResourceLocator))
			{
				ClassResourceLocator crl = new ClassResourceLocator(resourceName);
				crl.setRelativeClass(newValue);
				setResourceLocator(crl);
			}
			else
			{
				oldValue = ((ClassResourceLocator) resourceLocator).getRelativeClass();
				((ClassResourceLocator) resourceLocator).setRelativeClass(newValue);
				loadImage();
			}
			this.relativeSourceClass = newValue;
			// The old value is reported as null when the locator was just replaced.
			firePropertyChange("relativeSourceclass", oldValue, newValue);
		}
	}

	/**
	 * Resolves a locator to a URL and swallows every exception, so a malformed or unreachable
	 * resource comes back as null rather than failing.
	 */
	private URL getResourceForResourceLocator(ResourceLocatorInterface rli)
	{
		URL url = null;
		try
		{
			url = rli.getResource();
		}
		catch (Exception ex)
		{}
		return url;
	}

	private void loadImage()
	{
		Image img = getImage(getResourceForResourceLocator(resourceLocator));
		setImage(img);
	}

	/**
	 * Temporarily switches to no resize and, for NO_SCALE, to AUTO_SCALE, so the image fills the
	 * page. The finally block restores mode, resize setting and size even if printing fails. Each
	 * change fires property events.
	 */
	public synchronized void print(Graphics g, int pageNumber, int pageWidth, int pageHeight) throws PrintException
	{
		if (!pageExists(pageNumber))
			throw new IndexOutOfBoundsException();

		Dimension size = getSize();

		int mode = getDisplayMode(); // save old display mode
		boolean resize = isResizeToFit(); // Save old resizeToFit setting.

		setResizeToFit(false);

		if (mode == NO_SCALE)
		{
			setDisplayMode(AUTO_SCALE); // change it to auto_scale
		}

		try
		{
			setSize(pageWidth, pageHeight);
			print(g);
		}
		finally
		{
			setDisplayMode(mode); // reset display mode
			setResizeToFit(resize); // Reset resizeToFit
			setSize(size); // Reset size
		}
	}
}
