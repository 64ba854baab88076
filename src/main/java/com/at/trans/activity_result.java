/*
 * Shows a translation result, lets the user hear it through a text-to-speech object with a chosen
 * language, stop speech, save the result to tblTranslations or delete a stored row, and copy or
 * share the text. The Android lifecycle methods forward to the BA event runtime: onCreate builds
 * an empty layout and polls until it has a size, then afterFirstLayout creates the activity BA,
 * runs the globals and raises activity_create and activity_resume. Later events reach the
 * underscore-prefixed static subs by name through processBA. Data shared between calls lives in
 * static fields (mostCurrent, processBA, _strresult, _mode, _recid, _tts1); this file only resets
 * the input fields in _process_globals and reads them elsewhere.
 */
package com.at.trans;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activity_result extends Activity implements B4AActivity{
	/**
	 * Instance that most recently created or resumed; onPause sets it to null, so static subs
	 * reached between a pause and the next resume see no current instance.
	 */
	public static activity_result mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width, and reset by each onCreate so the poll runs
	 * again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes; it decides whether processBA is built
	 * and is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so a later instance in the same
     * process can finish it in onCreate.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds the process BA and loads its sub table;
		// later creations reuse it and finish any older instance left over from a pause.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.at.trans", "com.at.trans.activity_result");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (activity_result).");
				p.finish();
			}
		}
		mostCurrent = this;
		// The shared activity BA link stays null from here until afterFirstLayout stores the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// the activity is created once the layout has been measured
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms on the BA handler until the layout has a nonzero width, then runs
	 * afterFirstLayout once; it stops if the flag is already set or mostCurrent became null from a
	 * pause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the layout keeps that size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper must exist before globals and activity_create,
	 * because _activity_create loads "frmResult" into _activity and places the wrappers made by
	 * _globals. isFirst flips only after activity_create so the sub sees true on its first run,
	 * and mostCurrent is checked again since a pause during that event clears it and then no
	 * resume is raised.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.at.trans", "com.at.trans.activity_result");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode the runtime gets SHELL on the first run and CREATE with the BA objects,
		// and the activity wrapper is rebuilt against the activity BA.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.at.trans.activity_result", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (activity_result) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (activity_result) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Calls invalidateOptionsMenu by reflection from Honeycomb on, so the Copy and Share items
		// added in activity_create are built into the options menu.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Items are kept in the order added; the list is made on the first add and read by
 * onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Without items no menu is shown. Otherwise each item becomes a MenuItem in added order,
		// with its icon if any, placed in the bar when addToBar is set, and a listener raising the
		// lowercased event name plus "_click"; for example "eCopy" raises "ecopy_click", which
		// reaches _ecopy_click.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return activity_result.class;
	}
    /**
     * Null until the first key event, then the cached result of subExists, so the sub table is
     * queried once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and later the Back key is consumed at once and the keypress event is
        	// posted to run later on the handler; other keys run directly and reach the default
        	// handling only when the sub returns false.
        	if (keyCode == KeyEvent.KEYCODE_BACK &&
        		Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        		HandleKeyDelayed hkd = new HandleKeyDelayed();
        		hkd.kc = keyCode;
        		BA.handler.post(hkd);
        		return true;
        	}
        	else {
        		if (new HandleKeyDelayed().runDirectly(keyCode))
        			return true;
        	}
        }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; false with Back finishes the activity; false for
		 * any other key lets the system handle it. _activity_keypress returns true for Back and
		 * false otherwise.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	   		if (res == null || res == true) {
                return true;
            }
	   		else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	// Same rule as keypress: a null or true result from the sub consumes the key.
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	if (res == null || res == true)
        		return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the starting one.
        this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so no pause event is
        // raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed and is true when the activity is finishing, as after
        // Back. An unfinished instance is then kept in previousOne.
        BA.LogInfo("** Activity (activity_result) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a later onCreate has no older instance to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself; later resumes post ResumeMessage instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when this instance was paused or replaced before the posted message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activity_result) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	 
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Invokes the static initializeProcessGlobals of the package's main class by reflection; any
     * failure becomes a RuntimeException, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public EditTextWrapper _txtresult = null;
public ButtonWrapper _btnread = null;
public SpinnerWrapper _cbolanguage = null;
public ButtonWrapper _btnstop = null;
public AdViewWrapper _adview1 = null;
/**
 * Static state outlives instance recreation: _mode 0 labels the second button Save, any other
 * value Delete, and _recid is the row ID used for deletion, with 0 meaning none.
 */
