package com.ralnoro.scheduler.api.servers.sasprocs;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.deployjob.DataStepProgramDeployer;
import com.ralnoro.scheduler.api.oma.AbstractEvent;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.JobDefinition;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TriggerEvent;
import com.ralnoro.scheduler.api.servers.SchedulerIMPL;
import com.ralnoro.scheduler.api.servers.os.OSFlowHistory;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProcScheduler extends submitSAS {
	private static final ResourceBundle m_bundle = MetaUtilities
			.getMyResourceBundle(ProcScheduler.class);
	private SchedulerIMPL m_scheduler = null;
	private JFJob m_flow = null;
	private String m_username = null;
	private String m_outdir = null;

	private IBinaryStream m_file = null;
	private IFileref m_fileref = null;
	private String m_filerefName = null;
	private String m_assignedref = null;
	private IFileService m_rio = null;

	private StringBuffer m_scode = new StringBuffer();
	private StringBuffer m_incode = new StringBuffer();
	private String m_sascode = null;
	private boolean m_footer = false;

	/**
	 * Create an ProcScheduler object.
	 * 
	 * @param scheduler
	 *            The object implementing the scheduling tasks.
	 */
	public ProcScheduler(SchedulerIMPL scheduler, JFJob flow, boolean now,
			String outpath, IWorkspace workspace) throws RemoteException,
			MdException, SasPasswordEncodingException {
		super(workspace);
		m_scheduler = scheduler;
		m_flow = flow;
		m_outdir = outpath;
		String flowname = m_scheduler.genFlowName(flow);
		if (now)
			flowname = scheduler.runNowName(flowname);

		// The first placeholder receives the generation time in GMT and the second the flow name;
		// the same two values, joined, also form the text encoded as the PASSWORD option below.
		String control = "<!--These statements have been generated with SAS Scheduling API on \"{0}\". Modify at your own risk.  Changes may render the definition of \"{1}\" unusable.-->";
		GregorianCalendar date = new GregorianCalendar(Locale.US);
		date.setTimeZone(TimeZone.getTimeZone("GMT"));
		SimpleDateFormat fmt = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
		Object[] args = new Object[] { fmt.format(date.getTime()), flowname };
		String keycomment = MessageFormat.format(control, args);
		// The encoded value depends on the timestamp and flow name, so it changes on every
		// construction and must be built from the same args used in the key comment.
		String password = SasPasswordString.encode("sas001", MessageFormat
				.format("{0}{1}", args));

		m_rio = m_workspace.FileService();

		// Create a temporary file to hold the flow definition.
		m_filerefName = "SCHTMPS";
		String physicalName = "";
		String accessMethodOrDevice = "TEMP";
		String hostOptions = "";
		StringHolder assignedName = new StringHolder(m_filerefName);
		try {
			// If assigning the fileref or opening the stream fails, m_file stays null and the
			// constructor falls back to passing the XML inline after XMLSTREAM instead of through
			// IN=.
			m_fileref = m_rio.AssignFileref(m_filerefName, accessMethodOrDevice,
					physicalName, hostOptions, assignedName);
			m_file = m_fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
		} catch (GenericError ge) {
			if (m_file != null) {
				try {
					m_file.Close();
				} catch (GenericError ge2) {
				}
				m_file = null;
			}
		}

		// Every path is placed inside a double-quoted SAS literal, so embedded double quotes are
		// doubled by quoteString.
		m_scode.append(new StringBuffer().append("filename outdir \"").append(quoteString(m_outdir)).append("\";\n").toString());
		if (m_file != null) {
			// The server may assign a different name than requested, so the returned name is used
			// in the IN= option.
			m_assignedref = assignedName.value;
			m_scode.append(new StringBuffer().append("Proc Scheduler PASSWORD=\"")
					.append(password).append("\" IN=").append(m_assignedref)
					.append(" OUT=outdir;\n").toString());
		} else {
			m_scode.append(new StringBuffer().append("Proc Scheduler PASSWORD=\"")
					.append(password).append("\" OUT=outdir;\n").toString());
		}

		// The flow name and key comment start the XML; schedule later appends the security control
		// number and the closing tag.
		quoteAndPrintXML(new StringBuffer().append("<xmlFlowDef Name=\"")
				.append(flowname).append("\">\n").toString(), m_incode);
		quoteAndPrintXML(new StringBuffer().append(keycomment).append("\n")
				.toString(), m_incode);
	}

	/**
	 * Create an ProcScheduler object.
	 * 
	 * @param workspace
	 *            workspace
	 * @param scheduler
	 *            scheduler
	 */
	public ProcScheduler(SchedulerIMPL scheduler, IWorkspace workspace,
			String outpath) {
		this(scheduler, null, workspace, outpath);
	}

	/**
	 * Create an ProcScheduler object.
	 * 
	 * @param workspace
	 *            workspace
	 * @param scheduler
	 *            scheduler
	 * @param flow
	 *            flow
	 */
	public ProcScheduler(SchedulerIMPL scheduler, JFJob flow,
			IWorkspace workspace, String outpath) {
		super(workspace);
		m_scheduler = scheduler;
		m_flow = flow;
		m_outdir = outpath;

		m_rio = m_workspace.FileService();

		// Create a temporary file to hold the history output.
		m_filerefName = "SCHTMPH";
		String physicalName = "";
		String accessMethodOrDevice = "TEMP";
		String hostOptions = "";
		StringHolder assignedName = new StringHolder(m_filerefName);
		try {
			// The assigned temporary file later receives the history output through OUT= in
			// getUserHistory and getHistory; the stream is opened only when reading.
			m_fileref = m_rio.AssignFileref(m_filerefName, accessMethodOrDevice,
					physicalName, hostOptions, assignedName);
		} catch (GenericError ge) {
			if (m_file != null) {
				try {
					m_file.Close();
				} catch (GenericError ge2) {
				}
				m_file = null;
			}
		}

		m_scode.append(new StringBuffer().append("filename outdir \"").append(quoteString(m_outdir)).append("\";\n").toString());
		m_scode.append("Proc Scheduler OUT=outdir;\n");
		// The assigned name is taken even if assignment failed, in which case it still holds the
		// requested name.
		m_assignedref = assignedName.value;
	}

	/**
	 * Create an ProcScheduler object.
	 * 
	 * @param userName
	 *            user name
	 * @param workspace
	 *            workspace
	 * @param scheduler
	 *            scheduler
	 */
	public ProcScheduler(String userName, SchedulerIMPL scheduler,
			IWorkspace workspace, String outpath) {
		super(workspace);
		m_scheduler = scheduler;
		m_username = userName;
		m_outdir = outpath;

		m_scode.append(new StringBuffer().append("filename outdir \"").append(quoteString(m_outdir)).append("\";\n").toString());
		m_scode.append("Proc Scheduler OUT=outdir;\n");
	}

	/**
	 * Set the full path to the Output location where Proc Scheduler will write
	 * its results.
	 * 
	 * @param dir
	 * @return always true
	 */
	public boolean setOUTDir(String dir) {
		m_outdir = dir;
		return true;
	}

	public String getOUTDir() {
		return m_outdir;
	}
	/**
	 * Generates the flow definition XML for the flow and all its subflows.
	 * 
	 * @return true if successful otherwise false
	 */
	public boolean processFlow() throws MdException, IOException,
			InvalidParameterException, SchedulerException {
		return processFlow(m_flow);
	}

	/**
	 * Passes the statements to the SAS session. A warning status, or a warning
	 * comment found in the generated flow XML, is added to the status message
	 * and reported by throwing an UnsupportedOperationException.
	 * 
	 * @param statements
	 * @throws SchedulerException
	 */
	public void submitStatements(StringBuffer statements)
			throws SchedulerException {
		super.submitStatements(statements);

		String warningXML = null;
		String xml = m_incode.toString();

		// Look for a warning comment inserted in the generated XML
		int i = xml.indexOf(m_bundle
				.getString("ProcScheduler.XML.Warning.tag.txt"));
		if (i > 0) {
			warningXML = xml.substring(i);
			i = warningXML.indexOf("-->");
			warningXML = warningXML.substring(0, i);
		}

		// Status 1 and a warning comment both end in an UnsupportedOperationException that carries
		// the combined status message; other statuses without a warning return normally.
		if ((m_status == 1) && (warningXML != null)) {
			setStatus(1, new StringBuffer().append(m_2ndStatusMsg).append(
					"\n").append(warningXML).append("\n").append(
					m_bundle.getString("ProcScheduler.Status.Warning.txt"))
					.toString());
			throw new UnsupportedOperationException(m_statusMsg);
		} else if ((m_status == 1) && (warningXML == null)) {
			setStatus(1, new StringBuffer().append(m_2ndStatusMsg).append(
					"\n").append(
					m_bundle.getString("ProcScheduler.Status.Warning.txt"))
					.toString());
			throw new UnsupportedOperationException(m_statusMsg);
		} else if ((m_status != 1) && (warningXML != null)) {
			setStatus(1, new StringBuffer().append(warningXML).append("\n")
					.append(
							m_bundle.getString("ProcScheduler.Status.Warning.txt"))
					.toString());
			throw new UnsupportedOperationException(m_statusMsg);
		}
	}

	/**
	 * Returns the SAS code submitted to the SAS session by Proc Scheduler API.
	 * 
	 * @return String that contains the submitted SAS code.
	 */
	public String getSASCode() {
		return m_sascode;
	}

	/**
	 * Returns the input data file submitted to Proc Scheduler or null if no
	 * temporary input file was used.
	 * 
	 * @return String that contains the submitted XML.
	 */
	public String getINFile() {
		// Null here means the XML was sent inline with the SAS code rather than through a file.
		if (m_file == null)
			return null;
		else
			return m_incode.toString();
	}

	/**
	 * Returns the SAS temporary log file contents.
	 * 
	 * @return String that contains the contents of the Log file.
	 */
	public String getSASLog() {
		return m_logLinesHolder.toString();
	}

	/**
	 * Returns the SAS temporary listing file contents.
	 * 
	 * @return String that contains the contents of the Listing file.
	 */
	public String getSASListing() {
		return m_listLinesHolder.toString();
	}

	/**
	 * Schedule the job flow. This method generates the XML and submits Proc
	 * Scheduler.
	 * 
	 * @param flowname
	 * @param trigger
	 * @return always -2
	 */
	public long schedule(String flowname, String trigger)
			throws RemoteException, GenericError, UnsupportedEncodingException,
			SchedulerException {
		// The footer is appended only once, so a repeated call does not close the flow definition
		// twice.
		if (m_footer == false) {
			quoteAndPrintXML(new StringBuffer().append(
					"<!--Security control number: {").append(m_flow.getFQID())
					.append("} -->\n").toString(), m_incode);
			// The inline form ends the XMLSTREAM text with a semicolon, while the file form must
			// stay plain XML.
			if (m_file == null)
				quoteAndPrintXML("</xmlFlowDef>;\n", m_incode);
			else
				quoteAndPrintXML("</xmlFlowDef>\n", m_incode);
			m_footer = true;
		}

		if (m_file == null) {
			m_scode.append("XMLSTREAM\n");
			m_scode.append(m_incode);
		} else {
			// The XML declaration claims UTF-8, so the body is encoded explicitly as UTF8; the
			// declaration itself uses the platform default, which only works while that default
			// encodes ASCII the same way.
			m_file.Write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
					.getBytes());
			m_file.Write(m_incode.toString().getBytes("UTF8"));
			// The stream is closed before the statements are submitted so that Proc Scheduler
			// reads the complete file through the IN= fileref.
			m_file.Close();
		}

		// A manual trigger adds no Schedule statement
		if (trigger.equalsIgnoreCase("RunNow")) {
			m_scode.append(new StringBuffer().append("Schedule \"").append(quoteString(flowname)).append("\" / NOW;\n").toString());
		} else if (trigger.equalsIgnoreCase("Event")) {
			m_scode.append(new StringBuffer().append("Schedule \"").append(quoteString(flowname))
					.append("\";\n").toString());
		}
		m_scode.append("run;\n");
		submitStatements(m_scode);
		m_sascode = m_scode.toString();
		// The returned identifier is always -2.
		int id = -2;

		return id;
	}

	/**
	 * Remove the flow. This method will submit proc scheduler to perform a
	 * remove.
	 * 
	 * @param flowname
	 *            The name of the flow to be removed.
	 * 
	 * @return true if the status after the removal is 0 or 1, otherwise false.
	 * @throws SchedulerException
	 */
	public boolean remove(String flowname) throws SchedulerException {
		if (m_username != null)
			m_scode.append(new StringBuffer().append("Remove \"").append(quoteString(flowname))
					.append("\" / user=\"").append(quoteString(m_username)).append("\";\n")
					.toString());
		else
			m_scode.append(new StringBuffer().append("Remove \"").append(quoteString(flowname))
					.append("\";\n").toString());
		m_scode.append("run;\n");
		submitStatements(m_scode);
		// Status 0 and status 1 both count as success for a removal.
		if ((m_status != 0) && (m_status != 1))
			return false;
		else
			return true;
	}

	/**
	 * Get the history of flows run under the specified user. This method will
	 * submit proc scheduler to perform a UserHistory.
	 * 
	 * @param username
	 *            The name of the user whose job flows history is wanted.
	 * @param lastn
	 *            the last lastn flow history
	 * 
	 * @return A list of FlowHistory objects that represent the run history for
	 *         the specified user.
	 * @throws SchedulerException
	 */
	public List getUserHistory(String username, int lastn)
			throws SchedulerException {
		// A lastn of 0 omits the LASTN option, so the whole history is requested.
		if (lastn != 0) {
			m_scode.append(new StringBuffer().append("UserHistory \"").append(
					quoteString(username)).append("\" OUT=").append(m_assignedref).append(
					"/ LASTN = ").append(lastn).append(";\n").toString());
		} else {
			m_scode.append(new StringBuffer().append("UserHistory \"").append(
					quoteString(username)).append("\" OUT=").append(m_assignedref).append(
					";\n").toString());
		}
		m_scode.append("run;\n");
		submitStatements(m_scode);

		// We have to read from the file assigned OUT
		StringBuffer xml = new StringBuffer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[1024];
			OctetSeqHolder holder = new OctetSeqHolder(buffer);
			m_file = m_fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
			boolean eof = false;
			while (!eof) {
				// Reading continues until a read returns zero bytes; the chunks are decoded together,
				// so a multi-byte UTF-8 character split across a 1024-byte boundary stays intact.
				m_file.Read(1024, holder);
				bytes.write(holder.value, 0, holder.value.length);
				if (holder.value.length == 0)
					eof = true;
			}
			xml.append(new String(bytes.toByteArray(), "UTF8"));
			m_file.Close();
		} catch (UnsupportedEncodingException uee) {
			if (m_file != null) {
				try {
					m_file.Close();
				} catch (GenericError ge2) {
				}
				m_file = null;
			}
			// Read failures here are reported as SchedulerException, whereas getHistory parses
			// whatever XML was decoded before the failure.
			SchedulerException se = new SchedulerException();
			se.initCause(uee);
			throw se;
		} catch (GenericError ge) {
			if (m_file != null) {
				try {
					m_file.Close();
				} catch (GenericError ge2) {
				}
				m_file = null;
			}
			SchedulerException se = new SchedulerException();
			se.initCause(ge);
			throw se;
		}

		return parseHistoryXML(xml.toString());
	}

	/**
	 * Returns List of FlowHistory objects
	 * 
	 * @param xml
	 * @return List
	 */
	private List parseHistoryXML(String xml) throws SchedulerException {
		List list = new ArrayList();
		// Empty or null output yields an empty list rather than an error.
		if ((xml == null) || (xml.length() <= 0))
			return list;

		try {
			Document doc = MetaUtilities.parseXML(xml);
			NodeList nodes = doc.getElementsByTagName("FlowHistory");
			int numNodes = nodes.getLength();
			for (int i = 0; i < numNodes; i++) {
				// The history entries carry no identifier, so each gets -2; fields missing from
				// the XML keep their initial values of -1, null or 0.
				long id = -2;
				String flowName = null;
				String instanceName = null;
				int state = -1;
				int status = -1;
				Date startDate = null;
				Date finishDate = null;
				int errorCode = 0;
				Node node = nodes.item(i);
				NodeList cnodes = node.getChildNodes();
				int numCNodes = cnodes.getLength();
				for (int x = 0; x < numCNodes; x++) {
					Node cnode = cnodes.item(x);
					String tagname = cnode.getNodeName();
					if (tagname.compareTo("InstanceName") == 0) {
						instanceName = cnode.getFirstChild().getNodeValue();
					} else if (tagname.compareTo("FlowName") == 0) {
						flowName = cnode.getFirstChild().getNodeValue();
					} else if (tagname.compareTo("State") == 0) {
						state = Integer.parseInt(cnode.getFirstChild().getNodeValue());
					} else if (tagname.compareTo("Status") == 0) {
						status = Integer.parseInt(cnode.getFirstChild().getNodeValue());
					} else if (tagname.compareTo("StartTime") == 0) {
						// Getting the date/time from XML involves using the
						// node structure in the DOM to get at the value
						NodeList snodes = cnode.getChildNodes();
						int numSNodes = snodes.getLength();
						int year = 0;
						int month = 0;
						int day = 0;
						int hour = 0;
						int minute = 0;
						int seconds = 0;
						for (int y = 0; y < numSNodes; y++) {
							Node snode = snodes.item(y);
							String stagname = snode.getNodeName();
							if (stagname.compareTo("date") == 0) {
								// Year month & day are in the attributes.
								NamedNodeMap attrs = snode.getAttributes();
								Node yearNode = attrs.getNamedItem("year");
								Node monthNode = attrs.getNamedItem("month");
								Node dayNode = attrs.getNamedItem("day");
								if (yearNode != null && monthNode != null
										&& dayNode != null) {
									try {
										String yearString = yearNode.getNodeValue();
										String monthString = monthNode.getNodeValue();
										String dayString = dayNode.getNodeValue();
										year = Integer.parseInt(yearString);
										month = Integer.parseInt(monthString);
										// The XML month starts at 1, while Calendar months start
										// at 0, e.g. month="3" gives March.
										month--;
										day = Integer.parseInt(dayString);
									} catch (NumberFormatException e) {
										SchedulerException se = new SchedulerException();
										se.initCause(e);
										throw se;
									}
								}
							} else if (stagname.compareTo("time") == 0) {
								// The time breakdown is hh:mm:ss
								String timeString = snode
										.getFirstChild().getNodeValue();
								int firstColon = timeString.indexOf(':');
								// An hour is read only when a colon follows it, so a time without
								// colons leaves hour, minute and seconds at 0.
								if (firstColon > 0)
									hour = Integer.parseInt(timeString
											.substring(0, firstColon));
								int secondColon = timeString.indexOf(
										':', firstColon + 1);
								if (secondColon > 0) {
									minute = Integer.parseInt(timeString
											.substring(firstColon + 1,
													secondColon));
									seconds = Integer.parseInt(timeString.substring(secondColon + 1));
								}
							}
						}
						// The calendar uses the default time zone and keeps the current
						// millisecond value, since only the fields passed to set are changed.
						Calendar calendar = new GregorianCalendar();
						calendar.set(year, month, day, hour, minute, seconds);
						startDate = calendar.getTime();
					} else if (tagname.compareTo("FinishTime") == 0) {
						// Getting the date/time from XML involves using the
						// node structure in the DOM to get at the value
						NodeList snodes = cnode.getChildNodes();
						int numSNodes = snodes.getLength();
						int year = 0;
						int month = 0;
						int day = 0;
						int hour = 0;
						int minute = 0;
						int seconds = 0;
						for (int y = 0; y < numSNodes; y++) {
							Node snode = snodes.item(y);
							String stagname = snode.getNodeName();
							if (stagname.compareTo("date") == 0) {
								// Year month & day are in the attributes.
								NamedNodeMap attrs = snode.getAttributes();
								Node yearNode = attrs.getNamedItem("year");
								Node monthNode = attrs.getNamedItem("month");
								Node dayNode = attrs.getNamedItem("day");
								if (yearNode != null && monthNode != null
										&& dayNode != null) {
									try {
										String yearString = yearNode.getNodeValue();
										String monthString = monthNode.getNodeValue();
										String dayString = dayNode.getNodeValue();
										year = Integer.parseInt(yearString);
										month = Integer.parseInt(monthString);
										month--;
										day = Integer.parseInt(dayString);
									} catch (NumberFormatException e) {
										SchedulerException se = new SchedulerException();
										se.initCause(e);
										throw se;
									}
								}
							} else if (stagname.compareTo("time") == 0) {
								// The time breakdown is hh:mm:ss
								String timeString = snode.getFirstChild().getNodeValue();
								int firstColon = timeString.indexOf(':');
								if (firstColon > 0)
									hour = Integer.parseInt(timeString.substring(0, firstColon));
								int secondColon = timeString.indexOf(
										':', firstColon + 1);
								if (secondColon > 0) {
									minute = Integer.parseInt(timeString.substring(firstColon + 1, secondColon));
									seconds = Integer.parseInt(timeString.substring(secondColon + 1));
								}
							}
						}
						Calendar calendar = new GregorianCalendar();
						calendar.set(year, month, day, hour, minute, seconds);
						finishDate = calendar.getTime();
					} else if (tagname.compareTo("ErrorCode") == 0) {
						errorCode = Integer.parseInt(cnode.getFirstChild().getNodeValue());
					}
				}

				OSFlowHistory hist = new OSFlowHistory(id, flowName, instanceName,
						state, status, startDate, finishDate, errorCode);
				list.add(hist);
			}
		} catch (NullPointerException npe) {
			SchedulerException se = new SchedulerException();
			se.initCause(npe);
			throw se;
		} catch (RuntimeException rte) {
			SchedulerException se = new SchedulerException();
			se.initCause(rte);
			throw se;
		}

		return list;
	}

	/**
	 * Get the run history of the specified flow. This method will submit proc
	 * scheduler to perform a FlowHistory.
	 * 
	 * @param flowname
	 *            The name of the flow whose job flow history is wanted.
	 * @param lastn
	 *            the last lastn run
	 * 
	 * @return A list of FlowHistory objects that represent the run history for
	 *         the specified flow.
	 * 
	 * @throws SchedulerException
	 */
	public List getHistory(String flowname, int lastn) throws SchedulerException {
		if (lastn != 0) {
			m_scode.append(new StringBuffer().append("FlowHistory \"").append(
					quoteString(flowname)).append("\" OUT=").append(m_assignedref).append(
					"/ LASTN = ").append(lastn).append(";\n").toString());
		} else {
			m_scode.append(new StringBuffer().append("FlowHistory \"").append(
					quoteString(flowname)).append("\" OUT=").append(m_assignedref).append(
					";\n").toString());
		}
		m_scode.append("run;\n");
		submitStatements(m_scode);

		// We have to read from the file assigned OUT
		StringBuffer xml = new StringBuffer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[1024];
			OctetSeqHolder holder = new OctetSeqHolder(buffer);
			m_file = m_fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
			boolean eof = false;
			while (!eof) {
				m_file.Read(1024, holder);
				bytes.write(holder.value, 0, holder.value.length);
				if (holder.value.length == 0)
					eof = true;
			}
			xml.append(new String(bytes.toByteArray(), "UTF8"));
			m_file.Close();
		} catch (UnsupportedEncodingException uee) {
			if (m_file != null) {
				try {
					m_file.Close();
				} catch (GenericError ge2) {
				}
				m_file = null;
			}
		} catch (GenericError ge) {
			if (m_file != null) {
				try {
					m_file.Close();
				} catch (GenericError ge2) {
				}
				m_file = null;
			}
		}

		return parseHistoryXML(xml.toString());
	}

	/**
	 * Delete the temporary files. This method MUST be called to delete the
	 * temporary files!
	 */
	public void dispose() {

		// The temporary fileref is deassigned only through the name that was requested, and
		// failures are ignored so that dispose can always finish.
		if (m_rio != null) {
			if (m_filerefName != null) {
				try {
					m_rio.DeassignFileref(m_filerefName);
				} catch (GenericError ignored) {
				} catch (RuntimeException ignored) {
				}
				m_filerefName = null;
				m_fileref = null;
			}
			m_rio = null;
		}
	}

	/*******************************************************************
	 * Internal Methods
	 *******************************************************************/
	/**
	 * Creates the Scheduler Job Definition objects representing the jobs inside
	 * this flow and generates the XML representing the flow.
	 * 
	 * @return false if the flow has no activity, otherwise true
	 * @throws MdException
	 * @throws IOException
	 * @throws InvalidParameterException
	 */
	private boolean processFlow(JFJob flow) throws MdException, IOException,
			InvalidParameterException, SchedulerException {
		Vector jobDefs = new Vector();
		// Only the first activity of the flow is processed
		TransformationActivity ta = (TransformationActivity) flow
				.getJobActivities().get(0);
		if (ta == null)
			return false;

		AssociationList steps = ta.getSteps();
		for (int i = 0; i < steps.size(); i++) {
			TransformationStep step = (TransformationStep) steps.get(i);
			// Ignore the Sync steps.
			if (step instanceof SyncStep)
				continue;

			JobDefinition definition = processStep(step);

			jobDefs.add(definition);
		}

		quoteAndPrintXML(new StringBuffer().append("<FlowDef  Name=\"").append(
				flow.getName()).append("\" Description=\"").append(
				flow.getDesc()).append("\" >\n").toString(), m_incode);

		quoteAndPrintXML(
				new StringBuffer().append("<ExecutionType Value=\"").append(
						((OSScheduler) m_scheduler).getSubtype()).append("\"/>\n").toString(),
				m_incode);
		int jobDefsize = jobDefs.size();
		for (int i = 0; i < jobDefsize; i++) {
			String xml = ((JobDefinition) jobDefs.get(i)).generateXML();
			if (xml != null) {
				quoteAndPrintXML(xml, m_incode);
			}
		}

		// get the trigger events
		// Always assume a logical and of the conditions
		List triggers = DeployedFlow.getTriggerEvents(m_flow, m_scheduler);
		if (triggers != null) {
			quoteAndPrintXML("<TriggerEvents CombinationType=\"And\">\n", m_incode);
			Iterator i = triggers.iterator();
			while (i.hasNext()) {
				TriggerEvent trigger = (TriggerEvent) i.next();
				AbstractEvent ae = trigger.getAbstractEvent();
				if (ae != null) {
					String xml = ae.generateXML();
					if (xml != null) {
						quoteAndPrintXML(xml, m_incode);
					} else {
						xml = new StringBuffer().append("<!-- ").append(
								MetaUtilities.messageString(
										m_bundle
												.getString("ProcScheduler.UnknownEvent.fmt"),
										m_bundle
												.getString("ProcScheduler.XML.Warning.tag.txt"),
										trigger.toString())).append(
								" -->\n").toString();
						quoteAndPrintXML(xml, m_incode);
					}
				} else {
					String xml = new StringBuffer().append(
							"<!-- ").append(
							MetaUtilities.messageString(
									m_bundle
											.getString("ProcScheduler.UnsupportedEvent.fmt"),
									m_bundle
											.getString("ProcScheduler.XML.Warning.tag.txt"),
									trigger.toString())).append(
							" -->\n")
							.toString();
					quoteAndPrintXML(xml, m_incode);
				}
			}
			quoteAndPrintXML("</TriggerEvents>\n", m_incode);
		}

		// Add in the dependencies elements
		for (int i = 0; i < jobDefsize; i++) {
			JobDefinition jobdef = (JobDefinition) jobDefs.get(i);
			String xml = jobdef.generateDependenciesXML();
			if (xml != null) {
				quoteAndPrintXML(xml, m_incode);
			}
		}
		quoteAndPrintXML("</FlowDef>\n", m_incode);

		return true;
	}

	/*
	 * Processes the xml and adds quotes at the beginning and end of tbe xml and
	 * quotes if the xml spans multiple lines. Prints the modified xml to the
	 * destination string buffer. When a temporary input file is used the xml
	 * is appended unchanged.
	 */
	private void quoteAndPrintXML(String xml, StringBuffer buffer) {
		// Without a temporary input file the XML travels inline after XMLSTREAM, so each piece
		// becomes one or more single-quoted SAS literals; embedded single quotes are doubled and
		// each interior newline closes one literal and opens the next.
		if (m_file == null) {
			boolean newlineAtEnd = false;
			int strlen = xml.length();
			buffer.append("'");
			for (int j = 0; j < strlen; j++)
				if (xml.charAt(j) == '\n') {
					// A newline in the last position is not emitted inside the literal but after
					// its closing quote, so the next piece starts a literal of its own, e.g.
					// "a\nb\n" becomes 'a' newline 'b' followed by a newline.
					if (j != strlen - 1) {
						buffer.append("'\n'");
					} else {
						newlineAtEnd = true;
					}
				} else if (xml.charAt(j) == '\'') {
					buffer.append("''");
				} else {
					buffer.append(xml.charAt(j));
				}
			if (newlineAtEnd)
				buffer.append("'\n");
			else
				buffer.append("'");
		} else {
			// With a temporary input file the XML is written to that file as is, so no SAS quoting
			// is applied.
			buffer.append(xml);
		}
	}

	/*
	 * Doubles the double quotes in a value placed inside a double-quoted SAS
	 * string literal.
	 */
	private static String quoteString(String value) {
		if (value == null)
			return null;
		return value.replace("\"", "\"\"");
	}

	/*
	 * Builds XML for a job (step) in a job flow. Job can be a job flow or a
	 * program. Job flows are recursively processed with processFlow, which
	 * will generate a separate FlowDef portion of the scheduling XML. A normal
	 * job program is processed here and an associated JobDefinition object
	 * created.
	 * 
	 * When a step's job has no command line, it must run on a batch server of
	 * target OS type 2; its JCL is generated and written out, and the written
	 * file is used as the command.
	 * 
	 * @param step the TransformationStep representing the job (program) being
	 *            scheduled
	 */
	private JobDefinition processStep(TransformationStep step)
			throws MdException, IOException, InvalidParameterException,
			SchedulerException {

		// Get the Job from the TransformationStep. Only the first one is used.
		if ((step.getTransformations().size() == 0)
				|| !(step.getTransformations().get(0) instanceof JFJob)) {
			throw new MdException(MetaUtilities.messageString(m_bundle
					.getString("ProcScheduler.MissingJobError.msg.fmt"), step
					.getName()));
		}
		JFJob jfjob = (JFJob) step.getTransformations().get(0);
		JobDefinition definition = null;

		boolean isFlow = false;
		// A step counts as a subflow if its role is SCHEDULER_FLOW, or if the role is empty and
		// the job has activities.
		if (jfjob.getTransformRole().equals("SCHEDULER_FLOW")) {
			isFlow = true;
		} else if (jfjob.getTransformRole().equals("") && 0 != jfjob.getJobActivities().size()) {
			isFlow = true;
		}

		if (isFlow) {
			// A subflow writes its own FlowDef into the XML before the parent's FlowDef, and then
			// appears in the parent as a job of type 1.
			if (!processFlow(jfjob))
				return null;

			// Generate a job definition
			String jobname = JobEvent.getName(jfjob);
			definition = new JobDefinition(jobname, 1,
					jfjob.getName(), null);
		} else {

			String cmdline = DeployedJob.getCmdLineProperty(step);
			// A command line property on the step takes precedence over the one derived from the
			// job.
			if (cmdline == null) {
				cmdline = CommandUtilities.getCommandLine(jfjob, m_flow
						.getName());
			}
			if ((cmdline != null) && (cmdline.length() != 0)) {
				// Normal job detected
				// Generate the job definition xml
				String userid = DeployedJob.getRunAs(step);
				String jobname = JobEvent.getName(jfjob);

				definition = new JobDefinition(jobname, 0,
						cmdline, userid);
			} else {
				// Not a normal job, is this a Batch Server job?
				if (CommandUtilities
						.getTargetOSForBatchServer(CommandUtilities.getServerComponentForJob(jfjob)) != 2) {
					throw new MdException(MetaUtilities.messageString(m_bundle
							.getString("ProcScheduler.SchedulingDetailsError.fmt"),
							DeployedJob.getName(jfjob)));
				}

				String userid = DeployedJob.getRunAs(step);
				String filepath = null;
				String fname = null;

				AssociationList files = jfjob.getSourceCodes();

				if (files.size() > 0) {
					File file = (File) files.get(0);
					fname = file.getFileName() + ".jcl";
					AssociationList dirs = file.getDirectories();
					if (dirs.size() != 0) {
						Directory dir = (Directory) dirs.get(0);
						filepath = dir.getDirectoryName();
					} else {
						filepath = "";
					}
					// When the job has no source code, filepath stays null and is passed on as
					// null.
					filepath = CommandUtilities.createFullPath(filepath, fname, 2);
				}

				try {
					String jcl = DataStepProgramDeployer
							.GenerateJCLFromBatchServer(filepath, userid,
									CommandUtilities.getServerComponentForJob(jfjob),
									m_workspace);

					// Write the generated JCL to the job's file
					cmdline = filepath;
					// The fixed fileref name SCHTMP0 is reassigned for every such job and is not
					// released here.
					String filerefName = "SCHTMP0";
					String accessMethodOrDevice = "DISK";
					String physicalName = filepath;
					String hostOptions = "";
					StringHolder assignedName = new StringHolder(filerefName);
					IFileref fileref = m_rio.AssignFileref(filerefName,
							accessMethodOrDevice, physicalName, hostOptions,
							assignedName);
					ITextStream file = fileref
							.OpenTextStream(
									StreamOpenMode.StreamOpenModeForWriting,
									32767);
					file.Write(jcl);
					file.Close(); 
				} catch (GenericError ge) {
					throw new MdException(MetaUtilities.messageString(
							m_bundle.getString(
									"ProcScheduler.SchedulingDetailsError.fmt"),
									DeployedJob.getName(jfjob)));
				}

				// Generate a job definition
				String jobname = JobEvent.getName(jfjob);
				definition = new JobDefinition(jobname, 0,
						cmdline, userid);
			}
		}

		// job dependencies
		AbstractEvent event = DeployedFlow.getAbstractEvents(step, m_scheduler,
				true);
		// processStep returns null only when a subflow has no activity; otherwise definition is
		// always set at this point.
		definition.addDependency(event);

		return definition;
	}
}
