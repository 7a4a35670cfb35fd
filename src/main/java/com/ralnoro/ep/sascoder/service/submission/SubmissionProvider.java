package com.ralnoro.ep.sascoder.service.submission;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Submission;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Code submitted to a session, and what it produced (log, results, data, images). The uuid is
 * the submission's id, but for the session methods, where it is the session's.
 */
public interface SubmissionProvider {

	/** Runs the code in the session and returns the finished submission. */
	public Submission submitCode(String restSessionID, String sasCode, HttpServletRequest request) throws Exception;

	/** Starts a submission of the code in the request body in the session. */
	public Submission createSubmit(String uuid, HttpServletRequest nativeRequest, String requestBody, HttpServletResponse response);

	/** Sends more code to a running interactive submission. */
	public Submission augmentSubmit(String uuid, HttpServletRequest nativeRequest, String requestBody, HttpServletResponse response);

	/**
	 * Like createSubmit and augmentSubmit, this declares no checked exception. The methods after
	 * it declare Exception.
	 */
	public Submission closeSubmit(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response);

	public Submission getSubmission(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * Returns nothing, so the outcome shows only through the response or an exception.
	 */
	public void cancelSubmission(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * image names one image of the submission, which is written into the response.
	 */
	public void getImage(String uuid, String image, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void getResults(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void resetResults(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * Only getCode returns its content. getLog, getResults, getPDF, getRTF and getData write into
	 * the response instead.
	 */
	public String getCode(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void getLog(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void resetLog(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void getPDF(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void getRTF(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void getData(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * Here uuid is the session's id, not a submission's, and the same holds for resetSession.
	 */
	public RestSession getSession(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public RestSession resetSession(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;
}
