package com.ralnoro.solutions.services.messaging.ejbs;

import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.data.ConnectionUtil;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.messaging.Alert;
import com.ralnoro.solutions.services.messaging.AlertCondition;
import com.ralnoro.solutions.services.messaging.AlertDataException;
import com.ralnoro.solutions.services.messaging.AlertInterface;
import com.ralnoro.solutions.services.messaging.AlertSource;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Session bean implementation class for Alerts
 */
public class AlertsBean extends BaseSessionBean implements AlertInterface {

	/**
	 * All generic key string begin with this prefix.
	 */
	public static String RB_KEY = "AlertsBean.";


	/**
	 * Cached database name of the table that holds the alert records.
	 */
	private String alertsTableName;

	/**
	 * Cached database name of the table that holds the conditions
	 * (criteria) of each alert record.
	 */
	private String alertCriteriaTableName;
	
    /**
     * Obtain the database name of a table.
     *
     * @param conn	-- a valid connection for this service.
     * @param tableName -- name of the table
     *
     * @return
     *		The database name of the table
     */
    private String getTableName(Connection conn, String tableName)
		throws SQLException {

		Properties cP = null;
	        String lbl = null;
			try {
				// A "table-name" connection property, when present, overrides the logical name.
				// Otherwise the logical name itself is resolved.
				cP = DataServicesFactory.getConnectionProperties(tableName);

				lbl = cP.getProperty("table-name");
			} catch (IOException e) {

				String msg = RB.formatString(RB_KEY + "cannot.obtain.connection.properties.txt",
					tableName, e.getMessage());
				// The IOException is reported as an SQLException, so callers handle a single
				// exception type.
				throw new SQLException( msg );
			} 

        	  // if label is not overridden by connection properties, use label passed in
        	if (lbl == null) lbl = tableName;

		// Turns the logical label into the name the database uses for the table on this
		// connection.
		String tblName = ConnectionUtil.getDatabaseTableName(conn, lbl);

        return tblName;
    
    }
	
	/**
	 * Get a JDBC connection. Class for using this method should always use a
	 * try-finally statement to ensure that connection.close() is called.
	 *
	 * @return
	 *	 	A valid JDBC connection
	 */
	private Connection getConnection()  throws AlertDataException {

		Connection	connection	=	null;

		try {
			// Every call opens a new connection. Callers must close it in a finally block.
			connection = DataServicesFactory.getConnection("SASSDM." +
				"ALERTS");
		} catch( IOException exception ) {

			// Both failure kinds are logged and wrapped the same way, so callers see only
			// AlertDataException.
			SASServicesFactory.logException( exception );
			throw new AlertDataException( exception );

		} catch( SQLException exception ) {

			SASServicesFactory.logException( exception );
			throw new AlertDataException( exception );

		}
		return connection;
	}

	/**
	 * Get the name of the table that contains the alerts data.
	 *
	 * @param connection -- the connection for getting database-specific names
	 *
	 * @return
	 *	 the database name of the alerts table
	 */
	private String getAlertsTableName(Connection connection) throws SQLException {
		// The name is resolved once per bean instance from the first connection used, and later
		// calls reuse it whatever connection they pass.
		if (alertsTableName == null) {
			alertsTableName = getTableName(connection, "ALERTS");
		}
		return alertsTableName;
	}

	/**
	 * Get the name of the table that contains the alerts criteria
	 * data.
	 *
	 * @param connection -- the connection for getting database-specific names
	 *
	 * @return
	 *	 the database name of the alert criteria table
	 */
	private String getAlertCriteriaTableName(Connection connection) throws SQLException {
		// Cached once per bean instance, like alertsTableName.
		if (alertCriteriaTableName == null) {
			alertCriteriaTableName = getTableName(connection, 
				"ALERT_CRITERIA");
		}
		return alertCriteriaTableName;
	}

