/*
 * Keeps the three columns of a report header or footer band, plus an optional banner image above
 * them and an optional divider line, and turns them into the band's grid of visual elements.
 * `initialize` reads an existing band back into the column slots. Each `update` overload first
 * fills the slots from editor values in `processPieces`. It then rebuilds the band in
 * `updateLowLevel`: it clears the band, refreshes dynamic dates, places the elements through
 * `addToBand` in the order given by the subclass's `displayOrder`, sizes them and resets the grid
 * layout. The static `setRefreshDate` walks every section's header and footer separately from any
 * instance.
 */
package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.text.DynamicTextDataType;
import com.ralnoro.apps.citation.model.rom2.text.EmptyTextException;
import com.ralnoro.apps.citation.model.rom2.text.HTMLGeneration;
import com.ralnoro.apps.citation.model.rom2.text.HTMLParserForTextReportElements;
import com.ralnoro.apps.citation.model.rom2.text.HTMLParserForTextReportElementsInterface;
import com.ralnoro.apps.citation.model.rom2.text.TextTranslator;
import com.ralnoro.apps.citation.model.rom2.text.TextUtil;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Line;
import com.ralnoro.report.models.RepeatingBand;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.Length;
import com.ralnoro.report.models.text.Date;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.text.Text;

import java.beans.PropertyChangeEvent;
import java.util.Collection;
import java.util.List;

public abstract class CitationRepeatingBand extends CitationViewElement
{
    /* Order elements are laid out */
    protected static final int BANNER_ORDER = 0; 

    protected static final int LEFT_ORDER   = 1; 

    protected static final int MIDDLE_ORDER = 2; 

    protected static final int RIGHT_ORDER  = 3; 

    protected static final int DIVIDER_ORDER = 4;

    /**
     * Returned by `getTextAsHtml` whenever there is no text or the generated HTML is blank.
     */
    protected static final String DEFAULT_HTML = "<html><body></body></html>";
    
	/**
     * OPTION_NONE: type of an element without content
     */
    public static String NONE = "OPTION_NONE";

    /**
     * OPTION_TEXT: type of an element holding text
     */
    public static String TEXT = "OPTION_TEXT";

	 /*
	 * CONSTRUCTOR
	 */
    protected CitationRepeatingBand(CitationSection section)
    {
        super(section);
        
        // Used by `getTextValue` to render a column's `Text` as plain text in the session's locale
        // and time zone.
        _utils =  new TextTranslator(
        			section.getSessionScopeManager().getLocale(),
        			section.getSessionScopeManager().getTimeZone());

        // Three slots, one per column. `LEFT_ORDER` is 1, so the default setup that follows makes
        // slot 1, the middle column, empty at 100% width and centered. Slots 0 and 2 keep the
        // element defaults of `NONE` and width "0".
        _element = new CitationRepeatingBandElement[3];
        for (int n = 0; n < _element.length; n++)
        {
            _element[n] = new CitationRepeatingBandElement();
        }

        // default configuration 
        _element[LEFT_ORDER].setup(NONE,null,"100","center", getROM());
    }

	/*
	 * GETTER METHODS
	 */


    public Object getObject(int n)    {
        return _element[n].getObject();
    }

    /**
     * Returns the image's file for an image slot, the plain-text rendering for a text slot, and ""
     * for an empty slot or a null `Text`.
     */
    public String getTextValue(int n)    {        
        CitationRepeatingBandElement element = _element[n];

        if (element.isImage())
        {
            return ((Image) element.getObject()).getFile();
        }

        if (element.isText())
        {
            Text t = (Text) element.getObject();
            return ( t == null ? "" : _utils.asPlainText(t) );
        }

        return "";
    }

    public String getWidth(int n)    {
        return _element[n].getWidth();
    }

    public String getType(int n)    {
        return _element[n].getType();
    }

    public String getAlignment(int n)    {
        return _element[n].getAlignment();
    }

    public String getBannerAlignment() {
        return _bannerAlignment;
    }
    
