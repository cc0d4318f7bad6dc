/*
 * Opens two words, reaches the history screen through both slider row 9 and the "History" button,
 * then checks newest-first order, that tapping a row opens its word, that clearing after a
 * confirmation empties the list and hides the clear button, and that Back finishes the screen.
 */
package com.sylatra.rebindictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyHistoryTest {

	@Test
	public void historyListsOpenedWordsNewestFirstAndClears() {
		MainActivity main = Screens.start();
		Screens.openWord(main, "apple");
		Screens.openWord(main, "bread");
		// The slider row must start MyHistory; Screens.next consumes that intent.
		Screens.tapRow(main, R.id.listViewSlider, 9);
		Screens.next(main, MyHistory.class);

		// The main screen's "History" button must start MyHistory as well.
		Screens.pressText(main, "History");
		MyHistory history = Screens.next(main, MyHistory.class);

		// Newest first: bread was opened after apple.
		assertEquals(Arrays.asList("bread", "apple"), Screens.rowTexts(history, R.id.listViewHistory, R.id.textViewRow));
		Screens.tapRow(history, R.id.listViewHistory, 1);
		assertEquals("apple", Screens.next(history, MyResultView.class).myTextViewEnglish.getText().toString());

		Screens.press(history, R.id.buttonHistoreyClear);
		Screens.answerYes();
		assertEquals(Collections.emptyList(), Screens.rowTexts(history, R.id.listViewHistory, R.id.textViewRow));
		// An empty history hides its clear button.
		assertEquals(View.GONE, history.findViewById(R.id.buttonHistoreyClear).getVisibility());

		Screens.pressText(history, "Back");
		assertTrue(history.isFinishing());
	}
}
