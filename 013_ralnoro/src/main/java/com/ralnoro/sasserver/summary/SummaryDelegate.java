package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.dataset.DataSetDelegate;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

/**
 * SummaryDelegate is a delegate class for SummaryInterface
 * <p>
 * SummaryDelegate passes its settings to the remote summary object, which computes
 * statistical information on the input dataset. The resulting summary dataset is used
 * as the delegate's output dataset.
 * </p>
 *
 * @see    DataSetDelegate
 * @see    SummaryInterface
 */
public class SummaryDelegate extends DataSetDelegate
{
	 static final long serialVersionUID = 1997628594139145792L;

	// ResourceBundle naming convention (see RB)
	static final String RB_KEY = "SummaryDelegate.";

	/**
	 * Cached handle cast once in _setRemoteHandle so every setter can call the remote methods
	 * directly; it stays null until that call, so no setter may run before it.
	 */
	private transient SummaryInterface m_remoteObject;

    private transient String inputDataSet;
	private transient boolean initialized;
	private transient boolean computeEnabled;
	private transient boolean buildTime;

	/**
	 * These fields mirror what was last sent to the remote object; each setter compares against
	 * them to skip unchanged values, so they must be updated only after the remote call succeeds.
	 */
	protected transient String categoryName;
	protected transient String responseName;
	protected transient String groupName;
	protected transient String subGroupName;
	protected transient String responseColorName;
	protected transient String categoryStatistic;
	protected transient String responseStatistic;
	protected transient String responseColorStatistic;
	protected transient String sortOrder;
	protected transient String columnLabels;
	protected transient String statisticFormat;
	protected transient int percentDecimals;
	protected transient double alpha;
	protected transient int classifierCutoff;
	protected transient String missing;
   protected transient String where;



	/**
	 * Performs whatever actions must occur before the remote object handle is passed to the Delegate. This method is
	 * always called before <code>initialize()</code>. If overriding this method, don't forget to call
	 * <code>super._setRemoteHandle( remoteObject );</code>.
	 */
   public void _setRemoteHandle( Object remoteObject )
   {
      super._setRemoteHandle( remoteObject );
      // Taken from remoteObject() after the super call, so the handle stored by the base class is
      // the one cast here.
      m_remoteObject = (SummaryInterface) remoteObject();
   }


	/**
	 * storyboard passes in the buildTime property.  if true, we should only pass the dataset to
	 * our remote object, and return.  else, we should compute normally, using the current settings
	 * on our remote object
	 * @param time
	 */
	public void setBuildTime( boolean time )
	{
		// Read once by initialize(); it is cleared there, so only the first initialize after
		// setBuildTime(true) skips computing.
		buildTime = time;
	}

	/**
	 * enables computing for the delegate.  calling this method may cause a summary to be computed
	 */
	public void enableSummarize( )
	{
		computeEnabled = true;
		// Does nothing unless initialize() has already run a non-buildTime pass, because
		// summarize() also checks the initialized flag.
		summarize();
	}

	/**
	 * disable computing for the delegate.  computes will not be executed until computing
	 * is enabled. Failing to call disableSummarize before setting compute variables may cause
	 * the delegate to excessively compute while setting its variables.
	 */
	public void disableSummarize( )
	{
		computeEnabled = false;
	}

	/**
	 * set the input dataset for the delegate.  calling this method will cause a summary.
	 * @param ds
	 */
	public void setDataSet( String ds )
	{
		// Skips an unchanged name, so passing the same dataset twice does not recompute.
		if (Util.equal(inputDataSet, ds))
			return;
		inputDataSet = ds;
		summarize();
	}

	/**
	 * initialize this delegate
	 */
   public void initialize( )
	{
		// Must run first so the base class is set up before the remote object is configured or
		// asked to compute.
		super.initialize();
		// get a handle to the connection
		Connection connection = ((RemoteBaseClient) m_remoteObject)._RemoteObject_getContext();
		// if the connection isn't null,
		if( connection != null )
			m_remoteObject._setLogMessage( connection.isLogTrap() ); //set the logLevel

		// if at buildTime,
		if( buildTime )
		{
			// set the data sets only, then return (we don't compute at buildTime)
			buildTime = false;
			// At buildTime the input dataset itself becomes the output, since no summary is
			// computed; initialized stays false, so later setters only forward values without
			// computing.
			super.setDataSet( inputDataSet );
			// A null or blank name is not sent to the remote object, matching the same guard in
			// summarize().
			if ( inputDataSet != null && !inputDataSet.trim().equals( "" ) )
				m_remoteObject._setInputDataSet( inputDataSet );
			return;
		}

		// otherwise we are not at buildTime -- initialize normally
		initialized = true;
		computeEnabled = true;

		// Runs before the first summarize() so the computed dataset picks up the translated
		// statistic labels.
		initStatisticLabels();

      summarize();
	}


