package com.ralnoro.graphics.util.gtk;

/**
 *
 * Replaces missing values with a specified value on a value by value basis.
 * It is expected that the missing value replacement will be of the same
 * type as the input value.
 */
public class IntegerMissingValueReplacement extends PropertyContainer implements IntegerPipe {

public final IntegerProperty   input           = new IntegerProperty( this, true );
public final IntegerPipe       value           = this;

private int replacement = 0;
private boolean replacementHasBeenSet = false;

public IntegerMissingValueReplacement() {
    super();
}
/**
 * Set replacement value when missing value is encountered.
 */
public void setReplacementValue( int aValue ) {
    // Setting any value, 0 included, turns replacement on; it cannot be turned off again.
    replacement = aValue;
    replacementHasBeenSet = true;
}

/**
 * Get replacement value when missing value is encountered.
 */
public int getReplacementValue() {
    return replacement;
}

    /**
     * A missing input is replaced only after setReplacementValue has been called; until then the
     * exception passes on.
     */
    public int getValue(int index) throws MissingValueException {
        try {
            return input.getValue( index );
        }
        catch( MissingValueException mve ) {
            if( replacementHasBeenSet )
                return replacement;
            else
                throw mve;
        }
    }
}
