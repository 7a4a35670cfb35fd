package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessStateEqualsCondition;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Creates an XML representation of
 * <code>ProcessStateEqualsCondition</code> object.
 * <p> The provided version of XML version 1 and 2 are supported. See
 * <code>setXMLSchemaVersion(int)</code> method to build using version 2.
 *
 */
public class ProcessStateEqualsConditionOutputter extends ObjectOutputter
{
  /**
   * Outputter default constructor.
   * Makes factory that is capable of generating only version 1 XML.
   */
  public ProcessStateEqualsConditionOutputter()
  {
    // Uses the superclass default XML version.
    super();
  }

  /**
   * Outputter constructor that allows setting of the supported XML version.
   *
   * @param version  The version of XML that will be created by this
   * factory.
   * @see MediationObject
   */
  public ProcessStateEqualsConditionOutputter(int version){
    super(version);
  }


  //==========================================================================
  // public API
  //==========================================================================

  /**
   * Creates a XML representation of a <code>ProcessStateEqualsCondition</code> object,
   * returning it as a XML Document.
   * @param pse Workflow process state equals condition whose XML
   * representation is to be created
   * @return Returns a XML representation of the cond object.
   */
  public Document outputDocument(ProcessStateEqualsCondition pse)
  {
    Element ele=outputElement(pse);
    if(ele==null)
    {
      // Unreachable as written, because outputElement already throws on null and otherwise returns
      // a new element.
      throw new Error("null was passed to outputter");
    }
    return new Document(ele);
  }

  /**
   * Creates a XML representation of a <code>ProcessStateEqualsCondition</code> object,
   * returning it as a XML string.
   * @param pse Workflow process state equals condition whose XML
   * representation is to be created.
   * @return Returns a XML representation of the cond object.
   */
  public String outputString(ProcessStateEqualsCondition pse)
  {
    XMLObject xml=outputXMLObject(pse);
    if(xml==null)
    {
      throw new Error("null was passed to outputter");
    }
    return xml.toString();
  }

  /**
   * Creates a XML representation of a <code>ProcessStateEqualsCondition</code> object,
   * returning it as a XML Object.
   * @param pse Workflow process state equals condition whose XML
   * representation is to be created.
   * @return Returns a XML representation of the cond object.
   */
  public XMLObject outputXMLObject(ProcessStateEqualsCondition pse)
  {
    // Wraps the same condition element that outputDocument uses, so string, document and XMLObject
    // output all match.
    Element ele=outputElement(pse);
    if(ele==null)
    {
      throw new Error("null was passed to outputter");
    }
    return new XMLObject(ele);
  }
  /**
   * Creates a XML representation of a <code>ProcessStateEqualsCondition</code> object,
   * returning it as a XML element for the object.
   * The elements name will be <code>condition</code>
   * @param pse Workflow process state equals condition whose XML
   * representation is to be created.
   * @return Returns a XML representation of the cond object.
   */
  public Element outputElement(ProcessStateEqualsCondition pse){
    if(pse==null)
    {
      throw new Error("null was passed to outputter");
    }
    /*
      <condition>

        <process_state_equals>
          <object_reference/>
          <state/>
        </process_state_equals>

      </condition>
    */
    Element condEle=new Element("condition",WorkflowNamespaces.PROCESS);
    Element pseEle=new Element("process_state_equals",WorkflowNamespaces.PROCESS);
    condEle.addContent(pseEle);
    // The process reference is added before the state, in the order shown in the sketch above.
    pseEle.addContent(createIdReference(pse.getProcessId()));
    pseEle.addContent(createState(pse.getState()));
    return condEle;
  }

}
