package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.ORBPermission;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.PropertyPermission;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NVList;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract base of the protocol engines. The static part drives a conversation through its flow
 * states and hands each step to the engine for the conversation's protocol major version.
 */
@SASScope
public abstract class Engine {
	/*-------------------------------------------------------------
	 * Flow states.
	 *-------------------------------------------------------------
	 */
	protected static final int FLOW_PROCESS_URI = 10;
	/**
	 * Flow states are only compared in the switch in flow; any value not listed there fails with
	 * INTERNAL.
	 */
	protected static final int FLOW_PROCESS_DAEMON = 15;

	protected static final int FLOW_INIT_CLIENT = 20;
	protected static final int FLOW_INIT_SERVER = 30;
	protected static final int FLOW_LAUNCH_SERVER = 35;

	protected static final int FLOW_CONNECT = 40;
	protected static final int FLOW_SEND_REQS = 50;
	protected static final int FLOW_READ_REQS = 60;

	protected static final int FLOW_REGISTER = 70;

	protected static final int FLOW_SEND_USERPASS = 80;
	protected static final int FLOW_READ_USERPASS = 90;

	protected static final int FLOW_SEND_XCODE = 100;

	protected static final int FLOW_SEND_AUTH = 110;
	protected static final int FLOW_READ_AUTH = 120;

	protected static final int FLOW_SEND_TRUST = 130;
	protected static final int FLOW_READ_TRUST = 140;

	/*-------------------------------------------------------------
	 * Constants
	 *-------------------------------------------------------------
	 */

	// Protocol version.
	protected static final byte PE_VERSION = (byte) 105;

	// Requirements status codes.
	protected static final byte PE_REQS_OK = (byte) 0;
	protected static final byte PE_REQS_FAILED = (byte) 1;
	protected static final byte PE_REQS_LEVEL = (byte) 2;
	protected static final byte PE_REQS_REQS = (byte) 3;

	protected static final byte PE_REQS_REDIRECT = (byte) 4;
	protected static final byte PE_REQS_VERSION = (byte) 5;

	protected static final byte PE_REQS_REDIRECT_2 = (byte) 6;
	protected static final byte PE_REQS_LBFAILURE = (byte) 7;
	protected static final byte PE_REQS_TIMEOUT = (byte) 8;
	protected static final byte PE_REQS_VERSION_2 = (byte) 9;
	protected static final byte PE_REQS_REQS_2 = (byte) 10;
	protected static final byte PE_REQS_ERROR_PKT = (byte) 11;

	// Encryption levels.
	protected static final byte PE_ENCR_NONE = (byte) 0;
	protected static final byte PE_ENCR_AUTH = (byte) 1;
	protected static final byte PE_ENCR_ALL = (byte) 2;

	// User vs. Server connection.
	protected static final byte PE_USER = (byte) 0;
	protected static final byte PE_SERVER = (byte) 1;

	// Packet object-id's.
	protected static final int PE_ERROR = 0;
	protected static final int PE_USERPASS = 1;
	protected static final int PE_NEWOBJECT = 2;
	protected static final int PE_FREEOBJECT = 3;
	protected static final int PE_CLOSE = 4;
	protected static final int PE_UUIDFROMOBJECTID = 5;
	protected static final int PE_ADVISE = 6;
	protected static final int PE_UNADVISE = 7;
	protected static final int PE_OBJECTDESTRUCTOR = 8;
	protected static final int PE_INTERFACEINOBJECT = 9;
	protected static final int PE_EVENTSFROMOBJECTID = 10;
	protected static final int PE_DEFAULTINTERFACE = 11;
	protected static final int PE_SERVERTRANSCODE = 12;
	protected static final int PE_GENPASSWORD = 13;
	protected static final int PE_USERSASPEER = 14;
	protected static final int PE_DOWNLEVEL = 15;
	protected static final int PE_NEWOBJECTBYNAME = 16;
	protected static final int PE_AUTHENTICATE = 17;
	protected static final int PE_REDIRECTED = 18;
	protected static final int PE_RECONOBJECT = 19;
	protected static final int PE_USERPASS2 = 20;


