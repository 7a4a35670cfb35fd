/*
 * Holds the state of a dialog that edits the link (action) attached to a report section, and
 * converts it to and from report model actions. readAction spreads an existing action over the
 * link-type fields, and createAction builds a new action from them. Prompt mapping works through
 * _prepareDestinationOptionsForm: it opens the target report, lists its sections and mappable
 * prompts, and offers the section's by-group data items (stored with setDataItems, typically from
 * extractByGroups) as value sources. It then re-applies the saved prompt rules to a new
 * BuilderDefinePromptsBean, and toEffectivePromptRules turns that form back into rules. The class
 * also builds the report-selection tree, the dialog buttons and the list of application/directive
 * names.
 */
package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.rom.RomBasedPromptServices;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsInfo;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsManager;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataFilterInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.actions.DataItemInfo;
import com.ralnoro.apps.citation.model.rom2.actions.PromptInfo;
import com.ralnoro.apps.citation.model.rom2.actions.PromptRule;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.services.configuration.DirectiveHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.help.HelpUtils;
import com.ralnoro.apps.citation.view.tbeans.html.CitationButton;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;
import com.ralnoro.apps.citation.view.tbeans.model.tree.AbstractFileNode;
import com.ralnoro.apps.citation.view.tbeans.model.tree.BrowseMetadataFolderNode;
import com.ralnoro.apps.citation.view.tbeans.model.tree.TreeUtil;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.physical.Level;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.DirectiveAction;
import com.ralnoro.report.models.actions.Parameter;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.SectionLinkAction;
import com.ralnoro.report.models.actions.SectionNameValue;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.actions.URLValue;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.html.TreeViewFull;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.LabelValueBean;

/**
 * Represents the JavaBean to collect report linking stuff.
 * 
 */
public class BuilderReportLinkingDialogFormBean extends ActionForm
{

	/**
	 * Link-type values. translateLinkType maps action classes to them and createAction dispatches
	 * on them, always comparing with equals.
	 */
	public static final String ANOTHER_APP_STR = "ANOTHER_APP";

	public static final String ANOTHER_REPORT_STR = "ANOTHER_REPORT";

	public static final String ANOTHER_SECTION_STR = "ANOTHER_SECTION";

	public static final String WEB_SITE_STR = "WEB_SITE";

	/**
	 * Parameter names and value added to the tree's remote script form in
	 * setupReportSelectionTreeUI, so that a tree selection posts back as an apply command.
	 */
	public static final String APPLY_CMD_TREEVIEW = "APPLY_CMD_TREEVIEW";

	public static final String APPLY_CMD_TREEVIEW_ID = "APPLY_CMD_TREEVIEW_ID";

	public static final String APPLY_CMD_TYPE = "APPLY_CMD_TYPE";

	/**
	 * Joins an application name and a directive name. Both the list builder and
	 * createRemoteApplicationDirectiveName use it, so a stored combined name matches a list entry
	 * exactly.
	 */
	private static final String _SEPARATOR = " / ";

	/**
	 * Cleared by reset on every request and reported by toString.
	 */
	private boolean _linked = false;

	/**
	 * When true, processLinkChangeStatus drops the section name and prompt rules once and clears
	 * the flag, so stale mappings never reach a newly chosen target.
	 */
	private boolean _linkChanged = false;

	/**
	 * Applies only to web-site links: createAction writes show "replace" when it is true and "new"
	 * otherwise. readAction sets it from the action's show value.
	 */
	private boolean _inboardWithSingleSignon = false;

	/**
	 * Defaults to a report link, and reset restores that default. In createAction, any value other
	 * than the app, report or section constants is built as a web link.
	 */
	private String _linkType = ANOTHER_REPORT_STR;

	private String _reportUrl = null;

	private String _sectionName = null;

	private String _applicationName = null;

	private String _directiveName = null;

	private String _directiveType = null;

	/**
	 * Candidate value sources for prompt mapping. It may become null through setDataItems, and the
	 * count and list accessors treat null as empty.
	 */
	private DataItemInfo[] _dataItems = DataItemInfo.EMPTY_DATA_ITEMS;

	/**
	 * Null until set. readAction stores a possibly empty array, and processLinkChangeStatus stores
	 * the empty constant. createAction adds parameters only when the array is non-empty.
	 */
	private PromptRule[] _effectivePromptRules = null;

	private String _webUrl = null;

	/**
	 * Initialised from the thread's localizer when the bean is built. reset does not restore it,
	 * and readAction overwrites it with the action label.
	 */
	private String _tooltipText = L10N.getThreadL10N().getString("reportLinking.dialog.default.tooltip.txt");;

	private boolean _useCurrentWindow = false;

	private boolean _fromHeaderFooter = false;

	/**
	 * Source section of the link, read by the by-group accessors and by isHCMLinkingAllowed.
	 */
	private CitationSection _citationSection = null;

	/**
	 * Created lazily by its getter. _prepareDestinationOptionsForm replaces it with a fully built
	 * form, and only when preparation succeeds.
	 */
	private BuilderDefinePromptsBean _builderDefinePromptsBean = null;

	/**
	 * Assigned by createReportSelectionTree. setupReportSelectionTreeUI dereferences it, so that
	 * method must run first.
	 */
	protected TreeView _reportSelectionTree;

	private int _helpTopic;

	private String _formAction = null;

	/**
	 * Filled by createRemoteApplicationDirectiveNamesList with "application / directive" strings.
	 */
	private String[] _applicationDirectiveNames = null;

	/**
	 * Combined "application / directive" name of the current directive link, built by
	 * createRemoteApplicationDirectiveName.
	 */
	private String _applicationDirectiveName = null;

	public String getFormAction()
	{
		return _formAction;
	}

	public void setFormAction(String formAction)
	{
		_formAction = formAction;
	}

	/**
	 * Gets the help context id for this view.
	 */
	public int getHelpTopic()
	{
		return _helpTopic;
	}

	/**
	 * Sets the help context id for this view.
	 */
	public void setHelpTopic(int helpTopic)
	{
		_helpTopic = helpTopic;
	}

	/**
	 * Base implementation returns null; it is protected so that a subclass can supply a data id.
	 */
	protected String getEffectiveDataIdForLinkSource()
	{
		return null;
	}

	/**
	 * Returns 0 when no section is attached or the section has no by-groups, so callers can loop
	 * over getByGroupLabel without null checks.
	 */
	public int getByGroupCount()
	{
		CitationSection section = getSection();
		if (section != null)
		{
			CitationByGroups cbg = section.getCitationByGroups();
			if (cbg != null)
			{
				return cbg.getByGroupCount();
			}
		}
		return 0;
	}

