package com.ralnoro.preferences.data;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.Logger;
import com.ralnoro.preferences.OMRGuiDefValidValueItem;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.preferences.res.RBLookup;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This class represents information retrieved about the GUI for a preference
 * item, as stored in the OMR.
 * <p>
 * The GUI will by default display a preference based on information stored here
 * about information which appears in a preference GUI definition for the
 * preference in the OMR. You can create your own class implementing
 * <code>GuiDefDataInterface</code> to create your own GUI items.
 * 
 * @see com.ralnoro.preferences.data.GuiDefDataInterface
 */

public class OMRGuiDefData implements GuiDefDataInterface 
{
    /**
	 *  For serialization
	 */
	static final long serialVersionUID=-3390873665808006665L;
    //
    private String m_strCategoryName;
    /**
     * Holds the value of the "prompt" property; it is used as a resource key when a prompt is
     * translated for display.
     */
    private String m_strPrompt;
    private String m_strPrefKey;
    
    private String m_strDefaultVal;
    /**
     *  The list of valid values; elements are instances of OMRGuiDefValidValueItem
     */
    List m_listValidValues = new ArrayList();
    /**
     * Kept only as given to init; nothing in this class reads it afterwards.
     */
    UserContextInterface m_userContext;
    private String m_strCurrentValue;
    /**
     * Baseline for the dirty check; the first non-null current value seeds it when it is still
     * null.
     */
    private String m_strOMRValue;
    /**
     * Only a dirty object writes to the profile in persist; persist, resetToDefaults and
     * setProfileCurrentValue all change it.
     */
    private boolean m_bDirty;
    private boolean m_bOverrideAtPerson = false;
    private String _loggingContext = this.getClass().getName();
    
    /**
     *  Prepares and initializes the object.
     * <p>
     *  Sets member variables based on the metadata passed in to build this object.
     * 
     * @param aJOMAGuiDef The Prototype instance from the OMR for the information
     *              which this object will be made to represent. If there are multiple
     *              used-by prototypes, this method uses only the first and ignores
     *              the rest.
     * @param myUserContext the user context to keep with this object
     */
    public void init(
        Prototype aJOMAGuiDef
        , UserContextInterface myUserContext
    ) throws RemoteException
    {
        m_userContext = myUserContext;
        try
        {
            // Falls back to the prototype description as the key; the first used-by property's
            // name replaces it when there is one.
            m_strPrefKey = aJOMAGuiDef.getDesc();
            // Only the first used-by property gives the default and the key; any others are
            // ignored.
            Iterator it = aJOMAGuiDef.getUsedByPrototypes().iterator();
            if (it.hasNext())
            {
                Property aProperty = (Property)it.next();
                m_strDefaultVal = aProperty.getDefaultValue();
                m_strPrefKey = aProperty.getName();
            }

            // Property names are matched without regard to case, so "Prompt" and "PROMPT" both
            // count. Every "validvalue" property adds one item in iteration order, and a later
            // "prompt" replaces an earlier one.
            it = aJOMAGuiDef.getProperties().iterator();
            while (it.hasNext())
            {
                Property aProperty = (Property)it.next();
                if (aProperty.getName().equalsIgnoreCase("prompt"))
                {
                    m_strPrompt = aProperty.getDefaultValue();
                }
                else if (aProperty.getName().equalsIgnoreCase("validvalue"))
                {
                    m_listValidValues.add(new OMRGuiDefValidValueItem(aProperty.getDefaultValue(),
                        aProperty.getDesc()));
                }
            }
            // Only the first tree names the category; with no trees the category stays null.
            it = aJOMAGuiDef.getTrees().iterator();
            if (it.hasNext())
            {
                Tree aTree = (Tree)it.next();
                m_strCategoryName = aTree.getName();
            }
        }
        catch (MdException me)
        {
            // Metadata errors reach callers as RemoteException, keeping the cause.
            throw new RemoteException(me.getMessage(), me);
        }
    }

    /**
     * Determines if this preference is stored as an override at the PERSON level,
     * as opposed to just being a default inherited from the repository.
     * 
     * @return true if preference is stored as an override at the profile level; false otherwise
     */
    public boolean isSetAsOverride()
    {
        return m_bOverrideAtPerson;
    }
    
