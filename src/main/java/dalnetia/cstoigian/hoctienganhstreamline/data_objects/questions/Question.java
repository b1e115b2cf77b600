/*
 * Maps one quiz question's JSON fields, through Gson names, to a title, wrong answers and a right
 * answer.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {
    @SerializedName("Title")
    public String title;

    @SerializedName("WrongAnswers")
    public List<String> wrongAnswers;

    @SerializedName("RightAnswer")
    public String rightAnswer;
}
