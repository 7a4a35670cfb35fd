/*
 * Runs as a worker thread of the event broker. Each pass takes one event request from the shared
 * EventContainer queue and parses its XML, using DOM by default or SAX when a system property is
 * set. It then routes the request to registered listeners and to configured events, whose process
 * flows run on the container's thread pool. Secured events are checked against the sender's
 * identity, and each flow runs under a security context chosen per event, with user and session
 * contexts created through the session and user services. Session contexts tied to a request are
 * tracked with a usage count in the request's map, and cleanup() destroys those still at zero.
 * Errors, acknowledgements and synchronous completion go back to the sender through the request's
 * response agent or by notifying the waiting request object.
 */
package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.omipermissions.OMIMetadataPermission;
import com.ralnoro.services.ParseException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.events.broker.flowengine.ListenerDispatch;
import com.ralnoro.services.events.broker.flowengine.ProcessFlow;
import com.ralnoro.services.events.broker.flowengine.RuntimeFlow;
import com.ralnoro.services.events.broker.monitor.ResponseAgent;
import com.ralnoro.services.events.broker.monitor.ResponseException;
import com.ralnoro.services.events.broker.util.Barrier;
import com.ralnoro.services.events.broker.util.Event;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.ListenerEvent;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.events.broker.util.ThreadPool;
import com.ralnoro.services.logging.util.LoggerMonitor2;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.util.ChainedException;

import java.io.IOException;
import java.security.AccessControlException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.logging.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.DefaultHandler;

// -------------------------------------------------
// Class EventManager
// -------------------------------------------------

@SASScope("ALL") @BinaryCompatibilityOnly
public class EventManager implements Runnable {

	// ----------------------
	// Member variables
	// ----------------------

	private EventContainer _eventContainer = null;

	/**
	 * Set to null when run() exits, so every method that logs first tests it for null; the monitor
	 * logger below is handled the same way.
	 */
	private Logger _logger = null;
	/**
	 * Writes column/value pairs (action, event name, handler name, information) for received,
	 * processing and error events; nothing is written when it is null or disabled.
	 */
	private LoggerMonitor2 _applicationMonitorLogger;

	/**
	 * The container's pool, fetched once in the constructor. Listener dispatches and runtime flows
	 * are handed to it with runTask: with a barrier for synchronous requests, without one
	 * otherwise.
	 */
	private ThreadPool _tp = null;

	/**
	 * Both services are found through discovery in the constructor and stay null when the lookup
	 * fails. Every use checks for null: secured events then get an authentication error, and a
	 * header sessionContextId raises a ParseException.
	 */
	private UserServiceInterface _userService = null;
	private SessionServiceInterface _sessionService = null;

	// ----------------------
	// Constants
	// ----------------------

	// error codes:

	private static final int ERRORCODE_SHUTDOWNINPROGRESS = 10;
	/**
	 * Numeric codes written into the errorCode attribute of the response built by
	 * sendErrorResponse. Each rejection path in run() passes its own code, so a client can tell a
	 * parse failure (20) from a missing authorization (60).
	 */
	private static final int ERRORCODE_PARSEEXCEPTION = 20;
	private static final int ERRORCODE_NOEVENTBINDING = 30;
	private static final int ERRORCODE_EVENTNOTCONFIGURED = 40;
	private static final int ERRORCODE_AUTHENTICATIONEXCEPTION = 50;
	private static final int ERRORCODE_NOTAUTHORIZED = 60;
	/**
	 * Used only when the request was configured or listened for, yet no listener or flow was
	 * dispatched and no other error response had been sent.
	 */
	private static final int ERRORCODE_NOHANDLINGAGENT = 70;

	/**
	 * Every log line and error message below is a key looked up in this bundle. Keys ending in
	 * fmt.txt are MessageFormat patterns filled with the values passed alongside them.
	 */
	static ResourceBundle rb = RB.getResources();

	// XML related constants:

	private static final String NS_URI =
		"http://www.ralnoro.com/xml/namespace/services.events-1.1";
	/**
	 * Prefix used only when writing acknowledgement and error responses. Incoming events are
	 * matched on the namespace URI, so senders may use any prefix.
	 */
	private static final String NS_PREFIX = "sas-event";
	/**
	 * Prepended to element and attribute names in responses, so that type is written as
	 * sas-event:type.
	 */
	private static final String NS_PREFIX_COLON = NS_PREFIX + ':';

	// ----------------------
	// Constructors
	// ----------------------

	@SASScope
	EventManager(EventContainer eventContainer)
		throws IllegalArgumentException {

		// A container is required: the constructor reads its thread pool, and run() depends on its
		// queue, locks, flags and condition variables.
		if (eventContainer == null) {
			throw new IllegalArgumentException();
		}

		_eventContainer = eventContainer;

		// Logger named after the runtime class, so a subclass logs under its own name.
		_logger = org.apache.logging.log4j.LogManager.getLogger(this.getClass().getName());

        // A separate monitor logger under a fixed category, kept apart from the diagnostic logger
        // above.
        _applicationMonitorLogger = new LoggerMonitor2(
            org.apache.logging.log4j.LogManager.getLogger("ApplicationMonitor.EventBrokerService"));

		// Fetched once here; run() never asks the container for the pool again.
		_tp = eventContainer.getThreadPool();

		// look up the session and user services, used to resolve and create
		// session contexts for events

		DiscoveryServiceInterface discoveryService =
			com.ralnoro.services.discovery.DiscoveryService.defaultInstance();

		try {
			// Looked up by interface through the default discovery service. Any Throwable is
			// logged as a warning and leaves the field null rather than failing construction.
			_sessionService = (SessionServiceInterface)discoveryService.findService(
				new com.ralnoro.services.discovery.ServiceTemplate(
					new Class[] {SessionServiceInterface.class},
					null));
		} catch (Throwable t) {
            if (_logger != null) {
                _logger.warn(java.text.MessageFormat.format(rb.getString(
						"EventManager.sessionServiceException.fmt.txt"),
						(t.getClass().getName() + ": " + t.getMessage())));
			}
		}

		// Looked up independently, so a failed session service lookup does not prevent the user
		// service from being found, and vice versa.
		try {
			_userService = (UserServiceInterface)discoveryService.findService(
				new com.ralnoro.services.discovery.ServiceTemplate(
					new Class[] {UserServiceInterface.class},
					null));
		} catch (Throwable t) {
            if (_logger != null) {
                _logger.warn(java.text.MessageFormat.format(rb.getString(
						"EventManager.userServiceException.fmt.txt"),
						(t.getClass().getName() + ": " + t.getMessage())));
			}
		}
	} // EventManager(EventContainer)

	// ----------------------
	// Methods
	// ----------------------

