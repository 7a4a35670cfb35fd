package com.ralnoro.preferences;

import com.ralnoro.preferences.res.RBLookup;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class represents an item that appears in a list of valid values that gets displayed to the user in the GUI.
 *
 */
/**
 * @jsp:bean name="validValue"
 *            type="com.ralnoro.preferences.GuiDefValidValue" show="true"
 *            scope="page"
 */
public class GuiDefValidValue implements Serializable, Comparable
{
    /** Used for serialization, to know that class wasn't modified */
    static final long serialVersionUID = 6722021609406396092L;

    /** The value as specified in the OMR */
    private String m_strOMRValue = null;
    /** The translation helper passed in for this value. */
    private OMRDefinedGUIInterface m_translationInfo = null;

    /** Logger information here */
    private String  _loggingContext   = this.getClass().getName();

    /** JSP internals */
    private Locale _localeForJSPBeans = null;

    /**
     * Constructor.
     * @param defaultOMRValue The value specified in the OMR.
     * @param translationHelper The translation components to be used to translate the specified defaultOMRValue.
     */
    public GuiDefValidValue(String defaultOMRValue, OMRDefinedGUIInterface translationHelper)
    {
        m_strOMRValue = defaultOMRValue;
        m_translationInfo = translationHelper;
    }

    /**
     * Assign a Locale corresponding to the user. This is used for building and displaying JSP
     * beans to the user.
     * @param aLocale User's Locale that this instance is set up to be finally built and presented in the JSP.
     */
    public void setLocaleForJSP(Locale aLocale)
    {
        this._localeForJSPBeans = aLocale;
    }

    /**
     * Find out what locale was used for this instance.
     * @return Returns the Locale that's been set up for this class.
     */
    public Locale getLocaleForJSP()
    {
        return _localeForJSPBeans;
    }

    /**
     * Gets the display string using the Locale set for the JSP.
     * @return the display string for this value
     */
    public String getDisplayString()
    {
        return getDisplayString( getLocaleForJSP() );
    }

    /**
     * Gets the display string.
     * @param  aLocale User's Locale that this instance is set up to be finally built and presented in the JSP.
     * @return Returns a string that's presentable (proper display-friendly format) for the OMR key set;
     *          the OMR value itself if no localization is found.
     */
    public String getDisplayString(Locale aLocale)
    {
        // Default, a pure, unaltered, non-updated value
        String retVal = null;
        // Lookup is skipped for null or blank values, which are returned unchanged.
        if( (retVal == null) && (m_strOMRValue != null) && (m_strOMRValue.trim().length() > 0) )
        {
            retVal = RBLookup.GetStringResource( m_strOMRValue, aLocale );
        }
        // Falls back to the raw OMR value when no translation exists.
        if( retVal == null )
            retVal = m_strOMRValue;
        // Reached only when the OMR value is null.
        if( retVal == null )
            Logger.debug( "OMRValue=" + m_strOMRValue + "\tlocale=" + aLocale, _loggingContext );
        return retVal;
    }

    /**
     * Gets the OMR Value.
     * @return Returns a string that corresponds to the OMR key property value.
     */
    public String getOMRValue()
    {
        return m_strOMRValue;
    }

    /**
     * Overrides the <code>Object.toString()</code> method.
     * @return Returns string representation of this object
     */
    public String toString()
    {
        // Uses the JSP locale, which stays null until setLocaleForJSP is called.
        return getDisplayString();
    }


    /**
     * Returns a debugging representation of this object for the given Locale.
     * @param aLocale User's Locale that this instance is set up to be finally built and presented in the JSP.
     * @return Returns string representation of this object
     */
    public String toString(Locale aLocale)
    {
        StringBuffer sBuf = new StringBuffer();
        sBuf.append( "OMRValue=" + m_strOMRValue );
        // aLocale must not be null.
        sBuf.append( "\tGetDisplayString(" + aLocale.toString() + ")=" );
        sBuf.append( getDisplayString(aLocale) + "\n" );
        return sBuf.toString();
    }

    /**
     * @param obj the Object to be compared.
     * @return a negative integer, zero, or a positive integer as this object
     * is less than, equal to, or greater than the specified object.
     */
    public int compareTo(Object obj)
    {
        // Non-GuiDefValidValue arguments compare as equal instead of throwing ClassCastException.
        int retVal = 0;
        if( obj instanceof GuiDefValidValue )
        {
            GuiDefValidValue otherGuy = (GuiDefValidValue) obj;
            // Ordering follows localized display text, so sort order depends on the JSP locale; a
            // null display string throws here.
            retVal = getDisplayString().compareTo( otherGuy.getDisplayString() );
        }
        return retVal;
    }
}
