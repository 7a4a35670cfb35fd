/*
 * Runs the server side of a long-polling message channel for one RemoteSession. Outgoing messages
 * are either queued or written straight into a held HTTP request, and incoming Invoke calls
 * (connect, reconnect, wait, reply) drive a small state machine. processCall parks each request's
 * AsyncContext in m_Context, and doSend and sendResponse write a Return document into it and
 * complete it, so only one request is held at a time. processEvent, synchronized like processCall,
 * moves between Closed, Ready, Request and Enabled. A hold timer either answers a held poll with
 * an Expiration message or, in Ready or Request, posts to the logoff URL.
 */
package com.ralnoro.ep.sascoder.session;

import com.ralnoro.ep.sascoder.utilities.SimpleThreadFactory;
import com.ralnoro.ep.sascoder.utilities.rmp.Decoder;
import com.ralnoro.ep.sascoder.utilities.rmp.Encoder;
import com.ralnoro.ep.sascoder.utilities.rmp.IEventCallback;
import com.ralnoro.ep.sascoder.utilities.rmp.Message;
import com.ralnoro.ep.sascoder.utilities.rmp.MessageType;
import com.ralnoro.ep.sascoder.utilities.rmp.RemoteObject;
import com.ralnoro.ep.sascoder.utilities.xml.XAttribute;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;

