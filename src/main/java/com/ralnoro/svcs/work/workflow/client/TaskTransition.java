package com.ralnoro.svcs.work.workflow.client;

import java.io.Serializable;

/**
 * A way out of a workflow task, offered to whoever completes it: its identifier, the name shown (the completion status recorded) and the path of the workflow it takes.
 */
public class TaskTransition implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * All fields are final, so a transition never changes and task clones can share it.
	 */
	private final String identifier;
	private final String name;
	private final String path;

	public TaskTransition(String identifier, String name, String path) {
		this.identifier = identifier;
		this.name = name;
		this.path = path;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return "TaskTransition[" + "identifier=" + identifier + ", " + "name=" + name + ", " + "path=" + path + "]";
	}
}
