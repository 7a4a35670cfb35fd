package com.ralnoro.scheduler.pfd;

import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDModelEvent;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.security.InvalidParameterException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * The process-flow diagram of one scheduler flow. Each job and subflow of the flow is a node; each
 * time or file event a job waits for is a node too; a link from a node to a job is one of that
 * job's dependencies. Editing the diagram edits the FlowInfo it shows: adding a job from the
 * palette adds it to the flow, drawing a link adds a dependency event to the target job, removing
 * either takes it out again. The flow-level commands (save, schedule, close, delete) and the
 * properties of nodes are handed to the listeners given to the constructor.
 */
public class FlowPFDView extends com.ralnoro.graphics.components.pfd.PFDView {

    private static final long serialVersionUID = 1L;

    /**
     * Keys are looked up with the "FlowPFDView." prefix added by getString. A missing key throws
     * MissingResourceException.
     */
    private static final ResourceBundle m_bundle =
            ResourceBundle.getBundle("com.ralnoro.scheduler.pfd.FlowPFDView");

    /** Horizontal and vertical distance between nodes placed by the diagram. */
    private static final int COLUMN_WIDTH = 140;
    private static final int ROW_HEIGHT = 110;
    private static final int MARGIN = 40;
    private static final int JOBS_PER_ROW = 4;

    private transient Frame m_frame;
    private FlowInfo m_flow;

    /** The palettes: jobs and flows that can still be added to this flow. */
    private List m_jobPalette = new ArrayList();
    private List m_flowPalette = new ArrayList();

    private transient ActionListener m_scheduleListener;
    private transient ActionListener m_saveListener;
    private transient ActionListener m_closeListener;
    private transient ActionListener m_deleteListener;
    private transient ActionListener m_jobPropertiesListener;
    private transient FlowEventActionListener m_timeEventListener;
    private transient ActionListener m_timePropertiesListener;
    private transient FlowEventActionListener m_fileEventListener;
    private transient ActionListener m_filePropertiesListener;
    private transient ActionListener m_circularListener;

    /** The dependency event each link of the diagram stands for. */
    private transient Map m_linkEvents = new IdentityHashMap();

    /** Set while the diagram itself changes the model, so model events are not read as edits. */
    private transient boolean m_building = false;

    private transient List m_toolBarActions;
    private transient List m_contextActions;

    /**
     * A diagram with the flow commands only: nodes show their general properties and no new time
     * or file events can be made.
     */
    public FlowPFDView(Frame frame, FlowInfo flow, List jobs, List flows,
            ActionListener schedule, ActionListener save, ActionListener close, ActionListener delete) {
        // With these listeners null, every node shows its general properties and the tool bar gets
        // no new-event commands.
        this(frame, flow, jobs, flows, schedule, save, close, delete, null, null, null, null, null);
    }

