/*
 * Wraps a key manager command entry so that toString yields the entry's translated name, while
 * getCommandInfo returns the wrapped entry itself.
 */
package com.ralnoro.editor;

class CommandWrapper
{
	private CodeEditorKeyManager.KeyInfoItem mCommandInfo;

	public CommandWrapper(CodeEditorKeyManager.KeyInfoItem commandItem)
	{
		mCommandInfo = commandItem;
	}

	public CodeEditorKeyManager.KeyInfoItem getCommandInfo()
	{
		return mCommandInfo;
	}
	
	@Override
    public String toString()
	{
		return mCommandInfo.getTranslatedName();
	}
}
