package com.ralnoro.servlet.commands.olap.export;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.export.OLAPExportCommandInterface;

import javax.servlet.http.HttpServletResponse;

/**
 * Subclasses supply the five-argument execute. Each execute call resets the response field from
 * the "response" attribute.
 */
public abstract class BaseOLAPExportCommand
   extends BaseCommand  
   implements OLAPExportCommandInterface
{
   /**
    * Resource key prefix. It ends with "." so RB_KEY + "invalidModel.txt" gives
    * "BaseOLAPExportCommand.invalidModel.txt".
    */
   public final static String RB_KEY = "BaseOLAPExportCommand.";

   protected HttpServletResponse response = null;


   /**
    * Uses default/formatted data for export
    * 
    * @param exporterChain exporter chain
    */
	public void execute(Object exporterChain) {
      // defaults startRow to 0, dimension to -1, uses formatted data for export and outputs values
		this.execute(exporterChain, 0, -1, false, true);     
  }


  /**
    * execute the OLAPExportCommand
    * 
    * @param exporterChain the exporter chain
    * @param startRow the start row
    * @param dimension the dimension
    * @param unformatted if true use unformatted data, else use formatted data
    * @param valueOutput if true output values, else output formatted values
    */
   public abstract void execute(Object exporterChain, int startRow, int dimension, boolean unformatted, boolean valueOutput);

   /**
    * execute the OLAPExportCommand with header and footer lines; this base writes none of them and
    * exports as execute(Object, int, int, boolean, boolean), a subclass that can write them overrides it
    * 
    * @param headers the lines above the data, or null
    * @param footers the lines below the data, or null
    */
   public void execute(Object exporterChain, int startRow, int dimension, boolean unformatted, boolean valueOutput, String[] headers, String[] footers) {
      this.execute(exporterChain, startRow, dimension, unformatted, valueOutput);
   }
  
   
   /**
    * call execute(Object, int, int, boolean, boolean) with the response attribute as the exporter chain,
    * if a response is available
    * 
    * @param startRow the start row
    * @param dimension the dimension
    */
   public void execute(final int startRow, final int dimension, boolean unformatted, boolean valueOutput) {
      // When the context has no response, nothing is exported and no error is raised.
      this.response = (HttpServletResponse)this.getAttribute("response");
      if( this.response != null ) {
         this.execute(this.response, startRow, dimension, unformatted, valueOutput);
      }
   }
}
