/*
 * Declares the remote contract for a global formula extending Feature, with the string attributes
 * UniqueName, Expression and GlobalFormulaRole and an AssociatedCube association. Each string
 * attribute has value, State and MaxLength getters and setters with and without an int state. The
 * cube is read as an AssociationList or as a single Cube. Every method declares
 * java.rmi.RemoteException, and the association getters add MdException.
 */
package com.ralnoro.metadata.remote;

public interface GlobalFormula extends Feature
{
    /**
     * The UniqueName and AssociatedCube strings also appear in Hierarchy, HierarchyLevel and File,
     * so a name alone does not identify the owning type.
     */
    public static final java.lang.String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final java.lang.String ATTRIBUTE_EXPRESSION_NAME = "Expression";
    public static final java.lang.String ATTRIBUTE_GLOBALFORMULAROLE_NAME = "GlobalFormulaRole";
    public static final java.lang.String ASSOCIATION_ASSOCIATEDCUBE_NAME = "AssociatedCube";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    public java.lang.String getUniqueName() throws java.rmi.RemoteException;
    public int getUniqueNameState() throws java.rmi.RemoteException;
    public int getUniqueNameMaxLength() throws java.rmi.RemoteException;
    /**
     * Expression is typed as a java.lang.String, so at this interface its content passes as text
     * with no structure of its own.
     */
    public java.lang.String getExpression() throws java.rmi.RemoteException;
    public int getExpressionState() throws java.rmi.RemoteException;
    public int getExpressionMaxLength() throws java.rmi.RemoteException;
    public java.lang.String getGlobalFormulaRole()
        throws java.rmi.RemoteException;
    public int getGlobalFormulaRoleState() throws java.rmi.RemoteException;
    public int getGlobalFormulaRoleMaxLength() throws java.rmi.RemoteException;
    /**
     * The list getter and the singular Cube getter declare MdException beside RemoteException.
     */
    public AssociationList getAssociatedCubes() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public Cube getAssociatedCube() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedCubes(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Every setter declares only RemoteException, so a rejected value cannot surface through them
     * as MdException.
     */
    public void setUniqueName(java.lang.String uniqueName) throws java.rmi.RemoteException;
    public void setUniqueName(java.lang.String uniqueName, int state)
        throws java.rmi.RemoteException;
    public void setUniqueNameState(int state) throws java.rmi.RemoteException;
    public void setExpression(java.lang.String expression) throws java.rmi.RemoteException;
    public void setExpression(java.lang.String expression, int state)
        throws java.rmi.RemoteException;
    public void setExpressionState(int state) throws java.rmi.RemoteException;
    public void setGlobalFormulaRole(java.lang.String globalFormulaRole)
        throws java.rmi.RemoteException;
    public void setGlobalFormulaRole(java.lang.String globalFormulaRole, int state)
        throws java.rmi.RemoteException;
    public void setGlobalFormulaRoleState(int state)
        throws java.rmi.RemoteException;
    public void setAssociatedCubes(AssociationList associatedCubes) throws java.rmi.RemoteException;
    public void setAssociatedCubes(AssociationList associatedCubes, int state)
        throws java.rmi.RemoteException;
    /**
     * The singular setter takes one Cube and has no state overload.
     */
    public void setAssociatedCube(Cube associatedCube) throws java.rmi.RemoteException;
}
