package com.ralnoro.util.transforms;

import java.util.Locale;

/**
 * Transforms the String representation of the value for the horizontalAlignment
 * property of a widget into its int value.
 */

public class StringToHorizontalOrientationTransform implements TransformInterface {

    /**
     * To support serialization.
     */
    static final long serialVersionUID = -4710235302219882295L;

    /**
     * Resource bundle is assumed to exist for each transform.  Use
     * the RB_KEY to identify the name of the resource bundle as well
     * as to construct a unique key for retrieving I18N strings.
     */
    public static final String RB_KEY = "StringToHorizontalOrientationTransform.";

    /**
     * Single instance of the transform that can be used without construction.
     */
    public static final StringToHorizontalOrientationTransform defaultInstance = new StringToHorizontalOrientationTransform();

    /**
     * The locale used for this transform.
     */
    private Locale locale;

    /**
     * Constructor of an instance of the transform.
     */
    public StringToHorizontalOrientationTransform() {
        // The locale is fixed at construction, so defaultInstance uses whatever the default locale
        // was when the class loaded.
        this(Locale.getDefault());
    }

    /**
     * Constructor of an instance of the transform.
     *
     * @param locale - the locale to use for the transform.
     */
    public StringToHorizontalOrientationTransform(Locale locale) {
        this.locale = locale;
    }

    /**
     * Transform the String representation of the value for the horizontalAlignment
     * property of a widget into its int value.
     *
     * @param object - String representation of the horizontalAlignmentProperty.
     *                  Trimmed String representations (case insensitive) are:
     *                  <ul>
     *                  <li>Left - will return as Integer(1)</li>
     *                  <li>Right - will return as Integer(2)</li>
     *                  <li>Center - will return as Integer(256)</li>
     *                  <li>General - will return as Integer(512)</li>
     *                  </ul>
     *
     * @return - an Integer object with the alignment value
     */
    public Object transform(Object object) throws TransformException {

        String ret;
        if (object != null) {
            // A non-String argument throws ClassCastException rather than TransformException.
            ret = ((String) object).trim();
            if (ret.length() != 0) {
                // Matching ignores case and surrounding whitespace. For example " center " gives
                // 256.
                if (ret.equalsIgnoreCase("LEFT")) {
                    return new Integer(1);
                } else if (ret.equalsIgnoreCase("RIGHT")) {
                    return new Integer(2);
                } else if (ret.equalsIgnoreCase("CENTER")) {
                    return new Integer(256);
                } else if (ret.equalsIgnoreCase("GENERAL")) {
                    return new Integer(512);
                } // end of else if
                else {

                    // A non-empty value that is not recognized gets the alignment-specific
                    // message.
                    throw new TransformException(
                            RB.getStringResource(
                                    RB_KEY,
                                    "horizontalAlignment.txt",
                                    locale));
                } // end of else

            } // end of if (ret.length() != 0)
        } // end of if (object != null)

        // Null and blank input both end here with the generic string-check message.
        throw new TransformException(
                RB.getStringResource(RB_KEY,
                        "stringChk.txt", locale));

    } // end of transform(Object)
} // end of class StringToHorizontalOrientationTransform
