/*
 * Turns a parsed XML configuration tree into entries in a Properties object, keyed by the dotted
 * names of enclosing elements. The processXMLFile overloads parse the input, fall back to any
 * partial parse results, and start addElementRecursively at the top element with a null path. The
 * recursion walks the tree, copying the PropertyExpansion at each level so that attribute settings
 * reach only descendants. Include elements have their file name expanded by cookIncludedFileName
 * and the code's executeExpansion, and the file is loaded back through PropertyLoader.processFile.
 * Configuration service elements replace their subtree with the provider's own map.
 */
package com.ralnoro.apps.citation.config;

import com.ralnoro.apps.citation.model.services.configuration.ConfigurationServiceFactory;
import com.ralnoro.apps.citation.model.services.configuration.ConfigurationServiceProviderInterface;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.sgml.AttributeInterface;
import com.ralnoro.apps.citation.util.sgml.ElementFactory;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.util.sgml.SGMLException;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Loads properties from XML configuration files. Element paths become
 * property keys, attributes may set property expansions, elements named
 * "include" (or ending in ".include") pull in other configuration files,
 * and configuration service elements contribute their own properties.
 */
final class XMLPropertyLoader {
	
	/**
	 * Splits a ${name=default} include variable into its name and default; only the first "="
	 * splits, so ${a=b=c} gives name "a" and default "b=c".
	 */
	private static final String _KEY_VALUE_SEP = "=";
	private static final int _KEY_VALUE_SEP_LEN = _KEY_VALUE_SEP.length();
	
	private static final String _CLOSE_VAR = "}";
	private static final int _CLOSE_VAR_LEN = _CLOSE_VAR.length();
	/**
	 * Delimiters of the variables that cookIncludedFileName substitutes in include file names.
	 */
	private static final String _OPEN_VAR = "${";
	private static final int _OPEN_VAR_LEN = _OPEN_VAR.length();
	
	/**
	 * An element whose dotted path is "include" or ends in ".include" names a file to load instead
	 * of a property value.
	 */
	private static final String _INCLUDE_ELEMENT_SUFFIX = ".include";
	private static final String _INCLUDE_ELEMENT = "include";

	private static final String _EMPTY_STRING = "";
	
	private static final String _LINE_SEPARATOR= "line.separator";
	
	/**
	 * Joins element names into property keys, e.g. "a" then "b" gives "a.b".
	 */
	private static final char _PROPERTY_DELIMITER = '.';
	
	// Banner for include file error messages
	private static final String _FLOWERBOX_BASE =
		"****************************************";
	
	/**
	 * Read once when the class loads; flowerBox puts it around its banner lines.
	 */
	private static final String _LS = System.getProperty(_LINE_SEPARATOR);
	private static final char _STAR = '*';
	
    /**
     * Same as the overload below with razzle false, so attributes that are not expansion names are
     * dropped rather than stored as properties.
     */
    static void processXMLFile(InputStream stream, Properties properties,
	    boolean includeThis, PropertyExpansion config,
	    PropertySourceInterface psi, PropertySourceCollector psc)
        throws SGMLException {

	processXMLFile(stream, properties, includeThis, config, psi,
	    psc, false);
    }

    static void processXMLFile(InputStream stream, Properties properties,
	    boolean includeThis, PropertyExpansion config,
	    PropertySourceInterface psi, PropertySourceCollector psc,
	    boolean razzle)
        throws SGMLException {
	    
	ElementInterface element = null;
	
	try {
	    // A parse error is not fatal if the parser built part of the tree: that part is logged at
	    // critical level and still loaded, and the exception is rethrown only when nothing was
	    // built.
	    element = ElementFactory.getSAXElementFactory().
		createTopElement(stream);
	    }
	catch(SGMLException sgmle) {
	    L10N l10n = L10N.getL10N((Locale) null);
	    String message = sgmle.getLocalizedMessage(l10n);
	    log(PropertyLogger._LOG_LEVEL_CRITICAL, message);
	    element = sgmle.getPartialResults();
	    if(null == element) {
		throw sgmle;
		}
	    }
	// A null path marks the top element, whose own name never appears in keys; its children get ""
	// and pass their own names on.
	addElementRecursively(element, null, new PropertyExpansion(config),
	    properties, includeThis, psi, psc, razzle);
	}

