/*
 * Dynamic skeleton for the ILocale interface and its single string attribute LocaleName. invoke
 * maps the wire names "_get_LocaleName" and "_set_LocaleName" to the abstract getter and setter
 * overloads that a subclass implements. Neither path declares exceptions, so neither case wraps
 * its call in a try.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class ILocalePOA extends org.omg.PortableServer.DynamicImplementation implements ILocaleOperations
{
    /**
     * Only one ID is listed, so references to this servant narrow only to ILocale.
     */
    private static String[] __ids = {
        ILocaleHelper.id()
    };

    public com.ralnoro.iom.SASIOMCommon.ILocale _this()
    {
        return com.ralnoro.iom.SASIOMCommon.ILocaleHelper.narrow(super._this_object());
    }

    public com.ralnoro.iom.SASIOMCommon.ILocale _this(org.omg.CORBA.ORB orb)
    {
        return com.ralnoro.iom.SASIOMCommon.ILocaleHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // Using a hash table
        Integer _method = (Integer)_methodTable.get(_request.operation());
        // Any name other than the two table keys, such as "LocaleName" without a prefix, is
        // rejected with BAD_OPERATION.
        if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        switch (_method.intValue() )
        {

        case 0: // SASIOMCommon/ILocale/_get_LocaleName
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // Allocate the parameters
                _request.arguments(_params);
                String result;
                // Call the method on the servant
                result = this.LocaleName();
                // Set the result of the method call
                org.omg.CORBA.Any resultAny = _orb().create_any();
                resultAny.insert_string(result);
                _request.set_result(resultAny);
                // The getter's string becomes the reply result.
                return;
            }
        case 1: // SASIOMCommon/ILocale/_set_LocaleName
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);

                org.omg.CORBA.Any LocaleNameAny = _orb().create_any();
                LocaleNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("LocaleName", LocaleNameAny, org.omg.CORBA.ARG_IN.value);

                // Allocate the parameters
                _request.arguments(_params);
                // The setter returns nothing, so no result is set after the call.
                String LocaleName = LocaleNameAny.extract_string();
                // Call the method on the servant
                this.LocaleName(LocaleName);
                
                return;
            }
        } // switch
     } // invoke
    
    /**
     * Filled once in the static block and only read after that.
     */
    private static java.util.Hashtable _methodTable;
    
    static 
    {
        _methodTable = new java.util.Hashtable();
        
        _methodTable.put("_get_LocaleName", new Integer(0));
        _methodTable.put("_set_LocaleName", new Integer(1));
    }
}
