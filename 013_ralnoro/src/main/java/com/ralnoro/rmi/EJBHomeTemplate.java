/*
 * Supplies the fixed text of a home interface extending javax.ejb.EJBHome with one no-argument
 * create method. The %NAME%, %PACKAGE% and %TIMESTAMP% markers are returned unfilled, and a new
 * array is built on each call.
 */
package com.ralnoro.rmi;

public class EJBHomeTemplate implements Template
{
	public
	EJBHomeTemplate()
	{
	}
	
	public String[]
	getTemplate()
	{
		String[] s =
		{
			"// Copyright (c) 1998 by Example Corp., Anytown, ST 00000",
			"/**",
			" * %NAME%Home.java",
			" * EJB Home interface for %NAME%",
			" * ",
			" * Created by EJBGenerator %TIMESTAMP%",
			" * Template version 19970527.1230",
			" *",
			"**/",
			"",
			"%PACKAGE%",
			"",
			"public interface %NAME%Home",
			"\textends javax.ejb.EJBHome",
			"{",
			"\t%NAME% create()",
			"\t\tthrows\tjava.rmi.RemoteException,",
			"\t\t\t\tjavax.ejb.CreateException;",
			"}",
			""
		};
		return s;
	}
}
