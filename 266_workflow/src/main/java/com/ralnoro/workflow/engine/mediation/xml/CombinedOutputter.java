/*
 * Writes any of four kinds of process mediation object, Process, Operand, Status or Policy, as XML
 * by handing it to the outputter for its kind. outputElement picks that outputter with instanceof
 * checks. outputDocument, outputXMLObject and outputString wrap its result, and outputString goes
 * through outputXMLObject. Each kind's outputter is made once, on the first object of that kind,
 * and kept for reuse, so the settings copied into it are the ones in force at that moment.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.util.Assert;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Outputs a ProcessMediationObject using a user-specified schema version.
 * 
 * 
 */
public class CombinedOutputter extends ObjectOutputter {

    /**
     * Cached outputter for Process objects, null until the first one is written; the next three
     * fields do the same for operands, statuses and policies.
     */
    private ProcessOutputter procOut = null;
    private OperandOutputter opOut = null;
    private StatusOutputter stOut = null;
    private PolicyOutputter poOut = null;
    private int xmlVersion;
    private boolean versionInitialized = false;
    private boolean includeId=false;
    
    /**
     * Null constructor which outputs default version XML.
     */
    public CombinedOutputter() {
        super();
    }

    /**
     * Constructor to be used when a specific XML schema version is needed for
     * output.
     * 
     * @param xmlVersion schema version
     */
    public CombinedOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * Passes only the id setting to the superclass constructor, which chooses the schema version.
     */
    public CombinedOutputter (boolean includeId) {
        super(includeId);
    }
    
     public CombinedOutputter (int xmlVersion, boolean includeId) {
        super(xmlVersion, includeId);
    }
     
    public Document outputDocument(ProcessMediationObject pmo) {
        Element e = outputElement(pmo);
        if (e == null) Assert.fail("null was passed to outputter");
        return new Document(e);
    }

    public String outputString(ProcessMediationObject pmo) {
        XMLObject xo = outputXMLObject(pmo);
        if (xo == null) Assert.fail("null was passed to outputter");
        return xo.toString();
    }

    /**
     * {@inheritDoc}
     */
    public XMLObject outputXMLObject(ProcessMediationObject pmo) {
        Element e = outputElement(pmo);
        if (e == null) Assert.fail("null was passed to outputter");
        return new XMLObject(e);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This Combined outputter may output several different types of objects. The outputter for
     * each type is created on first use and takes over this outputter's id setting, XML version
     * and mapper.
     */
    
    public Element outputElement(ProcessMediationObject pmo) {
        // Null is rejected with IllegalArgumentException before any outputter is created.
        if (pmo == null) {
            throw new IllegalArgumentException("Combined outputter output methods must not be passed null objects to output.");
        }
        
        // The fully qualified name is needed because an unqualified Process would mean
        // java.lang.Process, which every Java file imports implicitly.
        if (pmo instanceof com.ralnoro.workflow.engine.mediation.Process) {
            // The new outputter copies this outputter's id setting, XML version and mapper once;
            // changing them afterwards does not reach an outputter that already exists.
            if (procOut == null) {
                procOut = new ProcessOutputter();
                procOut.setIncludeId(this.isIncludeId());
                procOut.setXmlVersion(this.getXmlVersion());
                procOut.setMapper(getMapper());
            }
            return procOut.outputElement((com.ralnoro.workflow.engine.mediation.Process) pmo);
        } else if (pmo instanceof Operand) {
            if (opOut == null) {
                opOut = new OperandOutputter();
                opOut.setIncludeId(this.isIncludeId());
                opOut.setXmlVersion(this.getXmlVersion());
                opOut.setMapper(getMapper());
            }
            return opOut.outputElement((Operand) pmo);
        } else if (pmo instanceof Status) {
            if (stOut == null) {
                stOut = new StatusOutputter();
                stOut.setIncludeId(this.isIncludeId());
                stOut.setXmlVersion(this.getXmlVersion());
                stOut.setMapper(getMapper());
            }
            return stOut.outputElement((Status) pmo);
        } else if (pmo instanceof Policy) {
            if (poOut == null) {
                poOut = new PolicyOutputter();
                poOut.setIncludeId(this.isIncludeId());
                poOut.setXmlVersion(this.getXmlVersion());
                poOut.setMapper(getMapper());
            }
            return poOut.outputElement((Policy) pmo);
        } else {
            // Any other subtype is refused, with its class name in the message.
            throw new IllegalArgumentException("CombinedOutputter received instance of invalid class.  Expected: Process, Operand, Status, or Policy.  Got: " + pmo.getClass().getName());
        }
    }

}
