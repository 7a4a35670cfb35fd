package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A recurrence pattern that determines the dates on which a schedule fires.
 */
public interface IRecurrenceInfo extends Serializable {
    /**
     * Get the formatted representation of this entire object.
     *
     * @param locale The locale that the String should be translated for.
     * @return The string formatted.
     */
    public String toString(Locale locale);

    /**
     * String representation of this object.
     * <P>
     *
     * @return A string representing this object
     */
    public String toString();

    /**
     * Gets a value indicating whether the specified date is affected by the
     * recurrence.
     *
     * @param date The date value to test
     * @return True if the specified date is in the recurrence; otherwise,
     *         false.
     * @throws InvalidRecurrenceException If an invalid recurrence value
     */
    public boolean includesDate(Calendar date)
            throws InvalidRecurrenceException;

    /**
     * Returns a list of future dates to fire the schedule of this object.
     * <p>
     *
     * @param from  The earliest date that we are going to start the recurrence from
     * @param to    The latest date that will end the recurrence
     * @param count The number of dates to return
     * @return A list of <code>java.util.Calendar</code> objects
     *         representing the next times this event is scheduled to run.
     * @throws InvalidRecurrenceException If an invalid recurrence value
     */
    public List getNextDates(Calendar from, Calendar to, int count)
            throws InvalidRecurrenceException;

    /**
     * Gets a copy of this IRecurrenceInfo, not a shallow reference to it.
     * <P>
     *
     * @return IRecurrenceInfo A copy of this IRecurrenceInfo
     */
    public IRecurrenceInfo copy();

    /**
     * Get a string representation of this object for use in XML.
     * <p/>
     *
     * @return A XML representation of this object.
     */
    public String toXML();

    /**
     * Represent this recurrence information in XML form. The string
     * constructed is appended to the incoming StringBuffer.
     * <p/>
     *
     * @param buffer The place to store the XML data
     */
    public void toXML(StringBuffer buffer);

    /**
     * Get a string representation of this object that is unique and contains no
     * delimiters. This string should be directly usable in other text strings.
     * <P>
     *
     * @param buffer the StringBuffer to store the result in
     */
    public void toShortUniqueString(StringBuffer buffer);

    /**
     * Get a string representation of this object that is unique and contains no
     * delimiters. This string should be directly usable in other text strings.
     * <P>
     *
     * @return A string with all attributes converted for use in it.
     */
    public String toShortUniqueString();
}
