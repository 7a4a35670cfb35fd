package com.ralnoro.graphics.chart.util.ctk;

public class CategoryResponseChart extends VisualizationContainer {

	/**
	 * Protected so that instances come from newInstance, which runs init after construction.
	 */
	protected CategoryResponseChart() {
	}
	
	public static Object newInstance() {
		CategoryResponseChart instance = new CategoryResponseChart();
		instance.init();
		return instance;
	}

	public final static CategoryResponseChart newCategoryResponseChart() {
		return (CategoryResponseChart) newInstance();
	}
	
	/* (non-Javadoc)
	 * @see VisualizationComponent#init()
	 */
	protected void init() {
		
		// The superclass is set up first, because the steps below call add and setGrid on it.
		super.init();

		//
		// Axes
		//
		responseAxis = Axis.newAxis();
		categoryAxis = Axis.newAxis();
    
        // Only the response axis labels are set to fit and stagger; the category axis keeps its
        // default label style.
        responseAxis.getAxisStyle().getLabelStyle().setFit(true);
        responseAxis.getAxisStyle().getLabelStyle().setStagger(true);
        
		// Axis listeners
		axisTickAdjuster = new MultiAxisTickAdjuster(new AxisInterface[] {responseAxis, categoryAxis});
		// Both adjusters are built over the two primary axes only. A second response axis joins
		// them later through setSecondResponseAxis.
		axisTickSpaceAdjuster = new MultiAxisTickSpaceAdjuster(new AxisInterface[] {responseAxis, categoryAxis});

		// Must exist before the constraints are made and before northEastOrientation runs at the
		// end of init.
		chartAreaLayoutManager = new CategoryResponseLayoutManager();
        
		//
		// Constraints - Where should components be laid out within the chart?
		// Start with default.
		//
		constraints = chartAreaLayoutManager.newDefaultConstraint();

		//
		// Layout Manager to handle positioning of components within the chart.
		//
		setVisualizationLayoutManager( chartAreaLayoutManager );
    
		//
		// Chart background grid 
		//
		setGrid(GridOverlay.newGridOverlay());
 
		//
		// Add axes to the chart (4 = response axis, 3 = category axis)
		//
		constraints.setType(4);
		// The one constraints object is shared and its type is changed before each add, so every
		// add depends on the type set just before it.
		add(responseAxis, constraints);
		constraints.setType(3);
		add(categoryAxis, constraints);
    
		//
		// Default orientation
		//
		northEastOrientation();
	}

	////////////////////////////////////////////////////////////////////////////

	/**
	 * Adds a new overlay to the chart.
	 */
	public void addOverlay(TwoAxisOverlay overlay) {
		// Set the axes for the new overlay
    	overlay.setDependentAxis(responseAxis);
        // Overlays share this chart's axes and are not given their own.
        overlay.setIndependentAxis(categoryAxis);

        // Add the new overlay 
        constraints.setType(1);
        // Type 1 places overlays; the grid uses 2, the axes 4 and 3, and the second response axis
        // 5.
        add(overlay, constraints);
        //
		// Axis listeners
		//
		overlay.addMouseListener(axisTickAdjuster);
		overlay.addMouseMotionListener(axisTickAdjuster);
		overlay.addMouseListener(axisTickSpaceAdjuster);
		overlay.addMouseMotionListener(axisTickSpaceAdjuster);
	}
	
	/**
	 * Removes an overlay from the chart.
	 */
	public void removeOverlay(TwoAxisOverlay overlay) {
		//
		// Set the axes of the overlay to null
		//
		overlay.setDependentAxis( null);
		// The axes are cleared before the overlay is removed from the chart.
		overlay.setIndependentAxis( null );

		//
		// Remove the overlay
		//
		remove( overlay );
		
		//
		// Remove the axis listeners
		//
		overlay.removeMouseListener(axisTickAdjuster);
		overlay.removeMouseMotionListener(axisTickAdjuster);
		overlay.removeMouseListener(axisTickSpaceAdjuster);
		overlay.removeMouseMotionListener(axisTickSpaceAdjuster);
	}
	
