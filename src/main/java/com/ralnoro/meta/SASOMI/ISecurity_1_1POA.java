/*
 * Turns each incoming CORBA request for the security interface into a call on an abstract
 * operation method that a concrete subclass supplies. The ORB calls invoke with a ServerRequest.
 * The operation name is looked up in the static _methodTable to choose a switch case. That case
 * builds a typed NVList for every parameter, lets the ORB fill in the client's in-values, and
 * calls the matching method with plain values and Holder objects. It then copies the Holders back
 * into the out Anys. Declared user exceptions are packed into an Any and set on the request rather
 * than thrown. The _this methods and _all_interfaces report the servant as both the 1.1 interface
 * and the interface it extends.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Servant base for ISecurity_1_1; it also serves the ISecurity operations it extends.
 * Generated dynamic skeleton: operations are dispatched by name through _methodTable and the
 * ServerRequest NVList, as in ISecurityPOA.
 */
abstract public class ISecurity_1_1POA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.meta.SASOMI.ISecurity_1_1Operations
{

  /**
   * Repository ids this servant answers to, most-derived first and then the base. Clients that ask
   * only for the base interface still match this object because both ids appear. The array is
   * built once, when the class loads, and shared by every instance.
   */
  private static String[] __ids = {
	  com.ralnoro.meta.SASOMI.ISecurity_1_1Helper.id(),
	  com.ralnoro.meta.SASOMI.ISecurityHelper.id(),
	  };

  /**
   * Returns a typed reference to the object this servant incarnates. The Helper's narrow casts the
   * generic reference from _this_object() to ISecurity_1_1. Without an ORB argument, the servant
   * must already be tied to a POA or be inside a request so the ORB is known.
   */
  public com.ralnoro.meta.SASOMI.ISecurity_1_1 _this()
  {
      return com.ralnoro.meta.SASOMI.ISecurity_1_1Helper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but the servant's ORB is supplied explicitly. This lets the
   * reference be produced before the servant is activated, through the ORB's root POA.
   */
  public com.ralnoro.meta.SASOMI.ISecurity_1_1 _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.meta.SASOMI.ISecurity_1_1Helper.narrow(_this_object(orb));
  }

