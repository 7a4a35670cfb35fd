package com.ralnoro.workspace;

import java.util.ArrayList;

public class WATransitionWizardModel implements WAWizardModel 
{
    protected ArrayList m_aoPanels = new ArrayList(); 

    protected cWizardPanelInfo m_CurrPanel = null;
    protected cPanelStack m_PanelPath = new cPanelStack();


    /**
     * Gets the current wizard panel from the wizard model
     *
     * @return the current WizardTabInfo object from the model
     */
    public WizardTabInfo getCurrent()
    {
        if (m_CurrPanel != null) {
            return m_CurrPanel.getInfo();
        } else {
            return null;
        }
    }


    /**
     * Gets the next wizard panel from the wizard model and sets the next panel to be the current panel
     *
     * @return the next WizardTabInfo object from the model
     */
    public WizardTabInfo next()
    {
        // Throws NullPointerException if no panel has been added yet, because m_CurrPanel is only
        // set by addPanel. The current tab's condition state selects the outgoing transition; null
        // here means no transition matches that state.
        String sNext = m_CurrPanel.getTransitionToPanel();
        if (sNext == null) {
            return null;
        }

        cWizardPanelInfo panel = findPanel(sNext);
        if (panel == null) {
            return null;
        }

        // The push happens only after the destination is found, so a failed lookup leaves both the
        // path and the current panel unchanged and prev() stays consistent.
        m_PanelPath.push(m_CurrPanel);
        m_CurrPanel = panel;
        return panel.getInfo();
    }


    /**
     * Goes back to the previous wizard panel
     *
     * @return the previous WizardTabInfo object from the model
     */
    public WizardTabInfo prev()
    {
        // Popping an empty path yields null and keeps the current panel, so calling prev() on the
        // first panel is harmless.
        cWizardPanelInfo panel = m_PanelPath.pop();
        if (panel == null) {
            return null;
        }
        m_CurrPanel = panel;
        return panel.getInfo();
    }


    /**
     * Gets a value indicating whether or not there are more (previous) panels which have been visited.
     *
     * @return true if there are more visited panels, false otherwise
     */
    public boolean hasPrev()
    {
        return !m_PanelPath.isEmpty();
    }


    /**
     * Gets a value indicating whether or not there is a panel we can navigate to.
     *
     * @return true if there a next panel exists, false otherwise
     */
    public boolean hasNext()
    {
        // This reports whether any transition is defined, not whether one matches the current
        // condition state, so next() can still return null when hasNext() is true.
        return m_CurrPanel.hasTransitions();
    }


    /**
     * Gets a value indicating whether or not the current panel can be terminated at
     * because it is a terminating node in the sequence.
     *
     * @return true if the current panel can be finished at, false if not
     */
    public boolean canBeFinish()
    {
        // A panel with no transitions is always finishable; a panel with transitions is finishable
        // only if its tab info allows it.
        return !hasNext() || m_CurrPanel.getInfo().canFinish();
    }


    /**
     * Adds a panel to the wizard.
     *
     * @param oInfo the WizardTabInfo object to add to the wizard
     */
    public void addPanel(WizardTabInfo oInfo)
    {
        cWizardPanelInfo Panel = new cWizardPanelInfo( oInfo);
        m_aoPanels.add( Panel);
        // The first panel added becomes the starting panel; panels added later never replace it.
        if (m_CurrPanel == null) {
            m_CurrPanel = Panel;
        }
    }


    /**
     * Gets the set of visited panels.
     *
     * @return an array of visited WizardTabInfos.
     */
    public WizardTabInfo[] getVisitedPanels()
    {
        // The result lists the visited path oldest first and ends with the current panel. For
        // example, after two successful next() calls it holds 3 entries: two from the stack and
        // the current panel last.
        if (m_CurrPanel == null) {
            return new WizardTabInfo[0];
        } else {
            ArrayList aoPanels = m_PanelPath.getStack();
            int nPanels = aoPanels.size();
            WizardTabInfo panels[] = new WizardTabInfo[nPanels + 1];

            int iPanel;
            for (iPanel = 0; iPanel < nPanels; iPanel++) {
                panels[iPanel] = ((cWizardPanelInfo) aoPanels.get( iPanel)).getInfo();
            }
            panels[iPanel] = m_CurrPanel.getInfo();

            return panels;
        }
    }


    /**
     * Adds transitions to named panels in the wizard.
     *
     * @param aTransitions A 3xn array of strings, with each entry made up of { from panel, transition, to panel }.  
     */
    public void addTransitions(String[][] aTransitions)
    {
        int nTransitions = aTransitions.length;
        for (int iTransition=0; iTransition < nTransitions; iTransition++) {
            // Each row is read as {from, state, to}. A row whose source panel is not found is
            // skipped silently, so add the panels before their transitions. A row shorter than 3
            // entries throws ArrayIndexOutOfBoundsException.
            cWizardPanelInfo Panel = findPanel(aTransitions[iTransition][0]);
            if (Panel != null) {
                Panel.addTransition( new cTransition(aTransitions[iTransition][1], aTransitions[iTransition][2]));
            }
        }
        
    }
    
