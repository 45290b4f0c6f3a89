/*
 * Gson maps one section record from the bundled JSON onto these fields.
 */
package app.kural.data;

import com.google.gson.annotations.SerializedName;

public class Section {
    @SerializedName("Section_ID")
    public String sectionId;

    @SerializedName("Section_Name")
    public String sectionName;
}
