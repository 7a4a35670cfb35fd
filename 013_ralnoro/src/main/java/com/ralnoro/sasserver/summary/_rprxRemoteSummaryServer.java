/*
 * Makes a summary object callable from remote clients by sending each SummaryInterface method on
 * to a delegate obtained from the RMI base server. The two lifecycle hooks,
 * _RemoteObject_newInstance and _RemoteObject_getInstance, load that delegate into mObject and
 * copy the debug flag. stop clears both before the base stop runs. Every forwarding method makes
 * one delegate call, wrapped between _RemoteObject_enter and _RemoteObject_exit under the method's
 * own name. The exit sits in a finally block, so it runs whether the delegate returns or throws.
 * Results and exceptions pass back untouched, so one of the hooks must have run before any
 * forwarder is used.
 */
package com.ralnoro.sasserver.summary;

/**
 * Implements _rprxRemoteSummary on top of RMIBaseServer. The only state it holds is the delegate
 * reference and a debug flag. Apart from the enter and exit bookkeeping, every result a caller
 * sees is produced by the delegate.
 */
public class _rprxRemoteSummaryServer extends com.ralnoro.rmi.RMIBaseServer implements
		com.ralnoro.sasserver.summary._rprxRemoteSummary {

	/**
	 * Debug flag copied from _RemoteObject_getDebug each time an instance hook runs. stop resets
	 * it to false.
	 */
	private boolean mTracing;
	/**
	 * Receives every forwarded call. It is null from construction until one of the two instance
	 * hooks assigns it, and null again after stop. Each forwarder therefore relies on a hook
	 * having run since the last stop.
	 */
	private com.ralnoro.sasserver.summary.SummaryInterface mObject;

	/**
	 * Clears the delegate and the debug flag first and only then calls the base stop, so the base
	 * shutdown runs with this subclass already detached from its delegate.
	 */
	public void stop() {
		mObject = null;
		mTracing = false;

		// The base shutdown comes last. If it throws, both fields stay cleared because they were
		// reset before it.
		super.stop();
	}

	/**
	 * Declares RemoteException and Exception so that failures from the base constructor or from
	 * the delegate setting reach whoever creates the server. The delegate itself is not fetched
	 * here; that happens in the instance hooks.
	 */
	public _rprxRemoteSummaryServer() throws java.rmi.RemoteException, Exception {
		super();
		// Set once, after super() returns. The delegate is read later, in the instance hooks,
		// under whatever setting this leaves in the base class.
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	/**
	 * Static entry point. It hands the command-line arguments to the shared base launcher together
	 * with the label Summary and this class's package name. This method creates no instance
	 * itself.
	 */
	public static void main(String[] args) {
		com.ralnoro.rmi.RMIBaseServer._RMIBaseServer_main("Summary",
				"com.ralnoro.sasserver.summary", args);
	}

	/**
	 * Runs the base instance step first, then casts the base delegate to SummaryInterface and
	 * takes a snapshot of the debug flag. If the delegate has any other type, the cast throws
	 * ClassCastException and mObject keeps its previous value.
	 */
	public void _RemoteObject_newInstance() throws java.rmi.RemoteException,
			Exception {
		super._RemoteObject_newInstance();
		// Read after the super call, so the cast sees whatever delegate the base step leaves in
		// place.
		mObject = (com.ralnoro.sasserver.summary.SummaryInterface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * Same three steps as _RemoteObject_newInstance, in the same order. The two hooks differ only
	 * in which base method runs first, and both set mObject and mTracing from the base state in
	 * the same way.
	 */
	public void _RemoteObject_getInstance() throws java.rmi.RemoteException,
			Exception {
		super._RemoteObject_getInstance();
		mObject = (com.ralnoro.sasserver.summary.SummaryInterface) _RMIBaseServer_getDelegate();
		// Read again on every hook call, so a debug setting that changed in the base between calls
		// takes effect the next time either hook runs.
		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * The body is empty, so calling it has no effect on mObject or mTracing.
	 */
	public void _RemoteConstructor() throws java.rmi.RemoteException {
	}

	/**
	 * This overloads Object.equals rather than overriding it, because the parameter type is
	 * StaticOrderedCollectionInterface. Object.equals(Object) and identity comparisons on this
	 * server are unaffected. The answer comes entirely from the delegate's matching overload.
	 */
	public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// The false initial value is never returned on failure. If the delegate throws, the
		// exception leaves the method once the finally block has run.
		boolean value = false;
		// Token returned by _RemoteObject_enter and handed back to _RemoteObject_exit. If enter
		// itself throws, it stays null, so exit can be called with null.
		Object _crm = null;

		try {
			// The label passed here is the same string used in the finally block. Every forwarder
			// in this class uses its own method name for both calls.
			_crm = _RemoteObject_enter("equals");
			value = mObject.equals(arg1);
		} finally {
			// Runs on every path out of the try, so each enter is followed by exactly one exit,
			// even when the delegate throws.
			_RemoteObject_exit("equals", _crm);
		}

		return value;
	}

	/**
	 * Forwards to the delegate's public getter. The separate _getCategoryName further down reaches
	 * the delegate's underscore-prefixed variant, and each is wrapped under its own label.
	 */
	public String getCategoryName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCategoryName");
			value = mObject.getCategoryName();
		} finally {
			_RemoteObject_exit("getCategoryName", _crm);
		}

		return value;
	}

	/**
	 * Passes the argument through unchecked, so null or empty strings reach the delegate as given.
	 * Any rejection comes from the delegate.
	 */
	public void setCategoryName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setCategoryName");
			mObject.setCategoryName(arg1);
		} finally {
			_RemoteObject_exit("setCategoryName", _crm);
		}
	}

	/**
	 * The String result is returned exactly as the delegate produced it, null included.
	 */
	public String getResponseName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getResponseName");
			value = mObject.getResponseName();
		} finally {
			_RemoteObject_exit("getResponseName", _crm);
		}

		return value;
	}

	/**
	 * Like every setter here, it keeps no copy of the value. A later getResponseName asks the
	 * delegate again rather than reading anything stored in this server.
	 */
	public void setResponseName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setResponseName");
			mObject.setResponseName(arg1);
		} finally {
			_RemoteObject_exit("setResponseName", _crm);
		}
	}

	/**
	 * The delegate is reached only between enter and exit, so the base's accounting under
	 * getSubGroupName covers the whole delegate call.
	 */
	public String getSubGroupName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getSubGroupName");
			value = mObject.getSubGroupName();
		} finally {
			_RemoteObject_exit("getSubGroupName", _crm);
		}

		return value;
	}

	/**
	 * Returns nothing. The only visible effects are the delegate's state change and the enter/exit
	 * pair under setSubGroupName.
	 */
	public void setSubGroupName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setSubGroupName");
			mObject.setSubGroupName(arg1);
		} finally {
			_RemoteObject_exit("setSubGroupName", _crm);
		}
	}

	/**
	 * Plain read forwarded to the delegate. _getGroupName further down is a separate call under a
	 * separate label.
	 */
	public String getGroupName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getGroupName");
			value = mObject.getGroupName();
		} finally {
			_RemoteObject_exit("getGroupName", _crm);
		}

		return value;
	}

	public void setGroupName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setGroupName");
			mObject.setGroupName(arg1);
		} finally {
			_RemoteObject_exit("setGroupName", _crm);
		}
	}

	/**
	 * Public counterpart of _getColorName. The two use different labels and different delegate
	 * methods, so the enter/exit calls track them separately.
	 */
	public String getResponseColorName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getResponseColorName");
			value = mObject.getResponseColorName();
		} finally {
			_RemoteObject_exit("getResponseColorName", _crm);
		}

		return value;
	}

	public void setResponseColorName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setResponseColorName");
			mObject.setResponseColorName(arg1);
		} finally {
			_RemoteObject_exit("setResponseColorName", _crm);
		}
	}

	/**
	 * Returns the typed StatisticTypes form. getResponseStatisticString below returns the String
	 * form through a separate delegate call, so a caller who wants both makes two wrapped calls.
	 */
	public com.ralnoro.sasserver.summary.StatisticTypes getResponseStatistic()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// If the delegate returns null, the caller gets null. Nothing here substitutes a default.
		com.ralnoro.sasserver.summary.StatisticTypes value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getResponseStatistic");
			value = mObject.getResponseStatistic();
		} finally {
			_RemoteObject_exit("getResponseStatistic", _crm);
		}

		return value;
	}

	public String getResponseStatisticString() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getResponseStatisticString");
			value = mObject.getResponseStatisticString();
		} finally {
			_RemoteObject_exit("getResponseStatisticString", _crm);
		}

		return value;
	}

	/**
	 * The typed and string setters are independent forwards. If both are called, which value wins
	 * is decided by the delegate, not by this class, which stores neither.
	 */
	public void setResponseStatistic(com.ralnoro.sasserver.summary.StatisticTypes arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setResponseStatistic");
			mObject.setResponseStatistic(arg1);
		} finally {
			_RemoteObject_exit("setResponseStatistic", _crm);
		}
	}

	public void setResponseStatisticString(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setResponseStatisticString");
			mObject.setResponseStatisticString(arg1);
		} finally {
			_RemoteObject_exit("setResponseStatisticString", _crm);
		}
	}

	/**
	 * Same typed-versus-string split as the response statistic, under its own labels.
	 */
	public com.ralnoro.sasserver.summary.StatisticTypes getResponseColorStatistic()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.sasserver.summary.StatisticTypes value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getResponseColorStatistic");
			value = mObject.getResponseColorStatistic();
		} finally {
			_RemoteObject_exit("getResponseColorStatistic", _crm);
		}

		return value;
	}

	public String getResponseColorStatisticString() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getResponseColorStatisticString");
			value = mObject.getResponseColorStatisticString();
		} finally {
			_RemoteObject_exit("getResponseColorStatisticString", _crm);
		}

		return value;
	}

	/**
	 * Takes the typed value. setResponseColorStatisticString below takes a String and reaches a
	 * different delegate method.
	 */
	public void setResponseColorStatistic(com.ralnoro.sasserver.summary.StatisticTypes arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setResponseColorStatistic");
			mObject.setResponseColorStatistic(arg1);
		} finally {
			_RemoteObject_exit("setResponseColorStatistic", _crm);
		}
	}

	public void setResponseColorStatisticString(String arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setResponseColorStatisticString");
			mObject.setResponseColorStatisticString(arg1);
		} finally {
			_RemoteObject_exit("setResponseColorStatisticString", _crm);
		}
	}

	/**
	 * Typed form of the category statistic. The String form comes from getCategoryStatisticString
	 * and, separately, from _getCategoryStatistic.
	 */
	public com.ralnoro.sasserver.summary.StatisticTypes getCategoryStatistic()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.sasserver.summary.StatisticTypes value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCategoryStatistic");
			value = mObject.getCategoryStatistic();
		} finally {
			_RemoteObject_exit("getCategoryStatistic", _crm);
		}

		return value;
	}

	public String getCategoryStatisticString() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCategoryStatisticString");
			value = mObject.getCategoryStatisticString();
		} finally {
			_RemoteObject_exit("getCategoryStatisticString", _crm);
		}

		return value;
	}

	public void setCategoryStatistic(com.ralnoro.sasserver.summary.StatisticTypes arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setCategoryStatistic");
			mObject.setCategoryStatistic(arg1);
		} finally {
			_RemoteObject_exit("setCategoryStatistic", _crm);
		}
	}

	public void setCategoryStatisticString(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setCategoryStatisticString");
			mObject.setCategoryStatisticString(arg1);
		} finally {
			_RemoteObject_exit("setCategoryStatisticString", _crm);
		}
	}

	/**
	 * Returns the SortOrders value. The String forms come from getSortOrderString and from
	 * _getSortOrder, which call two different delegate methods under two different labels.
	 */
	public com.ralnoro.sasserver.summary.SortOrders getSortOrder()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.sasserver.summary.SortOrders value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getSortOrder");
			value = mObject.getSortOrder();
		} finally {
			_RemoteObject_exit("getSortOrder", _crm);
		}

		return value;
	}

	public String getSortOrderString() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getSortOrderString");
			value = mObject.getSortOrderString();
		} finally {
			_RemoteObject_exit("getSortOrderString", _crm);
		}

		return value;
	}

	/**
	 * Forwards the typed sort order as given. This method does no conversion to or from the String
	 * forms.
	 */
	public void setSortOrder(com.ralnoro.sasserver.summary.SortOrders arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setSortOrder");
			mObject.setSortOrder(arg1);
		} finally {
			_RemoteObject_exit("setSortOrder", _crm);
		}
	}

	public void setSortOrderString(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setSortOrderString");
			mObject.setSortOrderString(arg1);
		} finally {
			_RemoteObject_exit("setSortOrderString", _crm);
		}
	}

	/**
	 * Returns the ColumnLabelTypes value from the delegate. As with the other typed getters, no
	 * conversion happens here.
	 */
	public com.ralnoro.sasserver.summary.ColumnLabelTypes getModifyLabels()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.sasserver.summary.ColumnLabelTypes value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getModifyLabels");
			value = mObject.getModifyLabels();
		} finally {
			_RemoteObject_exit("getModifyLabels", _crm);
		}

		return value;
	}

	public String getModifyLabelsString() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getModifyLabelsString");
			value = mObject.getModifyLabelsString();
		} finally {
			_RemoteObject_exit("getModifyLabelsString", _crm);
		}

		return value;
	}

	public void setModifyLabels(com.ralnoro.sasserver.summary.ColumnLabelTypes arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setModifyLabels");
			mObject.setModifyLabels(arg1);
		} finally {
			_RemoteObject_exit("setModifyLabels", _crm);
		}
	}

	public void setModifyLabelsString(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setModifyLabelsString");
			mObject.setModifyLabelsString(arg1);
		} finally {
			_RemoteObject_exit("setModifyLabelsString", _crm);
		}
	}

	/**
	 * Takes no arguments and returns nothing; the effect is inside the delegate. enableSummarize
	 * below is a separate call, and nothing in this class requires the two to be called in pairs.
	 */
	public void disableSummarize() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("disableSummarize");
			mObject.disableSummarize();
		} finally {
			_RemoteObject_exit("disableSummarize", _crm);
		}
	}

	public void enableSummarize() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("enableSummarize");
			mObject.enableSummarize();
		} finally {
			_RemoteObject_exit("enableSummarize", _crm);
		}
	}

	/**
	 * The array is returned as the delegate's own reference. This method neither copies it nor
	 * checks its length, so an empty or null array comes back as it is.
	 */
	public String[] getColumnInfoList(com.ralnoro.sasserver.summary.ColumnInfoTypes arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnInfoList");
			value = mObject.getColumnInfoList(arg1);
		} finally {
			_RemoteObject_exit("getColumnInfoList", _crm);
		}

		return value;
	}

	/**
	 * The format string is returned without any parsing here.
	 */
	public String getStatisticFormat() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getStatisticFormat");
			value = mObject.getStatisticFormat();
		} finally {
			_RemoteObject_exit("getStatisticFormat", _crm);
		}

		return value;
	}

	public void setStatisticFormat(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setStatisticFormat");
			mObject.setStatisticFormat(arg1);
		} finally {
			_RemoteObject_exit("setStatisticFormat", _crm);
		}
	}

	/**
	 * The int result is passed through. On failure the 0 initializer is discarded, because any
	 * exception leaves through the finally block.
	 */
	public int getPercentDecimals() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getPercentDecimals");
			value = mObject.getPercentDecimals();
		} finally {
			_RemoteObject_exit("getPercentDecimals", _crm);
		}

		return value;
	}

	/**
	 * Forwards any int, negative values included, without range checks. Any limits belong to the
	 * delegate.
	 */
	public void setPercentDecimals(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setPercentDecimals");
			mObject.setPercentDecimals(arg1);
		} finally {
			_RemoteObject_exit("setPercentDecimals", _crm);
		}
	}

	/**
	 * The double passes through unchanged, so NaN or infinite values from the delegate reach the
	 * caller as they are.
	 */
	public double getConfidenceLevel() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		double value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getConfidenceLevel");
			value = mObject.getConfidenceLevel();
		} finally {
			_RemoteObject_exit("getConfidenceLevel", _crm);
		}

		return value;
	}

	/**
	 * No clamping is done. A value such as 1.5 is forwarded exactly, and the delegate decides what
	 * to do with it.
	 */
	public void setConfidenceLevel(double arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setConfidenceLevel");
			mObject.setConfidenceLevel(arg1);
		} finally {
			_RemoteObject_exit("setConfidenceLevel", _crm);
		}
	}

	/**
	 * Public getter. _getClassifierCutoff is a separate forward to the delegate's underscore
	 * variant, under its own label.
	 */
	public int getClassifierCutoff() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getClassifierCutoff");
			value = mObject.getClassifierCutoff();
		} finally {
			_RemoteObject_exit("getClassifierCutoff", _crm);
		}

		return value;
	}

	public void setClassifierCutoff(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setClassifierCutoff");
			mObject.setClassifierCutoff(arg1);
		} finally {
			_RemoteObject_exit("setClassifierCutoff", _crm);
		}
	}

	/**
	 * Typed missing-value setting. getMissingTypeString and _getMissing each reach a different
	 * delegate method.
	 */
	public com.ralnoro.sasserver.summary.MissingTypes getMissingType()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.sasserver.summary.MissingTypes value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getMissingType");
			value = mObject.getMissingType();
		} finally {
			_RemoteObject_exit("getMissingType", _crm);
		}

		return value;
	}

	public String getMissingTypeString() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getMissingTypeString");
			value = mObject.getMissingTypeString();
		} finally {
			_RemoteObject_exit("getMissingTypeString", _crm);
		}

		return value;
	}

	public void setMissingType(com.ralnoro.sasserver.summary.MissingTypes arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setMissingType");
			mObject.setMissingType(arg1);
		} finally {
			_RemoteObject_exit("setMissingType", _crm);
		}
	}

	public void setMissingTypeString(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setMissingTypeString");
			mObject.setMissingTypeString(arg1);
		} finally {
			_RemoteObject_exit("setMissingTypeString", _crm);
		}
	}

	/**
	 * String form of the where setting from the delegate. The _setWhere overloads further down
	 * take either a String or an HListInterface.
	 */
	public String getWhere() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getWhere");
			value = mObject.getWhere();
		} finally {
			_RemoteObject_exit("getWhere", _crm);
		}

		return value;
	}

	public void setWhere(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setWhere");
			mObject.setWhere(arg1);
		} finally {
			_RemoteObject_exit("setWhere", _crm);
		}
	}

	/**
	 * This class forwards only a setter for this flag, with no matching getter. The boolean goes
	 * to the delegate as given.
	 */
	public void setBuildTime(boolean arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setBuildTime");
			mObject.setBuildTime(arg1);
		} finally {
			_RemoteObject_exit("setBuildTime", _crm);
		}
	}

	/**
	 * Underscore-prefixed accessor forwarded to the delegate method of the same name. It does not
	 * go through getCategoryName, so the two calls are wrapped and counted independently.
	 */
	public String _getCategoryName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getCategoryName");
			value = mObject._getCategoryName();
		} finally {
			_RemoteObject_exit("_getCategoryName", _crm);
		}

		return value;
	}

	/**
	 * Pairs with _getCategoryName. The value is held only by the delegate.
	 */
	public void _setCategoryName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setCategoryName");
			mObject._setCategoryName(arg1);
		} finally {
			_RemoteObject_exit("_setCategoryName", _crm);
		}
	}

	public String _getResponseName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getResponseName");
			value = mObject._getResponseName();
		} finally {
			_RemoteObject_exit("_getResponseName", _crm);
		}

		return value;
	}

	public void _setResponseName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setResponseName");
			mObject._setResponseName(arg1);
		} finally {
			_RemoteObject_exit("_setResponseName", _crm);
		}
	}

	/**
	 * One of several underscore-prefixed name pairs. Each reaches its same-named delegate method
	 * and nothing else.
	 */
	public String _getSubGroupName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getSubGroupName");
			value = mObject._getSubGroupName();
		} finally {
			_RemoteObject_exit("_getSubGroupName", _crm);
		}

		return value;
	}

	public void _setSubGroupName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setSubGroupName");
			mObject._setSubGroupName(arg1);
		} finally {
			_RemoteObject_exit("_setSubGroupName", _crm);
		}
	}

	public String _getGroupName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getGroupName");
			value = mObject._getGroupName();
		} finally {
			_RemoteObject_exit("_getGroupName", _crm);
		}

		return value;
	}

	public void _setGroupName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setGroupName");
			mObject._setGroupName(arg1);
		} finally {
			_RemoteObject_exit("_setGroupName", _crm);
		}
	}

	/**
	 * Note the shorter name. This pair reaches _getColorName and _setColorName on the delegate,
	 * not anything called response color.
	 */
	public String _getColorName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getColorName");
			value = mObject._getColorName();
		} finally {
			_RemoteObject_exit("_getColorName", _crm);
		}

		return value;
	}

	public void _setColorName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setColorName");
			mObject._setColorName(arg1);
		} finally {
			_RemoteObject_exit("_setColorName", _crm);
		}
	}

	/**
	 * Returns the delegate's HListInterface without copying it here. Whatever a caller does with
	 * it applies to the object the delegate handed out.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getResponseOverlays()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getResponseOverlays");
			value = mObject._getResponseOverlays();
		} finally {
			_RemoteObject_exit("_getResponseOverlays", _crm);
		}

		return value;
	}

	/**
	 * Forwards the list reference. This class keeps no copy, so later changes to the list are not
	 * seen or blocked here.
	 */
	public void _setResponseOverlays(com.ralnoro.collection.hlist.HListInterface arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setResponseOverlays");
			mObject._setResponseOverlays(arg1);
		} finally {
			_RemoteObject_exit("_setResponseOverlays", _crm);
		}
	}

	/**
	 * Plain string read of the delegate's ID name setting.
	 */
	public String _getIDName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getIDName");
			value = mObject._getIDName();
		} finally {
			_RemoteObject_exit("_getIDName", _crm);
		}

		return value;
	}

	public void _setIDName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setIDName");
			mObject._setIDName(arg1);
		} finally {
			_RemoteObject_exit("_setIDName", _crm);
		}
	}

	/**
	 * X and Y names are whatever the delegate defines. This pair and _getYName/_setYName are plain
	 * forwards.
	 */
	public String _getXName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getXName");
			value = mObject._getXName();
		} finally {
			_RemoteObject_exit("_getXName", _crm);
		}

		return value;
	}

	public void _setXName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setXName");
			mObject._setXName(arg1);
		} finally {
			_RemoteObject_exit("_setXName", _crm);
		}
	}

	public String _getYName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getYName");
			value = mObject._getYName();
		} finally {
			_RemoteObject_exit("_getYName", _crm);
		}

		return value;
	}

	public void _setYName(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setYName");
			mObject._setYName(arg1);
		} finally {
			_RemoteObject_exit("_setYName", _crm);
		}
	}

	/**
	 * String view of the sort order, separate from the typed getSortOrder and from
	 * getSortOrderString.
	 */
	public String _getSortOrder() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getSortOrder");
			value = mObject._getSortOrder();
		} finally {
			_RemoteObject_exit("_getSortOrder", _crm);
		}

		return value;
	}

	public void _setSortOrder(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setSortOrder");
			mObject._setSortOrder(arg1);
		} finally {
			_RemoteObject_exit("_setSortOrder", _crm);
		}
	}

	/**
	 * Returns a String, whereas getResponseStatistic returns StatisticTypes. Each reaches its own
	 * delegate method.
	 */
	public String _getResponseStatistic() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getResponseStatistic");
			value = mObject._getResponseStatistic();
		} finally {
			_RemoteObject_exit("_getResponseStatistic", _crm);
		}

		return value;
	}

	public void _setResponseStatistic(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setResponseStatistic");
			mObject._setResponseStatistic(arg1);
		} finally {
			_RemoteObject_exit("_setResponseStatistic", _crm);
		}
	}

	public String _getColorStatistic() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getColorStatistic");
			value = mObject._getColorStatistic();
		} finally {
			_RemoteObject_exit("_getColorStatistic", _crm);
		}

		return value;
	}

	public void _setColorStatistic(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setColorStatistic");
			mObject._setColorStatistic(arg1);
		} finally {
			_RemoteObject_exit("_setColorStatistic", _crm);
		}
	}

	public String _getCategoryStatistic() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getCategoryStatistic");
			value = mObject._getCategoryStatistic();
		} finally {
			_RemoteObject_exit("_getCategoryStatistic", _crm);
		}

		return value;
	}

	public void _setCategoryStatistic(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setCategoryStatistic");
			mObject._setCategoryStatistic(arg1);
		} finally {
			_RemoteObject_exit("_setCategoryStatistic", _crm);
		}
	}

	/**
	 * Underscore counterpart of getClassifierCutoff. The int is passed through unchanged.
	 */
	public int _getClassifierCutoff() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getClassifierCutoff");
			value = mObject._getClassifierCutoff();
		} finally {
			_RemoteObject_exit("_getClassifierCutoff", _crm);
		}

		return value;
	}

	public void _setClassifierCutoff(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setClassifierCutoff");
			mObject._setClassifierCutoff(arg1);
		} finally {
			_RemoteObject_exit("_setClassifierCutoff", _crm);
		}
	}

	/**
	 * Takes a single String key. getColumnInfo further down takes a column index and a name, calls
	 * a different delegate method and returns Object.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getColumnInfo(String arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getColumnInfo");
			value = mObject._getColumnInfo(arg1);
		} finally {
			_RemoteObject_exit("_getColumnInfo", _crm);
		}

		return value;
	}

	/**
	 * Label list read from the delegate as an HListInterface. _setStatisticLabels is the matching
	 * setter.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getStatisticLabels()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getStatisticLabels");
			value = mObject._getStatisticLabels();
		} finally {
			_RemoteObject_exit("_getStatisticLabels", _crm);
		}

		return value;
	}

	public void _setStatisticLabels(com.ralnoro.collection.hlist.HListInterface arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setStatisticLabels");
			mObject._setStatisticLabels(arg1);
		} finally {
			_RemoteObject_exit("_setStatisticLabels", _crm);
		}
	}

	/**
	 * String view of the column label setting, parallel to the typed getModifyLabels.
	 */
	public String _getModifyLabels() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getModifyLabels");
			value = mObject._getModifyLabels();
		} finally {
			_RemoteObject_exit("_getModifyLabels", _crm);
		}

		return value;
	}

	public void _setModifyLabels(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setModifyLabels");
			mObject._setModifyLabels(arg1);
		} finally {
			_RemoteObject_exit("_setModifyLabels", _crm);
		}
	}

	/**
	 * Boolean flag read from the delegate. _setLogMessage is the matching setter.
	 */
	public boolean _getLogMessage() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getLogMessage");
			value = mObject._getLogMessage();
		} finally {
			_RemoteObject_exit("_getLogMessage", _crm);
		}

		return value;
	}

	public void _setLogMessage(boolean arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setLogMessage");
			mObject._setLogMessage(arg1);
		} finally {
			_RemoteObject_exit("_setLogMessage", _crm);
		}
	}

	/**
	 * String form of the missing-value setting, next to the typed getMissingType.
	 */
	public String _getMissing() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getMissing");
			value = mObject._getMissing();
		} finally {
			_RemoteObject_exit("_getMissing", _crm);
		}

		return value;
	}

	public void _setMissing(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setMissing");
			mObject._setMissing(arg1);
		} finally {
			_RemoteObject_exit("_setMissing", _crm);
		}
	}

	/**
	 * Declared before its getter, which makes no difference. No state is kept here between the two
	 * calls.
	 */
	public void _setInputDataSet(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setInputDataSet");
			mObject._setInputDataSet(arg1);
		} finally {
			_RemoteObject_exit("_setInputDataSet", _crm);
		}
	}

	public String _getInputDataSet() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getInputDataSet");
			value = mObject._getInputDataSet();
		} finally {
			_RemoteObject_exit("_getInputDataSet", _crm);
		}

		return value;
	}

	/**
	 * Read-only count. This class forwards no matching setter.
	 */
	public int _getInputDataSetRows() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getInputDataSetRows");
			value = mObject._getInputDataSetRows();
		} finally {
			_RemoteObject_exit("_getInputDataSetRows", _crm);
		}

		return value;
	}

	/**
	 * Int sample size from the delegate. _setSampleSize forwards any int without bounds checks.
	 */
	public int _getSampleSize() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getSampleSize");
			value = mObject._getSampleSize();
		} finally {
			_RemoteObject_exit("_getSampleSize", _crm);
		}

		return value;
	}

	public void _setSampleSize(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setSampleSize");
			mObject._setSampleSize(arg1);
		} finally {
			_RemoteObject_exit("_setSampleSize", _crm);
		}
	}

	/**
	 * Underscore variant of the statistic format accessor, reaching a different delegate method
	 * than getStatisticFormat.
	 */
	public String _getStatisticFormat() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getStatisticFormat");
			value = mObject._getStatisticFormat();
		} finally {
			_RemoteObject_exit("_getStatisticFormat", _crm);
		}

		return value;
	}

	public void _setStatisticFormat(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setStatisticFormat");
			mObject._setStatisticFormat(arg1);
		} finally {
			_RemoteObject_exit("_setStatisticFormat", _crm);
		}
	}

	public int _getPercentDecimals() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getPercentDecimals");
			value = mObject._getPercentDecimals();
		} finally {
			_RemoteObject_exit("_getPercentDecimals", _crm);
		}

		return value;
	}

	public void _setPercentDecimals(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setPercentDecimals");
			mObject._setPercentDecimals(arg1);
		} finally {
			_RemoteObject_exit("_setPercentDecimals", _crm);
		}
	}

	/**
	 * Underscore variant of the confidence level. The double passes through in both directions
	 * without change.
	 */
	public double _getConfidenceLevel() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		double value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getConfidenceLevel");
			value = mObject._getConfidenceLevel();
		} finally {
			_RemoteObject_exit("_getConfidenceLevel", _crm);
		}

		return value;
	}

	public void _setConfidenceLevel(double arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setConfidenceLevel");
			mObject._setConfidenceLevel(arg1);
		} finally {
			_RemoteObject_exit("_setConfidenceLevel", _crm);
		}
	}

	/**
	 * String where setting on the underscore side. Its setter has two overloads in this class.
	 */
	public String _getWhere() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getWhere");
			value = mObject._getWhere();
		} finally {
			_RemoteObject_exit("_getWhere", _crm);
		}

		return value;
	}

	public void _setWhere(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setWhere");
			mObject._setWhere(arg1);
		} finally {
			_RemoteObject_exit("_setWhere", _crm);
		}
	}

	/**
	 * Returns whatever String the delegate's validation produces. This class does not inspect it
	 * or gate later calls on it, so _compute can be called whether or not _validate ran first.
	 */
	public String _validate() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_validate");
			value = mObject._validate();
		} finally {
			_RemoteObject_exit("_validate", _crm);
		}

		return value;
	}

	/**
	 * A single wrapped call like the others. Enter comes before the delegate starts and exit after
	 * it returns, so the base sees the whole computation under the _compute label.
	 */
	public String _compute() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_compute");
			value = mObject._compute();
		} finally {
			_RemoteObject_exit("_compute", _crm);
		}

		return value;
	}

	/**
	 * String from the delegate, returned unchanged.
	 */
	public String _getSummaryDataSet() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getSummaryDataSet");
			value = mObject._getSummaryDataSet();
		} finally {
			_RemoteObject_exit("_getSummaryDataSet", _crm);
		}

		return value;
	}

	/**
	 * The delegate's error list is returned as its HListInterface reference, with no copy made
	 * here.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getErrorList()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getErrorList");
			value = mObject._getErrorList();
		} finally {
			_RemoteObject_exit("_getErrorList", _crm);
		}

		return value;
	}

	/**
	 * Resets only the delegate. mObject and mTracing in this server are left as they are, unlike
	 * stop, which clears them.
	 */
	public void _reset() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_reset");
			mObject._reset();
		} finally {
			_RemoteObject_exit("_reset", _crm);
		}
	}

	/**
	 * Same as _reset in that only the delegate is affected. The two are distinct delegate methods
	 * under distinct labels.
	 */
	public void _resetAll() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_resetAll");
			mObject._resetAll();
		} finally {
			_RemoteObject_exit("_resetAll", _crm);
		}
	}

	/**
	 * Entry string from the delegate. setEntry returns nothing, while _setEntry further down
	 * returns an int.
	 */
	public String getEntry() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getEntry");
			value = mObject.getEntry();
		} finally {
			_RemoteObject_exit("getEntry", _crm);
		}

		return value;
	}

	public void setEntry(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setEntry");
			mObject.setEntry(arg1);
		} finally {
			_RemoteObject_exit("setEntry", _crm);
		}
	}

	/**
	 * Data set name and options come from separate delegate calls. Reading both therefore makes
	 * two wrapped calls, and the delegate could change in between.
	 */
	public String getDataSetName() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getDataSetName");
			value = mObject.getDataSetName();
		} finally {
			_RemoteObject_exit("getDataSetName", _crm);
		}

		return value;
	}

	public String getDataSetOptions() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getDataSetOptions");
			value = mObject.getDataSetOptions();
		} finally {
			_RemoteObject_exit("getDataSetOptions", _crm);
		}

		return value;
	}

	/**
	 * One-argument setter that returns nothing. The two-argument _setDataSet further down returns
	 * an int and calls a different delegate method.
	 */
	public void setDataSet(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setDataSet");
			mObject.setDataSet(arg1);
		} finally {
			_RemoteObject_exit("setDataSet", _crm);
		}
	}

	/**
	 * Separate from setDataSet: each forwards to its own delegate method, and this class does not
	 * record which one was called last.
	 */
	public void setPendingDataSet(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setPendingDataSet");
			mObject.setPendingDataSet(arg1);
		} finally {
			_RemoteObject_exit("setPendingDataSet", _crm);
		}
	}

	/**
	 * Current data set string from the delegate, not from anything stored here.
	 */
	public String getDataSet() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getDataSet");
			value = mObject.getDataSet();
		} finally {
			_RemoteObject_exit("getDataSet", _crm);
		}

		return value;
	}

	/**
	 * Root text string. setRootText is its setter, and both reach the delegate directly.
	 */
	public String getRootText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getRootText");
			value = mObject.getRootText();
		} finally {
			_RemoteObject_exit("getRootText", _crm);
		}

		return value;
	}

	public void setRootText(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setRootText");
			mObject.setRootText(arg1);
		} finally {
			_RemoteObject_exit("setRootText", _crm);
		}
	}

	/**
	 * Setter for the leaf flag. isLeafNode near the end of the class reads it back from the
	 * delegate.
	 */
	public void setLeafNode(boolean arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setLeafNode");
			mObject.setLeafNode(arg1);
		} finally {
			_RemoteObject_exit("setLeafNode", _crm);
		}
	}

	/**
	 * The boolean goes to the delegate. The events toggles disableEvents and enableEvents are
	 * separate calls further down.
	 */
	public void enableEventsSilently(boolean arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("enableEventsSilently");
			mObject.enableEventsSilently(arg1);
		} finally {
			_RemoteObject_exit("enableEventsSilently", _crm);
		}
	}

	/**
	 * Source string from the delegate. The setSource below returns nothing, while _setSource
	 * returns an int.
	 */
	public String getSource() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getSource");
			value = mObject.getSource();
		} finally {
			_RemoteObject_exit("getSource", _crm);
		}

		return value;
	}

	public void setSource(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setSource");
			mObject.setSource(arg1);
		} finally {
			_RemoteObject_exit("setSource", _crm);
		}
	}

	/**
	 * Second overload of _setWhere. It uses the same _setWhere label as the String version, so the
	 * enter and exit calls cannot tell the two apart by name.
	 */
	public void _setWhere(com.ralnoro.collection.hlist.HListInterface arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setWhere");
			mObject._setWhere(arg1);
		} finally {
			_RemoteObject_exit("_setWhere", _crm);
		}
	}

	/**
	 * Passes both String arguments in order. The HListInterface result is returned as the delegate
	 * built it.
	 */
	public com.ralnoro.collection.hlist.HListInterface _fopen(String arg1, String arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_fopen");
			value = mObject._fopen(arg1, arg2);
		} finally {
			_RemoteObject_exit("_fopen", _crm);
		}

		return value;
	}

	/**
	 * No arguments. Returns the delegate's HListInterface unchanged.
	 */
	public com.ralnoro.collection.hlist.HListInterface _finfo()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_finfo");
			value = mObject._finfo();
		} finally {
			_RemoteObject_exit("_finfo", _crm);
		}

		return value;
	}

	/**
	 * Returns an int from the delegate. It is distinct from close() further down, which returns
	 * nothing and calls a different delegate method.
	 */
	public int _close() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_close");
			value = mObject._close();
		} finally {
			_RemoteObject_exit("_close", _crm);
		}

		return value;
	}

	/**
	 * Underscore column count. getColumnCount further down also declares TableException and calls
	 * a different delegate method.
	 */
	public int _getColumnCount() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getColumnCount");
			value = mObject._getColumnCount();
		} finally {
			_RemoteObject_exit("_getColumnCount", _crm);
		}

		return value;
	}

	public int _getRowCount() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getRowCount");
			value = mObject._getRowCount();
		} finally {
			_RemoteObject_exit("_getRowCount", _crm);
		}

		return value;
	}

	/**
	 * Two String arguments in, an int out. Unlike setDataSet above, the delegate's result is
	 * handed back to the caller.
	 */
	public int _setDataSet(String arg1, String arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setDataSet");
			value = mObject._setDataSet(arg1, arg2);
		} finally {
			_RemoteObject_exit("_setDataSet", _crm);
		}

		return value;
	}

	/**
	 * The two int arguments go to the delegate in the same order. This method does not compare
	 * them or check their range.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int arg1, int arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getPartialRows");
			value = mObject._getPartialRows(arg1, arg2);
		} finally {
			_RemoteObject_exit("_getPartialRows", _crm);
		}

		return value;
	}

	public com.ralnoro.collection.hlist.HListInterface _getRows(int arg1, int arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getRows");
			value = mObject._getRows(arg1, arg2);
		} finally {
			_RemoteObject_exit("_getRows", _crm);
		}

		return value;
	}

	/**
	 * The three arguments go to the delegate in the same order, and the int result comes back
	 * unchanged.
	 */
	public int _setRow(int arg1, com.ralnoro.collection.hlist.HListInterface arg2,
			com.ralnoro.collection.hlist.HListInterface arg3)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setRow");
			value = mObject._setRow(arg1, arg2, arg3);
		} finally {
			_RemoteObject_exit("_setRow", _crm);
		}

		return value;
	}

	/**
	 * Underscore row append taking two lists. The public addRow overloads further down take an
	 * index and optional values instead.
	 */
	public int _addRow(com.ralnoro.collection.hlist.HListInterface arg1,
			com.ralnoro.collection.hlist.HListInterface arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_addRow");
			value = mObject._addRow(arg1, arg2);
		} finally {
			_RemoteObject_exit("_addRow", _crm);
		}

		return value;
	}

	/**
	 * Underscore form. commitRow further down is a separate forward to a different delegate
	 * method.
	 */
	public void _commitRow() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_commitRow");
			mObject._commitRow();
		} finally {
			_RemoteObject_exit("_commitRow", _crm);
		}
	}

	/**
	 * The int row argument and int result pass straight through; deleteRow further down returns
	 * nothing.
	 */
	public int _deleteRow(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_deleteRow");
			value = mObject._deleteRow(arg1);
		} finally {
			_RemoteObject_exit("_deleteRow", _crm);
		}

		return value;
	}

	/**
	 * Formatted counterpart of _getPartialRows. Both pass their two ints in order to the delegate.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int arg1,
			int arg2) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getPartialFormattedRows");
			value = mObject._getPartialFormattedRows(arg1, arg2);
		} finally {
			_RemoteObject_exit("_getPartialFormattedRows", _crm);
		}

		return value;
	}

	public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int arg1, int arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getFormattedRows");
			value = mObject._getFormattedRows(arg1, arg2);
		} finally {
			_RemoteObject_exit("_getFormattedRows", _crm);
		}

		return value;
	}

	/**
	 * Same argument shape as _setRow, forwarded to the formatted variant on the delegate.
	 */
	public int _setFormattedRow(int arg1, com.ralnoro.collection.hlist.HListInterface arg2,
			com.ralnoro.collection.hlist.HListInterface arg3)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setFormattedRow");
			value = mObject._setFormattedRow(arg1, arg2, arg3);
		} finally {
			_RemoteObject_exit("_setFormattedRow", _crm);
		}

		return value;
	}

	public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getColumnAttributes");
			value = mObject._getColumnAttributes(arg1);
		} finally {
			_RemoteObject_exit("_getColumnAttributes", _crm);
		}

		return value;
	}

	/**
	 * A String and a list go in and a list comes out. formatValues further down takes an int and
	 * an Object array instead.
	 */
	public com.ralnoro.collection.hlist.HListInterface _formatValues(String arg1,
			com.ralnoro.collection.hlist.HListInterface arg2)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_formatValues");
			value = mObject._formatValues(arg1, arg2);
		} finally {
			_RemoteObject_exit("_formatValues", _crm);
		}

		return value;
	}

	/**
	 * Takes a list. The public setDisplayedColumns takes a String array and reaches a different
	 * delegate method.
	 */
	public void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface arg1)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setDisplayedColumns");
			mObject._setDisplayedColumns(arg1);
		} finally {
			_RemoteObject_exit("_setDisplayedColumns", _crm);
		}
	}

	/**
	 * Underscore row count with an int argument. countRows further down has the same shape but
	 * declares TableException.
	 */
	public int _countRows(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_countRows");
			value = mObject._countRows(arg1);
		} finally {
			_RemoteObject_exit("_countRows", _crm);
		}

		return value;
	}

	/**
	 * Returns an int, unlike setSource above, which returns nothing. Each reaches its own delegate
	 * method.
	 */
	public int _setSource(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setSource");
			value = mObject._setSource(arg1);
		} finally {
			_RemoteObject_exit("_setSource", _crm);
		}

		return value;
	}

	/**
	 * Int-returning variant of the entry setter. The int result is passed back unchanged.
	 */
	public int _setEntry(String arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_setEntry");
			value = mObject._setEntry(arg1);
		} finally {
			_RemoteObject_exit("_setEntry", _crm);
		}

		return value;
	}

	/**
	 * Member list from the delegate, returned as the same reference.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getMembers()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("_getMembers");
			value = mObject._getMembers();
		} finally {
			_RemoteObject_exit("_getMembers", _crm);
		}

		return value;
	}

	/**
	 * The flag is forwarded only. This class does not itself refuse writes when read-only is set;
	 * any such refusal would come from the delegate.
	 */
	public void setReadOnly(boolean arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setReadOnly");
			mObject.setReadOnly(arg1);
		} finally {
			_RemoteObject_exit("setReadOnly", _crm);
		}
	}

	public boolean isReadOnly() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isReadOnly");
			value = mObject.isReadOnly();
		} finally {
			_RemoteObject_exit("isReadOnly", _crm);
		}

		return value;
	}

	/**
	 * Closes through the delegate only. mObject stays assigned here, so this differs from stop,
	 * which clears it.
	 */
	public void close() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("close");
			mObject.close();
		} finally {
			_RemoteObject_exit("close", _crm);
		}
	}

	/**
	 * Refresh is done wholly by the delegate inside one enter/exit pair.
	 */
	public void refresh() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("refresh");
			mObject.refresh();
		} finally {
			_RemoteObject_exit("refresh", _crm);
		}
	}

	/**
	 * Declares IllegalArgumentException and TableException alongside ServerBusyTimeoutException so
	 * they can pass out from the delegate. The finally block still runs before they leave.
	 */
	public int getColumnIndex(String arg1) throws IllegalArgumentException, com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnIndex");
			value = mObject.getColumnIndex(arg1);
		} finally {
			_RemoteObject_exit("getColumnIndex", _crm);
		}

		return value;
	}

	public String getColumnInfoUsed() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnInfoUsed");
			value = mObject.getColumnInfoUsed();
		} finally {
			_RemoteObject_exit("getColumnInfoUsed", _crm);
		}

		return value;
	}

	/**
	 * May let TableException from the delegate through. The exit call happens first.
	 */
	public void setColumnInfoUsed(String arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setColumnInfoUsed");
			mObject.setColumnInfoUsed(arg1);
		} finally {
			_RemoteObject_exit("setColumnInfoUsed", _crm);
		}
	}

	public String[] getDisplayedColumns() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getDisplayedColumns");
			value = mObject.getDisplayedColumns();
		} finally {
			_RemoteObject_exit("getDisplayedColumns", _crm);
		}

		return value;
	}

	/**
	 * The array is forwarded by reference. Changes the caller makes to it afterwards are not seen
	 * or blocked here.
	 */
	public void setDisplayedColumns(String[] arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setDisplayedColumns");
			mObject.setDisplayedColumns(arg1);
		} finally {
			_RemoteObject_exit("setDisplayedColumns", _crm);
		}
	}

	/**
	 * No bounds check on the int. Zero or negative sizes are forwarded as given.
	 */
	public void setBufferSize(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setBufferSize");
			mObject.setBufferSize(arg1);
		} finally {
			_RemoteObject_exit("setBufferSize", _crm);
		}
	}

	public int getBufferSize() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getBufferSize");
			value = mObject.getBufferSize();
		} finally {
			_RemoteObject_exit("getBufferSize", _crm);
		}

		return value;
	}

	/**
	 * Block count forwarded unchanged. getBufferBlocks reads it back from the delegate.
	 */
	public void setBufferBlocks(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setBufferBlocks");
			mObject.setBufferBlocks(arg1);
		} finally {
			_RemoteObject_exit("setBufferBlocks", _crm);
		}
	}

	public int getBufferBlocks() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getBufferBlocks");
			value = mObject.getBufferBlocks();
		} finally {
			_RemoteObject_exit("getBufferBlocks", _crm);
		}

		return value;
	}

	public void commitRow() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("commitRow");
			mObject.commitRow();
		} finally {
			_RemoteObject_exit("commitRow", _crm);
		}
	}

	/**
	 * The hints object is passed to the delegate as is.
	 */
	public void useBufferHints(com.ralnoro.models.BufferHints arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("useBufferHints");
			mObject.useBufferHints(arg1);
		} finally {
			_RemoteObject_exit("useBufferHints", _crm);
		}
	}

	/**
	 * Forwards position, column class and default value together in one wrapped call.
	 * TableException from the delegate passes out after exit runs.
	 */
	public void addColumn(int arg1, Class arg2, Object arg3) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("addColumn");
			mObject.addColumn(arg1, arg2, arg3);
		} finally {
			_RemoteObject_exit("addColumn", _crm);
		}
	}

	public void deleteColumn(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("deleteColumn");
			mObject.deleteColumn(arg1);
		} finally {
			_RemoteObject_exit("deleteColumn", _crm);
		}
	}

	/**
	 * Returns the delegate's default for one column. getColumnDefaultValues returns an array for a
	 * pair of int arguments.
	 */
	public Object getColumnDefaultValue(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnDefaultValue");
			value = mObject.getColumnDefaultValue(arg1);
		} finally {
			_RemoteObject_exit("getColumnDefaultValue", _crm);
		}

		return value;
	}

	public Object[] getColumnDefaultValues(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnDefaultValues");
			value = mObject.getColumnDefaultValues(arg1, arg2);
		} finally {
			_RemoteObject_exit("getColumnDefaultValues", _crm);
		}

		return value;
	}

	/**
	 * The capability query is answered by the delegate, not fixed in this class.
	 */
	public boolean isColumnsDeletable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isColumnsDeletable");
			value = mObject.isColumnsDeletable();
		} finally {
			_RemoteObject_exit("isColumnsDeletable", _crm);
		}

		return value;
	}

	public boolean isColumnsExtendable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isColumnsExtendable");
			value = mObject.isColumnsExtendable();
		} finally {
			_RemoteObject_exit("isColumnsExtendable", _crm);
		}

		return value;
	}

	public boolean isColumnsInsertable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isColumnsInsertable");
			value = mObject.isColumnsInsertable();
		} finally {
			_RemoteObject_exit("isColumnsInsertable", _crm);
		}

		return value;
	}

	public boolean isColumnsRedefinable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isColumnsRedefinable");
			value = mObject.isColumnsRedefinable();
		} finally {
			_RemoteObject_exit("isColumnsRedefinable", _crm);
		}

		return value;
	}

	/**
	 * Default value and index go to the delegate unchecked.
	 */
	public void setColumnDefaultValue(int arg1, Object arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setColumnDefaultValue");
			mObject.setColumnDefaultValue(arg1, arg2);
		} finally {
			_RemoteObject_exit("setColumnDefaultValue", _crm);
		}
	}

	public void setColumnClass(int arg1, Class arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setColumnClass");
			mObject.setColumnClass(arg1, arg2);
		} finally {
			_RemoteObject_exit("setColumnClass", _crm);
		}
	}

	/**
	 * This overload and addRow(int) below both use the label addRow, so the enter and exit calls
	 * see them under one name.
	 */
	public void addRow(int arg1, Object[] arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("addRow");
			mObject.addRow(arg1, arg2);
		} finally {
			_RemoteObject_exit("addRow", _crm);
		}
	}

	/**
	 * Shares the addRow label with the two-argument overload above.
	 */
	public void addRow(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("addRow");
			mObject.addRow(arg1);
		} finally {
			_RemoteObject_exit("addRow", _crm);
		}
	}

	public boolean isRowsExtendable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isRowsExtendable");
			value = mObject.isRowsExtendable();
		} finally {
			_RemoteObject_exit("isRowsExtendable", _crm);
		}

		return value;
	}

	public boolean isRowsInsertable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isRowsInsertable");
			value = mObject.isRowsInsertable();
		} finally {
			_RemoteObject_exit("isRowsInsertable", _crm);
		}

		return value;
	}

	/**
	 * Returns nothing, unlike _deleteRow above, which passes back an int.
	 */
	public void deleteRow(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("deleteRow");
			mObject.deleteRow(arg1);
		} finally {
			_RemoteObject_exit("deleteRow", _crm);
		}
	}

	public boolean isRowsDeletable() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isRowsDeletable");
			value = mObject.isRowsDeletable();
		} finally {
			_RemoteObject_exit("isRowsDeletable", _crm);
		}

		return value;
	}

	/**
	 * Class of one column from the delegate. getColumnClasses covers a pair of int bounds.
	 */
	public Class getColumnClass(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Class value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnClass");
			value = mObject.getColumnClass(arg1);
		} finally {
			_RemoteObject_exit("getColumnClass", _crm);
		}

		return value;
	}

	public Class[] getColumnClasses(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Class[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnClasses");
			value = mObject.getColumnClasses(arg1, arg2);
		} finally {
			_RemoteObject_exit("getColumnClasses", _crm);
		}

		return value;
	}

	/**
	 * Public column count with an int argument, separate from both getColumnCount and
	 * _getColumnCount.
	 */
	public int countColumns(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("countColumns");
			value = mObject.countColumns(arg1);
		} finally {
			_RemoteObject_exit("countColumns", _crm);
		}

		return value;
	}

	public int countRows(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("countRows");
			value = mObject.countRows(arg1);
		} finally {
			_RemoteObject_exit("countRows", _crm);
		}

		return value;
	}

	/**
	 * Row and column ints go in the order given. Any indexing rules are the delegate's.
	 */
	public Object getCell(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCell");
			value = mObject.getCell(arg1, arg2);
		} finally {
			_RemoteObject_exit("getCell", _crm);
		}

		return value;
	}

	/**
	 * The four int bounds are forwarded in order. The Object[][] result is the delegate's
	 * reference, with no copy made here.
	 */
	public Object[][] getCells(int arg1, int arg2, int arg3, int arg4) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object[][] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCells");
			value = mObject.getCells(arg1, arg2, arg3, arg4);
		} finally {
			_RemoteObject_exit("getCells", _crm);
		}

		return value;
	}

	public Class getCellClass(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Class value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCellClass");
			value = mObject.getCellClass(arg1, arg2);
		} finally {
			_RemoteObject_exit("getCellClass", _crm);
		}

		return value;
	}

	/**
	 * Same four-int shape as getCells, returning classes instead of values.
	 */
	public Class[][] getCellClasses(int arg1, int arg2, int arg3, int arg4) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Class[][] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getCellClasses");
			value = mObject.getCellClasses(arg1, arg2, arg3, arg4);
		} finally {
			_RemoteObject_exit("getCellClasses", _crm);
		}

		return value;
	}

	/**
	 * Whole column as an Object array from the delegate. getRow below does the same for a row.
	 */
	public Object[] getColumn(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumn");
			value = mObject.getColumn(arg1);
		} finally {
			_RemoteObject_exit("getColumn", _crm);
		}

		return value;
	}

	public int getColumnCount() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnCount");
			value = mObject.getColumnCount();
		} finally {
			_RemoteObject_exit("getColumnCount", _crm);
		}

		return value;
	}

	public Object[] getRow(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getRow");
			value = mObject.getRow(arg1);
		} finally {
			_RemoteObject_exit("getRow", _crm);
		}

		return value;
	}

	public int getRowCount() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getRowCount");
			value = mObject.getRowCount();
		} finally {
			_RemoteObject_exit("getRowCount", _crm);
		}

		return value;
	}

	/**
	 * This query declares only ServerBusyTimeoutException, unlike the nearby table queries that
	 * also declare TableException.
	 */
	public boolean isCellsModifiable() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isCellsModifiable");
			value = mObject.isCellsModifiable();
		} finally {
			_RemoteObject_exit("isCellsModifiable", _crm);
		}

		return value;
	}

	public boolean isMultipleRowUpdateSupported() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isMultipleRowUpdateSupported");
			value = mObject.isMultipleRowUpdateSupported();
		} finally {
			_RemoteObject_exit("isMultipleRowUpdateSupported", _crm);
		}

		return value;
	}

	public boolean isMultipleColumnUpdateSupported() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isMultipleColumnUpdateSupported");
			value = mObject.isMultipleColumnUpdateSupported();
		} finally {
			_RemoteObject_exit("isMultipleColumnUpdateSupported", _crm);
		}

		return value;
	}

	/**
	 * Single-cell write. setCells below takes four bounds and a two-dimensional array in one call.
	 */
	public void setCell(int arg1, int arg2, Object arg3) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setCell");
			mObject.setCell(arg1, arg2, arg3);
		} finally {
			_RemoteObject_exit("setCell", _crm);
		}
	}

	/**
	 * The five arguments go to the delegate in order. This method does not check that the array
	 * matches the bounds.
	 */
	public void setCells(int arg1, int arg2, int arg3, int arg4, Object[][] arg5) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setCells");
			mObject.setCells(arg1, arg2, arg3, arg4, arg5);
		} finally {
			_RemoteObject_exit("setCells", _crm);
		}
	}

	public void setColumn(int arg1, Object[] arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setColumn");
			mObject.setColumn(arg1, arg2);
		} finally {
			_RemoteObject_exit("setColumn", _crm);
		}
	}

	public void setRow(int arg1, Object[] arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setRow");
			mObject.setRow(arg1, arg2);
		} finally {
			_RemoteObject_exit("setRow", _crm);
		}
	}

	/**
	 * Row label by index from the delegate. getRowLabels covers a pair of int arguments.
	 */
	public Object getRowLabel(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getRowLabel");
			value = mObject.getRowLabel(arg1);
		} finally {
			_RemoteObject_exit("getRowLabel", _crm);
		}

		return value;
	}

	public Object[] getRowLabels(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getRowLabels");
			value = mObject.getRowLabels(arg1, arg2);
		} finally {
			_RemoteObject_exit("getRowLabels", _crm);
		}

		return value;
	}

	/**
	 * Two differently named queries, this one and isRowsLabelSupported below, each reach their own
	 * delegate method. Nothing here ties their answers together.
	 */
	public boolean isRowLabelsSupported() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isRowLabelsSupported");
			value = mObject.isRowLabelsSupported();
		} finally {
			_RemoteObject_exit("isRowLabelsSupported", _crm);
		}

		return value;
	}

	public boolean isRowsLabelSupported() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isRowsLabelSupported");
			value = mObject.isRowsLabelSupported();
		} finally {
			_RemoteObject_exit("isRowsLabelSupported", _crm);
		}

		return value;
	}

	/**
	 * Column label by index, forwarded like getRowLabel.
	 */
	public Object getColumnLabel(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnLabel");
			value = mObject.getColumnLabel(arg1);
		} finally {
			_RemoteObject_exit("getColumnLabel", _crm);
		}

		return value;
	}

	public Object[] getColumnLabels(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnLabels");
			value = mObject.getColumnLabels(arg1, arg2);
		} finally {
			_RemoteObject_exit("getColumnLabels", _crm);
		}

		return value;
	}

	/**
	 * Like the row pair above, this and isColumnsLabelSupported are separate delegate calls.
	 */
	public boolean isColumnLabelsSupported() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isColumnLabelsSupported");
			value = mObject.isColumnLabelsSupported();
		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", _crm);
		}

		return value;
	}

	public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isColumnsLabelSupported");
			value = mObject.isColumnsLabelSupported();
		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", _crm);
		}

		return value;
	}

	/**
	 * String form of a cell write. setCell above takes an Object instead.
	 */
	public void setFormattedCell(int arg1, int arg2, String arg3) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setFormattedCell");
			mObject.setFormattedCell(arg1, arg2, arg3);
		} finally {
			_RemoteObject_exit("setFormattedCell", _crm);
		}
	}

	public void setFormattedCells(int arg1, int arg2, int arg3, int arg4, String[][] arg5) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setFormattedCells");
			mObject.setFormattedCells(arg1, arg2, arg3, arg4, arg5);
		} finally {
			_RemoteObject_exit("setFormattedCells", _crm);
		}
	}

	public void setFormattedColumn(int arg1, String[] arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setFormattedColumn");
			mObject.setFormattedColumn(arg1, arg2);
		} finally {
			_RemoteObject_exit("setFormattedColumn", _crm);
		}
	}

	public void setFormattedRow(int arg1, String[] arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setFormattedRow");
			mObject.setFormattedRow(arg1, arg2);
		} finally {
			_RemoteObject_exit("setFormattedRow", _crm);
		}
	}

	/**
	 * Formatted read of one cell. getFormattedCells, getFormattedColumn and getFormattedRow follow
	 * the same pattern for larger ranges.
	 */
	public String getFormattedCell(int arg1, int arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getFormattedCell");
			value = mObject.getFormattedCell(arg1, arg2);
		} finally {
			_RemoteObject_exit("getFormattedCell", _crm);
		}

		return value;
	}

	public String[][] getFormattedCells(int arg1, int arg2, int arg3, int arg4) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		String[][] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getFormattedCells");
			value = mObject.getFormattedCells(arg1, arg2, arg3, arg4);
		} finally {
			_RemoteObject_exit("getFormattedCells", _crm);
		}

		return value;
	}

	public String[] getFormattedColumn(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getFormattedColumn");
			value = mObject.getFormattedColumn(arg1);
		} finally {
			_RemoteObject_exit("getFormattedColumn", _crm);
		}

		return value;
	}

	public String[] getFormattedRow(int arg1) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getFormattedRow");
			value = mObject.getFormattedRow(arg1);
		} finally {
			_RemoteObject_exit("getFormattedRow", _crm);
		}

		return value;
	}

	/**
	 * Names array from the delegate, returned by reference.
	 */
	public String[] getColumnInfoNames() throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnInfoNames");
			value = mObject.getColumnInfoNames();
		} finally {
			_RemoteObject_exit("getColumnInfoNames", _crm);
		}

		return value;
	}

	/**
	 * Takes an index and a name. This is a different delegate method from _getColumnInfo(String).
	 */
	public Object getColumnInfo(int arg1, String arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		Object value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getColumnInfo");
			value = mObject.getColumnInfo(arg1, arg2);
		} finally {
			_RemoteObject_exit("getColumnInfo", _crm);
		}

		return value;
	}

	/**
	 * The object and the int start argument go to the delegate unchanged. getLastIndex below has
	 * the same shape.
	 */
	public int getIndex(Object arg1, int arg2) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getIndex");
			value = mObject.getIndex(arg1, arg2);
		} finally {
			_RemoteObject_exit("getIndex", _crm);
		}

		return value;
	}

	/**
	 * Shares the getItems label with the no-argument overload further down. The Enumeration is the
	 * one the delegate returns.
	 */
	public java.util.Enumeration getItems(int arg1, int arg2) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.util.Enumeration value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getItems");
			value = mObject.getItems(arg1, arg2);
		} finally {
			_RemoteObject_exit("getItems", _crm);
		}

		return value;
	}

	public int getLastIndex(Object arg1, int arg2) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getLastIndex");
			value = mObject.getLastIndex(arg1, arg2);
		} finally {
			_RemoteObject_exit("getLastIndex", _crm);
		}

		return value;
	}

	/**
	 * Membership test answered by the delegate.
	 */
	public boolean contains(Object arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("contains");
			value = mObject.contains(arg1);
		} finally {
			_RemoteObject_exit("contains", _crm);
		}

		return value;
	}

	/**
	 * The ApplyInterface argument is handed to the delegate. Enter and exit wrap the whole call,
	 * including whatever the delegate does with it.
	 */
	public void apply(com.ralnoro.util.ApplyInterface arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("apply");
			mObject.apply(arg1);
		} finally {
			_RemoteObject_exit("apply", _crm);
		}
	}

	/**
	 * Registration happens on the delegate, not on this server. This class keeps no listener list
	 * of its own.
	 */
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("addContentsChangedListener");
			mObject.addContentsChangedListener(arg1);
		} finally {
			_RemoteObject_exit("addContentsChangedListener", _crm);
		}
	}

	/**
	 * Removal also goes to the delegate, so it only works on a listener the delegate has seen.
	 */
	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("removeContentsChangedListener");
			mObject.removeContentsChangedListener(arg1);
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", _crm);
		}
	}

	/**
	 * Item count from the delegate. The collection-style methods get and getItems below read from
	 * the same delegate.
	 */
	public int count() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("count");
			value = mObject.count();
		} finally {
			_RemoteObject_exit("count", _crm);
		}

		return value;
	}

	/**
	 * Second getItems overload. It uses the same getItems label as the two-argument form above.
	 */
	public java.util.Enumeration getItems() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.util.Enumeration value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getItems");
			value = mObject.getItems();
		} finally {
			_RemoteObject_exit("getItems", _crm);
		}

		return value;
	}

	/**
	 * Index lookup done by the delegate. No bounds check is made here.
	 */
	public Object get(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("get");
			value = mObject.get(arg1);
		} finally {
			_RemoteObject_exit("get", _crm);
		}

		return value;
	}

	/**
	 * The event is handed to the delegate inside an enter/exit pair, like any other call.
	 */
	public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("contentsChanged");
			mObject.contentsChanged(arg1);
		} finally {
			_RemoteObject_exit("contentsChanged", _crm);
		}
	}

	/**
	 * Turns events off on the delegate. enableEvents below is a separate call, and this class does
	 * not track which was called last.
	 */
	public void disableEvents() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("disableEvents");
			mObject.disableEvents();
		} finally {
			_RemoteObject_exit("disableEvents", _crm);
		}
	}

	public void enableEvents() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("enableEvents");
			mObject.enableEvents();
		} finally {
			_RemoteObject_exit("enableEvents", _crm);
		}
	}

	/**
	 * Takes an int and an Object array and returns a String array, unlike the list-based
	 * _formatValues above.
	 */
	public String[] formatValues(int arg1, Object[] arg2) throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("formatValues");
			value = mObject.formatValues(arg1, arg2);
		} finally {
			_RemoteObject_exit("formatValues", _crm);
		}

		return value;
	}

	/**
	 * Root node object from the delegate, returned by reference.
	 */
	public com.ralnoro.models.NodeInterface getRoot() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.NodeInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getRoot");
			value = mObject.getRoot();
		} finally {
			_RemoteObject_exit("getRoot", _crm);
		}

		return value;
	}

	/**
	 * Level column index from the delegate. setLevelColumn forwards any int.
	 */
	public int getLevelColumn() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getLevelColumn");
			value = mObject.getLevelColumn();
		} finally {
			_RemoteObject_exit("getLevelColumn", _crm);
		}

		return value;
	}

	public void setLevelColumn(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setLevelColumn");
			mObject.setLevelColumn(arg1);
		} finally {
			_RemoteObject_exit("setLevelColumn", _crm);
		}
	}

	/**
	 * The text column pair works the same way as the level column pair.
	 */
	public int getTextColumn() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getTextColumn");
			value = mObject.getTextColumn();
		} finally {
			_RemoteObject_exit("getTextColumn", _crm);
		}

		return value;
	}

	public void setTextColumn(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setTextColumn");
			mObject.setTextColumn(arg1);
		} finally {
			_RemoteObject_exit("setTextColumn", _crm);
		}
	}

	/**
	 * Index column getter. Its setter follows, and the same forwarding rules apply.
	 */
	public int getIndexColumn() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getIndexColumn");
			value = mObject.getIndexColumn();
		} finally {
			_RemoteObject_exit("getIndexColumn", _crm);
		}

		return value;
	}

	public void setIndexColumn(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("setIndexColumn");
			mObject.setIndexColumn(arg1);
		} finally {
			_RemoteObject_exit("setIndexColumn", _crm);
		}
	}

	/**
	 * Expanded text, plain text and type are three separate delegate calls, each wrapped under its
	 * own label.
	 */
	public String getNodeExpandedText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getNodeExpandedText");
			value = mObject.getNodeExpandedText();
		} finally {
			_RemoteObject_exit("getNodeExpandedText", _crm);
		}

		return value;
	}

	public String getNodeText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getNodeText");
			value = mObject.getNodeText();
		} finally {
			_RemoteObject_exit("getNodeText", _crm);
		}

		return value;
	}

	public String getNodeType() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getNodeType");
			value = mObject.getNodeType();
		} finally {
			_RemoteObject_exit("getNodeType", _crm);
		}

		return value;
	}

	/**
	 * Takes an int argument, while getNodeChildCount below takes none. They reach different
	 * delegate methods.
	 */
	public int countNodeChildren(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("countNodeChildren");
			value = mObject.countNodeChildren(arg1);
		} finally {
			_RemoteObject_exit("countNodeChildren", _crm);
		}

		return value;
	}

	public int getNodeChildCount() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getNodeChildCount");
			value = mObject.getNodeChildCount();
		} finally {
			_RemoteObject_exit("getNodeChildCount", _crm);
		}

		return value;
	}

	/**
	 * Reads back the flag that setLeafNode forwards earlier in this class.
	 */
	public boolean isLeafNode() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("isLeafNode");
			value = mObject.isLeafNode();
		} finally {
			_RemoteObject_exit("isLeafNode", _crm);
		}

		return value;
	}

	/**
	 * Child node at the given index, as the delegate returns it.
	 */
	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int arg1) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.SimpleNodeInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getNodeChild");
			value = mObject.getNodeChild(arg1);
		} finally {
			_RemoteObject_exit("getNodeChild", _crm);
		}

		return value;
	}

	/**
	 * The two int arguments go to the delegate in order. The array comes back as its reference.
	 */
	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int arg1, int arg2) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.SimpleNodeInterface[] value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getNodeChildren");
			value = mObject.getNodeChildren(arg1, arg2);
		} finally {
			_RemoteObject_exit("getNodeChildren", _crm);
		}

		return value;
	}

	/**
	 * Icon from the delegate. The expanded, selected and expanded-selected icons below are
	 * separate calls under their own labels.
	 */
	public com.ralnoro.visuals.IconInterface getDefaultIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getDefaultIcon");
			value = mObject.getDefaultIcon();
		} finally {
			_RemoteObject_exit("getDefaultIcon", _crm);
		}

		return value;
	}

	public com.ralnoro.visuals.IconInterface getExpandedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getExpandedIcon");
			value = mObject.getExpandedIcon();
		} finally {
			_RemoteObject_exit("getExpandedIcon", _crm);
		}

		return value;
	}

	public com.ralnoro.visuals.IconInterface getSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getSelectedIcon");
			value = mObject.getSelectedIcon();
		} finally {
			_RemoteObject_exit("getSelectedIcon", _crm);
		}

		return value;
	}

	/**
	 * Last forwarder in the class. Like the others, it returns the delegate's result only after
	 * exit has run in the finally block.
	 */
	public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null;
		Object _crm = null;

		try {
			_crm = _RemoteObject_enter("getExpandedSelectedIcon");
			value = mObject.getExpandedSelectedIcon();
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", _crm);
		}

		return value;
	}

}
