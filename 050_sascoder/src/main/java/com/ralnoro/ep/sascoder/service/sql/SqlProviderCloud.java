/*
 * Runs an SQL query sent in the request body against a remote SAS session and returns its rows and
 * column details. The query is wrapped into a PROC SQL step that creates a temporary WORK table,
 * and that step is submitted through the SubmissionProvider. The table's contents and metadata are
 * then fetched from the PaaS table service using URLs decorated by the AuthenticationProvider, and
 * a second submission drops the table. The authentication provider, submission provider and
 * environment settings must be injected through the setters before get is called.
 */
package com.ralnoro.ep.sascoder.service.sql;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.DistinctResults;
import com.ralnoro.ep.sascoder.rest.representations.QueryResults;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.rest.representations.paas.Column;
import com.ralnoro.ep.sascoder.rest.representations.paas.Row;
import com.ralnoro.ep.sascoder.rest.representations.paas.TableContents;
import com.ralnoro.ep.sascoder.rest.representations.paas.TableMetadata;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.service.submission.SubmissionProvider;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.PaasUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.PathVariable;

public class SqlProviderCloud implements SqlProvider {
	
	/**
	 * These collaborators are set through the setters below and stay null until then.
	 */
	AuthenticationProvider authProvider;
	SubmissionProvider submissionProvider;
	Logger logger = Logger.getLogger(this.getClass());
	
	EnvSettings envSettings;
	/**
	 * Fixed WORK table name that holds each query's result between the create and drop
	 * submissions.
	 */
	private static String TEMP_TABLE = "_WEBEDITOR_SQL";
	
	@SuppressWarnings("unused")
	@Override
	public QueryResults get(
			@PathVariable("session") String uuid,
			@PathVariable("name") String tablename, 
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) throws IOException {
		// get the SQL query
		InputStream is = nativeRequest.getInputStream();
		// The whole request body, read as UTF-8, is used as the query part of the CREATE TABLE
		// statement.
		String fullQuery = FileUtilities.getStreamString(is, "UTF-8"); 
		
        QueryResults qr = null;
        TableContents tableContents = null;

        try {
    		// create a temp table from the sql query
        	String sascode = "proc sql; create table " + TEMP_TABLE + " as " + fullQuery + ";quit;";
            Submission submission = this.submissionProvider.submitCode(uuid, sascode, nativeRequest);

			// get the rows from the new table
			String tableServiceUrl = envSettings.getPaasBaseUrl()+"/sasexec/sessions/"+uuid+"/libraries/WORK/tables/"+TEMP_TABLE;
			String decoratedTableServiceUrl = authProvider.decorateUrl(tableServiceUrl);
			tableContents = PaasUtilities.getTableContents( decoratedTableServiceUrl); 
			
			qr = new QueryResults();
			
			Vector<Vector<String>> rowsVectorStr = new Vector<Vector<String>>();
			Vector<Row> rowsVectorRow  = tableContents.getRows();
			int numOfRows = rowsVectorRow.size();
			for(int i=0; i<numOfRows; i++){
				// The cells of each Row become one row vector in QueryResults, in the order the
				// table service returned them.
				rowsVectorStr.add(((Row)rowsVectorRow.get(i)).getCells());
			}
			qr.setRows(rowsVectorStr);
			
			qr.setColNames(tableContents.getColumns());
			
			// get the column labels and sizes from the tableMetaData
    		tableServiceUrl = envSettings.getPaasBaseUrl()+"/sasexec/sessions/"+uuid+"/libraries/WORK/tables/"+TEMP_TABLE;
    		decoratedTableServiceUrl = authProvider.decorateUrl(tableServiceUrl);
        	TableMetadata tablemetadata = PaasUtilities.getTableMetadata(decoratedTableServiceUrl);
			
			Vector<Integer> columnSizes = new Vector<Integer>();
			Vector<String> columnLabels = new Vector<String>();

			// clear out the table that was created
			sascode = "proc sql; drop table " + TEMP_TABLE + ";quit;";
            // The drop is submitted only after the metadata has been fetched, so the column loop
            // below works from metadata already in memory.
            submission = this.submissionProvider.submitCode(uuid, sascode, nativeRequest);
			
			Column[] columns = tablemetadata.getColumns();
			
			// Sizes and labels are collected at matching indexes, one entry per metadata column.
			for (int i=0; i<columns.length; i++) {
				columnSizes.add(columns[i].getLength());
				columnLabels.add(columns[i].getLabel());
			}
			
			qr.setColLabels(columnLabels);
			qr.setColSizes(columnSizes);
        } catch (Exception e) {
        	// Any failure in submitting, fetching or reading is reported as an encoded Exception
        	// header with status 400, and the method returns null instead of throwing.
        	response.setHeader("Exception", SASUtils.encodeException(e));
        	response.setStatus(400);
        	return null;
        } 
        
		return qr;
	}
	
	@Override
	public DistinctResults getDistinct(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws IOException {
		return null;
	}

	public AuthenticationProvider getAuthenticationProvider() {
		return authProvider;
	}

	public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
		this.authProvider = authenticationProvider;
	}

	public SubmissionProvider getSubmissionProvider() {
		return submissionProvider;
	}

	public void setSubmissionProvider(SubmissionProvider submissionProvider) {
		this.submissionProvider = submissionProvider;
	}

	public EnvSettings getEnvSettings() {
		return envSettings;
	}

	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}
}
