/*
 * The root object Gson builds from the whole JSON file, and the list screens each read one of its
 * three lists. The keys must match the file's key names exactly, including case.
 */
package app.kural.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThirukkuralData {
    @SerializedName("sections")
    public List<Section> sections;

    @SerializedName("Chapters")
    public List<Chapter> chapters;

    @SerializedName("Kurals")
    public List<Kural> kurals;
}
