package com.ralnoro.scheduler.api.servers.ip.engine.threadpool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Singleton class which allows client to execute asynchronous
 * Runnable objects.  Internally it maintains a pool of
 * idle worker threads and efficiently hands off work to them
 * in a weird push-pull approach where WorkerThreads decide
 * when it's time to receive notification of new work.
 */
public class ThreadPool {
	private static final String 	THREAD_NAME_BASE				= "SchedPool ";
	private static int 			_nextThreadNumber 				= 1;

	/** We'll never shrink below this value */
	private int 				_minSizeToShrinkTo 				= 30;

	/** Don't keep more than this many worker threads in idle pool. */
	private static final int	MAX_IDLE						= 100;

	/** Maximum # of threads to remove from idle pool at once (prevent thread thrashing). */
	private static final int 	MAX_SHRINK						= 5;

	/** Periodically (10 minutes for now), maybe shrink idle pool. */
	private static final long	SHRINK_CHECK_INTERVAL_MSEC		= 10 * 60 * 1000;  // every 10 minutes set new max for # busy

	/** Shrink to this percentage past max number of busy threads for this period in the past */
	private static final float 	PERCENTAGE_SHRINK_FROM_MAX_BUSY	= .10f;

	private static final ThreadPool	_instance = new ThreadPool();

	private Stack 			_idle       = new Stack();
	private int   			_numBusy;
	private int   			_maxBusyBeforeThrottle;
	private long 			_throttleDelayMsec;
	private long			_nextShrinkCheckTime;
	private int 			_maxBusyThisPeriod;

	private boolean         _okToRun;

	private ThreadPool() {
			setMaxBusyBeforeThrottle(50);
		_throttleDelayMsec = 10 * 1000; // 10 seconds
		_nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
            _okToRun = true;
	}

	public static ThreadPool instance() {
		return _instance;
	}

	/**
	 * Returns a WorkerThreadInterface which allows the client to wait for this
	 * assigned work to complete (if so inclined).
	 */
	public WorkerThreadInterface executeAsynchronously(Runnable work) {
		WorkerThread rval = getWorker();
		rval.executeAsynchronously(work);

		maybeShrinkIdlePool();

		return rval;
	}

	/**
	 * Returns a WorkerThread to handle the current work.  Maybe creates
	 * a new WorkerThread dynamically.  If more than _maxBusyBeforeThrottle
	 * workers are busy, throttles the caller.
	 */
	private WorkerThread getWorker() {
		boolean delayNeeded;
		WorkerThread rval = null;

		synchronized (_idle) {
			// _numBusy counts a worker as busy from dispatch until readyForNewAssignment, so it is
			// raised here before the worker exists; with the threshold of 50 the 51st concurrent
			// request is delayed.
			delayNeeded = (++_numBusy > _maxBusyBeforeThrottle);
			_maxBusyThisPeriod = Math.max(_maxBusyThisPeriod, _numBusy);

			if (!_idle.empty()) {
				rval = (WorkerThread)_idle.pop();
			}
		}

		if (rval == null) {
			// Created outside the lock so thread start-up does not hold up other callers;
			// _nextThreadNumber is then bumped without synchronization.
			rval = createNewWorker();
		}

		if (delayNeeded) {
			// The sleep happens outside the lock and after the worker is obtained, so only this
			// caller waits ten seconds and other threads can still return workers to the pool.
			try { Thread.sleep(_throttleDelayMsec); } catch (Exception e) {/**/}
		}

		return rval;
	}

	 /**
	  * We'll throttle dispense of new worker threads to clients when more
	  * than this many workers are busy.
	  */
	public void setMaxBusyBeforeThrottle(int maxBusyBeforeThrottle) {
		_maxBusyBeforeThrottle = maxBusyBeforeThrottle;
	}

	public int getMaxBusyBeforeThrottle() {
		return _maxBusyBeforeThrottle;
	}

	public String toString() {
		StringBuffer rval = new StringBuffer(100);

		rval.append("ThreadPool: ").append(" num active workers (").append(_numBusy).append("), ")
			.append("max active workers this period(").append(_maxBusyThisPeriod).append("), ")
			.append("num idle workers (").append(_idle.size()).append(")");

		return rval.toString();
	}

