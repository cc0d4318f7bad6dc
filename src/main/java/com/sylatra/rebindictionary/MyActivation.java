/*
 * Runs the activation screen for the dictionary. onCreate binds the views, shows the user a code
 * and hides the keyboard. The shown code is either the device ID from the shared
 * MainActivity.mySharedInstanse or one built from two stored preference integers. When the button
 * is pressed, activationButtonPressd compares the typed text with the expected value for the
 * current mode. On a match it calls activateDictionary, sets the shared isFromActivation flag and
 * closes the screen. Otherwise it shows a toast that differs for empty and non-empty input.
 */
package com.sylatra.rebindictionary;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds the activation layout's views and the candidate codes, which the activation index selects
 * from when no shown device ID exists.
 */
public class MyActivation extends Activity {
	Button myButtonActivation;
	EditText myEditTextActivationCode;
	TextView myTextViewUserCode,myTextViewBochalak, myTextViewUserAmacodaysaraw, myTextViewUserAsia, myTextViewUserKorek, myTextViewUserBribalans, myTextViewUserDwayAway;
	Typeface myFontAreial;
	/**
	 * Looked up by the index from getActivationIndex in activationButtonPressd, so that index must
	 * stay within this array's bounds or the lookup throws.
	 */
	String[] myArrayActivationCodes={"q1frsjnb643dv","w2r54vhfsts","e378ncdekgbvs", "ebcr47hcmnzw", "r5vde339nbcra", "t6ybcxzwdmmtr", "y7bvxwaq753vnxh", "u8iopre3295vf", "i9bvce4308bns","ogrecxmgt53sd",
			"a11vgteacs6432", "a12vfhtsinf", "a13vcxdtyin653", "a14vbgjyrbmd4", "a15tecni642cbg", "agbd16hyed",						
			"s11vbgtjuj65", "s12u64cbfdw", "s13cvyr578xn", "s14ubnge842b", "s15ytvdwybm",
			"d11ubvf57bka","dbg13bhtue44","dtbf12b65bjke","dyb15rwqabc","d5vhe42vjhgf",
			"f116tbkuwav", "f12y6vaswur", "fvb138nge5ay", "f14bc3965vs",
			"g117bcsiuy","g12vc21grt","gv13cxws","gv43nirds","gf14cd4rhgw",
			"ht118bdrxs","hbg12rhjtd","hy13v65lhf","hecf13gvktr","h15gdvs35gj5",
			"j11vtes4","j12cfe34gbf","jde13rvgjbf","jvfdei525f","j14vdsem83","jf145vde5j",
			"k31cfd54bh","k12fcde4gt5","k42cv896cda","k14v5uunsww", "treaknbdetsb",
			"z11vgfrwfy","z12erdsqinfd","z13rechrbds","z14fd4fvsq","z15rvdsjyr","z16tgbs38nd","za16fresbjt5","zrc17t44bfd","z17yhds35bc","z18hfr33dcxa","z198gr3vca","zt0grecbjyt",
			"xre28bdews","12frevhtr","x13resdvgte","xyb65cbnht","xnjngrdr","xnbvru63fr","xbnhddr345",
			"vbdextew24", "v12fredhtee","v12deagte","v13r54dkuyvd","v14resfbg","v14reybg","v15trhgsf","v43ygdrhh","v64dewshg","v43frsjgr","vbfdethg","v55resggjr", "v66reesfur",
			"ranya5y3", "titokabagl","belotffsyr","dravinkogfs",
			"vomtel4243s","qalum42fdsb","dict43rds3","n54gfsea","n32fd37543","bcer43csy","grat43afc", "ngd422das", "n12urfdsa","n13fressa64","n33fsvry","n44t529hvs","n55te12dxz","ng53cdfe7"
			
			};
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView, or the platform rejects the
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activation);
		// Set as soon as the screen opens, and set again on both ways out, back and successful
		// activation.
		MainActivity.mySharedInstanse.isFromActivation=true;
		myFontAreial=Typeface.createFromAsset(getAssets(), "Arial.ttf");
		// setPrimaryData must run before setActivationValues and hideKeyBoard, because both read
		// view fields that only it assigns.
		setPrimaryData();
		setActivationValues();
		hideKeyBoard();
		myButtonActivation=(Button)findViewById(R.id.buttonActivation);
		// The button is looked up here, after the other views, and gets the same Arial typeface.
		myButtonActivation.setTypeface(myFontAreial);
	}	
	
	/**
	 * Binds each text view and the code field to its layout ID and gives them all the Arial asset
	 * typeface. myTextViewUserCode is the only one left in the system font.
	 */
	public void setPrimaryData(){
		myEditTextActivationCode=(EditText)findViewById(R.id.editTextActivationCode);
		myTextViewUserCode=(TextView)findViewById(R.id.textViewCodeToBeSend);
		myTextViewBochalak=(TextView)findViewById(R.id.textViewBoChalak);
		myTextViewUserAmacodaysaraw=(TextView)findViewById(R.id.textViewAmkodaysarawa);
		myTextViewUserAsia=(TextView)findViewById(R.id.textViewBoasia);
		myTextViewUserKorek=(TextView)findViewById(R.id.textViewBoKorek);
		myTextViewUserBribalans=(TextView)findViewById(R.id.textViewLine1bri);
		myTextViewUserDwayAway=(TextView)findViewById(R.id.textViewDwayAaway);
		
		
		myFontAreial=Typeface.createFromAsset(getAssets(), "Arial.ttf");
		myTextViewBochalak.setTypeface(myFontAreial);
		myTextViewUserAmacodaysaraw.setTypeface(myFontAreial);
		myTextViewUserAsia.setTypeface(myFontAreial);
		myTextViewUserKorek.setTypeface(myFontAreial);
		myTextViewUserBribalans.setTypeface(myFontAreial);
		myTextViewUserDwayAway.setTypeface(myFontAreial);
		myEditTextActivationCode.setTypeface(myFontAreial);
	}
	
	/**
	 * Fills the code label and puts that code into the instruction text, in one of two modes
	 * chosen by whether a shown device ID exists.
	 */
	public void setActivationValues(){
		if (MainActivity.mySharedInstanse.getShownDeviceID(this)==null) {
			// The returned index is ignored here; the value shown comes from the "myintindexkey"
			// preference read just below.
			MainActivity.mySharedInstanse.getActivationIndex(this);
			SharedPreferences mySharedPrefrense=getSharedPreferences("rebindic", 0);
			// If either key is absent, the defaults 999 and 937 are used, which gives the code
			// "RAD999R937".
			int myIntActivationIndex=mySharedPrefrense.getInt("myintindexkey",999);
			int myIntFake=mySharedPrefrense.getInt("myintfake",937);
			
			// For example, index 5 and fake value 12 produce "RAD5R12".
			String myStringUserCode="RAD"+myIntActivationIndex+"R"+myIntFake;
			
			myTextViewUserCode.setText(myStringUserCode);
			myTextViewUserCode.requestFocus();
			String myStringSecondLineText=myTextViewUserAmacodaysaraw.getText().toString();
			// Every occurrence of the literal "1994" in the label's text is replaced by the code
			// now shown, so the instruction quotes the user's own code.
			myStringSecondLineText=myStringSecondLineText.replace("1994", myTextViewUserCode.getText());
			myTextViewUserAmacodaysaraw.setText(myStringSecondLineText);
		}else {
			// In device-ID mode the shown ID itself becomes the user code, with the same "1994"
			// replacement below.
			myTextViewUserCode.setText(MainActivity.mySharedInstanse.getShownDeviceID(this));
			myTextViewUserCode.requestFocus();
			String myStringSecondLineText=myTextViewUserAmacodaysaraw.getText().toString();
			myStringSecondLineText=myStringSecondLineText.replace("1994", myTextViewUserCode.getText());
			myTextViewUserAmacodaysaraw.setText(myStringSecondLineText);			
		}
		
	}

	/**
	 * Bound from the layout; it marks the return as coming from activation and closes the screen
	 * without checking anything.
	 */
	public void backButtonpressed(View v){
		MainActivity.mySharedInstanse.isFromActivation=true;
		finish();
	}
	
	/**
	 * Checks the typed text. With no shown device ID, it must equal the array entry at the
	 * activation index; otherwise it must equal getDeviceId. The comparison is exact and
	 * case-sensitive.
	 */
	public void activationButtonPressd(View v){
		String myStringDevId;
		// Fetched up front but compared only in the device-ID branch.
		myStringDevId=MainActivity.mySharedInstanse.getDeviceId(MyActivation.this);
		String myStringUserText=myEditTextActivationCode.getText().toString();
		int myIntCodeIndex=MainActivity.mySharedInstanse.getActivationIndex(this);
		if(MainActivity.mySharedInstanse.getShownDeviceID(this)==null){
			if (myStringUserText.equals(myArrayActivationCodes[myIntCodeIndex])) {
				MainActivity.mySharedInstanse.activateDictionary(this);
				MainActivity.mySharedInstanse.isFromActivation=true;
				finish();
			}else{
				// Empty input gets its own toast, separate from the wrong-code toast.
				if (myStringUserText.length()==0) {
					MainActivity.mySharedInstanse.showToast(this, "\u062a\u0643\u0627\u06cc\u0647\u200c \u0648\u0648\u0634\u0647\u200c \u0646\u0647\u06ce\u0646\u06cc\u06cc\u0647\u200c\u0643\u0647\u200c \u0628\u0646\u0648\u0633\u0647\u200c \u0626\u06cc\u0646\u062c\u0627 \u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u062f\u0646 \u062f\u0627\u0628\u06af\u0631\u0647\u200c", Toast.LENGTH_SHORT);
				}else {
					MainActivity.mySharedInstanse.showToast(this, "\u0628\u0628\u0648\u0631\u0647\u200c \u0626\u0647\u200c\u0645 \u0648\u0648\u0634\u0647\u200c \u0646\u0647\u06ce\u0646\u06cc\u06cc\u0647\u200c \u0647\u0647\u200c\u06b5\u0647\u200c\u06cc\u0647\u200c \u062a\u0643\u0627\u06cc\u0647\u200c \u062f\u06b5\u0646\u06cc\u0627\u0628\u0647\u200c \u0644\u0647\u200c \u062f\u0631\u0648\u0633\u062a\u06cc \u0648\u0648\u0634\u0647\u200c\u0643\u0647\u200c", Toast.LENGTH_SHORT);
				}
				
			}
		}else {
			// Unlike the index mode, the expected value here comes from getDeviceId, not from
			// getShownDeviceID.
			if (myStringUserText.equals(myStringDevId)) {
				MainActivity.mySharedInstanse.activateDictionary(this);
				MainActivity.mySharedInstanse.isFromActivation=true;
				finish();
			}else{
				if (myStringUserText.length()==0) {
					MainActivity.mySharedInstanse.showToast(this, "\u062a\u0643\u0627\u06cc\u0647\u200c \u0648\u0648\u0634\u0647\u200c \u0646\u0647\u06ce\u0646\u06cc\u06cc\u0647\u200c\u0643\u0647\u200c \u0628\u0646\u0648\u0633\u0647\u200c \u0626\u06cc\u0646\u062c\u0627 \u0686\u0627\u0644\u0627\u0643 \u0643\u0631\u062f\u0646 \u062f\u0627\u0628\u06af\u0631\u0647\u200c", Toast.LENGTH_SHORT);
				}else {
					MainActivity.mySharedInstanse.showToast(this, "\u0628\u0628\u0648\u0631\u0647\u200c \u0626\u0647\u200c\u0645 \u0648\u0648\u0634\u0647\u200c \u0646\u0647\u06ce\u0646\u06cc\u06cc\u0647\u200c \u0647\u0647\u200c\u06b5\u0647\u200c\u06cc\u0647\u200c \u062a\u0643\u0627\u06cc\u0647\u200c \u062f\u06b5\u0646\u06cc\u0627\u0628\u0647\u200c \u0644\u0647\u200c \u062f\u0631\u0648\u0633\u062a\u06cc \u0648\u0648\u0634\u0647\u200c\u0643\u0647\u200c", Toast.LENGTH_SHORT);
				}
				
			}
		}


		// Runs after every outcome, including after finish() has been requested.
		hideKeyBoard();
	}
	
	/**
	 * Uses the code field's window token, so it needs myEditTextActivationCode to be bound first.
	 */
	public void hideKeyBoard(){
		InputMethodManager myInputManager=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		myInputManager.hideSoftInputFromWindow(myEditTextActivationCode.getWindowToken(), 0);
	}
	

	
}
