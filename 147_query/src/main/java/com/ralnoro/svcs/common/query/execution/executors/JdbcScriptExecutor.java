/*
 * Runs a JDBC script as a series of statements against a data source, which is either built from
 * JDBC connection details or looked up through JNDI, and records each statement's outcome in a
 * ResultDefinition that is merged into the ExecutionStatus. execute drives the whole path. It
 * picks the output table and fetch query, gets the data source, opens one connection and logs
 * database metadata. It then splits, tags and prepares the script, runs the statements in order
 * through submitRetrieve, and finally runs extra fetch queries for requested results that the
 * script did not produce. Nearly every step checks status.isError(), so a kill or a failure stops
 * the run at the next check, and the finally block closes what the call opened. The status from
 * newExecutionStatus shares _currentExecutingItem with execute, which lets kill cancel the
 * statement that is running.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.framework.commons.i18n.RB;
import com.ralnoro.svcs.common.query.execution.CodeExecutionFactory;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;
import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.JndiCommunicationDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.data.model.ResultItemDefinition;
import com.ralnoro.svcs.federation.rest.core.FederationRestCoreDTO;

import java.beans.ConstructorProperties;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * An instance of this class is capable of executing Jdbc scripts. Utilizes a data model for the results.
 */
public class JdbcScriptExecutor extends AbstractCodeExecutor {

	/**
	 * An enumeration of results.
	 */
	public enum RETURN_CODE {

		/**
		 * executionOk<br/>
		 * resultsOk
		 */
		NO_ERRORS(false, false),

		/**
		 * executionErrors<br/>
		 * resultsOk
		 */
		ERROR_SUBMITTING(true, false),

		/**
		 * executionOk<br/>
		 * resultRetrievalErrors
		 */
		ERROR_RETRIEVING(false, true),

		/**
		 * executionErrors<br/>
		 * resultRetrievalErrors
		 */
		ERROR_FROM_STATUS(true, true);

		boolean flag1, flag2;

		RETURN_CODE(final boolean flag1, final boolean flag2) {
			this.flag1 = flag1;
			this.flag2 = flag2;
		}

		/**
		 * @return An array of two booleans: <code>[executionErrors, resultRetrievalErrors]</code>
		 */
		public boolean[] getReturnValues() {
			// A new array is built on each call, so a caller changing the returned array does not
			// change the constant.
			return new boolean[] { flag1, flag2 };
		}

		/**
		 * @return <code>true</code> if any errors occurred during any phase.
		 */
		public boolean hasError() {
			return flag1 || flag2;
		}

	}

	/**
	 * The action for logger heartbeats.
	 */
	public static final String HEARTBEAT_JDBCSCRIPT_ACTION = "JdbcScriptExecutor";

	/**
	 * The heartbeat tag to declare the DataSource object is about to be logged for posterity.
	 */
	public static final String HEARTBEAT_TAG_DATASOURCE_OBJECT = "dataSource=";

	/**
	 * The heartbeat tag to declare the SQLConnection is about to be logged for posterity.
	 */
	public static final String HEARTBEAT_TAG_SQLCONNECTION_OBJECT = "sqlConnection=";

	/**
	 * The heartbeat tag to declare the DatabaseMetadata object is about to be logged for posterity.
	 */
	public static final String HEARTBEAT_TAG_DATABASEMETADATA_OBJECT = "databaseMetadata=";

	/**
	 * Replacement string that keeps only capture group 4 of the pattern below, the tag name.
	 */
	protected static final String REGEX_EXTRACT_RESULTTAG_LOC = "$4";
	/**
	 * Matches a whole comment line: optional leading whitespace, then a '--' marker or a backslash
	 * followed by an asterisk, then at least one character, then a brace group. Inside the braces
	 * are the key 'resulttag' in any letter case, a colon and the name, with spaces around the
	 * name left out of the group. For '-- totals {ResultTag: sums}' the whole line is replaced by
	 * 'sums'.
	 */
	protected static final String REGEX_EXTRACT_RESULTTAG_PAT = "[\\s]*((\\-\\-)|(\\\\\\*)).+?\\{[\\s]*[rR][eE][sS][uU][lL][tT][tT][aA][gG][\\s]*:[\\s]*([^}]+?)[\\s]*\\}.*$";

	/**
	 * JNDI environment context in which the JNDI variant of newDataSource looks up the configured
	 * data source name.
	 */
	protected static final String JAVA_COMP_ENV = "java:/comp/env";

	/**
	 * Holds the script item whose statement is running, and is read by kill() on the status.
	 * execute sets it just before submitRetrieve in its script loop and clears it in that loop's
	 * finally. Only script statements, not the follow-up fetch queries, are ever published here.
	 */
	private JdbcExecutionItem _currentExecutingItem = null;

	/**
	 * Names the constructor arguments so a bean container can build the executor by property name.
	 */
	@ConstructorProperties(value = { "codeExecutionFactory", "communicationType", "fedRestCoreDTO", "dataCoreDAO" })
	protected JdbcScriptExecutor(final CodeExecutionFactory factory, final String communicationType, final FederationRestCoreDTO fedRestCoreDTO, final DataCoreDAO dataCoreDAO) {
		super(fedRestCoreDTO, dataCoreDAO);
		// Registers this executor with the factory under communicationType, so constructing it is
		// enough to make the factory hand it out for that type.
		factory.addMapping(communicationType, this);
	}

	/**
	 * One split statement of the script, or one fetch query. Text, type and result definition are
	 * fixed at creation. resultTag is filled later by assignResultTags or processSingletonQuery.
	 * sqlPreparedStatement is filled by prepare or processSingletonQuery, and execute's cleanup
	 * sets it back to null for script items.
	 */
	static class JdbcExecutionItem {

		final String					codeStmtText;
		final JdbcScriptLineTypes		codeStmtType;
		final ResultDefinition			resultDefinition;
		String							resultTag				= null;
		PreparedStatement				sqlPreparedStatement	= null;

		public JdbcExecutionItem(final String codeStmtText, final JdbcScriptLineTypes codeStmtType, final ResultDefinition resultDefinition) {
			this.codeStmtType = codeStmtType;
			this.codeStmtText = codeStmtText;
			this.resultDefinition = resultDefinition;
		}
	}

