/*
 * Adapts a TKTSJTAConnection to the XAResource interface for one transaction branch at a time.
 * start records the Xid and sends attributes to the connection, and end stores its flag in
 * m_txnstate. prepare, commit, rollback and forget then check their Xid against the recorded one
 * before delegating to the connection. Until start has run, m_xid is null, so calls that pass a
 * real Xid are rejected with XAER_NOTA. Connection failures are rethrown as XAExceptions that
 * carry only the message text.
 */
package com.ralnoro.tkts;

import java.sql.SQLException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class TKTSXAResource
  implements XAResource
{

  /**
   * Holds the flag from the latest end call and starts at -1, which matches no XAResource flag, so
   * a two-phase commit before any end fails with XAER_PROTO. start does not reset it.
   */
  int m_txnstate = -1;
  /**
   * Taken from the clock at construction and sent to the connection as a decimal string in start.
   */
  long id;
  /**
   * Set by start. The other branch methods compare their Xid argument to this by reference, so
   * callers must pass the same Xid object that start received.
   */
  Xid m_xid;
  TKTSJTAConnection m_c;
  

  public TKTSXAResource(TKTSJTAConnection c) throws SQLException
  { 
    id = System.currentTimeMillis();
    m_c = c;    
  }
  
  public void commit(Xid xid, boolean onePhase) throws XAException
  {
    if(m_xid != xid) {
      throw new XAException(XAException.XAER_NOTA);
    }
    // a two phase commit requires a successfully ended transaction branch
    if ((m_txnstate != XAResource.TMSUCCESS) && !onePhase) {
      if (m_txnstate == XAResource.TMSUSPEND) {
        throw new XAException(XAException.XA_NOMIGRATE);
      } else {
        throw new XAException(XAException.XAER_PROTO);
      }
    }
              
   //tell the server to commit now
    try { 
      m_c.commit(1);
    } catch(Exception e) {        
      throw new XAException(e.getMessage());
    }
  }

  public void end(Xid xid, int flags) throws XAException
  {
    if(m_xid != xid) {
      throw new XAException(XAException.XAER_NOTA);
    }
    // Only the three end flags are accepted. Anything else, including TMNOFLAGS, is rejected
    // before m_txnstate changes.
    switch(flags)
    {
      case TMSUCCESS:
      case TMSUSPEND:
      case TMFAIL:
        break;
      default:
        throw new XAException(XAException.XAER_INVAL);
    }  
    m_txnstate = flags;
  }

  public void forget(Xid xid) throws XAException
  { 
    if(m_xid != xid) {
      throw new XAException(XAException.XAER_NOTA);
    }
    
    try {
      // Sends attribute 102 with value 1, the same attribute that start sets to 2.
      m_c.setConnectionAttribute( 102, 1 );
    } catch(SQLException se) {
      throw new XAException(se.getMessage());
    }
    
  }

  public int getTransactionTimeout() throws XAException
  {  
    return 0;
  }

  /**
   * Determines if this object represents the same resource as parameter
   * 'xares'
   */
  public boolean isSameRM(XAResource xares) throws XAException
  { 
    // Two resources count as the same manager only when their connections are equal by
    // TKTSJTAConnection.equals. A null argument fails the instanceof test and gives false.
    if(!(xares instanceof TKTSXAResource))
      return false;
    TKTSJTAConnection c = ((TKTSXAResource)xares).m_c;
    if (m_c.equals(c)) {
      return true;
    } else {
      return false;
    }
  }

  public int prepare(Xid xid) throws XAException
  {
    if(m_xid != xid) {
      throw new XAException(XAException.XAER_NOTA);
    }
    // Only a suspended branch is refused here. A branch ended with TMFAIL, or not ended at all, is
    // still passed to the connection.
    if (m_txnstate == XAResource.TMSUSPEND) {
      throw new XAException(XAException.XAER_PROTO);
    }
    try {
      m_c.prepare();         
    } catch(Exception e) {
      throw new XAException(e.getMessage());
    }
    // 0 is XAResource.XA_OK. It is returned whenever the connection's prepare completes without
    // throwing.
    return 0;
  }

  /**
   * recover (int flags)
   * is not implemented
   */
  public Xid[] recover(int flag) throws XAException
  { 
    
    throw new XAException( TKTSLocalizedError.getString("General.methodNotImplemented.txt"));
  }

  public void rollback(Xid xid) throws XAException
  {
    if(m_xid != xid) {
      throw new XAException(XAException.XAER_NOTA);
    }
    try {
      m_c.rollback(1);        
    } catch(Exception e) {
      throw new XAException(e.getMessage());
    }
  }

  /**
   * setTransactionTimeout(int seconds) 
   * is not implemented
   */
  public boolean setTransactionTimeout(int seconds) throws XAException
  {  
    return false;
  }

  public void start(Xid xid, int flags) throws XAException
  {
    // flags are not used

    // Send an identifier for this resource to the connection
    try {
        String ss = id + "";
        m_c.setConnectionAttribute(20022, ss );
    } catch(SQLException se) { } // failure here is ignored
    
    // Set the two phase mode
    try {
          m_c.setConnectionAttribute( 102, 2 );
        } catch(SQLException se) {
          throw new XAException(se.getMessage());
        }
    // m_xid is recorded only after the attribute call succeeds, so a failed start leaves the
    // previous Xid in place.
    m_xid = xid;
    
  }


}