	/**
	 * Returns null when there is no section or no by-groups. Any range check on index is left to
	 * CitationByGroups.
	 */
	public String getByGroupLabel(int index)
	{
		CitationSection section = getSection();
		if (section != null)
		{
			CitationByGroups cbg = section.getCitationByGroups();
			if (cbg != null)
			{
				return cbg.getByGroupLabel(index);
			}
		}
		return null;
	}
	
	/**
	 * Retrieves the linked flag that indicates if an action/link exists at the source.
	 * 
	 * @return The linked flag.
	 */
	public boolean isLinked()
	{
		return _linked;
	}

	public boolean isLinkChanged()
	{
		return _linkChanged;
	}

	public void setLinkChanged(boolean value)
	{
		_linkChanged = value;
	}

	/**
	 * Retrieves the currently selected destination type.
	 * 
	 * @return The link destination type.
	 */
	public String getLinkType()
	{
		return _linkType;
	}

	public String getReportUrl()
	{
		return _reportUrl;
	}

	/**
	 * Derives the file name without its extension from the stored report URL. It yields null when
	 * the URL is empty or when parsing it throws, because the exception is swallowed.
	 */
	public String getReportName()
	{
		String rn = null;
		try
		{

			String reportUrlStr = getReportUrl();
			if (!CommonUtils.isEmpty(reportUrlStr))
				rn = new CitationUrl(reportUrlStr).getFileNameWOExtension();
		} catch (Exception e)
		{

		}
		return rn;
	}

	public String getSectionName()
	{
		return _sectionName;
	}

	public String getApplicationName()
	{
		return _applicationName;
	}

	public String getDirectiveName()
	{
		return _directiveName;
	}

	public String getWebUrl()
	{
		return _webUrl;
	}

	/**
	 * Retrieves the tooltip text to use for the active action, that if present.
	 * 
	 * @return The tooltip text.
	 */
	public String getTooltipText()
	{
		return _tooltipText;
	}

	/**
	 * Sets the linked flag that indicates if a link exists at the source.
	 * 
	 * @param value
	 *            The linked flag.
	 */
	public void setLinked(boolean value)
	{
		_linked = value;
	}

	/**
	 * Registers the inboard-with-single-signon flag indicating if the "replace" option is in effect for the URL Action.
	 * 
	 * @param value
	 *            The inboard-with-single-signon flag.
	 */
	public void setInboardWithSingleSignon(boolean value)
	{
		_inboardWithSingleSignon = value;
	}

	public boolean isInboardWithSingleSignon()
	{
		return _inboardWithSingleSignon;
	}

	/**
	 * Registers the selected link destination type.
	 * 
	 * @param linkType
	 *            The link destination type.
	 */
	public void setLinkType(String linkType)
	{
		_linkType = linkType;
	}

	public void setReportUrl(String value)
	{
		_reportUrl = value;
	}

	public void setSectionName(String value)
	{
		_sectionName = value;
	}

	public void setApplicationName(String value)
	{
		_applicationName = value;
	}

	public void setDirectiveName(String value)
	{
		_directiveName = value;
	}

	public void setWebUrl(String value)
	{
		_webUrl = value;
	}

	/**
	 * Registers the tooltip text to use for the active action, if any. Null or empty text causes no-tooltip behavior to be in effect.
	 * 
	 * @param value
	 *            The tooltip text.
	 */
	public void setTooltipText(String value)
	{
		_tooltipText = value;
	}

	public CitationSection getSection()
	{
		return _citationSection;
	}

	public void setSection(CitationSection section)
	{
		_citationSection = section;
	}

	/**
	 * Lazy creation means this getter never returns null, even before any destination form has
	 * been prepared.
	 */
	public BuilderDefinePromptsBean getBuilderDefinePromptsBean()
	{
		if (_builderDefinePromptsBean == null)
		{
			_builderDefinePromptsBean = new BuilderDefinePromptsBean();
		}
		return _builderDefinePromptsBean;
	}

	/**
	 * Retrieves the prompt rules that should be applied for the action/link at the source section.
	 * 
	 * @return The prompt rules for the actiom
	 */
	public PromptRule[] getEffectivePromptRules()
	{
		return _effectivePromptRules;
	}

	/**
	 * Registers the prompt rules that should be applied for the action/link at the source section.
	 * 
	 * @param effectivePromptRules
	 *            The prompt rules for the action
	 */
	public void setEffectivePromptRules(PromptRule[] effectivePromptRules)
	{
		_effectivePromptRules = effectivePromptRules;
	}

	/**
	 * Performs no bounds or null check; callers keep index below getDataItemCount.
	 */
	protected DataItemInfo getDataItem(int index)
	{
		return _dataItems[index];
	}

	protected int getDataItemCount()
	{
		return _dataItems == null ? 0 : _dataItems.length;
	}

	/**
	 * Arrays.asList returns a fixed-size view backed by the array, so callers must not add to or
	 * remove from it.
	 */
	protected List getDataItemsAsList()
	{
		return _dataItems == null ? Collections.EMPTY_LIST : Arrays.asList(_dataItems);
	}