	/**
	 * Errors from validation or computation are printed and swallowed, so setters never throw; on
	 * failure the output dataset keeps its previous value.
	 */
	private void summarize( )
	{
		try
		{
			// Passes the field explicitly; the overload's parameter of the same name hides the
			// field.
			summarize( inputDataSet );
		} catch ( TableException te )
		{
			System.out.println( te.getMessage() );
		}
	}

	/**
	 * Order matters: the input is sent, then validated, and only a passing validate leads to a
	 * compute; the output is replaced only after both return null or "".
	 */
	private void summarize( String inputDataSet )
		throws TableException
	{
		// if not initialized, or compute is disabled,
		if( !initialized || !computeEnabled )
			return;
		// if the input dataset is null or blank,
		if( inputDataSet == null || inputDataSet.trim().equals( "" ) )
			return;

		// we can now attempt a summarize.
		// send the input dataset to the remote object.  if it cannot validate, handle it here
		m_remoteObject._setInputDataSet( inputDataSet );
		String rc = m_remoteObject._validate();
		// A non-empty return is a resource key suffix; for example a return of "X" is looked up as
		// "SummaryDelegate.X.txt" in the bundle.
		if ( rc != null && !rc.equals( "" ) )
			throw new TableException( RB.getStringResource( RB_KEY, rc + ".txt" ) );

		// validate passed - now attempt to get the summary dataset
		rc = m_remoteObject._compute();
		if ( rc != null && !rc.equals( "" ) )
			throw new TableException( RB.getStringResource( RB_KEY, rc + ".txt" ) );

		// summary dataset was produced -- use it as our output
		super.setDataSet( m_remoteObject._getSummaryDataSet() );
	}


	/**
	 * Replaces each remote statistic label with the localized text keyed by its name, keeping the
	 * name and using the position as the value; an empty list or a null first item leaves the
	 * remote labels unchanged.
	 */
	private void initStatisticLabels()
	{
		HListInterface hlist = m_remoteObject._getStatisticLabels();
		if( hlist == null || hlist.count() == 0 || hlist.getItem( 0 ) == null )
			return;

		HList labels = new HList();
		for( int i = 0; i < hlist.count(); i++ )
		{
			String name = hlist.getName( i );
			labels.addItem( RB.getStringResource( RB_KEY, name + ".txt" ), i, name );
		}

		m_remoteObject._setStatisticLabels( labels );
	}


	/**
	 * Column name of the categorical column to use to categorize
	 * the other grouping columns (GroupName and SubGroupName) into.
	 */
	public String getCategoryName()   { return categoryName; }
	public void setCategoryName(String aString)
	{
		String old = categoryName;
		if (Util.equal(aString, old)) return;
		// The remote object is updated before the local field and event, so listeners see a value
		// the remote side already holds.
		m_remoteObject._setCategoryName( aString );
		categoryName = aString;
		firePropertyChange("categoryName", old, categoryName);
		summarize();
	}

	/**
	 * Column name of the column to use for summary statistics.
	 */
	public String getResponseName()   { return responseName; }
	public void setResponseName(String aString)
	{
		String old = responseName;
		if (Util.equal(aString, old)) return;
		m_remoteObject._setResponseName( aString );
		responseName = aString;
		firePropertyChange("responseName", old, responseName);
		summarize();
	}

	/**
	 * Column name to use in comparing across groups. SubGroupName
	 * indicates relevant subgroupings within levels of GroupName
	 */
	public String getGroupName()   { return groupName; }
	public void setGroupName(String aString)
	{
		String old = groupName;
		if (Util.equal(aString, old)) return;
		m_remoteObject._setGroupName( aString );
		groupName = aString;
		firePropertyChange("groupName", old, groupName);
		summarize();
	}

	/**
	 * Column name to use for subcomparisons within levels of GroupName.
	 */
	public String getSubGroupName()   { return subGroupName; }
	public void setSubGroupName(String aString)
	{
		String old = subGroupName;
		if (Util.equal(aString, old)) return;
		m_remoteObject._setSubGroupName( aString );
		subGroupName = aString;
		firePropertyChange("subGroupName", old, subGroupName);
		summarize();
	}

