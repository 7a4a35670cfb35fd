package com.ralnoro.services.security.login;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * Principal carrying a name and the optional host, port and domain it
 * belongs to.
 */
public class PFSPrincipal implements PFSPrincipalInterface, Serializable 
{
	private static final long serialVersionUID = 5534496086068351149L;
	
	/**
	 * Principal name prefix constant kept public for other classes.
	 */
	public static final String MANGLED_NAME_PREFIX = "sas.security.";
	private String _name; // required
	private boolean _processed; // set once this principal has been processed
	private String _host;
	private int _port;
	private String _domain;
	private String _reposId;
	private boolean _isValidated = false;

	public PFSPrincipal(String name) {
		// The name is required; null is rejected at construction.
		if (name == null)
			throw new NullPointerException();
		_name = name;
	}

	public String getName() {
		return _name;
	}

	// Convenience access methods on this class since these cannot be part of
	// java.security.Principal

	public boolean isProcessed() {
		return _processed;
	}

	public void setProcessed() {
		_processed = true;
	}

	public String getHost() {
		return _host;
	}

	public void setHost(String _host) {
		this._host = _host;
	}

	public int getPort() {
		return _port;
	}

	public void setPort(int _port) {
		this._port = _port;
	}

	public String getReposId() {
		return _reposId;
	}

	void setReposId(String id) {
		_reposId = id;
	}

	public String getDomain() {
		return _domain;
	}

	public void setDomain(String _domain) {
		this._domain = _domain;
	}

	/**
	 * Returns whether this principal has been validated. Only validated
	 * principals are considered by {@link #implies(Subject)}.
	 * 
	 * @return true if validated
	 */
	public boolean isValidated() {
		return _isValidated;
	}

	/**
	 * Sets whether this principal is validated.
	 * 
	 * @param validated
	 */
	public final void setIsValidated(boolean validated) {
		_isValidated = validated;
	}

	public String toString() {
		return new StringBuffer().append("PFSPrincipal: ").append(_name)
				.toString();
	}

	public boolean equals(Object o) 
	{
		if (o == null)
			return false;

		if (this == o)
			return true;

		if (!(o instanceof PFSPrincipal))
			return false;

		PFSPrincipal p = (PFSPrincipal) o;

		// only principals of the same equivalence class can be equal
		if (!getEquivalenceClass().equals(p.getEquivalenceClass()))
			return false;

		return blindlyEquals(p,true);
	}

	/**
	 * Compares the attributes of this principal with those of the given one.
	 * Host, port and domain are only compared when set on the given principal.
	 * 
	 * @param o
	 * @param forward
	 *            Whether to tell the other principal to also blindly
	 *            compare against this one.
	 * @return true if the principals match
	 */
	public boolean blindlyEquals(PFSPrincipal o, boolean forward) 
	{
		// Host, port and domain act as wildcards when unset on o; the forward pass checks the
		// reverse direction so equality stays symmetric.
		if (!stringEquals(getName(), o.getName()))
			return false;

		if (o.getHost() != null) {
			if (!stringEquals(getHost(), o.getHost()))
				return false;
		}

		if (o.getPort() != 0) {
			if (getPort() != o.getPort())
				return false;
		}

		if (o.getDomain() != null) {
			if (!stringEquals(getDomain(), o.getDomain()))
				return false;
		}

		// Passing false stops the reverse call from calling back again.
		if (forward && (!o.blindlyEquals(this, false)))// false for preventing
														// infinite loop.
			return false;

		return true;
	}

	/**
	 * Unset fields are skipped, e.g. name only gives 37*17+name.hashCode(); a principal with host
	 * set and one without can be equal yet hash differently.
	 */
	public int hashCode() {
		int result = 17;
		if (_name != null)
			result = 37 * result + _name.hashCode();
		if (_host != null)
			result = 37 * result + _host.hashCode();
		if (_port != 0)
			result = 37 * result + _port;
		if (_domain != null)
			result = 37 * result + _domain.hashCode();

		return result;
	}

	public boolean implies(Subject subject) 
	{
		Set principals = subject.getPrincipals();

		for (Iterator it = principals.iterator(); it.hasNext();) 
		{
			Object o = it.next();		
			if (o instanceof PFSPrincipal) 
			{
				PFSPrincipal p = (PFSPrincipal) o;
				// Only validated principals in the subject count as a match.
				if (p.isValidated()&&(p.equals(this)))
					return true;
			}
		}

		return false;
	}
	
	protected Object getEquivalenceClass() {
		Class pfsPrincipalClass = PFSPrincipal.pfsPrincipalClass == null ? (PFSPrincipal.pfsPrincipalClass = loadClass("com.ralnoro.services.security.login.PFSPrincipal"))
				: PFSPrincipal.pfsPrincipalClass;
		return pfsPrincipalClass;
	}
	static Class pfsPrincipalClass;

	/**
	 * Null-safe: two nulls are equal, one null is not.
	 */
	protected boolean stringEquals(String a, String b)
	{		
		if (a == null && b == null)
			return true;
		if (a == null && b != null)
			return false;
		if (a != null && b == null)
			return false;
		
		return a.equals(b);
	}
	static Class loadClass(String className)
	{
		try
		{
			try
			{
				return Class.forName(className);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError().initCause(classnotfoundexception);
			}
		}
		catch(Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
	{
		throw ((T) cause);
	}
}
