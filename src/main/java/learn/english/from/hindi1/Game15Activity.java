/*
 * Runs a timed, single-life multiple-choice English quiz. onCreate fills the question table with
 * ten built-in items when it is empty, then loads and shuffles the questions, starts one shared
 * countdown timer and shows the first question. Each option handler compares its option's text
 * with the stored answer. A wrong pick ends the game at Game15OverActivity, and a correct pick on
 * the last question goes to WonActivity. Any other correct pick stops the timer and opens a dialog
 * whose Next button advances questionIndex and calls showQuestion, which restarts the timer; if
 * the timer runs out, the options lock and TimeOverActivity opens.
 */
package learn.english.from.hindi1;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.quiz.Game15AdCallback;
import app.quiz.Quiz15Database;
import app.quiz.QuizApplication;

import util.BannerAds;
import util.Dialogs;
import util.NumberTextFormatter;

@SuppressWarnings("unchecked")
public class Game15Activity extends AppCompatActivity {

    public TextView questionText;
    public TextView quizText;
    public TextView timeText;
    public TextView resultText;
    public TextView coinText;
    public RadioButton optionA,optionB,optionC, optionD;
    /**
     * The question on screen, always questions.get(questionIndex) once onCreate has run.
     */
    public QuestionActivity currentQuestion;
    public ArrayList<QuestionActivity> questions;
    public Quiz15Database database;
    /**
     * Position in the shuffled list; only the Next button in the correct-answer dialog advances
     * it.
     */
    public int questionIndex = 0;
    /**
     * Seconds shown by the timer; showQuestion and onResume reset it to 20, and it reaches -1 when
     * time is up.
     */
    public int secondsLeft = 20;
    /**
     * Value written to coinText by showQuestion; it is shown first and incremented after, so
     * question k (counting from 1) displays k-1.
     */
    public int score = 0;

    /**
     * One timer instance serves the whole game; cancel followed by start gives it a fresh
     * 22-second span.
     */
    public CountDownTimer timer;
    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    public AdView adView;

    /**
     * Checked by onBackPressed; while it is null, Back navigates at once.
     */
    public c4.a_2 interstitialAd;
    public final String logTag = QuizApplication.class.getSimpleName();

