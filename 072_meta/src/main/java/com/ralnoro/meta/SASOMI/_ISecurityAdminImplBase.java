/*
 * Serves the ISecurityAdmin operations through CORBA's Dynamic Skeleton Interface. The ORB hands
 * each request to invoke, which turns the operation name into a case number through a static table
 * and runs the matching switch case. Each case describes the operation's parameters as a typed
 * NVList and lets the request fill in the incoming values. It then calls the interface method,
 * which this abstract class does not itself define. Finally it copies out-parameter results back
 * into the list, or wraps a declared user exception in an Any and sets it on the request.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.StringHolder;

/**
 * Being abstract, this class can only be used through a subclass that supplies every
 * ISecurityAdmin operation. Extending DynamicImplementation means the ORB does not unmarshal
 * arguments by itself: invoke must give each parameter's type and direction before any value can
 * be read. The class keeps no per-request state; everything for one call lives in locals of
 * invoke.
 */
public abstract class _ISecurityAdminImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.meta.SASOMI.ISecurityAdmin {

  /**
   * Returns the repository ids this servant claims to support, which the ORB can consult, for
   * example when a client asks whether the object is of a given type. The same static array
   * instance is handed back on every call.
   */
  public String[] _ids() { return __ids; }
  /**
   * Holds exactly one entry, the id reported by ISecurityAdminHelper.id(), so the servant
   * advertises only that one interface id.
   */
  private static String[] __ids = {
    ISecurityAdminHelper.id()};

