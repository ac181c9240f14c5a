/*
 * Hands a field to the custom keyboard whenever the field gains focus or is tapped, and keeps the
 * system keyboard shut.
 */
package com.raldeto.conecalculatorlite;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Joins an input field to the app's own keyboard: touching or focusing the field shows kb1 and
 * makes it type there, while the system keyboard stays down and the field keeps its cursor.
 */
public class global {

	public static void setKeyboard(final EditText field, final MyKeyboard keyboard) {
		field.setShowSoftInputOnFocus(false);
		field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					show(field, keyboard);
				}
			}
		});
		// Tapping a field that already has focus fires no focus change, so the touch listener
		// shows the keyboard again.
		field.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					show(field, keyboard);
				}
				// Returning false lets the field still handle the touch and move its cursor.
				return false;
			}
		});
	}

	private static void show(EditText field, MyKeyboard keyboard) {
		keyboard.setTarget(field);
		keyboard.setVisibility(View.VISIBLE);
	}
}