    static void processXMLFile(File file, Properties properties,
	    boolean includeThis, PropertyExpansion config,
	    PropertySourceCollector psc)
		throws SGMLException {
	    
	ElementInterface element = null;
	
	try {
	    element = ElementFactory.getSAXElementFactory().
		createTopElement(file);
	    }
	catch(SGMLException sgmle) {
	    L10N l10n = L10N.getL10N((Locale) null);
	    String message = sgmle.getLocalizedMessage(l10n);
	    log(PropertyLogger._LOG_LEVEL_CRITICAL, message);
	    element = sgmle.getPartialResults();
	    if(null == element) {
		throw sgmle;
		}
	    }
	    
	// Properties from a file are tagged with that file as their source, and razzle is always false
	// here.
	PropertySourceInterface psi = new FilePropertySource(file);
	addElementRecursively(element, null, new PropertyExpansion(config),
	    properties, includeThis, psi, psc, false);
	}

	/**
	 * The key for an element's text is the text argument, the path built by its ancestors; e.g.
	 * top's child "a" gets "", passes "a" to its children, and they pass "a.b" to theirs.
	 */
	private static void addElementRecursively
	      (ElementInterface element, String text, PropertyExpansion config,
	       Properties properties, boolean includeThis,
		PropertySourceInterface psi, PropertySourceCollector psc,
		boolean razzle) {
	    
	    // Children receive a copy of the config passed in, updated from this element's attributes.
	    // Attributes on an element therefore affect only its descendants,
	    // not the element's own text property.
	    PropertyExpansion ourcode = new PropertyExpansion(config);
	    
	// Configuration service elements supply their own properties.
	
	if(ConfigurationServiceFactory.processes(element)) {
	    ConfigurationServiceProviderInterface csp =
		ConfigurationServiceFactory.createInstance(element);
	    // The map's entries are added whether or not the provider succeeded; succeeded only picks
	    // the log level and whether its record goes to psc.
	    Map<String, String> map = csp.getProperties();
	    
	    if(csp.succeeded()) {
		if(PropertyLogger.wouldLog(
		    PropertyLogger._LOG_LEVEL_BLATHERING)) {
		    PropertyLogger.log(PropertyLogger._LOG_LEVEL_BLATHERING,
			csp.getLogRecord(element.toString()));
		    }
		psc.addSource(csp.getPropertyManagerRecord());
		}
	    else { // Failures are always reported at the error level
		PropertyLogger.log(PropertyLogger._LOG_LEVEL_ERRORS,
		    csp.getLogRecord(element.toString()));
		}
	    
	    // Retrieve the property source info, too
	    PropertySourceInterface lsi = csp.getPropertySource();
	    	
	    	
	    for(Map.Entry<String, String> me : map.entrySet()) {
		String key = me.getKey();
		PropertyExpansion pCfg = new PropertyExpansion(config);
		// Leading ".name." prefixes turn on expansions for this one key, e.g. ".x.foo.bar" with x
		// valid sets x to "t" and stores "foo.bar"; a key with no second dot is kept as it is.
		while (key.startsWith(".") && key.length() != 1) {
		    int i = key.indexOf(".", 1);
		    if (i < 0) {
			break;  // something is wrong with our key
			}
		    String pName = key.substring(1, i);
		    key = key.substring(i + 1);
		    if (!pCfg.setExpansion(pName, "t")) {
			    // not a valid expansion name - i.e.,
			    // ".not good.bad" --- push the prefix match back onto the
			    // key
			key = "." + pName + "." + key;
			break;
			}
		    }
            // Uses the parent's config plus prefixes, not ourcode, because the service element's
            // attributes are not read at all.
            PropertyLoader.addProperty(key, me.getValue(), pCfg,
	       		properties, includeThis, lsi);
	        }
	    // Service elements stop here, so their attributes, text and children are never processed.
	    return;
	    }
	    
	if(element.hasAttributes()) {
	    List<AttributeInterface> list = element.getAttributes();
	    for(AttributeInterface ai : list) {
		String name = ai.getName();
		String value = ai.getValue();
		boolean b = ourcode.setExpansion(name, value);
		// With razzle set, an attribute that setExpansion rejects becomes a property: text "a",
		// element "b", attribute "c" gives key "a.b.c"; if the trimmed path is empty the key is
		// "b.c", and if it is null just "c".
		if(razzle && false == b) {
		    String newText = null;
		    if (null == text) {
		        newText = name;
		        }
		    else {
		    	String shortname = element.getName();
		    	String trimmed = text.trim();
		    	int t0 = trimmed.length();
		    	int t1 = shortname.length();
		    	int t2 = name.length();
		    	StringBuilder sb;
		    	if(t0 == 0) {
			    sb = new StringBuilder(t1+t2+1);
			    }
			else {
			    sb = new StringBuilder(t0+t1+t2+2);
			    sb.append(trimmed).append(_PROPERTY_DELIMITER);
			    }
			sb.append(shortname).append(_PROPERTY_DELIMITER).
			    append(name);
		        newText = sb.toString();
		    	}
	            // Stored with the parent's config, so the element's own attributes do not apply to
	            // this value.
	            PropertyLoader.addProperty(newText, value, config,
	       	        properties, includeThis, psi);
		    }
		}
	    }
	if(element.isTextType()) {
	    String value = element.getValue().trim();
	    // Empty text and the null-path top element produce no property.
	    if((0 != value.length()) && (null != text)) {
		// check for include directive
		if(isIncludeElement(element, text)) {
		    // The include uses the parent's config, and returning skips this element's children.
		    processInclude(value, config, properties, includeThis, psc);
		    return;
		    }
		    
		// Pass along property source info
	        PropertyLoader.addProperty(text, value, config, properties,
		    includeThis, psi);
		}
	    }
	    
	if(element.hasChildren()) {
	    // The top element's children receive "", and those children then pass on their own names
	    // without a leading delimiter.
	    String newPropName = _EMPTY_STRING;
	    if(null != text) {
		String childName = element.getName();
		if(_EMPTY_STRING.equals(text)) {
		    newPropName = childName;
		    }
		else {
		    StringBuffer nb =
			new StringBuffer(text.length()+childName.length()+1);
		    nb.append(text).append(_PROPERTY_DELIMITER).
			append(childName);
		    newPropName = nb.toString();
		    }
		}
            List<ElementInterface> list = element.getChildElements();
            for(ElementInterface ei : list) {
		addElementRecursively(ei, newPropName, ourcode, properties,
		    includeThis, psi, psc, razzle);
		}
	    }
            
	return;
	}
	
