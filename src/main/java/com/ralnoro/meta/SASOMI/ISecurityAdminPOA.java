/*
 * Serves ISecurityAdmin requests through the CORBA dynamic skeleton interface and forwards each
 * one to the abstract ISecurityAdminOperations methods that a subclass implements. invoke looks up
 * the operation name in the static _methodTable to get a case number. That case builds an NVList
 * of typed Anys in the operation's parameter order and lets the ORB fill the in values. It then
 * calls the operation with plain Java values and holders, and finally either copies holder values
 * into the out Anys or turns a declared user exception into an Any set on the request.
 * _methodTable is filled once when the class loads and is only read afterwards, while __ids and
 * the two _this methods tie the servant to the single ISecurityAdmin repository id through
 * ISecurityAdminHelper.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Servant base for ISecurityAdmin, the access-control administration interface.
 * Generated dynamic skeleton: operations are dispatched by name through _methodTable and the
 * ServerRequest NVList, as in ISecurityPOA.
 */
abstract public class ISecurityAdminPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.meta.SASOMI.ISecurityAdminOperations
{

  /**
   * Repository ids that _all_interfaces reports for every object this servant incarnates. It holds
   * exactly one entry, the ISecurityAdmin id taken from ISecurityAdminHelper when the class is
   * initialised, so a subclass reports only this interface unless it overrides _all_interfaces.
   */
  private static String[] __ids = {
	  com.ralnoro.meta.SASOMI.ISecurityAdminHelper.id(),
	  };

  /**
   * Turns the servant into a typed ISecurityAdmin reference by narrowing the object reference the
   * POA gives for it. During a request that reference is the one the call arrived on. Outside a
   * request, standard POA rules apply: the servant must already be active, or its POA must allow
   * implicit activation, otherwise the POA raises an exception instead of returning a reference.
   */
  public com.ralnoro.meta.SASOMI.ISecurityAdmin _this()
  {
      return com.ralnoro.meta.SASOMI.ISecurityAdminHelper.narrow(_this_object());
  }

