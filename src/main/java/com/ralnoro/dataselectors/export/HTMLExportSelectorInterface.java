package com.ralnoro.dataselectors.export;

/** The settings of an export to HTML: the style sheets the exported page links to. */
public interface HTMLExportSelectorInterface
{
    /** @return one entry per style sheet, built from the arrays set below (same index) */
    HTMLExportCSSInfoInterface[] getCSSInfo();

    /**
     * Each index across the four arrays describes one style sheet; getCSSInfo pairs them by that
     * index.
     */
    void setCssURL(String[] cssURL);

    void setCssMIMEType(String[] cssMIMEType);

    void setCssMediaList(String[] cssMediaList);

    void setCssTitle(String[] cssTitle);
}
