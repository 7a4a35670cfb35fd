/*
 * Maps each submission route to one call on the injected provider, passing on the path id together
 * with the raw servlet request and response. Creation is scoped to a session, while every read
 * route hangs off a single submission id. Handlers that return a representation let Spring
 * serialize it as the body; void handlers return nothing, so any body comes from what the provider
 * writes to the response. The controller keeps no state of its own beyond the provider reference.
 */
package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.service.submission.SubmissionProvider;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Code submitted to a session: a POST of the code (text/plain; "label", "uri", "pdf", "rtf",
 * "mode=interactive" as parameters) makes a submission, and the links the submission carries
 * (self, reset, code, session, log, results, pdf, rtf, images) give back what it produced. Every
 * route hands on to the platform's {@link SubmissionProvider}, which answers failures with 404 and
 * the encoded exception in the "Exception" header.
 */
@Controller
public class SubmissionController {

	/**
	 * Field-injected by Spring and shared by all requests; every handler depends on it being set.
	 */
	@Autowired
	SubmissionProvider submissionProvider;

	/**
	 * Here {session} is the id of the session that runs the code.
	 */
	private static final String SUBMIT_URI = "/sasexec/sessions/{session}/submissions";
	/**
	 * Base of every read route; {uuid} is a submission id, and each suffix route appends one path
	 * segment to it.
	 */
	private static final String SUBMISSION_URI = "/sasexec/submissions/{uuid}";

	@RequestMapping(value = SUBMIT_URI, method = RequestMethod.POST)
	public @ResponseBody Submission submit(@PathVariable("session") String uuid, @RequestBody String requestBody,
			HttpServletRequest nativeRequest, HttpServletResponse response) {
		// The parameter named uuid holds the session id from the path, not a submission id; note
		// that the request comes before the raw body in this call's argument order.
		return submissionProvider.createSubmit(uuid, nativeRequest, requestBody, response);
	}

	@RequestMapping(value = SUBMISSION_URI, method = RequestMethod.GET)
	public @ResponseBody Submission get(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// Plain GET on the submission itself returns its representation, which carries the links
		// of the routes below.
		return submissionProvider.getSubmission(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/reset", method = RequestMethod.GET)
	public @ResponseBody RestSession reset(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// Reached through a submission, yet it answers with the session's representation.
		return submissionProvider.resetSession(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/code", method = RequestMethod.GET)
	public @ResponseBody String code(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// The code comes back as a String body through the same @ResponseBody conversion.
		return submissionProvider.getCode(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/session", method = RequestMethod.GET)
	public @ResponseBody RestSession session(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		return submissionProvider.getSession(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/log", method = RequestMethod.GET)
	public @ResponseBody void log(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// Declared void, so Spring writes no converted body; the reply depends entirely on what
		// the provider puts into the response.
		submissionProvider.getLog(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/results", method = RequestMethod.GET)
	public @ResponseBody void results(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		submissionProvider.getResults(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/pdf", method = RequestMethod.GET)
	public @ResponseBody void pdf(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		submissionProvider.getPDF(uuid, nativeRequest, response);
	}

	@RequestMapping(value = SUBMISSION_URI + "/rtf", method = RequestMethod.GET)
	public @ResponseBody void rtf(@PathVariable("uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		submissionProvider.getRTF(uuid, nativeRequest, response);
	}

	/** The image's file name keeps its dots ({image:.+}). */
	@RequestMapping(value = SUBMISSION_URI + "/images/{image:.+}", method = RequestMethod.GET)
	public @ResponseBody void image(@PathVariable("uuid") String uuid, @PathVariable("image") String image,
			HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// The image name is passed as its own argument, right after the submission id.
		submissionProvider.getImage(uuid, image, nativeRequest, response);
	}
}
