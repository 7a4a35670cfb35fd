/*
 * After a cancel, `initiate` takes a snapshot of the threads registered with the session's report
 * rendering lock and, if anything was captured, hands a `BackgroundScanner` to the thread pool.
 * The scanner runs up to `MAX_LOOP_COUNT` passes. Each pass waits for the probe to report success
 * or for a timeout, then takes a new snapshot. It keeps the threads seen in both snapshots that
 * are known guilty, or whose stacks are unchanged and point into com.ralnoro code, and interrupts
 * them. From a configured pass on, the lock's self-reported cancellation threads are interrupted
 * too. If any interrupt was issued, the query connector manager is asked to clean up.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.user.ThreadRegisteringLockProbe.ThreadStateInfo;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.thread.ThreadPool;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Interrupt report rendering threads that still hold the rendering lock
 * after the user cancels.
 *
 */
public class CancellationEnforcer {

    /**
     * The property is read in seconds and multiplied by 1000; only `RENDER` uses it, as its
     * first-pass wait.
     */
    private static final long INITIAL_WAIT_MSEC = 1000L * PropertyHelper.getPropertyAsInt("wrs.cancellationEnforcer.initialWaitSec",
                                                                                                                0, 0, 480);

    /**
     * Upper bound on the wait of every pass after the first; for example, 5 seconds gives 5000 ms.
     */
    private static final long SECONDARY_WAIT_MSEC = 1000L * PropertyHelper.getPropertyAsInt("wrs.cancellationEnforcer.secondaryWaitSec",
                                                                                                                  5, 2, 60);

    /**
     * Caps the number of scanner passes; the loop also stops early once the lock reports no
     * threads.
     */
    private static final int MAX_LOOP_COUNT = PropertyHelper.getPropertyAsInt("wrs.cancellationEnforcer.maxLoopCount", 5);

    /**
     * Only matters after the probe reports success: passes below this count spare non-guilty
     * suspects. With 0, suspects can be interrupted from the first pass. Without probe success,
     * suspects are interrupted on every pass.
     */
    private static final int SUSPECTS_FREE_LOOP_COUNT =
        PropertyHelper.getPropertyAsInt("wrs.cancellationEnforcer.suspectsFreeLoopCount", 0);

    // Once loop count reaches this amount, cancellation threads are interrupted too
    private static final int CANCELLATION_THREADS_FREE_LOOP_COUNT =
        PropertyHelper.getPropertyAsInt("wrs.cancellationEnforcer.cancellationThreadsFreeLoopCount", 2);

    /**
     * Chooses the first-pass wait and an optional package whose frames don't count as suspicious;
     * both test constants wait 1100 ms.
     */
    public static enum LockEnum {
        RENDER(INITIAL_WAIT_MSEC, null),
        TEST_SUSPECT_CITATION((1000 + 100), null),

        // Same as TEST_SUSPECT_CITATION but screen out threads with com.ralnoro
        // citation in the stack
        TEST_IGNORE_CITATION((1000 + 100), "com.ralnoro.apps.citation");

        private final String excludePackage;
        private final long delayMsec;

        LockEnum(long aDelayMsec, String aExcludePackage) {
            delayMsec = aDelayMsec;
            excludePackage = aExcludePackage;
        }

        public long getDelayMsec() {
            return delayMsec;
        }
    }

    private LockEnum _lockEnum;
    private SessionScopeManager _ssm;
    private Log _log;

    /**
     * The lock and probe are set only by `initiate`, so the scanner must not run before it.
     */
    private ThreadRegisteringLock _lock;
    private ThreadRegisteringLockProbe _probe;

    public CancellationEnforcer(SessionScopeManager aSSM, LockEnum aLockEnum) {
        _ssm = aSSM;
        _lockEnum = aLockEnum;

        _log = aSSM.getLog(this);
    }

    /**
     * When `captureInitialState` returns false, no scanner starts and no thread is ever
     * interrupted.
     */
    public void initiate() {
        _log.log(10000, "enforcer initiated, no reason to be suspicious (yet)");
        _lock = _ssm.getLocks().getReportRenderingLock_WithoutRegistration();
        _probe = new ThreadRegisteringLockProbe(_lock);
        if (!_probe.captureInitialState()) {
            return;
        }

        // The guard skips building the log call for the captured state when that level is not
        // logged.
        if (_log.willLog(20000)) {
            _log.log(20000, "Enforcer watching SUSPICIOUS threads: ", _probe.getCapturedInitialState());
        }
        BackgroundScanner scanner = new BackgroundScanner();
        ThreadPool.instance().executeAsynchronously(scanner);

    }