	/**
	 * Create an alert from the given values and add it to the repository.
	 *
	 * @param alertId
	 *	 ID of this alert.
 	 * @param eventName
 	 * 	Name of the event that will trigger distribution of an alert.
 	 * @param deliveryType
 	 * 	The type of delivery expected for this alert.
 	 * @param subscriber
 	 * 	The subscriber to this alert.
 	 * @param source
 	 * 	An object that identifies the source of this alert.
 	 * @param name
 	 * 	Alert name.
	 * @param activeState
	 *	an indication if the alert is active
	 * @param expressions
	 *	an object that contains an arraylist of one or more expressions 
	 *	assigned to the alert. 
	 */
	public void addAlert(String alertId, String eventName, int deliveryType, 
		String subscriber, AlertSource source, String name, int activeState, 
		Object expressions) throws AlertDataException {

		_add(new Alert(alertId, eventName, deliveryType, subscriber, source, name, 
			activeState, expressions));

	}

	/**
 	 * Allow addition of an Alert record.
 	 *
 	 * @param alert
 	 *	 an 'Alert' object to be added to the repository.
	 */
	public void addAlert(Alert alert) throws AlertDataException {

		_add(alert);
	}

	/**
 	 * Find active Alerts that match active search criteria.
 	 *
 	 * @param eventId 
 	 *	The name of the event the alerts are registered for.
 	 * @param locationId 
 	 *	The attribute a condition of the alert must refer to.
 	 *
	 * @return List -- with matched alerts. If no alerts are 
	 * found, an empty list is returned.
	 * @throws AlertDataException - if data is invalid or inconsistent
	 */
	public List findActiveAlerts(String eventId, String locationId) throws AlertDataException {
		List alerts = null;												// alerts being searched for
		Connection connection = null;									// a connection to the database
		PreparedStatement stmt = null;									// query to locate alert(s)

		try {
			connection = getConnection();
			String tmpAlertsTableName = getAlertsTableName(connection); 
			String tmpAlertCriteriaTableName = getAlertCriteriaTableName(connection); 
			StringBuffer buf = new StringBuffer();
			buf.append("select * from " + tmpAlertsTableName + " left join " + 
				tmpAlertCriteriaTableName);
			buf.append(" on " + tmpAlertsTableName + "." + "ALERT_ID" + "=" + 
				tmpAlertCriteriaTableName + "." + "ALERT_ID");
			// Only active alerts of this event that have a condition on the given attribute are
			// returned. Each alert carries only its conditions on that attribute.
			buf.append(" where " + tmpAlertsTableName + "." + "EVENT_NAME" + "=?");
			buf.append(" and " + tmpAlertsTableName + "." + "ACTIVE_STATE" + "=1");			
			buf.append(" and " + tmpAlertCriteriaTableName + "." + "ATTRIBUTE" + 
				"=?");
			buf.append(" order by " + tmpAlertsTableName + "." + "ALERT_ID");
			stmt = connection.prepareStatement(buf.toString());

			stmt.setString(1, eventId);
			stmt.setString(2, locationId);

			alerts = _find(stmt);
		} catch (SQLException e) {
			SASServicesFactory.logException(e);
			throw new AlertDataException(e);
		} finally {
			// Both are closed even when the query fails. The close helpers ignore errors, so they
			// cannot hide the original exception.
			close(stmt);
			close(connection);
		}
		// _find never returns null, so the caller gets an empty list when nothing matches.
		return alerts;
	}

