package com.ralnoro.servlet.tbeans.olaptableview.html;

/**
 * <p>
 * Title: GraphOLAPTableViewCompositeCustomizer
 * </p>
 * <p>
 * Description: This class extends OLAPTableViewCompositeCustomizer
 * </p>
 */
public class GraphOLAPTableViewCompositeCustomizer extends OLAPTableViewCompositeCustomizer {

    /**
     * Adds no behavior of its own; the panel and its components all come from
     * OLAPTableViewCompositeCustomizer.
     */
    public GraphOLAPTableViewCompositeCustomizer() {
        super();
    }

    public GraphOLAPTableViewCompositeCustomizer(String id) {
        super(id);
    }

}
