/*
 * Supplies the client-side proxy class for Java 1.0.2 as template lines; UTC102Target returns it
 * from getTemplate, and its generateMethodCode output fills %METHODS%. The servletHome constructor
 * picks the transport: a value starting with HTTP:, in any letter case, becomes m_url, while any
 * other value is stored as m_host for a direct TCP connection.
 */
package com.ralnoro.rmi;

/**
 * Template for Java 1.0.2 ultra-thin-client proxies.
 */
public class UTC102Template
  implements Template
{
  /**
   * Returns the source lines of the UTC102 client proxy template.
   */
  public String[] getTemplate()
    {
      // A home ending in neither a slash nor a backslash gets a slash before the servlet name is
      // appended; when usePackage is true, %PACKAGEPREFIX% goes in front of that name.
      String s[] = { "// Copyright (c) 1998 by Example Corp., Exampletown, EX 00000",
			 "/**",
			 " * %PROXYNAME%.java",
			 " * Ultra-thin client (java 1.0.2) implementation for %NAME%",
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
			 "  extends UTC102BaseClient",
			 "  implements %INTERFACE%",
			 "{",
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
			 "      m_servletName = \"_rprxUTC102%NAME%Server\";",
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
      // Each call returns a newly built array.
      return s;
    }
}
