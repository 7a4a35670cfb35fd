package com.ralnoro.rmi;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * TargetMethod provides control over the correct template to stub out a particular method.
 * To accomodate methods with multiple protocols during construction use <code>addBroadcastException()</code> and <code>addCastException()</code> to indicate how the exceptions thrown from a method are to be interpreted. For a method that broadcasts call <code>addBroadcastException()</code>. For a method that broadcasts and also can cast a call <code>addCastException()</code>.  Use the <code>addThrowException()</code> to add exceptions to the throws clause for this method which are not present in the method signature.
 *
 * Note: The throws/broadcast/cast list must be finalized before calling <code> generateMethodCode...() </code>
 *
 * Here's a complete example of TargetMethod usage adapted from TestTargetMethod
 *
 *       <code>
 *  TargetMethod tl = new TargetMethod();
 *  tl.addBroadcastException( com.ralnoro.rmi.XARequestException.class  );
 *  tl.addCastException( RemoteException.class );
 *  tl.addThrowException( IllegalArgumentException.class );
 *
 *  FileOutputStream os=null;
 *  try
 *    {
 *      os = new FileOutputStream("junk.java");
 *    }
 *  catch( FileNotFoundException fnfe )
 *    {
 *      Assert.fail("Cannot create " + os);
 *    }
 *  CodeGeneratorOutputStream out = new CodeGeneratorOutputStream(os);
 *  try
 *    {
 *      // Notice the TargetMethod allows the start/end to be called separately with the header code in between
 *      Class ac  = org.xdev.pln.PLNServer.class;
 *      Method m  = MethodFinder.findMethod( ac, "test", new Class[]{} );
 *      tl.generateMethodCodeStart(m, m.getName(), out, true);
 *       // who knows what...
 *      out.println("/* This is some code * /",2);
 *      tl.generateMethodCodeEnd(m, out );
 *   }
 *  catch( Exception ex )
 *    {
 *      assertTrue(false, ex.toString());
 *    }
 *       </code>
 * 
 */

public class TargetMethod
{
  Vector castExceptions = new Vector();
  Vector broadcastExceptions = new Vector();
  Vector throwExceptions = new Vector();

  /**
   * Create a new TargetMethod
   */
  public TargetMethod()
    {
    }

  /**
   * Indicate that a specific exception can be mapped into a broadcast exception. 
   * Use this method to indicate that a RequestReply protocol's Exception is going to be 
   * used in a broadcast call.
   *
   * @param exception the class derived from Throwable (if known) that can be broadcast 
   */
  public void addBroadcastException( Class exception )
    {
      broadcastExceptions.addElement(exception);
      dumpVecs("after add");
    }

  /**
   * Indicate that a specific exception can be mapped into a cast exception. 
   * Use this method to indicate that a RequestReply protocol's Exception is going to be 
   * used in a multicast or send call.
   *
   * @param exception the class derived from Throwable (if known) that can be cast 
   */
  public void addCastException( Class exception )
    {
      castExceptions.addElement(exception);
      dumpVecs("after add");
    }

  /**
   * Indicate that a specific exception should be explicitly added to the methods throw clause.
   * Use this method to indicate that an XARequestException should be thrown for the case from
   * which a broadcast exception is converted.
   *
   * @param exception the class derived from Throwable (if known) that the method can throw
   */
  public void addThrowException(Class exception)
    {
      throwExceptions.addElement(exception);
      dumpVecs("after add");
    }

  /**
   * This is a convenience function to invoke generateMethodCodeHeader with remote=true and method name the same as the method's name.
   * If a leading underscore is desired, then you must use <code>generateMethodCodeHeader( Class source, Method method, String methodName, CodeGeneratorOutputStream out, boolean remote)</code>
   *
   * @param source Example Class, e,g, Foo.class
   * @param method Pass in the actual method object 
   * @param out CodeGeneratorOutputStream
   */
  public boolean generateMethodCodeHeader(Class source, Method method, CodeGeneratorOutputStream out )
    throws IOException
    {
      return generateMethodCodeHeader( source, method, out, true );
    }

