package com.ralnoro.servlet.commands.jdbc.export;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.jdbc.export.RelationalDelimitedValuesExporter;
import com.ralnoro.storage.jdbc.export.RelationalTableModelExporter;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.util.UncheckedException;

import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.TableModel;

/**
 * Exports the relational table model to CSV.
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
public class ExportToCSVCommand
	extends BaseRelationalExportCommand {
	
	public void execute(Object obj, int firstRowNum, int maxRows, boolean exportCSVHeaderRows) {
        Object model = null;

        // ///////////////////////////////////////
        // get the locale
        // ///////////////////////////////////////
    	Locale locale = (Locale) getAttribute("locale"); 

    	// ///////////////////////////////////////
    	// Set the Content Type and disposition
    	// ///////////////////////////////////////
    	
    	response = (HttpServletResponse) getAttribute("response"); 

        // the character set is the platform file encoding
        String idCode = System.getProperty("file.encoding");
        // A "response" attribute is required here. The declared charset is the JVM's file.encoding
        // system property.
        response.setContentType("text/csv; charset=" + idCode);
        
             // The file name ends in ".csv", and "inline" asks the browser to display the file
             // rather than save it.
             response.setHeader("Content-disposition", "inline;filename=" + Util.getExportFileName(".csv"));

         model = getAttribute("model");
         
         // when exporting all rows, make the model calculate the true number of rows
         
         boolean trueRowCountFlag = false;
         
         // This applies only to all-rows exports. The model's previous flag is saved so it can be
         // restored after writing.
         if (model instanceof TrueRowCountCalculatedInterface &&
        		 maxRows == -1) {
        	 trueRowCountFlag = ((TrueRowCountCalculatedInterface) model).isTrueRowCountCalculated();
        	 ((TrueRowCountCalculatedInterface) model).setTrueRowCountCalculated(true);
         }
         
         // ///////////////////////////////////////
         // This writes the CSV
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
          
         // The "model" attribute is read again and must be a TableModel. Values are separated by
         // commas.
         RelationalTableModelExporter.writeToStream(
        		 (TableModel) getAttribute("model"), out, 
        		 new RelationalDelimitedValuesExporter(","),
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
