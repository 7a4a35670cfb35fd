/*
 * Data explorer views navigator panel script: the panel object (new
 * sas_VisualDataExplorerViewsNavigatorSelector(id, action provider prefix)); its tree's views
 * link to the explorer, which shows the view followed, and its buttons run the explorer's
 * save view, save view as and manage views actions.
 */
function sas_VisualDataExplorerViewsNavigatorSelector(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
}
