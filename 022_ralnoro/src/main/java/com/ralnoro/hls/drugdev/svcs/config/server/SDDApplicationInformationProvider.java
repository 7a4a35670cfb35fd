/*
 * Builds a map of build identifiers and a managed-server identifier once per instance, then
 * returns that same map on every later call. The server identifier comes from the injected
 * ServerInfoStrategy. For an ApplicationServerInfo it is the hex MD5 digest of the identifier and
 * both HTTP ports joined by colons; otherwise, or if hashing throws, it is the literal
 * "<unknown>". setServerInfoStrategy must be called before the first getApplicationInformation
 * call, because the strategy is read only while the map is first built.
 */
package com.ralnoro.hls.drugdev.svcs.config.server;

import com.ralnoro.svcs.config.server.ApplicationInformationProvider;
import com.ralnoro.svcs.context.client.ApplicationServerInfo;
import com.ralnoro.svcs.context.client.ServerInfo;
import com.ralnoro.svcs.context.server.ServerInfoStrategy;

import java.security.MessageDigest;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.granite.collections.BasicMap;
import org.springframework.beans.factory.annotation.Required;

/**
 * Implementation of the {@link ApplicationInformationProvider}.
 */
public class SDDApplicationInformationProvider implements ApplicationInformationProvider {

	private static final Log log = LogFactory.getLog(SDDApplicationInformationProvider.class);
	
	/**
	 * Cached result: null until the first getApplicationInformation call fills it, and never
	 * rebuilt after that.
	 */
	private Map<String, String> info = null;
    private ServerInfoStrategy serverInfoStrategy;
    
    /**
	 * @param serverInfoStrategy
	 *            the serverInfoStrategy to set
	 */
    @Required
	public void setServerInfoStrategy(ServerInfoStrategy serverInfoStrategy) {
		this.serverInfoStrategy = serverInfoStrategy;
	}

	/* (non-Javadoc)
     * @see com.ralnoro.svcs.config.server.ApplicationInformationProvider#getApplicationInformation()
     */
    @Override
    public Map<String, String> getApplicationInformation() {
    	
    	if (info == null){
	    	info = new BasicMap();
	    	info.put("PlatformBuildId", "1.1.1.A.PROD.5.20130614.105111");
	    	info.put("SDDBuildId", "4.2.1.A.PROD.6.20130614.105248");
	    	
	    	ServerInfo serverInfo = serverInfoStrategy.getServerInfo();
	    	String serverName = "";
	    	if (serverInfo instanceof ApplicationServerInfo){
	        	ApplicationServerInfo appInfo = (ApplicationServerInfo)serverInfo;

	        	MessageDigest md = null;
	        	try {
	        		md = MessageDigest.getInstance("MD5");
	        		// Example: identifier srv1, HTTP port 8080 and HTTPS port 8443 give
	        		// srv1:8080:8443, which is digested and hex-encoded into 32 lowercase
	        		// characters; getBytes uses the platform default charset, so non-ASCII names
	        		// hash according to that charset.
	        		serverName = appInfo.getIdentifier() + ":" + appInfo.getHttpPort() + ":" + appInfo.getHttpsPort();
	        		String hashedServerName = serverName;
	        		if (md != null)
	        			hashedServerName = Hex.encodeHexString(md.digest(serverName.getBytes()));
	        		
	        		// Logs the readable and hashed forms together so a ManagedServerId value can
	        		// be traced back to the server it came from.
	        		log.info(serverName + " == " + hashedServerName);
	        		
	        		info.put("ManagedServerId", hashedServerName);

	        	} catch (Exception e) {
	        		// Any failure while building or hashing the name, such as MD5 being
	        		// unavailable, falls back to the same placeholder used for non-application
	        		// servers.
	        		info.put("ManagedServerId", "<unknown>");
	        	}

	    	}
	    	else{
	    		info.put("ManagedServerId", "<unknown>");
	    	}
    	}

		return info;
    }

}
