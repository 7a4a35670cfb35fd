/*
 * Converts a visual data explorer's current state into a report object model: its business query
 * and child queries, applied filters, OLAP drill path, and its table, chart and map visuals.
 * toSASReport drives the work. It wraps the query and its look-through children in IQData elements
 * keyed by description, builds the page setup and a single section, then stacks filter text, drill
 * text and one element per visual into a grid, row by row. Finally it registers every data
 * element, adds any header and footer, and trims image paths. createVisualElementFor picks the
 * table or graph component named by each visual key and delegates to the table and graph adapters.
 * Static helpers walk report conditions to rewrite image file paths. The isPrinting flag decides
 * whether empty filter or drill text still takes a grid row.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.exceptionhighlighting.RulesContextToROMAdapter;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataselectors.filters.FilterValueFormatter;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.report.adapters.ESRIMapToROMAdapter;
import com.ralnoro.graphics.report.adapters.GraphToROMAdapter;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.measures.Length;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualContainerInterface;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartAreaList;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Fill;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.swing.models.AppliedFiltersUtil;
import com.ralnoro.swing.models.DataItemRoleProvider;
import com.ralnoro.swing.models.QueryBasedDataItemRoleProvider;
import com.ralnoro.swing.visuals.olaptableview.OLAPDrillStateUtil;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** 
* This class is used to convert VisualDataExplorer providers to 
* the proper ROM representation.   
*/
public class VisualDataExplorerToROMAdapter
{

	/**
	 * Explorer being converted; it supplies the visual list, data model, locale, layout style and
	 * OLAP flag used throughout.
	 */
	protected VisualDataExplorer vde = null;
	
	/**
	 * Viewer component taken from the explorer in the constructor; it holds the concrete table,
	 * chart and map components and both business query adapters.
	 */
	protected DataViewer dv = null;
  
	/**
	 * Static, so every adapter instance shares one logger; each constructor hands the current
	 * value to Util.setupLogger and stores what comes back.
	 */
	protected static CommonLoggerInterface log = null;
	
	 /**
	  * When true, the applied-filter and drill-state text are placed only if they have content;
	  * when false they are placed even when empty.
	  */
	 private boolean isPrinting = false;
	 
	/**
	 * Construct an adapter
	 *
	 *
	 * @param vde    VisualDataExplorer object to transform
	 */
	public VisualDataExplorerToROMAdapter(VisualDataExplorer vde)
	{
		this.vde = vde;
		// The cast throws ClassCastException if the component is of another type, and the methods
		// below use dv without a null check, so the explorer is expected to hold this component.
		this.dv = (DataViewer) this.vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
		log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
	}
	
	/**
	 * This method determines if we should add Applied Filters elements to our report
	 */
	public boolean shouldAddAppliedFilters()
	{
		// toSASReport checks this before building the applied-filters text element.
		return this.dv.isAppliedFiltersVisible();
	}
	
	/**
	 * This method determines if we should add Drill State elements to our report
	 */
	public boolean shouldAddDrillState()
	{
	// Both conditions must hold, so relational explorers never get drill text; toSASReport also
	// requires a business query before using this.
	return (this.dv.isDrillStateVisible() && vde.isOLAP());
	}
	
	
	/**
	 * Get the VisualDataExplorer's visuals
	 *
	 * @return visuals List of visuals
	 */
	public List getVisuals()
	{
		// Entries are visual keys such as "TABLE" or "BAR_CHART"; toSASReport casts each to String
		// for the element name and uses it to look up look-through data by description.
		return vde.getVisuals();
	}
	
	/**
	 * Get the header for the report
	 *
	 * @return Header header model object
	 */
	public com.ralnoro.report.models.Header getHeader()
	{
		// override to fit your needs
		return null;
	}
	
	/**
	 * Get the footer for the report
	 *
	 * @return Footer footer model object
	 */
	public com.ralnoro.report.models.Footer getFooter()
	{
		// override to fit your needs
		return null;
	}
	
	/**
	 * Get the dynamic text for the report
	 *
	 * @return string representation of dynamic text
	 */
	protected String getDynamicText()
	{
		
		// Builds a title from the saved exploration name and the active bookmark name, joined by "
		// - ". For example, saved "Sales" with bookmark "Q1" gives "Sales - Q1"; an unsaved
		// exploration with that bookmark gives "Q1"; unsaved with no bookmark gives null; with no
		// active exploration the explorer tab name from Util.getMapName is used.
		DataExplorationInterface dei = this.vde.getActiveDataExploration();
		String text = null;
		if(dei != null)
		{
			BookmarkInterface bm = this.vde.getActiveBookmark();
			
			if(dei != null)
			{
				// A non-null location is what marks the exploration as saved; only then does its
				// name start the text.
				if(dei.getLocation() != null)
				{
					// this is a saved map
					text = dei.getName();
				}
			}
			if(bm != null)
			{
				// active bookmark exists
				if(text != null)
				{
					// map has been saved
					text = text + " - " + bm.getName();
				}
				else
				{
					text = bm.getName();
				}
			}
		}
		else
		{
			// there is no map active, get the name of the visual data explorer tab 
			text = Util.getMapName(this.vde);
		}
		return text;
	}
	
