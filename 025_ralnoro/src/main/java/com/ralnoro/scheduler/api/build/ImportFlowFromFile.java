/*
 * Builds a FlowInfo from comma-separated text lines, locating each column by matching the header
 * names in vars. Lines are read in batches of up to 1024, and the type column of each row picks a
 * branch: TopFlow sets the flow's attributes, Scheduler sets the scheduling server, TriggerEvent
 * collects triggers, FLOW or JOB builds a job, and Gate, JobEvent, TimeEvent and FileEvent
 * register events by their id. Row order matters, because later rows use state from earlier ones:
 * events read before the Scheduler row get a null scheduler, and a Gate only finds dependencies
 * registered on earlier rows. Once all rows are read, job events are linked to jobs by name, and
 * each job's predecessor string is attached to the flow as an event.
 */
package com.ralnoro.scheduler.api.build;

import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.FileEvent;
import com.ralnoro.scheduler.api.oma.GroupingEvent;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Import jobflow from a text file.
 */
public class ImportFlowFromFile {

	/**
	 * Hide constructor for utility class.
	 */
	private ImportFlowFromFile() {
	}

	/**
	 * Processes a jobflow resource.
	 *
	 * @param      		file			Source flow file.
	 * @param      		vars			List of variable names (String).
	 * @param      		maxPredecessors	Max.number of predecessors
	 * @param      		store 			Metadata store.
	 * @param      		repos 			Metadata repository.
	 * @return     							Jobflow resource.
	 */
	public static FlowInfo processFlow(
								ITextStream file, Vector vars, int maxPredecessors,
								MdStore store, String repos)
							throws InvalidParameterException, 
								GenericError, SchedulerException, 
								RemoteException {

		// Each index stays -1 when its header is missing from vars; tokens[-1] then throws, so
		// every row would be skipped as invalid.
		int predIndex = -1;
		int idIndex = -1;
		int nameIndex = -1;
		int typeIndex = -1;
		int eventIndex = -1;
		int locIndex = -1;
		int runasIndex = -1;
		int descIndex = -1;

		int numVars = vars.size();

		// Header matching ignores case, and if a header appears twice, the later position wins.
		for (int i = 0; i < numVars; i++) {
			String var = (String)vars.get(i);

			if (var.equalsIgnoreCase(FlowInfo.TableHeader_Predecessors)) {
				predIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_ID)) {
				idIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_Name)) {
				nameIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_Type)) {
				typeIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_Event)) {
				eventIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_Location)) {
				locIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_RunAs)) {
				runasIndex = i;
			} else if (var.equalsIgnoreCase(FlowInfo.TableHeader_Description)) {
				descIndex = i;
			} 
		}

		// This default name, the base name of the stream's string form, is replaced when a TopFlow
		// row is read.
		String flowName = CommandUtilities.getBasenameForBatchServer(
																file.toString(), null);

		// Stays null until a Scheduler row is read, so trigger events read before that row get a
		// null server.
		SchedulerServerInfo sinfo = null;

		FlowInfo flow = new FlowInfo(flowName, null, sinfo);

		// Register events.  (key is the event ID)

		HashMap events = new HashMap();

		// Keep track of the predecessors for each job.

		HashMap predList = new HashMap();

		// Keep track of the job by name.  (key is the job name)

		HashMap jobs = new HashMap();

		// Keep track of the job events.  (key is the event ID)

		HashMap jobevents = new HashMap();

		List triggers = new Vector();

		Scheduler scheduler = null;

		// Both holders are refilled by each ReadLines call and reused across batches.
		LongSeqHolder truncatedLines = new LongSeqHolder();
		StringSeqHolder textLines = new StringSeqHolder();

		boolean done = false;

		while (!done) {
			file.ReadLines(1024, truncatedLines, textLines);

			String[] lines = textLines.value;

			// A short batch ends the loop, so a file of exactly 2048 lines takes a third call that
			// returns zero lines.
			if (lines.length < 1024)
				done = true;

			if (truncatedLines.value.length > 0) {
				store.getFactory().getUtil().printOutputln(
							"Truncated lines: " + Arrays.toString(truncatedLines.value));
			}

			for (int lineNum = 0; lineNum < lines.length; lineNum++) {
				String line = lines[lineNum];

				// The limit keeps trailing empty fields and leaves any extra commas in the last
				// column; with 8 columns, a line with 10 commas still gives 8 tokens.
				String[] tokens = line.split(",", vars.size());

				String preds = "";
				String id = "";
				String name = "";
				String type = "";
				String event = "";
				String loc = "";
				String runas = "";
				String desc = "";

				// A row with fewer tokens than the highest column index throws here and is skipped
				// with a warning.
				try {
					preds = tokens[predIndex];
					id = tokens[idIndex];
					name = tokens[nameIndex];
					type = tokens[typeIndex];
					event = tokens[eventIndex];
					loc = tokens[locIndex];
					runas = tokens[runasIndex];
					desc = tokens[descIndex];
				} catch (ArrayIndexOutOfBoundsException ex) {
					store.getFactory().getUtil().printOutputln(
						"WARNING: invalid line is ignored: " + line);
					continue;
				}

				store.getFactory().getUtil().printOutputln(line);

				// Type names are compared case-sensitively, so "Job" matches no branch and the row
				// is ignored.
				if (type.compareTo("TopFlow") == 0) {
					flow.setName(name);
					flow.setId(id);
					flow.setDescription(desc);
					flow.setLocation(loc);
				}
				else if (type.compareTo("Scheduler") == 0) {
					// On a Scheduler row, the event column carries the server's class id.
					String classId = event;
					sinfo = new SchedulerServerInfo(name, classId);
					if ((id != null) && (id.length() > 0))
						sinfo.setId(id);
					flow.setScheduler(sinfo);

					// Later TimeEvent, FileEvent and JobEvent definitions are parsed against this
					// server.
					scheduler = MetaUtilities.getSchedulingServer(sinfo);
				}
				else if (type.compareTo("TriggerEvent") == 0) {
					TriggerEventInfo trei = null;
					// The name column gives the trigger kind; for a "Flow Trigger" row, the kind
					// comes from the run-as column instead, and the trigger also becomes the
					// flow's own trigger.
					String eventType = name;
					if (name.compareTo("Flow Trigger") == 0)
						eventType = runas;
		
					if (eventType.compareTo("TimeEvent") == 0) {
						//
						// Create a time event and add it to the model.
						//
						TimeEvent te = new TimeEvent();
						// The definition in the description column is tried first, then the
						// condition string in the event column; if both fail, the row is skipped
						// and no trigger is recorded.
						if (((desc != null) && te.initFromDefinition(scheduler, desc)) ||
							te.initFromCondition(scheduler, event)) {
								
			 				trei = new TriggerEventInfo(te.getInfo(), sinfo);

						} else {
							store.getFactory().getUtil().printOutputln(
									"Cannot process the trigger event");
							continue;
						}

					} else if (eventType.compareTo("FileEvent") == 0) {
						//
						// Create a file event object and add it to the model.
						//
						FileEvent fe = new FileEvent();

						if (((desc != null) && fe.initFromDefinition(scheduler, desc)) ||
							fe.initFromCondition(scheduler, event)) {
								
			 				trei = new TriggerEventInfo(fe.getInfo(), sinfo);

						} else {
							store.getFactory().getUtil().printOutputln(
									"Cannot process the trigger event");
							continue;
						}
					} 

					if (name.compareTo("Flow Trigger") == 0)
						flow.setTriggerEvent(trei);

					if ((desc != null) && (desc.trim().length() > 0) && (trei != null))
						trei.setDescription(desc);

					triggers.add(trei);

				} else if ((type.compareTo("FLOW") == 0) || (type.compareTo("JOB") == 0)) {
					String jobCmd = event;
					String jobHost = null;

					// Kept by job id and used after all rows are read to attach the job's
					// predecessor event.
					predList.put(id, preds);
					// The command is the first word of the command line.
					int space = jobCmd.indexOf(" ");
					// For "sas /jobs/a.sas -log x", cmd becomes "sas", which is used to find the
					// batch server.
					String cmd = (space < 0) ? jobCmd : jobCmd.substring(0, space);

					BatchServerInfo binfo = 
									CommandUtilities.findBatchServerFromCommand(
									cmd, jobHost, store, repos);

					JobInfo job = new JobInfo(name, id, binfo);
					job.setLocation(loc);
					job.setDescription(desc);
					if ((runas != null) && (runas.trim().length() > 0))
						job.setUserId(runas);

					// With no matching batch server, the raw command line is kept; otherwise the
					// source file and directory are derived from the command.
					if (binfo == null) {
						job.setCommandLine(jobCmd);
					} else {
						String srcfile = 
							CommandUtilities.findSourceFileFromCommand(
															jobCmd, binfo, jobHost, store, repos);

						job.setSourceFile(srcfile);

						DirectoryInfo dinfo = 
							CommandUtilities.findSourceDirectoryFromCommand(
												jobCmd, binfo, jobHost, store, repos);

						job.setSourceDir(dinfo);
					} 

					// Jobs are keyed by name, so a later row with the same name replaces the
					// earlier job; job events are later resolved by this name.
					jobs.put(name, job);
		
				} else if (type.compareTo("Gate") == 0) {
					GroupingEvent ge = new GroupingEvent();
					ge.initFromDefinition(desc);

					GroupingEventInfo gei = new GroupingEventInfo(null, ge.getType());

					// With a positive maxPredecessors, any extra separators stay in the last
					// token, whose lookup then fails and is logged.
					String[] predTokens = preds.split(FlowInfo.PredecessorSeparator,
																			maxPredecessors);
					int numPreds = predTokens.length;

					for (int x = 0; x < numPreds; x++) {
						String token = predTokens[x];
						if ((token != null) && (token.length() > 0)) {
							// Only events registered on earlier rows can be found here.
							DisplayInfo depend = (DisplayInfo)events.get(token);

							if (depend == null) {
								store.getFactory().getUtil().printOutputln(
									"Grouping Event: cannot process the event: " + token);
							} else 
								gei.addDependency(depend);
						}
					}
					// Registered under the gate's own id, so later gates and jobs can refer to it.
					events.put(id, gei);
		
				} else if (type.compareTo("JobEvent") == 0) {
					//
					// Create a job event.
					//
					JobEvent je = new JobEvent();

					//
					// Try creating the event from the definition.  If not
					// available, create form the condition string.
					//
					if ((je.initFromDefinition(scheduler, desc)) ||
						(je.initFromCondition(event, false))) {
		
						//
						// Save job event.
						//
						jobevents.put(id, je);

						//
						// Register the event object.
						//
						JobInfo info = new JobInfo(je.getName(), null, -1);
						// The JobInfo here holds only the event's name; the real job is linked
						// after all rows are read.
						JobEventInfo jei = je.getInfo(info);
						events.put(id, jei);

					} else {
						store.getFactory().getUtil().printOutputln(
									"Cannot process the job event: " + event);
					} 

				} else if (type.compareTo("TimeEvent") == 0) {
					//
					// Create a time event and add it to the model.
					//
					TimeEvent te = new TimeEvent();
					if (((desc != null) && te.initFromDefinition(scheduler, desc)) ||
						te.initFromCondition(scheduler, event)) {
							
		 				TimeEventInfo tei = te.getInfo();

						events.put(id, tei);
					} else {
						store.getFactory().getUtil().printOutputln(
									"Cannot process the time event: " + desc);
					}
		
				} else if (type.compareTo("FileEvent") == 0) {
					//
					// Create a file event object and add it to the model.
					//
					FileEvent fe = new FileEvent();

					//
					// Try from the defintion.  If not available, create
					// from the condition string.
					//
					if (((desc != null) && fe.initFromDefinition(scheduler, desc)) ||
						fe.initFromCondition(scheduler, event)) {
							
		 				FileEventInfo fei = fe.getInfo();

						events.put(id, fei);
					} else {
						store.getFactory().getUtil().printOutputln(
									"Cannot process the file event:" + desc);
					}
		
				} 
			}
		}

		flow.setTriggerEventList(triggers);

		// The job order follows the HashMap's iteration, not the order of the file.
		List jobList = new Vector(jobs.values());
		flow.setJobs(jobList);

		//
		// Process job events.  Find the job information.
		//
		List jobEventKeys = new Vector(jobevents.keySet());
		// Second pass: a job event whose named job never appeared is removed from events, so no
		// job can reference it afterwards.
		for (int x = 0; x < jobEventKeys.size(); x++) {
			String id = (String)jobEventKeys.get(x);

			JobEvent je = (JobEvent)jobevents.get(id);
			JobInfo info = (JobInfo)jobs.get(je.getName());
			if (info == null) {
				store.getFactory().getUtil().printOutputln(
									"Cannot process the job event: " + id);
				events.remove(id);
			} else {
				JobEventInfo jei = (JobEventInfo)events.get(id);
				jei.setJobInfo(info);
				// The event takes the linked job's id in place of the id given on its row.
				jei.setId(info.getId());
			}
		}

		for (int x = 0; x < jobList.size(); x++) {
			JobInfo job = (JobInfo)jobList.get(x);
			// The whole predecessor string is used as one event id and is not split here; "G1"
			// resolves to the event registered as G1.
			String preds = (String)predList.get(job.getId());

			if ((preds != null) && (preds.trim().length() > 0)) {
				DisplayInfo eventObj = (DisplayInfo)events.get(preds);
		
				flow.addEvent(job, eventObj);
			}
		}

		return flow;
	}
}
