package com.ralnoro.report.render.models;

import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.Logger;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.models.batch.BatchCache;
import com.ralnoro.report.render.models.conditions.ConditionModel;
import com.ralnoro.report.render.models.conditions.ConditionModelInterface;
import com.ralnoro.report.render.models.data.ReportDataModel;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.PageNavigationInterface;
import com.ralnoro.report.render.models.navigation.PageNavigator;
import com.ralnoro.report.render.models.navigation.SectionNavigationInterface;
import com.ralnoro.report.render.models.navigation.SectionNavigator;
import com.ralnoro.report.render.models.tuning.TuningParameters;
import com.ralnoro.report.render.models.tuning.TuningParametersInterface;
import com.ralnoro.report.render.optimizer.OptimizationException;
import com.ralnoro.report.render.optimizer.Optimizer;
import com.ralnoro.report.render.optimizer.OptimizerInterface;

/**
 * <p>
 * The ReportModel is the entry point to the report model components. It collects data to
 * help populate a report template and handles the interfacing with the data access modules.
 * </p>
 */
public class ReportModel implements ReportModelInterface
{

    /**
     * @see #getSASReport
     */
    private SASReport _sasReport;

    /**
     * @see #getQueryConnector
     */
    private final QueryConnectorInterface _queryConnector;

    /**
     * @see #getIntelligentQueryMetadataService
     */
    private final IntelligentQueryMetadataServiceInterface _intelligentQueryMetadataService;

    /**
     * @see #getConditionModel
     */
    private ConditionModelInterface _conditionModel = null;

    /**
     * @see #getTuningParameters
     */
    private TuningParametersInterface _tuningParameters = null;

    /**
     * @see #getSectionNavigationInterface
     */
    private SectionNavigator _sectionNavigator = null;

    /**
     * @see #getPageNavigationInterface
     */
    private PageNavigationInterface[ ] _pageNavigators = null;

    /**
     * @see #getReportDataModel
     */
    private ReportDataModel _reportDataModel = null;

    /**
     * @see #isInitialized
     */
    private boolean _initialized = false;

    /**
     * @see #getOptimizer
     */
    private OptimizerInterface _optimizer = null;
    
    /**
     * Defaults to false until set.
     */
    private boolean _useQueryCacheWhenPossible;
    
    /**
     * @see #getByGroupResolver
     */
    private ByGroupResolver _byGroupResolver = new DefaultByGroupResolver();

    /**
     * Constructor
     * 
     * @param sasReport sas report the contains report definition
     * @param intelligentQueryMetadataService service from which metadata is retrieved
     * @param queryConnector The QueryConnectorInterface that is responsible for retrieving data
     */
    public ReportModel( SASReport sasReport, IntelligentQueryMetadataServiceInterface intelligentQueryMetadataService,
            QueryConnectorInterface queryConnector )
    {
        // Going through setSASReport also clears the initialized flag, even though it is already
        // false at this point.
        setSASReport( sasReport );
        _intelligentQueryMetadataService = intelligentQueryMetadataService;
        _queryConnector = queryConnector;
        // The default resolver is told to include flattened by groups; a resolver replaced later
        // through setByGroupResolver does not get this call.
        _byGroupResolver.setIncludeFlattenedByGroups( true );
    }

    /**
     * Retrieves position of report within the data set being rendered.
     * 
     * @return The page locator representing the position of the report within the data set being rendered.
     */
    public PageLocatorInterface getPageLocator( )
    {
        return getReportDataModel().getPageLocator();
    }

    /**
     * Position the ReportDataModel to a new location within the current section.
     * 
     * @param pageLocator Instance of the simple page locator describing the location in the data set to
     *        set.
     * @throws ReportModelException
     */
    public void setPageLocator( PageLocatorInterface pageLocator ) throws ReportModelException
    {
        if ( pageLocator == null )
            Logger.info( RB.getStringResource("ReportModel.setPageLocator.null.logging.txt"),
            							 getClass() );
        // A null locator is only logged and still passed on. Before initialize, _reportDataModel
        // is null and this throws NullPointerException.
        _reportDataModel.setPageLocator( pageLocator );
    }

    /**
     * Returns the zero-based index of the current section as reported by the ReportDataModel.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getSectionIndex()
     */
    public int getSectionIndex( )
    {
        if ( !isInitialized() )
            throw new IllegalStateException( RB.getStringResource("ReportModel.getSectionIndex.ISNotInitialized.txt") );
        return _reportDataModel.getSectionIndex();
    }

    /**
     * Returns the ReportDataModelInterface instance for the report.
     * 
     * @return ReportDataModelInterface
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getReportDataModel()
     */
    public ReportDataModelInterface getReportDataModel( )
    {
        if ( !isInitialized() )
            throw new IllegalStateException( RB.getStringResource("ReportModel.getReportDataModel.IsInitialized.txt") );
        return _reportDataModel;
    }

