package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

//The Definition of the class TimeEvent.
/**
 * This class encapsulates basic timing information for a scheduler. This class defines a TimeEvent and can be used
 * by various scheduler server to schedule a flow and trigger off a job based on time of the flow.
 */
public class TimeEventInfo extends DisplayInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private SchedulerServerInfo m_scheduler = null; //scheduler specific to the TimeEvent
    private String m_hours;      //hour at which the event will trigger off.
    private String m_minutes;    //the minutes of the hour at which the event will trigger off.
    private int m_duration;     //the amount of time for which the Event will remain active.
    private String m_user;       //the user associated with the Event;
    private IRecurrenceInfo m_associatedDays; //The day events during which the TimeEvent is active.

    private static final ResourceBundle m_bundle;
    public static final String IconName;

    // Loads the PropertyBundle of this class's package.
    static {
        String clsname = TimeEventInfo.class.getName();
        String pkgname = clsname.substring(0, clsname.lastIndexOf('.'));
        String bundleName = new StringBuffer().append(pkgname).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault());
        // Kept inside the static block so it runs only after m_bundle has been loaded.
        IconName = m_bundle.getString("TimeEvent.image");
    }

    //Creates a time event with default values and no recurrence.
    public TimeEventInfo() {
        super(null, null, IconName);
        m_associatedDays = null;
        m_hours = "0";
        m_minutes = "00";
        m_duration = 1;
        m_user = "";
    }

    public TimeEventInfo(IRecurrenceInfo calInfo, String user, String hours, String minutes, int duration) {
        // The formatted text serves as both the name and the description. With a null calInfo both
        // become empty strings.
        super(toString(calInfo, hours, minutes, String.valueOf(duration), Locale.getDefault()), toString(calInfo, hours, minutes, String.valueOf(duration), Locale.getDefault()), IconName);
        m_associatedDays = calInfo;
        m_hours = hours;
        m_minutes = minutes;
        m_duration = duration;
        m_user = user;
    }

    public String getType() {
        return "TimeEvent";
    }

    public String toString() {
        return toString(Locale.getDefault());
    }

    public String toString(Locale l) {
        // An empty formatted string, which happens whenever no recurrence is set, falls back to
        // the stored name.
        String str = toString(m_associatedDays, m_hours, m_minutes, String.valueOf(m_duration), l);
        if (str.length() > 0) {
            return str;
        }
        return m_name;
    }

    public String toStringNoDuration(Locale l) {
        // The duration is still passed in, since the short format and OpaqueRecurrence may use the
        // same argument list.
        String str = toStringNoDuration(m_associatedDays, m_hours, m_minutes, String.valueOf(m_duration), l);
        if (str.length() > 0) {
            return str;
        }
        return m_name;
    }

    public static String toString(IRecurrenceInfo rinfo, String hours, String minutes, String duration, Locale l) {
        String display = "";
        if (rinfo != null) {

            // OpaqueRecurrence formats itself from the raw values; other recurrences are slotted
            // into the bundle pattern as argument 0, with hours, minutes and duration as arguments
            // 1 to 3.
            if (rinfo instanceof OpaqueRecurrence) {
                display = ((OpaqueRecurrence) rinfo).toString(l, hours, minutes, duration);
            }
            else {
                String recurrence = rinfo.toString(l);
                Object[] args = {
                    recurrence,
                    hours,
                    minutes,
                    duration
                };
                display = MessageFormat.format(m_bundle.getString("TimeEventInfo.DisplayName.fmt"), args);
            }
        }
        return display;
    }

    public static String toStringNoDuration(IRecurrenceInfo rinfo, String hours, String minutes, String duration, Locale l) {
        String display = "";
        if (rinfo != null) {
            if (rinfo instanceof OpaqueRecurrence) {
                display = ((OpaqueRecurrence) rinfo).toString(l, hours, minutes, duration);
            }
            else {
                String recurrence = rinfo.toString(l);
                Object[] args = {
                    recurrence,
                    hours,
                    minutes,
                    duration
                };
                // Same arguments as toString, but uses the short pattern key.
                display = MessageFormat.format(m_bundle.getString("TimeEventInfo.ShortDisplayName.fmt"), args);
            }
        }
        return display;
    }

    //Following method returns the scheduler associated with this schedule.
    public SchedulerServerInfo getScheduler() {
        return m_scheduler;
    }

    //Following method can be used to set the scheduler reference.
    public boolean setScheduler(SchedulerServerInfo scheduler) {
        m_scheduler = scheduler;
        return true;
    }

    //Following method can be used to set the value of hours.
    public boolean setHours(String hourString) {
        // Rejects an empty string and leaves the old value in place; a null argument throws
        // instead of returning false. No numeric range is checked.
        if (validateHours(hourString)) {
            m_hours = hourString;
            return true;
        }
        return false;
    }

    //Following method can be used to set the associated days info.
    public boolean setRecurrence(IRecurrenceInfo recurrence) {
        m_associatedDays = recurrence;
        return true;
    }

    //Following method can be used to set the value of minutes.
    public boolean setMinutes(String minuteString) {
        if (validateMinutes(minuteString)) {
            m_minutes = minuteString;
            return true;
        }
        return false;
    }

    //Following method can be used to set the value of Duration.
    public boolean setDuration(int duration) {
        // Durations below 1 are refused, so 0 and negative values leave the current duration
        // unchanged.
        if (validateDuration(duration)) {
            m_duration = duration;
            return true;
        }
        return false;
    }

    //Following method can be used to set the value of User.
    public boolean setUser(String user) {
        m_user = user;
        return true;
    }

    //Following method can be used to get the value of durtion.
    public int getDuration() {
        return m_duration;
    }

    //Following method can be used to get the value of hours.
    public String getHours() {
        return m_hours;
    }

    //Following method can be used to get the value of minutes.
    public String getMinutes() {
        return m_minutes;
    }

    //Following method can be used to get the value of user.
    public String getUser() {
        return m_user;
    }

    //Following method can be used to get the value of the associateddaysinfo for the time event.
    public IRecurrenceInfo getRecurrence() {
        return m_associatedDays;
    }

    /**
     * Only an AbstractRecurrence with no end date counts as indefinite; a null or other recurrence
     * type returns false.
     */
    public boolean isIndefinite() {
        if (m_associatedDays instanceof AbstractRecurrence) {
            Calendar cal = ((AbstractRecurrence) m_associatedDays).getEndDate();
            if (cal == null) {
                return true;
            }
        }
        return false;
    }

    //Following function validates the duration for timeevents.
    private boolean validateDuration(int duration) {
        if (duration >= 1) {
            return true;
        }
        return false;
    }

    //Following function validates the minute for timeevents.
    private boolean validateMinutes(String minutes) {
        if (minutes.length() > 0) {
            return true;
        }
        return false;
    }

    //Following function validates the hours for timeevents.
    private boolean validateHours(String hours) {
        if (hours.length() > 0) {
            return true;
        }
        return false;
    }
}