	/*-------------------------------------------------------------
	 * Log records to reuse as needed.
	 *-------------------------------------------------------------
	 */
	protected static final LogRecord severeRecord  = new LogRecord(Level.SEVERE,  null);
	protected static final LogRecord warningRecord = new LogRecord(Level.WARNING, null);
	protected static final LogRecord  fineRecord   = new LogRecord(Level.FINE,    null);
	protected static final LogRecord  finerRecord  = new LogRecord(Level.FINER,   null);
	protected static final LogRecord  finestRecord = new LogRecord(Level.FINEST,  null);


	/*-------------------------------------------------------------
	 * Log strings.
	 *-------------------------------------------------------------
	 */
	protected static final String lt_snd = "sending data to peer";
	protected static final String lt_rcv = "received data from peer";

	protected static final String lt_rqs = "sending requirements to peer";
	protected static final String lt_rqr = "received requirements from peer";

	protected static final String lt_sts = "sending requirements status to peer: ";
	protected static final String lt_str = "received requirements status from peer: ";

	private static final String lt_ttl = "requirements in effect for this peer:";
	/**
	 * The labels are padded to the same width so the values line up in the requirements listing.
	 */
	private static final String lt_bor = "\tbyte order:           ";
	private static final String lt_crl = "\tencryption level:     ";
	private static final String lt_cra = "\tencryption algorithm: ";
	private static final String lt_lcl = "\tlocale:               ";
	private static final String lt_dtm = "\tdatetime format:      ";
	private static final String lt_rqt = "\trequest style:        ";
	private static final String lt_enc = "\tcharacter encoding:   ";
	private static final String lt_arr = "\tarray ordering:       ";
	private static final String lt_mis = "\tmissing value format: ";

	private static final String lt_mrb = "\tmax read buf:         ";


	/*-------------------------------------------------------------
	 * Exception parsing strings.
	 *-------------------------------------------------------------
	 */
	private static final String xmlTag = "<?xml version=\"1.0\" ?>";
	private static final String exceptionsOpenTag = "<Exceptions>";
	private static final String exceptionsCloseTag = "</Exceptions>";
	private static final String exceptionOpenTag = "<Exception>";
	private static final String exceptionCloseTag = "</Exception>";
	private static final String messageOpenTag = "<SASMessage severity=\"Error\">";
	private static final String messageCloseTag = "</SASMessage>";


	/*-------------------------------------------------------------
	 * Default host.
	 *-------------------------------------------------------------
	 */
	private static final String defaultHost = "localhost";

	/*-------------------------------------------------------------
	 * Default port.
	 *-------------------------------------------------------------
	 */
	private static final int defaultPort = 8591;

	/*-------------------------------------------------------------
	 * Default uuid.
	 *-------------------------------------------------------------
	 */
	protected static final String defaultClassID = "00000000-0000-0000-0000-000000000000";

	/*-------------------------------------------------------------
	 * Default encryption algorithm.
	 *-------------------------------------------------------------
	 */
	protected static final String defaultAlgorithm = "SASPROPRIETARY";


	/*-------------------------------------------------------------
	 * CP operations.
	 *-------------------------------------------------------------
	 */
	private static final String cpcOperation = "FindConnectionPoint";
	private static final String cpAdvise = "Advise";
	private static final String cpUnadvise = "Unadvise";

	private static final String currentCorrelatorKey = "ARM.InternalCorrelator";


	/*-------------------------------------------------------------
	 * Engine instances, document builder factory and conversation
	 * ID counter.
	 *-------------------------------------------------------------
	 */
	private static Engine0100 engine0100;
	private static Engine0200 engine0200;
	private static DocumentBuilderFactory docBuilderFactory;
	private static int conversationIDCounter;


	/*-------------------------------------------------------------
	 * Maximum read buffer size.
	 *-------------------------------------------------------------
	 */
	private static int _maxReadBuf;

	// Permission required to act as a trusted peer
	private static final ORBPermission _trustedPeerPermission = new ORBPermission("brg.trustedPeer");

	// Minimum permissions required to be logged in as a valid user
	private static final Permission[] _trustedPeerPermissionArr = new Permission[] {
		new PropertyPermission("user.name", "read"),
	    new RuntimePermission("getenv.USERDOMAIN")
	};

	/**
	 * One shared combiner, which only ever adds the user.name read and USERDOMAIN getenv
	 * permissions to domains that lack them.
	 */
	private static final PermissionCombiner _trustedPeerPermissionCombiner = new PermissionCombiner(_trustedPeerPermissionArr);

