/*
 * Keeps a growable list of Colors in an inherited Vector and serves them by index as a ColorPipe,
 * so other pipe elements can read colors from it. Adding, inserting, setting and removing edit the
 * Vector directly, and lookups use Vector's indexOf, lastIndexOf and contains, which compare with
 * Color.equals.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;
import java.util.Vector;

/**
 * A ColorVector is a ColorPipe whose length can vary.
 * Colors can be added to the vector either by appending
 * to the end or inserting in the middle.
 * 
 *
 */
public class ColorVector extends ObjectVector implements ColorPipe {
    public final ColorPipe value = this;
    
    public ColorVector() {
        // Starts with room for 20 colors and grows by 10 each time the Vector fills.
        this( 20, 10 );
    }

    public ColorVector( int initialCapacity ) {
        this( initialCapacity, 10 );
    }

    public ColorVector( int initialCapacity, int capacityIncrement ) {
        vector= new Vector( initialCapacity, capacityIncrement );
        // Starts unowned; ColorMap, for one, sets itself as owner with setOwner.
        owner= null;
    }

    public Color getValue( int i ) throws MissingValueException {
        return (Color) get( i );
    }
    
    public void insertValueAt( Color aColor, int i ) {
        // Later colors shift up by one; an index above size() throws
        // ArrayIndexOutOfBoundsException.
        vector.insertElementAt( aColor, i );
    }
    
    public void addValue( Color aColor ) {
        vector.addElement( aColor );
    }

    public void setValueAt( Color aColor, int i ) {
        vector.setElementAt( aColor, i );
    }

    public boolean removeValue ( Color value ) {
    	return vector.removeElement(value);
    }

    public boolean contains ( Color value ) {
    	return vector.contains(value);
    }

    public Color getFirstValue () throws MissingValueException {
        return getValue(0);
    }
    
  
    public int getIndexOf( Color value ) {
    	return vector.indexOf(value);
    }
    
    public int getIndexOf( Color value, int index ) {
    	return vector.indexOf(value, index);	
    }
    
    public int getLastIndexOf( Color value ) {
    	return vector.lastIndexOf(value);
    }
    
    public int getLastIndexOf( Color value, int index ) {
    	return vector.lastIndexOf(value, index);	
    }
    
    public Color getLastValue() throws MissingValueException {
    	// Reads index size()-1, so with 3 colors it returns the one at index 2.
    	return getValue( size() -1 );
    }
    
}
