package com.ralnoro.ep.sascoder.utilities;

/**
 * A gate that threads wait on: set() opens it and lets all waiters through (and any that come
 * later, until reset() closes it again).
 */
public class ManualResetEvent {

	/**
	 * This flag is guarded by this object's monitor; every access is synchronized.
	 */
	private boolean m_Signaled;

	public ManualResetEvent(boolean initialState) {
		m_Signaled = initialState;
	}

	public synchronized void set() {
		m_Signaled = true;
		notifyAll();
	}

	/**
	 * Nobody is notified, so threads already waiting keep waiting.
	 */
	public synchronized void reset() {
		m_Signaled = false;
	}

	public synchronized boolean isSet() {
		return m_Signaled;
	}

	/** Waits until the event is set. @return true, or false when interrupted */
	public synchronized boolean waitOne() {
		try {
			// The loop absorbs spurious wakeups and a reset that comes before a woken waiter runs.
			while (!m_Signaled)
				wait();
			return true;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/** Waits at most the given milliseconds. @return true when the event was set in time */
	public synchronized boolean waitOne(long msTimeout) {
		// The deadline is fixed once, so a wakeup does not restart the full timeout. A timeout of
		// 0 or less returns at once with the current state.
		long deadline = System.currentTimeMillis() + msTimeout;
		try {
			while (!m_Signaled) {
				long left = deadline - System.currentTimeMillis();
				if (left <= 0)
					return false;
				wait(left);
			}
			return true;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			// On interrupt, this reports whether the event is set at that moment, and the flag is
			// restored.
			return m_Signaled;
		}
	}
}
