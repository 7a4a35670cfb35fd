/*
 * Wraps one section of the report object model and keeps editor-side wrappers for its header,
 * footer, group breaks and visual elements in step with the underlying Section tree. Loading reads
 * the body of the innermost nested section, builds one wrapper per recognised element type, and
 * attaches a SectionDataSelectionModel whose property changes reach the elements through
 * propertyChange. In synchronized mode, the body's elements move into a LinkedContainer backed by
 * a child data selection, so all of them share one query; synchronize and unsynchronize build and
 * undo that structure. Data replacement, template application and removal add and remove IQData in
 * the report's data list together with each change to the section tree. Stored process sections
 * skip most of this: setDataModel, setHeader and setFooter reject them, and their body is never
 * read into wrappers.
 */
package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.converter.WRSVersionConverter;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.RootDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.geomap.GeomapDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.section.FilterManagerInterface;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataRequest;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.prompts.rom.RomBasedPromptServices;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.reporttemplate.TemplateInfo;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.rom2.editor.EditorSectionLayoutGrid;
import com.ralnoro.apps.citation.model.rom2.editor.SectionLayoutManager;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.stp.CitationProcessContainer;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.rom2.text.TextUtil;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalModeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.util.PersistenceUtilities;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.ByGroupSection;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualContainerInterface;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.models.util.CopyUtils;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.util.ListFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a ROM section element. It corresponds to a ROM Section element.
 */
