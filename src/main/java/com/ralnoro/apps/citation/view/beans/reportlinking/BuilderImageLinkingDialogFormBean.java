/*
 * Binds the link dialog to one image, whose link sits on the image model the element holds.
 * updateForm passes no element, so only the section's by-groups feed the target's prompts;
 * setElementAction adds or replaces the link through ActionHelper, or deletes the old one when
 * unlinked.
 */
package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.rom2.CitationImage;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.actions.AbstractAction;

/**
 * Link dialog form of an image: the link is followed from the image.
 */
public class BuilderImageLinkingDialogFormBean extends AbstractElementLinkingDialogFormBean
{
    private CitationImage _image;

    public void updateForm(CitationImage image)
    {
        _image = image;
        updateFormFromElement(null, image.getSection());
    }

    protected AbstractAction getElementAction()
    {
        Image image = (_image == null) ? null : _image.getImage();
        return (image == null) ? null : image.getAction();
    }

    protected void setElementAction(AbstractAction action)
    {
        Image image = _image.getImage();
        // Read before any change so deletion targets the link the image had; with neither an old
        // nor a new link nothing happens.
        AbstractAction old = image.getAction();
        if (action != null)
            ActionHelper.updateAction(action, image, true);
        else if (old != null)
            ActionHelper.deleteAction(image, old);
    }
}
