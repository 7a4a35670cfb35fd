package com.ralnoro.editor.language;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

/**
 * Line Display info
 */
public class SasLineDisplayInfo {
    /**
     * Single-bit masks meant to be OR-ed together in m_LineDisplayFlags; a new flag needs an
     * unused bit, the next being 0x4000.
     */
    public static final int LINEFLAG_HIDDEN = 0x0001; // line is hidden
    public static final int LINEFLAG_ERROR = 0x0002; // line has error squiggles
    public static final int LINEFLAG_EXPAND = 0x0004; // line has expand target
                                                      // token
    public static final int LINEFLAG_COLLAPSE = 0x0008; // line has collapse
                                                        // target token
    public static final int LINEFLAG_MARKED = 0x0010; // line has a bookmark/mark
                                                      // on it
    public static final int LINEFLAG_HELP = 0x0020; // line has help error
                                                    // icon
    public static final int LINEFLAG_POINT = 0x0040; // line has point help
    /**
     * The EXTRA flags are separate bits, one per icon count, and are not summed as a number.
     */
    public static final int LINEFLAG_EXTRA1 = 0x0080; // line has 1 extra
                                                      // comment icon
    public static final int LINEFLAG_EXTRA2 = 0x0100; // line has 2 extra
                                                      // comment icons
    public static final int LINEFLAG_EXTRA3 = 0x0200; // line has 3 extra
                                                      // comment icons
    public static final int LINEFLAG_EXTRA4 = 0x0400; // line has 4 extra
                                                      // comment icons
    public static final int LINEFLAG_EXTRA5 = 0x0800; // line has 5 extra
                                                      // comment icons
    public static final int LINEFLAG_NEWSECTION = 0x1000; // line starts new
                                                          // section
    public static final int LINEFLAG_ENDSECTION = 0x2000; // line is end of
                                                          // section
    public static final String ATTRIBUTE_KEY = "SasLDF";

    /**
     * Flags of LINEFLAG_* to display in line display
     */
    public int m_LineDisplayFlags;

    /**
     * CC of the line
     */
    public CarriageControl m_LineCarriageControl;

    /**
     * Type of line (Comment, Code, etc)
     */
    public LineType m_LineType;

    /**
     * Expected font style needed for line (Bold/Italic)
     */
    public short m_DefaultDisplayType;

    /**
     * Flags of LISTINDENT_* to have focus rect indented
     */
    public int m_LineIndentFlags;

    /**
     * Index of where in line the row starts
     */
    public int m_Offset;

    /**
     * Constructor, construct.
     */
    public SasLineDisplayInfo() {
        m_LineDisplayFlags = 0;
        m_LineCarriageControl = CarriageControl.CarriageControlNormal;
        m_LineType = LineType.LineTypeNormal;
        // Default display type used when no style is set; equals compares it first, so a line
        // still at 14 differs from one built with the three-argument constructor.
        m_DefaultDisplayType = 14;
        m_LineIndentFlags = 0;
        m_Offset = 0;
    }

    /**
     * Constructor, element offset, CC, LineType
     * 
     * @param offset
     *            The offset into the element
     * @param cc
     *            The default carriage controls
     * @param lt
     *            The type of line
     */
    public SasLineDisplayInfo(int offset, CarriageControl cc, LineType lt) {
        m_Offset = offset;
        m_LineCarriageControl = cc;
        m_LineType = lt;
    }

    /**
     * Equals, do two instances of this have the same data?
     * 
     * @param obj
     *            The object to check
     * @return true if equals
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SasLineDisplayInfo))
            return false;

        SasLineDisplayInfo info = (SasLineDisplayInfo) obj;

        if (m_DefaultDisplayType != info.m_DefaultDisplayType)
            return false;

        // ignore change in fold expand
        final int dispInfoFlags = LINEFLAG_COLLAPSE | LINEFLAG_EXPAND;
        int tempMyLineDisplayFlags = m_LineDisplayFlags & ~dispInfoFlags;
        int tempInfoLineDisplayFlags = info.m_LineDisplayFlags & ~dispInfoFlags;

        if (tempMyLineDisplayFlags != tempInfoLineDisplayFlags)
            return false;

        if (m_LineIndentFlags != info.m_LineIndentFlags)
            return false;

        if (m_Offset != info.m_Offset)
            return false;

        if (m_LineType != info.m_LineType)
            return false;

        if (m_LineCarriageControl != info.m_LineCarriageControl)
            return false;

        return true;
    }
}
