package com.ralnoro.servlet.beans.mdtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.RB;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.NavigationBarInterface;
import com.ralnoro.servlet.beans.NavigationBarModelInterface;
import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.servlet.beans.html.Table;
import com.ralnoro.servlet.beans.mdtable.commands.MDShowDetailDataCommand;
import com.ralnoro.servlet.beans.mdtable.commands.MDTableCommandInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

public abstract class BaseMDTable extends BaseTransformation  implements NavigationBarModelInterface, ContentsChangedListener {
	static final long serialVersionUID = -7998152697453888145L;
	private static  String[]  requiredInterfacesString = {"com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface"};
	
	int     width;
	int     widthPercentage;
	int     borderWidth;
	int     cellSpacing=0;
	int     cellPadding=0;
	int     maxRows = -1;
	int     maxColumns = -1;
	static final String lastCommand=null;
	
	String titles = null;
	String subsetTitles=null;	
	
	// Array of command objects filled with all of the commands that
	//    are applicable to the current selections
	protected static final OrderedCollection mdCommands  = null;
	// Array of commands that have already been executed
	protected static final OrderedCollection executedCommands = null;
	
	// Members added for Navigation Bar functionality support
	private boolean showDetailEnabled=true;
	private boolean expandCollapseEnabled=true;
	private boolean navigationBarEnabled=true;
	
	private CommandProcessor commandProcessor;

	private boolean deferInitialize = false; 
	// members used to define data in the table and support
	//   various MDTable functionality (like navBars)
	protected static final AxisLabelInterface[][] columnLabels = null;
	protected static final AxisLabelInterface[][] rowLabels = null;
	protected static final AxisInterface rowAxis = null;
	protected static final AxisInterface columnAxis = null;
	protected static final LevelInterface[] columnLevels = null;
	protected static final LevelInterface[] rowLevels = null;
	private int columnCount;
	private int rowCount;
	private int startRow=0;
	private int endRow=0;
	private int startColumn=0;
	private int endColumn=0;
	protected static final OrderedCollection rowUpAxisLabels = null;
	protected static final OrderedCollection columnUpAxisLabels = null;
	private boolean writeShowDetail=false;
	private MDTableCommandInterface showDetailCommand=null;
	private Table showDetailTable=null;
	private com.ralnoro.collection.Dictionary subsetInformation;
	
	private NavigationBarInterface navigationBar; 
	
	// 4 = top, 8 = bottom, 15 = both
	private int navigationBarOrientation=8;
	
	private NavigationBarInterface defaultNavigationBar;
	
	// horizontalAlignment is used to define whether columns are centered or left-aligned
	private int horizontalAlignment = 512;
	private int subsetTitleHorizontalAlignment = 512;

	protected MultidimensionalTableV2Interface mi;
	private SimpleTable defaultSubsetTitlesModel;
	private AssociationList navigationBarInformation=null;
	
	/*----------------------
	 * Public Methods (API)
	 ----------------------*/  

	/**
	 * <code>getNavigationBar</code> validates that the NavigationBar bean
	 *    member has been set, and, if so, returns the member.
	 *    If the NavigationBar bean member has not been set, the 
	 *    getDefaultNavigationBar method is called to derive the correct default
	 *    for this view to return.
	 * @return the NavigationBarInterface in use.
	 */
	public NavigationBarInterface getNavigationBar() {
		// The default bar is created on first access and then kept, so later calls return the same
		// instance until setNavigationBar replaces it.
		if (navigationBar != null) {
			return navigationBar;
		}
		else {
			NavigationBarInterface nb = getDefaultNavigationBar();
			navigationBar = nb;
			return navigationBar;
		}
	}
	
	/**
	 * @return a NavigationBarInterface default for use when 
	 *   the bean has no other definition
	 */
	public abstract NavigationBarInterface getDefaultNavigationBar();
	
	/**
	 * Set the NavigationBar bean member
	 * @param nb NavigationBarInterface
	 */
	
	public void setNavigationBar(NavigationBarInterface nb) {
		navigationBar=nb;
	}
	
	/**
	 * @return whether the navigation bar is written
	 */
	public boolean getNavigationBarEnabled() {
		return navigationBarEnabled;
	}
	
	/**
	 * Sets value for the NavigationBarEnabled member
	 * @param b boolean
	 */
	public void setNavigationBarEnabled(boolean b) {
		navigationBarEnabled=b;
	}
	
