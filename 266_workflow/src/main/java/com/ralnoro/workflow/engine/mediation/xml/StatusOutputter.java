package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Creates an XML representation of a
 * <code>Status</code> object.
 * <p> The provided versions of XML version 1 and version 2 are supported. See
 * <code>setXMLSchemaVersion(int)</code> method to build using version 2.
 *
 */
public class StatusOutputter extends ObjectOutputter
{
  /**
   * Outputter default constructor.  XML include id attributes (the default).
   * Use one of the other constructors to control whether id attributes are
   * included.
   * Makes factory that is capable of generating only version 1 XML.
   */
  public StatusOutputter()
  {
    super();
  }

  /**
   * Outputter constructor that allows setting of the supported version.
   * Id attributes will be created in the output.
   *
   * @param version  The version of XML that will be created by this
   * outputter.
   * @see MediationObject
   * @see ObjectOutputter
   */
  public StatusOutputter(int version){
    super(version);
  }

  /**
   * Outputter constructor that allows setting of the supported
   * capabilities.
   * By default XML created from calls to the output method will be version 1.
   * To specify the version of the XML produced by this outputter as version 2
   * call the setXMLSchemaVersion(int) method.
   *
   * @param includeId  Whether or not id attributes should be output for
   * object id if it exists.
   */
  public StatusOutputter(boolean includeId)
  {
    super(includeId);
  }

  /**
   * Outputter constructor that allows setting of the supported version and
   * capabilities.
   *
   * @param version  The version of XML that will be created by this
   * outputter.
   * @param includeId  Whether or not id attributes should be output for
   * object id if it exists.
   * @see MediationObject
   * @see ObjectOutputter
   */
  public StatusOutputter(int version, boolean includeId){
    super(version, includeId);
  }


  //==========================================================================
  // public API
  //==========================================================================

  /**
   * Creates an XML representation of a
   * <code>Status</code> object,
   * returning the result as an XML document.
   * All set property's will be reflected in the resulting XML String.
   * If a property is null then it will not appear in the XML.
   * @param status  The status whose XML representation is to be created.
   * @return  An XML document representing the status object.
   */
  public Document outputDocument(Status status)
  {
    Element ele=outputElement(status);
    if(ele==null)
    {
      throw new Error("null was passed to outputter");
    }
    return new Document(ele);
  }

  /**
   * Creates an XML representation of a
   * <code>Status</code> object,
   * returning the result as a string.
   * All set property's will be reflected in the resulting XML String.
   * If a property is null then it will not appear in the XML.
   * @param status  The status whose XML representation is to be created.
   * @return  An XML String representing the status object.
   */
  public String outputString(Status status)
  {
    XMLObject xml=outputXMLObject(status);
    if(xml==null)
    {
      throw new Error("null was passed to outputter");
    }
    return xml.toString();
  }

  /**
   * Creates an XML representation of a
   * <code>Status</code> object,
   * returning the result as an XML object.
   * All set property's will be reflected in the resulting XML String.
   * If a property is null then it will not appear in the XML.
   * @param status  The status whose XML representation is to be created.
   * @return  An XML object representing the status object.
   */
  public XMLObject outputXMLObject(Status status)
  {
    Element ele=outputElement(status);
    if(ele==null)
    {
      throw new Error("null was passed to outputter");
    }
    return new XMLObject(ele);
  }

  /**
   * Creates an XML representation of a
   * <code>Status</code> object,
   * returning the result as an XML element.
   * All set property's will be reflected in the resulting XML String.
   * If a property is null then it will not appear in the XML.
   * The elements name will be <code>status</code>
   *
   * @param status  The status whose XML representation is to be created.
   * @return  The XML object representing the status object.
   */
  public Element outputElement(Status status){
    if(status==null)
    {
      throw new Error("null was passed to outputter");
    }
    Element statusEle=new Element("status",WorkflowNamespaces.STATUS);
    // Always written, so the builder's boolean parse succeeds on output from this class.
    statusEle.setAttribute("applicable_to_entire_subtree",
                           String.valueOf(status.isSubtreeScope()));
    String id = status.getId();
    // With includeId false the id element is left out, and StatusBuilder then needs a mapper to
    // derive the id from label paths.
    if(includeId)
    {
      statusEle.addContent(createId(id));
    }
    statusEle.addContent(createLabel(status.getLabel()));
    statusEle.addContent(createDescription(status.getDescription()));
    addResourceBundleElements(statusEle, status);
    statusEle.addContent(createACL(status.getACL()));
    // The associated process element is always added, which satisfies the builder's check that
    // associated_process is present.
    statusEle.addContent(createAssociatedProcess(status.getProcess()));
    statusEle.addContent(createMetadata(status));
    statusEle.addContent(createAttributes(status));
    return statusEle;
  }
}
