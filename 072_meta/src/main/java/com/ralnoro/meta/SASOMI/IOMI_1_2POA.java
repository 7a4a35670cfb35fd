/*
 * Serves remote calls for the IOMI_1_2 CORBA interface through the ORB's dynamic skeleton
 * interface, handing each call to abstract operations that a subclass supplies through
 * IOMI_1_2Operations. The ORB calls invoke with a ServerRequest, and invoke turns the operation
 * name into a small integer through the static _methodTable. The matching switch case builds a
 * typed parameter list, lets the ORB fill its in values, calls the operation, and writes back the
 * out values, the int return value or a GenericError. _all_interfaces reports the repository ids
 * the ORB uses to tell which interfaces the servant supports, and the two _this methods give the
 * typed object reference. The only shared state is the two static tables, filled once at class
 * load and only read afterwards.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Abstract because the operations come from IOMI_1_2Operations and are left unimplemented here;
 * this class holds only argument marshalling and dispatch, so a concrete servant extends it and
 * implements the operations.
 */
public abstract class IOMI_1_2POA extends DynamicImplementation implements IOMI_1_2Operations {
  /**
   * Narrows the reference that _this_object() supplies for this servant to the typed IOMI_1_2
   * reference; IOMI_1_2Helper.narrow does the checked conversion.
   */
  public IOMI_1_2 _this() {
    return IOMI_1_2Helper.narrow(_this_object());
  }
  /**
   * Same as _this(), but _this_object(orb) first ties the servant to the given ORB, for when it is
   * not yet associated with one.
   */
  public IOMI_1_2 _this(ORB orb) {
    return IOMI_1_2Helper.narrow(_this_object(orb));
  }
  //	Type strings for this class and its superclasses 
  private static String[] __ids = {IOMI_1_2Helper.id(),IOMI_1_1Helper.id(),IOMIHelper.id()};
  /**
   * Returns the same static array for every POA and object id, most derived interface first, so
   * _is_a checks for IOMI_1_1 or IOMI also succeed on a reference to this servant.
   */
  public String[] _all_interfaces(POA poa, byte[] objectID) {
    return __ids;
  }
  
