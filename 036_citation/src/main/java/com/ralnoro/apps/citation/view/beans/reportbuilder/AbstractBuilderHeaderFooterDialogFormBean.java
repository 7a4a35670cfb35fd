/*
 * Edits the left, middle and right content slots, banner image and divider of one repeating band
 * (header or footer) of a report section, as a dialog form bean. initialize copies the band into
 * parallel three-slot arrays indexed by LEFT, MIDDLE and RIGHT, form setters change those arrays
 * or hold pending image-link values, and commit writes everything back to the same band. For image
 * slots, the text array holds the link target rather than HTML. initialize must run before commit
 * or getFontNameArray, since both rely on the band or section it stores; reset restores the
 * defaults used before a submitted form is populated.
 */
package com.ralnoro.apps.citation.view.beans.reportbuilder;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.image.ImageHelper;
import com.ralnoro.apps.citation.model.rom2.CitationRepeatingBand;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.servlet.tbeans.models.ItemInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * Abstract form bean for the header & footer edit panel in the
 * report builder.
 */
public abstract class AbstractBuilderHeaderFooterDialogFormBean extends AbstractEditDialogFormBean {
  // Constants
  private static final String NO_BANNER = "None";
  /**
   * Content-type values for an empty slot and a text slot; any other content-type value is treated
   * as an image URL by isImage and the link getters.
   */
  public static String NONE = "OPTION_NONE";
  public static String TEXT = "OPTION_TEXT";

  // Content positions
  public static int LEFT = 0;
  public static int MIDDLE = 1;
  public static int RIGHT = 2;

  // Instance data members
  private Collection _bannerImages = null;
  /**
   * Lazily built option lists, cached for the life of the bean; reset does not clear them.
   */
  private Collection _dynamicTexts = null;
  private Collection _contentOptions = null;
  private ReportBuilderFormBean _reportBuilder = null;
  private CitationRepeatingBand _band = null;
  private String _bannerValue = NO_BANNER;
  private String _dynamicTextValue = NO_BANNER;
  private String _bannerImageAlignment = null;
  /**
   * Held as the string "true" or "false" so it binds directly to the form; commit maps "false" to
   * a null divider.
   */
  private String _divider = Boolean.FALSE.toString();
  /**
   * Background color of the container, visible to subclasses.
   */
  protected String _containerBackgroundColor;
  /**
   * Thumbnail URLs computed once in initialize; each is the empty string when its slot or banner
   * is not a resolvable image.
   */
  private String _browserUrlForSelectedImageThumbnail = null;
  private String _browserUrlForLeftImage = null;
  private String _browserUrlForMiddleImage = null;
  private String _browserUrlForRightImage = null;

  /**
   * Pending per-slot values from the submitted form; commit copies them into the arrays only for
   * image slots with a non-blank link.
   */
  private String _leftImageLink = null;
  private String _middleImageLink = null;
  private String _rightImageLink = null;
  private String _leftImageTooltip = null;
  private String _middleImageTooltip = null;
  private String _rightImageTooltip = null;
  private boolean _leftImageUseCurrentWindow = false;
  private boolean _middleImageUseCurrentWindow = false;
  private boolean _rightImageUseCurrentWindow = false;

  /**
   * Per-position flags passed to the band when committing; the separate
   * boolean properties hold the submitted values.
   */
  protected boolean[] _useCurrentWindow4Image = new boolean[3];

  /**
   * Text as HTML per position, or the link target when the content is an image.
   */
  protected String[] _textValue = new String[3];
  /**
   * Per-slot image tooltip (the link action's label), content type, width and image alignment, all
   * passed to the band in commit.
   */
  protected String[] _toolTip4Image = new String[3];
  protected String[] _contentType = new String[3];
  protected String[] _contentWidth = new String[3];
  protected String[] _contentImageAlignment = new String[3];

  private boolean isImage(String value) {
    // Matches exactly, so a null or any unlisted value, including the "None" banner default,
    // counts as an image.
    return !(NONE.equals(value) || TEXT.equals(value));
  }

  /*
   * Returns 'value' if it is one of the valid alignment keywords:
   * 'left', 'center' or 'right'. Returns 'center' if there's no match.
   */
  private String validatedImageAlignment(String value) {
    // Case-sensitive: "Left" or null becomes "center".
    if (!("left".equals(value) || "center".equals(value) || "right".equals(value))) {
      return "center";
    }
    return value;
  }

