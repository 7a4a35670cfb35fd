package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
 * Code generator target for ultra-thin clients for 102 proxies.
 * Specifically, Java 1.0.2 compatible proxies.
 */
public class UTC102Target
  extends CodeGeneratorBaseTarget
{
  /** Indicates which method to call on server side */
  int m_ordinal = 0;

  protected Hashtable getTable;

  /** Property method callback.  Is <code>Ultra_Thin_Client</code>. */
  public String getGeneratorName()
    {
      return "Ultra_Thin_Client";
    }

  /**
   * Property method callback.  Whether a local implementation is
   * supported by this target.
   * @return false for this specific target.
   */
  public boolean supportsLocalImplementation()
    {
      return false;
    }

  /** Returns new UTC102Template for this target. */
  public Template getTemplate()
    {
      return new UTC102Template();
    }

  /**
   * Returns the generated class name, using the configuration
   * information provided by the proxy name utility class.
   * @param sourceName the interface name for which we return an implementor's
   * name.
   * @return the client proxy name for the interface.
   */
  public String getTargetName(String sourceName)
    {
      ProxyName pn = new ProxyName();

      pn.setAccessMethod("UTC102");
      pn.setClassName(sourceName);
      return pn.getClientProxyName();
    }

  /**
   * Generates the ordinal-specific code block for a given method.
   * @param source the source Class that this method is a part of.
   * @param method the method to process (may have multiple return values)
   * @param out the output stream to generate the code on.
   */
  public void generateMethodCode(Class source,
				 Method method,
				 CodeGeneratorOutputStream out)
    throws Exception
    {
      String s;
      Class params[] = method.getParameterTypes();
      Hashtable types = new Hashtable();
      String ret;

      types.put("boolean", "Boolean");
      types.put("byte", "Byte");
      types.put("short", "Short");
      types.put("char", "Char");
      types.put("int", "Int");
      types.put("long", "Long");
      types.put("float", "Float");
      types.put("double", "Double");
      types.put("java.lang.String", "UTF");

      int modifier = method.getModifiers();

      // This filter must match the server target's filter so both sides assign the same ordinals.
      if (Modifier.isPublic(modifier)
	  && Modifier.isFinal(modifier) == false) {

	Class rt = method.getReturnType();

	ret = CodeGenerator.convertType(rt.getName());

	out.println("");
	out.println("// " + method.getName(), 1);
	// The generated proxy method is synchronized, so one proxy instance sends one call at a time.
	s =  "public synchronized " + ret + " " + method.getName() + "(";
	out.println(s, 1);
	String p = "";
	for (int j=0; j < params.length; j++) {
	  s = CodeGenerator.convertType(params[j].getName()) +
	    " p" + (j+1);
	  p += "p" + (j+1);
	  // A comma follows every parameter but the last; p collects the names for the call.
	  if ((j+1) < params.length) {
	    s += ",";
	    p += ",";
	  }
	  out.println(s, 2);
	}
	out.println(")", 1);

	Class exceptions[] = method.getExceptionTypes();
	for (int j=0; j < exceptions.length; j++) {
	  s = "";
	  // Only the first exception line gets "throws ", the rest are comma-separated continuations.
	  if (j == 0)
	    s = "throws ";
	  s += exceptions[j].getName();
	  if ((j+1) < exceptions.length)
	    s += ",";
	  out.println(s, 3);
	}
	out.println("{", 2);

	String retValue = null;
	
	if (ret.equals("void") == false) {
	  // The default return value is what the caller gets when the call fails with an exception the
	  // method does not declare, since that one is only printed.
	  retValue = ret + " returnValue = ";
	  if (ret.equals("boolean"))
	    retValue = retValue + "false;";
	  else if (ret.equals("byte")
		|| ret.equals("char")
		|| ret.equals("short")
		|| ret.equals("int")
		|| ret.equals("long")
		|| ret.equals("float")
		|| ret.equals("double"))
	    retValue = retValue + "0;";
	  else
	    retValue = retValue + "null;";
	  out.println(retValue, 3);
	}

	out.println("try {", 3);
	out.println("java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();", 4);
	// The ordinal written here selects the case in the server's switch.
	out.println("java.io.DataOutputStream out = _RemoteObject_startMethod(baos, " + m_ordinal + ");", 4);

	for (int j=0; j < params.length; j++) {
	  s = CodeGenerator.convertType(params[j].getName());
	  String type = (String) types.get(s);
	  if (type == null)
	    throw new Exception("Invalid parameter type '" +
			   s + "' for use with Java 1.0.2 proxies");
	  // Arguments are written in declaration order, the order the server reads them back.
	  out.println("out.write" + type + "(p" + (j+1) + ");", 4);
	}
	out.println("java.io.DataInputStream in = _RemoteObject_invoke(baos);", 4);
	if (retValue != null) {
	  String type = (String) types.get(ret);
	  if (type == null)
	    throw new Exception("Invalid return type '" +
			   ret + "' for use with Java 1.0.2 proxies");
	  out.println("returnValue = in.read" + type + "();", 4);
	}
	out.println("}", 3);
	out.println("catch (Exception ex) {", 3);
	// Exceptions the method declares are rethrown; other errors are only printed, so callers see
	// the default value.
	for (int j=0; j < exceptions.length; j++) {
	  String en = exceptions[j].getName();
	  out.println("if (ex instanceof " + en + ")", 4);
	  out.println("throw (" + en + ") ex;", 5);
	}
	out.println("ex.printStackTrace();", 4);
	out.println("}", 3);
	if (retValue != null) {
	  out.println("return returnValue;", 3);
	}
	out.println("}", 2);
	// The ordinal only advances for methods that produced code.
	m_ordinal++;
      }
    }
}
