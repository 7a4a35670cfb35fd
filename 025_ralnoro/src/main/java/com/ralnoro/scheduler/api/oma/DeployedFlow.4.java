package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DeployedFlow
		implements Comparable {
	private JFJob m_flow;
	private FlowInfo m_info = null;
	private TransformationActivity m_activity;
	private Scheduler m_scheduler;
	private Vector m_data = null;
	private boolean m_dirty = true;
	private int m_errorFlag = 0;

	public Vector getData(boolean readFromServer) throws MdException, RemoteException, InvalidParameterException,
			SchedulerException {
		// The cached rows are rebuilt when none exist, when marked dirty, or when the caller asks
		// for a fresh read.
		if (m_data == null || m_dirty || readFromServer) {
			m_data = new Vector();

			Vector row = null;
			if (m_info == null) {
				getInfo();
			}
			// Rows are the flow itself, then its scheduler if one is set, then the flow's own
			// rows. With no info the result is an empty Vector.
			if (m_info != null) {
				row = new Vector();
				row.add(" ");
				row.add(m_info.getId());
				row.add(m_info.getName());
				row.add("TopFlow");
				row.add(" ");
				row.add(m_info.getLocation());
				row.add(getScheduledUser());
				row.add(m_info.getDescription());
				m_data.add(row);
				SchedulerServerInfo schinfo = m_info.getScheduler();
				if (schinfo != null) {
					row = new Vector();
					row.add(" ");
					row.add(schinfo.getId());
					row.add(schinfo.getName());
					row.add("Scheduler");
					row.add(schinfo.getClassId());
					row.add(" ");
					row.add(" ");
					row.add(schinfo.getDescription());
					m_data.add(row);
				}
				m_data.addAll(m_info.getData(true));
			}
			resetDirty(2);
		}

		return m_data;
	}

	public StringBuffer getXML() throws MdException, IOException, InvalidParameterException, SchedulerException {
		return getXML(false);
	}

	public StringBuffer getXML(boolean blankJobID) throws MdException, IOException, InvalidParameterException,
			SchedulerException {
		StringBuffer xmlbuffer = new StringBuffer();
		Vector jobDefs = new Vector();
		ExportJobDefinition definition = null;
		AssociationList steps = m_activity.getSteps();
		for (int i = 0; i < steps.size(); i++) {
			TransformationStep step = (TransformationStep) steps.get(i);
			if (!(step instanceof SyncStep)) {
				definition = getStepXML(step, xmlbuffer);
				// Blanking job ids is done per definition, using this flow's id.
				if (blankJobID) {
					definition.blankJobIds(this.m_flow.getId());
				}
				jobDefs.add(definition);
			}
		}

		Tree location = getFolder();
		String folder = (location != null) ? location.getName() : "";
		// The description has double quotes replaced with single quotes so the attribute stays
		// well formed. Other attribute values are written unescaped.
		xmlbuffer
				.append("<FlowDef  Name=\"" + getName() + "\" Id=\"" + this.m_flow.getId() + "\" Description=\""
						+ MetaUtilities.replaceString(this.m_flow.getDesc(), "\"", "'") + "\" Created=\""
						+ getDateCreated(false) + "\" Modified=\"" + getDateModified(false) + "\" Location=\"" + folder
						+ "\" >\n");
		ServerComponent sc = getSchedulerComponent();
		if (sc != null) {
			SchedulerServerInfo sinfo = new SchedulerServerInfo(sc.getName(), sc.getClassIdentifier());
			sinfo.setId(sc.getId());
			xmlbuffer.append(sinfo.generateXML());
		}

		JobDefinition jobdef = null;
		String xml = "";
		// Job definitions are written in two passes. All JobDefs come first, then all
		// dependencies, because the reader sets its job list when it reaches the first
		// Dependencies element.
		int jobDefsize = jobDefs.size();
		for (int i = 0; i < jobDefsize; i++) {
			jobdef = (JobDefinition) jobDefs.get(i);
			xml = jobdef.generateXML();
			if (xml != null) {
				xmlbuffer.append(xml);
			}
		}

		List triggers = getTriggerEvents(this.m_flow, this.m_scheduler);
		// TriggerEvents is written only when a trigger list exists. Events that cannot be
		// expressed are kept as XML comments so the export still completes.
		if (triggers != null) {
			xmlbuffer.append("<TriggerEvents CombinationType=\"And\">\n");
			Iterator i = triggers.iterator();
			AbstractEvent ae = null;
			TriggerEvent trigger = null;
			while (i.hasNext()) {
				trigger = (TriggerEvent) i.next();
				ae = trigger.getAbstractEvent();
				if (ae != null) {
					xml = ae.generateXML();
					if (xml != null) {
						xmlbuffer.append(xml);
					} else {
						// note in the XML that the event cannot be handled
						xml = "<!-- "
								+ MetaUtilities.messageString(m_bundle.getString("DeployedFlow.UnknownEvent.fmt"),
										trigger.toString()) + " -->\n";
						xmlbuffer.append(xml);
					}
				} else {
					// note in the XML that the trigger event was created from an unsupported event
					xml = "<!-- "
							+ MetaUtilities.messageString(m_bundle.getString("DeployedFlow.UnsupportedEvent.fmt"),
									trigger.toString(), this.m_scheduler.getName()) + " -->\n";
					xmlbuffer.append(xml);
				}
			}
			xmlbuffer.append("</TriggerEvents>\n");
		}

		for (int i = 0; i < jobDefsize; i++) {
			jobdef = (JobDefinition) jobDefs.get(i);
			xml = jobdef.generateDependenciesXML();
			if (xml != null) {
				xmlbuffer.append(xml);
			}
		}
		xmlbuffer.append("</FlowDef>\n");

		return xmlbuffer;
	}

	private ExportJobDefinition getStepXML(TransformationStep step, StringBuffer xmlbuffer)
			throws MdException, IOException, InvalidParameterException, SchedulerException {
		// Each non-sync step must carry a JFJob as its first transformation; otherwise export
		// fails, naming the step.
		if (step.getTransformations().size() == 0 || !(step.getTransformations().get(0) instanceof JFJob)) {
			throw new MdException(MetaUtilities.messageString(
					m_bundle.getString("DeployedFlow.MissingJFJobError.msg.fmt"), step.getName()));
		}
		JFJob jfjob = (JFJob) step.getTransformations().get(0);

		ExportJobDefinition definition = null;

		boolean isFlow = false;
		// A job is exported as a sub flow if its role is SCHEDULER_FLOW, or if it has no role but
		// does have job activities.
		if (jfjob.getTransformRole().equals("SCHEDULER_FLOW")) {
			isFlow = true;
		} else if (jfjob.getTransformRole().equals("")) {
			// a job without a role that has job activities is a sub flow
			if (0 != jfjob.getJobActivities().size())
				isFlow = true;
		}

		if (isFlow) {
			DeployedFlow sflow = new DeployedFlow(jfjob, (MdObjectStore) jfjob.getObjectStore());
			// The sub flow's own FlowDef is written into the buffer before the parent's FlowDef
			// opens, so nested flows appear as separate top-level FlowDefs ahead of their parent.
			xmlbuffer.append(sflow.getXML());
			String host = null;
			ServerComponent sc = CommandUtilities.getServerComponentForJob(jfjob);
			if (sc != null) {
				Machine machine = sc.getAssociatedMachine();
				host = machine.getName();
			}
			// Type 1 marks a sub flow and type 0 a plain job; for a sub flow the name takes the
			// place of the command line.
			definition = new ExportJobDefinition(jfjob, 1, jfjob.getName(),
					sflow.getFolder().getName(), null, host);
		} else {
			// A command line stored on the step takes priority over one derived from the job and
			// flow name.
			String cmdline = DeployedJob.getCmdLineProperty(step);
			if (cmdline == null) {
				cmdline = CommandUtilities.getCommandLine(jfjob, this.m_flow.getName());
			}
			if (cmdline == null || cmdline.length() == 0) {
				throw new MdException(MetaUtilities.messageString(
						m_bundle.getString("DeployedFlow.SchedulingDetailsError.fmt"), DeployedJob.getName(jfjob)));
			}

			Tree folder = DeployedJob.getFolder(jfjob);
			String location = (folder != null) ? folder.getName() : "";

			String userid = DeployedJob.getRunAs(step);
			ServerComponent sc = CommandUtilities.getServerComponentForJob(jfjob);
			Machine machine = sc.getAssociatedMachine();
			String host = machine.getName();
			definition = new ExportJobDefinition(jfjob, 0, cmdline, location, userid, host);
		}

		AbstractEvent event = DeployedFlow.getAbstractEvents(step, this.m_scheduler, true);
		definition.addDependency(event);

		return definition;
	}

	/**
	 * Create a list of flow info objects from the XML passed in. This XML may contain multiple Flows.
	 * 
	 * @param xml
	 *            The XML.
	 * @param store
	 *            The object store that contains the objects for this flow.
	 * @param repos
	 *            The name of the repository where the metadata for this flow is.
	 * @param user
	 *            The user name set on the scheduling server info.
	 * @param passwd
	 *            The password for the user id.
	 * @return The Vector of FlowInfo objects (may contain one or more).
	 * @throws InvalidParameterException
	 * @throws SchedulerException
	 */
	public static Vector generateFlowsFromXML(String xml, MdStore store, String repos, String user, String passwd)
			throws InvalidParameterException, SchedulerException {
		String tagname = "";
		Vector flows = new Vector();
		try {
			Document doc = MetaUtilities.parseXML(xml);
			// A document wrapped in xmlFlowDef is read from that element's direct children;
			// otherwise every FlowDef anywhere in the document is read.
			Node mainNode = doc.getElementsByTagName("xmlFlowDef").item(0);
			NodeList nodes = null;
			if (mainNode != null) {
				nodes = mainNode.getChildNodes();
			} else {
				nodes = doc.getElementsByTagName("FlowDef");
			}
			int numNodes = nodes.getLength();
			for (int i = 0; i < numNodes; i++) {
				Node node = nodes.item(i);
				if (node.getNodeName().compareTo("FlowDef") == 0) {
					NamedNodeMap map = node.getAttributes();
					String flowName = map.getNamedItem("Name").getNodeValue();
					Node tnode = map.getNamedItem("Id");
					String id = null;
					// An empty Id attribute is treated the same as a missing one, leaving the id
					// null.
					if (tnode != null && tnode.getNodeValue().length() > 0) {
						id = tnode.getNodeValue();
					}
					String description = map.getNamedItem("Description").getNodeValue();
					// set Flow object
					TriggerEventInfo trigger = null;
					SchedulerServerInfo sinfo = null;
					FlowInfo flow = new FlowInfo(flowName, trigger, sinfo);
					flow.setId(id);
					flow.setDescription(description);

					// build jobs for this flow
					Node cnode = null;
					boolean jobsAdded = false;
					HashMap jobs = new HashMap();
					NodeList cnodes = node.getChildNodes();
					int numCNodes = cnodes.getLength();
					for (int x = 0; x < numCNodes; x++) {
						cnode = cnodes.item(x);
						tagname = cnode.getNodeName();
						if (tagname.compareTo("Scheduler") == 0) {
							// process scheduler info
							NamedNodeMap attrs = cnode.getAttributes();
							String schName = attrs.getNamedItem("Name").getNodeValue();
							String schClassID = attrs.getNamedItem("ClassID").getNodeValue();
							String schID = attrs.getNamedItem("Id").getNodeValue();
							sinfo = new SchedulerServerInfo(schName, schClassID);
							sinfo.setId(schID);
							sinfo.setUsername(user);
							sinfo.setPassword(passwd);
							flow.setScheduler(sinfo);
						} else if (tagname.compareTo("TriggerEvents") == 0) {
							// Scheduler info is null here if no Scheduler element came before
							// TriggerEvents, so Scheduler must come first in the XML.
							GroupingEventInfo gei = processEvents(cnode, null, null, sinfo, store, repos);
							List list = gei.getDependencies();
							if (list.size() > 0) {
								for (int n = 0; n < list.size(); n++) {
									DisplayInfo info = (DisplayInfo) list.get(n);
									// Only time and file dependencies become flow triggers. Each
									// one replaces the previous trigger, so the last one in
									// document order wins.
									if (info instanceof TimeEventInfo) {
										TriggerEventInfo tei = new TriggerEventInfo((TimeEventInfo) info, sinfo);
										flow.setTriggerEvent(tei);
									} else if (info instanceof FileEventInfo) {
										TriggerEventInfo tei = new TriggerEventInfo((FileEventInfo) info, sinfo);
										flow.setTriggerEvent(tei);
									}

								}
							}
						} else if (tagname.compareTo("JobDef") == 0) {
							NamedNodeMap attrs = cnode.getAttributes();
							String jobName = attrs.getNamedItem("Name").getNodeValue();
							Node tnode2 = attrs.getNamedItem("Id");
							String jobId = null;
							if (tnode2 != null && tnode2.getNodeValue().length() > 0) {
								jobId = tnode2.getNodeValue();
							}
							String jobType = attrs.getNamedItem("Type").getNodeValue();
							String jobLoc = attrs.getNamedItem("Location").getNodeValue();
							String jobDesc = attrs.getNamedItem("Description").getNodeValue();
							String jobCmd = null, jobHost = null;
							// Only JobDefs of type Job or subFlow are kept; any other type is
							// skipped and never reaches the job map.
							if (jobType.compareTo("Job") == 0 || jobType.compareTo("subFlow") == 0) {
								NodeList snodes = cnode.getChildNodes();
								int numSNodes = snodes.getLength();
								for (int y = 0; y < numSNodes; y++) {
									Node snode = snodes.item(y);
									String stagname = snode.getNodeName();
									if (stagname.compareTo("JobCmdLine") == 0) {
										NamedNodeMap sattrs = snode.getAttributes();
										jobCmd = sattrs.getNamedItem("Value").getNodeValue();
									} else if (stagname.compareTo("Host") == 0) {
										NamedNodeMap sattrs = snode.getAttributes();
										jobHost = sattrs.getNamedItem("Value").getNodeValue();
									}
								}

								String cmd = "";
								if (jobCmd != null) {
									// the command is the first word of the command line
									int space = jobCmd.indexOf(" ");
									cmd = (space >= 0) ? jobCmd.substring(0, space) : jobCmd;
								}
								BatchServerInfo binfo = CommandUtilities.findBatchServerFromCommand(cmd, jobHost,
										store, repos);
								JobInfo job = new JobInfo(jobName, jobId, binfo);
								job.setLocation(jobLoc);
								job.setDescription(jobDesc);
								// With no batch server matched, the raw command line is kept.
								// Otherwise it is split into a source file and a directory.
								if (binfo == null) {
									job.setCommandLine(jobCmd);
								} else {
									// find the source file and source directory from the command line
									String srcfile = CommandUtilities.findSourceFileFromCommand(jobCmd, binfo,
											jobHost, store, repos);
									job.setSourceFile(srcfile);
									DirectoryInfo dinfo = CommandUtilities.findSourceDirectoryFromCommand(jobCmd,
											binfo, jobHost, store, repos);
									job.setSourceDir(dinfo);
								}
								// Jobs are keyed by name, so a later JobDef with the same name
								// replaces the earlier one.
								jobs.put(job.getName(), job);
							}
						} else if (tagname.compareTo("Dependencies") == 0) {
							NamedNodeMap attrs = cnode.getAttributes();
							String jobName = attrs.getNamedItem("Reference").getNodeValue();
							String jobType = attrs.getNamedItem("Type").getNodeValue();
							// put all the jobs in the jobs list now
							flow.setJobs(new Vector(jobs.values()));
							jobsAdded = true;

							// This is null when the Reference names no JobDef read so far, and the
							// null job is passed on to processEvents and addEvent.
							JobInfo job = (JobInfo) jobs.get(jobName);
							DisplayInfo event = null;
							if (jobType.compareTo("Job") == 0 || jobType.compareTo("subFlow") == 0) {
								NodeList snodes = cnode.getChildNodes();
								int numSNodes = snodes.getLength();
								for (int y = 0; y < numSNodes; y++) {
									Node snode = snodes.item(y);
									String stagname = snode.getNodeName();
									if (stagname.compareTo("Events") == 0) {
										event = processEvents(snode, job, jobs, sinfo, store, repos);
									}
								}
							}
							flow.addEvent(job, event);
						}
					}
					// A flow with no Dependencies elements still needs its job list set here.
					if (!jobsAdded) {
						// put all the jobs in the jobs list now
						flow.setJobs(new Vector(jobs.values()));
					}
					flows.add(flow);
				}
			}
		} catch (NullPointerException npe) {
			SchedulerException se = new SchedulerException();
			se.initCause(npe);
			throw se;
		} catch (RemoteException re) {
			SchedulerException se = new SchedulerException();
			se.initCause(re);
			throw se;
		} catch (RuntimeException rte) {
			SchedulerException se = new SchedulerException();
			se.initCause(rte);
			throw se;
		}

		return flows;
	}

	private static GroupingEventInfo processEvents(Node node, JobInfo job, HashMap jobs, SchedulerServerInfo sinfo,
			MdStore store, String repos) throws SchedulerException, RemoteException {
		DisplayInfo event;
		GroupingEventInfo info;
		Node cnode;
		// Processing GroupingEvent
		NamedNodeMap sattrs = node.getAttributes();
		String mainCombination = sattrs.getNamedItem("CombinationType").getNodeValue();
		int condition = 1;
		// Any combination type other than AND, compared without case, maps to condition 1.
		if (mainCombination.compareToIgnoreCase("AND") == 0) {
			condition = 0;
		}
		info = new GroupingEventInfo(job, condition);
		Scheduler scheduler = MetaUtilities.getSchedulingServer(sinfo);
		String type = "", tagname = "";
		event = null;
		NodeList cnodes = node.getChildNodes();
		int numNodes = cnodes.getLength();
		for (int y = 0; y < numNodes; y++) {
			cnode = cnodes.item(y);
			tagname = cnode.getNodeName();
			// Nested Events elements recurse, building a tree of grouping events.
			if (tagname.compareTo("Events") == 0) {
				event = processEvents(cnode, job, jobs, sinfo, store, repos);
				info.addDependency(event);
			} else if (tagname.compareTo("Event") == 0) {
				NamedNodeMap attrs = cnode.getAttributes();
				// process events
				type = attrs.getNamedItem("Type").getNodeValue();
				if (type.compareTo("Job") == 0) {
					JobEvent je = new JobEvent();
					je.initFromNode(cnode);
					// The job map lookup is null when the event names a job not defined in this
					// flow.
					event = je.getInfo((JobInfo) jobs.get(je.getName()));
					info.addDependency(event);
				} else if (type.compareTo("Time") == 0) {
					TimeEvent te = new TimeEvent();
					// Short repository names get a fixed prefix to form a repository id. Names
					// longer than 8 characters are taken as already being ids.
					String reposID = repos.length() > 8 ? repos : ("A0000001." + repos);
					// Some schedulers must be connected before a time event can be built from XML.
					// A connection is made only when a user name is present; otherwise only the
					// server component is set.
					if (scheduler.isConnectionNeededForTimeEvents()) {
						if (sinfo.getUsername() != null) {
							try {
								scheduler.makeConnection(MetaUtilities.getSchedulerServer(sinfo, store, reposID),
										sinfo.getUsername(), sinfo.getPassword());
							} catch (MdException me) {
								// scheduler server not found; go on without a connection
							}
						} else {
							// try to set the scheduler server
							try {
								ServerComponent sc = MetaUtilities.getSchedulerServer(sinfo, store, reposID);
								scheduler.setServerComponent(sc);
							} catch (MdException me) {
								// scheduler server not found; leave it unset
							}
						}
					} else {
						// set the scheduler server
						try {
							ServerComponent sc = MetaUtilities.getSchedulerServer(sinfo, store, reposID);
							scheduler.setServerComponent(sc);
						} catch (MdException me) {
							// scheduler server not found; leave it unset
						}
					}
					try {
						te.initFromNode(cnode, scheduler);
						event = te.getInfo();
						info.addDependency(event);
					} catch (SchedulerException se) {
						SchedulerException ex = new SchedulerException(MetaUtilities.messageString(
								m_bundle.getString("DeployedFlow.Error.ProcessingTimeEvent.msg.fmt"), te.toString()));
						ex.initCause(se);
						throw ex;
					}
				} else if (type.compareTo("File") == 0) {
					FileEvent fe = new FileEvent();
					fe.initFromNode(cnode);
					// A File event takes the scheduler info directly and needs no scheduler
					// connection, unlike Time events.
					event = fe.getInfo(sinfo);
					info.addDependency(event);
				}
			}
		}

		return info;
	}

	/**
	 * When no scheduler component is found, bit 1 of the error flag is set and stays set.
	 */
	public ServerComponent getSchedulerComponent() throws RemoteException, MdException {
		ServerComponent sc = getSchedulerComponent(this.m_flow);
		if (sc == null) {
			this.m_errorFlag |= 1;
		}
		return sc;
	}

	/**
	 * Only the first compute location is used as the scheduler; a null flow or an empty list gives
	 * null.
	 */
	public static ServerComponent getSchedulerComponent(JFJob flow) throws RemoteException, MdException {
		if (flow == null)
			return null;

		AssociationList computeList = flow.getComputeLocations();
		if (computeList.size() == 0) {
			return null;
		}
		return (ServerComponent) computeList.get(0);
	}

	public String getSchedulerName() throws RemoteException, MdException {
		ServerComponent sc = getSchedulerComponent(this.m_flow);
		if (sc == null) {
			this.m_errorFlag |= 1;
			return null;
		}
		return sc.getName();
	}

	public static String getSchedulerName(JFJob flow) throws RemoteException, MdException {
		if (flow == null)
			return null;

		AssociationList computeList = flow.getComputeLocations();
		if (computeList.size() == 0) {
			return null;
		}
		ServerComponent sc = (ServerComponent) computeList.get(0);
		if (sc != null)
			return sc.getName();
		return null;
	}

	public ServerComponent getScheduleServerComponent() throws MdException, RemoteException {
		return getSchedulerComponent();
	}

}
