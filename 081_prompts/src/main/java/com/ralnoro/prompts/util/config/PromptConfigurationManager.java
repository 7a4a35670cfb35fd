/*
 * Keeps one shared map from application name to PromptConfiguration, filled by parsing XML files.
 * addConfiguration reads a file with StAX, with external entity support turned off, and builds an
 * Axiom tree. When the root element is named PromptConfiguration, it requires the applicationName
 * attribute, registers a new configuration under that name and applies boolean flags from each
 * Prompt child. getConfiguration then looks configurations up by that name.
 */
package com.ralnoro.prompts.util.config;

import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.impl.builder.StAXBuilder;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;

/**
 * This class is a singleton used to maintain an internal HashMap of PromptConfiguration objects.
 * 
 */
public class PromptConfigurationManager {
  /**
   * Created eagerly when the class loads. Every caller shares this instance and its map.
   */
  private static final PromptConfigurationManager instance = new PromptConfigurationManager();

  private Map<String, PromptConfiguration> map = new HashMap<String, PromptConfiguration>();
  
  /**
   * Private so that getInstance is the only way to reach the manager.
   */
  private PromptConfigurationManager() {}

  /**
   * Gets the singleton instance of this class.
   * 
   * @return This class's singleton instance.
   */
  public static PromptConfigurationManager getInstance() {
    return instance;
  }
  
  /**
   * Adds XML configurations to this manager.
   * 
   * @param file XML file.
   * @throws XMLStreamException
   * @throws FileNotFoundException
   * @throws FactoryConfigurationError
   */
  public void addConfiguration(@NotNull File file) 
      throws XMLStreamException, FileNotFoundException, FactoryConfigurationError {
    ValidateArg.notNull(file, "file");
    XMLInputFactory xmlFactory = XMLInputFactory.newInstance();
    // Turns off external entity support for the parser.
    xmlFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    XMLStreamReader parser = xmlFactory.createXMLStreamReader(new FileInputStream(file));
    StAXBuilder builder = new StAXOMBuilder(parser);
    OMElement element = builder.getDocumentElement();
    PromptConfiguration pc = null;
    // A root with any other name adds nothing and the method returns without error.
    if(element.getLocalName().equals("PromptConfiguration")) {
      String appName = element.getAttributeValue(new QName("applicationName"));
      if(null == appName) {
        // A root without applicationName fails before anything is stored.
        throw new XMLStreamException("The XML must contain a value for applicationName.");
      }
      pc = new PromptConfiguration(appName);
      // Stored before the children are read. A file with the same name replaces the earlier
      // configuration with one whose flags all start at true.
      map.put(appName, pc);
      // With several Prompt elements, a later one overwrites each flag that it sets.
      Iterator it = element.getChildrenWithLocalName("Prompt");
      while(it.hasNext()) {
        OMElement child = (OMElement)it.next();
        // A missing attribute leaves the flag at its current value.
        String value = child.getAttributeValue(new QName("allowDescription"));
        // parseBoolean gives true for "true" in any letter case. Anything else, such as "yes" or
        // "1", gives false.
        if(null != value) pc.setAllowDescription(Boolean.parseBoolean(value));
        value = child.getAttributeValue(new QName("allowFixed"));
        if(null != value) pc.setAllowFixed(Boolean.parseBoolean(value));
        value = child.getAttributeValue(new QName("allowHidden"));
        if(null != value) pc.setAllowHidden(Boolean.parseBoolean(value));
        value = child.getAttributeValue(new QName("allowName"));
        if(null != value) pc.setAllowName(Boolean.parseBoolean(value));
        value = child.getAttributeValue(new QName("allowRequired"));
        if(null != value) pc.setAllowRequired(Boolean.parseBoolean(value));
        value = child.getAttributeValue(new QName("requireName"));
        if(null != value) pc.setRequireName(Boolean.parseBoolean(value));
      }
    }    
  }
  
  public PromptConfiguration getConfiguration(String applicationName) {
    // Returns null for a name that no file has registered.
    return map.get(applicationName);
  }
}
