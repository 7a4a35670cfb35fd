/*
 * A Spring MVC controller that serves three GET endpoints for a task catalog: PNG icons from a
 * theme directory, a task list, and a version and environment report. The task list is read from a
 * JSON registry, and each entry is given icon and task URLs. Its category, name, description and
 * link texts are localized through loadResources, which merges an English resource bundle with
 * overrides chosen by the request's "locale" parameter. Each entry also gains a GUID, a data
 * source count and links read from its XML task file. All files are found through the servlet
 * context's real paths, and no state is kept between requests.
 */
package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Controller
public class EGAdapterController {
	
	/**
	 * Any failure falls through to the catch block, which serves Task.png instead. This covers a
	 * missing "id" (a null id makes contains throw), a name with path characters, and a file that
	 * is absent under both name forms. If Task.png itself cannot be opened, the exception leaves
	 * the method.
	 */
	@RequestMapping(value = "/eg/tasks/icon", method = RequestMethod.GET)
	public void getIcon(HttpServletRequest request, 
			             HttpServletResponse response)
	           throws Exception {		
	
		try{
			String icon = request.getParameter("id");
			// only plain icon names are served; anything else falls back to the default icon
			if (icon.contains("/") || icon.contains("\\") || icon.contains("..")){
				throw new Exception ("Icon not resolved");
			}
			String iconDir = request.getSession().getServletContext().getRealPath("./resources/js/dojo/dijit/themes/corporate/images/sasIcons/sasdark/16_png");
			String iconFile = iconDir + "/" + icon + ".png";
			File f = new File(iconFile);
			if (!f.exists()){
				// Second attempt with every "sas" and "Icon" removed from the name, so
				// "sasFilterIcon" is looked up as "Filter.png".
				icon = icon.replace("sas", "");
				icon = icon.replace("Icon", "");
				iconFile = iconDir + "/" + icon + ".png";
				f = new File(iconFile);
				if (!f.exists()){
					throw new Exception ("Icon not resolved");
				}
			}
			FileInputStream is = new FileInputStream(iconFile);
			response.setContentType("image/png");
			FileUtilities.copyStream(is, response.getOutputStream());		
		}
		catch (Exception e){
			String iconDir = request.getSession().getServletContext().getRealPath("./resources/js/dojo/dijit/themes/corporate/images/sasIcons/sasdark/16_png");
			String iconFile = iconDir + "/Task.png";
			FileInputStream is = new FileInputStream(iconFile);
			response.setContentType("image/png");
			FileUtilities.copyStream(is, response.getOutputStream());			
		}
	}
	
