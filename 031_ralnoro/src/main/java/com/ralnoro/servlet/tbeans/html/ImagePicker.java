/*
 * Specialises the palette picker so that its palette cells and its preview show images. The
 * constructor adds cell and preview style entries to the inherited style map and sets the launch
 * icons. write puts an img element into the template dictionary as the preview cell's contents and
 * then hands rendering to the parent. The generated script swaps the preview's src when the
 * selection or the enabled state changes. The default image fields are set only in write, so
 * script built before write embeds the text null in place of those paths.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * This component displays a preview image and a palette of images to choose
 * from.
 */

public class ImagePicker extends PalettePicker 
{

	/**
	 * Constructor for ImagePicker.
     */
	 	
	public ImagePicker() 
	{
		super(Util.getName("ip"));
		this.setPaletteCellTemplate("ImagePaletteCell.html");
		
		StyleInfo itemCellStyle = new StyleInfo("ImagePickerItemCell");
		// The keys added here are looked up by name elsewhere, so renaming one breaks the styling
		// of that cell.
		this.getStyleMap().put("PALETTE_ITEM_CELL", itemCellStyle);
		
		StyleInfo selectedItemCellStyle = new StyleInfo("ImagePickerSelectedItemCell");
		this.getStyleMap().put("PALETTE_SELECTED_ITEM_CELL", selectedItemCellStyle);
		
		StyleInfo previewCellStyle = new StyleInfo("ImagePickerPreviewCell");
		this.getStyleMap().put("PALETTE_PREVIEW_CELL", previewCellStyle);
		
		this.setLaunchImage("PointerDown.gif");
		this.setLaunchImageDisabled("PointerDown_disabled.gif");
	}

	/* 
	 * Overriding write method to supply its own template dictionary.
	 */
	
	public void write(PrintWriter out) throws IOException 
	{
		// The ComponentPropertyManager supplies the location of the images.
		ComponentPropertyManager comProploader = 
			ComponentPropertyManager.getInstance(getRequest());
			
		// A placeholder set through the setters wins. Otherwise the path is the image location
		// followed directly by the file name, e.g. location /img/ gives
		// /img/IconPicker_disabled.gif. Both fields are recomputed on every write, so setter
		// changes take effect on the next render.
		this.defaultImageDisabled = this.imagePlaceholderDisabled != null ? this.imagePlaceholderDisabled : (new StringBuffer()).append(comProploader.getImageLocation())
		.append("IconPicker_disabled.gif").toString();
		
		this.defaultImage = this.imagePlaceholder != null ? this.imagePlaceholder : (new StringBuffer()).append(comProploader.getImageLocation())
		.append("IconPicker.gif").toString();

		// The dictionary is created only when absent, so entries a caller put in before write are
		// kept alongside this one.
		if (this.getTemplateDictionary() == null) {
			this.setTemplateDictionary(new HashMap());
		}

		// The current default value serves as the image URL; with none, the preview shows the
		// enabled default icon.
		String imageSrc = getDefaultValue();
		if (imageSrc == null) imageSrc = this.defaultImage;
		
		// The img id is the component id plus _previewImage, which is the element the
		// update-preview script looks up, so the two must stay in step.
		this.getTemplateDictionary().put("PALETTE_PREVIEW_CELL_CONTENTS",
		(new StringBuffer()).append("<img id=\"").append(getId()).append("_previewImage\" ")
			.append("src=\"").append(imageSrc).append("\" />").toString());

		// Runs after the dictionary is filled, so the parent's rendering sees the preview
		// contents.
		super.write(out);
	}
	
	public String getDefaultCellTemplate() 
	{
		// %ONCLICK and %ITEM_VALUE stay as literal tokens in the template; each palette cell is a
		// td whose image source is the item's value.
		StringBuffer scratch = new StringBuffer();

		scratch
		.append("<td onclick=\"").append("%ONCLICK").append("\" class=\"\" style=\"\">")
		.append("<img src=\"%ITEM_VALUE\" />")
		.append("</td>");
			
		return scratch.toString();
	}	
/**
     * Override java script that updates the preview.
     */		
	public String getUpdatePreviewJavascript() 
	{
		// Both container entries must already be in the inherited map; if one is missing, the cast
		// yields null and getClassid throws NullPointerException.
		StyleInfo containerStyle = (StyleInfo)getStyleMap().get("PALETTE_CONTAINER");
		StyleInfo containerStyledisabled = (StyleInfo)getStyleMap().get("PALETTE_CONTAINER_DISABLED");

		// Builds one function named after the id, e.g. id ip1 gives ip1_updatePreview(). When the
		// client object id_Obj is enabled, an empty selection shows defaultImage, any other
		// selection becomes the src directly, and the container gets the normal class. When it is
		// disabled, the disabled image and class are used whatever the selection.
		StringBuffer js = new StringBuffer();

		js.append("function ").append(getId()).append("_updatePreview()");
		js.append("{");
		js.append(" var previewImage= document.getElementById('").append(getId()).append("_previewImage');");
		// The container element must carry the id container_ followed by the component id.
		js.append(" var container = document.getElementById('container_").append(getId()).append("');");
		js.append(" if(eval(").append(getId()).append("_Obj).isEnabled())");
		js.append("{");
		js.append((new StringBuffer()).append("if(eval(").append(getId()).append("_Obj).getSelectedItem()=='')").toString());
		js.append((new StringBuffer()).append(" previewImage.src='").append(this.defaultImage).append("';").toString());
		js.append("else");
		js.append(" previewImage.src=eval(").append(getId()).append("_Obj).getSelectedItem();");
		js.append(" container.className='").append(containerStyle.getClassid()).append("';");
		js.append("}");
		js.append("else");
		js.append("{");
		js.append((new StringBuffer()).append(" previewImage.src='").append(this.defaultImageDisabled).append("';").toString());
		js.append(" container.className='").append(containerStyledisabled.getClassid()).append("';");
		js.append("}");
		js.append("}");
		
		return js.toString();
	}	
	/**
	 * Resolved in write and embedded as literal URLs in the generated script.
	 */
	protected String defaultImageDisabled = null;
	protected String defaultImage = null;

	/* Images shown in the preview, instead of the default icons, while nothing is chosen. */
	protected String imagePlaceholder = null;
	protected String imagePlaceholderDisabled = null;

	public void setImagePlaceholder(String image) {
		this.imagePlaceholder = image;
	}

	public void setImagePlaceholderDisabled(String image) {
		this.imagePlaceholderDisabled = image;
	}
}