	@SASScope
	public void run() {

		// Both flags are copied from the container under the mutex and never reset. Once a
		// shutdown or drain is seen, this thread honours it on every later pass.
		boolean stop = false;	// shutdown service
		boolean drain = false;

		EventRequest eventRequest;

		// Each pass waits for work, removes at most one request and processes it outside the
		// mutex. The loop exits only when stop has been seen and a pass took nothing from the
		// queue.
		while (true) {

			try {
				// An interrupt here is logged and the pass continues. The container mutex guards
				// the queue and the stop and drain flags read below.
				_eventContainer._mutex.lock();
			} catch (InterruptedException ie) {
				if (_logger != null) {
					_logger.error(rb.getString("EventManager.interruptMutex.txt"));
				}
			}

			// The condition is rechecked after every wake-up, so a signal that finds the queue
			// empty just waits again. A stop signal ends the wait even when the queue is empty.
			while (_eventContainer.isEmpty() && (_eventContainer._stop == false)) {
				try {
					_eventContainer._workerCV.condWait(_eventContainer._mutex);
				} catch (InterruptedException ie) {
					if (_logger != null) {
						_logger.error(rb.getString("EventManager.interruptCondWait.txt"));
                    }
				}
			} // while (_eventContainer.isEmpty() && (_eventContainer._stop == false))

			// Stop does not end the thread at once. Requests still queued are taken on later
			// passes, and the loop returns only when a pass finds the queue empty.
			if (_eventContainer._stop == true) {
				stop = true; // we must shutdown
				if (_logger != null && _logger.isDebugEnabled()) {
					_logger.debug(java.text.MessageFormat.format(rb.getString(
						"EventManager.stopSignaled.fmt.txt"),
						Thread.currentThread().getName()));
				}
			}

			// While draining, every request taken from here on is answered with a shutdown error
			// instead of being routed.
			if (_eventContainer._drain == true) {
				drain = true;
				if (_logger != null && _logger.isDebugEnabled()) {
					_logger.debug(java.text.MessageFormat.format(rb.getString(
						"EventManager.drainSignaled.fmt.txt"),
						Thread.currentThread().getName()));
				}
			}

			// With stop set, the wait can end on an empty queue. eventRequest is then null and the
			// pass only reaches the exit check at the bottom.
			if (_eventContainer.isEmpty()) {
				eventRequest = null;
			} else {
				eventRequest = (EventRequest)_eventContainer.remove();
			}

			try {
				// Released before any parsing or dispatch, so producers and other workers are not
				// held up while this request is handled. A MutexStateException on unlock is
				// ignored.
				_eventContainer._mutex.unlock();
			} catch (MutexStateException e) {
			}
			// Signals the monitor condition once an item has been removed, waking a thread that
			// waits on _monitorCV for queue changes.
			_eventContainer._monitorCV.condSignal();

			if (eventRequest != null) {

				// Records the dequeue time in UTC with a literal Z suffix, in the form
				// year-month-day T hour:minute:second Z. It is reused as the receivedAt attribute
				// of the acknowledgement.
				java.text.SimpleDateFormat formatter =
					new java.text.SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss'Z'");
				java.util.TimeZone utc = java.util.TimeZone.getTimeZone("UTC");
				formatter.setTimeZone(utc);
				String receivedTime = formatter.format(new java.util.Date());

				// Event name and information are empty here because the request has not been
				// parsed yet.
				if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
					_applicationMonitorLogger.log(com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_ACTION,
							com.ralnoro.services.events.ApplicationMonitorResources.ACTION_EVENT_RECEIVED,
							com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_EVENT_NAME, "",
							com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_HANDLER_NAME, "",
							com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_INFORMATION, "");
				}

				// Both kinds of parse failure funnel into one error path below. exceptionMsg holds
				// either the ParseException text or the root cause message of the
				// ChainedException.
				boolean bParseException = false;
				String exceptionMsg = null;

				try {
					if (_logger != null && _logger.isDebugEnabled()) {
						_logger.debug(rb.getString("EventManager.beginEventParse.txt"));
					}

					// Fills in the event name, priority, response flags, identity data, security
					// context and message body; it must run before any routing step reads them.
					parseEvent(eventRequest);
				} catch (ParseException pe) {
					bParseException = true;
					exceptionMsg = pe.getMessage();
					if (_logger != null) {
						_logger.error(java.text.MessageFormat.format(rb.getString(
							"EventManager.eventParseException.fmt.txt"),
							exceptionMsg));
					}
				} catch (ChainedException ce) {
					// The root exception is logged with its stack trace, while only its message
					// goes into the error response.
					bParseException = true;
					Throwable re = ce.getRootException();
					exceptionMsg = re.getMessage();
					if (_logger != null) {
						_logger.error(rb.getString("EventManager.eventParseException.txt"), re);
					}
				}

				if (bParseException) {
					// A request that failed to parse gets error code 20, its synchronous caller is
					// released and its session contexts are cleaned up. The continue skips the
					// read lock, so nothing here needs unlocking.
					sendErrorResponse(ERRORCODE_PARSEEXCEPTION,	java.text.MessageFormat.format(rb.getString(
						"EventManager.eventParseException.fmt.txt"), exceptionMsg),
						eventRequest);

					// indicate that the request has been processed and that if
					// the client is waiting synchronously, they can wake up
					if (eventRequest.isSyncRequest()) {
						if (_logger != null && _logger.isDebugEnabled()) {
							_logger.debug(rb.getString("EventManager.wakeupSyncClient.txt"));
						}

						// notify() must be called while holding the request's monitor. Setting the
						// completion flag inside the same block lets a waiter that checks it under
						// that monitor see it on waking.
						synchronized (eventRequest) {
							eventRequest.setSyncComplete();
							eventRequest.notify();
						}
					}

					// Releases any session context registered during parsing, such as one looked
					// up from a sessionContextId, since no dispatch will ever count a use of it.
					cleanup(eventRequest);

					continue;
				}

				// Drain is checked after parsing so the shutdown log and error response can carry
				// the event name; UNFORMATTED is logged when no name was parsed.
				if (drain == true) {

					if (_logger != null && _logger.isDebugEnabled()) {
						_logger.debug(java.text.MessageFormat.format(rb.getString(
							"EventManager.shutdownInProgress.fmt.txt"),
							(eventRequest.getEventName() == null ? "UNFORMATTED" : eventRequest.getEventName())));
					}
					// send error response to this client indicating that the
					// broker is shutting down and their request could not be
					// processed

					sendErrorResponse(ERRORCODE_SHUTDOWNINPROGRESS,
						rb.getString("EventManager.shutdownInProgress.txt"),
						eventRequest);

					// wake up a client that is waiting synchronously
					if (eventRequest.isSyncRequest()) {
						if (_logger != null && _logger.isDebugEnabled()) {
							_logger.debug(rb.getString("EventManager.wakeupSyncClient.txt"));
						}

						synchronized (eventRequest) {
							eventRequest.setSyncComplete();
							eventRequest.notify();
						}
					}

					cleanup(eventRequest);

					continue;
				}

				String eventName;

				// Unstructured content carries no event name, so one is chosen: first the
				// request's default event, then the configuration's default. An empty string
				// counts as missing.
				if (eventRequest.isUnstructured()) {

					// use the request's default event name, falling back to the
					// one from the event configuration

					eventName = eventRequest.getDefaultEvent();

					if (eventName == null || eventName.length() == 0) {
						eventName = _eventContainer.getEventConfiguration().getDefaultEvent();
					}

					// With neither default available, the request is rejected with code 30. It
					// then goes through the same wake-up and cleanup steps as the other early
					// rejections.
					if (eventName == null || eventName.length() == 0) {
						if (_logger != null) {
							_logger.error(rb.getString("EventManager.noEventBinding.txt"));
						}

						// send error response to this client indicating that no
						// handling application is specified for the unformatted
						// event

						sendErrorResponse(ERRORCODE_NOEVENTBINDING,
							rb.getString("EventManager.noEventBinding.txt"),
							eventRequest);

						// wake up a client that is waiting synchronously
						if (eventRequest.isSyncRequest()) {
							if (_logger != null && _logger.isDebugEnabled()) {
								_logger.debug(rb.getString("EventManager.wakeupSyncClient.txt"));
							}

							synchronized (eventRequest) {
								eventRequest.setSyncComplete();
								eventRequest.notify();
							}
						}

						cleanup(eventRequest);

						continue;
					}

					// Stored on the request so that the configuration lookups, error responses and
					// monitor entries below all see the chosen name.
					eventRequest.setEventName(eventName);
					if (_logger != null && _logger.isInfoEnabled()) {
						_logger.info(java.text.MessageFormat.format(rb.getString(
							"EventManager.receivedNonFormatEvent.fmt.txt"),
							eventName));
					}
				} else { // structured event
					// Structured events always carry a non-empty name, because both parsers treat
					// an Event root without a name as unstructured.
					eventName = eventRequest.getEventName();

					if (_logger != null && _logger.isInfoEnabled()) {
						// choice is 1 when a SentFrom value exists. That selects the message
						// variant that includes the sender in the log text.
						int choice =
							(eventRequest.getSentFrom() != null ? 1 : 0);

						String type = "";

						if (eventRequest.isResponseRequired()) {
							type = "Request/Response";
						} else {
							type = "Broadcast";
						}

						_logger.info(java.text.MessageFormat.format(rb.getString(
							"EventManager.receivedEvent.fmt.txt"), new Object[] {
							eventName,
							type,
							choice,
							eventRequest.getSentFrom()
							}));
					}
				}

				// The information column records the event kind: unstructured, request/response (a
				// result was asked for), or broadcast.
				if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
					String information = "";
					if (eventRequest.isUnstructured()) {
						information = com.ralnoro.services.events.ApplicationMonitorResources.INFORMATION_EVENT_UNSTRUCTURED;
					} else {
						if (eventRequest.isResponseRequired()) {
							information = com.ralnoro.services.events.ApplicationMonitorResources.INFORMATION_EVENT_TYPE_RR;
						} else {
							information = com.ralnoro.services.events.ApplicationMonitorResources.INFORMATION_EVENT_TYPE_BROADCAST;
						}
					}

					_applicationMonitorLogger.log(com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_ACTION,
							com.ralnoro.services.events.ApplicationMonitorResources.ACTION_EVENT_PROCESSING,
							com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_EVENT_NAME, eventName,
							com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_HANDLER_NAME, "",
							com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_INFORMATION, information);
				}

				// check if the event has a configured event

				_eventContainer._rwLock.readLock();

					// This lookup and the listener lookup below run under the container's read
					// lock taken just above. The lock stays held through routing, dispatch and the
					// acknowledgement, and is released at the unlock after the routing block. The
					// branches below reach that unlock without leaving the pass early.
					boolean eventConfigured = _eventContainer.isEventConfigured(eventName,
						eventRequest.isResponseRequired());

				// check if the event has a registered listener

				boolean eventListenedFor = _eventContainer.isEventListenedFor(eventName,
					eventRequest.isResponseRequired());

				// Synchronous barrier:

				Barrier barrier = null;

				// Neither configured nor listened for, so only an error response (code 40) is
				// sent. Unlike the earlier rejections there is no continue, so the unlock, the
				// synchronous wake-up and cleanup at the end of the pass still run.
				if (eventConfigured == false && eventListenedFor == false) { // not configured and not listening, error

					String type = "";

					if (eventRequest.isResponseRequired()) {
						type = "Request/Response";
					} else {
						type = "Broadcast";
					}

					if (_logger != null) {
						_logger.error(java.text.MessageFormat.format(rb.getString(
							"EventManager.notConfigured.fmt.txt"),
							eventName,
							type));
					}

					// the event has not been configured
					// send an error response back to the requestor and cleanup

					sendErrorResponse(ERRORCODE_EVENTNOTCONFIGURED,
						java.text.MessageFormat.format(rb.getString(
						"EventManager.notConfigured.fmt.txt"),
						eventName,
						type),
						eventRequest);
				} else { // configured, listened for, or both

					// record the broker that dispatches this event on the request
					eventRequest.setOwningBroker(_eventContainer.getOwningBroker());

					// Becomes true on the first successful dispatch of a listener or flow.
					// Together with bSentErrorResponse it decides between the no-handler error and
					// the acknowledgement at the end.
					boolean bProcessed = false; // has the event been processed?
					// A request/response event may have only one handler. This flag turns false
					// after the first dispatch or a security failure, which stops both the
					// listener loop and the configured-event loop.
					boolean bRouteToNextHandler = true; // allow the event to be routed?

					// Set whenever any error response was sent. A broadcast may still dispatch to
					// other handlers afterwards, but neither an acknowledgement nor a no-handler
					// error follows.
					boolean bSentErrorResponse = false;
					
					// Maps each session context tracked for this request to an Integer usage
					// count. Parsing adds the sender's context with 0, and the code below adds the
					// contexts it creates with 0. Each dispatch that uses a context adds one, and
					// cleanup destroys entries still at 0.
					Map sessionMap = eventRequest.getSessionContextUsage();
					// The originator context filled by the parser from the Credentials element.
					// Its session and user contexts are set only when the header named a
					// sessionContextId.
					SecurityContext sendersContext = eventRequest.getSecurityContext();
					SessionContextInterface sendersSessionContext = sendersContext.getSessionContext();
                    // True only when the sender supplied an existing session context. Otherwise
                    // the security checks below log in with the sender's name, password and domain
                    // the first time a check needs it.
                    boolean bSessionContextPassedFromSender = (sendersSessionContext != null);
					UserContextInterface sendersUserContext = sendersContext.getUserContext();
					// Built from the sender's user context the first time a secured event is
					// checked, then reused for every later permission check on this request.
					Subject sendersSubject = null;

					// synchronize on sessionMap so that reference counting and cleanup
					// of sessionContexts works properly

					synchronized (sessionMap) {
						// if the event has listeners registered for it, deal with it first

						if (eventListenedFor == true) {
							// Converts the message body to its string form and stores that string
							// back as the body. A MessageBodyConversionException leaves the body
							// as parsed.
							String strBody = null;

							try {
								MessageInterface message = eventRequest.getMessage();
								strBody = message.getBodyAsString();
		
								// reset the message body...
								message.setBody(strBody);
							} catch (MessageBodyConversionException mce) {
								// no problem
							}

							// get all the listeners which match the event

							List events = _eventContainer.getEventListeners(eventName,
								eventRequest.isResponseRequired());

							// first get the event security which is tied to the listener(s)
							// so we do not have to check the same event through each listener

							Iterator eventIter = events.iterator(); // format event
							ListenerEvent event; // formatted event
							// Each ListenerEvent groups the listeners registered for a matching
							// event name. The loop stops early once a request/response event has
							// been handed to a handler or rejected.
							while (eventIter.hasNext() && bRouteToNextHandler == true) {
								event = (ListenerEvent)eventIter.next();

								// The security settings come from the configured event of the
								// listener event's name, so a listener on a secured event faces
								// the same Execute permission check as that event's flows.
								Set configuredEvents = _eventContainer.getConfiguredEvents(event.getName(),
									eventRequest.isResponseRequired(), false);

								if (configuredEvents != null) {
									Iterator configuredEventIter = configuredEvents.iterator();
									// Only the first configured event in the set is consulted. Its
									// isSecured flag and id decide the check for every listener of
									// this ListenerEvent.
									if (configuredEventIter.hasNext()) {
										Event configuredEvent = (Event)configuredEventIter.next();

										if (configuredEvent.isSecured()) {
											boolean isAuthorized = false;

                                            // A session context passed by the sender must come
                                            // with a user context. Without one the request cannot
                                            // be authenticated and is rejected with code 50.
                                            if (bSessionContextPassedFromSender) {
											    if (sendersUserContext == null) {
												    if (_logger != null) {
													    _logger.error(rb.getString("EventManager.authNoUC.txt"));
												    }

												    sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
													    rb.getString("EventManager.authException.txt"),
													    eventRequest);

												    bSentErrorResponse = true;

												    // For request/response the whole request is
												    // abandoned. For broadcast the next ListenerEvent is
												    // tried, which fails the same way if it is also
												    // secured.
												    if (eventRequest.isResponseRequired()) {
													    bRouteToNextHandler = false;
													    break;
												    } else {
													    continue;
												    }
                                                }
                                            } else if (sendersSessionContext == null) {
                                                // No session context exists yet. Both services are
                                                // needed to log the sender in, so a missing service
                                                // counts as an authentication failure rather than a
                                                // skip.
                                                if (_sessionService == null || _userService == null) {
                                                    if (_logger != null) {
                                                        _logger.error(rb.getString("EventManager.authNoService.txt"));
                                                    }

                                                    sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                        rb.getString("EventManager.authException.txt"),
                                                        eventRequest);

                                                    bSentErrorResponse = true;

                                                    if (eventRequest.isResponseRequired()) {
                                                        bRouteToNextHandler = false;
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }

                                                try {
                                                    // Logs in with the credentials parsed from the
                                                    // header. Any failure, whether bad credentials or a
                                                    // service error, is logged with the user name and
                                                    // domain and answered with code 50.
                                                    sendersUserContext =_userService.newUser(sendersContext.getUserName(),
                                                        sendersContext.getUserPW(), sendersContext.getDomain());
                                                } catch (Throwable t) {
                                                    if (_logger != null) {
                                                        _logger.error(java.text.MessageFormat.format(rb.getString(
                                                            "EventManager.authException.fmt.txt"),
                                                            sendersContext.getUserName(),
                                                            sendersContext.getDomain()), t);
                                                    }

                                                    sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                        rb.getString("EventManager.authException.txt"),
                                                        eventRequest);

                                                    bSentErrorResponse = true;

                                                    if (eventRequest.isResponseRequired()) {
                                                        bRouteToNextHandler = false;
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }

                                                try {
                                                    sendersSessionContext = _sessionService.newSessionContext(sendersUserContext);
													// Registered with usage count 0, so cleanup destroys
													// it unless a later dispatch raises the count. Once
													// set, sendersSessionContext is reused by later
													// checks on this request instead of logging in
													// again.
													sessionMap.put(sendersSessionContext, 0); // sessionContext, usageCount
                                                } catch (Throwable t) {
                                                    if (_logger != null) {
                                                        _logger.error(rb.getString("EventManager.authNoSC.txt"), t);
                                                    }

                                                    sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                        rb.getString("EventManager.authException.txt"),
                                                        eventRequest);

                                                    bSentErrorResponse = true;
                                                    
                                                    try {
                                                        // The user context is destroyed and both references
                                                        // cleared, so a later secured event retries the
                                                        // login from the start instead of reusing a
                                                        // half-built identity.
                                                        sendersUserContext.destroy();
                                                    } catch(Throwable t2) {}
                                                    
                                                    sendersUserContext = null;
                                                    sendersSessionContext = null;

                                                    if (eventRequest.isResponseRequired()) {
                                                        bRouteToNextHandler = false;
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
												}
                                            }

											// create the subject from the user context
											if (sendersSubject == null) {
												try {
													// Converted only once per request. Any failure is an
													// authentication error (50), handled like the login
													// failures above.
													sendersSubject = com.ralnoro.services.security.GetSubject.getSubject(sendersUserContext);
												} catch (Throwable t) {
													if (_logger != null) {
														_logger.error(rb.getString("EventManager.authNoSubject.txt"), t);
                                                    }

													sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
														rb.getString("EventManager.authException.txt"),
														eventRequest);

													bSentErrorResponse = true;

													if (eventRequest.isResponseRequired()) {
														bRouteToNextHandler = false;
														break;
													} else {
														continue;
													}
                                                }
                                            }

											try {
												// The permission resource is built from the
												// configured event's id, for example id E42 gives
												// OMSOBJ:Event/E42. It is checked for the Execute
												// action against the sender's subject.
												String resource = "OMSOBJ:Event/" + configuredEvent.getId();
												String action = "Execute";
												OMIMetadataPermission perm = new OMIMetadataPermission(resource, action);

												// do a security check to see if the user identified in the
												// header can perform the Execute action on the event

												com.ralnoro.security.PermissionCheckProxy.checkPermission(sendersSubject, perm);

												// Reached only when checkPermission returned
												// normally. A PermissionConditionException or
												// AccessControlException leaves isAuthorized false
												// and leads to the not-authorized branch below,
												// while any other Throwable is answered at once with
												// code 60.
												isAuthorized = true;
											} catch (com.ralnoro.security.omipermissions.PermissionConditionException pc) {
												// not authorized
											} catch (AccessControlException ace) {
												// not authorized
											} catch (Throwable t) {
												if (_logger != null) {
													_logger.error(java.text.MessageFormat.format(rb.getString(
														"EventManager.authFailure.fmt.txt"),
														(t.getClass().getName() + ": " + t.getMessage())),
														t);
                                                }

												sendErrorResponse(ERRORCODE_NOTAUTHORIZED,
													rb.getString("EventManager.notAuthorized.txt"),
													eventRequest);

												bSentErrorResponse = true;

												if (eventRequest.isResponseRequired()) {
													bRouteToNextHandler = false;
													break;
												} else {
													continue;
												}
                                            }

											if (isAuthorized == false) {
												// the user is not authorized for the event, return with an error

												String unauthorizedUserName = null;
												try {
													// The name is fetched only for the log line. A
													// RemoteException is logged and the name stays null
													// in the message.
													unauthorizedUserName = sendersUserContext.getName();
                                                } catch (java.rmi.RemoteException re) {
													if (_logger != null) {
														_logger.error(re.getMessage(), re);
													}
                                                }

												if (_logger != null && _logger.isInfoEnabled()) {
													_logger.info(java.text.MessageFormat.format(rb.getString(
														"EventManager.notAuthorized.fmt.txt"),
														unauthorizedUserName,
														event.getName()));
                                                }

												sendErrorResponse(ERRORCODE_NOTAUTHORIZED,
													rb.getString("EventManager.notAuthorized.txt"),
													eventRequest);

												bSentErrorResponse = true;

												if (eventRequest.isResponseRequired()) {
													bRouteToNextHandler = false;
													break;
												} else {
													continue;
												}
											} // if (isAuthorized == false) {
										} // if (configuredEvent.isSecured()) {
									} // if (configuredEventIter.hasNext()) {
								} // if (configuredEvents != null) {

								// For each given listener, create a listener dispatch object,
								// which is given to a threadPool worker thread

								Iterator listenerIter = event.getListeners().iterator();
								// Every listener of the ListenerEvent gets its own
								// ListenerDispatch. For request/response, only the first listener
								// dispatched without error receives the request.
								while (listenerIter.hasNext()) {
									ListenerInterface listener = (ListenerInterface)listenerIter.next();

									if (_logger != null && _logger.isInfoEnabled()) {
										_logger.info(java.text.MessageFormat.format(rb.getString(
											"EventManager.instantiateDispatcher.fmt.txt"),
												listener.toString()));
                                    }

									ListenerDispatch listenerDispatch = null;

									try {
										// A RemoteException while building the dispatch is logged
										// and the next listener is tried, so one unreachable
										// listener does not stop the others.
										listenerDispatch = new ListenerDispatch(listener, eventRequest);
									} catch (java.rmi.RemoteException re) {
										// log and continue
										if (_logger != null) {
											_logger.error(java.text.MessageFormat.format(rb.getString(
												"EventManager.dispatchRemoteException.fmt.txt"),
													re.getMessage()));
                                        }

										continue;
									}

									try {
										// Synchronous requests share one barrier across all their
										// listener and flow tasks. addBarrier is called before
										// runTask so the task is registered with the barrier
										// before the pool receives it.
										if (eventRequest.isSyncRequest()) {
											if (barrier == null) {
												barrier = new Barrier();
                                            }

											barrier.addBarrier();

											_tp.runTask(listenerDispatch, barrier);
										} else {
											_tp.runTask(listenerDispatch);
                                        }
									} catch (Throwable t) {
										// A failure to queue the task is logged and the listener
										// is skipped: bProcessed is not set and no usage count is
										// raised for it.
										if (_logger != null) {
											_logger.error(java.text.MessageFormat.format(rb.getString(
												"EventManager.listenerException.fmt.txt"),
												(t.getClass().getName() + ": " + t.getMessage())));
                                        }
										// need to continue processing events

										continue;
                                    }

									// if there is a sessionContext, bump the usage count...

									if (bSessionContextPassedFromSender) {
                                        // For listeners, only a sender-supplied session context is
                                        // counted, once per dispatched listener. The Integer value
                                        // is unboxed, incremented and stored back, so 0 becomes 1
                                        // after the first dispatch.
                                        Object o = sessionMap.get(sendersSessionContext); // usageCount
										if (o instanceof Integer) {
											Integer usageCount = (Integer)o;
											int i = usageCount.intValue();
											i++;
											sessionMap.put(sendersSessionContext, i); // sessionContext, usageCount
                                        }
                                    }

									bProcessed = true;

									// A request/response event goes to exactly one handler. The
									// first dispatched listener therefore ends both loops, and the
									// configured events below are skipped.
									if (eventRequest.isResponseRequired()) { // this listener will handle the REQUEST
										bRouteToNextHandler = false;
										break;
									}
								} // iterate over the listeners
							} // For each given ListenerEvent, iterate over the listeners
						} // if (eventListenedFor == true)

						// if we have a configured event, now deal with creating events,
						// creating flows (Runtime flows), and dispatching them to
						// threadPool worker threads

						if (eventConfigured == true && bRouteToNextHandler == true) {

							// --------------------------------
							// The Event side...
							// --------------------------------

							Set events = _eventContainer.getConfiguredEvents(eventName,
								eventRequest.isResponseRequired());

							// Broker identity contexts are created at most once per request, on
							// the first event that runs as the broker. Later events in this loop
							// share them.
							SessionContextInterface brokersSessionContext = null;
							UserContextInterface brokersUserContext = null;

							Iterator eventIter = events.iterator(); // event
							Event event; // formatted event

							// Configured events of the same name are processed in the set's
							// iteration order. A request/response event stops after its first
							// dispatched flow or its first security failure.
							while (eventIter.hasNext() && bRouteToNextHandler == true) {
								event = (Event)eventIter.next();

								if (_logger != null && _logger.isInfoEnabled()) {
									String desc = event.getDesc();
									// choice is 0 for an empty description, which selects the log
									// variant that omits it.
									int choice = (desc.length() == 0 ? 0 : 1);

									_logger.info(java.text.MessageFormat.format(rb.getString(
										"EventManager.eventExecution.fmt.txt"),
										event.getName(), choice, desc));
                                }

								// The same sender login and Execute permission check as on the
								// listener side. It reuses any user context, session context and
								// subject already set up there for this request.
								if (event.isSecured() == true) {
									boolean isAuthorized = false;

                                    if (bSessionContextPassedFromSender) {
									    if (sendersUserContext == null) {
										    if (_logger != null) {
											    _logger.error(rb.getString("EventManager.authNoUC.txt"));
										    }

										    sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
											    rb.getString("EventManager.authException.txt"),
											    eventRequest);

										    bSentErrorResponse = true;

										    if (eventRequest.isResponseRequired()) {
											    // break leaves the configured-event loop, so the
											    // remaining events of a request/response are not
											    // tried. For broadcast, continue moves on to the
											    // next event.
											    break;
										    } else {
											    continue;
										    }
                                        }
                                    } else if (sendersSessionContext == null) {
                                        if (_sessionService == null || _userService == null) {
                                            if (_logger != null) {
                                                _logger.error(rb.getString("EventManager.authNoService.txt"));
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }

                                        try {
                                            sendersUserContext =_userService.newUser(sendersContext.getUserName(),
                                                sendersContext.getUserPW(), sendersContext.getDomain());
                                        } catch (Throwable t) {
                                            if (_logger != null) {
                                                _logger.error(java.text.MessageFormat.format(rb.getString(
                                                    "EventManager.authException.fmt.txt"),
                                                    sendersContext.getUserName(),
                                                    sendersContext.getDomain()), t);
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }

                                        try {
                                            sendersSessionContext = _sessionService.newSessionContext(sendersUserContext);
											sessionMap.put(sendersSessionContext, 0); // sessionContext, usageCount
                                        } catch (Throwable t) {
                                            if (_logger != null) {
                                                _logger.error(rb.getString("EventManager.authNoSC.txt"), t);
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            try {
                                                sendersUserContext.destroy();
                                            } catch(Throwable t2) {}

                                            sendersUserContext = null;
                                            sendersSessionContext = null;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
										}
                                    }

									// create the subject from the user context
									if (sendersSubject == null) {
										try {
											sendersSubject = com.ralnoro.services.security.GetSubject.getSubject(sendersUserContext);
										} catch (Throwable t) {
											if (_logger != null) {
												_logger.error(rb.getString("EventManager.authNoSubject.txt"), t);
                                            }

											sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
												rb.getString("EventManager.authException.txt"),
												eventRequest);

											bSentErrorResponse = true;

											if (eventRequest.isResponseRequired()) {
												break;
											} else {
												continue;
											}
                                        }
                                    }

									try {
										String resource = "OMSOBJ:Event/" + event.getId();
										String action = "Execute";
										OMIMetadataPermission perm = new OMIMetadataPermission(resource, action);

										// do a security check to see if the user identified in the
										// header can perform the Execute action on the event

										com.ralnoro.security.PermissionCheckProxy.checkPermission(sendersSubject, perm);

										isAuthorized = true;
									} catch (com.ralnoro.security.omipermissions.PermissionConditionException pc) {
										// not authorized
									} catch (AccessControlException ace) {
										// not authorized
									} catch (Throwable t) {
										if (_logger != null) {
											_logger.error(java.text.MessageFormat.format(rb.getString(
												"EventManager.authFailure.fmt.txt"),
												(t.getClass().getName() + ": " + t.getMessage())),
												t);
                                        }

										sendErrorResponse(ERRORCODE_NOTAUTHORIZED,
											rb.getString("EventManager.notAuthorized.txt"),
											eventRequest);

										bSentErrorResponse = true;

										if (eventRequest.isResponseRequired()) {
											break;
										} else {
											continue;
										}
                                    }

									if (isAuthorized == false) {
										// the user is not authorized for the event, return with an error

										String unauthorizedUserName = null;
										try {
											unauthorizedUserName =  sendersUserContext.getName();
                                        } catch (java.rmi.RemoteException re) {
											if (_logger != null) {
												_logger.error(re.getMessage(), re);
											}
                                        }

										if (_logger != null && _logger.isInfoEnabled()) {
											_logger.info(java.text.MessageFormat.format(rb.getString(
												"EventManager.notAuthorized.fmt.txt"),
												unauthorizedUserName,
												event.getName()));
                                        }

										sendErrorResponse(ERRORCODE_NOTAUTHORIZED,
											rb.getString("EventManager.notAuthorized.txt"),
											eventRequest);

										bSentErrorResponse = true;

										if (eventRequest.isResponseRequired()) {
											break;
										} else {
											continue;
										}
									} // if (isAuthorized == false) {
								} // if (event.isSecured() == true) {

								// --------------------------------
								// The Flow side...
								// --------------------------------

								// get the security context (known as Identity in the Event system)
								// under which to run the flow this is per flow defined...

								SecurityContext runAsContext = null;
								Message secureMessage = null; // message with securityContext

								// Chooses whose identity the flows run under. 0 uses the
								// originator's context as parsed; 1 copies the originator's
								// credentials and adds a user and session context; 2 uses the
								// broker account from the container; 3 uses the user, password and
								// domain configured on the event.
								int runAsIdentity = event.getRunAsIdentity();

								if (runAsIdentity == 0) { // run as the originator
									// No new context is built here, and secureMessage stays null
									// when passed to RuntimeFlow.
									runAsContext = sendersContext;
								} else if (runAsIdentity == 1) { // run as the originator's credentials
									// A fresh context holding the sender's name, password and
									// domain. The user and session contexts attached to it below
									// are the ones the security check uses, created here if no
									// check did so.
									runAsContext = new SecurityContext();
									runAsContext.setRunAsIdentity(runAsIdentity);
									runAsContext.setUserName(sendersContext.getUserName());
									runAsContext.setUserPW(sendersContext.getUserPW());
									runAsContext.setDomain(sendersContext.getDomain());
                                    if (bSessionContextPassedFromSender) {
									    if (sendersUserContext == null) {
										    if (_logger != null) {
											    _logger.error(rb.getString("EventManager.authNoUC.txt"));
										    }

										    sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
											    rb.getString("EventManager.authException.txt"),
											    eventRequest);

										    bSentErrorResponse = true;

										    if (eventRequest.isResponseRequired()) {
											    break;
										    } else {
											    continue;
										    }
                                        }
                                    } else if (sendersSessionContext == null) {
                                        if (_sessionService == null || _userService == null) {
                                            if (_logger != null) {
                                                _logger.error(rb.getString("EventManager.authNoService.txt"));
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }

                                        try {
                                            // Unlike the security check above, this login uses the
                                            // credentials copied into runAsContext, which hold the
                                            // same values as the sender's.
                                            sendersUserContext =_userService.newUser(runAsContext.getUserName(),
                                                runAsContext.getUserPW(), runAsContext.getDomain());
                                        } catch (Throwable t) {
                                            if (_logger != null) {
                                                _logger.error(java.text.MessageFormat.format(rb.getString(
                                                    "EventManager.authException.fmt.txt"),
                                                    runAsContext.getUserName(),
                                                    runAsContext.getDomain()), t);
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }

                                        try {
                                            sendersSessionContext = _sessionService.newSessionContext(sendersUserContext);
											sessionMap.put(sendersSessionContext, 0); // sessionContext, usageCount
                                        } catch (Throwable t) {
                                            if (_logger != null) {
                                                _logger.error(rb.getString("EventManager.authNoSC.txt"), t);
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            try {
                                                sendersUserContext.destroy();
                                            } catch(Throwable t2) {}

                                            sendersUserContext = null;
                                            sendersSessionContext = null;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
										}
                                    }

									// Both are attached only after a login succeeded or an
									// existing context was found. The usage-count increment after
									// each flow dispatch keys on this session context.
									runAsContext.setSessionContext(sendersSessionContext);
									runAsContext.setUserContext(sendersUserContext);

									// The flow receives a clone of the request's message carrying
									// runAsContext, rather than the request's message itself.
									secureMessage = (Message)eventRequest.getMessage().clone();
									secureMessage.setSecurityContext(runAsContext);
								} else if (runAsIdentity == 2) { // run as the broker
									// The broker's user and password come from the container. No
									// domain is set on this context before the login below.
									runAsContext = new SecurityContext();
									runAsContext.setRunAsIdentity(runAsIdentity);
									runAsContext.setUserName(_eventContainer.getBrokerUser());
									runAsContext.setUserPW(_eventContainer.getBrokerPass());

                                    // Only the first event running as the broker logs in. Later
                                    // events reuse brokersSessionContext and brokersUserContext.
                                    if (brokersSessionContext == null) {
                                        if (_sessionService == null || _userService == null) {
                                            if (_logger != null) {
                                                _logger.error(rb.getString("EventManager.authNoService.txt"));
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }

                                        try {
                                            brokersUserContext =_userService.newUser(runAsContext.getUserName(),
                                                runAsContext.getUserPW(), runAsContext.getDomain());
                                        } catch (Throwable t) {
                                            if (_logger != null) {
                                                _logger.error(java.text.MessageFormat.format(rb.getString(
                                                    "EventManager.authException.fmt.txt"),
                                                    runAsContext.getUserName(),
                                                    runAsContext.getDomain()), t);
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }

                                        try {
                                            brokersSessionContext = _sessionService.newSessionContext(brokersUserContext);
											// Tracked with count 0 like the sender's context, so
											// cleanup destroys it unless a flow dispatch raises
											// its count.
											sessionMap.put(brokersSessionContext, 0); // sessionContext, usageCount
                                        } catch (Throwable t) {
                                            if (_logger != null) {
                                                _logger.error(rb.getString("EventManager.authNoSC.txt"), t);
                                            }

                                            sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                                rb.getString("EventManager.authException.txt"),
                                                eventRequest);

                                            bSentErrorResponse = true;

                                            try {
                                                brokersUserContext.destroy();
                                            } catch(Throwable t2) {}

                                            brokersUserContext = null;
                                            brokersSessionContext = null;

                                            if (eventRequest.isResponseRequired()) {
                                                break;
                                            } else {
                                                continue;
                                            }
										}
                                    }

									// Attached whether just created or reused, so the flows of
									// every broker-run event in this request share one session
									// context.
									runAsContext.setSessionContext(brokersSessionContext);
									runAsContext.setUserContext(brokersUserContext);

									secureMessage = (Message)eventRequest.getMessage().clone();
									secureMessage.setSecurityContext(runAsContext);
								} else if (runAsIdentity == 3) { // run as the user specified on the event
									// Credentials come from the configured event itself. Unlike
									// the broker case, a new user and session context is created
									// for every event in this mode, and each is added to the usage
									// map.
									runAsContext = new SecurityContext();
									runAsContext.setRunAsIdentity(runAsIdentity);
									runAsContext.setUserName(event.getUserId());
									runAsContext.setUserPW(event.getPassword());
                                    runAsContext.setDomain(event.getDomain());

									SessionContextInterface specifiedSessionContext = null;
									UserContextInterface specifiedUserContext = null;

                                    // Checked before any login, so a missing service rejects this
                                    // event with code 50 before newUser is called.
                                    if (_sessionService == null || _userService == null) {
                                        if (_logger != null) {
                                            _logger.error(rb.getString("EventManager.authNoService.txt"));
                                        }

                                        sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                            rb.getString("EventManager.authException.txt"),
                                            eventRequest);

                                        bSentErrorResponse = true;

                                        if (eventRequest.isResponseRequired()) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    }

                                    try {
                                        specifiedUserContext =_userService.newUser(runAsContext.getUserName(),
                                            runAsContext.getUserPW(), runAsContext.getDomain());
                                    } catch (Throwable t) {
                                        if (_logger != null) {
                                            _logger.error(java.text.MessageFormat.format(rb.getString(
                                                "EventManager.authException.fmt.txt"),
                                                runAsContext.getUserName(),
                                                runAsContext.getDomain()), t);
                                        }

                                        sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                            rb.getString("EventManager.authException.txt"),
                                            eventRequest);

                                        bSentErrorResponse = true;

                                        if (eventRequest.isResponseRequired()) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    }

                                    try {
                                        specifiedSessionContext = _sessionService.newSessionContext(specifiedUserContext);
										// Added with count 0. The variables are local to this
										// event, so once the flows are dispatched only the usage
										// map and runAsContext still refer to this context.
										sessionMap.put(specifiedSessionContext, 0); // sessionContext, usageCount
                                    } catch (Throwable t) {
                                        if (_logger != null) {
                                            _logger.error(rb.getString("EventManager.authNoSC.txt"), t);
                                        }

                                        sendErrorResponse(ERRORCODE_AUTHENTICATIONEXCEPTION,
                                            rb.getString("EventManager.authException.txt"),
                                            eventRequest);

                                        bSentErrorResponse = true;

                                        try {
                                            specifiedUserContext.destroy();
                                        } catch(Throwable t2) {}

                                        if (eventRequest.isResponseRequired()) {
                                            break;
                                        } else {
                                            continue;
                                        }
									}

									// The flows of this event see the event-configured identity
									// only through runAsContext, carried on the cloned message
									// below.
									runAsContext.setSessionContext(specifiedSessionContext);
									runAsContext.setUserContext(specifiedUserContext);

									secureMessage = (Message)eventRequest.getMessage().clone();
									secureMessage.setSecurityContext(runAsContext);
								}

								// instantiate a runtimeFlow for each flow in the configured event that matches the
								// configured event and dispatch to the threadPool

								Set flows = event.getFlows();
								// Each ProcessFlow of the event becomes a RuntimeFlow bound to
								// this request, the chosen message and the pool.
								Iterator it = flows.iterator();
								while (it.hasNext()) {
									ProcessFlow processFlow = (ProcessFlow)it.next();

									if (_logger != null && _logger.isInfoEnabled()) {
										String flowDesc = processFlow.getDesc();
										int choice = (flowDesc.length() == 0 ? 0 : 1);

										_logger.info(java.text.MessageFormat.format(rb.getString(
											"EventManager.instantiateFlow.fmt.txt"),
											processFlow.getName(), choice, flowDesc));
                                    }

									RuntimeFlow runtimeFlow = null;

									try {
										// A RemoteException while building the runtime flow is
										// logged and the next flow is tried.
										runtimeFlow = new RuntimeFlow(processFlow, eventRequest, secureMessage, _tp);
									} catch (java.rmi.RemoteException re) {
										// log and continue
										if (_logger != null) {
											_logger.error(java.text.MessageFormat.format(rb.getString(
												"EventManager.runtimeFlowRemoteException.fmt.txt"),
												re.getMessage()));
                                        }

										continue;
									}

									try {
										// Same barrier handling as for listeners: the flow is
										// registered with the shared barrier first, then handed to
										// the pool.
										if (eventRequest.isSyncRequest()) {
											if (barrier == null) {
												barrier = new Barrier();
                                            }

											barrier.addBarrier();

											_tp.runTask(runtimeFlow, barrier);
										} else {
											_tp.runTask(runtimeFlow);
                                        }
                                    } catch (Throwable t) {
										if (_logger != null) {
											_logger.error(java.text.MessageFormat.format(rb.getString(
												"EventManager.flowException.fmt.txt"),
												(t.getClass().getName() + ": " + t.getMessage())));
                                        }
										// need to continue processing the flows

										continue;
                                    }

									// bump the usage count on the sessionContext...
									SessionContextInterface runAsSessionContext = runAsContext.getSessionContext();
									// Counts one use per dispatched flow on the run-as session
									// context, so a broker context used by three flows goes from 0
									// to 3. For identity 0 the context is whatever the parser set
									// on the originator context. The step is skipped when the
									// context is absent or not in the map.
									if (runAsSessionContext != null) {
                                        Object o = sessionMap.get(runAsSessionContext);
										if (o instanceof Integer) {
											Integer usageCount = (Integer)o;
											int i = usageCount.intValue();
											i++;
											sessionMap.put(runAsSessionContext, i); // sessionContext, usageCount
                                        }
                                    }

									bProcessed = true;

									// As with listeners, the first dispatched flow of a
									// request/response event ends routing.
									if (eventRequest.isResponseRequired()) { // this flow will handle the REQUEST
										bRouteToNextHandler = false;
										break;
									}
								} // iterate over the flows
							} // For each given Event, iterate over the flows
						} // if (eventConfigured == true && bRouteToNextHandler == true)

                    }  // synchronized (sessionMap) {

					// Nothing was dispatched and nothing was rejected, for example when every
					// dispatch failed or an event had no flows, so the sender gets code 70.
					if (bProcessed == false && bSentErrorResponse == false) {
						if (_logger != null) {
							_logger.error(java.text.MessageFormat.format(rb.getString(
								"EventManager.noHandlingAgent.fmt.txt"),
								eventName));
                        }

						sendErrorResponse(ERRORCODE_NOHANDLINGAGENT,
							rb.getString("EventManager.noHandlingAgent.txt"),
							eventRequest);
					} else {
						if (bSentErrorResponse == false) {
							// a proper handling agent has been found
							// either a listener or a flow or both

							if (eventRequest.isAckRequired() || (eventRequest.isReplyRequired() == true) && (eventRequest.isResponseRequired() == false)) {
								if (_logger != null && _logger.isDebugEnabled()) {
									_logger.debug(rb.getString("EventManager.sendAck.txt"));
                                }

								// prepare the response string

								StringBuffer response = new StringBuffer();

								if (eventRequest.isAckRequired()) {
									// client is expecting an ack...

									response.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
									// The acknowledgement element sits in the event namespace. It
									// carries the event name, type acknowledgement, the optional
									// identity and sentAt echoed from the header, and receivedAt
									// from the dequeue time.
									response.append('<' + NS_PREFIX_COLON + "SASEventBrokerResponse");

									// namespace
									response.append(" xmlns:" + NS_PREFIX + "=\"" + NS_URI + '"');

									// event
									response.append(' ' + NS_PREFIX_COLON + "event" +
										"=\"" + eventName + '"');

									// type
									response.append(' ' + NS_PREFIX_COLON + "type" +
										"=\"" + "acknowledgement" + '"');

									// identity
									if (eventRequest.getIdentity() != null) {
										response.append(' ' + NS_PREFIX_COLON + "identity" +
											"=\"" + eventRequest.getIdentity() + '"');
                                    }

									// sentAt
									if (eventRequest.getSentAt() != null) {
										response.append(' ' + NS_PREFIX_COLON + "sentAt" +
											"=\"" + eventRequest.getSentAt() + '"');
                                    }

									// receivedAt
									response.append(' ' + NS_PREFIX_COLON + "receivedAt" +
										"=\"" + receivedTime + '"');

									// close the element
									response.append("/>");
								}

								// init, send and term are called in that order for the single
								// acknowledgement of this request; a ResponseException is only
								// logged.
								ResponseAgent responseAgent = eventRequest.getResponseAgent();

								try {
									responseAgent.init();
									responseAgent.sendResponse(response.toString());
									responseAgent.term();
								} catch (ResponseException re) {
									if (_logger != null) {
										_logger.error(java.text.MessageFormat.format(rb.getString(
											"EventManager.ackResponseException.fmt.txt"),
											re.getMessage()));
                                    }
                                }
                            }
                        }
                    }
                }

				// Released before waiting on the barrier, so the wait for synchronous handlers
				// happens without this thread holding the configuration read lock.
				_eventContainer._rwLock.unlock();

				// if synchronous request, wait for processing to complete

				if (eventRequest.isSyncRequest()) {
					if (_logger != null && _logger.isDebugEnabled()) {
						_logger.debug(rb.getString("EventManager.waitCompletion.txt"));
                    }

					// barrier is null when no task was queued for this request, for example after
					// an authorization failure; the client is then released straight away.
					if (barrier != null) {
						barrier.barrierWait();
                    }

					if (_logger != null && _logger.isDebugEnabled()) {
						_logger.debug(rb.getString("EventManager.postCompletion.txt"));
                    }

					// As in the early rejections, the flag is set and notify called under the
					// request's monitor, after handlers were waited for.
					synchronized (eventRequest) {
						eventRequest.setSyncComplete();
						eventRequest.notify();
                    }
                }

				// Runs after the synchronous wait, so session contexts with a zero usage count are
				// destroyed only once routing has finished. Contexts counted by a dispatch are
				// left in the map.
				cleanup(eventRequest);
            }

