package com.ralnoro.prompts.storedprocess;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StoredProcessType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.definitions.MutableRequiredDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableStoredProcessDefinition;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

 /**
 *
 * <p><b>Purpose:</b>
 *   This class supports prompts on stored processes
 * </p>
 *
 */

public final class StoredProcessDefinition  
  extends PromptDefinition
  implements MutableStoredProcessDefinition, MutableRequiredDefinitionInterface  {

  /** 
   * This field stores the stored process' URL.
   */
  private String targetURL = ""; // public setter

  /** 
   * This map contains the input parameter stored process prompt name and the prompt name this
   * prompt depends upon.
   * @see #setInputParameterMapping(UserInfoInterface)
   **/
  private MutableUserInfoInterface inputsMap = null;

  /** 
   * This map contains the prompt name to stored process output parameter name.
   * @see #setOutputParameterMapping(UserInfoInterface)
   **/
  private MutableUserInfoInterface outputsMap;

  private boolean synchronous;

  private boolean required = false;

  /**
   * This field holds an indicator that is passed to the stored process service when it executes.
   * @see com.ralnoro.services.storedprocess.Execution2Interface
   */
  private boolean createAlert = false;
  
  /**
   * The default constructor called by the persistence infrastructure
   */
  public StoredProcessDefinition() {
    super(null);
  }

  /**
   * This constructor sets the prompt name and also sets synchronous to be true. 
   * @param promptName
   */
  public StoredProcessDefinition(String promptName) {
    super(promptName);
    setSynchronous(true);
  }

  public boolean isCreateAlert() {
    return createAlert;
  }

  public void setCreateAlert(boolean createAlert) {
    this.createAlert = createAlert;
  }

  /**
   * This method returns a StoredProcessDataType object
   * @return DataTypeInterface
   */
  public DataTypeInterface getPromptDataType() {
    return new StoredProcessType();
  }

  /**
   * This method returns whether this object is Required or not
   * @return the required flag
   */
  public boolean isRequired() {
    return required;
  }

  //###############################################
  //PUBLIC METHODS
  //###############################################

  /**
   * Returns the name of the xml element which is supposed to contain the definition information
   * @return the name of the xml element 
   */
  public String getDefinitionElementName() {
    return "StoredProcessDefinition";
  }

  /**
   * @return targetURL
   */
  public final String getTargetURL() {
    // Logging happens on every read, so this getter is not free in hot paths when debug is on.
    getLogger().debug("targetURL is:", targetURL);
    return targetURL;
  }

  /**
   * @param targetURL
   */
  public final void setTargetURL(final String targetURL) {
    ValidateArg.notNull(targetURL, "targetURL");
    getLogger().debug("targetURL is:", targetURL);
    // The stored value is the parsed form, not the argument as given; a null argument is rejected
    // before parsing.
    this.targetURL = PersistHelper.parseSBIPUrl(targetURL);
  }

/**
 * This method will consume attributes from the AttributesProvider object that is in the class.
   * @param providerToConsume - The provider for the attributes
   * @see com.ralnoro.util.xmlpersist.impl.PersistHelper#parseSBIPUrl(String)
 */
  public void consumeAttributes(final AttributesProvider providerToConsume) {
    super.consumeAttributes(providerToConsume);
    // The URL is parsed here and again inside setTargetURL; a missing attribute reaches the
    // setter's null check.
    this.setTargetURL(PersistHelper.parseSBIPUrl(providerToConsume.consumeAttr("targetURL")));
    // Absent "synchronous" means true, matching the default that writeDefinition omits.
    this.setSynchronous(providerToConsume.consumeBooleanAttr("synchronous", true));
    this.setCreateAlert(providerToConsume.consumeBooleanAttr("createAlert", false));
    // Absent "required" and "createAlert" mean false, again matching the defaults used when
    // writing.
    this.setRequired(providerToConsume.consumeBooleanAttr("required", false));
    // We also do something special at design time.
    // If we are loading this definition at design time then parse
    // the targetURL and get the info service object.
    // If there is no object then add this prompt defn to a list of missing objects.
    // If there is an object then get the parameters from the StoredProcessService
    // and add them to the options map.

    if (! "".equals(this.getTargetURL())) {
      PromptsReadingContext reader = providerToConsume.getReadingContext();
      if (null != reader) {
        Map<String, Object> map = reader.getOptionsMap();
        if (null != map) {
          // Both keys must be present; without a user context the stored process cannot be looked
          // up, so nothing is checked.
          if (map.containsKey("DESIGN_TIME") &&
              map.containsKey("USER_CONTEXT")) {  //This is design time
            getLogger().debug("Checking whether stored process is missing for ", 
                this.getPromptName());
            UserContextInterface userContext = (UserContextInterface) map.get("USER_CONTEXT");
            try {
              PathUrl pUrl = PersistenceFactoryWithServices.newPathUrlFromString(
                  userContext, this.getTargetURL());
              if (null != pUrl) {
                InformationServiceInterface infoService = UserContext.getInformationService();
                MetadataInterface smartObj = infoService.getObjectByPath(userContext, pUrl);
                if (null == smartObj) {
                  getLogger().debug("The target stored process is missing!");
                  // A stored process that cannot be found is recorded as missing rather than
                  // failing the read.
                  reader.addMissingResource(this, this.getTargetURL());
                } else if (smartObj instanceof StoredProcess) {
                  getLogger().debug(
                      "This is design time so put the SP parameters into the options map.");
                  // Only StoredProcess objects are asked for parameters; any other non-null object
                  // is silently ignored.
                  StoredProcess2Interface sp = (StoredProcess2Interface) 
                  ((StoredProcess)smartObj).newServiceObject();
                  PromptDefinitionInterface[] array = sp.getParameters();
                  Map<String, PromptDefinitionInterface[]> params = null;
                  // The parameter map is shared across every definition read in the same context
                  // and is created by the first one to need it.
                  if (map.containsKey("STORED_PROCESS_PARAMETER_ARRAYS")) {
                    // Whatever is stored under this key must be a WeakHashMap, or this cast
                    // throws.
                    params = (WeakHashMap<String, PromptDefinitionInterface[]>) 
                    map.get("STORED_PROCESS_PARAMETER_ARRAYS");
                  }
                  else {
                    params = new WeakHashMap<String, PromptDefinitionInterface[]>();
                    map.put("STORED_PROCESS_PARAMETER_ARRAYS", params);
                  }
                  // Entries are keyed by prompt ID, so a second definition with the same ID
                  // replaces the earlier array.
                  params.put(this.getPromptID(), array);
                }
              }
            } catch (ServiceException e) {
              // Service and remote failures are treated like a missing stored process, and reading
              // continues.
              reader.addMissingResource(this, this.getTargetURL());
              getLogger().error(e.getMessage());
            } catch (RemoteException e) {
              reader.addMissingResource(this, this.getTargetURL());
              getLogger().error(e.getMessage());
            }
          }
        }
      }
    }
  }

/**
 * This method will consume RelatedObjects from the RelatedObjectListsHolder object. 
 * @param roHolder
 * @throws SAXException
 */
  public void consumeRelatedObjects(final RelatedObjectListsHolder roHolder) throws SAXException {
    super.consumeRelatedObjects(roHolder);

    // Consume input parameter mappings
    List inputList = roHolder.consumeObjects("Inputs"); 
    // A null result leaves the current map untouched, so a definition without "Inputs" keeps any
    // earlier mapping.
    Map map = MapText.convertMapTextListToMap(inputList);
    if (map != null) {
      inputsMap = new UserInfo(map);
    }

    //   Consume output parameter mappings
    List outputList = roHolder.consumeObjects("Outputs");
    Map map2 = MapText.convertMapTextListToMap(outputList);
    if (map2 != null) {
      outputsMap = new UserInfo(map2);
    }
  }

  /**
   * This method will set whether this object is Required or not
   * @param required
   */
  public void setRequired(boolean required) {
    this.required = required;
  }

  // Invoked when writing the Definition to XML
/**
 * 
 * @param element
 * @param writingContext
 */
  protected void writeDefinition(final Element element, final PromptsWritingContext writingContext)
  throws BackingStoreException {
    super.writeDefinition(element, writingContext);
    // The last argument is the default; an attribute equal to it is expected to be left out,
    // mirroring consumeAttributes.
    XmlUtil.setBooleanAttr(element, "synchronous", this.isSynchronous(), true);
    XmlUtil.setBooleanAttr(element, "required", this.isRequired(), false);
    XmlUtil.setBooleanAttr(element, "createAlert", this.isCreateAlert(), false);
    if (! "".equals(this.getTargetURL())) {
      // The "URL::" prefix is written here; the reader parses it back through parseSBIPUrl.
      XmlUtil.setAttr(element, "targetURL", "URL::" + this.getTargetURL());
    }

    // Write out a Metadata Descriptor. The metadata descriptor classifies
    // the type of object as well as supplying additional info about the object.
    if (! "".equals(this.getTargetURL())) {
      // A descriptor is only written when there is a target URL, so definitions without one carry
      // no stored process reference.
      MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(null);
      Map<String, String> info = new HashMap<String, String>();
      info.put("SBIP_URL", this.getTargetURL());
      md.setAdditionalInfo(info);
      md.setType("STORED_PROCESS");
      getLogger().debug("Wrote a metadata descriptor for: ", this.getTargetURL());
      writingContext.addMetadataDescriptor(md);
    }
    List<PersistenceInterface> list = this.getUserInfoAsText(inputsMap);
    // Empty or absent mappings produce no "Inputs" element at all.
    if (null != list && ! list.isEmpty()) {
      getLogger().debug("Writing Inputs.");
      writeRelatedObjects(list, element, writingContext, "Inputs");
    }
    list = this.getUserInfoAsText(outputsMap);
    if (null != list && ! list.isEmpty()) {
      getLogger().debug("Writing outputs.");
      writeRelatedObjects(list, element, writingContext, "Outputs");
    }
  }
  
  /**
   * This method sets the input parameter mapping
   * @param input - The userinfo object that will be the new value for the old one.
   **/
  public void setInputParameterMapping(UserInfoInterface input) {
    ValidateArg.notNull(input, "input");
    // Mappings are merged, not replaced: existing keys not in the argument survive, and repeated
    // keys take the new text.
    if (null == inputsMap) {
      inputsMap = new UserInfo();
    }
    if (! input.isEmpty()) {
      Iterator<String> iter = input.getKeys().iterator();
      while(iter.hasNext()) {
        String key = iter.next();
        String text = input.get(key);
        inputsMap.put(key, text);
      }
    }
  }

  /**
   * This mehtod gets the Input Parameter Mapping
   * @return The UserInfoInterface
   **/
  public UserInfoInterface getInputParameterMapping() {
    if (inputsMap == null) {
      inputsMap = new UserInfo();
    }
    if (inputsMap instanceof com.ralnoro.util.UserInfo) {
      try {
        // A copy is returned so callers cannot change the mapping; other implementations are
        // returned as is.
        return (com.ralnoro.util.UserInfoInterface) ((UserInfo)inputsMap).clone();
      } catch (CloneNotSupportedException e) {
        getLogger().error(e.getMessage(), e);
      }
    }
    return inputsMap;
  }

  public Collection<PromptDefinitionInterface>
    getDependentPrompts(final Locale locale, 
        final DynamicPromptValueContextInterface dynamicValueContext) {
    //    First check to see whether input parameter mapping means that this definition is dependent on other prompts.
    if (this.inputsMap == null || this.inputsMap.isEmpty()) {
      return super.getDependentPrompts(locale, dynamicValueContext);
    }
    // The context is only required once there are mappings to resolve.
    ValidateArg.notNull(dynamicValueContext, "dynamicValueContext");
    if (null == dynamicValueContext.getPromptGroup()) {
      getLogger().warn("getDepdendentPrompts()- There is no prompt group within the dynamicValueContext.");
      return super.getDependentPrompts(locale, dynamicValueContext);
    }
    PromptGroupInterface group = dynamicValueContext.getPromptGroup();
    List<PromptDefinitionInterface> definitions = group.getPromptDefinitions(true);
    Collection<PromptDefinitionInterface> retVal = new ArrayList<PromptDefinitionInterface>();
    // Keys are stored process parameter names and values are prompt IDs; a prompt matched by
    // several keys is added once per key.
    List<String> list = this.inputsMap.getKeys();
    for (String key : list) {
      String promptID = this.inputsMap.get(key);
      for (PromptDefinitionInterface p : definitions) {
        if (p.getPromptID().equals(promptID)) {
          retVal.add(p);
          getLogger().debug("getDepdendentPrompts() includes ", promptID);
        }
      }
    }
    return retVal;
  }
  
  /**
   * This method will set the Output Parameter Mapping. 
   * @param output
   */
  public void setOutputParameterMapping(UserInfoInterface output) {
    ValidateArg.notNull(output, "output");
    // Merge semantics are the same as setInputParameterMapping.
    if (null == outputsMap) {
      outputsMap = new UserInfo();
    }
    if (! output.isEmpty()) {
      Iterator<String> iter = output.getKeys().iterator();
      while(iter.hasNext()) {
        String key = iter.next();
        String text = output.get(key);
        outputsMap.put(key, text);
      }
    }
  }

  /**
   * This method will get the Output Parameter Mapping
   * @return How the prompt's name matches that of the Stored Process.
   **/
  public UserInfoInterface getOutputParameterMapping() {
    if (outputsMap == null) {
      outputsMap = new UserInfo();
    }
    if (outputsMap instanceof com.ralnoro.util.UserInfo) {
      try {
        // Same copy-on-read rule as getInputParameterMapping.
        return (com.ralnoro.util.UserInfoInterface) ((UserInfo)outputsMap).clone();
      } catch (CloneNotSupportedException e) {
        getLogger().error(e.getMessage(), e);
      }
    }
    return outputsMap;
  }

  /**
   * This method will return true if this stored process prompt is set to be synchronous
   * @return boolean Value
   **/
  public final boolean isSynchronous() {
    return synchronous;
  }

  /**
   * This method will set the property of synchronous
   * @param synchronous
   */
  public final void setSynchronous(final boolean synchronous) {
    this.synchronous = synchronous;
  }

  /**
   * @see java.lang.Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    // The mappings are copied so the clone and the original never share mutable maps when they are
    // UserInfo instances.
    com.ralnoro.prompts.storedprocess.StoredProcessDefinition clone 
    = (com.ralnoro.prompts.storedprocess.StoredProcessDefinition) super.clone();
    if (null != outputsMap) {
      if (outputsMap instanceof com.ralnoro.util.UserInfo) {
        clone.outputsMap = (MutableUserInfoInterface) ((UserInfo)outputsMap).clone();
      }    
    }
    if (null != inputsMap) {
      if (inputsMap instanceof com.ralnoro.util.UserInfo) {
        clone.inputsMap = (MutableUserInfoInterface) ((UserInfo)inputsMap).clone();
      }    
    }
    return clone;
  }


  /**
   * This method returns the class version
   * @return The class Version
   */
  public String getVersion() {
    return "2.0";
  }

}
