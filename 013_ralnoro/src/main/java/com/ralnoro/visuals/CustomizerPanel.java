package com.ralnoro.visuals;

import com.ralnoro.beans.Customizer;
import com.ralnoro.beans.CustomizerClosingInterface;

/**
    Base class for customizers.
*/
public abstract class CustomizerPanel extends TabFolder implements Customizer, CustomizerClosingInterface {
    /**
     * Null until setObject is called.
     */
    protected Object bean;

    /**
        Constructor
        @param tabName name of default tab
    */
    public CustomizerPanel(String tabName) {
        super(tabName);
    }

    /**
        User has requested to leave customizer.
    */
    public void customizerClosing() {
    }

    /**
        Returns the object being customized.
        @return Object being customized.
    */
    public Object getObject() {
        return bean;
    }

    /**
        Specifies the object to be customized.
        @param bean The object to be customized.
    */
    public void setObject(Object bean) {
        // Stores the reference only; no property change event is fired.
        this.bean = bean;
    }
}
