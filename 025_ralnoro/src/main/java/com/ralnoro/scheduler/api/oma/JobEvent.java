/*
 * Represents one dependency on a job or subflow as a numeric event type, an operator and an
 * integer value. The event is tied either to a deployed job or to a bare job name. Instances are
 * filled from a metadata step precedence's properties, from a condition string, or from XML
 * (optionally behind a fixed prefix), and are written back out by generateXML or
 * generateDefinition. setOperator and setOperatorBasedOnXMLOperator keep the operator code, its
 * display symbol and its XML token consistent with each other. The name written out comes from the
 * deployed job when one is set, and from the stored job name otherwise.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Event types 0 to 8 describe a job dependency and 10 to 18 the same kinds for a subflow, as the
 * XML mapping in initFromNode and generateXML shows; for example 0 is done on a job and 10 is done
 * on a subflow.
 */
public class JobEvent extends AbstractEvent {

    /**
     * reference to the deployed job object
     */
    private DeployedJob m_job = null;

    /**
     * Prefix that marks a definition string as a job event; generateDefinition prepends it and
     * initFromDefinition requires it and strips it before parsing.
     */
    private static final String JobEventTag = "PlatformIndependentJobEventV1:";

    /*
     * job name used when there is no deployed job
     */
    protected String m_jobName = "";
    
    protected String m_command;

    /**
     * event type: done, end,
     */
    protected int m_type = -1;
    
    /**
     * operator
     */
    protected int m_operator = -1;
    
    /**
     * symbol of the operator
     */
    protected String m_sOperator = null;
    
    /**
     * operator for XML
     */
    private String m_xmlOperator = null;
    
    /**
     * value
     */
    protected int m_value = 0;
    
    /**
     * no-argument constructor
     */
    public JobEvent() {
        super();
    }

    /**
     * constructor
     * 
     * @param oJob
     *            deployed job
     * @param nType
     *            event type
     * @param nOperator
     *            operator type
     * @param nValue
     *            value
     */
    public JobEvent(DeployedJob oJob, int nType, int nOperator, int nValue) {
        super();
        m_job = oJob;
        m_type = nType;
        // setOperator is used rather than a plain assignment so that the display symbol and XML
        // token match the code; an unknown code leaves both of them null.
        setOperator(nOperator);
        m_value = nValue;
    }

    /**
     * constructor
     * 
     * @param oJob
     *            The job info
     * @param nType
     *            event type
     * @param nOperator
     *            operator type
     * @param nValue
     *            value
     * @param store
     *            the objectstore
     * @param repository
     *            the repository where the job is stored
     * 
     * @throws RemoteException
     *             if errors communicating with the OMA objects.
     */
    public JobEvent(JobInfo oJob, int nType, int nOperator, int nValue, MdObjectStore store, String repository) throws RemoteException, MdException {
        super();
        // Wraps the JobInfo in a DeployedJob resolved through the store and repository; if that
        // lookup throws, the constructor fails and no event is produced.
        m_job = new DeployedJob(oJob, store, repository);
        m_type = nType;
        setOperator(nOperator);
        m_value = nValue;
    }

    /**
     * constructor
     * 
     * @param oJob
     *            deployed job
     * @param oSP
     *            the step precedence that defines this Job Event
     * @throws RemoteException 
     * @throws MdException 
     */
    public JobEvent(DeployedJob oJob, StepPrecedence oSP) throws MdException, RemoteException {
        super();
        m_job = oJob;
        // Type, operator and value come from the step precedence's properties; a property that is
        // absent leaves that field at its default (type -1, operator -1, value 0).
        initializeFromSP(oSP);
    }

    /**
     * constructor
     *
     * @param name the job name
     * @param command the job command
     * @param sp
     * @throws RemoteException 
     * @throws MdException 
     */
    public JobEvent(String name, String command, StepPrecedence sp) throws MdException, RemoteException {
        super();
        // Properties are read first and the name and command are stored afterwards; with no
        // deployed job, this name is what getName and generateXML use.
        initializeFromSP(sp);
        m_jobName = name;
        this.m_command = command;
    }

