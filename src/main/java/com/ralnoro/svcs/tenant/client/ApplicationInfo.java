package com.ralnoro.svcs.tenant.client;

import java.io.Serializable;

/**
 * The application a tenant runs: its name and acronym, its address and its logo image, as shown in notifications.
 */
public class ApplicationInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String acronym;
	private String url;
	private String logo;

	/**
	 * All four fields start null until set.
	 */
	public ApplicationInfo() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAcronym() {
		return acronym;
	}

	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	@Override
	public String toString() {
		// Lists all four fields; a field never set prints as "null".
		return "ApplicationInfo[" + "name=" + name + ", " + "acronym=" + acronym + ", " + "url=" + url + ", " + "logo=" + logo + "]";
	}
}
