/*
 * Supplies the fixed text of a class named %NAME%Bean that implements javax.ejb.SessionBean and
 * %NAME%Interface, with the %METHODS% marker placed among the business methods. ejbCreate,
 * ejbActivate, ejbPassivate and ejbRemove are written with empty bodies. setSessionContext stores
 * its argument in the generated m_sessionContext field.
 */
package com.ralnoro.rmi;

public class EJBSessionBeanTemplate implements Template
{
	public
	EJBSessionBeanTemplate()
	{
	}
	
	public String[]
	getTemplate()
	{
		// The array literal creates a fresh array on every call, so a caller that edits the
		// returned lines does not change later results.
		String[] s =
		{
			"// Copyright (c) 1998 by Example Corp., Anytown, ST 00000",
			"/**",
			" * %NAME%Bean.java",
			" * EJB Implementation for %NAME%",
			" * ",
			" * Created by EJBGenerator %TIMESTAMP%",
			" * Template version 19970527.1230",
			" *",
			"**/",
			"",
			"%PACKAGE%",
			"",
			"public class %NAME%Bean",
			"   extends java.lang.Object",
			"   implements javax.ejb.SessionBean,",
			"              %NAME%Interface",
			"{",
			"\tjavax.ejb.SessionContext m_sessionContext;\t",
			"",
			"\t//Implementation for all the Remote Interface business methods\t\t",
			"",
			"\t%METHODS%",
			"",
			"",
			"\t//Implementation for all the Home Interface methods",
			"\tpublic void ejbCreate()",
			"      throws java.rmi.RemoteException,",
			"             javax.ejb.CreateException",
			"\t{",
			"\t}",
			"\t",
			"",
			"\t//Implementation for all javax.ejb.EntityBean methods",
			"\tpublic void ejbActivate() ",
			"\t\tthrows javax.ejb.EJBException, java.rmi.RemoteException",
			"\t{",
			"\t}\t",
			"",
			"\tpublic void ejbPassivate()",
			"\t\tthrows\tjavax.ejb.EJBException,",
			"\t\t\t\tjava.rmi.RemoteException",
			"\t{",
			"\t}",
			"",
			"\tpublic void ejbRemove()",
			"\t\tthrows\tjavax.ejb.EJBException,",
			"\t\t\t\tjava.rmi.RemoteException",
			"\t{",
			"\t}",
			"",
			"\tpublic void setSessionContext(javax.ejb.SessionContext ctx)",
			"\t\tthrows\tjavax.ejb.EJBException,",
			"\t\t\t\tjava.rmi.RemoteException",
			"\t{",
			"\t\tm_sessionContext = ctx;\t",
			"\t}",
			"\t\t\t",
			"}",
			""
		};
		return s;
	}
}