	private static void processInclude(String fileName,
		PropertyExpansion code, Properties properties, boolean includeThis,
		PropertySourceCollector psc) {
	    
	    fileName = cookIncludedFileName(fileName);
	    processCookedInclude(fileName, code, properties, includeThis, psc);
	    return;
	    }
	    
	private static String cookIncludedFileName(String fileName) {
	    
	    // Each pass replaces the first ${...} and then rescans from the start, so a substituted
	    // value holding ${ is expanded too.
	    int i = fileName.indexOf(_OPEN_VAR);
	    while(-1 != i) {
		int j = fileName.indexOf(_CLOSE_VAR, i + _OPEN_VAR_LEN);
		// An unclosed ${ is logged and the name is returned with it left in place.
		if(-1 == j) {
		    StringBuilder sb = new StringBuilder();
		    sb.append("missing '").append(_CLOSE_VAR).append("' after '").
			append(_OPEN_VAR).append("' in include ").append(fileName);
		    String message = sb.toString();
		    log(PropertyLogger._LOG_LEVEL_ERRORS, message);
		    break;
		    }
		String prefix = fileName.substring(0, i);
		String variable = fileName.substring(i + _OPEN_VAR_LEN, j);
		String value = _EMPTY_STRING;
		String suffix = fileName.substring(j + _CLOSE_VAR_LEN);
		
		boolean logIt = false;
		StringBuilder sb = null;
		
		int p = variable.indexOf(_KEY_VALUE_SEP);
		switch(p) {
		    // ${name}: the property's value, or "" and an error log when it is undefined.
		    case -1:
			value = PropertyManager.fetchProperty(variable);
			if(null == value) {
			    logIt = true;
			    sb = new StringBuilder();
			    sb.append("property ").append(variable).
				append(" undefined, no default value defined");
			    value = _EMPTY_STRING;
			    }
			break;
			
		    // ${=x}: no name, so "x" is used and the case is logged as poorly defined.
		    case 0:
			logIt = true;
			sb = new StringBuilder();
			sb.append("property ").append(variable).
			    append(" poorly defined!");
			value = variable.substring(_KEY_VALUE_SEP_LEN);
			break;
			
		    // ${dir=/etc}/x.xml becomes /etc/x.xml when dir is undefined and uses dir's value
		    // otherwise.
		    default:
			String varName = variable.substring(0, p);
			String defaut = variable.substring(p + _KEY_VALUE_SEP_LEN);
			value = PropertyManager.fetchProperty(varName);
			if(null == value) {
			    value = defaut;
			    }
			break;
			}
			
		if(logIt && PropertyLogger.wouldLog(PropertyLogger.
		    _LOG_LEVEL_ERRORS)) {
		    String message = sb.toString();
		    log(PropertyLogger._LOG_LEVEL_ERRORS, message);
		    }

		if(PropertyLogger.wouldLog(PropertyLogger.
		    _LOG_LEVEL_BLATHERING)) {
		    sb = new StringBuilder();
		    sb.append("substituted \"").append(value).
			append("\" for \"").append(variable).append("\"");
		    String message = sb.toString();
		    log(PropertyLogger._LOG_LEVEL_BLATHERING, message);
		    }
	        fileName = prefix + value + suffix;
		i = fileName.indexOf(_OPEN_VAR);
		}
		
	    return(fileName);
	    }
	    