  /**
   * Called once from initialize to pick which band of the section this dialog edits.
   */
  protected abstract CitationRepeatingBand getBand(CitationSection citSection);

  /**
   * Read only during initialize, for the container background color.
   */
  protected abstract Style getEffectiveStyle();

  /**
   * Returns the default text style for the provided section.
   */
  protected abstract CitationStyle getDefaultTextStyle(CitationSection citSection);

  /**
   * Both arguments are required; a null section or builder throws IllegalStateException before any
   * field changes.
   */
  public void initialize(CitationSection citSection, ReportBuilderFormBean reportBuilder, SessionScopeManager sessionScopeManager) {
    if ((null == citSection) || (null == reportBuilder)) {
      throw new IllegalStateException();
    }

    _section = citSection;
    _reportBuilder = reportBuilder;
    _band = getBand(citSection);
    _bannerImageAlignment = _band.getBannerAlignment();
    _bannerValue = _band.getBannerValue();

    // Read before the slot loop; only the background color is kept from it.
    Style effectiveStyle = getEffectiveStyle();
    // Style property 2: background color
    _containerBackgroundColor = effectiveStyle.getProperty((short) 2);

    // Gather all of the content and styles and stuff
    CitationStyle style = getDefaultTextStyle(_section);
    initializeText(style);

    boolean haveSomething = false;

    // Overload textValue to contain the value of the @link attribute when the content is an image
    for (int n = 0; n < 3; n++) {
      // Text slots get their HTML, with empty values replaced by the default paragraph; image
      // slots overwrite this below.
      _textValue[n] = checkReplaceWithDefaultHtml(_band.getTextAsHtml(n));

      // Only image objects take this branch; other objects keep the HTML from the line above.
      if (_band.getObject(n) instanceof Image) {
        AbstractAction theAction = ((Image)_band.getObject(n)).getAction();
        if (theAction != null) {
          if (theAction instanceof ReportLinkAction) {
            _textValue[n] = ((ReportLinkAction)theAction).getURL().getValue();
          } else if (theAction instanceof URLAction) {
            _textValue[n] = ((URLAction)theAction).getURL().getValue();

            //Set '_useCurrentWindow4Image' if the link should be opened in the current window
            _useCurrentWindow4Image[n] = "replace".equals(((Image)_band.getObject(n)).getAction().getShow());
          }
          _toolTip4Image[n] = ((Image)_band.getObject(n)).getAction().getLabel();
        } else {
          // An image without an action has no link, so its link getter returns null and its HTML
          // getters return the default paragraph.
          _textValue[n] = null;
        }
      }

      _contentWidth[n] = _band.getWidth(n);
      _contentType[n] = _band.getType(n);
      _contentImageAlignment[n] = _band.getAlignment(n);
      // Any slot whose type is not NONE, including TEXT or an image, counts as content.
      if (!NONE.equals(_contentType[n])) {
        haveSomething = true;
      }
    }

    // If no position has content, show text in the middle position.
    if (!haveSomething) {
      // An all-empty band opens with a middle text slot, e.g. types NONE, NONE, NONE become NONE,
      // TEXT, NONE.
      _contentType[MIDDLE] = TEXT;
    }

    // Any non-null divider on the band shows as "true"; the divider object itself is not kept.
    _divider = (_band.getDivider() == null) ? Boolean.FALSE.toString() : Boolean.TRUE.toString();

    // The banner uses its selected value while each slot uses its content type, which is the image
    // URL for image slots.
    this.setBrowserUrlForSelectedImageThumbnail(createBrowserUrl(_bannerValue, sessionScopeManager));
    this.setBrowserUrlForLeftImage(createBrowserUrl(_contentType[LEFT], sessionScopeManager));
    this.setBrowserUrlForMiddleImage(createBrowserUrl(_contentType[MIDDLE], sessionScopeManager));
    this.setBrowserUrlForRightImage(createBrowserUrl(_contentType[RIGHT], sessionScopeManager));
  }

  private String createBrowserUrl(String browserUrl, SessionScopeManager sessionScopeManager) {
    // Blank input and the NONE and TEXT options all give an empty string without touching the
    // repository.
    if ((CommonUtils.isEmptyOrWhiteSpace(browserUrl)))
      return "";
    if (!(isImage(browserUrl)))
      return "";
    try {
      CitationUrl targetImageCitUrl = new CitationUrl(browserUrl);
      if (targetImageCitUrl == null)
        return "";

      // The banner default "None" passes isImage, so it reaches this parse; any exception here or
      // in the thumbnail lookup yields the empty string.
      ImageHelper imageHelper = new ImageHelper(sessionScopeManager);
      String browserUrlForTargetImage = imageHelper.getThumbnailUrlForBrowser(targetImageCitUrl);
      if (browserUrlForTargetImage == null || CommonUtils.isEmptyOrWhiteSpace(browserUrlForTargetImage)) {
        return "";
      } else {
        return browserUrlForTargetImage;
      }
    } catch (Exception exc) {
      return "";
    }
  }

