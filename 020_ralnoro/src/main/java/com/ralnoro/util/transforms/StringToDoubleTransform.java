package com.ralnoro.util.transforms;

import java.util.Locale;

/**
 * <p>Transforms an String from a floating point value to a Double.</p>
 */
public class StringToDoubleTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = -7757250351074975763L;

    /** Convenience default instance. */
    public static final StringToDoubleTransform defaultInstance = new StringToDoubleTransform();
    private Locale locale;

    /**
     * Creates a default StringToDoubleTransform object.
     */
    public StringToDoubleTransform() {
        // A null locale selects the locale-free parse below.
        this(null);
    }

    /**
     * Creates a StringToDoubleTransform object using the specified locale.
     *
     * @param locale The locale to be used for the transform.
     */
    public StringToDoubleTransform(Locale locale) {
        this.locale = locale;
    }

    /** @param input = a String in the form of a floating point number
                  @return A Java.lang.Double containing the converted value
    */
    public Object transform(Object input) {
        if (input == null) {
            return new Double(0);
        }

        // A non-String input throws ClassCastException.
        String trimString = ((String) input).trim();
        if (trimString.length() == 0) {
            // A blank input and a null input both give 0.0.
            return new Double(0);
        }

      // The locale-free NumberUtil overload is used only when no locale was supplied.
      if( locale == null )
        return new Double(com.ralnoro.util.NumberUtil.doubleValueOf(trimString));

      // The supplied locale governs the parse, for example whether ',' is the decimal separator.
      return new Double(com.ralnoro.util.NumberUtil.doubleValueOf(trimString, locale));
    }


    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Double.class;
    }
}
