package com.ralnoro.rmi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
  This class takes an interface class and instructs the common generator portion to
  generate the client code.
  It is used to produce IOM client stub classes from interfaces. It instantiates the
  target template used for generating the client class in the common generator. */
public class IOMGeneratorTarget extends CodeGeneratorBaseTarget
   {
   /**Returns the name of this generator.*/
   public String getGeneratorName() {return "IOM";}
   
   /**
    * One TargetMethod is shared by every method this generator emits, so the cast exceptions
    * registered in the constructor apply to all stubs, headers and trailers it writes.
    */
   TargetMethod m_tm = new TargetMethod();
   
   /**Creates an instance of the generator*/
   public IOMGeneratorTarget()
      {
      // Registers IOException with the shared TargetMethod as a cast exception; any other instance
      // of TargetMethod would not carry this setting.
      m_tm.addCastException( java.io.IOException.class );
      }
      
   /**Returns the target template instance.*/
   public Template getTemplate()
      {
      // A new IOMTemplate is built on each call, so callers do not share template state through
      // this generator.
      Template t = new IOMTemplate();
      return t;
      }

   /**Returns the name of the class to generate for this interface.  For the client this is the
      proxy class name.*/
   public String getTargetName( String sourceName )
      {
      // The proxy name depends on the access method, so it is set to IOM before the class name is
      // supplied and the client proxy name is read.
      ProxyName pn = new ProxyName();
      pn.setAccessMethod( Connection.ACCESS_METHOD_IOM );
      pn.setClassName( sourceName );
      return pn.getClientProxyName();
      }

   /**Duplicates java.lang.Class's getMethod except limits case to exact signature and casing */
   Method getMethod( Class c, String methodName, Class[] methodParams )
         throws NoSuchMethodException
      {
      //try the fast way
      try
         {
         // The exact lookup matches only the declared parameter classes; any failure, including a
         // security failure, falls through to the compatible-type scan below.
         Method method = c.getDeclaredMethod( methodName, methodParams );      
         return method;
         }
      catch ( Exception e )
         {
         //fall through to the slow way
         }

      //try the slow way
      try
         {
         // Only methods declared on c itself are scanned, so a method inherited from a superclass
         // or superinterface is never matched here.
         Method[] methodArray = c.getDeclaredMethods();
         for ( int i=0; i<methodArray.length; i++ )
            {
            // The name must match exactly, including case, unlike a looser name match.
            if ( methodName.equals( methodArray[i].getName() ) )
               {
               Class[] method2Params = methodArray[i].getParameterTypes();
               // Overloads with a different parameter count are skipped before any type is
               // compared.
               if ( methodParams.length == method2Params.length )
                  {
                  try
                     {
                     // The first declared method whose parameters all pass the cast check wins, so
                     // with several compatible overloads the result follows the order
                     // getDeclaredMethods returns.
                     for ( int p=0; p<methodParams.length; p++ )
                        {
                        //dummy cast to see if types are compatible
                        CodeGenerator.GetTypeCast( methodParams[p].getName(), method2Params[p].getName() );
                        }
                     // Reached only when GetTypeCast threw no RuntimeException for any parameter
                     // pair, which is the compatibility test used here.
                     return methodArray[i];
                     }
                  catch ( RuntimeException re ) {}
                  }
               }
            }
         }
      catch ( SecurityException se ) {}
      
      //fall through to here only if nothing was found
      throw new NoSuchMethodException( methodName );
      }

   /**
    * Returns int[] value of given field.
    * First tries to use field declared in given class.
    * If not found, tries again using field in classes
    * super classes.
    *
    * @param c - A Class.
    * @param fieldName - The name of the field to get the value of.
    * @return int[] value of field
    */
   protected int[] getIntArrayField( Class c, String fieldName )
      {
      // Both lookup failures and access failures leave this method as IllegalArgumentException,
      // which generateMethodCode catches to fall back to default directions.
      try
         {
         Field field = null;

         try
            {
            // A field declared on c is preferred, whatever its access, over a public one of the
            // same name from a superclass or interface.
            field = c.getDeclaredField( fieldName );
            }
         catch ( Exception e )
            {
            // Reached on any exception from the declared lookup; getField searches only public
            // fields, including inherited ones.
            field = c.getField( fieldName );
            }

         // field.get(null) reads a static field; a field that is not an int[] makes the cast throw
         // ClassCastException, which is not turned into IllegalArgumentException.
         int[] values = (int []) field.get(null);

         return values;
         }
      catch ( IllegalAccessException iae )
         {
         throw new IllegalArgumentException( iae.getMessage() );
         }
      catch ( NoSuchFieldException e )
         {
         throw new IllegalArgumentException( e.getMessage() );
         }
      }

   /**
    * Gets direction of all parameters for a method in a class.
    * Class must have field names method_<methodName>_parameters and
    * value of said field must be an array of integers, with each
    * value mapping to a parameter (based on index in int[])
    *
    * @param c - The Class.
    * @param methodName - The name of the method.
    * @return int[] value of field
    */
   protected int[] getParameterDirections( Class c, String methodName )
      {
      // For methodName "open" this reads the static field method_open_parameters, whose element i
      // is the direction of parameter i.
      int[] directions = getIntArrayField( c, "method_" + methodName + "_parameters" );

      return directions;
      }


   /**
    * Directions are bit flags: test IN and OUT with a bitwise AND, and test a pure IN or OUT by
    * equality.
    */
   public static final int DIRECTION_IN  =  1;
   public static final int DIRECTION_OUT =  2;
   /**
    * INOUT is both bits set, so it passes both the IN test and the OUT test in generateMethodCode.
    */
   public static final int DIRECTION_INOUT = DIRECTION_IN | DIRECTION_OUT;  //  = 3


   /**Produces the output for a method implementation in the client proxy.
      <br>Arguments:
      <ul>
      <li>source - This is the interface class that was provided to the generator instance.
      <li>method - This is the method interface from that class.
      <li>methodName - This is the name to archive that is used when registering methods in
         generated metadata lists.  The calling routine handles eliminating duplicates.
      <li>out - This is the output stream to write the method source code to.
      </ul>
      */
      public void generateMethodCode( Class source, Method method, String methodName, CodeGeneratorOutputStream out ) throws Exception
         {
         // s collects the generated call statement: the result assignment, an optional cast, the
         // CORBA call, an optional boolean conversion and the closing semicolon.
         String s = null;

         // Don't generate the "clone" method.  Otherwise, the stub class will be marked as
         // "final".
         if(method.getName().equals("clone") &&
            method.getParameterTypes().length == 0)
         {
            // A no-argument clone is skipped entirely; no stub, header or trailer is written for
            // it.
            return;
         }

         //Load SCL class info for this class. Info is used to determine if
         //there is a corresponding COM interface method name that can be invoked.
         String[] methodInfo = getMethodInfo( source, method.getName() );

         // We never process the inherited methods!
         if ( getGenerator().methodInProxySuperclass(method) )
            return;
            
         // remoteMethodName names the CORBA method to call, which may differ from the Java method
         // name when the method info supplies a mapping.
         String remoteMethodName;
         // methodInfo[2] is the mapped name; an empty mapping means the method must be written as
         // a stub instead of a real call.
         if ( methodInfo == null )
            {
            // If there is no mapping, the default is to implement the method having the same
            // name as the Java remote method call.
            remoteMethodName = method.getName();
            }
         else if ( methodInfo[2].length()>0 )
            {
            //simple method name, get method name to invoke on IOM interface and let
            // the normal method logic figure out overloading
            remoteMethodName = methodInfo[2];
            }
         else
            {
            //need to stub this method out as requested by SCLClassInfo.java
            String[] message = {"Reason: Forced stub from SCLClassInfo IOM method."};
            // The stub is written through the shared TargetMethod with a reason message, and
            // generation of this method ends here.
            m_tm.generateMethodCodeStub( method, methodName, out, true, message );
            return;
            }

         //if looks like attribute method, see if we have attribute defn
         boolean isAttribute = false;
         // corbaAttributeName is set only when attribute info exists; it then replaces
         // remoteMethodName as the CORBA method to look up and call.
         String corbaAttributeName = null;
         // The length check needs more than the three-letter prefix, so a method named just "get"
         // or "set" is never treated as an attribute.
         if ( methodName.length() > 3 &&
              (methodName.startsWith( "get" ) ||
               methodName.startsWith( "set" ) ) )
            {
            String[] attrInfo = getAttributeInfo( source, methodName );
            if ( attrInfo != null )
               {
               isAttribute = true;
               // attrInfo[1] is the CORBA-side attribute method name.
               corbaAttributeName = attrInfo[1];
               }
            }

         // Every path below sets the directions; the marshalling loops later index this array by
         // parameter position.
         int[] parameterDirections;

         // Attribute parameters are taken as a single IN entry, so an attribute method is expected
         // to have at most one parameter.
         if( isAttribute )
            {
            //attributes are always in
            parameterDirections = new int[] { DIRECTION_IN };
            }
         else
            {
            // Directions come from a static int[] field on the SCL class info class that matches
            // the interface.
            try
               {
               // Get SCL class info associated with the interface class we are generating for.
               Class infoClass = RocfClass.forName(ProxyName.getSCLClassInfoName( source.getName() ));

               // Get the directions of the parameters in the Java RMI call.
               parameterDirections = getParameterDirections( infoClass, remoteMethodName );
               }
            catch ( ClassNotFoundException cnfe )
               {
               // Didn't find the class so make a wild guess.
	            System.out.println( "Using default directions for: " + source.getName() + ": " + remoteMethodName );
               // With no class info, every parameter defaults to INOUT, so each one is both sent
               // and copied back in the generated code.
               parameterDirections = new int[method.getParameterTypes().length];
               for (int i=0; i < parameterDirections.length; i++)
                  {
                  parameterDirections[i] = DIRECTION_INOUT;
                  }
               }
            catch ( IllegalArgumentException iae )
               {
               // This is thrown by getParameterDirections when no method is found or the method
               // doesn't have the right arrangement of parameters.
	            System.out.println( "Using default directions for: " + source.getName() + ": " + remoteMethodName );
               // Same fallback when the direction field is missing or unreadable: one INOUT entry
               // per Java parameter.
               parameterDirections = new int[method.getParameterTypes().length];
               for (int i=0; i < parameterDirections.length; i++)
                  {
                  parameterDirections[i] = DIRECTION_INOUT;
                  }
               }
            }
         
         // Get the parameters for the method so they can be passed on to the server side object.
         Class[] params = method.getParameterTypes();
         
         // p holds the generated argument list, built as source text with one comma between
         // entries.
         String p = ""; // Contains the in-list of parameters for the method call on IOM.

         // Try to find corresponding method in CORBA interface; if not found then stub method
         // out
         String CorbaClassName = "";
         // These stay null if the CORBA interface or method cannot be resolved; the catch below
         // swallows every exception so the null check that follows decides.
         Class CorbaClass = null;
         Method CorbaMethod = null;
         Class[] CorbaMethodParameters = null;
         String CorbaMethodParameter = "";

         try
         {
            ProxyName pn = new ProxyName();
            // The CORBA interface name is derived from the source interface and the generator
            // options.
            CorbaClassName = pn.getCORBAInterfaceName( source, getGenerator().mOptions );
            CorbaClass = RocfClass.forName( CorbaClassName );

            if ( isAttribute ) 
               {
               CorbaMethod = getMethod( CorbaClass, corbaAttributeName, params );
               }
            else
               {
               CorbaMethod = getMethod( CorbaClass, remoteMethodName, params );
               }
            CorbaMethodParameters = CorbaMethod.getParameterTypes();
         }
         catch ( Exception e )
         {
         }
         // With no matching CORBA method, a stub naming the missing method is generated instead of
         // a call.
         if ( CorbaMethod==null )
            {
            String[] message = new String[1];
            if ( isAttribute )
            {
               message[0] = "Reason: No \"" + corbaAttributeName + "\" CORBA method found.";
            }
            else
            {
               message[0] = "Reason: No \"" + remoteMethodName + "\" CORBA method found.";
            }
            m_tm.generateMethodCodeStub(method, methodName, out, true, message);
            return;
            }

         // if the need arises, this test could be more sophisticated.
         if ( !CodeGenerator.ParametersMatch( params, CorbaMethodParameters, true ) )
            {
            // The message holds a reason line plus one header per side and one line per parameter;
            // when a side has no parameters, its "none" header takes that side's slot.
            int msgArrSize = 3; //reason, two headers
            if (params!=null)
               {
               msgArrSize+=params.length;
               }
            if (CorbaMethodParameters!=null)
               {
               msgArrSize+=CorbaMethodParameters.length;
               }

            // Example: two interface parameters and one CORBA parameter give 3+2+1 = 6 entries.
            String[] message = new String[msgArrSize];
            int mi=0;
            message[mi++] = "Reason: Parameters mismatch.";

            if ( params!=null && params.length >0 )
               {
               message[mi++] = "Interface method parameters:";
               for ( int i=0; i<params.length; i++ )
                  {
                  message[mi++] = params[i].toString();
                  }
               }
            else
               {
               message[mi++] = "Interface method parameters: none";
               }

            if ( CorbaMethodParameters!=null && CorbaMethodParameters.length >0 )
               {
               message[mi++] = "CORBA method parameters:";
               for ( int i=0; i<CorbaMethodParameters.length; i++ )
                  {
                  message[mi++] = CorbaMethodParameters[i].toString();
                  }
               }
            else
               {
               message[mi++] = "CORBA method parameters: none";
               }

            m_tm.generateMethodCodeStub( method, methodName, out, true, message );
            return;
            }

         // If the header step declines this method, no body or trailer is written.
         if ( !m_tm.generateMethodCodeHeader( source, method, methodName, out ) )
            {
            return;
            }

         // Casting is on by default; only "-typecast OFF", with any letter case, turns it off.
         boolean typeCastingEnabled = true;
         String option = getGenerator().mOptions.getArg( "-typecast" );
         if ( option != null && option.equalsIgnoreCase( "OFF" ))
         {
         typeCastingEnabled = false;
         }

         // Now writes out the code that performs the remote method call.
         Class rt = method.getReturnType();
         // ret is the readable Java return type name and is compared below against names such as
         // "double[]".
         String ret = CodeGenerator.convertType(rt.getName());

         // Generate code to marshall data into the parameter list and perform the remote call.
         // Parameters are separated by commas.

         for ( int j = 0; j < params.length; j++ )
         {
            //determine java types
            String paramType = CodeGenerator.convertType(params[j].getName());

            //determine CORBA types
            CorbaMethodParameter = "";
            // With fewer CORBA parameters than Java ones, the CORBA type stays empty and the extra
            // parameters get only the default handling.
            if ( CorbaMethodParameters!=null && j < CorbaMethodParameters.length )
            {
               CorbaMethodParameter = CodeGenerator.convertType( CorbaMethodParameters[j].getName() );
            }

            // A CORBA double or byte[] in this position carries a whole list, either as a list id
            // or as serialized bytes.
            boolean corbaParamTypeIsList =
               (CorbaMethodParameter.equals("double") || CorbaMethodParameter.equals("byte[]"));

            //HList<->string[] is special. It must be marshalled into a HListInterface before it can be
            // trasferred over IOM/DCOM. This file uses the presence of Hlist as the flag in generated
            // code depenending on where the code is located.
            boolean stringArrayToHlist =
               (paramType.equals("java.lang.String[]") && corbaParamTypeIsList);

            // doubleArrayToHlist does not change which branch runs: a double[] parameter with a
            // list-typed CORBA side still goes through the default cast branch.
            boolean doubleArrayToHlist =
               (paramType.equals("double[]") && corbaParamTypeIsList);
           

            // The "Hlist" suffix makes the generated code use the converted local p<n>Hlist
            // instead of the String[] parameter p<n>.
            if ( paramType.equals( "com.ralnoro.collection.hlist.HListInterface" ) || stringArrayToHlist )
            {
               String paramTail = "";
               if ( stringArrayToHlist )
               {
                  paramTail = "Hlist"; // this is our flag to watch for
                  out.println( "com.ralnoro.collection.hlist.HListInterface p" + (j+1) + paramTail +
                     " = stringArrayToHList(p" + (j+1) + ");", 3 );
               }

               // IN and INOUT parameters marshal the list before the call; a pure OUT parameter
               // only gets an empty holder.
               if ( (parameterDirections[j] & DIRECTION_IN) != 0 )
               {   
                  if ( CorbaMethodParameter.equals("double") )
                  {
                  // Both the list id and its holder are always declared, because the post-call
                  // loop reads listidHolder<n>.value for double-based lists.
                  out.println( "double listid" + (j+1) + "= marshalListOutStart(p" +
                                   (j+1) + paramTail + ");", 3 );
                  out.println( "org.omg.CORBA.DoubleHolder listidHolder" + (j+1) + "= new org.omg.CORBA.DoubleHolder( listid" + (j+1) +
                                  ");", 3 );
                  // A pure IN parameter passes the plain id, and INOUT passes the holder so the
                  // server can return a new id.
                  if ( parameterDirections[j]==DIRECTION_IN )
                     {
                     p += "listid" + (j+1);
                     }
                  else
                     {
                     p += "listidHolder" + (j+1);
                     }
                  }
                  else if ( CorbaMethodParameter.equals("byte[]") )
                  {
                     // For byte[] the list is serialized and sent by value whatever the direction,
                     // and nothing is copied back after the call.
                     out.println("byte[] p"+(j+1)+"ByteArray = HListToByteArray(p"+(j+1)+paramTail+");",3);
                     p += "p"+(j+1)+"ByteArray";
                  }
                  else if ( CorbaMethodParameter.equals("com.ralnoro.iom.SASIOMDefs.OctetSeqHolder") )
                  {
                     // The octet sequence holder is filled from the serialized list so it can be
                     // sent in and read back after the call.
                     out.println("com.ralnoro.iom.SASIOMDefs.OctetSeqHolder p"+(j+1)+"OctetSeqHolder = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();",3);
               
                     out.println("byte[] p"+(j+1)+"ByteArray = HListToByteArray(p"+(j+1)+paramTail+");",3);
               
                     out.println("p"+(j+1)+"OctetSeqHolder.value = p"+(j+1)+"ByteArray;",3);
                     p += "p"+(j+1)+"OctetSeqHolder";
                  }
               }
               else
               {   
                  if ( CorbaMethodParameter.equals("double") )
                  {
                  // A pure OUT list starts with a zero id in its holder, and the server fills in
                  // the value.
                  out.println( "org.omg.CORBA.DoubleHolder listidHolder" + (j+1) + "= new org.omg.CORBA.DoubleHolder( 0 );", 3 );
                  p += "listidHolder" + (j+1);
                  }
                  else if ( CorbaMethodParameter.equals("byte[]") )
                  {
                     // Even for OUT, a byte[] CORBA parameter still sends the serialized current
                     // value of p<n>.
                     out.println("byte[] p"+(j+1)+"ByteArray = HListToByteArray(p"+(j+1)+paramTail+");",3);
                     p += "p"+(j+1)+"ByteArray";
                  }
                  else if ( CorbaMethodParameter.equals("com.ralnoro.iom.SASIOMDefs.OctetSeqHolder") )
                  {
                     // The OUT holder is left empty, and the post-call loop turns its value back
                     // into an HListInterface.
                     out.println("com.ralnoro.iom.SASIOMDefs.OctetSeqHolder p"+(j+1)+"OctetSeqHolder = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();",3);
                     p += "p"+(j+1)+"OctetSeqHolder";
                  }
               }
            }
            else if ( paramType.equals( "com.ralnoro.collection.hlist.HListInterface[]" ) )
            {
               //handle a 1D array of HList-type objects
               String paramTail = "";
               

               // This test is always false here, because stringArrayToHlist needs a String[]
               // parameter type and this branch handles HListInterface[].
               if ( stringArrayToHlist ) // not needed
               {
               paramTail = "Hlist"; // this is our flag to watch for
               out.println( "com.ralnoro.collection.hlist.HListInterface p" + (j+1) + paramTail +
                  " = stringArrayToHList(p" + (j+1) + ");", 3 );
               }

               if ( (parameterDirections[j] & DIRECTION_IN) != 0 )
               {   
               
                  // For a double[] CORBA type, each list in the array is marshalled to an id and
                  // the ids are sent as a sequence.
                  if ( CorbaMethodParameter.equals("double[]") )
                  {
                  // If it is a 1D array of HListInterface objects, treat it this way
                     out.println( "double[] listids" + (j+1) + "= marshalList1DArrayOutStart(p" +
                                      (j+1) + ");", 3 );
   
                  // We need to create the holder for this one
                  out.println( "com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder listidsHolder" + (j+1) +
                                  "= new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder( listids" + (j+1) + ");", 3 );
                  // Use the IDL variable listids as the input parameter,
                  // the out parameter gets the holder
                     if ( parameterDirections[j]==DIRECTION_IN )
                        {
                        p += "listids" + (j+1);
                        }
                     else
                        {
                        p += "listidsHolder" + (j+1);
                        }
                  }
               else if ( CorbaMethodParameter.equals("byte[][]") )
                  {
                  // A byte[][] CORBA type sends one serialized byte array per list, by value, with
                  // nothing copied back.
                  out.println("byte[][] p"+(j+1)+"ByteArray2d = HListArrayToByteArray2d(p"+
                                (j+1)+paramTail+");",3);
                  p += "p"+(j+1)+"ByteArray2d";
                  }
               }
               else
               {   
                     if ( CorbaMethodParameter.equals("double[]") )
                     {
                     out.println( "com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder listidsHolder" + (j+1) +
                                     "= new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();", 3 );
                     p += "listidsHolder" + (j+1);   
                     }  
                     else if ( CorbaMethodParameter.equals("byte[][]") )
                     {
                  out.println("byte[][] p"+(j+1)+"ByteArray2d = HListArrayToByteArray2d(p"+
                                (j+1)+paramTail+");",3);
                  p += "p"+(j+1)+"ByteArray2d";
                     }
                  }
               }
               else if ( paramType.equals( "com.ralnoro.collection.hlist.HListInterface[][]" ))
               {
               // handle a 2D array of HListInterface objects

               if ( (parameterDirections[j] & DIRECTION_IN) != 0 )
               {   
                  // If it is a 2D array of HListInterface objects, treat it this way
                     out.println( "double[][] listids" + (j+1) + "= marshalList2DArrayOutStart(p" +
                                      (j+1) + ");", 3 );
                  // We need to create the holder for this one
                  out.println( "com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder listidsHolder" +
                                  (j+1) + "= new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder( listids" +
                                  (j+1) + ");", 3 );
   
                  // Use the IDL variable listids as the input parameter,
                  // the out parameter gets the holder
                     if ( parameterDirections[j]==DIRECTION_IN )
                        {
                        // The pure IN case passes the id matrix itself, and INOUT passes its
                        // holder.
                        p += "listids" + (j+1);
                        }
                     else
                        {
                        p += "listidsHolder" + (j+1);
                        }
               }
               else
               {   
                     // A 2D array is always passed as a double matrix whatever the CORBA type; OUT
                     // passes only an empty holder.
                     out.println( "com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder listidsHolder" + (j+1) +
                                     "= new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder();", 3 );
                     p += "listidsHolder" + (j+1);   
                  }
               }
            else if ( paramType.equals( "int" ) && CorbaMethodParameter.equals("org.omg.CORBA.DoubleHolder"))
            {
                  // An int is sent through a DoubleHolder and read back as a truncated int after
                  // the call.
                  out.println( "org.omg.CORBA.DoubleHolder p"+(j+1)+"DoubleHolder = new org.omg.CORBA.DoubleHolder(p"+(j+1)+");", 3 );
                  p += "p" + (j+1)+"DoubleHolder";
            }
            else if ( paramType.equals( "java.lang.String" ) && CorbaMethodParameter.equals("org.omg.CORBA.StringHolder"))
            {
                  // A String sent through a StringHolder is copied back into p<n> after the call.
                  out.println( "org.omg.CORBA.StringHolder p"+(j+1)+"StringHolder = new org.omg.CORBA.StringHolder(p"+(j+1)+");", 3 );
                  p += "p" + (j+1)+"StringHolder";
            }
            else if ( paramType.equals( "java.lang.Object" ))
            {
               out.println( "java.lang.Object p"+(j+1)+"Object = p"+(j+1)+";",3);
               
               // A client proxy is unwrapped to its remote object before the cast to
               // org.omg.CORBA.Object; other objects are cast as they are.
               out.println( "if (p"+(j+1)+" instanceof com.ralnoro.rmi.RemoteBaseClient)",3);
               out.println( "p"+(j+1)+"Object = ((com.ralnoro.rmi.RemoteBaseClient)p"+(j+1)+")._RemoteObject_getObject();",4);
               p += "(org.omg.CORBA.Object)p" + (j+1)+"Object";
            }
            else if (paramType.equals( "boolean" ) && !CorbaMethodParameter.equals("boolean"))
            {
               // A boolean sent to a non-boolean CORBA parameter becomes 1 or 0.
               p += "p"+(j+1)+" ? 1 : 0";
            }
            else
            {
               if ( typeCastingEnabled )
               {
               try
                  {
                  // A cast that GetTypeCast rejects is dropped silently, and the parameter is
                  // passed without a cast.
                  p += CodeGenerator.GetTypeCast( CorbaMethodParameter, paramType );
                  }
               catch (RuntimeException re)
                  {
                  }
               }
               p += "p"+(j+1);
            }

            // For the last parameter, omit the trailing comma.

            if ( (j + 1) < params.length )
               {
               // The comma is added only between arguments, so a method with no parameters yields
               // an empty list.
               p = p + ",";
            }
         }

         // determine CORBA types
         String CorbaReturnType = CodeGenerator.convertType( CorbaMethod.getReturnType().getName() );
         
         // A CORBA double or byte[] return carries a list, as an id or as serialized bytes.
         boolean corbaReturnTypeIsList = (CorbaReturnType.equals("double") ||
                                          CorbaReturnType.equals("byte[]"));

         // HList<->string[] is special. It must be converted over a HListInterface to a String[] over IOM/DCOM
         boolean hlistToStringArray = (ret.equals("java.lang.String[]") && corbaReturnTypeIsList);
         boolean hlistToDoubleArray = (ret.equals("double[]") && corbaReturnTypeIsList);
         
         String returnType = "";
         // If a list return has some other CORBA type, s stays null, and s += below turns it into
         // the text "null".
         if ( ret.equals( "com.ralnoro.collection.hlist.HListInterface" ) || hlistToStringArray==true || hlistToDoubleArray==true )
            {
            if ( CorbaReturnType.equals("double") )
            {
            s = "double returnListId = ";
            returnType = "double";

            }
            else if ( CorbaReturnType.equals("byte[]") )
            {
               s="byte[] returnByteArray = ";
               returnType = "byte[]";
            }
   
         }
         else if ( ret.equals( "com.ralnoro.collection.hlist.HListInterface[]" ))
         {
               if ( CorbaReturnType.equals("double[]") )
            {
            s = "double[] returnListIds = ";
            returnType = "double[]";
            }
            else if ( CorbaReturnType.equals("byte[][]") )
            {
               s="byte[][] returnByteArray2d = ";
               returnType = "byte[][]";
            }

         }
         else if ( ret.equals( "com.ralnoro.collection.hlist.HListInterface[][]" ))
         {
            // A 2D list return is always read as a double matrix of ids, whatever the CORBA return
            // type.
            s = "double[][] returnListIds = ";
            returnType = "double[][]";
         }
         else if ( ret.equals("void") )
            {
            // Void calls assign nothing; returnType stays "" for the cast lookup.
            s = "";
            }
         else
            {
             // The generated code is expected to declare "value" for the method result.
             s = "value = ";
             returnType = ret;
            }

         if ( typeCastingEnabled )
         {
         try
            {
            // A cast rejection does not stop generation: only a warning is printed and the call is
            // written without a cast.
            s += CodeGenerator.GetTypeCast( returnType, CorbaReturnType  );
            }
         catch ( RuntimeException re )
            {
            System.out.println( "WARNING: In call to " + remoteMethodName + ": " + re.toString() );
            }
         }

         //The method invocation on the CORBA interface.
         // Select CORBA interface method name based on attribute status.
         if ( isAttribute )
            {
            // The call goes through a cast of mObject to the CORBA interface, unless its name is
            // empty.
            if ( CorbaClassName .length() > 0)
               {
               s += "((" + CorbaClassName + ")mObject)." + corbaAttributeName + "(" + p + ")";
               }
            else
               {
               s += "mObject." + corbaAttributeName + "(" + p  + ")";
               }
            }
         else
            {
            if ( CorbaClassName.length() > 0)
               {
               s += "((" + CorbaClassName + ")mObject)." + remoteMethodName + "(" + p + ")";
               }
            else
               {
               s += "mObject." + remoteMethodName + "(" + p + ")";
               }
            }

         // If the return type is boolean and there is typecasting, convert the numeric
         // CORBA result to a boolean
         if( typeCastingEnabled &&
            returnType.equalsIgnoreCase("boolean" ) &&
            !CorbaReturnType.equalsIgnoreCase("boolean") )
         {
            // convert to value1 == 0 ? false: true
            s +=" == 0 ? false : true";
         }
         // The call statement is written in one piece, after every pre-call marshalling statement.
         s += ";";
         out.println( s, 3 );

        // Second pass, after the call: copies OUT and INOUT results back into the Java parameters.
        for ( int j = 0; j < params.length; j++ )
            {
            String paramType = CodeGenerator.convertType( params[j].getName() );

            //determine CORBA types
            CorbaMethodParameter = "";
            if ( CorbaMethodParameters!=null && j < CorbaMethodParameters.length )
            {
               CorbaMethodParameter = CodeGenerator.convertType( CorbaMethodParameters[j].getName() );
            }

            //handle java.lang.String[] --> double scenario
            boolean stringArrayToHlist =
               (paramType.equals("java.lang.String[]") && CorbaMethodParameter.equals("double"));

            // See if going from com.ralnoro.collection.hlist.HListInterface --> double scenario
            boolean HlistToDouble =
               (paramType.equals("com.ralnoro.collection.hlist.HListInterface") && CorbaMethodParameter.equals("double"));

            // See if going from com.ralnoro.collection.hlist.HListInterface[] --> double[] scenario
            boolean Hlist1DArrayToDouble =
               (paramType.equals("com.ralnoro.collection.hlist.HListInterface[]") && CorbaMethodParameter.equals("double[]"));

            // See if going from com.ralnoro.collection.hlist.HListInterface[][] --> double matrix scenario
            boolean Hlist2DArrayToDouble =
               (paramType.equals("com.ralnoro.collection.hlist.HListInterface[][]"));

            // An OUT octet sequence is rebuilt into an HListInterface from the bytes left in its
            // holder.
            boolean HlistToOctetSeq =
               (paramType.equals("com.ralnoro.collection.hlist.HListInterface")
                && CorbaMethodParameter.equals("com.ralnoro.iom.SASIOMDefs.OctetSeqHolder") );
            

            // A String[] parameter is left to the later String[] branch, which converts the list
            // back to String[].
            if ( HlistToDouble==true && (parameterDirections[j] & DIRECTION_OUT) != 0)
               {
               out.println( "marshalListParamIn(listidHolder" + (j+1) +".value, p" + (j+1) + ");", 3 );
               }
            else if ( Hlist1DArrayToDouble == true && (parameterDirections[j] & DIRECTION_OUT) != 0)
               {
               out.println( "marshalList1DArrayParamIn(listidsHolder" + (j+1) + ".value, p" + (j+1) + ");", 3 );
               }
            else if( Hlist2DArrayToDouble == true && (parameterDirections[j] & DIRECTION_OUT) != 0)
               {
               out.println( "marshalList2DArrayParamIn(listidsHolder" + (j+1) + ".value, p" + (j+1) + ");", 3 );
               }
            else if ( stringArrayToHlist==true && (parameterDirections[j] & DIRECTION_OUT) != 0)
               {
               out.println( "marshalListParamIn(listidHolder" + (j+1) +".value, p" + (j+1) + "Hlist);", 3 );
               // we now convert p(j+1) back to string[]
               out.println( "p"+(j+1) + " = hListToStringArray(p"+ (j+1) +"Hlist);",3 );
               }
            else if ( HlistToOctetSeq == true && (parameterDirections[j] & DIRECTION_OUT) != 0)
               {
                  // Need to convert the outbound octet sequence holder byte[] to an HListInterface object
                  out.println("p"+(j+1)+" = ByteArrayToHList(p"+(j+1)+"OctetSeqHolder.value);",3);
               }
            else if( paramType.equals( "int" ) )
              {
               // The post-call int copy matches the DoubleHolder set up before the call.
               if (CorbaMethodParameter.equals("org.omg.CORBA.DoubleHolder"))
               {
                  out.println( "p"+(j+1)+" = (int)p"+(j+1)+"DoubleHolder.value;", 3 );
               }
            }
            else if( paramType.equals( "java.lang.String" ) )
            {
               if (CorbaMethodParameter.equals("org.omg.CORBA.StringHolder"))
               {
                  out.println( "p"+(j+1)+" = p"+(j+1)+"StringHolder.value;", 3 );
               }
            }
         }// for each param

         //Process the return value
         if ( ret.equals("com.ralnoro.collection.hlist.HListInterface"))
            {
            // The returned list id is unmarshalled into "value" and then released.
            if ( CorbaReturnType.equals("double"))
            {
            out.println("value = marshalListInStart( returnListId );", 3 );
            out.println("marshalListInStop( returnListId );", 3 );
            }
            else if ( CorbaReturnType.equals("byte[]") )
            {
               out.println( "com.ralnoro.collection.hlist.HListInterface hlistRetValue = "
                               + "ByteArrayToHList(returnByteArray);", 3 );
               out.println("value = hlistRetValue;", 3 );
               
            }
            }
            else if ( ret.equals("com.ralnoro.collection.hlist.HListInterface[]"))
            {
            if ( CorbaReturnType.equals("double[]"))
            {
            out.println("value = marshalList1DArrayInStart( returnListIds );", 3 );
            out.println("marshalList1DArrayInStop( returnListIds );", 3 );
            }
            else if ( CorbaReturnType.equals("byte[][]") )
            {
               out.println( "com.ralnoro.collection.hlist.HListInterface[] hlistRetValue = "
                               + "ByteArray2dToHListArray(returnByteArray2d);", 3 );
               out.println("value = hlistRetValue;", 3 );
            }
            }
         else if ( ret.equals("com.ralnoro.collection.hlist.HListInterface[][]"))
            {
            out.println( "value = marshalList2DArrayInStart( returnListIds );", 3 );
            out.println( "marshalList2DArrayInStop( returnListIds );", 3 );
            }
         else if ( hlistToStringArray==true )
            {
               // The list is first rebuilt as an HListInterface and then converted to the Java
               // array type.
               if ( CorbaReturnType.equals("double"))
               {
               out.println( "com.ralnoro.collection.hlist.HListInterface hlistRetValue = marshalListInStart( returnListId );", 3 );
               out.println( "marshalListInStop( returnListId );", 3 );
               }
               else if ( CorbaReturnType.equals("byte[]") )
               {
                  out.println( "com.ralnoro.collection.hlist.HListInterface hlistRetValue = "
                               + "ByteArrayToHList(returnByteArray);", 3 );
               }
               
               out.println( "value = hListToStringArray(hlistRetValue);", 3 );
            }
         else if ( hlistToDoubleArray==true )
            {
               if ( CorbaReturnType.equals("double"))
               {
               out.println( "com.ralnoro.collection.hlist.HListInterface hlistRetValue = marshalListInStart( returnListId );", 3 );
               out.println( "marshalListInStop( returnListId );", 3 );
               }
               else if ( CorbaReturnType.equals("byte[]") )
               {
                  out.println( "com.ralnoro.collection.hlist.HListInterface hlistRetValue = "
                               + "ByteArrayToHList(returnByteArray);", 3 );
               }
               out.println( "value = hListToDoubleArray(hlistRetValue);", 3 );
            }

            // Third pass: ends the outbound list marshalling for every double-based list
            // parameter, including pure IN ones.
            for ( int j= 0; j < params.length; j++ )
            {
               String paramType = CodeGenerator.convertType( params[j].getName() );

               //determine CORBA types
               CorbaMethodParameter = "";
               if ( CorbaMethodParameters!=null && j < CorbaMethodParameters.length )
               {
                  CorbaMethodParameter = CodeGenerator.convertType( CorbaMethodParameters[j].getName() );
               }

               //handle java.lang.String[] --> double scenario
               boolean stringArrayToHlist =
                  (paramType.equals("java.lang.String[]") && CorbaMethodParameter.equals("double"));

               // See if going from com.ralnoro.collection.hlist.HListInterface --> double scenario
               boolean HlistToDouble =
                  (paramType.equals("com.ralnoro.collection.hlist.HListInterface") && CorbaMethodParameter.equals("double"));

               // See if going from com.ralnoro.collection.hlist.HListInterface[] --> double[] scenario
               boolean Hlist1DArrayToDouble =
                  (paramType.equals("com.ralnoro.collection.hlist.HListInterface[]") && CorbaMethodParameter.equals("double[]"));

               // See if going from com.ralnoro.collection.hlist.HListInterface[][] --> double matrix scenario

               boolean Hlist2DArrayToDouble =
                  (paramType.equals("com.ralnoro.collection.hlist.HListInterface[][]"));


               // listidHolder exists for every direction in the double case, so this reference is
               // always declared.
               if(  (HlistToDouble==true || stringArrayToHlist==true) )
               {
                  out.println( "marshalListOutStop(listidHolder" + (j+1) +".value);", 3 );
               }
               else if ( Hlist1DArrayToDouble==true )
               {
                  out.println( "marshalList1DArrayOutStop(listidsHolder" + (j+1) +".value );", 3);
               }
               else if (Hlist2DArrayToDouble==true)
               {
                  out.println( "marshalList2DArrayOutStop(listidsHolder" + (j+1) +".value );", 3);
               }
            }

         // The trailer is written only when the header step returned true, since every earlier
         // exit returns before this point.
         m_tm.generateMethodCodeTrailer( source, method, methodName, out );
      } //generateMethodCode
   } //IOMGeneratorTarget
