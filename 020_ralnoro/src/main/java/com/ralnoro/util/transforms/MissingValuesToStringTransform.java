package com.ralnoro.util.transforms;

import com.ralnoro.MissingValues;

/**
 * MissingValues to String translator
 * <blockquote>
 * Translates input MissingValue objects to a String object.
 * </blockquote>
 */
public class MissingValuesToStringTransform implements TransformInputOutputInterface {

	/**
	 * Default instance
	 */	
	public static final MissingValuesToStringTransform defaultInstance = new MissingValuesToStringTransform();	

	static final long serialVersionUID = -4873329888576249830L;
    /**
     * Ask the transform to transform the specified object into its String representation.
     * A null input is returned as null; unrecognized values are converted with toString().
     * <blockquote>
     * @param   input   an input MissingValues value.
     * @return String    A String equivalent to the specified value.
     */
    public Object transform(Object input) { 
    	// Each known missing value is compared with equals, in this order, and mapped to its fixed
    	// display text. For example, MissingValues.A gives ".A", while _BLANK_ gives "_BLANK_"
    	// with no leading dot.
    	if (input == null) return input;
    	if (input.equals(MissingValues.Dot)) return ".";
    	if (input.equals(MissingValues.__)) return "._";
    	if (input.equals(MissingValues._BLANK_)) return "_BLANK_";
    	if (input.equals(MissingValues.A)) return ".A";
    	if (input.equals(MissingValues.B)) return ".B";
    	if (input.equals(MissingValues.C)) return ".C";
    	if (input.equals(MissingValues.D)) return ".D";
    	if (input.equals(MissingValues.E)) return ".E";
    	if (input.equals(MissingValues.F)) return ".F";
    	if (input.equals(MissingValues.G)) return ".G";
    	if (input.equals(MissingValues.H)) return ".H";
    	if (input.equals(MissingValues.I)) return ".I";
    	if (input.equals(MissingValues.J)) return ".J";
    	if (input.equals(MissingValues.K)) return ".K";
    	if (input.equals(MissingValues.L)) return ".L";
    	if (input.equals(MissingValues.M)) return ".M";
    	if (input.equals(MissingValues.N)) return ".N";
    	if (input.equals(MissingValues.O)) return ".O";
    	if (input.equals(MissingValues.P)) return ".P";
    	if (input.equals(MissingValues.Q)) return ".Q";
    	if (input.equals(MissingValues.R)) return ".R";
    	if (input.equals(MissingValues.S)) return ".S";
    	if (input.equals(MissingValues.T)) return ".T";
    	if (input.equals(MissingValues.U)) return ".U";
    	if (input.equals(MissingValues.V)) return ".V";
    	if (input.equals(MissingValues.W)) return ".W";
    	if (input.equals(MissingValues.X)) return ".X";
    	if (input.equals(MissingValues.Y)) return ".Y";
    	if (input.equals(MissingValues.Z)) return ".Z";
    	// Any input that matches none of the known constants, including an object of another type,
    	// falls back to its toString() result.
    	return input.toString();
    }
    
    /**
     * Get the class associated with this Transform's input type.
     * Here we use MissingValues as the input type.
     * <blockquote>
     * @return MissingValues Class
     */
    public Class getInputClass() {
    	return MissingValues.class;
    }
    /**
     * Get the class associated with this Transform's output type.
     * Here we use an instance of String as the output type.
     * <blockquote>
     * @return String Class
     */
    public Class getOutputClass() {
    	return String.class;
    }
}
