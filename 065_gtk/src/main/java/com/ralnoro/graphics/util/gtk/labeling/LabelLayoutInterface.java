/*
 * What a label pipe needs from its layout: an init hook, the manager computing values, and an
 * index offset.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;

public interface LabelLayoutInterface {
    public void setIndexOffset(int o);

    public int getIndexOffset();

    public LabelLayoutManagerInterface getLayoutManager();

    public void init(AInitAction ia);
}
