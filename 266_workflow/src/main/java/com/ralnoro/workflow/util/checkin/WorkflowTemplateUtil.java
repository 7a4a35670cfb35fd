/*
 * Checks workflow template XML files from the command line. main parses the flags, then runs
 * verifyTemplate on one file, or on each directory entry whose name ends in "xml". verifyTemplate
 * runs up to three steps in a fixed order: operand-type fixing, constraint checking, then schema
 * validation. It exits the JVM on the first exception. checkConstraints parses the template into
 * one map of mediation objects keyed by id. It reports statuses used outside their defining
 * process subtree, removes self-loop preconditions and connections whose points all coincide, and
 * saves the changed map when anything was removed.
 */
package com.ralnoro.workflow.util.checkin;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.ProcessNavigator;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.mediation.ProcessCondition;
import com.ralnoro.workflow.engine.mediation.ProcessConditionConjunction;
import com.ralnoro.workflow.engine.mediation.ProcessConditionDisjunction;
import com.ralnoro.workflow.engine.mediation.ProcessHasStatusCondition;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.ProcessPrecondition;
import com.ralnoro.workflow.engine.mediation.ProcessStateEqualsCondition;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.xml.XMLObject;

import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Attribute;
import org.jdom.Element;

/** 
 * This utility should be run only if advised by SAS Technical Support
 */
public class WorkflowTemplateUtil 
{
	public static int errorCount = 0;
	/**
	 * Passed to System.exit; on Unix-like shells an exit status of -1 shows up as 255.
	 */
	public static final int ERROR_RETURN_CODE = -1;

	private static final String KEY_OPERAND_TYPE = "dataType";
	private static final String S_CONNECTIONS = "connections";
	private static final String S_CONNECTION = "connection";
	private static final String S_POINT = "point";
	private static final String S_POINTS = "points";

	List<Attribute> rootAttrList;


	public static void main(String[] args) {
		// With fewer than two arguments the usage text is printed and the exit status is 0, so a
		// file name given without any flag never gets processed.
		if (args.length < 2 ) {
			System.out.println("This utility should be run only if advised by SAS Technical Support.");
			System.out.println("Usage: WorkflowTemplateUtil fileName [-fixOperandType]  [-checkConstraints] [-validate] [-outputDir dirName]");
			System.out.println("fileName - workflow xml file that needs to be fixed or validated");
			System.out.println("-fixOperandType - fix the unsupported operand type to Short Text");
			System.out.println("-checkConstraints - report any improperly defined connectors");
			System.out.println("-validate - do schema validation of xml template");
			System.out.println("-outputDir dirName write modified XML to this directory.");
			System.out.println("-do not use -FixOperandType and -checkConstraints together");
			System.exit(0);
		}

		// Process parms
		String inputF = args[0];

		boolean fixDataType = false;
		boolean validate = false;
		boolean checkConstraints = false;
		String outputDir = null;
		boolean badArg = false;

		// Scanning starts at 1 because args[0] is always the input path. Flags may come in any
		// order, repeating a flag has no extra effect, and with several -outputDir options the
		// last one wins.
		for (int idx=1; idx<args.length; idx++) {
			String arg = args[idx];
			if ("-fixOperandType".equals(arg))
				fixDataType = true;
			else if ("-checkConstraints".equals(arg))
				checkConstraints = true;
			else if("-validate".equals(arg))
				validate = true;
			else if (arg.equals("-outputDir"))
			{
				// A trailing -outputDir with no value only prints a message and does not set
				// badArg. outputDir stays null, and verifyTemplate then exits if fixing or
				// checking was requested.
				if (idx + 1 < args.length) {
					idx++;
					outputDir = args[idx];
				} else {
					System.out.println("-outputDir requires a directoryName");
				}
			} else {
				System.out.println("Error: unknown parameter '"+arg+"'.");
				badArg = true;				
			}
			
			
		}
		// Every unknown argument is reported before the run aborts, not just the first one.
		if (badArg) {
			System.out.println("Aborting because of bad parameter(s).");
			System.exit(ERROR_RETURN_CODE);
		}

		// The non-short-circuit & on two booleans gives the same result as && here.
		if (checkConstraints & fixDataType) {
			System.out.println("Use either fixOperandType or checkContraints , not both.");
			System.exit(ERROR_RETURN_CODE);
		}	

		WorkflowTemplateUtil util = new WorkflowTemplateUtil(); 

		File file = new File(inputF);
		// The listing is not recursive and its order is unspecified. The suffix test is
		// case-sensitive, so ".XML" names are skipped, while any name ending in the letters "xml"
		// is passed.
		if(file.isDirectory()){
			String files[] = file.list();
			for (int i = 0; i < files.length; i++) {
				if(files[i].endsWith("xml"))
					verifyTemplate(inputF + System.getProperty("file.separator") + files[i],outputDir,fixDataType,validate,checkConstraints,util);
			}

		}else{
			verifyTemplate(inputF,outputDir,fixDataType,validate,checkConstraints,util);
		}	
	}

