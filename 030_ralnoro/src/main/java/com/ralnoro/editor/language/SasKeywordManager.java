/*
 * Classifies tokens of SAS source for color coding by looking them up in keyword maps, and tracks
 * the parser state that decides which map is searched for the next token. The global, macro,
 * slough and user maps are static and shared by every instance: the first constructor builds them
 * from the bundled SASKeywords.txt resource and from the editor defaults, and UpdateKeywords later
 * rebuilds only the user map. Each instance keeps its own lookup, base and proc contexts plus
 * statement flags. KeywordLookup updates these token by token, StartMacroScope and EndMacroScope
 * swap them around a macro reference, and TakeSnapshot and Reset save and restore them between
 * sections. The SOS state computed for the following token comes back in the output entry.
 */
package com.ralnoro.editor.language;

import com.ralnoro.editor.CodeEditorDefaults;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SasKeywordManager {
	
    //_______________________________________________ Data _
    protected static SasKeywordMap s_UserKeywordMap = null;
    protected static SasKeywordMap s_MacroKeywordMap = null;
    protected static SasKeywordMap s_SloughKeywordMap = null;
    protected static SasKeywordMap s_GlobalKeywordMap = null;
    /**
     * Set by the first constructor, so later instances reuse the static maps instead of parsing
     * the resource again.
     */
    private static boolean s_bKeywordsInitialized = false;
	/**
	 * DeleteKeywordMaps empties the shared maps only when this count drops from one to zero.
	 */
	private static int s_nInitKeywordRefCount = 0;

    /**
     * Prefix of a resource line that opens a new keyword group; its ten characters are skipped
     * when the group name is read.
     */
    protected static final String GroupName_Tag = "GroupName:";

    /**
     * Map searched first by FindKeyword; KeywordLookup switches it to a keyword's sub map, the
     * proc context or the global map as a statement progresses.
     */
    protected SasKeywordMap m_LookupContext;
    /**
     * Searched after the lookup context, but only while m_bUseBaseContext is set.
     */
    protected SasKeywordMap m_BaseContext;
    /**
     * Map of the current PROC; at each SOS outside macro scope it becomes the lookup context
     * again.
     */
    protected SasKeywordMap m_ProcContext;

    /**
     * Set at SOS outside macro scope and cleared for every non-SOS token; StartMacroScope forces
     * it false and EndMacroScope restores the saved value.
     */
    protected boolean m_bUseBaseContext;
    /**
     * Set when the word after PROC matched no keyword; while set, an unknown word at SOS is not
     * given type 19.
     */
    protected boolean m_bInUnknownProc;

    protected boolean m_bInMacroDefinition;
    protected boolean m_bInInteractiveProc;
    protected boolean m_bInMacroScope;
    protected boolean m_bAtEndOfSection;
    /**
     * Turned on when the current statement flags include 0x100, and cleared at every SOS.
     */
    protected boolean m_bMacroCollectMode;
    /**
     * Carries a keyword's SOS decision into the next call, so the following keyword takes its
     * display type even when it is not at SOS.
     */
    protected boolean m_bForceSOS;
    /**
     * Set after a keyword with statement ID 103 at SOS, so the next token is handled as the PROC
     * name.
     */
    protected boolean m_bJustSawPROCKeyword;
    protected boolean m_bMacroNameDefinition;
    /**
     * Statement ID and flags of the keyword that began the current statement, or of any keyword
     * inside a macro definition; both are reset to zero at each SOS.
     */
    protected short   m_nStatementID;
    protected short   m_fStatementFlags;

    /**
     * Lookup context and base flag saved by StartMacroScope and restored by EndMacroScope.
     */
    protected SasKeywordMap m_SavedLookupContext;
    protected boolean m_bSavedUseBaseContext;
    
    /**
     * Sub map of the last keyword matched by lookup; only lookup writes it.
     */
    protected SasKeywordMap m_LookupMap = null;
    protected CodeEditorDefaults defaults;
    // ______________________________________________ Inits _ 
    public SasKeywordManager(CodeEditorDefaults defs) {
    	defaults = defs;
		// Only the first instance builds the shared static maps.
		if (!s_bKeywordsInitialized) {

			initKeywordMaps();

			s_bKeywordsInitialized = true;
		}
		// Every instance refreshes the shared user map from its own defaults. If the list differs,
		// the map is replaced for all instances.
		UpdateKeywords();

    }
    // _______________________________________________ SETS, GETS, FIND _
    public void SetBaseContext(SasKeywordMap Map) { m_BaseContext = Map; }
    public SasKeywordMap GetBaseContext() { return m_BaseContext; }

    public void SetLookupContext(SasKeywordMap Map) { m_LookupContext = Map; }
    public SasKeywordMap GetLookupContext() { return m_LookupContext; }

    public void SetProcContext(SasKeywordMap Map) { m_ProcContext = Map; }
    public SasKeywordMap GetProcContext() { return m_ProcContext; }

    public static int FindNearestPrime(int nSearchNumber) {
        return SasKeywordMap.findNearestPrime(nSearchNumber);
    }

    public void SectionEnding() { m_bAtEndOfSection = true; }
    //_________________________________________________ In Macro Def _
    public void SetInMacroDefinition(boolean bNewValue) { m_bInMacroDefinition = bNewValue; }

    public boolean InMacroDefinition() { return (m_bInMacroDefinition); }
    //_________________________________________________ In Interactive Proc _
    public void SetInInteractiveProc(boolean bNewValue) { m_bInInteractiveProc = bNewValue; }

    public boolean InInteractiveProc() { return (m_bInInteractiveProc); }
    //_________________________________________________ In Macro Name _
    public void SetMacroNameDefinition(boolean bNewValue) { m_bMacroNameDefinition = bNewValue; }
    public boolean MacroNameDefinition() { return (m_bMacroNameDefinition); }
    //_________________________________________________ In Macro Scope _
    public void SetInMacroScope(boolean bInMacroScope) {
        m_bInMacroScope = bInMacroScope;
    }

    public boolean InMacroScope() {
        return (m_bInMacroScope);
    }
    //_________________________________________________ In Macro Collect _
    public void SetMacroCollectMode(boolean bNewValue) { m_bMacroCollectMode = bNewValue; }

    public boolean InMacroCollectMode() { return (m_bMacroCollectMode); }
    //_______________________________________________ NumericSuffix Class _
    private class NumericSuffix {
        String Text = new String();
        int Suffix = 0;

        public NumericSuffix() {}
    }

    /**
     * One instance per manager, overwritten by every HasNumericSuffix call, so it must be read
     * right after the call that filled it.
     */
    NumericSuffix NumericSuffixString = new NumericSuffix();
    //_______________________________________________ numeric suffix methods _
    public String GetNumericSuffixString(String s) {
        HasNumericSuffix(s);

        return (NumericSuffixString.Text);
    }
    public int GetNumericSuffixInt(String s) {
        HasNumericSuffix(s);

        return (NumericSuffixString.Suffix);
    }
    // ____________________________________________ Numeric Suffix _
    protected void HasNumericSuffix(String strTokenValue) {
        int   nMultiplier = 1;
        int   nNumericSuffix = 0;
        char  ch;
        boolean bNumericSuffix = false;

        for (int i = strTokenValue.length() - 1; i>=0; i--) {
            ch = strTokenValue.charAt(i);

            if (Character.isDigit(ch)) {
                nNumericSuffix += (nMultiplier * Character.digit(ch, 10));
                nMultiplier *= 10;
                bNumericSuffix = true;
            } else {
                if ( bNumericSuffix ) {
                    NumericSuffixString.Text = strTokenValue.substring(0,i+1);
                    NumericSuffixString.Suffix = nNumericSuffix;

                    return;
                } else {
                    // A last character that is not a digit means there is no suffix, so the scan
                    // stops at once.
                    break;
                }
            }
        }

        NumericSuffixString.Text = "";
        NumericSuffixString.Suffix = -1;
    }
    //_______________________________________________ Start Scoped Macro _
    public void StartMacroScope() {
        if (!InMacroScope()) {
            m_SavedLookupContext = m_LookupContext;

            SetLookupContext(s_MacroKeywordMap);

            m_bSavedUseBaseContext = m_bUseBaseContext;
            m_bUseBaseContext = false;

            SetInMacroScope(true);
        }
    }
    //____________________________________________________ End Scooped Macro _
    public void EndMacroScope() {
        if (InMacroScope()) {
            SetLookupContext(m_SavedLookupContext);

            m_bUseBaseContext = m_bSavedUseBaseContext;

            m_SavedLookupContext = null;

            SetInMacroScope(false);
        }
    }
    // _______________________________________ Resetting and Taking Snapshots _
    public SasKeywordMgrSnapshot TakeSnapshot(boolean bSOS, int nInMacroDefinition) {
        SasKeywordMgrSnapshot Snapshot = new SasKeywordMgrSnapshot();

        Snapshot.m_bSOS = bSOS;
        Snapshot.m_nInMacroDefinition = nInMacroDefinition;
        Snapshot.m_bInInteractiveProc = InInteractiveProc();
        Snapshot.m_BaseContext = GetBaseContext();
        Snapshot.m_ProcContext = GetProcContext();

        if (!InMacroScope()) {
            Snapshot.m_LookupContext = GetLookupContext();
        } else {
            Snapshot.m_LookupContext = m_SavedLookupContext;
        }

        return Snapshot;
    }

    public void Reset() { Reset(null); }
    /**
     * Clears all per-statement state, including macro scope. Without a snapshot every context
     * becomes the global map and both flags are cleared. With a snapshot, the three contexts and
     * the macro-definition and interactive flags are taken from it.
     */
    public void Reset(SasKeywordMgrSnapshot Snapshot) {
        /* Initialize the keyword parser.
         * Reset the keyword parser at the start of a new
         * slough section. Set it up as necessary for the
         * global parser or from a previous snapshot.
         */

        m_bInMacroScope = false;
        m_bAtEndOfSection = false;
        m_bMacroCollectMode = false;
        m_bForceSOS = false;
        m_bJustSawPROCKeyword = false;
        m_bMacroNameDefinition = false;
        m_nStatementID = 0;
        m_fStatementFlags = 0;
        m_bInUnknownProc = false;

        m_bSavedUseBaseContext = false;
        m_SavedLookupContext = null;

        if (Snapshot == null) {
            SetLookupContext(s_GlobalKeywordMap);
            SetBaseContext(s_GlobalKeywordMap);
            SetProcContext(s_GlobalKeywordMap);

            SetInMacroDefinition(false);
            SetInInteractiveProc(false);
        } else {
            SetLookupContext(Snapshot.m_LookupContext);
            SetBaseContext(Snapshot.m_BaseContext);
            SetProcContext(Snapshot.m_ProcContext);

            SetInMacroDefinition(Snapshot.InMacroDefinition());
            SetInInteractiveProc(Snapshot.InInteractiveProc());
        }

        return;
    }
// __________________________________________________ Delete KeyWords _
    public void DeleteKeywords(SasKeywordMap Map) {
        if (Map.isEmpty()) return;

        Map.clear();
    }
    // _________________________________________ Find KeyWords _
    public SasKeywordInfo FindKeyword(String strKeyword) {
        SasKeywordInfo KeywordFound = null;
        SasKeywordMap KeywordMap;

        KeywordMap = GetLookupContext();

        if (KeywordMap != null)
            KeywordFound = KeywordMap.lookup(strKeyword);

        if (KeywordFound == null && m_bUseBaseContext) {
            KeywordMap = GetBaseContext();
            if (KeywordMap != null)
                KeywordFound = KeywordMap.lookup(strKeyword);
        }

        // User keywords are tried last, so a built-in keyword of the same name takes precedence.
        if (KeywordFound == null) {
            KeywordFound = s_UserKeywordMap.lookup(strKeyword);
        }

        return KeywordFound;
    }
    // _________________________________________ Key Word Lookup _
    public boolean KeywordLookup(String strKeywordLower, String strNextToken, SasKeywordInfo OutEntry, boolean bInOutSOS) {
        boolean bKeywordFound = false;
        boolean bForceColor;
        boolean bTmpInMacroDefinition = false;
        boolean bSOS = bInOutSOS;
        SasKeywordInfo Entry = null;

        // At SOS the statement state is cleared. Outside macro scope, lookup restarts in the proc
        // context, with the global map as the fallback base.
        if (bSOS) {
            SetMacroCollectMode(false);
            m_nStatementID       = 0;
            m_fStatementFlags    = 0;
            m_bJustSawPROCKeyword = false;

            if (!InMacroScope()) {
                SetLookupContext(GetProcContext());
                SetBaseContext(s_GlobalKeywordMap);
                m_bUseBaseContext = true;
            }
        } else {
            m_bUseBaseContext = false;
        }

        // Type 1 is the default that later steps test for before they override it.
        OutEntry.m_eDisptype = 1;

        /*
         * Convert the token to upper case and check if it
         * is a SAS reserved word.
         */
        String strKeyword = strKeywordLower.toUpperCase(Locale.getDefault());

        // A DATA token at SOS is looked up in the global map instead of the proc context.
        if (bSOS && !InMacroScope() && strKeyword.compareTo("DATA") == 0)
            SetLookupContext(s_GlobalKeywordMap);

        /*
         * No lookup inside a macro definition unless in macro scope
         */
        boolean bDoLookup = !InMacroDefinition() || InMacroScope();

        // When lookup is skipped, bKeywordFound stays false and only the state updates below run.
        if (bDoLookup) {
            Entry = FindKeyword(strKeyword);

            bKeywordFound = Entry != null;
        }
        /*
         * Attempt to strip off numeric suffix if no match found
         */
        if (bDoLookup && !bKeywordFound && bSOS) {
            int nNumericSuffix = GetNumericSuffixInt(strKeyword);
            String strPrefixValue = GetNumericSuffixString(strKeyword);
            boolean bKeywordFoundWithoutSuffix = false;

            // A prefix entry with flag 0x10 accepts a suffix only in range: 1 to 10 for states 105
            // and 102, and 1 to 255 otherwise. If "X" has state 105, "X3" is accepted and "X11" is
            // rejected. A prefix entry without that flag is accepted with any suffix, even 0. Any
            // rejection gives the token type 19.
            if (nNumericSuffix > -1) {
                Entry = FindKeyword(strPrefixValue);

                bKeywordFoundWithoutSuffix = bKeywordFound = Entry != null;

                if (bKeywordFoundWithoutSuffix) {
                    if (((Entry.m_fFlags & 0x10) != 0)) {
                        bKeywordFound = true;

                        if ((Entry.m_nInState == 105) || (Entry.m_nInState == 102)) {
                            if ((nNumericSuffix < 1) || (nNumericSuffix > 10))
                                bKeywordFound = false;
                        } else if ((nNumericSuffix < 1) || (nNumericSuffix > 255))
                            bKeywordFound = false;
                    }
                }

                /*
                 * If there is no match then change the color of the unknown token
                 * to a color of UnknownWord.
                 */
                if (!bKeywordFound)
                    OutEntry.m_eDisptype = 19;
            }
        }
        /*
         * A keyword with the global state at SOS is looked up again
         * in the global table.
         */
        if (bKeywordFound && bSOS && (Entry.m_nInState == 0) && bDoLookup) {
            // A state-0 entry found at SOS is retried in the global map, and the lookup context is
            // put back afterwards. A word that has another state globally is then taken from the
            // global entry, while one that is still state 0 is rejected by the next check.
            SasKeywordMap CurrentContext = GetLookupContext();

            SetLookupContext(s_GlobalKeywordMap);
            Entry = FindKeyword(strKeyword);
            bKeywordFound = Entry != null;
            SetLookupContext(CurrentContext);
        }

        /*
         * Secondary check to disallow global keywords at SOS.
         */
        if (bKeywordFound) {
            /*
             *
             * At the beginning of a new segment and the keyword has a state of global
             *  disallow it - this preserves existing keyword actions.
             */
            if (bSOS && Entry.m_nInState == 0) {
                // State-0 entries never count at the start of a statement.
                bKeywordFound = false;
            } /*
             * Keywords in the slough statement state are only allowed at the start of
             *  a segment.
             */ else if (!bSOS && Entry.m_nInState == 9999) {
                // State-9999 entries count only at SOS.
                bKeywordFound = false;
            }
        } else if (bSOS && !InMacroDefinition() && !m_bInUnknownProc) {
            // An unmatched word at SOS gets type 19, except inside a macro definition or after an
            // unknown PROC name.
            OutEntry.m_eDisptype = 19;
        }

        /*
         * If the entry is flagged ischarnotequals (eg "<", "<>", ">", "><") then do not
         * apply the coloring if the following token is not (=).
         */
        if (bKeywordFound && (((Entry.m_fFlags & 0x200) != 0) && (strNextToken.compareTo("=") != 0)))
            bKeywordFound = false;

        /* If keyword found, look up and return attributes */

        if (bKeywordFound) {
            // From here on the token is a keyword. A non-empty sub map becomes the lookup context,
            // with the previous lookup context as base, so the following words of the statement
            // are searched in the sub map first.
            OutEntry.Copy(Entry);

            if (Entry.m_subMap != null && !Entry.m_subMap.isEmpty()) {
                SetBaseContext(GetLookupContext());
                SetLookupContext(Entry.m_subMap);
            }
            short fFlags = Entry.m_fFlags;

            // The statement ID and flags come from the statement's first keyword, or from every
            // keyword inside a macro definition.
            if (bSOS || InMacroDefinition()) {
                m_nStatementID    = Entry.m_nInState;
                m_fStatementFlags = Entry.m_fFlags;
            }

            // Flag 4 forces the entry's display type even away from SOS; every user keyword
            // carries this flag.
            bForceColor = (fFlags & 4) == 4;

            if ((m_fStatementFlags & 0x100) != 0)
                m_bMacroCollectMode = true;

            // Element 0 holds the count of state IDs that follow. If the current statement ID is
            // one of elements 1 through that count, the color is forced as well. For {2, 103, 104}
            // the loop checks 103 and 104.
            if (Entry.m_panOutStateTable != null) {
                short[] panOutStateTable = Entry.m_panOutStateTable;

                for (int si = 1; si <= panOutStateTable[0]; si++)
                    if (m_nStatementID == panOutStateTable[si])
                        bForceColor = true;
            }

            /*
             * If we have just encountered a PROC statement, then set the type of the
             * current token to CODE_TYPE_PROCNAME, and set PRODCONTEXT to the
             * context of the PROC keyword. This is used to find and color-code keywords
             * based on the name of the current PROC.
             */
            if (m_bJustSawPROCKeyword) {
                // Runs on the call after PROC. The matched name supplies the proc context, and its
                // 0x400 flag marks the proc as interactive.
                OutEntry.m_eDisptype = 16;
                m_bJustSawPROCKeyword = false;

                SetBaseContext(s_GlobalKeywordMap);
                SetProcContext(Entry.m_subMap);

                SetInInteractiveProc((Entry.m_fFlags & 0x400) == 1024);

                m_bInUnknownProc = false;
            }

            /*
             * If we encounter the PROC keyword at SOS, then turn
             * on our look to set PROCCONTEXT and color token as PROC name.
             */ if (!m_bJustSawPROCKeyword && bSOS &&    m_nStatementID == 103 )
                m_bJustSawPROCKeyword = true;

            /*
             * If we encounter a keyword that denotes beginning context of an interactive
             * SAS proc at SOS, set PROCCONTEXT to the appropriate context. For all
             * interactive procs, we always set our lookup context to the PROCCONTEXT
             * so that subkeywords of the interactive procs can be color-coded.
             */
            if (Entry.m_nInState == 101 && bSOS) {
                // A state-101 keyword at SOS installs its own sub map as the proc context.
                SetBaseContext(s_GlobalKeywordMap);
                SetProcContext(Entry.m_subMap);

                m_bInUnknownProc = false;
            }
            /*
             * If end of section call it
             */
            if (Entry.m_nInState == 104) {
                // State 104 returns all three contexts to the global map.
                SetLookupContext(s_GlobalKeywordMap);
                SetProcContext(s_GlobalKeywordMap);
                SetBaseContext(s_GlobalKeywordMap);
            }

            /*
             * A macro definition statement: treat this token as inside a macro definition
             */
            if (m_nStatementID == 10015)
                bTmpInMacroDefinition = true;

            /*
             * At SOS, or when the color is forced, take the entry's display type; the
             * keyword flag then decides whether the next token is still at SOS.
             */
            if (bSOS || bForceColor || m_bForceSOS) {
                // Only a type still at the default 1 is replaced, so a 16 already set for a PROC
                // name survives. Flag 1 keeps the next token at SOS and sets m_bForceSOS; without
                // it, both are cleared.
                if (OutEntry.m_eDisptype == 1)
                    OutEntry.m_eDisptype = Entry.m_eDisptype;

                if ((fFlags & 1) != 0) {
                    bSOS = true;
                    m_bForceSOS = true;
                } else {
                    bSOS = false;
                    m_bForceSOS = false;
                }
            }

            // A found keyword always closes a pending macro scope.
            EndMacroScope();
        } else {
            // An unmatched token never leaves the next token at SOS.
            bSOS = false;
            /*
             * If we have just encountered a PROC statement, then set the type of the
             * current token to CODE_TYPE_PROCNAME, and set PRODCONTEXT to the
             * context of the PROC keyword. This is used to find and color-code keywords
             * based on the name of the current PROC.
             */
            if (m_bJustSawPROCKeyword) {
                // An unknown PROC name switches the lookup and proc contexts to the slough map and
                // marks the proc as unknown.
                OutEntry.m_eDisptype = 16;
                m_bJustSawPROCKeyword = false;

                SetLookupContext(s_SloughKeywordMap);
                SetProcContext(s_SloughKeywordMap);
                SetBaseContext(s_GlobalKeywordMap);

                m_bInUnknownProc = true;
            }

            if (InMacroScope()) {
                // An unmatched token right after a macro reference gets type 18 and ends the
                // scope.
                OutEntry.m_eDisptype = 18;
                EndMacroScope();
            }
        }

        /*
         * In a macro definition, an otherwise plain token is colored as
         * a macro name or a macro variable.
         */
        if (bTmpInMacroDefinition || InMacroDefinition()) {
            // Only default-typed tokens are recolored. The token gets 17 while
            // m_bMacroNameDefinition is set, which is then cleared, and 21 otherwise.
            if (OutEntry.m_eDisptype == 1) {
                if (m_bMacroNameDefinition)
                    OutEntry.m_eDisptype = 17;
                else
                    OutEntry.m_eDisptype = 21;

                m_bMacroNameDefinition = false;
            }
        }

        // True only when a found keyword with flag 1 was handled at SOS, under forced color or
        // with m_bForceSOS; every other path leaves it false.
        OutEntry.m_bPostKeywordSOS = bSOS;

        return (bKeywordFound);
    }

	/**
	 * Reads the user keyword count, which defaults to 0, and then each keyword by its index from 0
	 * to count minus 1.
	 */
	public String[] getKeywordsFromDefaults() {
		int numberOfUserKeywords = defaults.getPropertyInt("SasKeywordManager.numberOfUserDefinedKeywords.txt", 0);
		String[] userKeywords = new String[numberOfUserKeywords];
		for (int i = 0; i < numberOfUserKeywords; i++) {
			userKeywords[i] = defaults.getPropertyString("SasKeywordManager.UserDefinedKeyword." + i + ".txt");
		}
		return userKeywords;
	}
    /**
     * Builds a map sized to the list. Each word is upper-cased with the default locale and stored
     * with type 23, state 1000 and flag 4, so KeywordLookup forces its color wherever it is found.
     */
    protected SasKeywordMap createUserKeywordMap(String[] userKeywords) {
        SasKeywordMap userMap = new SasKeywordMap(userKeywords.length);

        for (int i=0;i<userKeywords.length;i++) {
            String strKeyword;
            /*
             * Convert the token to upper case.
             */
            strKeyword = userKeywords[i].toUpperCase();
            /* Add attributes to keyword map for this keyword */
            SasKeywordInfo entry = new SasKeywordInfo(
            		strKeyword,  //keyword
            		null,        // submap
            		23,          // disptype
            		1000,        // state
            		null,       // o/p states
            		4,           // flags
            		0            // indentflags
                );
            userMap.add(entry);
        }

        return(userMap);
    }
    /* Rebuilds only the global user defined keywords */
    public boolean UpdateKeywords() {

        String[] newUserKeywords = getKeywordsFromDefaults();
 
        SasKeywordMap newMap = createUserKeywordMap(newUserKeywords);

        if (newMap.isEqual(s_UserKeywordMap))
            /* Same - do nothing */
            return (false);

        /* Different - rebuild the user keywords */
        DeleteKeywords(s_UserKeywordMap);

        s_UserKeywordMap = newMap;

        return (true);
    }
    /* Deletes the keywords maps */
    public void DeleteKeywordMaps() {
        /* Release one ref count on keyword maps */
        if (s_nInitKeywordRefCount > 0) {
            s_nInitKeywordRefCount--;

            /* If ref count is zero then delete keywords maps */
            if (s_nInitKeywordRefCount == 0) {
                DeleteKeywords(s_SloughKeywordMap);
                DeleteKeywords(s_MacroKeywordMap);
                DeleteKeywords(s_GlobalKeywordMap);
                DeleteKeywords(s_UserKeywordMap);
            }
        }
    }
    /**
     * One parsed resource line before it becomes a SasKeywordInfo. The setters turn its text
     * fields into codes; an unknown name is printed to standard output and the prior value is
     * kept.
     */
    private static class GroupItem {
        
        private String mKeyword;
        private String mSubItemName;
        private int mDispType;
        private int mState;
        private short[] mOutputStateTable;
        private int mFlags;
        private int mIndentFlags;
        
        public GroupItem(String keyword) {
            
            mKeyword = keyword;
            // Stays -1 when the display type name is unknown.
            mDispType = -1;
            mSubItemName = null;
            mState = 0;
            mOutputStateTable = null;
            mFlags = 0;
            mIndentFlags = 0;
        }
        public String getKeyword() {
            return mKeyword;
        }
        public int getDispType() {
            return mDispType;
        }
        /**
         * Maps the display type name through SasElements.mDispMap.
         */
        public void setDispType(final String dispType) {
            
            final Short code = (Short)SasElements.mDispMap.get(dispType);
            
            if (code != null) {

                mDispType = code.shortValue();
            } else {
                System.out.println("Error-unknown DISP type: " + dispType);
            }
        }
        public int getFlags() {
            return mFlags;
        }
        /**
         * Takes a space-separated list of flag names, maps each through Sas.mKeywordCodeMap and
         * ORs the codes together; "0" means no flags. For "A B" with codes 1 and 4, the result is
         * 5.
         */
        public void setFlags(final String flagString) {
            
            mFlags = 0;
            
            if (flagString.equals("0"))
                return;
            
            final String[] flags = flagString.split(" ");
            
            for (int i = 0; i < flags.length; i++) {
                
                final String flag = flags[i];
                final Short code = (Short)Sas.mKeywordCodeMap.get(flag);
                
                if (code != null) {
                    mFlags |= code.shortValue();
                } else {
                    System.out.println("Error - unknown code: " + flag);
                }
            }
        }
        public int getIndentFlags() {
            return mIndentFlags;
        }
        /**
         * Accepts "0" or a decimal string; a value that fails to parse leaves the previous value
         * in place.
         */
        public void setIndentFlags(final String indentFlagsString) {
            
            if (indentFlagsString.equals("0")) {
                mIndentFlags = 0;
            } else {
                try {
                    mIndentFlags = Integer.parseInt(indentFlagsString);
                } catch (final NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        public short[] getOutputStateTable() {
            return mOutputStateTable;
        }
        public void setOutputStateTable(String outputStateTable) {
            
            if (outputStateTable.equals("null")) {
                outputStateTable = null;
            }
        }
        public int getState() {
            return mState;
        }
        /**
         * Accepts a state name mapped through the same code table, or the literal "0"; an unknown
         * name leaves the previous state.
         */
        public void setState(final String stateFlags) {
            
            final Short codeValue = (Short)Sas.mKeywordCodeMap.get(stateFlags);
            
            if (codeValue != null) {
                mState = codeValue.shortValue();
            } else if (stateFlags.equals("0")) {
                mState = 0;
            } else {
                System.out.println("Error - unknown state flag: " + stateFlags);
            }
        }
        public String getSubItemName() {
            return mSubItemName;
        }
        /**
         * The text "null" means the keyword has no sub group.
         */
        public void setSubItemName(final String subItemName) {
            
            if (subItemName.equals("null")) {
                mSubItemName = null;
            } else {
                mSubItemName = subItemName;
            }
        }
    }
    
    /**
     * A named group of items kept in file order; items refer to sub groups by this name.
     */
    private static class Group {
        
        private String mName;
        private List mItems;
        
        public Group(final String name) {
            
            mName = name;
            mItems = new ArrayList();
        }
    }
    
    /**
     * Parses the resource line by line. A line starting with the group tag opens a new group named
     * by the rest of the line, and any other line with at least seven comma-separated fields
     * becomes an item of the current group. Empty lines and shorter lines are skipped. A read
     * error is printed, and the maps are built from whatever groups were read.
     */
    public void initKeywordMaps() {
        
        final Map groupMap = new HashMap();
        final InputStream is = this.getClass().getResourceAsStream("SASKeywords.txt");
        BufferedReader reader = null;
        
        try {
            final InputStreamReader isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
            
            Group currentGroup = null;
            
            while (true) {
                
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                if (line.length() == 0)
                    continue;
                
                if (line.startsWith(GroupName_Tag)) {
                    
                    // 10 is the length of GroupName_Tag.
                    final String name = line.substring(10).trim(); // TODO - make constant
                    currentGroup = new Group(name);
                    groupMap.put(name, currentGroup);
                } else {
                    
                    final String[] lineItems = line.split(","); // TODO - make constant
                    
                    // The fields in order are keyword, sub group name, display type, state, output
                    // state table, flags and indent flags; any extra fields are ignored.
                    if (lineItems.length >= 7) { // TODO - make constant
                        
                        final String keyword = lineItems[0].trim();
                        final String subItemName = lineItems[1].trim();
                        final String dispType = lineItems[2].trim();
                        final String state = lineItems[3].trim();
                        final String outStateTable = lineItems[4].trim();
                        final String flags = lineItems[5].trim();
                        final String indentFlags = lineItems[6].trim();
                        
                        final GroupItem item = new GroupItem(keyword);
                        item.setSubItemName(subItemName);
                        item.setDispType(dispType);
                        item.setState(state);
                        item.setOutputStateTable(outStateTable);
                        item.setFlags(flags);
                        item.setIndentFlags(indentFlags);
                        
                        currentGroup.mItems.add(item);
                    }
                }
            }
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed even after an error.
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        // Walk through the groups and build the maps
        
        SasKeywordMap keywordMap = null;
        
        // The tree starts at the group global_kw; without that group the global map stays null.
        final Group topGroup = (Group)groupMap.get("global_kw"); // TODO - make constant
        if (topGroup != null) {
            keywordMap = new SasKeywordMap(topGroup.mItems.size());
            fillInKeywordMap(topGroup, groupMap, keywordMap);
        }
        
        // The slough and macro maps come from StaticKeywords rather than from the resource.
        s_SloughKeywordMap = new SasKeywordMap(StaticKeywords.slough_kw);
        s_GlobalKeywordMap = keywordMap;
        s_MacroKeywordMap = new SasKeywordMap(StaticKeywords.macro_kw);
        
        
        String[] userKeywords = getKeywordsFromDefaults();
        s_UserKeywordMap = createUserKeywordMap(userKeywords);
    }
    

    /**
     * Adds an entry for each item of the group, in order. An item that names a sub group gets a
     * new map filled by recursion, so nesting in the file becomes nesting of maps. A group named
     * by several items is built once per reference. A missing group is reported, and the entry is
     * added without a sub map.
     */
    private void fillInKeywordMap(final Group group, final Map groupMap,
            final SasKeywordMap keywordMap) {
        
        final Iterator iter = group.mItems.iterator();
        
        while (iter.hasNext()) {
            
            final GroupItem groupItem = (GroupItem)iter.next();
            
            final SasKeywordInfo keywordInfo = new SasKeywordInfo(
                    groupItem.getKeyword(),
                    null,
                    groupItem.getDispType(),
                    groupItem.getState(),
                    groupItem.getOutputStateTable(),
                    groupItem.getFlags(),
                    groupItem.getIndentFlags());
            
            if (groupItem.getSubItemName() != null) {
                final Group subGroup = (Group)groupMap.get(groupItem.getSubItemName());
                if (subGroup != null) {
                    final SasKeywordMap subKeywordMap = new SasKeywordMap(subGroup.mItems.size());
                    fillInKeywordMap(subGroup, groupMap, subKeywordMap);
                    keywordInfo.setSubItemMap(subKeywordMap);
                } else {
                    System.out.println("Error - missing keyword group: " + groupItem.getSubItemName());
                }
            }
            
            keywordMap.add(keywordInfo);
        }
    }
    
    /**
     * Checks the token against the global map alone, upper-cased with the default locale, and
     * stores the matched entry's sub map in m_LookupMap. It changes none of the contexts used by
     * KeywordLookup.
     */
    public boolean lookup(String strKeyword, String strNextKeyword, SasKeywordInfo o_kw, boolean bInSOS) {
        SasKeywordInfo kwFound = null;
        boolean bReturn = false;
        String strKeywordUpper = strKeyword.toUpperCase(Locale.getDefault());
        kwFound = s_GlobalKeywordMap.lookup(strKeywordUpper);
        if (kwFound != null) {
            bReturn = true;
            m_LookupMap = kwFound.m_subMap;
        }
        return bReturn;
    }
}
