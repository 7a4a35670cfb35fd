/*
 * Supplies the source text of a VisiBroker client proxy class, one array element per output line,
 * with %...% markers such as %PROXYNAME%, %NAME%, %PACKAGE%, %VERSION% and %METHODS% left in place
 * for whatever consumes the array to fill. The emitted class extends VisiBaseClient, implements
 * the target interface, binds through %NAME%CORBAHelper and casts the base CORBA object to
 * %NAME%CORBA. The %IF (LOCALMODEL)% ... %ENDIF% blocks and the %EXCLUDE% lines are directives
 * written into the template text, not Java, so their exact spelling matters to the reader of these
 * lines.
 */
package com.ralnoro.rmi;

/**
 * Template for VisiClient proxies.
 */
public
class VisiClientTemplate
  implements Template
{
  /**
   * Method for returning the lines of code contained in the
   * template.
   */
  public
  String[] getTemplate()
  {
    // In the emitted bind method a null host binds by object name alone, while any other host also
    // passes that host and a freshly created default BindOptions to the helper. The instance
    // methods are emitted with empty bodies, and the version method returns whatever replaces
    // %VERSION%.
    String[] lines = {
        "// Copyright (c) 1998 by Example Software Ltd., Sampletown, XX 00000",
        "/**",
        " * %PROXYNAME%.java",
        " * VisiBroker client implementation for %NAME%",
        " * ",
        " * Created by VisiGenerator %TIMESTAMP%",
        " * Template version 19970527.1230",
        " *",
        "**/",
        "",
        "%PACKAGE%",
        "",
        "public class %PROXYNAME%",
        "  extends com.ralnoro.rmi.VisiBaseClient",
        "  implements %INTERFACE%",
        "{",
        "%IF (LOCALMODEL)%",
        "  public void _setRemoteHandle(Object o) {",
        "  }",
        "%ENDIF%",
        "",
        "  public %PROXYNAME%()",
        "    {",
        "      super();",
        "      _RemoteObject_setName(\"%NAME%\");",
        "%IF (LOCALMODEL)%",
        "      _RemoteObject_setLocalName(\"%FULLNAME%\");",
        "%ENDIF%",
        "    }",
        "",
        "  public synchronized void _RemoteObject_getInstance()",
        "    throws Exception  ",
        "    {",
        "    }",
        "                ",
        "  public synchronized void _RemoteObject_newInstance()",
        "    throws Exception  ",
        "    {",
        "    }",
        "                ",
        "  public int _RemoteObject_version()",
        "    {",
        "      return %VERSION%;",
        "    }",
        "",
        "  public Object _RemoteObject_initORB()",
        "    {",
        "      return org.omg.CORBA.ORB.init();",
        "    }",
        "",
        "  public Object _RemoteObject_bind(Object orb, String host)",
        "    {",
        "      if (host == null) {",
        "        return %NAME%CORBAHelper.bind((org.omg.CORBA.ORB)orb, _RemoteObject_getName());",
        "      }",
        "      else {",
        "        org.omg.CORBA.BindOptions options = new org.omg.CORBA.BindOptions();",
        "        return %NAME%CORBAHelper.bind((org.omg.CORBA.ORB)orb, _RemoteObject_getName(), host, options);",
        "      }",
        "    }",
        "",
        "  public %NAME%CORBA _RemoteObject_getCORBAObject()",
        "    throws java.io.IOException",
        "    {",
        "      return (%NAME%CORBA) _RemoteObject_getBaseCORBAObject();",
        "    }",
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
    // The initializer above builds a new array on every call, so a caller may edit the returned
    // lines without changing what later calls return.
    return lines;
  }
}