	/**
	 * Struts calls reset before filling the form from the request. Only the flags and the link
	 * type go back to their defaults, so URLs, names, tooltip, data items, prompt rules and
	 * section persist between submissions.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		_linked = false;
		_inboardWithSingleSignon = false;
		_linkChanged = false;
		_linkType = ANOTHER_REPORT_STR;
		_fromHeaderFooter = false;
		_useCurrentWindow = false;
	}

	/**
	 * Builds one mapping candidate per by-group of the section, which must have a non-null
	 * CitationByGroups. A by-group with no levels gets one entry. An OLAP by-group gets an entry
	 * only for the level whose name equals the data item's starting level, and is left out if no
	 * level matches. For example, three by-groups where the second has levels Year and Quarter and
	 * starts at Quarter give three entries, the second carrying Quarter's unique level name. A
	 * CitationReportException skips that by-group, and a MetadataException skips that level.
	 */
	protected DataItemInfo[] extractByGroups(CitationSection section)
	{
		// extract by groups
		CitationByGroups byGrps = section.getCitationByGroups();
		int byGroupCount = byGrps.getByGroupCount();
		if (byGroupCount < 1)
		{
			return DataItemInfo.EMPTY_DATA_ITEMS;
		}
		// use thread based localizer
		L10N l10n = L10N.getThreadL10N();
		List outItems = ListFactory.newList(byGroupCount);
		I: for (int i = 0; i < byGroupCount; i++)
		{
			String byGroupLabel = byGrps.getByGroupLabel(i);
			String byGroupID = byGrps.getByGroup(i).getVariable();
			String byGroupDataID = byGrps.getByGroup(i).getEffectiveData().getName();
			try
			{
				DataItem byGroupDataItem = byGrps.getByGroupDataItem(i);
				List levels = byGrps.getByGroupLevels(i);
				if (CommonUtils.isEmpty(levels)) // no OLAP levels, so assume its non-OLAP
				{
					DataItemInfo dataItemInfo = new DataItemInfo(byGroupLabel, byGroupID, byGroupDataID);
					String displayName = DataItemInfo.createDisplayName(dataItemInfo, true, l10n);
					dataItemInfo.setDisplayName(displayName);
					dataItemInfo.setDataItem(byGroupDataItem);
					outItems.add(dataItemInfo);
				} else
				{
					// OLAP by item: only the level matching the data item's
					// starting level gets an entry
					for (Iterator l = levels.iterator(); l.hasNext();)
					{
						Object level = (Object) l.next();
						try
						{
							if (byGroupDataItem.getStartingLevelName() != null
									&& byGroupDataItem.getStartingLevelName().equals(((Level) level).getLevelName()))
							{
								DataItemInfo dataItemInfo = new DataItemInfo(byGroupLabel, byGroupID, byGroupDataID,
										((Level) level).getLevelUniqueName());
								String displayName = DataItemInfo.createDisplayName(dataItemInfo, true, l10n);
								dataItemInfo.setDisplayName(displayName);
								dataItemInfo.setDataItem(byGroupDataItem);
								outItems.add(dataItemInfo);
								// Restarts the outer loop so that the remaining levels are not
								// scanned; each by-group yields at most one entry.
								continue I;
							}
						} catch (MetadataException me)
						{
							// Ignore, just move on to the next level.
						}
					}
				}
			} catch (CitationReportException e)
			{
				// just keep moving on to the next Col
			}
		}
		// The result may be shorter than byGroupCount, since by-groups that failed or had no
		// matching level add nothing.
		return (DataItemInfo[]) outItems.toArray(new DataItemInfo[outItems.size()]);
	}

	protected void setDataItems(DataItemInfo[] dataItems)
	{
		_dataItems = dataItems;
	}

	/**
	 * Any action that is not a URL, section-link or directive action, including a
	 * ReportLinkAction, maps to ANOTHER_REPORT_STR.
	 */
	protected String translateLinkType(AbstractAction action)
	{
		String type = ANOTHER_REPORT_STR;
		if (action instanceof URLAction)
		{
			type = WEB_SITE_STR;
		} else if (action instanceof SectionLinkAction)
		{
			type = ANOTHER_SECTION_STR;
		} else if (action instanceof DirectiveAction)
		{
			type = ANOTHER_APP_STR;
		}
		return type;
	}

	/**
	 * Copies an existing action into the fields for its link type. The casts follow
	 * translateLinkType, so the report branch expects a ReportLinkAction. Fields that belong to
	 * other link types keep their previous values.
	 */
	protected void readAction(AbstractAction action)
	{
		// read values form rom action
		String linkType = translateLinkType(action);
		setLinkType(linkType);
		// Overwrites the default tooltip, even when the action has no label.
		setTooltipText(action.getLabel());
		if (ANOTHER_APP_STR.equals(linkType))
		{
			DirectiveAction rla = (DirectiveAction) action;
			setApplicationName(rla.getApplicationName());
			setDirectiveName(rla.getDirectiveName());
			setDirectiveType(rla.getDirectiveType());
		} else if (ANOTHER_REPORT_STR.equals(linkType))
		{
			ReportLinkAction rla = (ReportLinkAction) action;
			String destinationReportUrlString = rla.getURL().getValue();
			// Stays null unless the report link carries a nested section link with a name. A null
			// then clears any previously chosen section.
			String targetSectionId = null;
			if (rla.getSectionLinkAction() != null && rla.getSectionLinkAction().getSectionName() != null)
			{
				targetSectionId = rla.getSectionLinkAction().getSectionName().getValue();
			}
			//
			// prep the prompt rules before we push them into the fields
			//
			PromptRule[] promptRules = _extractPromptRules(action);

			setReportUrl(destinationReportUrlString);
			setSectionName(targetSectionId);
			setEffectivePromptRules(promptRules);

		} else if (ANOTHER_SECTION_STR.equals(linkType))
		{
			SectionLinkAction sla = (SectionLinkAction) action;
			setSectionName(sla.getSectionName().getValue());
		} else
		{ // web url action
			URLAction ua = (URLAction) action;
			setWebUrl(ua.getURL().getValue());
			// True only for a show value of "replace" in any letter case. "new" or null gives
			// false.
			setInboardWithSingleSignon("replace".equalsIgnoreCase(ua.getShow()));
		}
	}

	/**
	 * Returns one rule per action parameter, in parameter order. The result is never null; an
	 * action without parameters yields an empty array.
	 */
	private static PromptRule[] _extractPromptRules(AbstractAction romAction)
	{
		PromptRule[] outRules = null;
		List romParameterList = romAction.getParameterList();
		//
		// if there are no parameters, then just leave outRules as null
		//
		if (!CommonUtils.isEmpty(romParameterList))
		{
			outRules = new PromptRule[romParameterList.size()];
			int pIndex = 0;
			for (Iterator rpItor = romParameterList.iterator(); rpItor.hasNext(); pIndex++)
			{
				Parameter romParameter = (Parameter) rpItor.next();
				outRules[pIndex] = _toPromptRule(romParameter);
			}
		}
		if (outRules == null)
			outRules = new PromptRule[0];
		return outRules;
	}

	/**
	 * Reads only the first value of the parameter, so it expects the value list to have at least
	 * one entry. The receiver id comes from the parameter name; the data item id, data id and OLAP
	 * level come from that value.
	 */
	private static PromptRule _toPromptRule(Parameter romActionParameter)
	{
		PromptRule outRule = new PromptRule();
		outRule.setReceiverPromptId(romActionParameter.getName());
		Parameter.Value parameterValue = (Parameter.Value) romActionParameter.getValueList().get(0);
		outRule.setValueSourceDataItemId(parameterValue.getVariable());
		outRule.setDataIdForValueSourceDataItem(parameterValue.getData());
		outRule.setOLAPValueSourceLevel(parameterValue.getVariableLevel());
		return outRule;
	}

