package com.ralnoro.svcs.batch.rest.model;

/**
 * The outcome of a REST service call: the HTTP status code and the response body.
 */
public class BasicResponse
{
	/**
	 * Any status is kept; an error status carries the error body.
	 */
	private final int statusCode;
	private final String body;

	public BasicResponse(int statusCode, String body)
	{
		this.statusCode = statusCode;
		this.body = body;
	}

	public int getStatusCode() { return statusCode; }
	public String getBody() { return body; }
}