  /**
   * Like _this(), but it first associates the servant with the given ORB through
   * _this_object(orb). This lets a servant that has not yet been tied to any ORB obtain a
   * reference, and the narrowing afterwards is the same as in the no-argument form.
   */
  public com.ralnoro.meta.SASOMI.ISecurityAdmin _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.meta.SASOMI.ISecurityAdminHelper.narrow(_this_object(orb));
  }

  /**
   * Answers the ORB's question of which interfaces this servant supports. Both arguments are
   * ignored, so every object id on every POA gets the same one-element answer, and each call
   * returns the same array instance held in __ids.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  /**
   * Called by the POA once for each incoming request on this servant. The name lookup is exact and
   * case-sensitive: for example "GetACTsOnObj" maps to 5 and runs case 5, while "getACTsOnObj"
   * finds no entry and fails with BAD_OPERATION. Only the declared user exceptions are caught
   * inside the cases, so a RuntimeException or CORBA system exception thrown by an implementation
   * leaves this method and is handled by the ORB.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // The table maps each of the 13 operation names to an Integer from 0 to 12, so a null result
    // means the client named an operation this interface does not have.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // The operation name becomes the exception message. arguments() has not been called on this
      // path, so the request body is never read for an unknown operation.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    // Every key in _methodTable has a matching case label from 0 to 12, so there is no default
    // branch. Each case ends in its own return and never falls into the next case.
    switch (_method.intValue())
    {
      // Takes resourceSpec (string) and flags (IDL long) as in parameters and returns tcHandle
      // (string) as an out parameter. Every other operation below takes a string in parameter that
      // is also named tcHandle, as its first argument. This is the only case whose sole out value
      // is a plain string.
      case 0: {  // BeginTransactionContext
        // The list starts with a size hint of zero and grows with each add_value. The ORB fills it
        // by position, not by name, so the add_value calls must follow the order of the
        // operation's parameters exactly: resourceSpec, flags, then tcHandle.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $resourceSpec = _orb().create_any();
        // The TypeCode set before the Any goes into the list tells the ORB how to unmarshal this
        // value from the request. A TypeCode that differs from what the client sent would make the
        // ORB read the request body wrongly.
        $resourceSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("resourceSpec", $resourceSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
        // For an out parameter the Any carries only its TypeCode at this point, and the ORB reads
        // nothing into it. Its value is supplied after the implementation returns, and the reply
        // is marshalled from this same Any.
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_OUT.value);
        // Fills every ARG_IN Any from the request body. Under the CORBA rules it may be called
        // only once per request, and it must come after all add_value calls and before any
        // extract. Extracting first would find empty Anys and raise BAD_OPERATION.
        _request.arguments(_params);
        java.lang.String resourceSpec = $resourceSpec.extract_string();
        // An IDL long is 32 bits wide, so it arrives as a Java int. No range or flag check happens
        // here, and the value is passed on unchanged.
        int flags = $flags.extract_long();
        // The holder starts with no value. The implementation sets tcHandle.value, and that value
        // is copied into the out Any only if the call returns normally.
        org.omg.CORBA.StringHolder tcHandle = new org.omg.CORBA.StringHolder();
        try
        {
          // Runs the subclass implementation with plain Java values. If it throws one of the three
          // exceptions caught below, the out value is not sent.
          BeginTransactionContext(resourceSpec, flags, tcHandle);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception0)
        {
          // A declared user exception is marshalled into an Any through its own helper and then
          // set on the request, and the ORB sends it back as the reply. The return that follows
          // skips the out-value insertion at the end of the case, so anything the implementation
          // already put into the holder is dropped.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception1Any, _exception1);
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
        // Reached only after a normal return. Writing into $tcHandle, the Any already registered
        // in _params, is what puts the handle into the reply; no separate reply call is needed.
        $tcHandle.insert_string(tcHandle.value);
        return;
      }

      // Takes three in parameters: tcHandle and objSpec (strings) and options (IDL long). It has
      // no out parameter, so a normal return sends an empty success reply. It declares five user
      // exceptions, adding SECAD_INVALID_TC_HANDLE and SECAD_INVALID_ACTION to the three that
      // BeginTransactionContext has.
      case 1: {  // EndTransactionContext
        // The parameters are registered in the order tcHandle, objSpec, options. Cases 2 through 8
        // start with these same three parameters in this same order, so a change to this prefix
        // must be copied into each of those cases.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        // Called once, after all three Anys are in the list and before any extract, so that the in
        // values are present when they are read.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        // Like flags in case 0, options is a 32-bit IDL long passed through as an int, with no
        // interpretation here.
        int options = $options.extract_long();
        try
        {
          // Returns nothing, so a normal return produces an empty success reply with no further
          // work.
          EndTransactionContext(tcHandle, objSpec, options);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          // Each of the five catch blocks wraps one declared exception type in an Any and ends the
          // request. GenericError comes from a different package than the SECAD_* exceptions, but
          // it is reported in exactly the same way.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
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
        // No out values to write. Returning without calling set_exception is what makes the ORB
        // send a normal reply for this void operation.
        return;
      }

      // Takes the same three in parameters as EndTransactionContext and adds an out parameter,
      // identity, which is a two-dimensional string array. Its TypeCode comes from
      // VariableArray2dOfStringHelper rather than from a primitive TypeCode.
      case 2: {  // GetIdentitiesOnObj
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $identity = _orb().create_any();
        // A constructed type has no primitive TypeCode, so the helper supplies it. The ORB uses it
        // when it marshals the out value into the reply.
        $identity.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("identity", $identity, org.omg.CORBA.ARG_OUT.value);
        // This fills tcHandle, objSpec and options; the identity Any stays empty because it was
        // registered as ARG_OUT.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        // The holder's value stays unset until the implementation assigns a String[][] to
        // identity.value.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder identity = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // The implementation returns its result through the identity holder, not through a
          // return value.
          GetIdentitiesOnObj(tcHandle, objSpec, options, identity);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          // The same five declared exceptions as EndTransactionContext, in the same order. Each
          // one replaces the reply and returns before the identity Any is filled.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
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
        // The helper writes identity.value into $identity, the Any registered as the out
        // parameter, and that Any becomes part of the reply.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($identity, identity.value);
        return;
      }

      // The only case with both a two-dimensional array in parameter (identitySpecs, strings) and
      // a two-dimensional array out parameter (objArray, Anys). It also takes permName (string).
      // Like cases 4, 6 and 7, it declares eight user exceptions, the most of any operation.
      case 3: {  // GetAuthorizationsOnObj
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $identitySpecs = _orb().create_any();
        $identitySpecs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        // An in parameter with a constructed TypeCode. The ORB unmarshals the whole
        // two-dimensional array into this Any when arguments() runs.
        _params.add_value("identitySpecs", $identitySpecs, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $permName = _orb().create_any();
        $permName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("permName", $permName, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objArray = _orb().create_any();
        // VariableArray2dOfAny is the only Any-array type in this class. Each element is itself an
        // Any, so the implementation decides the type of each element it returns.
        $objArray.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper.type());
        _params.add_value("objArray", $objArray, org.omg.CORBA.ARG_OUT.value);
        // Fills five in values: tcHandle, objSpec, options, identitySpecs and permName. Only
        // objArray is left for the reply.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        // The helper converts the filled Any into a String[][]. This works only after arguments()
        // has run, which is why every extract in this case comes after that call.
        java.lang.String[][] identitySpecs = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($identitySpecs);
        java.lang.String permName = $permName.extract_string();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder objArray = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder();
        try
        {
          // The six arguments follow the order in which the Anys were registered above, and the
          // result comes back through the objArray holder.
          GetAuthorizationsOnObj(tcHandle, objSpec, options, identitySpecs, permName, objArray);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC _exception3)
        {
          // SECAD_INVALID_IDENTITY_SPEC and SECAD_INVALID_PERMISSION_SPEC are declared only by
          // this case and by SetAuthorizationsOnObj.
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPECHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPECHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST _exception6)
        {
          // SECAD_IDENTITY_DOES_NOT_EXIST is declared only by GetAuthorizationsOnObj and
          // SetAuthorizationsOnObj, and is reported like every other user exception.
          org.omg.CORBA.Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.insert(_exception6Any, _exception6);
          _request.set_exception(_exception6Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7)
        {
          org.omg.CORBA.Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception7Any, _exception7);
          _request.set_exception(_exception7Any);
          return;
        }
        // Copies the implementation's Any array into the registered out Any. On any caught
        // exception this line is skipped.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper.insert($objArray, objArray.value);
        return;
      }

      // The writing counterpart of case 3. It takes the same first three in parameters, plus
      // authInfoArray, a two-dimensional string array, as an in parameter. It has no out parameter
      // and declares the same eight exceptions in the same order.
      case 4: {  // SetAuthorizationsOnObj
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $authInfoArray = _orb().create_any();
        $authInfoArray.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("authInfoArray", $authInfoArray, org.omg.CORBA.ARG_IN.value);
        // After this call all four Anys hold values, because every parameter of this operation is
        // ARG_IN.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        // authInfoArray is converted from its Any through the array helper, in the same way as
        // identitySpecs in case 3.
        java.lang.String[][] authInfoArray = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($authInfoArray);
        try
        {
          // A void call. Success is signalled only by returning without an exception.
          SetAuthorizationsOnObj(tcHandle, objSpec, options, authInfoArray);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPECHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPECHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST _exception6)
        {
          org.omg.CORBA.Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.insert(_exception6Any, _exception6);
          _request.set_exception(_exception6Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7)
        {
          org.omg.CORBA.Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception7Any, _exception7);
          _request.set_exception(_exception7Any);
          return;
        }
        // Nothing to write back, so the reply carries no values.
        return;
      }

      // Has the same parameter layout as GetIdentitiesOnObj, three in values and one
      // two-dimensional string array out, here named actInfoArray. It also declares the same five
      // exceptions in the same order.
      case 5: {  // GetACTsOnObj
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actInfoArray = _orb().create_any();
        $actInfoArray.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        // actInfoArray is ARG_OUT here and ARG_OUT again in case 12, but ARG_IN in cases 9 and 11.
        // The mode flag decides whether the ORB reads the value from the request or writes it into
        // the reply.
        _params.add_value("actInfoArray", $actInfoArray, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        // The holder receives the implementation's two-dimensional result.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder actInfoArray = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // The result reaches the client only through the holder and the insert that follows.
          GetACTsOnObj(tcHandle, objSpec, options, actInfoArray);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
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
        // Fills the registered out Any from the holder, so that the ORB includes it in the reply.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($actInfoArray, actInfoArray.value);
        return;
      }

      // Takes the three common in parameters plus actSpec (string), and has no out parameter. It
      // declares SECAD_ACT_DOES_NOT_EXIST and SECAD_OBJECT_NOT_ACT, and also
      // SECAD_ACT_IN_DEPENDENT_REPOS, which no other operation declares.
      case 6: {  // ApplyACTToObj
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actSpec = _orb().create_any();
        $actSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("actSpec", $actSpec, org.omg.CORBA.ARG_IN.value);
        // All four values are in parameters, so this call fills every Any in the list.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        java.lang.String actSpec = $actSpec.extract_string();
        try
        {
          // A void call with four plain arguments.
          ApplyACTToObj(tcHandle, objSpec, options, actSpec);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS _exception6)
        {
          // SECAD_ACT_IN_DEPENDENT_REPOS is caught only here. It is wrapped through its own helper
          // like every other user exception.
          org.omg.CORBA.Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOSHelper.insert(_exception6Any, _exception6);
          _request.set_exception(_exception6Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7)
        {
          org.omg.CORBA.Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception7Any, _exception7);
          _request.set_exception(_exception7Any);
          return;
        }
        // No out parameter, so success is a plain reply.
        return;
      }

      // Has the same four in parameters as ApplyACTToObj. In place of SECAD_ACT_IN_DEPENDENT_REPOS
      // it declares SECAD_ACT_NOT_REMOVED, which appears only in this case.
      case 7: {  // RemoveACTFromObj
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actSpec = _orb().create_any();
        $actSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("actSpec", $actSpec, org.omg.CORBA.ARG_IN.value);
        // Fills tcHandle, objSpec, options and actSpec in the order they were added.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        java.lang.String actSpec = $actSpec.extract_string();
        try
        {
          // A void call. Its outcome is either a normal return or one of the eight exceptions
          // caught below.
          RemoveACTFromObj(tcHandle, objSpec, options, actSpec);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED _exception6)
        {
          // SECAD_ACT_NOT_REMOVED is specific to this operation and is reported through its own
          // helper.
          org.omg.CORBA.Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVEDHelper.insert(_exception6Any, _exception6);
          _request.set_exception(_exception6Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7)
        {
          org.omg.CORBA.Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception7Any, _exception7);
          _request.set_exception(_exception7Any);
          return;
        }
        // A normal return sends an empty reply.
        return;
      }

      // Has the same parameter layout and the same five exceptions as GetACTsOnObj, with the
      // two-dimensional string out parameter named templateInfo.
      case 8: {  // GetAccessControlTemplateList
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objSpec = _orb().create_any();
        $objSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("objSpec", $objSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $templateInfo = _orb().create_any();
        $templateInfo.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("templateInfo", $templateInfo, org.omg.CORBA.ARG_OUT.value);
        // Fills the three in values; templateInfo stays empty until after the call.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String objSpec = $objSpec.extract_string();
        int options = $options.extract_long();
        // The holder receives the template list from the implementation.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder templateInfo = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // The result is returned through templateInfo.
          GetAccessControlTemplateList(tcHandle, objSpec, options, templateInfo);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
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
        // Copies the holder's array into the out Any registered above, so that it goes back in the
        // reply.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($templateInfo, templateInfo.value);
        return;
      }

      // Unlike cases 1 to 8, it takes no objSpec or options. Its in parameters are tcHandle,
      // repositorySpec (string) and actInfoArray (two-dimensional strings). It declares
      // SECAD_ACT_ALREADY_EXISTS, which it shares only with case 11, and it does not declare
      // SECAD_INVALID_ACTION.
      case 9: {  // CreateAccessControlTemplate
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $repositorySpec = _orb().create_any();
        $repositorySpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("repositorySpec", $repositorySpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actInfoArray = _orb().create_any();
        $actInfoArray.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("actInfoArray", $actInfoArray, org.omg.CORBA.ARG_IN.value);
        // Fills all three in values, including the array, before any of them is extracted.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String repositorySpec = $repositorySpec.extract_string();
        // The array helper turns the filled Any into a String[][] for the call.
        java.lang.String[][] actInfoArray = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($actInfoArray);
        try
        {
          // A void call, so creation succeeds or fails only through the exceptions caught below.
          CreateAccessControlTemplate(tcHandle, repositorySpec, actInfoArray);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS _exception2)
        {
          // SECAD_ACT_ALREADY_EXISTS is declared only here and in SetAccessControlTemplateAttribs.
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTSHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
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
        // Success sends an empty reply.
        return;
      }

      // With two in parameters, tcHandle and actSpec, this operation has the fewest parameters of
      // all. It declares six exceptions, including SECAD_OBJECT_NOT_ACT and
      // SECAD_ACT_DOES_NOT_EXIST.
      case 10: {  // DestroyAccessControlTemplate
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actSpec = _orb().create_any();
        $actSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("actSpec", $actSpec, org.omg.CORBA.ARG_IN.value);
        // Fills both string values.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String actSpec = $actSpec.extract_string();
        try
        {
          // A void call that takes only the two strings.
          DestroyAccessControlTemplate(tcHandle, actSpec);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert(_exception4Any, _exception4);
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
        // No out values, so a normal return sends an empty reply.
        return;
      }

      // Takes tcHandle, actSpec and actInfoArray, all as in parameters. It declares seven
      // exceptions, combining those of DestroyAccessControlTemplate with SECAD_ACT_ALREADY_EXISTS.
      case 11: {  // SetAccessControlTemplateAttribs
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actSpec = _orb().create_any();
        $actSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("actSpec", $actSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actInfoArray = _orb().create_any();
        $actInfoArray.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("actInfoArray", $actInfoArray, org.omg.CORBA.ARG_IN.value);
        // Fills all three in values, including the two-dimensional array.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String actSpec = $actSpec.extract_string();
        // The array is extracted only after arguments() has filled it.
        java.lang.String[][] actInfoArray = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($actInfoArray);
        try
        {
          // A void call.
          SetAccessControlTemplateAttribs(tcHandle, actSpec, actInfoArray);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTSHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert(_exception4Any, _exception4);
          _request.set_exception(_exception4Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception5)
        {
          org.omg.CORBA.Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert(_exception5Any, _exception5);
          _request.set_exception(_exception5Any);
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception6)
        {
          org.omg.CORBA.Any _exception6Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception6Any, _exception6);
          _request.set_exception(_exception6Any);
          return;
        }
        // Success sends an empty reply.
        return;
      }

      // The read counterpart of case 11. It has the same tcHandle and actSpec in parameters, but
      // actInfoArray is ARG_OUT here. It declares the same six exceptions as
      // DestroyAccessControlTemplate.
      case 12: {  // GetAccessControlTemplateAttribs
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $tcHandle = _orb().create_any();
        $tcHandle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("tcHandle", $tcHandle, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actSpec = _orb().create_any();
        $actSpec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("actSpec", $actSpec, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $actInfoArray = _orb().create_any();
        $actInfoArray.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
        _params.add_value("actInfoArray", $actInfoArray, org.omg.CORBA.ARG_OUT.value);
        // Fills tcHandle and actSpec; the array Any waits for the result.
        _request.arguments(_params);
        java.lang.String tcHandle = $tcHandle.extract_string();
        java.lang.String actSpec = $actSpec.extract_string();
        // The holder receives the template's attribute array.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder actInfoArray = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
        try
        {
          // The result comes back only through the actInfoArray holder.
          GetAccessControlTemplateAttribs(tcHandle, actSpec, actInfoArray);
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1)
        {
          org.omg.CORBA.Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert(_exception1Any, _exception1);
          _request.set_exception(_exception1Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception2)
        {
          org.omg.CORBA.Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert(_exception2Any, _exception2);
          _request.set_exception(_exception2Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception3)
        {
          org.omg.CORBA.Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert(_exception3Any, _exception3);
          _request.set_exception(_exception3Any);
          return;
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4)
        {
          org.omg.CORBA.Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert(_exception4Any, _exception4);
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
        // Writes the holder's array into the out Any, which the ORB sends in the reply.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($actInfoArray, actInfoArray.value);
        return;
      }

    } // switch
  } // invoke

  /**
   * Shared by all instances and all request threads. Hashtable's synchronized get allows
   * concurrent lookups, and nothing writes to the table after the static block.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  /**
   * Runs once when the class is initialised, before any invoke can run on an instance. Each name
   * must match the operation name the client sends, and each number must match a case label in
   * invoke. Adding an operation therefore needs both an entry here and a case there.
   */
  static
  {
    // Numbering follows the order of the cases in invoke, from BeginTransactionContext at 0 to
    // GetAccessControlTemplateAttribs at 12, with no gaps or repeats.
    _methodTable.put("BeginTransactionContext", new java.lang.Integer(0));
    _methodTable.put("EndTransactionContext", new java.lang.Integer(1));
    _methodTable.put("GetIdentitiesOnObj", new java.lang.Integer(2));
    _methodTable.put("GetAuthorizationsOnObj", new java.lang.Integer(3));
    _methodTable.put("SetAuthorizationsOnObj", new java.lang.Integer(4));
    _methodTable.put("GetACTsOnObj", new java.lang.Integer(5));
    _methodTable.put("ApplyACTToObj", new java.lang.Integer(6));
    _methodTable.put("RemoveACTFromObj", new java.lang.Integer(7));
    _methodTable.put("GetAccessControlTemplateList", new java.lang.Integer(8));
    _methodTable.put("CreateAccessControlTemplate", new java.lang.Integer(9));
    _methodTable.put("DestroyAccessControlTemplate", new java.lang.Integer(10));
    _methodTable.put("SetAccessControlTemplateAttribs", new java.lang.Integer(11));
    _methodTable.put("GetAccessControlTemplateAttribs", new java.lang.Integer(12));
  }

} // ISecurityAdminPOA
