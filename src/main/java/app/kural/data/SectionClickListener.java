/*
 * Opens ChapterActivity for a tapped section row. The section's ID and name go as the SectionID
 * and SectionName extras that ChapterActivity uses to filter chapters and set its title.
 */
package app.kural.data;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivaza.thirukkural.ChapterActivity;
import com.mivaza.thirukkural.MainActivity;

public class SectionClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public SectionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looked up through MainActivity's stored adapter, whose list is the one shown, so
        // position lines up.
        Section dataModel = MainActivity.getAdapter(activity).getItem(position);
        Intent intent = new Intent(activity, ChapterActivity.class);
        intent.putExtra("SectionID", dataModel.sectionId);
        intent.putExtra("SectionName", dataModel.sectionName);
        activity.startActivity(intent);
    }
}
