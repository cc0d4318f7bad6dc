/*
 * Caches one list row's text view and sound button, found once when the row is created.
 */
package com.sylatra.rebindictionary;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class myViewHolder {

	TextView myTextView;
	Button myButon;

	public myViewHolder(View v) {
		myTextView = (TextView) v.findViewById(R.id.textViewRow);
		myButon = (Button) v.findViewById(R.id.buttonsound);
	}

}
