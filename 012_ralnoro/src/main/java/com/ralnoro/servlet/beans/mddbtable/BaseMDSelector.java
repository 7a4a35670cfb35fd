package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.mddbtable.html.SelectorButtons;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

/**
* This is the base class for multi-dimensional selectors.
*/
public abstract class BaseMDSelector extends BaseTransformation {
    public final static int SELECTOR_EXPAND = 3; //expand/contract page selector
    public final static int SELECTOR_EXTERNAL = 4; //external selector
    private String formAction;
    private String target = "";
    private com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface model=null;
    private boolean buttonsVisible = true;
    private int selectorType = -1;
    private String browserType = "";
    private String defaultButtonAction = null;
    private AssociationList additionalFormParameters = null;
    private String selectorId;
    private boolean statPerMeasureSupported = true;

/**
* Write buttons defined by SelectorButton object, also dependent on browser type.
* @param out PrintWriter
* @param id String
* @param buttons SelectorButtons
* @exception IOException
*/
    protected void writeButtons ( PrintWriter out, String id, SelectorButtons buttons) throws IOException{
        boolean w3c = false;

        if (getRequest() != null) {
            // MSIE is always given the W3C hideUnhide script, whatever its version.
            if ( browserType.equalsIgnoreCase("MSIE") ) 
                w3c = true;
            else { //browser version given by double value of major+minor versions
                ClientInfo client = new ClientInfo (getRequest());
                String browserVersion = client.getBrowserVersion();
                if (browserVersion == null)
                    browserVersion = "";
                int secondDot = browserVersion.indexOf(".", browserVersion.indexOf(".") + 1);
                if (secondDot > 0)
                    browserVersion = browserVersion.substring(0, secondDot);
                if (browserVersion.indexOf(".") > 0) {
                    // Versions are compared as a double holding major and minor, so 5.0 and above
                    // use the W3C script. A missing version or one without a dot is skipped; for
                    // a version such as "4.0.1" only the major and minor parts are compared.
                    if (Double.valueOf(browserVersion).doubleValue() > 4.9) w3c = true;
                }
            }
        }
        if (isButtonsVisible()){
            buttons.setStyleClassPrefix( getStyleClassPrefix() );
            String btnAction;
            if (w3c)
                btnAction = "hideUnhide('selectorobject" + id + "')";
            else
                btnAction = "selectorobject"+ id + ".visibility='hide';";

            // The value -1 means no selector type was set, and a plain OK button is written. Any
            // other value gets OK and Cancel handling.
            if ( selectorType != -1) { //expander
                if ( selectorType == SELECTOR_EXTERNAL ) {
                    buttons.setCancelAction("window.close()");
// close external selector when OK is clicked
                    buttons.setOkType("button");
                    if (defaultButtonAction != null)
                        buttons.setOkAction("if ("+defaultButtonAction+") setTimeout('window.close()',250)");
                    else {
                        buttons.setOkType("submit");
                        buttons.setOkAction("setTimeout('window.close()',250)");
                    }
                }
                else { // standard expand/contract selector
                    buttons.setCancelAction(btnAction);
                    if (defaultButtonAction == null) 
                        buttons.setOkType("submit");
                    else {
                        buttons.setOkType("button");
                        buttons.setOkAction(defaultButtonAction);
                    }
                }
            }
            else {
                if (defaultButtonAction == null) {
                    buttons.setButtonType("OK");
                    buttons.setOkType("Submit");
                }
                else {
                    buttons.setButtonType("OK");
                    buttons.setOkType("button");
                    buttons.setOkAction(defaultButtonAction);
                }
            }
            buttons.write(out);
        }
    }
/**
* Write buttons, also dependent on browser type.
* @param out PrintWriter
* @exception IOException
*/
    protected void writeButtons (PrintWriter out) throws IOException{
        SelectorButtons button = new SelectorButtons();
        writeButtons (out, selectorId, button);
    }
/**
* Write buttons, also dependent on browser type.
* @param out PrintWriter
* @param id String
* @exception IOException
*/
    protected void writeButtons (PrintWriter out, String id) throws IOException{
        SelectorButtons button = new SelectorButtons();
        writeButtons (out, id, button);
    }
/**
* Set the HTTP request information from the request initiating this event.
* @param request javax.servlet.httpServletRequest
*/
    public void setRequest(HttpServletRequest request) {
        super.setRequest (request);
        if (request != null) {
            ClientInfo client = new ClientInfo (request);
            browserType = client.getBrowserType();
        }
    }
/**
* Set boolean to show buttons on this component.
*/
    public void setButtonsVisible(boolean value)
    {
        buttonsVisible = value;
    }
/*
* Get boolean for showing buttons on this component.
*/
    public boolean isButtonsVisible()
    {
        return buttonsVisible;
    }
    public void setModel(com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface value) {
        model = value;        
        if (model != null)
            statPerMeasureSupported = model.isStatisticsPerMeasureSupported();
    }
    public com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface getModel() {
        return model;
    }
/**
* Get value of the Browser type: MSIE or Netscape.
* @return String value of type: MSIE or Netscape
*/
    protected String getBrowserType() {
        return browserType;
    }
/**
* Set to MSIE or Netscape.
* @param value value of MSIE or Netscape.
*/
    protected void setBrowserType(String value) {
        browserType = value;
    }
    public int getSelectorType() {
        return selectorType;
    }
    public void setSelectorType(int value) {
        selectorType = value;
    }
    public String getDefaultButtonAction() {
        return defaultButtonAction;
    }
    public void setDefaultButtonAction(String value) {
        defaultButtonAction = value;
    }
    public void setSelectorId(String value) {
        selectorId = value;
    }
    public String getSelectorId() {
        return selectorId;
    }
    public AssociationList getAdditionalFormParameters() {
        return additionalFormParameters;
    }
    public void setAdditionalFormParameters(AssociationList value) {
        additionalFormParameters = value;
    }
    public void setAdditionalFormParameter(String name, String value) {
        if ( additionalFormParameters == null)
            additionalFormParameters = new AssociationList();
        // New parameters are appended at the end of the list, so they keep the order in which they
        // were added.
        int cnt = additionalFormParameters.count(); 
        additionalFormParameters.add(cnt, name, value);
    }
    public boolean isStatisticsPerMeasureSupported(){
        return statPerMeasureSupported;
    }
    private String styleClassPrefix = "";
    public void setStyleClassPrefix(String p) {
        styleClassPrefix = p;
    }
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }
/**
* Get the form url where this object is submitted.
*/
     public String getFormAction() {
        // The request URI is used as the form action when none is set, and it is then cached for
        // later calls.
        if ( (formAction == null) && (getRequest() != null) )
            formAction = getRequest().getRequestURI();
        return formAction;
     }
/**
* Set the form url where this object is submitted.
* @param href String
*/     
     public void setFormAction(String href) {
        formAction = href;
     }
/**
* Get the form target this object is submitted to.
*/     
     public String getTarget() {
        return target;
     }
/**
* Set the form target where this object is submitted to.
* @param value String
*/     
     public void setTarget(String value) {
        target = value;
     }

}