    /**
     * Sets whether this preference be stored as an override at the PERSON level.
     * <p>
     * It is recommended that if after setting this value to true, you call the
     * #persist method to ensure the preference is actually persisted in the OMR.
     * @param isOverrideAtPerson true if the preference is stored as an override at the PERSON level
     */
    public void setAsOverride(boolean isOverrideAtPerson)
    {
        m_bOverrideAtPerson = isOverrideAtPerson;
    }
    
	/**
	 * Accessor for the prompt to display in the GUI for this preference
	 * 
	 * @return The string to display as a prompt to the user for a given preference
	 */
	public String getPrompt() throws RemoteException
	{
		return m_strPrompt;
	}
    
    /**
     *	List is a list of items of type OMRGuiDefValidValueItem 
     *  
     */
    public List getValidValues()
        throws RemoteException
    {
        // Returns the live list, not a copy, so changes made by the caller show up in this object.
        return m_listValidValues;
    }

    /**
     * Get the attribute key to use to get the attribute value for this
     * preference
     * 
     * @return the attribute key for this preference item
     */
    public String getPrefKey() throws RemoteException
    {
        return m_strPrefKey;
    }

    /**
     * Get the category (functional area) to which this preference corresponds
     * 
     * @return the name of the functional area to which this preference
     * corresponds
     */
    public String getCategory() throws RemoteException
    {
        return m_strCategoryName;
    }

    /**
     * Get the default value, inheritable from the OMR, for this preference.
     * 
     * @return the default value for this preference
     */
    public String getDefaultValue() throws RemoteException
    {
        return m_strDefaultVal;
    }

    /**
     * Sets the default value for this preference to the new value provided.
     * The default is initially inherited from the property item in the OMR.
     * 
     * @param newVal the new default value for the preference item
     */
    public void setDefaultValue(String newVal) throws RemoteException
    {
        m_strDefaultVal = newVal;
    }

    /**
     * Translates the given internal value into the language of the given locale.
     * <p>
     * The translation is looked up in the resource bundles; if no translation is
     * found, the internal value itself is returned.
     * 
     * @param aLocale the locale with which to translate the internalVal
     * @param internalVal the internal value to translate
     * @return String the translated form of the entry in the language of <tt>aLocale</tt>
     */
    public String translateInternalVal(
        Locale aLocale
        , String internalVal
    ) throws RemoteException
    {
        String retVal = null;
        // A null lookup result means no translation exists; the internal value is then returned
        // unchanged, so the result is null only when internalVal is null.
        retVal = RBLookup.GetStringResource(internalVal, aLocale);
        if (retVal == null)
        {
            String infoMsg = MessageFormat.format(
                RB.getStringResource("no_resources_for_translating_internal_value.fmt.txt")
                , new Object[] { internalVal }
            );
            Logger.info(infoMsg, _loggingContext);
            retVal = internalVal;
        }
        return retVal;
    }

    public String getEditorClassName()
    	throws RemoteException
    {
        // The drop-down editor is always named, whatever the valid values hold.
        return "com.ralnoro.preferences.editors.HTMLDropDownEditor";
    }
    
    /**
     * Sets the current value of the preference to <tt>newVal</tt>.
     * <p>
     * The dirty flag is set according to whether the new value differs from
     * the value stored in the OMR.
     * 
     * @param newVal the value to set <tt>currentValue</tt> to
     */
    public void setProfileCurrentValue(String newVal) throws RemoteException
    {
        // On the first call with no OMR value recorded, the new value becomes the baseline, so a
        // non-null first value is not dirty. For example, setting "A" leaves the object clean, and
        // then setting "B" makes it dirty.
        if (m_strOMRValue==null)
        {
            m_strOMRValue = newVal;
        }
        // If either side is null, the object counts as dirty, even when both are null.
        if ((m_strOMRValue!=null)&&(newVal!=null))
        {
            setDirty(!m_strOMRValue.equals(newVal));
        }
        else
        {
            setDirty(true);
        }
        m_strCurrentValue = newVal;
    }
    /**
     * Sets the value known to be stored for the preference in the OMR.
     * 
     * @param omrValue the value stored in the OMR for the preference item
     */
    public void setOMRValue(String omrValue) throws RemoteException
    {
        m_strOMRValue = omrValue;
    }
    /**
     * Get the current value of the preference.
     * @return the current value of this preference
     */
    public String getProfileCurrentValue() throws RemoteException
    {
        return m_strCurrentValue;
    }
    