	/**
	 * Adds a new overlay with a secondary response axis.
	 */
	public void addOverlay2(TwoAxisOverlay overlay) {
		//
		// Ensure that the second response axis is there...
		//
		if (response2Axis == null) {
			// setSecondResponseAxis only takes effect once, so the first call creates the
			// secondary axis and later calls reuse it.
			setSecondResponseAxis(Axis.newAxis());
		}
		
		//
		// Set the axes for the new overlays
		//
    	overlay.setDependentAxis(response2Axis);
        overlay.setIndependentAxis(categoryAxis);
		
        //
        // Add the new overlay 
        //
        constraints.setType(1);
        // Unlike addOverlay, no mouse adjusters are attached here.
        add(overlay, constraints);
	}
	
	////////////////////////////////////////////////////////////////////////////

	//
	// Orientation methods 
	//
	
	public void northEastOrientation() {
		chartAreaLayoutManager.setOrientation(0);
	}
	
	public void eastNorthOrientation() {
		chartAreaLayoutManager.setOrientation(6);
	}

	public void eastSouthOrientation() {
		chartAreaLayoutManager.setOrientation(7);
	}

	public void westNorthOrientation() {
		chartAreaLayoutManager.setOrientation(4);
	}

	public void southEastOrientation() {
		chartAreaLayoutManager.setOrientation(2);
	}

	////////////////////////////////////////////////////////////////////////////

	//
	// Axes
	//
	protected Axis categoryAxis, responseAxis, response2Axis;
	protected MultiAxisTickAdjuster axisTickAdjuster;
	protected MultiAxisTickSpaceAdjuster axisTickSpaceAdjuster;
    
	public Axis getCategoryAxis() {
		return categoryAxis;
	}
	
	public Axis getResponseAxis() {
		return responseAxis;
	}

	/**
	 * Currently always returns null and leaves the category axis unchanged.
	 */
	public Axis setCategoryAxis( Axis newAxis ) {
		Axis oldAxis = null;
		//
		// TODO: Implement
		//
		return oldAxis;
	}

	/**
	 * Currently always returns null and leaves the response axis unchanged.
	 */
	public Axis setResponseAxis( Axis newAxis ) {
		Axis oldAxis = null;
		//
		// TODO: Implement
		//
		return oldAxis;
	}

	////////////////////////////////////////////////////////////////////////////

	//
	// Background Grid 
	//
	protected TwoAxisOverlay grid;
	
	public Axis setSecondResponseAxis( Axis newAxis ) {
		// Can only set this once.
		if( response2Axis != null  ) {
			return null;
		}
    	response2Axis = newAxis;
		//
		// Axis listeners
		//
        constraints.setType(5);
        add(response2Axis, constraints);
		axisTickAdjuster.addAxis( response2Axis );
		axisTickSpaceAdjuster.addAxis( response2Axis );
		return response2Axis;
	}

	/**
	 * The old grid is removed and its listeners detached before the new one is added, so at most
	 * one grid is ever attached. Passing null only removes the grid.
	 */
	public void setGrid(TwoAxisOverlay newGrid) {
		if ( grid != null ) {
			//
			// Remove background grid
			//
			remove( grid );
			//
			// Remove listeners
			//
			grid.removeMouseListener(axisTickAdjuster);
			grid.removeMouseMotionListener(axisTickAdjuster);
			grid.removeMouseListener(axisTickSpaceAdjuster);
			grid.removeMouseMotionListener(axisTickSpaceAdjuster);
			grid = null;
		}
		
		if ( newGrid != null ) {
			//
			// Add background grid
			//
			grid = newGrid;
			
			//
			// Axes.
			//
			grid.setDependentAxis(responseAxis);
			grid.setIndependentAxis(categoryAxis);
            constraints.setType(2);
			add(grid, constraints);
            
			//
			// Axis listeners
			//
			grid.addMouseListener(axisTickAdjuster);
			grid.addMouseMotionListener(axisTickAdjuster);
			grid.addMouseListener(axisTickSpaceAdjuster);
			grid.addMouseMotionListener(axisTickSpaceAdjuster);
		}
	}
	
	public TwoAxisOverlay getGrid() {
		return grid;
	}

	////////////////////////////////////////////////////////////////////////////
	
	//
	// Constraints manager
	//
	protected CategoryResponseLayoutManager chartAreaLayoutManager;
	protected CategoryResponseLayoutManager.CategoryResponseConstraintInterface constraints;
}