  /**
   * Requires a prior initialize, which supplies the band, and non-null content types, which
   * initialize or reset provide.
   */
  public void commit() {
    // A submitted link replaces the slot's link only for image slots; with a blank link, the
    // submitted tooltip and window flag are ignored and the values from initialize stay.
    if ((!_contentType[LEFT].equalsIgnoreCase(NONE)) && (!_contentType[LEFT].equalsIgnoreCase(TEXT))
        && (!CommonUtils.isEmptyOrWhiteSpace(_leftImageLink))) {
      _textValue[LEFT] = this.prependHttpTest(_leftImageLink);
      _toolTip4Image[LEFT] = _leftImageTooltip;
      _useCurrentWindow4Image[LEFT] = _leftImageUseCurrentWindow;
    }
    if ((!_contentType[MIDDLE].equalsIgnoreCase(NONE)) && (!_contentType[MIDDLE].equalsIgnoreCase(TEXT))
        && (!CommonUtils.isEmptyOrWhiteSpace(_middleImageLink))) {
      _textValue[MIDDLE] = this.prependHttpTest(_middleImageLink);
      _toolTip4Image[MIDDLE] = _middleImageTooltip;
      _useCurrentWindow4Image[MIDDLE] = _middleImageUseCurrentWindow;
    }
    if ((!_contentType[RIGHT].equalsIgnoreCase(NONE)) && (!_contentType[RIGHT].equalsIgnoreCase(TEXT))
        && (!CommonUtils.isEmptyOrWhiteSpace(_rightImageLink))) {
      _textValue[RIGHT] = this.prependHttpTest(_rightImageLink);
      _toolTip4Image[RIGHT] = _rightImageTooltip;
      _useCurrentWindow4Image[RIGHT] = _rightImageUseCurrentWindow;
    }

    // Both comparisons ignore case, so "none" or "FALSE" also clear the banner or divider.
    String banner = NO_BANNER.equalsIgnoreCase(_bannerValue) ? null : _bannerValue;
    String divider = Boolean.FALSE.toString().equalsIgnoreCase(_divider) ? null : _divider;
    // Alignment is set on its own before update, which receives every other value as the
    // three-slot arrays.
    _band.setBannerAlignment(_bannerImageAlignment);
    _band.update(banner, _textValue, _toolTip4Image, _contentType, _contentWidth,
        _contentImageAlignment, divider, _useCurrentWindow4Image);
  }

  /**
   * Prefixes 'http://' to a web URL that has no recognized scheme.
   */
  public String prependHttpTest(String webUrlAsStr) {
    // Only strings that fail to parse as repository URLs are changed; a repository URL is returned
    // as given.
    if (isWebUrl(webUrlAsStr)) {
      if (!(webUrlAsStr.startsWith("http://") || webUrlAsStr.startsWith("https://") || webUrlAsStr
          .startsWith("file://") || webUrlAsStr.startsWith("ftp://"))) {
        webUrlAsStr = "http://" + webUrlAsStr;
      }
    }
    return webUrlAsStr;
  }

  public String getBannerImage() {
    return _bannerValue;
  }

  public void setBannerImage(String image) {
    _bannerValue = image;
  }

  public String getDynamicText() {
    return _dynamicTextValue;
  }

  public void setDynamicText(String newText) {
    _dynamicTextValue = newText;
  }

  public String getText() {
    // Always null and setText ignores its input; slot text goes through the per-slot HTML
    // properties instead.
    return null;
  }

  public void setText(String text) {
    // Not implemented...
  }

  public String getBannerImageAlignment() {
    return _bannerImageAlignment;
  }

  public void setBannerImageAlignment(String val) {
    // Unlike setBannerImage, the submitted alignment is normalized, so any unknown value is stored
    // as "center".
    _bannerImageAlignment = validatedImageAlignment(val);
  }

  public String getDivider() {
    return _divider;
  }

  public void setDivider(String value) {
    _divider = value;
  }

