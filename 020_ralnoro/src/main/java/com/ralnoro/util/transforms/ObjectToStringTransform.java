package com.ralnoro.util.transforms;

import com.ralnoro.MissingValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.NumberUtil;

import java.sql.Time;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An ObjectToStringTransform converts an Object to a String.
 */
@SASScope("ALL")
public class ObjectToStringTransform implements TransformInputOutputInterface {

    static final long serialVersionUID = -7670709939329023996L;

    /**
     * Locale used for formatting.
     */
    protected Locale locale;

    /**
     * DateFormat used when outputting a non null Date object.
     */
    protected DateFormat dateFormatter;

    /**
     * String value to use when input is null.
     */
    protected String nullString = "null"; //$NON-NLS-1$

    /**
     * String value to use when input is MissingValues.Dot.
     */
    protected String dotString = "."; //$NON-NLS-1$

    /**
     * Convenience default instance.
     */
    public static final ObjectToStringTransform defaultInstance = new ObjectToStringTransform();

    /**
     * Default constructor. Uses {@link Locale#getDefault()}.
     */
    public ObjectToStringTransform() {
        // The locale is read once, at construction time, so a later change to the JVM default does
        // not reach this instance.
        this(Locale.getDefault());
    }

    /**
     * Creates a ObjectToStringTransform using the specified locale.
     *
     * @param locale The locale to be used for the transform.
     */
    public ObjectToStringTransform(Locale locale) {
        // A null locale is stored as given, with no default substituted.
        this.locale = locale;
    }

    /**
     * Accepts any type of Object.
     * Transforms an Object to String.
     * Makes special cases for Double, Float, DatePeriod, Date and MissingValues instances.
     * Will apply {@link Object#toString()} to other nonnull values.
     */
    public Object transform(Object input) {
        // Branch order matters: each type check returns at once, so a value matching an earlier
        // branch never reaches a later one.
        if (input != null) {
            if (input instanceof Double) {
                // Double and Float are formatted through NumberUtil with the locale instead of
                // toString.
                return NumberUtil.toString(((Double) input).doubleValue(), locale);
            } else if (input instanceof Float) {
                return NumberUtil.toString(((Float) input).floatValue(), locale);
            } else if (input instanceof DatePeriod) {
                // The formatter passed here may be null when none has been set.
                return ((DatePeriod) input).toDisplayString(dateFormatter, locale);
            } else if (input instanceof Date) {
                DateFormat formatter = this.dateFormatter;

                // When no formatter is set, a new one is built on every call and never cached, so
                // the field stays null.
                if (formatter == null) {
                    // Time and java.sql.Date both extend java.util.Date, so they must be tested
                    // before falling back to the date-time format.
                    if (input instanceof Time) {
                        formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
                    } else if (input instanceof java.sql.Date) {
                        formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                    } else {
                        formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                    }
                }

                return formatter.format((Date) input);
            } else if (input instanceof MissingValues) {
                // Only Dot and _BLANK_ get special strings; any other MissingValues value falls
                // through to toString below.
                if (MissingValues.Dot.equals(input)) {
                    return dotString;
                }
                if (MissingValues._BLANK_.equals(input)) {
                    // _BLANK_ always maps to a single space and, unlike Dot, cannot be configured.
                    return " ";
                }
            }

            return input.toString();
        } else {
            // nullString may itself be null if a caller set it so.
            return nullString;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class getInputClass() {
        return Object.class;
    }

    /**
     * {@inheritDoc}
     */
    public Class getOutputClass() {
        return String.class;
    }

    /**
     * Gets the DateFormat instance to be used for formatting Date values.
     * If null, a default time, date or date-time format is chosen by the type of the value.
     *
     * @return The DateFormat to use for formatting Date values.
     */
    public DateFormat getDateFormatter() {
        return dateFormatter;
    }

    /**
     * Gets the String value used for MissingValues.Dot.
     * Defaults to ".".
     *
     * @return The String value used for MissingValues.Dot.
     */
    public String getDotString() {
        return dotString;
    }

    /**
     * Gets the String value used when a null value is input.
     * Defaults to "null".
     *
     * @return The String value used when a null value is input.
     */
    public String getNullString() {
        return nullString;
    }

    /**
     * Sets the DateFormat instance to be used for formatting Date values.
     * If null, a default time, date or date-time format is chosen by the type of the value.
     *
     * @param dateFormatter The DateFormat to use for formatting Date values.
     */
    public void setDateFormatter(DateFormat dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * Sets the String value used for MissingValues.Dot.
     *
     * @param dotString The String value used for MissingValues.Dot.
     */
    public void setDotString(String dotString) {
        this.dotString = dotString;
    }

    /**
     * Sets the String value used when a null value is input.
     *
     * @param nullString The String value used when a null value is input.
     */
    public void setNullString(String nullString) {
        this.nullString = nullString;
    }
    
    @SuppressWarnings("javadoc")
	@SASScope
    public void setLocale(Locale locale) {
       // The new locale affects only later calls; nothing that was already formatted changes.
       this.locale = locale;
    }
}
