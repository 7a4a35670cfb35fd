/*
 * Runs one SQL query text against a data source and turns the outcome into a service response. The
 * constructor registers the instance with the execution factory under its communication type. On
 * each call the wrapper is checked, a data source is either built from JDBC settings or looked up
 * in the JNDI environment context, the query is handed to the data access object, and the result
 * definition is converted to a REST result. Any failure along this path returns the response early
 * with an error set through ResponseUtil, and only a fully successful run is marked ok.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.svcs.common.query.execution.CodeExecutionFactory;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.JndiCommunicationDto;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;
import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.rest.core.FederationRestCoreDTO;
import com.ralnoro.svcs.federation.rest.model.Result;

import java.beans.ConstructorProperties;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

/**
 * Keeps no per-query fields; the two collaborators are fixed at construction and every call works
 * on local variables.
 */
public class FedWebExecutor implements CodeExecutorInterface {
    private Logger logger = Logger.getLogger(getClass());
    private static final String JAVA_COMP_ENV = "java:/comp/env";

    private final FederationRestCoreDTO fedRestCoreDTO;
    private final DataCoreDAO dataCoreDAO;

    /**
     * Registering this instance inside the constructor makes the executor reachable through the
     * factory as soon as it is built.
     */
    @ConstructorProperties({"codeExecutionFactory", "communicationType", "fedRestCoreDTO", "dataCoreDAO"})
    public FedWebExecutor(CodeExecutionFactory codeExecutionFactory, String communicationType, FederationRestCoreDTO fedRestCoreDTO, DataCoreDAO dataCoreDAO) {
        this.fedRestCoreDTO = fedRestCoreDTO;
        this.dataCoreDAO = dataCoreDAO;

        codeExecutionFactory.addMapping(communicationType, this);
    }

    @Override
    public ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapper) {
        return executeCode(executionWrapper, null);
    }

    @Override
    public ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapper, ExecutionHeartbeatListener executionHeartbeatListener) {
        // The bundle is loaded for the default locale on every call and is only used for the JNDI
        // error messages.
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());

        ExecServiceResponseDto responseDto = new ExecServiceResponseDto();
        // Checks run in order: null wrapper, wrong wrapper type, then missing communication
        // settings, and each one returns the response with its own error.
        if (executionWrapper == null) {
            return ResponseUtil.setErrorExecutionWrapperDtoIsNull(responseDto);
        }
        if (!(executionWrapper instanceof QueryExecutionWrapperDto)) {
            return ResponseUtil.setErrorExecutionWrapperDtoIsWrongType(responseDto, QueryExecutionWrapperDto.class, executionWrapper);
        }

        CommunicationDtoInterface cDto = executionWrapper.getCommunicationDto();
        if (cDto == null) {
            return ResponseUtil.setErrorCommunicationDtoConnectionTypeIsNull(responseDto);
        }

        DataSource ds =  null;
        BasicDataSource jdbcDataSource = null;
        // A JDBC DTO gives a new pooled data source on every call. jdbcDataSource tracks it
        // separately so that only a source built here is closed; a source found through JNDI is
        // left open.
        if (cDto instanceof JdbcCommunicationDto) {
            JdbcCommunicationDto commDto = (JdbcCommunicationDto)cDto;
            BasicDataSource dataSource = new BasicDataSource();
            // this data source is closed once the query has run
            dataSource.setDriverClassName(commDto.getJdbcClassName());
            dataSource.setUrl(commDto.getJdbcUrl());
            dataSource.setUsername(commDto.getUserId());
            dataSource.setPassword(commDto.getPassword());
            ds = dataSource;
            jdbcDataSource = dataSource;
        } else if (cDto instanceof JndiCommunicationDto) {
            JndiCommunicationDto commDto = (JndiCommunicationDto)cDto;
            try {
                InitialContext initContext = new InitialContext();
                // Names are resolved inside java:/comp/env. The context name falls back to the
                // DTO's name, and an error is returned if both are null.
                Context envContext  = (Context) initContext.lookup(JAVA_COMP_ENV);
                if (envContext == null) {
                    String msgPattern = rb.getString("FedWebExecutor.no.javax.naming.context.fmt.txt");
                    String msg = MessageFormat.format(msgPattern, JAVA_COMP_ENV);
                    return ResponseUtil.setErrorServiceException(responseDto, msg);
                }
                String jndiContextName = commDto.getJndiContextName();
                if (jndiContextName == null) jndiContextName = commDto.getName();
                if (jndiContextName == null)  return ResponseUtil.setErrorServiceException(responseDto, rb.getString("FedWebExecutor.context.not.set.txt"));
                ds = (DataSource)envContext.lookup(jndiContextName);
            } catch (Exception e) {
                return ResponseUtil.setErrorServiceException(responseDto, e);
            }
        }

        // The instanceof check above ensures that this cast succeeds. When the communication DTO
        // is neither JDBC nor JNDI, ds is still null at this point.
        QueryExecutionWrapperDto queryWrapper = (QueryExecutionWrapperDto)executionWrapper;
        String queryText = queryWrapper.getQueryText();

        logger.debug("FedWebExecutor Executing code with ds=" + ds + (ds == null ? "" : "(" + ds.getClass().getName() + ")") + ", query=[" + queryText + "]");
        ResultDefinition resultDef;
        try {
            resultDef = dataCoreDAO.executeSQL(ds, queryText);
        } finally {
            if (jdbcDataSource != null) {
                try {
                    jdbcDataSource.close();
                } catch (SQLException e) {
                    logger.warn("FedWebExecutor could not close data source", e);
                }
            }
        }
        // A failed query and a failed conversion each return only their error message, and the
        // result is attached only when both succeed.
        if (resultDef.isFailure()) {
            return ResponseUtil.setErrorServiceException(responseDto, resultDef.getErrorMessage());
        }

        Result restResult = fedRestCoreDTO.getRestResultFromData(resultDef);
        if (restResult.isFailure()) {
            return ResponseUtil.setErrorServiceException(responseDto, restResult.getErrorMessage());
        }

        responseDto.setResult(restResult);
        ResponseUtil.setOk(responseDto);
        return responseDto;
    }
}
