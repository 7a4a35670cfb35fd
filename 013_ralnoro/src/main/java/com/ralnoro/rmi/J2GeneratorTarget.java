/*
 * Emits the client-side Java body for each method of a remote interface in the J2 access style.
 * generateMethodCode puts its output between the shared TargetMethod header and trailer. The
 * constructor sets up that TargetMethod with a cast exception and a broadcast exception. Between
 * header and trailer it does one of two things. When getAttributeInfo recognizes the method, it
 * emits a single get or set attribute call. Otherwise it builds an argument list on remoteObject,
 * invokes the remote method and reads back the typed result.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Method;

public class J2GeneratorTarget extends CodeGeneratorBaseTarget
{
	public String getGeneratorName() { return "J2"; }
	
	/**
	 * Shared helper that writes each method's header and trailer; the constructor registers its
	 * exception classes on it.
	 */
	TargetMethod m_tm = new TargetMethod() ;
	
	public J2GeneratorTarget()
	{
		// The class is looked up only while its static cache is still null, so later instances
		// reuse the cached Class.
		m_tm.addCastException( remoteSasExceptionClass == null ? (remoteSasExceptionClass=classForName( "com.ralnoro.net.server.RemoteSasException" )) : remoteSasExceptionClass);
		m_tm.addBroadcastException( serverBusyTimeoutExceptionClass == null ? (serverBusyTimeoutExceptionClass=classForName( "com.ralnoro.rmi.ServerBusyTimeoutException" )) : serverBusyTimeoutExceptionClass);
	}
	
	public Template getTemplate()
	{
		return new J2Template();
	}
	
	/**
	 * Maps an interface name to its J2 client proxy class name through ProxyName.
	 */
	public String getTargetName( String sourceName )
	{   
		ProxyName pn = new ProxyName();
		pn.setAccessMethod( Connection.ACCESS_METHOD_J2 );
		pn.setClassName( sourceName );
		
		return pn.getClientProxyName();
	}
	
	public void generateMethodCode(	Class source, 
								  			Method method, 
								  			String methodName,
								  			CodeGeneratorOutputStream out )
		throws Exception
	{
		Class[] params = method.getParameterTypes();
		
		// When the header writer returns false, nothing else is emitted for this method, not even
		// the trailer.
		if (!m_tm.generateMethodCodeHeader( source, method, methodName, out ))
			return;
	    	
    	Class rt = method.getReturnType();
        // The converted return type name is compared against column 0 of the type table below.
        String ret = CodeGenerator.convertType(rt.getName());

        // Check to see if this method represents an attribute (check if it starts with get or set)
        boolean isAttribute = false;
        boolean isSetAttribute = false;
        String sclAttributeName = null;            
        // Names longer than three characters with a get or set prefix are only candidates. They
        // count as attributes only when getAttributeInfo returns info, and its third element is
        // the attribute name placed in the generated call.
        if ( (methodName.length() > 3) && ( methodName.startsWith("get") || methodName.startsWith("set") ) )
        {
            String attrInfo[] = getAttributeInfo( source, methodName );  // see if we can pull attr info out from user's interface
            if ( attrInfo != null )
            {
                isAttribute = true;
                sclAttributeName = attrInfo[2];
         
                // The prefix is already known to be get or set, so the first letter alone marks a
                // setter.
                if ( methodName.charAt(0) == 's' )
                    isSetAttribute = true;
            }
        }
        
        // Columns are the converted Java type, the suffix for the add/get Argument calls, the
        // literal placed in an output slot, and the suffix for the attribute accessors.
        // Two-dimensional arrays have no accessor suffix, and String uses the Character accessors.
        String [][] tmv=  { {"boolean",    "Boolean",      "false",            "Boolean"   },
		                 { "byte",       "Byte",         "(byte)0",          "Byte"      },
		                 { "char",       "Char",         "(char)0",          "Char"      },  
		                 { "short",      "Short",        "(short)0",         "Short"     },
		                 { "int",        "Int",          "0",                "Int"       },   
		                 { "long",       "Long",         "(long)0",          "Long"      },
		                 { "float",      "Float",        "(float)0.0",       "Float"     },
		                 { "double",     "Double",       "0.0",              "Double"    },
		                 { "boolean[]",  "BooleanArray", "null",             "BooleanArray"},
		                 { "byte[]",     "ByteArray",    "null",             "ByteArray" },
		                 { "char[]",     "CharArray",    "null",             "CharacterArray" },
		                 { "short[]",    "ShortArray",   "null",             "ShortArray"},
		                 { "int[]",      "IntArray",     "null",             "IntArray"  },   
		                 { "long[]",     "LongArray",    "null",             "LongArray" },
		                 { "float[]",    "FloatArray",   "null",             "FloatArray"},
		                 { "double[]",   "DoubleArray",  "null",             "DoubleArray"},
		                 { "java.lang.String","String",  "null",             "Character" },
		                 { "java.lang.String[]","StringArray","null",        "StringArray" },
		                 { "com.ralnoro.collection.hlist.HListInterface","List","null","List" },
		               
		                 { "boolean[][]","BooleanArray2D","null",             null },
		                 { "byte[][]",   "ByteArray2D",   "null",             null },
		                 { "char[][]",   "CharArray2D",   "null",             null },
		                 { "short[][]",  "ShortArray2D",  "null",             null },
		                 { "int[][]",    "IntArray2D",    "null",             null },   
		                 { "long[][]",   "LongArray2D",   "null",             null },
		                 { "float[][]",  "FloatArray2D",  "null",             null },
		                 { "double[][]", "DoubleArray2D", "null",             null },
		                 { "java.lang.String[][]"  
		                 ,"StringArray2D","null",        null }
        };
        
        if ( isAttribute )
        {
            if ( isSetAttribute )  // set attribute method
            {
                // The setter's value type is its first parameter. A matching row with a null
                // accessor suffix leaves the part null and still ends the search. Example: a
                // String parameter gives setCharacterAttributeValue( _RemoteObject_getSCLHandle(),
                // "name", p1 );.
                String getSetMethodNamePart = null;
                for ( int i = 0; i < tmv.length; i++ )
    				if ( CodeGenerator.convertType(params[0].getName()).equals(tmv[i][0]) )
	    			{
					    if ( tmv[i][3] != null )
					        getSetMethodNamePart = tmv[i][3];
		    			break;
			    	}
			
        				    		        
	    		    if (getSetMethodNamePart == null)
        		    { // matching parm class not found in table
            		        // Generated code does nothing but keep RemoteSasException in the throws clause
                		    out.println("if ( false ) throw new RemoteSasException();",3);
                    }   // match not found in table
                    else
                    {   // Record found in table
                        out.println("set" + getSetMethodNamePart + "AttributeValue( _RemoteObject_getSCLHandle(), \"" + sclAttributeName + "\", p1 );" ,3 );

                        out.println("if ( false ) throw new RemoteSasException();",3);
                    }
                }
                else  // get attribute method
                { // we are to generate code to get attribute
                
                    // Getters look up by return type instead. For example, an int return emits
                    // value = getIntAttributeValue( ... ) for the named attribute, while a 2D
                    // array or an unlisted type falls back to value = null.
                    String getSetMethodNamePart = null;
                    for ( int i = 0; i < tmv.length; i++ )
					    if ( ret.equals(tmv[i][0]) )
					    {
						    if ( tmv[i][3] != null )
						        getSetMethodNamePart = tmv[i][3];
							break;
					    }                    
                
					    if (getSetMethodNamePart == null)
					    { // matching parm class not found in table
						    // Have code generated to always return null
						    out.println("value = null; // XXX",3);
						    out.println("if ( false ) throw new RemoteSasException();",3);
					    }   // match not found in table
					    else
					    {   // Record found in table
						    out.println("value = get" + getSetMethodNamePart + "AttributeValue( _RemoteObject_getSCLHandle(), \"" + sclAttributeName + "\" ); // XXX", 3 );
						    out.println("if ( false ) throw new RemoteSasException();",3);
					    }
                }
        }
        else  // This is really a method, not an attribute accessor, so generate code to invoke it.
        {
            String callMethodOn = "remoteObject";
        
		    // Arguments left from a previous call on remoteObject are cleared before this call's
		    // list is built.
		    out.println(callMethodOn+".clearArguments();",3);

		    // A non-void result first reserves an output slot holding the type's default literal;
		    // for example, int adds addIntArgument(0, AfRequestInterface.Output). Types absent
		    // from the table reserve a double slot instead.
		    if (!ret.equals("void"))
		    	{
			    boolean found = false;
	    		// Assigning found inside the condition leaves it true only when the loop breaks on
	    		// a match; otherwise the last comparison leaves it false.
	    		for (int i=0; i<tmv.length; i++)
				    if (found = ret.equals(tmv[i][0]))
		    		{
					    out.println(callMethodOn+".add"+tmv[i][1]+"Argument("+tmv[i][2]+", AfRequestInterface.Output);",3);
					    break;
			    	}
			    if (!found)
				    out.println(callMethodOn+".addDoubleArgument(0.0, AfRequestInterface.Output);",3);
	    	}

		    // Generated parameter references start at p1. argBase advances only for parameters
		    // actually added, so a skipped void type does not use up a number.
		    int argBase = 1;
	    	for (int j=0; j<params.length; j++)
	    	{
			    String s = CodeGenerator.convertType(params[j].getName());
			    if (s.equals("void")) continue;
    			boolean found = false;
	    		for (int i=0; i<tmv.length; i++)
		    		if (found = s.equals(tmv[i][0]))
			    	{
	   					out.println(callMethodOn+
					        ".add"+tmv[i][1]+
				    	    "Argument(p"+(argBase++)+
					        ", pmode);",3);
				    	break;
					}			
				// Types not in the table go through _j2bc_addObjectArgument. Example: f(String,
				// Foo) yields addStringArgument(p1, pmode) and then _j2bc_addObjectArgument(p2,
				// pmode).
				if (!found)
					out.println("_j2bc_addObjectArgument(p"+(argBase++)+", pmode);", 3);
		    }

		    String remoteMethodName = method.getName();
		    // getMethodInfo may supply a different remote name in its second element; without it
		    // the Java method name is sent.
		    String[] methodInfo = getMethodInfo(source, method.getName());
		    if (methodInfo != null) remoteMethodName = methodInfo[1];
		    out.println(callMethodOn + ".invokeRemoteMethod(\""+remoteMethodName+"\");",3);


		    // The result is read back after the invocation with the same type's get call, e.g.
		    // value = remoteObject.getIntArgument(); for int.
		    if (!ret.equals("void"))
		    {
			    boolean found = false;
		    	for (int i=0; i<tmv.length; i++)
				    if (found = ret.equals(tmv[i][0]))
			    	{
   					    out.println("value = "+
			            callMethodOn+".get"+tmv[i][1]+
		    		    "Argument();",3);

			            break;
			    	}
			    if (!found)
	    			// Call  _j2bc_getObject method of the base class, which will handle the case of the object
	    			// being returned as a return argument or as a pobject return, which is what is happening here.
	    			out.println("value = ("+ret+") _j2bc_getObject(" + ret +".class);", 3);
		    }
        }
			
		// The trailer is written for every method whose header succeeded, whether attribute or
		// plain method.
		m_tm.generateMethodCodeTrailer( source, method, methodName, out );		
	}
		
  
    // Cached class lookups; a missing class is reported as a NoClassDefFoundError.
    private static Class remoteSasExceptionClass;
    private static Class serverBusyTimeoutExceptionClass;   
    /**
     * Converts the checked ClassNotFoundException into an unchecked error that keeps it as the
     * cause, so the constructor needs no throws clause.
     */
    static private Class classForName(String name) 
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
	        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
       
}
