// Stands in for me.nereo.multi_image_selector.MultiImageSelectorActivity of the multi-image-selector
// library (not served by any registry): the image picker. Lists the pictures on the phone (its Pictures
// and DCIM folders); the user ticks up to EXTRA_SELECT_COUNT of them and taps 完成; the paths come back
// under EXTRA_RESULT ("select_result").
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MultiImageSelectorActivity extends Activity {

	public static final String EXTRA_SELECT_COUNT = "max_select_count";
	public static final String EXTRA_RESULT = "select_result";

	private final ArrayList<String> selected = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the count is read here; the library also takes extras for single mode, a camera
		// tile and preselected paths.
		final int max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		Button done = new Button(this);
		done.setText("完成");
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, selected));
				finish();
			}
		});
		root.addView(done);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		for (final File picture : pictures()) {
			CheckBox box = new CheckBox(this);
			box.setText(picture.getName());
			box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					if (!checked) {
						selected.remove(picture.getPath());
					} else if (selected.size() < max) {
						selected.add(picture.getPath());
					} else {
						button.setChecked(false);
						Toast.makeText(MultiImageSelectorActivity.this, "最多选择" + max + "张图片", Toast.LENGTH_SHORT).show();
					}
				}
			});
			list.addView(box);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		root.addView(scroll);
		setContentView(root);
	}

	private static ArrayList<File> pictures() {
		ArrayList<File> found = new ArrayList<>();
		for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
			// Only files directly in Pictures and DCIM are listed, so subfolders such as
			// DCIM/Camera are missed; the library lists every image in the MediaStore.
			File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
			if (files != null) {
				Arrays.sort(files);
				for (File f : files) {
					String name = f.getName().toLowerCase();
					if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
						found.add(f);
					}
				}
			}
		}
		return found;
	}
}
