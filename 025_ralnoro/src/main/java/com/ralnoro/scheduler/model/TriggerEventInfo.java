package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.Locale;
import java.util.ResourceBundle;

//the definition of class TriggerEvent.
/**
 * This class encapsulates an event which can trigger off a job to start execution.We can have various types of events and this
 * class could be extended for different schedule server to define an event.
 */
public class TriggerEventInfo extends DisplayInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private SchedulerServerInfo m_scheduler = null; //scheduler specific to the trigger
    private TimeEventInfo m_timeevent = null;     //Time based event to start or schedule a flow.
    private FileEventInfo m_fileevent = null;     //File based event to start or schedule a flow.
    private String m_type = null;

    private static final ResourceBundle m_bundle;

    public static final String IconName;

    // Loads the PropertyBundle of this class's package.
    static {
        String clsname = TriggerEventInfo.class.getName();
        String pkgname = clsname.substring(0, clsname.lastIndexOf('.'));
        String bundleName = new StringBuffer().append(pkgname).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault());
        IconName = m_bundle.getString("Default.image");
    }

    //constructor for specifying name and id for the trigger.
    public TriggerEventInfo(String name, SchedulerServerInfo scheduler, String type) {
        super(name, null, IconName);
        m_scheduler = scheduler;
        m_type = type;
    }

    //Constructors to specify the type of event.
    public TriggerEventInfo(TimeEventInfo event) {
        // Throws if event is null. The scheduler is always Process Manager here, no matter what
        // the event needs.
        super(event.toString(), event.getDescription(), IconName);
        //Defaults to the Platform Process Manager scheduler.
        m_scheduler = new SchedulerServerInfo(SchedulerServerInfo.SCH_Platform_ProcessManager_ID);
        m_timeevent = event;
        m_type = "TimeEvent";
    }

    public TriggerEventInfo(FileEventInfo event) {
        super(event.toString(), event.getDescription(), IconName);
        // Skips the file-event support check made by the constructor that takes a scheduler. The
        // default Process Manager scheduler passes that check anyway.
        m_scheduler = new SchedulerServerInfo(SchedulerServerInfo.SCH_Platform_ProcessManager_ID);
        m_fileevent = event;
        m_type = "FileEvent";
    }

    public TriggerEventInfo(TimeEventInfo event, SchedulerServerInfo scheduler) {
        super(event.toString(), event.getDescription(), IconName);
        m_scheduler = scheduler;
        m_timeevent = event;
        m_type = "TimeEvent";
    }

    public TriggerEventInfo(FileEventInfo event, SchedulerServerInfo scheduler) {
        super(event.toString(), event.getDescription(), IconName);

        // Throws if scheduler is null. When file triggers are not supported, nothing is assigned
        // and InvalidParameterException carries the localized message.
        if (scheduler.isFileEventSupportedAsTriggers()) {
            m_scheduler = scheduler;
            m_fileevent = event;
            m_type = "FileEvent";
        }
        else {
            String message = m_bundle.getString("TriggerEventInfo.FileEvent.InvalidForScheduler.txt");
            InvalidParameterException ex = new InvalidParameterException(message);
            throw ex;
        }
    }

    //function for getting the icon name. The icon is the icon of the respective event type,
    // or the default trigger icon if no event is set.
    public String getIconName() {
        // A time event takes precedence over a file event; every constructor here sets at most one
        // of them.
        if (m_timeevent != null) {
            return TimeEventInfo.IconName;
        }
        else if (m_fileevent != null) {
            return FileEventInfo.IconName;
        }
        return IconName;
    }

    //function for getting the name info about the trigger
    public String toString() {
        return m_name;
    }

    /**
     * Keeps the wrapped event's name in step with this trigger's name, so that toString and the
     * event's display agree.
     */
    public void setName(String name) {
        super.setName(name);
        if (m_timeevent != null) {
            m_timeevent.setName(name);
        }
        else if (m_fileevent != null) {
            m_fileevent.setName(name);
        }
    }

    public DisplayInfo getEvent() {
        if (m_timeevent != null) {
            return m_timeevent;
        }
        else if (m_fileevent != null) {
            return m_fileevent;
        }
        else {
            return null;
        }
    }

    //function for getting the type of event for the Event defined by the Trigger.
    public String getType() {
        return m_type;
    }

    //function to get the scheduler associated with the trigger.
    public SchedulerServerInfo getScheduler() {
        return m_scheduler;
    }

    //function to set scheduler named m_scheduler.
    public boolean setScheduler(SchedulerServerInfo scheduler) {
        m_scheduler = scheduler;
        return true;
    }

    /**
     * Two triggers that both have ids compare by id alone. If either id is null, the decision
     * falls to DisplayInfo.equals. hashCode is not overridden here.
     */
    public boolean equals(Object arg0) {
        if (arg0 instanceof TriggerEventInfo) {
            String id = ((TriggerEventInfo) arg0).m_id;
            if ((m_id != null) && (id != null)) {
                return m_id.equals(id);
            }
            else {
                return super.equals(arg0);
            }
        }
        else {
            return super.equals(arg0);
        }
    }
}
