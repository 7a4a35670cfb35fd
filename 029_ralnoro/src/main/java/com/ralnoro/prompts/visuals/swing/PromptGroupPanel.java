/*
 * Builds a Swing panel for one prompt group model: a header row holding the group label and a
 * reset button, followed by a container that stacks one prompt container per prompt and nested
 * panels for transparent subgroups. Three maps keyed by model objects record each prompt's editor,
 * each prompt's container and each subgroup's panel. Lookups, enable/editable changes, display
 * options and dispose all recurse through the subgroup panel map. refreshUI recomputes each
 * container's visibility and enabled state from cascading-dependency state and the properties
 * panel's flags, then hides the separator of the final visible row. The reset button resets every
 * non-fixed prompt in the group, in the order PromptUtil supplies, while raising a
 * resettingToDefaults property.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupEnum;
import com.ralnoro.prompts.util.remote.PromptRemoteUtil;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.UnderlineIcon;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class PromptGroupPanel extends JPanel implements ActionListener
{
	public static final String RB_KEY = "PromptGroupPanel.";

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * A single static border shared by every instance: a line in the control shadow colour plus 2
	 * pixels of horizontal padding inside it.
	 */
	private static Border GROUP_BORDER = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(SystemColor.controlShadow), BorderFactory.createEmptyBorder(0, 2, 0, 2));

	private PromptGroupPanelModelInterface promptGroup;
    private PromptPropertiesPanel propertiesPanel;

    /**
     * The editor map and the container map are filled together in addPrompt and refreshPromptView,
     * so a component present in one is expected in the other.
     */
    protected Map promptComponents;   // PromptComponentModelInterface -> PromptVisualEditorInterface
    protected Map promptContainers;   // PromptComponentModelInterface -> PromptContainer
    /**
     * Only panels made by addTransparentGroupToPanel are entered here; recursive lookups,
     * refreshUI, setEnabled and dispose reach only those.
     */
    protected Map promptSubgroupPanels;  // PromptGroupPanelModelInterface -> PromptGroupPanel

	private JComponent headerPanel;
	private LabelView headerLabel;
	private JButton headerResetButton;

	private JComponent promptPanelContainer; // holds the prompt containers and subgroup panels

	/**
	 * True only while actionPerformed is resetting prompts to their defaults; cleared in a finally
	 * block.
	 */
	private boolean resettingToDefaults;

	public PromptGroupPanel(PromptPropertiesPanel propertiesPanel, PromptGroupPanelModelInterface promptGroup)
	{
        this.propertiesPanel = propertiesPanel;
        this.promptGroup = promptGroup;

		// Must run first: addHeaderPanel and addPromptsToPanel below write into these maps, and
		// subclasses may override it to supply their own.
		initLocalVars();

        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 0, true, false, true);
        layout.setIgnoreSizeOfNonVisibleComponents(true);
        setLayout(layout);
        setOpaque(false);

        // The header is added before the prompt container, so the panel's children are always
        // header first, prompts second.
        addHeaderPanel();

		// The container has to exist before addPromptsToPanel, because addPrompt and
		// addTransparentGroupToPanel add children to it.
		promptPanelContainer = createPromptPanelContainer();

		addPromptsToPanel(promptGroup);

		add(promptPanelContainer);
	}

	/**
	 * Overridable hook for the panel that holds the prompt containers and subgroup panels; its
	 * border comes from getBorderForPanel, so subclasses can change either.
	 */
	protected JComponent createPromptPanelContainer()
	{
	   JPanel panel = new JPanel();
	   panel.setOpaque(false);
	   panel.setName("promptPanelContainer");
	   AutoSizingGridLayout promptPanelContainerLayout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
	   promptPanelContainerLayout.setIgnoreSizeOfNonVisibleComponents(true);
	   panel.setLayout(promptPanelContainerLayout);	   
	   panel.setBorder(getBorderForPanel());
	   return panel;
	}
	
	
	protected Border getBorderForPanel()
	{
		return BorderFactory.createEmptyBorder(5, 5, 5, 5);
    }


	/**
	 * Called from the constructor, so an override runs before any subclass field initialisers.
	 */
	protected void initLocalVars()
	{
		promptComponents = new HashMap();
		promptContainers = new HashMap();
		promptSubgroupPanels = new HashMap();
	}

	/**
	 * The header is a two-column row: the label, then the reset button, with remainder space given
	 * to column 1 by the layout settings below.
	 */
	protected void addHeaderPanel()
	{
        headerPanel = new JPanel();
        headerPanel.setBorder(GROUP_BORDER);
        add(headerPanel);

        AutoSizingGridLayout headerLayout = new AutoSizingGridLayout(1, -1);
        headerLayout.setFillCell(true);
        headerLayout.setUseColumnRemainder(true);
        headerLayout.setRemainderColumn(1);
        headerPanel.setLayout(headerLayout);

		headerLabel = new LabelView();
		// The label must exist before this call, because setHeaderString does nothing while
		// headerLabel is null.
		setHeaderString();
        headerLabel.setPreferredSpanSize(new Dimension(-101, -1));
        headerPanel.add(headerLabel);

		headerResetButton = new JButton(RB.getStringResource(RB_KEY, "resetToDefaults.txt"));
        headerResetButton.setRolloverIcon(new UnderlineIcon(true));
        headerResetButton.setIcon(new UnderlineIcon(false));
        headerResetButton.setMargin(LayoutConstants.EMPTY_INSETS);
        headerResetButton.setBorderPainted(false);
        headerResetButton.setContentAreaFilled(false);
        headerResetButton.setVerticalAlignment(SwingConstants.BOTTOM);
        headerResetButton.setForeground(SystemColor.blue);
        // This panel handles the button's clicks itself in actionPerformed.
        headerResetButton.addActionListener(this);
        headerPanel.add(headerResetButton);
	}


	/**
	 * Labels the group relative to an ancestor. With the root shown, the root is the ancestor;
	 * otherwise it is the second entry of the root-to-group path. For a path [root, A, B], B is
	 * labelled relative to A. If the path is null or has one entry, the root is used.
	 */
	protected void setHeaderString()
	{
		if (headerLabel != null )
		{
            if ( propertiesPanel.isRootShowing() )
	    			headerLabel.setText(PromptUtil.getPromptGroupLabel( promptGroup.getEmbeddingPropertiesPanelModel().getRootGroupModel(  ), promptGroup ) );
	    		else{
	    			PromptGroupPanelModelInterface parent = promptGroup.getEmbeddingPropertiesPanelModel().getRootGroupModel(  );
	    			List path = PromptUtil.getPathToPromptGroup( parent, promptGroup );
	    			if ( path != null && path.size() > 1 )
	    				parent = (PromptGroupPanelModelInterface)path.get( 1 );
	    			headerLabel.setText( PromptUtil.getPromptGroupLabel( parent, promptGroup ) );
	    		}
   		}
	}

    public Container getPromptsContainer()
    {
    	return promptPanelContainer;
    }

	/**
	 * Appends every prompt and transparent subgroup of the model to the end of the prompt
	 * container.
	 */
	protected void addPromptsToPanel(PromptGroupPanelModelInterface group)
	{
		addPromptsToPanel(group, -1);
	}


	/**
	 * An index of -1 appends. Otherwise each added item takes the next slot, so a start of 3 with
	 * two shown prompts puts them at 3 and 4. Skipped items use no slot. Hidden prompts and hidden
	 * transparent groups are skipped unless the properties panel shows hidden prompts. Groups that
	 * are not transparent, or that are modal-choice groups, are not added here.
	 */
	protected void addPromptsToPanel(PromptGroupPanelModelInterface group, int index)
	{
		//make sure we have all the prompt views for the model
		List compsAndGroups = group.getObjects(1);
		Iterator iter = compsAndGroups.iterator();
        while (iter.hasNext())
        {
        	Object o = (Object) iter.next();
        	if (o instanceof PromptComponentModelInterface)
        	{
        		PromptComponentModelInterface comp = (PromptComponentModelInterface) o;
        		PromptDefinitionInterface promptDefinition = comp.getPromptDefinition();
        		if (promptDefinition.isHidden() == true && propertiesPanel.isShowHiddenPrompts() == false)
        		{
        			continue;
        		}
    			if (index != -1)
    				addPrompt(comp, group.isHiddenGroup(), index++ ); 
    			else
    				addPrompt( comp, group.isHiddenGroup(), -1 );
        	}
        	else
        	if (o instanceof PromptGroupPanelModelInterface)
        	{
        		PromptGroupPanelModelInterface g = (PromptGroupPanelModelInterface)o;
        		if ( g.getGroupType().isTransparent() && !g.getGroupType().isModalChoice())
        		{
        			if ( g.isHiddenGroup() && propertiesPanel.isShowHiddenPrompts() == false )
        			{
        				continue;
        			}
        			if (index != -1)
        				addTransparentGroupToPanel( g, index++ );
        			else
        				addTransparentGroupToPanel( g, -1 );
        		}
        	}
        }
	}

	/**
	 * Horizontal groups get a PromptHorizontalGroupPanel and every other type a
	 * PromptTransparentGroupPanel. The new panel builds its own prompts in its constructor. It is
	 * registered in the subgroup map before being placed in the container, then handed to the
	 * properties panel so its editors get listeners.
	 */
	protected void addTransparentGroupToPanel(PromptGroupPanelModelInterface group, int index)
	{
		PromptGroupPanel groupPanel = null;
		if (group.getGroupType() == PromptGroupEnum.Horizontal)
		{
			groupPanel = new PromptHorizontalGroupPanel(propertiesPanel, group);
		}
		else
		{			
			groupPanel = new PromptTransparentGroupPanel(propertiesPanel, group);
		}
		promptSubgroupPanels.put(group, groupPanel);
		if ( index == -1)
			promptPanelContainer.add(groupPanel);
		else
			promptPanelContainer.add(groupPanel, index);
		promptPanelContainer.revalidate();
		propertiesPanel.addEditorListeners(groupPanel);
	}

    /**
     * When the factory cannot make an editor, the prompt gets no container and no map entries, so
     * later lookups for it return null.
     */
    protected void addPrompt(PromptComponentModelInterface component,
            boolean isHidden, int index)
    {

        PromptVisualEditorInterface promptPanel = getPromptVisualEditor(this,
                component );
        if ( promptPanel == null )
            return;

		boolean promptVisible = isPromptVisible(component);
		
		promptContainers.put(component, createPromptPanel(promptPanel, component, promptVisible, index));
        promptComponents.put(component, promptPanel);
    }
	
    /**
     * Matches prompt definitions by identity, checking this panel's containers first and then each
     * subgroup depth-first. The first match wins, and subgroup order follows HashMap iteration, so
     * it is not fixed. Returns null for a null definition or no match.
     */
    public PromptContainer findPromptContainer( PromptDefinitionInterface promptDefinition)
    {
        if ( promptDefinition != null ){

            if ( promptContainers != null ) { 
                java.util.Iterator iter = promptContainers.entrySet().iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    if ( ((PromptComponentModelInterface)entry.getKey()).getPromptDefinition() == promptDefinition )
                        return (PromptContainer)entry.getValue();
                }
            }

            if ( promptSubgroupPanels != null ) {
                Set subgroupEntries = promptSubgroupPanels.entrySet();
                Iterator iter = subgroupEntries.iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    PromptContainer container = ((PromptGroupPanel)entry.getValue()).findPromptContainer(promptDefinition);
                    if ( container != null)
                        return container;
                }                   
            }
        }
        return null;
    }
    
    /**
     * Uses the same search as findPromptContainer and answers whether any container in this panel
     * or its subgroups holds the definition.
     */
    public boolean containsPromptDefinition( PromptDefinitionInterface promptDefinition)
    {
        if ( promptDefinition != null ){

            if ( promptContainers != null ) { 
                java.util.Iterator iter = promptContainers.entrySet().iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    if ( ((PromptComponentModelInterface)entry.getKey()).getPromptDefinition() == promptDefinition )
                        return true;
                }
            }

            if ( promptSubgroupPanels != null ) {
                Set subgroupEntries = promptSubgroupPanels.entrySet();
                Iterator iter = subgroupEntries.iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    PromptContainer container = ((PromptGroupPanel)entry.getValue()).findPromptContainer(promptDefinition);
                    if ( container != null)
                        return true;
                }                   
            }
        }
        return false;
    }
	
    /**
     * Returns the panel whose own container map holds the component, searching this panel and then
     * the subgroups recursively. Returns null if none holds it.
     */
    private PromptGroupPanel getPanelForPromptView(PromptComponentModelInterface component)
    {
        if ( component != null ){

            if ( promptContainers != null && promptContainers.containsKey(component)) {
                return this;
			}

            if ( promptSubgroupPanels != null ) {
                Set subgroupEntries = promptSubgroupPanels.entrySet();
                Iterator iter = subgroupEntries.iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    PromptGroupPanel panel = (PromptGroupPanel)entry.getValue();
                    PromptGroupPanel panel2 = panel.getPanelForPromptView(component);
                    if ( panel2 != null)
                        return panel2;
                }                   
            }
        }
        return null;
    }

    /**
     * Rebuilds the component's editor inside whichever panel of this subtree owns it; nothing
     * happens if no panel owns it.
     */
    public void refreshPromptView(PromptComponentModelInterface component)
    {
        if ( component != null )
        {
            PromptGroupPanel groupPanel = getPanelForPromptView(component);
            refreshPromptView(groupPanel, component);
        }
    }

	/**
	 * Builds and initialises an editor for the component within the given panel's group. The
	 * factory must return a BasePromptVisualEditor, or the cast before init throws
	 * ClassCastException. A null from the factory is reported on standard output and returned as
	 * null.
	 */
	private static PromptVisualEditorInterface getPromptVisualEditor(PromptGroupPanel groupPanel, PromptComponentModelInterface component)
	{
		PromptVisualEditorInterface promptPanel = PromptComponentFactory.defaultInstance.getPromptVisualEditor(component, groupPanel.promptGroup);
		if (promptPanel == null)
		{
			System.out.println("Unable to make prompt panel for : " + component.getPromptDefinition().getPromptName());
			return null;
		}

		if ( promptPanel instanceof SupportsGenericErrorHandlerInterface)
			((SupportsGenericErrorHandlerInterface)promptPanel).setGenericErrorHandler(groupPanel.propertiesPanel.getGenericErrorHandler());

		((BasePromptVisualEditor)promptPanel).init(component);

		return promptPanel;
	}

	/**
	 * Prompts without a cascaded view are always visible. A cascaded prompt is visible only once
	 * all the prompts it depends on have values.
	 */
	private static boolean isPromptVisible(PromptComponentModelInterface component)
	{
		boolean promptVisible = true;
		if ( PromptRemoteUtil.isCascadedView(component) )
			promptVisible = PromptRemoteUtil.isAllDependentPromptValuesSet(component);

		return promptVisible;
	}

	/**
	 * Looks the component up by map key, so it uses the model's equals and hashCode, unlike the
	 * identity match on definitions in findPromptContainer.
	 */
	protected PromptContainer findPromptContainerFor( PromptComponentModelInterface component )
	{
		if (promptContainers != null && promptContainers.containsKey(component))
			return (PromptContainer)promptContainers.get(component);

		if ( promptSubgroupPanels != null )
		{
			Set subgroups = promptSubgroupPanels.entrySet();
			Iterator iter = subgroups.iterator();
			while ( iter.hasNext() )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				PromptGroupPanel subPanel = (PromptGroupPanel)entry.getValue();
				if ( subPanel != null )
				{
					PromptContainer pc = subPanel.findPromptContainerFor( component );
					if ( pc != null )
						return pc;
				}
				
			}
		}

		return null;
	}

	/**
	 * Compares subgroup keys by identity. At each level it checks one entry's key and then that
	 * entry's whole subtree before moving to the next entry.
	 */
	protected PromptGroupPanel findPromptSubgroupPanelFor( PromptGroupPanelModelInterface groupPanel )
	{
		if ( promptSubgroupPanels != null )
		{
			Set subgroups = promptSubgroupPanels.entrySet();
			Iterator iter = subgroups.iterator();
			while ( iter.hasNext() )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				if ( entry.getKey() == groupPanel )
					return (PromptGroupPanel)entry.getValue();
				PromptGroupPanel subPanel = (PromptGroupPanel)entry.getValue();
				if ( subPanel != null )
				{
					PromptGroupPanel pgp = subPanel.findPromptSubgroupPanelFor( groupPanel );
					if ( pgp != null )
						return pgp;
				}
				
			}
		}

		return null;
	}

	/**
	 * Replaces the component's editor and container in place. The old container's position in the
	 * prompt container is found by scanning its children; if it is not a direct child, nothing is
	 * replaced. The old editor is disposed only after the new one is stored. The model then takes
	 * the new editor's value when the two differ.
	 */
	private static void refreshPromptView(PromptGroupPanel groupPanel, PromptComponentModelInterface component)
	{
		if ( component == null )
			return;

		if ( groupPanel == null )
			return;

		PromptVisualEditorInterface promptPanel = getPromptVisualEditor(groupPanel, component);
		if (promptPanel == null)
		{
			return;
		}

		PromptContainer container = (PromptContainer)groupPanel.promptContainers.get(component);
		if ( container != null )
		{
			int index = -1;
			Component[] comps = groupPanel.promptPanelContainer.getComponents();
			for ( int i = 0; i < comps.length; i++ )
			{
				if ( comps[i] == container )
				{
					index = i;
					break;
				}
			}
			if ( index != -1 )
			{
				boolean promptVisible = isPromptVisible(component);
	            // replacePromptPanel returns a PromptContainer typed as JComponent, so the later
	            // casts from this map still succeed.
	            groupPanel.promptContainers.put(component, groupPanel.replacePromptPanel(promptPanel, component, promptVisible, index));
	            PromptVisualEditorInterface old = (PromptVisualEditorInterface)groupPanel.promptComponents.put(component, promptPanel);
	            if ( old != null )
	            	old.dispose();
				try
				{
					if (PromptUtil.isPromptValuesEqual(component.getPromptValue(), promptPanel.getPromptValue()) == false)
						component.setPromptValue(promptPanel.getPromptValue());
				}
				catch (PromptValueNotFoundException e)
				{
					// the model's value is left unchanged
				}
				catch (InvalidPromptValueException e)
				{
					// the model's value is left unchanged
				}
			}
		}
	}


	/**
	 * Removing and then adding at the same index keeps the prompt's place in the stack. The
	 * container is already displayed, so it needs revalidate and repaint here.
	 */
	private JComponent replacePromptPanel(PromptVisualEditorInterface promptPanel, PromptComponentModelInterface component, boolean promptVisible, int index)
	{
		PromptContainer onePromptContainer = createPromptContainer(promptPanel, component, promptVisible);
        promptPanelContainer.remove(index);
		promptPanelContainer.add(onePromptContainer, index);
		promptPanelContainer.revalidate();
		promptPanelContainer.repaint();
		return onePromptContainer;
    }

    /**
     * An index of -1 appends. The caller is left to revalidate.
     */
    private PromptContainer createPromptPanel(PromptVisualEditorInterface promptPanel, PromptComponentModelInterface component, boolean promptVisible, int index)
    {
		PromptContainer onePromptContainer = createPromptContainer(promptPanel, component, promptVisible);
		if ( index == -1 )
			promptPanelContainer.add(onePromptContainer);
		else
			promptPanelContainer.add(onePromptContainer, index);
        return onePromptContainer;
    }

	/**
	 * Sets the starting visibility. A visible prompt is hidden only when the panel shows required
	 * prompts only and this prompt is optional. A prompt whose dependencies are unset is hidden,
	 * unless invalid dependent prompts are shown. In that case it is shown but disabled, again
	 * unless the required-only filter excludes it.
	 */
	private PromptContainer createPromptContainer(PromptVisualEditorInterface promptPanel, PromptComponentModelInterface component, boolean promptVisible)
	{
		PromptContainer onePromptContainer = propertiesPanel.createPromptContainer(promptPanel, component);
        if (promptVisible)
        {
        	if (propertiesPanel.isShowingOnlyRequiredPrompts() && component.getPromptDefinition().isRequired() == false)
        	{
        		onePromptContainer.setVisible(false);
        	}
        	else
        		onePromptContainer.setVisible(true);
        }
        else
        {
            if ( propertiesPanel.isShowInvalidDependentPrompts() )
            {
            	if (propertiesPanel.isShowingOnlyRequiredPrompts() && component.getPromptDefinition().isRequired() == false)
            	{
            		onePromptContainer.setVisible(false);
            	}
            	else
            	{
            		onePromptContainer.setVisible(true);
                    onePromptContainer.setEnabled(false);
            	}
            }
            else
                onePromptContainer.setVisible(false);
        }
        return onePromptContainer;
	}

	/**
	 * Removes the panel from both the container and the map, then disposes it. The container is
	 * not revalidated here.
	 */
	protected void removeSubgroupPanel(PromptGroupPanelModelInterface group)
	{
		if ( group != null )
		{
			if ( promptSubgroupPanels.containsKey(group) )
			{
				PromptGroupPanel panel = (PromptGroupPanel)promptSubgroupPanels.get(group);
				promptPanelContainer.remove(panel);
				promptSubgroupPanels.remove(group);
				panel.dispose();
				panel = null;
			}
		}
	}

	/**
	 * Does nothing for a component with no container in this panel; subgroup containers are not
	 * reached. Enabled also requires the properties panel to be enabled and editable. The
	 * separator is shown only when separators are on and the prompt is visible.
	 */
	private void setPromptContainerVisible(PromptComponentModelInterface component, boolean visible, boolean enabled)
	{
		PromptContainer promptContainer = (PromptContainer)promptContainers.get(component);
		if (promptContainer != null)
		{
			promptContainer.setVisible(visible);
			promptContainer.setEnabled(enabled & propertiesPanel.isEnabled() & propertiesPanel.isEditable());
			promptContainer.setSeperatorVisible(propertiesPanel.isShowSeparators() ? visible : false);			
		}
	}

	/**
	 * Walks up the parents from this panel and stops at the first PromptGroupPanel that is not
	 * transparent. Transparent panels share their enclosing panel's rows, so only that ancestor
	 * can tell which row is really last. If the walk runs off the top, the highest
	 * PromptGroupPanel passed is used. The start is this panel, so groupPanel is never null here.
	 */
	protected void ensureLastComponentIsNotASeparator()
	{
		Component panel = (Component)this;
		PromptGroupPanel groupPanel = (PromptGroupPanel)panel;
		while ( panel != null && 
			(!(panel instanceof PromptGroupPanel) || panel instanceof PromptTransparentGroupPanel))
		{
			panel = panel.getParent();
			if ( panel instanceof PromptGroupPanel)
				groupPanel = (PromptGroupPanel)panel;
		}
		if ( groupPanel != null )
			ensureLastComponentIsNotASeparator(groupPanel);
	}

	/**
	 * Scans children from the end for the first visible one. A prompt container loses its
	 * separator; a transparent group panel is searched the same way. Other visible components are
	 * passed over, and the scan goes on.
	 */
	private void ensureLastComponentIsNotASeparator(PromptGroupPanel panel)
	{
		int count = panel.getPromptsContainer().getComponentCount();
		for ( int i = count-1; i >= 0; i-- )
		{
			Component comp = panel.getPromptsContainer().getComponent(i);
			if ( comp.isVisible() )
			{
				if ( comp instanceof PromptContainer )
				{
					((PromptContainer)comp).setSeperatorVisible(false);
					break;
				}
				else if ( comp instanceof PromptTransparentGroupPanel )
				{
		    		ensureLastComponentIsNotASeparator((PromptGroupPanel)comp);
		    		break;
				}
			}
		}
	}

	/**
	 * For each prompt, enable starts from isEnabled, which includes editability, and is narrowed
	 * by cascade state. The container is shown when (enable, or invalid dependent prompts are
	 * shown) and (the prompt is required, or the required-only filter is off). Otherwise it is
	 * hidden, except in a Modal group with a required prompt present. For example, a required
	 * cascaded prompt with an unset parent, with invalid dependents shown, ends up visible but
	 * disabled.
	 */
	public void refreshUI()
	{
		Set entries = promptComponents.entrySet();
		Iterator iter = entries.iterator();
		while (iter.hasNext())
		{
			Map.Entry entry = (Map.Entry)iter.next();
			PromptComponentModelInterface component = (PromptComponentModelInterface)entry.getKey();
			boolean enable = isEnabled();
			if ( enable && PromptRemoteUtil.isCascadedView(component) )
				enable = PromptRemoteUtil.isAllDependentPromptValuesSet(component);

			if( (enable || propertiesPanel.isShowInvalidDependentPrompts() ) && 
					( component.getPromptDefinition().isRequired() || !propertiesPanel.isShowingOnlyRequiredPrompts() ) )
			{
				setPromptContainerVisible(component, true, enable);
			}
			else
			{
				if ( promptGroup.getGroupType() != PromptGroupEnum.Modal )
					setPromptContainerVisible(component, false, enable);
				else
				{
					if ( PromptUtil.isRequiredPromptPresent(promptGroup) )
						setPromptContainerVisible(component, true, enable);
					else
						setPromptContainerVisible(component, false, enable);
				}
			}
		}

		entries = promptSubgroupPanels.entrySet();
		Iterator iter1 = entries.iterator();
		while (iter1.hasNext())
		{
			Map.Entry entry = (Map.Entry)iter1.next();
			PromptGroupPanel groupPanel = (PromptGroupPanel)entry.getValue();
			groupPanel.refreshUI();
		}
		if (propertiesPanel.isShowSeparators())
			ensureLastComponentIsNotASeparator();
	}

    public PromptGroupPanelModelInterface getPromptGroupPanelModel()
    {
        return promptGroup;
    }

    public PromptPropertiesPanel getPropertiesPanel()
    {
        return propertiesPanel;
    }

	/**
	 * With separators on, the last hidden prompt container found scanning backwards gets its
	 * separator turned on before the panel is appended. The appended panel is not entered in
	 * promptSubgroupPanels.
	 */
	public void addTransparentPanel(PromptGroupPanel promptGroupPanel)
	{
		if (propertiesPanel.isShowSeparators()) //find the last invisible prompt container and show its separator
		{
			int count = promptPanelContainer.getComponentCount();
			for ( int i = count-1; i >= 0; i-- )
			{
				Component comp = promptPanelContainer.getComponent(i);
				if ( comp.isVisible() == false )
				{
					if ( comp instanceof PromptContainer )
					{
						((PromptContainer)comp).setSeperatorVisible(true);
						break;
					}
				}
			}
		}
		getPromptsContainer().add(promptGroupPanel);
		ensureLastComponentIsNotASeparator();
	}

	/**
	 * The header panel and label follow the plain enabled flag. The reset button, the prompt
	 * container, every prompt container and every subgroup get enabled only when the properties
	 * panel is also editable. Enabling then runs refreshUI, because the loop above enables every
	 * container alike and so ignores cascade and filter state.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled( enabled );
		if ( headerPanel != null )
			headerPanel.setEnabled(enabled);
		if ( headerLabel != null )
			headerLabel.setEnabled(enabled);
		boolean editable = propertiesPanel.isEditable();
		enabled &= editable;
		if ( headerResetButton != null )
			headerResetButton.setEnabled(enabled);

		if ( promptPanelContainer != null )
			promptPanelContainer.setEnabled(enabled);
		
		Set entries = promptContainers.entrySet();
		Iterator iter = entries.iterator();
		while (iter.hasNext())
		{
			Map.Entry entry = (Map.Entry)iter.next();
			PromptContainer promptContainer = (PromptContainer)entry.getValue();
			promptContainer.setEnabled(enabled);
		}
		entries = promptSubgroupPanels.entrySet();
		Iterator iter1 = entries.iterator();
		while (iter1.hasNext())
		{
			Map.Entry entry = (Map.Entry)iter1.next();
			PromptGroupPanel groupPanel = (PromptGroupPanel)entry.getValue();
			groupPanel.setEnabled(enabled);
		}
		if ( enabled )
			refreshUI();
	}

	/**
	 * Non-short-circuit & of the Swing enabled flag and editability. Code that needs the raw flag
	 * calls super.isEnabled.
	 */
	@Override
	public boolean isEnabled()
	{
		return super.isEnabled() & isEditable();
	}

	public boolean isEditable()
	{
		return propertiesPanel.isEditable();
	}

	/**
	 * Does nothing while this panel's own enabled flag is off. Otherwise subgroups are first set
	 * enabled, then given the same editable value. The header label is left as it is.
	 */
	public void setEditable(boolean editable)
	{
		boolean enabled = super.isEnabled() ? true : false;
		if ( enabled )
		{
			if ( headerResetButton != null )
				headerResetButton.setEnabled(editable);

			if ( promptPanelContainer != null )
				promptPanelContainer.setEnabled(editable);
			
			Set entries = promptContainers.entrySet();
			Iterator iter = entries.iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				PromptContainer promptContainer = (PromptContainer)entry.getValue();
				promptContainer.setEnabled(editable);
			}
			entries = promptSubgroupPanels.entrySet();
			Iterator iter1 = entries.iterator();
			while (iter1.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter1.next();
				PromptGroupPanel groupPanel = (PromptGroupPanel)entry.getValue();
				groupPanel.setEnabled( true );
				groupPanel.setEditable( editable );
			}
			if ( editable )
				refreshUI();
		}
	}

	/**
	 * Only clicks on the reset button act. resettingToDefaults is raised with a property change
	 * event before any value changes, and the finally block clears it and fires the reverse event
	 * even if a reset throws an unchecked exception.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == headerResetButton)
		{
			try
			{
				this.resettingToDefaults = true;
				firePropertyChange( "resettingToDefaults", false, true);
				// Prompts are reset in the order PromptUtil returns for the group, not in map
				// order. Fixed prompts are skipped.
				List orderOfDefs = PromptUtil.getOrderToSetPromptValues(promptGroup, false);
				Iterator iter = orderOfDefs.iterator();
				while (iter.hasNext())
				{
					PromptComponentModelInterface comp = (PromptComponentModelInterface) iter.next();
					if ( comp.getPromptDefinition().isFixed() == false )
					{
						try
						{
							comp.resetToDefaultValues();
						}
						catch (InvalidPromptValueException e1)
						{
							// A failed reset is passed to the error handler when one exists, with
							// its text passed through Strings.padSingleQuotesForMessage. Either
							// way, the loop goes on with the next prompt.
							if ( propertiesPanel.getGenericErrorHandler() != null ) {
								propertiesPanel.getGenericErrorHandler().handleError(this, new Message( Strings.padSingleQuotesForMessage( e1.getMessage() ) ), null);
							}
						}
					}
				}
				repaint();
			}
			finally
			{
				this.resettingToDefaults = false;
				firePropertyChange( "resettingToDefaults", true, false);
			}
		}
	}

	/**
	 * Pushes the indent setting to every prompt container in this panel and then to each
	 * registered subgroup, recursively.
	 */
	public void setVisualsIndented(boolean indentVisuals)
	{
		Iterator iter2 = this.promptContainers.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry entry2 = (Map.Entry) iter2.next();
			PromptContainer promptContainer = (PromptContainer) entry2.getValue();
			promptContainer.setVisualsIndented(indentVisuals);
		}

		Iterator iter = this.promptSubgroupPanels.entrySet().iterator();
		while (iter.hasNext()) {
			PromptGroupPanel panel = (PromptGroupPanel) ((Map.Entry) iter.next()).getValue();

			panel.setVisualsIndented(indentVisuals);
		}
	}
	
	/**
	 * Pushes the required-label setting down the same way as setVisualsIndented.
	 */
	public void setShowRequiredLabel( boolean showRequiredCheckBox)
	{
		Iterator iter2 = this.promptContainers.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry entry2 = (Map.Entry) iter2.next();
			PromptContainer promptContainer = (PromptContainer) entry2.getValue();
			promptContainer.setShowRequiredLabel(showRequiredCheckBox);
		}

		Iterator iter = this.promptSubgroupPanels.entrySet().iterator();
		while (iter.hasNext()) {
			PromptGroupPanel panel = (PromptGroupPanel) ((Map.Entry) iter.next()).getValue();

			panel.setShowRequiredLabel(showRequiredCheckBox);
		}		
	}
	
	/**
	 * Pushes the per-prompt reset setting down the same way as setVisualsIndented.
	 */
	public void setShowResetPerDefinition( boolean showResetPerDefinition)
	{
		Iterator iter2 = this.promptContainers.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry entry2 = (Map.Entry) iter2.next();
			PromptContainer promptContainer = (PromptContainer) entry2.getValue();
			promptContainer.setShowResetPerDefinition(showResetPerDefinition);
		}

		Iterator iter = this.promptSubgroupPanels.entrySet().iterator();
		while (iter.hasNext()) {
			PromptGroupPanel panel = (PromptGroupPanel) ((Map.Entry) iter.next()).getValue();

			panel.setShowResetPerDefinition(showResetPerDefinition);
		}
	}

	/**
	 * Disposes every editor in this panel, then each registered subgroup recursively. The maps and
	 * Swing children are left in place.
	 */
	protected void dispose()
	{
		if ( promptComponents != null )
		{
			Set entries = promptComponents.entrySet();
			Iterator iter = entries.iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				PromptVisualEditorInterface visual = (PromptVisualEditorInterface)entry.getValue();
				visual.dispose();
			}
		}
		if ( promptSubgroupPanels != null )
		{
			Set subgroupEntries = promptSubgroupPanels.entrySet();
			Iterator iter = subgroupEntries.iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				PromptGroupPanel panel = (PromptGroupPanel)entry.getValue();
				panel.dispose();
			}
		}
	}
	
	/**
	 * Lets code reacting to prompt value changes tell whether the change comes from the reset loop
	 * in actionPerformed.
	 */
	protected boolean isResettingToDefaults()
	{
		return this.resettingToDefaults;
	}

}
