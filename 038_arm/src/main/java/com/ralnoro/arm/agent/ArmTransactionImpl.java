/*
 * Tracks one transaction's application, definition, own correlator and parent correlator, plus the
 * status and detail recorded when it stops. Every start overload funnels into start(byte[], int),
 * which marks the transaction started and sets the parent correlator. Both stop overloads funnel
 * into stop(int, String). The methods for threads, blocking, users, context and tracing return
 * fixed values and change no state.
 */
package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmApplication;
import org.opengroup.arm40.transaction.ArmCorrelator;
import org.opengroup.arm40.transaction.ArmTransaction;
import org.opengroup.arm40.transaction.ArmTransactionDefinition;
import org.opengroup.arm40.transaction.ArmUser;

public class ArmTransactionImpl extends ArmInterfaceImpl implements ArmTransaction {

	private ArmApplication appl;
	private ArmTransactionDefinition tranDef;
	private boolean started = false;
	/**
	 * Holds 3 until stop records a caller's status.
	 */
	private int status = 3;
	private ArmUser user;
	/**
	 * Stays null until start runs, so getParentCorrelator returns null before then.
	 */
	private ArmCorrelatorImpl parentCorr = null;
	private ArmCorrelatorImpl currentCorr;
	private String detail;

    public ArmTransactionImpl(ArmApplication app, ArmTransactionDefinition def) {
        this.appl=app;
        this.tranDef = def;
        // The transaction's own correlator is made once here and kept across later starts and
        // stops.
        this.currentCorr = new ArmCorrelatorImpl();
    }

	@Override
	public int bindThread() {
		return 0;
	}

	@Override
	public long blocked() {
		return 0;
	}

	@Override
	public ArmApplication getApplication() {
		return this.appl;
	}

	@Override
	public String getContextURIValue() {
		return null;
	}

	@Override
	public String getContextValue(int index) {
		return null;
	}

	@Override
	public ArmCorrelator getCorrelator() {
		return this.currentCorr;
	}
	@Override
	public ArmCorrelator getParentCorrelator() {
		return this.parentCorr;
	}
	@Override
	public int getStatus() {
		return this.status;
	}

	@Override
	public ArmTransactionDefinition getDefinition() {
		return this.tranDef;
	}

	@Override
	public ArmUser getUser() {
		// Returns null even after setUser, which stores nothing.
		return null;
	}

	@Override
	public boolean isTraceRequested() {
		return false;
	}

	@Override
	public int reset() {
		return 0;
	}

	@Override
	public int setArrivalTime() {
		return 0;
	}

	@Override
	public int setContextURIValue(String value) {
		return 0;
	}

	@Override
	public int setContextValue(int index, String value) {
		return 0;
	}

	@Override
	public int setTraceRequested(boolean traceState) {
		return 0;
	}

	@Override
	public int setUser(ArmUser user) {
		return 0;
	}

	@Override
	public int start() {
		// Passing null makes start generate a fresh parent correlator.
		return start(null, 0);
	}

	@Override
	public int start(byte[] parentCorr) {
		return start(parentCorr, 0);
	}

	@Override
	public int start(byte[] parentCorr, int offset) {
		this.started=true;
        // With no parent bytes a fresh correlator is generated, and each call replaces any earlier
        // parent. For example, a 50-byte buffer with offset 10 yields a 40-byte parent, while an
        // offset beyond the buffer's length makes copyOfRange throw.
        if (parentCorr == null) {
            this.parentCorr = new ArmCorrelatorImpl();
        } else {
            // The parent bytes are read starting at the given offset.
            this.parentCorr = new ArmCorrelatorImpl(java.util.Arrays.copyOfRange(parentCorr, offset, parentCorr.length));
        }
		return 0;
	}

	@Override
	public int start(ArmCorrelator parentCorr) {
		// A null parent correlator takes the no-parent path.
		return start(parentCorr == null ? null : parentCorr.getBytes(), 0);
	}

	@Override
	public int stop(int status) {
		return stop(status, null);
	}

	@Override
	public int stop(int status, String diagnosticDetail) {
		// Clears started and overwrites status and detail; a later stop(int) sets detail back to
		// null.
		this.started=false;
		this.status=status;
		this.detail=diagnosticDetail;
		return 0;
	}

	@Override
	public int unbindThread() {
		return 0;
	}

	@Override
	public int unblocked(long blockHandle) {
		return 0;
	}

	@Override
	public int update() {
		return 0;
	}

}
