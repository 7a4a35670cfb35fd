/*
 * Builds a generated source file from a Java Class using reflection. generate() checks the class
 * and derives its class name, package and companion interface (setNames). It then opens the output
 * file and walks the target's template line by line, copying text and replacing each %TAG% with
 * generated text. Fixed tags are expanded here, while %IF%/%ENDIF% push and pop write flags that
 * gate every print helper. METHODS, ATTRIBUTES and unknown tags call the CodeGeneratorTarget,
 * which writes straight to the shared CodeGeneratorOutputStream. Static helpers turn JVM type
 * names into source syntax and decide cast text and parameter compatibility.
 */
package com.ralnoro.rmi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  This class is capable of generating many types of classes (or fragments of code).
 *  CodeGeneratorTarget objects support the specifics for particular  
 *  types of code generation by implementing the CodeGeneratorTarget interface.
 *  <p>
 *  This class walks a source class looking for template markup
 *  in the target's template.  As directed, various specific 
 *  methods are called in the CodeGeneratorTarget interface to
 *  provide the correct form of information.  CodeGeneratorTarget
 *  objects are responsible for their form of code and for passing
 *  the correct information back to this class.
 */
public class CodeGenerator
{
   /**
    * Set from the -ruleodi option during processTemplate and read only by the
    * %IF(OVERRIDE_DELEGATE_INTERFACE)% test.
    */
   private boolean m_overrideDelegateInterface;
   /**
    * Constructor for the CodeGenerator object
    *
    * @param src      the mSource class
    * @param target  the target of the generation processing
    * @param options  various options
    */
   public CodeGenerator(Class src, CodeGeneratorTarget target, 
         CodeGeneratorOptions options)
   {
      // The target gets the options and a reference back to this generator before any generation,
      // so its callbacks during generation can reach this object.
      mSource = src;
      mTarget = target;
      mOptions = options;
      mTarget.setOptions(mOptions);
      mTarget.setGenerator(this);
      m_generatedMethods = new Hashtable();
      m_innerMethods = new Vector();
      m_overrideDelegateInterface = false;
   }
   

   /**
    * Generate the code
    */
   public boolean generate()
   {
      // Returns true on failure and false on success, like the other boolean steps here. Each step
      // runs only while no earlier step has failed, and cleanup runs last in every case, so an
      // opened target file is always closed.
      boolean didFail = false;
  
      if (mTarget == null)
      {
         sendToOutput("CodeGenerator constructed improperly!");
         sendToOutput("Target cannot be null (type CodeGeneratorTarget");
         didFail = true;
      }

      if (!didFail) // Validate mSource
      {
         didFail = validateSource();
      }

      if (!didFail)  // set names
      {
         setNames();
      }

      // see if we have a corresponding proxy interface
      try
      {
         // mProxyInterfaceExists becomes true only when the derived proxy interface class loads; a
         // ClassNotFoundException leaves it false.
         ProxyName pn = new ProxyName();
         pn.setClassName(mClassName);
         pn.setPackage(mPackageName);
         RocfClass.forName(pn.getFullProxyInterfaceClassName());
         mProxyInterfaceExists = true;
      }
      catch(ClassNotFoundException cfe)
      {
      }
      // createTarget opens mTargetFile, so from here on the file exists, possibly empty, even if a
      // later step fails.
      if (!didFail) // Create the target file
      {
         didFail = createTarget();
      }

      if (!didFail) // Get the template
      {
         mTemplate = mTarget.getTemplate();
         if (mTemplate == null)
         {
            sendToOutput("Invalid template");
            didFail = true;
         }
      }
      if (!didFail)
      {
         // All print and println helpers write to this stream, which wraps the file opened by
         // createTarget. An exception thrown during template processing, from a write or a target
         // callback, is reported and counted as a failure rather than passed to the caller.
         mOut = new CodeGeneratorOutputStream(mTargetFile);
         try
         {
            didFail = processTemplate();
         }
         catch (Exception ex)
         {
            sendToOutput("Generation failed: " + ex.getMessage());
            didFail = true;
         }
      }
      
      cleanup();

      return didFail;
   }


   //******************************************************************
   /**
    *  Get the name of the target file.
    */

   public String getTargetFileName()
   {
      // Works out the same path that createTarget uses but opens no file. It runs validateSource
      // and setNames itself, so it can be called before generate. Example: with directory "out",
      // class com.x.Foo, target name T and extension E, the result is "out/com/x/" + T + E.
      try
      {
         boolean didFail = validateSource();
         if (didFail)
         {
            sendToOutput("CodeGenerator : validate source failed: ");
            return null;
         }
         setNames();
         mTargetName = mTarget.getTargetName(mClassName);
         String prefix = "";
         // The prefix is added only when a directory option is set. Without one, the package path
         // is left out as well, so the name is relative to the working directory.
         if (mOptions.getDirectory() != null)
         {
            prefix = getFilePrefix();
         }
         mTargetFileName = prefix + mTargetName + mTarget.getFileExtension();
         return mTargetFileName;
      }
      catch (Exception ex)
      {
         sendToOutput("Get target file name failed: " + ex.getMessage());
      }
      return null;
   }


   //******************************************************************
   /**
    *  Process the template and retrieve the output
    */

   protected boolean processTemplate() throws Exception
   {
      // Returns true on failure. Entries of the array from getTemplate are overwritten as their
      // tags are consumed.
      boolean didFail = false;
      String[] template = mTemplate.getTemplate(); 
      int pos;
      int pos2;
      String tag;
      int nLine = 0;
      String separator = "%";
      

      // see if we have LocalModelInterface
      if  (mInterface != null)
      {  
    	 mHasLocal = implementsInterface(mInterface, "com.ralnoro.rmi.LocalModelInterface");
    	 if (!mHasLocal)
    		 mHasLocal = implementsInterface(mSource, "com.ralnoro.rmi.LocalModelInterface");    	 
      }
      
      // local methods are generated regardless of the interface check above
      mHasLocal = true;  
      
      // Public field names of the companion interface, kept so displayWarnings can report unused
      // ones. The table is null when there is no companion interface.
      m_definedFields = loadDefinedFields(mInterface);
      
      // Level 0 always writes; each %IF% pushes one level above it.
      mIfLevel = 0;
      bWrite[mIfLevel] = true;
     
      // add name of class excluded ... don't generate these methods
      mExclude[nExclude++]  = "java.lang.Object";

      // check if we have equivalent IOMDType interface
      ProxyName pn = new ProxyName();
      // mExistsIOMDtype becomes true only when the derived CORBA interface name loads, and any
      // exception leaves it false. It feeds %IF(IOMDTYPE)%.
      String corbaInterfaceName = pn.getCORBAInterfaceName(mSource, mOptions);
      try
      {
         RocfClass.forName(corbaInterfaceName);
         // did we get here?
         mExistsIOMDtype = true;
      }
      catch (Exception ex)
      {
      }
      
      //Check if the override_delegate_interface option is present.
      m_overrideDelegateInterface = mOptions.existsArg("-ruleodi");

      // The failure flag is checked only between lines, so when a tag fails, the rest of that line
      // is still expanded before processing stops.
      while ((nLine < template.length) && !didFail)
      {
         String trimLine = template[nLine].trim();
         // A line whose first non-blank character is # is dropped with no output at all, not even
         // a newline.
         if (!trimLine.startsWith("#"))  // ignore comments in template
         {
            // A tag is the text between two % signs. Example: "class %PROXYNAME% extends %NAME% {"
            // prints "class ", expands PROXYNAME, then goes on with " extends %NAME% {". It prints
            // " extends ", expands NAME, and println below writes the remaining " {".
            pos = template[nLine].indexOf(separator);
            while (pos >= 0)
            {
               pos2 = template[nLine].indexOf(separator, pos + 1);
               if (pos2 >= 0)
               {
                  // When the line starts with the tag (pos is 0), there is no leading text to
                  // print.
                  if (pos > 0)
                  {
                     print(template[nLine].substring(0, pos));
                  }
                  tag = template[nLine].substring(pos + 1, pos2);
                  didFail = processTag(tag) || didFail;
                  // The consumed part is cut off the stored line, so the next search starts at the
                  // front of what remains. A tag that ends the line leaves an empty string, which
                  // println still writes as a bare newline when writing is enabled.
                  if (pos2 + 1 < template[nLine].length())
                  {
                     template[nLine] = template[nLine].substring(pos2 + 1);
                     pos = template[nLine].indexOf(separator);
                  }
                  else
                  {
                     pos = -1;
                     template[nLine] = "";
                  }
               }
               else
               {
                  // A lone % with no closing partner ends the scan, and the rest of the line is
                  // printed literally, % included.
                  pos = -1;
               }

            }
            // The remaining text is written under the write flags as they stand after this line's
            // tags, so an %IF% on a line also governs that line's trailing text.
            println(template[nLine]);
         }   //ignoring comment
         nLine++;
      }
      
      // Warnings about unused interface fields are shown only after a fully successful pass.
      if (!didFail)
      {
         displayWarnings();
      }
      
      return didFail;
   }