	private static void verifyTemplate(String inputF,
			String outputDir, boolean fixDataType, boolean validate,
			boolean checkConstraints,WorkflowTemplateUtil util) {

			System.out.println("Checking template '" + inputF + "'...");
			// This check runs once per template, so in directory mode it fails on the first file
			// before any work is done.
			if ((fixDataType || checkConstraints) && outputDir == null) {
				System.out.println("output directory should be specfied for writing modified files if operand types are fixed during check in.");
				System.exit(ERROR_RETURN_CODE);
			}

			if (fixDataType) {
				try  {	
					// Each step reads the original inputF, not the output of an earlier step. A
					// failure in any step ends the whole JVM, so the remaining files in a
					// directory are never checked.
					OperandTypeFixer.fixOperands(inputF, outputDir);
				} catch (Exception e) {
					System.out.println("Fix Operand failed with exception: "+ e );
					e.printStackTrace();
					System.exit(ERROR_RETURN_CODE);
				}
			}

			if (checkConstraints) {
				try {
					util.checkConstraints(inputF, outputDir);
				} catch (Exception e) {
					System.out.println("Check statuses failed with exception: "
							+ e);
					e.printStackTrace();
					System.exit(ERROR_RETURN_CODE);
				}
			}

			if(validate){
				try{
					SchemaValidator validator =  new SchemaValidator();
					validator.validateSchema(inputF);
				}catch(Exception e)	{
					System.out.println("Validate Schema failed with exception: " + e);
					e.printStackTrace();
					System.exit(ERROR_RETURN_CODE);
				}
			}

			System.out.println("Checking of template '" + inputF + "' completed.");
			System.out.println("---------------------------------------------------------------------------------");
	}


	/**
	 * Returns true only when a self loop or a degenerate connection was removed. Status misuse is
	 * only printed and never causes a save.
	 */
	public boolean checkConstraints(String inputF, String outputDir)
			throws IOException, ProcessMediationObjectConstructionException {
		boolean needFix = false;

		System.out.println("Checking constraints and connections in workflow template '"+inputF+"'.");
		XMLUtil util = new XMLUtil();
		// Processes and statuses share this one map, and every helper below looks up parents and
		// processes in it by WorkflowObjectId.
		Map<WorkflowObjectId,ProcessMediationObject> processMediationMap = util.parseWorkflowObjects(inputF);
		Iterator<ProcessMediationObject> iter = processMediationMap.values().iterator();

		while(iter.hasNext())
		{
			ProcessMediationObject pmo = iter.next();
			if(pmo instanceof Status)
			{
				Status s = (Status)pmo;
				validateStatusUsage(s,processMediationMap);
			}

			if(pmo instanceof Process) {
				Process p = (Process) pmo;
				// The two checks are separate ifs, so the connection check still runs when the
				// self-loop check has already set needFix.
				if (checkSelfLoop(p, processMediationMap)) {
					needFix = true;
				}
				if (checkConnectionDefinitions(p)) {
					needFix = true;
				}
			}	
		}
		System.out.println("Checking constraints and connections in workflow template '"+inputF+"' is complete.");
		// The modified map is saved only after every object has been checked, so all removals land
		// in a single output file.
		if (needFix) {
			String newFile = util.saveWorkflowObjects(inputF, outputDir, processMediationMap);
			System.out.println("New workflow template '"+newFile+ "' created after fixing constraints.");
		}
		return needFix;
	}