  /**
   * Entry point the ORB calls for every incoming request on this servant. Each case keeps a fixed
   * order: build the NVList in IDL parameter order with every slot typed and flagged in or out,
   * hand it to _request.arguments so the ORB unmarshals the in values, extract them, call the
   * operation, then either set a GenericError as the exception or write back out values and the
   * result. The ServerRequest protocol needs arguments to be called once, before set_result or
   * set_exception.
   */
  public void invoke(ServerRequest _request) { 
    // Operation names are matched as exact, case-sensitive strings; for example a request for
    // "GetSubtypes" maps to 10 and lands in case 10, while "getSubtypes" finds nothing. Attribute
    // reads arrive under their "_get_" name, so "_get_MetadataMovementService" maps to 18.
    Integer _method = (Integer) _methodTable.get(_request.operation());
    // An unknown name goes back to the caller as BAD_OPERATION carrying that name; since every
    // table value from 0 to 18 has a case below, the switch has no default.
    if (_method == null) throw new BAD_OPERATION(_request.operation()); 
    switch (_method.intValue()) {
    case 0: {	// FindMetadataObjects 
      // create_list(0) only gives an initial size; add_value appends each slot, and the order of
      // the add_value calls must match the IDL signature because the ORB fills in values by
      // position: folders, type, objects, ns, flags, options.
      NVList _params = _orb().create_list(0); 
      Any $folders = _orb().create_any(); 
      // Each Any gets its TypeCode before arguments is called so the ORB knows how to unmarshal
      // into it; string slots are tk_string and the flags slot is the 32-bit IDL long, tk_long.
      $folders.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("folders",$folders,ARG_IN.value); 
      Any $type = _orb().create_any(); 
      $type.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("type",$type,ARG_IN.value); 
      // The out slot is typed but left empty: arguments does not read a value for it, and what is
      // inserted later is what the ORB sends back.
      Any $objects = _orb().create_any(); 
      $objects.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("objects",$objects,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      // Only after this call do the in Anys hold the caller's values, so every extract below must
      // come after it.
      _request.arguments(_params); 
      String folders = $folders.extract_string(); 
      String type = $type.extract_string(); 
      // The operation fills objects.value; the holder is the Java mapping for an IDL out string.
      StringHolder objects = new StringHolder(); 
      String ns = $ns.extract_string(); 
      // extract_long yields a Java int, since IDL long is 32 bits.
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	// Calls the subclass's implementation; its int return value is sent back as the IDL long
	// result.
	_result = FindMetadataObjects(folders,type,objects,ns,flags,options); 
      } catch (GenericError _exception0) {
        // GenericError is the only exception translated: it is wrapped in an Any through its
        // helper and set as the request's exception, and the return skips the out values and the
        // result. Any other exception leaves invoke uncaught.
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      // The out Any already sits in the NVList handed to the request, so inserting into it here is
      // enough for the ORB to marshal the value back.
      $objects.insert_string(objects.value); 
      // The return value travels in its own Any through set_result, separate from the out
      // parameters.
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Same pattern as case 0, but the operation returns nothing, so no set_result is made and only
    // outMetadata is written back. Slot order: inMetadata, projectReposId, outMetadata, ns, flags,
    // options.
    case 1: {	// CheckOutMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $projectReposId = _orb().create_any(); 
      $projectReposId.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("projectReposId",$projectReposId,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      String projectReposId = $projectReposId.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      try { 
	// A void call; success is signalled only by returning without a GenericError.
	CheckOutMetadata(inMetadata,projectReposId,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      // Written only after a successful call; on GenericError the out slot stays empty and only
      // the exception is sent.
      $outMetadata.insert_string(outMetadata.value); 
      return; 
    } 

    // Same six slots and void shape as case 1, dispatched to FetchMetadata instead.
    case 2: {	// FetchMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $projectReposId = _orb().create_any(); 
      $projectReposId.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("projectReposId",$projectReposId,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      String projectReposId = $projectReposId.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      try { 
	FetchMetadata(inMetadata,projectReposId,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      // As in case 1, the out value is written only on the success path, and no result Any is set.
      $outMetadata.insert_string(outMetadata.value); 
      return; 
    } 

    // Void like cases 1 and 2 but without projectReposId, leaving five slots: inMetadata,
    // outMetadata, ns, flags, options.
    case 3: {	// UndoCheckOutMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      try { 
	UndoCheckOutMetadata(inMetadata,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      return; 
    } 

    // The widest list here, nine slots, and it puts projectReposId before inMetadata, the reverse
    // of cases 1 and 2; any change to the IDL order must be copied into both the add_value order
    // and the argument order of the call below. Void, so no set_result.
    case 4: {	// CheckInMetadata 
      NVList _params = _orb().create_list(0); 
      Any $projectReposId = _orb().create_any(); 
      $projectReposId.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("projectReposId",$projectReposId,ARG_IN.value); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $changeName = _orb().create_any(); 
      $changeName.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("changeName",$changeName,ARG_IN.value); 
      Any $changeDesc = _orb().create_any(); 
      $changeDesc.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("changeDesc",$changeDesc,ARG_IN.value); 
      Any $changeId = _orb().create_any(); 
      $changeId.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("changeId",$changeId,ARG_IN.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String projectReposId = $projectReposId.extract_string(); 
      String inMetadata = $inMetadata.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String changeName = $changeName.extract_string(); 
      String changeDesc = $changeDesc.extract_string(); 
      String changeId = $changeId.extract_string(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      try { 
	// Arguments go in the same order as the NVList slots above; the three change strings sit
	// between outMetadata and ns.
	CheckInMetadata(projectReposId,inMetadata,outMetadata,changeName,changeDesc,changeId,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      return; 
    } 

    // The first slot is the out parameter types with no in value before it, so only ns, flags and
    // options are read from the request.
    case 5: {	// GetTypes 
      NVList _params = _orb().create_list(0); 
      Any $types = _orb().create_any(); 
      $types.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("types",$types,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      // Created empty; whatever GetTypes leaves in types.value is written back after a successful
      // call.
      StringHolder types = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetTypes(types,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $types.insert_string(types.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Same slot layout and int result as case 0, with reposid in the first position in place of
    // folders.
    case 6: {	// GetMetadataObjects 
      NVList _params = _orb().create_list(0); 
      Any $reposid = _orb().create_any(); 
      $reposid.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("reposid",$reposid,ARG_IN.value); 
      Any $type = _orb().create_any(); 
      $type.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("type",$type,ARG_IN.value); 
      Any $objects = _orb().create_any(); 
      $objects.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("objects",$objects,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String reposid = $reposid.extract_string(); 
      String type = $type.extract_string(); 
      StringHolder objects = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetMetadataObjects(reposid,type,objects,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $objects.insert_string(objects.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Five slots, one in string before the out slot, and an int result like case 0.
    case 7: {	// GetMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetMetadata(inMetadata,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // No ns slot here: repositories (out), flags, options, plus an int result.
    case 8: {	// GetRepositories 
      NVList _params = _orb().create_list(0); 
      Any $repositories = _orb().create_any(); 
      $repositories.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("repositories",$repositories,ARG_OUT.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      StringHolder repositories = new StringHolder(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetRepositories(repositories,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $repositories.insert_string(repositories.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // ns is an out parameter here, unlike the other cases that have an ns slot, where it is an in
    // string; so it is flagged ARG_OUT and comes back through a StringHolder.
    case 9: {	// GetNamespaces 
      NVList _params = _orb().create_list(0); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_OUT.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      StringHolder ns = new StringHolder(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetNamespaces(ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      // $ns is the out Any in this case, so the value the implementation put into the holder goes
      // back under the slot named ns.
      $ns.insert_string(ns.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // type is in and subtypes is out, followed by ns, flags and options; int result.
    case 10: {	// GetSubtypes 
      NVList _params = _orb().create_list(0); 
      Any $type = _orb().create_any(); 
      $type.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("type",$type,ARG_IN.value); 
      Any $subtypes = _orb().create_any(); 
      $subtypes.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("subtypes",$subtypes,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String type = $type.extract_string(); 
      StringHolder subtypes = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetSubtypes(type,subtypes,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $subtypes.insert_string(subtypes.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Same layout as case 10, with properties as the out slot.
    case 11: {	// GetTypeProperties 
      NVList _params = _orb().create_list(0); 
      Any $type = _orb().create_any(); 
      $type.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("type",$type,ARG_IN.value); 
      Any $properties = _orb().create_any(); 
      $properties.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("properties",$properties,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String type = $type.extract_string(); 
      StringHolder properties = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = GetTypeProperties(type,properties,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $properties.insert_string(properties.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Two answers come back: the boolean out parameter result and the separate int return value
    // _result; they travel through different Anys and must not be swapped.
    case 12: {	// IsSubtypeOf 
      NVList _params = _orb().create_list(0); 
      Any $type = _orb().create_any(); 
      $type.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("type",$type,ARG_IN.value); 
      Any $supertype = _orb().create_any(); 
      $supertype.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("supertype",$supertype,ARG_IN.value); 
      Any $result = _orb().create_any(); 
      // The out slot is typed tk_boolean rather than tk_string, matching the BooleanHolder below.
      $result.type(_orb().get_primitive_tc(TCKind.tk_boolean)); 
      _params.add_value("result",$result,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String type = $type.extract_string(); 
      String supertype = $supertype.extract_string(); 
      BooleanHolder result = new org.omg.CORBA.BooleanHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = IsSubtypeOf(type,supertype,result,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      // insert_boolean matches the tk_boolean TypeCode set on $result; for example if the
      // implementation sets result.value to true and returns 0, the caller gets true as the out
      // value and 0 as the return value.
      $result.insert_boolean(result.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // inMetadata and reposid are both in strings ahead of the out slot; int result.
    case 13: {	// AddMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $reposid = _orb().create_any(); 
      $reposid.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("reposid",$reposid,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      String reposid = $reposid.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = AddMetadata(inMetadata,reposid,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Same five-slot layout and int result as case 7.
    case 14: {	// DeleteMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = DeleteMetadata(inMetadata,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Same five-slot layout and int result as cases 7 and 14.
    case 15: {	// UpdateMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = UpdateMetadata(inMetadata,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Only two slots, with no ns, flags or options: inString in and outString out, plus an int
    // result.
    case 16: {	// DoRequest 
      NVList _params = _orb().create_list(0); 
      Any $inString = _orb().create_any(); 
      $inString.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inString",$inString,ARG_IN.value); 
      Any $outString = _orb().create_any(); 
      $outString.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outString",$outString,ARG_OUT.value); 
      _request.arguments(_params); 
      String inString = $inString.extract_string(); 
      StringHolder outString = new StringHolder(); 
      int _result;
      try { 
	_result = DoRequest(inString,outString); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      // As in the other cases, the out string is written only when DoRequest returned without a
      // GenericError.
      $outString.insert_string(outString.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // Same layout as case 13, with toReposid as the second in string.
    case 17: {	// CopyMetadata 
      NVList _params = _orb().create_list(0); 
      Any $inMetadata = _orb().create_any(); 
      $inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("inMetadata",$inMetadata,ARG_IN.value); 
      Any $toReposid = _orb().create_any(); 
      $toReposid.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("toReposid",$toReposid,ARG_IN.value); 
      Any $outMetadata = _orb().create_any(); 
      $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("outMetadata",$outMetadata,ARG_OUT.value); 
      Any $ns = _orb().create_any(); 
      $ns.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("ns",$ns,ARG_IN.value); 
      Any $flags = _orb().create_any(); 
      $flags.type(_orb().get_primitive_tc(TCKind.tk_long)); 
      _params.add_value("flags",$flags,ARG_IN.value); 
      Any $options = _orb().create_any(); 
      $options.type(_orb().get_primitive_tc(TCKind.tk_string)); 
      _params.add_value("options",$options,ARG_IN.value); 
      _request.arguments(_params); 
      String inMetadata = $inMetadata.extract_string(); 
      String toReposid = $toReposid.extract_string(); 
      StringHolder outMetadata = new StringHolder(); 
      String ns = $ns.extract_string(); 
      int flags = $flags.extract_long(); 
      String options = $options.extract_string(); 
      int _result;
      try { 
	_result = CopyMetadata(inMetadata,toReposid,outMetadata,ns,flags,options); 
      } catch (GenericError _exception0) {
        Any _exception0Any = _orb().create_any(); 
        GenericErrorHelper.insert(_exception0Any,_exception0); 
        _request.set_exception(_exception0Any); 
        return; 
      } 
      $outMetadata.insert_string(outMetadata.value); 
      Any _resultAny = _orb().create_any(); 
      _resultAny.insert_long(_result); 
      _request.set_result(_resultAny); 
      return; 
    } 

    // An attribute read reached through "_get_MetadataMovementService"; it takes no parameters.
    case 18: {	// MetadataMovementService 
      NVList _params = _orb().create_list(0); 
      // The empty list is still passed to arguments, since the ServerRequest protocol needs that
      // call before set_result.
      _request.arguments(_params); 
      IMetadataMovementService _result;
      // Unlike the other cases, there is no GenericError handling around this call, so nothing is
      // ever set as an exception here.
      _result = MetadataMovementService(); 
      Any _resultAny = _orb().create_any(); 
      // The returned object reference goes into the Any through its helper, which also gives the
      // Any the IMetadataMovementService type.
      IMetadataMovementServiceHelper.insert(_resultAny,_result); 
      _request.set_result(_resultAny); 
      return; 
    } 
    } 
  } 
  /**
   * Maps each operation name the ORB may deliver to its case number in invoke; every value from 0
   * to 18 has exactly one case, and the two must be kept in step when an operation is added. The
   * table is written only in the static block below and only read in invoke.
   */
  private static Hashtable _methodTable = new Hashtable();
  static {
    _methodTable.put("FindMetadataObjects",new java.lang.Integer(0));
    _methodTable.put("CheckOutMetadata",new java.lang.Integer(1));
    _methodTable.put("FetchMetadata",new java.lang.Integer(2));
    _methodTable.put("UndoCheckOutMetadata",new java.lang.Integer(3));
    _methodTable.put("CheckInMetadata",new java.lang.Integer(4));
    _methodTable.put("GetTypes",new java.lang.Integer(5));
    _methodTable.put("GetMetadataObjects",new java.lang.Integer(6));
    _methodTable.put("GetMetadata",new java.lang.Integer(7));
    _methodTable.put("GetRepositories",new java.lang.Integer(8));
    _methodTable.put("GetNamespaces",new java.lang.Integer(9));
    _methodTable.put("GetSubtypes",new java.lang.Integer(10));
    _methodTable.put("GetTypeProperties",new java.lang.Integer(11));
    _methodTable.put("IsSubtypeOf",new java.lang.Integer(12));
    _methodTable.put("AddMetadata",new java.lang.Integer(13));
    _methodTable.put("DeleteMetadata",new java.lang.Integer(14));
    _methodTable.put("UpdateMetadata",new java.lang.Integer(15));
    _methodTable.put("DoRequest",new java.lang.Integer(16));
    _methodTable.put("CopyMetadata",new java.lang.Integer(17));
    // The attribute getter is keyed by its "_get_" name, not the plain attribute name, so a
    // request for "MetadataMovementService" would get BAD_OPERATION.
    _methodTable.put("_get_MetadataMovementService",new java.lang.Integer(18));
  }
}