    /**
     * A diagram whose job, time and file properties, and new time and file events, go through the
     * scheduling server's dialogs given as listeners.
     */
    public FlowPFDView(Frame frame, FlowInfo flow, List jobs, List flows,
            ActionListener schedule, ActionListener save, ActionListener close, ActionListener delete,
            ActionListener jobProperties, FlowEventActionListener timeEvent,
            ActionListener timeProperties, FlowEventActionListener fileEvent,
            ActionListener fileProperties) {
        super();
        m_frame = frame;
        m_scheduleListener = schedule;
        m_saveListener = save;
        m_closeListener = close;
        m_deleteListener = delete;
        m_jobPropertiesListener = jobProperties;
        m_timeEventListener = timeEvent;
        m_timePropertiesListener = timeProperties;
        m_fileEventListener = fileEvent;
        m_filePropertiesListener = fileProperties;
        updateLists(jobs, flows);
        try {
            // A flow that cannot be fully drawn still gives a usable view; only a warning is
            // shown.
            refresh(flow);
        } catch (SchedulerException e) {
            // The nodes read so far stay on the diagram; the message tells what was left out.
            JOptionPane.showMessageDialog(m_frame, e.getLocalizedMessage(), getString("Title"),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    // ------------------------------------------------------------------ building the diagram

    /**
     * Redraws the diagram from info, which becomes the flow this diagram edits.
     *
     * @throws SchedulerException when a dependency names a job that is not in the flow; the
     *         rest of the diagram is drawn
     */
    public void refresh(FlowInfo info) throws SchedulerException {
        m_flow = info;
        PFDModel model = getModel();
        Map nodes = new java.util.HashMap();
        List missing = new ArrayList();
        // Set before removeAllPrimitives so that clearing the old diagram is not read as the user
        // deleting jobs and dependencies from the flow.
        m_building = true;
        try {
            model.removeAllPrimitives();
            m_linkEvents.clear();
            List jobs = info == null ? null : info.getJobs();
            // A null flow or job list leaves an empty diagram. The finally block still clears the
            // flag and no exception follows.
            if (jobs == null) {
                return;
            }
            int n = 0;
            for (Iterator it = jobs.iterator(); it.hasNext();) {
                DisplayInfo job = (DisplayInfo) it.next();
                FlowPFDNode node = createJobNode(job);
                // Entries that are not JobInfo are skipped without using a slot, so the grid has
                // no gaps.
                if (node == null) {
                    continue;
                }
                placeNode(node, 1 + (n % JOBS_PER_ROW), n / JOBS_PER_ROW);
                n++;
                addNode(node);
                // Keyed by id. If two jobs share an id, both are drawn but links go to the later
                // one.
                nodes.put(job.getId(), node);
            }
            int events = 0;
            // A second pass, so every job node exists before any link is drawn, whatever order the
            // jobs come in.
            for (Iterator it = jobs.iterator(); it.hasNext();) {
                DisplayInfo job = (DisplayInfo) it.next();
                FlowPFDNode target = (FlowPFDNode) nodes.get(job.getId());
                if (target == null) {
                    continue;
                }
                List deps = new ArrayList();
                // Groupings are flattened: only their member events become links, and the grouping
                // itself is not drawn.
                collectEvents(info.getEvent(job.getId()), deps);
                for (Iterator d = deps.iterator(); d.hasNext();) {
                    DisplayInfo event = (DisplayInfo) d.next();
                    FlowPFDNode source = null;
                    if (event instanceof JobEventInfo) {
                        JobInfo from = ((JobEventInfo) event).getJobInfo();
                        source = from == null ? null : (FlowPFDNode) nodes.get(from.getId());
                        // A dependency on a job outside the flow is noted by name and skipped; the
                        // rest of the diagram is still drawn.
                        if (source == null) {
                            missing.add(event.getName());
                            continue;
                        }
                    } else if (event instanceof TimeEventInfo) {
                        // A new node is made for each occurrence, so an event used by several
                        // dependencies appears once per use.
                        source = new Time((TimeEventInfo) event);
                    } else if (event instanceof FileEventInfo) {
                        source = new File((FileEventInfo) event);
                    } else {
                        continue;
                    }
                    // Only the new event nodes have no owner. Job nodes were placed in the first
                    // pass and are not moved again.
                    if (source.getOwner() == null) {
                        // Event nodes stack down column 0, numbered across all jobs, not per job.
                        placeNode(source, 0, events++);
                        addNode(source);
                    }
                    addLink(source, target, event);
                }
            }
        } finally {
            m_building = false;
            repaint();
        }
        // Thrown only after the finally block, so the diagram is complete and the flag is cleared
        // first.
        if (!missing.isEmpty()) {
            throw new SchedulerException(MessageFormat.format(getString("MissingJob"),
                    new Object[] {missing.toString()}));
        }
    }

    /** Adds the events of a dependency to list, taking groupings apart. */
    private static void collectEvents(DisplayInfo event, List list) {
        // Recursive, so nested groupings are flattened to any depth. Null events, and groupings
        // with no list, add nothing.
        if (event instanceof GroupingEventInfo) {
            List deps = ((GroupingEventInfo) event).getDependencies();
            if (deps != null) {
                for (Iterator it = deps.iterator(); it.hasNext();) {
                    collectEvents((DisplayInfo) it.next(), list);
                }
            }
        } else if (event != null) {
            list.add(event);
        }
    }

    private FlowPFDNode createJobNode(DisplayInfo info) {
        if (info instanceof JobInfo) {
            JobInfo job = (JobInfo) info;
            return job.isSubflow() ? (FlowPFDNode) new Subflow(job) : new Job(job);
        }
        // Null for anything that is not a JobInfo; refresh skips such entries.
        return null;
    }

    private void placeNode(FlowPFDNode node, int column, int row) {
        node.setLocation(MARGIN + column * COLUMN_WIDTH, MARGIN + row * ROW_HEIGHT);
    }

    /** Puts node on the diagram and gives it the properties listener for its kind. */
    private void addNode(FlowPFDNode node) {
        node.setOwner(this);
        if (node instanceof Time) {
            node.setPropertiesListener(m_timePropertiesListener);
        } else if (node instanceof File) {
            node.setPropertiesListener(m_filePropertiesListener);
        } else {
            node.setPropertiesListener(m_jobPropertiesListener);
        }
        // The earlier value is restored, not cleared, because refresh calls this with the flag
        // already set and must keep it set.
        boolean building = m_building;
        m_building = true;
        try {
            getModel().addPrimitive(node);
        } finally {
            m_building = building;
        }
    }

    private PFDLink addLink(FlowPFDNode from, FlowPFDNode to, DisplayInfo event) {
        PFDLink link = new PFDLink(from.getOutputPort(), to.getInputPort());
        // Registered before the model hears of the link, so modelChanged never takes it for a link
        // drawn by the user.
        m_linkEvents.put(link, event);
        boolean building = m_building;
        m_building = true;
        try {
            getModel().addPrimitive(link);
        } finally {
            m_building = building;
        }
        return link;
    }

    // ------------------------------------------------------------------ queries

    /**
     * @return the job and subflow nodes of the diagram
     */
    public List getJobs() {
        List list = new ArrayList();
        for (Iterator it = getModel().getAllNodes().iterator(); it.hasNext();) {
            Object obj = it.next();
            if (obj instanceof Job || obj instanceof Subflow) {
                list.add(obj);
            }
        }
        return list;
    }

    /**
     * @return the flow this diagram edits
     */
    public FlowInfo getFlow() {
        return m_flow;
    }

    /**
     * @return the dependency event the link stands for, or null
     */
    public DisplayInfo getLinkEvent(PFDLink link) {
        return (DisplayInfo) m_linkEvents.get(link);
    }

    /**
     * @return true when to already leads, through the links of the diagram, to from, so that a
     *         link from from to to would close a loop
     */
    public boolean leadsTo(FlowPFDNode to, FlowPFDNode from) {
        // Depth-first walk along link directions. The seen list stops cycles from looping forever.
        // Each step scans all links, so the cost grows with nodes times links.
        List seen = new ArrayList();
        List todo = new ArrayList();
        todo.add(to);
        while (!todo.isEmpty()) {
            Object node = todo.remove(todo.size() - 1);
            // Tested before the seen check, so reaching from ends the walk at once.
            if (node == from) {
                return true;
            }
            if (seen.contains(node)) {
                continue;
            }
            seen.add(node);
            for (Iterator it = getModel().getAllLinks().iterator(); it.hasNext();) {
                PFDLink link = (PFDLink) it.next();
                if (link.getFromNode() == node && link.getToNode() != null) {
                    todo.add(link.getToNode());
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ editing

    /**
     * Sets the palettes, leaving out what is already in the flow.
     *
     * @param jobs the jobs (JobInfo) that can be added; null when they could not be read
     * @param flows the flows (JobInfo) that can be added as subflows; null when unknown
     */
    public void updateLists(List jobs, List flows) {
        // Copies, so adding and removing palette entries never changes the caller's lists.
        m_jobPalette = jobs == null ? new ArrayList() : new ArrayList(jobs);
        m_flowPalette = flows == null ? new ArrayList() : new ArrayList(flows);
    }

    /**
     * The live list: changes made by the caller affect what the palette offers.
     */
    public List getJobPalette() {
        return m_jobPalette;
    }

    public List getFlowPalette() {
        return m_flowPalette;
    }

    /**
     * Sets the listener that checks whether a flow may go into this flow. It gets the flow being
     * edited as source and the candidate's id as command, and throws InvalidParameterException,
     * with the loop as message, to refuse it.
     */
    public void setCircularListener(ActionListener listener) {
        m_circularListener = listener;
    }

    /**
     * Adds a job or flow of the palettes to the flow and to the diagram.
     *
     * @return the new node, or null when the circular-dependency check refused a subflow
     */
    public FlowPFDNode addJob(JobInfo info) {
        // Only subflows are checked, and only when a listener is set. The listener refuses by
        // throwing InvalidParameterException; any other exception goes to the caller.
        if (info.isSubflow() && m_circularListener != null) {
            try {
                m_circularListener.actionPerformed(
                        new ActionEvent(m_flow, ActionEvent.ACTION_PERFORMED, info.getId()));
            } catch (InvalidParameterException e) {
                JOptionPane.showMessageDialog(m_frame,
                        MessageFormat.format(getString("Circular"), new Object[] {e.getMessage()}),
                        getString("Title"), JOptionPane.WARNING_MESSAGE);
                return null;
            }
        }
        // Taken out of both palettes, because AddFromPaletteAction may have turned a job from the
        // job palette into a subflow.
        m_flow.addJob(info);
        m_jobPalette.remove(info);
        m_flowPalette.remove(info);
        FlowPFDNode node = createJobNode(info);
        // Counted before the new node is added, so n is the slot just after the current jobs.
        int n = getJobs().size();
        placeNode(node, 1 + (n % JOBS_PER_ROW), n / JOBS_PER_ROW);
        addNode(node);
        repaint();
        return node;
    }

    /**
     * Takes a job or subflow node off the diagram, with its links, and its job out of the flow;
     * the job goes back to its palette.
     */
    public void removeJob(FlowPFDNode node) {
        // Removals made here are not passed on by modelChanged. removeLinksOf and jobRemoved each
        // take their part out of the flow exactly once.
        m_building = true;
        try {
            removeLinksOf(node);
            getModel().removePrimitive(node);
        } finally {
            m_building = false;
        }
        jobRemoved(node);
        repaint();
    }

    private void jobRemoved(FlowPFDNode node) {
        DisplayInfo info = node.getDisplayInfo();
        // The info goes back to a palette only if the flow really held it, so a palette never
        // gains an entry twice this way.
        if (m_flow != null && info != null && m_flow.removeJob(info)) {
            if (info instanceof JobInfo && ((JobInfo) info).isSubflow()) {
                m_flowPalette.add(info);
            } else {
                m_jobPalette.add(info);
            }
        }
        // Cleared so a later replaceInfo on this detached node no longer reaches the view.
        node.setOwner(null);
    }

    private void removeLinksOf(FlowPFDNode node) {
        // Iterates over a copy because links are removed from the model inside the loop.
        List links = new ArrayList(getModel().getAllLinks());
        for (Iterator it = links.iterator(); it.hasNext();) {
            PFDLink link = (PFDLink) it.next();
            if (link.getFromNode() == node || link.getToNode() == node) {
                getModel().removePrimitive(link);
                linkRemoved(link);
            }
        }
    }

    /**
     * Makes from a dependency of the job to: to then waits for from (a job or subflow completing,
     * a time or a file event).
     *
     * @return the new link
     * @throws InvalidParameterException when to is not a job or subflow, or when the link would
     *         close a loop of jobs
     */
    public PFDLink addDependency(FlowPFDNode from, FlowPFDNode to) {
        // newEvent throws before anything changes, so a refused link leaves the diagram and the
        // flow as they were.
        DisplayInfo event = newEvent(from, to);
        PFDLink link = addLink(from, to, event);
        m_flow.addEvent(to.getDisplayInfo(), event);
        repaint();
        return link;
    }

    private DisplayInfo newEvent(FlowPFDNode from, FlowPFDNode to) {
        // Only a job or subflow can wait for something, and a node cannot depend on itself.
        if (!(to instanceof Job || to instanceof Subflow) || from == to) {
            throw new InvalidParameterException(getString("BadLink"));
        }
        if (from instanceof Job || from instanceof Subflow) {
            // Only job-to-job links can close a loop. Event nodes never receive links, since the
            // target must be a job or subflow.
            if (leadsTo(to, from)) {
                throw new InvalidParameterException(MessageFormat.format(getString("Loop"),
                        new Object[] {from.getTitleText(), to.getTitleText()}));
            }
            // Assumes Job and Subflow nodes always hold a JobInfo.
            JobInfo job = (JobInfo) from.getDisplayInfo();
            // A subflow's completion and a job's completion are different event types.
            int type = job.isSubflow() ? JobEventInfo.FLOW_CompletesSuccessfully
                    : JobEventInfo.JOB_CompletesSuccessfully;
            return new JobEventInfo(job, type, JobEventInfo.NO_OP, JobEventInfo.VAL_NONE);
        }
        // A time or file node is its own event, so every job linked from one event node shares the
        // same instance; replaceEvent matches on that identity.
        return from.getDisplayInfo();
    }

    /** Takes the link's event out of its target job's dependencies. */
    private void linkRemoved(PFDLink link) {
        // Removing from the map first means a second call for the same link finds null and changes
        // nothing.
        DisplayInfo event = (DisplayInfo) m_linkEvents.remove(link);
        if (event == null || m_flow == null || !(link.getToNode() instanceof FlowPFDNode)) {
            return;
        }
        DisplayInfo target = ((FlowPFDNode) link.getToNode()).getDisplayInfo();
        DisplayInfo dep = m_flow.getEvent(target.getId());
        // If the job's dependency is a grouping, the event is taken out of that grouping. If the
        // dependency is the event itself, it is taken off the job.
        if (dep instanceof GroupingEventInfo && dep != event) {
            m_flow.removeEvent(dep, event);
        } else {
            m_flow.removeEvent(target, event);
        }
    }

    /**
     * Called by a time or file node whose event was replaced: the jobs linked from node wait for
     * info instead of old.
     */
    void replaceEvent(FlowPFDNode node, DisplayInfo old, DisplayInfo info) {
        for (Iterator it = getModel().getAllLinks().iterator(); it.hasNext();) {
            PFDLink link = (PFDLink) it.next();
            // Matches on identity: only links that carry exactly the old instance are switched.
            if (link.getFromNode() != node || m_linkEvents.get(link) != old) {
                continue;
            }
            m_linkEvents.put(link, info);
            // Links from event nodes always end at job or subflow nodes, so this cast holds.
            DisplayInfo target = ((FlowPFDNode) link.getToNode()).getDisplayInfo();
            DisplayInfo dep = m_flow.getEvent(target.getId());
            // Removed and added in the same place, so a grouping keeps the new event where the old
            // one was.
            if (dep instanceof GroupingEventInfo) {
                m_flow.removeEvent(dep, old);
                m_flow.addEvent(dep, info);
            } else {
                m_flow.removeEvent(target, old);
                m_flow.addEvent(target, info);
            }
        }
        repaint();
    }

    /**
     * Keeps the flow in step with what the user does on the diagram itself: a link drawn between
     * two nodes becomes a dependency (or is taken away again when it may not be one), a deleted
     * link or node is taken out of the flow.
     */
    public void modelChanged(PFDModelEvent e) {
        // The base diagram handles the change before the flow is touched.
        super.modelChanged(e);
        if (m_building || m_flow == null) {
            return;
        }
        PFDPrimitive p = e.getPrimitive();
        if (e.getType() == PFDModelEvent.PRIMITIVE_ADDED && p instanceof PFDLink
                && !m_linkEvents.containsKey(p)) {
            PFDLink link = (PFDLink) p;
            if (link.getFromNode() instanceof FlowPFDNode && link.getToNode() instanceof FlowPFDNode) {
                FlowPFDNode to = (FlowPFDNode) link.getToNode();
                try {
                    DisplayInfo event = newEvent((FlowPFDNode) link.getFromNode(), to);
                    m_linkEvents.put(link, event);
                    m_flow.addEvent(to.getDisplayInfo(), event);
                    // An accepted link stays on the diagram with its new event.
                    return;
                } catch (InvalidParameterException ex) {
                    JOptionPane.showMessageDialog(m_frame, ex.getMessage(), getString("Title"),
                            JOptionPane.WARNING_MESSAGE);
                }
            }
            // A refused link, or one between nodes that are not flow nodes, is taken away with the
            // flag set, so its removal is not read back as a deleted dependency.
            m_building = true;
            try {
                getModel().removePrimitive(link);
            } finally {
                m_building = false;
            }
        } else if (e.getType() == PFDModelEvent.PRIMITIVE_REMOVED) {
            if (p instanceof PFDLink) {
                // linkRemoved does nothing for links without a stored event.
                linkRemoved((PFDLink) p);
            } else if (p instanceof Job || p instanceof Subflow) {
                // Only job and subflow nodes change the flow's job list. Event nodes affect the
                // flow only through their links.
                jobRemoved((FlowPFDNode) p);
            }
        }
    }

    /** A double click on a node shows its properties. */
    public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        if (e.getClickCount() == 2) {
            FlowPFDNode node = getSelectedNode();
            if (node != null) {
                node.customize(this);
            }
        }
    }

    private FlowPFDNode getSelectedNode() {
        PFDPrimitive[] selected = getSelectedPrimitives();
        // Exactly one selected flow node; nothing or several selected gives null.
        if (selected != null && selected.length == 1 && selected[0] instanceof FlowPFDNode) {
            return (FlowPFDNode) selected[0];
        }
        return null;
    }

    /**
     * Makes a new time or file event through listener; when accepted it goes on the diagram, as a
     * dependency of the selected job if one is selected.
     */
    private void newEvent(FlowPFDNode node, FlowEventActionListener listener) {
        // Read before the dialog runs, so the new event links to the job that was selected when
        // the command was given.
        FlowPFDNode target = getSelectedNode();
        listener.actionPerformed(new ActionEvent(node, ActionEvent.ACTION_PERFORMED, "new"));
        // Any value other than 1 drops the node, and nothing is added.
        if (listener.getReturnValue() != 1) {
            return;
        }
        // The row is the number of event nodes already on the diagram. With 3 of them, the new
        // node goes to row 3: y = 40 + 3 × 110 = 370.
        placeNode(node, 0, getModel().getAllNodes().size() - getJobs().size());
        addNode(node);
        if (target instanceof Job || target instanceof Subflow) {
            addDependency(node, target);
        }
        repaint();
    }

    // ------------------------------------------------------------------ actions

    /**
     * @return the diagram's commands for the console's tool bar
     */
    public List getToolBarActions() {
        // Built once on first use. Whether a listener was null at that moment decides, for good,
        // which commands are enabled or present.
        if (m_toolBarActions == null) {
            m_toolBarActions = new ArrayList();
            // true sends the flow as the event's source; Close below sends the view instead.
            m_toolBarActions.add(new FireAction("Save", m_saveListener, true));
            m_toolBarActions.add(new FireAction("Schedule", m_scheduleListener, true));
            m_toolBarActions.add(new AddFromPaletteAction("AddJob", false));
            m_toolBarActions.add(new AddFromPaletteAction("AddSubflow", true));
            if (m_timeEventListener != null) {
                m_toolBarActions.add(new NewEventAction("NewTimeEvent", true));
            }
            if (m_fileEventListener != null) {
                m_toolBarActions.add(new NewEventAction("NewFileEvent", false));
            }
            m_toolBarActions.add(new FireAction("Close", m_closeListener, false));
        }
        return m_toolBarActions;
    }

    /**
     * @return the diagram's commands for the context menu of a node
     */
    public List getContextMenuActions() {
        if (m_contextActions == null) {
            m_contextActions = new ArrayList();
            m_contextActions.add(new PropertiesAction());
            m_contextActions.add(new RemoveAction());
            m_contextActions.add(new FireAction("Delete", m_deleteListener, true));
        }
        return m_contextActions;
    }

    /**
     * Drops the listeners and the diagram; the view is not used again afterwards.
     */
    public void saveSettingsAndCleanUp() {
        m_scheduleListener = null;
        m_saveListener = null;
        m_closeListener = null;
        m_deleteListener = null;
        m_jobPropertiesListener = null;
        m_timeEventListener = null;
        m_timePropertiesListener = null;
        m_fileEventListener = null;
        m_filePropertiesListener = null;
        m_circularListener = null;
        m_linkEvents.clear();
        m_flow = null;
        dispose();
    }

    private static String getString(String key) {
        return m_bundle.getString("FlowPFDView." + key);
    }

    /** Sends one of the flow commands to its listener: the flow, or this view, as source. */
    private class FireAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private final transient ActionListener m_listener;
        private final boolean m_flowSource;

        FireAction(String key, ActionListener listener, boolean flowSource) {
            super(getString(key));
            m_listener = listener;
            m_flowSource = flowSource;
            // A command with no listener is shown disabled.
            setEnabled(listener != null);
        }

        public void actionPerformed(ActionEvent e) {
            if (m_listener != null) {
                // The command string is the localized action name, not the resource key.
                m_listener.actionPerformed(new ActionEvent(m_flowSource ? (Object) m_flow
                        : FlowPFDView.this, ActionEvent.ACTION_PERFORMED, (String) getValue(Action.NAME)));
            }
        }
    }

    /** Lets the user pick a job or flow of the palettes and adds it. */
    private class AddFromPaletteAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private final boolean m_subflows;

        AddFromPaletteAction(String key, boolean subflows) {
            super(getString(key));
            m_subflows = subflows;
        }

        public void actionPerformed(ActionEvent e) {
            List palette = m_subflows ? m_flowPalette : m_jobPalette;
            if (palette.isEmpty()) {
                JOptionPane.showMessageDialog(m_frame, getString("EmptyPalette"),
                        getString("Title"), JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            Object choice = JOptionPane.showInputDialog(m_frame, getString("Choose"),
                    (String) getValue(Action.NAME), JOptionPane.QUESTION_MESSAGE, null,
                    palette.toArray(), palette.get(0));
            if (choice instanceof JobInfo) {
                JobInfo info = (JobInfo) choice;
                // Picking a plain job from the subflow palette marks that JobInfo as a subflow
                // before it is added, so it gets a Subflow node and the circular check.
                if (m_subflows && !info.isSubflow()) {
                    info.setAsSubflow();
                }
                addJob(info);
            }
        }
    }

    private class NewEventAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private final boolean m_time;

        NewEventAction(String key, boolean time) {
            super(getString(key));
            m_time = time;
        }

        public void actionPerformed(ActionEvent e) {
            if (m_time) {
                // Each command starts from a new, empty event, which the listener fills in through
                // the node passed as source.
                newEvent(new Time(new TimeEventInfo()), m_timeEventListener);
            } else {
                newEvent(new File(new FileEventInfo()), m_fileEventListener);
            }
        }
    }

    private class PropertiesAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        PropertiesAction() {
            super(getString("Properties"));
        }

        public void actionPerformed(ActionEvent e) {
            FlowPFDNode node = getSelectedNode();
            if (node != null) {
                node.customize(FlowPFDView.this);
            }
        }
    }

    /** Removes the selected nodes and links from the diagram and the flow. */
    private class RemoveAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        RemoveAction() {
            super(getString("Remove"));
        }

        public void actionPerformed(ActionEvent e) {
            PFDPrimitive[] selected = getSelectedPrimitives();
            if (selected == null) {
                return;
            }
            for (int i = 0; i < selected.length; i++) {
                // Only links the view knows are handled here. Each is removed with the flag set,
                // then taken out of the flow once.
                if (selected[i] instanceof PFDLink && m_linkEvents.containsKey(selected[i])) {
                    m_building = true;
                    try {
                        getModel().removePrimitive(selected[i]);
                    } finally {
                        m_building = false;
                    }
                    linkRemoved((PFDLink) selected[i]);
                }
            }
            // Links go first, so removeLinksOf does not find the selected links a second time.
            for (int i = 0; i < selected.length; i++) {
                if (selected[i] instanceof Job || selected[i] instanceof Subflow) {
                    removeJob((FlowPFDNode) selected[i]);
                } else if (selected[i] instanceof FlowPFDNode) {
                    m_building = true;
                    try {
                        removeLinksOf((FlowPFDNode) selected[i]);
                        getModel().removePrimitive(selected[i]);
                    } finally {
                        m_building = false;
                    }
                }
            }
            repaint();
        }
    }
}