public class CitationSection extends CitationReportElement implements
		PropertyChangeListener {

	/////////////////////////////////////////////////////////////////////////////
	// Member Constants

	public static final int NO_ERROR = 1;
	/**
	 * Assigned by the loading constructor when reading an existing section throws
	 * CitationReportException; callers read it back through getSectionLoadingErrorCode.
	 */
	public static final int DATA_ACCESS_DENIED = -1;
	public static final int DATA_CORRUPTED = -2;

	// Prefix to the ID of the data selection created when the section is synchronized.
	private static final String _ID_ROOT_DS_SYNC = "SyncLTDS_";

	// Prefix to a data selection ID when that DS is a copy of a root DS
	private static final String _ID_ROOT_DS_COPY = "DATA_";

	/**
	 * Fallback used by setAlignment for any value other than "center" or "right", and by
	 * extractAlignment when neither the header, the footer nor any visual element supplies one.
	 */
	private static final String _DEFAULT_ALIGNMENT = "left";

	/////////////////////////////////////////////////////////////////////////////
	// Member Variables

	private CitationReport _report = null;
	/**
	 * Header and footer wrappers stay null for stored process sections and for loaded sections
	 * that isEditable rejects, so every use in this class checks for null first.
	 */
	private CitationHeader _sectionHeader = null;
	private CitationFooter _sectionFooter = null;
	private CitationByGroups _byGroups = null;
	/**
	 * Wrappers of the body's visual elements, in the flattened order produced by
	 * extractVisualElements; the ROM-side list returned by getAuthoritativeROMVisualElements must
	 * be kept in step with it on add and remove.
	 */
	private List _visualElements = new ArrayList();

	// Manages the internal layout management of visual elements
	private SectionLayoutManager _layoutManager = null;

	/**
	 * Created on first use by getEditorLayoutGrid and then reused.
	 */
	private EditorSectionLayoutGrid _editorLayoutGrid = null;

	/**
	 * Only stored and returned by this class; no method here reads it to change behaviour.
	 */
	private String _howToExtend = "across";
	/**
	 * Stays NO_ERROR unless the loading constructor catches a CitationReportException.
	 */
	private int _sectionLoadingErrorCode = NO_ERROR; 
	
	/**
	 * After setAlignment it holds "left", "center" or "right"; after loading it can also hold
	 * "customer" when extractAlignment finds mixed alignments.
	 */
	private String _alignment = null;

	/**
	 * setDataModel keeps this section registered as a property change listener on whichever model
	 * is held here, and only on that one.
	 */
	private SectionDataSelectionModel _dataModel = null;
	/**
	 * Created lazily by getQueryDateData and added to the report's data list at that time.
	 */
	private IQData _queryDateData = null;

	// Opaque adjustment data held for this section on behalf of callers.
	private Object _adjustments = null;


	/////////////////////////////////////////////////////////////////////////////
	// Member Methods

	/**
	* Create a CitationSection from scratch.
	*/
	public CitationSection(CitationReport report) {
		// The layout manager must exist before _initNewSection runs, because that method calls
		// initLayoutForNewSection on it.
		_layoutManager = new SectionLayoutManager(this);
		// newROMSection returns a plain Section, so _initNewSection takes the path that sets up
		// layout, header and footer.
		_initNewSection(report, newROMSection());
	}

	/**
	* Create a CitationSection from a stored process url.
	*/
	CitationSection(CitationReport report, CitationUrl stdProcUrl) {
		// _report is set here and again inside _initNewSection; both assignments use the same
		// report.
		_report = report;
		_layoutManager = new SectionLayoutManager(this);
		// newSASProcessSection throws IllegalArgumentException when the URL is not a stored
		// process; the resulting section gets no layout, header or footer wrappers.
		_initNewSection(report, newSASProcessSection(stdProcUrl));
	}

	/**
	* Create a CitationSection from an existing ROM section.
	*/
	CitationSection(CitationReport report, Section section) {
		// The report is assigned before reading so that any loading step that goes through
		// getReport finds it.
		_report = report;
		_layoutManager = new SectionLayoutManager(this);
		try {
			// The runtime type of the given section decides the path: a SASProcessSection is read
			// as a stored process, anything else as a standard section.
			boolean isStoredProcess = isStoredProcessSection(section);
			if (isStoredProcess) {
				_readStoredProcessSection(section);
			} else
				readStandardSection(section);
		} catch (CitationReportException crExc) {
			// The exception is logged and not rethrown, so the object is still constructed with
			// whatever was loaded before the failure; callers must check
			// getSectionLoadingErrorCode.
			_sectionLoadingErrorCode = DATA_ACCESS_DENIED;
			getLog().log(
				40000
					,L10N.getL10N(getSessionScopeManager()).processFormat("wrs.model.rom.failToExtractDS.fmt.txt",crExc)
				);
		}
	}

	private Section getInnermostSection() {
		// The innermost nested section holds the authoritative body and data, so lookups of data
		// selections go through it rather than the outer section.
		return getInnermostSection(getSection());
	}

	public String getApplicationName() {
		return getSection().getApplicationName();
	}

	public CitationByGroups getCitationByGroups() {
		return _byGroups;
	}
	
	/**
	* Returns true if this section is supported in the editor for this specific report.
	*/
	public boolean isEditable() {
		boolean editable = false;
		// Only two application names count as editable; any other name, including null, leaves the
		// section read-only for the editor.
		if ("WebReportStudio".equals(getApplicationName()) || "VisualDataExplorer".equals(getApplicationName())){ // WRS and VDX generated sections are supported.
			editable = true;
		}
		return editable;
	}

	/**
	 * Reads header, footer, data model, group breaks and visual elements in that order;
	 * extractAlignment runs last because it reads the header, the footer and _visualElements
	 * filled by loadBody.
	 */
	private void readStandardSection(Section section) throws CitationReportException {
		setROMElement(section);
		
		// For non-editable sections only the ROM element is recorded; header, footer, data model,
		// by-groups and visual elements remain unset.
		if(!isEditable()) return;
			
		_sectionHeader = new CitationHeader(this, section.getHeader());
		_sectionFooter = new CitationFooter(this, section.getFooter());

		createDefaultDataSelectionModel(section);
		
		_byGroups = new CitationByGroups(this);
		
		loadBody();
		_alignment = extractAlignment();
	}
	
	/**
	 * A stored process section keeps only its ROM element and alignment; any output it carried is
	 * dropped on load, and no header, data model or visual elements are read.
	 */
	private void _readStoredProcessSection(Section section) {
		setROMElement(section);
		((SASProcessSection) section).removeOutput();
		_alignment = extractAlignment();
	}
			
	private void _initNewSection(CitationReport report, Section newRomSection) {

		_report = report;

		Section outerSection = newRomSection;
		// The extended header attributes are created on the ROM header before any wrapper is built
		// around it.
		CitationHeader.createExtendedAttributes(outerSection.getHeader()); 

		// we assume that WRS is creating the section
		outerSection.setApplicationName("WebReportStudio");

		// The section is registered as this wrapper's ROM element before the by-groups and
		// header/footer wrappers are created, so getSection() returns it while they are built.
		setROMElement(outerSection);

		_byGroups = new CitationByGroups(this);
		// Stored process sections get neither an initial layout nor header and footer wrappers.
		if (isStoredProcessSection(newRomSection) == false) {
			_layoutManager.initLayoutForNewSection();
			_sectionHeader = new CitationHeader(this, outerSection.getHeader());
			_sectionFooter = new CitationFooter(this, outerSection.getFooter());
		}
		// setAlignment normalises the report's alignment to left, center or right and pushes it to
		// the header, visual elements, linked container and footer.
		setAlignment(report.getAlignment());
	}

	/**
	 * Listeners are detached first through disengage, then the header, footer, each visual
	 * element, the data model and the layout manager are closed and their references dropped;
	 * super.close and clearing _report run in finally, even when a RuntimeException cuts the
	 * sequence short.
	 */
	@Override
	public void close() {
		
		disengage();

		try {
			if (getHeader() != null) {
				getHeader().close();
				_sectionHeader = null;
			}
			if (getFooter() != null) {
				getFooter().close();
				_sectionFooter = null;
			}
			// close visual elements
			Iterator iter = _visualElements.iterator();
			while (iter.hasNext()) {
				((CitationVisualElement) iter.next()).close();
			}
			_visualElements.clear();
	
			if (getDataModel() != null) {
				getDataModel().close();
				_dataModel = null;
			}
			
			if (_layoutManager != null)
				_layoutManager.close();
			
			_layoutManager = null;
		} catch (RuntimeException exc) {
			return;
		} finally {
			super.close();
			_report = null;
		}
	}
	
	/**
	 * Children disengage first; then this section stops listening to the synchronized data
	 * selection and to its data model, and the model itself disengages; super.disengage runs in
	 * finally whatever happens above.
	 */
	@Override
	protected void disengage() {
		
		try {
			if (getHeader() != null)
				getHeader().disengage();
			if (getFooter() != null)
				getFooter().disengage();
			
			Iterator iter = _visualElements.iterator();
			while (iter.hasNext())
				((CitationVisualElement) iter.next()).disengage();
	
			// Only synchronized sections were registered on the linked container's data selection,
			// in loadBody or synchronize, so only they need the removal here.
			if (isSynchronized()) {
				DataSelection synchDS = CitationReport.getDataSelection(getLinkedContainer());
				if (synchDS != null)
					synchDS.removeListener(this);
			}
	
			SectionDataSelectionModel data = getDataModel();
			if (data != null) {
				data.removePropertyChangeListener(this);
				data.disengage();
			}
		} catch (RuntimeException exc) {
			return;
		} finally {
			super.disengage();
		}
	}

	@Override
	public CitationReport getReport() {
		return _report;
	}

	public Section getSection() {
		// For stored process sections the returned object is a SASProcessSection, which the
		// stored-process accessors below cast to.
		return (Section)getROMElement();
	}

	public AbstractAction getAction(String id) {
		// Returns the action of the group break with the given ID, or null when no group break has
		// that ID.
		ByGroupSection bg = _byGroups.getByGroup(id);
		if (bg == null)
			return null;
		
		return bg.getAction();
	}

	public String getHowToExtend() {
		return _howToExtend;
	}
	
	public void setHowToExtend(String howToExtend) {
		_howToExtend = howToExtend;
	}

	/**
	* Returns an error code interpretable by external entities.
	* @return an integer. 1 specifies that no error occurred during loading
	* @see #NO_ERROR
	* @see #DATA_ACCESS_DENIED
	*/
	public int getSectionLoadingErrorCode() {
		return _sectionLoadingErrorCode;
	}



	/**
	 * Reports true as soon as this element, the header, the footer or any visual element has
	 * unsaved changes; a null header or footer is skipped.
	 */
	@Override
	public boolean hasUnsavedChanges() {

		if (super.hasUnsavedChanges())
			return true;
		
		if (getHeader() != null && getHeader().hasUnsavedChanges())
			return true;
		
		if (getFooter() != null && getFooter().hasUnsavedChanges())
			return true;
		
		// The loop runs from the last element to the first; the order does not change the result,
		// it only decides which element is checked first.
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {		
			if (getVisualElement(i).hasUnsavedChanges())
				return true;
		}

		return false;
	}
	
	/**
	 * Clears the flag on this element and on every child, so hasUnsavedChanges returns false until
	 * one of them changes again.
	 */
	@Override
	protected void resetUnsavedChangesFlag() {
		super.resetUnsavedChangesFlag();
		
		if (getHeader() != null)
			getHeader().resetUnsavedChangesFlag();
		
		if (getFooter() != null)
			getFooter().resetUnsavedChangesFlag();
		
		for (int i = getVisualElementCount() - 1; i >= 0; i--)		
			getVisualElement(i).resetUnsavedChangesFlag();
	}

	/**
	 * Same aggregation as hasUnsavedChanges, but over changes the renderer has not yet picked up.
	 */
	@Override
	public boolean hasChangesUnresolvedByRenderer() {

		if (super.hasChangesUnresolvedByRenderer())
			return true;
		
		if (getHeader() != null && getHeader().hasChangesUnresolvedByRenderer())
			return true;
		
		if (getFooter() != null && getFooter().hasChangesUnresolvedByRenderer())
			return true;
		
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {		
			if (getVisualElement(i).hasChangesUnresolvedByRenderer())
				return true;
		}

		return false;
	}
	
	/**
	 * Removes this section's data, actions and children from the report, then takes the section
	 * out of the view and drops its own data element; super.removeFromReport runs first.
	 */
	@Override
	protected void removeFromReport() {
		
		super.removeFromReport();

		// remove data elements that won't be removed because they belong to nested sections.
		if ("ODS".equals(getApplicationName()) || "EG".equals(getApplicationName())) {
			removeData(getSection());
		}

		// Remove section actions in this section
		Collection ca = ActionHelper.getAllActions(getSection(), false);
		AbstractAction[] actions = (AbstractAction[])(AbstractAction[])ca.toArray(new AbstractAction[ca.size()]);
		for (int i = 0; i < actions.length; i++)
			ActionHelper.deleteAction(getROM(), actions[i]);

		if (getHeader() != null)
			getHeader().removeFromReport();
		if (getFooter() != null)
			getFooter().removeFromReport();

		// Each visual element removes its own report-level data; the wrappers stay in
		// _visualElements at this point.
		int veCount = getVisualElementCount();
		for (int i = veCount - 1; i >= 0; i--)
			getVisualElement(i).removeFromReport();
		
		// The linked container's IQData was added to the report's data list by synchronize, so it
		// has to be removed separately here.
		if (isSynchronized()) {
			DataElement synchedDE = getLinkedContainer().getData();
			if (synchedDE != null) {
				getReport().removeDataElement(synchedDE);
			}
		}
		
		try {
			// A failure while clearing group breaks is logged and removal continues with the
			// remaining steps.
			_byGroups.clearByGroups();
		} catch (CitationReportException crExc) {
			getLog().log(40000,crExc);
		}
		
		Section outerSection = getSection();
		SASReport rom = getROM();
		// The section is detached from the view's section list and its query-date data is
		// released; setQueryDateData(null) also removes that data from the report.
		if (rom != null && rom.getView() != null) {
			List sections = rom.getView().getSections();
			sections.remove(outerSection);
			setQueryDateData(null);
		}
		
		// remove the data of the removed section from the report.
		DataElement romSectionData = outerSection.getData();
		if (romSectionData != null) {
		    BaseReport report = getReport();
		    if (report != null) {
			    report.removeDataElement(romSectionData);			    			    
			}
		}		    
	}

	/**
	 * Returns the data selection that visual elements build on: null when no data model is set,
	 * the linked container's selection when synchronized, and the innermost section's selection
	 * otherwise.
	 */
	public DataSelection getParentDataSelectionForVisualElement() {
		if (getDataSelection() == null)
			return null;

		DataSelection ds = isSynchronized() ? CitationReport.getDataSelection(getLinkedContainer()) : CitationReport.getDataSelection(getInnermostSection());
		return ds;
	}

	/**
	 * The selection recorded in the ROM is compared by identity with the model's selection: a
	 * different object (including null on one side only) replaces the section data wholesale,
	 * while the same object only prunes orphaned items. Example: after purgeData sets the model to
	 * null, newDS is null; if the ROM still held data, the two differ and
	 * _replaceSectionData(null) removes it.
	 */
	public void synchronizeWithData() throws CitationReportException {
		DataSelection existingDS = BaseReport.getDataSelection(getSection());
		DataSelection newDS = getDataSelection();

		if (existingDS != newDS) {
			_replaceSectionData(newDS); 
		} else {
			_synchWithDataSelection();
		}

		establishPromptHintRecorder();
		noteChange(1);
	}
	
	/**
	* Removes by groups, data items and queries of the section and its visual
	* elements that are no longer backed by the section data selection.
	*/
	private void _synchWithDataSelection() throws CitationReportException {
		try {
			DataSelection sectionDs = BaseReport.getDataSelection(getSection());
			// Without ROM-side data there is nothing that could be orphaned.
			if (sectionDs == null)
				return;

			RootDataSelectionModel sectionDataModel = getDataModel();

			// Group breaks whose data items are no longer in the section model are removed first.
			_byGroups.removeOrphanedByGroups(sectionDataModel);

			if (isSynchronized()) {
			
				DataSelection syncDS = CitationReport.getDataSelection(getLinkedContainer());
				// In a synchronized section, items of the child data selection that the section
				// model no longer backs are removed from it.
				if (syncDS != null)
					sectionDataModel.removeOrphanedDataItemsFromDescendant(syncDS);
			}
			
			int visElCount = getVisualElementCount();
			for (int vIndex = 0; vIndex < visElCount; vIndex++) {
				// Each visual element then drops its own references to items that are gone.
				getVisualElement(vIndex).removeOrphanedInformation();
			}

			// Queries below the section selection that nothing references any more are disposed
			// last, after the elements above have dropped their references.
			_cleanDescendantQueriesNotReferencedByROM(sectionDs);
		} catch (DataSelectionException dExc) {
			throw new CitationReportException(dExc, dExc.getLocalizedMessage());
		} catch (MetadataException mExc) {
			throw new CitationReportException(mExc,mExc.getLocalizedMessage());
		}
	}

	/**
	* Disposes of the descendant BusinessQuery objects of the given data selection
	* that are referenced neither by the IQData of the ROM nor by a visual element
	* of this section.
	*/
	private void _cleanDescendantQueriesNotReferencedByROM(DataSelection dataSelection) throws CitationReportException {
		// Collects every BusinessQuery held by IQData in the report's data list, plus the data
		// selection of each visual element in this section, into a map used as a set, and passes
		// it to _cleanNonRomQueryHelper to dispose unreferenced descendants.
		SASReport rom = getROM();
		Map romQueries = null;
		try {		
			if (rom != null && rom.getData() != null) {
				List iqDataList = rom.getData().getIQDataList();
				romQueries = new HashMap(iqDataList.size() + 2);
				Iterator dataItor = iqDataList.iterator();		
				while (dataItor.hasNext()) {
					DataElement dataBlock = (DataElement)dataItor.next();
					if (dataBlock instanceof IQData == false)
						continue;
					
					IQData iqData = (IQData)dataBlock;
					int queryCount = iqData.getBusinessQueryCount();
					for (int i = 0; i < queryCount; i++) {
						try {
							BusinessQuery query = iqData.getBusinessQuery(i);
							romQueries.put(query, query);
						} catch (MetadataException mExc) {
							// A query that cannot be read is logged and left out of the set, so a
							// matching descendant counts as unreferenced.
							getLog().log(30000, mExc);
						}
					}
				}
			} else {
				romQueries = Collections.EMPTY_MAP;
			}
			Iterator veItor = getVisualElements().iterator();
			while (veItor.hasNext()) {
				CitationVisualElement cve = (CitationVisualElement)veItor.next();
				if (cve.getDataSelection() != null)
					romQueries.put(cve.getDataSelection(), cve.getDataSelection());
			}

			_cleanNonRomQueryHelper(dataSelection, romQueries);			
		} finally {
			// Clearing a non-empty set releases the collected query references once cleanup is
			// done.
			if (romQueries != null && !romQueries.isEmpty())
				romQueries.clear();
		}
	}

	/**
	 * Walks the children depth first: a child present in romQueries is kept and its own children
	 * are examined, while an absent child is disposed without descending into it. Example: root →
	 * A (referenced) → B (not referenced) disposes B; root → C (not referenced) disposes C and
	 * nothing beneath it is visited. Children that are not BusinessModel objects are ignored, and
	 * any exception is wrapped with a null message.
	 */
	private void _cleanNonRomQueryHelper(BusinessModel rootBusinessModel, Map romQueries) throws CitationReportException {
		try {
			List children = rootBusinessModel.getChildren();
			if (CommonUtils.isEmpty(children))
				return;
	
			Iterator childItor = children.iterator();
			while (childItor.hasNext()) {
				Object queryChild = childItor.next();
				if (queryChild instanceof BusinessModel) {
					BusinessModel childBm = (BusinessModel) queryChild;
					if (romQueries.containsKey(childBm)) {
						_cleanNonRomQueryHelper(childBm, romQueries);
					} else {
						childBm.dispose();
						
					}
				}
			}
		}
		catch(Exception exc){
		  throw new CitationReportException(exc,null);
		}
	}

	/**
	 * Does nothing when the section has no data model; otherwise each visual element without a
	 * data model first gets one built on the parent data selection, then is completed with the
	 * section items mapped to its own items, or with null when itemsToCompleteWith is null.
	 */
	public void completeVisualElements(int completionMode, List itemsToCompleteWith)
	throws CitationReportException {
		
		if (getParentDataSelectionForVisualElement() == null)
			return;

		int veCount = getVisualElementCount();
		for (int i = 0; i < veCount; i++) {
			CitationVisualElement visualElement = getVisualElement(i);
			if (visualElement.getDataModel() == null)
				visualElement.newDataModel(getParentDataSelectionForVisualElement());
			List visualElementItemsToCompleteWith = null;
			if (itemsToCompleteWith != null)
				visualElementItemsToCompleteWith = _getVisualElementItemsToCompleteWith(visualElement, itemsToCompleteWith);
		
			visualElement.complete(completionMode, visualElementItemsToCompleteWith);
		}
	}

	/**
	 * Maps each section item to the element's candidate item that indirectly references it;
	 * section items with no match are dropped, so the result can be shorter than the input, and it
	 * keeps the input order.
	 */
	private List _getVisualElementItemsToCompleteWith(CitationVisualElement cve,
													  List sectionItemsToCompleteWith)
	throws CitationReportException {
		List outList = new ArrayList(sectionItemsToCompleteWith.size());
		List candidateVisualElementItems = cve.getResultItemCandidates(Arrays.asList(cve.getResultSetDataItems()));
		Iterator sectionItemItor = sectionItemsToCompleteWith.iterator();
		while (sectionItemItor.hasNext()) {
			DataItemBean sectionItem = (DataItemBean)sectionItemItor.next();
			DataItemBean veItem = DataUtils.findIndirectReferenceTo(sectionItem, candidateVisualElementItems);
			if (veItem != null)
				outList.add(veItem);			 
		}
		
		return outList;
	}

	/** 
	* Sets the section data model. Not allowed for stored process sections.
	*/	
	public void setDataModel(SectionDataSelectionModel dataModel) throws CitationReportException {
		// The stored process check comes before everything else, so a null model is also rejected
		// for stored process sections.
		if (isStoredProcess())
			throw new CitationReportException(
					getResourceBundle().getString(
							"wrs.model.rom.section.excNoDataAllowedForStoredProcessSection.txt"));
		
		// Models are compared by identity; passing the current model again changes no listener and
		// notes no change.
		boolean dataModelChange = (_dataModel != dataModel);
		if (dataModelChange == false)
			return;

		// The old model is detached first so its later events no longer reach propertyChange.
		if (_dataModel != null) {
			_dataModel.removePropertyChangeListener(this);
		}

		_dataModel = dataModel;
		if (_dataModel != null) {
			_dataModel.addPropertyChangeListener(this);
		}

		noteChange(0); 
	}

	public SectionDataSelectionModel getDataModel() {
		return _dataModel;
	}

	/**
	* Returns the number of data items in the result set.
	*/
	public int getResultSetDataItemCount() {
		// With no data model getResultSetDataItems yields an empty array, so the count is 0.
		DataItemBean[] selectedDataItems = getResultSetDataItems(); 
		return selectedDataItems.length;
	}
	
	/**
	 * Group breaks and element data and actions are purged before the old section IQData is
	 * removed; IQData assembled from the new selection (none when newDs is null) is then attached
	 * to the section and added to the report.
	 */
	private void _replaceSectionData(DataSelection newDs) throws CitationReportException {
		_byGroups.clearByGroups();
		removeVisualElementDataAndDependencies();
		
		Section romSection = getSection();
		getReport().removeDataElement(romSection.getData());
		IQData iqData = (newDs == null) ? null : BaseReport.assembleIQData(newDs);
		romSection.setData(iqData);
		if (iqData != null)
			getReport().addDataElement(iqData);
		
		if (isSynchronized()) {
			getReport().removeDataElement(getLinkedContainer().getData());
			getLinkedContainer().setData(null);
			// The linked container's data was nulled just above, so unsynchronize only moves the
			// elements back into the body, and synchronize then builds a fresh child selection
			// under the new parent selection.
			unsynchronize();
			synchronize();
		}
	}

	public DataItemBean getResultSetDataItem(int index) {
		// No bounds check is made; index must lie between 0 and getResultSetDataItemCount() - 1.
		DataItemBean[] selectedDataItems = getResultSetDataItems(); 
		if (selectedDataItems != null)
			return selectedDataItems[index];
		return null;
	}

	
	@Override
	public CitationReportElement lookupReportElement(ReportElement reportElement) {
		// Search order is this element, the header, the visual elements from last to first, then
		// the footer; the first non-null match is returned.
		CitationReportElement outElement = super.lookupReportElement(reportElement);
		if (outElement != null)
			return outElement;

		if (getHeader() != null) {
			outElement = getHeader().lookupReportElement(reportElement);
			if (outElement != null)
				return outElement;
		}
		
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			outElement = getVisualElement(i).lookupReportElement(reportElement);
			if (outElement != null)
				return outElement;
		}
		
		if (getFooter() != null) {
			outElement = getFooter().lookupReportElement(reportElement);
			if (outElement != null)
				return outElement;
		}
		
		return null;
	}

	public List getVisualElements() {
		return ListFactory.newList(_visualElements);
	}

	public int getVisualElementCount() {
		return _visualElements.size();
	}

	public int getVisualElementIndex(CitationVisualElement element) {
		// Returns -1 when the element is not part of this section.
		return _visualElements.indexOf(element);
	}

	public CitationVisualElement getVisualElement(int index) {
		return (CitationVisualElement) _visualElements.get(index);
	}

	/**
	 * Copies the other section's data selection, gives the copy an ID generated by the source
	 * model with the "DATA_" prefix, installs it as this section's model and rewrites the ROM
	 * data; if the source has no model, this section ends up with none.
	 */
	public void copyDataSelectionFrom(CitationSection section)
	throws CitationReportException {
		if(isStoredProcess())
			throw new CitationReportException(
					getResourceBundle().getString(
							"wrs.model.rom.section.excNoDataAllowedForStoredProcessSection.txt")
						);
	
		
		try {

			SectionDataSelectionModel originalDataModel = section.getDataModel();
			DataSelection copyDS = null;
			if (originalDataModel != null) {
				DataSelection originalDS = originalDataModel.getDataSelection();
				copyDS = originalDS.copy();
				// The ID comes from the source section's model, not from this section's.
				copyDS.setID(originalDataModel.newAuxiliaryDataSelectionId(_ID_ROOT_DS_COPY));
			}
	
			createDefaultDataSelectionModel(copyDS);
			synchronizeWithData();
		} catch (MetadataException mExc) {
			throw new CitationReportException(
				mExc
				, getResourceBundle().getString("wrs.model.rom.section.excCopyDataSelectionFailed.txt")
			);
		}
	}

	public CitationHeader newHeader() {
		return new CitationHeader(this);
	}

	public CitationHeader getHeader() {
		return _sectionHeader;
	}

	/**
	 * A null header removes the ROM header and the wrapper without any check; a non-null header is
	 * rejected for stored process sections and when it was created for another section.
	 */
	public void setHeader(CitationHeader header) throws CitationReportException {
		if (header != null) {
			if (isStoredProcess())
				throw new CitationReportException(
						getResourceBundle().getString(
								"wrs.model.rom.section.excHeadersNotAllowedForStoredProcessSection.txt"));
			
			if (header.getSection() != this)
					throw new CitationReportException(
							getResourceBundle().getString(
									"wrs.model.rom.section.excHeaderNotCreatedBySection.txt"));
		}

		// The ROM header is replaced before the wrapper field, so both refer to the same header
		// afterwards.
		getSection().setHeader(header != null ? header.getHeader() : null);
		_sectionHeader = header;

	}

	/**
	 * The wrapper field is cleared first; if the source section has no header, the field stays
	 * null while this section's ROM header is not touched.
	 */
	public void copyHeaderFrom(CitationSection sectionBean) throws CitationReportException {
		_sectionHeader = null;

		CitationHeader headerToCopy = sectionBean.getHeader();
		if (headerToCopy != null) {
			// The ROM header is copied with CopyUtils and wrapped for this section, so setHeader's
			// ownership check passes.
			Header romCopy = (Header) CopyUtils.copyElement(headerToCopy.getHeader());
			
			CitationHeader citationCopy = new CitationHeader(this, romCopy);
			
			setHeader(citationCopy);
		}
	}

	public CitationFooter newFooter() {
		return new CitationFooter(this);
	}

	public CitationFooter getFooter() {
		return _sectionFooter;
	}

	/**
	 * Same rules as setHeader: null removes, non-null must belong to this section and is refused
	 * for stored process sections.
	 */
	public void setFooter(CitationFooter footer) throws CitationReportException {
		if (footer != null) {
			if(isStoredProcess())
				throw new CitationReportException(
						getResourceBundle().getString(
								"wrs.model.rom.section.excFootersNotAllowedForStoredProcessSection.txt"));
			
			if (footer.getSection() != this)
					throw new CitationReportException(
						getResourceBundle().getString(
								"wrs.model.rom.section.excFooterNotCreatedBySection.txt"));
		}
		
		getSection().setFooter(footer != null ? footer.getFooter() : null);
		_sectionFooter = footer;
	}

	public  void copyFooterFrom(CitationSection sectionBean) throws CitationReportException {
		_sectionFooter = null;
		
		CitationFooter footerToCopy = sectionBean.getFooter();
		if (footerToCopy != null) {
			// The source ROM footer is copied and wrapped for this section before setFooter
			// attaches it.
			Footer romCopy = (Footer) CopyUtils.copyElement(footerToCopy.getFooter());
			
			CitationFooter citationCopy = new CitationFooter(this, romCopy);
			
			setFooter(citationCopy);
		}
	}

	/////////////////////////////////////////////////////////////////////////////
	// INTERNAL: Map visual elements.

	public static List getVisualElements(Section section) {
		// Returns the flattened ROM visual elements of the innermost body, or an empty list when
		// there is no body.
		Body body = getAuthoritativeBody(section);
		if (body == null)
			return Collections.EMPTY_LIST;

		List outList = new ArrayList();
		CitationSection.extractVisualElements(body, outList);
		
		return outList;
	}
	
	/**
	 * Descends recursively into every visual container except SASProcessContainer, which is added
	 * as a leaf like any other visual element. Example: a body holding [Text,
	 * LinkedContainer[Table, Graph]] yields [Text, Table, Graph], so a synchronized section lists
	 * the linked container's members rather than the container.
	 */
	static void extractVisualElements(VisualContainerInterface container, List veList) {
		List visualElements = container.getVisualElements();
		int veCount = visualElements.size();

		for (int i = 0; i < veCount; i++) {
			Object containerElement = visualElements.get(i);
			if (containerElement instanceof VisualContainerInterface
				&& (containerElement instanceof SASProcessContainer)
				== false)				
				extractVisualElements(
					(VisualContainerInterface) containerElement
					, veList
				);
			else if (containerElement instanceof VisualElement) {
				veList.add(containerElement);
			}
		}
	}

	public Body getBody() {
		return getAuthoritativeBody(getSection());
	}

	/**
	 * Flattens the innermost body, registers this section on the synchronized data selection when
	 * there is one, wraps each ROM element by type, and replaces _visualElements only after all
	 * wrappers are built.
	 */
	private void loadBody() throws CitationReportException {
		Body body = getAuthoritativeBody(getSection());
		boolean isSynchronized = isSynchronized();
		List veList = new ArrayList();
		CitationSection.extractVisualElements(body, veList);

		if (isSynchronized) {
			DataSelection synchDS = CitationReport.getDataSelection(getLinkedContainer());
			if (synchDS != null)
				synchDS.addListener(this);
		}

		List tempCVEs = new ArrayList(veList.size());
		for (Iterator veItor = veList.iterator(); veItor.hasNext();) {
			Object visualElement = veItor.next();
			if (visualElement instanceof Table) {
				tempCVEs.add(new CitationTable((Table)visualElement, this));
			} else if (visualElement instanceof Graph) {
				Graph graph = (Graph) visualElement;
				int chartType = graph.getChartType();
				// The graph's chart type selects the wrapper: 13 gives a geomap, 12 a tile, and
				// any other value a plain graph.
				if (chartType == 13) {
					tempCVEs.add(new CitationGeomap(graph, this));
				} else if (chartType == 12)
					tempCVEs.add(new CitationTile(graph, this));
				else
					tempCVEs.add(new CitationGraph(graph, this));

			} else if (visualElement instanceof Text) {
				tempCVEs.add(new CitationText((Text)visualElement, this));
			} else if (visualElement instanceof Image) {
				tempCVEs.add(new CitationImage((Image)visualElement, this));
			} else if (visualElement instanceof SASProcessContainer) {
				tempCVEs.add(new CitationProcessContainer((SASProcessContainer)visualElement, this));
			} else {
				// Unrecognised element types are logged and skipped, so the ROM body can hold
				// elements that have no wrapper here.
				getLog().log(
					20000
					, "The element " + visualElement.getClass().getName()
						+ " could not be read from the body of the report");
			}
		}
		
		// The list is swapped in one step after every wrapper has been constructed.
		_visualElements.clear();
		_visualElements.addAll(tempCVEs);
	}

	public boolean isNonLeafDataSelection(DataSelection dataSelection) {
		// A selection with at least one child is non-leaf; so is the section's own parent
		// selection for visual elements, even without children.
		if (dataSelection.getChildren().size() > 0) // one or more children
			return true;
		
		if (dataSelection.equals(getParentDataSelectionForVisualElement())) // it is the source data selection for the section
			return true;

		return false;
	}

	/**
	 * Under a lock on this section, each element removes its data from the report, then the
	 * wrapper list and the authoritative ROM list are cleared; an already empty section returns
	 * without noting a change.
	 */
	public void removeAllVisualElements(boolean doCleanLayout) {
		synchronized(this) {
			if (_visualElements.isEmpty())
				return;

			Iterator veItor = _visualElements.iterator();
			while (veItor.hasNext()) {

				CitationVisualElement cve = (CitationVisualElement) veItor.next();

				cve.removeFromReport();
			}

			_visualElements.clear();
			// The authoritative list is the linked container's when synchronized and the body's
			// otherwise.
			getAuthoritativeROMVisualElements().clear();

			if(doCleanLayout)
				_layoutManager.cleanLayout();
				
			noteChange(1);
		}
	}
	
	/**
	 * Deletes every action found recursively in the body, noting a change per action, then has
	 * each visual element purge its data; the elements themselves stay in place.
	 */
	void removeVisualElementDataAndDependencies() {
		
		//clean up children of body 
		if (getSection().getBody() != null) {
			Set sectionBodyActionsRecursive = ActionHelper.getAllActions(getSection().getBody(), true);
			Iterator sbActionItor = sectionBodyActionsRecursive.iterator();
			while (sbActionItor.hasNext()) {
				AbstractAction sbAction = (AbstractAction)sbActionItor.next();
				ActionHelper.deleteAction(getROM(), sbAction);
				noteChange(1);
			}
		}

		// clean up visual element specific data and actions
		Iterator visElements = _visualElements.iterator();
		while (visElements.hasNext()) {
			CitationVisualElement visElement = (CitationVisualElement)visElements.next();
			visElement.purgeData();
		}
	}
	
	public void addViewElement(CitationVisualElement visualElement) throws CitationReportException {
		// The default call both extends and compacts the layout.
		addViewElement(visualElement, true, true);
	}
	
	/**
	 * Only elements created for this section are accepted; the ROM object is locked while the
	 * element is positioned and inserted, and adding an element already present returns silently.
	 */
	public void addViewElement(CitationVisualElement visualElement, boolean extendLayout, boolean compactLayout)
	throws CitationReportException {
		if (visualElement.getSection() != this) {
			throw new CitationReportException(null, "Element could not be added to the requested section. " +
												"Only items originating from the section may be added to the " +
												"section body. ");
		}
		
		synchronized(getROM()) {
	
			if (_visualElements.contains(visualElement))
				return;
	
			// The layout manager picks the new grid position from the current alignment before the
			// ROM element is inserted.
			GriddedConstraint gc = _layoutManager.getNewLayoutPosition(getAlignment(), extendLayout);										
			visualElement.setGriddedConstraint(gc);
			// The ROM element is inserted first and the wrapper appended after, so both lists end
			// with this element.
			CitationViewElement.addVisualElement(visualElement.getVisualElement(),this);
			_visualElements.add(visualElement);

			if(compactLayout)
				_layoutManager.compact();
				
			noteChange(1);
		}
	}

	/**
	 * Each factory builds a wrapper bound to this section without adding it; addViewElement has to
	 * be called to put it in the body.
	 */
	public CitationProcessContainer newProcessContainer() {
		return new CitationProcessContainer(this);
	}

	public CitationTable newTable() {
		return new CitationTable(this);
	}

	public CitationGraph newGraph() {
		return new CitationGraph(this);
	}

	public CitationGeomap newGeomap() {
		return new CitationGeomap(this);
	}

	public CitationTile newTile() {
		return new CitationTile(this);
	}
	
	public CitationText newText() {
		return new CitationText(this);
	}

	public CitationImage newImage() {
		return new CitationImage(this);
	}

	/**
	* Retrieve the template and replace the elements in this section
	* (this.getSection()) with the elements in the template.
	*/
	public void applyTemplate(String templateKey, int sectionIndex, boolean keepName) throws CitationReportException {
		// 1. keep the old data.
		 SectionDataSelectionModel dataModel = getDataModel();

		// The old ROM section and its label are kept because getSection() returns the template
		// section once readStandardSection runs on it.
		Section oldROMSection = getSection();
		String oldLabel = getLabel();

		// 3. retrieve the new data.
		Section templateROMSection;

		try {
			// For an index the template does not contain, instantiateTemplate returns null instead
			// of throwing.
			templateROMSection = instantiateTemplate(templateKey, sectionIndex, getROM());
			
			// Schemes are removed from the current visual elements before their data is purged and
			// the section is swapped.
			clearOldSectionScheme();
						
		} catch (Exception e) {
			// Any failure while loading the template or clearing schemes is wrapped in a message
			// naming the template key.
			throw new CitationReportException(
				e
				,getResourceBundle().processFormat(
					"wrs.model.rom.section.excTemplateRetrieval.fmt.txt"
					,templateKey
				)
			); 
		}

		// 2. purge the old data.
		purgeData();

		// unless the template name should be kept, set the name to the old name.
		if (!keepName)
			templateROMSection.setLabel(oldLabel);
		
		// 4. Replace the elements in the ROM View
		SASReport rom = getROM();
		// The template section takes the old section's slot in the view; the old section's
		// effective scheme is read first and becomes the superscheme of imported template schemes.
		// Afterwards readStandardSection rebuilds every wrapper from the template, the saved data
		// model is reattached (purgeData had cleared it), and synchronizeWithData writes its
		// selection into the new ROM section.
		if (rom != null) {
			View romView = rom.getView();
			Scheme parentScheme = oldROMSection.getEffectiveStyleScheme();
			if (romView != null) {
				List romSections = romView.getSections();
				int index = romSections.indexOf(oldROMSection);
				if (index != -1) {
					romSections.set(index, templateROMSection);
				}
			}
			importTemplateSchemes(templateROMSection, parentScheme);
		}
		
		
		// 6. perform a read on the new section.
		readStandardSection(templateROMSection);
		
		// 7. apply the data selection to the new section
		setDataModel(dataModel);
		// 8. synchronize.
		synchronizeWithData();
		// 9. add the disclaimer
		if(CommonUtils.isNotEmpty(CitationVisualElement.DISCLAIMER_TEXT))
			addDisclaimer();		 	
	}
	/*
	 * Adds the disclaimer to each graph element and table in the section.
	 */
	private void addDisclaimer() 
	{
		// Only elements that are CitationGraphElement or CitationTable receive the disclaimer;
		// other element types are skipped.
		List veList = getVisualElements ();
		CitationVisualElement ve = null;
		for(int i = 0 ; i < veList.size() ; i ++)
		{
			ve = (CitationVisualElement)veList.get(i);
			if(ve instanceof CitationGraphElement){
				((CitationGraphElement)ve).addDisclaimer();
			} else if(ve instanceof CitationTable) {
				((CitationTable)ve).addDisclaimer();
			}
		} 
	}

	private void clearOldSectionScheme() {
		for (int i = 0; i < getVisualElementCount(); i++) { 
			getVisualElement(i).removeScheme();
		}
	}

	/**
	 * Each template element scheme not already in the report's scheme list gets the parent
	 * scheme's name as its superscheme and is added; parentScheme must be non-null once any scheme
	 * is added.
	 */
	private void importTemplateSchemes( Section templateSection, Scheme parentScheme) {		
		List reportSchemeList = getROM().getSchemes();
		List sectionVisualElements = getAuthoritativeROMVisualElements(templateSection); 
		if( sectionVisualElements != null ){
			int sveCount = sectionVisualElements.size();
			for( int i = 0; i < sveCount; i ++ ){
				VisualElement ve = (VisualElement) sectionVisualElements.get(i);
				Scheme scheme = ve.getStyleScheme();
				if( scheme != null && !reportSchemeList.contains(scheme) ){
					scheme.setSuperschemeName(parentScheme.getName());
					reportSchemeList.add(scheme);										                                                                                                        	
				}				
		   	}  
		}
	}

	public int getColumnOccupied(){
		Body body = getBody();
		// The body's layout is cast to GriddedLayout, and its column count is returned.
		GriddedLayout griddedLayout = (GriddedLayout)body.getLayout();
		int columnOccupied = griddedLayout.getColumns();
		return columnOccupied;
   	}

	public void removeViewElement(int referenceIndex) {
		removeViewElement(getVisualElement(referenceIndex));
	}

	public void removeViewElement(CitationVisualElement visualElement) {
		removeViewElement(visualElement,true);
	}
	
	/**
	 * Returns at once when the wrapper is not in this section; otherwise the element removes its
	 * data from the report and its ROM element is taken out of the authoritative list.
	 */
	public void removeViewElement(CitationVisualElement visualElement, boolean compactLayout) {
		boolean elementRemoved = _visualElements.remove(visualElement);
		if (!elementRemoved) return; // not found

		visualElement.removeFromReport();
		
		// remove the ROM element
		List container = getAuthoritativeROMVisualElements();
		ReportElement element = visualElement.getROMElement();
		container.remove(element);

		// When compacting is requested, removing the last element cleans the whole layout, while
		// any other removal just compacts it.
		if(compactLayout)
			if(_visualElements.isEmpty())
				_layoutManager.cleanLayout();
			else
				_layoutManager.compact();

		noteChange(1);
	}

	/**
	* Returns the aggregation type for this section's query.
	*/
	public int getQueryAggregation() {
		// Without a data model a fixed value of 2 is returned instead of asking the model.
		RootDataSelectionModel model = getDataModel();
		if (model == null)
			return 2;
		else
			return model.getQueryAggregation();
	}

	/**
	* Returns true if this section displays detail data
	*/
	public boolean isDetailData() {
		SectionDataSelectionModel dataModel = getDataModel();
		return (dataModel != null && dataModel.isDetailData());
	}

	/**
	* Returns true if this section can be changed from detail to aggregate or vice versa.
	*/
	public boolean isDetailable() {
		SectionDataSelectionModel dataModel = getDataModel();
		return (dataModel != null && dataModel.isDetailable());
	}
	
	/**
	* Returns true if cross tab style tables are allowed in this section.
	*/
	public boolean isCrossTabAllowed() {
		// Also true when there is no data model, because isDetailData is false then.
		return !isDetailData();
	}

	/**
	* Changes the aggregation type for the data in this section.
	* @param aggregationType the new aggregation type of the section data model.
	*/
	public void updateQueryAggregation(int aggregationType) throws CitationReportException {
		RootDataSelectionModel model = getDataModel();
		// Unlike most getters here, this requires a data model and throws IllegalStateException
		// without one.
		if (model == null) {
			throw new IllegalStateException(
					"Coding error: The updateQueryAggregation() method requires that a non-null data model be "
							+ "set for the section before calling");		}
		try {
			model.updateQueryAggregation(aggregationType);
		} catch (DataSelectionException dse) {
			throw new CitationReportException(dse,dse.getMessage());
		}
	}
	
	public boolean isOLAP() {
		boolean isOLAP = false;
		if(getDataModel() != null )
		   isOLAP = getDataModel().isOLAP();
		return isOLAP;
	}

	public boolean infoMapHasTimeCategory() 
	{		
		SectionDataSelectionModel sds = getDataModel();
		if (sds == null) {
			return false;
		}
		
		InformationMap map = sds.getDataSourceInformationMap();
		return infoMapHasTimeCategory(map);
	}
	
	/**
	 * Scans the map's data items and returns true at the first one that is a time dimension; a
	 * null map or a map without such items gives false.
	 */
	public static boolean infoMapHasTimeCategory(InformationMap map) {
		
		if (map == null) {
			return false;
		}
		
		List dis = map.getObjects(false, DataItem.class);
		int numDataItems = dis.size();
		for (int n = 0; n < numDataItems; n++)
		{
			DataItem di = (DataItem) dis.get(n);
			if (DataItemWrapper.isTimeDimension(di))
			{	
				return true;
			}	
		}
		return false;		
	}


	public boolean allowListings() {
		// Listings are refused only for OLAP data; a section without a data model allows them.
		return !isOLAP();
	}

	public boolean allowGeomaps() {
		// A section with no data model allows geomaps; otherwise its data selection must pass the
		// geomap compatibility check.
		if(getDataModel() == null )
		  return true;
		
		BusinessModel bm = getDataSelection();

		return GeomapDataSelectionModel.isGeomapCompatible(bm, getSessionScopeManager());
	}
	
	public void setAlignment(String alignment) {
		String prevAlignment = getAlignment();
		
		// Any value other than "center" or "right" becomes "left", including null and "customer".
		// Example: setAlignment("customer") stores "left" and pushes "left" to every child.
		if(!"center".equals(alignment) && !"right".equals(alignment))
			alignment = _DEFAULT_ALIGNMENT;
		_alignment = alignment;
		
		if(_sectionHeader != null)
			_sectionHeader.setAlignment(alignment);

		for(int i = 0; i < _visualElements.size(); i++) {
			if(_visualElements.get(i)!= null)
				((CitationVisualElement)_visualElements.get(i)).setAlignment(alignment);
		}
		setLinkedContainerGriddedConstraint(getLinkedContainer(), alignment);

		if(_sectionFooter != null)
			_sectionFooter.setAlignment(alignment);
		
		// A change is noted only when the stored alignment actually differs from the previous one,
		// with null handled on both sides.
		if(!CommonUtils.equalsConsiderNull(prevAlignment, alignment))
			noteChange(2);
	}
	
	/**
	 * Replaces the container's constraint with a new one at row 1, column 1 carrying the given
	 * horizontal alignment; a null container is ignored.
	 */
	private void setLinkedContainerGriddedConstraint(LinkedContainer container, String alignment) {
		if(container != null) {
			GriddedConstraint gc = new GriddedConstraint();
			gc.setHalign(alignment);
			gc.setRow(1);
			gc.setColumn(1);
			container.setConstraint(gc);
		}
	}
	
	public String getAlignment() {
		return _alignment;
	}
	
	
	/**
	 * The header with content wins, unless the footer also has content with a different alignment,
	 * which returns "customer" at once; otherwise the footer with content is used. The visual
	 * elements then fill a missing value from the first element, and any element that differs
	 * yields "customer". Example: header "left", no footer content, elements ["left", "center"]
	 * gives "customer"; no content and no elements gives "left".
	 */
	public String extractAlignment() {
		
		String alignment = null;
		if(_sectionHeader != null && _sectionHeader.hasContent()) {
			alignment = _sectionHeader.getAlignment();
			
			if(_sectionFooter != null && _sectionFooter.hasContent() && ! alignment.equals(_sectionFooter.getAlignment()))
				return "customer";

		}else if( _sectionFooter != null && _sectionFooter.hasContent()) {
			alignment = _sectionFooter.getAlignment();

		}
		
		if(!_visualElements.isEmpty()) {
			if(alignment == null)
				alignment = ((CitationVisualElement)_visualElements.get(0)).getAlignment();
			
			for(int i = 0; i < _visualElements.size(); i++) {
				if(_visualElements.get(i)!= null)
				    if (!alignment.equals(((CitationVisualElement)_visualElements.get(i)).getAlignment())){		
					    alignment = "customer";
					    break;
				    }
			}
		}
		
		return alignment == null ? _DEFAULT_ALIGNMENT : alignment;
	}

	public boolean isROLAPTableExist() {
		
		List visualElements = getVisualElements();
		
		if(visualElements != null) {
			for(int i = 0; i < visualElements.size(); i++) {
				// True as soon as one table reports ROLAP data; other element types are ignored.
				if(((visualElements.get(i)) instanceof CitationTable)  && (((CitationTable)(visualElements.get(i))).isROLAP())) 
					return true;
			}
		}					 				
		return false;
	}

	public int getNumberOfTables() {
		int numTables = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationTable)
				numTables++;
		}
		return numTables;
	}
	
	/**
	 * Graphs, tiles and geomaps each count once; the else-if chain keeps a single element from
	 * being counted twice.
	 */
	public int getNumberOfGraphElements() {
		int num = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationGraph)
				num++;
			else if (getVisualElement(i) instanceof CitationTile)
				num++;
			else if (getVisualElement(i) instanceof CitationGeomap)
				num++;
		}
		return num;
	}
	
	public int getNumberOfGraphs() {
		int numGraphs = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationGraph)
				numGraphs++;
		}
		return numGraphs;
	}
	
	public int getNumberOfGeomaps() {
		int numGeomaps = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationGeomap)
				numGeomaps++;
		}
		return numGeomaps;
	}
	
	public int getNumberOfTiles() {
		int numTiles = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationTile)
				numTiles++;
		}
		return numTiles;
	}
	
	public int getNumberOfImages() {
		int numImages = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationImage)
				numImages++;
		}
		return numImages;
	}
	
	public int getNumberOfTexts() {
		int numTexts = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationText)
				numTexts++;
		}
		return numTexts;
	}
	
	public int getNumberOfProcessContainers() {
		int numProcesses = 0;
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationProcessContainer)
				numProcesses++;
		}
		return numProcesses;
	}	
	

	public boolean isWRSGenerated() {
		return "WebReportStudio".equals(getApplicationName());
	}
	
	public boolean containsStoredProcess() {
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationProcessContainer)
				return true;
		}
		return false;
	}
	
	public boolean isStoredProcess() {
		// A section is a stored process section purely by its ROM type.
		return isStoredProcessSection(getSection());
	}
	
	public static boolean isStoredProcessSection(Section section) {
		return section instanceof SASProcessSection;
	}
	
	public String getStoredProcessUrl() throws IllegalStateException {
		// Only stored process sections have a URL; any other section throws IllegalStateException.
		if (isStoredProcess()) {
			return ((SASProcessSection) getSection()).getFile();
		}
		else
			throw new IllegalStateException();
	}
	
	public boolean isStoredProcessAllowed() {
		// A stored process can replace the section only when it has no visual elements, no group
		// breaks and no result items.
		return (_visualElements.isEmpty() && ! hasByGroup() && getResultSetDataItems().length == 0);
	}
	
	public void removeStoredProcessOutput() {
		if (isStoredProcess())
			((SASProcessSection) getSection()).removeOutput();
	}
	
	public boolean isGroupBreakAllowed() {
		// Group breaks need at least one category item among the result items; stored process
		// sections never allow them.
		if (! isStoredProcess()) {
			DataItemBean[] items = getResultSetDataItems();
 			if (items != null) {
				int len = items.length;
				for (int n = 0; n < len; n++) {
					DataItemBean item = items[n];
				   	if (item.isCategory())
				   	  return true;
				}
			}
		}
		return false;
	}
	
	/**
	* Return true if data can be selected for this section.
	* Stored Process data can not be changed in the editor.
	*/
	public boolean isSelectDataAllowed() {
		return !isStoredProcess();
	}
	
	/**
	* Returns true if the data item is used by by group break or any visual element
	* @param sectionItem the data item to check for
	*/
	public boolean isDataItemInUse(DataItemBean sectionItem) {
			
		// The by-group check runs first; visual elements are only asked when no group break uses
		// the item.
		return (_byGroups.isDataItemInUseByGroupBreak(sectionItem) || isDataItemInUseByVisualElement(sectionItem));

	}
	
	private boolean isDataItemInUseByVisualElement(DataItemBean sectionItem) {
		
		// The iteration locks the wrapper list itself, while other methods lock this section or
		// the ROM.
		synchronized (_visualElements) {

			Iterator veItor = _visualElements.iterator();
			while (veItor.hasNext()) {
				CitationVisualElement ve = (CitationVisualElement) veItor.next();

				if (ve.isDataItemInUse(sectionItem)) {

					return true;
				}
			}
		}

		return false;

	}
	
	/** Return true if the data item is used by logic elements that
	* may have a visual effect on visual elements in the section.
	* Currently always returns false.
	* @param sectionItem the data item to check for.
	*/
	public boolean isDataItemAffectingVisualElement(
		DataItemBean sectionItem) {
		return false;
	}
	
	/**
	 * True when at least one visual element reports data; the list is locked during the scan.
	 */
	public boolean isVisualElementsWithData() {
		synchronized (_visualElements) {
			Iterator veItor = _visualElements.iterator();
			while (veItor.hasNext()) {
				CitationVisualElement ve = (CitationVisualElement) veItor.next();
				if (ve.hasData())
					return true;
			}
		}
		return false;
	}
	
	public String getStoredProcessName() throws IllegalStateException {
		if (isStoredProcess()) {
			String name ;
			try {
				// The name is the URL's file name without extension; a URL that cannot be parsed
				// is logged and yields an empty name.
				name = new CitationUrl(getStoredProcessUrl()).getFileNameWOExtension();
			} catch (CitationRepositoryException cre) {
				getLog().log(40000, "Cannot create CitationUrl from StoredProcessUrl",getStoredProcessUrl(), cre);
				name= "";
			}
			return name;
		}
		else
			throw new IllegalStateException();
	}

	protected void createDefaultDataSelectionModel(Section section) throws CitationReportException {
		DataSelection sectionDataSelection = BaseReport.getDataSelection(section);
		createDefaultDataSelectionModel(sectionDataSelection);
	}
	
	/**
	 * When the selection's parent business model is an InformationMap, the new model is
	 * initialised with it; otherwise with the selection alone; a null selection clears the model.
	 * A CitationReportException from setDataModel passes through unchanged.
	 */
	protected void createDefaultDataSelectionModel(DataSelection sectionDataSelection) throws CitationReportException {
		SectionDataSelectionModel dataModel;
		try {
			if (sectionDataSelection != null) {
				dataModel = new SectionDataSelectionModel(this);
				
				if (sectionDataSelection.getParentBusinessModel() instanceof InformationMap)
					dataModel.initialize((InformationMap)sectionDataSelection.getParentBusinessModel(), sectionDataSelection, getSessionScopeManager());
				else
					dataModel.initialize(sectionDataSelection, getSessionScopeManager());
			
				setDataModel(dataModel);
			} else {
			    setDataModel(null);
			}
		} catch (CitationReportException crExc) {
			throw crExc ;
		} catch (DataSelectionException dsExc) {
			throw new CitationReportException(dsExc,dsExc.getLocalizedMessage());
		}
	}
	

	
	
	
	public DataSelection getDataSelection() {
		DataSelection retval = null;
		RootDataSelectionModel dataModel = getDataModel();
		if(dataModel != null)			
			retval = dataModel.getDataSelection();
		return retval;
	}

	public DataItemBean[] getResultSetDataItems() {
		// An empty array, never null, is returned when the section has no data model.
		RootDataSelectionModel dataModel = getDataModel();
		if(dataModel != null)
			return dataModel.getResultSetDataItems();
		else
		  return new DataItemBean[0];
	}
	
	/**
	 * Stored process sections are left as they are; for others the model is cleared and
	 * synchronizeWithData then sees a changed selection and removes the section's ROM data.
	 */
	public void purgeData() throws CitationReportException {
		if(!isStoredProcess()) {
			setDataModel(null);
			synchronizeWithData();			
		}
	}

	/**
	* Clears the stored process of every process container and removes the
	* texts that contain variables.
	*/
	public void removeProcessContainerAndDynamicText() {
		// The loop runs backwards because removeViewElement takes the text out of _visualElements,
		// and only indices already visited shift.
		for (int i = getVisualElementCount() - 1; i >= 0; i--) {
			if (getVisualElement(i) instanceof CitationProcessContainer) {
				((CitationProcessContainer)getVisualElement(i)).setStoredProcess(null);
			} else if (getVisualElement(i) instanceof CitationText) {
				CitationText text = (CitationText) getVisualElement(i);
				if (TextUtil.containsVariables(text.getROMElement())) 
					removeViewElement(getVisualElement(i));
			}
		}
	}	

	/**
	 * An inline style is created when the new section has none, and it is set to break the page
	 * after the section.
	 */
	protected static Section newROMSection() {
		
		Section section = new Section();

		section.setApplicationName("WebReportStudio");

		Style style = section.getInlineStyle();
		if (style == null) {
			style = new Style();

			section.setInlineStyle(style);
		}

		style.putProperty("pageBreakAfter", "always");

		return section;
	}

	/**
	* Returns a new CitationReport that contains a single section with a name
	* the same as this section.  The section will contain the same data selection
	* as this section, and will contain a table that displays the data in a list
	* or crosstab format.
	*/
	public CitationReport getPreviewDataModel() throws CitationReportException {
		// Builds a separate report with this report's scheme name and style, marks its ROM
		// unmodified, adds a section with this section's label, gives it a data model initialised
		// from this section's information map and data selection, and adds a single table
		// completed in mode 1.
		CitationReport thisReport = getReport();
		CitationReport previewDataReport = new CitationReport(getSessionScopeManager());
		SASReport previewDataROM = previewDataReport.getROM();
		previewDataReport.setSchemeName(thisReport.getSchemeName());
		previewDataReport.setStyle(thisReport.getStyleFromROM());
		previewDataROM.setModified(false);
	
		CitationSection previewSection = previewDataReport.addNewSection(getLabel());
	
		RootDataSelectionModel thisDataModel = getDataModel();
		if(thisDataModel != null) {
			SectionDataSelectionModel previewDataSelectionModel = new SectionDataSelectionModel(previewSection);
			try {	
				if (thisDataModel.getDataSourceInformationMap() != null)
					previewDataSelectionModel.initialize(thisDataModel.getDataSourceInformationMap(), thisDataModel.getDataSelection(), getSessionScopeManager());
				else
					previewDataSelectionModel.initialize(thisDataModel.getDataSelection(), getSessionScopeManager());
	
				previewSection.setDataModel(previewDataSelectionModel);
					
				previewSection.synchronizeWithData();
				
			} catch (DataSelectionException dsExc) {
				throw new CitationReportException(dsExc, getResourceBundle().getString(
					"wrs.model.rom.section.excLoadSectionDataForDataPreview.txt"));
			}
		}
	
		CitationTable previewTable = previewSection.newTable();
		previewSection.addViewElement(previewTable);
		// OLAP data gives a crosstab and anything else, including a section without data, gives a
		// list.
		previewTable.setType(previewSection.isOLAP() ? "CROSSTAB_TYPE" : "LIST_TYPE"); 
		previewTable.setGriddedConstraint(CitationTable.newAlignmentConstraint(1, 1, 1, 1, "left"));
	
		// render everything in the preview report.
		previewTable.complete(1, null);
		return previewDataReport;
	}

	public SASReport getPreviewDataRom() throws CitationReportException {
		return getPreviewDataModel().getROM();
	}

	public FilterManagerInterface getFilterManager() {
		// Filtering needs a data model; without one IllegalStateException is thrown rather than
		// null returned.
		SectionDataSelectionModel dataModel = getDataModel();
		if (dataModel == null)
			throw new IllegalStateException(
					"A data model must be associated with the section before filtering is allowed.");
		else
			return dataModel.getFilterManager();
	}

	/**
	 * A template that is a single Section only satisfies index 0, and a larger index gives null; a
	 * full report is first converted to the current version, then the section at sectionIndex is
	 * taken or null when the index is out of range. Example: a three-section template with index 3
	 * gives null. Any exception is wrapped in a CitationReportException.
	 */
	protected Section instantiateTemplate(String key, int sectionIndex, SASReport reportRom) throws CitationReportException {
		Section section = null;
		try {
			SessionScopeManager session = getSessionScopeManager();
			TemplateInfo templateInfo = session.getTemplateManager().getTemplateByKey(session, key);
			InputStream inputStream = templateInfo.getSource(getSessionScopeManager());
			ReportElement reportElement = XML.readReport(inputStream);
			if (reportElement instanceof Section) {
				if (sectionIndex > 0)
					section = null;
				else
					section = (Section) reportElement;
			} else {
				if (reportElement instanceof SASReport) {
					SASReport report = (SASReport) reportElement;
					new WRSVersionConverter().convertReport(report); // to convert older reports to current version.
					View view = report.getView();
					if (view != null && !view.getSections().isEmpty()) {
						if (sectionIndex >= view.getSections().size())
							section = null;
						else
							section = (Section) view.getSections().get(sectionIndex);
						// The template's page setup is copied to the target report whenever the
						// template view has sections, even when no section is returned.
						reportRom.getView().setPageSetup(view.getPageSetup());
					}
				}
			}
		} catch (Exception e) {
			throw new CitationReportException(e,L10N.getL10N(getSessionScopeManager()).processFormat("wrs.model.rom.failToInstantiateTemplate.fmt.txt",e));
		}
		return section;
	}
	
	/**
	 * Returns 1 for a single Section template, the view's section count for a report template, and
	 * 0 when there is no view or when a repository or I/O error occurs.
	 */
	public static int getNumberOfTemplateSections(String key, SessionScopeManager smgr) {
		int numberOfSections = 0;
		try {
			TemplateInfo templateInfo = smgr.getTemplateManager().getTemplateByKey(smgr, key);
			InputStream inputStream = templateInfo.getSource(smgr);
			ReportElement reportElement = XML.readReport(inputStream);
			if (reportElement instanceof Section)
				numberOfSections = 1;
			else if (reportElement instanceof SASReport) {
				SASReport report = (SASReport) reportElement;
				View view = report.getView();
				if (view != null)
					numberOfSections = view.getSections().size();
			}
		} catch (CitationRepositoryException cre) {
		} catch (IOException ie) {
		}
		
		return numberOfSections;
	}
	
	/**
	 * Returns an empty string on repository or I/O errors; sectionIndex is not range-checked, so
	 * it must lie within the template's section list.
	 */
	public static String getLabelOfTemplateSection(String key, SessionScopeManager smgr, int sectionIndex) {
		String sectionName = "";
		try {
			TemplateInfo templateInfo = smgr.getTemplateManager().getTemplateByKey(smgr, key);
			InputStream inputStream = templateInfo.getSource(smgr);
			ReportElement reportElement = XML.readReport(inputStream);
			if (reportElement instanceof Section)
				sectionName = ((Section)reportElement).getLabel();
			else if (reportElement instanceof SASReport) {
				SASReport report = (SASReport) reportElement;
				View view = report.getView();
				if (view != null)
					sectionName = ((Section)view.getSections().get(sectionIndex)).getLabel();
			}
		} catch (CitationRepositoryException cre) {
		} catch (IOException ie) {
		}
		return sectionName;
	}
	
	/**
	 * The section's file is the URL string and its name the file name without extension.
	 */
	protected static SASProcessSection newSASProcessSection(CitationUrl stdProcUrl) {
		
		if (stdProcUrl.isStoredProcess() == false)
			throw new IllegalArgumentException("stdProcUrl parameter is not for a stored process");
		
		SASProcessSection spSection = new SASProcessSection();
		spSection.setFile(stdProcUrl.toUrlStr());
		spSection.setName(stdProcUrl.getFileNameWOExtension());
		
		return spSection;
	}

	/**
	 * The first call creates IQData named "Data4QueryDate" and adds it to the report; later calls
	 * return the same object.
	 */
	public IQData getQueryDateData() {
		if (_queryDateData == null) {
			_queryDateData = new IQData();
			_queryDateData.setName("Data4QueryDate");
			getReport().addDataElement(_queryDateData);
		}
		
		return _queryDateData;
	}
	
	/**
	 * Replacing the data removes the old element from the report, but the new one is not added
	 * here.
	 */
	public void setQueryDateData(IQData queryDateData) {
		if (_queryDateData != queryDateData) {
			if (_queryDateData != null)
				getReport().removeDataElement(_queryDateData);
			
			_queryDateData = queryDateData;		
		}
	}

	public boolean needSwitchToSyncedWarning() {
        // Warns before synchronizing when any element has its own filters, sorts, percentages or
        // highlighting, or when OLAP tables disagree on total mode.
        if (needSwitchWarning())
            return true;

        if (totalModeWillChangeIfSynching())
        	return true;

        return false;
	}
	
	public boolean needSwitchToIndependentWarning() {
		
		DataSelection ds = getParentDataSelectionForVisualElement();
		
		// Filters on the shared parent selection also need a warning when switching to independent
		// elements.
		if ( DataUtils.hasFilters(ds)) 
			return true;
		
        return needSwitchWarning();
	}
	
	/**
	 * Returns true at the first visual element with filters, sorts, percentage items or
	 * conditional highlighting.
	 */
	private boolean needSwitchWarning() {
		
		List ves = getVisualElements();
		Iterator it = ves.iterator();
		while (it.hasNext()) {
			CitationVisualElement ve = (CitationVisualElement) it.next();
			
			if (ve.hasFilters())
				return true;
			
			if (ve.hasSorts())
				return true;
			
			if (ve.hasPercentageItems())
				return true;
			
			if (ve.hasConditionalHighlighting())
				return true;
		}

		return false;
	}
	
	/**
	 * Only OLAP sections are checked: the total modes of the tables' data selections are compared
	 * by reference, and the first mismatch returns true; other element types and tables without a
	 * selection are ignored.
	 */
	private boolean totalModeWillChangeIfSynching() {
		
		if(isOLAP()) {
			
			BusinessQueryTotalModeType type = null;
			List ves = getVisualElements();
			Iterator it = ves.iterator();
			while (it.hasNext()) {
				CitationVisualElement ve = (CitationVisualElement) it.next();
				
				if (ve instanceof CitationTable) {
					DataSelection ds = ve.getDataSelection();
					if (ds != null) {
						if (type == null)
							type = ds.getTotalMode();
						else {
							BusinessQueryTotalModeType thisType = ds.getTotalMode();
							if (thisType != type)
								return true;
						}
					}
				}
			}	
		}
		
		return false;
	}
	
	/**
	 * Returns the total mode shared by all tables that have a data selection, or VISUAL_VALUES
	 * when they disagree or when no such table exists.
	 */
	private BusinessQueryTotalModeType totalModeForNewlySynchedSection() {

		BusinessQueryTotalModeType type = null;
		List ves = getVisualElements();
		Iterator it = ves.iterator();
		while (it.hasNext()) {
			CitationVisualElement ve = (CitationVisualElement) it.next();

			if (ve instanceof CitationTable) {
				DataSelection ds = ve.getDataSelection();
				if (ds != null) {
					if (type == null)
						type = ds.getTotalMode();
					else {
						BusinessQueryTotalModeType thisType = ds.getTotalMode();
						if (thisType != type)
							return BusinessQueryTotalModeType.VISUAL_VALUES;
					}
				}
			}
		}

		if (type == null)
			type = BusinessQueryTotalModeType.VISUAL_VALUES;

		return type;
	}
		
	public boolean hasSomeSorting() {
		
		List ves = getVisualElements();
		Iterator it = ves.iterator();
		while (it.hasNext()) {
			CitationVisualElement ve = (CitationVisualElement) it.next();
			if (ve.hasSorts())
				return true;
		}
		
		return false;
	}
	
	/**
	 * Sorting is removed from every element first, then every result item of the parent selection
	 * is set to no sort; a MetadataException on a single item is ignored. The parent selection
	 * must be non-null, which requires a data model.
	 */
	public void removeAllSorting() throws CitationReportException {
		
		List ves = getVisualElements();
		Iterator it = ves.iterator();
		while (it.hasNext()) {
			CitationVisualElement ve = (CitationVisualElement) it.next();
			ve.removeAllSorting();
		}
		
		DataSelection sync = getParentDataSelectionForVisualElement();
		List items = sync.getResultItems();
		it = items.iterator();
		while (it.hasNext()) {
			DataItem item = (DataItem) it.next();
			DataItemActionType dir = item.getSortDirection();
			if (dir != DataItemActionType.SORT_NONE) {
				try {
					item.setSortDirection(DataItemActionType.SORT_NONE);
				} catch (MetadataException me) {
				}
			}
		}
	}	

	public boolean isSynchronized() {
		// Stored process sections are never synchronized; other sections are synchronized exactly
		// when their innermost body holds a linked container.
		return !isStoredProcess() && isSynchronized(getSection());
	}
	
	public static boolean isSynchronized(Section section) {
		return getLinkedContainer(section) != null;
	}

	public SectionLayoutManager getLayoutManager() {
		return _layoutManager;
	}
	
	public LinkedContainer getLinkedContainer() {
		return getLinkedContainer(getSection());
	}
	
	/**
	 * Returns the first LinkedContainer among the top-level elements of the innermost body, or
	 * null when there is no body, no element list or no container.
	 */
	public static LinkedContainer getLinkedContainer(Section topLevelSection) {
		Body body = getAuthoritativeBody(topLevelSection);
		
		if (body == null)
			return null;
		
		List elements = body.getVisualElements();
		if (elements == null)
			return null;
		
		int num = elements.size();
		for (int n = 0; n < num; n++) {
			VisualElement element = (VisualElement) elements.get(n);
			
			if ((Object) element instanceof LinkedContainer)
				return (LinkedContainer) (Object) element;
		}
		
		return null;
	}
	
	public static Body getAuthoritativeBody(Section section) {
		Section innerMostSection = getInnermostSection(section);
		return innerMostSection.getBody();
	}
	
	/**
	* Returns the innermost section, reached by following the first nested
	* section of each level.  The innermost section holds the authoritative
	* body and data of the section.
	*/
	public static Section getInnermostSection(Section section) {
		
		// Follows the first nested section at each level until a section has none. Example: outer
		// [A[B], C] returns B, and a section without nested sections returns itself.
		Section innerMostSection = section;
		List sectionList = section.getSections();
		
		while (!CommonUtils.isEmpty(sectionList)) {
			innerMostSection = (Section) sectionList.get(0);
			sectionList = innerMostSection.getSections();			
		}
		
		return innerMostSection;
	}

	List getAuthoritativeROMVisualElements() {
		return getAuthoritativeROMVisualElements(getSection());
	}

	/**
	 * The linked container's element list is authoritative when synchronized, the innermost body's
	 * otherwise; null is returned when neither exists.
	 */
	static List getAuthoritativeROMVisualElements(Section section) {
		ViewElement linkedContainer;

		if (isSynchronized(section))
			linkedContainer = getLinkedContainer(section);
		else
			linkedContainer = getAuthoritativeBody(section);
		
		if (linkedContainer == null)
			return null;
		
		return ((VisualContainerInterface)linkedContainer).getVisualElements();
	}
	
	public synchronized void synchronize() throws CitationReportException {
		
		// Stored process sections, and sections holding a process container, cannot be
		// synchronized.
		if (isStoredProcess() || containsStoredProcess())
			throw new CitationReportException(
					getResourceBundle().getString(
						"wrs.model.rom2.citation.section.synchronize.not.supported.for.stored.process.section.txt"));
			
		// Calling it again on a synchronized section changes nothing.
		if (isSynchronized())
			return;
		
		Body sectionBody = getBody();
		// The parent selection is read while the section is still unsynchronized, so it is the
		// innermost section's selection.
		DataSelection parentDS = getParentDataSelectionForVisualElement();
		
		LinkedContainer linkedContainer = new LinkedContainer();
		linkedContainer.setName(generateID());
		
		setLinkedContainerGriddedConstraint(linkedContainer, getAlignment());
		
		List linkedElements = linkedContainer.getVisualElements();
		List bodyVisualElements = sectionBody.getVisualElements();
		
		// Removing from the end and inserting at index 0 keeps the order. Example: [T, G, X] moves
		// X to [X], then G to [G, X], then T to [T, G, X].
		for (int n = bodyVisualElements.size() - 1; n >= 0; n--) {
			VisualElement element = (VisualElement) bodyVisualElements.remove(n);
			linkedElements.add(0, element);
		}
		// Afterwards the body holds only the linked container.
		bodyVisualElements.add(linkedContainer);
		
		// The grid layout moves with the elements, and the body is left without a layout.
		LayoutElement formerLayout = sectionBody.getLayout();
		sectionBody.setLayout(null);
		linkedContainer.setLayout(formerLayout);
		
		if (parentDS != null) {
			List currentChildren = parentDS.getChildren();
			try {
				// A new child selection is inserted under the parent, passing the parent's current
				// children.
				DataSelection syncDS = parentDS.insertNewChild(currentChildren);
				
				// the synchronized data selection takes the total mode shared by the tables.
				 if (isOLAP()){
					 BusinessQueryTotalModeType totalMode = totalModeForNewlySynchedSection();
					 // The synchronized selection takes the common table total mode, or
					 // VISUAL_VALUES when tables differ.
					 syncDS.setTotalMode(totalMode);
				 }
				 
				try {
					// A failure to generate the ID is logged, and synchronization continues with
					// the ID the child already has.
					syncDS.setID(getDataModel().newAuxiliaryDataSelectionId(_ID_ROOT_DS_SYNC));
				} catch (MetadataException me) {
					getLog().log(
						40000
						, getResourceBundle().processFormat(
							"wrs.model.rom.insertChildForParenting.fmt.txt"
							,me
						)
					);
				}
				
				// The child's IQData is attached to the linked container and added to the report's
				// data list directly.
				IQData syncIQData = BaseReport.assembleIQData(syncDS);
				linkedContainer.setData(syncIQData);
				List reportDataList = BaseReport.getReportDataList(getROM());
				reportDataList.add(syncIQData);
			
				Section innerSection = getInnermostSection();
				// Reparenting runs recursively from the innermost body: the linked container's
				// IQData gets the section data as parent, and the elements inside it get the
				// container's IQData.
				updateIQDataParents(innerSection.getBody(),(IQData)innerSection.getData(), true);
		
				int visualElementCount = getVisualElementCount();
				for (int veIndex = 0; veIndex < visualElementCount; veIndex++) {
					CitationVisualElement cve = getVisualElement(veIndex);
					// Each element drops its own total mode before it is bound to the shared child
					// selection.
					cve.removeTotalMode();
					cve.synchronize(syncDS);
				}
				
				// Registering here lets propertyChange forward changes of the synchronized query
				// to the elements.
				syncDS.addListener(this);
			} catch (MetadataException me) {
				throw new CitationReportException(me,null); 
			}
		}
		noteChange(1);
	}
	
	public synchronized void unsynchronize() 
		throws CitationReportException 
	{
	
		// Stored process sections only log the request and return.
		if (isStoredProcess() || containsStoredProcess()) {
			getLog().log(
				30000
				, getResourceBundle().getString(
					"wrs.model.rom2.citation.section.unsynchronize.request.ignored.for.stored.process.section.txt"));
			return;
		}
			
		if (!isSynchronized())
			return;
		
		Body sectionBody = getBody();
		
		LinkedContainer linkedContainer = getLinkedContainer();
		List linkedElements = linkedContainer.getVisualElements();
		List bodyVisualElements = sectionBody.getVisualElements();

		// Clearing the body also removes the linked container from it; the container's elements
		// and layout move back to the body.
		bodyVisualElements.clear();
		bodyVisualElements.addAll(linkedElements);

		LayoutElement layout = linkedContainer.getLayout();
		layout.setParent( sectionBody );
		sectionBody.setLayout( layout );

		DataElement syncIQData = linkedContainer.getData();
		if (syncIQData != null) {
			getReport().removeDataElement(syncIQData);
			
			Section innerSection = getInnermostSection();
			// The elements now sit directly in the body, so their IQData is reparented to the
			// section's data.
			updateIQDataParents(innerSection.getBody(),(IQData)innerSection.getData(), true);

			try {
					BusinessQueryTotalModeType totalMode = null;
					// The synchronized selection is looked up from the container's IQData; for
					// OLAP its total mode is kept before it is removed and collapsed into its
					// parent.
					LookThroughDataSelection synchDS = (LookThroughDataSelection) BaseReport.getBusinessQuery(syncIQData);
					if (synchDS != null) {

						if (isOLAP()) {
							totalMode = synchDS.getTotalMode();
						}

						DataSelection syncParent = synchDS.getParentDataSelection();
						syncParent.removeChildAndCollapse(synchDS);
						synchDS.removeListener(this);
					}

					int visualElementCount = getVisualElementCount();
					for (int veIndex = 0; veIndex < visualElementCount; veIndex++) {
							CitationVisualElement cve = getVisualElement(veIndex);
							// Each element is unbound from the child selection; for OLAP its own
							// selection then receives the kept total mode, which is null when no
							// synchronized selection was found.
							cve.unsynchronize(synchDS);

							// keep the total mode of the formerly synchronized data
							if (isOLAP()) {
								DataSelection ds = cve.getDataSelection();
								if (ds != null)
									ds.setTotalMode(totalMode);
							}
					}
			} catch (MetadataException me) {
				throw new CitationReportException(me,null); 
			}

		}

		noteChange(1);
	}
	
	public boolean isPrompted() {
		// A section counts as prompted when the ROM-based prompt services find at least one prompt
		// on it.
		return getPrompts().length > 0;
	}
	
	public PromptInterface[] getPrompts() {
		return RomBasedPromptServices.getPrompts(getSection(), getSessionScopeManager());
	}
	
	/**
	* Returns true if this section has any group breaks.
	*/	
	public boolean hasByGroup() {
		// The group-break count comes from the by-group wrapper, which must have been created.
		return _byGroups.getByGroupCount() > 0;
	}
	
	/**
	* Sets the data parent of the IQData of each data view element in the container.
	* @param container the VisualContainerInterface whose visual elements need to be
	* tested for IQData references and whose IQData objects need their parents updated.
	* @param parentData the IQData that is to be used as the parent data module for
	* any found visual elements referencing IQData.
	* @param recursive If true, then IQData object parent references will be updated
	* for all containers referenced in the visual elements recursively.  If false,
	* then only top level visual element IQData references in the container list
	* will be updated.
	*/
	public static void updateIQDataParents(VisualContainerInterface container,
		IQData parentData,boolean recursive) {

		// Only DataViewElements holding IQData are reparented to parentData's name; with recursive
		// set, a container element's children are reparented to that container's own IQData.
		// Elements without IQData are skipped and not descended into.
		Iterator dvesToReparent = container.getVisualElements().iterator();
		while (dvesToReparent.hasNext()) {
			Object dveCandidate = dvesToReparent.next();
			if (dveCandidate instanceof DataViewElement == false)
				continue;
			
			DataViewElement dve = (DataViewElement)dveCandidate;
			DataElement dveData = dve.getData();
			if (dveData instanceof IQData == false)
				continue;
			
			((IQData)dveData).setDataParent(parentData.getName());
			if (recursive && dve instanceof VisualContainerInterface) {
				updateIQDataParents((VisualContainerInterface)dve, (IQData)dveData, recursive);
			}
		}
	}
	
	/**
	 * The header and footer are notified after all visual elements.
	 */
	private void _fireDataModelChangeNotifications(PropertyChangeEvent event) {
		int veCount = getVisualElementCount();
		for (int i = 0; i < veCount; i++) {
			CitationVisualElement ve = getVisualElement(i);
			ve.onSectionDataChange(event);
		}
		_sectionHeader.onSectionDataChange(event);
		_sectionFooter.onSectionDataChange(event);
	}
	
	/**
	 * Handles two sources under a lock on this section: the data model, which notes a change and
	 * notifies the elements, header and footer; and the synchronized query of the linked
	 * container, which makes each element reprocess its data. Any other source is ignored.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		Object evtSrc = event.getSource();
	    synchronized(this) {
			if (evtSrc == getDataModel()) {
				noteChange(0);
				_fireDataModelChangeNotifications(event);
				return;
			}
			
			if (isSynchronized() == false)
				return;
			
			BusinessQuery synchQuery = CitationReport.getBusinessQuery(getLinkedContainer());
			if (synchQuery == null || synchQuery != evtSrc)
				return;
			
			_processSynchronizedDataChange(evtSrc);
			return;
	    }
	}
	
	/**
	 * Locks the section and then each element in turn while the element handles the synchronized
	 * change.
	 */
	private void _processSynchronizedDataChange(Object evtSrc) {
		synchronized(this) {
			Iterator veItor = getVisualElements().iterator();
			while (veItor.hasNext()) {
				CitationVisualElement cve = (CitationVisualElement)veItor.next();
				synchronized(cve) {
					cve.processSynchronizedDataChange();
				}
			}			
		}
	}

	/**
	* Returns true if the section is a stored process section or contains a SAS process container.
	*/
	public static boolean hasSASProcessOrContainer(Section section) {
		// Returns false for null, true for a stored process section, and otherwise checks the
		// top-level elements of the authoritative list for a process container.
		if(section == null)
			return false;

		boolean hasPC = section instanceof SASProcessSection;
		if(!hasPC) {
			List veList = getAuthoritativeROMVisualElements(section);
			for(int i = 0; i < veList.size(); i++) {
				if(veList.get(i) instanceof SASProcessContainer) {
					hasPC = true;
					break;
				}
			}
		}

		return hasPC;
	}	
	
	/**
	 * A blank label is replaced by a localised default built from the report's section count and
	 * written back to the ROM, so this getter can change the section. Example: in a report with 3
	 * sections, the format receives "3".
	 */
	public String getLabel() {
		String label = getSection().getLabel();
		if(CommonUtils.isEmptyOrWhiteSpace(label)) {
			L10N rsrcBundle = L10N.getL10N(getSessionScopeManager());
			label = rsrcBundle.processFormat(
				"builder.section.name.fmt.txt", ""+getReport().getSectionCount());

			getSection().setLabel(label);
		}
		return label;
	}

	public void setLabel(String label) {
		Section section = getSection();
		// The comparison uses getLabel, which may first store a default; a change is noted only
		// when the new label differs.
		if(!CommonUtils.equalsConsiderNull(getLabel(), label)) {
			section.setLabel(label);
			noteChange(1);
		}
	}

	/**
	 * Both IDs are looked up among the result items; a reference is replaced by its base data
	 * item, and the two are compared by identity. Example: two references to the same base item
	 * give true; a null ID or an ID not found gives false.
	 */
	public boolean hasSameBaseItem(String byGroupID1, String byGroupID2) 
	{
		
		boolean shareParent = false;
		if (byGroupID1 != null && byGroupID2 != null)
			{
				DataItemBean dib1 = DataUtils.findDataItemBean(getResultSetDataItems(), byGroupID1);
				DataItemBean dib2 = DataUtils.findDataItemBean(getResultSetDataItems(), byGroupID2);
				if (dib1 != null && dib2 != null) {
					
					DataItem dataItem1 = dib1.getDataItem();
					DataItem dataItem2 = dib2.getDataItem();

					
					if (dataItem1 instanceof DataItemReference)
						dataItem1 =  ((DataItemReference)dataItem1).getBaseDataItem(); 

					if (dataItem2 instanceof DataItemReference)
						dataItem2 =	((DataItemReference)dataItem2).getBaseDataItem();

					shareParent = (dataItem1 == dataItem2);
				}
			}
		return shareParent;
		
	}

	/**
	 * Nested sections are handled first, depth first; then the section's own data and that of each
	 * top-level body element are removed from the report; a null report removes nothing.
	 */
	private void removeData(Section section) {

		List innerSections = section.getSections();
		for (int i = 0; i < innerSections.size(); i++) {
			removeData((Section) innerSections.get(i));
		}

		DataElement sectionDataElement = section.getData();
		if (sectionDataElement != null) {
			BaseReport report = getReport();
			if (report != null) {
				report.removeDataElement(sectionDataElement);			    			    
			}
		}		    

		Body sectionBody = section.getBody();
		if (sectionBody != null) {
			List visualElements = sectionBody.getVisualElements();
			for (int i = 0; i < visualElements.size(); i++) {
				DataElement visualElementData = ((VisualElement) visualElements.get(i)).getData();
				if (visualElementData != null) {
					BaseReport report = getReport();
					if (report != null) {
						report.removeDataElement(visualElementData);			    			    
					}
				}		    			
			}
		}
	}	
	
	/**
	 * Looks for a visual element with the given name.
	 */
	public CitationVisualElement lookupVisualElement(String name) {
		
		// A null name matches nothing; otherwise the first element whose name is equal is
		// returned.
		if (name == null)
			return null;
		
		List ves = getVisualElements();
		for (int i = 0; i < ves.size(); i++) {
			if (name.equals(((CitationVisualElement) ves.get(i)).getName()))
				return (CitationVisualElement) ves.get(i);
		}
			
		return null;
	}
	
	/** Excludes empty data if true.  Only applies to OLAP data.
	*/
	public void excludeEmptyData(boolean value) {
		// Only OLAP sections set the property; a MetadataException is logged and no change is
		// noted.
		if(isOLAP()) {
			try {
				getDataSelection().setQueryProperty(
					BusinessQueryProperty.EXCLUDE_EMPTY_DATA
					, value
				);
				noteChange(0);
			} catch (MetadataException me) {
				getLog().log(40000
					, "Cannot set BusinessQueryProperty.EXCLUDE_EMPTY_DATA", me);
			}
		}
	}
	
	/** Returns true if empty data is excluded.  Always returns false if the
	* section is not OLAP.
	*/
	public boolean isEmptyDataExcluded() {
		boolean ede = false;
		if(isOLAP()) {
			ede = getDataSelection().getQueryProperty(
				BusinessQueryProperty.EXCLUDE_EMPTY_DATA);
		}		
		return ede;
	}
	
	/**
	 * True when some group-break level has its page-break setting equal to "no", ignoring case.
	 */
	public boolean isByGroupSectionWithPageBreaksTurnedOffAtSomeLevel()
	{	boolean returnValue = false;
		if(hasByGroup()){
			CitationByGroups bygroup = getCitationByGroups();
			for(int i=0; i< bygroup.getByGroupCount() ; i++)
			{	if("no".equalsIgnoreCase(bygroup.getPageBreakSetting(i))) {
				  returnValue = true;
				  break;
			    }
			}
		}
		return returnValue;
	}
	
	/**
	 * Returns the EditorSectionLayoutGrid instance for the section.
	 * If one hasn't been yet set, a new instance will be set first before returning.
	 * @return the layout grid of the section
	 */
	public EditorSectionLayoutGrid getEditorLayoutGrid(){
		if(null == _editorLayoutGrid){
			setEditorLayoutGrid(new EditorSectionLayoutGrid(this));
		}
		return _editorLayoutGrid;
	}
	
	private void setEditorLayoutGrid(EditorSectionLayoutGrid layoutGrid){
		_editorLayoutGrid = layoutGrid;
	}

	/**
	 * Only stored and returned here; this class never reads the value itself.
	 */
	public Object getAdjustments() {
		return _adjustments;
	}

	public void setAdjustments(Object adjustments) {
		_adjustments = adjustments;
	}

    /**
     * Keeps the result items whose data item resolves, resolves the model's selection against a
     * request holding only those, then synchronizes the ROM with the result; a data model must be
     * set.
     */
    public void removeAllUnresovableDataItems() throws CitationReportException, DataSelectionException 
    {
    	
    		DataItemBean[] resultDIBs = getDataModel().getResultSetDataItems();
    		
    		List<DataItemBean> resolvableDataItemBeans = new ArrayList<DataItemBean>();
 	        for (DataItemBean dib : resultDIBs) {	
   		        if (!DataItemBean.isUnresolved(dib.getDataItem())) 							
 					resolvableDataItemBeans.add(dib);
    		}
 	       
 	        SectionDataRequest dataRequest = new SectionDataRequest();	                                        
 	        dataRequest.getSectionResultItems().addAll(resolvableDataItemBeans);
 	        getDataModel().resolveDataSelection(dataRequest);     
 	        setDataModel(getDataModel());
 	       
 	       //synchronize the section. 
 	        
 	        synchronizeWithData();
    }   

    /**
     * The result items are copied into a list, and every entry equal to one of unresovableDIRs is
     * removed with List.removeAll before the same resolve-and-synchronize steps run.
     */
    public void removeAllUnresovableDataItems(List<DataItemReference> unresovableDIRs) throws CitationReportException, DataSelectionException 
    {
    	
  		DataItemBean[] resultDIBs = getDataModel().getResultSetDataItems();

    	List<DataItemBean> resolvableDataItemBeans = new ArrayList<DataItemBean>();
    	resolvableDataItemBeans.addAll(Arrays.asList(resultDIBs));
	    
    		
		resolvableDataItemBeans.removeAll(unresovableDIRs);
		
        SectionDataRequest dataRequest = new SectionDataRequest();	                                        
        dataRequest.getSectionResultItems().addAll(resolvableDataItemBeans);
        getDataModel().resolveDataSelection(dataRequest);     
        setDataModel(getDataModel());
	    	
        synchronizeWithData();
  
    }   
	
    /**
     * An empty set is returned when the section has no data selection.
     */
    public Set getUnusableBusinessItems(){
    	if(getDataSelection() != null)
    		return PersistenceUtilities.getUnusableBusinessItems(getDataSelection(), true);
    	
        return Collections.emptySet();
    
    }
	
}
