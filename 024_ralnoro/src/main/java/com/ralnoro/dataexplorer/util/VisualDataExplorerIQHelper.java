package com.ralnoro.dataexplorer.util;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.InformationMapFactory;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.Model;
import com.ralnoro.iquery.strategies.combined.CombinedDataSelectionFactory;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Helper class managing InformationMap, DataSelection objects created for a specific VisualDataExplorer
 */
public class VisualDataExplorerIQHelper {
	private static IntelligentQueryMetadataServiceInterface _iqMetadataService;
	/**
	 * One helper per VisualDataExplorer, keyed by object identity, not by equals.
	 */
	private static Map _IQHelpers; // class keep track of helper objects, one per VisualDataExplorer(UDI)
	private static CommonLoggerInterface _log;
	
	/**
	 * All InformationMaps created via this helper instance; used to facilitate recursive disposal
	 */
	private List _informationMaps;
	/**
	 * All DataSelections created via this helper instance, mapped to the parent they were created from;
	 * used to facilitate recursive disposal
	 */
	private Map _dataSelections;
	
	private VisualDataExplorer _vde;

	/**
	 * Fails fast without an explorer and its session context, since every factory call needs the
	 * session context. The logger is set up without a context so the error can still be logged.
	 */
	VisualDataExplorerIQHelper(VisualDataExplorer vde) {
		_vde = vde;
		if (_vde == null) {
			_log = Util.setupLogger(null, VisualDataExplorerIQHelper.class.getName(), _log);
			IllegalStateException ex = new IllegalStateException("VisualDataExplorer null in VisualDataExplorerIQHelper()");
			if (_log.isErrorEnabled()) _log.error(ex.getMessage(), ex);
			throw ex;
		}
		else if (_vde.getSessionContext() == null) {
			_log = Util.setupLogger(null, VisualDataExplorerIQHelper.class.getName(), _log);
			IllegalStateException ex = new IllegalStateException("SessionContext null in VisualDataExplorerIQHelper()");
			if (_log.isErrorEnabled()) _log.error(ex.getMessage(), ex);
			throw ex;
		}
		_log = Util.setupLogger(_vde.getSessionContext(), VisualDataExplorerIQHelper.class.getName(), _log);
	}
	
	/**
	 * The check and the put are separate steps, so two callers racing on the same explorer could
	 * each create a helper, and the later one replaces the earlier in the map.
	 */
	public static VisualDataExplorerIQHelper getIQHelper(VisualDataExplorer vde) {
		if (getIQHelpersMap().containsKey(vde)) {
			return (VisualDataExplorerIQHelper)getIQHelpersMap().get(vde);
		}
		
		VisualDataExplorerIQHelper helper = new VisualDataExplorerIQHelper(vde);
		getIQHelpersMap().put(vde, helper);
		return helper;
	}

	/**
	 * Returns the IQ service singleton instance
	 * 
	 * @return reference to the IQ service
	 * @throws MetadataException
	 * @throws IllegalStateException
	 */
	public static IntelligentQueryMetadataServiceInterface getIQService() throws MetadataException, IllegalStateException {
		IntelligentQueryMetadataServiceInterface rval = getIQServiceStatically();

		return rval;
	}

	/**
	 * Synchronized, so the service is created at most once until destroy clears it.
	 */
	private synchronized static IntelligentQueryMetadataServiceInterface getIQServiceStatically()
		throws MetadataException,
			IllegalStateException
	{
		if( _iqMetadataService == null ) {
			_iqMetadataService = IntelligentQueryMetadataServiceFactory.newService();
		}
		
		return _iqMetadataService;
	}
	
	/**
	 * Returns an new, empty InformationMap using the session context associated with this VisualDataExplorer
	 *
	 * @param locale specification of the Locale to use for returning object names
	 *
	 * @return the new InformationMap
	 */
	public InformationMap newInformationMap(Locale locale) throws MetadataException {
		InformationMap infoMap = null;
		try {
			infoMap = getIQService().newInformationMap(_vde.getSessionContext(), locale);
		}
		catch (MetadataException mde)
		{
			if (_log.isErrorEnabled()) _log.error(mde.getMessage(), mde);
			throw mde;
		}
		// Tracked so dispose can release it, and so data selections built on it record it as their
		// parent.
		getInformationMapList().add(infoMap);
		return infoMap;
	}
	