	/**
 	 * Find active Alerts registered for an event.
 	 *
 	 * @param eventId 
 	 *	The name of the event the alerts are registered for.
 	 * @param pairedProperties 
 	 *	Not used by the query.
 	 *
	 * @return List -- with matched alerts. If no alerts are 
	 * found, an empty list is returned.
	 * @throws AlertDataException - if data is invalid or inconsistent
	 */
	public List findActiveAlerts(String eventId, String[] pairedProperties) throws AlertDataException {
		List alerts = null;												// alerts being searched for
		Connection connection = null;									// a connection to the database
		PreparedStatement stmt = null;									// query to locate alert(s)

		try {
			connection = getConnection();
			String tmpAlertsTableName = getAlertsTableName(connection); 
			String tmpAlertCriteriaTableName = getAlertCriteriaTableName(connection); 
			StringBuffer buf = new StringBuffer();
			buf.append("select * from " + tmpAlertsTableName + " left join " + 
				tmpAlertCriteriaTableName);
			buf.append(" on " + tmpAlertsTableName + "." + "ALERT_ID" + "=" + 
				tmpAlertCriteriaTableName + "." + "ALERT_ID");
			// pairedProperties plays no part in the query. Every active alert of the event is
			// returned with all its conditions.
			buf.append(" where " + tmpAlertsTableName + "." + "EVENT_NAME" + "=?");
			buf.append(" and " + tmpAlertsTableName + "." + "ACTIVE_STATE" + "=1");			
			buf.append(" order by " + tmpAlertsTableName + "." + "ALERT_ID");
			buf.append(";");
			stmt = connection.prepareStatement(buf.toString());

			stmt.setString(1, eventId);

			alerts = _find(stmt);
		} catch (SQLException e) {
			SASServicesFactory.logException(e);
			throw new AlertDataException(e);
		} finally {
			close(stmt);
			close(connection);
		}
		return alerts;
	}

	/**
 	 * Add an alert record and one criteria record per condition.
 	 *
 	 * @param alert  -- an object that contains the values to be added.
	 */
	private void _add(Alert alert) throws AlertDataException
	{
		// create/update timestamp value
		long currentTime = (new Date()).getTime();
		// One timestamp is taken per call, so UPDATED_DTM and a defaulted CREATED_DTM get the same
		// value.
		Timestamp curDateTime = new java.sql.Timestamp(currentTime);

		// form the SQL insert
		Connection connection = null;									// connection to the database

		try {
			connection = getConnection();
			String tmpAlertsTableName = getAlertsTableName(connection); 
			String tmpAlertCriteriaTableName = getAlertCriteriaTableName(
				connection); 
			PreparedStatement statement = null;

			String alertId = alert.getId();

			// form the SQL query for the alerts table
			StringBuffer buf = new StringBuffer();
			buf.append("insert into " + tmpAlertsTableName + " (");
			buf.append("ALERT_ID" + ", ");
			buf.append("EVENT_NAME" + ", ");
			buf.append("SUBSCRIBER" + ", ");
			buf.append("DELIVERY_TYPE" + ", ");
			buf.append("ACTIVE_STATE" + ", ");
			buf.append("ALERT_NAME" + ", ");
			buf.append("SRC_COMPONENT" + ", ");
			buf.append("SRC_ACTION" + ", ");
			buf.append("SRC_DIRECTIVE" + ", ");
			buf.append("SRC_PARMS" + ", ");
			buf.append("CREATED_DTM" + ", ");
			buf.append("UPDATED_DTM" + ") ");
			buf.append("values(?,?,?,?,?,?,?,?,?,?,?,?);");

			statement = connection.prepareStatement(buf.toString());

			statement.setString(1, alertId);
			statement.setString(2, alert.getEventName());
			statement.setString(3, alert.getSubscriber());
			statement.setInt(4, alert.getDeliveryType());
			// ACTIVE_STATE is stored as 1 or 0. The queries select on =1, and toggleActiveState
			// relies on these two values.
			if( alert.isActive()) {
				statement.setInt(5, 1);
			} else {
				statement.setInt(5, 0);
			}
			statement.setString(6, alert.getName());
			statement.setString(7, alert.getSourceSoftwareComponent());
			statement.setString(8, alert.getSourceUrl());
			statement.setString(9, alert.getSourceDirective());
			statement.setString(10, alert.getSourceHttpParameters());
			// A creation time already on the alert is kept. Only a missing one is set to now.
			if (alert.getCreatedOn() != null) {
				statement.setTimestamp(11, alert.getCreatedOn());
			} else {
				// need to set a date
				statement.setTimestamp(11, curDateTime);
			}
			// UPDATED_DTM is always set to the time of this call.
			statement.setTimestamp(12, curDateTime);
			statement.executeUpdate();
			statement.close();

			// form the SQL query for each of the expressions in the alert_criteria table
			List alertCriteria = alert.getConditions();
			AlertCondition expr = null;
			// One criteria row is inserted per condition, all keyed by the same ALERT_ID. An alert
			// with no conditions gets only its alerts-table row.
			for (Iterator iter = alertCriteria.iterator(); iter.hasNext(); ) {
				expr = (AlertCondition)iter.next();
				StringBuffer buf2 = new StringBuffer();
				buf2.append("insert into " + tmpAlertCriteriaTableName + " (");				
				buf2.append("ALERT_ID" + ", ");
				buf2.append("ATTRIBUTE" + ", ");
				buf2.append("OPERATOR" + ", ");
				buf2.append("VALUE" + ", ");
				buf2.append("TYPE" + ") ");
				buf2.append(" values(?,?,?,?,?);");
				statement = connection.prepareStatement(buf2.toString());

				statement.setString(1, alertId);
				statement.setString(2, expr.getAttribute());
				statement.setInt(3, expr.getOperator());
				Object value = expr.getValue();
				// A Double is written with Double.toString, for example 2.5 becomes "2.5", and is
				// tagged Types.DOUBLE so _find can parse it back. Any other value is cast to
				// String, so a non-String, non-Double value fails here with ClassCastException.
				if (value instanceof Double) {
					statement.setString(4, Double.toString(((Double)value).doubleValue()));
					statement.setInt(5, Types.DOUBLE);
				} else {
					statement.setString(4, (String) value);
					statement.setInt(5, Types.VARCHAR);
				}
				statement.executeUpdate();
				statement.close();
			}
		} catch(SQLException exception ) {
			SASServicesFactory.logException( exception );
			throw new AlertDataException( exception );
		} finally {
			close(connection);
		}
	}

