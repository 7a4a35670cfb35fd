/*
 * Renders a multidimensional table model as HTML: an opening table tag, column heading rows built
 * from the column axis labels, one row per visible row position with label cells and formatted
 * data cells, then a footer with a script and a hidden form. Every clickable element (drill up,
 * drill down, expand, collapse, sort, show detail, scroll) is built as a command object, stored in
 * the command processor and linked through a JavaScript call that writes the command name into the
 * form's CMDNAME field and submits the form. writeColumnHeadings must run before writeRows,
 * because it fills rowColSpans and cell1ColSpan, which the row writer reads to lay out the leading
 * label columns. When the bean is unbound from an HTTP session, a remote model that is still
 * connected is stopped and the model reference is dropped.
 */
package com.ralnoro.servlet.beans.mdtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.servlet.beans.NavigationBarInterface;
import com.ralnoro.servlet.beans.TableInterface;
import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.servlet.beans.html.Table;
import com.ralnoro.servlet.beans.mdtable.BaseMDTable;
import com.ralnoro.servlet.beans.mdtable.CommandProcessor;
import com.ralnoro.servlet.beans.mdtable.MDCommand;
import com.ralnoro.servlet.beans.mdtable.commands.MDScrollCommand;
import com.ralnoro.servlet.beans.mdtable.commands.MDShowDetailDataCommand;
import com.ralnoro.servlet.beans.mdtable.commands.MDSortCommand;
import com.ralnoro.servlet.beans.mdtable.commands.MDTableCommand;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.Timer;
import com.ralnoro.util.transforms.IntegerToHexStringTransform;

import java.awt.Color;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The model field mi and the paging, level and drill state queries used throughout come from
 * BaseMDTable; the session binding listener lets the session release the model when this bean is
 * removed.
 */
public class MDTable extends BaseMDTable implements HttpSessionBindingListener {

    static final String MARKER =null; 
    static final String MARKER_ESC=null; 
    static final String MARKER_META=null;
    static final String MARKER_META_COLSPAN = null;
    static final String MARKER_META_ROWSPAN = null;
    static final String MARKER_META_UPIMAGE = null;
    static final String MARKER_META_BEGIN_ANCHOR = null;
    static final String MARKER_META_END_ANCHOR = null;
    static final String MARKER_META_INPUT_BUTTON = null;
    static final String MARKER_META_INPUT_IMAGE = null;
    static final String DEFAULT_BEGIN_ROW_FORMAT = null;
    static final String DEFAULT_END_ROW_FORMAT = null;
    static final String DEFAULT_DATA_FORMAT = null;
    static final String DEFAULT_COLUMN_LABEL_FORMAT = null;
    static final String DEFAULT_ANALYSIS_COLUMN_LABEL_FORMAT = null;
    static final String DEFAULT_STATS_COLUMN_LABEL_FORMAT = null;
    static final String DEFAULT_ROW_LABEL_FORMAT = null;
    static final String DEFAULT_COLUMN_LABEL_IMAGE_FORMAT = null;
    static final String DEFAULT_COLUMN_LABEL_NOIMAGE_FORMAT = null;
    static final String DEFAULT_IE_LABEL_IMAGE_FORMAT = null;
    static final String DEFAULT_IE_LABEL_NOIMAGE_FORMAT = null;

    private static final MDCommand scrollDownCommandStatic = null;
    private static final MDCommand scrollDownMaxCommandStatic = null;
    private static final MDCommand scrollUpCommandStatic = null;
    private static final MDCommand scrollUpMaxCommandStatic = null;
    private static final MDCommand scrollLeftCommandStatic = null;
    private static final MDCommand scrollLeftMaxCommandStatic = null;
    private static final MDCommand scrollRightCommandStatic = null;
    private static final MDCommand scrollRightMaxCommandStatic = null;
    
    /**
    * <strong>FOR INTERNAL USE ONLY</strong>
    */
    static final long serialVersionUID = -855680111267976990L;

    private static String ASCENDING = "Ascending";
    /**
     * Compared with a statistics label's trimmed sort direction to decide which sort direction the
     * next click on that column requests.
     */
    private static String DESCENDING = "Descending";
    // drill down, expand and collapse command ids looked up on row labels
    static final long[] lblCommands = {256L, 512L, 64L}; 
    /**
     * Interned keys looked up in a cell type's style property bag; the values stored under them
     * are read as java.awt.Color for the text and background of a data cell.
     */
    static final String FOREGROUND_STRING = "foregroundColor".intern();
    static final String BACKGROUND_STRING = "backgroundColor".intern();
    static final String COLOR_STRING = "COLOR".intern();
    
    
    private String formAction;
    private String formMethod = "GET";
    private String upArrowSource;
    private String rightArrowSource;
    private String leftArrowSource;
    private String doubleRightArrowSource; 
    private String doubleLeftArrowSource;
    private MDScrollCommand scrollDownCommand;
    private MDScrollCommand scrollDownMaxCommand;
    private MDScrollCommand scrollUpCommand;
    private MDScrollCommand scrollUpMaxCommand;
    private MDScrollCommand scrollLeftCommand;
    private MDScrollCommand scrollLeftMaxCommand;
    private MDScrollCommand scrollRightCommand;
    private MDScrollCommand scrollRightMaxCommand;
    
    
    /**
     * One Integer per row level, giving how many leading columns (1 or 2) that level's label
     * occupies; rebuilt by writeColumnHeadings on every render and indexed by level in writeRows,
     * so its order must match getLevels(1).
     */
    private OrderedCollection rowColSpans;

    /**
     * When true, a label and its arrow share one cell through a nested borderless table; when
     * false they are written as two sibling cells, which is why two-column spans are reserved for
     * labels with arrows.
     */
    private boolean internetExplorerTableFormatEnabled = false;
    
    /**
     * Total width in columns of the leading label block, the sum of rowColSpans, raised to 2 when
     * a column level needs room for a drill-up arrow; used as the COLSPAN of the corner cells.
     */
    private int cell1ColSpan = 0;
    
    private Timer timer;
    private boolean timeIt = false;
    
    /**
     * Shared by all instances to generate default bean names; both fields are only touched inside
     * the synchronized getNextName.
     */
    private static String namePrefix = "MDTABLE";
    private static long nameCnt = 0L; 
    
    
    /**
     * Cached across renders so the same Table is reused; only its model is replaced on later
     * calls.
     */
    private Table defaultSubsetTitles = null;
    
    /**
     * Each of these overrides a generated default while it is non-null: the form name, the script
     * block and the form block.
     */
    private String formName;
    private String scriptTag;
    private String formTag;
    
    /**
     * Constructs a standard MDtable bean.
     */
    public MDTable() {
        super();
        // A unique default name matters because the name prefixes the JavaScript function and the
        // default form name, so two tables on one page would otherwise call each other's function.
        setName(getNextName());
        // Registers this bean as a listener of its own property changes.
        addPropertyChangeListener(this);
        // A fresh processor per table; the heading and row writers throw IOException when they
        // need to store a drill command and find no processor.
        setCommandProcessor(new CommandProcessor());
        
    }
    
	/**
     * Constructs a standard MDtable bean.
     */
    public MDTable(String name, ModelInterface model) 
    {
        // Calling this() first gives the bean its generated name, listener and processor; the
        // given name then replaces the generated one.
        this();
		setName(name);
        setModelInterface(model);
	}
    
    /**
     * Constructs a standard MDtable bean.
     */
    public MDTable(String name, ModelInterface model, 
				   HttpServletRequest request, HttpServletResponse response) {
        // The response is set before the request; getFormAction later reads the request URI when
        // no explicit action is set.
        this(name, model);
        setResponse(response);
		setRequest(request);
    }
    
