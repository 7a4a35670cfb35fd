package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.XAConnection;

import org.omg.CORBA.IntHolder;

/**
 * Connection used within an XA connection; transactions are ended through
 * prepare(), commit(int) and rollback(int).
 */
public class TKTSJTAConnection extends TKTSConnection 
{
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSJTAConnection");
		
	XAConnection m_px;
		
	public TKTSJTAConnection(String url, Properties p, TKTSXAConnection x) throws SQLException
	{
		super(url, p);
		// Only this constructor sets m_px; close() closes it only when it is set.
		m_px = x;
	}
	
	/**
	 * Constructs an instance of TKTSJTAConnection. 
	 * @param url String containing the url to initiate the connection with.
	 * @param p Properties object that contains connection properties.
	 */
	public TKTSJTAConnection(String url, Properties p) throws SQLException
	{
		super(url,p);
	}
	
	/**
	 * Closes all Statement objects created for this connection and then
	 * closes the owning XA connection.
	 */
	public void close() throws SQLException
	{
		Statement statement = null;
		if (m_statementList != null)
		{
			int size = m_statementList.size();
			// Walks backwards so each remove(i) does not shift indexes still to be visited.
			for(int i = size-1; i >= 0; i--)
			{
				statement = (Statement)m_statementList.remove(i);
				statement.close();
				statement = null;
			}
		}
		if (m_px != null)
		{
			m_px.close();
		}
		return;
	}

	public void prepare() throws SQLException
	{
		try {
			IntHolder bogus = new IntHolder();
			// 2: prepare
			m_connection.EndTran(2, bogus);
			// -2130708479: completed with warnings
			if (bogus.value == -2130708479) {
				SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
				if (m_warnings == null) {
					m_warnings = xw;
				} else {
					m_warnings.setNextWarning(xw);
				}
				m_logger.warn(xw.getMessage());
			} //no else. Ignore everything else.
		} catch (Exception e) {
			m_logger.error(e.getMessage());
			// Unlike commit and rollback, failures here are passed on unlocalised with only the
			// message.
			throw new SQLException(e.getMessage());
		}
	}
	/**
	 * Commits the current transaction.
	 */
	public void commit(int x) throws SQLException
	{
		try {
			IntHolder bogus = new IntHolder();
			// 0: commit
			m_connection.EndTran(0, bogus);
			if (bogus.value == -2130708479) {
				SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
				if (m_warnings == null) {
					m_warnings = xw;
				} else {
					m_warnings.setNextWarning(xw);
				}
				m_logger.warn(xw.getMessage());
			}
		} 
		catch (Exception e)
		{
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.commitError.txt", null, e, m_connection, m_logger);
		}
		return;
	}
	/**
	 * Rolls back the current transaction.
	 */
	public void rollback(int x) throws SQLException
	{
		try 
		{
			IntHolder bogus = new IntHolder();
			// 1: rollback
			m_connection.EndTran(1, bogus);
			if (bogus.value == -2130708479) {
				SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
				if (m_warnings == null) {
					m_warnings = xw;
				} else {
					m_warnings.setNextWarning(xw);
				}
				m_logger.warn(xw.getMessage());
			}
		} catch (TKTS_ERROR te) {
			// Server and handle errors report the connect-failure message key, while other generic
			// errors use the rollback key.
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, m_connection, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, m_connection, m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.rollbackError.txt", null, ge, m_connection, m_logger);
		} 
				
		return;
	}
	/**
	 * Always fails; use commit(int) instead.
	 */
	public void commit() throws SQLException
	{
		// Plain commit and rollback are refused so transactions end only through the XA paths
		// taking an int.
		throw new SQLException("Function sequence error!");
	}
	
	/**
	 * Always fails; use rollback(int) instead.
	 */
	public void rollback() throws SQLException
	{
		throw new SQLException("Function sequence error!");
	}
}
