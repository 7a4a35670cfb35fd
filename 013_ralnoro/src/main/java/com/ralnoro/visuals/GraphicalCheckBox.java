package com.ralnoro.visuals;

import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * GraphicalCheckBox is a two-state graphical check box. The check box 
 * "on" and "off" images can be selected from a set of predefined images, or 
 * created programmatically with the ImageView class.
 * <p>
 * The selected icon (<i>on</i>) image also serves as the pressed icon.
 * <p>
 * If you need to change the check box default icons, convert all your icons to 
 * the ImageView type and assign them to the check box. For example:<br>
 * <b>
 * myGCB.setDefaultIcon(new ImageView(...GIF..., MediaTracker reference))<br>
 * myGCB.setSelectedIcon(new ImageView(...GIF..., MediaTracker reference))<br>
 * <i>etc</i>
 * </b> 
 * <p>
 * By default, the GraphicalCheckBox component is 124 x 23 pixels.
 *
 * @see ToggleButton
 * @see com.ralnoro.visuals.ImageView
 * @see com.ralnoro.visuals.IconInterface
 */

public class GraphicalCheckBox extends com.ralnoro.visuals.ToggleButton {

	static final long serialVersionUID = 7789437671608544400L;
	
	static final String RB_KEY = "GraphicalCheckBox.";
	
	static int defaultWidth = 124;
	static int defaultHeight = 23;

	// image sets	
	/** Check image set */
	public final static int CHECK				= 0;
		
	/** Lamp image set */
	public final static int LAMP				= 1;

	/** Lightbulb image set */
	public final static int LIGHT_BULB		= 2;
		
	/** Invalid Check image set */
	public final static int CHECK_INVALID		= 3;
	
	/** Stop sign image set */
	public final static int STOP_GO			= 4;
	
	/** Traffic light image set */	
	public final static int TRAFFIC_LIGHT = 5;
	
	/** Mailbox image set */	
	public final static int MAILBOX = 6;
	
	/** Trash can image set */	
	public final static int TRASH = 7;
	
	/** Lock image set */	
	public final static int LOCK = 8;
	
	/** Moon-Sun image set */	
	public final static int MOON_SUN = 9;
	
	/** Color Checks image set */	
	public final static int COLOR_CHECK = 10;
	
	/** X-Box image set */	
	public final static int XBOX = 11;
	
	private static final int FIRST_IMAGE_SET  = 0;
	private static final int LAST_IMAGE_SET   = 11;

	// The filenames for each of the images in each of the image sets
	private static String [][]images = {
		{"res/Check0.gif",		  "res/Check1.gif"},			// CHECK = 0
		{"res/Lamp0.gif",		  "res/Lamp1.gif"},				// LAMP = 1
		{"res/LightBulb0.gif",   "res/LightBulb1.gif"},		// LIGHT_BULB = 2
		{"res/ColorX0.gif",      "res/ColorCheck1.gif"},		// CHECK_INVALID = 3
		{"res/StopGo0.gif",      "res/StopGo1.gif"},			// STOP_GO = 4
		{"res/TrafficLight0.gif","res/TrafficLight1.gif"},	// TRAFFIC_LIGHT = 5
		{"res/Mailbox0.gif",     "res/Mailbox1.gif"},			// MAILBOX = 6
		{"res/Trash0.gif",       "res/Trash1.gif"},			// TRASH = 7
		{"res/Lock0.gif",        "res/Lock1.gif"},				// LOCK = 8
		{"res/MoonSun0.gif",     "res/MoonSun1.gif"},			// MOON_SUN = 9
		{"res/ColorCheck0.gif",  "res/ColorCheck1.gif"},		// COLOR_CHECK = 10
		{"res/XBox0.gif",        "res/XBox1.gif"}				// XBOX = 11
	};
	
	protected com.ralnoro.visuals.ImageView offImageView;
	protected com.ralnoro.visuals.ImageView onImageView;
	protected int imageSet;
	
	/**
	* Constructs a default GraphicalCheckBox using the
	* COLOR_CHECK image set.
	*
	*/	
	public GraphicalCheckBox() {
		// Display the check box images with the "COLOR CHECK" image set.
		this(COLOR_CHECK);
		}

	/**
	* This constructor creates an empty
	* <code>GraphicalCheckBox</code> instance with the
	* image set given in parameter. An invalid image set
	* falls back to COLOR_CHECK.
	*
	* @param	imageSetIn	Number corresponding to one of the sets
	* defined in the class
	*
	*/

	public GraphicalCheckBox(int imageSetIn) {
		super();
		setHorizontalAlignment( 1 );
		// Starts at -1 so that the setImageSet call below never matches the "already set" early
		// return. Because of it, the first call always loads both image views and fires
		// "imageSet".
		imageSet = -1;
		
		// An out-of-range image set does not throw. The constructor falls back to COLOR_CHECK,
		// whereas a later setImageSet call with a bad value is simply ignored.
		if (validImageSet(imageSetIn))
			setImageSet(imageSetIn);
		else
			setImageSet(COLOR_CHECK);
			
			// The placeholder text is set only at design time, so a check box created at run time
			// starts without a label.
			if (isDesignTime())
				setText(RB.getStringResource(RB_KEY, "constructor.txt"));

		setTextPosition(2);
		setBorderPainted(false);
		setTransparent(true);
		}

	/**
	* Defines the default width of a graphical check box when 
	* placed on the form.
	* @return current default width
	*/
	
	public static int getDefaultWidth(){
		return defaultWidth;
	}		
	
