/*
 * Generator target that writes the bean implementation class of an EJB. getTemplate supplies
 * EJBBeanTemplate, getTargetName derives the class name, and generateMethodCode emits one stub per
 * eligible method of the source class. Both constructor hooks write nothing, and each stub body
 * only returns a default value for its return type.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

//
// Generator target class for EJB bean implementation
//
public class EJBGeneratorBeanTarget extends CodeGeneratorBaseTarget
{
   public String getGeneratorName()
   {
      return "EJB_Bean";
   }

   public Template getTemplate()
   {
      return new EJBBeanTemplate();
   }

   public String getTargetName(String sourceName)
   {
      // The name comes from a ProxyName set to the EJB access method and the source class name,
      // with ProxyName.ejbbean() appended to the interface proxy name.
      ProxyName pn = new ProxyName();
      pn.setAccessMethod(Connection.ACCESS_METHOD_EJB);
      pn.setClassName(sourceName);
      return pn.getInterfaceProxyName() + ProxyName.ejbbean();
   }

   public void generateConstructorCode(Class source, Constructor constructor, CodeGeneratorOutputStream out)
      throws Exception
   {
      //
      // A Bean class implementation has no constructor code
      //
   }

   public void generateConstructorCode(Class source, String className, CodeGeneratorOutputStream out)
      throws Exception
   {
      //
      // A Bean class implementation has no constructor code
      //
   }

   public void generateMethodCode(Class source, Method method, String methodName, CodeGeneratorOutputStream out)
      throws Exception
   {
      // Only public, non-final methods get stubs, and a no-argument clone is excluded as well.
      int modifier = method.getModifiers();
      if(!Modifier.isPublic(modifier)
         || Modifier.isFinal(modifier) )
      {
         return;
      }
      //
      // Check exclude methods
      if(method.getName().equals("clone")&&method.getParameterTypes().length==0) return;

      Class rt = method.getReturnType();
      String ret = CodeGenerator.convertType(rt.getName());
      out.println("");
      out.println("// " + methodName, 1);
      String s = "public " + ret + " " + methodName + "(";
      out.println(s, 1);
      Class[] params = method.getParameterTypes();
      String p = "";
      int j;
      for(j = 0; j < params.length; j ++)
      {
         // Parameters are named p1, p2, and so on in order, each on its own line, with a trailing
         // comma on all but the last.
         s = CodeGenerator.convertType(params[j].getName()) + " p" + (j + 1);
         p += "p" + (j + 1);
         if(j + 1 < params.length)
         {
            s += ",";
            p += ",";
         }
         out.println(s, 2);
      }
      out.println(")", 1);
      Class[] exceptions = method.getExceptionTypes();
      boolean first = true;
      for(j = 0; j < exceptions.length; j ++)
      {
         String en = exceptions[j].getName();
         // java.lang.Exception, or a bare Exception, is left out of the throws clause. The first
         // remaining type opens with "throws" and later ones print on their own lines, prefixed
         // with ", ".
         if(en.equals("java.lang.Exception") || en.equals("Exception")) continue;
         if(first)
         {
            s = "throws " + en;
            first = false;
         }
         else
         {
            s = ", " + en;
         }
         out.println(s, 3);
      }
      out.println("{", 1);
      // Numeric primitives default to 0, boolean to false and any other type to null. A method
      // returning int therefore yields "int value = 0;" and then "return value;", while a void
      // method gets an empty body.
      if(!ret.equals("void"))
      {
         if(ret.equals("double")
            || ret.equals("byte")
            || ret.equals("char")
            || ret.equals("short")
            || ret.equals("int")
            || ret.equals("long")
            || ret.equals("float"))
         {
            out.println(ret + " value = 0;", 2);
         }
         else
         if(ret.equals("boolean"))
         {
            out.println(ret + " value = false;", 2);
         }
         else
         {
            out.println(ret + " value = null;", 2);
         }
      }
      if(!ret.equals("void"))
      {
         out.println("return value;", 2);
      }
      out.println("}", 1);
   }

   public boolean generatesInterfaceCode()
   {
	return true;
   }
}
