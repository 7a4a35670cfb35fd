/*
 * Backs a Struts data selection step for one report section: it loads a data source (information
 * map, cube or table), shows its items as a tree, keeps the user's chosen items and calculated
 * expressions, and turns them into data item beans on a SectionDataSelectionModel. initialize must
 * run first: it records the session scope manager, resets defaults, and then either loads the
 * configured default source or reads the model already stored on the section.
 * _readDataSelectionModel fills the form from a model, which sets the request-bound parallel
 * arrays, bean lists and both trees. loadSelectedDataItems goes the other way, rebuilding the
 * selected items tree and resolving the arrays back into beans for a data request. The form
 * listens to its own PropertyChangeSupport and to the current model, and passes only the model's
 * data source events on to its own listeners.
 */
package com.ralnoro.apps.citation.view.beans.report;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.CalculatedItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemReferenceBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataSourceAcquisitionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.RootDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataRequest;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom.parser.ParserWrapper;
import com.ralnoro.apps.citation.model.rom.parser.UniquelyKeyedHashMap;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.model.data.CubeContentProvider;
import com.ralnoro.apps.citation.view.tbeans.model.data.DataSourceComponentNode;
import com.ralnoro.apps.citation.view.tbeans.model.data.InformationMapContentProvider;
import com.ralnoro.apps.citation.view.tbeans.model.data.PhysicalTableContentProvider;
import com.ralnoro.apps.citation.view.tbeans.model.tree.CitationTree;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.util.ListFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.TreeModel;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.LabelValueBean;

/**
 * Subclasses supply isViewEmpty and isDataItemInUse(DataItemBean); everything else about loading,
 * selecting and resolving items is shared here.
 */
