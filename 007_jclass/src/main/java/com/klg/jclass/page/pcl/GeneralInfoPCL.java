package com.klg.jclass.page.pcl;

/**
 * Holds general header fields of a PCL typeface file; nothing shown reads or writes them.
 */
public class GeneralInfoPCL {

    protected String uniqueAssociationID;
    protected String typeface;
    protected String typefaceSource;
    protected String copyright;
    protected String comment;
    protected String typefaceSelectionString;
    protected long numberCharacters;
    protected int numberSymbolSets;
    protected short TFMType;

    public GeneralInfoPCL() {
    }
}
