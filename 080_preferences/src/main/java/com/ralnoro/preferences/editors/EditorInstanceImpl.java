package com.ralnoro.preferences.editors;

import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.Logger;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.preferences.res.RBLookup;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Map;

/**
 * The implementing class for <code>EditorInstanceInterface</code>.
 * <p>
 * Joins a <code>CustomEditor</code> with its <code>GuiDefDataInterface</code>
 * data object and the user's profile.
 * 
 * @see com.ralnoro.preferences.editors.EditorInstanceInterface
 * 
 */
public class EditorInstanceImpl
implements EditorInstanceInterface
{
    /**
 	 * For serialization
 	 */
 	static final long serialVersionUID=6330199875734177996L;
 	//
 	private String _loggingContext = getClass().getName();
    /**
     * Stored only; nothing in this class reads it.
     */
    private Object m_userContext;
    private GuiDefDataInterface m_data;
    private CustomEditor m_editor;
    /**
     * Stored only; nothing in this class reads it.
     */
    private Prototype m_omrPrototype;
    private SASProfileInterface m_sasProfile;

    public void setData(GuiDefDataInterface newData) { m_data = newData; }
    /**
     * The profile may be set before or after the editor; whichever comes second passes the profile
     * on to the editor.
     */
    public void setEditor(CustomEditor newEditor) 
            throws RemoteException 
    { 
        m_editor = newEditor;
        if (m_sasProfile != null)
        {
            m_editor.setProfile(m_sasProfile);
        }
    }
    public void setPrototype(Prototype newPrototype) { m_omrPrototype = newPrototype; }
    public void setProfile(SASProfileInterface newProfile)
    {
        m_sasProfile = newProfile;
        if (m_editor != null)
        { 
            // setProfile does not declare RemoteException, so a failure while passing on the
            // profile is dropped and the editor keeps its previous profile.
            try { m_editor.setProfile(m_sasProfile); } catch (RemoteException re) { }
        }
    }
    public void setUserContext(UserContextInterface newUserContext) { m_userContext = newUserContext; }
    
    public String getPrefKey()
        throws RemoteException
    {
        return m_data.getPrefKey();
    }

    /**
     * Determines if the body output of the editor is valid.
     * <p>
     * The body output is valid if it names at least one control and every
     * <tt>name="..."</tt> it contains starts with the preference key.
     * 
     * @return true if the body output is valid; false otherwise
     */
    public boolean isValid()
        throws RemoteException
    {
        // Empty or null output stays invalid, and so does output with no name attribute.
        boolean isValid = false;
        String bodyOutput = getBodyOutputString(); 
        if ((bodyOutput == null) || (bodyOutput.length() == 0))
        {
        }
        else
        {
            // The attribute is found case-insensitively, and the output is cut just past each
            // match. For example, 'NAME="k1"' gives the control name "k1".
            while (bodyOutput.toLowerCase().indexOf("name=\"") >= 0)
            {
                bodyOutput = bodyOutput.substring(
                    bodyOutput.toLowerCase().indexOf("name=\"") + 6
                );
                int endOfQuotes = bodyOutput.indexOf("\"");
                if (endOfQuotes < 0)
                {
                    // A name attribute with no closing quote stops the scan; the result reflects
                    // only the names checked so far.
                    break;
                }
                else
                {
                    String nameOfCtrl = bodyOutput.substring(0, endOfQuotes);
                    // A prefix test: with key "cur", a control named "currency" also passes.
                    if (!nameOfCtrl.startsWith(m_data.getPrefKey()))
                    {
                        isValid = false;
                        String errorMsg = MessageFormat.format(
                            RB.getStringResource("invalid_preference_body_output.fmt.txt")
                            , new Object[] { m_data.getPrefKey(), getBodyOutputString() }
                        );
                        Logger.warn(errorMsg, _loggingContext);
                        break;
                    }
                    else
                    {
                        isValid = true;
                    }
                }
            }
        }
        return isValid;
    }
    
    public String getDisplayPromptOutputString()
        throws RemoteException
    {
        return m_editor.getDisplayPromptOutputString(m_data);
    }

    public String getBodyOutputString()
        throws RemoteException
    {
        return m_editor.getBodyOutputString(m_data);
    }

    public String getCategory()
        throws RemoteException
    {
        // Stays null when the profile's locale cannot be read.
        String retVal = null;
        try
        {
            // Throws NullPointerException if no profile has been set.
            retVal = RBLookup.GetStringResource(
                m_data.getCategory()
                , m_sasProfile.getLocale()
            );
            // With no localized text, the raw category name is used and the miss is logged.
            if (retVal == null)
            {
                retVal = m_data.getCategory();
                String infoMsg = MessageFormat.format(
                    RB.getStringResource("no_localization_for_group.fmt.txt")
                    , new Object[] { retVal }
                );
                Logger.info(infoMsg, _loggingContext);
            }
        }
        catch (ConfigurationPropertiesException cpe)
        {
            // the locale could not be determined; no category is returned
        }
        return retVal;
    }
    
    /**
     * Pull information out of the display and use it to set appropriate data
     * in the preference being edited.  This is done by calling the
     * <code>pullInfoOutOfDisplayAndSetInData(Map, GuiDefDataInterface)</code>
     * method on the current editor with the current data object.
     * 
     * @param newAttributes the map of user input key-value pairs from the form 
     */
    public void setAttributes(Map newAttributes)
        throws RemoteException
    {
        m_editor.pullInfoOutOfDisplayAndSetInData(newAttributes, m_data);
    }

    /**
     * Passes along a <i>request</i> to persist the current value.
     * <p>
     * Calls the <code>persist</code> method on the corresponding data object.
     * <p>
     * Whether the persist actually happens depends on the implementation in
     * the <code>GuiDefDataInterface</code>.
     * 
     * @see com.ralnoro.preferences.data.OMRGuiDefData#persist(SASProfileInterface)
     */
    public void persist()
        throws RemoteException
    {
        // m_sasProfile may be null if setProfile was never called; what happens then is up to the
        // data object.
        m_data.persist(m_sasProfile);
    }

    /**
     * Resets this specific preference to its default by calling the
     * <code>resetToDefaults</code> method on the corresponding data object.
     * 
     * @see com.ralnoro.preferences.data.GuiDefDataInterface
     * @see com.ralnoro.preferences.data.OMRGuiDefData
     */
    public void resetToDefaults()
        throws RemoteException
    {
        m_data.resetToDefaults(m_sasProfile);
    }
    
    /**
     * A human-readable form of this <code>EditorInstanceImpl</code> instance.
     * 
     * @return a human-readable form of this instance
     */
    public String toString (){
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("Editor info: \n");
        sbuf.append(m_editor.toStringGivenData(m_data) + "\n");
        sbuf.append("Data info: \n");
        sbuf.append(m_data.toString() + "\n");
        return sbuf.toString();
    }
}
