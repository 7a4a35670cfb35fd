package com.ralnoro.util.transforms;

import java.util.Vector;

/**
 * <p>Transforms an String[] to a Vector containing Strings.</p>
 */
public class StringArrayToVectorTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 7824439463353713215L;

    /** Convenience default instance. */
    public static final StringArrayToVectorTransform defaultInstance = new StringArrayToVectorTransform();

    /** @param input An String[]. @return A Vector containing Strings. */
    public Object transform(Object input) {
        // A null input returns null, as the other String[] transforms do.
        String[] array = (String[]) input;
        if (array == null)
            return null;
        // The elements keep their array order, and null elements are kept; an empty array gives an
        // empty Vector.
        Vector vector = new Vector();

        for (int i = 0; i < array.length; i++)
            vector.addElement(array[i]);

        return vector;
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String[].class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Vector.class;
    }
}
