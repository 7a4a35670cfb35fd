/*
 * Adapts any ISecurityAdminOperations object to the servant type ISecurityAdminPOA by delegation,
 * so the implementation does not have to extend that class. Each operation method passes its
 * arguments unchanged to _delegate. Out-values therefore come back in the caller's own holder
 * objects, and declared exceptions thrown by the delegate propagate as they are. The only state is
 * the delegate and an optional POA. The delegate must be set, by a constructor or the _delegate
 * setter, before any operation is called, because a null delegate makes every forward throw
 * NullPointerException.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Holds no logic of its own apart from the POA choice in _default_POA; every operation goes to
 * _delegate.
 */
public class ISecurityAdminPOATie
  extends ISecurityAdminPOA
{

  //
  //
  // Delegation methods
  //
  public com.ralnoro.meta.SASOMI.ISecurityAdminOperations _delegate()
  {
    // Returns the current implementation, which is null if a constructor was given null and the
    // setter has not been called since.
    return _delegate;
  }

  public void _delegate(com.ralnoro.meta.SASOMI.ISecurityAdminOperations _delegate)
  {
    // Replaces the implementation for all later calls without touching the POA field, so a tie can
    // be re-pointed while it stays registered.
    this._delegate = _delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // A non-null POA passed to the two-argument constructor takes precedence.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      // Without one, the POA choice is left to the superclass.
      return super._default_POA();
    }
  }

  /**
   * The context handle comes back through the TransContext holder, which the delegate fills. Every
   * other operation here takes a TransContext string as its first argument.
   */
  public void BeginTransactionContext (java.lang.String resource_spec, int flags, org.omg.CORBA.StringHolder TransContext) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.BeginTransactionContext(resource_spec,flags,TransContext);
  } // BeginTransactionContext

  /**
   * Here TransContext is an input string rather than a holder, and it comes before resource_spec
   * and flags.
   */
  public void EndTransactionContext (java.lang.String TransContext, java.lang.String resource_spec, int flags) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.EndTransactionContext(TransContext,resource_spec,flags);
  } // EndTransactionContext

  /**
   * id_List is an out-holder for a two-dimensional string array that the delegate sets.
   */
  public void GetIdentitiesOnObj (java.lang.String TransContext, java.lang.String resource_spec, int flags, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder id_List) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetIdentitiesOnObj(TransContext,resource_spec,flags,id_List);
  } // GetIdentitiesOnObj

  /**
   * id_spec and perm_spec are inputs. Results come back in the authorizations holder as a
   * two-dimensional array of Any values rather than strings.
   */
  public void GetAuthorizationsOnObj (java.lang.String TransContext, java.lang.String resource_spec, int flags, java.lang.String[][] id_spec, java.lang.String perm_spec, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder authorizations) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAuthorizationsOnObj(TransContext,resource_spec,flags,id_spec,perm_spec,authorizations);
  } // GetAuthorizationsOnObj

  /**
   * Unlike GetAuthorizationsOnObj, authorizations is an input here: a plain String[][] handed to
   * the delegate as given.
   */
  public void SetAuthorizationsOnObj (java.lang.String TransContext, java.lang.String resource_spec, int flags, java.lang.String[][] authorizations) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetAuthorizationsOnObj(TransContext,resource_spec,flags,authorizations);
  } // SetAuthorizationsOnObj

  /**
   * ACT_list is an out-holder filled by the delegate. The tie does not read it or clear it first.
   */
  public void GetACTsOnObj (java.lang.String TransContext, java.lang.String resource_spec, int flags, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder ACT_list) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetACTsOnObj(TransContext,resource_spec,flags,ACT_list);
  } // GetACTsOnObj

  /**
   * ACTresource_spec is a second resource string passed alongside resource_spec, and the delegate
   * receives both unchanged.
   */
  public void ApplyACTToObj (java.lang.String TransContext, java.lang.String resource_spec, int flags, java.lang.String ACTresource_spec) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ApplyACTToObj(TransContext,resource_spec,flags,ACTresource_spec);
  } // ApplyACTToObj

  /**
   * Takes the same arguments as ApplyACTToObj, but declares SECAD_ACT_NOT_REMOVED where
   * ApplyACTToObj declares SECAD_ACT_IN_DEPENDENT_REPOS.
   */
  public void RemoveACTFromObj (java.lang.String TransContext, java.lang.String resource_spec, int flags, java.lang.String ACTresource_spec) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.RemoveACTFromObj(TransContext,resource_spec,flags,ACTresource_spec);
  } // RemoveACTFromObj

  /**
   * The second argument is REPOSresource_spec rather than resource_spec. Results arrive in the
   * ACT_list holder.
   */
  public void GetAccessControlTemplateList (java.lang.String TransContext, java.lang.String REPOSresource_spec, int flags, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder ACT_list) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAccessControlTemplateList(TransContext,REPOSresource_spec,flags,ACT_list);
  } // GetAccessControlTemplateList

  /**
   * Takes no flags argument, and ACTattributes is passed through as given.
   */
  public void CreateAccessControlTemplate (java.lang.String TransContext, java.lang.String REPOSresource_spec, java.lang.String[][] ACTattributes) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.CreateAccessControlTemplate(TransContext,REPOSresource_spec,ACTattributes);
  } // CreateAccessControlTemplate

  /**
   * Takes only the context and one resource string.
   */
  public void DestroyAccessControlTemplate (java.lang.String TransContext, java.lang.String ACTresource_spec) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.DestroyAccessControlTemplate(TransContext,ACTresource_spec);
  } // DestroyAccessControlTemplate

  /**
   * Writes attributes from an input array, and declares SECAD_ACT_ALREADY_EXISTS alongside the
   * lookup errors.
   */
  public void SetAccessControlTemplateAttribs (java.lang.String TransContext, java.lang.String ACTresource_spec, java.lang.String[][] ACTattributes) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetAccessControlTemplateAttribs(TransContext,ACTresource_spec,ACTattributes);
  } // SetAccessControlTemplateAttribs

  /**
   * The read counterpart of SetAccessControlTemplateAttribs: the same attributes arrive in a
   * holder instead of an input array.
   */
  public void GetAccessControlTemplateAttribs (java.lang.String TransContext, java.lang.String ACTresource_spec, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder ACTattributes) throws com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT, com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAccessControlTemplateAttribs(TransContext,ACTresource_spec,ACTattributes);
  } // GetAccessControlTemplateAttribs

  //
  //
  // Constructors
  //
  public ISecurityAdminPOATie(com.ralnoro.meta.SASOMI.ISecurityAdminOperations _delegate)
  {
    // Leaves _poa null, so _default_POA defers to the superclass.
    this._delegate = _delegate;
  }

  /**
   * Fixes the POA that _default_POA returns. Passing null behaves like the one-argument
   * constructor.
   */
  public ISecurityAdminPOATie(com.ralnoro.meta.SASOMI.ISecurityAdminOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  //
  //
  // Private instance variables
  //
  private com.ralnoro.meta.SASOMI.ISecurityAdminOperations _delegate = null;
  /**
   * Set only by the two-argument constructor. There is no setter, so it never changes after
   * construction.
   */
  private org.omg.PortableServer.POA _poa = null;
}
