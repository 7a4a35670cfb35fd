package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.common.query.execution.CodeExecutionFactory;
import com.ralnoro.svcs.common.query.execution.executors.AbstractCodeExecutor;
import com.ralnoro.svcs.common.query.execution.executors.ExecutionStatusImpl;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.data.model.ResultItemDefinition;
import com.ralnoro.svcs.federation.rest.core.FederationRestCoreDTO;

import java.beans.ConstructorProperties;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.UUID;

/**
 * Code executor that runs SAS code on a workspace through 
 * an async language service.
 */
@SuppressWarnings("PMD.GodClass")
public class WorkspaceExecutor extends AbstractCodeExecutor {
	public static final String HEARTBEAT_WORKSPACE_ACTION = "JdbcScriptExecutor";

	public static final String HEARTBEAT_TAG_IOMCONNECTION_OBJECT = "iomConnection=";
	public static final String HEARTBEAT_TAG_ASYNCLANGUAGESERVICELISTENER_OBJECT = "AsyncLanguageServiceListener=";
	public static final String HEARTBEAT_TAG_ASYNCLANGUAGESERVICE_OBJECT = "AsyncLanguageService=";
	public static final String HEARTBEAT_TAG_CONNECTIONPROVIDERFACTORY_OBJECT = "ConnectionProviderFactory=";

	protected final SasConnectionFactoryManager connectionFactoryManager;
	
	
	/**
	 * Constructor for a Workspace executor.
	 * 
	 * @param codeExecutionFactory
	 *            The mapping factory for this executor
	 * @param communicationType
	 *            The type this executor handles
	 * @param fedRestCoreDTO
	 *            FederationRestCoreDTO
	 * @param dataCoreDAO
	 *            DataCoreDAO
	 * @param sasConnFactoryManager
	 *            SasConnectionFactoryManager
	 */
	@ConstructorProperties({"codeExecutionFactory","communicationType","fedRestCoreDTO","dataCoreDAO","connectionFactoryManager"})
    @SuppressWarnings("squid:S1172")
	public WorkspaceExecutor( 
			CodeExecutionFactory codeExecutionFactory,
			String communicationType,
			FederationRestCoreDTO fedRestCoreDTO,
			DataCoreDAO dataCoreDAO,
			SasConnectionFactoryManager sasConnFactoryManager
			) {
		super( fedRestCoreDTO, dataCoreDAO ); 
		this.connectionFactoryManager = sasConnFactoryManager; 
		codeExecutionFactory.addMapping(communicationType, this);
		setListApplicable(true);
		setMonitoringList(false);
	}

