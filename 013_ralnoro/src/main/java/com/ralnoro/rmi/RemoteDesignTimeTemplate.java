/*
 * Supplies the source skeleton of a design-time proxy as an array of lines with %NAME%-style
 * placeholders. The generated class extends RemoteDesignTimeBaseClient, implements the interface,
 * and sets its catalog and name in the constructor. It reports %VERSION% and defines clone to
 * throw, so clone never needs generating from the interface. %ATTRIBUTES% and %METHODS% mark where
 * the generated fields and methods go.
 */
package com.ralnoro.rmi;

public class RemoteDesignTimeTemplate
   implements Template 
{
   /**
    * A new array is built on every call, so a caller may alter the returned lines without
    * affecting later calls.
    */
   public String[] getTemplate()
   {
      String s[] = {
         "// Copyright (c) 1998 by Example Corp., Anytown, ST 00000",
         "/**",
         " * %PROXYNAME%.java",
         " * Design time client implementation for %NAME%",
         " * ",
         " * Created by RemoteDesignTimeGenerator %TIMESTAMP%",
         " * Template version 19970603.1500",
         " *",
         "**/",
         "",
         "%PACKAGE%",
         "",
         "public class %PROXYNAME%",
         "  extends    com.ralnoro.rmi.RemoteDesignTimeBaseClient",
         "  implements %INTERFACE%",
         "{",
         "  static final long serialVersionUID = 4392522388994828023L;",
         "",
         "%ATTRIBUTES%",
         "",
         "  public %PROXYNAME%()",
         "     {",
         "      super();",
         "      _RemoteObject_setCatalog(\"%CATALOG%\");",
         "      _RemoteObject_setName(\"%NAME%\");",
         "     }       ",
         "",
         "  public int _RemoteObject_version()",
         "    {",
         "      return %VERSION%;",
         "    }",
         "",
         "  // Just in case the object requires clone to be defined (because of",
         "  // an interface being implemented), define our own copy of clone that",
         "  // throws a CloneNotSupportedException",
         "  public Object clone() throws CloneNotSupportedException",
         "    {",
         "      throw new CloneNotSupportedException();",
         "    }",
         "  ",
         "  %EXCLUDE com.ralnoro.ComponentInterface%",
         "  %METHODS%",
         "}"
      };

      return s;
   }
}