	/**
	 * A self loop is a top-level precondition that tests this same process for state value 3.
	 * Conditions nested inside conjunctions or disjunctions are not examined.
	 */
	private boolean checkSelfLoop(Process p,
			Map<WorkflowObjectId, ProcessMediationObject> processMediationMap) {		
		Set<ProcessPrecondition> conditions = p.getPreconditions();
		// Matches are collected first and removed after the loop, because removing from a set
		// during a for-each loop throws ConcurrentModificationException.
		Set<ProcessPrecondition> loops = new HashSet<ProcessPrecondition>();
		for (ProcessPrecondition pp : conditions) {
			ProcessCondition c = pp.getCondition();
			if (c instanceof ProcessStateEqualsCondition) {
				ProcessStateEqualsCondition ps = (ProcessStateEqualsCondition) c;
				if (ps.getProcessId().getId().equals(p.getId()) && ps.getState() == 3) {
					System.out.println("The self loop detected in the process '" + getProcLabel(p, processMediationMap)+"'.");
					loops.add(pp);
				}
			}
		}
	
		if (loops.size()>0) {
			conditions.removeAll(loops);
			System.out.println("Removing "+loops.size()+" loops in process '"+getProcLabel(p,processMediationMap)+"'.");
			return true;
		}
		return false;
	}

	/**
	 * Scans the preconditions of every process, including the defining process, for references to
	 * this status. The process set and the forbidden set are rebuilt for each status, so cost
	 * grows with the number of statuses times the number of processes.
	 */
	private void validateStatusUsage(Status s, Map<WorkflowObjectId,ProcessMediationObject> processMediationMap)
	{
		// If the status's process id is not in the map, definedProcess is null and getProcLabel
		// throws NullPointerException.
		Process definedProcess = (Process)processMediationMap.get(s.getProcess());
		String lpDefined  = getProcLabel(definedProcess,processMediationMap);
		
		Set<Process> allProcs = getAllProcesses(processMediationMap);
		Set<Process> forbiddenProcs = getForbiddenProcs(s,processMediationMap);
		
		Iterator<Process> it = allProcs.iterator();

		while(it.hasNext())
		{
			Process p = it.next();
			Set<ProcessPrecondition> conditions = p.getPreconditions();
			Iterator<ProcessPrecondition> condIt = conditions.iterator();
			while(condIt.hasNext())
			{			
				ProcessPrecondition precondition = (ProcessPrecondition) condIt.next();
				ProcessCondition cond = precondition.getCondition();
				checkStatusUsageInCondition(s, forbiddenProcs, lpDefined, cond,processMediationMap);
			}		
		}
	}

	
	/**
	 * Recurses through conjunctions and disjunctions of any depth; all other condition types are
	 * ignored. The process tested is the one named inside the condition, not the process that owns
	 * the precondition.
	 */
	private void checkStatusUsageInCondition(Status s,Set<Process>forbiddenProcs,
			String lpDefinedProc, ProcessCondition cond, 
			Map<WorkflowObjectId,ProcessMediationObject> processMediationMap)
	{
		if(cond instanceof ProcessHasStatusCondition){
			ProcessHasStatusCondition c = (ProcessHasStatusCondition) cond;
			if(c.getStatusId().getId().equals(s.getId()))
			{
				Process p = (Process)processMediationMap.get(c.getProcessId());

				// Example: status S is defined on /A, and /A/B is a child of /A. A condition
				// testing S on /A/B passes silently, while one testing S on /C is reported.
				if(forbiddenProcs.contains(p))
				{
					System.out.println("The status '"+s.getLabel()+"' defined in '"+lpDefinedProc
							+"' is used outside of substree scope in process '"+ getProcLabel(p,processMediationMap)+"'.");
				}
			}
		}
		else if(cond instanceof ProcessConditionConjunction){
			ProcessConditionConjunction c = (ProcessConditionConjunction)cond;
			Iterator<ProcessCondition>it = c.getConditions().iterator();
			while(it.hasNext()){
				ProcessCondition c1 = (ProcessCondition)it.next();
				checkStatusUsageInCondition(s, forbiddenProcs, lpDefinedProc, c1,processMediationMap);
			}
		}
		else if(cond instanceof ProcessConditionDisjunction){
			ProcessConditionDisjunction c = (ProcessConditionDisjunction)cond;
			Iterator<ProcessCondition>it = c.getConditions().iterator();
			while(it.hasNext()){
				ProcessCondition c1 = (ProcessCondition)it.next();
				checkStatusUsageInCondition(s, forbiddenProcs,	lpDefinedProc, c1,processMediationMap);
			}
		}

	}

