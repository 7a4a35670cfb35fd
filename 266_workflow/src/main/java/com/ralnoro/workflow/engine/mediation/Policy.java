/*
 * Holds a workflow policy: an event filter (event name, source and attribute values) plus the code
 * to run when it matches, given as a class name, a URL or inline source. The PolicyType
 * constructor and toPolicyType convert to and from the JAXB form, with convertToMap and
 * convertToList handling the event-attribute elements. isTriggeredBy tests a WorkflowEvent against
 * the filter and compares attribute values through isEqualAttributes. That comparison turns label
 * paths into id sets through the engine's process object service. Metadata and attributes are free
 * string maps, and script parameters are attributes whose keys carry a "$" prefix.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.types.jaxb.EventAttributes;
import com.ralnoro.workflow.types.jaxb.MapType;
import com.ralnoro.workflow.types.jaxb.PolicyDefinitionType;
import com.ralnoro.workflow.types.jaxb.PolicyType;
import com.ralnoro.workflow.util.UniqueId;
import com.ralnoro.workflow.util.spring.WorkflowServiceUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * As a ProcessAssociatedObject the policy belongs to one process, held in process, and label-path
 * attributes in its filter are resolved against that process when events are matched.
 */
public class
Policy
implements Serializable, ProcessAssociatedObject
{
  private static final long serialVersionUID = -4289730836126674964L;
  //---------------------------------------------------------------- Declarations
  private final String SCRIPT_PARAMETER_PREFIX = "$";

  protected String id;
  protected String label;
  protected String description;
  protected ACL acl = new ACL();

  protected String eventSource;
  protected String eventName;
  /**
   * Maps an attribute name to the value it must have; every entry must be matched by a triggering
   * event, so an empty map adds no attribute constraint.
   */
  protected HashMap eventAttributes = new HashMap();

  protected String language;

  protected String securityPolicy;

  protected String sourceCode;

  /**
   * One of CLASSNAME, URL or CODE, telling how sourceCode is to be read; it decides which
   * PolicyDefinitionType field toPolicyType fills.
   */
  protected int sourceCodeType;

  protected WorkflowObjectId process;

  private Map metadata = new HashMap();

  private Map attributes = new HashMap();

  /**
   * The allowed values for sourceCodeType.
   */
  public static final int CLASSNAME = 1;
  public static final int URL = 2;
  public static final int CODE = 3;
  

  protected String labeledEntityId;
  protected String resourceBundleKeyForName;
  protected String resourceBundleKeyForDescription;
  //-------------------------------------------------------------------- Methods
  //---------------------------------------------------------- Construction
  public Policy() { this.id = UniqueId.getId(); }
  
  /**
   * Builds a policy from its JAXB form; the metadata, attributes and policy definition elements
   * are dereferenced without null checks, so they must be present.
   */
  public Policy(PolicyType policy)
  {
	  setACL(ACL.convertToACL(policy.getAcl()));
	  if (null != policy.getAssociatedProcess()){
		  setProcess(new WorkflowObjectId(policy.getAssociatedProcess()));
	  } 
	  setDescription(policy.getDescription());
	  setId(policy.getId());
	  setLabel(policy.getLabel());
	  metadata = Util.convertToMap((MapType)policy.getMetadata().getValue());
	  attributes = Util.convertToMap((MapType)policy.getAttributes().getValue());
	  setEventName(policy.getEventName());
	  setLanguage(policy.getLanguage());
	  setSecurityPolicy(policy.getSecurityPolicy());
	  setEventAttributes((Map)convertToMap(policy.getEventAttributes()));
	  // The definition is read in a fixed order: a class name wins over a URL, and anything else
	  // is taken as inline code, even when that field is null too.
	  if (null != policy.getPolicyDefinition().getClassname()){
		  setSourceCode(policy.getPolicyDefinition().getClassname());
		  setSourceCodeType(Policy.CLASSNAME);
	  } else if (null != policy.getPolicyDefinition().getURL()){
		  setSourceCode(policy.getPolicyDefinition().getURL());
		  setSourceCodeType(Policy.URL);
	  } else {
		  setSourceCode(policy.getPolicyDefinition().getSourceCode());
		  setSourceCodeType(Policy.CODE);
	  }
  }
  
  /**
   * Builds the JAXB form; a sourceCodeType outside 1 to 3 leaves the definition with no field set.
   */
  public PolicyType toPolicyType(){
	  PolicyType        policy = Util.getJaxbObjectFactory().createPolicyType();
	  policy.setAcl(getACL().toAclType());
	  if (null != getProcess()){
		  policy.setAssociatedProcess(getProcess().toObjectReferenceType());
	  }
	  policy.setDescription(getDescription());
	  policy.setId(getId());
	  policy.setLabel(getLabel());
	  policy.setAttributes(Util.getJaxbObjectFactory().createPmoAttributes(Util.convertToMapType(attributes)));
	  policy.setMetadata(Util.getJaxbObjectFactory().createPmoMetadata(Util.convertToMapType(metadata)));
	  policy.setEventAttributes(convertToList((Map)(getEventAttributes())));
	  policy.setEventName(getEventName());
	  policy.setLanguage(getLanguage());
	  PolicyDefinitionType def = Util.getJaxbObjectFactory().createPolicyDefinitionType();
	  if (getSourceCodeType() == Policy.CLASSNAME){
	    def.setClassname(getSourceCode());        
	  } else if (getSourceCodeType() == Policy.URL){
		def.setURL(getSourceCode());
	  } else if (getSourceCodeType() == Policy.CODE){
		def.setSourceCode(getSourceCode());
	  }
	  policy.setPolicyDefinition(def);
	  policy.setSecurityPolicy(getSecurityPolicy());
	  return policy;
  }

  /**
   * Wraps each attribute in a JAXBElement named by its key, with the value's runtime class as the
   * declared type.
   */
  private EventAttributes convertToList(Map attribMap) {
	  EventAttributes evtAttribs = Util.getJaxbObjectFactory().createEventAttributes();
	  String key;
	  Object val;
	  JAXBElement element;
	  for (final Iterator it = attribMap.keySet().iterator(); it.hasNext();)
      {
		  key = (String)it.next();
	      val = attribMap.get(key);
	      element = new JAXBElement(new QName(key), val.getClass(), val);
	      evtAttribs.getAny().add(element);
      }
	  return evtAttribs;
  }
  
  /**
   * Keys are the local parts of the elements' QNames, matching the keys written by convertToList.
   */
  private Map convertToMap(EventAttributes atts){
	  // Elements that share a local name overwrite one another, since the map keeps one value per
	  // key.
	  Map map = new HashMap();
	  JAXBElement element;
	  List l = atts.getAny();
	  for (final Iterator it = l.listIterator(); it.hasNext();)
      {
		  element = (JAXBElement)it.next();
		  map.put(element.getName().getLocalPart(), element.getValue());
      }
	  return map;
  }
  
  //---------------------------------------------------------- Properties
  public String getId()              { return this.id; }

  public String getLabel()           { return this.label; }

  public String getDescription()     { return this.description; }

  public ACL getACL()                { return this.acl; }

  public String getEventSource()     { return this.eventSource; }

  public String getEventName()       { return this.eventName; }

  /**
   * Returns the live map, so changes made through it affect matching directly.
   */
  public Map getEventAttributes()    { return this.eventAttributes; }

  public String getLanguage()        { return this.language; }

  public String getSecurityPolicy()  { return this.securityPolicy; }

  public String getSourceCode()      { return this.sourceCode; }

  public int getSourceCodeType()     { return this.sourceCodeType; }
  
  /**
   * Looks up the attribute keyed "$" plus the name; a missing parameter yields "" rather than
   * null, e.g. getScriptParameter("x") with no "$x" attribute returns "".
   */
  public String getScriptParameter(String name)
  {
	  String result = getAttribute(SCRIPT_PARAMETER_PREFIX + name);
	  if(null == result) {
		  result = "";
	  }
	  return result;
  }

  public WorkflowObjectId getProcess() { return this.process; }
  
  /**
   * Derives the root process id from this policy's own id, not from the process field.
   */
  public String getRootProcessId()
  {
	  return WorkflowObjectId.getRootProcessId(this.getId());
  }
  //.................................................Property Setters
  public void setId(String id)                          { this.id = id; }

  public void setLabel(String label)                    { this.label = label; }

  public void setDescription(String description)        { this.description = description; }

  public void setACL(ACL acl)                           { this.acl = acl; }

  public void setEventSource(String eventSource)        { this.eventSource = eventSource; }

  public void setEventName(String eventName)            { this.eventName = eventName; }

  /**
   * Copies the given map, so later changes to the caller's map don't reach this policy; a null
   * argument throws NullPointerException from the HashMap constructor.
   */
  public void setEventAttributes(Map eventAttributes)   { this.eventAttributes = new HashMap(eventAttributes); }

  public void setLanguage(String language)               { this.language = language; }

  public void setSecurityPolicy(String securityPolicy)   { this.securityPolicy = securityPolicy; }

  public void setSourceCode(String sourceCode)           { this.sourceCode = sourceCode; }

  public void setSourceCodeType(int sourceCodeType)      { this.sourceCodeType = sourceCodeType; }

  public void setProcess(WorkflowObjectId id)            { this.process = id; }
  //-------------------------------------------------------------- Methods
  public boolean isTriggeredBy(WorkflowEvent trigger) throws ServiceRequestException
  {
    //.................................set equal name
    if (null != getEventName()) {
      // A null event name matches any event; otherwise the trigger's name must be exactly equal.
      if(!(getEventName()).equals(trigger.getEventName())) { return false; }
    }
    //.................................set equal source
    if (null != getEventSource() && getEventSource().length() > 0) {
      // A null or empty event source matches any source.
      if(!(getEventSource()).equals(trigger.getEventSource())) { return false; }
    }
    //.................................ensure that trigger's attributes contain policy's attributes
    Map pAttributes = this.getEventAttributes();
    Map tAttributes = trigger.getEventAttributes();
    
    // Every policy attribute must be present in the trigger and equal to it, and extra trigger
    // attributes are ignored; e.g. policy {state=open} matches trigger {state=open, owner=x} but
    // not {owner=x}.
    for (Iterator i = pAttributes.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry)i.next();
      
      // containsKey is checked first, so a trigger key mapped to null still counts as present and
      // is compared as a null value.
      if (!tAttributes.containsKey(e.getKey())) { return false; }
        
      Object att1 = tAttributes.get(e.getKey());
      Object att2 = e.getValue();
      
      if (isEqualAttributes(att1,att2) == false) { return false; }
    }
    
    return true;
  }
  //.................................................Private Methods
  private boolean isEqualAttributes(Object att1, Object att2)
    throws com.ralnoro.workflow.engine.services.ServiceRequestException
  {
    // Exactly one null means unequal, and both null means equal.
    if ((null == att1) ^ (null == att2))
      return false;
    if (null == att1)
      return true;
    // A label path only equals another label path; a label path set against a plain value is
    // unequal.
    if (att1 instanceof LabelPath ^ att2 instanceof LabelPath) {
      return false;
    }
    if (att1 instanceof LabelPath) {
      return isEqualLabelPaths((LabelPath) att1, (LabelPath) att2);
    }
    // Other values compare by string form, so Integer 5 and String "5" are equal.
    return att1.toString().equals(att2.toString());
  }

  private boolean isEqualLabelPaths(LabelPath lp1, LabelPath lp2)
    throws com.ralnoro.workflow.engine.services.ServiceRequestException
  {
    //	Check LabelPath object for equality.
    //
    //	Note the following:
    //	1.  It is possible that types of the attributes are both label paths, but the actual label paths could represent two
    //		really different things.
    //	2.	It is also possible that the label paths do not appear to be the same thing, but in actuality refer back to the same
    //		thing.
    //
    //	For this reason, it is necessary to actually inspect the two label paths to see if they match or not.
    Set idSet1 = lp2Id(lp1, false); //  processes will be absolute
    // The trigger's path is resolved against its own default root, while the policy's path is
    // first rooted at the policy's process; the two match when they name the same id set.
    Set idSet2 = lp2Id(lp2, true);


    // A path that resolves to no set gives no match.
    if (null == idSet1 || null == idSet2) { return false; }
    return idSet1.equals(idSet2);
  }

  /**
   * Turns a label path into the set of object ids it names, through the engine's process object
   * service.
   */
  private Set lp2Id(LabelPath lp, boolean relativeToProcess)  //  true to make relative to policy process
    throws com.ralnoro.workflow.engine.services.ServiceRequestException
  {
    lp.getDefaultRoot();
    
    if (relativeToProcess == true) {
      // This sets the default root on the passed path itself, which here is the path object stored
      // in the policy's event attributes.
      lp.setDefaultRoot(this.getProcess());
    }
    return WorkflowServiceUtil.getEngine().getProcessObjectService().labelPathToIdSet(lp, Object.class, false);
  }

  public String getMetadata(String key)
  {
    // Returns null for an absent key.
    if (metadata.containsKey(key)) { return (String)metadata.get(key); } else { return null; }
  }

  public void putMetadata(String key, String value)
  {
    metadata.put(key, value);
  }

  public void removeMetadata(String key)
  {
    metadata.remove(key);
  }

  public Set getMetadataKeys()
  {
    // Returns the live key set; removing a key from it removes the entry from the metadata.
    return metadata.keySet();
  }
  //.................................................................Attributes
  public String getAttribute(String key)
  {
  return (String)attributes.get(key);
}
  
  public Map<String, String> getAttributes() {
	  // Returns the live map, not a copy.
	  return attributes;
  }
  
  public void putAttribute(String key, String value)
  {
  attributes.put(key, value);
}

  public void setScriptParameter(String name, String value)
  {
  // Stores under the same "$"-prefixed key that getScriptParameter reads.
  String key = "$" + name;
  this.putAttribute(key, value);
}
  
  public void removeAttribute(String key)
  {
    attributes.remove(key);
  }

  public Set getAttributeKeys()
  {
    // Returns the live key set; removing a key from it removes the attribute.
    return attributes.keySet();
  }

  public void clearAttributes()
  {
    attributes.clear();
  }
  //............................................Implementation of copy
