package com.ralnoro.svcs.security.signature.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.security.authorization.client.Securable;

/**
 * An object to sign: the identity, name and path of the object, the version to sign, how many signatures it has, and the object itself.
 */
public class SignableObject extends AbstractReferenceable implements Securable {
	private static final long serialVersionUID = 1L;

	private String version;
	/**
	 * A boxed Long, so null means no count was set, which differs from 0 signatures.
	 */
	private Long signatures;
	private Referenceable source;

	public SignableObject() {
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Long getSignatures() {
		return signatures;
	}

	public void setSignatures(Long signatures) {
		this.signatures = signatures;
	}

	public Referenceable getSource() {
		return source;
	}

	public void setSource(Referenceable source) {
		this.source = source;
	}

	@Override
	public String toString() {
		// Prints only the fields of this class, not those kept by AbstractReferenceable.
		return "SignableObject[" + "version=" + version + ", " + "signatures=" + signatures + ", " + "source=" + source + "]";
	}
}
