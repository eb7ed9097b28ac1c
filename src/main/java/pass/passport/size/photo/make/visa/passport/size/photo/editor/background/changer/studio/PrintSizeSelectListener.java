/*
 * When a size is tapped in the dialog's list, closes the dialog and starts PrintPhotoActivity. The
 * image uri goes in as the intent data, and the chosen item goes in as a string under the
 * "sizeInfo" extra.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class PrintSizeSelectListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    private final Dialog dialog;
    private final Uri uri;
    private final RatioListAdapter sizeAdapter;

    PrintSizeSelectListener(Activity activity, Dialog dialog, Uri uri, RatioListAdapter sizeAdapter) {
        this.activity = activity;
        this.dialog = dialog;
        this.uri = uri;
        this.sizeAdapter = sizeAdapter;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, PrintPhotoActivity.class);
        intent.setData(this.uri);
        Bundle pairs = new Bundle();
        // The list position indexes the adapter directly, and the item is sent through toString.
        // For a PhotoSizeInfo that string is its JSON form, so the size reaches the new activity
        // as text.
        pairs.putString("sizeInfo", (this.sizeAdapter.getItem(i)).toString());
        intent.putExtras(pairs);
        this.activity.startActivity(intent);
    }
}
