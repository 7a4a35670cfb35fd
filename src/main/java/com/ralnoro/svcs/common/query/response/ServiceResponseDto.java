/*
 * Carries the status fields shared by every service response and is the base type that JSON and
 * XML binding resolve into one of three response subclasses. The code, its text and the error
 * message are free strings with no checks. isOk derives success from the code alone, so neither
 * the text nor the error message affects it.
 */
package com.ralnoro.svcs.common.query.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The status every query service returns: a response code (one of {@link ResponseCodes}), its
 * text, and the error message when the request failed.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({
	// Each subtype is listed twice: here under the objectType name used by Jackson, and in
	// XmlSeeAlso for JAXB. A new response subclass needs both entries, or one of the two bindings
	// may not recognise it.
	@JsonSubTypes.Type(value = ExecServiceResponseDto.class, name = "ExecServiceResponseDto"),
	@JsonSubTypes.Type(value = GenServiceResponseDto.class, name = "GenServiceResponseDto"),
	@JsonSubTypes.Type(value = MetadataServiceResponseDto.class, name = "MetadataServiceResponseDto") })
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ ExecServiceResponseDto.class, GenServiceResponseDto.class, MetadataServiceResponseDto.class })
public class ServiceResponseDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String responseStatusCode;
	private String responseStatusText;
	private String errorMessage;

	public String getResponseStatusCode() {
		return responseStatusCode;
	}

	public void setResponseStatusCode(String responseStatusCode) {
		this.responseStatusCode = responseStatusCode;
	}

	public String getResponseStatusText() {
		return responseStatusText;
	}

	public void setResponseStatusText(String responseStatusText) {
		this.responseStatusText = responseStatusText;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @return whether the response code is {@link ResponseCodes#OK}
	 */
	public boolean isOk() {
		// Calling equalsIgnoreCase on the constant makes a null code return false instead of
		// throwing. A code that differs from OK only in letter case still counts as success.
		return ResponseCodes.OK.equalsIgnoreCase(responseStatusCode);
	}
}
