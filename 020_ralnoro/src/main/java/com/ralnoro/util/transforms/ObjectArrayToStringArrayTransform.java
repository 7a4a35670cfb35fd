package com.ralnoro.util.transforms;

/**
 * An ObjectArrayToStringArrayTransform transforms an Object[] to a String[], assuming that 
 * the elements of the Object[] refer to String elements.
 * An ArrayStoreException will be thrown if the transform is not used
 * on a homogeneous array of String elements.
 */
public class ObjectArrayToStringArrayTransform implements TransformInputOutputInterface {

    /** The Resource bundle key base for this class. */
    public static final String RB_KEY = "ObjectArrayToStringArrayTransform.";  //$NON-NLS-1$

    /** Default instance of this class. */
    public static final ObjectArrayToStringArrayTransform defaultInstance = new ObjectArrayToStringArrayTransform();

    /**
     * {@inheritDoc}
     */
    public Object transform(Object object) {
        // A null input fails this test too, so it throws IllegalArgumentException rather than
        // returning null.
        if (object instanceof Object[]) {
            Object[] objArray = (Object[]) object;
            String [] strArray = new String[objArray.length];
            // arraycopy checks each element against String and throws ArrayStoreException on the
            // first non-String; null elements copy through unchanged.
            System.arraycopy(objArray, 0, strArray, 0, objArray.length);
            return strArray;
        }
        else {
            // The message key is RB_KEY plus the sub key, giving
            // "ObjectArrayToStringArrayTransform.notAnInstance.txt".
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "notAnInstance.txt"));  //$NON-NLS-1$
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public Class getInputClass() {
        return Object[].class;
    }

    /**
     * {@inheritDoc}
     */
    public Class getOutputClass() {
        return String[].class;
    }
}
