package com.ralnoro.svcs.content.client;

import java.io.Serializable;

/**
 * An item of a content tree (a report, a folder, ...): its identifier, the URL that opens it, its name and type.
 */
public class Content implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String url;
	private String name;
	private String type;

	public Content() {
	}

	public Content(String id, String url, String name, String type) {
		this.id = id;
		this.url = url;
		this.name = name;
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "Content[" + "id=" + id + ", " + "url=" + url + ", " + "name=" + name + ", " + "type=" + type + "]";
	}
}
