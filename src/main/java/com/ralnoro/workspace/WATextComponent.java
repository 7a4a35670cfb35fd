package com.ralnoro.workspace;

/**
 * The common behaviour of the workspace's text components (WATextField, WATextArea,
 * WATextPane): a behaviour that makes the component act as a normal field, a label or a field
 * that is never editable, control of whether it takes the focus, and selection of the whole text
 * when it gains the focus.
 */
public interface WATextComponent
{
	/**
	 * Sets how the component behaves: NORMAL_BEHAVIOR, LABEL_BEHAVIOR or NEVEREDITABLE_BEHAVIOR
	 * (constants of the implementing classes).
	 *
	 * @param eBehavior the behaviour
	 */
	public void setBehavior(int eBehavior);

	/** @return the behaviour set by {@link #setBehavior(int)} */
	public int getBehavior();

	/**
	 * @param bFocusable true if the component may take the focus
	 */
	public void setFocusable(boolean bFocusable);

	/** @return true if the component may take the focus */
	public boolean isFocusable();

	/**
	 * @return the prefix of the component's look and feel keys, e.g. "TextField", so that
	 *         UIManager properties such as prefix + ".background" can be looked up
	 */
	public String getPropertyPrefix();

	/** @return true if the whole text is selected when the component gains the focus */
	public boolean isAutoSelect();

	/**
	 * @param bAutoSelect true to select the whole text when the component gains the focus
	 */
	public void setAutoSelect(boolean bAutoSelect);
}