    public void setBannerAlignment(String align) {
        _bannerAlignment = align;
    }
    
    /**
     * Returns an empty string rather than null when no banner is set.
     */
    public String getBannerValue()    {
        return (null == _banner ? "" : _banner.getFile());
    }

    public boolean getDateChecked()    {
        return _dateChecked;
    }

	/*
	 * SETTER METHODS
	 */
    public void setText(int n, Text text)    {
        _element[n].setText(text);
    }

    public void setImage(int n, Image image)    {
        _element[n].setImage(image);
    }

    public void setAlignment(int n, String align) {
        _element[n].setAlignment(align);
    }

    public void setBanner(Image banner)    {
        _banner = banner;
    }

    public Line  getDivider()    {
        return _divider;
    }

    public void setDivider(Line divider) {
        _divider = divider;
    }

    public void setDateChecked(boolean value)    {
        _dateChecked = value;
    }

    /*
     * IS or EXISTS kind of methods
     */
	public boolean hasContent()    {        
        // has content if banner defined
        if (_banner != null || _divider != null) return true;

        // Any column whose type is not `NONE` counts as content, including image columns.
        boolean hasText = false;

		for (int n = 0; n < 3; n++)
		{
			if (!getType(n).equals(CitationRepeatingBandElement.NONE) )
			{
				hasText = true;
			}
		}
 
        return hasText;
    }


    /**
     * A null text or one whose generated HTML is blank or whitespace yields the empty HTML
     * skeleton, so callers never receive null.
     */
    public String getTextAsHtml( Text text ) {
    	
    	String retval;

    	if(text == null)
    		retval = DEFAULT_HTML;
    	else {
    		retval = HTMLGeneration.asHtmlText(text);
	    	if (CommonUtils.isEmptyOrWhiteSpace(retval))
	    	{
	            retval = DEFAULT_HTML;
	        }
    	}         
        
        return retval;
    }

    /**
     * Get the text for the element at index <code>n</code> as a simplified HTML string
     * @param n is the 1st column (0), the middle column (1) or the 2nd column (2) in a repeating band
     * @return String representing text, in HTML; includes enclosing html start and end tags, if there is text, otherwise,
     * an empty string is returned if index points to an object that is not of the type
     * <code>com.ralnoro.report.models.text.Text</code>
     */
    public String getTextAsHtml(int n) {

    	// ignore indexes pointing to objects that are NOT Text
    	if(!_element[n].isText())
    		return ("");
        
        return getTextAsHtml((Text) getObject(n));    
    }


    /**
     * Returns null for blank input or when parsing fails; `processPieces` reads null as "no text"
     * and downgrades the column to `NONE`.
     */
    protected Text generateText(String textValue) 
    {
        Text text = null;

        if ( !CommonUtils.isEmptyOrWhiteSpace(textValue) )
		{

			try
			{
				// The prefix test is case-insensitive, so "<html>" and "<HTML>" both take the
				// parser path; anything else becomes a plain `Text`.
				if ( textValue.toUpperCase().startsWith("<HTML>") )
				{				
	                HTMLParserForTextReportElementsInterface html = HTMLParserForTextReportElements.parse(textValue,false);
	
	                // When the parser returns nothing, the raw markup is kept as literal text
	                // rather than being dropped.
	                if (null == html)
	                {
	                    text = new Text(textValue);
	                }
	                else
	                {
	                    text = (Text) html.asRomElement();
	                }
				}
				else
				{
					text = new Text(textValue);
				}
			}
			catch (CitationReportException crex)
			{
				// do nothing... ignore this paragraph
			}
			catch (EmptyTextException etex)
			{
				// do nothing... ignore this paragraph
			}
		}	

        return text;
    }

