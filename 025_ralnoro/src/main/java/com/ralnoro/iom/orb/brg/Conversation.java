/*
 * Holds the state of one connection: the client side when built from a URI, or the server side
 * when built from a daemon and a socket channel. Options come from the URI's attributes or from
 * the daemon's options, and a null URI is what marks the server side. Selection callbacks, run and
 * shutdown all forward to the engine set with setEngine. The engine reads and updates the
 * negotiated settings, counters, queues and maps kept here. Only the two ID counters are
 * synchronized; everything else is held in plain fields, lists and maps.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHandlerInterface;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.TrackedResourceInterface;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;

import java.util.Map;
import java.util.logging.Handler;

public final class Conversation
    implements SelectionHandlerInterface,
               TrackedResourceInterface,
               WorkInterface,
               ConnectionContextInterface
{

    private ORBImpl _orb;
    private java.util.Map _options;
    /**
     * This is null on the server side, and isServer relies on that.
     */
    private SASURI _uri;
    private Daemon _daemon;
    private ProtocolVersion _protocolVersion;
    private Engine _engine;
    private String _host;
    private int _port;
    private byte _transcodingPreference;
    private boolean _redirected;
    private String _encryptionPolicy;
    private byte _encryptionLevel;
    private String[] _algArray;
    private int _algArrayIndex;
    private boolean _artificialAlg;
    private String _serverName;
    private String _userName;
    private String _password;
    private int _flowState;
    private java.nio.channels.SocketChannel _channel;
    private SelectionHub _hub;
    private SelectionHubActivation _hubActivation;
    /**
     * These back getReplyID and getObjectID. Both start at 0 and change only under this object's
     * lock.
     */
    private int _replyID;
    private int _objectID;
    private Crypto _crypto;
    private CipherInterface _cipher;
    /**
     * This is set from outside and is not generated here, unlike the reply and object IDs.
     */
    private int _conversationID;
    private String _encoding;
    private java.nio.charset.CharsetEncoder _encoder;
    private java.nio.charset.CharsetDecoder _decoder;
    /**
     * These queues are created empty in the constructor, and their getters return the lists
     * themselves rather than copies.
     */
    private java.util.List _packetList;
    private java.util.List _requestList;
    private java.util.List _replyList;
    private java.io.IOException _fatalException;
    private String _classID;
    private String _className;
    private Map _remoteMap;
    private Map _localMap;
    private java.util.Locale _locale;
    private java.util.logging.Logger _logger;
    private Handler _handler;
    private boolean _force0100;
    private boolean _peerClosed;
    private boolean _sasDateTime;
    private boolean _columnMajor;
    private boolean _pcMiss;
    private String _securityPackageName;
    private String _spn;
    private SecurityPackageBase _securityPackage;
    private String _securityPackageList;
    private String _normDomain;
    private String _normUserName;
    /**
     * No constructor sets this, so it stays null until setBufferManager is called.
     */
    private BufferManager _bufferManager;
    private java.nio.channels.SocketChannel _redirectingChannel;
    private boolean _trustedPeer;
    private LoggerFactory _loggerFactory;
    private String _externalID;
    private String _svid;

    /**
     * Client side: run the common setup, then keep the URI and use its attributes as the options.
     */
    protected Conversation(ORBImpl orb, LoggerFactory loggerFactory, SelectionHub hub, SASURI uri) {
        this(orb, loggerFactory, hub);
        initClient(uri);
    }

    /**
     * Server side: the channel is stored at once and the daemon's options are used. The URI stays
     * null, so isServer returns true.
     */
    protected Conversation(ORBImpl orb, LoggerFactory loggerFactory, SelectionHub hub, Daemon daemon,
        java.nio.channels.SocketChannel channel) {
        this(orb, loggerFactory, hub);
        initServer(daemon, channel);
    }

    /**
     * Common setup. The logger is named after this class's package and comes from the given
     * factory, and a null hub falls back to SelectionHub.getInstance(). Queues and maps start
     * empty, while the engine, buffer manager, protocol version, crypto and every negotiated
     * setting start unset.
     */
    private Conversation(ORBImpl orb, LoggerFactory loggerFactory, SelectionHub hub) {
        _orb = orb;
        _loggerFactory = loggerFactory;
        String loggerName = this.getClass().getPackage().getName();
        _logger = loggerFactory.getLogger(loggerName);
        _hub = (hub != null) ? hub : SelectionHub.getInstance();
        _requestList = new java.util.LinkedList();
        _replyList = new java.util.LinkedList();
        _packetList = new java.util.LinkedList();
        _remoteMap = new java.util.HashMap();
        _localMap = new java.util.HashMap();
    }

    /**
     * This is a hub callback with no null check, so the engine must be set before the conversation
     * receives selections or exceptions.
     */
    public void handleSelection(SelectionHubKey hubKey) {
        _engine.handleSelection(this, hubKey);
    }

    public void handleException(SelectionHubKey hubKey, java.io.IOException hubEx) {
        _engine.handleException(this, hubKey, hubEx);
    }

    /**
     * Unlike the other callbacks, this one tolerates an unset engine and then does nothing.
     */
    public void shutdown(boolean waitForCompletion) {
        if (_engine != null) {
            _engine.term(this, waitForCompletion);
        }
    }

    /**
     * When run as work, the engine listens on this conversation, so setEngine must come first.
     */
    public void run() {
        _engine.listen(this);
    }

    public void release() {
    }

    public java.util.Locale getLocale() {
        return _locale;
    }

    public LoggerFactory getLoggerFactory() {
        return _loggerFactory;
    }

    /**
     * Returns the same ORB as getORB, typed as the base class that the context interface expects.
     */
    public ORBBase getORBBase() {
        return _orb;
    }

    protected void initClient(SASURI uri) {
        _uri = uri;
        _options = uri.getAttributes();
    }

    protected void initServer(Daemon daemon, java.nio.channels.SocketChannel channel) {
        _daemon = daemon;
        _channel = channel;
        _options = daemon.getOptions();
    }

    protected ORBImpl getORB() {
        return _orb;
    }

    protected java.util.Map getOptions() {
        return _options;
    }

    /**
     * Returns null when there is no options map, as well as when the key is absent.
     */
    protected Object getOption(Object key) {
        return (_options != null) ? _options.get(key) : null;
    }

    protected SASURI getURI() {
        return _uri;
    }

    protected Daemon getDaemon() {
        return _daemon;
    }

    protected boolean isServer() {
        return _uri == null;
    }

    protected ProtocolVersion getProtocolVersion() {
        return _protocolVersion;
    }

    protected void setProtocolVersion(ProtocolVersion protocolVersion) {
        _protocolVersion = protocolVersion;
    }

    protected Engine getEngine() {
        return _engine;
    }

    protected void setEngine(Engine e) {
        _engine = e;
    }

    protected String getHost() {
        return _host;
    }

    protected void setHost(String host) {
        _host = host;
    }

    protected int getPort() {
        return _port;
    }

    protected void setPort(int port) {
        _port = port;
    }

    protected byte getTranscodingPreference() {
        return _transcodingPreference;
    }

    protected void setTranscodingPreference(byte transcodingPreference) {
        _transcodingPreference = transcodingPreference;
    }

    protected boolean isRedirected() {
        return _redirected;
    }

    protected void setRedirected(boolean redirected) {
        _redirected = redirected;
    }

    protected String getEncryptionPolicy() {
        return _encryptionPolicy;
    }

    protected void setEncryptionPolicy(String encryptionPolicy) {
        _encryptionPolicy = encryptionPolicy;
    }

    protected byte getEncryptionLevel() {
        return _encryptionLevel;
    }

    protected void setEncryptionLevel(byte encryptionLevel) {
        _encryptionLevel = encryptionLevel;
    }

    protected String[] getAlgArray() {
        return _algArray;
    }

    protected void setAlgArray(String[] algArray) {
        _algArray = algArray;
    }

    protected int getAlgArrayIndex() {
        return _algArrayIndex;
    }

    protected void setAlgArrayIndex(int algArrayIndex) {
        _algArrayIndex = algArrayIndex;
    }

    protected boolean isArtificialAlg() {
        return _artificialAlg;
    }

    protected void setArtificialAlg(boolean artificialAlg) {
        _artificialAlg = artificialAlg;
    }

    protected String getServerName() {
        return _serverName;
    }

    protected void setServerName(String serverName) {
        _serverName = serverName;
    }

    protected String getPassword() {
        return _password;
    }

    protected String getUserName() {
        return _userName;
    }

    protected void setPassword(String password) {
        _password = password;
    }

    protected void setUserName(String userName) {
        _userName = userName;
    }

    protected int getFlowState() {
        return _flowState;
    }

    protected void setFlowState(int flowState) {
        _flowState = flowState;
    }

    protected java.nio.channels.SocketChannel getChannel() {
        return _channel;
    }

    /**
     * On the client side this is the only way a channel gets stored, since initClient does not set
     * one.
     */
    protected void setChannel(java.nio.channels.SocketChannel channel) {
        _channel = channel;
    }

    /**
     * Replaces the hub chosen in the constructor.
     */
    protected void setHub(SelectionHub hub) {
        _hub = hub;
    }

    protected SelectionHub getHub() {
        return _hub;
    }

    protected void setHubActivation(SelectionHubActivation hubActivation) {
        _hubActivation = hubActivation;
    }

    protected SelectionHubActivation getHubActivation() {
        return _hubActivation;
    }

    /**
     * Returns the current value and then advances it, so calls return 0, 1, 2 and so on. After
     * Integer.MAX_VALUE is returned the counter holds Integer.MIN_VALUE. The next call returns
     * that value and resets the counter, so the call after that returns 0.
     */
    protected synchronized int getReplyID() {
        int replyID = _replyID++;
        if (replyID < 0) {
            _replyID = 0;
        }
        return replyID;
    }

    /**
     * The counter advances before it is returned, so IDs run from 1 to Integer.MAX_VALUE and are
     * never 0 or negative. Once MAX_VALUE has been handed out, the next call resets to 0 and
     * returns 1.
     */
    protected synchronized int getObjectID() {
        if (_objectID == Integer.MAX_VALUE) {
            _objectID = 0;
        }
        return ++_objectID;
    }

    protected Crypto getCrypto() {
        return _crypto;
    }

    protected void setCrypto(Crypto crypto) {
        _crypto = crypto;
    }

    protected CipherInterface getCipher() {
        return _cipher;
    }

    protected void setCipher(CipherInterface cipher) {
        _cipher = cipher;
    }

    protected int getConversationID() {
        return _conversationID;
    }

    protected void setConversationID(int conversationID) {
        _conversationID = conversationID;
    }

    protected String getEncoding() {
        return _encoding;
    }

    protected void setEncoding(String encoding) {
        _encoding = encoding;
    }

    protected java.nio.charset.CharsetEncoder getEncoder() {
        return _encoder;
    }

    protected void setEncoder(java.nio.charset.CharsetEncoder encoder) {
        _encoder = encoder;
    }

    protected java.nio.charset.CharsetDecoder getDecoder() {
        return _decoder;
    }

    protected void setDecoder(java.nio.charset.CharsetDecoder decoder) {
        _decoder = decoder;
    }

    /**
     * This is a live list shared with callers. LinkedList is not synchronized, so threads that use
     * it concurrently must coordinate among themselves.
     */
    protected java.util.List getPacketList() {
        return _packetList;
    }

    protected java.util.List getRequestList() {
        return _requestList;
    }

    protected java.util.List getReplyList() {
        return _replyList;
    }

    protected java.io.IOException getFatalException() {
        return _fatalException;
    }

    protected void setFatalException(java.io.IOException fatalException) {
        _fatalException = fatalException;
    }

    protected String getClassID() {
        return _classID;
    }

    protected void setClassID(String classID) {
        _classID = classID;
    }

    protected String getClassName() {
        return _className;
    }

    protected void setClassName(String className) {
        _className = className;
    }

    /**
     * Like the queues, both maps are returned directly, so changes made by callers are seen here.
     */
    protected Map getLocalMap() {
        return _localMap;
    }

    protected Map getRemoteMap() {
        return _remoteMap;
    }

    /**
     * The locale is null until it is set here, and getLocale returns it as is.
     */
    protected void setLocale(java.util.Locale locale) {
        _locale = locale;
    }

    protected java.util.logging.Logger getLogger() {
        return _logger;
    }

    /**
     * Replaces the logger that the constructor obtained from the factory.
     */
    protected void setLogger(java.util.logging.Logger logger) {
        _logger = logger;
    }

    protected Handler getHandler() {
        return _handler;
    }

    protected void setHandler(Handler handler) {
        _handler = handler;
    }

    protected boolean isForce0100() {
        return _force0100;
    }

    protected void setForce0100(boolean force0100) {
        _force0100 = force0100;
    }

    protected void setPeerClosed(boolean peerClosed) {
        _peerClosed = peerClosed;
    }

    protected boolean isPeerClosed() {
        return _peerClosed;
    }

    protected void setSASDateTime(boolean sasDateTime) {
        _sasDateTime = sasDateTime;
    }

    protected boolean isSASDateTime() {
        return _sasDateTime;
    }

    protected void setColumnMajor(boolean columnMajor) {
        _columnMajor = columnMajor;
    }

    protected boolean isColumnMajor() {
        return _columnMajor;
    }

    protected void setPCMiss(boolean pcMiss) {
        _pcMiss = pcMiss;
    }

    protected boolean isPCMiss() {
        return _pcMiss;
    }

    protected String getSecurityPackageName() {
        return _securityPackageName;
    }

    protected void setSecurityPackageName(String securityPackageName) {
        _securityPackageName = securityPackageName;
    }

    protected String getSPN() {
        return _spn;
    }

    protected void setSPN(String spn) {
        _spn = spn;
    }

    protected SecurityPackageBase getSecurityPackage() {
        return _securityPackage;
    }

    protected void setSecurityPackage(SecurityPackageBase securityPackage) {
        _securityPackage = securityPackage;
    }

    protected String getSecurityPackageList() {
        return _securityPackageList;
    }

    protected void setSecurityPackageList(String securityPackageList) {
        _securityPackageList = securityPackageList;
    }

    protected String getNormDomain() {
        return _normDomain;
    }

    protected void setNormDomain(String normDomain) {
        _normDomain = normDomain;
    }

    protected String getNormUserName() {
        return _normUserName;
    }

    protected void setNormUserName(String normUserName) {
        _normUserName = normUserName;
    }

    protected BufferManager getBufferManager() {
        return _bufferManager;
    }

    protected void setBufferManager(BufferManager bufferManager) {
        _bufferManager = bufferManager;
    }

    protected java.nio.channels.SocketChannel getRedirectingChannel() {
        return _redirectingChannel;
    }

    protected void setRedirectingChannel(java.nio.channels.SocketChannel redirectingChannel) {
        _redirectingChannel = redirectingChannel;
    }

    protected boolean isTrustedPeer() {
        return _trustedPeer;
    }

    protected void setTrustedPeer(boolean trustedPeer) {
        _trustedPeer = trustedPeer;
    }

    protected String getExternalID() {
        return _externalID;
    }

    protected void setExternalID(String externalID) {
        _externalID = externalID;
    }

    protected String getSVID() {
        return _svid;
    }

    protected void setSVID(String svid) {
        _svid = svid;
    }

}
