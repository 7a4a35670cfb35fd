/*
 * Serves incoming CORBA requests for the IOMI_1_1 interface through the Dynamic Skeleton
 * Interface. The ORB hands each call to invoke as a ServerRequest. invoke maps the operation name
 * to a case number through the static _methodTable and builds a typed NVList for that operation's
 * parameters. It then lets the request fill in the in values, calls the matching abstract
 * operation that a subclass supplies, and writes back out parameters, the long return value or a
 * GenericError. _all_interfaces reports the repository IDs in __ids, and the _this methods narrow
 * the servant's object reference to IOMI_1_1.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Abstract: every operation that invoke calls comes from IOMI_1_1Operations and must be written by
 * a subclass, and that subclass is what gets activated in a POA. Extending DynamicImplementation
 * means the ORB does no per-operation unmarshalling of its own, so every argument, result and user
 * exception passes through invoke below.
 */
public abstract class IOMI_1_1POA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.meta.SASOMI.IOMI_1_1Operations
{

  /**
   * Maps each operation name as it arrives in a request to the case number used by the switch in
   * invoke. It is filled once during class initialization and only read afterwards, so all
   * servants of this class share one table.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
  /**
   * Each number here must match a case label in invoke. If a new operation is added to the table
   * without a case, its requests reach the default branch and return without setting a result or
   * exception. If a case is added without an entry, it can never be reached, because the lookup
   * returns null and BAD_OPERATION is raised first.
   */
  static
  {
    // Keys are matched exactly, including letter case. For example, a request named
    // checkOutMetadata would not be found and would end in BAD_OPERATION.
    _methodTable.put ("CheckOutMetadata", Integer.valueOf (0));
    _methodTable.put ("FetchMetadata", Integer.valueOf (1));
    _methodTable.put ("UndoCheckOutMetadata", Integer.valueOf (2));
    _methodTable.put ("CheckInMetadata", Integer.valueOf (3));
    _methodTable.put ("GetTypes", Integer.valueOf (4));
    _methodTable.put ("GetMetadataObjects", Integer.valueOf (5));
    _methodTable.put ("GetMetadata", Integer.valueOf (6));
    _methodTable.put ("GetRepositories", Integer.valueOf (7));
    _methodTable.put ("GetNamespaces", Integer.valueOf (8));
    _methodTable.put ("GetSubtypes", Integer.valueOf (9));
    _methodTable.put ("GetTypeProperties", Integer.valueOf (10));
    _methodTable.put ("IsSubtypeOf", Integer.valueOf (11));
    _methodTable.put ("AddMetadata", Integer.valueOf (12));
    _methodTable.put ("DeleteMetadata", Integer.valueOf (13));
    _methodTable.put ("UpdateMetadata", Integer.valueOf (14));
    // DoRequest is registered like the metadata operations, but its case takes only two
    // parameters, unlike the ns, flags and options trio most other entries carry.
    _methodTable.put ("DoRequest", Integer.valueOf (15));
    _methodTable.put ("CopyMetadata", Integer.valueOf (16));
    // This is the read accessor name a client sends for the attribute MetadataMovementService. No
    // _set_ entry is registered, so a request named _set_MetadataMovementService is rejected with
    // BAD_OPERATION.
    _methodTable.put ("_get_MetadataMovementService", Integer.valueOf (17));
  }

