package com.ralnoro.rmi;

import java.lang.reflect.Method;

public class OrbixGeneratorClientTarget
	extends CodeGeneratorBaseTarget
{
	public String getGeneratorName() 
	{
		return "OrbixWeb_Client";
	}
	
	public OrbixGeneratorClientTarget() 
	{
		// Registered because every generated call rethrows CORBA system exceptions as
		// java.io.IOException.
		m_tm.addBroadcastException (java.io.IOException.class);
	}

	public Template getTemplate() 
	{
		return new OrbixClientTemplate();
	}

	public String getTargetName(String sourceName) 
	{
		ProxyName pn = new ProxyName();
		pn.setAccessMethod (Connection.ACCESS_METHOD_ORBIX);
		pn.setClassName(sourceName);
		return pn.getClientProxyName();
	}

	public void generateMethodCode(
		Class source,
		Method method,
		CodeGeneratorOutputStream out) throws Exception 
	{
		String s = null;
		
		// if this method is clone, don't generate it.
		// clone is defined in Object but can't be called
		// externally unless it is redefined in children.  
		// Therefore don't generate anything for this on the proxy.
		
		if (
			method.getName().equals("clone") &&
			method.getParameterTypes().length == 0) {
			return;
		}

		// When the header step returns false, no code at all is emitted for this method.
		if (!m_tm.generateMethodCodeHeader(source,method,out)) 
			return;
			
		// we will need to know if this is a value
		// object or not.  Get the value type and actual 
		// return value
		
		Class rt = method.getReturnType();
		String ret = CodeGenerator.convertType(rt.getName());

		// get parameters
		
		Class[] params = method.getParameterTypes();
		String p = "";
		String pType;
		
		for (int j=0; j<params.length; j++) {
			pType = CodeGenerator.convertType(params[j].getName());
				
			// Parameters are numbered p1..pN from 1. For an unsupported type, such as parameter 2
			// of type java.util.Date, the proxy converts p2 into p2_bytes and passes that instead.
			if (!isTypeSupported(pType)) {
				// convert this to bytes
				s = "byte[] p" + (j+1) + "_bytesTemp = _RemoteObject_convert(\"" + pType + "\", p" + (j+1) + ");";
				out.println(s,3);	
				
				s = "byte_array p" + (j+1) + "_bytes = new byte_array(p" + (j+1) + "_bytesTemp.length);";
				out.println(s,3);	
				
				s = "p" + (j+1) + "_bytes.buffer = p" + (j+1) + "_bytesTemp;";
				out.println(s,3);
					
				p += "p" + (j+1) + "_bytes";
			}
			else {
				p += "p" + (j+1);
			}

			if ((j+1) < params.length) p += ",";
		}

		// An unsupported return comes back as byte_array and is converted to the declared type
		// after the try block.
		if (!isTypeSupported(ret)) {
			out.println("byte_array value_bytes;",2);
			s = "value_bytes = ";
		}
		else {
			if (!ret.equals("void"))
				s = "value = ";
			else 
				s = "";
		}

		out.println("try {",3);

		String methodName = method.getName();

		// Only the invoked name is converted; the type strings keep their Java form.
		methodName = convertName(methodName);

		// invoke the method on the real CORBA object via the client proxy

		s += "_RemoteObject_getCORBAObject()." + methodName + "(" + p + ");";
		
		out.println(s,4);

		// bottom of try

		out.println("}",3);

		out.println("catch (IE.Iona.Orbix2.CORBA.SystemException e) {",3);
		out.println("e.printStackTrace();",4);
		out.println("throw new java.io.IOException(e.getMessage());",4);
		out.println("}",3);
		
		if (!isTypeSupported(ret)) {
			// convert result
			s = "value = (" + ret + ") _RemoteObject_convert(\"" + ret + "\", value_bytes.buffer);";	
			out.println(s,3);
		}		
		
		m_tm.generateMethodCodeTrailer(source,method,out);
	}


	/**
	 * The server target uses this same test, so both sides agree on which types travel as
	 * byte_array. Names must match convertType output exactly; anything else, including long and
	 * long[], goes through byte conversion.
	 */
	public static boolean isTypeSupported(String type) 
	{
		boolean rc = false;

		// void, String, and scalars are OK
		
		if (
			type.equals("void") ||
			type.equals("java.lang.String") ||
			type.equals("boolean") ||
			type.equals("char") ||
			type.equals("byte") ||
			type.equals("short") ||
			type.equals("int") ||
			type.equals("float") ||
			type.equals("double") ||
			
			// OK, arrays of String and scalars are fine
			
			type.equals("java.lang.String[]") ||
			type.equals("boolean[]") ||
			type.equals("char[]") ||
			type.equals("byte[]") ||
			type.equals("short[]") ||
			type.equals("int[]") ||
			type.equals("float[]") ||
			type.equals("double[]")
			)
			rc = true;
			
		return rc;
	}

	TargetMethod m_tm = new TargetMethod();

}
