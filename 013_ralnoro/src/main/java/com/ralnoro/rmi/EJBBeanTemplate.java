/*
 * Returns the source-text lines of a Serializable bean class implementing %NAME%Interface, with
 * %NAME%, %PACKAGE%, %TIMESTAMP% and %METHODS% placeholders left in the text; each call builds a
 * new array.
 */
package com.ralnoro.rmi;

//
// Template for an EJB bean implementation
//
public class EJBBeanTemplate implements Template
{
   public String[] getTemplate()
   {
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
      "   implements java.io.Serializable,",
      "              %NAME%Interface",
      "{",
      "   %METHODS%",
      "}",
      ""};
      return s;
   }
}