  /**
   * Returns a typed reference to this servant by asking the servant base class for its object
   * reference and narrowing it to IOMI_1_1 through the helper. The reference comes from the ORB
   * and POA the servant is already associated with.
   */
  public IOMI_1_1 _this()
  {
    return com.ralnoro.meta.SASOMI.IOMI_1_1Helper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but the given ORB is used to obtain the reference. This lets it
   * be called on a servant that is not yet linked to an ORB.
   */
  public IOMI_1_1 _this(org.omg.CORBA.ORB orb)
  {
    return com.ralnoro.meta.SASOMI.IOMI_1_1Helper.narrow(super._this_object(orb));
  }

  /**
   * Reports the repository IDs this servant implements. Both arguments are ignored, so every POA
   * and object ID gets the same answer. The ORB consults this list for type checks such as _is_a
   * and takes the first entry as the servant's primary interface.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * IOMI_1_1's ID comes first, making it the primary interface, followed by IOMI's. Because the
   * servant claims both IDs, an _is_a check for either interface succeeds.
   */
  private static String[] __ids = {
    com.ralnoro.meta.SASOMI.IOMI_1_1Helper.id(),
    com.ralnoro.meta.SASOMI.IOMIHelper.id()};

  /**
   * Called by the ORB for every request on this servant. Each case follows the same order: create
   * the NVList with one typed Any per parameter in signature order, and call arguments once so the
   * ORB unmarshals the in values into those Anys. Then read the in values, create holders for the
   * out values, call the operation, and either set an exception or store the out values and return
   * value. DSI requires arguments before set_result or set_exception, and only once.
   */
  public void invoke (org.omg.CORBA.ServerRequest $request)
  {
    // Use the method name to determine which operation to invoke. The
    // _methodTable is a static hashtable that was initialized in a static
    // initializer when this class was loaded.
    Integer $method = (Integer) _methodTable.get ($request.operation());
    // Names not present in the table end here, including misspelled or differently cased ones. The
    // operation name becomes the exception's message, so the client sees which name was refused.
    if ($method == null)
      throw new org.omg.CORBA.BAD_OPERATION ($request.operation());
    // Every case ends with its own return, so no case falls through into the next. The case labels
    // are the table values 0 to 17.
    switch ($method.intValue())
    {
      // Request handler for the "CheckOutMetadata" method
      case 0:
      {
        // The list starts empty and parameters are appended in the exact order of the operation's
        // signature. arguments() reads the request body positionally, so a different order would
        // pair wire values with the wrong names or types.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        // The TypeCode set on each Any tells the ORB how to unmarshal that parameter. It is
        // tk_string for the text parameters here and tk_long for flags.
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // ARG_IN marks a value the client sends. The name given to add_value only labels the
        // entry; it is not matched against anything in the request.
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $projectReposIdAny = _orb().create_any();
        $projectReposIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("projectReposId", $projectReposIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // ARG_OUT entries receive nothing from the request. This Any stays empty until the
        // operation has run and its holder value is inserted below. The entry must still be in the
        // list so the reply carries the value in this position.
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        // tk_long is the 32-bit CORBA long, which maps to Java int and is read with extract_long
        // below.
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        // Only after this call do the ARG_IN Anys hold the caller's values; extracting before it
        // would find them empty. The out entry in the list is left untouched.
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        String projectReposId;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        // Each in value is copied out of its Any into a plain Java variable, so the operation
        // receives ordinary Strings and ints rather than Anys.
        inMetadata = $inMetadataAny.extract_string();
        projectReposId = $projectReposIdAny.extract_string();
        // The holder starts with a null value. The operation is expected to store its output
        // string in outMetadata.value.
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        // flags arrives as a 32-bit long. Any bit meaning is left entirely to the operation, since
        // it is passed through unchanged.
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        try
        {
          // CheckOutMetadata returns void, so unlike the later cases no set_result call follows
          // and the reply carries only the out parameter.
          CheckOutMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          // A GenericError thrown by the operation is wrapped in an Any through its helper and
          // handed to the request, which sends it to the client as a user exception. Any other
          // exception is not caught here and propagates out of invoke.
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          // Returning here skips the out-value insertion below, so a failed call never sends a
          // partly filled out parameter.
          return;
        }
        // Writing into $outMetadataAny is what places the output in the reply, because it is the
        // same object held by $params. Putting the value into a new Any instead would leave the
        // reply slot empty.
        $outMetadataAny.insert_string(outMetadata.value);
        return;
      }

      // Request handler for the "FetchMetadata" method
      case 1:
      {
        // Same parameter layout as CheckOutMetadata: inMetadata and projectReposId in, outMetadata
        // out, then ns, flags and options in. Only the operation that is called differs.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $projectReposIdAny = _orb().create_any();
        $projectReposIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("projectReposId", $projectReposIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        // The six entries must be in place before this call. Adding one afterwards would not make
        // the ORB read or write it.
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        String projectReposId;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        inMetadata = $inMetadataAny.extract_string();
        projectReposId = $projectReposIdAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        try
        {
          // The operation returns void, so on success the out string is the only data sent back.
          FetchMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          // The failure path is the same as in every other case that catches GenericError: wrap
          // it, set it as the exception, and return without touching the out Any.
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        // Skipped when GenericError is caught, since that branch returns first. The reply
        // therefore carries either the exception or the out value, never both.
        $outMetadataAny.insert_string(outMetadata.value);
        return;
      }

      // Request handler for the "UndoCheckOutMetadata" method
      case 2:
      {
        // Five parameters here: there is no projectReposId, so ns sits third in the list and in
        // the request body rather than fourth.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        // The in values are extracted in list order, although the order of extraction does not
        // matter once arguments has run.
        inMetadata = $inMetadataAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        try
        {
          // The operation returns void, and the out holder is its only output.
          UndoCheckOutMetadata(inMetadata, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        return;
      }

      // Request handler for the "CheckInMetadata" method
      case 3:
      {
        // The parameter order differs from CheckOutMetadata: projectReposId comes before
        // inMetadata, followed by outMetadata and the three change strings. Copying the list from
        // another case without reordering would swap the two leading strings on the wire.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $projectReposIdAny = _orb().create_any();
        $projectReposIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("projectReposId", $projectReposIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $changeNameAny = _orb().create_any();
        $changeNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("changeName", $changeNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $changeDescAny = _orb().create_any();
        $changeDescAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("changeDesc", $changeDescAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $changeIdAny = _orb().create_any();
        $changeIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("changeId", $changeIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        // Nine parameters are unmarshalled by this call. Eight are in values and outMetadata is
        // the only out value.
        $request.arguments($params);

        // Local variable definitions.
        String projectReposId;
        String inMetadata;
        org.omg.CORBA.StringHolder outMetadata;
        String changeName;
        String changeDesc;
        String changeId;
        String ns;
        int flags;
        String options;

        // changeName, changeDesc and changeId are plain in strings read like the others. Nothing
        // here checks them before the call.
        projectReposId = $projectReposIdAny.extract_string();
        inMetadata = $inMetadataAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        changeName = $changeNameAny.extract_string();
        changeDesc = $changeDescAny.extract_string();
        changeId = $changeIdAny.extract_string();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        try
        {
          // The arguments are passed in the same order the NVList was built, matching the
          // operation's signature.
          CheckInMetadata(projectReposId, inMetadata, outMetadata, changeName, changeDesc, changeId, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        return;
      }

      // Request handler for the "GetTypes" method
      case 4:
      {
        // The first case with a return value. types is the first parameter and is out only, so the
        // client sends just ns, flags and options. arguments() fills those three Anys and leaves
        // $typesAny empty.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $typesAny = _orb().create_any();
        $typesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // Although this entry is first in the list, its ARG_OUT flag means the ORB reads no value
        // for it from the request body.
        $params.add_value("types", $typesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        org.omg.CORBA.StringHolder types;
        String ns;
        int flags;
        String options;

        // types has no in value, so the holder is created without extracting anything.
        types = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        // Holds the operation's long return value. It is declared outside the try so it is still
        // in scope for set_result after the call.
        int $result;
        try
        {
          $result = GetTypes(types, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        // The out parameter is written before the return value is set, and both end up in the same
        // reply.
        $typesAny.insert_string(types.value);
        // A fresh Any carries the return value. It is not part of $params because the return value
        // is not a parameter.
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        // set_result is reached only on success; the catch branch above called set_exception
        // instead and returned.
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "GetMetadataObjects" method
      case 5:
      {
        // Two in strings, reposid and type, come before the out string objects. ns, flags and
        // options follow as in the other metadata calls.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $reposidAny = _orb().create_any();
        $reposidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("reposid", $reposidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $typeAny = _orb().create_any();
        $typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("type", $typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $objectsAny = _orb().create_any();
        $objectsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("objects", $objectsAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String reposid;
        String type;
        org.omg.CORBA.StringHolder objects;
        String ns;
        int flags;
        String options;

        reposid = $reposidAny.extract_string();
        type = $typeAny.extract_string();
        objects = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // The returned int goes back as the operation's return value, while the object listing
          // travels in the out parameter.
          $result = GetMetadataObjects(reposid, type, objects, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        // The listing is inserted into the Any registered under the name objects, the third entry
        // in the list.
        $objectsAny.insert_string(objects.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "GetMetadata" method
      case 6:
      {
        // Same five-parameter layout as UndoCheckOutMetadata, but this operation returns a long,
        // so a result Any is set after the out string.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        inMetadata = $inMetadataAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // On success both outputs are sent: outMetadata through its out slot and the int through
          // set_result.
          $result = GetMetadata(inMetadata, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "GetRepositories" method
      case 7:
      {
        // Only three parameters: the out string repositories first, then flags and options. There
        // is no ns parameter for this operation, so the request body holds just a long and a
        // string.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $repositoriesAny = _orb().create_any();
        $repositoriesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("repositories", $repositoriesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        org.omg.CORBA.StringHolder repositories;
        int flags;
        String options;

        // repositories has no in value, so only flags and options are read from the request.
        repositories = new org.omg.CORBA.StringHolder();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // The result and the repositories text are returned together; on GenericError neither is
          // sent.
          $result = GetRepositories(repositories, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $repositoriesAny.insert_string(repositories.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "GetNamespaces" method
      case 8:
      {
        // Here ns is an out parameter, unlike every other case where it is an in string. $nsAny
        // therefore gets ARG_OUT, and ns below is a StringHolder rather than a String.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        org.omg.CORBA.StringHolder ns;
        int flags;
        String options;

        // No ns value is read from the request; the holder is filled by the operation.
        ns = new org.omg.CORBA.StringHolder();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          $result = GetNamespaces(ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        // The namespaces text goes back through the Any that the list registered under the name
        // ns.
        $nsAny.insert_string(ns.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "GetSubtypes" method
      case 9:
      {
        // type is an in value and subtypes is an out value; the remaining three parameters match
        // the other type queries.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $typeAny = _orb().create_any();
        $typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("type", $typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $subtypesAny = _orb().create_any();
        $subtypesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("subtypes", $subtypesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String type;
        org.omg.CORBA.StringHolder subtypes;
        String ns;
        int flags;
        String options;

        type = $typeAny.extract_string();
        subtypes = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // Both the subtypes text and the long result go back on success, in that order.
          $result = GetSubtypes(type, subtypes, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $subtypesAny.insert_string(subtypes.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "GetTypeProperties" method
      case 10:
      {
        // Same layout as GetSubtypes, with properties as the out string.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $typeAny = _orb().create_any();
        $typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("type", $typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $propertiesAny = _orb().create_any();
        $propertiesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("properties", $propertiesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String type;
        org.omg.CORBA.StringHolder properties;
        String ns;
        int flags;
        String options;

        type = $typeAny.extract_string();
        properties = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // The operation fills the properties holder and returns a long that becomes the reply's
          // return value.
          $result = GetTypeProperties(type, properties, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $propertiesAny.insert_string(properties.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "IsSubtypeOf" method
      case 11:
      {
        // The out parameter here is named result and carries a boolean, while $result is the
        // separate long return value of the operation. The two must not be mixed up when this case
        // is edited.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $typeAny = _orb().create_any();
        $typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("type", $typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $supertypeAny = _orb().create_any();
        $supertypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("supertype", $supertypeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $resultAny = _orb().create_any();
        // The out answer is typed tk_boolean, so it is written back with insert_boolean rather
        // than insert_string.
        $resultAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        $params.add_value("result", $resultAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String type;
        String supertype;
        // BooleanHolder's value starts as false, and the operation sets it to the answer. If the
        // operation leaves it unset, false is what the client receives.
        org.omg.CORBA.BooleanHolder result;
        String ns;
        int flags;
        String options;

        type = $typeAny.extract_string();
        supertype = $supertypeAny.extract_string();
        result = new org.omg.CORBA.BooleanHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        // This int is the operation's return value, distinct from the boolean held in result.
        int $result;
        try
        {
          $result = IsSubtypeOf(type, supertype, result, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        // The boolean answer goes into the parameter slot named result, and the long return value
        // follows in its own Any.
        $resultAny.insert_boolean(result.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "AddMetadata" method
      case 12:
      {
        // inMetadata and reposid are in values and outMetadata is out. This is the same shape as
        // GetMetadataObjects, with metadata text in place of a type name.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $reposidAny = _orb().create_any();
        $reposidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("reposid", $reposidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        String reposid;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        inMetadata = $inMetadataAny.extract_string();
        reposid = $reposidAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // The in values are passed in list order, so reposid is the operation's second argument.
          $result = AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "DeleteMetadata" method
      case 13:
      {
        // Same five-parameter layout as GetMetadata: inMetadata in, outMetadata out, then ns,
        // flags and options.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        inMetadata = $inMetadataAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // The operation reports through both the out string and its long return value.
          $result = DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "UpdateMetadata" method
      case 14:
      {
        // Identical layout to DeleteMetadata; only the operation that is called differs.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        inMetadata = $inMetadataAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // As in the other long-returning cases, the result reaches the client only if no
          // GenericError was thrown.
          $result = UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "DoRequest" method
      case 15:
      {
        // Only two parameters, one in string and one out string, with no ns, flags or options.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inStringAny = _orb().create_any();
        $inStringAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inString", $inStringAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outStringAny = _orb().create_any();
        $outStringAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outString", $outStringAny, org.omg.CORBA.ARG_OUT.value);
        // This list holds two entries, so the ORB reads a single string from the request body.
        $request.arguments($params);

        // Local variable definitions.
        String inString;
        org.omg.CORBA.StringHolder outString;

        inString = $inStringAny.extract_string();
        outString = new org.omg.CORBA.StringHolder();
        int $result;
        try
        {
          // The int return and the out string both go back on success.
          $result = DoRequest(inString, outString);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outStringAny.insert_string(outString.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "CopyMetadata" method
      case 16:
      {
        // Like AddMetadata, but the second in string is named toReposid. The name only labels the
        // NVList entry; the position in the list is what binds it to the wire value.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        org.omg.CORBA.Any $inMetadataAny = _orb().create_any();
        $inMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("inMetadata", $inMetadataAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $toReposidAny = _orb().create_any();
        $toReposidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("toReposid", $toReposidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $outMetadataAny = _orb().create_any();
        $outMetadataAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("outMetadata", $outMetadataAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $nsAny = _orb().create_any();
        $nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("ns", $nsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $flagsAny = _orb().create_any();
        $flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        $params.add_value("flags", $flagsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $optionsAny = _orb().create_any();
        $optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        $params.add_value("options", $optionsAny, org.omg.CORBA.ARG_IN.value);
        $request.arguments($params);

        // Local variable definitions.
        String inMetadata;
        String toReposid;
        org.omg.CORBA.StringHolder outMetadata;
        String ns;
        int flags;
        String options;

        inMetadata = $inMetadataAny.extract_string();
        toReposid = $toReposidAny.extract_string();
        outMetadata = new org.omg.CORBA.StringHolder();
        ns = $nsAny.extract_string();
        flags = $flagsAny.extract_long();
        options = $optionsAny.extract_string();
        int $result;
        try
        {
          // toReposid is passed second, matching its position in the list above.
          $result = CopyMetadata(inMetadata, toReposid, outMetadata, ns, flags, options);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex)
        {
          org.omg.CORBA.Any $excAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($excAny, $ex);
          $request.set_exception($excAny);
          return;
        }
        $outMetadataAny.insert_string(outMetadata.value);
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        $_resultAny.insert_long($result);
        $request.set_result($_resultAny);
        return;
      }

      // Request handler for the "_get_MetadataMovementService" method
      case 17:
      {
        // An attribute read. The request carries no parameters, but arguments is still called with
        // an empty list because DSI requires it before set_result.
        org.omg.CORBA.NVList $params = _orb().create_list(0);
        $request.arguments($params);
        // The attribute accessor is called by its bare name MetadataMovementService, with no try
        // block, so no GenericError is mapped to a user exception in this case.
        com.ralnoro.meta.SASOMI.IMetadataMovementService $result = MetadataMovementService();
        org.omg.CORBA.Any $_resultAny = _orb().create_any();
        // The object reference is inserted with the IMetadataMovementService helper, which gives
        // the Any that interface's TypeCode.
        com.ralnoro.meta.SASOMI.IMetadataMovementServiceHelper.insert($_resultAny, $result);
        $request.set_result($_resultAny);
        return;
      }
      // Reached only if a table value has no case label. Every value from 0 to 17 in the current
      // table has a case, so this branch is not taken.
      default:
        return;
    }
  } // invoke

} // class IOMI_1_1POA
