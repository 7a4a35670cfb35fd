/*
 * Returns the source-text lines of an entity bean class, with %NAME%, %PACKAGE%, %TIMESTAMP% and
 * %METHODS% placeholders left in the text. Unlike EJBBeanTemplate, the generated class implements
 * javax.ejb.EntityBean and keeps its EntityContext in a field. It also gains an empty ejbCreate
 * and empty EntityBean lifecycle methods, each declaring EJBException and RemoteException.
 */
package com.ralnoro.rmi;

//
// Template for an EJB entity bean implementation
//
public class EJBEntityBeanTemplate implements Template
{
   public String[] getTemplate()
   {
      // %METHODS% sits after the remote-interface comment. setEntityContext stores the context in
      // m_entityContext and unsetEntityContext sets it to null, while every other generated body
      // is empty. The tabs inside the strings are the generated file's own indentation, and a new
      // array is built on each call.
      String[] s = {
      "// Copyright (c) 1998 by Example Software Co., Anytown, XX 00000",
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
      "   implements javax.ejb.EntityBean,",
      "              %NAME%Interface",
      "{",
      "\tjavax.ejb.EntityContext m_entityContext;\t",
      "",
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
      "\t\tthrows\tjavax.ejb.EJBException, ",
      "\t\t\t\tjava.rmi.RemoteException",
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
      "\tpublic void setEntityContext(javax.ejb.EntityContext ctx)",
      "\t\tthrows\tjavax.ejb.EJBException,",
      "\t\t\t\tjava.rmi.RemoteException",
      "\t{",
      "\t\tm_entityContext = ctx;\t",
      "\t}",
      "",
      "\tpublic void unsetEntityContext()",
      "\t\tthrows\tjavax.ejb.EJBException,",
      "\t\t\t\tjava.rmi.RemoteException",
      "\t{",
      "\t\tm_entityContext = null;",
      "\t}",
      "",
      "\tpublic void ejbLoad()",
      "\t\tthrows\tjavax.ejb.EJBException,",
      "\t\t\t\tjava.rmi.RemoteException",
      "\t{",
      "\t}",
      "\t\t\t",
      "\tpublic void ejbStore()",
      "\t\tthrows\tjavax.ejb.EJBException,",
      "\t\t\t\tjava.rmi.RemoteException",
      "\t{",
      "\t}",
      "",
      "}",
      ""};
      return s;
   }
}
