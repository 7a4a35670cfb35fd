package com.ralnoro.awt;

import java.awt.Dimension;

/**
 * Canvas is a component providing an area for drawing.
 *
 * <p>Component name: Canvas</p>
 */
public class Canvas extends CanvasVisualComponent {

// =============================================================================
// Static data members
// -----------------------------------------------------------------------------
// PUBLIC

	public static int getDefaultWidth()
		{ return defaultWidth; }

	/**
	 * Canvas keeps its own defaults, separate from Button's fields of the same name. The setter
	 * locks the class, but the getter does not.
	 */
	public synchronized static void setDefaultWidth(int newDefaultWidth)
		{ defaultWidth = newDefaultWidth; }


	public static int getDefaultHeight()
		{ return defaultHeight; }

	/**
	 * Shared by every Canvas, like the default width; the getter reads without the lock.
	 */
	public synchronized static void setDefaultHeight(int newDefaultHeight)
		{ defaultHeight = newDefaultHeight; }


	public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
			{{"Name", "name"},							// Name
			 {"Description", RB.getStringResource("Component.name.pd.txt")},
			 {"Expert", "true"}},							// Advanced property

			{{"Name", "transparent"},					// transparent
			 {"Hidden", "true"}},							// Hide from UI
		};

		com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";			// Default input property
		ebi.defaultOutputPropertyName = "";			// Default output property
		ebi.shortDescription =												// The short description
				RB.getStringResource("Canvas.description.txt");
		ebi.propertyMetadata = propertyMetadata;		// The property meta data

		return ebi;
	}

// =============================================================================
// Public constants
// -----------------------------------------------------------------------------

	static final long serialVersionUID = 8782410943256694464L;

// =============================================================================
// Data members
// -----------------------------------------------------------------------------

	static int defaultWidth = 124;// initial horizontal size
	/**
	 * Both default sizes start at 124, giving a square canvas.
	 */
	static int defaultHeight = 124;// initial vertical size

// =============================================================================
// Constructors
// -----------------------------------------------------------------------------

	/** Constructor */
	public Canvas() {
		super();
		initializeComponent();
	}

// =============================================================================
// Public methods
// -----------------------------------------------------------------------------

	/** (non-Javadoc) {@inheritDoc} */
	public Dimension getMinimumSize() {
		// A fixed 5 by 5, whatever the font, content or support settings. A new Dimension is made
		// on each call, so callers may change the one they get.
		Dimension minimum = new Dimension(5, 5);
		return minimum;
	}

	/** (non-Javadoc) {@inheritDoc} */

	@Override
	public void addNotify() {
		super.addNotify();
		// Toggle the enabled state and back again once the peer exists
		setEnabled(!isEnabled());
		// The two calls must stay paired. Their net effect leaves the enabled state as it was, and
		// an odd number would leave it inverted.
		setEnabled(!isEnabled());
	}

}