	/**
	* Sets the default width of a graphical check box when 
	* placed on the form.
	* @param	newDefaultWidth		Default width of the check box
	*/

	public synchronized static void setDefaultWidth( int newDefaultWidth ){
		defaultWidth= newDefaultWidth;
	}	

	/**
	* Defines the default height of a graphical check box on the form.
	* @return Default height of the check box
	*/
	
	public static int getDefaultHeight(){
		return defaultHeight;
	}		
	
	/**
	* Sets the default height of a graphical check box on the form.
	* @param	newDefaultHeight			Default height of graphical check box
	*/

	public synchronized static void setDefaultHeight( int newDefaultHeight ){
		defaultHeight= newDefaultHeight;
	}	
	
	/**
	* Gets the ExtendedBeanInfo for this class.
	* @return ExtendedBeanInfo 
	*/
	
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		
		String[][][] propertyMetadata = new String[][][]{
			{{"Name","imageSet"},
			{"Short description",RB.getStringResource(RB_KEY,	"imageSetSD.pd.txt")},
			{"Description", RB.getStringResource(RB_KEY,	"imageSet.pd.txt")},
			{"Property editor class","com.ralnoro.beans.editors._GraphicalCheckBoxImageSetEditor"}
			},
			{{"Name","defaultWidth"},
			{"Short description",RB.getStringResource(RB_KEY,	"defaultWidthSD.pd.txt")},
			{"Description", RB.getStringResource(RB_KEY,	"defaultWidth.pd.txt")}},

			{{"Name","defaultHeight"},
			{"Short description",RB.getStringResource(RB_KEY,	"defaultHeightSD.pd.txt")},
			{"Description", RB.getStringResource(RB_KEY,	"defaultWidth.pd.txt")}},
			
			{{"Name","defaultIcon"},
			{"Hidden","true"}},

			{{"Name","pressedIcon"},
			{"Hidden","true"}},

			{{"Name","selectedIcon"},
			{"Hidden","true"}}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "selected";
		ebi.defaultOutputPropertyName = "selected";
		ebi.propertyMetadata = propertyMetadata;
		ebi.shortDescription=RB.getStringResource(RB_KEY,	"shortDescription.txt");
		return ebi;
	}

	
	private boolean validImageSet(int imageSetIn) {
		boolean result;

		// The bounds are inclusive and must match the rows of the images table. Adding a set means
		// extending that table and LAST_IMAGE_SET together.
		if ((imageSetIn >= FIRST_IMAGE_SET) && (imageSetIn <= LAST_IMAGE_SET)) 
			result = true;
		else
			result = false;

		return result;
	}
	
	private void	readObject(ObjectInputStream s)	throws ClassNotFoundException, IOException {
		s.defaultReadObject();

		// If the image view objects already exist, refresh their images.
		// Otherwise, create new ones
		if ((offImageView == null) || (onImageView == null)) {
			// Both views are rebuilt if either one is missing. This runs only after
			// defaultReadObject has restored imageSet, which must already lie in 0..11 or the
			// array lookup throws.
			offImageView = new com.ralnoro.visuals.ImageView(Resources.getImage(images[imageSet][0]));			
			setDefaultIcon(offImageView);
			onImageView = new com.ralnoro.visuals.ImageView(Resources.getImage(images[imageSet][1]));
			setSelectedIcon(onImageView);
	        setPressedIcon(onImageView);			
		}
		else {
			// When the views were deserialized, only their images are reloaded, so the same
			// ImageView objects stay registered as the default, selected and pressed icons.
			offImageView.setImage(Resources.getImage(images[imageSet][0]));
			onImageView.setImage(Resources.getImage(images[imageSet][1]));			
		}
	}

	/**
	* Paints the focus rectangle around the GraphicalCheckBox text.
	* 
	*/
	protected void paintFocus(Graphics g){
		Rectangle textRect = getTextBounds();
		int fGap = getFocusGap();
		// The text bounds grow by the focus gap on every side. For example, a gap of 2 turns a
		// 40x12 rectangle at (10,5) into 44x16 at (8,3).
		textRect.x -= fGap;
		textRect.y -= fGap;
		textRect.width += 2 * fGap;
		textRect.height += 2 * fGap;
		Util.drawFocusRect(g, textRect.x, textRect.y, textRect.width, textRect.height, false);
	}
	
	/**
	 * Sets the new image set for the GraphicalCheckBox.
	 * @param imageSetIn	The image set to use, as listed in the description
	 * of the class
	 */

	public void setImageSet(int imageSetIn) {
		// Setting the same set again returns early, so it neither rebuilds the images nor fires a
		// property change.
		if (imageSet == imageSetIn) return;
		if (validImageSet(imageSetIn)) {
			int oldImageSet = imageSet;
			// The field is assigned before the images load, because the lookups below index the
			// images table by this field.
			imageSet = imageSetIn;
			
			offImageView = new com.ralnoro.visuals.ImageView(Resources.getImage( images[imageSet][0]));
			setDefaultIcon(offImageView);
			onImageView = new com.ralnoro.visuals.ImageView(Resources.getImage( images[imageSet][1]));	
			setSelectedIcon(onImageView);			
			// The "on" view is used as both the selected and the pressed icon, as the class
			// description states.
			setPressedIcon(onImageView);			
		
			firePropertyChange("imageSet", new Integer(oldImageSet), new Integer(imageSet));
		}
	}

	/**
	 * Returns the current image set used.
	 * @return  		Image set currently used
	 */

	public int getImageSet() {
		return imageSet;
	}

}
