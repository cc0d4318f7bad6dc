/*
 * Runs a multilingual dictionary lookup screen backed by a prebundled SQLite database, which is
 * copied from the app assets before the first query. Each edit of the search bar normalizes a few
 * Arabic-script characters and runs a full-text prefix query against the column chosen by the
 * static language index. The results are reordered into a shared static list that the search
 * adapter displays. Tapping a result copies its five translations into static fields of the nested
 * holder class, records a history row and opens a result screen; this is gated by an activation
 * check that compares a stored preference value with a scrambled device identifier. The holder
 * class keeps process-wide state that other screens read, and the sliding menu maps fixed row
 * positions to language changes, other screens and external actions.
 */
package com.sylatra.rebindictionary;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own listener for every callback it uses: text changes in the search bar,
 * item clicks on both lists, text-to-speech initialization, the slide button, the exit dialog's
 * positive button, and search-list scrolling.
 */
@SuppressLint("NewApi") public class MainActivity extends Activity implements TextWatcher,AdapterView.OnItemClickListener,TextToSpeech.OnInitListener,View.OnClickListener,DialogInterface.OnClickListener,AbsListView.OnScrollListener {
 
	/**
	 * Static so that the static speakText can reach it from other screens; it is assigned in
	 * onCreate and shut down in onDestroy, so it is usable only while an instance of this activity
	 * has been created.
	 */
	static TextToSpeech myTextToSpeech;
	EditText myEditTextSearchBar;
	Typeface myFontArialFont;
	ListView myListViewSearch;
	ListView myListViewSlider;
	Button myButtonSlideButton ;
	Button myButtonSearchClear ;
	Button myButtonActivation ;
	LinearLayout myLayOutActivationButtonContainer;
	TextView  myTextViewTop;
	LinearLayout myLinearLayoutListViewContainerSlider ;
	RelativeLayout myRelativeLayoutListViewContainerSearch;
	LinearLayout myLinearLayoutTopViewContainerSlider ;
	LinearLayout myLinearLayoutTopViewContainerSearch ;
	/**
	 * Both adapters are notified after each search rebuilds the shared word list, so they must
	 * exist before the first call to searchForWordFromColum.
	 */
	myCustomBaseAdapter myAdapterSearch;
	myCustomAdapterSlider myAdapterSlider;
	/**
	 * Opened and closed inside each InsertWordToHistory call, so it holds no open connection
	 * between inserts.
	 */
	SQLiteDatabase myDatabaseHistoryy;
	/**
	 * Run before every insert, so the history table is created the first time a word is recorded
	 * and left unchanged afterwards.
	 */
	public static final String myStringSqlCreateHistory = "CREATE TABLE IF NOT EXISTS mytblhistory (mycurrentclm text,myenglishclm text,mykurdishclm text,myarabicclm text,mypersianclm text,myturkishclm text);";
	
