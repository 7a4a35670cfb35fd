/*
 * CitationText wraps a report-model Text element as a visual element of a citation section and
 * keeps its rich-text content in step with an optional TextDataSelectionModel. Edits arrive as
 * TextDataRequest objects through update, which resolves the request on the model, replaces the
 * text content from parsed HTML unless the request is data-only, then binds or unbinds data and
 * prunes references to result-set IDs and prompts that no longer exist. Synchronize and
 * unsynchronize rebuild the measure and hidden-item lists from the current candidates, remap
 * result-set IDs inside the text and re-enter update with a data-only request. Content edits such
 * as update, setRawText and clearing call noteChange(1).
 */
package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemReferenceBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.text.TextDataRequest;
import com.ralnoro.apps.citation.model.iq.data2.text.TextDataSelectionModel;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.rom2.text.HTMLGeneration;
import com.ralnoro.apps.citation.model.rom2.text.HTMLParserForTextReportElementsInterface;
import com.ralnoro.apps.citation.model.rom2.text.TextTranslator;
import com.ralnoro.apps.citation.model.rom2.text.TextUtil;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.text.PromptValue;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.text.Text;

import java.beans.PropertyChangeEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CitationText extends CitationVisualElement
{
	/**
	 * Creates a new element holding a single space, with left alignment and auto overflow from
	 * newTextElement, then takes the section's alignment; no data model is created here.
	 */
	CitationText(CitationSection section)
	{
		super(section);
		
		Text text = newTextElement(" ", null);
		setROMElement(text);
		setAlignment(section.getAlignment());
	}
    
	/**
	 * Wraps an existing Text; its constraint is cast to GriddedConstraint, and a data model is
	 * attached only if the report links a data selection to this text.
	 */
	CitationText(com.ralnoro.report.models.text.Text text, CitationSection section) throws CitationReportException
    {
    	super(section);
    	
    	setROMElement(text);
    	setGriddedConstraint((GriddedConstraint)text.getConstraint());
    	createDefaultDataSelectionModel(text);
    }
    
    @Override
    public CitationStyle getDefaultStyle()
    {
    	// A throwaway Text parented to the section body resolves the style a new text would
    	// inherit there; that effective style goes to CitationStyle.getStyle with the "color" key.
    	Text text = new Text();
    	text.setParent(getSection().getSection().getBody());
    	return CitationStyle.getStyle(calculateEffectiveStyle(text), "color");
    }
    
    @Override
    public boolean isComplete()
    {
    	return true;
    }
    
    protected void createDefaultDataSelectionModel(Text text) throws CitationReportException
    {
        try
        {
	        DataSelection textDataSelection = CitationReport.getDataSelection(text);
	        
	        // A null selection means the text is not data-bound, and the data model stays unset.
	        if (textDataSelection != null)
	        {
	        	TextDataSelectionModel dataModel = new TextDataSelectionModel(this);
	        	// The model gets the selection's parent as its source and the selection itself as
	        	// its current state.
	        	dataModel.initialize(textDataSelection.getParentDataSelection(), 
	        			             textDataSelection, getSessionScopeManager());
	        	
	        	setDataModel(dataModel);
	        }
        }
        catch (DataSelectionException dsExc)
        {
        	throw new CitationReportException(dsExc, dsExc.getLocalizedMessage());
        } 
    }
    
    @Override
    public boolean isVisible(DataItemBean resultSetDataItem)
    {
    	// Without a data model nothing is visible; otherwise an item is visible when the
    	// visible-measures list contains it.
    	TextDataSelectionModel dataModel = (TextDataSelectionModel)getDataModel();
    	if (dataModel == null) return false;
    	
    	List visibleMeasures = dataModel.getVisibleMeasureDataItems();
    	return visibleMeasures.contains(resultSetDataItem);
    }
    
    public static Text newTextElement(String textString, String styleName)
    {
	    // A null string yields an empty Text; the inline style is created if absent so textAlign
	    // and overflow are always set, overwriting any earlier values of those two keys.
	    Text text = (textString == null) ? new Text() : new Text(textString);
	    if (styleName != null)
	    	text.setStyleName(styleName);
	    
	    Style style = text.getInlineStyle();
	    if (style == null)
	    {
	        style = new Style();
	        text.setStyle(style);
	    }
	    style.putProperty("textAlign", "left");
	    style.putProperty("overflow", "auto");
	    
	    return text;
    }
    
    @Override
    protected void removeExceptionHighlighting() throws CitationReportException
    {
    	//  Text elements do not support any sort of 
    	//  exception highlighting.
    }
    
    @Override
    protected void unbindData()
    {
    	// unbindData declares no checked exception, so failures from the orphan cleanup are logged
    	// rather than rethrown.
    	super.unbindData();
    	
		try
		{
			_removeOrphanedDataBasedInformation();
		}
		catch (CitationReportException cre)
		{
			getLog().log(40000, "UNEXPECTED -->", cre);
		}		
    }
    
	@Override
    public void complete(int completionMode, List itemsToCompleteWith)
        throws
            CitationReportException
    {
		// With no data model the call does nothing; otherwise the given items are added to the
		// model's hidden items, and a data-only request carrying the unchanged visible measures
		// goes through update, so the text content is kept while the model is re-resolved and
		// re-synced.
		TextDataSelectionModel textDataModel = (TextDataSelectionModel)getDataModel(); 
        if (textDataModel != null)
        {
            List measures = textDataModel.getVisibleMeasureDataItems();
            List hiddenItems = textDataModel.getHiddenDataItems(); 
            
            if (itemsToCompleteWith != null)
            	hiddenItems.addAll(itemsToCompleteWith);
 
            TextDataRequest textDataRequest = new TextDataRequest();
            textDataRequest.setDataOnlyRequest(true);
            
            if ( ! CommonUtils.isEmpty(measures))
            	textDataRequest.getMeasures().addAll(measures);
            if ( ! CommonUtils.isEmpty(hiddenItems))
            	textDataRequest.getHiddenItems().addAll(hiddenItems);

            update(textDataRequest); 
        }
    }
    
    public Text getText()
    {
    	return (Text)getROMElement();
    }

    public String asRawString()
    {
    	// Uses the JVM default locale and time zone.
    	return asRawString(Locale.getDefault(), TimeZone.getDefault());
    }
    
    public String asRawString(Locale locale, TimeZone tz)
    {
    	return asRawString(getText(), locale, tz);
    }
    
    public static String asRawString(Text text, Locale locale, TimeZone tz)
    {
    	return (new TextTranslator(locale, tz)).asPlainText(text);
    }
    
    public static String asHtmlString(Text text, Locale locale, TimeZone tz)
    {
	    // The HTML is produced from the text alone; locale and tz are not passed on.
	    return HTMLGeneration.asHtmlText(text);
    }
    
    public String asHtmlString(Locale locale, TimeZone tz)
    {
    	return asHtmlString(getText(), locale, tz);
    }
 
    private void _resetText(HTMLParserForTextReportElementsInterface textNode) throws CitationReportException
    {
    	// A null parsed node clears the content instead of failing.
    	if (textNode == null)
    	{
    		_clear();
    		return;
    	}
    	
    	Text newRomText;
    	
    	try
    	{
			// Any failure while converting, including a result that is not a Text, is wrapped in a
			// CitationReportException with the same localized message.
			newRomText = (Text)textNode.asRomElement();
    	}
    	catch (ClassCastException cce)
    	{
			throw new CitationReportException(cce, getResourceBundle().getString("wrs.model.rom2.citation.text.failure.converting.html.to.rom.txt"));
    	}
    	catch (NullPointerException npe)
    	{
			throw new CitationReportException(npe, getResourceBundle().getString("wrs.model.rom2.citation.text.failure.converting.html.to.rom.txt"));
    	}
    	catch (Exception exc)
    	{
			throw new CitationReportException(exc, getResourceBundle().getString("wrs.model.rom2.citation.text.failure.converting.html.to.rom.txt"));
    	}
    	
    	_resetText(newRomText);
    }
    
    private void _resetText(Text newRomText)
    {
    	// The element keeps its own Text object and only its parts are replaced from the new text,
    	// so callers holding getText() keep a valid reference.
    	Text authoritativeText = getText();
    	
    	//  First, strip any current actions, then add 
    	//  those of the new text.
    	TextUtil.removeActions(authoritativeText);
    	TextUtil.addActions(authoritativeText, newRomText);
    	
    	//  Then, sync up inline style elements
    	Style style = newRomText.getInlineStyle();
    
    	// The new inline style is detached from its old parent before being attached to the
    	// element's own text.
    	if (null != style)
    		style.setParent(null);
    	
    	authoritativeText.setInlineStyle(style);
 
    	//  Then, sync up the constraint
    	GriddedConstraint griddedConstraint = (GriddedConstraint)authoritativeText.getConstraint();
    	// Each reset forces centered alignment with horizontal fill, whatever constraint the new
    	// text carried.
    	griddedConstraint.setHalign("center");
    	griddedConstraint.setFill("horizontal");
 
    	//  Finally, sync up the rich text elements
    	List authoritativeRichTextEls = authoritativeText.getRichTextElements();
		authoritativeRichTextEls.clear();
 
    	// The new text's children are snapshotted into an array and added by reference, not
    	// copied, so both texts then share those objects.
    	Object[] newElements = newRomText.getRichTextElements().toArray();
    	int newElementCount = newElements.length;
    	
    	for (int i=0; i<newElementCount; i++)
    	{
    		authoritativeRichTextEls.add(newElements[i]);
    	}
    	
	    noteChange(1);
    }
    
	//  Replaces the text content with a single span holding the given
	//  plain text.
	void setRawText(String rawText)
	{
		// The string becomes a StringData inside a new Span; actions, inline style and constraint
		// are left as they were.
		Text text = getText();
		
		text.getRichTextElements().clear();
		
		com.ralnoro.report.models.text.Span span = new com.ralnoro.report.models.text.Span();
		
		com.ralnoro.report.models.text.StringData strData = new com.ralnoro.report.models.text.StringData(rawText);
		span.getRichTextElements().add(strData);
		
		text.getRichTextElements().add(span);
		
		noteChange(1);
	}
		
	private void _clear()
	{
    	//  First, clear out any current text
    	getText().getRichTextElements().clear();
 
    	//  This should be all we need to do to clear out the
    	//  text for a non-DS text element.
	    noteChange(1);
	}

	//  #REPORT RELATED  -  Conforms to CitationVisualElement abstract method def
	@Override
    public final AbstractDataSelectionModel newDataModel(BusinessModel dataSource)
		throws CitationReportException
	{
    	// Unbinding first drops bound data and orphaned references before the model is replaced;
    	// the new model starts from the data source with no existing selection.
    	unbindData();
    	
    	try
		{
	    	TextDataSelectionModel dataModel = new TextDataSelectionModel(this);
	    	dataModel.initialize(dataSource, null, getSessionScopeManager());
	    	
    	    setDataModel(dataModel);
    	    
	    	return dataModel;
		}
		catch (DataSelectionException dsExc)
		{
			throw new CitationReportException(dsExc, dsExc.getMessage());
		}
    }
	
    public void update(TextDataRequest dataRequest) throws CitationReportException
    {
    	TextDataSelectionModel dataModel = (TextDataSelectionModel)getDataModel();
    	
    	// With no model, a request naming result items is rejected, but one that only carries text
    	// still goes through.
    	if (dataModel == null)
    	{
			if ( ! dataRequest.getResultItems().isEmpty() )
				throw new CitationReportException("Requesting result items in the absence of a data model is not allowed!");
    	}
    	else
    	{
        	try
			{
				dataModel.resolveDataSelection(dataRequest);
			}
			catch (DataSelectionException dsExc)
			{
				throw new CitationReportException(dsExc, dsExc.getMessage());
			}
    	}
    	
   		// Only requests that are not data-only replace the content, and a null parsed text there
   		// clears it.
   		if ( ! dataRequest.isDataOnlyRequest())
   		{
   			HTMLParserForTextReportElementsInterface requestedParsedText = dataRequest.getParsedText(); 
   				
   			_resetText(requestedParsedText);
   		}

		syncWithDataModel();
		
		noteChange(1);
    }
    
    private void syncWithDataModel() throws CitationReportException
    {
    	TextDataSelectionModel dataModel = (TextDataSelectionModel)getDataModel();
    	
		// With no model any bound data is released; with a model, data is bound if no IQData
		// exists yet, and orphan cleanup runs afterwards.
		if (dataModel == null)
		{
			unbindData();
			return;
		}
    	
    	IQData dataBlock = getIQData();
		if ((dataBlock == null) && (dataModel != null)) 
		{
    		bindData();
    	}
    	
    	_removeOrphanedDataBasedInformation();
    }
    
    //  #REPORT RELATED  -  Conforms to CitationVisualElement abstract method def
    @Override
    protected void synchronize(DataSelection synchDS) throws CitationReportException
    {
    	_changeSynchronization(true);
    }
    
    //  #REPORT RELATED  -  Conforms to CitationVisualElement abstract method def
    @Override
    protected void unsynchronize(DataSelection synchDS) throws CitationReportException
    {
    	_changeSynchronization(false);
    }
 
    private void _changeSynchronization(boolean synchronize) throws CitationReportException
    {
    	TextDataSelectionModel dataModel = (TextDataSelectionModel)getDataModel(); 
    	
        if (dataModel == null)
    		return;

        try
        {
        	// Filters and sorts on the current data selection are purged before the item lists are
        	// rebuilt.
        	DataUtils.purgeFilters(getDataSelection());
            DataUtils.purgeSorts(getDataSelection());
        }
        catch (DataSelectionException dsExc)
		{
			throw new CitationReportException(dsExc, null);
		}
    	
    	//  Second, build up data items to replace any orphaned dataItems
    	//  in measures and hiddenItems lists
		List newCandidatesAsList = getResultItemCandidates(Collections.EMPTY_LIST);

		DataItemBean[] riReplacementCandidates = (DataItemBean[])
			(DataItemBean[])newCandidatesAsList.toArray(new DataItemBean[newCandidatesAsList.size()]);
			
		List measuresToReplace = dataModel.getVisibleMeasureDataItems();
		List measureReplacements = null;
		List hiddenItemsToReplace = dataModel.getHiddenDataItems();
		List hiddenItemReplacements = null;
		
		if (synchronize)
		{
			measureReplacements = getSynchReplacements(measuresToReplace, riReplacementCandidates);
			hiddenItemReplacements = getSynchReplacements(hiddenItemsToReplace, riReplacementCandidates);
		}
		else
		{
			measureReplacements = getUnsynchReplacements(measuresToReplace, riReplacementCandidates);
			hiddenItemReplacements = getUnsynchReplacements(hiddenItemsToReplace, riReplacementCandidates);
		}
			
		//  Third, build the data-only requery request.
		TextDataRequest syncDataRequest = new TextDataRequest();
		syncDataRequest.setDataOnlyRequest(true);
			
		if ( ! CommonUtils.isEmpty(measureReplacements))
			syncDataRequest.getMeasures().addAll(measureReplacements);
		if ( ! CommonUtils.isEmpty(hiddenItemReplacements))
			syncDataRequest.getHiddenItems().addAll(hiddenItemReplacements);
    	
    	//  Fourth, update the text to reflect any new ResultSet IDs
    	//  assigned to measure elements in the text.
    	
    	//  Build up the map from old to new ResultSet IDs
		Map<String,String> syncMeasuresMap = new java.util.HashMap<String,String>();
		// The measures are read before update runs, so they still hold the old result-set IDs to
		// map from.
		List origMeasures = dataModel.getVisibleMeasureDataItems();

		DataItemReference oldMeasure = null, newMeasure = null;
		
		//  Brute force approach.
		for (int i=0; i<origMeasures.size(); i++)
		{
			oldMeasure = (DataItemReference)((DataItemReferenceBean)origMeasures.get(i)).getDataItem();
				
			for (int j=0; j<measureReplacements.size(); j++)
			{
				newMeasure = (DataItemReference)((DataItemReferenceBean)measureReplacements.get(j)).getDataItem();
					
				if ((oldMeasure.getBaseDataItem() == newMeasure.getBaseDataItem())
					|| 
					DataUtils.isIndirectReferenceTo(oldMeasure.getBaseDataItem(), 
													newMeasure.getBaseDataItem())
					||
					DataUtils.isIndirectReferenceTo(newMeasure.getBaseDataItem(), 
													oldMeasure.getBaseDataItem()))
				{
					syncMeasuresMap.put(oldMeasure.getResultSetID(), newMeasure.getResultSetID());
					break;
				}
			}				
		}
		
		//  Now, update the text and force a data-less requery
		TextUtil.syncMeasuresInUse(getText(), syncMeasuresMap);
		
		update(syncDataRequest);
    }

    @Override
    public void onSectionDataChange(PropertyChangeEvent event) 
    {
        // When the filter list changes, prompt references are pruned before the base handler runs.
        if(event != null && "The list of filters has changed".equals(event.getPropertyName()))
            removeOrphanedPromptReferences();
        super.onSectionDataChange(event);
    }
    
	//  #REPORT RELATED  -  Conforms to CitationVisualElement abstract method def
    @Override
	public void removeOrphanedInformation() throws CitationReportException
	{
        _removeOrphanedDataBasedInformation();
	}
    
	private void _removeOrphanedDataBasedInformation() throws CitationReportException
	{
		//  First, determine any orphaned data items in the ResultSet element
		//  of the DataModel - and (if such there be) remove them from the
		//  measures and hiddenItems elements.
		TextDataSelectionModel dataModel = (TextDataSelectionModel)getDataModel(); 
		
		// Orphans are removed by resolving a request directly on the model rather than through
		// update, which itself ends by calling this method.
		List orphanedItems = Arrays.asList(getOrphanedResultSetItems());
		
		if ( ! orphanedItems.isEmpty() )
		{
			TextDataRequest dataRequest = new TextDataRequest();
			dataRequest.setDataOnlyRequest(true);
			
			List origMeasures = dataModel.getVisibleMeasureDataItems();
			dataRequest.getMeasures().addAll(origMeasures);
			dataRequest.getMeasures().removeAll(orphanedItems);
			
			List origHiddenItems = dataModel.getHiddenDataItems();
			dataRequest.getHiddenItems().addAll(origHiddenItems);
			dataRequest.getHiddenItems().removeAll(orphanedItems);
			
			try
			{
				dataModel.resolveDataSelection(dataRequest);
			}
			catch (DataSelectionException dsExc)
			{
				throw new CitationReportException(dsExc, dsExc.getMessage());
			}
		}
		
		//  Second, clear out any orphaned business data items
		removedOrphanedDataItemsAsBusinessItems();
		
		//  Third, clear out any presentation references to invalid 
		//  (e.g, removed) result Set IDs from the text .
		List effectiveResultItems = (dataModel == null)
		                            ?
		                            Collections.EMPTY_LIST
		                            :
		                            Arrays.asList(dataModel.getResultSetDataItems());

		Text romText = getText();		
		List referencedResultSetIds = TextUtil.getMeasuresUsed(romText);
		
		List invalidIdReferences = new LinkedList();
		
		//  Brute force approach.
		String refId;
		DataItemBean refItem;
		// Each ID referenced in the text is looked up among the result items; for example
		// references "m1" and "m2" with only m1 present leave "m2" to be removed.
		for (Iterator refIdItor = referencedResultSetIds.iterator(); refIdItor.hasNext(); )
		{
			refId = (String)refIdItor.next();
			
			refItem = DataUtils.findDataItemBeanByResultSetId(refId, effectiveResultItems);
			if (refItem == null)
				invalidIdReferences.add(refId);
		}
		TextUtil.removeUnusedMeasures(romText, invalidIdReferences);
		
		removeOrphanedPromptReferences();
	}

    /**
     * Children are walked from last to first so removing index n does not shift children not yet
     * visited; nested rich-text elements are handled recursively, and a PromptValue whose value is
     * null or matches no prompt id is removed.
     */
    public static void removeOrphanedPromptReferences(PromptInterface[] effectivePrompts, RichTextInterface textPiece)
    {
    	List children = textPiece.getRichTextElements();
    	int numChildren = children.size();
 
    	for (int n=numChildren - 1; n>=0; n--)
    	{
    		Object child = children.get(n);
    		
    		if (child instanceof PromptValue)
    		{
    			PromptValue pv = (PromptValue)child;
    			
    			//  Just remove the bugger if it's a
    			//  prompt value reference to a prompt
    			//  no longer in use.
    	    	PromptInterface prompt = findPrompt(effectivePrompts, pv.getValue());
    	    	
    	    	if (prompt == null)
    	    		children.remove(n);
    		}
    		else
    		if (child instanceof RichTextInterface)
    		{
    			removeOrphanedPromptReferences(effectivePrompts, (RichTextInterface)child);
    		}
    	}
    }
    
    void removeOrphanedPromptReferences()
    {
    	// The section's prompts define which prompt ids are still valid.
    	PromptInterface[] sectionPrompts = getSection().getPrompts();
    	
    	removeOrphanedPromptReferences(sectionPrompts, getText());
    }
    
    private static PromptInterface findPrompt(PromptInterface[] prompts, String id)
    {
    	// A null id never matches; otherwise the first prompt whose id compares equal through
    	// equalsConsiderNull is returned.
    	if (id == null) return null;
    	
    	int numPrompts = prompts.length;
    	
    	for (int i=0; i<numPrompts; i++)
    	{
    		PromptInterface prompt = prompts[i];
    		
    		if (CommonUtils.equalsConsiderNull(id, prompt.getId()))
    			return prompt;
    	}
    	
    	return null;
    }
    
    //  #REPORT RELATED  -  Conforms to CitationVisualElement abstract method def
	@Override
	public void hideGroupBreakItems() throws CitationReportException
	{
		//  Noop for text elements
	}
}