  /**
   * Ignores both poa and objectID and always returns the same two-entry id list. Every object
   * served by this class therefore claims both interfaces.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  /**
   * Single entry point for every operation. The ORB hands over a ServerRequest carrying the
   * operation name and the still-unread arguments. The outcome is reported through the request:
   * out values written into NVList Anys, or an exception set with set_exception. Nothing is
   * returned directly.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Looks up the operation name in the static table and gets back a boxed case number. For
    // example, the name "GetIdentity" yields Integer 3, which selects case 3 below. Names are
    // matched exactly, so case and spelling must agree with the table entries.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    // A name missing from _methodTable has no case, so the request is rejected before any
    // arguments are read.
    if (_method == null)
    {
      // BAD_OPERATION is a CORBA system exception; the unknown operation name becomes its message
      // so the client can see what was asked for.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    // Each case follows the same order: describe all parameters, call _request.arguments once,
    // read the in-values, call the operation, then write out-values. Reading an in-Any before
    // arguments has filled it would find no value. Writing outs after an exception has been set
    // would be pointless, because each catch returns first.
    switch (_method.intValue())
    {
      // Takes a subject string in and returns a credential handle string out. That handle is the
      // credHandle input expected by most later cases.
      case 0: {  // GetCredentials
        // An empty list whose length grows as add_value is called. The order of add_value calls
        // must match the parameter order the client marshals, because the ORB fills the list
        // positionally.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $subject = _orb().create_any();
        // The TypeCode must be set before arguments() runs, so the ORB knows to unmarshal this
        // slot as a string.
        $subject.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // ARG_IN marks the slot as one the ORB fills from the client's request.
        _params.add_value("subject", $subject, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // ARG_OUT means the ORB fills nothing here on arrival. The Any is filled after the
        // operation returns and is marshalled back in the reply.
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_OUT.value);
        // Hands the fully described list to the ORB, which unmarshals the client's in-values into
        // the IN Anys. Per the DSI contract it may be called only once per request.
        _request.arguments(_params);
        // Reading the string is valid only after arguments() above has populated $subject.
        java.lang.String subject = $subject.extract_string();
        // The StringHolder starts with a null value. Whatever the operation leaves in
        // credHandle.value is what gets inserted into the reply.
        org.omg.CORBA.StringHolder credHandle = new org.omg.CORBA.StringHolder();
        try
        {
          // Dispatches to the subclass implementation. Only the three exceptions caught below are
          // translated; any unchecked exception escapes invoke and is left to the ORB.
          GetCredentials(subject, credHandle);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential _exception0)
        {
          // A fresh Any is needed per exception because set_exception takes the exception wrapped
          // as an Any, not the Java object.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          // The Helper's insert writes the exception's fields and type code into the Any, so the
          // client's stub can rebuild the same exception type.
          com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.insert(_exception0Any, _exception0);
          // After set_exception the reply carries the user exception instead of out parameters.
          _request.set_exception(_exception0Any);
          // Returning here skips the out-value insertion below. $credHandle stays empty, and the
          // reply carries only the exception.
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
        // Reached only when GetCredentials returned normally. The holder's value goes into the Any
        // already registered in _params, which is how the ORB finds it for the reply.
        $credHandle.insert_string(credHandle.value);
        return;
      }

      // Three string inputs (handle, resource, permission) and two outputs: a condition string and
      // a boolean verdict. For example, a call with a valid handle yields authorized true or false
      // plus whatever condition text the implementation sets.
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
        // permissionCondition is registered before authorized, so the reply carries the two
        // outputs in that order.
        _params.add_value("permissionCondition", $permissionCondition, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $authorized = _orb().create_any();
        $authorized.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        // A boolean out typed as tk_boolean. The BooleanHolder behind it starts as false, so false
        // is sent if the operation never sets it.
        _params.add_value("authorized", $authorized, org.omg.CORBA.ARG_OUT.value);
        // All five slots, three in and two out, must be in the list before this call so positions
        // match the client's marshalling.
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String resource = $resource.extract_string();
        java.lang.String permission = $permission.extract_string();
        // Two holders carry the results back from IsAuthorized; both are read only after a normal
        // return.
        org.omg.CORBA.StringHolder permissionCondition = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.BooleanHolder authorized = new org.omg.CORBA.BooleanHolder();
        try
        {
          // Four exception types are translated below. The catches are separate branches, so their
          // order changes nothing, since these types are distinct classes.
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
        // Both outputs are written only on the success path. A caught exception returns earlier
        // and leaves both Anys empty.
        $permissionCondition.insert_string(permissionCondition.value);
        $authorized.insert_boolean(authorized.value);
        return;
      }

      // Four string inputs, including authType, and one table of strings as output.
      // InvalidAuthType is among the translated exceptions, unlike in IsAuthorized.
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
        // Non-primitive types take their TypeCode from the Helper's type() rather than
        // get_primitive_tc, because a two-dimensional string array is not a primitive kind.
        $authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("authorizations", $authorizations, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String authType = $authType.extract_string();
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String resource = $resource.extract_string();
        java.lang.String permission = $permission.extract_string();
        // The holder for the String[][] result. Its value is copied into $authorizations after the
        // call.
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
        // The Helper's insert marshals the nested string array into the Any together with its
        // TypeCode.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($authorizations, authorizations.value);
        return;
      }

      // Maps a credential handle to an identity string. Only an invalid handle or a generic error
      // is translated.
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
          // An invalid handle surfaces to the client as InvalidCredHandle, not as a generic error,
          // because the more specific catch handles it.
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
        // The identity string goes out only when GetIdentity returned normally.
        $identity.insert_string(identity.value);
        return;
      }

      // Has one string input and no outputs, so after the operation there is nothing to write
      // back.
      case 4: {  // FreeCredentials
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credentials = _orb().create_any();
        $credentials.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credentials", $credentials, org.omg.CORBA.ARG_IN.value);
        // arguments() is still required even with a single in-parameter; without it $credentials
        // would never receive the client's value.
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
        // With no out parameters, a normal return sends an empty reply that signals only success.
        return;
      }

      // Takes an info type, a handle and an options table, and returns an output table. Its
      // exception set includes three types from the ISecurity_1_1Package, so this operation
      // belongs to the 1.1 interface itself.
      case 5: {  // GetInfo
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $infoType = _orb().create_any();
        $infoType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("infoType", $infoType, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        // The options parameter is an IN table, so its TypeCode comes from the same Helper used
        // for the output table.
        $options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $output = _orb().create_any();
        $output.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("output", $output, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String infoType = $infoType.extract_string();
        java.lang.String credHandle = $credHandle.extract_string();
        // The Helper's extract unmarshals the options Any into a Java String[][]. This works only
        // because arguments() has already filled $options.
        java.lang.String[][] options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($options);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder output = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // Five exception types are mapped below: one from the base interface's package, three
          // from the 1.1 package, and the generic error.
          GetInfo(infoType, credHandle, options, output);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoTypeHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper.insert(_exception3Any, _exception3);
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
        // The output table reaches the reply only after a successful GetInfo.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($output, output.value);
        return;
      }

      // Takes a handle, an authentication domain name and an options table, and returns an output
      // table. AuthDomainDoesNotExist is specific to this operation among the cases here.
      case 6: {  // GetLoginForAuthDomain
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $authDomain = _orb().create_any();
        $authDomain.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("authDomain", $authDomain, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $output = _orb().create_any();
        $output.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("output", $output, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String authDomain = $authDomain.extract_string();
        // Options are unmarshalled in the same way as in GetInfo; the Helper turns the Any into
        // String[][].
        java.lang.String[][] options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($options);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder output = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // Four specific exceptions plus the generic error are translated. Each catch sets the
          // exception and returns before the output is written.
          GetLoginForAuthDomain(credHandle, authDomain, options, output);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExistHelper.insert(_exception3Any, _exception3);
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
        // Copies the output table into $output, the Any registered under "output".
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($output, output.value);
        return;
      }

      // Batch check over several objects. It takes string sequences of permissions and objects
      // plus an int sequence of permission masks, and returns four parallel outputs: grants,
      // condition indexes, condition masks and condition strings.
      case 7: {  // GetAuthorizationsForObjects
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $permissions = _orb().create_any();
        // Sequences use their Helper TypeCodes. StringSeq maps to String[] on the Java side.
        $permissions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("permissions", $permissions, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objects = _orb().create_any();
        $objects.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("objects", $objects, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $permMask = _orb().create_any();
        // LongSeq carries IDL long, a 32-bit value, so it maps to int[] and not long[].
        $permMask.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("permMask", $permMask, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $GRANTs = _orb().create_any();
        $GRANTs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        // GRANTs keeps the exact spelling of the parameter name that the client uses.
        _params.add_value("GRANTs", $GRANTs, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $conditionNDXs = _orb().create_any();
        $conditionNDXs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("conditionNDXs", $conditionNDXs, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $conditionPermMasks = _orb().create_any();
        $conditionPermMasks.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value("conditionPermMasks", $conditionPermMasks, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $conditions = _orb().create_any();
        $conditions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value("conditions", $conditions, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String[] permissions = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($permissions);
        java.lang.String[] objects = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($objects);
        // permMask arrives as an int[] of 32-bit values; the Helper's extract converts it from the
        // Any.
        int[] permMask = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($permMask);
        // Each out sequence gets its own holder. The four results are returned separately and
        // inserted in the same order they were added to _params.
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder GRANTs = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder conditionNDXs = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder conditionPermMasks = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder conditions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        try
        {
          // Passes eight arguments in the interface's declared order: four inputs, then four
          // holders.
          GetAuthorizationsForObjects(credHandle, permissions, objects, permMask, GRANTs, conditionNDXs, conditionPermMasks, conditions);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExistHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecificationHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExistHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMaskHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        // All four sequences are inserted only after success, so the client never receives a
        // partial set of outputs.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($GRANTs, GRANTs.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conditionNDXs, conditionNDXs.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conditionPermMasks, conditionPermMasks.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($conditions, conditions.value);
        return;
      }

      // Takes a handle, an application context string and an options table, and returns an
      // authorizations table. Its exception set matches IsAuthorized apart from the missing
      // NotTrustedUser difference: it includes NotTrustedUser, InvalidCredHandle,
      // InvalidResourceSpec and the generic error.
      case 8: {  // GetApplicationActionsAuthorizations
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $applicationContext = _orb().create_any();
        $applicationContext.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("applicationContext", $applicationContext, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $authorizations = _orb().create_any();
        $authorizations.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("authorizations", $authorizations, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String applicationContext = $applicationContext.extract_string();
        java.lang.String[][] options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($options);
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // The authorizations holder is read only if this call returns normally.
          GetApplicationActionsAuthorizations(credHandle, applicationContext, options, authorizations);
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
        // Writes the resulting table into the Any registered under "authorizations".
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($authorizations, authorizations.value);
        return;
      }

      // Checks a handle against a role specification, with an options table, and returns a single
      // boolean.
      case 9: {  // IsInRole
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $credHandle = _orb().create_any();
        $credHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("credHandle", $credHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $roleSpec = _orb().create_any();
        $roleSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("roleSpec", $roleSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $inRole = _orb().create_any();
        $inRole.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("inRole", $inRole, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String credHandle = $credHandle.extract_string();
        java.lang.String roleSpec = $roleSpec.extract_string();
        java.lang.String[][] options = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($options);
        // Starts false, so a normal return that never sets inRole reports false to the client.
        org.omg.CORBA.BooleanHolder inRole = new org.omg.CORBA.BooleanHolder();
        try
        {
          IsInRole(credHandle, roleSpec, options, inRole);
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
        // Sent only on the success path. An exception leaves $inRole unfilled and returns earlier.
        $inRole.insert_boolean(inRole.value);
        return;
      }

      // Two string inputs, a user name and a new password, and no outputs. Only GenericError is
      // translated.
      case 10: {  // SetInternalPassword
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $username = _orb().create_any();
        $username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("username", $username, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $newPassword = _orb().create_any();
        $newPassword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("newPassword", $newPassword, org.omg.CORBA.ARG_IN.value);
        // Both values are read from their Anys after this call; their order here matches the
        // add_value order above.
        _request.arguments(_params);
        java.lang.String username = $username.extract_string();
        java.lang.String newPassword = $newPassword.extract_string();
        try
        {
          SetInternalPassword(username, newPassword);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // A normal return replies with no out values, signalling only that the operation
        // completed.
        return;
      }

      // One string input naming the user; no outputs. As with SetInternalPassword, only
      // GenericError is translated.
      case 11: {  // DeleteInternalLogin
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $username = _orb().create_any();
        $username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("username", $username, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        java.lang.String username = $username.extract_string();
        try
        {
          DeleteInternalLogin(username);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Success carries no data back to the client.
        return;
      }

      // Takes no inputs and returns nine site-wide policy values, seven as 32-bit ints and two as
      // booleans.
      case 12: {  // GetInternalLoginSitePolicies
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $siteMinPasswordLength = _orb().create_any();
        $siteMinPasswordLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("siteMinPasswordLength", $siteMinPasswordLength, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteIsDigitRequired = _orb().create_any();
        $siteIsDigitRequired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("siteIsDigitRequired", $siteIsDigitRequired, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteIsMixedCaseRequired = _orb().create_any();
        $siteIsMixedCaseRequired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("siteIsMixedCaseRequired", $siteIsMixedCaseRequired, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteSizeHistoryList = _orb().create_any();
        $siteSizeHistoryList.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("siteSizeHistoryList", $siteSizeHistoryList, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $sitePasswordChangeDelayInMinutes = _orb().create_any();
        $sitePasswordChangeDelayInMinutes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("sitePasswordChangeDelayInMinutes", $sitePasswordChangeDelayInMinutes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteExpirationDays = _orb().create_any();
        $siteExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("siteExpirationDays", $siteExpirationDays, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteNumFailuresForLockout = _orb().create_any();
        $siteNumFailuresForLockout.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("siteNumFailuresForLockout", $siteNumFailuresForLockout, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteLockoutInMinutes = _orb().create_any();
        $siteLockoutInMinutes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("siteLockoutInMinutes", $siteLockoutInMinutes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $siteDaysToSuspension = _orb().create_any();
        $siteDaysToSuspension.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("siteDaysToSuspension", $siteDaysToSuspension, org.omg.CORBA.ARG_OUT.value);
        // arguments() is called even though every slot is ARG_OUT; per the DSI contract the list
        // must still be registered with the request before results can be returned.
        _request.arguments(_params);
        // Nine holders, one per output. IntHolder values start at 0 and BooleanHolder values at
        // false, so an unset field is returned as those defaults.
        org.omg.CORBA.IntHolder siteMinPasswordLength = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.BooleanHolder siteIsDigitRequired = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder siteIsMixedCaseRequired = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.IntHolder siteSizeHistoryList = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder sitePasswordChangeDelayInMinutes = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder siteExpirationDays = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder siteNumFailuresForLockout = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder siteLockoutInMinutes = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder siteDaysToSuspension = new org.omg.CORBA.IntHolder();
        try
        {
          // Nine holders are passed in the same order as the add_value calls above.
          GetInternalLoginSitePolicies(siteMinPasswordLength, siteIsDigitRequired, siteIsMixedCaseRequired, siteSizeHistoryList, sitePasswordChangeDelayInMinutes, siteExpirationDays, siteNumFailuresForLockout, siteLockoutInMinutes, siteDaysToSuspension);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // insert_long takes a Java int because IDL long is 32-bit. For example, an IntHolder value
        // of 8 goes out as the tk_long value 8.
        $siteMinPasswordLength.insert_long(siteMinPasswordLength.value);
        $siteIsDigitRequired.insert_boolean(siteIsDigitRequired.value);
        $siteIsMixedCaseRequired.insert_boolean(siteIsMixedCaseRequired.value);
        $siteSizeHistoryList.insert_long(siteSizeHistoryList.value);
        $sitePasswordChangeDelayInMinutes.insert_long(sitePasswordChangeDelayInMinutes.value);
        $siteExpirationDays.insert_long(siteExpirationDays.value);
        $siteNumFailuresForLockout.insert_long(siteNumFailuresForLockout.value);
        $siteLockoutInMinutes.insert_long(siteLockoutInMinutes.value);
        $siteDaysToSuspension.insert_long(siteDaysToSuspension.value);
        return;
      }

      // Takes a user name and returns eighteen values: booleans, 32-bit ints, and four DateTime
      // values.
      case 13: {  // GetInternalLoginUserInfo
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $username = _orb().create_any();
        $username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("username", $username, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $hasInternalLogin = _orb().create_any();
        $hasInternalLogin.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("hasInternalLogin", $hasInternalLogin, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isDisabled = _orb().create_any();
        $isDisabled.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("isDisabled", $isDisabled, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $bypassStrength = _orb().create_any();
        $bypassStrength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassStrength", $bypassStrength, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $bypassHistory = _orb().create_any();
        $bypassHistory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassHistory", $bypassHistory, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $useStdPasswordExpirationDays = _orb().create_any();
        $useStdPasswordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("useStdPasswordExpirationDays", $useStdPasswordExpirationDays, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $passwordExpirationDays = _orb().create_any();
        $passwordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("passwordExpirationDays", $passwordExpirationDays, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $bypassLockout = _orb().create_any();
        $bypassLockout.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassLockout", $bypassLockout, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $bypassInactivitySuspension = _orb().create_any();
        $bypassInactivitySuspension.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassInactivitySuspension", $bypassInactivitySuspension, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $doesAccountExpire = _orb().create_any();
        $doesAccountExpire.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("doesAccountExpire", $doesAccountExpire, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $accountExpirationDate = _orb().create_any();
        // DateTime is a user-defined type, so its TypeCode comes from DateTimeHelper.type(). Its
        // Java form is whatever DateTimeHolder.value holds.
        $accountExpirationDate.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
        _params.add_value("accountExpirationDate", $accountExpirationDate, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lastPasswordChange = _orb().create_any();
        $lastPasswordChange.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
        _params.add_value("lastPasswordChange", $lastPasswordChange, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lastLogin = _orb().create_any();
        $lastLogin.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
        _params.add_value("lastLogin", $lastLogin, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $numFailuresSinceLogin = _orb().create_any();
        $numFailuresSinceLogin.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("numFailuresSinceLogin", $numFailuresSinceLogin, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $lastLockout = _orb().create_any();
        $lastLockout.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
        _params.add_value("lastLockout", $lastLockout, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isLockedOut = _orb().create_any();
        $isLockedOut.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("isLockedOut", $isLockedOut, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isPasswordExpired = _orb().create_any();
        $isPasswordExpired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("isPasswordExpired", $isPasswordExpired, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isSuspended = _orb().create_any();
        $isSuspended.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("isSuspended", $isSuspended, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $isAccountExpired = _orb().create_any();
        $isAccountExpired.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("isAccountExpired", $isAccountExpired, org.omg.CORBA.ARG_OUT.value);
        // Only $username is an input; the other eighteen slots are filled after the call.
        _request.arguments(_params);
        java.lang.String username = $username.extract_string();
        org.omg.CORBA.BooleanHolder hasInternalLogin = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder isDisabled = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder bypassStrength = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder bypassHistory = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder useStdPasswordExpirationDays = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.IntHolder passwordExpirationDays = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.BooleanHolder bypassLockout = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder bypassInactivitySuspension = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder doesAccountExpire = new org.omg.CORBA.BooleanHolder();
        // DateTime results each use their own holder and are written back with
        // DateTimeHelper.insert, not a primitive insert.
        com.ralnoro.iom.SASIOMDefs.DateTimeHolder accountExpirationDate = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastPasswordChange = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLogin = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
        org.omg.CORBA.IntHolder numFailuresSinceLogin = new org.omg.CORBA.IntHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLockout = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
        org.omg.CORBA.BooleanHolder isLockedOut = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder isPasswordExpired = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder isSuspended = new org.omg.CORBA.BooleanHolder();
        org.omg.CORBA.BooleanHolder isAccountExpired = new org.omg.CORBA.BooleanHolder();
        try
        {
          // The argument order must match both the interface signature and the add_value order
          // above, or values would land in the wrong reply slots.
          GetInternalLoginUserInfo(username, hasInternalLogin, isDisabled, bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout, bypassInactivitySuspension, doesAccountExpire, accountExpirationDate, lastPasswordChange, lastLogin, numFailuresSinceLogin, lastLockout, isLockedOut, isPasswordExpired, isSuspended, isAccountExpired);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // The writes follow the add_value order. Each Any was already registered in _params, so
        // filling it here is enough for the reply.
        $hasInternalLogin.insert_boolean(hasInternalLogin.value);
        $isDisabled.insert_boolean(isDisabled.value);
        $bypassStrength.insert_boolean(bypassStrength.value);
        $bypassHistory.insert_boolean(bypassHistory.value);
        $useStdPasswordExpirationDays.insert_boolean(useStdPasswordExpirationDays.value);
        $passwordExpirationDays.insert_long(passwordExpirationDays.value);
        $bypassLockout.insert_boolean(bypassLockout.value);
        $bypassInactivitySuspension.insert_boolean(bypassInactivitySuspension.value);
        $doesAccountExpire.insert_boolean(doesAccountExpire.value);
        // DateTimeHelper.insert marshals the holder's value into the Any. Four DateTime outputs
        // are written this way.
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($accountExpirationDate, accountExpirationDate.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($lastPasswordChange, lastPasswordChange.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($lastLogin, lastLogin.value);
        $numFailuresSinceLogin.insert_long(numFailuresSinceLogin.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert($lastLockout, lastLockout.value);
        $isLockedOut.insert_boolean(isLockedOut.value);
        $isPasswordExpired.insert_boolean(isPasswordExpired.value);
        $isSuspended.insert_boolean(isSuspended.value);
        $isAccountExpired.insert_boolean(isAccountExpired.value);
        return;
      }

      // Takes a user name and nine option values, eight of them flags and one an int day count,
      // and returns nothing. The account expiry arrives as a 64-bit integer instead of the
      // DateTime type returned by GetInternalLoginUserInfo.
      case 14: {  // SetInternalLoginUserOptions
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $username = _orb().create_any();
        $username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("username", $username, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $isDisabled = _orb().create_any();
        $isDisabled.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("isDisabled", $isDisabled, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bypassStrength = _orb().create_any();
        $bypassStrength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassStrength", $bypassStrength, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bypassHistory = _orb().create_any();
        $bypassHistory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassHistory", $bypassHistory, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $useStdPasswordExpirationDays = _orb().create_any();
        $useStdPasswordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("useStdPasswordExpirationDays", $useStdPasswordExpirationDays, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $passwordExpirationDays = _orb().create_any();
        $passwordExpirationDays.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("passwordExpirationDays", $passwordExpirationDays, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bypassLockout = _orb().create_any();
        $bypassLockout.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassLockout", $bypassLockout, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bypassInactivitySuspension = _orb().create_any();
        $bypassInactivitySuspension.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("bypassInactivitySuspension", $bypassInactivitySuspension, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $expireAccount = _orb().create_any();
        $expireAccount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("expireAccount", $expireAccount, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $accountExpirationDate = _orb().create_any();
        // tk_longlong is IDL long long, a 64-bit value read with extract_longlong into a Java
        // long.
        $accountExpirationDate.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        _params.add_value("accountExpirationDate", $accountExpirationDate, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        java.lang.String username = $username.extract_string();
        boolean isDisabled = $isDisabled.extract_boolean();
        boolean bypassStrength = $bypassStrength.extract_boolean();
        boolean bypassHistory = $bypassHistory.extract_boolean();
        boolean useStdPasswordExpirationDays = $useStdPasswordExpirationDays.extract_boolean();
        // extract_long returns a Java int, the 32-bit IDL long used for the day count.
        int passwordExpirationDays = $passwordExpirationDays.extract_long();
        boolean bypassLockout = $bypassLockout.extract_boolean();
        boolean bypassInactivitySuspension = $bypassInactivitySuspension.extract_boolean();
        boolean expireAccount = $expireAccount.extract_boolean();
        // The 64-bit expiry value is passed to the operation exactly as received, with no
        // conversion here.
        long accountExpirationDate = $accountExpirationDate.extract_longlong();
        try
        {
          // Ten arguments are passed in declared order; no holders are involved, because the
          // operation has no outputs.
          SetInternalLoginUserOptions(username, isDisabled, bypassStrength, bypassHistory, useStdPasswordExpirationDays, passwordExpirationDays, bypassLockout, bypassInactivitySuspension, expireAccount, accountExpirationDate);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // A normal return sends an empty reply.
        return;
      }

    } // switch
  } // invoke

  /**
   * Maps each operation name to the switch case that handles it. It is a raw Hashtable of String
   * to Integer, filled once when the class loads and only read afterwards.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  /**
   * Runs once, when the class is initialised, before any invoke can look up a name.
   */
  static
  {
    // The numbers 0 to 14 must match the case labels in invoke. A name mapped to a number with no
    // case would fall out of the switch and reply with no outputs and no exception.
    _methodTable.put("GetCredentials", new java.lang.Integer(0));
    _methodTable.put("IsAuthorized", new java.lang.Integer(1));
    _methodTable.put("GetAuthorizations", new java.lang.Integer(2));
    _methodTable.put("GetIdentity", new java.lang.Integer(3));
    _methodTable.put("FreeCredentials", new java.lang.Integer(4));
    _methodTable.put("GetInfo", new java.lang.Integer(5));
    _methodTable.put("GetLoginForAuthDomain", new java.lang.Integer(6));
    _methodTable.put("GetAuthorizationsForObjects", new java.lang.Integer(7));
    _methodTable.put("GetApplicationActionsAuthorizations", new java.lang.Integer(8));
    _methodTable.put("IsInRole", new java.lang.Integer(9));
    _methodTable.put("SetInternalPassword", new java.lang.Integer(10));
    _methodTable.put("DeleteInternalLogin", new java.lang.Integer(11));
    _methodTable.put("GetInternalLoginSitePolicies", new java.lang.Integer(12));
    _methodTable.put("GetInternalLoginUserInfo", new java.lang.Integer(13));
    // Fifteen entries are listed here. Renaming an operation requires changing both its entry here
    // and the client's name, since lookup is by exact string.
    _methodTable.put("SetInternalLoginUserOptions", new java.lang.Integer(14));
  }

} // ISecurity_1_1POA
