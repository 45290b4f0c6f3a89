/*
 * Turns a list of Kural records into rows of the row_item_kural layout, each showing the prefixed
 * verse ID and the two verse lines. A row is inflated only when no recycled view is passed in, and
 * its TextView lookups are cached in the view's tag. The explanation fields are not shown here;
 * KuralInfoAdapter displays them.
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

public class KuralAdapter extends ArrayAdapter<Kural> implements View.OnClickListener{

    public KuralAdapter(ArrayList<Kural> data, Context context) {
        super(context, R.layout.row_item_kural, data);
    }

    @Override
    public void onClick(View v) {

        int position=(Integer) v.getTag();
        Kural dataModel = getItem(position);
    }

    // View lookup cache
    private static class KuralViewHolder {
        /**
         * Set once at inflation and reused each time the row is rebound to another item.
         */
        public TextView kuralIdView;
        public TextView kuralLine1View;
        public TextView kuralLine2View;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Kural dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        KuralViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // With no recycled row available, a new one is inflated without attaching it, since the
        // ListView adds it to parent itself.
        if (convertView == null) {

            viewHolder = new KuralViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item_kural, parent, false);

            viewHolder.kuralIdView = convertView.findViewById(R.id.KuralId);
            viewHolder.kuralLine1View = convertView.findViewById(R.id.KuralLine1);
            viewHolder.kuralLine2View = convertView.findViewById(R.id.KuralLine2);


            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            // Recycled rows always come from the inflate branch, so their tag is a
            // KuralViewHolder.
            viewHolder = (KuralViewHolder) convertView.getTag();
            result=convertView;
        }

        // The ID is shown after a fixed Tamil prefix, so kuralId "5" displays as that prefix
        // followed by 5. Every field is rewritten because the row may be recycled.
        viewHolder.kuralIdView.setText("குறள் எண்: "+dataModel.kuralId);
        viewHolder.kuralLine1View.setText(dataModel.kuralLine1);
        viewHolder.kuralLine2View.setText(dataModel.kuralLine2);

        // Return the completed view to render on screen
        return result;
    }
}
