package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

import java.io.IOException;
import java.util.Locale;

/**
 * Default renderer for individual cells in an HdmlTableView. This class
 * delegates its writing to an extendible renderer provided to it ({@link 
 * com.ralnoro.servlet.tbeans.tableview.hdml.DefaultCellContentsRenderer 
 * DefaultCellContentsRenderer}, by default).  Subclasses should write their 
 * Hdml around the data written by the inner renderer component.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.DefaultCellContentsRenderer
 */

public class DefaultTableCellRenderer implements TableCellRenderer {

   // The contents renderer, header flag and locale
   private TableCellContentsRenderer tableCellContentsRenderer;
   /**
    * Informational only; this class never reads it when writing.
    */
   private boolean header;
   private Locale locale;

   /**
    * Creates a new instance of DefaultTableCellRenderer
    */
   public DefaultTableCellRenderer() {
      // Each instance gets its own contents renderer, so two cell renderers never share text or
      // transform state.
      setTableCellContentsRenderer(new DefaultCellContentsRenderer());
   }

   /**
    * Set the TableCellContentsRenderer for this
    * renderer. This sets some bean data that will be used in the default
    * implementation to format the display of the cell data.
    * Also, it is this renderer that will write the actual data for a cell in 
    * a TableView.
    *
    * @param atablecellcontentsrenderer The TableCellContentsRenderer that
    * will provide rendering services for the structure.
    * @see com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer
    * @see com.ralnoro.servlet.tbeans.tableview.hdml.TableView
    */
   public void setTableCellContentsRenderer(TableCellContentsRenderer 
      atablecellcontentsrenderer) {
      this.tableCellContentsRenderer = atablecellcontentsrenderer;
   }

   /**
    * Returns the TableCellContentsRenderer for this renderer.
    *
    * @return The TableCellContentsRenderer that provides rendering
    * services for the structure.
    * @see com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer
    * @see com.ralnoro.servlet.tbeans.tableview.hdml.TableView
    */
   public TableCellContentsRenderer getTableCellContentsRenderer() {
      return tableCellContentsRenderer;
   }

   /**
    * Write methodology, which calls upon the contained TableCellContentRenderer 
    * to provide and write the data for this cell.  
    *
    * @param writer PrintWriter to write the data to the client.
    * @param view the TableView in which this cell is being rendered.
    * @param value the data being rendered
    * @param columnName the name of the column this data is in
    * @param actions the ActionList for events associated with this cell.
    * @see java.io.PrintWriter
    * @see com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer
    * @see com.ralnoro.actionprovider.ActionList
    */
   public void write(java.io.PrintWriter writer, 
                     AbstractBaseTableView view, Object value, 
                     String columnName, ActionList actions) throws IOException {
      // Order is begin tag, contents, end tag. The view must not be null, since its request and
      // response are read.
      this.writeBeginCell(writer);
      tableCellContentsRenderer.setRequest(view.getRequest());
      tableCellContentsRenderer.setResponse(view.getResponse());
      // Request, response and locale are pushed before getCellContentsRendererComponent, because
      // the default contents renderer builds its string transform from the locale inside that
      // call. getLocale never returns null, so the contents renderer always gets a concrete
      // locale.
      tableCellContentsRenderer.setLocale(this.getLocale());
      tableCellContentsRenderer.getCellContentsRendererComponent(view, 
         value, actions).write(writer);
      this.writeEndCell(writer);
   }

   /**
    * Writes the beginning of the cell.  This basic implementation just lays
    * out the actual table cell.
    * @param writer The PrintWriter we're sending our data to.
    * @see java.io.PrintWriter
    */
   public void writeBeginCell(java.io.PrintWriter writer) throws IOException {
      // Every cell starts with this tag; nothing is printed after the contents by default.
      writer.print("<tab>");
   }

   /**
    * Writes the end of the cell.
    * @param writer The PrintWriter we're sending our data to.
    * @see java.io.PrintWriter
    */
   public void writeEndCell(java.io.PrintWriter writer) throws IOException {
   }

   /**
    * Accessor indicating whether this renderer is to render headers (true)
    * or another type.
    *
    */
   public boolean isHeader() {
      return header;
   }

   /**
    * Indicate to this TableCellRenderer implementation that it is being
    * used as a table header.  This is an informative method only, 
    * intended to allow subclasses to render differently for header cells 
    * than for "normal" cells if desired.
    *
    * @param header set to true if it will be used as a header, false
    * if not
    */
   public void setHeader(boolean header) {
      this.header = header;
   }

   /**
    * Set the locale passed on to the contents renderer.
    *
    * @param alocale Locale to use.
    * @see java.util.Locale
    */
   public void setLocale(Locale alocale) {
      locale = alocale;
   }

   /**
    * Returns the locale, or the default locale if none was set.
    *
    */
   public Locale getLocale() {
      // The fallback is read on each call, so while no locale is set a later change to the JVM
      // default is picked up.
      if(locale == null) {
         return Locale.getDefault();
      } else {
         return locale;
      }
   }
}
