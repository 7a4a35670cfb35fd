/*
 * Extends PalettePicker into a color chooser: the constructor sets the cell template and style
 * classes for item, selected-item and preview cells, then fills the model with 30 color values.
 * write stores the preview cell markup (a spacer image with the preview class) in the template
 * dictionary before the palette is rendered, and getUpdatePreviewJavascript reads that entry back
 * to build the browser-side preview function. An empty item value stands for the automatic choice:
 * the Automatic button selects '', the preview script shows a label for it, and getDefaultValue
 * returns "" while it is selected. An optional text entry, kept as a component, lets a color be
 * typed in.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A ColorPicker renders a list of colors in a palette for a user to select one. 
 */
public class ColorPicker extends PalettePicker
{
	/**
	 * Prefix for the resource lookup of the localized "Automatic.txt" label, used by both the
	 * preview script and the Automatic button.
	 */
	private static final String RB_KEY = "ColorPicker.";
	/** The key of the text entry for a typed-in color among the components. */
	public static final String PALETTE_CUSTOM_COMPONENT = "PALETTE_CUSTOM_COMPONENT";

	/**
	 * Script text appended to the enabled branch of the preview function; null or empty adds
	 * nothing.
	 */
	private String onChange;
	/**
	 * Used only as the text color of the Automatic label in the preview; null leaves that color
	 * unset.
	 */
	private String automaticColor;
	/**
	 * While true, getDefaultValue returns "" so the automatic choice starts selected instead of
	 * the default color.
	 */
	private boolean automaticColorSelected;

	public ColorPicker()
	{
		super(Util.getName("cp"));
		setPaletteCellTemplate("ColorPaletteCell.html");
		StyleInfo sItemCell = new StyleInfo("ColorPickerItemCell");
		getStyleMap().put("PALETTE_ITEM_CELL", sItemCell);
		StyleInfo sSelectedItemCell = new StyleInfo("ColorPickerSelectedItemCell");
		getStyleMap().put("PALETTE_SELECTED_ITEM_CELL", sSelectedItemCell);
		StyleInfo sPreviewCell = new StyleInfo("ColorPickerPreviewCell");
		getStyleMap().put("PALETTE_PREVIEW_CELL", sPreviewCell);
		// Runs last, so the palette has its items before any caller can replace the model with
		// setModel.
		setDefaultModel();
	}
	
	public void write(PrintWriter out) throws IOException
	{
		ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());

		// The dictionary is created and stored when absent, so the entry put below is seen by
		// super.write and by getUpdatePreviewJavascript.
		HashMap dictionary = getTemplateDictionary();
		if(dictionary==null)
		{
			dictionary = new HashMap();
			setTemplateDictionary(dictionary);
		}
		StringBuffer sTag = new StringBuffer();
		String sImage = new StringBuffer().append(cpm.getImageLocation()).append("spacer.gif").toString();
		StyleInfo sPreviewCell = (StyleInfo) getStyleMap().get("PALETTE_PREVIEW_CELL");
		// The image is only a sized spacer; the preview color itself comes from the element's
		// background, which the preview script sets.
		sTag.append("<img src=\"").append(sImage).append("\" class=\"").append(sPreviewCell.getClassid()).append("\" style=\"border: 0px;\"/>");
		dictionary.put("PALETTE_PREVIEW_CELL_CONTENTS", sTag.toString());
		
