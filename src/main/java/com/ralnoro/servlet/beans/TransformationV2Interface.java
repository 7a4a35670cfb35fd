package com.ralnoro.servlet.beans;

/**
 * A rendering bean that also carries its style, style class and the text
 * written before and after it.
 */
public interface TransformationV2Interface extends TransformationInterface {

    void setStyle(String style);

    /**
     * An inline style for the bean's main element.
     */
    String getStyle();

    void setStyleClass(String styleClass);

    /**
     * The style class name, kept apart from the inline style.
     */
    String getStyleClass();

    /** Text written before the bean. */
    void setTagProlog(String tagProlog);

    String getTagProlog();

    /** Text written after the bean. */
    void setTagEpilog(String tagEpilog);

    String getTagEpilog();
}
