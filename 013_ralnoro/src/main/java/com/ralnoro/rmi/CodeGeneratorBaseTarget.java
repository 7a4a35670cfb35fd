package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Base implementation of CodeGeneratorTarget whose generation hooks emit nothing; subclasses
 * override the ones their target needs while inheriting option lookup, name conversion and
 * SCLClassInfo reading.
 */
public class CodeGeneratorBaseTarget implements CodeGeneratorTarget
{
  /* Code generation functions for the target runtime.
    ||  The default implementations generate nothing; subclasses override them.
  */
  public String  getGeneratorName ()                      { return ""; }                    // name of generator suffix
  public Template getTemplate()                           { return null; }                  // template for generator
  public String  getTargetName    (String b)              { return null; }                  // name of generated class 
  public String  getSubPackage    ()                      { return ""; }                    // name of sub-package
  public String  getFileExtension ()                      { return ".java"; }               // file extention of generated code
  public void    generateAttributes(Class c,
                  CodeGeneratorOutputStream out)          throws Exception {}
  public void    generateConstructorCode(Class clazz,
                  Constructor method, 
                  CodeGeneratorOutputStream out)          throws Exception {}
  public void    generateConstructorCode(Class clazz, 
                  String classType, 
                  CodeGeneratorOutputStream out)          throws Exception {}
  public void    generateMethodCode(Class clazz, Method m, CodeGeneratorOutputStream out) throws Exception
  {
    this.generateMethodCode(clazz, m, m.getName(), out);
  }
  public void    generateMethodCode(Class clazz,
                  Method method, String methodName, 
                  CodeGeneratorOutputStream out)          throws Exception {}
  /* generateFromInterface
  ||Forces code getGenerator to only generate from --interfaces code.
  ||default is true
  */
  public boolean generateFromInterface () { return true; }

  /* implementationMustExist
  ||If the implemenation code specified using -consu must exist. Typically this
  ||function returns false (default) if the target generates code, otherwise it
  ||can return true;
  */
  public boolean implementationMustExist () { return false; }

  /* generatesServerCode
  ||Function returns true if CodeGeneratorTarget generates server code.
  ||default is false
  */
  public boolean generatesServerCode   () { return false; }
  /* generatesInterfaceCode
  ||Function returns true if CodeGeneratorTarget generates server interface code.
  ||default is false
  */
  public boolean generatesInterfaceCode() { return false; }

  /* generateTagCode
  || Called by base generator code.
  ||Any code generator options specific to the tag will NOT be emitted first.
  */
  public boolean generateTagCode( Class c, String tag, CodeGeneratorOutputStream out ) throws Exception
  {
    return false;
  }

  /* definedInTemplate
  ||This function returns true if the code for the specified method is explicitly
  ||defined by the template, otherwise it generates a method stub that the user
  ||can fill in. If true is returned then the generateMethodCode function is not
  ||called for that method.
  ||Default is false.
  */
  public boolean definedInTemplate( Method method )
  {
    return false;
  }

  /* supportsLocalImplementation
  ||Called by base generator to determine if the target runtime supports local
  ||implementation (ie. runtime calls to interface are implemented locally on
  ||the client (really just calls are handled through the virtual function table
  ||(vft) and the specified implementation functions (the default is to use the
  ||server implementation).
  ||Default is true
  */
  public boolean supportsLocalImplementation()
  {
    return true;
  }

  public void    setOptions( CodeGeneratorOptions value )  { m_options = value; }
  CodeGeneratorOptions  m_options;
  public String getArg(String argName)
  {
    String value = null;
    if (m_options != null) value = m_options.getArg(argName);
    return value;
  }

