package com.ralnoro.webapp.themes.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class ThemesRegistryInfo
{
  /**
   * the protocol to use when talking to the server (e.g.
   * 'http' or 'https').
   */
  private String communicationProtocol;

  /**
   * the beans component or servlet name to get the info for.
   */
  private String componentName;

  /**
   * the host name to connect to.
   */
  private String hostName;

  /**
   * the port number to use to communicate with the server. 80 is the default
   * if this variable is not set.
   */
  private int port;

  /**
   * the suffix used to identify the service (needed to get to
   * the server information.  
   */
  private String service;

  /**
   * A port of -1 marks it as not set, and getURI() turns it into 80.
   */
  public ThemesRegistryInfo()
  {
    // Set the default communication protocol.
    this.communicationProtocol = "http";
    // Set the default port number
    this.port = -1;
  }

  public String getCommunicationProtocol()
  {
    return this.communicationProtocol;
  }

  public String getComponentName()
  {
    return this.componentName;
  }

  public String getHostName()
  {
    return this.hostName;
  }

  public int getPort()
  {
    return this.port;
  }

  public String getService()
  {
    return this.service;
  }

  public void setCommunicationProtocol(String protocol)
  {
    this.communicationProtocol = protocol;
  }

  public void setComponentName(String componentName)
  {
    this.componentName = componentName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  // Use default value (i.e. 80) if no port is specified.
  public void setPort(int newPort)
  {
    this.port = newPort;
  }

  public void setService(String service)
  {
    this.service = service;
  }
  
  /**
   * Returns the dotted-decimal notation for the current hostName
   * Return null parm if no IP address could be found.
   * 
   * @return the host name's dotted-decimal notation.
   */
  public String getHostIPAddress()
  {
    String ip = null;
    
    // A null or empty host name returns null without any lookup.
    if (getHostName() != null && ! "".equals(getHostName()))
    {
	    try
	    {
	      InetAddress address = null;
	      
	      if ( "LOCALHOST".equalsIgnoreCase(getHostName()) )
	      {
	      	// "LOCALHOST" in any letter case resolves through getLocalHost() to this machine's
	      	// address.
	      	address = InetAddress.getLocalHost();
	      }
	      //  - If the host name is not valid, null is returned.
	      else
	      {
	      	address = InetAddress.getByName(getHostName());
	      }
	      ip = address.getHostAddress();
	    }
	    catch (UnknownHostException e)
	    {
	        System.out.println("Unknown host for "+ getHostName());
	    }

    }
    
    return ip;
  }
  
  /**
   * Returns a URI locator for the service.  This method returns null
   * if no service is set.  Note, this information may be invalid if the
   * service component was registered using the 'local' host name without
   * a valid IP address in the host name field.
   */
  public String getURI()
  {
  	String uri = null;
  	
    // Returns null when the service is null or empty.
    if (getService() != null && ! "".equals(getService()) )
    {
    	StringBuffer buffer = new StringBuffer();
        int portNumber = getPort();
        String aHostName = getHostName();

        // Without a host name the result is only the path, for example "/app", with no scheme or
        // port.
        if (aHostName != null && ! "".equals(aHostName) )
        {
	      buffer.append( getCommunicationProtocol() )
	            .append("://");
	      buffer.append( aHostName );
	      if (portNumber == -1) portNumber = 80;
	      buffer.append( ":" )
	            .append(portNumber);
        } 
        
        // The leading slash is added when missing, so "app" and "/app" give the same URI.
        if (!getService().startsWith("/"))
        {
          buffer.append("/");
        }
        buffer.append(getService());
                           
        uri = buffer.toString();
    }
       
    return uri;
  }
 

  /**
   * Returns the URI that browsers use for the theme files.  The registry keeps one
   * connection per themes component, so this is the same as getURI().
   */
  public String getExternalURI()
  {
    return getURI();
  }

  /**
   * Returns the subnet to fetch the theme files through, or null for any route.  The
   * registry records no subnet for a themes component.
   */
  public String getSubnetToUse()
  {
    return null;
  }
}
