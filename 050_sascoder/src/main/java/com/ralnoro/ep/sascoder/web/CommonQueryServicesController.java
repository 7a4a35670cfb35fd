package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.query.CommonQueryServicesGenerator;
import com.ralnoro.ep.sascoder.utilities.query.DataUtilities;
import com.ralnoro.ep.sascoder.utilities.query.QueryModel;
import com.ralnoro.ep.sascoder.utilities.query.QueryOutputType;
import com.ralnoro.svcs.common.query.generation.services.CodeGenerationService;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * CQS controller
 * Supports the following requests:
 * 1. Generate CQS code.
 * 2. Generate a name for a dataset to be used for the output of CQS queries.
 * 3. Does a dataset exist. 
 */
@Controller
public class CommonQueryServicesController implements ApplicationContextAware {

	ApplicationContext appContext;
	Logger logger = Logger.getLogger(this.getClass());

	CodeGenerationService cqsCodeGenerationService;
	
	/**
	 * MEDIATYPE_JSON used for HTTP communication.
	 *
	 */
	public static final String MEDIATYPE_JSON = "application/json"; //$NON-NLS-1$
	
	private static final String CODE_GEN_URI = "/query/{uuid}/codegen"; //$NON-NLS-1$
	private static final String NAME_GEN_URI = "/query/{uuid}/datanamegen"; //$NON-NLS-1$
	private static final String EXISTS_URI = "/query/{uuid}/exists"; //$NON-NLS-1$

	/**
	 * Generates the query code from a request. The request
	 * 	must be an object that conforms to the query model.
	 * @param uuid The suggested uuid.
	 * @param body The request body. See CQS documentation
	 * 	to determine the necessary properties.
	 * @param nativeRequest The original server request.
	 * @param response The response to write to.
	 * @throws Exception If anything goes wrong.
	 */
	@RequestMapping(value = CODE_GEN_URI, method = RequestMethod.POST)
	public @ResponseBody void generateQuery(
			@PathVariable("uuid") String uuid, 
			@RequestBody Object body,
			HttpServletRequest nativeRequest, 
			HttpServletResponse response)
			throws Exception {
		logger.debug("Generating code for query."); //$NON-NLS-1$
		
		// Resolve the UUID of the session to use.
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		
		// The session id is trimmed, so surrounding whitespace in the URL does not matter.
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		// Thrown outside the try block, so an unknown session never gets the localized Exception
		// header or the 500 status.
		if (null == session) {
			throw new Exception("Invalid session.");
		}
		// The locale is read before the try so the error handler can use it.
		Locale locale = session.lookupLocale();
		try {
			@SuppressWarnings("unchecked")
			Map<String, Object> query = (Map<String, Object>) body;
			
			QueryModel queryModel = new QueryModel(query, locale);
			CommonQueryServicesGenerator cqsGenerator = new CommonQueryServicesGenerator(queryModel, locale);
			String generatedSql = cqsGenerator.generate(cqsCodeGenerationService);
			
			StringBuilder queryCodeBuilder = new StringBuilder();
			
			// If we are not just showing the output, wrap any drops and reopening in web_drop_table/web_open_table macro calls.
			if (queryModel.getOutputType() == QueryOutputType.Table || queryModel.getOutputType() == QueryOutputType.View){
				String librefDotMember = queryModel.generateLibrefDotMember();			
				// A drop runs first so the generated code can recreate the member, then the reopen
				// follows after a blank line; lines end with CRLF.
				queryCodeBuilder.append("%web_drop_table(" + librefDotMember + ");" + "\r\n\r\n");
				queryCodeBuilder.append(generatedSql);
				queryCodeBuilder.append("\r\n\r\n");
				queryCodeBuilder.append("%web_open_table(" + librefDotMember + ");");
			} else {
				queryCodeBuilder.append(generatedSql);
			}
			
			Writer writer = null;
			try {
				// The encoding is set on the response and also on the writer, so the header and
				// the bytes agree.
				response.setCharacterEncoding("utf-8");
				response.setContentType("text/plain");
				writer = new OutputStreamWriter(response.getOutputStream(), "utf-8");
				writer.write(queryCodeBuilder.toString());
			} finally {
				if (null != writer){
					// Closing the writer also closes the servlet output stream and commits the
					// response.
					writer.close();
				}
			}
		} catch (Exception ex) {
			// Errors are reported through a URI-encoded "Exception" header and status 500 rather
			// than a body, so header values stay ASCII-safe.
			ex.printStackTrace();
			String exceptionMessage = ex.getLocalizedMessage();
			// A null or empty message falls back to a localized generic text.
			if (null == exceptionMessage || "".equals(exceptionMessage)) {
				exceptionMessage = NLSUtils.getResourceBundle(null, locale)
						.getString("QueryUnknownError.txt"); //$NON-NLS-1$
			}
			String formattedMessage = NLSUtils.formatMessage(NLSUtils.class,
					session.lookupLocale(), "QueryCodeGenError.txt", //$NON-NLS-1$
					exceptionMessage);
			// If the body was already written before the failure, the header and status may not
			// take effect.
			response.setHeader("Exception", SASUtils.encodeURI(formattedMessage));
			response.setStatus(500);
		}
	}

