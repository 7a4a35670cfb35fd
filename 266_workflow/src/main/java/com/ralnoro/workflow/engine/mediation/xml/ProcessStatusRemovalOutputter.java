package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessStatusRemoval;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * For creating an XML representation of
 * {@link com.ralnoro.workflow.engine.mediation.ProcessStatusRemoval} objects.
 * <p> The provided versions of XML version 1 and version 2 are supported. See
 * <code>setXMLSchemaVersion(int)</code> method to build using version 2.
 *
 */
public class ProcessStatusRemovalOutputter extends ObjectOutputter
{
  public ProcessStatusRemovalOutputter()
  {
    // Uses the superclass default XML version.
    super();
  }

  public ProcessStatusRemovalOutputter(int version){
    super(version);
  }


  //==========================================================================
  // public API
  //==========================================================================

  /**
   * Creates a XML representation of a
   * <code>ProcessStatusRemoval</code> object, returning the result as a
   * JDOM document.
   * All set property's will be reflected in the resulting document.
   * If a property is null then it will not appear in the XML.
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The XML object representing the ProcessStatusRemoval object.
   */
  public Document outputDocument(ProcessStatusRemoval change)
  {
    Element ele=outputElement(change);
    if(ele==null)
    {
      // Unreachable as written, because outputElement throws on null and never returns null.
      throw new Error("null was passed to outputter");
    }
    return new Document(ele);
  }

  /**
   * Creates a XML representation of a
   * <code>ProcessStatusRemoval</code> object, returning the result as a
   * String.
   * All set property's will be reflected in the resulting XML String.
   * If a property is null then it will not appear in the XML.
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The string representing the ProcessStatusRemoval object.
   */
  public String outputString(ProcessStatusRemoval change)
  {
    XMLObject xml=outputXMLObject(change);
    if(xml==null)
    {
      throw new Error("null was passed to outputter");
    }
    return xml.toString();
  }

  /**
   * Creates a XML representation of a
   * <code>ProcessStatusRemoval</code> object, returning the result as a
   * XMLObject.
   * All set property's will be reflected in the resulting XMLObject.
   * If a property is null then it will not appear in the XMLObject.
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The XMLObject representing the ProcessStatusRemoval object.
   */
  public XMLObject outputXMLObject(ProcessStatusRemoval change)
  {
    Element ele=outputElement(change);
    if(ele==null)
    {
      throw new Error("null was passed to outputter");
    }
    return new XMLObject(ele);
  }
  /**
   * Creates a XML representation of a
   * <code>ProcessStatusRemoval</code> object, returning the result as a
   * JDOM element.
   * All set property's will be reflected in the resulting element.
   * If a property is null then it will not appear in the XML.
   * The elements name will be <code>change</code>
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The XML object representing the ProcessStatusRemoval object.
   */
  public Element outputElement(ProcessStatusRemoval change){
    if(change==null)
    {
      throw new Error("null was passed to outputter");
    }
    /*
      <change>
        <status_removal/>
      </change>
    */
    Element op=new Element("change",WorkflowNamespaces.PROCESS);
    Element statusadd=new Element("status_removal",WorkflowNamespaces.PROCESS);
    statusadd.addContent(createIdReference(change.getOldStatusId()));
    op.addContent(statusadd);
    return op;
  }
}