	/**
	 * This method extracts the business query from the VDE model
	 * whether or not it is OLAP or Relational.
	 */
	public BusinessQuery getBusinessQuery()
	{
		// The model may be a provider that wraps a query, or a query itself; any other type yields
		// null, and callers treat null as having no query.
		Object model = this.vde.getDataModel();
		BusinessQuery bq = null;
	    if (model instanceof BusinessQueryProviderInterface)
	        bq = ((BusinessQueryProviderInterface) model).getBusinessQuery();
	    else if (model instanceof BusinessQuery)
	        bq = (BusinessQuery) model;
	    
	    return bq;
	}
	
	/**
	 * This method provides access to the business query adapter 
	 * whether or not it is OLAP or Relational.
	 * @return Object OLAP or Relational Business Query Adapter
	 */
	public Object getBusinessQueryAdapter()
	{
		// The chosen adapter is later passed as the filter model to getAppliedFilters and as the
		// query adapter to TableToROMAdapter.
		if (vde.isOLAP())
		{
			return dv.getOLAPBusinessQueryAdapter();
		}
		else
		{
			return dv.getRelationalBusinessQueryAdapter();
		}
	}
	
	/** Convenience method for replacing all absolute file paths for images
	 * with one replacement value specified by imageLocation
	 * 
	 * @param report	SASReport to convert paths on
	 * @param imageLocation		Path to convert all file paths to
	 */
	public static void convertImagePathsToFullPaths(SASReport report, String imageLocation)
	{
		// Walks each If entry of every condition. For an Image it strips the directory after the
		// last '/' or, when there is none, the last '\\', then prepends imageLocation as is, so
		// imageLocation must end with its own separator. For example, "/tmp/a/logo.gif" with
		// "res/" becomes "res/logo.gif". Images placed outside conditions are not touched.
		if (report != null) 
		{
			Conditions thesec = report.getConditions();
			if (thesec != null)
			{
				List list2 = thesec.getConditionList(); //list of all sas conditions
				Iterator ee2 = list2.iterator();
				while (ee2.hasNext())
				{
					Condition cond = (Condition) ee2.next();
					if (cond != null)
					{
						List condList = cond.getIfList();
						if (condList != null)
						{
							Iterator iter = condList.iterator();
							while (iter.hasNext())
							{
								If romIf = (If) iter.next();
								VisualElement ve = romIf.getVisualElement();
								if(ve instanceof Image)
								{
									Image image = (Image) ve;
									// An image with no file name is left unchanged.
									String file = image.getFile();
									if(file != null)
									{
										// grab the filename
										int index = file.lastIndexOf('/');
										// '/' is searched first, so in a mixed path such as
										// "a/b\\c.gif" the result is "b\\c.gif", while
										// "a\\b/c.gif" gives "c.gif".
										if (index != -1)
										{
											file = file.substring(index+1);
										}
										else
										{
											index = file.lastIndexOf('\\');
											if (index != -1)
											{
												file = file.substring(index+1);
											}
										}
										// The prefix is added even when the name had no directory,
										// so "logo.gif" with "res/" becomes "res/logo.gif".
										image.setFile(imageLocation+file);
									}
								}
								
								// drop colors whose value is 'automatic'
								Style style = romIf.getInlineStyle();
								if (null != style) 
								{
									// The comparison is on the lower-cased value, so "Automatic"
									// and "AUTOMATIC" are also removed; this check runs for every
									// If entry, not only for images.
									String bgColor = style.getEffectiveStylePropertyValue("backgroundColor");
									if ((null != bgColor) && bgColor.toLowerCase().equals("automatic"))
									{
										style.removeProperty("backgroundColor");
									}
									
									String txtColor = style.getEffectiveStylePropertyValue("color");
									if ((null != txtColor) && txtColor.toLowerCase().equals("automatic"))
									{
										style.removeProperty("color");
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/** Convenience method for converting all absolute file paths for images
	 * in SASReport to relative paths (file name only)
	 * 
	 * @param report	SASReport to convert paths on
	 */
	public static void trimImagePaths(SASReport report)
	{
		// Same walk over conditions as convertImagePathsToFullPaths, but it only drops the
		// directory part and leaves inline styles alone; a name with no separator is kept as it
		// is.
		if (report != null) 
		{
			Conditions thesec = report.getConditions();
			if (thesec != null)
			{
				List list2 = thesec.getConditionList(); //list of all sas conditions
				Iterator ee2 = list2.iterator();
				while (ee2.hasNext())
				{
					Condition cond = (Condition) ee2.next();
					if (cond != null)
					{
						List condList = cond.getIfList();
						if (condList != null)
						{
							Iterator iter = condList.iterator();
							while (iter.hasNext())
							{
								If romIf = (If) iter.next();
								VisualElement ve = romIf.getVisualElement();
								if(ve instanceof Image)
								{
									Image image = (Image) ve;
									String file = image.getFile();
									if(file != null)
									{
										// grab the filename
										int index = file.lastIndexOf('/');
										if (index != -1)
										{
											image.setFile(file.substring(index+1));
										}
										else
										{
											index = file.lastIndexOf('\\');
											if (index != -1)
											{
												image.setFile(file.substring(index+1));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	
	/** Convenience method for transforming images
	 * by default, we trim all image paths
	 * override here if a different method of image
	 * handling is desired
	 * @param report	ROM representation of VisualDataExplorer
	 */
	protected void handleImages(SASReport report)
	{
		// toSASReport calls this as its last step, after all elements have been placed.
		trimImagePaths(report);
	}

	 
	// ----------------------------------------------------------------------
	/**
	 * Method to transform VisualDataExplorer object to 
	 * SASReport representation.
	 *
	 * @return a SASReport object, or null
	 */
	public SASReport toSASReport()
	{

    // bq may be null. In that case no IQData is registered, no session is set and no drill text is
    // built, but the empty IQData is still attached to the section.
    BusinessQuery bq = getBusinessQuery();
    
    try
    {
		  IQData iqData = new IQData(); // grab parent IQData first						
		  LinkedContainer linkedContainer = null;						
		  // Both maps are keyed by a child query's business model description, or by
		  // "DEFAULT"/"LINKED". The visual loop looks them up by visual key, so a look-through
		  // whose description equals a visual key such as "BAR_CHART" supplies that visual's data.
		  Map lookThroughs = new HashMap();						
		  Map iqDatas = new HashMap();			
		  int viewerLookThroughCount = 0;
		  if (bq != null) 
		  {						
			  String name = bq.getID();						
			  iqData.setBusinessQuery(bq, 0);	
			  iqData.setName(name);
			 // Relational parent data is marked "2D"; OLAP data keeps its default type.
			 if(!vde.isOLAP())
			 {
				 iqData.setDataType("2D");
			 }
			  // Registering the parent under "DEFAULT" makes it part of the report's data list,
			  // which is built from iqDatas at the end.
			  iqDatas.put("DEFAULT", iqData);				
			  // Flattened list of all descendants; children that are not LookThroughDataSelection
			  // are ignored below.
			  List models = getModelChildren(bq);	
			  if (models != null && models.size() > 0)						
			  {							
				  Iterator iter = models.iterator();							
				  while (iter.hasNext())							
				  {								
					  BusinessQuery bodq = (BusinessQuery) iter.next();								
					  if (bodq instanceof LookThroughDataSelection)								
					  {									
						  String desc = bodq.getBusinessModel().getDescription();									
						  // A non-blank description makes the child a named look-through for the
						  // visual of that name. A blank one sends it to a linked container
						  // instead; each such child replaces the "LINKED" entries and the
						  // container, so only the last one remains.
						  if (desc != null && desc.trim().length() != 0)									
						  {										
							  viewerLookThroughCount++;	
							  
							  IQData obj = new IQData();
							  obj.setBusinessQuery(bodq,0);
							  obj.setName(bodq.getID());
							  // The parent's ID is stored as the data parent so the child data
							  // element refers back to the parent query.
							  obj.setDataParent(name);
							  iqDatas.put(desc,obj);								
							  lookThroughs.put(desc,bodq);										
						  }																			
						  else									
						  {										
							  // one IQ data element, shown in its own linked container
							  IQData obj = new IQData();
							  linkedContainer = new LinkedContainer();
							  obj.setBusinessQuery(bodq,0);	
							  obj.setName(bodq.getID());
							  obj.setDataParent(name);
							  if(!vde.isOLAP())
							  {
								  obj.setDataType("2D");
							  }
							  iqDatas.put("LINKED",obj);								
							  lookThroughs.put("LINKED",bodq);
							  
							  // The container carries the child's data; when it exists, every
							  // later element is placed inside it rather than directly in the
							  // body.
							  linkedContainer.setData(obj);
						  }								
					  }							
				   }						
			  }					
		  }	
						
		SASReport sasReport = new SASReport();
		
		
		// The same application name is later set on the section.
		String appName = "VisualDataExplorer";	
		String appVersion = "4.2";	
		
		sasReport.registerApplication(appName, appVersion);		
		
      
		Data data = new Data();
		sasReport.setData(data);
		View view = new View();
		sasReport.setView(view);
		// Letter pages with 1.2 inch margins on all sides and header and footer offsets of 1 inch.
		PageSetup pageSetup = new PageSetup();
		pageSetup.setSize("LETTER");
		Length margin = new Length(1.2, "in");
		Length offset = new Length(1.0, "in");
		pageSetup.setLeftMargin(margin);
		pageSetup.setTopMargin(margin);
		pageSetup.setRightMargin(margin);
		pageSetup.setBottomMargin(margin);
		pageSetup.setOffsetFooter(offset);
		pageSetup.setOffsetHeader(offset);
		sasReport.getView().setPageSetup(pageSetup);
	      if (bq != null) 
	      {
	    	  // The session is taken from the parent query's business model so the report shares
	    	  // it.
	    	  sasReport.setSession(bq.getBusinessModel().getSession());
	      }
		  Section sec = null;
		  int sectionCount = 0;
		  sec = new Section();
		  // Only one section is ever built, so its name is "Section0".
		  String sn = "Section"+sectionCount++;
		  sec.setName(sn);
		 sec.setData(iqData);
		  sec.setApplicationName(appName);
		  Body body = new Body();
		  // vci is the container that receives filters, drill text and visuals: the body by
		  // default, or the linked container when one exists.
		  VisualContainerInterface vci = body;

		  // The linked container fills cell (1,1) of the body's one-cell grid, anchored top-left.
		  if (linkedContainer != null)
		  {
			  GriddedConstraint linkedConstraint = new GriddedConstraint();
			  linkedConstraint.setRow(1);
			  linkedConstraint.setColumn(1);
			  linkedConstraint.setHalign("left");
			  linkedConstraint.setValign("top");
			  linkedContainer.setConstraint(linkedConstraint);
			  body.getVisualElements().add(linkedContainer);
			  vci = linkedContainer;
		  }		  
		 
		  // One-cell grid at 100% size with 10px gutters; when vci is the body, this layout is
		  // replaced by visualsLayout further down.
		  GriddedLayout glayout = new GriddedLayout();
		   glayout.setRowGutter(new com.ralnoro.report.models.layout.Length(10, "px"));
		   glayout.setColumnGutter(new com.ralnoro.report.models.layout.Length(10, "px"));
		   glayout.setRows(1);
		   glayout.setColumns(1);
		   com.ralnoro.report.models.layout.Length rowHeight = new com.ralnoro.report.models.layout.Length(100, "%");
		   com.ralnoro.report.models.layout.Length colWidth = new com.ralnoro.report.models.layout.Length(100, "%");
		  glayout.setRowHeight(rowHeight);
		  glayout.setColumnWidth(colWidth);
		  body.setLayout(glayout);
		  sec.setBody(body);
		  sasReport.getView().getSections().add(sec);
		  
		  // Counts the grid rows used inside vci; filters, drill text and each new row of visuals
		  // increment it, and the final value sizes the grid.
		  int layoutSize = 0;
		  // ---- REGULAR SELECTION -----
		  List visuals = getVisuals();
		  Locale lcl = this.vde.getLocale();
		  int vsize = visuals.size();
		  
		    if (shouldAddAppliedFilters())
		    {
		        // add an Applied Filters element
				  List filters;
				  // Entries are either a String[] of label and value or a single String line; a
				  // null result skips the whole element.
				  filters = getAppliedFilters(getBusinessQueryAdapter(), lcl);
		          if (filters != null)
		          {
		            Text filtersText = new Text();
		            filtersText.setName("AppliedFilters");
		            

				    int f = 0;
					int size = filters.size();
					for (int count=0; count<size; count++)
					{
						// The bold heading is added before the first entry only, so an empty list
						// yields a Text element with no spans.
						if(count == 0)
						{
						addSpanToText(filtersText, com.ralnoro.dataexplorer.RB.getStringResource("Util.", "appliedFilters.txt", lcl)+"\n", true, true);
						}
						Object obj = filters.get(count);
						if (obj instanceof String[])
						{
						    String[] myFilters = (String[]) obj;
						    f = myFilters.length;
						    // Arrays shorter than two are skipped; only the first two parts are
						    // used, a bold label followed by a plain value ending in a newline.
						    if (f>1)
						    {
								addSpanToText(filtersText, myFilters[0], true, false);
								addSpanToText(filtersText, myFilters[1]+"\n", false, false);
						    }
						}
						else if (obj instanceof String)
						{
							String textLine = (String) obj; 
					    	textLine += "\n";
							addSpanToText(filtersText, textLine, false, false);
						}
					}
					// Equivalent to skipping only when printing with no filters. While printing
					// with zero filters nothing is placed and no row is used; otherwise even an
					// empty element takes a row.
					if(!isPrinting || (isPrinting && size > 0))
					{
			            GriddedConstraint fc = new GriddedConstraint();
			            // Incremented before use, so the first element placed sits in row 1.
			            layoutSize++;
			            fc.setRow(layoutSize);
			            fc.setColumn(1);
			            fc.setHalign("left");
			            fc.setValign("top");
			            filtersText.setConstraint(fc);
			            vci.getVisualElements().add(filtersText);
					}
		          }
		     }
		     if (shouldAddDrillState() && bq != null)
		     {
		          // add a drill state element
		          Text drillText = new Text();
		          drillText.setName("DrillState");
        	      // Each entry is a list whose element at index 3 is a list of level name strings
        	      // making up one drill path.
        	      List dlvls = OLAPDrillStateUtil.getOLAPDrillStateInfo(this.dv.getOLAPBusinessQueryAdapter(), false);
		    	    boolean addedNL = false;
		    	    for (int p=0; p<dlvls.size(); p++)
		    	    {
		    	    	String aPath = "";
			          List dle = (List) dlvls.get(p);
			          List dleL = (List) dle.get(3);
			          for (int j=0; j<dleL.size(); j++)
			          {
				          // The blank line and drill-path heading are added once, before the first
				          // level name of any path, so if every path is empty addedNL stays false.
				          if (!addedNL)
				          {
							addSpanToText(drillText, "\n", false, false);	
	    	    			addSpanToText(drillText, com.ralnoro.dataexplorer.RB.getStringResource("Util.", "drillPath.txt", lcl)+"\n", true, true);
				          addedNL = true;
				         }
			        	// Names are trimmed and joined with " > ", so ["Region", " East ",
			        	// "Store"] becomes "Region > East > Store" followed by a newline.
			        	aPath = aPath + ((String) dleL.get(j)).trim();
			    		if ((j+1) != dleL.size())
			    	        aPath += " > ";
			          }
			          if (aPath != null && aPath.length() > 0)
			          {
				          aPath += "\n";
				          addSpanToText(drillText, aPath, false, false);
			          }
		    	    }
            // Same placement rule as the filters text, keyed on whether any path name was written.
            if(!isPrinting || (isPrinting && addedNL))
            {
			      GriddedConstraint dc = new GriddedConstraint();
			      layoutSize++;
			      dc.setRow(layoutSize);
			      dc.setColumn(1);
			      dc.setHalign("left");
			      dc.setValign("top");
				  drillText.setConstraint(dc);
				  vci.getVisualElements().add(drillText);					
	           }
		     }

		     int maxCols = 1;
			 // layout style 10 puts the visuals in two columns
			 if (vde.getLayoutStyle() == 10)
			 {
				 maxCols = 2;				
			 }
		    // Maps visual keys to rules contexts; applyRules reads it for each element after
		    // placement.
		    Map visualMap = Util.getRulesMap(dv);
			 VisualElement visualElement = null;
			  for (int j=0; j<vsize; j++)
			  {
			       Object visual = visuals.get(j);
			       GriddedConstraint adc = new GriddedConstraint();
			       // A new row starts every maxCols visuals. With two columns: j=0 goes to a new
			       // row, column 1; j=1 to the same row, column 2; j=2 to the next row, column 1.
			       if ((j%maxCols) == 0)
			       {
			    	   layoutSize++;
			       }
			       adc.setRow(layoutSize);
			       adc.setColumn((j%maxCols)+1);
			    	   adc.setValign("top");
			       adc.setHalign("left");

				 BusinessQuery threadedBQ = null;
				 IQData threadedData = null;
				 // Both stay null unless a look-through child's description equals this visual
				 // key.
				 threadedBQ = (BusinessQuery) lookThroughs.get(visual);
				 threadedData = (IQData) iqDatas.get(visual);
				 visualElement = this.createVisualElementFor(visual, sasReport, bq, iqData, threadedBQ, threadedData, visualMap);
				 // A null element (a graph lacking a measure or category) is skipped, but its grid
				 // cell and any row it opened are still counted.
				 if (visualElement != null)
				 {
					visualElement.setConstraint(adc);
			        visualElement.setName((String) visual);
			    	 vci.getVisualElements().add(visualElement);
			         // Rules are applied only after the element has its constraint and name and is
			         // in the container.
			         applyRules(visual, visualElement, visualMap);
				 }
				 visualElement = null;
			 }
		     
		     	GriddedLayout visualsLayout = new GriddedLayout();			    
			    visualsLayout.setRowGutter(new com.ralnoro.report.models.layout.Length(10, "px"));
			    visualsLayout.setColumnGutter(new com.ralnoro.report.models.layout.Length(10, "px"));
			 visualsLayout.setRows(layoutSize);
			 visualsLayout.setColumns(maxCols);

		     // Rows share height evenly. For example, filters plus drill text plus three visuals
		     // in two columns gives 4 rows at 25% height and columns at 50% width.
		     com.ralnoro.report.models.layout.Length visualRowHeight = new com.ralnoro.report.models.layout.Length(100.0/layoutSize, "%");
		     com.ralnoro.report.models.layout.Length visualColWidth = new com.ralnoro.report.models.layout.Length(100.0/maxCols, "%");
		     visualsLayout.setRowHeight(visualRowHeight);
		     visualsLayout.setColumnWidth(visualColWidth);
		     
			 // When vci is the body, this overwrites the body's one-cell layout; with a linked
			 // container the body keeps that layout and the container gets this grid.
			 vci.setLayout(visualsLayout);

			 // Data elements are appended in HashMap iteration order, which is not defined, so the
			 // parent need not come first.
			 List iql = sasReport.getData().getIQDataList();
			 Iterator ll = iqDatas.values().iterator();
			 while (ll.hasNext())
			 {
				 DataElement de = (DataElement) ll.next();
				 iql.add(de);
			 }
			 
			// The defaults return null, leaving the section without a header or footer unless a
			// subclass overrides them.
			com.ralnoro.report.models.Header hdr = getHeader();
			com.ralnoro.report.models.Footer footer = getFooter();

			if (hdr != null)
			{
				sec.setHeader(hdr);
			}

			if (footer != null)
			{
				sec.setFooter(footer);
			}


			sasReport.getData().setRefreshPolicy(0);
            // Runs last so that image handling sees the finished report.
            handleImages(sasReport);
			return sasReport;
    }
    catch (IllegalStateException ise)
    {
    	// Both catch branches only log, so any failure discards the partly built report and the
    	// method returns null.
    	log.error(ise.getMessage(),ise);
           }
    catch (Exception e)
    {
        	log.error(e.getMessage(), e);
	}
    
    return null;
	
	}



protected void applyRules(Object visual, VisualElement visualElement, Map visualMap)
{
      // Does nothing when the map is null, has no entry for the visual, or holds a null or empty
      // context.
      if (visualMap != null && visualMap.containsKey(visual))
      {
          Context context = (Context) visualMap.get(visual);
          if (context != null && !context.isEmpty())
          {
        	  RulesContextToROMAdapter.applyRules(context, visualElement);
          }
      }
}



/**
 * Creates the ROM element for one visual (table or graph), or null
 * when a graph lacks a measure or a category.
 */
protected VisualElement createVisualElementFor(Object visual, SASReport sasReport, BusinessQuery bq, IQData iqData, BusinessQuery viewerLookThrough, IQData viewerIQData, Map visualMap)
{
	VisualElement visualElement = null;
    // Only these two keys take the table path; every other key is treated as a graph or map.
    if (visual.equals("TABLE") || visual.equals("COLOR_MAPPED_TABLE"))
    {
    	AbstractBaseTableView tbltoROM = null;
    	
    	// The data component's name depends on whether the table composite is relational or OLAP;
    	// any other composite type leaves tbltoROM null.
    	if(visual.equals("TABLE"))
        {
        	BaseCompositeTransformation bct = this.dv.getTable();
        	if(bct != null)
        	{
	        	if(bct instanceof TableViewComposite)
	        	{
	        		tbltoROM = (AbstractBaseTableView)bct.getComponent("TABLEVIEW_TABLEDATA");
	        	}
	        	else if(bct instanceof OLAPTableViewComposite)
	        	{
	        		tbltoROM = (AbstractBaseTableView)bct.getComponent("OLAPTABLEVIEW_TABLEDATA");
	        	}
        	}
        }
    	else if(visual.equals("COLOR_MAPPED_TABLE") && vde.isOLAP())
    	{
        		BaseCompositeTransformation bct = this.dv.getColorMappedTable();
				if(bct != null)
				{
					if(bct instanceof GraphOLAPTableViewComposite)
					{
						tbltoROM = (AbstractBaseTableView)bct.getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
					}
				}
    	}
		
    	// Look-through query and data replace the parent's when this visual has a named
    	// look-through child.
    	if(viewerLookThrough == null)
    	{
    		visualElement = TableToROMAdapter.toTableElement(tbltoROM,bq,this.getBusinessQueryAdapter(),iqData,shouldApplyResizesToTable());
    	}
    	else
    	{
    		visualElement = TableToROMAdapter.toTableElement(tbltoROM,viewerLookThrough,this.getBusinessQueryAdapter(),viewerIQData,shouldApplyResizesToTable());
    	}

      // add any style info for this table component
	    Scheme tableStyleScheme = this.getStyleScheme(tbltoROM);
	    
        if (tableStyleScheme != null)
        {
        	// apply style to table element
        	visualElement.setStyleScheme(tableStyleScheme);
        	// The scheme is set on the element and also added to the report, so the report holds
        	// the definition the element refers to by name.
        	visualElement.setStyleSchemeName(tableStyleScheme.getName());
        	// add style scheme to report
            sasReport.getSchemes().add(tableStyleScheme);
        }
    	
    }
    else
    {
         // make sure we have at least one measure and category to create the viz
        	 if (bq != null)
        	 {
        		 // Aggregate or detail usage counts as a measure, category usage as a category.
        		 // The parent query is checked even when a look-through supplies the data. For
        		 // example, one aggregate item and no category returns null, and toSASReport skips
        		 // the visual.
        		 boolean measure_found = false;
        		 boolean category_found = false;
    	         List resultItems = bq.getResultItems();
    	         for (int k=0; k<resultItems.size(); k++)
    	         {
    	        	 DataItem di = (DataItem) resultItems.get(k);
    	        	 if (di.getUsage() == DataItemActionType.USAGE_AGGREGATE || 
    	        		 di.getUsage() == DataItemActionType.USAGE_DETAIL)
    	        	 {
    	        		 measure_found = true;
    	        	 }
    	        	 else if (di.getUsage() == DataItemActionType.USAGE_CATEGORY)
    	        	 {
    	        		 category_found = true;
    	        	 }
    	         }
    	         if (!measure_found || !category_found)
    	         {
    	        	 visualElement = null;
    	        	 return visualElement;
    	         }
        	 }

    	BusinessQuery viewerData = null;
    	com.ralnoro.graphics.components.Graph comp = null;
    	DataElement dataElement = null;
    	
    	if(viewerLookThrough == null)
    	{
        	viewerData = bq;
        	dataElement = iqData;
    	}
    	else
    	{
    		viewerData = viewerLookThrough;
        	dataElement = viewerIQData;
    	}
    	OLAPESRIMapChart mc = null;
        // Each key selects the matching component on the viewer; an unknown key leaves comp null
        // and the method returns null.
        if (visual.equals("BAR_CHART"))
        {
                                     comp = this.dv.getBarChart().getGraph();
        }
		else if (visual.equals("LINE_CHART"))
        {
                                     comp = this.dv.getLineChart().getGraph();
       	}
		else if(visual.equals("PIE_CHART"))
         {
                                    comp = this.dv.getPieChart().getGraph();
		}
		else if(visual.equals("BARLINE_CHART"))
        {
                                     comp = this.dv.getBarLineChart().getGraph();
        }
		else if(visual.equals("LINE_PLOT"))
        {
                                     comp = this.dv.getLinePlot().getGraph();
        }                                            
		else if(visual.equals("TILE_CHART"))
        {
                                     comp = this.dv.getTileChart().getGraph();
        }                            
		else if(visual.equals("SCATTER_PLOT"))
        {
                                     comp = this.dv.getScatterPlot().getGraph();
        }   
		else if( visual.equals("MAP")) {
			// mc is kept because the map path also needs its graph model, data model, layer
			// visibilities and crossing, and its scheme.
			OLAPESRIMapComposite oemc = (OLAPESRIMapComposite) this.dv.getMapChart();
			mc = (OLAPESRIMapChart) oemc.getComponent("OLAPGRAPH_CHART");
        	comp = mc.getGraph();
        }	
        	
        if (comp != null)
        {
        	Map dataItemMap = null;
        	// Only bar, bar-line, scatter and line charts get an item map; other graphs pass null
        	// to the graph adapter.
        	if (comp instanceof BarChart || comp instanceof BarLineChart || comp instanceof ScatterPlot || comp instanceof LineChart)
        	{
        		dataItemMap = new HashMap();
        	}
        	if (visual.equals("MAP"))
	        {
        	  // On OLAPException the error is logged and visualElement stays unset.
        	  ChartDataList cdl = ESRIMapToROMAdapter.toChartDataList(mc,dataElement.getName(),viewerData, this.vde.getEsriMapConfig());
        	  try {
				visualElement = ESRIMapToROMAdapter.toGraphElement(mc.getGraphModel(), mc.getDataModel(), mc.getLayerVisibilities(), mc.getCrossing(), (String)visual, cdl);
			} catch (OLAPException oe) {
				if(log.isErrorEnabled())
				{
					log.error("Exception",oe);
				}
			}

	        }
	        else
	        {
	        	// Response roles come from the createResponseRoles hook but are forced on when the
	        	// explorer was last saved as a "Report".
	        	boolean createResponseRole = createResponseRoles();
	        	// if saved report or scipted report
	        	if(vde != null && "Report".equals(vde.getLastSaveType()))
	        	{
	        		createResponseRole =true;
	        	}
	            ChartDataList cdl = GraphToROMAdapter.toChartDataList((com.ralnoro.graphics.components.Graph)comp, dataElement.getName(), dataItemMap, viewerData, createResponseRole);
	            visualElement = GraphToROMAdapter.toGraphElement((com.ralnoro.graphics.components.Graph)comp, (String)visual, cdl, dataItemMap); 
                ChartAreaList chartAreaList = ((com.ralnoro.report.models.graph.Graph) visualElement).getChartAreaList();
                if (chartAreaList != null)
                {
                    // Collects the distinct response-axis names used by Bar and Plot charts; this
                    // set drives the axis filtering below.
                    ArrayList refAxes = new ArrayList();
                    ChartArea chartArea = chartAreaList.getChartArea();
                    if (chartArea != null && chartArea.getChartList() != null)
                    {
                        List charts = chartArea.getChartList().getCharts();
                        for (Iterator itr = charts.iterator(); itr.hasNext();)
                        {
                            String responseAxis = null;
                            Object obj = itr.next();
                            if(obj instanceof Bar)
                            {
                            	Fill errFill = ((Bar)obj).getErrorBarFill();
                            	if(errFill != null) {

                            	   errFill.setFillImageFitStyle(null);
                            	}

                                responseAxis = ((Bar)obj).getResponseAxis();
                            }
                            else if(obj instanceof Plot)
                            {
                                responseAxis = ((Plot)obj).getResponseAxis();
                            }
                            if(responseAxis != null && !refAxes.contains(responseAxis))
                            {
                                refAxes.add(responseAxis);
                            }
                        }
                    }
                    Axes axes = chartArea.getAxes();
                    // keep only response axes used by a chart, plus a left response axis
                    if (comp instanceof BarLineChart && axes != null)
                    {
                    	List axisList = axes.getAxes();
                        Axes axesElms = new Axes();
                        int axisSz = axisList.size();
                        for(int ii = 0; ii < axisSz; ii++ )
                            	{
                        	Axis tmpAxis = (Axis) axisList.get(ii);
                        	String role = tmpAxis.getRole().toLowerCase();
                        	if(!role.equals("response") || refAxes.contains(tmpAxis.getName()) 
                        			|| ( role.equals("response") && 
                        		( tmpAxis.getPosition().toLowerCase().equals("left")) 
                        		&& !axesElms.getAxes().contains(tmpAxis)
                        		) 
                        		)
                        		{
                        		axesElms.getAxes().add(tmpAxis);
                                		}
                            	}
                        	chartArea.setAxes(axesElms);
                    		}
                                		}                                		
               }
				
			        	// set intial crumbtrail and display filter to hidden
			        	Style InlineStyle = new Style();
			        	// Every graph, maps included, gets a crumbtrail and display filter that
			        	// start hidden.
			        	InlineStyle.putProperty("visibility","hidden");
			        	Crumbtrail crumb = new Crumbtrail();
			        	crumb.setInlineStyle(InlineStyle);
                        ((com.ralnoro.report.models.graph.Graph) visualElement).setCrumbtrail(crumb);

                        DisplayFilter dispFil = new DisplayFilter();
			        	Style InlineStyle2 = new Style();
			        	InlineStyle2.putProperty("visibility","hidden");
						 dispFil.setInlineStyle(InlineStyle2);
                        ((com.ralnoro.report.models.graph.Graph) visualElement).setDisplayFilter(dispFil);
	            
				
	                                   
	          // Public and overridable; the default copies the component's size into the element's
	          // inline style.
	          applyComponentSizeToGraph((com.ralnoro.graphics.components.Graph)comp, visualElement, sasReport);
	          

	        Scheme scheme = null;
	
	          // Maps take their scheme from the map's graph model; other graphs derive it from the
	          // component.
	          if( visual.equals("MAP")) {
	        	  scheme = GraphToROMAdapter.toStyleScheme(mc.getGraphModel());
	          }
	          else {
	         scheme = getStyleScheme(comp);
	          }
	          
          if (scheme != null)
          {
		          // Named after the component's class, for example
		          // "com.ralnoro.graphics.components.barchart.BarChartStyleScheme", so two graphs
		          // of the same class get schemes with the same name.
		          scheme.setName(comp.getClass().getName()+"StyleScheme");
		          sasReport.getSchemes().add(scheme);
		          visualElement.setStyleScheme(scheme);
		          
		          visualElement.setStyleSchemeName(scheme.getName());
		          visualElement.setStyleName("GraphStyle");
          }  
        }
    }
    return visualElement;
}



/**
 * @return true if table resizes should be applied to the table element
 */
protected boolean shouldApplyResizesToTable() {
	// Passed as the last argument to TableToROMAdapter.toTableElement for every table visual.
	return true;
}

/** Checks to decide if response role will be created. Default implementation returns
 * false. Override in subclass to create response role for newly created DataItems
 * @return true if response role should be created, false otherwise
 */
protected boolean createResponseRoles()
{
	// createVisualElementFor turns this on anyway when the explorer's last save type is "Report".
	return false;
}

	public void applyComponentSizeToGraph(com.ralnoro.graphics.components.Graph comp, VisualElement visualElement, SASReport sasReport)
	{
    					// Only the component and element are used; the report argument is there
    					// for overriding subclasses.
    					GraphToROMAdapter.applyComponentSizeToInlineStyle(comp, visualElement);
	}


	/**
 * Returns the style scheme of a table or graph component, or null.
 */
public Scheme getStyleScheme(Object comp)
{
	// Tables and graphs are handled by their own adapters; any other object, including null, gives
	// null.
	if(comp instanceof AbstractBaseTableView)
	{
		return TableToROMAdapter.getStyleScheme((AbstractBaseTableView)comp);
	}
	else if(comp instanceof com.ralnoro.graphics.components.Graph)
	{
		return GraphToROMAdapter.toStyleScheme((com.ralnoro.graphics.components.Graph)comp);
	}
	return null;
	}


private List getModelChildren(BusinessQuery bq)						
{							
	// Pre-order depth-first list, each child followed by its descendants; children A (with child
	// A1) and B give [A, A1, B]. A null or empty child list gives an empty list.
	List models = new ArrayList();							
	List children = bq.getChildren();							
	if (children != null && children.size() > 0)							
    {								
	    Iterator iter = children.iterator();								
	    while (iter.hasNext())								
	    {									
	    	BusinessQuery child = (BusinessQuery) iter.next();
	    	if(!vde.isOLAP())
	    	{
	    		try
	    		{
	    			// For relational explorers each child's data return type is set up before it
	    			// is listed; a MetadataException is logged and the child is still included.
	    			dv.establishBestFitDataReturnType(child);
	    		}
	    		catch(MetadataException me)
	    		{
	    			if(log.isDebugEnabled())
	    			{
	    				log.debug("MetadataException occurs while establishing best fit data for relational business query");
	    			}	
	    			if(log.isErrorEnabled())
	    			{
	    				log.error(me.getMessage(),me);
	    			}
	    		}
	    	}
			models.add(child);
	        if (child.getChildren() != null && child.getChildren().size() > 0)										
			{																		
                models.addAll(getModelChildren(child));										
			}								
		}							
	}						
	return models;						
}

/**
 * Plain spans get 10pt. Bold spans get bold weight and 10pt unless underline is also set. The
 * underline flag only decides whether the size is set, so headings, which pass both flags, are
 * bold with no size.
 */
private static void addSpanToText(Text t, String s, boolean bold, boolean underline)
{
	Span span = new Span();
	Style st = new Style();
	if(!bold && !underline)
	{
		st.putProperty("fontSize","10pt");
	}
	else
	{
		if(bold)
		{
			st.putProperty("fontWeight","bold");
		}
		if(!underline)
		{
			st.putProperty("fontSize","10pt");
		}
	}
	span.setInlineStyle(st);
	// Each span wraps one string, so every call adds exactly one run of text.
	span.getRichTextElements().add(new StringData(s));
	t.getRichTextElements().add(span);
	
}
	
private static List getAppliedFilters(Object model, Locale lcl)
{
	if(model != null)
	{
		// check for conditionFormatSymbols.

		final Map formatSymbols = AppliedFiltersUtil.getFormatMap(lcl, "CONDITION_FORMAT_SYMBOL");
		
		DataItemRoleProvider dieRoleProvider = null;
		BusinessQuery bQueryModel = null;
		if (model instanceof BusinessQueryProviderInterface)
		{
			bQueryModel  = ((BusinessQueryProviderInterface)model).getBusinessQuery();
		}
		else if (model instanceof BusinessQuery)
		{
			bQueryModel = (BusinessQuery)model;
		}
		if (null != bQueryModel) 
		{
			// The role provider exists only when a query could be extracted from the model;
			// otherwise null is passed on.
			dieRoleProvider = new QueryBasedDataItemRoleProvider(bQueryModel);
		}
		
		// The model itself, not the extracted query, is passed on, along with the locale's value
		// formatter and ":" as the separator string.
		return AppliedFiltersUtil.getAppliedFilters(model, 
													dieRoleProvider,
													lcl, 
													false,
													null,
													formatSymbols,
													FilterValueFormatter.getInstance(lcl, false),
													":" ,
													1);
	}
	else
	{
		// A null result makes toSASReport omit the applied-filters element entirely, heading
		// included.
		return null;
	}
}
	/**
	 * @return the isPrinting
	 */
	public boolean isPrinting() {
		// Read by toSASReport when deciding whether empty filter or drill text is placed.
		return isPrinting;
	}

	/**
	 * @param isPrinting the isPrinting to set
	 */
	public void setPrinting(boolean isPrinting) {
		// Must be set before toSASReport runs to have any effect on that report.
		this.isPrinting = isPrinting;
	}


}
