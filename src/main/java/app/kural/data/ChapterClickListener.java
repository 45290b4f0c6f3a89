/*
 * Opens KuralActivity for a tapped chapter row. The chapter's ID and name go as the ChapterID and
 * ChapterName extras, which KuralActivity reads to filter and title its list.
 */
package app.kural.data;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivaza.thirukkural.ChapterActivity;
import com.mivaza.thirukkural.KuralActivity;

public class ChapterClickListener implements AdapterView.OnItemClickListener {
    public final ChapterActivity activity;

    public ChapterClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is looked up through the activity's stored adapter, so position must index the
        // same list the ListView shows.
        Chapter dataModel= ChapterActivity.getAdapter(activity).getItem(position);
        Intent intent = new Intent(activity, KuralActivity.class);
        intent.putExtra("ChapterID", dataModel.chapterId);
        intent.putExtra("ChapterName", dataModel.chapterName);
        activity.startActivity(intent);
    }
}
