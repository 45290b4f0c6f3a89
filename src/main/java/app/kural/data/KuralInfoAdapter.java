/*
 * Builds the detail rows for KuralnfoActivity from row_item_kural_info, each showing the prefixed
 * verse ID, both lines and the three explanation texts. A row is inflated only when the ListView
 * passes no recycled view, and the six TextView lookups are cached in its tag for reuse.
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

public class KuralInfoAdapter extends ArrayAdapter<Kural> implements View.OnClickListener{

    public KuralInfoAdapter(ArrayList<Kural> data, Context context) {
        super(context, R.layout.row_item_kural_info, data);
    }

    @Override
    public void onClick(View v) {

        int position=(Integer) v.getTag();
        Kural dataModel = getItem(position);
    }

    // View lookup cache
    private static class KuralInfoViewHolder {
        /**
         * All six are looked up once per inflated row. Note the pairing in getView: solomenView,
         * found by SolomenTxt, receives pappaiyaExplanation.
         */
        public TextView kuralIdView;
        public TextView kuralLine1View;
        public TextView kuralLine2View;
        public TextView kalaignarView;
        public TextView solomenView;
        public TextView muVaView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Kural dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        KuralInfoViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means a new row must be inflated, unattached, because the ListView
        // attaches it.
        if (convertView == null) {

            viewHolder = new KuralInfoViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item_kural_info, parent, false);

            viewHolder.kuralIdView = convertView.findViewById(R.id.KuralId);
            viewHolder.kuralLine1View = convertView.findViewById(R.id.KuralLine1);
            viewHolder.kuralLine2View = convertView.findViewById(R.id.KuralLine2);
            viewHolder.kalaignarView = convertView.findViewById(R.id.kalaignarTxt);
            viewHolder.muVaView = convertView.findViewById(R.id.MuVaTxt);
            viewHolder.solomenView = convertView.findViewById(R.id.SolomenTxt);

            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the holder set when it was inflated above.
            viewHolder = (KuralInfoViewHolder) convertView.getTag();
            result=convertView;
        }

        // Each field is set on every call so a reused row shows no stale text. The ID gets the
        // same fixed prefix used in KuralAdapter.
        viewHolder.kuralIdView.setText("குறள் எண்: "+ dataModel.kuralId);
        viewHolder.kuralLine1View.setText(dataModel.kuralLine1);
        viewHolder.kuralLine2View.setText(dataModel.kuralLine2);
        viewHolder.kalaignarView.setText(dataModel.kalaignarExplanation);
        viewHolder.muVaView.setText(dataModel.muVaExplanation);
        viewHolder.solomenView.setText(dataModel.pappaiyaExplanation);
        // Return the completed view to render on screen
        return result;
    }
}
