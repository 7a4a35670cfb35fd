package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * OpaqueRecurrence is a wrapper providing the bare minimum functionality
 * for 3rd-party implemented custom recurrences. The only methods the caller
 * should use are toXML(), toString(), copy(), and getScheduler();
 */

public class OpaqueRecurrence
        extends RecurrenceBaseClass implements Serializable {
    private static final long serialVersionUID = 1L;

    private String m_data;
    private String m_scheduler;
    private String m_display;

    // tags for outputting this as XML
    static final String XML_Opaque_Tag = "opaque";
    static final String XML_Scheduler = "scheduler";
    static final String XML_Display = "display";
    static final String XML_Data = "data";

    /** Constructor */

    public OpaqueRecurrence(String scheduler, String display, String data) {
        // The scheduler string is accepted only if SchedulerServerInfo resolves a type from it.
        // Otherwise construction fails with InvalidParameterException carrying that string.
        SchedulerServerInfo ssi = new SchedulerServerInfo(null, scheduler);
        if (ssi.getType() != null) {
            m_scheduler = scheduler;
            m_display = display;
            m_data = data;
        } else {
            throw new InvalidParameterException(scheduler);
        }
    }

    // protected constructor used by copy()

    protected OpaqueRecurrence() {
    }

    /** Return the scheduler string used by this custom recurrence. */

    public String getScheduler() {
        return m_scheduler;
    }

    /** Return the data string for the custom recurrence. */

    public String getData() {
        return m_data;
    }

    /**
     * Return a list of next dates of occurrence of this entry. This method is
     * not supported for opaque recurrences and always returns null.
     * 
     * @param startDate the Calendar specifying the left-hand boundary of the
     *            date range to check for recurrence 'hits' against this entry.
     * @param endDate the Calendar specifying the right-hand bound of the date
     *            range to check for recurrence 'hits' against this entry.
     * @param m_cutoffCount if set to a non-zero positive number, this specifies
     *            the maximum number of hits allowed within the specified range.
     * @return a list of the hit dates, as Calendar objects.
     */

    public List getNextDates(
        Calendar startDate,
        Calendar endDate,
        int m_cutoffCount) {
        // This returns null rather than an empty list, so callers must check for null before
        // iterating.
        return null;
    }

    /**
     * Return true if this entry includes the given date. This method is not
     * supported for opaque recurrences and always returns false.
     * 
     * @param date the date to check for recurrence hit verification.
     * @return true if the date desired is 'hit' by this recurrence; false if
     *         not.
     */

    public boolean includesDate(Calendar date) {
        return false;
    }

    /**
     * Return a String representation of this object. The display string
     * provided to the constructor is returned. There is not internationalized
     * property bundle support in this method.
     * 
     * @param locale A Locale object
     * @return the String that describes this object
     */

    public String toString(Locale locale) {
        return m_display;
    }

    /**
     * Return a String representation of this object. The display string
     * provided to the constructor is used to replace the hour, minute, and
     * duration attributes.
     * 
     * @param hour A String of the recurrence start hour
     * @param minute A String of the recurrence start minute
     * @param duration A String for the duration between start and end time
     * @return the String that describes this object
     */

    public String toString(String hour, String minute, String duration) {
        return toString(Locale.getDefault(), hour, minute, duration);
    }

    /**
     * Return a String representation of this object. The display string
     * provided to the constructor is used to replace the hour, minute, and
     * duration attributes.
     * 
     * @param locale A Locale object
     * @param hour A String of the recurrence start hour
     * @param minute A String of the recurrence start minute
     * @param duration A String for the duration between start and end time
     * @return the String that describes this object
     */

    public String toString(Locale locale,
        String hour,
        String minute,
        String duration) {
        Object[] hourMinuteDuration = {
            hour,
            minute,
            duration};
        // The display string is used as a MessageFormat pattern: {0} is the hour, {1} the minute
        // and {2} the duration.
        return MessageFormat.format(m_display, hourMinuteDuration);
    }

    /**
     * Make a deep copy of this object.
     * 
     * @return the new deep copy .
     */

    public IRecurrenceInfo copy() {
        OpaqueRecurrence p = new OpaqueRecurrence();
        p.copyFrom(this);
        return p;
    }

    /**
     * Copy a given recurrence into this one. This method will copy over all
     * information from the given recurrence to this one.
     * 
     * @param toCopy the recurrence to be copied.
     */

    protected void copyFrom(IRecurrenceInfo toCopy) {
        // A source that is not an OpaqueRecurrence is ignored, and the fields stay as they were.
        if (toCopy instanceof OpaqueRecurrence) {
            OpaqueRecurrence p = (OpaqueRecurrence) toCopy;
            m_data = p.m_data;
            m_display = p.m_display;
            m_scheduler = p.m_scheduler;
        }
    }

    /**
     * Outputs this object as an XML string in the provided buffer. The output
     * format is &lt;opaque scheduler="scheduler type string"
     * display="Display text for UI" data="Data representing recurrence to be
     * understood by the relevant copy of sas.scheduler.jar"/&gt;
     * 
     * @param buffer the XML StringBuffer to populate.
     */

    public void toXML(StringBuffer buffer) {
        buffer.append("<").append(XML_Opaque_Tag); //$NON-NLS-1$
        buffer.append(" ").append(XML_Scheduler).append("=").append('"')//$NON-NLS-1$ //$NON-NLS-2$
        	.append(escapeXml(m_scheduler)).append('"');
		buffer.append(" "); //$NON-NLS-1$
		buffer.append(XML_Display).append("=").append('"') //$NON-NLS-1$
			.append(escapeXml(m_display)).append('"');
        // The data attribute is quoted with single quotes, unlike the other attributes, which use
        // double quotes.
        buffer.append(" ").append("data").append("=").append("'");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        buffer.append(escapeXml(m_data)).append("'");//$NON-NLS-1$
        buffer.append("/>");	
    }

    private static String escapeXml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break; //$NON-NLS-1$
                case '<': sb.append("&lt;"); break; //$NON-NLS-1$
                case '>': sb.append("&gt;"); break; //$NON-NLS-1$
                case '"': sb.append("&quot;"); break; //$NON-NLS-1$
                case '\'': sb.append("&apos;"); break; //$NON-NLS-1$
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Outputs a consistent, but shortened, unique string for this object into
     * the provided buffer. This is used, for instance, by the composite
     * recurrence.
     * 
     * @param buffer the StringBuffer to append to.
     */

    public void toShortUniqueString(StringBuffer buffer) {
        buffer.append("OQ_"); //$NON-NLS-1$
        // Only the text before the first '@' goes into the key; a display string without '@'
        // goes in whole.
        int colon = m_display.indexOf("@"); //$NON-NLS-1$
        buffer.append(colon < 0 ? m_display : m_display.substring(0, colon));
    }

}
