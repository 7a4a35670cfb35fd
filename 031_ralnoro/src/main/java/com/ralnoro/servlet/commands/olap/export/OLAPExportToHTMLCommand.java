package com.ralnoro.servlet.commands.olap.export;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.dataselectors.export.HTMLExportCSSInfoInterface;
import com.ralnoro.servlet.commands.jdbc.export.Util;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Writes the model as an HTML table through an OLAPTableView. A viewer taken from the context is
 * backed up, reconfigured for export and restored afterwards. The backup lives in instance fields,
 * so one instance must not run two exports at once.
 */
public class OLAPExportToHTMLCommand
	  extends BaseOLAPExportCommand
{
	/**
	 * True only between backupViewerSettings and restoreViewerSettings. Viewers created by
	 * createNewViewer never set it.
	 */
	private boolean isViewerSettingsToBeRestored = false;
	private boolean isViewerFormEnabled;
	private boolean isViewerAllActionsVisible;
	private int viewerStartRow;
	private int viewerEndRow;
	private int viewerRowPageSize;
	private int viewerStartColumn;
	private int viewerEndColumn;
	private int viewerColumnPageSize;
	private HttpServletRequest viewerRequest;
	private HttpServletResponse viewerResponse;
	private Locale viewerLocale;
	private boolean isFormattedDataUsed;
	/**
	 * Holds the borrowed viewer's flush flag for the restore.
	 */
	protected boolean isFlushEnabled;

	/**
	 * Default constructor
	 */
	public OLAPExportToHTMLCommand() {
		super();
	}


	/**
	 * root command executes the creation and write to stream using the formatter
	 * 
	 * @param formatterChain the formatterChain
	 * @param startRow the start row
	 * @param dimension the dimension
	 * @param unformatted if true use unformatted data, else use formatted data
	 * @param valueOutput if true output values, else output formatted values
	 */
	public void execute(Object formatterChain, int startRow, int dimension, boolean unformatted, boolean valueOutput) {
		// Check if the model of the context is of OLAPDataSetInterface
		if (!((this.getAttribute("model")) instanceof OLAPDataSetInterface)) {
			// The model is checked before any header is set, so a wrong model type changes nothing
			// on the response.
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "invalidModel.txt", getLocale()));
		}

		this.response = (HttpServletResponse)this.getAttribute("response");

		// The charset comes from the response's current encoding. The filename still uses the
		// ".xls" extension.
		String characterEncoding = this.response.getCharacterEncoding();
		this.response.setContentType("text; charset="+characterEncoding);
		this.response.setHeader("Content-disposition","inline;filename="+Util.getExportFileName(".xls"));
		// Retrieve viewer (either the view component or the viewer of an ActionProviderMenuBar)
		OLAPTableView viewer = this.getViewer(startRow, dimension, unformatted, valueOutput);
			
		boolean isResponseObtained = false;
		Writer stream = null;
		// Only a caller-supplied Writer is closed. Writers created over a response are only
		// flushed.
		if( formatterChain instanceof Writer ) {
			stream = (Writer)formatterChain;
			isResponseObtained = true;
		} else if( formatterChain instanceof ServletResponse ) {
			stream = BaseUtil.createOutputStreamWriter((ServletResponse)formatterChain);
		} else {
			stream = BaseUtil.createOutputStreamWriter(this.response);
		}
        
		// Add the html header
		HTMLExportCSSInfoInterface[] cssInfo 			= (HTMLExportCSSInfoInterface[])(this.getAttribute("cssInfo"));
		String                       styleDefinitions	= (String)this.getAttribute("styleDefinitions");
		try {
		try {
			stream.write(Util.getHTMLHeader(cssInfo, styleDefinitions));
		} catch(Exception e) {
			throw new UncheckedException(e, null); 
		}

		// Write Model data (table html to the stream)
		try {
			// An IOException while writing the table is ignored, so the footer is still written
			// and the viewer still restored.
			viewer.write(stream);
		} catch(IOException e){}

		// Add the html footer
		try {
			stream.write(Util.getHTMLFooter());
			stream.flush();
			if(isResponseObtained) {
				stream.close();
			}
		} catch(Exception e) {
			throw new UncheckedException(e, null); 
		}
		} finally {
		// restore viewer attributes to the backed up (if this is necessary)
		if (this.isViewerSettingsToBeRestored)
		{
			// Only viewers taken from the context are restored. New viewers are discarded.
			this.restoreViewerSettings(viewer);
		}
		}
	}

	/**
	 * Retrieves the viewer from the command context attributes on the basis of the model
	 * It may either be an actual OLAPTableViewer or an ActionProviderMenuBar.
	 *
	 * @return The OLAPTableViewer
	 */
	public OLAPTableView getViewer(int startRow, int dimension, boolean unformatted, boolean valueOutput)
	{
		OLAPTableView viewerObj = null;
		Object component = this.getAttribute("viewComponent");

		if (component == null)
		{
			// if the OLAPTableView component is not found in the context create a new one
			// and configure its appropriate properties
			viewerObj = this.createNewViewer(startRow, dimension, unformatted, valueOutput);
		}
		else if (component instanceof OLAPTableView)
		{
			// The backup must come before the request, response and locale setters below, or the
			// restore would reapply the export values.
			this.backupViewerSettings((OLAPTableView)component);

			((OLAPTableView)component).setResponse((HttpServletResponse)this.getAttribute("response"));
			((OLAPTableView)component).setRequest((HttpServletRequest)this.getAttribute("request"));
			((OLAPTableView)component).setLocale((Locale)this.getAttribute("locale"));
			((OLAPTableView)component).initialize();
			viewerObj = this.configureViewerForExport((OLAPTableView) component, startRow, dimension, unformatted, valueOutput);
		}
		else if (component instanceof ActionProviderMenuBar)
		{
			// A menu bar's viewer may be another transformation type. That case falls back to a
			// new viewer.
			BaseActionTransformation actionTransformation = ((ActionProviderMenuBar)component).getViewer();
         
			if (actionTransformation instanceof OLAPTableView)
			{
				this.backupViewerSettings((OLAPTableView) actionTransformation);
            
				((OLAPTableView)actionTransformation).setResponse((HttpServletResponse)this.getAttribute("response"));
				((OLAPTableView)actionTransformation).setRequest((HttpServletRequest)this.getAttribute("request"));
				((OLAPTableView)actionTransformation).setLocale((Locale)this.getAttribute("locale"));
				((OLAPTableView)actionTransformation).initialize();
            
				// configure the viewer for the export
				viewerObj = this.configureViewerForExport((OLAPTableView) actionTransformation, startRow, dimension, unformatted, valueOutput);
			}
			else
			{
				viewerObj = this.createNewViewer(startRow, dimension, unformatted, valueOutput);
			}
		}
		else
		{
			viewerObj = this.createNewViewer(startRow, dimension, unformatted, valueOutput);
		}
		return viewerObj;
	}

	/**
	 * Creates a new table viewer and sets its attributes
	 *
	 * @return The newly created OLAPTableViewer
	 */
	 private OLAPTableView createNewViewer(int startRow, int dimension, boolean unformatted, boolean valueOutput)
	 {
		 // Uses the response field that execute just set. Nothing is backed up, since the viewer
		 // is not kept.
		 OLAPTableView viewer = new OLAPTableView();
		 viewer.setActionProvider(new HttpActionProvider());
		 viewer.setModel((OLAPDataSetInterface)this.getAttribute("model"));
		 viewer.setRequest((HttpServletRequest)this.getAttribute("request"));
		 viewer.setResponse(this.response);
		 viewer.setLocale((Locale)this.getAttribute("locale"));
		 viewer.initialize();
    
		 // configure the viewer for the export
		 return this.configureViewerForExport(viewer, startRow, dimension, unformatted, valueOutput);
	}

   /**
    * Backs up viewer properties.
    * 
    * @param viewer the viewer whose properties to back up
    */
	private void backupViewerSettings(OLAPTableView viewer)
	{
		// back up the viewer's settings
		this.isViewerFormEnabled      = viewer.isFormEnabled();
		// Every value overwritten by getViewer or configureViewerForExport is captured, except the
		// export-to-Excel flag.
		this.isViewerAllActionsVisible= viewer.isAllActionsVisible();
		this.viewerRowPageSize			= viewer.getRowPageSize();
		this.viewerColumnPageSize		= viewer.getColumnPageSize();
		this.viewerStartRow				= viewer.getStartRow();
		this.viewerEndRow					= viewer.getEndRow();
		this.viewerStartColumn			= viewer.getStartColumn();
		this.viewerEndColumn				= viewer.getEndColumn();
		this.isFlushEnabled				= viewer.isFlushEnabled();
		this.viewerRequest				= viewer.getRequest();
		this.viewerResponse				= viewer.getResponse();
		this.viewerLocale					= viewer.getLocale();
      
		Object model = this.getAttribute("model");
         
		// The formatted flag is captured only for FormattedInterface models. Otherwise the field
		// keeps its previous value.
		if (model instanceof FormattedInterface)
		{
			this.isFormattedDataUsed   = ((FormattedInterface)model).isFormattedDataUsed();
		}
		// Set last, so execute knows a restore is due.
		this.isViewerSettingsToBeRestored = true;
	}

	/**
	 * Restores viewer properties. Only the ones that are backed up.
	 */
	private void restoreViewerSettings(OLAPTableView viewer)
	{
		viewer.setFormEnabled(this.isViewerFormEnabled);
		viewer.setAllActionsVisible(this.isViewerAllActionsVisible);
		// Not backed up; always cleared after export.
		viewer.setExportToExcel(false);
    
		viewer.setRowPageSize(this.viewerRowPageSize);
		viewer.setColumnPageSize(this.viewerColumnPageSize);
    
		viewer.setStartRow(this.viewerStartRow);
		viewer.setEndRow(this.viewerEndRow);
    
		viewer.setStartColumn(this.viewerStartColumn);
		viewer.setEndColumn(this.viewerEndColumn);
    
		viewer.setFlushEnabled(this.isFlushEnabled);
		viewer.setRequest(this.viewerRequest);
		viewer.setResponse(this.viewerResponse);
		viewer.setLocale(this.viewerLocale);
    
		Object model = this.getAttribute("model");
		if (model instanceof FormattedInterface)
		{
			((FormattedInterface)model).setFormattedDataUsed(this.isFormattedDataUsed);
		}
    
		// Cleared so a later export with a new viewer does not restore stale settings.
		this.isViewerSettingsToBeRestored = false;
	}

   /**
    * Attempts to configure the viewer for an HTML export.
    * 
    * @param viewer the viewer to configure.
    * @param startRow the start row
    * @param dimension the number of rows to export, or -1 for all rows
    * @param unformatted if true use unformatted data, else use formatted data
    * @param valueOutput if true output values, else output formatted values
    * @return the viewer
    */ 
	private OLAPTableView configureViewerForExport(final OLAPTableView viewer, final int startRow, final int dimension, boolean unformatted, boolean valueOutput)
	{
		Object model;
      
		// switch off control panel
		viewer.setFormEnabled(false);
		viewer.setAllActionsVisible(false);
		viewer.setExportToExcel(true);
		
		// reset paging properties
		viewer.setRowPageSize(-1);
		// Both page sizes are set to -1 before the range is computed.
		viewer.setColumnPageSize(-1);
    
		// reset range
		viewer.setStartRow(startRow);
		// End row is inclusive. startRow 5 with dimension 10 gives end row 14. With dimension -1
		// and 120 rows, startRow 0 gives end row 119.
		viewer.setEndRow(startRow + (dimension == -1 ? viewer.getRowCount() : dimension) - 1);
		viewer.setFlushEnabled(false);
		model = this.getAttribute("model");
         
		if(model instanceof FormattedInterface) {
			FormattedInterface middleware = (FormattedInterface)model;
			// unformatted true turns formatted data off. Models that are not FormattedInterface
			// ignore the flag.
			if( unformatted ) {
				middleware.setFormattedDataUsed(false);
			} else {
				middleware.setFormattedDataUsed(true);
			}
		}
      
		return viewer;
	}
}
