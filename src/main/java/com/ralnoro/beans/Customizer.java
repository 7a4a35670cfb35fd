package com.ralnoro.beans;

/**
 * A panel, folder or dialog that edits one bean. Its host hands it the bean with setObject
 * (CustomizerUtil finds the customizer class of a bean; SwingCustomizerView, ConfigureCommand and the
 * connection dialogs call setObject). A customizer that wants to know when its host closes also
 * implements CustomizerClosingInterface.
 */
public interface Customizer
{
    /**
     * @param bean the object to customize
     */
    void setObject(Object bean);
}
