/*
 * Supplies the line-by-line source of a VisiBroker server proxy that extends the
 * _%NAME%CORBAImplBase skeleton and forwards to a wrapped %NAME% instance kept in m_object. The
 * emitted main starts the ORB and the BOA, creates the proxy under the name %NAME%, exports it
 * with obj_is_ready and then blocks in impl_is_ready to serve requests. Placeholders and %EXCLUDE%
 * directives are left as text for the consumer of the array.
 */
package com.ralnoro.rmi;

/**
 * Template for VisiBroker server proxies.
 */
public
class VisiServerTemplate
  implements Template
{
  /**
   * Method for returning the lines of code contained in the
   * template.
   */
  public
  String[] getTemplate()
  {
    // The two-argument constructor passes the name to the skeleton and, when the wrapped object
    // implements ServerMain, hands it the command-line arguments; the no-argument constructor only
    // creates the wrapped object. stop() drops the reference to the wrapped object.
    String[] lines = {
        "// Copyright (c) 1998 by Example Software Ltd., Sampletown, XX 00000",
        "/**",
        " * %PROXYNAME%.java",
        " * VisiBroker server implementation for %NAME%",
        " * ",
        " * Created by VisiGenerator %TIMESTAMP%",
        " * Template version 19970527.1230",
        " *",
        "**/",
        "",
        "%PACKAGE%",
        "",
        "public class %PROXYNAME% extends _%NAME%CORBAImplBase",
        "{",
        "  private %NAME% m_object;",
        "",
        "  public void stop()",
        "  {",
        "    m_object = null;",
        "    //super.stop();",
        "  }",
        "",
        "  public static void main(String args[])",
        "  {",
        "    // Initialize the ORB",
        "    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, null);",
        "",
        "    // Initialize the BOA",
        "    org.omg.CORBA.BOA boa = orb.BOA_init();",
        "",
        "    // Create the k1 object",
        "    %PROXYNAME% o = new %PROXYNAME%(\"%NAME%\", args);",
        "",
        "    // Export the newly created object",
        "    boa.obj_is_ready(o);",
        "",
        "    System.out.println(o + \" is ready\");",
        "",
        "    // Wait for requests",
        "    boa.impl_is_ready();",
        "  }",
        "",
        "  public %PROXYNAME%()",
        "  {",
        "    m_object = new %NAME%();",
        "  }",
        "",
        "  public %PROXYNAME%(String name, String args[])",
        "  {",
        "    super(name);",
        "    m_object = new %NAME%();",
        "    if (m_object instanceof com.ralnoro.rmi.ServerMain) {",
        "      ((com.ralnoro.rmi.ServerMain) m_object).serverMain(args);",
        "    }",
        "  }",
        "",
        "  %EXCLUDE com.ralnoro.ComponentInterface%",
        "  %EXCLUDE com.ralnoro.collection.ContentsChangedSource%  ",
        "  %EXCLUDE com.ralnoro.rmi.RemoteSource%",
        "  %EXCLUDE com.ralnoro.rmi.LocalModelInterface%",
        "",
        "  %METHODS%",
        "",
        "}"
    };
    // A new array is built on each call, so edits to the returned lines do not carry over to later
    // calls.
    return lines;
  }
}