  // Invoke will switch based upon the method name to a case that will
  // handle it.
  public void invoke(org.omg.CORBA.ServerRequest _request) {
    // The operation name is matched exactly and case-sensitively against the keys put into the
    // table by the static block. For example, a request for GetACTsOnObj yields Integer 5 and runs
    // case 5, while getactsonobj finds no key.
    Integer _method = (Integer) _methodTable.get( _request.operation());
    // An unknown name is reported as the CORBA system exception BAD_OPERATION carrying that name.
    // This happens before any argument list is built or any interface method runs.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION( _request.operation());

    // If a method in _methodTable is missing from the list this switch then
    // the developer forgot to add it here.  Since the ids are hardcoded they
    // must be kept consistent.  Viewing _methodTable should provide enough
    // information to figure out what id values need to be supported.
    switch( _method.intValue()) {
      // BeginTransactionContext takes two inputs and produces one output. The output Any is still
      // created and typed before arguments is called, because the NVList given to the request must
      // describe every parameter, including those the client does not send.
      case 0: {
        // BeginTransactionContext
        NVList _params = _orb().create_list( 0);
        // Parameters are added in the order the operation declares them. The request fills the
        // list entries by position, so swapping two add_value calls would read the wrong data into
        // each variable.
        Any $resource_spec = _orb().create_any();
        // Setting the TypeCode before the list reaches the request tells the ORB how to decode the
        // incoming value. tk_string means the Any will later yield a Java String.
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        // The Any object added here stays reachable through the local variable. The code relies on
        // this both to read the value that arguments fills in and, for out entries, to place the
        // result where the reply takes it from.
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        // tk_long is the CORBA 32-bit signed integer, which maps to Java int. So flags covers the
        // full int range, and extract_long returns an int.
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        // ARG_OUT marks TransContext as a result: the request does not fill this Any, and it only
        // gets a value after the method call returns normally.
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_OUT.value);

        // This is where the ARG_IN Anys receive the client's values, so every extract call must
        // come after it; reading an input before this point would find no value.
        _request.arguments( _params);

        // Each extract call must match the TypeCode set above. Extracting a different kind from
        // the Any throws the CORBA BAD_OPERATION system exception.
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        // The StringHolder gives the method a slot to write its output into, since Java has no out
        // parameters. Its value starts as null until the method sets it.
        StringHolder TransContext = new StringHolder();

        // call the method
        try {
          // Only the three declared exceptions below are caught. Anything else thrown here, such
          // as a CORBA system exception or another runtime exception, leaves invoke without being
          // set on the request by this code.
          BeginTransactionContext(resource_spec, flags, TransContext);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception0) {
          // A declared exception is wrapped into a fresh Any through its Helper, so the ORB can
          // marshal it with its own type id. It is then set on the request as the reply in place
          // of a normal result.
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          // Returning at once skips the out-parameter copy below, so a failed call never writes
          // TransContext into its Any.
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          // GenericError comes from the SASIOMDefs package rather than ISecurityAdminPackage, yet
          // it is wrapped the same way, through its own Helper. Every case in this switch maps it
          // as its last catch.
          Any _exception2Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        }

        // marshal outs/inouts
        $TransContext.insert_string( TransContext.value);

        // Reaching this break means the method returned normally and TransContext.value has been
        // inserted into the ARG_OUT Any, which is the value the reply carries back.
        break;
      }

      // EndTransactionContext takes three inputs and returns nothing, so the NVList holds only
      // ARG_IN entries, with no holder and no copy step after the call. Unlike case 0,
      // TransContext is listed first and is an input here.
      case 1: {
        // EndTransactionContext
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();

        // call the method
        try {
          // Five declared exceptions are mapped for this call: the three handled in case 0 plus
          // SECAD_INVALID_TC_HANDLE and SECAD_INVALID_ACTION.
          EndTransactionContext(TransContext, resource_spec, flags);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        }

        // With no out parameters, a normal return adds nothing to the list, and the reply carries
        // no values.
        break;
      }

      // GetIdentitiesOnObj has three inputs and one array-valued output, so the output Any is
      // typed from VariableArray2dOfStringHelper instead of a primitive TypeCode.
      case 2: {
        // GetIdentitiesOnObj
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $id_List = _orb().create_any();
        // The helper supplies the TypeCode for this array type; get_primitive_tc only covers
        // primitive kinds such as tk_string and tk_long, so it cannot describe this parameter.
        $id_List.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "id_List", $id_List, org.omg.CORBA.ARG_OUT.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        // The holder starts empty. Whatever the method stores in id_List.value is inserted through
        // the same helper after the call.
        VariableArray2dOfStringHolder id_List = new VariableArray2dOfStringHolder();

        // call the method
        try {
          // The same five declared exceptions as case 1 are mapped here, in the same order.
          GetIdentitiesOnObj(TransContext, resource_spec, flags, id_List);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        }

        // marshal outs/inouts
        VariableArray2dOfStringHelper.insert( $id_List, id_List.value);

        // On success, the holder's array is inserted into the ARG_OUT Any before this break. For
        // example, a method that sets id_List.value to two rows of three strings sends that whole
        // array back to the client.
        break;
      }

      // GetAuthorizationsOnObj has the longest parameter list in this switch: five inputs, one of
      // them a two-dimensional string array, and one output.
      case 3: {
        // GetAuthorizationsOnObj
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $id_spec = _orb().create_any();
        $id_spec.type( VariableArray2dOfStringHelper.type());
        // id_spec is an input of the array type. Unlike the out arrays, it is read with the
        // helper's extract call once arguments has filled it.
        _params.add_value( "id_spec", $id_spec, org.omg.CORBA.ARG_IN.value);
        Any $perm_spec = _orb().create_any();
        $perm_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "perm_spec", $perm_spec, org.omg.CORBA.ARG_IN.value);
        Any $authorizations = _orb().create_any();
        // The output's TypeCode comes from VariableArray2dOfAnyHelper, a different helper from the
        // one used for the inputs. The holder declared below and the insert after the call must
        // use that same helper pair.
        $authorizations.type( VariableArray2dOfAnyHelper.type());
        _params.add_value( "authorizations", $authorizations, org.omg.CORBA.ARG_OUT.value);

        // After this call the five ARG_IN Anys hold the client's values, while the ARG_OUT one
        // stays unset until the insert after the method returns.
        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        // Extraction order need not follow the list order, since each Any is read through its own
        // variable; what must hold is that arguments has already run.
        String id_spec[][] = VariableArray2dOfStringHelper.extract( $id_spec);
        String perm_spec = $perm_spec.extract_string();
        VariableArray2dOfAnyHolder authorizations = new VariableArray2dOfAnyHolder();

        // call the method
        try {
          // Eight declared exceptions are mapped for this call. They include
          // SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC and
          // SECAD_IDENTITY_DOES_NOT_EXIST, which cases 0 to 2 do not handle.
          GetAuthorizationsOnObj(TransContext, resource_spec, flags, id_spec, perm_spec, authorizations);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPECHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPECHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST _exception6) {
          Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.insert( _exception6Any, _exception6);
          _request.set_exception( _exception6Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7) {
          Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception7Any, _exception7);
          _request.set_exception( _exception7Any);
          return;
        }

        // marshal outs/inouts
        VariableArray2dOfAnyHelper.insert( $authorizations, authorizations.value);

        break;
      }