    /**
     * Synchronized and static because the counter and prefix are shared by every instance and may
     * be used by concurrent requests.
     */
    private synchronized static String getNextName() {
    	nameCnt++;
    	
    	// On reaching Long.MAX_VALUE the counter restarts at zero and the prefix gains an
    	// underscore, so the next name is "MDTABLE_0" rather than reusing "MDTABLE0".
    	if (nameCnt==Long.MAX_VALUE) {
    		nameCnt=0L;
    		namePrefix+="_";
    	}
    	return namePrefix+nameCnt;
    }
    
    /**
     * returns the form action for this table.
     */
    public String getFormAction() {
        HttpServletRequest reqObj = getRequest();
        
        // An explicitly set action always wins; otherwise the action is derived from the current
        // request, and with neither the result is null.
        if (formAction!=null) {
            return formAction;
        }
        if (reqObj!=null) {
            String uri = reqObj.getRequestURI();
            // Anything from a question mark on is cut off, so "/app/report?x=1" yields
            // "/app/report" and the command is submitted back to the same page.
            int qPos = uri.indexOf("?");
            if (qPos>-1) {
                return uri.substring(0,qPos);
            }
            return uri;
        }
        
        return null;    
    }
    
    /**
     * Sets the form action to the href passed in as a parameter
     */
    public void setFormAction(String href) {
        formAction=href;
    }
    
    /**
     * Returns the internetExplorerTableFormatEnabled property value. The default 
     * value is false.
     */
    public boolean getInternetExplorerTableFormatEnabled() {
        return internetExplorerTableFormatEnabled;
    }
    
    /**
     * Sets the internetExplorerTableFormatEnabled property value. The value
     * passed in is ignored; the property always stays false.
     */
    public void setInternetExplorerTableFormatEnabled(boolean enabled) {
        
    }
    
    /**
     * Returns the form method.     
     */
    public String getFormMethod() {
        return formMethod;
    }
    
    /**
     * Sets the form method. Valid values for this property are 
     * 'GET' and 'POST'. The default value is 'GET'.
     */
    public void setFormMethod(String method) {
        // Matching ignores case and the upper-case form is stored, so "post" becomes "POST"; a
        // null method throws NullPointerException from toUpperCase.
        if (( method.toUpperCase().equals("GET")) ||
            ( method.toUpperCase().equals("POST"))) {
            
            formMethod=method.toUpperCase();
        }
        else {
            // Any other value is reported on standard output and the method falls back to GET
            // rather than throwing.
            System.out.println(method + " is not a valid value for METHOD. Defaulting to METHOD=\"GET\"");
            formMethod="GET";
        }
        
    }
    
    /**
     * Returns a URL pointing to the image of an arrow pointing up.
     */
    public String getUpArrowSource()   {
        return upArrowSource;
    }
    
    /**
     * Returns a URL pointing to the image of an arrow pointing right.
     */
    public String getRightArrowSource() {
        return rightArrowSource;
    } 
    
    /**
     * Returns a URL pointing to the image of a double arrow pointing right.
     */
    public String getDoubleRightArrowSource() {
        return doubleRightArrowSource;
    } 
    
    /**
     * Returns a URL pointing to the image of an arrow pointing left.
     */
    public String getLeftArrowSource() {
        return leftArrowSource;
    } 
    
    /**
     * Returns a URL pointing to the image of a double arrow pointing left.
     */    
    public String getDoubleLeftArrowSource() {
        return doubleLeftArrowSource;
    } 
    
    /**
     * Sets a URL pointing to the image of an arrow pointing up. <BR>
     * This image will be used when the user wishes to move up one level. <BR>
     * If no image is set as the up arrow then the <A HREF> tag will be placed around the following character ^ <BR>
     * If a null value is passed in then the default marker character ^ will be displayed.
     */
    public void setUpArrowSource(String loc) {
        this.upArrowSource = loc;
    }
    
    /**
     * Sets a URL pointing to the image of an arrow pointing left. <BR>
     * This image will be used when the user wishes to collapse the current row.
     * If no image is set as the left arrow then the <A HREF> tag will be placed around the following character <BR>
     * If a null value is passed in then the default marker character <  will be displayed.
     */
    public void setLeftArrowSource(String src) {
        this.leftArrowSource = src;
    }
    
    /**
     * Sets a URL pointing to the image of a double arrow pointing left. <BR>
     * This image is passed to the default navigation bar.
     */    
    public void setDoubleLeftArrowSource(String src) {
        this.doubleLeftArrowSource = src;
    } 
    
    /**
     * Sets a URL pointing to the image of an arrow pointing right. <BR>
     * This image will be used when the user wishes to expand the current row.
     * If no image is set as the right arrow then the <A HREF> tag will be placed around the following character  > <BR>
     * If a null value is passed in then the default marker character > will be displayed.
     */    
    public void setRightArrowSource(String src) {
        this.rightArrowSource = src;
    }
    
    /**
     * Sets a URL pointing to the image of a double arrow pointing right. <BR>
     * This image is passed to the default navigation bar.
     */    
    public void setDoubleRightArrowSource(String src) {
        this.doubleRightArrowSource = src;
    }
    
    /**
     * Sets the locations of all arrow images needed for MDTable row and column dimension navigation and expansion.
     * uparrow - points to an arrow image that goes up. This image will be used when the user wishes
     *          to move up one level. If no image is set as the up arrow then the <A HREF> tag will 
     *          be placed around the following character ^ <BR>
     *          If a null value is passed in then the default marker character ^ will be displayed.    
     * leftarrow - points to an arrow image that goes left. This image will be used when the user wishes
     *          to collapse the current row. If no image is set as the 
     *          left arrow then the <A HREF> tag will be placed around the following character < <BR>
     *          If a null value is passed in then the default marker character < will be displayed. 
     * dblleftarrow - points to an arrow image that goes double left. This image is passed to the
     *          default navigation bar.
     * rightarrow - points to an arrow image that goes right. This image will be used when the user wishes
     *          to expand the current row. If no image is set as 
     *          the right arrow then the <A HREF> tag will be placed around the following character > <BR>
     *          If a null value is passed in then the default marker character > will be displayed.
     * dblrightarrow - points to an arrow image that goes double right. This image is passed to the
     *          default navigation bar.
     */
    public void setArrowLocations(String upArrowSrc,String leftArrowSrc,String doubleLeftArrowSrc,
            String rightArrowSrc,String doubleRightArrowSrc) {
        this.upArrowSource = upArrowSrc;
        this.rightArrowSource= rightArrowSrc;
        this.doubleRightArrowSource = doubleRightArrowSrc;
        this.leftArrowSource = leftArrowSrc;
        this.doubleLeftArrowSource = doubleLeftArrowSrc;
    }

