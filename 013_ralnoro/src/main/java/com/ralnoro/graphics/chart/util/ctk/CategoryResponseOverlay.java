/*
 * Serves as the base for overlays that plot string categories against a response variable.
 * Attaching a data source looks up the by-group, group, subgroup and category roles, keeps only
 * those that are StringVariable, registers them as classifiers, and sets the independent-axis
 * range from a hierarchical ranger. It then adds the response variable through the dependent
 * ranger and sets the dependent range. A failed attach or a detach clears those fields and both
 * ranges. The probe methods build ProbeInfo from the current selection, adding pipes for
 * classifier and response variables the probe does not already show.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.Variable;

import java.util.Vector;

public abstract class CategoryResponseOverlay extends TwoAxisOverlay {

	/**
	 * Constants
	 */
	public final static Integer BYGROUP = OverlayInterface.VariableRoles.BYGROUP;
	public final static Integer GROUP = OverlayInterface.VariableRoles.GROUP;
	public final static Integer CATEGORY = OverlayInterface.VariableRoles.CATEGORY;
	public final static Integer RESPONSE = OverlayInterface.VariableRoles.RESPONSE;

	/**
	 * Data attached to this chart
	 */
	protected StringVariable bygroup, group, subgroup, category;
	/**
	 * May be numeric or string, and configureProbe handles either kind.
	 */
	protected Variable response;
	protected RangeNodeInterface responseRange; 
	protected DoubleStrategyMapper groupCategoryMapper, responseMapper;
	protected VariableRanger dependentAxisRanger, independentAxisRanger;
	/**
	 * The role order handed to the independent ranger, running from by-group through group to
	 * category.
	 */
	protected Vector independentAxisVariableOrder;
    	
    /**
     * Initialization
     */
	protected void init() {
		// The rangers created here are used by acquireVariables and doNotUseDataSourceValues, so
		// data must not be attached before init runs.
		super.init();
		dependentAxisRanger = new VariableRanger();
		independentAxisRanger = new VariableRanger();
		independentAxisVariableOrder = new Vector();
		independentAxisVariableOrder.addElement( BYGROUP );		
		independentAxisVariableOrder.addElement( GROUP );		
		independentAxisVariableOrder.addElement( CATEGORY );		
	}
	/**
	 * API - Axis setters
	 */
	public boolean setCategoryAxis( Axis axis ) {
		return setIndependentAxis( axis );
	}
	
	public boolean setResponseAxis( Axis axis ) {
		return setDependentAxis( axis );
	}
	
	/** 
	 * API - Attach data
	 */
	protected boolean attachData(DataSourceInterface data) {
		// A failed super attach and a null data source both end in doNotUseDataSourceValues, so
		// variables from an earlier source do not survive a failed attach.
		boolean success = super.attachData(data);
		if ( success  &&  dataSource != null ) {
			acquireVariables();
			return true;
		} 
		doNotUseDataSourceValues();
		return false;
	}
	
	protected void acquireVariables() { 
		DataSourceInterface dataSource = getDataSource();
		if ( dataSource == null ) {
			return;
		}
		Variable newBygroup, newGroup, newSubgroup, newCategory;
		
		newBygroup = dataSource.getVtkVariable( BYGROUP );
		newGroup = dataSource.getVtkVariable( GROUP );
		newSubgroup = dataSource.getVtkVariable( OverlayInterface.VariableRoles.SUBGROUP );
		newCategory = dataSource.getVtkVariable( CATEGORY );
		
		// A role bound to a variable of another type, such as a numeric one, is treated as absent.
		bygroup = newBygroup instanceof StringVariable ? (StringVariable) newBygroup : null;
		group = newGroup instanceof StringVariable ? (StringVariable) newGroup : null;
		subgroup = newSubgroup instanceof StringVariable ? (StringVariable) newSubgroup : null;
		category = newCategory instanceof StringVariable ? (StringVariable) newCategory : null;
		
		// Without a string category nothing below runs, so classifiers and ranges are left
		// untouched.
		if ( category != null ) {
			setClassifierVariable( BYGROUP, bygroup);
			setClassifierVariable( GROUP, group);
			setClassifierVariable( OverlayInterface.VariableRoles.SUBGROUP, subgroup);
			setClassifierVariable( CATEGORY, category);

			// Independent Axis
			independentAxisRanger.clear();
			// The ranger was cleared first so variables from an earlier source cannot widen the
			// range; null by-group or group variables are passed through as they are.
			independentAxisRanger.setHierarchialOrder( independentAxisVariableOrder );
			independentAxisRanger.setVariable( BYGROUP, bygroup );
			independentAxisRanger.setVariable( GROUP, group );
			independentAxisRanger.setVariable( CATEGORY, category );
			setRange( INDEPENDENT_AXIS, independentAxisRanger.getRange() );
			
			if ( bygroup != null  &&  group != null  &&  category != null ) {
				//
				// NIY
				//
			} else if ( group != null  &&  category != null ) {
				//
				// NIY
				//
			} else if ( category != null ) {
				// Converts category strings to doubles for the independent axis, fed by the
				// category variable's value stream.
				groupCategoryMapper = new StringToDoubleStrategyMapper();
				((StringToDoubleStrategyMapper) groupCategoryMapper).input.connectFrom( category.value );
				setIndependentAxisMapper( CATEGORY, groupCategoryMapper );
			}     	

			// Response axis
			dependentAxisRanger.clear();
			// With the ranger enabled, this call widens dependentAxisRanger to cover the response,
			// so the range must be read after it, not before.
			response = newResponseAxisVariable( RESPONSE );
			responseMapper = getDependentAxisMapper( RESPONSE );
			responseRange = dependentAxisRanger.getRange();
			setRange( DEPENDENT_AXIS, responseRange );
		}
	}
	
	protected void detachData() {
		// The overlay's own variables and ranges are cleared before the superclass detaches.
		doNotUseDataSourceValues();
		super.detachData();
	}
	
	protected void doNotUseDataSourceValues() {
		super.doNotUseDataSourceValues();
		category = null;
		subgroup = null;
		group = null;
		bygroup = null;
		response = null;
		
		setClassifierVariable( BYGROUP, null );
		setClassifierVariable( GROUP, null );
		setClassifierVariable( CATEGORY, null );
		setAnalysisVariable( RESPONSE, null );

		independentAxisRanger.clear();
		dependentAxisRanger.clear();
		setRange( INDEPENDENT_AXIS, null );
		setRange( DEPENDENT_AXIS, null );
	}
	
	/**
	 * A convenience method to place focus on the current chart's Y axis range. The currently
	 * attached data must implement DataSourceInterface.
	 *
	 * @param variableID An Integer denoting the variable's role. Legal values correspond to
	 * the VariableRoles fields for the chart's data source. 
	 */
	protected Variable newResponseAxisVariable( Object variableID ) {
		return newResponseAxisVariable( variableID, true );
	}
	
	/**
	 * A convenience method to place focus on the current chart's Y axis range. The currently
	 * attached data must implement DataSourceInterface.
	 *
	 * @param variableID An Integer denoting the variable's role. Legal values correspond to
	 * the VariableRoles fields for the chart's data source. 
	 * @param useRanger A boolean which provides control over whether the range is expanded to
	 * support this new variable.
	 */
	protected Variable newResponseAxisVariable( Object variableID, boolean useRanger ) {
		// Passing a null ranger keeps the new variable from expanding the dependent range.
		return newContinuousAxisVariable( variableID,
				dependentAxisMappers,
				dependentAxisTransformStrategy,
				useRanger ? dependentAxisRanger : null );
	}
	
    /**
     * Clears the overlay's own probe first so the style 1 pipes below are rebuilt from the current
     * variables instead of piling up.
     */
    public ProbeInfo newProbeInfo( int pixelX, int pixelY) {
		if ( probe instanceof PipedProbeInterface ) {
			((PipedProbeInterface) probe).removeAll();
		}
        return internalNewProbeInfo( probe, true, 1, pixelX, pixelY );
    }
    
    public ProbeInfo newProbeInfo(int style, int pixelX, int pixelY) {
		if ( probe instanceof PipedProbeInterface ) {
			((PipedProbeInterface) probe).removeAll();
		}
        return internalNewProbeInfo( probe, true, style, pixelX, pixelY );
    }
    
    /**
     * A caller-supplied probe is not cleared; newPipes alone decides whether configureProbe adds
     * pipes to it.
     */
    public ProbeInfo newProbeInfo( ProbeInterface probe, boolean newPipes, int pixelX, int pixelY) {
        return internalNewProbeInfo( probe, newPipes, 1, pixelX, pixelY );
    }
    
    public ProbeInfo newProbeInfo( ProbeInterface probe, boolean newPipes, int style, int pixelX, int pixelY) {
        return internalNewProbeInfo( probe, newPipes, style, pixelX, pixelY );
    }
    
    protected ProbeInfo internalNewProbeInfo( ProbeInterface probe, boolean newPipes, int style, int pixelX, int pixelY) {
        // Without a current selection there is no value index, so no probe info is produced.
        if ( selectInfo == null ) {
            return null;
        }
        if ( newPipes  &&  probe instanceof PipedProbeInterface ) {
            configureProbe( (PipedProbeInterface) probe, style );
        }
        // Every probe gets this same orientation and displacement whatever style was asked for.
        probe.setOrientation( 0 );
        probe.setDisplacement(25);
        return new ProbeInfo( probe, selectInfo.getValueIndex(), pixelX, pixelY );
    }
    
    public void configureProbe( PipedProbeInterface probe, int style ) {
		// Classifier pipes are added for styles 1 and 2
		if ( 1 == style  ||  2 == style ) {
			// The getProbeEntry check means each variable is piped once, so calling configureProbe
			// twice on one probe adds nothing new; styles other than 1 and 2 get only the response
			// pipe.
			if ( bygroup != null  &&  probe.getProbeEntry( bygroup.value ) == null ) {
				probe.addPipe( null, bygroup.value );
			}
			if ( group != null  &&  probe.getProbeEntry( group.value ) == null ) {
				probe.addPipe( null, group.value );
			}
			if ( category != null  &&  probe.getProbeEntry( category.value ) == null ) {
				probe.addPipe( null, category.value );
			}
			if ( subgroup != null  &&  probe.getProbeEntry( subgroup.value ) == null ) {
				probe.addPipe( null, subgroup.value );
			}
		}
		
		// A null response, or one of any other type, adds no response pipe.
		if ( response instanceof NumericVariable ) {
			NumericVariable nv = (NumericVariable) response;
			if ( nv != null  &&  probe.getProbeEntry( nv.value ) == null ) {
				probe.addPipe( null, nv.value );
			}
		} else if ( response instanceof StringVariable ) {
			StringVariable sv = (StringVariable) response;
			if ( sv != null  &&  probe.getProbeEntry( sv.value ) == null ) {
				probe.addPipe( null, sv.value );
			}
		}
    }  
}
