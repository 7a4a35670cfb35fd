/*
 * Renders the data viewer of a VisualDataExplorer as a PDF report into an OutputStream passed to
 * execute. execute reads the explorer stored by setVisualDataExplorer and the "request" and
 * "response" attributes, chooses an OLAP or relational query provider, hands request and response
 * to the explorer and viewer, then builds the report through VisualDataExplorerPrintToROMAdapter
 * and prints it. For relational queries it brackets the work with renderBegins and renderEnds on
 * the session's connector manager. An IllegalStateException, or a failure closing the provider, is
 * sent back to the browser as a small HTML page with a script alert, and IOExceptions are only
 * logged.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerPrintToROMAdapter;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.QueryConnectorManager;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Supports printing via a http/pdf url from the VisualDataExplorer view
 */
public class PrintCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface,
    CommandStatusInterface {
  public static final String RB_KEY = "PrintCommand.";

  private String actionClass;
  private Object visualDataExplorer;
  private boolean contentsChanged;
  private java.util.HashMap eventInfo;
  private Object eventSource;
  /**
   * The request and response are kept in fields so the error handlers in execute can still write
   * to the response after the main block has failed.
   */
  protected HttpServletResponse response;
  protected HttpServletRequest request;
  private static String MS_PDF_FORMAT = "application/pdf";
  /**
   * Holds 36 symbols, the digits followed by A to Z, so random.nextInt(36) can pick any of them.
   */
  private static char[] charArray = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
      'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
  private CommonLoggerInterface log = null;

  /**
   * Constructor for PrintCommand class.
   */
  public PrintCommand() {
  }

  /**
   * Constructor for PrintCommand class.
   */
  public PrintCommand(String name) {
    super(name);
  }

  /**
   * Constructor for PrintCommand class.
   */
  public PrintCommand(String name, String actionClass) {
    this(name);
    this.actionClass = actionClass;
    // Only this constructor allocates eventInfo, with an initial capacity of 2.
    eventInfo = new java.util.HashMap(2);
  }

  /**
   * Execute method for PrintCommand class.
   */
  public void execute(Object target) {
    try {
      BusinessQueryProviderInterface provider = null;
      VisualDataExplorer vde = (VisualDataExplorer) getVisualDataExplorer();
      // The viewer is looked up by component key; anything that is not a DataViewer leaves
      // dataViewer null, so nothing is printed and only the finally block runs.
      Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
      QueryConnectorManager connectorManager = null;
      DataViewer dataViewer = null;
      if (dv instanceof DataViewer) {
        dataViewer = (DataViewer) dv;
      }
      try {
        if (dataViewer != null) {
          // OLAP mode takes the OLAP business query adapter, and every other mode takes the
          // relational one below.
          if (vde.isOLAP()) {
            provider = dataViewer.getOLAPBusinessQueryAdapter();
          }
          request = (HttpServletRequest) getAttribute("request");
          if (!vde.isOLAP()) {
            provider = dataViewer.getRelationalBusinessQueryAdapter();
            // With offline result sets, the provider is rebuilt as a table-model adapter over the
            // same business query, paged by the row page size of the viewer's table view; the
            // finally block closes this adapter.
            if (dataViewer.isUsingOfflineResultSets()) {
              provider = com.ralnoro.dataexplorer.Util.createBusinessQueryToTableModelAdapter(provider.getBusinessQuery(), dataViewer
                  .getQueryConnector(), true, com.ralnoro.dataexplorer.Util.createRetrievalPolicy(false,
                  ((AbstractBaseTableView) dataViewer.getTable().getComponent("TABLEVIEW_TABLEDATA")).getRowPageSize()));
            }
            HttpSession session = request.getSession();
            // renderBegins runs only when the session holds a connector manager under
            // "QUERY_CONN_MANAGER", and the finally block pairs it with renderEnds.
            connectorManager = (QueryConnectorManager) session.getAttribute("QUERY_CONN_MANAGER");
            if (connectorManager != null) {
              connectorManager.renderBegins(dataViewer.getQueryConnector());
            }
          }
          response = (HttpServletResponse) getAttribute("response");
          // The explorer and the viewer both need the current request and response before the
          // report is built from them.
          vde.setRequest(request);
          vde.setResponse(response);
          dataViewer.setRequest(request);
          dataViewer.setResponse(response);
          // Only an OutputStream target produces output; any other target leaves the response
          // untouched.
          if (target instanceof OutputStream) {
            OutputStream printOut = (OutputStream) target;
            // random 8-character file name
            Random random = new Random();
            StringBuffer sb = new StringBuffer();
            // Eight draws build the name, for example indexes 10, 35, 0, 9, 12, 3, 20, 7 give
            // "AZ09C3K7", and ".pdf" is appended.
            for (int i = 0; i < 8; i++) {
              int num = random.nextInt(36);
              sb.append(charArray[num]);
            }
            sb.append(".pdf");
            response.setContentType(MS_PDF_FORMAT);
            response.setHeader("Content-Disposition", sb.toString());
            // set requestURL
            String requestURL = new StringBuffer().append(request.getScheme()).append("://").append(
                request.getServerName()).append(":").append(request.getServerPort()).append(request.getContextPath()).append("/")
                .toString();
            // The adapter receives the application's base URL, made from scheme, server name, port
            // and context path and ending in a slash.
            com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerPrintToROMAdapter printAdapter = new VisualDataExplorerPrintToROMAdapter(
                vde, requestURL);
            // build the report in printing mode
            printAdapter.setPrinting(true);
            // The printing flag is on only while toSASReport runs and is switched off right after,
            // so the adapter returns to normal mode for later use.
            SASReport sasReport = printAdapter.toSASReport();
            printAdapter.setPrinting(false);
            // The finished report is written to the caller's stream through the viewer's query
            // connector.
            com.ralnoro.dataexplorer.Util.print(sasReport, dataViewer.getQueryConnector(), printOut);
          }
        }
      } catch (IllegalStateException ex) {
        // The state error's message is escaped and shown in an alert, and then the script closes
        // the print window.
        OutputStream out = response.getOutputStream();
        out.write("<html><body>".getBytes());
        out.write("<script type=\"text/javascript\">".getBytes());
        // myParent starts as the page itself and becomes its parent frame when the page has no
        // opener, so the close reaches the window that holds it.
        out.write("var myParent = this;".getBytes());
        out.write("if (!window.opener) { myParent=parent; }".getBytes());
        out.write(new StringBuffer().append("alert(\"").append(BaseUtil.escapeSpecialCharacters(ex.getMessage())).append(
            "\");").toString().getBytes());
        out.write("myParent.window.close();".getBytes());
        out.write("</script>".getBytes());
        out.write("</body></html>".getBytes());
      } finally {
        // Cleanup runs only when the provider is a table-model adapter and the component was a
        // DataViewer.
        if (provider instanceof BusinessQueryToTableModelAdapter && dv instanceof DataViewer) {
          try {
            ((BusinessQueryToTableModelAdapter) provider).close();
          } catch (Exception e) {
            // A failure while closing the adapter is shown as an alert page too, but this page
            // leaves the window open.
            OutputStream out = response.getOutputStream();
            out.write("<html><body>".getBytes());
            out.write("<script type=\"text/javascript\">".getBytes());
            out.write(new StringBuffer().append("alert(\"").append(BaseUtil.escapeSpecialCharacters(e.getMessage())).append(
                "\");").toString().getBytes());
            out.write("</script>".getBytes());
            out.write("</body></html>".getBytes());
          } finally {
            // This ends the render span that renderBegins opened, and it runs even when close
            // throws.
            if (connectorManager != null) {
              connectorManager.renderEnds(dataViewer.getQueryConnector());
            }
          }
        }
      }
    } catch (IOException e) {
      // IOExceptions from printing or from writing the error pages are only logged, through a
      // logger built with a null session context.
      log = Util.setupLogger(null, this.getClass().getName(),log);
      if (log.isErrorEnabled()){
        log.error("Exception",e);
      }
    }

  }

  /**
   * Returns contentsChanged for PrintCommand class.
   */
  public boolean isContentsChanged() {
    return contentsChanged;
  }

  /**
   * Returns eventInfo for PrintCommand class.
   */
  public java.util.HashMap getEventInfo() {
    if (contentsChanged) {
      return eventInfo;
    } else {
      return null;
    }
  }

  /**
   * Returns eventSource for PrintCommand class.
   */
  public Object getEventSource() {
    return eventSource;
  }

  /**
   * Sets eventSource for PrintCommand class.
   */
  public void setEventSource(Object eventSource) {
    this.eventSource = eventSource;
  }

  //
  // CommandSupportedInterface
  //

  /**
   * isSupported method for PrintCommand class.
   */
  public boolean isSupported(ActionSupportFilter actionFilter) {
    return true;
  }

  /**
   * getCommandStatus method for PrintCommand class.
   */
  public int getCommandStatus(ActionSupportFilter filter) {
    // Returns 0 only when the explorer has a data model and its viewer component is a DataViewer
    // with a valid model; in any other case it returns 16.
    VisualDataExplorer vde = (VisualDataExplorer) filter.getAttribute("visualDataExplorer");
    if (null != vde.getDataModel()) {
      Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
      DataViewer dataViewer = null;
      if (dv instanceof DataViewer) {
        dataViewer = (DataViewer) dv;
        if (dataViewer.isModelValid()) {
          return 0;
        }
      }
    }
    return 16;
  }

  /**
   * Gets the visual data explorer that this command is directed at.
   * @return the visual data explorer that this command is directed at.
   */
  public Object getVisualDataExplorer() {
    return visualDataExplorer;
  }

  /**
   * Sets the visual data explorer that this command is directed at.
   * @param visualDataExplorer the visual data explorer that this command is directed at.
   */
  public void setVisualDataExplorer(Object visualDataExplorer) {
    this.visualDataExplorer = visualDataExplorer;
    if (null != visualDataExplorer) {
      // The logger is built from the explorer's session context, and passing a null explorer
      // leaves the current logger as it is.
      log = Util.setupLogger(((VisualDataExplorer) visualDataExplorer).getSessionContext(), this.getClass().getName(), log);
    }
  }

}