public ProcessMediationObject copy()
  {
  // new Policy() draws a fresh unique id, which the next line replaces with this policy's id.
  Policy copy = new Policy();
  copy.id = id;
  copy.label = label;
  copy.description = description;
  // The copy gets its own ACL and maps, but shares the process id and the value objects inside
  // eventAttributes.
  copy.acl = new ACL(acl);
  copy.eventSource = eventSource;
  copy.eventName = eventName;
  copy.eventAttributes = new HashMap(eventAttributes);
  copy.language = language;
  copy.securityPolicy = securityPolicy;
  copy.sourceCode = sourceCode;
  copy.sourceCodeType = sourceCodeType;
  copy.process = process;
  copy.labeledEntityId = labeledEntityId;
  copy.resourceBundleKeyForName = resourceBundleKeyForName;
  copy.resourceBundleKeyForDescription = resourceBundleKeyForDescription;
  
  // Entries are copied one by one into the copy's own maps.
  for (Iterator i = metadata.keySet().iterator(); i.hasNext();) {
    String key = (String)i.next();
    copy.putMetadata(key, (String)metadata.get(key));
  }
  
  for (Iterator i = attributes.keySet().iterator(); i.hasNext();) {
    String key = (String)i.next();
    copy.putAttribute(key, (String)attributes.get(key));
  }

  return copy;
}
  //.......................................................Implementation of isSameAs
