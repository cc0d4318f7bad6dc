/*
 * Shows the lookup history. Rows stored in the private history database are loaded into the shared
 * history list on MainActivity.mySharedInstanse, and the inner adapter reads that list for its
 * count and rows. Tapping a row copies that word's five translations and its shown text into
 * shared fields, then opens MyResultView, which reads them. The clear button asks for
 * confirmation, and only its Yes button reaches onClick, which deletes every row, reloads the now
 * empty list and refreshes the view. The database is opened in onCreate and must be open before
 * any load or delete.
 */
package com.sylatra.rebindictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class MyHistory extends Activity implements
		DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

	ListView myListViewHistory;
	myAdapterHistory adapterHistory;
	Button myButtonClear;

	SQLiteDatabase myDatabaseHistory;
	/**
	 * The current column comes first here, but the query below names its columns explicitly, so
	 * this order does not set the cursor indices.
	 */
	public static final String myStringSqlCreate = "CREATE TABLE IF NOT EXISTS mytblhistory (mycurrentclm text,myenglishclm text,mykurdishclm text,myarabicclm text,mypersianclm text,myturkishclm text);";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_history);
		// Must run before the load, because it binds the views, opens the database and creates the
		// table the query reads.
		setPrimaryvalues();
		getDataFromdatabase();

		myListViewHistory.setOnItemClickListener(this);
		adapterHistory = new myAdapterHistory();
		myListViewHistory.setAdapter(adapterHistory);
		// An empty history leaves nothing to clear, so the button is hidden.
		if (MainActivity.mySharedInstanse.myArrayHistory().size() == 0)
			myButtonClear.setVisibility(View.GONE);
	}

	public void setPrimaryvalues() {
		myListViewHistory = (ListView) findViewById(R.id.listViewHistory);
		myButtonClear = (Button) findViewById(R.id.buttonHistoreyClear);

		myDatabaseHistory = openOrCreateDatabase("myDatabaseHistory",
				MODE_PRIVATE, null);
		myDatabaseHistory.execSQL(myStringSqlCreate);
	}

	public void getDataFromdatabase() {// retrive data from DB
		// The shared list is emptied first so that repeated loads, such as the one after a clear,
		// do not keep old entries.
		MainActivity.mySharedInstanse.myArrayHistory().clear();
		// Listed so that cursor indices 0 to 5 match the myWords constructor order: English,
		// Kurdish, Arabic, Persian, Turkish, then current.
		String[] myColumns = { "myenglishclm", "mykurdishclm", "myarabicclm",
				"mypersianclm", "myturkishclm", "mycurrentclm" };
		Cursor myCursorhistory = myDatabaseHistory.query("mytblhistory",
				myColumns, null, null, null, null, null, null);
		myCursorhistory.moveToFirst();
		// On an empty table the cursor is already after the last row, so the loop is skipped and
		// the list stays empty.
		if (!myCursorhistory.isAfterLast()) {

			do {
				myWords wordHistory = new myWords(
						myCursorhistory.getString(0), // English
						myCursorhistory.getString(1), // Kurdish
						myCursorhistory.getString(2), // arabic
						myCursorhistory.getString(3), // persian
						myCursorhistory.getString(4), // turkish
						myCursorhistory.getString(5)); // current
				// Inserting at index 0 reverses the cursor order, so rows returned as A, B, C are
				// listed C, B, A.
				MainActivity.mySharedInstanse.myArrayHistory().add(0,
						wordHistory);
			} while (myCursorhistory.moveToNext());
		}
		myCursorhistory.close();
	}

	public void clearButtonPressed(View v) {
		// confirm delete
		AlertDialog.Builder myBuilder = new AlertDialog.Builder(this);
		myBuilder.setMessage("Are you sure you want to clear history?")
				.setTitle("Clear?").setNegativeButton("No", null)
				.setPositiveButton("Yes", this).create().show();
	}

	public void backButtonPressedHistory(View v) {
		myDatabaseHistory.close();
		finish();
	}

	@Override
	protected void onDestroy() {
		myDatabaseHistory.close();
		super.onDestroy();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String myStringSqlclear = "Delete from mytblhistory";
		myDatabaseHistory.execSQL(myStringSqlclear);
		getDataFromdatabase();
		adapterHistory.notifyDataSetChanged();
		myButtonClear.setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The current word is read from the tapped row's text, which getView set from the entry's
		// current field.
		TextView myTextViewRowHistory = (TextView) view
				.findViewById(R.id.textViewRow); // row text view

		myWords wordHistory = MainActivity.mySharedInstanse
				.myArrayHistory().get(position);
		MainActivity.mySharedInstanse.myStringEnglishStatic = wordHistory.myStringEnglish;
		MainActivity.mySharedInstanse.myStringKurdishStatic = wordHistory.myStringKurdish;
		MainActivity.mySharedInstanse.myStringArabicStatic = wordHistory.myStringArabic;
		MainActivity.mySharedInstanse.myStringPersianStatic = wordHistory.myStringPersian;
		MainActivity.mySharedInstanse.myStringTurkishStatic = wordHistory.myStringTurkish;
		MainActivity.mySharedInstanse.myStringCurrentWord = myTextViewRowHistory
				.getText().toString();

		// MyResultView reads the shared fields set above, so they must be assigned before it
		// starts.
		Intent myIntentResultFromHistory = new Intent(this,
				MyResultView.class);
		startActivity(myIntentResultFromHistory);
	}

	public class myAdapterHistory extends BaseAdapter {

		@Override
		public int getCount() {
			return MainActivity.mySharedInstanse.myArrayHistory().size();
		}

		@Override
		public Object getItem(int position) {
			return MainActivity.mySharedInstanse.myArrayHistory().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View myViewRow = convertView;
			if (myViewRow == null) {
				// A row passed in as convertView is reused; only a missing row is inflated.
				myViewRow = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.singlerow, parent, false);
			}

			TextView myTextViewhistory = (TextView) myViewRow
					.findViewById(R.id.textViewRow);
			myTextViewhistory.setTypeface(MainActivity.mySharedInstanse
					.typeFace(getApplicationContext()));
			Button myButtonSound = (Button) myViewRow.findViewById(R.id.buttonsound);
			// History rows use the same row layout as the word list but never show its sound
			// button.
			myButtonSound.setVisibility(View.GONE);

			myWords wordHistory = MainActivity.mySharedInstanse
					.myArrayHistory().get(position);

			myTextViewhistory.setText(wordHistory.myStringCurrent);

			return myViewRow;
		}

	}

}
