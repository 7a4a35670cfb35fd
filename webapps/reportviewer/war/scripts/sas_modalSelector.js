/*
 * Selector window script: sas_modalSelector_openModal opens a selector page (SelectorServlet) in
 * the named window with the given window features and brings it to the front.
 */
function sas_modalSelector_openModal(url, name, features, modal)
{
  var w = window.open(url, name, features);
  if (w) w.focus();
  return w;
}
