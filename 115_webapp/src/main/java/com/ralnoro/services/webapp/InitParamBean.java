/*
 * Holds a plain set of string settings: a software component, two deployment groups and the omr
 * host, port, user, password and repository. Each setting has a public key-name constant, and
 * toString renders all but the password as labelled lines.
 */
package com.ralnoro.services.webapp;

public final class InitParamBean {

	/**
	 * Unlike the keys below, these two are not final, so any code can reassign them.
	 */
	public static String LOCAL_PREFIX = "local_";
	public static String REMOTE_PREFIX = "remote_";
	
	/**
	 * Key names, one for each of the eight fields below; this class itself never reads them.
	 */
	public final static String SOFTWARE_COMPONENT = "software_component";
	public final static String DEPLOYMENT_GROUP_1 = "deployment_group_1";
	public final static String DEPLOYMENT_GROUP_2 = "deployment_group_2";
	public final static String OMR_HOST = "omr_host";
	public final static String OMR_PORT = "omr_port";
	public final static String OMR_USER = "omr_user";
	public final static String OMR_PASSWORD = "omr_password";
	public final static String OMR_REPOSITORY = "omr_repository";
	

	
	
	
	
	/**
	 * Every field starts null and changes only through its setter; values are stored exactly as
	 * given, with no checks, and the port stays a String.
	 */
	private String _softwareComponent;
	private String _deploymentGroup1;
	private String _deploymentGroup2;
	private String _omrHost;
	private String _omrPort;
	private String _omrUser;
	private String _omrRepository;
	private String _omrPassword;
	
	public String getDeploymentGroup1() {
		return _deploymentGroup1;
	}
	
	public void setDeploymentGroup1(String deploymentGroup) {
		_deploymentGroup1 = deploymentGroup;
	}
	
	public String getDeploymentGroup2() {
		return _deploymentGroup2;
	}
	
	public void setDeploymentGroup2(String deploymentGroup) {
		_deploymentGroup2 = deploymentGroup;
	}
	
	public String getOmrHost() {
		return _omrHost;
	}
	
	public void setOmrHost(String omrHost) {
		_omrHost = omrHost;
	}
	
	public String getOmrPort() {
		return _omrPort;
	}

	public void setOmrPort(String omrPort) {
		_omrPort = omrPort;
	}
	
	public String getOmrRepository() {
		return _omrRepository;
	}

	public void setOmrRepository(String omrRepository) {
		_omrRepository = omrRepository;
	}


	public String getOmrUser() {
		return _omrUser;
	}

	public void setOmrUser(String omrUser) {
		_omrUser = omrUser;
	}

	public String getSoftwareComponent() {
		return _softwareComponent;
	}

	public void setSoftwareComponent(String softwareComponent) {
		_softwareComponent = softwareComponent;
	}

	public String getOmrPassword() {
		return _omrPassword;
	}

	/**
	 * The password is kept in plain form and readable through getOmrPassword, though toString
	 * leaves it out.
	 */
	public void setOmrPassword(String omrPassword) {
		_omrPassword = omrPassword;
	}

	/**
	 * Prints seven fields, one per line under fixed labels, and an unset field appears as the text
	 * null.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer().append("Software Component: ").append(_softwareComponent)
		.append("\nDeploymentGroup1: ").append(_deploymentGroup1)
		.append("\nDeploymentGroup2: ").append(_deploymentGroup2)
		.append("\nOMR Host: ").append(_omrHost)
		.append("\nOMR Port: ").append(_omrPort)
		.append("\nOMR Repository: ").append(_omrRepository)
		.append("\nOMR User: ").append(_omrUser);


		return sb.toString();
	}
	
	
}