public abstract class AbstractDataSelectionForm extends ActionForm implements DataSourceClientInterface
														 , PropertyChangeListener
{
	/**
	 * Property name fired by _resetInfoMapTree each time the available items tree object is
	 * replaced.
	 */
	public static final String INFO_MAP_TREE_PROPERTY_NAME	= "INFO_MAP_TREE_PROPERTY";
	/**
	 * Events with this name that come from the current data selection model are re-fired, with the
	 * same old and new values, to this form's own listeners.
	 */
	public static final String DATA_SOURCE_PROPERTY_NAME	= "DATA_SOURCE_PROPERTY";

	/**
	 * Bit flags for setDefaults; each is a distinct power of two, so any mix can be added or ORed
	 * into one int.
	 */
	public static final int DEFAULTS_BASE				= 1;
	public static final int DEFAULTS_DATA_SOURCE		= 2;

	public static final int DEFAULTS_STEP_4			   = 4;
	public static final int DEFAULTS_STEP_5			   = 8;

	/**
	 * 1 + 2 + 4 + 8 = 15, every flag bit set; setDefaults has branches only for the BASE and
	 * DATA_SOURCE bits.
	 */
	public static final int ALL_DEFAULTS				= DEFAULTS_BASE
														+ DEFAULTS_DATA_SOURCE
														+ DEFAULTS_STEP_4
														+ DEFAULTS_STEP_5;

	/**
	 * Set by initialize; until then it is null, and getLog, getSessionLocale and getResourceBundle
	 * take their fallbacks.
	 */
	private SessionScopeManager _sessionScopeManager;

	private PropertyChangeSupport  _propertySupport;

	private String _strEffectiveDataSourceUrl				 = null;
	private String _strEffectiveDataSourceName				 = null;
	/**
	 * Set to true only after _loadDataSource has read a new model; initialize's default-source
	 * path and the BASE defaults group set it back to false.
	 */
	private boolean _dataSourceChanged						 = false;

	/**
	 * Built in initialize from the session scope manager and rebuilt whenever a different manager
	 * is passed in.
	 */
	private DataSourceAcquisitionModel _dataSourceHelper;

	/**
	 * Replaced only through _resetInfoMapTree, so every replacement is announced to listeners.
	 */
	private CitationTree _dataSourceTree;

	/**
	 * Label/value pairs for the source's measures, sorted by label; cleared and refilled in place,
	 * so this list object is never replaced.
	 */
	private List<LabelValueBean> _dataSourceMeasureLVBs = new LinkedList< LabelValueBean >();

	/**
	 * These three arrays run in parallel: index i in each describes the same selected item (tree
	 * node URL, result item id, display name), and _resolveDataItems reads them by that shared
	 * index.
	 */
	private String[] _selectedDataSourceItemIds;
	private String[] _selectedResultItemIds;
	private String[] _selectedResultItemNames;
	/**
	 * Beans for the non-calculated selected items, in the same order as the selected items tree's
	 * root children, which updateUserObjectsForSelectedItemsTreeModel relies on.
	 */
	private List _selectedDataItemBeans	= new ArrayList();
	private CitationTree _selectedDataItemsTreeModel;
	/**
	 * Reused by setDefaults as the root each time the selected items tree is emptied.
	 */
	private TreeNode _emptySDITreeRoot = new TreeNode( "selectedItemsRoot", "selectedItemsRoot" ); // shared root node for an empty selected items tree

	private List _calculatedItemBeans	= new ArrayList();
	/**
	 * Filled by _resolveDataItems with the calculated beans that were present before but are
	 * absent from the user's latest list.
	 */
	private List _removedCalculatedItemBeans = new ArrayList();

	/**
	 * Parallel arrays for calculated items (name, id, expression at the same index); they start
	 * empty and their getters turn null into an empty array.
	 */
	private String[] _userEnteredExpressionNames = new String[ 0 ];
	private String[] _userEnteredExpressionIds = new String[ 0 ];
	private String[] _userEnteredExpressions = new String[ 0 ];

	private boolean _isInitialized = false;

	/**
	 * Changed only through setDataSelectionModel, so this form is registered as a listener on
	 * exactly the current model.
	 */
	private SectionDataSelectionModel _dataSelectionModel = null;

	private CitationSection _reportSection = null;

	/**
	 * The form registers itself on its own property support, so events it fires also reach
	 * propertyChange, where they are logged and dropped because their source is the form, not the
	 * model.
	 */
	protected AbstractDataSelectionForm()
	{
		super();

		_propertySupport = new PropertyChangeSupport( this );
		_propertySupport.addPropertyChangeListener( this );
	
		_isInitialized = false;

		// The selected items tree starts on the shared empty root; getLog inside
		// clearUserProvidedDataSelectionInfo works here because it falls back to a session-less
		// log while no manager is set.
		_selectedDataItemsTreeModel = new CitationTree( _emptySDITreeRoot );

		clearUserProvidedDataSelectionInfo();
	}

	public CitationSection getSection()
	{
		return _reportSection;
	}

	protected DataSourceAcquisitionModel getDataSourceHelper()
	{
		return _dataSourceHelper;
	}

	/**
	 * Moves this form's listener registration from the old model to the new one; passing the
	 * current model again returns at once, which avoids removing and re-adding the listener, and
	 * null simply unregisters.
	 */
	protected void setDataSelectionModel( SectionDataSelectionModel dataSelectionModel )
	{
		if( _dataSelectionModel == dataSelectionModel )
			return; // then nothing has changed here.

		if( _dataSelectionModel != null )
			_dataSelectionModel.removePropertyChangeListener( this );

		_dataSelectionModel = dataSelectionModel;

		if( _dataSelectionModel != null )
			_dataSelectionModel.addPropertyChangeListener( this );
	}

	public SectionDataSelectionModel getDataSelectionModel()
	{
		return _dataSelectionModel;
	}

	/**
	 * Needs a data selection model to be set, since it delegates straight to it.
	 */
	public boolean isEmptySelectionAllowed()
	{
		return getDataSelectionModel().isEmptySelectionAllowed();
	}

	/**
	 * Performs initialization tasks using the specified report section and session scope
	 * manager.
	 * @param section The report section.  Used to check the report section for
	 * pre-existing data model information.  If no such information exists
	 * ( data model is null ), the default data source is loaded.
	 * @param smgr session scope manager
	 * @throws DataSelectionException
	 * @throws CitationIQException
	 */
	public void initialize( CitationSection section, SessionScopeManager smgr )
		throws DataSelectionException, CitationIQException
	{
		Log logger = smgr.getLog( this );
		logger.log( 10000, "ENTERING initialize(SessionScopeManager)..." );

		// The helper is built with a specific manager, so it is rebuilt when this call brings a
		// different one.
		if( _dataSourceHelper == null || _sessionScopeManager != smgr )
		{
			_dataSourceHelper = new DataSourceAcquisitionModel( smgr );
		}

		_sessionScopeManager = smgr;
		_reportSection = section;

		// Clears the URL, the available items tree, the selected arrays, the selected tree and the
		// calculated items, so nothing from an earlier section carries over.
		setAllDefaults();

		SectionDataSelectionModel dataSelectionModel = section.getDataModel();

		if( dataSelectionModel == null )
		{
			// With no stored model the section gets the configured default source; _loadDataSource
			// marks the source as changed, so the flag is put back to false because this load was
			// not a user's choice.
			loadDefaultDataSource( true );
			_dataSourceChanged = false;
		}
		else
		{
			_readDataSelectionModel( dataSelectionModel, smgr );
		}

		// Reached only when no exception escaped the steps above.
		_isInitialized = true;

		logger.log( 10000, "EXITING initialize(sessionScopeManager)..." );
	}

	/**
	 * Copies a data selection model into the form: effective URL and name, available items tree,
	 * measures, selected beans and arrays, calculated items, and the selected items tree.
	 */
	private void _readDataSelectionModel(
		SectionDataSelectionModel dataSelectionModel
	,   SessionScopeManager smgr
	)
		throws DataSelectionException
		,      CitationIQException
	{
		String effectiveDataSourceUrl;
		CitationTree dataSourceTree;

		BusinessModelResource bmr = dataSelectionModel.getBusinessModelResource();
		// The resource type picks both the URL lookup and the content provider for the tree; any
		// other type throws InvalidParameterException before any form state is touched.
		if( bmr instanceof InformationMap )
		{
			InformationMap dataSourceMap = ( InformationMap ) bmr;
			effectiveDataSourceUrl = _dataSourceHelper.getUrl( dataSourceMap );
			dataSourceTree = InformationMapContentProvider.newDataSourceContentTree( dataSourceMap, smgr );
		}
		else if( bmr instanceof Cube )
		{
			effectiveDataSourceUrl = _dataSourceHelper.getUrl( ( Cube ) bmr, smgr );
			dataSourceTree = CubeContentProvider.newDataSourceContentTree( ( Cube ) bmr, smgr );
		}
		else if( bmr instanceof Table )
		{
			effectiveDataSourceUrl = _dataSourceHelper.getUrl( ( Table ) bmr, smgr );
			dataSourceTree = PhysicalTableContentProvider.newDataSourceContentTree( ( Table ) bmr, smgr );
		}
		else
			throw new InvalidParameterException();

		// The measures are read before the list is cleared, so a failure here leaves the old
		// measure list as it was.
		List< LabelValueBean > dataSourceMeasureLVBs = _getDataSourceMeasureInfo( dataSelectionModel );
		_dataSourceMeasureLVBs.clear();
		_dataSourceMeasureLVBs.addAll( dataSourceMeasureLVBs );

		clearUserProvidedDataSelectionInfo();
		_selectedDataItemBeans.clear();
		_calculatedItemBeans.clear();

		// Splits the result set: user-defined items go to the calculated list, and the rest become
		// selected beans with an entry in each of the three parallel lists. For example, [A
		// reference, C calculated, B plain] gives selected beans [A, B], map ids [A's source id,
		// B's expression id] and calculated items [C].
		DataItemBean[] resultSetDibs = dataSelectionModel.getResultSetDataItems();
		int resultItemCount = resultSetDibs.length;
		if( resultItemCount > 0 )
		{
			List mapItemIdList  = new ArrayList( resultSetDibs.length );
			List resultItemIdList = new ArrayList( resultSetDibs.length );
			List nameList		= new ArrayList( resultSetDibs.length );
			 
			for( int i = 0; i < resultItemCount; ++i )
			{
				DataItemBean rsDib = resultSetDibs[ i ];

				if( rsDib.isUserDefined() )
				{
					_addCalculatedItem( ( CalculatedItemBean ) rsDib );
				}
				else
				{
					DataItemBean diBean = rsDib;
					_selectedDataItemBeans.add( diBean );

					// A reference bean carries its data source item id directly; other beans
					// derive it from their data item's expression, and any failure there is
					// rethrown as CitationIQException.
					if( rsDib instanceof DataItemReferenceBean )
						mapItemIdList.add( diBean.getDataSourceItemId() );
					else
					{
						try
						{
							ExpressionInterface expressionInterface = diBean.getDataItem().getExpression();
							String dataSourceItemId = DataSourceComponentNode
													  .getResourceIdentifier( expressionInterface )
													  ;
							mapItemIdList.add( dataSourceItemId );
						}
						catch( Exception e )
						{
							throw new CitationIQException( e, e.getMessage() );
						}
					}

					nameList.add( rsDib.getLabel() );
					resultItemIdList.add( rsDib.getInterModelId() );
				}
			}

			// selected ( i.e., 'use') items
			this.setSelectedMapItemIds( ( String[] )
									   ( String[] ) mapItemIdList.toArray( new String[ 0 ] )
									  )
									  ;
			this.setSelectedResultItemIds( ( String[] )
									   	   ( String[] ) resultItemIdList.toArray( new String[ 0 ] )
									  	  )
									  	  ;
			this.setSelectedDataItemDisplayNames( ( String[] )
									   		   	  ( String[] ) nameList.toArray( new String[ 0 ] )
									  		   	)
									  		   	;

			// calculated item beans ( i.e., 'define' items )
			int calcItemCount = getCalculatedItemCount();
			_userEnteredExpressionNames = new String[ calcItemCount ];
			_userEnteredExpressionIds = new String[ calcItemCount ];
			_userEnteredExpressions = new String[ calcItemCount ];

			for( int i = 0; i < calcItemCount; ++i )
			{
				CalculatedItemBean calcItemBean = getCalculatedItem( i );
				_userEnteredExpressionNames[ i ] = calcItemBean.getLabel();
				_userEnteredExpressionIds[ i ] = calcItemBean.getInterModelId();
				_userEnteredExpressions   [ i ] = calcItemBean.getExpression();
			}
		}

		_strEffectiveDataSourceUrl	= effectiveDataSourceUrl;
		// The name is the file name part of the URL; if the URL cannot be parsed the name becomes
		// null, which getEffectiveDataSourceName reports as an empty string.
		try
		{
			CitationUrl dsCitUrl = new CitationUrl( effectiveDataSourceUrl );
			_strEffectiveDataSourceName	= dsCitUrl.getFileName();
		}
		catch( Exception nameExc )
		{
			_strEffectiveDataSourceName = null;
		}

		// The tree must be in place before refreshSelectedDataItemsTreeModel, which looks up every
		// selected id in it by URL; user objects are set after the refresh because they are paired
		// with the children it builds.
		_resetInfoMapTree( dataSourceTree );

		setDataSelectionModel( dataSelectionModel );

		this.refreshSelectedDataItemsTreeModel();
		this.updateUserObjectsForSelectedItemsTreeModel( _selectedDataItemBeans );

		// Records this source as the last one the user worked with.
		smgr.getUserPreferences().setDataSourceLastUsed( _strEffectiveDataSourceUrl );
	}

	/**
	 * Returns true if and only if this form has successfully executed its initialize
	 * framework method.
	 * @return true if and only if this form has successfully executed its
	 * initialize framework method.
	 */
	public boolean isInitialized()
	{
		return _isInitialized;
	}

	/**
	 * Returns the overall state of the form view.  This method should essentially
	 * indicate whether a "fresh" view of a form is being rendered.
	 * @return
	 */
	public abstract boolean isViewEmpty();

    public boolean hasDataSourceChanged()
	{
		return _dataSourceChanged;
	}

	public String getEffectiveDataSourceLocation()
	{
		return _strEffectiveDataSourceUrl;
	}

	public String getEffectiveDataSourceName()
	{
		return ( _strEffectiveDataSourceName == null ? "" : _strEffectiveDataSourceName );
	}

	/**
	 * Returns null on success; a DataSelectionException is turned into a message by reason code,
	 * and any other exception uses its message text as the message key, or the generic
	 * unexpected-request key when that text is blank.
	 */
	public ActionMessage loadDataSource( String dataSourceLocation, boolean refresh )
	{
		try
		{
			_loadDataSource( dataSourceLocation );
				return( null );

		}
		catch( DataSelectionException dsExc )
		{
			return transformDataSelectionException( dsExc );
		}
		catch( Exception ex )
		{
			ActionMessage error = null;

			String excMsg = ex.getMessage();
			if( CommonUtils.isEmptyOrWhiteSpace( excMsg ) == true )
			{
				error = new ActionMessage( "error.unexpected.request.txt" );
			}
			else
			{
				error = new ActionMessage( excMsg );
			}

			return error;
		}
	}

    public void setConnectedToVisualElements( boolean flag ){}

	/**
	 * Loads the data source at the specified URL into a new data selection model.
	 *
	 * Invokes setDefaults( DEFAULTS_DATA_SOURCE ), which flushes the item selection
	 * information of any previously loaded data source, and marks the data source
	 * as changed.
	 *
	 * @param dataSourceUrl
	 * @throws DataSelectionException
	 */
	private void _loadDataSource( String dataSourceUrl )
		throws DataSelectionException
		,      CitationRepositoryException
			,      MetadataException
			,      ServiceException
			,      RemoteException
			,      MdException
			,      RendererException
		,      CitationIQException
	{
		// The branch follows the URL's kind (cube, table, otherwise information map), and each
		// cast relies on the helper returning a resource of that kind.
		DataSourceAcquisitionModel dataSourceHelper = getDataSourceHelper();

		CitationUrl citationUrl = new CitationUrl( dataSourceUrl );
		BusinessModelResource dataSource = dataSourceHelper.getDataSource( dataSourceUrl ); 
		// A fresh model bound to the current section; it replaces the form's model only when
		// _readDataSelectionModel calls setDataSelectionModel.
		SectionDataSelectionModel dataModel = new SectionDataSelectionModel( this.getSection() );
		if( citationUrl.isCube() )
		{
			Cube cube = ( Cube ) dataSource;
			String dataSourceName = cube.getCubeName();
			dataModel.initialize( cube, getSessionScopeManager() );
		}
		else if( citationUrl.isTable() )
		{
			Table table = ( Table ) dataSource;
			String dataSourceName = table.getDbmsName();
			if( CommonUtils.isEmpty( dataSourceName ) )
				dataSourceName = table.getSasName();
			dataModel.initialize( table, getSessionScopeManager() );
		}
		else
		{
			InformationMap infoMap = ( InformationMap ) dataSource;
			String dataSourceName = citationUrl.getFileName();
			dataModel.initialize( infoMap, null, getSessionScopeManager() );
		}
		// Clears the selections and calculated items of the previous source first; the BASE group
		// is left alone because _readDataSelectionModel replaces the URL and tree itself.
		setDefaults( AbstractDataSelectionForm.DEFAULTS_DATA_SOURCE );
		_readDataSelectionModel( dataModel, getSessionScopeManager() );

		// Set only after the new model was read without an exception.
		_dataSourceChanged	= true;
	}

	/**
	 * Loads the default data source, if one has been configured.
	 *
	 * @param refresh
	 */
	protected void loadDefaultDataSource( boolean refresh )
	{
		String dataSourceUrl =
			getDataSourceHelper().getDefaultDataSourceUrl();

		// A null or blank default URL loads nothing, and the form keeps whatever setDefaults left.
		if( CommonUtils.isEmptyOrWhiteSpace( dataSourceUrl ) == false )
			loadDataSource( dataSourceUrl, refresh );
	}

	/**
	 * @return true if the model behind this form object is an OLAP cube data selection model.
	 */
	public boolean isOLAP()
	{
		// False when no model is set yet.
		return ( getDataSelectionModel() != null
				 &&
				 getDataSelectionModel().isOLAP()
			   )
			   ;
	}

	public boolean isDetailData()
	{
		CitationSection section = getSection();

		// False when no section has been given to initialize.
		return( section == null ? false : section.isDetailData() );
	}

	public CitationTree getDataSourceTree()
	{
		return _dataSourceTree;
	}

	/**
	 * Returns the same tree object as getDataSourceTree.
	 */
	public CitationTree getInfoMapTree()
	{
		return _dataSourceTree;
	}

	private void _resetInfoMapTree( CitationTree tree )
	{
		Object oldValue = _dataSourceTree;
		_dataSourceTree				   = tree;
		 	  // PropertyChangeSupport skips the event when old and new values are equal and
		 	  // non-null, so setting the same tree again notifies nobody.
		 	  _propertySupport.firePropertyChange(
		 									   INFO_MAP_TREE_PROPERTY_NAME
											  ,oldValue
											  ,_dataSourceTree
											 )
											 ;
	}

	public String[] getSelectedResultItemIds()
	{
		return _selectedResultItemIds;
	}

	public void setSelectedResultItemIds(String[] selectedResultItemIds)
	{
		_selectedResultItemIds = selectedResultItemIds;
	}

	/**
	 * Map item ids are URLs of nodes in the data source tree; refreshSelectedDataItemsTreeModel
	 * finds nodes with getNodeByUrl on them.
	 */
	public String[] getSelectedMapItemIds()
	{
		return _selectedDataSourceItemIds;
	}

	public void setSelectedMapItemIds(String[] selectedMapItemIds)
	{
		_selectedDataSourceItemIds = selectedMapItemIds;
	}

	public String[] getSelectedDataItemDisplayNames()
	{
		return _selectedResultItemNames;
	}

	public void setSelectedDataItemDisplayNames(String[] selectedDataItemDisplayNames)
	{
		_selectedResultItemNames = selectedDataItemDisplayNames;
	}

	/**
	 * Resets only the six request-bound arrays to new empty arrays; bean lists, trees and the
	 * model are untouched.
	 */
	public void clearUserProvidedDataSelectionInfo()
	{
		getLog().log( 10000, "clearing selected item id information...\n" );

		setSelectedMapItemIds                 (                new String[ 0 ] );
		setSelectedResultItemIds              (                new String[ 0 ] );
		setSelectedDataItemDisplayNames                  ( new String[ 0 ] );

		setUserEnteredExpressionNames( new String[ 0 ] );
		setUserEnteredExpressionIds( new String[ 0 ] );
		setUserEnteredExpressions  ( new String[ 0 ] );
	}

	public int getSelectedDataItemCount()
	{
		return _selectedDataItemBeans.size();
	}

	public DataItemBean getSelectedDataItem( int index )
	{
		// Returns null for an index past the end instead of throwing.
		if( index > getSelectedDataItemCount() - 1 ) return null;
		return(DataItemBean ) _selectedDataItemBeans.get( index );
	}

	protected List getSelectedDataItems()
	{
		return ListFactory.newList( _selectedDataItemBeans );
	}

	protected void clearSelectedDataItems()
	{
		_selectedDataItemBeans.clear();
	}

	public int getCalculatedItemCount()
	{
		return _calculatedItemBeans.size();
	}

	public CalculatedItemBean getCalculatedItem( int index )
	{
		// Throws IndexOutOfBoundsException for an index outside the list, since the list is always
		// an ArrayList.
		return ( CalculatedItemBean ) _calculatedItemBeans.get( index );
	}

	private void _addCalculatedItem( CalculatedItemBean calculatedItemBean )
	{
		_calculatedItemBeans.add( calculatedItemBean );
	}

	/**
	 * Validation check for the user defined item at the specified index.
	 * @param index
	 * @return If validation was successful, a null ActionMessage is returned.  If
	 * validation fails, an ActionMessage object containing the
	 * message key and value is returned.
	 */
	public ActionMessage validateCalculatedItem( int index )
	{
		return validateCalculatedItem( this.getCalculatedItem( index ) );
	}

	/**
	 * Relative time expressions are accepted without a check; otherwise a temporary bean from the
	 * model is validated and never added to this form's list. A failure to create that bean yields
	 * the generic invalid-expression message with the expression text.
	 */
	public ActionMessage validateCalculatedItem( String label, String expression )
	{
		if( ParserWrapper.expressionIsRelativeTime( expression ) )
			return null; // relative time expressions are not validated here

		ActionMessage retval = null;
		try
		{
			CalculatedItemBean calcItem = this.getDataSelectionModel().newCalculatedItemBean();
			calcItem.setLabel( label );
			calcItem.setExpression( expression );
			retval = validateCalculatedItem( calcItem );
		}
		catch( DataSelectionException dsExc )
		{
			retval = new ActionMessage( "error.calculated.item.expression.not.valid.fmt.txt", expression );
		}
		return retval;
	}

	public ActionMessage validateCalculatedItem( CalculatedItemBean calculatedItemBean )
	{
		ActionMessage retval = null;
		try
		{
			// Checks the expression against the model's measure map in the session locale; every
			// reason code except 26 gets the generic invalid-expression key, and both messages are
			// formatted with the expression.
			calculatedItemBean.validationCheck( getDataSelectionModel().getMeasureMap(), this.getSessionLocale() );
		}
		catch( DataSelectionException dsExc )
		{
			int code = dsExc.getReasonCode();
			String str = "error.calculated.item.expression.not.valid.fmt.txt";
			switch( code )
			{
				case 26: // expression is constant
				{
					str = "error.calculated.item.expression.is.constant.fmt.txt";
					break;
				}
			}
			retval = new ActionMessage( str, calculatedItemBean.getExpression() );
		}
		return retval;
	}

	/**
	 * Validates all CalculatedItemBeans in this AbstractDataSelectionForm and adds
	 * any validation errors to the specified errors.
	 * @param errors
	 */
	public void validateCalculatedItems( ActionErrors errors )
	{
		int calcItemCount = getCalculatedItemCount();
		for( int i = 0; i < calcItemCount; ++i )
		{
			ActionMessage validationError = validateCalculatedItem( i );
			if( validationError != null )
			{
				// The key ties the message to the field at that index; a failure in the second
				// item is stored under "calculatedItem[1].expression".
				errors.add( "calculatedItem[" + i + "].expression", validationError );
			}
		}
	}

	/**
	 * Turns the request-bound arrays back into beans, reusing earlier beans where ids match, and
	 * validates all labels before changing any form state. Then it applies labels, replaces the
	 * selected and calculated lists, resolves expressions and records removed calculated items.
	 * Returns the map item beans followed by the calculated beans.
	 */
	private List _resolveDataItems()
		throws DataSelectionException
	{
		RootDataSelectionModel dataModel = getDataSelectionModel();
		List prevMapSelections = getSelectedDataItems();

		// map item count should agree with tree node selection ids
		int selectedIdCount = _selectedDataSourceItemIds.length;
		List tempMapItemRefList = new ArrayList( selectedIdCount );
		for (   int i = 0
			;   i < selectedIdCount
			;   ++i
		    )
		{
			String selectedDataSourceItemId = _selectedDataSourceItemIds	[ i ];
			String selectedResultItemId = _selectedResultItemIds		[ i ];

			getLog().log( 10000, "attempting to resolve\nselectedDataSourceItemIds[", i, "] = ", selectedDataSourceItemId
					  								 , "\n", "selectedResultItemId[", i, "] = ", selectedResultItemId
					  )
					  ;

			// An item that stays selected keeps its earlier bean and with it settings such as sort
			// direction; only a newly chosen item gets a new bean.
			DataItemBean resultItem = ( DataItemBean ) DataUtils.findDataItemBean( prevMapSelections, selectedResultItemId );
			if( resultItem == null )
			{
				// A cube item is found as an OLAP item in the data source tree, a table item as a
				// physical resource, and anything else becomes a reference bean holding the source
				// item id.
				if( dataModel.getBusinessModelResource() instanceof Cube )
				{
					// then we need to find the OlapItem for the treeNodeID!
					resultItem = dataModel.newDataItemBean( ( PhysicalResource ) CubeContentProvider.findOlapItem( _dataSourceTree, selectedDataSourceItemId ) );
				}
				else if( dataModel.getBusinessModelResource() instanceof Table )
				{
					resultItem = dataModel.newDataItemBean( PhysicalTableContentProvider.findPhysicalResource( _dataSourceTree, selectedDataSourceItemId ) );
				}
				else
				{
					resultItem = dataModel.newDataItemReferenceBean( selectedDataSourceItemId );
				}
			}
			tempMapItemRefList.add( resultItem );
		}

		String[] userExpressionNames = this.getUserEnteredExpressionNames();
		String[] userExpressionIds = this.getUserEnteredExpressionIds();
		String[] userExpressions = this.getUserEnteredExpressions();
		int userExpressionCount = userExpressionNames.length;

		List tempCalcItemBeans = new ArrayList( userExpressionCount );
		for( int i = 0; i < userExpressionCount; ++i )
		{
			String expressionId = userExpressionIds[ i ];
			// Looks up an earlier bean by id without removing it; whether it was dropped is worked
			// out further down.
			CalculatedItemBean calcBean = this._findCalculatedItem( expressionId, _calculatedItemBeans, false );
			if( calcBean == null )
			{
				calcBean = dataModel.newCalculatedItemBean();
			}
			tempCalcItemBeans.add( calcBean );	
		}

		// For example, two selected items and one expression give three candidates, with labels
		// [name0, name1, expressionName0] in that order.
		int diCandidateCount = tempMapItemRefList.size() + tempCalcItemBeans.size();
		List outDibs = new ArrayList( diCandidateCount );
		outDibs.addAll( tempMapItemRefList );
		outDibs.addAll( tempCalcItemBeans  );
		String[] labelCandidates = new String[ diCandidateCount ];
		System.arraycopy( _selectedResultItemNames, 0, labelCandidates, 0, selectedIdCount );
		System.arraycopy( userExpressionNames, 0, labelCandidates, selectedIdCount, userExpressionCount );
		// Runs before any field is changed, so if it throws, the form's lists and arrays stay
		// exactly as the request left them.
		dataModel.validateDataItemLabelCandidates
		(
			( DataItemBean[] ) ( DataItemBean[] ) outDibs.toArray( new DataItemBean[ diCandidateCount ] )
		,   labelCandidates
		)
		;

		// output ID array for selected items
		String[] selectedResultItemIds = new String[ selectedIdCount ];

		_selectedDataItemBeans.clear();

		// updating DataItemBeans for chosen map items
		Iterator mapRefBeans = tempMapItemRefList.iterator();
		for( int i = 0; mapRefBeans.hasNext(); ++i )
		{
			DataItemBean dib = ( DataItemBean ) mapRefBeans.next();

			dib.setLabel( _selectedResultItemNames[ i ] );
			dib.updateModelItemLabel();

			// The submitted ids are replaced by each bean's inter-model id, so a newly created
			// bean's id is what the form holds from now on.
			selectedResultItemIds[ i ] = dib.getInterModelId();
		}
		_selectedResultItemIds =	   selectedResultItemIds;
		_selectedDataItemBeans.clear();
		_selectedDataItemBeans.addAll( tempMapItemRefList );

		// updating Calculated Item Beans
		Locale locale = this.getSessionLocale();
		Iterator calcItems = tempCalcItemBeans.iterator();
		for( int i = 0; calcItems.hasNext(); ++i )
		{
			CalculatedItemBean calcBean = ( CalculatedItemBean ) calcItems.next();
			calcBean.setLabel( userExpressionNames[ i ] );
			calcBean.updateModelItemLabel();
			calcBean.setExpression( userExpressions[ i ] );
			// Resolved only after both label and expression are set, using the session locale.
			dataModel.resolveUserDefinedItem( calcBean, locale );
		}
		// Whatever is left of the old list after removing each kept bean is what the user dropped.
		// For example, old [X, Y] and new [Y, Z] give removed [X].
		List oldCalcBeans = _calculatedItemBeans;
		_calculatedItemBeans = new ArrayList();
		_removedCalculatedItemBeans.clear();
		calcItems = tempCalcItemBeans.iterator();
		for( int i = 0; calcItems.hasNext(); ++i )
		{
			CalculatedItemBean calcBean = ( CalculatedItemBean ) calcItems.next();
			oldCalcBeans.remove( calcBean ); // whatever remains afterwards has been removed by the user
			_addCalculatedItem( calcBean );
		}
		if( oldCalcBeans.isEmpty() == false )
		{
			_removedCalculatedItemBeans.addAll( oldCalcBeans );
		}

		// update user objects for tree nodes to reflect user specified labels
		updateUserObjectsForSelectedItemsTreeModel( tempMapItemRefList );

		// The returned list holds its own copies of these entries through addAll, so clearing the
		// temporary lists does not empty it.
		tempMapItemRefList.clear();
		tempCalcItemBeans.clear();

		return outDibs;
	}

	/**
	 * Linear search by inter-model id; beans with a blank id never match, a null list gives null,
	 * and with removeIfFound the match is taken out of the list through its iterator.
	 */
	private CalculatedItemBean _findCalculatedItem( String targetId, List calculatedItemBeans, boolean removeIfFound )
	{
		
		CalculatedItemBean retval = null;

		if( calculatedItemBeans != null )
		{
			Iterator iterator = calculatedItemBeans.iterator();
			while( iterator.hasNext() )
			{
				CalculatedItemBean calcBean = ( CalculatedItemBean ) iterator.next();
				String testId = calcBean.getInterModelId();
				if(! CommonUtils.isEmptyOrWhiteSpace( testId )
				   &&
				   targetId.equals( testId )
				  )
				{
					retval = calcBean;
					if( removeIfFound )
					{
						iterator.remove();
					}
					break;
				}
			}
		}

		return retval;
	}

	public int getAvailableMeasureCount()
	{
		return ( _dataSourceMeasureLVBs.size() );
	}

	public LabelValueBean getAvailableMeasure( int index )
	{
		return _dataSourceMeasureLVBs.get( index );
	}

	private   List< LabelValueBean > _getDataSourceMeasureInfo( SectionDataSelectionModel dataModel )
		throws CitationIQException
	{
		try
		{
			UniquelyKeyedHashMap measureMap = dataModel.getMeasureMap();
			// Only keys that are expressions become entries, each with the mapped label and the
			// expression's resource identifier as value; the initial capacity is only a sizing
			// hint.
			List< LabelValueBean > measureLvbs = new ArrayList< LabelValueBean >( measureMap.size() / 2 );
			for( Object obj : measureMap.keySet() )
			{
				if( obj instanceof com.ralnoro.iquery.metadata.expr.ExpressionInterface )
				{
					String label = ( String ) measureMap.get( obj );
					String value = DataSourceComponentNode.getResourceIdentifier( ( ExpressionInterface ) obj );
					LabelValueBean lvb = new LabelValueBean( label, value );
					measureLvbs.add( lvb );
				}
			}
			// Sorted by label with the session locale's string comparator.
			Collections.sort( measureLvbs, new LabelValueBeanComparator( this.getSessionLocale() ) );
			return measureLvbs;
		}
		catch( CitationIQException ciqe )
		{
			throw ciqe;
		}
		catch( Exception e )
		{
			throw new CitationIQException( e, 3 );
		}
	}

	/**
	 * Orders label/value beans by label only, using the locale-aware string comparator from L10N.
	 */
	private static final class LabelValueBeanComparator implements Comparator
	{
		private Locale _locale;
		private Comparator _delegate;
		LabelValueBeanComparator( Locale locale )
		{
			_locale = locale;
			_delegate = L10N.getL10N( _locale ).getStringComparator();
		}

		public int compare( Object object1, Object object2 )
		{
			LabelValueBean d1 = ( LabelValueBean ) object1;
			LabelValueBean d2 = ( LabelValueBean ) object2;

			return _delegate.compare( d1.getLabel(), d2.getLabel() );
		}
	}

	public boolean isDataSourceMeasureUsableInDetailQuery( int index )
	{
		LabelValueBean measureLVB = getAvailableMeasure( index );
		if( measureLVB != null )
		{
			ExpressionInterface iqMeasure = _findDataSourceMeasure( measureLVB.getValue() );
			// Only a measure that is a DataItem is checked for detail use; any other measure,
			// including no match at all, counts as usable.
			return! ( iqMeasure instanceof DataItem ) || DataItemWrapper.isDetailUsageAllowed( ( DataItem ) iqMeasure );
		}
		else
			return false;
	}

	/**
	 * Scans the model's available measures for one whose resource identifier equals the given one,
	 * nulls included; a measure whose identifier cannot be read is logged and skipped, and null is
	 * returned without a model or a match.
	 */
	ExpressionInterface _findDataSourceMeasure( String identifier )
	{
		SectionDataSelectionModel dataModel = getDataSelectionModel();
		if( dataModel != null )
		{
			int measureCount = dataModel.getAvailableMeasureCount();
			for( int i = 0; i < measureCount; ++i )
			{
				ExpressionInterface m = dataModel.getAvailableMeasure( i );
				try
				{
					String mID = DataSourceComponentNode.getResourceIdentifier( m );
					if( CommonUtils.equalsConsiderNull( mID, identifier ) )
					{
						return m;
					}
				}
				catch( Exception e )
				{
					getLog().log( 30000, e );
				}
			}
		}
		return null;
	}

	public void setUserEnteredExpressionNames( String[] names )
	{
		_userEnteredExpressionNames = names;
	}

	public String[] getUserEnteredExpressionNames()
	{
		// Callers always get a non-null array, even after Struts or a caller set null.
		if( _userEnteredExpressionNames == null )
			_userEnteredExpressionNames = new String[ 0 ];

		return _userEnteredExpressionNames;
	}

	public void setUserEnteredExpressionIds( String[] ids )
	{
		_userEnteredExpressionIds = ids;
	}

	public String[] getUserEnteredExpressionIds()
	{
		if( _userEnteredExpressionIds == null )
			_userEnteredExpressionIds = new String[ 0 ];

		return _userEnteredExpressionIds;
	}

	public void setUserEnteredExpressions  ( String[] expressions )
	{
		_userEnteredExpressions   = expressions;
	}

	public String[] getUserEnteredExpressions  ()
	{
		if( _userEnteredExpressions   == null )
			_userEnteredExpressions   = new String[ 0 ];

		return _userEnteredExpressions   ;
	}

	public String getSort( int index )
	{
		DataItemBean dib = getSelectedDataItem( index );
		// Null for an index past the selected items.
		if( dib == null ) return null;
		return dib.getSortDirection();
	}

	public void setSort( int index, String sortDirection )
	{
		DataItemBean dib = getSelectedDataItem( index );

		if( dib != null )
		{
			// If pushing the new direction to the model fails, a formatted warning is logged and
			// the bean gets back the direction it had before.
			final String ogSortDir = dib.getSortDirection();
			dib.setSortDirection( sortDirection );

			try
			{
				dib.updateModelItemSortDirection();
			}
			catch( DataSelectionException dsExc )
			{
				// restore the previous sort direction
				getLog().log( 30000
							, getResourceBundle().processFormat( "dataItemSetting.msg.sortDirection.warning.fmt.txt"
																  , dsExc.getMessage()
																)
							)
							;
				dib.setSortDirection( ogSortDir );
			}
		}
	}

	public TreeModel getSelectedDataItemsTreeModel()
	{
		return _selectedDataItemsTreeModel;
	}

	protected CitationTree getSelectedDataItemsTree()
	{
		return _selectedDataItemsTreeModel;
	}

	/**
	 * Rebuilds the selected items tree from the current arrays: the root copies the data source
	 * root's text, URL and user object under a name prefixed with "si_", and each selected id
	 * found in the data source tree becomes one child. Ids not found are skipped, so the child
	 * count can be lower than the number of selected beans.
	 */
	protected void refreshSelectedDataItemsTreeModel()
	{
		CitationTree availItemTree = getDataSourceTree();
		TreeNode availItemRoot = ( TreeNode ) availItemTree.getRoot();
		TreeNode siRootNode = new TreeNode( "si_" + availItemRoot.getName(), availItemRoot.getText(), availItemRoot.getURL() );
		siRootNode.setUserObject( availItemRoot.getUserObject() ); // i.e. data source
		// Flushed first so nodes from the previous selection do not stay under the old root.
		_selectedDataItemsTreeModel.flushTreeContents();
		_selectedDataItemsTreeModel.setRoot( siRootNode );

		String[] ids = getSelectedMapItemIds                 ();
		String[] displayNames                   = getSelectedDataItemDisplayNames();

		if( ids != null )
		{
			for( int i = 0; i < ids.length; ++i )
			{
				TreeNode infoMapTreeNode = availItemTree
										   .getNodeByUrl( ids[ i ] )
										   ;

				if( infoMapTreeNode != null )
				{
					// The display name at the same index replaces the node text, so the tree shows
					// the user's label instead of the source label.
					TreeNode selectedItemNode = new TreeNode( infoMapTreeNode.getName()
											        		, displayNames[ i ] // keeps the user entered text
											        		, infoMapTreeNode.getURL()
											        		, infoMapTreeNode.getDefaultImage()
											        		, infoMapTreeNode.getExpandedImage()
											        		)
											        		;
					selectedItemNode.setAllowsChildren( infoMapTreeNode.getAllowsChildren() );
					selectedItemNode.setDescription( infoMapTreeNode.getDescription() );
					selectedItemNode.setTitle( infoMapTreeNode.getTitle() );
					selectedItemNode.setNodeType( infoMapTreeNode.getNodeType() );
					// The copy points back to the parent of the node it was made from in the data
					// source tree.
					selectedItemNode.setSourceParent( ( TreeNodeInterface ) infoMapTreeNode.getParent() );
					_selectedDataItemsTreeModel.addNode( siRootNode, selectedItemNode );
				}
			}
		}
	}

	/**
	 * Pairs beans with root children by position; when the counts differ it logs the mismatch and
	 * leaves every user object as it was.
	 */
	protected void updateUserObjectsForSelectedItemsTreeModel( List selectedDataItemBeans )
	{
		TreeModel selectedItemTreeModel		= getSelectedDataItemsTreeModel();
		TreeNode root = ( TreeNode ) selectedItemTreeModel.getRoot();
		int numRootChildren = root.getChildCount();
		int selectedDibCount				= selectedDataItemBeans.size();

		if( selectedDibCount != numRootChildren )
		{
			Log logger = getLog();
			logger.log
			(
				20000
			,
				"Failed to update user objects for nodes in selected items tree"
											  , "Number of selected items from data source ["
											  , selectedDibCount
											  , "] does not match number of items in tree ["
											  , numRootChildren
											  , "]."
			)
			;
		}
		else
		{
			for( int i = 0; i < numRootChildren; ++i )
			{
				DataItemBean dib = ( DataItemBean ) selectedDataItemBeans.get( i );
				TreeNode selectedItemNode = ( TreeNode ) root.getChildAt
									( i
								    )
								    ;
				selectedItemNode.setUserObject( dib );
			}
		}
	}

	/**
	 * Rebuilds the selected items tree, resolves the form's selected data items and
	 * calculated items against the data selection model, and resolves the resulting
	 * data request.
	 *
	 * @throws DataSelectionException
	 */
	protected synchronized void loadSelectedDataItems()
		throws DataSelectionException
	{
		this.refreshSelectedDataItemsTreeModel();

		List resultItems = _resolveDataItems();

		SectionDataRequest dataRequest = new SectionDataRequest();
		dataRequest.getSectionResultItems().addAll( resultItems );
		this.getDataSelectionModel().resolveDataSelection( dataRequest );
	}

	/**
	 * Maps reason codes to message keys: 7 and 8 share one key, as do 6 and 12; 9 adds the context
	 * when it is a String; 18 uses the localized message as the key, and other codes use the
	 * message text or the generic key when it is blank.
	 */
	public ActionMessage transformDataSelectionException( DataSelectionException dsExc )
	{
		ActionMessage error = null;
		String ctxString;

		int reasonCode = dsExc.getReasonCode();
		switch( reasonCode )
		{
			case 0:
			{
				error = new ActionMessage( "error.no.available.dataSources.txt" );
				break;
			}

			case 1:
			{
				error = new ActionMessage( "error.data.source.no.permission.txt" );
				break;
			}

			case 3:
			{
				error = new ActionMessage( "error.infomap.access.failed.txt" );
				break;
			}

			case 5:
			{
				error = new ActionMessage( "error.no.selected.items.txt" );
				break;
			}

			case 6:
			{
				error = new ActionMessage( "error.selectData.loadSelectedItems.txt" );
				break;
			}

			case 7:
			case 8:
			{
				error = new ActionMessage( "error.olap.category_measure.txt" );
				break;
			}

			case 17:
			{
				error = new ActionMessage( "error.olap.reltime_measure.txt" );
				break;
			}

			case 9:
			{
				if( dsExc.getContextOrOtherInfo() instanceof String )
				{
					ctxString = ( String ) dsExc.getContextOrOtherInfo();
					error = new ActionMessage( "error.selectedData.itemNotFoundInDataSource.fmt.txt", ctxString );
				}
				else
				{
					error = new ActionMessage( "error.selectedData.itemNotFoundInDataSource.txt" );
				}

				break;
			}

			case 11:
			{
				error = new ActionMessage( "warning.no.non.constant.data.selected.txt" );
				break;
			}

			case 12:
			{
				error = new ActionMessage( "error.selectData.loadSelectedItems.txt" );
				break;
			}

			case 18:
			{
				error = new ActionMessage( dsExc.getLocalizedMessage() );
				break;
			}

			default:
			{
				String excMsg = dsExc.getMessage();
				if( CommonUtils.isEmptyOrWhiteSpace( excMsg ) == true )
				{
					error = new ActionMessage( "error.unexpected.request.txt" );
				}
				else
				{
					error = new ActionMessage( excMsg );
				}
				break;
			}

		}

		return error;
	}

	/**
	 * Used by view layer to retrieve map item label for the selected map item for
	 * the report item.  Used to populate item label text fields on data selection view.
	 *
	 * @param selectedMapItemNode
	 * @return the label of the matching data source item, or null if none is found
	 */
	public String getMapItemLabel( TreeNode selectedMapItemNode )
	{
		String dataSourceItemId = selectedMapItemNode.getURL();
		TreeNode dataSourceTreeNode = this.getDataSourceTree()
										  .getNodeByUrl( dataSourceItemId )
										  ;

		if( dataSourceTreeNode == null ) return null;

		Object obj = dataSourceTreeNode.getUserObject();
		String label = null;
		try
		{
			if( obj instanceof DataItem )
			{
				DataItem mapItem = ( DataItem ) dataSourceTreeNode.getUserObject();
				label = mapItem.getLabel();
			}
			else if( obj instanceof OlapItem )
			{
				OlapItem olapItem = ( OlapItem ) dataSourceTreeNode.getUserObject();
				label = olapItem.getUniqueName();
			}
			else if( obj instanceof Column )
			{
				Column column = ( Column ) dataSourceTreeNode.getUserObject();
				label = column.getDbmsName();
				if( CommonUtils.isEmpty( label ) )
					label = column.getSasName();
			}
		} catch(MetadataException me)
		{
			this.getLog().log( 40000, me );
		}

		return label;
	}

	/**
	 * Resets all default groups.
	 */
	public void setAllDefaults()
	{
		this.setDefaults( ALL_DEFAULTS );
	}

	/**
	 * Resets the state belonging to the default groups flagged in the specified value.
	 * @param defaults
	 */
	public void setDefaults( int defaults )
	{
		if( this.isFlagSet( DEFAULTS_BASE, defaults ) )
		{
			_strEffectiveDataSourceUrl = null;
			_dataSourceChanged		= false;
			this._resetInfoMapTree( new CitationTree( new TreeNode( "availableItemsRoot", "availableItemsRoot" ) ) );
		}

		if( this.isFlagSet( DEFAULTS_DATA_SOURCE, defaults ) )
		{
			this.clearUserProvidedDataSelectionInfo();

			_selectedDataItemsTreeModel.flushTreeContents();
			_selectedDataItemsTreeModel.setRoot        ( _emptySDITreeRoot );

			_calculatedItemBeans.clear();
		}
	}

	protected boolean isFlagSet( int flag, int flags )
	{
		// Every bit of flag must be present: flag 2 with flags 15 gives 15 & 2 = 2, true; with
		// flags 5 it gives 0, false.
		return( flags & flag ) == flag;
	}

	/**
	 * Returns the session scope manager this form was initialized with.
	 * @return
	 */
	protected SessionScopeManager getSessionScopeManager()
	{
		return _sessionScopeManager;
	}

	protected Locale getSessionLocale()
	{
		SessionScopeManager smgr = getSessionScopeManager();

		// Falls back to the JVM default locale before initialize has set a manager.
		if( smgr == null )
			return Locale.getDefault();
		else
			return smgr.getLocale();
	}

	/**
	 * Returns log from SessionScopeManager.  If SessionScopeManager has not been initialized,
	 * a log obtained without a session is returned.
	 *
	 * @return
	 */
	protected Log getLog()
	{
		return ( _sessionScopeManager == null
				 ? SessionScopeManager.getLogWOSession( this )
				 : _sessionScopeManager.getLog( this )
			   )
			   ;
	}

	private L10N getResourceBundle()
	{
		// Uses the session's L10N when a manager is set, otherwise the thread's L10N.
		return( getSessionScopeManager() != null ? L10N.getL10N( getSessionScopeManager() ) : L10N.getThreadL10N() );
	}

	/*
	* PropertyChange helper methods
	*/
	public void addPropertyChangeListener( PropertyChangeListener listener )
	{
		_propertySupport.addPropertyChangeListener( listener );
	}

	public void removePropertyChangeListener( PropertyChangeListener listener )
	{
		_propertySupport.removePropertyChangeListener( listener );
	}

	public PropertyChangeListener[] getPropertyChangeListeners()
	{
		return _propertySupport.getPropertyChangeListeners();
	}

	public void propertyChange( PropertyChangeEvent evt )
	{
		// Only data source events whose source is the current model are passed on; the form's own
		// events, which reach here because it listens to itself, and all other names are logged
		// and dropped.
		if( evt.getSource() == this.getDataSelectionModel() )
		{
			if( DATA_SOURCE_PROPERTY_NAME.equals( evt.getPropertyName() ) == true )
			{
				_propertySupport.firePropertyChange( DATA_SOURCE_PROPERTY_NAME
											  ,      evt.getOldValue()
											  ,      evt.getNewValue()
											 )
											;
			}
			else
				getLog().log( 10000, "IGNORING PropertyChange event ---->", evt );
		}
		else
			getLog().log( 10000, "IGNORING PropertyChange event ---->", evt );
	}

	/**
	 * Looks the id up among the model's result set items; without a model or a match the answer is
	 * false, otherwise the subclass decides for the found bean.
	 */
	public boolean isDataItemInUse( String dataItemId )
	{
		RootDataSelectionModel dataModel = getDataSelectionModel();
		if( dataModel != null )
		{
			DataItemBean dib = DataUtils.findDataItemBean( dataModel.getResultSetDataItems(), dataItemId );
			if( dib != null )
			{
				return isDataItemInUse( dib );
			}
		}
		return false;
	}

	public abstract boolean isDataItemInUse( DataItemBean dib );

}