  /**
   * Applies the -u and -l options to a generated name. convertName dereferences m_options, so
   * setOptions must be called first, unlike getArg which tolerates null options.
   */
  protected String convertName(String name)
  {

    // With -uX, a leading underscore is replaced by X, so "_foo" becomes "Xfoo".
    if (name.startsWith("_"))
    {
      String uReplace = m_options.getArg("-u");
      if (uReplace != null)
      {
        name = uReplace + name.substring(1);
      }
    }
    // With -l, the first occurrence of a name is kept as is and each repeat gets an increasing
    // suffix. Counts live in m_overload for the life of this target, so the same name converted
    // across classes keeps counting.
    String lReplace = m_options.getArg("-l");
    if (lReplace != null)
    {
      if (m_overload == null) m_overload = new Hashtable();

      Integer iObject = (Integer)m_overload.get(name);
      if (iObject != null)
      {
        int i = iObject.intValue();
        i++;
        m_overload.remove(name);
        m_overload.put(name, new Integer(i));
        // Second "foo" gets number 1, third gets 2, and so on; the first stays "foo".
        name = overloadName(name, lReplace, i);
      }
      else
      {
        m_overload.put(name, new Integer(0));
      }
    }
    return name;
  }
  /**
   * Builds name + text before '%' + number zero-padded to the single digit after '%'. With format
   * "_%2" and number 3: "foo_03". If '%' is missing, or the next character is not a digit or is 0,
   * the name is returned unchanged.
   */
  protected String overloadName(String name, String format, int number)
  {
    String newName = name;
    int index = format.indexOf("%");
    int places = 0;
    if (index >= 0)
    {
      try {
        // Only one digit is read, so widths above 9 cannot be requested; a parse failure leaves
        // places at 0.
        places = Integer.parseInt(format.substring(index+1, index+2));
      } catch (Exception ex) {
      }
    }
    if (places > 0)
    {
      String p = ""+number;
      // Padding only widens; a number longer than places is kept whole (12 with "%1" gives "12").
      for (int i = p.length(); i < places; i++)
      {
        p = "0" + p;
      }
      newName = name + format.substring(0, index) + p;
    }
    return newName;
  }

  /* Generates a local method that forwards to the delegate plus the remote method,
  || or only the method code if generatesServerCode returns true */
  public void generateLocal  ( Class clazz, Method method, CodeGeneratorOutputStream out ) throws Exception
  {
    // Client-side path: emits a method body that forwards to the delegate, then the remote variant
    // under serverMethodPrefix. Methods the template defines itself are skipped entirely.
    if (!generatesServerCode())
    {
      if (definedInTemplate(method)) return;
      String  name = clazz.getName();
      int     pos  = name.lastIndexOf(".");
      String  ClassName = "";
      if (pos < 0)
      {
        ClassName = name;
      }
      else
      {
        ClassName = name.substring(pos+1);
      }
      // The trailing "Interface" (9 characters) is dropped, so "a.b.FooInterface" yields the
      // delegate type "FooDelegate".
      if (ClassName.endsWith("Interface")) 
        ClassName = ClassName.substring(0, ClassName.length()-9);

      TargetMethod tm = new TargetMethod();
      // The header is expected to name parameters p1..pN, matching the call built below.
      tm.generateMethodCodeHeader(clazz, method, out, false);
      Class  rt = method.getReturnType();
      String ret= CodeGenerator.convertType(rt.getName());

      Class  []params = method.getParameterTypes();
      String methodCall = "";
      // The delegate variable and _ret start with an underscore to avoid clashing with parameter
      // names p1..pN.
      out.println(ClassName+ "Delegate _lmh = ("+ClassName+ "Delegate)_getDelegate();", 2);
      if (!ret.equals("void"))
      {
        out.println(ret + " _ret;", 2);
        methodCall = "_ret = ";
      }
      methodCall += "_lmh."+ method.getName()+ "(";
      for (int i = 0; i < params.length; i++)
      {
        if (i > 0) methodCall += ", ";
        methodCall += "p" + (i+1);
      }
      methodCall += ");";
      out.println(methodCall, 2);
      if (!ret.equals("void"))
      {
        out.println("return _ret;", 2);
      }
      out.println("}", 1);
      // The same method is emitted again as "_Remote_" + name, so both the local forwarder and the
      // remote call coexist in the generated class.
      generateMethodCode(clazz, method, this.serverMethodPrefix+method.getName(), out);
    }
    else
    {
      generateMethodCode(clazz, method, out);
    }
  }

  public CodeGenerator getGenerator()               { return m_generator; }       // gets the attached getGenerator
  public void setGenerator( CodeGenerator cg )      { m_generator = cg; }         // sets the attached getGenerator

  Hashtable               m_overload = null;
  String                  serverMethodPrefix = "_Remote_";    // used for remote methods that are not fully remote
  boolean                 m_generateTrueRemote = false;
  CodeGenerator           m_generator;

  
  // Column indexes of the method info from SCLClassInfo
  static final int SCLClassInfoMethodMap_KEY = 0;      // Key field             (ie. original name)
  static final int SCLClassInfoMethodMap_J2  = 1;      // Java2 interface name  (ie. callable java name)
  static final int SCLClassInfoMethodMap_IOM = 2;      // map to IOM method
  static final int SCLClassInfoMethodMap_COUNT = 3;


