package com.ralnoro.svcs.cluster;

import org.w3c.dom.Element;

/**
 * Information for building up multicast cluster with manual udp control.
 */
@Deprecated
public class UDPMulticastProperties implements MulticastPropertiesInterface {


    /** The multicast address to use. */
    private String multicastAddress;
    
    /** The multicast port to use. */
    private int multicastPort;

    /** The time to spend in the discovery phase. */
    private int pingTimeout = 3000;
    
    /** The initial number of members to resolve. */
    private int pingInitialMembers = 2;
    
    /** The bind address to use. */
    private String fdsockBindAddr;
    
    /** fd timeout. */
    private int fdTimeout = 2500;
    
    /** fd max tries. */
    private int fdMaxTries = 4;
    
    /** verify suspect timeout. */
    private int verifySuspectTimeout = 2000;
    
    /** pbcast nakack retransmit timeout. */
    private String nakackRetransmitTimeout = "600,1200,2400,4800";
    
    /** pbcast unicast timeout. */
    private String unicastTimeout = "800,1600,3200,6400";
    
    /** gms join timeout. */
    private int pbcastGMSJoinTimeout = 5000;
    
    /** gms join retry timeout. */
    private int pbcastGMSJoinRetryTimeout = 2000;
    
    /** gms leave timeout. */
    private int pbcastGMSLeaveTimeout = 5000;
    
    /** gms digest timeout. */
    private int pbcastGMSDigestTimeout = 5000;
    
    /** gms merge timeout. */
    private int pbcastGMSMergeTimeout = 10000;


    
    /** ping timeout property key. */
    private final static String PING_TIMEOUT_PROPERTY = "multicast_ping_timeout";
    
    /** ping initial members property key. */
    private final static String PING_INITIAL_MEMBERS_PROPERTY = "multicast_ping_num_initial_members";
    
    /** fd bind address property key. */
    private static final String FD_SOCK_BIND_ADDR_PROPERTY = "multicast_fd_sock_bind_addr";
    
    /** fd timeout property. */
    private static final String FD_TIMEOUT_PROPERTY = "multicast_fd_timeout";
    
    /** fd max tries property. */
    private static final String FD_MAX_TRIES_PROPERTY = "multicast_fd_max_tries";
    
    /** verify suspect timeout. */
    private static final String VERIFY_SUSPECT_TIMEOUT_PROPERTY = "multicast_verify_suspect_timeout";
    
    /** pbcast nakack retransmit property. */
    private static final String PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY = "multicast_pbcast_nakack_retransmit_timeout";
    
    /** unicast timeout property. */
    private static final String UNICAST_TIMEOUT = "multicast_unicast_timeout";
    
    /** gms join timeout property. */
    private static final String PBCAST_GMS_JOIN_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_timeout";
    
    /** gms join retry timeout property. */
    private static final String PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_retry_timeout";
    
    /** gms leave timeout. */
    private static final String PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_leave_timeout";
    
    /** gms digest timeout. */
    private static final String PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY = "multicast_pbcast_gms_digest_timeout";
    
    /** gms merge timeout. */
    private static final String PBCAST_GMS_MERGE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_merge_timeout";

    /**
     * Constructor.
     *
     * @param address The address to set as the InternalCluster multicast address.
     * @param port The port to set as the InternalCluster multicast port.
     */
    public UDPMulticastProperties(final String address, final int port) {
        this.multicastAddress = address;
        this.multicastPort = port;
        // System properties are read only here, so later changes to them do not reach this
        // instance, while setAddress and setPort still do. A non-integer value fails construction
        // with NumberFormatException.
        initializeValues();
    }

    /**
     * @param address The address to set as the InternalCluster multicast address.
     */
    @Override
    public void setAddress(final String address) {
        this.multicastAddress = address;
    }

    /**
     * @param port The port to set as the InternalCluster multicast port.
     */
    @Override
    public void setPort(final int port) {
        this.multicastPort = port;
    }

    /**
     * Always throws; the stack built by getProperties has no authentication protocol.
     */
    @Override
    public void setAuthenticationToken(String token) {
        throw new UnsupportedOperationException("UDPMulticastProperties does not support direct setting " +
                "of the token. Authentication is only supported in DefaultMulticastProperties.");
    }

    @Override
    public void setPrintLocalAddress(boolean printLocalAddress) {
        throw new UnsupportedOperationException("UDPMulticastProperties does not support direct setting of " +
                "the local address option. It is only supported in DefaultMulticastProperties.");
    }

    /**
     * Always throws; this class builds the configuration only as a protocol string.
     */
    @Override
    public Element getPropertiesElement() {
        throw new UnsupportedOperationException();     
    }