	/**
	 * Create a connection factory that is ready to produce connections.
	 * 
	 * @param execStatus
	 *            keeps track of the current status of the query
	 * @param communicationDto
	 *            the communication information required to connect to a
	 *            Workspace
	 * @return the new instantiated connection factory
	 */
	protected SasConnectionProviderInterface newConnectionFactory(ExecutionStatus execStatus, CommunicationDtoInterface communicationDto) { 
		SasConnectionProviderInterface connectionFactory = connectionFactoryManager.newInstance(execStatus, communicationDto);
		return connectionFactory;
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * This executor returns an implementation of <code>ExecutionStatus</code> that can
     * track things like when an async language server is created.  Executors that override
     * this may not be keeping track of the same inner objects, so if the implementation of
     * this execute method relies on a call to the <code>kill()</code> method it may need
     * a new implementation of the status for it to work properly.
	 */
	@Override
	protected ExecutionStatus newExecutionStatus(ExecutionHeartbeatListener heartbeatListener, ResultDefinition resultDefinition) { 
		return new AsyncServiceExecutionStatusImpl(heartbeatListener, resultDefinition);
	}
	
	/**
	 * Implementation of ExecutionStatusImpl that tracks the async language service in a private
	 * instance variable & provides a kill method that can utilizes it being there.
	 * When the executor that owns this stops using this one, it should null out the
     * async language service it had set on it.
	 */
	private static final class AsyncServiceExecutionStatusImpl extends ExecutionStatusImpl {

		private AsyncServiceExecutionStatusImpl(ExecutionHeartbeatListener heartbeatListener, ResultDefinition msgResultDefinition) {
			super(heartbeatListener, msgResultDefinition);
		}

		private AsyncLanguageService _asyncService;
		
		public boolean kill(int killPurpose)     {

			// The cancelled flag and the error message are set even when no service is attached,
			// so a kill before the service exists still marks the status; the return value tells
			// whether a running service was told to stop.
			_cancelled=true;
			ResourceBundle resources = ResourceBundle.getBundle(
	                "com.ralnoro.svcs.common.query.execution.Resources",
	                Locale.getDefault()
	        );
			String cancellationMsg = resources.getString("Executor.execution.stopped.txt");
			this.setError(cancellationMsg, null);
			if (_asyncService!=null) {
				_asyncService.kill(killPurpose);
				return true;
			}
			return false;
		}

		private AsyncLanguageService getAsyncService() {
			return _asyncService;
		}

		private void setAsyncService(AsyncLanguageService asyncService) {
			this._asyncService = asyncService;
		}

		
	}

	/**
	 * This execute method runs the query text on a SAS workspace through an
	 * async language service and retrieves the requested results.
	 * 
	 * @param execStatus
	 *            keeps track of the current state of the query
	 * @param queryWrapper
	 *            DTO,Data Transfer Object,holds the query request.
	 * @param communicationDto
	 *            DTO,Data Transfer Object,holds the connection information
	 * @param executeQueryText
	 *            boolean return whether it needs to execute the query
	 * @param queryText
	 *            String that is the query that needs to be processed
	 * @param retrieveResults
	 *            boolean to know if a result set resulted from the query
	 * @param requestedResults
	 *            Map of the requested result item names and query to fetch their
	 *            contents. < Result item name, Query text to fetch its data >
	 * @param resultDefinitions
	 *            An empty Map to populate with meta-data about the query's
	 *            results.
	 * @param outputTableName
	 *            To write to
	 * @param fetchDataQueryText
	 *            To execute for fetching results
	 * @param responseDto
	 *            DTO,Data Transfer Object,holds the response send back to the client.
	 * @return An array of flags regarding the execution.
	 */
	@Override
    @SuppressWarnings("squid:S3776") // Cognitive complexity is of method is a bit high
	public boolean[] execute(ExecutionStatus execStatus, QueryExecutionWrapperDto queryWrapper, CommunicationDtoInterface communicationDto, boolean executeQueryText, String queryText, boolean retrieveResults, Map<String, String> requestedResults, 
			Map<String, ResultDefinition> resultDefinitions, String outputTableName, String fetchDataQueryText, ExecServiceResponseDto responseDto) {		
		AsyncLanguageService _asyncService = null;
		ResourceBundle resources = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
        long loginTimeout = queryWrapper.getLoginTimeout();
        long submitTimeout = queryWrapper.getSubmitTimeout();
        long heartbeatInterval = queryWrapper.getHeartbeatInterval();
        long pollingInterval = queryWrapper.getServerPollingInterval();
        
        // When heartbeatInterval is unset, it falls back to one hundredth of submitTimeout, or 100
        // when both are unset; for example a submitTimeout of 60000 gives a heartbeat interval of
        // 600.
        long timeoutHeartbeatInterval = (heartbeatInterval > 0) ? heartbeatInterval : ((submitTimeout > 0) ? (submitTimeout / 100) : 100);
        // When pollingInterval is unset, it falls back to one tenth of submitTimeout, or 1000 when
        // both are unset; a submitTimeout of 60000 gives a polling interval of 6000.
        long connectionPollingInterval = (pollingInterval > 0) ? pollingInterval : ((submitTimeout > 0) ? (submitTimeout / 10) : 1000);
        boolean doEPPingStatusCheck = queryWrapper.isDoEPPingStatusCheck(); 

        SasConnectionProviderInterface connectionProviderFactory = null;
        ConnectionInterface iomConnection = null;
        try {
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"newConnectionFactory..."});	
			connectionProviderFactory = newConnectionFactory(execStatus, communicationDto);
            // A null factory ends the run early with the same flags as a connection failure.
            if (connectionProviderFactory == null ) {
            	// The first flag marks a failure before any results were retrieved; retrieval
            	// errors instead return false then true.
            	return new boolean[]{true, false};
            }
            
            Properties jdbcProperties = null;
            
        	if ( communicationDto instanceof WorkspaceCommunicationDto ) {
        		WorkspaceCommunicationDto workspaceCommDto = (WorkspaceCommunicationDto) communicationDto;
                setMonitoringList( workspaceCommDto.isMonitoringList() );
        		jdbcProperties = workspaceCommDto.getJdbcProperties();
        	}
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{HEARTBEAT_TAG_CONNECTIONPROVIDERFACTORY_OBJECT, connectionProviderFactory});
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"newConnection...", loginTimeout});
            // Create a connection object
            try { 
            	iomConnection = connectionProviderFactory.newConnection(loginTimeout);   
            }  catch( ServiceException se ) {
                String errorMsg = resources.getString("WorkspaceExecutor.error.creating.connection.txt");
                logger.error(errorMsg, se);
                execStatus.setError(errorMsg, se);
            	return new boolean[]{true, false};
            }            
            
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{HEARTBEAT_TAG_IOMCONNECTION_OBJECT, iomConnection});
        	AsyncLanguageServiceListener asyncLangListener = new AsyncLanguageServiceListenerImpl(execStatus);
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{HEARTBEAT_TAG_ASYNCLANGUAGESERVICELISTENER_OBJECT, asyncLangListener});
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"newAsyncLanguageService...", iomConnection, asyncLangListener});
            try {
                _asyncService = new AsyncLanguageService(iomConnection, asyncLangListener, isMonitoringList());
                // The status keeps a reference to the service only so kill() can stop it from
                // another thread; the finally block clears it again before close.
                if ( execStatus instanceof AsyncServiceExecutionStatusImpl ) {
                	((AsyncServiceExecutionStatusImpl) execStatus).setAsyncService(_asyncService);
                }
            } catch( ServiceException se ) {
                String errorMsg = resources.getString("WorkspaceExecutor.error.creating.async.service.txt");
                logger.error(errorMsg, se);
                execStatus.setError(errorMsg, se);
            	return new boolean[]{true, false};
            }
            execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{HEARTBEAT_TAG_ASYNCLANGUAGESERVICE_OBJECT, _asyncService});
            
            
            // Errors raised by the listener while the service starts are reported as a single
            // start-up error instead of the original message.
            if (execStatus.isError()) {
            	// An error reported while starting the service is replaced by a start-up error.
            	execStatus.setError(resources.getString("WorkspaceExecutor.error.starting.lang.server.txt"), null);
	    		return new boolean[]{true, false};
            }

     
            String ouputTblName = null;
            if (executeQueryText) { 
                
                if (outputTableName == null) { 
                    // A generated name is "WORK.out" plus the first five characters of a random
                    // UUID, which are hex digits, so each run writes to a distinct work table.
                    ouputTblName = "WORK.out" + UUID.randomUUID().toString().substring(0, 5);
                    String msgPattern = resources.getString("WorkspaceExecutor.no.output.table.fmt.txt");
                    String msg = MessageFormat.format( msgPattern, ouputTblName );
                    execStatus.heartbeat(this, "Execution", new Object[]{msg});
                } else {
                	ouputTblName = outputTableName;
                    String msgPattern = resources.getString("WorkspaceExecutor.using.table.fmt.txt");
                    String msg = MessageFormat.format( msgPattern, ouputTblName );
                    execStatus.heartbeat(this, "Execution", new Object[]{msg});
                }
            }
            String txtToRetrieve = null;
            String requestedResultName = null;
            if (retrieveResults) {
                if (fetchDataQueryText == null ) {
                	if ( ouputTblName != null ) {
                        requestedResultName = ouputTblName;
                        txtToRetrieve = "select * from " + ouputTblName;
                        String msgPattern = resources.getString("Executor.fetch.data.not.specified.fmt.txt");
                        String msg = MessageFormat.format( msgPattern, ouputTblName );
                        execStatus.heartbeat(this, "Execution", new Object[]{msg});
                	} else {
                		txtToRetrieve = null;
                		String msg = resources.getString("Executor.fetch.data.output.table.not.specified.txt");
                		execStatus.heartbeat(this, "Execution", new Object[]{msg});
                	}
                } else {
                	// This fixed key stands for a caller-supplied fetch query, so it cannot match
                	// a real table name used as a key.
                	requestedResultName = "*fetchDataQueryText*";
                	txtToRetrieve = fetchDataQueryText;
                    String msgPattern = resources.getString("Executor.using.query.text.fmt.txt");
                    String msg = MessageFormat.format( msgPattern, txtToRetrieve );
                    execStatus.heartbeat(this, "Execution", new Object[]{msg});
                }
            } else {
            	requestedResultName = null;
            	txtToRetrieve = null;
            }
            if ( retrieveResults ) {
            	if ( requestedResultName != null )
            		requestedResults.put(requestedResultName,txtToRetrieve);
            }
        	
            boolean isExplicit = false;
        	//check if the executing code is expected to explicitly create the output or implicitly create it.
    		if (communicationDto instanceof WorkspaceCommunicationDto) {
                WorkspaceCommunicationDto workspaceCommDto = (WorkspaceCommunicationDto) communicationDto;
                String explicitStr = workspaceCommDto.getExplicit();
                // Any value other than a case-insensitive "false" counts as explicit, so "yes" or
                // "" also turn it on; a null value means implicit.
                isExplicit = explicitStr != null ? !explicitStr.equalsIgnoreCase("false") : false;
    		}
            
        	// Perform the code execution with this IOM connection 
            if (executeQueryText) {
            	submit(isExplicit, execStatus, queryText, ouputTblName,
        				submitTimeout, timeoutHeartbeatInterval, connectionPollingInterval,
        				_asyncService, resources);
            	if (execStatus.isError())
            		return new boolean[]{true, false};
            }
        		
            // Retrieve results back
            if (retrieveResults && requestedResults.size() > 0) { 
            	retrieve(execStatus, requestedResults, resultDefinitions,
        				_asyncService, resources, jdbcProperties);
            	if (execStatus.isError())
            		return new boolean[]{false, true};
            }

            // If requested, check whether EP is installed.
            if(doEPPingStatusCheck) {
            	Map<String,String> macroVars = null;
            	try {
            		// Any failure here, including a missing or non-numeric SYSEPPING value, is
            		// only logged so that the EP check never fails the query.
            		macroVars = _asyncService.getMacroVarValues("SYSEPPING");
            		String epInd = macroVars.get("SYSEPPING");
            		responseDto.setEpInstalled(Integer.parseInt(epInd));
            	} catch (Exception e1) {
            		logger.error("An error occurred while attempting to obtain EP discovery status.");
            	}
            }
        } finally {
            // Cleanup goes in reverse order of creation: the service is detached from the status,
            // its logs flushed and it is closed, then the IOM connection is closed, then the
            // provider factory shut down.
            if (_asyncService != null) {
            	if ( execStatus instanceof AsyncServiceExecutionStatusImpl ) {
            		((AsyncServiceExecutionStatusImpl) execStatus).setAsyncService(null);
            	}
                try { 
                	_asyncService.flushLines(); 
                } catch (ServiceException e){
    				// If the error was before this point it should have been reported.
    				logger.warn("Warning, There was an error flushing the async service logs and lists before closing the service.", e);
                }
                execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"closeAsyncService...", _asyncService});
                _asyncService.close();
            }
            _asyncService = null;
            if (connectionProviderFactory != null ) {
            	if ( iomConnection != null ) {
            		execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"closeConnection...", connectionProviderFactory, iomConnection});
            		connectionProviderFactory.close(iomConnection);
            	}
                execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"shutdownConnectionProviderFactory...", connectionProviderFactory});
                connectionProviderFactory.shutdown();
            }
        }
        return new boolean[]{false, execStatus.isError()};
	}

	protected void submit(boolean isExplicit, ExecutionStatus execStatus,
			String queryText, String ouputTblName, long submitTimeout,
			long timeoutHeartbeatInterval, long connectionPollingInterval,
			AsyncLanguageService _asyncService, ResourceBundle resources) {
		boolean setOdsOutput = false;
		if ( ouputTblName!=null && ouputTblName.trim().length()>0) {
			StringBuffer sas = new StringBuffer();
			// When the SAS.CQS.OutputThruOds system property is set, the output table is set
			// through 'ods output' instead of inserting a 'create table' or 'create view'.
			boolean outputThruOds = System.getProperty("SAS.CQS.OutputThruOds")!=null;
			setOdsOutput = fixupSasCodeToWriteToOutputTable(isExplicit, sas, execStatus,
					ouputTblName, queryText, outputThruOds);
			if (sas.length() > 0) {
				queryText = sas.toString();
			}
		}
		
		try { 
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"resetService...", _asyncService});
			// The reset before submitting is best effort: a failure is logged and the submit goes
			// on.
			_asyncService.resetService();
		} catch( ServiceException se ) {
			logger.warn("Could not reset Async Language Service before submitting SAS code.", se);
		}
		execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"submit...", _asyncService, queryText,
		    submitTimeout, timeoutHeartbeatInterval, connectionPollingInterval});
		boolean logReadForError = false;
		boolean executionError = false;
		// With ODS output, "ods output show" and the SQL_Results target are submitted before the
		// user code, and the log line numbers are reset afterwards so errors point to lines the
		// user sent.
		if ( setOdsOutput ) {
			// ods output SQL_Results=TABLENAME;
			String defineOds = "ods output SQL_Results="+ouputTblName + ";";
			// ods output show;
			String showOds = "ods output show;";
			try {
				_asyncService.submit(showOds, submitTimeout,
				    timeoutHeartbeatInterval, connectionPollingInterval, resources);
				_asyncService.submit(defineOds, submitTimeout,
				    timeoutHeartbeatInterval, connectionPollingInterval, resources);
				// Reset the line numbers so that if there are errors from our code submission,
				// then the user can use the error line numbers from what they sent in.
				_asyncService.resetLogLineNumbers();
			} catch( ServiceException se ) {
				if (!executionError) {
					executionError = true;
					String msg = resources.getString("WorkspaceExecutor.error.submitting.line.txt");
	    			logReadForError = setSubmitError(execStatus, msg, logReadForError, se);
				} else {
					logger.warn("Additional error.", se);
					heartbeatException(execStatus, HEARTBEAT_WORKSPACE_ACTION, "ServiceException", se);
				}
			}
			// Log msg to Status client to show what ODS output table it was set to
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"Set Ods Output SQL_Results=", ouputTblName});
			
		}
		try {
	        // The code is submitted one line at a time, with empty lines dropped because
	        // consecutive line breaks are split together; the log is flushed after each line so an
	        // error stops the loop at the line that caused it.
	        String[] lines = queryText.split("[\\r\\n]+");
	        for (String line : lines) {
				execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{resources.getString("WorkspaceExecutor.submitting.txt"), _asyncService, line, timeoutHeartbeatInterval, connectionPollingInterval});
				_asyncService.submit(line, submitTimeout, timeoutHeartbeatInterval, connectionPollingInterval, resources);
				try { 
					_asyncService.flushLines();
				} catch (ServiceException se) {
	    			String msg = resources.getString("WorkspaceExecutor.error.reading.logs.txt");
	    			if (!executionError) {
				  		executionError = true;
	    				logReadForError = setSubmitError(execStatus, msg, logReadForError, se);
	    			} else {
	    				logger.warn(msg, se);
	    			}
				}
				// An error raised asynchronously while the line ran shows up on the status, and
				// the remaining lines are skipped.
				if (execStatus.isError()) {
					// Executing the line should reported the error...
					executionError = true;
					String msg = resources.getString("WorkspaceExecutor.error.submitting.line.txt");
			    	logReadForError = setSubmitError(execStatus, msg, logReadForError, null);
					break;
				}
			}
		} catch (ServiceException se) {
			if (!executionError) {
				executionError = true;
				String msg = resources.getString("WorkspaceExecutor.error.submitting.line.txt");
	    		logReadForError = setSubmitError(execStatus, msg, logReadForError, se);
			} else {
				logger.warn("Additional error.", se);
				heartbeatException(execStatus, HEARTBEAT_WORKSPACE_ACTION, "ServiceException", se);
			}
		}	
		// The ODS output is closed only on success; after an error the service reset below is what
		// clears its state.
		if (setOdsOutput && !executionError) {
			// ods output show;
			String showOds = "ods output show;";
			// ods output close;
			String closeOds = "ods output close;";
			try {
				_asyncService.submit(closeOds, submitTimeout,
				    timeoutHeartbeatInterval, connectionPollingInterval, resources);
				_asyncService.submit(showOds, submitTimeout,
				    timeoutHeartbeatInterval, connectionPollingInterval, resources);
			} catch( ServiceException se ) {
				if (!executionError) {
					executionError = true;
					String msg = resources.getString("WorkspaceExecutor.error.submitting.line.txt");
	    			logReadForError = setSubmitError(execStatus, msg, logReadForError, se);
				} else {
					logger.warn("Additional error.", se);
					heartbeatException(execStatus, HEARTBEAT_WORKSPACE_ACTION, "ServiceException", se);
				}
			}
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"Closed Ods Output SQL_Results=", ouputTblName});
		}
		execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{resources.getString("WorkspaceExecutor.after.submit.txt")+" executionError=", executionError});
		if (executionError) {
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{resources.getString("WorkspaceExecutor.flush.lines.txt")});
		} else {
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{resources.getString("WorkspaceExecutor.flush.lines.error.state.txt")});
		}
		try { 
			_asyncService.flushLines();
		} catch (ServiceException se) {
			String msg = resources.getString("WorkspaceExecutor.error.reading.logs.txt");
			if (!executionError) {
		  		executionError = true;
				logReadForError = setSubmitError(execStatus, msg, logReadForError, se);
			} else {
				logger.warn(msg, se);
			}
		}
		// There could have been a problem during asynchronous processing other than flushing the logs.
		if (!executionError && execStatus.isError() ) {
			// Executing the line should reported the error...
			executionError = true;
			String msg = resources.getString("WorkspaceExecutor.error.submitting.line.txt");
	    	logReadForError = setSubmitError(execStatus, msg, logReadForError, null);
		}		
		execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{resources.getString("WorkspaceExecutor.after.flush.txt")+" executionError=", executionError});
		// After any error the service is reset so later submissions on it do not run in a broken
		// state.
		if ( executionError || execStatus.isError() ) {
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"resetServiceAfterError...", _asyncService});
			try {
				_asyncService.resetService();
			} catch( ServiceException se ) {
				logger.warn("Could not reset Async Language Service after detecting submit error.", se);
			}
		}
	}

	/**
	 * Only the first error in a submit reads the log for details; later errors reuse the plain
	 * message. The returned flag must be passed back in on the next call to keep that rule.
	 */
	private boolean setSubmitError(ExecutionStatus execStatus, String msg, boolean logReadForError, ServiceException se) {
		execStatus.logError(msg);
		String text = msg;
		if( !logReadForError ) {
			logReadForError = true;
			text = getErrorFromLog(execStatus, msg);
			logger.error(text, se);
		}
		// The final false argument is passed through to the status; the text used is the
		// log-derived message on the first error only.
		execStatus.setError(text, se, false);
		if (se==null) {
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"SubmitError", text, execStatus});
		} else {
			execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"SubmitException", text, execStatus, se});
		}
		return logReadForError;
	}

	private void retrieve(ExecutionStatus execStatus,
			Map<String, String> requestedResults,
			Map<String, ResultDefinition> resultDefinitions,
			AsyncLanguageService _asyncService, ResourceBundle resources, Properties jdbcProperties) {
		execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"retrieveResultSets...", requestedResults});	
		try {
			// Every requested result is fetched over one JDBC connection that is always returned
			// through closeSqlConnection.
			if( requestedResults != null && requestedResults.size() != 0 ) { 
				Connection sqlConnection = null;
				try {
					try {
						sqlConnection = _asyncService.getSqlConnection(jdbcProperties);
					} catch( SQLException sqlex ) {
						String string = resources.getString("WorkspaceExecutor.error.jdbc.sas.txt");
						logger.error(string, sqlex);
				        execStatus.setError(string, sqlex);
						return;
					}
					if (sqlConnection==null) {
						execStatus.setError(resources.getString("WorkspaceExecutor.null.jdbc.sas.txt"), null);
						return;
					}
			        for ( Map.Entry<String, String> resultEntry : requestedResults.entrySet() ) {
						String outputTableName = resultEntry.getKey();
						String fetchDataQueryText = resultEntry.getValue();
						boolean hasResults = false;
						PreparedStatement preparedStmt = null;
						try {
							try {
				    			preparedStmt = sqlConnection.prepareStatement(fetchDataQueryText);
							} catch(Throwable t) {
								String msgPattern = resources.getString("WorkspaceExecutor.error.preparing.statement.fmt.txt");
								String msg = MessageFormat.format( msgPattern, outputTableName, fetchDataQueryText );
								logger.error(msg, t);
			    				// Only the first error is recorded on the status; a failed entry
			    				// is skipped and the remaining entries are still fetched.
			    				if ( !execStatus.isError() )
			    		        	execStatus.setError(msg, t);
								continue;
							}
							try {
				    			hasResults = preparedStmt.execute();
							} catch(Throwable t) {
								String msgPattern = resources.getString("WorkspaceExecutor.error.preparing.statement.fmt.txt");
								String msg = MessageFormat.format( msgPattern, outputTableName, fetchDataQueryText );
								logger.error(msg, t);
			    				if ( !execStatus.isError() )
			    		        	execStatus.setError(msg, t);
								continue;
							}
							ResultDefinition resultFromStatement = dataCoreDAO.getDataModelFactory().createResultDefinition();
							ResultItemDefinition ri1 = dataCoreDAO.getDataModelFactory().createResultItemDefinition();
							resultFromStatement.getResultItems().add(ri1);
							// The definition is stored under the result name before it is
							// populated, so a failed populate still leaves a partial entry in
							// resultDefinitions.
							resultDefinitions.put(outputTableName, resultFromStatement);
							try {
					    		dataCoreDAO.populateResultItemDefintionFromStatement( preparedStmt, hasResults, fetchDataQueryText, resultFromStatement, ri1 );
					    		execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"resultDefinition=", resultFromStatement});
					    		execStatus.merge(resultFromStatement);
							} catch( Throwable e )  {
								logger.error("Error executing statement for query '"+outputTableName+"' with SQL of '"+fetchDataQueryText+"'.", e);
								execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{"resultDefinition=", resultFromStatement});
					    		// The partial definition is still merged into the status so
					    		// whatever metadata was read before the failure is kept.
					    		execStatus.merge(resultFromStatement);
			    				if ( !execStatus.isError() ) {
									String msgPattern = resources.getString("WorkspaceExecutor.error.executing.statement.fmt.txt");
									String msg = MessageFormat.format( msgPattern, outputTableName, fetchDataQueryText );
					    			execStatus.setError(msg, e);
			    				}
							}
						} finally {
							if (preparedStmt!=null)
						        try {
									preparedStmt.close();
								} catch (Throwable t) {
									logger.warn("Could not close prepared statement upon close of Async Language Service.", t);
								}
						}			        	
			        }
				} finally {
					if (sqlConnection!=null) {
						_asyncService.closeSqlConnection(sqlConnection);
					}
				}
			}
		} catch( ServiceException se ) {
			String msg = resources.getString("WorkspaceExecutor.error.data.retrieval.txt");
			logger.warn(msg, se);
    		execStatus.setError(msg, se);
		}
	}


	/**
	 * Determine whether a SAS PROC SQL will or won't use a 'create table' or 
	 * 'create view' for the final select statement that will be an output file
	 * to read, and insert one when it is missing and ods output isn't used.
	 * 
	 * @param isExplicit Indicate whether the call expects the code to explicitly output
	 * 					 a table to the specified table name when explicitly set to 'true'.
	 * 					 If not true, then this means the code will implicitly output a query
	 *                   result.
	 * @param sas The string buffer to append the new SAS query text to
	 * @param execStatus contains the exit status of the thread executing the queries
	 * @param ouputTblName output table name to use during query
	 * @param sasQuery The original SAS query to programatically modify.
	 * @param outputThruOds Indicate whether the location of the output table name
	 *                      should be communicated using 'ods output' or by inserting
	 *                      a 'create table' or 'create view'.
	 * @return true when ods output should be used to write the output table,
	 *              false otherwise.
	 */
	private boolean fixupSasCodeToWriteToOutputTable(boolean isExplicit, StringBuffer sas, 
			ExecutionStatus execStatus, String ouputTblName, String sasQuery, boolean outputThruOds) {

		boolean setOdsOutput = false; 

		// Matching is done on an upper-cased copy so keywords are found in any case, but the
		// inserted text is spliced into the original sasQuery at the same offsets, which holds
		// because upper-casing each character on its own keeps the length of the text here.
		String sastext = upperCaseSameLength(sasQuery);
		String sqlCmd = "PROC SQL";
		// Only the last PROC SQL in the code is considered.
        int sqlUseLoc = sastext.lastIndexOf(sqlCmd);
        if ( sqlUseLoc>=0 ) {
	        int findSelLoc = sastext.indexOf("SELECT ", sqlUseLoc);
	        // The check is greater than zero rather than zero or more, but a SELECT found after a
	        // PROC SQL at offset zero is always past offset zero, so no match is lost.
	        if ( findSelLoc>0 ) {
	        	// Only the text between PROC SQL and the first following SELECT is searched for
	        	// CREATE, so a CREATE after that SELECT does not count.
	        	String betweenStr = sastext.substring(sqlUseLoc+sqlCmd.length(), findSelLoc);

				boolean hasCrTbl = betweenStr.contains("CREATE ");
				// An ODS OUTPUT SQL_RESULTS anywhere before the last PROC SQL means the caller
				// already routes the results, so nothing is added.
				boolean hasOdsOutput = sastext.substring(0, sqlUseLoc).lastIndexOf("ODS OUTPUT SQL_RESULTS")!=-1;
				if (!hasCrTbl && !hasOdsOutput) {
			    	logger.debug("Submit of code expects output but PROC SQL called without using CREATE or ODS OUTPUT.");
			    	logger.debug("Output expected to '"+ouputTblName+"'.");
					logger.debug("Original Code to be submitted:\n"+sasQuery);
					if (outputThruOds) {
						setOdsOutput = true;
					} else {
						String insertStr = "Create table ";
						if (isExplicit)
							insertStr = "Create view ";
						logger.debug("Adding '"+insertStr+ouputTblName+" as ' to code at "+findSelLoc);
						// The buffer is cleared first; the caller takes its contents as the new
						// code only when it is non-empty, so leaving it empty keeps the original
						// query.
						sas.setLength(0);
						sas.append(sasQuery.substring(0, findSelLoc));
						sas.append(insertStr);
						sas.append(ouputTblName);
						sas.append(" as ");
						sas.append(sasQuery.substring(findSelLoc));
						sas.append(" ");
						String title = "AddedCreateTable=";
						execStatus.heartbeat(this, HEARTBEAT_WORKSPACE_ACTION, new Object[]{title, ouputTblName});
					}
				}
	        }
        }
        return setOdsOutput;
	}

	private static String upperCaseSameLength(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = Character.toUpperCase(chars[i]);
		}
		return new String(chars);
	}
}
