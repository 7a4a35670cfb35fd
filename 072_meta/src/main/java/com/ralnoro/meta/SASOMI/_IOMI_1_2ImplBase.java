/*
 * Dispatches remote calls on the IOMI_1_2 metadata interface to Java methods through CORBA's
 * dynamic skeleton mechanism. A static table turns each incoming operation name into a case
 * number, and invoke uses that number to pick a branch. Each branch builds a typed parameter list,
 * lets the ORB fill in the incoming values, and calls the matching IOMI_1_2 method that a subclass
 * implements. It then writes the out parameters and any return value back into the same request. A
 * GenericError thrown by an operation is packed into an Any and sent as the reply's exception in
 * place of the out values and result.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Server-side base for IOMI_1_2 objects. It is abstract and only declares the interface, so a
 * concrete subclass must supply every operation, while this class decodes requests and encodes
 * replies for all of them. _ids reports three repository ids, so the object presents itself as
 * IOMI_1_2, IOMI_1_1 and IOMI alike.
 */
public abstract class _IOMI_1_2ImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.meta.SASOMI.IOMI_1_2
{

  // Constructor
  public _IOMI_1_2ImplBase () 
  {
    // No state of its own is set up here. invoke relies on _orb() for every list and Any it
    // builds, so the object must be connected to an ORB before any request reaches it.
    super();
  }

  /**
   * Returns the shared static array itself, not a copy. The ORB uses these ids to answer type
   * questions about this object, such as is_a checks from clients.
   */
  public String[] _ids () { return __ids; }
  /**
   * Built once at class load from the three Helper id() values: IOMI_1_2's id first, then
   * IOMI_1_1's, then IOMI's.
   */
  private static String[] __ids = {
    IOMI_1_2Helper.id(),
    IOMI_1_1Helper.id(),
    IOMIHelper.id()
  };

 // Table mapping operation names to their corresponding index
  private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
  /**
   * Runs once when the class loads, before any invoke can happen. It adds 19 entries mapping names
   * to 0 through 18. Each number must equal the case label that handles it in invoke's switch, so
   * adding or renumbering an operation means changing both places together.
   */
  static
  {
    // Keys are matched exactly, including case, against the name the client sent. For example
    // FindMetadataObjects yields 0 and reaches case 0, while findmetadataobjects finds no entry
    // and is rejected.
    _methodTable.put ("FindMetadataObjects", new java.lang.Integer (0));
    _methodTable.put ("CheckOutMetadata", new java.lang.Integer (1));
    _methodTable.put ("FetchMetadata", new java.lang.Integer (2));
    _methodTable.put ("UndoCheckOutMetadata", new java.lang.Integer (3));
    _methodTable.put ("CheckInMetadata", new java.lang.Integer (4));
    _methodTable.put ("GetTypes", new java.lang.Integer (5));
    _methodTable.put ("GetMetadataObjects", new java.lang.Integer (6));
    _methodTable.put ("GetMetadata", new java.lang.Integer (7));
    _methodTable.put ("GetRepositories", new java.lang.Integer (8));
    _methodTable.put ("GetNamespaces", new java.lang.Integer (9));
    _methodTable.put ("GetSubtypes", new java.lang.Integer (10));
    _methodTable.put ("GetTypeProperties", new java.lang.Integer (11));
    _methodTable.put ("IsSubtypeOf", new java.lang.Integer (12));
    _methodTable.put ("AddMetadata", new java.lang.Integer (13));
    _methodTable.put ("DeleteMetadata", new java.lang.Integer (14));
    _methodTable.put ("UpdateMetadata", new java.lang.Integer (15));
    // DoRequest is the one operation whose case takes only two parameters, with no ns, flags or
    // options.
    _methodTable.put ("DoRequest", new java.lang.Integer (16));
    _methodTable.put ("CopyMetadata", new java.lang.Integer (17));
    // Attribute reads arrive under the CORBA name _get_ followed by the attribute name. So the
    // read of MetadataMovementService is keyed by this prefixed name, and the case 18 label shows
    // only the bare attribute name.
    _methodTable.put ("_get_MetadataMovementService", new java.lang.Integer (18));
  }

