package com.ralnoro.editor.language;

import com.ralnoro.editor.LineTokenInfo;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import javax.swing.text.Element;

/**
 * SAS specific line info
 */
public class SasLineTokenInfo extends LineTokenInfo {
    /**
     * Flags of LF_* for server pass forward to the completed scan
     */
    protected SasLineFlags m_LineFlags = new SasLineFlags();

    /**
     * Interface from dispatch, display elements of line
     */
    protected SasLineDisplayInfo m_LineDisplayInfo = new SasLineDisplayInfo();

    /**
     * Constructor, construct.
     * @param elem Element to create token manager for.
     */
    public SasLineTokenInfo(Element elem) {
        // The short passed to the base constructor is a fixed value for every SAS line; its
        // meaning is defined by LineTokenInfo.
        super(elem, (short) 19);
    }

     /**
       * Set the line level flags to newFlags.
       *
       * @param newFlags The new flags to set for the line 
       */
    public void setLineFlags(int newFlags){
        // Overwrites all line flags at once; callers wanting to keep existing bits must merge with
        // getLineFlags() first.
        m_LineFlags.set(newFlags);
    }

    /**
       * Get the line level flags.
       *
       * @return The flags set for the line 
       */
    public int getLineFlags(){
        return m_LineFlags.get();
    }

     /**
       * Set the flags that this line should use for display.
       * Should be in the LINEFLAG defines.
       *
       * @param newFlags The new flags to display.
       */
    public void setLineDisplayFlags(int newFlags){
        // Writes straight into the shared display info, so the change is seen by equals
        // immediately; no validation against the LINEFLAG_ masks is done.
        m_LineDisplayInfo.m_LineDisplayFlags = newFlags;
    }

    /**
       * Get the flags that this line should use for display.
       * Should be in the LINEFLAG defines.
       *
       * @return The flags to display.
       */
    public int getLineDisplayFlags(){
        return m_LineDisplayInfo.m_LineDisplayFlags;
    }

    /**
       * Set the carriage control information for this line.
       *
       * @param cc The new carriage control to display.
       */
    public void setCarriageControl( CarriageControl cc){
        m_LineDisplayInfo.m_LineCarriageControl = cc;
    }

    /**
       * Set the line type information for this line.
       *
       * @param lt The new line type for the line.
       */
    public void setLineType( LineType lt ){
        m_LineDisplayInfo.m_LineType = lt;
    }

    /**
       * Set the default display type for this line.
       *
       * @param dispType The new default display type for the line.
       */
    public void setDefaultDisplayType( short dispType ){
        m_LineDisplayInfo.m_DefaultDisplayType = dispType;
    }

    /**
       * Get the default display type for this line.
       *
       * @return The default display type for the line.
       */
    public short getDefaultDisplayType(){
        return m_LineDisplayInfo.m_DefaultDisplayType;
    }

    /**
     * Test for equals, are two objects equal
     * @param obj object to check
     * @return true if equal objects
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SasLineTokenInfo))
            return false;

        SasLineTokenInfo slti = (SasLineTokenInfo)obj;
        if (!m_LineFlags.equals(slti.m_LineFlags))
            return false;

        if (!m_LineDisplayInfo.equals(slti.m_LineDisplayInfo))
            return false;

        // Passes the original object so the base class applies its own rules to the same instance.
        return super.equals(obj);
    }

}
