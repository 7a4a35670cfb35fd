/*
 * Streams the OLAP result set in the "model" attribute as tab-delimited text, served as
 * text/tab-separated-values with an .xls file name. The steps match the other exports: set the
 * headers, choose a Writer, write the byte-order-mark character, write the rows through
 * OLAPExporter.writeToStream, then flush. It shares the charset and mark constants with the
 * Excel-XML command. It differs from the CSV command in charset, mark, content type, file
 * extension and the delimiter passed to RelationalDelimitedValuesExporter.
 */
package com.ralnoro.servlet.commands.olap.export;

import com.ralnoro.servlet.commands.jdbc.export.Util;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.jdbc.export.RelationalDelimitedValuesExporter;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.export.OLAPExporter;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class OLAPExportToTabSeparatedCommand 
   extends BaseOLAPExportCommand
{
   public OLAPExportToTabSeparatedCommand() {
      super();
   }


  /**
    * export to tab separated....
    * 
    * @param exporterChain exporter chain
	 * @param startRow the start row
	 * @param dimension the dimension
	 * @param unformatted if true use unformatted data, else use formatted data
	 * @param valueOutput if true output values, else output formatted values
    */
   public void execute(Object exporterChain, int startRow, int dimension, boolean unformatted, boolean valueOutput) {
      Locale  locale        = (Locale)this.getAttribute("locale");
      this.response  = (HttpServletResponse)this.getAttribute("response");
      String  outputEncoding = com.ralnoro.servlet.commands.jdbc.export.Util.CHARSET_FOR_NON_HTML_EXPORT_TO_EXCEL;
      int bom = com.ralnoro.servlet.commands.jdbc.export.Util.REVERSED_BOM_FOR_NON_HTML_EXPORT_TO_EXCEL;
		
      // initialize response properties
      response.setContentType("text/tab-separated-values; charset=" + outputEncoding); 
      response.setHeader("Content-disposition","inline;filename="+Util.getExportFileName(".xls"));

      boolean isResponseObtained = false;
      Writer stream = null;
      // A Writer passed in is used directly. A ServletResponse gets a new writer. Otherwise the
      // writer is built over the "response" attribute.
      if( exporterChain instanceof Writer ) {
         stream = (Writer)exporterChain;
         isResponseObtained = true;
      } else if( exporterChain instanceof ServletResponse ) {
         stream = BaseUtil.createOutputStreamWriter((ServletResponse)exporterChain);
      } else {
         stream = BaseUtil.createOutputStreamWriter(response);
      }
      
      try {
         // The mark is written as one character before the data. A write failure here is
         // swallowed.
         stream.write(bom);
      } catch(IOException ioe){}

      // The "\t" argument sets the delimiter explicitly, whereas the CSV command uses the
      // no-argument constructor.
      OLAPExporter.writeToStream((ResultSetInterface)this.getAttribute("model"), stream, new RelationalDelimitedValuesExporter("\t"), startRow, dimension, unformatted, valueOutput, locale);
      
      // close the stream
      try {
         stream.flush();
         // A writer created here over a response is flushed but not closed. Only a caller's Writer
         // is closed.
         if(isResponseObtained) {
            stream.close();
         }
      } catch(Exception e) {
         throw new UncheckedException(e, null); 
      }
   }
}
