/*
 * Exports the current data explorer view as a zipped HTML report. execute writes an HTML page
 * through a ReportExporter writer and copies stylesheets and header and footer images with it. It
 * then renders each visual named in the explorer's visual list, tables as HTML and charts and maps
 * as PNG files in a temporary directory, and streams the exporter's result to the servlet
 * response. Tables go through getViewer, which saves a viewer's paging, form, action, flush,
 * request, response and column-model state into instance fields and reconfigures it for export;
 * restoreViewerSettings puts that state back. The saved state is one set of fields guarded by
 * isViewerSettingsToBeRestored, so a backup must be restored before the next getViewer call.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.util.ReportExporter;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataselectors.export.HTMLExportCSSInfo;
import com.ralnoro.dataselectors.export.HTMLExportCSSInfoInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.servlet.commands.olap.export.BaseOLAPExportCommand;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.HeaderUtil;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.olaptableview.OLAPDrillStateUtil;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Keeps per-export viewer state in instance fields, so one instance serves one export at a time;
 * the explorer must be set through setVisualDataExplorer before execute runs, because execute
 * casts it to VisualDataExplorer.
 */
public class ExportToHTMLCommand extends BaseOLAPExportCommand implements CommandSupportedInterface, CommandStatusInterface {

	/**
	 * Prefix passed to the resource-bundle lookup for the drill path and applied filters captions.
	 */
	protected static final String RB_KEY = "Util.";
	
    /**
     * Set by setVisualDataExplorer; execute expects a VisualDataExplorer here, while
     * getCommandStatus reads its explorer from the filter instead.
     */
    private Object visualDataExplorer;
    /**
     * Relative prefix used in every exported img src and stylesheet URL, so the page resolves
     * copied files and chart images against it.
     */
    private static final String EXPORTED_FILES_DIRECTORY = "sasExport_files/";
	private static final String SAS_COMPONENTS_STYLE = "/sasComponents.css";
	private static final String SAS_COMPONENTS_LAYOUT_STYLE = "/sasComponentsLayout.css";
	private static final String SAS_COMPONENTS_THEME_STYLE = "/sasComponentsTheme.css";
    /**
     * Set true by backupViewerSettings and false by restoreViewerSettings; execute checks it to
     * restore a viewer that still holds export settings, both before a color-mapped table is
     * backed up and in the finally block.
     */
    private boolean isViewerSettingsToBeRestored = false;
    /**
     * The fields from here through viewerResponse form a single backup slot, filled by
     * backupViewerSettings from whichever table view it saw last; a second backup before a restore
     * overwrites the first.
     */
    private boolean isViewerAllActionsVisible;
    private int viewerStartRow;
    private int viewerEndRow;
    private int viewerRowPageSize;
    private int viewerStartColumn;
    private int viewerEndColumn;
    private int viewerColumnPageSize;
    private HttpServletRequest viewerRequest;
    private HttpServletResponse viewerResponse;
    /**
     * Part of the same backup slot; within this class it is written and read only by the backup
     * and restore methods.
     */
    protected boolean isFlushEnabled;
    private boolean isViewerFormEnabled;
	/**
	 * Original column model of a relational TableView; backupViewerSettings saves it,
	 * configureColumnModel copies renderers and headers from it, and restoreViewerSettings puts it
	 * back.
	 */
	private TableColumnModel columnModel;
	
    /**
     * Obtained in execute from Util.setupLogger and used to record a failure while streaming the
     * exported report.
     */
    private CommonLoggerInterface log = null;

