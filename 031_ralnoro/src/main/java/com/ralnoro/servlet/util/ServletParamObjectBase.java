package com.ralnoro.servlet.util;

import javax.servlet.GenericServlet;

/**
 * Get param utility base class.
 */
public class ServletParamObjectBase {
    /**
     * Default constructor.  If this constructor is used, get init params always return null.  
     */
    public ServletParamObjectBase () {
    }

    /**
     * If sourceObj is a GenericServlet, this object supplies the getParam(String) method to assist
     * derived classes in getting init params. If sourceObj is not a GenericServlet,
     * this constructor is equivalent to the no-param constructor. 
     * @param sourceObj The Servlet source object.
     */
    public ServletParamObjectBase (GenericServlet sourceObj) {
        m_source = sourceObj;
    }

    public String getParam (String name){
        String result = null;
        // A null name returns null without a lookup, since the case conversions below would fail
        // on it.
        if (name != null) {
            result = _getInitParamFromServlet(name);
        }
        return result;
	}

    public String getParam (String name, String defaultVal){
        String result = getParam(name);
        // The default is used only when all three spellings miss.
        return ( result == null) ? defaultVal : result;
	}

    /**
     * Returns the value of the named init parameter from the source object, or null if no such parameter exists.
     * @param name The parameter's name.
     */
    private String _getInitParamFromServlet (String name){
        // try the name as given, then in upper case, then in lower case
        String result = null;
        // m_source is null after the default constructor, so every lookup then returns null.
        if ((m_source != null) && m_source instanceof GenericServlet) {
            GenericServlet src = (GenericServlet)m_source;
            result = src.getInitParameter(name);
            if (result == null) {
                // For example, "maxRows" is tried as "maxRows", then "MAXROWS", then "maxrows".
                result = src.getInitParameter(name.toUpperCase());
            }
            if (result == null) {
                result = src.getInitParameter(name.toLowerCase());
            }
	    }

        return result;
    }

    Object m_source; // source object for init params

}
