/*
 * Opens KuralnfoActivity for a tapped verse row, passing only the verse's ID as the KuralID extra,
 * which that activity uses to find the verse again.
 */
package app.kural.data;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivaza.thirukkural.KuralActivity;
import com.mivaza.thirukkural.KuralnfoActivity;

public class KuralClickListener implements AdapterView.OnItemClickListener {
    public final KuralActivity activity;

    public KuralClickListener(KuralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's filtered list, which KuralActivity stores before
        // attaching this listener.
        Kural dataModel= KuralActivity.getAdapter(activity).getItem(position);
        Intent intent = new Intent(activity, KuralnfoActivity.class);
        intent.putExtra("KuralID", dataModel.kuralId);
        activity.startActivity(intent);
    }
}
