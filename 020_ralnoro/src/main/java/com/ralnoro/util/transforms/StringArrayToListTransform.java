/*
 * Copies each element of a String array, in order, into a new ArrayList, returning null for null
 * input; the declared classes are String[] and List.
 */
package com.ralnoro.util.transforms;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Transforms an String[] to a List containing Strings.
 * </p>
 */
public class StringArrayToListTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final StringArrayToListTransform defaultInstance = new StringArrayToListTransform();

    public Object transform(Object input) {
        // A null input passes the cast and returns null below; an empty array yields an empty
        // list, and null elements are kept.
        String[] array = (String[]) input;
        if (array == null) {
            return null;
        }

        ArrayList resultList = new ArrayList();

        for (int i = 0; i < array.length; i++) {
            resultList.add(array[i]);
        }

        return resultList;
    }

    public Class getInputClass() {
        return String[].class;
    }

    public Class getOutputClass() {
        return List.class;
    }
}