  public Collection getBannerImages() {
    // Built once: with no report builder yet, an empty list is cached and later calls keep
    // returning it.
    if (null == _bannerImages) {
      _bannerImages = new ArrayList();
      if (_reportBuilder != null) {
        LabelValueBean[] images = _reportBuilder.getBannerImageURLs();
        for (int i = 0; i < images.length; i++) {
          _bannerImages.add(images[i]);
        }
      }
    }
    return _bannerImages;
  }

  public Collection getContentOptions() {
    // Options are NONE, TEXT, then one per banner image, in that order; each image option's value
    // is the banner image value, so choosing it stores that value as the content type.
    if (null == _contentOptions) {
      L10N resourceBundle = L10N.getThreadL10N();
      _contentOptions = new ArrayList();
      LabelValueBean optionNone = new LabelValueBean();
      optionNone.setLabel(resourceBundle.getString("builder.headerfooter.content.type.none.txt"));
      optionNone.setValue(NONE);
      _contentOptions.add(optionNone);
      LabelValueBean optionText = new LabelValueBean();
      optionText.setLabel(resourceBundle.getString("builder.headerfooter.content.type.text.txt"));
      optionText.setValue(TEXT);
      _contentOptions.add(optionText);

      // The cast holds because getBannerImages always creates an ArrayList.
      ArrayList bannerImages = (ArrayList)getBannerImages();
      for (int i = 0; i < bannerImages.size(); i++) {
        LabelValueBean bannerImage = (LabelValueBean)bannerImages.get(i);
        LabelValueBean optionImage = new LabelValueBean();
        // The banner image's label is inserted into the localized image-option format.
        String label = resourceBundle.processFormat("builder.headerfooter.content.type.image.fmt.txt", bannerImage.getLabel());
        optionImage.setLabel(label);
        optionImage.setValue(bannerImage.getValue());
        _contentOptions.add(optionImage);
      }
    }
    return _contentOptions;
  }

  public String getLeftContentOption() {
    return _contentType[LEFT];
  }

  /**
   * Content-type setters store the form value unchanged; createBrowserUrl and commit later read it
   * as NONE, TEXT or an image URL.
   */
  public void setLeftContentOption(String leftContentOption) {
    _contentType[LEFT] = leftContentOption;
  }

  public String getMiddleContentOption() {
    return _contentType[MIDDLE];
  }

  public void setMiddleContentOption(String middleContentOption) {
    _contentType[MIDDLE] = middleContentOption;
  }

  public String getRightContentOption() {
    return _contentType[RIGHT];
  }

  public void setRightContentOption(String rightContentOption) {
    _contentType[RIGHT] = rightContentOption;
  }

  public String getLeftWidth() {
    return _contentWidth[LEFT];
  }

  public void setLeftWidth(String leftWidth) {
    _contentWidth[LEFT] = leftWidth;
  }

  public String getMiddleWidth() {
    return _contentWidth[MIDDLE];
  }

  public void setMiddleWidth(String middleWidth) {
    _contentWidth[MIDDLE] = middleWidth;
  }

  public String getRightWidth() {
    return _contentWidth[RIGHT];
  }

  public void setRightWidth(String rightWidth) {
    _contentWidth[RIGHT] = rightWidth;
  }

  public String getLeftImageAlignment() {
    return _contentImageAlignment[LEFT];
  }

  public void setLeftImageAlignment(String leftImageAlignment) {
    // Slot alignments go through the same left/center/right check as the banner alignment.
    _contentImageAlignment[LEFT] = validatedImageAlignment(leftImageAlignment);
  }

  public String getMiddleImageAlignment() {
    return _contentImageAlignment[MIDDLE];
  }

  public void setMiddleImageAlignment(String middleImageAlignment) {
    _contentImageAlignment[MIDDLE] = validatedImageAlignment(middleImageAlignment);
  }

  public String getRightImageAlignment() {
    return _contentImageAlignment[RIGHT];
  }

  public void setRightImageAlignment(String rightImageAlignment) {
    _contentImageAlignment[RIGHT] = validatedImageAlignment(rightImageAlignment);
  }

  /**
   * Returns the given HTML, or a default empty paragraph in the default
   * style when the value is empty.
   */
  public String checkReplaceWithDefaultHtml(String value) {
    String newValue = value;
    /*
     * test for empty/null string and the default html for an empty banner set when the table was created
     */
    if ((value == null) || (value.length() < 1)
        || 0 == value.compareToIgnoreCase("<html><body></body></html>")) {
      // The replacement is one empty paragraph holding a non-breaking space, styled with the
      // default style value.
      StringBuffer sb = new StringBuffer("<html><body style=\"");
      sb.append(getDefaultStyleValue()).append("\"><P style=\"margin:0px;\">&nbsp;</P></body></html>");
      newValue = sb.toString();
    }
    return newValue;
  }

