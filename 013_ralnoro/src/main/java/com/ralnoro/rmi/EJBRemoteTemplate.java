/*
 * Supplies the fixed text of an interface named %NAME% extending javax.ejb.EJBObject, whose body
 * is the single %METHODS% marker. A new array is built on each call.
 */
package com.ralnoro.rmi;

public class EJBRemoteTemplate implements Template
{
	public
	EJBRemoteTemplate()
	{
	}
	
	public String[]
	getTemplate()
	{
		String[] s =
		{
			"// Copyright (c) 1998 by Example Corp., Anytown, ST 00000",
			"/**",
			" * %NAME%Remote.java",
			" * EJB Home interface for %NAME%",
			" * ",
			" * Created by EJBGenerator %TIMESTAMP%",
			" * Template version 19970527.1230",
			" *",
			"**/",
			"",
			"%PACKAGE%",
			"",
			"public interface %NAME%",
			"\textends javax.ejb.EJBObject",
			"{",
			"\t%METHODS%",
			"}",
			""
		};
		return s;
	}
}
