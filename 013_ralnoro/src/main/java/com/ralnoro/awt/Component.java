package com.ralnoro.awt;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.AWTEvent;
import java.awt.Dimension;

/**
 * This class is an extension of ComponentVisualComponent, which is an extension of the java.awt.Component class.   The class has no controls but does
 * allow for event integration, graphics to be painted on it and serve as a placeholder on a page.
 */
public class Component extends ComponentVisualComponent {
	// Serialization identifier and defaults
	static final long serialVersionUID = 5135032983121055414L;
	/**
	 * Prefix passed with each resource key suffix when looking up text for this class.
	 */
	public static final String RB_KEY = "Component.";

	/**
	 * Static, so the value is shared by every Component; a change through setDefaultWidth is seen
	 * by all later readers.
	 */
	static int defaultWidth = 124;
	static int defaultHeight = 124;

	/**
	* Returns the default width.
	*/
	public static int getDefaultWidth() {
	  return defaultWidth;
	}

	/**
	* Sets the default width.

	* @param newDefaultWidth the new default width.
	*/
	public static synchronized void setDefaultWidth(int newDefaultWidth) {
	  defaultWidth = newDefaultWidth;
	}

	/**
	* Returns the default height.
	*/
	public static int getDefaultHeight() {
	  return defaultHeight;
	}

	/**
	* Sets the default height

	* @param newDefaultHeight the new default height.
	*/
	public static synchronized void setDefaultHeight(int newDefaultHeight) {
	  defaultHeight = newDefaultHeight;
	}

  /*
   * Returns the extended bean info information.
   */
	static public ExtendedBeanInfo getExtendedBeanInfo() {
	  // Metadata for the single property name, marked Expert so bean editors may hide it from
	  // basic views.
	  final String propertyMetadata[][][] =  {
       {
	      {"Name", "name"},
	      {"Description", RB.getStringResource(RB_KEY, "name.pd.txt")},
	      {"Expert", "true"}
       }
	  };

	  ExtendedBeanInfo ebi = new ExtendedBeanInfo();
	  ebi.defaultInputPropertyName = "";
	  ebi.defaultOutputPropertyName = "";
	  ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
	  ebi.propertyMetadata = propertyMetadata;

	  return ebi;
	}

  /**
   * Default constructor.  Sets default property values and initializes
   * any property change support variables.
   */
  public Component() {
	  // Sets default property values and sets up change support before the object is used.
	  initializeComponent();
	}

  /**
   * Sets the default values of a newly created bean.
   *
   */
	public void setDefaultValues() {
	  // Set other properties default values
		super.setDefaultValues();

		//enable event delivery
		enableEvents(AWTEvent.KEY_EVENT_MASK);

		// Runs after super.setDefaultValues(), so it overrides whatever transparency the base
		// defaults set. The component has no controls, so the area behind it shows through.
		setTransparent(true);
	}


  /**
  * This method returns the minimum size required by this component.  Actually
  * the minimum size will normally be less then the width and height specified
  * as this allows the user to make the component as small as desired.
  * @return The minimum size desired for this component.
  */
	public Dimension getMinimumSize() {
		// Fixed at 5 x 5 regardless of the default 124 x 124 size, so layouts can shrink the
		// component almost to nothing.
		return new Dimension(5, 5);
	}
}
