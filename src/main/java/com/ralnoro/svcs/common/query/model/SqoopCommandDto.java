package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A Sqoop action given as a complete command line, passed to the generated code unchanged.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SqoopCommandDto extends SqoopDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored and returned unchanged; nothing here parses or checks it.
	 */
	private String command;

	/**
	 * The no-argument constructor is for JSON and XML binding; the command stays null until set.
	 */
	public SqoopCommandDto() {
	}

	public SqoopCommandDto(String command) {
		this.command = command;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
}
