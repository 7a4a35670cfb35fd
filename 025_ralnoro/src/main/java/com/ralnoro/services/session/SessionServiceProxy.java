/*
 * Forwards each session-service call to a wrapped SessionServiceInterface and, when that call
 * fails with ConnectException or NoSuchObjectException, repeats it once against a reference
 * obtained from findRemoteService. Every method except fromByteArray follows the same shape. It
 * holds the connection exception in a local variable, retries in the finally block, and returns
 * whichever result was set. The parent ServiceProxy supplies both the held service (getService)
 * and the fresh lookup (findRemoteService).
 */
package com.ralnoro.services.session;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;

public class SessionServiceProxy extends ServiceProxy implements SessionServiceInterface, Serializable {

	private static final long serialVersionUID = 3648277038724301096L;
	
	public SessionServiceProxy(SessionServiceInterface service) throws InitializationException {
		super(service);
	}	
		
	/**
	 * @return SessionServiceInterface
	 */
	private final SessionServiceInterface getSessionService() {
		return (SessionServiceInterface)getService();
	}
	
	/**
	 * @return SessionServiceInterface
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private final SessionServiceInterface findSessionService() throws ServiceException, RemoteException {
		// Unlike getSessionService, this goes through the parent's lookup and can fail with
		// ServiceException; most callers below turn that failure back into the first
		// RemoteException.
		return (SessionServiceInterface) findRemoteService();
	}
	
	public final SessionContextInterface newSessionContext(UserContextInterface user) throws InitializationException, RemoteException {	
		SessionContextInterface context = null;	
		SessionServiceInterface service = getSessionService();
		// Only ConnectException and NoSuchObjectException are recorded here. Any other
		// RemoteException from the first call leaves this null, so the finally block does nothing
		// and the exception propagates unchanged.
		RemoteException initialException = null;
		try {
			context = service.newSessionContext(user);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			// A single retry happens. If the retry itself throws RemoteException, that exception
			// reaches the caller; if the lookup throws ServiceException, the first exception is
			// thrown instead.
			if(initialException != null) {
				try {
					context = findSessionService().newSessionContext(user);
				} catch (ServiceException ex) {
					// Throwing from inside finally replaces the lookup's ServiceException, which
					// this method does not declare, so the caller sees the original connection
					// failure.
					throw initialException;
				}
			}
		}
		return context;		
	}
	
	public final SessionContextInterface getSessionContext(String uniqueId) throws RemoteException {	
		SessionContextInterface context = null;	
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			context = service.getSessionContext(uniqueId);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				try {
					context = findSessionService().getSessionContext(uniqueId);
				} catch (ServiceException ex) {
					throw initialException;
				}
			}
		}
		return context;				
	}
	
	/**
	 * Same retry pattern as the single-argument overload, with the user context passed on both
	 * attempts.
	 */
	public final SessionContextInterface getSessionContext(UserContextInterface user, String uniqueId) throws RemoteException {	
		SessionContextInterface context = null;	
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			context = service.getSessionContext(user,uniqueId);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				try {
					context = findSessionService().getSessionContext(user,uniqueId);
				} catch (ServiceException ex) {
					throw initialException;
				}
			}
		}
		return context;			
	}
	
	/**
	 * Unlike the value-returning methods, this does not catch a ServiceException from the lookup:
	 * it propagates because the method declares it, and the recorded connection exception is then
	 * not rethrown.
	 */
	public final void quiesce(UserContextInterface user) throws ServiceException, QuiesceException, RemoteException {
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			service.quiesce(user);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				findSessionService().quiesce(user);
			}
		}
		
	}
	public boolean isQuiesced() throws RemoteException {	
		boolean quiesced = false;	
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			quiesced = service.isQuiesced();
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				try {
					quiesced = findSessionService().isQuiesced();
				} catch (ServiceException ex) {
					throw initialException;
				}
			}
		}
		return quiesced;		
	}	
	
	/**
	 * Mirrors quiesce: one retry after a connection failure, with lookup failures surfacing as
	 * ServiceException.
	 */
	public final void resume(UserContextInterface user) throws ServiceException, QuiesceException, RemoteException {
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			service.resume(user);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				findSessionService().resume(user);
			}
		}
		
	}
	
	public void destroySessions(UserContextInterface user) throws RemoteException {	
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			service.destroySessions(user);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				try {
					findSessionService().destroySessions(user);
				} catch (ServiceException ex) {
					throw initialException;
				}
			}
		}
	}
	
	public boolean destroySession(UserContextInterface user,String id) throws RemoteException {	
		boolean destroyed = false;	
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			// The boolean comes from whichever attempt completed; a retry result replaces the
			// false initial value.
			destroyed = service.destroySession(user, id);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				try {
					destroyed = findSessionService().destroySession(user, id);
				} catch (ServiceException ex) {
					throw initialException;
				}
			}
		}
		return destroyed;		
	}
		
	public List getSummaryData(UserContextInterface user) throws RemoteException {	
		List list = null;	
		SessionServiceInterface service = getSessionService();
		RemoteException initialException = null;
		try {
			// The list is returned exactly as the remote call gave it, so it may be null if the
			// service returns null.
			list = service.getSummaryData(user);
		} catch(ConnectException ex) {
			initialException = ex;		
		} catch(NoSuchObjectException ex) {
			initialException = ex;		
		} finally {
			if(initialException != null) {
				try {
					list = findSessionService().getSummaryData(user);
				} catch (ServiceException ex) {
					throw initialException;
				}
			}
		}
		return list;			
	}
	
	/**
	 * Attempts to return a SessionContextInterface implementation from the given bytes.
	 * Returns null when no session service is available.
	 */
	public SessionContextInterface fromByteArray(byte[] bytes)
						throws RemoteException, ServiceException {
		// No retry is attempted here. A ConnectException from the held service goes straight to
		// the caller, and null is returned only when getSessionService yields null.
		SessionContextInterface retVal = null;
		SessionServiceInterface service = getSessionService();
		if( service != null ) {
			retVal = service.fromByteArray(bytes);
		}
		return retVal;
	}
}
