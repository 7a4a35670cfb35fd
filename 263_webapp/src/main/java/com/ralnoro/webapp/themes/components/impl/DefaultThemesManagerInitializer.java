/*
 * Loads each theme source listed in the user's theme metadata registry into a ThemesManager, and
 * tracks progress in a three-value state. init moves the state to running, reads the registry map
 * and starts one ThemesDescriptorFetcher per non-null entry. Each fetcher calls initTaskComplete
 * when it ends, but only the call made after the last entry's start moves the state to completed.
 * The default startFetcher runs fetchers on the calling thread. setParams replaces the user and
 * the retry settings, so it has to come before init.
 */
package com.ralnoro.webapp.themes.components.impl;

import com.ralnoro.webapp.util.MetadataUtil;
import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.i18n.RB;
import com.ralnoro.webapp.themes.ThemeException;
import com.ralnoro.webapp.themes.components.ThemesManager;
import com.ralnoro.webapp.themes.components.ThemesManagerInitializer;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DefaultThemesManagerInitializer implements ThemesManagerInitializer, Serializable {

	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = -7523098892778249098L;
	private final String _loggingContext = getClass().getName();
	static final int STATE_INIT = 0;
	static final int STATE_RUNNING = 1;
	static final int STATE_COMPLETED = 2;

	protected ThemesManager _manager;
	private UserContextInterface _user;

	/**
	 * Defaults handed to each fetcher unless setParams supplies MAX_RETRIES or RETRY_PAUSE.
	 */
	private int _maxRetries = 20;
	private int _retryWait = 4000;
	protected int _currentState = STATE_INIT;
	/**
	 * True only while the registry's last key is being processed; initTaskComplete checks it to
	 * decide whether loading is done.
	 */
	private boolean _isLastFetcher = false;

	private Logger _logger;

	public DefaultThemesManagerInitializer(ThemesManager manager,
			UserContextInterface user, Logger logger) {
		super();
		this._manager = manager;
		this._user = user;
		this._logger = logger;
	}

	/**
	 * get the themes factory which was passed to this instance at
	 * instantiation.
	 * 
	 * @return a themesDescriptorFactory
	 */
	public ThemesManager getThemesFactory() {
		return _manager;
	}

	public void init() throws ThemeException {
		_currentState = STATE_RUNNING;

		Map regisMap = null;
		try {
			regisMap = MetadataUtil.getThemesRegistry(MetadataUtil
					.findThemeMetadata(this._user));
		} catch (ServiceException s) {
			throw new ThemeException(s.getMessage(), s);
		} catch (RemoteException r) {
			throw new ThemeException(r.getMessage(), r);
		}

		Set set = regisMap.keySet();
		ThemesRegistryInfo info;
		if (!set.isEmpty()) {
			Iterator iter = set.iterator();
			while (iter.hasNext()) {
				info = (ThemesRegistryInfo) regisMap.get(iter.next());
				// For keys a, b and c this yields false, false, true, so only c's fetcher marks
				// completion when it finishes.
				_isLastFetcher = iter.hasNext() ? false : true;
				if (info != null) {
					startFetcher(info, _maxRetries, _retryWait, _user);
				}
			}
		} else {
			// An empty registry is logged as a warning to the user's logger and then rejected with
			// the same message.
			String errorMsg = RB.getStringResource(ThemesManager.RB_KEY
					+ "emptyregistry.txt", Locale.getDefault());
			try {
				_user.getLogger().warn("\n\n\n" + errorMsg + "\n\n\n", _loggingContext);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			throw new ThemeException(errorMsg);
		}
	}

	public boolean isFinished() {
		return _currentState == STATE_COMPLETED;
	}

	public boolean isRunning() {
		return _currentState == STATE_RUNNING;
	}

	/*
	 * the Map should contain UserContext under the METADATA_USER key,
	 * Integer/String under the keys MAX_RETRIES and RETRY_PAUSE.
	 */
	public void setParams(Map params) throws IllegalArgumentException {
		// A value of the wrong type surfaces as IllegalArgumentException; a missing user also
		// fails, without a message.
		try {
			_user = (UserContextInterface) params.get(METADATA_USER);
		} catch (ClassCastException e) {
			throw new IllegalArgumentException(e.getLocalizedMessage());
		}
		if (_user == null) {
			throw new IllegalArgumentException();
		}

		// Each pass reads one key. A String is parsed, an Integer is unwrapped, and any other type
		// or a missing key keeps the current value. A non-numeric String throws
		// NumberFormatException, which is itself an IllegalArgumentException. For example,
		// MAX_RETRIES "7" sets _maxRetries to 7.
		for (int x = 0; x < 3; x++) {
			Object param = null;
			switch (x) {
			case 0:
				param = params.get(MAX_RETRIES);
				if (param != null) {
					if (param instanceof String) {
						_maxRetries = Integer.parseInt((String) param);
					} else if (param instanceof Integer) {
						_maxRetries = ((Integer) param).intValue();
					}
				}
				break;
			case 1:
				param = params.get(RETRY_PAUSE);
				if (param != null) {
					if (param instanceof String) {
						_retryWait = Integer.parseInt((String) param);
					} else if (param instanceof Integer) {
						_retryWait = ((Integer) param).intValue();
					}
				}
				break;
			case 2:
				// the socketTimeout parameter is read but not used
				param = params.get(SOCKET_TIMEOUT);
				break;
			}
		}
	}

	public void initTaskComplete() {
		// Calls from fetchers other than the last one leave the state unchanged.
		if (_isLastFetcher) {
			_currentState = STATE_COMPLETED;
		}
	}

	public void waitForFinish() {
		// Returns at once when init was never called; otherwise it polls every 250 ms until
		// completed and ignores interrupts.
		if (_currentState == STATE_INIT) {
			return;
		}
		while (_currentState != STATE_COMPLETED) {
			try {
				Thread.sleep(250);
			} catch (InterruptedException e) {
				// ignored sleep loop
			}
		}
	}

	protected void startFetcher(ThemesRegistryInfo info, int _maxRetries,
			int _retryWait, UserContextInterface uc) {
		// The parameters shadow the fields of the same names; run is called directly, so this
		// fetch finishes before init moves to the next key.
		ThemesDescriptorFetcher fetcher = new ThemesDescriptorFetcher(this,
				info, _maxRetries, _retryWait, _logger);
		fetcher.run();
	}
}
