/*
 * Dispatches dynamic CORBA requests for the utilities interface to two abstract methods that a
 * subclass supplies. invoke maps the operation name to a case through a static table filled at
 * class load. The getIDLToList case registers nine typed in-parameters, has the ServerRequest
 * decode them, calls the implementation and returns its byte array as an octet sequence. SAS_term
 * takes no arguments and sets no result, and only one repository ID is advertised.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _UtilitiesInterfaceImplBase
             extends DynamicImplementation
             implements UtilitiesInterface
{
	public String[] _ids()
	{
		return __ids;
	}

	public void invoke(ServerRequest _request)
	{
		// Unknown operations produce null here and are rejected with BAD_OPERATION naming the
		// operation.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
		{
			throw new BAD_OPERATION(_request.operation());
		}
		switch (_method.intValue())
		{
			case 0:
			{
				// The nine parameters are added in the wire order className, classPackageName,
				// javaPackageName, idlType, componentPrefix, componentSuffix, interfacePrefix,
				// interfaceSuffix, genJavaAttrs. idlType and genJavaAttrs are doubles and the rest
				// are strings, so any change in order or type would decode the wrong values.
				NVList _params = _orb().create_list(0);
				Any $className = _orb().create_any();
				$className.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "className", $className, org.omg.CORBA.ARG_IN.value);
				Any $classPackageName = _orb().create_any();
				$classPackageName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "classPackageName", $classPackageName, org.omg.CORBA.ARG_IN.value);
				Any $javaPackageName = _orb().create_any();
				$javaPackageName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "javaPackageName", $javaPackageName, org.omg.CORBA.ARG_IN.value);
				Any $idlType = _orb().create_any();
				$idlType.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value( "idlType", $idlType, org.omg.CORBA.ARG_IN.value);
				Any $componentPrefix = _orb().create_any();
				$componentPrefix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "componentPrefix", $componentPrefix, org.omg.CORBA.ARG_IN.value);
				Any $componentSuffix = _orb().create_any();
				$componentSuffix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "componentSuffix", $componentSuffix, org.omg.CORBA.ARG_IN.value);
				Any $interfacePrefix = _orb().create_any();
				$interfacePrefix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "interfacePrefix", $interfacePrefix, org.omg.CORBA.ARG_IN.value);
				Any $interfaceSuffix = _orb().create_any();
				$interfaceSuffix.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "interfaceSuffix", $interfaceSuffix, org.omg.CORBA.ARG_IN.value);
				Any $genJavaAttrs = _orb().create_any();
				$genJavaAttrs.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value( "genJavaAttrs", $genJavaAttrs, org.omg.CORBA.ARG_IN.value);
				// The values become readable only after this call decodes the request into the
				// Anys added above.
				_request.arguments(_params);
				String className = $className.extract_string();
				String classPackageName = $classPackageName.extract_string();
				String javaPackageName = $javaPackageName.extract_string();
				double idlType = $idlType.extract_double();
				String componentPrefix = $componentPrefix.extract_string();
				String componentSuffix = $componentSuffix.extract_string();
				String interfacePrefix = $interfacePrefix.extract_string();
				String interfaceSuffix = $interfaceSuffix.extract_string();
				double genJavaAttrs = $genJavaAttrs.extract_double();
 				byte[] _result;
				Any _resultAny;
 				_result = getIDLToList( className,  classPackageName,  javaPackageName,  idlType,  componentPrefix,  componentSuffix,  interfacePrefix,  interfaceSuffix,  genJavaAttrs);
 				_resultAny = _orb().create_any();
 				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);

				break;
			}

			case 1:
			{
				NVList _params = _orb().create_list(0);
				// The empty list must still be supplied even though there are no parameters; no
				// result is set, so nothing is returned to the client.
				_request.arguments(_params);
 				
 				SAS_term();

				break;
			}

		}
	}

	private static String[] __ids =
	{
		UtilitiesInterfaceHelper.id()
	};

	/**
	 * Maps operation names to the switch case numbers; it is filled once in the static block and
	 * only read by invoke.
	 */
	private static Hashtable _methodTable = new Hashtable();

	static
	{
		_methodTable.put("getIDLToList", new Integer(0));
		_methodTable.put("SAS_term", new Integer(1));
	}
}
