package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * This class implements the VisiBroker server specific part of the VisiGenerator.
 */
public
class VisiGeneratorServerTarget
  extends CodeGeneratorBaseTarget
{
  /**
   * The unique name of the generator target plugin.
   */
  public
  String getGeneratorName()
  {
    return "VisiBroker_Server";
  }

  public
  Template getTemplate()
  {
    return new VisiServerTemplate();
  }

  /**
   * Return the specific name of the class to be generated.
   *
   * @param name the name of the class to find the proxy name for
   */
  public
  String getTargetName(String name)
  {
    ProxyName pn = new ProxyName();
    pn.setAccessMethod(com.ralnoro.rmi.Connection.ACCESS_METHOD_VISIBROKER);
    pn.setClassName(name);
    return pn.getServerProxyName();
  }

  /**
   * This emits a server method that matches the client's call: unsupported types become byte[] in
   * the signature and are converted back before delegating to m_object.
   */
  public
  void generateMethodCode(Class source, Method method, CodeGeneratorOutputStream out)
       throws Exception
  {
    // skip the clone method
    if (method.getName().equals("clone") &&
        method.getParameterTypes().length == 0)
    {
      return;
    }

    // continue only if this is a public method, not final
    int m = method.getModifiers();
    // Non-public and final methods are skipped entirely, so the client must not generate a call
    // for them either.
    if (!Modifier.isPublic(m) || Modifier.isFinal(m)) {
      return;
    }

    Class rt = method.getReturnType();
    String ret = CodeGenerator.convertType(rt.getName());

    String methodName = method.getName();
    methodName = convertName(methodName);

    String line;

    // open method
    out.println("");
    out.println("// " + methodName, 1);

    String retType = ret;
    if (!VisiGeneratorClientTarget.isTypeSupported(ret)) {
      retType = "byte[]";
    }

    line = "public " + retType + " " + methodName + "(";
    out.println(line, 1);

    // go through parameters
    Class[] params = method.getParameterTypes();
    String p = ""; // 'p' contains a string list of the parameters.
    // Conversion statements are collected here and printed only after the signature and throws
    // clause, at the start of the body.
    Vector convertLines = new Vector();

    for (int i=0; i<params.length; i++) {
      // get type of this parameter
      String pType = CodeGenerator.convertType(params[i].getName());

      if (!VisiGeneratorClientTarget.isTypeSupported(pType)) {
        convertLines.addElement(pType + " p" + (i+1) + " = (" + pType + ") " +
                                "com.ralnoro.rmi.VisiBaseClient._RemoteObject_convert(\"" + pType + "\", " +
                                "p" + (i+1) + "_bytes);");
        // The signature takes pN_bytes, while p always lists pN, the converted local, for the
        // delegated call.
        line = "byte[] p" + (i+1) + "_bytes";
      }
      else {
        line = pType + " p" + (i+1);
      }

      // add to string
      p += "p" + (i+1);

      if (i+1 < params.length) {
        line += ",";
        p += ",";
      }

      // print to stream
      out.println(line, 2);
    }

    out.println(")", 1);

    // Process exceptions.
    Class[] exceptions = method.getExceptionTypes();
    for (int i=0; i<exceptions.length; i++) {
      line = "";

      // The first exception starts the "throws" clause, and each one after it is prefixed with a
      // comma.
      if (i == 0) {
        line = "throws ";
      }
      else {
        line = ", ";
      }

      line += exceptions[i].getName();

      // Print to stream.
      out.println(line, 3);
    }

    // open code
    out.println("{", 1);

    for (int i=0; i<convertLines.size(); i++) {
      out.println((String) convertLines.elementAt(i), 2);
    }

    // print call
    if (!VisiGeneratorClientTarget.isTypeSupported(ret)) {
      // The original Java method name is used here, not the converted name, because m_object is
      // the real implementation.
      line = ret + " value = m_object." + method.getName() + "(" + p + ");";
      out.println(line, 2);
      line = "return com.ralnoro.rmi.VisiBaseClient._RemoteObject_convert(\""+ ret +
             "\", value);";
      out.println(line, 2);
    }
    else {
      line = ret.equals("void") ? "" : "return ";
      line += "m_object." + method.getName() + "(" + p + ");";
      out.println(line, 2);
    }

    // close code
    out.println("}", 1);
  }

  public
  boolean implementationMustExist()
  {
    // A server proxy needs a concrete implementation class, since the template instantiates it.
    return true;
  }

  public
  boolean generatesServerCode()
  {
    return true;
  }
}