	/**
	 * Called by a WorkerThread that just finished workAssignment and now
	 * is ready for more work (if possible).
	 */
	void readyForNewAssignment(WorkerThread worker) {
		synchronized (_idle) {
			// Once shutdown has begun, or the idle stack holds 100, a returning worker is told to
			// exit instead of being parked.
			if ((_idle.size() < MAX_IDLE) && _okToRun) {
				_idle.push(worker);
			} else {
				worker.terminateWhenCurrentWorkCompletes();
			}
			// Decremented even when the worker is terminated, since it is no longer busy either
			// way.
			_numBusy--;
		}

		maybeShrinkIdlePool();
	}

	/**
	 * WorkerThread stopped waiting for work without being told to die
	 * and has notified ThreadPool that it is leaving.
	 */
	void workerPhonesInSick(WorkerThread worker) {
		synchronized (_idle) {
			// An idle worker already left the busy count in readyForNewAssignment, so it only
			// gives up its place on the idle stack.
			_idle.remove(worker);
		}
	}

	private WorkerThread createNewWorker() {
		return new WorkerThread(this, new StringBuffer().append(THREAD_NAME_BASE).append(_nextThreadNumber++).toString());
	}

	private static long now() {
		return System.currentTimeMillis();
	}

	private void maybeShrinkIdlePool() {
		try {
			// Checked without the lock as a cheap pre-test; the deadline is reset inside the lock,
			// so concurrent callers may both enter but each recomputes from current counts.
			if (now() > _nextShrinkCheckTime) {
				List slackers = null;

				synchronized (_idle) {
					_nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
					int numIdle = _idle.size();
					// The floor only ever rises: half of any past period's peak becomes the
					// permanent minimum.
					_minSizeToShrinkTo = Math.max(_minSizeToShrinkTo, (int)(.50f * _maxBusyThisPeriod));

					if (numIdle > _minSizeToShrinkTo) {
						// Example: peak 200 busy, floor 100 after line 167, 150 idle: desired is
						// max(100, 180) = 180, so nothing goes; with 300 idle, min(120, 5) = 5 are
						// removed.
						int desiredIdle = Math.max(_minSizeToShrinkTo, (int)(((float)_maxBusyThisPeriod) * (1f - PERCENTAGE_SHRINK_FROM_MAX_BUSY)));
						int numToRemove = Math.min(numIdle - desiredIdle, MAX_SHRINK);
						while (numToRemove-- > 0) {
							if (slackers == null) {
								slackers = new ArrayList();
							}
							slackers.add(_idle.pop());
						}
					}
					// Starts the next period's peak from the current busy count, not zero, so work
					// still running is counted.
					_maxBusyThisPeriod = _numBusy;
				}

				// Terminate signals are sent after leaving the lock; each popped worker still
				// finishes any current work first.
				if (slackers != null) {
					// Let these slackers go home to sleep
					Iterator iter = slackers.iterator();
					while (iter.hasNext()) {
						WorkerThread slacker = (WorkerThread)iter.next();
						slacker.terminateWhenCurrentWorkCompletes();
					}
				}
			}
		} catch (RuntimeException e) {
			// don't let an exception out here...it's just bookkeeping and the client wouldn't appreciate an exception for our problem
			/**/
		}
	}

        /**
         *   Cleanly terminate all idle worker threads
         */
        public void initShutdown() {
            // Idle workers stop now; busy ones are refused re-entry at readyForNewAssignment.
            _okToRun = false;
            stopAllIdleWorkers();

        }

        /**
         *   Cleanly terminate all idle worker threads
         */
        private void stopAllIdleWorkers() {
            // send 'stop' signal
            synchronized (_idle) {
                while (!_idle.empty()) {
                    WorkerThread idle = (WorkerThread) _idle.pop();
                    idle.terminateWhenCurrentWorkCompletes();
                }
            }
        }

        /**
         *   Final shutdown.  Cleanly terminate all worker threads
         */
        public void completeShutdown() {
            _okToRun = false;
            stopAllIdleWorkers();
        }
}
