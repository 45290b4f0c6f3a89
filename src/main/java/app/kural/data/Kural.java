/*
 * One verse record from the bundled JSON as Gson maps it. chapterId links it to a Chapter, kuralId
 * identifies it, and three fields hold separate explanation texts.
 */
package app.kural.data;

import com.google.gson.annotations.SerializedName;

public class Kural {
    @SerializedName("Chapter_ID")
    public String chapterId;

    @SerializedName("Kural_ID")
    public String kuralId;

    @SerializedName("Kural_Line1")
    public String kuralLine1;

    @SerializedName("Kural_Line2")
    public String kuralLine2;

    @SerializedName("Kalaignar_Explanation")
    public String kalaignarExplanation;

    @SerializedName("MuVa_Explanation")
    public String muVaExplanation;

    @SerializedName("Pappaiya_Explanation")
    public String pappaiyaExplanation;
}
