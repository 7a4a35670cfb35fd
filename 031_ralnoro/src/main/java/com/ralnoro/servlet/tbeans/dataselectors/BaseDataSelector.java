/*
 * Holds the shared configuration of an HTTP data selector: identity, style prefix, button
 * visibility, selector type, model, default button action, and the action provider, command id and
 * referring URI that HttpSelectorFactory fills in after construction. Attaching a request also
 * records the client's browser type, which subclasses read through the protected getter. Rendering
 * is left to subclasses, since write outputs nothing here.
 */
package com.ralnoro.servlet.tbeans.dataselectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.dataselectors.HttpDataSelectorInterface;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

public abstract class BaseDataSelector extends BaseCompositeTransformation  implements HttpDataSelectorInterface {

    private String selectorId;
    private String styleClassPrefix = "";
    private boolean buttonsVisible = true;
    /**
     * Stays empty until setRequest receives a non-null request or setBrowserType is called.
     */
    private String browserType = "";
    private String defaultButtonAction = null;

    /* constants get/set via 
     *  public void setSelectorType( int selectorType ) {...}
     */
    public final static int         SELECTOR_EXPAND = 3;
    public final static int         SELECTOR_EXTERNAL = 4;
    /**
     * Starts at -1, which matches neither SELECTOR_EXPAND nor SELECTOR_EXTERNAL, until
     * setSelectorType runs. Selectors built by HttpSelectorFactory receive SELECTOR_EXTERNAL
     * unless the factory's type parameter gives another value.
     */
    private int selectorType = -1;

    private Object selectorModel = null;
    protected String commandId;
    protected HttpActionProvider actionProvider;
    protected String referringURI;

    public void setRequest(HttpServletRequest request) {
        super.setRequest(request);
        // A null request is still passed to the superclass, but the earlier browser type is kept.
        if (request != null) {
            ClientInfo cInfo = new ClientInfo(request);
            this.browserType = cInfo.getBrowserType();
        }
    }

    /**
     * Writes nothing, so any output of a concrete selector comes from an override.
     */
    public void write(PrintWriter writer) throws IOException {}

    public void setButtonsVisible(boolean buttonsVisible) {
        this.buttonsVisible = buttonsVisible;
    }
    public boolean isButtonsVisible() {
        return buttonsVisible;
    }

    public void setSelectorModel(Object selectorModel) {
        this.selectorModel = selectorModel;
    }
    public Object getSelectorModel() {
        return selectorModel;
    }

    /**
     * Gets the browser type.
     * @return the client's browser type string
     */
    protected String getBrowserType() {
        return browserType;
    }

    /**
     * Sets the browser type.
     * @param browserType the client's browser type string
     * 
     */
    protected void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public int getSelectorType() {
        return selectorType;
    }
    public void setSelectorType(int selectorType) {
        this.selectorType = selectorType;
    }

    public String getDefaultButtonAction(){
        return defaultButtonAction;
    }

    public void setDefaultButtonAction(String defaultButtonAction){
        this.defaultButtonAction = defaultButtonAction;
    }

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }
    public String getSelectorId() {
        return selectorId;
    }

    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    public HttpActionProvider getActionProvider() {
        return actionProvider;
    }

    public void setActionProvider(HttpActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getReferringURI() {
        return referringURI;
    }

    /**
     * Stores the URI as given. The factory calls this first with the viewer's request URI and then
     * with an explicit request's URI, so the explicit request's URI is the one kept.
     */
    public void setReferringURI(String url){
        referringURI = url;
    }
}