  /**
   * This convenience function to invoke generateMethodCodeHeader where you may call the method method anything you wish.
   * It invokes generateMethodCodeHeader with remote=true.
   * Thus its used for putting in methods on the class being stubbed out which call the target method.
   *
   * @param source Example Class, e,g, Foo.class
   * @param method Pass in the actual method object 
   * @param methodName The name to use for the synthetic target method
   * @param out CodeGeneratorOutputStream
   */
  public boolean generateMethodCodeHeader(Class source, Method method, String methodName, CodeGeneratorOutputStream out )
    throws IOException
    {
      return generateMethodCodeHeader( source, method, methodName, out, true );
    }

  /**
   *  This is a convenience function. It is  generateMethodCodeHeader( source, method, method.getName(), out, remote ).
   */
  public boolean generateMethodCodeHeader(Class source, Method method, CodeGeneratorOutputStream out, boolean remote )
    throws IOException
    {
      return generateMethodCodeHeader( source, method, method.getName(), out, remote );
    }


  /**
   * If <code>remote</code> is true then the following begins a method definition like this:
   * <code> 
   * 
   *       public <b>Object</b> methodname(arg1, arg2)
   *       {
   *       Object <b>_o</b> = null;
   *  </code>
   * the arguments will be rendered
   *
   * If <code> remote </code> is false, then the body of the method is ready to have the Stub portion
   * declared in the class be rendered.
   *
   * @param method Pass in the actual method object
   * @param methodName The name to use for the synthetic target method
   * @param out CodeGeneratorOutputStream
   */
  public void generateMethodCodeStart(Method method, String methodName, CodeGeneratorOutputStream out, boolean remote )
    throws IOException
    {
      Class rt = method.getReturnType();
      String s = CodeGenerator.convertType(rt.getName( ));
      String sync = "";
      out.println("");
      // sync is always empty, so generated methods are never synchronized.
      out.println( "public " + sync + s + " " + methodName + "(" , 1);
    
      Class[] pv = method.getParameterTypes();
      String str2 = "";
      // Parameters are named p1, p2 and so on by position; str2 collects the same names as a call
      // list but is not used afterwards.
      for(int i=0; i<pv.length; i++)
	{			
	  String str = CodeGenerator.convertType(pv[i].getName( ));
	  str = str + " p"+(i+1); 
	  str2 = str2 + "p"+(i+1);
	  if( i+1 < pv.length )
	    {
	      str = str + ",";
	      str2 = str2 + ",";
	    }
	  out.println( str, 2 );
	}
      out.println(")",1);
      // add in the transport declared exceptions to the method sig
      Class[] attd = throwVec(method);
      // The first exception goes on a line starting with "throws" at indent 3, the rest at indent
      // 7, each followed by a comma except the last.
      for(int i=0; i<attd.length; i++)
	{			
	  String str = "";
	  String n = attd[i].getName();
	  int offset = 7;
	  if( i == 0 )
	    {
	      str += "throws  ";
	      offset = 3;
	    }
	  str += n;
	  if( i < attd.length-1 ) str += ", ";
	  out.println( str, offset );
	}

      out.println("{",1);
	{
	  
	  // Void methods get no value variable; primitives start at 0 or false and objects at null, so
	  // generateMethodCodeEnd can always emit "return value;".
	  if( s.equals("void") )
	    {
	    }
	  else
	    {
	      if(s.equals("double") || s.equals("byte") || s.equals("char") || s.equals("short") || 
		 s.equals("int") || s.equals("long") || s.equals("float"))
		{
		  out.println(s + " value = 0;",2);
		}
	      else
		{
		  if(s.equals("boolean"))
		    {
		      out.println(s + " value = false;",2);
		    }
		  else
		    {
		      out.println(s + " value = null;",2);
		    }
		}
	    }
	  // _o holds what _RemoteObject_enter returns and is passed to _RemoteObject_exit in the
	  // generated finally block.
	  if( remote )
	    out.println("Object _o = null;",2);
	}
    }

