package com.ralnoro.util.transforms;

import java.util.Locale;

/**
 * <p>Transforms an String from a floating point value to a Float.</p>
 */
public class StringToFloatTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 4539523488635769533L;

    /** Convenience default instance. */
    public static final StringToFloatTransform defaultInstance = new StringToFloatTransform();
    private Locale locale;

    /**
     * Creates a default StringToFloatTransform object.
     */
    public StringToFloatTransform() {
        // A null locale selects the locale-free parse below.
        this(null);
    }

    /**
     * Creates a StringToFloatTransform object using the specified locale.
     *
     * @param locale The locale to be used for the transform.
     */
    public StringToFloatTransform(Locale locale) {
        this.locale = locale;
    }

    /** @param input = a String in the form of a floating point  value
                @return A Java.lang.Float containing the converted value
    */
    public Object transform(Object input) {
        if (input == null) {
            return new Float((float)0.0);
        }

        // A non-String input throws ClassCastException.
        String trimString = ((String) input).trim();
        if (trimString.length() == 0) {
            // A blank input and a null input both give 0.0f.
            return new Float((float)0.0);
        }

        // The locale-free NumberUtil overload is used only when no locale was supplied.
        if( locale == null )
          return new Float(com.ralnoro.util.NumberUtil.floatValueOf(trimString));

        // The supplied locale governs the parse, for example whether ',' is the decimal separator.
        return new Float(com.ralnoro.util.NumberUtil.floatValueOf(trimString, locale));
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Float.class;
    }
}
