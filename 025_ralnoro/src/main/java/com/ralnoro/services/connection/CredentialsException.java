package com.ralnoro.services.connection;

/**
 * CredentialsException is the base class of login exceptions that record
 * the domain and, for password credentials, the user name of the
 * rejected credential.
 *
 * <p>This class cannot be instantiated by itself.
 * 
 *  
 */

public abstract class CredentialsException extends LoginException {
	private boolean _passwordCredential;
	private String _userName;
	private String _domain;
	
	protected CredentialsException() {
	}
	
	protected CredentialsException(String msg) {
		super(msg);
	}
	
	protected CredentialsException(Throwable nestedException) {
		super(nestedException);
	}

	protected CredentialsException(String msg, Throwable nestedException) {
		super(msg, nestedException);
	}
	
	protected CredentialsException(String msg, Throwable nestedException,
				Credential badCredential) {
		
		super(msg, nestedException);
		setCredential(badCredential);
	}
	
	public boolean isPasswordCredential() {
		return _passwordCredential;
	}
	
	public String getUserName() {
		return _userName;
	}
	
	public String getDomain() {
		return _domain;
	}
	
	/**
	 * Records the domain for any credential; only a PasswordCredential also sets the user name and
	 * the password flag.
	 */
	private void setCredential(Credential badCredential) {
		if ( badCredential == null ) {
			return;
		}
		
		// get the base, information that is available for all subtypes.
		_domain = badCredential.getDomain();
		
		try {
			// The ClassCastException thrown for other credential types leaves the user name null
			// and the flag false.
			_userName = ((PasswordCredential) badCredential).getUserName();
			_passwordCredential = true;
		}
		catch (ClassCastException cce) {
		}
	}
	
}
