/*
 * Passes input strings through unchanged, but returns a fixed replacement string when the input
 * reports a missing value.
 */
package com.ralnoro.graphics.util.vtk;

public class StringMissingValueReplacement extends PropertyContainer  implements StringPipe {


    public final StringProperty input;
    public final StringPipe value;

    private String replacement;

    public StringMissingValueReplacement() {
        super();

        input = new StringProperty(this, true);

        value = this;

        // A null replacement means missing values keep propagating as MissingValueException.
        replacement = null;
    }

    public void setReplacementValue(String aValue) {
        replacement = aValue;
    }

    public String getReplacementValue() {
        return replacement;
    }



    public String getValue(int i) throws MissingValueException {
        String v;
        try {
            v = input.getValue(i);
        } catch (MissingValueException mve) {
            // Only a null replacement rethrows; any other value set through setReplacementValue is
            // returned in place of the missing value.
            if(replacement != null) {
                return replacement;
            }
            throw mve;
        }

        return v;
    }



}
