package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ProcessStateEqualsCondition;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Creates <code>ProcessStateEqualsCondition</code> objects from an
 * XML instance.  In general the XML instance would be optained by calling the
 * <code>toXMLString</code> method of a
 * <code>ProcessStateEqualsCondition</code> instance.
 * <p> The provided versions of XML version 1 and 2 are supported. See
 * <code>setXMLSchemaVersion(int)</code> method to build using version 2.
 *
 */
public class ProcessStateEqualsConditionBuilder extends ObjectBuilder
{

  /**
   * XMLObjectFactory default constructor.
   * Makes this factory capable of only building objects that use version
   * 1 XML.
   */
  public ProcessStateEqualsConditionBuilder()
  {
  }

  /**
   * XMLObjectFactory constructor that allows setting of the supported
   * XML version.
   *
   * @param version  The version of XML that is supported by objects created
   * by this factory.
   * @see MediationObject
   */
  public ProcessStateEqualsConditionBuilder(int version)
  {
    // Passes the schema version up to ObjectBuilder; the no-arg constructor leaves the superclass
    // default in place.
    super(version);
  }


  //==========================================================================
  // public API
  //==========================================================================

  /**
   * Creates a workflow process state equals condiion object from an XML string
   * of the ProcessStateEqualsCondition.
   * @param xmlStr  The XML string that contains XML
   * ProcessStateEqualsCondition information.
   * @return  The ProcessStateEqualsCondition object represented by
   * the XML document.
   * @exception ConditionConstructionException  If the ProcessStateEqualsCondition object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an ObjectIdentifier
   * described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public ProcessStateEqualsCondition build(String xmlStr)
      throws ConditionConstructionException, WorkflowObjectIdConstructionException
  {
    // Each overload rejects null itself so the caller gets a ConditionConstructionException, not a
    // NullPointerException from the next conversion step.
    if(xmlStr==null)
    {
      throw new ConditionConstructionException("XML string was null");
    }
    return build(new XMLObject(xmlStr));
  }

  /**
   * Creates a workflow process state equals condiion object from an XML document
   * of the ProcessStateEqualsCondition.
   * @param document  The XML Document that contains XML
   * ProcessStateEqualsCondition information.
   * @return  The ProcessStateEqualsCondition object represented by
   * the XML document.
   * @exception ConditionConstructionException  If the ProcessStateEqualsCondition object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an ObjectIdentifier
   * described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public ProcessStateEqualsCondition build(Document document)
      throws ConditionConstructionException,
      WorkflowObjectIdConstructionException
  {
    if(document==null)
    {
      throw new ConditionConstructionException("XML document was null");
    }
    // Only the root element is used; it must be either condition or process_state_equals for the
    // element overload to accept it.
    return build(document.getRootElement());
  }


  //==========================================================================
  // ELEMENT creation
  //==========================================================================

  /**
   * Creates a workflow process state equals condition object from an XML XMLObject
   * of the ProcessStateEqualsCondition.
   * @param xml  The XMLObject that contains XML
   * ProcessStateEqualsCondition information.
   * @return  The ProcessStateEqualsCondition object represented by
   * the XML object.
   * @exception ConditionConstructionException  If the ProcessStateEqualsCondition object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an ObjectIdentifier
   * described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public ProcessStateEqualsCondition build(XMLObject xml)
      throws ConditionConstructionException,
      WorkflowObjectIdConstructionException
  {
    if(xml==null)
    {
      throw new ConditionConstructionException("XML object was null");
    }
    return build(xml.toElement());
  }
  /**
   * Creates a workflow process state equals condition object from the
   * XML element of the ProcessStateEqualsCondition.
   * The elements name should be <code>process_state_equals</code> or
   * <code>condition</code>.
   * @param ele  The element that contains XML
   * ProcessStateEqualsCondition information.
   * @return  The ProcessStateEqualsCondition object represented by
   * the XML object.
   * @exception ConditionConstructionException  If the ProcessStateEqualsCondition object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an ObjectIdentifier
   * described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public ProcessStateEqualsCondition build(Element ele)
      throws ConditionConstructionException,
      WorkflowObjectIdConstructionException
  {
    if(ele==null)
    {
      throw new ConditionConstructionException("element was null");
    }
    // A condition wrapper is unwrapped to its process_state_equals child, so both the wrapped form
    // written by the outputter and a bare process_state_equals element are accepted.
    if(ele.getName().equals("condition"))
    {
      ele=ele.getChild("process_state_equals",WorkflowNamespaces.PROCESS);
      if(ele==null)
      {
        throw new ConditionConstructionException("condition has no process_state_equals element");
      }
    }
    // Reached with either the unwrapped child or the element as passed in; any other name is
    // rejected here.
    if(!ele.getName().equals("process_state_equals"))
    {
      throw new ConditionConstructionException(
          "got "+ele.getName()+" instead of process_state_equals");
    }
    Element element=null;
    WorkflowObjectId procId=null;
    // The reference is in the common namespace while its parent and the state element are in the
    // process namespace.
    element=ele.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
    // Without a mapper the reference is read as a literal object id; with one it is resolved
    // through its label path instead.
    if(mapper == null)
      procId=buildObjectId(element);
    else
    {
      // Type 3 marks the label path as naming a process, which must match the Process class passed
      // to the mapper.
      LabelPath lp = getLabelPathFromReference(element);
      // process label path type
      lp.setType(3);
      try
      {
        procId=mapper
            .getId(lp,com.ralnoro.workflow.engine.mediation.Process.class);
      }catch(ServiceRequestException se)
      {
        // Only the message of the service failure is kept, so the caller sees one id-construction
        // exception type whichever branch ran.
        throw new WorkflowObjectIdConstructionException(se.getMessage());
      }
    }
    // A mapper that finds no match can return null, and a condition without a process is refused
    // rather than built.
    if(procId == null)
    {
      throw new ConditionConstructionException("Process id was null");
    }

    element = ele.getChild("state",WorkflowNamespaces.PROCESS);
    if(element==null)
    {
      throw new ConditionConstructionException("no state specified in process_state_equals condition");
    }
    String stateName=element.getAttributeValue("state_name");
    if(stateName==null)
    {
      throw new ConditionConstructionException("no state_name specified in process_state_equals condition");
    }
    int stateInt;
    // State names are matched exactly and case-sensitively; unstarted, started and finished map to
    // 1, 2 and 3, and anything else fails.
    if(stateName.equals("unstarted"))
    {
      stateInt=1;
    }
    else if(stateName.equals("started"))
    {
      stateInt=2;
    }
    else if(stateName.equals("finished"))
    {
      stateInt=3;
    }
    else
    {
      throw new ConditionConstructionException("Invalid state_name: "+stateName);
    }
    return new ProcessStateEqualsCondition(procId,stateInt);
  }
}
