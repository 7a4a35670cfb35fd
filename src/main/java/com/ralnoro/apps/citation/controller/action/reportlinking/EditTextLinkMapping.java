package com.ralnoro.apps.citation.controller.action.reportlinking;

import org.apache.struts.action.ActionMapping;

/**
 * The mapping of the link dialog opened for a text (a header, footer or text element): the
 * dialog action builds its text link form when the mapping is of this class (set with the
 * <code>className</code> of the action in the Struts configuration).
 */
public class EditTextLinkMapping extends ActionMapping {

    /**
     * ActionMapping is serializable. A fixed id keeps serialized mappings readable after
     * recompiling.
     */
    private static final long serialVersionUID = 1L;
}
