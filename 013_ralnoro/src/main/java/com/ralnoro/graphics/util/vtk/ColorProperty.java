package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

/**
 * A ColorProperty represents a property in the VTK graphics system that sets a single color,
 * with a getValue which can be an attribute or constant.
 * 
 * @see PipeSwitcher
 * 
 *
 */
public class ColorProperty extends Property implements ColorPipe {
    /**
     * Shared by every property and by ColorMap as the general missing-value replacement.
     */
    private static final Color defaultColor = new Color( 0.2f, 0.2f, 0.2f );   // default color dark gray
    private Color color = defaultColor;
    private ColorPipe pipe;

    /**     
     * Constructs a ColorProperty with no container
     */
    public ColorProperty() {
    }
    
    /**
     * Constructs a ColorProperty for the specified container.
     * 
     * @param aContainer - The PropertyContainer that "contains" this class.
     * @param initByContainer - Whether the initial value of the property will be the initial value of whatever feeds
     * 		into the ColorProperty.
     */
    public ColorProperty ( PropertyContainer aContainer, boolean initByContainer ) { 
        super(aContainer, initByContainer);
        pipe = null;
    }
    
    public static Color getDefaultColor() {
    	return defaultColor;
    }
    
    /**
     * This property has a constant value or a pipe connection.
     */
    protected Pipe getPipe () {
        return pipe;
    }
    
    /**
     * Connect this Property to the given Pipe.
     */
    public void connectFrom( ColorPipe aPipe ){
        if (aPipe == null) {
            // A null pipe is rejected; use disconnect() to clear the connection.
            throw new VTKRuntimeException( "Attempt to connect a null pipe." );
        }
        pipe = aPipe;
    	setModified();
    }

    /**
     * Remove a Pipe that has been associated with this Property
     */
    public void disconnect() {
        pipe = null;
    	setModified();
    }
    
    /**
     * Returns the Pipe associated with this Property
     * 
     * @return The Pipe feeding this Property
     */
    public ColorPipe getConnection () {
        return pipe;
    }

    /**
     * Obtain the value of the Property.
     * The value is either a constant set via setValue or
     * it comes from a Pipe set via connectFrom.
     */
    public Color getValue( int i ) throws MissingValueException {
        // A connected pipe takes priority over the constant color, even when that color has been
        // set.
        if (isConnected()) {
            return pipe.getValue( i );
        }
        // A null constant, set with setValue(null), reads as a missing value rather than returning
        // null.
        if (color == null) {
        	throw MissingValueException.getDefaultMissingValueExeption();
        }
        else {
            return color;
        }
    }

    /**
     * Set a constant value for this Property
     */
    public void setValue(Color aColor) {
        color = aColor;
    	setModified();
    }
    
    /**
     * Convenience method to obtain the constant value of the Property
     * set via setValue.
     */
    public Color getValue() {
    	return color;
    }
    
}