	/**
	 * Column name of a column to use to compute the color statistic.
	 */
	public String getResponseColorName()   { return responseColorName; }
	public void setResponseColorName(String aString)
	{
		String old = responseColorName;
		if (Util.equal(aString, old)) return;
		m_remoteObject._setColorName( aString );
		responseColorName = aString;
		firePropertyChange("responseColorName", old, responseColorName);
		summarize();
	}

	/**
	 * Ordering for the levels of the categorical columns (CategoryName, GroupName and SubGroupName).
	 */
	public SortOrders getSortOrder()   { return SortOrders.get (sortOrder); }
   public void setSortOrderString(String aString) {
      setSortOrder(SortOrders.get (aString));
   }
	public void setSortOrder(SortOrders aString)
	{
		// A null value, including an unknown string passed through setSortOrderString, is ignored
		// rather than clearing the setting.
		if( aString == null )
			return;
		String old = sortOrder;
		// Stored and compared as the string form so the enum object and its string setter share
		// one state.
		if( Util.equal( aString.toString(), old ) )
			return;
		m_remoteObject._setSortOrder( aString.toString() );
		sortOrder = aString.toString();
		// The old value is converted back through SortOrders.get so listeners receive enum objects
		// on both sides.
		firePropertyChange( "sortOrder", SortOrders.get( old ), aString );
		summarize();
	}

	/**
	 * Statistic to compute for CategoryName.
	 */
	public StatisticTypes getCategoryStatistic() { return StatisticTypes.get (categoryStatistic); }
   public void setCategoryStatisticString(String aString) {
      setCategoryStatistic(StatisticTypes.get (aString));
   }
	public void setCategoryStatistic(StatisticTypes aString)
	{
		if( aString == null )
			return;
		String old = categoryStatistic;
		if( Util.equal( aString.toString(), old ) )
			return;
		m_remoteObject._setCategoryStatistic( aString.toString() );
		categoryStatistic = aString.toString();
		firePropertyChange( "categoryStatistic", StatisticTypes.get( old ), aString );
		summarize();
	}

	/**
	 * Statistic to compute for Response.
	 */
	public StatisticTypes getResponseStatistic() { return StatisticTypes.get(responseStatistic); }
   public void setResponseStatisticString(String aString) {
      setResponseStatistic(StatisticTypes.get (aString));
   }
	public void setResponseStatistic(StatisticTypes aString)
	{
		if( aString == null )
			return;
		String old = responseStatistic;
		if( Util.equal( aString.toString(), old ) )
			return;
		m_remoteObject._setResponseStatistic( aString.toString() );
		responseStatistic = aString.toString();
		firePropertyChange( "responseStatistic", StatisticTypes.get( old ), aString );
		summarize();
	}

	/**
	 * Statistic to compute for ResponseColor (if specified).
	 */
	public StatisticTypes getResponseColorStatistic() { return StatisticTypes.get (responseColorStatistic); }
   public void setResponseColorStatisticString(String aString) {
      setResponseColorStatistic(StatisticTypes.get (aString));
   }
	public void setResponseColorStatistic(StatisticTypes aString)
	{
		if( aString == null )
			return;
		String old = responseColorStatistic;
		if( Util.equal( aString.toString(), old ) )
			return;
		m_remoteObject._setColorStatistic( aString.toString() );
		responseColorStatistic = aString.toString();
		firePropertyChange( "responseColorStatistic", StatisticTypes.get( old ), aString );
		summarize();
	}


	/**
	 * Returns a string array containing the column information for the specified
	 * column info type.
	 *
	 * @param infoType
	 *
	 * @return	String[]
	 *
	 */
	public String[] getColumnInfoList(ColumnInfoTypes infoType)
	{
		// A missing input dataset yields an empty array, whereas an empty or null remote list
		// yields null from getHListStringValues.
		if( inputDataSet == null || inputDataSet.trim().equals( "" ) )
			return new String[0];
		String info = infoType.toString();
		HListInterface hlist = m_remoteObject._getColumnInfo( info );

		return getHListStringValues( hlist, info );
	}


