package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.Container;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.Length;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.servlet.tbeans.graphics.BaseTileChart;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapComposite;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The <code>VisualDataExplorerPrintToROMAdapter</code> is an extension of the
 * VisualDataExplorerToROMAdapter, which provides custom handling
 * for images, headers, footers, and layouts for DataExplorer's printing
 * purposes.
 */
public class VisualDataExplorerPrintToROMAdapter
extends VisualDataExplorerToROMAdapter
{

	private String requestURL;

	// this value may not actually reflect the passed in value, it may come from the component properties
	private String imageLocation;

      private CommonLoggerInterface log = null;


	/**
	 * Constructor for the VisualDataExplorerPrintToROMAdapter class. 
	 * @param visualdataexplorer an instance of the VisualDataExplorer object
	 * @param request_url the URL to the image directories; this is used by
	 *	    the method handleImages(SASReport) to generate URLs to images.
	 */
	public VisualDataExplorerPrintToROMAdapter(VisualDataExplorer visualdataexplorer,
			String request_url)
	{
		super(visualdataexplorer);

                // The logger is created with the session context only when an explorer is given; a
                // null explorer still fails below.
                if (visualdataexplorer == null)
                {
                    log = Util.setupLogger(null, VisualDataExplorerPrintToROMAdapter.class.getName(), log);
                }                
		else
		{
                        log = Util.setupLogger(visualdataexplorer.getSessionContext(), VisualDataExplorerPrintToROMAdapter.class.getName(), log);
		}

		this.requestURL = request_url;

		// Uses visualdataexplorer without the null check above, so a null explorer fails here with
		// NullPointerException.
		imageLocation = visualdataexplorer.getImageLocation();
		if (null == imageLocation)
		{
			imageLocation = ComponentPropertyManager.getInstance(visualdataexplorer.getRequest()).getImageLocation();
		}
	}
	
	
	/**
	 * Custom getHeader method that will attempt to make use of 
	 * VisualDataExplorerViewerConfig in order to generate a header.
	 * If there is no config, then the superclass header is returned.
	 *
	 * @return a Header that represents the current header
	 */
	public com.ralnoro.report.models.Header getHeader()
	{
		if (vde.getVisualDataExplorerViewerConfig() != null)
		{
		        String dynamicText = getDynamicText();
			com.ralnoro.report.models.Header band = new com.ralnoro.report.models.Header();
			String imageloc = null;
			
			// An imageLocation starting with "http:" or "https:" is used as is; otherwise it is
			// appended to requestURL. A null imageLocation would add the text "null" to the path.
			if (null != imageLocation && (imageLocation.startsWith("http:") || imageLocation.startsWith("https:")))
			{
				 imageloc = imageLocation;	
			}
			else
			{
				imageloc = new StringBuffer().append(requestURL).append(imageLocation).toString();
			}
	
			addElementsToBand(band, imageloc, vde.getVisualDataExplorerViewerConfig(), dynamicText);			
	
			return band;
		}
		else
		{
			return super.getHeader();
		}
	}	


	/**
	 * Custom getFooter method that will attempt to make use of 
	 * VisualDataExplorerViewerConfig in order to generate a footer.
	 * If there is no config, then the superclass footer is returned.
	 *
	 * @return a Footer that represents the current footer
	 */
	public com.ralnoro.report.models.Footer getFooter()
	{
		if (vde.getVisualDataExplorerViewerConfig() != null)
		{
		        String dynamicText = getDynamicText();
			com.ralnoro.report.models.Footer band = new com.ralnoro.report.models.Footer();
			String imageloc = null;
			
			if (null != imageLocation && (imageLocation.startsWith("http:") || imageLocation.startsWith("https:")))
			{
				 imageloc = imageLocation;	
			}
			else
			{
				imageloc = new StringBuffer().append(requestURL).append(imageLocation).toString();
			}
			
			addElementsToBand(band, imageloc, vde.getVisualDataExplorerViewerConfig(), dynamicText);

			// Sets the PDF section footer role only when none was set already, so a value added
			// while building the band is kept.
			if (band.getAttributeExtensions().getProperty("reportStudio:pdfSectionFooter") == null)
			{
				band.getAttributeExtensions().setProperty("reportStudio:pdfSectionFooter", "pageFooter");
			}
			
			return band;
        	}
		else
		{
			return super.getFooter();
		}
	}		
	
	
	/**
	 * Converts the image locations to full paths.
	 *
	 * @param m the SASReport
	 */
	protected void handleImages(SASReport m)
	{
		// setup the image base location
		String imageloc = null;
			
		if (null != imageLocation && (imageLocation.startsWith("http:") || imageLocation.startsWith("https:")))
		{
			 imageloc = imageLocation;	
		}
		else
		{
			imageloc = new StringBuffer().append(requestURL).append(imageLocation).toString();
		}
		
		convertImagePathsToFullPaths(m, imageloc);			
	}

	protected VisualElement createVisualElementFor(Object pattern,
			SASReport m, BusinessQuery bq, IQData iqData, 
			BusinessQuery config, IQData configIQData,
			Map ruleCache)
	{	
		// TILE_CHART and MAP are written to temporary image files and referenced by file URL; all
		// other patterns go to the superclass.
		if (pattern.equals("TILE_CHART"))
		{
			Image image_file = new Image();					// the image for the body
			try
			{
				BaseTileChart t = dv.getTileChart();
				byte[] arr = t.getByteStream();
				// The temporary file is not deleted here, so it stays after the report is built.
				File f = File.createTempFile("TILE_CHART", ".gif");

				BufferedOutputStream fo = new BufferedOutputStream(new FileOutputStream(f));
				fo.write(arr, 0, arr.length);
				fo.flush();
				fo.close();
					
				image_file.setFile(f.toURL().toString());
			}
			catch (IOException e)
			{
				// If writing fails, the Image is still returned with no file set.
				if (log.isErrorEnabled())
                                        log.error("Exception",  e);
			}
				
			return image_file;
		}
		else if (pattern.equals("MAP"))
		{
			Image image_file = new Image();					// the image for the body
			Label crossing_label = null;
			Label crossing_title = null;
			try
			{
				OLAPESRIMapComposite olapMapComposite = (OLAPESRIMapComposite)dv.getMapChart();
				crossing_label = (Label)olapMapComposite.getComponent("MAPCOMPOSITE_CROSSING_LABEL");
				crossing_title = (Label)olapMapComposite.getComponent("MAPCOMPOSITE_CROSSING_TITLE_LABEL");
				// The map is printed as a PNG, followed by the crossing title and label as plain
				// Text elements below it.
				byte[] arr = olapMapComposite.getPrintImage();
				File f = File.createTempFile("MAP", ".png");

				BufferedOutputStream fo = new BufferedOutputStream(new FileOutputStream(f));
				fo.write(arr, 0, arr.length);
				fo.flush();
				fo.close();
					
				image_file.setFile(f.toURL().toString());
			}
			catch (IOException e)
			{
				if (log.isErrorEnabled())
                                        log.error("Exception",  e);
				
			}
			
			Container container = new Container();
			java.util.List containerVisuals = container.getVisualElements();
			containerVisuals.add(image_file);
			
			if (null != crossing_title && null != crossing_title.getText())
			{
				containerVisuals.add(new Text(crossing_title.getText()));
			}
			if (null != crossing_label && null != crossing_label.getText())
			{
				// split the label into lines and strip the markup from each line
				Scanner scannerCrossing = new Scanner(crossing_label.getText());
				String crossingStr;
				StringBuffer sb = new StringBuffer();
				scannerCrossing.useDelimiter("<br>");
				while (scannerCrossing.hasNext())
				{	
					crossingStr = scannerCrossing.next();
					Scanner scannerClean = new Scanner(crossingStr);
					scannerClean.useDelimiter("<.*?>");
					sb.setLength(0);
					while (scannerClean.hasNext())
					{	
						crossingStr = scannerClean.next();
						if (null != crossingStr)
							sb.append(crossingStr);
					}
					if(sb.length() > 0)
					{
						containerVisuals.add(new Text(sb.toString()));
					}
				}	
				scannerCrossing.close();
			}
			return container;
		}

		return super.createVisualElementFor(pattern, m, bq, iqData, config, configIQData, ruleCache);
	}

	/**
	 * This adapter always asks the base adapter to create response roles.
	 */
	protected boolean createResponseRoles()
	{
		return true;
	}
	
	/**
	 * Allow to apply the resizes to the tables
	 *
	 * @return allow to set the resizes to the table
	 */
	 protected boolean shouldApplyResizesToTable()
	 {
		// Table resizes are applied only to relational data, never for OLAP.
		if (vde.isOLAP()) 
		{
			return false;
		}
		else 
		{
			return true;
		}
	 }

     /*
      *  Applies the component size to the graph's inline style.
      *  However, the specified size will not exceed page size and will be equal to the page size if
      *  it exceeds the page size.
      */
	public void applyComponentSizeToGraph(Graph chart, VisualElement graph, SASReport report)
	{

		if (graph != null )
		{
			// The graph's inline style is taken as is; a null style would fail only when a size is
			// written below.
			Style style = graph.getInlineStyle();
			int theWidth = -1;
			int theHeight = -1;
			
			// The current size is used only when both dimensions are positive; otherwise the
			// preferred size is used.
			if ( chart.getSize().width > 0 && chart.getSize().height > 0 ) 
			{
				theWidth = chart.getSize().width;
				theHeight = chart.getSize().height;

			} 
			else 
			{
				theWidth = chart.getPreferredSize().width;
				theHeight = chart.getPreferredSize().height;
			}
			
			PageSetup ps = report.getView().getPageSetup();

			// Without a page setup nothing is written, so the chart size is applied only when a
			// page setup is present.
			if (ps != null) 
			{
				// The printable area is page size minus margins in pixels; e.g. 816 px wide with
				// 48 px margins on each side gives 720.
				double doubleWidth = ps.getWidth().getMagnitude("px")
												- ps.getLeftMargin().getMagnitude("px") - 
												ps.getRightMargin().getMagnitude("px");
   
				int pageWidth = (int)Math.round(doubleWidth);
												
				double doubleHeight = ps.getHeight().getMagnitude("px")
													- ps.getTopMargin().getMagnitude("px") 
													- ps.getBottomMargin().getMagnitude("px");

				int pageHeight = (int) Math.round(doubleHeight);
				
				theWidth = Math.min(theWidth, pageWidth);
				theHeight = Math.min(theHeight, pageHeight);

				// Non-positive sizes are never written, so the style keeps its previous width or
				// height.
				if (theWidth > 0)
				{
					style.putProperty("width", new StringBuffer().append(Integer.toString(theWidth).trim()).append("px").toString());
				}				

				if (theHeight > 0)
				{
					style.putProperty("height", new StringBuffer().append(Integer.toString(theHeight).trim()).append("px").toString());
				}				
			}
		}
	}	
	
	/**
	 * Matching is case-insensitive and ignores surrounding blanks; null or unrecognised values
	 * fall back to left and top.
	 */
	private static void setAlignment(String theHAlignment, String theVAlignment, GriddedConstraint constraint)
	{
		//alignment
		if (theHAlignment != null && theHAlignment.trim().equalsIgnoreCase("Center"))
		{
			constraint.setHalign("center");
		}
		else if (theHAlignment != null && theHAlignment.trim().equalsIgnoreCase("Right"))
		{
			constraint.setHalign("right");
		}		
		else 
		{
			constraint.setHalign("left");		
		}

		if (theVAlignment != null && theVAlignment.trim().equalsIgnoreCase("Bottom"))
		{
			constraint.setValign("bottom");
		}
		else if (theVAlignment != null && theVAlignment.trim().equalsIgnoreCase("Middle"))
		{
			constraint.setValign("middle");
		}		
		else 
		{
			constraint.setValign("top");
		}				
	}
	
	/**
	 * Utility method that adds visual elements to a band using the information
	 * from the provided VisualDataExplorerConfig.  Uses up to 4 
	 * elements and places them into a grid based on the row and column
	 * positions inside the config object.
	 */
        private static void addElementsToBand(Band band, String imageloc,
		VisualDataExplorerConfig config, String dynamicText)
	{
		String imageFilename = null;
		String secImage = null;
		String text = null;
		String secText = null;
		boolean isDynamic = false;
		boolean isSecDynamic = false;
		boolean	imagePresent = false;
		boolean	secImagePresent = false;
		boolean	textPresent = false;
		boolean	secTextPresent = false;

		int imageRow = 0;
		int imageColumn = 0;
		int textRow = 0;
		int textColumn = 0;
		int secTextRow = 0;
		int secTextColumn = 0;
		int secImageRow = 0;
		int secImageColumn = 0;

		if (band instanceof com.ralnoro.report.models.Header)
		{
			imageFilename		= config.getAlternateHeaderImage();
			secImage 		= config.getAlternateHeaderSecondaryImage();
			text     		= config.getAlternateHeaderText();
			secText  		= config.getAlternateHeaderSecondaryText();
			isDynamic		= config.isAlternateHeaderTextDynamic();
			isSecDynamic	= config.isAlternateHeaderSecondaryTextDynamic();
			imageRow	 	= config.getAlternateHeaderImageRow();
			imageColumn	 	= config.getAlternateHeaderImageColumn();
			textRow	 		= config.getAlternateHeaderTextRow();
			textColumn	 	= config.getAlternateHeaderTextColumn();
			secTextRow	 	= config.getAlternateHeaderSecondaryTextRow();
			secTextColumn	= config.getAlternateHeaderSecondaryTextColumn();
			secImageRow	 	= config.getAlternateHeaderSecondaryImageRow();
			secImageColumn	= config.getAlternateHeaderSecondaryImageColumn();
		}
		else
		{
			imageFilename		= config.getAlternateFooterImage();
			secImage 		= config.getAlternateFooterSecondaryImage();
			text     		= config.getAlternateFooterText();
			secText  		= config.getAlternateFooterSecondaryText();
			isDynamic		= config.isAlternateFooterTextDynamic();
			isSecDynamic	= config.isAlternateFooterSecondaryTextDynamic();
			imageRow 		= config.getAlternateFooterImageRow();
			imageColumn		= config.getAlternateFooterImageColumn();
			textRow	 		= config.getAlternateFooterTextRow();
			textColumn	 	= config.getAlternateFooterTextColumn();
			secTextRow	 	= config.getAlternateFooterSecondaryTextRow();
			secTextColumn	= config.getAlternateFooterSecondaryTextColumn();
			secImageRow	 	= config.getAlternateFooterSecondaryImageRow();
			secImageColumn	= config.getAlternateFooterSecondaryImageColumn();
		}
		
		int visualElements = 0;

		// the following creates a bitsets of all possible values representing the
		// rows and columns of the four elements.  

		BitSet availableRows = new BitSet();
		BitSet availableColumns = new BitSet();
		 
		GriddedLayout layout = new GriddedLayout();
		// horizontal gutter
		layout.setRowGutter(new Length(10.0, "px"));
		// vertical gutter
		layout.setColumnGutter(new Length(10.0, "px"));
		band.setLayout(layout);		

		if (imageFilename != null && imageFilename.trim().length() > 0)
		{
			imagePresent = true;
			visualElements++;
			// Config positions are 1-based; the bit index is position minus 1. A configured row or
			// column of 0 or less would make BitSet.set throw IndexOutOfBoundsException.
			availableRows.set(imageRow - 1);
			availableColumns.set(imageColumn - 1);			
		}
		else 
		{
			// A zeroed position marks the element as absent, so the compaction loops leave it
			// alone and it cannot raise maxRow or maxColumn.
			imageRow = 0;
			imageColumn = 0;
		}

		// Dynamic text counts as present even when the static text is blank, but only if dynamic
		// text was actually supplied.
		if ( (text != null && text.trim().length() > 0) || (isDynamic && dynamicText != null) )
		{
			textPresent = true;
			visualElements++;				
			availableRows.set(textRow - 1);
			availableColumns.set(textColumn - 1);			
		}
		else 
		{
			textRow = 0;
			textColumn = 0;
		}

		if (secImage != null && secImage.trim().length() > 0)
		{
			secImagePresent = true;
			visualElements++;
			availableRows.set(secImageRow - 1);
			availableColumns.set(secImageColumn - 1);			
		}
		else 
		{
			secImageRow = 0;
			secImageColumn = 0;
		}

		if ( (secText != null && secText.trim().length() > 0) || (isSecDynamic && dynamicText != null) )
		{
			secTextPresent = true;
			visualElements++;
			availableRows.set(secTextRow - 1);
			availableColumns.set(secTextColumn - 1);			
		}
		else
		{
			secTextRow = 0;
			secTextColumn = 0;
		}
	
		// availableRows.length() is one past the highest used row index, so rows counts up to the
		// last occupied row including gaps; e.g. rows 2 and 4 used gives bits 1 and 3, length 4.
		int rows = availableRows.length();

		// now we adjust the rows because if we don't, if only the second row is filled in this would result
		// in two rows where the first row is empty, which is not what you want.
		// this algorithm means that if, for example, only the last row is specified, it will end up as the first row
		for (int i = rows - 1; i >= 0; i--)
		{
			// if there is no information in this row, we actually have to adjust all
			// values in later rows by subtracting 1.
			if (!availableRows.get(i))
			{
				// if this row is greater than the current i then we know that we have
				// to adjust it
				if (imageRow > i + 1)
					imageRow--;
				if (textRow > i + 1)
					textRow--;
				if (secTextRow > i + 1)
					secTextRow--;
				if (secImageRow > i + 1)
					secImageRow--;
			}
		}

		// Columns are compacted the same way as rows; e.g. only column 3 used ends up as column 1.
		int columns = availableColumns.length();
		for (int i = columns - 1; i >= 0; i--)
		{
			// if there is no information in this column, we actually have to adjust all
			// values in later columns by subtracting 1.
			if (!availableColumns.get(i))
			{
				// if the column is greater than the current i then we know that we have
				// to adjust it
				if (imageColumn > i + 1)
					imageColumn--;
				if (textColumn > i + 1)
					textColumn--;
				if (secTextColumn > i + 1)
					secTextColumn--;
				if (secImageColumn > i + 1)
					secImageColumn--;
			}
		}

		// get the maximum possible rows/cols - since we might not always need a full grid as shown on the UI.
		int maxRow = 0;
		int maxColumn = 0;
		// The grid is sized from the compacted positions, so it is only as large as the occupied
		// cells, not the full grid offered in the UI.
		maxRow = Math.max(imageRow, Math.max(textRow, Math.max(secImageRow, secTextRow)));
		maxColumn = Math.max(imageColumn, Math.max(textColumn, Math.max(secImageColumn, secTextColumn)));

		if (imagePresent)
		{
			Image image = new Image();			
			image.setFile(new StringBuffer().append(imageloc).append(imageFilename).toString());	
                        GriddedConstraint constraint = new GriddedConstraint();	
						
                        if (band instanceof com.ralnoro.report.models.Header)
                        {
                                String halign = config.getAlternateHeaderImageHAlignment();
                                String valign = config.getAlternateHeaderImageVAlignment();
				setAlignment(halign, valign, constraint);
                        }
                        else
                        {
                                String halign = config.getAlternateFooterImageHAlignment();
                                String valign = config.getAlternateFooterImageVAlignment();
				setAlignment(halign, valign, constraint);
                        }	
			// A position of 0 leaves the constraint without a row, so the layout places the
			// element by default.
			if (imageRow != 0)
				constraint.setRow(imageRow);
			if (imageColumn != 0)
				constraint.setColumn(imageColumn);

			image.setConstraint(constraint);			
			band.getVisualElements().add(image);
		}
		if (textPresent)
		{
			Text textObj;
			if (isDynamic && dynamicText != null) 
				textObj = new Text(dynamicText);
			else 
				textObj = new Text(text);	

			GriddedConstraint constraint = new GriddedConstraint();	
			if (textRow != 0)
				constraint.setRow(textRow);
			if (textColumn != 0)
				constraint.setColumn(textColumn);

                        if (band instanceof com.ralnoro.report.models.Header)
                        {
                                String halign = config.getAlternateHeaderTextHAlignment();
                                String valign = config.getAlternateHeaderTextVAlignment();
				setAlignment(halign, valign, constraint);
                        }
                        else
                        {
                                String halign = config.getAlternateFooterTextHAlignment();
                                String valign = config.getAlternateFooterTextVAlignment();
				setAlignment(halign, valign, constraint);
                        }				
			textObj.setConstraint(constraint);
	
			band.getVisualElements().add(textObj);
		}
		if (secTextPresent)
		{
			Text textObj;
			if (isSecDynamic && dynamicText != null) 
				textObj = new Text(dynamicText);
			else 
				textObj = new Text(secText);			

			GriddedConstraint constraint = new GriddedConstraint();	
			if (secTextRow != 0)
				constraint.setRow(secTextRow);
			if (secTextColumn != 0)
				constraint.setColumn(secTextColumn);
			//alignment
                        if (band instanceof com.ralnoro.report.models.Header)
                        {
                                String halign = config.getAlternateHeaderSecondaryTextHAlignment();
                                String valign = config.getAlternateHeaderSecondaryTextVAlignment();
				setAlignment(halign, valign, constraint);
                        }
                        else
                        {
                                String halign = config.getAlternateFooterSecondaryTextHAlignment();
                                String valign = config.getAlternateFooterSecondaryTextVAlignment();
				setAlignment(halign, valign, constraint);
                        }				
			textObj.setConstraint(constraint);
			band.getVisualElements().add(textObj);
		}
		if (secImagePresent)
		{
			Image image = new Image();
				
			image.setFile(new StringBuffer().append(imageloc).append(secImage).toString());
			GriddedConstraint constraint = new GriddedConstraint();				

			if (secImageRow != 0)
				constraint.setRow(secImageRow);
			if (secImageColumn != 0)
				constraint.setColumn(secImageColumn);
			
                        if (band instanceof com.ralnoro.report.models.Header)
                        {
                                String halign = config.getAlternateHeaderSecondaryImageHAlignment();
                                String valign = config.getAlternateHeaderSecondaryImageVAlignment();
				setAlignment(halign, valign, constraint);
                        }
                        else
                        {
                                String halign = config.getAlternateFooterSecondaryImageHAlignment();
                                String valign = config.getAlternateFooterSecondaryImageVAlignment();
				setAlignment(halign, valign, constraint);
                        }				
			image.setConstraint(constraint);
			band.getVisualElements().add(image);
		}
		// With no elements present maxRow and maxColumn stay 0 and the layout keeps its default
		// size.
		if (maxRow != 0)
		{
			layout.setRows(maxRow);
		}
		if (maxColumn != 0)
		{
			layout.setColumns(maxColumn);
		}		
	}
	
	
}