    /**
     * Sets the dirty flag to <tt>newVal</tt>.
     * <p>
     * When <tt>persist(SASProfileInterface)</tt> is called, whether a new value
     * is actually persisted from <tt>currentValue</tt> to the OMR depends on
     * whether the dirty flag is set to true. This avoids an OMR service
     * call in the case where the value is <i>not</i> changed.
     * 
     * @param newVal the status of the dirty flag to set the dirty flag to
     * @see com.ralnoro.preferences.data.GuiDefDataInterface#setDirty(boolean)
     */
    public void setDirty(boolean newVal) throws RemoteException
    {
        m_bDirty = newVal;
    }
    
    /**
     * Returns the status of whether the current value is different from the
     * original.
     * 
     * @see com.ralnoro.preferences.data.GuiDefDataInterface#isDirty()
     */
    public boolean isDirty() throws RemoteException
    {
        return m_bDirty;
    }

    /**
     * Persists the current value in the preference to the OMR if
     * <code>isDirty</code> returns true for this preference, via the
     * <code>SASProfileInterface</code> object passed in.
     * 
     * @param sasProfile the <code>SASProfileInterface</code> object
     */
    public void persist(
        SASProfileInterface sasProfile
    ) throws RemoteException
    {
        // A clean object makes no profile call; persist only logs that nothing changed.
        if (isDirty() == true)
        {
            sasProfile.setAttributeValue(
                getPrefKey()
                , getProfileCurrentValue()
            );
            // The stored value becomes the new baseline, so setting the same value again later
            // stays clean.
            setOMRValue(getProfileCurrentValue());
            // Anything written to the user's profile counts as a person-level override.
            setAsOverride(true);//a priori, as this is persisted value for the user
            setDirty(false);
        }
        else
        {
            String errorMsg = MessageFormat.format(
                RB.getStringResource("not_persisting_to_omr_as_not_changed.fmt.txt")
                , new Object[] { getPrefKey() }
            );
            Logger.info(errorMsg, _loggingContext);
        }
    }

    /**
     * Removes the stored value for this preference from the profile, sets the
     * current and OMR values to the value the profile then looks through to,
     * and sets the <code>dirty</code> flag to false.
     * 
     * @throws RemoteException wraps a <code>ConfigurationPropertiesException</code>
     *  or <code>ServiceException</code> that occurred
     */
    public void resetToDefaults(
        SASProfileInterface sasProfile
    ) throws RemoteException
    {
        try
        {
            // The stored value is removed first, so the look-through read that follows returns the
            // inherited value rather than the one just removed.
            sasProfile.removeAttributeValue(
                getPrefKey()
            );
            String valFromProfile = sasProfile.getAttributeLookThrough(getPrefKey());
            // setProfileCurrentValue may mark the object dirty here; the OMR value and the dirty
            // flag set just after make it clean.
            setProfileCurrentValue(valFromProfile);
            setOMRValue(valFromProfile);
            setAsOverride(false);
            setDirty(false);
        }
        catch (ConfigurationPropertiesException cpe)
        {
            throw new RemoteException(cpe.getMessage(), cpe);
        }
        catch (ServiceException se)
        {
            throw new RemoteException(se.getMessage(), se);
        }
    }
    
    public String toString()
    {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("Category name:\t"+m_strCategoryName+"\n");
        sbuf.append("Prompt:\t\t"+m_strPrompt+"\n");
        sbuf.append("pref key:\t\t "+ m_strPrefKey +"\n");
        sbuf.append("default value:\t "+ m_strDefaultVal+"\n");
        sbuf.append("current value:\t "+ m_strCurrentValue+"\n");
        sbuf.append("OMR value:\t "+ m_strOMRValue+"\n");
        try
        {
            sbuf.append("List of valid values: \n");
            // getValidValues declares RemoteException, so this part runs in a try block; a failure
            // is logged and the text built so far is still returned.
            List validValues= getValidValues();
            if (validValues != null)
            {
                if (validValues.size() != 0)
                {
                    for (int i=0; i< validValues.size(); i++)
                    {
                        sbuf.append("\t"+ validValues.get(i) +"\n");
                    }
                }
                else { sbuf.append("\t-- LIST IS EMPTY --\n"); }
            }
        }
        catch (RemoteException re)
        { Logger.warn(re.getMessage(), _loggingContext); }
        return sbuf.toString();
    }
}
