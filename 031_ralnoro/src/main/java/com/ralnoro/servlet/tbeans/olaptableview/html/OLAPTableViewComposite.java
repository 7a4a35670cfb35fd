package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar;
import com.ralnoro.servlet.tbeans.html.AppliedFilters;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar;
import com.ralnoro.servlet.tbeans.olaptableview.BaseOLAPTableView;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A composite component that allows to easily view OLAP data. It has a <b>OLAPDataSetInterface <i>model</i></b>
 * property that acts as the data source for the composite's subcomponents.
 */
public class OLAPTableViewComposite extends BaseCompositeTransformation implements
		OLAPTableViewCompositeKeysInterface, OLAPTableViewCompositeStyleKeysInterface {

	/**
	 * Prefix for this component's resource bundle keys.
	 */
	final static String RB_KEY = "OLAPTableViewComposite.";

	public final static String DEFAULT_TEMPLATE_FILE_NAME = "OLAPTableView.html";

	/**
	 * The data source for this composite.
	 */
	private OLAPDataSetInterface dataModel;

	private static final HashMap defaultStyleMap = new HashMap();

	private static synchronized void setupDefaultStyleMap() {
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put("OLAPTABLEVIEW_CONTAINER_STYLE", new ImmutableStyleInfo("OLAPTableContainer"));
			defaultStyleMap.put("OLAPTABLEVIEW_CONTENT_STYLE", new ImmutableStyleInfo("OLAPTableContent"));
			defaultStyleMap.put("OLAPTABLEVIEW_TITLE_STYLE", new ImmutableStyleInfo("OLAPTableTitle"));
			defaultStyleMap.put("OLAPTABLEVIEW_FOOTER_STYLE", new ImmutableStyleInfo("OLAPTableFooter"));
			defaultStyleMap.put("OLAPTABLEVIEW_TOOLBAR_STYLE", new ImmutableStyleInfo("OLAPTableToolBar"));
		}
	}

	/**
	 * Creates a new OLAPTableViewComposite instance.
	 */
	public OLAPTableViewComposite() {
		this(null);
	}

	/**
	 * Creates a new OLAPTableViewComposite instance that is binded to
	 * <code>model</code>.
	 *
	 * @param model
	 *            a table view data model.
	 */
	public OLAPTableViewComposite(OLAPDataSetInterface model) {
		this(model, null, null);
	}

	/**
	 * Creates a new OLAPTableViewComposite instance that is binded to
	 * <code>model</code>. This constructor allows to set the http request
	 * and response.
	 *
	 * @param model
	 *            a table view data model.
	 * @param request
	 *            The <code>HttpServletRequest</code> associated with this composite.
	 * @param response
	 *            The <code>HttpServletResponse</code> associated with this composite.
	 */
	public OLAPTableViewComposite(OLAPDataSetInterface model, HttpServletRequest request, HttpServletResponse response) {

		super();

		// Util.getName builds the composite id from "otvc". Every child id below is this id plus a
		// suffix, so the id must be set before any child is created.
		setId(Util.getName("otvc"));

		//
		// Create the main data component
		//
		OLAPTableView otv = new OLAPTableView();
		otv.setId(getId() + "_otv");
		otv.setParentComposite(this);

		//
		// Set some default properties
		//
		otv.setRowPageSize(20);
		otv.setColumnPageSize(10);

		//
		// Set the properties
		//
		setResponse(response);
		setRequest(request);

		//
		// Setup the default style info
		//
		setupDefaultStyleMap();
		((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);

		//
		// Put the component in the composite
		//

		setComponent("OLAPTABLEVIEW_TABLEDATA", otv);

		// The navigation bars and the menu bar look up OLAPTABLEVIEW_TABLEDATA, so they have to be
		// created after the table view is registered; otherwise they get null or lose their
		// viewer.
		setComponent("OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR", getDefaultColumnNavigationBar());
		setComponent("OLAPTABLEVIEW_ROW_NAVIGATIONBAR", getDefaultRowNavigationBar());

		setComponent("OLAPTABLEVIEW_MENUBAR", getDefaultMenuBar());

		setComponent("OLAPTABLEVIEW_TITLE", getDefaultTitle());
		setComponent("OLAPTABLEVIEW_FOOTER", getDefaultFooter());

		setComponent("OLAPTABLEVIEW_DRILLSTATE", getDefaultOLAPDrillState());

		setComponent("OLAPTABLEVIEW_APPLIEDFILTERS", getDefaultAppliedFilters());
		setModel(model);

		//
		// Setup the default HTML template
		//
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
	}

	/**
	 * Creates the default colmun navigation bar for the OLAPTableViewComposite.
	 *
	 * @return The default column navigation bar.
	 */
	protected BaseNavigationBar getDefaultColumnNavigationBar() {
		TransformationInterface comp = getComponent("OLAPTABLEVIEW_TABLEDATA");

		if (comp instanceof BaseOLAPTableView) {
			TableColumnNavigationBar columnNavigationBar = new TableColumnNavigationBar(((BaseOLAPTableView) comp));

			columnNavigationBar.setId(getId() + "_cnb");

			return columnNavigationBar;
		}

		// Null is returned when the table data component is missing or is not a BaseOLAPTableView,
		// for example if a subclass replaced it.
		return null;
	}

	/**
	 * Creates the default row navigation bar for the OLAPTableViewComposite.
	 *
	 * @return The default row navigation bar.
	 */
	protected BaseNavigationBar getDefaultRowNavigationBar() {
		TransformationInterface comp = getComponent("OLAPTABLEVIEW_TABLEDATA");

		if (comp instanceof BaseOLAPTableView) {
			TableRowNavigationBar rowNavigationBar = new TableRowNavigationBar(((BaseOLAPTableView) comp));

			rowNavigationBar.setId(getId() + "_rnb");

			return rowNavigationBar;
		}

		return null;
	}

	/**
	 * Creates the default title for the OLAPTableViewComposite. By default, it
	 * is not displayed.
	 *
	 * @return The default title.
	 */
	protected Label getDefaultTitle() {
		Label title = new Label("OLAPTABLEVIEW TITLE");

		title.setVisible(false);
		title.setId(getId() + "_title");
		return title;
	}

	/**
	 * Creates the default footer for the OLAPTableViewComposite. By default, it
	 * is not displayed.
	 *
	 * @return The default footer.
	 */
	protected Label getDefaultFooter() {
		Label footer = new Label("OLAPTABLEVIEW FOOTER");

		footer.setVisible(false);
		footer.setId(getId() + "_footer");

		return footer;
	}

	/**
	 * Creates the default MenuBar for the OLAPTableViewComposite.
	 *
	 * @return The default menubar.
	 */
	protected ActionProviderMenuBar getDefaultMenuBar() {
		OLAPMenuBar menubar = new OLAPMenuBar();

		menubar.setModel(getModel());

		// Override the default viewer with the viewer found in the
		// composite (if this viewer is an action transformation).
		TransformationInterface comp = getComponent("OLAPTABLEVIEW_TABLEDATA");
		if (comp instanceof BaseActionTransformation) {
			menubar.setViewer((BaseActionTransformation) comp);
		}

		menubar.setId(getId() + "_mb");

		return menubar;
	}

	/**
	 * Creates the default OLAPDrillState for the OLAPTableViewComposite.
	 *
	 * @return The default drill state component.
	 */
	protected OLAPDrillState getDefaultOLAPDrillState() {
		OLAPDrillState drillState = new OLAPDrillState();

		drillState.setSeparator(">");
		// A null separator image leaves the text separator ">" to divide the drill path items.
		drillState.setSeparatorImage(null);

		drillState.setId(getId() + "_ds");

		return drillState;
	}

	/**
	 * Creates the default applied filter component for the OLAPTableViewComposite.
	 * By default, it is not displayed.
	 * 
	 * @return The default applied filters component
	 */
	protected AppliedFilters getDefaultAppliedFilters() {
		AppliedFilters appliedFilters = new AppliedFilters();
		appliedFilters.setId(getId() + "_af");

		// no title for the applied filters component
		appliedFilters.setTitleDisplayed(4);

		// no text no filter to display by default
		appliedFilters.setNoFilterTextDisplayed(false);

		// Not visible by default
		appliedFilters.setVisible(false);
		return appliedFilters;

	}

	/**
	 * Returns the model property used by the composite.
	 *
	 * @return an OLAPDataSetInterface object that will be used as a data source
	 *         by the composite.
	 */
	public OLAPDataSetInterface getModel() {
		return dataModel;
	}

	/**
	 * Sets the model to the composite. The composite propagates the new model
	 * to all its children components.
	 *
	 * @param tableViewModel
	 *            an <code>OLAPDataSetInterface</code> object that will be
	 *            used to feed the composite's children.
	 */
	public void setModel(OLAPDataSetInterface tableViewModel) {
		// Setting the same model again does nothing, so children are not reset. Setting null is
		// passed on to the children like any other value.
		if (dataModel != tableViewModel) {
			this.dataModel = tableViewModel;

			TransformationInterface comp = getComponent("OLAPTABLEVIEW_TABLEDATA");
			// The instanceof test already returns false for null; the null check is redundant.
			if (comp != null && comp instanceof BaseOLAPTableView) {
				((BaseOLAPTableView) comp).setModel(this.dataModel);
			}

			comp = getComponent("OLAPTABLEVIEW_MENUBAR");
			if (comp != null && comp instanceof OLAPMenuBar) {
				((OLAPMenuBar) comp).setModel(this.dataModel);
			}

			comp = getComponent("OLAPTABLEVIEW_DRILLSTATE");
			if (comp != null && comp instanceof OLAPDrillState) {
				((OLAPDrillState) comp).setModel(this.dataModel);
			}

      comp = getComponent("OLAPTABLEVIEW_APPLIEDFILTERS");
      if (comp != null && comp instanceof AppliedFilters) {
          ((AppliedFilters) comp).setModel(this.dataModel);
      }
		}
	}

	public void write(PrintWriter writer) throws IOException {

		//
		// Do not write if not visible
		//
		if (!isVisible()) {
			cleanUpResources();
			return;
		}

		super.write(writer);

		// The id is placed in the template dictionary so the template can refer to this instance;
		// the dictionary is created on first write if none is set.
		setIdForWrite();

		initTableViewForWrite();

		initDrillStateForWrite();

		writeTemplate(this, null, writer);

		cleanUpResources();
	}

	/**
	 * Update the template dictionary for writing.
	 */
	private void setIdForWrite() {
		HashMap dictionary = getTemplateDictionary();
		if (dictionary == null) {
			dictionary = new HashMap(1);
			setTemplateDictionary(dictionary);
		}

		dictionary.put("OLAPTABLEVIEW_ID", getId());
	}

	/**
	 * Initialize the OLAPTableView if no rows or columns are set yet, then set it up.
	 */
	private void initTableViewForWrite() {
		// The cast fails if OLAPTABLEVIEW_TABLEDATA has been replaced by something other than an
		// OLAPTableView.
		OLAPTableView otv = (OLAPTableView) getComponent("OLAPTABLEVIEW_TABLEDATA");

		// If no rows or columns are set yet
		int startRow = otv.getStartRow();
		int endRow = otv.getEndRow();
		int startColumn = otv.getStartColumn();
		int endColumn = otv.getEndColumn();

		// A value of -1 on all four bounds marks a view that has never been positioned; it is
		// initialized only then, so paging done earlier is kept.
		if (startRow == -1 && endRow == -1 && startColumn == -1 && endColumn == -1) {
			otv.initialize();
		}

		// Setup the table view
		otv.setup();
	}

	/**
	 * Make the OLAPDrillState use the cached tuples.
	 */
	private void initDrillStateForWrite() {
		OLAPDrillState drillState = (OLAPDrillState) getComponent("OLAPTABLEVIEW_DRILLSTATE");
		if (drillState != null) {
			// The drill state reuses tuples the table view has already cached, so it must run
			// after initTableViewForWrite.
			drillState.setUseCachedTuples(true);
		}
	}

}
