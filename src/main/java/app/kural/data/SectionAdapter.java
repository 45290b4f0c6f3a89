/*
 * Turns the list of Section records into rows of row_item_section, showing each section's ID and
 * name. getView inflates a row only when the ListView offers no recycled one, and stores the two
 * TextView lookups in the row's tag so reused rows skip findViewById.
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

public class SectionAdapter extends ArrayAdapter<Section> implements View.OnClickListener{

     public SectionAdapter(ArrayList<Section> data, Context context) {
        super(context, R.layout.row_item_section, data);
    }

    @Override
    public void onClick(View v) {

        int position=(Integer) v.getTag();
        Section dataModel = getItem(position);
    }

    // View lookup cache
    private static class SectionViewHolder {
        /**
         * Set once per inflated row, then reused on each rebinding.
         */
        public TextView sectionIdView;
        public TextView sectionNameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Section dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        SectionViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means nothing can be recycled, so a row is inflated unattached and
        // the ListView adds it.
        if (convertView == null) {

            viewHolder = new SectionViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item_section, parent, false);
            viewHolder.sectionNameView = convertView.findViewById(R.id.sectionName);
            viewHolder.sectionIdView = convertView.findViewById(R.id.sectionId);

            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            // Recycled rows were tagged on inflation, so their tag is a SectionViewHolder.
            viewHolder = (SectionViewHolder) convertView.getTag();
            result=convertView;
        }

        // Both texts are set on every call because a reused row still holds the previous item's
        // values.
        viewHolder.sectionIdView.setText(dataModel.sectionId);
        viewHolder.sectionNameView.setText(dataModel.sectionName);
        // Return the completed view to render on screen
        return result;
    }
}
