package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The command to set the query panel as the current panel.
 * This sub class considers setting the visualDataExplorer to be expanded as default.
 */
public class QueryPanelCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {
    /**
     * The key used to access messages from the resource bundle
     */
    public static final String RB_KEY = "QueryPanelCommand.";


    private String actionClass;

    private Object visualDataExplorer;

    /**
     * Nothing in this class sets contentsChanged, so it stays false and getEventInfo always
     * returns null.
     */
    private boolean contentsChanged;

    /**
     * Only created by the two-argument constructor; the other constructors leave it null.
     */
    private HashMap eventInfo;

    private java.lang.Object eventSource;

    /** The HttpServlet response */
    protected HttpServletResponse response;

    /**
     * Creates a new command with no name
     */
    public QueryPanelCommand() {}

    /**
     * Creates a new command with the given name.
     * @param name the command name
     */
    public QueryPanelCommand(String name) {
        super(name);
    }

    /**
     * Creates a new QueryPanelCommand with the given name and action class.
     * @param name        the name used in the id
     * @param actionClass the action class
     */
    public QueryPanelCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        eventInfo = new HashMap(2);
    }

    /**
     * Handler for the command event that makes the current panel the query panel and expands the visualDataExplorer.
     * @param request the framework request (not used)
     */
    public void execute(java.lang.Object request) {
        // The explorer must already be set; a null here throws on getId or setCurrentPanel.
        VisualDataExplorer vde = (VisualDataExplorer) getVisualDataExplorer();
        // mark the explorer as expanded in the session
        HttpServletRequest request1 = null;
        if ((getAttribute("request")) != null) {
            request1 = (HttpServletRequest) getAttribute("request");
        }
        if (request1 != null) {
            // The session flag is keyed by explorer id, so each explorer on a page keeps its own
            // expanded state. It is skipped when no request attribute exists.
            request1.getSession().setAttribute(vde.getId() + "_EXPANDED", "true");
        }
        // make the query panel the current panel
        vde.setCurrentPanel("QUERY_PANEL");
    }

    /**
     * <p>Find if contents have changed and event should be fired.  </p>
     * @return    true if selection has changed; otherwise, return false.
     */
    public boolean isContentsChanged() {
        return contentsChanged;
    }

    /**
     * <p>Get the event map parameter.  This returns a hash map containing all
     * information necessary to create the event.</p>
     * @return    the event information.
     */
    public java.util.HashMap getEventInfo() {
        if (contentsChanged) {
            return eventInfo;
        }
        else {
            return null;
        }
    }

    /**
     * <p>Get the event source, which is the object that generated the event.</p>
     * @return    the event source.
     */
    public java.lang.Object getEventSource() {
        return eventSource;
    }

    /**
     * Set the event source to the given object.
     * @param eventSource the object that is the source of the event
     */
    public void setEventSource(java.lang.Object eventSource) {
        this.eventSource = eventSource;
    }

    /**
     * <p>This method is invoked by the Actionable model to determine
     * support of this command.</p>
     * @param   actionFilter an object that wraps an action.
     * @return  true if the command is implemented and supported.
     */
    public boolean isSupported(ActionSupportFilter actionFilter) {
        // This command is always supported.
        return true;
    }

    /**
     * This method is invoked by the Actionable model to determine status
     * of this command. The returned status is used to enable or disable
     * the command.
     * @param filter the action filter is an object that wraps an attribute. It
     *               may be used to validate the current status in the context
     *               of the attribute value.
     * @return the integer expressing the status combination.
     * @see CommandStatusInterface#DISABLED
     * @see CommandStatusInterface#HIDDEN
     * @see CommandStatusInterface#SELECTED
     * @see CommandStatusInterface#HIGHLIGHTED
     * @see CommandStatusInterface#ENABLED
     */
    public int getCommandStatus(ActionSupportFilter filter) {
        // The explorer comes from the filter attribute, not from the field. A missing attribute
        // throws a NullPointerException.
        VisualDataExplorer vde = (VisualDataExplorer) filter.getAttribute("visualDataExplorer");
        if ("QUERY_PANEL".equals(vde.getCurrentPanel())) {
            // 8 is returned while the query panel is current and 0 otherwise, so the status
            // reflects whether this panel is showing.
            return 8;
        } else {
            return 0;
        }
    }

    public Object getVisualDataExplorer() {
        return visualDataExplorer;
    }

    public void setVisualDataExplorer(Object visualDataExplorer) {
        this.visualDataExplorer = visualDataExplorer;
    }
}