	private static final Logger _logger = Logger.getLogger(Engine.class); // statically scoped
	/**
	 * A separate logger named under this class's logger lets write traffic be leveled apart from
	 * the rest of the engine's logging.
	 */
	private static final Logger _writeLogger = Logger.getLogger(Engine.class.getName() + ".writes"); // statically scoped

	private Marshaller _marshaller;


	/*-------------------------------------------------------------
	 * Static initialization. Reads the maximum read buffer size
	 * from a system property, which may end in k, m or g; falls
	 * back to 1 MB when unset or unparsable.
	 *-------------------------------------------------------------
	 */
	static {
		PrivilegedAction action = new PrivilegedAction() {
			public Object run()
			{
				String s = System.getProperty("com.ralnoro.iom.orb.brg.maxReadBuf");
				return(s);
			}
		};

		try {
			// The property is read in a privileged block so that, under a security manager, only
			// this class's own domain needs the property permission. Any failure, including a
			// SecurityException or a number parseInt rejects, falls back to 1048576 bytes.
			String maxReadBufS = (String) AccessController.doPrivileged(action);
			if (maxReadBufS == null) {
				_maxReadBuf = 1048576;
			}
			else {
				int mult = 1;
				// Locale.US keeps the suffix test independent of the default locale. Suffixes are
				// case-insensitive: "512K" gives 512 * 1024 = 524288, "2m" gives 2097152, and
				// "4096" with no suffix gives 4096.
				String mrb = maxReadBufS.toLowerCase(Locale.US);
				if (mrb.endsWith("k")) {
					mrb = mrb.substring(0, mrb.length() - 1);
					mult = 1024;
				}
				else if (mrb.endsWith("m")) {
					mrb = mrb.substring(0, mrb.length() - 1);
					mult = 1048576;
				}
				else if (mrb.endsWith("g")) {
					mrb = mrb.substring(0, mrb.length() - 1);
					mult = 1073741824;
				}
				_maxReadBuf = Integer.parseInt(mrb) * mult;
			}
		}
		catch (Exception e) {
			_maxReadBuf = 1048576;
		}
	}


	/*-------------------------------------------------------------
	 * Combines protection domains with required permissions to be a valid user.
	 *-------------------------------------------------------------
	 */
	@SASScope
	private static class PermissionCombiner implements DomainCombiner
	{
		/*-------------------------------------------------------------
		 * Private members
		 *-------------------------------------------------------------
		 */

		/** The required permissions to be a valid user. */
		private Permission[] _permissionArr;

		/** The number of required permissions to be a valid user. */
		private int _permissionArrL;


		/*-------------------------------------------------------------
		 * Constructors, internal
		 *-------------------------------------------------------------
		 */

		/** Creates a protection domain combiner
		 	that has the given permissions. */
		private PermissionCombiner(Permission[] permissionArr)
		{
			_permissionArr = permissionArr;
			_permissionArrL = permissionArr.length;
		}


		/*-------------------------------------------------------------
		 * Permission manipulation functions, internal
		 *-------------------------------------------------------------
		 */

		public ProtectionDomain[] combine(ProtectionDomain[] currentDomainArr, ProtectionDomain[] assignedDomainArr) 
		{
			// A null array counts as empty. The result keeps the current domains first, then the
			// assigned ones, each in its own order, so its length is always the sum of both.
			int currentDomainArrL = (currentDomainArr != null) ? currentDomainArr.length : 0;
			int assignedDomainArrL = (assignedDomainArr != null) ? assignedDomainArr.length : 0;
			int combinedDomainArrL = currentDomainArrL + assignedDomainArrL;
			ProtectionDomain[] combinedDomainArr = new ProtectionDomain[combinedDomainArrL];
			ProtectionDomain[][] domainArrArr = new ProtectionDomain[][] {currentDomainArr, assignedDomainArr};
			int combinedDomainArrI = 0;

			for (int i = 0; i < domainArrArr.length; i++) {
			    ProtectionDomain[] domainArr = domainArrArr[i];
				if (domainArr == null) {
					continue;
				}

				for (int j = 0; j < domainArr.length; j++) {
					ProtectionDomain oldDomain = domainArr[j];
					// A domain that already implies every required permission is passed through as
					// the same instance; any other is replaced by a copy that has them added.
					ProtectionDomain newDomain = hasPermissions(oldDomain)
												 ? oldDomain
												 : addPermissions(oldDomain);
					combinedDomainArr[combinedDomainArrI++] = newDomain;
				}
			}

			return(combinedDomainArr);
		}

		
		/*-------------------------------------------------------------
		 * Checks if the given protection domain contains all of the
		 * required permissions and returns true if so.
		 *-------------------------------------------------------------
		 */
		private boolean hasPermissions(ProtectionDomain domain) 
		{
			// With no required permissions, every domain passes.
			for (int i = 0; i < _permissionArrL; i++) {
				Permission permission = _permissionArr[i];

				if (!domain.implies(permission)) {
					return(false);
				}
			}

			return(true);
		}
		

