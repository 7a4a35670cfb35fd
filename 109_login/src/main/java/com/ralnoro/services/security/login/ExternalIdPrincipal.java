/*
 * Principal holding an external identifier, its category and a primary flag next to the name given
 * to the superclass; the constructor sets none of these, so category and identifier stay null and
 * the flag false until their setters run.
 */
package com.ralnoro.services.security.login;

@SuppressWarnings("nls")
public class ExternalIdPrincipal extends PFSPrincipal {

	private String category;
	private String identifier;
	private boolean isPrimary;

	public ExternalIdPrincipal(String name) {
		super(name);
	}

	public final String getCategory() {
		return category;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	public final String getIdentifier() {
		return identifier;
	}

	public final void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public final boolean isPrimary() {
		return isPrimary;
	}

	public final void setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	@Override
	protected Object getEquivalenceClass() {
		return ExternalIdPrincipal.class;
	}

}
