/*
 * Declares the remote view of a security administration service: it extends org.omg.CORBA.Object,
 * so a reference is obtained through ISecurityAdminHelper and each call goes through the ORB.
 * BeginTransactionContext hands back a handle, and every other operation takes a tcHandle string,
 * so a context is opened first, passed to the reads and changes, and closed with
 * EndTransactionContext. Results come back through Holder out-parameters, since each method
 * returns void, and failures arrive as the SECAD_* exceptions or GenericError.
 */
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
* Introduces the ISecurityAdmin interface
* 
*/
public interface ISecurityAdmin
    extends org.omg.CORBA.Object
{
    
    /**
     * SECAD_COMMIT_TC through SECAD_RETURN_DISPLAY_NAME are each one distinct bit from 1 to 64, so
     * several can be ORed into one int flags or options argument; for example SECAD_ACT_CONTENTS |
     * SECAD_RETURN_DISPLAY_NAME is 4 + 64 = 68.
     */
    static final int SECAD_COMMIT_TC = 1;

    static final int SECAD_DISCARD_TC = 2;

    static final int SECAD_ACT_CONTENTS = 4;

    static final int SECAD_DO_NOT_RETURN_PERMCOND = 8;

    static final int SECAD_REPOSITORY_DEPENDENCY_USES = 16;

    static final int SECAD_RETURN_ROLE_TYPE = 32;

    static final int SECAD_RETURN_DISPLAY_NAME = 64;

    /**
     * The SECAD_PERM_* values form three two-bit fields: bits 0–1 for EXP, 2–3 for ACT and 4–5 for
     * NDR. In each field the M value is the sum of D and G, for example ACTM 12 = 4 + 8, so ANDing
     * with it isolates that field. They reuse the low bits of the flags above, so SECAD_PERM_EXPD
     * and SECAD_COMMIT_TC are both 1.
     */
    static final int SECAD_PERM_EXPD = 1;

    static final int SECAD_PERM_EXPG = 2;

    static final int SECAD_PERM_EXPM = 3;

    static final int SECAD_PERM_ACTD = 4;

    static final int SECAD_PERM_ACTG = 8;

    static final int SECAD_PERM_ACTM = 12;

    static final int SECAD_PERM_NDRD = 16;

    static final int SECAD_PERM_NDRG = 32;

    static final int SECAD_PERM_NDRM = 48;

    /**
     * 128 and 256 lie above both the flag bits and the six permission bits, so they can be ORed
     * with either set without sharing a bit.
     */
    static final int SECAD_RETURN_EFFECTIVE_CONDITION = 128;

    static final int SECAD_RETURN_IDENTITY_ORIGIN = 256;

    /**
     * tcHandle is an out-parameter: the caller reads the new handle from tcHandle.value after the
     * call returns.
     */
    public void BeginTransactionContext(String resourceSpec, int flags, StringHolder tcHandle)
        throws SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    public void EndTransactionContext(String tcHandle, String objSpec, int options)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    public void GetIdentitiesOnObj(String tcHandle, String objSpec, int options, VariableArray2dOfStringHolder identity)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
     * identitySpecs and permName select what to report; unlike the other getters, the rows come
     * back through an Any-typed holder rather than a string one.
     */
    public void GetAuthorizationsOnObj(String tcHandle, String objSpec, int options, 
            String[][] identitySpecs, String permName, VariableArray2dOfAnyHolder objArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED, SECAD_IDENTITY_DOES_NOT_EXIST, GenericError;

    /**
     * Input only: the changes go in as rows of authInfoArray and nothing is handed back, so
     * failure shows only as one of the declared exceptions.
     */
    public void SetAuthorizationsOnObj(String tcHandle, String objSpec, int options, 
            String[][] authInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED, SECAD_IDENTITY_DOES_NOT_EXIST, GenericError;

    public void GetACTsOnObj(String tcHandle, String objSpec, int options, VariableArray2dOfStringHolder actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    public void ApplyACTToObj(String tcHandle, String objSpec, int options, String actSpec)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_IN_DEPENDENT_REPOS, GenericError;

    public void RemoveACTFromObj(String tcHandle, String objSpec, int options, String actSpec)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_NOT_REMOVED, GenericError;

    public void GetAccessControlTemplateList(String tcHandle, String objSpec, int options, 
            VariableArray2dOfStringHolder templateInfo)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError;

    /**
     * Takes a repositorySpec in place of an objSpec and has no options argument.
     */
    public void CreateAccessControlTemplate(String tcHandle, String repositorySpec, 
            String[][] actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED, GenericError;

    public void DestroyAccessControlTemplate(String tcHandle, String actSpec)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError;

    public void SetAccessControlTemplateAttribs(String tcHandle, String actSpec, 
            String[][] actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError;

    public void GetAccessControlTemplateAttribs(String tcHandle, String actSpec, 
            VariableArray2dOfStringHolder actInfoArray)
        throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError;
}
