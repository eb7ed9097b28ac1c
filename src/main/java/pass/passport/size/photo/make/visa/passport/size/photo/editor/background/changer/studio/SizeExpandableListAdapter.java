/*
 * Feeds an expandable list from a list of group keys and a map from each key to that group's
 * children. A group row shows its key as a bold title from list_group. A child row shows a
 * PhotoSizeInfo's drawable, head text and description text from list_item. Both view methods reuse
 * convertView when one is given and inflate a new row only when it is null. Ids are plain
 * positions, which matches hasStableIds returning false.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

public class SizeExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LinkedHashMap childMap;
    private List groups;

    public SizeExpandableListAdapter(Context context, List groups, LinkedHashMap childMap) {
        this.context = context;
        this.groups = groups;
        this.childMap = childMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child list is found by the group's key, so every key in groups needs an entry in
        // childMap. For a missing key the map returns null, and the next get throws
        // NullPointerException.
        List _childList = (List) this.childMap.get(this.groups.get(groupPosition));
        return _childList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast needs every child to be a PhotoSizeInfo; any other type throws
        // ClassCastException.
        PhotoSizeInfo _phSize = (PhotoSizeInfo) getChild(groupPosition, childPosition);
        if (convertView == null) {
            // Inflating with a null parent, hence the suppressed lint warning, means the layout_
            // attributes on list_item's root view are not applied.
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item, null);
        }
        TextView _headTextView = (TextView) convertView.findViewById(R.id.txt_head);
        TextView _descTextView = (TextView) convertView.findViewById(R.id.txt_desc);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(_phSize.getDrawableId());
        _headTextView.setText(_phSize.getHeadText());
        _descTextView.setText(_phSize.getDescText());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same key lookup as getChild, so a key missing from childMap throws here as
        // well.
        return ((List) this.childMap.get(this.groups.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group entries are cast to String, so groups must hold strings that serve both as titles
        // and as keys into childMap.
        String _groupName = (String) getGroup(groupPosition);
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_group, null);
        }
        TextView _lGroup = (TextView) convertView.findViewById(R.id.listTitle);
        // A null typeface with Typeface.BOLD selects the default bold typeface.
        _lGroup.setTypeface(null, Typeface.BOLD);
        _lGroup.setText(_groupName);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true for every child lets the list deliver clicks on any size row.
        return true;
    }
}
