/*
 * Shows saved favourite words from the table mytblfavorites in a private SQLite database. Each
 * load clears the shared list MainActivity.mySharedInstanse.myArrayFavorites() and refills it from
 * every row. The inner adapter draws rows straight from that list. The shared myBoolEditMode flag,
 * switched by the Edit/Done button, decides whether each row shows a delete button. Deleting one
 * word or clearing all runs SQL, reloads the list and refreshes the adapter. Tapping a row copies
 * that word's translations into shared fields and opens MyResultView.
 */
package com.sylatra.rebindictionary;

import android.app.Activity;
import android.app.AlertDialog;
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

public class MyFavorites extends Activity implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener{
	ListView myListViewFavorites;
	SQLiteDatabase myDatabaseFavorites;
	/**
	 * Creates the six-column text table only if it is missing, so reopening the screen keeps
	 * existing rows.
	 */
	public static final String myStringSqlCreate="CREATE TABLE IF NOT EXISTS mytblfavorites (mycurrentclm text,myenglishclm text,mykurdishclm text,myarabicclm text,mypersianclm text,myturkishclm text);";
	myAdapterFavorites adapterFavorites;
	Button myButtonClearFavorites, myButtonEdit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.favorites_layout);
		// The database must be opened here before getDataFromdatabase queries it, and the list
		// must be filled before the adapter is attached.
		setPrimaryvalues();
		getDataFromdatabase();
		myListViewFavorites.setOnItemClickListener(this);
		adapterFavorites=new myAdapterFavorites();
		myListViewFavorites.setAdapter(adapterFavorites);
		myButtonClearFavorites.setVisibility(View.GONE);
		// With no favourites there is nothing to edit, so the Edit button is hidden as well as
		// Clear.
		if(MainActivity.mySharedInstanse.myArrayFavorites().size()==0){
			myButtonEdit.setVisibility(View.GONE);
		}
	}

	
	public void setPrimaryvalues(){
		// Every visit starts outside edit mode, whatever state the shared flag was left in.
		MainActivity.mySharedInstanse.myBoolEditMode=false;
		myListViewFavorites=(ListView)findViewById(R.id.listViewFavorite);
		myButtonClearFavorites=(Button)findViewById(R.id.buttonFavoritesClear);
		myButtonEdit=(Button)findViewById(R.id.buttonEditFavorite);
		myDatabaseFavorites=openOrCreateDatabase("myDatabaseFavorites", MODE_PRIVATE, null);
		myDatabaseFavorites.execSQL(myStringSqlCreate);
	}
	public void getDataFromdatabase(){
		// Clearing first keeps repeated reloads, after each delete for example, from stacking
		// duplicate entries.
		MainActivity.mySharedInstanse.myArrayFavorites().clear();
		// The columns are passed to the myWords constructor by position in this order, with the
		// current-word column last.
		String[] myColumns={"myenglishclm","mykurdishclm","myarabicclm","mypersianclm","myturkishclm","mycurrentclm"};		
		Cursor myCursorfavorites=myDatabaseFavorites.query("mytblfavorites", myColumns, null, null, null,null, null,null);
		myCursorfavorites.moveToFirst();
		// On an empty result moveToFirst fails and leaves the cursor after the last row, so the
		// loop body never runs.
		if (myCursorfavorites.isAfterLast()== false) {
			do {
				myWords wordFavorite =new myWords(myCursorfavorites.getString(0), myCursorfavorites.getString(1),
						myCursorfavorites.getString(2), myCursorfavorites.getString(3), myCursorfavorites.getString(4), myCursorfavorites.getString(5));
				// Inserting at index 0 reverses the query order: rows A, B, C end up listed as C,
				// B, A.
				MainActivity.mySharedInstanse.myArrayFavorites().add(0, wordFavorite);
			} while (myCursorfavorites.moveToNext());
		}
		myCursorfavorites.close();

		
	}
	
	public void clearButtonPressedFavorites(View v){
		// Only "Yes" is wired to this activity's onClick; "No" has no listener and just closes the
		// dialog.
		AlertDialog myAlertDialog=new AlertDialog.Builder(this).setMessage("Are you sure you want to clear favorites?")
				.setTitle("Clear?")
				.setNegativeButton("No", null)
				.setPositiveButton("Yes", this)
				.create();
		myAlertDialog.show();
		
	}
	
	public void backButtonPressedFavorites(View v){
		MainActivity.mySharedInstanse.myBoolEditMode=false;
		// The database is also closed in onDestroy, which runs when this finish completes.
		myDatabaseFavorites.close();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		myDatabaseFavorites.close();
		super.onDestroy();
	}
	
	public void editButtonPressed(View v){
		Button myButtonEditFavorite=(Button)v;
		// The mode is read from the button's own label, so the label text "Edit" and the mode flag
		// must change together.
		if (myButtonEditFavorite.getText().toString().equals("Edit")) {
			myButtonEditFavorite.setText("Done");
			myButtonClearFavorites.setVisibility(View.VISIBLE);
			MainActivity.mySharedInstanse.myBoolEditMode=true;
		}else {
			myButtonEditFavorite.setText("Edit");
			myButtonClearFavorites.setVisibility(View.GONE);
			MainActivity.mySharedInstanse.myBoolEditMode=false;
		}
		// Redraws the visible rows so their delete buttons appear or disappear to match the new
		// flag.
		adapterFavorites.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String myStringSqlclear="Delete from mytblfavorites";
		myDatabaseFavorites.execSQL(myStringSqlclear);
		getDataFromdatabase();
		adapterFavorites.notifyDataSetChanged();
		myButtonClearFavorites.setVisibility(View.GONE);
		myButtonEdit.setVisibility(View.GONE);

		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView myTextViewRowFavorite=(TextView)view.findViewById(R.id.textViewRowFavorites);
		
		
		myWords wordFavorite=MainActivity.mySharedInstanse.myArrayFavorites().get(position);
		MainActivity.mySharedInstanse.myStringEnglishStatic=wordFavorite.myStringEnglish;
		MainActivity.mySharedInstanse.myStringKurdishStatic=wordFavorite.myStringKurdish;
		MainActivity.mySharedInstanse.myStringArabicStatic=wordFavorite.myStringArabic;
		MainActivity.mySharedInstanse.myStringPersianStatic=wordFavorite.myStringPersian;
		MainActivity.mySharedInstanse.myStringTurkishStatic=wordFavorite.myStringTurkish;
		// The current word is read from the tapped row's label, which getView filled with the same
		// entry's myStringCurrent.
		MainActivity.mySharedInstanse.myStringCurrentWord=myTextViewRowFavorite.getText().toString();
		
		Intent myIntentResultFromFavorites=new Intent(MyFavorites.this,MyResultView.class);
		startActivity(myIntentResultFromFavorites);
		
	}
	
	public class myAdapterFavorites extends BaseAdapter{

		@Override
		public int getCount() {
			return MainActivity.mySharedInstanse.myArrayFavorites().size();
		}

		@Override
		public Object getItem(int position) {
			return MainActivity.mySharedInstanse.myArrayFavorites().get(position);
		}

		@Override
		public long getItemId(int position) {
			// The ID is just the row position, so it changes whenever the list is reloaded.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows skip inflation, so every per-row setting below must be applied again
			// on each call.
			View myViewRowFavorite=convertView;
			if(myViewRowFavorite==null){
				LayoutInflater myInflater;
				myInflater=(LayoutInflater)MyFavorites.this.getSystemService(LAYOUT_INFLATER_SERVICE);
				myViewRowFavorite=myInflater.inflate(R.layout.singlerow_favorites, parent, false);
			}
			TextView myTextViewFavorite=(TextView)myViewRowFavorite.findViewById(R.id.textViewRowFavorites);
			myTextViewFavorite.setTypeface(MainActivity.mySharedInstanse.typeFace(MyFavorites.this.getApplicationContext()));
			Button myButonFavoriteDelete=(Button)myViewRowFavorite.findViewById(R.id.buttonDelete);
			myButonFavoriteDelete.setVisibility(View.GONE);
			myWords wordFavorite=MainActivity.mySharedInstanse.myArrayFavorites().get(position);
			myTextViewFavorite.setText(wordFavorite.myStringCurrent);
			// Captured as final so the delete listener removes this row's word even though the
			// view is reused.
			final String myStringEnglish=wordFavorite.myStringEnglish;
			// Set explicitly in both cases, because a recycled row may still show its delete
			// button from an earlier edit-mode pass.
			if (MainActivity.mySharedInstanse.myBoolEditMode==true) {
				myButonFavoriteDelete.setVisibility(View.VISIBLE);
			}else {
				myButonFavoriteDelete.setVisibility(View.GONE);
			}
			myButonFavoriteDelete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String myStringSqlDelete="Delete from mytblfavorites Where myenglishclm =?";
					// The match is on the English column, so every favourite with the same English
					// text is removed together.
					myDatabaseFavorites.execSQL(myStringSqlDelete, new Object[]{myStringEnglish});
					getDataFromdatabase();
					adapterFavorites.notifyDataSetChanged();
					// When the last favourite goes, both buttons are hidden, just as after a full
					// clear.
					if(MainActivity.mySharedInstanse.myArrayFavorites().size()==0){
						myButtonClearFavorites.setVisibility(View.GONE);
						myButtonEdit.setVisibility(View.GONE);
					}
				}
			});
			return myViewRowFavorite;
		}
		
	}

	
}