	/** 
	 * Return a human-readable aka "logical process" path of labels.
	 */
	private String getProcLabel(Process p, 
			Map<WorkflowObjectId,ProcessMediationObject> processMediationMap)
	{
		// Walks parent ids up to the root, then reverses the list and joins the labels with
		// leading slashes. Example: "Review" whose parent is "Main" gives "/Main/Review".
		StringBuffer lp = new StringBuffer();
		List<String> labels = new ArrayList<String>();
		labels.add(p.getLabel());

		while (null != p.getParent())
		{
			Process parent = (Process)processMediationMap.get(p.getParent());
			labels.add(parent.getLabel());
			p = parent;
		} 
		Collections.reverse(labels);
		
		Iterator<String>it = labels.iterator();
		while(it.hasNext()){
            String label = (String) it.next();			
			lp.append('/');
			lp.append(label);
		}
		return lp.toString();
	}

	
	/**
	 * Return set of processes.
	 */
	private Set<Process>getAllProcesses(Map<WorkflowObjectId,ProcessMediationObject> processMediationMap)
	{
		// A new set is built on each call, so callers such as getForbiddenProcs can remove entries
		// without touching the map.
		Set<Process>procs = new HashSet<Process>();
		Iterator<ProcessMediationObject> iter = processMediationMap.values().iterator();
		
		while(iter.hasNext()){
			ProcessMediationObject pmo = (ProcessMediationObject)iter.next();
			if(pmo instanceof Process ){				
				procs.add((Process)pmo);
			}
		}	
		return procs;
	}

	/**
	 * Returns every process except the status's defining process and its descendants, that is, the
	 * processes outside the status's subtree.
	 */
	private Set<Process> getForbiddenProcs(Status s, Map<WorkflowObjectId,ProcessMediationObject> processMediationMap) 	
	{
		Set<Process>procs = getAllProcesses(processMediationMap);
		ProcessNavigator navigator = new ProcessNavigator(processMediationMap);
		Set<WorkflowObjectId>procIds = navigator.getDescendantProcesses(s.getProcess());
		// The defining process is added to the id set so that it is removed from the result as
		// well.
		procIds.add(s.getProcess());

		Iterator<WorkflowObjectId>it  = procIds.iterator();
		while(it.hasNext())
		{
			WorkflowObjectId procId = it.next();
			Process p = (Process) processMediationMap.get(procId);
			// If an id has no entry in the map, p is null and removing it from the HashSet has no
			// effect.
			procs.remove(p);			
		}	
		return procs;
	}

	public void addToProcessMediationMap(Map<WorkflowObjectId,ProcessMediationObject> processMediationMap, ProcessMediationObject processMediationObject) {
		// The key is rebuilt from the object's own id, so an existing entry with the same id is
		// replaced.
		processMediationMap.put(new WorkflowObjectId(processMediationObject.getId()), processMediationObject);
	}
	
