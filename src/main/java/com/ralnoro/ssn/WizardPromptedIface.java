package com.ralnoro.ssn;

/**
 * A wizard page that asks where a product already on the machine (a third-party product, a Java
 * runtime) is, so the deployment registry can record it: the product and the location given.
 */
public interface WizardPromptedIface {

    /**
     * The code that identifies the product to the deployment registry, alongside getLocation.
     */
    String getProductCode();

    String getProductName();

    /** The location the user gave; null when none was given. */
    String getLocation();

    /** The position of the page among the prompted products (Globals.g_promptedInstalls). */
    void setIndex(int index);
}
