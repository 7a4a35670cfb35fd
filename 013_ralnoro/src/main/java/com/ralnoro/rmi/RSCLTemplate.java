/*
 * Supplies the source lines of an RSCL client proxy class, with %NAME%-style placeholders and
 * %IF%/%EXCLUDE% directives for the generator to resolve. The proxy extends RSCLBaseClient and
 * declares the remote and paramsAreUpdate fields, which the statements emitted by
 * RSCLGeneratorTarget refer to. Both instance methods call super first, because the base
 * newInstance stores the utility only at its end, and only then do they read it and the
 * update-parameter flag.
 */
package com.ralnoro.rmi;

public class RSCLTemplate
  implements Template
{

  public RSCLTemplate() { };

  /**
   * A new array is built on each call, so a caller can change the returned lines without affecting
   * later calls.
   */
  public String[] getTemplate() {
    String[]s = {
      "// Copyright (c) 1998 by Example Vendor Inc., Springfield, XX 00000",
      "/**",
      " * %PROXYNAME%.java",
      " * RSCL client implementation for %NAME%",
      " * ",
      " * Created by RSCLGenerator %TIMESTAMP%",
      " * Template version 19970515.1320",
      " *",
      "**/",
      "",
      "%PACKAGE%",
      "",
      "public class %PROXYNAME%",
      "  extends com.ralnoro.rmi.RSCLBaseClient",
      "  implements %INTERFACE% ",
      "{",
      "  private com.ralnoro.rmi.RemoteUtility remote;",
      "  private boolean paramsAreUpdate;",
      "",
      "  public void stop()",
      "  {",
      "     remote = null;",
      "     paramsAreUpdate = false;",
      "     super.stop();",
      "  }",
      "",
      "%IF (LOCALMODEL)%",
      "  public void _setRemoteHandle(Object o) {",
      "  }",
      "%ENDIF%",
      "",
      "",
      "  public %PROXYNAME%()",
      "    {",
      "      super();",
      "      _RemoteObject_setCatalog(\"%CATALOG%\");",
      "      _RemoteObject_setName(\"%NAME%\");",
      "%IF (LOCALMODEL)%",
      "      _RemoteObject_setLocalName(\"%FULLNAME%\");",
      "%ENDIF%",
      "    }",
      "",
      "  public void _RemoteObject_getInstance()",
      "    throws Exception  ",
      "    {",
      "      super._RemoteObject_getInstance();",
      "      remote = (com.ralnoro.rmi.RemoteUtility) _RemoteObject_getUtility();",
      "      paramsAreUpdate = _RemoteObject_updateParms();",
      "    }",
      "                ",
      "  public void _RemoteObject_newInstance()",
      "    throws Exception  ",
      "    {",
      "      super._RemoteObject_newInstance();",
      "      remote = (com.ralnoro.rmi.RemoteUtility) _RemoteObject_getUtility();",
      "      paramsAreUpdate = _RemoteObject_updateParms();",
      "    }",
      "                ",
      "  public int _RemoteObject_version()",
      "    {",
      "      return %VERSION%;",
      "    }",
      "  ",
      "",
      "  %EXCLUDE com.ralnoro.ComponentInterface%",
      "  %EXCLUDE com.ralnoro.collection.ContentsChangedSource%    ",
      "  %EXCLUDE com.ralnoro.rmi.RemoteSource%",
      "  %EXCLUDE com.ralnoro.rmi.LocalModelInterface%",
      "",
      "  %METHODS%",
      "}",
      ""
    };

  return s;
  }
}