    /**
     * Returns the JGroups configuration as a string.
     * 
     * @return The JGroups configuration as an string.
     */
    @Override
    public String getProperties() {
        // Segments are joined with ':' in stack order, transport first, so reordering the appends
        // changes the protocol stack. With the defaults the string begins
        // "UDP(mcast_addr=...;mcast_port=...):PING(timeout=3000;num_initial_members=2):".
        final String udp = "UDP(mcast_addr=" + multicastAddress 
                + ";mcast_port=" + multicastPort 
                + "):";
        
        final String ping = "PING(timeout=" + pingTimeout 
                + ";num_initial_members=" + pingInitialMembers 
                + "):";
        
        // MERGE2 intervals are fixed at 5000 to 20000 ms and have no property.
        final String merge2 = "MERGE2(min_interval=5000;max_interval=20000):";
        
        // FD_SOCK, pbcast.STABLE and pbcast.STATE_TRANSFER are emitted without parameters, so they
        // run with library defaults.
        final String fdSock = "FD_SOCK:";
        
        final String fd = "FD(timeout=" + fdTimeout
                + ";max_tries=" + fdMaxTries + "):";
        
        final String verifySuspect = "VERIFY_SUSPECT(timeout=" + verifySuspectTimeout + "):";
        
        // The retransmit and unicast timeouts are comma-separated millisecond lists passed through
        // unchecked, such as "600,1200,2400,4800".
        final String pbcastNakack = "pbcast.NAKACK(retransmit_timeout=" + nakackRetransmitTimeout + "):";
        
        final String unicast = "UNICAST(timeout=" + unicastTimeout + "):";
        
        final String pbcastStable = "pbcast.STABLE:"; 
        
        final String pbcastGMS = "pbcast.GMS(join_timeout=" + pbcastGMSJoinTimeout 
                + ";join_retry_timeout=" + pbcastGMSJoinRetryTimeout 
                + ";leave_timeout=" + pbcastGMSLeaveTimeout 
                + ";digest_timeout=" + pbcastGMSDigestTimeout 
                + ";merge_timeout=" + pbcastGMSMergeTimeout + "):";
        
        final String pbcastStateTransfer = "pbcast.STATE_TRANSFER:";
        
        // 500 is only an initial capacity; the builder grows for longer values.
        final StringBuilder b = new StringBuilder(500); 
        b.append(udp)
            .append(ping)
            .append(merge2)
            .append(fdSock)
            .append(fd)
            .append(verifySuspect);
        b.append(pbcastNakack)
            .append(unicast)
            .append(pbcastStable)
            .append(pbcastGMS)
            .append(pbcastStateTransfer);
        
        return b.toString();
    }
    
    /**
     * Initializes values from property settings.
     */
    private void initializeValues() {
        // Current field values serve as defaults, so any property left unset keeps the declared
        // default.
        this.pingTimeout = getInt(PING_TIMEOUT_PROPERTY, this.pingTimeout);
        this.pingInitialMembers = getInt(PING_INITIAL_MEMBERS_PROPERTY, this.pingInitialMembers);
        this.fdsockBindAddr = getString(FD_SOCK_BIND_ADDR_PROPERTY, this.fdsockBindAddr);
        this.fdTimeout = getInt(FD_TIMEOUT_PROPERTY, this.fdTimeout);
        this.fdMaxTries = getInt(FD_MAX_TRIES_PROPERTY, this.fdMaxTries);
        this.verifySuspectTimeout = getInt(VERIFY_SUSPECT_TIMEOUT_PROPERTY, this.verifySuspectTimeout);
        this.nakackRetransmitTimeout = getString(PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY, this.nakackRetransmitTimeout);
        this.unicastTimeout = getString(UNICAST_TIMEOUT, this.unicastTimeout);
        this.pbcastGMSJoinTimeout = getInt(PBCAST_GMS_JOIN_TIMEOUT_PROPERTY, this.pbcastGMSJoinTimeout);
        this.pbcastGMSJoinRetryTimeout = getInt(PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY, this.pbcastGMSJoinRetryTimeout);
        this.pbcastGMSLeaveTimeout = getInt(PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY, this.pbcastGMSLeaveTimeout);
        this.pbcastGMSDigestTimeout = getInt(PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY, this.pbcastGMSDigestTimeout);
        this.pbcastGMSMergeTimeout = getInt(PBCAST_GMS_MERGE_TIMEOUT_PROPERTY, this.pbcastGMSMergeTimeout);
    }

    /**
     * Utility method to get the int value of the key, and if it doesn't exist use the default.
     * 
     * @param key Key of the property to fetch.
     * @param defaultValue Value to use if none exists.
     * 
     * @return The int value to use.
     */
    private int getInt(final String key, final int defaultValue) {
        // Non-integer text throws NumberFormatException out of the constructor.
        return System.getProperty(key) == null  ? defaultValue : Integer.parseInt(System.getProperty(key));
    }
    
    /**
     * Utility method to get the string value of the key, and if it doesn't exist use the default.
     * 
     * @param key Key of the property to fetch.
     * @param defaultValue Value to use if none exists.
     * 
     * @return The string value to use.
     */
    private String getString(final String key, final String defaultValue) {
        // A property set to the empty string is used as is, not replaced by the default.
        return System.getProperty(key) == null ? defaultValue : System.getProperty(key);
    }    
    
}