    /**
     * constructor
     * 
     * @param oSP
     *            the step precedence that defines this Job Event
     * @throws RemoteException 
     * @throws MdException 
     */
    public JobEvent(StepPrecedence oSP) throws MdException, RemoteException {
        super();
        // No deployed job or name is set here, so getName returns the default job name until
        // initFromCondition or initFromXML stores one.
        initializeFromSP(oSP);
    }

    /**
     * constructor
     * 
     * @param nType
     *            event type
     */
    public JobEvent(int nType) {
        super();
        // Only the type is set; getAllEvents uses this constructor to build template events that
        // have no job.
        m_type = nType;
    }

    /**
     * constructor
     * 
     * @param oJob
     *            deployed job
     */
    public JobEvent(DeployedJob oJob) {
        super();
        // The type stays -1 until setType or one of the init methods sets it.
        m_job = oJob;
    }

    /**
     * Walks the properties once, matching names case-insensitively, so if a name repeats the last
     * one wins. VALUE and DEPENDENCYTYPE must hold decimal integers, because Integer.valueOf
     * throws NumberFormatException otherwise. Other property names are ignored.
     */
    private void initializeFromSP(StepPrecedence sp) throws MdException, RemoteException {
        
        Property property = null;
        
        AssociationList spProperties = sp.getProperties();
        
        for (int propertyCounter = 0; propertyCounter < spProperties.size(); propertyCounter++) {
            
            property = (Property)spProperties.get(propertyCounter);
            
            String propName = property.getPropertyName();
            if (propName.equalsIgnoreCase("VALUE")) {
                String sValue = property.getDefaultValue();
                Integer oValue = Integer.valueOf(sValue);
                this.setValue(oValue.intValue());
            }
            else if (propName.equalsIgnoreCase("OPERATOR")) {
                // The operator text is compared case-insensitively with each FlowInfo symbol and
                // converted to its code through setOperator, so the symbol and XML token are set
                // as well; no match gives -1 and clears both.
                String sValue = property.getDefaultValue();
                // operator codes: 21 EQ, 22 NE, 23 GT, 24 GTE, 25 LT, 26 LTE
                if (sValue.compareToIgnoreCase(FlowInfo.ArithmeticOperator_Equal_Symbol) == 0) {
                    this.setOperator(21);
                }
                else if (sValue.compareToIgnoreCase(FlowInfo.ArithmeticOperator_GreaterThan_Symbol) == 0) {
                    this.setOperator(23);
                }
                else if (sValue.compareToIgnoreCase(FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol) == 0) {
                    this.setOperator(24);
                }
                else if (sValue.compareToIgnoreCase(FlowInfo.ArithmeticOperator_LessThan_Symbol) == 0) {
                    this.setOperator(25);
                }
                else if (sValue.compareToIgnoreCase(FlowInfo.ArithmeticOperator_LessThanEqual_Symbol) == 0) {
                    this.setOperator(26);
                }
                else if (sValue.compareToIgnoreCase(FlowInfo.ArithmeticOperator_NotEqual_Symbol) == 0) {
                    this.setOperator(22);
                }
                else {
                    this.setOperator(-1);
                }
            }
            else if (propName.equalsIgnoreCase("DEPENDENCYTYPE")) {
                // DEPENDENCYTYPE is stored as the raw event type code, for example 3 for an
                // exit-code event on a job.
                this.setType(Integer.valueOf(property.getDefaultValue()).intValue());
            }
        }
    }

    /**
     * get job name
     * 
     * @return JobEvent name
     * @throws RemoteException 
     *             if errors communicating with the OMA objects.
     */
    public String getName() throws RemoteException {
    	// With no deployed job the stored name is returned as it is; otherwise the name is built
    	// from the metadata job in the name{id} form.
    	if (m_job == null)
    		return m_jobName;
    	else
    		return getName(m_job.getDeployedJobObject());
    }

    /**
     * get MDJob name
     * 
     * @return JobEvent name
     * @throws RemoteException 
     *             if errors communicating with the OMA objects.
     */
    public static String getName(JFJob MDJob) throws RemoteException {
    	// Joins the metadata name and id, so a job named Load with id X1 gives Load{X1};
    	// generateXML writes this form when not exporting.
    	return new StringBuffer().append(MDJob.getName()).append("{").append(MDJob.getId()).append("}").toString();
    }