	/**
	 * Retrieve a Dictionary containing information about the current
	 *   subsetting value(s) applied to each level.  The Dictionary member
	 *   is refilled from the model on each call.
	 * @return Dictionary
	 */
	public com.ralnoro.collection.Dictionary getSubsetInformation() {
		com.ralnoro.collection.Dictionary subsetInfo=null;
		
		// Returns null, not an empty dictionary, when no model is set.
		if (mi==null) return null;
		
		// The same Dictionary instance is cleared and reused on every call. Callers holding a
		// previous result see it change.
		if (subsetInformation==null) {
			subsetInformation=new Dictionary();
		}
		else {
			subsetInformation.removeAll();
		}
	
		try {
			// If the model throws here, the dictionary is returned cleared.
			subsetInfo = mi.getAllLevels();
		}
		catch (com.ralnoro.table.TableException te) {
			te.printStackTrace();
		}
		if (subsetInfo!=null) {
			java.util.Enumeration e = subsetInfo.getItems();
			while (e.hasMoreElements()) {
				Level lvl = (Level)e.nextElement();
				String lvlLabel = lvl.getLabel();
				String lvlName = lvl.getName();
				String lvlValues = "";
				// Drill-subset values come first, followed by subset values. They are joined with
				// " ," so values "A" and "B" give "A ,B".
				if (lvl!=null) {
					Object[] o = lvl.getDrillSubset();
					if (o!=null) {
						for (int i=0;i<o.length;i++) {
							if (o[i]!=null) {
								String val = (String)o[i];
								if (val!=null) {
									if (lvlValues.length()==0) {
										lvlValues=val;
									}
									else {
										lvlValues=lvlValues+" ,"+val;
									}
								}
							}
						}
					}
					o = lvl.getSubset();
					if (o!=null) {
						for (int i=0;i<o.length;i++) {
							if (o[i]!=null) {
								String val = (String)o[i];
								if (val!=null) {
									if (lvlValues.length()==0) {
										lvlValues=val;
									}
									else {
										lvlValues=lvlValues+" ,"+val;
									}
								}
							}
						}
					}
				}
				// Levels with no subset values are left out, so an empty dictionary means no
				// subsetting at all.
				if (lvlValues.length()>0) {
					// Store the level name in the key to eliminate duplicates
					subsetInformation.set(lvlName+"LABEL",lvlLabel);
					subsetInformation.set(lvlName+"VALUE",lvlValues);
				}
			}
		}
		return subsetInformation;
	}
	
	/**
	 * Return the boolean value of the Expand and Collapse capability
	 * @return boolean
	 */
	public boolean getExpandCollapseEnabled() {
		return expandCollapseEnabled;
	}
	
	/**
	 * Set the Expand and Collapse capability to true/false
	 * @param enable boolean
	 */
	public void setExpandCollapseEnabled(boolean enable) {
		expandCollapseEnabled = enable;
	}
	
	/**
	 * Return true/false to indicate whether ShowDetail functionality is enabled
	 * @return boolean
	 */
	public boolean getShowDetailEnabled() {
		return showDetailEnabled;
	}
	
	/**
	 * Set value for ShowDetail
	 * @param enabled boolean
	 */
	public void setShowDetailEnabled(boolean enabled) {
		showDetailEnabled = enabled;
	}
	
	/**
	 * getRequiredInterfaces returns a Vector holding the array of
	 * interface names that the model must implement
	 * @return Vector
	 */
	public Vector getRequiredInterfaces() {
		Vector v = new Vector();
		// The whole name array is added as a single Vector element.
		v.addElement(requiredInterfacesString);
		return v;
	}
	
	/**
	 * Add the bean as a listener for relevant events.
	 * @param pce PropertyChangeEvent for changes in the MultidimensionalTableV2Interface or metabase.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		super.propertyChange(pce);
		
		if (pce == null) return;
		
		String nm = pce.getPropertyName();
		if (nm == null) return;
		
		// When the model changes, listeners move from the old model to the new one, so events from
		// the old model stop arriving.
		if (nm.equals("modelInterface")) {
			if (mi!=null) {
				mi.removePropertyChangeListener(this);
				mi.removeContentsChangedListener(this);
			}
			mi = (MultidimensionalTableV2Interface)pce.getNewValue();
			if (mi!=null) {
				mi.addPropertyChangeListener(this);
				mi.addContentsChangedListener(this);
			}			
		}
		else if (nm.toUpperCase().equals("METABASE")) {}
		else if (nm.toUpperCase().equals("DATABASE")) {}
		else if (nm.toUpperCase().equals("APPLICATION")) {}
	}

	
	/**
	 *  Notify the table bean when the underlying table model contents have
	 *  changed.  If the source of the change is my model, the visible row
	 *  and column ranges are recomputed according to the mask of the
	 *  command that was last executed.
	 */
	
	public void contentsChanged (ContentsChangedEvent cce) {
		if (cce == null)
			return;
		
 		// Only contents changes from the current model move the visible window. Events from any
 		// other source are ignored.
 		if (cce.getSource() == mi) {
 			if (commandProcessor!=null) {
				MDTableCommandInterface cmd = commandProcessor.getLastExecutedCommand();
				if (cmd!=null) {
					// Masks 256 and 4096 reset both ranges to the first page. Masks 512 and 64
					// re-clamp only the row range. Any other mask leaves the ranges unchanged.
					if (cmd.getMask() == 256L ||
							cmd.getMask() == 4096L) {
						initializeRowNumbers();
						initializeColumnNumbers();
					}
					else if (cmd.getMask() == 512L ||
						cmd.getMask() == 64L) 
					{
						try {
							// Row-paging commands keep the current window but re-clamp it to the
							// new row count. For example, with rowCount 25, maxRows 10 and
							// startRow 20, the window becomes rows 15 to 24.
							if (mi!=null) rowCount = mi.getAxis(1).getMagnitude();
							if (maxRows==-1) {
								endRow=rowCount-1;
							}
							else {
								// A maxRows of 0 or below (other than -1) is forced to 1 here, so
								// the window always holds at least one row.
								if (maxRows <1) maxRows=1;
								// The start row now lies past the last row, so the window is
								// pinned to the end. With rowCount 5 and maxRows 3, the window
								// becomes rows 2 to 4.
								if ((startRow+1)>rowCount) {
									endRow=rowCount-1;
									if ((endRow-(maxRows-1))>=0) {
										startRow=endRow-(maxRows-1);
									} 
									else {
										startRow=0;
									}
								}
								else {
									// The end row is clamped to the last row. The start row is
									// then pulled back so that a full window of maxRows is shown
									// where the data allows.
									if (rowCount<(startRow+maxRows)) {
										endRow=rowCount-1;
									}
									else {
										endRow=startRow+maxRows-1;
									}
									if ((endRow-(maxRows-1))>=0) {
										startRow=endRow-(maxRows-1);
									}
									else {
										startRow=0;
									}
								}
							}
						}
						catch (TableException te) {}
					}

				}
 			}
 		}
	}


