/*
 * Streams the OLAP result set held in the "model" attribute to the client as delimited text,
 * labelled text/csv with a .csv file name. execute sets the response headers, picks a Writer from
 * the exporter chain, passes the model and a RelationalDelimitedValuesExporter to
 * OLAPExporter.writeToStream, and then flushes. It reads the "locale", "response" and "model"
 * attributes on every call, so they must be set before it runs. The start row, dimension and
 * formatting flags go to the exporter unchanged.
 */
package com.ralnoro.servlet.commands.olap.export;

import com.ralnoro.servlet.commands.jdbc.export.Util;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.jdbc.export.RelationalDelimitedValuesExporter;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.export.OLAPExporter;
import com.ralnoro.util.UncheckedException;

import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class OLAPExportToCSVCommand 
   extends BaseOLAPExportCommand
{
   public OLAPExportToCSVCommand() {
      super();
   }


  /**
    * export to csv....
    * 
    * @param exporterChain exporter chain
    */
   public void execute(Object exporterChain, int startRow, int dimension, boolean unformatted, boolean valueOutput) {
      Locale  locale        = (Locale)this.getAttribute("locale");
      this.response    = (HttpServletResponse)this.getAttribute("response");
      // The charset in the content type is the JVM's file.encoding property, not a fixed value.
      String  outputEncoding = System.getProperty("file.encoding");

      // initialize response properties
      response.setContentType("text/csv; charset=" + outputEncoding);
      response.setHeader("Content-disposition","inline;filename="+Util.getExportFileName(".csv"));
      boolean isResponseObtained = false;
      Writer stream = null;
      // A Writer chain is written to directly. A ServletResponse chain gets a writer of its own.
      // Any other object falls back to a writer over the "response" attribute.
      if( exporterChain instanceof Writer ) {
         stream = (Writer)exporterChain;
         isResponseObtained = true;
      } else if( exporterChain instanceof ServletResponse ) {
         stream = BaseUtil.createOutputStreamWriter((ServletResponse)exporterChain);
      } else {
         stream = BaseUtil.createOutputStreamWriter(response);
      }
        
      OLAPExporter.writeToStream((ResultSetInterface)this.getAttribute("model"), stream, new RelationalDelimitedValuesExporter(), startRow, dimension, unformatted, valueOutput, locale);
      
      // close the stream
      try {
         stream.flush();
         // Only a Writer supplied by the caller is closed here. A writer built over a response is
         // flushed and left open.
         if(isResponseObtained) {
            stream.close();
         }
      } catch(Exception e) {
         // Flush or close failures are rethrown unchecked because execute declares no checked
         // exceptions.
         throw new UncheckedException(e, null); 
      }
   }
}