		/*-------------------------------------------------------------
		 * Returns a protection domain that is like the given
		 * protection domain with the required permissions added.
		 *-------------------------------------------------------------
		 */
		private ProtectionDomain addPermissions(ProtectionDomain oldDomain) 
		{
			PermissionCollection newPermissionCol = new Permissions();
			PermissionCollection oldPermissionCol = oldDomain.getPermissions();

			for (Enumeration oldPermissionEnm = oldPermissionCol.elements(); oldPermissionEnm.hasMoreElements(); ) {
				Permission oldPermission = (Permission) oldPermissionEnm.nextElement();
				newPermissionCol.add(oldPermission);
			}

			for (int i = 0; i < _permissionArrL; i++) {
				Permission permission = _permissionArr[i];

				// Skipping implied permissions keeps the new collection from holding entries the
				// old domain already grants.
				if (newPermissionCol.implies(permission)) {
					continue;
				}

				newPermissionCol.add(permission);
			}

			// The two-argument ProtectionDomain constructor gives a domain with a fixed permission
			// set and no class loader or principals. The copy keeps only the old code source and
			// the permissions gathered here.
			CodeSource oldCodeSource = oldDomain.getCodeSource();
			ProtectionDomain newDomain = new ProtectionDomain(oldCodeSource, newPermissionCol);

			return(newDomain);
		}
	}

	
	/*-------------------------------------------------------------
	 * Getting SASVersionID creation through reflection
	 * so that we can still compile and run when no SASVersionID
	 * API is available.
	 *-------------------------------------------------------------
	 */
	@SASScope
	private static class SASVersionID
	{
		/*-------------------------------------------------------------
		 * Private members
		 *-------------------------------------------------------------
		 */

		/** Default delegate version ID replacement. */
		private static final String _defaultSVID = ""; 


		/*-------------------------------------------------------------
		 * Reflectoids
		 *-------------------------------------------------------------
		 */

		/** Reflectoid that creates a version ID object. */
		private static Method _getMth;


		/*-------------------------------------------------------------
		 * Internal member variables
		 *-------------------------------------------------------------
		 */

		/** Reflective version ID object. */
		private Object _delegate;


		/*-------------------------------------------------------------
		 * Static initialization
		 *-------------------------------------------------------------
		 */
		static {
			// Reflect on the version ID class for its static create method.
			try {
				Class svidCls = Class.forName("com.ralnoro.svid.SASVersionID");
				// If the class or its create method is absent, _getMth stays null and every
				// instance falls back to _defaultSVID.
				_getMth = svidCls.getMethod("create", (Class[]) null);
			}
			catch (ClassNotFoundException cnfe) {
			}
			catch (NoSuchMethodException nsme) {
			}
		}


		/*-------------------------------------------------------------
		 * Constructors, internal
		 *-------------------------------------------------------------
		 */

		/** No external construction, use create. */
		private SASVersionID(Object delegate)
		{
			_delegate = delegate; 
		}

		
		/*-------------------------------------------------------------
		 * Creates a version ID object that wraps the reflected one,
		 * if that API is available.
		 *-------------------------------------------------------------
		 */
		public static SASVersionID create()
		{
			Object delegate = (_getMth != null)
							  ? invokeReflectedMethod(_getMth, null, null)
							  : null;
			SASVersionID sasVersionID = new SASVersionID(delegate);

			return(sasVersionID);
		}


		/*-------------------------------------------------------------
		 * Returns a version ID as a string.
		 *-------------------------------------------------------------
		 */
		@Override
		public String toString()
		{
			String svid = (_delegate != null)
						  ? _delegate.toString()
						  : _defaultSVID;

			return(svid);
		}


