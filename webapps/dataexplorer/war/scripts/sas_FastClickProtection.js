/*
 * Fast click protection: after the first click on a link that leaves the page, or the first form
 * sent, further clicks and sends are ignored until the next page comes, and the message given
 * (e.g. "Progress") is shown at the top of the page. With a keep-alive URL (secure connections) the
 * URL is requested once a minute while the page is open.
 */
function sas_FastClick_createFastClickManager(keepAliveURL, message)
{
  var busy = false;
  var note = null;
  var start = function() {
    busy = true;
    if (!note) {
      note = document.createElement("div");
      note.id = "progress";
      note.style.cssText = "position:fixed;top:0;left:0;padding:2px 8px;background:#ffffe0;border:1px solid #888";
      note.appendChild(document.createTextNode(message || ""));
      document.body.appendChild(note);
    }
    note.style.display = "block";
  };
  document.addEventListener("click", function(e) {
    var a = e.target.closest ? e.target.closest("a") : null;
    var href = a ? a.getAttribute("href") : null;
    if (!href || href.charAt(0) == "#" || /^javascript:/i.test(href) || (a.target && a.target != "_self")) return;
    if (busy) { e.preventDefault(); e.stopPropagation(); return; }
    start();
  }, true);
  document.addEventListener("submit", function(e) {
    if (e.target.target && e.target.target != "_self") return;
    if (busy) { e.preventDefault(); return; }
    start();
  }, true);
  window.addEventListener("pageshow", function() {
    busy = false;
    if (note) note.style.display = "none";
  });
  if (keepAliveURL)
    setInterval(function() { new Image().src = keepAliveURL.replace(/\\/g, "/") + "&t=" + new Date().getTime(); }, 60000);
}
