/*
 * Remote contract for a ContentLocation subtype with a text DeviceName, read as a value, an int
 * state and a maximum length, and one association, AssociatedDeviceType. The association is read
 * either as an AssociationList or as a single DeviceType. It is set as a list, with or without a
 * state, or as one DeviceType.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Device
    extends ContentLocation 
{
    public static final String ATTRIBUTE_DEVICENAME_NAME = "DeviceName";
    public static final String ASSOCIATION_ASSOCIATEDDEVICETYPE_NAME = "AssociatedDeviceType";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getDeviceName()
        throws RemoteException;

    public int getDeviceNameState()
        throws RemoteException;

    public int getDeviceNameMaxLength()
        throws RemoteException;

    public AssociationList getAssociatedDeviceTypes()
        throws RemoteException, MdException;

    /**
     * Returns a DeviceType, whose own DeployedDevices and ContentTypes lists are then read through
     * that object.
     */
    public DeviceType getAssociatedDeviceType()
        throws RemoteException, MdException;

    public AssociationList getAssociatedDeviceTypes(boolean enforceStates)
        throws RemoteException, MdException;

    public void setDeviceName(String value)
        throws RemoteException;

    public void setDeviceName(String value, int newState)
        throws RemoteException;

    public void setDeviceNameState(int newState)
        throws RemoteException;

    public void setAssociatedDeviceTypes(AssociationList newAssocs)
        throws RemoteException;

    public void setAssociatedDeviceTypes(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setAssociatedDeviceType(DeviceType newAssoc)
        throws RemoteException;
}
