/*
 * Streams the OLAP result set in the "model" attribute as a download with an .xls file name,
 * writing it through RelationalExcelXMLExporter and OLAPExporter.writeToStream. execute sets the
 * content type and disposition, chooses a Writer from the exporter chain, writes a byte-order-mark
 * character, writes the data, and then flushes. The charset and the mark come from Util constants
 * for non-HTML Excel exports, and the tab-separated command uses the same ones. The "locale",
 * "response" and "model" attributes are read on each call.
 */
package com.ralnoro.servlet.commands.olap.export;

import com.ralnoro.servlet.commands.jdbc.export.Util;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.jdbc.export.ExportExcelXMLInterface;
import com.ralnoro.storage.jdbc.export.RelationalExcelXMLExporter;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.export.OLAPExporter;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class OLAPExportToExcelXMLCommand
   extends BaseOLAPExportCommand
{
   public OLAPExportToExcelXMLCommand() {
      super();
   }


  /**
    * export to excel xml....
    * 
    * @param exporterChain exporter chain
    */
   public void execute(Object exporterChain, int startRow, int dimension, boolean unformatted, boolean valueOutput) {
      Locale  locale        = (Locale)this.getAttribute("locale");
      this.response  = (HttpServletResponse)this.getAttribute("response");
      String  outputEncoding = com.ralnoro.servlet.commands.jdbc.export.Util.CHARSET_FOR_NON_HTML_EXPORT_TO_EXCEL;
      int bom = com.ralnoro.servlet.commands.jdbc.export.Util.REVERSED_BOM_FOR_NON_HTML_EXPORT_TO_EXCEL;
		
      // initialize response properties
      response.setContentType("text/tab-separated-values; charset=" + outputEncoding); 
      response.setHeader("Content-disposition","inline;filename="+Util.getExportFileName(".xls"));
      ResultSetInterface resultSet = (ResultSetInterface)this.getAttribute("model");

      boolean isResponseObtained = false;
      Writer stream = null;
      // A Writer chain is used as is. A ServletResponse chain is wrapped in a new writer. Anything
      // else falls back to the "response" attribute.
      if( exporterChain instanceof Writer ) {
         stream = (Writer)exporterChain;
         isResponseObtained = true;
      } else if( exporterChain instanceof ServletResponse ) {
         stream = BaseUtil.createOutputStreamWriter((ServletResponse)exporterChain);
      } else {
         stream = BaseUtil.createOutputStreamWriter(response);
      }
      
      try {
         // Writer.write(int) emits the constant as a single character ahead of all data. An
         // IOException here is ignored and the export continues.
         stream.write(bom);
      } catch(IOException ioe){}

      // The exporter is set up before writeToStream is called, with the same large value for both
      // the column count and the row count.
      RelationalExcelXMLExporter singleSheetExporter = new RelationalExcelXMLExporter();
      ((ExportExcelXMLInterface)singleSheetExporter).setColumnCount(999999999);
      ((ExportExcelXMLInterface)singleSheetExporter).setRowCount(999999999);
      OLAPExporter.writeToStream(resultSet, stream, singleSheetExporter, startRow, dimension, unformatted, valueOutput, locale);
      
      // close the stream
      try {
         stream.flush();
         if(isResponseObtained) {
            // Only a caller-supplied Writer is closed. A writer created over a response is only
            // flushed.
            stream.close();
         }
      } catch(Exception e) {
         throw new UncheckedException(e, null); 
      }
   }
}
