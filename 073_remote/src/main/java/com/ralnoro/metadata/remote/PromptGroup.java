/*
 * Shapes a prompt group the same way as Prompt: an int GroupType and a text GroupInfo on top of
 * AbstractPrompt, each with a state getter and a state setter, and no links.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PromptGroup
    extends AbstractPrompt
{
    public final static String ATTRIBUTE_GROUPTYPE_NAME = "GroupType";

    public final static String ATTRIBUTE_GROUPINFO_NAME = "GroupInfo";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * GroupType comes back as an int; this interface does not fix what its values mean.
     */
    public int getGroupType()
        throws RemoteException;

    public int getGroupTypeState()
        throws RemoteException;

    public String getGroupInfo()
        throws RemoteException;

    public int getGroupInfoState()
        throws RemoteException;

    public int getGroupInfoMaxLength()
        throws RemoteException;

    public void setGroupType(int value)
        throws RemoteException;

    public void setGroupType(int value, int state)
        throws RemoteException;

    /**
     * Text form of the GroupType setter; parsing is left to the implementing class.
     */
    public void setGroupType(String value)
        throws RemoteException;

    public void setGroupType(String value, int state)
        throws RemoteException;

    public void setGroupTypeState(int stateFlag)
        throws RemoteException;

    public void setGroupInfo(String value)
        throws RemoteException;

    public void setGroupInfo(String value, int state)
        throws RemoteException;

    public void setGroupInfoState(int stateFlag)
        throws RemoteException;
}
