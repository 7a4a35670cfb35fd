package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;

import java.awt.Dimension;
import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <b>ImageAnimation</b> is a component that displays a sequence of images 
 * in a designated area on the page.
 * <p>
 * The image sources are held in a model implementing
 * StaticOrderedCollectionInterface. The items may be strings, URLs or images.
 * If no model is attached, a default sequence model is used.
 * <p>
 * The direction, scrolling speed and image scrolling of the animation
 * can be configured.
 * 
 * @see		AnimationIconInterface
 * @see		AnimationIconView
 * @see		com.ralnoro.visuals.ImageAnimationIcon
 *
 */
public class ImageAnimation extends AnimationIconView implements ContentsChangedListener, ViewDefaultModelInterface {

	static final long serialVersionUID = -7032754509940286471L;
	
	public static final String RB_KEY = "ImageAnimation.";
	
	
	private static	String[] requiredInterfacesString = {
		"com.ralnoro.collection.StaticOrderedCollectionInterface"
	};

	protected transient ImageAnimationIcon imgAnimation;

	protected OrderedCollection defaultSequenceModel;
	
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		
		String[][][] propertyMetadata = new String[][][]{
			{{"Name","alarm"},
			{"Expert","true"}},
			
			{{"Name","direction"},
			{"Property editor class","com.ralnoro.beans.editors._DirectionEditor"}},
			
			{{"Name","imageSequence"},
			{"Property editor class","com.ralnoro.beans.editors._ImageSequenceEditor"}},
			
			{{"Name","animationIcon"},
			{"Hidden","true"}},
			
 			{{"Name","decrement"},
 			{"Hidden","true"}},
			
			{{"Name","icon"},
			{"Hidden","true"}}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		ebi.defaultInputPropertyName = "imageSequence";
		ebi.defaultOutputPropertyName = "imageSequence";
		ebi.shortDescription=RB.getStringResource(RB_KEY,	"shortDescription.txt");
		
		return ebi;

	}

	private static int defaultHeight = 32;
	private static int defaultWidth = 32;

	public static int getDefaultHeight() {
		return defaultHeight;
	}
	public static int getDefaultWidth() {
		return defaultWidth;
	}
	public static synchronized void setDefaultHeight(int newHeight) {
		defaultHeight = newHeight;
	}
	public static synchronized void setDefaultWidth(int newWidth) {
		defaultWidth = newWidth;
	}
	
	/**
	 * Creates an empty ImageAnimation component.
	 */

	public ImageAnimation() {
		super();
	}

	/**
	 * Returns the required interfaces for the FormView
	 */
	public Vector getRequiredInterfaces(){
		// The vector holds the whole interface-name array as one element, not each name.
		Vector requiredInterfaces = new Vector(1);

		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	/** 
	 * Returns true if the default sequence model is currently
	 * plugged in as the model interface, false otherwise.
	 */
	public boolean isDefaultModelAttached() {
		return ((defaultSequenceModel == this.getModelInterface()));
	}

	/**
	 * Determines whether the images of the sequence scroll.
	 *
	 * @return  			True if the animation has scrolling images
	 */

	public boolean	isImageScroll() {
		return imgAnimation.isImageScroll();
	}
	
	/**
	 * Sets whether the images of the sequence scroll.
	 * 
	 * @param s		Set to true for scrolling of the images
	 */

	public void	setImageScroll(boolean s) {
		boolean oldS = imgAnimation.isImageScroll();
		if (s != oldS) {
			imgAnimation.setImageScroll(s);
			
			firePropertyChange("imageScroll", new Boolean(oldS), new Boolean(s));
		}
	}
	
	/**
	 * Overrides setBounds to keep the preferred size of the animation
	 * icon equal to the component size.
	 *
	 * @param	x					Horizontal position in pixels
	 * @param	y					Vertical position in pixels
	 * @param	width				Set the width of the object in pixels
	 * @param	height 				Set the height of the object in pixels
	 */

	public void	setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// Keeps the icon's preferred size equal to the component size, so the animation always
		// fills the current bounds.
		imgAnimation.setPreferredSize(new Dimension(width, height));
	}
	
