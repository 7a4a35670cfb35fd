package com.ralnoro.services.connection;

import java.util.Locale;

/**
 *	This class implements a "join" for a user name and a clear-text
 *	password.  The user name and password are not checked as part of 
 *	the constructor - this must be done as needed by other methods
 *	of the package.  
 *
 *	<p>This class need to be synchronized.  Its accessor and mutator methods
 *	synchronize on the "this" monitor.  However, the object does little to
 *	prevent several threads from reading the object and re-writing it.
 *	A mutator method should therefore set the entire state of this object 
 *	using a single method call if this is required by the application.
 *
 *	<p style="color=red"><b>IMPORTANT: </b></b>No sanity tests of any
 *	kind are performed on the parameter values.
 *
 */
public class PasswordCredential extends Credential {


	/**
	 *	Constructs a credential based on a user name and a clear-text
	 *	password.
	 *
	 *	@param		userName
	 *				The user name for the credential.  The null reference
	 *				is mapped to the zero-length string.
	 *
	 *	@param		password
	 *				The password for the credential.  The null reference
	 *				is mapped to the zero-length string.
	 *
	 *	@param		domain
	 *				The domain to access.  Specify null if the user domain
	 *				is to be used.
	 *
	 */
	public PasswordCredential(String userName, String password, String domain)
	{
		// The domain goes to the superclass; null means the user's domain is used.
		super(domain);
		setUserName(userName);
		setPassword(password);
		return;
	}


	/**
	 *	Constructs a credential based on a user name and a clear-text
	 *	password.  Calling this method is equivalent to calling
	 *	{@link #PasswordCredential(String,String,String) 
	 *	PasswordCredential(String, String, String) } with the third 
	 *	parameter of null.
	 *
	 *	@param		userName
	 *				The user name for the credential.  The null reference
	 *				is mapped to the zero-length string.
	 *
	 *	@param		password
	 *				The password for the credential.  The null reference
	 *				is mapped to the zero-length string.
	 *
	 */
	public PasswordCredential(String userName, String password) {
		this(userName, password, null);
	}


	/**
	 *	Sets the user name for this credential.  The
     *	{@link Credential#normalize()} method is not called as a 
	 *	side effect.
	 *
	 *	@param		userName
	 *				The user name for the credential.  The null reference
	 *				is mapped to the zero-length string.
	 *
	 */
	public synchronized void setUserName(String userName) {
		// Null becomes the empty string so equals and hashCode never dereference null.
		_userName = (userName != null) ? userName : "";
		return;
	}


	/**
	 *	Returns the user name for this credential.
	 *
	 *	@return		The user name for this credential.
	 *
	 */
	public synchronized String getUserName() {
		return _userName;
	}


	/**
	 *	Sets the password for this credential.
	 *
	 *	@param		password
	 *				The password for the credential.  The null reference
	 *				is mapped to the zero-length string.
	 *
	 */
	public synchronized void setPassword(String password) {
		_password = (password != null) ? password : "";
		return;
	}

	
	/**
	 *	Returns the password for this credential.
	 *
	 *	@return		The password for this credential.
	 *
	 */
	public synchronized String getPassword() {
		return _password;
	}

	
	/**
	 *	Returns <tt>true</tt> if the "that" object is a 
	 *	{@link PasswordCredential}, has the same domain as this object,
	 *	and has the same user name and password as this object.  Normalization
     *	is not performed as part of this algorithm.
	 *
	 *	@param		that
	 *				The object to be compared to this one.
	 *
	 *	@return		<tt>true</tt> if the "that" object represents the same 
	 *				credential as this one, otherwise <tt>false</tt>.
	 *
	 */
	public boolean equals(Object that) {
		// The cast below relies on the superclass rejecting null and objects of another class.
		if (!super.equals(that)) {
			return false;
		}
		PasswordCredential thatPasswordCredential = 
			(PasswordCredential)that;
		// The other object's getters are synchronized on that object, so only one lock is held at
		// a time.
		String thatUserName = thatPasswordCredential.getUserName();
		if (!getUserName().equals(thatUserName)) {
			return false;
		}
		String thatPassword = thatPasswordCredential.getPassword();
		if (!getPassword().equals(thatPassword)) {
			return false;
		}
		return true;
	}

	
	/**
	 *	Return a hash code for the user name and password.
	 *
	 */
	public synchronized int hashCode() {
		int hc = super.hashCode();
		// Folds in user name and password with XOR, matching the fields compared in equals.
		hc ^= _userName.hashCode();
		hc ^= _password.hashCode();
		return hc;
	}
	
	
	/**
	 *	Returns a name/value string representation of a password-based
	 *	credential as follows.  The password is not included.
	 *
	 *	<pre>
	 *	domain=&quot;...&quot; username=&quot;...&quot; locale=&quot;...&quot;
	 *	</pre>
	 *
	 *	@return		A string representation of this credential.
	 *
	 */
	public synchronized String toString() {
		Locale locale = getLocale();
		// A null locale is shown as an empty value.
		String localeS = (locale != null) ? 
			"" + locale : "";
		// The password is deliberately left out so it does not appear in logs.
		String[][] nvPairArr = 
			{ 
				{ "domain", getDomain() },
				{ "username", getUserName() },
				{ "locale", localeS },
			};
		String str = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
		return str;
	}

	
	
	
	
//	--------------------  INSTANCE FIELDS  --------------------

	
	/**
	 *	The user name.
	 */
	private String _userName;


	/**
	 *	The password.
	 */
	private String _password;
	
	
	
	/**
	 * Fixed so serialized credentials stay compatible across builds.
	 */
	private static final long serialVersionUID = -7129081732710136136L;
	

	
}   // End class PasswordCredential
