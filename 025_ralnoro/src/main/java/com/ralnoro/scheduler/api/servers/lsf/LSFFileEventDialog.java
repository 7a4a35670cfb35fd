/*
 * Modal dialog that creates or edits an LSF file-event dependency through an embedded
 * JFFileEventBean and turns the result into an EventListItem. One constructor starts a new event
 * bound to a scheduler, and the other edits an existing item. Both run initialize, then
 * setMainPanel, then layoutWidgets, in that order because the later steps use the panels that
 * initialize builds. validateData reads the bean's event back, rebuilds the definition string and
 * stores the JFFileEvent, a FileEvent and related objects as properties on the item; it rejects a
 * new event whose text already appears in the supplied list. The static createJFFileEvent methods
 * build JFFileEvent instances by reflection and cache the Class objects they load.
 */
package com.ralnoro.scheduler.api.servers.lsf;

import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFFileEvent;
import com.platform.LSFJobFlow.ui.JFFileEventBean;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.FileEvent;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class LSFFileEventDialog extends StandardDialog implements FileDependencyInterface {

    private static final long serialVersionUID = 1L;
    /**
     * Localized messages for the duplicate-event and initialization errors are looked up from this
     * bundle.
     */
    private static final java.util.ResourceBundle m_bundle = com.ralnoro.scheduler.api.oma.MetaUtilities.getMyResourceBundle(LSFFileEventDialog.class);
    private JFFileEventBean m_fileEventPanel;
    private StandardPanel m_pnlMain;
    private JFFileEvent m_fileEvent;
    private EventListItem m_event;
    /**
     * Holds the toString forms of events already defined. validateData compares a new event's
     * FileEvent string against it, and edit mode never consults it.
     */
    private ArrayList m_fileEvents; //ArrayList of existing file events
    /**
     * True for the edit constructor, where validateData updates the existing item in place and
     * skips the duplicate check.
     */
    private boolean m_editmode = false;

    public LSFFileEventDialog(final Frame owner, final String title, final LSFScheduler sch, ArrayList fileEvents) throws SchedulerException {
        super(owner, title, true);
        // m_fileEvent is still null at this point, so the item is built from the empty definition
        // that generateFileEventDefinition returns. A blank JFFileEvent is created next, which
        // makes initialize skip its rebuild branch.
        m_event = new EventListItem(generateFileEventDefinition());
        m_fileEvent = new JFFileEvent();
        m_editmode = false;
        m_fileEvents = fileEvents;
        // Stored on the item so that validateData can fetch the scheduler again under the same key
        // when it parses the definition.
        m_event.putProperty("schObject", sch);

        initialize();
        super.setMainPanel(m_pnlMain);
        layoutWidgets();
        setHelpProduct("scheduler");
        setHelpTopic("window_newfile");
    }

    public LSFFileEventDialog(final Frame owner, final String title, final EventListItem item, ArrayList fileEvents) throws SchedulerException {
        super(owner, title, true);
        m_event = item;
        // May be null when the item carries no JFFileEvent yet; initialize then rebuilds one from
        // the item's Event or its FileEventInfo.
        m_fileEvent = (JFFileEvent) m_event.getProperty("jsObject");
        m_editmode = true;
        m_fileEvents = fileEvents;

        initialize();
        super.setMainPanel(m_pnlMain);
        layoutWidgets();
        setHelpProduct("scheduler");
        setHelpTopic("window_editfile");
    }

    /**
     * @see java.awt.Window#dispose()
     */
    public void dispose() {
        // Drops references to the panels and the event list after the window is released.
        super.dispose();
        m_pnlMain = null;
        m_fileEventPanel = null;
        m_fileEvents = null;
    }

    public EventListItem getFileEvent() {
        return m_event;
    }

    public String getDescription() {
        return m_fileEvent.getAttribute("Description");
    }

    public String getDisplayString() {
        return generateFileEventDefinition();
    }

    /**
     * Returns the empty string while no JFFileEvent exists, so callers such as the new-event
     * constructor get a definition even before one is built.
     */
    public String generateFileEventDefinition() {
        if (null != m_fileEvent) {
            return m_fileEvent.generateDefinition();
        }
        return "";
    }

    /**
     * Returns true on success and otherwise throws SchedulerException; any failure while reading
     * the bean's event is rethrown with its localized message.
     */
    public boolean validateData() throws SchedulerException {
        JFFileEvent event = null;
        try {
            event = (JFFileEvent) m_fileEventPanel.getEvent();
        } catch (Exception e) {
            SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
            throw ex;
        }

        try {
            if (m_editmode) {
                // Edit mode takes the bean's event object as it is. It pushes its definition into
                // the display name, the stored properties and, if present, the metadata Event's
                // condition and description, so all views of the item agree.
                m_fileEvent = event;
                String definition = generateFileEventDefinition();
                
                m_event.setDisplayName(definition);
                m_event.putProperty("jsObject", m_fileEvent);
                
                FileEvent fileevent = new FileEvent();
                LSFScheduler sch = (LSFScheduler) m_event.getProperty("schObject");
                // Reparses the new definition against the scheduler that was saved on the item
                // under schObject.
                fileevent.initFromCondition(sch, definition);
                m_event.putProperty("eventObject", fileevent);
                
                Event sasevent = m_event.getEvent();
                if (null != sasevent) {
                    sasevent.setCondition(definition);
                    sasevent.setDesc(m_fileEvent.getAttribute("Description"));
                }
                
            } else {

                String fileName = event.getFileName().trim();
                fileName = fileName.trim();
                // A new event is rebuilt from the bean's fields with a trimmed file name, so
                // surrounding spaces do not reach the definition; the description attribute is
                // copied over separately.
                m_fileEvent = LSFFileEventDialog.createJFFileEvent(fileName, event.getEventType(), event.getOperator(), event.getValue());
                m_fileEvent.setAttribute("Description", event.getAttribute("Description"));

                String definition = generateFileEventDefinition();

                FileEvent fileevent = new FileEvent();
                LSFScheduler sch = (LSFScheduler) m_event.getProperty("schObject");

                // The FileEvent's toString form is the key for the duplicate check below, and a
                // match raises the localized duplicate-event error before the item is changed.
                fileevent.initFromCondition(sch, definition);
                String temp = fileevent.toString();
                if (m_fileEvents.contains(temp)) {
                    SchedulerException ex = new SchedulerException(m_bundle.getString("LSFFileEventDialog.DuplicateEventError.txt"), LSFFileEventDialog.class, "LSFFileEventDialog.DuplicateEventError.txt", null);
                    throw ex;
                }

                m_event.setDisplayName(definition);
                m_event.putProperty("jsObject", m_fileEvent);
                m_event.putProperty("eventObject", fileevent);
                // Only new events get the Type and infoObject properties; edit mode leaves
                // whatever the item already had.
                m_event.putProperty("Type", "EventDependency");
                m_event.putProperty("infoObject", fileevent.getInfo());
            }

            return true;

        } catch (SchedulerException e) {
            throw e;
        } catch (Exception e) {
            SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
            throw ex;
        }
    }

    /**
     * Builds the JFFileEvent when none was supplied, then creates the main panel and the editing
     * bean loaded with that event. Any failure is printed and rethrown as the localized
     * initialization error, with the original exception as cause.
     */
    private void initialize() throws SchedulerException {
        try {
            if (null == m_fileEvent) {

                // A metadata Event, when present, takes precedence, and its stored condition is
                // parsed as a CLI definition. Otherwise the item's FileEventInfo supplies the
                // name, type, operator and value.
                Event event = m_event.getEvent();
                String definition = null;

                if (null != event) {
                    definition = event.getCondition();
                    try {
                        m_fileEvent = new JFFileEvent();
                        m_fileEvent.initFromCLIDefinition(definition);
                        m_fileEvent.setAttribute("Description", event.getDesc());
                    } catch (JFException e) {
                        SchedulerException ex = new SchedulerException(e.toString());
                        throw ex;
                    }
                } else {
                    FileEventInfo info = (FileEventInfo) m_event.getProperty("infoObject");

                    String type = null;
                    String operation = convertOpToJFString(info.getOperator());
                    long value = info.getValue();

                    // Types 0 to 3 map to exist, size, arrival and age, and any other type leaves
                    // type null. Exist and arrival carry no value, marked by -1. For exist, value
                    // 1 means no operator and anything else means the negating "!", so type 0 with
                    // value 0 becomes exist, "!", -1.
                    switch (info.getEventType()) {
                        case 0:
                            type = "exist";
                            if (value == 1) {
                                operation = null;
                                value = -1;
                            } else {
                                operation = "!";
                                value = -1;
                            }
                            break;
                        case 1:
                            type = "size";
                            break;
                        case 2:
                            type = "arrival";
                            operation = null;
                            value = -1;
                            break;
                        case 3:
                            type = "age";
                            break;
                    }

                    // value is a long here, so this call goes to the long overload of
                    // createJFFileEvent.
                    m_fileEvent = createJFFileEvent(info.getName(), type, operation, value);
                    m_fileEvent.setAttribute("Description", info.getDescription());
                }
            }

            m_pnlMain = new StandardPanel();
            m_fileEventPanel = new JFFileEventBean();
            m_fileEventPanel.setEvent(m_fileEvent);
            m_fileEventPanel.setEditable(true);
        } catch (Exception e) {
            e.printStackTrace();
            SchedulerException ex = new SchedulerException(m_bundle.getString("LSFFileEventDialog.UnableToInitialize.txt"));
            ex.initCause(e);
            throw ex;
        }

    }

    /**
     * Maps the operator codes 21 to 27 onto the operator strings used in the JFFileEvent
     * definition; any other code gives null, which leaves the event without an operator.
     */
    private String convertOpToJFString(int operator) {
        switch (operator) {
            case 21:
                return "==";

            case 22:
                return "!=";

            case 23:
                return ">";

            case 24:
                return ">=";

            case 25:
                return "<";

            case 26:
                return "<=";

            case 27:
                return "!";

            default:
                return null;
        }

    }

    /**
     * The bean fills the single grid cell and stretches in both directions because both weights
     * are 1.0, and the panel asks for 420 by 220 pixels.
     */
    private void layoutWidgets() {
        m_pnlMain.setLayout(new GridBagLayout());
        m_pnlMain.setPreferredSize(new Dimension(420, 220));
        m_pnlMain.add(m_fileEventPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Builds a JFFileEvent by reflection. It looks up the four-argument constructor with String
     * file name, type and operator and a long value, and falls back to the int-valued constructor;
     * if neither exists, a SchedulerException wraps the NoSuchMethodException.
     */
    public static JFFileEvent createJFFileEvent(String filename, String type, String operator, long value) throws SchedulerException {
        Class cls = com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.jfFileEventClass;
        // The Class objects are loaded once and cached in the static fields at the end of the
        // class, and later calls reuse them.
        if (cls == null) {
            cls = com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.jfFileEventClass = loadClass("com.platform.LSFJobFlow.api.JFFileEvent");
        }
        Constructor con = null;
        Object[] parms = new Object[4];
        parms[0] = filename;
        parms[1] = type;
        parms[2] = operator;
        // Prefer the long-valued constructor, fall back to the int-valued one
        try {
            con = cls.getConstructor(new Class[]{com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, long.class});
            parms[3] = new Long(value);
        } catch (NoSuchMethodException nsme) {
            try {
                con = cls.getConstructor(new Class[]{com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, int.class});
                parms[0] = filename;
                String valueStr = String.valueOf(value);
                // The long is narrowed by going through its decimal string. A value outside the
                // int range makes parseInt throw NumberFormatException, which this method does not
                // catch, while -1 becomes Integer -1.
                int ivalue = Integer.parseInt(valueStr);
                parms[3] = new Integer(ivalue);
            } catch (NoSuchMethodException ex) {
                SchedulerException se = new SchedulerException();
                se.initCause(ex);
                throw se;
            }
        }

        try {
            return (JFFileEvent) con.newInstance(parms);
        } catch (java.lang.reflect.InvocationTargetException ie) {
        } catch (IllegalAccessException ie) {
        } catch (InstantiationException ie) {
        } catch (RuntimeException ex) {
        }

        return null;
    }

    /**
     * Same lookup as the long overload. Here the int value is widened into a Long for the
     * preferred constructor or boxed as an Integer for the fallback, so no range check is needed.
     */
    public static JFFileEvent createJFFileEvent(String filename, String type, String operator, int value) throws SchedulerException {
        Class cls = com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.jfFileEventClass;
        if (cls == null) {
            cls = com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.jfFileEventClass = loadClass("com.platform.LSFJobFlow.api.JFFileEvent");
        }
        Constructor con = null;
        Object[] parms = new Object[4];
        parms[0] = filename;
        parms[1] = type;
        parms[2] = operator;
        // Prefer the long-valued constructor, fall back to the int-valued one
        try {
            con = cls.getConstructor(new Class[]{com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, long.class});
            parms[3] = new Long(value);
        } catch (NoSuchMethodException nsme) {
            try {
                con = cls.getConstructor(new Class[]{com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass == null ? (com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass = loadClass("java.lang.String")) : com.ralnoro.scheduler.api.servers.lsf.LSFFileEventDialog.stringClass, int.class});
                parms[0] = filename;
                parms[3] = new Integer(value);
            } catch (NoSuchMethodException ex) {
                SchedulerException se = new SchedulerException();
                se.initCause(ex);
                throw se;
            }
        }

        try {
            return (JFFileEvent) con.newInstance(parms);
        } catch (java.lang.reflect.InvocationTargetException ie) {
        } catch (IllegalAccessException ie) {
        } catch (InstantiationException ie) {
        } catch (RuntimeException ex) {
        }

        return null;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries it as
     * cause, so the call can sit inside the conditional expressions of createJFFileEvent.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

    }
    /**
     * Null until the first createJFFileEvent call fills them through loadClass.
     */
    static Class jfFileEventClass;
    static Class stringClass;

}
