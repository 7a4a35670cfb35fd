package com.ralnoro.svcs.security.authentication.web;

import java.io.Serializable;

/**
 * Whether a service ticket was granted for the service that presents it, and the id of the
 * service it was granted for.
 */
public class ServiceCheckResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private final boolean valid;

	private final String ticketServiceId;

	/**
	 * Both fields are final; valid may be false with a service id, which names the service the
	 * ticket was actually granted for.
	 */
	public ServiceCheckResult(boolean valid, String ticketServiceId) {
		this.valid = valid;
		this.ticketServiceId = ticketServiceId;
	}

	public boolean isValid() {
		return valid;
	}

	public String getTicketServiceId() {
		return ticketServiceId;
	}

	@Override
	public String toString() {
		return "ServiceCheckResult[valid=" + valid + ", service=" + ticketServiceId + "]";
	}
}