	/**
	 * Walks the band's elements in list order and assigns texts and non-banner images to
	 * consecutive column slots. An old-style band starts at slot 1, so its single text lands in
	 * the middle column. A newer band starts at slot 0.
	 */
	protected void initialize(RepeatingBand band)
	{
        List elements = band.getVisualElements();
        
		// Figure out which way to deal with it
        boolean treatAsOld = treatAsOld(elements);
        int componentIndex = treatAsOld ? LEFT_ORDER : BANNER_ORDER;

        for(int i=0; i < elements.size(); i++)
        {			
			VisualElement element = (VisualElement) elements.get(i);

			if ( element instanceof Text )
			{
                Text text = (Text) element;
                if(text != null) {
                    List richTextElements = text.getRichTextElements();
                    // A text without rich-text content is not stored, but the loop still consumes
                    // its slot below, so later elements keep their column positions.
                    if ( richTextElements.size() > 0)
                    {
                        setText(componentIndex, text);
                    }
                    
                    ConstraintElement constraint = text.getConstraint();
                    if(constraint != null) {
                        Length lwidth = constraint.getWidth();
                        if(lwidth != null) {
                            double lwidthValue = lwidth.getMagnitude();
                            // Adding .49 and truncating rounds only fractions above .51 upward,
                            // e.g. 33.6 gives 34.09 and becomes "34", while 33.5 gives 33.99 and
                            // becomes "33".
                            double percentAsDouble = lwidthValue + .49;
                            int halfwidthAsInt = (int)percentAsDouble;
                            String width = String.valueOf(halfwidthAsInt);

                            _element[componentIndex].setWidth(width);
                        }
                    }                    
                }
                componentIndex++;
            }
			else if ( element instanceof Image )
			{
				Image image = (Image) element;

	            ConstraintElement constraint = element.getConstraint();

	            // An image without a gridded constraint is not assigned to a slot, yet its width
	            // and slot increment below still apply.
	            if ( constraint instanceof GriddedConstraint )
	            {
	                GriddedConstraint gc = (GriddedConstraint) constraint;
	                String alignment = gc.getHalign();
	                int cols = gc.getColumnSpan();

	                // In an old-style band every image is the banner; otherwise only an image
	                // spanning more than one column is.
	                if (treatAsOld || (cols > 1))
	                {
	                    // if we are treating it as an old-style because
	                    // (1) hard-coded to treat as old-style or
	                    // (2) we came across an image spanning more than one
	                    // column then we should treat it as the banner
	                    setBannerAlignment(alignment);
	                    setBanner(image);
	                    // The banner takes no column slot, so the width handling and index
	                    // increment are skipped.
	                    continue;
	                }
	                else
	                {
	                	setImage(componentIndex, image);
	                	setAlignment(componentIndex,alignment);
	                }

	            }

	            Length lwidth = constraint.getWidth();
	            if(lwidth != null) {
	                double lwidthValue = lwidth.getMagnitude();
	                double percentAsDouble = lwidthValue + .49;
	                int halfwidthAsInt = (int)percentAsDouble;
	                String width = String.valueOf(halfwidthAsInt);

                    _element[componentIndex].setWidth(width);
	            }
	            componentIndex++;
			}

        	// Checked independently of the branches above, so a `Line` only sets the divider and
        	// never consumes a column slot.
        	if ( element instanceof Line )
			{
				setDivider((Line) element);
			}
        }
    }


    /*
	 * A band with fewer than 3 non-separator elements is treated
	 * as an old-style band, whose first image becomes the banner.
	 */
    private boolean treatAsOld(List elements)
    {
        int numNonSeparators = 0;
            
        for (int i=0; i < elements.size(); i++)
        {
            Object obj = elements.get(i);
            
            if (!(obj instanceof Line))
            {
                numNonSeparators++;
            }
        }

        // For example, a banner image, one text and a `Line` give two non-separators, so the band
        // is read as old-style.
        if (numNonSeparators < 3)
        {
            return true;
        }
        
        return false;
    }