public static String _lngfrom = "";
public static String _lngto = "";
public static String _strsource = "";
public static String _strresult = "";
public static int _mode = 0;
public static long _recid = 0L;
public ButtonWrapper _btnsave = null;
/**
 * Created in _process_globals, initialized in create and resume when not yet initialized, and
 * released in pause.
 */
public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public com.at.trans.main _main = null;
public com.at.trans.global _global = null;
public com.at.trans.translationhistory _translationhistory = null;
public com.at.trans.httputils2service _httputils2service = null;
public com.at.trans.utils _utils = null;
public com.at.trans.dbutils _dbutils = null;
public com.at.trans.aabout _aabout = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("frmResult",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Translator Result");
mostCurrent._txtresult.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._txtresult.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Worked example at density 1 with a 480x800 activity and 48-pixel spinner and stop button: the
// result box is 460 wide and 800-48-48-50-50 = 604 high, the spinner top is 10+604+4 = 618 and its
// width 480-2*10 = 460.
mostCurrent._txtresult.setWidth((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._txtresult.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._cbolanguage.getHeight()-mostCurrent._btnstop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._txtresult.setText(_strresult);
mostCurrent._cbolanguage.setTop((int) (mostCurrent._txtresult.getTop()+mostCurrent._txtresult.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._cbolanguage.setLeft(mostCurrent._txtresult.getLeft());
mostCurrent._cbolanguage.setWidth((int) (mostCurrent._activity.getWidth()-(mostCurrent._cbolanguage.getLeft()*2)));
// The entry order must match the cases in _setttslang: index 0 is English (US) and index 11
// Russian.
mostCurrent._cbolanguage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"English (US)","English (UK)","French","German","Italian","Spanish","Portuguese","Chinese","Japanese","Korean","Hindi (India)","Russian"}));
mostCurrent._cbolanguage.setSelectedIndex((int) (0));
// Continuing the example with 100-pixel buttons: the stop button top is 10+604+48+5 = 667 and its
// left 480-200-10 = 270, so Save sits at 170 and Read at 370, all on one row.
mostCurrent._btnstop.setTop((int) (mostCurrent._txtresult.getTop()+mostCurrent._txtresult.getHeight()+mostCurrent._cbolanguage.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._btnstop.setLeft((int) (mostCurrent._activity.getWidth()-(mostCurrent._btnstop.getWidth()*2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._btnsave.setTop(mostCurrent._btnstop.getTop());
mostCurrent._btnsave.setLeft((int) (mostCurrent._btnstop.getLeft()-mostCurrent._btnsave.getWidth()));
if (_mode==0) { 
mostCurrent._btnsave.setText("Save");
 }else {
mostCurrent._btnsave.setText("Delete");
 };
mostCurrent._btnread.setTop(mostCurrent._btnstop.getTop());
mostCurrent._btnread.setLeft((int) (mostCurrent._btnstop.getLeft()+mostCurrent._btnread.getWidth()));
// views stay disabled until the TTS engine reports ready
{
final int step189 = 1;
final int limit189 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit189 ;_i = _i + step189 ) {
mostCurrent._activity.GetView(_i).setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// Initializing raises TTS1_Ready, handled by _tts1_ready, which enables the views again.
if (anywheresoftware.b4a.keywords.Common.Not(_tts1.IsInitialized())) { 
_tts1.Initialize(processBA,"TTS1");
 };
mostCurrent._activity.AddMenuItem("Copy","eCopy");
mostCurrent._activity.AddMenuItem("Share","eShare");
// The ad view is added only when the free-version flag in global is set, 320x50 dip at the bottom;
// at 800 pixels of height and density 1 its top is 800-50 = 750.
if (mostCurrent._global._free_version /*boolean*/ ) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
return "";
}
/**
 * Back finishes the activity, sets the transition animation through utils and returns true so
 * runDirectly consumes the key; any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
mostCurrent._utils._setanimation(mostCurrent.activityBA,mostCurrent._utils._animation_left_right /*String*/ ,mostCurrent._utils._animation_left_right1 /*String*/ );
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * _activity_resume initializes the object again whenever IsInitialized reports false.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_tts1.Release();
return "";
}
/**
 * Runs on each resume, including right after activity_create on first creation, so the views are
 * disabled again until TTS1_Ready fires.
 */
public static String  _activity_resume() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._activity.GetView(_i).setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(_tts1.IsInitialized())) { 
_tts1.Initialize(processBA,"TTS1");
 };
return "";
}
/**
 * Duplicates are found by _isexisting on LangFrom, LangTo and SourceString. The DateTime value is
 * the date as two-digit month, day and four-digit year, a space, then 12-hour time with an AM/PM
 * marker.
 */
public static String  _addtohistory() throws Exception{
anywheresoftware.b4a.objects.collections.Map _rstxhist = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
_rstxhist = new anywheresoftware.b4a.objects.collections.Map();
if (_isexisting()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Translation Result Already Exists!",anywheresoftware.b4a.keywords.Common.False);
 }else {
_sql1 = mostCurrent._global._loadsql(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm a");
_rstxhist.Initialize();
_rstxhist.Put((Object)("DateTime"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// _insertmap2 binds the values as parameters, so they go in unescaped.
_rstxhist.Put((Object)("LangFrom"),(Object)(_lngfrom));
_rstxhist.Put((Object)("LangTo"),(Object)(_lngto));
_rstxhist.Put((Object)("SourceString"),(Object)(_strsource));
_rstxhist.Put((Object)("ResultString"),(Object)(_strresult));
mostCurrent._dbutils._insertmap2(mostCurrent.activityBA,_sql1,"tblTranslations",_rstxhist);
_sql1.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Translation Result Saved Successfully!",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Empty text is never spoken.
 */
public static String  _btnread_click() throws Exception{
if (mostCurrent._txtresult.getText().length()>0) { 
_tts1.Speak(mostCurrent._txtresult.getText(),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The button text chooses the action: "Save" adds to history; otherwise deletion runs only when
 * _recid is nonzero and the user answers Yes, after which the table is compacted, the database
 * closed and the activity closed through the Back handler.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
int _i = 0;
if ((mostCurrent._btnsave.getText()).equals("Save")) { 
_addtohistory();
 }else if(_recid!=0) { 
_i = 0;
_i = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to delete this translation?","Delete","Yes, delete it","No","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql1 = mostCurrent._global._loadsql(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dbutils._execnonquery(mostCurrent.activityBA,_sql1,"DELETE FROM tblTranslations WHERE ID = "+BA.NumberToString(_recid));
mostCurrent._dbutils._compactandrepair(mostCurrent.activityBA,_sql1,"tblTranslations");
_sql1.Close();
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 };
 };
return "";
}
public static String  _btnstop_click() throws Exception{
_tts1.Stop();
return "";
}
/**
 * The spinner position is the language index; the result of _setttslang is not used here.
 */
public static String  _cbolanguage_itemclick(int _position,Object _value) throws Exception{
_setttslang((long) (_position));
return "";
}
/**
 * Clears the clipboard before putting the whole result text on it.
 */
public static String  _ecopy_click() throws Exception{
b4a.util.BClipboard _bclip = null;
_bclip = new b4a.util.BClipboard();
_bclip.clrText(mostCurrent.activityBA);
_bclip.setText(mostCurrent.activityBA,mostCurrent._txtresult.getText());
return "";
}
/**
 * Sends the result text as plain text through a chooser titled "Share Message Via".
 */
public static String  _eshare_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _myi = null;
_myi = new anywheresoftware.b4a.objects.IntentWrapper();
_myi.Initialize(_myi.ACTION_SEND,"");
_myi.SetType("text/plain");
_myi.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._txtresult.getText()));
_myi.WrapAsIntentChooser("Share Message Via");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_myi.getObject()));
return "";
}
/**
 * Fresh wrappers are made for each new instance before LoadLayout in _activity_create fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._txtresult = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnread = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cbolanguage = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnstop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Returns true only when the query map is initialized and has at least one entry; the three
 * compared fields are escaped before being quoted. ResultString is not compared, so the same
 * source and languages with a different result count as existing.
 */
public static boolean  _isexisting() throws Exception{
anywheresoftware.b4a.sql.SQL _mysql = null;
anywheresoftware.b4a.objects.collections.Map _rsm = null;
_rsm = new anywheresoftware.b4a.objects.collections.Map();
_mysql = mostCurrent._global._loadsql(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
_rsm = mostCurrent._dbutils._executemap2(mostCurrent.activityBA,_mysql,"SELECT * FROM tblTranslations WHERE LangFrom = '"+mostCurrent._dbutils._sqliteescape(mostCurrent.activityBA,_lngfrom)+"' AND LangTo = '"+mostCurrent._dbutils._sqliteescape(mostCurrent.activityBA,_lngto)+"' AND SourceString = '"+mostCurrent._dbutils._sqliteescape(mostCurrent.activityBA,_strsource)+"'");
_mysql.Close();
if (_rsm.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _rsm.getSize()!=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _langnotfound() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Your Device doesnt have Speech Engine (TTS) Installed for this Language, Please install a Speech Engine to Enable Voice",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Resets the shared static state and creates a TTS object that is not yet initialized.
 */
public static String  _process_globals() throws Exception{
_lngfrom = "";
_lngto = "";
_strsource = "";
_strresult = "";
_mode = 0;
_recid = 0L;
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
return "";
}
public static boolean  _setttslang(long _position) throws Exception{
// Maps positions 0 to 11 to language and optional country codes; for example position 9 sets "ko"
// with "KR", and if SetLanguage returns false a toast is shown and false returned. A position
// matching no case falls through to return true.
switch (BA.switchObjectToInt(_position,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (11))) {
case 0:
if (_tts1.SetLanguage("en","US")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 1:
if (_tts1.SetLanguage("en","GB")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 2:
if (_tts1.SetLanguage("fr","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 3:
if (_tts1.SetLanguage("de","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 4:
if (_tts1.SetLanguage("it","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 5:
if (_tts1.SetLanguage("es","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 6:
if (_tts1.SetLanguage("pt","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 7:
if (_tts1.SetLanguage("zh","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 8:
if (_tts1.SetLanguage("ja","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 9:
if (_tts1.SetLanguage("ko","KR")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 10:
if (_tts1.SetLanguage("hi","IN")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 11:
if (_tts1.SetLanguage("ru","")==anywheresoftware.b4a.keywords.Common.False) { 
_langnotfound();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break;
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Every view is enabled again whether or not initialization succeeded; only the logged message
 * differs.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
int _i = 0;
{
final int step181 = 1;
final int limit181 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit181 ;_i = _i + step181 ) {
mostCurrent._activity.GetView(_i).setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("<Initializing TTS Complete>");
 }else {
anywheresoftware.b4a.keywords.Common.Log("<Initializing TTS Failed>");
 };
return "";
}
}
