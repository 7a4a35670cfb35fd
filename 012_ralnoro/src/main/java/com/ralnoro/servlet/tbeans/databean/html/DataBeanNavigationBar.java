package com.ralnoro.servlet.tbeans.databean.html;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement;

/**
 * Navigation bar for a DataBeanForm. It holds a NavigationBarRowScrollingElement
 * and a NavigationBarEditingElement. Layout is controlled by the template
 * file "DataBeanNavigationBar.html".
 */
public class DataBeanNavigationBar extends NavigationBar {


    public static final String RB_KEY_DBNAVBAR = "DataBeanNavigationBar.";

    public DataBeanNavigationBar(BaseNavigationInterface dataBeanForm) {

        // Components of the navigation bar are the row scrolling element
        // and the edit element.
        NavigationBarRowScrollingElement rowScrollingElement = new NavigationBarRowScrollingElement() {
            public String getMessage() {
                DataBeanForm model = (DataBeanForm) getModel();
                if (model.getModel().isOnInsertRow()) {
                    String insertMessage = RB.getStringResource(RB_KEY_DBNAVBAR,
                                                      "insertValues.txt",
                                                         this.getLocale());
                    return insertMessage;
                }
                return super.getMessage();
            }

            public boolean isVisible() {
                RowNavigationInterface model = (RowNavigationInterface) getModel();
                if (model == null) {
                    return false;
                }
                return true;
            }
        }; // end rowScrollingElement

        NavigationBarEditingElement editingElement = new NavigationBarEditingElement();

        // This runs before the bar's own id is final, so DataBeanForm's setId later changes only
        // the bar's id, not these two.
        rowScrollingElement.setId(getId() + "_rnb");
        editingElement.setId(getId() + "_enb");

        // Set the controls

        setComponent("NAVIGATIONBAR_ROW_ELEMENT", rowScrollingElement);
        setComponent("NAVIGATIONBAR_EDIT_ELEMENT", editingElement);

        // Ensure that the template name is derived from this class

        setTemplateFileName("DataBeanNavigationBar.html");

        // Set the form that this navigation bar uses to generate events

        setModel(dataBeanForm);

    }

    public void setModel(BaseNavigationInterface model) {
        // Only a DataBeanForm or null is accepted, because the row element casts its model to
        // DataBeanForm.
        if (model instanceof DataBeanForm ||
            model == null) {
           super.setModel(model);
        } else {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY_DBNAVBAR,
                                                     "badModel.txt",
                                                     getLocale()));
       }

   }


    /**
     * Returns the template that is used to generate the
     * layout of the navigation bar.
     * @return String default HTML for the navigation bar.
     */
    public String getDefaultTemplate() {
        String template = "<table cellspacing=\"0\" cellpadding=\"0\" class=\"%NAVIGATIONBAR_CONTAINER_STYLE\" >\n" +
                          "<tr>\n" +
                          "%NAVIGATIONBAR_ROW_ELEMENT" +
                          "(\"<td class=\"%NAVIGATIONBAR_ELEMENT_STYLE\" nowrap>" +
                                "%NAVIGATIONBAR_ROW_ELEMENT</td>\")\n" +
                          "%NAVIGATIONBAR_COLUMN_ELEMENT" +
                          "(\"<td class=\"%NAVIGATIONBAR_ELEMENT_STYLE\" nowrap>" +
                                "%NAVIGATIONBAR_COLUMN_ELEMENT</td>\")\n" +
                          "%NAVIGATIONBAR_EDIT_ELEMENT" +
                          "(\"<td class=\"%NAVIGATIONBAR_ELEMENT_STYLE\" nowrap>" +
                                "%NAVIGATIONBAR_EDIT_ELEMENT</td>\")\n" +
                          "</tr>\n" +
                          "</table>\n";
        return template;
    }

} //end DataBeanNavigationBar
