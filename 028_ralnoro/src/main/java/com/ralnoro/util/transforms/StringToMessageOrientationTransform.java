package com.ralnoro.util.transforms;

import java.util.Locale;

/**
 * Transforms the String representation of the value for the messageAlignment
 * property of a widget into its int value.
 */

public class StringToMessageOrientationTransform implements TransformInterface {

    /**
     * To support serialization.
     */
    static final long serialVersionUID = -4710235302219882295L;

    /**
     * Resource bundle is assumed to exist for each transform.  Use
     * the RB_KEY to identify the name of the resource bundle as well
     * as to construct a unique key for retrieving I18N strings.
     */
    public static final String RB_KEY = "StringToMessageOrientationTransform.";

    /**
     * Single instance of the transform that can be used without construction.
     */
    public static final StringToMessageOrientationTransform defaultInstance = new StringToMessageOrientationTransform();

    /**
     * The locale used for this transform.
     */
    private Locale locale;

    /**
     * Constructor of an instance of the transform.
     */
    public StringToMessageOrientationTransform() {
        this(Locale.getDefault());
    }

    /**
     * Constructor of an instance of the transform.
     *
     * @param locale - the locale to use for the transform.
     */
    public StringToMessageOrientationTransform(Locale locale) {
        this.locale = locale;
    }

    /**
     * Transform the String representation of the value for the messageAlignment
     * property of a widget into its int value.
     *
     * @param object - String representation of the messageAlignment property.
     *                  Trimmed String representations (case insensitive) are:
     *                  <ul>
     *                  <li>Left - will return as Integer(1)</li>
     *                  <li>Top - will return as Integer(4)</li>
     *                  </ul>
     *
     * @return - an Integer object with the alignment value
     */
    public Object transform(Object object) throws TransformException {

        String ret;
        if (object != null) {
            // A non-String argument throws ClassCastException here rather than TransformException.
            ret = ((String) object).trim();

            if (ret.length() != 0) {
                // Only LEFT (1) and TOP (4) are accepted. Matching is case-insensitive after
                // trimming.
                if (ret.equalsIgnoreCase("LEFT")) {
                    return new Integer(1);
                } else if (ret.equalsIgnoreCase("TOP")) {
                    return new Integer(4);
                }
                else {
                    // A non-empty value that is not recognized gets the messageAlignment message.
                    throw new TransformException(
                            RB.getStringResource(
                                    RB_KEY,
                                    "messageAlignment.txt",
                                    locale));
                } // end of else

            } // end of if (ret.length() != 0)
        } // end of if (object != null)

        // Null, empty and whitespace-only input all reach this point.
        throw new TransformException(
                RB.getStringResource(RB_KEY,
                        "stringChk.txt", locale));

    }   // end of transform(Object)

} // end of class StringToMessageOrientationTransform
