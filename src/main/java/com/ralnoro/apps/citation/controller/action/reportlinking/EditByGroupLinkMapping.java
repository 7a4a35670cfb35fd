package com.ralnoro.apps.citation.controller.action.reportlinking;

import org.apache.struts.action.ActionMapping;

/**
 * The mapping of the link dialog opened for the group values of a section (by-group links): the
 * dialog action builds its by-group link form when the mapping is of this class (set with the
 * <code>className</code> of the action in the Struts configuration).
 */
public class EditByGroupLinkMapping extends ActionMapping {

    /**
     * ActionMapping is serializable. A fixed id keeps serialized mappings readable after this
     * class is recompiled.
     */
    private static final long serialVersionUID = 1L;
}
