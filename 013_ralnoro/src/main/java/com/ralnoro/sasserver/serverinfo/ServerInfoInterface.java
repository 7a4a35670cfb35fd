package com.ralnoro.sasserver.serverinfo;

/**
Defines the methods related to server information services that may be
invoked on an object whose methods that are similarly defined.
*/
public interface ServerInfoInterface
{
	/**
	 * Catalog entry naming the remote ServerInfo class. The proxy and design-time constructors
	 * pass this same string literally, so a change here must be made there too.
	 */
	public static final String contextClasspath = "SASHELP.RSASMOD.SRVINFO.CLASS";

	// Methods for ServerInfo

	/**
	* Returns the value of a server property.
	* @param a_key The SAS name of the server property.
	* @return The value of the property, or null if there is no such value.
	*/
	public String getProperty(String a_key);

	/**
	* Returns the value of a server property.
	* @param a_key The SAS name of the server property.
	* @param a_default The supplied default to return if there is not value
	* for the requested <em>a_key</em>.
	* @return The value of the property, or <em>a_default</em> if there is 
	* no such value.
	*/
	public String getProperty(String a_key, String a_default);

    /**
     * Returns informative details about the server.
     */
    public String getInfo();
    /**
     * Returns the set of SAS encoding values that match the filter specified.
     * @param a_filter The filter applied to the encoding names.
     *
     * @return The encoding names maintained by the server, or null if there
     * are no such values.
     * 
     */
    public String getSupportedEncodings(String a_filter);
    /**
     * Sets the encoding names.
	 * @param a_ct The character encoding name.
	 * @param a_nm The SAS name of the numeric encoding.
     */
    
    public void useEncoding(String a_ct,String a_nm);
	
}
