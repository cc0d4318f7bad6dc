/*
 * Adds two words to favourites from their result screens, then opens the favourites screen from
 * slider row 10. The test checks newest-first order and that tapping a row opens its word. It also
 * checks how edit mode shows the per-row delete buttons and the clear button, and how both hide
 * again. Finally it clears the list after a confirmation, which hides the edit button, and leaves
 * with Back.
 */
package com.sylatra.rebindictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFavoritesTest {

	/**
	 * Builds the first row fresh through the adapter, so the returned visibility reflects the
	 * current edit mode.
	 */
	private static int deleteButtonOfFirstRow(MyFavorites favorites) {
		return Screens.row((ListView) favorites.findViewById(R.id.listViewFavorite), 0).findViewById(R.id.buttonDelete).getVisibility();
	}

	@Test
	public void favouritesListNewestFirstAndEditDeletesAndClears() {
		MainActivity main = Screens.start();
		// "Add to favorites" is wired by android:onClick, so it is found and pressed by its text.
		Screens.pressText(Screens.openWord(main, "apple"), "Add to favorites");
		Screens.pressText(Screens.openWord(main, "bread"), "Add to favorites");
		Screens.tapRow(main, R.id.listViewSlider, 10);
		MyFavorites favorites = Screens.next(main, MyFavorites.class);
		Button edit = (Button) favorites.findViewById(R.id.buttonEditFavorite);
		View clear = favorites.findViewById(R.id.buttonFavoritesClear);

		// Newest first: bread was added after apple.
		assertEquals(Arrays.asList("bread", "apple"), Screens.rowTexts(favorites, R.id.listViewFavorite, R.id.textViewRowFavorites));
		Screens.tapRow(favorites, R.id.listViewFavorite, 1);
		assertEquals("apple", Screens.next(favorites, MyResultView.class).myTextViewEnglish.getText().toString());
		// Outside edit mode both the clear button and the row delete buttons are GONE.
		assertEquals(View.GONE, clear.getVisibility());
		assertEquals(View.GONE, deleteButtonOfFirstRow(favorites));

		edit.performClick();
		// Edit mode changes the button label to "Done" and shows both kinds of delete control.
		assertEquals("Done", edit.getText().toString());
		assertEquals(View.VISIBLE, clear.getVisibility());
		assertEquals(View.VISIBLE, deleteButtonOfFirstRow(favorites));
		// Deletes the first row, which is bread, and leaves only apple.
		Screens.row((ListView) favorites.findViewById(R.id.listViewFavorite), 0).findViewById(R.id.buttonDelete).performClick();
		assertEquals(Arrays.asList("apple"), Screens.rowTexts(favorites, R.id.listViewFavorite, R.id.textViewRowFavorites));

		edit.performClick();
		assertEquals("Edit", edit.getText().toString());
		assertEquals(View.GONE, clear.getVisibility());
		assertEquals(View.GONE, deleteButtonOfFirstRow(favorites));

		// Clearing needs edit mode and then a yes in the confirmation dialog.
		edit.performClick();
		clear.performClick();
		Screens.answerYes();
		assertEquals(Collections.emptyList(), Screens.rowTexts(favorites, R.id.listViewFavorite, R.id.textViewRowFavorites));
		// With the list empty, the edit button itself is GONE.
		assertEquals(View.GONE, edit.getVisibility());

		Screens.pressText(favorites, "Back");
		assertTrue(favorites.isFinishing());
	}
}
