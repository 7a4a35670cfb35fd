/*
 * Records the keyword manager's state so it can be copied and compared: a start-of-section flag, a
 * macro-definition counter, an interactive-proc flag and three keyword maps.
 */
package com.ralnoro.editor.language;

/**
 * Snapshot of the SAS Keyword Mgr.
 */
public class SasKeywordMgrSnapshot {

    public static final String ATTRIBUTE_KEY = "Snapshot";  

    public boolean          m_bSOS;
    /**
     * Any value above zero makes InMacroDefinition return true.
     */
    public int              m_nInMacroDefinition;
    public boolean          m_bInInteractiveProc;
    public SasKeywordMap    m_BaseContext;
    public SasKeywordMap    m_ProcContext;
    public SasKeywordMap    m_LookupContext;

    public SasKeywordMgrSnapshot(){
        m_bSOS = false;
        m_nInMacroDefinition = 0;
        m_bInInteractiveProc = false;
        m_BaseContext = null;
        m_ProcContext = null;
        m_LookupContext = null;
    }

    /**
     * The copy takes the three SasKeywordMap references as they are, so the original and the copy
     * share the same map objects.
     */
    public SasKeywordMgrSnapshot(SasKeywordMgrSnapshot s){
        m_bSOS = s.m_bSOS;
        m_nInMacroDefinition = s.m_nInMacroDefinition;
        m_bInInteractiveProc = s.m_bInInteractiveProc;
        m_BaseContext = s.m_BaseContext;
        m_ProcContext = s.m_ProcContext;
        m_LookupContext = s.m_LookupContext;
    }

    public boolean InMacroDefinition(){
        return ( m_nInMacroDefinition > 0 );
    }

    public boolean InInteractiveProc(){
        return m_bInInteractiveProc;
    }

    /**
     * This overload takes a snapshot, not an Object, so it does not override equals(Object); the
     * maps match only when they are the same instances.
     */
    public boolean equals(SasKeywordMgrSnapshot ss) {
        if (m_bSOS != ss.m_bSOS ||
            m_nInMacroDefinition != ss.m_nInMacroDefinition ||
            m_bInInteractiveProc != ss.m_bInInteractiveProc ||
            m_BaseContext != ss.m_BaseContext ||
            m_ProcContext != ss.m_ProcContext ||
            m_LookupContext != ss.m_LookupContext ) {
            
            return false;
        }
        return true;
    }
}