    public Typeface regularFont,boldFont;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new NoOpCallback());

        // Set up the Banner Ad.
        adView = findViewById(R.id.adView);
        // The first request goes to the banner; the builder that BannerAds.loadThenNewBuilder
        // returns is used to build the second request passed to c4.a_2.a.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest.Builder requestBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);

        // Set up the Interstitial Ad.
        AdRequest adRequest2 = new AdRequest(requestBuilder);
        c4.a_2.a(this,
                getString(R.string.admob_interstitial_id),
                adRequest2,
                new Game15AdCallback(this));

        questionText = findViewById(R.id.Question);

        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);

        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        // Both players are kept for the activity's lifetime and released in onDestroy.
        correctSound = MediaPlayer.create(this,R.raw.correct);
        wrongSound = MediaPlayer.create(this,R.raw.wrong);

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        quizText.setTypeface(boldFont);

        questionText.setTypeface(regularFont);
        optionA.setTypeface(regularFont);
        optionB.setTypeface(regularFont);
        optionC.setTypeface(regularFont);
        optionD.setTypeface(regularFont);
        timeText.setTypeface(regularFont);
        resultText.setTypeface(regularFont);
        coinText.setTypeface(regularFont);


        // Seeding runs only when loadQuestions returns no rows, so the built-in questions are
        // inserted on first launch or after the table is emptied.
        this.database = new Quiz15Database(this);
        this.database.getWritableDatabase();
        if (this.database.loadQuestions().size() == 0) {
            // Each entry holds the question, options A to D, then the answer, which must match one
            // option's text exactly, trailing spaces included; in the first item the answer "to
            // whom" equals option D, not "whom ".
            ArrayList<QuestionActivity> list = new ArrayList<>(Arrays.asList(
new QuestionActivity("The man ............I owed money demanded immediate payment. ", "whom ", "who ", "which ", "to whom", "to whom"),
new QuestionActivity("The four brothers are always ready to go to ............. help. ", "each other's ", "each other ", "for each another ", "one another's", "one another's"),
new QuestionActivity("This is the woman ............. son was abducted.", "of whose ", "of whom ", "whose", "who's  ", "whose"),
new QuestionActivity(" The flight .............at 3.30. ", "arrive ", "arrives", "will arrive ", "will arrived ", "arrives"),
new QuestionActivity("When I was young, I ................cricket every day. ", "was practising ", "practice ", "practiced", "practicing  ", "practiced"),
new QuestionActivity(".......... it possible, I would visit London", "Were", "Was", "Should ", "Has", "Were"),
new QuestionActivity(".........it prove to be true, I shall resign from the committee.", "Could ", "Would ", "Would have", "Should", "Should"),
new QuestionActivity(".......... many faults, he was a good man at heart.", "despite ", "Owing to ", "Provided", "In spite of having", "In spite of having"),
new QuestionActivity("Were you .............to trust him?", "so foolish ", "foolish enough", "enough foolish ", "too foolish  ", "foolish enough"),
new QuestionActivity("If you played games regularly, you ...........get so fat.", "wouldn't have ", "won't ", "wouldn't", "would  ", "wouldn't")

        ));

            // Insert all default questions in one transaction
            SQLiteDatabase db = this.database.getWritableDatabase();
            // One transaction makes the ten inserts land together or, if any step throws before
            // setTransactionSuccessful, not at all.
            db.beginTransaction();
            try {
                // A single ContentValues is reused; every pass puts all six keys again, so each
                // row fully replaces the previous values.
                ContentValues values = new ContentValues();
                for (QuestionActivity question : list) {
                    values.put("QUESTION", question.questionPart1);
                    values.put("OPTA", question.questionPart2);
                    values.put("OPTB", question.questionPart3);
                    values.put("OPTC", question.questionPart4);
                    values.put("OPTD", question.questionPart5);
                    values.put("ANSWER", question.questionPart6);
                    db.insert("TQ", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // The handle is closed in finally, after endTransaction, whether or not the
                // inserts succeeded.
                db.close();
            }

        }
        this.questions = this.database.loadQuestions();

        // Shuffling gives a new order on each launch, so index 0 picks a random first question.
        Collections.shuffle(this.questions);


        // An empty list here would make get throw, since index 0 does not exist.
        this.currentQuestion = this.questions.get(this.questionIndex);
        // 22000 ms with 1000 ms ticks: onTick shows secondsLeft and then decrements it, so
        // starting from 20, the tick that displays 0 drops it to -1. That tick shows the time-up
        // text and locks the options, and onFinish then sends the player to TimeOverActivity.
        this.timer = new CountDownTimer(22000, 1000) {

            public final void onTick(long l) {
                TextView textView = Game15Activity.this.timeText;
                StringBuilder sb = new StringBuilder();
                int seconds = Game15Activity.this.secondsLeft;
                NumberTextFormatter.setNumberWithSuffix(seconds, sb, "\"", textView);
                Game15Activity game15Activity = Game15Activity.this;
                int i = seconds - 1;
                game15Activity.secondsLeft = i;
                if (i == -1) {
                    game15Activity.resultText.setText(game15Activity.getString(R.string.timeup));

                    game15Activity.disableOptions();
                }
            }

            public final void onFinish() {
                Game15Activity.this.startActivity(new Intent(Game15Activity.this,TimeOverActivity.class));
                // finish removes this quiz from the back stack.
                Game15Activity.this.finish();
            }
        }.start();
        // showQuestion cancels and restarts the timer started just above, so the countdown begins
        // with the first question's text on screen.
        showQuestion();

        }


    /**
     * Click handler for option A; correctness is a plain String.equals between the option's text
     * and the answer field. A correct pick on the last index goes straight to WonActivity without
     * the dialog; otherwise the options lock and the dialog stops the timer. Any wrong pick ends
     * the game.
     */
    public void buttonA(View v){

            if (this.currentQuestion.questionPart2.equals(this.currentQuestion.questionPart6)) {

                optionA.setBackgroundResource(R.drawable.option_bg);

                // questionIndex < size-1 means more questions remain; with 10 questions, indexes 0
                // to 8 show the dialog and index 9 wins.
                if (this.questionIndex < this.questions.size() - 1) {

                    disableOptions();
                    showCorrectDialog();
                }
                else {

                    openWon();
                    }

            // Unchecking keeps the radio button from staying selected when the next question
            // reuses it.
            optionA.setChecked(false);
            }

            else {
                openGameOver();
                optionA.setChecked(false);
                // The sound starts after finish has been requested; the activity is destroyed
                // later, so onDestroy handles a sound still playing.
                wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, checking option B's text.
     */
    public void buttonB(View v){

            if (this.currentQuestion.questionPart3.equals(this.currentQuestion.questionPart6)) {

                optionB.setBackgroundResource(R.drawable.option_bg);
                if (this.questionIndex < this.questions.size() - 1) {

                    disableOptions();
                    showCorrectDialog();
                }
                else {
                    openWon();
                }
                    optionB.setChecked(false);
                }
                else {
                    openGameOver();
                    optionB.setChecked(false);
                    wrongSound.start();
                }
    }

    /**
     * Same flow as buttonA, checking option C's text.
     */
    public void buttonC(View v){

            if (this.currentQuestion.questionPart4.equals(this.currentQuestion.questionPart6)) {

                optionC.setBackgroundResource(R.drawable.option_bg);
                if (this.questionIndex < this.questions.size() - 1) {

                    disableOptions();
                    showCorrectDialog();
                }
                else {

                    openWon();
                    }

                optionC.setChecked(false);
            }

            else {
                openGameOver();
                optionC.setChecked(false);
                wrongSound.start();
                }
    }

    /**
     * Same flow as buttonA, checking option D's text.
     */
    public void buttonD(View v){

            if (this.currentQuestion.questionPart5.equals(this.currentQuestion.questionPart6)) {

                optionD.setBackgroundResource(R.drawable.option_bg);
                if (this.questionIndex < this.questions.size() - 1) {

                    disableOptions();
                    showCorrectDialog();
                }
                else {

                    openWon();
                }

                optionD.setChecked(false);
                }
            else {
                openGameOver();
                optionD.setChecked(false);
                wrongSound.start();
                }
    }

    /**
     * Shown only for a correct answer that is not on the last question.
     */
    public final void showCorrectDialog() {

        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(1);

        if (dialog.getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the dialog layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }

        Dialogs.show(dialog, R.layout.dialog_correct, false);


        correctSound.start();

        // Cancelling the timer here means the clock cannot run out while the dialog
        // waits for Next.
        this.timer.cancel();

        TextView correctText;
        Button nextButton;

        correctText = dialog.findViewById(R.id.correctText);
        nextButton = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(boldFont);
        nextButton.setTypeface(boldFont);

        // Order matters: questionIndex advances and currentQuestion is replaced before
        // showQuestion reads it and restarts the timer. The backgrounds set by a correct pick are
        // then reset, and the options are re-enabled, which onResume reads as an open question.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();

                Game15Activity game15TypeActivity = Game15Activity.this;
                game15TypeActivity.questionIndex++;

                game15TypeActivity.currentQuestion = game15TypeActivity.questions.get(Game15Activity.this.questionIndex);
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
     * coinText holds the value shown with the last question, so with ten questions WonActivity
     * receives "9" under the extra key "mytext".
     */
    public final void openWon() {

        Intent intent = new Intent(Game15Activity.this, WonActivity.class);

        intent.putExtra("mytext",coinText.getText().toString());
        startActivity(intent);
        finish();

    }

    /**
     * Fills the five text views, restarts the countdown at 20 and updates the score display; it
     * runs for the first question and after each Next.
     */
    public final void showQuestion() {
        questionText.setText(currentQuestion.questionPart1);

        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);


        secondsLeft = 20;
        timer.cancel();

        timer.start();

        String s = String.valueOf(score);
        coinText.setText(s);

        score += 1;
    }

    @Override
    public final void onBackPressed() {
        // When the field is set, leaving waits for the full-screen content's dismissal callback;
        // either branch reaches QuizMainActivity and finishes.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    Intent intent =new Intent(Game15Activity.this,QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            Intent intent =new Intent(Game15Activity.this,QuizMainActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Called when leaving the activity
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling stops ticks while the screen is hidden; secondsLeft keeps its value for
        // onResume to inspect.
        timer.cancel();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (this.optionA.isEnabled()) {
            this.secondsLeft = 20;
            this.timer.cancel();
            this.timer.start();
        } else if (this.secondsLeft < 0) {
            // onFinish is called directly because the timer was cancelled on pause before it could
            // finish by itself.
            this.timer.onFinish();
        }
    }

    /**
     * Called when the activity is no longer visible
     */
    @Override
    public final void onStop() {

        super.onStop();
        // onStop cancels again; a second cancel on a stopped CountDownTimer has no effect.
        timer.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A sound still playing, such as the wrong-answer one started as the game ends, is
        // released when it finishes.
        for (MediaPlayer player : new MediaPlayer[] {correctSound, wrongSound}) {
            if (player.isPlaying()) {
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                // A player that is not playing is released at once.
                player.release();
            }
        }
    }

    /** A callback to notify the app when ads have been initialized. */
    public static final class NoOpCallback implements OnInitializationCompleteListener {
        /**
         * The empty body means nothing waits on SDK initialization; ads are requested right after
         * initialize is called.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    // Disables multiple answer option
    public final void disableOptions(){
        // Called on a correct non-final answer and on time-up; in this class only the Next button
        // re-enables the options.
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }

    // Sends player to a wrong answer screen
    public final void openGameOver() {
        // finish drops this quiz from the back stack, so a new game starts from a fresh
        // Game15Activity.
        startActivity(new Intent(this, Game15OverActivity.class));
        finish();
    }

}
