package com.ralnoro.preferences.editors;

import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * This interface represents methods the GUI framework can call to do editing
 * on preferences.
 * <p>
 * An editor produces the prompt and body output for a preference from a
 * <code>GuiDefDataInterface</code> object, and pulls the values entered by
 * the user back into that data object.
 * 
 * @see com.ralnoro.preferences.editors.EditorInstanceInterface
 * @see com.ralnoro.preferences.data.GuiDefDataInterface
 */
public interface CustomEditor
extends Serializable
{
    /**
     * Allows the <code>SASProfileInterface</code> object to be passed in,
     * so we can make use of the metadata information provided by the user.
     * @param profile the instance to override the one which had previously been
     *  set up.
     * @throws RemoteException if a remote error occurs
     */
    public void setProfile(SASProfileInterface profile)
        throws RemoteException;

    /**
     * Returns the prompt text for the given data, shown next to the control.
     */
    public String getDisplayPromptOutputString(GuiDefDataInterface withData)
        throws RemoteException;

    /**
     * Returns the control markup for the given data. EditorInstanceImpl.isValid checks that every
     * name="..." in it starts with the preference key.
     */
    public String getBodyOutputString(GuiDefDataInterface withData)
        throws RemoteException;

    /**
     * Generates a human-readable representation of this class given the data.
     * 
     * @param data the data object to describe along with the editor
     * @return a human-readable form of this class
     */
    public String toStringGivenData(GuiDefDataInterface data);

    /**
     * Get the class name of the <code>GuiDefDataInterface</code> object which
     * can use information from the editor to use in its creation.
     * @return the class name of the <code>GuiDefDataInterface</code> object
     *  which gets data which is used in some manner in the GUI creation by the
     *  editor.
     * @see com.ralnoro.preferences.data.GuiDefDataInterface
     * @see com.ralnoro.preferences.data.OMRGuiDefData
     */
    public String getDataClassName();
    
    /**
     * Called by the <code>setAttributes</code> method on the
     * <code>EditorInstanceInterface</code> object when submitting a request.
     * This allows each editor implementation to decide which data it wishes
     * to gather from the provided map, then set it on the data object passed in.
     * <p>
     * <i>Please note</i> that it is the responsibility of the implementing class
     * to report any errors in the input given when a submission request is made.
     * 
     * @param displayAttributes the <code>java.util.Map</code> object which
     *  holds a map of the attributes given by the user to set values for as
     *  preferences.
     * @param data the data object to fill in from <tt>displayAttributes</tt>
     * @throws RemoteException if a remote error occurs
     */
    public void pullInfoOutOfDisplayAndSetInData(Map displayAttributes, GuiDefDataInterface data)
        throws RemoteException;
}
