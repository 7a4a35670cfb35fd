/*
 * Remote contract for a PrimaryType subtype with four int attributes, Width, Height, IsColor and
 * BitDepth, and two list associations, DeployedDevices and ContentTypes. Each attribute has a
 * value getter, a state getter and five setters: an int or a String value, each with or without a
 * new state, plus a state-only setter. No attribute is text-valued, so no MaxLength getter
 * appears. Associations are read with and without enforceStates and replaced as whole lists;
 * neither has a single-object form.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DeviceType
    extends PrimaryType 
{
    /**
     * All four of these attributes are read as int, including IsColor.
     */
    public static final String ATTRIBUTE_WIDTH_NAME = "Width";
    public static final String ATTRIBUTE_HEIGHT_NAME = "Height";
    public static final String ATTRIBUTE_ISCOLOR_NAME = "IsColor";
    public static final String ATTRIBUTE_BITDEPTH_NAME = "BitDepth";
    /**
     * Device declares its own AssociatedDeviceType association typed as DeviceType; the two are
     * declared separately, each with its own name constant.
     */
    public static final String ASSOCIATION_DEPLOYEDDEVICES_NAME = "DeployedDevices";
    public static final String ASSOCIATION_CONTENTTYPES_NAME = "ContentTypes";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public int getWidth()
        throws RemoteException;

    public int getWidthState()
        throws RemoteException;

    public int getHeight()
        throws RemoteException;

    public int getHeightState()
        throws RemoteException;

    public int getIsColor()
        throws RemoteException;

    public int getIsColorState()
        throws RemoteException;

    public int getBitDepth()
        throws RemoteException;

    public int getBitDepthState()
        throws RemoteException;

    public AssociationList getDeployedDevices()
        throws RemoteException, MdException;

    public AssociationList getContentTypes()
        throws RemoteException, MdException;

    public AssociationList getDeployedDevices(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getContentTypes(boolean enforceStates)
        throws RemoteException, MdException;

    public void setWidth(int value)
        throws RemoteException;

    public void setWidth(int value, int newState)
        throws RemoteException;

    /**
     * The String overload takes Width as text. The same int and String pair, each with an optional
     * state, repeats for Height, IsColor and BitDepth.
     */
    public void setWidth(String value)
        throws RemoteException;

    public void setWidth(String value, int newState)
        throws RemoteException;

    public void setWidthState(int newState)
        throws RemoteException;

    public void setHeight(int value)
        throws RemoteException;

    public void setHeight(int value, int newState)
        throws RemoteException;

    public void setHeight(String value)
        throws RemoteException;

    public void setHeight(String value, int newState)
        throws RemoteException;

    public void setHeightState(int newState)
        throws RemoteException;

    public void setIsColor(int value)
        throws RemoteException;

    public void setIsColor(int value, int newState)
        throws RemoteException;

    public void setIsColor(String value)
        throws RemoteException;

    public void setIsColor(String value, int newState)
        throws RemoteException;

    public void setIsColorState(int newState)
        throws RemoteException;

    public void setBitDepth(int value)
        throws RemoteException;

    public void setBitDepth(int value, int newState)
        throws RemoteException;

    public void setBitDepth(String value)
        throws RemoteException;

    public void setBitDepth(String value, int newState)
        throws RemoteException;

    public void setBitDepthState(int newState)
        throws RemoteException;

    /**
     * DeployedDevices is replaced as a whole AssociationList; this interface has no setter that
     * adds or removes a single device.
     */
    public void setDeployedDevices(AssociationList newAssocs)
        throws RemoteException;

    public void setDeployedDevices(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setContentTypes(AssociationList newAssocs)
        throws RemoteException;

    public void setContentTypes(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

}