    /**
     * Return the PageNavigationInterface associated with the given section, creating it on first use.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getPageNavigationInterface(int)
     */
    public PageNavigationInterface getPageNavigationInterface( int sectionIndex ) throws ReportModelException
    {
        if ( !isInitialized() )
            throw new IllegalStateException( RB.getStringResource("ReportModel.getPageNavigationInterface.IsInitialized.txt") );

        // sectionIndex must be in the range 0 to sectionCount - 1 of the section navigator, or an
        // ArrayIndexOutOfBoundsException is thrown.
        PageNavigationInterface pageNavigator = _pageNavigators[ sectionIndex ];
        // Navigators are created lazily and cached per section until initialize(int) or close
        // clears them.
        if ( pageNavigator == null )
        {
            pageNavigator = new PageNavigator( sectionIndex, this );
            _pageNavigators[ sectionIndex ] = pageNavigator;
        }

        return pageNavigator;
    }

    /**
     * SectionNavigationInterface - An object that defines basic navigation capabilities for a section
     * based report.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getSectionNavigationInterface()
     */
    public SectionNavigationInterface getSectionNavigationInterface( )
    {
        if ( !isInitialized() )
            throw new IllegalStateException( RB.getStringResource("ReportModel.getSectionNavigationInterface.IsInitialized.txt") );
        return _sectionNavigator;
    }

    /**
     * Returns the object responsible for extracting information and metadata from the parsed
     * intelligent query elements of the report's metadata entity.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getIntelligentQueryMetadataService()
     * 
     * @return IntelligentQueryMetadataService
     */
    public IntelligentQueryMetadataServiceInterface getIntelligentQueryMetadataService( )
    {
        return _intelligentQueryMetadataService;
    }

    /**
     * The SAS report formatted in the JavaBean style format.
     * 
     * @see com.ralnoro.report.models.SASReport
     */
    public SASReport getSASReport( )
    {
        return _sasReport;
    }

    /**
     * Changing the report marks the model uninitialized, but the existing data model, optimizer
     * and navigators are not closed here.
     */
    public void setSASReport( SASReport sasReport )
    {
        // A new report requires the model to be initialized again.
        setInitialized( false );
        this._sasReport = sasReport;
    }

    /**
     * Initializes the model if it is not yet initialized; otherwise closes the data of the
     * given section and discards its page navigator.
     * 
     * @param sectionIndex Index of the section to initialize.
     * @throws ReportModelException
     * @see com.ralnoro.report.render.models.ReportModelInterface#initialize(int)
     */
    public void initialize( int sectionIndex ) throws ReportModelException
    {
        // On an uninitialized model the whole model is built and sectionIndex is not used.
        if ( !isInitialized() )
            initialize();
        else
        {
            try
            {
                this.getReportDataModel().close( sectionIndex );
            }
            catch ( DataConnectionException e )
            {
                throw new ReportModelException( e, RB.getStringResource("ReportModel.initialize.close.txt") );
            }
            // Clearing the cached navigator makes the next getPageNavigationInterface call build a
            // fresh one for this section.
            _pageNavigators[sectionIndex] = null;
        }
    }

    /**
     * Creates the optimizer (if none is set), the condition model, the section navigator and
     * the ReportDataModel, and marks the model as initialized.
     * */
    public void initialize( ) throws ReportModelException
    {
        if ( !isInitialized() )
        {
            // An optimizer supplied beforehand through setOptimizer is kept; otherwise one is
            // created for the report's session.
            if (getOptimizer() == null)
                setOptimizer(Optimizer.newInstance( getSASReport(), getSASReport().getSession() ));
            try 
            {
                setConditionModel( ConditionModel.create( getSASReport() ) );
            }
            catch ( ReportRenderException e )
			{
            	throw new ReportModelException( e, RB.getStringResource("ReportModel.initialize.ConditionModel.txt") );
			}

            // The navigator array is sized from the section count, so it must be rebuilt whenever
            // the report changes.
            _sectionNavigator = new SectionNavigator( getSASReport() );
            int sectionCount = _sectionNavigator.getSectionCount();
            _pageNavigators = new PageNavigationInterface[sectionCount];
            // Must run before setInitialized(true); on failure the model stays uninitialized,
            // though the optimizer and condition model already set remain.
            initializeReportDataModel();
            
            // Set last so getters that check isInitialized only succeed once every part exists.
            setInitialized( true );
        }
    }

