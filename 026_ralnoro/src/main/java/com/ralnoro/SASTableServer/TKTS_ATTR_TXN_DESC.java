package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is a string containing a globally-unique 
 transaction identifier (GXID) formatted as forXid: Xid format ID 
 (foreignID format and length), gtrid length, and global transaction 
 ID.
*/
public interface TKTS_ATTR_TXN_DESC {
/**
 * Sits between ACTIVE_TXN (20021) and ENV_TRACEFLAGS (20023).
 */
public static final int value = 20022;
}
