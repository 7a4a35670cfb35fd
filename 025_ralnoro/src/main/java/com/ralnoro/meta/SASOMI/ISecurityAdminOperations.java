package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT;

import org.omg.CORBA.StringHolder;

/**
* Introduces methods for manipulating entities in a SAS Metadata Server security framework.
* <br>
*/
public interface ISecurityAdminOperations
{
    /**
    * Begins an access control transaction context.
    * <br>
    * 
    */
    public void BeginTransactionContext(String resourceSpec, int flags, StringHolder tcHandle)
        throws SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
    * Ends an access control transaction context.
    * <br>
    * 
    */
    public void EndTransactionContext(String tcHandle, String objSpec, int options)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
    * Returns a list of identities that have one or more permissions on an object
    *  within the context of an access control transaction.
    * 
    */
    public void GetIdentitiesOnObj(String tcHandle, String objSpec, int options, VariableArray2dOfStringHolder identity)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
    * Returns a list of explicit authorizations having a specified permission on a specified
    *  object and allows additional flags to be specified to potentially return effective
    *  permissions.
    * <br>
    * 
    */
    public void GetAuthorizationsOnObj(String tcHandle, String objSpec, int options, 
            String[][] identitySpecs, String permName, VariableArray2dOfAnyHolder objArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED, SECAD_IDENTITY_DOES_NOT_EXIST, GenericError;

    /**
    * Add an authorization to an resource, Remove an authorization to a resource, Change the
    *  state of an existing authorization, Change the state of a permission on an existing
    *  authorization,.
    * <br>
    * 
    */
    public void SetAuthorizationsOnObj(String tcHandle, String objSpec, int options, 
            String[][] authInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED, SECAD_IDENTITY_DOES_NOT_EXIST, GenericError;

    /**
    * Returns a list of all access control templates (ACTs) that are applied to a resource.
    * <br>
    * 
    */
    public void GetACTsOnObj(String tcHandle, String objSpec, int options, VariableArray2dOfStringHolder actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
    * Applies an ACT to a resource.
    * <br>
    * 
    */
    public void ApplyACTToObj(String tcHandle, String objSpec, int options, String actSpec)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_IN_DEPENDENT_REPOS, GenericError;

    /**
    * Removes an ACT from a resource.
    * <br>
    * 
    */
    public void RemoveACTFromObj(String tcHandle, String objSpec, int options, String actSpec)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_NOT_REMOVED, GenericError;

    /**
    * Returns a list of the access control templates available to this resource.
    * <br>
    * 
    */
    public void GetAccessControlTemplateList(String tcHandle, String objSpec, int options, 
            VariableArray2dOfStringHolder templateInfo)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
    * Creates a new ACT.
    * <br>
    * 
    */
    public void CreateAccessControlTemplate(String tcHandle, String repositorySpec, 
            String[][] actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED, GenericError;

    /**
    * Destroys an ACT resource.
    * <br>
    * 
    */
    public void DestroyAccessControlTemplate(String tcHandle, String actSpec)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError;

    /**
    * Sets the attributes of an ACT.
    * <br>
    * 
    */
    public void SetAccessControlTemplateAttribs(String tcHandle, String actSpec, 
            String[][] actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError;

    /**
    * Retrieves the attributes of an ACT.
    * <br>
    * 
    */
    public void GetAccessControlTemplateAttribs(String tcHandle, String actSpec, 
            VariableArray2dOfStringHolder actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError;
}
