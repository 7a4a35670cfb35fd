/*
 * Filter and rank selector script of the report viewer's filter and rank dialog (filterRank.jsp).
 * The panel writes ID = new sas_FilterAndRankSelector(ID, action provider prefix), the messages of
 * its checks (invalidFilterValue, invalidRankValue, rankCountOutOfBounds, rankPercentOutOfBounds,
 * rankSumOutOfBounds), the texts the current filters list shows for a cleared axis (clearColText,
 * clearRowText) and, for each axis with no filter, clearFilters[0] (columns) or [1] (rows) = 'Y'
 * and a refresh. Its form is ID + "_FORM", its fields named with the prefix. The filter type shows
 * the filter area (ID + "_filterArea") or the rank area (ID + "_rankArea"); a choice in the current
 * filters list is what Clear clears, Clear All clears both axes. submit(mode) checks the value of
 * the chosen type (a number; a count at least 1, a percent above 0 and at most 100), puts the
 * clears into clearCol and clearRow and sends the form with the mode (COMMIT applies it, CANCEL
 * closes the dialog) to the dialog's action, which then shows the report again. A value left empty
 * while an axis is cleared adds no filter: only the clear is sent.
 */
function sas_FilterAndRankSelector(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
  this.form = document.getElementById(id + "_FORM");
  this.clearFilters = ["", ""];
  this.cleared = false;
  this.selectedFilter = -1;
}

sas_FilterAndRankSelector.prototype.field = function(name)
{
  return this.form.elements[this.apPrefix + name];
};

sas_FilterAndRankSelector.prototype.list = function()
{
  return window[this.apPrefix + "currentFilters"];
};

sas_FilterAndRankSelector.prototype.filterType = function()
{
  var radios = this.field("filterType");
  for (var i = 0; i < radios.length; i++) if (radios[i].checked) return radios[i].value;
  return "";
};

sas_FilterAndRankSelector.prototype.selectFilterType = function(type)
{
  document.getElementById(this.id + "_filterArea").style.display = type == "FILTER" ? "block" : "none";
  document.getElementById(this.id + "_rankArea").style.display = type == "RANK" ? "block" : "none";
};

/* The rank type is read from its list when the value is checked. */
sas_FilterAndRankSelector.prototype.selectRankType = function(type)
{
};

/* The edit button of the filter value: the value is typed in its entry. */
sas_FilterAndRankSelector.prototype.onEdit = function()
{
  this.field("filterValue").focus();
};

sas_FilterAndRankSelector.prototype.onChange = function(list)
{
  this.selectedFilter = list.selectedIndex;
};

sas_FilterAndRankSelector.prototype.onClear = function()
{
  if (this.selectedFilter < 0) return;
  this.clearFilters[this.selectedFilter] = "Y";
  this.cleared = true;
  this.refresh();
};

sas_FilterAndRankSelector.prototype.onClearAll = function()
{
  this.clearFilters[0] = "Y";
  this.clearFilters[1] = "Y";
  this.cleared = true;
  this.refresh();
};

/* The list shows the cleared text for each axis whose filter is cleared or that has none. */
sas_FilterAndRankSelector.prototype.refresh = function()
{
  var list = this.list();
  if (!list) return;
  var texts = [this.clearColText, this.clearRowText];
  for (var i = 0; i < 2 && i < list.nodes.length; i++) if (this.clearFilters[i] == "Y") list.nodes[i].text = texts[i];
  list.renderer(list.wrapperName);
};

sas_FilterAndRankSelector.prototype.check = function()
{
  var type = this.filterType();
  var entry = this.field(type == "RANK" ? "rankValue" : "filterValue");
  var text = entry.value.replace(/^\s+|\s+$/g, "");
  if (text == "" && this.cleared) {
    var radios = this.field("filterType");
    for (var i = 0; i < radios.length; i++) radios[i].disabled = true;
    return true;
  }
  var value = Number(text);
  var message = null;
  if (text == "" || isNaN(value)) message = type == "RANK" ? this.invalidRankValue : this.invalidFilterValue;
  else if (type == "RANK") {
    var rankType = this.field("rankType").value;
    if (rankType == "COUNT" && value < 1) message = this.rankCountOutOfBounds;
    else if (rankType == "PERCENT" && (value <= 0 || value > 100)) message = this.rankPercentOutOfBounds;
  }
  if (message == null) return true;
  alert(message);
  entry.focus();
  return false;
};

sas_FilterAndRankSelector.prototype.submit = function(mode)
{
  if (mode == "COMMIT" && !this.check()) return;
  this.field("clearCol").value = this.clearFilters[0];
  this.field("clearRow").value = this.clearFilters[1];
  this.field("mode").value = mode;
  this.form.submit();
};
