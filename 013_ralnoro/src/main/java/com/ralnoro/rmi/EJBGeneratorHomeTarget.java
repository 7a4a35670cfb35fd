/*
 * Emits declarations without bodies for a home interface whose surrounding text comes from
 * EJBHomeTemplate. Each reflected public non-final method, other than a no-argument clone, becomes
 * a line ending in ";" that always throws java.rmi.RemoteException first, with its other declared
 * exceptions after it. Constructors map to a void _RemoteConstructor declaration. That declaration
 * takes the constructor's parameters, or none when the String overload is used.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class EJBGeneratorHomeTarget extends CodeGeneratorBaseTarget
{
	public
	EJBGeneratorHomeTarget()
	{
	}
	
	public String
	getGeneratorName()
	{
		return "EJB_Home";
	}

	public Template
	getTemplate()
	{
		Template t = new EJBHomeTemplate();
		return t;
	}
	
	public String
	getTargetName(String classname)
	{
		return ( classname + ProxyName.ejbhome() );
	}
	
	public void
	generateConstructorCode(Class cls, Constructor constructor,
		CodeGeneratorOutputStream out)
		throws Exception
	{
		out.println("");
		out.println("// _RemoteConstructor", 1);

		out.println("public void _RemoteConstructor(", 1);
		
		String p = "";

		// get the params and write to the method

		Class[] params = constructor.getParameterTypes();
		// Parameters are numbered p1, p2, ... in declaration order, each on its own line with a
		// trailing comma except the last.
		for (int i = 0; i < params.length; i++) 
		{
			String str = CodeGenerator.convertType(params[i].getName()) + " p" + (i + 1);
			p = p + "p" + (i + 1);

			if (i + 1 < params.length) 
			{
				str = str + ",";
				p = p + ",";
			}
			out.println(str, 2);
		}
		
		// Write exceptions
		
		out.println(")", 1);
		// RemoteException is written first so that each constructor exception can follow as ",
		// name". Unlike generateMethodCode, java.lang.Exception is not filtered out here.
		out.println("throws java.rmi.RemoteException", 1);
		Class[] exps = constructor.getExceptionTypes();
		for ( int i = 0; i < exps.length; ++i)
		{
			String e = exps[i].getName();
			out.println(", " + e, 3);
		}

		out.println(";", 1);
	}
	
	public void
	generateConstructorCode(Class cls, String classname,
		CodeGeneratorOutputStream out)
		throws Exception
	{
		out.println("");
		out.println("// _RemoteConstructor", 1);

		// This form always declares both Exception and java.rmi.RemoteException, whatever the
		// class's constructors throw.
		out.println("public void _RemoteConstructor() throws Exception, java.rmi.RemoteException;", 1);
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

		// Unlike the bean targets, no "public" is written, since interface members are public by
		// the language rules.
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
		
		s = "throws  java.rmi.RemoteException";
		out.println(s, 1);
		
		Class[] exps = method.getExceptionTypes();
		for ( int i = 0; i < exps.length; ++i)
		{
			String e = exps[i].getName();
			if ( e.equals("java.lang.Exception") ||
				  e.equals("Exception") )
			{
				continue;
			}
					
			s = ", " + e;
			out.println(s, 3);
		}

		out.println(";", 1);
	}
			
	public boolean
	generatesInterfaceCode()
	{
		return true;
	}
}
