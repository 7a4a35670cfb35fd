package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.RemoteObjectCustomizerPanel;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;

import javax.swing.JOptionPane;

public abstract class BaseMDInterfaceCustomizerPanel extends RemoteObjectCustomizerPanel {

	/**
	 * Wraps the design-time table and the runtime table
	 */
	protected transient TableWrapper _table;
	/**
	 * The runtime table used to talk to the server
	 */
	protected transient MultidimensionalTableInterface localInstance;
	/**
	 * The table the user specifies from the design view
	 */
	protected transient MultidimensionalTableInterface table;
	protected transient boolean dataInitialized;

	transient boolean _preCustomizerClosingCalled;
	transient boolean _appliedOnHide;
	transient boolean _initializedOnShow;
	protected boolean _alreadyInitialized;
	private boolean _createdTable;
	private boolean _customizerClosed;
	private static boolean PRINT_STACK_TRACE = false;

	/**
	 * @param tabName the string displayed for the tab
	 */
	public BaseMDInterfaceCustomizerPanel(String tabName) {
		super(tabName);
		initializeValues();
		createGUI();
	}

	protected void initializeValues() {
		setInitializedOnShow(true);
		setAppliedOnHide(true);
		dialogAsynchronous = true;
		_alreadyInitialized = false;
	}

	protected abstract void createGUI();

	protected MultidimensionalTableInterface getTableInterface() {
		return table;
	}

	protected MultidimensionalTableInterface getRuntimeTableInterface() {
		return localInstance;
	}

	protected TableWrapper getTableDelegate() {
		return _table;
	}

	/**
	 * Determines whether there is a remote instance available.
	 */
	protected boolean isRuntimeTableReady() {
		return getRuntimeTableInterface() != null;
	}

	/**
	 * Indicates whether the local instance (the SAS/SHARE table that's used to
	 * talk to the server) needs to be created. To have it created automatically, 
	 * subclasses need to override this method and return true.  For example, the
	 * implementation might look like:
	 * <pre>
	 *   return (_table == null);  // <i>wrapper object</i>
	 * </pre>
	 */
	protected boolean createRuntimeTable() {
		return false;
	}

	/**
	 * must be called by subclass if it wants base class to create remote
	 * objects
	 */
	protected void createRemoteObjectsIfNeeded() {
		// Nothing is created unless a subclass overrides createRuntimeTable() to return true. The
		// panel is disabled so the user cannot edit while the connection thread is running.
		if (createRuntimeTable()) {
			setEnabled(false);
			runConnectionThread();
		}
	}

	/**
	 * Controls the panel's visibility. If <i>newValue</i> matches the current
	 * visibility, the method returns immediately. If the value for <i>newValue</i>
	 * is <b>true</b>, the method creates the remote objects if needed and calls
	 * <code>onVisible()</code>; otherwise it calls <code>onHidden()</code>.
	 */
	public void setVisible(boolean newValue) {
		// Returning early when the visibility is unchanged keeps onVisible() and onHidden() from
		// running twice for one show or hide, which would otherwise initialize or apply the panel
		// again.
		if (newValue == isVisible())
			return;
		if (newValue) {
			// Remote objects are requested before onVisible() so that onInitialize() can already
			// see that a connection is being set up. The panel stays disabled until the connection
			// thread ends.
			createRemoteObjectsIfNeeded();
			onVisible();
		} else {
			onHidden();
		}
		// The superclass call comes last, so the hooks run while isVisible() still reports the old
		// state.
		super.setVisible(newValue);
	}

	/**
	 * Indicates whether the user made any changes to the panel. Subclasses must override this
	 * method. For example, the implementation might look like:
	 * <pre>
	 *   return _modified || (object != null && object.isDirty());
	 * </pre>
	 */
	protected boolean isModified() {
		return false;
	}

	/**
	 * Indicates whether <code>onApply()</code> is called when the customizer closes or becomes hidden.
	 * 
	 */
	public boolean isAppliedOnHide() {
		return _appliedOnHide;
	}

	/**
	 * Controls whether <code>onApply()</code> is called when the customizer closes or becomes hidden.
     *
     *@param <code>newValue</code> <b>true/false</b> value. If not
     *       changed from the default value, <code>onApply()</code> is called when the
     *       customizer closes or becomes hidden. To not call <code>onApply()</code>,
     *       set to <b>false</b>. If set to <b>false</b>, <code>onApply()</code>
     *		 must be called explicitly in other parts of the code.
	 */
	public void setAppliedOnHide(boolean newValue) {
		_appliedOnHide = newValue;
	}

