/*
 * Declares the remote contract for a fit statistic extending SecondaryType, with a double
 * FitStatisticValue, a string Role and an OwningTarget association to Target. Attributes have
 * value and state getters and setters with and without a state, and every method declares
 * java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

public interface FitStatistic extends SecondaryType
{
    public static final java.lang.String ATTRIBUTE_FITSTATISTICVALUE_NAME = "FitStatisticValue";
    public static final java.lang.String ATTRIBUTE_ROLE_NAME = "Role";
    public static final java.lang.String ASSOCIATION_OWNINGTARGET_NAME = "OwningTarget";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    /**
     * The value is a double with a State getter and no MaxLength getter; only Role, a string, has
     * one.
     */
    public double getFitStatisticValue() throws java.rmi.RemoteException;
    public int getFitStatisticValueState() throws java.rmi.RemoteException;
    public java.lang.String getRole() throws java.rmi.RemoteException;
    public int getRoleState() throws java.rmi.RemoteException;
    public int getRoleMaxLength() throws java.rmi.RemoteException;
    /**
     * The association is read as an AssociationList or as one Target; both forms also declare
     * MdException.
     */
    public AssociationList getOwningTargets() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public Target getOwningTarget() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getOwningTargets(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public void setFitStatisticValue(double fitStatisticValue) throws java.rmi.RemoteException;
    public void setFitStatisticValue(double fitStatisticValue, int state) throws java.rmi.RemoteException;
    /**
     * These overloads take the value as text, alongside the double forms above.
     */
    public void setFitStatisticValue(java.lang.String fitStatisticValue)
        throws java.rmi.RemoteException;
    public void setFitStatisticValue(java.lang.String fitStatisticValue, int state)
        throws java.rmi.RemoteException;
    public void setFitStatisticValueState(int state) throws java.rmi.RemoteException;
    public void setRole(java.lang.String role) throws java.rmi.RemoteException;
    public void setRole(java.lang.String role, int state) throws java.rmi.RemoteException;
    public void setRoleState(int state) throws java.rmi.RemoteException;
    public void setOwningTargets(AssociationList owningTargets) throws java.rmi.RemoteException;
    public void setOwningTargets(AssociationList owningTargets, int state)
        throws java.rmi.RemoteException;
    /**
     * The singular setter takes one Target and has no state overload, unlike the list setters.
     */
    public void setOwningTarget(Target owningTarget) throws java.rmi.RemoteException;
}