	public String toString() {

		if (isDesignTime()) {
			return "MDTable Object";
		}
		else {
			return super.toString();
		}
	}
	
	
	/**
	 * Initialize the row and column ranges from the model, or defer
	 * initialization until the model has at least two axes.
	 */
	public void initialize() {
	 
		try {
			// The ranges need both a column axis (0) and a row axis (1). With no model, or fewer
			// than two axes, the work is postponed until writeTable.
			if (mi==null || mi.getAxisCount()<2) {
				deferInitialize=true;
			}
			else {
				initializeRowNumbers();
				initializeColumnNumbers();
			}
		} catch (TableException te) {
			System.out.println("Exception in initialize method.");
		}
	}


	/**
	 * Set the width of the table in pixels
	 * @param pixels the width
	 */
	public void setWidth(int pixels) {
		width = pixels;
	}

	/**
	 * Get the width of the table
	 * @return the width of the table in pixels
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Set the width of the table as a percentage
	 * @param width the width
	 */
	public void setWidthPercentage(int width) {
		widthPercentage = width;
	}

	/**
	 * Get the width of the table as a percentage
	 * @return the width of the table as a percentage
	 */
	public int getWidthPercentage() {
		return widthPercentage;
	}
	
	/**
	 * Set the border width
	 * @param border the border width
	 */
	public void setBorderWidth(int border) {
		borderWidth = border;
	}

	/**
	 * Get the border width
	 * @return the border width
	 */
	public int getBorderWidth() {
		return borderWidth;
	}
	/**
	 * Set the cell spacing
	 * @param spacing the cell spacing
	 */
	public void setCellSpacing(int spacing) {
		cellSpacing = spacing;
	}

	/**
	 * Get the cell spacing
	 * @return the cell spacing
	 */
	public int getCellSpacing() {
		return cellSpacing;
	}
	/**
	 * Set the cell padding
	 * @param padding the cell padding
 	*/
	public void setCellPadding(int padding) {
		cellPadding = padding;
	}

	/**
	 * Get the cell padding
	 * @return the cell padding
 	*/
	public int getCellPadding() {
		return cellPadding;
	}
	
	/**
	 * Set the maximum number of rows to be displayed
	 * @param n the maximum number of rows to be displayed
	 */
	public void setMaxRows(int n) {
		maxRows = n;
	}

	/**
	 * Get the maximum number of rows to be displayed
	 * @return the maximum number of rows to be displayed
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Set the maximum number of columns to be displayed
	 * @param n the maximum number of columns to be displayed
	 */
	public void setMaxColumns(int n) {
		maxColumns = n;
	}

	/**
	 * Get the maximum number of columns to be displayed
	 * @return the maximum number of columns to be displayed
	 */
	public int getMaxColumns() {
		return maxColumns;
	}
	
    public void write(PrintWriter out) throws java.io.IOException {
   		writeTable(out);
    }
	
	/**
	 * Call all of the appropriate methods in the correct order so that
	 *   the table is written properly and completely.
	 * @param out PrintWriter
	 * @throws IOException
	 */
	protected void writeTable(PrintWriter out) throws IOException {
	
		if (mi==null) {
			throw new IOException("Model not set");
		}

		try {
			if (mi.getAxisCount()<2) {
				throw new IOException("Model did not initialize properly.");
			}
		} 
		catch (TableException te) {
			throw new IOException(te.getMessage());
		}
		
		// A maxColumns of 0 writes nothing at all, not even titles or navigation bars.
		if (maxColumns==0) {
			return;
		}
		
		// Initialization postponed by initialize() runs here, after the axis count has been
		// checked to be at least 2. The flag is cleared so it runs only once.
		if (deferInitialize) {
			initialize();
			deferInitialize=false;
		}
		
		// A pending show-detail request replaces the normal table for this one write. The flag is
		// reset so the next write renders the table again.
		if (writeShowDetail) {
			if (showDetailCommand!=null) {
				try {
					commandProcessor.executeCommand(showDetailCommand,out);
				}
				catch (TableException te) {
					throw new IOException(te.getMessage());
				}
			}
			else {
				out.println("<H3>This view of the data is no longer valid. Return to the primary window to make selections</H3>");
			}
			writeShowDetail=false;
			return;
			
		}
		
		// Stored commands from the previous render are dropped before new ones are registered
		// while the table is written.
		if (commandProcessor!=null) commandProcessor.removeAllStoredCommands();
		
		// The sections are written in this order: top bar (orientation 4 or 15), titles, header,
		// column headings, rows, footer, bottom bar (orientation 8 or 15).
		if (navigationBarEnabled &&
			(navigationBarOrientation==4 ||
			 navigationBarOrientation==15))
		{
			writeTableNavigationBar(out);
		}
				
		writeTableTitles(out);
		
		writeTableHeader(out);
		
		// Column headings are skipped only when maxColumns is below -1. A value of 0 has already
		// returned above.
		if (maxColumns==-1 || maxColumns>0) {
			writeColumnHeadings(out);
		}
		
		// Rows are skipped when maxRows is 0 or below -1. The header, titles and footer are still
		// written.
		if (maxRows==-1 || maxRows>0) {
			writeRows(out);
		}
		
		writeTableFooter(out);
		
		if (navigationBarEnabled &&
			(navigationBarOrientation==15 ||
			 navigationBarOrientation==8))
		{
			writeTableNavigationBar(out);
		}

	}
	
