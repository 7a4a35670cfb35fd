package com.ralnoro.rmi;

import java.lang.reflect.Method;

/**
 * This class implements the VisiBroker client specific part of the VisiGenerator.
 */
public
class VisiGeneratorClientTarget
  extends CodeGeneratorBaseTarget
{
  // Helper that writes the method header and trailer.
  TargetMethod m_tm = new TargetMethod();

  /**
   * This caches the Class, and the constructor loads it lazily, only on first use.
   */
  static Class ioExceptionClass;

  /**
   * The unique name of the generator target plugin.
   */
  public
  String getGeneratorName()
  {
    return "VisiBroker_Client";
  }
  public
  VisiGeneratorClientTarget()
  {
    // IOException is registered as an exception to broadcast, so generated method trailers can
    // route it through the proxy's broadcast mechanism.
    m_tm.addBroadcastException(
        ioExceptionClass == null ?
        (ioExceptionClass = classForName("java.io.IOException")) :
        ioExceptionClass);
  }

  /**
   * Return the Template specific to this generator implementation.
   */
  public
  Template getTemplate()
  {
    return new VisiClientTemplate();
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
    return pn.getClientProxyName();
  }

  /**
   * Generate a specific, correctly formated method.
   *
   * @param source  The source class we are generating methods for.
   * @param method  The method which code will be generated.
   * @param out     An output stream augmented with indention information.
   */
  public
  void generateMethodCode(Class source, Method method, CodeGeneratorOutputStream out)
       throws Exception
  {
    // This emits a client method body. Parameters of unsupported types are sent as byte arrays
    // from _RemoteObject_convert, and unsupported return values are converted back from bytes. The
    // server target must use the same isTypeSupported rule, or the signatures on the two sides
    // will not match.
    String line = null;

    // skip the clone method
    if (method.getName().equals("clone") &&
        method.getParameterTypes().length == 0)
    {
      return;
    }

    // A false result means the header rejected the method, so no body is written.
    if (!m_tm.generateMethodCodeHeader(source, method, out)) {
      return;
    }

    Class rt = method.getReturnType();
    String ret = CodeGenerator.convertType(rt.getName());

    Class[] params = method.getParameterTypes();
    String p = "";

    for (int i=0; i<params.length; i++) {
      String pType = CodeGenerator.convertType(params[i].getName());
      if (!isTypeSupported(pType)) {
        // For example, the second parameter of type java.util.Date produces "byte[] p2_bytes =
        // _RemoteObject_convert(\"java.util.Date\", p2);".
        line = "byte[] p" + (i+1) + "_bytes = _RemoteObject_convert(\"" + pType +
               "\", p" + (i+1) + ");";
        out.println(line, 3);
        p += "p" + (i+1) + "_bytes";
      }
      else {
        p += "p" + (i+1);
      }

      // Commas are placed between arguments only, so a method with no parameters makes "()".
      if (i+1 < params.length) {
        p += ",";
      }
    }

    if (!isTypeSupported(ret)) {
      line = "byte[] value_bytes = ";
    }
    else {
      // Void calls get no assignment. Otherwise the result goes into "value", which the header is
      // expected to declare.
      line = (ret.equals("void") ? "" : "value = ");
    }

    String methodName = method.getName();
    // The CORBA-side name is converted, while the server calls the original Java name on m_object.
    methodName = convertName(methodName);
    line += "_RemoteObject_getCORBAObject()." + methodName + "(" + p + ");";
    out.println(line, 3);

    if (!isTypeSupported(ret)) {
      line = "value = (" + ret + ") _RemoteObject_convert(\"" + ret+
             "\", value_bytes);";
      out.println(line, 3);
    }

    m_tm.generateMethodCodeTrailer(source, method, out);
  }

  /**
   * Return 'true' if the given type can be passed without conversion to bytes.
   * @param type the name of the type to check for support (i.e. 'void', etc.).
   */
  public static
  boolean isTypeSupported(String type)
  {
    boolean rc = false;

    // This is an exact string match on converted type names. Long, long[], Object and boxed types
    // are all absent, so they always go through byte conversion.
    if (type.equals("void") ||
        type.equals("java.lang.String") ||
        type.equals("boolean") ||
        type.equals("char") ||
        type.equals("byte") ||
        type.equals("short") ||
        type.equals("int") ||
        type.equals("float") ||
        type.equals("double") ||
        type.equals("java.lang.String[]") ||
        type.equals("boolean[]") ||
        type.equals("char[]") ||
        type.equals("byte[]") ||
        type.equals("short[]") ||
        type.equals("int[]") ||
        type.equals("float[]") ||
        type.equals("double[]"))
    {
      rc = true;
    }

    return rc;
  }

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      NoClassDefFoundError error = new NoClassDefFoundError();
      error.initCause(ex);
      throw error;
    }
  }
}
