package com.ralnoro.svcs.execution.session.server;

import com.ralnoro.svcs.content.repository.impl.MimeMapper;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionPrivileges;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.utils.UriUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Returns logs or listings for sessions.
 */
public class SASSessionFileHandlerServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory
			.getLog(SASSessionFileHandlerServlet.class.getName());
	private MimeMapper mimeMapper;
	private SessionService sessionService;
	private FileResourceService fileResourceService;
	private AccessDecisionManager accessDecisionManager;
	private RunAsManager runAsManager;

	private static final String PARAMETER_SESSION_ID = "SESSION_ID";
	private static final String PARAMETER_URI = "uri";
	private static final String SAS_LOG_EXTENSION = ".log";
	private static final String SAS_LISTING_EXTENSION = ".lst";

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);

		WebApplicationContext context = WebApplicationContextUtils
				.getWebApplicationContext(config.getServletContext());
		this.sessionService = (SessionService) context
				.getBean("executionSessionService");
		this.mimeMapper = (MimeMapper) context.getBean("mimeMapper");
		this.accessDecisionManager = (AccessDecisionManager) context
				.getBean("accessDecisionManager");
		this.runAsManager = (RunAsManager) context.getBean("runAsManager");
		this.fileResourceService = (FileResourceService) context
				.getBean("fileResourceService");
	}

	/**
	 * Accepts HTTP GET request.
	 * 
	 * @param req
	 *            the <code>HttpServletRequest</code> object.
	 * @param resp
	 *            the <code>HttpServletResponse</code> object.
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		processGet(req, resp);
	}

	/**
	 * Processes HTTP GET requests.
	 * 
	 * @param req
	 *            the <code>HttpServletRequest</code> object.
	 * @param resp
	 *            the <code>HttpServletResponse</code> object.
	 * @exception IOException
	 *                throws this exception if it could not write to response
	 *                output stream.
	 * @see FileResourceService#getContents(String, OutputStream)
	 */
	private void processGet(HttpServletRequest req, HttpServletResponse resp)
			throws IOException {
		String sessionId = req.getParameter(PARAMETER_SESSION_ID);
		String rawUri = req.getParameter(PARAMETER_URI);
		// CHECKSTYLE:OFF
		// Checkstyle doesnt like raw url encoding
		if (rawUri != null) {
			rawUri = rawUri.replaceAll(" ", "%20");
		}
		// CHECKSTYLE:ON
		String workspacePath = rawUri;
		String currentUserId = null;

		if (ClientSecurityContext.isValid()) {
			currentUserId = ClientSecurityContext.getCurrentUserId();

			if (rawUri == null) {
				// Unable to process GET request. No URI was specified in the
				// request.
				log.error("Null session file uri specified in get request");
				resp.sendError(HttpServletResponse.SC_BAD_REQUEST,
						"Null session file uri specified in request");
				return;
			}

			if (sessionId == null) {
				// Unable to process GET request. No session id specified in the
				// request.
				log.error("Null session specified in get request");
				resp.sendError(HttpServletResponse.SC_BAD_REQUEST,
						"Null session uri specified in request");
				return;
			}

			// Create Run as Context in the variable first so that we can keep
			// track of reset in finally block, if necessary
			RunAsContext userRac = null;

			// Users can view log or listing file only if they have global
			// privileges to manage all sessions in the server
			if (accessDecisionManager
					.hasPrivilege(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS)) {

				try {
					// get the session identified by the session id
					Session session = sessionService.getSession(sessionId);
					if (session == null) {
						log.error("Failed to get requested session file, name= "
								+ workspacePath + ", cause ="
								+ "Session does not exist");
						resp.sendError(HttpServletResponse.SC_NOT_FOUND);
						return;
					}
					// get the workspace path of the session log/listing
					URI uri = new URI(rawUri);
					workspacePath = uri.getPath();
					// the file must lie in the session's folder of the session's workspace
					String workspaceId = UriUtils.parseQueryParameters(uri).get(URIUtility.workspaceParameter);

					if ((workspacePath.endsWith(SAS_LISTING_EXTENSION)
							|| workspacePath.endsWith(SAS_LOG_EXTENSION))
							&& workspacePath.startsWith("/" + SessionWorkspaceHelper.SESSION_ROOT_FOLDER_NAME
									+ "/" + session.getClientId() + "/")
							&& (workspaceId == null || workspaceId.equals(session.getWorkspaceIdentifier()))) {
						log.debug("Getting session file, name= "
								+ workspacePath + ", currentUser ="
								+ currentUserId);
						// switch to user who created the session
						String sessionUserId = session.getUserId();
						if (currentUserId != null
								&& !sessionUserId.equals(currentUserId)) {
							// Create an impersonated RAC using custom runas
							userRac = runAsManager
									.buildRunAsUserContext(sessionUserId);
							userRac.run();
						}

						resp.setContentType(mimeMapper
								.getMimeType(workspacePath));
						// get the file
						fileResourceService
								.getContents(rawUri, resp.getOutputStream());
					} else {
						log.error("Failed to get session file  "
								+ workspacePath
								+ " because it is not a log or listing file of the session");
						resp.sendError(HttpServletResponse.SC_UNAUTHORIZED,
								"User is not authorized to get the requested file");
					}

				} catch (ResourceNotFoundException e) {
					log.error("Failed to get requested session file, name= "
							+ workspacePath + ", cause =" + e.getMessage());
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
				} catch (AuthenticationException e) {
					log.error("Failed to get requested session file, name= "
							+ workspacePath + ", cause =" + e.getMessage());
					resp.sendError(HttpServletResponse.SC_UNAUTHORIZED,
							e.getMessage());
				} catch (URISyntaxException e) {
					log.error("Failed to get requested session file, name= "
							+ workspacePath + ", cause =" + e.getMessage());
					resp.sendError(HttpServletResponse.SC_BAD_REQUEST,
							e.getMessage());
				} finally {
					if (userRac != null) {
						userRac.reset();
					}
				}
			} else {
				resp.sendError(HttpServletResponse.SC_NOT_FOUND,
						"User is not authorized to view log/listing for this session");
				return;
			}
		} else {
			log.error("Failed to get session file  " + workspacePath
					+ " because the requesting user does not have a valid security context");
			resp.sendError(HttpServletResponse.SC_UNAUTHORIZED,
					"User security context is not valid");
			return;
		}
	}

}
