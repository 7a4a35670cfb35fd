/*
 * Generates the server half of the UTC proxy. getTemplate supplies the surrounding class, and
 * generateMethodCode is called once per reflected method. Each call prints one switch case that
 * reads the arguments from in, calls the method on _target, and writes the ordinal and then the
 * boxed result to out. The variables in, out, _target and ordinal are the ones the template
 * declares, and case numbers come from the shared counter m_ordinal in the order methods are
 * passed in.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class UTCServerTarget extends CodeGeneratorBaseTarget {
  /**
   * Next case number. It starts at zero, rises only when a case is emitted and is never reset, so
   * one instance used for two classes continues numbering where the first class stopped.
   */
  int m_ordinal = 0;

  public String getGeneratorName()
    {
      return "UTC_Server";
    }

  public boolean implementationMustExist()
    {
      return false;
    }

  public boolean generatesServerCode()
    {
      return true;
    }

  public Template getTemplate()
    {
      return new UTCServerTemplate();
    }

  /**
   * Combines the access method "UTC" with the source class name through ProxyName to form the
   * server proxy class name.
   */
  public String getTargetName(String sourceName)
    {
      ProxyName pn = new ProxyName();
      pn.setAccessMethod("UTC");
      pn.setClassName(sourceName);
      return pn.getServerProxyName();
    }

  public void generateMethodCode(Class source,
                                 Method method,
                                 CodeGeneratorOutputStream out)
                                 throws Exception
    {
      int modifier = method.getModifiers();

      // Non-public and final methods produce no case and use up no ordinal.
      if (!Modifier.isPublic(modifier) ||
           Modifier.isFinal(modifier))
        return;

      Class rt = method.getReturnType();
      String ret = CodeGenerator.convertType(rt.getName());

      out.println("");
      out.println("// " + method.getName(), 3);
      out.println("case " + m_ordinal + ":", 3);

      Class params[] = method.getParameterTypes();
      String p = "";
      for (int j=0; j<params.length; j++) {
        String s = CodeGenerator.convertType(params[j].getName());

        if (p.length() > 0)
          p += ", ";
        // All case blocks share one switch scope in the generated method, so each local carries
        // the ordinal and the 1-based parameter position: the second parameter of case 3 is p3_2,
        // and its wrapper is p3_2temp.
        String argName = "p" + m_ordinal + "_" + (j+1);
        p += argName;

        // Primitive arguments arrive as wrapper objects, so each is read as its wrapper and
        // unboxed into a second variable. For example, an int parameter of case 0 becomes Integer
        // p0_1temp = (Integer) in.readObject(); followed by int p0_1 = p0_1temp.intValue();.
        if (s.equals("boolean")) {
          out.println("Boolean " + argName + "temp = (Boolean) in.readObject();", 4);
          out.println("boolean " + argName + " = " + argName +
                      "temp.booleanValue();", 4);
        }
        else if (s.equals("byte")) {
          out.println("Byte " + argName + "temp = (Byte) in.readObject();", 4);
          out.println("byte " + argName + " = " + argName +
                      "temp.byteValue();", 4);
        }
        else if (s.equals("char")) {
          out.println("Character " + argName + "temp = (Character) in.readObject();", 4);
          out.println("char " + argName + " = " + argName +
                      "temp.charValue();", 4);
        }
        else if (s.equals("short")) {
          out.println("Short " + argName + "temp = (Short) in.readObject();", 4);
          out.println("short " + argName + " = " + argName +
                      "temp.shortValue();", 4);
        }
        else if (s.equals("int")) {
          out.println("Integer " + argName + "temp = (Integer) in.readObject();", 4);
          out.println("int " + argName + " = " + argName +
                      "temp.intValue();", 4);
        }
        else if (s.equals("long")) {
          out.println("Long " + argName + "temp = (Long) in.readObject();", 4);
          out.println("long " + argName + " = " + argName +
                      "temp.longValue();", 4);
        }
        else if (s.equals("float")) {
          out.println("Float " + argName + "temp = (Float) in.readObject();", 4);
          out.println("float " + argName + " = " + argName +
                      "temp.floatValue();", 4);
        }
        else if (s.equals("double")) {
          out.println("Double " + argName + "temp = (Double) in.readObject();", 4);
          out.println("double " + argName + " = " + argName +
                      "temp.doubleValue();", 4);
        }
        else {
          // Any other type, arrays and objects alike, is cast straight to the converted type name.
          out.println(s + " " + argName + " = (" + s + ") in.readObject();", 4);
        }
      }

      // Void methods still write the ordinal, so every reply starts with it, and only non-void
      // methods follow it with a value.
      if (ret.equals("void")) {
        out.println("_target." + method.getName() + "(" + p + ");", 4);
        out.println("out.writeInt(ordinal);", 4);
      }
      else {
        String varName = "returnValue" + m_ordinal;
        out.println(ret + " " + varName + " = _target." +
                    method.getName() + "(" + p + ");", 4);
        out.println("out.writeInt(ordinal);", 4);

        // Primitive results are wrapped before writeObject, mirroring how arguments are read,
        // while reference results are written as they are.
        if (ret.equals("boolean")) {
          out.println("out.writeObject(new Boolean(" + varName + "));", 4);
        }
        else if (ret.equals("byte")) {
          out.println("out.writeObject(new Byte(" + varName + "));", 4);
        }
        else if (ret.equals("char")) {
          out.println("out.writeObject(new Character(" + varName + "));", 4);
        }
        else if (ret.equals("short")) {
          out.println("out.writeObject(new Short(" + varName + "));", 4);
        }
        else if (ret.equals("int")) {
          out.println("out.writeObject(new Integer(" + varName + "));", 4);
        }
        else if (ret.equals("long")) {
          out.println("out.writeObject(new Long(" + varName + "));", 4);
        }
        else if (ret.equals("float")) {
          out.println("out.writeObject(new Float(" + varName + "));", 4);
        }
        else if (ret.equals("double")) {
          out.println("out.writeObject(new Double(" + varName + "));", 4);
        }
        else {
          out.println("out.writeObject(" + varName + ");", 4);
        }
      }

      // Each case ends in break, so control never falls into the next case or into the default,
      // which throws on an unknown ordinal.
      out.println("break;", 4);

      m_ordinal++;
    }
}