  /**
   * Generate the return statement (for non-void methods) and the closing brace of the method.
   *
   * @param method Pass in the actual method object
   * @param out CodeGeneratorOutputStream
   */
  public void generateMethodCodeEnd(Method method, CodeGeneratorOutputStream out )
    throws IOException
    {
      Class rt = method.getReturnType();
      String s = CodeGenerator.convertType(rt.getName( ));
      if( !s.equals("void"))
	{
	  out.println("return value;",2);
	}
      out.println("}",1);
    }


  /**
   * Generate the Try and Statements for the Stub 
   * it is permissible to override this function and call generateMethodCodeStart() directly
   *
   * @param source Example Class, e,g, Foo.class
   * @param method Pass in the actual method object
   * @param methodName The name to use for the synthetic target method
   * @param out CodeGeneratorOutputStream
   * @param remote True if the  remote transport layer is expected to be called in this method. False and no protocol is done.
   */
  public boolean generateMethodCodeHeader(Class source, Method method, String methodName, CodeGeneratorOutputStream out, boolean remote  )
    throws IOException
    {
      _p("Generating code for "+methodName);
      generateMethodCodeStart( method, methodName, out, remote );
      if( remote )
	{
	  out.println("try",2);
	  out.println("{",2);
	  // Opens a try block that generateMethodCodeTrailer closes; the two must be used as a pair
	  // when remote is true.
	  out.println("_o = _RemoteObject_enter(\""+methodName+"\");",3);
	}
      return true;
    }

  /**
   *  This is a convenience function. It is  generateMethodCodeTrailer( source, method, method.getName(), out ).
   */
  public void generateMethodCodeTrailer(Class source, Method method, CodeGeneratorOutputStream out) 
    throws IOException
    {
      generateMethodCodeTrailer( source, method, method.getName(), out);
    }


  /**
   * Generate the Catch, Finally and end brace(s) for the Stub
   * this expects to be called by the Stub info with the broadcast and cast vecs
   * filled in.
   *
   * @param method Pass in the actual method object
   * @param source Example Class, e,g, Foo.class
   * @param methodName The name to use for the synthetic target method
   * @param out CodeGeneratorOutputStream
   */
  public void generateMethodCodeTrailer(Class source, Method method, String methodName, CodeGeneratorOutputStream out) 
    throws IOException
    {
      // Includes both the method's declared exceptions and those added with addThrowException, so
      // call the add methods before this.
      Class eVec[] = throwVec(method);
      
      Class rt = method.getReturnType();
      String s = CodeGenerator.convertType(rt.getName( ));
      
      // Counter for unique catch variable names e1, e2 and so on across broadcast and cast
      // catches.
      int cnt = 1;
      out.println("}",2);
      for(int j=0;j<broadcastExceptions.size();j++)
	{
	  Class nv  = (Class) broadcastExceptions.elementAt(j);
	  String nvs = nv.getName();
	  Class ct = null;
	  String ctn = null;
	  boolean suppress = false;
	  int i;
	  // If the method already throws this exception or a related class in eVec, the generated
	  // catch rethrows it instead of broadcasting.
	  for(i=0;!suppress && i<eVec.length;i++)
	    {
	      ct = eVec[i];
	      ctn = ct.getName();
	      suppress = nvs.equals(ctn) || CodeGenerator.isSuperClass(nv, ct.getName());
	    }
	  if(suppress)
	    {
	      out.println("// protocol broadcasts but user throws so throw " + nvs + " because of previous super " + ctn , 2 );
	      out.println("catch (" + nvs + " e" + cnt + ")",2);
	      out.println("{",2);
	      out.println("throw e" + cnt + ";",3);
	      out.println("}",2);
	      cnt++;		
	    }
	  else
	    {
	      out.println("catch (" + nvs + " e" + cnt + ")",2);
	      out.println("{",2);
	      out.println("_RemoteObject_broadcast(e" + cnt + ");",3);
	      out.println("}",2);
	      cnt++;
	    }
	}
      dumpVecs("after broadcast");
      for(int j=0;j<castExceptions.size();j++)
	{
	  Class nv  = (Class) castExceptions.elementAt(j);
	  if( broadcastExceptions.contains(nv) ) continue;
	  String nvs = nv.getName();
	  Class ct = null;
	  String ctn = null;
	  boolean suppress = false;
	  int i,k;
	  for(i=0;!suppress && i<eVec.length;i++)
	    {
	      ct = eVec[i];
	      ctn = ct.getName();
	      suppress = nvs.equals(ctn) || CodeGenerator.isSuperClass(nv, ct.getName());
	    }
	  // Cast exceptions are also rethrown when they match a broadcast exception, since that catch
	  // appears earlier in the generated code.
	  for(k=0;!suppress && k<broadcastExceptions.size();k++)
	    {
	      ct = (Class) broadcastExceptions.elementAt(k);
	      ctn = ct.getName();
	      suppress = nvs.equals(ctn) || CodeGenerator.isSuperClass(nv, ct.getName());
	    }
	  if(suppress)
	    {
	      out.println("// protocol casts,broadcasts but user throws so throw " + nvs + " because of previous super " + ctn , 2 );
	      out.println("catch (" + nvs + " e" + cnt + ")",2);
	      out.println("{",2);
	      out.println("throw e" + cnt + ";",3);
	      out.println("}",2);
	      cnt++;		
	    }
	  else
	    {
	      out.println("catch (" + nvs + " e" + cnt + ")",2);
	      out.println("{",2);
	      // Cast exceptions are broadcast wrapped in an IOException holding only their text.
	      out.println("_RemoteObject_broadcast(new java.io.IOException(e" + cnt + ".toString()));",3);
	      out.println("}",2);
	      cnt++;
	    }		
	}
      dumpVecs("after cast");
      out.println("finally",2);
      out.println("{",2);
      // Exit uses the real method name even when a different methodName was given for the
      // generated method.
      out.println("_RemoteObject_exit(\"" + method.getName() + "\",_o);",3);
      out.println("}",2);
      
      generateMethodCodeEnd(method, out );
    }