	/**
 	 * Toggle the actve or inactive state of an alert.
 	 *
 	 * @param alertId
 	 *	The unique identifier for the active alert
 	 *
	 * @return boolean
	 *	an indication if the toggle predicate was found and successfully toggled.
	 * @throws AlertDataException - if data is invalid or inconsistent
	 */
	public boolean toggleActiveState(String alertId) throws AlertDataException
	{
		int updatedCount = 0;											// # of rows updated

		// form the SQL query
		Connection connection = null;									// a connection to the database

		PreparedStatement stmt = null;									// query to locate alert(s)

		try {
			connection = getConnection();
			String tmpAlertsTableName = getAlertsTableName(connection); 
			StringBuffer buf = new StringBuffer();
			buf.append("update " + tmpAlertsTableName);
			// abs(ACTIVE_STATE - 1) maps 1 to 0 and 0 to 1 in a single statement, so no read is
			// needed first.
			buf.append(" set ACTIVE_STATE=abs(ACTIVE_STATE - 1)");
			buf.append(" where ALERT_ID=?;");

			stmt = connection.prepareStatement(buf.toString());

			stmt.setString(1, alertId);

			updatedCount = stmt.executeUpdate();
		} catch (SQLException e) {
			SASServicesFactory.logException(e);
			throw new AlertDataException(e);
		} finally {
			close(stmt);
			close(connection);
		}

		// True only when exactly one row changed. No match, or several rows with this id, gives
		// false.
		if (updatedCount == 1) {
			return true;
		} 
		return false;
	}

