/*
 * A palette picker (a color picker): new sas_Palette(id) for the bean of that id, whose page has
 * the preview cell preview_id, the container container_id and the palette of cells palette_id.
 * togglePaletteVisibility shows or hides the palette; a cell's selectItem chooses its value and
 * hides the palette; getSelectedItem is the value chosen ('' for the automatic choice). The
 * preview is drawn by the page's function id_updatePreview, where the bean writes one.
 */
function sas_Palette(id)
{
  this.id = id;
  this.selectedItem = "";
  this.enabled = true;
}

sas_Palette.prototype.setHideFormSelects = function(hide) { this.hideFormSelects = hide; };
sas_Palette.prototype.setLaunchImage = function(image) { this.launchImage = image; };
sas_Palette.prototype.setLaunchImageDisabled = function(image) { this.launchImageDisabled = image; };
sas_Palette.prototype.setSelectedItemClass = function(styleClass) { this.selectedItemClass = styleClass; };
sas_Palette.prototype.getSelectedItem = function() { return this.selectedItem; };
sas_Palette.prototype.isEnabled = function() { return this.enabled; };

sas_Palette.prototype.setSelectedItem = function(value)
{
  this.selectedItem = value == null ? "" : value;
  var preview = window[this.id + "_updatePreview"];
  if (preview && document.getElementById("preview_" + this.id)) preview();
};

sas_Palette.prototype.selectItem = function(value)
{
  this.setSelectedItem(value);
  var palette = document.getElementById("palette_" + this.id);
  if (palette) palette.style.display = "none";
};

sas_Palette.prototype.togglePaletteVisibility = function()
{
  var palette = document.getElementById("palette_" + this.id);
  if (palette && this.enabled) palette.style.display = palette.style.display == "none" ? "" : "none";
};

sas_Palette.prototype.setEnabled = function(enabled)
{
  this.enabled = enabled;
  var image = document.getElementById(this.id + "_launchImage");
  if (image) image.src = enabled ? this.launchImage : this.launchImageDisabled;
};

sas_Palette.prototype.enable = function() { this.setEnabled(true); };
sas_Palette.prototype.disable = function() { this.setEnabled(false); };

function sas_Palette_BlurringLastFocusedItemInPalette() { }
function sas_Palette_BlurringFirstFocusedItemInPalette() { }
