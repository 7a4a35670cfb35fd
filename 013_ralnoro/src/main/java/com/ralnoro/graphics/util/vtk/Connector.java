package com.ralnoro.graphics.util.vtk;

/**
 * 
 * A Connector is an abstract element connecting points.
 * This cannot be instantiated. More specific element classes that extend this one must be instantiated.
 * The properties of the connector are:
 * <ul>
 * <li>pointX The required x-axis coordinates of all points belonging to the connector
 * <li>pointY The required y-axis coordinates of all points belonging to the connector
 * <li>pointZ The required z-axis coordinates of all points belonging to the connector
 * <li>color color as defined by the ColorProperty class
 * </ul>
 * 
 *
 */
public abstract class Connector extends Element {
    /**
     * Point coordinate arrays are parallel: index i in X, Y and Z describes the same point.
     */
    public final NumericProperty pointX = new NumericProperty(this, true);
	public final NumericProperty pointY = new NumericProperty(this, true);
	public final NumericProperty pointZ = new NumericProperty(this, true);
	/**
	 * Connected to its container like the point properties, so it may be a per-point pipe or a
	 * constant.
	 */
	public final ColorProperty color = new ColorProperty(this, true);   // sets the color of the line

	public Connector(ATransform owner) {
		super(owner);
	}

}
