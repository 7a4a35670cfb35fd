package com.ralnoro.servlet.tbeans;


/**
 * A component that can be enabled or disabled.
 */
public interface EnabledInterface {

    /**
     * False disables the component; true enables it again.
     */
    void setEnabled(boolean enabled);
}