	/**
	 * Reverse of readAction: builds a new action from the fields of the current link type.
	 * Directive, report and section links get show "replace". Web links get "replace" or "new"
	 * depending on the inboard flag. Every action gets a generated name and the tooltip as its
	 * label. Non-web actions also get parameters built from the effective prompt rules.
	 */
	protected AbstractAction createAction()
	{
		URLValue url = new URLValue();
		String temp = getLinkType();
		// Created fresh and used only by the report and section branches. The null checks below
		// work whether or not it starts with a section-name value.
		SectionLinkAction sla = new SectionLinkAction();
		String tempSectionName = getSectionName();
		AbstractAction action;

		if (temp.equals(ANOTHER_APP_STR))
		{
			DirectiveAction rla = new DirectiveAction();
			rla.setApplicationName(getApplicationName());
			rla.setDirectiveName(getDirectiveName());
			rla.setDirectiveType(getDirectiveType());
			action = rla;
			action.setShow("replace");
		} else if (temp.equals(ANOTHER_REPORT_STR))
		{
			url.setValue(getReportUrl());
			ReportLinkAction rla = new ReportLinkAction(url);
			// A report link gets a nested section link only when a target section has been chosen.
			if (tempSectionName != null)
			{
				SectionNameValue tempValue = sla.getSectionName();
				if (tempValue == null)
				{
					tempValue = new SectionNameValue(tempSectionName);
				} else
				{
					tempValue.setName(tempSectionName);
				}
				sla.setSectionName(tempValue);
				rla.setSectionLinkAction(sla);
			}
			action = rla;
			action.setShow("replace");
		} else if (temp.equals(ANOTHER_SECTION_STR))
		{
			L10N rsrcBundle = L10N.getThreadL10N();
			// When no section is chosen, falls back to the localized section-name format with the
			// argument "1".
			if (tempSectionName == null)
				tempSectionName = rsrcBundle.processFormat("builder.section.name.fmt.txt", "1");
			SectionNameValue tempValue = sla.getSectionName();
			if (tempValue == null)
			{
				tempValue = new SectionNameValue(tempSectionName);
			} else
			{
				tempValue.setName(tempSectionName);
			}
			sla.setSectionName(tempValue);
			action = sla;
			action.setShow("replace");
		} else
		{
			// Any link type other than the three above is built as a web link.
			url.setValue(getWebUrl());
			action = new URLAction(url);
			if (_inboardWithSingleSignon)
			{
				action.setShow("replace");
			} else
			{
				action.setShow("new");
			}
		}
		action.setName(CitationReport.generateID(temp));
		action.setLabel(getTooltipText());
		// Web links never carry prompt parameters, even when rules remain from an earlier report
		// link.
		if (!WEB_SITE_STR.equals(temp))
		{
			PromptRule[] effectivePromptRules = getEffectivePromptRules();
			if (!CommonUtils.isEmpty(effectivePromptRules))
			{
				List parameterList = ActionHelper.createParameterList(effectivePromptRules);
				action.getParameterList().addAll(parameterList);
			}
		}
		return action;
	}

	/**
	 * Always true in this class.
	 */
	public boolean isDestinationOptionsAvailable()
	{

		return true;
	}

	/**
	 * @param mgr
	 *            the session manager
	 * @return any error message
	 */
	public ActionMessages prepareDestinationOptionsFormForDisplay(SessionScopeManager mgr)
	{
		// This must run before the form is prepared, because preparation re-applies
		// getEffectivePromptRules. A changed link therefore starts with no mappings.
		processLinkChangeStatus();

		return _prepareDestinationOptionsForm(getReportUrl(), mgr);
	}

	/**
	 * Safe to call repeatedly, because it clears the flag after resetting.
	 */
	public void processLinkChangeStatus()
	{
		if (isLinkChanged())
		{
			//
			// the link changed, so reset the prompt associations to their
			// default state, which is effectively the removal of all
			// association
			//
			String nullSectionName = null;
			setSectionName(nullSectionName);
			setEffectivePromptRules(PromptRule.EMPTY_PROMPT_RULES);
			setLinkChanged(false);
		}
	}

	/**
	 * @param destinationLocation
	 *            the location of the report that will be linked to
	 * @param sessionManager
	 *            the session manager
	 * @return any error message
	 */
	private ActionMessages _prepareDestinationOptionsForm(String destinationLocation, SessionScopeManager sessionManager)
	{

		// Built separately and assigned to the field only at the end. A failure therefore leaves
		// the previously prepared form in place.
		BuilderDefinePromptsBean destinationOptionsForm = new BuilderDefinePromptsBean();
		OpenReportManager reportManager = OpenReportManager.getOpenReportManager(sessionManager);
		//
		// make sure the extra report is always closed before we leave
		//
		OpenReport targetResource = null;
		try
		{
			// With an empty destination, the new form has no sections or prompts, yet still
			// replaces the current form.
			if (!CommonUtils.isEmpty(destinationLocation))
			{
				// Passing the current section id lets the form show the previously chosen target
				// section.
				destinationOptionsForm.setTargetReportSectionId(getSectionName());
				CitationUrl targetUrl = new CitationUrl(destinationLocation);
				destinationOptionsForm.setLinkDestination(destinationLocation);
				ActionErrors targetLookupErrors = new ActionErrors();
				//
				// open the target report to gain direct access to its
				// sections and prompts, if any
				//
				targetResource = reportManager.openExtraReport(targetUrl, targetLookupErrors);
				// Lookup problems go back to the caller before anything is installed; the finally
				// block still closes the report if it was opened.
				if (!targetLookupErrors.isEmpty())
					return targetLookupErrors;
				// Stored-process targets get no section list.
				if (!targetUrl.isStoredProcess())
				{
					//
					// extract any available sections but only if not for stored
					// process
					//
					LabelValueBean[] sectionLabelValues = _extractSectionLabelValues(targetResource);
					destinationOptionsForm.setSectionLabelValues(sectionLabelValues);
				}
				//
				// extract any available prompts - remember that the target
				// may have no prompts, and thus prompt sets may be null
				// or empty which is OK
				//
				PromptSet[] reportPromptSets = _extractPromptSets(targetResource, sessionManager);
				_setMappablePromptSets(reportPromptSets, destinationOptionsForm);
				//
				// if any pre-existing rules exist, then we need to apply them
				// to the form
				//
				PromptRule[] effectivePromptRules = getEffectivePromptRules();
				// Restores saved mappings. For each saved rule, the form's rule editor for the
				// same receiver prompt is found. Then the prompt sets are searched for a data item
				// matching the rule's data item id and OLAP level, and that item's guid goes into
				// the editor. For example, a rule for prompt P1 sourced from Region with no level
				// selects the candidate whose id is Region and whose level is null. Rules without
				// a matching editor or data item are dropped.
				if (!CommonUtils.isEmpty(effectivePromptRules))
				{
					for (PromptRule effectiveRule : effectivePromptRules)
					{
						PromptRule ruleEditor = _lookupRuleForPrompt(destinationOptionsForm, effectiveRule
								.getReceiverPromptId());
						if (ruleEditor != null) // paranoid case
						{
							DataItemInfo dataItem = _lookupDataItemMappedToEffectiveRule(effectiveRule, reportPromptSets);
							if (dataItem != null) // paranoid case
							{
								ruleEditor.setValueSourceDataItemId(dataItem.getGuid());
							}
						}
					}
				}
			}
			//
			// since we collected everything without error, set it and be done
			//
			_builderDefinePromptsBean = destinationOptionsForm;
		} catch (Exception re)
		{
			// Any failure while preparing becomes one global message built from the exception's
			// localized text, and the current form is kept.
			ActionMessages outMessages = new ActionMessages();
			ActionMessage message = new ActionMessage(re.getLocalizedMessage());
			outMessages.add("org.apache.struts.action.GLOBAL_MESSAGE", message);
			return outMessages;
		} finally
		{
			if (targetResource != null)
				reportManager.closeExtraReport(targetResource);
		}
		// Null signals success to the caller.
		return null;
	}

