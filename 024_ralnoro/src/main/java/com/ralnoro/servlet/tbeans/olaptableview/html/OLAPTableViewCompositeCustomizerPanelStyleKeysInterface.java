/*
 * Adds a style key for the measure-headings label to the inherited panel style keys.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewCompositeCustomizerPanelStyleKeysInterface;

/**
 * <p>
 * Title: OLAPTableViewCompositeCustomizerPanelStyleKeysInterface
 * </p>
 */
public interface OLAPTableViewCompositeCustomizerPanelStyleKeysInterface extends TableViewCompositeCustomizerPanelStyleKeysInterface {

    /**
     * Maps to "selectorLabel tcd_label" in the panel's default style map.
     */
    public static final String MEASURE_HEADINGS_LABEL_STYLE = "MEASURE_HEADINGS_LABEL_STYLE";

}
