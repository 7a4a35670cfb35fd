/*
 * Wraps one String in a new one-element ArrayList, returning null for null input; the declared
 * classes are String and List.
 */
package com.ralnoro.util.transforms;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Transforms a String to a List containing that String.
 * </p>
 */
public class StringToListTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static final StringToListTransform defaultInstance = new StringToListTransform();

    public Object transform(Object input) {
        String inputString = (String) input;
        // An empty string is still wrapped, giving a list of size one; only null skips the list
        // and returns null.
        if (inputString == null) {
            return null;
        }

        ArrayList resultList = new ArrayList();

        resultList.add(inputString);

        return resultList;
    }

    public Class getInputClass() {
        return String.class;
    }

    public Class getOutputClass() {
        return List.class;
    }
}
