/*
 * Collects the settings for a process query: access-control entries, selection flags, paging,
 * sorting, a state code and a set of QueryComponent trees that each narrow a different aspect
 * (processes, statuses, operands, policies, subprocesses, parent, root, datetimes). A criteria
 * object is filled either through the no-argument constructor plus setters, or from a JAXB
 * QueryCriteriaType, whose constructor converts each element that is present and leaves the rest
 * at their field defaults. The finished object is what the engine interface's query methods take
 * as input.
 */
package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.query.QueryOptionsInterface;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.types.jaxb.AceType;
import com.ralnoro.workflow.types.jaxb.QueryCriteriaType;
import com.ralnoro.workflow.types.jaxb.SortDirectionType;
import com.ralnoro.workflow.types.jaxb.StateType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QueryCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
	public static final String ORDER_START_DATE = "OrderByStartDate";
	public static final String ORDER_END_DATE = "OrderByEndDate";;
	public static final String ORDER_PROCESS_TITLE = "OrderByProcessTitle";;
	public static final String ORDER_ID = "OrderByProcessId";;
	public static final String ORDER_DEF_LABEL = "OrderByDefinitionLabel";;
	public static final String ORDER_ACTIVITY_LABEL = "OrderByActivityLabel";;

	public static final int SORT_ASCENDING = 1;
	public static final int SORT_DESCENDING = 2;


	protected WorkflowObjectId processId;
	protected LabelPath processLabelPath;
	/**
	 * Holds only the ACE most recently passed to setACE; the aces list below collects every ACE
	 * from setACE and addACE, so the JAXB constructor fills the list but leaves this field null.
	 */
	protected ACE ace;
	protected boolean expandUser = true;
	protected boolean mustBeDefinition = false;
	protected boolean mustBeInstance = false;
	/**
	 * Numeric state code, 0 by default; convertState produces 1 to 4 for the known state names and
	 * 0 otherwise.
	 */
	protected int stateEquals;
	protected WorkflowObjectId hasDefinitionId;
	protected String hasDefinitionLabel;
	protected boolean mustBeRoot = false;
	protected int depth=0;
	protected boolean includeOperands = false;
	protected boolean includeStatuses = false;
	protected boolean includePolicies = false;
	protected boolean includeParent = false;

	/**
	 * Default page size for the no-argument constructor; the JAXB constructor substitutes 50
	 * instead when the incoming value is zero.
	 */
	protected int maxItems = 10;
	protected int firstItem = 0;

	/**
	 * Each component field is null until its setter runs; a null component means that aspect is
	 * not constrained by this criteria object.
	 */
	protected QueryComponent operandComponent;
	protected QueryComponent datetimeComponent;
	/**
	 * currentStatusComponent backs setStatuses/getStatuses, while statusComponent backs the
	 * AssociatedStatuses accessors, so the two names do not match their accessors one to one.
	 */
	protected QueryComponent currentStatusComponent;
	protected QueryComponent statusComponent;
	protected QueryComponent policyComponent;
	protected QueryComponent subProcessComponent;
	protected QueryComponent parentComponent;
	protected QueryComponent processComponent;
	protected List<ACE>  aces = new ArrayList<ACE>();

	/**
	 * Both stay null unless set, including when the JAXB sort options carry an order that the
	 * switch below does not handle.
	 */
	protected QueryOptionsInterface.SortOrder sortOrder;
	protected QueryOptionsInterface.SortDirection sortDirection;
  protected QueryComponent rootComponent;

	protected boolean getThinProcesses = false;

  public QueryCriteria()
	{
		super();
	}

  /**
   * Builds the criteria from its JAXB form, copying each element in turn; elements that are absent
   * leave the field defaults declared above in place.
   */
  public QueryCriteria( QueryCriteriaType criteria )
  {
    super();
    // Every AceType is wrapped in an ACE and appended through addACE, so the order of the JAXB
    // list is kept in aces.
    if( criteria.getACE() != null )
    {
      for( Iterator<AceType> it = criteria.getACE().iterator(); it.hasNext(); )
      {
        AceType ace1 = it.next();
        ACE ace = new ACE( ace1 );
        addACE( ace );
      }
    }

    // Each component tree is built only when its element is present; QueryComponent's JAXB
    // constructor reads either the all or the any list of that element.
    if( criteria.getAssociatedOperands() != null )
      setAssociatedOperands( new QueryComponent( criteria.getAssociatedOperands() ) );

    if( criteria.getAssociatedPolicies() != null )
      setAssociatedPolicies( new QueryComponent( criteria.getAssociatedPolicies() ) );

    if( criteria.getAssociatedStatuses() != null )
      setAssociatedStatuses( new QueryComponent( criteria.getAssociatedStatuses() ) );

    if( criteria.getAssociatedSubprocesses() != null )
      setAssociatedSubprocesses( new QueryComponent( criteria.getAssociatedSubprocesses() ) );

    if( criteria.getDatetimes() != null )
      setDatetimes( new QueryComponent( criteria.getDatetimes() ) );

    // Depth and first item are primitive ints in the JAXB type and are copied as they are, with no
    // null check.
    setDepth( criteria.getDepth() );
    // Optional Boolean flags fall back to a default when null: expandUser defaults to true, while
    // every other flag read here defaults to false.
    boolean bExpandUser = criteria.isExpandUser() == null ? true : criteria.isExpandUser().booleanValue();
    setExpandUser( bExpandUser );

    setFirstItem( criteria.getFirstItem() );
    boolean bGetThinProcesses = criteria.isGetThinProcesses() == null ? false : criteria.isGetThinProcesses().booleanValue();
    setGetThinProcesses( bGetThinProcesses );

    if( criteria.getHasDefinitionId() != null )
      setHasDefinitionId( new WorkflowObjectId( criteria.getHasDefinitionId() ) );

    if( criteria.getHasDefinitionLabel() != null )
      setHasDefinitionLabel( new LabelPath( criteria.getHasDefinitionLabel() ).toString() );

    boolean bincludeOperands = criteria.isIncludeOperands() == null ? false : criteria.isIncludeOperands().booleanValue();
    setIncludeOperands( bincludeOperands );

    boolean bincludeParent = criteria.isIncludeParent() == null ? false : criteria.isIncludeParent().booleanValue();
    setIncludeParent( bincludeParent );

    boolean bincludePolicies = criteria.isIncludePolicies() == null ? false : criteria.isIncludePolicies().booleanValue();
    setIncludePolicies( bincludePolicies );

    boolean bincludeStatuses = criteria.isIncludeStatuses() == null ? false : criteria.isIncludeStatuses().booleanValue();
    setIncludeStatuses( bincludeStatuses );

    // Zero is treated as "not given": maxItems 0 becomes 50, while 25 stays 25.
    if( criteria.getMaxItems() != 0 )
      setMaxItems( criteria.getMaxItems() );
    else
      setMaxItems( 50 );

    boolean bDef = criteria.isMustBeDefinition() == null ? false : criteria.isMustBeDefinition().booleanValue();
    setMustBeDefinition( bDef );

    boolean bInst = criteria.isMustBeInstance() == null ? false : criteria.isMustBeInstance().booleanValue();
    setMustBeInstance( bInst );

    boolean bRoot = criteria.isMustBeRoot() == null ? false : criteria.isMustBeRoot().booleanValue();
    setMustBeRoot( bRoot );

    if( criteria.getParent() != null )
      setParent( new QueryComponent( criteria.getParent() ) );

    if( criteria.getRoot() != null )
      setRoot( new QueryComponent( criteria.getRoot() ) );

    if( criteria.getProcesses() != null )
      setProcesses( new QueryComponent( criteria.getProcesses() ) );

    if( criteria.getSortOptions() != null )
    {
      // Maps the JAXB order-by value onto the matching SortOrder; any value without a case falls
      // to default and leaves sortOrder unset.
      switch( criteria.getSortOptions().getOrderBy() )
      {
        case ACTIVITY_LABEL:
          setSortOrder( QueryOptionsInterface.SortOrder.ACTIVITY_LABEL );
        break;
        case DEFINITION_LABEL:
          setSortOrder( QueryOptionsInterface.SortOrder.DEFINITION_LABEL );
        break;
        case END_DATE:
          setSortOrder( QueryOptionsInterface.SortOrder.END_DATE );
        break;
        case PROCESS_ID:
          setSortOrder( QueryOptionsInterface.SortOrder.PROCESS_ID );
        break;
        case PROCESS_TITLE:
          setSortOrder( QueryOptionsInterface.SortOrder.PROCESS_TITLE );
        break;
        case START_DATE:
          setSortOrder( QueryOptionsInterface.SortOrder.START_DATE );
        break;
        default:
        break;
      }

      // Only ASCENDING yields ascending; every other direction value is stored as DESCENDING.
      if( criteria.getSortOptions().getDirection().equals( SortDirectionType.ASCENDING ))
        setSortDirection( QueryOptionsInterface.SortDirection.ASCENDING ) ;
      else
        setSortDirection( QueryOptionsInterface.SortDirection.DESCENDING );
    }

    if( criteria.getStateEquals() != null )
    {
      setStateEquals( convertState( criteria.getStateEquals() ) );
    }

    if( criteria.getStatuses() != null )
    {
      setStatuses( new QueryComponent( criteria.getStatuses() ) );
    }
  }

	/**
	 * Maps a state name to its code by exact, case-sensitive comparison, for example "started"
	 * gives 2 and "Started" or a null name gives 0; the literal is the receiver of equals, so a
	 * null name does not throw.
	 */
	private int convertState( StateType state )
  {
    if( "unstarted".equals( state.getStateName() ))
    {
      return 1;
    }
    else if( "started".equals( state.getStateName() ))
    {
      return 2;
    }
    else if( "finished".equals( state.getStateName() ))
    {
      return 3;
    }
    else if( "aborted".equals( state.getStateName() ))
    {
      return 4;
    }
    return 0;
  }

  public void setProcesses( QueryComponent queryComponent )
	{
	  this.processComponent = queryComponent;
	}

	public QueryComponent getProcesses()
	{
	  return this.processComponent;
	}

	/**
	 * Records the ACE as the single current one and also appends it to aces, so calling this twice
	 * with the same ACE leaves it in the list twice.
	 */
	public void setACE( ACE ace)
	{
	  this.ace = ace;
	  addACE( ace );
	}

	/**
	 * Appends without touching the single ace field; duplicates and nulls are kept as given.
	 */
	public void addACE( ACE ace)
	{
	  aces.add( ace );
	}


	/**
	 * Returns the backing list itself, so changes a caller makes to it change this criteria
	 * object.
	 */
	public List getACEs()
	{
	  return this.aces;
	}

	public ACE getACE()
	{
	  return this.ace;
	}


	public void setExpandUser( boolean flag )
	{
	  expandUser = flag;
	}

	public boolean getExpandUser()
	{
	  return expandUser;
	}

	public void setMustBeDefinition( boolean mustBeDefinition )
	{
		this.mustBeDefinition= mustBeDefinition;
	}

	public boolean getMustBeDefinition()
	{
		return mustBeDefinition;
	}

	public void setMustBeInstance( boolean mustBeInstance )
	{
		this.mustBeInstance= mustBeInstance;
	}

	public boolean getMustBeInstance()
	{
		return mustBeInstance;
	}

	/**
	 * Expects the codes produced by convertState (0 to 4); no range check is made here.
	 */
	public void setStateEquals( int stateEquals )
	{
		this.stateEquals = stateEquals;
	}

	public int getStateEquals( )
	{
		return stateEquals;
	}

	/**
	 * Stores the tree for statuses associated with a process, distinct from the one setStatuses
	 * stores.
	 */
	public void setAssociatedStatuses( QueryComponent queryComponent )
	{
	  this.statusComponent = queryComponent;
	}

  public QueryComponent getAssociatedStatuses()
	{
	  return this.statusComponent;
	}

  public void setAssociatedPolicies( QueryComponent queryComponent )
	{
	  this.policyComponent = queryComponent;
	}

	 public QueryComponent getAssociatedPolicies()
	{
	  return this.policyComponent;
	}

	 /**
	  * Stores into currentStatusComponent, which is separate from the associated-statuses tree.
	  */
	 public void setStatuses( QueryComponent queryComponent )
	{
	  this.currentStatusComponent = queryComponent;
	}

	 public QueryComponent getStatuses()
	{
	  return this.currentStatusComponent;
	}

	  public void setAssociatedSubprocesses( QueryComponent queryComponent )
	{
	  this.subProcessComponent = queryComponent;
	}

	public QueryComponent getAssociatedSubprocesses()
	{
	  return this.subProcessComponent;
	}

	public void setParent( QueryComponent queryComponent )
	{
	  this.parentComponent = queryComponent;
	}

	public QueryComponent getParent()
	{
	  return this.parentComponent;
	}


	/**
	 * The root tree is separate from the mustBeRoot flag; setting one does not change the other.
	 */
	public void setRoot( QueryComponent queryComponent )
	{
	  this.rootComponent = queryComponent;
	}

	public QueryComponent getRoot()
	{
	  return this.rootComponent;
	}

	public void setMustBeRoot( boolean mustBeRoot )
	{
		this.mustBeRoot= mustBeRoot;
	}

	public boolean getMustBeRoot( )
	{
		return mustBeRoot;
	}

	/**
	 * Levels of the process graph to expand; stored without validation, so negative values pass
	 * through.
	 */
	public void setDepth( int depth )
	{
		this.depth= depth;
	}

	public int getDepth( )
	{
		return depth;
	}



	public void setIncludeOperands( boolean includeOperands )
	{
		this.includeOperands = includeOperands;
	}

	public boolean getIncludeOperands()
	{
		return includeOperands;
	}

	public void setIncludeStatuses( boolean includeStatuses )
	{
		this.includeStatuses = includeStatuses;
	}
	public boolean getIncludeStatuses()
	{
		return includeStatuses;
	}


	public void setIncludePolicies( boolean includePolicies)
	{
		this.includePolicies= includePolicies;
	}

	public boolean getIncludePolicies()
	{
		return includePolicies;
	}

	public void setIncludeParent( boolean includeParent)
	{
		this.includeParent= includeParent;
	}

	public boolean getIncludeParent()
	{
		return includeParent;
	}

	/**
	 * Stored from the JAXB flag with a default of false when that flag is absent.
	 */
	public void setGetThinProcesses( boolean getThinProcesses )
	{
	  this.getThinProcesses = getThinProcesses;
	}

	public boolean getGetThinProcesses()
	{
	  return this.getThinProcesses ;
	}

	public WorkflowObjectId getHasDefinitionId()
	{
    return this.hasDefinitionId;
	}

  /**
   * Set by the JAXB constructor only when a definition id element is present; otherwise it stays
   * null.
   */
  public void setHasDefinitionId( WorkflowObjectId id )
  {
    this.hasDefinitionId = id;
  }

  public String getHasDefinitionLabel()
  {
    return this.hasDefinitionLabel;
  }

  public void setHasDefinitionLabel( String label )
  {
    this.hasDefinitionLabel = label;
  }

  public int getFirstItem()
  {
 return this.firstItem;
  }

  /**
   * Offset of the first result; the JAXB constructor copies it unchanged, with 0 as the field
   * default.
   */
  public void setFirstItem( int firstItem)
  {
    this.firstItem = firstItem;
  }

  public int getMaxItems()
  {
    return this.maxItems;
  }

  /**
   * Accepts any value, including zero or negatives; only the JAXB constructor replaces zero with
   * 50.
   */
  public void setMaxItems( int maxItems)
  {
    this.maxItems = maxItems;
  }

  /**
   * Left null unless set here or by a handled order-by value in the JAXB constructor.
   */
  public void setSortOrder( QueryOptionsInterface.SortOrder order )
  {
    this.sortOrder = order;
  }

  public QueryOptionsInterface.SortOrder getSortOrder()
  {
    return this.sortOrder;
  }

	/**
	 * The JAXB constructor sets this only when sort options are present, mapping ASCENDING and
	 * treating everything else as DESCENDING.
	 */
	public void setSortDirection( QueryOptionsInterface.SortDirection sortDirection )
	{
		this.sortDirection = sortDirection;
	}

	public QueryOptionsInterface.SortDirection getSortDirection()
	{
		return this.sortDirection;
	}

	public void setAssociatedOperands( QueryComponent queryComponent)
  {
    this.operandComponent = queryComponent;
  }

  public QueryComponent getAssociatedOperands()
  {
    return this.operandComponent;
  }

  /**
   * Holds the date-range tree; QueryComponent itself rejects CONTAINS on start and end date keys
   * when built through its key/type constructor.
   */
  public void setDatetimes( QueryComponent queryComponent)
  {
    this.datetimeComponent = queryComponent;
  }

  public QueryComponent getDatetimes()
  {
    return this.datetimeComponent;
  }

}