	/*
	 * Sets the band to a single text in the middle column, optionally
	 * with a refresh date, and an optional banner image.
	 */
   public void update(String bannerValue, String textValue, 
                      boolean includeRefreshDate)
   {
       // The text goes only in the middle column, which gets the full width; the side columns are
       // empty at 0%.
       String[] texts  		= { null, textValue, null };
       String[] types  	   	= { NONE, TEXT, NONE };
       String[] widths 		= { "0", "100", "0" };
       String[] alignments  = { "left", "center", "right" };
       boolean[] useCurrentWindow  = { false, false, false };
       
       processPieces(texts, null, types, widths, alignments, useCurrentWindow);
       
       // The middle text built by `processPieces` is replaced by one that `TextUtil` builds from
       // the same value with the band's effective style and the refresh-date flag.
       if(includeRefreshDate)   {
            RepeatingBand band = (RepeatingBand) getROMElement();
            Text text = TextUtil.createText(textValue, calculateEffectiveStyle(band), 
                                            includeRefreshDate, getSessionScopeManager());            
            this._element[1].setText(text);
        }

        // Passes `true` for the text row even if the text turned out empty, so the band still
        // reserves that row.
        updateLowLevel(bannerValue, null, true);
   }
	
	/**
	 * The arrays are read at indexes 0 to 2, one per column. `type` is either `NONE`, `TEXT` or an
	 * image file; for an image, `text` holds its link target.
	 */
	public void update(String bannerValue, String[] text,  
            String[] toolTip4Image,
            String[] type, String[] width, String[] alignment,
            String divider, boolean[] useCurrentWindow )
	{
		boolean haveTextRow = 
			processPieces(text, toolTip4Image, type, width, alignment, useCurrentWindow);
		
		updateLowLevel(bannerValue, divider, haveTextRow);
		
	}
	
	/**
	 * Rebuilds the band from the current slots. Each present part adds one grid row: the banner,
	 * the text row and the divider, so there are at most three.
	 */
	private  void  updateLowLevel(String bannerValue, String divider, boolean haveTextRow)
	{
		int rows = 0;
		
		RepeatingBand band = (RepeatingBand) getROMElement();
		
        List children = band.getVisualElements();
        
        // The old children are discarded first because `addToBand` appends every element again
        // from scratch.
        children.clear();
        
        Image banner = null;
        if ( !CommonUtils.isEmptyOrWhiteSpace(bannerValue) )
        {
        	rows = rows + 1;
   
        	banner = createImage(bannerValue);
		} 		
        setBanner(banner);
        
		if ( haveTextRow )
		{
			rows = rows + 1;
		}

		// find and update the refresh Date in all text
		resolveDates();
		
		// Any non-blank divider value produces a plain `Line`; the value itself only switches the
		// divider on.
		Line divider2 = null;
		if ( !CommonUtils.isEmptyOrWhiteSpace(divider) )
        {
        	rows = rows + 1;
        	divider2 = new Line();
 		}
		setDivider(divider2);
		

		// Appends banner, columns and divider in display order and gives each a grid constraint
		// with row, column, span and alignment.
		addToBand(band, haveTextRow);
		
        for (int n = 0; n < 3; n++)
		{
			Object obj = _element[n].getObject();
			
			// a text is in the band (and has its constraint) only when there is a text row
			if ( obj instanceof VisualElement && !(obj instanceof Text && !haveTextRow))
			{
				VisualElement element = (VisualElement) obj;
				
				// This assumes that addToBand has already given every element it added a
				// GriddedConstraint. That is why it must run before this loop.
				GriddedConstraint gc = (GriddedConstraint) element.getConstraint();
		
				// The stored width is a percentage number, e.g. "33" becomes the length "33%".
				// Empty `NONE` columns hold a `Text` too, so they are sized here as well when a
				// text row exists.
				String width = _element[n].getWidth();
				
				Length wid = new Length("" + width + '%');
				gc.setWidth(wid);	
				gc.setFill("horizontal");
				
				if ( obj instanceof Image )
				{ 
					String align =_element[n].getAlignment();
						
					gc.setHalign(align);
				}
				
			}
		}
		if (rows > 0) //rows == 0 on header where the date option is unchecked and there is no text
		{
			// With banner, text row and divider present, `rows` is 3 and the layout becomes a
			// 3-by-3 grid with the default gutters.
			GriddedLayout layout = (GriddedLayout) band.getLayout();
			
	        layout.setRowGutter(CitationReport.DEFAULT_ROW_GUTTER);			
	        layout.setColumnGutter(CitationReport.DEFAULT_COLUMN_GUTTER);	
	        List griddedRowList = layout.getGriddedRowList();
	        // Existing per-row definitions are cleared so they cannot disagree with the new row
	        // count.
	        griddedRowList.clear();
			layout.setRows(rows);
			layout.setColumns(3);
		}
		
		//need to notify property change so the panels can correctly sync 
        noteChange(1);

	}

