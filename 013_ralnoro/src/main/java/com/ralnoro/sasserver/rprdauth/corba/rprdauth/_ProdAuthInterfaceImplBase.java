/*
 * Server-side skeleton built on org.omg.CORBA.DynamicImplementation rather than a POA. invoke
 * receives each request, looks up the operation number by name, decodes the arguments into typed
 * Any values, calls the abstract ProdAuthInterface method a subclass supplies, and returns any
 * double result. Unlike ProdAuthInterfacePOA, this class is itself a ProdAuthInterface object and
 * reports its type through _ids.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

abstract public class _ProdAuthInterfaceImplBase 
    extends org.omg.CORBA.DynamicImplementation
    implements ProdAuthInterface
{
        /**
         * Holds the single repository ID. _ids returns this shared array as is, so changing it
         * affects every instance.
         */
        private static String[] __ids = {
            ProdAuthInterfaceHelper.id()
        };
        public String[] _ids()
        {
            return __ids;
        }

    /**
     * Maps each operation name to a case number, and both must stay in step with the switch in
     * invoke. A number with no case makes invoke return without calling anything.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
	_methodTable.put("logoff",new java.lang.Integer(0));
	_methodTable.put("reset",new java.lang.Integer(1));
	_methodTable.put("logon",new java.lang.Integer(2));
	_methodTable.put("validateProduct",new java.lang.Integer(3));
	_methodTable.put("SAS_term",new java.lang.Integer(4));
    }
    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        java.lang.Integer _method = (java.lang.Integer)_methodTable.get(_request.operation());

        // An operation name that is not in the table raises BAD_OPERATION naming it.
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

        switch (_method.intValue()) {
                case 0:
                {
                    // An empty list is still passed to arguments before logoff runs, although
                    // logoff reads no input.
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);
                    logoff();
                    return;
                }
                case 1:
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any $userParm = _orb().create_any();
                    // Setting the octet-sequence TypeCode before arguments tells the ORB how to
                    // decode userParm.
                    $userParm.type(OctetSeqHelper.type());
		    _params.add_value("userParm",$userParm,org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);
                    // The Any holds the client's bytes only once arguments has returned.
                    byte[] userParm = OctetSeqHelper.extract($userParm);
	            double _result = reset(userParm);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
		    // The double travels back in its own Any through set_result.
		    _resultAny.insert_double(_result);
		    _request.set_result(_resultAny);
                    return;
                }
                case 2:
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any $userParm = _orb().create_any();
                    $userParm.type(OctetSeqHelper.type());
		    _params.add_value("userParm",$userParm,org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);
                    byte[] userParm = OctetSeqHelper.extract($userParm);
	            double _result = logon(userParm);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
		    _resultAny.insert_double(_result);
		    _request.set_result(_resultAny);
                    return;
                }
                case 3:
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any $productName = _orb().create_any();
                    // For validateProduct the expected type is a CORBA string, taken from the
                    // ORB's primitive TypeCodes.
                    $productName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("productName",$productName,org.omg.CORBA.ARG_IN.value);
                    _request.arguments(_params);
                    String productName = $productName.extract_string();
	            double _result = validateProduct(productName);
                    org.omg.CORBA.Any _resultAny = _orb().create_any();
		    _resultAny.insert_double(_result);
		    _request.set_result(_resultAny);
                    return;
                }
                case 4:
                {
                    // SAS_term, like logoff, takes no arguments and sets no result.
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    _request.arguments(_params);
                    SAS_term();
                    return;
                }
        }
    }
}
