/*
 * Keeps the app's settings as string key/value pairs in a Map, backed by a file in the internal
 * storage directory. _initialize binds the context and file name, and _loadsettings then fills the
 * table from that file or starts it empty. The getters and _setkeyvalue work only on the in-memory
 * table, and nothing reaches disk until _savesettings writes the whole table back. Every operation
 * logs its key or outcome.
 */
package com.at.trans;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class appsettingsutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _settingstable = null;
public String _mvarfilename = "";
public com.at.trans.main _main = null;
public com.at.trans.global _global = null;
public com.at.trans.translationhistory _translationhistory = null;
public com.at.trans.httputils2service _httputils2service = null;
public com.at.trans.activity_result _activity_result = null;
public com.at.trans.utils _utils = null;
public com.at.trans.dbutils _dbutils = null;
public com.at.trans.aabout _aabout = null;
/**
 * Builds the BA only on the first call; later calls skip to raising class_globals, so every
 * _initialize goes through that event again.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.at.trans.appsettingsutils");
// the sub table is loaded once and shared by all instances
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
// In shell mode it raises CREATE and returns before class_globals is raised.
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "com.at.trans.appsettingsutils", ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_settingstable = new anywheresoftware.b4a.objects.collections.Map();
_mvarfilename = "";
return "";
}
/**
 * Gives true only when the file existed and the delete succeeded; the in-memory table is left as
 * it is.
 */
public boolean  _deletesettings() throws Exception{
if (__c.File.Exists(__c.File.getDirInternal(),_mvarfilename)) { 
__c.Log("<File setting was deleted>");
return __c.File.Delete(__c.File.getDirInternal(),_mvarfilename);
 }else {
__c.Log("<File setting does not exist>");
 };
return false;
}
/**
 * A missing key yields an empty string, so an absent key and a stored "" look the same to callers.
 */
public String  _getkeyvalue(String _key) throws Exception{
String _result = "";
_result = BA.ObjectToString(_settingstable.GetDefault((Object)(_key),(Object)("")));
__c.Log("<"+_key+" = "+_result+">");
return _result;
}
public String  _getkeyvalue2(String _key,String _defaultvalue) throws Exception{
String _result = "";
_result = BA.ObjectToString(_settingstable.GetDefault((Object)(_key),(Object)(_defaultvalue)));
__c.Log("<"+_key+" = "+_result+">");
return _result;
}
/**
 * innerInitialize runs before the name is stored, so class_globals cannot blank the name
 * afterwards.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
innerInitialize(_ba);
_mvarfilename = _filename;
__c.Log("<File setting name was set to:"+_filename+">");
return "";
}
/**
 * Must run before any get or set, because the table is initialized or replaced only here; returns
 * true only when the file was found.
 */
public boolean  _loadsettings() throws Exception{
if (__c.File.Exists(__c.File.getDirInternal(),_mvarfilename)) { 
_settingstable = __c.File.ReadMap(__c.File.getDirInternal(),_mvarfilename);
__c.Log("<File setting was loaded>");
return __c.True;
 }else {
// no settings file yet: start with an empty table
_settingstable.Initialize();
__c.Log("<File setting was not found>");
return __c.False;
 }
}
/**
 * Overwrites the whole file with the current table, not just the changed keys.
 */
public String  _savesettings() throws Exception{
__c.File.WriteMap(__c.File.getDirInternal(),_mvarfilename,_settingstable);
__c.Log("<File setting was saved>");
return "";
}
public String  _setkeyvalue(String _key,String _value) throws Exception{
_settingstable.Put((Object)(_key),(Object)(_value));
__c.Log("<"+_key+" = "+_value+">");
return "";
}
/**
 * Only records the sender; every sub name gets SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
ba.sharedProcessBA.sender = _sender;
return BA.SubDelegator.SubNotFound;
}
}
