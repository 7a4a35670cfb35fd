package com.ralnoro.servlet.commands.jdbc.export;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.jdbc.export.ExportExcelXMLInterface;
import com.ralnoro.storage.jdbc.export.RelationalExcelXMLExporter;
import com.ralnoro.storage.jdbc.export.RelationalTableModelExporter;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.TableModel;

/**
 * Exports the relational table model to Excel XML.
 * <ul>  
 *      <li>  
 * 	 	Table model (Attribute Name): "model" </li>
 *      <li>  
 * 	 	Response (Attribute Name): "response"  
 * 	 	</li>
 * </ul> 
 * <p>
 * To output the entire table, set maxRows to -1.
 * 
 *
 */

public class ExportToExcelXMLCommand
	extends BaseRelationalExportCommand {

	public void execute(Object obj, int firstRowNum, int maxRows, boolean exportCSVHeaderRows) {
        TableModel model = null;

    	// ///////////////////////////////////////
        // get the locale
        // ///////////////////////////////////////
    	Locale locale = (Locale) getAttribute("locale"); 

    	// ///////////////////////////////////////
    	// Set the Content Type and disposition
    	// ///////////////////////////////////////
    	
    	response = (HttpServletResponse) getAttribute("response"); 
    	
    	// The charset comes from the same Util class as the byte order mark written below.
    	String idCode = Util.CHARSET_FOR_NON_HTML_EXPORT_TO_EXCEL;
    	response.setContentType("text/tab-separated-values; charset=" + idCode);
    
         // The file name ends in ".xls", and "inline" asks the browser to display the file rather
         // than save it.
         response.setHeader("Content-disposition", "inline;filename=" + Util.getExportFileName(".xls"));

         // The model must be non-null, because its column and row counts are read below.
         model = (TableModel) getAttribute("model");

         // when exporting all rows, make the model calculate the true number of rows
         
         boolean trueRowCountFlag = false;
         
         // This applies only to all-rows exports. The previous flag is saved and restored after
         // writing.
         if (model instanceof TrueRowCountCalculatedInterface &&
        		 maxRows == -1) {
        	 trueRowCountFlag = ((TrueRowCountCalculatedInterface) model).isTrueRowCountCalculated();
        	 ((TrueRowCountCalculatedInterface) model).setTrueRowCountCalculated(true);
         }
         
         // ///////////////////////////////////////
         // This writes the Excel XML
         // ///////////////////////////////////////
         boolean close = false;
         Writer out = null;
         
         // A caller-supplied Writer is closed after writing. Writers created here from a response
         // are only flushed.
         if (obj instanceof Writer) {
        	 out = (Writer) obj;
        	 close = true;
         } else if (obj instanceof ServletResponse) {
        	 out = BaseUtil.createOutputStreamWriter((ServletResponse) obj);
         } else {
        	 out = BaseUtil.createOutputStreamWriter(response);
         }

         // write the byte order mark first so Excel recognises the encoding
         int reversedBom = Util.REVERSED_BOM_FOR_NON_HTML_EXPORT_TO_EXCEL;
         
         try {
        	 // Writer.write(int) writes a single character from the low 16 bits, before any data.
        	 // An IOException is ignored, and the export continues without it.
        	 out.write(reversedBom);
         } catch(IOException e) {
         }

         // The counts are set before writing. For all-rows exports the row count is read while
         // true row counting is on.
         RelationalExcelXMLExporter exporterExcelXML = new RelationalExcelXMLExporter();
         ((ExportExcelXMLInterface)exporterExcelXML).setColumnCount(model.getColumnCount());
         ((ExportExcelXMLInterface)exporterExcelXML).setRowCount(model.getRowCount());
              
         RelationalTableModelExporter.writeToStream(
        		 model, out, exporterExcelXML,
        		 firstRowNum, maxRows, exportCSVHeaderRows, locale);

         // Any flush or close failure is rethrown as an UncheckedException.
         try {
        	 out.flush();
        	 if (close) {
        		 out.close();
        	 }
         } catch (Exception e) {
        	 throw new UncheckedException(e, null);
         }
    	 
         // restore the model's true row count setting
         if (model instanceof TrueRowCountCalculatedInterface &&
        		 maxRows == -1) {
        	 ((TrueRowCountCalculatedInterface) model).setTrueRowCountCalculated(trueRowCountFlag);
         }
      }
}
