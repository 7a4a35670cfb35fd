package com.ralnoro.actionprovider;

import com.ralnoro.util.transforms.BaseTransforms;

/**
 * Represents a class for generic utility methods used in this package.
 */
public class BaseUtil
    {
    /* Resources Keys
     */
    static final String RB_KEY = "BaseUtil.";

    /**
     * to-String transforms for use in Configuration of Swing Properties.
     */
    private static BaseTransforms toStringTransforms;

    /**
     * String-to transforms for use in Configuration of Swing Properties.
     */
    private static BaseTransforms stringToTransforms;

    /**
     * String-array-to transforms for use in Configuration of Swing Properties.
     */
    private static BaseTransforms stringArrayToTransforms;

    /**
     * Object to returns all registered To-string Transforms.
     *
     * @see com.ralnoro.util.transforms.BaseTransforms#BaseTransforms( Class, String )
     */
    public static BaseTransforms getToStringTransforms()
        {
        if (toStringTransforms == null)
            {
            // Lazy creation is unsynchronized; concurrent first calls may each build a
            // BaseTransforms and the last assignment wins.
            toStringTransforms = new BaseTransforms(
                    (baseUtilClass==null?baseUtilClass=classForName("com.ralnoro.actionprovider.BaseUtil"):baseUtilClass),
                    "ToStringTransformRegistry.config");
            }
        return toStringTransforms;
        }

    /**
     * Object to returns all registered String Transforms.
     *
     * @see com.ralnoro.util.transforms.BaseTransforms#BaseTransforms( Class, String )
     */
    public static BaseTransforms getStringToTransforms()
        {
        if (stringToTransforms == null)
            {
            stringToTransforms = new BaseTransforms(
                    (baseUtilClass==null?baseUtilClass=classForName("com.ralnoro.actionprovider.BaseUtil"):baseUtilClass),
                    "StringTransformRegistry.config");
            }
        return stringToTransforms;
        }

    /**
     * Object to returns all registered String Array Transforms.
     *
     * @see com.ralnoro.util.transforms.BaseTransforms#BaseTransforms( Class, String )
     */
    public static BaseTransforms getStringArrayToTransforms()
        {
        if (stringArrayToTransforms == null)
            {
            stringArrayToTransforms = new BaseTransforms(
                    (baseUtilClass==null?baseUtilClass=classForName("com.ralnoro.actionprovider.BaseUtil"):baseUtilClass),
                    "StringArrayTransformRegistry.config");
            }
        return stringArrayToTransforms;
        }

    /**
     * Caches the BaseUtil Class shared by the three getters; filled on first use.
     */
    static Class baseUtilClass;

    /**
     * Load a class by name, rethrowing a missing class as an error.
     */
    static Class classForName( String className )
        {
        try
            {
            return Class.forName( className );
            }
        catch (java.lang.ClassNotFoundException e)
            {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }

    }
