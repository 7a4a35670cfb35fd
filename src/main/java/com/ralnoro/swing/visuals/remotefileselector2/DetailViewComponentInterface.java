package com.ralnoro.swing.visuals.remotefileselector2;

import javax.swing.JComponent;

/**
 * A remote file view that can show its files in a detail view (a table of
 * the files with their details).
 */
public interface DetailViewComponentInterface
{
    /**
     * @return the component of the detail view, made on first use
     */
    public JComponent getDetailViewComponent();
}
