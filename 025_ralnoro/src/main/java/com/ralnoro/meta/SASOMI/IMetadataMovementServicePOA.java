/*
 * Server skeleton that takes each request through dynamic invocation: invoke looks the operation
 * name up in a static table, builds a typed argument list, lets the ORB fill it, calls the
 * abstract ImportMetadata or ExportMetadata and puts the int result and the outXML string back
 * into the request. A GenericError from either call is wrapped in an Any and set as the request's
 * exception instead. A subclass such as the tie supplies the two operations.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.StringHolder;

public abstract class IMetadataMovementServicePOA
	extends org.omg.PortableServer.DynamicImplementation
	implements IMetadataMovementServiceOperations
{
	/**
	 * The one repository id returned by _all_interfaces for any POA and object id.
	 */
	private static String _ids[]
		= {IMetadataMovementServiceHelper.id()};

	/**
	 * Maps each operation name to its case number in invoke; filled once in the static block
	 * below.
	 */
	private static java.util.Hashtable _methodTable
	    = new java.util.Hashtable();

	static
	{
		_methodTable.put("ImportMetadata", new java.lang.Integer(0));
		_methodTable.put("ExportMetadata", new java.lang.Integer(1));
	}

	public IMetadataMovementService _this()
	{
		// Narrowing through the helper checks the activated reference with _is_a against the id
		// before wrapping it in a stub.
		return IMetadataMovementServiceHelper.narrow(_this_object());
	}

	public IMetadataMovementService _this(org.omg.CORBA.ORB orb)
	{
		return IMetadataMovementServiceHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(
		org.omg.PortableServer.POA poa,
		byte[] objectID)
	{
		return _ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// An operation name not in the table, such as a misspelled one, raises BAD_OPERATION
		// carrying that name.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (_method.intValue())
		{
			case 0: // ImportMetadata
			{

				// Each Any gets its TypeCode before being added so the ORB can decode into it;
				// names, kinds and order must follow the IDL: in, in, out, in, in, in.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $inXML = _orb().create_any();
				$inXML.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("inXML", $inXML, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $toReposid = _orb().create_any();
				$toReposid.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("toReposid", $toReposid, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $outXML = _orb().create_any();
				$outXML.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("outXML", $outXML, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("ns", $ns, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
				// The ORB fills the in values here; the in Anys can only be extracted after this
				// call, while outXML stays empty until set after the operation.
				_request.arguments(_params);

				String inXML = $inXML.extract_string();
				String toReposid = $toReposid.extract_string();
				StringHolder outXML = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();

				int _result; 
				try
				{
					_result = ImportMetadata(
						inXML,
						toReposid,
						outXML, 
						ns,
						flags,
						options);
				}
				catch (GenericError _exception0)
				{
					// The handler returns without touching outXML or the result, so the client
					// sees only the exception.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);

					return;
				}

				// Writing into the out Any already registered in the list is how outXML reaches
				// the client, next to the int result.
				$outXML.insert_string(outXML.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);

				break;
			}

			case 1: // ExportMetadata
			{

				// Same steps as ImportMetadata with five parameters: fromReposid, out outXML, ns,
				// flags and options.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $fromReposid = _orb().create_any();
				$fromReposid.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("fromReposid", $fromReposid, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $outXML = _orb().create_any();
				$outXML.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("outXML", $outXML, org.omg.CORBA.ARG_OUT.value);
				org.omg.CORBA.Any $ns = _orb().create_any();
				$ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("ns", $ns, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $flags = _orb().create_any();
				$flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("flags", $flags, org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any $options = _orb().create_any();
				$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);

				String fromReposid = $fromReposid.extract_string();
				StringHolder outXML = new StringHolder();
				String ns = $ns.extract_string();
				int flags = $flags.extract_long();
				String options = $options.extract_string();

				int _result; 
				try
				{
					_result = ExportMetadata(
						fromReposid,
						outXML, 
						ns,
						flags,
						options);
				}
				catch (GenericError _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);

					return;
				}

				$outXML.insert_string(outXML.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);

				break;
			}
		}
	}
}