		/*-------------------------------------------------------------
		 * Returns true if the given object is virtually the same as
		 * this object.
		 *-------------------------------------------------------------
		 */
		@Override
		public boolean equals(Object that)
		{
			if (this == that) {
				return(true);
			}

			if (that == null) {
				return(false);
			}

			// Equality rests only on the class and on toString, so two instances without a
			// delegate are equal. hashCode uses the same two values to stay consistent with it.
			if (!getClass().equals(that.getClass())) {
				return(false);
			}

			// No typecast needed to call SASVersionID method
			if (!this.toString().equals(that.toString())) {
				return(false);
			}

			return(true);
		}


		/*-------------------------------------------------------------
		 * Returns a hash code that makes this class usable as
		 * a key in a hashtable.
		 *-------------------------------------------------------------
		 */
		@Override
		public int hashCode()
		{
			int hc = getClass().hashCode();
			hc ^= this.toString().hashCode();

			return(hc);
		}
	}

	
	/*-------------------------------------------------------------
	 * Invokes the given method and rethrows any failure as an
	 * unchecked exception.
	 *-------------------------------------------------------------
	 */
	private static Object invokeReflectedMethod(Method mth, Object targ, Object[] argv)
	{
		Object result = null;

		try {
			// A null target and a null argument array suit a static method with no parameters,
			// such as create.
			result = mth.invoke(targ, argv);
		}
		catch (IllegalAccessException iae) {
			throwSomething(iae);
		}
		catch (InvocationTargetException ite) {
			Throwable t = ite.getCause();
			throwSomething(t);
		}

		// Reached only after a successful invoke, since throwSomething always throws.
		return(result);
	}


	/*-------------------------------------------------------------
	 * Takes the given throwable and throws it appropriately.
	 *-------------------------------------------------------------
	 */
	private static void throwSomething(Throwable t)
	{
		// This method never returns normally. Runtime exceptions and errors are rethrown as they
		// are; anything else, including a null cause, is thrown as INTERNAL with it as cause.
		if (t instanceof RuntimeException) {
			throw(RuntimeException) t;
		}

		if (t instanceof Error) {
			throw(Error) t;
		}

		// Fall-through; cause is checked exception we can't declare.
		INTERNAL internal = new INTERNAL();
		internal.initCause(t);

		throw internal;
	}



	
	/*-------------------------------------------------------------
	 * The constructor is protected in order to ensure an instance
	 * is only created via the factory.
	 *-------------------------------------------------------------
	 */
	protected Engine() 
	{
		// The constructor calls the abstract createMarshaller, so a subclass override runs before
		// that subclass's own field initializers and constructor body have run; it must not depend
		// on them.
		_marshaller = createMarshaller();
	}


	/*-------------------------------------------------------------
	 * Subclass factory.
	 *-------------------------------------------------------------
	 */
	protected abstract Marshaller createMarshaller();


	/*-------------------------------------------------------------
	 * Accessor.
	 *-------------------------------------------------------------
	 */
	protected Marshaller getMarshaller() 
	{
		return(_marshaller);
	}


	/*-------------------------------------------------------------
	 * Initializes and creates a client-side conversation with the
	 * SAS IOM Broker Server.
	 *-------------------------------------------------------------
	 */
	protected static ObjectImpl initClient(Conversation conversation) 
	{
		init(conversation);

		// Only the client side sets a buffer manager here, and it is fixed to big-endian byte
		// order.
		BufferManager bufferManager = new BufferManager(ByteOrder.BIG_ENDIAN);
		conversation.setBufferManager(bufferManager);

		// init must run first, because flow chooses each step's engine from the protocol version
		// it sets.
		conversation.setFlowState(FLOW_PROCESS_URI);
		flow(conversation);

		// The engine is taken from the conversation after the flow has completed.
		Engine engine = conversation.getEngine();
		ObjectImpl obj = engine.newObject(conversation);

		return(obj);
	}


	/*-------------------------------------------------------------
	 * Initializes and creates a server-side conversation with a
	 * SAS IOM Broker Client.  The difference is the flow state.
	 *-------------------------------------------------------------
	 */
	protected static void initServer(Conversation conversation) 
	{
		init(conversation);

		conversation.setFlowState(FLOW_PROCESS_DAEMON);
		flow(conversation);
	}


	/*-------------------------------------------------------------
	 * Performs the initialization of a client- or server-side
	 * conversation that is common across client and server.
	 *-------------------------------------------------------------
	 */
	private static void init(Conversation conversation) 
	{
		ProtocolVersion pv = ProtocolVersion.VERSION_CURRENT;
		conversation.setProtocolVersion(pv);
	}


