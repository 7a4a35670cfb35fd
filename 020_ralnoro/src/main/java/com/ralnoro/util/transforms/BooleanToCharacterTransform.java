/*
 * Maps a Boolean to one of two configurable characters, 'T' for true and 'F' for false by default,
 * and declares Boolean as the input class and Character as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Character values 
 *
 */
public class BooleanToCharacterTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToCharacterTransform defaultInstance = new BooleanToCharacterTransform();	

    /**
     * These fields are public and mutable, so changing them on the static defaultInstance changes
     * every later conversion through that instance.
     */
    public char trueChar;
    public char falseChar;

    public BooleanToCharacterTransform() {
        this('T', 'F');
    }
    
    public BooleanToCharacterTransform(char trueChar, char falseChar) {
        this.trueChar = trueChar;
        this.falseChar = falseChar;
    }

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// Unboxing means a null input throws NullPointerException; with the no-argument
    	// constructor, true gives 'T' and false gives 'F'.
    	if (boolean_obj) {
    		return new Character(trueChar);
    	} else {
    		return new Character(falseChar);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Character.class;
    }
}
