/*
 * Holds six question strings, each empty by default, in an Activity subclass. The platform creates
 * activities through the no-argument constructor, which keeps those defaults. The six-argument
 * form copies its arguments into the fields in order and stores them as passed, so a null replaces
 * the empty-string default.
 */
package learn.english.from.hindi1;

import android.app.Activity;

public class QuestionActivity extends Activity {
    public String questionPart1 = "";
    public String questionPart2 = "";
    public String questionPart3 = "";
    public String questionPart4 = "";
    public String questionPart5 = "";
    public String questionPart6 = "";

    public QuestionActivity() {

    }

    public QuestionActivity(String questionPart1, String questionPart2, String questionPart3,
                            String questionPart4, String questionPart5, String questionPart6) {
        super();
        this.questionPart1 = questionPart1;
        this.questionPart2 = questionPart2;
        this.questionPart3 = questionPart3;
        this.questionPart4 = questionPart4;
        this.questionPart5 = questionPart5;
        this.questionPart6 = questionPart6;
    }
}
