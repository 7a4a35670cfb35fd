package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.bip.BIPTreeService;
import com.ralnoro.ep.sascoder.rest.representations.MetadataTreeObject;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * BIP tree controller
 * Supports the following requests:
 * 1. Get tree items from the BIP tree.
 * 2. Assign a library reference to a BIP tree item.
 */
@Controller
public class BIPTreeController implements ApplicationContextAware {

	ApplicationContext appContext;
	Logger logger = Logger.getLogger(this.getClass());
	/**
	 * MEDIATYPE_JSON used for HTTP communication.
	 *
	 */
	public static final String MEDIATYPE_JSON = "application/json"; //$NON-NLS-1$
	
	/**
	 * Both mappings share one path and are told apart only by HTTP method.
	 */
	private static final String GET_BIPTREE_URI = "/sasexec/{session}/biptree/{treepath}"; //$NON-NLS-1$
	private static final String ASSIGN_LIBREF_URI = "/sasexec/{session}/biptree/{treepath}"; //$NON-NLS-1$
	
	/**
	 * Get a tree Item from the BIP tree
	 * @param sessionId The execution session to use.
	 * @param path The path of the item to be retrieved.
	 * @param nativeRequest The native request object.
	 * @param response The response object to write to.
	 * @throws Exception If an error occurs to be bubble up to the client.
	 */
	@RequestMapping(value = GET_BIPTREE_URI, method = RequestMethod.GET)
	public @ResponseBody MetadataTreeObject getTreeObjects(
			@PathVariable("session") String sessionId,
			@PathVariable("treepath") String path,
			HttpServletRequest nativeRequest,
			HttpServletResponse response) throws Exception{

		MetadataTreeObject node = null;
		BIPTreeService bts = new BIPTreeService();
		
		// "_root_" is matched without regard to case and is never decoded.
		if (path.equalsIgnoreCase("_root_")) {
			node = bts.getBIPRoot();
		} else {
			// The client sends "~" in place of "/", so slashes cannot split the path variable;
			// this runs before decoding, so an encoded "%7E" becomes "~" and stays "~".
			path = path.replace('~','/'); // replace any ~ with /
			// The path is URL decoded twice
			path = URLDecoder.decode(path, "UTF-8"); 
			// The second decode undoes a double encoding; a literal "%" in a name must arrive
			// encoded three times to survive.
			path = URLDecoder.decode(path, "UTF-8"); 
			node = bts.getBIPTreeObjects(path);
		}
		
		return node;
	}
	
	/**
	 * Assign a library reference to a BIP item in the tree.
	 * @param sessionId The execution session to use.
	 * @param path The path of the item to have a library reference 
	 * 		assigned it.
	 * @param nativeRequest The native request object.
	 * @param response The response object to write to.
	 * @throws Exception If an error occurs to be bubble up to the client.
	 */
	@RequestMapping(value = ASSIGN_LIBREF_URI, method = RequestMethod.POST)
	public @ResponseBody void assignLibref(
			@PathVariable("session") String sessionId,
			@PathVariable("treepath") String path,
			HttpServletRequest nativeRequest,
			HttpServletResponse response) throws Exception{

		BIPTreeService bts = new BIPTreeService();
		// Unlike the GET handler, this path is not URL decoded.
		path = path.replace('~','/'); // replace any ~ with /
		
		bts.assignLibref(path, sessionId);
	}
	
	/**
	 * Left empty, so appContext is never set in this controller.
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
	}
}
