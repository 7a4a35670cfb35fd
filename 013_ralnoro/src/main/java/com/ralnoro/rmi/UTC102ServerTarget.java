package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
 * Code generation target for ultra-thin-client server-side generation
 * for Java 1.0.2 clients.
 */
public class UTC102ServerTarget
  extends CodeGeneratorBaseTarget
{
  /** Ordinal number of the next method in the interface */
  int m_ordinal = 0;

  /**
   * Property method call back.  No implementation class is required
   * for this target.
   */
  public boolean implementationMustExist()
    {
      return false;
    }

  /**
   * Property method call back.  This target generates server code.
   */
  public boolean generatesServerCode()
    {
      return true;
    }

  /**
   * Property method call back, returns <code>UTC_Server</code>.
   */
  public String getGeneratorName()
    {
      return "UTC_Server";
    }

  /**
   * Property method call back, returns <code>UTC102ServerTemplate</code>.
   */
  public Template getTemplate()
    {
      return new UTC102ServerTemplate();
    }

  /**
   * Returns the name of the target class to generate.
   * @param sourceName name of the interface to process.
   * @return the server proxy name for the interface.
   */
  public String getTargetName(String sourceName)
    {
      ProxyName pn = new ProxyName();

      pn.setAccessMethod("UTC102");
      pn.setClassName(sourceName);
      return pn.getServerProxyName();
    }

  /**
   * Generates the ordinal specific code block.
   * @param source the source Class that this method is a part of.
   * @param method the method to process (may have multiple return values)
   * @param out the output stream to generate the code on.
   */
  public void generateMethodCode(Class source,
				 Method method,
				 CodeGeneratorOutputStream out)
    throws Exception
    {
      Hashtable types = new Hashtable();
      String ret;

      // Only these types can cross the wire; each maps to the suffix of a DataInput read method,
      // so "int" becomes readInt.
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

      // Non-public and final methods are skipped and take no ordinal, which keeps numbering in
      // step with the client target's numbering of the same methods.
      if (Modifier.isPublic(modifier)
	  && Modifier.isFinal(modifier) == false) {

	Class rt = method.getReturnType();

	ret = CodeGenerator.convertType(rt.getName());
	out.println("");
	out.println("// " + method.getName(), 3);
	// The case number must equal the ordinal the client target writes for the same method, or
	// calls dispatch to the wrong method.
	out.println("case " + m_ordinal + ":", 3);
	Class params[] = method.getParameterTypes();
	String p = "";
	for (int j=0; j < params.length; j++) {
	  String s = CodeGenerator.convertType(params[j].getName());
	  if(p.length() > 0)
	    p += ", ";
	  // Arguments are named by ordinal and position, for example p3_2 for the second argument of
	  // method 3, so names stay unique across all cases of the one switch.
	  String argName = "p" + m_ordinal + "_" + (j+1);
	  p += argName;
	  String type = (String) types.get(s);
	  if (type == null)
	    throw new Exception("Invalid parameter type '" +
			   s + "' for use with Java 1.0.2 proxies");
	  out.println(s + " " + argName + " = in.read" + type + "();", 4);
	}

	if (ret.equals("void") == true) {
	  out.println("_target." + method.getName() + "(" + p + ");", 4);
	  // The ordinal is echoed back before any return value, matching what the client reads.
	  out.println("out.writeInt(ordinal);", 4);
	}
	else {
	  String varName = "returnValue" + m_ordinal;
	  out.println(ret + " " + varName + " = _target." + method.getName() +
		      "(" + p + ");", 4);
	  out.println("out.writeInt(ordinal);", 4);
	  String type = (String) types.get(ret);
	  if (type == null)
	    throw new Exception("Invalid return type '" +
			   ret + "' for use with Java 1.0.2 proxies");
	  out.println("out.write" + type + "(" + varName + ");", 4);
	}
	out.println("break;", 4);
	// The ordinal only advances for methods that produced a case.
	m_ordinal++;
      }
    }
}