  // returns field as a String array primarly for fields like: static final String[][] attributes   = ...
  protected String[][] get2dStringArrayField(Class c, String fieldName)
  {
    try
    {
      Field field = null;
      try
      {
        field = c.getDeclaredField  (fieldName);
      }
      catch (Exception e)
      {
        // fall back to public fields, including inherited ones
        field = c.getField          (fieldName);
      }
      // The field must be static; get(null) on an instance field throws, and that exception is not
      // caught here.
      String[][] values = (String[][])field.get(null);
      return values;
    }
    catch (IllegalAccessException iae)
    {
    }
    catch (NoSuchFieldException nsle)
    {
      // can happen; if no methods defined for class
    }
    return new String[0][];
  }


  // return attributes as a two dimensional String array
  protected String[][] getAttributeInfo(Class interfaceClass)
  {
    String[][] attributeInfo = get2dStringArrayField(interfaceClass, "attributes");
    return attributeInfo;
  }

  // given the setter/getter method name return its info array
  public String[] getAttributeInfo(Class interfaceClass, String methodName)
  {
    String[] attrInfo = null;
    // The method name must be a get/set accessor of at least 4 characters: "getFooBar" becomes
    // "fooBar". Shorter names throw StringIndexOutOfBoundsException.
    StringBuffer  attributeNameBuffer = new StringBuffer(methodName.substring(3));                        // chop "get" off
    attributeNameBuffer.setCharAt(0, Character.toLowerCase(attributeNameBuffer.charAt(0)));       // make first letter lower-case
    try 
    {
      Class    infoClass = RocfClass.forName(ProxyName.getSCLClassInfoName(interfaceClass.getName()));
      String[][] attributeInfo = getAttributeInfo(infoClass);
      String  attributeName = attributeNameBuffer.toString();
      for (int i = 0; i < attributeInfo.length; ++i)
      {
        // Column 1 of each attribute row holds the attribute name; the match ignores case.
        if ( attributeName.equalsIgnoreCase(attributeInfo[i][1]) )
        {
          attrInfo  = attributeInfo[i];
          break;
        }
      }
    }
    catch(ClassNotFoundException cnfe)
    {
      System.out.println("NOTE: Unable to read SCLClassInfo for " + interfaceClass.getName());
    }
    catch(IllegalArgumentException iae)
    {
      System.out.println("NOTE: Unable to read SCLClassInfo for " + interfaceClass.getName());
    }
    // Returns null when the info class cannot be loaded or no attribute row matches.
    return attrInfo;
  }


  // given the method name return its info array
  public String[] getMethodInfo(Class interfaceClass, String methodName)
  {
    String[] methInfo = null;
    String[] finalMethodInfo = null;
    try 
    {
      // The info class is found by name from the interface name; a load failure is reported on
      // stdout and the method returns null.
      Class    infoClass = RocfClass.forName(ProxyName.getSCLClassInfoName(interfaceClass.getName()));
      String[][] methodInfo = get2dStringArrayField(infoClass, "methods");
      for (int i = 0; i < methodInfo.length; ++i)
      {
        // Short rows have no IOM column, so the key is reused as the IOM name; every returned
        // array therefore has at least 3 entries.
        if (methodInfo[i].length < 3)
        {
          finalMethodInfo = new String [3];
          finalMethodInfo[SCLClassInfoMethodMap_KEY] = methodInfo[i][SCLClassInfoMethodMap_KEY];
          finalMethodInfo[SCLClassInfoMethodMap_J2] = methodInfo[i][SCLClassInfoMethodMap_J2];
          finalMethodInfo[SCLClassInfoMethodMap_IOM] = methodInfo[i][SCLClassInfoMethodMap_KEY];
        }
        else
        {
          finalMethodInfo = methodInfo[i];
        }
        if ( methodName.equalsIgnoreCase(finalMethodInfo[SCLClassInfoMethodMap_KEY]) )
        {
          methInfo  = finalMethodInfo;
          break;
        }
      }
    }
    catch(ClassNotFoundException cnfe)
    {
      System.out.println("NOTE: Unable to read SCLClassInfo for " + interfaceClass.getName());
    }
    catch(IllegalArgumentException iae)
    {
      System.out.println("NOTE: Unable to read SCLClassInfo for " + interfaceClass.getName());
    }
    return methInfo;
  }
}
