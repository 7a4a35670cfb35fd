package com.ralnoro.svcs.execution.client;

/**
 * Holds source code to be executed ({@link Executable#getSource()}).
 */

public class ExecutableTask implements Executable {

	private static final long serialVersionUID = 727475830551098787L;
	/**
	 * Stays null until setSource is called, so getSource may return null.
	 */
	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
