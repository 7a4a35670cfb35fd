package com.ralnoro.apps.citation.model.iq.data2.graph;

import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;

/** The data selection model of a graph. */
public class GraphDataSelectionModel extends GraphElementDataSelectionModel
{
    /** @param graph the graph this model serves */
    public GraphDataSelectionModel(CitationGraph graph)
    {
        // All role assignment is inherited from GraphElementDataSelectionModel.
        super();
    }
}
