package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.User;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Supports all of the navigation to explorations specified by the supplied ID.
 */
public class GoToDataExplorationCommand extends BaseCommand implements ContentsChangedInterface,
    CommandSupportedInterface, CommandStatusInterface {
  public static final String RB_KEY = "GoToDataExplorationCommand.";

  public static final String GO_TO_ERROR_MESSAGE = "GO_TO_ERROR_MESSAGE";

  private String actionClass;
  private Object visualDataExplorer;
  private boolean contentsChanged;
  private java.util.HashMap eventInfo;
  private Object eventSource;
  private String dataExplorationId;
  private String dataExplorationPath;
  private CommonLoggerInterface log = null;

  /**
   * Constructor for GoToDataExplorationCommand class.
   */
  public GoToDataExplorationCommand() {
    // The map holds at most the request, the response and either the open path and type or an
    // error message, hence the small initial capacity.
    eventInfo = new java.util.HashMap(2);
  }

  /**
   * Constructor for GoToDataExplorationCommand class.
   */
  public GoToDataExplorationCommand(String name) {
    super(name);
    eventInfo = new java.util.HashMap(2);
  }

  /**
   * Constructor for GoToDataExplorationCommand class.
   */
  public GoToDataExplorationCommand(String name, String actionClass) {
    this(name);
    this.actionClass = actionClass;
    // this(name) has already built the map; this second allocation replaces it with an equally
    // empty one.
    eventInfo = new java.util.HashMap(2);
  }

  /**
   * Execute method for GoToDataExplorationCommand class.
   */
  public void execute(Object event) {
    // Cleared on every run so that an error message from an earlier run never travels with a later
    // successful lookup, or the reverse.
    eventInfo.clear();

    HttpServletRequest request = (HttpServletRequest) getAttribute("request");
    VisualDataExplorer vde = (VisualDataExplorer) getVisualDataExplorer();
    if (null != vde) {
      try {
        // Set before the lookup so that getEventInfo returns the map even when the lookup fails
        // and only an error message is stored.
        contentsChanged = true;
        eventSource = vde;
        eventInfo.put("request", request);
        eventInfo.put("response", getAttribute("response"));

        // check by ID
        String deId = getDataExplorationId();
        // The ID is tried first; the path is consulted only when no exploration matches the ID.
        DataExplorationInterface dei = vde.getDataExploration(deId);
        String dePath = getDataExplorationPath();

        // check by path
        if (null == dei) {
          dei = vde.getDataExplorationForPath(dePath);
        }

        // valid path ?
        if (null != dei) {
          // The path of the matched exploration is passed on, so a match by ID opens that
          // exploration even when the path value is unset.
          eventInfo.put("openPath", dei.getMetadata().getPathUrl().toString());
          eventInfo.put("openType", "DataExploration");
        } else {
          // The message names the path, not the ID, because the path was the last lookup tried.
          String message = Message.format(RB.getStringResource(RB_KEY, "dataExplorationInvalid.fmt.txt",
              request.getLocale()), dePath);
          eventInfo.put(GO_TO_ERROR_MESSAGE, message);
        }
      } catch (Exception e) {
        vde.setError(e);
        // Logging in the catch uses the session context of the explorer; an already built logger
        // is reused unchanged.
        log = setupLogger(vde.getSessionContext());
        if (log.isErrorEnabled()) {
          log.error("Exception", e);
        }
      }
    }
  }

  /**
   * decodes URL parameters back to correct internatinal characters.
   * @param value - the URL parameter to be decoded.
   * @param encode - the type of the encoding.
   * @return decoded string.
   */
  private String decodeURLParameter(String value, String encode) {
    String decoded = null;

    // Null input, or a null or empty encoding name, returns the value unchanged without decoding.
    if (value == null || encode == null || encode.length() < 1) {
      return value;
    }

    try {
      // Re-reads the characters as raw bytes and rebuilds them in the given encoding; an unknown
      // charset name falls back to the original value.
      byte b[] = value.getBytes("8859-1");
      decoded = new String(b, encode);
    } catch (UnsupportedEncodingException ex) {
      decoded = value;
    }

    return decoded;

  }

  /**
   * Returns contentsChanged for GoToDataExplorationCommand class.
   */
  public boolean isContentsChanged() {
    return contentsChanged;
  }

  /**
   * Returns eventInfo for GoToDataExplorationCommand class.
   */
  public java.util.HashMap getEventInfo() {
    // Listeners see no event data until execute has run against a non-null explorer.
    if (contentsChanged) {
      return eventInfo;
    } else {
      return null;
    }
  }

  /**
   * Returns eventSource for GoToDataExplorationCommand class.
   */
  public Object getEventSource() {
    return eventSource;
  }

  /**
   * Sets eventSource for GoToDataExplorationCommand class.
   */
  public void setEventSource(Object eventSource) {
    this.eventSource = eventSource;
  }

  //
  // CommandSupportedInterface
  //

  /**
   * isSupported method for GoToDataExplorationCommand class.
   */
  public boolean isSupported(ActionSupportFilter actionFilter) {
    return true;
  }

  /**
   * getCommandStatus method for GoToDataExplorationCommand class.
   */
  public int getCommandStatus(ActionSupportFilter filter) {
    VisualDataExplorer vde = (VisualDataExplorer) filter.getAttribute("visualDataExplorer");
    if (null != vde) {
      User user = vde.getUser();
      if (null != user && null != user.getProfile()) {
        // 0 when a user with a profile is present, otherwise 16.
        return 0;
      }
    }
    return 16;
  }

  /**
   * Gets the data exploration id.
   * @return the data exploration id.
   */
  public String getDataExplorationId() {
    return dataExplorationId;
  }

  /**
   * Sets the data exploration id.
   * @param dataExplorationId the data exploration id
   */
  public void setDataExplorationId(String dataExplorationId) {
    this.dataExplorationId = dataExplorationId;
  }

  /**
   * Gets the visual data explorer.
   * @return the visual data explorer.
   */
  public Object getVisualDataExplorer() {
    return visualDataExplorer;
  }

  /**
   * Sets the visual data explorer.
   * @param visualDataExplorer the visual data explorer
   */
  public void setVisualDataExplorer(Object visualDataExplorer) {
    this.visualDataExplorer = visualDataExplorer;
    if (null == visualDataExplorer) {
      // The logger is built only once; later calls keep the first logger even if a different
      // explorer with another session is set.
      log = setupLogger(null);
    } else {
      log = setupLogger(((VisualDataExplorer) visualDataExplorer).getSessionContext());
    }
  }

  /**
   * Gets the data exploration path.
   * @return the data exploration path.
   */
  public String getDataExplorationPath() {
    return dataExplorationPath;
  }

  /**
   * Sets the data exploration path.
   * @param dataExplorationPath the data exploration path
   */
  public void setDataExplorationPath(String dataExplorationPath) {
    this.dataExplorationPath = dataExplorationPath;
  }

  /**
   * If the log hasn't been initialized, initializes the log. Returns the the log.
   * @param sci the session context, may be null
   * @return the log
   */
  private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
    // Returns the cached logger, so the session context passed on later calls has no effect.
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