    /**
     * get MDJob Object
     * 
     * @return MDJob object
     */
    public JFJob getMDJob() {
    	return m_job.getDeployedJobObject();
    }

    /**
     * get JobEvent info
     * 
     * @return JobEvent info
     */
    public JobEventInfo getInfo(JobInfo oJob) {
    	// Copies the type, operator code and value into a new info object; the id comes from the
    	// passed JobInfo, not from this event's deployed job.
    	JobEventInfo oInfo = new JobEventInfo(oJob,
                                              m_type,
                                              m_operator,
                                              m_value);
        oInfo.setId(oJob.getId());
        return oInfo;
    }

    /**
     * get deployed Job
     * 
     * @return deployed Job
     */
    public DeployedJob getDeployedJob() {
        return m_job;
    }

    /**
     * get JobEvent type
     * 
     * @return JobEvent type
     */
    public int getType() {
        return m_type;
    }

    /**
     * get operator
     * 
     * @return operator
     */
    public int getOperator() {
        return m_operator;
    }

    /**
     * get value
     * 
     * @return value
     */
    public int getValue() {
        return m_value;
    }

    /**
     * set deployed job
     * 
     * @param oJob
     *            deployed job
     */
    public void setDeployedJob(DeployedJob oJob) {
        m_job = oJob;
    }

    /**
     * set JobEvent type
     * 
     * @param nType
     *            JobEvent type
     */
    public void setType(int nType) {
        m_type = nType;
    }

    /**
     * set operator type
     * 
     * @param nOperator
     *            operator type
     */
    public void setOperator(int nOperator) {
        // Keeps three views of one operator in step: the numeric code, the FlowInfo display symbol
        // and the XML token written by generateXML. For example, 24 gives the
        // greater-than-or-equal symbol and GTE. A code outside 21 to 26 is still stored, but both
        // strings are left null.
        m_operator = nOperator;
        switch (nOperator) {
            case 21 :
                m_sOperator = FlowInfo.ArithmeticOperator_Equal_Symbol;
                m_xmlOperator = "EQ";
                break;
            case 23 :
                m_sOperator = FlowInfo.ArithmeticOperator_GreaterThan_Symbol;
                m_xmlOperator = "GT";
                break;
            case 24 :
                m_sOperator = FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol;
                m_xmlOperator = "GTE";
                break;
            case 25 :
                m_sOperator = FlowInfo.ArithmeticOperator_LessThan_Symbol;
                m_xmlOperator = "LT";
                break;
            case 26 :
                m_sOperator = FlowInfo.ArithmeticOperator_LessThanEqual_Symbol;
                m_xmlOperator = "LTE";
                break;
            case 22 :
                m_sOperator = FlowInfo.ArithmeticOperator_NotEqual_Symbol;
                m_xmlOperator = "NE";
                break;
            default :
                m_sOperator = null;
                m_xmlOperator = null;
                break;
        }
    }

    /**
     * Reverse of setOperator: derives the code and symbol from m_xmlOperator, which must be
     * non-null. Matching is case-sensitive, so gte gives -1. m_xmlOperator itself is left
     * unchanged even when it is not recognised.
     */
    private void setOperatorBasedOnXMLOperator() {
        if (m_xmlOperator.compareTo("EQ") == 0) {
            this.m_operator = 21;
            m_sOperator = FlowInfo.ArithmeticOperator_Equal_Symbol;
        }
        else if (m_xmlOperator.compareTo("GT") == 0) {
            this.m_operator = 23;
            m_sOperator = FlowInfo.ArithmeticOperator_GreaterThan_Symbol;
        }
        else if (m_xmlOperator.compareTo("GTE") == 0) {
            this.m_operator = 24;
            m_sOperator = FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol;
        }
        else if (m_xmlOperator.compareTo("LT") == 0) {
            this.m_operator = 25;
            m_sOperator = FlowInfo.ArithmeticOperator_LessThan_Symbol;
        }
        else if (m_xmlOperator.compareTo("LTE") == 0) {
            this.m_operator = 26;
            m_sOperator = FlowInfo.ArithmeticOperator_LessThanEqual_Symbol;
        }
        else if (m_xmlOperator.compareTo("NE") == 0) {
            this.m_operator = 22;
            m_sOperator = FlowInfo.ArithmeticOperator_NotEqual_Symbol;
        }
        else {
            this.m_operator = -1;
            m_sOperator = null;
        }
    }
    
