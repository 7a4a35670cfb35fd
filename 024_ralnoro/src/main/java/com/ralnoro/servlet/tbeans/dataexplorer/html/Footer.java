package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * Draws the footer for the Visual Data Explorer HTML components.
 */
public class Footer extends Header implements FooterKeysInterface, FooterStyleKeysInterface {

    private static final ImmutableStyleInfo bfTextContainerStyle
        = new ImmutableStyleInfo("visualDataExplorerFooterTextContainer");
    private static final ImmutableStyleInfo bfTextStyle
        = new ImmutableStyleInfo("visualDataExplorerFooterText");
    private static final ImmutableStyleInfo bfSecondaryTextStyle
        = new ImmutableStyleInfo("visualDataExplorerFooterSecondaryText");
    private static final ImmutableStyleInfo bfImageStyle
        = new ImmutableStyleInfo("visualDataExplorerFooterImage");
    private static final ImmutableStyleInfo bfTextSeparatorStyle
		= new ImmutableStyleInfo("visualDataExplorerFooterTextSeparator");

    /**
     * Shared by every Footer and filled once; reads afterwards are unsynchronized.
     */
    private static final HashMap defaultStyleMap = new HashMap();

    public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerFooter.html";

    private String backgroundImage;
    private Image image;
    private Label textLabel;
    private Label secondaryTextLabel;

    /**
     * Synchronized so that two constructors running at once cannot both see an empty map and fill
     * it together.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put(FOOTER_TEXT_CONTAINER_STYLE, bfTextContainerStyle);
            defaultStyleMap.put(FOOTER_TEXT_STYLE, bfTextStyle);
            defaultStyleMap.put(FOOTER_SECONDARY_TEXT_STYLE, bfSecondaryTextStyle);
            defaultStyleMap.put(FOOTER_IMAGE_STYLE, bfImageStyle);
            defaultStyleMap.put(FOOTER_TEXT_SEPARATOR_STYLE, bfTextSeparatorStyle);
        }
    }

    /**
     * Constructor
     */
    public Footer() {
        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

        setComponent(FOOTER_TEXT, new Label());
        setComponent(FOOTER_SECONDARY_TEXT, new Label());
        // This local shadows the image field; the field is only assigned during write.
        Image image = new Image();
        image.setUseAsFormElement(false);
        setComponent(FOOTER_IMAGE, image);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    }

	
	/**
	 * returns the image file at the right corner of the footer.
	 */
	public String getImage() {
        if (getComponent(FOOTER_IMAGE) != null) {
            return ((Image)getComponent(FOOTER_IMAGE)).getImage();
        } else {
            return null;
        }
	}
	
	
    /**
     * returns the text string that is rendered on the right side of the footer.
     */
	public String getSecondaryText() {
        return getComponent(FOOTER_SECONDARY_TEXT) != null ? ((Label)getComponent(FOOTER_SECONDARY_TEXT)).getText() : null;
	}
	
	
    /**
     * returns the text string that is rendered on the left side of the footer.
     */
	public String getText() {
        return getComponent(FOOTER_TEXT) != null ? ((Label)getComponent(FOOTER_TEXT)).getText() : null;
	}
	
	
	/**
	 * sets the image file that is rendered  on the right corner of the footer.
	 *  @param image the name of the image file
	 */
	public void setImage(String image) {
        // When the component was removed, a new image is made only for a non-null name, so null
        // leaves the footer without an image.
        if (getComponent(FOOTER_IMAGE) != null) {
            ((Image)getComponent(FOOTER_IMAGE)).setImage(image);
        } else if (image != null) {
            Image img = new Image();
            img.setUseAsFormElement(false);
            img.setImage(image);
            setComponent(FOOTER_IMAGE, img);
        }
	}
	
	
	/**
	 * sets the text string that is rendered on the right side of the footer.
	 *  @param secondaryText the text string
	 */
	public void setSecondaryText(String secondaryText) {
        // A null text with the label already removed leaves it removed.
        if (getComponent(FOOTER_SECONDARY_TEXT) != null) {
            ((Label)getComponent(FOOTER_SECONDARY_TEXT)).setText(secondaryText);
        } else if (secondaryText != null) {
            Label lbl = new Label();
            lbl.setText(secondaryText);
            setComponent(FOOTER_SECONDARY_TEXT, lbl);
        }
	}
	
	
	/**
	 * sets the text string that is rendered on the left side of the footer.
	 *  @param text the text string
	 */
	public void setText(String text) {
        if (getComponent(FOOTER_TEXT) != null) {
            ((Label)getComponent(FOOTER_TEXT)).setText(text);
        } else if (text != null) {
            Label lbl = new Label();
            lbl.setText(text);
            setComponent(FOOTER_TEXT, lbl);
        }
	}
	 
	/**
	 * gets the background image of the footer.
	 */
	public String getBackgroundImage() {
        return this.backgroundImage;
    }
	
	/**
	 * sets the background image of the footer.
	 * @param backgroundImage
	 */
	public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    } 
	
	 /**
     * Write the footer to the supplied PrintWriter.
     * 
	 * @param out the PrintWriter to write to
	 */
	public void write(PrintWriter out) throws IOException {
		
        //If the Image String is null then the Image Tag is not added to the
        //Output HTML
        this.image = (Image)getComponent(FOOTER_IMAGE);
        // Components with null content are removed so the template leaves out their markup; the
        // setters re-create them if a value is set later.
        if (this.image != null && this.image.getImage() == null) {
            removeComponent(FOOTER_IMAGE);
            this.image = null;
        }
        this.textLabel = (Label)getComponent(FOOTER_TEXT);
        if (this.textLabel != null && this.textLabel.getText() == null) {
            removeComponent(FOOTER_TEXT);
            this.textLabel = null;
        }
        this.secondaryTextLabel = (Label)getComponent(FOOTER_SECONDARY_TEXT);
        if (this.secondaryTextLabel != null && this.secondaryTextLabel.getText() == null) {
            removeComponent(FOOTER_SECONDARY_TEXT);
            this.secondaryTextLabel = null;
        }

        // The plain names are saved so that the image location prefix added for rendering does not
        // stay on the properties; without the restore each write would prepend the location again.
        String backupImg = null;
        if (this.image != null) backupImg = this.image.getImage();
        String backupBckImg = this.getBackgroundImage();

        if (image != null && this.image.getImage() != null && getImageLocation() != null) {
            this.image.setImage(getImageLocation() + this.image.getImage());
        }
        if (this.getBackgroundImage() != null && getImageLocation() != null) {
            this.setBackgroundImage(getImageLocation() + this.getBackgroundImage());
        }

    	// The dictionary must be refreshed after the background image is prefixed, since it copies
    	// the prefixed value.
    	setTemplateDictionary(getDefaultTemplateDictionary());
    	
        writeTemplate(this, null, out); 

        // After a removed image, setImage(null) does not create a new component.
        this.setImage(backupImg);
        this.setBackgroundImage(backupBckImg);

        // This runs only when writeTemplate returns normally; an IOException skips the restore of
        // the image names.
        cleanUpResources();
	}
	
	protected HashMap getDefaultTemplateDictionary(){
		// The existing dictionary is updated in place when there is one, so any other entries are
		// kept.
		HashMap map = getTemplateDictionary();
		if(map == null) map = new HashMap();
		map.put("FOOTER_BACKGROUND_IMAGE", getBackgroundImage());
		return map;
	}

}
