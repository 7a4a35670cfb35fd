package com.ralnoro.workflow.engine.mediation.xml;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ProcessChangeCondition;
import com.ralnoro.workflow.engine.mediation.ProcessPrecondition;
import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Class to generate XML for a Process object
 *
 *
 * @see XMLOutputter
 */

public class ProcessOutputter extends ObjectOutputter {
    
    /**
     * Creates a ProcessOutputter object for the latest version of the workflow XML that does not
     * include any object ids.
     */
    public ProcessOutputter() {
        super();
    }

    /**
     * Creates a ProcessOutputter for the specified version of the workflow XML
     * XML that does not include any object ids. 
     * @param xmlVersion
     */
    public ProcessOutputter(int xmlVersion) {
        super(xmlVersion);
    }
    
    /**
     * Creates a ProcessOutputter for the latest version of the workflow XML that
     * possibly includes elements representing the workflow object ids.
     * @param includeId
     */
    public ProcessOutputter(boolean includeId) {
        super(includeId);
    }
    
    /**
     * Creates a ProcessOutputter for the specified version of the workflow XML that
     * possibly includes elements representing the workflow object ids.
     * @param xmlVersion
     * @param includeId
     */
    public ProcessOutputter(int xmlVersion, boolean includeId) {
        super(xmlVersion, includeId);
    }

    /**
     * Write out a Document representing this Process object.
     *
     * @param process process
     * @return document
     */
    public Document outputDocument(com.ralnoro.workflow.engine.mediation.Process process) {
        Element e = outputElement(process);
        if (null == e)
            throw new IllegalArgumentException("null was passed to outputter");
        return new Document(e);
    }

    /**
     * Write out a String in XML format representing this Process object.
     * 
     * @param process process
     * @return string containing this process' XML
     */
    public String outputString(com.ralnoro.workflow.engine.mediation.Process process) {
        XMLObject xo = outputXMLObject(process);
        if (null == xo)
            throw new IllegalArgumentException("null was passed to outputter");
        return xo.toString();
    }

    /**
     * Write out a XMLObject representing this Process object.
     *
     * @param process process
     * @return XMLObject containing this process' XML
     */
    public XMLObject outputXMLObject(com.ralnoro.workflow.engine.mediation.Process process) {
        Element e = outputElement(process);
        if (null == e)
            throw new IllegalArgumentException("null was passed to outputter");
        return new XMLObject(e);
    }

    /**
     * Write out an XML Element representing this Process object.
     *
     * @param process process
     * @return element containing this process' XML
     */
    public Element outputElement(com.ralnoro.workflow.engine.mediation.Process process) {
        Element proc = new Element("process", WorkflowNamespaces.PROCESS);
        // The definition flag is always written as the literal text true or false.
        proc.setAttribute("definition", process.isDefinition() ? "true" : "false");
        String id = process.getId();

        // The id element is only written when this outputter was created with includeId set.
        if( includeId ) {
            proc.addContent(createId(id));
        }
        proc.addContent(createLabel(process.getLabel()));
        proc.addContent(createDescription(process.getDescription()));
        addResourceBundleElements(proc, process);
        proc.addContent(createACL(process.getACL()));
        
        Date date = process.getStartDate();
        // A missing date still yields an empty start_date element, so the element is always
        // present.
        if (null == date) {
            proc.addContent(createElement("start_date", ""));
        } else {
            // Dates use a fixed US locale pattern so the output does not vary with the server
            // locale.
            String pattern = NLFormats.getPattern("NLDATMWZ", Locale.US);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US); 
            proc.addContent(createElement("start_date", sdf.format(date)));
        }

        date = process.getEndDate();
        if (null == date) {
            proc.addContent(createElement("end_date", ""));
        } else {
            String pattern = NLFormats.getPattern("NLDATMWZ", Locale.US);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US); 

