/*
 * Receives dynamic CORBA requests for IReplication on the server and dispatches them to
 * GetReplicationInterface or ReplicateMetadata, which a subclass implements. invoke finds the
 * operation index in a static table, declares each parameter as a typed Any in an NVList, has the
 * request decode into them, and calls the method. Results and out parameters are written back into
 * Any values on the request. A GenericError is inserted as an Any and set as the exception, which
 * ends the call without a result.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BAD_OPERATION;

public abstract class IReplicationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.meta.SASOMI.IReplicationOperations
{
  private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
  static
  {
    // The indexes here select the cases in invoke; a request for ReplicateMetadata, for example,
    // maps to 1 and runs case 1.
    _methodTable.put ("GetReplicationInterface", new java.lang.Integer (0));
    _methodTable.put ("ReplicateMetadata", new java.lang.Integer (1));
  }

  public com.ralnoro.meta.SASOMI.IReplication _this()
  {
    return com.ralnoro.meta.SASOMI.IReplicationHelper.narrow(_this_object());
  }

  public com.ralnoro.meta.SASOMI.IReplication _this(org.omg.CORBA.ORB orb)
  {
    return com.ralnoro.meta.SASOMI.IReplicationHelper.narrow(_this_object(orb));
  }

  /**
   * Shared array that _all_interfaces returns for every POA and object id.
   */
  private static String[] __ids =
  {
    com.ralnoro.meta.SASOMI.IReplicationHelper.id(),
  };


  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public void invoke (org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer) _methodTable.get( _request.operation() );
    // An operation name missing from the table raises BAD_OPERATION with that name, before any
    // argument is read.
    if( _method == null ) throw new BAD_OPERATION(_request.operation());
    switch( _method.intValue() )
    {
      case 0:
      { // GetReplicationInterface
        org.omg.CORBA.NVList _params = _orb().create_list(0);

        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        // The Any must carry its string TypeCode before arguments is called, or the request cannot
        // decode into it.
        $inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);


        // Filling the NVList must come before extract_string, since the Any is empty until then.
        _request.arguments(_params);
        java.lang.String inMetadata = $inMetadata.extract_string();

        // Starts as null and is replaced only when the call returns normally.
        org.omg.CORBA.Object _result = null;
        try
        {
          _result = GetReplicationInterface(inMetadata);
        }
        catch(com.ralnoro.iom.SASIOMDefs.GenericError  exception)
        {
          org.omg.CORBA.Any $exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, exception);
          _request.set_exception($exception);
          // Returning here keeps set_result from being called after set_exception.
          return;
        }
        org.omg.CORBA.Any _result_any = _orb().create_any();
        // The returned object reference is wrapped in an Any and becomes the reply value.
        _result_any.insert_Object(_result);
        _request.set_result(_result_any);
        break;
      }

      case 1:
      { // ReplicateMetadata
        org.omg.CORBA.NVList _params = _orb().create_list(0);

        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // Declared as ARG_OUT, so the request fills no value for it; the server writes it after
        // the call.
        _params.add_value("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);

        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("ns", $ns, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any $flags = _orb().create_any();
        // The tk_long TypeCode matches the Java int that extract_long returns.
        $flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);


        _request.arguments(_params);
        java.lang.String inMetadata = $inMetadata.extract_string();
        // A new empty holder receives the output that the implementation sets in value.
        org.omg.CORBA.StringHolder outMetadata = new org.omg.CORBA.StringHolder();
        java.lang.String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        java.lang.String options = $options.extract_string();

        // Default status until the implementation returns; on a GenericError it is never sent.
        int _result = (int)0;
        try
        {
          _result = ReplicateMetadata(inMetadata, outMetadata, ns, flags, options);
        }
        catch(com.ralnoro.iom.SASIOMDefs.GenericError  exception)
        {
          org.omg.CORBA.Any $exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, exception);
          _request.set_exception($exception);
          return;
        }
        // Copying the holder's value into the out Any puts it in the reply, and this runs only
        // after a normal return.
        $outMetadata.insert_string(outMetadata.value);
        org.omg.CORBA.Any _result_any = _orb().create_any();
        // The int status becomes the reply result as a CORBA long.
        _result_any.insert_long(_result);
        _request.set_result(_result_any);
        break;
      }


      // No case is reached here, since unknown names already failed above.
      default:
          break;
    }

  }
}