	@Override
	protected ExecutionStatus newExecutionStatus(final ExecutionHeartbeatListener heartbeatListener, final ResultDefinition resultDefinition) {
		// The anonymous subclass captures this executor, which is how kill reaches
		// _currentExecutingItem while execute runs.
		final ExecutionStatus status = new ExecutionStatusImpl(heartbeatListener, resultDefinition) {

			// cancels the JDBC statement currently being executed, if any.
			@Override
			@SuppressWarnings("synthetic-access")
			public boolean kill(final int extremeKillTimer) {
				final ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
				String msg = rb.getString("Executor.execution.stopped.txt");
				// The error is set before cancelling, so every status.isError() check in execute
				// stops the run even when nothing is running or cancel fails.
				setError(msg, null);
				// The field is read once into a local because execute may clear it at any moment;
				// the null check and the cancel then act on the same item.
				final JdbcExecutionItem grabItem = _currentExecutingItem;
				if (grabItem != null) {
					final PreparedStatement grabStatement = grabItem.sqlPreparedStatement;
					if (grabStatement != null) {
						try {
							grabStatement.cancel();
							// Returns true only when a running statement was told to cancel; it
							// returns false when no item is set, the item is a comment without a
							// statement, or cancel threw.
							return true;
						} catch (final SQLException e) {
							final String msgPattern = rb.getString("JdbcScriptExecutor.cancelling.current.statment.fmt.txt");
							msg = MessageFormat.format(msgPattern, grabItem.codeStmtText);
							JdbcScriptExecutor.this.logger.error(msg, e);
							setError(msg, e);
						}
					}
				}
				return false;
			}
		};
		return status;
	}

	@Override
	public boolean[] execute(final ExecutionStatus status, final QueryExecutionWrapperDto queryWrapper, final CommunicationDtoInterface communicationDto, final boolean executeJdbcCode, final String jdbcCode, final boolean retrieveResults, final Map<String, String> requestedResults, final Map<String, ResultDefinition> resultDefinitions, final String outputTableName, final String fetchDataQueryText, final ExecServiceResponseDto responseDto) {
		final ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
		final long loginTimeout = queryWrapper.getLoginTimeout();
		// Millisecond timeouts become whole seconds by integer division: 2500 ms gives 2, and 999
		// ms gives 0. A 0 makes the JDBC-details data source and newSqlStatement skip setting the
		// timeout.
		final int loginTimeoutSeconds = (int) (loginTimeout / 1000);
		final long submitTimeout = queryWrapper.getSubmitTimeout();
		final int queryTimeoutSeconds = (int) (submitTimeout / 1000);

		final boolean persistentConnection = false; // place holder, the connection is not kept between executions.
		Connection sqlConnection = null;
		DataSource sqlDataSource = null;

		String outputTableNameToUse;
		// The output table only matters when script code runs. A missing name is reported as a
		// heartbeat, not an error; it only means no default fetch query can be built.
		if (executeJdbcCode) {
			if (outputTableName == null) {
				outputTableNameToUse = null;
				final String msg = rb.getString("JdbcScriptExecutor.error.no.output.table.txt");
				status.heartbeat(this, "Execution", msg);
			} else {
				outputTableNameToUse = outputTableName;
				final String msgPattern = rb.getString("JdbcScriptExecutor.using.output.table.name.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, outputTableNameToUse);
				status.heartbeat(this, "Execution", msg);
			}
		} else {
			outputTableNameToUse = null;
		}

		// The status may already carry an error, for example from kill. Each check like this
		// returns ERROR_FROM_STATUS, with both flags true, at once.
		if (status.isError()) {
			return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
		}

		String fetchDataQueryTextToUse;
		String fetchKeyToUse;
		// Chooses the fetch query and its key. An explicit fetchDataQueryText is used under the
		// key '*fetchDataQueryText*'. Otherwise the output table is read whole under its own name,
		// so table ORDERS gives key ORDERS and 'select * from ORDERS'. With neither, nothing is
		// fetched.
		if (retrieveResults) {
			if (fetchDataQueryText == null) {
				if (outputTableNameToUse != null) {
					fetchDataQueryTextToUse = "select * from " + outputTableNameToUse;
					fetchKeyToUse = outputTableNameToUse;
					final String msgPattern = rb.getString("Executor.fetch.data.not.specified.fmt.txt");
					final String msg = MessageFormat.format(msgPattern, outputTableNameToUse);
					status.heartbeat(this, "Execution", msg);
				} else {
					fetchDataQueryTextToUse = null;
					fetchKeyToUse = null;
					final String msg = rb.getString("Executor.fetch.data.output.table.not.specified.txt");
					status.heartbeat(this, "Execution", msg);
				}
			} else {
				fetchDataQueryTextToUse = fetchDataQueryText;
				fetchKeyToUse = "*fetchDataQueryText*";
				final String msgPattern = rb.getString("Executor.using.query.text.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, fetchDataQueryTextToUse);
				status.heartbeat(this, "Execution", msg);
			}
		} else {
			fetchDataQueryTextToUse = null;
			fetchKeyToUse = null;
		}
		if (retrieveResults && fetchKeyToUse != null) {
			// Writes into the caller's requestedResults map, so the chosen fetch query is run by
			// the requested-results loop further down.
			requestedResults.put(fetchKeyToUse, fetchDataQueryTextToUse);
		}

		if (status.isError()) {
			return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
		}
		// Declared outside the try so the finally block can close the statements prepared for
		// script items, even after an early return.
		final List<JdbcExecutionItem> executionItems = new ArrayList<JdbcExecutionItem>();
		try {
			// getDataSource returns null only after recording an error on the status; that case is
			// reported here as ERROR_SUBMITTING.
			sqlDataSource = getDataSource(status, communicationDto, loginTimeoutSeconds, rb);
			if (sqlDataSource == null) {
				return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
			}
			if (status.isError()) {
				return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
			}
			status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, JdbcScriptExecutor.HEARTBEAT_TAG_DATASOURCE_OBJECT, sqlDataSource);

			if (!persistentConnection) {
				// newSqlConnection also returns null only after recording the error on the status.
				sqlConnection = newSqlConnection(status, sqlDataSource, rb);
				if (sqlConnection == null) {
					return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
				}
				if (status.isError()) {
					return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
				}
			} else {
				checkForPreexistingWarnings(sqlConnection, status, rb);
			}
			status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, JdbcScriptExecutor.HEARTBEAT_TAG_SQLCONNECTION_OBJECT, sqlConnection);
			if (status.isError()) {
				return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
			}

			{
				// Metadata only feeds log lines. A null result is logged as info and execution
				// continues.
				final DatabaseMetaData databaseMetadata = getDatabaseMetadata(sqlConnection, status, rb);
				if (databaseMetadata == null) {
					final String msg = rb.getString("JdbcScriptExecutor.error.null.database.metadata.txt");
					status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, msg);
					status.logInfo(msg);
				} else {
					status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, JdbcScriptExecutor.HEARTBEAT_TAG_DATABASEMETADATA_OBJECT, databaseMetadata);
					{
						final String msgPattern = rb.getString("JdbcScriptExecutor.database.metadata.type.fmt.txt");
						final String msg = MessageFormat.format(msgPattern, databaseMetadata.getClass().getName());
						status.logInfo(msg);
					}
					{
						final String msgPattern = rb.getString("JdbcScriptExecutor.database.product.info.fmt.txt");
						// Each getter returns -1 or null on any failure, so building these log
						// lines cannot throw.
						final String msg = MessageFormat.format(msgPattern, getDBProductName(databaseMetadata), getDBProductVersion(databaseMetadata), getDBMajorVersion(databaseMetadata), getDBMinorVersion(databaseMetadata));
						status.logInfo(msg);
					}
					{
						final String msgPattern = rb.getString("JdbcScriptExecutor.driver.info.fmt.txt");
						final String msg = MessageFormat.format(msgPattern, getDriverName(databaseMetadata), getDriverVersion(databaseMetadata), getDriverMajorVersion(databaseMetadata), driverMinorVersion(databaseMetadata));
						status.logInfo(msg);
					}
				}
			}
			if (status.isError()) {
				return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
			}

