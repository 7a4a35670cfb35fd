/*
 * Renders a detail-data viewer: a composite that wraps a paged table view composite and a title
 * label and writes them through an HTML template followed by a short script. The constructor
 * builds both subcomponents and registers them under the keys from
 * ShowDetailDataCompositeKeysInterface. setModel and setURLTemplate later find the table view by
 * that key and pass their values down to it. write() expects the request and response to be set
 * first; it adds the controller URL to the template dictionary, writes the template and script,
 * then releases resources.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableModel;

public class ShowDetailDataComposite extends BaseActionCompositeTransformation
	implements ShowDetailDataCompositeKeysInterface, ShowDetailDataCompositeStyleKeysInterface 
{
	/**
	 * Prefix joined to resource keys, e.g. "ShowDetailDataComposite." + "windowTitle.txt" forms
	 * the key of the window title text.
	 */
	final static String RB_KEY = "ShowDetailDataComposite.";

	public final static String DEFAULT_TEMPLATE_FILE_NAME = "ShowDetail.html";

	private TableModel dataModel;
	
	private Label titleLabel;

	private String ajaxControllerURL;
	
	/**
	 * One map shared by every instance as the default style map; it is filled once by
	 * setupDefaultStyleMap.
	 */
	private final static HashMap defaultStyleMap = new HashMap();
  
    /**
     * Synchronized, with the size check, so constructors running at the same time fill the shared
     * map only once; later calls leave it unchanged.
     */
    private static synchronized void setupDefaultStyleMap()
    {
        if (defaultStyleMap.size() == 0)
        { 
            defaultStyleMap.put(ShowDetailDataCompositeStyleKeysInterface.SHOWDETAIL_TABLE_CONTAINER_STYLE, 
                                new ImmutableStyleInfo("ShowDetailTableContainer"));
        }
    }

	public ShowDetailDataComposite()
	{
		super();
	
		// The id must be set before the subcomponents, because their ids are built from it (id +
		// "_tvc", id + "_title").
		setId(Util.getName("sdd"));
		
		// add tableview component (which includes table navigation bar components).
		TableViewComposite newSDTableComp = new TableViewComposite();

		newSDTableComp.setId(getId() + "_tvc");
		
		// These casts rely on the table view composite holding components of these types under
		// these keys; any other type throws ClassCastException.
		RelationalMenuBar mb = (RelationalMenuBar)newSDTableComp.getComponent("TABLEVIEW_MENUBAR");
		mb.setVisible(true);

		TableView tableView = (TableView)newSDTableComp.getComponent("TABLEVIEW_TABLEDATA");
		tableView.setActionSupportType("SHOWDETAILDATA_TABLEVIEW_SUPPORT");
		
		// set some default sizes...
		tableView.setRowPageSize(20);
		// The table shows 20 rows by 8 columns per page unless a caller changes these later.
		tableView.setColumnPageSize(8);

		// Hide the move column, calculated item, and export actions.
		tableView.setActionVisible("MOVE_COLUMN_LEFT_ACTION", "COLUMN_HEADER_AREA", false);
		tableView.setActionVisible("MOVE_COLUMN_RIGHT_ACTION", "COLUMN_HEADER_AREA", false);
		tableView.setActionVisible("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", "COLUMN_HEADER_AREA", false);
		tableView.setActionVisible("EXPORT_TO_ACTION", "COLUMN_HEADER_AREA", false);

		// set a couple style overrides...
		Map tableViewStyleMap = tableView.getStyleMap();
		
		// These entries go into the table view's own style map, so only this viewer's row and
		// column headers take the detail styles.
		tableViewStyleMap.put("TABLEVIEW_ROW_HEADER_STYLE", new StyleInfo("showDetailTableRowHeader"));

		tableViewStyleMap.put("TABLEVIEW_COLUMN_HEADER_STYLE", new StyleInfo("showDetailTableColumnHeader"));

		// The shared map is filled before it is attached as this composite's default map; the cast
		// assumes the style map is a MapWithDefaults.
		setupDefaultStyleMap();
		
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

		// Add the subcomponent
		setComponent(SHOWDETAIL_TABLEVIEW_COMPOSITE, newSDTableComp);

		// write() uses this template; a caller may set another file after construction.
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		
		// The title text is looked up with the locale returned by getLocale() when the constructor
		// runs.
		titleLabel = new Label(RB.getStringResource(RB_KEY, "windowTitle.txt", getLocale()));
		titleLabel.setId(getId() + "_title");
		
		setComponent(ShowDetailDataCompositeKeysInterface.SHOWDETAIL_WINDOW_TITLE, titleLabel);
	}
	
	public TableModel getModel()
	{
		return dataModel;
	}
	
	public void setModel ( TableModel model )
	{
		// Identity check: passing the model already held does nothing; passing null clears it here
		// and in the table view.
		if ( dataModel != model )
		{
			dataModel = model;

			// set the model in the tableview too...
			TransformationInterface subComp = getComponent(SHOWDETAIL_TABLEVIEW_COMPOSITE);
			
			// If another component type was put under this key, the model is kept only in this
			// composite.
			if ( subComp != null && subComp instanceof TableViewComposite )
				((TableViewComposite)subComp).setModel(dataModel); 
		}
	}
	
	public String getAJAXControllerURL()
	{
		return ajaxControllerURL;
	}

	/**
	 * Sets the URL the viewer's in-place refreshes are posted to. It is handed to the template as
	 * AJAX_CONTROLLER_URL when the composite is written; null (the default) leaves it out.
	 */
	public void setAJAXControllerURL(String url)
	{
		ajaxControllerURL = url;
	}

	/**
	 * Sets the template of the links of the detail table and of its row and column scrollers.
	 */
	public void setURLTemplate(SimpleTemplate urlTemplate)
	{
		// Each cast relies on the component structure built by the constructor; the same template
		// goes to the table and to both scrolling elements.
		TableViewComposite tvc = (TableViewComposite)getComponent(SHOWDETAIL_TABLEVIEW_COMPOSITE);
		((TableView)tvc.getComponent("TABLEVIEW_TABLEDATA")).setURLTemplate(urlTemplate);
		((NavigationBarScrollingElement)((BaseCompositeTransformation)tvc.getComponent("TABLEVIEW_COLUMN_NAVIGATIONBAR"))
			.getComponent("NAVIGATIONBAR_COLUMN_ELEMENT")).setURLTemplate(urlTemplate);
		((NavigationBarScrollingElement)((BaseCompositeTransformation)tvc.getComponent("TABLEVIEW_ROW_NAVIGATIONBAR"))
			.getComponent("NAVIGATIONBAR_ROW_ELEMENT")).setURLTemplate(urlTemplate);
	}

	public void write(PrintWriter p) throws IOException
    {
		// An invisible composite writes nothing but still releases its resources.
		if (!isVisible())
		{
			// nothing to render if not visible.
			cleanUpResources();
			
			return;
		}

        super.write(p);

		if (ajaxControllerURL != null)
		{
			// The dictionary is created on demand so the URL can be added when no caller supplied
			// one; encodeURL lets the servlet container add a session id when needed.
			if (getTemplateDictionary() == null)
				setTemplateDictionary(new HashMap());
			getTemplateDictionary().put("AJAX_CONTROLLER_URL",
				getResponse() != null ? getResponse().encodeURL(ajaxControllerURL) : ajaxControllerURL);
		}

		//output the table data
		writeTemplate(this, null, p);
		// The request must be set before write(); whether it is secure chooses which form of the
		// script is written.
		writeFastClickProtection(p, getRequest().isSecure());
		
        cleanUpResources();
    }

     /**
      * Writes a script that starts the fast-click manager only if the page defines a function of
      * that name; on a secure request it passes a NOOP servlet URL, otherwise no argument.
      */
     private void writeFastClickProtection(PrintWriter p, boolean secure)
     {
         p.println("<script type='text/javascript'>");
         p.println(
             " if ( window.sas_FastClick_createFastClickManager && typeof sas_FastClick_createFastClickManager == 'function' ) ");
         p.println(" { ");
         if ( secure )
         {
             p.println(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true');");
         }
         else
         {
             p.println(" sas_FastClick_createFastClickManager();");
         }
         p.println(" } ");
         p.println("</script>");
     }

}