      // SetAuthorizationsOnObj has four inputs and no output. Its authorizations input is typed
      // with VariableArray2dOfStringHelper, whereas case 3 returns a parameter of the same name
      // typed with VariableArray2dOfAnyHelper, so the two TypeCodes differ.
      case 4: {
        // SetAuthorizationsOnObj
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $authorizations = _orb().create_any();
        $authorizations.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "authorizations", $authorizations, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        // Extracted with the string-array helper, matching the TypeCode set on this Any before
        // arguments ran.
        String authorizations[][] = VariableArray2dOfStringHelper.extract( $authorizations);

        // call the method
        try {
          // Maps the same eight declared exceptions as case 3, in the same order. With no output,
          // a normal return simply breaks.
          SetAuthorizationsOnObj(TransContext, resource_spec, flags, authorizations);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPECHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPECHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST _exception6) {
          Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper.insert( _exception6Any, _exception6);
          _request.set_exception( _exception6Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7) {
          Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception7Any, _exception7);
          _request.set_exception( _exception7Any);
          return;
        }

        break;
      }

      // GetACTsOnObj has the same parameter shape as case 2 (three inputs and one string-array
      // output) and the same five mapped exceptions. It differs only in the method called and the
      // name of the out entry.
      case 5: {
        // GetACTsOnObj
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $ACT_list = _orb().create_any();
        $ACT_list.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "ACT_list", $ACT_list, org.omg.CORBA.ARG_OUT.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        VariableArray2dOfStringHolder ACT_list = new VariableArray2dOfStringHolder();

        // call the method
        try {
          GetACTsOnObj(TransContext, resource_spec, flags, ACT_list);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        }

        // marshal outs/inouts
        VariableArray2dOfStringHelper.insert( $ACT_list, ACT_list.value);

        break;
      }

      // ApplyACTToObj reads flags and two resource strings, resource_spec and ACTresource_spec, in
      // that list order, and returns nothing.
      case 6: {
        // ApplyACTToObj
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $ACTresource_spec = _orb().create_any();
        $ACTresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "ACTresource_spec", $ACTresource_spec, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        String ACTresource_spec = $ACTresource_spec.extract_string();

        // call the method
        try {
          // Eight declared exceptions are mapped here. SECAD_ACT_IN_DEPENDENT_REPOS is caught only
          // in this case, while SECAD_ACT_DOES_NOT_EXIST and SECAD_OBJECT_NOT_ACT recur in cases 7
          // and 10 to 12.
          ApplyACTToObj(TransContext, resource_spec, flags, ACTresource_spec);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS _exception6) {
          Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOSHelper.insert( _exception6Any, _exception6);
          _request.set_exception( _exception6Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7) {
          Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception7Any, _exception7);
          _request.set_exception( _exception7Any);
          return;
        }

        break;
      }