    /**
     * set value
     * 
     * @param nValue
     *            value
     */
    public void setValue(int nValue) {
        m_value = nValue;
    }

    /**
     * generate JobEvent definition
     * 
     * @return JobEvent definition
     */
    public String generateDefinition() {
        // Export format without newlines: the prefix followed by a single line of XML that names
        // the deployed job by its plain name, which initFromDefinition can parse back.
        StringBuffer jobDefinition = new StringBuffer(JobEventTag);
        jobDefinition.append(generateXML(true, false));
        return jobDefinition.toString();
    }

    public String generateXML() {
    	// Non-export form with newlines, so a deployed job is named in the name{id} form.
    	return generateXML(false, true);
    }
    
    public boolean initFromDefinition(Scheduler scheduler, String def)
            throws SchedulerException {
        // A null string, or one without the prefix, returns false and changes nothing; otherwise
        // the remainder goes to initFromXML, and true is returned only if that does not throw.
        if (def == null) return false;
        boolean isJobEvent = def.startsWith(JobEventTag);

        if (!isJobEvent) return false;
        String xml = def.substring(JobEventTag.length());
        initFromXML(xml);
        return true;
    }
 
    /**
     * The job name is stored before the type is checked, so a false result can still leave
     * m_jobName changed. For exit-code events the XML operator string is set, and m_operator and
     * m_sOperator are derived from it when it is present.
     */
    public boolean initFromCondition(String condStr, boolean subFlow)
            throws SchedulerException {
        if (condStr == null) return false;
        // The name, type, operator and value are each parsed from the condition string by
        // JobEventInfo helpers before any of them is validated.
        String jobName = JobEventInfo.getJobEventNameFromConditionString(condStr);
        int type = JobEventInfo.getJobEventTypeFromConditionString(condStr, subFlow);
        String operator = JobEventInfo.getJobEventOperatorFromConditionString(condStr);
        int value = JobEventInfo.getJobEventValueFromConditionString(condStr);
        // A missing or blank name rejects the condition without touching any field.
        if (jobName == null || jobName.trim().length() <= 0) return false;
        this.m_jobName = jobName;
        if (type == -1) return false;
        switch (type) {
            // exit code events
            case 3 :
            case 13 :
                m_type = type;
                // The XML token is stored even when it is null; only a non-null token updates the
                // operator code and symbol, so a null one leaves the previous code in place.
                m_xmlOperator = operator;
                if (operator != null) setOperatorBasedOnXMLOperator();
                m_value = value;
                break;
            // run time over events
            case 4 :
            case 14 :
                // Run-time events carry a value but no operator, so the operator fields keep
                // whatever they already held.
                m_type = type;
                m_value = value;
                break;
            // run time under events
            case 5 :
            case 15 :
                m_type = type;
                m_value = value;
                break;
            default :
                // Other types, including done and end, record only the type; value and operator
                // keep their previous contents.
                m_type = type;
        }
        return true;
    }
    
    public void initFromXML(String xml) throws SchedulerException {
        // Only the first Event element is used; if there is none, item(0) yields null and
        // initFromNode reports the failure as a SchedulerException.
        final Document doc = MetaUtilities.parseXML(xml);
        final Node node = doc.getElementsByTagName("Event").item(0);
        initFromNode(node);
    }