  public String getLeftHtml() {
    // For an image slot this returns the stored link, or the default paragraph when the link is
    // null.
    return checkReplaceWithDefaultHtml(_textValue[LEFT]);
  }

  public String getLeftEncodedHtml() {
    // HTML-encoded so the markup can be embedded in a page value.
    return CommonUtils.htmlEncode(getLeftHtml());
  }

  public void setLeftHtml(String leftHtml) {
    _textValue[LEFT] = leftHtml;
  }

  public String getMiddleHtml() {
    return checkReplaceWithDefaultHtml(_textValue[MIDDLE]);
  }

  public String getMiddleEncodedHtml() {
    return CommonUtils.htmlEncode(getMiddleHtml());
  }

  public void setMiddleHtml(String middleHtml) {
    _textValue[MIDDLE] = middleHtml;
  }

  public String getRightHtml() {
    return checkReplaceWithDefaultHtml(_textValue[RIGHT]);
  }

  public String getRightEncodedHtml() {
    return CommonUtils.htmlEncode(getRightHtml());
  }

  public void setRightHtml(String rightHtml) {
    _textValue[RIGHT] = rightHtml;
  }

  // Dynamic text stuff

  public Collection getDynamicTexts() {
    return getDynamicTextLabelValues();
  }

  private Collection getDynamicTextLabelValues() {
    if (null == _dynamicTexts) {
      _dynamicTexts = new ArrayList();
      int i = 0;
      L10N resourceBundle = L10N.getThreadL10N();
      try {
        while (true) {
          // Keys are read as label0, label1, and so on; the loop ends at the first index whose
          // lookup throws MissingResourceException, so the numbering must have no gaps.
          String key = "dynamic.text.label" + i + ".txt";
          String property = resourceBundle.rawGetString(key);
          // Splits at the first "|": "Page|P" gives label "Page" and value "P"; entries without
          // "|" are skipped but still advance the index.
          int loc = property.indexOf("|");
          if ((-1 == loc) || (loc == property.length())) {
            // Skip entries without a label/value separator
            i++;
            continue;
          }
          String label = property.substring(0, loc);
          String value = property.substring(loc + 1);
          _dynamicTexts.add(new LabelValueBean(label, value));
          i++;
        }
      } catch (MissingResourceException mre) {
        // Done.
      }
    }
    return _dynamicTexts;
  }

  @Override
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    // Restores the defaults before form values are bound: every slot NONE with width "0", except
    // the middle width "100".
    _bannerValue = NO_BANNER;
    for (int n = 0; n < 3; n++) {
      _textValue[n] = null;
      _contentType[n] = NONE;
      _contentWidth[n] = "0";
      _useCurrentWindow4Image[n] = false;

    }

    _contentWidth[MIDDLE] = "100";
    _leftImageUseCurrentWindow = false;
    _middleImageUseCurrentWindow = false;
    _rightImageUseCurrentWindow = false;