	/**
	 * Writes only the registry's "templatesData" list, whose maps are changed in place. Any
	 * failure outside the per-file XML step, such as a missing registry or an entry without
	 * "icon", "uri", "category", "name" or "description", ends in a 404 with the encoded exception
	 * in an "Exception" header.
	 */
	@RequestMapping(value = "/eg/tasks/list", method = RequestMethod.GET)
	public void getTasks(HttpServletRequest request, 
			             HttpServletResponse response)
	           throws Exception {
		
		try{ // parse the registry file
		String ctmRegistry = request.getSession().getServletContext().getRealPath("./resources/sas/models/ctm.json.txt");
		String base = request.getRequestURL().toString().replaceAll("/eg/tasks/list", "");
		response.setContentType("text/plain;charset=utf-8");
		ObjectMapper mapper = new ObjectMapper();
		FileInputStream is = new FileInputStream(ctmRegistry);
		Map tasks= mapper.readValue(is, Map.class);
		
		ArrayList list = (ArrayList) tasks.get("templatesData");
		HashMap categories = this.loadResources(request, "Categories");
		for (int i = 0; i < list.size(); i++) {
			Map m = (Map)list.get(i);
			String icon = m.get("icon").toString();
			String iconURL = base + "/eg/tasks/icon?id=" + icon;
			m.put("iconURL", iconURL);
			String uri = m.get("uri").toString();
			String taskFile = request.getSession().getServletContext().getRealPath(uri);
			// The first character of uri is dropped before it is appended, so a uri of
			// "./tasks/a.xml" yields base + "/tasks/a.xml".
			String taskURL = base + uri.substring(1);
			m.put("taskURL", taskURL);
			String category = m.get("category").toString();
			Object localized = categories.get(category);
			if (localized != null)
				m.put("category", localized.toString());
			// The bundle key is the URL's last segment minus its final four characters, so
			// "Summary.ctk" gives "Summary". A segment shorter than four characters throws and
			// fails the whole request.
			int pos = taskURL.lastIndexOf("/");
			String taskKey = taskURL.substring(pos + 1);
			taskKey = taskKey.substring(0,taskKey.length()-4);
			HashMap taskBundle = this.loadResources(request, taskKey);
			String name = m.get("name").toString();
			localized = taskBundle.get(name);
			if (localized != null)
				m.put("name", localized.toString());
			String desc = m.get("description").toString();
			localized = taskBundle.get(desc);
			if (localized != null)
				m.put("description", localized.toString());
			// remove internal fields
			m.remove("key");
			m.remove("uri");
			m.remove("icon");
			
			
			// process task
			File f = new File(taskFile);
			if (f.exists()){
				try{
					// External entities are switched off, so the parse reads only the task file
					// itself.
					DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					docBuilderFactory.setExpandEntityReferences(false);
					DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
					Document doc = docBuilder.parse(taskFile);
					// Only the first GUID element counts, and its text is trimmed. "datasources"
					// is stored as a string count, so a file without DataSource elements gives
					// "0".
					NodeList guidNode = doc.getElementsByTagName("GUID"); 
					guidNode.getLength();
					Node gn = guidNode.item(0);
					if (gn != null && gn.getFirstChild() != null && gn.getFirstChild().getNodeValue() != null){
						m.put("guid", gn.getFirstChild().getNodeValue().trim());
					}
					NodeList datasourcesNode = doc.getElementsByTagName("DataSource"); 
					m.put("datasources", Integer.toString(datasourcesNode.getLength()));
					NodeList taskNodes = doc.getElementsByTagName("Link"); 
					ArrayList links = new ArrayList();
					// Only Link elements with a non-blank href become links. The text is the
					// element's own content unless its nlsKey is found in the task bundle.
					for (int j = 0; j < taskNodes.getLength(); j++) {
						Node n = taskNodes.item(j);
						NamedNodeMap map = n.getAttributes();
						Node href = map.getNamedItem("href");
						if (href != null && href.getNodeValue().trim().length() > 0){
							try{
								HashMap link = new HashMap();
								link.put("href", href.getNodeValue());
								String text = n.getTextContent();
								Node nlsKey = map.getNamedItem("nlsKey");
								link.put("text", text);
								if (nlsKey != null){
									localized = taskBundle.get(nlsKey.getNodeValue().trim());
									if (localized != null){
										link.put("text", localized);
									}
								}
								links.add(link);
							}
							catch (Exception e){
								e.printStackTrace();
							}
						}
					}
					if (links.size() > 0){
						m.put("links", links);
					}
					
					
				}
				catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		mapper.writerWithDefaultPrettyPrinter().writeValue(response.getOutputStream(), tasks.get("templatesData"));
		}
		catch (Exception e){
			e.printStackTrace();
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			response.setHeader("Exception", SASUtils.encodeException(e));
		}
	}
  /**
   * The build comes from the named package's manifest version, or "playpen" if that version is
   * null. If getPackage returns null, the resulting exception is swallowed and the build stays
   * "unknown".
   */
  @RequestMapping(value = "/eg/version", method = RequestMethod.GET)
  @SuppressWarnings("unchecked")
  public void getVersion(HttpServletRequest request, 
		  				         HttpServletResponse response)
                throws Exception {
    HashMap map = new HashMap();
    map.put("studio.version", "3.2");
    String value = "unknown";
    try{
      value = Package.getPackage("com.ralnoro.ep.sascoder.webdms.service.sas").getImplementationVersion();
      if (value == null){
        value = "playpen";
      }
    }
    catch(Exception e){}
    map.put("studio.build", value);
    String base = request.getRequestURL().toString().replaceAll("/eg/version", "");
    map.put("studio.baseURL", base);
    String baseDir = request.getSession().getServletContext().getRealPath(".");
    map.put("studio.baseDir", baseDir);
    for (String key : new String[] {"java.version", "java.vendor", "os.name", "os.arch"}) {
      map.put(key, System.getProperty(key));
    }
    ObjectMapper mapper = new ObjectMapper();
    response.setContentType("text/plain;charset=utf-8");
    mapper.writerWithDefaultPrettyPrinter().writeValue(response.getOutputStream(), map);
  }
  
  /**
   * Starts from the English bundle "<base>_nls.js" and lets each locale folder found override its
   * keys through putAll. Any error returns what was loaded so far, and the map is empty if nothing
   * was found.
   */
  @SuppressWarnings("unchecked")
	private HashMap loadResources(HttpServletRequest request, String base) {
    HashMap map = new HashMap();
    try {
      String locale = request.getParameter("locale");
      if (locale == null) {
        locale = "en_US";
      }
      // Splits on underscore or hyphen, so "fr_CA" and "fr-CA" both give ["fr", "CA"].
      String[] parts = locale.split("[_-]");
      String nlsDir = request.getSession().getServletContext().getRealPath("./resources/js/webdms/nls");
      String englishFile = nlsDir + "/" + base + "_nls.js";
      File f = new File(englishFile);
      if (f.exists()){
        map = NLSUtils.readDojoResourceBundle(f, true);
      }
      
      String l = null;
      HashMap localizedMap = null;

      for (int i = 0; i < parts.length; i++) {
        // "en" and "us" are skipped in any position, so "en_US" loads English only and "es_US"
        // loads only the "es" folder.
        if (parts[i].equalsIgnoreCase("en") || parts[i].equalsIgnoreCase("us")){
          continue; // ignore english since we already loaded the main one.
        }
        if (l == null) {
          l = parts[i].toLowerCase();
        } else {
          // Folder names accumulate, so "fr_CA" tries "fr" and then "fr-CA". The later, more
          // specific file wins, because only the first part is lowercased.
          l = l + "-" + parts[i];
        }
        String localeFile = nlsDir + "/" + l + "/" + base + "_nls.js";
        f = new File(localeFile);
        if (f.exists()) {
          try {
            localizedMap = NLSUtils.readDojoResourceBundle(f, false);
            map.putAll(localizedMap);
           }
          catch (Exception e) {
          }
        }
      }
    } 
    catch (Exception e) {
    }
    return map;
  }
}
