/*
 * Holds the keys under which the OLAP customizer panel registers its extra components, adding
 * measure-heading color and gradient entries to the inherited table-view keys.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewCompositeCustomizerPanelKeysInterface;

/**
 * <p>
 * Title: OLAPTableViewCompositeCustomizerPanelKeysInterface
 * </p>
 */
public interface OLAPTableViewCompositeCustomizerPanelKeysInterface extends TableViewCompositeCustomizerPanelKeysInterface {

    public final static String MEASURE_HEADINGS_COLOR_LABEL = "MEASURE_HEADINGS_COLOR_LABEL";

    /**
     * populateColorChoice matches against this key to read the measure header area's color.
     */
    public final static String MEASURE_HEADINGS_COLOR_CHOICE = "MEASURE_HEADINGS_COLOR_CHOICE";

    public final static String GRADIENT_COLORS_LABEL = "GRADIENT_COLORS_LABEL";

    public final static String GRADIENT_COLORS_DESCRIPTION = "GRADIENT_COLORS_DESCRIPTION";

    /**
     * The checkbox under this key mirrors the table's gradient header color setting.
     */
    public final static String SHOW_GRADIENTS_CHECKBOX = "SHOW_GRADIENTS_CHECKBOX";

}
