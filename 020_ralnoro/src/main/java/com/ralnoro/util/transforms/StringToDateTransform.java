package com.ralnoro.util.transforms;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * A StringToDateTransform converts a date string to a java.util.Date.
 * The converse of ObjectToStringTransform.
 */
public class StringToDateTransform implements TransformInputOutputInterface {

    static final long serialVersionUID = -7670709939329023996L;

    /**
     * Locale used for parsing.
     */
    protected Locale locale;

    /**
     * DateFormat used when converting a date string.
     */
    protected DateFormat dateFormatter;

    /**
     * String value to return when input is null.
     */
    protected String nullString = "null"; //$NON-NLS-1$

    /**
     * String value for MissingValues.Dot; not used by this transform.
     */
    protected String dotString = "."; //$NON-NLS-1$

    /**
     * Convenience default instance.
     */
    public static final StringToDateTransform defaultInstance = new StringToDateTransform();

    /**
     * Default constructor. Uses {@link Locale#getDefault()}.
     */
    public StringToDateTransform() {
        this(Locale.getDefault());
    }

    /**
     * Creates a StringToDateTransform using the specified locale.
     *
     * @param locale The locale to be used for the transform.
     */
    public StringToDateTransform(Locale locale) {
        this.locale = locale;
    }

    /**
     * Accepts a String type.
     * Transforms a String representing a date to a date.
     * @return Date object
     */
    public Object transform(Object input) throws TransformException {
        if (input != null) {
            // The formatter is built once, with this locale, and then stored, so every later call
            // reuses it.
            synchronized (this) {
            if (dateFormatter == null) {
                dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
            }
            try {
              // A non-String input throws ClassCastException; DateFormat.parse reads from the
              // start of the text and can ignore trailing characters.
              return dateFormatter.parse((String) input);
            }
            catch (ParseException pe) {
            	// The ParseException is wrapped as the cause, so a caller still sees the original
            	// error.
            	TransformException te = new TransformException(pe.getMessage());
            	te.initCause(pe);
                throw te;
            }
            }
        } else {
            // A null input returns nullString itself, not a Date.
            return nullString;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class getInputClass() {
        return String.class;
    }

    /**
     * {@inheritDoc}
     */
    public Class getOutputClass() {
        return Date.class;
    }

    /**
     * Gets the DateFormat instance to be used for parsing date strings.
     * If null, a DateFormat date-time instance will be created on first use.
     *
     * @return The DateFormat to use for parsing date strings.
     */
    public DateFormat getDateFormatter() {
        return dateFormatter;
    }

    /**
     * Sets the DateFormat instance to be used for parsing date strings.
     * If null, a DateFormat date-time instance will be created on first use.
     *
     * @param dateFormatter The DateFormat to use for parsing date strings.
     */
    public void setDateFormatter(DateFormat dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

}