		// Called only after the preview entry is in the dictionary, since the palette rendering
		// relies on it.
		super.write(out);
	}

	public void setDefaultColor(String newDefaultColor)
	{
		// The default color is the picker's default value, but getDefaultValue hides it while the
		// automatic choice is selected.
		setDefaultValue(newDefaultColor);
	}

	/** With the automatic choice selected, the empty item that stands for it is selected first. */
	protected String getDefaultValue()
	{
		return automaticColorSelected ? "" : super.getDefaultValue();
	}

	/** Script run when the chosen color changes. */
	public void setOnChange(String onChange)
	{
		this.onChange = onChange;
	}

	public String getOnChange()
	{
		return onChange;
	}

	/**
	 * The color the automatic choice stands for; selected tells whether the automatic choice is
	 * the current one.
	 */
	public void setAutomaticColor(String automaticColor, boolean selected)
	{
		this.automaticColor = automaticColor;
		this.automaticColorSelected = selected;
	}

	public String getAutomaticColor()
	{
		return automaticColor;
	}

	public boolean isAutomaticColorSelected()
	{
		return automaticColorSelected;
	}

	/**
	 * Whether a color may also be typed in (as #RRGGBB): the text entry for it is the component
	 * PALETTE_CUSTOM_COMPONENT, checked by a HexColorStringValidator.
	 */
	public void setAllowCustomEntry(boolean allow)
	{
		// Turning entry off drops the component; turning it on adds one only if none exists, so
		// repeated calls keep the same entry and its value.
		if (!allow)
		{
			removeComponent(PALETTE_CUSTOM_COMPONENT);
			return;
		}
		if (getComponent(PALETTE_CUSTOM_COMPONENT) == null)
		{
			// The entry's id follows the picker's, e.g. picker id "cp7" gives "cp7_custom".
			TextEntry entry = new TextEntry(getId() + "_custom");
			entry.setValidator(new HexColorStringValidator());
			setComponent(PALETTE_CUSTOM_COMPONENT, entry);
		}
	}

	public boolean isAllowCustomEntry()
	{
		// The component's presence is the only record of this setting.
		return getComponent(PALETTE_CUSTOM_COMPONENT) != null;
	}
	
	/**
	 * @see com.ralnoro.servlet.tbeans.html.PalettePicker#getUpdatePreviewJavascript()
	 */
	public String getUpdatePreviewJavascript()
	{
		StringBuffer sTag = new StringBuffer();

		StyleInfo sContainer = (StyleInfo) getStyleMap().get("PALETTE_CONTAINER");
		StyleInfo sContainerDisabled = (StyleInfo) getStyleMap().get("PALETTE_CONTAINER_DISABLED");
		// This entry is stored by write, so this method expects write to have run on the same
		// picker.
		String sPreviewTemplate = (String) getTemplateDictionary().get("PALETTE_PREVIEW_CELL_CONTENTS");
		
		// The function is named after the picker, e.g. id "cp7" gives cp7_updatePreview, and
		// drives the client object cp7_Obj.
		sTag.append("function ").append(getId()).append("_updatePreview()");
		sTag.append("{");
		sTag.append(" var preview = document.getElementById('preview_").append(getId()).append("');");
		sTag.append(" var container = document.getElementById('container_").append(getId()).append("');");
		sTag.append(" if(eval(").append(getId()).append("_Obj).isEnabled())");
		sTag.append("{");
		sTag.append(" var selectedItem=eval(").append(getId()).append("_Obj).getSelectedItem();");
		// An empty selection is the automatic choice, chosen by the Automatic button.
		sTag.append(" if(selectedItem=='')");
		sTag.append(" {");
		// The label is escaped because it sits inside a single-quoted script string.
		sTag.append("     preview.innerHTML='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(RB_KEY, "Automatic.txt", getLocale()))).append("';");		
		sTag.append("     preview.style.backgroundColor='#FFFFFF';");
		// The label is written in the color the automatic choice stands for.
		if (automaticColor != null)
			sTag.append("     preview.style.color='").append(BaseUtil.escapeSpecialCharacters(automaticColor)).append("';");
		sTag.append(" }");
		sTag.append(" else");
		sTag.append(" { ");
		// The item value goes straight into CSS, which works for the model's #RRGGBB values and
		// "transparent".
		sTag.append("    preview.style.backgroundColor=selectedItem;");
		// Non-automatic choices restore the preview markup in place of the Automatic label.
		sTag.append("    preview.innerHTML='").append(BaseUtil.escapeSpecialCharacters(sPreviewTemplate)).append("'; ");
		sTag.append(" } ");
		sTag.append(" container.className='").append(sContainer.getClassid()).append("';");
		// The preview of an enabled picker is updated whenever the chosen color changes, so the
		// change script runs here.
		if (onChange != null && onChange.length() > 0)
			sTag.append(" ").append(onChange).append(";");
		sTag.append("}");
		sTag.append("else");
		sTag.append("{");
		// A disabled picker gets a grey preview and the disabled container class, and its change
		// script does not run.
		sTag.append(" preview.style.backgroundColor='#D3D3D3';");
		sTag.append(" container.className='").append(sContainerDisabled.getClassid()).append("';");
		sTag.append("}");
		sTag.append("}");
		return sTag.toString();
	}
	
	
	/**
	 * Get the template used when rendering the cell for an item. 
	 * @see PalettePicker#getPaletteCellTemplate()
	 */
	public String getDefaultCellTemplate()
	{
		ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());
		String sImagePath = new StringBuffer().append(cpm.getImageLocation()).append("spacer.gif").toString();
		
		StringBuffer sTag = new StringBuffer();
		// The %-placeholders are left for the palette rendering to fill per item; %ITEM_VALUE
		// becomes the cell's background color.
		sTag.append("<td onclick=\"%ONCLICK\" class=\"%ITEM_CLASS\" style=\"%ITEM_STYLE ;background-color: %ITEM_VALUE\">");
		sTag.append("<img src=\"").append(sImagePath).append("\" class=\"%ITEM_CLASS\" style=\"display: block; border: 0px;%ITEM_STYLE\" /></td>");
		return sTag.toString();
	}
	
	/**
	 * Return the markup for the 'Automatic' button.
	 * @see com.ralnoro.servlet.tbeans.html.PalettePicker#getAutomaticCell()
	 */
	protected String getAutomaticCell()
	{
		// When the automatic choice is hidden, no row is added at all.
		if(!isAutomaticVisible())
			return "";
		Button button = new Button();
		button.setLabel(RB.getStringResource(RB_KEY, "Automatic.txt", getLocale()));
		button.setWidthPercentage(100);

		StringBuffer sOnClick = new StringBuffer();

		// An empty selection stands for the automatic color.
		sOnClick.append(getId()).append("_Obj.selectItem('');");
		if (getOnClick() != null)
			sOnClick.append(getOnClick());
		button.setOnClick(sOnClick.toString());
		button.setOnBlur("sas_Palette_BlurringLastFocusedItemInPalette();"); //$NON-NLS-1$
		
		String sCellContents = new StringBuffer()
				.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"buttonContainer\" width=\"100%\"><tr><td nowrap=\"nowrap\" class=\"buttonCenter\" align=\"center\"><button type=\"button\" class=\"button\"  onblur=\"sas_Palette_BlurringLastFocusedItemInPalette();\" onclick=\"")
				.append(sOnClick.toString())
				.append("\" style=\"width: 100%;\" onmouseover=\"this.className='button buttonRollover';\" onmouseout=\"this.className='button';\"><span>")
				.append(RB.getStringResource(RB_KEY, "Automatic.txt", getLocale()))
				.append("</span></button></td></tr></table>").toString();
		StringBuffer sCell = new StringBuffer();
		// The colspan comes from the dictionary's column count so the button row spans the full
		// palette width.
		sCell.append("<tr><td colspan=\"").append(getTemplateDictionary().get("PALETTE_CELL_COLUMN_COUNT")).append("\">");
		sCell.append(sCellContents.toString());
		sCell.append("</td></tr>");
		return sCell.toString();
	}
	
	/******************************************************************************
	 * 
	 * PROTECTED METHODS
	 * 
	 ******************************************************************************/
	/**
	 * Set the default model.
	 */
	protected void setDefaultModel()
	{
		// List order is the order in which colors appear in the palette; the last value,
		// "transparent", is not in #RRGGBB form.
		ArrayList a = new ArrayList();
		Item item;

		item = new Item();
		item.setValue("#000000");
		a.add(item);
		item = new Item();
		item.setValue("#0000FF");
		a.add(item);
		item = new Item();
		item.setValue("#A05000");
		a.add(item);
		item = new Item();
		item.setValue("#4F4F4F");
		a.add(item);
		item = new Item();
		item.setValue("#E8D898");
		a.add(item);
		item = new Item();
		item.setValue("#00FFFF");
		a.add(item);
		item = new Item();
		item.setValue("#FF00FF");
		a.add(item);
		item = new Item();
		item.setValue("#FFAA00");
		a.add(item);
		item = new Item();
		item.setValue("#808080");
		a.add(item);
		item = new Item();
		item.setValue("#00FF00");
		a.add(item);
		item = new Item();
		item.setValue("#E06090");
		a.add(item);
		item = new Item();
		item.setValue("#C0FF81");
		a.add(item);
		item = new Item();
		item.setValue("#FF00FF");
		a.add(item);
		item = new Item();
		item.setValue("#700000");
		a.add(item);
		item = new Item();
		item.setValue("#000080");
		a.add(item);
		item = new Item();
		item.setValue("#2A8307");
		a.add(item);
		item = new Item();
		item.setValue("#FF8000");
		a.add(item);
		item = new Item();
		item.setValue("#FF0080");
		a.add(item);
		item = new Item();
		item.setValue("#703070");
		a.add(item);
		item = new Item();
		item.setValue("#FF0000");
		a.add(item);
		item = new Item();
		item.setValue("#FF6060");
		a.add(item);
		item = new Item();
		item.setValue("#FF0055");
		a.add(item);
		item = new Item();
		item.setValue("#C0C0C0");
		a.add(item);
		item = new Item();
		item.setValue("#3883A8");
		a.add(item);
		item = new Item();
		item.setValue("#E0A860");
		a.add(item);
		item = new Item();
		item.setValue("#008080");
		a.add(item);
		item = new Item();
		item.setValue("#B090D0");
		a.add(item);
		item = new Item();
		item.setValue("#FFFFFF");
		a.add(item);
		item = new Item();
		item.setValue("#FFFF00");
		a.add(item);
		item = new Item();
		item.setValue("transparent");
		a.add(item);
		setModel(a);
	}

}