import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class MessageService implements IEventCallback {
	
	enum eEvent { Close, Connect, Send, Reply, Timer, Transport }
	enum eState { Closed, Enabled, Ready, Request }

	public MessageService(RemoteSession rs, URL logoff) {
		m_RS = rs;
		m_Logoff = logoff;
		// The only task ever scheduled on these threads is m_WaitCallback, which re-enters
		// processEvent under this object's lock.
		m_Timer = Executors.newScheduledThreadPool(2, new SimpleThreadFactory("MessageServiceTimer"));
	}
	
	public synchronized void processCall(XDocument doc, AsyncContext ac) throws Exception {
		String  command = "<unknown>";    //default command
		try {
			XElement request = doc.element("Invoke");
			command = request.attribute("method").Value;
			// If a request is already held, a non-reconnect call gets an InvalidCall error on its
			// own context. m_Context is swapped briefly because doSend writes to and clears
			// m_Context; the old one is then restored so the pending poll stays open.
			if (m_Context != null) {
				if (!command.equalsIgnoreCase("reconnect")) {
					AsyncContext oldCtx = m_Context;
					m_Context = ac;
					Message msg = new Message(MessageType.Error, "MESSAGESERVICE", "Invalid new call received while previous call was pending", "InvalidCall");
					this.doSend(msg, command);
					m_Context = oldCtx;
					return;
				}
				else {	//new reconnect message supercedes an old one
					// The superseded poll is completed with no body before the new context takes
					// its place.
					m_Context.complete();
					m_Context = null;
				}
			}
			m_Context = ac;
			if (command.equalsIgnoreCase("connect")) {
				doConnect(request);
			}
			else if (command.equalsIgnoreCase("reconnect")) {
				// Both reconnect and wait only signal Transport: queued messages are flushed at
				// once, or the request is held until the timer fires or a message arrives.
				processEvent(eEvent.Transport, null);	
			}	
			else if (command.equalsIgnoreCase("wait")) {
				processEvent(eEvent.Transport, null);	
			}	
			else if (command.equalsIgnoreCase("reply")) {
				if (request.element("msg") != null && request.element("msg").hasElements()) {
					Message msg = (Message) Decoder.getObject(Message.class, request.element("msg"), true);
					// Sender has the form class:key; for example, "Foo:42" reaches cached object
					// Foo as reply("42", payload). A Sender without a colon throws, and the error
					// is sent back as an Exception message.
					String[] tokens = msg.Sender.split(":");
					String className = tokens[0];
					RemoteObject ro = (RemoteObject) m_RS.getCachedObject(className);
					ro.reply(tokens[1], msg.Payload);
				}
				// After any payload is delivered, Reply is handled like a wait, so the same
				// request can carry back further messages.
				processEvent(eEvent.Reply, null);
			}	
		}
		catch (Exception ex) {
			Message msg = new Message(MessageType.Error, "MESSAGESERVICE", ex.getMessage(), "Exception");
			// The error goes to whatever context is currently held; if none is held, nothing is
			// written.
			this.doSend(msg, command);
		}
	}
	
	public void send(Message msg) {
		try {
			processEvent(eEvent.Send, msg);	
		}
		catch (Exception e) {
			_logger.error("Exception during send: ", e);
		}
	}
	
	public void close() {
		try {
			processEvent(eEvent.Close, null);	
		}
		catch (Exception e) {
			_logger.error("Exception during close: ", e);
		}
	}
	
	public boolean isIdle() {
		// Idle means nothing is queued; this reads the concurrent queue without taking the
		// object's lock.
		return m_SendQueue.isEmpty();
	}
	
	public static void initConfig() {
		// The hold time from the sasWorkspaceService Spring bean caps every later connect; until
		// this runs, the default of 30 seconds applies.
		ApplicationContext ctxt = SessionController.getApplicationContext(); 
		SasWorkspaceService sasWorkspaceService = (SasWorkspaceService) ctxt.getBean("sasWorkspaceService");
		s_HoldTime = sasWorkspaceService.getLongPollingHoldTimeSeconds();		
	}

	/* ******************************************************************** */
	/* implementation of interfaced method(s)                               */
	/* ******************************************************************** */	

	@Override
	public void call(Message msg) throws Exception {
		processEvent(eEvent.Send, msg);	
	}

	/* ******************************************************************** */
	/* internal methods                                                     */
	/* ******************************************************************** */
	
	synchronized void processEvent(eEvent event, Message message) throws Exception {
		switch (event) {
			case Connect:
				switch (m_State) {
					case Closed: 
					case Request: 
						// Connect lands in Request only if messages were queued while no poll was
						// open, so the next wait flushes them immediately.
						m_State = m_SendQueue.isEmpty()? eState.Ready : eState.Request;
						break;
					default: throw new IllegalStateException(String.format("Invalid state for Connect event [%s]", m_State));
				}
				break;
			case Timer:
				switch (m_State) {
					case Request: 
					case Ready: {
						try {
							// A Timer in Request or Ready closes the session and POSTs to the
							// logoff URL with the session's JSESSIONID cookie. getResponseCode
							// waits for the reply, and any failure is only logged.
							m_State = eState.Closed;
							HttpURLConnection connection = (HttpURLConnection)m_Logoff.openConnection();
							connection.setRequestMethod("POST");
							connection.setRequestProperty("Cookie", "JSESSIONID=" + URLEncoder.encode(m_RS.JSessionID, "UTF-8"));
							connection.connect();
							connection.getResponseCode();
						}
						catch (Exception ex) {
							_logger.error("Exception re-queuing message: ", ex);
						}
					}
					break;
					case Enabled:
						// In Enabled a poll is held, so the timer answers it with an Expiration
						// message and returns to Ready.
						doSend(new Message(MessageType.Expiration), "wait");
						m_State = eState.Ready;
						break;
				}
				break;
			case Reply:
			case Transport:
				switch (m_State) {
					case Closed: break;	//exception?
					case Enabled: break; //exception?
					case Request: 
						Object msgs;
						// More than one queued message goes out as an array in a single response,
						// while a single message is polled alone. An empty queue sends nothing but
						// still moves to Ready.
						if (m_SendQueue.size() > 1) {
							msgs = m_SendQueue.toArray();
							m_SendQueue.clear();
						}
						else {
							msgs = m_SendQueue.poll();
						}
						if (msgs != null) {
							doSend(msgs, "wait");
						}
						m_State = eState.Ready;
						break;
					case Ready: 
						if (m_SF != null)
							m_SF.cancel(false);
						// In Ready the request is held: any earlier timer is cancelled and a new
						// one is set for m_HoldTime seconds (e.g. 30). Timer fires then, unless a
						// Send answers first.
						m_SF = m_Timer.schedule(m_WaitCallback, m_HoldTime, TimeUnit.SECONDS);
						m_State = eState.Enabled;
						break;
					default: throw new IllegalStateException("Invalid state for Transport event");
				}
				break;
			case Send:
				switch (m_State) {
					case Closed: 
						//TODO: exception?
					case Request: 
					case Ready:
						// Without a held poll, the message waits in the queue and the state
						// becomes Request, so the next Transport or Reply flushes it; Closed falls
						// through to the same path.
						m_SendQueue.add(message);
						m_State = eState.Request;
						break;
					case Enabled:
						// A poll is held, so the message is written to it directly.
						doSend(message, "wait");
						m_State = eState.Ready;
						break;
					default: throw new IllegalStateException("Invalid state for Send event");
				}
				break;
			case Close: {
				m_State = eState.Closed;
				// Pending timer tasks are discarded before the Close message goes out on the held
				// context.
				m_Timer.shutdownNow();
				Message msg = new Message(MessageType.Close);
				doSend(msg, "close");
			}
			break;
			default: throw new IllegalStateException("Invalid state in ProcessEvent");
		}
	}
	
	void doConnect(XElement request) throws Exception {
		// The client's requested holdTime is capped by s_HoldTime; for example, a request of 60
		// against a configured 30 gives 30, and that value is echoed in the connect reply.
		m_HoldTime = (Integer) Decoder.getObject(int.class, request.element("holdTime"), false);
		m_HoldTime = Math.min(s_HoldTime, m_HoldTime);		
		XDocument xml = new XDocument(new XElement("Return",	new XAttribute("method", "connect"), Integer.toString(m_HoldTime)));
		// Connect runs before the reply is written, so an invalid state (Ready or Enabled) throws
		// and the caller gets an error instead of the connect result.
		processEvent(eEvent.Connect, null);	
		sendResponse(xml.toString());					
	}
			
	void doSend(Object msgs, String command) throws Exception {
		// With no held context nothing is written and the message is not re-queued. After a write,
		// the hold timer is cancelled because the held poll is gone.
		if (m_Context != null) {
			XDocument doc = new XDocument(new XElement("Return",	new XAttribute("method", command), Encoder.convert(msgs, true, "Object")));
			sendResponse(doc.toString());
			if (m_SF != null)
				m_SF.cancel(false);
		}
	}
		
	/**
	 * Completing and clearing m_Context lets processCall accept the next request. Any write
	 * failure, including having no held context, is only logged.
	 */
	void sendResponse(String content) {
		try {
			HttpServletResponse response = (HttpServletResponse)m_Context.getResponse();
			response.setContentType("application/srmp;charset=UTF-8");
			PrintWriter w = response.getWriter();
			w.println(content);								
			m_Context.complete();
			m_Context = null;
		}
		catch (Exception ex) {
			_logger.error("Exception during sendResponse: ", ex);
		}
	}

	/* ******************************************************************** */
	/* Members                                                              */
	/* ******************************************************************** */
    private eState m_State = eState.Closed;
	/**
	 * One shared Runnable is rescheduled for each hold period.
	 */
	private Callback m_WaitCallback = new Callback();
    private ConcurrentLinkedQueue<Message> m_SendQueue = new ConcurrentLinkedQueue<Message>();
    /**
     * Hold-time cap in seconds, shared by all instances and overwritten by initConfig.
     */
    private static int s_HoldTime = 30;
	private static final Logger _logger = Logger.getLogger(MessageService.class.getName());
    
    /**
     * Per-connection hold time in seconds, set by doConnect.
     */
    private int m_HoldTime;
	private URL m_Logoff;
    private RemoteSession m_RS;
    /**
     * The held request, or null when none is pending.
     */
    private AsyncContext m_Context;
	/**
	 * Handle of the latest hold timer, cancelled when a response is sent or a new hold starts.
	 */
	private ScheduledFuture<?> m_SF;
	private ScheduledExecutorService m_Timer;
    
    public class Callback implements Runnable {
		@Override
		public void run() {
			try {
				// Failures are logged here, because an exception thrown from a scheduled task
				// would otherwise stay inside its future.
				processEvent(eEvent.Timer, null);
			}
			catch (Exception ex) {
				_logger.error("Exception in timer callback for MessageService: ", ex);
			}
		}  			
	}
}
