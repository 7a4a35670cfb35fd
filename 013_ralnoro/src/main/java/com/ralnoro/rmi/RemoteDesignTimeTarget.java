/*
 * Generates the Java source of a design-time client proxy for a remote interface. The template
 * supplies the class skeleton, generateAttributes emits two string fields naming the proxies that
 * two other generator targets would produce, and generateMethodCode emits one method body per
 * interface method. Setter-style methods become a _setValue call and getter-style ones a typed or
 * cast _getValue call, both keyed by "Property.type"; any other non-void method gets a stub
 * returning a default value. The getTable built in the constructor is what the get and is branches
 * consult to pick the typed getter.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

public class RemoteDesignTimeTarget
   extends CodeGeneratorBaseTarget
{
   /**
    * Maps each primitive type name to the typed accessor the generated code calls; types absent
    * here, such as objects and arrays, fall back to a cast on _getValue.
    */
   protected Hashtable getTable= new Hashtable();

   public String getGeneratorName()
   {
      return "Design_Time";
   }

   public RemoteDesignTimeTarget()
   {
      getTable.put( "boolean", "_getBooleanValue" );
      getTable.put( "byte", "_getByteValue" );
      getTable.put( "char", "_getCharValue" );
      getTable.put( "short", "_getShortValue" );
      getTable.put( "int", "_getIntValue" );
      getTable.put( "long", "_getLongValue" );
      getTable.put( "float", "_getFloatValue" );
      getTable.put( "double", "_getDoubleValue" );
   }

   public Template getTemplate()
   {
      return new RemoteDesignTimeTemplate();
   }

   /**
    * The proxy name comes from a ProxyName set to the remote-design-time access method, so the
    * generated class follows the same naming rule as the connection side.
    */
   public String getTargetName(String sourceName)
   {
      ProxyName pn= new ProxyName();
      
      pn.setAccessMethod(Connection.ACCESS_METHOD_REMOTEDESIGNTIME);
      pn.setClassName(sourceName);
      return pn.getClientProxyName();
   }

   public void generateAttributes(Class source, CodeGeneratorOutputStream out)
      throws Exception
   {
      // Splits the qualified name into a package prefix that keeps its trailing dot and a simple
      // name; "a.b.FooInterface" gives pkg "a.b." and name "FooInterface", while a class in the
      // default package keeps pkg "".
      String name= source.getName();
      String pkg= "";
      int pos= name.lastIndexOf(".");
      if( pos > 0 )
      {
         pkg= name.substring(0, pos+1);
         name= name.substring(pos+1);
      }
      // Drops a trailing "Interface" (9 characters), so "FooInterface" becomes "Foo" before the
      // other targets derive their proxy names from it.
      if( name.endsWith("Interface") )
         name= name.substring(0, name.length()-9);
         
      // Each field is written as a Java string literal at indent level 1, holding the package
      // prefix plus the name that target gives its own proxy.
      CodeGeneratorTarget target= new J2GeneratorTarget();
      out.println("String m_proxy1 = \""+
                  pkg +
                  target.getTargetName(name)+ "\";", 1);

      target= new RSCLGeneratorTarget();
      out.println("String m_proxy2 = \""+
                  pkg +
                  target.getTargetName(name)+ "\";", 1);
   }

   public void generateMethodCode(Class source, 
                                  Method method, 
                                  CodeGeneratorOutputStream out)
       throws Exception
   {
      Class params[]= method.getParameterTypes();
      String s;
      String p;
      int j;
      Class rt= null;
      String ret= null;
      // only public, non-final methods are generated in the proxy
      int modifier= method.getModifiers();
      if( ! Modifier.isPublic(modifier) )
         return;
      if( Modifier.isFinal(modifier) ) return;
      rt= method.getReturnType();
      // convertType turns the reflected type name into source form, and that form is both emitted
      // and compared against "void", "boolean" and the primitive names below.
      ret= CodeGenerator.convertType(rt.getName());

      out.println("");
      out.println("// "+method.getName(), 1);

      s= "public "+ret+ ' ' + method.getName() + '(';
      out.println(s, 1);
      p= "";
      // Parameters are named p1, p2 and so on in order, one per output line, with a comma after
      // every one but the last; a method taking (int, long) prints "int p1," then "long p2".
      for( j= 0; j < params.length; j++ ) {
         s= CodeGenerator.convertType(params[j].getName()) + " p" + (j+1);
         p+="p" + (j+1);
         if( (j+1) < params.length ) {
            s+= ',';
            p+= ',';
         }
         out.println(s, 2);
      }
      out.println(")", 1);
      Class exceptions[]= method.getExceptionTypes();
      // Only the first exception line carries "throws "; each later name goes on its own line, and
      // every line except the last ends in a comma.
      for( j= 0; j < exceptions.length; j++ ) {
         s= (j==0?"throws ":"");
         s+= exceptions[j].getName();
         if( j + 1 < exceptions.length ) s+= ',';
         out.println(s, 3);
      }
      out.println("{", 2);

      // A one-argument void method named set<X> stores p1 under "X.<paramType>", so setWidth(int)
      // becomes _setValue("Width.int", p1);. The length check rejects a method named just "set".
      if( method.getName().startsWith("set") &&
          ret.equals("void") &&
          method.getName().length() > 3 &&
          params.length == 1 ) {
         out.println("_setValue(\"" + method.getName().substring(3) + "." +
                     CodeGenerator.convertType(params[0].getName()) +
                     "\", p1);", 3);
      }
      else if( method.getName().startsWith("get") &&
               ! ret.equals("void") &&
               method.getName().length() > 3 &&
               params.length == 0 ) {
         // int getCount() finds "_getIntValue" and emits return _getIntValue("Count.int");. A
         // non-primitive return type finds no entry and emits _getValue with a cast to the return
         // type.
         String methodName= (String)getTable.get(ret);
         String key= "\"" + method.getName().substring(3) + "." +
                     ret + "\"";
         if( methodName == null ) {
            out.println("return (" + ret + ") " +
                        "_getValue(" + 
                         key + ");", 3);
         }
         else {
            out.println("return " + methodName +
                        "(" + key + ");", 3);
         }
      }
      else if( method.getName().startsWith("is") &&
               ret.equals("boolean") &&
               method.getName().length() > 2 &&
               params.length == 0 ) {
         // ret must be "boolean" in this branch, so the lookup always yields "_getBooleanValue";
         // isVisible() emits return _getBooleanValue("Visible.boolean");.
         String methodName= (String)getTable.get(ret);
         String key= "\"" + method.getName().substring(2) + "." +
                     ret + "\"";
         out.println("return " + methodName +
                     "(" + key + ");", 3);
      }  
      else if( ! ret.equals("void") ) {
         if( ret.equals("double") ||
             ret.equals("byte") ||
             ret.equals("char") ||
             ret.equals("short") ||
             ret.equals("int") ||
             ret.equals("long") ||
             ret.equals("float") ) {
            out.println("return 0;", 3);
         }
         else if( ret.equals("boolean") ) {
            out.println("return false;", 3);
         }
         else {
            out.println("return null;", 3);
         }
      }
      out.println("}", 2);
   }

   // is the method already defined in the Template?
   // If yes, don't create one in the generated code
   public boolean definedInTemplate(Method method)
   {
      Class params[]= method.getParameterTypes();
      boolean rc= false; 
      // Only a no-argument clone matches, because the template already defines that method to
      // throw CloneNotSupportedException.
      if( method.getName().equals("clone") && params.length == 0 )
         rc= true;
      return rc;
   }

   public boolean supportsLocalImplementation()
   {
      return false;
   }
}
