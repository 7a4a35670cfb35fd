package com.ralnoro.rmi;

import com.ralnoro.net.connect.TelnetScriptingTool;

import java.util.Properties;

public class J2Connector implements BrokerConnector {

  private TelnetScriptingTool m_tool = null;

  /**
   * Returns null when the connect fails; the exception is only printed.
   */
  public BrokerProperties connect (BrokerConfiguration config) {
    BrokerProperties brokerProperties = null;
    // create the javaconnect object
    Connection context = config.getConnection();
    context.setAccessMethod (Connection.ACCESS_METHOD_JCONNECT);
    Properties properties = ConnectionPropertyUtil.patchProperties (context);
    m_tool = new TelnetScriptingTool(properties);
    try {
      // establish a connection with the remote broker
      int port = m_tool.connect (context.getHost(), context.getPort());
      brokerProperties = new BrokerProperties ();
      brokerProperties.setHost (context.getHost());
      brokerProperties.setPort (port);
    }
    catch ( Exception ex ) {
      ex.printStackTrace();
    }
    return brokerProperties;
  }

  public void stop() {
    if ( m_tool != null ) {
      try {
		  m_tool.disconnect();
      }
      catch ( Exception ex ) {
		  // there probably isnt much we can do about an exception here.
      }
      // Cleared even after a failed disconnect so a repeated stop() does nothing.
      m_tool = null;
    }
  }
}