	/**
	 * Indicates whether <code>onInitialize()</code> is called when the
     * customizer becomes visible.
	 */
	public boolean isInitializedOnShow() {
		return _initializedOnShow;
	}

	/**
	 * Controls whether <code>onInitialize()</code> is called when the customizer becomes visible.
     *
     * @param newValue <b>true/false</b> value. If not changed from the default value,
     *       <code>onInitialize()</code> is called when the customizer
     *       becomes visible. To not call <code>onInitialize()</code>,
     *       set to <b>false</b>. If <i>newValue</i> is set to <b>false</b>,
     *       <code>onInitialize()</code> must be called explicitly in other parts of the code.
	 */
	public void setInitializedOnShow(boolean newValue) {
		_initializedOnShow = newValue;
	}

	/**
	 * Called when the panel becomes visible. Calls <code>onInitialize()</code> if
	 * <code>isInitializedOnShow()</code> returns <b>true</b>. Subclasses can override this method
     * to perform other actions.
	 */
	public void onVisible() {
		if (isInitializedOnShow())
			onInitialize();
	}

	/**
	 * Called when the panel becomes hidden. Calls <code>onApply()</code> if
     * <code>isAppliedOnHide()</code> returns <b>true</b>.Subclasses can 
	 * override this method to perform other actions.
	 */
	public void onHidden() {
		if (isAppliedOnHide())
			onApply();
	}

	/**
	 * Applies the user's changes from the panel to the object. Applying changes
	 * is usually the reverse of initializing panel components with values
	 * derived from the object. For best performance, subclasses can override
	 * this method and have it return immediately if <code>isModified()</code>
	 * returns <b>false</b>. Because this method is called when the user hides
	 * the customizer, all exceptions must be trapped and handled. For example
	 * the implementation might look like:
	 * 
	 * <pre>
	 *   if ((object != null) &amp;&amp; isModified()) {
	 *     object.setSomething(somethingTextField.getText());
	 *     setModified(false);
	 *   }
	 * </pre>
	 */
	public void onApply() {
	}

	/**
	 * Called to set the current values of the panel when the user makes it
	 * visible. Initializing the panel entails copying values from the object to
	 * the panel components. This method does
	 * nothing in the base class. It is only implemented here, so that it can be
	 * called in subclasses in cases where it is convenient to reset a panel.
	 */
	public void onInitialize() {
	}

	/**
	 * Clears the panel's values. Called when the table's database, metabase
	 * or application changes. This method does nothing in the base class.
	 * A typical implementation might be:
	 * 
	 * <pre>
	 *   if( _alreadyInitialized &amp;&amp; object != null ) {
	 *       thing1.setText(null);
	 *       thing2.setText(null);
	 *       :
	 *   }
	 * </pre>
	 */
	public void onClear() {
	}

	public void propertyChange(PropertyChangeEvent event) {
		Object source = event.getSource();
		// Events are matched against the runtime table once it exists and against the design table
		// until then, so only the table the panel is using can trigger a clear.
		Object tableSource = (isRuntimeTableReady()) ? (Object) getRuntimeTableInterface() : (Object) getTableInterface();
		String propertyName = event.getPropertyName();
		// A change of database, metabase or application makes the current axes, measures and
		// statistics meaningless. The panel is therefore cleared and, if it is showing,
		// reinitialized from the new source.
		if (source == tableSource && (Util.equal(propertyName, "database") || Util.equal(propertyName, "metabase") || Util.equal(propertyName, "application"))) {
			onClear();
			if (isVisible()) {
				onVisible();
			}
		}
	}

