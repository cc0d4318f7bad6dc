/*
 * Opens the activation screen from slider row 7 and checks the user code it shows, and that it
 * turns down an empty code and a wrong code.
 */
package com.sylatra.rebindictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyActivationTest {

	@Test
	public void activationShowsTheUserCodeAndRefusesEmptyAndWrongCodes() {
		MainActivity main = Screens.start();
		Screens.tapRow(main, R.id.listViewSlider, 7);
		MyActivation activation = Screens.next(main, MyActivation.class);

		String userCode = ((TextView) activation.findViewById(R.id.textViewCodeToBeSend)).getText().toString();
		// The user code must match RAD, digits, R, digits, and the instructions text must repeat
		// it.
		assertTrue(userCode, userCode.matches("RAD\\d+R\\d+"));
		String instructions = ((TextView) activation.findViewById(R.id.textViewAmkodaysarawa)).getText().toString();
		assertTrue(instructions.contains(userCode));
		assertFalse(instructions.contains("1994"));

		Screens.press(activation, R.id.buttonActivation);
		// Pressing activate with the field empty shows a toast and does not activate.
		assertTrue(Screens.toastText().startsWith("\u062a\u0643\u0627\u06cc\u0647"));

		((EditText) activation.findViewById(R.id.editTextActivationCode)).setText("wrongcode");
		Screens.press(activation, R.id.buttonActivation);
		assertTrue(Screens.toastText().startsWith("\u0628\u0628\u0648\u0631\u0647"));
		// After a wrong code the screen stays open and isActive still reports false.
		assertFalse(activation.isFinishing());
		assertFalse(MainActivity.mySharedInstanse.isActive(activation));
	}
}