    _dynamicTextValue = NO_BANNER;
    _bannerImageAlignment = null;
    _divider = Boolean.FALSE.toString();
    // Clear prompt and measure state
    _prompt = null;
    _prompts = null;
    _measure = null;
    _measures = null;
  }

  public ItemInterface[] getFontNameArray(PageContext pc) {
    // Needs the section set by initialize; the section's default font name and the current text
    // font name shape the list, which is also kept in the inherited field.
    CitationStyle style = getDefaultTextStyle(_section);
    String styleFontNames = style.getFontName();
    _fontNameNodeArray = ViewUtils.getFontNameItems(pc.getRequest(), styleFontNames, _textFontName, false);
    return _fontNameNodeArray;
  }

  /**
   * Return a URL that can be used in the HTML browser to obtain the thumbnail
   * for the currently selected banner image; empty when there is no banner image.
   */
  public String getBrowserUrlForSelectedImageThumbnail() {
    return _browserUrlForSelectedImageThumbnail;
  }

  public void setBrowserUrlForSelectedImageThumbnail(String thumbnailUrl) {
    _browserUrlForSelectedImageThumbnail = thumbnailUrl;
  }

  /**
   * Return a URL that can be used in the HTML browser to obtain the thumbnail
   * for the currently selected Left image; empty when there is no left image.
   */
  public String getBrowserUrlForLeftImage() {
    return _browserUrlForLeftImage;
  }

  /**
   * Return a URL that can be used in the HTML browser to obtain the thumbnail
   * for the currently selected Middle image; empty when there is no middle image.
   */
  public String getBrowserUrlForMiddleImage() {
    return _browserUrlForMiddleImage;
  }

  /**
   * Return a URL that can be used in the HTML browser to obtain the thumbnail
   * for the currently selected Right image; empty when there is no right image.
   */
  public String getBrowserUrlForRightImage() {
    return _browserUrlForRightImage;
  }

  public void setBrowserUrlForLeftImage(String thumbnailUrl) {
    _browserUrlForLeftImage = thumbnailUrl;
  }

  public void setBrowserUrlForMiddleImage(String thumbnailUrl) {
    _browserUrlForMiddleImage = thumbnailUrl;
  }

  public void setBrowserUrlForRightImage(String thumbnailUrl) {
    _browserUrlForRightImage = thumbnailUrl;
  }

  public String getLeftImageLink() {
    // Returns the slot's text value only for image slots; NONE and TEXT slots give null. The
    // matching setter stores a pending value that commit applies.
    if ((!_contentType[LEFT].equalsIgnoreCase(NONE)) && (!_contentType[LEFT].equalsIgnoreCase(TEXT))) {
      return _textValue[LEFT];
    }
    return null;
  }

  public String getMiddleImageLink() {
    if ((!_contentType[MIDDLE].equalsIgnoreCase(NONE)) && (!_contentType[MIDDLE].equalsIgnoreCase(TEXT))) {
      return _textValue[MIDDLE];
    }
    return null;
  }

  public String getRightImageLink() {
    if ((!_contentType[RIGHT].equalsIgnoreCase(NONE)) && (!_contentType[RIGHT].equalsIgnoreCase(TEXT))) {
      return _textValue[RIGHT];
    }
    return null;
  }

  public void setLeftImageLink(String leftImageLink) {
    _leftImageLink = leftImageLink;
  }

  public void setMiddleImageLink(String middleImageLink) {
    _middleImageLink = middleImageLink;
  }

  public void setRightImageLink(String rightImageLink) {
    _rightImageLink = rightImageLink;
  }

  public String getLeftImageTooltip() {
    // Tooltip getters show the values loaded in initialize, while the setters fill the pending
    // fields used by commit.
    return _toolTip4Image[LEFT];
  }

  public String getMiddleImageTooltip() {
    return _toolTip4Image[MIDDLE];
  }

  public String getRightImageTooltip() {
    return _toolTip4Image[RIGHT];
  }

  public void setLeftImageTooltip(String leftImageTooltip) {
    _leftImageTooltip = leftImageTooltip;
  }

  public void setMiddleImageTooltip(String middleImageTooltip) {
    _middleImageTooltip = middleImageTooltip;
  }

  public void setRightImageTooltip(String rightImageTooltip) {
    _rightImageTooltip = rightImageTooltip;
  }

  public boolean getLeftImageUseCurrentWindow() {
    // Getters read the per-slot array; setters store pending values that commit copies in only
    // when the slot's link is non-blank.
    return _useCurrentWindow4Image[LEFT];
  }

  public boolean getMiddleImageUseCurrentWindow() {
    return _useCurrentWindow4Image[MIDDLE];
  }

  public boolean getRightImageUseCurrentWindow() {
    return _useCurrentWindow4Image[RIGHT];
  }

  public void setLeftImageUseCurrentWindow(boolean leftImageUseCurrentWindow) {
    _leftImageUseCurrentWindow = leftImageUseCurrentWindow;
  }

  public void setMiddleImageUseCurrentWindow(boolean middleImageUseCurrentWindow) {
    _middleImageUseCurrentWindow = middleImageUseCurrentWindow;
  }

  public void setRightImageUseCurrentWindow(boolean rightImageUseCurrentWindow) {
    _rightImageUseCurrentWindow = rightImageUseCurrentWindow;
  }

  public boolean isWebUrl(String link) {
    // Any string the repository URL constructor accepts counts as a repository link; only
    // CitationRepositoryException marks a web URL, and other exceptions propagate.
    try {
      // A valid repository URL is not a web url
      new CitationUrl(link);
      return false;
    } catch (CitationRepositoryException cre) { // this is a web url
      return true;
    }
  }
}
