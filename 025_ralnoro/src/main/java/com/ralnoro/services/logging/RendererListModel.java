package com.ralnoro.services.logging;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * A list model holding the renderers of a logging service configuration.
 *
 */
public final class RendererListModel extends DefaultListModel {

    private static final long serialVersionUID = -3506222133580629144L;

    /**
     * Constructs a new RendererListModel for the specified logging service configuration.
     *
     * @param loggingServiceConfiguration logging service configuration
     */
    public RendererListModel(LoggingServiceInitObject loggingServiceConfiguration) {

        // Throw exception when null is provided
        if(loggingServiceConfiguration == null){
            // A null configuration is rejected at construction, so later methods never see one.
            throw new IllegalArgumentException();
        }

        List list = loggingServiceConfiguration.getRenderers();

        int numItems = list.size();
        if (numItems > 0) {
            Renderer [] renderers = new Renderer[numItems];
            // The typed array cast throws ArrayStoreException if the configuration list holds
            // anything other than Renderer objects.
            renderers = (Renderer [])list.toArray(renderers);
            for (int i = 0; i < numItems; i++) {
                addElement(renderers[i]);
            }
        }
    }

    /**
     * Adds the specified renderer to the end of this list.
     * Objects that are not renderers are ignored.
     *
     * @param renderer the component to be added
     */
    public void addElement(Object renderer) {
         // Null renderer and instance of is checked before calling super addElement
        if (renderer != null && renderer instanceof Renderer){ 
            // Null and non-Renderer values are dropped without notice, so every stored element is
            // a Renderer.
            super.addElement(renderer);
        }
    }

    /**
     * Returns the value at the specified index.
     *
     * @param index the requested index
     * @return the value at <code>index</code>
     */
    public Object getElementAt(int index) {
        return getRenderer(index);
    }


    /**
     * Returns the renderer at the specified index.
     *
     * @param index the requested index
     * @return the renderer at <code>index</code>
     */
    public Renderer getRenderer(int index) {

        Renderer renderer = null;

        int numItems = size();
        // An index out of range returns null instead of throwing, unlike DefaultListModel.get.
        if ((numItems > index) && (index >=0)) {
            Object o = get(index);
            // make sure it is a Renderer otherwise return null
            if (o instanceof Renderer) {
                renderer = (Renderer) o;
            }
        }
        return renderer;
    }
} // end-class
