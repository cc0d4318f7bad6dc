/*
 * Adapter for the main word list, which reads its size and rows from the shared word list on
 * MainActivity.mySharedInstanse. Each row shows the word in the language chosen by the shared
 * language number, with the first match of the shared search text coloured red. A sound button
 * speaks the English word, but only when speech is available and English is shown. Rows are
 * recycled through a myViewHolder stored as the view tag.
 */
package com.sylatra.rebindictionary;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Locale;

class myCustomBaseAdapter extends BaseAdapter {

	Context myContext;
	String myStringToBeSet;

	/**
	 * Static, so every instance shares it, and each new adapter reloads it from the asset.
	 */
	static Typeface fontArial;

	public myCustomBaseAdapter(Context c) {
		this.myContext = c;
		fontArial = Typeface.createFromAsset(myContext.getAssets(),
				"Arial.ttf");
	}

	@Override
	public int getCount() {// how many items?
		return MainActivity.mySharedInstanse.myArrayWords().size();
	}

	@Override
	public Object getItem(int position) {
		return MainActivity.mySharedInstanse.myArrayWords().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		myViewHolder holder = null;

		View row = convertView;

		// A new row gets a holder stored as its tag, and a recycled row reuses that holder, so
		// findViewById runs only once per row.
		if (row == null) {
			row = ((LayoutInflater) myContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.singlerow, parent, false);
			holder = new myViewHolder(row);
			row.setTag(holder);
		} else
			holder = (myViewHolder) row.getTag();

		holder.myTextView.setTypeface(fontArial);
		myWords word = MainActivity.mySharedInstanse.myArrayWords()
				.get(position);

		// Values 1 to 5 pick English, Kurdish, Arabic, Persian or Turkish, and any other value
		// falls back to English. Only the English cases can show the sound button.
		switch (MainActivity.mySharedInstanse.myIntLanguage) { // which
																// language
																// selected ?

		case 1:
			myStringToBeSet = word.myStringEnglish;
			if (MainActivity.mySharedInstanse.myBoolCanSpeak)
			{
				holder.myButon.setVisibility(View.VISIBLE);
			} else {
				holder.myButon.setVisibility(View.GONE);
			}
			break;
		case 2:
			holder.myButon.setVisibility(View.GONE);
			myStringToBeSet = word.myStringKurdish;
			break;
		case 3:
			holder.myButon.setVisibility(View.GONE);
			myStringToBeSet = word.myStringArabic;
			break;
		case 4:
			holder.myButon.setVisibility(View.GONE);
			myStringToBeSet = word.myStringPersian;
			break;
		case 5:
			holder.myButon.setVisibility(View.GONE);
			myStringToBeSet = word.myStringTurkish;
			break;
		default:
			myStringToBeSet = word.myStringEnglish;
			if (MainActivity.mySharedInstanse.myBoolCanSpeak) {
				holder.myButon.setVisibility(View.VISIBLE);
			} else {
				holder.myButon.setVisibility(View.GONE);
			}
			break;
		}

		Spannable WordtoSpan = new SpannableString(myStringToBeSet);
		int myIntStart = myStringToBeSet
				.indexOf(MainActivity.mySharedInstanse.myStringSearchWord);

		// These clamps keep the span bounds inside the text. For example, the text apple with
		// search pl gives start 2 and end 4, which colours pl.
		if (myIntStart < 0)
			myIntStart = 0;
		int myIntLast = myIntStart
				+ MainActivity.mySharedInstanse.myStringSearchWord.length();
		if (myIntLast > myStringToBeSet.length())
			myIntLast = myStringToBeSet.length();

		// Color red
		if (myStringToBeSet
				.contains(MainActivity.mySharedInstanse.myStringSearchWord)) {

			// Only a real match is coloured; when indexOf finds nothing, the clamped bounds are
			// not used.
			WordtoSpan.setSpan(
					new ForegroundColorSpan(myContext.getResources().getColor(
							R.color.red)), myIntStart, myIntLast,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		holder.myTextView.setText(WordtoSpan);

		// Set on every bind, so a recycled button uses the current position. The word is read from
		// the shared list at click time, and any exception from speaking is ignored.
		holder.myButon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					MainActivity.speakText(MainActivity.mySharedInstanse
							.myArrayWords().get(position).myStringEnglish,
							Locale.US);
				} catch (Exception e) {

				}
			}
		});

		return row;
	}

}
