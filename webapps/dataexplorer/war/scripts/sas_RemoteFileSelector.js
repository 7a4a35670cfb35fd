/*
 * Remote file selector script: the location list of the tool bar goes to the folder chosen (the
 * open folder URL with the option's value, "&<name>=<location>") or back to the search results;
 * the "Show descriptions" box shows or hides the description rows its page lists.
 */
function sas_RemoteFileSelector_processLocationSelection(openFolderURL, searchResultsURL, value)
{
  if (value == "SEARCH_RESULTS") {
    window.location = searchResultsURL;
    return;
  }
  var i = value.indexOf("=");
  window.location = openFolderURL + value.substring(0, i + 1) + encodeURIComponent(value.substring(i + 1));
}

function sas_RemoteFileSelector_updateDescriptionDisplayStatus(checked, rows)
{
  for (var i = 0; i < rows.length; i++)
    if (rows[i]) rows[i].style.display = checked ? "" : "none";
}
