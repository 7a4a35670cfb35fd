/*
 * Builds a JGroups protocol-stack configuration string for UDP multicast from an address, a port
 * and a set of timing values. Each timing value starts at its field default and can be overridden
 * by a JVM system property of the matching name, which initializeValues reads once during
 * construction. getProperties joins the layers into one string, UDP transport first and state
 * transfer last, each entry ended by a colon. Only this string form is produced:
 * getPropertiesElement and the token and local-address setters throw
 * UnsupportedOperationException.
 */
package com.ralnoro.svcs.cluster;

import org.w3c.dom.Element;

public class UDPMulticastProperties implements MulticastPropertiesInterface
{
	private String multicastAddress;
	private int multicastPort;
	private int pingTimeout = 3000;
	private int pingInitialMembers = 2;
	private String fdsockBindAddr;
	private int fdTimeout = 2500;
	private int fdMaxTries = 4;
	private int verifySuspectTimeout = 2000;
	/**
	 * Comma-separated retransmit intervals in milliseconds, copied unchanged into the NAKACK
	 * entry; a system property override replaces the whole list, not single values.
	 */
	private String nakackRetransmitTimeout = "600,1200,2400,4800";
	private String unicastTimeout = "800,1600,3200,6400";
	private int pbcastGMSJoinTimeout = 5000;
	private int pbcastGMSJoinRetryTimeout = 2000;
	private int pbcastGMSLeaveTimeout = 5000;
	private int pbcastGMSDigestTimeout = 5000;
	private int pbcastGMSMergeTimeout = 10000;
	private static final String PING_TIMEOUT_PROPERTY = "multicast_ping_timeout";
	private static final String PING_INITIAL_MEMBERS_PROPERTY = "multicast_ping_num_initial_members";
	private static final String FD_SOCK_BIND_ADDR_PROPERTY = "multicast_fd_sock_bind_addr";
	private static final String FD_TIMEOUT_PROPERTY = "multicast_fd_timeout";
	private static final String FD_MAX_TRIES_PROPERTY = "multicast_fd_max_tries";
	private static final String VERIFY_SUSPECT_TIMEOUT_PROPERTY = "multicast_verify_suspect_timeout";
	private static final String PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY = "multicast_pbcast_nakack_retransmit_timeout";
	private static final String UNICAST_TIMEOUT = "multicast_unicast_timeout";
	private static final String PBCAST_GMS_JOIN_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_timeout";
	private static final String PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_retry_timeout";
	private static final String PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_leave_timeout";
	private static final String PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY = "multicast_pbcast_gms_digest_timeout";
	private static final String PBCAST_GMS_MERGE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_merge_timeout";

	/**
	 * System properties are read only here, so setting one after construction has no effect;
	 * setAddress and setPort can still change the address and port before getProperties is called.
	 */
	public UDPMulticastProperties(final String address, final int port)
	{
		multicastAddress = address;
		multicastPort = port;
		initializeValues();
	}

	public void setAddress(String multicastAddress)
	{
		this.multicastAddress = multicastAddress;
	}

	public void setPort(int multicastPort)
	{
		this.multicastPort = multicastPort;
	}

	/**
	 * Always throws, so a caller that sets a token on every properties object cannot use this
	 * class.
	 */
	public void setAuthenticationToken(String token)
	{
		throw new UnsupportedOperationException(
			"UDPMulticastProperties does not support direct setting of the token. " +
			"Authentication is only supported in DefaultMulticastProperties."
		);		
	}

	public void setPrintLocalAddress(boolean printLocalAddress)
	{
		throw new UnsupportedOperationException(
			"UDPMulticastProperties does not support direct setting of the local address option. " +
			"It is only supported in DefaultMulticastProperties."
		);		
	}

	public Element getPropertiesElement()
	{
		throw new UnsupportedOperationException();
	}

