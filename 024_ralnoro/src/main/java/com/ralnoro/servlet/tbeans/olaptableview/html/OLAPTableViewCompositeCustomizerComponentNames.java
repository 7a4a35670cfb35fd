package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewCompositeCustomizerComponentNames;

/**
 * <p>
 * Title: OLAPTableViewCompositeCustomizerComponentNames
 * </p>
 * <p>
 * Description: This interface defines the component names used within the OLAPTableViewCompositeCustomizerPanel. It extends
 * TableViewCompositeCustomizerComponentNames.
 * </p>
 */
public interface OLAPTableViewCompositeCustomizerComponentNames extends

TableViewCompositeCustomizerComponentNames {

    /**
     * Component names used inside the panel; they differ from the lookup keys in
     * OLAPTableViewCompositeCustomizerPanelKeysInterface, which use upper case.
     */
    public final static String MEASURE_HEADINGS_COLOR_LABEL_NAME = "measureHeadingsColorLabel";

    public final static String MEASURE_HEADINGS_COLOR_CHOICE_NAME = "measureHeadingsColorChoice";

    public final static String GRADIENT_COLORS_LABEL_NAME = "gradientColorsLabel";

    public final static String GRADIENT_COLORS_DESCRIPTION_NAME = "gradientColorsDescription";

    /**
     * The name of the checkbox that shows whether the OLAP table uses gradient header colors.
     */
    public final static String SHOW_GRADIENTS_CHECKBOX_NAME = "showGradientsCheckBox";

}