    private void initializeReportDataModel( ) throws ReportModelException
    {

        _reportDataModel = new ReportDataModel( this );
        // The data model object is assigned before this check, so a missing connector still leaves
        // _reportDataModel set but not initialized.
        if ( getQueryConnector() == null )
            throw new ReportModelException( RB.getStringResource("ReportModel.initialize.NoQueryConnector.txt") );
        _reportDataModel.setQueryConnection( getQueryConnector() );
        _reportDataModel.setSasReport( getSASReport() );
        _reportDataModel.initialize();
        
    }

    public QueryConnectorInterface getQueryConnector( )
    {
        return _queryConnector;
    }

    public void setInitialized( boolean initialized )
    {
        this._initialized = initialized;
    }

    /**
     * Closes resources allocated and reference returned by the ReportModel.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#close()
     */
    public void close( ) throws ReportModelException
    {
        // Throws IllegalStateException if the model is not initialized.
        ReportDataModelInterface reportDataModel = getReportDataModel();
        try
        {
            reportDataModel.close();
        }
        catch ( DataConnectionException e )
        {
            throw new ReportModelException( e, RB.getStringResource("ReportModel.close.Exception.txt") );
        }
        // If closing the data model failed above, the reference and the other state are kept and
        // the model still counts as initialized.
        setReportDataModel( null );
        
		try
		{
			// The optimizer is cleared only after it closes successfully, so initialize creates a
			// new one next time.
			getOptimizer().close();
			setOptimizer(null);
		}
		catch (OptimizationException e)
		{
            throw new ReportModelException( e, RB.getStringResource("ReportModel.close.Optimizer.Exception.txt") );
		}
		_sectionNavigator = null;
		_pageNavigators = null;
		// After close, initialize must be called again before any getter that checks
		// isInitialized.
		setInitialized( false );
    }

    /**
     * Sets the TuningParameters instance for this ReportModel.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#setTuningParameters(com.ralnoro.report.render.models.tuning.TuningParametersInterface)
     */
    public void setTuningParameters( TuningParametersInterface tuningParameters )
    {
        this._tuningParameters = tuningParameters;
    }

    /**
     * Returns the tuning parameters object for this ReportModel, creating a default one if none is set.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getTuningParameters()
     */
    public TuningParametersInterface getTuningParameters( )
    {
        // Created lazily, so an explicit null set through setTuningParameters is replaced by
        // defaults on the next get.
        if ( _tuningParameters == null )
            _tuningParameters = new TuningParameters();

        return _tuningParameters;
    }

    /**
     * Returns whether this model is printable, in a print paradigm.
     * 
     * @return always true for ReportModel.
     */
    public boolean isPrintable( )
    {
        return true;
    }

    /**
     * @see com.ralnoro.report.render.models.ReportModelInterface#isInitialized()
     */
    public boolean isInitialized( )
    {
        return _initialized;
    }

    /**
     * Returns the Optimizer.
     */
    public OptimizerInterface getOptimizer( )
    {
        return _optimizer;
    }
    
    /**
     * Sets the Optimizer.
     * 
     * @param optimizer The new Optimizer to carry out the specified actions in data usage.
     */

    public void setOptimizer( OptimizerInterface optimizer )
    {
        _optimizer = optimizer;
    }
    
	/**
	 * For ReportModel, isBatch always returns false.
	 */

	public boolean isBatch()
	{
		return false;
	}
	
    private void setReportDataModel( ReportDataModel reportDataModel )
    {
        _reportDataModel = reportDataModel;
    }

    private void setConditionModel( ConditionModelInterface conditionModel )
    {
        _conditionModel = conditionModel;
    }

    public ConditionModelInterface getConditionModel(){
        return _conditionModel;
    }

    /**
     * ReportModel has no batch cache; always returns null.
     * 
     * @see com.ralnoro.report.render.models.ReportModelInterface#getBatchCache()
     */
	public BatchCache getBatchCache()
	{
		return null;
	}

	/**
	 * @see #setByGroupResolver
	 * @return The ByGroupResolver
	 */
	public ByGroupResolver getByGroupResolver()
	{
		return _byGroupResolver;
	}


	/**
	 * @see #getByGroupResolver
	 * @param byGroupResolver The new byGroupResolver
	 */
	public void setByGroupResolver( ByGroupResolver byGroupResolver )
	{
		_byGroupResolver = byGroupResolver;
	}

    /**
     * Whether the query provider should use a query cache when possible.
     * Disabled by default.
     */
	public void setUseQueryCacheWhenPossible( boolean value )
    {
	    _useQueryCacheWhenPossible = value;
    }
	/**
	 * @see #setUseQueryCacheWhenPossible(boolean)
	 */
	public boolean getUseQueryCacheWhenPossible()
    {
	    return _useQueryCacheWhenPossible;
    }

}
