package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.Locale;

/**
 * The <code>Credential</code> class provides the base implementation for
 * user-credential objects, which identify a given user, and prove the
 * user's identity to a given IOM server.  A Credential does not itself identify
 * the IOM server.
 *
 * <p>A connection is requested using a
 * {@link com.ralnoro.services.connection.ConnectionRequest ConnectionRequest} that
 * wraps the connection factory and user credential.
 *
 * <p>See {@link com.ralnoro.services.connection.PasswordCredential PasswordCredential}
 * for credentials against servers that authenticate users with user
 * names and passwords.
 *
 *  
 */
public abstract class Credential implements Cloneable, Serializable {

	private static final long serialVersionUID = -4997394505379717834L;
	private String  _domain;
    private Locale _locale;

    /**
     * Creates a credential for the given security domain.
     */
    protected Credential(String domain) {
		setDomain(domain);
	}

    /**
     * Creates a credential with an empty security domain.
     */
    protected Credential() {
		this(null);
	}

    /**
     * Sets the security domain of this user credential.  A null argument is
     * interpreted to mean an empty string.
     */
	public synchronized void setDomain(String domain) {
        // This keeps the domain non-null, so equals and hashCode can dereference it without a
        // check.
        _domain = (domain != null) ? domain : "";
	}

    /**
     * Returns the security domain of this user credential.
     * The returned domain (realm) is never null, but may be empty.
     */
	 public synchronized String getDomain() {
        return _domain;
	}

    /**
     * Returns the <code>Locale</code> associated with this user credential,
     * or null, if a locale is not associated with this user credential.
     */
	 public synchronized Locale getLocale() {
        return _locale;
	}

    /**
     * Associates a locale with this user credential.
     */
	 public synchronized void setLocale(Locale locale) {
        _locale = locale;
	}

    /**
     * Returns a clone of this user credential.
     */
	 public Object clone() {
        try {
			// Shallow copy; the domain and locale references are shared.
			return super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
        }
	}

	/**
     * Indicates whether some other credential object is "equal to" this
     * credential object.
     * <p> If the credential objects compare equal, then they should hash to
     * the same value.
     * 
     * @param that is the reference user credential object to compare against.
     * @return <code>true</code> if the credential objects match,
     * <code>false</code> otherwise.
     */
	 public boolean equals(Object that) {
		if (this == that) {
			return true;
        }

		// The classes must match exactly, so instances of two different subclasses never compare
		// equal.
		if ((that == null) || (getClass().equals(that.getClass()) == false)) {
			return false;
        }

		Credential thatCredential = (Credential) that;

		String thatDomain = thatCredential.getDomain();
		if (getDomain().equals(thatDomain) == false) {
			return false;
        }

		Locale thatLocale = thatCredential.getLocale();
		Locale thisLocale = getLocale();
   		// Locales match when both are null or when they are equal.
   		if ( (thisLocale != null) ? thisLocale.equals(thatLocale) == false : thatLocale != null ) {
			return false;
		}

		return true;
	}

	public synchronized int hashCode() {
		// Combines the class, domain and locale, the same fields that equals compares.
		int hc = getClass().hashCode();
		hc ^= _domain.hashCode();
		if ( _locale != null ) {
			hc ^= _locale.hashCode();
		}
		return hc;
	}

	
}
