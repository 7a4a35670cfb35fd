package com.ralnoro.editor.language;

/**
 * Container for SAS Line flags
 */
public class SasLineFlags {
    /**
     * Each LF_ constant is one bit within an int, so flags combine with | and are tested with &.
     * LF_NONE is the empty set.
     */
    public static final int LF_NONE               = 0x00000000;
    public static final int LF_COMMENT            = 0x00000001;    // Marks the entire line as a comment
    public static final int LF_LITERAL            = 0x00000002;    // Marks the entire line as a literal
    public static final int LF_NULLCHECKED        = 0x00000004;    // NullSasCommand range has been set
    public static final int LF_ENDSECTION_QUIT    = 0x00000008;    // Line has an end of section marked as quit
    public static final int LF_STEP               = 0x00000010;    // Line contains string 'step'
    public static final int LF_FORCEDVISIBLE      = 0x00000020;    // Line should always be visible
    public static final int LF_MACRODEFINITION    = 0x00000040;
    public static final int LF_ENDSECTION_RUN     = 0x00000080;
    public static final int LF_SOS                = 0x00000100;    // this line is a start of section
    public static final int LF_NULL               = 0x00000200;
    public static final int LF_NONCOMMENT         = 0x00000400;    // Has at least a single non-comment char on the line
    public static final int LF_EXECUTABLE         = 0x00001000;    // executable lines to send to be run
    public static final int LF_NONEXECUTABLE      = 0x00002000;    // non-executable lines 
    /**
     * Bits 0x0800 and 0x4000 through 0x00080000 are not assigned here; any new flag must avoid the
     * bits already used, including the high indent and macro bits.
     */
    public static final int LF_CARDSDATA          = 0x00100000;    // Line is part of data lines region of a SAS CARDS file

    public static final int LF_INDENTSET          = 0x01000000; // line contains something which contributes to the autoindent level
    public static final int LF_UNINDENTSET        = 0x02000000; // line contains something which breaks indent
    public static final int LF_INMACRODEFINITION  = 0x04000000;     // line is a macro definition.
    public static final int LF_ENDMACRODEFINITION = 0x08000000; // line has a % end macro dif

    /// composites of line flags
    public static final int LF_ENDSECTION         = LF_ENDSECTION_QUIT |
                                                    LF_ENDSECTION_RUN; // line contains an end section run or quit

    public static final String ATTRIBUTE_KEY = "SasLF";

    /**
     * Flags of LF_* for server pass forward
     */
    protected int m_fFlags;

    /**
     * Set the flags for line to set.
     * @param flags The flags for the line.
     */
    public void set(int flags){
        // Replaces the whole set; to add one flag, pass get() | flag.
        m_fFlags = flags;
    }
    
    /**
     * Return the flags for the line.
     * @return the flags.
     */
    public int get(){
        return m_fFlags;
    }
    
    /**
     * Constructor, construct
     */
    public SasLineFlags(){
        m_fFlags = LF_NONE;
    }
    
    /**
     * Constructor, construct 
     * @param flags Flags to initialize with
     */
    public SasLineFlags(int flags){
        m_fFlags = flags;
    }

    /**
     * Test for equals, are two objects equal
     * @param obj object to check
     * @return true if equal objects
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SasLineFlags))
            return false;
        
        SasLineFlags flags = (SasLineFlags)obj;
        return (m_fFlags == flags.m_fFlags);
    }
}
