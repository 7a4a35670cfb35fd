/*
 * Keeps, for one REST session, the trees of task and code-snippet templates that a user browses.
 * Predefined tasks and snippets are read as JSON from the web application's resource folder. The
 * user's own tasks, snippets and favorites are kept as JSON under the session's studio data
 * directory through the remote StorageManager. The public synchronized methods are the entry
 * points: getTaskObject and getSnippetObject build one tree level per call, updateObject
 * dispatches copy, rename, register, saveAsCTK, category and move edits, and addObject and the
 * delete methods change the user lists, each change followed by a save of the whole list. Tree
 * nodes are cached in taskidmap and snippetidmap, and these are cleared whenever the root "~" is
 * requested.
 */
package com.ralnoro.ep.sascoder.persistence.storage;

import com.ralnoro.ep.sascoder.rest.representations.License;
import com.ralnoro.ep.sascoder.rest.representations.Licenses;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.SetInit;
import com.ralnoro.ep.sascoder.rest.representations.SetInitSlot;
import com.ralnoro.ep.sascoder.rest.representations.TemplateItem;
import com.ralnoro.ep.sascoder.rest.representations.TemplateObject;
import com.ralnoro.ep.sascoder.rest.representations.TemplateWrapper;
import com.ralnoro.ep.sascoder.session.LicenseManager;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public class TemplateManager {
	/**
	 * Starts all six lists empty, so a method that reads a list before its load method has run
	 * sees an empty list rather than null. The predefined lists are filled only by loadTasks and
	 * loadSnippets, and the user lists only by their load methods.
	 */
	public TemplateManager(RestSession session) {
		this.session = session;
		
		taskswpr = new TemplateWrapper<TemplateItem>();
		taskswpr.setTemplatesData(new ArrayList<TemplateItem>());
		snippetswpr = new TemplateWrapper<TemplateItem>();
		snippetswpr.setTemplatesData(new ArrayList<TemplateItem>());
		
		mytaskswpr = new TemplateWrapper<TemplateItem>();
		mytaskswpr.setTemplatesData(new ArrayList<TemplateItem>());
		mysnippetswpr = new TemplateWrapper<TemplateItem>();
		mysnippetswpr.setTemplatesData(new ArrayList<TemplateItem>());
		
		favoritesnippetswpr = new TemplateWrapper<TemplateItem>();
		favoritesnippetswpr.setTemplatesData(new ArrayList<TemplateItem>());
		favoritetaskswpr = new TemplateWrapper<TemplateItem>();
		favoritetaskswpr.setTemplatesData(new ArrayList<TemplateItem>());
	}
	
	/**
	 * Serializes the whole favorite-snippets list with Jackson into a string. It passes that
	 * string to the remote StorageManager, with the studio data directory and the preferences file
	 * name as separate arguments. The string is saved only when it is non-empty. Any failure is
	 * printed and rethrown, so the caller's edit is reported as failed.
	 */
	private void saveSnippetFavorites() throws Exception {
		BufferedWriter writer = null;
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String favorites = "/preferences/SWE.favoritesnippets.json.txt";

			String jsonString;
	        ObjectMapper mapper = new ObjectMapper();
	        StringWriter w = new StringWriter();    

			mapper.writeValue(w, favoritesnippetswpr);
			jsonString = w.toString();
			if (jsonString != null && jsonString.length()>0) {
				sm = session.getRemoteSession().StorageManager;
				sm.save(session.getId(), userpath, favorites, jsonString);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally  {
		    try {
		        if (writer != null) {
		        	writer.close();
		        }
		    } catch (IOException ioe) {
		    	ioe.printStackTrace();
		    }
		}
	}
	
	/**
	 * Same steps as saveSnippetFavorites, applied to favoritetaskswpr and the favorite-tasks
	 * preferences file.
	 */
	private void saveTaskFavorites() throws Exception {
		BufferedWriter writer = null;
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String favorites = "/preferences/SWE.favoritetasks.json.txt";

			String jsonString;
	        ObjectMapper mapper = new ObjectMapper();
	        StringWriter w = new StringWriter();    

			mapper.writeValue(w, favoritetaskswpr);
			jsonString = w.toString();
			if (jsonString != null && jsonString.length()>0) {
				sm = session.getRemoteSession().StorageManager;
				sm.save(session.getId(), userpath, favorites, jsonString);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally  {
		    try {
		        if (writer != null) {
		        	writer.close();
		        }
		    } catch (IOException ioe) {
		    	ioe.printStackTrace();
		    }
		}
	}
	
	/**
	 * Rewrites the user's task list as JSON, including its category names. Every change to
	 * mytaskswpr in this class calls this afterwards, so the stored file always mirrors the full
	 * in-memory list rather than a delta.
	 */
	private void saveMyTasks() throws Exception {
		BufferedWriter writer = null;
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String mytasks = "/tasks/mytasks.json.txt";

			String jsonString;
	        ObjectMapper mapper = new ObjectMapper();
	        StringWriter w = new StringWriter();    

			mapper.writeValue(w, mytaskswpr);
			jsonString = w.toString();
			
			if (jsonString != null && jsonString.length()>0) {
				sm = session.getRemoteSession().StorageManager;
				sm.save(session.getId(), userpath, mytasks, jsonString);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally  {
		    try {
		        if (writer != null) {
		        	writer.close();
		        }
		    } catch (IOException ioe) {
		    	ioe.printStackTrace();
		    	throw ioe;
		    }
		}		
	}
	
	/**
	 * Rewrites the user's snippet list as JSON in the snippets folder of the studio data
	 * directory. It is called after every change to mysnippetswpr.
	 */
	private void saveMySnippets() throws Exception {
		BufferedWriter writer = null;
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String mysnippets = "/snippets/mysnippets.json.txt";
			
			String jsonString;
	        ObjectMapper mapper = new ObjectMapper();
	        StringWriter w = new StringWriter();    

			mapper.writeValue(w, mysnippetswpr);
			jsonString = w.toString();
			
			if (jsonString != null && jsonString.length()>0) {
				sm = session.getRemoteSession().StorageManager;
				sm.save(session.getId(), userpath, mysnippets, jsonString);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally  {
		    try {
		        if (writer != null) {
		        	writer.close();
		        }
		    } catch (IOException ioe) {
		    	ioe.printStackTrace();
		    	throw ioe;
		    }
		}
	}

	/**
	 * Replaces mytaskswpr with the stored JSON when the file exists; when it does not, the
	 * in-memory list stays as it is. A failure here is only printed and not rethrown, so
	 * getTaskObject still builds the My Tasks node from whatever list is current.
	 */
	private void loadMyTasks() throws Exception {
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String favorites = "/tasks/mytasks.json.txt";
			String path = FileUtil.combinePaths(userpath, favorites);
			
			sm = session.getRemoteSession().StorageManager;
			if (sm.exists(path)) {
				String jsonString = sm.retrieve(path);
				if (jsonString != null) {
					
					ObjectMapper mapper = new ObjectMapper();
					// The anonymous TypeReference keeps the generic element type, so Jackson
					// builds TemplateItem entries instead of plain maps.
					mytaskswpr = mapper.readValue(jsonString, new TypeReference<TemplateWrapper<TemplateItem>>() {});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces mysnippetswpr from its stored JSON file if one exists. Parse or storage failures
	 * are printed and rethrown.
	 */
	private void loadMySnippets() throws Exception {
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String favorites = "/snippets/mysnippets.json.txt";
			String path = FileUtil.combinePaths(userpath, favorites);
			
			sm = session.getRemoteSession().StorageManager;
			if (sm.exists(path)) {
				String jsonString = sm.retrieve(path);
				if (jsonString != null) {
			        ObjectMapper mapper = new ObjectMapper();
					mysnippetswpr = mapper.readValue(jsonString, new TypeReference<TemplateWrapper<TemplateItem>>() {});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Replaces favoritesnippetswpr from the favorites preferences file if present. Failures are
	 * printed and rethrown.
	 */
	private void loadSnippetFavorites() throws Exception {
		try {
			StorageManager sm;
			String userpath = session.getStudioDataDirectory();
			String favorites = "/preferences/SWE.favoritesnippets.json.txt";
			String path = FileUtil.combinePaths(userpath, favorites);
			
			sm = session.getRemoteSession().StorageManager;
			if (sm.exists(path)) {
				String jsonString = sm.retrieve(path);
				if (jsonString != null) {
			        ObjectMapper mapper = new ObjectMapper();
					favoritesnippetswpr = mapper.readValue(jsonString, new TypeReference<TemplateWrapper<TemplateItem>>() {});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Reads the predefined task list from the web application's resource folder and drops the
	 * tasks whose license requirements the session's setinit does not meet. It then rebuilds
	 * taskcatagorymap from what remains. When no SessionManager exists nothing is read, but
	 * loadTaskMap still runs over the current list.
	 */
	private void loadTasks() throws Exception {
		try {
			SessionManager sessionManager = SessionManager.getSessionManager();
			if (sessionManager!=null) {
				int length = sessionManager.getContextPath().length();
				// Drops the final character of the context path before the relative store path is
				// appended. The loaders and the resource lookups build their paths with this same
				// one-character trim.
				String path = sessionManager.getContextPath().substring(0, length - 1);
				path += taskstore;
				
				FileInputStream fs = new FileInputStream(path);
				String jsonString = FileUtilities.getStreamString(fs, "UTF-8");
				
				ObjectMapper mapper = new ObjectMapper();
				taskswpr = mapper.readValue(jsonString, new TypeReference<TemplateWrapper<TemplateItem>>() {});
				
				// License filtering has its own try block, so a failure while checking licenses
				// keeps the full unfiltered list instead of aborting the load.
				try {
					//
					// remove tasks from the list that don't have the required product versions installed.
					//
					SetInit setinit = LicenseManager.getLicenseManager().getSetInit(session);
					// Walking from the end lets remove(i) drop an entry without shifting the
					// entries that are still to be visited.
					for (int i = taskswpr.getTemplatesData().size() - 1; i >= 0; i--) {
						TemplateItem item = taskswpr.getTemplatesData().get(i);
						// Each entry of getLicenses is one alternative, and a task stays when at
						// least one group has every license satisfied. Items with a null list are
						// never removed, and a group with no licenses counts as satisfied.
						if (item.getLicenses()!=null) {
							boolean validTask = true;
							for (int j = 0; j < item.getLicenses().size(); j++) {
								Licenses lics = item.getLicenses().get(j);
								validTask = true;
								for (int k = 0; k < lics.getLicense().size(); k++) {
									License lic = lics.getLicense().get(k);
									SetInitSlot slot = setinit.getSlot(lic.getProductNumber());
									// Every M is removed from a version string before parsing, so
									// a value such as 1.2M3 becomes 1.23 and is compared
									// numerically with the slot's product version. A string that
									// is still not a number throws, and the catch below then ends
									// filtering for the rest of the list.
									String strMinVer = lic.getMinimumVersion();
									if (strMinVer!=null)
										strMinVer = strMinVer.replace("M", "");
									String strMaxVer = lic.getMaximumVersion();
									if (strMaxVer!=null)
										strMaxVer = strMaxVer.replace("M", "");
									// A license fails when its product has no slot, when its
									// minimum is above the installed version, or when its maximum
									// is below it. For example, a minimum of 2.1 against an
									// installed 2.0 fails. With no minimum and no maximum, only
									// the presence of the slot matters.
									if ((slot == null) || 
											(strMinVer != null && Double.parseDouble(strMinVer) > slot.getProductVersion()) ||
											(strMaxVer != null && Double.parseDouble(strMaxVer) < slot.getProductVersion())) {
										validTask = false;
										break;
									}
								}
								if (validTask) {
									//if one combination returns true, add the task and then
									//short-circut out of the rest of the loop
									break;
								}
							}
							
							// validTask holds the result of the last group tried. That is the
							// first passing group when the loop broke early, or a failing group
							// otherwise.
							if (!validTask) {
								taskswpr.getTemplatesData().remove(i);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			loadTaskMap();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Same load and license filter as loadTasks, applied to the predefined snippet list. Here a
	 * license-check failure is not caught separately, so it aborts the load and is rethrown.
	 */
	private void loadSnippets() throws Exception {
		try {
			SessionManager sessionManager = SessionManager.getSessionManager();
			if (sessionManager!=null) {
				int length = sessionManager.getContextPath().length();
				String path = sessionManager.getContextPath().substring(0, length - 1);
				path += snippetstore;
				
				FileInputStream fs = new FileInputStream(path);
				String jsonString = FileUtilities.getStreamString(fs, "UTF-8");
				
		        ObjectMapper mapper = new ObjectMapper();
		        snippetswpr = mapper.readValue(jsonString, new TypeReference<TemplateWrapper<TemplateItem>>() {});
		        
				//
				// remove snippets from the list that don't have the required product versions installed.
				//
				SetInit setinit = LicenseManager.getLicenseManager().getSetInit(session);
				for (int i = snippetswpr.getTemplatesData().size() - 1; i >= 0; i--) {
					TemplateItem item = snippetswpr.getTemplatesData().get(i);
					if (item.getLicenses()!=null) {
						boolean validSnippet = true;
						for (int j = 0; j < item.getLicenses().size(); j++) {
							Licenses lics = item.getLicenses().get(j);
							validSnippet = true;
							for (int k = 0; k < lics.getLicense().size(); k++) {
								License lic = lics.getLicense().get(k);
								SetInitSlot slot = setinit.getSlot(lic.getProductNumber());
								String strMinVer = lic.getMinimumVersion();
								if (strMinVer!=null)
									strMinVer = strMinVer.replace("M", "");
								String strMaxVer = lic.getMaximumVersion();
								if (strMaxVer!=null)
									strMaxVer = strMaxVer.replace("M", "");
								if ((slot == null) || 
										(strMinVer != null && Double.parseDouble(strMinVer) > slot.getProductVersion()) ||
										(strMaxVer != null && Double.parseDouble(strMaxVer) < slot.getProductVersion())) {
									validSnippet = false;
									break;
								}
							}
							if (validSnippet) {
								//if one combination returns true, add the snippet and then
								//short-circut out of the rest of the loop
								break;
							}
						}
						
						if (!validSnippet) {
							snippetswpr.getTemplatesData().remove(i);
						}
					}
				}
			}
			// loadSnippetMap appends to snippetcatagorymap without clearing it. Only
			// clearSnippets, which runs for the root request, empties that map.
			loadSnippetMap();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Turns each category key of taskcatagorymap into a read-only directory node of type CATEGORY.
	 * A node already cached in taskidmap under the category name is reused, so repeated calls hand
	 * back the same instances. New nodes are cached so that the sub-category branch of
	 * getTaskObject can find them by the same id it uses as the taskcatagorymap key.
	 */
	private List<TemplateObject> getTaskCatagoricalItems() throws Exception {
		List<TemplateObject> list = new ArrayList<TemplateObject>();
		Set<String> keys = taskcatagorymap.keySet();
		for (String key : keys) {
			TemplateObject object = null;
			if (taskidmap.containsKey(key)) {
				object = taskidmap.get(key);
			} else {
				object = new TemplateObject(key);
				object.setName(key);
				object.setType("CATEGORY");
				object.setKey(key);
				object.setIsReadOnly(true);
				object.setIsDirectory(true);
				taskidmap.put(object.getId(), object);
			}
			list.add(object);
		}
		
		return list;
	}
	
	/**
	 * Snippet counterpart of getTaskCatagoricalItems; it caches the category nodes in
	 * snippetidmap.
	 */
	private List<TemplateObject> getSnippetCatagoricalItems() throws Exception {
		List<TemplateObject> list = new ArrayList<TemplateObject>();
		Set<String> keys = snippetcatagorymap.keySet();
		for (String key : keys) {
			TemplateObject object = null;
			if (snippetidmap.containsKey(key)) {
				object = snippetidmap.get(key);
			} else {
				object = new TemplateObject(key);
				object.setName(key);
				object.setType("CATEGORY");
				object.setKey(key);
				object.setIsReadOnly(true);
				object.setIsDirectory(true);
				snippetidmap.put(object.getId(), object);
			}
			list.add(object);
		}
		
		return list;
	}
	
	/**
	 * Registers an item already stored at the map's source. The target is URL-decoded and must be
	 * exactly mytasks or mysnippets; any other value returns null, and a null target throws from
	 * the decoder.
	 */
	private TemplateObject registerObject(LinkedHashMap<String, String> map) throws Exception {
		
		String target = map.get("target");
		target = java.net.URLDecoder.decode(target, "UTF-8");
		
		String uri = map.get("source");
		String name = map.get("name");

		if (target.equals("mytasks")) {
			return registerTask(uri, name, map, null);
		} else if (target.equals("mysnippets")) {
			String procs = map.get("procs");
			String version = map.get("version");
			String description = map.get("description");
			
			// Key example: the name my code.sas becomes my code, then my codeKey, then mycodeKey.
			// Any dots still left become underscores.
			String key = name;
			key = key.replace(".sas", "");
			key = key + "Key";
			key = key.replace(" ", "");
			key = key.replace(".", "_");
			
			return registerSnippet(uri, name, key, procs, version, description);
		}
		
		return null;
	}
	
	/**
	 * Writes a task with new template values to the target. Targets starting with MyTasks are
	 * mapped to the tasks folder under the studio data directory and registered in the user's task
	 * list. The XML comes from the request, or from StorageManager when only a source path is
	 * given; failing both, it is read from a file under midPath and localized. The method always
	 * returns null.
	 */
	private TemplateObject saveAsCTK(LinkedHashMap<String, String> map, String midPath) throws Exception {
		String source = map.get("source");
		String target = map.get("target");
		target = java.net.URLDecoder.decode(target, "UTF-8");
		String name = map.get("name");
		String locale = map.get("localeDir");
		String templateValues = map.get("templateValues");
		String xmlString = map.get("xml");

		boolean regMyTask = false;
		SessionManager sessionManager = SessionManager.getSessionManager();
		StorageManager sm = null;
		String userpath = session.getStudioDataDirectory();
		if (target!=null && target.indexOf("MyTasks") == 0) {
			// Example: the target MyTasks/Reports/a.ctk becomes /tasks/Reports/a.ctk and is then
			// joined to the studio data directory. Only the first occurrence is replaced, and only
			// when the target begins with MyTasks.
			target = target.replaceFirst("MyTasks", "/tasks");
			target = FileUtil.combinePaths(userpath, target);
			regMyTask = true;
		}
		sm = session.getRemoteSession().StorageManager;
		
		// An xml value sent in the request takes precedence. The stored source is read only when
		// no xml was sent.
		if (xmlString == null && source != null && sm.fileExists(session.getId(), source)) {
			xmlString = sm.retrieveFile(session.getId(), source);
		}
		
		if (xmlString != null) {
			//remove the current template values element and append the new template values....
			if (templateValues!=null && !"".equals(templateValues)) {
				xmlString = appendTemplateValues(xmlString, templateValues);
			}

			// registerTask reads the Registration section before scrubNLSKeys changes it. The
			// registered description, procedures and version therefore come from the unscrubbed
			// document.
			if (regMyTask) {
				registerTask(target, name, map, xmlString);
				
				DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
				// External general entities, external parameter entities and external DTD loading
				// are switched off before parsing. Every parse in this class sets the same three
				// features.
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

				ByteArrayInputStream input = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));

				Document doc = docBuilder.parse(input);

				//Take out any nlsKey attributes from the registration section...
				scrubNLSKeys(doc, map);
				
				xmlString = WriteXMLStringUTF8(doc);
			}
			
			// The full target path is passed with an empty file name, whether or not the task was
			// registered.
			sm.save(session.getId(), target, "", xmlString);

		} else {

			//The task source is coming from the file system
			if (midPath!=null) {
				
				// Derives the resource bundle name from the last path segment; for example,
				// dir/task.xml gives task_nls.js.
				String[] ctmFilename = source.split("/");
				String filename = ctmFilename[ctmFilename.length - 1].replace(".xml","");
				String resourceFile = filename + "_nls.js";
				
				File f = new File(midPath + "/" + source);
				// isWithin rejects a source that climbs out of midPath with .. segments before the
				// file is opened.
				if (!isWithin(midPath + "/", f.getPath()) || !f.exists()) {
					throw new Exception("Error finding the task source.");
				}

				FileInputStream is = new FileInputStream(f);
				String ctmString = FileUtilities.getStreamString(is, "UTF-8");
				
				//convert this ctm string into an xml document and then write it out to its destination.
				
				int index = ctmString.indexOf("</Task>");
				// The template values are inserted as a CDATA block right before the closing Task
				// tag. A file without </Task> makes indexOf return -1, and substring then throws.
				// Unlike appendTemplateValues, an existing TemplateValues element is not removed
				// first.
				String strTemplateValues = "\n<TemplateValues version=\"3.2\">\n<![CDATA[\n" + templateValues + "\n]]>\n</TemplateValues>\n";
				String bagBegin = ctmString.substring(0, index);
				String bagEnd = ctmString.substring(index);
				
				ctmString = bagBegin + strTemplateValues + bagEnd;

				if (ctmString!=null) {
					DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

					ByteArrayInputStream input = new ByteArrayInputStream(ctmString.getBytes("UTF-8"));

					Document doc = docBuilder.parse(input);

					// Resource text is embedded before registration and scrubbing. registerTask
					// receives the unlocalized ctmString, while the saved document is both
					// localized and scrubbed.
					int length = sessionManager.getContextPath().length();
					String sessionPath = sessionManager.getContextPath().substring(0, length - 1);
					embedResources(sessionPath, locale, resourceFile, doc);
					
					if (regMyTask) {
						registerTask(target, name, map, ctmString);
						//Take out any nlsKey attributes from the registration section...
						scrubNLSKeys(doc, map);
					}

					ctmString = WriteXMLStringUTF8(doc);

					sm.save(session.getId(), target, "", ctmString);
				}
			}
		}
		
		return null;
	}
	
	private void scrubNLSKeys(Document doc, LinkedHashMap<String, String> map) {
		String name = map.get("name");
		// A null name in the map throws here, so every caller must supply name.
		name = name.replace(".xml", "");
		name = name.replace(".ctm", "");
		name = name.replace(".ctk", "");
		
		String description = map.get("description");
		String category = map.get("category");
		boolean categoryFound = false;
		boolean nameFound = false;
		boolean descFound = false;

		NodeList reg = doc.getElementsByTagName("Registration");
		for (int j = reg.getLength() - 1; j >= 0; j--) {
			
			Node regNode = reg.item(j);
			
			NodeList childNodes = regNode.getChildNodes();
			for (int z = 0; z < childNodes.getLength(); z++) {
				Node child = childNodes.item(z);
				if ("Name".equals(child.getNodeName())) {
					nameFound = true;
					if (child.hasAttributes()) {
						child.getAttributes().removeNamedItem("nlsKey");
					}
					child.setTextContent(name);
				} else if ("Description".equals(child.getNodeName())) {
					descFound = true;
					if (child.hasAttributes()) {
						child.getAttributes().removeNamedItem("nlsKey");
					}
					if (description != null && !"".equals(description.trim())) {
						child.setTextContent(description);
					}
				} else if ("Category".equals(child.getNodeName())) {
					categoryFound = true;
					if (child.hasAttributes()) {
						child.getAttributes().removeNamedItem("nlsKey");
					}
					if (category != null && !"".equals(category.trim())) {
						child.setTextContent(category);
					}
				}
			}

			if (!nameFound  && name != null && !"".equals(name.trim())) {
				Element nameElement = doc.createElement("Name");
				nameElement.setTextContent(name);
				regNode.appendChild(nameElement);
			}
			if (!descFound  && description != null && !"".equals(description.trim())) {
				Element descElement = doc.createElement("Description");
				descElement.setTextContent(description);
				regNode.appendChild(descElement);
			}
			if (!categoryFound && category != null && !"".equals(category.trim())) {
				Element catElement = doc.createElement("Category");
				catElement.setTextContent(category);
				regNode.appendChild(catElement);
			}
		}
		
	}

	/**
	 * Builds the merged resource map for the locale once. It then replaces nlsKey-referenced text
	 * in the Name, Description, Link, Option and Role elements of the document.
	 */
	private void embedResources(String sessionPath, String locale, String resourceFile, Document doc) {
		//create a hash of all of the resources for the given locale.
		HashMap<String, String> resourceHash = getResourceMap(sessionPath, locale, resourceFile);
		
		embedResourceForTag(doc, "Name", resourceHash);
		embedResourceForTag(doc, "Description", resourceHash);
		
		embedResourceForTag(doc, "Link", resourceHash);
		embedResourceForTag(doc, "Option", resourceHash);
		embedResourceForTag(doc, "Role", resourceHash);
	}
	
	/**
	 * Adds a new user task category. The name is appended to the categories of mytaskswpr and
	 * saved first; then a folder of that name is created under the tasks folder if it is missing.
	 * Returns the new category node, or null when the name is already a category.
	 */
	private TemplateObject addMyTasksCategory(LinkedHashMap<String, String> map) throws Exception {
		
		List<String> categories = mytaskswpr.getCategories();
		String name = map.get("name");
		if (!categories.contains(name)) {
			TemplateObject catObject = new TemplateObject(name);
			catObject.setName(name);
			catObject.setType("MYTASKS~CATEGORY");
			catObject.setParent("MyTasks");
			catObject.setKey(name);
			catObject.setIsReadOnly(false);
			catObject.setIsDirectory(true);
			
			categories.add(name);
			mytaskswpr.setCategories(categories);
			
			saveMyTasks();
			
			String userpath = session.getStudioDataDirectory();
			String mytasks = "/tasks";
			String mytaskpath = FileUtil.combinePaths(userpath, mytasks);
			
			StorageManager sm = session.getRemoteSession().StorageManager;
			String categoryPath = FileUtil.combinePaths(mytaskpath, name);
			catObject.setUri(categoryPath);
			catObject.setUriParent(mytaskpath);
			
			if (!sm.exists(categoryPath)) {
				sm.createFolder(mytaskpath, name);
			}
			return catObject;
		}
		
		return null;
	}
	
	/**
	 * Copies a predefined or stored item into the user's tasks or snippets and registers it. For
	 * mytasks the file lands in the tasks folder, or in a category subfolder created on demand;
	 * the source is read from StorageManager when it exists there, and from a file under midPath
	 * otherwise. For mysnippets the code is saved as name.sas under the snippets folder. Returns
	 * the registration result, or null for any other target.
	 */
	private TemplateObject copyObject(LinkedHashMap<String, String> map, String midPath) throws Exception {
		String source = map.get("source");
		String target = map.get("target");
		target = java.net.URLDecoder.decode(target, "UTF-8");
		String locale = map.get("localeDir");
		String name = map.get("name");

		if (target.equals("mytasks")) {
			
			SessionManager sessionManager = SessionManager.getSessionManager();
			String userpath = session.getStudioDataDirectory();
			String mytasks = "/tasks";
			
			String category = map.get("category");
			String fileExtension = map.get("fileExtension");
			String templateValues = map.get("templateValues");
			
			// A missing extension defaults to .ctm. On the storage path, only .ctk makes template
			// values get inserted.
			if (fileExtension == null || "".equals(fileExtension)) {
				fileExtension = ".ctm";
			}
			
			// Example: the name Sales.ctm becomes Sales, so with category Finance the file is
			// saved as Sales.ctm inside the Finance folder under the tasks folder.
			name = name.replace(".xml", "");
			name = name.replace(".ctm", "");
			name = name.replace(".ctk", "");
			
			String[] ctmFilename = source.split("/");
			String filename = ctmFilename[ctmFilename.length - 1];
			filename = filename.replace(".xml", "");
			filename = filename.replace(".ctm", "");
			
			String resourceFile = filename + "_nls.js";
			
			StorageManager sm = session.getRemoteSession().StorageManager;
			
			String mytaskpath = FileUtil.combinePaths(userpath, mytasks);
			if (category!=null && !"".equals(category.toLowerCase().trim())) {
				String categoryPath = FileUtil.combinePaths(mytaskpath, category);
				if (!sm.exists(categoryPath)) {
					sm.createFolder(mytaskpath, category);
				}
				mytaskpath = categoryPath;
			}
			
			String mytaskuri = FileUtil.combinePaths(mytaskpath, name + fileExtension);
			
			if (sm.exists(source)) { //state is coming from the workspace service - The Repository State
				String jsonString = sm.retrieve(source);
				if (jsonString!=null) {
					//if the jsonString is a ctk file, then create a template values section and append it to it.
					if (".ctk".equals(fileExtension)) {
						if (templateValues!=null && !"".equals(templateValues)) {
							jsonString = appendTemplateValues(jsonString, templateValues);
						}
					}
					sm.save(session.getId(), mytaskpath, name + fileExtension, jsonString);
					
					return registerTask(mytaskuri, name, map, jsonString);
				}
			} else if (midPath!=null) { //state is coming from the file system
				// File-system branch: the raw file is stored first. It is then parsed, stripped of
				// its Licenses elements, scrubbed, localized, serialized, and saved again over the
				// same uri.
				File f = new File(midPath + "/" + source);
				if (isWithin(midPath + "/", f.getPath()) && f.exists()) {
					FileInputStream is = new FileInputStream(f);
					String ctmString = FileUtilities.getStreamString(is, "UTF-8");
					
					//store the string
					sm.save(session.getId(), mytaskpath, name + fileExtension, ctmString);
					
					DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			        ByteArrayInputStream input = new ByteArrayInputStream(ctmString.getBytes("UTF-8"));
					Document doc = docBuilder.parse(input);

					NodeList nlLicenses = doc.getElementsByTagName("Licenses");
					// Elements are removed from the live NodeList back to front, so each removal
					// does not shift the items not yet visited.
					for (int i = nlLicenses.getLength() - 1; i >= 0; i--) {
						Node licenseNode = nlLicenses.item(i);
						Node parent = licenseNode.getParentNode();
						parent.removeChild(licenseNode);
					}
					scrubNLSKeys(doc, map);
					//append the task resources if they exist
					int length = sessionManager.getContextPath().length();
					String sessionPath = sessionManager.getContextPath().substring(0, length - 1);
					embedResources(sessionPath, locale, resourceFile, doc);
					ctmString = WriteXMLStringUTF8(doc);
					// if there are template values then overwrite them in the documentElement...
					if (templateValues!=null && !"".equals(templateValues)) {
						// Template values are appended to the serialized string, after the DOM
						// steps, because appendTemplateValues works on text.
						ctmString = appendTemplateValues(ctmString, templateValues);
					}

					sm.save(session.getId(), mytaskuri, "", ctmString);

					return registerTask(mytaskuri, name, map, ctmString);
				} else {
					throw new Exception("Unable to copy task source.");
				}
			}
			
		} else if (target.equals("mysnippets")) {
			String userpath = session.getStudioDataDirectory();
			String mysnippets = "/snippets";

			// The snippet key is built from the full name before .sas is stripped: a.sas gives
			// a.sasKey, then a_sasKey. registerObject strips .sas first, so the same name yields
			// aKey there.
			String key = name;
			key = key + "Key";
			key = key.replace(" ", "");
			key = key.replace(".", "_");
			
			name = name.replace(".sas", "");
			
			String[] codeFilename = source.split("/");
			String filename = codeFilename[codeFilename.length - 1];
			filename = filename.replace(".sas", "");
			filename = filename.replace(".txt", "");
			
			String mysnippetspath = FileUtil.combinePaths(userpath, mysnippets);
			String mysnippetsuri = FileUtil.combinePaths(mysnippetspath, (name + ".sas"));
			
			StorageManager sm = session.getRemoteSession().StorageManager;
			if (sm.exists(source)) {
				String jsonString = sm.retrieve(source);
				
				String procs = map.get("procs");
				String version = map.get("version");
				String description = map.get("description");

				if (jsonString!=null) {
					sm.save(session.getId(), mysnippetspath, name + ".sas", jsonString);

					return registerSnippet(mysnippetsuri, name, key, procs, version, description);
				}
			} else {
				// When the source is not in storage, it is read from midPath, with the same
				// containment check as for tasks.
				File f = new File(midPath + "/" + source);
				if (isWithin(midPath + "/", f.getPath()) && f.exists()) {
					FileInputStream is = new FileInputStream(f);
					String code = FileUtilities.getStreamString(is, "UTF-8");
					
					String procs = map.get("procs");
					String version = map.get("version");
					String description = map.get("description");

					sm.save(session.getId(), mysnippetspath, name + ".sas", code);
					
					return registerSnippet(mysnippetsuri, name, key, procs, version, description);
				} else {
					throw new Exception("Unable to copy task source.");
				}
			}
		}
		
		return null;
	}

	/**
	 * Removes the first TemplateValues element as text, from its opening tag through the first
	 * closing tag. It then inserts a new element holding the given values in a CDATA block just
	 * before </Task>. For example, <Task><TemplateValues>old</TemplateValues></Task> becomes
	 * <Task>, the new block, and </Task>. The contents must contain </Task>; otherwise
	 * substring(0, -1) throws.
	 */
	private String appendTemplateValues(String contents, String templateValues) {
		int templateStartIdx = contents.indexOf("<TemplateValues");
		if (templateStartIdx != -1) {
			String strTemplateValues = "</TemplateValues>";
			int templateEndIdx = contents.indexOf(strTemplateValues);
			
			String bagBegin = contents.substring(0, templateStartIdx);
			String bagEnd = contents.substring(templateEndIdx + strTemplateValues.length());
			contents = bagBegin + bagEnd;
		}

		int index = contents.indexOf("</Task>");
		String strTemplateValues = "\n<TemplateValues version=\"3.2\">\n<![CDATA[\n" + templateValues + "\n]]>\n</TemplateValues>\n";
		String bagBegin = contents.substring(0, index);
		String bagEnd = contents.substring(index);
		contents = bagBegin + strTemplateValues + bagEnd;
		
		return contents;
	}
	
	/**
	 * Merges a Dojo resource bundle: the root file under taskresources supplies the base strings,
	 * and one file per locale level overrides them. Example: fr_FR splits into fr and FR, which
	 * loads fr/ and then fr-FR/; en and us parts are skipped, so en_US uses only the root file. A
	 * null or empty locale counts as en_US. Every failure is swallowed, leaving whatever was
	 * merged so far, which may be an empty map.
	 */
	private HashMap<String, String> getResourceMap(String sessionPath, String locale, String resourceFile) {
		HashMap<String, String> map = new HashMap<String, String>();

		try {
			if (locale == null || "".equals(locale)) {
				locale = "en_US";
			}
			String[] parts = locale.split("[_-]");

			//get the english resource bundle
			String englishFile = sessionPath + taskresources + resourceFile;
			File f = new File(englishFile);
			if (f.exists()) {
				map = NLSUtils.readDojoResourceBundle(f, true);
			}
			HashMap<String, String> mergeMap = null;
			
			//add any child files/maps to the list
			String l = null;
			for (int i = 0; i < parts.length; i++) {
				// Only the first kept part is lower-cased, and later parts keep their case, so the
				// folder name for fr_FR is fr-FR.
				if (parts[i].equalsIgnoreCase("en") || parts[i].equalsIgnoreCase("us")) {
					continue;
				}
				if (l == null) {
					l = parts[i].toLowerCase();
				} else {
					l = l + "-" + parts[i];
				}
				String localeFile = sessionPath + taskresources + l + "/" + resourceFile;
				f = new File(localeFile);
				if (f.exists()) {
					try {
						mergeMap = NLSUtils.readDojoResourceBundle(f, false);
						map.putAll(mergeMap);
					} catch (Exception fx) {
						//ignore exception
					}
				}
			}
		} catch (Exception ex) {}
		
		return map;
	}
	
	/**
	 * Checks containment after making both paths absolute and collapsing . and .. segments.
	 * Path.startsWith compares whole name elements, so /a/bc is not within /a/b. Likewise
	 * /a/b/../c resolves to /a/c and is rejected for the base /a/b.
	 */
	private static boolean isWithin(String base, String path) {
		Path basePath = Paths.get(base).toAbsolutePath().normalize();
		Path target = Paths.get(path).toAbsolutePath().normalize();
		return target.startsWith(basePath);
	}
	
	/**
	 * Serializes a DOM document through the DOM Load and Save API, with pretty printing, into a
	 * string. UTF-8 is set as the output encoding, which the serializer uses for the XML
	 * declaration.
	 */
	private String WriteXMLStringUTF8(Document doc) throws Exception {
		DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
		DOMImplementationLS implLS = (DOMImplementationLS) registry.getDOMImplementation("LS");
		LSSerializer lsSerializer = implLS.createLSSerializer();
		lsSerializer.getDomConfig().setParameter("format-pretty-print", true);
		LSOutput lsOutput = implLS.createLSOutput();
		lsOutput.setEncoding("UTF-8");
		StringWriter stringWriter = new StringWriter();
		lsOutput.setCharacterStream(stringWriter);
		lsSerializer.write(doc, lsOutput);
		String result = stringWriter.toString();
		
		return result;
	}
	
	/**
	 * Finds the cached tree node of a user snippet by the uri it would have after copyObject. That
	 * uri is the last segment of source without .sas, .ctm or .txt, plus .sas, inside the snippets
	 * folder. Returns null unless a user snippet with that uri exists and its node is already
	 * cached in snippetidmap.
	 */
	public synchronized TemplateObject getMySnippet(String source) throws Exception {
		TemplateObject tobj = null;
		String userpath = session.getStudioDataDirectory();
		String mysnippets = "/snippets";

		String[] codeFilename = source.split("/");
		String filename = codeFilename[codeFilename.length - 1];
		filename = filename.replace(".sas", "");
		filename = filename.replace(".ctm", "");
		filename = filename.replace(".txt", "");
		
		String mysnippetspath = FileUtil.combinePaths(userpath, mysnippets);
		String mysnippetsuri = FileUtil.combinePaths(mysnippetspath, (filename + ".sas"));
		
		for (TemplateItem item : mysnippetswpr.getTemplatesData()) {
			if (item.getUri().equals(mysnippetsuri)) {
				Set<String> keys = snippetidmap.keySet();
				for (String key : keys) {
					TemplateObject object = snippetidmap.get(key);
					String uri = object.getUri();
					if (uri!=null && uri.equals(mysnippetsuri)) {
						tobj = object;
						break;
					}
				}
			}
		}
		return tobj;
	}
	
	/**
	 * Checks storage for source, taken relative to the tasks folder of the studio data directory.
	 */
	public synchronized boolean myTaskExists(String source) throws Exception {
		String userpath = session.getStudioDataDirectory();
		String mytasks = "/tasks";
		StorageManager sm = session.getRemoteSession().StorageManager;

		String path = FileUtil.combinePaths(userpath, mytasks, source);
		return sm.exists(path);
		
	}
	
	/**
	 * Looks up whether a task is already among the user's tasks. A .xml source is read from the
	 * web application folder and a .ctm source from StorageManager. If the Registration key of
	 * that XML is already used, a fresh empty TemplateObject is returned as a non-null marker.
	 * Otherwise the method returns the cached node whose uri is the file name plus .ctm in the
	 * tasks folder, or null.
	 */
	public synchronized TemplateObject getMyTask(String source) throws Exception {
		TemplateObject tobj = null;
		String userpath = session.getStudioDataDirectory();
		String mytasks = "/tasks";

		String[] ctmFilename = source.split("/");
		String filename = ctmFilename[ctmFilename.length - 1];
		filename = filename.replace(".xml", "");
		filename = filename.replace(".ctm", "");
		
		String mytaskpath = FileUtil.combinePaths(userpath, mytasks);
		String mytaskuri = FileUtil.combinePaths(mytaskpath, (filename + ".ctm"));
		
		String xmlString = null;
		String ext = FileUtil.getExtension(source);
		if (ext!=null) {
			ext = ext.toLowerCase();
			if (ext.equals(".xml")) {
				SessionManager sm = SessionManager.getSessionManager();
				if (sm!=null) {
					int length = sm.getContextPath().length();
					// Trims two characters from the context path and the first character of source
					// before joining them. The loaders trim only one character.
					String path = sm.getContextPath().substring(0, length - 2);
					path += source.substring(1, source.length());
					
					//now read the task xml string
					FileInputStream fs = new FileInputStream(path);
					xmlString = FileUtilities.getStreamString(fs, "UTF-8");
				}
			} else if (ext.equals(".ctm")) {
				StorageManager sm;
				sm = session.getRemoteSession().StorageManager;
				if (sm.exists(source)) { //state is coming from the workspace service - The Repository State
					xmlString = sm.retrieve(source);
				}
			}
		}

		Boolean flag = isTaskKeyInUse(xmlString);
		if (flag) {
			tobj = new TemplateObject();
		} else {
		
		//lets make sure that we are not adding a duplicate task...
			for (TemplateItem item : mytaskswpr.getTemplatesData()) {
				if (item.getUri().equals(mytaskuri)) {
					Set<String> keys = taskidmap.keySet();
					for (String key : keys) {
						TemplateObject object = taskidmap.get(key);
						String uri = object.getUri();
						if (uri!=null && uri.equals(mytaskuri)) {
							tobj = object;
							break;
						}
					}
				}
			}
		}
		return tobj;
	}
	
	/**
	 * Handles moves only for keys containing MyTasks. The first check returns null when both uris
	 * are null or equal, so a move to the same place does nothing.
	 */
	private TemplateObject moveObject(LinkedHashMap<String, String> map) throws Exception {
		//move only works on mytasks right now....
	
		String oldUri = map.get("oldUri");
		String newUri = map.get("newUri");
		
		if (oldUri==newUri || (oldUri != null && oldUri.equals(newUri))) {
			return null;
		}
		
		String key = map.get("key");
		
		if (key!=null && !"".equals(key.trim()) && key.contains("MyTasks")) {
			return moveMyTask(map);
		}

		return null;
	}
	
	/**
	 * Moves one user task to another category folder. The item's uri, category and key are
	 * updated, the XML is rewritten with the new Registration category and saved in the new
	 * folder, and DeleteFile is then called on the old uri before the list is saved. Returns the
	 * moved item, or null when no item has the key.
	 */
	private TemplateObject moveMyTask(LinkedHashMap<String, String> map) throws Exception {
		String newCat = map.get("newCategory");
		
		String newUri = map.get("newUri");
		String oldUri = map.get("oldUri");
		
		String key = map.get("key");
		
		IWorkspace sasWs = session.connect();
		IFileService fileService = sasWs.FileService();
		StorageManager sm = session.getRemoteSession().StorageManager;
		
		for (TemplateObject item : mytaskswpr.getTemplatesData()) {
			if (item.getKey()==key || item.getKey().equals(key)) {
				
				oldUri = java.net.URLDecoder.decode(oldUri, "UTF-8");
				newUri = java.net.URLDecoder.decode(newUri, "UTF-8");
				
				item.setUri(newUri);
				// Key example: category Finance, name Report and extension .ctm give
				// MyTasks-Finance-ReportctmKey; without a category the key is
				// MyTasks-ReportctmKey.
				String newKey = "MyTasks-";
				if (newCat!=null && !"".equals(newCat.trim())) {
					item.setCategory(newCat);
					newKey += newCat + "-";
				} else {
					item.setCategory(null);
				}
				String extension = FileUtil.getExtension(item.getUri());
				newKey += (item.getName() + (extension.replace(".", ""))) + "Key";
				item.setKey(newKey);
				
				String namePlusExt = item.getName() + extension;
				// The target folder is newUri minus the file name and its separator. For
				// /u/tasks/Finance/Report.ctm, Report.ctm has 10 characters, so 11 are cut,
				// leaving /u/tasks/Finance. newUri must therefore end with the item's name and
				// extension.
				String rem = newUri.substring(0, newUri.length() - (namePlusExt.length() + 1));
				if (sm.exists(oldUri)) {
					//read the xml string and change its category:
					String jsonString = sm.retrieve(oldUri);
					
					DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
					ByteArrayInputStream input = new ByteArrayInputStream(jsonString.getBytes("UTF-8"));
					Document doc = docBuilder.parse(input);

					NodeList nlCategory = doc.getElementsByTagName("Category");
					for (int i = 0; i < nlCategory.getLength(); i++) {
						Node catNode = nlCategory.item(i);
						Node parent = catNode.getParentNode();
						if ("Registration".equals(parent.getNodeName())) {
							// A blank new category passes null here, and per DOM that clears the
							// element's text.
							catNode.setTextContent(newCat);
						}
					}
					jsonString = WriteXMLStringUTF8(doc);

					if (jsonString != null) {
						sm.save(session.getId(), rem, namePlusExt, jsonString);
					}
				}
				// The old file is deleted after the new copy is written. When the old uri is
				// absent from storage nothing is written, but DeleteFile is still called.
				fileService.DeleteFile(oldUri);
				saveMyTasks();
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Routes a rename by key and id, in this order: MyTasks category keys, other MyTasks keys,
	 * snippets flagged as user snippets in snippetidmap, and finally favorites or cached items
	 * through renameItem. An unchanged name returns null at once, and a null oldName throws.
	 */
	private TemplateObject renameObject(LinkedHashMap<String, String> map) throws Exception {
		String oldName = map.get("oldName");
		String newName = map.get("newName");
		
		if (oldName.equals(newName)) {
			return null;
		}
		
		String id = map.get("itemId");
		String key = map.get("key");
		
		if (key!=null && !"".equals(key.trim()) && key.contains("MyTasks")) {
			if (key.contains("MyTasks-category")) {
				return renameMyTaskCategory(map);
			} else {
				return renameMyTask(map);
			}
		}

		TemplateObject object = snippetidmap.get(id);
		if (object!=null && object.getIsMySnippet()) {
			return renameMySnippet(map);
		}

		return renameItem(newName, id, key);
	}
	
	/**
	 * Renames a user task category. Each task in it gets the new category and key, its stored XML
	 * gets the new Registration category written back in the old folder, and its uri is pointed at
	 * the new folder. Then the category list is updated, RenameFile is called on the folder, and
	 * the list is saved.
	 */
	private TemplateObject renameMyTaskCategory(LinkedHashMap<String, String> map) throws Exception {
		String oldName = map.get("oldName");
		String newName = map.get("newName");
		IWorkspace sasWs = session.connect();
		IFileService fileService = sasWs.FileService();
		StorageManager sm = session.getRemoteSession().StorageManager;
		
		String userpath = session.getStudioDataDirectory();
		String mytasks = "/tasks";
		String path = FileUtil.combinePaths(userpath, mytasks);
		// The category list is changed inside this for-each. The return at the end of the matching
		// branch stops iteration before the iterator can throw ConcurrentModificationException.
		for (String name : mytaskswpr.getCategories()) {
			if (name == oldName || name.equals(oldName)) {
				String extension;
				
				String oldPath = FileUtil.combinePaths(path, oldName);
				String newPath = FileUtil.combinePaths(path, newName);
				for (TemplateItem item : mytaskswpr.getTemplatesData()) {
					
					if (item.getCategory()!=null && !"".equals(item.getCategory().trim())) {
						if (oldName.equals(item.getCategory())) {
							item.setCategory(newName);
							extension = ".ctm";
							if (item.getUri().endsWith(".ctk")) {
								extension = ".ctk";
							}
							// Key example: new category Sales and task Report stored as .ctk give
							// MyTasks-Sales-ReportctkKey.
							item.setKey("MyTasks-" + newName + "-" + item.getName() + (extension.replace(".", "")) + "Key");
							String newUri = newPath;
							// Only files that exist in storage are rewritten. The item is
							// repointed at the new folder either way.
							if (sm.exists(item.getUri())) {
								
								String jsonString = sm.retrieve(item.getUri());
								DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
								docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
								docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
								docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
								DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
								ByteArrayInputStream input = new ByteArrayInputStream(jsonString.getBytes("UTF-8"));
								Document doc = docBuilder.parse(input);

								NodeList nlCategory = doc.getElementsByTagName("Category");
								for (int i = 0; i < nlCategory.getLength(); i++) {
									Node catNode = nlCategory.item(i);
									Node parent = catNode.getParentNode();
									if ("Registration".equals(parent.getNodeName())) {
										catNode.setTextContent(newName);
									}
								}
								jsonString = WriteXMLStringUTF8(doc);
								
								// the folder itself is renamed below, so the file is rewritten in place
								sm.save(session.getId(), oldPath, item.getName() + extension, jsonString);
							}
							// newUri starts as the new folder path for each item and gains the
							// file name, as in the tasks folder plus Sales/Report.ctk.
							newUri = FileUtil.combinePaths(newUri, item.getName() + extension);
							item.setUri(newUri);
							item.setUriParent(newPath);
						}
					}
				}

				mytaskswpr.getCategories().remove(oldName);
				mytaskswpr.getCategories().add(newName);

				// Decoding happens only for the RenameFile call. The uris stored on the items
				// above keep their undecoded form.
				oldPath = java.net.URLDecoder.decode(oldPath, "UTF-8");
				newPath = java.net.URLDecoder.decode(newPath, "UTF-8");
				fileService.RenameFile(oldPath, newPath);
				
				saveMyTasks();
				
				// The returned node's id follows the MyTasks-category- plus name pattern that
				// getTaskObject and deleteTaskObject use.
				String catId = "MyTasks-category-" + newName;
				TemplateObject cat = new TemplateObject(catId);
				cat.setName(newName);
				cat.setType("MYTASKS~CATEGORY");
				cat.setParent("MyTasks");
				cat.setUri(newPath);
				cat.setUriParent(path);
				cat.setKey(catId);
				cat.setIsReadOnly(false);
				cat.setIsDirectory(true);
				
				return cat;
			}
		}
		
		return null;
	}
	
	/**
	 * Renames the user task whose key matches. It sets the new name and key, calls RenameFile on
	 * the file in its category folder, updates the uri, and saves the list. The caller receives
	 * null in every case.
	 */
	private TemplateObject renameMyTask(LinkedHashMap<String, String> map) throws Exception {
		String oldName = map.get("oldName");
		String newName = map.get("newName");
		String key = map.get("key");
		
		IWorkspace sasWs = session.connect();
		IFileService fileService = sasWs.FileService();
		
		for (TemplateObject item : mytaskswpr.getTemplatesData()) {
			if (item.getKey()==key || item.getKey().equals(key)) {
				String extension = ".ctm";
				item.setName(newName);

				String userpath = session.getStudioDataDirectory();
				String mytasks = "/tasks";
				String path = FileUtil.combinePaths(userpath, mytasks);
				String newKey = "MyTasks-";
				if (item.getCategory()!=null && !"".equals(item.getCategory().trim())) {
					path = FileUtil.combinePaths(path, item.getCategory());
					newKey += item.getCategory() + "-";
				}
				
				if (item.getUri().endsWith(".ctk")) {
					extension = ".ctk";
				}
				// Example: category Finance, new name Q1 and extension .ctm give the key
				// MyTasks-Finance-Q1ctmKey and the file Q1.ctm.
				newKey += newName + (extension.replace(".", "")) + "Key";
				item.setKey(newKey);
				
				oldName += extension;
				newName += extension;
				
				String oldPath = FileUtil.combinePaths(path, oldName);
				String newPath = FileUtil.combinePaths(path, newName);
				
				oldPath = java.net.URLDecoder.decode(oldPath, "UTF-8");
				newPath = java.net.URLDecoder.decode(newPath, "UTF-8");
				
				fileService.RenameFile(oldPath, newPath);
				item.setUri(newPath);
				
				saveMyTasks();
				
			}
		}
		
		return null;
	}
	
	/**
	 * Renames a user snippet's entry and file. The old file is taken to end in .sas when the
	 * stored uri does, and in .sas.txt otherwise; the new file always ends in .sas, and the key
	 * becomes newName plus Key. RenameFile runs only if the old file exists, but the uri is
	 * updated either way.
	 */
	private TemplateObject renameMySnippet(LinkedHashMap<String, String> map) throws Exception {
		String oldName = map.get("oldName");
		String newName = map.get("newName");
		String key = map.get("key");
		
		IWorkspace sasWs = session.connect();
		IFileService fileService = sasWs.FileService();

		StorageManager sm = session.getRemoteSession().StorageManager;
		
		for (TemplateObject item : mysnippetswpr.getTemplatesData()) {
			if (item.getKey()==key || item.getKey().equals(key)) {
				String extension = ".sas.txt";
				item.setName(newName);

				String userpath = session.getStudioDataDirectory();
				String mysnippets = "/snippets";
				String path = FileUtil.combinePaths(userpath, mysnippets);
				String newKey = newName + "Key";
				item.setKey(newKey);
				
				if (item.getUri().endsWith(".sas")) {
					extension = ".sas";
				}
				
				oldName += extension;
				newName += ".sas";
				
				String oldPath = FileUtil.combinePaths(path, oldName);
				String newPath = FileUtil.combinePaths(path, newName);
				
				oldPath = java.net.URLDecoder.decode(oldPath, "UTF-8");
				newPath = java.net.URLDecoder.decode(newPath, "UTF-8");
				
				if (sm.exists(oldPath)) {
					fileService.RenameFile(oldPath, newPath);
				}
				
				item.setUri(newPath);

				saveMySnippets();
			}
		}

		return null;
	}

	/**
	 * Renames a cached favorite or user item, found by key in its list, and saves that list.
	 * Favorites also take the new name as their key, while user tasks and snippets take it after
	 * scrubKeyName. Returns the cached object with its new name, or null when nothing matched.
	 */
	private TemplateObject renameItem(String name, String id, String key) throws Exception {
		TemplateObject object = snippetidmap.get(id);
		if (object == null) {
			object = taskidmap.get(id);
		}
		
			if (object != null) {
				if (object.getIsFavorite()) {
					boolean modified = false;
					
					String type = object.getType();
					if (type.equals("CODE")) {
						for (TemplateItem favorite : favoritesnippetswpr.getTemplatesData()) {
							if (favorite.getKey().equals(key)) {
								modified = true;
								favorite.setName(name);
								favorite.setKey(name);
								break;
							}
						}
						
						if (modified) {
							saveSnippetFavorites();

							object.setName(name);

							return object;
						}
					} else if (type.equals("TASK")) {
						for (TemplateItem favorite : favoritetaskswpr.getTemplatesData()) {
							if (favorite.getKey().equals(key)) {
								modified = true;
								favorite.setName(name);
								favorite.setKey(name);
								break;
							}
						}					
						if (modified) {
							saveTaskFavorites();

							object.setName(name);

							return object;
						}
					}
				} else if (object.getIsMyTask()) {
					boolean modified = false;
					for (TemplateItem task : mytaskswpr.getTemplatesData()) {
						if (task.getKey().equals(key)) {
							modified = true;
							task.setName(name);
							String tkey = scrubKeyName(name);
							task.setKey(tkey);
							break;
						}
					}
					
					if (modified) {
						saveMyTasks();
						
						object.setName(name);

						return object;
					}
				} else if (object.getIsMySnippet()) {
					boolean modified = false;
					for (TemplateItem snippet : mysnippetswpr.getTemplatesData()) {
						if (snippet.getKey().equals(key)) {
							modified = true;
							snippet.setName(name);
							String tkey = scrubKeyName(name);
							snippet.setKey(tkey);
							break;
						}
					}
					
					if (modified) {
						saveMySnippets();
						
						object.setName(name);

						return object;
					}
				}
			}
		return null;
	}
	
	/**
	 * Replaces %, #, backslash, /, ;, ? and . with underscores, then trims. For example, a/b.c?
	 * becomes a_b_c_.
	 */
	private String scrubKeyName(String key) {
		String newKey = key;
		newKey = newKey.replace('%', '_');
		newKey = newKey.replace('#', '_');
		newKey = newKey.replace('\\', '_');
		newKey = newKey.replace('/', '_');
		newKey = newKey.replace(';', '_');
		newKey = newKey.replace('?', '_');
		newKey = newKey.replace('.', '_').trim();
		return newKey;
	}
	
	
	/**
	 * Entry point for edits. It sets the save and retrieve storage types on the session's
	 * StorageManager, both defaulting to workspace, and then dispatches on operationName. The
	 * types are set before dispatch because every operation reads or writes through that
	 * StorageManager. Unknown operations return null, and a missing operationName throws.
	 */
	public synchronized TemplateObject updateObject(LinkedHashMap<String, String> map, String midPath) throws Exception {
		String operation = map.get("operationName");
		
		StorageManager sm = session.getRemoteSession().StorageManager;
		String saveStorageType = map.get("storageType");
		if (saveStorageType == null) {
			saveStorageType = "workspace";
		}
		
		sm.setSaveStorageType(saveStorageType);
		
		String retrieveStorageType = map.get("sourceStorageType");
		if (retrieveStorageType == null) {
			retrieveStorageType = "workspace";
		}
		sm.setRetrieveStorageType(retrieveStorageType);
		
		if (operation.equals("copy")) {
			return copyObject(map, midPath);
		} else if (operation.equals("rename")) {
			return renameObject(map);
		} else if (operation.equals("register")) {
			return registerObject(map);
		} else if (operation.equals("saveAsCTK")) {
			return saveAsCTK(map, midPath);
		} else if (operation.equals("newMyTasksCategory")) {
			return addMyTasksCategory(map);
		} else if (operation.equals("move")) {
			return moveObject(map);
		} 
		
		return null;
	}
	
	/**
	 * Adds the selected children of template to Favorites, My Tasks or My Snippets. Each new entry
	 * is copied into a TemplateItem in the matching list, and its node is cached under the
	 * template id, a dash, and the key. Selected items whose key is already listed are not added
	 * again, though their id and flags are still updated. A list is saved and template returned
	 * only when something new was added; otherwise the method returns null.
	 */
	public synchronized TemplateObject addObject(TemplateObject template) throws Exception {
		
		int length = template.getChildren().size();
		List<TemplateObject> list = new ArrayList<TemplateObject>();
		if (length>0) {
			for (TemplateObject item : template.getChildren()) {
				if (item.getIsSelected()) {
					list.add(item);
				}
			}
		}
		
		// The template id chooses the destination list. Any other id adds nothing and returns
		// null.
		if (template.getId().equals("Favorites")) {
			
			int indextask = 0;
			int indexsnippet = 0;
			
			for (TemplateObject item : list) {
				String key = item.getKey();
				
				String itemid = template.getId() + "-" + item.getKey();
				
				boolean alreadyExist=false;
				
				String type = (item!=null) ? item.getType() : "";

				// Favorites pick a list by type: TASK goes to favorite tasks, CODE to favorite
				// snippets, and FILE by whether the item is a user task or a user snippet. Other
				// types are skipped.
				if (type.equals("TASK")) {
					for (TemplateItem favorite : favoritetaskswpr.getTemplatesData()) {
						if (favorite.getKey().equals(key)) {
							alreadyExist=true;
							break;
						}
					}
					
					if (!alreadyExist) {
						TemplateItem newitem = new TemplateItem();
						newitem.setName(item.getName());
						newitem.setDescription(item.getDescription());
						newitem.setType(item.getType());
						newitem.setKey(item.getKey());
						newitem.setUri(item.getUri());
						newitem.setProcs(item.getProcs());
						newitem.setCategory(item.getCategory());
						newitem.setLicenses(item.getLicenses());
						newitem.setVersion(item.getVersion());
						newitem.setIcon(item.getIcon());
						
						favoritetaskswpr.getTemplatesData().add(newitem);
						taskidmap.put(itemid, item);
						indextask++;
					}
					
					item.setId(itemid);
					item.setIsReadOnly(false);
					item.setIsSelected(false);
					item.setIsFavorite(true);
					item.setIsMyTask(false);
					item.setIsMySnippet(false);
					
				} else if (type.equals("CODE")) {
					for (TemplateItem favorite : favoritesnippetswpr.getTemplatesData()) {
						if (favorite.getKey().equals(key)) {
							alreadyExist=true;
							break;
						}
					}
					if (!alreadyExist) {
						TemplateItem newitem = new TemplateItem();
						newitem.setName(item.getName());
						newitem.setDescription(item.getDescription());
						newitem.setType(item.getType());
						newitem.setKey(item.getKey());
						newitem.setUri(item.getUri());
						newitem.setProcs(item.getProcs());
						newitem.setCategory(item.getCategory());
						newitem.setLicenses(item.getLicenses());
						newitem.setVersion(item.getVersion());
						newitem.setIcon(item.getIcon());
						
						favoritesnippetswpr.getTemplatesData().add(newitem);
						snippetidmap.put(itemid, item);
						indexsnippet++;
					}
					
					item.setId(itemid);
					item.setIsReadOnly(false);
					item.setIsSelected(false);
					item.setIsFavorite(true);
					item.setIsMyTask(false);
					item.setIsMySnippet(false);
					
				} else if (type.equals("FILE")) {
					if (item.getIsMyTask()) {
						for (TemplateItem favorite : favoritetaskswpr.getTemplatesData()) {
							if (favorite.getKey().equals(key)) {
								alreadyExist=true;
								break;
							}
						}
						
						if (!alreadyExist) {
							TemplateItem newitem = new TemplateItem();
							newitem.setName(item.getName());
							newitem.setDescription(item.getDescription());
							newitem.setType(item.getType());
							newitem.setKey(item.getKey());
							newitem.setUri(item.getUri());
							newitem.setProcs(item.getProcs());
							newitem.setCategory(item.getCategory());
							newitem.setLicenses(item.getLicenses());
							newitem.setVersion(item.getVersion());
							newitem.setIcon(item.getIcon());

							favoritetaskswpr.getTemplatesData().add(newitem);
							taskidmap.put(itemid, item);
							indextask++;
						}

						item.setId(itemid);
						item.setIsReadOnly(false);
						item.setIsSelected(false);
						item.setIsFavorite(true);
						item.setIsMyTask(false);
						item.setIsMySnippet(false);
					} else if (item.getIsMySnippet()) {
						for (TemplateItem favorite : favoritesnippetswpr.getTemplatesData()) {
							if (favorite.getKey().equals(key)) {
								alreadyExist=true;
								break;
							}
						}
						if (!alreadyExist) {
							TemplateItem newitem = new TemplateItem();
							newitem.setName(item.getName());
							newitem.setDescription(item.getDescription());
							newitem.setType(item.getType());
							newitem.setKey(item.getKey());
							newitem.setUri(item.getUri());
							newitem.setProcs(item.getProcs());
							newitem.setCategory(item.getCategory());
							newitem.setLicenses(item.getLicenses());
							newitem.setVersion(item.getVersion());
							newitem.setIcon(item.getIcon());
							
							favoritesnippetswpr.getTemplatesData().add(newitem);
							snippetidmap.put(itemid, item);
							indexsnippet++;
						}
						
						item.setId(itemid);
						item.setIsReadOnly(false);
						item.setIsSelected(false);
						item.setIsFavorite(true);
						item.setIsMyTask(false);
						item.setIsMySnippet(false);
					}
				}
			}
			
			// Returns the template only when something was added. A call where every selected item
			// was already listed falls through to null.
			if (indexsnippet > 0) {
				saveSnippetFavorites();
			
				return template;
			} else if (indextask > 0) {
				saveTaskFavorites();
			
				return template;
			}
		} else if (template.getId().equals("MyTasks")) {	
			
			int index = 0;
			
			for (TemplateObject item : list) {
				String key = item.getKey();
				
				String itemid = template.getId() + "-" + item.getKey();
				
				boolean alreadyExist=false;
				
				for (TemplateItem task : mytaskswpr.getTemplatesData()) {
					if (task.getKey().equals(key)) {
						alreadyExist=true;
						break;
					}
				}
				
				if (!alreadyExist) {
					TemplateItem newitem = new TemplateItem();
					newitem.setName(item.getName());
					newitem.setDescription(item.getDescription());
					newitem.setType(item.getType());
					newitem.setKey(item.getKey());
					newitem.setUri(item.getUri());
					newitem.setProcs(item.getProcs());
					newitem.setCategory(item.getCategory());
					newitem.setLicenses(item.getLicenses());
					newitem.setVersion(item.getVersion());
					newitem.setIcon(item.getIcon());
					
					mytaskswpr.getTemplatesData().add(newitem);
					taskidmap.put(itemid, item);
					index++;
				}
				
				item.setId(itemid);
				item.setIsReadOnly(false);
				item.setIsSelected(false);
				item.setIsFavorite(false);
				item.setIsMyTask(true);
				item.setIsMySnippet(false);
			}
			
			if (index > 0) {
				saveMyTasks();
			
				return template;
			}
		} else if (template.getId().equals("MySnippets")) {
			
			int index = 0;
			
			for (TemplateObject item : list) {
				String key = item.getKey();
				
				String itemid = template.getId() + "-" + item.getKey();
				
				boolean alreadyExist=false;
				
				for (TemplateItem snippet : mysnippetswpr.getTemplatesData()) {
					if (snippet.getKey().equals(key)) {
						alreadyExist=true;
						break;
					}
				}
				
				if (!alreadyExist) {
					TemplateItem newitem = new TemplateItem();
					newitem.setName(item.getName());
					newitem.setDescription(item.getDescription());
					newitem.setType(item.getType());
					newitem.setKey(item.getKey());
					newitem.setUri(item.getUri());
					newitem.setProcs(item.getProcs());
					newitem.setCategory(item.getCategory());
					newitem.setLicenses(item.getLicenses());
					newitem.setVersion(item.getVersion());
					newitem.setIcon(item.getIcon());
					
					mysnippetswpr.getTemplatesData().add(newitem);
					snippetidmap.put(itemid, item);
					index++;
				}
				
				item.setId(itemid);
				item.setIsReadOnly(false);
				item.setIsSelected(false);
				item.setIsFavorite(false);
				item.setIsMyTask(false);
				item.setIsMySnippet(true);
			}
			
			if (index > 0) {
				saveMySnippets();
			
				return template;
			}
		}
		
		return null;
		
	}

	/**
	 * Removes the category named after the MyTasks-category- prefix of id; for example,
	 * MyTasks-category-Finance gives Finance. The name leaves the category list, the list is
	 * saved, and then deleteFile is called on the folder if it exists. Returns id, or null when no
	 * category matches.
	 */
	private String deleteMyTaskCategory(String id) throws Exception {
		String cat = id.substring("MyTasks-category-".length());
		SessionManager.getSessionManager();

		//this will loop through the categories
		StorageManager sm = session.getRemoteSession().StorageManager;
		String userpath = session.getStudioDataDirectory();
		String mytasks = "/tasks";

		for (String name : mytaskswpr.getCategories()) {
			if (name == cat || name.equals(cat)) {
				// Removing from the list during the for-each is followed by a return, so the
				// iterator never advances past the change.
				mytaskswpr.getCategories().remove(name);
				saveMyTasks();
				String source = FileUtil.combinePaths(userpath, mytasks, name);	// delete folder
				if (sm.exists(source)) {
					sm.deleteFile(source);
				}
				return id;
			}
		}
		
		return null;
	}
	
	/**
	 * Removes the user task whose key equals id. It saves the list first and then calls deleteFile
	 * on the task's uri if present. Returns id, or null when no task has that key.
	 */
	private String deleteMyTask(String id) throws Exception {
		TemplateItem removeItem = null;
		
		//checking if task is in mytasks
		
		for (TemplateItem item : mytaskswpr.getTemplatesData()) {
			if (item.getKey()==id || item.getKey().equals(id)) {
				removeItem = item;
				break;
			}
		}
		
		if (removeItem != null) {
			mytaskswpr.getTemplatesData().remove(removeItem);
			saveMyTasks();
			
			String source = removeItem.getUri();
			StorageManager sm = session.getRemoteSession().StorageManager;
			if (sm.exists(source)) {
				sm.deleteFile(source);
			}
			
			return id;
		}
		
		return null;
	}
	
	/**
	 * Deletes in order: category ids, then user tasks matched by key, then cached nodes found in
	 * taskidmap, which must exist or an exception is thrown. Cached favorites leave the favorite
	 * list and the cache; cached user tasks also have their file deleted. Blank ids return null.
	 */
	public synchronized String deleteTaskObject(String id) throws Exception {
		if (id == null || "".equals(id.trim())) {
			return null;
		}
		
		if (id.contains("MyTasks-category")) {
			return deleteMyTaskCategory(id);
		}
		
		// User tasks are matched by key before the cache is consulted. A key matching a user task
		// is therefore removed from My Tasks and its file deleted without taskidmap being touched.
		if (deleteMyTask(id)!=null) {
			return id;
		}

		TemplateObject object = null;
		object = taskidmap.get(id);
		
		if (object == null) {
			throw new Exception("Object " + id + " not found.");
		}
		
		if (object != null) {
			String key = object.getKey();
			TemplateItem removeItem = null;
			if (object.getIsFavorite()) {
				for (TemplateItem item : favoritetaskswpr.getTemplatesData()) {
					if (item.getKey()==key || item.getKey().equals(key)) {
						removeItem = item;
						break;
					}
				}
				
				if (removeItem != null) {
					favoritetaskswpr.getTemplatesData().remove(removeItem);
					taskidmap.remove(id);
					
					saveTaskFavorites();
					
					return id;
				}
			} else if (object.getIsMyTask()) {
				for (TemplateItem item : mytaskswpr.getTemplatesData()) {
					if (item.getKey()==key || item.getKey().equals(key)) {
						removeItem = item;
						break;
					}
				}
				
				if (removeItem != null) {
					mytaskswpr.getTemplatesData().remove(removeItem);
					taskidmap.remove(id);
					
					saveMyTasks();
					
					String source = object.getUri();
					StorageManager sm = session.getRemoteSession().StorageManager;
					if (sm.exists(source)) {
						sm.deleteFile(source);
					}
					
					return id;
				}
			}
		}
		return null;
	}
	
	/**
	 * Deletes a cached snippet node. Favorites leave the favorite list, and user snippets leave
	 * their list and have their file deleted. An id not in snippetidmap throws; a node that is
	 * neither kind, or whose key is not in its list, returns null.
	 */
	public synchronized String deleteSnippetObject(String id) throws Exception {
		TemplateObject object = null;
		object = snippetidmap.get(id);
		
		if (object == null) {
			throw new Exception("Object " + id + " not found.");
		}
		
		if (object != null) {
			String key = object.getKey();
			TemplateItem removeItem = null;
			if (object.getIsFavorite()) {
				for (TemplateItem item : favoritesnippetswpr.getTemplatesData()) {
					if (item.getKey()==key || item.getKey().equals(key)) {
						removeItem = item;
						break;
					}
				}
				
				if (removeItem != null) {
					favoritesnippetswpr.getTemplatesData().remove(removeItem);
					snippetidmap.remove(id);
					
					saveSnippetFavorites();
					
					return id;
				}
			} else if (object.getIsMySnippet()) {
				for (TemplateItem item : mysnippetswpr.getTemplatesData()) {
					if (item.getKey()==key || item.getKey().equals(key)) {
						removeItem = item;
						break;
					}
				}
				
				if (removeItem != null) {
					mysnippetswpr.getTemplatesData().remove(removeItem);
					snippetidmap.remove(id);
					
					saveMySnippets();
					
					String source = object.getUri();
					StorageManager sm = session.getRemoteSession().StorageManager;
					if (sm.exists(source)) {
						sm.deleteFile(source);
					}
					
					return id;
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds one level of the task tree on request: ~ for the root, MyTasks for the user's tasks
	 * grouped by category, Tasks for the predefined categories, and any other id for one
	 * category's tasks. Children in the last three cases are sorted, by natural order for en_US
	 * and by the locale's comparator otherwise.
	 */
	public synchronized TemplateObject getTaskObject(String id) throws Exception {
		if (id.equals("~")) {
			// clearTasks empties taskidmap, so the containsKey checks below never find a node. The
			// root, My Tasks and Tasks nodes are rebuilt on every root request.
			clearTasks();
			
			TemplateObject object = null;
			if (taskidmap.containsKey(id)) {
				object = taskidmap.get(id);
			} else {
				object = new TemplateObject(id);
				object.setName("Root");
				object.setKey("RootKey");
				object.setIsRoot(true);
				object.setIsReadOnly(true);
				object.setIsDirectory(true);
				
				object.setChildren(new ArrayList<TemplateObject>());
				taskidmap.put(id, object);
			
				//Add the My Tasks item
				TemplateObject mytasks = null;
				if (taskidmap.containsKey("MyTasks")) {
					mytasks = taskidmap.get("MyTasks");
				}else {
					mytasks = new TemplateObject("MyTasks");
					mytasks.setName("My Tasks");
					mytasks.setKey("MyTasksKey");
					mytasks.setIsReadOnly(true);
					mytasks.setIsDirectory(true);
					mytasks.setIcon("sasMyFolderIcon");
					String studiodata = session.getStudioDataDirectory();
					String path = FileUtil.combinePaths(studiodata, "/tasks");
					mytasks.setUri(path);
					taskidmap.put(mytasks.getId(), mytasks);
				}
				object.getChildren().add(mytasks);
				
				//Add the Predefined Tasks item
				TemplateObject predefinedtasks = null;
				if (taskidmap.containsKey("Tasks")) {
					predefinedtasks = taskidmap.get("Tasks");
				} else {
					predefinedtasks = new TemplateObject("Tasks");
					predefinedtasks.setName("Tasks");
					predefinedtasks.setKey("TasksKey");
					predefinedtasks.setIsReadOnly(true);
					predefinedtasks.setIsDirectory(true);
					predefinedtasks.setIcon("sasLockedFolderIcon");
					taskidmap.put(predefinedtasks.getId(), predefinedtasks);
				}
				object.getChildren().add(predefinedtasks);
			}
			
			return object;
		} else if (id.equals("MyTasks")) {
			
			TemplateObject object = new TemplateObject("MyTasks");
			object.setName("My Tasks");
			object.setKey("MyTasksKey");
			object.setType("MYTASKS");
			object.setIsReadOnly(true);
			object.setIsDirectory(true);
			object.setIcon("sasMyFolderIcon");
			
			// The user list is reloaded from storage each time this node is expanded.
			loadMyTasks();
			
			HashMap<String, TemplateObject>catMap = new HashMap<String, TemplateObject>();
			
			List<String> categories = mytaskswpr.getCategories();
			
			String userpath = session.getStudioDataDirectory();
			String mytasks = "/tasks";
			String path = FileUtil.combinePaths(userpath, mytasks);
			
			object.setUri(path);
			List<TemplateObject> children = new ArrayList<TemplateObject>();
			
			// Category nodes are created first from the stored category list, so empty categories
			// still show.
			if (categories != null && categories.size()>0) {
				for (String cat : categories) {
					if (!catMap.containsKey(cat)) {
						
						String catId = "MyTasks-category-" + cat;
						String catUri = FileUtil.combinePaths(path, cat);
						
						TemplateObject catObject = new TemplateObject(catId);
						catObject.setName(cat);
						catObject.setType("MYTASKS~CATEGORY");
						catObject.setParent("MyTasks");
						catObject.setUri(catUri);
						catObject.setUriParent(path);
						catObject.setKey(catId);
						catObject.setIsReadOnly(false);
						catObject.setIsDirectory(true);
						
						children.add(catObject);
						catMap.put(catObject.getId(), catObject);
						
					}
				}
			}
			
			List<TemplateItem> items = mytaskswpr.getTemplatesData();
			if (items != null && items.size()>0) {
				for (TemplateItem item : items) {
					
					TemplateObject child = new TemplateObject();
					child.setName(item.getName());
					child.setId(item.getKey());
					child.setType(item.getType());
					child.setKey(item.getKey());
					child.setDescription(item.getDescription());
					child.setUri(item.getUri());
					child.setProcs(item.getProcs());
					child.setCategory(item.getCategory());
					child.setLicenses(item.getLicenses());
					child.setIcon(item.getIcon());
					child.setVersion(item.getVersion());
					child.setIsReadOnly(false);
					child.setIsMyTask(true);
					
					// A task whose category is missing from the category list still gets a
					// category node. It is created here and kept in catMap for later tasks of the
					// same category.
					if (item.getCategory() != null) {
						TemplateObject catObject = null;
						
						String catKey = "MyTasks-category-" + item.getCategory();
						
						if (catMap.containsKey(catKey)) {
							catObject = catMap.get(catKey);
							catObject.setHaveChildren(true);
							catObject.addChild(child);
						} else {
							
							String catUri = FileUtil.combinePaths(path, item.getCategory());
							catObject = new TemplateObject(catKey);
							catObject.setName(item.getCategory());
							catObject.setType("MYTASKS~CATEGORY");
							catObject.setParent(object.getId());
							catObject.setKey(catKey);
							catObject.setUri(catUri);
							catObject.setUriParent(path);
							catObject.setIsReadOnly(false);
							catObject.setIsDirectory(true);
							
							children.add(catObject);
							
							catObject.addChild(child);
							catObject.setHaveChildren(true);
							catMap.put(catObject.getId(), catObject);
						}

					} else {
						// Uncategorized tasks sit directly under My Tasks, next to the category
						// folders.
						children.add(child);
					}
				}
			}
			
			if (children != null && children.size()>0) {
				if ("en_US".equals(session.lookupLocale().toString())) {
					Collections.sort(children);
				} else {
					Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
				}
				object.setChildren(children);
			}
			
		
			return object;
		} else if (id.equals("Tasks")) {
			TemplateObject object = new TemplateObject("Tasks");
			object.setName("Tasks");
			object.setKey("TasksKey");
			object.setIsReadOnly(true);
			object.setIsDirectory(true);
			object.setIcon("treeProjectFolder");
			
			loadTasks();
			
			List<TemplateObject> children = getTaskCatagoricalItems();
			
			if (children != null && children.size()>0) {
				if ("en_US".equals(session.lookupLocale().toString())) {
					Collections.sort(children);
				} else {
					Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
				}
				object.setChildren(children);
			}
			
			return object;
		} else {
			//sub category lookup
			TemplateObject object = null;
			// Sub-category lookup: the id must be a category node already cached, and its tasks
			// come from taskcatagorymap under the same id. Each child gets the category id, a dash
			// and its key as its id, and is cached so that deleteTaskObject and addObject can find
			// it later. Unknown ids return null.
			if (taskidmap.containsKey(id)) {
				object = taskidmap.get(id);
			}
			if (object != null) {
				List<TemplateItem> items = taskcatagorymap.get(id);
				if (items != null && items.size()>0) {
					List<TemplateObject> children = new ArrayList<TemplateObject>();
					for (TemplateItem item : items) {
						
						String itemid = id + "-" + item.getKey();
						
						TemplateObject child = new TemplateObject();
						child.setName(item.getName());
						child.setId(itemid);
						child.setType("TASK");
						child.setKey(item.getKey());
						child.setDescription(item.getDescription());
						child.setUri(item.getUri());
						child.setProcs(item.getProcs());
						child.setCategory(item.getCategory());
						child.setLicenses(item.getLicenses());
						child.setIcon(item.getIcon());
						child.setVersion(item.getVersion());
						
						children.add(child);
						taskidmap.put(child.getId(), child);
					}
					
					if ("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(children);
					} else {
						Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
					}
					object.setChildren(children);
				}
				
				return object;
			}
		}
		
		return null;
	}

	/**
	 * Snippet counterpart of getTaskObject, with branches for the root, Favorites, Snippets,
	 * MySnippets and the snippet categories.
	 */
	public synchronized TemplateObject getSnippetObject(String id) throws Exception {
		if (id.equals("~")) {
			// clearSnippets empties snippetidmap, so the root and its My Snippets and Snippets
			// nodes are rebuilt each time.
			clearSnippets();

			TemplateObject object = null;
			if (snippetidmap.containsKey(id)) {
				object = snippetidmap.get(id);
			} else {
				List<TemplateObject> children = new ArrayList<TemplateObject>();
				
				//My Snippets folder
				TemplateObject snippets = new TemplateObject("MySnippets");
				snippets.setName("My Snippets");
				snippets.setKey("MySnippetsKey");
				snippets.setIsReadOnly(true);
				snippets.setIsDirectory(true);
				children.add(snippets);
				snippetidmap.put(snippets.getId(), snippets);
				
				//Predefined Snippets folder
				TemplateObject predefinedSnippets = new TemplateObject("Snippets");
				predefinedSnippets.setName("Snippets");
				predefinedSnippets.setKey("SnippetsKey");
				predefinedSnippets.setIsReadOnly(true);
				predefinedSnippets.setIsDirectory(true);
				children.add(predefinedSnippets);
				snippetidmap.put(predefinedSnippets.getId(), predefinedSnippets);
				
				object = new TemplateObject(id);
				object.setName("Root");
				object.setKey("RootKey");
				object.setIsRoot(true);
				object.setIsReadOnly(true);
				object.setIsDirectory(true);
				
				object.setChildren(children);
				snippetidmap.put(id, object);
			}
			return object;
		} else if (id.equals("Favorites")) {
			// Favorites needs a node cached under that id. The root branch does not create one, so
			// without it this branch returns null.
			TemplateObject object = null;
			
			if (snippetidmap.containsKey(id)) {
				object = snippetidmap.get(id);
			}
			
			if (object != null) {
				loadSnippetFavorites();

				List<TemplateItem> items = favoritesnippetswpr.getTemplatesData();
				if (items != null && items.size()>0) {
					List<TemplateObject> children = new ArrayList<TemplateObject>();
					
					for (TemplateItem item : items) {
						String itemid = id + "-" + item.getKey();
						
						TemplateObject child = new TemplateObject();
						child.setName(item.getName());
						child.setId(itemid);
						child.setType(item.getType());
						child.setKey(item.getKey());
						child.setDescription(item.getDescription());
						child.setUri(item.getUri());
						child.setProcs(item.getProcs());
						child.setCategory(item.getCategory());
						child.setLicenses(item.getLicenses());
						child.setIcon(item.getIcon());
						child.setVersion(item.getVersion());

						// Favorites that point into the predefined templates folder are shown
						// read-only; all others are editable.
						if (item.getUri().startsWith("./resources/sas/templates/")) {
							child.setIsReadOnly(true);
						} else {
							child.setIsReadOnly(false);
						}
						
						child.setIsFavorite(true);
						
						children.add(child);
						snippetidmap.put(child.getId(), child);
					}
					
					if ("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(children);
					} else {
						Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
					}
					object.setChildren(children);
				}
			}
			return object;
		} else if (id.equals("Snippets")) {
			TemplateObject object = null;
			
			if (snippetidmap.containsKey(id)) {
				object = snippetidmap.get(id);
			}
			
			if (object != null) {
				loadSnippets();
				
				// Children are reset before the category nodes are added, so repeated expansion
				// does not stack duplicate children on this node.
				object.setChildren(new ArrayList<TemplateObject>());
				
				List<TemplateObject> children = getSnippetCatagoricalItems();
				
				if (children != null && children.size()>0) {
					if ("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(children);
					} else {
						Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
					}
				}
				object.getChildren().addAll(children);
			}
			
			return object;
		} else if (id.equals("MySnippets")) {
			TemplateObject object = null;
			
			if (snippetidmap.containsKey(id)) {
				object = snippetidmap.get(id);
			}
			
			if (object != null) {
				loadMySnippets();
				
				List<TemplateItem> items = mysnippetswpr.getTemplatesData();
				if (items != null && items.size()>0) {
					List<TemplateObject> children = new ArrayList<TemplateObject>();
					
					for (TemplateItem item : items) {
						String itemid = id + "-" + item.getKey();
						
						TemplateObject child = new TemplateObject();
						child.setName(item.getName());
						child.setId(itemid);
						child.setType(item.getType());
						child.setKey(item.getKey());
						child.setDescription(item.getDescription());
						child.setUri(item.getUri());
						child.setProcs(item.getProcs());
						child.setCategory(item.getCategory());
						child.setLicenses(item.getLicenses());
						child.setIcon(item.getIcon());
						// Snippets without an icon fall back to sasCodeIcon.
						if (child.getIcon() == null || "".equals(child.getIcon())) {
							child.setIcon("sasCodeIcon");
						}
						
						child.setVersion(item.getVersion());
						
						child.setIsReadOnly(false);
						child.setIsMySnippet(true);
						
						children.add(child);
						snippetidmap.put(child.getId(), child);
					}
					
					if ("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(children);
					} else {
						Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
					}
					object.setChildren(children);
				}
			}
			return object;
			
		} else {
			//sub category lookup
			TemplateObject object = null;
			// Category children are cached under the category id, a dash and their key, the id
			// that deleteSnippetObject and addObject look up.
			if (snippetidmap.containsKey(id)) {
				object = snippetidmap.get(id);
			}
			if (object != null) {
				List<TemplateItem> items = snippetcatagorymap.get(id);
				if (items != null && items.size()>0) {
					List<TemplateObject> children = new ArrayList<TemplateObject>();
					for (TemplateItem item : items) {
						
						String itemid = id + "-" + item.getKey();
						
						TemplateObject child = new TemplateObject();
						child.setName(item.getName());
						child.setId(itemid);
						child.setType("CODE");
						child.setKey(item.getKey());
						child.setDescription(item.getDescription());
						child.setUri(item.getUri());
						child.setProcs(item.getProcs());
						child.setCategory(item.getCategory());
						child.setLicenses(item.getLicenses());
						child.setIcon(item.getIcon());
						child.setVersion(item.getVersion());
						
						children.add(child);
						snippetidmap.put(child.getId(), child);
					}
					
					if ("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(children);
					} else {
						Collections.sort(children, TemplateObject.getComparator(session.lookupLocale()));
					}
					object.setChildren(children);
				}
				
				return object;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns a predefined task file under midPath as XML, with its nlsKey text replaced for the
	 * given Dojo locale. Returns null when the file lies outside midPath, is missing, or reads as
	 * null. The bundle name is the file name without .xml plus _nls.js.
	 */
	public synchronized String getLocalizedCtm(String source, String dojoLocale, String midPath) throws Exception {
		String xmlString = null;
		SessionManager sessionManager = SessionManager.getSessionManager();
		StorageManager sm = session.getRemoteSession().StorageManager;
		
		String[] ctmFilename = source.split("/");
		String filename = ctmFilename[ctmFilename.length - 1].replace(".xml","");
		String resourceName = filename + "_nls.js";
		
		File f = new File(midPath, source);
		if (isWithin(midPath + "/", f.getPath()) && f.exists()) {
			FileInputStream is = new FileInputStream(f);
			String ctmString = FileUtilities.getStreamString(is, "UTF-8");
			if (ctmString != null) {
				DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		        
		        ByteArrayInputStream input = new ByteArrayInputStream(ctmString.getBytes("UTF-8"));
		        Document doc = docBuilder.parse(input);
		
				//append the embedded task resources if they exist
				int length = sessionManager.getContextPath().length();
				String path = sessionManager.getContextPath().substring(0, length - 1);
			
				embedResources(path, dojoLocale, resourceName, doc);
	
			    ctmString = WriteXMLStringUTF8(doc);
			    xmlString = ctmString;
			}
		}
		return xmlString;
	}

	/**
	 * Groups the predefined tasks by category, using Misc when an item has none, and keeps list
	 * order within each group. The map is cleared first, so it always mirrors the current list.
	 */
	private void loadTaskMap() throws Exception {
		List<TemplateItem> items = taskswpr.getTemplatesData();
		taskcatagorymap.clear();
		
		for (int i = 0; i < items.size(); i++) {
			TemplateItem item = items.get(i);
			if (item!=null) {
				String key = item.getCategory();
				if (key==null)
					key = "Misc";
				
				if (!taskcatagorymap.containsKey(key)) {
					//create the arraylist for the catagorized items
					taskcatagorymap.put(key, new ArrayList<TemplateItem>());
				}
				List<TemplateItem> children = taskcatagorymap.get(key);
				if (children != null) {
					children.add(item);
				}
			}
		}
	}	

	/**
	 * Groups the predefined snippets by category, with Misc as the fallback. Unlike loadTaskMap,
	 * it appends to snippetcatagorymap without clearing it first.
	 */
	private void loadSnippetMap() throws Exception {
		List<TemplateItem> items = snippetswpr.getTemplatesData();
		for (int i = 0; i < items.size(); i++) {
			TemplateItem item = items.get(i);
			if (item!=null) {
				String key = item.getCategory();
				if (key==null)
					key = "Misc";
				
				if (!snippetcatagorymap.containsKey(key)) {
					//create the arraylist for the catagorized items
					snippetcatagorymap.put(key, new ArrayList<TemplateItem>());
				}
				List<TemplateItem> children = snippetcatagorymap.get(key);
				if (children != null) {
					children.add(item);
				}
			}
		}
	}
	
	/**
	 * Drops the cached task nodes and categories; runs on each root request.
	 */
	private void clearTasks() {
		taskidmap.clear();
		taskcatagorymap.clear();
	}
	
	private void clearSnippets() {
		snippetidmap.clear();
		snippetcatagorymap.clear();
	}
	
	/**
	 * Derives a task key from the Registration GUID, or from Name when the GUID is *, turning dots
	 * into underscores. It then checks that key against the keys of the user's tasks; for example,
	 * GUID * with Name My.Task gives My_Task. Returns false for null XML or when there is no
	 * Registration element.
	 */
	private Boolean isTaskKeyInUse(String xmlString) throws Exception {
		if (xmlString!=null) {
			
			XElement xtask = XElement.parse(xmlString);
			XElement xregistration = xtask.element("Registration");
			
			if (xregistration!=null) {
				String tname = xregistration.element("Name").getValue();
				
				String tkey = xregistration.element("GUID").getValue();
				if (tkey.equalsIgnoreCase("*")) {
					tkey = tname;
				}
				
				tkey = tkey.replace('.', '_').trim();
				tname = tname.replace('.', '_').trim();
				
				boolean exist = false;
				
				for (TemplateItem item : mytaskswpr.getTemplatesData()) {
					if (item.getKey()==tkey || item.getKey().equals(tkey)) {
						exist = true;
						break;
					}
				}
				
				return exist;
			}
		}
		
		return false;
	}
	
	/**
	 * Refreshes an existing user task from its XML. It finds the item by uri when none is given,
	 * loads the XML from storage when none is supplied, and copies Procedures and Version from
	 * Registration, using empty strings when they are absent. The file's Description replaces the
	 * item's only when the request has no description. Saves the list and returns the item, or
	 * null when there is no XML or no Registration element.
	 */
	private TemplateObject updateRegistration(TemplateObject item, String uri, String name, LinkedHashMap<String, String> map, String xmlString) throws Exception {

		if (item == null) {
			for (TemplateObject o : mytaskswpr.getTemplatesData()) {
				if (o.getUri()==uri || o.getUri().equals(uri)) {
					item = o;
					break;
				}
			}
		}

		StorageManager sm = session.getRemoteSession().StorageManager;
		if ((xmlString == null || "".equals(xmlString.trim())) && sm.exists(uri)) {
			xmlString = sm.retrieve(uri);
		}
		
		if (xmlString!=null) {
			
			XElement xtask = XElement.parse(xmlString);
			XElement xregistration = xtask.element("Registration");
			
			if (xregistration!=null) {
				String fileProcs = "";
				if (xregistration.hasElements("Procedures"))
					fileProcs = xregistration.element("Procedures").getValue();
				String fileVersion = "";
				if (xregistration.hasElements("Version"))
					fileVersion = xregistration.element("Version").getValue();
				String fileDescription = "";
				if (xregistration.hasElements("Description"))
					fileDescription = xregistration.element("Description").getValue();
				
				String description = map.get("description");
				if (description==null || "".equals(description.trim())) {
					description = fileDescription;
					item.setDescription(description);
				}
				item.setProcs(fileProcs);
				item.setVersion(fileVersion);
					
				saveMyTasks();
				
				return item;
			}
		}
		
		return null;
	}
	
	/**
	 * Adds a task file to the user's task list, or refreshes the entry with the same uri through
	 * updateRegistration. New entries take procedures, version and description from the
	 * Registration element, get type FILE, and get a key built from category and name. The list is
	 * saved, and when a My Tasks node is cached a matching child is set on it and the parent
	 * returned; otherwise the method returns null.
	 */
	private TemplateObject registerTask(String uri, String name, LinkedHashMap<String, String> map, String xmlString) throws Exception {
		
		StorageManager sm = session.getRemoteSession().StorageManager;
		if ((xmlString == null || "".equals(xmlString.trim())) && sm.exists(uri)) {
			xmlString = sm.retrieve(uri);
		}

		for (TemplateItem item : mytaskswpr.getTemplatesData()) {
			if (item.getUri()==uri || item.getUri().equals(uri)) {
				return updateRegistration(item, uri, name, map, xmlString);
			}
		}
		
		if (xmlString!=null) {
			
			XElement xtask = XElement.parse(xmlString);
			XElement xregistration = xtask.element("Registration");
			
			if (xregistration!=null) {
				
				String tprocs = "";
				if (xregistration.hasElements("Procedures"))
					tprocs = xregistration.element("Procedures").getValue();
				String tversion = "";
				if (xregistration.hasElements("Version"))
					tversion = xregistration.element("Version").getValue();
				String tdescription = "";
				if (xregistration.hasElements("Description"))
					tdescription = xregistration.element("Description").getValue();
				
				boolean exist = false;
				TemplateItem newItem = null;

				if (newItem == null) {
					newItem = new TemplateItem();
				}
				
				List<String> categories = mytaskswpr.getCategories();
				String category = map.get("category");
				
				String itemid = "MyTasks";
				
				String ext = FileUtil.getExtension(uri);
				// Example: the name Sales Report.ctm with category Finance gives the name Sales
				// Report. The key becomes SalesReportctmKey once dots and spaces go, and the item
				// key is MyTasks-Finance-SalesReportctmKey.
				name = name.replace(".xml", "");
				name = name.replace(".ctm", "");
				name = name.replace(".ctk", "");
				String tkey = name.trim();
				tkey = tkey + ext.replace(".", "");
				tkey = tkey + "Key";
				tkey = tkey.replace(".", "");
				tkey = tkey.replace(" ", "");
				tkey = scrubKeyName(tkey);
				
				if (category!=null && !"".equals(category.toLowerCase().trim())) {
					// A new category is added to the list here and is persisted by the saveMyTasks
					// call below.
					if (!categories.contains(category)) {
						mytaskswpr.getCategories().add(category);
					}
					newItem.setCategory(category);
					itemid += "-" + category;
				}
				itemid += "-" + tkey;
				
				String desc = map.get("description");
				if (desc==null || "".equals(desc.trim())) {
					desc = tdescription;
				}
				
				newItem.setDescription(desc);
				newItem.setKey(itemid);
				newItem.setName(name);
				newItem.setProcs(tprocs);
				
				newItem.setVersion(tversion);
				newItem.setType("FILE");
				newItem.setUri(uri);
				newItem.setIsMyTask(true);

				mytaskswpr.getTemplatesData().add(newItem);
				saveMyTasks();
				
				// The in-memory tree is updated only when a root request has built My Tasks.
				// Otherwise the new entry appears the next time My Tasks is expanded, because that
				// branch reloads the list.
				TemplateObject parent = taskidmap.get("MyTasks");
				if (parent!=null) {
					TemplateObject child = taskidmap.get(itemid);
					if (child == null) {
						child = new TemplateObject();
						if (parent.getChildren()==null)
							parent.setChildren(new ArrayList<TemplateObject>());
						parent.getChildren().add(child);
						taskidmap.put(child.getId(), child);
					}
					child.setName(newItem.getName());
					child.setId(itemid);
					child.setType(newItem.getType());
					child.setKey(newItem.getKey());
					child.setDescription(newItem.getDescription());
					child.setUri(newItem.getUri());
					child.setIcon(newItem.getIcon());
					child.setProcs(newItem.getProcs());
					child.setCategory(newItem.getCategory());
					child.setVersion(newItem.getVersion());
					child.setIsReadOnly(false);
					child.setIsMyTask(true);

					return parent;
				}
			}
		}

		return null;
	}
	
	/**
	 * For every element with the tag, replaces its text with the resource string named by its
	 * nlsKey attribute, unescaped from Java escapes, and removes nlsKey. Option elements also
	 * resolve missingMessageKey, invalidMessageKey, promptMessageKey and selectMessageKey into
	 * their message attributes. Each key attribute is removed even when its message attribute is
	 * absent.
	 */
	private static void embedResourceForTag(Document doc, String tag, HashMap<String, String> resourceMap) {
		
		NodeList nl = doc.getElementsByTagName(tag);
		int i = 0;
		for (i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			NamedNodeMap map = n.getAttributes();
			Node key = map.getNamedItem("nlsKey");

			if (key!=null) {
				String rscID = key.getNodeValue();
				// A key absent from the map yields null. unescapeJava passes null through, and
				// setTextContent then clears the text.
				String newString = resourceMap.get(rscID);

				newString = org.apache.commons.lang.StringEscapeUtils.unescapeJava(newString);
				n.setTextContent(newString);
				
				map.removeNamedItem("nlsKey");
			}
			
			if (tag.equalsIgnoreCase("Option")) {
				
				Node message = null;
				Node messageKey = map.getNamedItem("missingMessageKey");
				if (messageKey!=null) {
					message =  map.getNamedItem("missingMessage");
					if (message!=null) {
						String rscID = messageKey.getNodeValue();
						String newString = resourceMap.get(rscID);
						
						newString = org.apache.commons.lang.StringEscapeUtils.unescapeJava(newString);
						message.setTextContent(newString);
					}
					map.removeNamedItem("missingMessageKey");
				}
				
				messageKey = map.getNamedItem("invalidMessageKey");
				if (messageKey!=null) {
					message =  map.getNamedItem("invalidMessage");
					if (message!=null) {
						String rscID = messageKey.getNodeValue();
						String newString = resourceMap.get(rscID);
						
						newString = org.apache.commons.lang.StringEscapeUtils.unescapeJava(newString);
						message.setTextContent(newString);
					}
					map.removeNamedItem("invalidMessageKey");
				}
				
				messageKey = map.getNamedItem("promptMessageKey");
				if (messageKey!=null) {
					message =  map.getNamedItem("promptMessage");
					if (message!=null) {
						String rscID = messageKey.getNodeValue();
						String newString = resourceMap.get(rscID);
						
						message.setTextContent(newString);
					}
					map.removeNamedItem("promptMessageKey");
				}
				
				messageKey = map.getNamedItem("selectMessageKey");
				if (messageKey!=null) {
					message =  map.getNamedItem("selectMessage");
					if (message!=null) {
						String rscID = messageKey.getNodeValue();
						String newString = resourceMap.get(rscID);
						
						newString = org.apache.commons.lang.StringEscapeUtils.unescapeJava(newString);
						message.setTextContent(newString);
					}
					map.removeNamedItem("selectMessageKey");
				}
			}
		}
	}
	
	/**
	 * Adds a user snippet entry of type FILE with the given key and saves the list; a key already
	 * in the list throws, so no duplicate is stored. Name example: my.code.sas becomes my.code,
	 * then my_code. When a My Snippets node is cached, a child under MySnippets- plus the key is
	 * created or updated and the parent is returned; otherwise the method returns null.
	 */
	private TemplateObject registerSnippet(String uri, String name, String key, String procs, String version, String description) throws Exception {
		
		//convert the character(s).
		
		name = name.replaceAll("\\.sas", "");
		name = name.replace('.', '_');
		name = name.trim();
		
		String tkey = key;
		String tname = name;
		tname = tname.trim();
		tkey = tkey.trim();

		boolean exist = false;
		TemplateItem newItem = null;

		for (TemplateItem item : mysnippetswpr.getTemplatesData()) {
			if (item.getKey()==tkey || item.getKey().equals(tkey)) {
				exist = true;
				throw new Exception("My snippet " + name + " already exists.");
			}
		}

		if (newItem == null) {
			newItem = new TemplateItem();
		}
		newItem.setName(tname);
		newItem.setKey(tkey);
		newItem.setProcs(procs);
		newItem.setVersion(version);
		newItem.setDescription(description);
		newItem.setType("FILE");
		newItem.setUri(uri);
		
		if (!exist) {
			mysnippetswpr.getTemplatesData().add(newItem);
		}
		saveMySnippets();

		// The tree is updated only when a root request has built My Snippets. Otherwise expanding
		// My Snippets reloads the saved list.
		TemplateObject parent = snippetidmap.get("MySnippets");
		if (parent!=null) {
			String itemid = "MySnippets-" + newItem.getKey();
			TemplateObject child = snippetidmap.get(itemid);
			if (child == null) {
				child = new TemplateObject();
				if (parent.getChildren()==null)
					parent.setChildren(new ArrayList<TemplateObject>());
				parent.getChildren().add(child);
				snippetidmap.put(child.getId(), child);
			}
			child.setName(newItem.getName());
			child.setId(itemid);
			child.setType(newItem.getType());
			child.setKey(newItem.getKey());
			child.setDescription(newItem.getDescription());
			child.setUri(newItem.getUri());
			child.setIcon(newItem.getIcon());
			child.setProcs(newItem.getProcs());
			child.setCategory(newItem.getCategory());
			child.setLicenses(newItem.getLicenses());
			child.setVersion(newItem.getVersion());
			child.setIsReadOnly(false);
			child.setIsMyTask(true);

			return parent;
		}

		return null;
	}
	
	/**
	 * Maps each category name to its predefined tasks and is rebuilt by loadTaskMap; Misc collects
	 * the tasks without a category.
	 */
	private HashMap<String, List<TemplateItem>> taskcatagorymap = new HashMap<String, List<TemplateItem>>();
	/**
	 * Maps each category name to its predefined snippets; filled by loadSnippetMap and emptied
	 * only by clearSnippets.
	 */
	private HashMap<String, List<TemplateItem>> snippetcatagorymap = new HashMap<String, List<TemplateItem>>();
	
	/**
	 * Cache of task tree nodes by id, covering the root, folder, category and item nodes; cleared
	 * on each root request.
	 */
	private HashMap<String, TemplateObject> taskidmap = new HashMap<String, TemplateObject>();
	/**
	 * Cache of snippet tree nodes by id, with the same lifetime as taskidmap.
	 */
	private HashMap<String, TemplateObject> snippetidmap = new HashMap<String, TemplateObject>();
	
	/**
	 * Predefined tasks and snippets, read from the web application resources and filtered by
	 * license.
	 */
	private TemplateWrapper<TemplateItem> taskswpr;
	private TemplateWrapper<TemplateItem> snippetswpr;
	/**
	 * User favorites, persisted as JSON under the preferences folder of the studio data directory.
	 */
	private TemplateWrapper<TemplateItem> favoritetaskswpr;
	private TemplateWrapper<TemplateItem> favoritesnippetswpr;
	/**
	 * User tasks, together with their category names, and user snippets, persisted under the tasks
	 * and snippets folders.
	 */
	private TemplateWrapper<TemplateItem> mytaskswpr;
	private TemplateWrapper<TemplateItem> mysnippetswpr;
	
	/**
	 * Session whose studio data directory, remote StorageManager, workspace connection and locale
	 * every operation uses.
	 */
	private RestSession session;
			
	final static private Logger logger = Logger.getLogger(TemplateManager.class);
	
	/**
	 * Relative folder of the Dojo resource bundles, joined to the trimmed context path; locale
	 * files sit in subfolders beneath it.
	 */
	final static private String taskresources = "resources/js/webdms/nls/";
	
	/**
	 * Relative paths of the predefined task and snippet JSON lists, joined to the trimmed context
	 * path by loadTasks and loadSnippets.
	 */
	final static private String taskstore = "resources/sas/models/ctm.json.txt";
	final static private String snippetstore = "resources/sas/templates/templates.json.txt";
	
}
