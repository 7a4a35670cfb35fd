package com.ralnoro.ep.sascoder.web;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import com.ralnoro.ep.sascoder.service.WorkspaceService;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

/**
 * The files and folders of a session's workspace: list a folder, create a folder, delete.
 * Every endpoint forwards to the {@link WorkspaceService}; a failure answers 404 with the
 * encoded exception in the "Exception" header.
 */
@Controller
public class WorkspaceController {

	/**
	 * Failures are logged only at debug level; the client learns of them from the "Exception"
	 * header.
	 */
	private static final Logger logger = Logger.getLogger(WorkspaceController.class);

	/**
	 * All three endpoints share this URI and differ only by HTTP method.
	 */
	private static final String WORKSPACE_URI = "/sasexec/sessions/{session}/workspace";

	@Autowired
	WorkspaceService workspaceService;

	/** The objects at the path, with their children when asked. */
	@RequestMapping(value = WORKSPACE_URI, method = RequestMethod.GET)
	public @ResponseBody Vector<WorkspaceObject> getObjects(@PathVariable("session") String uuid,
			@RequestParam(value = "path", defaultValue = "") String path,
			@RequestParam(value = "children", defaultValue = "false") boolean includeChildren,
			@RequestParam(value = "type", defaultValue = "") String objectType,
			HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			// A null id from getDevelopmentUUID makes trim throw, and the catch turns that into a
			// 404 like any other failure.
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid).trim();
			// An absent path or type arrives as an empty string, and an absent children flag as
			// false.
			return workspaceService.getObjects(nativeRequest.getRequestURL().toString(), uuid, path, includeChildren, objectType);
		} catch (Exception e) {
			return fail(response, e);
		}
	}

	/** Creates the folder of the given name in the parent folder. */
	@RequestMapping(value = WORKSPACE_URI, method = RequestMethod.POST)
	public @ResponseBody WorkspaceObject createFolder(@PathVariable("session") String uuid,
			@RequestParam("parent") String parent, @RequestParam("name") String name,
			HttpServletRequest nativeRequest, HttpServletResponse response) {
		// Both parent and name are required parameters, so Spring rejects a request lacking either
		// before this body runs.
		try {
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid).trim();
			return workspaceService.createFolder(nativeRequest.getRequestURL().toString(), uuid, parent, name);
		} catch (Exception e) {
			return fail(response, e);
		}
	}

	/** Deletes the file or folder at the path. */
	@RequestMapping(value = WORKSPACE_URI, method = RequestMethod.DELETE)
	public @ResponseBody void delete(@PathVariable("session") String uuid, @RequestParam("path") String path,
			HttpServletResponse response) {
		try {
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid).trim();
			// Unlike the other two, delete needs no request URL and returns nothing.
			workspaceService.delete(uuid, path);
		} catch (Exception e) {
			fail(response, e);
		}
	}

	/**
	 * Generic so that each handler can return its result directly; it always returns null, leaving
	 * the 404 status and header as the only answer.
	 */
	private <T> T fail(HttpServletResponse response, Exception e) {
		logger.debug("Workspace request failed", e);
		response.setHeader("Exception", SASUtils.encodeException(e));
		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		return null;
	}
}
