package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
 * This class provides the specifics for the run-time generator.
 *
 */

public class RemoteRuntimeGeneratorTarget extends CodeGeneratorBaseTarget
{  protected Hashtable dataTypes = new Hashtable();

          /**
           * Returns the name of this generator target.
           * @return the string "Run_Time"
           */

   public String getGeneratorName()
   {  return "Run_Time";
   }

          /**
           * Constructs a run-time target object.
           */
   public RemoteRuntimeGeneratorTarget()
   {  dataTypes.put("java.lang.String","_getStringValue");
      // Maps a generated getter's return type, as written by convertType, to the helper that reads
      // the value; a getter with any other type makes generation fail.
      dataTypes.put("int","_getIntValue");
      dataTypes.put("com.ralnoro.collection.hlist.HListInterface","_getListValue");
      dataTypes.put("double[]","_getDoubleA1Value");
      dataTypes.put("int[]","_getIntA1Value");
      dataTypes.put("java.lang.String[]","_getStringA1Value");
      dataTypes.put("double","_getdoubleValue");
   }



          /**
           * Obtains a run-time template
           * @return a run-time template
           */

   public Template getTemplate()
   {  return new RemoteRuntimeTemplate();
   }



          /**
           * Returns an invalid name
           * @param sourceName a class name
           * @return the string "NO LONGER SUPPORTED"
           */

   public String getTargetName(String sourceName)
   {  return "NO LONGER SUPPORTED";
   }


          /**
           * Generates run-time code for a method.
           * @param source    the source class
           * @param method    the source method
           * @param out       the output stream
           * @exception Exception if errors occur
           */

   public void generateMethodCode(Class source,Method method,CodeGeneratorOutputStream out)
     throws Exception
   {  int modifier = method.getModifiers();

      // Only public, non-final methods are overridden, since final methods cannot be overridden in
      // the generated subclass.
      if(Modifier.isPublic(modifier) && !Modifier.isFinal(modifier))
      {  String s;
         Class rt = method.getReturnType();
         String ret = CodeGenerator.convertType(rt.getName());
         Class[] params;
         Class[] exceptions;

         out.println("");
         out.println("// " + method.getName(),1);


         s =    "public " + ret + " " + method.getName() + "(";
         out.println(s,1);



         params = method.getParameterTypes();

         String p = "";

         for(int j=0;j<params.length;j++)
         {  s = CodeGenerator.convertType(params[j].getName())+ " p" + (j+1);
            p = p +"p"+(j+1);
            if(j+1<params.length)
            {  s = s + ",";
               p += ",";
            }
            out.println(s,2);
         }

         out.println(")",1);


         exceptions = method.getExceptionTypes();

         for(int j=0;j<exceptions.length;j++)
         {  s = "";
            if(j==0) s = "throws ";
            s = s + exceptions[j].getName();
            if(j+1<exceptions.length) s = s + ",";
            out.println(s,3);
         }

         out.println("{",2);

         // A setter such as setColor(x) becomes _setValue("Color", p1); the length check keeps a
         // method named just "set" out of this branch.
         if(  method.getName().startsWith("set")
            &&ret.equals("void")
            &&method.getName().length()>3
            &&params.length == 1)
         {  out.println("_setValue(\""+method.getName().substring(3)+"\", p1);",3);
         }
         else
         if(  method.getName().startsWith("get")
            &&!ret.equals("void")
            &&method.getName().length()>3
            &&params.length == 0 )
         {  String methodName = (String)dataTypes.get(ret);
            if(methodName == null)
            {  throw new Exception("Unsupported type: "+ret);
            }
            // For example, getName returning java.lang.String becomes return
            // _getStringValue("Name");.
            out.println("return "+methodName+"(\""+method.getName().substring(3)+"\");",3);

         }
         else if(!ret.equals("void"))
         {  // primitive return types get a zero default (false for boolean), all others null
            // Any other non-void method gets a stub body so the generated class still compiles;
            // void methods get an empty body.
            if(ret.equals("boolean")) out.println("return false;",3);
            else if( ret.equals("double")
              ||ret.equals("byte")
                   ||ret.equals("char")
                   ||ret.equals("boolean")
                   ||ret.equals("short")
                   ||ret.equals("int")
                   ||ret.equals("long")
                   ||ret.equals("float"))
            {  out.println("return 0;",3);
                     }
            else out.println("return null;",3);
         }




         out.println("}",2);


      }
   }




}
