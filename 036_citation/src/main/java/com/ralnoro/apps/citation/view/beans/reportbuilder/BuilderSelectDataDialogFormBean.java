package com.ralnoro.apps.citation.view.beans.reportbuilder;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.CalculatedItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataSourceAcquisitionModel;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.report.AbstractDataSelectionForm;
import com.ralnoro.apps.citation.view.beans.report.DataSelectorInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.servlet.tbeans.html.TreeView;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * @see com.ralnoro.apps.citation.view.beans.report.AbstractDataSelectionForm
 * @see com.ralnoro.apps.citation.view.beans.report.DataSelectorInterface
 */
public class BuilderSelectDataDialogFormBean extends AbstractDataSelectionForm implements DataSelectorInterface {

	
	private CitationSection _section;
	
	private boolean _isInitializedFromSection;
	
	private String _calculatedItemName = null;
	
	private String _calculatedItemExpression = null;
	
	private boolean _startedOutEmpty = false;
	
	private boolean _startedOutSelectionEmpty = false;
	
	private boolean _startedOutNonEmptyOLAP = false;
	
	private boolean _startedOutNonEmptyRelational = false;
	
	private boolean _connectedToVisualElements = false;
	
	private String _selectedMeasureName = null;
	
	private int _selectedFunctionIndex = 0;
	
	private boolean _hiddenPersistedCheckBoxState = true;
	
	private boolean _completeVisualElementsChecked = true;
	
	private boolean _doNotComplete = false;
	
	private TreeView _sourceTreeView = null;
	
	/**
	 * constructor
	 */
	public BuilderSelectDataDialogFormBean() {
		// Starts as true so that a form that has not gone through initialize is judged only by the
		// superclass's isInitialized.
		_isInitializedFromSection = true;
	}

	
	/**
	 * @see com.ralnoro.apps.citation.view.beans.report.DataSelectorInterface#getSection()
	 */
	@Override
	public CitationSection getSection() {
		return _section;
	}

	
	public void doNotComplete() {
		_doNotComplete = true;
	}
	
	
	/**
	 * @return Returns the calculatedItemName.
	 */
	public String getCalculatedItemName() {
		return _calculatedItemName;
	}
	/**
	 * @param calculatedItemName The calculatedItemName to set.
	 */
	public void setCalculatedItemName(String calculatedItemName) {
		_calculatedItemName = calculatedItemName;
	}

	public String getCalculatedItemExpression() {
		return _calculatedItemExpression;
	}
	/**
	 * @param calculatedItemExpression The calculatedItemExpression to set.
	 */
	public void setCalculatedItemExpression(String calculatedItemExpression) {
		_calculatedItemExpression = calculatedItemExpression;
	}

	
	public int getSelectedFunctionIndex() {
		return _selectedFunctionIndex;
	}
	public void setSelectedFunctionIndex(int functionIndex) {
		_selectedFunctionIndex = functionIndex;
	}

	
	public String getSelectedMeasureName() {
		return _selectedMeasureName;
	}
	
	public void setSelectedMeasureName(String measureName) {
		_selectedMeasureName = measureName;
	}

	
	public boolean isCompleteVisualElementsChecked() {
		return _completeVisualElementsChecked;
	}
	public void setCompleteVisualElementsChecked(boolean completeVisualElementsChecked) {
		_completeVisualElementsChecked = completeVisualElementsChecked;
	}

	
	
	public TreeView getSourceTreeView() {
		return _sourceTreeView;
	}
	public void setSourceTreeView(TreeView sourceTreeView) {
		_sourceTreeView = sourceTreeView;
	}


