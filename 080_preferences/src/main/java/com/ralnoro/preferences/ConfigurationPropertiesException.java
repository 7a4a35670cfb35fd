package com.ralnoro.preferences;

import com.ralnoro.preferences.res.RB;

/**
 * This exception type is thrown when there is a problem with regards
 * to the remote persistence of properties
 */
public class ConfigurationPropertiesException extends Exception 
{
    /**
     * Each type constant is both the value returned by getType() and a resource key passed to
     * RB.getStringResource by the one-argument constructor, so renaming one changes the message
     * lookup too.
     */
    public static final String NO_PERMISSION_TO_PERFORM         = "no_permission_to_perform.txt";
    public static final String NO_SUCH_SOFTWARE_COMPONENT       = "no_such_software_component.txt";
    public static final String NO_SUCH_APPLICATION_NAME         = "no_such_application_name.txt";
    public static final String NO_APPLICATION_NAME_SPECIFIED    = "no_application_name_specified.txt";
    public static final String NO_SOFTWARE_COMPONENT_SPECIFIED  = "no_software_component_specified.txt";
    public static final String OTHER_EXCEPTION                  = "other_exception.txt";

    /**
     * Stays null when the no-argument constructor is used, so callers of getType() must allow for
     * null.
     */
    private String m_strType = null;

    /**
     * Constructor 1
     */
    public ConfigurationPropertiesException()
    {
        super();
    } 

    /**
     * Constructor 2
     * @param   strType specifies a static member of this class indicating the problem type
     * @param   msg an error message
     * @param   t a Throwable object
     */
    public ConfigurationPropertiesException(String strType, String msg, Throwable t)
    {
        super(msg, t);
        m_strType = strType;
    }

    /**
     * Constructor 3
     * @param   t a Throwable object
     */
    public ConfigurationPropertiesException(Throwable t)
    {
        // t must not be null; its message becomes this exception's message and the type is always
        // OTHER_EXCEPTION.
        super(t.getMessage(), t);
        m_strType = ConfigurationPropertiesException.OTHER_EXCEPTION;
    }

    /**
     * Constructor 4
     * @param   strType Specifies the type of exception (a static member of this class); it is also
     *          used as the resource key for the message.
     * @see     ConfigurationPropertiesException
     */
    public ConfigurationPropertiesException(String strType)
    {
        // The message is looked up from the resource bundle using strType as the key, so strType
        // should be one of the constants above.
        super( RB.getStringResource(strType) );
        m_strType = strType;
    }

    /**
     * There are statics in this class that
     * indicate the sub-type of exception. This <code>getType()</code> method returns that
     * static's String value, indicating which type of exception we are dealing with.
     * @return Returns the string staticVariable which indicates the sub-type of exception.
     */
    public String getType()
    {
        return m_strType;
    }
    
}
