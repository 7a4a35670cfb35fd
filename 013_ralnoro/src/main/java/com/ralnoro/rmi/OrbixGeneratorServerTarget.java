package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

public class OrbixGeneratorServerTarget
	extends CodeGeneratorBaseTarget
{
	public String getGeneratorName() 
	{
		return "OrbixWeb_Server";
	}
	
	public Template getTemplate() 
	{
		return new OrbixServerTemplate();
	}

	public String getTargetName(String sourceName) 
	{
		ProxyName pn = new ProxyName();
		pn.setAccessMethod(Connection.ACCESS_METHOD_ORBIX);
		pn.setClassName(sourceName);
		return pn.getServerProxyName();
	}

	public void generateMethodCode(
		Class source,
		Method method,
		CodeGeneratorOutputStream out) throws Exception 
	{
		// if this method is clone, don't generate it.
		// clone is defined in Object but can't be called
		// externally unless it is redefined in children.  
		// Therefore don't generate anything for this on the proxy.
		
		if (
			method.getName().equals("clone") &&
			method.getParameterTypes().length == 0) {
			return;
		}

		// we only want to generate code for public methods

		int modifier = method.getModifiers();
		
		// Non-public methods get no server method, and neither do final ones below.
		if (!Modifier.isPublic(modifier)) {
			return;
		}

		// we can't generate code for final methods

		if (Modifier.isFinal(modifier)) {
			return;
		}

		// we will need to know if this is a value
		// object or not.  Get the value type and actual 
		// return value
		
		Class rt = method.getReturnType();
		String ret = CodeGenerator.convertType(rt.getName());
		String methodName = method.getName();

		// Only the declared name is converted; the delegate call below uses the plain Java name.
		methodName = convertName(methodName);

		out.println("");

		out.println("// " + methodName,1);

		String retType = ret;
		
		// Unsupported return types are declared as byte_array, matching what the client proxy
		// expects to receive.
		if (!OrbixGeneratorClientTarget.isTypeSupported(ret)) {
			retType = "byte_array";
		}

		String s = "public " + retType + " " + methodName + "(";

		out.println(s,1);

		// get parameters

		Class[] params = method.getParameterTypes();
		String p = "";
		String pType;
		Vector convertLines = new Vector();
		
		// For Date f(int a, Date b) this emits f(int p1, byte_array p2_bytes) plus a body line
		// that rebuilds p2 from p2_bytes. The call to m_object can then pass p1,p2 the same way in
		// every case.
		for (int j=0; j<params.length; j++) {
			pType = CodeGenerator.convertType(params[j].getName());
				
			if (!OrbixGeneratorClientTarget.isTypeSupported(pType)) {
				// convert this to the real type
				
				convertLines.addElement (pType + " p" + (j+1) + " = (" + pType + ") " +
					"com.ralnoro.rmi.CORBABaseClient._RemoteObject_convert" + 
					"(\"" + pType + 
					"\", p" + (j+1) + "_bytes.buffer);");
					
				// byte array as arg instead

				s = "byte_array p" + (j+1) + "_bytes";
			}
			else {
				s = pType + " p" + (j+1);
			}

			p += "p" + (j+1);

			// A comma follows every parameter but the last.
			if ((j+1) < params.length) {
				s += ",";
				p += ",";
			}

			out.println(s,2);
		}		

		out.println(")",1);

		// if there were exceptions, we will throw them here
		
		Class[] exceptions = method.getExceptionTypes();
		
		for (int j=0; j<exceptions.length; j++) {
			s = "";
			
			// The first exception is prefixed with "throws ", later ones with ", ".
			if (j == 0) s = "throws ";
			else s = ", ";
			
			s += exceptions[j].getName();
			out.println(s,3);
		}
		
		// get the body
		
		out.println("{",1);
		
		// convert all params first
		
		for (int j=0; j<convertLines.size(); j++) {
			// Conversions come before the call because the call uses the rebuilt pN locals.
			out.println((String)convertLines.elementAt(j), 2);
		}
		
		// if we are returning a value type, we will have to 
		// convert the value to bytes before returning
		
		if (!OrbixGeneratorClientTarget.isTypeSupported(ret)) {
			// call the method first

			s = ret + " value = m_object." + method.getName() + "(" + p + ");";
			out.println(s,2);

			// call the convert method

			s = "byte[] raw_bytes = com.ralnoro.rmi.CORBABaseClient._RemoteObject_convert(\"" +
				ret + "\", value);";
			out.println(s,2);

			s = "byte_array byte_value = new byte_array(raw_bytes.length);";
			out.println(s,2);

			s = "byte_value.buffer = raw_bytes;";
			out.println(s,2);

			s = "return byte_value;";
			out.println(s,2);
		}
		else {
			// see if we need to return a value
			
			s = "";
			
			// Void methods get a bare call; all others return the result directly.
			if (!ret.equals("void")) s = "return ";
			
			s += "m_object." + method.getName() + "(" + p + ");";
			
			out.println(s,2);
		}

		out.println("}",1);
	}

	public boolean implementationMustExist() 
	{
		return true;
	}
	
	public boolean generatesServerCode() 
	{
		return true;
	}
}
