/*
 * Server-side skeleton for ISecurity, built on the Dynamic Skeleton Interface. The ORB calls
 * invoke with a ServerRequest. invoke maps the operation name to a case number through the static
 * _methodTable, unmarshals the input arguments into Java values, and calls the matching
 * ISecurityOperations method that a concrete subclass supplies. Out-values travel back in the same
 * Any objects registered in the request's NVList, and they are filled only after the call returns
 * normally. Declared user exceptions are wrapped in an Any by their helper and reported through
 * set_exception instead of being thrown.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Abstract: subclasses supply the five ISecurityOperations methods, while invoke and
 * _all_interfaces, which DynamicImplementation requires, are defined here.
 */
abstract public class ISecurityPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.meta.SASOMI.ISecurityOperations
{
	
  //
  //
  // Type-specific CORBA::Object operations
  //
  
  private static String[] __ids = {
	  com.ralnoro.meta.SASOMI.ISecurityHelper.id(),
	  };
	  
  /**
   * Narrows through ISecurityHelper.narrow(Object), the overload that checks _is_a unless the
   * reference already is an ISecurity. A failed check yields null.
   */
  public com.ralnoro.meta.SASOMI.ISecurity _this()
  {
      return com.ralnoro.meta.SASOMI.ISecurityHelper.narrow(_this_object());
    }

  /**
   * Same as _this(), but the reference is obtained with the given ORB.
   */
  public com.ralnoro.meta.SASOMI.ISecurity _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.meta.SASOMI.ISecurityHelper.narrow(_this_object(orb));
  }

  /**
   * Ignores poa and objectID: every object this servant serves reports the single ISecurity
   * repository id held in __ids.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  //
  //
  // Operation invocation
  //
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Names are matched exactly and case-sensitively. For example, "IsAuthorized" yields 1 and
    // selects case 1 below.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    // An unknown name, such as "isAuthorized", maps to null and is rejected with BAD_OPERATION
    // carrying that name.
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    // There is no default branch: each value in _methodTable has its own case, so adding an
    // operation needs both a table entry and a case.
    switch (_method.intValue())
    {
      case 0: {  // GetCredentials
        // Each case builds its list in the operation's parameter order, because arguments() fills
        // the entries in that order from the request.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $subject = _orb().create_any();
        // The TypeCode is set before arguments() is called, so the ORB knows how to unmarshal this
        // input value.
        $subject.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("subject", $subject, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // ARG_OUT entries are typed but left empty here. The ORB reads them when it builds the
        // reply after invoke returns.
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_OUT.value);
        // arguments() is called once per request, before any extract, because it is the call that
        // fills the ARG_IN Anys.
        _request.arguments(_params);
        java.lang.String subject = $subject.extract_string();
        // The holder starts with a null value, and GetCredentials is expected to set it.
        org.omg.CORBA.StringHolder credHandle = new org.omg.CORBA.StringHolder();
        try
        {
          	// Only the three declared exceptions are caught below. Any other exception leaves
          	// invoke and goes to the ORB.
          	GetCredentials(subject, credHandle);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential _exception0)
        {
          // Wrapping the exception and returning at once skips the out-value insertion below, so
          // the reply carries only the exception.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        // Writes into the Any that the NVList already holds, which is how the ORB sends the
        // out-value back.
        $credHandle.insert_string(credHandle.value);
        return;
      }

      // Takes three input strings and returns two out-values, a string and a boolean.
      case 1: {  // IsAuthorized
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $resource = _orb().create_any();
        $resource.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("resource", $resource, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $permission = _orb().create_any();
        $permission.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("permission", $permission, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $permissionCondition = _orb().create_any();
        $permissionCondition.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("permissionCondition", $permissionCondition, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $authorized = _orb().create_any();
        // Typed tk_boolean rather than tk_string, to match the BooleanHolder the implementation
        // fills.
        $authorized.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("authorized", $authorized, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String resource = $resource.extract_string();
        java.lang.String permission = $permission.extract_string();
        org.omg.CORBA.StringHolder permissionCondition = new org.omg.CORBA.StringHolder();
        // A fresh BooleanHolder starts at false. That is the value inserted below if the
        // implementation returns without setting it.
        org.omg.CORBA.BooleanHolder authorized = new org.omg.CORBA.BooleanHolder();
        try
        {
          // Four declared exceptions are caught below, in the same wrap-and-return pattern as
          // GetCredentials.
          IsAuthorized(credHandle, resource, permission, permissionCondition, authorized);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        // Both out-values are inserted only after a normal return; an exception reply leaves them
        // unset.
        $permissionCondition.insert_string(permissionCondition.value);
        $authorized.insert_boolean(authorized.value);
        return;
      }

      // Takes four input strings and returns one structured out-value.
      case 2: {  // GetAuthorizations
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $authType = _orb().create_any();
        $authType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("authType", $authType, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $resource = _orb().create_any();
        $resource.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("resource", $resource, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $permission = _orb().create_any();
        $permission.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("permission", $permission, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $authorizations = _orb().create_any();
        // This out-value is not a primitive type, so its TypeCode comes from
        // VariableArray2dOfStringHelper instead of get_primitive_tc.
        $authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("authorizations", $authorizations, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String authType = $authType.extract_string();
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String resource = $resource.extract_string();
        java.lang.String permission = $permission.extract_string();
        // The holder receives the two-dimensional string array from GetAuthorizations.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          GetAuthorizations(authType, credHandle, resource, permission, authorizations);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType _exception3)
        {
          // InvalidAuthType is specific to this operation; it is the only case that catches it.
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        // The helper marshals the two-dimensional array into the out Any rather than a primitive
        // insert_ call.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($authorizations, authorizations.value);
        return;
      }

      // Takes one input string and returns one out string, with InvalidCredHandle as its only
      // specific exception.
      case 3: {  // GetIdentity
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $identity = _orb().create_any();
        $identity.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("identity", $identity, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        org.omg.CORBA.StringHolder identity = new org.omg.CORBA.StringHolder();
        try
        {
          GetIdentity(credHandle, identity);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        // The identity string set by the implementation is sent back in the reply.
        $identity.insert_string(identity.value);
        return;
      }

      // Has one input argument and no ARG_OUT entries.
      case 4: {  // FreeCredentials
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credentials = _orb().create_any();
        $credentials.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credentials", $credentials, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        java.lang.String credentials = $credentials.extract_string();
        try
        {
          FreeCredentials(credentials);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Nothing is inserted after the call, so a normal return sends an empty reply.
        return;
      }

    } // switch
  } // invoke

  //
  //
  // Method descriptor table for invoke
  //
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  /**
   * Fills the table when the class loads, before any invoke. The numbers must agree with the case
   * labels in invoke.
   */
  static
  {
    _methodTable.put("GetCredentials", new java.lang.Integer(0));
    _methodTable.put("IsAuthorized", new java.lang.Integer(1));
    _methodTable.put("GetAuthorizations", new java.lang.Integer(2));
    _methodTable.put("GetIdentity", new java.lang.Integer(3));
    _methodTable.put("FreeCredentials", new java.lang.Integer(4));
  }

} // ISecurityPOA