    /**
     * Returns the navigation bar information, including the names of the scroll commands
     * that are currently available.
     */
    public AssociationList getNavigationBarInformation() throws IOException {
        int maxRows;
        int rowCount;
        int maxColumns;
        int columnCount;
        int startRow;
        int endRow;
        int startColumn;
        int endColumn;
        
        // The superclass information is extended in place; all eight scroll keys are first reset
        // to null so that only directions available for the current window end up with a command
        // name.
        AssociationList navigationBarInformation = super.getNavigationBarInformation();

        //navigation arrows
		navigationBarInformation.set("scrollUpMax", null);
		navigationBarInformation.set("scrollUp", null);
		navigationBarInformation.set("scrollDown", null);
		navigationBarInformation.set("scrollDownMax", null);
		navigationBarInformation.set("scrollLeftMax", null);
		navigationBarInformation.set("scrollLeft", null);
		navigationBarInformation.set("scrollRight", null);
		navigationBarInformation.set("scrollRightMax", null);
		
		
		// All bounds are read up front; a TableException is rethrown as IOException carrying only
		// its message, to match this method's signature.
		try {
			maxRows= getMaxRows(); 
			rowCount= getRowCount();
			maxColumns= getMaxColumns();
			columnCount= getColumnCount();
			startRow = getStartRow();
			endRow = getEndRow();
			startColumn = getStartColumn();
			endColumn = getEndColumn();
		} catch (TableException te) {
			throw new IOException(te.getMessage());
		}
		
		CommandProcessor commandProcessor = (CommandProcessor)getCommandProcessor();

		// A maximum of -1 means rows are not limited, so no vertical scrolling is offered.
		// Example: rowCount 50, maxRows 20, startRow 20, endRow 39 gives both up commands
		// (startRow above 0) and both down commands (40 is below 50).
		if ((maxRows != -1) && (rowCount > maxRows)) {
			//up arrow (and double up arrow)
			
            if (startRow > 0) {
		        // New command objects are created on every call and overwrite the previous fields;
		        // they are stored in the processor so that a later request can find them by the
		        // name placed in the navigation information.
		        scrollUpMaxCommand = new MDScrollCommand(8388608L, this);
		        
		        navigationBarInformation.set("scrollUpMax", scrollUpMaxCommand.getName());

		        scrollUpCommand = new MDScrollCommand(4194432L, this);
		        navigationBarInformation.set("scrollUp", scrollUpCommand.getName());

		        if (commandProcessor != null) {
		        	commandProcessor.addStoredCommand(scrollUpMaxCommand);
		        	commandProcessor.addStoredCommand(scrollUpCommand);
		        }
            }

            //double down arrow and down arrow 
            if (endRow+1 < rowCount) {
                scrollDownCommand= new MDScrollCommand(1048576L, this);
		        
                navigationBarInformation.set("scrollDown", scrollDownCommand.getName());

		        scrollDownMaxCommand= new MDScrollCommand(2097152L, this);
		        
		        navigationBarInformation.set("scrollDownMax", scrollDownMaxCommand.getName());

		        if (commandProcessor != null) {
		        	commandProcessor.addStoredCommand(scrollDownCommand);
		        	commandProcessor.addStoredCommand(scrollDownMaxCommand);	            
		        }
			}
		}

        //if limiting columns
        if ((maxColumns != -1) && (columnCount > maxColumns)) {
             if (startColumn > 0) {
				scrollLeftMaxCommand = new MDScrollCommand(33554432L, this);
 		        
                navigationBarInformation.set("scrollLeftMax", scrollLeftMaxCommand.getName());

				scrollLeftCommand= new MDScrollCommand(16777216L, this);
				 
                navigationBarInformation.set("scrollLeft", scrollLeftCommand.getName());
				
		        if (commandProcessor != null) {
		        	commandProcessor.addStoredCommand(scrollLeftMaxCommand);
		        	commandProcessor.addStoredCommand(scrollLeftCommand);		            	
		        }
            }
            
            //double right arrow and right arrow
            if (endColumn+1<columnCount) {
				scrollRightCommand= new MDScrollCommand(67108864L, this);
				
                navigationBarInformation.set("scrollRight", scrollRightCommand.getName());
                
				scrollRightMaxCommand= new MDScrollCommand(134217728L, this);
				
                navigationBarInformation.set("scrollRightMax", scrollRightMaxCommand.getName());
                
		        if (commandProcessor != null) {
		        	commandProcessor.addStoredCommand(scrollRightCommand);
		        	commandProcessor.addStoredCommand(scrollRightMaxCommand);		            	
		        }	            	
            }
        }

		return navigationBarInformation;
	
    }

    /**
	 * writes the control buttons for this MDTable object if enabled.
	 */
	protected void writeTableNavigationBars(PrintWriter out) throws IOException {
	    // Tables here have a single navigation bar, so the plural hook just writes that one.
	    writeTableNavigationBar(out);
	}
	
	/**
	 * writes the control buttons for this MDTable object if enabled.
	 */
	public void writeTableNavigationBar(PrintWriter out) throws IOException {
	    // Requires a model; without one the table cannot compute its bounds and the write fails
	    // with IOException.
	    if (mi==null) {
            throw new IOException("Model not set");
        }
	    
		// With neither rows nor columns limited the whole table fits on one page, so no bar is
		// written at all.
		if (getMaxRows()==-1 && getMaxColumns()==-1) {
			return;
		}
		
		NavigationBarInterface nb = getNavigationBar();
		nb.write(out);
	}
	
	/**
	 * Writes the HTML code for the titles of this table: the user defined titles if set and,
	 * when no subset titles are set, the default subset titles.
	 */
	protected void writeTableTitles(PrintWriter out) throws IOException
	{	    
	    if (mi==null) {
            throw new IOException("Model not set");
        }
	    
	    //write out user defined table titles
		String userTitles = getTitles();
		
		if (userTitles != null) {
		    out.println(userTitles);
		}

	    //write out subset titles
		String tblTitles = getSubsetTitles();
		// Default subset titles are written only when no subset titles string is set; the line
		// break is written even when the default titles table is null.
		if (tblTitles == null) {
			TableInterface tbl = getDefaultSubsetTitles();
			if (tbl!=null) {
				out.println(tbl.toString());
			}
			out.println("<BR>");
		}
	}	
	
	/**
	 * Writes the tag epilog and then the opening TABLE tag with class "maintab", assembling
	 * alignment, width, border, spacing, padding and any custom attributes into one buffer.
	 */
	protected void writeTableHeader(PrintWriter out) throws IOException 
	{
	    String epilog = getTagEpilog();
		if (epilog!=null) {
        	out.println(epilog);
        }
	    
		StringBuffer buffer = new StringBuffer();
	
        buffer.append("<TABLE CLASS=\"maintab\" ");
        
     	// The alignment codes 1, 2 and 256 map to left, right and center; any other value leaves
     	// out the ALIGN attribute.
     	switch (getHorizontalAlignment()) {
        	case 1:
        	{	
        		buffer.append(" ALIGN=\"left\"");
        		break;
        	}
        	case 2: 
        	{
        		buffer.append(" ALIGN=\"right\"");
        		break;
        	}
        	case 256: 
        	{
        		buffer.append(" ALIGN=\"center\"");
        		break; 
        	}
     	}
     	// A positive pixel width takes precedence over a percentage; when both are zero or less no
     	// WIDTH attribute is written.
     	if (getWidth() > 0) {
     		buffer.append(" WIDTH=\"" +
     				getWidth() + "\"");
     	} else if (getWidthPercentage() > 0) {
     		buffer.append(" WIDTH=\"" +
     				getWidthPercentage() + "%\"");
     	}
     	
     	//a border width of zero or less suppresses the border attribute
     	if (getBorderWidth() > 0) {
     	    buffer.append(" BORDER=\"" + getBorderWidth() + "\"");
     	}
     	
     	buffer.append(" CELLSPACING=\"" + getCellSpacing() + "\"");
     	buffer.append(" CELLPADDING=\"" + getCellPadding() + "\"");
     	
    	// Custom attributes are appended as given, separated by a single space, just before the
    	// tag is closed.
    	String custom = getCustomAttributes();
		if (custom != null && custom.length() > 0) {
			buffer.append(" ");
			buffer.append(custom);
		}     	
     	
        buffer.append(">");
     	
     	out.println(buffer);
	}
	
	/**
	 * Closes the table and writes the prolog, the script tag and the form tag.
	 */
	protected void writeTableFooter(PrintWriter out) throws IOException {	

		// The prolog follows the closing tag, then the script and form; the anchors written inside
		// the table call the script's function, which in turn submits this form.
		out.println("</TABLE>");

		String prolog = getTagProlog();
		if (prolog!=null) {
        	out.println(prolog);
        }
		
		if (getScriptTag()!=null) {
			out.println(getScriptTag());
		}
		
		if (getFormTag()!=null) {
			out.println(getFormTag());
		}
	}
	
