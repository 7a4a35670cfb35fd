package com.ralnoro.util.transforms;

/**
 * An identity transform
 *
 */
public class IdentityTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 2323707621776221179L;
	/**
	 * Shared instance
	 */	
	public static final IdentityTransform identityTransform = new IdentityTransform();	

    /*returns the input object unchanged*/
    public Object transform( Object obj ) {return obj;}
    
    /**
     * Both the input and the output class report Object, so the transform fits any pair that
     * lookupTransform judges trivial.
     */
    public Class getInputClass() { return Object.class;}

    /*return the Class to which this transform is converting*/
    public Class getOutputClass() {return Object.class;}
}
