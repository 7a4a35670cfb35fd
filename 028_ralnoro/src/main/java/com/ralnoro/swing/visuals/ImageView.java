package com.ralnoro.swing.visuals;

import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.net.AppletResourceLocator;
import com.ralnoro.net.BaseResourceLocator;
import com.ralnoro.net.ClassResourceLocator;
import com.ralnoro.net.ContextResourceLocator;
import com.ralnoro.net.FileResourceLocator;
import com.ralnoro.net.ResourceConsumerInterface;
import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ResizeToFitInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.TileImageFilter;

import java.awt.Component;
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
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * A component for viewing images.  The image is displayed within the boundaries
 * of the component with various scaling policies.  The scaling is performed in
 * the paint method.
 *
 * @see java.awt.Image
 * @see java.awt.image.ImageFilter
 * @see com.ralnoro.visuals.image.TileImageFilter
 */
public class ImageView extends JComponent
		implements Icon, IconInterface, ResizeToFitInterface, PublicClonable, PropertyChangeListener, ResourceConsumerInterface {
	static final long serialVersionUID = -4747809423684047093L;

	public static final String RB_KEY="ImageView.";

	/** Draw the image at <I>100%</I> with no scaling or tiling, centered in the view. */
	public static final int NO_SCALE = 0;
	/** Draw the image scaled to fit the view. */
	public static final int SCALE = 1;
	/** Draw the image scaled to fit the view's height. */
	public static final int SCALE_HEIGHT = 2;
	/** Draw the image scaled to fit the view's width. */
	public static final int SCALE_WIDTH = 3;
	/** Draw the image and fill the view area with <I>100%</I> tiled images, scaling is not performed. */
	public static final int TILE = 4;
	/** Draw the image scaled to fit the view while keeping its aspect ratio. */
	public static final int AUTO_SCALE = 5;
	/** End marker */
	public static final int LAST_DISPLAY_MODE = 5;
	
	protected transient Image image;  // Image to draw
	protected transient Image dispImage;// Resized image to display
	protected transient Image filteredImage; // Filtered image displayed to component
	protected transient Image disabledImage;// Disabled image to display
	protected transient Image missingImage;// If file not found, display broken image

	protected transient int oldWidth;  // For resizing
	protected transient int oldHeight;  // For resizing

	/** current insets */     
	protected Insets currentInsets;

	/** Source relative image name */
	protected String source;         
	/** Image load wait */     
	protected boolean imageWait;     
	/** Display mode (NO_SCALE, SCALE, SCALE_HEIGHT, SCALE_WIDTH, AUTO_SCALE, TILE) */     
	protected int displayMode;       
	/** Value indicating that the default image has been loaded into image field */ 
	protected boolean defaultImageLoaded;
	/** Absolute file name */
	protected String absoluteSource;  
	/** Relative class name for source name, used with sourceRelative */     
	protected String relativeSourceClassName; 
	/** Relative class for source name, used with sourceRelative */     
	protected transient Class relativeSourceClass; 
	/** Relative source name */     
	protected String relativeSource;  
	/** Source URL */     
	protected URL sourceURL; 
	/** Source applet relative flag */    
	protected boolean sourceAppletRelative; 

	/** Resource locator used to get resource to use for image */     
	protected ResourceLocatorInterface resourceLocator; 

	private transient ImageConsumerList consumerListFilter;
	private transient MediaTracker imageTracker;
	private transient boolean prevResizeToFit; 
	private transient boolean imageDone; // Image load complete
	
	private boolean resizeToFit;

	private ImageFilter imageFilter;
    private transient ClassResourceLocator missingFileLocator;
	private boolean fileNotFound;// No file to open
	
	private static String requiredInterfacesString[] = new String[] {
		"com.ralnoro.langc.StringDataInterface",
	};
	
	private static int defaultHeight = 32;
	private static int defaultWidth = 32;
	static Class autoSizingGridLayoutClass;

	/**
	 * Return the {@link ExtendedBeanInfo} for this component.
	 * @return a Class used to initialize the BeanInfo for this component.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String metadata[][][] = {
			{   // Display mode
				{"Name", "displayMode"},
				{"Description", RB.getStringResource(RB_KEY, "displayMode.pd.txt") },
				{"Property editor class", "com.ralnoro.beans.editors._ImageViewDisplayModeEditor"}
			},
			{   // Image
				{"Name", "image"},
				{"Description", RB.getStringResource(RB_KEY, "image.pd.txt") },
				{"Hidden", "true"}
			},
			{   // Filter
				{"Name", "imageFilter"},
				{"Description", RB.getStringResource(RB_KEY, "imageFilter.pd.txt") },
				{"Property editor class", "com.ralnoro.beans.editors._ImageFilterEditor" }
			},
			{   // Image loading
				{"Name", "imageLoadWait"},
				{"Description", RB.getStringResource(RB_KEY, "imageLoadWait.pd.txt") },
				{"Expert", "true"}
			},
			{   // Absolute image file name
				{"Name", "sourceAbsolute"},
				{"Description", RB.getStringResource(RB_KEY, "sourceAbsolute.pd.txt") },
				{"Property editor class", "com.ralnoro.beans.editors._FileNameEditor" }
			}			
		};
		ExtendedBeanInfo bi = new ExtendedBeanInfo();
		bi.defaultInputPropertyName = "source";
		bi.defaultOutputPropertyName = "source";
		bi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		bi.propertyMetadata = metadata;
		return bi;
	}
	
	/**
	 * Return the default height
	 * @return the default height
	 */
	public static int getDefaultHeight() {
		return defaultHeight;
	}
	
	/**
	 * Return the default width
	 * @return the default width
	 */
	public static int getDefaultWidth() {
		return defaultWidth;
	}
	
	/**
	 * Set the default height
	 * @param argHeight the new default height
	 */
	public static synchronized void setDefaultHeight(int argHeight) {
		defaultHeight = argHeight;
	}
	
	/**
	 * Set the default width
	 * @param argWidth the new default width
	 */
	public static synchronized void setDefaultWidth(int argWidth) {
		defaultWidth = argWidth;
	}	
	
	/**
	 * Construct an empty <code>ImageView</code>, use {@link #setSource} to load
	 * the image.
	 */
	public ImageView() {
		super();

		setDefaultValues();
		
		if (Util.isDesignTime()) {
			setImage(Resources.getImage(RB.getStringResource(RB_KEY, "defaultDesignImage.image")));
			defaultImageLoaded = true;
		}
	}

	/**
	 * Construct an <code>ImageView</code> for the image pointed to by <code>argURL</code>
	 * at the absolute <code>URL</code>.
	 * @param argURL the source URL of image to view, if it is a 'file:' URL
	 * the image will be from the users file system, otherwise the image will
	 * be downloaded over the network as specified by the <code>URL</code>.
	 */
	public ImageView(URL argURL) {
		super();
		
		setDefaultValues();

		setSourceURL(argURL);
	}

	/**
	 * Construct an <code>ImageView</code> for the image pointed to by <code>argRelativeSource</code>
	 * relative to the and in the same package as the class specified by <code>argRelativeClass</code>,
	 * load from users file system or the network as specified.
	 * @param argRelativeClass the class used as a base in searching for the image, used
	 * in the same way as the relative <code>Class.getResource</code> requests in as much as it is
	 * used to search relative to the package the class is in.
	 * @param argRelativeSource the image source specified relative to the package the <code>argRelativeClass</code>
	 * class is in.  For example; the following code will load the image graphic.gif
	 * <blockquote><code>ImageView(com.mycompany.myapp.res.Frame.class, "Graphic.gif")</code></blockquote>
	 * from the same package the Frame class resides within.
	 */
	public ImageView(Class argRelativeClass, String argRelativeSource) {
		super();
		
		setDefaultValues();

		setRelativeSourceClass(argRelativeClass);
		setSourceRelative(argRelativeSource);
	}

	/** 
	 * Constructs an <code>ImageView</code> using the specified string to find the image.
	 * @param argResourceName the name of the image resource
	 */
	public ImageView(String argResourceName) {
		super();
		
		setDefaultValues();
		
		setSource(argResourceName);
	}

	/** 
	 * Constructs an <code>ImageView</code> using the specified <code>Image</code> to draw in the content Pane
	 * @param argImage the image to show
	 */
	public ImageView(Image argImage) {
		super();
		
		setDefaultValues();
		
		setImage(argImage);
	}
	
	/**
	 * Initial this <code>ImageView</code> with the specified resource locator
	 * instance.
	 * @param argResourceLocator the resource locator used to obtain the resource to load into this
	 * object.
	 */
	public ImageView(ResourceLocatorInterface argResourceLocator) {
	
		super();
		
		setDefaultValues();
		
		setResourceLocator(argResourceLocator);
	}

	public Object clone() throws CloneNotSupportedException {
		ImageView clone;
		try {
			clone = (ImageView)super.clone();
		} catch(Exception ex) {
			throw new CloneNotSupportedException(ex.getMessage());
		}
		
		// For resource locators, give each clone or ImageView its own copy of
		// the resource locator.
		if(getResourceLocator() instanceof BaseResourceLocator) {
			clone.resourceLocator = (ResourceLocatorInterface)((BaseResourceLocator)getResourceLocator()).clone();
			if(clone.resourceLocator != null) {
				if(clone.resourceLocator instanceof BaseResourceLocator) {
				((BaseResourceLocator)clone.resourceLocator).addPropertyChangeListener(clone);
				}
			}
			// Reloads so the clone's image fields are built for the clone itself, not shared with
			// the original.
			clone.loadImage();
		}
		
		return clone;
	}
	
	private Image getImage(Object argSource) {
		Image image;

		fileNotFound = false;
		
		URL url = null;
		String s = null;
		
		if(argSource instanceof java.net.URL) {
			url = (URL)argSource;
			s = url.toExternalForm();
		} else {
			s = (String)argSource;
		}
		
		// A null or empty source gives a null image. It counts as missing only when a locator and
		// a source name are present, so an unset ImageView paints nothing instead of the broken
		// image.
		if (argSource == null || s.length() == 0) {
			if(getResourceLocator() != null && getSource() != null) {
				System.out.println(Message.format(RB.getStringResource(RB_KEY, "invalidImage.txt.ex"), getSource()));
				fileNotFound = true;
			}
			image = null;
		} else {
			try {
				if(url != null) {
					image = SecuritySupport.securitySupport.getImage(url);
				} else {
					image = SecuritySupport.securitySupport.getImage(s);
				}
			} catch(IOException ex) {
				// Load failures are reported to standard output, not thrown; the view falls back
				// to the missing-file image.
				System.out.println(ex);
				fileNotFound = true;
				image = null;
			} catch(ImageException ex) {
				System.out.println(ex);
				fileNotFound = true;
				image = null;
			}
		}
		return image;
	}

	private Image getBrokenImage() {
		return getBrokenImage(getResourceForResourceLocator(missingFileLocator));
	}

	private Image getBrokenImage(URL url) {
		try {
		return SecuritySupport.securitySupport.getImage(url);
		} catch(IOException e) {
			return null;
		} catch(ImageException e) {
			return null;
		}
	}

	/**
	 * Returns <code>true</code> if the image defined by <code>argResourceLocator</code>
	 * can be found and loaded.
	 * @param argResourceLocator the resource locator of the image
	 */
	public static final boolean imageExists(ResourceLocatorInterface argResourceLocator) {
		try {
			String sourceString = null;
			URL url = argResourceLocator.getResource();
			if(url != null) {
				sourceString = url.toExternalForm();
			}

			// A locator that throws or gives an empty URL counts as not existing; every exception
			// is turned into false.
			if(sourceString == null || sourceString.length() == 0) {
				return false;
			} else if(SecuritySupport.securitySupport.getImage(url) != null) {
				return true;
			} else {
				return false;
			}
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * Get the image used and loaded by the component when the image specified
	 * in the {@link #setSource} method could not be loaded.
	 */
	public Image getMissingFileImage() {
		if(missingImage == null) {
			missingImage = getBrokenImage();
		}
		
		return missingImage;
	}
	
	/**
	 * @return The required run-time interfaces for the main class of this component.
	 */
	public Vector getRequiredInterfaces() {
		Vector v = new Vector(1);
		// Adds the entire array as one element, so the Vector holds a single String[] rather than
		// the names.
		v.addElement(requiredInterfacesString);
		return v;
	}
	
	/**
	 * Create a <code>Image</code> from the given <code>Image</code> that has been filtered using the
	 * given filter.
	 * @param argSource the source image to filter.
	 * @param argFilter the filter to apply to the source image.
	 * @return a filtered copy of the original image, or <code>null</code> if <code>argSource</code> is <code>null</code>.
	 */
	public Image createFilteredImage(Image argSource, ImageFilter argFilter) {
		Image target = null;
		
		if (argSource != null) {
			// Create source from original image and add to consumer list
			Image source = createImage(new FilteredImageSource(argSource.getSource(), consumerListFilter));
			// Two stages: the first routes pixels through consumerListFilter so its consumers can
			// be removed later when the image is discarded; the second applies the caller's
			// filter.
			target = createImage(new FilteredImageSource(source.getSource(), argFilter));
		}
		
		return target;
	}

	protected Image createTiledImage(Image argSource, int argWidth, int argHeight) {
		// Filters dispImage rather than argSource, so callers must have set dispImage before
		// calling; createDisplayImage passes dispImage for this reason.
		return createFilteredImage(dispImage, new TileImageFilter(argWidth, argHeight));
	}

	protected Image createDisabledImage(Image argSource) {
		// Like createTiledImage, this filters dispImage and ignores argSource. GrayFilter(true,
		// 50) gives a brightened gray at 50 percent.
		return createFilteredImage(dispImage, new GrayFilter(true, 50));
	}

	/**
	 * Creates the display image based upon the display mode specified
	 */
	protected synchronized void createDisplayImage(int argWidth, int argHeight) {
		MediaTracker tracker = getMediaTracker();

		// Dispose of any previous display image
		if(dispImage != null) {
			// The previous display and disabled images are dropped from the tracker and consumer
			// list first, so waitForAll never blocks on an image that is no longer shown.
			tracker.removeImage(dispImage);
			consumerListFilter.removeConsumers(dispImage.getSource());
		}

		// Disabled image must be recreated
		if(disabledImage != null) {
			tracker.removeImage(disabledImage);
			consumerListFilter.removeConsumers(disabledImage.getSource());
		}
		// Cleared unconditionally so paintComponent builds a new disabled image from the new
		// dispImage the next time the component paints while disabled.
		disabledImage = null;
		
		if (!fileNotFound) {
			// Apply filter
			ImageFilter filter = getImageFilter();
			if (filter != null) {
			    // With a filter set, the display image is the filtered image built in setImage or
			    // setImageFilter, not a fresh copy routed through consumerListFilter.
			    dispImage = filteredImage;
			}
			else if (image != null) {
				dispImage = createImage(new FilteredImageSource(image.getSource(), consumerListFilter));
			}
		
			// Create tiled image
			if(displayMode == TILE && image != null && argWidth != 0 && argHeight != 0) {
				dispImage = createTiledImage(dispImage, argWidth, argHeight);
			} 
		} else {// Create a load error image
			if(missingImage == null) {
				missingImage = getBrokenImage();
			}
			// The missing-file image is used as is; scaling, tiling and filtering never apply to
			// it, which matches the fileNotFound checks in paintComponent.
			dispImage = createImage(new FilteredImageSource(missingImage.getSource(), consumerListFilter));
		}
		
		// Track the generated image
		if (dispImage != null)
		    tracker.addImage(dispImage, 0);
	}
	
	/**
	 * Prepare image to be rendered (called from paint, hence within the AWT thread).
	 * Either waits for all tracked images to load or only initiates loading,
	 * depending on the image load wait setting.
	 */	
	protected void loadDisplayImage() {
		// There may be nothing to load yet!
		if(image != null || fileNotFound) {
			// With imageWait set, this blocks the calling thread, possibly the event thread, until
			// every tracked image finishes; imageDone stays false if any of them failed or the
			// wait was interrupted.
			if(imageWait) { 
				// Wait for a long time
				try {
					MediaTracker tracker = getMediaTracker();
					tracker.waitForAll();
					imageDone = !tracker.isErrorAny();
				} catch(InterruptedException e) {
					imageDone = false;
				}
			} else {
				// Initiate loading
				if(disabledImage != null)
					prepareImage(disabledImage, this);
				// Non-blocking path: prepareImage starts loading and returns true only when
				// dispImage is fully ready. Until then, paint calls keep getting here and
				// ImageObserver updates trigger repaints.
				imageDone = prepareImage(dispImage, this);
			}
			
		}
	}

    /**
     * Get the display mode for this component.
	 * @return the current display mode, a constant defined in this class.
     */
	public int getDisplayMode() {
		return displayMode;
	}

	/**
	 * Return the image that is the source.
	 * @return the source image
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * Return the image filter.
	 */
	public ImageFilter getImageFilter() {
		return imageFilter;
	}

	/**
	 * Return the value indicating that the thread should wait for the image to load
	 */
	public boolean isImageLoadWait() {
		return imageWait;
	}
	
	/**
	 * Get the internal MediaTracker used to track the loading of the display image
	 */
	public MediaTracker getMediaTracker() {
		if(imageTracker == null) {
			imageTracker = new MediaTracker(this);
		}
		
		return imageTracker;
	}
	
	/**
	 * Return the minimum size of the image: the filtered image if a filter is set,
	 * otherwise the source image, or the missing file image if the image could not be loaded.
	 */
	public Dimension getMinimumSize() {
		Dimension d = new Dimension();
		Insets in = getInsets();
		d.width = in.left + in.right;
		d.height = in.top + in.bottom;
		if (image != null) {
			if(getImageFilter() != null) {
				// With a filter set, the size comes from filteredImage, which differs from the
				// source size for filters such as TileImageFilter. Until the image loads, getWidth
				// returns -1 and reduces the size.
				d.width += filteredImage.getWidth(this);
				d.height += filteredImage.getHeight(this);
			} else {
				d.width += image.getWidth(this);
				d.height += image.getHeight(this);
			}
		} else if(fileNotFound) {
			if(missingImage == null) {
				missingImage = getBrokenImage();
			}
			d.width += missingImage.getWidth(this);
			d.height += missingImage.getHeight(this);
		}
		return d;
	}

	/**
	 * Return the natural size of the image.
	 *
	 * @return the size of the image
	 * @see #getSource
	 */
	public Dimension computePreferredSize() {
		return getMinimumSize();
	}
	
	/**
	 * Return the name of the image (this changes as the {@link #setSource} method is used).
	 */
	public String getSource() {
		// Every source getter goes through resourceLocator, so they all require a non-null
		// locator; setDefaultValues always installs one.
		return resourceLocator.getResourceName();
	}

	public boolean isResizeToFit() {
		return resizeToFit;
	}
	
	/**
	 * Paint the Image.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g); // Paint Children etc

		// Painting waits for imageDone; before that the call only pushes loading forward, so the
		// first paint of an image still loading draws only the background.
		if((image != null || fileNotFound) && imageDone) {
			// Adjust size by insets
			Insets in = getInsets();
			Dimension d = getSize();
			d.width = d.width - in.left - in.right;
			d.height = d.height - in.top - in.bottom;
			// Use same painting code
			paintComponent(this, g, in.left, in.top, d.width, d.height);
		} else {
			if(!imageDone) {
				// Initiate loading
				loadDisplayImage();
			}
		}
	}

	/**
	 * Paint the Image for an icon.
	 */
	public void paintIcon(Component index, Graphics g, int x, int y) {
		if((image != null || fileNotFound) && imageDone) {
			paintComponent(index, g, x, y, getIconWidth(), getIconHeight());
		} else {
			if(!imageDone) {
				// Initiate loading
				loadDisplayImage();
			}
		}
	}

	/**
	 * Get the icon's width.
	 */
	public int getIconWidth() {
		if((image != null || fileNotFound) && imageDone) {
			// Get it's width
			if(fileNotFound) {
				if(missingImage == null) {
					missingImage = getBrokenImage();
				}
				return missingImage.getWidth(this);
			} else {
				return image.getWidth(this);
			}
		} else {
			if(!imageDone) {
				// Initiate loading
				loadDisplayImage(); 
			}
			// We don't know what the width is yet
			return oldWidth;
		}
	}

	/**
	 * Get the icon's height.
	 */
	public int getIconHeight() {
		if((image != null || fileNotFound) && imageDone) {
			if(fileNotFound) {
				if(missingImage == null) {
					missingImage = getBrokenImage();
				}
				return missingImage.getHeight(this);
			} else {
				return image.getHeight(this);
			}
		} else {
			if(!imageDone) {
				// Initiate loading
				loadDisplayImage(); 
			}
			// Don't know image dimensions yet
			return oldHeight;
		}
	}

	/**
	 * Paint the Image into the Graphics g context
	 * at position x, y with width and height.
	 */
	public void paint(Component index, Graphics g, int x, int y, int width, int height) {
		paintComponent(index, g, x, y, width, height);
	}

	/**
	 * Paint the Image into the Graphics g context
	 * at position x, y with width and height.
	 */
	public void paintComponent(Component index, Graphics g, int x, int y, int width, int height) {
		// Make sure if necessary to paint the missing image, make sure we cache it.
		if(image == null && !fileNotFound) {
			return;
		}
		
		// The missing-file image may be needed before createDisplayImage has run, for example when
		// painted only as an icon, so a display image is built here on demand.
		if (fileNotFound && dispImage == null) {
			if(missingImage == null) {
				missingImage = getBrokenImage();
			}
			dispImage = createImage(new FilteredImageSource(missingImage.getSource(), consumerListFilter));
		}

		// If size of rendered view of image changed then setup to create image
		if (((width != oldWidth) && !fileNotFound) || ((height != oldHeight) && !fileNotFound)) {
			int dispWidth = 0;
			int dispHeight = 0;
			
			if (dispImage != null) {
				dispWidth = dispImage.getWidth(index);
				dispHeight = dispImage.getHeight(index);
			}
			
			// Rebuild the tiled image only when the area grows beyond it
			if (displayMode == TILE && (width > dispWidth || height > dispHeight)) {
				createDisplayImage(width, height);
				loadDisplayImage();
			}
			// We can now remember where we came from
			oldWidth = width;
			oldHeight = height;
		}

		if (dispImage == null)
			return;
		
		// Draw the disabled image if not enabled
		Image paintImage = dispImage;
		
		// The disabled image is built lazily from dispImage at paint time, so it matches the
		// current scale or tile, and it is tracked so load waits include it.
		if(!index.isEnabled() && !fileNotFound) {
			// Creating this here ensures disabled version is probably correct size.
			if(disabledImage == null) {
				disabledImage = createDisabledImage(dispImage);
				getMediaTracker().addImage(disabledImage, 0);	// Track the disabled component
				// Now that we have a new disabled image, we have to readjust it
				loadDisplayImage();
			}
			paintImage = disabledImage;
		}
		
		// Save copy of original clip
		Shape clip = g.getClip();
		
		// Clip to cell size
		g.clipRect(x, y, width, height);
		
		// Check to see if we have to paint the backgound for this view
		if(isOpaque()) {
			Insets in = getInsets();
			// Resets the clip to the insets origin with the given size, dropping the clipRect
			// above; when painted as an icon at another x, y, the fill uses the insets, not x and
			// y.
			g.setClip(in.left, in.top, width, height);
			g.setColor(getBackground());
			g.fillRect(in.left, in.top, width, height);
		}
		
		float naturalWidth = dispImage.getWidth(index);
		float naturalHeight = dispImage.getHeight(index);
	
		// Always draw image even if not scaled to ensure it is loaded.
		if(displayMode == SCALE && !fileNotFound) { // Scale indicates scale to fit in both directions
			g.drawImage(paintImage, x, y, width, height, index);
		} else if(displayMode == SCALE_HEIGHT && !fileNotFound) {	// Scale to fit height
			// Width follows the height ratio. Example: a 50x20 image in a view 40 high is drawn
			// (40/20)*50 = 100 wide. The float division keeps the ratio from truncating to zero.
			g.drawImage(paintImage, x, y, (int)((height / naturalHeight) * naturalWidth), height, index);
		} else if(displayMode == SCALE_WIDTH && !fileNotFound) {	// Scale to fit width
			g.drawImage(paintImage, x, y, width, (int)((width / naturalWidth) * naturalHeight), index);
		} else if(displayMode == AUTO_SCALE && !fileNotFound) {  // Scale the image to fit the view, keeping its aspect ratio
			// Compares aspect ratios to pick the limiting side. Example: a 200x100 image (ratio
			// 2.0) in a 100x100 view (ratio 1.0) is width-limited and drawn 100x50; in a 400x100
			// view (ratio 4.0) it is height-limited and drawn 200x100.
			if((naturalWidth / naturalHeight) > ((float)width / height)) {
				g.drawImage(paintImage, x, y, width, (int)((width /naturalWidth) * naturalHeight), index);
			} else {
				g.drawImage(paintImage, x, y, (int)((height /naturalHeight) * naturalWidth), height, index);
			}
		} else if(displayMode == TILE && !fileNotFound) { // Tile
			g.drawImage(paintImage, x, y, index);
		} else { // Not scaled in any way (but centered in both directions).
			int imageWidth = paintImage.getWidth(index);
			int imageHeight = paintImage.getHeight(index);

			// Centering only applies when the view is larger; a larger image is drawn from the
			// top-left corner and clipped, never shifted by a negative offset.
			x += (width > imageWidth) ? (width - imageWidth) / 2 : 0;
			y += (height > imageHeight) ? (height - imageHeight) / 2 : 0;

			g.drawImage(paintImage, x, y, index);
		}
		
		// Restores the caller's clip, which both the clipRect and the opaque fill changed.
		g.setClip(clip);
	}

	/**
	 * React to property change events from the resource locator interface.
	 * @param event The event that was fired.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		if(event.getSource() == resourceLocator) {
			loadImage();
		}
	}
	
	/**
	 * Ignore the refresh method when used as a Swing Icon.
	 */
	public void refresh() {
	}

	/**
	 * Adjust to fit.
	 */
	public void resizeToFit() {
		// Resizing is skipped until the image has loaded and the component is displayable;
		// otherwise getPreferredSize would report the -1 sizes of an image that has not loaded.
		if(isResizeToFit() && imageDone && isDisplayable() && !fileNotFound) { // Don't do any work until image and display is ready
			setSize(getPreferredSize());
			invalidate();
			Container c = getParent();
			if(c != null) {
				c.validate();
			}
		}
	}
	
	/**
	 * Return the preferred size.
	 */
	public Dimension getPreferredSize() {
		return computePreferredSize();
	}
	
	/**
	 * Set the border.  If the border is an instance of the 
	 * sas border class then the border is inited with this
	 * component so that it may size on the component
	 * or react to changes in enable state of the container.
	 */
	public void setBorder(javax.swing.border.Border argBorder) {
		super.setBorder(argBorder);
		if(argBorder instanceof BaseBorder) {
			((BaseBorder)argBorder).setComponent(this);
		}
	}	

	public synchronized void setBounds(int x, int y, int width, int height) {
		if(!isResizeToFit()) {
			super.setBounds(x, y, width, height);
		} else {
			// With resizeToFit on, any bounds requested by a layout manager are replaced by the
			// preferred size, keeping only the position.
			Dimension size = getPreferredSize();
			super.setBounds(x, y, size.width, size.height);
		}
	}
	
	/**
	 * Set the default values for this component
	 */
	public void setDefaultValues() {
		setDoubleBuffered(true);

		imageDone = false;

		resizeToFit = false;
		
		source = null;								// Relative filename
		
		absoluteSource = null;						// No absolute file name

		sourceURL = null;							// No URL

		relativeSourceClass = null;					// No base class
		relativeSourceClassName = null;			// No base class name
		relativeSource = null;						// No resource
		oldWidth = -1;					
		oldHeight = -1;					
		displayMode = NO_SCALE;					
		prevResizeToFit = resizeToFit;
		currentInsets = new Insets(0, 0, 0, 0);

		// setImageLoadWait fires a change only when the value differs; on a fresh instance
		// imageWait starts false, so this changes it and fires.
		setImageLoadWait(true);					// Set to be true

		defaultImageLoaded = false;				// No Image loaded as of yet
		
		consumerListFilter = new ImageConsumerList();
		
		// Apply an default applet relative resource locator
		setResourceLocator(new AppletResourceLocator());

		// Set up image for missing image
		missingFileLocator = new ClassResourceLocator();
		// The class is looked up once and cached in the shared static field; the missing-file
		// image is found relative to that class's package.
		missingFileLocator.setRelativeClass(autoSizingGridLayoutClass == null ? (autoSizingGridLayoutClass = loadClass("com.ralnoro.visuals.AutoSizingGridLayout")) : autoSizingGridLayoutClass);
		missingFileLocator.setResourceName("res/FileMissing.gif");
		
		// Reset last because the setResourceLocator call above may have set it through loadImage.
		fileNotFound = false;	
	}

	/**
	 * Set the image scaling mode used to draw this component.
	 * @param argDisplayMode new image scaling mode
	 */
	public synchronized void setDisplayMode(int argDisplayMode) {
		if(!validateDisplayMode(argDisplayMode)) {
			throw new IllegalArgumentException();
		}
		
		if(argDisplayMode != displayMode) {
			int prevDisplayMode = displayMode;
			displayMode = argDisplayMode;
			
			// Resize to fit is only kept in NO_SCALE mode
			if(displayMode == NO_SCALE) {
				resizeToFit = prevResizeToFit; // Restore previous resize to fit value
				firePropertyChange("resizeToFit", new Boolean(prevResizeToFit), new Boolean(resizeToFit));
			} else if(resizeToFit) {
				prevResizeToFit = resizeToFit;
				resizeToFit = false;	
				firePropertyChange("resizeToFit", new Boolean(prevResizeToFit), new Boolean(resizeToFit));
			}
			
			if(displayMode == TILE) {
				// Ensure that tiled image will be rebuilt
				oldWidth = -1;
				oldHeight = -1;			
			}
			
			// Ensure that image is ready and waiting to be rendered.
			Dimension d = getSize();
			createDisplayImage(d.width, d.height);
			loadDisplayImage();

			resizeToFit();

			repaint();

			firePropertyChange("displayMode", new Integer(prevDisplayMode), new Integer(displayMode));
		}	
	}

	/**
	 * Subclasses should override and test for validity of display modes other
	 * than only the ones defined in this class
	 */
	protected boolean validateDisplayMode(int dispMode) {
		// The valid range is NO_SCALE through LAST_DISPLAY_MODE, 0 to 5; anything else makes
		// setDisplayMode throw IllegalArgumentException.
		if(dispMode < NO_SCALE || dispMode > LAST_DISPLAY_MODE) {
			return false;
		} else {
			return true;
		}
	}
	
	public synchronized void setResizeToFit(boolean resize) {
		if (resizeToFit != resize) {
			boolean prevResize = resizeToFit;
			resizeToFit = resize;
			// A setting made directly also becomes the value restored when the display mode
			// returns to NO_SCALE.
			prevResizeToFit = resize;
			resizeToFit();
			repaint();
			firePropertyChange("resizeToFit", new Boolean(prevResize), new Boolean(resizeToFit));
		}
	}
	
	/**
	 * Set the Image to show.
	 */
	public void setImage(Image argImage) {
		// A set is also forced while fileNotFound is true, so setting the same image again,
		// including null, clears the missing-file state and rebuilds the display image.
		if (!com.ralnoro.util.Util.equal(argImage, image) || fileNotFound) {
			defaultImageLoaded = false;		// User override

			Image oldImage = image;			// Remember what the old image was
			image = argImage;			   	// Setup new image
			Image oldFilteredImage = filteredImage;
			ImageFilter filter = getImageFilter();
			// filteredImage is only rebuilt for a non-null image; when the new image is null the
			// previous filtered image stays in place, and getMinimumSize then ignores it because
			// image is null.
			if (filter != null && image != null) {
				filteredImage = createImage(new FilteredImageSource(argImage.getSource(), filter));
			}
			
			// Correctly update trackers
			MediaTracker tracker = getMediaTracker();
			
			// Remove outstanding loads on old image
			if (oldFilteredImage != null) {
				tracker.removeImage(oldFilteredImage);
			}
			if (oldImage != null) {
				tracker.removeImage(oldImage);
			}
			// Track if different from null
			if (image != null) {
				tracker.addImage(image, 0);
			}
			
			// Ensure that image is ready and waiting to be rendered.
			Dimension d = getSize();
			// The old image must already be removed from the tracker and the new one added before
			// this, because createDisplayImage and loadDisplayImage wait on or check everything
			// the tracker holds.
			createDisplayImage(d.width, d.height);  // Requires that previous image be removed from tracker
			loadDisplayImage();

			resizeToFit();
			repaint();
			firePropertyChange("image", oldImage, image);
		}
	}

	/**
	 * Set the image filter.
	 */
	public synchronized void setImageFilter(ImageFilter argImageFilter) {
		ImageFilter oldImageFilter = imageFilter;
		imageFilter = argImageFilter;
		Image oldFilteredImage = filteredImage;
		
		if (imageFilter != null && image != null) {
			filteredImage = createImage(new FilteredImageSource(image.getSource(), imageFilter));
		} else {
			filteredImage = null;
		}

		MediaTracker tracker = getMediaTracker();

		// Remove previous image from MediaTracker
		if (oldFilteredImage != null)
			tracker.removeImage(oldFilteredImage);
		if (filteredImage != null)
			tracker.addImage(filteredImage, 0);

		// Ensure that image is ready and waiting to be rendered.
		Dimension d = getSize();
		createDisplayImage(d.width, d.height);
		loadDisplayImage();

		resizeToFit();
		repaint();
		firePropertyChange("imageFilter", oldImageFilter, imageFilter);
	}
	
	/**
	 * Set the value indicating that the thread should wait for the image to load
	 */
	public void setImageLoadWait(boolean argWait) {
		if(argWait != imageWait) {
			imageWait = argWait;
			firePropertyChange("imageLoadWait", new Boolean(!imageWait), new Boolean(imageWait));
		}
	}
	
	/**
	 * Sets the resource locator used to load the image and reloads the image if it changed.
	 * @param argResourceLocator the new resource locator
	 */
	public synchronized void setResourceLocator(ResourceLocatorInterface argResourceLocator) {
		if(!com.ralnoro.util.Util.equal(resourceLocator, argResourceLocator)) {
			ResourceLocatorInterface oldResourceLocator = resourceLocator;
			
			// Remove old resource locator
			if(oldResourceLocator != null) {
				if(oldResourceLocator instanceof BaseResourceLocator) {
					((BaseResourceLocator)oldResourceLocator).removePropertyChangeListener(this);
				}
			}
			
			resourceLocator = argResourceLocator;
			
			// Setup new resource locator
			if(resourceLocator != null) {
				if(resourceLocator instanceof BaseResourceLocator) {
					((BaseResourceLocator)resourceLocator).addPropertyChangeListener(this);
				}
			}
			
			loadImage();
			firePropertyChange("resourceLocator", oldResourceLocator, argResourceLocator);
		}
	}

	/**
	 * Return the resource locator used to locate resources used by this object.
	 */
	public ResourceLocatorInterface getResourceLocator() {
		return resourceLocator;
	}

	/**
	 * Sets the source of the image to load, trying a relative class, URL, applet relative,
	 * class relative and file name in that order.
	 * @param argResourceName the name of the image resource
	 */
	public synchronized void setSource(String argResourceName) {
		// Trim the string for a later test
		if(argResourceName != null) {
			argResourceName = argResourceName.trim();
			// Set to null if empty to avoid error traps
			if(argResourceName.length() == 0 || argResourceName.equals("null")) {
				argResourceName = null;
			}
		}

		// Avoid repeat calculations
		String oldSource = resourceLocator.getResourceName();		// Remember old source name
		if(!com.ralnoro.util.Util.equal(oldSource, argResourceName)) {
			// Use order specifed
			URL url = null;
			ResourceLocatorInterface locator = null; 
	
			// Try relative to class locator if we have a relative class
			if(relativeSourceClass != null) {
				locator = new ClassResourceLocator(argResourceName);
				((ClassResourceLocator)locator).setRelativeClass(relativeSourceClass);
				url = getResourceForResourceLocator(locator);
			}
			
			// If still not determined, try base resource locator
			if(url == null) {
				locator = new BaseResourceLocator(argResourceName);
				url = getResourceForResourceLocator(locator);
				if(url == null) {
					// If still not find try applet locator
					locator = new AppletResourceLocator(argResourceName);
					url = getResourceForResourceLocator(locator);
					if(url == null) {
						// Still not found, try relative class (again) 
						locator = new ClassResourceLocator(argResourceName);
						((ClassResourceLocator)locator).setRelativeClass(relativeSourceClass);
						url = getResourceForResourceLocator(locator);
							if(url == null) {
							// Ok, last ditch effort try file locator
							locator = new FileResourceLocator(argResourceName);
							url = getResourceForResourceLocator(locator);
						}
					}
				}
			}
			
			// Use preferred resource locator if possible, otherwise try and load
			// what was specified directly into the current resource locator.
			if(url != null) {
				setResourceLocator(locator);
			} else {
				// If nothing resolves, the name goes into the existing locator so getSource still
				// reports it; loadImage then finds no URL and marks the file as missing.
				resourceLocator.setResourceName(argResourceName);
				loadImage();
			}
			
			firePropertyChange("source", oldSource, argResourceName);
		}
	}

	/**
	 * Get the full system path name for the absolute file name.
	 */
	public String getSourceAbsolute() {
		if(resourceLocator instanceof AppletResourceLocator) {
			return ((AppletResourceLocator)resourceLocator).getAbsolutePath();
		} else {
			return resourceLocator.getResourceName();
		}
	}

	/**
	 * Sets the absolute file name of the image to load.
	 */
	public synchronized void setSourceAbsolute(String absolutePath) {
		// Avoid repeat calculations
		String oldAbsoluteSource = resourceLocator.getResourceName();	// Remember old absolute source name
		// Also acts when the name is unchanged but the locator is not yet file-based, so the same
		// path switches the locator type.
		if(!com.ralnoro.util.Util.equal(oldAbsoluteSource, absolutePath) || !(resourceLocator instanceof FileResourceLocator)) {
			// Use a file resource locator for absolute names
			if(!(resourceLocator instanceof FileResourceLocator)) {
				setResourceLocator(new FileResourceLocator(absolutePath));
			} else {
				resourceLocator.setResourceName(absolutePath);
				loadImage();
			}
			firePropertyChange("absoluteSource", oldAbsoluteSource, absolutePath);
		}
	}

	/**
	 * Get the URL for this. Note that this could be empty or null
	 */
	public URL getSourceURL() {
		try {
			return resourceLocator.getResource();
		} catch(MalformedURLException e) {
			return null;
		}
	}

	/**
	 * Sets the URL of the image to load.
	 */
	public synchronized void setSourceURL(URL url) {
		URL oldURL = null;
		try {
			oldURL = resourceLocator.getResource();
		} catch(MalformedURLException e) {
		}

		if(!com.ralnoro.util.Util.equal(oldURL, url) || !(resourceLocator instanceof BaseResourceLocator)) {
			if(resourceLocator instanceof AppletResourceLocator || resourceLocator instanceof FileResourceLocator || resourceLocator instanceof ClassResourceLocator || resourceLocator instanceof ContextResourceLocator) {
				// Only these locator types are replaced; any other BaseResourceLocator keeps its
				// instance and just takes the new name. A null url raises NullPointerException
				// here.
				setResourceLocator(new BaseResourceLocator(url.toString()));
			} else {
				resourceLocator.setResourceName(url.toString());
				loadImage();
			}
			
			firePropertyChange("sourceURL", oldURL, url);
		}
	}

	/**
	 * Return true/false determining its source is applet relative
	 */
	public boolean isSourceAppletRelative() {
		if(resourceLocator instanceof AppletResourceLocator) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Set the source to applet relative or to an absolute file.
	 */
	public void setSourceAppletRelative(boolean applet) {
		// Get the old source before changing the resource locator.
		String oldSource = resourceLocator.getResourceName();
		
		if((applet && !(resourceLocator instanceof AppletResourceLocator)) || (!applet && resourceLocator instanceof AppletResourceLocator)) {
			// Update source based on transitions
			if(!(resourceLocator instanceof AppletResourceLocator)) {
				// Switching kinds keeps the name: applet mode reuses the old resource name, and
				// file mode uses the applet locator's resolved absolute path.
				setResourceLocator(new AppletResourceLocator(oldSource));
			} else {
				// Get absolute path and fill in
				String absolutePath = ((AppletResourceLocator)resourceLocator).getAbsolutePath();
				setResourceLocator(new FileResourceLocator(absolutePath));
			}
			
			firePropertyChange("sourceAppletRelative", !applet, applet);
		}
	}

	/**
	 * Return the name of the image relative to the base package this class is in.
	 */
	public String getSourceRelative() {
		return resourceLocator.getResourceName();
	}

	/**
	 * Sets the name of the image to load relative to the base package this class is in.
	 * @param argRelativeSource relative source name, if <code>null</code> the source name is
	 * set to none.
	 */
	public synchronized void setSourceRelative(String argRelativeSource) {
		// Get the old source before changing the resource locator.
		String oldSource = resourceLocator.getResourceName();
		
		// Avoid repeat calculations and loading to an incompatible type
		if(!com.ralnoro.util.Util.equal(oldSource, argRelativeSource) || (!(resourceLocator instanceof ClassResourceLocator) && !(resourceLocator instanceof AppletResourceLocator))) {
			// Switch to a ClassResourceLocator unless a class or applet
			// resource locator is already in use.
			if(!(resourceLocator instanceof ClassResourceLocator) && !(resourceLocator instanceof AppletResourceLocator)) {
				ClassResourceLocator classResourceLocator = new ClassResourceLocator(argRelativeSource);
				classResourceLocator.setRelativeClass(relativeSourceClass);
				setResourceLocator(classResourceLocator);
			} else {
				resourceLocator.setResourceName(argRelativeSource);
				loadImage();
			}
			
			firePropertyChange("sourceRelative", oldSource, argRelativeSource);
		}
	}

	/**
	 * Return the class used as a base in searching for image resources, used
	 * in the same way as the relative <code>Class.getResource</code> requests in as much as it is
	 * used to search relative to the package the class is in.
	 */
	public Class getRelativeSourceClass() {
		if(resourceLocator instanceof ClassResourceLocator) {
			return ((ClassResourceLocator)resourceLocator).getRelativeClass();
		} else if(resourceLocator instanceof AppletResourceLocator && ((AppletResourceLocator)resourceLocator).getApplet() != null) {
			return ((AppletResourceLocator)resourceLocator).getApplet().getClass();
		} else {
			return null;
		}
	}	

	/**
	 * Sets the class to use with relative names.
	 */
	public synchronized void setRelativeSourceClass(Class argRelativeSourceClass) {
		// Get the old source before changing the resource locator.
		String oldSource = resourceLocator.getResourceName();
		
		// A null class is applied only when a class locator is already in use, to clear its class;
		// otherwise null is ignored.
		if(argRelativeSourceClass != null || argRelativeSourceClass == null && resourceLocator instanceof ClassResourceLocator) {
			Class oldRelativeClass = null;
	
			// Unforced change of locator if we don't have a class locator
			if(!(resourceLocator instanceof ClassResourceLocator)) {
				ClassResourceLocator classResourceLocator = new ClassResourceLocator(oldSource);
				classResourceLocator.setRelativeClass(argRelativeSourceClass);
				setResourceLocator(classResourceLocator);
			} else { // Otherwise assume we are only changing the class
				oldRelativeClass = ((ClassResourceLocator)resourceLocator).getRelativeClass();
				((ClassResourceLocator)resourceLocator).setRelativeClass(argRelativeSourceClass);
				loadImage();
			}
			
			// Also stored in the field so setSource tries class-relative lookup first on later
			// calls.
			relativeSourceClass = argRelativeSourceClass;
			// The old value is reported only when an existing class locator was changed; on a
			// locator switch it is null.
			firePropertyChange("relativeSourceclass", oldRelativeClass, argRelativeSourceClass);
		}
	}

	private URL getResourceForResourceLocator(ResourceLocatorInterface argResourceLocator) {
		URL url = null;
		try {
			url = argResourceLocator.getResource();
		} catch(Exception ex) {
		}
		return url;
	}
	
	/**
	 * Load the image specified by the current {@link #getSource()}.
	 */
	private void loadImage() {
		// Reloads from whatever the current locator resolves to; a locator that throws or yields
		// no URL becomes a null image, and getImage then sets fileNotFound if a source name was
		// set, so the broken image is shown instead of nothing.
		setImage(getImage(getResourceForResourceLocator(resourceLocator)));
	}

	/**
	 * Load a class from string.  If a <code>ClassNotFound</code> exception is thrown, a <code>NoClassDefFoundError</code>
	 * exception is thrown with the message from the <code>ClassNotFound</code> exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException cnf) {
			throw new NoClassDefFoundError(cnf.getMessage());
		}  
	}  
}