	/**
	 * Creates and returns a new InformationMap object from the passed-in BriefInformationMap
	 * 
	 * @param briefInfoMap the BriefInformationMap object to be used to instantiate the new full InformationMap 
	 * @return a new InformationMap object based on the BriefInformationMap
	 * @throws MetadataException
	 */
	public InformationMap newInformationMap(BriefInformationMap briefInfoMap) throws MetadataException {
		if (briefInfoMap == null) return null;
		
		InformationMap infoMap = null;
		try {
			infoMap = InformationMapFactory.getInstance().newInformationMap(_vde.getSessionContext(), getIQService(), briefInfoMap);
		}
		catch (MetadataException mde)
		{
			if (_log.isErrorEnabled()) _log.error(mde.getMessage(), mde);
			throw mde;
		}
		getInformationMapList().add(infoMap);
		return infoMap;
	}
	
	
	/**
	 * Returns a new DataSelection over the given BusinessModel, tracked by this helper for disposal.
	 *
	 * @return the new DataSelection, or null if businessModel is null
	 */
	public DataSelection newDataSelection(BusinessModel businessModel) throws MetadataException {
		if (businessModel == null) return null;
		
		// Registered with the model as parent only if that model is a tracked map or selection.
		DataSelection dataSelection = DataSelectionFactory.newDataSelection(businessModel);
		updateDataSelectionMap(dataSelection, businessModel);
		return dataSelection;
	}

	/**
	 * Returns a new sample DataSelection over the given BusinessModel, tracked by this helper for disposal.
	 *
	 * @return the new DataSelection, or null if businessModel is null
	 */
	public DataSelection newSampleDataSelection(BusinessModel businessModel, Map parameters) throws MetadataException {
		if (businessModel == null) return null;
		
		DataSelection dataSelection = DataSelectionFactory.newSampleDataSelection(businessModel, parameters);
		updateDataSelectionMap(dataSelection, businessModel);
		return dataSelection;
	}

	/**
	 * Uses the input DataSelectionElement to instantiate and return a new DataSelection.
	 * 
	 * @param dataSelectionElement
	 * @param reuseBusinessModels
	 * @return the new DataSelection, or null if dataSelectionElement is null
	 * @throws MetadataException
	 */
	public DataSelection readDataSelection(Element dataSelectionElement, Map reuseBusinessModels) throws MetadataException {
		if (dataSelectionElement == null) return null;
		
		DataSelection dataSelection = DataSelectionFactory.readDataSelection(dataSelectionElement, reuseBusinessModels, getIQService(), _vde.getSessionContext());
		// The element is never tracked, so these selections are stored with a null parent.
		updateDataSelectionMap(dataSelection, dataSelectionElement);
		return dataSelection;
	}

	/**
	 * Uses the input DataSelection to instantiate and return a new LookThroughDataSelection;  this instance is tracked for clean-up 
	 * in this helper
	 * 
	 * @param dataSelection base DataSelection to be used to satisfy look-through fields
	 * @return a new LookThroughDataSelection instance wrapping the dataSelection
	 * @throws MetadataException
	 */
	public LookThroughDataSelection newLookThroughDataSelection(DataSelection dataSelection) throws MetadataException {
		if (dataSelection == null) return null;
		
		LookThroughDataSelection lookThrough = CombinedDataSelectionFactory.newLookThroughDataSelection(dataSelection);
		// The base selection becomes the parent when this helper tracks it, so it is released once
		// no wrapper still refers to it.
		updateDataSelectionMap(lookThrough, dataSelection);
		return lookThrough;
	}
	
	/**
	 * Disposes every helper and drops the shared service. The next getIQService call creates a new
	 * one.
	 */
	public static void destroy() {

		_log = Util.setupLogger(null, VisualDataExplorerIQHelper.class.getName(), _log);
		
		if (_log.isDebugEnabled()) _log.debug("destroy(): cleaning up static references and destroying all IQHelper instances");
		destroyIQHelpers();
		_iqMetadataService = null;
		// The static logger is cleared here; a new helper sets it up again before use.
		_log = null;
	}
	
	private static void destroyIQHelpers() {
		if (_IQHelpers == null) return;
		
		synchronized (_IQHelpers) {
			// iterate over a copy, since dispose() removes the helper from the map
			Iterator iterator = new ArrayList(_IQHelpers.values()).iterator();
			while (iterator.hasNext()) {
				VisualDataExplorerIQHelper helper = (VisualDataExplorerIQHelper)iterator.next();
				helper.dispose();
			}
			
			_IQHelpers = null;
		}
	}
	
	
	public void dispose() {
		// Selections go first, before the information maps they may be built on.
		disposeDataSelections();
		disposeInformationMaps();
		// Removes this helper from the registry, so the next getIQHelper call for the same
		// explorer builds a new one.
		getIQHelpersMap().remove(_vde);
		_vde = null;
		_log = Util.setupLogger(null, VisualDataExplorerIQHelper.class.getName(), _log);

		if (_log.isDebugEnabled()) _log.debug("dispose():" + System.identityHashCode(this) + ":" + getIQHelpersMap().size());
	}
	