	/*-------------------------------------------------------------
	 * Transitions through internal states and sends and receives
	 * data to and from peer.
	 *-------------------------------------------------------------
	 */
	private static void flow(Conversation conversation) 
	{
		try { // Catches conversation exception

			Engine engine = null;
			boolean done = false;

			// The engine is looked up again on every pass from the conversation's protocol
			// version. A step that changes that version has the next step run by the engine for
			// the new major number.
			do {
				ProtocolVersion pv = conversation.getProtocolVersion();
				engine = getEngine(pv);
			
				int state = conversation.getFlowState();
				switch (state) {
				case FLOW_PROCESS_URI:
					done = engine.flowProcessURI(conversation);
					break;

				case FLOW_PROCESS_DAEMON:
					done = engine.flowProcessDaemon(conversation);
					break;

				case FLOW_INIT_CLIENT:
					done = engine.flowInitClient(conversation);
					break;

				case FLOW_INIT_SERVER:
					done = engine.flowInitServer(conversation);
					break;

				case FLOW_LAUNCH_SERVER:
					done = engine.flowLaunchServer(conversation);
					break;

				case FLOW_CONNECT:
					done = engine.flowConnect(conversation);
					break;

				case FLOW_SEND_REQS:
					done = engine.flowSendReqs(conversation);
					break;

				case FLOW_READ_REQS:
					done = engine.flowReadReqs(conversation);
					break;

				case FLOW_REGISTER:
					done = engine.flowRegister(conversation);
					break;

				case FLOW_SEND_USERPASS:
					done = engine.flowSendUserPass(conversation);
					break;

				case FLOW_READ_USERPASS:
					done = engine.flowReadUserPass(conversation);
					break;

				case FLOW_SEND_XCODE:
					done = engine.flowSendXcode(conversation);
					break;

				case FLOW_SEND_AUTH:
					done = engine.flowSendAuth(conversation);
					break;

				case FLOW_READ_AUTH:
					done = engine.flowReadAuth(conversation);
					break;

				case FLOW_SEND_TRUST:
					done = engine.flowSendTrust(conversation);
					break;

				case FLOW_READ_TRUST:
					done = engine.flowReadTrust(conversation);
					break;

				// An unknown state throws INTERNAL, which is a SystemException and so also aborts
				// the conversation below.
				default:
					throw new INTERNAL();
				}

			} while (!done);

		} // Catches conversation exception

		catch (SystemException se) {
			// Abort the conversation explicitly so it is not left open.

			Engine engine = conversation.getEngine();
			// Only a SystemException triggers the abort; other exceptions leave the flow without
			// it. The engine comes from the conversation rather than from the loop, and is null if
			// none was set yet.
			if (engine != null) {
				engine.abortConversation(conversation);
			}

			throw se;
		}

	}


	/*-------------------------------------------------------------
	 * Returns the engine instance that corresponds to the major
	 * number of the given protocol version, creating it if needed.
	 *-------------------------------------------------------------
	 */
	private static synchronized Engine getEngine(ProtocolVersion version) 
	{
		// Only the major number picks the engine, so minor versions share an instance. The method
		// is synchronized so that lazy creation makes at most one instance per major version.
		int _pvMajor = version.getMajor();

		switch(_pvMajor) {
		case 1:
			if (engine0100 == null) {
				engine0100 = new Engine0100();
			}
			return(engine0100);

		case 2:
			if (engine0200 == null) {
				engine0200 = new Engine0200();
			}
			return(engine0200);

		default:
			// Unsupported protocol major version.
			throw(new INTERNAL());
		}
	}


	/*-------------------------------------------------------------
	 * Returns a new Document Builder from the single Document
	 * Builder Factory, after creating the factory, if necessary.
	 *-------------------------------------------------------------
	 */
	protected static synchronized DocumentBuilder createDocBuilder(Conversation conversation) 
	{
		// The factory is created and configured once. The method stays synchronized because that
		// one shared factory serves newDocumentBuilder calls from any thread.
		if (docBuilderFactory == null) {
			docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve DTDs or external entities in peer-supplied XML
			try {
				// A parser that does not support this feature throws ParserConfigurationException,
				// which is ignored. The factory is then used with only the entity expansion
				// setting below.
				docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			}
			catch (ParserConfigurationException pce) {
			}
			docBuilderFactory.setExpandEntityReferences(false);
		}

		DocumentBuilder docBuilder = null;
		try {
			docBuilder = docBuilderFactory.newDocumentBuilder();
		}
		catch (ParserConfigurationException pce) {
			// A failure is reported as INITIALIZE, with a message in the conversation's locale and
			// the parser exception as cause.
			Locale locale = conversation.getLocale();
			String messageIndex = "Engine.001.ex.txt";
			String message = RB.getStringResource(messageIndex, locale);
			INITIALIZE initialize = new INITIALIZE(message);
			initialize.initCause(pce);
			throw initialize;
		}

		return(docBuilder);
	}