	/**
	 * @see com.ralnoro.apps.citation.view.beans.report.AbstractDataSelectionForm#initialize(CitationSection, SessionScopeManager)
	 */
	@Override
	public void initialize(CitationSection section, SessionScopeManager sessionScopeManager) throws DataSelectionException, CitationIQException {
		getLog().log(10000, "ENTERING initialize(CitationSection, SessionScopeManager)..." );
		try {
			// The section is stored before super.initialize so that overrides reached from the
			// superclass, such as isViewEmpty, can already see it.
			_section = section;
			super.initialize(section, sessionScopeManager);
		} catch (DataSelectionException dse) {
			// On failure the section is cleared and the form marked uninitialized, so
			// isInitialized returns false and commit refuses to run.
			_section = null;
			_isInitializedFromSection = false;
			throw dse;
		}
		_isInitializedFromSection = true;
		// isViewEmpty needs a non-null section, so this must follow the successful assignment
		// above.
		_startedOutEmpty = isViewEmpty();
		_connectedToVisualElements = !_startedOutEmpty;
		// The visible checkbox starts from the state persisted by the last commit, not from the
		// reset value of false.
		setCompleteVisualElementsChecked(_hiddenPersistedCheckBoxState);
		
		// If there is no selection model, this stays false, and the OLAP flag below ends up false
		// with the relational flag true.
		_startedOutSelectionEmpty = ( getDataSelectionModel() != null && 
				getDataSelectionModel().getResultSetDataItemCount() < 1 ) ;
		// The OLAP and relational start flags are set only for a selection that was not empty; if
		// it was empty, both keep their earlier values.
		if (!_startedOutSelectionEmpty) {
			_startedOutNonEmptyOLAP = ( getDataSelectionModel() == null ) ? 
					false : getDataSelectionModel().isOLAP()  ;
			_startedOutNonEmptyRelational = !_startedOutNonEmptyOLAP;
		}

		// The default custom-item name is a localized string; setDefaults with flag 2 later clears
		// it to an empty string.
		setCalculatedItemName(sessionScopeManager.getL10N().getString("calculate.data.item.custom.txt"));
	}
	
	/**
	 * @see com.ralnoro.apps.citation.view.beans.report.DataSelectorInterface#isInitialized()
	 */
	@Override
	public boolean isInitialized() {
		// CHECK FOR ERRORS IN INITIALIZATION OF THE ROOT FORM BEAN:
		boolean retval = super.isInitialized();
		// THEN CHECK ERRORS NOT PROCEESED DOWN TO THE ABSTRACT TIER:
		if (retval) {
			retval = _isInitializedFromSection;
		}
		// RETURN, ALREADY!:
		return retval;
	}

	/**
	 * @return true if the data source is OLAP and its information map has a time category
	 */
	public boolean isFunctionsEnabled() {
		boolean olapAndTimeHierarchy = false;
		try {
			// Any failure while resolving the source, including a source that is not an
			// InformationMap, makes functions report as disabled rather than raising an error.
			String dataSourceUrl = getEffectiveDataSourceLocation(); 
			DataSourceAcquisitionModel dataSourceAcquisitionModel = getDataSourceHelper();
			InformationMap infoMap = (InformationMap)
									 dataSourceAcquisitionModel.getDataSource(dataSourceUrl);
			olapAndTimeHierarchy =  super.isOLAP() && 
									CitationSection.infoMapHasTimeCategory(infoMap);
		} catch (Exception e) {
			/* ignore */;
		}
		return olapAndTimeHierarchy;
	}
	
    /**
     * @return true if the section has at least one table, false otherwise
     */
    public boolean isHaveTable() {
        // Assumes initialize has set a section; calling this before then throws a
        // NullPointerException.
        return getSection().getNumberOfTables() > 0;
    }

