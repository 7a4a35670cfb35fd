/*
 * Describes a 3D transform as seventeen numeric properties for translation, center, rotation axis
 * and angle, scale, and scale-orientation axis and angle. The constructor sets every scale to 1
 * and everything else to 0. setOwner registers all the properties with an owning container; only
 * after that does setModified pass changes on to the owner and clear the identity flag.
 * connectFrom links each property to its same-named counterpart on another transform, and
 * subclasses supply the matrix operations.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * Contains properties and methods needed to create a transform.
 */
public abstract class ATransform extends PropertyContainer {

	public final NumericProperty translateX = new NumericProperty(this,false);
	public final NumericProperty translateY = new NumericProperty(this,false);
	public final NumericProperty translateZ = new NumericProperty(this,false);
	public final NumericProperty centerX = new NumericProperty(this,false);
	public final NumericProperty centerY = new NumericProperty(this,false);
	public final NumericProperty centerZ = new NumericProperty(this,false);
	public final NumericProperty rotationAxisX = new NumericProperty(this,false);
	public final NumericProperty rotationAxisY = new NumericProperty(this,false);
	public final NumericProperty rotationAxisZ = new NumericProperty(this,false);
	public final NumericProperty rotationAngle = new NumericProperty(this,false);
	public final NumericProperty scaleX = new NumericProperty(this,false);
	public final NumericProperty scaleY = new NumericProperty(this,false);
	public final NumericProperty scaleZ = new NumericProperty(this,false);
	public final NumericProperty scaleOrientationAxisX = new NumericProperty(this,false);
	public final NumericProperty scaleOrientationAxisY = new NumericProperty(this,false);
	public final NumericProperty scaleOrientationAxisZ = new NumericProperty(this,false);
	public final NumericProperty scaleOrientationAngle = new NumericProperty(this,false);

	/**
	 * Scale defaults to 1 and every other value to 0, so an untouched transform leaves geometry
	 * unchanged. The default rotation axis (0,0,0) tests as zero in isZero(x,y,z).
	 */
	public ATransform()
	{
		translateX.setValue(0);
		translateY.setValue(0);
		translateZ.setValue(0);
		centerX.setValue(0);
		centerY.setValue(0);
		centerZ.setValue(0);
		rotationAxisX.setValue(0);
		rotationAxisY.setValue(0);
		rotationAxisZ.setValue(0);
		rotationAngle.setValue(0);
		scaleX.setValue(1);
		scaleY.setValue(1);
		scaleZ.setValue(1);
		scaleOrientationAxisX.setValue(0);
		scaleOrientationAxisY.setValue(0);
		scaleOrientationAxisZ.setValue(0);
		scaleOrientationAngle.setValue(0);
	}

	/**
	 * Stays null until setOwner is called.
	 */
	private PropertyContainer container;
	/**
	 * Starts true and only becomes false through setModified once an owner exists; nothing shown
	 * sets it back to true.
	 */
	private boolean isIdentity = true;

	/**
	 * Adds all seventeen properties to the given container, so aContainer must be non-null. Until
	 * this runs, setModified has no effect.
	 */
	public void setOwner(PropertyContainer aContainer)
	{
		container = aContainer;
		container.addProperty(translateX);
		container.addProperty(translateY);
		container.addProperty(translateZ);
		container.addProperty(centerX);
		container.addProperty(centerY);
		container.addProperty(centerZ);
		container.addProperty(rotationAxisX);
		container.addProperty(rotationAxisY);
		container.addProperty(rotationAxisZ);
		container.addProperty(rotationAngle);
		container.addProperty(scaleX);
		container.addProperty(scaleY);
		container.addProperty(scaleZ);
		container.addProperty(scaleOrientationAxisX);
		container.addProperty(scaleOrientationAxisY);
		container.addProperty(scaleOrientationAxisZ);
		container.addProperty(scaleOrientationAngle);
	}
	
	public boolean isIdentity()
	{
		return isIdentity;
	}

	/**
	 * Without an owner the call is ignored and isIdentity stays true. With an owner, the first
	 * modification marks the transform as non-identity for good.
	 */
	protected void setModified()
	{
		if (container != null) {
			container.setModified();
			isIdentity = false;
		}
	}

	/**
	 * Connects each property pairwise to the same-named property of the source transform, so
	 * transform must be non-null.
	 */
	public void connectFrom(ATransform transform)
	{
		translateX.connectFrom(transform.translateX);
		translateY.connectFrom(transform.translateY);
		translateZ.connectFrom(transform.translateZ);
		centerX.connectFrom(transform.centerX);
		centerY.connectFrom(transform.centerY);
		centerZ.connectFrom(transform.centerZ);
		rotationAxisX.connectFrom(transform.rotationAxisX);
		rotationAxisY.connectFrom(transform.rotationAxisY);
		rotationAxisZ.connectFrom(transform.rotationAxisZ);
		rotationAngle.connectFrom(transform.rotationAngle);
		scaleX.connectFrom(transform.scaleX);
		scaleY.connectFrom(transform.scaleY);
		scaleZ.connectFrom(transform.scaleZ);
		scaleOrientationAxisX.connectFrom(transform.scaleOrientationAxisX);
		scaleOrientationAxisY.connectFrom(transform.scaleOrientationAxisY);
		scaleOrientationAxisZ.connectFrom(transform.scaleOrientationAxisZ);
		scaleOrientationAngle.connectFrom(transform.scaleOrientationAngle);
	}

	public abstract void apply(final Action action) throws MissingValueException;

	/** Saves the current transform on the build action transformStack
	 */
	public abstract void push(Action action);

	/** Restores the prior transform saved on the build action transformStack
	 */
	public abstract void pop(Action action);

	/** Loads the identity matrix. */
	public abstract void loadIdentity(Action action);

	public abstract void getMatrix(Action action, double[] matrix);

	/** Determines if the specified axis rotation
	 *  value would rotate an item about that axis. (A small value
	 *  would be optimized out by most transformation engines).
	 */
	public static boolean isZero(double d) {
		// The comparison is strict: 5.0e-8 counts as zero, while exactly 1.0e-7 does not.
		return Math.abs(d) < EPSILON;
	}

	private static final double EPSILON = 1.0e-7;

	/** Determines if the specified axis rotation values will
	 *  result in a non-zero rotation.
	 */
public static boolean isZero(
		double x,
		double y,
		double z) {
		// True only when all three components fall below EPSILON. For example, (0, 0, 1.0e-6) is
		// not zero because its z component exceeds the tolerance.
		return Math.abs(x) < EPSILON && Math.abs(y) < EPSILON && Math.abs(z) < EPSILON;
	}
}
