/*
 * Drives MainActivity under Robolectric and checks what a user sees: start values, recomputed or
 * rejected input, typing through kb1, back handling, the drawer's view intents and the logged ad
 * calls. Each test gets a fresh activity from start(). The helpers at the end select drawer items,
 * tap fields, press keys by label and compare all four result labels at once. Rejected input must
 * leave the results at their start values, and the error tests check this after every dialog.
 */
package com.raldeto.conecalculatorlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		// setup() runs create through resume, so each test begins with a running activity.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void opensWithDefaultsComputedAndDrawn() {
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		assertEquals("Cone Calculator Lite", toolbar.getTitle());
		assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
		assertEquals(View.GONE, activity.kb1.getVisibility());
		assertResults("82.37\u00B0", "265.75", "96.73\u00B0", "301.04");
		assertSame(activity.bitMap_cut_cone, ((BitmapDrawable) activity.imageView1.getDrawable()).getBitmap());
		assertSame(activity.bitMap_cone, ((BitmapDrawable) activity.imageView2.getDrawable()).getBitmap());
	}

	@Test
	public void truncatedConeComputesFromNewInput() {
		activity.etdb1.setText("905");
		activity.btn1.performClick();
		// Only the first pair of results changes; the second pair keeps its start value.
		assertResults("97.36\u00B0", "302.91", "96.73\u00B0", "301.04");
	}

	@Test
	public void truncatedConeRejectsMissingAndInvertedInput() {
		String missed = "ERROR : Missed Data.";
		String inverted = "ERROR :Base diameter(D)must be bigger than Top diameter(d).";
		assertCutConeError("", "450", "200", missed);
		// Zero, a lone point and a negative height all count as missing data, not as a separate
		// error.
		assertCutConeError("800", "0", "200", missed);
		assertCutConeError("800", ".", "200", missed);
		assertCutConeError("800", "450", "-200", missed);
		// A top that is not smaller than the base is rejected, equal values included.
		assertCutConeError("400", "450", "200", inverted);
		assertCutConeError("450", "450", "200", inverted);
	}

	@Test
	public void fullConeComputesFromNewInput() {
		activity.etdb2.setText("300");
		activity.eth.setText("400");
		activity.btn2.performClick();
		assertResults("82.37\u00B0", "265.75", "41.11\u00B0", "427.2");
	}

	@Test
	public void fullConeRejectsMissingInput() {
		activity.eth.setText("");
		activity.btn2.performClick();
		assertErrorShown("ERROR : Missed Data.");
		activity.eth.setText("200");
		activity.etdb2.setText("0");
		activity.btn2.performClick();
		assertErrorShown("ERROR : Missed Data.");
		activity.etdb2.setText(".");
		activity.btn2.performClick();
		assertErrorShown("ERROR : Missed Data.");
		assertResults("82.37\u00B0", "265.75", "96.73\u00B0", "301.04");
	}

	@Test
	public void ownKeyboardTypesIntoTheTouchedField() {
		touch(activity.etdb1);
		assertEquals(View.VISIBLE, activity.kb1.getVisibility());
		// touch taps the right edge, so the cursor sits at the end and three DELs clear the field;
		// then 9, 0, 0, DEL and 5 give "905".
		press("DEL", "DEL", "DEL", "9", "0", "0", "DEL", "5");
		assertEquals("905", activity.etdb1.getText().toString());

		touch(activity.eth);
		press("DEL", "DEL", "DEL", "4", ".", "5");
		// With the cursor after the 4, typing 2 gives "42.5"; selecting "2." (1..3) and pressing
		// DEL leaves "45", and "." makes "4.5".
		activity.eth.setSelection(1);
		press("2");
		activity.eth.setSelection(1, 3);
		press("DEL", ".");
		assertEquals("4.5", activity.eth.getText().toString());
		assertFalse(activity.eth.getShowSoftInputOnFocus());
		// The edits to eth leave etdb1 untouched, so each key press reached only the field tapped
		// last.
		assertEquals("905", activity.etdb1.getText().toString());

		// btn1 hides kb1, and its first result matches truncatedConeComputesFromNewInput, so eth
		// plays no part in it.
		activity.btn1.performClick();
		assertEquals(View.GONE, activity.kb1.getVisibility());
		assertEquals("97.36\u00B0", activity.tva.getText().toString());
	}

	@Test
	public void backHidesKeyboardFirstThenFinishes() {
		touch(activity.etdt1);
		activity.onBackPressed();
		assertEquals(View.GONE, activity.kb1.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerItemsOpenTheirPages() {
		Map<Integer, String> links = new LinkedHashMap<>();
		String store = "https://play.google.com/store/apps/details?id=";
		links.put(R.id.cone_cal, store + "com.example.conecalculator");
		links.put(R.id.cone_cal_lite, store + "com.example.conecalculatorlite");
		links.put(R.id.cone_plus, store + "com.example.coneplus");
		links.put(R.id.mat_cal, store + "com.example.android.materialcalculator");
		links.put(R.id.PLM, store + "example.mould_calculator");
		links.put(R.id.poly_cal, store + "example.plygoncalculator");
		links.put(R.id.tri_cal, store + "example.trianglecalculator");
		links.put(R.id.rateme, "market://details?id=com.raldeto.conecalculatorlite");
		ShadowApplication application = shadowOf(activity.getApplication());
		// Each item must start exactly one ACTION_VIEW intent with its address:
		// getNextStartedActivity consumes it, and the null that follows proves there was no second
		// start.
		for (Map.Entry<Integer, String> link : links.entrySet()) {
			assertTrue(selectDrawerItem(link.getKey()));
			Intent started = application.getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(link.getValue(), started.getDataString());
			assertNull(application.getNextStartedActivity());
		}

		// From here on startActivity throws when no activity answers the intent, so the rate item
		// must survive that failure and still close the drawer.
		application.checkActivities(true);
		assertTrue(selectDrawerItem(R.id.rateme));

		// allfree starts nothing and leaves the drawer open.
		assertFalse(selectDrawerItem(R.id.allfree));
		assertNull(application.getNextStartedActivity());
	}

	@Test
	public void interstitialShowsOnEveryFourthCalculationOnceLoaded() {
		// Startup must have logged exactly once under the tag TAG.
		assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
		ArrayList<Integer> shownAt = new ArrayList<>();
		for (int press = 1; press <= 8; press++) {
			activity.btn1.performClick();
			if (ShadowLog.getLogsForTag("InterstitialAd").size() > shownAt.size()) {
				shownAt.add(press);
			}
			// Runs the load callback that InterstitialAd.load posted on the main looper, so each
			// press sees any ad requested after the one before.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Ads are shown on the fourth and eighth press only.
		assertEquals("[4, 8]", shownAt.toString());
	}

	@Test
	public void bannerFollowsTheActivityLifecycle() {
		// setup() already logged loadAd and resume; pausing through destroy adds the last two
		// calls, and their order is checked.
		controller.pause().stop().destroy();
		ArrayList<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			calls.add(item.msg);
		}
		assertEquals("[loadAd, resume, pause, destroy]", calls.toString());
	}

	/** Opens the drawer, selects the item, lets the drawer settle; true if it closed. */
	private boolean selectDrawerItem(int id) {
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		// Opens without animation, so the drawer is open at once.
		drawer.openDrawer(GravityCompat.START, false);
		NavigationView navigation = activity.findViewById(R.id.nav_view);
		navigation.getMenu().performIdentifierAction(id, 0);
		// Fifty 20 ms steps give one second of looper time, while computeScroll moves the drawer's
		// closing animation forward.
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			drawer.computeScroll();
		}
		return !drawer.isDrawerOpen(GravityCompat.START);
	}

	private void assertCutConeError(String base, String top, String height, String message) {
		activity.etdb1.setText(base);
		activity.etdt1.setText(top);
		activity.eth2.setText(height);
		activity.btn1.performClick();
		assertErrorShown(message);
		assertResults("82.37\u00B0", "265.75", "96.73\u00B0", "301.04");
	}

	private void assertErrorShown(String message) {
		// Dismissing after the check makes a later call fail if no new dialog appears, since the
		// latest one would then not be showing.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.dismiss();
	}

	private void assertResults(String a, String s2, String b, String s) {
		assertEquals(a, activity.tva.getText().toString());
		assertEquals(s2, activity.tvs2.getText().toString());
		assertEquals(b, activity.tvb.getText().toString());
		assertEquals(s, activity.tvs.getText().toString());
	}

	/** A tap at the right end of the view, as a finger would give it. */
	private void touch(View view) {
		long now = SystemClock.uptimeMillis();
		// Five pixels in from the right puts the cursor after the last character.
		float x = view.getWidth() - 5, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Runs anything the tap posted to the main looper before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void press(String... keys) {
		for (String key : keys) {
			ArrayList<View> found = new ArrayList<>();
			activity.kb1.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
			// Exactly one view must match, because the text search also finds labels that merely
			// contain the key.
			assertEquals(1, found.size());
			found.get(0).performClick();
		}
	}
}
