/*
 * Forwards security administration calls to an ISecurityAdminOperations delegate given at
 * construction, while extending _ISecurityAdminImplBase. Every method is void, passes its
 * arguments in order, and returns data only through StringHolder, VariableArray2dOfStringHolder or
 * VariableArray2dOfAnyHolder parameters. Twelve of the thirteen methods take a TransContext
 * string, and BeginTransactionContext returns one in its TransContext holder; the class keeps no
 * copy, so callers carry that string between calls themselves. The many SECAD_ exceptions and
 * GenericError are thrown by the delegate and pass through unchanged.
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

public class _tie_ISecurityAdmin extends _ISecurityAdminImplBase
{

  /**
   * The delegate is kept as given; a null here is not rejected but makes each forwarded call throw
   * NullPointerException.
   */
  public _tie_ISecurityAdmin (ISecurityAdminOperations _delegate)
   {
       this._delegate = _delegate;
   }

  /**
   * The context string reaches the caller only through the TransContext holder's value field;
   * nothing is recorded here, so ending it relies on the caller passing it back.
   */
  public void BeginTransactionContext(String resource_spec, int flags, StringHolder TransContext)
            throws SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError
   {
         _delegate.BeginTransactionContext(resource_spec, flags, TransContext);
  } // BeginTransactionContext

  /**
   * Takes resource_spec and flags besides the context; any check that they match what
   * BeginTransactionContext received is left to the delegate.
   */
  public void EndTransactionContext(String TransContext, String resource_spec, int flags)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError
   {
         _delegate.EndTransactionContext(TransContext, resource_spec, flags);
  } // EndTransactionContext

  public void GetIdentitiesOnObj(String TransContext, String resource_spec, int flags, VariableArray2dOfStringHolder id_List)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError
   {
         _delegate.GetIdentitiesOnObj(TransContext, resource_spec, flags, id_List);
  } // GetIdentitiesOnObj

  /**
   * id_spec is a two-dimensional String array handed over by reference, so the delegate sees the
   * caller's own array; results arrive in the Any-typed 2D holder rather than a String one.
   */
  public void GetAuthorizationsOnObj(String TransContext, String resource_spec, int flags, String id_spec[][], String perm_spec, VariableArray2dOfAnyHolder authorizations)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED, SECAD_IDENTITY_DOES_NOT_EXIST, GenericError
   {
         _delegate.GetAuthorizationsOnObj(TransContext, resource_spec, flags, id_spec, perm_spec, authorizations);
  } // GetAuthorizationsOnObj

  /**
   * authorizations is an input String[][] here, not a holder, passed by reference; the caller gets
   * nothing back except through exceptions.
   */
  public void SetAuthorizationsOnObj(String TransContext, String resource_spec, int flags, String authorizations[][])
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED, SECAD_IDENTITY_DOES_NOT_EXIST, GenericError
   {
         _delegate.SetAuthorizationsOnObj(TransContext, resource_spec, flags, authorizations);
  } // SetAuthorizationsOnObj

  public void GetACTsOnObj(String TransContext, String resource_spec, int flags, VariableArray2dOfStringHolder ACT_list)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError
   {
         _delegate.GetACTsOnObj(TransContext, resource_spec, flags, ACT_list);
  } // GetACTsOnObj

  /**
   * resource_spec and ACTresource_spec are both plain strings, so swapping them would still
   * compile; the order here matches the delegate's signature exactly.
   */
  public void ApplyACTToObj(String TransContext, String resource_spec, int flags, String ACTresource_spec)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_IN_DEPENDENT_REPOS, GenericError
   {
         _delegate.ApplyACTToObj(TransContext, resource_spec, flags, ACTresource_spec);
  } // ApplyACTToObj

  public void RemoveACTFromObj(String TransContext, String resource_spec, int flags, String ACTresource_spec)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_NOT_REMOVED, GenericError
   {
         _delegate.RemoveACTFromObj(TransContext, resource_spec, flags, ACTresource_spec);
  } // RemoveACTFromObj

  public void GetAccessControlTemplateList(String TransContext, String REPOSresource_spec, int flags, VariableArray2dOfStringHolder ACT_list)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError
   {
         _delegate.GetAccessControlTemplateList(TransContext, REPOSresource_spec, flags, ACT_list);
  } // GetAccessControlTemplateList

  /**
   * Unlike the object-level calls, takes no flags; ACTattributes goes to the delegate as the
   * caller's own 2D array.
   */
  public void CreateAccessControlTemplate(String TransContext, String REPOSresource_spec, String ACTattributes[][])
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED, GenericError
   {
         _delegate.CreateAccessControlTemplate(TransContext, REPOSresource_spec, ACTattributes);
  } // CreateAccessControlTemplate

  public void DestroyAccessControlTemplate(String TransContext, String ACTresource_spec)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError
   {
         _delegate.DestroyAccessControlTemplate(TransContext, ACTresource_spec);
  } // DestroyAccessControlTemplate

  /**
   * Attributes go in as a plain array here, while the matching getter returns them through a
   * VariableArray2dOfStringHolder.
   */
  public void SetAccessControlTemplateAttribs(String TransContext, String ACTresource_spec, String ACTattributes[][])
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError
   {
         _delegate.SetAccessControlTemplateAttribs(TransContext, ACTresource_spec, ACTattributes);
  } // SetAccessControlTemplateAttribs

  public void GetAccessControlTemplateAttribs(String TransContext, String ACTresource_spec, VariableArray2dOfStringHolder ACTattributes)
            throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError
   {
         _delegate.GetAccessControlTemplateAttribs(TransContext, ACTresource_spec, ACTattributes);
  } // GetAccessControlTemplateAttribs

  /**
   * The null initializer is overwritten by the constructor, which runs after field initializers.
   */
  private ISecurityAdminOperations _delegate = null;
} // class _tie_ISecurityAdmin