	/**
	 * Builds the report in a fixed order: HTML head with stylesheets, optional header, bookmark
	 * description, drill path, applied filters, each visual, optional footer, then the HTML
	 * footer, after which exportReport writes the result to the response. An IOException in the
	 * body skips the rest of the body but still lets the HTML footer be written, and the finally
	 * block restores any table view left reconfigured for export.
	 */
	public void execute(Object out)
    {
        VisualDataExplorer vde = (VisualDataExplorer) getVisualDataExplorer();
        DataViewer dv = (DataViewer) vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
        log = Util.setupLogger(vde.getSessionContext(), this.getClass().getName(), log);

        // isOLAP selects which adapter becomes the model and which table component becomes the
        // table below.
        boolean isolap = vde.isOLAP();
        // The numbered name gives each export its own temporary directory; the same name is passed
        // to HeaderUtil.createFile for every stylesheet and image it copies.
        String tempDirName = "sasSWOV" + com.ralnoro.util.Util.getNumber();
        Object model = null;
        Object table = null;
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        HttpServletResponse response = (HttpServletResponse) getAttribute("response");

        // The data viewer is given the current request and response before its adapters and table
        // are read.
        dv.setRequest(request);
        dv.setResponse(response);

        if(isolap)
        {
            // In OLAP mode table stays null when the data viewer has no table composite, and the
            // finally block then skips the restore.
            model = dv.getOLAPBusinessQueryAdapter();
            OLAPTableViewComposite otvc = (OLAPTableViewComposite) dv.getTable();
            if(otvc!=null)
                table = (OLAPTableView) otvc.getComponent("OLAPTABLEVIEW_TABLEDATA");
            try
            {
                // The model is published as a command attribute; a failed cast or setAttribute is
                // ignored and the export continues.
                setAttribute("model", (OLAPDataSetInterface) model);
            }
            catch (Exception ex)
            {
            }
        }
        else
        {
            model = dv.getRelationalBusinessQueryAdapter();
            TableViewComposite tvc = (TableViewComposite) dv.getTable();
            table = (TableView) tvc.getComponent("TABLEVIEW_TABLEDATA");
            try
            {
                setAttribute("model", model);
            }
            catch(Exception ex) {}
        }

        HttpSession session = request.getSession();
        ServletContext context = session.getServletContext();
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(request);

        vde.setRequest(request);
        vde.setResponse(response);

		// The response is declared a zip with a generated file name because the body sent at the
		// end is the exporter's output, not the HTML page itself.
		response.setContentType("application/zip;");		
        synchronized(request)
        {
            response.setHeader("Content-disposition", "inline;filename=" + (com.ralnoro.servlet.commands.jdbc.export.Util.getExportFileName(".zip")));
        }

        // Without a java.io.tmpdir property the empty path resolves to the working directory
        // through getAbsolutePath.
        String temp = System.getProperty("java.io.tmpdir");
        if(temp==null)
        	temp = "";

        File tempDir = new File(new File(temp).getAbsolutePath() + File.separator + tempDirName);
        if(!tempDir.exists())
            tempDir.mkdirs();

        List visuals = vde.getVisuals();

        boolean closeWriterNeeded = false;

        ReportExporter re = new ReportExporter();
        // The HTML goes to the exporter's own writer and output file, not to the response; that
        // pair is also added to the explorer's export cache.
        PrintWriter writer = re.getPrintWriter(context);

        List exportCache = vde.getExportCache();
        exportCache.add(new Object[]{re.getOutputFile(), writer});

        List styleList = cpm.getStyleSheetList();
        String styleLocation = cpm.getStyleLocation();
        HTMLExportCSSInfoInterface[] css = null;
        // One slot per configured stylesheet plus a final slot for sasStyle.css: two stylesheets
        // give length 3, with indices 0 and 1 from the list and 2 for the base sheet. An empty
        // list gives length 1, and its single entry is replaced by the base sheet below.
        if (styleList.isEmpty()) {
        	css = new HTMLExportCSSInfoInterface[]{new HTMLExportCSSInfo()};  
        } else {
        	css = new HTMLExportCSSInfoInterface[styleList.size() + 1];
        }
        for (int i = 0; i < styleList.size(); i++) {
        	String styleName = styleList.get(i).toString();
        	css[i] = new HTMLExportCSSInfo();
	        com.ralnoro.servlet.util.HeaderUtil.createFile(context, styleLocation, tempDirName, styleName);
        	css[i].setCSSURL(EXPORTED_FILES_DIRECTORY + styleName);
        }
        boolean created = true;
        // copy the base stylesheet into the export and reference it last
        com.ralnoro.servlet.util.HeaderUtil.createFile(context, styleLocation, tempDirName, "sasStyle.css"); 
        css[css.length - 1] = new HTMLExportCSSInfo();
        css[css.length - 1].setCSSURL(EXPORTED_FILES_DIRECTORY+"sasStyle.css");

        try
        {
        	// An extra XML namespace declaration is passed to the page head along with the
        	// stylesheet links.
        	String[] nameSpaces = {"xmlns:x=\"urn:schemas-microsoft-com:office:excel\""};
            writer.write(com.ralnoro.servlet.commands.jdbc.export.Util.getHTMLHeader(css, null, nameSpaces));
        }
        catch (Exception e)
        {
            // A failure writing the page head aborts before any viewer is reconfigured, so nothing
            // needs restoring yet.
            throw new UncheckedException(e, null);
        }

        // The outer try exists for its finally, which restores a table view still carrying export
        // settings whether writing succeeded or threw.
        try {
        try
        {
            // Export Header
            VisualDataExplorerConfig vdeConfig = vde.getVisualDataExplorerViewerConfig();
            // The header is written only when the viewer config defines an alternate image,
            // alternate text or dynamic secondary text.
            if ((vdeConfig != null) && ((vdeConfig.getAlternateHeaderImage() != null) || (vdeConfig.getAlternateHeaderText() != null) || vdeConfig.isAlternateHeaderSecondaryTextDynamic())) {
                String dynamicText = null;
                // The dynamic text is the bookmark name, prefixed by the exploration name when
                // that exploration has a location, e.g. bookmark Q and exploration Sales give
                // "Sales - Q"; without a bookmark it falls back to the exploration name.
                if (vdeConfig.isAlternateHeaderSecondaryTextDynamic()) {
                	BookmarkInterface bookmark = vde.getActiveBookmark();
                	DataExplorationInterface dei = vde.getActiveDataExploration();
                	if (bookmark != null) {
                		dynamicText = bookmark.getName();
                		if (dei != null && dei.getLocation() != null) {
                			dynamicText = dei.getName() + " - " + dynamicText;
                		}
                	} else if (dei != null && dei.getName() != null) {
                		dynamicText = vde.getActiveDataExploration().getName();
                	}
                }

        		// HeaderUtil receives tempDirName, as the stylesheet copies did, plus the image
        		// location and the dynamic text.
        		HeaderUtil  headerUtil = new HeaderUtil(vde.getVisualDataExplorerViewerConfig(), vde.getImageLocation(), context, dynamicText, tempDirName);

        		headerUtil.setRequest(request);
                headerUtil.setResponse(response);
        		writer.write(headerUtil.toString());
        		writer.write("</table>");
            }
            
            // Bookmark Description
            if (vde.getActiveBookmark() != null) {
            	// Only a non-empty description is written, and it is escaped so markup in it shows
            	// as text.
            	String bookmarkDesc = vde.getActiveBookmark().getDescription();
            	if(bookmarkDesc!=null && !bookmarkDesc.equals(""))
            		writer.write("<table><tr><td>" + escapeHtml(bookmarkDesc) + "</td></tr></table><br/>\n");
            }

            //
            // Drill Path
            //
            if (isolap && dv.isDrillStateVisible()) {
            	if (model instanceof BusinessQueryToOLAPDataSetAdapter){
            		BusinessQuery bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
            		List drillList = OLAPDrillStateUtil.getOLAPDrillStateInfo(new BusinessQueryToOLAPDataSetAdapter(bq), false);

            		StringBuffer sb = new StringBuffer();
            		sb.append("<table>\n");

            		boolean drillPathExist = false;
            		// The caption row is added when any dimension is listed, but the table is
            		// written only if some dimension has at least one label.
            		if (drillList.size() > 0) {
            			sb.append("<tr><td style='font-weight:bold'>"+com.ralnoro.dataexplorer.RB.getStringResource(RB_KEY, "drillPath.txt", vde.getLocale())+"</td></tr>\n");
            		}
            		int drillSize = drillList.size();
            		for (int i=0; i < drillSize; i++) {
            			List dimensionDrillInfo = (List)drillList.get(i);
            			// Element 3 of each dimension entry holds that dimension's drill labels.
            			List drillStateLabels = (List)dimensionDrillInfo.get(3);
            			// build the drill string
            			String text = "";
            			sb.append("<tr><td style='white-space:nowrap;'>\n");
            			int size = drillStateLabels.size();
            			for (int j=0; j < size; j++){
            				// Labels are trimmed, escaped and joined with " > ", so All, " West "
            				// and Ohio become "All > West > Ohio"; a dimension with no labels
            				// gives an empty row.
            				text = text + escapeHtml(((String) drillStateLabels.get(j)).trim());
            				// put in arrow if needed
            				if ((j + 1) != size)
            				{
            					text = text + " > ";
            				}
            				drillPathExist = true;
            			} 
            			sb.append(text);
            			sb.append("</td></tr>\n");
            		}
            		sb.append("</table>\n");
            		if (drillPathExist){
            			writer.write(sb.toString());
            		}
            		
                }
            }

            //
            // Applied Filters
            //
            if (dv.isAppliedFiltersVisible()) {
            	BusinessQuery bq = null;
            	// The business query comes from an adapter or from the model itself; for any other
            	// model bq is still null when passed to getAppliedFilters.
            	if(model instanceof BusinessQueryProviderInterface) {
            		bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
            	} else if(model instanceof BusinessQuery)
            		bq = (BusinessQuery)model;
            	List filters = Util.getAppliedFilters(bq, vde.getLocale());
            	if (filters.size() > 0) {
            		writer.write("<table>");
            		writer.write("<tr><td style='font-weight:bold'> " + com.ralnoro.dataexplorer.RB.getStringResource(RB_KEY, "appliedFilters.txt", vde.getLocale()) + "</td></tr>");
            		for (int j=0; j < filters.size(); j++){
            			// Each filter is turned into text with String.valueOf and escaped before
            			// it gets its own row.
            			writer.write("<tr><td> "  + escapeHtml(String.valueOf(filters.get(j))) + "</td></tr>");
            		}
            		writer.write("</table>");
            		
            	}
            }
            
            File f = null;
            String image_path = EXPORTED_FILES_DIRECTORY;
            
            //legend file for map used when map on page 
            File legendFile = null;        

            // Each entry of the visual list is matched against fixed names; an unrecognised name
            // adds only the spacing breaks.
            for (int i = 0; i < visuals.size(); i++)
            {
                writer.write("<br><br>");
                if(visuals.get(i).equals("TABLE"))
                {
                    // getViewer backs up the table's settings and reconfigures it in place; the
                    // restore happens in the finally block, or earlier if a color-mapped table
                    // follows.
                    table = getViewer((BaseTransformation)table);
                    ((BaseTransformation)table).write(writer);
                }
                else if(visuals.get(i).equals("COLOR_MAPPED_TABLE"))
                {
                    Object colorMappedTable = dv.getColorMappedTable();

                    // The color-mapped output defaults to the main table view and switches to the
                    // graph composite's inner table when that composite is present.
                    Object colorSource = table;
                    if (colorMappedTable instanceof GraphOLAPTableViewComposite)
                    {
                    	colorSource = (BaseTransformation) ((GraphOLAPTableViewComposite) colorMappedTable).getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
                    }
                    
                    // The backup slot holds one viewer, so a main table still configured from an
                    // earlier TABLE entry is restored first, before getViewer overwrites the saved
                    // values.
                    if (isViewerSettingsToBeRestored && table != null)
                        restoreViewerSettings((BaseTransformation)table);
                    BaseTransformation colorTable = getViewer((BaseTransformation)colorSource);
                    colorTable.write(writer);
                    // A separate inner table is restored at once; when the main table was used,
                    // its restore is left to the finally block.
                    if (colorSource != table)
                        restoreViewerSettings(colorTable);
                    
                }
                else if(visuals.get(i).equals("BAR_CHART"))
                {
                    try
                    {
                    	// Any exception here, including a missing chart, is ignored and leaves f
                    	// null, so nothing is written for that chart.
                    	f=createTemporaryImage(dv.getBarChart().getByteStream(), tempDir, "BAR_CHART");
                    }
                    catch(Exception ex){}
                }
                else if(visuals.get(i).equals("PIE_CHART"))
                {
                    try
                    {
                    	f=createTemporaryImage(dv.getPieChart().getByteStream(), tempDir, "PIE_CHART");
                    }
                    catch(Exception ex){}
                }
                else if (visuals.get(i).equals("BARLINE_CHART"))
                {
                    try
                    {
                    	f=createTemporaryImage(dv.getBarLineChart().getByteStream(), tempDir, "BARLINE_CHART");
                    }
                    catch(Exception ex){}
                }
                else if (visuals.get(i).equals("SCATTER_PLOT"))
                {
                    try
                    {
                    	f=createTemporaryImage(dv.getScatterPlot().getByteStream(), tempDir, "SCATTER_PLOT");
                    }
                    catch(Exception ex){}
                }
                else if (visuals.get(i).equals("LINE_PLOT"))
                {
                    try
                    {
                    	f=createTemporaryImage(dv.getLinePlot().getByteStream(), tempDir, "LINE_PLOT");
                    }
                    catch(Exception ex){}
                }
                else if (visuals.get(i).equals("LINE_CHART"))
                {
                    try
                    {
                    	f=createTemporaryImage(dv.getLineChart().getByteStream(), tempDir, "LINE_CHART");
                    }
                    catch(Exception ex){}
                }
                else if(visuals.get(i).equals("TILE_CHART"))
                {
                    try
                    {
                    	f=createTemporaryImage(dv.getTileChart().getByteStream(), tempDir, "TILE_CHART");
                    }
                    catch(Exception ex){}
                }
                else if(visuals.get(i).equals("MAP"))
                {
                  	// performAction(false) is called before the map and legend image data are
                  	// read, and cleanUpImages runs only after both files have been written.
                  	OLAPESRIMapComposite mapComposite = (OLAPESRIMapComposite) dv.getMapChart();
                 	OLAPESRIMapChart mapChart = (OLAPESRIMapChart)mapComposite.getComponent("OLAPGRAPH_CHART");
                	//create image for colored map points
                 	mapChart.performAction(false);
                	f = createTemporaryImage(mapChart.getMapImageMimeData(), tempDir, "MAP");
                	legendFile = createTemporaryImage(mapChart.getLegendImageMimeData(), tempDir, "MAP_legend");
                	mapChart.cleanUpImages();
                }

                if(f!=null)
                {
	                if(f!=null)
	                {
		            	// The image is read back only to set the cell height from its tile height;
		            	// a read failure throws IOException to the handler below and skips the
		            	// rest of the body.
		            	BufferedImage image = ImageIO.read(f);
	                	writer.write("<table><tr><td style='height:"+image.getTileHeight()+"px'>");
	                	writer.write("<img src=\""+image_path+f.getName()+"\"/>");

	                	//if legend file created for map, add to file
	                	if(legendFile != null)
	                	{
	                		writer.write("<img src=\""+image_path+legendFile.getName()+"\"/>");
	                		// Cleared so the legend is written only alongside the map that
	                		// produced it.
	                		legendFile = null;
	                	}
	                	
	                	writer.write("</td></tr></table>");
	                }
                }
                // Resetting f keeps an earlier chart from being written again after a visual that
                // creates no image.
                f=null;
            }

        	// Export Footer
            if(vdeConfig != null)
            {
                String image = vdeConfig.getAlternateFooterImage();
                String secImage = vdeConfig.getAlternateFooterSecondaryImage();
                String text = vdeConfig.getAlternateFooterText();
                String secText = vdeConfig.getAlternateFooterSecondaryText();

                // The footer block appears when any of the four footer settings is non-null, even
                // if an image name is blank.
                boolean footerEnabled = (image != null) || (secImage != null) || (text != null) || (secText != null);
                
                if (footerEnabled)
                {
                	writer.write("<table>");
                	
                	if(image != null && image.trim().length() > 0)
                	{
            	        // When createFile returns false the image row is left out.
            	        created = com.ralnoro.servlet.util.HeaderUtil.createFile(context, vde.getImageLocation(), tempDirName, image);
            	        if(created)
                		{
                			writer.write("<tr><td><img src='"+EXPORTED_FILES_DIRECTORY+image+"'/></td></tr>");
                		}
                	}
                	// The primary footer text is written as-is outside any row, while the
                	// secondary text gets its own row; neither is escaped.
                	if(text!=null)
                		writer.write(text);
                	if(secImage != null && secImage.trim().length() > 0)
                	{
            	        created = com.ralnoro.servlet.util.HeaderUtil.createFile(context, vde.getImageLocation(), tempDirName, secImage);
            	        if(created)
                		{
                			writer.write("<tr><td><img src='"+EXPORTED_FILES_DIRECTORY+secImage+"'/></td></tr>");
                		}
                	}
                	if(secText!=null)
                		writer.write("<tr><td>"+secText+"</td></tr>");
                	
                	writer.write("</table>");
                }
            }
        }
        catch (IOException e) {}
        try
        {
            // The page footer is written and flushed even after a swallowed IOException in the
            // body; closeWriterNeeded is false here, so close is not called.
            writer.write(com.ralnoro.servlet.commands.jdbc.export.Util.getHTMLFooter());
            writer.flush();
            if(closeWriterNeeded)
                writer.close();
        }
        catch (Exception e)
        {
            throw new UncheckedException(e, null);
        }
        } finally {
        // The table may carry export settings from a TABLE entry or from a color-mapped export
        // that used it; the flag stays true until restoreViewerSettings runs.
        if(isViewerSettingsToBeRestored && table!=null)
            restoreViewerSettings((BaseTransformation)table);
        }

		try {
			// Runs after the page is flushed and the viewers restored; exportReport receives the
			// response stream and tempDir, which holds the chart images, and a failure is only
			// logged.
			re.exportReport(response.getOutputStream(), tempDir, context);
		} catch (IOException e1) {
			log.error("Exception", e1);
		}
	}

