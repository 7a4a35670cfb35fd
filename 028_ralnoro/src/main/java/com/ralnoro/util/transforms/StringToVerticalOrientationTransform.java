package com.ralnoro.util.transforms;

import java.util.Locale;

/**
 * Transforms the String representation of the value for the verticalAlignment
 * property of a widget into its int value.
 */

public class StringToVerticalOrientationTransform implements TransformInterface {

    /**
     * To support serialization.
     */
    static final long serialVersionUID = -4710235302219882295L;

    /**
     * Resource bundle is assumed to exist for each transform.  Use
     * the RB_KEY to identify the name of the resource bundle as well
     * as to construct a unique key for retrieving I18N strings.
     */
    public static final String RB_KEY = "StringToVerticalOrientationTransform.";

    /**
     * Key prefix shared with StringToHorizontalOrientationTransform for common messages.
     */
    public static final String RB_KEY2 = "StringToHorizontalOrientationTransform.";

    /**
     * The locale used for this transform.
     */
    private Locale locale;

    /**
     * Single instance of the transform that can be used without construction.
     */
    public static final StringToVerticalOrientationTransform defaultInstance = new StringToVerticalOrientationTransform();

    /**
     * Constructor of an instance of the transform.
     */
    public StringToVerticalOrientationTransform() {
        // The locale is captured once, so defaultInstance keeps the default locale from when the
        // class loaded.
        this(Locale.getDefault());
    }

    /**
     * Constructor of an instance of the transform.
     *
     * @param locale - the locale to use for the transform.
     */
    public StringToVerticalOrientationTransform(Locale locale) {
        this.locale = locale;
    }

    /**
     * Transform the String representation of the value for the verticalAlignment
     * property of a widget into its int value.
     *
     * @param object - String representation of the verticalAlignment property.
     *                  Trimmed String representations (case insensitive) are:
     *                  <ul>
     *                  <li>Bottom - will return as Integer(8)</li>
     *                  <li>Top - will return as Integer(4)</li>
     *                  <li>All - will return as Integer(15)</li>
     *                  </ul>
     *
     * @return - an Integer object with the alignment value
     */
    public Object transform(Object object) throws TransformException {

        String ret;
        if (object != null) {
            // A non-String argument throws ClassCastException instead of TransformException.
            ret = ((String) object).trim();
            if (ret.length() != 0) {
                if (ret.equalsIgnoreCase("BOTTOM")) {
                    return new Integer(8);
                } else if (ret.equalsIgnoreCase("TOP")) {
                    return new Integer(4);
                } else if (ret.equalsIgnoreCase("ALL")) {
                    // 15 is 8 + 4 + 2 + 1, so its bits cover both BOTTOM (8) and TOP (4).
                    return new Integer(15);
                } // end of else if
                else {
                    // A non-empty value that is not recognized uses this class's own
                    // verticalAlignment key.
                    throw new TransformException(
                            RB.getStringResource(
                                    RB_KEY,
                                    "verticalAlignment.txt",
                                    locale));
                } // end of else

            } // end of if (ret.length() != 0)
        } // end of if (object != null)
        // The empty-input message is looked up under the horizontal transform's prefix, so that
        // key must exist in the bundle.
        throw new TransformException(
                RB.getStringResource(RB_KEY2,
                        "stringChk.txt", locale));

    }   // end of transform(Object)

} // end of class StringToVerticalOrientationTransform
