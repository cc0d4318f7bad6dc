/*
 * Drives the main dictionary screen under Robolectric through the Screens helpers. The tests check
 * search ordering and highlighting, language switching, the side-menu rows, the trial limit,
 * speech, revoking old activation and the exit dialog. Each test builds a fresh MainActivity with
 * Screens.start, which also resets the static language choice, so the tests do not depend on each
 * other's order. Some assertions read static fields of MainActivity, such as mySharedInstanse and
 * myTextToSpeech, or query the app's SQLite files directly instead of going through the screen.
 */
package com.sylatra.rebindictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Hint the search bar must show after slider row 2 is tapped; it is compared literally as a
	 * string.
	 */
	static final String KURDISH_SEARCH_HINT = "\u06af\u0647\u200c\u0695\u0627\u0646";

	private static String searchBar(MainActivity main) {
		// Returned as a plain String, so the tests can compare it with an empty string after the
		// bar is cleared.
		return ((EditText) main.findViewById(R.id.editTextSearchBar)).getText().toString();
	}

	private static List<String> shownWords(MainActivity main) {
		// Reads every adapter item through getView, so words that would sit below the visible area
		// are counted too.
		return Screens.rowTexts(main, R.id.listViewSearch, R.id.textViewRow);
	}

	@Test
	public void startCopiesTheDictionaryAndListsTheWordsStartingWithA() {
		MainActivity main = Screens.start();

		// The database file must exist in the app's database directory and be non-empty as soon as
		// setup finishes.
		assertTrue(main.getDatabasePath("myDatabase").length() > 0);
		// Compared as sets, so only the contents of the starting list are checked, not its order.
		assertEquals(new HashSet<String>(Arrays.asList("apple", "address book", "air", "arm")), new HashSet<String>(shownWords(main)));
		assertEquals("Search", ((EditText) main.findViewById(R.id.editTextSearchBar)).getHint().toString());
	}

	@Test
	public void typingListsTheExactWordFirstThenLongerWordsThenTheRestAndMarksTheTypedPart() {
		MainActivity main = Screens.start();
		View clear = main.findViewById(R.id.buttonclearsearchBar);
		// The clear button stays hidden while the search bar is empty.
		assertEquals(View.INVISIBLE, clear.getVisibility());

		Screens.type(main, "book");

		// This order is asserted exactly: the exact match comes first, then words beginning with
		// "book", then a word that contains it later on.
		assertEquals(Arrays.asList("book", "bookshop", "bookcase", "address book"), shownWords(main));
		// The row is built fresh through the adapter, and its text must be a Spanned that carries
		// the highlight.
		Spanned first = (Spanned) ((TextView) Screens.row((ListView) main.findViewById(R.id.listViewSearch), 0).findViewById(R.id.textViewRow)).getText();
		ForegroundColorSpan red = first.getSpans(0, first.length(), ForegroundColorSpan.class)[0];
		assertEquals(Color.RED, red.getForegroundColor());
		// The red span runs from 0 to 4, which covers exactly the four typed letters of "book".
		assertEquals(0, first.getSpanStart(red));
		assertEquals(4, first.getSpanEnd(red));
		assertEquals(View.VISIBLE, clear.getVisibility());

		clear.performClick();

		assertEquals("", searchBar(main));
		assertEquals(View.INVISIBLE, clear.getVisibility());
		// After clearing, the list goes back to the four starting words.
		assertEquals(4, shownWords(main).size());
	}

	@Test
	public void searchingLeavesNoDictionaryHandleOpen() throws IOException {
		MainActivity main = Screens.start();
		// Two searches run in a row, so a cursor or database left open by each query would show up
		// below.
		Screens.type(main, "b");
		Screens.type(main, "bo");

		// toRealPath resolves symbolic links, so the path matches the targets that
		// readSymbolicLink returns for /proc/self/fd entries, a listing that exists on Linux.
		Path dictionary = main.getDatabasePath("myDatabase").toPath().toRealPath();
		int open = 0;
		try (DirectoryStream<Path> handles = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path handle : handles) {
				try {
					// A descriptor can close between the directory listing and the link read; that
					// case is skipped in the catch below.
					open += Files.readSymbolicLink(handle).equals(dictionary) ? 1 : 0;
				} catch (IOException closedMeanwhile) {
				}
			}
		}
		// No descriptor may still point at the dictionary file after the searches.
		assertEquals(0, open);
	}

	@Test
	public void kurdishKafIsSearchedInTheDictionarySpelling() {
		MainActivity main = Screens.start();
		// Slider row 2 switches the search to the language whose hint is KURDISH_SEARCH_HINT.
		Screens.tapRow(main, R.id.listViewSlider, 2);

		Screens.type(main, "\u06a9\u062a\u06ce\u0628");

		// Checks the shared instance's word list rather than the rendered rows: the first match's
		// English column must be "book".
		assertEquals("book", MainActivity.mySharedInstanse.myArrayWords().get(0).myStringEnglish);
	}

	@Test
	public void letterKeyAddsItsLetterAndSearches() {
		MainActivity main = Screens.start();
		Screens.tapRow(main, R.id.listViewSlider, 2);
		Screens.type(main, "\u0634");

		// The letter button is reached by its text, and its letter is appended after what the bar
		// already holds.
		Screens.pressText(main, "\u06d5");

		assertEquals("\u0634\u06d5", searchBar(main));
		assertEquals(Arrays.asList("\u0634\u0647\u200c\u0648"), shownWords(main));
	}

	@Test
	public void menuButtonOpensAndClosesTheSideMenuAndScrollingHidesTheKeyboard() {
		MainActivity main = Screens.start();
		View slider = main.findViewById(R.id.layoutSliderr);

		Screens.press(main, R.id.buttonSlider);
		// The side menu's layout weight switches between 4 and 0; a delta of 0 demands exact float
		// equality.
		assertEquals(4f, ((LinearLayout.LayoutParams) slider.getLayoutParams()).weight, 0);
		Screens.press(main, R.id.buttonSlider);
		assertEquals(0f, ((LinearLayout.LayoutParams) slider.getLayoutParams()).weight, 0);

		InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(main.findViewById(R.id.editTextSearchBar), 0);
		((ListView) main.findViewById(R.id.listViewSearch)).fling(1000);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void choosingALanguageShowsAndSearchesItsColumn() {
		MainActivity main = Screens.start();
		Screens.type(main, "book");

		// Switching language clears the text typed earlier and changes the hint.
		Screens.tapRow(main, R.id.listViewSlider, 2);

		assertEquals("", searchBar(main));
		assertEquals(KURDISH_SEARCH_HINT, ((EditText) main.findViewById(R.id.editTextSearchBar)).getHint().toString());
		// The word is listed before anything is typed; typing it exactly then leaves it as the
		// only row.
		assertTrue(shownWords(main).contains("\u0633\u06ce\u0648"));
		Screens.type(main, "\u0633\u06ce\u0648");
		assertEquals(Arrays.asList("\u0633\u06ce\u0648"), shownWords(main));
	}

	@Test
	public void tappingAWordShowsItInEveryLanguageAndKeepsItInHistory() {
		MainActivity main = Screens.start();

		// Types the word, taps the first row and builds the MyResultView from the intent that the
		// tap started.
		MyResultView result = Screens.openWord(main, "apple");

		assertEquals("apple", ((TextView) result.findViewById(R.id.textViewTopTextResult)).getText().toString());
		assertEquals("apple", ((TextView) result.findViewById(R.id.englishtextview)).getText().toString());
		assertEquals("\u0633\u06ce\u0648", ((TextView) result.findViewById(R.id.kurdishtextview)).getText().toString());
		assertEquals("\u062a\u0641\u0627\u062d\u0629", ((TextView) result.findViewById(R.id.arabictextview)).getText().toString());
		assertEquals("\u0633\u06cc\u0628", ((TextView) result.findViewById(R.id.persiantextView)).getText().toString());
		assertEquals("elma", ((TextView) result.findViewById(R.id.turkishtextView)).getText().toString());
		// Queries the history database directly: exactly one row must hold "apple" after it was
		// opened once.
		assertEquals(1, main.openOrCreateDatabase("myDatabaseHistory", 0, null).rawQuery("select * from mytblhistory where mycurrentclm='apple'", null).getCount());
	}

	@Test
	public void trialOpensOnlyWordsWithTheFreeInitialLetters() {
		MainActivity main = Screens.start();
		for (String free : new String[] { "bread", "girl", "name", "zoo" }) {
			// Each of these words opens a result screen that shows the same word.
			assertEquals(free, Screens.openWord(main, free).myTextViewEnglish.getText().toString());
		}

		Screens.type(main, "water");
		Screens.tapRow(main, R.id.listViewSearch, 0);

		// Tapping a word outside the free set starts no activity; instead it shows a toast and
		// reveals the activation container.
		assertNull(Screens.nextIntent(main));
		assertTrue(Screens.toastText().startsWith("\u0628\u06c6 \u0628\u06cc\u0646\u06cc\u0646\u06cc"));
		assertEquals(View.VISIBLE, main.findViewById(R.id.mylayoutactivationbuttoncontainermain).getVisibility());
		Screens.press(main, R.id.buttonActivationButtonFromMainActivity);
		// Screens.next fails unless the button started MyActivation.
		Screens.next(main, MyActivation.class);
	}

	@Test
	public void soundButtonsSpeakTheEnglishWordAndHideWithoutSpeech() {
		MainActivity main = Screens.start();
		Screens.type(main, "apple");
		ListView list = (ListView) main.findViewById(R.id.listViewSearch);

		Screens.row(list, 0).findViewById(R.id.buttonsound).performClick();
		// List rows speak through the static engine on MainActivity, while the result screen below
		// uses its own engine field.
		assertEquals("apple", shadowOf(MainActivity.myTextToSpeech).getLastSpokenText());

		MyResultView result = Screens.openWord(main, "apple");
		Screens.press(result, R.id.buttonsoundresult);
		assertEquals("apple", shadowOf(result.myTextToSpeech).getLastSpokenText());

		// Calls the stored init listener with ERROR to act as if speech failed to start.
		shadowOf(MainActivity.myTextToSpeech).getOnInitListener().onInit(TextToSpeech.ERROR);
		// Rows are rebuilt through getView, so this shows that new rows hide the sound button once
		// speech has failed.
		assertEquals(View.GONE, Screens.row(list, 0).findViewById(R.id.buttonsound).getVisibility());
		// A result screen opened after the failure also hides its sound button.
		assertEquals(View.GONE, Screens.openWord(main, "apple").findViewById(R.id.buttonsoundresult).getVisibility());
	}

	@Test
	public void leavingShutsDownTheSpeechEngine() {
		// Runs the full lifecycle through to destroy, then inspects the static engine left behind.
		Robolectric.buildActivity(MainActivity.class).setup().destroy();

		assertTrue(shadowOf(MainActivity.myTextToSpeech).isShutdown());
	}

	@Test
	public void oldActivationByAndroidIdIsRevokedAtStart() {
		Context app = RuntimeEnvironment.getApplication();
		// Seeds the secure device id and the stored activation value with the same string, which
		// is the state that start is expected to revoke.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "myoldandroidid");
		app.getSharedPreferences("rebindic", 0).edit().putString("mystringactive", "myoldandroidid").commit();

		Screens.start();

		// Start must show an alert with this exact message and overwrite the stored value with a
		// fixed string.
		assertEquals("07500000000", Screens.alertMessage());
		assertEquals("hawremndarom", app.getSharedPreferences("rebindic", 0).getString("mystringactive", null));
	}

	@Test
	public void contactAndSharingRowsHandTheRightIntents() {
		MainActivity main = Screens.start();

		// Menu rows are addressed by hard-coded position, so reordering the slider list breaks
		// these taps.
		Screens.tapRow(main, R.id.listViewSlider, 12);
		Intent facebook = Screens.nextIntent(main);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertEquals("http://www.facebook.com/ExamplePage", facebook.getDataString());

		Screens.tapRow(main, R.id.listViewSlider, 13);
		// The started intent is a chooser, and the real send intent travels in its EXTRA_INTENT
		// extra.
		Intent mail = Screens.nextIntent(main).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		Screens.tapRow(main, R.id.listViewSlider, 15);
		Intent share = Screens.nextIntent(main).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("application/zip", share.getType());
		// The shared item must be a file URI of type application/zip.
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("file://"));

		Screens.tapRow(main, R.id.listViewSlider, 16);
		Intent rate = Screens.nextIntent(main).getParcelableExtra(Intent.EXTRA_INTENT);
		// The rating row also goes through a chooser that wraps a store link for this package.
		assertEquals("market://details?id=com.sylatra.rebindictionary", rate.getDataString());
	}

	@Test
	public void aboutRowOpensTheAboutScreen() {
		MainActivity main = Screens.start();
		// Slider row 17 opens MyAbout.
		Screens.tapRow(main, R.id.listViewSlider, 17);
		Screens.next(main, MyAbout.class);
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = Screens.start();

		main.onBackPressed();
		// Back does not finish the screen at once; it first shows a dialog titled "Exit?".
		assertEquals("Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Screens.answerYes();

		// Answering yes finishes the activity.
		assertTrue(main.isFinishing());
	}
}
