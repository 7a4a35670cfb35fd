package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.CommonUtils;

/**
 * Preprocessor that replaces every backslash in a property value with a forward slash.
 */

public class BackSlashToSlashPropertyPreprocessor extends AbstractPropertyPreprocessor
{
    public void preprocessEntry()
    {
        // Applied to every value unconditionally, including values that are not paths.
        setValue(CommonUtils.replaceAll(getValue(),"\\","/")) ;
    }
}
