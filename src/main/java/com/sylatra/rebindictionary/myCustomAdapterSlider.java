/*
 * Adapter for the slide-out menu, which has eighteen fixed rows whose labels and icons come from
 * parallel arrays indexed by list position. Positions 0, 6, 8, 11 and 14 are drawn as section
 * headers with a header layout, and every other position gets an icon and a label. When
 * MainActivity reports the app as active, the label and icon come from the active arrays, which
 * differ only at position 7.
 */
package com.sylatra.rebindictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class myCustomAdapterSlider extends BaseAdapter {

	/**
	 * The index is the list position. All four arrays must keep the same length and order, because
	 * getCount uses this array's length to index the others.
	 */
	String[] myArraySliderItems = { "Language", "English", "Kurdish", "Arabic",
			"Persian", "Turkish", "Activation",
			"Activate", "User Activity", "History", "Favorites", "Contact",
			"Facebook", "E-Mail", "Others",
			"Send This App", "Rate This App", "About" };
	int[] myArraySliderImages = { R.drawable.kurdish, R.drawable.english,
			R.drawable.kurdish, R.drawable.arabic, R.drawable.persian,
			R.drawable.turkish, R.drawable.kurdish, R.drawable.registry,
			R.drawable.kurdish, R.drawable.history, R.drawable.favorites,
			R.drawable.kurdish, R.drawable.facebook, R.drawable.email,
			R.drawable.kurdish, R.drawable.share_this_app,R.drawable.ratethisappp,
			R.drawable.about };

	String[] myArraySliderItemsActive = { "Language", "English", "Kurdish", "Arabic",
			"Persian", "Turkish", "Activation",
			"Activated", "User Activity", "History", "Favorites", "Contact",
			"Facebook", "E-Mail", "Others",
			"Send This App", "Rate This App", "About" };
	int[] myArraySliderImagesActive = { R.drawable.kurdish, R.drawable.english,
			R.drawable.kurdish, R.drawable.arabic, R.drawable.persian,
			R.drawable.turkish, R.drawable.kurdish, R.drawable.registered,
			R.drawable.kurdish, R.drawable.history, R.drawable.favorites,
			R.drawable.kurdish, R.drawable.facebook, R.drawable.email,
			R.drawable.kurdish, R.drawable.share_this_app,R.drawable.ratethisappp,
			R.drawable.about };
	

	TextView myTextViewHeader;
	Context myContextSlider;
	View rowHeadr;

	public myCustomAdapterSlider(Context c) {
		myContextSlider = c;
	}

	@Override
	public int getCount() {
		return myArraySliderItems.length;
	}

	@Override
	public Object getItem(int position) {
		return myArraySliderItems[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowSlider;

		// These positions hold the labels Language, Activation, User Activity, Contact and Others.
		// Header rows take their text from the inactive array and show no icon.
		if (position == 0 || position == 6 || position == 8 || position == 11
				|| position == 14) // select headers
		{ // set headers different layout
			// convertView is never reused, so each call inflates a fresh row, and header and item
			// layouts cannot be mixed on recycled rows.
			rowSlider = ((LayoutInflater) myContextSlider
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
					inflate(R.layout.singlerowsliderheader, parent, false);
			myTextViewHeader = (TextView) rowSlider
					.findViewById(R.id.textViewRowHeader);
			myTextViewHeader.setText(myArraySliderItems[position]);

		} else { // set the rest with like a custome listview
			rowSlider = ((LayoutInflater) myContextSlider
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
					inflate(R.layout.singlerowslider, parent, false);
			TextView myTextViewSlider = (TextView) rowSlider
					.findViewById(R.id.textViewSlider);
			
			ImageView myImageView = (ImageView) rowSlider.findViewById(R.id.imageViewSlider);
			//check activation
			if(MainActivity.mySharedInstanse.isActive(myContextSlider))
			{
			myImageView.setImageDrawable(myContextSlider.getResources().getDrawable(myArraySliderImagesActive[position]));
			myTextViewSlider.setText(myArraySliderItemsActive[position]);
			}else{
				myImageView.setImageDrawable(myContextSlider.getResources().getDrawable(myArraySliderImages[position]));
				myTextViewSlider.setText(myArraySliderItems[position]);
			}
			
			
		}

		return rowSlider;

	}

}
