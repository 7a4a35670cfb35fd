/*
 * Emits public method stubs for a session bean class whose surrounding text comes from
 * EJBSessionBeanTemplate. Each reflected public non-final method, other than a no-argument clone,
 * becomes a public method. It has numbered parameters, its declared exceptions minus
 * java.lang.Exception, and a body returning a default value. Both constructor hooks emit nothing.
 * It reports the same generator name and target suffix as the entity-bean target; only the
 * template differs.
 */
package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class EJBGeneratorSessionBeanTarget extends CodeGeneratorBaseTarget
{
	public
	EJBGeneratorSessionBeanTarget()
	{
	}
	
	public String
	getGeneratorName()
	{
		return "EJB_Bean";
	}

	public Template
	getTemplate()
	{
		Template t = new EJBSessionBeanTemplate();
		return t;
	}
	
	public String
	getTargetName(String classname)
	{
		return (classname + ProxyName.ejbbean());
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
		// A public final method also returns here; only public non-final ones produce output.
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

		String s = "public " + rt + " " + methodname + "(";
		out.println(s, 1);


		// generate parms

		Class[] params = method.getParameterTypes();

		String p = "";
		for (int i = 0; i < params.length; i++) 
		{
			// Source parameter names are not recovered: a two-argument method yields "<type> p1,"
			// then "<type> p2".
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
		for ( int i = 0; i < exps.length; ++i)
		{
			String e = exps[i].getName();
			
			if ( e.equals("java.lang.Exception") ||
				  e.equals("Exception") )
			{
				continue;
			}
					
			// The first exception kept opens "throws " and later ones begin with ", ". If every
			// declared exception is java.lang.Exception, no throws clause is written at all.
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

		out.println("{", 1);

		// value gets the default for the converted return type: 0 for the numeric primitives and
		// char, false for boolean, null otherwise. A void method gets an empty body.
		if ( !rt.equals("void") )
		{
			if ( rt.equals("double") || rt.equals("byte") ||
				rt.equals("char") || rt.equals("short") ||
				rt.equals("int") || rt.equals("long") ||
				rt.equals("float") )
			{
				out.println(rt + " value = 0;", 2);
			}
			else if ( rt.equals("boolean") )
			{
				out.println(rt + " value = false;", 2);
			}
			else
			{
				out.println(rt + " value = null;", 2);
			}
		}
		
		if ( !rt.equals("void") )
		{
			out.println("return value;", 2);
		}

		out.println("}", 1);
	}
			
	public boolean
	generatesInterfaceCode()
	{
		return true;
	}
}