   //******************************************************************
   /**
    *  Process the contents of the tag
    */

   protected boolean processTag(String tag)
         throws Exception
   {
      boolean failed = false;

      // Tags match case-insensitively. uTag is used only for the IF and EXCLUDE prefix tests,
      // because those tags carry arguments. Any tag starting with IF that is not an exact name
      // above goes to ifMacro.
      String uTag = tag.toUpperCase();
      if (tag.equalsIgnoreCase("NAME"))
      {
         print(mClassName);
      }
      else if (tag.equalsIgnoreCase("PROXYNAME"))
      {
         print(mTargetName);
      }
      else if (tag.equalsIgnoreCase("IOMDTYPE")) // corresponding IOMDType interface
      {
         ProxyName pn = new ProxyName();
         print( pn.getCORBAInterfaceName(mSource, mOptions));
      }
      else if (tag.equalsIgnoreCase("OVERRIDE_DELEGATE_INTERFACE"))
      {
      }
      else if (tag.equalsIgnoreCase("ALLOW_PROXY_SUBCLASS"))
      {
         // Only this tag sets m_isProxySubclass and m_proxySubclass. It must therefore come in the
         // template before any %PROXY_SUBCLASS% tag or %IF(PROXY_SUBCLASS)% test.
         m_isProxySubclass = isProxySubclass(mSource);
         if (m_isProxySubclass)
            System.out.println("NOTE: Class extends proxy " + m_proxySubclass.getName());
            
      }
      else if (tag.equalsIgnoreCase("PROXY_SUBCLASS"))
      {
         // Prints nothing when no proxy superclass was found.
         if (m_proxySubclass != null)
         {
            print(m_proxySubclass.getName());
         }
      }
      else if (tag.equalsIgnoreCase("PROXY_INTERFACE"))
      {
         ProxyName pn = new ProxyName();
         pn.setClassName(mClassName);
         print(pn.getProxyInterfaceClassName());
      }
      else if (tag.equalsIgnoreCase("DELEGATE_CLASS"))
      {
         // Emits a class literal such as com.x.FooDelegate.class, or the word null when the
         // delegate class cannot be loaded, so the generated code compiles either way.
         Class c = _getDelegateClass();
         if (c == null)
            print("null");
         else
            print(c.getName() +  ".class");
      }
      else if (tag.equalsIgnoreCase("PROXYINTERFACE"))
      {
         // Here the package is prefixed from mPackageName, not supplied by ProxyName.
         ProxyName pn = new ProxyName();
         pn.setAccessMethod(Connection.RMI);
         pn.setClassName(mClassName);
         String s = pn.getInterfaceProxyName();
         if (mPackageName != null)
            s = mPackageName + "." + s;
         print(s);
      }
      else if (tag.equalsIgnoreCase("CATALOG"))
      {
         // replacement value is value of the Catalog Attribute
         String catalog = getAttribute(mInterface, "ContextClassPath");
         // Tries ContextClassPath, then m_ContextClassPath, each matched case-insensitively
         // against declared fields and then public fields. mInterface must be non-null here, since
         // getAttribute reads its fields.
         if (catalog == null)
         {
            catalog = getAttribute(mInterface, "m_ContextClassPath");
         }
         // if could not find attribute ... catalog set to ""
         if (catalog == null)
         {
            catalog = "";
         }
         print(catalog);
      }
      else if (tag.equalsIgnoreCase("FULLNAME"))
      {
         // replacement value is value of mPackageName prepend to mClassName
         String name = "";
         if (mPackageName != null)
         {
            name = mPackageName + ".";
         }
         name += mClassName;
         print(name);
      }
      else if (tag.equalsIgnoreCase("REUSESINGLEDELEGATE"))
      {
         // Prints "true" or "false". It prints false as well when the interface has no public
         // static boolean field of that name.
         boolean b = getBooleanAttribute(mInterface, "reuseSingleDelegate");
         print("" + b);
      }
      else if (tag.equalsIgnoreCase("PACKAGE"))
      {
         if (mPackageName != null)
         {
            // A source in the default package produces no package statement.
            print("package " + mPackageName + ";");
         }
      }
      else if (tag.equalsIgnoreCase("PACKAGENAME"))
      {
         if (mPackageName != null)
         {
            print(mPackageName);
         }
      }
      else if (tag.equalsIgnoreCase("PACKAGEPREFIX"))
      {
         // Example: package com.x gives "com.x." and no package gives an empty string, so a
         // template can write %PACKAGEPREFIX%Name.
         String name = "";
         if (mPackageName != null)
         {
            name = mPackageName + ".";
         }
         print(name);
      }
      else if (tag.equalsIgnoreCase("VERSION"))
      {
         // The same fixed value is printed on every generation.
         print("12");
      }
      else if (tag.equalsIgnoreCase("TIMESTAMP"))
      {
         // Current local time in Date.toString form, so the output differs on every run.
         java.util.Date date = new java.util.Date();
         String time = date.toString();
         print(time);
      }
      else if (tag.equalsIgnoreCase("INTERFACE"))
      {
         // Three forms: a plain list that starts with the companion interface name, the same list
         // followed by ", ", or an extends clause without the companion name. See
         // createInterfaceNames.
         createInterfaceNames(false, false);
      }
      else if (tag.equalsIgnoreCase("INTERFACE,"))
      {
         createInterfaceNames(true, false);
      }
      else if (tag.equalsIgnoreCase("EXTENDSINTERFACES"))
      {
         createInterfaceNames(false, true);
      }
      else if (tag.equalsIgnoreCase("METHODS"))
      {
         failed = createMethods();
      }
      else if (tag.equalsIgnoreCase("ATTRIBUTES"))
      {
         failed = createAttributes();
      }
      else if (uTag.startsWith("IF"))   // conditional ... process this test
      {
         // Pushes one level and stores the test result there. Example: "%IF NOT (LOCALMODEL)%"
         // passes " NOT (LOCALMODEL)" to ifMacro. bWrite has 40 slots, so at most 39 %IF% levels
         // can be open at once.
         mIfLevel++;
         bWrite[mIfLevel]  = ifMacro(tag.substring(2));        
      }
      else if (uTag.startsWith("EXCLUDE "))   // exclude a method
      {
         // Example: "%EXCLUDE com.x.Base%" adds "com.x.Base", and excludeMethod then skips any
         // method found in that class or its interfaces with the same name, parameter types and
         // exceptions. mExclude holds at most 40 names, and java.lang.Object plus one name per
         // superclass level in superMethods also use slots.
         String intf = tag.substring(8).trim();
         sendToOutput("Unconditionally excluding " + intf);
         mExclude[nExclude]  = intf;
         nExclude++;
      }
      else if (tag.equalsIgnoreCase("ENDIF"))  // end the conditional processing
      {
         // Popping leaves the old level's flag in bWrite; the next %IF% at that depth overwrites
         // it.
         if (mIfLevel > 0)
         {
            mIfLevel--;
         }
         else
         {
            sendToOutput("Unmatched %ENDIF%");
            failed = true;
         }
      }
      else  // no matched tag from the above ... may be getting it from the delegate
      {
         // get the delegate to handle it
         
         // keep returning passed for return code from generateTagCode ... 
         // so delegates can put in a bunch of 
         //   %bindtag0%
         //   %bindtag1%
         //   %bindtag2%
         //   ... etc ... 
         //   %bindtagN%
         //
         // instead of processing a range.  and we can find out which we are unable
         // to process
         boolean validTag = mTarget.generateTagCode(mSource, tag, mOut);
         // An unhandled tag is marked inline in the output and flagged. Since processTemplate
         // stops only after the current line, every unknown tag on that line is reported.
         if (!validTag)
         {
            // Unable to handle this tag.  Flag this as an error and output the tag
            // name.
            print(" <<Unknown tag " + tag + ">> ");
            failed = true;
         }
      } // no matched tag
      return failed;
   }


