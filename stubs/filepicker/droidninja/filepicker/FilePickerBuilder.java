/*
 * Stand-in for droidninja's FilePicker (droidninja.filepicker), which no registry here serves:
 * the builder the app calls, opening FilePickerActivity for result.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {
    static final int REQUEST_CODE_PHOTO = 233;
    static final int REQUEST_CODE_DOC = 234;
    static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private final Intent intent = new Intent();
    private final ArrayList<String> extensions = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setActivityTitle(String title) {
        intent.putExtra("title", title);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        intent.putExtra("theme", theme);
        return this;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        intent.putExtra("maxCount", maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selected) {
        intent.putStringArrayListExtra("selected", selected);
        return this;
    }

    /** Lets the picker list files of these extensions (".zip"...), under the title. */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        for (String extension : extensions) {
            this.extensions.add(extension);
        }
        return this;
    }

    /** The photos of shared storage's Pictures, answered as SELECTED_PHOTOS (request 233). */
    public void pickPhoto(Activity context) {
        start(context, REQUEST_CODE_PHOTO, ".jpg", ".jpeg", ".png", ".gif");
    }

    /** The files of the added types in shared storage's Download, answered as SELECTED_DOCS (request 234). */
    public void pickFile(Activity context) {
        start(context, REQUEST_CODE_DOC, extensions.toArray(new String[0]));
    }

    private void start(Activity context, int requestCode, String... types) {
        intent.setClass(context, FilePickerActivity.class)
                .putExtra("requestCode", requestCode)
                .putExtra("types", types);
        context.startActivityForResult(intent, requestCode);
    }
}