	/**
	 * Dispose InformationMap objects created for the owner UDI instance
	 */
	private void disposeInformationMaps() {
		if (_informationMaps == null) return;
		
		synchronized (_informationMaps) {
			int num = _informationMaps.size();
			for (int i=0; i < num; i++) {
				InformationMap iMap = (InformationMap)_informationMaps.get(i);
				iMap.dispose();
			}
			_informationMaps = null;
		}
	}
	
	public void disposeDataSelection(Object model) {
		if (model == null) return;
		// Non-Model objects are ignored without error.
		if (!(model instanceof Model)) return; // objects that are not Models are ignored
		Map dataSelections = getDataSelectionMap();
		synchronized(dataSelections) {
			if (dataSelections.containsKey(model)) {
				Object parent = dataSelections.get(model);
				dataSelections.remove(model);
				if (_log.isDebugEnabled()) _log.debug("disposeDataSelection():" + model.getClass() + ":" + System.identityHashCode(this) + ":" + System.identityHashCode(model) +  ":" + dataSelections.size());
				
				// A parent is disposed only when it is a Model and no remaining selection still
				// maps to it. The map entry is removed first, so this selection does not count as
				// a user.
				if ((parent == null) // dispose DataSelection (which is passed as model)
					|| !(parent instanceof Model) // parent that is not a Model is not disposed
				) {
					((Model)model).dispose();
				}
				else { // parent is Model, so check dataSelections map to see if any other DataSelections are referring to parent
					Collection parents = dataSelections.values();
					if (parents.contains(parent)) {
						((Model)model).dispose(); // dispose only the associated DataSelection, leaving parent for now
					}
					else { // no models currently refer to parent
						((Model)model).dispose();
						if (parent instanceof InformationMap) {
							// Removed from the list so that disposeInformationMaps will not
							// dispose it a second time.
							getInformationMapList().remove(parent);
						}
						((Model)parent).dispose();
						if (_log.isDebugEnabled()) _log.debug("disposeDataSelection():" + parent.getClass() + ":" + System.identityHashCode(this) + ":" + System.identityHashCode(parent) +  ":" + getInformationMapList().size());
					}
				}
			}
		}
	}
	
	/**
	 * Disposes each DataSelection in the given list
	 */
	public void disposeDataSelections(List dataSelectionList) {
		if (dataSelectionList == null) return;
		
		int size = dataSelectionList.size();
		for (int i=0; i < size; i++) {
			disposeDataSelection(dataSelectionList.get(i));
		}		
	}
	
	/**
	 * Disposes all DataSelections created via this helper
	 */
	private void disposeDataSelections() {
		// Disposes every tracked selection regardless of parent. The information maps are disposed
		// afterwards by dispose.
		if (_dataSelections == null) return;
		
		synchronized (_dataSelections) {
			Iterator iterator = _dataSelections.keySet().iterator();
			while (iterator.hasNext()) {
				DataSelection ds = (DataSelection)iterator.next();
				ds.dispose();
			}
			_dataSelections = null;
		}
	}
	
	/*
	 * Encapsulates creation of a synchronized List of InformationMaps
	 */
	private List getInformationMapList() {
		if (_informationMaps == null) {
			_informationMaps = Collections.synchronizedList(new ArrayList());
		}
		return _informationMaps;
	}
	
	/**
	 * Encapsulates creation of a synchronized Map of DataSelections
	 */
	private Map getDataSelectionMap() {
		if (_dataSelections == null) {
			// Keyed by identity, so selections that compare equal are still tracked separately.
			_dataSelections = Collections.synchronizedMap(new IdentityHashMap());
		}
		return _dataSelections;
	}
	
	/**
	 * Put the input DataSelection in the dataSelections map, along with the (input) parent object
	 * used to create it if that parent is itself tracked by this helper; otherwise the
	 * DataSelection is stored with a null parent
	 * @param dataSelection
	 * @param parent
	 */
	private void updateDataSelectionMap(DataSelection dataSelection, Object parent) {
		Map dataSelectionMap = getDataSelectionMap();
		// The parent is kept only if this helper tracks it. This lets disposeDataSelection release
		// parents it owns, and never untracked ones.
		if (dataSelectionMap.containsKey(parent) || getInformationMapList().contains(parent)) {
			dataSelectionMap.put(dataSelection, parent);
		}
		else {
			dataSelectionMap.put(dataSelection, null);
		}
	}

	/*
	 * Encapsulates creation of a synchronized IdentityMap of IQHelper (this) instances
	 */
	private static Map getIQHelpersMap() {
		if (_IQHelpers == null) {
			_IQHelpers = Collections.synchronizedMap(new IdentityHashMap());
		}
		return _IQHelpers;
	}

}
