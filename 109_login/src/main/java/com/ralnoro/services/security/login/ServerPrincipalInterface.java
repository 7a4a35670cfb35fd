/*
 * A Principal contract that adds settable description, user id, host, port, protocol, domain and
 * base properties to the processed flag it inherits.
 */
package com.ralnoro.services.security.login;

public interface ServerPrincipalInterface extends PFSPrincipalInterface
{
	public String getDescription();

	public void setDescription(String description);

	public String getUserId();

	public void setUserId(String userId);

	public String getHost();

	public void setHost(String host);

	public int getPort();

	public void setPort(int port);

	public String getProtocol();

	public void setProtocol(String protocol);

	public String getDomain();	

	public void setDomain(String domain);

	public String getBase();

	public void setBase(String base);	
}
