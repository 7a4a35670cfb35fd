package com.ralnoro.apps.citation.view.beans.reportbuilder;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the gallery of report templates and layouts: the key of the one the user picked.
 */
public class BuilderGalleryLayoutDialogFormBean extends ActionForm
{
    /**
     * Null until the page posts a key. The key is not checked against the gallery here.
     */
    private String _galleryKey = null;

    /** @return the key of the template picked, or null when none is */
    public String getGalleryKey()
    {
        return _galleryKey;
    }

    public void setGalleryKey(String galleryKey)
    {
        _galleryKey = galleryKey;
    }
}
