package com.ralnoro.tools.webappconfig.tasks;

/**
 * The names of the configuration (Ant) properties that receive a web application's connection:
 * its protocol, host, port and URL.
 */
public class ConnectionAntProperties {

   /**
    * Each field holds the name of the property to set, not the protocol, host, port or URL itself.
    */
   private final String _protocol;
   private final String _host;
   private final String _port;
   private final String _url;

   public ConnectionAntProperties(String protocol, String host, String port, String url) {
      _protocol = protocol;
      _host = host;
      _port = port;
      _url = url;
   }

   public String getProtocol() {
      return _protocol;
   }

   public String getHost() {
      return _host;
   }

   public String getPort() {
      return _port;
   }

   public String getUrl() {
      return _url;
   }
}
