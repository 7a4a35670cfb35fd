package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessStatusAddition;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * For creating an XML representation of
 * {@link com.ralnoro.workflow.engine.mediation.ProcessStatusAddition} objects.
 * <p> The provided versions of XML version 1 and version 2 are supported. See
 * <code>setXMLSchemaVersion(int)</code> method to build using version 2.
 *
 */
public class ProcessStatusAdditionOutputter extends ObjectOutputter
{
  public ProcessStatusAdditionOutputter()
  {
    // Uses the superclass default XML version.
    super();
  }

  public ProcessStatusAdditionOutputter(int version){
    super(version);
  }


  //==========================================================================
  // public API
  //==========================================================================

  /**
   * Creates a XML representation of a
   * <code>ProcessStatusAddition</code> object, returning the result as a
   * JDOM document.
   * All set property's will be reflected in the resulting document.
   * If a property is null then it will not appear in the XML.
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The XML object representing the ProcessStatusAddition object.
   */
  public Document outputDocument(ProcessStatusAddition change)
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
   * <code>ProcessStatusAddition</code> object, returning the result as a
   * String.
   * All set property's will be reflected in the resulting XML String.
   * If a property is null then it will not appear in the XML.
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The string representing the ProcessStatusAddition object.
   */
  public String outputString(ProcessStatusAddition change)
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
   * <code>ProcessStatusAddition</code> object, returning the result as a
   * XMLObject.
   * All set property's will be reflected in the resulting XMLObject.
   * If a property is null then it will not appear in the XMLObject.
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The XMLObject representing the ProcessStatusAddition object.
   */
  public XMLObject outputXMLObject(ProcessStatusAddition change)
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
   * <code>ProcessStatusAddition</code> object, returning the result as a
   * JDOM element.
   * All set property's will be reflected in the resulting element.
   * If a property is null then it will not appear in the XML.
   * The elements name will be <code>change</code>
   *
   * @param change  The change whose XML representation is to be created.
   * @return  The XML object representing the ProcessStatusAddition object.
   */
  public Element outputElement(ProcessStatusAddition change){
    if(change==null)
    {
      throw new Error("null was passed to outputter");
    }
    /*
      <change>
        <status_addition/>
      </change>
    */
    Element op=new Element("change", WorkflowNamespaces.PROCESS);
    Element statusadd=new Element("status_addition",WorkflowNamespaces.PROCESS);
    statusadd.addContent(createIdReference(change.getNewStatusId()));
    op.addContent(statusadd);
    return op;
  }
}
