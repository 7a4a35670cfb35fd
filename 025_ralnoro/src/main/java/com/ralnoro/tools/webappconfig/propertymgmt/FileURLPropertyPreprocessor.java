package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.CommonUtils;

/**
 * Preprocessor that replaces backslashes with forward slashes in values that are "file:" URLs.
 */

public class FileURLPropertyPreprocessor extends AbstractPropertyPreprocessor
{
    public void preprocessEntry()
    {
        // Only values that start with exactly "file:" are rewritten; the check is case-sensitive
        // and sees no leading whitespace.
        if(getValue().startsWith("file:"))
        {
           setValue(CommonUtils.replaceAll(getValue(),"\\","/")) ;
        }
    }
}
