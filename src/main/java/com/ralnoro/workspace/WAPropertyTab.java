package com.ralnoro.workspace;

import java.awt.LayoutManager;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import javax.swing.Icon;

/**
 * A page of a property dialog, property frame or wizard.
 * Adds to WAPanel the wizard hooks: onNext and onBack when the wizard leaves the page,
 * createFinishString for the summary of the finish page, the page type used by the new
 * wizard style, and the condition state a transition wizard model follows.
 */
public class WAPropertyTab extends WAPanel
{
	/**
	 * Wizard page types (see WAWizardDialog): an introduction page with the sidebar image,
	 * a content page with a banner, and a summary page.
	 */
	public final static int WIZARD_PAGE_INTRODUCTION	= 0;
	public final static int WIZARD_PAGE_CONTENT			= 1;
	public final static int WIZARD_PAGE_SUMMARY			= 2;

	/**
	 * The state leading to the next page in a transition wizard.
	 */
	public final static String CONDITION_NEXT = "NEXT";

	/**
	 * Pages are content pages that lead on with NEXT until told otherwise.
	 */
	protected int		m_eWizardPageType	= WIZARD_PAGE_CONTENT;
	protected String	m_sConditionState	= CONDITION_NEXT;

	/**
	 * Set once the tab has been on screen (its tab selected in the dialog or wizard);
	 * until then a tab may only store new settings and apply them when first shown.
	 */
	protected boolean	m_bHasBeenShown		= false;

	/** The title and icon shown on the tab (plug-in tabs give theirs). */
	protected String	m_sTitle;
	protected Icon		m_icon;

	public WAPropertyTab()
	{
		super();
		// Every constructor installs the listener, so the flag works whichever one is used.
		listenForFirstShowing();
	}

	public WAPropertyTab(LayoutManager layout)
	{
		super(layout);
		listenForFirstShowing();
	}

	private void listenForFirstShowing()
	{
		addHierarchyListener(new HierarchyListener()
		{
			public void hierarchyChanged(HierarchyEvent e)
			{
				// Only a change that leaves the tab showing counts. Hiding it again never resets
				// the flag.
				if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
					m_bHasBeenShown = true;
			}
		});
	}

	/**
	 * Whether this tab has been shown on screen at least once.
	 */
	public boolean hasBeenShown()
	{
		return m_bHasBeenShown;
	}

	/**
	 * Called when the wizard moves on from this page, after validateData succeeded.
	 */
	public void onNext()
	{
	}

	/**
	 * Called when the wizard goes back from this page.
	 */
	public void onBack()
	{
	}

	/**
	 * The text this page adds to the summary shown when the wizard finishes;
	 * null adds nothing.
	 */
	public String createFinishString()
	{
		return null;
	}

	public int getWizardPageType()
	{
		return m_eWizardPageType;
	}

	public void setWizardPageType(int eWizardPageType)
	{
		m_eWizardPageType = eWizardPageType;
	}

	/**
	 * The state a transition wizard model matches (ignoring case) against the
	 * transitions of this page to choose the next one.
	 */
	public String getConditionState()
	{
		return m_sConditionState;
	}

	public void setConditionState(String sConditionState)
	{
		m_sConditionState = sConditionState;
	}

	/**
	 * The name of the kind of data this tab edits, used when asking to save its changes.
	 */
	public String getTabTypeName()
	{
		// Component names default to null, so this is null unless a name was set.
		return getName();
	}

	/**
	 * The title shown on the tab; the tab's name unless one was set.
	 */
	public String getTitle()
	{
		// Null when neither a title nor a name was set.
		return (m_sTitle != null) ? m_sTitle : getName();
	}

	public void setTitle(String sTitle)
	{
		m_sTitle = sTitle;
	}

	/**
	 * The icon shown on the tab, or null.
	 */
	public Icon getIcon()
	{
		return m_icon;
	}

	public void setIcon(Icon icon)
	{
		m_icon = icon;
	}
}
