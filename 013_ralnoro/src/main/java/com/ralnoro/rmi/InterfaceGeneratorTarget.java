/*
 * Tells CodeGenerator how to build an interface: the target name gets an "Interface" suffix and
 * the layout comes from InterfaceTemplate. Each public, non-final method becomes an abstract
 * declaration. Constructors produce no output.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class InterfaceGeneratorTarget extends CodeGeneratorBaseTarget {


   public String getGeneratorName() {
      return "Interface";
   }


   public Template getTemplate() {
      return (Template)new InterfaceTemplate();
   }


   /**
    * "Foo" becomes "FooInterface", matching the %NAME%Interface form in the template.
    */
   public String getTargetName(String sourceName) {
      return (sourceName+"Interface");
   }


   public void generateConstructorCode(Class source,
                                       Constructor constructor,
                                       CodeGeneratorOutputStream out)
      throws Exception {
      // constructors are not handled
   }


   public void generateConstructorCode(Class source,
                                       String className,
                                       CodeGeneratorOutputStream out)
      throws Exception {
      // constructors are not handled
   }


   public void generateMethodCode(Class source,
                                 Method method,
                                 CodeGeneratorOutputStream out)
      throws Exception {

      int modifier = method.getModifiers();
      // Non-public and final methods get no declaration in the interface.
      if (!Modifier.isPublic(modifier)|| Modifier.isFinal(modifier)){
         return;
      }

      Class rt = (Class)method.getReturnType();
      String ret = CodeGenerator.convertType(rt.getName());

      String s = "";

      out.println("");
      out.println("// " + method.getName(), 1);
      s = ret + " " + method.getName() + "(";
      out.println(s, 1);

      Class p[] = (Class[])method.getParameterTypes();
      int i = 0;
      String p2 = "";
      // Parameters are named p1 to pn, one per line at indent 2 with a comma after all but the
      // last, so f(String, int) gives "String p1," and "int p2" with types as convertType renders
      // them.
      for (i = 0; i < p.length; i++) {
         s = CodeGenerator.convertType(p[i].getName()) + " p" + (i+1);
         p2 = p2 + "p" + (i+1);

         if (i+1 < p.length) {
             s = s + ",";
             p2 = p2 + ",";
         }

         out.println(s, 2);
      }
      out.println(")", 1);

      Class ec[] = (Class[])method.getExceptionTypes();
      i = 0;
      // The first exception line starts with "throws " and later ones with ", ", one fully
      // qualified name per line at indent 3.
      for (i = 0; i < ec.length; i++) {
         if (i == 0) s = "throws ";
         else        s = ", ";
         s = s + ec[i].getName();
         out.println(s, 3);
      }
      // The semicolon ends the declaration without a body, as an interface method needs.
      out.println(";", 1);

   }


   public boolean generateFromInterface() {
      return false;
   }


   public boolean generatesInterfaceCode() {
      return true;
   }
}
