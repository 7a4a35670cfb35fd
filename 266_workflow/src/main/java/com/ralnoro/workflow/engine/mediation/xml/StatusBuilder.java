package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Creates a <code>Status</code> object from an
 * XML instance.  In general the XML instance would be optained by calling the
 * <code>toXMLString</code> method of a <code>Status</code>
 * object.
 * <p> The provided versions of XML version 1 and version 2 are supported. See
 * <code>setXMLSchemaVersion(int)</code> method to build using version 2.
 *
 */
public class StatusBuilder extends ObjectBuilder
{

  /**
   * XMLObjectFactory default constructor.
   * Makes this factory capable of only building objects that use version
   * 1 XML.
   */
  public StatusBuilder()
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
  public StatusBuilder(int version)
  {
    // Passes the schema version up to ObjectBuilder; the same value is later handed to the ACL
    // builder.
    super(version);
  }


  //==========================================================================
  // public API
  //==========================================================================

  /**
   * Creates a status object from an XML string
   * @param xmlStr  The XML string that contains XML
   * status information.
   * @return  The status object represented by the XML document.
   * @exception ACEConstructionException  If the ACE failed to be built
   * from the provided XML.
   * @exception ACLConstructionException  If the ACL failed to be built
   * from the provided XML.
   * @exception StatusConstructionException  If the status object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an Object
   * Identifier described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public Status build(String xmlStr)
      throws ACEConstructionException,
      ACLConstructionException,
      StatusConstructionException,
      WorkflowObjectIdConstructionException
  {
    if(xmlStr==null)
    {
      throw new StatusConstructionException("XML string was null");
    }
    return build(new XMLObject(xmlStr));
  }

  /**
   * Creates a status object from an XML document
   * @param document  The XML Document that contains XML
   * status information.
   * @return  The status object represented by the XML element.
   * @exception ACEConstructionException  If the ACE failed to be built
   * from the provided XML.
   * @exception ACLConstructionException  If the ACL failed to be built
   * from the provided XML.
   * @exception StatusConstructionException  If the status object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an Object
   * Identifier described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public Status build(Document document)
      throws ACEConstructionException,
      ACLConstructionException,
      StatusConstructionException,
      WorkflowObjectIdConstructionException
  {
    if(document==null)
    {
      throw new StatusConstructionException("XML document was null");
    }
    return build(document.getRootElement());
  }


  //==========================================================================
  // ELEMENT creation
  //==========================================================================

  /**
   * Creates a status object from an XML object
   * @param xml  The XMLObject that contains XML
   * status information.
   * @return  The status object represented by the XML element.
   * @exception ACEConstructionException  If the ACE failed to be built
   * from the provided XML.
   * @exception ACLConstructionException  If the ACL failed to be built
   * from the provided XML.
   * @exception StatusConstructionException  If the status object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an Object
   * Identifier described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public Status build(XMLObject xml)
      throws ACEConstructionException,
      ACLConstructionException,
      StatusConstructionException,
      WorkflowObjectIdConstructionException
  {
    if(xml==null)
    {
      throw new StatusConstructionException("XML object was null");
    }
    return build(xml.toElement());
  }

  /**
   * Creates a status object from an XML element
   * @param ele  The element that contains XML
   * status information.
   * @return  The status object represented by the XML element.
   * @exception ACEConstructionException  If the ACE failed to be built
   * from the provided XML.
   * @exception ACLConstructionException  If the ACL failed to be built
   * from the provided XML.
   * @exception StatusConstructionException  If the status object could
   * not be constructed from the specified XML.
   * @exception WorkflowObjectIdConstructionException  If an Object
   * Identifier described in the XML could not be constructed
   * @exception AssertionException  If the XML structure is inconsistent
   * or invalid.
   */
  public Status build(Element ele)
      throws ACEConstructionException,
      ACLConstructionException,
      StatusConstructionException,
      WorkflowObjectIdConstructionException
  {
    // The status is created before the null check; if the element is null it is simply discarded.
    Status status = new Status();
    if(ele==null)
    {
      throw new StatusConstructionException("element was null");
    }

    if(!ele.getName().equals("status"))
    {
      throw new StatusConstructionException(
          "got "+ele.getName()+" instead of status");
    }
    // A missing or non-boolean applicable_to_entire_subtree attribute makes this throw, and the
    // exception is swallowed, so the Status default scope is kept.
    try{
      status.setSubtreeScope
          (ele.getAttribute("applicable_to_entire_subtree").getBooleanValue());
    }catch(Exception x){}

    //////////
    //Set provided trimmed values

    String label=ele.getChildTextTrim("label", WorkflowNamespaces.SASWORKFLOW_COMMON);
    // The label is trimmed, and the trimmed value is also used below as the last segment of the
    // status label path.
    status.setLabel(label);
    String s=ele.getChildText("description", WorkflowNamespaces.SASWORKFLOW_COMMON);
    if(s!=null){status.setDescription(s.trim());}

    // localized resources
    processResourceBundleElements(ele, status);

    //////////
    //Metadata object
    buildMetadata(ele.getChild("metadata", WorkflowNamespaces.SASWORKFLOW_COMMON), status);

    //////////
    //attributes object
    buildAttributes(ele.getChild("attributes", WorkflowNamespaces.SASWORKFLOW_COMMON), status);

    //////////
    //ACL object
    Element acl=ele.getChild("acl", WorkflowNamespaces.SASWORKFLOW_COMMON);
    // The ACL is built with this builder's own XML version so that nested parsing follows the same
    // schema.
    ACLBuilder aclXMLF= new ACLBuilder(xmlVersion);
    status.setACL(aclXMLF.build(acl));

    //////////
    //Process
    Element tmp = ele.getChild("associated_process", WorkflowNamespaces.SASWORKFLOW_COMMON);
    // associated_process is required, but the object_reference inside it may be absent, leaving
    // the process unset.
    if(tmp == null)
    {
      throw new StatusConstructionException("missing sas_workflow_common:associated_process element");
    }
    Element procEl = tmp.getChild("object_reference",WorkflowNamespaces.SASWORKFLOW_COMMON);
    LabelPath lp = null;
    if(procEl != null)
    {
      if(mapper == null)
        status.setProcess(buildObjectId(procEl));
      else
      {
        // The process label path is kept in lp so that the status id lookup below can extend it.
        lp = getLabelPathFromReference(procEl);
        // process label path type
        lp.setType(3);
        status.setProcess(mapper.getId(lp,com.ralnoro.workflow.engine.mediation.Process.class));
      }
    }

    String sID = null;
    // An explicit id element wins; only when it is absent and a mapper is present is the id
    // derived from label paths.
    tmp = ele.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
    if(tmp != null)
    {
      sID = getIdFromElement(tmp);
    }
    else if(mapper == null)
    {
      throw new StatusConstructionException("missing sas_workflow_common:id element");
    }
    else
    {
      // Type 5 marks a status path. With a process path P/Q and label S, the lookup path is a copy
      // of P/Q with S appended; copy keeps lp unchanged.
      LabelPath tempLP = null;
      // status label path type
      if(lp == null)
      {
        tempLP = new LabelPath();
        tempLP.setPath(label);
        tempLP.setType(5);
      }
      else
      {
        tempLP = lp.copy();
        tempLP.append(label);
        tempLP.setType(5);
      }
      WorkflowObjectId woid = mapper.getId(tempLP,Status.class);
      if(woid != null)
        sID = woid.getId();
      // defaultId is the fallback when the mapper has no id for the path; if neither exists,
      // building fails.
      if(sID == null && defaultId != null)
        sID = defaultId;
      if(sID == null)
      {
        throw new StatusConstructionException("couldn't map label path to id: "+tempLP);
      }
    }

    status.setId(sID);
    return status;
  }
}
