package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>
 * NotRecurrence negates an embedded recurrence: it includes exactly the dates that the embedded recurrence
 * does not include.
 * </p>
 */

public class NotRecurrence extends 
        RecurrenceBaseClass
        implements Serializable {

    private static final long serialVersionUID = 1L;

    private IRecurrenceInfo mRecurrence;

    public static final String XML_NOT_Tag = "NOTRecurrence";

    /**
     * Constructor for this recurrence type.
     * 
     * @param _recurrence is the rate that recurs on the given dates/days according to the specific recurrence implementation
     */

    public NotRecurrence(
        IRecurrenceInfo _recurrence) {
        mRecurrence = _recurrence;
    }

    /**
     * Returns a string with the locale-specified user friendly text for a NOT recurrence.
     * @see java.lang.Object#toString()
     */
    public String toString(Locale locale) {
        StringBuffer buff = new StringBuffer();

        if (mRecurrence != null) {
            Class cl = notRecurrenceClass == null ?
                (notRecurrenceClass = loadClass("com.ralnoro.scheduler.model.NotRecurrence")) : notRecurrenceClass;
            String clString = cl.getName();
            String pkg = clString.substring(0, clString.lastIndexOf('.'));
            String rbFile = pkg + '.' + "PropertyBundle";
            ResourceBundle rb = ResourceBundle.getBundle(rbFile, locale);
            buff.append(Message.format(rb, "NotRecurrence.toString.fmt", 
                new Object[] {mRecurrence.toString(locale)}));
        }

        return buff.toString();
    }

    /**
     * Gets the recurrence to which this NOT is applied
     * @return the recurrence object to which this NOT is applied
     */
    public IRecurrenceInfo getRecurrence() {
        return mRecurrence;
    }

    /**
     * Returns whether the rate includes the input date.  This will generally ask the underlying rate for whether its included
     * and will return the opposite value.
     */
    public boolean includesDate(Calendar date) throws InvalidRecurrenceException {
        // With no embedded recurrence, this includes no dates at all, not the complement of
        // nothing.
        if (mRecurrence == null) {
            return false;
        }

        boolean includes = mRecurrence.includesDate(date);
        if (includes) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Returns a list of Calendar objects that represent dates for which the sub-rate does not represent a rate date on its own
     * @return a list of Calendar objects that fill the need of this NOT recurrence
     */
    public List getNextDates(Calendar startDate, Calendar endQueryDate, int count) throws InvalidRecurrenceException {
        List retval = new ArrayList();
        if (mRecurrence == null) {
            return retval;
        }
        
        // go through the date range from start to end and look for those dates that don't match the sub-recurrence
        Calendar testDate = (Calendar)startDate.clone();
        while (!RecurrenceBaseClass.isAfterByDay(testDate, endQueryDate)) {
            // add overall rate dates where the sub-rate does not include this date
            boolean include = mRecurrence.includesDate(testDate);
            if (!include) {
                retval.add(testDate.clone());
                // A count of 0 means no limit. A positive count returns as soon as that many dates
                // are found.
                if (count > 0 && retval.size() >= count) {
                    return retval;
                }
            }
            testDate.add(Calendar.DATE, 1);
        }

        return retval;
    }

    public IRecurrenceInfo copy() {
        // The no-argument constructor leaves no embedded recurrence; copyFrom then fills it in.
        NotRecurrence clone = new NotRecurrence();
        clone.copyFrom(this);
        return clone;
    }

    /**
     * Sets the recurrence object embedded in this one
     * @param recurrence is the recurrence object to embed within this one
     */
    public void setRecurrence(IRecurrenceInfo recurrence) {
        mRecurrence = recurrence;
    }

    /**
     * Outputs this object as an XML string in the provided buffer.
     */
    public void toXML(StringBuffer xml) {
        xml.append("<").append(XML_NOT_Tag).append(">");

        // now, output the recurrence embedded in this one
        if (mRecurrence != null) {
            mRecurrence.toXML(xml);
        }

        xml.append("</").append(XML_NOT_Tag).append(">");
    }

    /**
     * Outputs a consistent, but shortened, unique string for this object into the provided buffer.
     * This is used, for instance, by the composite recurrence.
     */
    public void toShortUniqueString(StringBuffer xml) {
        xml.append("_NOT_");

        // just output the short unique string for the recurrence embedded within
        if (mRecurrence != null) {
            mRecurrence.toShortUniqueString(xml);
        }
    }
    
    static Class notRecurrenceClass;

    /**
     * Constructor without an embedded recurrence, also used for the cloning operation.
     */
    public NotRecurrence() {
        mRecurrence = null;
    }

    /**
     * Copies the data values from the input recurrence instance to this object.
     * @param cr is the NOT recurrence instance from which we'll copy everything to this one.
     */
    protected void copyFrom(
        IRecurrenceInfo cr) {

        // we only deal with other NOT recurrences
        if (cr instanceof NotRecurrence) {
            NotRecurrence source = (NotRecurrence) cr;

            // ensure the embedded recurrence is gone
            mRecurrence = null;

            if (source.mRecurrence != null) {
                mRecurrence = source.mRecurrence.copy();
            }
        }
    }

    static Class loadClass(String className) {
        Class cl = null;
        
        try {
            cl = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            // Shouldn't happen, because we're looking for a class in our own package
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
        
        return cl;
    }
}
