package com.ralnoro.ep.sascoder.session;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.directory.providers.IDirectoryProvider;
import com.ralnoro.ep.sascoder.execution.ExecutionService;
import com.ralnoro.ep.sascoder.persistence.storage.StorageManager;
import com.ralnoro.ep.sascoder.task.TaskService;
import com.ralnoro.ep.sascoder.utilities.rmp.IEventCallback;
import com.ralnoro.ep.sascoder.utilities.rmp.Message;
import com.ralnoro.ep.sascoder.utilities.rmp.MessageType;
import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

/**
 * The services of one logged-on user: the directory of servers, the storage, the task and
 * execution services, and the message service that carries their events to the browser. Made at
 * logon from the request, the connected directory provider, the locale and the session id, and
 * kept in the web container's session under the session id, where the controllers look it up.
 * The services reachable by remote calls are kept by class name ({@link #getCachedObject}).
 */
public class RemoteSession {

	/** Folder under the temporary directory that holds the sessions' temporary files. */
	static final String TEMP_ROOT_PROPERTY = "java.io.tmpdir";
	/** Path, below the application root, that a session posts to when the browser is gone. */
	static final String LOGOFF_PATH = "/logoff";

	private static final Logger s_Logger = Logger.getLogger(RemoteSession.class);
	private static final Set<RemoteSession> s_Sessions = ConcurrentHashMap.<RemoteSession> newKeySet();

	public final String UUID;
	/** The session id, also the name of the user's work folder. */
	public final String SessionID;
	/** The id of the web container's session, sent back as its cookie. */
	public final String JSessionID;
	public final String Userid;
	public final Locale Locale;
	/** Scheme, host, port and context path of the application. */
	public final String RootURL;
	public final MessageService MessageService;
	public final DirectoryService DirectoryService;
	public final StorageManager StorageManager;
	public final TaskService TaskService;
	public final ExecutionService ExecutionService_2;

	private final Map<String, Object> m_Cache = new ConcurrentHashMap<String, Object>();
	private volatile boolean m_Closed;

	public RemoteSession(HttpServletRequest request, IDirectoryProvider provider, Locale locale, String uuid) throws Exception {
		// The same id serves as UUID, as session id and as the name of the container session
		// attribute.
		UUID = uuid;
		SessionID = uuid;
		// Makes the container session if there is none, so its id is known before the services
		// start.
		JSessionID = request.getSession(true).getId();
		Userid = provider.getUserid();
		Locale = locale;
		RootURL = rootUrl(request);
		// Made first because the other services take it as their event channel.
		MessageService = new MessageService(this, new URL(RootURL + LOGOFF_PATH));
		DirectoryService = new DirectoryService(MessageService, provider);
		// The storage root is the same folder for every session.
		StorageManager = new StorageManager(System.getProperty(TEMP_ROOT_PROPERTY) + File.separator + "webeditor");
		TaskService = new TaskService(MessageService);
		ExecutionService_2 = new ExecutionService(MessageService);
		// Kept under their class names, so getCachedObject hands out these instances instead of
		// making new ones.
		for (Object service : new Object[] { MessageService, DirectoryService, StorageManager, TaskService, ExecutionService_2 })
			m_Cache.put(service.getClass().getName(), service);
		// Registered only after every service is made, so a constructor that throws leaves no
		// half-made session in the set or the container session.
		s_Sessions.add(this);
		request.getSession(true).setAttribute(uuid, this);
	}

	private static String rootUrl(HttpServletRequest request) {
		StringBuilder sb = new StringBuilder();
		sb.append(request.getScheme()).append("://").append(request.getServerName());
		if (request.getServerPort() > 0)
			sb.append(':').append(request.getServerPort());
		sb.append(request.getContextPath());
		return sb.toString();
	}

	/**
	 * The object of the session of the given class, as target of a remote call. A class marked
	 * {@link Remoting.Level#CREATE} is made on first use (with the message service as its event
	 * callback when it takes one) and kept; any other unknown class gives null.
	 */
	public Object getCachedObject(String className) throws Exception {
		Object cached = m_Cache.get(className);
		if (cached != null)
			return cached;
		Class<?> cls = Class.forName(className);
		Remoting remoting = cls.getAnnotation(Remoting.class);
		if (remoting == null || remoting.value() != Remoting.Level.CREATE)
			return null;
		Object created;
		try {
			// The constructor taking the event callback is preferred; without one, the public
			// no-argument constructor is used.
			Constructor<?> ctor = cls.getConstructor(IEventCallback.class);
			created = ctor.newInstance(MessageService);
		} catch (NoSuchMethodException e) {
			created = cls.newInstance();
		}
		// Two first calls at once may each make an instance; putIfAbsent keeps the first, and both
		// callers get it.
		Object previous = ((ConcurrentHashMap<String, Object>) m_Cache).putIfAbsent(className, created);
		return previous != null ? previous : created;
	}

	/** Sends a message of the session (e.g. a log chunk, a completed submission) to the browser. */
	public void sendSessionMessage(String payload, String reason) {
		MessageService.send(new Message(MessageType.Event, "Session", payload, reason));
	}

	public boolean isClosed() {
		return m_Closed;
	}

	/** Closes the services of the session; a second call does nothing. */
	public void close() {
		if (m_Closed)
			return;
		// Marked closed before the services close, so a second call returns at once.
		m_Closed = true;
		s_Sessions.remove(this);
		// Each service closes in its own try, so one failure doesn't stop the others from closing.
		try {
			MessageService.close();
		} catch (Exception e) {
			s_Logger.error("Closing the message service of " + UUID, e);
		}
		try {
			DirectoryService.close();
		} catch (Exception e) {
			s_Logger.error("Closing the directory of " + UUID, e);
		}
		try {
			StorageManager.close();
		} catch (Exception e) {
			s_Logger.error("Closing the storage of " + UUID, e);
		}
		m_Cache.clear();
	}

	/** Closes every open session and stops the shared execution threads (application stop). */
	public static void shutdown() {
		// Iterates a copy because close() removes each session from the set.
		for (RemoteSession session : s_Sessions.toArray(new RemoteSession[0]))
			session.close();
		// The shared threads stop only after every session is closed.
		ExecutionService.shutdown();
	}
}
