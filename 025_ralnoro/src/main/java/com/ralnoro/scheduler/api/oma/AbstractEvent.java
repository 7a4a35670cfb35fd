package com.ralnoro.scheduler.api.oma;

/*
        Base class holding a name and description so attributes can be added
        and used in a consistent manner by its subclasses.
 */
public class AbstractEvent
{
    /**
     * These keys name the entries an event list stores for the event, the scheduler and the info
     * object, so readers and writers of that list must use the same strings.
     */
    public final static String EventListPropertyName_Event = "eventObject";
    public final static String EventListPropertyName_Scheduler = "schObject";
    public final static String EventListPropertyName_Info = "infoObject";

    protected String            m_name;
    protected String            m_description;

    protected AbstractEvent()
    {
    }

    public String toString()
    {
        return m_name;
    }

    /**
     * Returns null here; a subclass that can be exported must override this method.
     */
    public String generateXML()
    {
        return null;
    }


    /**
     * The export flag is ignored unless a subclass overrides this overload.
     */
    public String generateXML(boolean exportFormat)
    {
        return generateXML();
    }

    public void setDescription( String sDescription )
    {
        m_description = sDescription;
    }

    public String getDescription()
    {
        return m_description;
    }


}
