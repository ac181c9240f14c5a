/*
 * Edits the field last passed to setTarget from taps on the inflated key buttons, working at that
 * field's cursor or selection. setTarget must run before any key is pressed, because onClick reads
 * target without a check.
 */
package com.raldeto.conecalculatorlite;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The app's own number pad (kb1 in activity_main). It types into the field that
 * global.setKeyboard last handed it: a digit or the point goes in at the cursor, DEL removes the
 * selection or the character before the cursor.
 */
public class MyKeyboard extends LinearLayout implements View.OnClickListener {

	EditText target;

	public MyKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attaches the key layout to this view; listen_keys recurses into nested groups so buttons
		// inside rows are wired too.
		LayoutInflater.from(context).inflate(R.layout.keyboard, this, true);
		listen_keys(this);
	}

	private void listen_keys(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof Button) {
				child.setOnClickListener(this);
			} else if (child instanceof ViewGroup) {
				listen_keys((ViewGroup) child);
			}
		}
	}

	public void setTarget(EditText field) {
		target = field;
	}

	@Override
	public void onClick(View key) {
		Editable text = target.getText();
		// Sorted with min and max because a backwards selection gives a start greater than its
		// end.
		int start = Math.min(target.getSelectionStart(), target.getSelectionEnd());
		int end = Math.max(target.getSelectionStart(), target.getSelectionEnd());
		// A field that never had a cursor types at its end.
		if (start < 0) {
			start = end = text.length();
		}
		String label = ((Button) key).getText().toString();
		if (label.equals("DEL")) {
			// With no selection, DEL widens the range one step left: cursor 3 in "905" deletes
			// 2..3, giving "90"; at 0 it deletes nothing.
			if (start == end && start > 0) {
				start--;
			}
			text.delete(start, end);
		} else {
			text.replace(start, end, label);
		}
	}
}