	/**
	 * Matches on guid, which is the value a rule editor holds. It returns the first candidate
	 * whose guid equals the editor's value, where two nulls count as equal.
	 */
	private static DataItemInfo _lookupDataItemMappedToRuleEditor(PromptRule ruleEditor, PromptInfo promptInfo)
	{
		//
		// before attempting the lookup, be sure we have something to look up
		//
		int dataItemCount = promptInfo.getMappableDataItemCount();
		if (dataItemCount > 0)
		{
			for (int i = 0; i < dataItemCount; i++)
			{
				DataItemInfo diInfo = promptInfo.getMappableDataItem(i);
				if (CommonUtils.equalsConsiderNull(diInfo.getGuid(), ruleEditor.getValueSourceDataItemId()))
					return diInfo;
			}
		}
		return null;
	}

	/**
	 * Searches the sets in order and stops at the first hit. A receiver id present in several
	 * sections therefore resolves through the earliest set.
	 */
	private static DataItemInfo _lookupDataItemMappedToEffectiveRule(PromptRule rule, PromptSet[] promptSets)
	{
		if (!CommonUtils.isEmpty(promptSets))
		{
			for (PromptSet promptSet : promptSets)
			{
				DataItemInfo rval = _lookupDataItemMappedToEffectiveRule(rule, promptSet);
				if (rval != null)
					return rval;
			}
		}
		return null;
	}

	/**
	 * Checks every prompt whose id equals the rule's receiver id, and moves on to the next one if
	 * that prompt has no matching data item.
	 */
	private static DataItemInfo _lookupDataItemMappedToEffectiveRule(PromptRule rule, PromptSet promptSet)
	{
		int pCount = promptSet.getPromptCount();
		if (pCount > 0)
		{
			for (int p = 0; p < pCount; p++)
			{
				PromptInfo promptInfo = promptSet.getPrompt(p);
				if (CommonUtils.equalsConsiderNull(rule.getReceiverPromptId(), promptInfo.getId()))
				{
					DataItemInfo rval = _lookupDataItemMappedToEffectiveRule(rule, promptInfo);
					if (rval != null)
						return rval;
				}
			}
		}
		return null;
	}

	/**
	 * Unlike the editor lookup, this matches on data item id together with OLAP level. The same
	 * item at different levels therefore yields different candidates.
	 */
	private static DataItemInfo _lookupDataItemMappedToEffectiveRule(PromptRule effectivePromptRule, PromptInfo promptInfo)
	{
		//
		// before attempting the lookup, be sure we have something to look up
		//
		int dataItemCount = promptInfo.getMappableDataItemCount();
		if (dataItemCount > 0)
		{
			for (int i = 0; i < dataItemCount; i++)
			{
				DataItemInfo diInfo = promptInfo.getMappableDataItem(i);
				if (CommonUtils.equalsConsiderNull(diInfo.getId(), effectivePromptRule.getValueSourceDataItemId())
						&& CommonUtils.equalsConsiderNull(diInfo.getOLAPLevel(), effectivePromptRule.getOLAPValueSourceLevel()))
					return diInfo;
			}
		}
		return null;
	}

	/**
	 * Returns the first rule editor with the given receiver id. The prompt count serves as the
	 * rule count, so each set holds one editor per prompt.
	 */
	private static PromptRule _lookupRuleForPrompt(BuilderDefinePromptsBean destinationOptionsForm, String promptId)
	{
		int promptSetCount = destinationOptionsForm.getPromptSetCount();
		for (int promptSetIndex = 0; promptSetIndex < promptSetCount; promptSetIndex++)
		{
			PromptSet promptSet = destinationOptionsForm.getPromptSet(promptSetIndex);
			int ruleCount = promptSet.getPromptCount();
			for (int ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++)
			{
				PromptRule ruleCandidate = promptSet.getPromptRule(ruleIndex);
				if (CommonUtils.equalsConsiderNull(promptId, ruleCandidate.getReceiverPromptId()))
					return ruleCandidate;
			}
		}
		return null;
	}

	/**
	 * Turns the edited form into saved rules. Rule editor r is paired with prompt r in each set,
	 * and only editors whose guid matches one of that prompt's candidates produce a rule. The rule
	 * copies the candidate's data id, id and OLAP level. For example, sets with two prompts and
	 * one prompt, where only the first prompt is mapped, give a single rule. The result is never
	 * null: with no mappings it is EMPTY_PROMPT_RULES.
	 */
	public static PromptRule[] toEffectivePromptRules(BuilderDefinePromptsBean destinationOptions)
	{
		PromptRule[] outRules = null;
		int promptSetCount = destinationOptions.getPromptSetCount();
		if (promptSetCount > 0)
		{
			List ruleList = null;
			for (int promptSetIndex = 0; promptSetIndex < promptSetCount; promptSetIndex++)
			{
				PromptSet promptSet = destinationOptions.getPromptSet(promptSetIndex);
				int promptCount = promptSet.getPromptCount();
				for (int r = 0; r < promptCount; r++)
				{
					PromptRule ruleEditor = promptSet.getPromptRule(r);
					DataItemInfo dataItem = _lookupDataItemMappedToRuleEditor(ruleEditor, promptSet.getPrompt(r));
					if (dataItem != null)
					{
						PromptRule effectiveRule = new PromptRule();
						effectiveRule.setReceiverPromptId(ruleEditor.getReceiverPromptId());
						effectiveRule.setDataIdForValueSourceDataItem(dataItem.getDataId());
						effectiveRule.setValueSourceDataItemId(dataItem.getId());
						effectiveRule.setOLAPValueSourceLevel(dataItem.getOLAPLevel());
						ruleList = CommonUtils.nonNull(ruleList);
						ruleList.add(effectiveRule);
					}
				}
			}
			// ruleList is still null when no prompt was mapped, which leads to the empty constant
			// below.
			if (ruleList != null)
			{
				outRules = (PromptRule[]) ruleList.toArray(new PromptRule[ruleList.size()]);
			}
		}
		if (outRules == null)
			outRules = PromptRule.EMPTY_PROMPT_RULES;
		return outRules;
	}

