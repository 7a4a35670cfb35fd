package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;
import com.ralnoro.text.Message;

import java.net.InetAddress;
import java.util.Map;

/**
 * Class used to define the name of a host on which a service resides.
 * 
 */
public final class HostAttribute extends AbstractServiceAttribute {

	/** Generated serial ID */
	private static final long serialVersionUID = 3832619573575759413L;

	/**
	 * The host name of the machine on which the service that has this
	 * attribute resides.
	 */
	public String host;
	/**
	 * The host address of the machine on which the service that has this
	 * attribute resides.
	 */
	public String address;

	/**
	 * Create a new HostAttribute object.  Use this when not bound
	 * to a specific machine/address to be used for matching during
	 * lookup.
	 */
	public HostAttribute() {
		super();
	}

	/**
	 * Creates a new HostAttribute object for the host of the specified
	 * {@link java.net.InetAddress}.
	 * 
	 * @param inetAddress
	 *            The {@link java.net.InetAddress} whose host name and address is
	 *            to be used in this service attribute.
	 */
	public HostAttribute(InetAddress inetAddress) {
		// Calls super first so the base attribute is initialized before the argument is checked.
		super();
		// A null address is rejected with IllegalArgumentException instead of failing later on
		// getHostName.
		if (inetAddress == null) {
			throw new IllegalArgumentException(Message.format(RB.getResources(),
				"IllegalArgument.specifyNonNullValue.ex.fmt.txt", InetAddress.class.getName()));
		}
		// getHostName may perform a reverse name lookup, so this constructor can block on the
		// network.
		setAttributes(inetAddress.getHostName(), inetAddress.getHostAddress());
	}

	/**
	 * Creates a new HostAttribute object. 
	 * 
	 * @param host
	 *            The name of the host to set for this object.
	 */
	public HostAttribute(String host) {
		super();
		// Only the host name is set; address stays null and is reported as null in the field map.
		this.host = host;
	}

	/**
	 * Creates a new HostAttribute object for the specified host name and
	 * address.
	 * 
	 * @param host
	 *            The name of the host to set for this object.
	 * @param address
	 *            The InetAddress of the host to set for this object.
	 */
	public HostAttribute(String host, String address) {
		super();
		setAttributes(host, address);
	}

	/**
	 * Sets the HostAttribute object to the specified host name and address.
	 * 
	 * @param host
	 *            The name of the host to set for this HostAttribute object.
	 * @param address
	 *            The InetAddress of the host to set for this HostAttribute
	 *            object.
	 */
	private void setAttributes(String host, String address) {
		this.host = host;
		this.address = address;
	}

	/**
	 * Returns a Map implementation of this object.
	 * 
	 * @see com.ralnoro.services.ServiceAttributeInterface#getFieldNameToValueMap()
	 */
	public Map getFieldNameToValueMap() {
		Map map = super.getFieldNameToValueMap();
		// Adds to the map built by the superclass; keys must match the public field names so
		// reported field names line up with the fields.
		map.put("host", host);
		map.put("address", address);
		return map;
	}
}