	/**
	 * Static holder for state that lives as long as the process and is shared with the other
	 * screens. Its Boolean fields stay null until something assigns them, and unboxing a null one
	 * in a condition throws.
	 */
	public static class  mySharedInstanse{
		public static String myStringSearchWord ;
		public static String myStringEnglishStatic;
		public static String myStringKurdishStatic;
		public static String myStringArabicStatic ;
		public static String myStringPersianStatic;
		public static String myStringTurkishStatic;
		/**
		 * Set to true in onCreate and then recomputed in onInit once the speech engine reports
		 * whether the current language is usable.
		 */
		public static Boolean myBoolCanSpeak;
		public static Boolean myBoolEditMode;
		public static String myStringCurrentWord;
		/**
		 * Read in onResume and reset to false once the post-activation message has been shown;
		 * onCreate sets it to false.
		 */
		public static Boolean isFromActivation; 		
		public static Boolean isActivedByDeviceId; 	
		/**
		 * Cached derived identifiers. A cached value that is null or shorter than 4 characters is
		 * treated as missing and recomputed on the next request.
		 */
		public static String tempMyStringDeviceId;
		public static String tempMyStringShownDeviceId;
		
		  
		/**
		 * Fields reached through the lazy accessors below; reading a field directly before its
		 * accessor has run can give null.
		 */
		static ArrayList<myWords> myArray;
		static ArrayList<myWords> myArrayListHistory;
		static ArrayList<myWords> myArrayListFavorites;
		static Toast myToast;
		public static Typeface myTypefaceArial;
		/**
		 * Language index. Values 1 to 5 select the search column and hint (English, Kurdish,
		 * Arabic, Persian, Turkish); the default 0 and any other value fall back to the English
		 * branches.
		 */
		static int myIntLanguage;
		public static  String myStringSearchHint ;

		
		/**
		 * Creates the list on first use, so callers never get null; later calls return the same
		 * list object, which searches clear and refill in place.
		 */
		public static ArrayList<myWords> myArrayWords(){
			if(myArray==null){
				myArray=new ArrayList<myWords>();
			}
			return myArray;
		}
		/**
		 * Computes the scrambled identifier through tempGetDeviceId and caches it. While the cache
		 * is null or shorter than 4 characters, each call retries, and any exception leaves the
		 * cache null for the next try.
		 */
		public static String getDeviceId(Context contextt){
			try{
				if(tempMyStringDeviceId==null||tempMyStringDeviceId.length()<4){
					tempMyStringDeviceId=tempGetDeviceId(contextt);
				}
			}catch(Exception ex){
				tempMyStringDeviceId=null;
			}
			return tempMyStringDeviceId;	   

		}
		/**
		 * Same caching rule as getDeviceId, but for the identifier that has only had the first
		 * scrambling pass. Callers treat null or short values as "no usable identifier".
		 */
		public static String getShownDeviceID(Context contextt){
			try{
				if(tempMyStringShownDeviceId==null||tempMyStringShownDeviceId.length()<4      ){
					tempMyStringShownDeviceId=tempGetShownDeviceID(contextt);
				}
			}catch(Exception ex){
				tempMyStringShownDeviceId=null;
			}
			return tempMyStringShownDeviceId;

		}
		
		
		/**
		 * Tries the telephony identifier first and falls back to the Bluetooth address. Both
		 * sources have already gone through encryptSmallFakeuser, and the result is null when both
		 * fail.
		 */
		public static String  tempGetShownDeviceID(Context contextt){
			String myStringShownDeviceID;
			myStringShownDeviceID=tempGetDeviceIdFromSimCard(contextt);
			if(myStringShownDeviceID==null){
				myStringShownDeviceID=tempGetDeviceIdFromBluetuthe();
			}
			return myStringShownDeviceID;
		}
		/**
		 * Uses the same two sources as tempGetDeviceIdFromSimCard and
		 * tempGetDeviceIdFromBluetuthe, then applies the second scrambling pass; an exception in
		 * that pass yields null.
		 */
		public static String tempGetDeviceId(Context contextt){
			String myStringMyDeviceId;
			myStringMyDeviceId=tempGetDeviceIdFromSimCard(contextt);
			if(myStringMyDeviceId==null){
				myStringMyDeviceId=tempGetDeviceIdFromBluetuthe();
			}
			try {
				myStringMyDeviceId=encryptDeviceId(myStringMyDeviceId);
			} catch (Exception e) {
				myStringMyDeviceId=null;	
			}

			return myStringMyDeviceId;
		}
		/**
		 * Chains replaceFirst calls, which change only the first remaining match, and ends with
		 * replace calls, which change every match. Each step sees the output of the previous one,
		 * so order matters. Trace for "11": the first step removes one "1", leaving "1"; the first
		 * step of the second line turns it into "c"; no later step matches, so the result is "c".
		 * A null argument throws, and both callers catch that.
		 */
		public static String encryptSmallFakeuser(String stringgg){

			String myStringEncript =stringgg;
			myStringEncript=myStringEncript.replaceFirst("1", "").replaceFirst("2", "x").replaceFirst("3", "").replaceFirst("4", "r").replaceFirst("4", "t").replaceFirst("5", "y").replaceFirst("6", "v").replaceFirst("7", "w").replaceFirst("8", "t").replaceFirst("9", "y");
			myStringEncript=myStringEncript.replaceFirst("1", "c").replaceFirst("2", "g").replaceFirst("3", "j").replaceFirst("4", "s").replaceFirst("5", "3").replaceFirst("6", "8").replaceFirst("7", "1").replaceFirst("8", "4").replaceFirst("9", "9");
			myStringEncript=myStringEncript.replaceFirst("1", "0").replaceFirst("1", "5").replaceFirst("2", "7").replaceFirst("3", "9").replaceFirst("4", "1").replaceFirst("5", "8").replaceFirst("6", "2").replaceFirst("7", "0").replaceFirst("8", "2").replaceFirst("9", "8");
			myStringEncript=myStringEncript.replaceFirst("1", "9").replace( "0", "2").replace( "o", "5").replace( "l", "7").replace( "1", "9");


			return myStringEncript;
		}
		/**
		 * Appends "9" so the input is never empty, then rewrites it through a fixed sequence of
		 * literal replace and replaceFirst steps, some of which delete characters. isActive
		 * compares the result with the stored preference, so changing any step or its order makes
		 * values stored earlier stop matching.
		 */
		public static String encryptDeviceId(String stri){
			String myStringEncrypt =stri+"9";
			myStringEncrypt=myStringEncrypt.replace( "10", "d").replace( "11", "s").replace( "12", "d").replace( "13", "f").replace( "14", "").replace( "15", "v7").replace( "16", "j").replace( "17", "k").replace( "18", "l").replace( "19", "q");
			myStringEncrypt=myStringEncrypt.replace( "21", "1").replace( "22", "d").replace( "23", "p").replace( "24", "x").replace( "25", "n").replace( "26", "8").replace( "27", "i").replace( "28", "m").replace( "29", "s").replace( "30", "r");
			myStringEncrypt=myStringEncrypt.replace( "31", "y").replace( "42", "7").replace( "72", "9").replace( "73", "g").replace( "88", "e").replace( "33", "q").replace( "44", "p").replace( "88", "z").replace( "90", "c");
			myStringEncrypt=myStringEncrypt.replace( "1", "f").replace( "2", "1").replace( "3", "xn").replace( "4", "18").replace( "5", "34").replace( "6", "n").replace( "7", "6").replace( "8", "b").replace( "9", "3").replace( "0", "4");
			myStringEncrypt=myStringEncrypt.replace( "a", "e").replace( "b", "p").replace( "y", "b1").replace( "x", "8").replace( "o", "g").replace( "t", "nj").replace( "s", "9").replace( "v", "c").replace( "n", "1h").replace( "1", "51");
			myStringEncrypt=myStringEncrypt.replace( "0", "1").replaceFirst( "7", "5").replaceFirst( "1", "v").replaceFirst( "1", "u").replaceFirst( "9", "r").replaceFirst( "c", "3").replaceFirst( "8", "2").replaceFirst("g", "x").replaceFirst( "2", "3").replaceFirst( "2", "x8");
			myStringEncrypt=myStringEncrypt.replaceFirst( "m", "b").replaceFirst( "n", "b").replaceFirst( "h", "c").replaceFirst( "7", "d").replaceFirst( "4", "n").replaceFirst( "5", "k").replaceFirst( "6", "4").replaceFirst( "7", "c").replaceFirst( "8", "p").replaceFirst( "9", "es");
			myStringEncrypt=myStringEncrypt.replaceFirst( "a", "q").replaceFirst( "b", "p").replaceFirst( "c", "o").replaceFirst( "d", "n").replaceFirst( "f", "m").replaceFirst( "g", "l").replaceFirst( "h", "k").replaceFirst( "i", "j").replaceFirst( "j", "i").replaceFirst( "k", "h");
			myStringEncrypt=myStringEncrypt.replaceFirst( "l", "g").replaceFirst( "m", "f").replaceFirst( "n", "e").replaceFirst( "o", "d").replaceFirst( "p", "c").replaceFirst( "q", "b").replaceFirst( "r", "").replaceFirst( "1", "").replaceFirst( "n", "");
			myStringEncrypt=myStringEncrypt.replaceFirst( "2", "").replaceFirst( "a", "").replaceFirst( "s", "h2").replaceFirst( "5", "x").replaceFirst( "6", "1");
			return myStringEncrypt;

		}
		 
