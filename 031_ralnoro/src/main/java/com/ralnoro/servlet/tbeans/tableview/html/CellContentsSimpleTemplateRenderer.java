package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Strings;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.TableModel;

/**
 * Table view cell contents renderer for creating cell contents from
 * a SimpleTemplate derivative
 *
 */
public class CellContentsSimpleTemplateRenderer extends SimpleTemplate implements TableCellContentsRenderer {
  
  private Locale locale;
  private HttpServletRequest request;
  private HttpServletResponse response;
  private String tagProlog;
  private String tagEpilog;
  private String nullTextString = "&nbsp;";
  private ActionList actionList;
  private AbstractBaseTableView tableview;
  private boolean visible = true;
  private boolean encodeText=true;
  private TransformInterface inputTransform=null;
  
  /**
   * Construct an empty SimpleTemplate
   */
  public CellContentsSimpleTemplateRenderer() {
    super();
  }
  
  /**
   * Construct using the given template
   * @param template the format String for the template.
   */
  public CellContentsSimpleTemplateRenderer(String template) {
    super(template);
  }
  
  /**
   * Construct using a template and a Map of variables.
   * @param template the format String for the template.
   * @param values a Map with name=value pairs to be replaced in the template.
   */
  public CellContentsSimpleTemplateRenderer(String template, Map values) {
    super(template,values);
  }
  
  /**
   * Construct using a template (with custom delimiters) and a Map of variables.
   * @param template the format String for the template.
   * @param open the open character for tags (e.g. { in {tag}).
   * @param close the close character for tags (e.g. } in {tag}).
   * @param dmap a Map with name=value pairs to be replaced in the template.
   */
  public CellContentsSimpleTemplateRenderer(String template, Map dmap, char open, char close, char protect) {
    super(template,dmap,open,close,protect);
  }
  
  /**
   * Construct using a template (with custom delimiters).
   * @param template the format String for the template.
   * @param open the open character for tags (e.g. { in {tag}).
   * @param close the close character for tags (e.g. } in {tag}).
   */
  public CellContentsSimpleTemplateRenderer(String template, char open, char close, char protect) {
    super(template,open,close,protect);
  }
  
  /**
   * Construct using a Map of variables.
   * @param dmap a Map with name=value pairs to be replaced in the template.
   */
  public CellContentsSimpleTemplateRenderer(Map dmap) {
    super(dmap);
  }
  
  /**
   * Construct an instance with protection flag.
   * @param protect when true, tags starting with some reserved characters
   * (such as @, ~, ?, =, -, or +) will not be replaced.
   */
  public CellContentsSimpleTemplateRenderer(boolean protect) {
    super(protect);
  }
  
  /**
   * Construct an instance with template and protection flag.
   * @param template the format String for the template.
   * @param protect when true, tags starting with some reserved characters
   * (such as @, ~, ?, =, -, or +) will not be replaced.
   */
  public CellContentsSimpleTemplateRenderer(String template, boolean protect) {
    super(template,protect);
  }
  
  /**
   * Construct using the given settings and protection flag.
   * @param template the format String for the template.
   * @param dmap a Map with name=value pairs to be replaced in the template.
   * @param open the open character for tags (e.g. { in {tag}).
   * @param close the close character for tags (e.g. } in {tag}).
   * @param protect when true, tags starting with some reserved characters
   * (such as @, ~, ?, =, -, or +) will not be replaced.
   */
  public CellContentsSimpleTemplateRenderer(String template, Map dmap,char open,char close,char escape,boolean protect) {
    super(template,dmap,open,close,escape,protect);
  }
  
  /**
   * Construct using the given settings and a protection flag.
   * @param template the format String for the template.
   * @param open the open character for tags (e.g. { in {tag}).
   * @param close the close character for tags (e.g. } in {tag}).
   * @param protect when true, tags starting with some reserved characters
   * (such as @, ~, ?, =, -, or +) will not be replaced.
   */
  public CellContentsSimpleTemplateRenderer(String template, char open, char close, char escape, boolean protect) {
    super(template,open,close,escape,protect);
  }
  
