/*
 * Emits method declarations for a remote interface whose surrounding text comes from
 * EJBRemoteTemplate. There is one declaration per reflected public non-final method other than a
 * no-argument clone. Each keeps the method's return type, numbered parameters and declared
 * exceptions except java.lang.Exception. Each is made to throw java.rmi.RemoteException whether or
 * not the method declared it. Both constructor hooks emit nothing, so only methods are produced.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class EJBGeneratorRemoteTarget extends CodeGeneratorBaseTarget
{
	public
	EJBGeneratorRemoteTarget()
	{
	}
	
	public String
	getGeneratorName()
	{
		return "EJB_Remote";
	}

	public Template
	getTemplate()
	{
		Template t = new EJBRemoteTemplate();
		return t;
	}
	
	public String
	getTargetName(String classname)
	{
		return (classname + ProxyName.ejbremote() );
	}
	
	public void
	generateConstructorCode(Class cls, Constructor constructor,
		CodeGeneratorOutputStream out)
		throws Exception
	{
	}
	
	public void
	generateConstructorCode(Class cls, String classname,
		CodeGeneratorOutputStream out)
		throws Exception
	{
	}
	
	public void
	generateMethodCode(Class cls, Method method,
		String methodname, CodeGeneratorOutputStream out)
		throws Exception
	{		
		// Inspect the method's modifiers. Skip if not public or final
		
		int mods = method.getModifiers();
		if ( !Modifier.isPublic(mods) ||  Modifier.isFinal(mods) )
		{
			return;
		}
		
		// Skip it if it is the clone() method

		if ( method.getName().equals("clone") && 
			method.getParameterTypes().length == 0 )
		{
				return;
		}
		
		// Get the return type

		Class rettype = method.getReturnType();
		String rt = CodeGenerator.convertType(rettype.getName());

		// Write the method description

		out.println("");
		out.println("// " + methodname, 1);

		String s = rt + " " + methodname + "(";
		out.println(s, 1);


		// generate parms

		Class[] params = method.getParameterTypes();

		String p = "";
		for (int i = 0; i < params.length; i++) 
		{
			s = CodeGenerator.convertType(params[i].getName()) + " p" + (i + 1);
			p = p + "p" + (i + 1);

			if (i + 1 < params.length) 
			{
				s = s + ",";
				p = p + ",";
			}
			out.println(s, 2);
		}

		out.println(")", 1);

		// write out exceptions
		
		Class[] exps = method.getExceptionTypes();
		boolean first = true;
		// Records whether the method already declares RemoteException, so that it is added once at
		// the end only when missing.
		boolean remote = false;
		for ( int i = 0; i < exps.length; ++i)
		{
			String e = exps[i].getName();
			if ( e.equals("java.rmi.RemoteException") )
			{
				remote = true;
			}
			
			// java.lang.Exception is omitted. java.rmi.RemoteException is always declared.
			if ( e.equals("java.lang.Exception") ||
				  e.equals("Exception") )
			{
				continue;
			}
					
			if (first)
			{
				s = "throws " + e;
				first = false;
			}
			else
			{
				s = ", " + e;
			}
			
			out.println(s, 3);
		}

		if ( !remote )
		{
			// The prefix depends on whether the loop wrote any exception. With no other exceptions
			// the output is "throws java.rmi.RemoteException". With IOException alone it is
			// "throws java.io.IOException" then ", java.rmi.RemoteException". A declared
			// RemoteException is written by the loop, and nothing is added.
			out.println((first ? "throws " : ", ") + "java.rmi.RemoteException", 3);
		}

		out.println(";", 1);
	}
			
	public boolean
	generatesInterfaceCode()
	{
		return true;
	}
}
