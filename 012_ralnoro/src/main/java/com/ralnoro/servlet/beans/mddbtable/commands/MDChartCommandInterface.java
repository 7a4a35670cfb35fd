/*
 * Lets MDChartCommand read a chart's model and pass back page-variable settings.
 */
package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;

public interface MDChartCommandInterface {
    public void setVariable(AssociationList list);

    public ModelInterface getModelInterface();
}