    /**
     * With `TEST_IGNORE_CITATION`, a frame in com.ralnoro.apps.citation.X is skipped but one in
     * com.ralnoro.other.Y returns true; with `RENDER`, either returns true. Frames outside
     * com.ralnoro. never count.
     */
    private boolean stackContainsSuspiciousLocation(StackTraceElement[] aStack) {
        boolean rval = false;
        String excludePackage = _lockEnum.excludePackage;
        for (StackTraceElement element : aStack) {
            String className = element.getClassName();
            // Only frames under com.ralnoro. count. With no exclude package set, any such frame marks
            // the stack as suspicious; otherwise frames inside the excluded package are ignored.
            if (className != null && className.startsWith("com.ralnoro.")) {
                if ((!CommonUtils.isNotEmpty(excludePackage)) ||
                    (!className.startsWith(excludePackage))) {
                    rval = true;
                    break;
                }
            }
        }
        return rval;
    }

    private class BackgroundScanner implements Runnable {

        @Override
        @SuppressWarnings("synthetic-access")
        public void run() {
            int numberSentToFiringSquad = 0;
            // The scanner passes itself, the same object the wait below synchronizes on; that wait
            // also ends by timeout, so passes go on even without a wake-up.
            _probe.initiateProbeInSeparateThread(this);
            try {
                for (int loopCount = 0; loopCount < MAX_LOOP_COUNT; ++loopCount) {
                    // Reread each pass: `moveSubsequentToInitial` at the end of a pass makes the
                    // next pass compare against this pass's snapshot.
                    List<ThreadStateInfo> initialInfos = _probe.getCapturedInitialState();
                    if (_lock.getThreadCount() == 0) {
                        _log.log(20000, "No suspicious/guilty threads remain.");
                        break;
                    }
                    _log.log(10000, "preparing to wait for lock probe... ", this);
                    waitHopingPrimaryAlgorithmDoesTheJob(loopCount);

                    // Starts true, so a pass without probe success treats every matching suspect
                    // as eligible.
                    boolean shootSuspectsToo = true;
                    if (_probe.getProbeSuccess()) {
                        shootSuspectsToo = (loopCount >= SUSPECTS_FREE_LOOP_COUNT);
                        _log.log(20000, "Probe noted success, shooting 'suspect' threads this pass == ", shootSuspectsToo,
                                 ". (always shoot 'known guilty' threads) ", this);
                    } else {
                        _log.log(20000, "...returned from wait WITHOUT probe success (yet). ", this);
                    }

                    _probe.captureSubsequentState();
                    List<ThreadStateInfo> subsequentInfo = _probe.getCapturedSubsequentState();
                    // Note: initial and suspects have capacity 101 to account for load factor != 1 (default 75%)
                    Map<Thread, ThreadStateInfo> initialThreads = new HashMap<Thread, ThreadStateInfo>(101);
                    for (ThreadStateInfo info : initialInfos) {
                        initialThreads.put(info.getThread(), info);
                    }
                    Map<Thread, ThreadStateInfo> suspects = new HashMap<Thread, ThreadStateInfo>(101);
                    for (ThreadStateInfo subsequent : subsequentInfo) {
                        if (initialThreads.containsKey(subsequent.getThread())) {
                            suspects.put(subsequent.getThread(), subsequent);
                        }
                    }
                    _log.log(10000, "Candidate suspects prior to suspicious stack analysis: ", suspects.keySet());
                    // Entries are removed through the iterator, because removing from the map
                    // while looping over it would throw `ConcurrentModificationException`.
                    Iterator<Entry<Thread, ThreadStateInfo>> iter = suspects.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<Thread, ThreadStateInfo> entry = iter.next();
                        ThreadStateInfo suspectInfo = entry.getValue();
                        ThreadStateInfo initialInfo = initialThreads.get(suspectInfo.getThread());
                        if (!stacksMatchAndLookSuspicious(suspectInfo, initialInfo, shootSuspectsToo)) {
                            iter.remove();
                        }
                    }

                    // Add the self-reported cancellation threads to the list
                    // of suspects.

                    if (loopCount >= CANCELLATION_THREADS_FREE_LOOP_COUNT) {
                        for (Thread cancelThread : _lock.getSelfReportedCancellationThreads()) {
                            ThreadStateInfo info = new ThreadStateInfo(cancelThread, false);
                            _log.log(20000, " *** adding *** cancellation thread to those being interrupted: ", cancelThread,
                                     info.getStack());
                            suspects.put(cancelThread, info);
                        }
                    }

                    // The total counts interrupts across all passes, so a thread interrupted in
                    // two passes counts twice.
                    numberSentToFiringSquad += suspects.size();
                    sendToFiringSquad(suspects.keySet());
                    _probe.moveSubsequentToInitial();
                }
            } finally {
                // This sits in `finally`, so the cleanup still runs after an exception in a later
                // pass, as long as some interrupt was already issued.
                if (numberSentToFiringSquad == 0) {
                    _log.log(20000, "Suspicious threads were innocent, no action taken");
                } else {
                    _log.log(20000, "A total of ", numberSentToFiringSquad, " interrupts were issued; cleansing QueryConnectorManager next...");
                    _ssm.getQueryConnectorManager().specialCancellationCleanup();
                }
            }
        }