	/**
	 * writes the column headings and labels for this MDTable object.
	 * @param out  the PrintWriter used to output &lt;TABLE&gt; tags
	 */
	public void writeColumnHeadings(PrintWriter out) throws IOException 
	{
		
        if (mi==null) {
            throw new IOException("Model not set");
        }
        
		// The visible window bounds are inclusive; for example startColumn 10 and endColumn 14
		// give five column positions and five label arrays.
		int startColumn = getStartColumn();
		int endColumn = getEndColumn();
		int startRow = getStartRow();
		int endRow = getEndRow();
		
		CommandProcessor commandProcessor = (CommandProcessor)getCommandProcessor();

		AxisLabelInterface[][] columnLabels = new AxisLabelInterface[endColumn - startColumn + 1][];
		AxisLabelInterface[][] rowLabels = new AxisLabelInterface[endRow - startRow + 1][];
		
		try {
			for (int i = 0; i < endColumn - startColumn + 1; i++) {
			    // Each entry holds the labels of one column position, one per column level, so
			    // columnLabels[c][l] is the level l label at visible column c.
			    columnLabels[i] = mi.getAxis(0).getLabels(startColumn + i);
            }
			for (int i = 0; i < endRow - startRow + 1; i++) {
			    rowLabels[i] = mi.getAxis(1).getLabels(startRow + i);
            }
			
			String thtag = null;
			String colName = null;
			String colLabel = null;
			boolean colUpFlag = false;
			// Reset on every render because writeRows reads the value produced here; keeping an
			// older total would misalign the leading block.
			cell1ColSpan = 0;
			
			OrderedCollection rowAnchors = new OrderedCollection();
			OrderedCollection rowDisplayLabels = new OrderedCollection();
			OrderedCollection colAnchors = new OrderedCollection();
			
			// The collection is reused but emptied so spans from a previous render do not
			// accumulate; its positions must line up with the current row levels.
			if (rowColSpans != null)  {
				rowColSpans.removeAll();
			} else {
				rowColSpans = new OrderedCollection();					
			}
			

			LevelInterface[] rowLevels = getLevels(1);
			boolean isExpanded = false;
			// Only the first row level's expansion is checked; it later decides whether statistics
			// columns get sort links.
			if (rowLevels.length > 0) {
				isExpanded = isExpanded(rowLevels[0]);
			}
			
			for (int rl = 0; rl < rowLevels.length; rl++) {
			    
			    thtag = null; 
			    
			    String anchor = null;

			    //drilling------------------------------------//
				String refName = rowLevels[rl].getName();
				
				// A drilled level gets the command used for drilling back up, rendered later with
				// an up arrow or the "^" marker; it is stored before use so its name can be
				// resolved when the form is submitted.
				boolean drilled = isDrilled(rowLevels[rl]);
				if (drilled) {

					MDTableCommand mdCmd = new MDTableCommand(4096L,rowLevels[rl]);
					if (commandProcessor != null) {
					    commandProcessor.addStoredCommand(mdCmd);
					} else {
						throw new IOException("Command Processor Object has not been set. See the setCommandProcessor method.");
					}
					anchor = buildAnchorTag(mdCmd,false);
				}				
				
				//expand/contract -----------------------------------------//
				boolean expandable = isExpandable(rowLevels[rl]);
				// Span rule: with the nested-table format off, any row level with an up anchor
				// needs two columns (label and arrow); otherwise an expandable level takes two and
				// a plain level one. Example: three levels, the first drilled, the second
				// expandable, the third neither, give spans 2, 2, 1 and cell1ColSpan 5.
				if (anchor != null) {
					if (!internetExplorerTableFormatEnabled) {
						cell1ColSpan += 2;
						rowColSpans.add(new Integer(2));
					} else {
						if (expandable) {
							cell1ColSpan += 2;
							rowColSpans.add(new Integer(2));
						} else {
							cell1ColSpan++;	
							rowColSpans.add(new Integer(1));
						}
					}
				} else {
					if (expandable) {
						cell1ColSpan += 2;
						rowColSpans.add(new Integer(2));
					}	else {
						cell1ColSpan++;
						rowColSpans.add(new Integer(1));
					}
				}	    
				// Anchors and display labels are kept in parallel collections indexed by row level
				// for the statistics heading row.
				rowAnchors.add(anchor);
				rowDisplayLabels.add(rowLevels[rl].getLabel());
			}

			LevelInterface[] columnLevels = getLevels(0);
			
			// collect the drill up anchors of the column levels above the analysis level
			for (int l = 0; l < columnLevels.length; l++) {
			    
			    String anchor = null;
			    
				//drilling------------------------------------//
			    String refName = columnLevels[l].getName();
				// Scanning stops at the analysis level, so colAnchors holds entries only for the
				// column levels before it, in level order.
				if (refName.equals("_ANLSYS_")) break;
				
				boolean drilled = isDrilled(columnLevels[l]);
				if (drilled) {

					MDTableCommand mdCmd = new MDTableCommand(4096L,columnLevels[l]);
					anchor = buildAnchorTag(mdCmd,false);
					if (commandProcessor != null) {
					    commandProcessor.addStoredCommand(mdCmd);
					} else {
						throw new IOException("commandProcessor object in null." );
					}					
				}
				colAnchors.add(anchor);
				if (anchor != null) {
					colUpFlag = true;
				}
			}
			
			//cell1ColSpan-----------------------------------//
			if (cell1ColSpan < 2) {
				if (colUpFlag) {
					if (!internetExplorerTableFormatEnabled) {
						cell1ColSpan = 2;
						rowColSpans.set(0, new Integer(2));
					}				
				}
			}
			
			for (int l = 0; l < columnLevels.length; l++) {
			    
			    out.println("<TR>");
			    colName = columnLevels[l].getName();
			    colLabel = columnLevels[l].getLabel();

			    //analysis columns level gets an empty leading cell
			    if (colName.equals("_ANLSYS_")) {
			        // The analysis heading row starts with a blank corner cell that covers the
			        // whole leading block.
			        out.println("<TH CLASS=\"empty\" COLSPAN=" + cell1ColSpan + " ROWSPAN=1>&nbsp;</TH>");
			    } 
				//statistics level, we print the row level labels in the leading cells
				else if (colName.equals("_STATS_")) {
					// The statistics heading row uses the corner to show each row level's label,
					// one cell group per level, so the row label columns get their headings here.
					for (int rh = 0; rh < rowAnchors.count(); rh++)
					{
						String anchor = (String)rowAnchors.get(rh);
						String rLabel = (String)rowDisplayLabels.get(rh);

						// With an up anchor the label and arrow go into two one-column cells,
						// which fills the two columns reserved for this level; without one the
						// label spans the level's stored width.
						if (anchor != null) {
							if (upArrowSource != null) {
								if (internetExplorerTableFormatEnabled) {
									thtag = "<TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1><TABLE BORDER=0><TR><TH CLASS=\"embedtable\">" +
									rLabel + "</TH><TH CLASS=\"embedtable\">" + anchor + "<IMG SRC=\"" + upArrowSource +
								    "\" BORDER=0></A></TH></TR></TABLE></TH>";								    						
								} else {
									thtag = "<TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1>" +
									rLabel + "</TH><TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1>" + anchor + "<IMG SRC=\"" + upArrowSource +
								    "\" BORDER=0></A></TH>";													
								}
							}	else {
								if (internetExplorerTableFormatEnabled) {
									thtag = 
										"<TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1><TABLE BORDER=0><TR><TH CLASS=\"embedtable\">" +
										rLabel + "</TH><TH CLASS=\"embedtable\">" + anchor + "&nbsp;^&nbsp;</A></TH></TR></TABLE></TH>";
								} else {
									thtag = 
										"<TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1>" +
										rLabel + "</TH><TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1>" + anchor + "&nbsp;^&nbsp;</A></TH>";
								}
							}
						}	else {
							thtag = "<TH CLASS=\"collab\" COLSPAN=" + ((Integer)rowColSpans.get(rh)).intValue() +
							" ROWSPAN=1>" + rLabel +"</TH>";
						}	

						out.println(thtag);	
					}
				}
				else {	
					thtag = null;
					String anchor = (String)colAnchors.get(l);
					// For other column levels the corner shows the level label; with an up arrow
					// in sibling-cell format the label takes cell1ColSpan-1 columns and the arrow
					// one, for example 1 and 1 when the block is two wide.
					if (anchor != null) {
						if (upArrowSource != null) {
							if (internetExplorerTableFormatEnabled) {
								thtag = "<TH CLASS=\"collab\" COLSPAN=" +cell1ColSpan +
								" ROWSPAN=1><TABLE BORDER=0><TR><TH CLASS=\"embedtable\">" +
								colLabel + "</TH><TH CLASS=\"embedtable\">" + anchor + "<IMG SRC=\"" + upArrowSource +
							    "\" BORDER=0></A></TH></TR></TABLE></TH>";								    						
							} else {
								thtag = "<TH CLASS=\"collab\" COLSPAN=" +(cell1ColSpan -1)+
								" ROWSPAN=1>" +
								colLabel + "</TH><TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1>" + anchor + "<IMG SRC=\"" + upArrowSource +
							    "\" BORDER=0></A></TH>";													
							}
						}	else {
							if (internetExplorerTableFormatEnabled) {
								thtag = 
									"<TH CLASS=\"collab\" COLSPAN=" +cell1ColSpan + " ROWSPAN=1><TABLE BORDER=0><TR><TH CLASS=\"embedtable\">" +
									colLabel + "</TH><TH CLASS=\"embedtable\">" + anchor + "&nbsp;^&nbsp;</A></TH></TR></TABLE></TH>";
							} else {
								thtag = 
									"<TH CLASS=\"collab\" COLSPAN=" +(cell1ColSpan -1) +
									" ROWSPAN=1>" +
									colLabel + "</TH><TH CLASS=\"collab\" COLSPAN=1 ROWSPAN=1>" + anchor + "&nbsp;^&nbsp;</A></TH>";
							}
						}
					}	else {
						thtag = "<TH CLASS=\"collab\" COLSPAN=" +cell1ColSpan+ " ROWSPAN=1>" +
						colLabel + "</TH>";
					}	
    				out.println(thtag);		
				}
			    
				boolean drillable = isDrillable(columnLevels[l]);
				int cnt;
				//we are going through each of the axis labels, skipping the columns a label spans
	    		for (int c = 0; c < endColumn - startColumn + 1; c += cnt) {				    
	    		    String lbl = encodeAttributeValue(columnLabels[c][l].getLabel());
	    		    String name = columnLabels[c][l].getName();
	    		    String anchor = null;
	    		    int max = (columnLabels[c][l]).getMaximumCoordinate();
	    		    int min = (columnLabels[c][l]).getMinimumCoordinate();
	    		    // Coordinates are clipped to the window. Example: a label covering columns 8
	    		    // to 12 with a window of 10 to 14 becomes 10 to 12, so cnt is 3 and the next
	    		    // label read is at visible index c+3, column 13.
	    		    if (min < startColumn) {
						min = startColumn;
					}
					if (max > endColumn) {
						max = endColumn;
					}
					cnt = (max - min) + 1;

					//skip over ones that are masked by previous ones
					if (cnt > 0) {
					    MDTableCommand MDCmd = null;

						// Drillable levels link each label to a drill-down command, stored so the
						// submitted name resolves; the same object is what the anchor is built
						// from.
						if (drillable) {
						    MDCmd = new MDTableCommand(256L,columnLabels[c][l]);
						    if (commandProcessor != null){
						        commandProcessor.addStoredCommand(MDCmd);
						    }
						    else {
								throw new IOException("commandProcessor object is null." );
							}
						}
                        if (MDCmd != null) {
                            anchor = buildAnchorTag(MDCmd,false);
                        }

						// A blank label is replaced so the header cell is not empty.
						if (lbl.trim().length() == 0) {
							lbl = "&nbsp";
						}						

						if (colName.equals("_ANLSYS_")) {
							thtag = "<TH CLASS=\"analycol\" COLSPAN=" + cnt +
								" ROWSPAN=1>" + lbl +"</TH>";
						} else if (colName.equals("_STATS_")) {
							// Statistics columns get a sort link only when the model supports
							// statistics per measure or the first row level is not expanded;
							// otherwise they are written as plain headers.
							boolean antsPerMeasure = mi.isStatisticsPerMeasureSupported();
							if (antsPerMeasure || !isExpanded(rowLevels[0])) {
								// The sort toggles: a column currently sorted descending links to
								// an ascending sort and any other state, including none, links to
								// a descending sort. The cast requires statistics labels to be
								// Member instances.
								String sortDir = ((Member)columnLabels[c][l]).getSortDirection();
								if ((sortDir != null)&&(sortDir.trim().equals(DESCENDING))) {
                                    MDCmd = new MDSortCommand(mi,columnLabels[c],MDSortCommand.ASCENDING);
								} else {
                                    MDCmd = new MDSortCommand(mi,columnLabels[c],MDSortCommand.DESCENDING);
								}
                                anchor = buildAnchorTag(MDCmd,"sortcolumn",false);
                                if (anchor!=null) {
                                    thtag = "<TH CLASS=\"statscol\" COLSPAN=" + cnt +
									" ROWSPAN=1>" + anchor + lbl +"</A></TH>";
                                } else {
                                    thtag = "<TH CLASS=\"statscol\" COLSPAN=" + cnt +
									" ROWSPAN=1>" + lbl + "</TH>";
                                }
                                // The sort command is stored after its anchor is built; its name
                                // is already fixed, so the order does not change the link.
                                if (commandProcessor != null) {
                                    commandProcessor.addStoredCommand(MDCmd);
                                } else {
                                    throw new IOException("commandProcessor object is null." );
                                }
							} else {							
								thtag = "<TH CLASS=\"statscol\" COLSPAN=" + cnt +
								" ROWSPAN=1>" + lbl + "</TH>";
							}
						} else {
                            if (anchor != null){
                                thtag = "<TH CLASS=\"collab\" COLSPAN=" + cnt +
                                " ROWSPAN=1>" + anchor + lbl +"</A></TH>";
                            } else {
                                thtag = "<TH CLASS=\"collab\" COLSPAN=" + cnt +
								" ROWSPAN=1>" + lbl + "</TH>";
                            }
						}
						out.println(thtag);
					}				
				}
	    		out.println("</TR>");
			}
    	
		} catch (TableException te) {
		    // Label lookups throw TableException, rethrown as IOException with the same message.
		    throw new IOException(te.getMessage());		
		}
    
	}