			// Script path: split the code, make one item per statement with its own single-item
			// result definition, tag the items, prepare all of them, then run them in order.
			if (executeJdbcCode) {
				String msg = rb.getString("JdbcScriptExecutor.jdbc.individual.statments.txt");
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, msg, jdbcCode);
				final List<String> codeStmtTexts = new ArrayList<>();
				final List<JdbcScriptLineTypes> codeStmtTypes = new ArrayList<>();
				// split fills the two parallel lists and returns the count. The loop below reads
				// index i from both lists for every i below that count.
				final int countOfStatementsFound = JdbcScriptLineTemplates.split(jdbcCode, isKeepComments(), codeStmtTexts, codeStmtTypes);
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "countOfStatementsFound=", countOfStatementsFound);
				for (int i = 0; i < countOfStatementsFound; i++) {
					if (status.isError()) {
						return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
					}
					// Each item gets exactly one ResultItemDefinition; later code reads it with
					// get(0) or get(size - 1), and both rely on that single entry.
					final ResultDefinition resultDefinition = dataCoreDAO.getDataModelFactory().createResultDefinition();
					final ResultItemDefinition resultItemDefinition = dataCoreDAO.getDataModelFactory().createResultItemDefinition();
					resultDefinition.getResultItems().add(resultItemDefinition);
					final JdbcExecutionItem executionItem = new JdbcExecutionItem(codeStmtTexts.get(i), codeStmtTypes.get(i), resultDefinition);
					executionItems.add(executionItem);
				}
				if (status.isError()) {
					return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
				}
				// Runs before the requested-results loop, which skips any requested key already
				// present in resultDefinitions.
				assignResultTags(status, resultDefinitions, executionItems);
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "executionItems=", executionItems);
				// With zero statements nothing is prepared or run, and control goes straight to
				// the requested results.
				if (countOfStatementsFound > 0) {
					RETURN_CODE errorStage;
					msg = rb.getString("JdbcScriptExecutor.preparing.jdbc.statments.txt");
					status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, msg, sqlConnection);
					// All statements are prepared before any of them runs, so a statement that
					// fails to prepare aborts the script before any earlier statement reaches the
					// database.
					final boolean isOk = prepare(status, sqlConnection, resultDefinitions, executionItems, queryTimeoutSeconds, rb);
					if (!isOk) {
						return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
					}
					if (status.isError()) {
						return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
					}
					for (int index = 0; index < countOfStatementsFound; index++) {
						final JdbcExecutionItem executionItem = executionItems.get(index);
						try {
							// The item is visible to kill() only while it runs. The finally clears
							// it even on an early return, so a later kill never cancels a finished
							// statement.
							_currentExecutingItem = executionItem;
							// The first failing stage is returned at once; the remaining
							// statements of the script are not run.
							errorStage = submitRetrieve(status, retrieveResults, executionItem, rb);
							if (errorStage.hasError()) {
								return errorStage.getReturnValues();
							}
							if (status.isError()) {
								return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
							}
						} finally {
							_currentExecutingItem = null;
						}
					}
				}
			}

			// Runs each requested query whose key has no definition yet. A key produced by the
			// script's tags, such as a statement tagged 'orders' when 'orders' is requested, is
			// not queried again.
			if (retrieveResults && (!requestedResults.isEmpty())) {
				if (status.isError()) {
					return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
				}
				RETURN_CODE errorStage;
				int index = executionItems.size() - 1;
				final Set<Map.Entry<String, String>> entrySet = requestedResults.entrySet();
				for (final Map.Entry<String, String> entry : entrySet) {
					if (status.isError()) {
						return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
					}
					final String key = entry.getKey();
					if (!resultDefinitions.containsKey(key)) {
						final String query = entry.getValue();
						errorStage = processSingletonQuery(status, retrieveResults, sqlConnection, executionItems, index, key, query, queryTimeoutSeconds, resultDefinitions, rb);
						if (errorStage.hasError()) {
							return errorStage.getReturnValues();
						}
						if (status.isError()) {
							return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
						}
						index++;
					}
				}
			}
		} finally {
			// This cleanup runs on every exit path, including all the early returns above.
			status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.cleaning.up.txt"), executionItems);
			for (final JdbcExecutionItem executionItem : executionItems) {
				// Comment items and items never reached by prepare have no statement. A failed
				// close is only logged as a warning, so it does not replace the return value
				// already chosen.
				if (executionItem.sqlPreparedStatement != null) {
					try {
						executionItem.sqlPreparedStatement.close();
					} catch (final SQLException e) {
						e.printStackTrace();
						status.logWarning(rb.getString("JdbcScriptExecutor.statements.no.close.txt"));
						status.logWarning(e);
					}
					executionItem.sqlPreparedStatement = null;
				}
			}
			if (sqlConnection != null && !persistentConnection) {
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.shutdown.connection.txt"), sqlConnection);
				try {
					// The connection was opened for this call, so it is closed here; like the
					// statements, a close failure only becomes a warning.
					sqlConnection.close();
				} catch (final SQLException e) {
					e.printStackTrace();
					status.logWarning(rb.getString("JdbcScriptExecutor.connection.no.close.txt"));
					status.logWarning(e);
				}
			}
			// The pool made from JDBC details for this call is closed too; a JNDI data source is left open.
			if (sqlDataSource instanceof BasicDataSource && communicationDto instanceof JdbcCommunicationDto && !persistentConnection) {
				try {
					((BasicDataSource) sqlDataSource).close();
				} catch (final SQLException e) {
					status.logWarning(e);
				}
			}
		}
		// Checked again after cleanup, so an error recorded on the status late in the run, for
		// example by kill between statements, still yields ERROR_FROM_STATUS.
		if (status.isError()) {
			return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
		}
		return RETURN_CODE.NO_ERRORS.getReturnValues();
	}

	/**
	 * Assigns a result tag to every execution item. A comment carrying <code>{resulttag: name}</code> names the result
	 * of the statement that follows it; otherwise the item's index is used.
	 */
	private boolean assignResultTags(final ExecutionStatus status, final Map<String, ResultDefinition> resultDefinitions, final List<JdbcExecutionItem> executionItems) {
		// A tag from a comment is consumed by the very next item: a following comment resets it,
		// and a statement takes it.
		String nextResultTag = null;
		for (int index = 0; index < executionItems.size(); index++) {
			final String text = executionItems.get(index).codeStmtText;
			final JdbcScriptLineTypes type = executionItems.get(index).codeStmtType;
			switch (type) {
			case TYPE_COMMENT: {
				// A comment item itself is always keyed by its index.
				executionItems.get(index).resultTag = Integer.toString(index);
				nextResultTag = null;
				// replaceAll swaps the whole matching line for group 4, the tag name, which is
				// then trimmed and held for the next item.
				String tag = text.replaceAll(JdbcScriptExecutor.REGEX_EXTRACT_RESULTTAG_PAT, JdbcScriptExecutor.REGEX_EXTRACT_RESULTTAG_LOC);
				if (tag != null) {
					if (tag.trim().length() > 0) {
						tag = tag.trim();
						nextResultTag = tag;
						status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "nextResultTag=", nextResultTag);
					}
				}
			}
				break;
			default:
				// For example, items [comment with tag 'sums', 'select ...', 'update ...'] get the
				// tags '0', 'sums' and '2'.
				executionItems.get(index).resultTag = nextResultTag == null ? Integer.toString(index) : nextResultTag;
				nextResultTag = null;
				break;
			}
			// Every item is registered, comments included; a duplicate tag replaces the earlier
			// item's definition in the map.
			resultDefinitions.put(executionItems.get(index).resultTag, executionItems.get(index).resultDefinition);
		}
		// The result is true on every path.
		return true;
	}

	private boolean prepare(final ExecutionStatus status, final Connection sqlConnection, final Map<String, ResultDefinition> resultDefinitions, final List<JdbcExecutionItem> executionItems, final int queryTimeoutSeconds, final ResourceBundle rb) {
		// Stops at the first failure and returns false. Statements prepared before it stay on
		// their items, so execute's cleanup closes them.
		for (int index = 0; index < executionItems.size(); index++) {
			if (status.isError()) {
				return false;
			}
			final String text = executionItems.get(index).codeStmtText;
			final JdbcScriptLineTypes type = executionItems.get(index).codeStmtType;
			switch (type) {
			case TYPE_COMMENT:
				// Comments are never sent to the database; their null statement later routes them
				// to processComment.
				executionItems.get(index).sqlPreparedStatement = null;
				break;
			default: {
				final String msg = rb.getString("JdbcScriptExecutor.preparing.jdbc.statments.txt");
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, msg, index, text);
				// newSqlStatement returns null only after recording the error on the status and on
				// the item's result.
				executionItems.get(index).sqlPreparedStatement = newSqlStatement(status, sqlConnection, executionItems.get(index), queryTimeoutSeconds, rb);
				if (executionItems.get(index).sqlPreparedStatement == null) {
					return false;
				}
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "sqlPreparedStatement=", executionItems.get(index).sqlPreparedStatement);
			}
				break;
			}
		}
		return true;
	}

	private RETURN_CODE processSingletonQuery(final ExecutionStatus status, final boolean retrieveResults, final Connection sqlConnection, final List<JdbcExecutionItem> executionItems, final int index, final String key, final String query, final int queryTimeoutSeconds, final Map<String, ResultDefinition> resultDefinitions, final ResourceBundle rb) {
		RETURN_CODE errorStage;
		// Builds a fresh TYPE_QUERY item for one requested fetch query, tagged with its key, then
		// prepares and runs it like a script statement.
		final ResultDefinition resultDefinition = dataCoreDAO.getDataModelFactory().createResultDefinition();
		final ResultItemDefinition resultItemDefinition = dataCoreDAO.getDataModelFactory().createResultItemDefinition();
		// these 2 steps register the new result definition under its key.
		resultDefinition.getResultItems().add(resultItemDefinition);
		// Registered under the key before it runs, so even a failed query leaves a definition
		// under that key.
		resultDefinitions.put(key, resultDefinition);
		final JdbcExecutionItem executionItem = new JdbcExecutionItem(query, JdbcScriptLineTypes.TYPE_QUERY, resultDefinition);
		executionItem.resultTag = key;
		status.heartbeat(this, HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.preparing.jdbc.statments.txt"), sqlConnection, key, query);
		if (status.isError()) {
			// Errors found on the status at this point are reported as ERROR_SUBMITTING, not as
			// ERROR_FROM_STATUS.
			return RETURN_CODE.ERROR_SUBMITTING;
		}
		executionItem.sqlPreparedStatement = newSqlStatement(status, sqlConnection, executionItem, queryTimeoutSeconds, rb);
		if (executionItem.sqlPreparedStatement == null) {
			return RETURN_CODE.ERROR_SUBMITTING;
		}
		status.heartbeat(this, HEARTBEAT_JDBCSCRIPT_ACTION, "sqlPreparedStatement=", executionItem.sqlPreparedStatement);
		if (status.isError()) {
			return RETURN_CODE.ERROR_SUBMITTING;
		}
		errorStage = submitRetrieve(status, retrieveResults, executionItem, rb);
		if (errorStage.hasError()) {
			return errorStage;
		}
		if (status.isError()) {
			return RETURN_CODE.ERROR_FROM_STATUS;
		}
		status.heartbeat(this, HEARTBEAT_JDBCSCRIPT_ACTION, "resultDefinition=", resultDefinition);
		return RETURN_CODE.NO_ERRORS;
	}

	private RETURN_CODE submitRetrieve(final ExecutionStatus status, final boolean retrieveResults, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		RETURN_CODE errorStage;
		// After prepare, a missing statement means a comment, because a non-comment without one
		// makes prepare fail. This null test therefore sends comments to processComment.
		if (executionItem.sqlPreparedStatement == null) {
			errorStage = processComment(status, retrieveResults, executionItem, rb);
		} else {
			switch (executionItem.codeStmtType) {
			case TYPE_COMMENT:
				errorStage = processComment(status, retrieveResults, executionItem, rb);
				break;
			case TYPE_QUERY:
				errorStage = processQuery(status, retrieveResults, executionItem, rb);
				break;
			case TYPE_UPDATE:
				errorStage = processUpdate(status, retrieveResults, executionItem, rb);
				break;
			// Any other line type runs through plain execute(), which reports whether a result set
			// was produced.
			default:
				errorStage = processCommand(status, retrieveResults, executionItem, rb);
				break;
			}
		}
		return errorStage;
	}

	private RETURN_CODE processComment(final ExecutionStatus status, final boolean retrieveResults, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.submit.comment.txt"), executionItem.codeStmtText);
		status.logComment(executionItem.codeStmtText);
		// Records the comment as a result with update count 0 and its text, without touching the
		// database.
		final ResultItemDefinition resultItemDefinition = executionItem.resultDefinition.getResultItems().get(0);
		resultItemDefinition.setUpdateCount(0);
		
		resultItemDefinition.setStatement(executionItem.codeStmtText);
		// merge publishes this item's result into the status. An error present at that point turns
		// the comment into ERROR_SUBMITTING.
		status.merge(executionItem.resultDefinition);
		if (status.isError()) {
			return RETURN_CODE.ERROR_SUBMITTING;
		}
		return RETURN_CODE.NO_ERRORS;
	}

	private RETURN_CODE processQuery(final ExecutionStatus status, final boolean retrieveResults, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.submit.query.txt"), executionItem.codeStmtText);
		status.logSource(executionItem.codeStmtText);

		// Only the null test of the result set is used here. Rows are read from the item's
		// statement by retrieve, with hasResults true.
		final ResultSet resultSet = submitQuery(status, executionItem, rb);
		final boolean hasResults = resultSet != null;
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "resultSetCreated=", hasResults);
		if (resultSet == null || status.isError()) {
			return RETURN_CODE.ERROR_SUBMITTING;
		}

		final boolean retrieveOk = retrieve(status, retrieveResults, executionItem, hasResults, rb);
		if (!retrieveOk) {
			return RETURN_CODE.ERROR_RETRIEVING;
		}
		return RETURN_CODE.NO_ERRORS;
	}

	private RETURN_CODE processUpdate(final ExecutionStatus status, final boolean retrieveResults, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.submit.update.txt"), executionItem.codeStmtText);
		status.logSource(executionItem.codeStmtText);

		// null means the update failed or was killed. The row count is only logged, and retrieve
		// is told there is no result set.
		final Integer rowCount = submitUpdate(status, executionItem, rb);
		if (rowCount == null || status.isError()) {
			return RETURN_CODE.ERROR_SUBMITTING;
		}
		final boolean hasResults = false;
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "rowCount=", rowCount);

		final boolean retrieveOk = retrieve(status, retrieveResults, executionItem, hasResults, rb);
		if (!retrieveOk) {
			return RETURN_CODE.ERROR_RETRIEVING;
		}
		return RETURN_CODE.NO_ERRORS;
	}

	private RETURN_CODE processCommand(final ExecutionStatus status, final boolean retrieveResults, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.submit.command.txt"), executionItem.codeStmtText);
		status.logSource(executionItem.codeStmtText);

		// The result is a Boolean so that null can mean failure or a kill, distinct from false,
		// which means the command produced no result set.
		final Boolean hasResults = submitCommand(status, executionItem, rb);
		if (hasResults == null || status.isError()) {
			return RETURN_CODE.ERROR_SUBMITTING;
		}
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "resultSetCreated=", hasResults);

		final boolean retrieveOk = retrieve(status, retrieveResults, executionItem, hasResults, rb);
		if (!retrieveOk) {
			return RETURN_CODE.ERROR_RETRIEVING;
		}
		return RETURN_CODE.NO_ERRORS;
	}

	private boolean retrieve(final ExecutionStatus status, final boolean retrieveResults, final JdbcExecutionItem executionItem, final Boolean hasResults, final ResourceBundle rb) {
		// With retrieveResults false nothing is read, and the stage counts as a success.
		if (retrieveResults) {
			try {
				// Fills the item's single result item from its statement, using hasResults to know
				// whether a result set exists.
				dataCoreDAO.populateResultItemDefintionFromStatement(executionItem.sqlPreparedStatement, hasResults, executionItem.codeStmtText, executionItem.resultDefinition, executionItem.resultDefinition.getResultItems().get(0));
				if (status.isError()) {
					return false;
				}
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "resultDefinition=", executionItem.resultDefinition);
				status.merge(executionItem.resultDefinition);
			} catch (final SQLException e) {
				// The partly filled definition is still merged, so the status shows what was read
				// before the failure.
				status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, "resultDefinition=", executionItem.resultDefinition);
				status.merge(executionItem.resultDefinition);
				final String msgPattern = rb.getString("JdbcScriptExecutor.no.result.set.for.query.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				// Keeps the first error: if one is already set, such as a kill message, this
				// failure is only logged as a warning.
				if (!status.isError()) {
					logger.error(msg, e);
					status.setError(msg, e);
				} else {
					logger.warn(msg, e);
				}
				return false;
			}
		}
		return true;
	}

	protected DataSource getDataSource(final ExecutionStatus status, final CommunicationDtoInterface communicationDto, final int loginTimeoutSeconds, final ResourceBundle rb) {
		DataSource dataSource;
		// Chooses by the DTO's runtime type. Any other DTO, or null, records an error and returns
		// null, which execute reports as ERROR_SUBMITTING.
		if (communicationDto instanceof JdbcCommunicationDto) {
			dataSource = newDataSource(status, (JdbcCommunicationDto) communicationDto, loginTimeoutSeconds, rb);
		} else if (communicationDto instanceof JndiCommunicationDto) {
			dataSource = newDataSource(status, (JndiCommunicationDto) communicationDto, loginTimeoutSeconds, rb);
		} else {
			status.setError(RB.getString("JdbcScriptExecutor.no.datasource.specified.txt"), null);
			dataSource = null;
		}
		return dataSource;
	}

	protected DataSource newDataSource(final ExecutionStatus status, final JdbcCommunicationDto commDto, final int loginTimeoutSeconds, final ResourceBundle rb) {
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.creating.datasource.txt"));
		// A new pool is built for each call from the DTO's driver class, URL and credentials.
		// execute closes it in its finally block because the DTO is a JdbcCommunicationDto.
		final BasicDataSource ds = new BasicDataSource();
		ds.setDriverClassName(commDto.getJdbcClassName());
		ds.setUrl(commDto.getJdbcUrl());
		ds.setUsername(commDto.getUserId());
		ds.setPassword(commDto.getPassword());
		// Only a positive timeout is applied. Any Throwable from the setter is logged, and the
		// data source is still returned.
		if (loginTimeoutSeconds > 0) {
			try {
				ds.setLoginTimeout(loginTimeoutSeconds);
			} catch (final Throwable t) {
				logger.warn("Ignoring login timeout of " + loginTimeoutSeconds + " seconds, data source created with '" + commDto.getJdbcClassName() + "'/'" + commDto.getJdbcUrl() + "' does not support it.", t);
			}
		}
		return ds;
	}

	protected DataSource newDataSource(final ExecutionStatus status, final JndiCommunicationDto commDto, final int loginTimeoutSeconds, final ResourceBundle rb) {
		status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.lookup.jndi.txt"));
		Context envContext = null;
		try {
			// Any failure building the initial context or finding java:/comp/env records an error
			// and returns null.
			final InitialContext initContext = new InitialContext();
			envContext = (Context) initContext.lookup(JdbcScriptExecutor.JAVA_COMP_ENV);
		} catch (final Throwable e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.error.javax.naming.context.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, JdbcScriptExecutor.JAVA_COMP_ENV);
			status.setError(msg, e);
			return null;
		}
		if (envContext == null) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.error.javax.naming.context.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, JdbcScriptExecutor.JAVA_COMP_ENV);
			status.setError(msg, null);
			return null;
		}
		String jndiContextName = commDto.getJndiContextName();
		if (jndiContextName == null) {
			// failsafe if jndiContextName were not set, use the name property.
			jndiContextName = commDto.getName();
		}
		// An empty name is rejected just like a missing one.
		if (jndiContextName == null || jndiContextName.isEmpty()) {
			status.setError(rb.getString("JdbcScriptExecutor.jndi.context.not.specified.txt"), null);
			return null;
		}

		DataSource ds = null;
		try {
			// The cast is inside the try, so a bound object that is not a DataSource is handled
			// like a failed lookup; the cause is not attached to the recorded error.
			ds = (DataSource) envContext.lookup(jndiContextName);
		} catch (final Throwable e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.jndi.context.not.found.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, jndiContextName, JdbcScriptExecutor.JAVA_COMP_ENV);
			status.setError(msg, null);
			return null;
		}
		try {
			// Unlike the JDBC-details path, the login timeout is applied even when it is 0, and a
			// failure only logs a warning.
			ds.setLoginTimeout(loginTimeoutSeconds);
		} catch (final Throwable t) {
			logger.warn("Data source created for JNDI context name '" + jndiContextName + "' within the javax naming context '" + JdbcScriptExecutor.JAVA_COMP_ENV + "' does not support a login timeout of " + loginTimeoutSeconds + " seconds.", t);
		}
		return ds;
	}

	protected Connection newSqlConnection(final ExecutionStatus status, final DataSource dataSource, final ResourceBundle rb) {
		Connection connection = null;
		try {
			status.heartbeat(this, JdbcScriptExecutor.HEARTBEAT_JDBCSCRIPT_ACTION, rb.getString("JdbcScriptExecutor.creating.connection.txt"));
			// A null connection and an SQLException both record an error and return null.
			connection = dataSource.getConnection();
			if (connection == null) {
				final String msgPattern = rb.getString("JdbcScriptExecutor.connection.creation.failed.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, dataSource);
				status.setError(msg, null);
				return null;
			}
		} catch (final SQLException e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.connection.creation.failed.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, dataSource);
			logger.error(msg, e);
			status.setError(msg, e);
			return null;
		}
		try {
			// Warnings present right after opening the connection are logged but never fail the
			// call.
			final SQLWarning connectionWarnings = connection.getWarnings();
			if (connectionWarnings != null) {
				status.logWarning(rb.getString("JdbcScriptExecutor.connection.warnings.txt"));
				status.logWarning(connectionWarnings);
			}
		} catch (final SQLException e) {
			status.logWarning(rb.getString("JdbcScriptExecutor.connection.warnings.txt"));
			status.logWarning(e);
		}
		return connection;
	}

	protected void checkForPreexistingWarnings(final Connection connection, final ExecutionStatus status, final ResourceBundle rb) {
		try {
			// This only logs. execute calls it only in the branch where persistentConnection is
			// true.
			final SQLWarning connectionWarnings = connection.getWarnings();
			if (connectionWarnings != null) {
				status.logWarning(rb.getString("JdbcScriptExecutor.connection.warnings.before.execution.txt"));
				status.logWarning(connectionWarnings);
			}
		} catch (final SQLException e) {
			status.logWarning(rb.getString("JdbcScriptExecutor.connection.warnings.before.execution.txt"));
			status.logWarning(e);
		}
	}

	protected PreparedStatement newSqlStatement(final ExecutionStatus status, final Connection connection, final JdbcExecutionItem executionItem, final int queryTimeoutSeconds, final ResourceBundle rb) {
		// Targets the last result item, which for items built in this class is the only one.
		final ResultItemDefinition resultItemDefinition = executionItem.resultDefinition.getResultItems().get(executionItem.resultDefinition.getResultItems().size() - 1);
		PreparedStatement preparedStmt = null;
		try {
			preparedStmt = connection.prepareStatement(executionItem.codeStmtText);
			// The DAO's row limit, when enabled, caps the rows of every statement, fetch queries
			// included.
			if (dataCoreDAO.isLimitNumberOfRowsReturned()) {
				preparedStmt.setMaxRows(dataCoreDAO.getRowLimitSize());
			}
			if (queryTimeoutSeconds > 0) {
				try {
					preparedStmt.setQueryTimeout(queryTimeoutSeconds);
				} catch (final Throwable t) {
					logger.warn("Ignoring query timeout of " + queryTimeoutSeconds + " seconds, the connection object created does not support it.", t);
				}
			}
		} catch (final SQLException e) {
			// On a prepare failure the database error code, SQL state and message are stored on
			// the result item before the status error is set.
			resultItemDefinition.setFailure(true);
			resultItemDefinition.setReturnCode(e.getErrorCode());
			resultItemDefinition.setSQLState(e.getSQLState());
			resultItemDefinition.setErrorMessage(e.getMessage());

			final String msgPattern = rb.getString("JdbcScriptExecutor.connection.failed.during.prepare.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			logger.error(msg, e);
			status.setError(msg, e);
			return null;
		}
		try {
			// Connection warnings raised by the prepare are stored on the result item; the
			// statement's own warnings are then passed to setWarnings further down.
			final SQLWarning prepareWarnings = connection.getWarnings();
			resultItemDefinition.setWarnings(prepareWarnings);
			if (prepareWarnings != null) {
				final String msgPattern = rb.getString("JdbcScriptExecutor.warn.during.prepare.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				status.logWarning(msg);
				status.logWarning(prepareWarnings);
			}
		} catch (final SQLException e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.warn.during.prepare.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			status.logWarning(msg);
			status.logWarning(e);
		}
		// Guards against prepareStatement returning null without throwing; this is treated as a
		// failure like an exception.
		if (preparedStmt == null) {
			resultItemDefinition.setFailure(true);
			final String msgPattern = rb.getString("JdbcScriptExecutor.null.prepared.statement.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			resultItemDefinition.setErrorMessage(msg);
			status.setError(msg, null);
			return null;
		}
		try {
			final SQLWarning statementWarnings = preparedStmt.getWarnings();
			resultItemDefinition.setWarnings(statementWarnings);
			if (statementWarnings != null) {
				final String msgPattern = rb.getString("JdbcScriptExecutor.connection.warnings.initialization.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				status.logWarning(msg);
				status.logWarning(statementWarnings);
			}
		} catch (final SQLException e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.connection.warnings.initialization.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			status.logWarning(msg);
			status.logWarning(e);
		}
		return preparedStmt;
	}

	protected Boolean submitCommand(final ExecutionStatus status, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		final ResultItemDefinition resultItemDefinition = executionItem.resultDefinition.getResultItems().get(executionItem.resultDefinition.getResultItems().size() - 1);
		boolean resultSetCreated;
		try {
			// The status is marked incomplete only while execute() blocks. An SQLException skips
			// the setComplete(true) call.
			status.setComplete(false);
			resultSetCreated = executionItem.sqlPreparedStatement.execute();
			status.setComplete(true);
			if (status.isError()) {
				// was killed....
				return null;
			}
		} catch (final SQLException e) {
			resultItemDefinition.setFailure(true);
			resultItemDefinition.setReturnCode(e.getErrorCode());
			resultItemDefinition.setSQLState(e.getSQLState());
			resultItemDefinition.setErrorMessage(e.getMessage());
			final String msgPattern = rb.getString("JdbcScriptExecutor.failed.to.execute.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			logger.error(msg, e);
			status.setError(msg, e);
			return null;
		}
		try {
			// Warnings are read only after a successful run, and they never fail the command.
			final SQLWarning warnings = executionItem.sqlPreparedStatement.getWarnings();
			resultItemDefinition.setWarnings(warnings);
			if (warnings != null) {
				final String msgPattern = rb.getString("JdbcScriptExecutor.warnings.execute.command.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				status.logWarning(msg);
				status.logWarning(warnings);
			}
		} catch (final SQLException e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.warnings.execute.command.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			status.logWarning(msg);
			status.logWarning(e);

		}
		return resultSetCreated;
	}

	protected ResultSet submitQuery(final ExecutionStatus status, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		final ResultItemDefinition resultItemDefinition = executionItem.resultDefinition.getResultItems().get(executionItem.resultDefinition.getResultItems().size() - 1);
		ResultSet resultSet = null;
		Statement immediateStatement = null;
		try {
			// Starts with the prepared statement. After a fallback, statement points at the plain
			// one, so warnings are read from the statement that actually ran.
			Statement statement = executionItem.sqlPreparedStatement;
			try {
				status.setComplete(false);
				try {
					resultSet = ((PreparedStatement) statement).executeQuery();
				} catch (final Throwable r) {
					// fall back to a plain statement when the prepared one cannot run the query
					final Connection connection = statement.getConnection();
					// The fallback sends the item's text through a new plain Statement on the same
					// connection. An SQLException from it reaches the catch below and fails the
					// query.
					immediateStatement = connection.createStatement();
					resultSet = immediateStatement.executeQuery(executionItem.codeStmtText);
					statement = immediateStatement;
				}
				status.setComplete(true);
				if (status.isError()) {
					// was killed....
					return null;
				}
			} catch (final SQLException e) {
				resultItemDefinition.setFailure(true);
				resultItemDefinition.setReturnCode(e.getErrorCode());
				resultItemDefinition.setSQLState(e.getSQLState());
				resultItemDefinition.setErrorMessage(e.getMessage());
				final String msgPattern = rb.getString("JdbcScriptExecutor.failed.as.query.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				logger.error(msg, e);
				status.setError(msg, e);
				return null;
			}
			try {
				final SQLWarning warnings = statement.getWarnings();
				resultItemDefinition.setWarnings(warnings);
				if (warnings != null) {
					final String msgPattern = rb.getString("JdbcScriptExecutor.warn.as.query.fmt.txt");
					final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
					status.logWarning(msg);
					status.logWarning(warnings);
				}
			} catch (final SQLException e) {
				final String msgPattern = rb.getString("JdbcScriptExecutor.warn.as.query.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				status.logWarning(msg);
				status.logWarning(e);
			}
		} finally {
			// Only the fallback statement is closed here; the prepared one stays on the item.
			if (immediateStatement != null) {
				try {
					immediateStatement.close();
				} catch (final SQLException e) {
				}
			}
		}
		return resultSet;
	}

	protected Integer submitUpdate(final ExecutionStatus status, final JdbcExecutionItem executionItem, final ResourceBundle rb) {
		final ResultItemDefinition resultItemDefinition = executionItem.resultDefinition.getResultItems().get(executionItem.resultDefinition.getResultItems().size() - 1);
		int rowCount;
		try {
			status.setComplete(false);
			// executeUpdate returns the affected row count. The Integer return type lets null
			// signal a failure or a kill.
			rowCount = executionItem.sqlPreparedStatement.executeUpdate();
			status.setComplete(true);
			if (status.isError()) {
				// was killed....
				return null;
			}
		} catch (final SQLException e) {
			resultItemDefinition.setFailure(true);
			resultItemDefinition.setReturnCode(e.getErrorCode());
			resultItemDefinition.setSQLState(e.getSQLState());
			resultItemDefinition.setErrorMessage(e.getMessage());
			final String msgPattern = rb.getString("JdbcScriptExecutor.failed.as.update.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			logger.error(msg, e);
			status.setError(msg, e);
			return null;
		}
		try {
			final SQLWarning warnings = executionItem.sqlPreparedStatement.getWarnings();
			resultItemDefinition.setWarnings(warnings);
			if (warnings != null) {
				final String msgPattern = rb.getString("JdbcScriptExecutor.warn.as.update.fmt.txt");
				final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
				status.logWarning(msg);
				status.logWarning(warnings);
			}
		} catch (final SQLException e) {
			final String msgPattern = rb.getString("JdbcScriptExecutor.warn.as.update.fmt.txt");
			final String msg = MessageFormat.format(msgPattern, executionItem.codeStmtText);
			status.logWarning(msg);
			status.logWarning(e);
		}
		return rowCount;
	}

	protected DatabaseMetaData getDatabaseMetadata(final Connection connection, final ExecutionStatus status, final ResourceBundle rb) {
		DatabaseMetaData databaseMetadata = null;
		try {
			// A failure here is only a warning; the method then returns null, and execute logs
			// that metadata is missing.
			databaseMetadata = connection.getMetaData();
			// An error already on the status also makes the method return null.
			if (status.isError()) {
				return null;
			}
		} catch (final SQLException e) {
			e.printStackTrace();
			status.logWarning(rb.getString("JdbcScriptExecutor.metadata.retrieve.failed.txt"));
			status.logWarning(e);
		}
		try {
			final SQLWarning metadataWarnings = connection.getWarnings();
			if (metadataWarnings != null) {
				status.logWarning(rb.getString("JdbcScriptExecutor.warnings.retrieving.db.metadata.txt"));
				status.logWarning(metadataWarnings);
			}
		} catch (final SQLException e) {
			status.logWarning(rb.getString("JdbcScriptExecutor.warnings.retrieving.db.metadata.txt"));
			status.logWarning(e);
		}
		return databaseMetadata;
	}

	protected int getDBMinorVersion(final DatabaseMetaData databaseMetadata) {
		try {
			// This getter and the ones below catch any Throwable and return -1 for numbers or null
			// for text, so a driver lacking a method cannot break the metadata log lines.
			return databaseMetadata.getDatabaseMinorVersion();
		} catch (final Throwable e) {
			return -1;
		}
	}

	protected int getDBMajorVersion(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDatabaseMajorVersion();
		} catch (final Throwable e) {
			return -1;
		}
	}

	protected int driverMinorVersion(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDriverMinorVersion();
		} catch (final Throwable e) {
			return -1;
		}
	}

	protected int getDriverMajorVersion(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDriverMajorVersion();
		} catch (final Throwable e) {
			return -1;
		}
	}

	protected String getDriverVersion(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDriverVersion();
		} catch (final Throwable e) {
			return null;
		}
	}

	protected String getDriverName(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDriverName();
		} catch (final Throwable e) {
			return null;
		}
	}

	protected String getDBProductVersion(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDatabaseProductVersion();
		} catch (final Throwable e) {
			return null;
		}
	}

	protected String getDBProductName(final DatabaseMetaData databaseMetadata) {
		try {
			return databaseMetadata.getDatabaseProductName();
		} catch (final Throwable e) {
			return null;
		}
	}

	/**
	 * Passed to the script splitter in execute, where it controls whether comment lines become
	 * items; false by default.
	 */
	private boolean keepComments = false;

	public boolean isKeepComments() {
		return keepComments;
	}

	public void setKeepComments(boolean keepComments) {
		this.keepComments = keepComments;
	}

}
