/*
 * Simulates an installation of three fake entries by sending timed progress events. preExecute
 * must run before execute and rollback, because it builds the entries, announces them as Added,
 * Changed and Removed, and stores them in the vector those methods iterate. execute reports each
 * entry's size in chunks, with a sleep before each chunk, then one completion per entry. If the
 * fail flag is set it fails after that. rollback goes through the entries in reverse order,
 * reporting each one as removed.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.util.Arrays;
import java.util.Vector;

public class HelloWorldTask extends InstallationTask {

	private boolean _fail = false;

	/**
	 * Used as both the localized and the English message of the failure that execute throws.
	 */
	public static final String EXCEPTION_MESSAGE = "Disk full";

	private EntryData data1;

	private EntryData data2;

	private EntryData data3;

	private Vector<EntryData> _data;

	protected String _sleepInterval;

	/**
	 * Milliseconds slept before each progress chunk in execute and before each entry in rollback.
	 */
	private int _sleepIntervalValue=500; //default of 500ms, can be changed with setSleepInterval.

	public String preExecutionString() {
		return "...The task ->" + getBackupKey() + "<- is in preExecution.";
	}

	public String executeString() {
		return "...The task ->" + getBackupKey() + "<- is starting execution.";
	}

	public String postExecuteString() {
		return "...The task ->" + getBackupKey() + "<- has post executed.";
	}

	public String retryString() {
		return "...The task ->" + getBackupKey() + "<- has been told to proceed.";
	}

	public String rollbackString() {
		return "...The task ->" + getBackupKey() + " is rolling back to its original state.";
	}

	public HelloWorldTask() {

	}

	@Override
	public void preExecute() {
		data1 = new EntryData();
		data1.addParameter("name", "Test1-" + getBackupKey());
		data1.addParameter("size", "123432");

		data2 = new EntryData();
		data2.addParameter("name", "Test2-" + getBackupKey());
		data2.addParameter("size", "5563");

		data3 = new EntryData();
		data3.addParameter("name", "Test3-" + getBackupKey());
		data3.addParameter("size", "14327");

		log.info(preExecutionString());

		notifySetup("Added", data1, null);
		notifySetup("Changed", data2, null);
		notifySetup("Removed", data3, null);

		setData(new Vector<EntryData>(Arrays.asList(new EntryData[] {data1, data2, data3})));
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.tools.maint.mit.tasks.InstallationTask#execute()
	 */
	@Override
	public void execute() {
		log.info(executeString());

		try {
			int i = 0;
			for (EntryData entryData : getData()) {

				// report the entry's size in chunks of at most 25000 bytes
				int filesize = new Integer(entryData.getValue("size")).intValue();
				// Example: a size of 123432 yields four reports of 25000 and then one of 23432.
				// After the last report the counter is -1568, which ends the loop.
				while (filesize > 0) {
					Thread.sleep(_sleepIntervalValue);
					notifyBytesMoved((filesize < 25000 ? filesize : 25000L));
					filesize -= 25000;
				}

				// The completion event is chosen by position: the first, second and third passes
				// report data1, data2 and data3 with fixed byte counts.
				if (i == 0) {
					notifyProgressComplete("Added", data1, 23432L);
				} else if (i == 1) {
					notifyProgressComplete("Changed", data2, 5563L);
				} else {
					notifyProgressComplete("Removed", data3, 14327L);
				}
				i++;
			}
		} catch (InterruptedException e) {
			// An interrupted sleep stops execution with an InstallException carrying code 4 and no
			// messages.
			throw new InstallException(4, this, null, null, e);
		}

		// The fail flag is checked only after every entry has been reported, so a failing run
		// still sends all of its progress events.
		if (isFail()) {
			throw new InstallException(1, this, EXCEPTION_MESSAGE, EXCEPTION_MESSAGE, null);
		}
	}

	@Override
	public void postExecute() {
		log.info(postExecuteString());

	}

	@Override
	public void retry() {
		log.info(retryString());
	}

	@Override
	public void rollback() {
		log.info(rollbackString());

		// Goes from the last entry to the first. An interrupted sleep is printed and the rollback
		// continues.
		for (int i = getData().size() - 1; i >= 0; i--) {
			EntryData entryData = getData().get(i);
			notifyRollbackProgressStart("Removed", entryData);
			try {
				Thread.sleep(_sleepIntervalValue);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			notifyRollbackProgressComplete("Removed", entryData, new Long(entryData.getValue("size")).longValue());
		}
	}

	/**
	 * @return Returns the fail.
	 */
	public boolean isFail() {
		return _fail;
	}

	/**
	 * @param fail
	 *            The fail to set.
	 */
	public void setFail(boolean fail) {
		this._fail = fail;
	}

	@Override
	public String descriptionForLog() {
		return "HelloWorldTask\n\tbackupKey:  " + getBackupKey();
	}

	protected Vector<EntryData> getData() {
		return _data;
	}

	protected void setData(Vector<EntryData> data) {
		this._data = data;
	}

	public String getSleepInterval() {
		return _sleepInterval;
	}

	/**
	 * _sleepInterval is stored before parsing, so a non-numeric value throws NumberFormatException
	 * but leaves the string updated and the old interval in use.
	 */
	public void setSleepInterval(String sleepInterval) {
		this._sleepInterval = sleepInterval;
		_sleepIntervalValue = new Integer(sleepInterval).intValue();
	}

}
