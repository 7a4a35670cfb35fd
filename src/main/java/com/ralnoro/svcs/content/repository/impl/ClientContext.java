package com.ralnoro.svcs.content.repository.impl;

/**
 * Says, for the current thread, whether the repository is being used to upload or download files
 * through the file handler, so the resource providers can adapt (for instance to stream content).
 */
public final class ClientContext {

	/**
	 * What the file handler is doing.
	 */
	public enum Client {
		UPLOAD, DOWNLOAD
	}

	/**
	 * Each thread sees its own value, and on a pooled thread the value outlives the request unless
	 * clearContext removes it.
	 */
	private static final ThreadLocal<Client> CLIENT = new ThreadLocal<Client>();

	private ClientContext() {
	}

	/**
	 * @return the current thread's client, null when none is set
	 */
	public static Client getClient() {
		return CLIENT.get();
	}

	public static void setClient(Client client) {
		CLIENT.set(client);
	}

	public static void clearContext() {
		CLIENT.remove();
	}
}
