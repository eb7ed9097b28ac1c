/*
 * Adapter over a list of PhotoSizeInfo that fills three views per row from the size's drawable,
 * head text and description text.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * One list_item row per size. getItem returns the PhotoSizeInfo, whose toString() is the JSON
 * that PrintPhotoActivity reads.
 */
public class RatioListAdapter extends ArrayAdapter<PhotoSizeInfo> {

    public RatioListAdapter(Context context, List<PhotoSizeInfo> sizes) {
        // The layout id given here is also the one getView inflates, and getView replaces the base
        // adapter's own row building.
        super(context, R.layout.list_item, sizes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is offered; a recycled row is refilled, so
        // every field must be set each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        PhotoSizeInfo size = getItem(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(size.getDrawableId());
        ((TextView) convertView.findViewById(R.id.txt_head)).setText(size.getHeadText());
        ((TextView) convertView.findViewById(R.id.txt_desc)).setText(size.getDescText());
        return convertView;
    }
}
