/*
 * Builds the JAAS login-module configuration for WebLogic from settings on a
 * WLOMIAuthenticatorMBean. initialize must run first: it turns the MBean's control-flag text into
 * a LoginModuleControlFlag and copies the connection, encryption, alias-domain and trusted-account
 * strings into fields. The two configuration methods then pack those fields into option maps. Each
 * call to getPrincipalValidator returns a new WLOMIPrincipalValidatorImpl, and no identity
 * asserter is offered.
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
public class WLOMIAuthenticationProviderImpl implements AuthenticationProviderV2 {

	public AppConfigurationEntry getLoginModuleConfiguration() {
		String LoginModuleClassName =
			"com.ralnoro.services.security.login.weblogic.WLOMILoginModuleImpl";
		// The values are the strings copied in initialize. Any that were never set, or that the
		// MBean returned as null, go in as null values, which HashMap accepts.
		HashMap options = new HashMap();
		options.put("host", host);
		options.put("port", port);
		options.put("domain", domain);
		options.put("debug", debug);
		options.put("encrypt", encrypt);
		options.put("aliasdomain", aliasdomain);
		options.put("trusteduser", trusteduser);
		options.put("trustedpw", trustedpw);
		return new AppConfigurationEntry(
				LoginModuleClassName,
				controlFlag,
				options);
	}

	public  AppConfigurationEntry getAssertionModuleConfiguration(){
		String LoginModuleClassName =
			"com.ralnoro.services.security.login.weblogic.WLOMILoginModuleImpl";
		// Only the connection and debug settings are passed here; encrypt, the alias domain and
		// the trusted credentials are left out.
		HashMap options = new HashMap();
		options.put("host", host);
		options.put("port", port);
		options.put("domain", domain);
		options.put("debug", debug);
		return new AppConfigurationEntry(
				LoginModuleClassName,
				controlFlag,
				options);
	}

	public  PrincipalValidator getPrincipalValidator(){
		return new WLOMIPrincipalValidatorImpl();
	}

	public  IdentityAsserterV2 getIdentityAsserter(){
		return null;
	}

	public void initialize(ProviderMBean mbean, SecurityServices services){
		WLOMIAuthenticatorMBean myMBean = (WLOMIAuthenticatorMBean) mbean;
		description =
			(new StringBuffer()).append(myMBean.getDescription())
				.append("\n")
				.append(myMBean.getVersion()).toString();
		// Matching ignores case, so "required" gives REQUIRED. Any other text throws
		// IllegalArgumentException before the settings below are read, and a null string fails
		// with NullPointerException.
		String flag = myMBean.getControlFlag();
		if (flag.equalsIgnoreCase("REQUIRED"))
			controlFlag = AppConfigurationEntry.LoginModuleControlFlag.REQUIRED;
		else if (flag.equalsIgnoreCase("OPTIONAL"))
			controlFlag = AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL;
		else if (flag.equalsIgnoreCase("REQUISITE"))
			controlFlag = AppConfigurationEntry.LoginModuleControlFlag.REQUISITE;
		else if (flag.equalsIgnoreCase("SUFFICIENT"))
			controlFlag = AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT;
		else
			throw new IllegalArgumentException(
					(new StringBuffer()).append("invalid flag value")
						.append(flag)
						.toString());
		try {
			// This replaces the description-plus-version text built above, so getDescription
			// returns the bare description.
			description = myMBean.getDescription();
			host = myMBean.getHost();
			port = myMBean.getPort();
			domain = myMBean.getDomain();
			debug = myMBean.getDebug();
			encrypt= myMBean.getEncrypt();
			aliasdomain = myMBean.getAliasDomain();
			trusteduser = myMBean.getTrustedUser();
			trustedpw = myMBean.getTrustedPassword();

		} catch (Throwable t) {
			// A failing getter is only printed to standard output. Fields after it keep their
			// earlier values, and initialize returns normally.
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
	private String debug;
	private String encrypt;
	private String aliasdomain;
	private String trusteduser;
	private String trustedpw;

}
