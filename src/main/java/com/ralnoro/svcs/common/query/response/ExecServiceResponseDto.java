package com.ralnoro.svcs.common.query.response;

import com.ralnoro.svcs.federation.rest.model.Result;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * What running code returns besides the status: the result rows (when the code was a query), the
 * log the server wrote, and, for a discovery run, whether the in-database code was found
 * installed.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class ExecServiceResponseDto extends ServiceResponseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null unless set, for instance when the code was not a query.
	 */
	private Result result;
	private String log;
	/**
	 * An int rather than a boolean, defaulting to 0 when never set, which is also what a run other
	 * than discovery leaves.
	 */
	private int epInstalled;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public int getEpInstalled() {
		return epInstalled;
	}

	public void setEpInstalled(int epInstalled) {
		this.epInstalled = epInstalled;
	}
}