	/**
	 * Fills the three slots from the editor arrays. It returns true when any column holds real
	 * text or an image, which means the band needs a text row.
	 */
	private  boolean processPieces(String[] text, String[] toolTip4Image, String[] type, String[] width, String[] alignment,
			boolean[] useCurrentWindow )
	{
		boolean haveTextRow = false;
		
		for (int n = 0; n < 3; n++)
		{
			String thisType = type[n];
			Object theObject = null;

			if (  TEXT.equals( thisType ) )
			{
				theObject = generateText(text[n]);

				if (theObject == null) {
					// Writes `NONE` back into the caller's `type` array, so the caller sees that
					// the column became empty.
					type[n] = NONE;
					theObject = new Text();
				}
				else
					haveTextRow = true;
			}
			else if ( NONE.equals( thisType ) )
			{
				theObject = new Text();
			}
			else
			{
				// Any type other than `TEXT` or `NONE` is taken as the image file to show.
				theObject = createImage(thisType);

				if ( !CommonUtils.isEmptyOrWhiteSpace(text[n] ) )
				{
					AbstractAction urlAction;
					try	{
						// throws if the text is not a report location
						new CitationUrl(text[n]);
		    
						((Image) theObject).setAction( urlAction = ActionHelper.createReportLinkAction(text[n]) );
		    
						// make sure that we open the link in the same window
						urlAction.setShow("replace");

						// A report link always replaces the current window and gets a generated
						// name.
						urlAction.setName(CitationReportElement.generateID("ANOTHER_REPORT"));						
					}
					catch (CitationRepositoryException cex2)
					{
		                // When the target does not parse as a report location, it is treated as a
		                // web address instead.
		                String webUrlAsStr = text[n];
		                if( !webUrlAsStr.startsWith("http://") &&
		                    !webUrlAsStr.startsWith("https://") &&
		                    !webUrlAsStr.startsWith("file://") &&
		                     !webUrlAsStr.startsWith("ftp://") ) {
		                    webUrlAsStr = "http://" + webUrlAsStr;
		                }
		                urlAction = ActionHelper.createURLAction(webUrlAsStr, null);					
		                // A web link opens in a new window unless `useCurrentWindow` is given and
		                // set for this column.
		                if( useCurrentWindow != null && useCurrentWindow[n]) {
		                    urlAction.setShow("replace");
		                } else {
		                    urlAction.setShow("new");
		                }
                        urlAction.setName(CitationReportElement.generateID("WEB_SITE"));
						((Image) theObject).setAction(urlAction);
					}
		                      
					// Tooltips are optional; when the array is given, the column's entry becomes
					// the action's label.
					if (toolTip4Image != null)
						urlAction.setLabel(toolTip4Image[n]);  
				}

				// An image column counts as content even without a link, so the text row is kept.
				haveTextRow = true;
			}
			
			// `setup` moves the report-level actions from the slot's old object to the new one
			// before replacing it.
			this._element[n].setup(type[n], theObject, width[n], alignment[n], getROM());
		}

		return haveTextRow;
	}
    
	/**
	 * The alternate text comes from the repository description of the image, or "" if none can be
	 * found.
	 */
	private Image createImage(String url)
	{
		Image image = new Image();
		image.setFile(url);
		image.setAlternateText(getImageDescription(url));
		return image;
	}
    
