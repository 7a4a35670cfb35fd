package com.ralnoro.ep.sascoder.rest.representations;

/**
 * The result of a search submitted to a session: the submission that ran it, the results found
 * (or the message of the failure) and, for a search of an FTP location, its fileref and base path.
 */
public class SearchResults {

	private String submissionUuid;
	/**
	 * The results found; on failure, exceptionMessage carries the message instead.
	 */
	private QueryResults queryResults;
	private String exceptionMessage;
	/**
	 * Set only for a search of an FTP location, together with the base path.
	 */
	private String ftpSearchRefName;
	private String ftpSearchBasePath;

	public String getSubmissionUuid() { return submissionUuid; }
	public void setSubmissionUuid(String submissionUuid) { this.submissionUuid = submissionUuid; }
	public QueryResults getQueryResults() { return queryResults; }
	public void setQueryResults(QueryResults queryResults) { this.queryResults = queryResults; }
	public String getExceptionMessage() { return exceptionMessage; }
	public void setExceptionMessage(String exceptionMessage) { this.exceptionMessage = exceptionMessage; }
	public String getFtpSearchRefName() { return ftpSearchRefName; }
	public void setFtpSearchRefName(String ftpSearchRefName) { this.ftpSearchRefName = ftpSearchRefName; }
	public String getFtpSearchBasePath() { return ftpSearchBasePath; }
	public void setFtpSearchBasePath(String ftpSearchBasePath) { this.ftpSearchBasePath = ftpSearchBasePath; }
}