            proc.addContent(createElement("end_date", sdf.format(date)));
        }
        proc.addContent(createMetadata(process));
        proc.addContent(createAttributes(process));
        proc.addContent(createTimers(process.getTimers()));
        proc.addContent(createTimerIds(process.getTimerIds()));
        proc.addContent(createState(process.getState()));
        proc.addContent(createCurrentStatuses(
                process.getCurrentStatuses()));
        // Preconditions and change conditions are added directly under process, one element each,
        // with no wrapping list element.
        addPreconditions(proc, process.getPreconditions());
        addChangeConditions(proc, process.getChangeConditions());
        proc.addContent(createOperands(process.getOperands()));
        proc.addContent(createStatuses(process.getStatuses()));
        proc.addContent(createPolicies(process.getPolicies()));
        proc.addContent(createSuperprocess(process.getParent()));
        proc.addContent(createDefinitionRef(process.getProcessDefinition()));
        proc.addContent(createRoot(process.getRootProcess()));
        proc.addContent(createSubprocesses(process.getSubprocesses()));
        proc.addContent(createTags(process.getTags()));

        return proc;
    }

    protected Element createElement(String name, String value) {
        Element e = new Element(name, WorkflowNamespaces.PROCESS);
        if (null != value) {
            e.addContent(value);
        }
        return e;
    }

    protected Element createTimers(List<TimerSpec> timers) {
        TimerSpecOutputter timerOutputter = new TimerSpecOutputter(xmlVersion);
        timerOutputter.setMapper(getMapper());
        Element e = new Element("timers", WorkflowNamespaces.PROCESS);
        if (null != timers && !timers.isEmpty()) {
            for (TimerSpec timer : timers) {
                e.addContent(timerOutputter.outputElement(timer));
            }
        }
        return e;
    }

    /**
     * Each entry is cast to String; a non-String entry fails with ClassCastException.
     */
    protected Element createTimerIds(List timerIds) {
        Element e = new Element("timer_ids", WorkflowNamespaces.PROCESS);
        if (null != timerIds && !timerIds.isEmpty()) {
            Iterator iterator = timerIds.iterator();
            while(iterator.hasNext()) {
                String timerId = (String) iterator.next();
                Element timerIdEle = new Element("timer_id", WorkflowNamespaces.PROCESS);
                timerIdEle.addContent(timerId);
                e.addContent(timerIdEle);
            }
        }
        return e;
    }

    protected Element createCurrentStatuses(Set currentStatuses) {
        Element e = new Element("current_statuses", WorkflowNamespaces.PROCESS);
        if (null != currentStatuses && !currentStatuses.isEmpty()) {
            for (Iterator i = currentStatuses.iterator() ;
                 i.hasNext() ; ) {
                WorkflowObjectId statusID = (WorkflowObjectId) i.next();
                e.addContent(createIdReference(statusID));
            }
        }
        return e;
    }

    protected void addPreconditions(Element process,
                                                    Set preconditions) {
        if (null != preconditions && !preconditions.isEmpty()) {
            ProcessPreconditionOutputter outputter = new ProcessPreconditionOutputter(xmlVersion);
            outputter.setMapper(getMapper());
            for (Iterator i = preconditions.iterator() ;
                 i.hasNext() ; ) {
                ProcessPrecondition ppc = (ProcessPrecondition) i.next();
                process.addContent(outputter.outputElement(ppc));
            }
        }
    }

    protected void addChangeConditions(Element process,
                                                       Set changeConditions) {
        if (null != changeConditions && !changeConditions.isEmpty()) {
            ProcessChangeConditionOutputter outputter = new ProcessChangeConditionOutputter(xmlVersion);
            outputter.setMapper(getMapper());
            for (Iterator i = changeConditions.iterator() ;
                 i.hasNext() ; ) {
                ProcessChangeCondition pcc = (ProcessChangeCondition) i.next();
                process.addContent(outputter.outputElement(pcc));
            }
        }
    }

    /**
     * Add operands to the element. Sorts it based on the order of label paths.
     * 
     * @param operands
     * @return The operands element for this process'  operands.
     */
    protected Element createOperands(Set operands) {
        Element e = new Element("operands", WorkflowNamespaces.PROCESS);
        if (null != operands && !operands.isEmpty()) {
            sortAndAddReferences(operands, e);
        }
        return e;
    }
    
    /**
     * Reference elements are sorted by their concatenated label texts so output order does not
     * depend on set iteration order. Two references with equal concatenated labels compare equal
     * and are both kept in their set iteration order.
     */
    private void sortAndAddReferences(Set objects, Element e) {
        List<Element> refList = new ArrayList<Element>();
        for (Iterator i = objects.iterator() ; i.hasNext() ; ) {
            refList.add(createIdReference((WorkflowObjectId) i.next()));
        }
        Collections.sort(refList, new ReferenceComparator()); // sorts references by their label paths
        for (Element ref : refList) {
            e.addContent(ref);
        }
    }

    /**
     * Add statuses to the element. Sorts it based on the order of label paths.
     * 
     * @param statuses
     * @return The statuses element for this process'  statuses.
     */
    protected Element createStatuses(Set statuses) {
        Element e = new Element("statuses", WorkflowNamespaces.PROCESS);
        if (null != statuses && !statuses.isEmpty()) {
            sortAndAddReferences(statuses, e);
        }
        return e;
    }

    /**
     * Add policies to the element. Sorts it based on the order of label paths.
     * 
     * @param policies
     * @return The policies element for this process' policies.
     */
    protected Element createPolicies(Set policies) {
        Element e = new Element("policies", WorkflowNamespaces.PROCESS);
        if (null != policies && !policies.isEmpty()) {
            sortAndAddReferences(policies, e);
        }
        return e;
    }

    protected Element createDefinitionRef(WorkflowObjectId definition) {
        Element e = new Element("definition", WorkflowNamespaces.PROCESS);
        if (null != definition) {
            e.addContent(createIdReference(definition));
        }
        return e;
    }

    protected Element createSuperprocess(WorkflowObjectId superprocess) {
        Element e = new Element("superprocess", WorkflowNamespaces.PROCESS);
        if (null != superprocess) {
            e.addContent(createIdReference(superprocess));
        }
        return e;
    }

    protected Element createRoot(WorkflowObjectId root) {
        Element e = new Element("processRoot", WorkflowNamespaces.PROCESS);
        if (null != root) {
            e.addContent(createIdReference(root));
        }
        return e;
    }

    protected Element createSubprocesses(Set subprocesses) {
        Element e = new Element("subprocesses", WorkflowNamespaces.PROCESS);
        if (null != subprocesses && !subprocesses.isEmpty()) {
            sortAndAddReferences(subprocesses, e);
        }
        return e;
    }

    protected Element createTags(Set<String> tags) {
        Element e = new Element("tags", WorkflowNamespaces.PROCESS);
        if (null != tags && !tags.isEmpty()) {
            for (String tag : tags) {
                // Tags are written with createId, so each tag appears as an id element under tags.
                e.addContent(createId(tag));
            }
        }
        return e;
    }
    
    class ReferenceComparator implements Comparator {
        /**
         * Compare two reference elements by their label paths.
         * 
         */
        public int compare(Object o1, Object o2) {
            Element e1 = (Element)o1;
            Element e2 = (Element)o2;
            Element lp1 = e1.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);
            Element lp2 = e2.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);
            // Labels are joined with no separator, so paths a/bc and ab/c compare as equal.
            return getLabels(lp1).compareTo(getLabels(lp2));
        }
        
        private String getLabels(Element e) {
            List<Element> labels = e.getChildren("label", WorkflowNamespaces.SASWORKFLOW_COMMON);
            StringBuffer buf = new StringBuffer();
            for (Element label : labels) {
                buf.append(label.getText());
            }
            return buf.toString();
        }
    }
}
