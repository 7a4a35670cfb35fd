package com.ralnoro.tkts;

import java.sql.SQLException;
import java.util.Arrays;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * XA resource providing transaction support to TKTS. The methods
 * follow the JTA specifications.
 * @exclude
 */

public class TKTSXAResource implements XAResource {
    /**
     * -1 matches no end flag. So before end() a two-phase commit fails with XAER_PROTO, while
     * prepare goes ahead.
     */
    public TKTSXAResource(TKTSJTAConnection c) throws SQLException {
        id = System.currentTimeMillis();
        m_txnstate = -1;
        m_c = c;
    }

    /**
     * Commit the global transaction specified by xid.
     * See "X/OPEN CAE Specification..."
     */
    public void commit(Xid xid, boolean onePhase) throws XAException {
        // Xids are compared by format id, global transaction id and branch qualifier. A Xid that
        // differs from the one given to start gets XAER_NOTA.
        if (!sameXid(m_xid, xid)) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // After end(TMSUCCESS) any commit proceeds. In every other state only a one-phase commit
        // proceeds, including after TMFAIL. A suspended two-phase commit gets error code 9, and
        // any other state gets XAER_PROTO.
        if (m_txnstate != XAResource.TMSUCCESS) {
            if (onePhase) {
            } else if (m_txnstate == XAResource.TMSUSPEND) {
                throw new XAException(9);
            } else {
                throw new XAException(XAException.XAER_PROTO);
            }
        }
        try {
            m_c.commit(1);
        } catch (Exception e) {
            throw new XAException(e.getMessage());
        }
    }

    /**
     * End the work performed on behalf of a transaction branch.
     * See "X/OPEN CAE Specification..."
     */
    public void end(Xid xid, int flags) throws XAException {
        if (!sameXid(m_xid, xid)) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // Only the flag is recorded. TMFAIL does not roll anything back here.
        switch (flags) {
            case XAResource.TMSUSPEND:
            case XAResource.TMSUCCESS:
            case XAResource.TMFAIL:
                m_txnstate = flags;
                break;
            default:
                throw new XAException(XAException.XAER_INVAL);
        }
    }

    /**
     * Forget a heuristically completed transaction branch.
     * See "X/OPEN CAE Specification..."
     */
    public void forget(Xid xid) throws XAException {
        if (!sameXid(m_xid, xid)) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // Sets the commit scope back to 1, the value that start replaces with 2.
        try {
            // connection attribute 102 holds the commit scope
            m_c.setConnectionAttribute(102, 1);
        } catch (SQLException se) {
            throw new XAException(se.getMessage());
        }
    }

    /**
     * Get the current transaction timeout value set for this XAResource
     * instance.
     * See "X/OPEN CAE Specification..."
     */
    public int getTransactionTimeout() throws XAException {
        // Timeouts are not supported. 0 is always reported, and setTransactionTimeout always
        // returns false.
        return 0;
    }

    /**
     * Determine if this resource manager instance is the same as
     * another.
     * See "X/OPEN CAE Specification..."
     */
    public boolean isSameRM(XAResource other) throws XAException {
        // Two resources count as the same when their connections are equal. A resource of another
        // class never matches.
        if (!(other instanceof TKTSXAResource)) {
            return false;
        } else if (m_c.equals(((TKTSXAResource) other).m_c)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ask a resource manager instance to prepare for commitment
     * the work performed on behalf of a transaction branch.
     * See "X/OPEN CAE Specification..."
     */
    public int prepare(Xid xid) throws XAException {
        if (!sameXid(m_xid, xid)) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // Only a suspended branch is refused. On success the result is always XA_OK.
        if (m_txnstate == XAResource.TMSUSPEND) {
            throw new XAException(XAException.XAER_PROTO);
        }
        try {
            m_c.prepare();
        } catch (Exception e) {
            throw new XAException(e.getMessage());
        }
        return XAResource.XA_OK;
    }

    /**
     * Obtain a list of prepared transaction branches from a resource
     * manager.
     * See "X/OPEN CAE Specification..."
     */
    public Xid[] recover(int flag) throws XAException {
        // Recovery always throws, so no prepared branches are ever listed.
        throw new XAException(TKTSLocalizedError.getString("General.methodNotImplemented.txt"));
    }

    /**
     * Ask a resource manager instance to rollback the work done on
     * behalf of a transaction branch.
     * See "X/OPEN CAE Specification..."
     */
    public void rollback(Xid xid) throws XAException {
        // Rollback checks only the Xid, not the end state.
        if (!sameXid(m_xid, xid)) {
            throw new XAException(XAException.XAER_NOTA);
        }
        try {
            m_c.rollback(1);
        } catch (Exception e) {
            throw new XAException(e.getMessage());
        }
    }

    /**
     * Set the current transaction timeout for this XAResource instance
     * See "X/OPEN CAE Specification..."
     */
    public boolean setTransactionTimeout(int seconds) throws XAException {
        return false;
    }

    /**
     * Start work on behalf of a transaction branch specified in xid.
     * See "X/OPEN CAE Specification..."
     */
    public void start(Xid xid, int flags) throws XAException {
        // The flags are ignored, and start is accepted even while another Xid is active. Attribute
        // 20022 gets this resource's creation time as decimal text.
        try {
            m_c.setConnectionAttribute(20022, "" + id);
        } catch (SQLException se) {
        } // failure to set this attribute is ignored
        try {
            // connection attribute 102 holds the commit scope
            m_c.setConnectionAttribute(102, 2);
        } catch (SQLException se) {
            throw new XAException(se.getMessage());
        }
        // m_xid is set last, so if setting the commit scope fails, the previous Xid stays current.
        m_xid = xid;
    }

    private static boolean sameXid(Xid a, Xid b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.getFormatId() == b.getFormatId()
                && Arrays.equals(a.getGlobalTransactionId(), b.getGlobalTransactionId())
                && Arrays.equals(a.getBranchQualifier(), b.getBranchQualifier());
    }

    long id;
    int m_txnstate;
    Xid m_xid;
    TKTSJTAConnection m_c;
}
