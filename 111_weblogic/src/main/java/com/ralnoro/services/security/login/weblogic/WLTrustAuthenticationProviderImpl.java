/*
 * Builds the JAAS configuration for the WLTrustedLoginModuleImpl login module from settings on a
 * WLTrustAuthenticatorMBean. initialize must run before either configuration method, because it
 * sets the control flag and the host, port, domain, trusted user, trusted password, debug and
 * encrypt strings. Both configuration methods produce option maps with the same seven keys, so a
 * login and an assertion reach the module with identical settings. Each call to
 * getPrincipalValidator returns a new WLOMIPrincipalValidatorImpl, and no identity asserter is
 * offered.
 */
package com.ralnoro.services.security.login.weblogic;

import java.util.HashMap;

import javax.security.auth.login.AppConfigurationEntry;

import weblogic.management.security.ProviderMBean;
import weblogic.security.spi.AuthenticationProviderV2;
import weblogic.security.spi.IdentityAsserterV2;
import weblogic.security.spi.PrincipalValidator;
import weblogic.security.spi.SecurityServices;

/**
 * SAS OMI Authentication Provider
 */
public class WLTrustAuthenticationProviderImpl implements AuthenticationProviderV2 {

	public AppConfigurationEntry getLoginModuleConfiguration() {
		String LoginModuleClassName =
			"com.ralnoro.services.security.login.weblogic.WLTrustedLoginModuleImpl"; 
        	// The userid and password fields are published under the option names "trusteduser"
        	// and "trustedpw". Fields initialize did not set go in as null values.
        	HashMap options = new HashMap();
        	options.put("host", host);
        	options.put("port", port);
		options.put("trusteduser", userid);
        	options.put("trustedpw", password);
		options.put("domain", domain);
        	options.put("debug", debug);
		options.put("encrypt", encrypt);
        	return new AppConfigurationEntry(LoginModuleClassName, controlFlag, options);
    	}
		
    	/**
    	 * This map holds the same keys and values as the login configuration; only the order in
    	 * which they are put differs.
    	 */
    	public  AppConfigurationEntry getAssertionModuleConfiguration(){
	    	String LoginModuleClassName = 
			"com.ralnoro.services.security.login.weblogic.WLTrustedLoginModuleImpl"; 
        	HashMap options = new HashMap();
        	options.put("host", host);
        	options.put("port", port);
		options.put("domain",domain);
		options.put("trusteduser",userid);
		options.put("trustedpw",password);
        	options.put("debug", debug);
        	options.put("encrypt", encrypt);
        	return new AppConfigurationEntry(LoginModuleClassName, controlFlag, options);
   	}
		
    	public  PrincipalValidator getPrincipalValidator() {
        	return new WLOMIPrincipalValidatorImpl();
    	}

    	public  IdentityAsserterV2 getIdentityAsserter() {
        	return null;
    	}

    	public void initialize(ProviderMBean mbean, SecurityServices services){
     	   	WLTrustAuthenticatorMBean myMBean = (WLTrustAuthenticatorMBean) mbean;
	   	description = (new StringBuffer()).append(myMBean.getDescription()).append("\n").append(myMBean.getVersion()).toString();
                // Matching ignores case, so "Sufficient" gives SUFFICIENT. Unknown text throws
                // IllegalArgumentException, and a null string fails with NullPointerException, in
                // both cases before any setting below is read.
                String flag =  myMBean.getControlFlag();
	   	if (flag.equalsIgnoreCase("REQUIRED")) {
			controlFlag = AppConfigurationEntry.LoginModuleControlFlag.REQUIRED;
                } else if (flag.equalsIgnoreCase("OPTIONAL")) {
		   	controlFlag = AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL;
		} else if (flag.equalsIgnoreCase("REQUISITE")) {
		   	controlFlag = AppConfigurationEntry.LoginModuleControlFlag.REQUISITE;
	        } else if (flag.equalsIgnoreCase("SUFFICIENT")) {
		   	controlFlag = AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT;
	   	} else {
		   	throw new IllegalArgumentException( (new StringBuffer()).append("invalid flag value").append(flag).toString());
		}
	   	
		try {
			// This overwrites the description-plus-version text built above.
			description = myMBean.getDescription();
			host = myMBean.getHost();
			port = myMBean.getPort();
			domain = myMBean.getDomain();
			// These two values feed the trusteduser and trustedpw options in both configuration
			// maps.
			userid = myMBean.getTrustedUser();
			password = myMBean.getTrustedPassword();
			debug = myMBean.getDebug();
			encrypt = myMBean.getEncrypt();
		} catch (Throwable t) {
		   	// A failure here is only printed to standard output. The fields not yet read keep
		   	// their earlier values, null on a first call.
		   	t.printStackTrace(System.out);
		}
	}

    	public String getDescription(){
		return description;
	}

    	public void shutdown(){
	}

    	//private members
    	private String description;
    	private AppConfigurationEntry.LoginModuleControlFlag controlFlag;
    	private String host;
    	private String port;
    	private String domain;
	private String userid;
	private String password;
    	private String debug;
    	private String encrypt;
}