	/**
	 * Replaces &, <, >, the double quote and the single quote with entities and copies all other
	 * characters, so a<b & c becomes a&lt;b &amp; c; a null argument throws NullPointerException
	 * from length().
	 */
	private static String escapeHtml(String s)
	{
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Writes the bytes to a uniquely named .png file in directory with name as prefix and returns
	 * it; an IOException yields null, while a null array throws NullPointerException to the
	 * caller. createTempFile needs a prefix of at least three characters, which every name passed
	 * in execute meets.
	 */
	private File createTemporaryImage(byte[] bytes, File directory, String name)
	{
		try
		{
			File f = File.createTempFile(name, ".png", directory);
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
			out.write(bytes, 0, bytes.length);
			out.flush();
			out.close();
			return f;
		}
		catch (IOException ex)
		{
			return null;
		}
	}
	
    /**
     * Reports support unconditionally; whether the command is available is decided by
     * getCommandStatus.
     */
    public boolean isSupported(ActionSupportFilter actionFilter) {
        return true;
    }

    /**
     * Returns 0 only when the explorer from the filter's visualDataExplorer attribute has a data
     * model and its data viewer component is a DataViewer with a valid model; every other case
     * returns 16. A missing attribute leaves vde null and the call throws.
     */
    public int getCommandStatus(ActionSupportFilter filter) {

        VisualDataExplorer vde = (VisualDataExplorer) filter.getAttribute("visualDataExplorer");
        if (vde.getDataModel()!=null) {
            Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
            DataViewer dataViewer = null;
            if (dv instanceof DataViewer) {
                dataViewer = (DataViewer)dv;
                if (dataViewer.isModelValid()) {
                    return 0;
                }
            }
        }
        return 16;
    }

    public Object getVisualDataExplorer() {
		return visualDataExplorer;
	}
		
	public void setVisualDataExplorer(Object visualDataExplorer) {
		this.visualDataExplorer = visualDataExplorer;
	}
	
    /**
     * Order matters: the backup runs before the request and response are replaced, so the viewer's
     * own request and response are what restoreViewerSettings puts back, and
     * configureViewerForExport relies on the column model the backup saved. Each call overwrites
     * the single backup slot, so the previous viewer must be restored first.
     */
    public BaseTransformation getViewer(BaseTransformation htmlTable)
    {
        backupViewerSettings(htmlTable);

        htmlTable.setResponse((HttpServletResponse)getAttribute("response"));
        htmlTable.setRequest((HttpServletRequest)getAttribute("request"));
        htmlTable = configureViewerForExport(htmlTable);

        return htmlTable;
    }

	/**
	 * Saves state from an OLAPTableView or a TableView; for any other type nothing is saved, yet
	 * the restore flag is still set. The OLAP branch saves form enablement but no column model,
	 * the relational branch the reverse.
	 */
	private void backupViewerSettings(BaseTransformation htmlTable) {
		if (htmlTable instanceof OLAPTableView) {
        	OLAPTableView otv = (OLAPTableView) htmlTable;
        	isViewerFormEnabled = otv.isFormEnabled(); 
        	isViewerAllActionsVisible = otv.isAllActionsVisible();
	        viewerRowPageSize = otv.getRowPageSize();
	        viewerColumnPageSize = otv.getColumnPageSize();
	        viewerStartRow = otv.getStartRow();
	        viewerEndRow = otv.getEndRow();
	        viewerStartColumn = otv.getStartColumn();
	        viewerEndColumn = otv.getEndColumn();
	        isFlushEnabled = otv.isFlushEnabled();
	        viewerRequest = otv.getRequest();
	        viewerResponse = otv.getResponse();
        } else if (htmlTable instanceof TableView) {
        	TableView tv = (TableView) htmlTable;
        	columnModel = tv.getColumnModel();
        	isViewerAllActionsVisible = tv.isAllActionsVisible();
	        viewerRowPageSize = tv.getRowPageSize();
	        viewerColumnPageSize = tv.getColumnPageSize();
	        viewerStartRow = tv.getStartRow();
	        viewerEndRow = tv.getEndRow();
	        viewerStartColumn = tv.getStartColumn();
	        viewerEndColumn = tv.getEndColumn();
	        isFlushEnabled = tv.isFlushEnabled();
	        viewerRequest = tv.getRequest();
	        viewerResponse = tv.getResponse();        	
        }

        isViewerSettingsToBeRestored = true;
	}

	/**
	 * Every value changed here has a field saved by backupViewerSettings and restored by
	 * restoreViewerSettings; the OLAP branch also resets the end row and disables the form, while
	 * the relational branch rebuilds the column model instead.
	 */
	private BaseTransformation configureViewerForExport(BaseTransformation htmlTable) {
		if (htmlTable instanceof OLAPTableView) {
			((OLAPTableView) htmlTable).setFormEnabled(false);
			((OLAPTableView) htmlTable).setAllActionsVisible(false);
			((OLAPTableView) htmlTable).setExportToExcel(true);
			((OLAPTableView) htmlTable).setRowPageSize(-1);
			((OLAPTableView) htmlTable).setColumnPageSize(-1);
			((OLAPTableView) htmlTable).setStartRow(0);
			((OLAPTableView) htmlTable).setEndRow(-1);
			((OLAPTableView) htmlTable).setFlushEnabled(false);
        } else if (htmlTable instanceof TableView) {
			((TableView) htmlTable).setAllActionsVisible(false);
			((TableView) htmlTable).setExportToExcel(true);
			// Depends on columnModel already holding the original model from backupViewerSettings,
			// since renderers are copied from it.
			configureColumnModel((TableView)htmlTable);
			((TableView) htmlTable).setRowPageSize(-1);
			((TableView) htmlTable).setColumnPageSize(-1);
			((TableView) htmlTable).setStartRow(0);
			((TableView) htmlTable).setFlushEnabled(false);       	
        }
		
		return htmlTable;
	}
	
	/**
	 * Writes back every backed-up value, including the request and response the viewer had before
	 * getViewer, and turns the export flag off; for a TableView setColumnModel reinstalls the
	 * original model in place of the one built for export. Start and end columns are restored too,
	 * although configureViewerForExport never changes them.
	 */
	private void restoreViewerSettings(BaseTransformation htmlTable) {
		if (htmlTable instanceof OLAPTableView) {
			((OLAPTableView) htmlTable).setFormEnabled(isViewerFormEnabled);
			((OLAPTableView) htmlTable).setAllActionsVisible(isViewerAllActionsVisible);
			((OLAPTableView) htmlTable).setExportToExcel(false);
			((OLAPTableView) htmlTable).setRowPageSize(viewerRowPageSize);
			((OLAPTableView) htmlTable).setColumnPageSize(viewerColumnPageSize);
			((OLAPTableView) htmlTable).setStartRow(viewerStartRow);
			((OLAPTableView) htmlTable).setEndRow(viewerEndRow);
			((OLAPTableView) htmlTable).setStartColumn(viewerStartColumn);
			((OLAPTableView) htmlTable).setEndColumn(viewerEndColumn);
			((OLAPTableView) htmlTable).setFlushEnabled(isFlushEnabled);
			((OLAPTableView) htmlTable).setRequest(viewerRequest);
			((OLAPTableView) htmlTable).setResponse(viewerResponse);
        } else if (htmlTable instanceof TableView) {
        	((TableView) htmlTable).setColumnModel(columnModel);
			((TableView) htmlTable).setAllActionsVisible(isViewerAllActionsVisible);
			((TableView) htmlTable).setExportToExcel(false);
			((TableView) htmlTable).setRowPageSize(viewerRowPageSize);
			((TableView) htmlTable).setColumnPageSize(viewerColumnPageSize);
			((TableView) htmlTable).setStartRow(viewerStartRow);
			((TableView) htmlTable).setEndRow(viewerEndRow);
			((TableView) htmlTable).setStartColumn(viewerStartColumn);
			((TableView) htmlTable).setEndColumn(viewerEndColumn);
			((TableView) htmlTable).setFlushEnabled(isFlushEnabled);
			((TableView) htmlTable).setRequest(viewerRequest);
			((TableView) htmlTable).setResponse(viewerResponse);
        }
		
		isViewerSettingsToBeRestored = false;
	}
	
	/**
	 * Rebuilds the table's columns from its data model, then copies cell renderer, header
	 * renderer, header value and identifier from each original column onto the new column with the
	 * same model index; an original column with model index 2 dresses newColumnModel.getColumn(2).
	 * Columns with a negative model index are skipped, and when either model is null the fresh
	 * columns are kept as built.
	 */
	private void configureColumnModel(TableView htmlTable)
	{
		htmlTable.setColumnModel(new DefaultTableColumnModel());
		htmlTable.createDefaultColumnsFromModel();

		TableColumnModel newColumnModel = htmlTable.getColumnModel();
		
		if (newColumnModel != null && columnModel != null) {
			Enumeration originalColumns = columnModel.getColumns();
			
			boolean error = false;
			
			if (originalColumns != null) {
				TableColumn column = null;
				TableColumn originalColumn = null;
				int columnIndex;
				
				while (originalColumns.hasMoreElements()) {
					originalColumn = (TableColumn) originalColumns.nextElement();
					
					// A null original column, a missing enumeration or a new model without the
					// matching index all count as errors.
					if (originalColumn == null) {
						error = true;
						break;
					}
					
					columnIndex = originalColumn.getModelIndex();
					
					if (columnIndex < 0)
						continue;
					
					column = newColumnModel.getColumn(columnIndex);
					
					if (column == null) {
						error = true;
						break;
					}
					
					column.setCellRenderer(originalColumn.getCellRenderer());
					column.setHeaderRenderer(originalColumn.getHeaderRenderer());
					column.setHeaderValue(originalColumn.getHeaderValue());
					column.setIdentifier(originalColumn.getIdentifier());
				}
			} else {
				error = true;
			}
			
			// On error the partly copied columns are discarded by building plain default columns
			// once more.
			if (error) {
				// if there is an issue, reset it
				htmlTable.setColumnModel(new DefaultTableColumnModel());
				htmlTable.createDefaultColumnsFromModel();
			}
		}
	}

	/**
	 * The row range, raw-data, label and header or footer arguments are ignored; both overloads
	 * export the full view through execute(Object).
	 */
	@Override
	public void execute(Object out, int startRow, int nRows,
			boolean isRawData, boolean repeatLabels) {
		execute(out);		
	}	
	@Override
	public void execute(Object out, int startRow, int nRows,
			boolean isRawData, boolean repeatLabels, String[] headers,
			String[] footers) {
		execute(out);
	}
}