    /**
     * Writes one table row per visible row position: label cells for each row level that changes
     * from the row above, then the formatted data cells. It relies on rowColSpans and cell1ColSpan
     * from writeColumnHeadings, so it cannot run before that method in the same render.
     */
    protected void writeRows(PrintWriter out) throws IOException {
        boolean showDetailCapable = false;
        if (showDetailIsSupported()) {
            showDetailCapable = true;
        }
        
      	CommandProcessor commandProcessor = (CommandProcessor)getCommandProcessor();
    	int startColumn = getStartColumn();
    	int endColumn = getEndColumn();
    	int startRow = getStartRow();
    	int endRow = getEndRow();
    	
    	int columnCount = 0;
    	try {
        	// The full column count, not just the visible window, is needed to turn a row and
        	// column into a flat cell index.
        	columnCount = getColumnCount();
    	}	catch (TableException te) {
    	    throw new IOException(te.getMessage());
    	}
    	String lbl;
		
	    try {

			AxisLabelInterface[][] rowLabels = new AxisLabelInterface[endRow - startRow + 1][];
			AxisInterface rowAxis = mi.getAxis(1);
			
			
			LevelInterface[] rowLevels = getLevels(1);

    		for (int b = 0; b < endRow - startRow + 1; b++) {
    		    //next line might cause an exception if we are trying to refer to a portion
  		        //of the axis label set that does not exist.
    		    rowLabels[b] = (AxisLabelInterface[])rowAxis.getLabels(b + startRow);
    		}
    		
    		//the last label written for each row level, null where the level has to be written again
    		String[] lbls = new String[rowLevels.length];
    		
    		String tdtag = null;
    		String thtag = null;
    		String arrowChar = null;
    		String expandCollapseAnchor = null;
    		String arrowSource = null;
    		int cnt=0;
    		int max = 0;
    		int min = 0;
    		
    		IntegerToHexStringTransform intHexTransform = new IntegerToHexStringTransform();
    		Color foregroundColor = null;
    		Color backgroundColor = null;
    		String styleClass = null;
    		
    		String fgColorString = null;
    		String bgColorString = null;
    		String str1 = null;
    		String str2 = null;
    		String str3 = null;
    		int cSpanTotal = 0;
    		int cSpan = 0;
    		// For every dimension except the last, drill links are decided per level once up
    		// front; labels of the last dimension, or of a single-dimension axis, instead inspect
    		// their own command lists and may also offer expand and collapse.
    		int dimCount = rowAxis.getDimensionCount();
    		
    		boolean[] drillable = null;
    		if (dimCount>1) {
    	        drillable = new boolean[dimCount - 1];    		    
    			for (int d = 0; d < dimCount - 1; d++) {
        		    drillable[d] = isDrillable(rowLevels[d]);
        		}
    		}
			for (int c = 0; c < endRow - startRow + 1; c++) {		
				out.println("<TR>");						
				cSpanTotal = 0;
				
				for (int m = 0; m < rowLabels[c].length; m++) {
				    String name = rowLabels[c][m].getName();
					lbl = encodeAttributeValue(rowLabels[c][m].getLabel().trim());
					// Each level keeps the width reserved for it in the heading pass so label
					// columns stay aligned with the corner cells.
					cSpan = ((Integer)rowColSpans.get(m)).intValue();
					
					//the last level takes up the rest of the leading columns
					if((cSpanTotal+cSpan < cell1ColSpan)&&(m==rowLabels[c].length-1)) {
						cSpan = cell1ColSpan-cSpanTotal;
					}
					cSpanTotal+=cSpan;
					//only write the row if it is not the same as the row above.
					
					if (!lbl.equals(lbls[m])) {
						//if we write the row then we want to reset any of the down levels in the row
						//back to null so that they are all written for the group next (dim cnt, etc)						
						for (int p=m+1;p<lbls.length;p++) {
							lbls[p]=null;
						}
							// Labels that repeat the one above are skipped because the earlier
							// cell's ROWSPAN already covers those rows.
							max = rowLabels[c][m].getMaximumCoordinate();
							min = rowLabels[c][m].getMinimumCoordinate();
							cnt = (max - min) + 1;

							//correct rowSpan for oversized labels
							if (min < startRow) {
								min = startRow;
							}
							if (max > endRow) {
								max = endRow;
							}
							
							String drillAnchor=null;
							String expandAnchor=null;
							String collapseAnchor=null;
							MDTableCommand mdCmd = null;
							
							
							// Get drilling and expand/contract attributes
				
							if (drillable != null && m < dimCount - 1) {
								if (drillable[m]) {
									mdCmd = new MDTableCommand(256L, rowLabels[c][m]);
	   				        		drillAnchor = buildAnchorTag(mdCmd,false);
	   				        		if (commandProcessor != null) {
	   				        			commandProcessor.addStoredCommand(mdCmd);
	   				        		}
	   				        		else {
	   				        			throw new IOException("commandProcessor object in null." );
	   				        		}
	    				        } else {
	    				        	drillAnchor = null;
	    				        }					
	    				        expandAnchor = null;
	    				        collapseAnchor = null;
	   				        
							} else {
								// The label must implement CommandsInterface; its commands are
								// matched against the drill, expand and collapse ids in
								// lblCommands, in that order.
								Command[] cmds = ((CommandsInterface)rowLabels[c][m]).getCommands();
								boolean[] bools = commandsExist(cmds, lblCommands);
	   				        
								if (bools[0]) {
									mdCmd = new MDTableCommand(256L, rowLabels[c][m]);
			    				    drillAnchor = buildAnchorTag(mdCmd,false);
			    				    if (commandProcessor != null) {
			    							commandProcessor.addStoredCommand(mdCmd);
			    					}	else {
			    							throw new IOException("commandProcessor object in null." );
			    					}
								}
	   				        
								if (bools[1]) { // expand (>)
									mdCmd = new MDTableCommand(512L, rowLabels[c][m]);
									expandAnchor = buildAnchorTag(mdCmd,false);
		    					    if (commandProcessor != null) {
										commandProcessor.addStoredCommand(mdCmd);
									} else {
										throw new IOException("commandProcessor object in null." );
									}
								}
	   				        
								if (bools[2]) { // collapse (<)
									mdCmd = new MDTableCommand(64L, rowLabels[c][m]);
	   				        		collapseAnchor = buildAnchorTag(mdCmd,false);
			    					if (commandProcessor != null) {
	   									commandProcessor.addStoredCommand(mdCmd);
	   								} else {
	   									throw new IOException("commandProcessor object in null." );
	   								}								
								}
							}
							expandCollapseAnchor=null;
							
    				        // Expand takes precedence when a label offers both expand and
    				        // collapse, and the matching arrow image or marker character is chosen
    				        // with it.
    				        if (expandAnchor != null) {
								expandCollapseAnchor = expandAnchor;
								arrowSource = rightArrowSource;
								arrowChar = ">";
							} else if (collapseAnchor != null) {
								expandCollapseAnchor = collapseAnchor;
								arrowSource = leftArrowSource;
								arrowChar = "<";
							}
    				        
							// Blank labels get the "empty" style class and a non-breaking space so
							// the header cell keeps its height.
							if (lbl.trim().length() == 0) {
							    styleClass="empty";
								lbl = "&nbsp;";
							} else {
							    styleClass="rowlab";
							}							

							//if only drill allowed 
							if (drillAnchor != null && expandCollapseAnchor == null) {
							    thtag = "<TH CLASS=\"" + styleClass + "\" COLSPAN=" + cSpan + " ROWSPAN=" + 
							    	   (max - min + 1) + ">" + drillAnchor + lbl +"</A></TH>";
							} else if (drillAnchor == null && expandCollapseAnchor == null) {
							    thtag = "<TH CLASS=\"" + styleClass + "\" COLSPAN=" + cSpan + " ROWSPAN=" +
							    	   (max - min + 1) + ">" + lbl + "</TH>";
							} else if (drillAnchor == null && expandCollapseAnchor != null) {
								if (arrowSource != null) {  // arrow images
									if (internetExplorerTableFormatEnabled) {
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=" + cSpan + " ROWSPAN=" + 
									        (max - min + 1) + ">" + "<TABLE BORDER=0><TR><TH CLASS=\"embedtext\">" +
									        lbl + "</TH><TH CLASS=\"ieleftrightarrow\">" + expandCollapseAnchor +
									        "<IMG SRC=\"" + arrowSource + "\" BORDER=0></A></TH>" + "</TR></TABLE></TH>";										
									} else { 
										// In sibling-cell format the label takes one column and
										// the arrow cell the rest of the level's span, so a span
										// of 2 becomes 1 plus 1.
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=1 ROWSPAN=" + 
									        (max-min + 1) + ">" + lbl +"</TH><TH CLASS=\"leftrightarrow\" " +
									        "COLSPAN=" + (cSpan - 1) + " ROWSPAN=" + (max - min + 1) + ">" + 
									        expandCollapseAnchor + "<IMG SRC=\"" + arrowSource + "\" " +
									        "BORDER=0></A></TH>" ;										
									}
								} else { // no arrow images
									if (internetExplorerTableFormatEnabled) {
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=" + cSpan + " ROWSPAN=" + 
									        (max - min + 1) + ">" + "<TABLE BORDER=0><TR><TH CLASS=\"embedtable\">" + 
											lbl + "</TH><TH CLASS=\"ieleftrightarrow\">" + expandCollapseAnchor + 
											"&nbsp;" + arrowChar + "&nbsp;</A></TH></TR></TABLE></TH>";
									} else {
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=" + (cSpan - 1) + " ROWSPAN=" +
									        (max - min + 1) + ">" + lbl +"</TH>" + "<TH CLASS=\"leftrightarrow\" "+
									        "COLSPAN=1 ROWSPAN=" + (max - min + 1) + ">" + expandCollapseAnchor +
									        "&nbsp;" + arrowChar + "&nbsp;</A></TH>";
									}
								}
							} else if (drillAnchor != null && expandCollapseAnchor != null) { // drill + expand + collapse
								if (arrowSource != null) {  // arrow images
									if (internetExplorerTableFormatEnabled) {
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=" + cSpan + " ROWSPAN=" + 
									        (max - min + 1) + ">" + "<TABLE BORDER=0><TR><TH CLASS=\"embedtext\">" +
									        drillAnchor + lbl + "</A></TH><TH CLASS=\"ieleftrightarrow\">" + 
									        expandCollapseAnchor + "<IMG SRC=\"" + arrowSource + "\" " +
											"BORDER=0></A></TH>" + "</TR></TABLE></TH>";										
									}else{
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=1 ROWSPAN=" + 
									        (max - min + 1) + ">" + drillAnchor +
									        lbl + "</A></TH><TH CLASS=\"leftrightarrow\" COLSPAN=" + (cSpan - 1) + " " +
									        "ROWSPAN=" + (max - min + 1) + ">" + expandCollapseAnchor + "<IMG " +
									        "SRC=\"" + arrowSource + "\" BORDER=0></A></TH>";										
									}
								} else {  //no arrow images
									if (internetExplorerTableFormatEnabled) {
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=" + cSpan + " ROWSPAN=" + 
									        (max - min + 1) + ">" + "<TABLE BORDER=0><TR><TH CLASS=\"embedtext\">" + 
											drillAnchor + lbl + "</A></TH><TH CLASS=\"ieleftrightarrow\">" +
											expandCollapseAnchor + "&nbsp;" + arrowChar + "&nbsp;</A></TH>" + "</TR></TABLE></TH>";
									}else {
										thtag = 
											"<TH CLASS=\"" + styleClass + "\" COLSPAN=1 ROWSPAN=" +
									        (max - min + 1) + ">" + drillAnchor + lbl + "</A></TH>" +
									        "<TH CLASS=\"leftrightarrow\" COLSPAN=" + (cSpan - 1) + "" +
									        " ROWSPAN=" + (max - min + 1) + ">" + expandCollapseAnchor +	
									        "&nbsp;" + arrowChar + "&nbsp;</A></TH>";
									}
								}
							}
							out.println(thtag);
							// The stored value is encoded and trimmed exactly like lbl, so the
							// comparison on the next row matches the same label.
							lbls[m]=encodeAttributeValue(rowLabels[c][m].getLabel().trim());
				 	}
				 }

    			//get the cells to be written
  	            int cellStart = ((c+startRow)*columnCount)+startColumn;
  	            int cellEnd = ((c+startRow)*columnCount)+endColumn;
  	            
  	            String[] cellTypes = null;
  	            String cellText = null;
  	            String cellAnchor = null;
				Object[] cells = mi.getFormattedCells(cellStart ,cellEnd);
            
				//write the cells
				for (int rd = 0; rd < cells.length; rd++) {
					// The cell type is looked up by the same flat index, rd positions after
					// cellStart.
					cellTypes = mi.getCellType(rd+cellStart);

					//for each cell we reset our style variables
					bgColorString = null;
					fgColorString = null;
					foregroundColor = null;
					backgroundColor = null;
					
					//generate anchor for cells
					if (showDetailCapable && getShowDetailEnabled()) {
					    MDTableCommand cellCmd = new MDShowDetailDataCommand(this, rd+cellStart);
					    
					    if (commandProcessor!=null) {
					        commandProcessor.addStoredCommand(cellCmd);
					    }
					    cellAnchor = buildAnchorTag(cellCmd,"showdetail",true);
					    cellText = cellAnchor + encodeAttributeValue(String.valueOf(cells[rd])) + "</A>";
					}
					else {
					    cellText = encodeAttributeValue(String.valueOf(cells[rd]));
					}
					
					// When a cell has several types, each type's style is applied in order and a
					// later type's color replaces an earlier one.
					if (cellTypes!=null) {
						for (int pb = 0; pb < cellTypes.length; pb++) {
							StaticPropertyBagInterface pbag = mi.getCellTypeStyle(cellTypes[pb]);
							
							if (pbag != null) {
								if (pbag.containsKey(FOREGROUND_STRING)) {						
									foregroundColor = (Color)pbag.get(FOREGROUND_STRING);
									if (foregroundColor != null) {
										str1 = (String)intHexTransform.transform(new Integer(foregroundColor.getRed()));
										// A zero component comes back as "0" and is widened to
										// "00" so black still forms a six-digit value, for example
										// red 0 contributes "00".
										if (str1.equals("0")) {
											str1 = "00";
										}
										str2 = (String)intHexTransform.transform(new Integer(foregroundColor.getGreen()));
										if (str2.equals("0")) {
											str2 = "00";
										}
										str3 = (String)intHexTransform.transform(new Integer(foregroundColor.getBlue()));
										if (str3.equals("0")) {
											str3 = "00";
										}
										fgColorString = "#" + str1 + str2 + str3;
									}
								}
								if (pbag.containsKey(BACKGROUND_STRING)) {						
									backgroundColor = (Color)pbag.get(BACKGROUND_STRING);
									if (backgroundColor != null) {
										str1 = (String)intHexTransform.transform(new Integer(backgroundColor.getRed()));
										if (str1.equals("0")) {
											str1 = "00";
										}
										str2 = (String)intHexTransform.transform(new Integer(backgroundColor.getGreen()));
										if (str2.equals("0")) {
											str2 = "00";
										}
										str3 = (String)intHexTransform.transform(new Integer(backgroundColor.getBlue()));
										if (str3.equals("0")) {
											str3 = "00";
										}
										bgColorString = "#" + str1 + str2 + str3;
									}
								}
							}
						}
					}
					
					
					// The four branches cover each combination of foreground and background color;
					// a foreground color is applied through a FONT tag, a background through
					// BGCOLOR.
					if ((foregroundColor == null) && (backgroundColor == null)) {
						tdtag = "<TD NOWRAP CLASS=\"tdcell\">" + cellText + "</TD>";										
					} else if ((foregroundColor != null) && (backgroundColor != null)) {
						tdtag = "<TD NOWRAP CLASS=\"tdcell\" BGCOLOR=\"" + bgColorString + "\"><FONT COLOR=\"" + fgColorString + "\">"+
							cellText + "</FONT></TD>";
					} else if ((foregroundColor != null) && (backgroundColor == null)) {
						tdtag = "<TD NOWRAP CLASS=\"tdcell\"><FONT COLOR=\"" + fgColorString + "\">"+
						cellText + "</FONT></TD>";
					} else if ((foregroundColor == null) && (backgroundColor != null)) {
						tdtag = "<TD NOWRAP CLASS=\"tdcell\" BGCOLOR=\"" + bgColorString + "\">"+
						cellText + "</TD>";
					}
				    out.println(tdtag);
				}
				out.println("</TR>");			
			}
			
		} catch (TableException te) {
		}
	}
	
