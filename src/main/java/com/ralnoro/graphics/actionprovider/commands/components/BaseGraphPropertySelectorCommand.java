package com.ralnoro.graphics.actionprovider.commands.components;

import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * The command behind a graph's property selector. It is stored against the graph with the
 * attribute "graphComponent" (the graph's tag bean); its selector edits the graph model of that
 * graph (the graph-type specific appearance: bar shape, pie slices, tile layout ...). On commit the
 * request parameters named after the model's bean properties, preceded by the "parameterPrefix"
 * attribute when there is one, are set on the model.
 */
public abstract class BaseGraphPropertySelectorCommand extends BaseSelectorCommand
{
    public BaseGraphPropertySelectorCommand(String name)
    {
        super(name);
    }

    /** @return true if this command's selector edits the properties of that kind of graph bean */
    protected abstract boolean isSupportedGraph(BaseGraph graph);

    /**
     * @return the graph bean the command was stored against
     * @throws IllegalStateException when there is none, or it is a kind of graph this command does
     *         not edit
     */
    protected BaseGraph getGraphComponent()
    {
        // Gives null when nothing was stored under "graphComponent".
        Object o = getAttribute("graphComponent", null);
        // The instanceof test also covers null, which the message reports as "no graph".
        if (!(o instanceof BaseGraph) || !isSupportedGraph((BaseGraph) o))
            throw new IllegalStateException(getClass().getName() + " can not edit the properties of "
                + (o == null ? "no graph" : o.getClass().getName()));
        return (BaseGraph) o;
    }

    /** @return the model whose properties the selector edits */
    protected GraphModel getGraphModel()
    {
        Graph graph = getGraphComponent().getGraph();
        // Null when the bean has no graph yet; show and commit pass such a null model on or skip
        // applying parameters.
        return graph == null ? null : graph.getGraphModel();
    }

    protected void show(Object data)
    {
        GraphModel graphModel = getGraphModel();
        // The tag bean becomes the command's model and the graph model the selector's. A selector
        // that already exists is given the graph model directly as well.
        setModel(getGraphComponent());
        setSelectorModel(graphModel);
        if (selector != null)
            selector.setSelectorModel(graphModel);
        // Runs after the models are set, so the shown selector edits the current graph model.
        super.show(data);
    }

    protected void commit(Object data) throws IOException
    {
        GraphModel graphModel = getGraphModel();
        // Without a request or a model, no parameters are applied and no change is reported.
        HttpServletRequest request = (HttpServletRequest) getAttribute("request", null);
        if (graphModel != null && request != null)
        {
            Object prefix = getAttribute("parameterPrefix", null);
            // An empty prefix means parameter names equal property names. With the prefix "g1_",
            // each property is read from its name preceded by "g1_".
            BaseUtil.applySingleCommandAttributes(request, graphModel, prefix == null ? "" : prefix.toString());
            contentsChanged = true;
            // The graph bean is reported as the source of the change.
            eventSource = getGraphComponent();
        }
        // Without a selector, the command is marked complete here instead of through the
        // superclass.
        if (selector != null)
            super.commit(data);
        else
            setComplete(true);
    }
}
