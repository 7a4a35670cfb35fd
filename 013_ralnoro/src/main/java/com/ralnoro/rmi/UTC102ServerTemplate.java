/*
 * Supplies, as an array of source lines with percent-delimited placeholders, the servlet-side
 * proxy class for Java 1.0.2 clients. UTC102ServerTarget returns it from getTemplate, and the case
 * blocks its generateMethodCode emits belong where %METHODS% sits inside the switch on the
 * ordinal.
 */
package com.ralnoro.rmi;

/**
 * Template for the generated servlet handler code of Java 1.0.2 proxies.
 */
public class UTC102ServerTemplate
  implements Template
{
  /**
   * The array initializer builds a new array on every call, so a caller may edit the returned
   * lines without affecting later calls.
   */
  public String[] getTemplate()
    {
      // An ordinal with no generated case reaches the default branch and throws, so client proxies
      // must number methods in the same order as this server side.
      String s[] = { "// Copyright (c) 1998 by Example Corp., Exampletown, EX 00000",
			 "/**",
			 " * %PROXYNAME%.java",
			 " * Servlet implementation for %NAME% (java 1.0.2)",
			 " * ",
			 " * Created by UTCGenerator %TIMESTAMP%",
			 " * Template version 19970527.1230",
			 " *",
			 "**/",
			 "",
			 "%PACKAGE%",
			 "",
			 "import com.ralnoro.rmi.http.*;",
			 "",
			 "public class %PROXYNAME%",
			 "  extends UTC102BaseServer",
			 "{",
			 "  public %PROXYNAME%() throws Exception",
			 "    {",
			 "      super();",
			 "    }",
			 "  ",
			 "  %EXCLUDE com.ralnoro.ComponentInterface%",
			 "  %EXCLUDE com.ralnoro.collection.ContentsChangedSource%  ",
			 "  %EXCLUDE com.ralnoro.collection.ContentsChangedListener%",
			 "  %EXCLUDE com.ralnoro.rmi.RemoteSource%",
			 "  %EXCLUDE com.ralnoro.rmi.LocalModelInterface%",
			 "",
			 "  public void _RemoteObject_invoke(Object o,",
			 "                                   int ordinal,",
			 "                                   java.io.DataInput in,",
			 "                                   java.io.DataOutput out)",
			 "                                   throws Exception",
			 "    {",
			 "      %NAME% _target = (%NAME%) o;",
			 "",
			 "      switch(ordinal) {",
			 "      %METHODS%",
			 "      default:",
			 "        throw new Exception(\"Invalid ordinal: \" + ordinal);",
			 "      }",
			 "    }",
			 "",
			 "  public Object _RemoteObject_newInstance()",
			 "    {",
			 "      return new %NAME%();",
			 "    }",
			 "} " };
      return s;
    }
}
