/*
 * Data explorer script: the explorer object (new sas_VisualDataExplorer(id, form name, query panel
 * id)) holds the settings its page writes (formAction, queryError, promptMessage, the panel's
 * images and tool tips, dataViewerId); resetViewerPositions puts the data viewer back at its
 * start, scrolled to its top left.
 */
function sas_VisualDataExplorer(id, formName, panelId)
{
  this.id = id;
  this.formName = formName;
  this.panelId = panelId;
}

sas_VisualDataExplorer.prototype.resetViewerPositions = function(all)
{
  var viewer = document.getElementById(this.id + "_content") || document.getElementById(this.dataViewerId);
  if (viewer) {
    viewer.scrollTop = 0;
    viewer.scrollLeft = 0;
  }
  if (all) window.scrollTo(0, 0);
};
