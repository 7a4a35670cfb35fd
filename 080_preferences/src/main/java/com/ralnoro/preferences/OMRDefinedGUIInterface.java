package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * This interface defines the protocol to get the specified properties required for a GUI Definition in the OMR. 
 */
/**
 * @jsp:bean name="currentGuiDef"
 *            type="com.ralnoro.preferences.OMRDefinedGUIInterface"
 *            show="false" scope="page"
 */
public interface OMRDefinedGUIInterface extends Serializable
{
    /**
     * Initializes the implementing object; this is called
     * immediately after instantiation.
     * @param userContext UserContext information needed to construct the GUI
     * @param myPrototype contains the definition that will be used to construct the dialog visual part.
     * @param sasProfile Object used to assist logical/runtime processes (translation services, persistence,
     *                      access of repository).
     * @throws RemoteException
     */
    public abstract void init(UserContextInterface userContext, Prototype myPrototype, SASProfileInterface sasProfile) throws RemoteException;

    /**
     * Set the Locale object for the JSP.
     * @param aLocale User's Locale
     */
    public void setLocaleForJSP(Locale aLocale);

    /**
     * This has to be implemented by derived classes. Gets
     * the display friendly prompt of this object.
     * @throws   RemoteException
     * @return   String with the prompt value
     */
    public String getDisplayPromptOutputString() throws RemoteException;

    /**
     * This has to be implemented by derived classes.
     * <p>
     * Get the body output - value's component.
     * @throws   RemoteException
     * @return   <code>String</code> to be used in the body
     */
    public String getBodyOutputString() throws RemoteException;

    /**
     * This has to be implemented by derived classes.
     * @throws RemoteException
     * @return <code>String</code> Gets the preference key string that matches the prefs key stored at the 
     *          SASProfile level, as taken from the OMR.
     */
    public String getPrefKey() throws RemoteException;

    /**
     * This method sets the profile's current value on the OMRDefinedGUIInterface object.
     * @param currentPropertyValue the current value of the property in the profile
     */
    public void setProfileCurrentValue(String currentPropertyValue);

    /**
     * This has to be overridden by derived classes. This
     * method handles the primitive function of processing the request which is submitted
     * from the GUI. Since the form may enclose several preference objects,
     * implementations have to make sure that the preference 
     * changed is really the one they are dealing with, i.e. <code>getPrefKey().equals( targetPref )</code>
     * @param targetPref the particular preference that the submitted value is meant for. 
     * @param currentPropertyValue is a <code>String</code> representing the value of the property.
     */
    public void setValueFromUI( String targetPref, String currentPropertyValue );

    /**
     * When processing the value of the properties (for this preference), then make sure that you
     * call this method at the end of the processing to ensure that the OMR defined
     * specific customizations are also persisted on the back-end.
     * This method persists the customized settings only (complementary to the {@link #setValueFromUI} method).
     * @throws RemoteException
     */
    public void persistInternalChanges() throws RemoteException;

    /**
     * This has to be implemented by derived classes. Gets the type specific string,
     * used for debugging purposes.
     * @return   String containing the values of the members
     */
    public String toString();

    /**
     * Tells if initialization was successful; <code>init()</code>
     * must be called before this value will be guaranteed to be up-to-date.
     * @return Returns <code>true</code> if initialization was successful, <code>false</code> otherwise.
     */
    public boolean isValid();
}