	/**
 	 * Delete an alert.
 	 *
 	 * @param alertId
 	 *	The unique identifier for the active alert
 	 *
	 * @return boolean
	 *	true if rows were deleted from both the alerts and the alert criteria table.
	 * @throws AlertDataException - if data is invalid or inconsistent
	 */
	public boolean deleteAlert(String alertId)  throws AlertDataException
	{
		Connection connection = null;									// a connection to the database
		int aCount = 0;													// # of rows deleted in alert table
		int acCount = 0;												// # of rows deleted in alert criteria table
		PreparedStatement stmt = null;									// query to locate alert(s)

		try {
			connection = getConnection();
			String tmpAlertsTableName = getAlertsTableName(connection); 
			String tmpAlertCriteriaTableName = getAlertCriteriaTableName(connection); 
			StringBuffer buf = new StringBuffer();
			buf.append("delete from " + tmpAlertsTableName);
			buf.append(" where ALERT_ID=?;");

			stmt = connection.prepareStatement(buf.toString());

			stmt.setString(1, alertId);

			aCount = stmt.executeUpdate();
			// The statement is closed before stmt is reused. The finally block closes only the
			// second statement.
			stmt.close();

			StringBuffer buf2 = new StringBuffer();
			buf2.append("delete from " + tmpAlertCriteriaTableName);
			buf2.append(" where ALERT_ID=?;");

			stmt = connection.prepareStatement(buf2.toString());

			stmt.setString(1, alertId);

			acCount = stmt.executeUpdate();
			stmt.close();
		} catch (SQLException e) {
			SASServicesFactory.logException(e);
			throw new AlertDataException(e);
		} finally {
			close(stmt);
			close(connection);
		}

		// True only if both tables lost rows. An alert stored with no conditions is still deleted,
		// yet this returns false.
		if( aCount > 0 &&  acCount > 0) {
			return true;
		}
		return false;
	}

	/**
 	 * Find all alerts for a user. 
 	 *
 	 * @param userId 
 	 *	The name of a user with configured alerts.
 	 *
	 * @return List -- with matched alerts. If no alerts are 
	 * found, an empty list is returned.
	 * @throws AlertDataException - if data is invalid or inconsistent
	 */
	public List findAllSubscribedAlerts(String userId) throws AlertDataException {
		List alerts = null;												// alerts being searched for
		Connection connection = null;									// a connection to the database
		PreparedStatement stmt = null;									// query to locate alert(s)

		try {
			connection = getConnection();
			String tmpAlertsTableName = getAlertsTableName(connection); 
			String tmpAlertCriteriaTableName = getAlertCriteriaTableName(connection); 
			StringBuffer buf = new StringBuffer();
			buf.append("select * from " + tmpAlertsTableName + " left join " + 
				tmpAlertCriteriaTableName);
			buf.append(" on " + tmpAlertsTableName + "." + "ALERT_ID" + "=" + 
				tmpAlertCriteriaTableName + "." + "ALERT_ID");
			// Inactive alerts are included. Only the subscriber is matched.
			buf.append(" where " + tmpAlertsTableName + "." + "SUBSCRIBER" + "=?");
			buf.append(" order by " + tmpAlertsTableName + "." + "ALERT_ID" + ";");
			stmt = connection.prepareStatement(buf.toString());

			stmt.setString(1, userId);

			alerts = _find(stmt);
		} catch (SQLException e) {
			SASServicesFactory.logException(e);
			throw new AlertDataException(e);
		} finally {
			close(stmt);
			close(connection);
		}
		return alerts;
	}