	/**
	 * @return int value for location of the NavigationBar 
	 */
	public int getNavigationBarOrientation() {
		return navigationBarOrientation;
	}
	

	/**
	 * @param orient 4 (top), 8 (bottom) or 15 (both); any other value selects bottom
	 */
	public void setNavigationBarOrientation(int orient) {
		// Out-of-range values are replaced with bottom (8), not rejected.
		switch (orient) {
			case 4 :
				navigationBarOrientation=4;
				break;
			case 8 :
				navigationBarOrientation=8;
				break;
			case 15 :
				navigationBarOrientation=15;
				break;
				default :
					System.out.println("Invalid value for position. Setting navigation bar position to BOTTOM.");
					navigationBarOrientation=8;
		}
	}
	
	/*-----------------
	  Output Methods
	  -------------------*/	
  
  	/**
   	 *  writeTableHeader writes the initial table to the given output stream
   	 */
	protected void writeTableHeader(java.io.Writer out) throws java.io.IOException {
		// The wrapping PrintWriter is not flushed itself. Flushing the underlying stream pushes
		// out only what has already reached it.
		writeTableHeader(new java.io.PrintWriter (out));
		out.flush();
	}
	protected void writeTableHeader(java.io.OutputStream out) throws java.io.IOException {
		java.io.PrintWriter pw = new java.io.PrintWriter (out);
		writeTableHeader(pw);
		pw.flush();
	}
	protected abstract void writeTableHeader(java.io.PrintWriter out) throws java.io.IOException;
  
  	protected void writeColumnHeadings(java.io.Writer out) throws java.io.IOException {
		writeColumnHeadings(new java.io.PrintWriter (out));
	}
	protected void writeColumnHeadings(java.io.OutputStream out) throws java.io.IOException {
		java.io.PrintWriter pw = new java.io.PrintWriter (out);
		writeColumnHeadings(pw);
		pw.flush();
	}
	public abstract void writeColumnHeadings(java.io.PrintWriter out) throws java.io.IOException;
  
  	protected void writeRows(java.io.Writer out) throws java.io.IOException {
  		writeRows(new PrintWriter(out));
  	}
  	protected void writeRows(java.io.OutputStream out) throws java.io.IOException {
  		PrintWriter pw = new PrintWriter(out);
  		writeRows(pw);
  		pw.flush();
  	}
  	protected abstract void writeRows(java.io.PrintWriter out) throws java.io.IOException;
  
  	protected void writeTableFooter(java.io.Writer out) throws java.io.IOException {
  		writeTableFooter(new PrintWriter(out));
  	}
  	protected void writeTableFooter(java.io.OutputStream out) throws java.io.IOException {
  		PrintWriter pw = new PrintWriter(out);
  		writeTableFooter(pw);
  		pw.flush();
  	}
  	protected abstract void writeTableFooter(java.io.PrintWriter out) throws java.io.IOException;
 
  	/**
   	 * getLevels is responsible for retrieving a list of all levels from
   	 *   either the row or column axis in the model
   	 * @param dim the index of the axis
   	 * @return LevelInterface[] an array of LevelInterface objects
   	 */
  	protected LevelInterface[] getLevels(int dim) throws com.ralnoro.table.TableException {
  		LevelInterface[] levels=null;
  		int dimCount = 0;
  		
  		// Returns null when there is no model or no levels. Callers must handle null, not only an
  		// empty array.
  		if (mi==null) return null;
  		
  		AxisInterface axis = mi.getAxis(dim);
  		if (axis!=null) {
  			DimensionInterface[] dims = null;
  			// Get the number of levels on each dimension and tally them all
  			//   so that an appropriately sized array of LevelInterface objects
  			//   can be returned.
  			dimCount=axis.getDimensionCount();
  			if (dimCount>0) {
  				dims = axis.getDimensions(0,dimCount);
  			}
  			int lvlCount=0;
  			if (dims!=null) {
  				// Keep the level count per dimension so that each
  				//   dimension's levels can be fetched into the array.
  				int[] lvlCnts = new int[dimCount];

  				for (int i=0;i<dims.length;i++) {
  					int lvlCnt = dims[i].getLevelCount();
  					lvlCount += lvlCnt;
  					lvlCnts[i] = lvlCnt;
  				}
  				if (lvlCount>0) {
  					levels = new LevelInterface[lvlCount];

  					int counter = 0;
  					for (int j=0;j<lvlCnts.length;j++) {
  						LevelInterface[] lvls = dims[j].getLevels(0,lvlCnts[j]);
  						if (lvls!=null) {
  							for (int k=0;k<lvls.length;k++) {
  								levels[counter]=lvls[k];
  								counter++;
  							}
  						}
  					}
  				}
  			}
  		}
  		return levels;
  	}
  	