    /**
     * Applies the current time to the dynamic dates in every section's header and footer. Because
     * the band helper returns true in every case, the result is true exactly when the report has
     * at least one section.
     */
    public static boolean setRefreshDate(SASReport report)
    {
    	boolean findDate = false;
        Collection sc = report.getView().getSections();
        Section[] sections = (Section[]) sc.toArray(new Section[sc.size()]);
        
        Date date = new Date();
        date.setValue(new java.util.Date());

		for (int i=0; i<sections.length; i++) 
		{
			// The helper call comes before `|| findDate` so it still runs after `findDate` becomes
			// true; the reverse order would short-circuit and skip later bands.
			findDate = resetDataRefresh(sections[i].getHeader(),date) || findDate;
			findDate = resetDataRefresh(sections[i].getFooter(),date) || findDate;
		}
	    return findDate;
    }
	
	protected String getImageDescription(String imageFileUrl)
	{
		try	{
			CitationUrl imageCitUrl = new CitationUrl(imageFileUrl);
			return imageCitUrl.getDescription(getSessionScopeManager());
		}
		catch (CitationRepositoryException crExc)	{
			// A location that cannot be parsed is only logged, and the method falls through to the
			// empty description.
			getLog().log(20000, "Could not determine description for image file := ", imageFileUrl);
		}
		
		return "";
	}

	
    /**
     * Change all the datetime elements to the correct time
     */
    private void resolveDates()
    {
        // Only `Text` objects are walked; image slots are skipped. Each date is set from the
        // section's query date.
        for (int n = 0; n < 3; n++)
        {
            Object obj = _element[n].getObject();
            
            if ( obj instanceof Text )
            {
                Text tex = (Text) obj;
                resetDataRefreshRecurse( tex.getRichTextElements(), getReportDate() );
            }
        }
    }
    
    /**
     * Find the <code>Date</code> that represents the date and time
     * when the report was run.
     * 
     * @return Report execution datetime as <code>Date</code>
     */
    protected Date getReportDate() {
        // The date carries the section's query date data rather than the current clock time.
        Date date = new Date();
        date.setData(getSection().getQueryDateData());
        return date;
    }
	
	private static void resetDataRefresh(Date date, Date newDate)
	{
		// Only dates marked with the dynamic-text key are changed; other dates keep their own
		// settings. They are switched to show date and time with a fixed SAS format.
		if ( DynamicTextDataType.containsDynamicTextKey(date.getAttributeExtensions()) )
		{
			date.setShowDate(true);
		    date.setShowTime(true);
		    date.setSASFormat("NLDATM30.");
		    // With no data in the new date, only the display settings change and the old data and
		    // value remain.
		    if (newDate.getData() != null){
		    	date.setData(newDate.getData());	
		    	date.setValue(newDate.getValue()); //needed to force value of dataRef when saving
		    }
		}	
	}
	
    private static void resetDataRefreshRecurse(List elements, Date date)
    {
        // Nested rich-text containers are walked depth-first, so a date at any depth is reached.
        if (null == elements || elements.isEmpty())
            return;
            
        for (int i=0; i < elements.size(); i++)  {
            Object object = elements.get(i);
            
            if (object instanceof Date)
            {
                resetDataRefresh((Date) object, date);
            }
            else if ( object instanceof RichTextInterface )
            {
                RichTextInterface richText = (RichTextInterface) object;
                resetDataRefreshRecurse( richText.getRichTextElements(), date );
            }
        }
    }	
    
	/**
	 * A missing header or footer is simply skipped; every path returns true.
	 */
	private static boolean resetDataRefresh(RepeatingBand band, Date date)
	{
		// check if bandHeader, bandFooter is there
		if (null == band)
			return true; ;
		
	    List list = band.getVisualElements();

		for (int i=0; i < list.size(); i++)
		{
			Object object = list.get(i);
		
			if (object instanceof Date)
		    {
		        resetDataRefresh((Date) object, date);
		    }
		    else if ( object instanceof RichTextInterface )  {
                RichTextInterface richText = (RichTextInterface) object;
                resetDataRefreshRecurse( richText.getRichTextElements(), date );
		    }
		}
		return true;
	}
    
    
    /**
     * Must return at least five indexes, each from `BANNER_ORDER` to `DIVIDER_ORDER`, into the
     * banner/columns/divider slot array; the order decides both list order and row numbering in
     * `addToBand`.
     */
    protected abstract int[] displayOrder();   	
    
