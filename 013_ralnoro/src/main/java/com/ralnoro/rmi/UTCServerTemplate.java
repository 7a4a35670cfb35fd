/*
 * Supplies the server class source, one string per line, that UTCServerTarget fills in.
 * Placeholders between percent signs, such as %NAME%, %PROXYNAME% and %METHODS%, mark where
 * generated text goes.
 */
package com.ralnoro.rmi;

public class UTCServerTemplate implements Template {
  public UTCServerTemplate()
    {
    }

  public String[] getTemplate()
    {
      // The generated _RemoteObject_invoke casts the DataInput and DataOutput to object streams
      // and casts o to %NAME%. That gives the in, out and _target names the emitted cases use.
      // %METHODS% sits inside the switch on ordinal, and an ordinal with no case reaches default
      // and throws.
      String[] s = {
        "// Copyright (c) 1998 by Example Software Inc., Anytown",
        "/**",
        " * %PROXYNAME%.java",
        " * Servlet implementation for %NAME%",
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
        "  extends UTCBaseServer",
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
        "                                   java.io.DataInput dataIn,",
        "                                   java.io.DataOutput dataOut)",
        "                                   throws Exception",
        "    {",
        "      java.io.ObjectInputStream in = (java.io.ObjectInputStream) dataIn;",
        "      java.io.ObjectOutputStream out = (java.io.ObjectOutputStream) dataOut;",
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
        "} "
      };
      // A fresh array is built on each call, so a caller that changes entries does not affect
      // later calls.
      return s;
    }
}