	/**
	 * Creates a warning message when an exception occurs while the object is
	 * being initialized or applied. Depending on the value of
	 * <i>PRINT_STACK_TRACE</i>, this method might also print a stack trace of
	 * the exception to standard error. It displays a message dialog box.
	 * 
	 * @param ex the exception being handled
	 */
	protected void showExceptionWarning(Exception ex) {
		try {
			// A failing beep, for example in a headless environment, must not stop the warning
			// dialog from appearing, so its exception is ignored.
			Toolkit.getDefaultToolkit().beep();
		} catch (Exception e) {
		}
		if (PRINT_STACK_TRACE) {
			ex.printStackTrace();
		}
		JOptionPane.showMessageDialog(this, ex.getMessage(), Util.getCommonStringResource("Warning.txt"), JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Sets the enabled state for the customizer panel and recursively for all
	 * its child components so that they are disabled and enabled at the same
	 * time.
	 * 
	 * @see javax.swing.JComponent#setEnabled
	 */
	public void setEnabled(boolean newValue) {
		// The children are set first so the whole container changes state together. Disabling only
		// the panel itself would leave child controls usable.
		com.ralnoro.awt.util.Util.setEnabledOnContainer(this, newValue);
		super.setEnabled(newValue);
	}

	/**
	 * Sets the object to be displayed in the customizer panel. If the object is
	 * a multidimensional table, the panel listens to its property changes and
	 * wraps it; a table that is not a design-time client is also used as the
	 * runtime table.
	 * 
	 * @param bean the new Mutidimensional table object
	 */
	public void setObject(Object bean) {
		if (bean instanceof MultidimensionalTableInterface) { 
			// The listener is removed from the old table before the field is replaced. Otherwise
			// the old table would keep sending events to this panel.
			if (table != null) {
				table.removePropertyChangeListener(this);
			}
			table = (MultidimensionalTableInterface) bean;
			if (table != null) {
				table.addPropertyChangeListener(this);
			}
		    // A new wrapper is built for every table set here. Any runtime table linked to the
		    // previous wrapper is not carried over.
		    _table = new TableWrapper((MultidimensionalTableInterface) bean);
		    // A design-time client only describes the table, so it cannot be used at run time, and
		    // the wrapper has no runtime table until createRemoteObjects() or setMDDB() supplies
		    // one. Any other table serves as both the design table and the runtime table.
		    if (!(table instanceof RemoteDesignTimeBaseClient)) {
		    	localInstance = table;
		    	_table.setRuntimeTableInterface(localInstance);
		    }
		}
		super.setObject(bean);
	}

	/**
	 * Creates the server objects for a table.
	 *
	 * @exception Exception if the remote objects cannot be created
	 */
	protected void createRemoteObjects() throws Exception {
		super.createRemoteObjects();
		// A runtime table left over from an earlier connection is stopped before it is replaced,
		// so two server objects are not kept alive for one panel.
		if (localInstance != null && localInstance instanceof RemoteBaseClient) {
			((RemoteBaseClient) localInstance).stop();
		}
		String remoteClass = "com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface";
		// V3 is checked before V2, so the newest interface the design table supports decides which
		// server class is created.
		if (table instanceof MultidimensionalTableV3Interface) {
		    remoteClass = "com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface";
		} else if (table instanceof MultidimensionalTableV2Interface) {
		    remoteClass = "com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface";
		} 
		localInstance = (MultidimensionalTableInterface) rocf.newInstance(remoteClass, connection);
		/*
		 * get simple properties from the design table
		 */
		initializeTableProperties(table, localInstance);
		if (localInstance instanceof RemoteBaseClient) {
			registerRemoteBaseClient((RemoteBaseClient) localInstance);
		}
		_table.setRuntimeTableInterface(localInstance);
		// This is set only after every step above has succeeded. disposeRemoteObjects() and
		// customizerClosing() use it to act only on objects this panel created.
		_createdTable = true;
	}

	/**
	 * Copies settings from one table to another. Nothing happens if either table is null. A null
	 * value in the source is skipped, so the target keeps its own setting.
	 */
	public final static void initializeTableProperties(MultidimensionalTableInterface fromTable, MultidimensionalTableInterface toTable) throws TableException {
		if(fromTable !=null && toTable != null){
			// The V3 copy is used only when both tables are V3. A mixed pair uses the basic
			// property set.
			if (fromTable instanceof MultidimensionalTableV3Interface  && toTable instanceof MultidimensionalTableV3Interface) {
				final MultidimensionalTableV3Interface fromTableV3 = (MultidimensionalTableV3Interface) fromTable;
				final MultidimensionalTableV3Interface toTableV3 = (MultidimensionalTableV3Interface) toTable;
				initializeTableV3Properties(fromTableV3,toTableV3);
			} else {
				toTable.setCoordinatorEnabled(fromTable.isCoordinatorEnabled());
		        // An application takes precedence over the source. Metabase and database are
		        // copied only when no application is set.
		        if (fromTable.getApplication() != null) {
					toTable.setApplication(fromTable.getApplication());
		        }
		        else {
		            if (fromTable.getMetabase() != null)
		                toTable.setMetabase(fromTable.getMetabase());
		            if (fromTable.getDatabase() != null)
					toTable.setDatabase(fromTable.getDatabase());
		            
		        }
		        if (fromTable.getTotals() != null)
					toTable.setTotals(fromTable.getTotals());
		        if (fromTable.getSubsets() != null)
					toTable.setSubsets(fromTable.getSubsets());
		        if (fromTable.getRowAxis() != null)
					toTable.setRowAxis(fromTable.getRowAxis());
		        if (fromTable.getColumnAxis() != null)
					toTable.setColumnAxis(fromTable.getColumnAxis());
		        if (fromTable.getSelectedMeasures() != null)
					toTable.setSelectedMeasures(fromTable.getSelectedMeasures());
		        if (fromTable.getSelectedStatistics() != null)
					toTable.setSelectedStatistics(fromTable.getSelectedStatistics());
		        if (fromTable.getComputedValues() != null)
					toTable.setComputedValues(fromTable.getComputedValues());
		        if (fromTable.getRanges() != null)
					toTable.setRanges(fromTable.getRanges());
			}  
		}
	}

	/**
	 * Copies settings between two V3 tables, including the statistic-label flag, sort orders and
	 * the per-measure statistics that the basic copy leaves out.
	 */
	public final static void initializeTableV3Properties(MultidimensionalTableV3Interface fromTableV3, MultidimensionalTableV3Interface toTableV3) throws TableException {
		final MultidimensionalTableV3Interface toTable = toTableV3 ;
	    toTable.setCoordinatorEnabled(fromTableV3.isCoordinatorEnabled());
	    toTable.setStatisticLabelHidden(fromTableV3.isStatisticLabelHidden());
	    if (fromTableV3.getApplication() != null) {
	        toTable.setApplication(fromTableV3.getApplication());
	    }
	    else {
	        if (fromTableV3.getMetabase() != null)
	            toTable.setMetabase(fromTableV3.getMetabase());
	        if (fromTableV3.getDatabase() != null)
	            toTable.setDatabase(fromTableV3.getDatabase());
	        
	    }
	    if (fromTableV3.getTotalsProperty() != null)
	        toTable.setTotalsProperty(fromTableV3.getTotalsProperty());
	    if (fromTableV3.getSubsetsProperty() != null)
	        toTable.setSubsetsProperty(fromTableV3.getSubsetsProperty());
	    if (fromTableV3.getRowAxis() != null)
	        toTable.setRowAxis(fromTableV3.getRowAxis());
	    if (fromTableV3.getColumnAxis() != null)
	        toTable.setColumnAxis(fromTableV3.getColumnAxis());
	    if (fromTableV3.getSelectedMeasures() != null)
	        toTable.setSelectedMeasures(fromTableV3.getSelectedMeasures());
	    if (fromTableV3.getSelectedStatistics() != null)
	        toTable.setSelectedStatistics(fromTableV3.getSelectedStatistics());
	    // Per-measure statistics are copied after the global selection, so they override it for
	    // each measure. Names come from getMeasures(), and a null list copies nothing.
	    if (fromTableV3.getSelectedMeasures() != null) {
	    	String[] selectedMeasures = fromTableV3.getMeasures();
	    	for (int i = 0; selectedMeasures != null && i < selectedMeasures.length; i++ ) {
	    	    MemberInterface[] selectedStats = fromTableV3.getSelectedStatistics(selectedMeasures[i]);
	    	    toTable.setSelectedStatistics(selectedMeasures[i], selectedStats);
	    	}
	        
	    }
	    if (fromTableV3.getComputedValuesProperty() != null)
	        toTable.setComputedValuesProperty(fromTableV3.getComputedValuesProperty());
	    if (fromTableV3.getRanges() != null)
	        toTable.setRanges(fromTableV3.getRanges());
	    if (fromTableV3.getSortOrders() != null)
	        toTable.setSortOrders(fromTableV3.getSortOrders());
	}

	public void preCustomizerClosing() {
		// This flag lets customizerClosing() skip this step when it has already run.
		_preCustomizerClosingCalled = true;
		if (getTableInterface() != null) {
			getTableInterface().removePropertyChangeListener(this);
		}
	}

	/**
	 * Updates the table settings, usually directly after initialization
	 *
	 * @exception TableException if the table settings cannot be updated
	 */
	protected abstract void updateData() throws TableException;

	/**
	 * Disposes of the remote objects for a table, if this panel created them,
	 * and clears the runtime table.
	 * 
	 * @see com.ralnoro.sasserver.RemoteObjectCustomizerPanel#disposeRemoteObjects
	 */
	protected void disposeRemoteObjects() {
		// Server objects are disposed of only if this panel created them. A runtime table that
		// came from setObject() or setMDDB() is just let go.
		if (_createdTable) {
			super.disposeRemoteObjects();
		}
		localInstance = null;
	}

	/**
	 * Gets called when the connection thread ends. If the thread was not
	 * cancelled and no exception was thrown, the <code>updateData</code>
	 * method is called to update the object and an <code>mdtable</code>
	 * property change is fired.
	 */
	protected void connectionThreadEnding() {
		super.connectionThreadEnding();
		// updateData() and the "mdtable" event run only after a connection that succeeded and was
		// not cancelled.
		if (!wasCancelled() && !wasExceptionThrown()) {
			/*
			 * indicate table has changed
			 */
			try {
				updateData();
			} catch (TableException ex) {
				// A failed update is only printed, and the "mdtable" event below is still fired
				// with the new runtime table.
				ex.printStackTrace();
			}
			firePropertyChange("mdtable", null, localInstance);
		}
	}

	protected boolean isMetabaseSet() {
		if (_table == null) {
			return false;
		}
		String mb;
		// A failure to read the metabase counts as "not set", the same as null or "".
		try {
			mb = _table.getMetabase();
		} catch (TableException ex) {
			mb = null;
		}
		return (mb != null && mb.length() > 0);
	}

	protected boolean isDatabaseSet() {
		if (_table == null) {
			return false;
		}
		String db;
		try {
			db = _table.getDatabase();
		} catch (TableException ex) {
			db = null;
		}
		return (db != null && db.length() > 0);
	}

	protected boolean isMetabaseAndDatabaseSet() {
		return isMetabaseSet() && isDatabaseSet();
	}

	protected boolean isApplicationSet() {
		if (_table == null) {
			return false;
		}
		String db;
		try {
			db = _table.getApplication();
		} catch (TableException ex) {
			db = null;
		}
		return (db != null && db.length() > 0);
	}

	/**
	 * Each axis and measure check treats an exception as "not set", so initializeTable() simply
	 * declines instead of failing.
	 */
	boolean isRowAxisSet() {
		try {
			if (table == null)
				return false;
			return isStringArraySet(_table.getRowAxis());
		} catch (Exception e) {
			return false;
		}
	}

	boolean isColumnAxisSet() {
		try {
			if (table == null)
				return false;
			return isStringArraySet(_table.getColumnAxis());
		} catch (Exception e) {
			return false;
		}
	}

	boolean isMeasuresSet() {
		try {
			if (table == null)
				return false;
			return isStringArraySet(_table.getSelectedMeasures());
		} catch (Exception e) {
			return false;
		}
	}

	boolean isStatisticsSet() {
		try {
			if (table == null)
				return false;
			// Global statistics are checked first. For V2 and V3 tables, statistics chosen for any
			// one selected measure also count.
			if (isStringArraySet(_table.getSelectedStatistics())) {
				return true;
			} else if (table instanceof MultidimensionalTableV2Interface ||
			           table instanceof MultidimensionalTableV3Interface) {
				// V3 tables are read through the V2 interface here.
				MultidimensionalTableV2Interface v2Table =
								(MultidimensionalTableV2Interface) table;
				String[] measures = v2Table.getSelectedMeasures();
				if (measures != null && measures.length > 0) {
					int cnt = measures.length;
					for (int i = 0; i < cnt; i++) {
						if (isMemberInterfaceArraySet(
								v2Table.getSelectedStatistics(measures[i]))) {
							return true;
						}
					}
					return false;
				} else {
					return false;
				} 
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * True if at least one entry is non-null.
	 */
	private boolean isMemberInterfaceArraySet(MemberInterface[] array) {
		if (array == null || array.length == 0) {
			return false;
		}
		for (int i = 0; i < array.length; i++) {
			if (array[i] != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True if at least one entry is non-null and non-empty. For example, {null, ""} gives false
	 * and {"", "A"} gives true.
	 */
	private boolean isStringArraySet(String[] array) {
		if (array == null || array.length == 0) {
			return false;
		}
		for (int i = 0; i < array.length; i++) {
			if (array[i] != null && array[i].length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
     *	Clears the table properties associated with a metabase or database 
     */
	void notifyMetabaseOrDatabaseChanged() {
		// Only the design table is cleared here. The setters bypass the wrapper, so the runtime
		// table keeps its values.
		try {
			if (table != null) {
				table.setRowAxis(null);
				table.setColumnAxis(null);
				table.setSelectedMeasures(null);
				table.setSelectedStatistics(null);
				table.setRanges(null);
				table.setTotals(null);
				table.setSubsets(null);
				table.setComputedValues(null);
			}
		} catch (TableException ex) {
			showExceptionWarning(ex);
		}
	}

    /**
	 * Returns the remote object factory
	 */
	Rocf getRocf() {
		return rocf;
	}

	/**
	 * Returns the Connection
	 */
	Connection getConnection() {
		return connection;
	}

	/**
	 * Returns the runtime table
	 */
	MultidimensionalTableInterface getMDDB() {
		return localInstance;
	}

	void setRemote(Rocf rocf, Connection connection) {
		// Any existing server objects are disposed of before the factory changes, whether or not
		// this panel created them. The old connection is stopped before being replaced.
		super.disposeRemoteObjects();
		this.rocf = rocf;
		if (this.connection != null) {
			this.connection.stop();
		}
		this.connection = connection;
	}

	/**
	 * Sets the runtime table, passes it to the wrapper and calls
	 * <code>updateData</code>.
	 */
	void setMDDB(MultidimensionalTableInterface mdtable) {
		// The wrapper is updated before updateData(), so the update already sees the new runtime
		// table. A failure is only printed.
		localInstance = mdtable;
		_table.setRuntimeTableInterface(localInstance);
		try {
			updateData();
		} catch (TableException ex) {
			System.out.println(ex);
		}
	}

	void addLinks() {
	}

    /**
     *  Disposes of resources when the customizer is closed.
     */
	public void customizerClosing() {
		// preCustomizerClosing() runs at most once, and not at all once the customizer has been
		// marked closed.
		if (!(_preCustomizerClosingCalled || _customizerClosed)) {
			preCustomizerClosing();
		}
		// The "customizerClosed" event is sent only by a panel that created its own runtime table.
		if(_createdTable){
			// remove as mdtable customizer
			firePropertyChange("customizerClosed", null, null);
		}
		super.customizerClosing();
	}

	 
	public void setCustomizerClosed(boolean newValue){
		_customizerClosed = newValue;
	 }
   
	/**
	 * this class is used to wrap the table being edited by the customizer.
	 * if there is a different instance being used for operations in the customizer
	 * (eg: a remote table that communicates with a remote server), all setters must
	 * be called on both the instance specified by the design view as well as
	 * the remote instance.  This class decides when it needs to call the local
	 * instance as well as the remote object in order to maintain sanity between 
	 * those objects.
	 */
	class TableWrapper {

		MultidimensionalTableInterface _table;
		MultidimensionalTableInterface _localInstance;

		public TableWrapper(MultidimensionalTableInterface table) {
			_table = table;
		}

		public MultidimensionalTableInterface getTableInterface() {
			return _table;
		}

		/**
		 * Return the table interface used to connect to the server.
		 */
		public MultidimensionalTableInterface getRuntimeTableInterface() {
			return _localInstance;
		}

		public void setRuntimeTableInterface(MultidimensionalTableInterface mdtable) {
			_localInstance = mdtable;
		}

		public void setMDDB(MultidimensionalTableInterface mdtable) {
			setRuntimeTableInterface(mdtable);
		}

		/**
		 * False when there is no runtime table or when it is the design table itself. Every setter
		 * relies on this to avoid applying a value to the same table twice.
		 */
		public boolean isDifferent() {
			return (getRuntimeTableInterface() != null && (getRuntimeTableInterface() != BaseMDInterfaceCustomizerPanel.this.table));
		}

		/**
		 * Axes, measures and statistics are cleared through the wrapper, so both tables are
		 * cleared. Ranges, subsets and totals are cleared only on the design table, and only when
		 * it differs from the runtime table.
		 */
		public void onClear() throws TableException {
			setColumnAxis(null);
			setRowAxis(null);
			setSelectedMeasures(null);
			setSelectedStatistics(null);
			if (getTableInterface() != getRuntimeTableInterface()) {
				MultidimensionalTableInterface dTable = getTableInterface();
				if (dTable instanceof MultidimensionalTableV2Interface) {
		            ( (MultidimensionalTableV2Interface) dTable).setSubsetsProperty(null);
		            ( (MultidimensionalTableV2Interface) dTable).setComputedValuesProperty(null);
		            ( (MultidimensionalTableV2Interface) dTable).setTotalsProperty(null);
					
				}
  			dTable.setRanges(null);
  			dTable.setSubsets(null);
  			dTable.setTotals(null);
			}
		}

		public boolean initializeTable() throws TableException {
			// The table is initialized only when the source, both axes, measures and statistics
			// are all present. Otherwise false is returned and no server call is made.
			if (!(isMetabaseAndDatabaseSet() && isRowAxisSet() && isColumnAxisSet() && isMeasuresSet() && isStatisticsSet())) {
				return false;
			}
			// Initialization runs on the runtime table when there is a separate one, because that
			// is the table connected to the server.
			if (isDifferent()){
				getRuntimeTableInterface().initializeTable();
			} else {  
				getTableInterface().initializeTable();
			}
			return true;
		}

		public void enableEvents() {
			getTableInterface().enableEvents();
		}

		public void disableEvents() {
			getTableInterface().disableEvents();
		}

		public String getMetabase() throws TableException {
			return getTableInterface().getMetabase();
		}

		public void setMetabase(String metabase) throws TableException {
			getTableInterface().setMetabase(metabase);
			if (isDifferent()) {
				getRuntimeTableInterface().setMetabase(metabase);
			}
		}

		public void setSource(String metabase, String database) throws TableException {
			MultidimensionalTableInterface dTable = getTableInterface();
			MultidimensionalTableInterface rTable = getRuntimeTableInterface();
			String oldmd = dTable.getMetabase();
			String olddb = dTable.getDatabase();
			// Nothing happens unless the metabase or database actually changes. This avoids wiping
			// the user's selections when the same source is set again.
			if (Util.unequal(oldmd,metabase) ||
			    Util.unequal(olddb,database)) {
				// Clearing comes before the source changes, so no axes or measures from the old
				// source are left on the new one.
				onClear();
				dTable.setSource(metabase,database);
				if (isDifferent()) {
					rTable.setSource(metabase,database);
				}
				/* for good measure */
				dTable.setMetabase(metabase);
				dTable.setDatabase(database);
			}
		}

		public String getDatabase() throws TableException {
			return getTableInterface().getDatabase();
		}

		public void setDatabase(String database) throws TableException {
			getTableInterface().setDatabase(database);
			if (isDifferent()) {
				getRuntimeTableInterface().setDatabase(database);
			}
		}

		public String getApplication() throws TableException {
			return getTableInterface().getApplication();
		}

		public void setApplication(String application) throws TableException {
			// The panel is cleared only when the application really changes, and this happens
			// before the new value is set.
			if (Util.unequal(application, getTableInterface().getApplication())) {
				onClear();
			}
			getTableInterface().setApplication(application);
			if (isDifferent()) {
				getRuntimeTableInterface().setApplication(application);
			}
		}

		public String[] getRowAxis() throws TableException {
			return getTableInterface().getRowAxis();
		}

		public void setRowAxis(String[] dimensions) throws TableException {
			getTableInterface().setRowAxis(dimensions);
			if (isDifferent()) {
				getRuntimeTableInterface().setRowAxis(dimensions);
			}
		}

		public String[] getColumnAxis() throws TableException {
			return getTableInterface().getColumnAxis();
		}

		public void setColumnAxis(String[] dimensions) throws TableException {
			getTableInterface().setColumnAxis(dimensions);
			if (isDifferent()) {
				getRuntimeTableInterface().setColumnAxis(dimensions);
			}
		}

		public String[] getSelectedMeasures() throws TableException {
			return getTableInterface().getSelectedMeasures();
		}

		public void setSelectedMeasures(String[] measures) throws TableException {
			getTableInterface().setSelectedMeasures(measures);
			if (isDifferent()) {
				getRuntimeTableInterface().setSelectedMeasures(measures);
			}
		}

		public String[] getSelectedStatistics() throws TableException {
			return getTableInterface().getSelectedStatistics();
		}

		public void setSelectedStatistics(String[] measures) throws TableException {
			getTableInterface().setSelectedStatistics(measures);
			if (isDifferent()) {
				getRuntimeTableInterface().setSelectedStatistics(measures);
			}
		}

		/**
		 * Returns null for a table older than V2.
		 */
		public MemberInterface[] getSelectedStatistics(String measure) throws TableException {
			if (getTableInterface() instanceof MultidimensionalTableV2Interface) {
			    return ( (MultidimensionalTableV2Interface) getTableInterface()).
			            getSelectedStatistics(measure);
			}
			return null;

		}

		/**
		 * This has an effect only on V3 tables. For any other table the call does nothing.
		 */
		public void setSelectedStatistics(String measure, MemberInterface[] stats)
				throws TableException {
			if (getTableInterface() instanceof MultidimensionalTableV3Interface) {
				( (MultidimensionalTableV3Interface) getTableInterface()).
				setSelectedStatistics(measure, stats);
			}
			if (isDifferent() && getRuntimeTableInterface() instanceof MultidimensionalTableV3Interface) {
				( (MultidimensionalTableV3Interface) getRuntimeTableInterface()).setSelectedStatistics(measure, stats);
			}
		}

		public RangeInterface[] getRanges() throws TableException {
			return getTableInterface().getRanges();
		}
   
		public void setRanges(RangeInterface[] ranges) throws TableException {
			getTableInterface().setRanges(ranges);
			if (isDifferent()) {
				getRuntimeTableInterface().setRanges(ranges);
			}
		}
   
		public SubsetInterface[] getSubsets() throws TableException {
			// V3 tables are read through the subsets property. Older tables use the plain getter.
			if (getTableInterface() instanceof  MultidimensionalTableV3Interface) { 
				return ((MultidimensionalTableV3Interface)getTableInterface()).getSubsetsProperty();
			} else {
				return getTableInterface().getSubsets();
			}
		}

		/**
		 * V2 and later tables are written through the property setter, and the runtime table is
		 * handled the same way on its own type.
		 */
		public void setSubsets(SubsetInterface[] subsets) throws TableException {   
			if (getTableInterface() instanceof MultidimensionalTableV2Interface) {
			    ( (MultidimensionalTableV2Interface) getTableInterface()).setSubsetsProperty(subsets);
			} else {  
			    getTableInterface().setSubsets(subsets);
			}
			if (isDifferent()) {
				if (getRuntimeTableInterface() instanceof MultidimensionalTableV2Interface) {
				    ( (MultidimensionalTableV2Interface) getRuntimeTableInterface()).setSubsetsProperty(subsets);
				} else {
					getRuntimeTableInterface().setSubsets(subsets);
				}
			}
		}
   
		public TotalInterface[] getTotals() throws TableException {
			MultidimensionalTableInterface mdTable = getTableInterface();
			if (mdTable instanceof MultidimensionalTableV3Interface) {
				return ((MultidimensionalTableV3Interface)mdTable).getTotalsProperty();
			} else {
			    return mdTable.getTotals();
			}
		}

		/**
		 * Writing uses the property setter for V2 and later, while getTotals() reads the property
		 * only from V3 tables.
		 */
		public void setTotals(TotalInterface[] totals) throws TableException {
			MultidimensionalTableInterface mdTable = getTableInterface();
			if (mdTable instanceof MultidimensionalTableV2Interface) {
			    ( (MultidimensionalTableV2Interface) mdTable).setTotalsProperty(totals);
			} else { 
			    getTableInterface().setTotals(totals);
			}
			if (isDifferent()) {
				if (getRuntimeTableInterface() instanceof MultidimensionalTableV2Interface) {
				    ( (MultidimensionalTableV2Interface) getRuntimeTableInterface()).setTotalsProperty(totals);
				} else {
				    getRuntimeTableInterface().setTotals(totals);
				}
			}
		}

		/*
		 *  These methods read from the runtime table when it differs from the
		 *  design table, and from the design table otherwise.
		 */
 
		public MemberInterface[] getMeasureMembersRT() throws TableException {
			if (isDifferent()) {
				return getRuntimeTableInterface().getMeasureMembers();
			}
			return getTableInterface().getMeasureMembers();
		}
   
		public RangeInterface[] getRangesRT() throws TableException {
			if (isDifferent()) {
				return getRuntimeTableInterface().getRanges();
			}
			return getTableInterface().getRanges();
		}
   		
		public MemberInterface[] getStatisticMembersRT() throws TableException {
			if (isDifferent()) {
				return getRuntimeTableInterface().getStatisticMembers();
			}
			return getTableInterface().getStatisticMembers();
		}

		public Dictionary getAllLevelsRT() throws TableException {
			if (isDifferent()) {
				return getRuntimeTableInterface().getAllLevels();
			}
			return getTableInterface().getAllLevels();
		}
		
		public SubsetInterface[] getSubsetsRT() throws TableException {
			if (isDifferent()) {
				return getRuntimeTableInterface().getSubsets();
			}
			return getTableInterface().getSubsets();
		}
   
		/**
		 * Applies the subsets on only one table: the runtime table when there is a separate one,
		 * otherwise the design table.
		 */
		public void setSubsetsRT() throws TableException {
			if (isDifferent()) {
				getRuntimeTableInterface().setSubsets();
			} else {
				getTableInterface().setSubsets();
			}
		}
   
		public ComputedValueInterface[] getComputedValues() throws TableException {
			return getTableInterface().getComputedValues();
		}

		public void setComputedValues(ComputedValueInterface[] cv)  throws TableException {
			if (getTableInterface() instanceof MultidimensionalTableV2Interface) {
			    ( (MultidimensionalTableV2Interface) getTableInterface()).setComputedValuesProperty(cv);
			} else {
			    getTableInterface().setComputedValues(cv);
			}
			if (isDifferent()) {
				if (getRuntimeTableInterface() instanceof MultidimensionalTableV2Interface) {
				    ( (MultidimensionalTableV2Interface) getRuntimeTableInterface()).setComputedValuesProperty(cv);
				} else {
				    getRuntimeTableInterface().setComputedValues(cv);
				}
			}
		}

		public String[] getLabelsRT(String dimension) throws TableException {
			if (isDifferent()) {
				return getRuntimeTableInterface().getLabels(dimension);
			}   
		    return getTableInterface().getLabels(dimension);
		}
	}
}
