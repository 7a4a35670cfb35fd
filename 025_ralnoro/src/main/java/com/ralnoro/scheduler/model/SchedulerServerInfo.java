package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

//The Definition of class SchedulerServerInfo.
/**
 * This class abstracts information in schedule server. This class can be extended to define a Scheduler
 * Server specific to a particular scheduler.
 */
public class SchedulerServerInfo extends DisplayInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String m_user;// This holds the username of the scheduling server.
    private String m_password;// This holds the password of the scheduling server.

    private static final ResourceBundle m_bundle;
    private String m_classid; //classid for the scheduling server.
    private String m_type;    //human readable name for type of scheduling server.

    //The following constants can be used to specify the type etc of scheduler server supported by SchedulerInfo.
    public static final int ANY_SCHEDULE_SERVER = 100;
    /**
     * The server type codes run consecutively from ANY_SCHEDULE_SERVER, so
     * PLATFORM_SCHEDULE_SERVER is 101 and IP_SCHEDULE_SERVER is 105; a new code must not reuse one
     * of these values.
     */
    public static final int PLATFORM_SCHEDULE_SERVER = ANY_SCHEDULE_SERVER + 1;
    public static final int PLATFORM_PM_SCHEDULE_SERVER = ANY_SCHEDULE_SERVER + 2;
    public static final int PLATFORM_JS_SCHEDULE_SERVER = ANY_SCHEDULE_SERVER + 3;
    public static final int OS_SCHEDULE_SERVER = ANY_SCHEDULE_SERVER + 4;
    public static final int IP_SCHEDULE_SERVER = ANY_SCHEDULE_SERVER + 5;

    //The following constants can be used as the the scheduler CLSID of the scheduler.
    public static final String SCH_Platform_JobScheduler_ID = "d7111ce7-c910-4227-8b3d-af4533660891";   //CLSID for the Platform Job Scheduler.
    public static final String SCH_Platform_ProcessManager_ID = "a1661499-5d7d-4fcc-8fc3-c6509853e116"; //CLSID for the Platform Process Manager scheduler.
    public static final String SCH_OS_Scheduler_ID = "b379c9c1-89e0-4e72-ba43-6a416899b5dd";             //CLSID for the Operating System Scheduler.
    public static final String SCH_IP_Scheduler_ID = "c8b4baf0-5f9f-471e-ba76-1201e1e81aef";

    // Loads the PropertyBundle of this class's package.
    static {
        String clsname = SchedulerServerInfo.class.getName();
        String pkgname = clsname.substring(0, clsname.lastIndexOf('.'));
        String bundleName = new StringBuffer().append(pkgname).append(".PropertyBundle").toString();
        // A missing bundle or key throws during class initialization, which makes the class
        // unusable for the rest of the run.
        m_bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault());
    }

    /**
     * Resolved only after the static block above has assigned m_bundle; moving this field above
     * that block leaves the bundle unset when the initializer runs.
     */
    public static final String IconName = m_bundle.getString("ScheduleServer.image");

    //CTOR for SchedulerServerInfo, validates and initializes SchedulerServerInfo instance.
    public SchedulerServerInfo(String classid) {
        this(null, classid);
    }

    //CTOR for SchedulerServerInfo, validates and initializes SchedulerServerInfo instance with name of the server.
    // This name can be user friendly non-unique name, specified by user at design time.
    public SchedulerServerInfo(String name, String classid) {
        // The display name is passed as given, and may be null; the type-derived default is filled
        // in below.
        super(name, null, IconName);
        m_classid = classid;

        //By default if the name is not set then the DisplayName would be set to the scheduler type
        //if it is recognised from the class id of the scheduler.
        if (classid.compareTo(SCH_Platform_ProcessManager_ID) == 0) {
            m_type = m_bundle.getString("SchedulerServerInfo.PlatformPMServerTypeName.txt");
        }
        else if (classid.compareTo(SCH_OS_Scheduler_ID) == 0) {
            m_type = m_bundle.getString("SchedulerServerInfo.OSServerTypeName.txt");
        }
        else if (classid.compareTo(SCH_Platform_JobScheduler_ID) == 0) {
            m_type = m_bundle.getString("SchedulerServerInfo.PlatformJSServerTypeName.txt");
        }
        else {
            m_type = null;
        }

        // When no name was supplied, the type name becomes the name, so a server with an
        // unrecognized classid and no name has a null m_name and generateXML returns an empty
        // string.
        if (name == null) {
            m_name = m_type;
        }
    }

    public String getUsername() {
        return m_user;
    }

    /**
     * Always returns true; the value is not checked.
     */
    public boolean setUsername(String user) {
        m_user = user;
        return true;
    }

    public String getPassword() {
        return m_password;
    }

    public boolean setPassword(String passwd) {
        m_password = passwd;
        return true;
    }

    //check if the Schedule ClassID of the Exported Job is compatible with the planner platform.
    public static boolean checkCompatible(String oldClassID, String newClassID) {
        boolean compatible = false;
        if (oldClassID.compareTo(newClassID) == 0) {
            compatible = true;
        }
        // JobScheduler and ProcessManager schedulers are compatible with each other.
        else if (oldClassID.compareTo(SCH_Platform_JobScheduler_ID) == 0) {
            if (newClassID.compareTo(SCH_Platform_ProcessManager_ID) == 0) {
                compatible = true;
            }
        }
        else if (oldClassID.compareTo(SCH_Platform_ProcessManager_ID) == 0) {
            if (newClassID.compareTo(SCH_Platform_JobScheduler_ID) == 0) {
                compatible = true;
            }
        }
        else if (oldClassID.compareTo(SCH_OS_Scheduler_ID) == 0) {
            compatible = true;
        }
        return compatible;
    }

    /**
     * This and the following feature checks all hold only for the Job Scheduler and Process
     * Manager class ids, and each throws on a null m_classid.
     */
    public boolean isSubflowSupported() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isTimeEventSupported() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isFileEventSupported() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isFileEventSupportedAsTriggers() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isEnterpriseLevelSupportOfFileEvents() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isAdvanceFlowCompletionCriteriaSupported() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isEmailNotificationSupported() {
        if ((m_classid.compareTo(SCH_Platform_ProcessManager_ID) == 0)
            || (m_classid.compareTo(SCH_Platform_JobScheduler_ID) == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns an empty string rather than a partial element when the name or class id is missing.
     * The name is escaped; the class id is written without escaping, so a quote in it breaks the attribute.
     */
    public String generateXML() {
        if (m_name == null) {
            return "";
        }
        if (m_classid == null) {
            return "";
        }

        return new StringBuffer().append("<Scheduler Name=\"").append(escapeXml(m_name)).append("\" ClassID=\"").append(m_classid).append("\" Id=\"").append(
            getId()).append("\"/>\n").toString();
    }

    private static String escapeXml(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public String getClassId() {
        return m_classid;
    }

    public String getType() {
        return m_type;
    }

    /**
     * Only the OS scheduler counts as basic.
     */
    public boolean isBasicScheduler() {
        if (m_classid.compareTo(SCH_OS_Scheduler_ID) == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    //static function which can used to quickly get the Array of the all job events supported by any scheduling engine.
    public static int[] getAllJobEvents(String classid) {
        int[] oJobEvents = null;
        if (classid.compareTo(SCH_OS_Scheduler_ID) == 0) {
            oJobEvents = new int[4];
            oJobEvents[0] = 0;
            oJobEvents[1] = 1;
            oJobEvents[2] = 2;
            oJobEvents[3] = 3;
        }
        else {
            oJobEvents = new int[9];
            oJobEvents[0] = 0;
            oJobEvents[1] = 1;
            oJobEvents[2] = 2;
            oJobEvents[3] = 3;
            oJobEvents[4] = 6;
            oJobEvents[5] = 7;
            oJobEvents[6] = 8;
            oJobEvents[7] = 4;
            oJobEvents[8] = 5;
        }
        return oJobEvents;
    }

    //static function which can used to quickly get the array of the all sub flow events supported by any scheduling engine.
    public static int[] getAllSubFlowEvents(String classid) {
        int[] oJobEvents = null;
        if (classid.compareTo(SCH_OS_Scheduler_ID) == 0) {
            return oJobEvents;
        }
        else {
            oJobEvents = new int[7];
            oJobEvents[0] = 10;
            oJobEvents[1] = 11;
            oJobEvents[2] = 13;
            oJobEvents[3] = 16;
            oJobEvents[4] = 18;
            oJobEvents[5] = 14;
            oJobEvents[6] = 15;
        }
        return oJobEvents;
    }
}
