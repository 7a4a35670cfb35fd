/*
 * Serves the metadata movement service through the CORBA dynamic skeleton interface, with the
 * actual work left to a subclass. invoke maps the request's operation name to a case number
 * through the static _methodTable. The matching case builds a typed NVList for that operation's
 * parameters and has the request fill it, then calls ImportMetadata or ExportMetadata. It hands
 * back the integer return value and the outXML out parameter, or a GenericError as a CORBA
 * exception. _ids and _methodTable are static, so every servant instance shares them.
 */
package com.ralnoro.meta.SASOMI;

public abstract class _IMetadataMovementServiceImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.meta.SASOMI.IMetadataMovementService {

	/**
	 * Returns the shared static array itself, which holds the single repository id taken from the
	 * helper.
	 */
	public String[] _ids() { return __ids; }
	
public void invoke (org.omg.CORBA.ServerRequest _request) 
    {
	    Integer _method = (Integer) _methodTable.get(_request.operation());
	    // An operation name missing from the table is rejected with BAD_OPERATION, carrying that
	    // name.
	    if (_method == null) {
		throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
	    }
	    switch (_method.intValue()) {
	    
	    
				case 0:
				{
					// The names, types and directions added here must follow the operation's IDL
					// signature in order, because ServerRequest.arguments fills the list by
					// position; a wrong order would bind wrong values.
					org.omg.CORBA.NVList _params = _orb().create_list(0);
					org.omg.CORBA.Any inXmlAny = _orb().create_any();
					inXmlAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("inXML", inXmlAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any toReposidAny = _orb().create_any();
					toReposidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("toReposid", toReposidAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any outXmlAny = _orb().create_any();
					outXmlAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					// outXML is ARG_OUT, so its slot stays in the list but is not read; the
					// implementation writes into a StringHolder that is copied back after the
					// call.
					_params.add_value("outXML", outXmlAny, org.omg.CORBA.ARG_OUT.value);
					org.omg.CORBA.Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("ns", nsAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any flagsAny = _orb().create_any();
					// flags travels as a 32-bit CORBA long and is extracted as a Java int.
					flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
					_params.add_value("flags", flagsAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
					// The Any values hold no data until this call fills them, so every extract
					// must come after it.
					_request.arguments(_params);
					String inXML = null;
					inXML = inXmlAny.extract_string();
					String toReposid = null;
					toReposid = toReposidAny.extract_string();
					org.omg.CORBA.StringHolder outXML = new org.omg.CORBA.StringHolder();
					String ns = null;
					ns = nsAny.extract_string();
					int flags = 0;
					flags = flagsAny.extract_long();
					String options = null;
					options = optionsAny.extract_string();
					
					
					int _result;
					try
					{
						_result = ImportMetadata(inXML, toReposid, outXML, ns, flags, options);
					}
					catch (com.ralnoro.iom.SASIOMDefs.GenericError GenericError)
					{
						// The GenericError is packed into an Any and set as the request's
						// exception; break then skips the outXML copy and the result, so the
						// client receives only the exception.
						org.omg.CORBA.Any __EXC = _orb().create_any();
						com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__EXC, GenericError);
						_request.set_exception(__EXC);
						break;
					}
					// outXmlAny is the same Any held in the NVList, so inserting into it is what
					// sends outXML back as the out parameter.
					outXmlAny.insert_string(outXML.value);
					org.omg.CORBA.Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
					break;
				}
				case 1:
				{
					// Same steps as case 0, but with no inXML or toReposid and with fromReposid as
					// the first parameter.
					org.omg.CORBA.NVList _params = _orb().create_list(0);
					org.omg.CORBA.Any fromReposidAny = _orb().create_any();
					fromReposidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("fromReposid", fromReposidAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any outXmlAny = _orb().create_any();
					outXmlAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("outXML", outXmlAny, org.omg.CORBA.ARG_OUT.value);
					org.omg.CORBA.Any nsAny = _orb().create_any();
					nsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("ns", nsAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any flagsAny = _orb().create_any();
					flagsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
					_params.add_value("flags", flagsAny, org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any optionsAny = _orb().create_any();
					optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
					_request.arguments(_params);
					String fromReposid = null;
					fromReposid = fromReposidAny.extract_string();
					org.omg.CORBA.StringHolder outXML = new org.omg.CORBA.StringHolder();
					String ns = null;
					ns = nsAny.extract_string();
					int flags = 0;
					flags = flagsAny.extract_long();
					String options = null;
					options = optionsAny.extract_string();
					
					
					int _result;
					try
					{
						_result = ExportMetadata(fromReposid, outXML, ns, flags, options);
					}
					catch (com.ralnoro.iom.SASIOMDefs.GenericError GenericError)
					{
						org.omg.CORBA.Any __EXC = _orb().create_any();
						com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__EXC, GenericError);
						_request.set_exception(__EXC);
						break;
					}
					outXmlAny.insert_string(outXML.value);
					org.omg.CORBA.Any _resultAny = _orb().create_any();
					_resultAny.insert_long(_result);
					_request.set_result(_resultAny);
					break;
				}
	    }
	}

	
	private static String[] __ids = {
	com.ralnoro.meta.SASOMI.IMetadataMovementServiceHelper.id()
	};
	// Maps operation names to the case numbers dispatched in invoke()
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static
	{
		// These numbers must equal the case labels in invoke, or an operation would be routed to
		// the wrong method.
		_methodTable.put("ImportMetadata", new Integer(0));
		_methodTable.put("ExportMetadata", new Integer(1));
	};
}
