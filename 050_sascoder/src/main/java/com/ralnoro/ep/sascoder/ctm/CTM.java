/*
 * Collects the parts of a task definition (registration attributes, options, UI elements,
 * data-source roles, requirements, dependencies and a code template) and serializes them into one
 * XML document through renderCTM. renderCTM writes a Task element whose sections come in a fixed
 * order: Registration, Metadata, Requirements, UI, Dependencies, CodeTemplate. A private render
 * method appends each section to the same StringBuffer. While Metadata is rendered, roles gathered
 * from the UI elements are merged into the dataSources field, so rendering changes the object's
 * state.
 */
package com.ralnoro.ep.sascoder.ctm;

import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;
import com.ralnoro.ep.sascoder.ctm.meta.CTMRole;
import com.ralnoro.ep.sascoder.ctm.ui.CTMUIElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CTM {
	/**
	 * Copied on set, but getRegistrationInfo returns this internal map itself; the keys read while
	 * rendering are Name, Description, Procedures and Links.
	 */
	private Map<String, Object> registrationInfo;
	private List<CTMOption> optionList = new ArrayList<CTMOption>();
	private List<CTMUIElement> uiList  = new ArrayList<CTMUIElement>();
	/**
	 * Maps a data source name to its roles; setDataSources copies the map but not the role lists,
	 * so merged roles are appended to lists the caller passed in.
	 */
	private Map<String, List<CTMRole>> dataSources=new HashMap<String, List<CTMRole>>();
	
	private List<Requirement> reqList = new ArrayList<Requirement>();
	private List<Dependency> depList  = new ArrayList<Dependency>();
	
	private String codeTemplate = "";
	
	private String guid;
	/**
	 * Stored only; no render method writes it into the XML.
	 */
	private String path = "";

    public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void addDependency(Dependency d) {
        depList.add(d);
    }

    public void addRequirement(Requirement req) {
        reqList.add(req);
    }

    public void removeDependency(Dependency d) {
        depList.remove(d);
    }

    public void removeRequirement(Requirement r) {
        reqList.remove(r);
    }

    public void setCodeTemplate(String s) {
        codeTemplate = s;
    }

    public String getCodeTemplate() {
        return codeTemplate;
    }

	public String getSchemaVersion() {
		return "1.0";
	}

	public String getCTMVersion() {
		return "1.0";
	}

	public void setRegistrationInfo(Map<String, Object> attributes) {
		this.registrationInfo = new HashMap<String, Object>(attributes);
	}

	public Map<String, Object> getRegistrationInfo() {
		return this.registrationInfo;
	}
	
	public void setDataSources(Map<String, List<CTMRole>> dataSources) {
		this.dataSources = new HashMap<String, List<CTMRole>>(dataSources);
	}


	public void addOption(CTMOption control) {
		if (optionList == null)
			optionList = new ArrayList<CTMOption>();
		optionList.add(control);
	}

	public void addUI(CTMUIElement elem) {
		if (uiList == null)
			uiList = new ArrayList<CTMUIElement>();
		uiList.add(elem);
	}
    /**
     * Created on first call and reused afterwards, so rendering the same object twice emits the
     * same GUID.
     */
    public String getGUID() {
        if (guid == null) {
            guid = UUID.randomUUID().toString();
        }
        return guid;
    }	
	
	public String renderCTM() {
		StringBuffer ctmText = new StringBuffer();

		// Header
		ctmText.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
		
		// Reserialize the CTM XML
		ctmText.append("<Task schemaVersion=\"" + getSchemaVersion()
				+ "\">\n");
		// Each render method appends to and returns the same buffer, so the order of these
		// assignments is the order of sections in the output.
		ctmText = renderRegistration(ctmText);
		
		ctmText = renderMetadata(ctmText);
		
		ctmText = renderRequirements(ctmText);
		
		ctmText = renderUI(ctmText);
		
        ctmText = renderDependencies(ctmText);
		
		ctmText = renderCodeTemplate(ctmText);
		

		ctmText.append("</Task>\n");

		return ctmText.toString();
	}
	

    private StringBuffer renderRequirements(StringBuffer ctmText) {
        // Requirements and Dependencies are left out entirely when their lists are empty, unlike
        // Registration, Metadata, UI and CodeTemplate, which are written even when empty.
        if (reqList.size() > 0) {
            ctmText.append("<Requirements>\n");
            Iterator<Requirement> rIter = reqList.iterator();
            while (rIter.hasNext()) {
                Requirement r = rIter.next();
                ctmText = r.renderRequirement(ctmText);
            }
            ctmText.append("</Requirements>\n");
        }
        return ctmText;
    }

    private StringBuffer renderCodeTemplate(StringBuffer ctmText) {
        // The template goes inside a CDATA section and is appended as is; an empty template still
        // yields the element.
        ctmText.append("<CodeTemplate>\n");
        ctmText.append("<![CDATA[\n");
        ctmText.append(codeTemplate);
        ctmText.append("]]>\n</CodeTemplate>\n");
        return ctmText;
    }

    private StringBuffer renderDependencies(StringBuffer ctmText) {
        if (depList.size() > 0) {
            ctmText.append("<Dependencies>\n");
            Iterator<Dependency> dIter = depList.iterator();
            while (dIter.hasNext()) {
                Dependency d = dIter.next();
                ctmText.append(d.renderDependency());
            }
            ctmText.append("</Dependencies>\n");
        }
        return ctmText;
    }

    private StringBuffer renderRegistration(StringBuffer ctmText) {
        ctmText.append("<Registration>\n");
        // With no registration info, only an empty Registration element is written and no GUID is
        // generated.
        if (registrationInfo != null) {
			if (registrationInfo.get("Name") != null) {
				ctmText.append("<Name>" + registrationInfo.get("Name")
						+ "</Name>\n");
			} else {
				ctmText.append("<Name></Name>\n");
			}
			if (registrationInfo.get("Description") != null) {
				ctmText.append("<Description>"
						+ registrationInfo.get("Description")
						+ "</Description>\n");
			} else {
				ctmText.append("<Description></Description>\n");
			}
			ctmText.append("<GUID>" + getGUID() + "</GUID>\n");
			// The STP prefix is always written; a Procedures value of "FREQ" yields
			// <Procedures>STP FREQ</Procedures>.
			if (registrationInfo.get("Procedures") != null) {
				ctmText.append("<Procedures>STP "
						+ registrationInfo.get("Procedures")
						+ "</Procedures>\n");
			} else {
				ctmText.append("<Procedures>STP</Procedures>\n");
			}
			ctmText.append("<Version>" + getCTMVersion() + "</Version>\n");
			ctmText.append("<Links>\n");
			// Links must hold a List of String; each entry becomes a Link element whose href is
			// the entry text.
			@SuppressWarnings("unchecked")
			List<String> links = (List<String>) registrationInfo.get("Links");
			if (links != null) {
				Iterator<String> i = links.iterator();
				while (i.hasNext()) {
					String link = (String) i.next();
					ctmText.append("<Link href=\"" + link + "\"></Link>\n");
				}
			}
			ctmText.append("</Links>\n");

        }
        ctmText.append("</Registration>\n");
        return ctmText;
    }

    private StringBuffer renderMetadata(StringBuffer ctmText) {
        ctmText.append("<Metadata>\n");
        // collect the roles declared by the UI elements
        Map<String, List<CTMRole>> srcMap=new HashMap<String, List<CTMRole>>();
        // The same fresh map is filled by every UI element's gatherRoles, and mergeDSs then folds
        // it into dataSources before the DataSources section is written.
        srcMap=getDataSources(srcMap);
        //merge in the collected info from the UI Elements
        mergeDSs(srcMap);
        if (dataSources != null && dataSources.size() > 0) {
			ctmText.append("<DataSources>\n");
			Set<String> keySet = dataSources.keySet();
			Iterator<String> keyIter = keySet.iterator();
			while (keyIter.hasNext()) {
				String key = (String) keyIter.next();
				ctmText.append("<DataSource name=\"" + key + "\">\n");
				List<CTMRole> roles = (List<CTMRole>) dataSources.get(key);
				ctmText.append("<Roles>\n");
				Iterator<CTMRole> roleIter = roles.iterator();
				while (roleIter.hasNext()) {
					CTMRole role = (CTMRole) roleIter.next();
					ctmText.append(role.renderXML());
				}
				ctmText.append("</Roles>\n");
				ctmText.append("</DataSource>\n");
			}
			ctmText.append("</DataSources>\n");
		}
        ctmText.append("<Options>\n");
        // Options declared by UI elements are appended first, then the entries of optionList, all
        // inside one Options element.
        renderOptions(ctmText);
        if (optionList != null) {
			Iterator<CTMOption> ctrlIter = (Iterator<CTMOption>) optionList
					.iterator();
			while (ctrlIter.hasNext()) {
				CTMOption control = (CTMOption) ctrlIter.next();
				ctmText.append(control.renderOption());
			}
		}
		ctmText.append("</Options>\n");

		ctmText.append("</Metadata>\n");

        return ctmText;
    }

    private StringBuffer renderOptions(StringBuffer ctmText) {
        if (uiList != null) {
			Iterator<CTMUIElement> iter = (Iterator<CTMUIElement>) uiList
					.iterator();
			while (iter.hasNext()) {
				CTMUIElement ui = (CTMUIElement) iter.next();
				ctmText.append(ui.renderOption());
			}
		}
        return ctmText;
    }

    private StringBuffer renderUI(StringBuffer ctmText) {
        ctmText.append("<UI>");
        if (uiList != null) {
            Iterator<CTMUIElement> iter = (Iterator<CTMUIElement>) uiList.iterator();
            while(iter.hasNext()){
                CTMUIElement ui=(CTMUIElement) iter.next();
                ctmText.append(ui.renderUI());                   
            }           
        }
        ctmText.append("</UI>");
        return ctmText;
    }

	public List<CTMOption> getOptions() {
		return optionList;
	}
	
	/**
	 * Passes the same map to each UI element's gatherRoles and returns it, so the result holds
	 * whatever all elements put there.
	 */
	private Map<String, List<CTMRole>> getDataSources(Map<String, List<CTMRole>> sourceMap) {
		Iterator<CTMUIElement> iter = (Iterator<CTMUIElement>) uiList.iterator();
		while (iter.hasNext()) {
			CTMUIElement ui = (CTMUIElement) iter.next();
			ui.gatherRoles(sourceMap);
		}
		return sourceMap;
	}

	/**
	 * Keys missing from dataSources take the gathered list as is; for existing keys, the gathered
	 * roles are appended to the list already stored. Example: {DATA:[r1]} merged with {DATA:[r2],
	 * OUT:[r3]} gives {DATA:[r1, r2], OUT:[r3]}.
	 */
	private void mergeDSs(Map<String, List<CTMRole>> srcMap) {
	    //dataSources holds the ones set through setDataSources
	    if(dataSources==null){
	        dataSources=new HashMap<String, List<CTMRole>>(srcMap);
	    }else{
	        Set<String> keys=srcMap.keySet();
	        Iterator<String> iter=keys.iterator();
	        while (iter.hasNext()){
	            String key=iter.next();
	            List<CTMRole> foo=dataSources.get(key);
	            if (foo==null){
	                dataSources.put(key, srcMap.get(key));
	            }else{
	                foo.addAll(srcMap.get(key));
	                dataSources.put(key, foo);
	            }
	        }
	        


	    }
	}


}