    /**
     * Returns only the opening anchor; callers append the label and "</A>". The link calls this
     * table's _executeCmd function with the command name and "1" for a new window or "0" for the
     * same one; a null command or name yields null, which callers treat as no link.
     */
    private String buildAnchorTag(MDTableCommand mdCommand,boolean newWindow) {
        if (mdCommand != null) {
            String name=null;           //name of the command associated with this anchor        
            
            name = mdCommand.getName(); 
            
    		if(name != null){     		    
    		    if (!newWindow) {
    		        return "<A HREF=javascript:" + getName() + "_executeCmd(\"" + mdCommand.getName() + "\",\"0\");" + 
    		            " >";
    		    } else {
    		        return "<A HREF=javascript:" + getName() + "_executeCmd(\"" + mdCommand.getName() + "\",\"1\");" + 
    		            " >";    		        
    		    }
    		}
        }
    	return null;
    }
	
    /**
     * Same anchor as the two-argument form with a CSS class attribute added; the command name is
     * not checked for null here.
     */
    private String buildAnchorTag(MDTableCommand mdCommand,String cls, boolean newWindow) {

        if (mdCommand != null) {
            mdCommand.getName(); 

		    if (!newWindow) {
		        return "<A CLASS=\"" + cls + "\" HREF=javascript:" + getName() + "_executeCmd(\"" + 
		            mdCommand.getName() + "\",\"0\"); >";
		    } else {
		        return "<A CLASS=\"" + cls + "\" HREF=javascript:" + getName() + "_executeCmd(\"" + 
		        mdCommand.getName() + "\",\"1\"); >";    		        
		    }
        }
    	return null;
    }
	
