package com.ralnoro.util.transforms;

/**
 * <p>Transforms an String from true or false to a Boolean.</p>
 */
public class StringToBooleanTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = -4710235302219882295L;

    /** Convenience default instance. */
    public static final StringToBooleanTransform defaultInstance = new StringToBooleanTransform();

    /**
     * @param input
     *            An String from true or false.
     * @return A Boolean.
     */
    public Object transform(Object input) {
        if (input == null) {
            return Boolean.FALSE;
        }

        // A non-String input throws ClassCastException.
        String trimString = ((String) input).trim();
        if (trimString.length() == 0) {
            return Boolean.FALSE;
        }
        // Boolean.valueOf ignores case, so "TRUE" and "True" give TRUE, and any other text, such
        // as "yes" or "1", gives FALSE.
        return Boolean.valueOf(trimString);
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Boolean.class;
    }
}
