package com.ralnoro.solutions.services.metadata;

import java.io.Serializable;

/**
 * Convenience class used for storing information about a software component.
 */
public class SoftwareComponentInfo implements Serializable
{
    /**
     * The String fields start as "" rather than null, and most setters keep them that way, so the
     * getters can be compared with "" safely.
     */
    private String name = "";
    private String description = "";
    private String vendor = "";
    private String softwareVersion = "";
    private String id = "";
    private String metadataCreated = "";
    private String metadataUpdated = "";
    private String productID = "";
    private String hostServerName = "";
    private String serverIPAddress = "";
    /**
     * -1 means the port is not set. getUri leaves the port out in that case.
     */
    private int port = -1;
    /**
     * -1 means the history identifier is not set.
     */
    private int historyIdentifier = -1;
    private String path = "";
    private String homePage = "";
    private boolean webapp = false;
    
    /** Default page property name */
    public static String DEFAULT_PAGE = "DefaultPage";
    
    /** Is this a web application property name */
    public static String IS_WEB_APP = "IsWebApplication";
    
    public SoftwareComponentInfo()
    {
    }
    
    /**
     * @return Returns the description.
     */
    public String getDescription()
    {
        return description;
    }
    
    /**
     * <p>Returns the defaultPage property of this softwarecomponent. If this is for Metadata Central, 
     * this is usually the default landing page after logon. For a web app, this is usually the page 
     * httpd or web application server loads in the case of just passing in the context path.
     * @return Returns the defaultPage.
     */
    public String getHomePage()
    {
        return homePage;
    }
    
    /**
     * @return Returns the hostServerName.
     */
    public String getHostServerName()
    {
        return hostServerName;
    }
    
    /**
     * @return Returns the id.
     */
    public String getId()
    {
        return id;
    }
    
    /**
     * @return Returns the metadataCreated.
     */
    public String getMetadataCreated()
    {
        return metadataCreated;
    }
    
    /**
     * @return Returns the metadataUpdated.
     */
    public String getMetadataUpdated()
    {
        return metadataUpdated;
    }
    
    /**
     * @return Returns the name.
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * @return Returns the path to the web application.
     */
    public String getPath()
    {
        return path;
    }
    
    /**
     * @return Returns the port.
     */
    public int getPort()
    {
        return port;
    }
    
    /**
     * @return Returns the historyIdentifier.
     */
    public int getHistoryIdentifier()
    {
        return historyIdentifier;
    }
    
    /**
     * @return Returns the softwareVersion.
     */
    public String getSoftwareVersion()
    {
        return softwareVersion;
    }
    
    /**
     * This method sets the IP or Host Server Name in the URI returned. Note that this
     * Utility method does not set the IP - unless the getServerIPAddress() method
     * returns a valid IP string - this has to be set by the caller by calling the 
     * setServerIPAddress(String ip) method.
     * @param theHoster the host name or IP address to use in the URI
     * @return the URI, or an empty string if no path is set
     */
    protected String getUri(String theHoster) {
        
        // The path is never null unless it was set that way; setPath turns null into "".
        String pathToUse = getPath();
        
        // Deal with empty paths (we should return empty)
        if ("".equals(pathToUse)) {
            return "";
        }
        
        StringBuffer sb = new StringBuffer();
        int thePort = getPort();
        
        // A null host is treated like an empty one. setServerIPAddress stores its argument without
        // replacing null, so getUriWithIP can pass null here.
        if (theHoster != null && !"".equals(theHoster)) {
            
            // Don't duplicate "http:" into this inside the return string...
            if (!(theHoster.startsWith("http:")) && !(theHoster.startsWith("https:"))) {
                sb.append("http://");
            }
            
            // Set the Host in the return string
            sb.append(theHoster);
            
            // Leave out the port when it is unset (-1) or the default 80
            if ((thePort != -1) && (thePort != 80)) {
                sb.append(":" + thePort);
            }
        }
        
        // Deal with path not starting with "/"
        if (!pathToUse.startsWith("/")) {
            sb.append("/");
        }
        
        sb.append(pathToUse);
        
        return sb.toString();
    }
    
    /**
     * Returns a full URI based on the IP (machine), port, and path.
     * @return String of the full URI to the web application
     */
    public String getUriWithIP() {
        return getUri(getServerIPAddress());
    }
    
    /**
     * Returns a full URI based on the Host Server Name (machine), port, and path.
     * @return String of the full URI to the web application
     */
    public String getUriWithHostName() {
        return getUri(getHostServerName());
    }
    
    /**
     * This simply calls the getUriWithHostName() because the default is to return
     * a Host Name based URI - we cannot do an IP Address based URI by default - the
     * IP is too often unknown...
     * @return String of the full URI to the web application (http://<machine>:<port>/<path>
     */
    public String getUri() {
        
        // The URI is built from the host name because the IP address is often not set.
        return getUriWithHostName();
    }
    
    /**
     * @return Returns the text description of the vendor of this software (by default SAS).
     */
    public String getVendor()
    {
        // An empty vendor is shown as "SAS". Because setVendor trims, a vendor made only of spaces
        // is shown as "SAS" too.
        if ("".equals(vendor))
        {
            return "SAS";
        }
        return vendor;
    }
    
