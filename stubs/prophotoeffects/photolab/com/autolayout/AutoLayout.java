/*
 * Stand-in for the AutoLayout layout library, which no registry serves: a small working
 * replacement with only the members this app calls. Views are placed on one RelativeLayout at
 * coordinates of a fixed canvas, scaled to the display so that a screen fills it at any size.
 */
package prophotoeffects.photolab.com.autolayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AutoLayout {
	/** The canvas that coordinates refer to; each screen sets its own before building. */
	public static int CANVAS_WIDTH = 1080;
	public static int CANVAS_HEIGHT = 1920;

	private final Activity activity;
	private final float scaleX, scaleY;
	private RelativeLayout mainLayout;

	/** With fullScreen the activity's window hides the status bar. */
	public AutoLayout(Context context, Activity activity, boolean fullScreen) {
		this.activity = activity;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		scaleX = (float) metrics.widthPixels / CANVAS_WIDTH;
		scaleY = (float) metrics.heightPixels / CANVAS_HEIGHT;
		if (fullScreen) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public RelativeLayout createMainLayout(int background) {
		mainLayout = new RelativeLayout(activity);
		mainLayout.setBackgroundResource(background);
		return mainLayout;
	}

	/** A button of the given canvas size at (x, y); background 0 keeps the default one. */
	public Button createButton(int x, int y, int width, int height, int background, int id) {
		Button button = new Button(activity);
		button.setId(id);
		if (background != 0) {
			button.setBackgroundResource(background);
		}
		place(button, x, y, width, height);
		return button;
	}

	/** A text of the given canvas size in pixels, colour as "#rrggbb". */
	public TextView createTextView(int x, int y, int size, String colour, String text) {
		TextView textView = new TextView(activity);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * Math.min(scaleX, scaleY));
		textView.setTextColor(Color.parseColor(colour));
		textView.setText(text);
		place(textView, x, y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return textView;
	}

	public ImageView createImageView(int x, int y, int width, int height, int image) {
		ImageView imageView = new ImageView(activity);
		imageView.setImageResource(image);
		place(imageView, x, y, width, height);
		return imageView;
	}

	/** Adds a view across the whole width, at the top or else at the bottom of the screen. */
	public void addView(boolean top, View view) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(top ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainLayout.addView(view, params);
	}

	/** Sizes that are not wrap or match values are canvas pixels and get scaled. */
	private void place(View view, int x, int y, int width, int height) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				width > 0 ? Math.round(width * scaleX) : width, height > 0 ? Math.round(height * scaleY) : height);
		params.leftMargin = Math.round(x * scaleX);
		params.topMargin = Math.round(y * scaleY);
		mainLayout.addView(view, params);
	}
}
