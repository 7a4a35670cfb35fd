package com.ralnoro.svcs.template.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

import java.util.Locale;

/**
 * A template stored as a content object: its text is held as encoded bytes
 * together with the encoding and content type needed to read it, for one
 * locale, under the folder path of its template type.
 */
public abstract class GenericTemplate extends ContentObject {
	private static final long serialVersionUID = 1L;

	private Locale locale;
	private String encoding;
	private String contentType;
	/**
	 * Held as given, not copied, so changes to an array a caller passed in or got back change the
	 * template.
	 */
	private byte[] contentStream;
	private String templatePath;

	/** The locale this template is written for. */
	public Locale getLocale() {
		return locale;
	}
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/** The character encoding of the content bytes, such as UTF-8. */
	public String getEncoding() {
		return encoding;
	}
	/**
	 * The bytes are decoded with this name, so it must stay the encoding they were written in.
	 * Replace both together.
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/** The MIME type of the content, such as text/html. */
	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/** The template text, encoded with {@link #getEncoding()}. */
	public byte[] getContentStream() {
		return contentStream;
	}
	public void setContentStream(byte[] contentStream) {
		this.contentStream = contentStream;
	}

	/** The content folder path templates of this type are stored under. */
	public String getTemplatePath() {
		return templatePath;
	}
	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}
}
