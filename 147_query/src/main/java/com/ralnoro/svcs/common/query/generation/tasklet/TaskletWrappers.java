/*
 * Static helpers that assemble request wrappers for the code generation and execution services,
 * run those services, and turn their responses into text. The builder methods create table,
 * column, predicate and connection objects, pass them to Tasklets to build a Ds2Dto, and pair that
 * dto with a communication object in a ClientGenerationWrapperDto. generateCode sends such a
 * wrapper to a generation service and appends the produced code to a caller-supplied buffer. Code
 * can then be wrapped by newQueryExecutionWrapper and run through executeCode, which appends the
 * log and status lines to a second buffer. No state is kept between calls.
 */
package com.ralnoro.svcs.common.query.generation.tasklet;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.Predicates;
import com.ralnoro.svcs.common.query.execution.SASIOM.SasOpenedCommunication;
import com.ralnoro.svcs.common.query.execution.services.ExecutionServiceInterface;
import com.ralnoro.svcs.common.query.generation.services.CodeGenerationServiceInterface;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.Ds2Dto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SasDirectCommunicationDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class TaskletWrappers
{

   /**
    * Generate code for the given generation wrapper
    * 
    * @param genService The generation service.
    * @param generationWrapperDto The wrapper for generation service.
    * @param code Receives the generated code, or the failure message.
    * @return The generation response dto.
    */
   public static GenServiceResponseDto generateCode(
         CodeGenerationServiceInterface genService,
         ClientGenerationWrapperDto generationWrapperDto,
         StringBuffer code)
   {
      // Set either from the service reply or, when the service throws, to a fresh error response,
      // so the catch path always returns a non-null dto.
      GenServiceResponseDto genResponseDto;
      try {
         genResponseDto =
         genService.generateCode(generationWrapperDto);
         String genStatusCode = genResponseDto.getResponseStatusCode();
         
         // The status is matched against ResponseCodes.OK ignoring case. On a match the generated
         // query code goes into the buffer; otherwise the text "Task failed: " and the error
         // message go in. The caller must therefore check the returned status, not the buffer, to
         // tell success from failure.
         if (ResponseCodes.OK.equalsIgnoreCase(genStatusCode)) {
            code.append(genResponseDto.getQueryCode());
         } else {
            code.append("Task failed: ").append(genResponseDto.getErrorMessage());
         }
      } catch (ServiceException se) {
         // On a ServiceException nothing is appended to code. The trace goes to standard error,
         // and a new response carries the exception under ResponseCodes.SERVICE_EXCEPTION, so the
         // failure shows only in the returned dto.
         se.printStackTrace();
         genResponseDto = new GenServiceResponseDto();
         ResponseUtil.setError(genResponseDto, se, ResponseCodes.SERVICE_EXCEPTION);
      }
      return genResponseDto;
   }

   /**
    * Execute ds2 code
    * 
    * @param execService the execution service
    * @param executionWrapperDto the wrapper for the execution service
    * @param log Receives the execution log and status details.
    * @return the execution response Dto
    */
   public static ExecServiceResponseDto executeCode(
         ExecutionServiceInterface execService,
         QueryExecutionWrapperDto executionWrapperDto,
         StringBuffer log)
   {
      ExecServiceResponseDto execResponseDto;
      try {
         execResponseDto = 
         execService.executeCode(executionWrapperDto);      
   
         // The log receives, in this order: the service log if present, a line break, the status
         // text line, the status code line, the error message line when a message exists, and a
         // failure note when the status is not OK. Each line uses the line break from
         // SASCcLtLineUtils.
         String logText = execResponseDto.getLog();
         String execStatusCode = execResponseDto.getResponseStatusCode();
         String errorMessage = execResponseDto.getErrorMessage();
         if (logText != null) {
            log.append(logText);
         }

         String nl = SASCcLtLineUtils.getNewLine();
         log.append(nl);
         log.append("Response Status Text = ").append(execResponseDto.getResponseStatusText()).append(nl);
         log.append("Response Status Code = ").append(execStatusCode).append(nl);
         if (errorMessage != null) {
            log.append("Error Message = ").append(errorMessage).append(nl);
         }

         if (!(ResponseCodes.OK.equalsIgnoreCase(execStatusCode))) {
            // Built by string concatenation, so a null error message appears as "Task failed:
            // null". Unlike the lines above, this one gets no trailing line break.
            log.append("Task failed: "
                        + errorMessage);
      
         }
      } catch (ServiceException se) {
         // On a ServiceException the log buffer keeps only what it held before the call, and the
         // error is reported through a new response set to ResponseCodes.SERVICE_EXCEPTION.
         se.printStackTrace();
         execResponseDto = new ExecServiceResponseDto();
         ResponseUtil.setError(execResponseDto, se, ResponseCodes.SERVICE_EXCEPTION);
      } 
      return execResponseDto;
   }
   
   /**
    * Builds a libref-and-LASR tasklet and pairs it with the given connection. The arguments reach
    * Tasklets.newLibrefTasklet in a different order from this signature, with the hadoop values
    * passed before the lasr and sasiola ones. When editing either method, match the two parameter
    * lists by name, not by position.
    */
   protected static ClientGenerationWrapperDto 
   newLibrefTaskletWrapper(String taskletName, 
            LinkedHashMap<String,String> jobConstants,
            Properties jobSasOptions,
            Properties jobEnvironmentSettings,
            String lasrPerformanceNodes,
            String lasrCreatePath,
            String sasiolaLibref,
            Properties sasiolaLibrefOptions,
            String hadoopLibref,
            String hadoopConfigFilename,
            boolean useLocaleConfigFile,
            Properties hadoopConfigProperties,
            Properties hadoopLibrefOptions,
            CommunicationDtoInterface persistantConnection)
   {

      Ds2Dto flow1node1model1task1 = 
            Tasklets.newLibrefTasklet(taskletName, 
                                      jobConstants, 
                                      jobSasOptions, 
                                      jobEnvironmentSettings,
                                      hadoopLibref,
                                      hadoopLibrefOptions,
                                      hadoopConfigFilename,
                                      useLocaleConfigFile,
                                      hadoopConfigProperties,
                                      lasrPerformanceNodes,
                                      lasrCreatePath,
                                      sasiolaLibref,
                                      sasiolaLibrefOptions);

      // Create the code for the action.
      ClientGenerationWrapperDto generationWrapper = new ClientGenerationWrapperDto();
      generationWrapper.setActionDto(flow1node1model1task1);
      generationWrapper.setCommunicationDto(persistantConnection);

      return generationWrapper;

   }

   
   protected static ClientGenerationWrapperDto 
   newSubsetTaskletWrapper(String taskletName, 
                           LinkedHashMap<String,String> jobConstants,
                           Properties jobSasOptions,
                           Properties jobEnvironmentSettings,
                           String sourceLibref,
                           String sourceTableName,
                           String [] columnNames,
                           String targetLibref,
                           String targetTableName,
                           CommunicationDtoInterface persistantConnection)
   {
      // A null filter array makes newExtractTaskletWrapper skip predicate building, so the
      // resulting tasklet carries a column subset and no filter.
      String [][] filters = (String [][])null;
     return(newExtractTaskletWrapper(taskletName, 
           jobConstants, 
           jobSasOptions, 
           jobEnvironmentSettings, 
           sourceLibref, 
           sourceTableName, 
           columnNames, 
           filters, 
           targetLibref, 
           targetTableName, 
           persistantConnection));
   }

   static ClientGenerationWrapperDto newFilterTaskletWrapper(String taskletName, 
         LinkedHashMap<String,String> jobConstants,
         Properties jobSasOptions,
         Properties jobEnvironmentSettings,
         String sourceLibref,
         String sourceTableName,
         String [][] filters,
         String targetLibref,
         String targetTableName,
         CommunicationDtoInterface persistantConnection)
   {
      // With null column names, newExtractTaskletWrapper passes a null column list instead of
      // calling findColumns, which would return an empty list. The tasklet therefore carries a
      // filter but no subset.
      String [] columnNames = null;
      return(newExtractTaskletWrapper(taskletName, 
            jobConstants, 
            jobSasOptions, 
            jobEnvironmentSettings, 
            sourceLibref, 
            sourceTableName, 
            columnNames, 
            filters, 
            targetLibref, 
            targetTableName, 
            persistantConnection));
   }
   /**
    * Shared builder behind the subset and filter wrappers. The source table is built first because
    * both the predicate columns and the selected columns are bound to that same TableDto. The
    * target table is then built on its own, and all the pieces go to Tasklets.newExtractTasklet.
    */
   public static ClientGenerationWrapperDto 
      newExtractTaskletWrapper(String taskletName, 
                               LinkedHashMap<String,String> jobConstants,
                               Properties jobSasOptions,
                               Properties jobEnvironmentSettings,
                               String sourceLibref,
                               String sourceTableName,
                               String [] columnNames,
                               String [][] filters,
                               String targetLibref,
                               String targetTableName,
                               CommunicationDtoInterface persistantConnection)
   {
      TableDto sourceTableDto = newTable(sourceLibref, sourceTableName);
      // The null checks mean a missing filter or column array reaches the tasklet as null rather
      // than as an empty predicate or an empty list.
      PredicateDto filter = filters==null?null:newPredicate(sourceTableDto, filters);
      List<ColumnDtoInterface> selectedColumns = columnNames==null?null:findColumns(sourceTableDto, columnNames);
      TableDto targetTableDto = newTable(targetLibref, targetTableName);
      
      Ds2Dto extractTasklet = 
            Tasklets.newExtractTasklet(taskletName, 
                                       jobConstants, 
                                       jobSasOptions, 
                                       jobEnvironmentSettings, 
                                       selectedColumns, 
                                       filter, 
                                       sourceTableDto, 
                                       targetTableDto);
      
      // Create the code for the action.
      ClientGenerationWrapperDto generationWrapper = new ClientGenerationWrapperDto();
      generationWrapper.setActionDto(extractTasklet);
      generationWrapper.setCommunicationDto(persistantConnection);
      
      return generationWrapper;
   }

   /**
    * Wraps already generated code as query text for executeCode; unlike newDataRetrievalWrapper,
    * no output table is set.
    */
   public static QueryExecutionWrapperDto 
      newQueryExecutionWrapper(String queryCode,
                               CommunicationDtoInterface persistantConnection,
                               long loginTimeout,
                               long submitTimeout)
   {
      QueryExecutionWrapperDto wrapper = new QueryExecutionWrapperDto();
      wrapper.setCommunicationDto(persistantConnection);
      wrapper.setQueryText(queryCode);
      wrapper.setLoginTimeout(loginTimeout);
      wrapper.setSubmitTimeout(submitTimeout);
      return(wrapper);
   }

   /**
    * Instead of query text, this sets an output table name and the statement that fills it, so the
    * execution service is asked to retrieve data rather than run generated code.
    */
   public static QueryExecutionWrapperDto 
      newDataRetrievalWrapper(String tableName,
                               String jdbcStatement,
                               CommunicationDtoInterface persistantConnection,
                               long loginTimeout,
                               long submitTimeout)
   {
      QueryExecutionWrapperDto wrapper = new QueryExecutionWrapperDto();
      wrapper.setCommunicationDto(persistantConnection);
      wrapper.setOutputTableName(tableName);
      wrapper.setOutputTableQuery(jdbcStatement);
      wrapper.setLoginTimeout(loginTimeout);
      wrapper.setSubmitTimeout(submitTimeout);
      return(wrapper);
   }
   
   /**
    * Apply the selected filters to generate a predicateDto. Each filter
    * definition is of the form {name, column, operator, value}; several
    * filters are combined with AND.
    * @param sourceTableDto
    * @param filterDefs
    * @return the predicate, or null if there are no filters
    */
   public static PredicateDto newPredicate(TableDto sourceTableDto, String [] ...  filterDefs)
   {
      
      PredicateDto predicate = null;
      if (filterDefs != null) {
         List<PredicateDto> predicates = new ArrayList<PredicateDto>();
         // Each entry is read by index and needs at least four elements: 0 is the name, 1 the
         // column, 2 the operator and 3 the value. A shorter entry throws
         // ArrayIndexOutOfBoundsException, and a null entry throws NullPointerException. The
         // column is bound to sourceTableDto, and the value always becomes a constant expression
         // built from its string.
         for (String [] filterDef: filterDefs){
            String name = filterDef[0];
            String operator = filterDef[2];
            ColumnDto lValue = new ColumnDto.Builder(filterDef[1], sourceTableDto).build();
            ConstantExpressionDto rValue = new ConstantExpressionDto.Builder(filterDef[3]).build();
            PredicateDto newPredicate = Predicates.is(lValue, operator, rValue);
            newPredicate.setName(name);
            predicates.add(newPredicate);
         }
         // An empty array yields null, and a single filter is returned without wrapping. For
         // example, {{"f1","AGE",">","30"},{"f2","REGION","=","EAST"}} gives two named predicates,
         // which AndDto.and combines.
         if (predicates.size() > 0) {
            if (predicates.size() == 1) {
               predicate = predicates.get(0);
            } else {
               predicate = AndDto.and(predicates);
            }
         }
      }
      return(predicate);
   }

   public static List<ColumnDtoInterface> findColumns(TableDto sourceTableDto,
         String[] columnNames)
   {
      // Returns a new list, empty for null input, with one column per name in the given order.
      // Duplicate names give duplicate entries, and no name is checked against the table.
      List<ColumnDtoInterface> selectedColumns = new ArrayList<ColumnDtoInterface>();
      if (columnNames != null) {
         for (String columnName : columnNames) {
           selectedColumns.add(new ColumnDto.Builder(columnName, sourceTableDto).build());
         }
      }
      return selectedColumns;
   }

   public static TableDto newTable(String libref, String tableName)
   {
      // The builder takes the table name first and the libref second, the reverse of this method's
      // parameter order.
      TableDto sourceTableDto = new TableDto.Builder(tableName,libref).build();
      return sourceTableDto;
   }

   public static SasDirectCommunicationDto newBridgeConnection(String connectionName,
         String serverName,
         String hostName,
         int hostPort,
         String userName,
         String userPassword)
   {
      SasDirectCommunicationDto generateSubsetConnectionDto = new SasDirectCommunicationDto();
      generateSubsetConnectionDto.setName(connectionName);
      // The server class id is a fixed value set on every connection built here; the other fields
      // are copied from the arguments without checks.
      generateSubsetConnectionDto.setServerClassId("440196d4-90f0-11d0-9f41-00a024bb830c");
      generateSubsetConnectionDto.setServerName(serverName);
      generateSubsetConnectionDto.setHostName(hostName);
      generateSubsetConnectionDto.setHostPort(hostPort);
      generateSubsetConnectionDto.setUserName(userName);
      generateSubsetConnectionDto.setUserPassword(userPassword);
      return generateSubsetConnectionDto;
   }

   public static SasOpenedCommunication newPersistantConnection(String connectionName,
         Properties jdbcProperties,
         ConnectionInterface connection)
   {
      // Nothing is opened here; the given connection object is only wrapped together with a name
      // and the JDBC properties.
      SasOpenedCommunication persistantConnection = new SasOpenedCommunication();
      persistantConnection.setName(connectionName);
      persistantConnection.setConnection(connection);
      persistantConnection.setJdbcProperties(jdbcProperties);
      return persistantConnection;
   }

}