	/**
	 * Overridden from TableInterface to provide a more feature rich navigation bar
	 */
	public NavigationBarInterface getDefaultNavigationBar() {
	    // The bar receives the single and double left and right arrow images; the up arrow is only
	    // used inside the table itself.
	    MDNavigationBar nb = new MDNavigationBar(
	            getDoubleLeftArrowSource(),
	            getLeftArrowSource(),
	            getRightArrowSource(),
	            getDoubleRightArrowSource());
	    // This table is the bar's model, so the bar reads its scroll commands from
	    // getNavigationBarInformation.
	    nb.setModelInterface(this);
	    
	    return nb;
	}

	/**
	 * Overridden from TableInterface to generate arrow like subset titles
	 */
	public TableV2Interface getDefaultSubsetTitles() {
		SimpleTable model = getDefaultSubsetTitlesModel();
		// No titles model means no titles table; writeTableTitles then writes only the line break.
		if (model==null) return null;
		
		// The table is built once and configured with a borderless layout and a title column
		// format; alignment is copied only at creation, while the model is replaced on every call.
		if (defaultSubsetTitles==null) {
			defaultSubsetTitles = new Table();		
			defaultSubsetTitles.setBorderWidth(0);
			defaultSubsetTitles.setCellPadding(0);
			defaultSubsetTitles.setCellSpacing(0);		
			defaultSubsetTitles.setColumnFormat("<TH CLASS=\"title\">##</TH>");
			defaultSubsetTitles.setHorizontalAlignment(getHorizontalAlignment());
			defaultSubsetTitles.setModelInterface(model);
		}
		else {
			defaultSubsetTitles.setModelInterface(model);		
		}
		
		return defaultSubsetTitles;
	}	
	