   //******************************************************************
   /**
    *  Process an if macro
    */

   protected boolean ifMacro(String macro)
   {
      // Syntax is an optional NOT or !, then "(", then a keyword; for INTERFACE, a fully qualified
      // name in parentheses follows. Only prefixes are checked, so text after the keyword,
      // including the outer closing ")", is never examined.
      boolean rc = false;
      boolean Not = false;   // if Not is true reverse result from evaluation

      String org = macro;
      macro = macro.trim();
      String uMacro = macro.toUpperCase();

      if (uMacro.startsWith("NOT"))
      {
         Not = true;
         macro = macro.substring(3).trim();
      }
      else if (uMacro.startsWith("!"))
      {
         Not = true;
         macro = macro.substring(1).trim();
      }

      // the condition must be enclosed in parentheses
      if (!macro.startsWith("("))
      {
         // A malformed or unknown condition returns false even after NOT, so its block is
         // suppressed.
         sendToOutput("Malformed %IF macro: " + org);
         return false;
      }
      macro = macro.substring(1).trim();
      uMacro = macro.toUpperCase();

      if (uMacro.startsWith("INTERFACE"))
      {
         // 9 is the length of "INTERFACE". Example: "(INTERFACE(java.io.Serializable))" leaves
         // "java.io.Serializable" before the ")". That name is tested against the source class,
         // its superinterfaces and its superclasses.
         macro = macro.substring(9).trim();
         if (!macro.startsWith("("))
         {
            sendToOutput("Malformed INTERFACE directive: " + org);
            return false;
         }
         macro = macro.substring(1).trim();
         int index = macro.indexOf(")");
         if (index == -1)
         {
            sendToOutput("Malformed INTERFACE directive: " + org);
            return false;
         }
         String intf = macro.substring(0, index).trim();
         rc = implementsInterface(intf);
      }
      else if (uMacro.startsWith("LOCALMODEL"))
      {
         // Gives the value of mHasLocal as processTemplate left it.
         rc = mHasLocal;
      }
      else if (uMacro.startsWith("PROXY_SUBCLASS"))
      {
         rc = m_isProxySubclass;
      }
      else if (uMacro.startsWith("PROXY_INTERFACE"))
      {
         rc = mProxyInterfaceExists;
      }
      else if (uMacro.startsWith("OVERRIDE_DELEGATE_INTERFACE"))
      {
         rc = m_overrideDelegateInterface;
      }
      else if (uMacro.startsWith("DELEGATE_CLASS"))
      {
         // ok we know this tag is test if delegate class exists
         if (_getDelegateClass() == null)
            rc = false;
         else
            rc = true;
      }
      else if (uMacro.startsWith("IOMDTYPE"))
      {
         rc = mExistsIOMDtype;
      }
      else
      {
         sendToOutput("Unknown %IF directive: " + org);
         return false;
      }

      // Inversion applies only to recognised conditions. Example: NOT with rc false gives true.
      if (Not && rc)
      {
         rc = false;
      }
      else if (Not && !rc)
      {
         rc = true;
      }
      return rc;
   }

   /**
    * Return true if the specifed class implements or extends the specified interface
    */
   protected boolean implementsInterface(Class c, String intf)
   {
      // Searches depth first. Each direct interface either matches by fully qualified name or is
      // searched through its own superinterfaces. Only when none match is the superclass tried,
      // recursively, until getSuperclass returns null after Object or for an interface.
      boolean rc = false;

      Class[] interfaces = c.getInterfaces();
      for (int i = 0; i < interfaces.length; i++)
      {
         if (intf.equals(interfaces[i].getName()))
         {
            rc = true;
            break;
         }
         else
         {
            rc = implementsInterface(interfaces[i], intf);
            if (rc)
               break;
         }
      }
      if (!rc)
      {
         c = c.getSuperclass();
         if (c != null)
            rc = implementsInterface(c, intf);
      }

      return rc;
   }

   protected boolean implementsInterface(String intf)
   {
      // Tests mSource.
      return implementsInterface(mSource, intf);
   }

   //******************************************************************
   /**
    *  determine if a method should be excluded or not
    */

   protected boolean excludeMethod(Method m)
         throws Exception
   {
      // Checks in this order and stops at the first reason found: methods the target defines in
      // its template, then modifiers (non-public, final or static), then each class in the exclude
      // list.
      boolean rc = false;

      String name = m.getName();
      m.getParameterTypes();

      // if the Target says its generated ... exclude it.
      if (mTarget.definedInTemplate(m))
      {
         return true;
      }
      
      int modifier = m.getModifiers();
      if (!(Modifier.isPublic(modifier)) || Modifier.isFinal(modifier) || Modifier.isStatic(modifier))
      {
         sendToOutput("Excluding " + m.getName() + " due to modifiers");
         return true;
      }
      for (int i = 0; i < nExclude; i++)
      {
         try
         {
            // A name in mExclude that cannot be loaded prints a stack trace and is skipped, and
            // the remaining names are still checked.
            sendToOutput("Verifying " + name + " against interface " + mExclude[i]);

            Class c = RocfClass.forName(mExclude[i]);

            // checkTree is true, so the method also counts as excluded when only an interface of
            // the excluded class declares it.
            rc = methodInClass(m, c, true, false);
            if (rc)
            {
               break;
            }
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
         }
      }
      return rc;
   }
   
   protected boolean methodInProxySuperclass(Method m) throws Exception
   {
      // Uses the public methods of the proxy superclass, inherited ones included. The result is
      // false while ALLOW_PROXY_SUBCLASS has not found one.
      if (m_isProxySubclass && methodInClass(m, m_proxySubclass, false, false))
         return true;
         
      return false;
   }
      
   protected boolean methodInProxySuperclassNotInInterface(Method m) throws Exception
   {
      // True only when the proxy superclass has the method and mSource does not declare it itself;
      // declaredOnly is true, so inherited and interface methods of mSource do not count.
      if (methodInProxySuperclass(m) && !methodInClass(m, mSource, false, true))
         return true;
         
      return false;
   }
   
   protected boolean isStatic(Method m)
   {
      int modifier = m.getModifiers();
      return Modifier.isStatic(modifier);
   }
   protected boolean isFinal(Method m)
   {
      int modifier = m.getModifiers();
      return Modifier.isFinal(modifier);
   }
   
