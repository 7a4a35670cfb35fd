/*
 * Extends AbstractPrompt for a prompt with an int PromptType and a text PromptInfo. Every call
 * declares RemoteException, and nothing here declares MdException because this interface adds no
 * links.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Prompt
    extends AbstractPrompt
{
    public final static String ATTRIBUTE_PROMPTTYPE_NAME = "PromptType";

    public final static String ATTRIBUTE_PROMPTINFO_NAME = "PromptInfo";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * PromptType is an int with no maximum length; its String setters leave conversion to the
     * implementing class.
     */
    public int getPromptType()
        throws RemoteException;

    public int getPromptTypeState()
        throws RemoteException;

    public String getPromptInfo()
        throws RemoteException;

    public int getPromptInfoState()
        throws RemoteException;

    /**
     * Upper bound on PromptInfo text length, as reported by the implementation.
     */
    public int getPromptInfoMaxLength()
        throws RemoteException;

    public void setPromptType(int value)
        throws RemoteException;

    public void setPromptType(int value, int state)
        throws RemoteException;

    public void setPromptType(String value)
        throws RemoteException;

    public void setPromptType(String value, int state)
        throws RemoteException;

    public void setPromptTypeState(int stateFlag)
        throws RemoteException;

    public void setPromptInfo(String value)
        throws RemoteException;

    public void setPromptInfo(String value, int state)
        throws RemoteException;

    public void setPromptInfoState(int stateFlag)
        throws RemoteException;
}
