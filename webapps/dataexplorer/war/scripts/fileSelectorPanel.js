/*
 * File selector script: sas_FileSelectorPanel_prompt opens the file (open) selector in its window;
 * when the page asks to prompt first, the explorer named (its promptMessage) asks the user to
 * confirm before, and a refusal opens nothing.
 */
function sas_FileSelectorPanel_prompt(prompt, explorerId, url, width, height, target, modal)
{
  var explorer = window[explorerId];
  if (prompt && !confirm(explorer && explorer.promptMessage ? explorer.promptMessage : "")) return;
  sas_modalSelector_openModal(url, target, "width=" + width + ",height=" + height + ",resizable=1,scrollbars=1", modal == "true");
}