	/**
	 * @see com.ralnoro.apps.citation.view.beans.report.DataSelectorInterface#isViewEmpty()
	 */
	@Override
	public boolean isViewEmpty() {
		// RETREIVE REFERENCE TO OWNING SECTION:
		CitationSection section = getSection();
		// EMPTY WHEN THERE ARE NO VISUAL ELEMENTS OR NONE OF THEM HAS DATA:
		return ( 
				(section.getVisualElementCount() < 1) || 
				(!section.isVisualElementsWithData()) 
			);
	}

	
	public void commit() throws CitationReportException, DataSelectionException {
		// Commit depends on the section and the start flags recorded by initialize, so it is
		// rejected unless both the base form and this subclass initialized successfully.
		if (!isInitialized()) 
			throw new IllegalStateException(
					"CODING ERROR: < " +
					"Form has not been initialized successfully -- " +
					"See initialize(CitationSection, SessionScopeManager) >");
		// END IF ?
		
		// Cache the current state of data items in this form, in order to 
		// determine differences (the delta of data items introduced by this 
		// dialog submission, which will be followed by a data-set commit -- see below).
		CitationSection section = getSection();
		// Snapshot of the section's items taken before the selection is loaded and the section is
		// rebound; later it is compared against the items after sync to find only the items this
		// submission added.
		List sectionItemsB4Update = Arrays.asList(section.getResultSetDataItems());

		// MOVE SELECTION INFORMATION INTO THE DATA-SOURCE BINDING MODEL:
		loadSelectedDataItems();		
		// RETREIVE THE PHYSICAL DATA-SELECTION MODEL CONFIGURED FOR THE SECTION:
		SectionDataSelectionModel oldDataModel = section.getDataModel();
		// RETREIVE THE NEW MODEL PROVIDED BY THE USER:
		SectionDataSelectionModel newDataModel = this.getDataSelectionModel();
		
		// The following conditionals will be set if the data-item set was 
		// source-altered:
		if (oldDataModel != newDataModel) {
			CitationReport report = section.getReport();
			report.removeAllConditionsInSection(section);
			report.removeAllReferenceLinesInSection(section);
		}
		
		// VALIDATE DATA MODEL DD BEFORE SECTION UPDATE:
		boolean validateB4SectionBinding = (oldDataModel != newDataModel);
		if (validateB4SectionBinding) newDataModel.validateDataSelectionModel();
		
		// BIND THE ASSCOATED SECTION TO THE NEW DATA MODEL:
		section.setDataModel(newDataModel);
		
		// SYNC THE SECTION:
		section.synchronizeWithData();
		
		// VALIDATE THE DATA MODEL AFTER SECTION SYNC ADJUSTS:
		newDataModel.validateDataSelectionModel();
		
		// Allow mix of multi-dim selection with tabular items that came later by
		// virtue of old datamodel synchronization or else relationally.		
		//  [Multi-dim being >= than one usage of any dimension.]
		//
		// Simple explanation of this nested conditional:
		// When there was either nothing started there or only standard tabular
		// items selected, selecting a dimension selection type sync()s the report.
		int finishingDataItemCount = section.getResultSetDataItemCount();
		// Switches the section to synchronized when the selection started empty or relational and
		// now ends OLAP with at least one item. Sections with a stored process are skipped.
		if ( (_startedOutSelectionEmpty || _startedOutNonEmptyRelational) && 
			   getDataSelectionModel().isOLAP() &&  
			   !section.containsStoredProcess() &&
			 finishingDataItemCount > 0 &&
			 !section.isSynchronized() 
		   ) {
			section.synchronize();
		}
		
		// Allow mix of standard selection with dimensional items.
		if ( (_startedOutSelectionEmpty || _startedOutNonEmptyOLAP) && 
				!getDataSelectionModel().isOLAP() &&
				finishingDataItemCount > 0 &&
				section.isSynchronized() 
		   ) {
			section.unsynchronize();
		}
		
		// When we had items selected earlier, but finish with no items
		// selected (any -and- all removed our previous items), then
		// ensure we submitted a tabular result-set definition, not a position
		// information definition for an OLAP synced section:
		if ( !_startedOutSelectionEmpty && finishingDataItemCount < 1 ) {
			section.unsynchronize();
		}
		
		// DETERMINE *NEW* DATA ITEM COLLECTION:		
		List newSectionItems = CommonUtils.getSizeVariantList(section.getResultSetDataItems() );
		// PRUNE ITEMS NOT NEW TO THIS SECITON FROM THE SECTION DATA -CACHE:
		for (int nsiIndex = (newSectionItems.size() - 1); 
			 nsiIndex >= 0; 
			 -- nsiIndex) {
			DataItemBean sectionItem = (DataItemBean) newSectionItems.get(nsiIndex);
			if (sectionItemsB4Update.contains(sectionItem) ) 
				// REMOVE ITEMS NOT NEW TO THIS -SECTION-:
				newSectionItems.remove(nsiIndex);
		}
		// RESET MEASURE LABELS & FORMATS
		for(int x=0; x<newSectionItems.size(); x++) {
			DataItemBean dib = (DataItemBean)newSectionItems.get(x);
			if(dib.isMeasure()) {
				DataItem di = dib.getDataItem();
				Function aggregation = di.getAggregationType();
				try {
					// Cycling the item through every valid aggregation and calling verifyFormat
					// for each one lets a format be set up per aggregation; failures are swallowed
					// so one bad aggregation does not stop the commit.
					List types = di.getValidAggregationTypes();
					if(types != null) {
						for(int v=0; v<types.size(); v++) {
							Function fun = (Function)types.get(v);
							di.setAggregationType(fun);
							dib.verifyFormat();
						}
					}
				} catch(Exception ex) {}
				// Restores the aggregation the item had on entry, so the cycling above leaves it
				// unchanged apart from formats.
				try {
					di.setAggregationType(aggregation);
					dib.verifyFormat();
				} catch(Exception ex) {}
			}
		}
				
		// RESET THE COMPLETE VISUALIZATION FLAG PERSISTED STATE TO USER-SPEC IF 
		// THE SECTION HAS ONE OR MORE TABLES ASSOCIATED.
		if (isHaveTable() ) 
			_hiddenPersistedCheckBoxState = isCompleteVisualElementsChecked();
		
		// COMPLETE THE SECTION WITH ALL THE NEW DATA
		// (2 = single table, 3 = several stacked tables, 6 = don't complete):
		int completionType = ((_hiddenPersistedCheckBoxState)? 
						2 :
			 			3) ;
		// doNotComplete overrides the checkbox; once set on this bean it stays set, because
		// nothing shown clears it.
		if (_doNotComplete) {
			completionType = 6;
		}
		section.completeVisualElements(completionType, newSectionItems);
		
		// REMOVE UNSUED ITEMS FROM ANY EXISTING HEADER/FOOTER:
		section.getHeader().removeOrphanedPromptReferences();
		section.getFooter().removeOrphanedPromptReferences();
		
		// CLOSE & FREE A DATA MODEL SWAPPED OUT DUE 
		// TO RE-CONFIGURATION:
		if ( (oldDataModel != null) && (oldDataModel != newDataModel) ) 
			oldDataModel.close();
	}

