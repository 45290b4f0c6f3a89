/*
 * Gson maps one chapter record from the bundled JSON onto these fields; sectionId ties it to a
 * Section.
 */
package app.kural.data;

import com.google.gson.annotations.SerializedName;

public class Chapter {
    @SerializedName("Chapter_ID")
    public String chapterId;

    @SerializedName("Section_ID")
    public String sectionId;

    @SerializedName("Chapter_Name")
    public String chapterName;
}
