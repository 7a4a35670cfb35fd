/*
 * Generates Java source for client proxy methods, one synchronized stub per public, non-final
 * method of a source class. Each stub gets an ObjectOutputStream from _RemoteObject_startMethod,
 * tagged with a per-method ordinal. It writes the arguments to that stream, calls
 * _RemoteObject_invoke, and reads the result back from the returned ObjectInputStream. Primitives
 * are boxed on the way out and unboxed on the way back. The m_ordinal counter is shared across
 * calls, so the number baked into each stub depends on the order in which generateMethodCode is
 * called for one proxy.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

public class UTCTarget extends CodeGeneratorBaseTarget {
  /**
   * Ordinal written into the next stub. It starts at 0 and advances only after a stub has been
   * fully emitted, so skipped methods take no number.
   */
  int m_ordinal = 0;
  protected Hashtable getTable;

  public String getGeneratorName()
    {
      return "Ultra_Thin_Client";
    }

  public boolean supportsLocalImplementation()
    {
      return false;
    }

  public Template getTemplate()
    {
      return new UTCTemplate();
    }

  /**
   * The proxy class name comes from ProxyName, with access method "UTC" applied to the source
   * class name.
   */
  public String getTargetName(String sourceName)
    {
      ProxyName pn = new ProxyName();
      pn.setAccessMethod("UTC");
      pn.setClassName(sourceName);
      return pn.getClientProxyName();
    }

  public void generateMethodCode(Class source,
                                 Method method,
                                 CodeGeneratorOutputStream out)
                                 throws Exception
    {
      Class params[] = method.getParameterTypes();

      int modifier = method.getModifiers();

      // Non-public and final methods produce no output and return before m_ordinal is touched.
      if (!Modifier.isPublic(modifier) ||
           Modifier.isFinal(modifier))
        return;

      Class rt = method.getReturnType();
      String ret = CodeGenerator.convertType(rt.getName());

      out.println("");
      out.println("// " + method.getName(), 1);
      String s = "public synchronized " + ret + " " + method.getName() + "(";
      out.println(s, 1);

      String p = "";
      int j;
      // Parameters are named p1..pN in declaration order, with a comma after every one but the
      // last. For example, two parameters give "T1 p1," then "T2 p2", each on its own line at
      // indent 2.
      for (j=0; j<params.length; j++) {
        s = CodeGenerator.convertType(params[j].getName()) + " p" + (j+1);
        p += "p" + (j+1);

        if (j+1 < params.length) {
          s += ",";
          p += ",";
        }
        out.println(s, 2);
      }
      out.println(")", 1);

      Class exceptions[] = method.getExceptionTypes();
      // Only the first exception carries the "throws " prefix, and every one but the last ends
      // with a comma. With no declared exceptions, no throws clause is written.
      for (j=0; j<exceptions.length; j++) {
        s = "";
        if (j == 0)
          s = "throws ";
        s = s + exceptions[j].getName();
        if (j+1 < exceptions.length)
          s = s + ",";
        out.println(s, 3);
      }
  
      out.println("{", 2);

      String retValue = null;

      // The local returnValue starts at a default (false, 0 or null). The generated code still
      // compiles and returns that value when the remote call fails and the catch block swallows
      // the exception.
      if (!ret.equals("void")) {
        retValue = ret + " returnValue = ";
        if (ret.equals("boolean")) {
          retValue += "false;";
        }
        else if (ret.equals("byte") ||
                 ret.equals("char") ||
                 ret.equals("short") ||
                 ret.equals("int") ||
                 ret.equals("long") ||
                 ret.equals("float") ||
                 ret.equals("double")) {
          retValue += "0;";
        }
        else {
          retValue += "null;";
        }

        out.println(retValue, 3);
      }

      out.println("try {", 3);
      out.println("java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();", 4);
      out.println("java.io.ObjectOutputStream out = _RemoteObject_startMethod(baos, " + m_ordinal + ");", 4);

      // Arguments are written in the same p1..pN order. Primitives are wrapped in their box
      // classes because writeObject accepts only objects; references are written unchanged.
      for (j=0; j<params.length; j++) {
        s = CodeGenerator.convertType(params[j].getName());
        String line = "out.writeObject(";
        if (s.equals("boolean")) {
          line = line + "new Boolean(p" + (j+1) + "));";
        }
        else if (s.equals("byte")) {
          line = line + "new Byte(p" + (j+1) + "));";
        }
        else if (s.equals("char")) {
          line = line + "new Character(p" + (j+1) + "));";
        }
        else if (s.equals("short")) {
          line = line + "new Short(p" + (j+1) + "));";
        }
        else if (s.equals("int")) {
          line = line + "new Integer(p" + (j+1) + "));";
        }
        else if (s.equals("long")) {
          line = line + "new Long(p" + (j+1) + "));";
        }
        else if (s.equals("float")) {
          line = line + "new Float(p" + (j+1) + "));";
        }
        else if (s.equals("double")) {
          line = line + "new Double(p" + (j+1) + "));";
        }
        else {
          line = line + "p" + (j+1) + ");";
        }

        out.println(line, 4);
      }

      out.println("java.io.ObjectInputStream in = _RemoteObject_invoke(baos);", 4);
      // For a primitive return, readObject is cast to the matching wrapper and unwrapped into
      // returnValue, so an int return reads an Integer and calls intValue(). Any other type is
      // cast directly to ret.
      if (retValue != null) {
        String temp = "temp";
        if (ret.equals("boolean")) {
          out.println("Boolean " + temp + " = (Boolean) in.readObject();", 4);
          out.println("returnValue = " + temp + ".booleanValue();", 4);
        }
        else if (ret.equals("byte")) {
          out.println("Byte " + temp + " = (Byte) in.readObject();", 4);
          out.println("returnValue = " + temp + ".byteValue();", 4);
        }
        else if (ret.equals("char")) {
          out.println("Character " + temp + " = (Character) in.readObject();", 4);
          out.println("returnValue = " + temp + ".charValue();", 4);
        }
        else if (ret.equals("short")) {
          out.println("Short " + temp + " = (Short) in.readObject();", 4);
          out.println("returnValue = " + temp + ".shortValue();", 4);
        }
        else if (ret.equals("int")) {
          out.println("Integer " + temp + " = (Integer) in.readObject();", 4);
          out.println("returnValue = " + temp + ".intValue();", 4);
        }
        else if (ret.equals("long")) {
          out.println("Long " + temp + " = (Long) in.readObject();", 4);
          out.println("returnValue = " + temp + ".longValue();", 4);
        }
        else if (ret.equals("float")) {
          out.println("Float " + temp + " = (Float) in.readObject();", 4);
          out.println("returnValue = " + temp + ".floatValue();", 4);
        }
        else if (ret.equals("double")) {
          out.println("Double " + temp + " = (Double) in.readObject();", 4);
          out.println("returnValue = " + temp + ".doubleValue();", 4);
        }
        else {
          out.println("returnValue = (" + ret +
                      ") in.readObject();", 4);
        }
      }

      out.println("}", 3);
      out.println("catch (Exception ex) {", 3);
      // Each declared exception is rethrown with its own cast, so callers see the checked types in
      // the signature. Any other exception is printed, and the stub then falls through to return
      // the default.
      for (j=0; j<exceptions.length; j++) {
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

      // Advanced only after the closing brace is written, so the next emitted stub sends the next
      // ordinal.
      m_ordinal++;
    }
}
