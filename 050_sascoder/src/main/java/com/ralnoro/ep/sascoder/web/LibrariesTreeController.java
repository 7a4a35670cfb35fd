/*
 * Exposes REST endpoints for LibraryTreeObject data keyed by a session id; every handler hands its
 * path variables, request and response straight to the injected LibrariesTreeProvider and returns
 * whatever it yields. A single object sits under one shared URI and is fetched with GET, replaced
 * with PUT and removed with DELETE. The list for a session uses the same prefix with a trailing
 * slash. Extended attributes are created or modified by GET and removed by DELETE, and the create
 * and modify routes differ only in the boolean they pass. No state is kept here, so results,
 * status codes and errors all come from the provider.
 */
package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.rest.representations.LibraryTreeObject;
import com.ralnoro.ep.sascoder.service.librariesTree.LibrariesTreeProvider;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class LibrariesTreeController {
	/**
	 * Injected by Spring with the default required setting, so a missing provider bean makes
	 * context start-up fail rather than a request.
	 */
	@Autowired
	LibrariesTreeProvider librariesTreeProvider;
    public static final String MEDIATYPE_JSON = "application/json";
    
	private static final String LIBTREE_URI     = "sasexec/libdata/{session}/{id}";
	
	@RequestMapping(value = LibrariesTreeController.LIBTREE_URI, method = RequestMethod.GET)
	@ResponseBody
	public LibraryTreeObject getJson(@PathVariable("session") String sessionId, 
			@PathVariable("id") String id, 
			HttpServletResponse response, 
			HttpServletRequest nativeRequest) throws Exception {
	    return librariesTreeProvider.getJson(sessionId, id, response, nativeRequest);
	}
	
	/**
	 * The trailing slash with no id segment separates this list route from LIBTREE_URI. For
	 * example, sasexec/libdata/s1/ reaches here and returns the provider's list for session s1.
	 */
	@RequestMapping(value = "sasexec/libdata/{session}/", method = RequestMethod.GET)
    @ResponseBody 
    public List<LibraryTreeObject> getJsonList(@PathVariable("session") String sessionId, HttpServletResponse response, 
            HttpServletRequest nativeRequest) throws Exception {
        return librariesTreeProvider.getJsonList(sessionId, response, nativeRequest);

    }	
	/**
	 * The JSON body is bound to LibraryTreeObject by Spring's message conversion. This provider
	 * call takes the request before the response, the reverse of getJson, so keep each call's
	 * argument order when editing.
	 */
	@RequestMapping(value = LibrariesTreeController.LIBTREE_URI, method = RequestMethod.PUT)
    @ResponseBody
    public LibraryTreeObject updateJson(@RequestBody LibraryTreeObject newObject,
            @PathVariable("session") String sessionId, @PathVariable("id") String id, HttpServletRequest nativeRequest
            , HttpServletResponse response) throws Exception {
       return librariesTreeProvider.updateJson(newObject, sessionId, id, nativeRequest, response);
    }    
    
    @RequestMapping(value = LibrariesTreeController.LIBTREE_URI, method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteLib(@PathVariable("session") String sessionId,
            @PathVariable("id") String id, HttpServletRequest nativeRequest,HttpServletResponse response) throws Exception {
    	librariesTreeProvider.deleteLib(sessionId, id, nativeRequest,response);
    }    
    
    /**
     * Creation is triggered by a bodyless GET; the false flag marks it as a create, and the modify
     * route below passes true to the same provider method.
     */
    @RequestMapping(value = "sasexec/libdata/extendedAttr/{session}", method = RequestMethod.GET)
    @ResponseBody
    public void createExtendedAttr(@PathVariable("session") String sessionId,HttpServletRequest nativeRequest,HttpServletResponse response) throws Exception {
    	librariesTreeProvider.createExtendedAttr(sessionId, false, nativeRequest, response);
    }    
    @RequestMapping(value = "sasexec/libdata/extendedAttr/modify/{session}", method = RequestMethod.GET)
    @ResponseBody
    public void modifyExtendedAttr(@PathVariable("session") String sessionId,HttpServletRequest nativeRequest,HttpServletResponse response) throws Exception {
    	librariesTreeProvider.createExtendedAttr(sessionId, true, nativeRequest, response);
    }    
    
    /**
     * Shares its path with the create route and is told apart only by the DELETE method.
     */
    @RequestMapping(value = "sasexec/libdata/extendedAttr/{session}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteExtendedAttr(@PathVariable("session") String sessionId,HttpServletRequest nativeRequest,HttpServletResponse response) throws Exception {
    	librariesTreeProvider.deleteExtendedAttr(sessionId, nativeRequest, response);
    } 
    
}