	/**
	 * Each entry uses the section label as its label and the section id as its value, pairing the
	 * two arrays by index. A null report gives an empty array.
	 */
	private LabelValueBean[] _extractSectionLabelValues(OpenReport report)
	{
		//
		// assemble an array of label values with each one containing both
		// the id of the section and the section label
		//
		LabelValueBean[] outSections = null;
		if (report != null)
		{
			outSections = new LabelValueBean[report.getSectionCount()];
			String[] sectionIds = report.getSectionIdentifiers();
			String[] sectionLabels = report.getSectionLabels();
			for (int i = 0; i < report.getSectionCount(); i++)
			{
				outSections[i] = new LabelValueBean(sectionLabels[i], sectionIds[i]);
			}
		}
		if (outSections == null)
			outSections = new LabelValueBean[0];
		return outSections;
	}

	private void _setMappablePromptSets(PromptSet[] reportPromptSets, BuilderDefinePromptsBean destinationOptionsForm)
	{
		// Clearing first keeps prompt sets from building up when the same form is filled again.
		destinationOptionsForm.clearMappablePromptSets();
		if (!CommonUtils.isEmpty(reportPromptSets))
		{
			for (PromptSet reportPromptSet : reportPromptSets)
			{
				destinationOptionsForm.addMappablePromptSet(reportPromptSet);
			}
		}
	}

	/**
	 * Prompts whose definition cannot receive a background data item value are excluded from
	 * mapping. This method is protected so a subclass can narrow the choice further.
	 */
	protected boolean isMappablePrompt(PromptComponentModelInterface prompt)
	{
		// if the prompt cannot receive the value of a dataItem,
		// then can not map it
		if (RomBasedPromptServices.cannotReceiveBackgroundDataItemValue(prompt.getPromptDefinition()))
			return false;
		return true;
	}

	/**
	 * Builds one PromptSet per target section, in section order and labelled by section, holding
	 * only the mappable prompts. Each prompt gets the by-group data items that its definition can
	 * accept. A null report or one saved as batch gives an empty array.
	 */
	private PromptSet[] _extractPromptSets(OpenReport report, SessionScopeManager sessionManager) throws PromptException
	{
		PromptSet[] outSets = null;

		if (report != null && !report.isSavedAsBatch())
		{
			CitationUrl reportUrl = report.getUrl();
			int sectionCount = report.getSectionCount();
			String[] sectionLabels = report.getSectionLabels();
			outSets = new PromptSet[sectionCount];
			for (int s = 0; s < sectionCount; s++)
			{
				//
				// generate a prompt processor for the section in question
				//
				PromptProcessor sectionPromptProcessor = report.newPromptProcessor(s);
				//
				// gather a list of prompt infos related to the section being
				// evaluated, note that if there are no prompts, an array of
				// zero
				// length will result, otherwise a valid array of promptInfo
				// objects
				// will be produced
				//
				List sectionPromptInfos = new ArrayList();
				Iterator sectionPromptItor = sectionPromptProcessor.getPromptComponentModelIterator();
				while (sectionPromptItor.hasNext())
				{
					ReportBasedPromptComponentModelInterface prompt = (ReportBasedPromptComponentModelInterface) sectionPromptItor
							.next();
					if (isMappablePrompt(prompt))
					{
						String promptLabel = prompt.getPromptDefinition().getPromptLabel(sessionManager.getLocale());
						boolean isStoredProcess = (reportUrl != null) && reportUrl.isStoredProcess();
						// Stored processes identify prompts by definition name and reports by
						// report-scoped identifier. These ids become receiver ids, which the saved
						// rules must match.
						String promptId = isStoredProcess ? prompt.getPromptDefinition().getPromptName() : prompt.getReportScopedIdentifier();
						DataItemInfo dataItemMappingCandidates[] = _getDataItemMappingCandidates(prompt,
								getDataItemsAsList());
						PromptInfo pInfo = new PromptInfo(promptLabel, promptId);
						pInfo.setMappableDataItems(dataItemMappingCandidates);
						sectionPromptInfos.add(pInfo);
					}
				}
				// Each section's processor is closed before the next section's processor is
				// created.
				sectionPromptProcessor.close();
				PromptInfo[] sectionPromptArray = (PromptInfo[]) sectionPromptInfos.toArray(new PromptInfo[sectionPromptInfos.size()]);
				outSets[s] = new PromptSet(sectionLabels[s], sectionPromptArray);

			}
		}
		return outSets == null ? new PromptSet[0] : outSets;
	}

	/**
	 * Returns null when there are no data items at all. It returns an empty array when items exist
	 * but none is accepted by the prompt.
	 */
	private DataItemInfo[] _getDataItemMappingCandidates(ReportBasedPromptComponentModelInterface prompt, List dataItemInfos)
	{
		if (!CommonUtils.isEmpty(dataItemInfos))
		{
			List diInfos = ListFactory.newList(dataItemInfos.size());
			for (Iterator diItor = dataItemInfos.iterator(); diItor.hasNext();)
			{
				DataItemInfo dInfo = (DataItemInfo) diItor.next();
				DataItem dataItem = dInfo.getDataItem();
				if (canParameterAcceptDataItemValue(prompt, dataItem))
					diInfos.add(dInfo);
			}
			return (DataItemInfo[]) diInfos.toArray(new DataItemInfo[diInfos.size()]);
		}
		return null;
	}

	/**
	 * Delegates the type-compatibility check to the prompt services; it is protected so a subclass
	 * can change it.
	 */
	protected boolean canParameterAcceptDataItemValue(ReportBasedPromptComponentModelInterface prompt, DataItem dataItem)
	{
		return RomBasedPromptServices.canParameterAcceptDataItemValue(prompt.getPromptDefinition(), dataItem);
	}