  	/**
  	 * showDetailIsSupported determines if the ShowDetail command is
  	 *   offered by the model's cell styles.
  	 * @return boolean
  	 */
  	protected boolean showDetailIsSupported() {
  		
		try {
			// Only cell style 0 is checked. The command text is compared against the localized
			// "showDetail.txt" resource.
			if ((mi).isCellStylesSupported()) {
				StaticPropertyBagInterface sp = (mi).getCellStyle(0);
				if (sp.containsKey("Commands")) {
					CommandsInterface c1 = (CommandsInterface)sp.get("Commands");
					if (c1!=null) {
						Command[] ci = c1.getCommands();
						for (int i=0;i<ci.length;i++) {
							if (ci[i].getText().equals(RB.getStringResource("showDetail.txt"))) {
								return true;
							}
						}
						return false;
					}
					else {
						return false;
					}
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		} catch (TableException te) {
			return false;
		}
  	}
  	
  	/**
  	 * Rows are computed as zero-based, inclusive indexes. With maxRows -1 all rows are shown. A
  	 * maxRows of 0 or below (other than -1) gives the single index 0. On a model error, the
  	 * indexes stay at 0.
  	 */
  	private void initializeRowNumbers() {
		startRow = 0;
		endRow = 0;
		int rowCnt=0;
		try {
			rowCnt = getRowCount();
		}
		catch (TableException te) {
	  		rowCount=0;
	  		System.out.println("Exception in initializeRowNumbers");
	  		return;
		}
  		
	  	if (maxRows==-1) {
	   		startRow=0;
	   		// For an empty axis, endRow becomes -1, which is below startRow.
	   		endRow=rowCnt-1;
	   	}
	  	else if (maxRows>0){
  	  		startRow=0;
  	  		if (maxRows>rowCount) {
  	  			endRow=rowCnt-1;
  	  		}
  	  		else {
  	  			endRow=maxRows-1;
  	  		}
  	  	}
  	  	else {
  	  		startRow=0;
  	  		endRow=0;
  	  	}
  	}
  	
 	/**
 	 * This follows the same rules as the row range, using maxColumns and the column axis (0).
 	 */
 	private void initializeColumnNumbers() {
		startColumn = 0;
		endColumn = 0;
		int colCnt=0;
		try {
			colCnt = getColumnCount();
		}
		catch (TableException te) {
	  		columnCount=0;
	  		System.out.println("Exception in initializeColumnNumbers");
	  		return;
		}
  		
	  	if (maxColumns==-1) {
	   		startColumn=0;
	   		endColumn=colCnt-1;
	   	}
	  	else if (maxColumns>0){
  	  		startColumn=0;
  	  		if (maxColumns>colCnt) {
  	  			endColumn=colCnt-1;
  	  		}
  	  		else {
  	  			endColumn=maxColumns-1;
  	  		}
  	  	}
  	  	else {
  	  		startColumn=0;
  	  		endColumn=0;
  	  	}
  	}

  	/**
  	 * getStartRow retrieves the index of the first row written to the table
  	 *   by the bean.
  	 * @return int start row number
  	 */
  	public int getStartRow() {
  		return startRow;
  	}
  	
  	/**
	 * setStartRow sets the starting row index 
	 * @param row int
	 */  	
  	public void setStartRow(int row) {
  		startRow=row;
  	}
  	
  	/**
  	 * getEndRow retrieves the index of the last row written to the table
  	 *   by the bean.
  	 * @return int end row number
  	 */
  	public int getEndRow() {
  		return endRow;
  	}
  	
  	/**
	 * setEndRow sets the ending row index 
	 * @param row int
	 */  	
  	public void setEndRow(int row) {
  		endRow=row;
  	}
  	
  	/**
	 * getStartColumn retrieves the index of the first column to be written to 
	 *    the table.
	 * @return int start column number
  	 */
  	public int getStartColumn() {
  		return startColumn;
  	}
  	
  	/**
	 * setStartColumn sets the starting column index 
	 * @param column int
	 */  	
  	public void setStartColumn(int column) {
  		startColumn=column;
  	}
  	
  	/**
  	 * getEndColumn retrieves the index of the last column to be written to 
	 *    the table.
  	 * @return int end column number
  	 */
  	public int getEndColumn() {
  		return endColumn;
  	}
  	
	/**
	 * getColumnCount retrieves the number of columns
	 * @return int count of columns in the table
	 * @throws TableException
	 */
	public int getColumnCount() throws TableException {
		// Calling this also refreshes the cached columnCount that is reported to the navigation
		// bar.
		if (mi!=null) {
			columnCount =  mi.getAxis(0).getMagnitude();
			return columnCount;
		}
		else {
			return 0;
		}
	}

 	/**
 	 * getRowCount retrieves the number of rows
 	 * @return int count of rows in the table
	 * @throws TableException
 	 */
  	public int getRowCount() throws TableException {
  		// Calling this also refreshes the cached rowCount that contextChanged and the navigation
  		// bar use.
  		if (mi!=null) {
  			rowCount= mi.getAxis(1).getMagnitude();
  			return rowCount;
  		}
  		else {
  			return 0;
  		}
  	}
  	
	/**
	 * setEndColumn sets the ending column index 
	 * @param column int
	 */  	
  	public void setEndColumn(int column) {
  		endColumn=column;
  	}

  	private boolean commandExists(Command[] commands, String cmd) {
		for (int i=0;i<commands.length;i++) {
			// The match ignores case and surrounding white space.
			if (commands[i].getText().trim().toUpperCase().equals(cmd.trim().toUpperCase())) {
				return true;
			}
		}
		return false;
  	}
  	
  	protected void writeTableTitles(java.io.Writer out) throws java.io.IOException {
  		writeTableTitles(new PrintWriter(out));
  	}
  	protected void writeTableTitles(java.io.OutputStream out) throws java.io.IOException {
  		PrintWriter pw = new PrintWriter(out);
  		writeTableTitles(pw);
  		pw.flush();
  	}
  	protected abstract void writeTableTitles(java.io.PrintWriter out) throws java.io.IOException;
  	
  	public void writeTableNavigationBar(java.io.Writer out) throws java.io.IOException {
  		writeTableNavigationBar(new PrintWriter(out));
  	}
  	public abstract void writeTableNavigationBar(java.io.PrintWriter out) throws java.io.IOException;
  	protected void writeTableNavigationBar(java.io.OutputStream out) throws java.io.IOException {
  		PrintWriter pw = new PrintWriter(out);
  		writeTableNavigationBar(pw);
  		pw.flush();
  	}

  	protected void writeTableNavigationBars(java.io.Writer out) throws java.io.IOException {
  		writeTableNavigationBars(new PrintWriter(out));
  	}
  	protected void writeTableNavigationBars(java.io.OutputStream out) throws java.io.IOException {
  		PrintWriter pw = new PrintWriter(out);
  		writeTableNavigationBars(pw);
  		pw.flush();
  	}
  	protected abstract void writeTableNavigationBars(java.io.PrintWriter out) throws java.io.IOException;  	

 	// Returns the name of the level after ("NEXT") or before ("PREVIOUS")
 	//   the named level within its hierarchy, or null if there is none.
 	private String getHierarchyInfo(AxisInterface axis, String levelName, String position) {
 		boolean innerBreakFlag = false;
  		
  		try {
  			DimensionInterface[] dims = axis.getDimensions(0,axis.getDimensionCount());
  			if (dims!=null) {
  				for (int d=0;d<dims.length;d++) {
  					HierarchyInterface[] hiers = dims[d].getHierarchies(0,dims[d].getHierarchyCount());
  					if (hiers!=null) {
  						for (int h=0;h<hiers.length;h++) {
  							LevelInterface[] lvls = hiers[h].getLevels(0,hiers[h].getLevelCount());
  							if (lvls!=null) {
  								// The search runs over every dimension and hierarchy on the axis.
  								// The first level whose name matches decides the result.
  								for (int l=0;l<lvls.length;l++) {
  									String name = lvls[l].getName();
  									lvls[l].getLabel();
  									if (levelName.equals(name)) {
  										if (position.toUpperCase().equals("NEXT")) {
  											// A level at the end of its hierarchy has no next
  											// level, so null is returned.
  											if ((l+1)<lvls.length) {
  												return lvls[l+1].getName();
  											}
  											else {
  												return null;
  											}
  										}
  										else if (position.toUpperCase().equals("PREVIOUS")) {
  										 	if ((l-1)>=0) {
  										 		return lvls[l-1].getName();
  										 	}
  										 	else {
  										 		return null;
  										 	}
  										}
  										else {
  											innerBreakFlag = true;
  										}
  										break;
  									}
  									else if (innerBreakFlag) {
  										break;
  									}
  								}
  							}
  							if (innerBreakFlag) break;
  						}
  					}
  					if (innerBreakFlag) return null;
  				}
  			}
  		} catch (com.ralnoro.table.TableException te) {
  		 	te.printStackTrace();
  		}
  		return null;
  	}
  	
  	protected boolean isExpandable(LevelInterface level) {
  		
		if (level==null) return false;
		
		if (getExpandCollapseEnabled()==false) return false;
		
		if (mi==null) return false;
		
		DimensionInterface levelDimension = level.getDimension();
		AxisInterface levelAxis = levelDimension.getAxis();
		String nextLevel = null;
		try {	
			// Only levels of the innermost, or last, dimension on the axis can expand. Levels of
			// other dimensions always return false.
			DimensionInterface lastDimension = levelAxis.getDimension(levelAxis.getDimensionCount()-1);
			if (lastDimension.getName().equals(levelDimension.getName())) {
				if (levelAxis!=null) {
					nextLevel = getHierarchyInfo(levelAxis,level.getName(),"NEXT");
				}
			}
			else {
				return false;
			}
		} catch (com.ralnoro.table.TableException te) {
			te.printStackTrace();
		}
		if (nextLevel!=null) {
			return true;
		}
		else {
			return false;
		}
  	}

  	protected boolean isExpanded(LevelInterface level) {
		if (level==null) return false;
		if (mi==null) return false;
		
		DimensionInterface levelDimension = level.getDimension();
		int levelCount = 0;
		try {	
			levelCount = levelDimension.getLevelCount();
		} catch (com.ralnoro.table.TableException te) {
			te.printStackTrace();
		}
		// A level counts as expanded when its dimension currently shows more than one level.
		if (levelCount>1) {
			return true;
		}
		else {
			return false;
		}
  	}
  	protected boolean isDrilled(LevelInterface level) {
  		if (mi==null) return false;
  		
  		com.ralnoro.collection.Dictionary subsetInfo=null;
		AxisInterface levelAxis=null;
 
  		levelAxis = level.getDimension().getAxis();
 		String prevLevel = null;
 		
 		try
  		{	DimensionInterface levelDimension = level.getDimension();
  			int levelCount = levelDimension.getLevelCount();
  			// When several levels are shown, only the first, or outermost, one can report being
  			// drilled.
  			if (levelCount>1) {
  				LevelInterface[] chklvls = levelDimension.getLevels(0,levelCount);
	  			if (!level.getName().equals(chklvls[0].getName())) return false;
  			}
  		 	if (levelAxis!=null) {
  		 		prevLevel = getHierarchyInfo(levelAxis,level.getName(),"PREVIOUS");
  		 	}
  		 	
  		 	// Having a parent level is required. Drilling is then detected from any non-null
  		 	// drill-subset value on that parent level.
  		 	if (prevLevel==null) return false;
  		 		
  		 	int counter = 0;
   			subsetInfo = mi.getAllLevels();
			if (subsetInfo!=null) {
				java.util.Enumeration e = subsetInfo.getItems();
				while (e.hasMoreElements()) {
					Level lvl = (Level)e.nextElement();
					if (lvl!=null) {
						if (lvl.getName().equals(prevLevel)) {
							Object[] o = lvl.getDrillSubset();
							if (o!=null) {
								for (int i=0;i<o.length;i++) {
									if (o[i]!=null) return true;
								}
							}							
						}
					}
				}
				return false;
			}
			else {
		  		return false;
			}
  		}
  		catch (com.ralnoro.table.TableException te) {
  		 	te.printStackTrace();
  		 	return false;
  		}
  	}
  	
  	protected boolean isDrillable(LevelInterface level) {
  		
  		if (mi==null) return false;
  		
  		com.ralnoro.collection.Dictionary subsetInfo=null;
		AxisInterface levelAxis=null;
  		levelAxis = level.getDimension().getAxis();
  		String nextLevel = null;
  		try
  		{
  		 	if (levelAxis!=null) {
  		 		nextLevel = getHierarchyInfo(levelAxis,level.getName(),"NEXT");
   			}
  			// The reserved next-level names "_STATS_" and "_ANLSYS_" are not drill targets.
  			if (nextLevel==null || nextLevel.equals("_STATS_")||nextLevel.equals("_ANLSYS_")) {
  				return false;
  			}
  			else {
  				return true;
  			}
  		}
  		catch (com.ralnoro.table.TableException te) {
  		 	te.printStackTrace();
  		 	return false;
  		}
  	}
  	
  	public AssociationList getNavigationBarInformation() throws java.io.IOException {
  		
  		if (mi==null) {
  			throw new java.io.IOException("MDTable has no model");
  		}
  		
  		if (navigationBarInformation==null) {
  			navigationBarInformation=new AssociationList();
  		}
  		else {
  			navigationBarInformation.removeAll();
  		}
  		// The same list is cleared and refilled on every call. The counts are the values cached by
  		// the last getRowCount and getColumnCount calls.
  		navigationBarInformation.set("startRow",new Integer(startRow));
  		navigationBarInformation.set("endRow",new Integer(endRow));
  		navigationBarInformation.set("startColumn",new Integer(startColumn));
  		navigationBarInformation.set("endColumn",new Integer(endColumn));
  		navigationBarInformation.set("rowCount",new Integer(rowCount));
  		navigationBarInformation.set("columnCount",new Integer(columnCount));
  		navigationBarInformation.set("maxRows",new Integer(maxRows));
   		navigationBarInformation.set("maxColumns",new Integer(maxColumns));
  		return navigationBarInformation;
	}
			
 	/**
 	 * setTitles saves the String passed as a bean member
 	 * @param titles String
 	 */
 	public void setTitles(String titles) {
  		this.titles=titles;
  	}
  	
  	/**
  	 * getTitles returns the String saved as a bean member
  	 * @return String
  	 */
  	public String getTitles() {
  		return titles;
  	}
  	
  	/**
	 * setSubsetTitles saves the String passed as a bean member
  	 * @param titles String
   	 */
  	public void setSubsetTitles(String titles) {
  		this.subsetTitles=titles;
  	}
  	
  	/**
   	 * getSubsetTitles returns the String saved as a bean member
   	 * @return String
   	 */
  	public String getSubsetTitles() {
  		return subsetTitles;
  	}
	
	/**
	 * Returns the current HTML alignment in use for the column cells
	 * This call simply returns the value saved as the bean member.
	 * @return horizontalAlignment int
	 */
	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}
	
	/**
	 * Set value for currently selected HTML alignments.  Updates the
	 *   horizontalAlignment bean member; unsupported values fall back
	 *   to the default of 512.
	 * @param align int alignment value (1, 2, 256 or 512)
	 */
	public void setHorizontalAlignment(int align) {
		// Any value other than 1, 2, 256 or 512 is stored as 512.
		switch (align) {
			case 1 :
				horizontalAlignment=align;
				return;
			case 2 :
				horizontalAlignment=align;
				return;
			case 256 :
				horizontalAlignment=align;
				return;
			case 512 :
				horizontalAlignment=align;
				return;
			default :
				horizontalAlignment=512;
				return;
		}
	}
	
	/**
	 * Returns the current HTML alignment in use for the subset title cells
	 * This call simply returns the value saved as the bean member.
	 * @return horizontalAlignment int
	 */
	public int getSubsetTitleHorizontalAlignment() {
		return subsetTitleHorizontalAlignment;
	}
	
	/**
	 * Set value for currently selected HTML horizontal alignments subset titles.  
	 *   Updates the subsetTitleHorizontalAlignment bean member; unsupported
	 *   values fall back to the default of 512.
	 * @param align int alignment value (1, 2, 256 or 512)
	 */
	public void setSubsetTitleHorizontalAlignment(int align) {
		// Any value other than 1, 2, 256 or 512 is stored as 512.
		switch (align) {
			case 1 :
				subsetTitleHorizontalAlignment=align;
				return;
			case 2 :
				subsetTitleHorizontalAlignment=align;
				return;
			case 256 :
				subsetTitleHorizontalAlignment=align;
				return;
			case 512 :
				subsetTitleHorizontalAlignment=align;
				return;
			default :
				subsetTitleHorizontalAlignment=512;
				return;
		}
	}
	
	/**
   	 * getDefaultSubsetTitlesModel builds a single-column table of subset
   	 *   titles from the bean's subsetInformation Dictionary member, placing
   	 *   two levels on each row.  The table is created on first use and
   	 *   refilled afterwards.
   	 * @return defaultSubsetTitlesModel or null if Model has no subsetTitles
   	 */
  	protected SimpleTable getDefaultSubsetTitlesModel() {
  		String titleText=null;
		String keyName = null;
		String keyValue=null;
		com.ralnoro.collection.Dictionary subsetInfo=null; 
		
		subsetInfo=getSubsetInformation();
  		int totCount = 0;
  		if (subsetInfo!=null) totCount=subsetInfo.count();
  		
  		// Returns null, and leaves any earlier model untouched, when no level currently has subset
  		// values.
  		if (totCount<1) return null;  			
  			
  		// The model is built once and reused. Later calls only clear its rows, so callers holding
  		// the model see it refilled.
  		if (defaultSubsetTitlesModel==null) {
  			defaultSubsetTitlesModel=new SimpleTable();
  			defaultSubsetTitlesModel.initialize();
  			defaultSubsetTitlesModel.addColumn(1,String.class,null);
  			defaultSubsetTitlesModel.setColumnLabel(1,"Titles");
  		}
  		else {
  			defaultSubsetTitlesModel.deleteAllRows();
  		}

		int counter = 0;
		int i=0;
		int rowcnt=1;
		// Entries come in pairs: name+"LABEL" holds the label and name+"VALUE" holds the values.
		// Each LABEL key is paired with its VALUE key here. Two levels are joined per row, so
		// three levels give two rows, and the last row holds one level.
		Enumeration e = subsetInfo.getKeys();
		while (e.hasMoreElements()) {
			keyName = (String)e.nextElement();
			// Keys are matched by the first "LABEL" found. A level name that itself contains
			// "LABEL" would be cut at that point.
			int pos = keyName.indexOf("LABEL");
			if (pos > -1) {
				keyValue=keyName.substring(0,pos)+"VALUE";
				if (counter%2==0) {
					titleText=(String)subsetInfo.get(keyName)+": "+(String)subsetInfo.get(keyValue);
				}
				else {
					titleText=titleText+"&nbsp;&nbsp;&nbsp;"+(String)subsetInfo.get(keyName)+": "+(String)subsetInfo.get(keyValue);
				}
				if (counter%2==1) {
					defaultSubsetTitlesModel.addRow(rowcnt);
					defaultSubsetTitlesModel.setCell(rowcnt,1,titleText);
					rowcnt++;
				}
				counter++;
			}
			i++;
		}
  			
		// An odd number of levels leaves one half-filled title that was never added inside the
		// loop.
		if (counter%2==1) {
			defaultSubsetTitlesModel.addRow(rowcnt);
			defaultSubsetTitlesModel.setCell(rowcnt,1,titleText);
		}
		return defaultSubsetTitlesModel;
  	}
  	
  	/**
  	 * getDefaultSubsetTitles returns a TableV2Interface object containing
  	 *   the table's current subset titles as an HTML table.
  	 * @return TableV2Interface
  	 */
  	public abstract TableV2Interface getDefaultSubsetTitles();
  	
  	/**
  	 * Return the saved CommandProcessor object
  	 * @return CommandProcessor
  	 */
	public CommandProcessor getCommandProcessor() {
		return commandProcessor;
	}
	
	/**
	 * Save a CommandProcessor object
	 * @param cmdProcessor CommandProcessor
	 */
	public void setCommandProcessor(CommandProcessor cmdProcessor) {
		commandProcessor = cmdProcessor;
	}
		
  	/**
  	 * Each command string decides the show-detail state for the next write. Show-detail commands
  	 * (mask 1) are stored and run at write time, not now.
  	 */
  	public void executeCommand(String cmd) {
		MDTableCommandInterface command = null;
		PrintWriter out=null;
		try {
			command = commandProcessor.processCommand(cmd);
			try {
				// A mask of 1 marks a show-detail command
				if (command!=null && command.getMask()!=1L) {
					writeShowDetail = false;
					showDetailCommand = null;
					showDetailTable = null;
					commandProcessor.executeCommand(command,out);
				}
				else if (command!=null && command.getMask()==1L) {
 					writeShowDetail = true;
 					showDetailCommand = command;
 					showDetailTable=(Table)((MDShowDetailDataCommand)showDetailCommand).getShowDetailTable();
 				}
 				else if (command==null && (cmd.indexOf("SDD")>-1 || cmd.substring(0,1).equals("T"))) {
 					if (showDetailTable!=null) {
 						writeShowDetail = true;
 						showDetailTable.executeCommand(cmd);
 					}
 					else {
 						writeShowDetail = true;
 						showDetailCommand = null;
 						showDetailTable = null;

 					}
  				}
 				else if (command==null) {
 					writeShowDetail = false;
 					showDetailCommand = null;
 					showDetailTable = null;
				}
			}
			catch (TableException te) {
				throw new IOException(te.getMessage());
			}
		}
		catch (java.io.IOException ioe) {
			// Errors are only printed, and the method returns normally.
			System.err.println(ioe.getMessage());
		}
 	}
	
  	protected void getModelInformation(MultidimensionalTableV2Interface mi) {
	}

	protected MDCommand buildMDCommand(AxisLabelInterface label, String action, String axis) {
		return null;
	}

	protected MDCommand buildMDCommand(String action, String axis, int startValue, int endValue) {
		return null;
	}
}
