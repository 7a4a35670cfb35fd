/*
 * Builds a Swing view of a report object model and can also do the reverse, building a report
 * model from live Swing components. On the reading side, a constructor parses report XML or takes
 * a parsed model. createComponents then binds each named data source to a table or OLAP model in
 * `data`, and walks the view's sections and bodies, turning graphs, images, tables and text into
 * child components collected in `elements`. Header and footer text is gathered into pending panels
 * that the next graph takes over. setBounds triggers layoutElements, which places the children
 * either on an absolute cell grid or in a single column. On the writing side, createReport
 * converts components into a report model, write serializes it, and writeImage round-trips that
 * model through XML to render a PNG.
 */
package com.ralnoro.graphics.report.components;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphActionListener;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.report.adapters.AreaBarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.GraphToROMAdapter;
import com.ralnoro.graphics.report.adapters.KPIChartAdapter;
import com.ralnoro.graphics.report.adapters.LineChartAdapter;
import com.ralnoro.graphics.report.adapters.LinePlotAdapter;
import com.ralnoro.graphics.report.adapters.MapChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPPieChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPRadarChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPTileChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPWaterfallChartAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.graphics.report.adapters.RadarChartAdapter;
import com.ralnoro.graphics.report.adapters.ScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.TileChartAdapter;
import com.ralnoro.graphics.report.adapters.WaterfallChartAdapter;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.cell.LabelComponent;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;
import com.ralnoro.report.models.formats.Formats;
import com.ralnoro.report.models.graph.Box;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.HighLow;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.models.OLAPTableModelAdapter;
import com.ralnoro.swing.visuals.olaptableview.OLAPTableView;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.treetable.TreeTable;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableModel;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * A JComponent whose children are rebuilt from `elements` on every bounds change, so any caller
 * that adds elements must set bounds again before they appear.
 */
public class ReportView extends JComponent {

  /**
   * Title font for the panel built by createPrintableTable.
   */
  private static final Font DEFAULT_TABLE_TITLE_FONT = FontManager.getFont("Dialog", Font.BOLD, 16);
  /**
   * Empty space in pixels left under the printable table title.
   */
  private static final int TABLE_TITLE_SPACE = 10;
  /**
   * Maps each IQData name to its model: a ReportViewTableModel, a
   * BusinessQueryToOLAPDataSetAdapter or a BusinessQueryToTableModelAdapter. A later entry with
   * the same name replaces an earlier one. Graph and table adapters look models up here by data
   * name.
   */
  private HashMap data;
  /**
   * Snapshot of the values in `data`, built on the first getModels call and not refreshed
   * afterwards.
   */
  private List dataList;
  /**
   * Components in creation order. With no grid, this order is the top-to-bottom order of the
   * one-column layout.
   */
  private ArrayList elements;
  /**
   * Cell positions of components, used only when `gridded` is true.
   */
  private GraphGrid grid;
  private SASReport sasReport;
  /**
   * Becomes true once a GriddedLayout with positive rows and columns is read, and stays true.
   */
  private boolean gridded = false;
  /**
   * Header text panel waiting for the next visual element. A graph takes it as its header and
   * clears this field; images and tables add it to `elements` beside themselves.
   */
  private JPanel headerPanel;
  private JPanel footerPanel;
  /**
   * Shared with every LabelComponent that readSpan creates for header and footer text.
   */
  private Channel channel;
  /**
   * Set as soon as any business query has an OLAP structure. From then on, every graph and table
   * in this view is built with the OLAP adapters, whatever its own data source is.
   */
  private boolean olap; 
  /**
   * Read only by createPrintableTable; while it is null, that method takes the plain JTable
   * branch.
   */
  private TreeTable table;

  /**
   * The Locale cast selects the (InputStream, Locale) overload rather than the (InputStream,
   * SessionContextInterface) one, which would be ambiguous for a bare null.
   */
  public ReportView(InputStream is) throws SAXException {
    this(is, (Locale) null);
  }

  /**
   * No session is passed, so business queries in the report are resolved with a null session.
   */
  public ReportView(InputStream is, Locale locale) throws SAXException {
    this(is, null, locale);
  }

  /**
   * The string is turned back into bytes using the encoding its XML prolog declares, so the parser
   * sees the bytes that declaration describes.
   */
  public ReportView(String xml) throws SAXException {
    this(new ReportViewInputStream(xml), (Locale) null);
  }

  public ReportView(String xml, Locale locale) throws SAXException {
    this(new ReportViewInputStream(xml), null, locale);
  }

  public ReportView(InputStream is, SessionContextInterface session) throws SAXException {
    this(is, session, Locale.getDefault());
  }

  /**
   * Sets a temporary attribute extension that readGraph, readText and readSpan read while
   * createComponents runs. With "false" they use inline or named styles; otherwise they use
   * effective styles. The extension is removed afterwards so it does not stay in the model.
   */
  public ReportView(Document document, SessionContextInterface session, Locale locale, boolean useEffectiveStyles) throws IOException {
    sasReport = (SASReport) XML.readReport(document, locale);
    sasReport.getAttributeExtensions().setProperty("reportview:useEffectiveStyles", useEffectiveStyles ? "true" : "false");
    this.createComponents(sasReport, session, locale, null);
    sasReport.getAttributeExtensions().remove("reportview:useEffectiveStyles");
  }