	protected boolean isTextParameter(ReportBasedPromptComponentModelInterface prompt)
	{
		return prompt.getPromptDefinition() instanceof TextDefinitionInterface;
	}

	protected boolean isTextDataItem(DataItem dataItem)
	{
		// 3 is the string expression type
		return 3 == dataItem.getExpressionTypeIgnoringFormattingForced();
	}

	/**
	 * Calling getBuilderDefinePromptsBean here creates the destination form if none exists yet, so
	 * dumping the bean can change its state.
	 */
	public String toString()
	{
		StringBuilder outStr = new StringBuilder(500).append(getClass().getName()).append(" Content dump:").append("\n\t").append(
				"IsLinked\t\t= ").append(isLinked()).append("\n\t").append("LinkDestination\t\t= ").append(getLinkType()).append(
				"\n\t").append("ReportUrl\t\t= ").append(getReportUrl()).append("\n\t").append("SectionName\t\t= ").append(
				getSectionName()).append("\n\t").append("WebUrl\t\t= ").append(getWebUrl()).append("\n\t").append("TooltipText\t\t= ").append(
				getTooltipText()).append("\n\t");
		BuilderDefinePromptsBean destinationOptsForm = getBuilderDefinePromptsBean();
		if (destinationOptsForm != null)
		{
			outStr.append("\n\t### Destination Settings ###\n\n").append(destinationOptsForm);
		}
		return outStr.toString();
	}

	/**
	 * Does nothing in this class.
	 */
	public void updateModel() throws CitationReportException
	{

	}

	public TreeView getReportSelectionTree()
	{
		return _reportSelectionTree;
	}

	public TreeModel createReportSelectionTreeModel(SessionScopeManager smgr) throws CitationRepositoryException
	{
		return _createProgressiveReportSelectionTreeModel(smgr);
	}

	/**
	 * Roots the tree at the server's root folder. The root node receives the midtier filter that
	 * the repository roots manager gives for report linking.
	 */
	private TreeModel _createProgressiveReportSelectionTreeModel(SessionScopeManager smgr) throws CitationRepositoryException
	{
		Server server = Server.getServer(smgr);

		CitationUrl rootUrl = server.getRootFolderUrl();

		ReposRootsManager reposRootsManager = ReposRootsManager.getReposRootsManager(smgr);
		ReposRootsInfo reposRootsInfo = reposRootsManager.getReposRootsInfo(ReposRootsManager.REPOS_TYPES_FOR_REPORT_LINKING);
		BrowseMetadataFilterInterface reportLinkingFilter = reposRootsInfo.getMidtierFilter();

		BrowseMetadataFolderNode rootNode = new BrowseMetadataFolderNode(rootUrl, smgr, true, reportLinkingFilter);
		DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);