    public void addTransition(String sFromTab, String sTransition, String sToTab) {
    	
    	cWizardPanelInfo Panel = findPanel(sFromTab);
    	if (Panel != null) 
    		Panel.addTransition( new cTransition(sTransition, sToTab));

    }


    /**
     * Removes transitions from named panels in the wizard.
     *
     * @param aTransitions An array of string arrays, with each entry made up of { from panel, transition, ... }.  
     */
    public void removeTransitions(String[][] aTransitions)
    {
        int nTransitions = aTransitions.length;
        for (int iTransition=0; iTransition < nTransitions; iTransition++) {
            // Only the first two entries of each row are read. If several transitions share a
            // state, only the first matching one is removed.
            cWizardPanelInfo Panel = findPanel(aTransitions[iTransition][0]);
            if (Panel != null) {
                Panel.removeTransition(aTransitions[iTransition][1]);
            }
        }
        
    }

    public void removeTransition(String sFromTab, String sTransition)
    {
        cWizardPanelInfo Panel = findPanel(sFromTab);
	    if (Panel != null) {
	        Panel.removeTransition(sTransition);
	    }
    }

    /**
     * Panel names are compared exactly and case-sensitively. The first panel with a matching name
     * wins, so a duplicate name hides the later panel.
     */
    protected cWizardPanelInfo findPanel(String sPanel)
    {
        int nPanels = m_aoPanels.size();

        for (int iPanel=0; iPanel < nPanels; iPanel++) {
            cWizardPanelInfo Panel = (cWizardPanelInfo) m_aoPanels.get(iPanel);
            if (Panel.getInfo().getTabName().equals(sPanel)) { 
                return Panel;
            }
        }

        return null;
    }

    // true if a panel with the given name has already been added
    public boolean isTransitionAlreadyAdded(String sTransition){
        if(findPanel(sTransition) != null){
            return true;
        }
        return false;
    }


    /**
     * Holds one panel's tab info and its outgoing transitions in the order they were added.
     */
    protected class cWizardPanelInfo
    {
        protected WizardTabInfo m_Info;
        protected ArrayList m_aTransitions;


        public cWizardPanelInfo( WizardTabInfo info)
        {
            m_Info = info;
            m_aTransitions = new ArrayList();
        }


        public WizardTabInfo getInfo()
        {
            return m_Info;
        }


        public boolean hasTransitions()
        {
            return m_aTransitions.size() != 0;
        }


        public void addTransition( cTransition oTransition)
        {
            m_aTransitions.add( oTransition);
        }


        public void removeTransition(String sTransitionState)
        {
            cTransition Transition = findTransition(sTransitionState);
            if (Transition == null) {
                return;
            }
            m_aTransitions.remove(Transition);
        }


        public String getTransitionToPanel()
        {
            // Transition states match case-insensitively, while panel names in findPanel match
            // case-sensitively. If two transitions have the same state, the earlier one always
            // wins.
            cTransition Transition = findTransition(m_Info.getTab().getConditionState());
            if (Transition == null) {
                return null;
            }
            return Transition.getDest();
        }


        public cTransition findTransition(String sTransitionState)
        {
            int nTransitions = m_aTransitions.size();

            for (int iTransition=0; iTransition < nTransitions; iTransition++) {
                cTransition Transition = (cTransition) m_aTransitions.get( iTransition);
                if (Transition.getState().equalsIgnoreCase( sTransitionState)) {
                    return Transition;
                }
            }

            return null;
        }
    }


    /**
     * Records the panels left by next(), with the most recent one last.
     */
    protected class cPanelStack
    {
        protected ArrayList m_Stack = new ArrayList();


        public void push(cWizardPanelInfo oPanel)
        {
            m_Stack.add( oPanel);
        }

        
        public cWizardPanelInfo pop()
        {
            int iLastPanel = m_Stack.size() - 1;
            if (iLastPanel == -1) {
                return null;
            }

            cWizardPanelInfo info = (cWizardPanelInfo) m_Stack.get(iLastPanel);
            m_Stack.remove(iLastPanel);
            return info;
        }


        public boolean isEmpty()
        {
            return m_Stack.size() == 0;
        }


        public ArrayList getStack()
        {
            // Returns the live list rather than a copy, so callers must not modify it.
            return m_Stack;
        }
    }


    protected class cTransition
    {
        String m_sState, m_sDest;


        cTransition( String sState, String sDest)
        {
            m_sState = sState;
            m_sDest = sDest;
        }


        public String getState()
        {
            return m_sState;
        }


        public String getDest()
        {
            return m_sDest;
        }


    }
}
