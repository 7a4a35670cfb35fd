/*
 * A serializable bean describing one resource provider: its URI scheme, a text description, three
 * capability flags and the root Resource. It has only a no-argument constructor and setters, so
 * every field starts as null or false until it is set. The class itself does not check that the
 * flags agree with each other or with the root resource.
 */
package com.ralnoro.svcs.resource.client;

import java.io.Serializable;

/**
 * What a resource provider offers: the URI scheme of its resources, a description, whether it supports versions, check-in and check-out and writing, and its root resource.
 */
public class ResourceProviderInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String scheme;
	private String description;
	private boolean versioningSupported;
	private boolean checkinCheckoutSupported;
	private boolean writeSupported;
	/**
	 * Resources are compared by URI alone, so this root equals any Resource that has the same URI.
	 */
	private Resource rootResource;

	public ResourceProviderInfo() {
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isVersioningSupported() {
		return versioningSupported;
	}

	public void setVersioningSupported(boolean versioningSupported) {
		this.versioningSupported = versioningSupported;
	}

	public boolean isCheckinCheckoutSupported() {
		return checkinCheckoutSupported;
	}

	public void setCheckinCheckoutSupported(boolean checkinCheckoutSupported) {
		this.checkinCheckoutSupported = checkinCheckoutSupported;
	}

	public boolean isWriteSupported() {
		return writeSupported;
	}

	public void setWriteSupported(boolean writeSupported) {
		this.writeSupported = writeSupported;
	}

	public Resource getRootResource() {
		return rootResource;
	}

	public void setRootResource(Resource rootResource) {
		this.rootResource = rootResource;
	}

	@Override
	public String toString() {
		// The root resource is printed through Resource.toString, which shows only its URI and
		// type, so this string stays short.
		return "ResourceProviderInfo[" + "scheme=" + scheme + ", " + "description=" + description + ", " + "versioningSupported=" + versioningSupported + ", " + "checkinCheckoutSupported=" + checkinCheckoutSupported + ", " + "writeSupported=" + writeSupported + ", " + "rootResource=" + rootResource + "]";
	}
}
