package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * Draws the header for the Visual Data Explorer HTML components.
 */
public class Header extends BaseCompositeTransformation implements
		HeaderKeysInterface, HeaderStyleKeysInterface {

	/**
	 * Default styles for the header's parts; Footer declares its own set of these.
	 */
	private static final ImmutableStyleInfo bfTextContainerStyle = new ImmutableStyleInfo(
			"visualDataExplorerBannerTextContainer");
	private static final ImmutableStyleInfo bfTextStyle = new ImmutableStyleInfo(
			"visualDataExplorerBannerText");
	private static final ImmutableStyleInfo bfSecondaryTextStyle = new ImmutableStyleInfo(
			"visualDataExplorerBannerSecondaryText");
	private static final ImmutableStyleInfo bfImageStyle = new ImmutableStyleInfo(
			"visualDataExplorerBannerImage");
	private static final ImmutableStyleInfo bfHeaderStyle = new ImmutableStyleInfo(
			"visualDataExplorerHeader");
	private static final ImmutableStyleInfo bfTextSeparatorStyle = new ImmutableStyleInfo(
			"visualDataExplorerBannerTextSeparator");
	
	/**
	 * Header defaults filled once per class and shared by all instances; Footer keeps its own map.
	 */
	private static final HashMap defaultStyleMap = new HashMap();

	private String backgroundImage;
	private String imageLocation;

	private Label textLabel;
	private Label secondaryTextLabel;
	private Image image;
	
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerHeader.html";

	private static synchronized void setupDefaultStyleMap() {
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put(HEADER_TEXT_CONTAINER_STYLE, bfTextContainerStyle);
			defaultStyleMap.put(HEADER_TEXT_STYLE, bfTextStyle);
			defaultStyleMap.put(HEADER_SECONDARY_TEXT_STYLE, bfSecondaryTextStyle);
			defaultStyleMap.put(HEADER_IMAGE_STYLE, bfImageStyle);
			defaultStyleMap.put(HEADER_TEXT_SEPARATOR_STYLE, bfTextSeparatorStyle);
			defaultStyleMap.put(HEADER_BACKDGROUND_STYLE, bfHeaderStyle);
		}
	}

	/**
	 * Constructor
	 */
	public Header() {
		setupDefaultStyleMap();
		((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);

		setComponent(HEADER_TEXT, new Label());
		setComponent(HEADER_SECONDARY_TEXT, new Label());
		// The field is set here, but write assigns it again from the component map, so the
		// component decides what is rendered.
		image = new Image();
		image.setUseAsFormElement(false);
		setComponent(HEADER_IMAGE, image);
		
    	setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
	}

	/**
	 * Write the header to the supplied PrintWriter.
	 * 
	 * @param out
	 *            the PrintWriter to write to
	 */
	public void write(PrintWriter out) throws IOException {

		this.image = (Image) getComponent(HEADER_IMAGE);
		// Parts with null content are removed before rendering so the template leaves them out.
		if (this.image != null && this.image.getImage() == null) {
			removeComponent(HEADER_IMAGE);
			this.image = null;
		}
		this.textLabel = (Label) getComponent(HEADER_TEXT);
		if (this.textLabel != null && this.textLabel.getText() == null) {
			removeComponent(HEADER_TEXT);
			this.textLabel = null;
		}
		this.secondaryTextLabel = (Label) getComponent(HEADER_SECONDARY_TEXT);
		if (this.secondaryTextLabel != null
				&& this.secondaryTextLabel.getText() == null) {
			removeComponent(HEADER_SECONDARY_TEXT);
			this.secondaryTextLabel = null;
		}

		// The plain names are saved so the prefixed versions last only for this render and
		// repeated writes do not stack prefixes.
		String backupImg = null;
		if (this.image != null)
			backupImg = this.image.getImage();
		String backupBckImg = this.getBackgroundImage();

		if (image != null && this.image.getImage() != null
				&& getImageLocation() != null) {
			this.image.setImage(getImageLocation() + this.image.getImage());
		}
		if (this.getBackgroundImage() != null && getImageLocation() != null) {
			this.setBackgroundImage(getImageLocation()
					+ this.getBackgroundImage());
		}

		// This must come after the prefixing, because the dictionary copies the background image
		// value.
		setTemplateDictionary(getDefaultTemplateDictionary());

		writeTemplate(this, null, out);

		this.setImage(backupImg);
		this.setBackgroundImage(backupBckImg);

		cleanUpResources();

	}

	/**
	 * returns the image file at the right corner of the header.
	 */
	public String getImage() {
		if (getComponent(HEADER_IMAGE) != null) {
			return ((Image) getComponent(HEADER_IMAGE)).getImage();
		} else {
			return null;
		}
	}

	/**
	 * sets the image file that is rendered on the right corner of the header.
	 * @param image the name of the image file
	 */
	public void setImage(String image) {
		if (getComponent(HEADER_IMAGE) != null) {
			((Image) getComponent(HEADER_IMAGE)).setImage(image);
		} else if (image != null) {
			Image img = new Image();
			img.setUseAsFormElement(false);
			img.setImage(image);
			setComponent(HEADER_IMAGE, img);
		}
	}

	/**
	 * returns the text string that is rendered on the right side of the header.
	 */
	public String getSecondaryText() {
		// This returns null after write has removed a null secondary text label;
		// getText likewise.
		if (getComponent(HEADER_SECONDARY_TEXT) != null) {
			return ((Label) getComponent(HEADER_SECONDARY_TEXT)).getText();
		} else {
			return null;
		}
	}

	/**
	 * sets the text string that is rendered on the right side of the header.
	 * @param secondaryText the text string
	 */
	public void setSecondaryText(String secondaryText) {
		if (getComponent(HEADER_SECONDARY_TEXT) != null) {
			((Label) getComponent(HEADER_SECONDARY_TEXT))
					.setText(secondaryText);
		} else if (secondaryText != null) {
			Label lbl = new Label();
			lbl.setText(secondaryText);
			setComponent(HEADER_SECONDARY_TEXT, lbl);
		}
	}

	/**
	 * returns the text string that is rendered on the left side of the header.
	 */
	public String getText() {
		if (getComponent(HEADER_TEXT) != null) {
			return ((Label) getComponent(HEADER_TEXT)).getText();
		} else {
			return null;
		}
	}

	/**
	 * sets the text string that is rendered on the left side of the header.
	 * @param text the text string
	 */
	public void setText(String text) {
		if (getComponent(HEADER_TEXT) != null) {
			((Label) getComponent(HEADER_TEXT)).setText(text);
		} else if (text != null) {
			Label lbl = new Label();
			lbl.setText(text);
			setComponent(HEADER_TEXT, lbl);
		}
	}

	/**
	 * Without an explicit location this falls back to the request's ComponentPropertyManager
	 * location.
	 */
	public String getImageLocation() {
		if(imageLocation != null) return imageLocation;
		return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
	}

	/**
	 * A trailing "/" is added when needed, e.g. "images" becomes "images/". Null and one-character
	 * values are stored unchanged, so "x" stays "x".
	 */
	public void setImageLocation(String iLocation) {
		// Make sure the location ends with a separator
		if (iLocation != null
				&& iLocation.length() > 1 && !iLocation.endsWith("/")) {
			StringBuffer sb = new StringBuffer(iLocation);
			sb.append('/');
			imageLocation = sb.toString();
		} else {
			imageLocation = iLocation;
		}
	}

	/**
	 * Prefixes the image and background names in place; calling it twice would add the prefix
	 * twice.
	 */
	private void updateImageLocations() {
		Image img = (Image) getComponent(HEADER_IMAGE);
		if (img != null && img.getImage() != null && getImageLocation() != null) {
			img.setImage(getImageLocation() + img.getImage());
		}
		if (getBackgroundImage() != null && getImageLocation() != null) {
			setBackgroundImage(getImageLocation() + getBackgroundImage());
		}
	}

	/**
	 * gets the background image of the header.
	 */
	public String getBackgroundImage() {
		return this.backgroundImage;
	}

	/**
	 * sets the background image of the header.
	 * @param backgroundImage
	 */
	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}
	
	protected HashMap getDefaultTemplateDictionary() {
		HashMap map = getTemplateDictionary();
		if(map == null) map = new HashMap();
		map.put("HEADER_BACKGROUND_IMAGE", getBackgroundImage());
		return map;
	}
}