	private static void processCookedInclude(String fileName,
		PropertyExpansion code, Properties properties, boolean includeThis,
		PropertySourceCollector psc) {
		
	    File file = null;
	    
	    // A second expansion pass by the PropertyExpansion in force; a null result is reported in
	    // a boxed message built around a new NullPointerException and nothing is loaded.
	    String expanded = code.executeExpansion(fileName);
	    if (expanded == null) {
		NullPointerException npe = new NullPointerException();
		String message = ConfigurationMessages.
		    createMessageErrorLoadingProperties(fileName, npe);
		log(PropertyLogger._LOG_LEVEL_CRITICAL, flowerBox(message));
		return;
		}
	    file = new File(expanded);
	    
	    try {
		if(file.exists()) {
		    // Included files go back through the general loader, so they may be of any type
		    // PropertyLoader accepts and may include further files.
		    PropertyLoader.processFile
			(file, properties, includeThis, code,
			 PropertyHelper.IS_UNKNOWN_FILETYPE, psc);
		    String message =
			ConfigurationMessages.createMessageReadIncludeFile(file);
		    log(PropertyLogger._LOG_LEVEL_CRITICAL, message);
		    }
		else {
		    String message =
			ConfigurationMessages.createMessageIncludeFileDoesNotExist(file);
		    log(PropertyLogger._LOG_LEVEL_CRITICAL, message);
		    }
		}
	    catch(SecurityException se) {
		String message =
		    ConfigurationMessages.createMessageErrorLoadingProperties(fileName, se);
		log(PropertyLogger._LOG_LEVEL_CRITICAL, flowerBox(message));
		}
	    }
	    
	private static String flowerBox(String message) {
	
	    // The capacity is exactly the length appended below: with separator length t0, banner
	    // length t1 and message length m, it is 3t0+t1, 3t0+2, m, 3t0+2 and t1+4t0.
	    int t0 = _LS.length();
	    int t1 = _FLOWERBOX_BASE.length();
	    int t2 = t0 + t0 + t0 + t1;
	    t2 += t0 + 1 + t0 + 1 + t0;
	    t2 += message.length();
	    t2 += t0 + 1 + t0 + 1 + t0;
	    t2 += t1 + t0 + t0 + t0 + t0;
	    StringBuffer sb = new StringBuffer(t2);
	    
	    sb.append(_LS).append(_LS).append(_LS).append(_FLOWERBOX_BASE);
	    sb.append(_LS).append(_STAR).append(_LS).append(_STAR).append(_LS);
	    sb.append(message);
	    sb.append(_LS).append(_STAR).append(_LS).append(_STAR).append(_LS);
	    sb.append(_FLOWERBOX_BASE).append(_LS).append(_LS).append(_LS).append(_LS);
	    
	    return(sb.toString());
	    }

	private static boolean isIncludeElement
		(ElementInterface element, String parent) {
	    // Only an element with no children can be an include; the path must equal "include" or end
	    // in ".include", so "a.include" matches but "myinclude" does not.
	    if(element.hasChildren()) {
		return(false);
		}
	    if(_INCLUDE_ELEMENT.equals(parent)) {
		return(true);
		}
	    if(parent.endsWith(_INCLUDE_ELEMENT_SUFFIX)) {
		return(true);
		}
	    return(false);
	    }
	    
	private static void log(int level, String message) {
	    PropertyLogger.log(level, message);
	    return;
	    }

}