  /**
   * Construct using a Map of variables and a protection flag.
   * @param dmap a Map with name=value pairs to be replaced in the template.
   * @param protect when true, tags starting with some reserved characters
   * (such as @, ~, ?, =, -, or +) will not be replaced.
   */
  public CellContentsSimpleTemplateRenderer(Map dmap, boolean protect) {
    super(dmap,protect);
  }
  
  /**
   * {@inheritDoc}
   */
  public TransformationInterface getCellContentsRendererComponent(AbstractBaseTableView tableview, Object value,ActionList actionList) {
    // The template variables are rebuilt from the model row on every call, one entry per column.
    setActions(actionList);
    setTableView(tableview);
    // Only a TableView fills the variables; any other view leaves the previous map untouched.
    if ( tableview instanceof TableView ) {
      TableView tView = (TableView)tableview;
      TableModel model = tView.getModel();
      TableColumnModel cmodel = tView.getColumnModel();
      int vrow = tView.getCurrentRow();
      StringWriter allActions = null;
      
      //set the variables from the model
      if ( dmapValues == null ) {
        dmapValues = new HashMap<String,Object>();
      }
      int colCount = model.getColumnCount();
      for (int i=0; i<colCount; i++) {
        // The default transform keeps null as null so the null text below can replace it.
        if ( getInputTransform() == null ) {
          ObjectToStringTransform o2s =  new ObjectToStringTransform(  getLocale() );
          o2s.setNullString(null);
          setInputTransform(o2s);
        }
        // View row numbers are one-based with row 0 as the header row; view row 2 reads model row
        // 1.
        if ( vrow > 0 ) {
          Object value_i = model.getValueAt(vrow-1,i);
          // A value that fails to transform keeps its untransformed object.
          try {
            value_i = getInputTransform().transform(value_i);
          } catch ( TransformException e) {
          }
          // With nullTextString set to null a missing value is stored as null.
          if ( value_i == null ) {
            if ( getNullTextString() != null ) {
              value_i = getNullTextString();
            }
          } else {
            // Values are XML-quoted unless encodeText is off, so cell data cannot break the
            // markup.
            value_i = (isEncodeText()) ? Strings.quoteForXML( value_i.toString() ) : value_i;
          }
          // Each value is keyed by its column name, for use as a template tag.
          dmapValues.put(HtmlTableViewUtil.getColumnName(model,i),value_i);
        } else if ( vrow == 0 ) {
          String value_i = HtmlTableViewUtil.getColumnName(model,i);
          try {
            value_i = getInputTransform().transform(value_i).toString();
          } catch ( TransformException e) {
          }
          if ( value_i == null ) {
            if ( getNullTextString() != null ) {
              value_i = getNullTextString();
            }
          } else {
            value_i = (isEncodeText()) ? Strings.quoteForXML( value_i.toString() ) : value_i;
          }
          dmapValues.put(value_i,value_i);
        }
      }
      // For view row 3 this gives VIEW_ROW_NUMBER 3 and MODEL_ROW_NUMBER 2.
      dmapValues.put("VIEW_ROW_NUMBER",new Integer(vrow));
      dmapValues.put("MODEL_ROW_NUMBER",new Integer(vrow-1));
      dmapValues.put("VIEW_COLUMN_NUMBER",new Integer(tView.getCurrentColumn()));
      // The current column is one-based in the view, hence the minus one before looking up the
      // column model.
      dmapValues.put("MODEL_COLUMN_NUMBER",new Integer(cmodel.getColumn(tView.getCurrentColumn() -1).getModelIndex()));
      // get the actions for the row
      if ( actionList != null && actionList.size() > 0 ) {
        try {
          Iterator names = getNameDictionary().keySet().iterator();
          while ( names.hasNext() ) {
            String token = (String)names.next();
            if ( token.equals("CELL_ACTIONS") ) {
              allActions = new StringWriter();
              PrintWriter actionsWriter = new PrintWriter ( allActions );
              HtmlTableViewUtil.writeActions(tableview,actionList,actionsWriter,isEncodeText());
              break;
            }
          }
          // allActions is still null here when the template has no CELL_ACTIONS tag.
          dmapValues.put("CELL_ACTIONS",allActions);
        } catch (IOException e) {
          dmapValues.put("CELL_ACTIONS",null);
        }
        
      } else {
        dmapValues.put("CELL_ACTIONS",null);
      }
    }
    return this;
  }
  
