/*
 * Stand-in for droidninja's FilePicker (droidninja.filepicker): the picking screen.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists shared storage's Pictures (photos) or Download (files) of the asked types, the given ones
 * ticked; Done answers the ticked paths, at most maxCount of them.
 */
public class FilePickerActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        boolean photos = intent.getIntExtra("requestCode", 0) == FilePickerBuilder.REQUEST_CODE_PHOTO;
        // Only the top level of Pictures or Download is listed in this stub, unlike FilePicker,
        // which gathers photos and documents through the device's media store.
        File folder = Environment.getExternalStoragePublicDirectory(photos ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS);
        File[] files = folder.listFiles();
        Arrays.sort(files == null ? new File[0] : files);
        for (File file : files == null ? new File[0] : files) {
            for (String type : intent.getStringArrayExtra("types")) {
                if (file.getName().toLowerCase(Locale.ROOT).endsWith(type)) {
                    paths.add(file.getAbsolutePath());
                    break;
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        List<String> selected = intent.getStringArrayListExtra("selected");
        for (int i = 0; i < paths.size(); i++) {
            list.setItemChecked(i, selected != null && selected.contains(paths.get(i)));
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> done(photos, intent.getIntExtra("maxCount", Integer.MAX_VALUE)));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        layout.addView(list);
        setContentView(layout);
    }

    private void done(boolean photos, int maxCount) {
        ArrayList<String> ticked = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) {
                ticked.add(paths.get(i));
            }
        }
        if (ticked.size() > maxCount) {
            Toast.makeText(this, "At most " + maxCount, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(photos ? FilePickerBuilder.KEY_SELECTED_PHOTOS : FilePickerBuilder.KEY_SELECTED_DOCS, ticked));
        finish();
    }
}
