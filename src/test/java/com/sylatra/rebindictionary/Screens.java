/*
 * Helpers that act through real views, adapters and Robolectric shadows. Rows are built through
 * the adapter's getView instead of read from laid-out children, so positions past the visible area
 * work. Activities a tap starts are not launched automatically: nextIntent takes the recorded
 * intent, and next builds the target screen from it. Dialog answers run the main looper until idle
 * so that work posted by the click has finished before a test asserts.
 */
package com.sylatra.rebindictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the app's screens, under Robolectric. */
class Screens {

	static MainActivity start() {
		// the chosen language is a static field, which outlives each test's activity
		MainActivity.mySharedInstanse.myIntLanguage = 0;
		// setup runs create, start and resume and makes the activity visible.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void type(Activity activity, String text) {
		((EditText) activity.findViewById(R.id.editTextSearchBar)).setText(text);
	}

	static View row(ListView list, int position) {
		// A null convertView makes the adapter inflate a new row on every call, so the row
		// reflects the adapter's current state.
		return list.getAdapter().getView(position, null, list);
	}

	static List<String> rowTexts(Activity activity, int listId, int textId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
		}
		return texts;
	}

	static void tapRow(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// The position is also passed as the row id, which holds only for listeners that do not
		// rely on real ids.
		list.performItemClick(row(list, position), position, position);
	}

	static void press(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
	}

	/** Presses the button that shows text, for buttons that the code reaches only by android:onClick. */
	static void pressText(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<View>();
		// Every view showing the text is collected; the first Button among them is clicked, other
		// views are skipped, and the test fails if none is found.
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : views) {
			if (view instanceof Button) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static String toastText() {
		// Toasts use a custom layout, so the text is read from its text view; only the latest
		// toast is checked.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.myTextViewToast)).getText().toString();
	}

	static String alertMessage() {
		// The alert's message sits in a custom view rather than in the dialog's standard message.
		return ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().findViewById(R.id.mytextViewAlertMessage)).getText().toString();
	}

	static void answerYes() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs work the click posted to the main looper so its effects are visible before the test
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent nextIntent(Activity activity) {
		// Removes the intent from the shadow's queue, so each started activity is returned once;
		// returns null if nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static <T extends Activity> T next(Activity activity, Class<T> screen) {
		Intent intent = nextIntent(activity);
		// If nothing was started, the intent is null and this line throws NullPointerException.
		if (!intent.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError("started " + intent.getComponent());
		}
		// Building with the captured intent passes its extras on to the new screen.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the word that typing text brings first, from the main screen. */
	static MyResultView openWord(MainActivity main, String text) {
		type(main, text);
		// Always taps row 0, so the text must rank the wanted word first.
		tapRow(main, R.id.listViewSearch, 0);
		return next(main, MyResultView.class);
	}
}
