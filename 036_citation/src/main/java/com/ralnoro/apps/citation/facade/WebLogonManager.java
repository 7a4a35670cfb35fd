package com.ralnoro.apps.citation.facade;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.util.Bootstrap;
import com.ralnoro.apps.citation.util.TempFileManager;
import com.ralnoro.apps.citation.util.servlet.StubHttpSession;
import com.ralnoro.services.session.SessionContextInterface;

import javax.servlet.http.HttpSession;

/*****************************************************************
 * <p>
 * Logon manager for the web tier. A real http session or a
 * {@link StubHttpSession} is required.
 *
 * @see WebLogonManager#WebLogonManager(SessionContextInterface, HttpSession)
 */
public class WebLogonManager extends LogonManagerBase {
	/**
	 * The key is the class's toString, for example "class
	 * com.ralnoro.apps.citation.facade.WebLogonManager", not just the bare name.
	 */
	final public static String SESSION_KEY = WebLogonManager.class.toString();

	private static boolean _initted = false;

	/****************************************************************
	 * A real http session is tracked with the temp file memento; a
	 * {@link StubHttpSession} is not.
	 *
	 * @param sessionContext
	 *            scheme which we use to log on
	 *
	 * @param httpSession
	 *            A real http session or a stub http session, must not be null
	 */
	public WebLogonManager(SessionContextInterface sessionContext, HttpSession httpSession) throws IllegalArgumentException {
		// The superclass receives the session before the null check, so it must cope with a null
		// session itself.
		super(sessionContext, httpSession);

		if (httpSession == null) {
			throw new IllegalArgumentException("Null HttpSession is not permitted");
		}
		// automatically track
		if (!(httpSession instanceof StubHttpSession)) {
			// Stub sessions are never tracked; only a real container session stores the memento.
			addToHttpSessionTrackingDirectly(httpSession);
		}
	}

	/****************************************************************
	 * Convenience - create a web-based logon, using the stub session as the
	 * http session (automatic)
	 */
	public WebLogonManager(SessionContextInterface sessionContext) throws IllegalArgumentException {
		this(sessionContext, new StubHttpSession());
	}

	/****************************************************************
	 *
	 * Turns on facade mode and presets the software component name.
	 *
	 * @param softwareComponentName
	 *            Set the software component
	 *
	 * @return the value returned by PropertyManager#presetProperty
	 *
	 */
	static public String setSoftwareComponentName(String softwareComponentName) {
		facadeMode = true;
		// The return value is discarded; the call only takes the class lock.
		isFacadeMode();
		String propertyName = "wrs.softwareComponentName";
		String propertyValue = softwareComponentName;
		// Override is true, so any existing value of the property is replaced.
		boolean override = true;
		return PropertyManager.presetProperty(propertyName, propertyValue, override);
	}

	private static boolean facadeMode = false;

	static synchronized public boolean isFacadeMode() {
		return facadeMode;
	}

	/**
	 * @see com.ralnoro.apps.citation.facade.LogonManagerBase#getWebSession()
	 */
	@Override
    public Object getWebSession() throws CitationLogonException {
		return getSessionScopeManager();
	}

	/**
	 * web tier needs to do shutdown behaviors
	 */
	@Override
    synchronized public void dispose() {
		super.dispose();
	}

	/**
	 * Initializes the web tier once, when used from a facade.
	 */
	static synchronized void initCitationFromFacade() {
		// The flag is set even when bootstrap throws nothing; if it throws, _initted stays false
		// and the next call retries.
		if (!_initted) {
			Bootstrap.initFromWebFacade();
		} // if--
		_initted = true;
	}

	@Override
	void ensureInitCitationFromFacade() {
		initCitationFromFacade();
	}

	/**
	 * Track the use of the memento that the session context will need
	 *
	 * @param httpSession
	 */
	public synchronized void addToHttpSessionTrackingDirectly(HttpSession httpSession) {
		Object current = httpSession.getAttribute(SESSION_KEY);
		Object updated = addToHttpSessionTrackingIndirectly(current);
		// The session is written only when a new memento was obtained; a reused one or one still
		// null is left alone.
		if (current != updated) {
			httpSession.setAttribute(SESSION_KEY, updated);
		}
	}

	/**
	 * @param memento
	 *            the currently tracked memento, may be null
	 * @return the temp dir memento to track, or null on configuration error
	 */
	public synchronized Object addToHttpSessionTrackingIndirectly(Object memento) {
		Object rval;
		// An existing TempUserPath is reused so a session keeps one temp directory memento.
		if (memento instanceof TempFileManager.TempUserPath) {
			rval = memento;
		} else {
			try {
				rval = TempFileManager.getTempDirMemento(getSessionScopeManager());
			} catch (Exception e) {
				// misconfigured temp storage is logged, and startup continues
				getLog().log(40000, "CONFIGURATION ERROR: WRS temp file storage is misconfigured", e);
				// Null is returned, so the caller stores null in the session attribute.
				rval = null;
			}
		}
		return rval;
	}
}