		return treeModel;
	}

	/**
	 * Replaces any earlier tree. _establishTreeSelection casts the model root to
	 * BrowseMetadataFolderNode, so the model should come from createReportSelectionTreeModel.
	 */
	public TreeView createReportSelectionTree(TreeModel treeModel)
	{
		_reportSelectionTree = new TreeView("reportSelectionTree");
		_reportSelectionTree.setModel(treeModel);

		_reportSelectionTree.setSelectionMode(2);

		return _reportSelectionTree;
	}

	/**
	 * Binds the tree to the current request and response, sets styling, icons and client-side
	 * selection hooks, and then selects the currently linked report.
	 */
	public void setupReportSelectionTreeUI(HttpServletRequest request, HttpServletResponse response)
	{
		TreeView reportSelectionTree = getReportSelectionTree();

		reportSelectionTree.setRequest(request);
		reportSelectionTree.setResponse(response);
		reportSelectionTree.setRenderUsingDivs(true);
		reportSelectionTree.setNodeLoading(2);
		reportSelectionTree.setId("reportSelectionTree");
		reportSelectionTree.setStyleClassPrefix("reportLinking_");
		reportSelectionTree.setImageLocation(ThemeUtils.getImageDir(request));
		reportSelectionTree.getImageMap().put("LEAF_ICON", ThemeUtils.getImageFileNameAndSubFolders(request, "wrs_report"));
		reportSelectionTree.setUsingURLLinks(false);
		reportSelectionTree.setPreSelectNodeFunctionName("preReportSelectionTreeNodeSelection");
		reportSelectionTree.setPostSelectNodeFunctionName("onReportTreeNodeSelected");
		TreeViewFull.RemoteScriptForm rsForm = (TreeViewFull.RemoteScriptForm) reportSelectionTree.getRemoteScriptForm();
		rsForm.addParm("dialogCommand", "applyDialog");
		rsForm.addParm(APPLY_CMD_TYPE, APPLY_CMD_TREEVIEW);
		// The id must be set before this call, so that the posted parameter carries the same tree
		// id.
		rsForm.addParm(APPLY_CMD_TREEVIEW_ID, reportSelectionTree.getId());
		// Runs last so the selection is applied to the fully configured tree.
		_establishTreeSelection(reportSelectionTree);
	}

	/**
	 * Preselects the node of the current report URL and marks its ancestors as expanded. An empty
	 * or unparsable URL, or any failure while searching, leaves the tree without a selection.
	 */
	private void _establishTreeSelection(TreeView reportSelectionTree)
	{
		CitationUrl destinationCitationURL = null;
		String destinationLocation = getReportUrl();
		if (!CommonUtils.isEmptyOrWhiteSpace(destinationLocation))
		{
			try
			{
				destinationCitationURL = new CitationUrl(destinationLocation);
			} catch (CitationRepositoryException cre)
			{
				// ignore - will just not have a selection in the tree
			}
		}
		if (destinationCitationURL == null)
		{
			return;
		}

		BrowseMetadataFolderNode rootFolderNode = (BrowseMetadataFolderNode) reportSelectionTree.getModel().getRoot();
		try
		{
			// Populating the nodes along the path first lets findNodeByUrl reach a node that was
			// not yet loaded.
			BrowseMetadataFolderNode.ensureNodePopulatedToSBIPLocation(rootFolderNode, destinationCitationURL);
			AbstractFileNode selectedNode = BrowseMetadataFolderNode.findNodeByUrl(rootFolderNode, destinationCitationURL);
			if (selectedNode != null)
			{
				TreeUtil.markNodesInPathAsExpanded(selectedNode);
				reportSelectionTree.setSelectedNode(selectedNode);
			}
		} catch (Exception pathElExc)
		{
			// ignore - will just not have a selection in the tree
		}
	}

	/**
	 * Creates the OK and Cancel buttons as request attributes and adds a help button for the given
	 * topic. formName is placed inside single-quoted script strings, so it must not contain a
	 * single quote.
	 */
	public void setupOKCancelHelpButtons(PageContext pageContext, String formName, int helpTopic)
	{
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		/* CREATE THE STANDALONE OK/CANCEL BUTTONS. */
		// 1. OK BUTTON: create the OK button and put it in the request scope
		// under the name "sas_wrs_OK_dialog_button"
		String onClickString = "onDefaultOkButtonClick('" + formName + "');";
		CitationButton okButton = CitationButton.createStandaloneButton(request, "okButton", PagePropertyBean
				.getLabelWithMnemonic(pageContext, "ok.button.txt"), onClickString);
		request.setAttribute("sas_wrs_OK_dialog_button", okButton);

		// 2. CANCEL BUTTON: create the CANCEL button and put it in the request scope
		// under the name "sas_wrs_CANCEL_dialog_button"
		CitationButton cancelButton = CitationButton.createStandaloneButton(request, "cancelButton", PagePropertyBean
				.getLabelWithMnemonic(pageContext, "cancel.button.txt"), "cwDialogManager.cancelSelf();");
		request.setAttribute("sas_wrs_CANCEL_dialog_button", cancelButton);

		/* ADD HELP BUTTON TO DIALOG. */
		String helpLink = "if( cwOpenHelpDocDialog != null ) { cwOpenHelpDocDialog(event,'" + HelpUtils.getHelpTopicPath(
				request, helpTopic) + "'); }";
		HelpUtils.createHelpButton((HttpServletRequest) pageContext.getRequest(), helpLink);
	}

	/**
	 * cwName goes into the script call unquoted, as an expression, while formName is quoted as a
	 * string.
	 */
	public CitationButton createPromptButton(String cwName, String formName, PageContext pageContext)
	{

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		CitationButton promptButton = CitationButton.createStandaloneButton(request, "definePromptButton",
				PagePropertyBean.getLabelWithMnemonic(pageContext, "reportLinking.dialog.definePrompts.label.txt"), "onPromptButtonClick("
						+ cwName + ", '" + formName + "')");
		return promptButton;
	}

	/**
	 * Always true in this class.
	 */
	public boolean isTooltipAllowed()
	{
		return true;
	}

	/**
	 * Returns true when the top business model of the source section is an information map.
	 * 
	 * @return whether HCM linking is allowed
	 */
	protected boolean isHCMLinkingAllowed()
	{
		try
		{
			// Needs _citationSection to be set. A metadata failure counts as not allowed.
			if (!(DataUtils.getTopBusinessModel(_citationSection.getSection()) instanceof InformationMap))
			{
				return false;
			}
		} catch (MetadataException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Derived forms can return true to allow CI linking.
	 * 
	 * @return false
	 */
	protected boolean isCILinkingAllowed()
	{
		return false;
	}

	/**
	 * Lists every directive of every component as "application / directive" and stores the list.
	 * The return value is true when the list is empty. For example, component App with directives
	 * D1 and D2 gives "App / D1" and "App / D2" and returns false.
	 */
	public boolean createRemoteApplicationDirectiveNamesList(SessionScopeManager smgr)
	{
		boolean emptyList = false;
		ArrayList<String> applicationDirectiveNamesList = new ArrayList<String>();

		DirectiveHelper helper = new DirectiveHelper(smgr);
		List<DirectiveHelper.SWComponentInfo> components = helper.getAllSWComponentInfo_HCM_and_CI_Cases(smgr,
				isHCMLinkingAllowed(), isCILinkingAllowed());

		for (DirectiveHelper.SWComponentInfo component : components)
		{
			String applicationName = component.getName();
			String[] directiveNames = component.getDirectiveNames();
			for (String directiveName : directiveNames)
			{
				applicationDirectiveNamesList.add(applicationName + _SEPARATOR + directiveName);
			}
		}

		// Passing an empty array makes toArray allocate one of the exact size.
		String[] applicationDirectiveNames = applicationDirectiveNamesList.toArray(new String[] {});
		setApplicationDirectiveNames(applicationDirectiveNames);

		if (applicationDirectiveNames.length == 0)
		{
			emptyList = true;
		}
		return emptyList;
	}

	public String[] getApplicationDirectiveNames()
	{
		return _applicationDirectiveNames;
	}

	public void setApplicationDirectiveNames(String[] applicationDirectiveNames)
	{
		_applicationDirectiveNames = applicationDirectiveNames;

	}

	public String getApplicationDirectiveName()
	{
		return _applicationDirectiveName;
	}

	public void setApplicationDirectiveName(String applicationDirectiveName)
	{
		_applicationDirectiveName = applicationDirectiveName;
	}

	/**
	 * Writes the combined name only when both parts are set; otherwise the previous value stays.
	 * For example, App and D1 give "App / D1", which matches the list entry built above.
	 */
	public void createRemoteApplicationDirectiveName(SessionScopeManager smgr)
	{
		if (getApplicationName() != null && getDirectiveName() != null)
		{
			setApplicationDirectiveName(getApplicationName() + _SEPARATOR + getDirectiveName());
		}
	}

	public void setDirectiveType(String value)
	{
		_directiveType = value;
	}

	/**
	 * Read once when the class loads, defaulting to false when the property is absent.
	 */
	private static final boolean _CREATE_ALL_DIRECTIVE_ACTIONS_AS_QUERY_TYPE = PropertyHelper.getPropertyAsBool("wrs.view.beans.reportlinking.createAllDirectiveActionsAsQueryType",false);
	
	/*
	 * If the "wrs.view.beans.reportlinking.createAllDirectiveActionsAsQueryType" property is enabled
	 * then (regardless of what the _directiveType) is set to, return "Query". If the property
	 * is not found, the default value is false and _directiveType is returned as is.
	 *  
	 */
	public String getDirectiveType()
	{
		
		if (_CREATE_ALL_DIRECTIVE_ACTIONS_AS_QUERY_TYPE)
			return "Query";
		
		return _directiveType;
	}
	
	public boolean getUseCurrentWindow()
	{
		return this._useCurrentWindow;
	}
	
	public void setUseCurrentWindow(boolean useCurrentWindow)
	{
		this._useCurrentWindow = useCurrentWindow;
	}
	
	public boolean isFromHeaderFooter()
	{
		return _fromHeaderFooter;
	}

	public void setFromHeaderFooter(boolean fromHeaderFooter)
	{
		this._fromHeaderFooter = fromHeaderFooter;
	}
}
