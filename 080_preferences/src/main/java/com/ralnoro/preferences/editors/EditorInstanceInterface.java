package com.ralnoro.preferences.editors;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Interface for working with instances of the <code>CustomEditor</code> interface
 * when it is attached to a <code>Prototype</code> instance to modify a preference.
 * <p>
 * This is where the GUI framework stores the information it has collected
 * about the preference being edited. If you are looking for a way to change the
 * translation of preferences in the request object into preferences or
 * vice-versa, consider a change at the <code>GuiDefDataInterface</code>
 * level.
 * 
 * @see com.ralnoro.preferences.editors.CustomEditor
 */
public interface EditorInstanceInterface
extends Serializable
{
    // methods for display

    /**
     * Accessor for the preference key, which corresponds to a property name.
     * 
     * @return The preference key, in accordance with the corresponding property
     *  name for the Prototype object representing this object in the OMR
     */
    public String getPrefKey()
        throws RemoteException;
    /**
     * Produced by the editor from this instance's data.
     */
    public String getDisplayPromptOutputString()
        throws RemoteException;
    /**
     * Produced by the editor; it must name controls that start with the preference key for isValid
     * to return true.
     */
    public String getBodyOutputString()
        throws RemoteException;
    
    /**
     * Determines if the body output for this preference is valid.
     * 
     * @return a boolean value representing if the body output is valid. If it
     *  returns true, then at least <i>one</i> parameter name must be set up; it
     *  <i>must match the preference key</i>.
     */
    public boolean isValid()
        throws RemoteException;

    // methods for "tree" information
    public String getCategory()
        throws RemoteException;
    
    // methods for saving
    public void setAttributes(Map newAttributes)
        throws RemoteException;
    /**
     * Writes the value only if the data object is dirty.
     */
    public void persist()
        throws RemoteException;
    /**
     * Removes the user's override and falls back to the inherited value.
     */
    public void resetToDefaults()
        throws RemoteException;
}
