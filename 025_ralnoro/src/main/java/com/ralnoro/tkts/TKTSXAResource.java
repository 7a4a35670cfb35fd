package com.ralnoro.tkts;

import java.sql.SQLException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * XA resource for a single transaction branch, tracked by the Xid given to start().
 */
public class TKTSXAResource implements XAResource {
	long id;
	int m_txnstate = -1; //-1 until end() records a state
	Xid m_xid;
	TKTSJTAConnection m_c;
	
	public TKTSXAResource(TKTSJTAConnection c) throws SQLException {
		super();
		id = System.currentTimeMillis();
		m_c = c;
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#commit(javax.transaction.xa.Xid, boolean)
	 */
	public void commit(Xid xid, boolean onePhase) throws XAException
	{
		// Identity comparison, so the caller must pass the same Xid object given to start().
		if (m_xid != xid)
		{
			throw new XAException(XAException.XAER_NOTA);
		}
		// Two-phase commit needs end(TMSUCCESS). A suspended branch gives XA_NOMIGRATE. TMFAIL, or
		// no end() at all, gives XAER_PROTO. One-phase commit skips this check.
		if (!((m_txnstate == XAResource.TMSUCCESS) || onePhase))
		{
			if (m_txnstate == XAResource.TMSUSPEND)
			{
				throw new XAException(XAException.XA_NOMIGRATE); 
			}
			else
			{
				throw new XAException(XAException.XAER_PROTO);
			}
		}
		try
		{
			m_c.commit(1);
		}
		catch (Exception e)
		{
			throw new XAException(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#end(javax.transaction.xa.Xid, int)
	 */
	public void end(Xid xid, int flags) throws XAException {
		//Save the state of the transaction.
		if (m_xid != xid)
		{
			throw new XAException(XAException.XAER_NOTA);
		}
		// Only these three flags are recorded. Any other flag throws, and the previous state is
		// kept.
		switch (flags)
		{
			case XAResource.TMSUSPEND:
			case XAResource.TMFAIL:
			case XAResource.TMSUCCESS:
			m_txnstate = flags;
			break;
			
			default:
			throw new XAException(XAException.XAER_INVAL);
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#forget(javax.transaction.xa.Xid)
	 */
	public void forget(Xid xid) throws XAException {
		if (m_xid != xid)
		{
			throw new XAException(XAException.XAER_NOTA);
		}
		//Reset the driver so it doesn't keep the current transaction
		try {
			m_c.setConnectionAttribute(102, 1);
		}
		catch (SQLException se)
		{
			throw new XAException(se.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#getTransactionTimeout()
	 */
	public int getTransactionTimeout() throws XAException {
		//Always 0
		return 0;
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#isSameRM(javax.transaction.xa.XAResource)
	 */
	public boolean isSameRM(XAResource other) throws XAException 
	{
		// Resources count as the same only when their underlying connections are equal.
		if (!(other instanceof TKTSXAResource))
		{
			return false;
		}
		if(m_c.equals(((TKTSXAResource)other).m_c))
		{
			return true;
		}
		return false;
	}

	/**
	 * If the prepare fails, it throws an XAException. Otherwise it returns XA_OK.
	 * 
	 * @see javax.transaction.xa.XAResource#prepare(javax.transaction.xa.Xid)
	 */
	public int prepare(Xid xid) throws XAException {
		if (m_xid != xid)
		{
			throw new XAException(XAException.XAER_NOTA);
		}
		// Only a suspended branch is refused. TMFAIL and the initial -1 still reach prepare().
		if (m_txnstate == XAResource.TMSUSPEND)
		{
			throw new XAException(XAException.XAER_PROTO);
		}
		try
		{
			m_c.prepare();
		}
		catch (Exception e)
		{
			throw new XAException(e.getMessage());
		}
		return XAResource.XA_OK;
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#recover(int)
	 */
	public Xid[] recover(int flag) throws XAException {
		//Not supported
		throw new XAException(TKTSLocalizedError.getString("General.methodNotImplemented.txt"));
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#rollback(javax.transaction.xa.Xid)
	 */
	public void rollback(Xid xid) throws XAException
	{
		if (m_xid != xid)
		{
			throw new XAException(XAException.XAER_NOTA);
		}
		try
		{
			m_c.rollback(1);
		}
		catch (Exception e)
		{
			throw new XAException(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#setTransactionTimeout(int)
	 */
	public boolean setTransactionTimeout(int seconds) throws XAException {
		//Always return false
		return false;
	}

	
	/* (non-Javadoc)
	 * @see javax.transaction.xa.XAResource#start(javax.transaction.xa.Xid, int)
	 */
	public void start(Xid xid, int flags) throws XAException 
	{
		// This runs before the attribute below, and any failure here is discarded.
		try
		{
		  //errors from this attribute are ignored
      m_c.setConnectionAttribute(20022, "" + id);
		}
    catch (SQLException se){}
		
		
		try
		{
			m_c.setConnectionAttribute(102, 2);
		}
		catch (SQLException se)
		{
			throw new XAException(se.getMessage());
		}
		// Set only after the second attribute succeeds. If it fails, later calls with this Xid
		// throw XAER_NOTA. The flags argument is not used.
		m_xid = xid;
	}
}
