/*
 * Dispatches incoming UtilitiesInterface requests through the dynamic skeleton. invoke finds the
 * operation's case number in a static name table, decodes the typed arguments with an NVList,
 * calls the abstract operation and encodes any result. getIDLToList takes seven strings and two
 * doubles and returns bytes as an OctetSeq, while SAS_term takes nothing and returns nothing. The
 * operations themselves come from a subclass such as the tie class, which forwards them to a
 * delegate.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//
//  UtilitiesInterface Interface
// 
public abstract class UtilitiesInterfacePOA extends org.omg.PortableServer.DynamicImplementation implements UtilitiesInterfaceOperations
{

	//----------------------------------------------------------------------------
	// Type-specific CORBA::Object operations
	//----------------------------------------------------------------------------
	public UtilitiesInterface _this ()
	{
	    return UtilitiesInterfaceHelper.narrow (this._this_object ());
	}
	      
	/**
	 * The ORB-taking form obtains the reference through that ORB before narrowing it.
	 */
	public UtilitiesInterface _this (org.omg.CORBA.ORB orb)
	{
	    return UtilitiesInterfaceHelper.narrow (_this_object (orb));
	}
	      
	/**
	 * Both arguments are ignored; ids holds only the UtilitiesInterface repository ID.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objID)
	{
	    return ids;
	}  

	public void invoke (org.omg.CORBA.ServerRequest r)
	{
	    // A name missing from methodTable raises BAD_OPERATION carrying that name, so the client
	    // learns which operation was rejected.
	    java.lang.Integer methodIndex = (java.lang.Integer) methodTable.get (r.operation ());
	    if (methodIndex == null)
	    {
			throw new org.omg.CORBA.BAD_OPERATION (r.operation ());
	    }

	    switch (methodIndex.intValue ())
	    {
	    	case 0:					// getIDLToList
	    	{
	    		// Create an NV list to describe the arguments
	    		org.omg.CORBA.NVList _parameterList = this._orb ().create_list (0);

	    		// Nine Anys are declared in the signature's parameter order; the ORB fills them by
	    		// position, so reordering these add_value calls would hand values to the wrong
	    		// parameters or fail on a typecode mismatch.
	    		org.omg.CORBA.Any _className = this._orb ().create_any ();
	    		_className.type (this._orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("className", _className, org.omg.CORBA.ARG_IN.value);
	    			  		
	    		org.omg.CORBA.Any _classPackageName = this._orb ().create_any ();
	    		_classPackageName.type(this._orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("classPackageName", _classPackageName, org.omg.CORBA.ARG_IN.value);

	    		org.omg.CORBA.Any _javaPackageName = this._orb ().create_any ();
	    		_javaPackageName.type(this._orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("javaPackageName", _javaPackageName, org.omg.CORBA.ARG_IN.value);
	    				    		
	    		// idlType and genJavaAttrs are doubles, not integers, so their typecodes must stay
	    		// tk_double to match the signature.
	    		org.omg.CORBA.Any _idlType = this._orb ().create_any ();
	    		_idlType.type (this._orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
	    		_parameterList.add_value ("idlType", _idlType, org.omg.CORBA.ARG_IN.value);
	    	        		
	    		org.omg.CORBA.Any _componentPrefix = this._orb ().create_any ();
	    		_componentPrefix.type(this._orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("componentPrefix", _componentPrefix, org.omg.CORBA.ARG_IN.value);

	    		org.omg.CORBA.Any _componentSuffix = this._orb ().create_any ();
	    		_componentSuffix.type(this._orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("componentSuffix", _componentSuffix, org.omg.CORBA.ARG_IN.value);

	    		org.omg.CORBA.Any _interfacePrefix = this._orb ().create_any ();
	    		_interfacePrefix.type(this._orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("interfacePrefix", _interfacePrefix, org.omg.CORBA.ARG_IN.value);
	    		
	    		org.omg.CORBA.Any _interfaceSuffix = this._orb ().create_any ();
	    		_interfaceSuffix.type(this._orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
	    		_parameterList.add_value ("interfaceSuffix", _interfaceSuffix, org.omg.CORBA.ARG_IN.value);
	    		
	    		org.omg.CORBA.Any _genJavaAttrs = this._orb ().create_any ();
	    		_genJavaAttrs.type (this._orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
	    		_parameterList.add_value ("genJavaAttrs", _genJavaAttrs, org.omg.CORBA.ARG_IN.value);
	    	        	   		  	        		
	    		// Read the arguments
	    		r.arguments (_parameterList);
	    				
	    		// Invoke the implementation
	    		String className = _className.extract_string();
	    		// Extraction works only because r.arguments has already filled each Any, and each
	    		// extract call must match the typecode set earlier.
	    		String classPackageName = _classPackageName.extract_string();
	    		String javaPackageName = _javaPackageName.extract_string();
	    		double idlType = _idlType.extract_double ();
	    		String componentPrefix = _componentPrefix.extract_string();
	    		String componentSuffix = _componentSuffix.extract_string();
	    		String interfacePrefix = _interfacePrefix.extract_string();
	    		String interfaceSuffix = _interfaceSuffix.extract_string();
	    		double genJavaAttrs = _genJavaAttrs.extract_double ();
	    				    		
	    		byte[] _result = this.getIDLToList (className,classPackageName,javaPackageName,idlType,componentPrefix,componentSuffix,interfacePrefix,interfaceSuffix,genJavaAttrs);
	    		
	    		// Write the result to the message
	    		org.omg.CORBA.Any any = this._orb().create_any ();
	    		// The byte array result is encoded with the OctetSeq helper and attached as the
	    		// reply value.
	    		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert (any, _result);
	    		r.set_result (any);
	    	        	    	        
	    		return;
	    	}
        // SAS_term still hands an empty list to r.arguments before calling the implementation, and
        // sets no result because it returns void.
        case 1: // SAS_term
        {
           // Create an NV list to describe the arguments
           org.omg.CORBA.NVList _parameterList = this._orb ().create_list (0);

           // Read the arguments
           r.arguments (_parameterList);
           
           // Invoke the implementation
           this.SAS_term();
           return;
        }
	    }
	}


	//----------------------------------------------------------------------------
	// Private data
	//----------------------------------------------------------------------------
	// Supported interfaces
	private static String ids[] =
	{
		UtilitiesInterfaceHelper.id ()
	};
	
	//
	// Internal map of IDL operations
	// 
	private static java.util.Hashtable methodTable = new java.util.Hashtable ();
	static
	{
	    // These indices must match the case labels in invoke; an entry without a case would make
	    // invoke return without calling anything.
	    methodTable.put ("getIDLToList", new java.lang.Integer (0));
	    methodTable.put ("SAS_term", new java.lang.Integer (1));

	}
}