	public AbstractDataSelectionForm getDataSelectionForm() {
		return (AbstractDataSelectionForm) this;
	}

	/**
	 * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Clearing user selections touches the section's model, so it is done only when
		// initialization succeeded; the checkbox is cleared either way, as Struts will re-post its
		// value.
		if (isInitialized()) clearUserProvidedDataSelectionInfo();
		setCompleteVisualElementsChecked(false);
	}
	  
	/**
	 * @see org.apache.struts.action.ActionForm#validate
	 */
	public ActionErrors validate(
		ActionMapping mapping,
		HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer outStr = new StringBuffer(500).append(getClass().getName()).
		append(" Content dump:").
		append("\n\t");
		// APPEND STANDARD INFORMATION:
		String[] selectedMapItemIds = getSelectedMapItemIds();
		String[] selectedResultItemIds = getSelectedResultItemIds();
		String[] selectedDataItemNames = getSelectedDataItemDisplayNames();
		// selectedResultItemIds is not null-checked and is indexed with the map ID count, so all
		// three arrays are expected to have the same length.
		if ( (selectedMapItemIds != null) && (selectedDataItemNames != null) ) {
			final int idCount = selectedMapItemIds.length;
			outStr.append("Standard: selected items\t=");
				for (int i = 0; i < idCount; ++ i) {
					outStr.append("\n\t\t[").append(i).append("]=").append(selectedDataItemNames[i]).
					       append(", map item ID=").append(selectedMapItemIds[i]).
					       append(", result set item ID=").append(selectedResultItemIds[i]);
				}	// END - FOR (...)
				outStr.append("\n\t");
		}	// END - IF (NOT NULL ARRANYT COLLECTIONS)

		// APPEND 'CALCULATED' INFORAMTION:
		outStr.append("Custom Items: ");
		final int calcItemCount = getCalculatedItemCount();
		for (int i = 0; i < calcItemCount; ++ i) {
			CalculatedItemBean calcItemBean = getCalculatedItem(i);
			outStr.append("\n\t\t[").append(i).append("] = name -> ").
			       append(calcItemBean.getLabel()).append(", expression -> ").
			       append(calcItemBean.getExpression());
		}
		outStr.append("\n");
		return outStr.toString();
	}	// END - toString(void)
	
