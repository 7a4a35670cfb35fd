/*
 * Base for selector panels. It carries the command id, action provider, style prefix, selector
 * type, model and contained selector, and works out where images are served from. It is typed as a
 * contents-changed listener, but its handler here does nothing, so any reaction to changes comes
 * from subclasses. Image location comes from an explicit value first, then from the action
 * provider, then from the request-scoped property manager.
 */
package com.ralnoro.servlet.tbeans.dataselectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.util.ComponentPropertyManager;

public abstract class BaseSelectorPanel extends BaseCompositeTransformation implements ContentsChangedListener {

    private String          styleClassPrefix = "";

    /* constants get/set via 
     *  public void setSelectorType( int selectorType ) {...}
     */
    public final static int         SELECTOR_EXPAND = 3;
    public final static int         SELECTOR_EXTERNAL = 4;
    /**
     * Holds -1 until setSelectorType runs; neither constant has that value.
     */
    private int                     selectorType = -1;

    protected String commandId;
    protected HttpActionProvider actionProvider;
    private Object selectorModel = null;
    private String imageLocation;
    private AbstractSelectorContainer selector;

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }
    public String getCommandId() {
        return commandId;
    }

    public HttpActionProvider getActionProvider() {
        return actionProvider;
    }

    public void setActionProvider(HttpActionProvider actionProvider) {
        // Providers are compared by identity, so setting the same provider again changes nothing.
        HttpActionProvider current = getActionProvider();

        if (current != actionProvider) {
            // Detaches this panel from the outgoing provider's contents-changed notifications
            // before the new provider replaces it.
            if (current != null) {
                current.removeContentsChangedListener(this);
            }
            this.actionProvider = actionProvider;
        }
    }

    public void setSelectorModel(Object selectorModel) {
        this.selectorModel = selectorModel;
    }
    public Object getSelectorModel() {
        return selectorModel;
    }

    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    public String getImageLocation() {
        // Without an explicit value, the result is worked out again on each call and not stored,
        // so a later change of provider shows up.
        if (imageLocation == null) {
            if (getActionProvider() != null && getActionProvider().getImageLocation() != null) {
                return getActionProvider().getImageLocation();
            }
            // Used only when there is no provider or the provider has no image location; the
            // property manager is obtained for the current request.
            return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();

        }
        return imageLocation;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    /**
     * The handler is empty, so change events have no effect on this class.
     */
    public void contentsChanged(ContentsChangedEvent ce) {
    }

    public int getSelectorType() {
        return selectorType;
    }

    public void setSelectorType(int selectorType) {
        this.selectorType = selectorType;
    }

    public AbstractSelectorContainer getSelector(){
        return selector;
    }

    public void setSelector(AbstractSelectorContainer selector){
        this.selector = selector;
    }

}
