/*
 * Sets up a file open or save selector action, with subclasses supplying the mode, icons, name and
 * description through the abstract getters. initializeActionAttributes attaches a
 * FileSelectorCommand, seeds each selector attribute with a placeholder and picks the HTTP URL by
 * mode. setLocaleDependentDefaultAttributes then fills the text placeholders, and initialize
 * registers which attributes take dynamic values. The string from getFileSelectorMode drives both
 * the URL choice and which open- or save-specific keys feed the type, path, folder and hidden-item
 * attributes.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.FileSelectorCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

public abstract class BaseFileSelectorStrategy extends BaseDataSelectorStrategy {
	public static final String RB_KEY = "BaseFileSelectorStrategy.";
	/**
	 * The methods below use these names as string literals rather than the constants, so renaming
	 * a constant alone changes neither the attributes nor their registrations.
	 */
	public static final String ATTR_TITLE = "title";
	public static final String SELECTOR_KEY = "selectorKey";
	public static final String PROMPT_FOR_FILE_OPEN = "promptOnFileOpen";
	public static final String PROMPT_FOR_FILE_OPEN_MESSAGE_ID = "promptOnFileOpenMessageId";
	public static final String FILE_MODE = "fileMode";
	public static final String FILE_NAME = "fileName";
	public static final String PATH = "path";
	public static final String FILE_TYPE = "fileType";
	public static final String FILE_TYPES = "fileTypes";
	public static final String REMOTE_FILE_SELECTOR_FACTORY = "remoteFileSelectorFactory";
	public static final String REMOTE_FILE_SELECTOR = "remoteFileSelector";
	public static final String SESSION_CONTEXT = "sessionContext";
	public static final String ROOT_MAP_LOCATION = "rootMapLocation";
	public static final String FILE_SAVE_EXTENSIONS = "fileSaveExtensions";
	public static final String FILE_SAVE_ILLEGAL_CHARS = "fileSaveIllegalChars";
	public static final String FILE_RESTRICTED_FOLDERS = "foldersToRestrict";
	public static final String FILE_HIDDEN_ITEMS = "itemsToHide";

	public BaseFileSelectorStrategy() {
		super();
	}

	public BaseFileSelectorStrategy(boolean forSwing, SelectorActionUtil selectorHelper) {
		super(forSwing, selectorHelper);
	}

	/**
	 * Precondition: action must be a SelectorAction, because the size and URL-suppression calls
	 * cast to it and throw ClassCastException otherwise.
	 */
	protected void initializeActionAttributes(BaseAction action, String localeStr, Locale locale) {
		super.initializeActionAttributes(action, localeStr, locale);
		FileSelectorCommand command = new FileSelectorCommand();
		// The command and the fileMode attribute both take their mode from getFileSelectorMode, so
		// they always agree.
		command.setFileMode(getFileSelectorMode());
		// The 460 by 400 size set next is repeated as literal arguments in the Open-mode prompt
		// URL, so both must change together.
		action.setCommand(command);
		((SelectorAction) action).setSelectorWidth(460);
		((SelectorAction) action).setSelectorHeight(400);
		// Name, ShortDescription and title start as null placeholders that
		// setLocaleDependentDefaultAttributes later fills with localized text.
		action.putValue("Name", null);
		action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.putValue("SmallIconName", getFileSelectorImage());
		action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		// A subclass returning null here leaves SmallDisabledIconName unset.
		if (getDisabledFileSelectorImage() != null) {
			action.putValue("SmallDisabledIconName", getDisabledFileSelectorImage());
		}
		action.putValue("ShortDescription", null);
		action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.putValue("title", null);
		action.getAttributeDescriptor("title").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.getAttributeDescriptor("title").setSupplementalProperty("EXTERNAL", Boolean.TRUE);
		action.getAttributeDescriptor("title").setSupplementalProperty("ENCODE", Boolean.TRUE);
		action.getAttributeDescriptor("title").setVisible(false);
		action.putValue("selectorKey", "FILE_SELECTOR");
		action.getAttributeDescriptor("selectorKey").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.getAttributeDescriptor("selectorKey").setSupplementalProperty("ENCODE", Boolean.FALSE);
		action.putValue("fileMode", getFileSelectorMode());
		action.getAttributeDescriptor("fileMode").setVisible(false);
		action.getAttributeDescriptor("fileMode").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		// These file attributes start null and hidden, and initialize registers each one as a
		// dynamic value.
		action.putValue("promptOnFileOpen", null);
		action.getAttributeDescriptor("promptOnFileOpen").setVisible(false);
		action.putValue("promptOnFileOpenMessageId", null);
		action.getAttributeDescriptor("promptOnFileOpenMessageId").setVisible(false);
		action.putValue("fileName", null);
		action.getAttributeDescriptor("fileName").setVisible(false);
		action.putValue("path", null);
		action.getAttributeDescriptor("path").setVisible(false);
		action.putValue("fileType", null);
		action.getAttributeDescriptor("fileType").setVisible(false);
		action.putValue("fileTypes", null);
		action.getAttributeDescriptor("fileTypes").setVisible(false);
		action.putValue("fileSaveExtensions", null);
		action.getAttributeDescriptor("fileSaveExtensions").setVisible(false);
		action.putValue("fileSaveIllegalChars", null);
		action.getAttributeDescriptor("fileSaveIllegalChars").setVisible(false);
		action.putValue("foldersToRestrict", null);
		action.getAttributeDescriptor("foldersToRestrict").setVisible(false);
		action.putValue("itemsToHide", null);
		action.getAttributeDescriptor("itemsToHide").setVisible(false);
		action.putValue("sessionContext", null);
		action.getAttributeDescriptor("sessionContext").setVisible(false);
		action.putValue("rootMapLocation", null);
		action.getAttributeDescriptor("rootMapLocation").setVisible(false);
		action.putValue("remoteFileSelectorFactory", null);
		action.getAttributeDescriptor("remoteFileSelectorFactory").setVisible(false);
		action.putValue("remoteFileSelector", null);
		action.getAttributeDescriptor("remoteFileSelector").setVisible(false);
		action.setReturnStatus(24);
		// In Open mode, externalTarget is registered in initialize with
		// generateOpenExternalSelectorTarget as its source and is substituted for %externalTarget
		// in the prompt template.
		action.putValue("externalTarget", null);
		action.putValue("viewerId", null);
		if ((action instanceof HttpAction)) {
			// Only the exact string Open selects the prompt template; any other mode, such as
			// Save, gets the plain SelectorServlet base.
			if ("Open".equals(getFileSelectorMode())) {
				// Open mode goes through a JavaScript prompt before the selector is shown
				((SelectorAction) action).setDefaultURLSuppressed(true);
				String targetURLArgs = "SelectorServlet?&CMDID=%CMDID&APNAME=%APNAME&%DYNAMICATTRS";
				// Expands to javascript:void(sas_FileSelectorPanel_prompt(%promptOnFileOpen,
				// '%promptOnFileOpenMessageId',
				// 'SelectorServlet?&CMDID=%CMDID&APNAME=%APNAME&%DYNAMICATTRS', '460', '400',
				// '%externalTarget', 'true')); only %promptOnFileOpen is unquoted, so its value
				// lands as a bare JavaScript expression.
				String targetURLBase = new StringBuffer().append("javascript:void(sas_FileSelectorPanel_prompt(%promptOnFileOpen, '%promptOnFileOpenMessageId', '").append(targetURLArgs).append("', '460', '400', '%externalTarget', 'true'))").toString();
				SimpleTemplate temp = new SimpleTemplate(targetURLBase);
				((HttpAction) action).setURLTemplate(temp);
			} else {
				((HttpAction) action).setURLBase("SelectorServlet");
				((SelectorAction) action).setDefaultURLSuppressed(false);
			}
		}
	}

	/**
	 * If initializeActionAttributes ran after this method, its null placeholders would overwrite
	 * these values. Both title and ShortDescription receive the same getDescription text.
	 */
	public void setLocaleDependentDefaultAttributes(BaseAction action, String localeStr, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, localeStr, locale);
		action.putValue("Name", getName(locale));
		String description = getDescription(locale);
		action.putValue("ShortDescription", description);
		action.putValue("title", description);
	}

	/**
	 * For type, types, path, restricted folders and hidden items, the third argument differs by
	 * mode: for example, path maps to openPath in Open mode and to savePath otherwise.
	 */
	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("fileMode", null, null);
		addDynamicValueInfo("promptOnFileOpen", null, null);
		addDynamicValueInfo("promptOnFileOpenMessageId", null, null);
		addDynamicValueInfo("fileName", null, null);
		if (getFileSelectorMode() == "Open") {
			addDynamicValueInfo("fileType", null, "fileOpenType");
			addDynamicValueInfo("fileTypes", null, "fileOpenTypes");
			addDynamicValueInfo("path", null, "openPath");
			addDynamicValueInfo("externalTarget", "generateOpenExternalSelectorTarget", null);
			addDynamicValueInfo("foldersToRestrict", null, "foldersToRestrictOpen");
			addDynamicValueInfo("itemsToHide", null, "itemsToHideForOpen");
		} else {
			addDynamicValueInfo("fileType", null, "fileSaveAsType");
			addDynamicValueInfo("fileTypes", null, "fileSaveAsTypes");
			addDynamicValueInfo("path", null, "savePath");
			addDynamicValueInfo("foldersToRestrict", null, "foldersToRestrictSave");
			addDynamicValueInfo("itemsToHide", null, "itemsToHideForSave");
		}
		addDynamicValueInfo("fileSaveExtensions", null, null);
		addDynamicValueInfo("fileSaveIllegalChars", null, null);
		addDynamicValueInfo("remoteFileSelectorFactory", null, null);
		addDynamicValueInfo("remoteFileSelector", null, null);
		addDynamicValueInfo("sessionContext", null, null);
		addDynamicValueInfo("rootMapLocation", null, null);
		addDynamicValueInfo("viewerId", null, null, null);
	}

	/**
	 * Icon name stored as SmallIconName.
	 */
	public abstract String getFileSelectorImage();

	/**
	 * Returning null omits the disabled icon.
	 */
	public abstract String getDisabledFileSelectorImage();

	/**
	 * Open selects the prompt URL and the open-specific keys; any other value selects the
	 * save-style setup.
	 */
	public abstract String getFileSelectorMode();

	public abstract String getName(Locale paramLocale);

	/**
	 * Localized text used for both ShortDescription and title.
	 */
	public abstract String getDescription(Locale paramLocale);
}
