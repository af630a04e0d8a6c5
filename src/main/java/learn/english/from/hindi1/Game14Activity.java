/*
 * Runs a timed multiple-choice English quiz. On first run it seeds a local SQLite table with ten
 * questions, then loads every stored question, shuffles them and shows one at a time. One shared
 * CountDownTimer drives the on-screen countdown, and its onFinish leaves for TimeOverActivity.
 * Each option handler compares the chosen option's text with the stored answer: a right answer
 * opens a dialog whose next button advances questionIndex, a wrong one opens the game-over screen,
 * and a right answer on the last question opens WonActivity. Lifecycle methods cancel and restart
 * the same timer, and back goes to QuizMainActivity, through the interstitial callback when
 * interstitialAd is set.
 */
package learn.english.from.hindi1;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;

import app.quiz.Game14AdCallback;
import app.quiz.Quiz14Database;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game14Activity extends AppCompatActivity {
    public TextView questionText, timeText, resultText, quizText, coinText;
    public RadioButton optionA, optionB, optionC, optionD;
    /**
     * Raw list filled by dbHelper.loadQuestions(); its elements are cast to QuestionActivity on
     * every get, so it must hold only that type.
     */
    public ArrayList questions;
    /**
     * questionIndex points into the shuffled list, secondsLeft is the value shown on the next
     * timer tick, and score counts the questions shown so far.
     */
    public int questionIndex = 0 , secondsLeft = 20, score = 0;
    /**
     * Shared by onCreate, showQuestion, the correct dialog and the lifecycle methods; every
     * restart goes through cancel then start.
     */
    public CountDownTimer timer;
    /**
     * questionPart1 is the question text, questionPart2 to questionPart5 are options A to D, and
     * questionPart6 is the answer text.
     */
    public QuestionActivity currentQuestion;
    public MediaPlayer correctSound, wrongSound;
    public Typeface fontTypeface, boldTypeface;
    public final String tag = QuizApplication.class.getSimpleName();

    public com.google.android.gms.ads.AdView adView;
    /**
     * Read only in onBackPressed; while it is null, back goes straight to QuizMainActivity.
     */
    public c4.a_2 interstitialAd;// google admob

    public Quiz14Database dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
getSupportActionBar().hide();

        MobileAds.initialize(this, new InitListener());

        // google mob banner ads
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
        // The banner request is passed to BannerAds.loadThenNewBuilder, and the builder it returns
        // becomes the interstitial request below.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest.Builder interstitialBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);

        // google interstitial ads
        AdRequest interstitialrequest = new AdRequest(interstitialBuilder);
        // The ad unit id comes from the admob_interstitial_id string resource, and
        // Game14AdCallback is given this activity.
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), interstitialrequest, new Game14AdCallback(this));

        questionText = findViewById(R.id.Question);
        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        // Both players are created once, reused for every answer and released in onDestroy.
        correctSound =  MediaPlayer.create(Game14Activity.this, R.raw.correct);
        wrongSound = MediaPlayer.create(Game14Activity.this, R.raw.wrong);

        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        quizText.setTypeface(boldTypeface);
        questionText.setTypeface(fontTypeface);
        optionA.setTypeface(fontTypeface);
        optionB.setTypeface(fontTypeface);
        optionC.setTypeface(fontTypeface);
        optionD.setTypeface(fontTypeface);
        timeText.setTypeface(fontTypeface);
        resultText.setTypeface(fontTypeface);
        coinText.setTypeface(fontTypeface);

        // Create an object of the Quiz14Database class
        // to initialize the database
        dbHelper = new Quiz14Database(this);

        // Get the data in writable mode
        dbHelper.getWritableDatabase();

        // if there are no existing questions,
        // add the questions
        if (dbHelper.loadQuestions().size() == 0) {
            // Seeding runs only when the table is empty, so later launches do not add duplicates.
            // Because answers are matched with equals, the sixth argument must equal one option
            // character for character: in the first question the answer "lie" matches option C,
            // while option A " lies" has a leading space.
            ArrayList<QuestionActivity> newQuestions = new ArrayList<>();
            newQuestions.add(new QuestionActivity("Don\u2019t \u2026\u2026\u2026\u2026.. in bed all day. ", " lies", " lain",
                    "lie", "lay  ", "lie"));
            newQuestions.add(new QuestionActivity("Susie was supposed to go to the party, but she was ill so Joe went ........... her.",
                    "for", "instead of", "in oreder of", "with ", "instead of"));
            newQuestions.add(new QuestionActivity("\u2026\u2026\u2026expensive holidays could be the most interesting.",
                    "The least", "Least ", " The lesser", "  Most least", "The least"));
            newQuestions.add(new QuestionActivity("He \u2026\u2026\u2026\u2026\u2026.. to me when he said he loved me.", "lied",
                    "laid", "lain", "lies", "lied"));
            newQuestions.add(new QuestionActivity("She didn\u2019t let me \u2026\u2026\u2026\u2026\u2026 what she was writing.",
                    "to see", "see", "seen", "saw  ", "see"));
            newQuestions.add(new QuestionActivity("After questioning they were \u2026\u2026\u2026\u2026. home.", "let go",
                    "allowed to go", "went to", "left", "allowed to go"));
            newQuestions.add(new QuestionActivity("My parents had \u2026\u2026\u2026life.", "hard", "bright", "a hard",
                    "harding", "a hard"));
            newQuestions.add(new QuestionActivity("I \u2026\u2026\u2026\u2026\u2026you and your husband.", "like very much ",
                    "very much like", "liking", "likes very much", "very much like"));
            newQuestions.add(new QuestionActivity("\u2026\u2026\u2026carefully \u2013 it is moving.", "Look on ", "Look in ",
                    " Look at", "Look", "Look"));
            newQuestions.add(new QuestionActivity("Paper is made \u2026\u2026\u2026\u2026 wood.", "of ", "from", "with ",
                    "by  ", "from"));

            // Insert all questions in one transaction
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // One transaction lets all ten inserts commit together or not at all.
            db.beginTransaction();
            try {
                // One ContentValues is reused; each put overwrites the same six keys, so every row
                // gets only the current question's values.
                ContentValues values = new ContentValues();
                for (QuestionActivity question : newQuestions) {
                    values.put("QUESTION", question.questionPart1);
                    values.put("OPTA", question.questionPart2);
                    values.put("OPTB", question.questionPart3);
                    values.put("OPTC", question.questionPart4);
                    values.put("OPTD", question.questionPart5);
                    values.put("ANSWER", question.questionPart6);
                    db.insert("TQ", null, values);
                }
                // Without this call, endTransaction rolls back every insert.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }

        // Get the shuffled questions
        // from the database
        questions = dbHelper.loadQuestions();
        // Shuffling gives a new order on each launch; questionIndex starts at 0, so the first
        // shuffled question is shown.
        Collections.shuffle(questions);
        currentQuestion =
                (QuestionActivity)questions.get(questionIndex);

        // Defining values for timer
        timer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long l) {
                timeText.setText(secondsLeft + "\"");
                secondsLeft--;
                if (secondsLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }
            @Override
            public void onFinish() {
                // Also called directly from onResume when a question ran out of time while paused.
                startActivity(new Intent(Game14Activity.this, TimeOverActivity.class));
                finish();
            }
        }.start();

        // Call the showQuestion
        // method to display the current question
        showQuestion();
    }

    // Defining the method to disable radio buttons
    public void disableOptions() {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }

    // Showing the correct answer dialog
    public void showCorrectDialog() {

        // Creating an object of the Dialog class
        // Set the dialog_correct view onto the dialog
        final Dialog dialog = new Dialog(this);
        // A window feature has to be requested before setContentView is called.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_correct);
        // Not cancelable, so the next button is the only way to leave the dialog.
        dialog.setCancelable(false);
        dialog.show();

        // Start the correct sound
        correctSound.start();
        // Cancelled so the count cannot reach time-over while the dialog is up; showQuestion
        // restarts it.
        timer.cancel();
        // Finding the views on the dialog_correct
        TextView correctText
                = dialog.findViewById(R.id.correctText);

        Button next
                = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(boldTypeface);
        next.setTypeface(boldTypeface);

        // Write the onClick logic for the next button
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This dialog opens only while questionIndex < questions.size() - 1, so the
                // incremented index is still a valid position.
                questionIndex++;
                currentQuestion =
                        (QuestionActivity)
                                questions.get(questionIndex);

                // The right choice was given the option_bg highlight, so all four backgrounds go
                // back to white and the options are re-enabled for the new question.
                showQuestion();
                optionA.setBackgroundResource(R.drawable.white_option_bg);
                optionB.setBackgroundResource(R.drawable.white_option_bg);
                optionC.setBackgroundResource(R.drawable.white_option_bg);
                optionD.setBackgroundResource(R.drawable.white_option_bg);
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
            }
        });
    }

    /**
     * Fills the question and four options from currentQuestion, restarts the countdown and shows
     * the coin count.
     */
    public void showQuestion() {
        questionText.setText(currentQuestion.questionPart1);
        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);
        // Every question starts again from 20 with the timer's full span.
        secondsLeft = 20;
        timer.cancel();
        timer.start();
        // The count is shown before it is incremented, so it equals the questions already
        // answered: the first question shows 0 and the third shows 2.
        coinText.setText(String.valueOf(score));
        score++;
    }

    // Check if option A is correct or not
    public void buttonA(View view) {
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            optionA.setBackgroundResource(R.drawable.option_bg);
            // With ten questions, right answers at indexes 0 to 8 open the dialog, and index 9
            // goes to goToWon.
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            // Unchecking the radio button means no option looks selected when the next question is
            // shown.
            optionA.setChecked(false);
        } else {
            // The wrong sound starts after finish() has been requested; onDestroy lets it play out
            // before release.
            goToGameOver();
            optionA.setChecked(false);
            wrongSound.start();
        }
    }

    // Check if option B is correct or not
    public void buttonB(View view) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            optionB.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            optionB.setChecked(false);
        } else {
            goToGameOver();
            optionB.setChecked(false);
            wrongSound.start();
        }
    }

    // Check if option C is correct or not
    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            optionC.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            optionC.setChecked(false);
        } else {
            goToGameOver();
            optionC.setChecked(false);
            wrongSound.start();
        }
    }

    // Check if option D is correct or not
    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            optionD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            optionD.setChecked(false);
        } else {
            goToGameOver();
            optionD.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Finishing removes the quiz from the back stack, so back on the game-over screen does not
     * return to a finished question.
     */
    public void goToGameOver() {
        startActivity(new Intent(Game14Activity.this, Game14OverActivity.class));
        finish();
    }

    public void goToWon() {
        Intent intent = new Intent(Game14Activity.this, WonActivity.class);
        // The extra "mytext" carries the visible coin text, which is one less than score: winning
        // on the tenth question passes "9".
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (optionA.isEnabled()) {
            // onResume also runs right after onCreate, where the options are enabled, so the
            // countdown is restarted once more at launch.
            secondsLeft = 20;
            timer.cancel();
            timer.start();
        } else if (secondsLeft < 0) {
            // onPause already cancelled the timer, so its own onFinish will not fire; calling it
            // directly still leads to TimeOverActivity.
            timer.onFinish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not in front; onResume decides how to continue.
        timer.cancel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A second cancel after onPause's has no further effect.
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sound still playing, such as the wrong-answer one started as the game ends, is
        // released when it finishes.
        for (MediaPlayer player : new MediaPlayer[] {correctSound, wrongSound}) {
            if (player.isPlaying()) {
                // A player still sounding releases itself when it completes, so the sound is not
                // cut off.
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With an interstitial set, QuizMainActivity opens only from
        // onAdDismissedFullScreenContent; without one it opens at once and this activity finishes.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            // Set our own callback so we can perform an action when back will be pressed
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game14Activity.this, QuizMainActivity.class));
                    finish();
                }
            });

        } else {
            startActivity(new Intent(Game14Activity.this, QuizMainActivity.class));
            finish();
        }

    }
}