  /**
   * Generate a method in which the body will be empty, except for some comment
   * lines. This can be used to override methods that should remain in the
   * remote object.
   *
   * @param method Pass in the actual method object
   * @param methodName The name to use for the synthetic target method
   * @param out CodeGeneratorOutputStream
       * @param remote Generate "remote" style signature
       * @param comments String vector that contains comments to insert 
       *                 into the method body.
   */
  public boolean generateMethodCodeStub(Method method, String methodName, CodeGeneratorOutputStream out, boolean remote, String comments[])
    throws IOException
    {
      generateMethodCodeStart(method, methodName, out, remote);
      out.println("\t//Stub - Should never be called.", 1);
      if (comments != null)
	for(int i=0; i<comments.length; i++)
	  out.println("\t//" + comments[i], 1);
      generateMethodCodeEnd(method, out);
      return true;
    }
      

  // Debug output hook; intentionally silent.
  void _p(String msg) 
    {
    }

  void dumpVecs(String title)
    {
      _p(title);
      dumpVec( throwExceptions, "throw");
      dumpVec( broadcastExceptions, "broadcast");
      dumpVec( castExceptions, "cast");
    }

  void dumpVec( Vector v, String t )
    {
      int n = v == null ? 0 : v.size();
      _p(t + ":" + n );
      Class c = null;
      for( int i=0; i < n; i++ )
	{
	  c = (Class) v.elementAt( i );
	  _p("   " + c.getName() );
	}      
    }

  /**
   * Declared exceptions come first, then added ones; duplicates are kept.
   */
  Class[] throwVec(Method m)
    {
      Vector v = new Vector();
      Class[] cv = m.getExceptionTypes();
      int i;
      // add the ones that were explicitly set in the method signature
      for(i=0;i<cv.length;i++)
	{
	  v.addElement(cv[i]);
	}
      // now add any that were put in the list
      for(i=0;i<throwExceptions.size();i++)
	{
	  v.addElement(throwExceptions.elementAt(i));
	}
      cv = new Class[v.size()];
      for(i=0;i<cv.length;i++)
	{
	  Object o = v.elementAt(i);
	  Class c = (Class) o;
	  cv[i] = c;
	}
      return cv;
    }
}