  /**
   * Write the contents of the table cell
   *
   * @param out PrintWriter to print output
   * @throws IOException
   */
  public void write(PrintWriter out) throws IOException {
    // An invisible renderer writes nothing but still clears its per-cell state below.
    if ( isVisible() ) {
      if ( getTagProlog() != null ) {
        out.println(tagProlog);
      }
      setWriter(out);
      // format writes the template, with the variables filled in, to the writer given by
      // setWriter.
      format();
      out.println();
      if ( getTagEpilog() != null ) {
        out.println(tagEpilog);
      }
    }
    // Request, response and actions belong to one cell and are cleared after each write.
    setActions(null);
    setRequest(null);
    setResponse(null);
  }
  
  /**
   * Write the contents of this component using
   * a PrintWriter from thre HttpServletResponse
   * @param request HttpServletRequest providing request scope for evaluation
   * @param response HttpServletResponse used to configure thet PrintWriter
   * used for output
   * @throws ServletException
   * @throws IOException
   */
  public void write(HttpServletRequest request,HttpServletResponse response) throws ServletException,IOException {
    setRequest(request);
    setResponse(response);
    // Request and response are stored first so getLocale can use the request locale while writing.
    this.write(response.getWriter());
  }
  
  /**
   * Write the contents using the specific Writer as output
   * @param out Writer for output
   * @throws IOException
   */
  public void write(Writer out) throws IOException {
    PrintWriter pw = new PrintWriter(out);
    this.write(pw);
    // The wrapping PrintWriter is flushed so buffered output reaches the given writer or stream.
    pw.flush();
  }
  
  /**
   * Write the contents using the specified OutputStream
   * @param out OutputStream to be used for output
   * @throws IOException
   */
  public void write(OutputStream out) throws IOException {
    PrintWriter pw = new PrintWriter(out);
    this.write(pw);
    pw.flush();
  }
  
  /**
   * This renderer has no id; this method is a no-op.
   */
  public void setId(String v) {
  }
  
  /**
   * This renderer has no id; this method always returns null.
   */
  public String getId() {
    return null;
  }
  
  /**
   * Since this renderer does not support custom attributes, this method
   * is a no-op.
   */
  public void setCustomAttributes(String v) {
  }
  
  /**
   * Since this renderer does not support custom attributes, this method
   * always returns null.
   */
  public String getCustomAttributes() {
    return null;
  }
  
  /**
   * Since this renderer does not support descriptions, this method is
   * a no-op.
   */
  public void setDescription(String v) {
  }
  
  /**
   * Since this renderer does not support descriptions, this method always
   * returns null.
   */
  public String getDescription() {
    return null;
  }
  
  /**
   * Set the Locale setting used for this component
   * @param l Locale
   */
  public void setLocale(java.util.Locale l) {
    // The default transform is rebuilt only when the locale changes; a custom transform is kept.
    if( ( l != null && !l.equals( getLocale() ) ) || ( getLocale() != null && !getLocale().equals( l ) ) ) {
      if( getInputTransform() instanceof ObjectToStringTransform ) {
        if( l == null ) {
          setInputTransform( null );
        } else {
          ObjectToStringTransform o2s = new ObjectToStringTransform( l );
          // Null stays null here, unlike the editors, so the template's null text applies.
          o2s.setNullString(null);
          setInputTransform( o2s );
        }
      }
    }
    locale = l;
  }
  
  /**
   * Retrieve the locale for this component
   * @return component locale
   */
  public java.util.Locale getLocale() {
    // A locale set here wins, then the request locale, then the JVM default.
    if ( locale == null ) {
      if (( request != null ) && !getLocaleNotExist()) {
        return request.getLocale();
      }
      return java.util.Locale.getDefault();
    }
    return locale;
  }
  
