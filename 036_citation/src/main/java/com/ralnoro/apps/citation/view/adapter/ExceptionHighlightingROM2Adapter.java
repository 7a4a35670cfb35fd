package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.apps.citation.model.fontchooser.FontChooserFactory;
import com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface;
import com.ralnoro.apps.citation.model.fontchooser.WRSFontInterface;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.repository.adapter.exceptionhighlightingimage.ExceptionHighlightingImageInterface;
import com.ralnoro.apps.citation.model.repository.adapter.exceptionhighlightingimage.ExceptionHighlightingImageManager;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.dataselectors.exceptionhighlighting.BaseExceptionHighlightingSelectorAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRemoteScriptingHandler;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExpressionUtil;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.rpf.exception.ParseException;
import com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation;
import com.ralnoro.util.ListFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ExceptionHighlightingROM2Adapter extends BaseExceptionHighlightingSelectorAdapter {

	/**
	 * Assign to "Row based"
	 */
	public static final String ROW_BASED    = "rowBased";

	/** 
	 * Assign to "column based"
	 */
	public static final String COLUMN_BASED = "columnBased";

	/** Assign to the "cell based"
	 */
	public static final String CELL_BASED   = "cellBased";

	private CitationVisualElement _ruleContextElement = null;
	private Map _measureMap = null;
	private ExceptionHighlightingRemoteScriptingHandler _remoteScriptingHandler = null;
	private List _availableColors = null;
	private List _availableFonts = null;

	private SessionScopeManager _sessionScopeManager = null;

	/**
	 * The remote scripting handler is created with this adapter and replaces the null field
	 * default; the session scope manager may be null, as getLog and getResourceBundle allow.
	 */
	ExceptionHighlightingROM2Adapter(
			SessionScopeManager sessionScopeManager) {
		_sessionScopeManager = sessionScopeManager;
		_remoteScriptingHandler = new ExceptionHighlightingROM2RemoteScriptingHandler(this);
	}

	/**
	 * Sets the rule context element.
	 * @param ruleContextElement
	 */
	protected void setRuleContextElement(CitationVisualElement ruleContextElement) {
		_ruleContextElement = ruleContextElement;
	}

	/**
	 * Returns the rule context element.
	 */
	protected CitationVisualElement getRuleContextElement() {
		return _ruleContextElement;
	}

	/**
	 * Returns the model 
	 */
	public Object getModel() {
		return getRuleContextElement();
	}

	/**
	 *  Set the model
	 * @param model
	 */
	public void setModel(Object model) {
		setRuleContextElement((CitationVisualElement)model);
	}

	/**
	 * Accessor for the remote scripting handler.
	 * @return remote scripting handler
	 */
	protected ExceptionHighlightingRemoteScriptingHandler 
	getRemoteScriptingHandler() {
		return _remoteScriptingHandler;
	}

	/**
	 * Set the remote scripting handler.
	 * @param handler
	 */
	protected void setRemoteScriptingHandler(
			ExceptionHighlightingRemoteScriptingHandler handler) {
		_remoteScriptingHandler = handler;
	}

	/**
	 * Sets the locale; when it changes, the locale dependent data is cleared.
	 */
	public void setLocale(Locale locale) {
		Locale oldLocale = getLocale();
		// Setting the same locale again, including null to null, keeps the cached font and color
		// lists.
		if (CommonUtils.equalsConsiderNull(locale, oldLocale)) {
			return;
		}

		// Cached lists are cleared before the new locale is stored, so the next getColors or
		// getFonts call rebuilds them for it.
		clearLocaleDependentInfo();
		super.setLocale(locale);
	}

	/**
	 * Clears the values that depend on the locale.
	 * The list of fonts and colors depend on the locale.
	 */
	protected void clearLocaleDependentInfo() {
		_availableColors = null;
		_availableFonts = null;
	}

	/**
	 * Return the list of colors to be highlighted.
	 * @return colors
	 */
	public List getColors() {
		// The cache is built under the instance lock so concurrent callers build it only once;
		// callers always receive a new copy, so changes to the returned list do not reach the
		// cache.
		synchronized (this) {
			if (_availableColors == null) {
				Map colorMap = ViewUtils.getPredefinedROMColors(_sessionScopeManager);
				List colorList = ListFactory.newList(colorMap.size());
				Iterator itor = colorMap.keySet().iterator();
				while (itor.hasNext()) {
					Object key = itor.next();
					Color color = (Color)colorMap.get(key);
					String displayValue = ViewUtils.getRGBString(color);
					colorList.add(displayValue);
				}

				_availableColors = colorList;
			}
		}

		return ListFactory.newList(_availableColors);
	}

	/**
	 * Returns the fonts associated with the element the rule belongs to,
	 * passed to the font chooser as the style font name. Returns null here.
	 */
	protected String getRuleContextElementSpecificFonts() {
		return null;
	}

	/**
	 * List of fonts to be highlighted
	 * @return font
	 */
	public List getFonts() {
		// Unlike getColors this cache is filled without locking; two threads may both build it,
		// and the last assignment wins. Fonts are listed for the session locale, not the adapter
		// locale.
		if (_availableFonts == null) {
			FontChooserInterface fontChooser = FontChooserFactory.getInstance();
			String currentFontName = null;
			String styleFontName = getRuleContextElementSpecificFonts();
			List clientFonts = fontChooser.getListOfClientFonts(
					getSessionScopeManager(),
					L10N.getLocale(getSessionScopeManager()),
					styleFontName,
					currentFontName);
			List fonts = ListFactory.newList(clientFonts.size());

			Iterator fontIterator = clientFonts.iterator();
			while (fontIterator.hasNext()) {
				WRSFontInterface font = (WRSFontInterface)fontIterator.next();
				fonts.add(new KeyValueItem(this, 
						font.getActualFont(), 
						font.getL10NFontName(getSessionScopeManager())));
			}

			_availableFonts = fonts;
		}

		return ListFactory.newList(_availableFonts);
	}

	/**
	 * Returns the measure names as strings
	 */
	public Map getMeasureNames() {
		return _measureMap;
	}

	/**
	 * For a given resultSetId, identifies the result item
	 * @param resultSetID
	 * @return DataItemBean
	 */
	protected DataItemBean findDataItemBeanByResultSetId(String resultSetID) {
		// Both the lookup and getResultItems use every result set data item, not just the visible
		// ones kept in the measure map.
		DataItemBean[] dataItemBeans = getRuleContextElement().getResultSetDataItems();
		return DataUtils.findDataItemBeanByResultSetId(resultSetID, dataItemBeans);
	}

	/**
	 * Processes to populate the response map.
	 * @return response map
	 */
	public Map process() {
		return getRemoteScriptingHandler().process();
	}

	/**
	 * Returns property bean.
	 * @return property bean
	 */
	public Object getPropertiesBean() {
		return getRemoteScriptingHandler();
	}

	/**
	 * Initialization for exception highlighting. This method populates data.
	 */
	public void initialize() throws Exception {
		// Measures are loaded before the rules, so rules can be built against the current measure
		// map.
		initializeMeasureMap();
		populateRules();
		setAddAutomaticToFontInfo(false);
	}

	protected void initializeMeasureMap() {
		CitationVisualElement ruleContextElement = getRuleContextElement();
		List visibleResultItems = ruleContextElement.getVisibleResultSetDataItems();
		// The map instance is reused and cleared, so callers holding the result of getMeasureNames
		// see the refreshed content.
		if (_measureMap == null) {
			_measureMap = new HashMap();
		}
		else {
			_measureMap.clear();
		}

		Iterator vriItor = visibleResultItems.iterator();
		while (vriItor.hasNext()) {
			DataItemBean resultItem = (DataItemBean) vriItor.next();
			// Only visible items that are measures are kept, keyed by result set id with the label
			// as value.
			if (resultItem.isMeasure()) {
				_measureMap.put(resultItem.getResultSetId(), resultItem.getLabel());
			} 
		}
	}

	protected abstract void populateRules() throws Exception; 
	protected abstract ExceptionHighlightingRuleInterface getNewRule();

	protected ExceptionHighlightingRuleInterface convertIfToEHSRule(
			com.ralnoro.report.models.conditions.If romIf) throws Exception {
		ExceptionHighlightingRuleInterface ehsRule = getNewRule();    
		ehsRule.setId(romIf.getName());
		String expression = romIf.getTest();
		try {
			// The measure token comes back with a one-character prefix (the '$' that marks an
			// element reference); it is stripped so the rule stores the bare result set id used by
			// findDataItemBeanByResultSetId. An empty token makes substring(1) throw
			// StringIndexOutOfBoundsException.
			ehsRule.setMeasure(ExpressionUtil.getMeasure(expression).substring(1));
			DataItemBean dib = findDataItemBeanByResultSetId(ehsRule.getMeasure());
			if (dib != null) {
				ehsRule.setIsMeasure(dib.isMeasure());
			}
			String measureLabel = dib == null ? "" : dib.getLabel();
			String minValue = null;
			String maxValue = null;
			String value = null;
			String cond = null;

			if (ExpressionUtil.isBetweenCondition(expression)) {
				ehsRule.setCondition("between");
				minValue = ExpressionUtil.getMinValue(expression);
				ehsRule.setMinValueUserDefined(isElementUserDefinedValue(minValue));
				String minValueLabel = minValue;
				if (!ehsRule.isMinValueUserDefined()) {
					// A bound that starts with '$' refers to another data item: the prefix is
					// dropped so the stored min value is a result set id, and its label is looked
					// up. If no item matches, the raw token stays as the label.
					minValue = minValue.substring(1);
					DataItemBean minValueDib = findDataItemBeanByResultSetId(minValue);
					if (minValueDib != null) {
						minValueLabel = minValueDib.getLabel();
					}
				}
				else {
					// ExpressionUtil always returns the numbers (if entered) in "en" locale
					// if the front-end or the env. locale is different than "en", the number (string)
					// maynot be valid; convert it.
					minValueLabel = ExceptionHighlightingRemoteScriptingHandler.convertLocaleValue(
							minValue, 
							Locale.ENGLISH, 
							getLocale());
				}
				ehsRule.setMinValue(minValue);

				maxValue = ExpressionUtil.getMaxValue(expression);
				ehsRule.setMaxValueUserDefined(isElementUserDefinedValue(maxValue));

				String maxValueLabel = maxValue;
				if (!ehsRule.isMaxValueUserDefined()) {
					// Same rule as for the minimum: a '$'-prefixed bound is stored without the
					// prefix and labelled by the matching data item's label when one exists.
					maxValue = maxValue.substring(1);
					DataItemBean maxValueDib = findDataItemBeanByResultSetId(maxValue);
					if (maxValueDib != null) {
						maxValueLabel = maxValueDib.getLabel();
					}
				}
				else {
					// ExpressionUtil always returns the numbers (if entered) in "en" locale
					// if the front-end or the env. locale is different than "en", the number (string)
					// maynot be valid; convert it.
					maxValueLabel = ExceptionHighlightingRemoteScriptingHandler.convertLocaleValue(
							maxValue, 
							Locale.ENGLISH, 
							getLocale());
				}
				ehsRule.setMaxValue(maxValue);

				ehsRule.setLabel(
						measureLabel + " " + 
						getConditionLabel(ehsRule.getCondition())  + " " + 
						minValueLabel + " - " + maxValueLabel);
			}
			else {
				cond = ExpressionUtil.getCondition(expression);
				value = ExpressionUtil.getValue(expression);
				// Quotes around a string literal are removed one end at a time, so a value with
				// only a leading or only a trailing quote is still trimmed on that side.
				if (value.startsWith("\"")) {
					value = value.substring(1);
				}

				if (value.endsWith("\"")) {
					value = value.substring(0, value.length()-1);
				}

				String valueLabel = value;
				// A missing-value test is matched by concatenating condition and value, e.g. "=="
				// + "missing"; such a rule keeps an empty value and an empty label, and skips the
				// user-defined check and locale conversion.
				if ((cond+value).equals("==missing")) {
					ehsRule.setCondition("==missing");
					ehsRule.setValue("");
					valueLabel="";
				}
				else {
					ehsRule.setCondition(cond);
					ehsRule.setValueUserDefined(isElementUserDefinedValue(value));
					if (!ehsRule.isValueUserDefined()) {
						// A '$'-prefixed value names another data item; it is stored as the bare
						// result set id, while the label falls back to the unquoted token when no
						// item matches.
						value = value.substring(1);
						DataItemBean valueDib = findDataItemBeanByResultSetId(value);
						if (valueDib != null) {
							valueLabel = valueDib.getLabel();
						}
					}
					else {
						// ExpressionUtil always returns the numbers (if entered) in "en" locale
						// if the front-end or the env. locale is different than "en", the number (string)
						// maynot be valid; convert it.
						valueLabel = ExceptionHighlightingRemoteScriptingHandler.convertLocaleValue(
								value, 
								Locale.ENGLISH, 
								getLocale());
					}
					ehsRule.setValue(value);
				}
				ehsRule.setLabel(
						getResourceBundle().processFormat(
								"exceptionHighlighting.rule.label.fmt.txt", 
								measureLabel,
								getConditionLabel(ehsRule.getCondition()), 
								valueLabel));
			}
		}
		catch (ParseException e) {
			// The parse failure is logged and rethrown, so no partially built rule is returned;
			// style and image parsing below runs only for expressions that parsed.
			getLog().log(
					20000,
					getResourceBundle().getString("exceptionHighlighting.error.parsing.txt"),
					e);
			throw e;
		}

		// The inline style is read without a null check, so every If handed in is expected to
		// carry one.
		Style style = romIf.getInlineStyle();

		String styleProperty = style.getProperty("fontFamily");
		if (styleProperty  != null) {
			ehsRule.setFont(styleProperty);
		}		

		styleProperty = style.getProperty("fontSize");
		if (styleProperty  != null) {
			ehsRule.setFontSize(styleProperty);
		}

		styleProperty = style.getProperty("color");
		if (styleProperty  != null) {
			ehsRule.setFontColor(styleProperty);
		}

		styleProperty = style.getProperty("backgroundColor");
		if (styleProperty  != null) {
			ehsRule.setFillColor(styleProperty);
		}

		styleProperty = style.getProperty("fontWeight");
		if (styleProperty  != null) {
			ehsRule.setBold(styleProperty.equals("bold") ? true : false);
		}

		styleProperty = style.getProperty("textDecoration");
		if (styleProperty  != null) {
			ehsRule.setUnderline(styleProperty.equals("underline") ? true : false);
		}

		styleProperty = style.getProperty("fontStyle");
		if (styleProperty  != null) {
			ehsRule.setItalic(styleProperty.equals("italic") ? true : false);
		}

		// With a nested image or text, the position maps "left" to LEFT, "replace" to REPLACEMENT,
		// and anything else, including null, to RIGHT.
		if (romIf.getVisualElement() != null) {
			if ("left".equals(romIf.getNestedElementPosition())) {
				ehsRule.setImageTextPosition(ActionLocation.LEFT.toString());
			}  
			else if ("replace".equals(romIf.getNestedElementPosition())) {
				ehsRule.setImageTextPosition(ActionLocation.REPLACEMENT.toString());
			}
			else {
				ehsRule.setImageTextPosition(ActionLocation.RIGHT.toString());
			}
			if (romIf.getVisualElement() instanceof Image) {
				Image image = (Image)romIf.getVisualElement();
				ehsRule.setAddImage(true);
				ExceptionHighlightingImageInterface ehImage = 
					ExceptionHighlightingImageManager.lookupImageFromSbipUrl(
							getSessionScopeManager(), 
							image.getFile());
				// An image whose repository path cannot be resolved still sets the add-image flag,
				// but with an empty URL.
				if (ehImage != null) {
					ehsRule.setImage(ehImage.getHttpUrl(getSessionScopeManager()));
				}
				else {
					ehsRule.setImage("");
				}

				styleProperty = style.getProperty("fontFamily");
				if (styleProperty  != null) {
					ehsRule.setTextFont(styleProperty);
				}		

				styleProperty = style.getProperty("fontSize");
				if (styleProperty  != null) {
					ehsRule.setTextFontSize(styleProperty);
				}

				styleProperty = style.getProperty("color");
				if (styleProperty  != null) {
					ehsRule.setTextFontColor(styleProperty);
				}
			}
			if (romIf.getVisualElement() instanceof Text) {
				Text text = (Text)romIf.getVisualElement();
				Style textStyle = text.getInlineStyle();
				ehsRule.setAddText(true);
				// Only the first StringData of the first Span is read; text made of several spans
				// or runs loses everything after the first run, and an empty element list throws
				// IndexOutOfBoundsException.
				Span span = (Span)text.getRichTextElements().get(0);
				StringData stringData = (StringData)span.getRichTextElements().get(0);
				ehsRule.setText(stringData.getText());
				if (textStyle.getProperty("fontFamily") != null)
					ehsRule.setTextFont(textStyle.getProperty("fontFamily"));
				if (textStyle.getProperty("fontSize") != null)
					ehsRule.setTextFontSize(textStyle.getProperty("fontSize"));
				if (textStyle.getProperty("color") != null)
					ehsRule.setTextFontColor(textStyle.getProperty("color"));
				if (textStyle.getProperty("fontWeight") != null)
					ehsRule.setTextBold(textStyle.getProperty("fontWeight").equals("bold") ? true : false);	
				if (textStyle.getProperty("textDecoration") != null)
					ehsRule.setTextUnderline(textStyle.getProperty("textDecoration").equals("underline") ? true : false);
				if (textStyle.getProperty("fontStyle") != null)
					ehsRule.setTextItalic(textStyle.getProperty("fontStyle").equals("italic") ? true : false);
			}
		}
		else {
			styleProperty = style.getProperty("fontFamily");
			if (styleProperty  != null) {
				ehsRule.setTextFont(styleProperty);
			}		

			styleProperty = style.getProperty("fontSize");
			if (styleProperty  != null) {
				ehsRule.setTextFontSize(styleProperty);
			}

			styleProperty = style.getProperty("color");
			if (styleProperty  != null) {
				ehsRule.setTextFontColor(styleProperty);
			}

		}

		// Rules saved without a scope attribute are treated as cell based.
		String ra = romIf.getAttributeExtensions().getProperty( "reportStudio:ifRuleApplyScope" );   
		if ( ra == null )
		{
			ra = CELL_BASED;
		}
		ehsRule.setAssignment(ra); 

		return ehsRule;
	}

	protected If convertEHSRuleToIf(
			ExceptionHighlightingRuleInterface ehsRule
	) throws Exception {
		If romIf = new If();    
		romIf.setName(ehsRule.getId());
		romIf.setTest(ehsRule.getExpression());
		romIf.getAttributeExtensions().setProperty("reportStudio:ifRuleApplyScope", ehsRule.getAssignment());
		Style style = new Style();
		// Null, empty and "DEFAULT" all mean no override, so the property is left off the style
		// and the inherited value applies.
		if (ehsRule.getFillColor() != null && !"DEFAULT".equals(ehsRule.getFillColor()) && !"".equals(ehsRule.getFillColor())) {
			style.putProperty("backgroundColor", ehsRule.getFillColor());
		}
		if (ehsRule.getFontSize() != null && !"DEFAULT".equals(ehsRule.getFontSize()) && !"".equals(ehsRule.getFontSize())) {
			style.putProperty("fontSize", ehsRule.getFontSize());
		}
		if (ehsRule.getFont() != null && !"DEFAULT".equals(ehsRule.getFont()) && !"".equals(ehsRule.getFont())) {
			style.putProperty("fontFamily", ehsRule.getFont());
		}
		if (ehsRule.getFontColor() != null && !"DEFAULT".equals(ehsRule.getFontColor()) && !"".equals(ehsRule.getFontColor())) {
			style.putProperty("color", ehsRule.getFontColor());
		}

		// Bold, italic and underline are always written, with "normal" or "none" when off, so a
		// rule explicitly resets these rather than inheriting them.
		if (ehsRule.isBold())
			style.putProperty("fontWeight", "bold");
		else
			style.putProperty("fontWeight", "normal");

		if (ehsRule.isItalic())
			style.putProperty("fontStyle", "italic");	
		else
			style.putProperty("fontStyle", "normal");	

		if (ehsRule.isUnderline())
			style.putProperty("textDecoration", "underline");
		else
			style.putProperty("textDecoration", "none");
		romIf.setInlineStyle(style);

		// The nested position is set whenever an image or text is requested; any position other
		// than "LEFT" or "RIGHT" becomes "replace".
		if (ehsRule.isAddImage() || ehsRule.isAddText()) {
			romIf.setNestedElementAlign("yes");
			if ("LEFT".equals(ehsRule.getImageTextPosition())) {
				romIf.setNestedElementPosition("left");
			}
			else if ("RIGHT".equals(ehsRule.getImageTextPosition())) {
				romIf.setNestedElementPosition("right");
			}
			else {
				romIf.setNestedElementPosition("replace");
			}
		}

		if (ehsRule.isAddImage()) {
			Image image = new Image();
			ExceptionHighlightingImageInterface ehImage = 
				ExceptionHighlightingImageManager.lookupImageFromHttpUrl(
						getSessionScopeManager(), 
						ehsRule.getImage());
			// The HTTP URL from the client is mapped back to the repository path stored in the
			// report; an image that cannot be resolved is not added.
			if (ehImage != null) {
				image.setFile(ehImage.getSbipUrl(getSessionScopeManager()));
				romIf.setVisualElement(image);
			}
		}

		// Text with a null or empty string is not added, even when the add-text flag is set; if an
		// image was also requested, the text replaces it as the visual element.
		if (ehsRule.isAddText() && ehsRule.getText() != null && !"".equals(ehsRule.getText())) {
			Text text = new Text(ehsRule.getText());
			Style textStyle = new Style();
			if (ehsRule.getTextFontSize() != null && !ehsRule.getTextFontSize().equals("DEFAULT") && !"".equals(ehsRule.getTextFontSize()))
				textStyle.putProperty("fontSize", ehsRule.getTextFontSize());
			if (ehsRule.getTextFont() != null && !ehsRule.getTextFont().equals("DEFAULT") && !"".equals(ehsRule.getTextFont()))
				textStyle.putProperty("fontFamily", ehsRule.getTextFont());
			if (ehsRule.getTextFontColor() != null && !ehsRule.getTextFontColor().equals("DEFAULT") && !"".equals(ehsRule.getTextFontColor()))
				textStyle.putProperty("color", ehsRule.getTextFontColor());
			if (ehsRule.isTextBold())
				textStyle.putProperty("fontWeight", "bold");
			else
				textStyle.putProperty("fontWeight", "normal");
			if (ehsRule.isTextItalic())
				textStyle.putProperty("fontStyle", "italic");
			else
				textStyle.putProperty("fontStyle", "normal");
			if (ehsRule.isTextUnderline())
				textStyle.putProperty("textDecoration", "underline");
			else
				textStyle.putProperty("textDecoration", "none");
			text.setInlineStyle(textStyle);
			romIf.setVisualElement(text);
		}

		return romIf;
	}

	/**
	 * Check if the value is user defined, i.e. it does not start with '$'
	 * @param value Value for which it needs to be tested
	 * @return true, if user defined value; false otherwise;
	 */
	protected boolean isElementUserDefinedValue(String value) {
		// A value counts as an element reference only when it starts with '$'; null and empty
		// values count as user defined.
		if (!CommonUtils.isEmpty(value) && (value.charAt(0) == '$')) {
			return false;
		}

		return true;
	}

	/**
	 * Method to get the "human readable" label for the condition
	 * @param condition
	 * @return label
	 */
	protected String getConditionLabel(String condition) {
		return (String)getSupportedConditions().get(condition);
	}

	/**
	 * Returns the list of image URLs to be used.
	 * @return image URLs
	 */
	public List getImages() {
		ExceptionHighlightingImageInterface[] images = ExceptionHighlightingImageManager.getImages(getSessionScopeManager());
		List imageList = new ArrayList(images.length);
		for (int i=0; i < images.length; i++) {
			ExceptionHighlightingImageInterface image = images[i];
			imageList.add(image.getHttpUrl(getSessionScopeManager()));
		}

		return imageList;
	}

	/**
	 * This indicates to the calling code (java or client) that the
	 * url for the image is complete (includes the consumer information).
	 * @return true (as the url for image is complete)
	 */
	public boolean isCompleteImagePath() {
		return true;
	}

	/**
	 * Returns the reference to session scope mgr.
	 */
	protected SessionScopeManager getSessionScopeManager() {
		return _sessionScopeManager;
	}

	/**
	 * Helper reference to log object
	 * @return log object
	 */
	protected Log getLog() {
		/*
		 * bridge between SSM and LS. For LS, there is no
		 * session scope manager.
		 */
		return getSessionScopeManager() == null ?
				SessionScopeManager.getLogWOSession(this) :
					getSessionScopeManager().getLog(this);

	}

	/**
	 * Helper reference to resource bundle object
	 * @return resource bundle
	 */
	protected L10N getResourceBundle() {
		/*
		 * bridge between SSM and LS. For LS, there is no
		 * session scope manager.
		 */
		return getSessionScopeManager() == null ?
				L10N.getThreadL10N() :
					getSessionScopeManager().getL10N();
	}

	/**
	 * Returns the list of font sizes
	 */
	public List getFontSizes() {
		// A new list is built on every call; keys carry the "pt" unit written into rule styles,
		// values are the bare numbers.
		ArrayList fontSizes = new ArrayList();
		fontSizes.add(new KeyValueItem(this, "9pt","9"));
		fontSizes.add(new KeyValueItem(this, "10pt","10"));
		fontSizes.add(new KeyValueItem(this, "11pt","11"));
		fontSizes.add(new KeyValueItem(this, "12pt","12"));
		fontSizes.add(new KeyValueItem(this, "14pt","14"));
		fontSizes.add(new KeyValueItem(this, "16pt","16"));
		fontSizes.add(new KeyValueItem(this, "18pt","18"));
		return fontSizes;
	}

	/**
	 * Returns list of result items, each item is a dataitem object
	 * @return result items
	 */
	public List getResultItems(){
		List riList = new ArrayList();
		DataItemBean[] dibs = getRuleContextElement().getResultSetDataItems();
		for (int i=0; i<dibs.length; i++)
			riList.add(dibs[i].getDataItem());
		return riList;
	}

	/**
	 * Returns map of result items, each key is a dataitem object, each value is true/false for isCategory
	 * @return result item map
	 */
	public Map getResultItemMap(){
		Map riMap = new HashMap();
		DataItemBean[] dibs = getRuleContextElement().getResultSetDataItems();
		for (int i=0; i<dibs.length; i++)
			riMap.put(dibs[i].getDataItem(),dibs[i].isCategory());
		return riMap;
	}

}
