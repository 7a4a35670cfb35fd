package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a map graph of multidimensional data; the map is made by the graphics
 * OLAPESRIMapAdapter. Image actions (clickable map regions) can be turned off, as they are for
 * offline rendering.
 */
public class MDESRIMapAdapter extends com.ralnoro.graphics.report.adapters.OLAPESRIMapAdapter
{
    /**
     * On unless turned off; nothing here reads the flag but its getter.
     */
    private boolean _imageActionsActivated = true;

    public void setImageActionsActivated( boolean activated )
    {
        _imageActionsActivated = activated;
    }

    public boolean isImageActionsActivated()
    {
        return _imageActionsActivated;
    }
}