  /**
   * Buffers the whole stream and checks it for inline "<V>" data. If present, the data block is
   * cut out and parsed on its own, and the rest is read as the report. Otherwise the stream is
   * replaced by the buffered bytes and read as XML.
   */
  public ReportView(InputStream is, SessionContextInterface session, Locale locale) throws SAXException {
    boolean odsStyleData = false;
    List odsData = null;
    try {
      // Each byte read that is not '<' moves the mark past it, so reset leaves the stream at the
      // first '<'. For input " \n<?xml", the mark ends at position 2 and reading resumes at
      // "<?xml".
      if (is.markSupported()) {
        is.mark(Integer.MAX_VALUE);
        int c;
        while ((c = is.read()) >= 0 && (char) c != '<')
          is.mark(Integer.MAX_VALUE);
        is.reset();
      }
      // toByteArray marks and resets the stream itself, so the bytes read here start at the
      // position chosen above.
      byte[] bytes = toByteArray(is);
      // The first decode, with the platform default, only serves to find the declared encoding;
      // the bytes are then decoded again with that encoding.
      String encoding = findEncoding(new String(bytes));
      String xmlString = encoding == null ? new String(bytes) : new String(bytes, encoding);
      // The presence of "<V>" anywhere in the text is the only test that selects the inline data
      // path.
      if (xmlString.indexOf("<V>") != -1)
        odsStyleData = true;
      if (odsStyleData) {
        // The text from "<Data" through the closing "</Data>" becomes `data`; the text before and
        // after it is joined and parsed as the report without its data block.
        int startDataIndex = xmlString.indexOf("<Data");
        int endDataIndex = xmlString.indexOf("</Data>") + 7;
        if (startDataIndex != -1 && endDataIndex != -1) {
          StringBuffer nonData = new StringBuffer();
          String preData = xmlString.substring(0, startDataIndex - 1);
          String postData = xmlString.substring(endDataIndex, xmlString.length());
          String data = xmlString
              .substring(startDataIndex, endDataIndex);
          // Drops the reference to the full text before the two parses, so only the two smaller
          // pieces stay reachable.
          xmlString = null;
          nonData.append(preData);
          nonData.append(postData);
          ReportViewInputStream rvis = new ReportViewInputStream(nonData.toString());
          sasReport = (SASReport) XML.readReport(rvis);
          // Parses the cut-out block into a list of ReportViewTableModel objects, which
          // createComponents registers under their data names.
          odsData = ReportViewTableModel.parseData(data);
        }
      } else {
        is = new ByteArrayInputStream(bytes);
      }
    } catch (IOException e) {
      // A read failure is only printed. sasReport stays null here and the parse below is attempted
      // on whatever `is` refers to.
      e.printStackTrace();
    }
    // Reached when the inline data path did not produce a model, including when the "<Data" marker
    // was not found.
    if (sasReport == null) {
      try {
        // A null locale is replaced by the default only on this path; the inline data path parses
        // without a locale.
        if (locale == null) {
          locale = Locale.getDefault();
        }
        // If this parse also fails, sasReport stays null and createComponents builds an empty
        // view.
        sasReport = (SASReport) XML.readReport(is, locale);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    this.createComponents(sasReport, session, locale, odsData);
  }

  /**
   * Takes an already parsed model; no attribute extension is set, so effective styles are used.
   */
  public ReportView(SASReport sasReport, SessionContextInterface session, Locale locale) {
    this.createComponents(sasReport, session, locale, null);
  }

  /**
   * Reads the stream in 8000-byte chunks until a read returns fewer than 8000 bytes, then joins
   * the chunks. For 20000 bytes the reads return 8000, 8000 and 4000. For 16000 bytes they return
   * 8000, 8000 and -1, and the -1 is treated as 0.
   */
  private static byte[] toByteArray(InputStream is) throws IOException {
    // Marking here and resetting at the end leaves a mark-capable stream where it started, so
    // callers can read it again.
    if (is.markSupported())
      is.mark(Integer.MAX_VALUE);
    int bufferSize = 8000;
    int lastLength = 0;
    ArrayList bufferList = new ArrayList();
    do {
      byte[] buffer = new byte[bufferSize];
      lastLength = is.read(buffer);
      bufferList.add(buffer);
    } while (lastLength == bufferSize);
    // end of stream reached on the last read
    if (lastLength < 0)
      lastLength = 0;
    // Every chunk but the last is full. For 20000 bytes: (3 - 1) * 8000 + 4000 = 20000.
    byte[] returnArray = new byte[(bufferList.size() - 1) * bufferSize + lastLength];
    for (int i = 0; i < bufferList.size(); ++i) {
      byte[] buffer = (byte[]) bufferList.get(i);
      int length = bufferSize;
      if (i == bufferList.size() - 1)
        length = lastLength;
      // The last chunk copies only lastLength bytes, so the unused tail of its buffer is never
      // copied.
      System.arraycopy(buffer, 0, returnArray, i * bufferSize, length);
    }
    if (is.markSupported())
      is.reset();
    return returnArray;
  }

  /**
   * Rebuilds all per-report state from scratch. Data models are registered before the view is
   * read, because readGraph and readTable look up `data` by name. A null model leaves empty
   * collections and no children.
   */
  private void createComponents(SASReport sasReport, SessionContextInterface session, Locale locale, List odsData) {
    elements = new ArrayList();
    data = new HashMap();
    grid = new GraphGrid();
    channel = new Channel(this, 2);

    if (sasReport != null) {

      // Formats are loaded before any data model is built.
      Formats formats = sasReport.getFormats();
      if (formats != null)
        formats.loadFormats();

      // IQData in the report takes priority. The inline data list is used only when the report has
      // no IQData list.
      if (sasReport.getData() != null && sasReport.getData().getIQDataList() != null) {
        List iqDataList = sasReport.getData().getIQDataList();
        // The session is stored on the report before any business query is resolved through it.
        sasReport.setSession(session);
        for (int i = 0; i < iqDataList.size(); ++i) {
          IQData iqData = (IQData) iqDataList.get(i);
          // Each embedded data block is put under the same IQData name, so the map keeps only the
          // last one.
          if (iqData.getEmbeddedDataCount() > 0) {
            for (int j = 0; j < iqData.getEmbeddedDataCount(); j++) {
              data.put(iqData.getName(), new ReportViewTableModel(iqData.getEmbeddedData(j)));
            }
          } else {
            for (int j = 0; j < iqData.getBusinessQueryCount(); ++j) {

              try {
                BusinessQuery businessQuery = iqData.getBusinessQuery(j, session);
                if (businessQuery != null) {
                  // An OLAP structure also flips the view-wide `olap` flag, which decides which
                  // adapter family every graph and table uses.
                  if (businessQuery.getBusinessModel().getStructure().isOLAP()) {
                    data.put(iqData.getName(), new BusinessQueryToOLAPDataSetAdapter(businessQuery));
                    olap = true;
                  } else {
                    BusinessQueryToTableModelAdapter businessQueryToTableModelAdapter = new BusinessQueryToTableModelAdapter(businessQuery);
                    // The adapter is set to return unformatted values and to compute the true row
                    // count.
                    businessQueryToTableModelAdapter.setFormattedDataReturned(false);
                    businessQueryToTableModelAdapter.setTrueRowCountCalculated(true);
                    data.put(iqData.getName(), businessQueryToTableModelAdapter);
                  }
                }
              } catch (MetadataException e) {
                // A metadata failure is printed and that query is skipped, so graphs or tables
                // that name it find no model.
                e.printStackTrace();
              }
            }
          }
        }
      } else if (odsData != null) {
        for (int i = 0; i < odsData.size(); ++i) {
          ReportViewTableModel tableModel = (ReportViewTableModel) odsData.get(i);
          data.put(tableModel.getDataName(), tableModel);
        }
      }
    }
    // Reading the view last guarantees the models above exist when graphs and tables are adapted.
    if (sasReport != null && sasReport.getView() != null) {
      this.readView(sasReport.getView());
    }
  }

  /**
   * Toggles graph text antialiasing for all components that contain graphs.
   * 
   * @param graphTextAntialiasing
   *          <code>true</code> to enable graph text antialiasing; <code>false</code>
   *          to disable it.
   * @see GraphModel#setAntialiasedText
   */
  public void setGraphTextAntialiasing(boolean graphTextAntialiasing) {
    // The graph model is reached by reflection, and invokeMethodOnObject returns null when a
    // method is missing or fails, so graphs without a model are skipped.
    if (this.elements == null)
      return;
    for (int i = 0; i < this.elements.size(); i++) {
      if (this.elements.get(i) instanceof Graph) {
        Object graphModel = invokeMethodOnObject("getGraphModel", this.elements.get(i), null);
        if (graphModel != null)
          invokeMethodOnObject("setAntialiasedText", graphModel, new Object[] { new Boolean(graphTextAntialiasing)}, new Class[] { boolean.class});
      }
    }
  }
  
  /**
   * Lazily copies the values of `data` into a list. The order follows HashMap iteration, which is
   * unspecified, and it matters to createPrintableTable, which uses the first entry.
   */
  public List getModels() {
    if(dataList == null) {
      dataList = new ArrayList();
      Iterator iterator = data.values().iterator();
      while(iterator.hasNext()) {
        dataList.add(iterator.next());
      }
    }
    return dataList;
  }
  
  public SASReport getSASReport() { return this.sasReport; }

  /**
   * Toggles the margin between graphs that are in the same dashboard.
   * 
   * @param graphMarginEnabled
   *          <code>true</code> to enable the margin; <code>false</code> to
   *          disable it.
   * @see GraphConstants#CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED
   * @see GraphModel#getCustomOptions
   * @see GraphModel#setCustomOptions
   */
  public void setGraphMarginEnabled(boolean graphMarginEnabled) {
    if (this.elements == null)
      return;
    for (int i = 0; i < this.elements.size(); i++) {
      if (this.elements.get(i) instanceof Graph) {
        Object graphModel = invokeMethodOnObject("getGraphModel", this.elements.get(i), null);
        if (graphModel != null) {
          // The result is cast to Long and unboxed, so a null from a failed reflective call would
          // raise a NullPointerException here.
          long customOptions = ((Long) invokeMethodOnObject("getCustomOptions", graphModel, null)).longValue();
          // Only the dashboard margin bit changes; all other custom option bits are kept as they
          // are.
          if (graphMarginEnabled)
            customOptions &= ~GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED;
          else
            customOptions |= GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED;
          // Passes long.class so getMethod finds a setter with a primitive long parameter.
          invokeMethodOnObject("setCustomOptions", graphModel, new Object[] { new Long(customOptions)}, new Class[] { long.class});
        }
      }
    }
  }

  public void setGraphActionListener(GraphActionListener listener) {
    // Only Graph elements receive the listener; images, tables and text labels are skipped.
    for (int i = 0; i < this.elements.size(); i++) {
      if (this.elements.get(i) instanceof Graph) {
        ((Graph) this.elements.get(i)).addActionListener(listener);
      }
    }
  }

  /**
   * A missing or unwritable path prints a message. Other I/O errors, including failures inside the
   * stream variant, are silently ignored.
   */
  synchronized public void saveAsImage(String fileName) {
    try {
      FileOutputStream os = new FileOutputStream(fileName);
      this.saveAsImage(os);
      os.close();
    } catch (FileNotFoundException e) {
      System.err.println("Error: Saving image to disk.");
    } catch (IOException e) {}
  }

  /**
   * Renders the view offscreen into an RGB image and writes it as PNG. A zero width means the view
   * was never laid out, so the preferred size, taken from the children's bounds, is used instead.
   */
  synchronized public void saveAsImage(OutputStream os) {
    Dimension size = this.getSize();
    if (size.width == 0) {
      size = this.getPreferredSize();
    }
    BufferedImage i = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
    Graphics ig = i.createGraphics();

    // Graph auto-repaint is switched off for the offscreen paint and switched back on at the end.
    // addNotify makes the component displayable without a window, and setBounds runs
    // layoutElements at the image size before painting.
    this.setGraphAutoRepaintEnabled(this, false);
    this.addNotify();
    this.setBounds(0, 0, i.getWidth(null), i.getHeight(null));
    // Each graph found in the component tree is prepared before paintAll draws it into the image
    // graphics.
    this.prepareGraphsToPaint(this);
    this.paintAll(ig);
    try {
      ImageIO.write(i, "png", os);
    } catch (IOException e) {
      System.err.println("Error: Saving image to disk.");
    }
    this.setGraphAutoRepaintEnabled(this, true);
  }
  /**
   * Builds a standalone panel holding one table for printing, taken from the first entry of
   * getModels. An XmlTableModel is rebuilt as a TreeTable that shares the live table's column
   * model and gets a title; any other TableModel becomes a plain JTable. Returns null if neither
   * case applies.
   */
  public JPanel createPrintableTable() {
    JPanel printablePanel = new JPanel();
    JTable printableTable = null;
    printablePanel.setLayout(new BorderLayout());
    JPanel tablePanel = new JPanel();
    int width = 0;
    List dlist = this.getModels();
    if (this.table != null && data != null && dlist.get(0) instanceof XmlTableModel) {
      XmlTableModel tableModel = (XmlTableModel)dlist.get(0);
      printableTable = this.createTable((XmlTableModel)tableModel);
      // Sharing the live table's column model keeps the printed column order and widths the same
      // as on screen.
      printableTable.setColumnModel(table.getColumnModel());
      width = table.getSize().width;
      JLabel printableTableTitle = new JLabel((String)tableModel.getProperty("title"), JLabel.CENTER);
      printableTableTitle.setFont(DEFAULT_TABLE_TITLE_FONT);
      printableTableTitle.setBorder(BorderFactory.createEmptyBorder(0, 0, TABLE_TITLE_SPACE, 0));
      printablePanel.add(printableTableTitle, BorderLayout.NORTH);
    
    } else if (data != null && dlist.get(0) instanceof TableModel) {
	  printableTable = new JTable((TableModel)dlist.get(0));
	  width = printableTable.getPreferredSize().width;
    }
  
    if (printableTable != null) {
      tablePanel.setLayout(new BorderLayout());
      tablePanel.setBorder(new LineBorder(Color.black));
      printablePanel.add(tablePanel, BorderLayout.CENTER);
      tablePanel.add(printableTable.getTableHeader(), BorderLayout.NORTH);
      tablePanel.add(printableTable, BorderLayout.CENTER);
      // addNotify, setSize and validate lay the panel out without it being shown, so it can be
      // printed directly. The height comes from the panel's preferred size.
      printablePanel.addNotify();
      printablePanel.setSize(new Dimension(width, printablePanel.getPreferredSize().height));
      printablePanel.validate();
	  return printablePanel;
    } else {
      return null;
    }
	     
  }
  /**
   * Shows the XML model as a flat, read-only table: the root is hidden, depth 1 is expanded and
   * tree display is off. Each colour property from the model is applied only when present, so
   * missing properties keep the table defaults.
   */
  private TreeTable createTable(XmlTableModel tableModel) {
    TreeTable table = new TreeTable(tableModel);
    table.setEditable(false);
    table.setRootVisible(false);
    table.expandToDepth(1, true);
    table.setDisplayedAsTree(false);
    // get background colors
    Vector bgc = (Vector) tableModel.getProperty("rowBgColors");
    if (bgc != null && bgc.size() > 0)
      table.setBackgroundArray((Color[]) bgc.toArray(new Color[] {}));
    // get foreground colors
    Vector fgc = (Vector) tableModel.getProperty("rowFgColors");
    if (fgc != null && fgc.size() > 0)
      table.setForegroundArray((Color[]) fgc.toArray(new Color[] {}));
    // get heading colors
    Color hbgc = (Color) tableModel.getProperty("headingBgColor");
    if (hbgc != null)
      table.getTableHeader().setBackground(hbgc);
    Color hfgc = (Color) tableModel.getProperty("headingFgColor");
    if (hfgc != null)
      table.getTableHeader().setForeground(hfgc);
    // get table colors
    Color tbgc = (Color) tableModel.getProperty("tableBgColor");
    if (tbgc != null)
      table.setBackground(tbgc);
    Color tfgc = (Color) tableModel.getProperty("tableFgColor");
    if (tfgc != null)
      table.setForeground(tfgc);
    return table;
  }

  /**
   * Clears and re-adds all children on each call. With a grid, components get absolute bounds
   * computed from their cells; otherwise all elements are stacked in one auto-sizing column.
   */
  private void layoutElements() {
    this.removeAll();
    
    if (this.gridded && this.elements != null && this.elements.size() > 0) {
      Dimension size = this.getSize();
      int numRows = this.grid.getRows();
      int numCols = this.grid.getColumns();

      // A grid dimension of -1 is derived from the element count. For 5 elements and 2 columns:
      // rows = ceil(5 / 2) = 3.
      if (numRows == -1)
        numRows = (int) Math.ceil((double) this.elements.size() / numCols);
      if (numCols == -1)
        numCols = (int) Math.ceil((double) this.elements.size() / numRows);
      
      // A null layout lets the setBounds calls below position children absolutely.
      this.setLayout(null);

      // Cell sizes are fractional pixel sizes. A grid of 800 columns on a 400-pixel-wide view
      // gives cells 0.5 pixels wide.
      double cellWidth = (double) size.width / numCols;
      double cellHeight = (double) size.height / numRows;

      for (int i = 0; i < this.elements.size(); i++) {
        // Elements that are not JComponents are skipped in grid mode.
        JComponent component = null;
        if (this.elements.get(i) instanceof JComponent)
          component = (JComponent) this.elements.get(i);

        if (component != null) {

          // Grid positions are 1-based, so 1 is subtracted to get zero-based cell offsets.
          int row = this.grid.getRow(component) - 1;
          int column = this.grid.getColumn(component) - 1;
          int rowSpan = this.grid.getRowSpan(component);
          int columnSpan = this.grid.getColumnSpan(component);
          this.add(component);
          // Adding .5 before truncating rounds to the nearest pixel. For cellWidth 1.25 and column
          // 3: 3.75 + .5 = 4.25, so x is 4.
          int x = (int) ((cellWidth) * column + .5);
          int y = (int) ((cellHeight) * row + .5);
          int width = (int) (cellWidth * columnSpan + .5);
          int height = (int) (cellHeight * rowSpan + .5);
          component.setBounds(x, y, width, height);

        }

      }

    } else if (this.elements != null) {
      // One column with as many rows as elements, so the elements appear top to bottom in the
      // order they were read.
      AutoSizingGridLayout layout = new AutoSizingGridLayout(this.elements.size(), 1, 0, 0, true, true, true);
      this.setLayout(layout);
      for (int i = 0; i < this.elements.size(); i++) {
        // Bare JTables are wrapped in a scroll pane so their headers appear. Tables from readTable
        // are already in scroll panes.
        if (this.elements.get(i) instanceof JTable) {
          this.add(new JScrollPane((JComponent) this.elements.get(i)));
        } else {
          // This cast requires every element to be a JComponent in this branch.
          this.add((JComponent) this.elements.get(i));
        }
      }
    }
  
  }

  /**
   * Recurses through nested JComponents but stops at each Graph, so components inside a graph are
   * not visited.
   */
  private void setGraphAutoRepaintEnabled(JComponent component, boolean enabled) {
    for (int i = 0; i < component.getComponentCount(); i++) {
      Component current = component.getComponent(i);
      if (current instanceof Graph)
        ((Graph) current).setAutoRepaintEnabled(enabled);
      else if (current instanceof JComponent)
        this.setGraphAutoRepaintEnabled((JComponent) current, enabled);
    }
  }

  /**
   * Same walk as setGraphAutoRepaintEnabled, calling prepareToPaint on each Graph it reaches.
   */
  private void prepareGraphsToPaint(JComponent component) {
    for (int i = 0; i < component.getComponentCount(); i++) {
      Component current = component.getComponent(i);
      if (current instanceof Graph)
        ((Graph) current).prepareToPaint();
      else if (current instanceof JComponent)
        this.prepareGraphsToPaint((JComponent) current);
    }
  }

  /**
   * Only Section children of the view are read; any other child type is ignored.
   */
  private void readView(View view) {
    List children = view.getChildren();
    for (int i = 0; i < children.size(); ++i)
      if (children.get(i) instanceof Section)
        this.readSection((Section) children.get(i));
  }

  /**
   * Sections nest recursively. A header or footer creates a pending panel, which the next graph,
   * image or table read after it picks up.
   */
  private void readSection(Section section) {
    List children = section.getChildren();
    for (int i = 0; i < children.size(); ++i) {
      if (children.get(i) instanceof Section)
        this.readSection((Section) children.get(i));
      else if (children.get(i) instanceof Body)
        this.readBody((Body) children.get(i));
      else if (children.get(i) instanceof Header)
        this.readHeader((Header) children.get(i));
      else if (children.get(i) instanceof Footer)
        this.readFooter((Footer) children.get(i));
    }
  }

  /**
   * Dispatches each child by its model type; child types not listed here are ignored. The report
   * Graph type is fully qualified because it shares its simple name with the imported Swing Graph.
   */
  private void readBody(Body body) {
    List children = body.getChildren();
    for (int i = 0; i < children.size(); ++i) {
      if (children.get(i) instanceof com.ralnoro.report.models.graph.Graph)
        this.readGraph((com.ralnoro.report.models.graph.Graph) children.get(i));
      else if (children.get(i) instanceof Image)
        this.readImage((Image) children.get(i));
      else if (children.get(i) instanceof Table)
        this.readTable((Table) children.get(i));
      else if (children.get(i) instanceof Text)
        this.readText((Text) children.get(i));
      else if (children.get(i) instanceof GriddedLayout)
        this.readGriddedLayout((GriddedLayout) children.get(i));
      else if (children.get(i) instanceof LinkedContainer) {
        this.readLinkedContainer((LinkedContainer) children.get(i));
      }
    }
  }

  /**
   * Uses the same dispatch as readBody, and nested linked containers are read recursively in
   * document order.
   */
  private void readLinkedContainer(LinkedContainer linkedContainer) {
    List children = linkedContainer.getChildren();
    for (int i = 0; i < children.size(); ++i) {
      if (children.get(i) instanceof com.ralnoro.report.models.graph.Graph)
        this.readGraph((com.ralnoro.report.models.graph.Graph) children.get(i));
      else if (children.get(i) instanceof Image)
        this.readImage((Image) children.get(i));
      else if (children.get(i) instanceof Table)
        this.readTable((Table) children.get(i));
      else if (children.get(i) instanceof Text)
        this.readText((Text) children.get(i));
      else if (children.get(i) instanceof GriddedLayout)
        this.readGriddedLayout((GriddedLayout) children.get(i));
      else if (children.get(i) instanceof LinkedContainer) {
        this.readLinkedContainer((LinkedContainer) children.get(i));
      }
    }
  }

  /**
   * Picks an adapter from the numeric chart type, using the OLAP family when `olap` is set and the
   * table family otherwise. A Graph result receives any pending header or footer panel and the
   * title. Any GriddedConstraint registers the result with the grid.
   */
  private void readGraph(com.ralnoro.report.models.graph.Graph reportGraph) {
    JComponent graph = null;
    Formats formats = reportGraph.getSASReport().getFormats();
    if (formats != null)
      formats.loadFormats();

    // The codes below are matched exactly. A code with no branch falls through to the chart-area
    // scan at the end of each chain.
    int chartType = reportGraph.getChartType();
    List schemeList = reportGraph.getSASReport().getSchemes();
    if (schemeList != null && schemeList.size() > 0) {
      Scheme scheme = (Scheme) schemeList.get(0);
      if (scheme != null) {
        Style style = null;
        String useEffectiveStyles = 
            (reportGraph.getSASReport() == null ? "true" : reportGraph.getSASReport().getAttributeExtensions()
                .getProperty("reportview:useEffectiveStyles"));
        if ("false".equalsIgnoreCase(useEffectiveStyles)) {
          style = scheme.getStyle("Graph");
        } else {
          style = scheme.getEffectiveStyle("Graph");
        }
        style = scheme.getStyle((String) scheme.getStyleNames().get(0));
      }
    }
    if (olap) {
  	   // Codes 3 and 7 both go through createLineGraph, which then chooses between a line plot and
  	   // a line chart.
  	   if (chartType == 1) {
        graph = OLAPBarChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 2) {
        graph = OLAPPieChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 5) {
        graph = OLAPBarLineChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 3
          || chartType == 7) {
        graph = createLineGraph(reportGraph);
      } else if (chartType == 4) {
        graph = OLAPScatterPlotAdapter.adapt(reportGraph, data);
      } else if(chartType == 9) {
		  graph = OLAPRadarChartAdapter.adapt(reportGraph, data);
      } else if(chartType == 12) {
		  graph = OLAPTileChartAdapter.adapt(reportGraph, data);
      } else if(chartType == 11) {
		  graph = OLAPWaterfallChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 13) {
    	// The map adapter is loaded by class name at run time. If the class is missing, `graph`
    	// stays null and no element is added.
    	try {
			graph = (JComponent) invokeStaticMethod("adapt", Class.forName("com.ralnoro.graphics.report.adapters.OLAPESRIMapAdapter"), 
					new Object[] {reportGraph}, new Class[] {graphClass != null ? graphClass : (graphClass = classForName("com.ralnoro.report.models.graph.Graph"))});
		} catch (ClassNotFoundException e) {
		}

      } else if (reportGraph.getChartAreaList() != null && reportGraph.getChartAreaList().getChildren() != null) {
        // For unmatched codes, a HighLow or Box chart in any chart area selects the scatter plot
        // adapter. The break only leaves the inner loop, so later areas are still scanned.
        for (int i = 0; i < reportGraph.getChartAreaList().getChildren().size(); i++) {
          ChartArea chartArea = (ChartArea) reportGraph.getChartAreaList().getChildren().get(i);
          if (chartArea != null && chartArea.getChartList() != null && chartArea.getChartList().getChildren() != null) {
            for (int j = 0; j < chartArea.getChartList().getChildren().size(); j++) {
              if (chartArea.getChartList().getChildren().get(j) instanceof HighLow) {
                graph = OLAPScatterPlotAdapter.adapt(reportGraph, data);
                break;
              } else if (chartArea.getChartList().getChildren().get(j) instanceof Box) {
                graph = OLAPScatterPlotAdapter.adapt(reportGraph, data);
                break;
              }
            }
          }
        }
      }
    } else {
      // The table-data family also handles codes 6, 14 and 8, which have no OLAP branch.
      if (chartType == 1) {
        graph = BarChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 2) {
        graph = PieChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 5) {
        graph = BarLineChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 3 ||
    		  chartType == 7) {
        graph = createLineGraph(reportGraph);
      } else if (chartType == 4) {
        graph = ScatterPlotAdapter.adapt(reportGraph, data);
      } else if(chartType == 9) {
		  graph = RadarChartAdapter.adapt(reportGraph, data);
      } else if(chartType == 12) {
		  graph = TileChartAdapter.adapt(reportGraph, data);
      } else if(chartType == 11) {
		  graph = WaterfallChartAdapter.adapt(reportGraph, data);
      } else if (chartType == 6) {
    	  graph = MapChartAdapter.adapt(reportGraph, data);
    	  
      } else if (chartType == 14) {
    	  graph = KPIChartAdapter.adapt(reportGraph, data);
    	  
      } else if (chartType == 8) {
    	  graph = AreaBarChartAdapter.adapt(reportGraph, data);    	  
      } else if (reportGraph.getChartAreaList() != null && reportGraph.getChartAreaList().getChildren() != null) {
        for (int i = 0; i < reportGraph.getChartAreaList().getChildren().size(); i++) {
          ChartArea chartArea = (ChartArea) reportGraph.getChartAreaList().getChildren().get(i);
          if (chartArea != null && chartArea.getChartList() != null && chartArea.getChartList().getChildren() != null) {
            for (int j = 0; j < chartArea.getChartList().getChildren().size(); j++) {
              if (chartArea.getChartList().getChildren().get(j) instanceof HighLow) {
                graph = ScatterPlotAdapter.adapt(reportGraph, data);
                break;
              } else if (chartArea.getChartList().getChildren().get(j) instanceof Box) {
                graph = ScatterPlotAdapter.adapt(reportGraph, data);
                break;
              }
            }
          }
        }
      }
    }

    // A null adapter result adds nothing to `elements`.
    if (graph != null) {
      JLabel title = null;
      if (reportGraph.getTitleList() != null && reportGraph.getTitleList().getSpan() != null)
        title = this.toJLabel(reportGraph.getTitleList().getSpan());
      elements.add(graph);
      if (graph instanceof Graph) {
        // A pending header or footer is handed to the first graph read after it and then cleared,
        // so the next graph does not get it again.
        if (this.headerPanel != null) {
          ((Graph) graph).setHeader(this.headerPanel);
          this.headerPanel = null;
        }
        if (this.footerPanel != null) {
          ((Graph) graph).setFooter(this.footerPanel);
          this.footerPanel = null;
        }
        // if we have a title
        if (title != null) {
          // set the font to the graph title font
          title.setFont(((Graph) graph).getTitle1().getTextStyle().getFont());
          // set the title as the header
          ((Graph) graph).setHeader(title);
        }
      }
    }
    // The constraint is registered even when `graph` is null.
    ConstraintElement constraint = reportGraph.getConstraint();
    if (constraint != null) {
      if (constraint instanceof GriddedConstraint) {
        grid.addCell(graph, ((GriddedConstraint) constraint).getRow(), ((GriddedConstraint) constraint).getColumn(), ((GriddedConstraint) constraint).getRowSpan(), ((GriddedConstraint) constraint).getColumnSpan());
      }
    }
  }

  /**
   * Chooses a line plot when a Response role has no statistic or the statistic "None", and a line
   * chart otherwise. The last Response role in the list decides. For roles [Response with "Sum",
   * Response with null], plot is true.
   */
  private Graph createLineGraph(com.ralnoro.report.models.graph.Graph reportGraph) {
    List roles = reportGraph.getRoles();
    boolean plot = false;
    for (int i = 0; i < roles.size(); ++i) {
      Role role = (Role) roles.get(i);
      if ("Response".equalsIgnoreCase(role.getRoleType()))
        plot = role.getStatistic() == null || role.getStatistic().equalsIgnoreCase("None");
    }
    if (plot) {
      if (olap) {
        return OLAPLinePlotAdapter.adapt(reportGraph, data);
      } else {
        return LinePlotAdapter.adapt(reportGraph, data);
      }
    } else {
      if (olap) {
        return OLAPLineChartAdapter.adapt(reportGraph, data);
      } else {
        return LineChartAdapter.adapt(reportGraph, data);
      }
    }
  }

  /**
   * Grid dimensions are stored even when not positive, but only positive rows and columns switch
   * on grid placement. A later layout overwrites the dimensions of an earlier one.
   */
  private void readGriddedLayout(GriddedLayout griddedLayout) {
    if (griddedLayout.getRows() > 0 && griddedLayout.getColumns() > 0)
      this.gridded = true;
    this.grid.setDimensions(griddedLayout.getRows(), griddedLayout.getColumns());
  }

  /**
   * Reads the image file fully into memory and builds a label showing it. A missing file is
   * skipped silently. Unreadable image data shows a 32 by 32 placeholder on a 640 by 480 label.
   * Pending header and footer panels are placed before and after the label in `elements`.
   */
  private void readImage(Image image) {
    ImageIcon imageIcon = null;
    InputStream is = null;
    try {
      is = new FileInputStream(image.getFile());
    } catch (FileNotFoundException e1) {
    }
    if (is != null) {

      java.awt.Image img = null;
      boolean sucess = true;
      ByteArrayOutputStream baos;
      if ((baos = new ByteArrayOutputStream()) != null) {
        int c;
        try {
          // Copies the file byte by byte into the buffer that Toolkit.createImage decodes.
          while ((c = is.read()) >= 0) {
            baos.write(c);
          }
          Toolkit tk;
          if ((tk = Toolkit.getDefaultToolkit()) == null) return;
          img = tk.createImage(baos.toByteArray());
        } catch (IOException e) {
          sucess = false;
        }
        if (sucess) {
          imageIcon = new ImageIcon(img);
          JLabel graphLabel = new JLabel();
          // An icon height of -1 is how ImageIcon reports an image that could not be loaded.
          if (imageIcon == null || imageIcon.getIconHeight() == -1) {
            imageIcon = new ImageIcon(Resources.getImage("Invalid.gif").getScaledInstance(32, 32, java.awt.Image.SCALE_SMOOTH));
            graphLabel.setSize(640, 480);
          }
          graphLabel.setIcon(imageIcon);
          if (this.headerPanel != null)
            elements.add(this.headerPanel);
          elements.add(graphLabel);
          if (this.footerPanel != null)
            elements.add(this.footerPanel);

          ConstraintElement constraint = image.getConstraint();
          if (constraint != null) {
            if (constraint instanceof GriddedConstraint) {
              grid.addCell(graphLabel, ((GriddedConstraint) constraint).getRow(), ((GriddedConstraint) constraint).getColumn(), ((GriddedConstraint) constraint).getRowSpan(), ((GriddedConstraint) constraint).getColumnSpan());
            }
          }

        }
      }
    }
  }

  /**
   * Finds the data model whose key equals the table's data name and wraps it in a scroll pane. In
   * OLAP mode the model is cast to an OLAP data set; otherwise it is cast to a TableModel. Without
   * a matching name, nothing is added.
   */
  private void readTable(Table reportTable) {
    JScrollPane tablePane = null;
    if (olap) {
      String dataName = reportTable.getDataName();
      if (dataName != null) {
        Iterator iter = data.keySet().iterator();
        while (iter.hasNext()) {
          String key = (String) iter.next();
          if (dataName.equals(key)) {
            // The OLAP data set is wrapped in a table model adapter before the OLAP table view is
            // built on it.
            tablePane = new JScrollPane(new OLAPTableView(new OLAPTableModelAdapter((OLAPDataSetInterface) data.get(key))));
          }
        }
      }
    } else {
      String dataName = reportTable.getDataName();
      if (dataName != null) {
        Iterator iter = data.keySet().iterator();
        while (iter.hasNext()) {
          String key = (String) iter.next();
          if (dataName.equals(key)) {
            
            tablePane = new JScrollPane(new TableView((TableModel) data.get(key)));
          }
        }
      }
    }
    // Pending header and footer panels surround the table in `elements`; the fields themselves are
    // not cleared here.
    if (tablePane != null) {
      if (this.headerPanel != null)
        elements.add(this.headerPanel);
      elements.add(tablePane);
      if (this.footerPanel != null)
        elements.add(this.footerPanel);

      ConstraintElement constraint = reportTable.getConstraint();
      if (constraint != null) {
        if (constraint instanceof GriddedConstraint) {
          grid.addCell(tablePane, ((GriddedConstraint) constraint).getRow(), ((GriddedConstraint) constraint).getColumn(), ((GriddedConstraint) constraint).getRowSpan(), ((GriddedConstraint) constraint).getColumnSpan());
        }
      }
    }
  }

  /**
   * Adds header text to the pending header panel, creating it on first use as a transparent
   * single-column grid. While the panel is pending, headers from later sections add to it.
   * moreRoom carries the half-width pairing state from one Text to the next.
   */
  private void readHeader(Header header) {
    List children = header.getChildren();
    if (headerPanel == null) {
      headerPanel = new JPanel();
      headerPanel.setOpaque(false);
      headerPanel.setLayout(new GridLayout(0, 1));
    }
    boolean moreRoom = false;
    int titleNumber = 1;
    for (int i = 0; i < children.size(); ++i)
      if (children.get(i) instanceof Text) {
        // A new BarChart is created only to borrow its default title text styles.
        moreRoom = this.readText((Text) children.get(i), headerPanel, new BarChart().getTitle(titleNumber).getTextStyle(), moreRoom);
        // The title style number climbs with each Text and stops at 4: the first three Texts use
        // titles 1 to 3, and every later Text uses title 4.
        if (titleNumber < 4)
          titleNumber++;
      }
  }

  /**
   * Footer counterpart of readHeader. Every footer Text uses the first footnote style of a fresh
   * BarChart.
   */
  private void readFooter(Footer footer) {
    List children = footer.getChildren();
    if (footerPanel == null) {
      footerPanel = new JPanel();
      footerPanel.setOpaque(false);
      footerPanel.setLayout(new GridLayout(0, 1));
    }
    boolean moreRoom = false;
    for (int i = 0; i < children.size(); ++i)
      if (children.get(i) instanceof Text)
        moreRoom = this.readText((Text) children.get(i), footerPanel, new BarChart().getFootnote1().getTextStyle(), moreRoom);
  }

  /**
   * Creates a centered, opaque JLabel from the inline style of the given span.
   * 
   * @param span the span to convert
   * @return the label, or <code>null</code> if the span is <code>null</code>
   */
  private JLabel toJLabel(Span span) {
    if (span != null) {
      // Text and both colours are taken from the span's inline style; ReportUtils turns the colour
      // names into Color values.
      JLabel label = new JLabel(span.getInlineStyle().getProperty("text"));
      label.setBackground(ReportUtils.getColorForName(span.getInlineStyle().getProperty("backgroundColor")));
      label.setForeground(ReportUtils.getColorForName(span.getInlineStyle().getProperty("textColor")));
      label.setOpaque(true);
      label.setHorizontalAlignment(JLabel.CENTER);
      return label;
    } else {
      return null;
    }
  }

  /**
   * Handles only the first Span child, because every path inside the loop returns. A span whose
   * width is "50%" opens a two-slot row and returns true. The next 50% span fills that row's
   * second slot and returns false. Any other width adds the label directly. For Texts A (50%), B
   * (50%) and C (no width): A starts a row, B joins it, C gets its own line.
   */
  private boolean readText(Text text, JPanel textPanel, TextStyle textStyle, boolean moreRoom) {
    List children = text.getChildren();
    JPanel multiPanel = null;
    for (int i = 0; i < children.size(); ++i) {
      if (children.get(i) instanceof Span) {

        LabelComponent labelComponent = this.readSpan((Span) children.get(i), textStyle);
        String useEffectiveStyles = text.getSASReport().getAttributeExtensions()
            .getProperty("reportview:useEffectiveStyles");

        // The same style switch as readSpan: inline style when the extension is "false", effective
        // style otherwise.
        String width;
        if ("false".equalsIgnoreCase(useEffectiveStyles)) {
          width = ((Span) children.get(i)).getInlineStyle().getProperty("width");
        } else {
          width = ((Span) children.get(i)).getEffectiveStylePropertyValue("width");
        }
        if ("50%".equals(width)) {
          if (moreRoom) {
            // Relies on the half-filled row being the last component added to the panel, which the
            // true return above ensures.
            multiPanel = (JPanel) textPanel.getComponent(textPanel.getComponentCount() - 1);
            multiPanel.add(labelComponent);
            return false;
          } else {
            multiPanel = new JPanel();
            multiPanel.setOpaque(false);
            // A 1 by 2 grid with no gaps gives each half-width label an equal share of the line.
            multiPanel.setLayout(new GridLayout(1, 2, 0, 0));
            multiPanel.add(labelComponent);
            textPanel.add(multiPanel);
            return true;
          }
        } else {
          textPanel.add(labelComponent);
          return false;
        }

      }
    }
    return false;
  }

  /**
   * Builds a label from the first StringData child and returns null when there is none. Text
   * alignment "right" sets justification 4 and "left" sets 2; any other value keeps the style's
   * justification.
   */
  private LabelComponent readSpan(Span span, TextStyle textStyle) {
    List children = span.getChildren();
    for (int i = 0; i < children.size(); ++i) {
      if (children.get(i) instanceof StringData) {
        // The label is built with the shared text style passed in, and setJustification is then
        // called on the style the label returns.
        LabelComponent labelComponent = new LabelComponent(((StringData) children.get(i)).getText(), textStyle, channel);
        String useEffectiveStyles = span.getSASReport().getAttributeExtensions()
            .getProperty("reportview:useEffectiveStyles");
        String alignment;
        if ("false".equalsIgnoreCase(useEffectiveStyles)) {
          alignment = span.getInlineStyle().getProperty("textAlign");
        } else {
          alignment = span.getEffectiveStylePropertyValue("textAlign");
        }
        if ("right".equals(alignment)) {
          labelComponent.getTextStyle().setJustification(4);
        } else if ("left".equals(alignment)) {
          labelComponent.getTextStyle().setJustification(2);
        }
        return labelComponent;
      }
    }
    return null;
  }

  /**
   * Body text, unlike header text, becomes plain centered JLabels added straight to `elements`,
   * with no styling and no grid cell.
   */
  private void readText(Text text) {
    List children = text.getChildren();
    for (int i = 0; i < children.size(); ++i)
      if (children.get(i) instanceof Span)
        this.readSpan((Span) children.get(i));
  }

  /**
   * Each StringData child of the span yields its own label.
   */
  private void readSpan(Span span) {
    List children = span.getChildren();
    for (int i = 0; i < children.size(); ++i)
      if (children.get(i) instanceof StringData)
        elements.add(new JLabel(((StringData) children.get(i)).getText(), JLabel.CENTER));
  }

  /**
   * Every bounds change rebuilds the layout, so resizing recomputes all grid pixel positions from
   * the new size.
   */
  public void setBounds(int x, int y, int w, int h) {
    super.setBounds(x, y, w, h);
    this.layoutElements();
  }

  /**
   * Returns the extent of the children's current bounds. Before any layout all bounds are zero, so
   * the result is 0 by 0, and saveAsImage then has an empty size to fall back on.
   */
  public Dimension getPreferredSize() {
    Dimension size = new Dimension(0, 0);
    if (elements != null) {
      for (int i = 0; i < this.elements.size(); i++) {
        if (this.elements.get(i) instanceof Component) {
          Rectangle elementBounds = ((Component) this.elements.get(i)).getBounds();
          size.width = Math.max(size.width, elementBounds.x + elementBounds.width);
          size.height = Math.max(size.height, elementBounds.y + elementBounds.height);
        }
      }
      return size;
    } else {
      return super.getPreferredSize();
    }

  }

  public List getElements() {
    // Returns the live list, so changes made by the caller affect layout and listener propagation.
    return this.elements;
  }

  /**
   * Converts the components with the same rules as createReport and writes the resulting model as
   * report XML to the stream.
   */
  public static void write(OutputStream os, String reportName, String applicationName, String applicationVersion, Object[] components, Dimension size, boolean remote) throws IOException {
    SASReport sasReport = ReportView.createReport(reportName, applicationName, applicationVersion, components, size, remote);
    // write the report
    XML.writeReport(sasReport, os);
  }

  /**
   * Builds a report from the components, serializes it, and parses it back into a new view before
   * rendering. The image therefore shows what a reader of that XML would see, not the live
   * components.
   */
  public static void writeImage(OutputStream os, SessionContextInterface session, Object[] components, Dimension size) throws IOException {
    SASReport sasReport = ReportView.createReport(null, null, null, components, size, false);
    try {
      // getBytes uses the platform default charset; the parsing constructor then re-decodes using
      // the prolog's declared encoding.
      ReportView reportView = new ReportView(new ByteArrayInputStream(XML.getXMLAsString(sasReport).getBytes()), session);
      if (reportView.getBackground() == null) {
        reportView.setBackground(Color.WHITE);
      }
      // Setting bounds lays the new view out at the requested size, so saveAsImage uses that size.
      reportView.setBounds(0, 0, size.width, size.height);
      reportView.saveAsImage(os);
    } catch (SAXException e) {
      e.printStackTrace();
    }
  }

  /**
   * Converts components into one report: a section holding a body holding a single linked
   * container with every converted graph, map and table. Graphs and maps go through the
   * graph-to-report adapters, and their styles become schemes. Tables become IQData, either from
   * their business query or as embedded copies of every cell. Unless simpleLayout is set,
   * positions are kept as pixel-based grid cells.
   */
  public static SASReport createReport(String reportName, String applicationName, String applicationVersion, Object[] components, Dimension size, boolean simpleLayout) {
    // create the SASReport object
    SASReport sasReport = new SASReport();
    // name the report
    sasReport.setName(reportName);
    // mark the capture application
    sasReport.registerApplication(applicationName, applicationVersion);
    // create data object
    Data data = new Data();
    // create the main section
    Section section = new Section();
    // The application name set on the section is a fixed string, independent of the
    // applicationName argument.
    section.setApplicationName("WebReportStudio");
    // create the view
    View view = new View();

    // create a main body to hold all components
    Body body = new Body();
    // create a linkedContainer
    LinkedContainer linkedContainer = new LinkedContainer();
    // create an empty list of schemes
    List schemes = new ArrayList();
    
    // create holder for dataNames
    List dataAdded = new ArrayList();
    // add all graphs and tables to the report body
    for (int i = 0; i < components.length; ++i) {
      Rectangle bounds = new Rectangle(0, 0, 0, 0);
      // get the component
      Component component = null;
      // A visible internal frame contributes the first component of its content pane, with the
      // frame's bounds. An invisible one falls to the next branch and is used as itself.
      if (components[i] instanceof JInternalFrame && ((JInternalFrame) components[i]).isVisible()) {
        component = ((JInternalFrame) components[i]).getContentPane().getComponent(0);
        bounds = ((JInternalFrame) components[i]).getBounds();
      } else if (components[i] instanceof Component) {
        component = (Component) components[i];
        bounds = ((Component) components[i]).getBounds();
      }
      if (component != null) {
        // if it is a scroll pane, look to see if it contains a graph
        // or a table
        if (component instanceof JScrollPane) {
          // A scroll pane is replaced by the component it shows, so graphs and tables inside
          // scroll panes are found.
          component = (Component) ((JScrollPane) component).getViewport().getView();
        }
        Object map = null;
        if (component instanceof JComponent) {
        	// A JComponent with a "MapComponent" client property is handled as a map, whatever its
        	// class.
        	map = ((JComponent) component).getClientProperty("MapComponent");
        }

        // if this is a graph or a map
        if (component instanceof Graph || map != null) {
          // convert the graph to a SASReport object to retrieve the style
          // information
          SASReport graphReport = null;
          Scheme styleScheme = null;
          if (map == null) {
        	  graphReport = GraphToROMAdapter.toSASReport((Graph) component);
              styleScheme = GraphToROMAdapter.toStyleScheme((Graph) component);
          } else {
            try {
              // For maps, the graph model is fetched by reflection for the style scheme, and the
              // map-to-report adapter is loaded by class name. If that class is missing,
              // graphReport stays null.
              GraphModel graphModel = (GraphModel) invokeMethodOnObject("getGraphModel", map, null);
              // the map adapter is looked up by reflection
              graphReport = (SASReport) invokeStaticMethod("toSASReport", Class.forName("com.ralnoro.graphics.report.adapters.ESRIMapToROMAdapter"), new Object[]{map}, new Class[]{map.getClass()} );
              if(graphModel != null) {
                styleScheme = GraphToROMAdapter.toStyleScheme(graphModel);
              }
            } catch (ClassNotFoundException e) {
            }
          }

          // add the graphReport stylescheme to the list of stylesschemes
          // and append the component index to its name
          String schemeName = null;
          if (styleScheme != null) {
            schemes.add(styleScheme);
            // The component index is appended so schemes from different components get distinct
            // names. For example, a scheme named X on component 2 becomes X2.
            schemeName = styleScheme.getName() + i;
            styleScheme.setName(schemeName);
          }
          Object model = null;
          String iqDataName = null;

          // The data model is reached reflectively. An OLAP wrapper is unwrapped to its delegate,
          // and a business query provider supplies its query ID as the preferred data name.
          DataModel dataModel = (DataModel) invokeMethodOnObject("getDataModel", component, null);
          if (dataModel != null) {
            model = invokeMethodOnObject("getModel", dataModel, null);
            if (model != null) {
              if (model instanceof GraphOLAPDataSet) {
                model = ((GraphOLAPDataSet) model).getDelegateModel();
              }
              if (model instanceof BusinessQueryProviderInterface) {
                iqDataName = ((BusinessQueryProviderInterface) model).getBusinessQuery().getID();
              }
            }
          }
          // add all the IQData to the data section from the report
          List iqDataList = graphReport.getData().getIQDataList();
          for (int j = 0; j < iqDataList.size(); ++j) {
            IQData iqData = (IQData) iqDataList.get(j);
            // IQData entries are de-duplicated by name across all components, so two graphs on the
            // same query share one entry.
            if(!dataAdded.contains(iqData.getName())) { 
              dataAdded.add(iqData.getName());
              data.getIQDataList().add(iqData);
            }
            // Without a business query ID, the first IQData name of this graph becomes the data
            // name.
            if (iqDataName == null) {
              iqDataName = iqData.getName();
            }
          }
          List viewChildren = graphReport.getView().getChildren();
          Section graphSection = null;
          // If the graph report has several sections, the last one is used.
          for (int j = 0; j < viewChildren.size(); ++j)
            if (viewChildren.get(j) instanceof Section)
              graphSection = (Section) viewChildren.get(j);
          
          // if there is a body that contains a visual element
          if (graphSection != null && graphSection.getBody() != null && graphSection.getBody().getVisualElements().size() > 0) {
                    
            // Bounds become 1-based grid cells measured in pixels. For bounds (10, 20, 300, 200):
            // row 21, column 11, row span 200, column span 300. With simpleLayout the constraint
            // keeps its defaults.
            GriddedConstraint constraint = new GriddedConstraint();
            if(!simpleLayout) {
              constraint.setRow(bounds.y + 1);
              constraint.setColumn(bounds.x + 1);
              constraint.setRowSpan(bounds.height);
              constraint.setColumnSpan(bounds.width);
            }
            // get the visual element
            VisualElement visualElement = (VisualElement) graphSection.getBody().getVisualElements().get(0);
            // set the constraint
            
            visualElement.setConstraint(constraint);

            visualElement.setStyleSchemeName(schemeName);
            if (visualElement instanceof com.ralnoro.report.models.graph.Graph) {
              // Every chart data element is pointed at the single data name chosen above.
              Iterator iter = ((com.ralnoro.report.models.graph.Graph) visualElement).getChartDataList().getChartDataElementList().iterator();
              while (iter.hasNext()) {
                ChartData chartData = (ChartData) iter.next();
                chartData.setDataName(iqDataName);
              }
            }
            // add it to the main linked container
            linkedContainer.getVisualElements().add(visualElement);
         }
        } // end if graph
        else if (component instanceof JTable) {
          JTable table = (JTable) component;
          // The index keeps table data names unique within the report, for example "TableData3".
          String dataName = "TableData" + i;
          Object model = table.getModel();
          IQData iqData = null;
          if (model instanceof OLAPTableModelAdapter) {
            OLAPTableModelAdapter otma = (OLAPTableModelAdapter) model;
            // Assumes the OLAP table adapter wraps a business-query OLAP data set, and casts to
            // it.
            BusinessQuery businessQuery = (((BusinessQueryToOLAPDataSetAdapter) otma.getModel())).getBusinessQuery();
            // Only DataSelection queries are stored as IQData. Any other query leaves iqData null,
            // and the table is left out of the report.
            if (businessQuery instanceof DataSelection) {
              iqData = new IQData((DataSelection)businessQuery);
            }
          } else if (model instanceof BusinessQueryToTableModelAdapter) {
            BusinessQuery businessQuery = (((BusinessQueryToTableModelAdapter) model).getBusinessQuery());
            if (businessQuery instanceof DataSelection) {
              iqData = new IQData((DataSelection)businessQuery);
            }
          } else if (model instanceof TableModel) {
            // A plain table model is embedded cell by cell, so the report can be reopened without
            // the original data source.
            TableModel tableModel = (TableModel) model;
            iqData = new IQData();
            EmbeddedData embeddedData = new EmbeddedData();
            Variables variables = new Variables();
            for (int j = 0; j < tableModel.getColumnCount(); j++) {
              String name = tableModel.getColumnName(j);
              Variable variable = new Variable();
              variable.setName(name);
              // A column typed exactly as String is marked "String"; every other column class is
              // recorded as "Numeric". stringClass is cached after the first lookup.
              if(tableModel.getColumnClass(j) == (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))) {
                variable.setVariableType("String");
              } else  {
                variable.setVariableType("Numeric");
              }
              variable.setLabel(name);
              variable.setEncoding("Text");
              // A non-empty column format from a formatted model is kept on the variable.
              if (tableModel instanceof FormattedInterface) {
                String format = ((FormattedInterface)tableModel).getFormat(j);
                if (format != null && format.length() > 0) {
                  variable.setSASFormat(format);
                }
              }
              variables.getVariableList().add(variable); 
            }
            embeddedData.setVariables(variables);
            ValuesList valuesList = new ValuesList();
            for (int row = 0; row < tableModel.getRowCount(); row++) {
              Values values = new Values();
              for (int column = 0; column < tableModel.getColumnCount(); column++) {
                Value value = new Value();
                Object valueToSet = null;
                // Formatted models contribute their unformatted values. A null cell keeps a Value
                // with no string set.
                if (tableModel instanceof FormattedInterface) {
                  valueToSet = ((FormattedInterface)tableModel).getUnformattedValueAt(row, column);
                } else {
                  valueToSet = tableModel.getValueAt(row, column);
                }
                if (valueToSet != null) {
                  value.setString(valueToSet.toString());
                }
                values.getValues().add(value);
              }
              valuesList.getValuesElementList().add(values);
            }
            embeddedData.getValuesList().add(valuesList);
            
            // The embedded data goes into slot 0 of the new IQData.
            iqData.setEmbeddedData(embeddedData, 0);
          }
          if (iqData != null) {
            iqData.setName(dataName);
            // Table constraints use the bounds even when simpleLayout is set, unlike graph
            // constraints.
            GriddedConstraint constraint = new GriddedConstraint();
            constraint.setRow(bounds.y+1);
            constraint.setColumn(bounds.x+1);
            constraint.setRowSpan(bounds.height);
            constraint.setColumnSpan(bounds.width);
            // create a new report table with the corresponding dataName
            Table reportTable = new Table();
            reportTable.setDataName(dataName);
            reportTable.setConstraint(constraint);
            // add the iqData to the data structure
            data.getIQDataList().add(iqData);
            // add the report table to the main linked container
            linkedContainer.getVisualElements().add(reportTable);
          }
        }
      }
    }
    // lay out the main linked container
    GriddedLayout griddedLayout = new GriddedLayout();
    // With one grid row per pixel of height and one column per pixel of width, layoutElements can
    // map cells back to pixels at any view size. For a report built at 800 by 600 and shown at 400
    // by 300, every cell is 0.5 pixels.
    if(!simpleLayout) {  
    	griddedLayout.setRows(size.height);
    	griddedLayout.setColumns(size.width);
    }
    // The single linked container sits in cell (1, 1) of the body.
    GriddedConstraint linkedConstraint = new GriddedConstraint();
    linkedConstraint.setRow(1);
    linkedConstraint.setColumn(1);
    linkedContainer.setConstraint(linkedConstraint);
    linkedContainer.setLayout(griddedLayout);
    // The container and the section carry the data name "GraphData0".
    linkedContainer.setDataName("GraphData0");
    body.getVisualElements().add(linkedContainer);

    // set the body to the main section
    section.setDataName("GraphData0");
    section.setBody(body);
    // add the main section to the main view
    view.getSections().add(section);

    // add the view to the sasReport object
    sasReport.setView(view);
    // add the data to the sasReport object
    sasReport.setData(data);
    // add the styleSchemes to the sasReport object
    sasReport.getSchemes().addAll(schemes);
    return sasReport;
  }

  /**
   * Derives parameter classes from the arguments' runtime classes, so only methods taking those
   * exact wrapper or reference types match. A null args array looks up and calls a no-argument
   * method.
   */
  private static Object invokeMethodOnObject(String methodName, Object object, Object[] args) {
    Class[] classes = null;
    if (args != null) {
      classes = new Class[args.length];
      for (int i = 0; i < args.length; i++) {
        classes[i] = args[i].getClass();
      }
    }
    return invokeMethodOnObject(methodName, object, args, classes);
  }

  /**
   * Looks up a public method by name and parameter classes. Any reflection failure, including an
   * exception thrown by the called method, returns null, so callers cannot tell a null result from
   * a failure.
   */
  private static Object invokeMethodOnObject(String methodName, Object object, Object[] args, Class[] classes) {
    try {
      return object.getClass().getMethod(methodName, classes).invoke(object, args);
    } catch (IllegalArgumentException e) {
      return null;
    } catch (SecurityException e) {
      return null;
    } catch (IllegalAccessException e) {
      return null;
    } catch (InvocationTargetException e) {
      return null;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /**
   * Scans the public methods of the class for the name, matches on parameter count, applies an
   * assignability check on the parameter types, and invokes the first method that passes with a
   * null receiver. Returns null when nothing matches or the call fails.
   */
  private static Object invokeStaticMethod(String methodName, Class clas, Object args[], Class classes[]) {
    Method[] methods = clas.getMethods();
    for (int i = 0; i < methods.length; i++) {
   	  if (methods[i].getName().equals(methodName)) {
        Class[] parameters = methods[i].getParameterTypes();
        boolean ok = true;
        if (parameters.length == classes.length) {
          for (int j = 0; j < parameters.length; j++) {
        	if (!parameters[0].isAssignableFrom(classes[j])) {
        		ok = false;
          	}
          }
          if (ok) {
            try {
              return methods[i].invoke(null, args);
            } catch (IllegalArgumentException e) {
              return null;
            } catch (IllegalAccessException e) {
              return null;
            } catch (InvocationTargetException e) {
              return null;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Appends the component and registers its cell. It only shows once a later setBounds lays the
   * view out, and its cell is used only when grid mode is on.
   */
  public void add(JComponent c, int row, int column, int rowSpan, int columnSpan) {
    elements.add(c);
    this.grid.addCell(c, row, column, rowSpan, columnSpan);
  }

  /**
   * Fills the whole area with the background colour before the children paint, so images saved by
   * saveAsImage have a solid background.
   */
  public void paint(Graphics g) {
    Dimension size = this.getSize();
    g.setColor(this.getBackground());
    g.fillRect(0, 0, size.width, size.height);
    super.paint(g);
  }

  /**
   * Looks for "encoding" between the first "<?" and the first "?>", and returns the text between
   * the next pair of double quotes. For `<?xml version="1.0" encoding="UTF-8"?>` it returns
   * "UTF-8". Returns null when there is no prolog or no encoding in it.
   */
  private static String findEncoding(String xml) {
    int readMin = xml.indexOf("<?");
    int readMax;

    if (readMin != -1) {
      readMax = xml.indexOf("?>");
      if (readMax > readMin) {
        int start = xml.indexOf("encoding", readMin);
        if (start != -1 && start < readMax) {
          start = xml.indexOf("\"", start);
          if (start != -1) {
            int end = xml.indexOf("\"", start + 1);
            if (end != -1) {
              return xml.substring(start + 1, end);
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * The listener is also added to each element present at the time of the call. Elements added
   * later do not get it.
   */
  public void addMouseListener(MouseListener mouseListener) {
    super.addMouseListener(mouseListener);
    for (int i = 0; i < this.elements.size(); i++) {
      if (this.elements.get(i) instanceof Component)
        ((Component) this.elements.get(i)).addMouseListener(mouseListener);
    }
  }

  /**
   * Removal covers the same elements as addMouseListener, provided the element list has not
   * changed in between.
   */
  public void removeMouseListener(MouseListener mouseListener) {
    super.removeMouseListener(mouseListener);
    for (int i = 0; i < this.elements.size(); i++) {
      if (this.elements.get(i) instanceof Component)
        ((Component) this.elements.get(i)).removeMouseListener(mouseListener);
    }
  }

  /**
   * A byte stream over a string, encoded with the charset its XML prolog declares, or with the
   * platform default when none is declared or the name is not supported. Its mark and reset
   * support lets the parsing constructor skip leading bytes.
   */
  private static class ReportViewInputStream extends InputStream {

    ByteArrayInputStream delegate;

    public ReportViewInputStream(String xml) {
      try {

        String encoding = findEncoding(xml);
        if (encoding != null) {
          delegate = new ByteArrayInputStream(xml.getBytes(encoding));
        } else {
          delegate = new ByteArrayInputStream(xml.getBytes());
        }
      } catch (UnsupportedEncodingException e) {
        delegate = new ByteArrayInputStream(xml.getBytes());
      }
    }

    public int avaliable() {
      return delegate.available();
    }

    public void close() throws IOException {
      delegate.close();
    }

    public void mark(int readlimit) {
      delegate.mark(readlimit);
    }

    public int read() throws IOException {
      return delegate.read();
    }

    public int read(byte[] b) throws IOException {
      return delegate.read(b);
    }

    /**
     * The delegate's ranged read throws no checked exception, so none is declared here.
     */
    public int read(byte[] b, int off, int len) {
      return delegate.read(b, off, len);
    }

    public long skip(long n) {
      return delegate.skip(n);
    }

    public boolean markSupported() {
      return delegate.markSupported();
    }

    public void reset() {
      delegate.reset();
    }

    public String toString() {
      return delegate.toString();
    }

  }
  
  /**
   * Turns a missing class into a NoClassDefFoundError that keeps the original exception as its
   * cause. It fills the lazily cached Class fields below.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }  
  
  /**
   * Class caches filled on first use: graphClass by the map branch of readGraph, stringClass by
   * the table branch of createReport.
   */
  static Class graphClass, stringClass;
}