   protected boolean hasLocal(Method m){
   	// True only when all of these hold: the target supports local implementations, local
   	// generation is on, the companion interface exists, and the delegate class or one of its
   	// interfaces has the method with the same parameter and exception types. With no delegate
   	// class, methodInClass receives null and returns false.
   	boolean rc = false;
   	if (!mTarget.supportsLocalImplementation())
   		return false;
   	if (mHasLocal) {
   		if (mInterface != null) {
   			p("hasLocal:mClassname="+mClassName);
   			p("hasLocal:method="+m.getName());
      			Class delCls = _getDelegateClass();
        		boolean mic= false;
        		try{
        			mic= methodInClass(m, delCls, true, false);
        		}
        		catch (Exception e)
	      	    {
        			// A lookup error is printed and treated as not found.
        			e.printStackTrace();
	      	    }
        		p("MIC="+mic);
        		return mic;
        	}
        	else
        		sendToOutput("Expected to have " + mClassName + "Interface");
      
      }
      return rc;
   }
   
   
   /**
    *    Determine if the specified method is in the specified class
    */
   protected boolean methodInClass(Method m, Class c, boolean checkTree, boolean declaredOnly)
         throws Exception
   {
      // A match needs an equal name, equal parameter type names in order, and equal exception type
      // names in the same order and count; the return type is ignored. Example: foo(int) throws
      // IOException does not match foo(int) with no throws clause. A null class never matches.
      boolean inClass = false;
      int numParams = 0;
      if (c != null)
      {
         Class[] params = m.getParameterTypes();
         String name = m.getName();
         Class[] exceptions = m.getExceptionTypes();
         numParams = params.length;

         java.lang.reflect.Method[] methods;
         // getDeclaredMethods covers every access level but no inherited methods. getMethods
         // covers public methods, inherited ones included.
         if (declaredOnly)
         {
            methods = c.getDeclaredMethods();
         }
         else
         {
            methods = c.getMethods();
         }
         if (methods != null)
         {
            for (int j = 0; j < methods.length; j++)
            {
               if (name.equals(methods[j].getName()))
               {
                  Class[] compareParams = methods[j].getParameterTypes();
                  int numCompareParams = 0;
                  if (compareParams != null)
                  {
                     numCompareParams = compareParams.length;
                  }
                  if (numParams == numCompareParams)
                  {
                     boolean sameParams = true;
                     for (int k = 0; k < numParams; k++)
                     {
                        if (!params[k].getName().equals(
                           compareParams[k].getName()))
                        {
                           sameParams = false;
                           break;
                        }
                     }
                     if (sameParams)
                     {
                        Class[] compareExceptions = methods[j].getExceptionTypes();
                        if (exceptions.length == compareExceptions.length)
                        {
                           boolean sameExceptions = true;
                           for (int k = 0; k < exceptions.length; k++)
                           {
                              if (!exceptions[k].getName().equals(
                                 compareExceptions[k].getName()))
                              {
                                 sameExceptions = false;
                                 break;
                              }
                           }
                           if (sameExceptions)
                           {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Recursion follows only the interfaces of c, not its superclass. When declaredOnly is
         // false, the superclass's public methods are already in getMethods.
         if (checkTree)
         {
            Class[] interfaces = c.getInterfaces();
            for (int i = 0; i < interfaces.length; i++)
            {
               if (methodInClass(m, interfaces[i], checkTree, declaredOnly))
               {
                  inClass = true;
                  break;
               }
            }
         }
      }
      return inClass;
   }


   //******************************************************************
   /**
    * Interface declarations for Stub  ... an extends of the stub Inteface for SAS packages
   */

   protected boolean createInterfaceNames(boolean comma, boolean extendsInt)
   {
      // Example: source com.x.Foo implementing com.x.FooInterface, com.x.Bar and
      // java.io.Serializable. INTERFACE prints "FooInterface, Bar, java.io.Serializable",
      // INTERFACE, adds a trailing ", ", and EXTENDSINTERFACES prints "extends Bar,
      // java.io.Serializable". Names outside the package keep their full names. The plain list
      // starts with the companion name even when the class does not implement it.
      boolean failed = false;
      String Interface = mClassName + "Interface";
      String s =Interface;
      if (extendsInt)
      {
         s ="";
      }
      Class interfaces[] = mSource.getInterfaces();
      try
      {
         for (int i = 0; i < interfaces.length; i++)
         {
            String iName =  stripPackage(interfaces[i].getName(), mPackageName);
             if (!iName.equals(Interface))
             {
               if (s.length() == 0)
               {
                  s = "extends " + iName;
               }
               else
               {
                  s += ", " + iName;
               }
             }
         }
         // Only the extends form can end up empty. In that case nothing is printed, not even the
         // trailing comma.
         if (s.length() > 0)
         {
            if (comma)
            {
               s += ", ";
            }
            print(s);
         }
      }
      catch (Exception ex)
      {
         failed = true;
      }

      return failed;
   }


   //******************************************************************
   /**
    *   Get the list of methods
    */

   protected boolean createMethods()
   {
      boolean failed = false;

      Constructor[] constructors;
      // Only public constructors are returned.
      constructors = mSource.getConstructors();

      // methods declared in the source class itself are placed first
      Method[] methods;
      methods = mSource.getMethods();
      // Because the source's own methods come first, when a signature appears more than once it is
      // generated from the source's own declaration, and later copies are skipped by
      // alreadyGenerated.
      methods = sortDeclaredHigh(mSource.getName(), methods);

      int n = 0;
      if (constructors != null)
      {
         n = constructors.length;
      }
      try
      {
         for (int i = 0; i < n; i++)
         {
            mTarget.generateConstructorCode(mSource, constructors[i], mOut);
         }
         // With no public constructors, as with an interface source, the target is called once
         // with the class name instead of a Constructor.
         if (n == 0) // didn't have "public" constructors
         {          // create proxy for the constructors
            mTarget.generateConstructorCode(mSource, mClassName, mOut);
         }
      }
      catch (Exception ex)
      {
         sendToOutput("Error creating constructors: " + ex.getMessage());
         failed = true;
      }
      
      // keep track of generated methods ... so a method with the same
      // signature is not generated twice
      m_generatedMethods.clear();   // clear out from other sources

      if (!failed && methods != null)
      {
         boolean excludeIt = false;
         boolean inProxySuperclass = false;
         boolean generateLocal = false;
         
         // When -ruledops is given, the proxy-superclass test below does not exclude a method, and
         // a method found in the delegate class is generated locally.
         boolean delOverProxySuper = mOptions.existsArg("-ruledops");
         
         try
         {
            for (int i = 0; i < methods.length; i++)
            {
               // ignore all final, static, or methods from the proxy superclass
               if (isStatic(methods[i])
                        || isFinal(methods[i])
                        || methodInProxySuperclass(methods[i]))
                  continue;
               // default not to generate Local method
               generateLocal = false;            
               // excluding method? ie ... in the interface already ...
               excludeIt = excludeMethod(methods[i]);

               // Without -ruledops, a method this test marks is excluded.
               inProxySuperclass = methodInProxySuperclassNotInInterface(methods[i]);
               
               // in proxy superclass and not in interface? ...
               // generate if ... rule requested and in delegate
               if (!delOverProxySuper && inProxySuperclass)
                  excludeIt = true;
                  
               // Each signature is generated at most once, because add records it right after
               // generation.
               if (!excludeIt && !alreadyGenerated(methods[i]))
               {
                  
                  if (hasLocal(methods[i]))
                  {
                     // A target that generates interface code never receives a local body; such
                     // methods fall through to generateMethodCode.
                     if (!mTarget.generatesInterfaceCode())
                     {
                        if (delOverProxySuper && methodInClass(methods[i], _getDelegateClass(), true, false))
                        {
                           generateLocal = true;
                        }
                           else if (!inProxySuperclass)
                        {
                           generateLocal = true;
                        }
                     }
                     if (generateLocal)
                     {
                        mTarget.generateLocal(mSource, methods[i], mOut);
                        add(methods[i]);
                        // Local methods are collected for the _Remote inner class only when
                        // m_generateTrueRemote is true and the target is not producing server
                        // code.
                        if (m_generateTrueRemote  && !mTarget.generatesServerCode())
                        {
                           m_innerMethods.addElement(methods[i]);
                        }
                     }
                  }
                  // Any method not generated locally gets the normal generated body, including one
                  // whose delegate lookup failed.
                  if (!generateLocal)  // did not generate local
                  {
                     mTarget.generateMethodCode(mSource, methods[i], mOut);
                     add(methods[i]);
                  }
               }   // if we exclude it
            }    // for all the methods
         }   // try
         catch (Exception ex)
         {
            ex.printStackTrace();
            sendToOutput("Error creating methods: " + ex.getMessage());
            failed = true;
         }
      }   // if we have methods
      // superMethods runs only after this class's own methods succeed. It first appends mSource's
      // name to mExclude, so superclass methods that mSource already exposes are skipped.
      if (!failed)
         failed = superMethods(mSource);
         
      if (!failed && m_innerMethods.size() > 0)
      {
         try
         {
            println("");
            // Emits an inner class named after the target name plus "_Remote" that extends the
            // generated class, stores the proxy and forwards each collected method to
            // m_proxy._Remote_ plus the method name. Parameters are named p1 to pN in order, and
            // non-void methods return the forwarded result. Example: parameters (int, String[])
            // give "int p1, java.lang.String[] p2" and the call argument list "p1, p2".
            println("// Inner class for server-side method calls from the delegate", 1);
            String iName =  mTarget.getTargetName(mClassName);  // name of the generated superclass
            println("public class " + iName + "_Remote extends " + iName, 1);
            println("{", 1);
            println(iName + " m_proxy;", 2);
            println("public " + iName + "_Remote(" + iName + " proxy)", 2);
            println("{", 2);
            println("m_proxy = proxy;", 3);
            println("}", 2);
                        
            for (int i = 0; i < m_innerMethods.size(); i++)
            {
               Method m = (Method) m_innerMethods.elementAt(i);
               Class rt = m.getReturnType();
               // convertType turns JVM array names into source form; plain class names pass
               // through unchanged.
               String ret = convertType(rt.getName());
               Class[] exceptions = m.getExceptionTypes();
               String ex = "";
               for (int j = 0; j < exceptions.length; j++)
               {
                  if (j == 0)
                     ex += " throws  ";
                  if ( j > 0)
                     ex += ",";
                  ex += exceptions[j].getName();
               }
               String s = "public " + ret + " " + m.getName() + ex + " (";
               String p = "";
               Class[] params = m.getParameterTypes();
               for (int j = 0; j < params.length; j++)
               {
                 if (j > 0)
                 {
                    s += ", ";
                    p += ", ";
                 }
                 p += "p" + (j+1);
                 s += convertType(params[j].getName()) + " p" + (j + 1);
               }
               s += ")";
               println(s, 2);
               println("{", 2);
               s = "";
               if (!ret.equals("void"))
                  s = "return ";
               s += "m_proxy._Remote_" + m.getName() + "(" + p + ");";   
               println(s, 3);
               println("}", 2);
            }
            println("}", 1);
         }
         catch (Exception ex)
         {
            // Any error here prints a stack trace and fails the whole METHODS tag.
            ex.printStackTrace();           
            failed = true;
         }
      }
      return failed;
   }

   /**
    * Add a specified method
    */
    
   protected void add(Method m)
   {
      // Keyed by getSignature, so overloads stay distinct, while a later method with the same name
      // and parameter types counts as already generated.
      String s = getSignature(m);
      m_generatedMethods.put(s, m);
   }
   
   protected String getSignature(Method m)
   {
      // Example: foo(int, String[]) gives "foo,int,[Ljava.lang.String;". Return and exception
      // types are not part of the key.
      String s = m.getName();
      Class[] params = m.getParameterTypes();
      for (int i = 0; i < params.length; i++)
      {
         s += "," + params[i].getName();
      }
      return s;
   }

   /**
    * Return true if the specified method signature has already been generated
    */
   protected boolean alreadyGenerated(Method m)
   {
      boolean rc = false;
      
      String s = getSignature(m);
      
      // Relies on add storing a non-null Method under each key.
      if (m_generatedMethods.get(s) != null)
         rc = true;
         
      return rc;
   }
   
   //******************************************************************
   /**
    *   Get the list of attributes
    */

   protected boolean createAttributes()
   {
      boolean failed = false;
      try
      {
         // Attribute output is left entirely to the target, which writes straight to mOut.
         mTarget.generateAttributes(mSource, mOut);
      }
      catch (Exception ex)
      {
         sendToOutput("Error creating attributes: " + ex.getMessage());
         failed = true;
      }

      return failed;
   }
   protected boolean superMethods(Class c)
   {
      // Walks the superclass chain one level per call and ends when getSuperclass is null, after
      // Object or at once for an interface. At each level, c's name is added to mExclude before
      // sc's declared methods are tested, so any of them that c exposes with matching parameters
      // and exceptions is excluded. The rest go to generateMethodCode.
      boolean didFail = false;
      
      Class sc = c.getSuperclass();

      // Each level takes one mExclude slot, which counts toward the 40-name limit.
      mExclude[nExclude] = c.getName();
      nExclude++;
      if (sc != null)
      {
         try
         {
            Method[] methods = sc.getDeclaredMethods();

            if (methods != null)
            {
               for (int j = 0; j < methods.length; j++)
               {
                  if (!excludeMethod(methods[j]) && !methodInProxySuperclassNotInInterface(methods[j]))
                  {
                     mTarget.generateMethodCode(mSource, methods[j], mOut);
                  }
               }
            }
         }
         catch (Exception ex)
         {
            sendToOutput("Error creating super methods: " + ex.getMessage());
            didFail = true;
         }
         
         if (!didFail)
         {
           didFail = superMethods(sc);
         }     
      }

      return didFail;

   }


   //******************************************************************
   /**
    * Strip the package from the short name
    */

   protected String stripPackage(String name, String pkg)
   {
      // Example with package com.x: "com.x.Bar" becomes "Bar". "com.x.sub.Bar" stays as is because
      // the rest holds another dot, and "com.xy.Bar" stays because the rest does not start with a
      // dot. A null package leaves every name unchanged.
      String s = name;
      if (pkg != null && name.startsWith(pkg))
      {
         String temp = name.substring(pkg.length());
         if (temp.startsWith("."))
         {
            temp = temp.substring(1);
            if (temp.indexOf(".") == -1)
            {
               s = temp;
            }
         }
      }
      return s;
   }

   //******************************************************************
   /**
    * Validate the source class
    */

   protected boolean validateSource()
   {
      // Returns true on failure. Null, array and primitive classes are rejected; an interface is
      // accepted and recorded in mIsInterface, which setNames uses.
      boolean didFail = false;
      String invalidType = null;
      sendToOutput("Validating source class file");

      if (mSource == null)
      {
         invalidType = "null";
      }
      else if (mSource.isArray())
      {
         invalidType = "array";
      }
      else if (mSource.isInterface())
      {
         mIsInterface = true;
      }
      else if (mSource.isPrimitive())
      {
         invalidType = "primitive type";
      }
      if (invalidType != null)
      {
         sendToOutput("\nInvalid class type: " + invalidType);
         didFail = true;
      }
      return didFail;
   }


   //******************************************************************
   /**
    *  Write a string to the output stream if verbose is on
    */

   protected void sendToOutput(String s)
   {
      // Messages go only to the verbose stream from the options; without one they are dropped.
      if (mOptions != null)
      {
         java.io.PrintStream out = mOptions.getVerboseStream();
         if (out != null)
         {
            out.println(s);
         }
      }
   }

   //******************************************************************
   /**
    *  Set the class and package names
    */

   protected void setNames()
   {
      //******************************************************************
      // Parse the mSource class name for package and classname
      //******************************************************************
      String name = mSource.getName();
      // Example: "com.x.Foo" gives package "com.x" and class "Foo". A class in the default package
      // gets a null package, which later code checks before adding a prefix.
      int pos = name.lastIndexOf(".");
      if (pos < 0)
      {
         mClassName = name;
         mPackageName = null;
      }
      else
      {
         mPackageName = name.substring(0, pos);
         mClassName = name.substring(pos + 1);
      }
      
      //******************************************************************
      // if mSource is an Interface ... tag off "Interface" from classname
      //******************************************************************
      
      if (mIsInterface)
      {
         // 9 is the length of "Interface". An interface com.x.FooInterface yields class name "Foo"
         // and serves as its own companion interface.
         if (mClassName.endsWith("Interface"))
         {
            mClassName = mClassName.substring(0, mClassName.length() - 9);
         }
         mInterface = mSource;
      }
      else
      {
         try
         {
            // For a class source, the companion is loaded as package + class + "Interface". Any
            // failure leaves mInterface null, which turns off local generation in hasLocal and the
            // unused-field warnings.
            String iName = mClassName + "Interface";
            
            if (mPackageName != null)
            {
               iName = mPackageName + "." + iName;
            }
            mInterface = RocfClass.forName(iName);
         }
         catch (Exception  ex)
         {
            mInterface = null;
         }
      }
      
   }


   //******************************************************************
   /**
    *  Create the target
    */

   protected boolean createTarget()
   {
      boolean didFail = false;

      try
      {
         // Uses the same name formula as getTargetFileName.
         mTargetName = mTarget.getTargetName(mClassName);

         String prefix = "";
         if (mOptions.getDirectory() != null)
         {
            prefix = getFilePrefix();
         }
         mTargetFileName = prefix + mTargetName + mTarget.getFileExtension();

         sendToOutput("Creating " + mTargetFileName);

         // An existing file is deleted only when the overwrite option is on. Otherwise the thrown
         // exception is reported and generation fails with the file left alone.
         File f = new File(mTargetFileName);
         if (f.exists())
         {
            boolean overwrite = false;
            if (mOptions != null)
            {
               overwrite = mOptions.getOverwriteSource();
            }
            if (overwrite)
            {
               f.delete();
            }
            else // don't overwrite ... exception
            {
               throw new Exception(mTargetFileName + " already exists" );
            }
         }
         // Opening creates or truncates the file. Parent directories are not created here, so a
         // missing package directory ends in the catch below.
         mTargetFile = new FileOutputStream(f);
      }
      catch (Exception ex)
      {
         sendToOutput("Unable to create target: " + ex.getMessage());
         didFail = true;
      }
      return didFail;
   }


   //******************************************************************
   /**
    *  Get the prefix for the output file
    */

   protected String getFilePrefix()
   {
      // Example: directory "out" with package com.x gives "out/com/x/". A directory that already
      // ends in / or \ gets no extra separator, and the package part always uses forward slashes.
      String s = "";

      // see if the directory has been specified to lead the final file name
      if (mOptions != null)
      {
         String d = mOptions.getDirectory();
         if (d != null)
         {
            s += d.trim();
            if (!s.endsWith("/") && !s.endsWith("\\"))
            {
               s += "/";
            }
         }
      }

      if (mPackageName != null)
      {
         s += mPackageName.replace('.', '/');
         if (!s.endsWith("/") && !s.endsWith("\\"))
         {
            s += "/";
         }
      }
      return s;
   }


   //******************************************************************
   /**
    *  Cleanup from the process
    */

   protected void cleanup()
   {
      try
      {
         sendToOutput("Closing files");

         // Closes the stream opened by createTarget. A failing close is swallowed and only drops
         // the reference.
         if (mTargetFile != null)
         {
            mTargetFile.close();
         }
      }
      catch (Exception ex)
      {
         mTargetFile = null;
      }
   }


   //******************************************************************
   /**
    *  Print a line with indent to the output stream
    */

   protected void println(String line, int indent)
         throws Exception
   {
      // Only text written through these helpers is filtered by the %IF% flags; targets receive
      // mOut itself.
      if (shouldWrite(mIfLevel))
      {
         mOut.println(line, indent);
      }
   }


   //******************************************************************
   /**
    *  Print a line to the output stream
    */

   protected void println(String line)
         throws Exception
   {
      if (shouldWrite(mIfLevel))
      {
         mOut.println(line, 0);
      }
   }


   //******************************************************************
   /**
    *  Print a line to the output stream
    */

   protected void print(String line)
         throws Exception
   {
      if (shouldWrite(mIfLevel))
      {
         mOut.print(line);
      }
   }

   //******************************************************************
   /**
    *  Determine if I should write or not
    */

   protected boolean shouldWrite(int level)
   {
      // True only when every level from 0 up to the current one is enabled. Example: an %IF% that
      // is true with a nested %IF% that is false gives flags true, true, false, so nothing is
      // written. After its %ENDIF% the level drops to 1 and writing resumes.
      boolean rc = true;
      for (int i = 0; i <= level; i++)
      {
         if (!bWrite[i])
         {
            rc = false;
            break;
         }
      }
      return rc;
   }


   static public String convertType(String descriptor)
   {
      // Turns Class.getName output for arrays into source syntax. Each leading [ adds one "[]",
      // and the next letter is the element code. Example: "[[I" gives "int[][]" and
      // "[Ljava.lang.String;" gives "java.lang.String[]". Non-array names such as "int" are
      // returned unchanged.
      String s = descriptor;
      String a = "";
      while (descriptor.startsWith("["))
      {
         a += "[]";
         descriptor = descriptor.substring(1);
      }
      if (a.length() > 0)
      {
         char field = descriptor.charAt(0);
         descriptor = descriptor.substring(1);
         switch (field)
         {
            case 'B':
               s = "byte";
               break;
            case 'C':
               s = "char";
               break;
            case 'D':
               s = "double";
               break;
            case 'F':
               s = "float";
               break;
            case 'I':
               s = "int";
               break;
            case 'J':
               s = "long";
               break;
            case 'L':
               // The leading L was removed above; this drops the trailing ";".
               s = descriptor.substring(0, (descriptor.length() - 1));  // remove ";" at end of descriptor
               break;
            case 'S':
               s = "short";
               break;
            case 'Z':
               s = "boolean";
               break;
            default:
               s = descriptor;
         }
         s += a;
      }
      return s;
   }
   
  
   /**
    * Return true if the specifed class has the specified class in its
    * superclass chain
    */
   public static boolean isSuperClass(Class c, String superName)
   {
      // Compares fully qualified names up the superclass chain. c itself is not tested, and
      // interfaces are not considered.
      boolean isSuper = false;
      
      Class superClass = c.getSuperclass();
      if (superClass != null)
      {
         if (superClass.getName().equals(superName))
            isSuper = true;
         else
            isSuper = isSuperClass(superClass, superName);
      }
      return isSuper;
   }
   
   /**
    * Return value of the mSource class attribute
    */
   
   public String getAttribute(Class c, String attr)
   {
      // Declared fields of any access on this class are tried first, then public fields including
      // inherited ones, so a field declared on the class wins over an inherited one of the same
      // name.
      String s = getAttribute(c, attr, true);
      if (s == null)
      {
         s = getAttribute(c, attr, false);
      }
      return s;
   }
   
   /**
    * Return value of the mSource class attribute
    */
   public String getAttribute(Class c, String attr, boolean declaredOnly)
   {
      String value = null;

      Field[] f; 
      if (declaredOnly)
      {
         f = c.getDeclaredFields();
      }
      else
      {
         f = c.getFields();
      }
      
      for (int i = 0; i < f.length; i++)
      {
         if (attr.equalsIgnoreCase(f[i].getName()))
         {
            try
            {
               // The Class object is passed as the instance, so only static fields yield a value.
               // A non-static, inaccessible or non-String field gives null, and the search goes on
               // to the next matching name. c must not be null.
               value = (String)f[i].get(c);
               break;
            }
            catch (Exception ex)
            {
               value = null;
            }
         }
      }
      return value;
   }
   
   /**
    * Return value of the mSource class attribute
    */
   public boolean getBooleanAttribute(Class c, String attr)
   {
      boolean value = false;
      
      // Only public fields, inherited ones included, are searched. A missing field, or one that is
      // not a static primitive boolean, yields false.
      Field[] f = c.getFields();
      
      for (int i = 0; i < f.length; i++)
      {
         if (attr.equalsIgnoreCase(f[i].getName()))
         {
            try
            {
               value = f[i].getBoolean(c);
               break;
            }
            catch (Exception ex)
            {
               value = false;
            }
         }
      }
      
      return value;
   }

   /**
    * Load the fields defined ... to warn later if any defined we do not use
    */
   protected Hashtable loadDefinedFields(Class c)
   {
      // Returns null when there is no companion interface. Otherwise each public field name,
      // except the three configuration fields read by tags, is mapped to a count of zero.
      if (c == null)
         return null;
         
      Hashtable names = new Hashtable();   
      Field[] f = c.getFields();
      for (int i = 0; i < f.length; i++)
      {
         boolean useit = true;

         String name = f[i].getName();
         
         if (name.equalsIgnoreCase("contextclasspath")
             || name.equalsIgnoreCase("m_contextclasspath")
             || name.equalsIgnoreCase("reuseSingleDelegate"))
         {
            useit = false;
         }
         
         if (useit)
         {
            // Drops fields that name another generator. Example: "fooImplementationXyz" is kept
            // only if the target's generator name is "Xyz", while "fooImplementation" is kept. A
            // name starting with "Implementation" is also kept, because pos must be above 0.
            if (!name.endsWith(mLocalSuffix))
            {
               int pos = name.indexOf(mLocalSuffix);
               if (pos > 0)
               {
                  String gname = name.substring(pos + mLocalSuffix.length());
                  if (!gname.equals(mTarget.getGeneratorName()))
                     useit = false;
               }
            }
         }
         
         if (useit)
         {
            names.put(name, new Integer(0));
         }
      }
      
      return names;
   }   
   
   protected void displayWarnings()
   {
      // are there any undefined items
      if (m_definedFields != null 
          && mTarget.supportsLocalImplementation()
          && !mTarget.generatesServerCode())
      {
         // Runs only for local-capable targets that are not producing server code. A warning is
         // printed for each entry still at zero, except names written wholly in upper case.
         for (Enumeration enumer = m_definedFields.keys(); enumer.hasMoreElements();)
         {
            String name = (String)enumer.nextElement();
            if (name != null)
            {
               Integer count = (Integer)m_definedFields.get(name);
               if (count != null)
               {
                  if (count.intValue() == 0)  // then we have an unused field
                  {
						 //*******************************************************
						 // display the fully qualified interface name.
						 //*******************************************************
						 String t_n = "";
                  	 if (mPackageName != null)
                  	 {
                  	   t_n = mPackageName + ".";
                  	 }
                  	 t_n += mClassName;
                  	 
						 // The warning shows the interface's fully qualified name.
						 t_n = mInterface.getName();
                  	 				   
                     String t_p = mTarget.getGeneratorName();
                     if (!name.equals(name.toUpperCase()))
                     System.out.println("Warning: " + t_n + ": " + name + " defined but not used during " + t_p + " Proxy Generation");
                  }
               }
            }
         }
      }
   }
   
   /**
    * Methods for the generated _Remote inner class
    */
   protected Vector m_innerMethods;  // list of all inner class methods ... local and implements exception
   /**
    * When true, locally generated methods are also collected in m_innerMethods for the _Remote
    * inner class.
    */
   protected boolean m_generateTrueRemote = false;
   /**
    * Set by generate when the proxy interface class loads; tested by %IF(PROXY_INTERFACE)%.
    */
   protected boolean mProxyInterfaceExists = false;
   /**
    * Set in processTemplate when the CORBA interface name loads; tested by %IF(IOMDTYPE)%.
    */
   protected boolean mExistsIOMDtype = false;

   /**
    * Source file
    */
   protected Class mSource;  // Class of mSource to generate code for

   /**
    * Target file
    */

   protected FileOutputStream mTargetFile = null;

   /**
    * Generation target
    */

   protected CodeGeneratorTarget mTarget;

   /**
    * Package name
    */

   protected String mPackageName;

   /**
    * Class name
    */

   protected String mClassName;

   /**
    * Target name
    */

   protected String mTargetName;

   /**
    * Target file name
    */

   protected String mTargetFileName;

   /**
    * options
    */

   protected CodeGeneratorOptions mOptions;

   /**
    * Template to process
    */

   protected Template mTemplate;

   /**
    * mIfLevel ...  %if% macro level
    */

   protected int mIfLevel = 0;

   /**
    * Write?  if no %if% then true... else set true if %if% evaluates true for that level
    */

   protected boolean bWrite[] = new boolean[40];

   /**
    * Number of excluded classes ... methods in these classes are not generated
    */

   protected int nExclude = 0;

   /**
    * List of excluded classes
    */

   protected String[] mExclude = new String[40];

   /**
    * Output stream
    */

   protected CodeGeneratorOutputStream mOut;

   /**
    * Is the source class an interface
    */

   protected boolean mIsInterface = false;
   
   /**
    * Suffix of local implementation fields
    */
   protected String mLocalSuffix = "Implementation" ;
   
   /**
    * Has LocalModel ?
    */
   protected boolean mHasLocal = false;
   
   /**
    * Interface class name for the given class  ... either <Name>Interface or mSource if mSource is interface
    */
    
   protected Class mInterface = null;
   
   /**
    * Contain generate method names ... including the overloaded methods
    */
    
   protected Hashtable m_generatedMethods;
   
   /**
    * Contain defined fields ... to find unused
    */
   protected Hashtable m_definedFields;
   
   /**
    * Flag if we are a subclass
    */
   protected boolean m_isProxySubclass = false;
   
   /**
    * Proxy subclass
    */
   protected Class m_proxySubclass;
   
    /**
     * Trace hook that discards its argument, so the p calls produce no output.
     */
    void p(String s) {
    }
    /**
     * Locate the delegate class for our source class
     */
    Class _delClass=null;
    /**
     * Makes the delegate lookup run only once per generator, and a failed lookup is cached as null
     * too.
     */
    boolean alreadyLookedUp=false;
    Class _getDelegateClass(){
    	p("alu="+alreadyLookedUp+" _dc="+ _delClass);
    	if (alreadyLookedUp)
    		return _delClass;
    	// Example: class com.x.Foo loads com.x.FooDelegate. setNames must have set mClassName
    	// before the first call, because the first result is kept.
    	try
      {
    		p("mClassName="+mClassName);
      	String clsName = mClassName + "Delegate";
         if (mPackageName != null)
            clsName = mPackageName + "." + clsName;
         p("del class = " + clsName);
         _delClass = RocfClass.forName(clsName);

      }
      catch (ClassNotFoundException e)
      {
   	  _delClass = null;
      }
      p("del class = " + _delClass);
      alreadyLookedUp = true;
    	return _delClass;
    }
    /**
     *  Takes our source class as an interface, and attempts to find the proxy class
     * for the interface.  Sets m_proxySubclass class object if the class is found.
     */
    protected boolean isProxySubclass(Class c)
    {
       // must be an interface!
       if (!c.isInterface())
          return false;
          
       // Only the source interface's first direct superinterface is used. Example: interface
       // com.x.Bar extending com.x.FooInterface gives className "FooInterface", and the target
       // supplies its proxy name. If that name starts with "_rprx", "com.x.Final" plus the rest of
       // the name is tried first, then the proxy name itself.
       Class[] interfaces = c.getInterfaces(); 
       if (interfaces.length == 0)
          return false;
          
       // get package and class name
       String iName = interfaces[0].getName();
       int pos = iName.lastIndexOf(".");
       String packageName = null;
       String className;
       if (pos < 0)
       {
          className = iName;
       }
       else
       {
          packageName = iName.substring(0, pos);
          className = iName.substring(pos + 1);
       }
       
       // get proxy and final proxy names for this class
       String proxyName = mTarget.getTargetName(className);
       String finalName = null;
       if (proxyName.startsWith("_rprx"))
       {
          // 5 is the length of "_rprx"; "_rprxFooInterface" becomes "FinalFooInterface".
          finalName = "Final" + proxyName.substring(5);
          if (packageName != null)
             finalName = packageName + "." +  finalName;
       }
          
       if (packageName != null)
          proxyName = packageName + "." + proxyName;
       
       // try to locate classes
       boolean rc = false;
       try
       {
          // Any failure of the first lookup is ignored, including when finalName stayed null, and
          // the plain proxy name is tried next. Only that second failure makes the result false.
          try
          {
             m_proxySubclass = RocfClass.forName(finalName);
          }
          catch (Exception ex2)
          {
          }
          if (m_proxySubclass == null)
          {
             m_proxySubclass = RocfClass.forName(proxyName);
          }
          rc = true;
       }
       catch (Exception ex)
       {
          rc = false;
       }
       return rc;
    }   

   /**
    * Sort a list of methods putting the ones declared in the specified class first,
    * and warn when another method of the same name has a different exception list.
    */
   
   protected Method[] sortDeclaredHigh(String className, Method[] m)
   {
      // Stable partition: methods whose declaring class name equals className keep their order at
      // the front, and all others follow in their original order. If the name holds a space, only
      // the text after the last space is compared.
      Method[] methods = new Method[m.length];
      Method[] temp    = new Method[m.length];
      int pos     = 0;
      int tempPos = 0;
      
      for (int i = 0; i < m.length; i++)
      {
         String s = m[i].getDeclaringClass().getName().trim();
         int indx = s.lastIndexOf(" ");
         if (indx > 0)
            s = s.substring(indx + 1);
         if (s.equals(className))
            methods[pos++] = m[i];
         else
            temp[tempPos++] = m[i];
      }
      // Each of the class's own methods is compared with every other method of the same name by
      // exception set, ignoring order. A different count or any missing name prints a warning.
      // Overloads are compared too, and the output order is not affected.
      for (int i = 0; i < pos; i++)   
      {
         String   name = methods[i].getName();
         Class[] ex    = methods[i].getExceptionTypes();
         for (int j = 0; j < tempPos; j++)
         {
            if (temp[j].getName().equals(name))
            {
               Class[] ex2 = temp[j].getExceptionTypes();
               boolean diff = false;
               if (ex.length == ex2.length)
               {
                  Hashtable h = new Hashtable();
                  for (int k = 0; k < ex.length; k++)
                     h.put(ex[k].getName(), "");
                  for (int k = 0; k < ex2.length; k++)   
                  {      
                     if (h.get(ex2[k].getName()) == null)
                     {
                        diff = true;
                        break;
                     }
                  } 
               }
               else
                  diff = true;
               
               if (diff)
               {
                  //-----------------------------------------------------
                  // Let the user know that there may be an exception 
                  // incompatibility between the two methods
                  //-----------------------------------------------------
                  
                  System.out.println("WARNING: The exception list of method " + className + "." + name + " differs from " + temp[j].getDeclaringClass());
               }
            }
         }   
      }
      for (int i = 0; i < tempPos; i++)
         methods[pos++] = temp[i];
      
      return methods;
   }
   
   
   public static String GetTypeCast (String type1, String type2) throws RuntimeException
   {  

      // Returns the cast needed to assign a type2 value to type1, comparing names
      // case-insensitively. Example: ("int", "long") gives "(int)", ("long", "int") gives ""
      // because widening needs no cast, and identical names give "".
      if (type1.equalsIgnoreCase(type2))
         return "";
      // check for some invalid casts
      // NOTE: explicit casts for these are CURRENTLY not supported
      // casts involving void, boolean, Strings, and arrays
      if ((type1.equalsIgnoreCase("void"))
           || (type1.length() == 0) || (type2.length() == 0)) 
          return "";
          
      // A void type2, a boolean type2, String on either side, or an array on either side is
      // rejected with an exception. The one exception is String from org.omg.CORBA.StringHolder. A
      // void or empty type1, or an empty type2, has already returned "".
      boolean invalid = false;
      if ( type2.equalsIgnoreCase("void") || type2.equalsIgnoreCase("boolean") ||
           type1.equalsIgnoreCase("java.lang.String") ||
           type2.equalsIgnoreCase("java.lang.String") ||
           type1.indexOf("[]") != -1 ||
           type2.indexOf("[]") != -1)
      {
         invalid = true;
      }

      if (type1.equalsIgnoreCase("java.lang.String") && type2.equalsIgnoreCase("org.omg.CORBA.StringHolder"))
      {
          invalid = false;
      }

      if (invalid)
         throw new RuntimeException("Cannot cast to " + type1 + " from " + type2 + ".");
      
      String cast = "";   
      // Only narrowing primitive conversions get a cast. Every other accepted pair returns ""
      // without error, unrelated class names included.
      if (type1.equalsIgnoreCase("int"))
      {
         if (type2.equalsIgnoreCase("double") || type2.equalsIgnoreCase("float") ||
             type2.equalsIgnoreCase("long"))
             cast = type1;
      }
      else if (type1.equalsIgnoreCase("short"))
      {
         if (type2.equalsIgnoreCase("double") || type2.equalsIgnoreCase("float") ||
             type2.equalsIgnoreCase("long") || type2.equalsIgnoreCase("int"))
             cast = type1;
      }
      else if (type1.equalsIgnoreCase("long"))
      {
         if (type2.equalsIgnoreCase("double") || type2.equalsIgnoreCase("float"))
             cast = type1;
      }
      else if (type1.equalsIgnoreCase("float"))
      {
         if (type2.equalsIgnoreCase("double"))
             cast = type1;
      }
      else if (type1.equalsIgnoreCase("char"))
      {
         if (type2.equalsIgnoreCase("double") || type2.equalsIgnoreCase("float") ||
             type2.equalsIgnoreCase("long") || type2.equalsIgnoreCase("int"))
             cast = type1;
      }
      else if (type1.equalsIgnoreCase("byte"))
      {
         if (type2.equalsIgnoreCase("double") || type2.equalsIgnoreCase("float") ||
             type2.equalsIgnoreCase("long") || type2.equalsIgnoreCase("char") ||
             type2.equalsIgnoreCase("int"))
             cast = type1;
      }
      
      if (cast.length() > 0)
         return ("(" + cast + ")");
         
      return "";
   }
   
   public static boolean ParametersMatch(Class[] params1, Class[] params2,
                  boolean convertToCORBA)
   { 
      // A null array is treated as empty. Two lists match when their lengths agree and GetTypeCast
      // accepts every pair in order, so primitive pairs that need a cast also count as a match.
      if ((params1 == null) && (params2 == null))
         return true;
      else if (params1 == null)
      {
         if (params2.length == 0)
            return true;
         else
            return false;
      }
      else if (params2 == null)
      {
         if (params1.length == 0)
            return true;
         else
            return false;
      }
      else if (params1.length != params2.length)
         return false;   
      else
      {
         try
         {
            for (int i = 0; i < params1.length; i++)
            {
               String name1 = convertType(params1[i].getName());
               String name2 = convertType(params2[i].getName());
               
               if (convertToCORBA)
               {
                  try
                  {
                     CodeGenerator.GetTypeCast(name1, name2);
                  }
                  catch (RuntimeException re1)
                  {
                     String param1 = name1;
                     if (param1.equalsIgnoreCase("java.lang.String[]"))
                        name1 = "byte[]";
                     else if (param1.equalsIgnoreCase("com.ralnoro.collection.hlist.HListInterface"))
                        name1 = "byte[]";     
                     else if (param1.equalsIgnoreCase("com.ralnoro.collection.hlist.HListInterface[]"))
                        name1 = "byte[][]";  
                     else if (param1.equalsIgnoreCase("com.ralnoro.collection.hlist.HListInterface[][]"))
                        name1 = "byte[][][]"; 
                        
                     try
                     {
                        CodeGenerator.GetTypeCast(name1, name2);
                     }
                     catch (RuntimeException re2)
                     {
                        if (param1.equalsIgnoreCase("java.lang.String[]"))
                           name1 = "double";
                        else if (param1.equalsIgnoreCase("com.ralnoro.collection.hlist.HListInterface"))
                           name1 = "double";
                        else if (param1.equalsIgnoreCase("com.ralnoro.collection.hlist.HListInterface[]"))
                           name1 = "double[]";
                        else if (param1.equalsIgnoreCase("com.ralnoro.collection.hlist.HListInterface[][]"))
                           name1 = "double[][]";   
                           
                        CodeGenerator.GetTypeCast(name1, name2);
                     }
                  }
               }
               else
               {            
                  CodeGenerator.GetTypeCast(name1, name2);
               }
            }   
         }
         catch (RuntimeException e)
         {
            // Any rejected pair ends the comparison with false.
            return false;
         }
      } 
      
      return true;
   }
}