	/**
	 * The drawing XML is read along the path
	 * nodes/process_node/connections/connection/points/point, using x and y attributes. Bad
	 * connections are first renamed, then removed in a second pass, so the child lists being
	 * iterated are not modified during the scan.
	 */
	public boolean checkConnectionDefinitions(Process p) {
		boolean needFix = false;
		int count = 0;
		String drawingData = (String)p.getMetadata("Drawing");
		if (null == drawingData) {
			return false;
		}
		XMLObject drawingXML = new XMLObject(drawingData);
		Element processPlan = drawingXML.toElement();
		if (null == processPlan) {
			System.out.println("ERROR: Could not get 'root' element of drawing xml.");
			return false;
		}

		Element nodes = processPlan.getChild("nodes"); 
		if (null == nodes) {
			System.out.println("ERROR: Could not get 'nodes' element of drawing xml.");
			return false;
		}

		boolean needToRemoveNodes = false;

		Iterator processItr = nodes.getChildren("process_node").iterator();
		while (processItr.hasNext()) {
			Element processNode = (Element)processItr.next();

			Iterator connectionsItr = processNode.getChildren(S_CONNECTIONS).iterator();
			while (connectionsItr.hasNext()) {
				Element connectionsNode = (Element)connectionsItr.next();

				Iterator connectionItr = connectionsNode.getChildren(S_CONNECTION).iterator();
				while (connectionItr.hasNext()) {
					Element connectionNode = (Element)connectionItr.next();

					// loop through the points looking for duplicates
					Iterator pointsItr = connectionNode.getChildren(S_POINTS).iterator();
					while (pointsItr.hasNext()) {
						Element pointsNode = (Element)pointsItr.next();
						// A fresh set is used for each points element, and Point equality compares
						// x and y, so duplicates are only counted within one points list.
						Set<Point>pointMap = new HashSet<Point>();
						int counter = 0;
						int nondup = 0;
						Point pt = null;
						Iterator pointItr = pointsNode.getChildren(S_POINT).iterator();
						while (pointItr.hasNext()) {
							Element pointNode = (Element)pointItr.next();
							counter++;

							// A missing or non-numeric x or y attribute makes Integer.valueOf
							// throw NumberFormatException. That exception propagates through
							// checkConstraints, and verifyTemplate then exits.
							pt = new Point(Integer.valueOf(pointNode.getAttributeValue("x"))
									,Integer.valueOf(pointNode.getAttributeValue("y")));	
							if (!pointMap.contains(pt)) {
								pointMap.add(pt);
								nondup++;
							}

						}
						// Example: three points all at (10,20) give counter 3 and nondup 1, so the
						// connection is flagged. Points (0,0), (5,5), (0,0) give 3 and 2 and are
						// only reported. A single point or an empty list has counter equal to
						// nondup, so nothing happens.
						if (counter != nondup) {
							if (1==nondup) {
								// nondup == 1 means all points are identical
								needToRemoveNodes = true;
								System.out.println("Found a bad connection definition: pt="+pt);
								// The whole connection element is marked, not just its points
								// element.
								connectionNode.setName("bad-connection-delete");
								// count counts flagged points lists, so a connection holding two
								// such lists adds 2 but is removed once.
								count++;
							} else {
								System.out.println("Found a questionable connection definition.");
								System.out.println("There were "+counter+" points to start but only "+nondup+" non-duplicate definitions; the remaining points are:");
								Iterator it = pointMap.iterator();
								while (it.hasNext()) {
									Point point = (Point)it.next();
									System.out.println("point="+point);
								}
							}
						}
					}
				}
			}
		}
		if (needToRemoveNodes) {
			System.out.println("Removing "+count+" bad connections in process, '"+p.getLabel()+"'.");
			needFix = true;
			// remove all of the nodes marked
			processItr = nodes.getChildren("process_node").iterator();
			while (processItr.hasNext()) {
				Element processNode = (Element)processItr.next();
				Iterator connectionsItr = processNode.getChildren(S_CONNECTIONS).iterator();
				while (connectionsItr.hasNext()) {
					Element connectionsNode = (Element)connectionsItr.next();
					connectionsNode.removeChildren("bad-connection-delete");
				}
			}
			
			// Replace the entire drawing data
			p.putMetadata("Drawing", new XMLObject(processPlan).prettyString());
		}
		return needFix;
	}
}
