package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.commands.olap.ShowDetailDataCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Util;

import java.net.URLEncoder;
import java.util.Locale;

import javax.swing.Action;

// This class provides basic strategy behavior
// subclasses customize
public abstract class BaseDetailDataStrategy extends BaseOLAPModelStrategy {
    public BaseDetailDataStrategy() {
    }

    public BaseDetailDataStrategy(boolean isSwing, OLAPActionUtil util) {
        super(isSwing, util);
    }

    // package name used for retrieving string resources
    static final String RB_KEY = "OLAPStrategy.";

    /**
     * Attribute keys shared with the dynamic-value setup in initialize; the strings must match
     * exactly, or the value is not supplied.
     */
    public static final String ROW_TUPLES = "rowTuples";
    public static final String COLUMN_TUPLES = "columnTuples";
    public static final String ROW_INDEX = "rowIndex";
    public static final String COLUMN_INDEX = "columnIndex";
    public static final String SHOW_DETAIL_DATA_VIEWER = "showDetailDataViewer";

    public static final String CLASS_PARAMETER = "CLASS_PARAMETER";

    public static final String SHOW_DETAIL_MODE = "SAS_ShowDetailMode";
    public static final String NEW_MODE = "NEW";

    // Setup the attributes for this action
    protected void initializeActionAttributes(BaseAction action, String actionName,
                                              Locale parameterLocale) {
        super.initializeActionAttributes(action, actionName, parameterLocale);

        // Command that shows the detail data
        action.setCommand(new ShowDetailDataCommand(RB.getStringResource(RB_KEY, "showDetailData.txt",
                                                                          parameterLocale),
                                                    false));

        // Short description parameter is optional
        // We purposely set this to null so that we can set the locale specific
        // label in setLocaleDependentDefaultAttributes.
        action.putValue(Action.SHORT_DESCRIPTION, null);
        // The short description is marked not dynamic, so its value comes from
        // setLocaleDependentDefaultAttributes rather than from the filter at render time.
        action.getAttributeDescriptor(Action.SHORT_DESCRIPTION).
            setSupplementalProperty("DYNAMIC",
                                    Boolean.FALSE);

        // Set the HTML URL
        ((HttpAction)action).setURLTemplate(new SimpleTemplate("javaScript:void(ShowDetailData_openWindow('MethodInvocationServlet?CMDID=%CMDID&APNAME=%APNAME&%DYNAMICATTRS'" + ",'550','600'," + "'ShowDetail" + Util.getNumber() + "'))"));

        // Return status 48 is a bit mask; 48 is 0x20 | 0x10, so bits 16 and 32 are both set.
        action.setReturnStatus(48);

        // rowTuples and columnTuples hold the table state
        // We purposely set them to null
        // This makes them dynamic, but they can be overridden in subclasses
        action.putValue(ROW_TUPLES, null);
        // Tuple state is carried in the request but kept out of the visible attribute list.
        action.getAttributeDescriptor(ROW_TUPLES).setVisible(false);
        action.putValue(COLUMN_TUPLES, null);
        action.getAttributeDescriptor(COLUMN_TUPLES).setVisible(false);

        // String representations of the row and column index
        action.putValue(ROW_INDEX, null);
        action.putValue(COLUMN_INDEX, null);

        // showDetailDataViewer is hidden and not dynamic
        action.putValue(SHOW_DETAIL_DATA_VIEWER, null);
        // This reads the descriptor created by the putValue just above; the descriptor is looked
        // up only after the value is put.
        AttributeDescriptorInterface desc = action.getAttributeDescriptor(
            SHOW_DETAIL_DATA_VIEWER);
        desc.setVisible(false);
        desc.setSupplementalProperty("DYNAMIC",
                                     Boolean.FALSE);

        // class invoked by the MethodInvocationServlet
        action.putValue(CLASS_PARAMETER,
                        URLEncoder.encode("com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil"));
        // EXTERNAL, not ENCODE and not DYNAMIC: the class name goes into the URL as given, because
        // it was already encoded by URLEncoder above, and encoding it again would double-escape
        // it.
        desc = action.getAttributeDescriptor(CLASS_PARAMETER);
        desc.setSupplementalProperty("EXTERNAL",
                                     Boolean.TRUE);
        desc.setSupplementalProperty("ENCODE", Boolean.FALSE);
        desc.setSupplementalProperty("DYNAMIC",
                                     Boolean.FALSE);


        // show detail mode passed to the MethodInvocationServlet
        action.putValue(SHOW_DETAIL_MODE, NEW_MODE);
        // Same settings as CLASS_PARAMETER: a fixed, unencoded value passed straight to the
        // servlet.
        desc = action.getAttributeDescriptor(SHOW_DETAIL_MODE);
        desc.setSupplementalProperty("EXTERNAL",
                                     Boolean.TRUE);
        desc.setSupplementalProperty("ENCODE", Boolean.FALSE);
        desc.setSupplementalProperty("DYNAMIC",
                                     Boolean.FALSE);
    }

    // Set the locale dependent default attributes for this action (such as the label)
    public void setLocaleDependentDefaultAttributes(BaseAction action,
                                                    String actionName,
                                                    Locale parameterLocale) {
        super.setLocaleDependentDefaultAttributes(action, actionName,
                                                  parameterLocale);
        // Runs after super, so this localized label replaces any short description the parent set.
        action.putValue(Action.SHORT_DESCRIPTION, RB.getStringResource(RB_KEY,
                "viewDetail.txt", parameterLocale));
    }

    // initialize the dynamic attributes for this action
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        addDynamicValueInfo(ROW_TUPLES, null, null);
        // A null method name leaves the value source to the parent's default lookup for this key.
        addDynamicValueInfo(COLUMN_TUPLES, null, null);
        // both rowIndex and columnIndex may need to be overridden
        addDynamicValueInfo(ROW_INDEX, "getStringRowIndex", null);
        // Index values come from methods that return strings, so they can go into a URL;
        // subclasses may map these keys to other methods.
        addDynamicValueInfo(COLUMN_INDEX, "getStringColumnIndex", null);
    }
}