public boolean isSameAs(Object o)
  {
  // Only an object of exactly the same class can match, so a subclass instance is never the same
  // as a Policy.
  if (( null == o ) || !(o.getClass().equals(getClass())) ) { return false; }
  
  Policy other = (Policy)o;
  if (null != this.id) {

    if (!this.id.equals(other.id)) { return false; }
  } else if (null != other.id) { return false; }
  
  if (null != this.label) {

    if (!this.label.equals(other.label)) { return false; }
  } else if (null != other.label) { return false; }
  
  if (null != this.description) {

    if (!this.description.equals(other.description)) { return false; }
  } else if (null != other.description) { return false; }
  
  if (null != this.acl) {

    // ACLs compare by sameAs rather than equals.
    if (!this.acl.sameAs(other.acl)) { return false; }
  } else if ((other.acl != null)) { return false; }
  
  if (this.eventSource != null) {
    if(!this.eventSource.equals(other.eventSource)) { return false; }
  } else if((other.eventSource != null)) { return false; }
  
  if (this.eventName != null) {
    if(!this.eventName.equals(other.eventName)) { return false; }
  } else if((other.eventName != null)) { return false; }
  
  if (this.eventAttributes != null) {
    // Event attributes compare with Map.equals, so label path values are compared by their own
    // equals here, not resolved as isTriggeredBy does.
    if(!this.eventAttributes.equals(other.eventAttributes)) { return false; }
  } else if((other.eventAttributes != null)) { return false; }
  
  if (this.sourceCode != null) {
    if(!this.sourceCode.equals(other.sourceCode)) { return false; }
  } else if((other.sourceCode != null)) { return false; }
  
  if (this.sourceCodeType != other.sourceCodeType) { return false; }
  // Language, security policy, process, metadata and attributes take no part in the comparison.
  return true;
}

  public String toString()
  {
    // Falls back to the id when the label is null or empty.
    if (null != this.label && !this.label.equals("")) {
      return this.label;
    }
    return this.id;
  }
  //============================================= Implementation of ProcessMediationObject 
public void addToProcessMediationObjectSet(ProcessMediationObjectSetInterface pmoSet)
  {
  // Lets the set file this object as a policy without testing its type.
  pmoSet.addPolicy(this);
}
  //............................................. labeledEntityId property
public String getLabeledEntityId()
 
  { return labeledEntityId; }
  
  public void setLabeledEntityId(String labeledEntityId)
  { this.labeledEntityId = labeledEntityId; }
  //............................................ resourceBundleKeyForName
public String getResourceBundleKeyForName()
  { return resourceBundleKeyForName; }
  
  public void setResourceBundleKeyForName(String resourceBundleKeyForName)
  { this.resourceBundleKeyForName = resourceBundleKeyForName; }
  //.................................... resourceBundleKeyForDescription
public String getResourceBundleKeyForDescription()
  { return resourceBundleKeyForDescription; }

public void setResourceBundleKeyForDescription(String resourceBundleKeyForDescription)
  { this.resourceBundleKeyForDescription = resourceBundleKeyForDescription; }
}
