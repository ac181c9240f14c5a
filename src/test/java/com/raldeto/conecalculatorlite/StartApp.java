/*
 * Renders the started activity into two PNG files. One is the decor view at 360×640 dp, xhdpi. The
 * other is the ScrollView's single child, which holds all the content, even the part below the
 * screen.
 */
package com.raldeto.conecalculatorlite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: launches MainActivity under Robolectric as Android would, on a phone-sized
 * screen with real drawing, and writes target/screen.png (the screen as it opens) and
 * target/content.png (the whole scrolling content). Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		save(screen, "target/screen.png");

		View content = activity.findViewById(R.id.et_db1);
		// Climbs from et_db1 to the direct child of the nearest ScrollView. et_db1 must sit inside
		// one, or the climb leaves the view tree and the cast fails.
		while (!(content.getParent() instanceof ScrollView)) {
			content = (View) content.getParent();
		}
		save(content, "target/content.png");
	}

	private void save(View view, String file) throws Exception {
		// Sized to the view's laid-out size; a view with zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The target folder must already exist, or opening the file throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + file);
	}
}