	/**
	 * Returns the direction of the animation scrolling
	 *
	 * @return 		Current direction of the animation
	 */	 
	
	public int getDirection() {
		return imgAnimation.getDirection();
	}
	
	/** 
	 * Sets the animation direction of the ImageAnimation
	 *
	 * @param d					Direction to use, see AnimationIconInterface
	 */

	public void	setDirection(int d) {
		int oldD = imgAnimation.getDirection();
		if (d != oldD) {
			imgAnimation.setDirection(d);
			// directions 8 and 2 run the sequence with decrement
			if ((d == 8) || (d == 2)) {
				setDecrement(true);
			}
			else {
				setDecrement(false);
			}
			
			firePropertyChange("direction", new Integer(oldD), new Integer(d));
		}
	}
	
	/** 
	 * Return the current scrolling delay used by ImageAnimation.
	 *
	 * @return		Scrolling speed for the ImageAnimation object
	 */
	
	public int getScrollingSpeed() {
		return imgAnimation.getScrollingSpeed();
	}
	
	/** 
	 * Set the delay between the scrolling of images.
	 *
	 * @see		#getScrollingSpeed
	 *
	 * @param s			New scrolling delay
	 */
	
	public void	setScrollingSpeed(int s) {
		int oldS = imgAnimation.getScrollingSpeed();
		if (s != oldS) {
			imgAnimation.setScrollingSpeed(s);
			
			firePropertyChange("scrollingSpeed", new Integer(oldS), new Integer(s));
		}
	}

	/**
	 * Updates the ImageAnimationIcon when the related model's values change.
	 *
	 * @param evt				ContentsChangedEvent event from the model
	 */