	/**
	 * Specifies if the column labels should be modified
	 * based on the Response and Color Statistics chosen
	 *
	 * @return	ColumnLabelTypes
	 */
	public ColumnLabelTypes getModifyLabels()   { return ColumnLabelTypes.get(columnLabels); }
   public void setModifyLabelsString(String aString) {
      setModifyLabels(ColumnLabelTypes.get (aString));
   }
	public void setModifyLabels(ColumnLabelTypes aString)
	{
		if( aString == null )
			return;
		String old = columnLabels;
		if( Util.equal( aString.toString(), old ) )
			return;
		m_remoteObject._setModifyLabels( aString.toString() );
      columnLabels = aString.toString();
		firePropertyChange( "modifyLabels", ColumnLabelTypes.get( old ), aString );
		summarize();
	}


	/**
	 * Number of values of a numeric Response column to include in
	 * the summary. If the number of values is more than n, the data is categorized.
	 *
	 * @return	int
	 */
	public int getClassifierCutoff() { return classifierCutoff; }
	public void setClassifierCutoff(int aInt)
	{
		int old = classifierCutoff;
		// Equal values are skipped, so setting the current value fires no event and triggers no
		// compute.
		if (aInt == old) return;
		m_remoteObject._setClassifierCutoff( aInt );
		classifierCutoff = aInt;
		firePropertyChange("classifierCutoff", new Integer(old), new Integer(classifierCutoff));
		summarize();
	}

	/**
	 * Format of statistics in the summary dataset.
	 *
	 * @return	String
	 */
	public String getStatisticFormat() { return statisticFormat; }
	public void setStatisticFormat(String aString)
	{
		String old = statisticFormat;
		if (Util.equal(aString, old)) return;
		m_remoteObject._setStatisticFormat( aString );
		statisticFormat = aString;
		firePropertyChange("statisticFormat", old, statisticFormat);
		summarize();
	}

	/**
	 * Number of decimal places for displaying percentages.
	 *
	 * @return	int
	 */
	public int getPercentDecimals() { return percentDecimals; }
	public void setPercentDecimals(int aInt)
	{
		int old = percentDecimals;
		if (aInt == old) return;
		m_remoteObject._setPercentDecimals( aInt );
		percentDecimals = aInt;
		firePropertyChange("percentDecimals", new Integer(old), new Integer(percentDecimals));
		summarize();
	}

	/**
	 * the confidence level for the statistics.
	 *
	 * @return	double
	 */
	public double getConfidenceLevel() { return alpha; }
	public void setConfidenceLevel(double aDbl)
	{
		double old = alpha;
		// Exact double comparison; any tiny difference counts as a change and recomputes.
		if (aDbl == old) return;
		m_remoteObject._setConfidenceLevel( aDbl );
		alpha = aDbl;
		firePropertyChange("confidenceLevel", new Double(old), new Double(alpha));
		summarize();
	}

	/**
	 * Controls how missing values are treated.
	 *
	 * @return	MissingTypes
	 */
	public MissingTypes getMissingType() { return MissingTypes.get (missing); }
   public void setMissingTypeString(String aString) {
      setMissingType(MissingTypes.get (aString));
   }
	public void setMissingType(MissingTypes aString)
	{
		if( aString == null )
			return;
		String old = missing;
		if( Util.equal( aString.toString(), old ) )
			return;
		m_remoteObject._setMissing( aString.toString() );
		missing = aString.toString();
		firePropertyChange( "missing", MissingTypes.get( old ), aString );
		summarize();
	}

   /**
    * A where clause specifying the subset of observations
    * that you want to use for summarizing
    *
    * <br>
    *   For example, you might pass in
    *      <pre>WHERE X = 2</pre>
    */
   public String getWhere()   { return where; }
   public void setWhere(String aString)
   {
      String old = where;
      if (Util.equal(aString, old)) return;
      m_remoteObject._setWhere( aString );
      where = aString;
      firePropertyChange("where", old, where);
      summarize();
   }


	/**
	 * reset the remote object to default settings, when initialized and computing is enabled
	 */
	protected void resetAll( )
	{
		// Has no effect before a non-buildTime initialize or while computing is disabled.
		if( !initialized || !computeEnabled )
			return;
		m_remoteObject._resetAll();
	}


	private String[] getHListStringValues( HListInterface hlist, String info )
	{
		// Returns null, not an empty array, when the remote list has no items.
		if( hlist == null || hlist.count() == 0 )
			return null;
		String[] values = new String[hlist.count()];
		// For "UNIQUE" the item values are returned; for every other info type the item names are
		// returned.
		if( info.equals( "UNIQUE" ) )
		{
			for( int i = 0; i < values.length; i++ )
				values[i] = hlist.getString( i );
		} else
		{
			for( int i = 0; i < values.length; i++ )
				values[i] = hlist.getName( i );
		}
		return values;
	}
}
