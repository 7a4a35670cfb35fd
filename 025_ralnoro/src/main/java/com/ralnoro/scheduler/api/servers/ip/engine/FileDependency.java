package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * FileDependency is a run condition that depends on the state of a file.
 * 
 */
public abstract class FileDependency extends RunCondition implements FileStatusListener {
	private String mFilePath;
	private boolean mTriggerValidOnlyWhenItBecomesTrue;
	/**
	 * These fields are transient, so after deserialization they are false. The condition then acts
	 * as if it was last unsatisfied and nothing is cached.
	 */
	private transient boolean mLastTriggerSatisfiedState;

	private transient boolean mCachedStatus;
	private transient boolean mCached;
	/**
	 * The XML starting tag for a FilePath
	 */
	protected static final String XML_FilePath_Tag = "FilePath";
	/** XML Attribute specifying whether the trigger is restricted */
	public static final String XML_TriggerRestriction_Tag = "RestrictTrigger";

	/**
	 * Creates a FileDependency
	 * @param filePath
	 *            the relative or absolute file name to check
	 * @param logger
	 *            The logger to write to when an exception happens reading the
	 *            file
	 */
	public FileDependency(String filePath, ClientLogger logger) {
		super(logger);
		mFilePath = filePath;
		mTriggerValidOnlyWhenItBecomesTrue = false;

		mLastTriggerSatisfiedState = false; // just starts out as false.
		mCachedStatus = false;
		mCached = false;
	}

	/**
	 * Create an empty FileDependency as when parsing from XML
	 * 
	 * @param logger
	 *            The logger to write to when an exception happens reading the
	 *            file
	 */
	public FileDependency(ClientLogger logger) {
		super(logger);
		mFilePath = "";
		mTriggerValidOnlyWhenItBecomesTrue = false;

		mLastTriggerSatisfiedState = false; // just starts out as false.
		mCachedStatus = false;
	}

	/**
	 * Get the file path that this condition depends on
	 *
	 * @return path/name of the required file
	 */
	public String getFilePath() {
		return mFilePath;
	}

	/**
	 * Set the pathname of the file. This can be the filename or relative or
	 * absolute path. null will not change the current value.
	 *
	 * @param filePath
	 *            path/name of required file.
	 */
	public void setFilePath(String filePath) {
		if (filePath != null)
			mFilePath = filePath;
	}

	public void setTriggerRestriction(boolean validOnlyWhenConditionBecomesSatisfied) {
		mTriggerValidOnlyWhenItBecomesTrue = validOnlyWhenConditionBecomesSatisfied;
	}

	public boolean getTriggerRestriction() {
		return mTriggerValidOnlyWhenItBecomesTrue;
	}

	protected abstract boolean isConditionSatisfied(Calendar currentTime);

	/**
	 * Reports whether the file condition is satisfied, updating the status
	 * when it is not cached.
	 * 
	 * @param flowManager
	 *            Not used
	 * @param theTimeToUse
	 *            Not used
	 * @param usedTimesEncountered
	 *            Not used
	 * @param outputUsedTimes
	 *            Not used
	 * @param outputNextTriggerTime
	 *            Set to time 0, if not null.
	 * @param ignoreTimeDependencies
	 *            Not used
	 */
	@Override
	public int canExecute(FlowManager flowManager, Calendar theTimeToUse, Map usedTimesEncountered,
			Map outputUsedTimes, Calendar outputNextTriggerTime, boolean ignoreTimeDependencies) {
		if (outputNextTriggerTime != null)
			outputNextTriggerTime.setTimeInMillis(0); // no trigger time for
														// file dependencies

		if (!mCached) {
			updateStatus();
			mCached = false;
		}
		return mCachedStatus ? 56 : 57;
	}

	/**
	 * With the trigger restriction on, this is true only on a false-to-true change. Successive
	 * checks of false, true, true, false, true give false, true, false, false, true. Every call
	 * advances the stored state, so an extra call uses up a change.
	 */
	@Override
	public boolean updateStatus() {
		if (mTriggerValidOnlyWhenItBecomesTrue) {
			boolean currentState = isConditionSatisfied(null);
			boolean previousState = mLastTriggerSatisfiedState;
			mLastTriggerSatisfiedState = currentState;
			if (currentState && currentState != previousState) {
				mCachedStatus = true;
			} else {
				mCachedStatus = false;
			}
		} else {
			mCachedStatus = isConditionSatisfied(null);
		}
		mCached = true;
		return mCachedStatus;
	}


	/**
	 * Adds to the results list this object if it needs to be used as a trigger.
	 * If the time dependency is dominant and the dependency is not a trigger
	 * type, it ignores the dependancies.
	 *
	 * @param timeIsDominant
	 *            if this file dependency is a second dependency to an already
	 *            encountered time dependency, whether it should be ignored or
	 *            not.
	 * @param results
	 *            The list of FileTimers to which to add to when appropriate.
	 */
	@Override
	void findRequiredFileTimers(boolean timeIsDominant, List results) {
		// The dependency is added when it is trigger-restricted, or when no time dependency
		// dominates it.
		if (getTriggerRestriction() || !timeIsDominant)
			results.add(this);
	}

}
