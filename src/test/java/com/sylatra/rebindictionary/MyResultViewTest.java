/*
 * Checks the result screen's own buttons: adding the shown word to favourites, and closing the
 * screen, which must also shut its speech engine down.
 */
package com.sylatra.rebindictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyResultViewTest {

	@Test
	public void favouritesButtonStoresTheWordAndCloseLeaves() {
		MyResultView result = Screens.openWord(Screens.start(), "book");

		Screens.pressText(result, "Add to favorites");

		// The confirmation is an alert whose message is compared literally.
		assertEquals("The word added to favorites list.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Reads the favourites table straight from its database file.
		Cursor favorites = result.openOrCreateDatabase("myDatabaseFavorites", 0, null).rawQuery("select myenglishclm, mycurrentclm from mytblfavorites", null);
		favorites.moveToFirst();
		assertEquals(1, favorites.getCount());
		assertEquals("book", favorites.getString(0));
		// With the language left at 0 by Screens.start, both stored columns hold "book".
		assertEquals("book", favorites.getString(1));
		favorites.close();

		Screens.pressText(result, "Close");
		assertTrue(result.isFinishing());
	}

	@Test
	public void closingShutsDownTheSpeechEngine() {
		// Starts the main screen first, as every other path into MyResultView does; the result
		// screen is then built with no intent.
		Screens.start();
		ActivityController<MyResultView> result = Robolectric.buildActivity(MyResultView.class).setup();

		Screens.pressText(result.get(), "Close");
		// Destroying after Close runs onDestroy, which is where the engine's shutdown is expected.
		result.destroy();

		assertTrue(shadowOf(result.get().myTextToSpeech).isShutdown());
	}
}