        /**
         * A `SecurityException` ends the loop at the first refused thread; the rest of the set is
         * not interrupted in this pass.
         */
        private void sendToFiringSquad(Set<Thread> keySet) {
            try {
                for (Thread t : keySet) {
                    _log.log(30000, "INTERRUPTING potentially hung thread: ", t);
                    t.interrupt();
                }
            } catch (SecurityException e) {
                _log.log(40000, "\n**\n**  SECURITY MANAGER PREVENTS INTERRUPTING POTENTIALLY HUNG THREAD(S)", keySet,
                         e);
            }
        }

        private boolean stacksMatchAndLookSuspicious(ThreadStateInfo suspectInfo, ThreadStateInfo initialInfo,
                                                     boolean shootSuspectsToo) {
            boolean rval;
            // Known-guilty threads are interrupted regardless of `shootSuspectsToo` or their
            // stack.
            if (suspectInfo.isKnownGuilty()) {
                rval = true;
            } else {
                // Identical stacks in both snapshots mean the thread showed no visible progress
                // during the wait.
                rval =
                    shootSuspectsToo && Arrays.equals(suspectInfo.getStack(), initialInfo.getStack()) &&
                    stackContainsSuspiciousLocation(suspectInfo.getStack());
            }
            _log.log(10000, "stacksMatchAndLookSuspicious(): rval(", rval, "), suspectInfo(", suspectInfo,
                     "), stack trace: ", suspectInfo.getStack());
            return rval;
        }

        /**
         * Pass 0 waits up to the enum delay with no fixed sleep. Pass 1 sleeps 5000 ms first; with
         * `SECONDARY_WAIT_MSEC` at 5000, the remaining time is 0, so it skips the wait. Pass 2
         * sleeps 10000 ms, and the remaining time is negative.
         */
        private void waitHopingPrimaryAlgorithmDoesTheJob(int aLoopCount) {
            boolean initialPass = (aLoopCount == 0);
            long maxDelayMsec = initialPass ? _lockEnum.getDelayMsec() : SECONDARY_WAIT_MSEC;
            long endTime = System.currentTimeMillis() + maxDelayMsec;
            try {
                long minSleepMsec = 1000L * ( aLoopCount * 5 ); // Interval of 5 seconds
                if (minSleepMsec  > 0) {
                    Thread.sleep(minSleepMsec);
                }

                long remainingMsec = maxDelayMsec - minSleepMsec;
                synchronized (this) {
                    // Probe success is rechecked after each wake, since `wait` can return early.
                    // The remaining time is recomputed from `endTime`, so the total never exceeds
                    // the deadline.
                    while (!_probe.getProbeSuccess() && remainingMsec > 0) {
                        wait(remainingMsec);
                        remainingMsec = endTime - System.currentTimeMillis();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the pool thread. The current pass then continues
                // straight to its snapshot.
                Thread.currentThread().interrupt();
            }
        }
    }

}