	/**
 	 * Run a query on the joined alert and alert criteria tables and build
 	 * the alerts, with their conditions, from the result.
 	 *
 	 * @param stmt  -- a prepared query on the joined tables
 	 *
	 * @return List -- the alerts found; empty if none were found
	 * @throws AlertDataException - if data is invalid or inconsistent
	 */
	private List _find( PreparedStatement stmt) throws AlertDataException {
		List alerts = new ArrayList();									// alerts being searched for
		try {
		ResultSet rs = stmt.executeQuery();

		boolean hit = false;
		String alertId;
		String accumulatedId = null;
		Alert alert = null;
		List conditions = new ArrayList();
		// Rows arrive one per condition. A new Alert is built on every row, so the fields of an
		// alert come from the last row read for its id.
		while (rs.next()){
			hit = true;
			alertId = rs.getString("ALERT_ID").trim();
			// multiple criteria are stored in each record
			// when the alert ID changes, 
			// we are done reading conditions for an alert -- create it

			if (accumulatedId != null && !alertId.equals(accumulatedId)) {
				// On an id change, the conditions gathered so far belong to the previous alert. A
				// fresh list is then started, so alerts never share a list.
				alert.setConditions(conditions);
				alerts.add(alert);
				conditions = new ArrayList();
			}

			// each alert record may contain multiple criteria
			String eventName = rs.getString( "EVENT_NAME" ).trim();                       
			String subscriber = rs.getString( "SUBSCRIBER" ).trim();  
			int deliveryType = rs.getInt( "DELIVERY_TYPE" );                  
			int activeState = rs.getInt( "ACTIVE_STATE" );                
			String alertName = rs.getString( "ALERT_NAME" ).trim();                       
			String softwareComponent = rs.getString( "SRC_COMPONENT" ).trim(); 
			String sourceId =  rs.getString( "SRC_ACTION" ).trim();              
			String directive = rs.getString( "SRC_DIRECTIVE" ).trim();    
			String httpParms = rs.getString( "SRC_PARMS" ).trim();        
			Timestamp createdOn = rs.getTimestamp( "CREATED_DTM" );       
			Timestamp updatedOn = rs.getTimestamp( "UPDATED_DTM" );       
			String attribute = rs.getString( "ATTRIBUTE" );    
			int operator = rs.getInt( "OPERATOR" );                              
			String svalue = rs.getString( "VALUE" );
			if (svalue != null) {
				svalue = svalue.trim();
			}
			int type = rs.getInt( "TYPE" );
			Object value;
			// Values are stored as text alongside a java.sql.Types code written by _add. Only a
			// Types.DOUBLE row is turned back into a Double, for example "2.5" becomes 2.5.
			if (type == Types.DOUBLE) {
				try {
				   value = Double.valueOf(( String)svalue);
				} catch(NumberFormatException e) {
					// If text marked DOUBLE does not parse, the raw text is kept and no error is
					// raised.
					value = svalue;
				}
			} else {
				value = svalue;
			}

			// add criteria to the list
			// an alert with no conditions yields null criteria columns from the left join
			if (attribute != null) {
				AlertCondition cr = new AlertCondition(attribute.trim(), operator, value);
				conditions.add(cr);
			}
		
			// add to the temporary alerts array
			AlertSource src = new AlertSource( sourceId, directive, softwareComponent, 
				httpParms);
			alert = new Alert(alertId, eventName, subscriber, deliveryType, 
				activeState, alertName, src);
			alert.setCreatedOn( createdOn );
			alert.setUpdatedOn( updatedOn );
			accumulatedId = alertId;
		}
		// The last alert has no following id change to flush it, so it is added here. When hit is
		// true, alert is non-null because at least one row was read.
		if (hit == true) {
			alert.setConditions(conditions);
			alerts.add(alert);
		}
			rs.close();
		} catch (SQLException e) {
			SASServicesFactory.logException(e);
			throw new AlertDataException(e);
		} 

		return alerts;
	}

    /**
     * Try to close a Connection
     */
    protected void close(Connection conn){
        if(conn != null ){
            try{
                conn.close();
            } catch(SQLException e){ // ignore
            }
        }
    }
    /**
     * Try to close a Statement
     */
    protected void close(Statement stmt){
        // Same rules as the Connection variant: null is ignored and close errors are swallowed.
        if(stmt != null ){
            try{
                stmt.close();
            } catch(SQLException e){ // ignore
            }
        }
    }

}