  /**
   * Cached after the first lookup so the class is loaded only once.
   */
  static Class httpServletRequestClass;
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing servlet API class is reported as NoClassDefFoundError.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // See if the HttpServletRequest supports getLocale.
  private boolean getLocaleNotExist() {
    Class classToUse = null;
    if (httpServletRequestClass != null)
      classToUse = httpServletRequestClass;
    else {
      classToUse = loadClass("javax.servlet.http.HttpServletRequest");
      httpServletRequestClass = classToUse;
    }
    try {
      Method m = classToUse.getMethod("getLocale", null);
      if (m != null)
        return false;
    }
    catch (Exception e) {
      // do nothing
    }
    return true;
  }
  
  /**
   * Setup the text to be used in the event the field is null
   * @param text The text to use
   */
  public void setNullTextString(String text) {
    nullTextString = text;
  }
  
  /**
   * Get the text to be used in the event the field is null
   * @return The nullTextString
   */
  public String getNullTextString() {
    return nullTextString;
  }
  
  /**
   * Set whether the printed text should be encoded
   * @param v The setting for the encodeText property
   */
  public void setEncodeText(boolean v) {
    encodeText = v;
  }
  
  /**
   * Get whether the text should be encoded.
   * @return Returns the encodeText.
   */
  public boolean isEncodeText() {
    return encodeText;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setName(String v) {
  }
  
  /**
   * {@inheritDoc}
   */
  public String getName() {
    return null;
  }
  
  /**
   * Associate a HttpServletRequest with this form element
   * @param r HttpServletRequest
   */
  public void setRequest(HttpServletRequest r) {
    request = r;
  }
  
  /**
   * Get the HttpServletRequest associated with this form element
   * @return specified HttpServletRequest
   */
  public HttpServletRequest getRequest() {
    return request;
  }
  
  /**
   * Associate a HttpServletResponse with this form element
   * @param r HttpServletResponse
   */
  public void setResponse(HttpServletResponse r) {
    response = r;
  }
  
  /**
   * Get the HttpServletResponse associated with this form element
   * @return specified HttpServletResponse
   */
  public HttpServletResponse getResponse() {
    return response;
  }
  
  /**
   * Get the text to be written to identify the beginning of HTML
   * generated for this component
   * @return HTML comment
   */
  public String getTagProlog() {
    return tagProlog;
  }
  
  /**
   * Set the text to be written to identify the beginning of HTML
   * generated for this component
   * @param t HTML comment
   */
  public void setTagProlog(String t) {
    tagProlog =  t;
  }
  
  /**
   * Get the text to be written to identify the end of HTML
   * generated for this component
   * @return HTML comment
   */
  public String getTagEpilog() {
    return tagEpilog;
  }
  
  /**
   * Set the text to be written to identify the end of HTML
   * generated for this component
   * @param t HTML comment
   */
  public void setTagEpilog(String t) {
    tagEpilog =  t;
  }
  
  /**
   * Associate an action list with this form element
   * @param l action list
   */
  public void setActions(ActionList l) {
    actionList = l;
  }
  
  /**
   * Get the list of actions for this form element
   * @return generated or specified action list
   */
  public ActionList getActions() {
    return actionList;
  }
  
  /**
   * Set the table view source for this form element.
   * @param t table view model.
   */
  public void setTableView(AbstractBaseTableView t) {
    tableview = t;
  }
  
  /**
   * Get the table view source for this form element
   * @return table view
   */
  public AbstractBaseTableView getTableView() {
    return tableview;
  }
  
  /**
   * Specify whether this component will produce HTML when written.
   * @param v boolean visible if set to true
   */
  public void setVisible(boolean v) {
    visible = v;
  }
  
  /**
   * Does this component produce HTML when written
   * @return true when when HTML is produced
   */
  public boolean isVisible() {
    return visible;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setStyleClass(String v) {
  }
  
  /**
   * {@inheritDoc}
   */
  public String getStyleClass() {
    return null;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setStyle(String v) {
  }
  
  /**
   * {@inheritDoc}
   */
  public String getStyle() {
    return null;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setInputTransform(TransformInterface t) {
    inputTransform = t;
  }
  
  /**
   * {@inheritDoc}
   */
  public TransformInterface getInputTransform() {
    return inputTransform;
  }
  
}
