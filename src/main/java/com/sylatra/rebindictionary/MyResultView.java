/*
 * Shows one word's translations, read from shared fields on MainActivity.mySharedInstanse that the
 * calling screen sets before starting it. onCreate binds six text views, applies the Arial asset
 * font and makes the five translation views scrollable. It then fills them and starts a
 * text-to-speech engine with a US locale. The sound button speaks the English text, and the
 * favorites button stores the same six shared values as a new row in a separate favorites
 * database. The engine is shut down when the activity is destroyed.
 */
package com.sylatra.rebindictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public class MyResultView extends Activity implements TextToSpeech.OnInitListener {

	TextView myTextViewEnglish, myTextViewKurdish, myTextViewArabic,
			myTextViewPersian, myTextViewTurkish, myTextViewTopCurrent;
	Typeface myFontArial;
	TextToSpeech myTextToSpeech;
	SQLiteDatabase myDatabseFavorites;
	Button myButtonSoundButtonEnglish;

	public static final String myStringSqlCreateFavorite = "CREATE TABLE IF NOT EXISTS mytblfavorites (mycurrentclm text,myenglishclm text,mykurdishclm text,myarabicclm text,mypersianclm text,myturkishclm text);";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.result_view);

		myTextViewEnglish = (TextView) findViewById(R.id.englishtextview);
		myTextViewKurdish = (TextView) findViewById(R.id.kurdishtextview);
		myTextViewArabic = (TextView) findViewById(R.id.arabictextview);
		myTextViewPersian = (TextView) findViewById(R.id.persiantextView);
		myTextViewTurkish = (TextView) findViewById(R.id.turkishtextView);
		myTextViewTopCurrent = (TextView) findViewById(R.id.textViewTopTextResult);
		myButtonSoundButtonEnglish = (Button) findViewById(R.id.buttonsoundresult);

		// check if it can speak at all
		if (MainActivity.mySharedInstanse.myBoolCanSpeak == false)
			myButtonSoundButtonEnglish.setVisibility(View.GONE);
		myFontArial = Typeface.createFromAsset(this.getAssets(), "Arial.ttf");
		myTextViewKurdish.setTypeface(myFontArial);
		myTextViewEnglish.setTypeface(myFontArial);
		myTextViewArabic.setTypeface(myFontArial);
		myTextViewPersian.setTypeface(myFontArial);
		myTextViewTurkish.setTypeface(myFontArial);
		myTextViewTopCurrent.setTypeface(myFontArial);
		// scrollable if too long

		myTextViewEnglish.setMovementMethod(new ScrollingMovementMethod());
		myTextViewKurdish.setMovementMethod(new ScrollingMovementMethod());
		myTextViewArabic.setMovementMethod(new ScrollingMovementMethod());
		myTextViewPersian.setMovementMethod(new ScrollingMovementMethod());
		myTextViewTurkish.setMovementMethod(new ScrollingMovementMethod());
		// Text is filled before the speech engine starts, so a failure in the engine setup still
		// leaves the translations shown.
		setTextForResult();
		try {
			myTextToSpeech = new TextToSpeech(this, this);
			myTextToSpeech.setLanguage(Locale.US);
			myTextToSpeech.speak("", TextToSpeech.QUEUE_ADD, null);

		} catch (Exception e) {
			// A null engine makes speakText throw and take its recovery path, and onDestroy skips
			// the shutdown.
			myTextToSpeech = null;
		}
	}

	public void setTextForResult() {// set the translation to text view

		myTextViewEnglish
				.setText(MainActivity.mySharedInstanse.myStringEnglishStatic);
		myTextViewKurdish
				.setText(MainActivity.mySharedInstanse.myStringKurdishStatic);
		myTextViewArabic
				.setText(MainActivity.mySharedInstanse.myStringArabicStatic);
		myTextViewPersian
				.setText(MainActivity.mySharedInstanse.myStringPersianStatic);
		myTextViewTurkish
				.setText(MainActivity.mySharedInstanse.myStringTurkishStatic);
		myTextViewTopCurrent
				.setText(MainActivity.mySharedInstanse.myStringCurrentWord);

	}

	public void speakText(View v) {
		try {

			// Speaks whatever the English view currently shows, queued behind any earlier speech.
			myTextToSpeech.speak(myTextViewEnglish.getText().toString(),
					TextToSpeech.QUEUE_ADD, null);

		} catch (Exception e) {
			// On any failure, including a null engine, a new engine is built and only empty text
			// is queued, so the pressed word is not spoken on this press.
			myTextToSpeech = new TextToSpeech(this, this);
			myTextToSpeech.setLanguage(Locale.US);
			myTextToSpeech.speak("", TextToSpeech.QUEUE_ADD, null);

		}
	}

	public void closeActivity(View vv) {
		this.finish();
	}

	@Override
	public void onInit(int status) {
	}

	@Override
	protected void onDestroy() {
		// The engine is null if its construction threw in onCreate.
		if (myTextToSpeech != null)
			myTextToSpeech.shutdown();
		super.onDestroy();
	}

	public void addToFavoritesBuutonPressed(View v) {

		// Each press inserts a new row, so pressing twice stores the same word twice.
		InsertWordToFavorite(
				MainActivity.mySharedInstanse.myStringEnglishStatic,
				MainActivity.mySharedInstanse.myStringKurdishStatic,
				MainActivity.mySharedInstanse.myStringArabicStatic,
				MainActivity.mySharedInstanse.myStringPersianStatic,
				MainActivity.mySharedInstanse.myStringTurkishStatic,
				MainActivity.mySharedInstanse.myStringCurrentWord);
		// confirm successfull saved
		AlertDialog.Builder myBuilder = new AlertDialog.Builder(this);
		myBuilder.setMessage("The word added to favorites list.")
				.setTitle("Done!").setPositiveButton("Ok", null).create()
				.show();
	}

	public void InsertWordToFavorite(String english, String kurdish,
			String arabic, String persian, String turkish, String current) {

		// Placeholders are bound in this column order, so the argument array below must list
		// English through Turkish first and current last.
		String myStringSqlInsertionFavorite = "Insert into mytblfavorites (myenglishclm,mykurdishclm,myarabicclm,mypersianclm,myturkishclm,mycurrentclm) Values (?,?,?,?,?,?);";

		// The database is opened, its table created if absent, written to and closed on every
		// call, so no handle is kept between presses.
		this.myDatabseFavorites = openOrCreateDatabase(
				"myDatabaseFavorites", MODE_PRIVATE, null);
		this.myDatabseFavorites.execSQL(myStringSqlCreateFavorite);
		this.myDatabseFavorites.execSQL(myStringSqlInsertionFavorite,
				new Object[] { english, kurdish, arabic, persian, turkish,
						current });
		this.myDatabseFavorites.close();
	}


}