  // Handles incoming CORBA request
  public void invoke (org.omg.CORBA.ServerRequest _request)
  {
    // Use the operation name as an index into a hashtable. Once we have
    // the index, we can perform the right action.
    java.lang.Integer _method = (java.lang.Integer)_methodTable.get(_request.operation ());
    // An unknown name becomes a BAD_OPERATION system exception carrying the operation name as its
    // message, raised before any argument is read.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation ());
    // Each case keeps the same order of steps. It declares every parameter with a typed Any, hands
    // the list to arguments() so the ORB fills the in values, extracts them, and calls the
    // implementation. Only then does it fill the out Anys and the result. All lists and Anys are
    // local to the call, so concurrent requests share only the static tables.
    switch (_method.intValue ())
    {
      case 0: // FindMetadataObjects
      {
        // create_list(0) starts an empty list that grows with each add_value. The order of the
        // add_value calls, not the names, lines the slots up with the incoming message. For this
        // operation that order must stay folders, type, objects, ns, flags, options.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $folders = _orb().create_any();
        // Setting the TypeCode before arguments() tells the ORB how to decode this slot. tk_string
        // decodes to a Java String.
        $folders.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("folders", $folders, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("type", $type, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objects = _orb().create_any();
        $objects.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        // The out parameter still takes its place in the list, typed but empty. Nothing is read
        // from it; its Any is filled only after the call so the value goes back in the reply.
        _params.add_value ("objects", $objects, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        // tk_long is CORBA's 32-bit integer and maps to Java int, so flags ranges from -2147483648
        // to 2147483647.
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        // This must come before any extract call, because it is what copies the incoming values
        // into the Anys registered above. It is called exactly once per request.
        _request.arguments (_params);

        // Read the arguments
        String folders = $folders.extract_string();
        String type = $type.extract_string();
        // The holder starts with a null value. Whatever the implementation leaves in objects.value
        // is what gets copied into $objects after a successful call.
        StringHolder objects = new StringHolder();
        String ns = $ns.extract_string();
        // extract_long returns a Java int, matching the tk_long TypeCode set on $flags.
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // The int returned here becomes the reply's result, while objects carries the string
          // output. Both reach the client only if no exception is thrown.
          _result = this.FindMetadataObjects (folders, type, objects, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          // Only GenericError becomes a user exception reply: the helper writes it into a fresh
          // Any, and set_exception makes it the reply. Any other exception thrown by the
          // implementation is not caught here and leaves invoke.
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          // Breaking here skips filling $objects and the result, so a failed call sends the
          // exception and no out values.
          break;
        }
        // The holder's value is copied into the same Any already registered in _params. That is
        // how the ORB finds the out value when it builds the reply.
        $objects.insert_string (objects.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // insert_long sets both the int value and the tk_long TypeCode of the result Any.
        _resultAny.insert_long (_result);
        // Reached only on success and after the out values are filled, so a reply carries either
        // the exception or the complete set of outputs.
        _request.set_result (_resultAny);
        break;
      }

      case 1: // CheckOutMetadata
      {
        // Same layout as case 0, but inMetadata and projectReposId are the two leading in strings
        // and outMetadata is the out slot. The order must match CheckOutMetadata's declared
        // parameters.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $projectReposId = _orb().create_any();
        $projectReposId.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("projectReposId", $projectReposId, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        String projectReposId = $projectReposId.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        try {
          // The call is made as a plain statement and no set_result follows. The reply for this
          // operation therefore carries only outMetadata.
          this.CheckOutMetadata (inMetadata, projectReposId, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          // On GenericError this break also skips outMetadata, so the reply holds just the
          // exception.
          break;
        }
        // Writing outMetadata is the last step for this operation; no result Any is created.
        $outMetadata.insert_string (outMetadata.value);
        break;
      }

      case 2: // FetchMetadata
      {
        // The parameter types and order are the same as case 1; only the method called differs.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $projectReposId = _orb().create_any();
        $projectReposId.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("projectReposId", $projectReposId, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        String projectReposId = $projectReposId.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        try {
          // As with CheckOutMetadata, nothing is taken from this call and no set_result follows,
          // so outMetadata is the only output sent.
          this.FetchMetadata (inMetadata, projectReposId, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);
        break;
      }

      case 3: // UndoCheckOutMetadata
      {
        // There is no repository id here: five parameters in the order inMetadata, outMetadata,
        // ns, flags, options.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        try {
          // The call is made as a plain statement with no result set, so outMetadata is the
          // reply's only value.
          this.UndoCheckOutMetadata (inMetadata, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);
        break;
      }

      case 4: // CheckInMetadata
      {
        // Unlike cases 1 and 2, projectReposId comes before inMetadata. Three more in strings
        // (changeName, changeDesc, changeId) sit between outMetadata and ns, giving nine
        // parameters in all. Swapping any two add_value calls would feed values into the wrong
        // slots.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $projectReposId = _orb().create_any();
        $projectReposId.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("projectReposId", $projectReposId, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $changeName = _orb().create_any();
        $changeName.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("changeName", $changeName, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $changeDesc = _orb().create_any();
        $changeDesc.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("changeDesc", $changeDesc, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $changeId = _orb().create_any();
        $changeId.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("changeId", $changeId, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String projectReposId = $projectReposId.extract_string();
        String inMetadata = $inMetadata.extract_string();
        StringHolder outMetadata = new StringHolder();
        String changeName = $changeName.extract_string();
        String changeDesc = $changeDesc.extract_string();
        String changeId = $changeId.extract_string();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        try {
          // Arguments are passed in the same order they were declared in _params, with the holder
          // in third place. No result is set afterwards.
          this.CheckInMetadata (projectReposId, inMetadata, outMetadata, changeName, changeDesc, changeId, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        // The only output is outMetadata; no result Any follows.
        $outMetadata.insert_string (outMetadata.value);
        break;
      }

      case 5: // GetTypes
      {
        // The out parameter types comes first here, so the first value extracted below is ns, not
        // types.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $types = _orb().create_any();
        $types.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("types", $types, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        StringHolder types = new StringHolder();
        // ns, flags and options are read from their Anys, while types starts as an empty holder
        // for the implementation to fill.
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // The int return and the types string are the two outputs of this operation.
          _result = this.GetTypes (types, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        // types.value goes into $types, the slot declared ARG_OUT, before the result is set.
        $types.insert_string (types.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 6: // GetMetadataObjects
      {
        // Same shape as case 0, with reposid in place of folders as the first in string.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $reposid = _orb().create_any();
        $reposid.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("reposid", $reposid, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("type", $type, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objects = _orb().create_any();
        $objects.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("objects", $objects, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String reposid = $reposid.extract_string();
        String type = $type.extract_string();
        StringHolder objects = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // As in case 0, the int return becomes the result and objects fills the out slot.
          _result = this.GetMetadataObjects (reposid, type, objects, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $objects.insert_string (objects.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 7: // GetMetadata
      {
        // Five parameters: inMetadata, outMetadata, ns, flags, options. Unlike cases 1 to 4, this
        // operation also has an int result.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // If GetMetadata returns normally, both outMetadata and the int result are sent back.
          _result = this.GetMetadata (inMetadata, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 8: // GetRepositories
      {
        // There is no ns parameter: only the out repositories, then flags and options.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $repositories = _orb().create_any();
        $repositories.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("repositories", $repositories, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        StringHolder repositories = new StringHolder();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // Only flags and options come in; repositories and the int return go back.
          _result = this.GetRepositories (repositories, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $repositories.insert_string (repositories.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 9: // GetNamespaces
      {
        // Here ns is the out parameter. In every other operation that has ns it is an in
        // parameter.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        StringHolder ns = new StringHolder();
        // Only flags and options are extracted, because ns is an output in this operation.
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          _result = this.GetNamespaces (ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        // ns.value goes into $ns, which was registered as ARG_OUT for this operation only.
        $ns.insert_string (ns.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 10: // GetSubtypes
      {
        // The in type comes first, then the out subtypes, then ns, flags and options.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("type", $type, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $subtypes = _orb().create_any();
        $subtypes.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("subtypes", $subtypes, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String type = $type.extract_string();
        StringHolder subtypes = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // subtypes receives the string output and the int return becomes the result.
          _result = this.GetSubtypes (type, subtypes, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $subtypes.insert_string (subtypes.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 11: // GetTypeProperties
      {
        // Same layout as case 10, with properties as the out string.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("type", $type, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $properties = _orb().create_any();
        $properties.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("properties", $properties, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String type = $type.extract_string();
        StringHolder properties = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // properties receives the string output and the int return becomes the result.
          _result = this.GetTypeProperties (type, properties, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $properties.insert_string (properties.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 12: // IsSubtypeOf
      {
        // This operation has two separate outputs: the out parameter result, typed tk_boolean, and
        // the int return value.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $type = _orb().create_any();
        $type.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("type", $type, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $supertype = _orb().create_any();
        $supertype.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("supertype", $supertype, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $result = _orb().create_any();
        // tk_boolean decodes to a Java boolean, held by the BooleanHolder below.
        $result.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value ("result", $result, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String type = $type.extract_string();
        String supertype = $supertype.extract_string();
        // A new BooleanHolder starts at false. Whatever value the implementation leaves there is
        // sent as the out parameter.
        BooleanHolder result = new BooleanHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          _result = this.IsSubtypeOf (type, supertype, result, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        // insert_boolean writes the holder's value into the tk_boolean out slot.
        $result.insert_boolean (result.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // _result (the int return) and result (the out boolean) travel separately. For example, a
        // call returning 0 with result.value set to true sends long 0 as the result and true in
        // the out slot.
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 13: // AddMetadata
      {
        // inMetadata comes first, then reposid as an in string, then the usual out, ns, flags and
        // options slots.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $reposid = _orb().create_any();
        $reposid.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("reposid", $reposid, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        String reposid = $reposid.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // The int return becomes the result and outMetadata fills the out slot.
          _result = this.AddMetadata (inMetadata, reposid, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 14: // DeleteMetadata
      {
        // Same five-parameter layout as GetMetadata in case 7.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // A GenericError here sends only the exception; otherwise outMetadata and the int return
          // are sent.
          _result = this.DeleteMetadata (inMetadata, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 15: // UpdateMetadata
      {
        // Same five-parameter layout as cases 7 and 14.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // A GenericError here sends only the exception; otherwise outMetadata and the int return
          // are sent.
          _result = this.UpdateMetadata (inMetadata, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 16: // DoRequest
      {
        // Only two parameters: the in string and the out string carry everything, with no ns,
        // flags or options.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inString = _orb().create_any();
        $inString.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inString", $inString, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outString = _orb().create_any();
        $outString.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outString", $outString, org.omg.CORBA.ARG_OUT.value);
        _request.arguments (_params);

        // Read the arguments
        String inString = $inString.extract_string();
        StringHolder outString = new StringHolder();

        // Perform the request
        int _result;
        try {
          // The int return and outString are the two outputs.
          _result = this.DoRequest (inString, outString);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outString.insert_string (outString.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 17: // CopyMetadata
      {
        // toReposid is the second in string, between inMetadata and the out slot.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        org.omg.CORBA.Any $inMetadata = _orb().create_any();
        $inMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("inMetadata", $inMetadata, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $toReposid = _orb().create_any();
        $toReposid.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("toReposid", $toReposid, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadata = _orb().create_any();
        $outMetadata.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("outMetadata", $outMetadata, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $ns = _orb().create_any();
        $ns.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("ns", $ns, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flags = _orb().create_any();
        $flags.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _params.add_value ("flags", $flags, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $options = _orb().create_any();
        $options.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        _params.add_value ("options", $options, org.omg.CORBA.ARG_IN.value);
        _request.arguments (_params);

        // Read the arguments
        String inMetadata = $inMetadata.extract_string();
        String toReposid = $toReposid.extract_string();
        StringHolder outMetadata = new StringHolder();
        String ns = $ns.extract_string();
        int flags = $flags.extract_long();
        String options = $options.extract_string();

        // Perform the request
        int _result;
        try {
          // The int return and outMetadata are sent back unless a GenericError is thrown.
          _result = this.CopyMetadata (inMetadata, toReposid, outMetadata, ns, flags, options);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception);
          _request.set_exception (_exception0Any);
          break;
        }
        $outMetadata.insert_string (outMetadata.value);

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_long (_result);
        _request.set_result (_resultAny);
        break;
      }

      case 18: // MetadataMovementService
      {
        // An attribute read has no parameters, but arguments() is still called, with the empty
        // list, before the result is set, in the same order as every other case.
        org.omg.CORBA.NVList _params = _orb().create_list (0);
        _request.arguments (_params);

        // Perform the request
        com.ralnoro.meta.SASOMI.IMetadataMovementService _result = this.MetadataMovementService();

        // Set up the reply
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The object reference is written through the interface's Helper, which also gives the Any
        // its TypeCode. There is no try/catch around this read, so no user exception is mapped for
        // it.
        com.ralnoro.meta.SASOMI.IMetadataMovementServiceHelper.insert (_resultAny, _result);
        // The reference is the whole reply; there are no out parameters to fill.
        _request.set_result (_resultAny);
        break;
      }

    }
  }

} // class _IOMI_1_2ImplBase
