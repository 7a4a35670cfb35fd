package com.ralnoro.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;

import java.io.IOException;

/**
 * The model of a navigation bar: a table bean that reports where it stands
 * (start and end rows and columns, counts, page sizes) and the command of
 * each scroll, under the keys "startRow", "endRow", "startColumn",
 * "endColumn", "columnCount", "rowCount", "maxRows", "maxColumns",
 * "scrollUpMax", "scrollUp", "scrollDown", "scrollDownMax", "scrollLeftMax",
 * "scrollLeft", "scrollRight", "scrollRightMax" and optionally "gotoRow" and
 * "gotoColumn".
 */
public interface NavigationBarModelInterface extends ModelInterface {

    /**
     * Reading the bounds can fail with IOException, so callers must handle it while rendering. The
     * "gotoRow" and "gotoColumn" keys may be absent.
     */
    AssociationList getNavigationBarInformation() throws IOException;

    NavigationBarInterface getNavigationBar();

    /**
     * Turns the bar on or off for this model.
     */
    void setNavigationBarEnabled(boolean enabled);

    boolean getNavigationBarEnabled();
}
