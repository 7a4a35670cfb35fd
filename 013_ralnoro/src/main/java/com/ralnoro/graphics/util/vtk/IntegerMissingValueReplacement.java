package com.ralnoro.graphics.util.vtk;

/**
 * Replaces all missing values from the integer pipe with a value specified
 * by the user.
 */
public class IntegerMissingValueReplacement extends PropertyContainer implements IntegerPipe {

    public final IntegerProperty input = new IntegerProperty(this, true);

    public final IntegerPipe value = this;

    // fields with which the user interacts
    // --------------------------------------------

    private int replacement = 0;
    /**
     * A separate flag is needed because 0 is a legal replacement; until set, missing values pass
     * through as the exception.
     */
    private boolean replacementHasBeenSet = false;

    /**
     * Specifies the value to replace the missing value
     */
    public void setReplacementValue(int aValue) {
        replacement = aValue;
        replacementHasBeenSet = true;
    }

    /**
     * The value which will be substituted for the missing value
     */
    public int getReplacementValue() { return replacement; }

    // implementation for the IntegerPipe interface
    public int getValue(int index) throws MissingValueException {
        try {
            return input.getValue(index);
        }
        catch (MissingValueException mve) {
            if (replacementHasBeenSet) {
                return replacement;
            }
            else {
                throw mve;
            }
        }
    }
}