    /**
     * @return Returns the web application Flag (true/false).
     */
    public boolean isWebapp()
    {
        return webapp;
    }
    
    /**
     * @return Returns the IP address of the server as stored in the Metadata
     */
    public String getServerIPAddress()
    {
        return serverIPAddress;
    }
    
    /**
     * @param theDescription The description to set.
     */
    public void setDescription(String theDescription)
    {
        // Like the other string setters, this one stores null as "" and trims whitespace, which
        // keeps the "" checks in the getters valid.
        String temp = "";
        if (theDescription != null)
        {
            temp = theDescription.trim();
        }
        this.description = temp;
    }
    
    /**
     * @param theHomePage The defaultPage to set.
     */
    public void setHomePage(String theHomePage)
    {
        String temp = "";
        if (theHomePage != null) {
            temp = theHomePage.trim();
        }
        this.homePage = temp;
    }
    
    /**
     * @param theHostServerName The hostServerName to set.
     */
    public void setHostServerName(String theHostServerName)
    {
        String temp = "";
        if (theHostServerName != null)
        {
            temp = theHostServerName.trim();
        }
        this.hostServerName = temp;
    }
    
    /**
     * @param theId The id to set.
     */
    public void setId(String theId)
    {
        String temp = "";
        if (theId != null)
        {
            temp = theId.trim();
        }
        this.id = temp;
    }
    
    /**
     * @param theMetadataCreated The metadataCreated to set.
     */
    public void setMetadataCreated(String theMetadataCreated)
    {
        String temp = "";
        if (theMetadataCreated != null)
        {
            temp = theMetadataCreated.trim();
        }
        this.metadataCreated = temp;
    }
    
    /**
     * @param theMetadataUpdated The metadataUpdated to set.
     */
    public void setMetadataUpdated(String theMetadataUpdated)
    {
        String temp = "";
        if (theMetadataUpdated != null)
        {
            temp = theMetadataUpdated.trim();
        }
        this.metadataUpdated = temp;
    }
    
    /**
     * @param theName The name to set.
     */
    public void setName(String theName)
    {
        String temp = "";
        if (theName != null)
        {
            temp = theName.trim();
        }
        this.name = temp;
    }
    
    
    /**
     * @param thePath The path to set.
     */
    public void setPath(String thePath)
    {
        String temp = "";
        if (thePath != null)
        {
            temp = thePath.trim();
        }
        this.path = temp;
    }
    
    /**
     * @param thePort The port to set.
     */
    public void setPort(int thePort)
    {
        this.port = thePort;
    }
    
    /**
     * @param theHistoryIdentifier The historyIdentifier to set.
     */
    public void setHistoryIdentifier(int theHistoryIdentifier)
    {
        this.historyIdentifier = theHistoryIdentifier;
    }
    
    /**
     * @param theSoftwareVersion The softwareVersion to set.
     */
    public void setSoftwareVersion(String theSoftwareVersion)
    {
        String temp = "";
        if (theSoftwareVersion != null)
        {
            temp = theSoftwareVersion.trim();
        }
        this.softwareVersion = temp;
    }
    
    /**
     * @param theVendor The vendor to set.
     */
    public void setVendor(String theVendor)
    {
        String temp = "";
        if (theVendor != null)
        {
            temp = theVendor.trim();
        }
        this.vendor = temp;
    }
    
    /**
     * @param theWebapp The true/false of whether this is a webapp.
     */
    public void setWebapp(boolean theWebapp)
    {
        this.webapp = theWebapp;
    }
    
    /**
     * @param theServerIP The IP address.
     */
    public void setServerIPAddress(String theServerIP)
    {
        // Unlike most setters, this one does not trim and does not replace null. A null IP makes
        // getUriWithIP leave out the host.
        this.serverIPAddress = theServerIP;
    }
    
    /**
     * @return Returns the product ID.
     */
    public String getProductID()
    {
        return productID;
    }
    
    /**
     * @param theProdNum The product ID to set.
     */
    public void setProductID(String theProdNum)
    {
        // This setter stores the value as given, so the product ID may be null or carry
        // whitespace.
        this.productID = theProdNum;
    }
    
    /**
     * Overridden toString() method that returns values for each of the fields in the
     * object's toString() format.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("SoftwareComponent: ");
        buf.append(getName());
        buf.append(" [");
        buf.append("Desc: ");
        buf.append(getDescription());
        buf.append(", ID: ");
        buf.append(getId());
        buf.append(", Vendor: ");
        buf.append(getVendor());
        buf.append(", Version: ");
        buf.append(getSoftwareVersion());
        buf.append(", PRODNUM: ");
        buf.append(getProductID());
        buf.append(", Created: ");
        buf.append(getMetadataCreated());
        buf.append(", Updated: ");
        buf.append(getMetadataUpdated());
        buf.append(", Server IP Address: ");
        buf.append(getServerIPAddress());
        buf.append(", URI: ");
        // toString calls getUri, which follows the host-name rules, so a null host name leaves
        // the host out of the URI.
        buf.append(getUri());
        buf.append(", isWebapp: ");
        buf.append(isWebapp());
        buf.append(", defaultPage: ");
        buf.append(getHomePage());
        buf.append(", HistoryIdentifier: ");
        buf.append(getHistoryIdentifier());
        buf.append("]\n");
        return buf.toString();
    }
}