	/*-------------------------------------------------------------
	 * Returns the next available conversation identifier.
	 *-------------------------------------------------------------
	 */
	protected static synchronized int assignConversationID() 
	{
		// IDs start at 0 and are handed out in order; synchronization keeps concurrent callers
		// from getting the same value.
		return conversationIDCounter++;
	}


	/*-------------------------------------------------------------
	 * Copies the current correlator from the logging MDC, if any,
	 * to the modifiers of the given outbound packet.
	 *-------------------------------------------------------------
	 */
	protected void setOutboundCorrelator(Conversation conversation, OutboundPacket packet)
	{
		// A null or empty correlator in the MDC means no modifier is added.
		String correlator = (String) MDC.get(currentCorrelatorKey);

		if ((correlator == null) || (correlator.length() <= 0)) {
			return;
		}

		// Mark the outbound packet with its correlator
		Packet.Modifier modifier = new Packet.CorrelatorModifier(correlator);
		// The modifier list is created on first use. Each call appends, so calling this twice on
		// one packet adds two correlator modifiers.
		List modifierLst = packet.getModifierLst();
		if (modifierLst == null) {
			modifierLst = new ArrayList(1);
			packet.setModifierLst(modifierLst);
		}
		modifierLst.add(modifier);
	}


	/*-------------------------------------------------------------
	 * Sends the given ORB request to the peer and, unless it is an
	 * event, waits for the reply and stores its results or the
	 * exception it carries in the request.
	 *-------------------------------------------------------------
	 */
	protected void sendRequest(Conversation conversation, RequestImpl orbRequest) 
	{
		String operation = orbRequest.operation();

		// These two operations go to their own handlers before the accessor prefix is stripped, so
		// their names are matched in full.
		if (operation.equals(cpcOperation)) {
			findConnectionPointRequest(conversation, orbRequest);
			return;
		}
		else if (operation.equals("_generate_password")) {
			generatePasswordRequest(conversation, orbRequest);
			return;
		}
		else if (operation.startsWith("_get_")
		|| operation.startsWith("_set_")) {
			// Both prefixes are five characters long: "_get_Name" and "_set_Name" both become
			// "Name".
			operation = operation.substring(5); // strip off
		}

		ObjectImpl obj = (ObjectImpl) orbRequest.target();
		DelegateBase del = (DelegateBase) obj._get_delegate();

		OutboundPacket brgRequest = new OutboundPacket();
		boolean event = false;

		// Any delegate that is not a DelegateImpl is treated as a listener delegate; a delegate of
		// any other class fails with ClassCastException on the cast below.
		if (del instanceof DelegateImpl) {
			DelegateImpl delegate = (DelegateImpl) obj._get_delegate();
			int objectID = delegate.getObjectID();
			brgRequest.setObjectId(objectID);

			// The first repository ID from _ids() is the most-derived interface. It is converted
			// to the interface ID sent with the request.
			String[] reposIDA = obj._ids();
			String reposID = reposIDA[0];

			String iid = reposIDtoIID(reposID);
			brgRequest.setUuid(iid);

			brgRequest.setType(4);
		}
		else { // an event
			event = true;
			ListenerDelegateImpl delegate = (ListenerDelegateImpl) del;
			int sourceID = delegate.getSourceID();
			brgRequest.setObjectId(sourceID);

			CP_ID cpid = delegate.getCP_ID();
			String iid = CP_IDConverter.cp_idToString(cpid);
			brgRequest.setUuid(iid);

			brgRequest.setType(5);
		}

		NVList arguments = orbRequest.arguments();
		AnyImpl[] parmArray = prepareRequestArgs(conversation, operation, arguments, del);
		brgRequest.setParameterArray(parmArray);
		// The correlator is added after the parameters and before sending, so it travels with this
		// request only.
		setOutboundCorrelator(conversation, brgRequest);

		sendPacket(conversation, brgRequest);
		// Events are one-way: no reply is awaited, so no results are filled in and no peer
		// exception reaches the caller.
		if (event) {
			return; // no return packet on events
		}

		InboundPacket brgReply;
		try {
			brgReply = waitForReply(conversation, brgRequest);

			TypeCode returnType = orbRequest.getReturnType();
			AnyImpl retVal = null;
			// The return Any is taken only when the request declares a return type; otherwise null
			// is passed.
			if (returnType != null) {
				retVal = (AnyImpl) orbRequest.return_value();
			}
			insertRequestArgs(conversation, arguments, retVal, brgReply, del);
		}
		catch (UnexpectedUserException uue) {
			Exception r = null;

			String uuid = uue.getUUID();
			// A missing or empty UUID, or defaultClassID, is replaced by the generic error ID. The
			// result is lowercased with Locale.US so the comparison below ignores case.
			if (uuid == null
			|| uuid.equals("")
			|| uuid.equals(defaultClassID)) {

				uuid = GenericErrorHelper.id();
			}
			uuid = uuid.toLowerCase(Locale.US);

			// Search the intersection of exceptions specified in the
			// request and exception thrown for one that exactly matches.

			ExceptionList exceptionList = orbRequest.exceptions();

			int exceptionCount = exceptionList.count();
			for (int i = 0; i < exceptionCount; i++) {
				TypeCode etc = null;
				String id = null;
				// Bounds cannot occur with an index below count(), and BadKind cannot occur once
				// item() has returned an exception TypeCode, so either one is reported as
				// INTERNAL.
				try {
					etc = exceptionList.item(i);
					id = etc.id();
				}
				catch (Bounds bd) {
					String cl = exceptionList.getClass().getName();
					throw new INTERNAL(cl + ".count() returned an incorrect value");
				}
				catch (BadKind bk) {
					String cl = etc.getClass().getName();
					throw new INTERNAL(cl + ".id() threw an exception when it shouldn't have");
				}
				String lcid = id.toLowerCase(Locale.US);
				// A declared exception matches either by its repository ID converted to an
				// interface ID or by the ID itself. Both forms are compared in lower case, while
				// the original id is what gets written to the Any.
				if (uuid.equals(reposIDtoIID(lcid))
				|| uuid.equals(lcid)) {
					ORBImpl orb = conversation.getORB();
					Any any = orb.create_any();
					// The Any is built by writing the repository ID followed by the message, then
					// read back with the declared TypeCode, so it fits an exception whose single
					// member is a string.
					OutputStream os = any.create_output_stream();
					os.write_string(id);
					os.write_string(uue.getMessage());
					InputStream is = os.create_input_stream();
					any.read_value(is, etc);
					r = new UnknownUserException(any);
					break;
				}
			}

			// When no declared exception matches, the peer's message is reported as UNKNOWN. In
			// both cases the peer's cause is attached.
			if (r == null) { // not found in exception list
				String msg = uue.getMessage();
				r = new UNKNOWN(msg);
			}

			Throwable cause = uue.getCause();
			if (cause != null) {
				r.initCause(cause);
			}

			// The exception is stored in the request's environment rather than thrown.
			Environment environment = orbRequest.env();
			environment.exception(r);
		}

	}


	/*-------------------------------------------------------------
	 * Generates the parameter array of a request from the operation
	 * name and the NVList supplied by the client.
	 *-------------------------------------------------------------
	 */
	protected AnyImpl[] prepareRequestArgs(Conversation conversation, String operation, NVList args, DelegateBase parent) 
	{
		List parmList = new LinkedList(); // add elements cheaply

		ORBImpl orb = conversation.getORB();
		// The operation name is always the first entry of the parameter array, followed by
		// whatever prepareArgs adds from the request arguments.
		AnyImpl _operation = (AnyImpl) orb.create_any();
		_operation.insert_string(operation);
		parmList.add(_operation);

		prepareArgs(conversation, args, 2, parent, parmList); // 2: argument direction to ignore

		int argCount = parmList.size();
		AnyImpl[] parmArray = new AnyImpl[argCount];
		// Given an array of exactly the list's size, toArray fills and returns that same array.
		parmArray = (AnyImpl[]) (AnyImpl[]) parmList.toArray(parmArray);

		return(parmArray);
	}

}
