/*
 * Customizer for OLAP table views that keeps the inherited table-view behaviour but builds an
 * OLAP-specific settings panel; both constructors end in the superclass id constructor.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewCompositeCustomizer;

/**
 * <p>
 * Title: OLAPTableViewCompositeCustomizer
 * </p>
 * <p>
 * Description: This class extends TableViewCompositeCustomizer
 * </p>
 */
public class OLAPTableViewCompositeCustomizer extends TableViewCompositeCustomizer {

    public OLAPTableViewCompositeCustomizer() {
        this(null);
    }

    /**
     * @param id
     *            Id
     */
    public OLAPTableViewCompositeCustomizer(String id) {
        super(id);
    }

    protected SelectorPanel getNewDefaultPanel() {
        // The panel id is this customizer's id plus "_panel", so "tv1" gives "tv1_panel", and a
        // null id gives "null_panel" through string concatenation.
        return new OLAPTableViewCompositeCustomizerPanel(this.getId() + "_panel");

    }

}