	/**
	 * Applies the defaults; flag 2 also clears the calculated item name and expression.
	 */
	@Override
	public void setDefaults(int defaults) {
		getLog().log(10000, "ENTERING BuilderSelectDataDialogFormBean SET DEFAULTS....");
		super.setDefaults(defaults);
		if (isFlagSet(2, defaults)) {
			setCalculatedItemName("");
			setCalculatedItemExpression("");
			
		}
		getLog().log(10000, "EXITING BuilderSelectDataDialogFormBean SET DEFAULTS....");
	}
	
	@Override
	public ActionMessage transformDataSelectionException(
			DataSelectionException dsException) {
		// PARE OFF TO THIS PART OF THE INHERITANCE CHAIN, FIRST:
		ActionMessage error;
		int reasonCode = dsException.getReasonCode();
		switch(reasonCode) {
			// Reason code 13 is mapped to the builder's illegal-expression message, and the
			// context is added as the argument when it is a String; every other code is handled by
			// the superclass.
			case 13:
			{
				if (dsException.getContextOrOtherInfo() instanceof String) {
					String ctxString = (String) dsException.getContextOrOtherInfo();
					error = new ActionMessage("error.builder.illegal.expression.fmt.txt", ctxString);
				} else 
					error = new ActionMessage("error.builder.illegal.expression.fmt.txt");
				// END - IF-ELSE (String)
				break;
			}
			default:
				error = super.transformDataSelectionException(dsException);
		} // END - switch (_reasonCode)
		// RETURN, ALREADY!:
		return error;
	}	// END - transformDataSelectionException(DataSelectionException)
	
	@Override
 	public boolean isDataItemInUse(DataItemBean dib) {
    	return getSection().isDataItemInUse(dib);
    }
    
    public boolean isSelectedDataItemInUseAt(int index) {
    	DataItemBean dib = this.getSelectedDataItem(index);
    	return isDataItemInUse(dib);
    }
    
    @Override
    protected void setDataSelectionModel(SectionDataSelectionModel dataSelectionModel) {
    	super.setDataSelectionModel(dataSelectionModel);
    }

    /**
     * Returns whether the session was empty before the dialog was displayed.  
     * 
     * @return true if the session was empty on entry, false otherwise
     */
	public boolean is_startedOutEmpty() {
		return _startedOutEmpty;
	}
	
    /**
     * Sets whether the session was empty before the dialog was displayed.  
     * 
     * @param empty true if empty before the dialog was displayed
     */
	public void set_startedOutEmpty(boolean empty) {
		_startedOutEmpty = empty;
	}
	
    /** isConnectedToVisualElements.
     * 
     * @return true if the data items are connected to visual elements
     */
	public boolean isConnectedToVisualElements() {
		return _connectedToVisualElements;
	}
	
    /** setConnectedToVisualElements.
	 * @param flag true if the data items are connected to visual elements
     */
	@Override
	public void setConnectedToVisualElements(boolean flag) {
		_connectedToVisualElements = flag;
	}
	
	@Override
	public boolean isDetailData() {
		SectionDataSelectionModel dataModel = getDataSelectionModel();
		return dataModel != null && dataModel.isDetailData();
	}

	public boolean isDataSourceInfoMap() {
		SectionDataSelectionModel dataModel = getDataSelectionModel();
		// Unlike isDetailData, there is no null check here, so this needs a selection model to be
		// present.
		return (dataModel.getBusinessModelResource() instanceof InformationMap);
		
	}
	
	public ActionMessage validateCalculatedItem() {
		return validateCalculatedItem(_calculatedItemName, _calculatedItemExpression);
	}
}
