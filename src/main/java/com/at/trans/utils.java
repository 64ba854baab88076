package com.at.trans;

import anywheresoftware.b4a.BA;

/**
 * A code module: the names of the screen transition animations and the sub that applies them.
 */
public class utils {
public static String _animation_left_right = "";
public static String _animation_left_right1 = "";
public static String  _process_globals() throws Exception{
// names of the anim resources: enter from the left, leave to the right
_animation_left_right = "animation_left_right";
_animation_left_right1 = "animation_left_right1";
return "";
}
public static String  _setanimation(BA _ba,String _inanimation,String _outanimation) throws Exception{
android.content.res.Resources _res = _ba.activity.getResources();
String _pkg = _ba.activity.getPackageName();
_ba.activity.overridePendingTransition(_res.getIdentifier(_inanimation,"anim",_pkg),_res.getIdentifier(_outanimation,"anim",_pkg));
return "";
}
}
