package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Character to Boolean values  
 * Maps a single input character to a Boolean value.
 *
 */
public class CharacterToBooleanTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final CharacterToBooleanTransform defaultInstance = new CharacterToBooleanTransform();	

    public char trueChar;
    public char falseChar;

    public CharacterToBooleanTransform() {
        this('T', 'F');
    }
    
    public CharacterToBooleanTransform(char trueChar, char falseChar) {
        this.trueChar = trueChar;
        this.falseChar = falseChar;
    }

    public Object transform(Object charObj) {
    	Character c_obj = (Character) charObj;
    	// Only trueChar maps to TRUE; every other character, falseChar included, maps to FALSE. So
    	// with the defaults 'X' gives FALSE.
    	if (c_obj.charValue() == this.trueChar) {
    		return Boolean.TRUE;
    	} else {
    		return Boolean.FALSE;
    	}
    }
    
    public Class getInputClass() {
    	return Character.class;
    }

    public Class getOutputClass() {
    	return Boolean.class;
    }
}
