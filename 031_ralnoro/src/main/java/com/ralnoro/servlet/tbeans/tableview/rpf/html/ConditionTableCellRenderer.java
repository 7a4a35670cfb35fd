package com.ralnoro.servlet.tbeans.tableview.rpf.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.rpf.ActionInterface;
import com.ralnoro.rpf.TargetInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation;
import com.ralnoro.servlet.tbeans.tableview.rpf.LocationInterface;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.tableview.CombiningRendererInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * The ConditionTableCellRenderer class is a table cell renderer
 * that implements TargetInterface and can be combining.
 * It collects the actions it receives and renders them as styles and
 * left, right or replacement components of the cell. Without actions it
 * writes the cell using the renderer it has been combined with.
 */
public class ConditionTableCellRenderer extends DefaultTableCellRenderer
    implements TargetInterface, CombiningRendererInterface
{
    // List of the individual actions that we like to render
    private List actions_ = new ArrayList();

    // The backup renderer
    private TableCellRenderer backupRenderer_=null;

    // The style info built from the style actions.
    private StyleInfo actionStyleInfo_ = null;

    // ************************************************** //

    /**
     * Default constructor. Creates an instance of this renderer using
     * a CompositeCellContentsRenderer as the TableCellRenderer.
     */
    public ConditionTableCellRenderer()
    {   
        // Only the default constructor sets up a CompositeCellContentsRenderer. The extra-column
        // writers, handleAction and the Excel width logic cast to that type and fail with any
        // other contents renderer.
        super( new CompositeCellContentsRenderer());
    }

    /**
     * Create an instance of this renderer using the TableCellRenderer provided.
     * @param contentRenderer TableCellRenderer to use
     */
    public ConditionTableCellRenderer( TableCellContentsRenderer contentRenderer)
    {
        super( contentRenderer);
    }

    // ************************************************** //

    /**
     * Prepare to render the table cell contents that are the specified actions
     * @param newAction The action to render
     */
    public void execute(ActionInterface newAction)
    {
       // Actions are only collected here. createNewStyleInfo or createComponents turn them into
       // styles and components later, and prepare() clears them.
       actions_.add(newAction);
    }

    // ************************************************** //

    /**
     * Write the contents with the expectation that one of the row
     * headers is missing. This is the case when rendering a row group header
     * that has a common label and specific labels for each row
     * @param w                 The print writer to render onto
     * @param view              The TableView object
     * @param actions           The SAS RPF actions to render
     * @param columnId          The column identifier to render with
     * @param contents          The table header contents
     */
    public void writeWithExtraColumns( PrintWriter w,
                                             AbstractBaseTableView view,
                                             ActionList actions,
                                             String columnId,
                                             Object contents) throws IOException
    {
        // Get the composite renderer
        CompositeCellContentsRenderer renderer =
        (CompositeCellContentsRenderer) getTableCellContentsRenderer();

        // Write the spaces that surround the contents

        // First the left component
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_LEFT);
        // The left slot is written as its own TD with no right border, so it looks joined to the
        // middle cell. It gets no actions.
        write( w, view, "", columnId, null,
               "BORDER-RIGHT: none; PADDING-RIGHT: 0px;", false);

        // Then the replacement component
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_REPLACEMENT);
        write( w, view, contents, columnId, actions,
               "BORDER-RIGHT: none; PADDING-RIGHT: 0px;", false);

        // The right component
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_RIGHT);
        // The right slot keeps its normal border so the group closes. Contents are empty, so only
        // the component or the spacer image is written.
        write( w, view, "", columnId, null, null, false);

        // Reset the combining renderer
        reset();
    }

    /**
     * Reusable utility method for rendering a cell with extra columns on 
     * both sides. 
     * 
     * @param w to render onto
     * @param view The TableView object
     * @param actions The SAS RPF actions to render
     * @param columnId The column identifier to render with
     * @param contents The table header contents
     * @param targetRenderer the renderer for the contents
     * @param contentRenderer the renderer for the extra columns on both sides
     * @param span the row span of the extra columns
     * @param request the request used to locate the spacer image
     */
    public static void writeWithExtraColumns( PrintWriter w,
                                             AbstractBaseTableView view,
                                             ActionList actions,
                                             String columnId,
                                             Object contents,
                                             TableCellRenderer targetRenderer,
                                             TableCellRenderer contentRenderer,
                                             int span,
                                             HttpServletRequest request) 
    throws IOException
    {
        // The target and content renderers must implement StyleInterface, and the content renderer
        // must be a BaseTableCell whose contents renderer is a Label, or these casts fail.
        StyleInterface t = (StyleInterface) targetRenderer;
        StyleInfo oldInfo = t.getStyleInfo();
        StyleInfo newInfo = new StyleInfo( oldInfo.getClassid());
        // The new rule is placed before the old style, so any border-right already in the old
        // style wins over it.
        String newStyle = "border-right: none; padding-right: 0px;" + oldInfo.getStyle();
        newInfo.setStyle( newStyle );
        Label label = (Label) contentRenderer.getTableCellContentsRenderer();
        String oldNullTextStr = label.getNullTextString();

        String imageName = ComponentPropertyManager.getInstance(request).getImageLocation() + "spacer.gif";
        // The null text is replaced with a spacer image so that the empty side cells still take up
        // room. The old value is put back at the end.
        label.setNullTextString( "<img src=\"" + imageName + "\">");
        
        // Write the extra column information for the RPF icons
        BaseTableCell baseTableCell = (BaseTableCell) contentRenderer;
        // The row span is set only on the side cells, so the side cells can span several rows
        // while the content cell does not.
        baseTableCell.setRowSpan( span);

        //Then render the left renderer.
        ((StyleInterface) contentRenderer).setStyleInfo( newInfo );
        contentRenderer.write( w, view, "", columnId , null);
        
        //render the content
        t = (StyleInterface) targetRenderer;
        t.setStyleInfo( newInfo );
 
        targetRenderer.write( w, view, contents, columnId, actions);
        
        //  Restore the old style
        t = (StyleInterface) targetRenderer;
        t.setStyleInfo(oldInfo);
        
        //now render the right renderer
        t = (StyleInterface) contentRenderer;
        // The right cell is written with the original style, so it keeps its right border. The
        // left cell and content cell had none.
        t.setStyleInfo( oldInfo );

        contentRenderer.write( w, view, "", columnId , null);
        label.setNullTextString( oldNullTextStr);

    }
    
    /**
     * Write the contents with the expectation that one of the row
     * headers is missing. This is the case when rendering a row group header
     * that has a common label and specifc labels for each row
     * @param w                 The print writer to render onto
     * @param view              The TableView object
     * @param actions           The SAS RPF actions to render
     * @param columnId          The column identifier to render with
     * @param contents          The table header contents
     */
    public void writeWithExtraColumnsForExcel( PrintWriter w,
                                             AbstractBaseTableView view,
                                             ActionList actions,
                                             String columnId,
                                             Object contents) throws IOException
    {
        // Get the composite renderer
        CompositeCellContentsRenderer renderer =
        (CompositeCellContentsRenderer) getTableCellContentsRenderer();

        // Write the spaces that surround the contents

        // First the left component
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_LEFT);
        // For Excel the side borders are also removed and forExcel is passed on, which lets
        // overrideWidthsForExcel resize each slot.
        write( w, view, "", columnId, null,"BORDER-RIGHT: none;" +
               " BORDER-LEFT:none; PADDING-RIGHT: 0px;", true);

        // Then the replacement component
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_REPLACEMENT);
        // Actions are not passed here, unlike the HTML version.
        write( w, view, contents, columnId, null,"BORDER-RIGHT: none;" +
               " BORDER-LEFT:none; PADDING-RIGHT: 0px;",true);

        // The right component
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_RIGHT);
        write( w, view, "", columnId, null, "BORDER-LEFT:none; PADDING-RIGHT: 0px;", true);

        // Reset the combining renderer
        reset();
    }

    /**
     * Write the contents without the expectation that one of the row
     * headers is missing. This is the case when rendering an individual row 
     * cell that has a common label and specifc row labels
     * @param w                 The print writer to render onto
     * @param view              The TableView object
     * @param actions           The SAS RPF actions to render
     * @param columnId          The column identifier to render with
     * @param contents          The table header contents
     * @param forExcel          Indicate whether we're generating Excel 
     */
    public void writeWithoutExtraColumns( PrintWriter w,
                                          AbstractBaseTableView view,
                                          ActionList actions,
                                          String columnId,
                                          Object contents,
                                          boolean forExcel) throws IOException
    {
        // Get the composite renderer
        CompositeCellContentsRenderer renderer =
        (CompositeCellContentsRenderer) getTableCellContentsRenderer();

        // Write the cell contents
        renderer.setRenderPosition( CompositeCellContentsRenderer.RENDER_ALL);
        // RENDER_ALL writes left, replacement and right inside one TD instead of three.
        write( w, view, contents, columnId, actions,null, forExcel );

        // Reset the combining renderer
        reset();
    }

    /**
     * Utility method to change the style info of
     * a table cell renderer. Returns the previous style info.
     */        
    static public StyleInfo overrideStyle(TableCellRenderer targetRenderer, String newStyleContents)
    {
        StyleInterface t = (StyleInterface) targetRenderer;
        StyleInfo oldInfo = t.getStyleInfo();
        StyleInfo newInfo = new StyleInfo( oldInfo.getClassid());
        String newStyle;
        String oldStyle = oldInfo.getStyle();
        // A "; " separator is added only when there is an old style to join to. With no old style
        // the new contents stand alone.
        if (oldStyle != null && oldStyle.length() != 0) {
       	 newStyle = oldStyle + "; " + newStyleContents;
        } 
        else {
       	 newStyle = newStyleContents;  
        }
        newInfo.setStyle( newStyle);
        // The new StyleInfo is set on the renderer, and the old one is returned so the caller can
        // restore it.
        t.setStyleInfo( newInfo);
        return oldInfo;
    }

    // Applies this renderer's style to each action in the list.
    private void overrideActionStyle(ActionList actions){
        if (actions != null) {
	        for(Object action : actions.getActions()) {
	        	if (action instanceof Action){
			        // Each Action gets the style this renderer has at that moment, which is the
			        // merged one when write calls this.
			        StyleInfo newInfo = getStyleInfo();
			        ((Action)action).putValue ("ACTION_STYLE", newInfo.getStyle());
	        	}
	        }
        }
    }
    
    /**
     * Render this component onto the target specified using the actions and content specified.
     * @param w The print writer to render onto
     * @param view  The TableView object
     * @param contents The table header contents
     * @param columnId The column identifier to render with
     * @param actions The SAS RPF actions to render
     * @param extraStyle extra style to add to the TD
     * @param forExcel indicate whether we are generating Excel
     */
    public void write( PrintWriter w,
                       AbstractBaseTableView view,
                       Object   contents,
                       String  columnId,
                       ActionList actions, 
                       String extraStyle, 
                       boolean forExcel) throws IOException {

        // With no collected actions the cell is written by the combined backup renderer. Only
        // extraStyle is applied, and only for the length of this write.
        if( actions_.size() == 0 && backupRenderer_ != null)
        {
          // If we have no actions them we can revert back to the backup
          // renderer, however, if we have a override style, use it
          // Store the old information
           StyleInfo oldInfo = null;

           // extraStyle may be null here, which gives either the old style followed by "; null" or
           // a null style.
           oldInfo = overrideStyle( backupRenderer_, extraStyle );

            // Write the information using the backup renderer
            backupRenderer_.write(w, view, contents, columnId, actions);
            
            // Restore the old style info
            ((StyleInterface)backupRenderer_).setStyleInfo( oldInfo);
       }
       else
        {            
            //first get the current style info.
            StyleInfo actionInfo = getStyleInfo();
            
            // if there is none, try using the backup renderer's styleInfo 
            // if the backup renderer is there
            if (actionInfo == null && backupRenderer_ != null && backupRenderer_ instanceof StyleInterface) {
            	// When this renderer has no style of its own, the backup renderer's style is
            	// merged instead. actionInfo is later restored as this renderer's style.
            	actionInfo = ((StyleInterface)backupRenderer_).getStyleInfo();
            }
           
            // get a new StyleInfo object.           
            StyleInfo newInfo = createNewStyleInfo();
            // The width is captured before any Excel override so it can be put back after the
            // write.
            int styleInfoWidth = getWidth();
       
            //set the style info on this renderer..
            if (newInfo != null){
            	//merge with the action Info
            	mergeStyleInfos(actionInfo, newInfo, forExcel);
                // The merged style is set only when the actions produced a style. Otherwise the
                // current style stays in effect.
                setStyleInfo(newInfo);
            }

            if ( extraStyle != null) {
                // extraStyle is added after the merged style so that its rules come last.
                overrideStyle(this, extraStyle );
            }

           //handle the action.
           overrideActionStyle(actions);
 
           if( forExcel ) {  
               // This returns the width from before the override, so it equals styleInfoWidth.
               styleInfoWidth = overrideWidthsForExcel();
           }

           // print the super class output
           super.write(w, view, contents, columnId, actions);
           
           // The style from before this write is put back, so styles from actions do not build up
           // over calls.
           setStyleInfo(actionInfo);
           if( forExcel )  {
              setWidth(styleInfoWidth);
           }
        }
    }

    /**
     * Render this component onto the target specified using the actions and content specified.
     * @param w The print writer to render onto
     * @param view  The TableView object
     * @param contents The table header contents
     * @param columnId The column identifier to render with
     * @param actions The SAS RPF actions to render
     */
    public void write( PrintWriter w,
                       AbstractBaseTableView view,
                       Object   contents,
                       String  columnId,
                       ActionList actions) throws IOException {
        //call overload
        write(w, view, contents, columnId, actions,null,false);
    }

    /**
     * Resets the rendering operation so that the renderer can be reused again to
     * render new contents
     */
    public void prepare()
    {
        // Clear the actions list
        actions_.clear();
        // Clearing the actions and the components lets the next cell start empty. The backup
        // renderer is kept, and only reset() clears it.
        actionStyleInfo_ = null;

        // Clean up
        TableCellContentsRenderer baseContentRenderer = getTableCellContentsRenderer();
        if( baseContentRenderer instanceof CompositeCellContentsRenderer)
        {
            ((CompositeCellContentsRenderer)baseContentRenderer).reset();
        }
    }

    /**
     * This method will clear the class fields to prepare the renderer for use again.
     */
    public void reset()
    {
        // Dropping the backup renderer makes isCombining true again, so the next combineWith call
        // can succeed.
        backupRenderer_ = null;
        prepare();
    }

    /*
	 * merge 2 styles into 1 StyleInfo object.  newInfo will contain the merged styles
     */                          
    private void mergeStyleInfos(StyleInfo oldInfo, StyleInfo newInfo, boolean forExcel)
    {
	    // oldInfo must not be null at this point.
	    String oldClassid = oldInfo.getClassid();
	    String newClassid = newInfo.getClassid();

        if (newClassid == null) {
            newInfo.setClassid(oldClassid);
        }
        else if(oldClassid != null && !oldClassid.equals(newClassid) && !forExcel) {
            String tmp = oldClassid + " " + newClassid;
            newInfo.setClassid(tmp);
	    }
        else {
            newInfo.setClassid(newClassid);
        }
	    
	    String old  = oldInfo.getStyle();
	    String newS = newInfo.getStyle();
	    
        if (newS == null) {
            newInfo.setStyle(old);
        }
		else  {
	        if (old == null)
	             old = "";    
	    	// The old style comes first and the new style is added after it, so on conflicting
	    	// rules the new style wins.
	    	String tmp = old.length() == 0 ? newS : old + "; " + newS;
	    	newInfo.setStyle(tmp);
	    }
    }

    
		
    /**
     * Builds a new style from the style actions and places the component actions
     * on the contents renderer. Returns null when the new style is empty.
     */
    public StyleInfo createNewStyleInfo() {
       // Later style actions overwrite keys set by earlier ones, with CLASSID handled separately
       // below.
       Map<String,String> attrbMap = new HashMap<String,String>();

       for (int i = 0; i < actions_.size(); i++) {
       	ActionInterface action = (ActionInterface) actions_.get(i);
       	if (action instanceof StyleAction) {
       		StyleAction styleAction = (StyleAction)action;
	       	// The current classid is read before putAll so that a new classid can be joined to it
	       	// rather than replace it. For example "a" then "b" gives "a b".
	       	String oldClassId = attrbMap.get(StyleAction.CLASSID);
       		attrbMap.putAll(styleAction.getActionAttributes());
           	// isTextAction and isImageAction look at the current component, so their result
           	// depends on the render position and on components already set.
           	if( isTextAction() || isImageAction()) {
               	removeTextStyles(attrbMap);
           	}
           	if ( oldClassId != null) {
	       		String newClassId = (String)attrbMap.get(StyleAction.CLASSID);
	       		if ( newClassId != null &&  !newClassId.equals(oldClassId)){
  	     			String tmp = oldClassId + " " + newClassId;
          			attrbMap.put(StyleAction.CLASSID, tmp);
	       		}
       		}
       		
       	} else  
       			if (action instanceof BaseTransformation){
       				// A component action is placed on the composite renderer as a side effect of
       				// building the style.
       				handleAction(action);
       			}
       }
	   
       StyleInfo newStyleInfo = mergeStyles(attrbMap);
       
       if (styleIsNotEmpty( newStyleInfo)) {
          actionStyleInfo_ = newStyleInfo;
       } else {
          // An empty style returns null, so write does not merge or set it.
          newStyleInfo = null;
       }
       return newStyleInfo;
    }
    
   /**
    * Set the components on the cell contents renderer depending on the location of the actions.
    */   
	public void createComponents(){
		for (int i = 0; i < actions_.size(); i++) {
        	ActionInterface action = (ActionInterface) actions_.get(i);
        	if (action instanceof BaseTransformation){
        		handleAction(action);
            }
        }
	}
	
   // Ensure that text is not decorated when a text or image component is present
   private void removeTextStyles( Map attributes) {
       attributes.remove(StyleAction.TEXT_DECORATION);
   }

   private boolean styleIsNotEmpty( StyleInfo newStyleInfo) {
       return( ( newStyleInfo.getClassid() != null && newStyleInfo.getClassid().length() > 0) ||
               ( newStyleInfo.getStyle() != null && newStyleInfo.getStyle().length() > 0));
   }

    private StyleInfo mergeStyles( Map attributes) {
       StyleInfo newStyleInfo = new StyleInfo();

       if ( attributes != null && !attributes.isEmpty()) {
           StringBuffer b = new StringBuffer();

           // Keys come out in HashMap order, so the order of the style rules is not fixed.
           for ( String nextKey : (Set<String>)attributes.keySet()) {
               String value = (String)attributes.get(nextKey);
               // CLASSID becomes the class and is never written as a CSS property.
               if ( nextKey.equals(StyleAction.CLASSID)) {
                  newStyleInfo.setClassid((String) value);
                  continue;
               }
               if ( value==null || "".equals(value)) {
                   continue;
               }
               b.append( (new StringBuffer()).append( nextKey).append( ": ").append( value).append( ";").toString());
           }

           if ( b.length() > 0) {
               newStyleInfo.setStyle( b.toString());
           }
       }
       return newStyleInfo;
    }

    private void handleAction(ActionInterface action) {
        // Actions without a location, or with a null location, are placed on the right side.
        ActionLocation location = ActionLocation.RIGHT;
        if (action instanceof LocationInterface){
        	location = ((LocationInterface)action).getLocation();
        }
        CompositeCellContentsRenderer renderer =
        (CompositeCellContentsRenderer)getTableCellContentsRenderer();
        
        BaseTransformation baseTran = (BaseTransformation)action;
        
        if (baseTran != null) {
            // Each location holds one component, so a later action at the same location replaces
            // the earlier one.
            if (location == ActionLocation.LEFT) {
                renderer.setLeftComponent(baseTran);
            } else if (location == ActionLocation.RIGHT) {
                renderer.setRightComponent(baseTran);
            } else {
                // Any location other than LEFT or RIGHT goes to the replacement slot.
                renderer.setReplacementComponent(baseTran);
            }
       }
        
    }

    /**
     * Returns the backup renderer maintained by this object
     */
    public TableCellRenderer getBackupRenderer()
    {
        return backupRenderer_;
    }

    /**
     * Combines this object with the given renderer, which becomes the backup renderer.
     * Returns false if a backup renderer is already set.
     */
    public boolean combineWith( Object newObject)
    {

        // Only the first renderer combined with this one is kept. Further calls return false until
        // reset().
        if( backupRenderer_ != null)
        {
            return false;
        }
        
        // Combining with itself reports success but sets no backup renderer.
        if ( newObject == this) {
            return true;
        }
        backupRenderer_ = (TableCellRenderer) newObject;
        return true;
    }
    /**
     * Returns true to indicate that this object is combining, that is while
     * no backup renderer is set.
     */
    public boolean isCombining()
    {
        return (backupRenderer_ == null);
    }

    /**
     *  When a table is rendered into a Excel table, the style overrides doesn't get 
     *  completely inherited.  so if a label with a text action is combined into a single
     *  render, we need to fudge with the side components' sizes to have them sized to small. If
     *  it is an image, have them hold the space
     */
    private int overrideWidthsForExcel() {
            CompositeCellContentsRenderer compositeRenderer;
            BaseTransformation component;
            
            // Image side slots get 20 units so the image has room. Side slots with no component
            // shrink to 1.
            int defaultImageWidth = 20;
        	int orgWidth = getWidth();
            compositeRenderer = 
           (CompositeCellContentsRenderer)getTableCellContentsRenderer();

			if ((compositeRenderer.getRenderPosition() == CompositeCellContentsRenderer.RENDER_LEFT) || 
				(compositeRenderer.getRenderPosition() == CompositeCellContentsRenderer.RENDER_RIGHT)) {
				BaseTransformation tempCompo = null;
				if (compositeRenderer.getRenderPosition() == CompositeCellContentsRenderer.RENDER_RIGHT)
					tempCompo = compositeRenderer.getRightComponent();
				else
					tempCompo = compositeRenderer.getLeftComponent();
				
				if( tempCompo == null) {
					setWidth(1);
				}
				else if(tempCompo instanceof ImageAction){
					setWidth(defaultImageWidth);
				}
				else {
					// fixed width for side components that are not images
					setWidth(45);
				}
			} 
			else {
					component = compositeRenderer.getReplacementComponent();
					if( component == null) {
						// With no replacement component, the middle slot's width is set to 0.
						setWidth(0); 
					}
					else if(component instanceof ImageAction){
						setWidth(defaultImageWidth);
					}
						
				}
					            	
        // The caller restores this original width after writing.
        return orgWidth;
    }

	private boolean isTextAction() {
	    
		CompositeCellContentsRenderer compositeRenderer =
			   (CompositeCellContentsRenderer)getTableCellContentsRenderer();   

		if ( compositeRenderer.getCurrentComponent() instanceof TextAction) {
			return true;
		}
		return false;
	}
 	private boolean isImageAction() {
		CompositeCellContentsRenderer compositeRenderer =
			   (CompositeCellContentsRenderer)getTableCellContentsRenderer();   

		if ( compositeRenderer.getCurrentComponent() instanceof ImageAction) {
			return true;
		}
		return false;
	}
        
}
