/*
 * Supplies, one string per line, the source of a client proxy class that extends UTCBaseClient and
 * implements %INTERFACE%. It uses the same percent-delimited placeholders as the server template.
 */
package com.ralnoro.rmi;

public class UTCTemplate implements Template {
  public UTCTemplate()
    {
    }

  public String[] getTemplate()
    {
      String[] s = {
        "// Copyright (c) 1998 by Example Software Inc., Anytown",
        "/**",
        " * %PROXYNAME%.java",
        " * Ultra-thin client implementation for %NAME%",
        " * ",
        " * Created by UTCGenerator %TIMESTAMP%",
        " * Template version 19970603.1500",
        " *",
        "**/",
        "",
        "%PACKAGE%",
        "",
        "import com.ralnoro.rmi.http.*;",
        "",
        "public class %PROXYNAME%",
        "  extends UTCBaseClient",
        "  implements %INTERFACE%",
        "{",
        "",
        "  public %PROXYNAME%() throws Exception",
        "    {",
        "      // Requires _RemoteObject_setup to be called",
        "    }",
        "",
        "  public %PROXYNAME%(String servletHome) throws Exception",
        "    {",
        "      this(servletHome, false);",
        "    }",
        "",
        "  public %PROXYNAME%(String servletHome, boolean usePackage) throws Exception",
        "    {",
        "      m_servletName = \"_rprxUTC%NAME%Server\";",
        "      if (usePackage) {",
        "        m_servletName = \"%PACKAGEPREFIX%\" + m_servletName;",
        "      }",
        "",
        "      // Check the protocol",
        "      if (servletHome.toUpperCase().startsWith(\"HTTP:\")) {",
        "        if (!servletHome.endsWith(\"/\") &&",
        "            !servletHome.endsWith(\"\\\\\")) {",
        "          servletHome += \"/\";",
        "        }",
        "        servletHome += m_servletName;",
        "        m_url = new java.net.URL(servletHome);",
        "      }",
        "      else {",
        "        // Assume it's a host name. We'll use a direct TCP connection",
        "        m_host = servletHome;",
        "      }",
        "      _RemoteObject_setup();",
        "    }       ",
        "",
        "  %EXCLUDE com.ralnoro.ComponentInterface%",
        "  %EXCLUDE com.ralnoro.collection.ContentsChangedSource%    ",
        "  %EXCLUDE com.ralnoro.rmi.RemoteSource%",
        "",
        "  %METHODS%",
        "}"
      };
      return s;
    }
}
