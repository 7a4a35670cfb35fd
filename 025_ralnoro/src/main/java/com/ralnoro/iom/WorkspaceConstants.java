package com.ralnoro.iom;

/**
* WorkspaceConstants contains workspace connection property constants.
*/
public interface WorkspaceConstants {
    /**
     * SAS Automation ID
     */
    public static final String SASAUTOMATIONID = "440196D4-90F0-11D0-9F41-00A024BB830C"; 
    /**
     * default ORB class
     */
    public static final String DEFAULTORBCLASS = "com.ralnoro.net.brg.orb.BrgOrb";
    /**
     * default singleton ORB
     */
    public static final String DEFAULTORBSINGLETONCLASS = "com.ralnoro.net.brg.orb.BrgOrb";
    /**
     * ORB class property
     */
    public static final String ORBCLASSPROPERTY = "org.omg.CORBA.ORBClass";
    /**
     * ORB singleton class property
     */
    public static final String ORBSINGLETONCLASSPROPERTY = "org.omg.CORBA.ORBSingletonClass";

    /**
     * encryption policy
     */
    public static final String ENCRYPTIONPOLICY = "encryptionPolicy";
    /**
     * encryption content
     */
    public static final String ENCRYPTIONCONTENT = "encryptionContent";
    /**
     * encryption algorithm
     */
    public static final String ENCRYPTIONALGORITHMS = "encryptionAlgorithms";
    /**
     * transcoding preference
     */
    public static final String TRANSCODINGPREFERENCE = "transcodingPreference";
    /**
     * stringified object reference
     */
    public static final String STRINGIFIEDOBJECTREFERENCE = "stringifiedObjectReference";
    /**
     * host name
     */
    public static final String HOST = "host";
    /**
     * port
     */
    public static final String PORT = "port";
    /**
     * protocol
     */
    public static final String PROTOCOL = "protocol";
    /**
     * user name
     */
    public static final String USERNAME = "userName";
    /**
     * password
     */
    public static final String PASSWORD = "password";
    /**
     * bridge Protocol
     */
    public static final String DEFAULTPROTOCOL = "bridge";
    /**
     * Debug level
     */
    public static final String DEBUGLEVEL = "debugLevel";
}