		/**
		 * Any exception, such as a missing phone-state permission or a null identifier reaching
		 * replaceFirst, is swallowed and leaves the result null.
		 */
		public static String tempGetDeviceIdFromSimCard(Context c){
			String myStringDeviceId=null;
			try{
				TelephonyManager myTelephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
				myStringDeviceId=encryptSmallFakeuser(  myTelephonyManager.getDeviceId());
			}catch(Exception ex){

			}
			return myStringDeviceId;
		}
		/**
		 * Strips the colons from the adapter address before scrambling. On a device without
		 * Bluetooth the default adapter is null, and the resulting exception is swallowed, giving
		 * null.
		 */
		public static String tempGetDeviceIdFromBluetuthe(){
			String myStringIdBluet = null;
			try{
				BluetoothAdapter myBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
				myStringIdBluet=encryptSmallFakeuser(  myBluetoothAdapter.getAddress().replace(":", "") );

			}catch(Exception ex){

			}
			return myStringIdBluet;	


		}
		/**
		 * Lazily created like myArrayWords, so other screens can add to it without a null check.
		 */
		public static  ArrayList<myWords> myArrayHistory(){
			if(myArrayListHistory==null) { myArrayListHistory=new ArrayList<myWords>(); }
			return myArrayListHistory;

		}
		/**
		 * Lazily created on first request and then reused for the life of the process.
		 */
		public static  ArrayList<myWords> myArrayFavorites(){
			if(myArrayListFavorites==null) {myArrayListFavorites=new ArrayList<myWords>();}
			return myArrayListFavorites;

		}
		/**
		 * Stores "yes" when there is no usable shown identifier (null or shorter than 4
		 * characters); otherwise it stores the scrambled identifier. isActive applies the same
		 * split, so the two methods must change together.
		 */
		public static void activateDictionary(Context c){
			SharedPreferences mySharedPrefrense=c.getSharedPreferences("rebindic", c.MODE_PRIVATE);	 
			// Fills the identifier cache first, so the later getDeviceId call returns the cached
			// value.
			getDeviceId(c);
			String myStringActive ;
			if(getShownDeviceID(c)==null ||getShownDeviceID(c).length()<4 ){
				myStringActive="yes";
			}else{
				myStringActive=getDeviceId(c);
			}

			Editor myEditor=mySharedPrefrense.edit();
			myEditor.putString("mystringactive", myStringActive );
			myEditor.commit();
		}
		/**
		 * Reads the stored value, defaulting to "no". Without a usable shown identifier, the
		 * result is active only if the value is "yes". Otherwise the value must equal the current
		 * scrambled identifier, so a value stored under a different identifier reads as inactive.
		 */
		public static Boolean isActive(Context c){
			SharedPreferences mySharedPrefrense=c.getSharedPreferences("rebindic", c.MODE_PRIVATE);	
			Boolean myBoolActivated=false; 
			String myStringToCompare=mySharedPrefrense.getString("mystringactive","no");	
			if(getShownDeviceID(c)==null ||getShownDeviceID(c).length()<4){
				if(myStringToCompare.equals("yes")){
					myBoolActivated=true;
				}else{myBoolActivated=false;}
			}else {
				if(myStringToCompare.equals(  getDeviceId(c)  )   ){
					myBoolActivated=true;						
				}else{myBoolActivated=false;}
			}

			return myBoolActivated;
		}
		/**
		 * 1000 marks "not yet chosen" because generated values lie in 0..98 and can never equal
		 * it. The first call draws an index, stores it together with a second random value in
		 * 0..9999, and commits; later calls return the stored index.
		 */
		public static Integer getActivationIndex(Context co){
			SharedPreferences mySharedPrefrense=co.getSharedPreferences("rebindic", co.MODE_PRIVATE);
			Integer myIntActivationIndex=mySharedPrefrense.getInt("myintindexkey",1000);
			if(myIntActivationIndex==1000){
				Random r =new Random();
				int myIntFake=(new Random().nextInt(10000)+0);
				myIntActivationIndex=r.nextInt(99)+0;
				Editor myEditor=mySharedPrefrense.edit();
				myEditor.putInt("myintindexkey", myIntActivationIndex);
				myEditor.putInt("myintfake", myIntFake);
				myEditor.commit();
			}
			return myIntActivationIndex;
		}

		/**
		 * Loads the asset font once and caches it in a static field; later calls ignore their
		 * context argument.
		 */
		public static Typeface typeFace(Context c){
			if(myTypefaceArial==null){
				myTypefaceArial=Typeface.createFromAsset(c.getAssets(), "Arial.ttf");
			}
			return myTypefaceArial;
		}
		/**
		 * Builds a dialog from a custom layout with title and message in the asset font, which is
		 * loaded again on each call. The neutral button has no listener, so it only dismisses. A
		 * dialog needs an activity context, and the callers here pass the activity.
		 */
		public static void showAlert(Context context,String tite,String message,String buttonTitle) {
			AlertDialog.Builder myAlertBulder = new AlertDialog.Builder(context);
			Typeface myFontArial =Typeface.createFromAsset(context.getAssets(), "Arial.ttf");
			LayoutInflater myInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View myViewAlert=myInflater.inflate(R.layout.alert_layout, null );
			TextView myTextViewMessage = (TextView) myViewAlert.findViewById(R.id.mytextViewAlertMessage);
			TextView myTextViewTitle = (TextView) myViewAlert.findViewById(R.id.mytextViewAlertTitle);
			myTextViewTitle.setTypeface(myFontArial);
			myTextViewMessage.setTypeface(myFontArial);
			myTextViewMessage.setText(message);
			myTextViewTitle.setText(tite);
			myAlertBulder.setView(myViewAlert );
			myAlertBulder.setNeutralButton(buttonTitle,null);
			myAlertBulder.create();  				
			myAlertBulder.show();
		}
		/**
		 * Replaces the shared toast on each call with a new one whose custom view is vertically
		 * centered. duration is expected to be one of the Toast length constants.
		 */
		public static void showToast(Context context,String myString,int duration){
			myToast=new Toast(context);		   			
			Typeface myFontArial =Typeface.createFromAsset(context.getAssets(), "Arial.ttf");		 
			LayoutInflater myInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View myViewCustomToast=myInflater.inflate(R.layout.custom_toast, null );
			TextView  myTextView = (TextView) myViewCustomToast.findViewById(R.id.myTextViewToast);		
			myTextView.setText(myString);
			myTextView.setTypeface(myFontArial);
			myToast.setView(myViewCustomToast);
			myToast.setGravity(Gravity.CENTER_VERTICAL, 0	, 0);
			myToast.setDuration(duration);			
			myToast.show();	 
		}
	}
	
