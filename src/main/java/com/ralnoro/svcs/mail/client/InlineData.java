package com.ralnoro.svcs.mail.client;

import java.io.Serializable;

/**
 * A part shown inside the body of an HTML email, such as an image, rather than as an attachment.
 * The name is the content id that the HTML refers to with {@code cid:name}.
 */
public class InlineData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Sent as the Content-ID in angle brackets, which MailService adds.
	 */
	private final String name;
	private final String contentType;
	/**
	 * Not copied in or out: changes to the array before sending reach the mail; null sends an
	 * empty part.
	 */
	private final byte[] data;

	/**
	 * @param name The content id, without angle brackets
	 * @param contentType The MIME type of the data, such as {@code image/png}
	 * @param data The bytes of the part; kept as given, not copied
	 */
	public InlineData(String name, String contentType, byte[] data) {
		this.name = name;
		this.contentType = contentType;
		this.data = data;
	}

	/**
	 * @return The content id the mail keys this part on
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return The MIME type of the data
	 */
	public String getContentType() {
		return this.contentType;
	}

	/**
	 * @return The bytes of the part
	 */
	public byte[] getData() {
		return this.data;
	}
}
