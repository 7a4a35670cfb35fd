package com.ralnoro.graphics.util.gtk;

/**
 * Style holds constants and does not allow instantiation by implementing
 * classes.
 */
public abstract class Style {
	/**
	 * Default minimum font size
	 */
	public static final int DEFAULT_MINIMUM_FONT_SIZE = 8;

	/**
	 * Constant to identify for which axis we are setting options.
	 */
	public static final int XDIRECTION = 1;

	/**
	 * Constant to identify for which axis we are setting options.
	 */
	public static final int YDIRECTION = 2;

	/**
	 * <p>
	 * Description: Constant ZDIRECTION. Constant to identify for which axis we
	 * are setting options.
	 * </p>
	 * 
	 */
	public static final int ZDIRECTION = 3;

	/**
	 * Constant for use with axis options.
	 */
	public static final int POSITION_TOP = 0;

	/**
	 * Constant for use with axis options.
	 */
	public static final int POSITION_BOTTOM = 1;

	/**
	 * Constant for use with axis options.
	 */
	public static final int POSITION_CENTER = 2;

	/**
	 * Constant for use with axis options.
	 */
	public static final int JUSTIFICATION_LEFT = 0;

	/**
	 * Constant for use with axis options.
	 */
	public static final int JUSTIFICATION_TOP = 0;

	/**
	 * Constant for use with axis options.
	 */
	public static final int JUSTIFICATION_CENTER = 1;

	/**
	 * Constant for use with axis options.
	 */
	public static final int JUSTIFICATION_RIGHT = 2;

	/**
	 * Constant for use with axis options.
	 */
	public static final int JUSTIFICATION_BASELINE = 2;

	/**
	 * <p>
	 * Description: Constant JUSTIFICATION_BOTTOM. Constant for use with axis
	 * options.
	 * </p>
	 * 
	 */
	public static final int JUSTIFICATION_BOTTOM = 3;

	/**
	 * <p>
	 * Description: Constant MARKER3D_SHAPE_BOX
	 * </p>
	 * 
	 */
	public static final int MARKER3D_SHAPE_BOX = 0;

	/**
	 * <p>
	 * Description: Constant MARKER3D_SHAPE_CYLINDER
	 * </p>
	 * 
	 */
	public static final int MARKER3D_SHAPE_CYLINDER = 1;
}