	/**
	 * Returns a generated dataset name.
	 * @param uuid The session to use.
	 * @param body The request body, a generation request object.
	 * @param nativeRequest The original request.
	 * @param response The response to write to.
	 * @throws Exception If anything goes wrong.
	 */
	@RequestMapping(value = NAME_GEN_URI, method = RequestMethod.POST)
	public @ResponseBody void generateOutputName(
			@PathVariable("uuid") String uuid,	
			@RequestBody Object body,
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) 
			throws Exception {
		logger.debug("Generating output data name."); //$NON-NLS-1$
		
		// Resolve the UUID of the session to use.
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		if (null == session) {
			throw new Exception("Invalid session.");
		}
		Locale locale = session.lookupLocale();
		try {
			
			@SuppressWarnings("unchecked")
			Map<String, Object> request = (Map<String, Object>) body;
			// A missing key gives null; a value of the wrong type throws ClassCastException, which
			// is reported through the error header.
			String libref = (String) request.get("libref");
			String baseName = (String) request.get("baseName");
			@SuppressWarnings("unchecked")
			List<String> reservedList = (List<String>) request.get("reservedList");
			
			DataUtilities dataUtilities = new DataUtilities();
			// May return null when there is no HTTP session or no RemoteSession-Id header; null is
			// passed on unchecked.
			RemoteSession remoteSession = fishRemoteSessionOutOfHttpSession(nativeRequest);
			String newName = dataUtilities.generateDataSetName(remoteSession,
					libref, 
					baseName, 
					reservedList);
			
			Writer writer = null;
			try {
				response.setCharacterEncoding("utf-8");
				response.setContentType("text/plain");
				writer = new OutputStreamWriter(response.getOutputStream(), "utf-8");
				writer.write(newName);
			} finally {
				if (null != writer){
					writer.close();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			String exceptionMessage = ex.getLocalizedMessage();
			if (null == exceptionMessage || "".equals(exceptionMessage)) {
				exceptionMessage = NLSUtils.getResourceBundle(null, locale)
						.getString("QueryUnknownError.txt"); //$NON-NLS-1$
			}
			String formattedMessage = NLSUtils.formatMessage(NLSUtils.class,
					session.lookupLocale(),
					"QueryGenereratingDatasetNameError.txt", //$NON-NLS-1$
					exceptionMessage);
			response.setHeader("Exception", SASUtils.encodeURI(formattedMessage));
			response.setStatus(500);
		}
	}

	/**
	 * Check to see if a dataset exists.
	 * @param uuid The session to use.
	 * @param body The request body, an object with the
	 *  libref and member properties.
	 * @param nativeRequest The original request.
	 * @param response The response to write to.
	 * @throws Exception If anything goes wrong.
	 */
	@RequestMapping(value = EXISTS_URI, method = RequestMethod.POST)
	public @ResponseBody void exists(
			@PathVariable("uuid") String uuid,
			@RequestBody Object body,
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) 
			throws Exception {
		logger.debug("Checking if data exists."); //$NON-NLS-1$
		
		// Resolve the UUID of the session to use.
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		if (null == session) {
			throw new Exception("Invalid session.");
		}
		Locale locale = session.lookupLocale();
		try {
			
			@SuppressWarnings("unchecked")
			Map<String, Object> request = (Map<String, Object>) body;
			String libref = (String) request.get("libref");
			String member = (String) request.get("member");
			
			DataUtilities dataUtilities = new DataUtilities();
			RemoteSession remoteSession = fishRemoteSessionOutOfHttpSession(nativeRequest);
			DirectoryService.eOutputDataset_Status status = dataUtilities.exists(remoteSession,
					libref, 
					member);
			
			Writer writer = null;
			try {
				response.setCharacterEncoding("utf-8");
				response.setContentType("text/plain");
				writer = new OutputStreamWriter(response.getOutputStream(), "utf-8");
				// The status is sent as its enum name in plain text.
				writer.write(status.toString());
			} finally {
				if (null != writer){
					writer.close();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			String exceptionMessage = ex.getLocalizedMessage();
			if (null == exceptionMessage || "".equals(exceptionMessage)) {
				exceptionMessage = NLSUtils.getResourceBundle(null, locale)
						.getString("QueryUnknownError.txt"); //$NON-NLS-1$
			}
			String formattedMessage = NLSUtils.formatMessage(NLSUtils.class,
					session.lookupLocale(),
					"QueryExistCheckError.txt", //$NON-NLS-1$
					exceptionMessage);
			response.setHeader("Exception", SASUtils.encodeURI(formattedMessage));
			response.setStatus(500);
		}
	}
	
	private RemoteSession fishRemoteSessionOutOfHttpSession(HttpServletRequest nativeRequest){
		RemoteSession remoteSession = null;
		// The RemoteSession is looked up in the HttpSession
		//	where the RemoteSession-Id header value is the attribute key. 
		HttpSession httpSession = nativeRequest.getSession(false);
		String remoteSessionId = nativeRequest.getHeader("RemoteSession-Id");
		if (null != httpSession && !StringUtil.isNullOrBlank(remoteSessionId)){
			remoteSession = (RemoteSession) httpSession.getAttribute(remoteSessionId);
		}
		return remoteSession;
	}
	
	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.appContext = applicationContext;
		this.cqsCodeGenerationService = (CodeGenerationService) this.appContext.getAutowireCapableBeanFactory().getBean(CodeGenerationService.class);
		// The bean is configured again under the name "cqsCodeGenerationService" after it is
		// fetched by type.
		this.appContext.getAutowireCapableBeanFactory().configureBean(this.cqsCodeGenerationService, "cqsCodeGenerationService");
	}
}