			// The thread exits only once stop is set and the pass took no request, so requests
			// queued before the stop signal are still handled first.
			if (stop == true && eventRequest == null) {
				if (_logger != null && _logger.isInfoEnabled()) {
					_logger.info(java.text.MessageFormat.format(rb.getString("EventManager.exit.fmt.txt"),
						Thread.currentThread().getName()));
                }

				// With the loggers cleared, any later call on this object skips logging, since
				// every use tests for null.
				_logger = null;
                _applicationMonitorLogger = null;
				return;
            }
        } // while (true)
    } // run()

	// parseEvent()

	private void parseEvent(EventRequest eventRequest)
		throws ParseException, ChainedException {

		// Reset before parsing, so a rejected request still has a non-null name and the default
		// priority of 5.
		eventRequest.setEventName("");
		eventRequest.setPriority(5);
		// The same context object is set on both the request and the message. Credentials the
		// parsers store on the message's context are therefore the ones run() reads back from the
		// request.
		SecurityContext originatorContext = new SecurityContext();
		eventRequest.setSecurityContext(originatorContext);

		Message message = new Message();

		// Every message starts with the name start; parseDOM and parseSAX then add the event name,
		// properties and body.
		message.setMessageName("start");
		message.setSecurityContext(originatorContext);
		eventRequest.setMessage(message);

        boolean bSAXOverride = false;
        try {
            // Only the presence of the property matters, not its value: any value, even false,
            // selects SAX. When reading system properties is denied, DOM is used.
            if (System.getProperty("com.ralnoro.services.events.broker.ParseEventsUsingSAX") == null) {
                bSAXOverride = false;
            } else {
                bSAXOverride = true;
            }
        } catch (SecurityException ex) {}
        
        if (bSAXOverride) {
            // use SAX
            parseSAX(eventRequest);
        } else { 
            // use DOM
            parseDOM(eventRequest);
        }
	} // parseEvent()

	// parseDOM()
	
	private void parseDOM(EventRequest eventRequest) throws ParseException, ChainedException {
		// XML syntax errors arrive as a ChainedException from getDocument. Everything else in this
		// method is checked by hand against the expected Event structure.
		Document doc = getDocument(eventRequest.getEvent());
		Message message = eventRequest.getMessage();

		try {
			boolean bUnstructured = false;
			Element root = doc.getDocumentElement();

			// The root must be an element named Event in the event namespace. Any other root, or
			// an Event in another namespace, makes the whole document unstructured content.
			if (!"Event".equals(root.getLocalName()) || !NS_URI.equals(root.getNamespaceURI())) {
				bUnstructured = true;
            }

			String eventName = null;

			if (!bUnstructured) {
				// getAttributeNS returns an empty string for a missing attribute. The name must be
				// a namespace-qualified attribute; an unprefixed name attribute has no namespace
				// and is not found.
				eventName = root.getAttributeNS(NS_URI, "name");

				// if the root element is an SAS Event but we have
				// no @name attribute, then it must be unstructured

				if (eventName.length() == 0) {
					bUnstructured = true;
                }
			}

			if (bUnstructured) {
				eventRequest.setUnstructured();

				/*
					The XML is unstructured: add the whole document
					to the Message as the body, unmodified.
				 */

				DocumentFragment body = doc.createDocumentFragment();

				// The root is moved out of the document into the fragment, so the whole element
				// tree becomes the message body.
				body.appendChild(root);

				message.setBody(body);
			} else { // structured
				eventRequest.setEventName(eventName);

				message.setEventName(eventName);

				/*
					Retrieve the Header element. It is required.
				 */

				NodeList nodeList = root.getElementsByTagNameNS(NS_URI, "Header");

				// getElementsByTagNameNS searches all descendants, so a Header anywhere in the
				// document counts. Exactly one is required, and its parent must be the Event root,
				// which is checked next.
				if (nodeList.getLength() == 0) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventHeaderRequired.ex.txt"));
                }

				if (nodeList.getLength() > 1) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventMultipleHeader.ex.txt"));
                }

				Element header = (Element)nodeList.item(0);

				// Rejects a single Header nested deeper, for example inside Body, which the
				// descendant search above would otherwise accept.
				if (!"Event".equals(header.getParentNode().getLocalName())) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventStructure.ex.txt"));
                }

				/*
					Ensure the version of the event is 1.0. We must have a
					Version element contained within the Header element
					to use in the comparison.
				 */

				nodeList = header.getElementsByTagNameNS(NS_URI, "Version");

				if (nodeList.getLength() == 0) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventVersionRequired.ex.txt"));
                }

				if (nodeList.getLength() > 1) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventMultipleVersion.ex.txt"));
                }

				Element version = (Element)nodeList.item(0);

				if (!"Header".equals(version.getParentNode().getLocalName())) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventStructure.ex.txt"));
                }

				// Version must contain exactly one child, and that child must be text. An empty
				// Version, or one holding a comment or element, is rejected.
				nodeList = version.getChildNodes();
				if (nodeList.getLength() != 1) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventVersionTextExpected.ex.txt"));
                }

				Node node = nodeList.item(0);
				if (node.getNodeType() != Node.TEXT_NODE) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventVersionTextExpected.ex.txt"));
                }

				float nVersion;

				try {
					nVersion = Float.parseFloat(node.getNodeValue());
				} catch (NumberFormatException nfe) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventInvalidVersion.ex.txt"));
                }

				// The parsed float is compared with 1.0 exactly: 1.0, 1 and 1.00 pass, while 1.1
				// or 0.9 fails with the invalid version message.
				if (nVersion != 1.0) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventInvalidVersion.ex.txt"));
                }

				/*
					If an unexpected Header sub-element is found, we throw
					a ParseException. This ensures that each child of the
					Header element is processed and there are no unexpected
					elements present.
				 */

				// each of these should be set the first time they are encountered
				boolean bIdentityProcessed = false;
				// Each flag is set on the first occurrence of its element, which makes a second
				// occurrence a ParseException.
				boolean bCredentialsProcessed = false;
				boolean bPriorityProcessed = false;
				boolean bSentFromProcessed = false;
				boolean bSentAtProcessed = false;
				boolean bResponseProcessed = false;
				boolean bPropertiesProcessed = false;

				nodeList = header.getChildNodes();
				int len = nodeList.getLength();

				for (int i = 0; i < len; i++) {
					node = nodeList.item(i);

					// Only element children are checked, so whitespace text and comments between
					// header elements are skipped. Every element must be in the event namespace.
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						if (!NS_URI.equals(node.getNamespaceURI())) {
							throw new ParseException(rb.getString(
								"EventManager.parseEventStructure.ex.txt"));
                        }

						/*
							Identity element, optional.

							If there is a child element which is not used, then
							throw a parse exception.
						 */

						if ("Identity".equals(node.getLocalName())) {
							if (bIdentityProcessed) {
								throw new ParseException(rb.getString(
									"EventManager.parseEventMultipleIdentity.ex.txt"));
                            }

							// At most one child is allowed. No children leaves the identity unset,
							// one text child becomes the identity, and anything else is an error.
							NodeList propList = node.getChildNodes();
							if (propList.getLength() > 1) { // more than character data
								throw new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt"));
                            }

							if (propList.getLength() == 1) {
								node = propList.item(0);
								if (node.getNodeType() != Node.TEXT_NODE) {
									throw new ParseException(rb.getString(
										"EventManager.parseEventIdentityTextExpected.ex.txt"));
                                }

								eventRequest.setIdentity(node.getNodeValue());
                            }
							bIdentityProcessed = true;
						} else if ("Credentials".equals(node.getLocalName())) {
							// Credentials attributes, optional.
							// Unordered set:
							//	name - string		--> userID
							//	password - string	--> password
							//	domain - string		--> domain
							//  sessionContextId        --> session Context ID
							//  sessionContextLockID    --> lock ID in Session Context Attribute Map

							if (bCredentialsProcessed) {
								throw new ParseException(rb.getString(
									"EventManager.parseEventMultipleCredentials.ex.txt"));
                            }

							// This is the same originator context that parseEvent set on the
							// request, so values stored here are what run() logs in with.
							SecurityContext originatorContext = message.getSecurityContext();

							// Credential values are namespace-qualified attributes looked up by
							// the event namespace URI; unprefixed attributes are not found.
							NamedNodeMap nodeMap = node.getAttributes();

							// get the userID
							node = nodeMap.getNamedItemNS(NS_URI, "name");
							if (node != null) {
								originatorContext.setUserName(node.getNodeValue());
                            }

							// get the password
							node = nodeMap.getNamedItemNS(NS_URI, "password");
							if (node != null) {
								originatorContext.setUserPW(node.getNodeValue());
                            }

							// get the domain
							node = nodeMap.getNamedItemNS(NS_URI, "domain");
							if (node != null) {
								originatorContext.setDomain(node.getNodeValue());
                            }

							// get the sessionContextId
							node = nodeMap.getNamedItemNS(NS_URI, "sessionContextId");
							if (node != null) {
								String sessionContextId = node.getNodeValue();

								// An empty sessionContextId is ignored. A non-empty one must
								// resolve through the session service, and the resolved context's
								// user context becomes the originator's.
								if (sessionContextId.length() > 0) {
                                    
                                    if (_sessionService == null) {
                                        throw new ParseException(rb.getString(
                                            "EventManager.parseEventNoSessionService.ex.txt"));
                                    }
                                        
                                    SessionContextInterface sc = null;

                                    try {
                                        sc = _sessionService.getSessionContext(sessionContextId);
                                    } catch (Throwable t) {
										throw new ChainedException(t, null);
                                    }

                                    if (sc == null) {
										throw new ParseException(rb.getString(
											"EventManager.parseEventInvalidSCId.ex.txt"));
                                    }
									originatorContext.setSessionContext(sc);
									try {
										originatorContext.setUserContext(sc.getUserContext());
									} catch (Throwable t) {
										throw new ChainedException(t, null);
                                    }

									Map sessionMap = eventRequest.getSessionContextUsage();
									// Entered with usage count 0, so cleanup destroys this context
									// after routing unless a listener or flow dispatch raises its
									// count.
									sessionMap.put(sc, Integer.valueOf(0)); // sessionContext, usageCount
                                }
                            }

							// get the sessionContextLockId
							node = nodeMap.getNamedItemNS(NS_URI, "sessionContextLockId");
							// Read after sessionContextId, so a lock id needs a session context
							// resolved from the same Credentials element. The lock object is the
							// session context attribute stored under that id.
							if (node != null) {
								String sessionContextLockId = node.getNodeValue();

								if (sessionContextLockId.length() > 0) {
									SessionContextInterface sc = originatorContext.getSessionContext();
									if (sc == null) {
										throw new ParseException(rb.getString(
											"EventManager.parseEventInvalidSCId.ex.txt"));
                                    }

									Object lock = null;
									
									try {
										lock = sc.getAttribute(sessionContextLockId);
									} catch (Throwable t) {
										throw new ChainedException(t, null);
                                    }

									if (lock == null) {
										throw new ParseException(rb.getString(
											"EventManager.parseEventInvalidSCLockId.ex.txt"));
                                    }
                                    
                                    // Kept on the originator context so cleanup can unlock it
                                    // before destroying the sender's session context.
                                    originatorContext.setSessionContextLock(lock);
                                }
                            }

							bCredentialsProcessed = true;
						} else if ("Priority".equals(node.getLocalName())) {
							// optional, by default is 5, range: [1,10]

							if (bPriorityProcessed) {
								throw new ParseException(rb.getString(
									"EventManager.parseEventMultiplePriority.ex.txt"));
                            }

							NodeList propList = node.getChildNodes();
							if (propList.getLength() > 1) { // more than character data
								throw new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt"));
                            }

							if (propList.getLength() == 1) {
								node = propList.item(0);
								if (node.getNodeType() != Node.TEXT_NODE) {
									throw new ParseException(rb.getString(
										"EventManager.parseEventPriorityTextExpected.ex.txt"));
                                }

								int nPriority;

								try {
									// Non-numeric text is logged as a warning and treated as 5.
									// The value is then clamped to 1..10, so 0 becomes 1 and 42
									// becomes 10.
									nPriority = Integer.parseInt(node.getNodeValue());
								} catch (NumberFormatException nfe) {
									if (_logger != null && _logger.isWarnEnabled()) {
										_logger.warn(rb.getString(
											"EventManager.parseEventInvalidPriority.ex.txt"));
                                    }

									nPriority = 5;
                                }

								// normalize the range

								if (nPriority < 1) {
									nPriority = 1;
								} else if (nPriority > 10) {
									nPriority = 10;
                                }

								eventRequest.setPriority(nPriority);
                            }
							bPriorityProcessed = true;
						} else if ("SentFrom".equals(node.getLocalName())) {
							// optional, the sender of the event

							if (bSentFromProcessed) {
								throw new ParseException("EventManager.parseEventMultipleSentFrom.ex.txt");
                            }

							NodeList propList = node.getChildNodes();
							if (propList.getLength() > 1) { // more than character data
								throw new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt"));
                            }

							if (propList.getLength() == 1) {
								node = propList.item(0);
								if (node.getNodeType() != Node.TEXT_NODE) {
									throw new ParseException(rb.getString(
										"EventManager.parseEventSentFromTextExpected.ex.txt"));
                                }

								// Text child of SentFrom; run() logs it and uses its presence to
								// pick the receivedEvent message variant.
								eventRequest.setSentFrom(node.getNodeValue());
                            }
							bSentFromProcessed = true;
						} else if ("SentAt".equals(node.getLocalName())) {
							// optional, time stamp at which the originator
							// of the event sent it

							if (bSentAtProcessed) {
								throw new ParseException("EventManager.parseEventMultipleSentAt.ex.txt");
                            }

							NodeList propList = node.getChildNodes();
							if (propList.getLength() > 1) { // more than character data
								throw new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt"));
                            }

							if (propList.getLength() == 1) {
								node = propList.item(0);
								if (node.getNodeType() != Node.TEXT_NODE) {
									throw new ParseException(rb.getString(
										"EventManager.parseEventSentAtTextExpected.ex.txt"));
                                }

								// Echoed unchanged as the sentAt attribute of the acknowledgement.
								eventRequest.setSentAt(node.getNodeValue());
                            }
							bSentAtProcessed = true;
						} else if ("Response".equals(node.getLocalName())) {
							// optional, indicates the type of response expected
							// from the event broker. allowed values are: none, ack, result.
							// defaults to none if no Response element exists.

							if (bResponseProcessed) {
								throw new ParseException("EventManager.parseEventMultipleResponse.ex.txt");
                            }

							// The response type defaults to none when the element has no
							// namespace-qualified type attribute. ack and result are matched
							// case-insensitively; any other value is an error.
							String responseType = "none";

							NamedNodeMap nodeMap = node.getAttributes();

							// get the type
							node = nodeMap.getNamedItemNS(NS_URI, "type");
							if (node != null) {
								responseType = node.getNodeValue();
                            }

							if (responseType.equalsIgnoreCase("ack")) {
								// ack asks for an acknowledgement once handlers are found, while
								// result marks the request as request/response, which limits it to
								// a single handler.
								eventRequest.setAckRequired();
							} else if (responseType.equalsIgnoreCase("result")) {
								eventRequest.setResponseRequired();
							} else if (!responseType.equalsIgnoreCase("none")) {
								throw new ParseException(rb.getString("EventManager.parseEventInvalidRespType.ex.txt"));
                            }
							bResponseProcessed = true;
						} else if ("Properties".equals(node.getLocalName())) {
							// optional, name value pair
							// or list of NV pairs...

							if (bPropertiesProcessed) {
								throw new ParseException(rb.getString(
									"EventManager.parseEventMultipleProps.ex.txt"));
                            }

							// Each element child of Properties becomes one entry, keyed by
							// namespace URI, a colon and the local name, or by the local name
							// alone when there is no namespace. Element color in namespace urn:x
							// holding red gives urn:x:color -> red.
							Map properties = new HashMap();

							NodeList propList = node.getChildNodes();
							int nProperties = propList.getLength();

							for (int j = 0; j < nProperties; ++j) {
								node = propList.item(j);

								if (node.getNodeType() == Node.ELEMENT_NODE) {
									// this is the NV pair:
									String strPropName = "";

									String strNS = node.getNamespaceURI();
									if (strNS != null) {
										strPropName = strNS + ':';
                                    }
									strPropName += node.getLocalName();

									NodeList childList = node.getChildNodes();
									// A property element must have exactly one child, and it must
									// be text, so an empty element is an error rather than an
									// empty value.
									if (childList.getLength() != 1) {
										throw new ParseException(java.text.MessageFormat.format(
											rb.getString("EventManager.parsePropValueExpected.ex.fmt.txt"),
											strPropName));
                                    }

									node = childList.item(0);
									if (node.getNodeType() != Node.TEXT_NODE) {
										throw new ParseException(java.text.MessageFormat.format(rb.getString(
											"EventManager.parsePropValueExpected.ex.fmt.txt"), (Object)strPropName));
                                    }

									String strPropValue = node.getNodeValue();
									properties.put(strPropName, strPropValue);
                                }
                            }

							// The message keeps no properties when the Properties element has no
							// element children, since setProperties is skipped.
							if (!properties.isEmpty()) {
								message.setProperties(properties);
                            }

							bPropertiesProcessed = true;
						} else if (!"Version".equals(node.getLocalName())) {
							throw new ParseException(java.text.MessageFormat.format(
								rb.getString("EventManager.parseEventInvalidHeader.ex.fmt.txt"),
								node.getLocalName()));
                        }
                    }
                }

				/*
					Get the contents of the Body element and stuff it into
					the message as the body. No other processing is required.
				 */

				nodeList = root.getElementsByTagNameNS(NS_URI, "Body");

				// Same descendant search and parent check as for Header: exactly one Body,
				// directly under Event.
				if (nodeList.getLength() == 0) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventBodyRequired.ex.txt"));
                }

				if (nodeList.getLength() > 1) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventMultipleBody.ex.txt"));
                }

				node = nodeList.item(0);

				if (!"Event".equals(node.getParentNode().getLocalName())) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventStructure.ex.txt"));
                }

				nodeList = node.getChildNodes();
				len = nodeList.getLength();
				DocumentFragment body = doc.createDocumentFragment();
				// The NodeList is live, so each appendChild moves a node out of Body and shifts
				// the indexes. The nodes to move are therefore collected first.
				List nodes = new Vector();

				// create a list to avoid a ConcurrentModificationException
				for (int i = 0; i < len; i++) {
					node = nodeList.item(i);

					// Only element and text children are carried into the body; comments,
					// processing instructions and CDATA section nodes are dropped.
					if (node != null && (node.getNodeType() == Node.ELEMENT_NODE || node.getNodeType() == Node.TEXT_NODE)) {
						nodes.add(node);
                    }
                }

				Iterator nodeIter = nodes.iterator();
				while (nodeIter.hasNext()) {
					body.appendChild( (Node)nodeIter.next() );
                }

				message.setBody(body);
            }
        } catch (DOMException de) {
			// DOM errors while reading or moving nodes are wrapped in a ChainedException, which
			// run() reports as a parse failure.
			throw new ChainedException(de, null);
        }		
	} // parseDOM()

	// parseSAX()
	
	private void parseSAX(EventRequest eventRequest) throws ParseException, ChainedException {
		// The message prepared by parseEvent; on unstructured content it receives the raw event
		// text as its body.
		Message message = eventRequest.getMessage();

		/*
			Create a namespace-aware, validating SAX parser.
		*/

		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness is needed so startElement receives the namespace URI and local name
		// that are checked against the event namespace.
		factory.setNamespaceAware(true);

		// do not resolve external entities in incoming events
		try {
			// Failures to set these features are ignored, and parsing continues with the factory
			// defaults.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception ex) {
		}

		// limit entity expansion in incoming events
		try {
			factory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
		} catch (Exception ex) {
		}
        
        boolean bNamespacePrefixSupport = true;
        try {
            // With namespace-prefixes on, qualified names and xmlns declarations are reported, so
            // body elements are rebuilt with their prefixes. When the feature is unavailable, the
            // handler falls back to local names.
            factory.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
        } catch (SAXNotSupportedException snse) {
			bNamespacePrefixSupport = false;
			if (_logger != null && _logger.isWarnEnabled()) {
				_logger.warn(rb.getString("EventManager.parseEventNamespacePrefixFeatureNotSupported.txt"));
			}
		} catch (SAXNotRecognizedException snre) {
			bNamespacePrefixSupport = false;
			if (_logger != null && _logger.isWarnEnabled()) {
				_logger.warn(rb.getString("EventManager.parseEventNamespacePrefixFeatureNotRecognized.txt"));
			}
		} catch (ParserConfigurationException pce) {
			bNamespacePrefixSupport = false;
			if (_logger != null && _logger.isWarnEnabled()) {
				_logger.warn(java.text.MessageFormat.format(rb.getString(
				"EventManager.parseEventNamespacePrefixFeatureParserConfigException.fmt.txt"),
					pce.getMessage()));
			}
		}

		// Validation is requested, but DefaultHandler's inherited error() callback does nothing,
		// so only fatal errors or exceptions thrown by the handler stop the parse.
		factory.setValidating(true);
		SAXParser parser = null;

		try {
			parser = factory.newSAXParser();
        } catch (ParserConfigurationException pce) {
			throw new ChainedException(pce, null);
        } catch (SAXException se) {
			throw new ChainedException(se, null);
        }

		java.io.Reader reader = new java.io.BufferedReader(
			new java.io.StringReader(eventRequest.getEvent())
			);

		org.xml.sax.InputSource is = new org.xml.sax.InputSource(reader);
		
		// A new handler per event holds all parse state; its getters are read only after parse()
		// returns.
		myContentHandler contentHandler = new myContentHandler(_logger, bNamespacePrefixSupport);
        
        /*
            Set the lexical handler, so that CDATA sections in the body are reported
        */

		org.xml.sax.ext.LexicalHandler lh =
			(org.xml.sax.ext.LexicalHandler)contentHandler;

		// Registering the handler as lexical handler is what makes startCDATA and endCDATA fire.
		// When the property is refused, CDATA content is escaped like ordinary body text.
		try {
			parser.setProperty(
				"http://xml.org/sax/properties/lexical-handler", lh);
		} catch (SAXNotRecognizedException snre) {
			if (_logger != null && _logger.isWarnEnabled()) {
				_logger.warn(rb.getString("EventManager.parseEventLexicalPropertyNotRecognized.txt"));
			}
		} catch (SAXNotSupportedException snse) {
			if (_logger != null && _logger.isWarnEnabled()) {
				_logger.warn(rb.getString("EventManager.parseEventLexicalPropertyNotSupported.txt"));
			}
		}

		/*
			Use the content handler to parse the XML and save off the
			pertinent data. If the first element is not a named Event
			element, the content is treated as unstructured. A
			ParseException raised by the handler is rethrown; any other
			XML error is thrown as a ChainedException.
		 */

		try {
			// parse() with a DefaultHandler also installs it as entity resolver, so resolveEntity
			// below supplies empty content for external DTDs and entities.
			parser.parse(is, contentHandler);
        } catch (SAXException se) {
			// The handler marks the content unstructured and then throws on a non-Event root or a
			// missing name. The raw event string then becomes the body, unlike the DOM path, which
			// stores a document fragment.
			if (contentHandler.isContentUnstructured()) {
				eventRequest.setUnstructured();
				message.setBody(eventRequest.getEvent());
            } else {
				// either this is an XML parse exception
				// or our intentional exception has been
				// thrown for a parse exception reason

				Exception e = se.getException();
				// Structure errors leave the handler as a ParseException wrapped in a SAXException
				// and are unwrapped here, so run() logs the bundle message.
				if (e instanceof ParseException) {
					ParseException pe = (ParseException)e;
					throw pe;
				}

				// this must be an XML exception, throw a chained exception
				// with the original SAXException
				throw new ChainedException(se, null);
            }
		} catch (IOException ioe) {
			throw new ChainedException(ioe, null);
        } finally {
            try {
                // Closing a reader over a StringReader does not fail; the catch only satisfies the
                // checked exception.
                reader.close();
            } catch (IOException ioe) {
				// can't happen
			}
        }

		// Unstructured content stops here; structured content is validated from what the handler
		// captured.
		if (!eventRequest.isUnstructured()) { // structured
			String eventName = contentHandler.getEventName();
			eventRequest.setEventName(eventName);

			message.setEventName(eventName);

			/*
				Ensure the Header element
				is present. We throw a parse
				exception if it is not.
			 */
			if (!contentHandler.isHeaderAvailable()) {
				throw new ParseException(rb.getString(
					"EventManager.parseEventHeaderRequired.ex.txt"));
            }

			/*
				Ensure the version of the event is 1.0.
			 */
			if (!contentHandler.isVersionAvailable()) {
				// A missing Version would leave the handler's version at 0.0, but this check
				// rejects the event before the comparison.
				throw new ParseException(rb.getString(
					"EventManager.parseEventVersionRequired.ex.txt"));
            }

			// The last parsed chunk of Version text is compared with 1.0 exactly, so 1 and 1.0
			// pass while 2.0 fails.
			float version = contentHandler.getVersion();

			if (version != 1.0) {
				throw new ParseException(rb.getString(
					"EventManager.parseEventInvalidVersion.ex.txt"));
            }

			/*
				Get Identity (optional).
			 */
			String identity = contentHandler.getIdentity();
			if (identity != null) {
				eventRequest.setIdentity(identity);
            }

			/*
				Get Credentials which are present.
				While unexpected elements in the Header
				element are trapped, the same cannot
				be done for unexpected attributes on
				elements.
			 */
			SecurityContext originatorContext = message.getSecurityContext();
			// Credential values are null when the attribute or the whole Credentials element is
			// absent; only present values are copied.
			String userId = contentHandler.getUserId();
			if (userId != null) {
				originatorContext.setUserName(userId);
            }

			String pass = contentHandler.getPassword();
			if (pass != null) {
				originatorContext.setUserPW(pass);
            }

			String domain = contentHandler.getDomain();
			if (domain != null) {
				originatorContext.setDomain(domain);
            }

			String sessionContextId = contentHandler.getSessionContextId();

			// Same rules as the DOM path: an empty id is ignored, a missing session service or an
			// unknown id is a ParseException, and service errors are chained.
			if (sessionContextId != null && sessionContextId.length() > 0) {
                
                if (_sessionService == null) {
                    throw new ParseException(rb.getString(
                        "EventManager.parseEventNoSessionService.ex.txt"));
                }
                    
                SessionContextInterface sc = null;

                try {
                    sc = _sessionService.getSessionContext(sessionContextId);
                } catch (Throwable t) {
					throw new ChainedException(t, null);
                }

                if (sc == null) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventInvalidSCId.ex.txt"));
                }
				originatorContext.setSessionContext(sc);
				try {
					originatorContext.setUserContext(sc.getUserContext());
				} catch (Throwable t) {
					throw new ChainedException(t, null);
                }

				Map sessionMap = eventRequest.getSessionContextUsage();
				// Entered with count 0, so cleanup destroys it unless a dispatch raises the count.
				sessionMap.put(sc, Integer.valueOf(0)); // sessionContext, usageCount
            }

			String sessionContextLockId = contentHandler.getSessionContextLockId();

			// Needs the session context resolved just above; the lock is the attribute stored
			// under this id and is unlocked in cleanup.
			if (sessionContextLockId != null && sessionContextLockId.length() > 0) {
				SessionContextInterface sc = originatorContext.getSessionContext();

				if (sc == null) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventInvalidSCId.ex.txt"));
                }

				Object lock = null;

				try {
					lock = sc.getAttribute(sessionContextLockId);
				} catch (Throwable t) {
					throw new ChainedException(t, null);
                }

				if (lock == null) {
					throw new ParseException(rb.getString(
						"EventManager.parseEventInvalidSCLockId.ex.txt"));
                }
                    
                originatorContext.setSessionContextLock(lock);
            }

			/*
				Get Priority (optional).
			 */
			int priority = contentHandler.getPriority();
			// The handler defaults to 5 and uses 5 for non-numeric text. Here the value is clamped
			// to 1..10 as in the DOM path, so -3 becomes 1.
			if (priority < 1) {
				priority = 1;
			} else if (priority > 10) {
				priority = 10;
            }
			eventRequest.setPriority(priority);

			/*
				Get SentFrom (optional).
			 */
			String sentFrom = contentHandler.getSentFrom();
			if (sentFrom != null) {
				eventRequest.setSentFrom(sentFrom);
            }

			/*
				Get SentAt (optional).
			 */
			String sentAt = contentHandler.getSentAt();
			if (sentAt != null) {
				eventRequest.setSentAt(sentAt);
            }

			/*
				Get Response.
			 */
			String responseType = contentHandler.getResponseType();

			// A missing Response element or type attribute means no ack and no result.
			if (responseType == null) {
				responseType = "none";
            }

			if (responseType.equalsIgnoreCase("ack")) {
				eventRequest.setAckRequired();
			}
			else if (responseType.equalsIgnoreCase("result")) {
				eventRequest.setResponseRequired();
			}
			else if (!responseType.equalsIgnoreCase("none")) {
				throw new ParseException(rb.getString("EventManager.parseEventInvalidRespType.ex.txt"));
            }

			/*
				Get Properties.
			 */
			Map properties = contentHandler.getProperties();

			// getProperties hands back the handler's own map, which is set on the message only
			// when it holds entries.
			if (!properties.isEmpty()) {
				message.setProperties(properties);
            }

			/*
				Get the Body element contents and stuff it into
				the message as the body.
			 */
			if (!contentHandler.isBodyAvailable()) {
				// Body is required even though its content may be empty.
				throw new ParseException(rb.getString(
					"EventManager.parseEventBodyRequired.ex.txt"));
            }

			// The body is the rebuilt XML text of the Body's children, not a DOM fragment.
			message.setBody(contentHandler.getBody());
        }						
	} // parseSAX()

	/**
	 * SAX handler that checks the Event/Header/Body structure as elements arrive and captures
	 * header values into fields. It rebuilds the Body's children as escaped XML text. Unstructured
	 * content and structure errors are signalled by throwing SAXException, which wraps a
	 * ParseException in the latter case.
	 */
	@SASScope
	class myContentHandler
		extends DefaultHandler implements org.xml.sax.ext.LexicalHandler {

		// ----------------------------
		// Member variables
		// ----------------------------

		private Logger _logger = null;
        
        /**
         * False when the parser refused namespace-prefixes; rebuilt body tags and attributes then
         * use local names.
         */
        private boolean _bNamespacePrefixSupport;

		// maintain a stack (stored as a list) of element names parsed
		// the top element of the stack is stored at the zero index

		private List _curElementName = new java.util.LinkedList();
        /**
         * Parallel stacks of local names and namespace URIs. Index 0 is the current element and
         * index 1 its parent, which the structure checks compare against.
         */
        private List _curElementNS = new java.util.LinkedList();

		/**
		 * Set before the exception that stops parsing a non-Event root or an unnamed Event, so
		 * parseSAX can tell unstructured content from a parse error.
		 */
		private boolean _bUnstructured = false;

		/**
		 * True until the root has been accepted; the root is checked only once, at the first
		 * startElement.
		 */
		private boolean _bFirstElement = true;

		/*
			State management:

			Bit flags tracking whether the parser is currently inside
			the Header, Body or Properties element, so that body content
			is copied and header content is validated as it arrives.
		 */

		private static final int STATE_PARSE_HEADERS = 1; // in Header element
		/**
		 * Bits can combine: inside Properties, which sits in Header, the state is 1 + 4 = 5. Each
		 * bit is added on entry and masked off at the matching end tag.
		 */
		private static final int STATE_PARSE_BODY = 2; // in Body element
		private static final int STATE_PARSE_PROPERTIES = 4; // in Properties element

		/**
		 * Zero outside Header, Properties and Body, where text is ignored unless it belongs to a
		 * recognised header element.
		 */
		private int _state = 0;

		// -----------------------------------------------------------
		// data captured from the Event header which we care about
		// -----------------------------------------------------------

		private String _eventName;
		/**
		 * Stays 0.0 when no Version text was seen.
		 */
		private float _version;
		private String _identity;
		private String _userId;
		private String _password;
		private String _domain;
		private String _sessionContextId;
        private String _sessionContextLockId;
		/**
		 * Default priority when the header has no Priority text.
		 */
		private int _priority = 5;
		private String _sentFrom;
		private String _sentAt;
		/**
		 * Null when the Response element or its type attribute is missing; parseSAX treats null as
		 * none.
		 */
		private String _responseType;
		/**
		 * Maps property names to values. Text of one property element that arrives in several
		 * characters() calls is concatenated.
		 */
		private Map _properties = new HashMap();
		/**
		 * Rebuilt XML text of the Body's children, filled by startElement, endElement, characters
		 * and the CDATA callbacks.
		 */
		private StringBuffer _body = new StringBuffer();

		// -----------------------------------------------------------
		// Control variables to ensure multiple occurrences of elements
		// and unexpected elements cause a parse exception to be thrown.
		// -----------------------------------------------------------

		private boolean _processedHeader = false;
		/**
		 * Duplicate guards. The Header, Version and Body flags also tell parseSAX whether those
		 * required elements were seen.
		 */
		private boolean _processedVersion = false;
		private boolean _processedIdentity = false;
		private boolean _processedCredentials = false;
		private boolean _processedPriority = false;
		private boolean _processedSentFrom = false;
		private boolean _processedSentAt = false;
		private boolean _processedResponseType = false;
		private boolean _processedProperties = false;
		private boolean _processedBody = false;

		// set while a CDATA section in the body is being copied
		private boolean _processingCDATASection = false;

		// ----------------------------
		// Constructors
		// ----------------------------

		public myContentHandler(Logger logger, boolean bNamespacePrefixSupport) {
			_logger = logger;
            _bNamespacePrefixSupport = bNamespacePrefixSupport;
		}

		// ----------------------------
		// Methods
		// ----------------------------

		public final boolean isContentUnstructured() {
			return _bUnstructured;
		}

		public final boolean isHeaderAvailable() {
			return _processedHeader;
		}

		public final boolean isVersionAvailable() {
			return _processedVersion;
		}

		public final boolean isBodyAvailable() {
			return _processedBody;
		}

		public final String getEventName() {
			return _eventName;
		}

		/**
		 * 0.0 when no Version text was parsed.
		 */
		public final float getVersion() {
			return _version;
		}

		public final String getIdentity() {
			return _identity;
		}

		public final String getUserId() {
			return _userId;
		}

		public final String getPassword() {
			return _password;
		}

		public final String getDomain() {
			return _domain;
		}
        
        public final String getSessionContextId() {
            return _sessionContextId;
        }
        
        public final String getSessionContextLockId() {
            return _sessionContextLockId;
        }

		public final int getPriority() {
			return _priority;
		}

		public final String getSentFrom() {
			return _sentFrom;
		}

		public final String getSentAt() {
			return _sentAt;
		}

		public final String getResponseType() {
			return _responseType;
		}

		/**
		 * Returns the handler's own map, not a copy.
		 */
		public final Map getProperties() {
			return _properties;
		}

		/**
		 * Serialises the body built so far; after a complete parse this is every Body child in
		 * document order.
		 */
		public final String getBody() {
			return _body.toString();
		}

		// -----------
		// EntityResolver methods:
		// -----------

		// external DTDs and entities are read as empty content
		public org.xml.sax.InputSource resolveEntity(String publicId, String systemId)
			throws SAXException {
			// Every external entity or DTD resolves to an empty stream that keeps the original
			// public and system ids, so a validating parse reads nothing beyond the event string.
			org.xml.sax.InputSource empty = new org.xml.sax.InputSource(new java.io.StringReader(""));
			empty.setPublicId(publicId);
			empty.setSystemId(systemId);
			return empty;
		}

		// -----------
		// ContentHandler methods:
		// -----------

		// startElement() and endElement()

		public void startElement(String uri, String local, String qName, Attributes attrs)
			throws SAXException {

			// Pushed first, so index 1 names the parent in the checks below.
			_curElementName.add(0, local);
            _curElementNS.add(0, uri);

			if (_bFirstElement) { // the first element

				/*
					First element must be an Event, if not set the content
					to be unstructured, and throw an exception to halt
					further processing.
				*/

				if ( !("Event".equals(local) && NS_URI.equals(uri)) ) {
					// Throwing stops the parse at the root. The empty message is never used,
					// because parseSAX checks isContentUnstructured first.
					_bUnstructured = true;
					throw new org.xml.sax.SAXException("");
				}

				/*
					Get the @name attribute. If not present set the content
					to be unstructured, and throw an exception to halt
					further processing.
				*/

				_eventName = attrs.getValue(NS_URI, "name");
				// The name must be a namespace-qualified attribute. getValue returns null when it
				// is absent, and an empty name is treated the same way.
				if (_eventName == null || _eventName.length() == 0) {
					_bUnstructured = true;
					throw new org.xml.sax.SAXException("");
				}

				_bFirstElement = false;
			} else {
				// Inside Properties no validation happens, and inside Body elements are copied as
				// text. Everywhere else the element must be one of the known Event, Header and
				// Body children.
				if ((_state & STATE_PARSE_PROPERTIES) == 0) {
					if ((_state & STATE_PARSE_BODY) != 0) {
                        String elementName = null;
                        // The tag name is the qualified name when prefixes are reported, otherwise
                        // the local name, so a prefixed body element loses its prefix when the
                        // feature is off.
                        if (_bNamespacePrefixSupport) {
                            elementName = qName;
                        } else if (uri == null) {
                            elementName = qName;
                        } else {
                            elementName = local;
                        }
						_body.append('<' + elementName); // <element

						/*
							The Body of the event is treated as data, and thus
							we aren't doing any state parsing to verify its
							contents.
						 */

						// Copy the attributes over and turn them back to a string

						int len = attrs.getLength();
						for (int i = 0; i < len; i++) {
                            String attrName = null;
                            if (_bNamespacePrefixSupport) {
                                attrName = attrs.getQName(i);
                            } else if (attrs.getURI(i) == null) {
                                attrName = attrs.getQName(i);
                            } else {
                                attrName = attrs.getLocalName(i);
                            }
							String attrValue = attrs.getValue(i);

							// Attribute values arrive unescaped from the parser and are escaped
							// again, so a value a<b is written as a&lt;b.
							_body.append(' ' + attrName + "=\"" + escapeXml(attrValue) + '"');
                        }

						// Every start tag is closed with >, so an empty element is copied as an
						// open and close pair.
						_body.append(">"); // >
					} else {
						/*
							Per our schema, we should be parsing an Event element
							and its sub-elements. If we're not, throw an exception
							with a ParseException message.
						 */

						if (!NS_URI.equals(uri)) {
							// we got an element from an unexpected namespace 
							throw new SAXException(new ParseException(rb.getString("EventManager.parseEventStructure.ex.txt")));
                        }

						String parentElementName = null;
						String parentElementNS = null;

						// Index 1 is the parent. After the root is accepted every later element
						// has one, so these lookups find it.
						if (_curElementName.size() > 1) {
							parentElementName = (String) _curElementName.get(1);
                        }

						if (_curElementNS.size() > 1) {
							parentElementNS = (String) _curElementNS.get(1);
                        }

						/*
							Get/validate the Header element.
							It is required. We throw a ParseException for any
							errors.
						 */

						if ("Header".equals(local)) // is the Header element
						{
							if (_processedHeader) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleHeader.ex.txt")));
                            }

							if (!"Event".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							_processedHeader = true;
							// Entering Header sets bit 1. Duplicates are already rejected, so the
							// addition never carries into another bit.
							_state += STATE_PARSE_HEADERS;
						}

						/*
							Get the value of the Version element.
							It is required. We throw a ParseException for any
							errors.
						 */

						else if ("Version".equals(local)) {
							if (_processedVersion) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleVersion.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							_processedVersion = true;
						}

						/*
							Get the value of the Identity element.
							It is optional. We throw a ParseException for any
							errors.
						 */

						else if ("Identity".equals(local)) {
							if (_processedIdentity) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleIdentity.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							_processedIdentity = true;
						}

						/*
							Get the value of the Credentials element.
							It is optional. We throw a ParseException for any
							errors.
						 */

						else if ("Credentials".equals(local)) {
							if (_processedCredentials) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleCredentials.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }

							// get the user information and attributes
							_userId = attrs.getValue(NS_URI, "name");
							// Credential attributes are read here, at the start tag, because they
							// live on the element rather than in its text.
							_password = attrs.getValue(NS_URI, "password");
							_domain = attrs.getValue(NS_URI, "domain");
                            _sessionContextId = attrs.getValue(NS_URI, "sessionContextId");
                            _sessionContextLockId = attrs.getValue(NS_URI, "sessionContextLockId");
							_processedCredentials = true;
						}

						/*
							Get the value of the Priority element.
							It is optional. We throw a ParseException for any
							errors.
						 */

						else if ("Priority".equals(local)) {
							if (_processedPriority) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultiplePriority.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							_processedPriority = true;
						}

						/*
							Get the value of the SentFrom element.
							It is optional. We throw a ParseException for any
							errors.
						 */

						else if ("SentFrom".equals(local)) {
							if (_processedSentFrom) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleSentFrom.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							_processedSentFrom = true;
						}

						/*
							Get the value of the SentAt element.
							It is optional. We throw a ParseException for any
							errors.
						 */

						else if ("SentAt".equals(local)) {
							if (_processedSentAt) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleSentAt.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							_processedSentAt = true;
						}

						/*
							Get the value of the Response element.
							It is optional. We throw a ParseException for any
							problems.
						 */

						else if ("Response".equals(local)) {
							if (_processedResponseType) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleResponse.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }
							// Only the namespace-qualified type attribute is read; its value is
							// validated later in parseSAX.
							_responseType = attrs.getValue(NS_URI, "type");
							_processedResponseType = true;
						}

						/*
							We now load up the attributes, if any.
						 */

						else if ("Properties".equals(local)) {

							if (_processedProperties) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleProps.ex.txt")));
                            }

							if (!"Header".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }

							_processedProperties = true;
							// Sets bit 4. While it is set, start tags only reset property entries,
							// and text is stored as property values.
							_state += STATE_PARSE_PROPERTIES;
						}

						/*
							The Body element:
							(a) Body cannot be processed more than once,
							(b) Its parent must be the Event element.
						 */

						else if ("Body".equals(local)) {

							if (_processedBody) {
								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventMultipleBody.ex.txt")));
                            }

							if (!"Event".equals(parentElementName) ||
								!NS_URI.equals(parentElementNS)) {

								throw new SAXException(new ParseException(rb.getString(
									"EventManager.parseEventStructure.ex.txt")));
                            }

							// Sets bit 2; from here until the matching end tag, child elements and
							// text are copied into _body.
							_state += STATE_PARSE_BODY;
							_processedBody = true;
						}

						/*
							No other elements are allowed. Inside the Header
							this is an invalid header element, otherwise the
							structure is invalid.
						 */

						else {

							// Keeps only the header bit. An unknown element inside Header, such as
							// Foo, is reported by name as an invalid header element, while one
							// elsewhere, such as directly under Event, is a structure error.
							_state &= STATE_PARSE_HEADERS;

							if (_state != 0) {
								throw new SAXException(new ParseException(java.text.MessageFormat.format(
									rb.getString("EventManager.parseEventInvalidHeader.ex.fmt.txt"),
									local)));
                            }

							throw new SAXException(new ParseException(rb.getString(
								"EventManager.parseEventStructure.ex.txt")));
                        }
                    }
                } else {
					// a repeated property element replaces the earlier value
					_properties.remove((uri != null && uri.length() > 0 ? uri + ':' : "") + local);
                }
            }
        } // startElement()

		public void endElement(String uri, String local, String qName) throws SAXException {
			// Popped first, so the stack matches the nesting again before the state bits are
			// cleared.
			_curElementName.remove(0);
            _curElementNS.remove(0);

			// end of the header element, must turn off header bit

			if ("Header".equals(local) && NS_URI.equals(uri)) {
				// Leaving Header clears bit 1, so text after it is no longer taken as header
				// values.
				_state &= ~STATE_PARSE_HEADERS;
			}

			// end of the properties element, must turn off properties bit

			else if ("Properties".equals(local) && NS_URI.equals(uri)) {
				_state &= ~STATE_PARSE_PROPERTIES;
			}

			// end of the body element, must turn off body bit

			else if ("Body".equals(local) && NS_URI.equals(uri)) {
				_state &= ~STATE_PARSE_BODY;
			}

			else if ((_state & STATE_PARSE_BODY) != 0) {
                // Closing tags inside Body use the same naming rule as startElement, so open and
                // close tags stay matched.
                String elementName = null;
                if (_bNamespacePrefixSupport) {
                    elementName = qName;
                } else if (uri == null) {
                    elementName = qName;
                } else {
                    elementName = local;
                }
				_body.append("</" + elementName + '>');
			}
		} // endElement()

		public void characters(char[] text, int start, int length) throws SAXException {

			// One call may carry only part of an element's text, which is why the values below are
			// appended or re-parsed per chunk.
			String value = new String(text, start, length);

			String elementName = null;
			String elementNS = null;
			
			if (_curElementName.size() > 0) {
				elementName = (String)_curElementName.get(0);
            }
			if (_curElementNS.size() > 0) {
				elementNS = (String)_curElementNS.get(0);
            }

			// Text is routed by state: property values, body text, or header element values. Text
			// anywhere else is dropped.
			if ((_state & STATE_PARSE_PROPERTIES) != 0) {
				// if the character data is from the Properties element,
				// store it in the name-value pairs, map them together

				if ("Properties".equals(elementName) &&
					NS_URI.equals(elementNS)) {
					// do nothing
					return;
                }

				// The key has the same form as in the DOM path: namespace URI, a colon, then the
				// local name, for example urn:x:color.
				String name = "";

				if (elementNS != null && elementNS.length() > 0) {
					name = elementNS + ':';
                }
				name += elementName;

				Object prev = _properties.get(name);
				// Text of one element may arrive in several calls, so pieces are appended to any
				// existing value.
				_properties.put(name, prev == null ? value : prev + value);
			} else if ((_state & STATE_PARSE_BODY) != 0) {
				// copy body text, escaping markup outside CDATA sections
				_body.append(_processingCDATASection ? value : escapeXml(value));
			} else { // doing something else in Header
				// Each chunk of Version text is parsed on its own. A non-number aborts the parse
				// with the invalid version error.
				if ("Version".equals(elementName) &&
					NS_URI.equals(elementNS)) {

					try {
						_version = Float.parseFloat(value);
					} catch (NumberFormatException nfe) {
						throw new SAXException(new ParseException(rb.getString(
							"EventManager.parseEventInvalidVersion.ex.txt")));
                    }
                } else if ("Identity".equals(elementName) &&
					NS_URI.equals(elementNS)) {

					// Identity, SentFrom and SentAt text is appended across calls, so a split
					// value is rebuilt whole.
					_identity = (_identity == null ? value : _identity + value);
                } else if ("Priority".equals(elementName) &&
					NS_URI.equals(elementNS)) {

					try {
						// Non-numeric priority text is logged and reset to 5; parseSAX clamps the
						// result to 1..10 afterwards.
						_priority = Integer.parseInt(value);
					} catch (NumberFormatException nfe) {
						if (_logger != null && _logger.isWarnEnabled()) {
							_logger.warn(rb.getString(
								"EventManager.parseEventInvalidPriority.ex.txt"));
                        }
						_priority = 5;
                    }
                } else if ("SentFrom".equals(elementName) &&
					NS_URI.equals(elementNS)) {

					_sentFrom = (_sentFrom == null ? value : _sentFrom + value);
                } else if ("SentAt".equals(elementName) &&
					NS_URI.equals(elementNS)) {

					_sentAt = (_sentAt == null ? value : _sentAt + value);
                }
            }
        } // characters()

		/**
		 * CDATA markers are written only inside Body, and text within them is copied without
		 * escaping, so the section is kept verbatim.
		 */
		public void startCDATA() throws SAXException {
			if ((_state & STATE_PARSE_BODY) != 0) {
				_processingCDATASection = true;
				_body.append("<![CDATA[");
			}
        }
		
		/**
		 * Closes only a section opened inside Body, so a CDATA section elsewhere adds nothing to
		 * the body.
		 */
		public void endCDATA() throws SAXException {
			if (_processingCDATASection == true) {
				_body.append("]]>");
				_processingCDATASection = false;
			}
		}

		/*
			Unused LexicalHandler callbacks.
		 */

		public void startDTD(java.lang.String name, java.lang.String publicId, java.lang.String systemId)
			throws SAXException {
		}

		public void endDTD()
			throws SAXException {
		}

		public void startEntity(java.lang.String name)
			throws SAXException {
		}

		public void endEntity(java.lang.String name)
			throws SAXException {
		}

		public void comment(char[] ch, int start, int length) throws SAXException {
		}

	} // class myContentHandler

	// getDocument()

	private Document getDocument(String event) throws ChainedException {
		Document doc = null;

		try {
			// Any Throwable from the conversion, including XML syntax errors, is wrapped so that
			// run() reports it as a parse failure with the root cause message.
			doc = XMLUtil.convertStringToDocument(event);
		} catch (Throwable t) {
			throw new ChainedException(t, null);
        }

		return doc;
	} // getDocument()

	/**
	 * Escapes the four characters that the rebuilt body needs escaped in text and double-quoted
	 * attributes; apostrophes are left alone. For example a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;.
	 */
	private static String escapeXml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// sendErrorResponse()

	private void sendErrorResponse(int errorCode, String errorMessage, EventRequest eventRequest) {
		// Every error is written to the monitor with its message, even when the sender asked for
		// no response.
		if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
			_applicationMonitorLogger.log(com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_ACTION,
					com.ralnoro.services.events.ApplicationMonitorResources.ACTION_EVENT_PROCESSING_ERROR,
					com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_EVENT_NAME, eventRequest.getEventName(),
					com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_HANDLER_NAME, "",
					com.ralnoro.services.events.ApplicationMonitorResources.COLUMN_INFORMATION, errorMessage);
		}

		// A negative response is built only when the sender asked for an ack, a reply or a result;
		// a broadcast with no response type gets none.
		if (eventRequest.isAckRequired() ||
			eventRequest.isReplyRequired() ||
			eventRequest.isResponseRequired()) {

			if (_logger != null && _logger.isDebugEnabled()) {
				_logger.debug(rb.getString("EventManager.sendNegativeResponse.txt"));
            }

			StringBuffer response = new StringBuffer();

			response.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
			response.append('<' + NS_PREFIX_COLON + "SASEventBrokerResponse");

			// namespace
			response.append(" xmlns:" + NS_PREFIX + "=\"" + NS_URI + '"');

			// Timestamp taken when the error is generated, in the same UTC format as receivedAt.
			java.text.SimpleDateFormat formatter =
				new java.text.SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss'Z'");
			java.util.TimeZone utc = java.util.TimeZone.getTimeZone("UTC");
			formatter.setTimeZone(utc);
			String time = formatter.format(new java.util.Date());

			// type
			response.append(' ' + NS_PREFIX_COLON + "type" +
				"=\"" + "error" + '"');

			// generatedAt
			response.append(' ' + NS_PREFIX_COLON + "generatedAt" +
				"=\"" + time + '"');

			// errorCode
			response.append(' ' + NS_PREFIX_COLON + "errorCode" +
				"=\"" + errorCode + '"');

			// errorMessage
			response.append(' ' + NS_PREFIX_COLON + "errorMessage" +
				"=\"" + XMLUtil.normalize(errorMessage) + '"');

			// close the element
			response.append("/>");

			// The error element carries type error, generatedAt, the numeric errorCode, and the
			// message passed through XMLUtil.normalize. A ResponseException while sending is only
			// logged.
			ResponseAgent responseAgent = eventRequest.getResponseAgent();

			try {
				responseAgent.init();
				responseAgent.sendResponse(response.toString());
				responseAgent.term();
			} catch (ResponseException re) {
				if (_logger != null) {
					_logger.error(java.text.MessageFormat.format(rb.getString(
						"EventManager.responseException.fmt.txt"),
						re.getMessage()));
                }
            }
        }
	} // sendErrorResponse()

	// cleanup()

	private void cleanup(EventRequest eventRequest) {
		// Locks the same map that run() locks while counting uses, so counts are not read while
		// they change.
		Map sessionMap = eventRequest.getSessionContextUsage();

		synchronized (sessionMap) {
			Iterator iter = sessionMap.entrySet().iterator();
			Map.Entry mapEntry = null;

			while (iter.hasNext()) {
				mapEntry = (Map.Entry)iter.next();

				SessionContextInterface sc = (SessionContextInterface)mapEntry.getKey();
				Object o = mapEntry.getValue();

				if (o instanceof Integer) {
					Integer usageCount = (Integer)o;
					int i = usageCount.intValue();

					// Only contexts never counted by a dispatch are released here. A context with
					// a count above 0 stays in the map untouched.
					if (i == 0) {
						try {
							SessionContextInterface sendersSessionContext = eventRequest.getSecurityContext().getSessionContext();

							// The sender's own session context, compared by reference, is unlocked
							// with the lock resolved from sessionContextLockId before it is
							// destroyed.
							if (sc == sendersSessionContext) {
								Object sendersLock = eventRequest.getSecurityContext().getSessionContextLock();
								if (sendersLock != null) {
									sc.unlock(sendersLock);
                                }
                            }

							// A failure to unlock or destroy is logged as a warning, and the entry
							// is still removed from the map.
							sc.destroy();
                        } catch (Throwable t) {
							if (_logger != null) {
								_logger.warn(java.text.MessageFormat.format(rb.getString(
									"EventManager.destroySCException.fmt.txt"),
									(t.getClass().getName() + ": " + t.getMessage())));
                            }
                        }

						sessionMap.remove(sc);
                    }
                }
            }
        }
	} // cleanup()
} // class EventManager
