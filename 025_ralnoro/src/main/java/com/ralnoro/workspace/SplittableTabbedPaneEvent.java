package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.ComponentEvent;

/**
 * Event ids run from SPLITTABLETABBEDPANE_FIRST to SPLITTABLETABBEDPANE_LAST, matching the four
 * flavors below.
 */
public class SplittableTabbedPaneEvent extends ComponentEvent
{
    //Constants
	private static final long serialVersionUID = 1L;
    public static final int SPLITTABLETABBEDPANE_FIRST = 300;
    public static final int SPLITTABLETABBEDPANE_LAST = 303;

    // Flavors of SplittableTabbedPaneEvent
    /** This constant is used when a tab is split and placed in another
    	panel. "getTab()" will return the child component of the split.
     */
    public static final int TAB_SPLIT = 300;
    /** This constant is used when the last component of a tab is
    	closed. "getTab()" will return the child component of the tab
     */
    public static final int TAB_CLOSED = 301;
    /** This constant is used when a previously split tab is rejoined.
    	"getTab()" will return the child component of the tab
     */
    public static final int TAB_REJOINED = 302;
    /** This constant is used when one component of a split tab is
    	closed, retaining the second component. "getTab()" will return
    	the child component of the tab
     */
    public static final int SPLIT_TAB_CLOSED = 303;

    // Data
    protected Component m_cmpTab;

    /**
     * Creates a flavor of ComponentEvent
     * @param cmpSource Originator of the event
     * @param iEvent The flavor of the event
     * @param cmpTab The child tab where the event happened
     */
    public SplittableTabbedPaneEvent(Component cmpSource, int iEvent, Component cmpTab)
    {
        super(cmpSource, iEvent);
        m_cmpTab = cmpTab;
    }

    /**
     * Returns the tab where the event happened
     * @return Child component of the splittable panel
     */
    public Component getTab()
    {
        return m_cmpTab;
    }

    /**
     * Creates a description of the event
     * @return A string describing the event
     */
    public String paramString()
    {
        String sType;
        // id is the protected ComponentEvent field set from iEvent in the constructor.
        switch (id)
        {
            case TAB_SPLIT : sType = "TAB_SPLIT";
                             break;
            case TAB_CLOSED: sType = "TAB_CLOSED";
                             break;
            case TAB_REJOINED: sType = "TAB_REJOINED";
                             break;
            case SPLIT_TAB_CLOSED: sType = "SPLIT_TAB_CLOSED";
                             break;
            default : sType = "unknown";
        }
        return sType + ", tab=" + m_cmpTab;
    }
}
