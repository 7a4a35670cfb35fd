/*
 * Converts between graph style numbers and localized names, and builds a GraphStyle from a name to
 * apply to a Graph.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;

public class GraphStyleInfo {

    private GraphStyleInfo() {
    }

    /**
     * Filled once at class load, in the order GraphStyle.STYLE.getConstants() returns, so index i
     * holds the name of the i-th constant, not of style number i.
     */
    public static final String[] GRAPH_STYLE_NAMES;
    static {
        int[] styleNums = GraphStyle.STYLE.getConstants();
        GRAPH_STYLE_NAMES = new String[styleNums.length];
        for (int i = 0; i < styleNums.length; i++) {
            GRAPH_STYLE_NAMES[i] = GraphStyle.STYLE.toLocalizedName(styleNums[i]);
        }
    }

    public static String getGraphStyleName(int id) {
        if (GraphStyle.STYLE.isValid(id)) {
            return GraphStyle.STYLE.toLocalizedName(id);
        } else {
            return null;
        }
    }

    /**
     * A name that valueOfLocalizedName reports as -1 raises IllegalArgumentException before any
     * GraphStyle is created.
     */
    public static GraphStyle newGraphStyle(String graphStyleName) throws IllegalArgumentException {
        int graphStyleNum = GraphStyle.STYLE.valueOfLocalizedName(graphStyleName);
        if (graphStyleNum == -1) {
            throw new IllegalArgumentException();
        }
        return new GraphStyle(graphStyleNum);
    }

    /**
     * The null check runs first, so a null graph fails even when the name is valid.
     */
    public static void applyGraphStyle(Graph graph, String graphStyleName) throws IllegalArgumentException {
        if (graph == null) {
            throw new IllegalArgumentException();
        }
        graph.applyGraphStyle(newGraphStyle(graphStyleName));
    }

}