	/**
	 * QUEUE_ADD puts the utterance after any that are still playing instead of cutting them off.
	 * The language is set on the shared engine before speaking.
	 */
	public static void speakText(String text,Locale loc){
 		 myTextToSpeech.setLanguage(loc);
 		 myTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);
 	}
	
	/**
	 * Toggles the slider weight: a weight below 1 counts as closed and becomes 4, anything else
	 * becomes 0, so 0 gives 4 and 4 gives 0. On Jelly Bean and later the parent animates the
	 * change over 250 ms. setLayoutParams is what triggers the relayout.
	 */
	public void  slideView(){ 
		LinearLayout myLinyearLayoutParent = (LinearLayout) findViewById(R.id.layoutParent);
		LinearLayout myLinearLayoutSlider = (LinearLayout) findViewById(R.id.layoutSliderr);
		LinearLayout.LayoutParams myLinearParmsSlider = (LinearLayout.LayoutParams ) myLinearLayoutSlider.getLayoutParams();	  
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
			LayoutTransition myLayoutTransitionParent=new LayoutTransition();
		 	myLayoutTransitionParent.enableTransitionType(LayoutTransition.CHANGING);
		 	myLayoutTransitionParent.setDuration(250);
		 	myLinyearLayoutParent.setLayoutTransition(myLayoutTransitionParent);
		 }
		if(myLinearParmsSlider.weight<1){
			myLinearParmsSlider.weight=4.0f;		 	
		}else{
			myLinearParmsSlider.weight=0.0f;
		}	
		myLinearLayoutSlider.setLayoutParams(myLinearParmsSlider);
	}

	@Override
	 protected void onCreate( Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  
		  // Must come before setContentView; requesting a window feature after content is set
		  // throws.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		  
		  setContentView(R.layout.activity_main);
		  mySharedInstanse.myBoolCanSpeak=true;
		  // Passes this as the init listener, so onInit later settles myBoolCanSpeak.
		  myTextToSpeech=new TextToSpeech(this, this);
		  
		  // Must run before the first search, because searchForWordFromColum opens the copied
		  // database and queries its word table.
		  checkDatabaseExistence();
		  myEditTextSearchBar = (EditText) findViewById(R.id.editTextSearchBar);
		  myListViewSearch= (ListView) findViewById(R.id.listViewSearch);
		  myListViewSlider= (ListView) findViewById(R.id.listViewSlider);
		  myButtonSlideButton = ( Button) findViewById(R.id.buttonSlider);
		  myButtonActivation = ( Button) findViewById(R.id.buttonActivationButtonFromMainActivity);
		  myLayOutActivationButtonContainer= (LinearLayout) findViewById(R.id.mylayoutactivationbuttoncontainermain);
		  myTextViewTop = (TextView) findViewById(R.id.textViewTop);
		  myTextViewTop.setTypeface(Typeface.createFromAsset(getAssets(), "SnellRoundhand.ttc"));
		  myButtonSlideButton.setOnClickListener(this);
		  myButtonSearchClear=( Button) findViewById(R.id.buttonclearsearchBar);
		  
		  // The bar is normally empty at creation, so the clear button starts hidden;
		  // onTextChanged keeps it in step afterwards.
		  if(  myEditTextSearchBar.getText().toString().length()==0){
			  myButtonSearchClear.setVisibility(View.INVISIBLE);			  
		  }else{
			  myButtonSearchClear.setVisibility(View.VISIBLE);		  
		  }
		  myEditTextSearchBar.addTextChangedListener(this);		 
		  myListViewSearch.setOnItemClickListener(this);
		  myListViewSlider.setOnItemClickListener(this);		  
		  myListViewSearch.setOnScrollListener(this);
			
		  // Adapters are attached before the initial search, whose results they display.
		  myAdapterSearch=new myCustomBaseAdapter(this);
		  myAdapterSlider=new myCustomAdapterSlider(this);
			 
		  myListViewSearch.setAdapter(myAdapterSearch);
		  myListViewSlider.setAdapter(myAdapterSlider); 
		  // Fills the list with English entries that begin with "a", the same default that an
		  // empty search bar restores.
		  searchForWordFromColum("myenglishclm", "a");  
		  mySharedInstanse.myBoolEditMode=false;		  
		
		  // Moves focus to the list so the search bar does not hold focus when the screen opens.
		  myListViewSearch.setFocusableInTouchMode(true);
		  myListViewSearch.requestFocus();
		  
		 setSizeForLayouts();
		 myFontArialFont=Typeface.createFromAsset(getAssets(), "Arial.ttf");
		 myEditTextSearchBar.setTypeface(myFontArialFont);
		 myButtonActivation.setTypeface(myFontArialFont);
		 // Resets the shared search state each time the activity is created, since static values
		 // survive from earlier instances in the same process.
		 mySharedInstanse.myStringSearchWord="";
		 mySharedInstanse.isFromActivation=false;  
		 mySharedInstanse.isActivedByDeviceId=true;
		 // Uses the static language index, which keeps its value from earlier instances, so the
		 // hint matches the last chosen language.
		 setSearchBarData();
		 // Runs after the layout is ready because it may show a dialog.
		 CheckPreviousActivation();
	
	 }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Acts only when returning from the activation flow and the activation check now passes.
		// If the check fails, the flag stays set and the next resume checks again.
		if (  mySharedInstanse.isFromActivation   && mySharedInstanse.isActive(this)) {
			// Refreshes the slider so its rows reflect the new activation state.
			myAdapterSlider.notifyDataSetChanged();
			myLayOutActivationButtonContainer.setVisibility(View.GONE);
			// With no usable shown identifier, a short toast is enough; otherwise an alert shows
			// the scrambled identifier as its message.
			if(  mySharedInstanse.getShownDeviceID(this)==null){	 
				mySharedInstanse.showToast(this, "\u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c \u0628\u0647\u200c \u0633\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0648\u06cc\u06cc \u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u0627 \u0628\u0647\u200c \u0647\u06cc\u0648\u0627\u06cc \u0643\u0627\u062a\u06ce\u0643\u06cc \u062e\u06c6\u0634", Toast.LENGTH_LONG);
			}else{
				mySharedInstanse.showAlert(this, " \u0633\u0648\u067e\u0627\u0633 \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c \u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u0627\u200c \u060c \u0626\u0647\u200c\u0645 \u0643\u06c6\u062f\u0647\u200c\u06cc \u062e\u0648\u0627\u0631\u0647\u200c\u0648\u0647\u200c \u0643\u0647\u200c \u0628\u0647\u200c \u0646\u0627\u0645\u0647\u200c \u0628\u06c6\u062a \u0646\u06ce\u0631\u062f\u0631\u0627\u0648\u0647\u200c \u0643\u06c6\u062f\u06cc \u062a\u06c6\u0645\u0627\u0631\u0628\u0648\u0646\u06cc \u062a\u06c6\u06cc\u0647\u200c \u062a\u0643\u0627\u06cc\u0647\u200c \u0628\u0647\u200c\u0628\u0627\u0634\u06cc \u0628\u06cc\u067e\u0627\u0631\u06ce\u0632\u0647\u200c \u0628\u06c6 \u0626\u0647\u200c\u0648\u0647\u200c\u06cc \u0643\u0647\u200c \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c\u0634\u062a \u0633\u0631\u06cc\u0647\u200c\u0648\u0647\u200c \u0628\u062a\u0648\u0627\u0646\u06cc \u0628\u0647\u200c\u0645 \u0643\u06c6\u062f\u0647\u200c \u0628\u0647\u200c \u062e\u06c6\u0631\u0627\u06cc\u06cc \u0686\u0627\u0644\u0627\u0643\u06cc \u0628\u0643\u0647\u200c\u06cc\u062a\u0647\u200c\u0648\u0647\u200c \u0686\u0648\u0646\u0643\u0647\u200c \u062c\u0627\u0631\u06ce\u0643\u06cc \u062a\u0631 \u0628\u06c6\u062a \u0646\u0627\u0646\u06ce\u0631\u062f\u0631\u06ce\u062a\u0647\u200c\u0648\u0647  \u200c", mySharedInstanse.getDeviceId(this), "\u0628\u0627\u0634\u0647\u200c");
				
				
				mySharedInstanse.isActivedByDeviceId=true;
								
			}			
			// Cleared so later resumes do not repeat the message.
			mySharedInstanse.isFromActivation=false; 
			
			
		}
		
	}
	/**
	 * If the stored activation value equals the platform ANDROID_ID, shows an alert and overwrites
	 * the value with a fixed marker, so this alert does not appear again on later launches.
	 */
	public void CheckPreviousActivation(){
		SharedPreferences mySharedPrefrensee=getSharedPreferences("rebindic", MODE_PRIVATE);
		String myStringFromPreferense=mySharedPrefrensee.getString("mystringactive", "no");
		 String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
		 if(myStringFromPreferense.equals(android_id)){			 
			 mySharedInstanse.showAlert(this, "\u0628\u0628\u0648\u0631\u0647\u200c \u0628\u06c6 \u0632\u06cc\u0627\u062a\u0631 \u067e\u0627\u0631\u0627\u0633\u062a\u0646\u06cc \u0633\u06cc\u0633\u062a\u0647\u200c\u0645\u0647\u200c\u0643\u0647\u200c\u0645\u0627\u0646 \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647 \u0646\u0627\u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u0627 \u062a\u0643\u0627\u06cc\u0647\u200c \u0628\u0647\u200c\u0645 \u0698\u0645\u0627\u0631\u0647\u200c\u06cc\u0647\u200c\u06cc \u062e\u0648\u0627\u0631\u0647\u200c\u0648\u0647\u200c \u067e\u0647\u200c\u06cc\u0648\u0647\u200c\u0646\u062f\u06cc \u0628\u0643\u0647\u200c \u0628\u0647\u200c \u062e\u0627\u0648\u0647\u200c\u0646\u06cc \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c \u0628\u06c6 \u0626\u0647\u200c\u0648\u0647\u200c\u06cc \u062f\u0648\u0628\u0627\u0631\u0647\u200c \u0628\u06c6\u062a \u0686\u0627\u0644\u0627\u0643 \u0628\u0643\u0627\u062a\u0647\u200c\u0648\u0647\u200c" , "07500000000", "\u0628\u0627\u0634\u0647\u200c");
			 
			 Editor myEditor=mySharedPrefrensee.edit();
			 myEditor.putString("mystringactive", "hawremndarom");
			 myEditor.commit();	
			 
		 }		 
	}
	
	/**
	 * Takes a View so it fits the layout onClick handler signature; it only opens the activation
	 * screen.
	 */
	public void  activationButtonPressefromMainActivity(View v){
		Intent myIntentActivationFromMain=new Intent(this,MyActivation.class);
		startActivity(myIntentActivationFromMain);
	}
	/**
	 * Layout click handler that opens the history screen.
	 */
	public void historyButtonPressed(View v){
		Intent myIntentHistoryFromMain=new Intent(this,MyHistory.class);
		startActivity(myIntentHistoryFromMain);
	}
	/**
	 * Opens the history database, creates the table if needed, inserts one row with bound
	 * parameters and closes it. Each call adds a new row, so opening the same word twice records
	 * it twice. The values array follows the column list order, with current last.
	 */
	public void InsertWordToHistory(String english,String kurdish,String arabic,String persian,String turkish,String current){
		String myStringSqlInsertion="Insert into mytblhistory (myenglishclm,mykurdishclm,myarabicclm,mypersianclm,myturkishclm,mycurrentclm) Values (?,?,?,?,?,?);";
		myDatabaseHistoryy=openOrCreateDatabase("myDatabaseHistory", MODE_PRIVATE, null);
		myDatabaseHistoryy.execSQL(myStringSqlCreateHistory);
		myDatabaseHistoryy.execSQL(myStringSqlInsertion, new Object[]{english,kurdish,arabic,persian,turkish,current});
		myDatabaseHistoryy.close();
	}
	
	
	
	/**
	 * setText("") fires onTextChanged, which reloads the default list; the button hides itself
	 * directly as well.
	 */
	public void clearButtonPressed(View v){
		myEditTextSearchBar.setText("");
		v.setVisibility(View.INVISIBLE);
	}
	/**
	 * Sizes the slider and search containers to the full screen width in pixels with parent
	 * height. Both top views are then given the search top view's LayoutParams object with that
	 * width.
	 */
	public void setSizeForLayouts(){		  
		  myLinearLayoutListViewContainerSlider = (LinearLayout) findViewById(R.id.mylayoutToBefixedSlider);
		  myRelativeLayoutListViewContainerSearch = (RelativeLayout) findViewById(R.id.myelativelayoutsearch);
		  myLinearLayoutTopViewContainerSlider = (LinearLayout) findViewById(R.id.myLayoutSlidTopSlider);
		  myLinearLayoutTopViewContainerSearch= (LinearLayout) findViewById(R.id.myLayoutTopSearch);		  		  
		 
		 DisplayMetrics metrics = new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 // One params object is shared by both containers, so changing it later affects both.
		 ViewGroup.LayoutParams myLayoutParmsForListViewContainer= new LinearLayout.LayoutParams(metrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
	     myLinearLayoutListViewContainerSlider.setLayoutParams(myLayoutParmsForListViewContainer);  
	     myRelativeLayoutListViewContainerSearch.setLayoutParams(myLayoutParmsForListViewContainer);  
	      
	     ViewGroup.LayoutParams myLayOutParmsForTopView=myLinearLayoutTopViewContainerSearch.getLayoutParams();
	     		 myLayOutParmsForTopView.width=metrics.widthPixels;
	     myLinearLayoutTopViewContainerSearch.setLayoutParams(myLayOutParmsForTopView);
	     myLinearLayoutTopViewContainerSlider.setLayoutParams(myLayOutParmsForTopView);		 
	  }

	/**
	 * Picks the hint for language indexes 1 to 5; any other value falls back to the English hint.
	 */
	public void setSearchBarData(){
		int intLan=mySharedInstanse.myIntLanguage; 
		if(intLan==1){
			mySharedInstanse.myStringSearchHint="Search";
		}else if(intLan==2){
			mySharedInstanse.myStringSearchHint="\u06af\u0647\u200c\u0695\u0627\u0646";
		}else if(intLan==3){
			mySharedInstanse.myStringSearchHint="بحث";
		}else if(intLan==4){
			mySharedInstanse.myStringSearchHint="جستو";
		}else if(intLan==5){
			mySharedInstanse.myStringSearchHint="Ara";
		}else{
			mySharedInstanse.myStringSearchHint="Search";
		}
		myEditTextSearchBar.setHint(mySharedInstanse.myStringSearchHint);
	}


 	  /**
 	   * If the social app package is installed, opens the page through its own URI scheme,
 	   * choosing the URI form by comparing the installed version code with a threshold. If the
 	   * package is missing, the lookup throws and the web address opens instead. The toast is
 	   * shown after either path.
 	   */
 	  public void openFacebook(){
 		 String facebookUrl = "https://www.facebook.com/ExamplePage";
 		  try {
 		      int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
 		      if (versionCode >= 3002850) {
 		          Uri uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
 		          startActivity(new Intent(Intent.ACTION_VIEW, uri));
 		      } else {
 		          Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
 		          startActivity(intent);
 		              }
 		  } catch (PackageManager.NameNotFoundException e) {
 		      
 		      startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.facebook.com/ExamplePage")));    
 		  }
 		  mySharedInstanse.showToast(this, "\u0628\u06c6 \u0626\u0627\u06af\u0627\u062f\u0627\u0631\u0628\u0648\u0648\u0646\u06cc \u062a\u0627\u0632\u0647\u200c\u062a\u0631\u06cc\u0646 \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u0644\u0627\u06cc\u0643\u06cc \u067e\u0647\u200c\u06cc\u062c\u0647\u200c\u0643\u0647\u200c\u0645\u0627\u0646 \u0628\u0643\u0647 \u0626\u0647\u200c\u06af\u0647\u200c\u0631 \u0644\u0627\u06cc\u0643\u062a \u0646\u0647\u200c\u0643\u0631\u062f\u0648\u0648\u0647\u200c\u200c", Toast.LENGTH_LONG);
 	 }	  

	 

	 /**
	  * Copies the bundled database when the file is missing or smaller than 1,000,000 bytes. An
	  * IOException during the copy is only printed, so the app carries on and later queries run
	  * against whatever file exists.
	  */
	 public void checkDatabaseExistence(){
	  
		  
		  String myStringDatabsePath=getDatabasePath("myDatabase").getAbsolutePath();
		  File myFileDatabse= new File(myStringDatabsePath);
		  // Copy the bundled database when it is missing or incomplete
		  if((!myFileDatabse.exists()  || myFileDatabse.length()<1000000)){
			  try{
				  copyDatabase();
			  }catch(IOException io){
				  io.printStackTrace();
			  }
		  }
	  } 
	  
	  /**
	   * openOrCreateDatabase creates the database directory and file so the output path exists.
	   * The asset bytes are then written over that file in 1024-byte chunks. read returns -1 at
	   * end of stream, which ends the loop.
	   */
	  public void copyDatabase() throws IOException{
		  
	 	SQLiteDatabase mySqliteDatabseTemp =openOrCreateDatabase("myDatabase",MODE_PRIVATE, null);
	 	InputStream myInputStream = getAssets().open("myDatabase");
	 	String myStringOutputFilePath = mySqliteDatabseTemp.getPath();
	 	OutputStream myOutPutStream = new FileOutputStream(myStringOutputFilePath);
	     byte[] buffer = new byte[1024];
	     int length;
	     while ((length = myInputStream.read(buffer))>0){
	       myOutPutStream.write(buffer, 0, length);
	     }
	     myOutPutStream.flush();
	     myOutPutStream.close();
	     myInputStream.close();
	     mySqliteDatabseTemp.close();
		  
		 	  
	  }	 

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	/**
	 * Hides the soft keyboard using the search bar's window token, then gives focus back to the
	 * list.
	 */
	public void hideKeyBoard(){
		InputMethodManager myInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		myInputManager.hideSoftInputFromWindow(myEditTextSearchBar.getWindowToken(), 0);
		myListViewSearch.requestFocus();
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
	/**
	 * Clears the shared list, then runs a full-text MATCH on the given column with word followed
	 * by "*" as a prefix query, limited to 500 rows. The column name is concatenated into the
	 * query, and the callers pass only the five fixed column names. The five selected columns map
	 * in order to the first five word fields; the sixth is null.
	 */
	public void searchForWordFromColum(String column,String word) {		  
			Boolean myBoolFirstAdded=false;
			int myIntIndex=0;
			
		 	String[] myArrayColumns={"myenglishclm","mykurdishclm","myarabicclm","mypersianclm","myturkishclm"};	 		 	 
		 	mySharedInstanse.myArrayWords().clear();		 
	 		SQLiteDatabase myDatabasetouse=openOrCreateDatabase("myDatabase",MODE_PRIVATE, null);
	 		Cursor myCursor=myDatabasetouse.query("mywordstbl",myArrayColumns,column+" Match ?",new String[]{word+"*"}, null,null, null,"500");	 		
	 		// On an empty cursor moveToFirst leaves it after the last row, and the isAfterLast
	 		// check below skips the loop.
	 		myCursor.moveToFirst();

	 		// Exact match goes first, prefix matches right after it, everything else at the end
	 		if(!myCursor.isAfterLast()){
	 			do {
	 				myWords wordObject =new myWords(myCursor.getString(0),myCursor.getString(1),myCursor.getString(2),myCursor.getString(3),myCursor.getString(4),null);
	 			
	 				// Branches on the searched column so equals and startsWith test the same
	 				// language the query matched. A row whose match came from a later word of the
	 				// entry, or that differs in letter case, lands in the trailing group.
	 				if(column.equals("myenglishclm")){	 					
	 					if(   wordObject.myStringEnglish.equals(word)   ){	 					
	 						mySharedInstanse.myArrayWords().add(0, wordObject);
	 						myBoolFirstAdded=true;

	 					}else if( wordObject.myStringEnglish.startsWith(word)   ){
	 						
	 						// Before any exact match, the index stays 0, so each prefix match goes
	 						// to the front and their order is reversed. After an exact match, they
	 						// go to growing positions. Example for rows P1, E, P2, O: [P1], then
	 						// [E, P1], then [E, P2, P1], then [E, P2, P1, O].
	 						if(myBoolFirstAdded){
	 							myIntIndex++;
	 						}else{
	 							myIntIndex=0;
	 						}
	 						mySharedInstanse.myArrayWords().add(myIntIndex, wordObject);
	 					}else{
	 						mySharedInstanse.myArrayWords().add(wordObject);					
	 					}				
	 				}else if(column.equals("mykurdishclm")){
	 					
	 					if(   wordObject.myStringKurdish.equals(word) ){
	 						mySharedInstanse.myArrayWords().add(0, wordObject);
	 						myBoolFirstAdded=true;
	 					}else if( wordObject.myStringKurdish.startsWith(word)   ){
	 						if(myBoolFirstAdded){
	 							myIntIndex++;
	 						}else{
	 							myIntIndex=0;
	 						}
	 						mySharedInstanse.myArrayWords().add(myIntIndex, wordObject);
	 					}else{
	 						mySharedInstanse.myArrayWords().add(wordObject);					
	 					}
	 					
	 				}else if(column.equals("myarabicclm")){	 					
	 					if(   wordObject.myStringArabic.equals(word) ){	 						
	 						mySharedInstanse.myArrayWords().add(0, wordObject);
	 						myBoolFirstAdded=true;
	 						
	 					}else if( wordObject.myStringArabic.startsWith(word)   ){				
	 						if(myBoolFirstAdded){
	 							myIntIndex++;
	 						}else{
	 							myIntIndex=0;
	 						}
	 						mySharedInstanse.myArrayWords().add(myIntIndex, wordObject);
	 							
	 					}else{
	 						mySharedInstanse.myArrayWords().add(wordObject);					
	 					}
	 					
	 				}else if(column.equals("mypersianclm")){	 					
	 					if(   wordObject.myStringPersian.equals(word) ){
	 						
	 						mySharedInstanse.myArrayWords().add(0, wordObject);	 					
	 						myBoolFirstAdded=true;
	 					}else if( wordObject.myStringPersian.startsWith(word)   ){
	 						
	 						if(myBoolFirstAdded){
	 							myIntIndex++;
	 						}else{
	 							myIntIndex=0;
	 						}
	 						mySharedInstanse.myArrayWords().add(myIntIndex, wordObject);
	 					}else{
	 						mySharedInstanse.myArrayWords().add(wordObject);					
	 					}
	 					
	 				}else if(column.equals("myturkishclm")){	 					
	 					if(   wordObject.myStringTurkish.equals(word) ){
	 						
	 						mySharedInstanse.myArrayWords().add(0, wordObject);
	 						myBoolFirstAdded=true;
	 					}else if( wordObject.myStringTurkish.startsWith(word)   ){
	 						
	 						if(myBoolFirstAdded){
	 							myIntIndex++;
	 						}else{
	 							myIntIndex=0;
	 						}
	 						mySharedInstanse.myArrayWords().add(myIntIndex, wordObject);
	 					}else{
	 						mySharedInstanse.myArrayWords().add(wordObject);					
	 					}
	 					
	 				}

	 			} while (myCursor.moveToNext());	 			
	 		 }
	 		// The database is opened and closed around each search, so no handle is kept between
	 		// keystrokes.
	 		myCursor.close();
	 		myDatabasetouse.close();

	 		      
	  
	  }

	/**
	 * Asks for confirmation instead of calling super. "Yes" reaches onClick(DialogInterface),
	 * which performs the real back action; "No" has no listener and only dismisses.
	 */
	@Override
	 public void onBackPressed(){
	 	AlertDialog.Builder myBuilder= new  AlertDialog.Builder(this);
	 	myBuilder.setMessage("Are you sure you want to exit?");
	 	myBuilder.setTitle("Exit?");
	 	myBuilder.setNegativeButton("No",null);
	 	myBuilder.setPositiveButton("Yes", this);
	 	myBuilder.create();
	 	myBuilder.show();
	 	
	 	
	 	return;
	 }  
	@Override
	 public void onTextChanged(CharSequence s, int start, int before,  int count) {
		
		// Any edit hides the activation prompt that an unactivated result tap may have shown.
		myLayOutActivationButtonContainer.setVisibility(View.GONE);
		CharSequence newCharSeq=null;
		// Rewrites two code points before searching. Languages 2 and 4 map one of them to a
		// two-code-point sequence, while the other languages map it to a single code point.
		if(mySharedInstanse.myIntLanguage==2||mySharedInstanse.myIntLanguage==4){
			newCharSeq=s.toString().replace("\u06d5","\u0647\u200c").replace("\u06a9","\u0643");
		}else{
			newCharSeq=s.toString().replace("\u06a9","\u0643").replace("\u06d5","\u0647");
		}
		
		mySharedInstanse.myStringSearchWord=newCharSeq.toString();		
		// An empty bar restores the default English "a" list and hides the clear button instead of
		// querying with an empty prefix.
		if(newCharSeq.length()==0){	  
			  searchForWordFromColum("myenglishclm", "a");
			  myButtonSearchClear.setVisibility(View.INVISIBLE);
		  }else{
			  myButtonSearchClear.setVisibility(View.VISIBLE);
			  // The language index picks the column; unknown values search the English column.
			  switch (mySharedInstanse.myIntLanguage) {
			case 1:		  	
				  searchForWordFromColum("myenglishclm", newCharSeq.toString());				  
			 break;
			case 2:
				 searchForWordFromColum("mykurdishclm", newCharSeq.toString());
				 	 break; 
			case 3:
				 searchForWordFromColum("myarabicclm", newCharSeq.toString());			 
			     	 break; 
			case 4:
				 searchForWordFromColum("mypersianclm", newCharSeq.toString());			 
				     break;
			case 5:
				 searchForWordFromColum("myturkishclm", newCharSeq.toString());			 
				     break;
			default:
				 searchForWordFromColum("myenglishclm", newCharSeq.toString());			 
				     break;
			}
			
			
		 }
		  
		 myAdapterSearch.notifyDataSetChanged();
		 // Scrolls back to the top, because the list contents were just replaced.
		 myListViewSearch.setSelectionAfterHeaderView();
		  
	 }
	


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both lists share this handler, and the parent tells them apart.
		if(myListViewSearch==parent ){
			TextView myTextViewRow = (TextView) view.findViewById(R.id.textViewRow);
			// Assumes search-list rows map one to one onto the shared list in order, with no
			// header rows.
			myWords word = mySharedInstanse.myArrayWords().get(position);
	 		
		 	// The result screen reads these static fields, so they are filled before it starts.
		 	mySharedInstanse.myStringEnglishStatic=word.myStringEnglish;		 	
		        mySharedInstanse.myStringKurdishStatic=word.myStringKurdish ;
		        mySharedInstanse.myStringArabicStatic=word.myStringArabic;
		        mySharedInstanse.myStringPersianStatic=word.myStringPersian ;
			mySharedInstanse.myStringTurkishStatic=word.myStringTurkish ;
			
		        mySharedInstanse.myStringCurrentWord=myTextViewRow.getText().toString();
		   
		        // When active, records the word and opens the result screen. When not, only
		        // entries whose English text starts with one of the listed letters open; the rest
		        // show a toast and reveal the activation button.
		        if(mySharedInstanse.isActive(this)){
		        	InsertWordToHistory(word.myStringEnglish, word.myStringKurdish, word.myStringArabic, word.myStringPersian, word.myStringTurkish, MainActivity.mySharedInstanse.myStringCurrentWord);
					Intent myIntentResult=new Intent(this,MyResultView.class);
			 		startActivity(myIntentResult);		
		        }else if(!mySharedInstanse.isActive(this)){
		        	String myStringEnglish=mySharedInstanse.myStringEnglishStatic;
		        	  // Without activation only words with these initial letters can be opened
		        	  if(myStringEnglish.startsWith("a") || myStringEnglish.startsWith("b") || myStringEnglish.startsWith("z") || myStringEnglish.startsWith("n")  || myStringEnglish.startsWith("b") || myStringEnglish.startsWith("g")   ){
		        		
		        		  
		        		  InsertWordToHistory(word.myStringEnglish, word.myStringKurdish, word.myStringArabic, word.myStringPersian, word.myStringTurkish, MainActivity.mySharedInstanse.myStringCurrentWord);
		        		  myLayOutActivationButtonContainer.setVisibility(View.GONE);
			        	  Intent myIntentResult=new Intent(getApplicationContext(),MyResultView.class);
			        	  startActivity(myIntentResult);	  
			        	
		        	  }else{	 
		        		 
		        		  mySharedInstanse.showToast(this, "\u0628\u06c6 \u0628\u06cc\u0646\u06cc\u0646\u06cc \u0645\u0627\u0646\u0627\u06cc \u0647\u0647\u200c\u0645\u0648\u0648 \u0648\u0648\u0634\u0647\u200c\u0643\u0627\u0646 \u062f\u0648\u06af\u0645\u0647\u200c\u06cc \u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u062f\u0646 \u0644\u0647\u200c \u0633\u0647\u200c\u0631\u0647\u200c\u0648\u0647\u200c \u062f\u0627\u0628\u06af\u0631\u0647\u200c", Toast.LENGTH_LONG);
		        		  myLayOutActivationButtonContainer.setVisibility(View.VISIBLE);
		        	 
		        	  }
		        	          	  
			
		        }
		
		}else if(myListViewSlider==parent){
		
			// Positions 1 to 5 equal the language index they set. Each clears the bar, updates the
			// hint and reloads the default English list.
			if(position==1 ){
				mySharedInstanse.myIntLanguage=1;		
				myEditTextSearchBar.setText("");
				setSearchBarData();				
				searchForWordFromColum("myenglishclm", "a");
			}else if(position==2 ){
				mySharedInstanse.myIntLanguage=2;		
				myEditTextSearchBar.setText("");
				setSearchBarData();
				searchForWordFromColum("myenglishclm", "a");
			}else if(position==3 ){
				mySharedInstanse.myIntLanguage=3;		
				myEditTextSearchBar.setText("");
				setSearchBarData();
				searchForWordFromColum("myenglishclm", "a");
			}else if(position==4 ){
				mySharedInstanse.myIntLanguage=4;		
				myEditTextSearchBar.setText("");
				setSearchBarData();
				searchForWordFromColum("myenglishclm", "a");
			}else if(position==5 ){
				mySharedInstanse.myIntLanguage=5;		
				myEditTextSearchBar.setText("");
				setSearchBarData();
				searchForWordFromColum("myenglishclm", "a");
			}else if(position==12){
				openFacebook();
			}else if(position==7){
				// When already active, shows the activation message, with the scrambled identifier
				// when a usable shown identifier exists; otherwise opens the activation screen.
				if(  mySharedInstanse.isActive(this)){
					if(  mySharedInstanse.getShownDeviceID(this)==null){
						mySharedInstanse.showToast(this, "\u0633\u0648\u067e\u0627\u0633 \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c \u0686\u0627\u0644\u0627\u0643\u0647\u200c", Toast.LENGTH_LONG);					
						
						
					}else{
						mySharedInstanse.showAlert(this, "\u200c \u0633\u0648\u067e\u0627\u0633 \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c \u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u0627\u200c\u0648\u0647\u200c \u060c \u0626\u0647\u200c\u0645 \u0643\u06c6\u062f\u0647\u200c\u06cc \u062e\u0648\u0627\u0631\u0647\u200c\u0648\u0647\u200c \u0643\u0647\u200c \u0628\u0647\u200c \u0646\u0627\u0645\u0647\u200c \u0628\u06c6\u062a \u0646\u06ce\u0631\u062f\u0631\u0627\u0648\u0647 \u0643\u06c6\u062f\u06cc \u062a\u06c6\u0645\u0627\u0631\u0628\u0648\u0646\u06cc \u062a\u06c6\u06cc\u0647\u200c \u062a\u0643\u0627\u06cc\u0647\u200c \u0628\u0647\u200c\u0628\u0627\u0634\u06cc \u0628\u06cc\u067e\u0627\u0631\u06ce\u0632\u0647\u200c\u200c\u200c \u0628\u06c6 \u0626\u0647\u200c\u0648\u0647\u200c\u06cc \u0643\u0647\u200c \u0641\u0647\u200c\u0631\u0647\u0647\u200c\u0646\u06af\u0647\u200c\u0643\u0647\u200c\u0634\u062a \u0633\u0631\u06cc\u0647\u200c\u0648\u0647\u200c \u0628\u062a\u0648\u0627\u0646\u06cc \u0628\u0647\u200c\u0645 \u0643\u06c6\u062f\u0647\u200c \u0628\u0647\u200c \u062e\u06c6\u0631\u0627\u06cc\u06cc \u0686\u0627\u0644\u0627\u0643\u06cc \u0628\u0643\u0647\u200c\u06cc\u062a\u0647\u200c\u0648\u0647\u200c \u0686\u0648\u0646\u0643\u0647\u200c \u062c\u0627\u0631\u06ce\u0643\u06cc \u062a\u0631 \u0628\u06c6\u062a \u0646\u0627\u0646\u06ce\u0631\u062f\u0631\u06ce\u062a\u0647\u200c\u0648\u0647", mySharedInstanse.getDeviceId(this), "\u0628\u0627\u0634\u0647\u200c");
						
					}
				}else {
					Intent myIntentActivation=new Intent(getApplicationContext(),MyActivation.class);
					startActivity(myIntentActivation);
				}
			}else if(position==9){
				Intent myIntentHistory=new Intent(getApplicationContext(),MyHistory.class);
				startActivity(myIntentHistory);			
			}else if(position==10){
				Intent myIntentFavorite=new Intent(getApplicationContext(),MyFavorites.class);
				startActivity(myIntentFavorite);			
			}else if(position==13){
				// Builds a mail intent with a fixed recipient and subject and a mail MIME type,
				// then lets the user pick an app through a chooser.
				Intent myIntentSendMail=new Intent(Intent.ACTION_SEND);
				myIntentSendMail.setData(Uri.parse("mailto:"));
				String[] to={"contact@mail.example"};				
				myIntentSendMail.putExtra(Intent.EXTRA_EMAIL, to);
				myIntentSendMail.putExtra(Intent.EXTRA_SUBJECT, "Sylatra Dict_Android");
				myIntentSendMail.setType("message/rfc822");
				startActivity(Intent.createChooser(myIntentSendMail, "Send Email"));
				
			
			}else if(position==15){
				shareTheApp();
			}else if(position==16){
					// Tries the market URI through a chooser; an ActivityNotFoundException falls
					// back to the store web page for the same package name.
					String appPackageName =getPackageName();
					try {
					    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackageName)), "Open With"));
					} catch(ActivityNotFoundException anfe) {
					    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
					}
		
			}else if(position==17){
			
			
				Intent myIntentAbout=new Intent(getApplicationContext(),MyAbout.class);
				startActivity(myIntentAbout);
		
			}
			
			// Runs after any slider tap, then toggles the slider, which closes it when it is open.
			myAdapterSearch.notifyDataSetChanged();
			slideView();
		}
		
	
	}
	
	
	/**
	 * Looks up this package's installed APK path and offers it as a stream through a chooser with
	 * a zip MIME type. A lookup failure is only printed.
	 */
	public void shareTheApp(){
		
		PackageManager packageManager=getPackageManager();
	    ApplicationInfo appInfo;
	    
	    try {
	        appInfo=packageManager.getApplicationInfo("com.sylatra.rebindictionary",PackageManager.GET_META_DATA);     
	        Intent sendBt = new Intent(Intent.ACTION_SEND);
	        sendBt.setType("application/zip");
	        sendBt.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://" + appInfo.publicSourceDir));    
	        sendBt = Intent.createChooser(sendBt, "\u0646\u0627\u0631\u062f\u0646 \u0644\u0647\u200c \u0631\u06ce\u06af\u0647\u200c\u06cc");
	        startActivity(sendBt);
	    } catch (PackageManager.NameNotFoundException e1) {
	        e1.printStackTrace();       
	    }
	 
	    
		
		
	}
	
	
	@Override
	public void onClick(View v) {
		// Only the slide button registers this view listener, and the keyboard is hidden before
		// the panel moves.
		if(v==myButtonSlideButton){
			hideKeyBoard();
			slideView();
			
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Hides the keyboard on any scroll state change, including the start of a drag.
		hideKeyBoard();

		
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	
		
	}
	/**
	 * Appends the tapped button's label to the search text. setText fires onTextChanged, so the
	 * search reruns on each tap.
	 */
	public void keyBoardClicked(View v){
	Button	myButton = (Button)v;
	
	String myStringText = myEditTextSearchBar.getText().toString();
	myStringText=	myStringText.concat(  myButton.getText().toString());
	myEditTextSearchBar.setText(myStringText);
	
	
	}
	
		
	@Override
	public void onInit(int status) 
    {
		// On success, setting the engine's current language again tests whether that language has
		// data and is supported; the result decides whether speech is available.
		if(status==TextToSpeech.SUCCESS){
			mySharedInstanse.myBoolCanSpeak=true;
			 int result = myTextToSpeech.setLanguage(myTextToSpeech.getLanguage());
			 if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
			     mySharedInstanse.myBoolCanSpeak=false;
			 } else {
			     mySharedInstanse.myBoolCanSpeak=true;
			 }	
		}else{
			 mySharedInstanse.myBoolCanSpeak=false;
		}	 
	}
	/**
	 * The exit confirmation's positive button is the only dialog button using this listener, so
	 * which is not checked.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		super.onBackPressed();
		
	}
	@Override
	protected void onDestroy() {
		// Releases the speech engine; the static field still refers to the shut-down engine
		// afterwards.
		myTextToSpeech.shutdown();
		super.onDestroy();
	}



}