	public void contentsChanged(ContentsChangedEvent evt) {
		StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface)evt.getSource();
		if (model != null) {
			refreshSequence(model);
		}
	}
	
	/**
	 * Sets up a duplicated image animation object with its own
	 * animation icon and default model.
	 *
	 * @see AnimationIconInterface
	 *
	 * @param icon			Icon with shared attributes
	 */
	
	protected AnimationIconView createIconObject(AnimationIconView icon) {
		// The icon passed in is assumed to be an ImageAnimation; any other AnimationIconView
		// throws ClassCastException here.
		ImageAnimation clone = (ImageAnimation)icon;
		ImageAnimationIcon newAniIcon = new ImageAnimationIcon();
		
		newAniIcon.setDirection(getDirection());
		newAniIcon.setScrollingSpeed(getScrollingSpeed());
		newAniIcon.setImageScroll(isImageScroll());
    // The clone gets a new animation icon that copies this one's direction, speed, scroll flag and
    // image sources, so the two animations never share icon state.
    newAniIcon.setSequence(getImageSequence());
    
    // Detach image sequence icon before attaching to cloned object.
    clone.icon = null;

		clone.setAnimationIcon(newAniIcon);
		// A clone that still shares this default model gets its own copy with the same items, so
		// later edits on one object do not change the other.
		if (clone.defaultSequenceModel == this.defaultSequenceModel) {
			OrderedCollection newDefaultModel = new OrderedCollection();
			if (newDefaultModel != null) {
               newDefaultModel.addItems(clone.defaultSequenceModel.getItems());
			}
			clone.defaultSequenceModel = newDefaultModel;
		}
		// A clone still pointing at this object's default model drops it. Detaching it reattaches
		// the clone's own default model through detachModel.
		if (clone.getModelInterface() == this.defaultSequenceModel) {
			clone.setModelInterface(null);
		}

		return clone;
	}

	/**
	 * Detaches the model and stops listening to its content changes.
	 * If there are no models attached to the bean after detaching the
	 * model, the default model is reattached to the bean.
	 *
	 * @param model				Model to detach
	 */
	public void detachModel(ModelInterface model) {
		super.detachModel(model);
		ModelInterface modelInterface = getModelInterface();
		if (modelInterface == null) {
			// Removing the last model puts the default sequence model back, so the setters below
			// always have a collection to write into.
			this.setModelInterface(defaultSequenceModel);
		}
		if (model instanceof ContentsChangedSource) {
			((ContentsChangedSource)model).removeContentsChangedListener(this);
		}
	}

	private void	readObject(ObjectInputStream s)	throws ClassNotFoundException, IOException {
	    s.defaultReadObject();
		// imgAnimation is transient and must be recovered from the restored animation icon before
		// any getter or setter that uses it.
		imgAnimation = (ImageAnimationIcon)getAnimationIcon();
	    if (defaultSequenceModel == null) {
	    	defaultSequenceModel = new OrderedCollection();
	    	defaultSequenceModel.initialize();
	    	// Older streams carry no default model, so one is rebuilt from the icon's current
	    	// image sources. It replaces an empty or StringCollection model.
	    	OrderedCollection sequence = new OrderedCollection(getImageSequence());
			defaultSequenceModel.addItems(sequence.getItems());
			ModelInterface model = getModelInterface();
			if ((model == null) 
				|| (model instanceof StringCollection)) {
				this.setModelInterface(defaultSequenceModel);
			}
	    }
	}
	
	/**
	 * On attached model change event, updates the image animation object. 
	 *
	 * @param model				New model attached to the bean
	 */

	public void refresh(ModelInterface model) {
		if (model != null) {
			// A listener is added each time a model is refreshed and removed only in detachModel,
			// so the two must stay paired.
			if (model instanceof ContentsChangedSource) {
				((ContentsChangedSource)model).addContentsChangedListener(this);
			}
			// The model must implement StaticOrderedCollectionInterface, the interface listed as
			// required; any other model throws ClassCastException here.
			refreshSequence((StaticOrderedCollectionInterface)model);
		} else {
			imgAnimation.setSequence(null);
		}
	}

	/**
	 * Sets the sequence of the animation icon from the model after a model change.
	 * The type of the first item decides whether the items are read as
	 * strings, URLs or images.
	 * 
	 * @param model 			The modified model
	 */
	protected void refreshSequence(StaticOrderedCollectionInterface model) {
		int nItems = model.count();
		// An empty model clears the sequence but still fires "imageSequence", so listeners see the
		// cleared state.
		if (nItems == 0) {
			imgAnimation.setSequence(null);
			firePropertyChange("imageSequence", null, null);
			return;
		}
		String[] imageSources = null;
		URL[] imageURLs = null;
		Image[] images = null;
		Object modelItem = model.get(0);
		// Only the first item decides the array type. A later item of another type throws
		// ClassCastException in the loop below.
		if (modelItem instanceof String) {
			imageSources = new String[nItems];
		} else if (modelItem instanceof URL) {
			imageURLs = new URL[nItems];
		} else if (modelItem instanceof Image) {
			images = new Image[nItems];
		} else {
			// When the first item is none of String, URL or Image, the sequence is cleared rather
			// than partly loaded.
			imgAnimation.setSequence(null);
			firePropertyChange("imageSequence", null, null);
			return;
		}

		int i = 0;
		for (Enumeration e = model.getItems() ; e.hasMoreElements() ;) {
			if (imageSources != null) {
				imageSources[i++] = (String)e.nextElement();
			} else if (imageURLs != null) {
				imageURLs[i++] = (URL)e.nextElement();
			} else if (images != null) {
				images[i++] = (Image)e.nextElement();
			}
		}
		
	if (imageSources != null) {
		imgAnimation.setSequence(imageSources);	
	} else if (imageURLs != null) {
		imgAnimation.setURLSequence(imageURLs);
	} else if (images != null) {
		imgAnimation.setImageSequence(images);
	}
		firePropertyChange("imageSequence", null, null);
	}

	/**
	 * Set default property values. <i>ImageAnimation</i> is composed of an
	 * animation icon and default sequence model. The <i>ImageAnimation</i>
	 * sets this up when created.
 	 * The default values are:
 	 * <ul>
 	 * <li>imgAnimation = new ImageAnimationIcon()
 	 * <li>defaultSequenceModel = new OrderedCollection()
 	 * <li>setModelInterface(defaultSequenceModel)
 	 * </ul>
	 * 
	 */	
	public void setDefaultValues() {
		super.setDefaultValues();
		imgAnimation = new ImageAnimationIcon();
		setAnimationIcon(imgAnimation);
		defaultSequenceModel = new OrderedCollection();
		setModelInterface(defaultSequenceModel);				
	}

	/**
	 * Returns a flag indicating if the images to load are URL
	 * (false) or applet relative (true).
	 */
	public boolean isSourceAppletRelative()
	{
		return imgAnimation.isSourceAppletRelative();
	}

	/**
	 * Sets the flag for the URL handling.
	 * @param	 b			true if the image sources are applet relative
	 */
	public void setSourceAppletRelative( boolean b )
	{
		if ( b != imgAnimation.isSourceAppletRelative() )
		{
			imgAnimation.setSourceAppletRelative( b );			
			// The change is fired through ComponentInterfaceSupport with only the new value, not
			// as an old/new pair like the other setters.
			ComponentInterfaceSupport.firePropertyChange(this, "sourceAppletRelative", b );

		}
	}
	
	/**
	 * Gets the sequence of image sources. This list of strings represents 
	 * the image sources to be animated.
	 *
	 * @return				List of image sources as an array of strings
	 */
	public String[] getImageSequence() {
		return imgAnimation.getSequence();
	}

	/**
	 * Sets the new sequence of image sources using a list of image sources.
	 * The sources replace the contents of the attached model.
	 *
	 * @see		#getImageSequence
	 *
	 * @param sources		New list of image sources
	 */
	public synchronized void setImageSequence(String[] sources) {
		ModelInterface model = getModelInterface();
		if ((model != null) && (model instanceof OrderedCollectionInterface)) {
			// The sources go into the attached model rather than the icon. The icon is updated
			// through the contentsChanged or refresh path, and with no ordered model attached the
			// call does nothing.
			StringCollection sequence = new StringCollection(sources);
			((OrderedCollectionInterface)model).removeAll();
			((OrderedCollectionInterface)model).addItems(sequence.getItems());
		}
	}
	
	/**
	 * Gets the sequence of image sources. This list of image URLs represents
	 * the image sources to be animated.
	 *
	 * @return				List of image sources as an array of URLs
	 */
	public URL[] getImageURLSequence() {
		return imgAnimation.getURLSequence();	
	}

	/**
	 * Sets the new sequence of image sources using a list of image URLs where 
	 * the image may be found. The URLs replace the contents of the attached model.
	 * 
	 * @see		#getImageURLSequence
	 *
	 * @param sources		New list of image URLs
	 */
	public synchronized void setImageURLSequence(URL[] sources) {
		ModelInterface model = getModelInterface();
		if ((model != null) && (model instanceof OrderedCollectionInterface)) {
			// As with the string version, the URLs replace the model's contents, and the icon
			// follows only through the model's change events.
			OrderedCollection sequence = new OrderedCollection(sources);
			((OrderedCollectionInterface)model).removeAll();
			((OrderedCollectionInterface)model).addItems(sequence.getItems());
		}
	}
	
	/**
	 * Sets the icon on the animation object.
	 *
	 * @see AnimationIconInterface
	 *
	 * @param animIcon 	Animation icon interface that contains icon information
	 */
	public void setAnimationIcon(AnimationIconInterface animIcon) {
		AnimationIconInterface oldIcon = this.getAnimationIcon();
		if (oldIcon != animIcon) {
			// The cast requires an ImageAnimationIcon, and the cached field is updated before the
			// superclass registers the icon.
			imgAnimation = (ImageAnimationIcon)animIcon;
			super.setAnimationIcon(animIcon);		
		}
		
	}
}
