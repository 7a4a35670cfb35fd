/*
 * Serves one remote object interface by hand-decoding each incoming request on the server side.
 * The ORB calls invoke with a request; invoke maps the operation name to a number through a static
 * table and picks the matching case. Each case describes the expected parameters, lets the request
 * fill them in, calls the abstract operation a subclass implements, and writes out-values, the
 * integer status or an error back into the request. The table and the switch must stay in step,
 * and within a case the parameter list has to be complete before any value is read.
 */
package com.ralnoro.meta.SASOMI;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Subclasses supply the IOMIOperations methods; this class only turns dynamic server requests into
 * calls on them, so a servant is a concrete subclass registered with a POA.
 */
public abstract class IOMIPOA
	extends DynamicImplementation
	implements IOMIOperations
	{
	/**
	 * Narrows the object reference for this servant to the typed IOMI interface, so callers get a
	 * stub rather than a plain CORBA object.
	 */
	public IOMI _this () { return IOMIHelper.narrow(_this_object()); }
	/**
	 * Same as the no-argument form, but hands the given ORB to _this_object, so the reference is
	 * obtained through that ORB.
	 */
	public IOMI _this (ORB orb) { return IOMIHelper.narrow(_this_object(orb)); }
	/**
	 * Both arguments are ignored: every object served by this class reports the single repository
	 * id held in __ids.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	/**
	 * Entry point the POA uses for every call on this servant. Unknown names fail before any
	 * argument is read. Known ones run a case that either sets a result or sets an exception, then
	 * returns. Exceptions other than GenericError thrown by an operation are not caught here and
	 * leave invoke.
	 */
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// Lookup is by the exact operation name sent by the client, so case and spelling must
		// match a key in _methodTable.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// A name missing from the table is reported to the client as BAD_OPERATION carrying that
		// name, and no arguments are consumed.
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		// There is no default branch, so a number placed in _methodTable without a matching case
		// here would return without setting a result.
		switch (_method.intValue())
			{
			// The parameter list is built in declaration order: types (out), ns, flags, options.
			// This order and these type codes have to match what the client marshalled, or reading
			// the arguments fails.
			case 0: // GetTypes
				{
				// Starts empty; add_value appends, so the position of each entry follows the order
				// of the add_value calls below.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $types = _orb().create_any();
				$types.type(_orb().get_primitive_tc(TCKind.tk_string));
				// Marked ARG_OUT, so no value is read from the request for it, but the Any stays
				// in the list and whatever is inserted later is sent back in that slot.
				_params.add_value ("types", $types, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				// Handing the list to the request is what fills the ARG_IN Anys from the incoming
				// data; the extract calls below depend on this having happened first, and it can
				// be done only once per request.
				_request.arguments(_params);
				// The holder starts empty and is filled by the operation; its value is copied into
				// $types only after a normal return.
				StringHolder types = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				// The status code returned to the client; tk_long is 32 bits and maps to a Java
				// int, so extract_long and insert_long move int values.
				int _result;
				try
					{
					// The subclass does the actual work; the holder passes the out-value back, and
					// the return value becomes the reply's result.
					_result = GetTypes(types,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// The declared GenericError is packed into an Any with its helper so the
					// client receives it as that user exception, not as a system error.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					// Returning here skips filling $types and setting a result, so a failed call
					// sends only the exception.
					return;
					}
				// Copies the operation's out-value into the Any already registered in the
				// parameter list, so it travels back without a further call on the request.
				$types.insert_string(types.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// For example, an operation returning 0 yields a tk_long result Any holding 0.
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Six parameters: reposid and type (in), objects (out), then ns, flags and options
			// (in); the same extract, call, insert pattern as GetTypes follows.
			case 1: // GetMetadataObjects
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $reposid = _orb().create_any();
				$reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("reposid", $reposid, ARG_IN.value);
				org.omg.CORBA.Any $type = _orb().create_any();
				$type.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("type", $type, ARG_IN.value);
				org.omg.CORBA.Any $objects = _orb().create_any();
				$objects.type(_orb().get_primitive_tc(TCKind.tk_string));
				// Sits between two inputs, showing that out-parameters keep their declared
				// position in the list rather than going first or last.
				_params.add_value ("objects", $objects, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				// The extracts below skip objects because it is ARG_OUT and carries no incoming
				// value.
				_request.arguments(_params);
				String reposid = $reposid.extract_string();
				String type = $type.extract_string();
				StringHolder objects = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = GetMetadataObjects(reposid,type,objects,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$objects.insert_string(objects.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// inMetadata in, outMetadata out, then ns, flags, options; the same layout is used by
			// DeleteMetadata and UpdateMetadata.
			case 2: // GetMetadata
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inMetadata = _orb().create_any();
				$inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("inMetadata", $inMetadata, ARG_IN.value);
				org.omg.CORBA.Any $outMetadata = _orb().create_any();
				$outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("outMetadata", $outMetadata, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String inMetadata = $inMetadata.extract_string();
				StringHolder outMetadata = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = GetMetadata(inMetadata,outMetadata,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$outMetadata.insert_string(outMetadata.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Unlike most operations, this one takes no ns parameter, only the repositories
			// out-value plus flags and options.
			case 3: // GetRepositories
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $repositories = _orb().create_any();
				$repositories.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("repositories", $repositories, ARG_OUT.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				StringHolder repositories = new StringHolder();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = GetRepositories(repositories,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$repositories.insert_string(repositories.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Here ns is an output rather than an input, so it is held in a StringHolder and
			// written back after the call.
			case 4: // GetNamespaces
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				// Registered as ARG_OUT, so the client's list must not contain an incoming ns
				// value for this operation.
				_params.add_value ("ns", $ns, ARG_OUT.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				StringHolder ns = new StringHolder();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = GetNamespaces(ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$ns.insert_string(ns.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// For example, a request named GetSubtypes maps to 5 and expects type in, subtypes
			// out, then ns, flags, options.
			case 5: // GetSubtypes
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $type = _orb().create_any();
				$type.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("type", $type, ARG_IN.value);
				org.omg.CORBA.Any $subtypes = _orb().create_any();
				$subtypes.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("subtypes", $subtypes, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String type = $type.extract_string();
				StringHolder subtypes = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = GetSubtypes(type,subtypes,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$subtypes.insert_string(subtypes.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Same shape as GetSubtypes, with properties as the string out-value.
			case 6: // GetTypeProperties
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $type = _orb().create_any();
				$type.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("type", $type, ARG_IN.value);
				org.omg.CORBA.Any $properties = _orb().create_any();
				$properties.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("properties", $properties, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String type = $type.extract_string();
				StringHolder properties = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = GetTypeProperties(type,properties,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$properties.insert_string(properties.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// The only case with a boolean out-parameter; type and supertype come in as strings
			// and the answer goes back in result alongside the integer status.
			case 7: // IsSubtypeOf
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $type = _orb().create_any();
				$type.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("type", $type, ARG_IN.value);
				org.omg.CORBA.Any $supertype = _orb().create_any();
				$supertype.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("supertype", $supertype, ARG_IN.value);
				org.omg.CORBA.Any $result = _orb().create_any();
				// tk_boolean here must agree with insert_boolean below; a mismatch between the
				// declared type code and the inserted value would send the wrong type to the
				// client.
				$result.type(_orb().get_primitive_tc(TCKind.tk_boolean));
				_params.add_value ("result", $result, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String type = $type.extract_string();
				String supertype = $supertype.extract_string();
				// The holder defaults to false, which is what is sent back if the operation leaves
				// it unset.
				BooleanHolder result = new BooleanHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = IsSubtypeOf(type,supertype,result,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// Writes the boolean answer into the out slot; the integer status is still
				// returned separately as the reply result.
				$result.insert_boolean(result.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// inMetadata and reposid in, outMetadata out, then ns, flags, options.
			case 8: // AddMetadata
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inMetadata = _orb().create_any();
				$inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("inMetadata", $inMetadata, ARG_IN.value);
				org.omg.CORBA.Any $reposid = _orb().create_any();
				$reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("reposid", $reposid, ARG_IN.value);
				org.omg.CORBA.Any $outMetadata = _orb().create_any();
				$outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("outMetadata", $outMetadata, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String inMetadata = $inMetadata.extract_string();
				String reposid = $reposid.extract_string();
				StringHolder outMetadata = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = AddMetadata(inMetadata,reposid,outMetadata,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$outMetadata.insert_string(outMetadata.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Same parameter layout and flow as GetMetadata.
			case 9: // DeleteMetadata
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inMetadata = _orb().create_any();
				$inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("inMetadata", $inMetadata, ARG_IN.value);
				org.omg.CORBA.Any $outMetadata = _orb().create_any();
				$outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("outMetadata", $outMetadata, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String inMetadata = $inMetadata.extract_string();
				StringHolder outMetadata = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = DeleteMetadata(inMetadata,outMetadata,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$outMetadata.insert_string(outMetadata.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Same parameter layout and flow as GetMetadata and DeleteMetadata.
			case 10: // UpdateMetadata
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inMetadata = _orb().create_any();
				$inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("inMetadata", $inMetadata, ARG_IN.value);
				org.omg.CORBA.Any $outMetadata = _orb().create_any();
				$outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("outMetadata", $outMetadata, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String inMetadata = $inMetadata.extract_string();
				StringHolder outMetadata = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = UpdateMetadata(inMetadata,outMetadata,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$outMetadata.insert_string(outMetadata.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Takes only two parameters, one string in and one string out, with no ns, flags or
			// options.
			case 11: // DoRequest
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inString = _orb().create_any();
				$inString.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("inString", $inString, ARG_IN.value);
				org.omg.CORBA.Any $outString = _orb().create_any();
				$outString.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("outString", $outString, ARG_OUT.value);
				// The list holds exactly two entries, so a client sending more or fewer arguments
				// does not match this shape.
				_request.arguments(_params);
				String inString = $inString.extract_string();
				StringHolder outString = new StringHolder();
				int _result;
				try
					{
					_result = DoRequest(inString,outString);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$outString.insert_string(outString.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Like AddMetadata, but the second input is named toReposid.
			case 12: // CopyMetadata
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inMetadata = _orb().create_any();
				$inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("inMetadata", $inMetadata, ARG_IN.value);
				org.omg.CORBA.Any $toReposid = _orb().create_any();
				$toReposid.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("toReposid", $toReposid, ARG_IN.value);
				org.omg.CORBA.Any $outMetadata = _orb().create_any();
				$outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("outMetadata", $outMetadata, ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("ns", $ns, ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("flags", $flags, ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("options", $options, ARG_IN.value);
				_request.arguments(_params);
				String inMetadata = $inMetadata.extract_string();
				String toReposid = $toReposid.extract_string();
				StringHolder outMetadata = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();
				int _result;
				try
					{
					_result = CopyMetadata(inMetadata,toReposid,outMetadata,ns,flags,options);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				$outMetadata.insert_string(outMetadata.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			// Serves the read of the MetadataMovementService attribute, so there are no parameters
			// and no GenericError handling.
			case 13: // _get_MetadataMovementService
				{
				NVList _params = _orb().create_list(0);
				// An empty list is still handed to the request, so the request's arguments are
				// processed before the result is set.
				_request.arguments(_params);
				IMetadataMovementService _result = MetadataMovementService();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The result is an object reference packed by its helper, not an integer status as
				// in the other cases.
				com.ralnoro.meta.SASOMI.IMetadataMovementServiceHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			} // switch
		} // invoke
	/**
	 * The single repository id returned by _all_interfaces for every object served here.
	 */
	private static String[] __ids = {IOMIHelper.id()};
	/**
	 * Maps operation names to the case numbers used in invoke; it is filled once in the static
	 * block and only read afterwards.
	 */
	private static Hashtable _methodTable = new Hashtable();
	/**
	 * Each name's number must equal the case label handling it, and the names must match the
	 * operation names clients send.
	 */
	static
		{
		_methodTable.put("GetTypes", new Integer(0));
		_methodTable.put("GetMetadataObjects", new Integer(1));
		_methodTable.put("GetMetadata", new Integer(2));
		_methodTable.put("GetRepositories", new Integer(3));
		_methodTable.put("GetNamespaces", new Integer(4));
		_methodTable.put("GetSubtypes", new Integer(5));
		_methodTable.put("GetTypeProperties", new Integer(6));
		_methodTable.put("IsSubtypeOf", new Integer(7));
		_methodTable.put("AddMetadata", new Integer(8));
		_methodTable.put("DeleteMetadata", new Integer(9));
		_methodTable.put("UpdateMetadata", new Integer(10));
		_methodTable.put("DoRequest", new Integer(11));
		_methodTable.put("CopyMetadata", new Integer(12));
		// The leading _get_ marks the attribute read rather than an ordinary operation; an
		// attribute setter would need its own entry and case.
		_methodTable.put("_get_MetadataMovementService", new Integer(13));
		}
	}
