package com.ralnoro.graphics.util.vtk;

/**
 * This class is used to encapsulate the behavior of a transform.
 */
public abstract class ATransform extends PropertyContainer {
    /**
     * The seventeen properties are created with false as the second argument, unlike the element
     * properties elsewhere, which pass true.
     */
    public final NumericProperty translateX = new NumericProperty(this, false);
    public final NumericProperty translateY = new NumericProperty(this, false);
    public final NumericProperty translateZ = new NumericProperty(this, false);
    public final NumericProperty centerX = new NumericProperty(this, false);
    public final NumericProperty centerY = new NumericProperty(this, false);
    public final NumericProperty centerZ = new NumericProperty(this, false);
    public final NumericProperty rotationAxisX = new NumericProperty(this, false);
    public final NumericProperty rotationAxisY = new NumericProperty(this, false);
    public final NumericProperty rotationAxisZ = new NumericProperty(this, false);
    public final NumericProperty rotationAngle = new NumericProperty(this, false);
    public final NumericProperty scaleX = new NumericProperty(this, false);
    public final NumericProperty scaleY = new NumericProperty(this, false);
    public final NumericProperty scaleZ = new NumericProperty(this, false);
    public final NumericProperty scaleOrientationAxisX = new NumericProperty(this, false);
    public final NumericProperty scaleOrientationAxisY = new NumericProperty(this, false);
    public final NumericProperty scaleOrientationAxisZ = new NumericProperty(this, false);
    public final NumericProperty scaleOrientationAngle = new NumericProperty(this, false);

    /**
     * Set by setOwner; null until then, and while null setModified does nothing.
     */
    private PropertyContainer container;

    /**
     * Tolerance for isZero: |value| below 1e-7 counts as zero, so 5e-8 is zero but 2e-7 is not.
     */
    private final static double EPSILON = 0.0000001;

    public ATransform() {
        // The defaults give an identity transform: no translation, no rotation (zero axis and
        // angle) and unit scale on each axis.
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
     * @see com.ralnoro.graphics.util.vtk.PropertyContainer#setOwner(com.ralnoro.graphics.util.vtk.PropertyContainer)
     */
    public void setOwner(PropertyContainer aContainer) {
        // The owner must not be null; the field is dereferenced straight after being stored.
        this.container = aContainer;
        // Each transform property is registered with the owner, so calling this twice with the
        // same owner adds every property a second time.
        container.addProperty( translateX );
        container.addProperty( translateY );
        container.addProperty( translateZ );
        container.addProperty( centerX );
        container.addProperty( centerY );
        container.addProperty( centerZ );
        container.addProperty( rotationAxisX );
        container.addProperty( rotationAxisY );
        container.addProperty( rotationAxisZ );
        container.addProperty( rotationAngle );
        container.addProperty( scaleX );
        container.addProperty( scaleY );
        container.addProperty( scaleZ );
        container.addProperty( scaleOrientationAxisX );
        container.addProperty( scaleOrientationAxisY );
        container.addProperty( scaleOrientationAxisZ );
        container.addProperty( scaleOrientationAngle );
    }

    /**
     * @see com.ralnoro.graphics.util.vtk.PropertyContainer#setModified()
     */
    @Override
    protected void setModified() {
        // Changes are forwarded to the owner only once setOwner has run; before that they are
        // dropped silently.
        if (container != null) {
            container.setModified();
        }
    }

    /**
     * Connect each property of this transform to the matching property
     * of the given transform.
     * @param t the source transform
     */
    public void connectFrom(ATransform t) {
        // Every one of the seventeen properties is linked pairwise by name; a property added to
        // this class needs a line here as well as in setOwner.
        translateX.connectFrom(t.translateX);
        translateY.connectFrom(t.translateY);
        translateZ.connectFrom(t.translateZ);
        centerX.connectFrom(t.centerX);
        centerY.connectFrom(t.centerY);
        centerZ.connectFrom(t.centerZ);
        rotationAxisX.connectFrom(t.rotationAxisX);
        rotationAxisY.connectFrom(t.rotationAxisY);
        rotationAxisZ.connectFrom(t.rotationAxisZ);
        rotationAngle.connectFrom(t.rotationAngle);
        scaleX.connectFrom(t.scaleX);
        scaleY.connectFrom(t.scaleY);
        scaleZ.connectFrom(t.scaleZ);
        scaleOrientationAxisX.connectFrom(t.scaleOrientationAxisX);
        scaleOrientationAxisY.connectFrom(t.scaleOrientationAxisY);
        scaleOrientationAxisZ.connectFrom(t.scaleOrientationAxisZ);
        scaleOrientationAngle.connectFrom(t.scaleOrientationAngle);
    }


    /**
     * Apply the transforms to the current matrix or graphics device.
     * @param action the current action
     */
    public abstract void apply(Action action) throws MissingValueException;

    /**
     * Push the current transform on to a stack.
     * @param action the current action
     */
    public abstract void push(Action action);

    /**
     * Retrieve the previous transform.
     * @param action the current action
     */
    public abstract void pop(Action action);

    /**
     * Copy the entries of this transform to matrix.
     * @param action the current action
     * @param matrix the array to copy the entries into
     */
    public abstract void getMatrix(Action action, double[] matrix);

    /**
     * Apply the identity transform.
     * @param action the current action
     */
    public abstract void loadIdentity(Action action);

    /**
     * Check if the <code>value</code> is effectively zero.
     * 
     * <p>
     * This method returns true if the absolute value of <code>value</code>
     * is less than the constant <code>EPSILON</code>.
     * </p>
     * @param value the <code>double</code> value to test
     * @return true if the value is effectively zero; otherwise false
     */
    public static boolean isZero(double value) {
        // Strict comparison: a value exactly equal to EPSILON is not zero.
        return Math.abs(value) < EPSILON;
    }

    /**
     * Checks if <code>x</code>, <code>y</code> and <code>z</code> are
     * all effectively zero.
     * 
     * @param x x-coordinate of a vector
     * @param y y-coordinate of a vector
     * @param z z-coordinate of a vector
     * @return <code>true</code> if <code>x</code>, <code>y</code> and
     *          <code>z</code> are all effectively zero
     */
    public static boolean isZero(double x, double y, double z) {
        // True only when all three components are below EPSILON, for example (1e-8, 0, -1e-8); a
        // single component of 1e-6 makes it false.
        return Math.abs(x) < EPSILON && Math.abs(y) < EPSILON && Math.abs(z) < EPSILON;
    }

}
