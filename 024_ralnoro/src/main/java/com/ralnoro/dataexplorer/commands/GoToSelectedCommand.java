package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.ViewsNavigatorSelector;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Supports navigation to the nodeId specified by the NODE_ID key.
 */
public class GoToSelectedCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface,
    CommandStatusInterface {
  public static final String RB_KEY = "GoToSelectedCommand.";

  private String actionClass;
  private Object visualDataExplorer;
  private boolean contentsChanged;
  private java.util.HashMap eventInfo;
  private Object eventSource;
  private String nodeId;
  private String nodeType;
  private ViewsNavigatorSelector vns;
  private CommonLoggerInterface log = null;

  /**
   * Constructor for GoToSelectedCommand class.
   */
  public GoToSelectedCommand() {
  }

  /**
   * Constructor for GoToSelectedCommand class.
   */
  public GoToSelectedCommand(String name) {
    super(name);
  }

  /**
   * Constructor for GoToSelectedCommand class.
   */
  public GoToSelectedCommand(String name, String actionClass) {
    this(name);
    this.actionClass = actionClass;
    // Only this constructor allocates the map; after the other constructors eventInfo stays null.
    eventInfo = new java.util.HashMap(2);
  }

  /**
   * Execute method for GoToSelectedCommand class.
   */
  public void execute(Object event) {
    HttpServletRequest request = (HttpServletRequest) getAttribute("request");
    Object selector = getViewsNavigatorSelector();
    if (null != selector) {
      String id = getNodeId();
      String type = getNodeType();
      // The explorer is taken from the vns field, not from the selector local, so both must refer
      // to the same object; a null explorer fails here, outside the try.
      VisualDataExplorer vde = vns.getVisualDataExplorer();
      DataExplorationInterface dei = null;
      BookmarkInterface bookmark = null;
      log = setupLogger(vde.getSessionContext());

      try {
        // The bookmark prefix must be tested before the plain exploration prefix, since every
        // bookmark type also starts with "DataExploration".
        if (type.startsWith("DataExplorationBookmark")) {
          // Turn off modified on the active bookmark
          if (vde.getActiveBookmark() != null) {
            vde.getActiveBookmark().setModified(false);
          }

          // extract deid: e.g., DataExplorationBookmark {deid}
          String deid = type.substring("DataExplorationBookmark".length()).trim();
          if (deid.length() == 0) {
            // An empty ID becomes null before the bookmark lookup.
            deid = null;
          }
          bookmark = vde.getBookmark(deid, id);
          try {
            vde.setActiveBookmark(bookmark);
          } catch (IllegalStateException ise) {
            // On an illegal state the explorer is switched to the bookmark panel before the error
            // is recorded.
            vde.setCurrentPanel("BOOKMARK_PANEL");
            if (log.isErrorEnabled()) {
              // bookmark may be null here if the lookup found nothing, which would throw inside
              // this handler.
              log.error("Exception while setting bookmark " + bookmark.getName(), ise);
            }
            vde.setError(ise);
          } catch (Exception ex) {
            vde.setError(ex);
            if (log.isErrorEnabled()) {
              log.error("Exception", ex);
            }
          }
        } else if (type.startsWith("DataExploration")) {
          // Turn off modified on the active exploration and bookmark
          if (vde.getActiveDataExploration() != null) {
            vde.getActiveDataExploration().setModified(false);
          }
          if (vde.getActiveBookmark() != null) {
            vde.getActiveBookmark().setModified(false);
          }

          dei = vde.getDataExploration(id);
          // Clearing the modified flags first means the switch to another exploration is not
          // treated as leaving unsaved changes.
          vde.setActiveDataExploration(dei);
        }
      } catch (RemoteException e) {
        vde.setError(e);
        if (log.isErrorEnabled()) {
          log.error("Exception", e);
        }
      } catch (ServiceException e) {
        vde.setError(e);
        if (log.isErrorEnabled()) {
          log.error("Exception", e);
        }
      } catch (MdException e) {
        vde.setError(e);
        if (log.isErrorEnabled()) {
          log.error("Exception", e);
        }
      } catch (Exception e) {
        vde.setError(e);
        if (log.isErrorEnabled()) {
          log.error("Exception", e);
        }
      }
    }
  }

  /**
   * Returns contentsChanged for GoToSelectedCommand class.
   */
  public boolean isContentsChanged() {
    return contentsChanged;
  }

  /**
   * Returns eventInfo for GoToSelectedCommand class.
   */
  public java.util.HashMap getEventInfo() {
    if (contentsChanged) {
      return eventInfo;
    } else {
      return null;
    }
  }

  /**
   * Returns eventSource for GoToSelectedCommand class.
   */
  public Object getEventSource() {
    return eventSource;
  }

  /**
   * Sets eventSource for GoToSelectedCommand class.
   */
  public void setEventSource(Object eventSource) {
    this.eventSource = eventSource;
  }

  //
  // CommandSupportedInterface
  //

  /**
   * isSupported method for GoToSelectedCommand class.
   */
  public boolean isSupported(ActionSupportFilter actionFilter) {
    return true;
  }

  /**
   * getCommandStatus method for GoToSelectedCommand class.
   */
  public int getCommandStatus(ActionSupportFilter filter) {
    // Always enabled, unlike the other navigation commands.
    return 0;
  }

  /**
   * Gets the node id.
   * @return the node id.
   */
  public String getNodeId() {
    return nodeId;
  }

  /**
   * Sets the node id.
   * @param nodeId the node id.
   */
  public void setNodeId(String nodeId) {
    this.nodeId = nodeId;
  }

  /**
   * Gets the tree selector represented by this command.
   * @return the tree selector represented by this command.
   */
  public ViewsNavigatorSelector getViewsNavigatorSelector() {
    return vns;
  }

  /**
   * Sets the tree selector represented by this command.
   * @param vns the tree selector represented by this command.
   */
  public void setViewsNavigatorSelector(ViewsNavigatorSelector vns) {
    this.vns = vns;
    if (null != vns && null != vns.getVisualDataExplorer()) {
      // Only creates the logger when none exists yet; the return value is not needed because the
      // field is set inside.
      setupLogger(vns.getVisualDataExplorer().getSessionContext());
    }
  }

  /**
   * Gets the selected node's type.
   * @return the node type.
   */
  public String getNodeType() {
    return nodeType;
  }

  /**
   * Sets the selected node type.
   * @param nodeType - the selected node type.
   */
  public void setNodeType(String nodeType) {
    this.nodeType = nodeType;
  }

  /**
   * If the log hasn't been initialized, initializes the log. Returns the the log.
   * @param sci the session context, may be null
   * @return the log
   */
  private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
    if (null != log) {
      return log;
    }

    if (null == sci) {
      log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
    } else {
      log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory(sci));
    }
    return log;

  }

}