	public String getProperties()
	{
		// Address and port are inserted as given with no checks, for example port 7800 ends this
		// segment with "mcast_port=7800):".
		String udp = "UDP(mcast_addr=" + multicastAddress + ";mcast_port=" + multicastPort + "):";
		String ping = "PING(timeout=" + pingTimeout + ";num_initial_members=" + pingInitialMembers + "):";
		// MERGE2 intervals are fixed at 5000 and 20000 ms and, unlike the other timings, have no
		// system property override.
		String merge2 = "MERGE2(min_interval=5000;max_interval=20000):";
		String fdSock = "FD_SOCK:";
		String fd = "FD(timeout=" + fdTimeout + ";max_tries=" + fdMaxTries + "):";
		String verifySuspect = "VERIFY_SUSPECT(timeout=" + verifySuspectTimeout + "):";
		String pbcastNakack = "pbcast.NAKACK(retransmit_timeout=" + nakackRetransmitTimeout + "):";
		String unicast = "UNICAST(timeout=" + unicastTimeout + "):";
		String pbcastStable = "pbcast.STABLE:";
		String pbcastGMS = "pbcast.GMS(" +
			"join_timeout=" + pbcastGMSJoinTimeout +
			";join_retry_timeout=" + pbcastGMSJoinRetryTimeout +
			";leave_timeout=" + pbcastGMSLeaveTimeout +
			";digest_timeout=" + pbcastGMSDigestTimeout +
			";merge_timeout=" + pbcastGMSMergeTimeout +
		"):";
		String pbcastStateTransfer = "pbcast.STATE_TRANSFER:";
		
		// The capacity of 500 is only an initial size; the buffer grows if the joined string is
		// longer.
		StringBuffer b = new StringBuffer(500);
		// The order of the appends sets the order of the layers in the stack, so reordering these
		// calls changes the protocol stack JGroups builds.
		b.append(udp).append(ping).append(merge2).append(fdSock).append(fd).append(verifySuspect);
		b.append(pbcastNakack).append(unicast).append(pbcastStable).append(pbcastGMS).append(pbcastStateTransfer); 
		return b.toString();
	}
	
	private void initializeValues()
	{
		// Each line keeps the current field value when its property is absent, so the defaults
		// above apply only where nothing is set.
		pingTimeout = getInt(PING_TIMEOUT_PROPERTY, pingTimeout);
		pingInitialMembers = getInt(PING_INITIAL_MEMBERS_PROPERTY, pingInitialMembers);
		fdsockBindAddr = getString(FD_SOCK_BIND_ADDR_PROPERTY, fdsockBindAddr);
		fdTimeout = getInt(FD_TIMEOUT_PROPERTY, fdTimeout);
		fdMaxTries = getInt(FD_MAX_TRIES_PROPERTY, fdMaxTries);
		verifySuspectTimeout = getInt(VERIFY_SUSPECT_TIMEOUT_PROPERTY, verifySuspectTimeout);
		nakackRetransmitTimeout = getString(PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY, nakackRetransmitTimeout);
		unicastTimeout = getString(UNICAST_TIMEOUT, unicastTimeout);
		pbcastGMSJoinTimeout = getInt(PBCAST_GMS_JOIN_TIMEOUT_PROPERTY, pbcastGMSJoinTimeout);
		pbcastGMSJoinRetryTimeout = getInt(PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY, pbcastGMSJoinRetryTimeout);
		pbcastGMSLeaveTimeout = getInt(PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY, pbcastGMSLeaveTimeout);
		pbcastGMSDigestTimeout = getInt(PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY, pbcastGMSDigestTimeout);
		pbcastGMSMergeTimeout = getInt(PBCAST_GMS_MERGE_TIMEOUT_PROPERTY, pbcastGMSMergeTimeout);
	}

	private int getInt(String key, int defaultValue)
	{
		// A property that is present but not a valid integer, including an empty string, makes
		// Integer.parseInt throw NumberFormatException out of the constructor.
		return (System.getProperty(key) == null) ? defaultValue :
					Integer.parseInt(System.getProperty(key));	  
	}

	private String getString(String key, String defaultValue)
	{
		// A property set to an empty string replaces the default with that empty string rather
		// than falling back.
		return (System.getProperty(key) == null) ? defaultValue :
					System.getProperty(key);
	}
}