    /**
     * @see javax.servlet.http.HttpSessionBindingListener#valueBound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueBound(HttpSessionBindingEvent e) {}

    /**
     * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueUnbound(HttpSessionBindingEvent e) {
        // Only a remote model is stopped, and only while its connection still reports connected;
        // afterwards the model is cleared, so later writes fail with "Model not set".
        if (mi instanceof RemoteBaseClient) {
            RemoteBaseClient rbc = (RemoteBaseClient)mi;

            //stop the remote model if it is still connected
            Connection modelConnection = rbc._RemoteObject_getContext();
            if(modelConnection != null && modelConnection.isConnected()) {
                rbc.stop();
            }
        }
        this.setModelInterface(null);
    }    
    
    private boolean[] commandsExist(Command[] commands, long[] cmd) {
    	// The result is parallel to cmd: entry i is true when some label command's text maps to id
    	// cmd[i].
    	boolean[] bools = new boolean[cmd.length];
    	boolean expandCollapse = getExpandCollapseEnabled();
    	
    	for (int i = 0; i < cmd.length; i++) {
    		bools[i] = false;
    		long cmdId = cmd[i];
    		// expand and collapse only count when expand/collapse is enabled
    		if ((cmdId != 512L && cmdId != 64L) || expandCollapse) {
				for (int j = 0; j < commands.length; j++) {
					// Only commands of the server-side MDCommand type are compared; other command
					// types never match.
					if (commands[j] instanceof com.ralnoro.sasserver.mdtable.commands.MDCommand) {
						if (MDTableCommand.getCommandMask(((com.ralnoro.sasserver.mdtable.commands.MDCommand)commands[j]).getText()) == cmdId) {
							bools[i] = true;
							break;
						}
					}
				}
    		}
		}

	    return bools;
	}

    /**
     * Defines this table's _executeCmd function, which puts the command name into the form's
     * CMDNAME field, targets a reused or newly opened sub-window when the flag is "1" or closes
     * any sub-window and targets the current page otherwise, then submits. Its function and form
     * names must match those used by the anchors and getFormTag.
     */
    public String getDefaultScriptTag() {
        return "<SCRIPT>\n" + 
         "var sas_sub_window;\n" + 
         "function " + this.getName() + "_executeCmd(command,newWindow)\n" + 
         "{\n" + 
         "   checkvar=\"\"+sas_sub_window;\n" + 
         "   document." + this.getFormName() + ".CMDNAME.value=command;\n" + 
         "   if (newWindow==\"1\")\n" + 
         "   {\n" + 
         "      document." + this.getFormName() + ".target=\"subWindow\";\n" + 
         "      if (checkvar==\"undefined\" || sas_sub_window.closed)\n" + 
         "         sas_sub_window = window.open(\"\",\"subWindow\",\"toolbar=0,resizable=yes,scrollbars=yes\");\n" + 
         "      else if (!sas_sub_window.closed)\n" + 
         "         sas_sub_window.focus();\n" + 
         "   }\n" + 
         "   else\n" + 
         "   {\n" + 
         "      if (checkvar!=\"undefined\" && !sas_sub_window.closed)\n" + 
         "      sas_sub_window.close();\n" +          
         "      document." + this.getFormName() + ".target=\"_self\";\n" + 
         "   }\n" + 
         "   document." + this.getFormName() + ".submit();\n" + 
         "}\n" + 
         "</SCRIPT>\n";
    }
    
    public String getScriptTag() {
        if (scriptTag==null) {
            return getDefaultScriptTag();
        } else {
            return scriptTag;
        }
    }
    
    public void setScriptTag(String tag) {
        this.scriptTag=tag;
    }
    
    public String getDefaultFormName() {
        // Derived from the bean name so the script and form of one table agree.
        return this.getName() + "_FORM";
    }
    
    public String getFormName() {
        if (formName==null) {
            return getDefaultFormName();
        } else {
            return formName;
        }
    }
    public void setFormName(String name) {
        this.formName = name;
    }
    
    public String getDefaultFormTag() {
        
        // Without an action the form gets a single space, so the attribute is never empty; any
        // action is encoded before being placed in the quoted attribute.
        String action = this.getFormAction();
        if (action==null) {
            action = " ";
        }
        
        // The hidden CMDNAME field is the one the script fills in before submitting, carrying the
        // chosen command's name to the server.
        return "<FORM NAME=\"" + this.getFormName() + "\" METHOD=\"" + this.getFormMethod() + "\" ACTION=\"" + encodeAttributeValue(action) + "\">\n" + 
        	   "<INPUT TYPE=\"HIDDEN\" NAME=\"CMDNAME\" VALUE=\"\" >\n" + 
               "</FORM>";
    }
    
    /**
     * Escapes the five characters that are special inside HTML text and quoted attributes.
     * Example: "A&B <x>" becomes "A&amp;B &lt;x&gt;". A null value throws NullPointerException.
     */
    private static String encodeAttributeValue(String value) {
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
    
    public String getFormTag() {
        if (formTag==null) {
            return getDefaultFormTag();
        } else {
            return formTag;
        }
    }
    
    public void setFormTag(String form) {
        this.formTag = form;
    }
}
