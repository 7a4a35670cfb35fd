/*
 * Button script the button beans write their pages for: sas_Button_setEnabledStatus enables or
 * disables a button (its container element gets the disabled flag its onclick checks, its center
 * cell the enabled or disabled style), by the status sas_Button_setState.ENABLED or DISABLED;
 * sas_Button_setState shows a button (a tab button) rolled over or not, by ROLLOVER or ROLLOUT.
 */
function sas_Button_setState(button)
{
  var center = document.getElementById(button.id + "_c");
  if (center) center.style.textDecoration = button.state == sas_Button_setState.ROLLOVER ? "underline" : "";
}
sas_Button_setState.ENABLED = 0;
sas_Button_setState.DISABLED = 1;
sas_Button_setState.ROLLOVER = 2;
sas_Button_setState.ROLLOUT = 3;

function sas_Button_setEnabledStatus(button)
{
  var container = document.getElementById(button.id);
  if (!container) return;
  var disabled = button.status == sas_Button_setState.DISABLED;
  container.disabled = disabled;
  var center = document.getElementById(button.centerId);
  if (center) center.className = disabled ? button.centerDisabledStyle : button.centerStyle;
  var inner = container.getElementsByTagName("button");
  for (var i = 0; i < inner.length; i++) inner[i].disabled = disabled;
  var img = document.getElementById(button.id + "_img");
  if (img && button.image) img.src = (button.imageLocation || "") + button.image;
}