      // RemoveACTFromObj takes the same four inputs, in the same order, as case 6. In its
      // exception set, SECAD_ACT_NOT_REMOVED takes the place of SECAD_ACT_IN_DEPENDENT_REPOS.
      case 7: {
        // RemoveACTFromObj
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $resource_spec = _orb().create_any();
        $resource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "resource_spec", $resource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $ACTresource_spec = _orb().create_any();
        $ACTresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "ACTresource_spec", $ACTresource_spec, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String resource_spec = $resource_spec.extract_string();
        int flags = $flags.extract_long();
        String ACTresource_spec = $ACTresource_spec.extract_string();

        // call the method
        try {
          RemoveACTFromObj(TransContext, resource_spec, flags, ACTresource_spec);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED _exception6) {
          Any _exception6Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVEDHelper.insert( _exception6Any, _exception6);
          _request.set_exception( _exception6Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception7) {
          Any _exception7Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception7Any, _exception7);
          _request.set_exception( _exception7Any);
          return;
        }

        break;
      }

      // GetAccessControlTemplateList keeps the shape of case 5, but its second input is registered
      // as REPOSresource_spec. Only the entry name differs; its position and string type stay the
      // same.
      case 8: {
        // GetAccessControlTemplateList
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $REPOSresource_spec = _orb().create_any();
        $REPOSresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "REPOSresource_spec", $REPOSresource_spec, org.omg.CORBA.ARG_IN.value);
        Any $flags = _orb().create_any();
        $flags.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "flags", $flags, org.omg.CORBA.ARG_IN.value);
        Any $ACT_list = _orb().create_any();
        $ACT_list.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "ACT_list", $ACT_list, org.omg.CORBA.ARG_OUT.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String REPOSresource_spec = $REPOSresource_spec.extract_string();
        int flags = $flags.extract_long();
        // The ACT_list holder is filled by the method and copied into the ARG_OUT Any only on a
        // normal return, exactly as in case 5.
        VariableArray2dOfStringHolder ACT_list = new VariableArray2dOfStringHolder();

        // call the method
        try {
          // The same five declared exceptions as case 5 are mapped here.
          GetAccessControlTemplateList(TransContext, REPOSresource_spec, flags, ACT_list);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        }

        // marshal outs/inouts
        VariableArray2dOfStringHelper.insert( $ACT_list, ACT_list.value);

        break;
      }

      // CreateAccessControlTemplate takes no flags. Its list has only TransContext,
      // REPOSresource_spec and the ACTattributes array, all inputs, so three add_value calls fix
      // the expected layout.
      case 9: {
        // CreateAccessControlTemplate
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $REPOSresource_spec = _orb().create_any();
        $REPOSresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "REPOSresource_spec", $REPOSresource_spec, org.omg.CORBA.ARG_IN.value);
        Any $ACTattributes = _orb().create_any();
        $ACTattributes.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "ACTattributes", $ACTattributes, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String REPOSresource_spec = $REPOSresource_spec.extract_string();
        String ACTattributes[][] = VariableArray2dOfStringHelper.extract( $ACTattributes);

        // call the method
        try {
          // Five declared exceptions are mapped. SECAD_ACT_ALREADY_EXISTS appears here and in case
          // 11 only, and SECAD_INVALID_ACTION is not among them, as in cases 10 to 12.
          CreateAccessControlTemplate(TransContext, REPOSresource_spec, ACTattributes);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTSHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        }

        break;
      }

      // DestroyAccessControlTemplate has the shortest list in the switch, two string inputs, and
      // returns nothing.
      case 10: {
        // DestroyAccessControlTemplate
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $ACTresource_spec = _orb().create_any();
        $ACTresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "ACTresource_spec", $ACTresource_spec, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String ACTresource_spec = $ACTresource_spec.extract_string();

        // call the method
        try {
          // Six declared exceptions are mapped, ending with GenericError.
          DestroyAccessControlTemplate(TransContext, ACTresource_spec);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        }

        break;
      }

      // SetAccessControlTemplateAttribs takes the template's ACTresource_spec and an attribute
      // array, both inputs. The array is read with the helper's extract call after arguments runs.
      case 11: {
        // SetAccessControlTemplateAttribs
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $ACTresource_spec = _orb().create_any();
        $ACTresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "ACTresource_spec", $ACTresource_spec, org.omg.CORBA.ARG_IN.value);
        Any $ACTattributes = _orb().create_any();
        $ACTattributes.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "ACTattributes", $ACTattributes, org.omg.CORBA.ARG_IN.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String ACTresource_spec = $ACTresource_spec.extract_string();
        String ACTattributes[][] = VariableArray2dOfStringHelper.extract( $ACTattributes);

        // call the method
        try {
          // Seven declared exceptions are mapped: the six of case 10 plus
          // SECAD_ACT_ALREADY_EXISTS, which is otherwise mapped only in case 9.
          SetAccessControlTemplateAttribs(TransContext, ACTresource_spec, ACTattributes);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTSHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception6) {
          Any _exception6Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception6Any, _exception6);
          _request.set_exception( _exception6Any);
          return;
        }

        break;
      }

      // GetAccessControlTemplateAttribs uses the same parameter names as case 11 but makes
      // ACTattributes ARG_OUT instead of ARG_IN.
      case 12: {
        // GetAccessControlTemplateAttribs
        NVList _params = _orb().create_list( 0);
        Any $TransContext = _orb().create_any();
        $TransContext.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "TransContext", $TransContext, org.omg.CORBA.ARG_IN.value);
        Any $ACTresource_spec = _orb().create_any();
        $ACTresource_spec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "ACTresource_spec", $ACTresource_spec, org.omg.CORBA.ARG_IN.value);
        Any $ACTattributes = _orb().create_any();
        $ACTattributes.type( VariableArray2dOfStringHelper.type());
        _params.add_value( "ACTattributes", $ACTattributes, org.omg.CORBA.ARG_OUT.value);

        _request.arguments( _params);

        String TransContext = $TransContext.extract_string();
        String ACTresource_spec = $ACTresource_spec.extract_string();
        // ACTattributes is a holder here, not a String[][], because the value flows out. The
        // insert after the call writes its value into the ARG_OUT Any.
        VariableArray2dOfStringHolder ACTattributes = new VariableArray2dOfStringHolder();

        // call the method
        try {
          // The same six declared exceptions as case 10 are mapped, in the same order.
          GetAccessControlTemplateAttribs(TransContext, ACTresource_spec, ACTattributes);
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE _exception0) {
          Any _exception0Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper.insert( _exception0Any, _exception0);
          _request.set_exception( _exception0Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC _exception1) {
          Any _exception1Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper.insert( _exception1Any, _exception1);
          _request.set_exception( _exception1Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED _exception2) {
          Any _exception2Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper.insert( _exception2Any, _exception2);
          _request.set_exception( _exception2Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT _exception3) {
          Any _exception3Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper.insert( _exception3Any, _exception3);
          _request.set_exception( _exception3Any);
          return;
        } catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST _exception4) {
          Any _exception4Any = _orb().create_any();
          com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper.insert( _exception4Any, _exception4);
          _request.set_exception( _exception4Any);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception5) {
          Any _exception5Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception5Any, _exception5);
          _request.set_exception( _exception5Any);
          return;
        }

        // marshal outs/inouts
        VariableArray2dOfStringHelper.insert( $ACTattributes, ACTattributes.value);

        // This is the last case, and the switch has no default branch. Each number from 0 to 12 in
        // the table must have a case, or a known name would return without building any argument
        // list or reply.
        break;
      }

    }
  }

  /**
   * Maps each operation name to its case number in invoke. It is filled once in the static
   * initializer and only read afterwards, so concurrent invoke calls share it without modifying
   * it.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // Keys must be spelled exactly as operation names arrive in requests, and each number must
    // equal the label of the case that unmarshals that operation. For example, registering
    // ApplyACTToObj as 7 would send its requests into the RemoveACTFromObj case. That case reads
    // the same four inputs and would call the wrong method without any error.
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

}
