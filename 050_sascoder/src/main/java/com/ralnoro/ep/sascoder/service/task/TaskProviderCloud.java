/*
 * Serves template tree requests for one session by looking up that session's TemplateManager
 * through SessionManager using the caller's uuid, then delegating get, add, update, delete and
 * personal-template lookups to it. Each wrapped public method calls a private helper; if the
 * helper throws, the exception is encoded into an "Exception" response header, status 404 is set,
 * and null or false is returned. The int templateType picks the store: 1 addresses snippets and 0
 * tasks, and other values make the helpers return null without calling the manager.
 * getLocalizedCtm has no such wrapper, so its exceptions reach the caller.
 */
package com.ralnoro.ep.sascoder.service.task;

import com.ralnoro.ep.sascoder.persistence.storage.TemplateManager;
import com.ralnoro.ep.sascoder.rest.representations.TemplateObject;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;

@Controller
public class TaskProviderCloud implements TaskProvider {
	
	Logger logger = Logger.getLogger(getClass());

	@Override
	public TemplateObject getTemplate(String uuid, String id, HttpServletRequest nativeRequest, HttpServletResponse response, int templateType) throws Exception {
		try {
			TemplateObject object = null;
			object = getObject(id, uuid, templateType);
			// For the root id "~", children whose ids match Favorites, MyTasks or MySnippets
			// (ignoring case) are dropped from the returned list and also deleted from the
			// manager's store. A null root object raises an exception here, which the catch turns
			// into a 404.
			if (id.equals("~")) {  //root node, remove Favorites, MyTasks and MySnippets
				List<TemplateObject> kids = object.getChildren();
				if (kids != null) {
					for (int i=0; i<kids.size(); i++) {
						String kidID = kids.get(i).getId();
						if (kidID.equalsIgnoreCase("Favorites") || kidID.equalsIgnoreCase("MyTasks") || kidID.equalsIgnoreCase("MySnippets")) {
							kids.remove(i);
							// Stepping i back after remove makes the loop recheck the child that
							// shifted into index i. For example, with children [A, Favorites,
							// MyTasks], removing index 1 moves MyTasks to index 1, and i-- lets it
							// be checked too.
							i--;
							deleteObject(kidID, uuid, templateType);
						}
					}
				}
			}
			return object;
		}  catch (Exception e) {
			// Any failure in lookup or deletion is reported as a 404 with the encoded exception in
			// a header, rather than being thrown.
			response.setHeader("Exception",  SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}
	
	@Override
	public TemplateObject addTemplate(TemplateObject templateObject, String uuid, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			TemplateObject object = null;
			object = addObject(templateObject, uuid);
			return object;
		}  catch (Exception e) {
			response.setHeader("Exception",  SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}	
	}
	
	@Override
	public String deleteTemplate(String uuid, String id, HttpServletRequest nativeRequest, HttpServletResponse response, int templateType) throws Exception {
		try {
			String object = null;
			object = deleteObject(id, uuid, templateType);
			return object;
		}  catch (Exception e) {
			response.setHeader("Exception",  SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}
	
	@Override
	public TemplateObject updateTemplate(LinkedHashMap<String, String> map, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			TemplateObject object = null;
			// The servlet context's real path for "." is passed to the manager as midPath.
			object = updateObject(map, uuid, nativeRequest.getSession().getServletContext().getRealPath("."));
			return object;
		}  catch (Exception e) {
			response.setHeader("Exception",  SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}
	
	@Override
	public TemplateObject getMyTemplate(String source, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response, int templateType) throws Exception {
		try {
			TemplateObject object = null;
			object = getMyTemplate(source, uuid, templateType);
			return object;
		}  catch (Exception e) {
			response.setHeader("Exception",  SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}	
	}

	@Override
	public boolean myTaskExists(String source, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			return myTaskExists(source, uuid);
		}  catch (Exception e) {
			response.setHeader("Exception",  SASUtils.encodeException(e));
			response.setStatus(404);
			return false;
		}	
	}
	
	/**
	 * A session without a TemplateManager reads as no task existing.
	 */
	private boolean myTaskExists(String source, String uuid) 	throws Exception {
		TemplateManager manager = this.getTemplateManager(uuid);
		if (manager != null)
			return manager.myTaskExists(source);
		return false;
	}
			  
	/**
	 * templateType 1 reads a snippet and 0 reads a task; any other value, or no manager, gives
	 * null.
	 */
	private TemplateObject getMyTemplate(String source, String uuid, int templateType)	throws Exception {
		TemplateManager manager = this.getTemplateManager(uuid);
		if (manager != null) {
			if (templateType == 1){
				return manager.getMySnippet(source);
			}
			else if (templateType == 0) {
				return manager.getMyTask(source);
			}
		}
		return null;
	}

	private TemplateObject addObject(TemplateObject template, String uuid) throws Exception {
		TemplateManager manager = this.getTemplateManager(uuid);
		if (manager != null)
			return manager.addObject(template);
		return null;
	}
			  
	private TemplateObject updateObject(LinkedHashMap<String, String> map,  String uuid, String midPath) throws Exception {
		TemplateManager manager = this.getTemplateManager(uuid);
		if (manager != null)
			return manager.updateObject(map,  midPath);
		return null;
	}
			  
	/**
	 * Uses the same type switch as getObject: 1 deletes from snippets and 0 from tasks, and the
	 * manager's string result is returned unchanged.
	 */
	private String deleteObject(String id, String uuid, int templateType) throws Exception {
		TemplateManager manager = this.getTemplateManager(uuid);
		if (manager != null){
			if (templateType == 1){
				return manager.deleteSnippetObject(id);
			}
			else if (templateType == 0) {
				return manager.deleteTaskObject(id);
			}
		}
		return null;
	}
			
	private TemplateObject getObject(String id, String uuid, int templateType) throws Exception {
		TemplateManager manager = this.getTemplateManager(uuid);
		if (manager != null){
			if (templateType == 1){
				return manager.getSnippetObject(id);
			}
			else if (templateType == 0) {
				return manager.getTaskObject(id);
			}
		}
		return null;	
	}
			  
	@Override
	public String getLocalizedCtm(String source, String localeDir, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
			// Unlike the other public methods, this one has no catch, so manager exceptions
			// propagate to the caller; the webapp root path is passed along with the locale
			// directory.
			TemplateManager manager = this.getTemplateManager(uuid);
			if (manager != null)
				return manager.getLocalizedCtm(source, localeDir, nativeRequest.getSession().getServletContext().getRealPath("."));
			return null;
	} 

    /**
     * Every helper resolves its manager here through the session registered under uuid, so the
     * only case the helpers handle themselves is a null manager.
     */
    private TemplateManager getTemplateManager(String uuid) throws Exception {
	    TemplateManager manager = SessionManager.getSessionManager().getSession(uuid).getTemplateManager();
	    return manager;
    }
}
