package com.ralnoro.servlet.beans;

/**
 * A navigation bar that also shows row and column messages, offers
 * go-to-row and go-to-column fields, and posts to a form action.
 */
public interface NavigationBarV2Interface extends NavigationBarInterface, TransformationV2Interface {

    void setRowMessage(String message);

    String getRowMessage();

    void setColumnMessage(String message);

    String getColumnMessage();

    /** Where the messages stand relative to the arrows. */
    void setMessageOrientation(int orientation);

    /**
     * The int values of the orientation are not defined by this interface.
     */
    int getMessageOrientation();

    /**
     * These go with the model's optional "gotoRow" and "gotoColumn" commands.
     */
    void setGotoRowVisible(boolean visible);

    boolean isGotoRowVisible();

    void setGotoColumnVisible(boolean visible);

    boolean isGotoColumnVisible();

    /** Scroll by one page at a time instead of to the far end. */
    void setSinglePageScrolling(boolean singlePage);

    boolean getSinglePageScrolling();

    /**
     * The URL the bar's form posts its scroll and go-to requests to.
     */
    void setFormAction(String href);

    String getFormAction();

    /** Prefix of the style classes of the bar's parts. */
    void setStyleClassPrefix(String styleClassPrefix);

    String getStyleClassPrefix();
}