    private void addToBand(RepeatingBand band, boolean outputText)
    {
        // all cells have only 0 or 1 elements, a Text or Image
        Object[] array = { 
            _banner, 
            _element[0].getObject(), 
            _element[1].getObject(), 
            _element[2].getObject(), 
            _divider
        };
        
        // The banner and divider span all three columns from column 1; each text or image column
        // takes a single column, 1 to 3.
        int[] colSpans = { 3, 1, 1, 1, 3 };
        int[] cols  = { 1, 1, 2, 3, 1 };

        int[] orders = displayOrder();
        
        // Rows are numbered from 1. With order 0 to 4 and all parts present, the banner gets row
        // 1, all three columns share row 2 and the divider gets row 3.
        int row = 0;
        boolean	haveText = false;
            
        for (int i=0; i < array.length; i++)
        {
            int k = orders[i];

            VisualElement object = (VisualElement) array[k];

            // text is only added when there is a text row
            if (object == null || (object instanceof Text && outputText == false))
                continue;
            
            band.getVisualElements().add(object);
        
        	// Banner and divider always begin their own row.
        	if ( k == 0 /* BANNER */ || k == 4 /* DIVIDER */ ) 
            {
        		row++;
        	}
        	else 
        	{
                // Only the first column element opens a new row; the other columns reuse it, so
                // all three sit on one row.
                if (!haveText)
                	row++;

                haveText = true;
        	}

            int col = cols[k];
            int rowSpan = 1;
            int colSpan = colSpans[k];
            String alignment;
        
            switch (k)  {  
                case BANNER_ORDER: 
                    alignment = getBannerAlignment();
                    break;
 
                case LEFT_ORDER:
                	alignment = "left";
                    break;

                case MIDDLE_ORDER:
                    alignment = "center";
                    break;

                case RIGHT_ORDER:
                    alignment = "right";
                    break;
                   
                case DIVIDER_ORDER:
                    alignment = "center";
                    break;                
                    
 default:
                	alignment = "left";
                    break;
            }
        
            object.setConstraint(
                newAlignmentConstraint(row, col, rowSpan, colSpan, 
                                       alignment) );
            
        }
        
    }
    
    /**
     * The action is applied to the banner image; any exception from `ActionHelper` passes to the
     * caller.
     */
    public void setAction( AbstractAction action ) throws CitationReportException
    {
        ActionHelper.updateAction(action, _banner, true);
        noteChange(1);
    }
    
    /**
     * Reads the action from the banner image, so a banner must have been set.
     */
    public AbstractAction getAction()
    {
        return _banner.getAction();
    }


    public void onSectionDataChange(PropertyChangeEvent event) {
        if( event == null ) {
            return;
        }

        // Only a change to the filter list triggers cleanup; other section property changes are
        // ignored.
        if ("The list of filters has changed".equals(event.getPropertyName())) {
            removeOrphanedPromptReferences();
        }
    }

    /**
     * Only text columns are cleaned; each drops references to prompts the section no longer has.
     */
    public void removeOrphanedPromptReferences() {
        PromptInterface[] sectionPrompts = getSection().getPrompts();
        for( int n = 0; n < 3; n++ ) {
            CitationRepeatingBandElement element = _element[n];
            element.removeOrphanedPromptReferences(sectionPrompts);
        }
    }

	/*
	 * VARIABLES
	 */
    private Image _banner  = null;

    private String _bannerAlignment = "center";

    private Line _divider = null;

    private boolean _dateChecked = false;

    protected final TextTranslator _utils;

    /**
     * Package-visible, so other classes in this package can reach the slots directly.
     */
    CitationRepeatingBandElement[] _element;
}
