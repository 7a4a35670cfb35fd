package com.ralnoro.ep.sascoder.webdms.service.sas;

/**
 * Where the metadata server is: host and port, set in the application's configuration.
 */
public class SasMetadataService {

	/**
	 * Plain bean properties: until they are set, the host is null and the port is 0.
	 */
	private String metadataHost;
	private int metadataPort;

	public String getMetadataHost() { return metadataHost; }
	public void setMetadataHost(String metadataHost) { this.metadataHost = metadataHost; }
	public int getMetadataPort() { return metadataPort; }
	public void setMetadataPort(int metadataPort) { this.metadataPort = metadataPort; }
}