    public void initFromNode(Node node) throws SchedulerException {
        try {
            final NamedNodeMap map = node.getAttributes();
            // The Type attribute picks the job or the subflow family of codes; a missing attribute
            // raises NullPointerException, which the handlers at the end turn into
            // SchedulerException.
            final String type = map.getNamedItem("Type").getNodeValue();
            boolean subFlow = false;
            // The comparison is case-sensitive, so only Job and subFlow are accepted exactly as
            // written; anything else throws Invalid Type.
            if (type.compareTo("Job") == 0) {
                subFlow = false;
            } else if (type.compareTo("subFlow") == 0) {
                subFlow = true;
            } else {
                SchedulerException se =
                        new SchedulerException("Invalid Type");
                throw se;
            }
            final NodeList cnodes = node.getChildNodes();
            final int numCNodes = cnodes.getLength();
            // Every child node is visited. Text nodes and unknown tags are skipped, and if several
            // known children appear, the last one sets the name and type.
            for (int x = 0; x < numCNodes; x++) {
                final Node cnode = cnodes.item(x);
                final String tagname = cnode.getNodeName();
                if (tagname.compareTo("done") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    // Each recognised child reads its Depend attribute as the job name; a missing
                    // Depend raises NullPointerException, which is wrapped below.
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        // Subflow codes are the job codes plus 10, as 0 and 10 show here and the
                        // other branches repeat.
                        this.m_type = 10;
                    } else {
                        this.m_type = 0;
                    }
                } else if (tagname.compareTo("end") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        this.m_type = 11;
                    } else {
                        this.m_type = 1;
                    }
                } else if (tagname.compareTo("start") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        // A start dependency has no subflow form, so subFlow with start is
                        // rejected, although the job name has already been overwritten by then.
                        SchedulerException se =
                                new SchedulerException("Invalid Type");
                        throw se;
                    }
                    this.m_type = 2;
                } else if (tagname.compareTo("miss") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        this.m_type = 16;
                    } else {
                        this.m_type = 6;
                    }
                } else if (tagname.compareTo("fails") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        // Like start, fails is accepted only for jobs.
                        SchedulerException se =
                                new SchedulerException("Invalid Type");
                        throw se;
                    }
                    this.m_type = 7;
                } else if (tagname.compareTo("cannot") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        this.m_type = 18;
                    } else {
                        this.m_type = 8;
                    }
                } else if (tagname.compareTo("over") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        this.m_type = 14;
                    } else {
                        this.m_type = 4;
                    }
                    // Value must be a decimal integer; a NumberFormatException from parseInt is
                    // wrapped by the RuntimeException handler.
                    this.m_value = Integer.parseInt(attrs.getNamedItem("Value")
                            .getNodeValue());
                } else if (tagname.compareTo("under") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        this.m_type = 15;
                    } else {
                        this.m_type = 5;
                    }
                    this.m_value = Integer.parseInt(attrs.getNamedItem("Value")
                            .getNodeValue());
                } else if (tagname.compareTo("exit") == 0) {
                    final NamedNodeMap attrs = cnode.getAttributes();
                    this.m_jobName = attrs.getNamedItem("Depend").getNodeValue();
                    if (subFlow) {
                        this.m_type = 13;
                    } else {
                        this.m_type = 3;
                    }
                    // Operator is required for exit; its token is stored and then translated
                    // case-sensitively into the code and symbol.
                    this.m_xmlOperator = attrs.getNamedItem("Operator").getNodeValue();
                    this.setOperatorBasedOnXMLOperator();
                    this.m_value = Integer.parseInt(attrs.getNamedItem("Value")
                            .getNodeValue());
                }
            }
        } catch (NullPointerException npe) {
            // Null pointers from a missing node or attribute are rethrown as SchedulerException,
            // with the original exception kept as the cause.
            SchedulerException se = new SchedulerException();
            se.initCause(npe);
            throw se;
        } catch (RuntimeException rte) {
            // Other runtime failures, such as a non-numeric Value, are wrapped in the same way.
            SchedulerException se = new SchedulerException();
            se.initCause(rte);
            throw se;
        }
    }
    
    public String generateXML(boolean exportFormat) {
    	// Newlines are always added; exportFormat only chooses between the plain job name and the
    	// name{id} form.
    	return generateXML(exportFormat, true);
    }

    /**
     * Builds an Event element with one child chosen by m_type. The Depend name is the deployed
     * job's plain name in export form, its name{id} form otherwise, or the stored job name when no
     * deployed job is set. For example, type 4 with value 30 and job name Load writes an over
     * child with Depend Load and Value 30.
     */
    private String generateXML(boolean exportFormat, boolean newlines) {
    	try {
	        final StringBuffer jobXML = new StringBuffer();
	        String jobname = null;
	        if (m_job != null) {
	            if (exportFormat)
	            {
	            	jobname = m_job.getName();
	            }
	            else
	            {
	            	jobname = getName(m_job.getDeployedJobObject());
	            }
	        } else {
	            jobname = m_jobName;
	        }
	        // Newlines separate elements only when requested; generateDefinition turns them off so
	        // that the definition stays on one line.
	        String newline = "";
	        if (newlines) {
	        	newline = "\n";
	        }
	        switch (m_type) {
	            case 0 :
	                {
	                    // Description carries the display definition, which is empty when no
	                    // deployed job is set.
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<done Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 1 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<end Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 2 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<start Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 3 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    // Exit events also write the XML token and the value, which initFromNode
	                    // reads back through setOperatorBasedOnXMLOperator.
	                    jobXML.append("<exit Depend=\"").append(jobname)
	                    .append("\" Operator=\"").append(m_xmlOperator)
	                    .append("\" Value=\"").append(m_value)
	                    .append("\"/>").append(newline);
	                    break;
	                }
	            case 4 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<over Depend=\"").append(jobname)
	                    .append("\" Value=\"").append(m_value)
	                    .append("\"/>").append(newline);
	                    break;
	                }
	            case 5 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<under Depend=\"").append(jobname)
	                    .append("\" Value=\"").append(m_value)
	                    .append("\"/>").append(newline);
	                    break;
	                }
	            case 6 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<miss Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 7 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<fails Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 8 :
	                {
	                    jobXML.append("<Event Type=\"Job\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<cannot Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 10 :
	                {
	                    // Codes from 10 upward write the subFlow type, which initFromNode maps
	                    // back to the same codes.
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<done Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 11 :
	                {
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<end Depend=\"").append(jobname)
	                    	.append("\"/>").append(newline);
	                    break;
	                }
	            case 13 :
	                {
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<exit Depend=\"").append(jobname)
	                    .append("\" Operator=\"").append(m_xmlOperator)
	                    .append("\" Value=\"").append(m_value)
	                    .append("\"/>").append(newline);
	                    break;
	                }
	            case 14 :
	                {
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<over Depend=\"").append(jobname)
	                    .append("\" Value=\"").append(m_value)
	                    .append("\"/>").append(newline);
	                    break;
	                }
	            case 15 :
	                {
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<under Depend=\"").append(jobname)
	                    .append("\" Value=\"").append(m_value)
	                    .append("\"/>").append(newline);
	                    break;
	                }
	            case 16 :
	                {
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<miss Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            case 18 :
	                {
	                    jobXML.append("<Event Type=\"subFlow\" Description=\"").append(getDisplayDefinition()).append("\">").append(newline);
	                    jobXML.append("<cannot Depend=\"").append(jobname).append("\"/>").append(newline);
	                    break;
	                }
	            default :
	                break;
	        }
	        jobXML.append("</Event>").append(newline);
	        return jobXML.toString();
    	} catch (RemoteException ex) {
    		// A RemoteException from the job lookups or the description yields null, so callers
    		// receive null rather than an exception.
    		return null;
    	}
    }
    
    /**
     * get JobEvent display definition
     * 
     * @return JobEvent display definition
     */
    public String getDisplayDefinition() throws RemoteException {
        // Without a deployed job there is no description text; otherwise JobEventInfo formats the
        // job's plain name, type, operator code and value for the default locale.
        if (null == m_job) {
            return "";
        }
        return JobEventInfo.toString(m_job.getName(),
                                     m_type,
                                     m_operator,
                                     m_value,
                                     Locale.getDefault());
    }

    public String toString() {
        // Shows only the event kind, not the job or the value.
        return JobEventInfo.getEventTypeDescription(m_type);
    }

    public static List getAllEvents() {
        // Template events of types 0 to 3, each with no job, operator -1 and value 0, returned in
        // a raw untyped list.
        ArrayList oJobEvents = new ArrayList();
        // done, end, start and exit events
        oJobEvents.add(new JobEvent(0));
        oJobEvents.add(new JobEvent(1));
        oJobEvents.add(new JobEvent(2));
        oJobEvents.add(new JobEvent(3));
        return oJobEvents;
    }
}
