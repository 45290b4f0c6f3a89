/*
 * Turns a list of Chapter records into list rows, one row_item_chapter layout per item, showing
 * the chapter ID, section ID and name. getView inflates a row only when the ListView offers no
 * recycled view, and keeps that row's three TextView lookups in its tag, so later reuse skips
 * findViewById.
 */
package app.kural.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivaza.thirukkural.R;

import java.util.ArrayList;

public class ChapterAdapter extends ArrayAdapter<Chapter> implements View.OnClickListener{

    public ChapterAdapter(ArrayList<Chapter> data, Context context) {
        super(context, R.layout.row_item_chapter, data);
    }

    @Override
    public void onClick(View v) {

        int position=(Integer) v.getTag();
        Chapter dataModel = getItem(position);

    }

    // View lookup cache
    private static class ChapterViewHolder {
        /**
         * Looked up once when a row is inflated, then reused for every later item bound to that
         * row.
         */
        public TextView chapterIdView;
        public TextView sectionIdView;
        public TextView chapterNameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Chapter dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ChapterViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means no row is free for recycling, so a new one is inflated with
        // attachToRoot false and the ListView attaches it itself.
        if (convertView == null) {

            viewHolder = new ChapterViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item_chapter, parent, false);
            viewHolder.chapterIdView = convertView.findViewById(R.id.chapterId);
            viewHolder.chapterNameView = convertView.findViewById(R.id.chapterName);
            viewHolder.sectionIdView = convertView.findViewById(R.id.sectionId);

            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            // Every row this adapter hands out got its tag in the branch above, so the cast holds.
            viewHolder = (ChapterViewHolder) convertView.getTag();
            result=convertView;
        }

        // All three texts are set on every call, because a recycled row still shows the previous
        // item's values.
        viewHolder.chapterIdView.setText(dataModel.chapterId);
        viewHolder.chapterNameView.setText(dataModel.chapterName);
        viewHolder.sectionIdView.setText(dataModel.sectionId);
        // Return the completed view to render on screen
        return result;
    }
}
